/*
 * A dialog callback that only dismisses the dialog it is given.
 */
package com.garritec.ui.fragment

import android.content.DialogInterface

internal object DismissDialogNoUnusedQuestions : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = dialog.dismiss()
}
