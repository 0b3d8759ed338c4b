/*
 * Immutable achievement record with two icon resource ids; inactive by default.
 */
package com.garritec.bean

data class Achievement(
    val title: String,
    val activeIconResId: Int,
    val inactiveIconResId: Int,
    val description : String,
    val isActive: Boolean = false
)
