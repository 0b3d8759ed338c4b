package com.garritec.customcontrol.draw

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.garritec.R
import com.garritec.util.QbankEnumsKotlin.ReportsScoreBarDisplaySelectionEnums

/**
 * A horizontal score bar over [total] questions: correct, incorrect and omitted parts from the
 * left, each drawn only when [selectionMap] shows it, on a light track.
 */
class PerformanceBarDrawableKotlin(
    context: Context,
    private val correct: Int,
    private val omitted: Int,
    private val incorrect: Int,
    private val selectionMap: Map<ReportsScoreBarDisplaySelectionEnums, Boolean>,
    private val total: Int
) : Drawable() {

    private val trackPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.grey_EEEEF0) }
    private val correctPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.green_81c573) }
    private val incorrectPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.red_d4533b) }
    private val omittedPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.gray_73777f) }

    override fun draw(canvas: Canvas) {
        val left = bounds.left.toFloat()
        val top = bounds.top.toFloat()
        val bottom = bounds.bottom.toFloat()
        canvas.drawRect(left, top, bounds.right.toFloat(), bottom, trackPaint)
        if (total <= 0) return
        var start = left
        listOf(
            Triple(ReportsScoreBarDisplaySelectionEnums.Correct, correct, correctPaint),
            Triple(ReportsScoreBarDisplaySelectionEnums.Incorrect, incorrect, incorrectPaint),
            Triple(ReportsScoreBarDisplaySelectionEnums.Omitted, omitted, omittedPaint)
        ).forEach { (type, count, paint) ->
            if (selectionMap[type] == true && count > 0) {
                val end = start + bounds.width() * count.toFloat() / total
                canvas.drawRect(start, top, end, bottom, paint)
                start = end
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        listOf(trackPaint, correctPaint, incorrectPaint, omittedPaint).forEach { it.alpha = alpha }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        listOf(trackPaint, correctPaint, incorrectPaint, omittedPaint).forEach { it.colorFilter = colorFilter }
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
