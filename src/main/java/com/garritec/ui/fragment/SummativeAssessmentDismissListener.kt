/*
 * Callback that only closes the dialog it is handed.
 */
package com.garritec.ui.fragment

import android.content.DialogInterface

object SummativeAssessmentDismissListener : (DialogInterface) -> Unit {
  override fun invoke(dialog: DialogInterface) {
    dialog.dismiss()
  }
}
