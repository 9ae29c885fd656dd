/*
 * Checks the utils classes under Robolectric. FancyToast is checked for text, duration, background
 * shape and icon per type. TextViewPlus should take the font its customFont attribute names and
 * keep the default when the file is missing. SharedPrefUtils should return saved values or the
 * supplied default. Utility should read an HTTP body and reject a malformed URL.
 */
package in.jaltanex.dvActHindi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import in.jaltanex.dvActHindi.ContentServer;
import in.jaltanex.dvActHindi.R;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * The application context is enough here, as no test needs an activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fancyToastWithBuiltInIcons() {
        Toast success = FancyToast.makeText(context, "हो गया", Toast.LENGTH_LONG, FancyToast.SUCCESS, true);
        assertEquals("हो गया", ((TextView) success.getView().findViewById(R.id.toast_text)).getText().toString());
        assertEquals(Toast.LENGTH_LONG, success.getDuration());
        // SUCCESS with the boolean true shows the built-in check icon.
        assertLook(success, R.drawable.success_shape, R.drawable.ic_check_black_24dp);

        // With false the icon is hidden. The next line shows that DEFAULT hides it even when the
        // boolean is true.
        assertLook(FancyToast.makeText(context, "", Toast.LENGTH_SHORT, FancyToast.ERROR, false), R.drawable.error_shape, 0);
        assertLook(FancyToast.makeText(context, "", Toast.LENGTH_SHORT, FancyToast.DEFAULT, true), R.drawable.default_shape, 0);
    }

    @Test
    public void fancyToastWithTheGivenIcon() {
        Toast warning = FancyToast.makeText(context, "", Toast.LENGTH_LONG, FancyToast.WARNING, R.drawable.ic_refresh_black_24dp);
        assertEquals(Toast.LENGTH_LONG, warning.getDuration());
        // The overload that takes an icon resource also centers the toast.
        assertEquals(Gravity.CENTER, warning.getGravity());
        assertLook(warning, R.drawable.warning_shape, R.drawable.ic_refresh_black_24dp);

        // DEFAULT hides the icon even when an icon resource is passed.
        assertLook(FancyToast.makeText(context, "", Toast.LENGTH_LONG, FancyToast.DEFAULT, R.drawable.ic_refresh_black_24dp), R.drawable.default_shape, 0);
    }

    /** icon 0: the icon is hidden. */
    private static void assertLook(Toast toast, int background, int icon) {
        View view = toast.getView();
        // getCreatedFromResId names the drawable resource the background came from, so the shape
        // is identified without comparing pixels.
        assertEquals(background, shadowOf(view.findViewById(R.id.toast_type).getBackground()).getCreatedFromResId());
        ImageView iconView = view.findViewById(R.id.toast_icon);
        // The icon argument 0 is the case where the icon must be hidden; any other value is the
        // resource the icon must be drawn from.
        assertEquals(icon == 0 ? View.GONE : View.VISIBLE, iconView.getVisibility());
        if (icon != 0) {
            assertEquals(icon, shadowOf(iconView.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void textViewPlusTakesTheFontItsAttributeNames() {
        View row = LayoutInflater.from(context).inflate(R.layout.item_sub_topic, null);
        TextView plain = new TextView(context);
        // The row layout's name view names a font, so its typeface must differ from that of a
        // plain TextView.
        assertNotEquals(plain.getTypeface(), ((TextView) row.findViewById(R.id.tv_sub_topic_name)).getTypeface());

        TextViewPlus missing = new TextViewPlus(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.customFont, "missing.ttf").build());
        // A font file that cannot be loaded leaves the default typeface, and constructing the view
        // does not fail.
        assertEquals(plain.getTypeface(), missing.getTypeface());
    }

    @Test
    public void sharedPrefUtilsReadsBackWhatItSaved() {
        SharedPrefUtils.saveToSharedPreference(context, SharedPrefUtils.SHPREF_USER_TEXT_SIZE, "18");
        // The stored "18" wins over the supplied default "14".
        assertEquals("18", SharedPrefUtils.getFromSharedPreference(context, SharedPrefUtils.SHPREF_USER_TEXT_SIZE, "14"));
        // A key not saved in this test returns the supplied default.
        assertEquals("0", SharedPrefUtils.getFromSharedPreference(context, SharedPrefUtils.SHPREF_USER_COINS, "0"));
    }

    @Test
    public void utilityReadsTheBodyOfAnHttpResponse() throws Exception {
        // Port 0 takes a free port, read back below, so this test does not depend on port 8080
        // being free.
        HttpServer server = ContentServer.start(0);
        try {
            HttpURLConnection connection = Utility.createHttpConnection(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/topics.json");
            // readAllLines drops line endings, so the expected text joins the lines with "\n" and
            // adds one at the end. This means convertStreamToString must end every line, the last
            // one included, with a newline, whatever endings the file itself has.
            String expected = String.join("\n", Files.readAllLines(Paths.get("stubs/content/topics.json"))) + "\n";
            assertEquals(expected, Utility.convertStreamToString(connection.getInputStream()));
        } finally {
            server.stop(0);
        }
        // Text that is not a URL must raise MalformedURLException rather than return a connection.
        assertThrows(MalformedURLException.class, () -> Utility.createHttpConnection("not a url"));
    }
}
