/*
 * Holds the sort options and the chosen one, both null until set.
 */
package com.garritec.bean.ui

class CombinedItemFilters {
    var sortByItems: List<SortByOption>? = null
    var selectedSortByOption: SortByOption? = null
}
