/*
 * Dismiss callback that only closes the dialog it receives.
 */
package com.garritec.ui.fragment

import android.content.DialogInterface

object OverdueAdjustDismissListener: (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
