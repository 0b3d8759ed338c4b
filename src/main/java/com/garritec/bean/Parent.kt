/*
 * Implementers supply a possibly null childList and the isInitiallyExpanded flag, both read-only.
 */
package com.garritec.bean

/** A parent row of an expandable list: its children and whether it starts expanded. */
interface Parent<T> {
    val childList: List<T>?

    val isInitiallyExpanded: Boolean
}
