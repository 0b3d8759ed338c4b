/*
 * Keeps the achievements pager's arrow buttons in step with the page: each selection enables or
 * disables both arrows, then hands them to the fragment to refresh.
 */
package com.garritec.ui.fragment

import androidx.viewpager2.widget.ViewPager2

import com.garritec.customcontrol.customviews.CustomTextView

class AchievementsPageChangeCallback(
    private val leftArrowButton: CustomTextView,
    private val rightArrowButton: CustomTextView,
    private val achievementsViewPager: ViewPager2,
    private val fragment: LLMEnhancedDashboardFragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        leftArrowButton.isEnabled = position > 0
        // With no adapter the count is 0, so the right arrow is disabled; with 3 pages it is
        // enabled at positions 0 and 1.
        rightArrowButton.isEnabled = position < (achievementsViewPager.adapter?.itemCount ?: 0) - 1
        fragment.updateArrowButtonsState(leftArrowButton, rightArrowButton)
    }
}
