/*
 * Holds the state of a message compose screen and sends new or reply messages through the
 * repository. Subject attributes are fetched per department, with results and failures handed to
 * observers through single-shot events and handler methods. initializeApi must run before any send
 * or fetch, because the repository is created there.
 */
package com.garritec.viewmodel

import androidx.lifecycle.viewModelScope
import com.garritec.bean.ComposeMessageRequest
import com.garritec.bean.Department
import com.garritec.bean.MessageAttribute
import com.garritec.bean.Messages
import com.garritec.bean.RelevancyContentTypes
import com.garritec.bean.Student
import com.garritec.bean.SubjectAttribute
import com.garritec.bean.UserInfo
import com.garritec.extensions.foldResult
import com.garritec.repositories.MessageCenterRepository
import com.garritec.retrofit.RetrofitService
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ComposeMessageViewModel : BaseViewModelKotlin() {

    /**
     * Subject lists keyed by department id; an entry here lets getSubjectsByDepartmentId answer
     * without a network call.
     */
    internal val departmentSubjectsMap: MutableMap<String, List<SubjectAttribute>> = mutableMapOf()
    /**
     * Stays unset until initializeApi runs; any earlier send or fetch throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var messageRepository: MessageCenterRepository
    var departments: List<Department>? = null
    var userInfo: UserInfo? = null
    var messageToReply: Messages? = null
    var editorContent: MessageEditorContent = MessageEditorContent("")
    var isReply: Boolean = false
    val fetchSubjectsEvent = SingleLiveEvent<List<SubjectAttribute>>()
    val sendMessageSuccessEvent = SingleLiveEvent<Messages>()
    var selectedContentType: RelevancyContentTypes? = null
    var messageCenterId: String? = null
    var isMessageDirty: Boolean = false
    var selectedDepartment: Department? = null
    var selectedSubject: SubjectAttribute? = null

    fun initializeApi(retrofitService: RetrofitService) {
        messageRepository = MessageCenterRepository(retrofitService)
    }

    fun composeNewMessage(
        messageCenterId: String?, departmentId: String, qBankId: Int, createdBy: Int,
        senderName: String, title: String, messageContent: String,
        subjectAttribute: SubjectAttribute? = null, lectureTitle: String? = null,
        questionId: String? = null, relevancy: Int? = null
    ) {
        // A null center id returns quietly: nothing is sent, and no success or failure is
        // reported.
        if (messageCenterId == null) return

        viewModelScope.launch {
           // The request flow is cold, so the trailing collect() is what actually runs it. On
           // success, the returned department, if present, gets the selected department's id, or
           // an empty id when none is selected, before observers see the message.
           messageRepository.composeNewMessage(
               ComposeMessageRequest(
                   createdBy = createdBy,
                   departmentId = departmentId,
                   isDraft = false,
                   messageContent = messageContent,
                   messageCenterId = messageCenterId,
                   qBankId = qBankId,
                   senderName = senderName,
                   studentAttributes = subjectAttribute.toStudentAttribute(
                       lectureTitle, questionId, relevancy),
                   title = title
               )
           ).foldResult(
               { messageSent -> messageSent.department = messageSent.department?.copy(id = selectedDepartment?.id.orEmpty())
                   sendMessageSuccessEvent.postValue(messageSent) },
               { composeNewMessageFailed(it) }
           ).collect()
        }
    }

    fun composeReplyMessage(messageCenterId: String?, createdBy: Int, senderName: String, title: String,
                            messageContent: String, replyId: String, threadId: String) {
        // Same silent null guard as composeNewMessage.
        if (messageCenterId == null) return

        viewModelScope.launch {
            sendReplyMessage(createdBy, messageContent, messageCenterId, replyId, senderName, title, threadId)
        }
    }

    fun getSubjectsByDepartmentId(departmentId: String) {
        // Serve cached subjects for this department if already fetched
        val allDepartmentSubjects = departmentSubjectsMap[departmentId]
        // Any cached list counts as a hit, an empty one included, so that department is never
        // fetched again.
        if (allDepartmentSubjects != null) {
            fetchSubjectsEvent.postValue(allDepartmentSubjects)
            return
        }

        viewModelScope.launch {
            // On success the department id is passed along with the list to subjectsFetched;
            // errors go to subjectsFetchFailed.
            messageRepository.getCompositeMessageAttributes(departmentId).foldResult(
                { subjectsFetched(id = departmentId, subjects = it) },
                { subjectsFetchFailed(it) }
            ).collect()
        }
    }
}

/**
 * A null subject gives a default Student(). Otherwise the subject's id, type id and name become a
 * single MessageAttribute, and the lecture title, question id and relevancy pass through
 * unchanged, even when they are null.
 */
private fun SubjectAttribute?.toStudentAttribute(
    lectureTitle: String?,
    questionId: String?,
    relevancy: Int?
): Student {
    if (this == null) return Student()

    val messageAttribute = MessageAttribute(this.attributeId, this.attributeTypeId, this.attributeName)
    return Student(listOf(messageAttribute), lectureTitle, questionId, relevancy)
}
