package com.garritec.bean.ui

/** One sort order of a filters panel: its id and the label its radio button shows. */
class SortByOption(val id: Int = 0, val name: String? = null)
