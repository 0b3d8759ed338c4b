/*
 * Draws a ring chart of ChartData slices, starting at 12 o'clock and running clockwise, with the
 * focused slice's percent and label in the centre; tapping a slice focuses it. The view shows a
 * one-slice placeholder until init(datas) supplies data and builds one stroke paint per slice plus
 * the two text paints. Each onDraw first runs setUp, which sizes the ring and writes each slice's
 * cumulative end angle into data.angel. onTouchEvent reads those angles to pick a slice, flips
 * isFocused and calls init again to repaint.
 */
package com.garritec.customcontrol.draw

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorRes

import com.garritec.R

import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.max

class OverallPerformancePieChartKotlin : View {
    private lateinit var datas: Array<ChartData>
    var useRoundCaps = false
    var useBoldTypeface = false
    private var paints: Array<Paint?> = TSUDO_PAINTS
    private var circleBox = RectF(0f, 0f, 0f, 0f)

    @ColorRes
    var valueColorResId = R.color.perform_pie_valuePaint
    @ColorRes
    var typeColorResId = R.color.perform_pie_typePaint
    private var valuePaint = Paint()
    private var typePaint = Paint()
    private var totalPercent = 0f
    private var currentFocused = 0
    private var chartClickable = true

    init {
        datas = TSUDO_DATAS
    }

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {}

    /**
     * Colour ids and useBoldTypeface are read here, so set them before calling this. If several
     * slices are focused the last one wins; if none is, slice 0 is shown. setClickable(true)
     * re-enables touch after a "no data" draw turned it off.
     */
    fun init(datas: Array<ChartData>) {
        setClickable(true)
        this.datas = datas
        paints = arrayOfNulls(datas.size)
        currentFocused = 0
        var i = 0
        for (data in datas) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.STROKE
            if (data.isFocused) {
                currentFocused = i
                paint.color = data.colorFocused
            } else {
                paint.color = data.colorAccent
            }
            paints[i] = paint
            i++
        }
        run {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.color = resources.getColor(valueColorResId, null)
            paint.textAlign = Paint.Align.CENTER
            if (useBoldTypeface){
                paint.typeface = Typeface.DEFAULT_BOLD
            }
            valuePaint = paint
        }
        run {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.color = resources.getColor(typeColorResId, null)
            paint.textAlign = Paint.Align.CENTER
            typePaint = paint
        }
        postInvalidate()
    }

    private fun setUp() {
        val halfWidth = width / 2f
        val halfHeight = height / 2f
        // Despite its name, minSize is the larger side. For a 400x300 view the box is (20, -30,
        // 380, 330), a square that overhangs the shorter side.
        val minSize = max(width.toDouble(), height.toDouble()).toFloat()
        val halfMinSize = minSize / 2
        val def = 20f
        circleBox = RectF(halfWidth - halfMinSize + def, halfHeight - halfMinSize + def, halfWidth + halfMinSize - def, halfHeight + halfMinSize - def)
        totalPercent = 0f
        var angle = 0f
        for (data in datas) {
            totalPercent += data.percent
        }
        // These are running end angles truncated to Int, e.g. percents 30 and 70 give 108 and 360.
        for (data in datas) {
            angle += 360 * (data.percent / totalPercent)
            data.angel = angle.toInt()
        }
    }

    override fun onDraw(canvas: Canvas) {
        setUp()
        drawArc(canvas)
        drawText(canvas)
    }

    private fun drawArc(canvas: Canvas) {
        // A zero total draws a full grey ring and turns touch off.
        if (totalPercent == 0f) {
            val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            circlePaint.style = Paint.Style.STROKE
            circlePaint.color = resources.getColor(R.color.perform_unused_accent, null)
            circlePaint.strokeWidth = width / 20f
            canvas.drawArc(circleBox, 0f, 360f, false, circlePaint)
            chartClickable = false
            return
        }
        var startFrom = 0f
        for (i in datas.indices) {
            val data = datas[i]
            // The *100/100 cancels, so this is the slice's share of 360 degrees.
            val sweepAngle = data.percent / totalPercent * 100 / 100 * 360
            val paint = paints[i]
            paint?.strokeWidth = width / 20f
            if (useRoundCaps) {
                // The gap in degrees is width*9 over the ring's circumference. For width 400 that
                // is 3600 / 1131 ≈ 3.18, rounded up to 4, so the slice is trimmed by 4 degrees at
                // each end.
                val circumference = (width - 40f) * Math.PI
                val arcLength = (width * 9f / circumference)
                // Gap left at each end so the rounded caps don't overlap neighbouring arcs
                var angle = ceil(arcLength).toInt()
                // A full ring, or a slice no wider than both gaps, is drawn untrimmed.
                if (sweepAngle == 360f || !(sweepAngle > angle * 2)) {
                    angle = 0
                } else {
                    paint?.strokeCap = Paint.Cap.ROUND
                }
                paint?.let {
                    canvas.drawArc(circleBox, startFrom + 270f + angle, if (angle == 0) sweepAngle else sweepAngle - angle * 2, false, it)
                }
            }else{
                paint?.let {
                    // Without round caps, a 1 degree gap is left only at each slice's start.
                    canvas.drawArc(circleBox, startFrom + 270f + 1, sweepAngle - 1, false, it)
                }
            }
            startFrom += sweepAngle
        }
    }

    private fun drawText(canvas: Canvas) {
        val typePaintTextSize = width / 10f
        if (totalPercent == 0f) {
            chartClickable = false
            typePaint.textSize = typePaintTextSize
            canvas.drawText("No Data", width / 2f, height / 2f + typePaintTextSize / 2f, typePaint)
            return
        }
        val dataCurrent = datas[currentFocused]
        // Without percentText, the percent is truncated, so 42.7 shows as "42%". Text of 7 or more
        // characters is drawn at width/7 rather than width/5.
        val percentTxt = dataCurrent.percentText ?: (dataCurrent.percent.toInt().toString() + "%")
        val typeTxt = if(dataCurrent.text.isNotEmpty()) dataCurrent.text else null
        val typeTxtWithCaps = typeTxt?.replaceFirstChar { it.uppercase() } ?: ""

        val percentPaintTextSize = width / if (percentTxt.length < 7) 5f else 7f

        valuePaint.textSize = percentPaintTextSize
        typePaint.textSize = typePaintTextSize
        // With no label, the value's baseline drops a third of its size so it sits near the
        // centre. Otherwise the value is raised and the label goes width/7.5 below the centre.
        if(dataCurrent.text == ""){
            canvas.drawText(percentTxt, width / 2f, height / 2f + percentPaintTextSize / 3.0f, valuePaint)
        }else{
            canvas.drawText(percentTxt, width / 2f, height / 2f - percentPaintTextSize / 6.0f, valuePaint)
            canvas.drawText(typeTxtWithCaps, width / 2f, height / 2f + width / 7.5f, typePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!chartClickable) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN) {
            val clickX = event.x
            val clickY = event.y
            var tmpCurrent = currentFocused
            // This picks the first slice whose end angle exceeds the touch angle. If none does,
            // for example a touch past a truncated final angle, focus stays where it was.
            for (i in datas.indices) {
                val data = datas[i]
                if (getAngle(clickX, clickY) < data.angel) {
                    tmpCurrent = i
                    break
                }
            }
            datas[currentFocused].isFocused = false
            datas[tmpCurrent].isFocused = true
            init(datas)
        }
        // The touch is still passed to View and its result returned, whether or not a slice was
        // picked.
        return super.onTouchEvent(event)
    }

    private fun getAngle(clickX: Float, clickY: Float): Float {
        // In screen coordinates atan2 measures clockwise from 3 o'clock. Adding 90 moves zero to
        // 12 o'clock, so a touch straight left of centre gives 180 + 90 = 270.
        val radians = atan2((clickY - circleBox.centerY()).toDouble(), (clickX - circleBox.centerX()).toDouble())
        var angle = Math.toDegrees(radians).toFloat() + 90
        if (angle < 0) angle += 360f
        else if (angle > 360) angle -= 360f
        return angle
    }

    /**
     * This does not call super, so only chartClickable changes, not View's own clickable flag.
     */
    override fun setClickable(isClickable:Boolean) {
        chartClickable = isClickable
    }

    companion object {
        /**
         * The placeholder data and paints each hold one entry, so drawing before init indexes both
         * arrays consistently.
         */
        private val TSUDO_DATAS = arrayOf(ChartData(100f, "tsudo", 0, 0, true))
        private val TSUDO_PAINTS = arrayOf<Paint?>(Paint())
    }
}
