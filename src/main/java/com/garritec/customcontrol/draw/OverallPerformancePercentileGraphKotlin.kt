package com.garritec.customcontrol.draw

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The percentile graph view of the tablet overall-performance layouts.
 */
class OverallPerformancePercentileGraphKotlin @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
