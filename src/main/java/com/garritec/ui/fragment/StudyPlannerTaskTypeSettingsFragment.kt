/*
 * Shows a study plan's task types so the user can reorder them by dragging and recolor each one
 * through a popup, then saves both. setUpViews builds the default list once from the plan settings
 * and the StudyPlannerTaskType entries and keeps it in the activity-scoped view model. If an
 * edited list already exists it is shown instead. Drag moves (onItemMove) and color saves
 * (updateTaskTypeColor) write modifiedTaskTypeSettingsOrderList and reset the
 * areTaskTypeSettingsModified flag. The apply button sends the settings, and the update-result
 * observer then leaves the screen and reloads the plan; closeTaskTypeSettings clears the shared
 * lists so the next visit rebuilds them.
 */
package com.garritec.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garritec.R
import com.garritec.adapters.StudyPlannerTaskTypeOrderSettingsAdapter
import com.garritec.bean.TaskTypeSetting
import com.garritec.customcontrol.decorators.CustomDividerItemDecoration
import com.garritec.databinding.FragmentStudyPlannerTaskTypeSettingsBinding
import com.garritec.extensions.getValidContext
import com.garritec.extensions.gone
import com.garritec.extensions.equalsIgnoreCase
import com.garritec.extensions.showAlertDialog
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.listeners.GoBackInterface
import com.garritec.listeners.ItemMoveHelperKotlin
import com.garritec.ui.activity.ParentActivity
import com.garritec.ui.customdialogs.CustomPopupWindowFragment
import com.garritec.util.CommonUtils
import com.garritec.util.QbankEnumsKotlin
import com.garritec.util.QbankEnumsKotlin.StudyPlannerTaskType
import com.garritec.viewmodel.StudyPlannerViewModel

/**
 * Implements GoBackInterface so back presses reach goBack, which can stop the user leaving with
 * unsaved edits.
 */
class StudyPlannerTaskTypeSettingsFragment : BaseFragment(), GoBackInterface {

    private lateinit var binding: FragmentStudyPlannerTaskTypeSettingsBinding
    private lateinit var viewModel: StudyPlannerViewModel
    /**
     * Created only when the reorder card is shown, so it stays null for curriculum plans.
     */
    private var taskTypeOrderSettingsAdapter: StudyPlannerTaskTypeOrderSettingsAdapter? = null

    override fun getBaseFragmentData(): BaseFragmentData {
        return BaseFragmentData(
            TAG,
            resources.getString(R.string.task_type_settings),
            goBackInterfaceEvent = this,
            showToolbarBackButton = false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without the application object no view is returned, so onViewCreated is not called and
        // binding stays uninitialized.
        qBankApplication ?: return null
        binding = FragmentStudyPlannerTaskTypeSettingsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the lists and the modified flag are shared with other
        // fragments of that activity and outlive this fragment's view.
        viewModel = ViewModelProviders.of(requireActivity())[StudyPlannerViewModel::class.java]
        addObservers()
        setUpViews()
    }

    override fun onResume() {
        super.onResume()

        (activity as? ParentActivity)?.setGoBackInterface(this)
    }

    private fun addObservers() {
        // Any exception the view model posts is shown as an alert, unless no valid context is
        // available.
        viewModel.exception.observe(viewLifecycleOwner) {
            it?.let { exception ->
                val context = activity.getValidContext() ?: return@observe
                context.showExceptionAlertDialog(exception)
            }
        }

        // When a plan settings update is detected, leave this screen and refresh the tasks on the study planner
        viewModel.taskTypeSettingsUpdatedResult.observe(viewLifecycleOwner) {
            // The apply click clears the modified flag before this result arrives, so goBack
            // closes the screen directly without the unsaved-changes dialog.
            goBack()
            // Reload the default plan and its tasks
            viewModel.getDefaultPlanAndTasks()
        }
    }

    private fun setUpViews() {
        // Assign the viewmodel to incorporate binding with the layout
        binding.viewModel = viewModel
        binding.applyChanges.setOnClickListener {
            // The settings object is changed in place and then passed to the update, and the flag
            // is cleared at once. If the plan or its settings are null, the click does nothing.
            viewModel.studyPlanAndTasks?.userPlan?.settings?.run {
                taskTypeSettings = getUpdatedTaskTypeSettings()
                viewModel.updateTaskTypeSettings(this)
                viewModel.areTaskTypeSettingsModified.set(false)
            }
        }

        // Built only once per visit. It is kept across view recreation and cleared only by
        // closeTaskTypeSettings.
        if (viewModel.defaultTaskTypeSettingsOrderList.isNullOrEmpty()) {
            /** Getting list of task types supported by the course which are present in the user plan settings. */
            viewModel.defaultTaskTypeSettingsOrderList = getDefaultTaskTypesList()
        }

        /** If modifications are detected on the default task type list, get the task type settings from modified list
         * else show the default task type list on the UI. */

        val taskTypeSettings: List<TaskTypeSetting>? =
            if (viewModel.modifiedTaskTypeSettingsOrderList.isNullOrEmpty()) {
                // A new list object holding the same elements, so the cached default list itself
                // is not handed to the UI.
                viewModel.defaultTaskTypeSettingsOrderList?.toMutableList()
            } else {
                viewModel.modifiedTaskTypeSettingsOrderList
            }
        // If neither list exists, no orders or colors are drawn.
        taskTypeSettings ?: return

        setUpTaskTypeOrdersUI(taskTypeSettings)
        setUpTaskTypeColorsUI(taskTypeSettings)
    }

    private fun setUpTaskTypeOrdersUI(taskTypeSettings: List<TaskTypeSetting>?) {
        // Curriculum plans hide the re-ordering feature; task colors can still be changed
        viewModel.studyPlanAndTasks?.userPlan?.let {
            // For curriculum plans the reorder card is hidden and no adapter is made. setUpViews
            // still builds the color rows.
            if (it.planTypeId == QbankEnumsKotlin.StudyPlannerPlanTypeOptions.CURRICULUM_PLAN.planTypeId) {
                binding.taskTypeOrdersCard.gone()
                return
            }
        }

        taskTypeSettings ?: return

        binding.taskTypeOrdersRecyclerView.let {
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            it.layoutManager = layoutManager

            val itemDecor =
                CustomDividerItemDecoration(
                    0, 0, true,
                    Pair(0, 0)
                )
            it.addItemDecoration(itemDecor)

            // The adapter gets its own list copy, and after each move it passes its current order
            // to onItemMove.
            taskTypeOrderSettingsAdapter =
                StudyPlannerTaskTypeOrderSettingsAdapter(taskTypeSettings.toMutableList()) { it ->
                    onItemMove(
                        it
                    )
                }
            // Drag gestures go through ItemMoveHelperKotlin to the adapter just created on the
            // line above.
            ItemTouchHelper(ItemMoveHelperKotlin(taskTypeOrderSettingsAdapter!!)).apply {
                attachToRecyclerView(binding.taskTypeOrdersRecyclerView)
            }
            it.adapter = taskTypeOrderSettingsAdapter
        }
    }

    private fun setUpTaskTypeColorsUI(taskTypeSettings: List<TaskTypeSetting>?) {
        // Without a context no color rows are added.
        val context = context ?: return

        taskTypeSettings ?: return

        // One inflated row per setting is appended to the container in list order, so the color
        // rows follow the same order as the reorder list.
        taskTypeSettings.forEachIndexed { index, taskTypeData ->
            val view = View.inflate(context, R.layout.study_planner_task_type_color_settings_item, null)

            // Hide divider for last item
            if (index == taskTypeSettings.size - 1) view.run { findViewById<View>(R.id.divider)?.gone() }

            // Captured by this row's click listener and changed on save, so reopening the popup
            // preselects the last color chosen for this row.
            var selectedColor: String = taskTypeData.taskColor
            view?.findViewById<TextView>(R.id.taskNameTv)?.text = taskTypeData.taskTypeName
            view?.findViewById<TextView>(R.id.tagIcon)
                ?.setTextColor(Color.parseColor(selectedColor))
            view?.findViewById<View>(R.id.editIcon)?.setOnClickListener {
                // Open the colors popup to edit/update the task type color
                val arguments = Bundle()
                arguments.putString(
                    "preSelectedColor",
                    selectedColor
                )
                // The popup gets the palette from resources as color ints, along with the
                // currently selected color string.
                val colorsArray = it.resources.getIntArray(R.array.study_planner_task_type_colors)
                arguments.putIntArray("colorsArray", colorsArray)

                val colorsPopupFragment = CustomPopupWindowFragment()
                colorsPopupFragment.setClickListener { clickedView ->
                    when (clickedView.id) {
                        R.id.saveButton -> {
                            // The popup reports the chosen color as the save view's tag string,
                            // which Color.parseColor must accept, for example "#RRGGBB".
                            selectedColor = clickedView.tag as String
                            colorsPopupFragment.dismiss()

                            // Immediately update the color on UI
                            view.findViewById<TextView>(R.id.tagIcon)
                                ?.setTextColor(Color.parseColor(selectedColor))

                            // Update task type settings order list model
                            updateTaskTypeColor(selectedColor, taskTypeData.taskTypeId)
                        }
                        R.id.cancelButton -> colorsPopupFragment.dismiss()
                    }
                }
                colorsPopupFragment.arguments = arguments
                // Not cancelable, so only the save or cancel buttons close the popup.
                colorsPopupFragment.isCancelable = false
                colorsPopupFragment.setDialogKey(32)
                colorsPopupFragment.show(activity)
            }
            view?.let { binding.taskTypeColorsContainer.addView(it) }
        }
    }

    /**
     * Called after a color save. Row views are not rebuilt here because the row already shows the
     * new color.
     */
    private fun updateTaskTypeColor(selectedColor: String, selectedTaskTypeId: Int?) {
        val defaultTaskTypeSettings =
            viewModel.defaultTaskTypeSettingsOrderList ?: return

        // Update the selected task type setting values
        if (viewModel.modifiedTaskTypeSettingsOrderList.isNullOrEmpty())
            // On the first edit the modified list is built from the defaults: the matching entry
            // is a copy with the new color, and the others are new TaskTypeSetting objects. Later
            // in-place color edits therefore never touch the default objects. Once the list
            // exists, the matching element is edited in place. The flag compares the lists element
            // by element: defaults [A red, B blue] with B changed to green gives true, and
            // changing B back to blue gives false.
            viewModel.modifiedTaskTypeSettingsOrderList =
                defaultTaskTypeSettings.map {
                    if (it.taskTypeId == selectedTaskTypeId)
                        it.copy(taskColor = selectedColor)
                    else TaskTypeSetting(it.taskTypeId, it.taskTypeName, it.taskColor)
                }
        else
            viewModel.modifiedTaskTypeSettingsOrderList?.find { it.taskTypeId == selectedTaskTypeId }?.taskColor =
                selectedColor

        // Flag whether the settings now differ from the defaults
        viewModel.areTaskTypeSettingsModified.set(viewModel.modifiedTaskTypeSettingsOrderList != viewModel.defaultTaskTypeSettingsOrderList)
    }

    /**
     * Builds the default list from StudyPlannerTaskType entries, keeping only types that are
     * enabled and present in the plan's settings, and then orders them by those settings.
     */
    private fun getDefaultTaskTypesList(): MutableList<TaskTypeSetting> {
        /** [activeTaskTypeSettings] contains task types which are currently in use
         * */
        val activeTaskTypeSettings = mutableListOf<TaskTypeSetting>()
        // A copy of the plan's saved settings; their order and colors drive both the filtering and
        // the sort below.
        viewModel.studyPlanAndTasks?.userPlan?.settings?.taskTypeSettings?.let {
            activeTaskTypeSettings.addAll(it)
        }

        /** [defaultTaskTypeSettings] This list is a copy of [StudyPlannerTaskType] enum but only those task types which
         * are supported considering custom study group features and custom tasks flags are considered.
         * */
        val defaultTaskTypeSettings = mutableListOf<TaskTypeSetting>()
        // These two types are dropped when the plan turns custom tasks off.
        val eliminatedTaskTypeIds =
            listOf(
                StudyPlannerTaskType.CUSTOM_TASK.taskTypeId,
                StudyPlannerTaskType.FOCUS_TIME.taskTypeId
            )

        // Entries are visited in declaration order. CUSTOM_TASK is given a null id, so it only
        // matches a saved setting whose id is also null.
        StudyPlannerTaskType.entries.forEach { studyPlannerTaskType ->
            val taskId =
                if (studyPlannerTaskType == StudyPlannerTaskType.CUSTOM_TASK) null else studyPlannerTaskType.taskTypeId

            //To exclude task types not supported by user's course
            if (!studyPlannerTaskType.isCourseFeatureEnabled(qBankApplication?.subscription))
                // Skips types whose course feature is not enabled for the current subscription.
                return@forEach

            //For excluding not assigned Category task types
            if (activeTaskTypeSettings.none { taskTypeSetting -> taskTypeSetting?.taskTypeId == taskId })
                // Skips types with no setting in the plan whose id equals taskId.
                return@forEach

            // Only an explicit false drops them; a null showCustomTasks keeps them.
            if (eliminatedTaskTypeIds.contains(studyPlannerTaskType.taskTypeId) && viewModel.studyPlanAndTasks?.showCustomTasks == false)
                return@forEach

            // To avoid duplicate task types in the list (exceptional case: custom task | on and off)
            if (defaultTaskTypeSettings.none {
                    // Display names are compared ignoring case, so when two types share a name
                    // only the first in enum order is added. Its color comes from the saved
                    // setting, or from the enum when there is none.
                    it.taskTypeName.equalsIgnoreCase(
                        studyPlannerTaskType.getTaskTypeName(resources, qBankApplication?.subscription)
                    )
                }) defaultTaskTypeSettings.add(
                TaskTypeSetting(
                    taskId,
                    studyPlannerTaskType.getTaskTypeName(resources, qBankApplication?.subscription),
                    activeTaskTypeSettings.firstOrNull { it.taskTypeId == taskId }?.taskColor
                        ?: studyPlannerTaskType.taskColor
                )
            )
        }

        // To display task types based on their order from server-side setting
        if (activeTaskTypeSettings.isNotEmpty()) {
            /*
            * It sorts the [defaultTaskTypeSettings] by updating their indices based on their order in [activeTaskTypeSettings].
            * A task type also matches an active setting whose id belongs to its category.
            * If a task type from [defaultTaskTypeSettings] is not found in [activeTaskTypeSettings], its index is
            * adjusted to put it at the beginning of the sorted list, maintaining their relative order.
            * */
            defaultTaskTypeSettings.sortBy { taskTypeSetting ->
                val activeIndex = activeTaskTypeSettings.indexOfFirst {
                    // Finds the first saved setting with the same id or with an id in this type's
                    // category. For example, saved [C, A] gives A the key 1 and C the key 0.
                    it.taskTypeId == taskTypeSetting.taskTypeId ||
                        StudyPlannerTaskType.getCategoryTaskTypeIds(taskTypeSetting.taskTypeId).contains(it.taskTypeId)
                }
                // Types with a match are keyed by that position, which is 0 or more.
                if (activeIndex != -1) {
                    // Unmatched types are keyed by Int.MIN_VALUE plus their position in
                    // defaultTaskTypeSettings, which is always below every matched key, so they
                    // sort to the front. A type at position 1 gets MIN_VALUE + 1.
                    activeIndex
                } else {
                    // Sort by task type ids based on its order on default task type list
                    Int.MIN_VALUE + defaultTaskTypeSettings.indexOf(taskTypeSetting)
                }
            }
        }
        return defaultTaskTypeSettings
    }

    /**
     * The adapter's items keep the colors they had when the adapter was created, while color edits
     * live in the modified list. When that list exists, its elements are reordered to the
     * adapter's order so their colors survive. For example, modified [A green, B blue] with the
     * adapter at [B, A] gives [B blue, A green]. An element whose id is not in the adapter list
     * gets the key -1 and sorts first.
     */
    private fun onItemMove(taskTypeSettings: List<TaskTypeSetting>) {
        /** Called when the user reorders the task types.
         * Update an order in Model to reorder the options on UI as required
         * If users cancel reordering and exit the fragment, keep the default task type settings order list in model
         * otherwise, update the modified task type settings order list model with the latest updates that user makes on UI */

        // NOTE: Order of the list takes precedence and there should be no additional filtering of data here like distinct list etc

        // If the custom order list is already set for review, use order from that custom order list instead
        val order : List<TaskTypeSetting> =
            // Map the order from latest list of taskTypeSettings with the items from custom order list
            viewModel.modifiedTaskTypeSettingsOrderList?.sortedBy { taskSetting ->
                taskTypeSettings.indexOfFirst { it.taskTypeId == taskSetting.taskTypeId }
            } ?: taskTypeSettings.map {
                // With no edits yet, the adapter items are copied so that later in-place color
                // edits do not change the adapter's objects.
                it.copy()
            }

        // Because the flag below compares the lists by equality, dragging back to the original
        // order with no color changes clears it.
        viewModel.modifiedTaskTypeSettingsOrderList = order

        // Flag whether the order now differs from the defaults
        viewModel.areTaskTypeSettingsModified.set(viewModel.modifiedTaskTypeSettingsOrderList != viewModel.defaultTaskTypeSettingsOrderList)
    }

    /**
     * Keep editing only dismisses the alert, while discard closes the screen and drops the edits.
     * With no context, nothing happens.
     */
    override fun goBack() {
        // If there are modifications detected on the task type list, show an alert dialog to confirm user whether to exit without saving
        if (viewModel.areTaskTypeSettingsModified.get()) {
            // Without a context, neither the dialog nor the close runs, so the screen stays open.
            val context = context ?: return
            context.showAlertDialog(
                title = getString(R.string.unsaved_changes),
                message = getString(R.string.selection_not_saved),
                positiveBtnText = getString(R.string.keep_editing),
                negativeBtnText = getString(R.string.discard_changes),
                positiveBtnListener = { alert -> alert.dismiss() },
                negativeBtnListener = { closeTaskTypeSettings() })
        } else {
            closeTaskTypeSettings()
        }
    }

    /**
     * Clears the shared state, so unsaved edits are lost and the next visit rebuilds the defaults
     * from the current plan.
     */
    private fun closeTaskTypeSettings() {
        // Reset the settings state when the user leaves this screen
        viewModel.areTaskTypeSettingsModified.set(false)
        viewModel.modifiedTaskTypeSettingsOrderList = null
        viewModel.defaultTaskTypeSettingsOrderList = null

        (activity as? ParentActivity)?.backOrClose()
    }

    /**
     * For courses where isThemisLLM is false, this returns a copy of the modified list, or null
     * when nothing was edited. Otherwise the first assignment-type entry is replaced, at the same
     * position, by one entry for every assignment type in StudyPlannerTaskType, each taking that
     * entry's name and color. For example, [Q, a1 purple, R] with assignment types a1, a2 and a3
     * becomes [Q, a1 purple, a2 purple, a3 purple, R].
     */
    private fun getUpdatedTaskTypeSettings() =
        if (CommonUtils.isThemisLLM(qBankId).not()) viewModel.modifiedTaskTypeSettingsOrderList?.toMutableList()
        else {
            /*
            This course supports a custom color for assignments.
            If a user changes the color of any assignment, it should be set as the custom color for all assignments.
            */
            viewModel.modifiedTaskTypeSettingsOrderList?.run {
                toMutableList().let { customOrder ->
                    val assignmentIndex = indexOfFirst {
                        // A null id is checked as 0.
                        StudyPlannerTaskType.isAssignmentTaskType(
                            it.taskTypeId ?: 0
                        )
                    }
                    // With no assignment entry, the list copy is returned unchanged.
                    if (assignmentIndex == -1) {
                        customOrder
                    } else {
                        val assignmentsWithPreferredColor =
                            StudyPlannerTaskType.entries.filter { task ->
                                StudyPlannerTaskType.isAssignmentTaskType(task.taskTypeId)
                            }.map { assignment ->
                                // Update color for this assignment
                                TaskTypeSetting(
                                    assignment.taskTypeId,
                                    customOrder[assignmentIndex].taskTypeName,
                                    customOrder[assignmentIndex].taskColor
                                )
                            }
                        // Remove existing assignment entry
                        customOrder.removeAt(assignmentIndex)
                        // Add back with preferred color
                        customOrder.addAll(assignmentIndex, assignmentsWithPreferredColor)
                        customOrder
                    }
                }

            }
        }

    companion object {
        /**
         * Passed to BaseFragmentData as this fragment's identifier.
         */
        const val TAG = "StudyPlannerTaskTypeSettingsFragment"
    }
}
