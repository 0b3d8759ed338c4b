/*
 * Extension functions that finish ComposeMessageViewModel's server calls: failures go to the base
 * handleException, replies post their outcome, and fetched subjects are cached and then posted.
 */
package com.garritec.viewmodel

import com.garritec.bean.ReplyMessageRequest
import com.garritec.bean.SubjectAttribute
import com.garritec.extensions.foldResult
import kotlinx.coroutines.flow.collect

// Results of ComposeMessageViewModel's calls

internal fun ComposeMessageViewModel.composeNewMessageFailed(throwable: Throwable) {
    handleException(throwable)
}

internal suspend fun ComposeMessageViewModel.sendReplyMessage(
    createdBy: Int, messageContent: String, messageCenterId: String, replyId: String,
    senderName: String, title: String, threadId: String
) {
    // Suspends until the flow completes; collect() is what runs it, posting the result or routing
    // the error to composeNewMessageFailed.
    messageRepository.replyMessage(
        ReplyMessageRequest(createdBy, messageContent, messageCenterId, replyId, senderName, title, threadId)
    ).foldResult(
        { sendMessageSuccessEvent.postValue(it) },
        { composeNewMessageFailed(it) }
    ).collect()
}

// Subjects are cached per department once fetched
internal fun ComposeMessageViewModel.subjectsFetched(id: String, subjects: List<SubjectAttribute>) {
    // A second fetch for the same department replaces the cached list.
    departmentSubjectsMap[id] = subjects
    fetchSubjectsEvent.postValue(subjects)
}

internal fun ComposeMessageViewModel.subjectsFetchFailed(throwable: Throwable) {
    handleException(throwable)
}
