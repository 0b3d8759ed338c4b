/*
 * AppCompat text view that adds one method for choosing a font by name at run time.
 */
package com.garritec.customcontrol.customviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garritec.util.FontManager

/**
 * The app's text view, used by its layouts and bindings in place of TextView.
 */
open class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Sets the font the app names [fontName]: through [FontManager] (assets/fonts/[fontName].ttf) when the app
     * has it, else the system family of that name.
     */
    fun setCustomTypeface(fontName: String?) {
        // runCatching turns any exception from FontManager into null, and a null typeface falls
        // through in the same way, so the Typeface.create fallback runs instead of a crash.
        typeface = runCatching { FontManager.getTypeface(context, fontName) }.getOrNull()
            ?: Typeface.create(fontName, Typeface.NORMAL)
    }
}
