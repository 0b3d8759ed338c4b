/*
 * Draws a horizontal bar of the given colour and pixel height under each attached RecyclerView
 * child, inset by padding plus a dp offset on each side; it paints in onDrawOver, after the
 * children, and reserves no item offsets.
 */
package com.garritec.customcontrol.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue

import androidx.recyclerview.widget.RecyclerView

class CustomDividerItemDecoration(
        private val dividerColor: Int = Color.parseColor("#C4C4C4"),
        private val height: Int = 1,
        private val hideLastDivider: Boolean = false,
        private val xOffset: Pair<Int, Int> = Pair(0, 0)
) : RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint()

    init {
        paint.color = dividerColor
        paint.style = Paint.Style.FILL
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + parent.context.getPixelFromDp(xOffset.first)
        val right = parent.width - parent.paddingRight - parent.context.getPixelFromDp(xOffset.second)

        // This counts attached child views, not adapter items, so hideLastDivider skips the last
        // view on screen; with no children it yields -1 and nothing is drawn.
        val childCount = parent.childCount - if (hideLastDivider) 1 else 0

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin

            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + height).toFloat(), paint)
        }
    }

    /**
     * Scales dp by display density and truncates, e.g. 3 dp at density 2.75 gives 8 px; if that
     * throws, dp is returned as pixels.
     */
    private fun Context.getPixelFromDp(dp: Int): Int {
        return try {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
        } catch (e: Exception) {
            dp
        }
    }

}
