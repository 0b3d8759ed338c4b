/*
 * Slice data: five values fixed at construction and two fields that the chart changes.
 */
package com.garritec.customcontrol.draw

/**
 * One slice of OverallPerformancePieChartKotlin: its share in percent, the text shown for the
 * percent (null: the percent itself) and the slice's label, its colour when focused and otherwise.
 * The chart sets angel, the slice's cumulative end angle, and moves isFocused on taps.
 */
class ChartData(
    val percent: Float,
    val percentText: String?,
    val text: String,
    val colorFocused: Int,
    val colorAccent: Int,
    var isFocused: Boolean
) {
    /**
     * Stays 0 until the chart sets it.
     */
    var angel: Int = 0

    /**
     * Passes null as percentText and keeps the primary constructor's argument order for the rest.
     */
    constructor(percent: Float, text: String, colorFocused: Int, colorAccent: Int, isFocused: Boolean) :
            this(percent, null, text, colorFocused, colorAccent, isFocused)
}
