package com.garritec.adapters

import androidx.databinding.ObservableBoolean

/**
 * Pairs a color string with the observable selection flag that the adapter toggles.
 */
data class ColorPickerItem(val colorString: String, var isSelected: ObservableBoolean)
