/*
 * Holds string keys and values used when logging analytics events. It has top-level constants for
 * parameter names, user-action events and parent-screen labels, plus two nested interfaces for
 * API-call event names and their parameter keys. Only the string values matter to whatever
 * receives them, so a value can be changed without renaming its constant, or the reverse.
 */
package com.garritec.util;

/**
 * Not instantiated by anything here; the class is only a namespace for constants.
 */
public class AnalyticsContants {
    /**
     * The only non-final member. It starts as null, is shared by the whole process and holds
     * whatever value was assigned to it last.
     */
    public static String NOTEBOOK_LAUNCHED_FROM;
    /**
     * Identifiers for question-bank events; the values differ in case ("qBankID" and "QBANK"), and
     * that difference is kept when they are sent.
     */
    public static final String QBANK_ID = "qBankID";
    public static final String QBANK = "QBANK";
    public static final String QUESTION_ID = "question_id";
    public static final String SUBSCRIPTION_ID = "subscription_id";

    //custom parameters
    public static final String USER_ID = "userID";
    /**
     * Each value is sent as it stands, so changing it also changes what the event recorded.
     */
    public static final String SECTION = "section";
    public static final String SCREEN_TYPE = "screen_type";

    // Posting Events
    public static final String LAUNCH_TEST = "launch_test", CREATE_TEST = "create_test", QUICK_TEST = "quick_test", SECTION_INFO = "section_info", HIGHLIGHT = "highlight",
            GOTO_QUESTION = "goto_question", MARK = "mark", EMPTY_DECK = "empty_deck", CLEAR_FILTER = "clear_filter",
            ADD_TO_NOTEBOOK = "add_to_notebook", CALCULATOR = "calculator",
            SHOW_FLASHCARDS = "show_flashcards", SHOW_ANSWER = "show_answer", GOOD_STUDY = "good_study", HARD_STUDY = "hard_study", EASY_STUDY = "easy_study",
            AGAIN_STUDY = "again_study", HINT = "hint", VOCAB = "vocab", LABS = "labs", ADD_TO_FLASHCARD = "add_to_flashcard", ADD_TO_EXISTING_FLASHCARD = "add_to_existing_flashcard", VOCAB_WORD = "vocab_word",
            MY_NOTEBOOK = "notebook", FEEDBACK = "feedback", FLASHCARD = "flashcard", PARENT_SCREEN = "parent_screen",
            STATISTICS = "statistics", MARK_WITH_COLOR = "mark_with_color", STUDY_NOW = "study_now", STUDY_STATISTICS = "study_statistics";

    // Post Action
    public static final String NAVIGATOR = "navigator";

//    Post Parent Screen
    public static final String SHUFFLE_CARDS = "shuffle_cards", FLASHCARD_FILTER = "flashcard_filter", SORT_STUDY_DECKS = "sort_study_decks", SEARCH_DECKS = "search_flashcards_study_decks", CREATE_DECK = "create_deck",
            SEARCH_FLASHCARDS = "search_flashcards", UPDATE_DECK = "update_deck", DELETE_DECK = "delete_deck", DECK_MOVE = "deck_move", DECK_MERGE = "deck_merge",
            BULK_MOVE = "bulk_move_to", BULK_DELETE = "bulk_delete", BULK_RESTORE = "bulk_restore", DELETE_CARD = "delete_card", RESTORE_CARD = "restore_card",
            UNDO_BULK_MOVE = "undo_bulk_move_to", UNDO_BULK_DELETE = "undo_bulk_delete", UNDO_BULK_RESTORE = "undo_bulk_restore", UNDO_DECK_DELETE = "undo_deck_delete",
            REBUILD_DECK = "rebuild_deck", SAVE_OR_UPDATE_CARD = "save_or_update_card", BURY_CARD = "bury_card", SUSPEND_CARD = "suspend_card",
            UNSUSPEND_CARD = "unsuspend_card", RESCHEDULE_CARD = "reschedule_card", DECK_SETTINGS = "deck_settings", CUSTOM_STUDY = "custom_study", UNDO_DECK_MOVE = "undo_deck_move", UNDO_DECK_MERGE = "undo_deck_merge",
            SEARCH_KEYWORD = "search_keyword", DAY_COLOR_MODE = "day_color_mode", NIGHT_COLOR_MODE = "night_color_mode", SEPIA_COLOR_MODE = "sepia_color_mode", GRAY_COLOR_MODE = "gray_color_mode",
            OPEN_PROFILE_SECTION = "open_profile_section", EMAIL_VERIFICATION="email_verification", RESEND_EMAIL_VERIFICATION="resend_email_verification", IN_APP_REGISTRATION_SUCCESS="in_app_registration_success", REFERENCE_SHEET = "reference_sheet";

    /**
     * The two color-scheme values sit outside the grouped declarations above, next to the other
     * color-mode values.
     */
    public static final String PROMETRIC_BLACK_AND_WHITE = "prometric_black_and_white_color_mode";
    public static final String PROMETRIC_DEFAULT_COLOR_SCHEME = "prometric_defualt_color_mode";

    /**
     * Interface fields are implicitly public static final, so these work as plain constants.
     */
    public interface EventNames {
        String API_CALL = "api_call";
        String API_SUCCESS = "api_success";
        String API_FAIL = "api_fail";
        /**
         * The logged value is "app_activity", not the constant's name.
         */
        String USER_ACTION = "app_activity";
    }

    /**
     * Mixes parameter keys (P_ prefix) with action values (ACTION_ prefix and the webview entry)
     * in one namespace.
     */
    public interface EventParams {
        /**
         * Values here are in camelCase, unlike the snake_case values above.
         */
        String P_EVENT_NAME = "eventName";
        String P_DATE_TIME = "currentDateTime";
        String P_DATE_TIME_IN_MILLIS = "currentDateTimeMilliSeconds";
        String P_ACTION = "action";
        String P_DEVICE_INFO = "deviceInfo";
        String P_APP_VERSION = "appVersion";
        String P_DATA_SIZE = "dataSize";
        String P_ERROR = "error";
        /**
         * Notebook API actions, all prefixed "nb_".
         */
        String ACTION_FETCH_NOTES_LIST = "nb_fetch_notes_list_api";
        String ACTION_FETCH_SUB_LINKS = "nb_fetch_sub_links_api";
        String ACTION_GET_NOTE_DETAILS = "nb_get_note_details_api";
        String ACTION_CREATE = "nb_create_api";
        String ACTION_SAVE_SUB_LINKS = "nb_save_sub_links_api";
        String ACTION_SEARCH = "nb_search_api";
        String ACTION_UPDATE = "nb_update_api";
        String ACTION_MOVE = "nb_move_api";
        /**
         * Lifecycle actions for the app going to the background or returning to the foreground.
         */
        String ACTION_APP_BACKGROUND = "nb_app_enter_background";
        String ACTION_APP_FOREGROUND = "nb_app_enter_foreground";
        String WEBVIEW_LOADING_FINISH = "nb_load_on_webview";
        /**
         * Keys describing the note that was selected.
         */
        String P_SELECTED_NOTE_TITLE = "selectedNoteTitle";
        String P_SELECTED_NOTE_ID = "selectedNoteId";
        String P_SELECTED_NOTE_LENGTH = "selectedNoteLength";
        String P_SELECTED_PARENT_NOTE_ID = "selectedNoteIdParent";
        /**
         * Keys for the note that is the target of a move.
         */
        String P_MOVE_TO_NOTE_TITLE = "moveToNoteTitle";
        String P_MOVE_TO_NOTE_ID = "moveToNoteId";
        String P_MOVE_TO_PARENT_NOTE_ID = "moveToNoteIdParent";
        /**
         * Keys for a note after it has been changed.
         */
        String P_CHANGED_NOTE_TITLE = "changedNoteTitle";
        String P_CHANGED_NOTE_ID = "changedNoteId";
        String P_CHANGED_NOTE_LENGTH = "changedNoteLength";
        String P_CHANGED_PARENT_NOTE_ID = "changedNoteIdParent";
    }
}
