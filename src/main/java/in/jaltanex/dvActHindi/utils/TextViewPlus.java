/*
 * A TextView that applies a font from the app's assets when its XML declares the customFont
 * attribute. Every constructor calls init, and the code-only constructor passes null attributes,
 * so a view built that way keeps the default typeface.
 */
package in.jaltanex.dvActHindi.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import in.jaltanex.dvActHindi.R;

public class TextViewPlus extends TextView {

    public TextViewPlus(Context context, AttributeSet attrs,
                        int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public TextViewPlus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public TextViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TextViewPlus(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // The font name is joined to the fonts/ asset folder, so customFont="amitabold.ttf"
            // loads fonts/amitabold.ttf; a missing or unreadable file is logged and the default
            // typeface stays.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewPlus);
            String fontName = a.getString(R.styleable.TextViewPlus_customFont);
            if (fontName != null) {
                try {
                    Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
                    setTypeface(myTypeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Recycling returns the TypedArray to the framework whether or not a font was found,
            // since load failures are caught above.
            a.recycle();
        }
    }

}
