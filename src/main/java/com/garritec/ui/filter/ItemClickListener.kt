/*
 * Callback that receives a clicked row's view together with its position.
 */
package com.garritec.ui.filter

import android.view.View

/**
 * Click on a row of a list, with the row's position.
 */
interface ItemClickListener {
    fun onClick(view: View, position: Int)
}
