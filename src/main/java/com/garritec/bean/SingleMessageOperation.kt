package com.garritec.bean

import com.garritec.util.QbankEnumsKotlin

/** One message and the operation (read, unread, delete...) to apply to it. */
data class SingleMessageOperation(
        val message: Messages,
        val operationType: QbankEnumsKotlin.MessageOperationType
)
