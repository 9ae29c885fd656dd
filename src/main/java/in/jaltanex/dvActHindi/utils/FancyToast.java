/*
 * Builds custom-styled Toast objects from the fancytoast_layout view, setting the message text and
 * choosing a background shape and icon from an integer type code. Both makeText overloads create a
 * plain Toast rather than a FancyToast, inflate a fresh view, and return the toast without showing
 * it, so callers still call show(). One overload uses built-in icons and can hide the icon; the
 * other centers the toast and takes the caller's icon resource.
 */
package in.jaltanex.dvActHindi.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import in.jaltanex.dvActHindi.R;

public class FancyToast extends Toast {
    /**
     * The toast types; the makeText methods compare the type argument against these.
     */
    public static int SUCCESS = 1;
    public static int WARNING = 2;
    public static int ERROR = 3;
    public static int INFO = 4;
    public static int DEFAULT = 5;
    public static int CONFUSING = 6;

    /**
     * Only forwards to Toast; the makeText factories build their own Toast instances and do not
     * use this constructor.
     */
    public FancyToast(Context context) {
        super(context);
    }

    /**
     * When withIcon is false the icon is hidden. A type other than the six constants leaves the
     * layout's own background and icon.
     */
    public static Toast makeText(Context context, String message, int duration, int type, boolean withIcon) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        View view = LayoutInflater.from(context).inflate(R.layout.fancytoast_layout, null, false);
        TextView textView = view.findViewById(R.id.toast_text);
        LinearLayout linearLayout = view.findViewById(R.id.toast_type);
        ImageView toastIcon = view.findViewById(R.id.toast_icon);
        textView.setText(message);

        // DEFAULT hides the icon; every other known type sets a built-in one.
        if (type == SUCCESS) {
            linearLayout.setBackgroundResource(R.drawable.success_shape);
            toastIcon.setImageResource(R.drawable.ic_check_black_24dp);
        } else if (type == WARNING) {
            linearLayout.setBackgroundResource(R.drawable.warning_shape);
            toastIcon.setImageResource(R.drawable.ic_pan_tool_black_24dp);
        } else if (type == ERROR) {
            linearLayout.setBackgroundResource(R.drawable.error_shape);
            toastIcon.setImageResource(R.drawable.ic_clear_black_24dp);
        } else if (type == INFO) {
            linearLayout.setBackgroundResource(R.drawable.info_shape);
            toastIcon.setImageResource(R.drawable.ic_info_outline_black);
        } else if (type == DEFAULT) {
            linearLayout.setBackgroundResource(R.drawable.default_shape);
            toastIcon.setVisibility(View.GONE);
        } else if (type == CONFUSING) {
            linearLayout.setBackgroundResource(R.drawable.confusing_shape);
            toastIcon.setImageResource(R.drawable.ic_refresh_black_24dp);
        }
        // Runs after the type branch, so a false withIcon hides the icon even for types that have
        // just set one; for example, SUCCESS with false keeps success_shape but shows no icon.
        if (!withIcon) {
            toastIcon.setVisibility(View.GONE);
        }
        toast.setView(view);
        return toast;
    }

    /**
     * Centers the toast on screen and uses the caller's icon resource.
     */
    public static Toast makeText(Context context, String message, int duration, int type, int icon) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        // Gravity.CENTER with zero offsets places the toast in the middle of the screen instead of
        // the system's default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.fancytoast_layout, null, false);
        TextView textView = view.findViewById(R.id.toast_text);
        LinearLayout linearLayout = view.findViewById(R.id.toast_type);
        ImageView toastIcon = view.findViewById(R.id.toast_icon);
        textView.setText(message);

        // Each known type other than DEFAULT pairs its own background shape with the caller's
        // icon; an unknown type skips every branch, keeps the layout's own background and icon,
        // and leaves the icon argument unused.
        if (type == SUCCESS) {
            linearLayout.setBackgroundResource(R.drawable.success_shape);
            toastIcon.setImageResource(icon);
        } else if (type == WARNING) {
            linearLayout.setBackgroundResource(R.drawable.warning_shape);
            toastIcon.setImageResource(icon);
        } else if (type == ERROR) {
            linearLayout.setBackgroundResource(R.drawable.error_shape);
            toastIcon.setImageResource(icon);
        } else if (type == INFO) {
            linearLayout.setBackgroundResource(R.drawable.info_shape);
            toastIcon.setImageResource(icon);
        } else if (type == DEFAULT) {
            linearLayout.setBackgroundResource(R.drawable.default_shape);
            toastIcon.setVisibility(View.GONE);
        } else if (type == CONFUSING) {
            linearLayout.setBackgroundResource(R.drawable.confusing_shape);
            toastIcon.setImageResource(icon);
        }
        toast.setView(view);
        return toast;
    }

}
