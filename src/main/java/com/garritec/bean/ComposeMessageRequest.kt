/*
 * Immutable message payload; the data-class equals, hashCode and copy cover every field, including
 * the nested Student attributes.
 */
package com.garritec.bean

data class ComposeMessageRequest(
        val createdBy: Int,
        val departmentId: String,
        val isDraft: Boolean,
        val messageContent: String,
        val messageCenterId: String,
        val qBankId: Int,
        val senderName: String,
        val studentAttributes: Student,
        val title: String
)
