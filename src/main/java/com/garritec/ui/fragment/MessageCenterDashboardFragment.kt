/*
 * Runs the whole message centre in one fragment by swapping the contents of a single frame.
 * showList, showDetails and showCompose each clear content, set the header's title and action, and
 * enable or disable the back callback. The list fetch returns the message centre id that mark and
 * send later pass to the server, so showList runs first. ComposeMessageViewModel, scoped to this
 * fragment, keeps that id, the departments, the draft and the compose choices. It reports sends,
 * subjects and errors through the events observed in onViewCreated.
 */
package com.garritec.ui.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garritec.R
import com.garritec.bean.Department
import com.garritec.bean.Messages
import com.garritec.bean.SubjectAttribute
import com.garritec.config.QbankApplication
import com.garritec.databinding.FragmentComposeMessageBinding
import com.garritec.databinding.FragmentMessageDetailsBinding
import com.garritec.databinding.ItemDropdownTextFieldBinding
import com.garritec.extensions.showAlertDialog
import com.garritec.extensions.showExceptionAlertDialog
import com.garritec.extensions.shortToast
import com.garritec.extensions.updateToolbarTitle
import com.garritec.repositories.SubscriptionRepository
import com.garritec.util.CommonUtils
import com.garritec.viewmodel.ComposeMessageViewModel
import com.garritec.viewmodel.MessageEditorContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * The course's message centre, opened by the toolbar's message button
 * (SubscriptionActivity.setUpMessageCenterIcon): the student's messages (GetMessageCenterInfo), a
 * message's details (fragment_message_details) with reply, mark as unread and archive, and a new
 * message or a reply (fragment_compose_message, sent through ComposeMessageViewModel).
 */
class MessageCenterDashboardFragment : Fragment() {

    companion object {
        private const val BASE_URL = "https://gateway-api.example/"
    }

    /**
     * Header title for the current mode; a tap on it returns to the list while backToList is
     * enabled.
     */
    private lateinit var title: TextView
    /**
     * Header button on the right: Compose in the list, Send in the compose form, and hidden on a
     * message.
     */
    private lateinit var action: TextView
    /**
     * The frame whose single child is the current mode's view.
     */
    private lateinit var content: FrameLayout
    private lateinit var viewModel: ComposeMessageViewModel
    /**
     * Non-null only while the compose form is shown; send does nothing without it.
     */
    private var composeBinding: FragmentComposeMessageBinding? = null
    /**
     * Subjects of the chosen department, filled by fetchSubjectsEvent.
     */
    private var subjects: List<SubjectAttribute> = emptyList()
    /**
     * The list fetch in flight; it is disposed before a new one starts and when the view goes.
     */
    private var disposable: Disposable? = null
    /**
     * Usable only while the fragment is attached to an activity.
     */
    private val app get() = requireActivity().application as QbankApplication

    // Back from a message or the compose form returns to the list.
    private val backToList = object : OnBackPressedCallback(false) {
        // Starts disabled, so back from the list leaves the fragment; showDetails and showCompose
        // enable it.
        override fun handleOnBackPressed() = showList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16 dp in pixels, used for all paddings here, with half of it used vertically.
        val padding = CommonUtils.convertDpToPixel(resources, 16f).toInt()
        title = TextView(context).apply {
            textSize = 18f
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.black))
            setOnClickListener { if (backToList.isEnabled) showList() }
        }
        action = TextView(context).apply {
            textSize = 16f
            setPadding(padding, padding / 2, 0, padding / 2)
            setTextColor(ContextCompat.getColor(context, R.color.text_color_blue))
        }
        val header = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            // Zero width with weight 1 lets the title take the free space and pushes action to the
            // right end.
            addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(action)
        }
        content = FrameLayout(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            addView(header)
            // Zero height with weight 1 makes content fill whatever space the header leaves.
            addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity.updateToolbarTitle(getString(R.string.messages))
        // Tied to the view's lifecycle, so the callback is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backToList)
        // Scoped to this fragment, so its data outlives a view that is recreated.
        viewModel = ViewModelProvider(this)[ComposeMessageViewModel::class.java]
        // The API and the user are set before any call that needs them.
        viewModel.initializeApi(app.retrofitApiService)
        viewModel.userInfo = app.userInfo
        viewModel.fetchSubjectsEvent.observe(viewLifecycleOwner) { subjects = it }
        viewModel.sendMessageSuccessEvent.observe(viewLifecycleOwner) {
            // Clearing the draft matters because the editor starts from editorContent; without
            // this, the next compose form would show the text just sent.
            viewModel.editorContent = MessageEditorContent("")
            requireContext().shortToast("Message sent")
            showList()
        }
        viewModel.exception.observe(viewLifecycleOwner) { context.showExceptionAlertDialog(it) }
        // The list is always the first mode shown.
        showList()
    }

    override fun onDestroyView() {
        disposable?.dispose()
        composeBinding = null
        super.onDestroyView()
    }

    // ---- the list -------------------------------------------------------------------------------

    private fun showList() {
        // Back now leaves the fragment, and with composeBinding null, send has no form to read.
        backToList.isEnabled = false
        composeBinding = null
        title.text = getString(R.string.messages)
        action.text = "Compose"
        action.setOnClickListener { showCompose(null) }
        action.visibility = View.VISIBLE
        content.removeAllViews()
        val repository = SubscriptionRepository().apply { initializeApiService(app.apiService) }
        // A fetch still running from an earlier call is dropped, so an older answer cannot replace
        // the list.
        disposable?.dispose()
        // Results come back on the main thread, and errors go through the view model's exception
        // event to its alert.
        disposable = repository.getMessageCenterInfo(viewModel.messageCenterId, app.userInfo.userId, app.subscription.getqBankId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showMessages(it) }, { viewModel.handleException(it) })
    }

    private fun showMessages(info: JsonObject) {
        // The id returned by the server is kept for mark, compose and send.
        viewModel.messageCenterId = info.get("messageCenterId")?.asString
        // A response without messages gives an empty array, which is shown as the No messages yet
        // line.
        val messages = Gson().fromJson(info.get("messages") ?: JsonArray(), Array<Messages>::class.java)
        val context = requireContext()
        val padding = CommonUtils.convertDpToPixel(resources, 16f).toInt()
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (messages.isEmpty()) {
            rows.addView(TextView(context).apply {
                text = "No messages yet"
                setPadding(padding, padding, padding, padding)
            })
        }
        for (message in messages) {
            rows.addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding / 2, padding, padding / 2)
                isClickable = true
                // Each row opens its message in place of the list.
                setOnClickListener { showDetails(message) }
                addView(TextView(context).apply {
                    text = message.subject
                    textSize = 16f
                    setTextColor(ContextCompat.getColor(context, R.color.black))
                    // Unread messages stand out in bold.
                    if (!message.isRead) setTypeface(typeface, Typeface.BOLD)
                })
                addView(TextView(context).apply {
                    // Example: a message the user sent shows You · followed by its date.
                    text = "${senderOf(message)} · ${message.getFormattedDateCreated()}"
                    textSize = 12f
                })
            })
        }
        content.removeAllViews()
        // The list replaces whatever content holds, wrapped in a ScrollView.
        content.addView(ScrollView(context).apply { addView(rows) })
    }

    // ---- a message ------------------------------------------------------------------------------

    private fun isSentByCurrentUser(message: Messages) = message.sentBy == app.userInfo.userId

    /**
     * Gives You for the user's own messages, else the department's display name, else the sender's
     * name, else an empty string.
     */
    private fun senderOf(message: Messages): String =
        if (isSentByCurrentUser(message)) "You" else message.department?.displayName ?: message.senderName.orEmpty()

    private fun showDetails(message: Messages) {
        // Back, or a tap on the title, now returns to the list.
        backToList.isEnabled = true
        title.text = message.subject
        action.visibility = View.GONE
        val binding = FragmentMessageDetailsBinding.inflate(layoutInflater, content, false)
        val sender = senderOf(message)
        // For the user's own message the receiver is the department; otherwise it is the user.
        val receiver = if (isSentByCurrentUser(message)) message.department?.displayName else "You"
        binding.message = message
        binding.isSentByCurrentUser = isSentByCurrentUser(message)
        binding.isTablet = CommonUtils.isTablet(requireContext())
        // Either flag, on the message or on its department, makes it an announcement.
        binding.isAnnouncement = message.isAnnouncement || message.department?.isAnnouncement() == true
        binding.senderNameOrDepartment = sender
        // The sender's first letter, upper-cased: Y for You, and empty for an empty sender.
        binding.avatarInitial = sender.take(1).uppercase()
        // Messages without a department get the default blue.
        binding.avatarColor = ContextCompat.getColor(requireContext(), message.department?.avatarColorRes ?: R.color.blue_D3E4FF)
        binding.receiverAndDateTime = "To $receiver · ${message.getFormattedDateCreated()} ${message.getFormattedTimeCreated()}"
        // The message body is HTML and is rendered with no base URL.
        binding.messageContent.loadDataWithBaseURL(null, message.message.orEmpty(), "text/html", "utf-8", null)
        binding.replyButton.setOnClickListener { showCompose(message) }
        // Mark as unread and archive both return to the list once the server confirms; archive
        // flips the thread's current archived mark.
        binding.markAsUnreadButton.setOnClickListener { mark(message, "messageIds", message.id, "isRead", false) }
        binding.archiveUnarchiveButton.setOnClickListener { mark(message, "threadIds", message.threadId, "isArchived", !message.isArchived) }
        // Applies the binding values now, before the view is added.
        binding.executePendingBindings()
        content.removeAllViews()
        content.addView(binding.root)
        // Opening an unread message from someone else marks it read and keeps the message on
        // screen.
        if (!message.isRead && !isSentByCurrentUser(message)) {
            mark(message, "messageIds", message.id, "isRead", true, backToList = false)
        }
    }

    /** Sets a read or archived mark of the message on the server, then the list shows again. */
    private fun mark(message: Messages, idsField: String, id: String?, flag: String, value: Boolean, backToList: Boolean = true) {
        // Example: marking a message read sends messageCenterId, messageIds holding its one id,
        // and isRead true; archiving sends threadIds and isArchived instead.
        val request = JsonObject().apply {
            addProperty("messageCenterId", viewModel.messageCenterId)
            add(idsField, JsonArray().apply { add(id) })
            addProperty(flag, value)
        }
        // The call runs in the view's lifecycle scope and is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            // The flag chooses the endpoint: isRead goes to the read mark, and anything else to
            // archiving.
            val result = if (flag == "isRead") app.retrofitApiService.markUnMarkMessagesAsRead(BASE_URL, request)
            else app.retrofitApiService.archiveMessageThreads(BASE_URL, request)
            result.onSuccess {
                // The local copy is updated too, so the next archive tap computes its toggle from
                // the new value.
                if (flag == "isRead") message.isRead = value else message.isArchived = value
                if (backToList) showList()
            }.onFailure { viewModel.handleException(it) }
        }
    }

    // ---- compose --------------------------------------------------------------------------------

    @SuppressLint("SetJavaScriptEnabled")
    private fun showCompose(replyTo: Messages?) {
        // A new message is written to one of the course's departments: the form opens once they
        // are known.
        if (replyTo == null && viewModel.departments == null) {
            // Departments are fetched only once and only active ones are kept; the later call to
            // showCompose(null) then gets past the check above.
            viewLifecycleOwner.lifecycleScope.launch {
                app.retrofitApiService.getDepartments(BASE_URL, app.subscription.getqBankId())
                    .onSuccess { viewModel.departments = it.filter { department -> department.active }; showCompose(null) }
                    .onFailure { viewModel.handleException(it) }
            }
            return
        }
        backToList.isEnabled = true
        // isReply and messageToReply tell send which kind of message to build.
        viewModel.isReply = replyTo != null
        viewModel.messageToReply = replyTo
        // Earlier choices are cleared each time the form opens, since its dropdowns start empty.
        viewModel.selectedDepartment = null
        viewModel.selectedSubject = null
        viewModel.selectedContentType = null
        // Example: a reply to a message titled Exam dates gets the title Re: Exam dates.
        title.text = if (replyTo == null) "New message" else "Re: ${replyTo.subject}"
        action.text = "Send"
        action.visibility = View.VISIBLE
        action.setOnClickListener { send() }

        val binding = FragmentComposeMessageBinding.inflate(layoutInflater, content, false)
        composeBinding = binding
        binding.isReply = replyTo != null
        // The subject and content type fields stay hidden until a department that shows subjects
        // is chosen.
        binding.showSubjectFields = false
        binding.showContentTypeField = false
        // A reply shows what the original message referred to: its subject, lecture and question.
        binding.referenceSubjectName = replyTo?.chapterSubject
        binding.referenceLectureName = replyTo?.lectureTitle
        binding.referenceQuestionId = replyTo?.getFormattedQuestionId()
        binding.executePendingBindings()
        // Each dropdown's own text view takes the hint of its field.
        for (field in listOf(binding.departmentField, binding.subjectField, binding.contentIdField)) {
            dropdownText(field).hint = field.textHint
        }
        binding.departmentField.root.setOnClickListener { chooseDepartment(binding) }
        binding.subjectField.root.setOnClickListener {
            // With no subjects fetched yet, choose opens nothing.
            choose(subjects.map { it.attributeName }) { i ->
                viewModel.selectedSubject = subjects[i]
                dropdownText(binding.subjectField).text = subjects[i].attributeName
            }
        }
        binding.contentIdField.root.setOnClickListener {
            // Content types come from the chosen department; with none chosen the list is empty
            // and no dialog opens.
            val types = viewModel.selectedDepartment?.relevancyContentTypes.orEmpty()
            choose(types.map { it.contentName }) { i ->
                viewModel.selectedContentType = types[i]
                dropdownText(binding.contentIdField).text = types[i].contentName
            }
        }

        // The editor is a web page whose text comes back through the MessageEditor interface.
        binding.composeMessageEditor.settings.javaScriptEnabled = true
        // Methods of a JavaScript interface run on a WebView thread, not the main thread, so each
        // change is posted to the view before the view model is touched.
        binding.composeMessageEditor.addJavascriptInterface(object {
            @JavascriptInterface
            fun onContentChanged(html: String) {
                binding.composeMessageEditor.post {
                    viewModel.editorContent = MessageEditorContent(html)
                    // Marks the draft as changed.
                    viewModel.isMessageDirty = true
                }
            }
        }, "MessageEditor")
        // The page starts from the draft in editorContent, so a draft left by going back
        // reappears. Every edit sends the div's innerHTML to onContentChanged.
        binding.composeMessageEditor.loadDataWithBaseURL(null,
            "<html><body><div contenteditable=\"true\" style=\"min-height:150px;outline:none\" " +
                "oninput=\"MessageEditor.onContentChanged(this.innerHTML)\">${viewModel.editorContent.content}</div></body></html>",
            "text/html", "utf-8", null)

        content.removeAllViews()
        // The form scrolls as a whole.
        content.addView(ScrollView(requireContext()).apply { addView(binding.root) })
    }

    /**
     * The text view inside a dropdown field, found by its id.
     */
    private fun dropdownText(field: ItemDropdownTextFieldBinding): TextView =
        field.root.findViewById(R.id.dropdown_text)

    private fun chooseDepartment(binding: FragmentComposeMessageBinding) {
        // For a new message the form opens only after departments are set; orEmpty covers a null
        // list.
        val departments = viewModel.departments.orEmpty()
        choose(departments.map { it.displayName }) { i ->
            val department: Department = departments[i]
            viewModel.selectedDepartment = department
            // A new department drops the subject and content type chosen for the old one, both in
            // the view model and on screen.
            viewModel.selectedSubject = null
            viewModel.selectedContentType = null
            dropdownText(binding.departmentField).text = department.displayName
            dropdownText(binding.subjectField).text = null
            dropdownText(binding.contentIdField).text = null
            // Subjects, the question and the lecture or content type belong to the departments
            // that show subjects.
            binding.showSubjectFields = department.showSubjects
            // The content type field needs subjects shown and at least one relevancy content type.
            binding.showContentTypeField = department.showSubjects && !department.relevancyContentTypes.isNullOrEmpty()
            binding.executePendingBindings()
            // Subjects are fetched only for such departments and arrive through
            // fetchSubjectsEvent.
            if (department.showSubjects) viewModel.getSubjectsByDepartmentId(department.id)
        }
    }

    private fun choose(items: List<String>, onChosen: (Int) -> Unit) {
        // An empty list opens no dialog, so the tap does nothing.
        if (items.isEmpty()) return
        // The index of the tapped item in items is passed to onChosen, which maps it back to its
        // source list.
        AlertDialog.Builder(requireContext())
            .setItems(items.toTypedArray()) { dialog, which ->
                onChosen(which)
                dialog.dismiss()
            }
            .show()
    }

    private fun send() {
        // Without an open compose form there is nothing to send.
        val binding = composeBinding ?: return
        val userInfo = app.userInfo
        // The sender name is the first and last names joined by one space.
        val senderName = "${userInfo.firstName} ${userInfo.lastName}"
        val text = viewModel.editorContent.content
        val replyTo = viewModel.messageToReply
        val title = binding.titleField.text?.toString()?.trim().orEmpty()
        val department = viewModel.selectedDepartment
        // Only the first failing check is reported. Example: a new message with a department but
        // no title and no text gets Please enter a title. A reply skips the department and title
        // checks.
        val missing = when {
            replyTo == null && department == null -> "Please choose a department."
            replyTo == null && title.isEmpty() -> "Please enter a title."
            text.isBlank() -> "Please write your message."
            else -> null
        }
        if (missing != null) {
            context.showAlertDialog(getString(R.string.messages), missing)
            return
        }
        if (replyTo != null) {
            // A reply takes its subject from the original and carries the original's message and
            // thread ids, which are empty when missing.
            viewModel.composeReplyMessage(viewModel.messageCenterId, userInfo.userId, senderName,
                "Re: ${replyTo.subject}", text, replyTo.id.orEmpty(), replyTo.threadId.orEmpty())
        } else {
            // The lecture title is sent only when its field is visible and not blank; a blank
            // question id is sent as null.
            val showLecture = binding.lectureField.visibility == View.VISIBLE
            // department is non-null here, because a new message without one stops at the check
            // above. The outcome arrives through sendMessageSuccessEvent or the exception event.
            viewModel.composeNewMessage(viewModel.messageCenterId, department!!.id, app.subscription.getqBankId(),
                userInfo.userId, senderName, title, text,
                subjectAttribute = viewModel.selectedSubject,
                lectureTitle = if (showLecture) binding.lectureField.text?.toString()?.takeIf { it.isNotBlank() } else null,
                questionId = binding.questionIdField.text?.toString()?.takeIf { it.isNotBlank() },
                relevancy = viewModel.selectedContentType?.contentId)
        }
    }
}
