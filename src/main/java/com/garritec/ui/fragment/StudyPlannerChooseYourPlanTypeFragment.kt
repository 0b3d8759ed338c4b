/*
 * Lets the user pick a study plan type and, for some types, which task types to include, then
 * builds the user plan on the shared StudyPlannerViewModel and moves to the next planner screen.
 * onViewCreated wires a fragment-scoped view model for screen state and an activity-scoped planner
 * view model, registers observers, then either loads the default plan and tasks or re-emits
 * onActivePlanFetchedResult. That observer opens the calendar task list when an active plan exists
 * outside a SWITCH action; otherwise it fetches or re-emits the plan type options, whose observer
 * builds the views or goes straight to getting started. Checked task types live in a map of plan
 * type id to (task type id to checked), which updateUserPlanObject turns into the plan's task type
 * ids.
 */
package com.garritec.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.garritec.R
import com.garritec.bean.TaskTypeOption
import com.garritec.bean.UserPlanSettings
import com.garritec.bean.UserStudyPlan
import com.garritec.databinding.FragmentStudyPlannerChooseYourPlanTypeBinding
import com.garritec.databinding.StudyPlannerTaskTypeViewItemLayoutBinding
import com.garritec.extensions.*
import com.garritec.ui.activity.ParentActivity
import com.garritec.util.CommonUtils
import com.garritec.util.QBankStringResourceProvider
import com.garritec.util.QbankEnums.TopLevelProduct
import com.garritec.util.QbankEnumsKotlin.StudyPlannerPlanTypeOptions
import com.garritec.viewmodel.StudyPlannerChooseYourPlanTypeViewModel
import com.garritec.viewmodel.StudyPlannerViewModel
import java.util.HashMap

/**
 * Fragment for selecting a study plan type
 */
class StudyPlannerChooseYourPlanTypeFragment: Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentStudyPlannerChooseYourPlanTypeBinding
    private lateinit var chooseYourPlanTypeViewModel: StudyPlannerChooseYourPlanTypeViewModel
    private lateinit var studyPlannerViewModel: StudyPlannerViewModel
    /**
     * Set to true after the options observer has gone to getting started once, so that the next
     * options result, such as one fired on return, closes this screen instead of navigating
     * forward again.
     */
    private var skippedToGettingStarted = false

    companion object {
        const val TAG = "StudyPlannerChooseYourPlanTypeFragment"

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns no view when the application context is missing; Android then skips
        // onViewCreated, so the lateinit fields are never touched.
        activity?.qBankApplicationContext() ?: return null
        binding = FragmentStudyPlannerChooseYourPlanTypeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.run {
            hideAllToolbarOptions()
            updateCurrentFragmentTag(TAG)
            val studyPlannerHeaderTitleResId = QBankStringResourceProvider.getStudyPlannerHeaderTitleResId(getQBankId())

            updateToolbarTitle(resources.getString(studyPlannerHeaderTitleResId))
            // Scoped to this fragment, so the selection, expansion and checkbox state outlive view
            // recreation but are not shared with other planner screens.
            chooseYourPlanTypeViewModel =
                ViewModelProviders.of(this@StudyPlannerChooseYourPlanTypeFragment).get(StudyPlannerChooseYourPlanTypeViewModel::class.java)
            // Scoped to the activity, so the loaded plan, options and planSettingAction are shared
            // with the other planner fragments.
            studyPlannerViewModel =
                ViewModelProviders.of(this@run).get(StudyPlannerViewModel::class.java)
            // The service has to be set before the fetch calls below.
            qBankApplicationContext()?.retrofitApiService?.let { studyPlannerViewModel.initializeService(it) }
            // Observers are registered before the fetch or re-emission so that the result reaches
            // them.
            addObservers()
            // If a plan was loaded earlier, the cached data is reused by emitting Unit, which runs
            // the same observer path as a fresh fetch.
            if (studyPlannerViewModel.studyPlanAndTasks == null) {
                studyPlannerViewModel.getDefaultPlanAndTasks()
            } else {
                studyPlannerViewModel.onActivePlanFetchedResult.value = Unit
            }
        }

    }

    private fun addObservers() {
        // Hides the loading view on any emission but only shows a dialog for a non-null exception.
        studyPlannerViewModel.exception.observe(viewLifecycleOwner, Observer {
            binding.loadingLayout.gone()
            it?.run {
                activity.getValidContext()?.showExceptionAlertDialog(this)
            }
        })

        // The fragment view model gets the planner's option list here; setUpViews and the click
        // handlers read only the fragment copy.
        studyPlannerViewModel.onPlanTypeOptionsListFetchedResult.observe(viewLifecycleOwner, {
            chooseYourPlanTypeViewModel.studyPlanTypeOptionsList = studyPlannerViewModel.studyPlanTypeOptionsList
            val qbankId = requireActivity().getQBankId()
            // When CommonUtils.isThemisLLM holds and only the curriculum plan is offered, no
            // choice is shown: the first result navigates forward and a later one closes the
            // screen.
            if (CommonUtils.isThemisLLM(qbankId) && studyPlannerViewModel.isOnlyCurriculumPlanAvailable()) {
                // On return from the getting started screen this screen is left as well.
                if (skippedToGettingStarted) (activity as? ParentActivity)?.backOrClose()
                else navigateToGettingStartedFragment()
                skippedToGettingStarted = true
                binding.loadingLayout.gone()
            } else setUpViews()
        })

        // Example: an existing active plan with an action other than SWITCH goes straight to the
        // calendar; with SWITCH, or with no active plan, the user chooses a plan type.
        studyPlannerViewModel.onActivePlanFetchedResult.observe(viewLifecycleOwner, {
            if (studyPlannerViewModel.studyPlanAndTasks?.userPlan != null && studyPlannerViewModel.planSettingAction != StudyPlannerViewModel.PlanSettingAction.SWITCH) {
                navigateToCalendarTasksListFragment()
                binding.loadingLayout.gone()
            } else {
                // Options are fetched once; later passes re-emit the cached list.
                if (studyPlannerViewModel.studyPlanTypeOptionsList.isEmpty())
                    studyPlannerViewModel.getPlanTypeOptions()
                else studyPlannerViewModel.onPlanTypeOptionsListFetchedResult.value = Unit
            }
        })
    }

    private fun setUpViews() {
        if (context?.isTablet() == true) setLayoutSizeForTablet()

        binding.viewModel = chooseYourPlanTypeViewModel
        val activePlanPace = studyPlannerViewModel.studyPlanAndTasks?.userPlan?.settings?.pace
        binding.studyPace = activePlanPace
        binding.loadingLayout.gone()
        binding.scrollView.visible()
        binding.btnGetStarted.visible()


        setUpClickEvents()

        // Must run before the task type views are built, because addViewForTaskTypes reads each
        // checkbox's state from this map.
        setUpCheckedTaskStatusMap()

        // On the first option, with nothing selected yet (0), the default selection is the user
        // plan's type or else the first option's type.
        chooseYourPlanTypeViewModel.studyPlanTypeOptionsList.forEachIndexed { index, studyPlanTypeOption ->
            if (index == 0 && chooseYourPlanTypeViewModel.selectedPlanTypeId.get() == 0) {
                chooseYourPlanTypeViewModel.selectedPlanTypeId.set(studyPlannerViewModel.userPlan?.planTypeId ?: studyPlanTypeOption.planTypeId)
            }
            studyPlanTypeOption.taskTypeOptions?.run {
                // Curriculum task types go into the curriculum container; every other plan type
                // with task types goes into the flex container.
                val layoutToBeUsed = if (studyPlanTypeOption.planTypeId == StudyPlannerPlanTypeOptions.CURRICULUM_PLAN.planTypeId)
                    binding.taskTypeOptionsLayoutForCurriculum else binding.taskTypeOptionsLayoutForFlex
                populateViewsForTaskTypes(layoutInflater, layoutToBeUsed,
                    studyPlanTypeOption.planTypeId, this)
            }
            when(studyPlanTypeOption.planTypeId) {
                StudyPlannerPlanTypeOptions.CURRICULUM_PLAN.planTypeId -> binding.txtCurriculumPlan.text = studyPlanTypeOption.planTypeName
                StudyPlannerPlanTypeOptions.FLEX_PLAN.planTypeId -> binding.txtFlexPlan.text = studyPlanTypeOption.planTypeName
                StudyPlannerPlanTypeOptions.CUSTOM_PLAN.planTypeId -> binding.txtCustomPlan.text = studyPlanTypeOption.planTypeName
            }
        }
    }

    private fun setUpCheckedTaskStatusMap() {
        // Returns early when the map is already filled, so a recreated view keeps the user's
        // choices. The custom plan gets no entry; every task type of the other plans starts
        // checked, e.g. flex with task types 3 and 5 gives {flexId: {3: true, 5: true}}.
        if (chooseYourPlanTypeViewModel.checkedTaskTypeOptionsMap.isNotEmpty()) return
        chooseYourPlanTypeViewModel.studyPlanTypeOptionsList.forEach { studyPlanTypeOption->
            if (studyPlanTypeOption.planTypeId != StudyPlannerPlanTypeOptions.CUSTOM_PLAN.planTypeId) {
                val checkedTaskTypeIdsMap = HashMap<Int, Boolean>()
                chooseYourPlanTypeViewModel.checkedTaskTypeOptionsMap[studyPlanTypeOption.planTypeId] = checkedTaskTypeIdsMap
                studyPlanTypeOption.taskTypeOptions?.forEach { taskTypeOption ->
                    chooseYourPlanTypeViewModel.checkedTaskTypeOptionsMap[studyPlanTypeOption.planTypeId]?.put(taskTypeOption.taskTypeId, true)
                }
            }
        }
    }

    /**
     * On tablets the main layout and the button get the width returned by getScaledWidth(0.7).
     */
    private fun setLayoutSizeForTablet(){
        context?.run {
            binding.studyPlannerMainLayout.layoutParams.width = getScaledWidth(0.7)
            binding.btnGetStarted.layoutParams.width = getScaledWidth(0.7)
        }
    }

    private fun setUpClickEvents() {
        binding.curriculumPlanTypeCardView.setOnClickListener(this)
        binding.flexPlanTypeCardView.setOnClickListener(this)
        binding.customPlanTypeCardView.setOnClickListener(this)

        binding.curriculumPlanHideLayout.setOnClickListener(this)
        binding.flexPlanHideLayout.setOnClickListener(this)

        binding.btnCurriculumPlan.setOnClickListener(this)
        binding.btnFlexPlan.setOnClickListener(this)
        binding.btnCustomPlan.setOnClickListener(this)

        binding.btnGetStarted.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (view == null) return
        when(view.id) {
            binding.btnCurriculumPlan.id, binding.btnFlexPlan.id, binding.btnCustomPlan.id
                -> setSelectedPlanTypeOption(view.id)
            binding.curriculumPlanTypeCardView.id, binding.flexPlanTypeCardView.id, binding.customPlanTypeCardView.id
                -> setExpandedPlanTypeOption(view.id)
            // The hide layouts consume the click with no action; without this branch they would
            // fall to the else branch and cast their tag to Int.
            binding.curriculumPlanHideLayout.id, binding.flexPlanHideLayout.id -> return
            binding.btnGetStarted.id -> {
                // The custom plan needs no checked task type; any other plan type needs at least
                // one before continuing.
                if (chooseYourPlanTypeViewModel.selectedPlanTypeId.get() != StudyPlannerPlanTypeOptions.CUSTOM_PLAN.planTypeId
                    && !isAtLeastOnePlanTypeSelected(chooseYourPlanTypeViewModel.selectedPlanTypeId.get())) {
                    activity?.run {
                        showAlertDialog("No tasks are selected",
                            "You must select at least one task ",
                            positiveBtnText = "Ok")
                    }

                    return
                } else {
                    navigateToGettingStartedFragment()
                }
            }
            else -> {
                // Task type checkbox: its id is the task type id and its tag is the plan type id
                val selectedTaskTypePlaType = view.tag as Int
                // Only task type checkboxes reach here, since addViewForTaskTypes gives them their
                // task type id as view id and an Int tag.
                updateTheCheckboxStatus(view.id, selectedTaskTypePlaType)
            }
        }
    }

    /**
     * Maps the clicked button to a plan type id; any id other than the curriculum and flex buttons
     * means custom.
     */
    private fun setSelectedPlanTypeOption(viewId: Int) {
        chooseYourPlanTypeViewModel.selectedPlanTypeId.set(
            when (viewId) {
                binding.btnCurriculumPlan.id -> StudyPlannerPlanTypeOptions.CURRICULUM_PLAN.planTypeId
                binding.btnFlexPlan.id -> StudyPlannerPlanTypeOptions.FLEX_PLAN.planTypeId
                else -> StudyPlannerPlanTypeOptions.CUSTOM_PLAN.planTypeId
            }
        )
    }

    /**
     * Each card click flips its own description flag, so a second click collapses the card again.
     */
    private fun setExpandedPlanTypeOption(viewId: Int) {
        when (viewId) {
            binding.curriculumPlanTypeCardView.id -> {
                chooseYourPlanTypeViewModel.isCurriculumPlanDescriptionExpanded.set(!chooseYourPlanTypeViewModel.isCurriculumPlanDescriptionExpanded.get())
            }
            binding.flexPlanTypeCardView.id -> {
                chooseYourPlanTypeViewModel.isFlexPlanDescriptionExpanded.set(!chooseYourPlanTypeViewModel.isFlexPlanDescriptionExpanded.get())
            }
            binding.customPlanTypeCardView.id -> {
                chooseYourPlanTypeViewModel.isCustomPlanDescriptionExpanded.set(!chooseYourPlanTypeViewModel.isCustomPlanDescriptionExpanded.get())
            }
        }
    }

    /**
     * True when any task type of the given plan is checked; false when none is or when the plan
     * has no entry, as for custom.
     */
    private fun isAtLeastOnePlanTypeSelected(selectedPlanTypeId: Int): Boolean{
        chooseYourPlanTypeViewModel.checkedTaskTypeOptionsMap[selectedPlanTypeId]?.let { checkedTaskTypeOptionsMap->
            checkedTaskTypeOptionsMap.values.forEach {
                if (it) return true
            }
        }
        return false
    }


    private fun navigateToGettingStartedFragment() {
        activity?.run {
            getValidFragmentManager()?.run {
                // The plan is updated before the transaction so the getting-started screen reads
                // the current selection; it is only updated when a fragment manager is available.
                updateUserPlanObject()
                beginTransaction()
                    .setDefaultAnimations()
                    .replace(R.id.container_body,
                        StudyPlannerGettingStartedFragment(),
                        "StudyPlannerGettingStartedFragment")
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun navigateToCalendarTasksListFragment() {
        activity?.run {
            getValidFragmentManager()?.run {
                activity?.qBankApplicationContext()?.run {
                    // Clears the cached division lists on the application context before the
                    // calendar screen opens.
                    if (divisionsList != null) divisionsList = null
                    if (freeTrialDivisionsList != null) freeTrialDivisionsList = null
                }

                // Not added to the back stack, so the calendar replaces this screen outright.
                beginTransaction()
                    .replace(R.id.container_body, StudyPlannerCalendarTasksListFragment(), "StudyPlannerCalendarTasksListFragment")
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * populate views for different task types from  task type option list
     */
    private fun populateViewsForTaskTypes(inflater: LayoutInflater,
                                          parentLayout: ViewGroup,
                                          studyPlanTypeId: Int,
                                          taskTypeOptionList: List<TaskTypeOption>) {
        taskTypeOptionList.forEach {
            addViewForTaskTypes(inflater, parentLayout, it, studyPlanTypeId)
        }
    }

    /**
     * Add single view of the task type option
     */
    private fun addViewForTaskTypes(inflater: LayoutInflater,
                                    parentLayout: ViewGroup,
                                    taskTypeOption: TaskTypeOption,
                                    studyPlanTypeId: Int) {
        // Inflated without a parent; the container's layout params apply when it is added below.
        val view = inflater.inflate(R.layout.study_planner_task_type_view_item_layout, null)
        val checkboxView = view.findViewById<CheckBox>(R.id.taskTypeOptionCheckBox)
        val taskTypeOptionItemBinding = StudyPlannerTaskTypeViewItemLayoutBinding.bind(view)
        // Outside MCAT, curriculum task types show a check mark instead of a checkbox.
        if (CommonUtils.getTopLevelProduct(context) != TopLevelProduct.MCAT && studyPlanTypeId == StudyPlannerPlanTypeOptions.CURRICULUM_PLAN.planTypeId) {
            view.findViewById<View>(R.id.checkMarkIcon).visible()
        }
        taskTypeOptionItemBinding.planTypeId = studyPlanTypeId
        taskTypeOptionItemBinding.selectedPlanTypeId = chooseYourPlanTypeViewModel.selectedPlanTypeId
        // Checkboxes appear for flex task types, and for curriculum task types only under MCAT.
        if ((studyPlanTypeId == StudyPlannerPlanTypeOptions.FLEX_PLAN.planTypeId) ||
            (CommonUtils.getTopLevelProduct(checkboxView.context) == TopLevelProduct.MCAT && studyPlanTypeId == StudyPlannerPlanTypeOptions.CURRICULUM_PLAN.planTypeId)) {
            checkboxView.visible()

            // The id and tag are what onClick and updateTheCheckboxStatus use to find the task
            // type and its plan type.
            checkboxView.id = taskTypeOption.taskTypeId
            checkboxView.tag = studyPlanTypeId
            // A missing plan or task type entry shows as unchecked.
            checkboxView.isChecked = chooseYourPlanTypeViewModel.checkedTaskTypeOptionsMap[studyPlanTypeId]?.get(taskTypeOption.taskTypeId) == true
            checkboxView.setOnClickListener(this)
        }
        view.findViewById<TextView>(R.id.txtTaskTypeName).text = taskTypeOption.taskTypeName

        parentLayout.addView(view)
    }

    /**
     * Update the checkbox status of task type option
     */
    private fun updateTheCheckboxStatus(taskTypeOptionId: Int, selectedTaskTypePlaType: Int) {
        // Acts only if the plan type lists a task type with this id. The plan's map is rebuilt
        // with the clicked entry flipped and then replaces the old one, e.g. {3: true, 5: true}
        // with 5 clicked becomes {3: true, 5: false}.
        chooseYourPlanTypeViewModel.studyPlanTypeOptionsList.find { it.planTypeId == selectedTaskTypePlaType }?.taskTypeOptions?.filter { it.taskTypeId == taskTypeOptionId }?.run {
            forEach {
                val checkedStatus = chooseYourPlanTypeViewModel.checkedTaskTypeOptionsMap[selectedTaskTypePlaType]?.get(taskTypeOptionId)
                val modifiedStatusMap = HashMap<Int, Boolean>()
                checkedStatus?.let {
                    chooseYourPlanTypeViewModel.checkedTaskTypeOptionsMap[selectedTaskTypePlaType]?.forEach { entry->
                        if (entry.key == taskTypeOptionId) {
                            modifiedStatusMap[entry.key] = !checkedStatus
                        } else {
                            modifiedStatusMap[entry.key] = entry.value
                        }
                    }
                }
                chooseYourPlanTypeViewModel.checkedTaskTypeOptionsMap[selectedTaskTypePlaType] = modifiedStatusMap
            }
        }
    }

    private fun updateUserPlanObject() {
        val qbankId = activity?.getQBankId() ?: 0
        // In the single-curriculum case the first option's type is used whatever the on-screen
        // selection is.
        var selectedStudyPlanType = if (CommonUtils.isThemisLLM(qbankId) && studyPlannerViewModel.isOnlyCurriculumPlanAvailable()) {
            studyPlannerViewModel.studyPlanTypeOptionsList[0].planTypeId
        } else chooseYourPlanTypeViewModel.selectedPlanTypeId.get()

        // Stays null if no option has the selected type id; the default pace step below then does
        // nothing.
        studyPlannerViewModel.selectedStudyPlanTypeOption = studyPlannerViewModel.studyPlanTypeOptionsList.firstOrNull { it.planTypeId == selectedStudyPlanType }

        var taskTypeIds: MutableList<Int>? = null

        // A missing plan is created fresh, except under SWITCH, where the active plan from
        // studyPlanAndTasks is reused and edited.
        if (studyPlannerViewModel.userPlan == null) {
            studyPlannerViewModel.userPlan = if (studyPlannerViewModel.planSettingAction != StudyPlannerViewModel.PlanSettingAction.SWITCH)
                UserStudyPlan(settings = UserPlanSettings()) else studyPlannerViewModel.studyPlanAndTasks?.userPlan
        }
        studyPlannerViewModel.subjectsList.clear()
        studyPlannerViewModel.userPlan?.run {
            planTypeId = selectedStudyPlanType
            // Keeps only the checked ids, e.g. {3: true, 5: false} gives [3]; the custom plan has
            // no map entry, so its list is null.
            taskTypeIds = chooseYourPlanTypeViewModel.checkedTaskTypeOptionsMap[selectedStudyPlanType]?.filter { it.value }?.map { it.key }?.toMutableList()
            // In the single-curriculum case the checkbox map is ignored and every task type id of
            // every option is sent.
            if (CommonUtils.isThemisLLM(activity?.getQBankId() ?: 0) && studyPlannerViewModel.isOnlyCurriculumPlanAvailable()) {
                val allTaskTypeIds: MutableList<Int> = mutableListOf()
                chooseYourPlanTypeViewModel.studyPlanTypeOptionsList.forEach {
                    allTaskTypeIds.addAll(it.taskTypeOptions?.map { it.taskTypeId } ?: emptyList())
                }
                taskTypeIds = allTaskTypeIds.toMutableList()
            }
            settings.taskTypeIds = taskTypeIds
            // Fills the pace from a copy of the option's default only when it is null or empty, so
            // an existing pace is kept.
            if (settings.pace == null || settings.pace?.isEmpty() == true) {
                studyPlannerViewModel.selectedStudyPlanTypeOption?.defaultPace?.let { settings.pace = HashMap(it) }
            }
        }
    }

}
