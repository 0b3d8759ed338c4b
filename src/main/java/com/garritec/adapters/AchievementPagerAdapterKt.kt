/*
 * Binds the achievementIcon attribute by picking the active or inactive icon resource from
 * isActive. A null achievement leaves the image unchanged.
 */
@file:JvmName("AchievementPagerAdapterKt")

package com.garritec.adapters

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.garritec.bean.Achievement

@BindingAdapter("achievementIcon")
fun ImageView.setAchievementIcon(achievement: Achievement?) {
    achievement?.let {
        val iconRes = if (it.isActive) it.activeIconResId else it.inactiveIconResId
        setImageResource(iconRes)
    }
}
