/*
 * Shows the loading flag for one second, advances the task week index, then lays out that plan's
 * weekly tasks.
 */
package com.garritec.ui.fragment

import com.garritec.bean.EnhancedStudyPlanInfo

import kotlinx.coroutines.delay

internal suspend fun LLMEnhancedDashboardFragment.updateStudyPlannerTasks(plan: EnhancedStudyPlanInfo) {
    viewModel.isLoading.set(true)
    delay(1_000)
    viewModel.isLoading.set(false)
    viewModel.taskWeekIndex++
    setLayout(getWeeklyTasks(plan))
}
