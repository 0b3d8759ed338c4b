/*
 * Maps the integer question type codes 1, 2 and 3 to view kinds; the lookup returns null for any
 * other code.
 */
package com.garritec.customcontrol

enum class DynamicViewType(val viewTypeId: Int) {
    RADIO_BUTTON(1),
    CHECK_BOX(2),
    EDIT_TEXT(3);

    companion object {
        fun getDynamicViewType(viewTypeId: Int): DynamicViewType? {
            return entries.find { it.viewTypeId == viewTypeId }
        }
    }
}
