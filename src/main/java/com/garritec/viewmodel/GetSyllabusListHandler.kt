/*
 * Stores a pruned syllabus list on the view model, then either starts a test-date fetch or signals
 * that the list is ready.
 */
package com.garritec.viewmodel

import com.garritec.bean.Syllabus
import com.garritec.util.CommonUtils
import com.garritec.util.QbankEnums

class GetSyllabusListHandler(private val viewModel: SyllabusViewModel,
                             private val qBankId: Int) :
        (List<Syllabus>) -> Unit {
    override fun invoke(syllabusList: List<Syllabus>) {
        // Prune sections of content type 2 that have no MCQ question mode
        viewModel.sectionList = viewModel.getPrunedList(syllabusList.toMutableList()) {
            it.contentTypeId == 2 && it.questionModes?.mcq == null
        }
        // When an MPRE qbank has the automatic popup enabled, the completion event is not called
        // here, and handout paths are updated only on the other branch.
        if (qBankId == QbankEnums.QBANK_ID.MPRE.qbankId &&
                viewModel.shouldShowTestDatePopupAutomatically) {
            viewModel.getTestDates(qBankId)
        } else {
            if (CommonUtils.isThemisLLM(qBankId)) {
                viewModel.updateHandOutPaths()
            }
            viewModel.onSyllabusListFetched.call()
        }
    }
}
