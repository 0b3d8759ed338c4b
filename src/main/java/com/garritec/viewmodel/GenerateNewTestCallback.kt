/*
 * Handles the result of generating a new test for a study planner task and stores it on the view
 * model. A positive test id leads to a start date update and a fetch of the full test. Any other
 * id is routed to one of three view model signals.
 */
package com.garritec.viewmodel

import androidx.lifecycle.viewModelScope

import com.garritec.bean.GeneratedTest
import com.garritec.bean.UpdateStudyTaskRequest
import com.garritec.bean.UserTask
import com.garritec.customcontrol.exceptions.ExceptionHandler
import com.garritec.util.CustomException
import com.garritec.util.QbankEnums
import com.garritec.util.QbankEnumsKotlin

import kotlinx.coroutines.launch

class GenerateNewTestCallback(private val viewModel: StudyPlannerViewModel,
                              private val topLevelProduct: QbankEnums.TopLevelProduct,
                              private val isTablet: Boolean, private val qbankId: Int,
                              private val formId: Int, private val userTask: UserTask, private val questionModes: String,
                              private val updateStudyTaskRequest: UpdateStudyTaskRequest) : Function1<GeneratedTest, Unit> {
    override fun invoke(generatedTest: GeneratedTest) {
        viewModel.generatedTest = generatedTest
        if (generatedTest.testId > 0) {
            // launch returns at once, so getTest below runs without waiting for the start date
            // update to finish.
            viewModel.viewModelScope.launch {
                viewModel.updateEnhancedStudyTaskStartDate(updateStudyTaskRequest)
            }
            // The triple carries the task's unique id, its matching syllabus type id and false.
            viewModel.getTest(generatedTest.testId, topLevelProduct, isTablet, qbankId, formId,
                    Triple(userTask.subscriptionTaskUniqueId,
                            QbankEnumsKotlin.StudyPlannerTaskType.getCorrespondingSyllabusTypeId(userTask.taskTypeId), false))
        } else {
            if (userTask.taskTypeId == QbankEnumsKotlin.StudyPlannerTaskType.ASSIGNMENT.taskTypeId) {
                viewModel.summativeAssessmentPopUpEvent.postValue(Unit)
            } else if (questionModes == "1") {
                val pair = Pair(userTask, updateStudyTaskRequest)
                viewModel.onAllUnusedQuestionsAttempted.postValue(pair)
            } else {
                val customException = CustomException("Error in creating test")
                viewModel.setException(ExceptionHandler.handleException(customException))
            }
        }
    }
}
