/*
 * Holds app-wide preference keys, date format patterns, tags and numeric codes, plus a few mutable
 * global values that can be reassigned at run time. Fields marked @JvmField are exposed to Java as
 * plain static fields, while VERSION_CODE, lacking it, is reached through generated getter and
 * setter methods.
 */
package com.garritec.util

object QbankConstantsKotlin {

    const val SHOW_DEFINITION_PREF_KEY = "isShowVocabularyHintEnabled"
    const val HIGHLIGHT_COLOR_PREF_KEY = "defaultHighlightColor"
    const val ADD_TO_NOTEBOOK_PREF_KEY = "isAddToNotebookEnabled"
    const val COLOR_MODE_PREF_KEY = "colorMode"
    const val TEST_INTERFACE = "testInterface"
    const val GRAMMAR_POPUP = "grammarPopup"
    const val TEXT_EVIDENCE_POPUP = "textEvidencePopup"
    const val GENERATE_TEST_TAG = "Create Test - Generate Test"
    const val CREATETEST_TAG = "Create Test"
    const val CREATE_TEST_SYSTEMS_TAG = "Create Test - Systems"
    const val CREATE_TEST_SUBJECTS_TAG = "Create Test - Subjects"
    const val CREATE_TEST_FOR_DIVISION = "createTestForDivision"
    const val MULTI_COLOR_PICKER_PREF_KEY = "isMultiColorPickerEnabled"
    const val COLOR_CODE_VALUES = "COLOR_CODE_VALUES"
    /**
     * Patterns follow the java.text date syntax: MMM is the abbreviated month name, HH a 24-hour
     * hour, hh a 12-hour hour paired with the a marker for AM or PM, and quoted 'T' is a literal
     * letter.
     */
    const val MMM_DD_YYYY_HH_MM__SS = "MMM dd, yyyy HH:mm:ss"
    const val MM_DD_YYYY_HH_MM_SS_A = "MM/dd/yyyy hh:mm:ss a"
    const val YYYY_MM_DD_HH_MM_SS_SSS = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd'T'HH:mm:ss"
    const val MM_DD_YYYY = "MM/dd/yyyy"
    val messageCategory = listOf("Received", "Sent", "Archived")

    // Flag to show fingerprint authentication pop-up
    @JvmField
    var showFingerprintAuthenticationPopUp = true

    const val HH_MM_A = "hh:mm a"
    const val MMM_DD_YYYY = "MMM dd, yyyy"
    /**
     * Relative script paths, resolved against the base location of the page that loads them.
     */
    const val MATHJAX_URL = "MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML"
    const val MATHJAX_EXTENSION_URL = "MathJax/extensions/mml3jax.js"
    const val DUMMY_ID_CREATE_NEW_NOTEBOOK_1 = "create_new_notebook_dummy_Id_1"
    const val DUMMY_ID_CREATE_NEW_NOTEBOOK_2 = "create_new_notebook_dummy_Id_2"
    const val IS_SHOW_DELETE_NOTES = "is_show_delete_notes"
    const val LAST_VISIT_NOTEBOOK_ID_PREFERENCE_KEY = "last_visit_notebook_id_preference_key"

    /**
     * The two values must stay distinct so the two rejected-move cases can be told apart.
     */
    const val INVALID_NOTEBOOK_MOVE_MOVE_INSIDE_NOTE = 1

    const val INVALID_NOTEBOOK_MOVE_EXCEED_MAX_LEVEL = 2

    const val IS_FROM_TEST_WINDOW = "IS_FROM_TEST_WINDOW"
    const val ADD_TO_FLASHCARD_PREF_KEY = "isAddToFlashcardEnabled"
    const val ENABLE_EXISTING_FLASHCARD_PREF_KEY = "enableAddToExistingCard"
    const val STUDY_PLANNER_TASK_UPDATE_INFO = "studyPlannerTaskUpdateInfo"
    const val ADD_TO_FLASHCARD = "Add To Flashcard"

    @JvmField
    var CONFIG_ID = 0
    const val DEVICE_SUB_TYPE_MOBILE = 1
    const val DEVICE_SUB_TYPE_TABLET = 2
    @JvmField
    var IS_TABLET_FLAG: Boolean = false


    const val FONT_SIZE_PREF_KEY = "FONT_SIZE_PTS"
    @JvmField
    var VERSION_NAME : String?= null
    var VERSION_CODE = 0
    const val OS_NAME = "Android"
    const val PREF_FONT_SIZE = "PREF_FONT_SIZE"
    /**
     * Error kinds are told apart by these three distinct values, not by their order or by a range.
     */
    const val CUSTOM_ERROR_CODE = 5
    const val TECHNICAL_ERROR_CODE = 4
    const val NO_NETWORK_ERROR_CODE = 1
    const val NO_NETWORK_TITLE = "Unable to reach webserver"
    const val NO_NETWORK_MSG = "Software is unable to establish the connection. Either the connection is lost or is too slow to respond. Please verify you have an internet connection and try again or please try another network."
    const val PREF_WHATS_NEW = "WHATS_NEW"
    /**
     * Ends with a slash, so a file name can be appended directly.
     */
    const val STEP2CS_MEDIA_VIDEO_URL = "https://media.example/video/step2cs/"
}
