/*
 * Base of the subject review and Step 2 CS screens, holding the members SubscriptionActivity calls
 * on them. Every timer, loading and key hook is an empty default that subclasses may override.
 * Topic id and question set are read from the fragment's arguments.
 */
package com.garritec.ui.fragment

import android.os.Message
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.garritec.bean.SubjectReviewQuestionsAndExpKotlin

/**
 * Base of the subject review and Step 2 CS screens (outside the first commit): the members
 * SubscriptionActivity calls, with no content yet.
 */
abstract class UsmleAdditionalSubjectsFragmentKotlin : Fragment() {

    open fun updateTime(msg: Message) {}

    // The question set SubscriptionActivity.fragmentForSubjectReview hands over in the arguments.
    open fun getSubRevQuesAndExp(): SubjectReviewQuestionsAndExpKotlin? =
        arguments?.getParcelable("subjectReviewQuestionsAndExp")

    open fun isSubmitted(): Boolean = false

    open fun isInteractiveNotesFragment(): Boolean = false

    /**
     * The topic id is 0 when there are no arguments or no topicId key.
     */
    fun getTopicId(): Int = arguments?.getInt("topicId") ?: 0

    open fun pauseTimer() {}

    open fun resumeTimer() {}

    open fun resetAndIntialize() {}

    open fun initialize(reload: Boolean) {}

    open fun loadSubRevQuesAndExp() {}

    /**
     * Returning false leaves the key to the caller.
     */
    open fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean = false
}
