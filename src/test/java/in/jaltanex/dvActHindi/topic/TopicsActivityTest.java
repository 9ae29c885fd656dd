/*
 * Runs TopicsActivity under Robolectric with native graphics. One test serves stubs/content on
 * port 8080 and waits until both topic rows are shown and the second row's image is decoded. It
 * then taps that row and checks the Topic carried to SubTopicActivity. The other test runs with no
 * server and checks the error toast and the empty list.
 */
package in.jaltanex.dvActHindi.topic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import in.jaltanex.dvActHindi.ContentServer;
import in.jaltanex.dvActHindi.R;
import in.jaltanex.dvActHindi.response.Topic;
import in.jaltanex.dvActHindi.subtopic.SubTopicActivity;
import in.jaltanex.dvActHindi.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TopicsActivityTest {

    @Before
    public void startPicasso() {
        // Runs before each test so that Picasso has a context before any activity loads images.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** The launcher run against stubs/content served on the port of topics_url. */
    @Test
    public void listsTheServedTopicsWithTheirImagesAndOpensTheTappedOne() throws Exception {
        HttpServer server = ContentServer.start(8080);
        try {
            TopicsActivity activity = Robolectric.setupActivity(TopicsActivity.class);
            RecyclerView list = activity.findViewById(R.id.rv_topics);
            // Matching a fixed color at the image's top-left pixel means the second row's
            // background image was fetched and decoded, not just that the list was filled.
            ContentServer.waitUntil(() -> list.getChildCount() == 2 && imagePixel(list.getChildAt(1)) == 0xFFBF360C);

            assertEquals("भारत का इतिहास", ((TextView) list.getChildAt(0).findViewById(R.id.tv_topic_name)).getText().toString());
            assertEquals("भारत का भूगोल", ((TextView) list.getChildAt(1).findViewById(R.id.tv_topic_name)).getText().toString());

            list.getChildAt(1).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SubTopicActivity.class.getName(), next.getComponent().getClassName());
            // The topic is read under the same key the launcher's intent uses. A count of two
            // subtopics shows that the nested list crossed the parcel.
            Topic topic = next.getParcelableExtra(Constants.EXTRA_KEY_TOPIC);
            assertEquals("भारत का भूगोल", topic.getName());
            assertEquals(2, topic.getSubtopic().size());
        } finally {
            // stop(0) closes at once and frees port 8080 for later tests, even when an assertion
            // fails.
            server.stop(0);
        }
    }

    @Test
    public void showsTheErrorToastWhenNothingListens() throws Exception {
        // No server is started here, so the fetch throws, showTopics receives null and the error
        // toast is shown.
        TopicsActivity activity = Robolectric.setupActivity(TopicsActivity.class);
        ContentServer.waitUntil(() -> ShadowToast.getLatestToast() != null);

        View view = ShadowToast.getLatestToast().getView();
        assertEquals(activity.getString(R.string.topics_load_failed), ((TextView) view.findViewById(R.id.toast_text)).getText().toString());
        assertEquals(R.drawable.error_shape, shadowOf(view.findViewById(R.id.toast_type).getBackground()).getCreatedFromResId());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        // No adapter was ever set, so the list has no rows.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_topics)).getChildCount());
    }

    private static int imagePixel(View card) {
        // Picasso clears the image while it loads.
        ImageView image = card.findViewById(R.id.iv_topic_image);
        // Returns 0 while there is no drawable. The color the wait expects is not 0, so an empty
        // image never counts as loaded.
        return image.getDrawable() == null ? 0 : ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
    }
}
