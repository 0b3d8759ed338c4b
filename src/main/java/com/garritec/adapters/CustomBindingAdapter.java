/*
 * Holds a static setter that data-binding layouts call to set a TextView's typeface from a font
 * name looked up through FontManager.
 */
package com.garritec.adapters;

import android.widget.TextView;

import com.garritec.util.FontManager;

/**
 * Binding adapters that the generated binding classes call.
 */
public class CustomBindingAdapter {

    /** Sets the typeface named by a font string (fa_light, fa_regular, fa_solid …). */
    public static void setFontTypeface(TextView view, String fontName) {
        // A null name leaves the view's current typeface untouched.
        if (fontName != null) {
            view.setTypeface(FontManager.getTypeface(view.getContext(), fontName));
        }
    }
}
