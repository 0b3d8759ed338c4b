package com.garritec.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models: holds the loading state that their screens' bindings show.
 */
open class BaseViewModelKotlin : ViewModel() {
    val isLoading = ObservableBoolean()
}
