/*
 * An immutable data class, so equality and hashing compare all three properties.
 */
package com.garritec.bean

data class MessageAttribute(
        val attributeId: Int,
        val attributeTypeId: Int,
        val attributeName: String?
)
