/*
 * Builds and shows one of many popup dialogs from a single DialogFragment, picked by an integer
 * key that the host sets with setDialogKey before calling show. onCreateView switches on that key,
 * reads the popup's inputs from the arguments Bundle and builds the layout, either inline or
 * through a helper method. Most buttons share one click listener that the host supplies through
 * setClickListener; without one, a tap just dismisses. onStart resizes the window for a few keys.
 * Because the instance is retained, fields such as the break flags, stateMap, the selected
 * test-date position and the study deck live through configuration changes, and some are also
 * saved in onSaveInstanceState.
 */
package com.garritec.ui.customdialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garritec.R;
import com.garritec.adapters.AAMCScoreListAdapter;
import com.garritec.adapters.ColorPickerAdapter;
import com.garritec.adapters.ColorPickerItem;
import com.garritec.bean.AssessmentScore;
import com.garritec.bean.DownloadableFile;
import com.garritec.bean.SmartPathStatsKotlin;
import com.garritec.bean.State;
import com.garritec.bean.TestRecordKotlin;
import com.garritec.config.QbankApplication;
import com.garritec.databinding.ColorPickerPopupBinding;
import com.garritec.databinding.CpaEndSuspendLayoutBinding;
import com.garritec.databinding.CpaExamSimOptionalBreakBinding;
import com.garritec.databinding.CreateEditDeckPopupLayoutBinding;
import com.garritec.databinding.CreateTestLecturesPopupBinding;
import com.garritec.databinding.CustomAamcScorePopUpLayoutBinding;
import com.garritec.databinding.CustomDialogEarlyAccessFeatureWarningBinding;
import com.garritec.databinding.CustomDialogEarlyAccessSubscriptionWarningBinding;
import com.garritec.databinding.CustomDurationSelectionLayoutBinding;
import com.garritec.databinding.CustomEditRecurringTaskPopUpLayoutBinding;
import com.garritec.databinding.CustomGotoAamcPopUpLayoutBinding;
import com.garritec.databinding.EditTestModeDialogBinding;
import com.garritec.databinding.ExtendTestTimePopupBinding;
import com.garritec.databinding.FlashcardQuizPopupLayoutBinding;
import com.garritec.databinding.PopupHelpSatBinding;
import com.garritec.databinding.PrevTestDialogBinding;
import com.garritec.databinding.PrometricSuspendOrEndTestDialogBinding;
import com.garritec.databinding.RestartOrSwitchPlanPopupBinding;
import com.garritec.databinding.SelectStatesCustomPopupBinding;
import com.garritec.databinding.SelectTestDateCustomPopupBinding;
import com.garritec.databinding.SmartpathPopupBinding;
import com.garritec.databinding.StateListPopupBinding;
import com.garritec.databinding.StudyDeckAsPopupForTabletBinding;
import com.garritec.databinding.StudyGuideDownloadDocFileCheckboxItemBinding;
import com.garritec.databinding.StudyGuideFileDownloadOptionsBinding;
import com.garritec.recycleradapters.CpaIncompleteQuestionListAdapter;
import com.garritec.ui.activity.LaunchTestActivity;
import com.garritec.ui.filter.ListAdapter;
import com.garritec.util.CommonUtils;
import com.garritec.util.CommonViewUtilsKotlin;
import com.garritec.util.CourseFeatureUtils;
import com.garritec.util.QbankEnums;
import com.garritec.util.QbankEnumsKotlin;
import com.garritec.viewmodel.Deck;
import com.garritec.viewmodel.SingleLiveEvent;
import com.garritec.viewmodel.StudyPlannerViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The public int constants are the values setDialogKey accepts and the values the DIALOG_KEY
 * annotation lists. getTag joins TAG with a key, so two popup kinds can be shown side by side and
 * each can be looked up by its own tag.
 */
public class CustomPopupWindowFragment extends DialogFragment {
    public static final int APP_RATING = 1;
    public static final int EDIT_DECK = 3;
    public static final int CREATE_DECK = 4;
    public static final int VERIFY_EMAIL = 5;
    public static final int CONFIRM_EMAIL = 6;
    public static final int CPA_END = 7;
    public static final int CPA_TBS_DIALOG = 8;
    public static final int UPDATE_TEST_NAME = 10;
    public static final int CPA_SUSPEND = 11;
    public static final String TAG = "CUSTOM_POPUP_TAG";
    public static final int CPA_EXAM_SIM_BREAK = 12;
    public static final int SHOW_STUDY_DECK_AS_POPUP = 14;
    public static final int PROMETRIC_SUSPEND_OR_END_TEST = 15;
    public static final int CREATE_TEST_FROM_LECTURES = 17;
    public static final int SMARTPATH = 18;
    public static final int SELECT_STATES = 19;
    public static final int TEST_OPTIONS = 20;
    public static final int EDIT_TEST_MODE = 21;
    public static final int ACCOMMODATION_TIME_DIALOG = 22;
    public static final int SAT_HELP = 23;
    public static final int THEMIS_TEST_DATE_SELECTION = 24;
    public static final int ADD_TASK_DURATION_SELECTION = 25;
    public static final int ADD_TASK_WEEKDAY_FREQUENCY_SELECTION = 26;
    public static final int RESTART_OR_SWITCH_PLAN = 27;
    public static final int RECURRING_TASK_OPERATION = 28;
    public static final int STUDY_GUIDE_DOCUMENT_DOWNLOAD = 29;
    public static final int FLASHCARD_QUIZ = 30;
    public static final int EARLY_ACCESS_FEATURE_DIALOG = 31;
    public static final int COLOR_PICKER = 32;
    public static final int AAMC_OPERATION = 33;
    public static final int AAMC_SUBMIT_SCORES_OPERATION = 34;
    public static final int EARLY_ACCESS_SUBSCRIPTION_DIALOG = 35;
    /**
     * Stays 0 until setDialogKey is called; with 0, onCreateView returns a null view and onStart
     * does no window sizing.
     */
    private int dialogKey;
    /**
     * The deck drawn by the study-deck popup. It is filled from the arguments or the saved state,
     * replaced whenever updateDeckEvent fires, and written out in onSaveInstanceState.
     */
    private Deck customStudyDeck;
    private QbankApplication qbankApplication;
    /**
     * isOnUntimedBreak and isOnTimedBreak are never both true after a tap: the take-break handler
     * always sets one and clears the other. Both are saved and restored only for the exam-sim
     * break key.
     */
    private boolean isOnUntimedBreak;
    private boolean isOnTimedBreak;
    /**
     * Shared handler for nearly every button. When it is null, getClickListener hands out a
     * listener that only dismisses.
     */
    private View.OnClickListener clickListener;
    /**
     * Public so the host can post a new Deck to refresh the open study-deck popup.
     * showStudyDeckAsPopup replaces it on each call, so hold no older reference.
     */
    public SingleLiveEvent<Deck> updateDeckEvent;
    /**
     * The state-list dropdown. It is assigned inside a posted Runnable, so the dropdown's done
     * button depends on that Runnable having already run.
     */
    private PopupWindow pw;
    /**
     * Maps a state id to its State. The checked and preselected flags on these values are the
     * current selection, and the map is kept across view rebuilds because the instance is
     * retained.
     */
    public Map<Integer, State> stateMap;
    /**
     * Comma-separated names of the selected states. setSelectedStatesString rebuilds it from
     * stateMap, and several views copy its text.
     */
    public StringBuilder selectedStatesStringBuilder;
    /**
     * Read by showSelectStatesPopup: 0 shows selection, 1 the confirm step, 2 the confirmed step.
     * Nothing in this class changes it, so the host sets it before the view is rebuilt.
     */
    public int currentStateSelectionScreen = 0;
    /**
     * Index into the test-date list. -1 means not yet set from the default date, and the value
     * survives view rebuilds so a date the user picked is kept.
     */
    public int currTestDatePosition = -1;

    /**
     * A retained instance keeps every field across rotation; onDestroyView adjusts dismiss
     * handling for this case.
     */
    public CustomPopupWindowFragment() {
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once; later read for the subscription in state selection, test options and
        // getExamName.
        qbankApplication = CommonUtils.getApplicationContext(getContext());

        // The no-frame style lets each inflated layout draw its own border and background.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogPopupWindow);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        if (dialogKey != 0) {
            switch (dialogKey) {
                case APP_RATING: {
                    view = inflater.inflate(R.layout.alert_app_rating, container, false);
                    setClickListenerOnView(view.findViewById(R.id.rate));
                    setClickListenerOnView(view.findViewById(R.id.cancelRateNow));
                    setClickListenerOnView(view.findViewById(R.id.sendRatingFeedback));
                    setClickListenerOnView(view.findViewById(R.id.sendUserFeedback));
                    setClickListenerOnView(view.findViewById(R.id.cancelUserFeedback));
                    // The rating message is filled in only when an appName argument is present;
                    // otherwise the layout's own text stays.
                    if (getArguments() != null && getArguments().containsKey("appName")) {
                        TextView messageTv = view.findViewById(R.id.ratingMessageTv);
                        if (messageTv != null) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("Are you enjoying\nSamplecorp ")
                                    .append(getArguments().getString("appName"))
                                    .append("?");
                            messageTv.setText(stringBuilder);
                        }
                    }
                    break;
                }
                case EDIT_DECK:
                case CREATE_DECK: {
                    // Create and edit share one layout; dialogKey only switches the header and
                    // button strings, for example EDIT_DECK gives the edit title and the update
                    // label.
                    CreateEditDeckPopupLayoutBinding createEditDeckBinding = CreateEditDeckPopupLayoutBinding.inflate(inflater, container, false);
                    createEditDeckBinding.nameTV.setText(dialogKey == EDIT_DECK ? getResources().getString(R.string.edit_deck) : getResources().getString(R.string.create_deck));
                    createEditDeckBinding.updateDeckButton.setText(dialogKey == EDIT_DECK ? getResources().getString(R.string.update) : getResources().getString(R.string.create));
                    if (getArguments() != null) {
                        Deck deck = getArguments().getParcelable("DECK");
                        createEditDeckBinding.setDeck(deck);
                        // The name is prefilled only on first creation. After recreation, the
                        // EditText's restored text, which may hold the user's edits, is left
                        // alone. A DECK argument is expected in the edit case.
                        if (dialogKey == EDIT_DECK && savedInstanceState == null) {
                            createEditDeckBinding.deckET.setText(deck.getDeckName().get());
                        }
                        // Falls back to WHITE when COLOR_MODE is absent. Every color below is a
                        // string that Color.parseColor turns into an int.
                        QbankEnums.FlashcardColorMode flashcardColorMode = QbankEnums.FlashcardColorMode.WHITE;
                        if (getArguments().containsKey("COLOR_MODE")) {
                            flashcardColorMode = QbankEnums.FlashcardColorMode.getFlashcardColorMode(
                                    getArguments().getInt("COLOR_MODE"));
                        }

                        createEditDeckBinding.dialogHeader.setBackgroundColor(Color.parseColor(flashcardColorMode.getFlashcardBackgroundColor()));
                        createEditDeckBinding.nameTV.setTextColor(Color.parseColor(flashcardColorMode.getFlashcardTextColor()));
                        createEditDeckBinding.deckET.setTextColor(Color.parseColor(flashcardColorMode.getFlashcardTextColor()));
                        createEditDeckBinding.deckET.setBackgroundColor(Color.parseColor(flashcardColorMode.getFlashcardBackgroundColor()));
                        createEditDeckBinding.createEditDeckBodyLinearLayout.setBackgroundColor(Color.parseColor(flashcardColorMode.getFlashcardBackgroundColor()));
                        createEditDeckBinding.cancelDeckButton.setTextColor(Color.parseColor(flashcardColorMode.getButtonBackgroundColor()));
                        createEditDeckBinding.updateDeckButton.setTextColor(Color.parseColor(flashcardColorMode.getButtonBackgroundColor()));

                    }
                    // The ten color icons report to the shared listener, so the host tells them
                    // apart by view id.
                    setClickListenerOnView(createEditDeckBinding.createDeckIV01);
                    setClickListenerOnView(createEditDeckBinding.createDeckIV02);
                    setClickListenerOnView(createEditDeckBinding.createDeckIV03);
                    setClickListenerOnView(createEditDeckBinding.createDeckIV04);
                    setClickListenerOnView(createEditDeckBinding.createDeckIV05);
                    setClickListenerOnView(createEditDeckBinding.createDeckIV06);
                    setClickListenerOnView(createEditDeckBinding.createDeckIV07);
                    setClickListenerOnView(createEditDeckBinding.createDeckIV08);
                    setClickListenerOnView(createEditDeckBinding.createDeckIV09);
                    setClickListenerOnView(createEditDeckBinding.createDeckIV10);
                    setClickListenerOnView(createEditDeckBinding.cancelDeckButton);
                    setClickListenerOnView(createEditDeckBinding.updateDeckButton);
                    // setOnClickListener keeps only the last listener, so this one replaces the
                    // shared one set just above. Cancel closes the keyboard, then dismisses, and
                    // never notifies the host.
                    createEditDeckBinding.cancelDeckButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            CommonUtils.closeKeyBoard(getContext(), createEditDeckBinding.deckET);
                            dismiss();

                        }
                    });
                    view = createEditDeckBinding.getRoot();
                    break;
                }
                case VERIFY_EMAIL: {
                    view = inflater.inflate(R.layout.email_verification_pending, container, false);
                    setClickListenerOnView(view.findViewById(R.id.resendBtn));
                    setVerifyEmailLayout(view);
                    break;
                }
                case CONFIRM_EMAIL: {
                    view = inflater.inflate(R.layout.email_confirmation, container, false);
                    setVerifyEmailLayout(view);
                    break;
                }
                case CPA_SUSPEND:
                case CPA_END: {
                    // These placeholder strings are overwritten in both the end and suspend
                    // branches.
                    boolean showEndOrSuspendButton = false;
                    String messageText = "default message string", cpaPopupTitle = "default title string",
                            endOrSuspendButtonText = "default button";
                    CpaEndSuspendLayoutBinding cpaEndSuspendLayoutBinding = CpaEndSuspendLayoutBinding.inflate(inflater, container, false);
                    view = cpaEndSuspendLayoutBinding.getRoot();
                    // Gives the layout a 5 dp left border in the orange color. The top padding of
                    // 50 is in raw pixels, not dp.
                    InsetDrawable border = (InsetDrawable) getResources().getDrawable(R.drawable.border_left_cpa_orange, null);
                    GradientDrawable rect = (GradientDrawable) border.getDrawable();
                    rect.setStroke((int) CommonUtils.convertDpToPixel(getResources(), 5), getResources().getColor(R.color.cpa_orange, null));
                    cpaEndSuspendLayoutBinding.cpaEndSuspendLayout.setBackground(border);
                    cpaEndSuspendLayoutBinding.cpaEndSuspendLayout.setPadding(0, 50, 0, 0);
                    // Absent arguments default to true for isReview and isAllAnswered and to false
                    // for the rest. These flags feed the binding variables set further down.
                    boolean showReturnToTestButton = getArguments().getBoolean("isReview", true);
                    boolean isSearch = getArguments().getBoolean("isSearch", false);
                    boolean showAllAnsweredMessage = getArguments().getBoolean("isAllAnswered", true);
                    boolean isReviewForExamSim = getArguments().getBoolean("isReviewForExamSim", false);
                    boolean isCPAMockExam = getArguments().getBoolean("isCPAMockExam", false);
                    if (dialogKey == CPA_END) {
                        endOrSuspendButtonText = "Submit Testlet";
                        // The all-answered case shows only a message. In the other case, a title
                        // and message are chosen by mock-exam status, and the skipped questions
                        // appear in a horizontal list.
                        if (showAllAnsweredMessage) {
                            cpaPopupTitle = getResources().getString(R.string.cpa_complete_test_title);
                            messageText = getResources().getString(isCPAMockExam ? R.string.cpa_mock_exam_end_test_message_all_questions_answered :
                                    R.string.cpa_end_test_message_all_questions_answered);
                        } else {
                            cpaPopupTitle = getResources().getString(isCPAMockExam ? R.string.cpa_mock_exam_incomplete_test_title : R.string.cpa_incomplete_test_title);
                            messageText = getResources().getString(isCPAMockExam ? R.string.cpa_mock_exam_end_test_message_NOT_all_questions_answered :
                                    R.string.cpa_end_test_message_NOT_all_questions_answered);
                            // A raw list is passed straight to the adapter. An empty or missing
                            // list leaves the RecyclerView without an adapter.
                            ArrayList questionList = getArguments().getParcelableArrayList("QUESTION_LIST");
                            if (!CommonUtils.isNullOrEmpty(questionList)) {
                                RecyclerView skippedQuestionLisRecycler = cpaEndSuspendLayoutBinding.skippedQuestionLisRecycler;
                                skippedQuestionLisRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                                        DividerItemDecoration.HORIZONTAL);
                                dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recycler_list_divider));
                                skippedQuestionLisRecycler.addItemDecoration(dividerItemDecoration);
                                // The adapter gets the shared listener, so tapping a skipped
                                // question reaches the host.
                                skippedQuestionLisRecycler.setAdapter(new CpaIncompleteQuestionListAdapter(questionList, getClickListener()));
                            }
                        }
                    } else if (dialogKey == CPA_SUSPEND) {
                        // Only suspend sets isSuspend to true; the end case leaves it false.
                        showEndOrSuspendButton = true;
                        cpaPopupTitle = getResources().getString(R.string.cpa_suspend_test_title);
                        messageText = getResources().getString(isCPAMockExam ? R.string.cpa_mock_exam_suspend_test_message : R.string.cpa_suspend_test_message);
                        endOrSuspendButtonText = "Suspend Testlet";
                    }
                    cpaEndSuspendLayoutBinding.setIsAllAnswered(showAllAnsweredMessage);
                    cpaEndSuspendLayoutBinding.setIsReview(showReturnToTestButton);
                    cpaEndSuspendLayoutBinding.setIsSearch(isSearch);
                    cpaEndSuspendLayoutBinding.setIsSuspend(showEndOrSuspendButton);
                    cpaEndSuspendLayoutBinding.setIsReviewForExamSim(isReviewForExamSim);
                    cpaEndSuspendLayoutBinding.setEndOrSuspendButtonText(endOrSuspendButtonText);
                    cpaEndSuspendLayoutBinding.setCpaPopupTitle(cpaPopupTitle);
                    cpaEndSuspendLayoutBinding.setMessageText(CommonUtils.getSpannedText(messageText));
                    cpaEndSuspendLayoutBinding.setIsCPAMockExam(isCPAMockExam);
                    // Before dismissing, this clears the activity's end-alert flag. It casts to
                    // LaunchTestActivity, so this key expects that host activity.
                    setClickListenerOnView(cpaEndSuspendLayoutBinding.returnToTestlet, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getActivity() != null) {
                                ((LaunchTestActivity) getActivity()).isEndAlertOpened = false;
                            }
                            dismiss();

                        }
                    });
                    setClickListenerOnView(cpaEndSuspendLayoutBinding.endOrSuspendTestButton);
                    setClickListenerOnView(cpaEndSuspendLayoutBinding.reviewNextTestButton);

                    break;
                }
                case CPA_TBS_DIALOG: {
                    view = inflater.inflate(R.layout.tbs_view_alert, container, false);
                    setClickListenerOnView(view.findViewById(R.id.okbtn));
                    break;
                }
                case UPDATE_TEST_NAME: {
                    // Inflated with a null parent, so layout params on the root come from the
                    // dialog window rather than a container.
                    view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                            inflate(R.layout.edit_test_name_dialog, null);
                    EditText editTestName = view.findViewById(R.id.editTestNameET);

                    String testName = getArguments().getString("TEST_NAME");

                    if (editTestName != null) {
                        // Input passes the shared test-name filter and is cut off at 20
                        // characters.
                        editTestName.setFilters(new InputFilter[]{CommonUtils.TEST_NAME_FILTER, new InputFilter.LengthFilter(20)});
                        // Empty names and the literal text "null" leave the field blank.
                        // Html.fromHtml decodes entities, so for example "A &amp; B" shows as "A &
                        // B".
                        if (!CommonUtils.isNullOrEmpty(testName) && !(testName.trim().matches("null"))) {
                            editTestName.setText(Html.fromHtml(testName.trim()));
                        }
                    }
                    view.findViewById(R.id.editTestNameET).requestFocus();
                    setClickListenerOnView(view.findViewById(R.id.closeDialogButton));
                    setClickListenerOnView(view.findViewById(R.id.cancelButton));
                    setClickListenerOnView(view.findViewById(R.id.okButton));
                    break;
                }
                case CPA_EXAM_SIM_BREAK: {
                    CpaExamSimOptionalBreakBinding cpaExamSimOptionalBreakBinding = CpaExamSimOptionalBreakBinding.inflate(inflater,
                            container, false);
                    view = cpaExamSimOptionalBreakBinding.getRoot();

                    // Missing arguments give blockId 0 and an untimed break path.
                    int blockId = getArguments().getInt("blockId", 0);
                    boolean isUworldInterface = getArguments().getBoolean("HAS_UWORLD_INTERFACE"
                            , false);

                    // Restoring here, before the binding is set, keeps a break in progress visible
                    // after recreation.
                    if (savedInstanceState != null) {
                        isOnUntimedBreak = savedInstanceState.getBoolean("IS_ON_UNTIMED_BREAK");
                        isOnTimedBreak = savedInstanceState.getBoolean("IS_ON_TIMED_BREAK");
                    }

                    cpaExamSimOptionalBreakBinding.setIsCMAProduct(
                            CommonUtils.isCMAProduct(getArguments().getInt("qbankId", 0)));
                    cpaExamSimOptionalBreakBinding.executePendingBindings();

                    // Both drawables are mutated so that recoloring them does not change other
                    // views that use the same resources.
                    GradientDrawable rect = (GradientDrawable) getResources().getDrawable(R.drawable.button_round_corner_new, null).mutate();
                    InsetDrawable borderCreater = (InsetDrawable) getResources().getDrawable(R.drawable.border_left_cpa_orange, null).mutate();
                    GradientDrawable borderRect = (GradientDrawable) borderCreater.getDrawable();

                    // Three styling paths. With the first interface flag, the border gets the
                    // default button color. With the second, the border and buttons follow
                    // colorMode: a 65 percent black in black-and-white mode, green otherwise. With
                    // neither flag, the layout's own drawables stay.
                    if (isUworldInterface) {
                        borderRect.setStroke((int) CommonUtils.convertDpToPixel(getResources(), 5),
                                getResources().getColor(R.color.button_background_color_default, null));

                        cpaExamSimOptionalBreakBinding.cpaEndSuspendLayout.setBackground(borderCreater);

                        cpaExamSimOptionalBreakBinding.takeBreakButton.setBackground(rect);
                        cpaExamSimOptionalBreakBinding.continueExamButton.setBackground(rect);
                    } else if (getArguments().getBoolean("HAS_PROMETRIC_INTERFACE", false)) {
                        int colorMode = getArguments().getInt("colorMode", 0);
                        if (colorMode == QbankEnums.ColorMode.PROMETRIC_BLACK_AND_WHITE.getColorModeId()) {
                            borderRect.setStroke((int) CommonUtils.convertDpToPixel(getResources(), 5),
                                    getResources().getColor(R.color.black_65_opacity, null));
                            rect.setColor(getResources().getColor(R.color.black_65_opacity, null));
                        } else {
                            borderRect.setStroke((int) CommonUtils.convertDpToPixel(getResources(), 5),
                                    getResources().getColor(R.color.green_8CC63F, null));
                            rect.setColor(getResources().getColor(R.color.green_8CC63F, null));
                        }
                        cpaExamSimOptionalBreakBinding.takeBreakButton.setBackground(rect);
                        cpaExamSimOptionalBreakBinding.continueExamButton.setBackground(rect);
                        cpaExamSimOptionalBreakBinding.cpaEndSuspendLayout.setBackground(borderCreater);
                    }

                    // Block id 3 is the one given timed-break info and the clock icon, both here
                    // and after a take-break tap.
                    if (blockId == 3) {
                        cpaExamSimOptionalBreakBinding.setShowOnTimedBreakInfo(true);
                    }

                    cpaExamSimOptionalBreakBinding.setIsOnUnTimedBreak(isOnUntimedBreak);
                    cpaExamSimOptionalBreakBinding.setIsOnTimedBreak(isOnTimedBreak);

                    cpaExamSimOptionalBreakBinding.messageTv.setText(CommonUtils.getSpannedText(getResources().getString(R.string.in_break_message_text)));

                    if (blockId == 3) {
                        cpaExamSimOptionalBreakBinding.timeImgIcon.setImageDrawable(getResources().getDrawable(R.drawable.timed_clock, null));
                    }

                    // A tap on block 3 marks a timed break and asks the activity to run its timer.
                    // Any other block marks an untimed break and starts no timer. The binding is
                    // updated right away so the UI switches without a rebuild.
                    setClickListenerOnView(cpaExamSimOptionalBreakBinding.takeBreakButton, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (blockId == 3) {
                                isOnTimedBreak = true;
                                isOnUntimedBreak = false;
                                cpaExamSimOptionalBreakBinding.setIsOnUnTimedBreak(isOnUntimedBreak);
                                cpaExamSimOptionalBreakBinding.setIsOnTimedBreak(isOnTimedBreak);
                                if (getActivity() != null) {
                                    // 15-minute timed break
                                    ((LaunchTestActivity) getActivity()).runTimeForCpaExamSimTestlet(900000L);
                                }
                                cpaExamSimOptionalBreakBinding.timeImgIcon.setImageDrawable(getResources().getDrawable(R.drawable.timed_clock, null));
                            } else {
                                isOnUntimedBreak = true;
                                isOnTimedBreak = false;
                                cpaExamSimOptionalBreakBinding.setIsOnUnTimedBreak(isOnUntimedBreak);
                                cpaExamSimOptionalBreakBinding.setIsOnTimedBreak(isOnTimedBreak);
                            }
                        }
                    });

                    setClickListenerOnView(cpaExamSimOptionalBreakBinding.continueExamButton);
                    // Hands the countdown TextView to the activity so its timer can write into
                    // this dialog.
                    if ((LaunchTestActivity) getActivity() != null) {
                        ((LaunchTestActivity) getActivity()).breakTimerTv = cpaExamSimOptionalBreakBinding.breakTimerText;
                    }
                    break;

                }
                case SHOW_STUDY_DECK_AS_POPUP: {
                    view = showStudyDeckAsPopup(savedInstanceState);
                    break;
                }
                case PROMETRIC_SUSPEND_OR_END_TEST: {
                    view = buildPrometricSuspendEndTestDialog(container, inflater);
                    break;
                }
                case CREATE_TEST_FROM_LECTURES: {
                    view = getCreateTestFromLecturesPopup();
                    break;
                }
                case SMARTPATH: {
                    SmartpathPopupBinding smartpathPopupBinding = SmartpathPopupBinding.inflate(inflater, container, false);
                    SmartPathStatsKotlin smartPathStats = null;
                    // Stats come as a JSON string in STATS and are parsed with Gson. Without
                    // STATS, smartPathStats stays null and the bars are not initialized.
                    if (getArguments() != null && getArguments().containsKey("STATS")) {
                        smartPathStats = new Gson().fromJson(getArguments().getString("STATS"), SmartPathStatsKotlin.class);
                        smartpathPopupBinding.setSmartpathstats(smartPathStats);
                        smartpathPopupBinding.chaptertv.setText(smartPathStats.getFullChapterName());
                        smartpathPopupBinding.statusIv.setImageResource(CommonViewUtilsKotlin.INSTANCE.getCpaStatusTypeImg(smartPathStats.getStatusTypeId()));
                    }
                    if (smartPathStats != null) {
                        // The score bar uses a fixed maximum of 100 and rounded values; for
                        // example, a user score of 72.6 with target 80 draws as 73 of 100 against
                        // 80.
                        smartpathPopupBinding.scoreperformanceBarImg.init(
                                (int) Math.round(smartPathStats.getUserScore()),
                                (int) Math.round(smartPathStats.getTargetScore()),
                                100);
                        smartpathPopupBinding.qtsperformanceBarImg.init(smartPathStats.getQuestionsAttempted(),
                                smartPathStats.getTargetQuestions(), smartPathStats.getTotalQuestions());
                    }
                    // Called even when smartPathStats is null, so this helper gets the null case
                    // as well.
                    CommonViewUtilsKotlin.INSTANCE.setConstraintLayoutBias(smartpathPopupBinding.scoreConstraintLayout,
                            smartpathPopupBinding.questionConstraintLayout, smartPathStats);
                    setClickListenerOnView(smartpathPopupBinding.scoreInfoImg);
                    setClickListenerOnView(smartpathPopupBinding.close);
                    setClickListenerOnView(smartpathPopupBinding.qAttemptedInfoImg);

                    view = smartpathPopupBinding.getRoot();
                    break;
                }
                case SELECT_STATES: {
                    if (getArguments() != null) {
                        int totalAllowedStateCount = getArguments().getInt("numberOfStateSelectionAllowed");
                        // numberOfStateSelectionAllowed caps how many states can be checked. See
                        // displayStateSelectionPopup.
                        view = showSelectStatesPopup(getArguments().getParcelableArrayList("stateList"), inflater, totalAllowedStateCount);
                    }
                    break;
                }
                case TEST_OPTIONS: {
                    if (getArguments() != null) {
                        view = showTestOptionsPopup(getArguments().getBoolean("isSim"),
                                getArguments().getParcelable("testRecord"),
                                getArguments().getBoolean("isExamSim"),
                                getArguments().getBoolean("isPracticeSessions"),
                                getArguments().getString("testStatus"));
                    }
                    break;
                }
                case EDIT_TEST_MODE: {
                    if (getArguments() != null) {
                        view = showEditTestModePopup();
                    }
                    break;
                }
                case ACCOMMODATION_TIME_DIALOG: {
                    if (getArguments() != null) {
                        view = showAccommodationTimePopUp(getArguments().getInt("SELECTED_TIME_ACCOMMODATION"));
                    }
                    break;
                }
                case SAT_HELP: {
                    view = buildHelpDialogSAT(container, inflater);
                    break;
                }
                case THEMIS_TEST_DATE_SELECTION: {
                    // Both the TEST_DATES list and DEFAULT_SELECT_DATE are read; without the list
                    // no view is built.
                    if (getArguments() != null && getArguments().getStringArrayList("TEST_DATES") != null) {
                        view = showThemisTestDatePopup(getArguments().getStringArrayList("TEST_DATES"),
                                getArguments().getString("DEFAULT_SELECT_DATE"));
                    }
                    break;
                }
                case ADD_TASK_DURATION_SELECTION: {
                    if (getArguments() != null) {
                        view = showDurationSelectionPopUp(getArguments());
                    }
                    break;
                }
                case ADD_TASK_WEEKDAY_FREQUENCY_SELECTION: {
                    if (getArguments() != null) {
                        view = showWeekDayFrequencySelectionPopUp(getArguments());
                    }
                    break;
                }
                case RESTART_OR_SWITCH_PLAN: {
                    if (getArguments() != null) {
                        view = showRestartOrSwitchPlanPopup(getArguments().getBoolean("IS_HAVING_CUSTOM_TASKS"));
                    }
                    break;
                }
                case RECURRING_TASK_OPERATION: {
                    if (getArguments() != null) {
                        view = showRecurringTaskOperationPopUp(getArguments().getInt("RECURRING_TASK_ACTION_ID"));
                    }
                    break;
                }
                case STUDY_GUIDE_DOCUMENT_DOWNLOAD: {
                    if (getArguments() != null) {
                        view = showDocumentDownloadPopUp(getArguments());
                    }
                    break;
                }
                case FLASHCARD_QUIZ: {
                    if (getArguments() != null) {
                        view = showFlashcardQuizPopup(getArguments().getInt("FLASHCARD_QUIZ_STATUS_ID"),
                                getArguments().getBoolean("IS_LESSON_FINISHED"),
                                getArguments().getParcelable("CURRENT_DECK"));
                    }
                    break;
                }
                case EARLY_ACCESS_FEATURE_DIALOG: {
                    view = showEarlyAccessFeatureDialog();
                    break;
                }
                case COLOR_PICKER: {
                    view = showColorPickerDialog();
                    break;
                }
                case AAMC_OPERATION: {
                    view = showAamcPopup();
                    break;
                }
                case AAMC_SUBMIT_SCORES_OPERATION: {
                    if (getArguments() != null) {
                        view = showAamcSubmitScorePopUp(getArguments());
                    }
                    break;
                }
                case EARLY_ACCESS_SUBSCRIPTION_DIALOG: {
                    view = showEarlyAccessSubscriptionDialog();
                    break;
                }
            }
        }
        return view;
    }

    /**
     * Adds one checkbox row per file to the container. A row tap updates that file's flag, then
     * syncs the select-all box and the download button. Select-all writes every file's flag and
     * every checkbox.
     */
    private View showDocumentDownloadPopUp(Bundle bundle) {
        StudyGuideFileDownloadOptionsBinding docDownloadPopUpLayoutBinding =
                StudyGuideFileDownloadOptionsBinding.inflate(LayoutInflater.from(getContext()));

        ArrayList<DownloadableFile> docsList = bundle.getParcelableArrayList("DOCS_LIST");
        docDownloadPopUpLayoutBinding.setTopicName(bundle.getString("TOPIC_NAME"));

        // A missing DOCS_LIST gives only the header, close and download buttons, and the download
        // button's enabled state is never set.
        if (docsList != null) {
            for (DownloadableFile docFile : docsList) {
                StudyGuideDownloadDocFileCheckboxItemBinding fileBinding = StudyGuideDownloadDocFileCheckboxItemBinding
                        .inflate(LayoutInflater.from(getContext()));
                fileBinding.setFile(docFile);
                fileBinding.fileCheckbox.setOnClickListener(view -> {
                    docFile.setSelected(((CheckBox) view).isChecked());
                    docDownloadPopUpLayoutBinding.selectAllCheckbox.setChecked(areAllCheckboxesChecked(docsList));
                    updateDownloadButtonState(docsList, docDownloadPopUpLayoutBinding.downloadButton);
                });

                docDownloadPopUpLayoutBinding.fileOptionsContainer.addView(fileBinding.getRoot());
            }
            // Run once after the rows are added so the button matches files that are preselected.
            updateDownloadButtonState(docsList, docDownloadPopUpLayoutBinding.downloadButton);

            docDownloadPopUpLayoutBinding.selectAllCheckbox.setOnClickListener(view -> {
                docsList.forEach(docFiles -> docFiles.setSelected(docDownloadPopUpLayoutBinding.selectAllCheckbox.isChecked()));
                // setChecked does not fire OnClickListener, so ticking the rows here does not run
                // their per-row handlers a second time.
                updateCheckboxesRecursively(docDownloadPopUpLayoutBinding.fileOptionsContainer, docDownloadPopUpLayoutBinding.selectAllCheckbox.isChecked());
                updateDownloadButtonState(docsList, docDownloadPopUpLayoutBinding.downloadButton);
            });
        }

        setClickListenerOnView(docDownloadPopUpLayoutBinding.closeButton);
        setClickListenerOnView(docDownloadPopUpLayoutBinding.downloadButton);

        return docDownloadPopUpLayoutBinding.getRoot();
    }

    private void updateDownloadButtonState(ArrayList<DownloadableFile> docsList, Button downloadButton) {
        // The button is enabled when at least one file is selected. An empty list disables it, and
        // a disabled button is drawn at half opacity.
        downloadButton.setEnabled(docsList.stream().anyMatch(DownloadableFile::isSelected));
        downloadButton.setAlpha(downloadButton.isEnabled() ? 1.0f : 0.5f);
    }

    /**
     * Walks the view tree depth-first and sets every CheckBox found under the container, however
     * deeply nested.
     */
    private void updateCheckboxesRecursively(View view, boolean isChecked) {
        if (view instanceof CheckBox) {
            ((CheckBox) view).setChecked(isChecked);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                updateCheckboxesRecursively(viewGroup.getChildAt(i), isChecked);
            }
        }
    }

    private boolean areAllCheckboxesChecked(ArrayList<DownloadableFile> docsList) {
        // allMatch is true for an empty list, so the select-all box would be ticked after a tap
        // with no files.
        return docsList.stream().allMatch(DownloadableFile::isSelected);
    }

    /**
     * Data-binding adapter for the fileType attribute. An unknown id leaves the TextView text
     * unchanged.
     */
    @BindingAdapter("fileType")
    public static void setFileType(TextView view, int fileTypeId) {
        QbankEnumsKotlin.StudyGuideDownloadableFileType fileType = QbankEnumsKotlin.StudyGuideDownloadableFileType.Companion.getFileType(fileTypeId);
        if (fileType != null) {
            view.setText(fileType.getFileTypeDescription());
        }
    }

    @BindingAdapter("fileTypeIcon")
    public static void setFileTypeIcon(TextView view, int fileTypeId) {
        QbankEnumsKotlin.StudyGuideDownloadableFileType fileType = QbankEnumsKotlin.StudyGuideDownloadableFileType.Companion.getFileType(fileTypeId);
        if (fileType != null) {
            view.setText(view.getContext().getString(fileType.getFileTypeIcon()));
            view.setTextColor(ContextCompat.getColor(view.getContext(), fileType.getFileTypeIconColor()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialogKey != 0 && getDialog().getWindow() != null && getContext() != null) {
            switch (dialogKey) {
                case SMARTPATH:
                    if (getDialog().getWindow() != null && getContext() != null) {
                        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                        // Full width with a transparent inset of 30 px on the left and right
                        // leaves visible 30 px margins on each side.
                        InsetDrawable inset = new InsetDrawable(back, 30, 0, 30, 0);
                        getDialog().getWindow().setBackgroundDrawable(inset);
                    }
                    break;
                case THEMIS_TEST_DATE_SELECTION:
                case FLASHCARD_QUIZ:
                case AAMC_SUBMIT_SCORES_OPERATION:
                    if (getContext() != null) {
                        TypedValue typedValue = new TypedValue();
                        // The dimen holds a float factor that getScaledWidth turns into pixels.
                        // The height still wraps the content.
                        getContext().getResources().getValue(R.dimen.test_date_selection_popup_width, typedValue, true);
                        float widthFloat = typedValue.getFloat();
                        int width = CommonUtils.getScaledWidth(widthFloat, getContext());
                        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    break;
                case SAT_HELP:
                    // In portrait the width is the screen width divided by 1.2, in landscape
                    // divided by 1.5. For example, 1200 px gives 1000 or 800. The compound
                    // division drops any fraction to fit the int.
                    int displayWidth = getResources().getDisplayMetrics().widthPixels;
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        displayWidth /= 1.2;
                    } else {
                        displayWidth /= 1.5;
                    }

                    getDialog().getWindow().setLayout(displayWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    break;
            }
        }
    }

    /**
     * Both IS_SUSPEND_TEST and COLOR_MODE must be present, or no view is built. The binding gets
     * the color mode, the suspend/end choice and the exam-sim flag.
     */
    private View buildPrometricSuspendEndTestDialog(ViewGroup container, LayoutInflater inflater) {

        if (getArguments() == null || !getArguments().containsKey("IS_SUSPEND_TEST") ||
                getArguments() == null || !getArguments().containsKey("COLOR_MODE")) {
            return null;
        } else {
            PrometricSuspendOrEndTestDialogBinding prometricSuspendOrEndTestDialogBinding = PrometricSuspendOrEndTestDialogBinding.inflate(inflater, container, false);
            boolean isSuspenddialog = getArguments().getBoolean("IS_SUSPEND_TEST");

            prometricSuspendOrEndTestDialogBinding.setColorMode(QbankEnums.ColorMode.getColorModeById(getArguments().
                    getInt("COLOR_MODE")));

            prometricSuspendOrEndTestDialogBinding.setIsSuspendTest(isSuspenddialog);
            prometricSuspendOrEndTestDialogBinding.setIsExamSim(getArguments().getBoolean("IS_EXAM_SIM"));

            setClickListenerOnView(prometricSuspendOrEndTestDialogBinding.positiveButtonLayout);
            setClickListenerOnView(prometricSuspendOrEndTestDialogBinding.negativeButtonLayout);
            return prometricSuspendOrEndTestDialogBinding.getRoot();
        }
    }

    /**
     * Without COLOR_MODE no view is built. The black color mode gets the night header color for
     * the card; every other mode gets white.
     */
    private View buildHelpDialogSAT(ViewGroup container, LayoutInflater inflater) {
        if (getArguments() == null || !getArguments().containsKey("COLOR_MODE")) {
            return null;
        }
        PopupHelpSatBinding helpSatBinding = PopupHelpSatBinding.inflate(inflater, container, false);
        setClickListenerOnView(helpSatBinding.closeButton);
        int colorMode = getArguments().getInt("COLOR_MODE");
        int color = colorMode == QbankEnums.ColorMode.BLACK.getColorModeId()
                ? ResourcesCompat.getColor(getContext().getResources(), R.color.cfa_night_test_header, null)
                : Color.WHITE;
        helpSatBinding.cardView.setCardBackgroundColor(color);
        // The WebView stays invisible until onPageFinished has applied the color mode, so the page
        // is not seen in its default colors. JavaScript is turned on so evaluateJavascript can
        // call the page's setColorMode.
        helpSatBinding.webView.setVisibility(View.INVISIBLE);
        helpSatBinding.webView.setScrollContainer(true);
        helpSatBinding.webView.setScrollbarFadingEnabled(false);
        helpSatBinding.webView.setVerticalScrollBarEnabled(true);
        helpSatBinding.webView.getSettings().setLoadWithOverviewMode(true);
        helpSatBinding.webView.getSettings().setTextZoom(90);
        helpSatBinding.webView.getSettings().setJavaScriptEnabled(true);
        helpSatBinding.webView.loadUrl("https://www.samplecorp.example/assets/TestInterface/sathelp/help.html");
        helpSatBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // Any exception is logged, and the WebView is still made visible below.
                    view.evaluateJavascript("setColorMode('" + CommonUtils.setColorModeDesc(colorMode) + "')", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                helpSatBinding.webView.setVisibility(View.VISIBLE);
            }
        });
        return helpSatBinding.getRoot();
    }

    /**
     * Cancel and done go to the shared listener. Part of the second content string becomes a
     * tappable link.
     */
    private void setVerifyEmailLayout(View view) {
        setClickListenerOnView(view.findViewById(R.id.cancelBtn));
        setClickListenerOnView(view.findViewById(R.id.verifyDoneBtn));

        TextView contentTv2 = view.findViewById(R.id.content2);
        SpannableString spanString = new SpannableString(getContext().getResources().getString(R.string.email_verification_content2));
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                // Passes the content2 TextView itself to the shared listener, so the host can tell
                // this link apart by view id.
                getClickListener().onClick(textView);
            }
        }, 59, 74, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentTv2.setText(spanString);
        contentTv2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setOnDismissListener(null);
        }
        super.onDestroyView();
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    /**
     * Does nothing when the activity is null, finishing or destroyed, so no fragment transaction
     * is started on a dead activity.
     */
    public void show(FragmentActivity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            show(activity.getSupportFragmentManager(), TAG);
        }
    }

    /**
     * Uses a per-key tag such as CUSTOM_POPUP_TAG18, so the caller can later find this exact popup
     * by key.
     */
    public void show(FragmentActivity activity, @DIALOG_KEY int dialogKey) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            show(activity.getSupportFragmentManager(), getTag(dialogKey));
        }
    }

    /**
     * The host's listener replaces dismissing entirely, so a host that sets one has to dismiss
     * itself. Listeners are attached while the view is built, so call setClickListener before
     * show; a later call does not reach buttons already wired.
     */
    public View.OnClickListener getClickListener() {
        if (clickListener == null) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            };
        }

        return clickListener;
    }

    /**
     * Null views are skipped, so layouts without a given id do not crash here.
     */
    private void setClickListenerOnView(View view) {
        if (view != null) {
            view.setOnClickListener(getClickListener());
        }
    }

    /**
     * Skips the call when either the view or the listener is null.
     */
    private void setClickListenerOnView(View view, View.OnClickListener onClickListener) {
        if (view != null && onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
    }

    /**
     * For example, key 18 gives "CUSTOM_POPUP_TAG18".
     */
    public static String getTag(@DIALOG_KEY int dialogKey) {
        return TAG + dialogKey;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (dialogKey == CPA_EXAM_SIM_BREAK) {
            outState.putBoolean("IS_ON_UNTIMED_BREAK", isOnUntimedBreak);
            outState.putBoolean("IS_ON_TIMED_BREAK", isOnTimedBreak);
        } else if (dialogKey == SHOW_STUDY_DECK_AS_POPUP) {
            outState.putParcelable("CUSTOM_STUDY_DECK", customStudyDeck);
        }
    }

    /**
     * The first creation takes the deck from the arguments; later ones take the deck saved in
     * onSaveInstanceState. With no deck the result is null. The observers on the old event are
     * removed before a new one is made, so a previous view's binding is no longer updated.
     */
    private View showStudyDeckAsPopup(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            if (getArguments() != null && getArguments().getParcelable("DECK") != null) {
                customStudyDeck = getArguments().getParcelable("DECK");
            }
        } else {
            customStudyDeck = savedInstanceState.getParcelable("CUSTOM_STUDY_DECK");
        }
        if (customStudyDeck != null) {
            StudyDeckAsPopupForTabletBinding deckPopupLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.study_deck_as_popup_for_tablet, null, false);
            showHideCustomStudyViews(deckPopupLayoutBinding, customStudyDeck);
            customStudyButtonClickListeners(deckPopupLayoutBinding);
            if (updateDeckEvent != null) {
                updateDeckEvent.removeObservers(this);
            }
            updateDeckEvent = new SingleLiveEvent<>();
            deckPopupLayoutBinding.setDeck(customStudyDeck);
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Observes with the fragment as lifecycle owner. Each posted Deck replaces the field
            // and refreshes both the bound values and button visibility.
            updateDeckEvent.observe(this, new Observer<Deck>() {
                @Override
                public void onChanged(Deck deck) {
                    customStudyDeck = deck;
                    deckPopupLayoutBinding.setDeck(customStudyDeck);
                    showHideCustomStudyViews(deckPopupLayoutBinding, customStudyDeck);
                }
            });

            return deckPopupLayoutBinding.getRoot();
        }
        return null;
    }

    /**
     * The close icon dismisses directly, without the host. The other controls, including the deck
     * checkbox, report to the shared listener.
     */
    private View getCreateTestFromLecturesPopup() {
        CreateTestLecturesPopupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.create_test_lectures_popup, null, false);

        binding.createTestCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
            }
        });
        setClickListenerOnView(binding.createTestButton);
        setClickListenerOnView(binding.skipButton);
        setClickListenerOnView(binding.deckCheckbox);
        return binding.getRoot();
    }

    /**
     * The header close dismisses without notifying the host. The five action buttons go to the
     * shared listener.
     */
    private void customStudyButtonClickListeners(StudyDeckAsPopupForTabletBinding deckPopupLayoutBinding) {
        deckPopupLayoutBinding.headerCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
            }
        });
        setClickListenerOnView(deckPopupLayoutBinding.rebuildBtn);
        setClickListenerOnView(deckPopupLayoutBinding.emptyBtn);
        setClickListenerOnView(deckPopupLayoutBinding.studyNowBtn);
        setClickListenerOnView(deckPopupLayoutBinding.customStudyBtn);
        setClickListenerOnView(deckPopupLayoutBinding.resetStudyBtn);
    }

    /**
     * When the new, learning and review counts are all zero, the done state is chosen. A custom
     * study deck then flags only rebuild; any other deck flags custom-study and reset. When any
     * count is non-zero, the study info and study-now views are flagged, and rebuild and empty are
     * flagged only for custom study decks.
     */
    private void showHideCustomStudyViews(StudyDeckAsPopupForTabletBinding deckPopupLayoutBinding, Deck deck) {
        if ((deck.getNewCount() == 0) && (deck.getLearningCount() == 0) && (deck.getReviewCount() == 0)) {
            CommonUtils.showHideGone(deckPopupLayoutBinding.studyDone, true);
            if (deck.isCustomStudyDeck()) {
                if (getContext() != null && getContext().getResources() != null) {
                    deckPopupLayoutBinding.studyDone.setText(getContext().getResources().getString(R.string.custom_study_done));
                }
                CommonUtils.showHideGone(deckPopupLayoutBinding.customStudyBtn, false);
                CommonUtils.showHideGone(deckPopupLayoutBinding.resetStudyBtn, false);
                CommonUtils.showHideGone(deckPopupLayoutBinding.rebuildBtn, true);
            } else {
                if (getContext() != null && getContext().getResources() != null) {
                    deckPopupLayoutBinding.studyDone.setText(getContext().getResources().getString(R.string.study_done_tablet));
                }
                CommonUtils.showHideGone(deckPopupLayoutBinding.customStudyBtn, true);
                CommonUtils.showHideGone(deckPopupLayoutBinding.resetStudyBtn, true);
                CommonUtils.showHideGone(deckPopupLayoutBinding.rebuildBtn, false);
            }
            CommonUtils.showHideGone(deckPopupLayoutBinding.emptyBtn, false);
            CommonUtils.showHideGone(deckPopupLayoutBinding.studyInfoMaster, false);
            CommonUtils.showHideGone(deckPopupLayoutBinding.studyNowBtn, false);
        } else {
            if (deck.isCustomStudyDeck()) {
                CommonUtils.showHideGone(deckPopupLayoutBinding.rebuildBtn, true);
                CommonUtils.showHideGone(deckPopupLayoutBinding.emptyBtn, true);
            } else {
                CommonUtils.showHideGone(deckPopupLayoutBinding.rebuildBtn, false);
                CommonUtils.showHideGone(deckPopupLayoutBinding.emptyBtn, false);
            }
            CommonUtils.showHideGone(deckPopupLayoutBinding.studyDone, false);
            CommonUtils.showHideGone(deckPopupLayoutBinding.customStudyBtn, false);
            CommonUtils.showHideGone(deckPopupLayoutBinding.resetStudyBtn, false);
            CommonUtils.showHideGone(deckPopupLayoutBinding.studyInfoMaster, true);
            CommonUtils.showHideGone(deckPopupLayoutBinding.studyNowBtn, true);
        }
        // Opened from the left navigation, the circle view is passed false no matter which branch
        // ran above.
        if (getArguments() != null && getArguments().getBoolean("isFlashcardQuizzesFromLeftNav", false)) {
            CommonUtils.showHideGone(deckPopupLayoutBinding.circle, false);
        }
    }

    /**
     * Makes sure the retained builder and map exist, fills the map through displaySpinner, and
     * rebuilds the summary string before choosing the screen. Continue is enabled only when the
     * selection count is above the number of states the subscription already has; for example,
     * with 2 starting states, 3 must be selected.
     */
    private View showSelectStatesPopup(List<State> selectedStates, LayoutInflater inflater, int totalAllowedStateCount) {
        SelectStatesCustomPopupBinding selectStatesCustomPopupBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.select_states_custom_popup, null, false);
        if (selectedStatesStringBuilder == null) {
            selectedStatesStringBuilder = new StringBuilder();
        }

        if (stateMap == null) {
            stateMap = new HashMap<>();
        }

        displaySpinner(selectStatesCustomPopupBinding, selectedStates, inflater, totalAllowedStateCount);
        int count = setSelectedStatesString(stateMap);

        List<Integer> startStates = CourseFeatureUtils.getStates(qbankApplication.getSubscription());

        if (selectedStatesStringBuilder.length() != 0) {
            selectStatesCustomPopupBinding.stateItemView.setText(selectedStatesStringBuilder.toString());
        }

        selectStatesCustomPopupBinding.continueButton.setEnabled(count > startStates.size() );
        selectStatesCustomPopupBinding.continueButton.setAlpha(count > startStates.size() ? 1f : 0.5f);

        if (currentStateSelectionScreen == 0) {
            // With no starting states the text shows the full allowance. Otherwise it shows what
            // is left; for example, 5 allowed with 2 starting gives 3.
            selectStatesCustomPopupBinding.stateSelectionInstructionTextView
                    .setText(startStates.size() == 0 ? getContext().getResources()
                                    .getString(R.string.online_state_specific_flashcard, totalAllowedStateCount) :
                            getContext().getResources()
                                    .getString(R.string.additional_state_selection_state_based_flashcard
                                            , totalAllowedStateCount - startStates.size()));
        } else if (currentStateSelectionScreen == 1) {
            selectStatesCustomPopupBinding.stateSelectionInstructionTextView.setVisibility(View.VISIBLE);
            selectStatesCustomPopupBinding.confirmLayout.setVisibility(View.VISIBLE);
            selectStatesCustomPopupBinding.stateSelectionLayout.setVisibility(View.GONE);
            selectStatesCustomPopupBinding.selectedStateTextView.setText(selectedStatesStringBuilder);
            selectStatesCustomPopupBinding.noteTextView
                    .setText(Html.fromHtml(getResources().getString(R.string.confirmation_note), Html.FROM_HTML_MODE_COMPACT));
        } else if (currentStateSelectionScreen == 2) {
            selectStatesCustomPopupBinding.selectedStateConfirmedTextView
                    .setText(selectedStatesStringBuilder.toString());
            selectStatesCustomPopupBinding.stateSelectionInstructionTextView.setVisibility(View.GONE);
            selectStatesCustomPopupBinding.confirmLayout.setVisibility(View.GONE);
            selectStatesCustomPopupBinding.stateSelectionLayout.setVisibility(View.GONE);
            selectStatesCustomPopupBinding.confirmedLayout.setVisibility(View.VISIBLE);
        }
        // The select-later link is flagged only when the subscription already has states. The
        // error text is flagged only when it has none.
        CommonUtils.showHideGone(selectStatesCustomPopupBinding.selectLaterTextView, startStates.size() > 0);
        CommonUtils.showHideGone(selectStatesCustomPopupBinding.errorTextView, startStates.isEmpty());

        setClickListenerOnView(selectStatesCustomPopupBinding.continueButton);
        setClickListenerOnView(selectStatesCustomPopupBinding.goBackButton);
        setClickListenerOnView(selectStatesCustomPopupBinding.confirmButton);
        setClickListenerOnView(selectStatesCustomPopupBinding.closeButton);
        setClickListenerOnView(selectStatesCustomPopupBinding.selectLaterTextView);
        return selectStatesCustomPopupBinding.getRoot();
    }

    /**
     * Without a context no view is built. The position is set from the default date only once, so
     * a later rebuild keeps what the user picked.
     */
    private View showThemisTestDatePopup(List<String> data, String currentSelectedDate) {
        if (getContext() == null) {
            return null;
        }

        SelectTestDateCustomPopupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.select_test_date_custom_popup, null, false);

        if (currTestDatePosition == -1) {
            // indexOf gives -1 when the default is not in the list. The spinner then stays blank,
            // and the next rebuild tries to find the default again.
            currTestDatePosition = data.indexOf(currentSelectedDate);
        }

        if (currTestDatePosition >= 0) {
            binding.testDateSelectSpinner.setText(data.get(currTestDatePosition));
        }

        binding.testDateHeaderDescTv.setText(Html.fromHtml(getContext().getString(R.string.test_date_popup_desc, getExamName()), Html.FROM_HTML_MODE_COMPACT));

        // Confirm is enabled only when the chosen index differs from the default's index. For
        // example, with dates [A, B, C] and default B, index 1 keeps it disabled and picking C,
        // index 2, enables it.
        ObservableBoolean isConfirmBtnEnabled = new ObservableBoolean(currTestDatePosition != data.indexOf(currentSelectedDate));
        binding.setIsConfirmBtnEnabled(isConfirmBtnEnabled);

        // A new ListPopupWindow is made on each tap. Its rows highlight the current position, and
        // picking a row updates the confirm state, the field and the spinner text.
        binding.testDateSelectSpinner.setOnClickListener(view -> {
            ListPopupWindow trPopUp = new ListPopupWindow(getContext());
            trPopUp.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.item_dropdown_list, data) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view.findViewById(android.R.id.text1);
                    // setTextSize with no unit is in sp, so each row uses 16 sp text.
                    tv.setTextSize(16);

                    view.setBackgroundColor(currTestDatePosition == position ? getResources().getColor(R.color.menu_row_border, null) :
                            getResources().getColor(R.color.white, null));

                    return view;
                }
            });
            trPopUp.setModal(true);
            trPopUp.setAnchorView(view);
            trPopUp.setOnItemClickListener((adapterView, listItem1, position, id) -> {
                isConfirmBtnEnabled.set(position != data.indexOf(currentSelectedDate));
                currTestDatePosition = position;
                binding.testDateSelectSpinner.setText(data.get(currTestDatePosition));
                trPopUp.dismiss();
            });

            trPopUp.show();
        });

        setClickListenerOnView(binding.closeTestDatePopup);
        setClickListenerOnView(binding.confirmBtn);

        return binding.getRoot();
    }

    /**
     * Returns "" when there is no subscription or the qbank id matches neither check. The result
     * fills a placeholder in the date description.
     */
    private String getExamName() {
        if (qbankApplication.getSubscription() == null) return "";

        int qbankId = qbankApplication.getSubscription().getqBankId();
        if (qbankId == QbankEnums.QBANK_ID.MPRE.getQbankId()) {
            return "MPRE";
        } else if (CommonUtils.isThemisLLM(qbankId)) {
            return "LLM";
        } else {
            return "";
        }
    }

    /**
     * Puts every state into stateMap by id; a repeated id overwrites the earlier entry. States
     * already on the subscription are marked both preselected and checked, so they count as
     * selected and cannot be unticked.
     */
    private void displaySpinner(SelectStatesCustomPopupBinding selectStatesCustomPopupBinding, List<State> selectedStates,
                                LayoutInflater inflater, int totalAllowedStateCount) {

        List<Integer> startStates = CourseFeatureUtils.getStates(qbankApplication.getSubscription());

        for (int i = 0; i < selectedStates.size(); i++) {
            stateMap.put(selectedStates.get(i).getId(), selectedStates.get(i));
            if (startStates.contains(selectedStates.get(i).getId())) {
                selectedStates.get(i).setPreSelected(true);
                selectedStates.get(i).setChecked(true);
            }
        }

        selectStatesCustomPopupBinding.stateItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displayStateSelectionPopup(selectStatesCustomPopupBinding, inflater, selectedStates, stateMap, totalAllowedStateCount);
            }
        });
    }

    /**
     * Opens the checkable state list as a dropdown. Each tap edits stateMap directly, rebuilds the
     * summary string and refreshes the list.
     */
    private void displayStateSelectionPopup(SelectStatesCustomPopupBinding selectStatesCustomPopupBinding,
                                            LayoutInflater inflater, List<State> selectedStates, Map<Integer, State> stateMap,
                                            int totalAllowedStateCount) {

        StateListPopupBinding stateListPopupBinding = StateListPopupBinding.inflate(inflater);
        ListAdapter listAdapter = new ListAdapter<>(getActivity(), selectedStates, "STATES",
                1, QbankEnums.ColorMode.WHITE.getColorModeId());
        stateListPopupBinding.stateListView.setAdapter(listAdapter);

        stateListPopupBinding.stateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                View stateTextView = view.findViewById(R.id.label);
                View checkBox = view.findViewById(R.id.listViewCheckBox);
                // The label's tag holds the state id, the key into stateMap, not the list
                // position.
                int pos = (int) stateTextView.getTag();

                // Preselected states ignore taps. An unchecked state is checked only while fewer
                // than the allowance are checked; for example, with 3 allowed and 3 checked, the
                // tap does nothing.
                if (!stateMap.get(pos).isPreSelected()) {
                    if (checkBox.getTag().equals("check")) {
                        stateMap.get(pos).setChecked(false);
                    } else {
                        if (selectedStateCount(stateMap) < totalAllowedStateCount) {
                            stateMap.get(pos).setChecked(true);
                        }
                    }
                    setSelectedStatesString(stateMap);
                    listAdapter.notifyDataSetChanged();
                }
            }
        });

        // Posted so that stateItemView has been laid out and its width is known before the
        // dropdown is placed.
        selectStatesCustomPopupBinding.stateItemView.post(new Runnable() {
            @Override
            public void run() {
                TypedValue typedValue = new TypedValue();
                if (getContext() != null) {
                    getContext().getResources().getValue(R.dimen.state_selection_width, typedValue, true);
                }
                float width = typedValue.getFloat();
                int widthPixels = CommonUtils.getScaledWidth(width, getContext());
                pw = new PopupWindow(stateListPopupBinding.getRoot(), widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                pw.setElevation(30.0f);
                // The x offset lines up the right edges and then shifts 10 px further left; for
                // example, a 600 px dropdown over a 400 px anchor gives an offset of -210. The
                // dropdown sits 10 px below the anchor.
                pw.showAsDropDown(selectStatesCustomPopupBinding.stateItemView,
                        -(pw.getWidth() - selectStatesCustomPopupBinding.stateItemView.getWidth() + 10), 10);

                // Any dismissal, including a tap outside, copies the summary into the field and
                // re-checks the continue rule.
                pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        selectStatesCustomPopupBinding.stateItemView.setText(selectedStatesStringBuilder.toString());
                        updateStateSelectionUI(selectStatesCustomPopupBinding, stateMap, totalAllowedStateCount);
                    }
                });
            }
        });

        stateListPopupBinding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done dismisses the dropdown, which also fires the dismiss listener set above,
                // and then refreshes the same UI again.
                pw.dismiss();
                updateStateSelectionUI(selectStatesCustomPopupBinding, stateMap, totalAllowedStateCount);
            }
        });
    }

    /**
     * Continue is enabled only when the checked count is above the subscription's state count and
     * at or below the allowance. Otherwise the error text is shown.
     */
    private void updateStateSelectionUI(@NonNull SelectStatesCustomPopupBinding binding, Map<Integer, State> stateMap,
                                        int totalAllowedStateCount) {
        binding.stateItemView.setText(selectedStatesStringBuilder.toString());
        List<Integer> startStates = CourseFeatureUtils.getStates(qbankApplication.getSubscription());
        if (selectedStateCount(stateMap) > startStates.size() && selectedStateCount(stateMap) <= totalAllowedStateCount) {
            binding.continueButton.setEnabled(true);
            binding.continueButton.setAlpha(1f);
            binding.errorTextView.setVisibility(View.GONE);
        } else {
            binding.errorTextView.setVisibility(View.VISIBLE);
            binding.continueButton.setEnabled(false);
            binding.continueButton.setAlpha(0.5f);
        }
    }

    /**
     * Clears the builder, then appends every checked or preselected state name with ", " between
     * names, in HashMap iteration order rather than list order, and returns how many it added.
     */
    private int setSelectedStatesString(@NonNull Map<Integer, State> stateMap) {
        int count = 0;
        selectedStatesStringBuilder.setLength(0);
        for (Map.Entry<Integer, State> state : stateMap.entrySet()) {
            if (state.getValue().isChecked() || state.getValue().isPreSelected()) {
                if (selectedStatesStringBuilder.length() != 0) {
                    selectedStatesStringBuilder.append(", ");
                }
                selectedStatesStringBuilder.append(state.getValue().getName());
                count++;
            }
        }
        return count;
    }

    /**
     * Counts only checked states. Preselected states are also set checked in displaySpinner, so
     * they count here too.
     */
    private int selectedStateCount(@NonNull Map<Integer, State> stateMap) {
        int count = 0;
        for (Map.Entry<Integer, State> state : stateMap.entrySet()) {
            if (state.getValue().isChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * A non-empty testStatus shows only results and passes true for resume and review. Otherwise
     * the sim path shows review and results, with resume following canResume. The non-sim path
     * shows them only for ended tests and limits rename and mode edit by exam-sim,
     * practice-session, qbank and test-source checks.
     */
    private View showTestOptionsPopup(boolean isSim, TestRecordKotlin testRecord, boolean isExamSim, boolean isPracticeSession, String testStatus) {
        PrevTestDialogBinding prevTestDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.prev_test_dialog, null, false);

        if (!CommonUtils.isNullOrEmpty(testStatus)) {
            prevTestDialogBinding.editTestModeLayout.setVisibility(View.GONE);
            prevTestDialogBinding.editTestNameLayout.setVisibility(View.GONE);
            prevTestDialogBinding.resultsAnalysisLayout.setVisibility(View.VISIBLE);
            CommonUtils.showHideGone(prevTestDialogBinding.resumeTestLayout, true);
            CommonUtils.showHideGone(prevTestDialogBinding.startReviewLayout, true);
        } else {
            if (isSim) {
                prevTestDialogBinding.startReviewLayout.setVisibility(View.VISIBLE);
                prevTestDialogBinding.resultsAnalysisLayout.setVisibility(View.VISIBLE);
                CommonUtils.showHideGone(prevTestDialogBinding.resumeTestLayout, testRecord.getCanResume());
            } else {
                if (testRecord.isEnded()) {
                    prevTestDialogBinding.startReviewLayout.setVisibility(View.VISIBLE);
                    prevTestDialogBinding.resultsAnalysisLayout.setVisibility(View.VISIBLE);
                    CommonUtils.showHideGone(prevTestDialogBinding.resumeTestLayout, false);
                }
                prevTestDialogBinding.editTestNameLayout.setVisibility(
                        (!isExamSim && !isPracticeSession) ? View.VISIBLE : View.GONE);
                prevTestDialogBinding.editTestModeLayout.setVisibility(
                        ((!isExamSim && (!isPracticeSession || !testRecord.isEnded())) && !CommonUtils.isLSE(qbankApplication.getSubscription().getqBankId())
                        && !CommonUtils.isDiagnosticSessionEssayOrAdaptiveTest(testRecord.getQuestionTargetTypeIds(), testRecord.getTestSource()))
                                ? View.VISIBLE : View.GONE);
            }

            // For exam sims, one specific qbank id, or adaptive-source tests, an ended test never
            // offers resume.
            if (isExamSim || qbankApplication.getSubscription().getqBankId() == QbankEnums.QBANK_ID.MPRE.getQbankId() ||
                    testRecord.getTestSource() == QbankEnums.TestSource.Adaptive.getTestSourceId()) {
                if (testRecord.isEnded()) {
                    CommonUtils.showHideGone(prevTestDialogBinding.resumeTestLayout, false);
                }
            }
        }

        // A child test is titled with its parent record id. Otherwise the stored name is used, or
        // "Test #" plus the index when there is no name; for example, index 4 gives "Test #4".
        if (testRecord.getParentTestRecordId() > 0) {
            prevTestDialogBinding.testTitle.setText(getContext().getResources().getString(R.string.test_record_id_text, testRecord.getParentTestRecordId()));
        } else {
            prevTestDialogBinding.testTitle.setText(CommonUtils.isNullOrEmpty(testRecord.getTestName()) ? "Test #" + testRecord.getTestIndex() : testRecord.getTestName());
        }

        setClickListenerOnView(prevTestDialogBinding.prevDialogResumeBtn);
        setClickListenerOnView(prevTestDialogBinding.startReviewBtn);
        setClickListenerOnView(prevTestDialogBinding.resultsAnalysisBtn);
        setClickListenerOnView(prevTestDialogBinding.editTestNameBtn);
        setClickListenerOnView(prevTestDialogBinding.editTestMode);
        setClickListenerOnView(prevTestDialogBinding.prevDialogCancelBtn);

        return prevTestDialogBinding.getRoot();
    }

    /**
     * Builds the mode editor from testModeId, colorMode and two flags. Both switches and the
     * buttons report to the shared listener, so the host reads the switch states when the buttons
     * are tapped.
     */
    private View showEditTestModePopup() {
        EditTestModeDialogBinding editTestModeDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.edit_test_mode_dialog, null, false);

        int testModeId = getArguments().getInt("testModeId");
        int colorMode = getArguments().getInt("colorMode", QbankEnumsKotlin.ColorMode.WHITE.getColorModeId());
        boolean isTutorModeIncluded = getArguments().getBoolean("SHOW_TUTOR_MODE", true);
        boolean isPracticeSessionNotStarted = getArguments().getBoolean("isPracticeSessionNotStarted", false);

        if (!isTutorModeIncluded) {
            CommonUtils.showHideGone(editTestModeDialogBinding.tutorMode, false);
        }

        if (isPracticeSessionNotStarted) {
            editTestModeDialogBinding.editTestModeTextView.setText(getResources().getString(R.string.select_test_mode));
            // The START tag lets the host tell a start request from a plain mode change when the
            // same confirm button is tapped.
            editTestModeDialogBinding.confirmBtn.setTag("START");
            editTestModeDialogBinding.confirmBtn.setText(getResources().getString(R.string.startTest));
            editTestModeDialogBinding.selectTestModeDesc.setVisibility(View.VISIBLE);
        }

        setClickListenerOnView(editTestModeDialogBinding.timedSwitchButton);
        setClickListenerOnView(editTestModeDialogBinding.tutorSwitchButton);
        setClickListenerOnView(editTestModeDialogBinding.cancelButton);
        setClickListenerOnView(editTestModeDialogBinding.confirmBtn);

        // TIMEDTUTOR turns on both switches, TUTOR only the tutor switch, TIMED only the timed
        // switch; any other id turns on neither.
        editTestModeDialogBinding.tutorSwitchButton.setChecked(testModeId == QbankEnumsKotlin.TestMode.TUTOR.getTestModeId() || testModeId ==
                QbankEnumsKotlin.TestMode.TIMEDTUTOR.getTestModeId());

        editTestModeDialogBinding.timedSwitchButton.setChecked(testModeId == QbankEnumsKotlin.TestMode.TIMED.getTestModeId() || testModeId ==
                QbankEnumsKotlin.TestMode.TIMEDTUTOR.getTestModeId());

        // Defaults are dark text on white, used for WHITE and any unlisted mode. Sepia also
        // recolors the cancel text and the confirm background.
        int textColor = getResources().getColor(R.color.black_0D0F11, null);
        int containerBgColor = getResources().getColor(R.color.white, null);

        if (colorMode == QbankEnums.ColorMode.BLACK.getColorModeId()) {
            textColor = getResources().getColor(R.color.text_color_white, null);
            containerBgColor = getResources().getColor(R.color.cfa_night_test_header, null);
        } else if (colorMode == QbankEnums.ColorMode.SEPIA.getColorModeId()) {
            textColor = getResources().getColor(R.color.text_color_in_sepia, null);
            containerBgColor = getResources().getColor(R.color.cfa_sepia_flashcard_screen_background_color, null);
            editTestModeDialogBinding.cancelButton.setTextColor(getResources().getColor(R.color.text_color_in_sepia, null));
            editTestModeDialogBinding.confirmBtn.setBackgroundColor(getResources().getColor(R.color.text_color_in_sepia, null));
        } else if (colorMode == QbankEnums.ColorMode.GRAY.getColorModeId()) {
            textColor = getResources().getColor(R.color.black, null);
            containerBgColor = getResources().getColor(R.color.whitish, null);
        }

        editTestModeDialogBinding.tutorModeTextView.setTextColor(textColor);
        editTestModeDialogBinding.timedModeTextView.setTextColor(textColor);
        editTestModeDialogBinding.editTestModeTextView.setTextColor(textColor);
        editTestModeDialogBinding.editTestModeParentLayout.setBackgroundColor(containerBgColor);

        return editTestModeDialogBinding.getRoot();
    }

    private View showAccommodationTimePopUp(int selectedTime) {
        ExtendTestTimePopupBinding extendTestTimePopupBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.extend_test_time_popup, null, false);

        setRadioButtonSelectionForTimeAccommodation(selectedTime, extendTestTimePopupBinding);

        setClickListenerOnView(extendTestTimePopupBinding.cancelButton);
        setClickListenerOnView(extendTestTimePopupBinding.applyButton);

        return extendTestTimePopupBinding.getRoot();
    }

    /**
     * An id that matches none of the three allotted-time types leaves every radio button
     * unchecked.
     */
    private void setRadioButtonSelectionForTimeAccommodation(int selectedTime, ExtendTestTimePopupBinding
            extendTestTimePopupBinding) {
        if (selectedTime == QbankEnums.TestAllotedTimeType.STANDARD.getAllotedTimeTypeId()) {
            extendTestTimePopupBinding.standardTimeRadioBtn.setChecked(true);
        }
        else if (selectedTime == QbankEnums.TestAllotedTimeType.DOUBLE.getAllotedTimeTypeId()) {
            extendTestTimePopupBinding.doubleTimeRadioBtn.setChecked(true
            );
        }
        else if (selectedTime == QbankEnums.TestAllotedTimeType.EXTENDED.getAllotedTimeTypeId()) {
            extendTestTimePopupBinding.extendedTimeRadioBtn.setChecked(true);
        }
    }

    /**
     * Shows the catch-up frequency list when isForFrequency is set, and weekdays otherwise. The
     * frequency entry with id -1 is skipped. Items whose id is in checkedIdsList get their check
     * icon.
     */
    private View showWeekDayFrequencySelectionPopUp(@NonNull Bundle bundle) {
        getDialog().setCanceledOnTouchOutside(true);

        List<Integer> checkedIdsList = bundle.getIntegerArrayList("checkedIdsList");
        boolean isForFrequency = bundle.getBoolean("isForFrequency", false);
        if (checkedIdsList == null) {
            checkedIdsList = new ArrayList<>();
        }
        View popUpView = View.inflate(getContext(), R.layout.custom_catchup_days_selection_layout, null);
        if (isForFrequency) {
            for (QbankEnumsKotlin.CatchUpDayFrequency frequency : QbankEnumsKotlin.CatchUpDayFrequency.getEntries()) {
                if (frequency.getId() == -1) {
                    continue;
                }
                addWeekDayFrequencyView(popUpView, frequency.getId(), frequency.getDescription(), checkedIdsList.contains(frequency.getId()));
            }
        } else {
            for (QbankEnumsKotlin.WeekDay weekDay : QbankEnumsKotlin.WeekDay.getEntries()) {
                addWeekDayFrequencyView(popUpView, weekDay.getId(), weekDay.getDescription(), checkedIdsList.contains(weekDay.getId()));
            }
        }
        setClickListenerOnView(popUpView.findViewById(R.id.closeButton));
        return popUpView;
    }

    private void addWeekDayFrequencyView(@NonNull View popUpView, int id, String name, boolean isVisible) {
        View view = View.inflate(getContext(), R.layout.study_planner_add_task_frequency_weekday_selection_item_view, null);
        // Each row's root carries the enum id as its view id, so the shared listener can tell
        // which item was tapped through getId.
        view.getRootView().setId(id);
        ((TextView) view.findViewById(R.id.title)).setText(name);
        // The showHideInvisible call passes the checked flag for the icon, so rows keep the same
        // layout whether or not they are checked.
        CommonUtils.showHideInvisible(view.findViewById(R.id.icon), isVisible);
        setClickListenerOnView(view.getRootView());
        ((LinearLayout) popUpView.findViewById(R.id.itemsListLayout)).addView(view);
    }

    /**
     * Hours run from 0 to 24 and minutes from 0 to 59, shown with two digits (5 shows as "05"). At
     * hour 24 the minutes are reset to 0 and the minute picker is disabled, so the longest
     * duration is 24:00.
     */
    private View showDurationSelectionPopUp(@NonNull Bundle bundle) {
        int selectedHour = bundle.getInt("selectedHourValue", 0);
        int selectedMinute = bundle.getInt("selectedMinuteValue", 0);
        CustomDurationSelectionLayoutBinding binding = CustomDurationSelectionLayoutBinding.inflate(LayoutInflater.from(getContext()));

        binding.hourPicker.setMinValue(0);
        binding.hourPicker.setMaxValue(24);
        binding.hourPicker.setValue(selectedHour);
        // The positive button is disabled while the hour picker scrolls. Once it settles, the
        // button is enabled only if the duration is not 0:00; for example, 0:15 enables it and
        // 0:00 does not.
        binding.hourPicker.setOnScrollListener((numberPicker, i) -> {
            if (i == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
                if (numberPicker.getValue() == 24 && binding.minutesPicker.getValue() != 0) {
                    binding.minutesPicker.setValue(0);
                }
                binding.positiveActionButton.setEnabled(binding.hourPicker.getValue() != 0 || binding.minutesPicker.getValue() != 0);
            } else {
                binding.positiveActionButton.setEnabled(false);
            }
        });
        binding.hourPicker.setOnValueChangedListener((numberPicker, i, i1) ->
                binding.minutesPicker.setEnabled(i1 != 24));

        binding.minutesPicker.setMinValue(0);
        binding.minutesPicker.setMaxValue(59);
        binding.minutesPicker.setValue(selectedMinute);
        binding.minutesPicker.setFormatter(value -> String.format("%02d", value));
        // When the minutes settle, the button is enabled only if the hour is not 24. At 24 the
        // minute picker is disabled anyway.
        binding.minutesPicker.setOnScrollListener((numberPicker, i) ->
                binding.positiveActionButton.setEnabled(i == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE && binding.hourPicker.getValue() != 24));
        // Each minute change re-checks the not-0:00 rule without looking at scroll state.
        binding.minutesPicker.setOnValueChangedListener((numberPicker, i, i1) ->
                binding.positiveActionButton.setEnabled(binding.hourPicker.getValue() != 0 || binding.minutesPicker.getValue() != 0));
        binding.minutesPicker.setEnabled(selectedHour != 24);

        setClickListenerOnView(binding.positiveActionButton);
        setClickListenerOnView(binding.negativeActionButton);
        return binding.getRoot();
    }

    private View showRecurringTaskOperationPopUp(int actionId) {
        CustomEditRecurringTaskPopUpLayoutBinding editRecurringTaskPopUpLayoutBinding =
                CustomEditRecurringTaskPopUpLayoutBinding.inflate(LayoutInflater.from(getContext()));

        // The header shows the delete string only when actionId equals the DELETE ordinal; every
        // other id shows the edit string.
        editRecurringTaskPopUpLayoutBinding.headerTv.setText(StudyPlannerViewModel.RecurringTaskAction.DELETE.ordinal()
                == actionId ? R.string.delete_recurring_task : R.string.edit_recurring_task);

        setClickListenerOnView(editRecurringTaskPopUpLayoutBinding.positiveActionButton);
        setClickListenerOnView(editRecurringTaskPopUpLayoutBinding.negativeActionButton);

        return editRecurringTaskPopUpLayoutBinding.getRoot();
    }

    /**
     * Start shows only the start action. Complete shows the mark-complete action only while the
     * lesson is unfinished, plus a retake reset. Any other status shows resume and reset-progress.
     */
    private View showFlashcardQuizPopup(int quizStatusId, boolean isLessonFinished, Deck deck) {

        FlashcardQuizPopupLayoutBinding flashcardQuizPopupLayoutBinding = FlashcardQuizPopupLayoutBinding
                .inflate(getLayoutInflater());

        flashcardQuizPopupLayoutBinding.setDeck(deck);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        if (quizStatusId == QbankEnumsKotlin.FlashcardQuizStatus.Start.getFlashcardQuizStatusId()) {
            // Start passes 0 for resetText. This is harmless because the reset button is hidden
            // and its text is set only when visible.
            updateFlashcardQuizPopupUI(flashcardQuizPopupLayoutBinding, R.string.fa_cards,
                    getResources().getColor(R.color.acolor, null),
                    R.string.flashcard_quiz_reset, R.string.start_quiz, 0,
                    true, false);
        } else if (quizStatusId == QbankEnumsKotlin.FlashcardQuizStatus.Complete.getFlashcardQuizStatusId()) {
            updateFlashcardQuizPopupUI(flashcardQuizPopupLayoutBinding, R.string.fa_check_circle,
                    getResources().getColor(R.color.green_81c573, null), R.string.flashcard_quiz_complete,
                    R.string.mark_lesson_as_complete, R.string.retake_quiz, !isLessonFinished, true);
        } else {
            updateFlashcardQuizPopupUI(flashcardQuizPopupLayoutBinding, R.string.fa_suspend,
                    getResources().getColor(R.color.grey_808080, null),
                    R.string.flashcard_quiz_paused, R.string.resume_quiz, R.string.reset_progress,
                    true, true);
        }

        setClickListenerOnView(flashcardQuizPopupLayoutBinding.closeDialogButton);
        setClickListenerOnView(flashcardQuizPopupLayoutBinding.actionBtn);
        setClickListenerOnView(flashcardQuizPopupLayoutBinding.resetBtn);

        return flashcardQuizPopupLayoutBinding.getRoot();
    }

    private void updateFlashcardQuizPopupUI(@NonNull FlashcardQuizPopupLayoutBinding binding, int labelText, int labelColor,
                                            int descText, int actionText, int resetText,
                                            boolean showActionBtn, boolean showResetBtn) {
        binding.flashcardQuizStatusLabel.setText(labelText);
        binding.flashcardQuizStatusLabel.setTextColor(labelColor);
        binding.flashcardQuizStatusDesc.setText(descText);
        binding.actionBtn.setVisibility(showActionBtn ? View.VISIBLE : View.GONE);
        binding.resetBtn.setVisibility(showResetBtn ? View.VISIBLE : View.GONE);

        if (binding.actionBtn.getVisibility() == View.VISIBLE) {
            binding.actionBtn.setText(actionText);
            // The tag holds the resolved action string, so the shared listener can tell start,
            // resume and mark-complete apart on the one button.
            binding.actionBtn.setTag(getString(actionText));
        }

        if (binding.resetBtn.getVisibility() == View.VISIBLE) {
            binding.resetBtn.setText(resetText);
        }
    }

    private View showRestartOrSwitchPlanPopup(boolean isHavingCustomTasks) {
        RestartOrSwitchPlanPopupBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.restart_or_switch_plan_popup, null, false);

        // The binding's custom-tasks flag picks which content the layout shows; all three buttons
        // go to the shared listener.
        popupBinding.setIsHavingCustomTasks(isHavingCustomTasks);

        setClickListenerOnView(popupBinding.cancelButton);
        setClickListenerOnView(popupBinding.restartPlanBtn);
        setClickListenerOnView(popupBinding.switchPlanBtn);

        return popupBinding.getRoot();
    }

    private View showEarlyAccessSubscriptionDialog() {
        CustomDialogEarlyAccessSubscriptionWarningBinding binding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_dialog_early_access_subscription_warning, null, false);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Submit records in the app's preferences that this popup was shown, then dismisses. It
        // does not call the shared listener.
        binding.submitBtn.setOnClickListener(view -> {
            if (getActivity() != null) {
                SharedPreferences preferences = getActivity().getSharedPreferences("WHATS_NEWS_PREF", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = preferences.edit();
                prefsEditor.putBoolean("IS_EARLY_ACCESS_SUBSCRIPTION_POPUP_SHOWN", true).apply();
            }
            dismiss();
        });

        return binding.getRoot();
    }

    private View showEarlyAccessFeatureDialog() {
        CustomDialogEarlyAccessFeatureWarningBinding binding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_dialog_early_access_feature_warning, null, false);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        if (getArguments() != null) {
            // Missing title or message keys show empty text.
            binding.titleTv.setText(getArguments().getString("title", ""));
            binding.messageTv.setText(getArguments().getString("message", ""));
        }

        binding.closeButton.setOnClickListener(view -> dismiss());

        return binding.getRoot();
    }

    /**
     * Turns colorsArray into grid items, five per row, and marks the one equal to
     * preSelectedColor. A tapped swatch copies its tag onto the save button. Save forwards to the
     * host only when a tag exists and a listener is set, and always dismisses.
     */
    private View showColorPickerDialog() {
        ColorPickerPopupBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.color_picker_popup, null, false);

        int[] colors = null;
        int preSelectedColor = 0;
        if (getArguments() != null) {
            colors =getArguments().getIntArray("colorsArray");
            try {
                // A missing or unparseable color leaves 0, which means no preselection, so a fully
                // transparent black can never be preselected.
                preSelectedColor = Color.parseColor(getArguments().getString("preSelectedColor", ""));
            } catch (Exception ignored) {}
        }

        if (colors != null) {
            List<ColorPickerItem> itemsList = new ArrayList<>();

            for (int colorInt : colors) {
                String colorCode = "";
                try {
                    // Masking drops alpha before formatting; for example, 0xFF3366CC becomes
                    // "#3366CC".
                    colorCode = String.format("#%06X", (0xFFFFFF & colorInt));
                } catch (Exception ignored) {}
                ObservableBoolean isSelected = new ObservableBoolean(preSelectedColor != 0 && preSelectedColor == colorInt);
                itemsList.add(new ColorPickerItem(colorCode, isSelected));
            }

            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            binding.recyclerView.setAdapter(new ColorPickerAdapter(itemsList, view -> binding.saveButton.setTag(view.getTag())));
        }

        setClickListenerOnView(binding.cancelButton);
        binding.saveButton.setOnClickListener(view -> {
            if (view.getTag() != null && clickListener != null) {
                clickListener.onClick(view);
            }
            dismiss();
        });

        return binding.getRoot();
    }

    private View showAamcPopup() {
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        CustomGotoAamcPopUpLayoutBinding gotoAamcPopUpLayoutBinding = CustomGotoAamcPopUpLayoutBinding.inflate(getLayoutInflater());

        setClickListenerOnView(gotoAamcPopUpLayoutBinding.btnClose);
        setClickListenerOnView(gotoAamcPopUpLayoutBinding.btnContinue);

        if (getActivity() != null) {
            // Every toggle of the do-not-show box writes its state to the activity's private
            // preferences at once, whether or not the user then continues.
            gotoAamcPopUpLayoutBinding.checkBoxDoNotShow.setOnCheckedChangeListener((compoundButton, b) -> {
                getActivity().getPreferences(Context.MODE_PRIVATE).edit().
                        putBoolean("DO_NOT_SHOW_CHECKED", b).apply();
            });
        }

        return gotoAamcPopUpLayoutBinding.getRoot();
    }

    /**
     * Marks each score as filled when it lies between 118 and 132 inclusive. The adapter's total
     * callback refreshes the error text, the save state and the total label. Save submits the
     * adapter data, then passes btnSave to the shared listener.
     */
    private View showAamcSubmitScorePopUp(Bundle bundle) {
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        CustomAamcScorePopUpLayoutBinding customAamcScorePopUpLayoutBinding =
                CustomAamcScorePopUpLayoutBinding.inflate(getLayoutInflater());

        ArrayList<AssessmentScore> assessmentScoreList = bundle.getParcelableArrayList("score");
        if (assessmentScoreList != null) {
            assessmentScoreList.forEach(assessmentScore -> assessmentScore.setFilled(assessmentScore.getGroupScore() >=
                    118 && assessmentScore.getGroupScore() <= 132));
            AAMCScoreListAdapter aamcScoreListAdapter = new AAMCScoreListAdapter(assessmentScoreList,
                    totalScore -> {
                        updateInvalidScoreVisibility(assessmentScoreList, customAamcScorePopUpLayoutBinding);
                        customAamcScorePopUpLayoutBinding.tvTotalScore.setText(String.valueOf(totalScore));
                        // Returns null because the callback is Kotlin's Unit-returning function
                        // type.
                        return null;
                    });
            customAamcScorePopUpLayoutBinding.rvScores.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            customAamcScorePopUpLayoutBinding.rvScores.setAdapter(aamcScoreListAdapter);
            customAamcScorePopUpLayoutBinding.btnClear.setOnClickListener(view -> aamcScoreListAdapter.clearData());
            customAamcScorePopUpLayoutBinding.btnSave.setOnClickListener(view -> {
                aamcScoreListAdapter.submitData();
                getClickListener().onClick(customAamcScorePopUpLayoutBinding.btnSave);
            });
        }

        setClickListenerOnView(customAamcScorePopUpLayoutBinding.btnClose);

        return customAamcScorePopUpLayoutBinding.getRoot();
    }

    private void updateInvalidScoreVisibility(@NonNull List<AssessmentScore> scoreList,
                                              @NonNull CustomAamcScorePopUpLayoutBinding binding) {

        // Any score that is 0 or outside 118 to 132 shows the error. Save is enabled only when
        // every score is in range; for example, [120, 117] gives an error and a disabled save.
        boolean isInvalidScoreAvailable = scoreList.stream().anyMatch(score -> score.getGroupScore() == 0 ||
                score.getGroupScore() < 118 || score.getGroupScore() > 132);

        boolean isAllFilled = scoreList.stream().allMatch(score -> score.getGroupScore() != 0 &&
                score.getGroupScore() >= 118 && score.getGroupScore() <= 132);

        // For an empty list, anyMatch is false and allMatch is true, so the error is hidden and
        // save is enabled.
        binding.ErrorInfoTv.setVisibility(isInvalidScoreAvailable ? View.VISIBLE : View.GONE);
        binding.btnSave.setEnabled(isAllFilled);
        binding.btnSave.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(),
                isAllFilled ? R.color.white : R.color.black_1a1c1e));
    }

    /**
     * Source-only annotation that lets lint check that setDialogKey, show and getTag get one of
     * the listed keys.
     */
    @IntDef({APP_RATING, EDIT_DECK, CREATE_DECK, VERIFY_EMAIL, CONFIRM_EMAIL, CPA_END, CPA_TBS_DIALOG,
            UPDATE_TEST_NAME, CPA_SUSPEND, CPA_EXAM_SIM_BREAK, SHOW_STUDY_DECK_AS_POPUP, PROMETRIC_SUSPEND_OR_END_TEST,
            CREATE_TEST_FROM_LECTURES, SMARTPATH, SELECT_STATES, TEST_OPTIONS, EDIT_TEST_MODE, ACCOMMODATION_TIME_DIALOG,
            SAT_HELP, THEMIS_TEST_DATE_SELECTION, ADD_TASK_DURATION_SELECTION, ADD_TASK_WEEKDAY_FREQUENCY_SELECTION,
            RESTART_OR_SWITCH_PLAN, RECURRING_TASK_OPERATION, STUDY_GUIDE_DOCUMENT_DOWNLOAD,
            FLASHCARD_QUIZ, EARLY_ACCESS_FEATURE_DIALOG, COLOR_PICKER, AAMC_OPERATION, AAMC_SUBMIT_SCORES_OPERATION,
            EARLY_ACCESS_SUBSCRIPTION_DIALOG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DIALOG_KEY {
    }

    /**
     * Must be called before the view is created; onCreateView and onStart read the key only at
     * those points.
     */
    public void setDialogKey(@DIALOG_KEY int dialogKey) {
        this.dialogKey = dialogKey;
    }

    public QbankApplication getQbankApplication() {
        return qbankApplication;
    }
}
