/*
 * Supplies the state and data-binding adapters for a screen where the user picks a study plan
 * type. The layout binds the options list, the selected plan id, the checked task types and the
 * study pace into the static adapters. Those adapters show a plan's card when the list holds that
 * plan type, and write an hour total for a plan. The total adds up the remaining work of the
 * checked task types in the selected subjects.
 */
package com.garritec.viewmodel

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.garritec.bean.StudyPlanTypeOption
import com.garritec.bean.SuperDivisionFilter
import com.garritec.extensions.visible
import com.garritec.util.QbankEnumsKotlin
import kotlin.jvm.JvmStatic
import kotlin.math.ceil

class StudyPlannerChooseYourPlanTypeViewModel :  BaseViewModelKotlin(){

    /**
     * Adapters only read this list, so bound views see a change only when the binding passes in
     * the new list again.
     */
    var studyPlanTypeOptionsList: List<StudyPlanTypeOption> = listOf()

    val selectedPlanTypeId: ObservableInt by lazy {
        ObservableInt()
    }

    /**
     * Outer key is plan type id; inner map goes from task type id to checked flag. setPlanDuration
     * counts only entries equal to true, so missing ids count as unchecked.
     */
    val checkedTaskTypeOptionsMap: ObservableArrayMap<Int, HashMap<Int, Boolean>> by lazy {
        ObservableArrayMap<Int, HashMap<Int, Boolean>>()
    }

    /**
     * Kept separately for each plan type, so expanding one description does not affect the others.
     */
    val isCurriculumPlanDescriptionExpanded: ObservableBoolean by lazy {
        ObservableBoolean()
    }

    val isFlexPlanDescriptionExpanded: ObservableBoolean by lazy {
        ObservableBoolean()
    }

    val isCustomPlanDescriptionExpanded: ObservableBoolean by lazy {
        ObservableBoolean()
    }

    companion object {
        /**
         * Only ever makes the card visible and never hides it. A null list, or no option with this
         * plan type, leaves the view as it was, because the return in the inline run exits the
         * adapter.
         */
        @BindingAdapter("android:curriculumPlanCardViewVisibility")
        @JvmStatic
        fun setCurriculumPlanCardViewVisibility(curriculumPlanCardView: View, studyPlanTypeOptionsList: List<StudyPlanTypeOption>?) {
            studyPlanTypeOptionsList?.run {
                firstOrNull{it.planTypeId == QbankEnumsKotlin.StudyPlannerPlanTypeOptions.CURRICULUM_PLAN.planTypeId} ?: return
                curriculumPlanCardView.visible()
            }
        }

        @BindingAdapter("android:flexPlanCardViewVisibility")
        @JvmStatic
        fun setFlexPlanCardViewVisibility(flexPlanCardView: View, studyPlanTypeOptionsList: List<StudyPlanTypeOption>?) {
            studyPlanTypeOptionsList?.run {
                firstOrNull{it.planTypeId == QbankEnumsKotlin.StudyPlannerPlanTypeOptions.FLEX_PLAN.planTypeId} ?: return
                flexPlanCardView.visible()
            }
        }

        @BindingAdapter("android:customPlanCardViewVisibility")
        @JvmStatic
        fun setCustomPlanCardViewVisibility(customPlanCardView: View, studyPlanTypeOptionsList: List<StudyPlanTypeOption>?) {
            studyPlanTypeOptionsList?.run {
                firstOrNull{it.planTypeId == QbankEnumsKotlin.StudyPlannerPlanTypeOptions.CUSTOM_PLAN.planTypeId} ?: return
                customPlanCardView.visible()
            }
        }

        /**
         * Binding reruns this whenever any of the four attributes changes. A plan id missing from
         * the list returns early and leaves the old text in place.
         */
        @BindingAdapter(value = ["studyPace", "planTypeId", "studyPlanTypeOptionsList", "checkedTaskTypeOptionsMap"])
        @JvmStatic
        fun setPlanDuration(textView: TextView, studyPace: HashMap<String, Double>?, planTypeId: Int,
                            studyPlanTypeOptionsList: List<StudyPlanTypeOption>?,
                            checkedTaskTypeOptionsMap: ObservableArrayMap<Int, HashMap<Int, Boolean>>?) {
            studyPlanTypeOptionsList?.run {
                val studyPlanTypeOptions = firstOrNull{ it.planTypeId == planTypeId } ?: return
                var totalDuration = 0
                studyPlanTypeOptions.taskTypeOptions?.let {
                    it.filter { taskTypeOptions ->
                        checkedTaskTypeOptionsMap?.get(planTypeId)?.get(taskTypeOptions.taskTypeId) == true
                    }.forEach { taskTypeOptions ->
                        val totalTimeForTaskType = taskTypeOptions.unitsInfo?.let { unitsInfo ->
                            unitsInfo.filter { unitInfo ->
                                unitInfo.taskTypeId == taskTypeOptions.taskTypeId &&
                                        isSubjectSelected(unitInfo.superDivisionId, studyPlanTypeOptions.userStudyPlan.settings.superDivisionFilters)
                            }.sumOf {
                                // Remaining units are total minus completed minus incomplete
                                // overdue, floored at zero. For example, 10, 3 and 2 give 5. A
                                // null pace falls back to the plan's default pace, and the summed
                                // minutes are then turned into hours.
                                StudyPlannerViewModel.calculateTotalNumberOfMinutes(
                                    it.paceTypeId, ((it.totalUnits - it.totalCompletedUnits - it.incompleteOverdueUnits).coerceAtLeast(0)).toDouble(),
                                    studyPace ?: studyPlanTypeOptions.defaultPace, false)
                            } / 60.0
                        } ?: 0.0
                        // Rounded up per task type, so 1.2h and 0.5h give 2 + 1 = 3, not ceil(1.7)
                        // = 2.
                        totalDuration += ceil(totalTimeForTaskType).toInt()
                    }
                }
                // Produces text such as "3h", or "0h" when no task type is checked.
                textView.text = String.format("%sh", totalDuration)
            }
        }

        /**
         * Needs a selected filter with the same id. An empty filter list therefore makes the
         * subject unselected, unlike a null one.
         */
        private fun isSubjectSelected(
            superDivisionId: Int?,
            superDivisionFilters: List<SuperDivisionFilter>?
        ): Boolean {
            return superDivisionId?.let {
                superDivisionFilters?.any { filter ->
                    filter.selected && filter.id == superDivisionId
                } ?: true // If no filters are present, treat it as selected
            } ?: true // If superDivisionId is null, treat it as selected
        }
    }
}
