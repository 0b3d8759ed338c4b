/*
 * Dialog callback that closes the dialog it is given, nothing more.
 */
package com.garritec.ui.fragment

import android.content.DialogInterface

object AddObserversDismissListener: (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }

}
