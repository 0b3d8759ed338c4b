package com.garritec.bean

import androidx.databinding.ObservableField
import com.garritec.util.QbankEnumsKotlin

/** One row of a multi-selection list: its id, its label and whether it is ticked. */
data class CommonMultiSelectionBean(
    val taskTypeId: Int,
    val name: String,
    val isChecked: ObservableField<QbankEnumsKotlin.CheckBoxCheckedState>
)
