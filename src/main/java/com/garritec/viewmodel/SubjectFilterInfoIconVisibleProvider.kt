/*
 * Supplies a new ObservableBoolean, initially false, for the subject filter info icon.
 */
package com.garritec.viewmodel

import androidx.databinding.ObservableBoolean

object SubjectFilterInfoIconVisibleProvider : Function0<ObservableBoolean> {
    override fun invoke(): ObservableBoolean {
        return ObservableBoolean(false)
    }
}
