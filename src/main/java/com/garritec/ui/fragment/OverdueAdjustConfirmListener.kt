/*
 * Confirm callback that closes the overdue-adjust dialog and, only when adjustable, requests plan
 * type options from the view model.
 */
package com.garritec.ui.fragment

import android.content.DialogInterface

class OverdueAdjustConfirmListener(
    private val isAdjustable: Boolean,
    private val fragment: StudyPlannerCalendarTasksListFragment
) : (DialogInterface) -> Unit {

  override fun invoke(dialog: DialogInterface) {
    dialog.dismiss()
    if (isAdjustable) {
      fragment.viewModel.getPlanTypeOptions()
    }
  }
}
