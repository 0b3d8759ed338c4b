/*
 * Shows a bottom sheet where the user ticks study planner task types and task statuses, then
 * writes the choice into the activity-scoped StudyPlannerViewModel. Each list is built with a
 * select-all row (id 0) at its head. Each row's checked state comes from stagedFilters after a
 * recreation, from appliedFilters when filters exist, or is checked by default. Apply clears both
 * filter pairs and stores the checked ids, or leaves appliedFilters empty when everything is
 * ticked. It then posts onFiltersApplied and dismisses. stagedFilters carries unapplied ticks
 * across a recreation: onSaveInstanceState fills it and onStop clears it when the sheet really
 * closes.
 */
package com.garritec.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garritec.adapters.StudyPlannerFilterListAdapter
import com.garritec.bean.CommonMultiSelectionBean
import com.garritec.config.QbankApplication
import com.garritec.customcontrol.decorators.CustomDividerItemDecoration
import com.garritec.databinding.StudyPlannerFilterTasksDialogBinding
import com.garritec.extensions.getQBankId
import com.garritec.extensions.orZero
import com.garritec.extensions.qBankApplicationContext
import com.garritec.extensions.shortToast
import com.garritec.extensions.showAlertDialog
import com.garritec.extensions.showAlertDialogWithErrorCode
import com.garritec.extensions.equalsIgnoreCase
import com.garritec.util.CommonUtils
import com.garritec.util.CustomException
import com.garritec.util.QbankEnumsKotlin
import com.garritec.viewmodel.StudyPlannerViewModel

/**
 *
 * Purpose:  Bottom sheet for filtering study planner tasks by task type and task status.
 *
 */
class StudyPlannerFilterTasksDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Name string for this sheet, kept as a compile-time constant so callers can refer to it
         * without an instance.
         */
        const val TAG = "StudyPlannerFilterTasksDialogFragment"
    }

    /**
     * Bound in onCreateView. Any use before then throws, so listeners and the observer are only
     * wired from onViewCreated onward.
     */
    private lateinit var binding: StudyPlannerFilterTasksDialogBinding
    /**
     * Holds the task type rows. Its checkedIds feed the Apply logic, onSaveInstanceState and
     * updateApplyButtonState.
     */
    private lateinit var taskTypeMultiSelectAdapter: StudyPlannerFilterListAdapter
    /**
     * Holds the task status rows. It is used the same way as the type adapter, through the second
     * member of each filter pair.
     */
    private lateinit var taskStatusMultiSelectAdapter: StudyPlannerFilterListAdapter
    private lateinit var viewModel: StudyPlannerViewModel
    private var qBankApplication: QbankApplication? = null
    /**
     * Baseline selection (types, statuses) captured after the lists first lay out. It is only
     * filled when no filters were applied before, and updateApplyButtonState compares against it
     * so Apply stays disabled until the user changes something.
     */
    private val initialCheckedIds by lazy { Pair(mutableSetOf<Int>(), mutableSetOf<Int>()) }
    /**
     * True only when both applied sets are non-empty. It decides whether Apply compares against
     * appliedFilters or against initialCheckedIds.
     */
    private var isFiltersAppliedBefore: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the sheet. It closes only through the
        // close icon, Apply, or the hide/collapse callback set in onStart.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without the application context no view is created. Returning null means onViewCreated,
        // and with it every setup step, is skipped.
        activity?.qBankApplicationContext()?.let {
            qBankApplication = it
        } ?: return null
        binding = StudyPlannerFilterTasksDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
        // The ViewModel is taken from the activity, not the fragment, so applied and staged
        // filters outlive this sheet and are shared with the screen that opened it.
        viewModel = ViewModelProviders.of(requireActivity()).get(StudyPlannerViewModel::class.java)
            // Read before setUpViews, because the list builders and the post blocks there depend
            // on this flag.
            isFiltersAppliedBefore =
                viewModel.appliedFilters.first.isNotEmpty() && viewModel.appliedFilters.second.isNotEmpty()
        // Must run before addObservers and before any click, since it creates both adapters that
        // updateApplyButtonState reads.
        setUpViews(savedInstanceState)
        addObservers()
    }

    // Retrieve the bottom sheet dialog and set behavior for it.
    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            // Find the bottom sheet frame layout and check if it is not null.
            (dialog.findViewById<View>(com.garritec.R.id.design_bottom_sheet) as? FrameLayout)?.apply {
                // Set the background for the bottom sheet.
                setBackgroundResource(com.garritec.R.drawable.white_background_top_corners_rounded)
                // Clip the view to the outline of the shape above.
                clipToOutline = true
                // Set the state of the bottom sheet to BottomSheetBehavior.STATE_EXPANDED.
                val bottomSheetBehavior = BottomSheetBehavior.from(this)
                // Opening fully expanded with a peek height of 0 means any drag down passes
                // straight to collapsed or hidden, and the callback below treats both as a close.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.peekHeight = 0
                bottomSheetBehavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        //BottomSheetBehavior.STATE_HIDDEN Indicates that the bottom sheet is hidden
                        // BottomSheetBehavior.STATE_COLLAPSED is collapsed to the peek height
                        if (newState == BottomSheetBehavior.STATE_HIDDEN ||
                            newState == BottomSheetBehavior.STATE_COLLAPSED
                        ) {
                            // The isAdded check avoids calling dismiss on a fragment already
                            // detached, for example when a state change arrives after Apply has
                            // dismissed it.
                            if (isAdded)
                                this@StudyPlannerFilterTasksDialogFragment.dismiss()
                        }
                    }

                    // Slide progress is not used; only final states matter.
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
                //set height of the of the BottomSheetBehavior dynamically if the system is in landscape mode, the height is set to match parent.
                // If the system is in portrait mode, the height is set to 70% of the screen height.
                val layoutParams = layoutParams
                // Applied to the sheet's own frame, so the content gets a fixed height rather than
                // wrapping.
                val height = getBottomSheetHeight()
                layoutParams.height = height
                setLayoutParams(layoutParams)
            }
        }
    }

    private fun getBottomSheetHeight(): Int {
        // Landscape fills the window. In portrait a 2000 px tall display gives 2000 × 0.7 = 1400
        // px.
        return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            (resources.displayMetrics.heightPixels * 0.7).toInt()
        }
    }

    // Method for adding observer
    private fun addObservers() {
        // Tied to viewLifecycleOwner, so alerts stop once the view is destroyed even if the
        // ViewModel keeps emitting.
        viewModel.exception.observe(viewLifecycleOwner) { e: CustomException ->
            if (e.isTechnicalError)
                // Technical errors show a fixed coded dialog instead of the exception's own text.
                // Other errors show their title and message with a single OK button.
                context.showAlertDialogWithErrorCode(4)
            else context.showAlertDialog(
                e.title,
                e.message,
                false,
                0,
                getString(com.garritec.R.string.ok)
            )
        }
    }

    private fun setUpViews(savedInstanceState: Bundle?) {
        binding.taskTypesRecyclerView.apply {
            // Nested scrolling is off on both lists, so scrolling is left to the layout that
            // contains them.
            this.isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            addItemDecoration(CustomDividerItemDecoration(0, 0, true))
            // Initialize adapters
            taskTypeMultiSelectAdapter = StudyPlannerFilterListAdapter(
                getAllTaskTypeItemsList(false, savedInstanceState),
                { updateApplyButtonState() }
            )
            adapter = taskTypeMultiSelectAdapter
            // Posted so it runs after the adapter is attached and laid out. Reading allIds here
            // records every row id present at first display as the baseline for
            // updateApplyButtonState.
            post {
                if (!isFiltersAppliedBefore) {
                    initialCheckedIds.first.addAll(taskTypeMultiSelectAdapter.allIds) // Get the preselected Ids
                }
            }
        }
        binding.taskStatusRecyclerView.apply {
            this.isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            addItemDecoration(CustomDividerItemDecoration(0, 0, true))
            // Initialize adapters
            taskStatusMultiSelectAdapter = StudyPlannerFilterListAdapter(
                getAllTaskStatusItemsList(false, savedInstanceState),
                { updateApplyButtonState() },
            )
            adapter = taskStatusMultiSelectAdapter
            // Same baseline capture as for task types, stored in the second member of the pair.
            post {
                if (!isFiltersAppliedBefore) {
                    initialCheckedIds.second.addAll(taskStatusMultiSelectAdapter.allIds) // Get the preselected Ids
                }
            }
        }
        // After a recreation, the Apply state is recomputed silently: init mode suppresses the
        // toasts for an empty selection.
        savedInstanceState?.let { updateApplyButtonState(true) }
        binding.applyChanges.setOnClickListener {
            // Clearing old data
            viewModel.apply {
                // Both staged and applied sets are emptied first, so ids from an earlier choice
                // never linger. If everything is ticked, appliedFilters stays empty, which the
                // builders read as the unfiltered state.
                stagedFilters.first.clear()
                stagedFilters.second.clear()
                appliedFilters.first.clear()
                appliedFilters.second.clear()
            }
            // Whether every task type and every task status is checked
            val isAllFilterChecked: Boolean =
                taskTypeMultiSelectAdapter.checkedIds.size == taskTypeMultiSelectAdapter.itemCount - 1 &&
                        taskStatusMultiSelectAdapter.checkedIds.size == taskStatusMultiSelectAdapter.itemCount - 1
            // itemCount counts the prepended select-all row, hence the minus one. For example, 5
            // type rows with 4 real types checked counts as all checked.
            if (!isAllFilterChecked) {
                viewModel.apply {
                    // Only a partial selection is stored. Storing both sets also makes
                    // isFiltersAppliedBefore true the next time the sheet opens.
                    appliedFilters.second.addAll(taskStatusMultiSelectAdapter.checkedIds)
                    appliedFilters.first.addAll(taskTypeMultiSelectAdapter.checkedIds)
                }
            }
            // postValue delivers the result asynchronously. true tells the observer that no filter
            // is in force.
            viewModel.onFiltersApplied.postValue(isAllFilterChecked)
            dialog?.dismiss()
        }
        binding.resetFiltersTv.setOnClickListener {
            // Reset to default state or reload data
            taskTypeMultiSelectAdapter.updateTaskTypeData(getAllTaskTypeItemsList(isReset = true))
            taskStatusMultiSelectAdapter.updateTaskTypeData(getAllTaskStatusItemsList(isReset = true))
            // Re-evaluated because the reset may bring the selection back to the baseline, or away
            // from it.
            updateApplyButtonState()
        }
        // Close icon closes the popup
        binding.closeIcon.setOnClickListener {
            // Dismisses only while attached, the same guard used in the bottom sheet callback.
            if (isAdded) dismiss()
        }
    }

    /**
     * Retrieves a list of all task type items based on the reset flag, saved instance state, and subscription.
     *
     * @param isReset A flag indicating whether to reset the task type items to their default values.
     *                Defaults to false if not provided.
     * @return A MutableList of CommonMultiSelectionBean objects representing the task type items.
     */
    private fun getAllTaskTypeItemsList(
        isReset: Boolean = false,
        savedInstanceState: Bundle? = null
    ): MutableList<CommonMultiSelectionBean> {
        // Read once for the row names. The feature check below reads the subscription from
        // qBankApplication again.
        val subscription = qBankApplication?.subscription
        val taskTypeList = mutableListOf<CommonMultiSelectionBean>()
        // Determine whether to check all task types or only those in the applied filters.
        val isResetOrInitialStates = isReset || viewModel.appliedFilters.first.isEmpty()
        // Starts checked and switches to unchecked as soon as any added row is unchecked, so
        // select-all is ticked only when all rows are.
        var isCheckedAll: QbankEnumsKotlin.CheckBoxCheckedState =
            QbankEnumsKotlin.CheckBoxCheckedState.CHECKED
        // These two types are hidden entirely when the plan's showCustomTasks flag is false.
        val systemManagedTaskTypeIds = listOf(
            QbankEnumsKotlin.StudyPlannerTaskType.CUSTOM_TASK.taskTypeId,
            QbankEnumsKotlin.StudyPlannerTaskType.FOCUS_TIME.taskTypeId
        )
        // A missing plan, user plan or settings gives an empty list. Then no type rows are built
        // and only the select-all row is returned.
        val studyPlanTypeSettings = viewModel.studyPlanAndTasks?.userPlan?.settings?.taskTypeSettings
            ?: emptyList() // Extract task type settings

        // Task types appear in enum order, each at most once, and only when a plan setting exists
        // for them.
        QbankEnumsKotlin.StudyPlannerTaskType.values().forEach { taskType ->
            val taskTypeEnum = QbankEnumsKotlin.StudyPlannerTaskType.getTaskType(taskType.taskTypeId)
                ?: return@forEach
            // Types whose course feature the subscription does not enable are left out.
            if (taskTypeEnum.isCourseFeatureEnabled(qBankApplication?.subscription)) {
                if (studyPlanTypeSettings.isNotEmpty()) {
                    for (ts in studyPlanTypeSettings) {
                        // CUSTOM_TASK matches a setting whose taskTypeId is null. Every other type
                        // must match its own id.
                        val isTaskTypeEnable =
                            ts.taskTypeId == if (taskType == QbankEnumsKotlin.StudyPlannerTaskType.CUSTOM_TASK) null else taskType.taskTypeId

                        if (!isTaskTypeEnable) continue

                        // Skip system-managed tasks if they are not enabled
                        if (systemManagedTaskTypeIds.contains(taskType.taskTypeId)) {
                            val isShowCustomTasksEnabled = viewModel.studyPlanAndTasks?.showCustomTasks ?: true
                            // break, not continue: once a system-managed type is found with custom
                            // tasks disabled, scanning for this type stops and it is never added.
                            if (!isShowCustomTasksEnabled) break
                        }

                        // Skip task types whose name is already in the list.
                        val matchName: Boolean =
                            taskTypeList.all {
                                !it.name.equalsIgnoreCase(
                                    taskType.getTaskTypeName(
                                        resources,
                                        qBankApplication?.subscription
                                    )
                                )
                            }
                        if (matchName) {
                            // Precedence: saved state uses stagedFilters, then reset or initial
                            // state checks all, else membership in appliedFilters decides.
                            val isTypeChecked = if (savedInstanceState != null) {
                                // Restore the state from the view model if saved instance state is available.
                                if (viewModel.stagedFilters.first.contains(taskType.taskTypeId)) {
                                    QbankEnumsKotlin.CheckBoxCheckedState.CHECKED
                                } else {
                                    isCheckedAll = QbankEnumsKotlin.CheckBoxCheckedState.UNCHECKED
                                    QbankEnumsKotlin.CheckBoxCheckedState.UNCHECKED
                                }
                            } else {
                                // Otherwise, determine the checked state based on configurations and applied filters.
                                if (isResetOrInitialStates) {
                                    // If isReset is true or no filters are applied, check all task types.
                                    QbankEnumsKotlin.CheckBoxCheckedState.CHECKED
                                } else {
                                    // Otherwise, check only the task types in the applied filters.
                                    if (viewModel.appliedFilters.first.contains(taskType.taskTypeId)) {
                                        QbankEnumsKotlin.CheckBoxCheckedState.CHECKED
                                    } else {
                                        isCheckedAll =
                                            QbankEnumsKotlin.CheckBoxCheckedState.UNCHECKED
                                        QbankEnumsKotlin.CheckBoxCheckedState.UNCHECKED
                                    }
                                }
                            }
                            taskTypeList.add(
                                CommonMultiSelectionBean(
                                    taskTypeId = taskType.taskTypeId,
                                    name = taskType.getTaskTypeName(resources, subscription),
                                    isChecked = ObservableField(isTypeChecked)
                                )
                            )
                        }
                        // Only the first matching setting is used for each task type; later
                        // duplicates are ignored.
                        break
                    }
                }
            }
        }

        // Select-all goes in at index 0 last, because its state is known only after all rows are
        // built.
        taskTypeList.add(
            0,
            CommonMultiSelectionBean(
                taskTypeId = 0,
                name = resources.getString(com.garritec.R.string.select_all),
                isChecked = ObservableField(isCheckedAll)
            )
        )
        return taskTypeList
    }

    private fun getAllTaskStatusItemsList(
        isReset: Boolean = false,
        savedInstanceState: Bundle? = null
    ): MutableList<CommonMultiSelectionBean> {
        val taskTypeList = mutableListOf<CommonMultiSelectionBean>()
        // Determine whether to check all task statuses or only those in the applied filters.
        val isResetOrInitialStates = isReset || viewModel.appliedFilters.second.isEmpty()
        var isCheckedAll: QbankEnumsKotlin.CheckBoxCheckedState =
            QbankEnumsKotlin.CheckBoxCheckedState.CHECKED

        // The Incomplete row uses id 1 and a fixed English label, unlike the other rows, which
        // read both from the status enum.
        var status =
            getCheckedStateOfStatusItem(
                1,
                savedInstanceState,
                isResetOrInitialStates
            )
        // Any unchecked status makes the select-all row start unchecked.
        if (status == QbankEnumsKotlin.CheckBoxCheckedState.UNCHECKED)
            isCheckedAll = QbankEnumsKotlin.CheckBoxCheckedState.UNCHECKED
        taskTypeList.add(
            CommonMultiSelectionBean(
                taskTypeId = 1,
                name = "Incomplete",
                isChecked = ObservableField(status),
            )
        )

        status =
            getCheckedStateOfStatusItem(
                QbankEnumsKotlin.StudyPlannerTaskStatus.COMPLETED.taskStatusId,
                savedInstanceState,
                isResetOrInitialStates
            )
        if (status == QbankEnumsKotlin.CheckBoxCheckedState.UNCHECKED)
            isCheckedAll = QbankEnumsKotlin.CheckBoxCheckedState.UNCHECKED
        taskTypeList.add(
            CommonMultiSelectionBean(
                taskTypeId = QbankEnumsKotlin.StudyPlannerTaskStatus.COMPLETED.taskStatusId,
                name = QbankEnumsKotlin.StudyPlannerTaskStatus.COMPLETED.taskStatusDescription,
                isChecked = ObservableField(status),
            )
        )
        // The Overdue row is skipped for the qbank id that CommonUtils.isThemisLLM accepts. A
        // missing activity or id is passed as zero.
        if (!CommonUtils.isThemisLLM(activity?.getQBankId().orZero())) {
            status =
                getCheckedStateOfStatusItem(
                    QbankEnumsKotlin.StudyPlannerTaskStatus.OVERDUE.taskStatusId,
                    savedInstanceState,
                    isResetOrInitialStates
                )
            if (status == QbankEnumsKotlin.CheckBoxCheckedState.UNCHECKED)
                isCheckedAll = QbankEnumsKotlin.CheckBoxCheckedState.UNCHECKED
            taskTypeList.add(
                CommonMultiSelectionBean(
                    taskTypeId = QbankEnumsKotlin.StudyPlannerTaskStatus.OVERDUE.taskStatusId,
                    name = QbankEnumsKotlin.StudyPlannerTaskStatus.OVERDUE.taskStatusDescription,
                    isChecked = ObservableField(status),
                )
            )
        }
        // Select-all is prepended with id 0 after the real rows, mirroring the task type list.
        taskTypeList.add(
            0,
            CommonMultiSelectionBean(
                taskTypeId = 0,
                name = resources.getString(com.garritec.R.string.select_all),
                isChecked = ObservableField(isCheckedAll)
            )
        )
        return taskTypeList
    }

    private fun getCheckedStateOfStatusItem(
        taskStatusId: Int,
        savedInstanceState: Bundle?,
        isResetOrInitialStates: Boolean
    ): QbankEnumsKotlin.CheckBoxCheckedState {
        // Same precedence as for task types, but it reads the second, status member of the staged
        // and applied pairs.
        return when {
            // After a recreation the staged ticks win over applied filters, so unapplied choices
            // survive a rotation.
            savedInstanceState != null -> {
                if (viewModel.stagedFilters.second.contains(taskStatusId))
                    QbankEnumsKotlin.CheckBoxCheckedState.CHECKED
                else
                    QbankEnumsKotlin.CheckBoxCheckedState.UNCHECKED
            }

            isResetOrInitialStates -> {
                QbankEnumsKotlin.CheckBoxCheckedState.CHECKED
            }

            else -> {
                if (viewModel.appliedFilters.second.contains(
                        taskStatusId
                    )
                ) QbankEnumsKotlin.CheckBoxCheckedState.CHECKED
                else QbankEnumsKotlin.CheckBoxCheckedState.UNCHECKED
            }
        }
    }

    /**
     * Apply is disabled when either list has nothing ticked. Otherwise it is enabled only when the
     * selection differs from the baseline.
     */
    private fun updateApplyButtonState(isInitMode: Boolean = false) {
        val checkedTypeIds = taskTypeMultiSelectAdapter.checkedIds
        if (checkedTypeIds.isEmpty()) {
            binding.applyChanges.isEnabled = false
            if (!isInitMode)
                // A toast only for user edits; in init mode the button is disabled quietly.
                activity?.shortToast(
                    "Please select at least one task type."
                )
            return
        }
        val checkedStatusIds = taskStatusMultiSelectAdapter.checkedIds
        // Checked only after the type list passes, so at most one toast is shown per call.
        if (checkedStatusIds.isEmpty()) {
            binding.applyChanges.isEnabled = false
            if (!isInitMode)
                activity?.shortToast(
                    "Please select at least one task status."
                )
            return
        }
        // Baseline is the first-display selection for a fresh sheet, and the applied filters
        // otherwise. For example, applied types {2,3} with the user unticking 3 gives {2} ≠ {2,3},
        // so Apply is enabled.
        binding.applyChanges.isEnabled = if (!isFiltersAppliedBefore) {
            checkedTypeIds != initialCheckedIds.first ||
                    checkedStatusIds != initialCheckedIds.second
        } else
            checkedTypeIds != viewModel.appliedFilters.first ||
                    checkedStatusIds != viewModel.appliedFilters.second
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Staged sets are filled before super so the rebuilt fragment, seeing a non-null
        // savedInstanceState, restores these ticks through the list builders.
        viewModel.stagedFilters.first.apply {
            clear()
            addAll(taskTypeMultiSelectAdapter.checkedIds)
        }
        viewModel.stagedFilters.second.apply {
            clear()
            addAll(taskStatusMultiSelectAdapter.checkedIds)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Unapplied choices are dropped when the sheet stops without its state being saved, so a
     * later opening starts from appliedFilters again.
     */
    override fun onStop() {
        super.onStop()
        // Discard the staged selections that were not applied.
        if (!isStateSaved) {
            viewModel.stagedFilters.first.clear()
            viewModel.stagedFilters.second.clear()
        }
    }
}
