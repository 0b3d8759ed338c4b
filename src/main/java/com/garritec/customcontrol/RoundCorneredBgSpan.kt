/*
 * ReplacementSpan that widens its text by a fixed 8-pixel padding on each side and paints that box
 * itself.
 */
package com.garritec.customcontrol

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/** Draws its text on a rounded background of the given colour, with the text in white. */
class RoundCorneredBgSpan(private val backgroundColor: Int) : ReplacementSpan() {

    private val padding = 8f
    private val radius = 8f

    /**
     * Width is the measured text plus 16, truncated: a measured 40.6 gives 56. fm is left
     * untouched, so the line height stays that of the text.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + 2 * padding).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // The paint is shared with the surrounding text, so its colour is saved here and restored
        // at the end.
        val textColor = paint.color
        paint.color = backgroundColor
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + paint.measureText(text, start, end) + 2 * padding, bottom.toFloat()), radius, radius, paint)
        paint.color = android.graphics.Color.WHITE
        canvas.drawText(text ?: "", start, end, x + padding, y.toFloat(), paint)
        paint.color = textColor
    }
}
