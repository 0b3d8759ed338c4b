package com.garritec.viewmodel

import androidx.lifecycle.viewModelScope
import com.garritec.bean.DashboardSummary
import com.garritec.bean.EnhancedStudyPlanInfo
import com.garritec.bean.UserTask
import com.garritec.extensions.foldResult
import com.garritec.repositories.SubscriptionRepositoryKotlin
import com.garritec.retrofit.RetrofitService
import com.garritec.util.QbankEnumsKotlin
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class EnhancedDashboardViewModel : BaseViewModelKotlin() {

    /**
     * Must be set through initializeService before getDashboardSummary, or the lateinit access
     * throws.
     */
    private lateinit var subscriptionRepository: SubscriptionRepositoryKotlin

    // Fired once the dashboard summary has been loaded
    val onDataFetched: SingleLiveEvent<Void?> by lazy { SingleLiveEvent<Void?>() }

    // ----------------------------
    // Task tab state
    // ----------------------------

    /** Whether the Upcoming tasks tab is selected. */
    var isUpcomingTasksTabSelected: Boolean = true

    /** The week index currently shown in the task view. */
    var taskWeekIndex: Int = 0

    /** The selected capsule index on the dashboard. */
    var selectedCapsuleIndex: Int = 0

    var data: DashboardSummary? = null

    /**
     * Inject the retrofit service dependency.
     */
    fun initializeService(retrofitService: RetrofitService) {
        subscriptionRepository = SubscriptionRepositoryKotlin(retrofitService)
    }

    /**
     * Fetch the Dashboard Summary data.
     */
    fun getDashboardSummary(qBankId: Int, formId: Int, contentGroupId: Int? = null) {
        viewModelScope.launch {
            // Only success is handled; errors and loading states leave the previous data and fire
            // no event.
            subscriptionRepository.getDashboardSummary(qBankId, formId, contentGroupId).withLoading()
                .foldResult(
                    onSuccess = { dashboardSummary ->
                        data = dashboardSummary
                        onDataFetched.call()
                    },
                    onServerError = { },
                    onException = { }
                )
                .collect()
        }
    }

    // Removes the first watch-video task and updates the task counters
    internal fun removeWatchVideoTask(
        list: MutableList<UserTask>?,
        enhancedStudyPlanInfo: EnhancedStudyPlanInfo
    ): Boolean {
        // A null list is treated like a list with no video task, so the counters stay unchanged.
        if (list == null) return false

        // The match is by task type only, not by status or week.
        val taskToRemove = list.find {
            it.taskTypeId == QbankEnumsKotlin.StudyPlannerTaskType.WATCH_VIDEOS.taskTypeId
        } ?: return false

        // The counters are decremented before the removal, so they assume the found task is still
        // in the list; a completed task also lowers noOfCompletedTasks to keep both counts
        // consistent.
        enhancedStudyPlanInfo.noOfAllTasks--
        if (taskToRemove.taskStatus == QbankEnumsKotlin.StudyPlannerTaskStatus.COMPLETED.taskStatusId) {
            enhancedStudyPlanInfo.noOfCompletedTasks--
        }
        // Only the first matching task is removed; any later watch-video tasks stay in the list
        // and in the counts.
        return list.remove(taskToRemove)
    }


}
