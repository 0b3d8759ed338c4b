/*
 * Marks this subject screen as the interactive-notes variant; it differs from its base in nothing
 * else.
 */
package com.garritec.ui.fragment

/**
 * Screen outside the first commit: opened from the topic drawer, it has no content yet.
 */
class Step2CSInteractiveNotesFragmentKotlin : UsmleAdditionalSubjectsFragmentKotlin() {

    override fun isInteractiveNotesFragment(): Boolean = true
}
