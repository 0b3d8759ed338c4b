package com.garritec.bean

/**
 * unit info associated with a specific sub division level resource unit
 */
data class UnitInfo(
    val planTypeId: Int,
    val taskTypeId: Int,
    val paceTypeId: Int,
    val totalUnits: Int,
    val totalCompletedUnits: Int,
    val incompleteOverdueUnits: Int,
    val superDivisionId: Int?,
)
