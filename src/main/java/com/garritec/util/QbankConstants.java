/*
 * Holds the shared constants that the app's screens and network code read: dialog titles and
 * messages, bundle keys, screen and menu tags, date-format patterns, server and asset addresses,
 * and numeric IDs, request codes and thresholds. The class has no methods or instance state, and
 * every member is static, so callers read them by class name. Members that are final with literal
 * or literal-concatenation initializers are compile-time constants that javac copies into each
 * reading class, so changing one means recompiling those readers. Fields without final are shared
 * mutable state: any code may reassign them, and every reader then sees the new value. Three
 * members (SOAP_RESPONSE_NULL, TESTMODE_ARR, ABSTRACT_HIGHLIGHT_ID) are package-private.
 */
package com.garritec.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This class contains constants of qbank
 */

public class QbankConstants {

    /* Android */
    public static final String ALERT_TEST_CREATION =
            "Once test is created it can not be deleted. If you accidentally end a test, you can " +
                    "always resume it from the list of previous tests.\n\nDo you want to continue?";
    /**
     * The quoted button label inside this text is plain text; if the button caption (see
     * CREATETEST_TAG, "Create Test") changes, this message must be edited by hand to match.
     */
    public static final String NO_TEST_RECORDS_FOUND = "Press 'CREATE TEST' to generate a new test.";
    public static final String NO_NETWORK_MSG =
            "Software is unable to establish the connection. Either the connection is lost or is" +
                    " too slow to respond. Please verify you have an internet connection and try " +
                    "again or please try another network.";
    public static final String NO_EXAM_RECORDS_FOUND =
            "Press 'START EXAM' to generate a new exam.";
    /**
     * Single-character pieces such as these, SPACE, LINE_BREAK and FORWARD_SLASH are joined with
     * other strings to build labels and paths, for example OPEN_ROUND_BRACKET + 12 +
     * CLOSE_ROUND_BRACKET gives "(12)".
     */
    public static final String OPEN_ROUND_BRACKET = "(";
    public static final String CLOSE_ROUND_BRACKET = ")";
    /**
     * Ends in an id query parameter with no value, so an application package name must be appended
     * before the address points at a store page.
     */
    public static final String playStoreUrl = "https://play.google.com/store/apps/details?id=";
    public static final String noPlayStoreApp = "No play store or browser app";
    /**
     * SimpleDateFormat pattern letters are case-sensitive: MM is the month number, dd the day and
     * yyyy the year; lower-case mm would mean minutes.
     */
    public static final String MM_DD_YYYY = "MM/dd/yyyy";
    /**
     * hh is the 12-hour field (01 to 12) and this pattern has no 'a' marker, unlike
     * MM_DD_YYYY_HH_MM_SS_A, so morning and evening times print alike.
     */
    public static final String MM_DD_YYYY_HH_MM_SS = "MM/dd/yyyy hh:mm:ss";
    /**
     * The quoted 'T' is a literal separator and HH is the 24-hour field; with no zone or fraction
     * field, the formatter's own time zone is used for both formatting and parsing.
     */
    public static final String YYYY_MM_DD_T_HH_MM_SS = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String ERROR_RECALCULATION_TITLE =
            " Error in recalculation of sim performance";
    public static final String ERROR_RESUME_TEST_TITLE = "Error in resuming test";
    public static final String ERROR_RETRIEVE_TEST_TITLE = "Error in retrieving test";
    public static final String ERROR_SUSPEND_TEST_TITLE = "Error in suspending test";
    public static final String EXAM_RETRIEVING_ERROR = "Error in retrieving exam";
    /**
     * MMM gives the abbreviated month name, so its text depends on the formatter's locale.
     */
    public static final String MMM_DD_YYYY = "MMM dd, yyyy";
    public static final String MMM_DD_YYYY_HH_MM = "MMM dd, yyyy hh:mm a";
    public static final String MM_DD_YYYY_HH_MM_SS_A = "MM/dd/yyyy hh:mm:ss a";
    public static final String IS_ASSIGNMENT = "isAssignment";
    /**
     * Not final, so this label can be reassigned at run time and all readers see the change; its
     * spelling is used exactly as written.
     */
    public static String RESCHEDULE_FLASHCARD = "RECHEDULE FLASHCARD";
    public static final String NO_AVAILABLE_QUESTIONS_TITLE = "No Available Questions";
    public static final String ERROR_CREATE_TEST_TITLE = "Error in creating test";
    public static final String TEST_NOT_FOUND = "Test not found";
    public static final String IS_QUESTION_UNSUBMITTED_KEY = "isQuestionUnsubmitted";
    /**
     * Bundle keys like these are matched by exact string on both the sending and the receiving
     * side, so renaming a value on one side only leaves the receiver reading nothing.
     */
    public static final String LECTURE_FLASHCARD_LIST_BUNDLE_KEY = "lectureFlashcards";
    public static final String SLIDE_LIST_BUNDLE_KEY = "lectureSlides";
    /**
     * Starts with a space and has no subject, so it is appended after a question label, for
     * example "Question 3" + INDEPENDENT_QUESTION reads "Question 3 does not refer to a passage…".
     */
    public static final String INDEPENDENT_QUESTION = " does not refer to a passage and is an " +
            "independent question.";
    public static final String IS_FROM_ARTICLE_BUNDLE_KEY = "isFromArticle";
    public static final String IS_FROM_LECTURE_BUNDLE_KEY = "isFromLecture";
    public static final String HELP_TAG = "Help";
    public static final String FEEDBACK_TITLE = "Thank You for Your Feedback";
    public static final String FEEDBACK_THANKS_MSG = "Your feedback has been submitted.";
    public static final String CMA_11TH_HOUR_REVIEW = "11th Hour Review";
    public static final String DELETE_NOTE_TITLE = "Delete Note?";
    public static final String DELETE_NOTE_MESSAGE = "Are you sure you want to delete the note?";
    public static final String ADD_TO_FLASHCARD_MESSAGE = "Please select which side you wish to add " +
            "your selected content. ";
    public static final String ADD_TO_FLASHCARD = "Add To Flashcard";
    public static final String DELETE_FLASHCARD_TITLE = "Delete Flashcard?";
    public static final String DELETE_FLASHCARD_MESSAGE = "Are you sure you want to delete the " +
            "flashcard?";
    public static final String SAVE_FLASHCARD_MESSAGE = "Do you want to save the changes?";
    public static final String omitQuestionMessage = "You have not answered this question. Do you " +
            "wish to continue without answering?";
    public static final String MEDIA_BASE_URL_BUNDLE_KEY = "mediaBaseUrl";
    public static final String PASSAGE_PREVIEW_LIST = "passageList";
    public static String DIVISION_CATEGORY = "divCategory";
    /**
     * Plural counterpart of INDEPENDENT_QUESTION, also starting with a space, for appending after
     * a label that names several questions.
     */
    public static final String INDEPENDENT_QUESTION_SET = " do not refer to a passage and are " +
            "independent of each other.";
    public static final String NO_AVAILABLE_PASSAGES_TITLE = "No Available Passages";
    public static final String PROGRESS_CONTENT_DOWNLOAD = "Fetching data...";
    public static final String PROGRESS_SEND_FEEDBACK = "Sending Feedback...";
    public static final String SUPPORT_EMAIL = "support@studyhall.example";
    public static final String ERROR_RESEND_EMAIL = "Error in sending email verification";
    public static final String FLASHCARD_LIST_TAG = "Flashcards";
    public static final String RESET_TAG = "Reset";
    public static final String TBS_VIDEOS_TAG = "TBS Videos";
    public static final String WORKSHOPS = "Workshops";
    public static final String CFA_TAG = "CFA";
    public static final String UWORLD_LEGAL_TAG = "UWorld Legal";
    public static String PERFORMANCE_DIVISION = "performanceDivision";
    public static final String MCAT_FLASHCARDS = "Flashcard Quizzes";
    public static final String UWORLD_REGISTER_URL = "https://www.studyhall.example/register.aspx";
    public static final String E_TEXTBOOK = "eTextbook";
    public static final String IS_FLASHCARD_QUIZZES_FROM_LEFT_NAV = "isFlashcardQuizzesFromLeftNav";
    /**
     * File name paired with LABS_URL; the remote file's last path segment differs from this name,
     * so the two cannot be derived from each other.
     */
    public static final String LABS = "labs.json";
    public static final String LAST_VIEWED_LECTURE_ID = "LAST_VIEWED_LECTURE_ID";
    public static final String UWORLD_SIGN_IN_URL = "https://www.studyhall.example/sign_in.aspx";
    public static final String ASSESSMENT_TAG = "Assessment";
    public static final String INTERACTIVE_PATIENT_NOTES = "interactive patient note";
    public static final String SEARCH_TAG = "Search";
    public static final String NAVIGATE_TO = "navigateTo";
    public static final String NOTEBOOK_TAG = "My Notebook";
    public static final String INFORMATION = "Information";
    public static final String DOCUMENTS = "Documents";
    /**
     * Relative paths with no scheme or host; they only form a complete location once joined to a
     * base.
     */
    public static final String SUMMERNOTE_URL = "summernote-0.8.16/summernote.min.js";
    public static final String SUMMERNOTE_CSS_URL = "summernote-0.8.16/summernote.min.css";
    public static final String LABS_URL = "https://apps.studyhall.example/assets/js/labs_v1.json";
    public static final String INVALID_INPUT = "Invalid input";
    /**
     * The *_ACTIVITY numbers here and below (25, 27, 37, 46, 47, 48, 53) are all distinct, so a
     * result handler can tell them apart; a new one should avoid those values.
     */
    public static final int ANNOTATE_POPUP_ACTIVITY = 53;
    public static final String DIVISION = "division";
    public static final String GLOSSARY_TAG = "Glossary";
    public static final String SETTINGS = "Settings";
    public static final String PREVIOUS_TEST_TAG = "Previous Tests";
    /**
     * Ends with a slash, so relative endpoint paths are appended without a leading slash to avoid
     * a doubled separator.
     */
    public static final String BASE_URL = "https://gateway-api.studyhall.example/";
    public static final String FLASHCARD_QUIZ = "Flashcard Quiz";
    public static final String THEMIS_SYLLABUS_DASHBOARD_NOT_AS_FIRST_SCREEN_TAG =
            "themisSyllabusDashboardNotAsFirstScreen";
    public static final String MBE_TAG = "MBE";
    public static final String OUTLINES_TAG = "Outlines";
    public static final String SELECT_ALL_STR = "Select All";
    public static final String ENABLE_BACK_NAVIGATION = "enableBackNavigation";
    public static final String FLASHCARD_NOT_SAVED_TITLE = "Flashcard not saved";
    /**
     * A single line-feed character, not a platform line separator.
     */
    public static final String LINE_BREAK = "\n";
    public static final String ERROR_CREATE_PLAN_TITLE = "Error in creating plan";
    public static final String TEST_INTERFACE = "testInterface";
    public static final String SYLLABUS_NOTES = "Syllabus Notes";
    public static final String CREATE_TEST_WITH_DIVISION_NAME = "createTestWithDivisionName";
    public static final String JSON_RESPONSE_NULL = "Response from the server is null.";
    public static final String UNITS_LIST_NOT_AS_FIRST_SCREEN_TAG =
            "unitsListNotAsFirstScreen";
    public static final String CREATETEST_TAG = "Create Test";
    public static final String ERROR_GENERATE_EXAM_TITLE = "Error in generating exam";
    /**
     * Plain integer threshold; EBOOK_PAGINATION_MAX_LIMIT also holds 500, but the two are separate
     * fields and changing one does not affect the other.
     */
    public static final int LEVEL_OF_PREPAREDNESS_QUESTIONS_MINIMUM = 500;
    public static final String SHARE_MY_PROGRESS = "Share My Progress";
    public static final String INCOMPLETE_PROCESS = "Incompatible Process found on user machine";
    public static String GRAMMAR_POPUP = "grammarPopup";
    public static String TEXT_EVIDENCE_POPUP = "textEvidencePopup";
    public static final String NEWS_AND_UPDATES_TAG = "News & Updates";
    public static final String DOWNLOADS = "Downloads";
    /**
     * Key name for the question limit, while NO_OF_QUESTIONS_REQUIRED on the next line is
     * user-facing text; the two are not interchangeable.
     */
    public static final String MAX_QUESTION_ALLOWED = "maxQuestionsAllowed";
    public static final String NO_OF_QUESTIONS_REQUIRED = "No of questions is required";
    public static final String READY_DECK_TAG = "Ready Decks";
    public static String SHOW_CARDS = "Show";
    public static final String NOTES_TAG = "Notes";
    public static final String SELECTED_SORT_BY_STRING = "Question Sequence";
    public static final String STUDY_CENTER = "Study Center";
    public static final String TABLE_MEDIA_CSS = "tablemedia.css";
    public static final String QBANK = "QBank";
    public static final String REVIEW_TAG = "Review";
    public static final String RADIO_TAG = "radio";
    /**
     * Ends with a slash so media file names can be appended directly; THUMBNAIL_URL extends this
     * same path with "thumbnail/".
     */
    public static final String MEDIA_URL = "https://www.studyhall.example/media/";
    public static final String CHECKBOX_TAG = "checkbox";
    public static final String SHOW = "show";
    public static final String CLOSE = "close";
    public static final String PROGRESS_BAR_MESSAGE = "Please wait";
    public static String STATE = "States";
    public static final String NCLEX_MED_MATH_URL =
            "https://www.studyhall.example/assets/css/MedMath/MedMath_V1.css";
    /**
     * File name paired with NGN_CSS_URL on the next line, whose last segment is the same name.
     */
    public static final String NGN_CSS = "ngn.css";
    public static final String NGN_CSS_URL = "https://www.studyhall.example/assets/css/ngn.css";
    public static String MARK = "Mark";
    public static final String TABLE_MEDIA_CSS_URL =
            "https://www.studyhall.example/assets/css/tablemedia.css";
    public static final String MY_DECKS_TAG = "My Decks";
    /**
     * Holds the same text as FLASHCARD_LIST_TAG, so an equals() check against either one matches
     * both.
     */
    public static final String ERROR_DB_OPERATION_TITLE = "Flashcards";
    public static final String CHECK = "check";
    public static final String UNCHECK = "uncheck";
    public static final String ERROR_DB_OPERATION_MSG = "Unable to load Flashcards.";
    public static final String VIDEOS = "Videos";
    /**
     * Paired with CPA_TBS_CSS; the remote name carries a ".min" part that the local file name
     * lacks.
     */
    public static final String CPA_TBS_CSS_URL =
            "https://www.studyhall.example/assets/testinterface/scss/cpa_tbs.min.css";
    public static final String CPA_RESEARCH_CONFIG_URL =
            "https://www.studyhall.example/assets/TestInterface/data/cpa/tbs-research-config.json";
    public static final String NCLEX_MED_MATH = "medmath.css";
    public static final String SPACE = " ";

    /**
     * Package-private, so only classes in com.garritec.util can read this message and the two other
     * package-private messages below.
     */
    public static final String BAD_REQUEST_ERR_MSG = "Could not parse the response, due to bad " +
            "request.";
    /**
     * Longer counterpart of NO_NETWORK_MSG, worded for a reachable network whose server connection
     * fails.
     */
    public static final String SLOW_NETWORK_MSG = "Unable to connect to Studyhall server. This could " +
            "be due to unreliable connection or public connection that is firewalled. Please verify" +
            " you have a reliable and sustained internet connection and try this operation again.";
    public static final String UNEXPECTED_ERROR = "Unexpected error! Please contact " +
            "support@studyhall.example, if the problem persists.";
    /**
     * Package-private, so only classes in com.garritec.util can read it, unlike the public
     * messages around it.
     */
    static final String SOAP_RESPONSE_NULL = "SOAP response is null";
    public static final String SUBSCRIPTIONLIST_JSON_ARRAY_NULL = "Subscription list json array is NULL";

    /**
     * Standard HTTP header name; header names are case-insensitive, but this exact spelling is the
     * conventional form.
     */
    public static final String AUTHORIZATION_TEXT = "Authorization";

    public static final String STUDY_PLANNER = "Study Planner";

    /**
     * The popup numbers 46, 47 and 48 are consecutive but independent; reordering screens does not
     * require renumbering them.
     */
    public static final int ASSESSMENT_POPUP_ACTIVITY = 47;
    public static final int MY_NOTEBOOK_POPUP_WINDOW_ACTIVITY = 48;

    public static final int FLASHCARD_POPUP_ACTIVITY = 46;

    public static final String SALT_KEY = "SALT_KEY_PLACEHOLDER";

    public static final String SCORE_REPORT = "Score";
    /**
     * Error codes here (1 for no network, 4 technical, 5 custom) are distinct from each other; the
     * value 1 is also used by FULL_COURSE_REFERENCE_ID and LECTURE_CONTENT_TYPE_ID, which belong
     * to unrelated groups.
     */
    public static final int CUSTOM_ERROR_CODE = 5;
    /**
     * Course reference IDs pair with the labels FULL_COURSE and CRAM_COURSE declared below.
     */
    public static final int FULL_COURSE_REFERENCE_ID = 1;
    public static final int CRAM_COURSE_REFERENCE_ID = 2;


    /**
     * Request code used with DECK_SETTINGS_REQUEST_KEY two lines below; the code distinguishes the
     * returning screen, and the key names the returned value.
     */
    public static final int DECK_SETTINGS_REQUEST_CODE = 11;

    public static final String DECK_SETTINGS_REQUEST_KEY = "DeckSettingsRequestKey";
    public static String DECKS = "Decks";
    public static final String ALL_DECKS = "All Decks";
    public static final String MULTIPLE = "Multiple";
    public static final String STATE_DECK_TAG = "State Decks";
    public static final String Exams = "Exams";
    public static final String CRAM_COURSE = "Cram Course";
    public static final String FULL_COURSE = "Full Course";
    public static final String FULL_SIMULATION = "Full Simulation";

    public static final int NO_NETWORK_ERROR_CODE = 1;
    public static final String NO_NETWORK_TITLE = "Unable to reach webserver";
    public static final String TECHNICAL_ISSUE_TITLE = "Technical Issue";

    // Constants related to adaptive test
    public static final float ADAPTIVE_TEST_DIFFICULTY_LEVEL_MINIMUM = 0.5F;
    /**
     * The four difficulty values rise strictly, 0.5, 0.7, 1.2 and 1.5, so each later bound stays
     * above the one before; editing one should keep that order.
     */
    public static final float ADAPTIVE_TEST_LOWER_DIFFICULTY_MAXIMUM = 0.7F;
    public static final float ADAPTIVE_TEST_MEDIUM_DIFFICULTY_MAXIMUM = 1.2F;
    public static final float ADAPTIVE_TEST_DIFFICULTY_LEVEL_MAXIMUM = 1.5F;
    /**
     * An int percentile, unlike the float difficulty bounds above, so comparisons with it use
     * whole numbers.
     */
    public static final int ADAPTIVE_TEST_NEEDS_IMPROVEMENT_PERCENTILE_MAXIMUM = 39;
    /**
     * Shares the value 100 with VIEW_FLASHCARD_TO_FEEDBACK_REQUEST_CODE; they are used in
     * different contexts and are not compared with each other here.
     */
    public static final int SIM_TARGET_TYPE_ID = 100;
    public static final int NOTES_WINDOW_ACTIVITY = 25;
    public static final int FEEDBACK_WINDOW_ACTIVITY = 27;
    /**
     * Content type IDs run lecture 1, assignment 2 and flashcard 3, each distinct within this
     * group.
     */
    public static final int ASSIGNMENT_CONTENT_TYPE_ID = 2;
    public static final int FLASHCARD_CONTENT_TYPE_ID = 3;
    public static final int LECTURE_CONTENT_TYPE_ID = 1;

    public static final String LECTURE_NOTES = "Lecture Notes";
    public static final String LECTURE = "Lectures";
    public static final String ALL = "All";
    public static final String HANDOUTS = "Handouts";
    public static final String LOGOUT = "Logout";
    public static final String ERROR_PERFORMANCE_TITLE = "No Test Records Found";
    public static final String ERROR_EXAM_TITLE = "No Exam Records Found";
    public static final String NO_QUESTIONS_FOUND = "We were unable to find any question in any of " +
            "the tests you have taken so far. You might not have taken such question(s) as part of " +
            "any test.";
    /**
     * A negative int; ABSTRACT_HIGHLIGHT_ID holds "-2" as a String, and equals() between a String
     * and an Integer is always false, so the two never match.
     */
    public static final int QBANK_NAME_ID = -2;
    public static final int SHOW_FLASH_CARD_WINDOW_ACTIVITY = 37;
    /**
     * Holds -1, the same value as UNCATEGORIZED, while SELECT_ALL_ID is 0; a check for -1 alone
     * cannot tell these two cases apart.
     */
    public static final int SELECT_ALL_MARK_ID = -1;
    public static final String DASHBOARD_TAG = "Dashboard";
    public static final String CUSTOM_STUDY_REQUEST_KEY = "CustomStudyRequestKey";
    /**
     * final fixes only the array reference; positions 0 to 3 hold the four mode labels in the
     * order shown, so index-based lookups depend on that order.
     */
    static final String[] TESTMODE_ARR = {"Timed", "Untimed", "Tutor", "Timed Tutor"};
    /**
     * Not final, so code may assign it at run time, and readers get whatever value was last
     * assigned.
     */
    public static String IP_ADDRESS = "";
    /**
     * Mutable and starts at 7; any assignment changes the value every later reader sees.
     */
    public static int REQUEST_SOURCE_ID = 7;

    /**
     * These keys are not final, so unlike the final keys they are read at run time rather than
     * copied into callers.
     */
    public static String IS_SUBJECT_VIEW_ON = "isSubjectViewOn";
    public static String SELECTED_QUESTION_TYPE = "selectedQuestionType";
    public static String SELECTED_QUESTION_SOURCE = "selectedQuestionSource";
    public static String DECK_SETTINGS = "deckSettings";
    public static String SHOULD_CALL_GET_ALL_DECKS = "shouldGetAllDeckServiceCallRequired";
    public static String STUDY_DECK = "studyDeck";
    public static String IS_USER_DECK_SELECTED = "isUserDeckSelected";

    public static final String REPORTS_TAG = "Reports";
    public static String ALL_MARKED = "All Marked";
    public static final String COURSE_MATERIALS = "Course Materials";
    public static final String QUESTION_TYPE = "Question Type";

    /**
     * A query must have at least three characters, so "ab" (length 2) falls below the minimum and
     * "abc" meets it.
     */
    public static final int SEARCH_QUERY_MINIMUM_LENGTH = 3;
    public static final String FORWARD_SLASH = "/";
    public static final String OUTLINE_TAG = "Outline";
    public static final String OVERALL_TAG = "Overall";
    public static final int SELECT_ALL_ID = 0;
    public static final String THUMBNAIL_URL = "https://www.studyhall.example/media/thumbnail/";
    /**
     * Unit is not stated here; HIGHLIGHTCOUNT and MEDIUM_PERFORMANCE_UPPER_LIMIT also equal 80,
     * but each is a separate field.
     */
    public static final int MINIMUM_VIDEO_CONSUMPTION_TO_SHOW_PROGRESS = 80;
    public static final int EBOOK_PAGINATION_MAX_LIMIT = 500;
    public static final int HIGHLIGHTCOUNT = 80;
    public static final String PRACTICE_SESSIONS = "Practice Sessions";

    /**
     * Constant for abstract's highlight id
     */
    static final String ABSTRACT_HIGHLIGHT_ID = "-2";

    /**
     * Choice key of Radio button
     */
    public static final int RADIO_BUTTON = 0;

    /**
     * Choice key of Check Box button
     */
    public static final int CHECK_BOX = 1;

    /**
     * Choice key of New Style Check Box button
     */
    public static final int CHECK_BOX_NEW = 2;

    /**
     * Annotation Constants for Moving Words/Text
     */
    public static final int VALID_MOVE = -1;
    /**
     * MOVE_LEFT and VALID_MOVE both hold -1, so a value of -1 matches either constant in a
     * comparison.
     */
    public static final int MOVE_RIGHT = 1;
    public static final int MOVE_LEFT = -1;

    /**
     * Local file names paired with CPA_TBS_CSS_URL and CPA_RESEARCH_CONFIG_URL; the research
     * config name matches its remote last segment, but the style sheet name does not.
     */
    public static final String CPA_TBS_CSS = "cpa_tbs.css";
    public static final String CPA_RESEARCH_CONFIG = "tbs-research-config.json";
    /**
     * The query string after the script path selects a configuration, so it must stay attached
     * when the path is joined to a base.
     */
    public static final String MATHJAX_URL = "MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML";
    public static final String MATHJAX_EXTENSION_URL = "MathJax/extensions/mml3jax.js";
    /**
     * Has no trailing slash, unlike MEDIA_URL and BASE_URL, so any path appended to it must start
     * with a slash.
     */
    public static final String ASSET_URL = "https://www.studyhall.example";
    public static final String PERFORMANCE = "Performance";
    public static final String SCOREREPORT_TAG = "Score Report";
    public static final String UNCATEGORIZED_STR = "Uncategorized";
    public static final String PROGRESS_MESSAGE_CREATE_TICKET = "Submitting...";
    /**
     * Numeric counterpart of UNCATEGORIZED_STR, holding -1.
     */
    public static final int UNCATEGORIZED = -1;
    /**
     * These three keys cover the correct, incorrect and omitted states, each a distinct string.
     */
    public static final String MARKED_CORRECT= "markedCorrect";
    public static final String MARKED_INCORRECT= "markedIncorrect";
    public static final String MARKED_OMITTED = "markedOmitted";
    /**
     * Bounds rise 35 then 80, so a value of 50 lies above the low limit and below the medium one.
     */
    public static final int LOW_PERFORMANCE_UPPER_LIMIT = 35;
    public static final int MEDIUM_PERFORMANCE_UPPER_LIMIT = 80;
    public static final String SMART_PATH = "SmartPath";
    /**
     * Shares 100 with SIM_TARGET_TYPE_ID, so searching by value finds both.
     */
    public static final int VIEW_FLASHCARD_TO_FEEDBACK_REQUEST_CODE = 100;
    public static final String IS_TEST_LAUNCHED_FROM_LECTURES = "isTestLaunchedFromLectures";
    public static final String MINI_SIM_TAG = "Mini Sim";
    public static final String CFA_MOCK_EXAM_TAG = "Mock Exam";
    /**
     * Sits between NO_NETWORK_ERROR_CODE (1) and CUSTOM_ERROR_CODE (5) and differs from both.
     */
    public static final int TECHNICAL_ERROR_CODE = 4;

    /**
     * Source-only marker for the move direction values above
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MoveDef {}
}
