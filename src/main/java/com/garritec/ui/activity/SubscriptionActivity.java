package com.garritec.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.garritec.R;
import com.garritec.asynctasks.DownloadFileAsyncTask;
import com.garritec.bean.CourseFeature;
import com.garritec.bean.NavDrawer;
import com.garritec.bean.ProductNew;
import com.garritec.bean.ResourceFileKotlin;
import com.garritec.bean.SubjectReviewQuestionsAndExpKotlin;
import com.garritec.bean.Subscription;
import com.garritec.bean.TopicBeanKotlin;
import com.garritec.bean.WhatsNewItem;
import com.garritec.config.QbankApplication;
import com.garritec.controllers.NavigationDrawerController;
import com.garritec.listeners.ResultListener;
import com.garritec.service.download.DownloadObserverManager;
import com.garritec.service.download.LectureDownloadManager;
import com.garritec.ui.customdialogs.CustomDialogFragment;
import com.garritec.ui.customdialogs.CustomPopupWindowFragment;
import com.garritec.ui.fragment.AAMCExamsFragment;
import com.garritec.ui.fragment.AssessmentFragmentKotlin;
import com.garritec.ui.fragment.BrowseStudyFlashcardFragment;
import com.garritec.ui.fragment.ChapterListFragmentKotlin;
import com.garritec.ui.fragment.ContactUSFragment;
import com.garritec.ui.fragment.CreateTestFragment;
import com.garritec.ui.fragment.DownloadLectureFragment;
import com.garritec.ui.fragment.ETextBookFragmentKotlin;
import com.garritec.ui.fragment.EnhancedDashboardFragment;
import com.garritec.ui.fragment.FlashcardQuizzesUnitListFragment;
import com.garritec.ui.fragment.FragmentDrawer;
import com.garritec.ui.fragment.GenerateNotesForLecturesFragmentKotlin;
import com.garritec.ui.fragment.HandoutsFragmentKotlin;
import com.garritec.ui.fragment.LLMCourseMaterialsDashboardFragment;
import com.garritec.ui.fragment.LLMDocumentsDashboardFragment;
import com.garritec.ui.fragment.LLMEnhancedDashboardFragment;
import com.garritec.ui.fragment.LLMPracticeExamsFragment;
import com.garritec.ui.fragment.LSELectureDashBoardFragmentKotlin;
import com.garritec.ui.fragment.LecturesListFragmentKotlin;
import com.garritec.ui.fragment.MedicalLibraryBaseFragmentForMobile;
import com.garritec.ui.fragment.MedicalLibraryDashboardFragment;
import com.garritec.ui.fragment.MessageCenterDashboardFragment;
import com.garritec.ui.fragment.MyNotebookListFragmentKotlin;
import com.garritec.ui.fragment.NewsUpdatesFragmentKotlin;
import com.garritec.ui.fragment.NotesOverviewFragmentKotlin;
import com.garritec.ui.fragment.NursingLectureListFragment;
import com.garritec.ui.fragment.OutlinesDashboardFragment;
import com.garritec.ui.fragment.OverallPerformanceFragmentKotlin;
import com.garritec.ui.fragment.PharmacySubjectListFragmentKotlin;
import com.garritec.ui.fragment.PreviousTestFragmentKotlin;
import com.garritec.ui.fragment.ReportsFragmentKotlin;
import com.garritec.ui.fragment.ResetFragmentKotlin;
import com.garritec.ui.fragment.RetainedFragment;
import com.garritec.ui.fragment.SearchFragmentKotlin;
import com.garritec.ui.fragment.SettingFragmentKotlin;
import com.garritec.ui.fragment.ShareMyProgressFragmentKotlin;
import com.garritec.ui.fragment.SimPerformanceFragmentKotlin;
import com.garritec.ui.fragment.SmartPathFragmentKotlin;
import com.garritec.ui.fragment.Step2CSFragmentKotlin;
import com.garritec.ui.fragment.Step2CSInteractiveNotesFragmentKotlin;
import com.garritec.ui.fragment.StudyGuideUnitsListFragment;
import com.garritec.ui.fragment.StudyGuidesListWithProgressFragment;
import com.garritec.ui.fragment.StudyPlannerChooseYourPlanTypeFragment;
import com.garritec.ui.fragment.SubjectReviewFragmentKotlin;
import com.garritec.ui.fragment.TBSVideoFragment;
import com.garritec.ui.fragment.TestResultAndAnalysisFragmentKotlin;
import com.garritec.ui.fragment.ThemisSyllabusListFragment;
import com.garritec.ui.fragment.UsmleAdditionalSubjectsFragmentKotlin;
import com.garritec.ui.fragment.WebinarsListFragment;
import com.garritec.ui.fragment.WhatsNewFragment;
import com.garritec.ui.fragment.WileySectionListFragment;
import com.garritec.util.AnalyticsContants;
import com.garritec.util.CommonUtils;
import com.garritec.util.CommonUtilsKotlin;
import com.garritec.util.CommonViewUtils;
import com.garritec.util.CourseFeatureUtils;
import com.garritec.util.CustomException;
import com.garritec.util.KeystoreUtilsKotlin;
import com.garritec.util.QBankStringResourceProvider;
import com.garritec.util.QbankConstants;
import com.garritec.util.QbankConstantsKotlin;
import com.garritec.util.QbankEnums;
import com.garritec.util.QbankEnumsKotlin;
import com.garritec.util.TutorialHelper;
import com.garritec.viewmodel.SubscriptionViewModel;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class SubscriptionActivity extends ParentActivity implements FragmentDrawer.FragmentDrawerListener, NavigationDrawerController {

    //Constants
    public static final String SHARED_PREFERENCE_NAME = "LAST_VISITED_LECTURE_ID";

    /**
     * Legacy dialog id handed to showDialog when an inactive subscription is picked. When it is
     * the saved OPENED_DIALOG_ID, onSaveInstanceState also stores subscriptionId and
     * selectedSubscription, and onCreate restores them before replaying the dialog.
     */
    private final int ACTIVATE_DIALOG = 1;
    /**
     * The subject-review or case fragment on screen, which always sits under
     * USMLE_ADDITIONAL_SUBJECTS_FRAGMENT_TAG. It is set by fragmentForStep2CS and
     * fragmentForSubjectReview, found again by tag in onCreate after recreation, and cleared by
     * resetUsmleReviewFragment. Help, news, topic changes and onKeyUp all read it, and null means
     * none of these screens is active.
     */
    private  UsmleAdditionalSubjectsFragmentKotlin usmleAdditionalSubjectsFragment;

    /**
     * The activation confirmation dialog built in showActivateDialog. It is dismissed in
     * onSaveInstanceState and onDestroy, and onResume shows it again while OPENED_DIALOG_ID is
     * still positive.
     */
    private AlertDialog alertDialog;
    /**
     * Non-null only while a progress dialog is up, so the show observer never stacks a second one
     * and the dismiss observer can tell whether there is anything to close.
     */
    private ProgressDialog progressDialog;
    private FragmentDrawer drawerFragment;
    private Toolbar mToolbar;
    private DrawerLayout drawerLayout;
    private QbankApplication qbankApplication;
    /**
     * The subscription picked from the subscription list in launchSubscription. showActivateDialog
     * and getStringBuilder read it to fill the activation dialog, and it is parcelled across
     * recreation only while the activation dialog is open.
     */
    private Subscription selectedSubscription;
    private SubscriptionActivity subscriptionActivity;
    /**
     * True when this instance was started by the restart branch of loadFragment, which always puts
     * true into the extras. The first commit in the new instance then skips the slide-in
     * animation.
     */
    private boolean avoidFragmentAnimation;
    /**
     * Holds whichever preference file was assigned last. onCreate sets the default preferences,
     * buildSubscriptionView replaces them with PREF_NAMES, and loadCategoryForSubscription may
     * replace them again with the labs-version file.
     */
    private SharedPreferences pref = null;
    private QbankEnums.TopLevelProduct topLevelProduct;
    private SharedPreferences colorPref;
    /**
     * Zero when no legacy dialog is open; otherwise the id last passed to onCreateDialog. It is
     * saved and replayed through showDialog after recreation, and the activation dialog's buttons,
     * the exception observer and the no-user case in onCreateDialog reset it to zero.
     */
    private int OPENED_DIALOG_ID;
    /**
     * isSim and isEnded are copied from intent extras or saved state and kept across recreation.
     * This class does not read them itself.
     */
    public boolean isSim;
    public boolean isEnded;
    /**
     * False until this instance commits its first regular fragment. After that, or whenever the
     * activity is restored from saved state, loadFragment restarts the activity for each new
     * screen instead of replacing the fragment in place.
     */
    public boolean reLaunchActivity;
    /**
     * Label of the drawer item being shown. loadFragment passes it to the restarted instance,
     * whose onCreate replays it through displayDrawer.
     */
    public String drawerItem;
    private boolean isTablet;
    /**
     * View id of the selected drawer row. It travels in the restart extras and becomes the id of
     * the synthetic View, which loadAssessments uses as the form id.
     */
    private int formId;
    /**
     * Key of the last flashcard mode shown, either "Flashcards" or "Ready Decks".
     * showBrowseStudyView builds a new fragment when the requested key differs from it.
     */
    private String flashcardTag;
    /**
     * Drawer position to highlight once a requested topic or case has loaded. It is set before the
     * fetch starts and read by the observers when the result arrives.
     */
    private int adapterSelectedPosition;
    private SubscriptionViewModel subscriptionViewModel;
    /**
     * Id of the inactive subscription being activated. It is used for both the expiration-date
     * request and the activation call.
     */
    private int subscriptionId;
    /**
     * False while the drawer lists subscriptions, true once a subscription's categories are shown.
     * displayDrawer uses it to decide whether a tap opens a screen or launches a subscription, and
     * topic-list subscriptions switch it back to false in initializeRecyclerForTopicList.
     */
    private boolean isCategoryListScreen;
    /**
     * questionId and topicName record the subject-review topic requested through
     * loadSubjectReviewWithQuestion. The review observer reads them when its flag is false, and
     * both survive recreation.
     */
    private int questionId;
    private String topicName ;
    /**
     * Fragment tag shared by the subject-review and case screens, so both count as one screen for
     * the checks that compare it with currentFragment.
     */
    private final String USMLE_ADDITIONAL_SUBJECTS_FRAGMENT_TAG = "usmleAdditionalSubjectsFragmentTag";
    /**
     * True when the what's-new screen opened by itself for a new release rather than from the
     * drawer. It is passed to WhatsNewFragment as an argument and cleared on the first in-place
     * commit in loadFragment.
     */
    private boolean isWhatsNewAutoLaunch;

    /**
     * Set by openProfileSection and kept across recreation. onResume then logs the user out
     * instead of resuming.
     */
    private boolean killActivity = false;

    /**
     * Builds the screen, then chooses the first screen from saved state when recreated or from
     * intent extras when started. The intent branches cover launches from other screens and the
     * restart performed by loadFragment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The listeners and popups below use this reference to reach the activity.
        subscriptionActivity = this;
        Window window = getWindow();
        window.setStatusBarColor(subscriptionActivity.getResources().getColor(R.color.sat_layouts, null));
        qbankApplication = CommonUtils.getApplicationContext(this);
        // Without the application object nothing here can run, so the user is sent to login and
        // the method returns before any layout is set.
        if (qbankApplication == null) {
            CommonUtils.returnToLoginActivity(subscriptionActivity);
            return;
        }
        isTablet = CommonUtils.isTablet(this);
        // Phones stay in landscape only if that orientation was already requested and are
        // otherwise locked to portrait. Tablets may rotate freely.
        if(!isTablet) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        setContentView(R.layout.subscription);

        // The lecture download manager receives this activity only when lecture downloads are
        // allowed, and updateSubscription notifies it under the same condition.
        if(DownloadObserverManager.isLectureDownloadsAllowed) LectureDownloadManager.INSTANCE.provideActivityContext(subscriptionActivity);
        //Initialize viewModel
        subscriptionViewModel =
                ViewModelProviders.of(this).get(SubscriptionViewModel.class.getCanonicalName(), SubscriptionViewModel.class);
        // The ViewModel is keyed by its class name, so fields such as hasColorMode,
        // syllabusTypeId, title and itemSelectedPosition outlive recreation. Its API service must
        // be set before initializeObservers or any navigation below triggers a call.
        subscriptionViewModel.initializeApiService(qbankApplication.getApiService());
        colorPref = subscriptionActivity.getSharedPreferences("COLOR_CODE_VALUES", MODE_PRIVATE);
        // hasColorMode is true only if an earlier instance applied a color theme through
        // setActivityTheme. displayDrawer clears it on every navigation.
        if (subscriptionViewModel.hasColorMode){
            setActivityTheme();
        }
        // Observers are registered before the navigation branches below so that results of calls
        // started there are delivered to this instance.
        initializeObservers();

        topLevelProduct = CommonUtils.getTopLevelProduct(subscriptionActivity);
        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        applyFontForToolbarTitle(this, mToolbar);
        // The drawer fragment comes from the layout. Most navigation methods call into it, so it
        // must exist once setContentView has run.
        drawerFragment = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // getting bundle from main intent
        Bundle bundle = getIntent().getExtras();

        if (savedInstanceState != null) {
            // A restored activity has already shown a screen, so any navigation from it goes
            // through the restart path of loadFragment.
            reLaunchActivity = true;
            isCategoryListScreen = savedInstanceState.getBoolean("IS_CATEGORYLIST_SCREEN");
            isSim = savedInstanceState.getBoolean("IS_SIM");
            killActivity = savedInstanceState.getBoolean("KILL_ACTIVITY",false);
            adapterSelectedPosition = savedInstanceState.getInt("ADAPTER_SELECTED_POSITION");
            questionId = savedInstanceState.getInt("QUESTION_ID");
            topicName = savedInstanceState.getString("TOPIC_NAME");
            if (savedInstanceState.containsKey("FLASHCARD_TAG")) {
                flashcardTag = savedInstanceState.getString("FLASHCARD_TAG", null);
            }
            isEnded = savedInstanceState.getBoolean("IS_ENDED");
            OPENED_DIALOG_ID = savedInstanceState.getInt("DIALOG_ID");
            // For the activation dialog, the subscription id and object are restored before
            // showDialog so that onCreateDialog requests the expiration date of the right
            // subscription and the rebuilt dialog shows the right details.
            if (OPENED_DIALOG_ID != 0) {
                if (OPENED_DIALOG_ID == ACTIVATE_DIALOG) {
                    subscriptionId = savedInstanceState.getInt("SUBSCRIPTION_ID");
                    selectedSubscription = savedInstanceState.getParcelable("SELECTED_SUBSCRIPTION");
                }
                showDialog(OPENED_DIALOG_ID);
            }

            // The fragment manager restores fragments but not this field, so the subject-review or
            // case fragment is looked up again by its tag.
            if(!CommonUtils.isNullOrEmpty(currentFragment) && USMLE_ADDITIONAL_SUBJECTS_FRAGMENT_TAG.equalsIgnoreCase(currentFragment)){
                usmleAdditionalSubjectsFragment = (UsmleAdditionalSubjectsFragmentKotlin) subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
            }
        }
        else if(bundle != null){
            if (bundle.containsKey("isCategoryListScreen")){
                isCategoryListScreen = bundle.getBoolean("isCategoryListScreen",false);
            }
            // Only category-list launches choose a first screen here. The flags are checked in
            // this order and the first true one wins.
            if (isCategoryListScreen) {
                subscriptionViewModel.syllabusTypeId = bundle.getInt("SYLLABUS_TYPE_ID");
                boolean loadPreviousTestFragment = bundle.getBoolean("LOAD_PREVIOUS_TEST_FRAGMENT");
                if (loadPreviousTestFragment) {
                    drawerItem = "Previous Tests";
                    if (bundle.containsKey("isEnded"))
                        isEnded = bundle.getBoolean("isEnded");
                    if (bundle.containsKey("isSim"))
                        isSim = bundle.getBoolean("isSim");
                    // previousTestOnClick does not read its view argument, so a null focus view is
                    // harmless here.
                    previousTestOnClick(getCurrentFocus());
                    qbankApplication.setSelectedNavDrawerItem(drawerItem);
                } else {
                    boolean loadReviewTestFragment = bundle.getBoolean("LOAD_REVIEW_TEST_FRAGMENT");
                    if (loadReviewTestFragment) {
                        // When the review was opened from an assessment screen, the drawer
                        // highlight is left as it was instead of moving to previous tests.
                        if (!bundle.getBoolean("IS_FROM_ASSESSMENT_SCREEN")){
                            drawerItem = "Previous Tests";
                            qbankApplication.setSelectedNavDrawerItem("Previous Tests");
                        }
                        isSim = bundle.getBoolean("isSim");
                        loadTestResultAndAnalysisFragment(bundle);
                    } else if (bundle.getBoolean("IS_FROM_DASHBOARD")) {
                        drawerItem = getResources().getString(R.string.header_item_dashboard);
                        isSim = bundle.getBoolean("IS_SIM");
                        showDashboard();
                        qbankApplication.setSelectedNavDrawerItem(drawerItem);
                    } else if (bundle.getBoolean("IS_FROM_STUDY_PLANNER")) {
                        drawerItem = getResources().getString(QBankStringResourceProvider.getStudyPlannerHeaderTitleResId(qbankApplication.getSubscription().getqBankId()));
                        isSim = bundle.getBoolean("IS_SIM");
                        navigateToStudyPlanChooseYourPlanTypeFragment();
                        qbankApplication.setSelectedNavDrawerItem(drawerItem);
                    } else if (subscriptionViewModel.syllabusTypeId > 0) {
                        if (CommonUtilsKotlin.isSyllabusTypeExams(subscriptionViewModel.syllabusTypeId)) {
                            navigateToLLMExams();
                        } else {
                            navigateToCourseMaterials();
                        }
                    } else if (bundle.getBoolean("SEARCH_MODE")) {
                        drawerItem = "Search";
                        isSim = bundle.getBoolean("IS_SIM");
                        currentFragment = "Search";
                        loadFragment(new SearchFragmentKotlin());
                        qbankApplication.setSelectedNavDrawerItem(drawerItem);
                    }else if (bundle.getBoolean("LOAD_ASSESSMENT_FRAGMENT")) {
                        if (bundle.containsKey("isEnded"))
                            isEnded = bundle.getBoolean("isEnded");
                        loadAssessments(bundle.getString("ASSESSMENT_NAME"), bundle.getInt("FORM_ID"));
                    }
                    else if (!bundle.getBoolean("IS_FROM_THEMIS_DASHBOARD_SCREEN") && !bundle.getBoolean("isTestLaunchedFromLectures", false))   // filter the product from launching the lectures screen
                    {
                        // The branch reached after a loadFragment restart. The drawer list and
                        // flags are restored, then a throwaway View carrying id formId and tag
                        // drawerItem replays the selection through displayDrawer with position -1.
                        // Because reLaunchActivity is still false here, the screen is committed in
                        // place.
                        drawerItem = bundle.getString("drawerItem");
                        if (drawerItem != null) {
                            formId = bundle.getInt("formId");
                            avoidFragmentAnimation = bundle.getBoolean("avoidFragmentAnimation");
                            List<NavDrawer> navDrawerItemList = (List<NavDrawer>) bundle.getSerializable("navItems");
                            drawerFragment.setNavDrawerItemList(navDrawerItemList);
                            drawerFragment.hasEarlyAccessLockedItems = bundle.getBoolean("hasEarlyAccessLockedItems");
                            drawerFragment.isETextBookMenuPopulated = bundle.getBoolean("isETextBookMenuPopulated");
                            isWhatsNewAutoLaunch = bundle.getBoolean("isWhatsNewAutoLaunch");
                            View view = new View(this);
                            view.setId(formId);
                            view.setTag(drawerItem);
                            displayDrawer(drawerItem, view, -1);
                        }
                    } else {
                        // Falls back to the lectures screen, labelled with the full-course string
                        // unless the bank id is one of the two 11th-hour products checked by
                        // CommonUtils.
                        drawerItem = !CommonUtils.isCMA11ThHourProduct(qbankApplication.getSubscription().getqBankId()) &&
                                !CommonUtils.isCFA11ThHourProduct(qbankApplication.getSubscription().getqBankId()) ?
                                getString(R.string.full_course) : "11th Hour Review";
                        showLecturesListOnClick();
                        qbankApplication.setSelectedNavDrawerItem(drawerItem);
                    }
                }
            } else {
                // Without the category flag the drawer shows the subscription list, with position
                // 0 selected.
                subscriptionViewModel.itemSelectedPosition = 0;
            }
        }
        // Runs after the flags above are settled, because it sets up either the subscription list
        // or the category list from isCategoryListScreen.
        buildSubscriptionView(isCategoryListScreen);
        // The inherited timer handler forwards each message only when the fragment in
        // container_body is the subject-review or case type. Messages arriving while another
        // screen is shown are dropped.
        updateTimeHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_body);
                if (fragment instanceof UsmleAdditionalSubjectsFragmentKotlin) {
                    UsmleAdditionalSubjectsFragmentKotlin mFragment = (UsmleAdditionalSubjectsFragmentKotlin) fragment;
                    mFragment.updateTime(msg);
                }
            }
        };
    }


    /**
     * Initialize Observers
     **/
    private void initializeObservers() {
        // The null check makes repeated show events harmless, since only one progress dialog can
        // exist at a time.
        subscriptionViewModel.showProgressDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if (progressDialog == null) {
                    progressDialog = CommonUtils.showProgressDialog(subscriptionActivity, "Please wait");
                }
            }
        });

        subscriptionViewModel.dismissProgressDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Nulling the field after dismissing lets the next show event create a fresh
                // dialog.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        });

        // Each refreshed subscription goes through updateSubscription, which stores it and
        // rebuilds the state derived from it.
        subscriptionViewModel.updateSubscriptionSingleEvent.observe(this, new Observer<Subscription>() {
            @Override
            public void onChanged(Subscription resultSubscription) {
                updateSubscription(resultSubscription);
            }
        });

        // First link of the startup chain. A successful authentication requests news for the
        // top-level product, whose observer then requests what's-new items.
        subscriptionViewModel.getAuthenticateUserSuccessfulEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                subscriptionViewModel.getNewsAndPromotions(topLevelProduct.getTopLevelProductId());
            }
        });

        subscriptionViewModel.newsAndPromotionSingleLiveEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // News is stored on the application object before what's-new items are requested,
                // so both are available when the category setup runs.
                qbankApplication.setNewsAndPromotion(subscriptionViewModel.newsAndPromotion);
                getWhatsNewUpdates();
            }
        });

        // Last link of the chain. Subscriptions with a message center or a medical library load
        // their own information first, and all others go straight to loadCategoryForSubscription.
        subscriptionViewModel.whatsNewSingleLiveEvent.observe(this, aVoid -> {
            qbankApplication.setWhatsNewItemList(subscriptionViewModel.whatsNewItemsList);
            if(CourseFeatureUtils.isMessageCenter(qbankApplication.getSubscription())){
                //get Note Info
                subscriptionViewModel.getCenterInfo(qbankApplication.getUserInfo().getUserId(), qbankApplication.getSubscription());
            }
            else if(CourseFeatureUtils.isMedicalLibrary(qbankApplication.getSubscription())){
                subscriptionViewModel.getArticlesLibraryInfo(qbankApplication.getSubscription());
            }
            else {
                loadCategoryForSubscription(qbankApplication.getSubscription());
            }
        });

        // Once the id generation completes, the current subscription's categories are loaded just
        // as at the end of the what's-new chain.
        subscriptionViewModel.generateIdFromMangoDBEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                loadCategoryForSubscription(qbankApplication.getSubscription());
            }
        });

        subscriptionViewModel.activateSubscriptionSuccessfulEvent.observe(this, new Observer<Subscription>() {
            @Override
            public void onChanged(Subscription resultSubscription) {
                // The activated subscription is stored first, the version info is refreshed, and
                // the full subscription is fetched again. That fetch ends in
                // updateSubscriptionSingleEvent.
                setSubscription(resultSubscription);
                qbankApplication.getUserInfo().setVersionInfo(CommonUtilsKotlin.getVersionInfo());
                subscriptionViewModel.getSubscription(qbankApplication.getUserInfo(), resultSubscription.getSubscriptionId());
            }
        });

        // Fires after the expiration-date request that onCreateDialog starts for the activation
        // id, and builds the confirmation dialog with the fetched date.
        subscriptionViewModel.getEpirationDateLiveEvent.observe(subscriptionActivity, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                showActivateDialog(subscriptionViewModel.expirationDate);
            }
        });

        subscriptionViewModel.resendEventLiveEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Shown only when no custom popup is already on screen, so repeated resend events
                // do not stack popups.
                if (!CommonUtils.isCustomPopupAlreadyShowing(getSupportFragmentManager())) {
                    CustomPopupWindowFragment customPopupWindowFragment = new CustomPopupWindowFragment();
                    customPopupWindowFragment.setDialogKey(6);
                    customPopupWindowFragment.setClickListener(v -> {
                        String tag = v.getTag().toString();
                        // The activity is read from the popup's context at click time. When that
                        // context is null, the profile step is skipped, but the popup is still
                        // dismissed.
                        SubscriptionActivity activity = (SubscriptionActivity) customPopupWindowFragment.getContext();
                        if ("PROFILE_SECTION".equals(tag) && activity != null) {
                            activity.openProfileSection(activity);
                            activity.logEvent("SubscriptionActivity", "email_verification",
                                    "open_profile_section", null);
                        }
                        customPopupWindowFragment.dismiss();
                    });
                    customPopupWindowFragment.show(subscriptionActivity);
                }
            }
        });

        subscriptionViewModel.exceptionEvent.observe(this, new Observer<CustomException>() {
            @Override
            public void onChanged(CustomException customException) {
                if (customException != null) {
                    // Clearing the dialog id stops a recreated activity from replaying the
                    // activation dialog after a failed call.
                    OPENED_DIALOG_ID = 0;
                    CustomDialogFragment customDialogFragment = new CustomDialogFragment();
                    // Technical errors use the fragment's built-in technical message. Other errors
                    // show their own title, if any, and message with a single OK button.
                    if (customException.isTechnicalError()) {
                        customDialogFragment.setShowTechnicalErrorDialog(true);
                    } else {
                        customDialogFragment.setPositiveButtonText(CustomDialogFragment.OK);
                        if (!CommonUtils.isNullOrEmpty(customException.getTitle())) {
                            customDialogFragment.setTitle(customException.getTitle());
                        }
                        customDialogFragment.setMessage(customException.getMessage());
                        customDialogFragment.setDisplayNegativeButton(false);
                    }
                    customDialogFragment.show(subscriptionActivity);
                }
            }
        });

        subscriptionViewModel.step2CSCasesSuccessfullEvent.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // The case tree is stored first, then the first case is found by following first
                // children down to a leaf. For root A with child B, whose first child C has no
                // children, C's id is requested. An empty list requests nothing.
                qbankApplication.setTopicBeanList(list);
                if (list.size() > 0) {
                    TopicBeanKotlin topicBean = qbankApplication.getTopicBeanList().get(0);
                    while (!CommonUtils.isNullOrEmpty(topicBean.getChildList())) {
                        topicBean = topicBean.getChildList().get(0);
                    }
                    subscriptionViewModel.getStep2CSCaseRx(topicBean.getId(), true);
                }
            }
        });

        subscriptionViewModel.step2CSCaseSuccessfullEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isInitializeRecyclerForTopicList) {
                // True means the drawer must first switch to the topic list. False means only the
                // highlight moves to the saved position. Either way the fetched case in the
                // ViewModel is shown.
                if (isInitializeRecyclerForTopicList) {
                    initializeRecyclerForTopicList();
                } else {
                    drawerFragment.updateAdapterView(adapterSelectedPosition);
                }
                fragmentForStep2CS(subscriptionViewModel.topicBean.getId(), subscriptionViewModel.topicBean, false);
            }
        });

        subscriptionViewModel.getSubjectReviewCourseInfoSuccessfullEvent.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                qbankApplication.setTopicBeanList(list);
                // An empty topic list stops here. Otherwise the first leaf, found as in the case
                // observer, is requested with the flag that sets up the topic drawer.
                if (list.isEmpty()) return;
                TopicBeanKotlin topicBean = qbankApplication.getTopicBeanList().get(0);
                while (!CommonUtils.isNullOrEmpty(topicBean.getChildList())) {
                    topicBean = topicBean.getChildList().get(0);
                }
                subscriptionViewModel.getSubjectReviewQuestionRx(topicBean.getId(), true);
            }
        });

        subscriptionViewModel.getSubjectReviewQuestionSuccessfullEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isInitializeRecyclerForTopicList) {
                // With the flag set, the drawer switches to the topic list and the first leaf
                // topic is shown. Without it, the topic id and name saved by
                // loadSubjectReviewWithQuestion are used.
                if (isInitializeRecyclerForTopicList) {
                    initializeRecyclerForTopicList();
                    if (qbankApplication.getTopicBeanList() != null) {
                        TopicBeanKotlin topicBean = qbankApplication.getTopicBeanList().get(0);
                        while (!CommonUtils.isNullOrEmpty(topicBean.getChildList())) {
                            topicBean = topicBean.getChildList().get(0);
                        }
                        fragmentForSubjectReview(topicBean.getId(), topicBean.getName(), subscriptionViewModel.subjectReviewQuestionsAndExp);
                    }
                } else {
                    drawerFragment.updateAdapterView(adapterSelectedPosition);
                    fragmentForSubjectReview(questionId, topicName, subscriptionViewModel.subjectReviewQuestionsAndExp);
                }
            }
        });


        // The survey form is stored even when it is empty, which stops loadCategoryForSubscription
        // from requesting it again. The survey activity starts only when there are questions.
        subscriptionViewModel.getSurveyQuestionsSuccessfulEvent.observe(this, surveyForm -> {
            qbankApplication.setSurveyFormQuestions(surveyForm);
            if(!CommonUtils.isNullOrEmpty(surveyForm)) {
                startActivity(new Intent(this, LLMSurveyFormActivity.class));
            }
        });
    }

    /**
     * Function that sets the subscription fetched and update the dependencies
     * @param resultSubscription the latest subscription object updated
     */
    private void updateSubscription(Subscription resultSubscription) {
        // The subscription is stored before anything else, because the course features below are
        // read back from the application object.
        setSubscription(resultSubscription);

        if(DownloadObserverManager.isLectureDownloadsAllowed) LectureDownloadManager.INSTANCE.notifySubscriptionChange();

        // Any non-zero value stored under the last-visited-lecture key is wiped, so a newly loaded
        // subscription starts without it.
        if(subscriptionActivity.getSharedPreferences(SHARED_PREFERENCE_NAME, MODE_PRIVATE).getInt(SHARED_PREFERENCE_NAME, 0) != 0){
            subscriptionActivity.getSharedPreferences(SHARED_PREFERENCE_NAME, MODE_PRIVATE).edit().clear().apply();
        }

        final String courseFeatures = qbankApplication.getSubscription().getCourseFeatures();
        if (!CommonUtils.isNullOrEmpty(courseFeatures)) {
            // Course features are parsed only when the subscription carries a non-empty feature
            // string.
            CourseFeatureUtils.setCourseFeatures(courseFeatures, qbankApplication.getSubscription());
        }

        // String resources that depend on the bank, such as the study planner title, are switched
        // to the new bank id.
        QBankStringResourceProvider.INSTANCE.updateProperties(resultSubscription.getqBankId());
    }

    /**
     * Shows a popup to confirm and navigate the user back to login screen
     *
     * @param view Mapped to logout menu Id.
     **/
    public void doLogout(View view) {
        // The logout confirmation is shown only if no custom dialog is already up, but the
        // fingerprint popup flag below is cleared either way.
        if (!CommonUtils.isCustomDialogAlreadyShowing(subscriptionActivity.getSupportFragmentManager())) {
            CustomDialogFragment customDialogFragment = new CustomDialogFragment();
            customDialogFragment.setDialogKey(1);
            customDialogFragment.show(subscriptionActivity);
        }
        QbankConstantsKotlin.showFingerprintAuthenticationPopUp = false;
    }


    /**
     * The keys written here are the ones onCreate reads back. The activation dialog is dismissed
     * because the recreated activity rebuilds it through showDialog and a new expiration-date
     * request.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        outState.putInt("DIALOG_ID", OPENED_DIALOG_ID);
        outState.putBoolean("IS_SIM", isSim);
        outState.putBoolean("IS_ENDED", isEnded);
        outState.putBoolean("KILL_ACTIVITY",killActivity);
        outState.putBoolean("IS_CATEGORYLIST_SCREEN",isCategoryListScreen);
        outState.putInt("ADAPTER_SELECTED_POSITION", adapterSelectedPosition);
        outState.putInt("QUESTION_ID", questionId);
        outState.putString("TOPIC_NAME", topicName);
        if (flashcardTag != null) {
            outState.putString("FLASHCARD_TAG", flashcardTag);
        }
        // The subscription id and object are saved only while the activation dialog is open, since
        // only its replay needs them.
        if (OPENED_DIALOG_ID == ACTIVATE_DIALOG) {
            outState.putInt("SUBSCRIPTION_ID", subscriptionId);
            outState.putParcelable("SELECTED_SUBSCRIPTION", selectedSubscription);
        }
        if(alertDialog != null){
            alertDialog.dismiss();
        }
        super.onSaveInstanceState(outState);
    }


    @Override
    protected Dialog onCreateDialog(int id) {
        // Legacy dialog ids are used only as triggers and the platform builds nothing (super
        // returns null here). Id 1 fetches the expiration date, and the observer then shows the
        // real activation AlertDialog. Id 2 closes an open drawer or else asks for logout. Id 3
        // (no logged-in user) returns to the login screen.
        OPENED_DIALOG_ID = id;

        if (id == ACTIVATE_DIALOG) {
            subscriptionViewModel.getExpirationDateRx(subscriptionId);
        }  else if (id == 2) {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                doLogout(findViewById(R.id.logout));
            }
        } else if (id == 3) {
            OPENED_DIALOG_ID = 0;
            CommonUtils.returnToLoginActivity(subscriptionActivity);
        }

        return super.onCreateDialog(id);
    }

    /*
     * Refreshes the fingerprint switch on the settings screen before the key is handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the settings screen, the fingerprint switch is turned on only when fingerprint setup
        // is stored and the stored fingerprint user name equals the current user's name. A missing
        // flag or a different name turns it off.
        if (!CommonUtils.isNullOrEmpty(currentFragment) &&
                currentFragment.toLowerCase().equals("settings")) {
            SettingFragmentKotlin settingFragment = (SettingFragmentKotlin) subscriptionActivity.getSupportFragmentManager().findFragmentByTag("Settings");
            SharedPreferences defaultPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            settingFragment.changeSwitchState(defaultPref.getBoolean("fingerprintSetUp1", false) && defaultPref.getString("fingerPrintUserName1", "").equals(qbankApplication.getUserInfo().getUsername()));
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // Dismissing and clearing the dialog here means onResume never shows a dialog that belongs
        // to a destroyed window.
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Subscription rows contain a subscriptionName view and take their tag from it. Category rows
     * use their own tag and id, which are recorded in drawerItem and formId for a later restart.
     * Exceptions are printed and the tap is dropped.
     */
    @Override
    public void onDrawerItemSelected(View view, int selectedId) {
        try {
            String tag = "";
            if (!CommonUtils.isNull(view.findViewById(R.id.subscriptionName))) {
                tag = view.findViewById(R.id.subscriptionName).getTag().toString();
            } else {
                tag = view.getTag().toString();
                drawerItem = tag;
                formId = view.getId();
                drawerFragment.updateAdapterView(selectedId);
            }
            subscriptionViewModel.itemSelectedPosition = selectedId;
            displayDrawer(tag, view, selectedId);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onLaunchTutorial() {
        // The tutorial receives this activity, the ViewModel and the application object from
        // TutorialHelper.
        TutorialHelper.INSTANCE.startTutorial(this, subscriptionViewModel, qbankApplication);
    }

    /**
     * On the category screen the tag chooses a screen. Most tests are case-insensitive substring
     * matches, so the first matching branch wins: a tag such as "Reports Dashboard" opens the
     * dashboard because that test comes first. On the subscription screen, selectedId picks the
     * subscription instead.
     */
    private void displayDrawer(String qBankTag, View view, int selectedId) {
        if (qbankApplication == null)
            return;
        // Clearing the flag means a recreated activity reapplies the color theme only if the new
        // screen sets it again, as the medical library branch does.
        subscriptionViewModel.hasColorMode = false;

        if (isCategoryListScreen) {
            // The drawer highlight follows the tapped view's tag, which can differ from the
            // qBankTag passed in.
            qbankApplication.setSelectedNavDrawerItem(view.getTag().toString());
            if (qBankTag.toLowerCase().contains("Dashboard".toLowerCase())) {
                showDashboard();
            } else if (qBankTag.toLowerCase().contains("Create Test".toLowerCase())) {
                createNewTestOnClick(view);
            } else if (qBankTag.toLowerCase().contains("Previous Tests".toLowerCase())
                    || qBankTag.toLowerCase().contains("Practice Sessions".toLowerCase())) {
                previousTestOnClick(view);
            } else if (qBankTag.equalsIgnoreCase("Notes")) {
                generateNotesOnCLick();
            } else if (qBankTag.toLowerCase().contains("Score Report".toLowerCase())) {
                getScoreReportOnClick();
            } else if (qBankTag.toLowerCase().contains("Search".toLowerCase())) {
                searchOnClick();
            } else if (qBankTag.toLowerCase().contains("Reset".toLowerCase())) {
                resetOnClick();
            } else if (qBankTag.toLowerCase().contains("Help".toLowerCase())) {
                clickOnHelp(view);
            } else if (qBankTag.toLowerCase().contains("Logout".toLowerCase())) {
                doLogout(view);
            } else if (qBankTag.toLowerCase().contains("Flashcards".toLowerCase()) ||
                    qBankTag.toLowerCase().contains("My Decks".toLowerCase())) {
                showBrowseStudyView(true, "Flashcards");
            } else if (qBankTag.toLowerCase().contains("Ready Decks".toLowerCase())
                    || qBankTag.toLowerCase().contains("State Decks".toLowerCase())) {
                showBrowseStudyView(false, "Ready Decks");
            } else if (qBankTag.equalsIgnoreCase(subscriptionActivity.getString(R.string.flashcard_quizzes))) {
                showFlashcardQuizzesView();
            } else if (qBankTag.toLowerCase().contains("Settings".toLowerCase())) {
                loadSettings();
            } else if (qBankTag.toLowerCase().contains("Cram Course".toLowerCase())) {
                showCramCoursesListOnClick();
            } else if (qBankTag.toLowerCase().contains(subscriptionActivity.getString(R.string.full_course).toLowerCase()) ||
                    qBankTag.toLowerCase().matches(subscriptionActivity.getString(R.string.course).toLowerCase()) ||
                    qBankTag.toLowerCase().contains("11th Hour Review".toLowerCase())) {
                showLecturesListOnClick();
            } else if (qBankTag.toLowerCase().contains("eTextbook".toLowerCase())) {
                // For eTextbook volume rows, the highlighted item is the volume title shown in the
                // row rather than the tag.
                if (qbankApplication != null && isCategoryListScreen && view.findViewById(R.id.menuTv) != null) {
                    qbankApplication.setSelectedNavDrawerItem(((TextView) view.findViewById(R.id.menuTv)).getText().toString());
                }
                showEbookOnClick(view);
            } else if (qBankTag.equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.simple_sheets)) ||
                    qBankTag.equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.official_sample)) ||
                    qBankTag.equalsIgnoreCase("Glossary") ||
                    qBankTag.equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.handout))) {
                showPdfDocumentsOnClick(qBankTag);
            } else if (qBankTag.equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.nav_item_documents))) {
                navigateToDocumentsFragment();
            } else if (qBankTag.toLowerCase().contains("Share My Progress".toLowerCase())) {
                showShareMyProgressOnClick();
            } else if (qBankTag.toLowerCase().contains("SmartPath".toLowerCase())) {
                showSmartPathOnClick();
            } else if (qBankTag.toLowerCase().contains("Downloads".toLowerCase())) {
                launchLectureDownloads();
            }else if(qBankTag.toLowerCase().contains("News & Updates".toLowerCase())) {
                clickOnNewsAndPromotions();
            } else if (qBankTag.equalsIgnoreCase("Lecture Notes") || qBankTag.equalsIgnoreCase("Syllabus Notes")) {
                generateNotesForLecturesOnClick();
            } else if ((qBankTag.toLowerCase().contains("Assessment".toLowerCase()) && !qBankTag.toLowerCase().contains("CFA".toLowerCase())
                    && !qBankTag.toLowerCase().contains("MBE".toLowerCase()) && !qBankTag.toLowerCase().contains("UWorld Legal".toLowerCase()))
                    || (isCategoryListScreen && (qBankTag.toLowerCase().contains("Mock Exam".toLowerCase()) || qBankTag.toLowerCase().contains("Mini Sim".toLowerCase())
                    || qBankTag.toLowerCase().contains("Full Simulation".toLowerCase()) || qBankTag.equalsIgnoreCase(getResources().getString(R.string.aamc_exam_with_superscript))
                    || CourseFeatureUtils.findAssessmentByName(qBankTag, qbankApplication.getSubscription())))) {
                loadAssessments(qBankTag, view.getId());
            }  else if (qBankTag.toLowerCase().contains("Reports".toLowerCase())) {
                getReportsOnClick();
            } else if (qBankTag.toLowerCase().contains("Overall".toLowerCase())) {
                loadOverallPerformanceFragment();
            } else if (qBankTag.toLowerCase().contains("My Notebook".toLowerCase())) {
                loadMyNotebookFragment();
            } else if (qBankTag.equalsIgnoreCase("Outlines")) {
                onOutlineDashboardClick();
            } else if (qBankTag.toLowerCase().contains(subscriptionActivity.getResources().getString(R.string.events).toLowerCase())) {
                loadWebinarsList();
            } else if (qBankTag.equalsIgnoreCase("TBS Videos")) {
                tbsVideosScreenOnClick();
            } else if (qbankApplication.getSubscription() != null &&
                    qBankTag.equalsIgnoreCase(getResources().getString(QBankStringResourceProvider.getStudyPlannerHeaderTitleResId(qbankApplication.getSubscription().getqBankId())))) {
                navigateToStudyPlanChooseYourPlanTypeFragment();
            } else if(qBankTag.equalsIgnoreCase(getResources().getString(R.string.medical_library)) && isCategoryListScreen){
                // When the stored color mode is black, the theme is applied and hasColorMode is
                // set again before the medical library opens.
                if(colorPref.getInt("colorMode", QbankEnums.ColorMode.WHITE.getColorModeId()) == QbankEnums.ColorMode.BLACK.getColorModeId()) {
                    setActivityTheme();
                }
                medicalLibraryDashboardOnClick();
            } else if(qBankTag.equalsIgnoreCase(subscriptionActivity.getString(R.string.whats_new))) {
                showWhatsNewScreen();
            } else if (qBankTag.equalsIgnoreCase("Course Materials")) {
                navigateToCourseMaterials();
            } else if (qBankTag.equalsIgnoreCase("Workshops")) {
                navigateToWorkshops();
            } else if (qBankTag.equalsIgnoreCase("Exams")) {
                navigateToLLMExams();
            } else if(qBankTag.equalsIgnoreCase(subscriptionActivity.getString(R.string.whats_new))) {
                showWhatsNewScreen();
            }
            // Runs after any branch, including a tag that matched nothing.
            handlePostNavigation();
        } else {
            launchSubscription(selectedId);
            handlePostNavigation();
        }
    }

    private void handlePostNavigation() {
        // Download observers are removed only when lecture downloads are allowed, and the last
        // viewed study task is forgotten after every navigation.
        if (DownloadObserverManager.isLectureDownloadsAllowed) DownloadObserverManager.removeAllObservers();
        qbankApplication.lastViewedStudyTaskInfo = null;
    }

    private void showWhatsNewScreen() {
        currentFragment = "What's New";
        Fragment whatsNewFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        // A new what's-new fragment is told whether it was auto-launched. An existing hidden one
        // only has the retained bundle reset, and a visible one is left alone.
        if (whatsNewFragment == null) {
            WhatsNewFragment destFragment = new WhatsNewFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isWhatsNewAutoLaunch", isWhatsNewAutoLaunch);
            destFragment.setArguments(bundle);
            resetBundleInViewLessFragment();
            loadFragment(destFragment);
        } else {
            if(!whatsNewFragment.isVisible()){
                resetBundleInViewLessFragment();
            }
        }
    }


    /**
     * Maps a header title to a resource type id and to the free-trial flag of the matching product
     * feature: official sample 4, simple sheets 2, glossary 6, handout 3. An unknown title gives
     * (0, false), and a missing product passes a null feature to isFreeTrial.
     */
    private Pair<Integer, Boolean> getTargetResourceTypeId(String destinationFragmentTag) {
        int resourceTypeId = 0;
        boolean isFreeTrialAllowed = false;
        ProductNew productNew = CourseFeatureUtils.getProductNew(qbankApplication.getSubscription());
        if (destinationFragmentTag.equalsIgnoreCase(subscriptionActivity.getString(R.string.official_sample))) {
            resourceTypeId = 4;
            isFreeTrialAllowed = CourseFeatureUtils.isFreeTrial(qbankApplication.getSubscription(), productNew != null ? productNew.getOfficialSample() : null);
        } else if (destinationFragmentTag.equalsIgnoreCase(subscriptionActivity.getString(R.string.simple_sheets))) {
            resourceTypeId = 2;
            isFreeTrialAllowed = CourseFeatureUtils.isFreeTrial(qbankApplication.getSubscription(), productNew != null ? productNew.getFormulaSheet() : null);
        } else if (destinationFragmentTag.equalsIgnoreCase("Glossary")) {
            resourceTypeId = 6;
            isFreeTrialAllowed = CourseFeatureUtils.isFreeTrial(qbankApplication.getSubscription(), productNew != null ? productNew.getGlossary() : null);
        } else if (destinationFragmentTag.equalsIgnoreCase(subscriptionActivity.getString(R.string.handout))) {
            resourceTypeId = 3;
            isFreeTrialAllowed = CourseFeatureUtils.isFreeTrial(qbankApplication.getSubscription(), productNew != null ? productNew.getHandout() : null);
        }
        return new Pair<>(resourceTypeId, isFreeTrialAllowed);
    }

    /**
     * Shows the invalid user dialog when no user is logged in.
     */
    private boolean checkUserLoggedIn() {
        // Returns true when no user is signed in, after showDialog(3) has sent the user to login.
        // Callers treat true as a signal to stop.
        QbankApplication qbankApplication = (QbankApplication) getApplicationContext();
        //check if user exists in qbankApplication
        if (qbankApplication != null) {
            if (qbankApplication.getUserInfo() == null) {
                showDialog(3);
                return true;
            }
        }
        return false;
    }

    /**
     * Indexes outside the subscription list are ignored; with three subscriptions, index 3 or -1
     * does nothing. A subscription whose auto-launch is explicitly false only shows a dialog with
     * its activation date, while a null auto-launch counts as launchable.
     */
    public void launchSubscription(int selectedId) {
        if (selectedId >= 0 && selectedId < qbankApplication.getSubscriptionList().size()) {
            selectedSubscription = qbankApplication.getSubscriptionList().get(selectedId);
            if ((selectedSubscription.getAutoLaunch() != null) && !selectedSubscription.getAutoLaunch()) {
                if (!CommonUtils.isCustomDialogAlreadyShowing(getSupportFragmentManager())) {
                    CustomDialogFragment customDialogFragment = new CustomDialogFragment();
                    customDialogFragment.setPositiveButtonText(CustomDialogFragment.OK);
                    customDialogFragment.setTitle("Subscription cannot be accessed.");
                    customDialogFragment.setMessage("Your subscription can be accessed from " + selectedSubscription.getDateActivated() + ".");
                    customDialogFragment.setDisplayNegativeButton(false);
                    customDialogFragment.show(subscriptionActivity);
                }
            } else {
                isSim = selectedSubscription.isSim();
                // The drawer highlight is cleared before the new subscription's categories load.
                qbankApplication.setSelectedNavDrawerItem("");
                // Inactive subscriptions go through the activation dialog. Active ones are
                // fetched, and the observers then load their categories.
                if (!selectedSubscription.isActive()) {
                    subscriptionId = selectedSubscription.getSubscriptionId();
                    showDialog(ACTIVATE_DIALOG);
                } else {
                    // get subscription info , which will load the top most page
                    subscriptionViewModel.getSubscription(qbankApplication.getUserInfo(), selectedSubscription.getSubscriptionId());
                }
            }
        }
    }

    public void clickOnNewsAndPromotions() {
        if(drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
        // While an unsubmitted subject review or interactive notes are on screen, leaving needs
        // confirmation, and news opens only from the dialog's positive button.
        if(USMLE_ADDITIONAL_SUBJECTS_FRAGMENT_TAG.equalsIgnoreCase(currentFragment)
                && usmleAdditionalSubjectsFragment != null) {
            if((usmleAdditionalSubjectsFragment.getSubRevQuesAndExp() != null
                    && !usmleAdditionalSubjectsFragment.isSubmitted())
                    || usmleAdditionalSubjectsFragment.isInteractiveNotesFragment()) {
                if(!CommonUtils.isCustomDialogAlreadyShowing(getSupportFragmentManager())) {
                    CustomDialogFragment customDialogFragment = new CustomDialogFragment();
                    customDialogFragment.setDialogKey(2);
                    // The positive action finds the activity through the dialog's context at click
                    // time.
                    customDialogFragment.setPositiveButtonClick((dialog, which) -> ((SubscriptionActivity)customDialogFragment
                            .getContext()).loadNewsAndsPromotions());
                    customDialogFragment.show(this);
                }
                return;
            }
        }
        loadNewsAndsPromotions();

    }

    /**
     * The superscript exam title uses its own fragment and tag, every other name the generic
     * assessment tag. A new fragment is built when none exists or when the existing generic one
     * holds a different name; String.matches compares that name as a whole-string regular
     * expression.
     */
    private void loadAssessments(String assessmentName, int formId) {
        boolean isAAMCAssessment = getString(R.string.aamc_exam_with_superscript).equalsIgnoreCase(assessmentName);
        currentFragment = isAAMCAssessment ? "AAMCExamsFragment" : "Assessment";
        Fragment assessment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        Bundle args = new Bundle();
        args.putInt("FORM_ID", formId);
        args.putString("ASSESSMENT_NAME", assessmentName);
        if (assessment == null || assessment instanceof AssessmentFragmentKotlin && !((AssessmentFragmentKotlin) assessment).getAssessmentName().matches(assessmentName)) {
            if (isAAMCAssessment) {
                assessment = new AAMCExamsFragment();
            } else {
                assessment = new AssessmentFragmentKotlin();
            }
            resetBundleInViewLessFragment();
            assessment.setArguments(args);
            loadFragment(assessment);
        } else if(!assessment.isVisible()){
            resetBundleInViewLessFragment();
            assessment.setArguments(args);
            loadFragment(assessment);
        }
    }

    public void loadNewsAndsPromotions(){
        if(drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
        try {
            // Without a network only the connection dialog appears. Otherwise the login check
            // comes next, and any subject-review state is cleared before news opens.
            if (!CommonUtils.isNetworkAvailable(subscriptionActivity)) {
                CommonUtils.ShowDialog(null, 1, "Unable to reach webserver",
                        "Software is unable to establish the connection. Either the connection is lost or is too slow to respond. Please verify you have an internet connection and try again or please try another network.",
                        subscriptionActivity);
            } else {
                if (checkUserLoggedIn()) {
                    return;
                }
                if(usmleAdditionalSubjectsFragment != null) {
                    resetUsmleReviewFragment();
                }
                currentFragment = "News & Updates";
                Fragment newsAndUpdatesFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
                if (newsAndUpdatesFragment == null) {
                    newsAndUpdatesFragment = new NewsUpdatesFragmentKotlin();
                    resetBundleInViewLessFragment();
                    loadFragment(newsAndUpdatesFragment);
                } else if(!newsAndUpdatesFragment.isVisible()){
                    resetBundleInViewLessFragment();
                    loadFragment(newsAndUpdatesFragment);
                }
            }
        } catch (Exception exception) {
            CommonUtils.exceptionConditions(exception, subscriptionActivity);
        }
    }

    /**
     * The dashboard fragment type depends on the bank id. An existing hidden dashboard only has
     * the retained bundle reset and is not loaded again.
     */
    public void showDashboard(){
        currentFragment = "Dashboard";
        Fragment dashboardFragment =subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if(dashboardFragment == null){
            dashboardFragment = CommonUtils.isThemisLLM(qbankApplication.getSubscription().getqBankId()) ?
                    new LLMEnhancedDashboardFragment() : new EnhancedDashboardFragment();
            resetBundleInViewLessFragment();
            loadFragment(dashboardFragment);
        } else if(!dashboardFragment.isVisible()){
            resetBundleInViewLessFragment();
        }
    }

    public void createNewTestOnClick(View view){
        currentFragment = "Create Test";
        Fragment createTestFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if(createTestFragment == null){
            createTestFragment = new CreateTestFragment();
            resetBundleInViewLessFragment();
            loadFragment(createTestFragment);
        }else if(!createTestFragment.isVisible()){
            resetBundleInViewLessFragment();
            loadFragment(createTestFragment);
        }
    }

    public void previousTestOnClick(View view){
        currentFragment = "Previous Tests";
        Fragment previousTestFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        // A previous-tests fragment that was opened from the assessment screen is removed and
        // replaced by a plain one, so the drawer always shows the standard list.
        if(previousTestFragment == null || ((PreviousTestFragmentKotlin) previousTestFragment).isFromAssessmentScreen()) {
            if(previousTestFragment != null){
                subscriptionActivity.getSupportFragmentManager().beginTransaction().remove(previousTestFragment).commitAllowingStateLoss();
            }
                previousTestFragment = new PreviousTestFragmentKotlin();
                resetBundleInViewLessFragment();
                loadFragment(previousTestFragment);
        } else {
            if(!previousTestFragment.isVisible()){
                resetBundleInViewLessFragment();
                loadFragment(previousTestFragment);
            }
        }
    }

    /**
     * The fragment class and tag are chosen by the first matching product check. Past those
     * checks, phones with no last-visited lecture get the chapter list and everything else gets
     * the lectures list.
     */
    public void showLecturesListOnClick(){
        int lastVisitedLectureId = CommonUtils.getLastVisitedLectureIdPreference(subscriptionActivity);
        Fragment fragment;

        if(CommonUtils.isLSE(qbankApplication.getSubscription().getqBankId())) {
            fragment = new LSELectureDashBoardFragmentKotlin();
            currentFragment = "LSELectureDashBoardFragment";
        } else if (qbankApplication.getSubscription().getqBankId() == QbankEnums.QBANK_ID.MPRE.getQbankId()) {
            fragment = new ThemisSyllabusListFragment();
            currentFragment = "ThemisSyllabusListFragment";
        } else if (topLevelProduct == QbankEnums.TopLevelProduct.PHARMACY) {
            fragment = new PharmacySubjectListFragmentKotlin();
            currentFragment = "PharmacyLecturesListFragmentKotlin";
        } else if (topLevelProduct == QbankEnums.TopLevelProduct.NCLEX) {
            fragment = new NursingLectureListFragment();
            currentFragment = "NursingLectureListFragment";
        } else if (CommonUtils.isApQBank(qbankApplication.getSubscription().getqBankId())) {
            fragment = new StudyGuideUnitsListFragment();
            currentFragment = "StudyGuideUnitsFragment";
        } else if (CommonUtils.isDSATQBank(qbankApplication.getSubscription().getqBankId())) {
            fragment = new StudyGuidesListWithProgressFragment();
            currentFragment = "UBooksListWithProgressFragment";
        } else if (CommonUtils.isWileyProduct(qbankApplication.getSubscription().getqBankId()) ||
                    topLevelProduct == QbankEnums.TopLevelProduct.MCAT) {
                fragment = new WileySectionListFragment();
                currentFragment = "WileySectionListFragment";
            }
        else if(lastVisitedLectureId == 0 && !isTablet) {
            fragment = new ChapterListFragmentKotlin();
            currentFragment = "ChapterListFragment";
        }
        else{
            fragment = new LecturesListFragmentKotlin();
            currentFragment = "LecturesListFragment";
        }

        Fragment lecturesListFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        // An existing fragment is reused only when its lecture type argument is REGULAR or it has
        // no arguments. One left over from the cram-course list is replaced.
        if(lecturesListFragment == null ||
                (lecturesListFragment.getArguments() != null && lecturesListFragment.getArguments().getInt("LECTURE_OR_CRAM_COURSE") != QbankEnums.LectureType.REGULAR.getLectureypeId()) )
        {
            resetBundleInViewLessFragment();
            Bundle args = new Bundle();
            args.putInt("LECTURE_OR_CRAM_COURSE", QbankEnums.LectureType.REGULAR.getLectureypeId());
            args.putInt("TOP_LEVEL_PRODUCT",topLevelProduct.getTopLevelProductId());
            fragment.setArguments(args);
            loadFragment(fragment);
        }else{
            if(!lecturesListFragment.isVisible()){
                resetBundleInViewLessFragment();
                loadFragment(lecturesListFragment);
            }
        }
    }

    /**
     * Shares its tags and fragment classes with the lecture list, so the lecture type argument
     * tells them apart. A lectures fragment showing regular lectures is replaced here with one
     * whose argument is CRAM_COURSE.
     */
    public void showCramCoursesListOnClick(){
        Fragment fragment;
        if(isTablet) {
            currentFragment = "LecturesListFragment";
            fragment = new LecturesListFragmentKotlin();
        } else{
            currentFragment = "ChapterListFragment";
            fragment = new ChapterListFragmentKotlin();
        }
        Fragment lecturesListFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if(lecturesListFragment == null ||
                (lecturesListFragment.getArguments() != null && lecturesListFragment.getArguments().getInt("LECTURE_OR_CRAM_COURSE") != QbankEnums.LectureType.CRAM_COURSE.getLectureypeId()) )
        {
            resetBundleInViewLessFragment();
            Bundle args = new Bundle();
            args.putInt("LECTURE_OR_CRAM_COURSE", QbankEnums.LectureType.CRAM_COURSE.getLectureypeId());
            args.putInt("TOP_LEVEL_PRODUCT",topLevelProduct.getTopLevelProductId());
            fragment.setArguments(args);
            loadFragment(fragment);
        }else{
            if(!lecturesListFragment.isVisible()){
                resetBundleInViewLessFragment();
                loadFragment(lecturesListFragment);
            }
        }
    }

    private void showEbookOnClick(View view) {
        // The resource list is fetched first, and both paths run inside the success callback.
        subscriptionViewModel.getQBankResources(qbankApplication, new ResultListener() {
            @Override
            public void onSuccess(Object result) {
                // Before the volume menu exists, a single eTextbook resource opens directly, as a
                // PDF if its file name ends in .pdf and in the eTextbook viewer otherwise. With
                // several, the drawer is filled with volumes and opened for the user to pick one.
                if(!drawerFragment.isETextBookMenuPopulated) {
                    List<ResourceFileKotlin> resourceFileList = qbankApplication.resourceFilesList.stream()
                            .filter(resourceFile -> (resourceFile.getResourceTypeId() == 1)).collect(Collectors.toList());
                    if (resourceFileList.size() == 1) {
                        if (resourceFileList.get(0).getFileName().endsWith(".pdf")) {
                            loadHandoutsFragment(resourceFileList.get(0).fullFilePath(qbankApplication.resourceFileBasePath), 1);
                        } else {
                            launchEbook(resourceFileList.get(0).fullFilePath(qbankApplication.resourceFileBasePath),
                                    resourceFileList.get(0).getConstructLeftNav(), resourceFileList.get(0).getLeftNavFromLectureList());
                        }
                    } else {
                        drawerFragment.populateETextBookVolumes(qbankApplication.resourceFilesList, true, false);
                        drawerLayout.openDrawer(Gravity.START);
                    }
                }
                else if(view.findViewById(R.id.menuTv) != null) {
                    String selectedVolume = ((TextView)view.findViewById(R.id.menuTv)).getText().toString();
                    String tag = view.getTag().toString();
                    // A volume tag with a dash selects a sub-list. The number after the last '-'
                    // is the sequence id of an eTextbook volume, so "x-3" reads the chapters of
                    // volume 3. Without a dash, the top-level list is searched.
                    List<ResourceFileKotlin> resourceFilesList = tag.contains("-")? qbankApplication.resourceFilesList.stream().filter(resourceFile -> resourceFile.getResourceTypeId() == 1
                            && resourceFile.getSequenceId() == Integer.parseInt(tag.substring(tag.lastIndexOf("-") + 1))).findFirst().get().getResourcesList() : qbankApplication.resourceFilesList;
                    // Stays true only if the selected title matches the first eTextbook entry in
                    // the list, because every non-matching entry before the match clears it. For
                    // volumes A, B, C, choosing A keeps it true and choosing B clears it.
                    boolean isRequestedHandout =  true;
                    ResourceFileKotlin requestedHandout = null;
                    for(ResourceFileKotlin resourceFile: resourceFilesList) {
                        if(resourceFile.getResourceTypeId() == 1) {
                            if(resourceFile.getFileTitle().equalsIgnoreCase(selectedVolume)) {
                                requestedHandout = resourceFile;
                                break;
                            }
                            else {
                                isRequestedHandout =  false;
                            }
                        }
                    }
                    ProductNew productNew = CourseFeatureUtils.getProductNew(qbankApplication.getSubscription());
                    CourseFeature eTextBookCourseFeature = productNew != null ? productNew.geteTextBook() : null;
                    // Free-trial users may open only that first volume, while everyone else may
                    // open any matching one. When there is no match or access is refused, the
                    // upgrade alert appears instead.
                    if(requestedHandout != null && (!CourseFeatureUtils.isFreeTrial(qbankApplication.getSubscription(),
                            eTextBookCourseFeature) || isRequestedHandout)) {
                        if(requestedHandout.getFileName().endsWith(".pdf")) {
                            loadHandoutsFragment(requestedHandout.fullFilePath(qbankApplication.resourceFileBasePath), 1);
                        }
                        else {
                            launchEbook(requestedHandout.fullFilePath(qbankApplication.resourceFileBasePath),
                                    requestedHandout.getConstructLeftNav(),requestedHandout.getLeftNavFromLectureList());
                        }
                    }
                    else {
                        CommonViewUtils.showSubscriptionUpgradeAlert(subscriptionActivity, subscriptionActivity.getString(R.string.ebook));
                    }
                }

            }
        });

    }

    private void showPdfDocumentsOnClick(String selectedHeaderTitle) {
        subscriptionViewModel.getQBankResources(qbankApplication, new ResultListener() {
            @Override
            public void onSuccess(Object result) {
                // The eTextbook volume menu is filled without opening the drawer when it is still
                // empty and more than one eTextbook resource exists.
                if (!drawerFragment.isETextBookMenuPopulated && qbankApplication.resourceFilesList.stream()
                        .filter(resourceFile -> (resourceFile.getResourceTypeId() == 1)).count() > 1) {
                    drawerFragment.populateETextBookVolumes(qbankApplication.resourceFilesList, false, false);
                }

                Pair<Integer, Boolean> resourceTypeIdPair = getTargetResourceTypeId(selectedHeaderTitle);
                // True when the feature's free-trial flag is false, or when the title is the
                // simple-sheets header under the one top-level product checked here. When it is
                // false, the search below finds nothing.
                boolean isFreeTrialAllowed = !resourceTypeIdPair.second || (topLevelProduct == QbankEnums.TopLevelProduct.CFA && selectedHeaderTitle.equalsIgnoreCase(subscriptionActivity.getString(R.string.simple_sheets))); // if free trial is allowed we allow the free trial user to access the file.

                // Takes the first resource of the mapped type. An unknown title maps to type 0.
                Optional<ResourceFileKotlin> targetResourceFile = qbankApplication.resourceFilesList.stream()
                        .filter(resourceFile -> (resourceFile.getResourceTypeId() == resourceTypeIdPair.first) && isFreeTrialAllowed).findFirst();
                if (targetResourceFile.isPresent()) {
                    loadHandoutsFragment(targetResourceFile.get().fullFilePath(qbankApplication.resourceFileBasePath), resourceTypeIdPair.first);
                } else {
                    // The alert names the matching header and falls back to the official sample
                    // title when none of the other three matches.
                    String resourceTitle = selectedHeaderTitle.equalsIgnoreCase(subscriptionActivity.getString(R.string.simple_sheets)) ? subscriptionActivity.getString(R.string.simple_sheets) :
                            selectedHeaderTitle.equalsIgnoreCase(subscriptionActivity.getString(R.string.glossary)) ? subscriptionActivity.getString(R.string.glossary) :
                                    selectedHeaderTitle.equalsIgnoreCase(subscriptionActivity.getString(R.string.handout)) ? subscriptionActivity.getString(R.string.handout) :
                                            subscriptionActivity.getString(R.string.official_sample);
                    CommonViewUtils.showSubscriptionUpgradeAlert(subscriptionActivity, resourceTitle);
                }
            }
        });
    }

    private void navigateToDocumentsFragment() {
        currentFragment = "LLMDocumentsDashboardFragment";
        Fragment llmDocumentsDashboardFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if (llmDocumentsDashboardFragment == null) {
            llmDocumentsDashboardFragment = new LLMDocumentsDashboardFragment();
            resetBundleInViewLessFragment();
            loadFragment(llmDocumentsDashboardFragment);
        } else if (!llmDocumentsDashboardFragment.isVisible()) {
            resetBundleInViewLessFragment();
            loadFragment(llmDocumentsDashboardFragment);
        }
    }

    private void navigateToCourseMaterials(){
        // The syllabus type argument is applied to a new fragment and to a reused hidden one
        // alike, so either shows the type currently held by the ViewModel.
        Bundle args = new Bundle();
        args.putInt("SYLLABUS_TYPE_ID", subscriptionViewModel.syllabusTypeId);
        currentFragment = "LLMCourseMaterialsDashboardFragment";
        Fragment llmCourseMaterialsDashboardFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if (llmCourseMaterialsDashboardFragment == null) {
            llmCourseMaterialsDashboardFragment = new LLMCourseMaterialsDashboardFragment();
            resetBundleInViewLessFragment();
            llmCourseMaterialsDashboardFragment.setArguments(args);
            loadFragment(llmCourseMaterialsDashboardFragment);
        } else if (!llmCourseMaterialsDashboardFragment.isVisible()) {
            resetBundleInViewLessFragment();
            llmCourseMaterialsDashboardFragment.setArguments(args);
            loadFragment(llmCourseMaterialsDashboardFragment);
        }
    }

    private void navigateToWorkshops() {
        // Uses the same tag as the syllabus list opened from showLecturesListOnClick, so a hidden
        // fragment found under it is reused with the workshop syllabus type.
        Bundle bundle = new Bundle();
        bundle.putInt("SYLLABUS_TYPE_ID", QbankEnumsKotlin.SyllabusType.WORKSHOP.getSyllabusTypeId());
        currentFragment = "ThemisSyllabusListFragment";
        Fragment thmSyllabusFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if (thmSyllabusFragment == null) {
            thmSyllabusFragment = new ThemisSyllabusListFragment();
            resetBundleInViewLessFragment();
            thmSyllabusFragment.setArguments(bundle);
            loadFragment(thmSyllabusFragment);
        } else if (!thmSyllabusFragment.isVisible()) {
            resetBundleInViewLessFragment();
            thmSyllabusFragment.setArguments(bundle);
            loadFragment(thmSyllabusFragment);
        }
    }

    private void navigateToLLMExams() {
        // Same pattern as course materials, but for exams, with the ViewModel's syllabus type
        // passed on.
        Bundle bundle = new Bundle();
        bundle.putInt("SYLLABUS_TYPE_ID", subscriptionViewModel.syllabusTypeId);
        currentFragment = "LLMPracticeExamsFragment";
        Fragment practiceExamsFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if (practiceExamsFragment == null) {
            practiceExamsFragment = new LLMPracticeExamsFragment();
            resetBundleInViewLessFragment();
            practiceExamsFragment.setArguments(bundle);
            loadFragment(practiceExamsFragment);
        } else if (!practiceExamsFragment.isVisible()) {
            resetBundleInViewLessFragment();
            practiceExamsFragment.setArguments(bundle);
            loadFragment(practiceExamsFragment);
        }
    }

    public void launchEbook(String eTextBookPath, boolean constructLeftNav, boolean leftNavFromLectureList){
        currentFragment = "ETextBookFragment";
        Fragment eTextBookFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        // One top-level product always gets a new eTextbook fragment. Path and left-navigation
        // arguments are attached only when the path is non-empty.
        if(eTextBookFragment == null || topLevelProduct == QbankEnums.TopLevelProduct.CFA) {
            eTextBookFragment = new ETextBookFragmentKotlin();
            if(!CommonUtils.isNullOrEmpty(eTextBookPath)){
                Bundle args = new Bundle();
                args.putString("FILE_PATH", eTextBookPath);
                args.putBoolean("CONSTRUCT_LEFT_NAV", constructLeftNav);
                args.putBoolean("LEFT_NAV_FROM_LECTURE_LIST", leftNavFromLectureList);
                eTextBookFragment.setArguments(args);
            }
            resetBundleInViewLessFragment();
            loadFragment(eTextBookFragment);
        } else{
            if(!eTextBookFragment.isVisible()){
                resetBundleInViewLessFragment();
                loadFragment(eTextBookFragment);
            }
        }
    }

    public void showShareMyProgressOnClick() {
        currentFragment = "ShareMyProgressFragment";
        Fragment shareMyProgressFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if (shareMyProgressFragment == null) {
            shareMyProgressFragment = new ShareMyProgressFragmentKotlin();
            resetBundleInViewLessFragment();
            loadFragment(shareMyProgressFragment);
        } else if (!shareMyProgressFragment.isVisible()) {
            resetBundleInViewLessFragment();
            loadFragment(shareMyProgressFragment);
        }
    }

    public void showSmartPathOnClick() {
        currentFragment = "SmartPathFragment";
        Fragment smartPathFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if (smartPathFragment == null) {
            smartPathFragment = new SmartPathFragmentKotlin();
            resetBundleInViewLessFragment();
            loadFragment(smartPathFragment);
        } else if (!smartPathFragment.isVisible()) {
            resetBundleInViewLessFragment();
            loadFragment(smartPathFragment);
        }
    }

    public void launchLectureDownloads() {
        currentFragment = "DownloadLectureFragment";
        Fragment downloadLectureFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if (downloadLectureFragment == null) {
            downloadLectureFragment = new DownloadLectureFragment();
            resetBundleInViewLessFragment();
            loadFragment(downloadLectureFragment);
        } else if (!downloadLectureFragment.isVisible()) {
            resetBundleInViewLessFragment();
            loadFragment(downloadLectureFragment);
        }
    }

    public void generateNotesForLecturesOnClick() {
        currentFragment = "GenerateNotesForLecturesFragment";
        Fragment generateNotesFromLectureFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if (generateNotesFromLectureFragment == null) {
            generateNotesFromLectureFragment = new GenerateNotesForLecturesFragmentKotlin();
            resetBundleInViewLessFragment();
            loadFragment(generateNotesFromLectureFragment);
        } else if (!generateNotesFromLectureFragment.isVisible()) {
            resetBundleInViewLessFragment();
            loadFragment(generateNotesFromLectureFragment);
        }
    }

    public void getReportsOnClick(){
        currentFragment = "Reports";
        Fragment reportsFragment =subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        // A reports fragment that was opened from the assessment screen is replaced by a fresh one
        // rather than reused.
        if(reportsFragment == null || ((ReportsFragmentKotlin)reportsFragment).isFromAssessmentFragmentScreen()){
            reportsFragment = new ReportsFragmentKotlin();
            resetBundleInViewLessFragment();
            loadFragment(reportsFragment);
        } else if(!reportsFragment.isVisible()){
            resetBundleInViewLessFragment();
            loadFragment(reportsFragment);
        }
    }

    private void loadOverallPerformanceFragment() {
        currentFragment = "Overall";
        Fragment overallPerformanceFragment =subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        // Like reports, an overall-performance fragment that came from the assessment screen is
        // replaced by a fresh one.
        if(overallPerformanceFragment == null || ((OverallPerformanceFragmentKotlin)overallPerformanceFragment).isFromAssessmentFragmentScreen()){
            overallPerformanceFragment = new OverallPerformanceFragmentKotlin();
            resetBundleInViewLessFragment();
            loadFragment(overallPerformanceFragment);
        } else if(!overallPerformanceFragment.isVisible()){
            resetBundleInViewLessFragment();
            loadFragment(overallPerformanceFragment);
        }
    }

    public void generateNotesOnCLick(){
        currentFragment = "NotesOverviewFragment";
        Fragment notesOverviewFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if(notesOverviewFragment == null){
            notesOverviewFragment = new NotesOverviewFragmentKotlin();
            resetBundleInViewLessFragment();
            loadFragment(notesOverviewFragment);
        }else if(!notesOverviewFragment.isVisible()){
            resetBundleInViewLessFragment();
            loadFragment(notesOverviewFragment);
        }
    }

    public void searchOnClick(){
        currentFragment = "Search";
        Fragment sprintKotlin = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        // The search criteria, generated exam and generated test are cleared on the application
        // before search opens, so it never starts with a previous query.
        if(sprintKotlin == null){
            sprintKotlin = new SearchFragmentKotlin();
            resetBundleInViewLessFragment();
            qbankApplication.setSearchCriteria(null);
            qbankApplication.setGenerateExam(null);
            qbankApplication.setGeneratedTest(null);
            loadFragment(sprintKotlin);
        }else if(!sprintKotlin.isVisible()){
            resetBundleInViewLessFragment();
            qbankApplication.setSearchCriteria(null);
            qbankApplication.setGenerateExam(null);
            qbankApplication.setGeneratedTest(null);
            loadFragment(sprintKotlin);
        }
    }

    private void loadTestResultAndAnalysisFragment(Bundle args) {
        currentFragment = "TestResultAndAnalysisFragment";
        Fragment testResultAndAnalysisFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        // Only a new fragment receives the given arguments. An existing hidden one is reloaded
        // with whatever it already holds.
        if(testResultAndAnalysisFragment == null) {
            testResultAndAnalysisFragment = new TestResultAndAnalysisFragmentKotlin();
            resetBundleInViewLessFragment();
            testResultAndAnalysisFragment.setArguments(args);
            loadFragment(testResultAndAnalysisFragment);
        } else if(!testResultAndAnalysisFragment.isVisible()){
            resetBundleInViewLessFragment();
            loadFragment(testResultAndAnalysisFragment);
        }
    }
    public void resetOnClick(){
        currentFragment = "ResetFragment";
        Fragment resetFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if(resetFragment == null){
            resetFragment = new ResetFragmentKotlin();
            resetBundleInViewLessFragment();
            loadFragment(resetFragment);
        }else if(!resetFragment.isVisible()){
            resetBundleInViewLessFragment();
            loadFragment(resetFragment);
        }
    }

    public void getScoreReportOnClick(){
        currentFragment = "Score Report";
        Fragment scoreReportFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if(scoreReportFragment == null){
            scoreReportFragment = new SimPerformanceFragmentKotlin();
            resetBundleInViewLessFragment();
            loadFragment(scoreReportFragment);
        }else if(!scoreReportFragment.isVisible()){
            resetBundleInViewLessFragment();
            loadFragment(scoreReportFragment);
        }
    }

    private void loadMyNotebookFragment(){
        currentFragment = "My Notebook";
        // Records this activity as the notebook's launch origin for analytics before the screen
        // opens.
        AnalyticsContants.NOTEBOOK_LAUNCHED_FROM = "SubscriptionActivity";
        Fragment myNotebookListFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if(myNotebookListFragment == null){
            myNotebookListFragment = new MyNotebookListFragmentKotlin();
            resetBundleInViewLessFragment();
            loadFragment(myNotebookListFragment);
        }else if(!myNotebookListFragment.isVisible()){
            resetBundleInViewLessFragment();
            loadFragment(myNotebookListFragment);
        }
    }

    private void loadWebinarsList(){
        currentFragment = "WebinarsListFragment";
        Fragment webinarsListFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if(webinarsListFragment == null){
            webinarsListFragment = new WebinarsListFragment();
            resetBundleInViewLessFragment();
            loadFragment(webinarsListFragment);
        }else if(!webinarsListFragment.isVisible()){
            resetBundleInViewLessFragment();
            loadFragment(webinarsListFragment);
        }
    }

     public void showBrowseStudyView(boolean isDefault, String keyString) {
        currentFragment = BrowseStudyFlashcardFragment.TAG;
        Fragment flashcardsFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        // A new fragment is built when none exists or the requested mode differs from the last
        // one. The key is recorded afterwards so it can be compared on the next call and saved
        // across recreation.
        if (flashcardsFragment == null || !keyString.equals(flashcardTag)) {
            setBrowseStudyBundle(new BrowseStudyFlashcardFragment(), isDefault);
        } else if (!flashcardsFragment.isVisible()) {
            setBrowseStudyBundle(flashcardsFragment, isDefault);
        }
        flashcardTag = keyString;
    }

    public void showFlashcardQuizzesView() {
        currentFragment = "FlashcardQuizzesUnitListFragment";
        Fragment flashcardQuizzesUnitListFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if (flashcardQuizzesUnitListFragment == null) {
            flashcardQuizzesUnitListFragment = new FlashcardQuizzesUnitListFragment();
            resetBundleInViewLessFragment();
            loadFragment(flashcardQuizzesUnitListFragment);
        } else if (!flashcardQuizzesUnitListFragment.isVisible()) {
            resetBundleInViewLessFragment();
            loadFragment(flashcardQuizzesUnitListFragment);
        }
    }

    private void setBrowseStudyBundle(Fragment flashcardsFragment, boolean isDefault) {
        // When canned flashcards are allowed, the deck and study dashboard fragments are removed
        // before the flashcard fragment is loaded with the deck-selection flag and the
        // subscription's sim flag.
        if (CourseFeatureUtils.isCannedFlashcardsAllowed(qbankApplication.getSubscription())) {
            if (subscriptionActivity.getSupportFragmentManager() != null && subscriptionActivity.getSupportFragmentManager().findFragmentByTag("DeckWithTopFlashcardsFragment")!=null) {
                subscriptionActivity.getSupportFragmentManager().beginTransaction().remove(subscriptionActivity.getSupportFragmentManager().findFragmentByTag("DeckWithTopFlashcardsFragment")).commitAllowingStateLoss();
            }
            if (subscriptionActivity.getSupportFragmentManager() != null && subscriptionActivity.getSupportFragmentManager().findFragmentByTag("StudyDashboardFragment")!=null) {
                subscriptionActivity.getSupportFragmentManager().beginTransaction().remove(subscriptionActivity.getSupportFragmentManager().findFragmentByTag("StudyDashboardFragment")).commitAllowingStateLoss();
            }
        }
        resetBundleInViewLessFragment();
        Bundle args = new Bundle();
        args.putBoolean(QbankConstants.IS_USER_DECK_SELECTED, isDefault);
        args.putBoolean("IS_SIM", qbankApplication.getSubscription().isSim());
        flashcardsFragment.setArguments(args);
        loadFragment(flashcardsFragment);

    }

    /**
     * The title defaults to the package name. Subject-review subscriptions go to their topic
     * loading. Others get either the subscription list, which opens the drawer and shows news if
     * no screen is set yet, or the category list titled with the current fragment tag.
     */
    private void buildSubscriptionView(boolean isCategoryListScreen) {
        pref = getSharedPreferences("PREF_NAMES", MODE_PRIVATE);
        if (CommonUtils.isNullOrEmpty(subscriptionViewModel.title)) {
            subscriptionViewModel.title = getApplication().getPackageName();
        }

        drawerFragment.setDrawerListener(this);
        if (CommonUtils.isSubjectReviewSubscription(qbankApplication.getSubscription())) {
            loadFragmentForStudyTopic(false);
        } else {
            if (!isCategoryListScreen) {
                drawerFragment.setUpSubscriptionListView(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), mToolbar, qbankApplication.getSubscriptionList(), isSim);
                if (CommonUtils.isNullOrEmpty(currentFragment)) {
                    loadNewsAndsPromotions();
                }
                drawerLayout.openDrawer(Gravity.LEFT);
            } else {
                //Load the view elements for the category list
                drawerFragment.setUpCategoryListView(qbankApplication.getSubscription(), R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), mToolbar, false);
                getSupportActionBar().setTitle(currentFragment);
            }
        }
    }

    /**
     * Capture back navigation key event in the activity from fragments.
     *
     * @param event The key event.
     * @return "true" if the event is consumed. "false" otherwise.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handles back only on key down and only when a screen tag is set. Every listed top-level
        // screen asks to log out and consumes the key.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && !CommonUtils.isNullOrEmpty(currentFragment)) {
                switch (currentFragment) {
                    case "ContactUSFragment":
                    case "DeckWithTopFlashcardsFragment":
                    case "ResetFragment":
                    case "ShareMyProgressFragment":
                    case "DownloadLectureFragment":
                    case "ThemisSyllabusListFragment":
                    case "Reports":
                    case "LSELectureDashBoardFragment":
                    case "MedicalLibraryBookmarkFragment":
                    case "StudyPlannerChooseYourPlanTypeFragment":
                    case "WebinarsListFragment":
                    case "StudyDashboardFragment":
                    case "LLMDocumentsDashboardFragment":
                    case "PharmacyLecturesListFragmentKotlin":
                    case "What's New":
                    case "ChapterListFragment":
                    case "OutlinesDashboardFragment":
                    case "Assessment":
                    case "NursingLectureListFragment":
                    case "StudyGuideUnitsFragment":
                    case "WileySectionListFragment":
                    case "MedicalLibraryDashboardFragment":
                    case "Overall":
                    case "UBooksListWithProgressFragment":
                    case "GenerateNotesForLecturesFragment":
                    case "TBSVideoFragment":
                    case "NotesOverviewFragment":
                    case "LLMCourseMaterialsDashboardFragment":
                    case "My Notebook":
                    case "Score Report":
                    case "Dashboard":
                    case "ETextBookFragment":
                    case "News & Updates":
                    case "Create Test":
                    case "SmartPathFragment":
                    case "StudyPlannerCalendarTasksListFragment":
                    case "FlashcardQuizzesUnitListFragment":
                    case "Settings":
                    case "Previous Tests":
                    case "AAMCExamsFragment": {
                        doLogout(getCurrentFocus());
                        return true;
                    }
                    // these screens navigate back on phones
                    case "SearchMedicalLibraryFragment":
                    case "MyNotebookSearchList":
                    case "MyNotebookView":
                    case "ArticleDetailsFragment": {
                        if (isTablet) {
                            doLogout(getCurrentFocus());
                            return true;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // When no go-back handler is set, the key goes on to default handling.
                if (goBackInterface != null) {
                    goBackInterface.goBack();
                    return true;
                }
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The subject-review or case fragment gets the first chance at key-up events, and default
        // handling follows only if it does not consume them.
        return (usmleAdditionalSubjectsFragment != null && usmleAdditionalSubjectsFragment.onKeyUp(keyCode, event)) || super.onKeyUp(keyCode, event);
    }

    /**
     * Uses the same confirmation as news: an unsubmitted review or interactive notes must be
     * confirmed before help opens.
     */
    public void clickOnHelp(View jView) {
        if (USMLE_ADDITIONAL_SUBJECTS_FRAGMENT_TAG.equalsIgnoreCase(currentFragment)
                && usmleAdditionalSubjectsFragment != null) {
            if ((usmleAdditionalSubjectsFragment.getSubRevQuesAndExp() != null
                    && !usmleAdditionalSubjectsFragment.isSubmitted())
                    || usmleAdditionalSubjectsFragment.isInteractiveNotesFragment()) {
                if (!CommonUtils.isCustomDialogAlreadyShowing(getSupportFragmentManager())) {
                    CustomDialogFragment customDialogFragment = new CustomDialogFragment();
                    customDialogFragment.setDialogKey(2);
                    customDialogFragment.setPositiveButtonClick((dialog, which) -> ((SubscriptionActivity) customDialogFragment
                            .getContext()).loadHelpFragment());
                    customDialogFragment.show(this);
                }
                return;
            }
        }
        loadHelpFragment();
    }

    public void loadHelpFragment() {
        currentFragment = "ContactUSFragment";
        // Leaving a subject-review or case screen clears its state, and drawerItem is set to help
        // so a restart restores the right item.
        if (usmleAdditionalSubjectsFragment != null) {
            resetUsmleReviewFragment();
            drawerItem = "Help";
        }
        Fragment conntactUsFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if (conntactUsFragment == null) {
            resetBundleInViewLessFragment();
            conntactUsFragment = new ContactUSFragment();
            loadFragment(conntactUsFragment);
        } else if (!conntactUsFragment.isVisible()) {
            resetBundleInViewLessFragment();
            loadFragment(conntactUsFragment);
        }
    }

    /**
     * Clears the selected subtopic, removes the drawer highlight with position -1 and drops the
     * fragment reference, so the checks against it treat the screen as closed.
     */
    public void resetUsmleReviewFragment() {
        qbankApplication.setSelectedSubtopicId(0);
        drawerFragment.updateAdapterView(-1);
        usmleAdditionalSubjectsFragment = null;
    }

    /**
     * Styles the given TextView as the dialog's custom title and returns the same view.
     */
    private View setDialogHeader(TextView tv) {
        String copyrightText = subscriptionActivity.getString(R.string.copyright) + " Copyright ";
        tv.setText(copyrightText);
        tv.setPadding(20, 20, 20, 20);
        tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(25);
        tv.setBackgroundColor(subscriptionActivity.getResources().getColor(R.color.text_color_blue));
        return tv;
    }

    private void showActivateDialog(final String expirationDate) {
        // Built on the UI thread, with cancel-on-outside disabled so only the two buttons close
        // it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater adbInflater = (LayoutInflater) subscriptionActivity
                        .getSystemService(LAYOUT_INFLATER_SERVICE);
                final View eulayout = adbInflater.inflate(R.layout.confirm_activation_dialog, null);
                AlertDialog.Builder ad = new AlertDialog.Builder(
                        subscriptionActivity, android.R.style.Theme_Material_Light_Dialog_Alert);
                ad.setView(eulayout);
                ad.setCustomTitle(setDialogHeader(new TextView(subscriptionActivity)));
                ad.setCancelable(false);
                // Elite subscriptions add a line with the expiration date, and subscriptions with
                // unlimited duration add a different line. Otherwise the line stays hidden.
                if(selectedSubscription != null){
                    TextView textView = eulayout.findViewById(R.id.eliteContent);
                    String eliteContent = null;
                    if(selectedSubscription.isElite()){
                        eliteContent = subscriptionActivity.getResources().getString(R.string.elite_content,  expirationDate);
                    }else if(CourseFeatureUtils.hasUnlimitedDuration(selectedSubscription.getCourseFeatures())) {
                        eliteContent = subscriptionActivity.getResources().getString(R.string.unlimited_subscription_content);
                    }
                    if(eliteContent != null){
                        textView.setText(eliteContent);
                        textView.setVisibility(View.VISIBLE);
                    }
                }
                final CheckBox confirmChekbox = (CheckBox) eulayout.findViewById(R.id.confirmActivateDialogChckbox);
                TextView contentTxtView = ((TextView) eulayout.findViewById(R.id.content1));
                contentTxtView.setText(getSpannableStringBuilder(expirationDate));

                //*For display Aditional Subscriptions
                if(selectedSubscription != null && selectedSubscription.getGroupId() > 0) {
                    TextView additionalSubscriptionsTextView = eulayout.findViewById(R.id.additional_subscriptions);
                    CommonUtils.showHideGone(additionalSubscriptionsTextView, true);
                    additionalSubscriptionsTextView.setText(getStringBuilder());
                }

                ad.setCancelable(false);
                ad.setPositiveButton("Submit", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Both buttons clear the dialog id, so onResume and recreation stop
                        // showing the dialog. Submit also starts activation, whose success
                        // observer refetches the subscription.
                        OPENED_DIALOG_ID = 0;
                        // activate the subscription
                        subscriptionViewModel.activateSubscriptionRx(subscriptionId);
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        OPENED_DIALOG_ID = 0;
                        dialog.cancel();
                    }
                });
                alertDialog = ad.create();
                alertDialog.show();

                // The positive button exists only after show(), and it stays disabled until the
                // checkbox is ticked.
                final Button submitbtn = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                submitbtn.setEnabled(false);
                confirmChekbox
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                submitbtn.setEnabled(confirmChekbox
                                        .isChecked());
                            }
                        });
                TextView textView = ((TextView) eulayout
                        .findViewById(R.id.confirmActivateDialogTxt));

                // Tapping the confirmation text toggles the checkbox and keeps the submit button
                // in step with it.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmChekbox.setChecked(!confirmChekbox.isChecked());
                        submitbtn.setEnabled(confirmChekbox.isChecked());
                    }
                });
            }
        });
    }

    /**
     * Joins the names of every subscription in the selected one's group, including itself,
     * separated by ", ". For names A, B and C where only A and C share the group, the result ends
     * in "A, C".
     */
    private StringBuilder getStringBuilder(){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Activating will activate following subscriptions of this package:\n");
        boolean firstValue = false;
        for(Subscription  subscription1:qbankApplication.getSubscriptionList()) {
            if(subscription1.getGroupId() == selectedSubscription.getGroupId()) {
                if(!firstValue) {
                    firstValue = true;
                } else stringBuilder.append(", ");
                stringBuilder.append(subscription1.getName());
            }
        }
        return stringBuilder;
    }

    /**
     * The fixed prefix is 52 characters, so for a 10-character date the text is 62 long and the
     * bold span covers 52 to 62, that is, only the date.
     */
    private SpannableStringBuilder getSpannableStringBuilder(String expirationDate) {
        String content1 = "If you activate the subscription, it will expire on "
                + expirationDate;
        SpannableStringBuilder sb = new SpannableStringBuilder(content1);
        //setting the bold font style to the expiration date
        sb.setSpan(new StyleSpan(Typeface.BOLD), content1.length() - expirationDate.length(), content1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return sb;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A missing application object or a pending profile redirect ends the session here instead
        // of resuming.
        if(qbankApplication == null || killActivity) {
            CommonViewUtils.doLogout(qbankApplication, subscriptionActivity);
            return;
        }
        // Shows the activation dialog again if it is still logically open but was hidden.
        if (OPENED_DIALOG_ID > 0) {
            if (alertDialog != null && !alertDialog.isShowing()) {
                alertDialog.show();
            }
        }
    }

    /*
     * Sets up the navigation drawer and the resources of the loaded subscription,
     * or shows the error returned for it.
     */
    public void loadCategoryForSubscription(Subscription resultSubscription) {
        // A non-zero error code shows either the email-verification popup or a generic error with
        // the server text. A null subscription shows a technical-issue dialog.
        if (resultSubscription != null) {
            if (resultSubscription.getErrCode() != 0) {
                if(resultSubscription.getErrCode() == QbankEnums.HttpStatusCode.EMAIL_NOT_VERIFIED.getHttpStatusCode()) {
                    showEmailVerificationPendingDialog();
                }
                else {
                    CommonUtils.ShowDialog(null, resultSubscription.getErrCode(), "Error launching a subscription", resultSubscription.getErrTxt(), subscriptionActivity);
                }
            } else {
                // Success switches to the category list and clears the division names before the
                // drawer is rebuilt.
                isCategoryListScreen = true;
                qbankApplication.setDivisionNamesList(null);
                QbankEnums.QBANK_ID qbankIdFromSubscription = QbankEnums.QBANK_ID.getQbankById(resultSubscription.getqBankId());
                if (qbankIdFromSubscription != null) {
                    subscriptionActivity.setUserPropertyForFirebase("QBANK", qbankIdFromSubscription.toString());
                }
                if (CommonUtils.isSubjectReviewSubscription(resultSubscription)) {
                    loadFragmentForStudyTopic(true);
                } else {
                    // clear the selected question type of test creation
                    clearPreferences();
                    // When this app version has unseen what's-new items for the bank, that screen
                    // opens first and is highlighted in the drawer.
                    if(showWhatsNewForThisRelease()){
                        isWhatsNewAutoLaunch = true;
                        drawerItem = "What's New";
                        showWhatsNewScreen();
                        qbankApplication.setSelectedNavDrawerItem(drawerItem);
                    }
                    drawerFragment.setUpCategoryListView(resultSubscription, R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout),
                            mToolbar, false);
                    // For the top-level products listed, labs data is downloaded whenever the
                    // stored version differs numerically from the subscription's. For example,
                    // stored "1.2" and new "1.3" trigger a download and store "1.3". The default
                    // stored value is "0", and a subscription without a version downloads on every
                    // load.
                    if (topLevelProduct == QbankEnums.TopLevelProduct.BOARDS || topLevelProduct == QbankEnums.TopLevelProduct.USMLE ||
                            topLevelProduct == QbankEnums.TopLevelProduct.PHARMACY || topLevelProduct == QbankEnums.TopLevelProduct.UKMLA ||
                            topLevelProduct == QbankEnums.TopLevelProduct.NEXT) {
                        pref = subscriptionActivity.getSharedPreferences("LABS_VERSION_VALUE", MODE_PRIVATE);
                        if (!CommonUtils.isNullOrEmpty(resultSubscription.getLabsVersion())) {
                            if (Double.parseDouble(pref.getString("LABS_VERISON_NO", "0")) != Double.parseDouble(resultSubscription.getLabsVersion())) {
                                // download labs.json file if subscription version number is changed.
                                new DownloadFileAsyncTask(subscriptionActivity, "labs.json", "https://apps.qbank.example/assets/js/labs_v1.json").execute();
                            }
                            if (pref != null) {
                                pref.edit().putString("LABS_VERISON_NO", resultSubscription.getLabsVersion()).apply();
                            }
                        } else {
                            // no labs version in the subscription, download labs.json file anyway
                            new DownloadFileAsyncTask(subscriptionActivity, "labs.json", "https://apps.qbank.example/assets/js/labs_v1.json").execute();
                        }
                    } else if (resultSubscription.getqBankId() == QbankEnums.QBANK_ID.NCLEX_MED_MATH.getQbankId()) {
                        new DownloadFileAsyncTask(subscriptionActivity, "medmath.css", "https://www.qbank.example/assets/css/MedMath/MedMath_V1.css").execute();
                    } else if ((qbankIdFromSubscription ==  QbankEnums.QBANK_ID.NCLEX_RN || qbankIdFromSubscription ==  QbankEnums.QBANK_ID.NCLEX_PN)) {
                        new DownloadFileAsyncTask(subscriptionActivity, "ngn.css", "https://www.qbank.example/assets/css/ngn.css").execute();
                    }
                }
                drawerLayout.invalidate();

                // getting the survey questions for Themis LLM
                if ( qbankApplication.getSubscription()!=null && CommonUtils.isThemisLLM(qbankApplication.getSubscription().getqBankId()) &&
                        !CourseFeatureUtils.isEarlyAccessSubscription(qbankApplication.getSubscription()) &&
                        qbankApplication.getSurveyFormQuestions() == null){
                    subscriptionViewModel.getSurveyQuestions(qbankApplication.getSubscription().getId());
                }
            }
        } else {
            CommonUtils.ShowDialog(null, 4, "Technical Issue", "Unexpected error! Please contact support@qbank.example, if the problem persists.", subscriptionActivity);
        }
    }

    /**
     * Function to load the screen of a navigation item
     * @param cardTile - Holds the navigation item whose screen is launched
     */
    public void loadLaunchScreen(final NavDrawer cardTile) {
        // A null tile does nothing. Otherwise a throwaway View carries the tile's id and name
        // through the same displayDrawer path as a drawer tap.
        if(cardTile == null){
            return;
        }
        View view = new View(this);
        view.setId(cardTile.getId());
        view.setTag(cardTile.getName());
        drawerItem = cardTile.getName();
        displayDrawer(drawerItem, view, -1);
    }


    /**
     * The preference key joins the app version name and bank id, for example "5.1_7". An existing
     * key means the release was already seen. Otherwise the result is true if any what's-new
     * item's release version equals the version name. Any exception gives false.
     */
    private boolean showWhatsNewForThisRelease(){
        boolean whatsNewForRelease = false;
        try{
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences preferences = getSharedPreferences("WHATS_NEW", MODE_PRIVATE);
            String prefKey = info.versionName + "_" + qbankApplication.getSubscription().getqBankId();
            if(preferences.contains(prefKey)){
                return false;
            }
            if(qbankApplication != null && !CommonUtils.isNullOrEmpty(qbankApplication.whatsNewItemList)){
                for(WhatsNewItem item : qbankApplication.whatsNewItemList){
                    if(item.getReleaseVersion().equalsIgnoreCase(info.versionName)){
                        whatsNewForRelease = true;
                        break;
                    }
                }
            }
        }
        catch (Exception ex){

        }
        return whatsNewForRelease;
    }

    private void loadFragmentForStudyTopic(boolean isInitializeRecyclerForTopicList) {
        // Only two bank ids have topic-based screens, and any other subscription does nothing
        // here.
        if (qbankApplication.getSubscription() != null && qbankApplication.getSubscription().getqBankId() == QbankEnums.QBANK_ID.BIOSTATISTICS.getQbankId()) {
            loadFragmentForSubjectReview(isInitializeRecyclerForTopicList);
        } else if (qbankApplication.getSubscription() != null && qbankApplication.getSubscription().getqBankId() == QbankEnums.QBANK_ID.STEP2CS.getQbankId()) {
            loadFragmentForStep2CS(isInitializeRecyclerForTopicList);
        }
    }

    private void loadFragmentForSubjectReview(boolean isInitializeRecyclerForTopicList) {
        // The topics are fetched again when forced or when none are cached. Otherwise the cached
        // topics only switch the drawer to the topic list.
        if (isInitializeRecyclerForTopicList || CommonUtils.isNullOrEmpty(qbankApplication.getTopicBeanList())) {
            subscriptionViewModel.getSubjectReviewCourseInfoRx(qbankApplication.getSubscription().getqBankId());
        } else {
            initializeRecyclerForTopicList();
        }
    }

    private void loadFragmentForStep2CS(boolean isInitializeRecyclerForTopicList) {
        if (isInitializeRecyclerForTopicList || CommonUtils.isNullOrEmpty(qbankApplication.getTopicBeanList())) {
            subscriptionViewModel.getStep2CSCasesRx();
        } else {
            initializeRecyclerForTopicList();
        }
    }

    private void initializeRecyclerForTopicList() {
        // Topic-list subscriptions keep isCategoryListScreen false, and the last argument sets up
        // the drawer as a topic list.
        isCategoryListScreen = false;
        drawerFragment.setUpCategoryListView(qbankApplication.getSubscription(), R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), mToolbar, true);
    }

    public Subscription getSubscription() {
        return qbankApplication.getSubscription();
    }

    public void setSubscription(Subscription currentSubscription) {
        qbankApplication.setSubscription(currentSubscription);
    }

    public void loadSubjectReviewWithQuestion(final int questionId, final String topicName, final int adapterSelectedPosition) {
        // The position and topic are stored first because the review observer reads them when the
        // fetch returns. Selecting the topic already shown does nothing, and an unsubmitted review
        // asks for confirmation first.
        this.adapterSelectedPosition = adapterSelectedPosition;
        this.questionId = questionId;
        this.topicName = topicName;
        drawerLayout.closeDrawer(Gravity.START);
        if(USMLE_ADDITIONAL_SUBJECTS_FRAGMENT_TAG.equalsIgnoreCase(currentFragment)
                && usmleAdditionalSubjectsFragment != null) {
            if(usmleAdditionalSubjectsFragment.getTopicId() == questionId) {
                return;
            }
            if(usmleAdditionalSubjectsFragment.getSubRevQuesAndExp() != null
                    && !usmleAdditionalSubjectsFragment.isSubmitted()) {
                showAlertDialogForTopicChange();
                return;
            }
        }
        callGetSubjectReviewQuestionService();
    }

    public void callGetSubjectReviewQuestionService() {
        // The false flag makes the observer use the stored questionId and topicName instead of the
        // first leaf.
        subscriptionViewModel.getSubjectReviewQuestionRx(questionId, false);
    }

    public void loadStep2CsWithData(final int topicId, boolean isInteractiveNotesFragment, int adapterSelectedPosition) {
        // Picking the case already shown does nothing. Leaving interactive notes pauses the timer
        // before the confirmation, and its negative button resumes the timer.
        this.adapterSelectedPosition = adapterSelectedPosition;
        drawerLayout.closeDrawer(Gravity.START);
        if(USMLE_ADDITIONAL_SUBJECTS_FRAGMENT_TAG.equalsIgnoreCase(currentFragment)
                && usmleAdditionalSubjectsFragment != null) {
            if(usmleAdditionalSubjectsFragment.getTopicId() == topicId) {
                return;
            }
            if(usmleAdditionalSubjectsFragment.isInteractiveNotesFragment()) {
                usmleAdditionalSubjectsFragment.pauseTimer();
                showAlertDialogForInteractiveTopicChange(topicId, isInteractiveNotesFragment);
                return;
            }
        }
        callGetStep2CSCase(topicId, isInteractiveNotesFragment);
    }

    public void callGetStep2CSCase(final int topicId, boolean isInteractiveNotesFragment){
        // Interactive notes need no fetch, so the fragment is built right away with a null topic
        // bean. Other cases are fetched, and the case observer builds the fragment.
        if (isInteractiveNotesFragment) {
            drawerFragment.updateAdapterView(adapterSelectedPosition);
            fragmentForStep2CS(topicId, null, true);
        } else {
            subscriptionViewModel.getStep2CSCaseRx(topicId, false);
        }
    }

    /**
     * Replaces the fragment when its kind, interactive notes or plain case, differs from the one
     * requested. Otherwise the existing one is reset or given new arguments. It is loaded only
     * when the tag changes or a new instance was made, so a reused fragment redraws itself in
     * place.
     */
    private void fragmentForStep2CS(int topicId, TopicBeanKotlin topicBean, boolean isInteractiveNotesFragment) {

        boolean initialize = false;
        Bundle args = new Bundle();
        args.putInt("topicId", topicId);
        args.putParcelable("topicBean", topicBean);
        if(isInteractiveNotesFragment) {
            if(usmleAdditionalSubjectsFragment == null ||
                    !usmleAdditionalSubjectsFragment.isInteractiveNotesFragment()) {
                resetBundleInViewLessFragment();
                usmleAdditionalSubjectsFragment = new Step2CSInteractiveNotesFragmentKotlin();
                usmleAdditionalSubjectsFragment.setArguments(args);
                initialize = true;
            }
            else {
                usmleAdditionalSubjectsFragment.resetAndIntialize();
            }
        }
        else {
            if(usmleAdditionalSubjectsFragment == null
                    || usmleAdditionalSubjectsFragment.isInteractiveNotesFragment()) {
                resetBundleInViewLessFragment();
                usmleAdditionalSubjectsFragment = new Step2CSFragmentKotlin();
                usmleAdditionalSubjectsFragment.setArguments(args);
                initialize = true;
            }
            else {
                usmleAdditionalSubjectsFragment.setArguments(args);
                usmleAdditionalSubjectsFragment.initialize(true);;
            }
        }
        qbankApplication.setSelectedSubtopicId(topicId);
        if(!USMLE_ADDITIONAL_SUBJECTS_FRAGMENT_TAG.equalsIgnoreCase(currentFragment) || initialize) {
            currentFragment = USMLE_ADDITIONAL_SUBJECTS_FRAGMENT_TAG;
            loadFragment(usmleAdditionalSubjectsFragment);
        }
    }

    /**
     * One subject-review fragment is reused for every topic and given new arguments and content.
     * It is loaded only when first created or when another screen is showing.
     */
    private void fragmentForSubjectReview(int topicId, String topicName, SubjectReviewQuestionsAndExpKotlin subjectReviewQuestionsAndExp) {
        boolean initialize = false;
        Bundle args = new Bundle();
        args.putInt("topicId", topicId);
        args.putParcelable("subjectReviewQuestionsAndExp", subjectReviewQuestionsAndExp);
        args.putString("topicName", topicName);
        if(usmleAdditionalSubjectsFragment == null) {
            resetBundleInViewLessFragment();
            usmleAdditionalSubjectsFragment = new SubjectReviewFragmentKotlin();
            usmleAdditionalSubjectsFragment.setArguments(args);
            initialize = true;
        }
        else {
            usmleAdditionalSubjectsFragment.setArguments(args);
            usmleAdditionalSubjectsFragment.loadSubRevQuesAndExp();
        }
        qbankApplication.setSelectedSubtopicId(topicId);
        if(!USMLE_ADDITIONAL_SUBJECTS_FRAGMENT_TAG.equalsIgnoreCase(currentFragment) || initialize) {
            currentFragment = USMLE_ADDITIONAL_SUBJECTS_FRAGMENT_TAG;
            loadFragment(usmleAdditionalSubjectsFragment);
        }
    }


    /**
     * The positive button fetches the stored topic. Cancelling leaves the current review as it is.
     */
    private void showAlertDialogForTopicChange() {
        if(!CommonUtils.isCustomDialogAlreadyShowing(getSupportFragmentManager())) {
            CustomDialogFragment customDialogFragment = new CustomDialogFragment();
            customDialogFragment.setTitle("Change Topic?");
            customDialogFragment.setMessage("You have not completed reviewing the topic.\nDo you still want to change the topic?");
            customDialogFragment.setPositiveButtonClick((dialog, which) ->{
                ((SubscriptionActivity)customDialogFragment.getContext()).callGetSubjectReviewQuestionService();
            });
            customDialogFragment.show(this);
        }
    }

    private void showAlertDialogForInteractiveTopicChange(final int topicId, final boolean isInteractiveNotesFragment) {
        if(!CommonUtils.isCustomDialogAlreadyShowing(getSupportFragmentManager())) {
            CustomDialogFragment customDialogFragment = new CustomDialogFragment();
            customDialogFragment.setTitle("Change Case?");
            customDialogFragment.setMessage("All changes made to the current patient note will be lost.\nAre you sure you want to navigate away?");
            customDialogFragment.setPositiveButtonClick((dialog, which) ->{
                ((SubscriptionActivity)customDialogFragment.getContext()).callGetStep2CSCase(topicId, isInteractiveNotesFragment);
            });
            // Resumes the timer that loadStep2CsWithData paused before asking.
            customDialogFragment.setNegativeButtonClick((dialog, which) -> usmleAdditionalSubjectsFragment.resumeTimer());
            customDialogFragment.show(this);
        }
    }

    /**
     * Sends the user to login when no one is signed in, and reports a null fragment as a technical
     * issue through the catch below.
     */
    private void loadFragment(final Fragment fragment) {
        try {
            if (checkUserLoggedIn()) {
                return;
            }

            if (fragment == null) {
                throw new Exception("Fragment is empty");
            }

            // News, subject-review or case, and eTextbook fragments always replace the container
            // in place, with animation.
            if(fragment instanceof NewsUpdatesFragmentKotlin || fragment instanceof UsmleAdditionalSubjectsFragmentKotlin || fragment instanceof ETextBookFragmentKotlin) {
                commitFragmentTransaction(fragment, false);
            }
            else if (!reLaunchActivity) // this is to make sure that in same category of subscription, the activity will not be launched again.
            {
                // The first regular screen of an instance is committed in place, and later ones
                // take the restart path.
                reLaunchActivity = true;
                isWhatsNewAutoLaunch = false;
                commitFragmentTransaction(fragment, avoidFragmentAnimation);
            }
            else {
                //Close the drawer
                drawerFragment.mDrawerLayout.closeDrawer(Gravity.START, false);
                Intent intent = new Intent(this, SubscriptionActivity.class);
                Bundle args = new Bundle();
                args.putBoolean("isCategoryListScreen", true);
                args.putString("drawerItem", drawerItem);
                args.putInt("formId", formId);
                args.putSerializable("navItems", (Serializable) drawerFragment.getNavDrawerItemList());
                args.putBoolean("hasEarlyAccessLockedItems", drawerFragment.hasEarlyAccessLockedItems);
                args.putBoolean("avoidFragmentAnimation", true);
                args.putBoolean("isETextBookMenuPopulated", drawerFragment.isETextBookMenuPopulated);
                args.putBoolean("isWhatsNewAutoLaunch", isWhatsNewAutoLaunch);
                intent.putExtras(args);
                startActivity(intent);
                finish();
                // API 34 and later use overrideActivityTransition, while older versions use
                // overridePendingTransition with the same fades.
                if (Build.VERSION.SDK_INT >= 34) {
                    overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.fade_in, R.anim.fade_out);
                } else {
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }
        } catch (Exception exception) {
            CommonUtils.ShowDialog(exception, 4, "Technical Issue", "Unexpected error! Please contact support@qbank.example, if the problem persists.", subscriptionActivity);
        }
    }


    private void commitFragmentTransaction(Fragment fragment, boolean avoidFragmentAnimation) {
        // Nothing is committed while finishing. The fragment replaces container_body under the
        // current tag, which is why every caller sets currentFragment before loading.
        if (!isFinishing()) {
            FragmentTransaction transaction = subscriptionActivity.getSupportFragmentManager().beginTransaction();
            if (!avoidFragmentAnimation) {
                transaction.setCustomAnimations(R.anim.slide_in_left, android.R.anim.fade_out);
            }
            transaction.replace(R.id.container_body, fragment, currentFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Function that added the messages icon to the toolbar and enabled the messages functionality
     * @param messageBundle arguments for the message center screen
     * @param containerId container of the message center screen, the main container when null
     */
    public void setUpMessageCenterIcon(Bundle messageBundle, Integer containerId){
        //check for message center and user configuration.
        if(qbankApplication == null || qbankApplication.getSubscription() == null
                || !CourseFeatureUtils.isMessageCenter(qbankApplication.getSubscription()))
            return;
        // Each call builds a fresh message center fragment that the toolbar button opens in the
        // given container, or in container_body when none is given. The unread count badge is
        // hidden when the count is zero.
        Fragment messageCenterFragment = new MessageCenterDashboardFragment();
        int container = containerId == null ? R.id.container_body : containerId;
        View view = subscriptionActivity.findViewById(R.id.toolbar);
        ConstraintLayout messageCountLayout = view.findViewById(R.id.messageCountLayout);
        TextView messageCountTextView = view.findViewById(R.id.messageCountTextView);
        if(messageBundle != null)
            messageCenterFragment.setArguments(messageBundle);
        view.findViewById(R.id.messageButton).setOnClickListener(view1
                -> navigateToMessageCenter(messageCenterFragment, container));
        if(messageCountLayout != null) {
            messageCountLayout.setVisibility(View.VISIBLE);
        }
        if (messageCountTextView != null) {
            int messageCount = qbankApplication.getSubscription().getUnreadMessageCount();
            CommonUtils.showHideGone(messageCountTextView, messageCount > 0);
            messageCountTextView.setText(String.valueOf(messageCount));
        }
    }

    private void resetBundleInViewLessFragment() {
        // Clears the data held by the retained fragment, so the next screen does not receive a
        // bundle left over from the previous one.
        RetainedFragment dataFragment = RetainedFragment.getInstance(subscriptionActivity.getSupportFragmentManager());
        dataFragment.popData();
    }

    public void loadSettings(){
        try {
            // Settings opens only when a network is available, and the drawer is closed after
            // navigating.
            if(!CommonUtils.isNetworkAvailable(subscriptionActivity)){
                CommonUtils.ShowDialog(null, 1, "Unable to reach webserver",
                        "Software is unable to establish the connection. Either the connection is lost or is too slow to respond. Please verify you have an internet connection and try again or please try another network.",
                        subscriptionActivity);
            } else {
                currentFragment = "Settings";
                Fragment settingFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
                if (settingFragment == null) {
                    settingFragment = new SettingFragmentKotlin();
                    resetBundleInViewLessFragment();
                    loadFragment(settingFragment);
                } else if(!settingFragment.isVisible()){
                    resetBundleInViewLessFragment();
                    loadFragment(settingFragment);
                }

                if(drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                }
            }
        } catch (Exception ex) {
        }
    }

    private void onOutlineDashboardClick() {
        // Resources are fetched first only when the list or base path is empty, and the dashboard
        // opens from the success callback.
        if(CommonUtils.isNullOrEmpty(qbankApplication.resourceFilesList)
                || CommonUtils.isNullOrEmpty(qbankApplication.resourceFileBasePath)) {
            subscriptionViewModel.getQBankResources(qbankApplication, new ResultListener() {
                @Override
                public void onSuccess(Object result) {
                    loadOutlinesDashboardFragment();
                }
            });
        }
        else {
            loadOutlinesDashboardFragment();
        }
    }


    private void loadOutlinesDashboardFragment() {
        currentFragment = "OutlinesDashboardFragment";
        Fragment outlinesDashboardFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if (outlinesDashboardFragment == null) {
            // A new dashboard receives the resource list and base path when created, while a
            // reused one keeps the ones it was given then.
            outlinesDashboardFragment = OutlinesDashboardFragment.Companion.newInstance(qbankApplication.resourceFilesList, qbankApplication.resourceFileBasePath);
            resetBundleInViewLessFragment();
            loadFragment(outlinesDashboardFragment);
        } else if (!outlinesDashboardFragment.isVisible()) {
            resetBundleInViewLessFragment();
            loadFragment(outlinesDashboardFragment);
        }
    }


    private void loadHandoutsFragment(String handoutUrl, int resourceTypeId) {
        currentFragment = "HandoutsFragment";
        Fragment handoutFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        Bundle args = new Bundle();
        args.putString("handoutUrl", handoutUrl);
        args.putInt("resourceTypeId", resourceTypeId);
        args.putBoolean("isLaunchedFromNavigationDrawer", true);
        // A new handouts fragment is built when none exists or when the existing one shows another
        // resource type. A hidden one of the same type gets fresh arguments.
        if (handoutFragment == null || (handoutFragment.getArguments() != null
                && handoutFragment.getArguments().getInt("resourceTypeId") != resourceTypeId)) {
            handoutFragment = new HandoutsFragmentKotlin();
            handoutFragment.setArguments(args);
            loadFragment(handoutFragment);
        } else if (!handoutFragment.isVisible()) {
            resetBundleInViewLessFragment();
            handoutFragment.setArguments(args);
            loadFragment(handoutFragment);
        }
    }

    private void showEmailVerificationPendingDialog() {
        if (!CommonUtils.isCustomPopupAlreadyShowing(getSupportFragmentManager())) {
            CustomPopupWindowFragment customPopupWindowFragment = new CustomPopupWindowFragment();
            customPopupWindowFragment.setDialogKey(5);
            // The resend choice asks the ViewModel to resend the verification email, and the
            // profile choice opens the profile page. Both log an analytics event, and every tap
            // dismisses the popup.
            customPopupWindowFragment.setClickListener(v -> {
                String tag = v.getTag().toString();
                SubscriptionActivity activity = (SubscriptionActivity) customPopupWindowFragment.getContext();
                switch (tag) {
                    case "RESEND_EMAIL":
                        if (activity != null) {
                            subscriptionViewModel.resendEmailVerificationRx();
                            activity.logEvent("SubscriptionActivity", "email_verification",
                                    "resend_email_verification", null);
                        }
                        break;
                    case "PROFILE_SECTION":
                        if (activity != null) {
                            activity.openProfileSection(activity);
                            activity.logEvent("SubscriptionActivity", "email_verification",
                                    "open_profile_section", null);
                        }
                }
                customPopupWindowFragment.dismiss();
            });
            customPopupWindowFragment.show(this);
            logEvent("SubscriptionActivity", "email_verification", "email_verification", null);
        }
    }

    private void openProfileSection(final SubscriptionActivity activity) {
        try {
            // Opens the profile page in a browser, marks this activity for logout on resume, and
            // clears the stored user name and password. Stored fingerprint data and its keystore
            // key are removed only when fingerprint setup exists.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.qbank.example/changeprofile.aspx")));
            activity.killActivity = true;
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            preferences.edit().putString("username", null).putString("org_password", null).apply();
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            if (defaultSharedPreferences.contains("fingerprintSetUp1")) {
                defaultSharedPreferences.edit().remove("onFirstLoginShowFingerprint1")
                        .remove("fingerprintSetUp1").remove("fingerPrintUserName1")
                        .remove("fingerPrintPassword1").apply();
                KeystoreUtilsKotlin.INSTANCE.deleteKey("MyKeyFingerprint");
            }
        } catch (Exception ex) {

        }
    }

    private void clearPreferences() {
        //to clear selected question type in filter
        SharedPreferences preferences = subscriptionActivity.getSharedPreferences("TEST_CREATION_VALUES", MODE_PRIVATE);
        preferences.edit().remove("QUESTION_TYPE").apply();
    }

    @Override
    public void setDrawerLocked() {
        // Locks the drawer closed and tells the drawer fragment. This does nothing before onCreate
        // has found the layout.
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            drawerFragment.setDrawerLocked();
        }
    }

    @Override
    public void setDrawerUnlocked() {
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            drawerFragment.setDrawerUnLocked();
        }
    }
    private void navigateToStudyPlanChooseYourPlanTypeFragment() {
        // When a study planner calendar fragment already exists, it is shown instead of the
        // plan-type chooser.
        Fragment studyPlannerListFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag("StudyPlannerCalendarTasksListFragment");

        if (studyPlannerListFragment == null) {
            currentFragment = "StudyPlannerChooseYourPlanTypeFragment";
            Fragment studyPlanChooseYourPlanTypeFragment = subscriptionActivity.getSupportFragmentManager()
                    .findFragmentByTag(currentFragment);

            if (studyPlanChooseYourPlanTypeFragment == null) {
                studyPlanChooseYourPlanTypeFragment = new StudyPlannerChooseYourPlanTypeFragment();
                resetBundleInViewLessFragment();
                loadFragment(studyPlanChooseYourPlanTypeFragment);
            } else if (!studyPlanChooseYourPlanTypeFragment.isVisible()) {
                resetBundleInViewLessFragment();
                loadFragment(studyPlanChooseYourPlanTypeFragment);
            }
        } else {
            currentFragment = "StudyPlannerCalendarTasksListFragment";
            if (!studyPlannerListFragment.isVisible()) {
                resetBundleInViewLessFragment();
                loadFragment(studyPlannerListFragment);
            }
        }
    }

    private void tbsVideosScreenOnClick() {
        currentFragment = "TBSVideoFragment";
        Fragment tbsVideoFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if (tbsVideoFragment == null) {
            tbsVideoFragment = new TBSVideoFragment();
            resetBundleInViewLessFragment();
            loadFragment(tbsVideoFragment);
        } else if (!tbsVideoFragment.isVisible()) {
            resetBundleInViewLessFragment();
            loadFragment(tbsVideoFragment);
        }
    }

    private void medicalLibraryDashboardOnClick(){
        // Tablets and phones use different fragment classes and tags for the medical library.
        currentFragment = isTablet ? "MedicalLibraryDashboardFragment" : "MedicalLibraryBaseFragmentForMobile";
        Fragment medicalLibraryFragment = subscriptionActivity.getSupportFragmentManager().findFragmentByTag(currentFragment);
        if(medicalLibraryFragment == null){
            medicalLibraryFragment = isTablet ? new MedicalLibraryDashboardFragment(): new MedicalLibraryBaseFragmentForMobile();
            resetBundleInViewLessFragment();
            loadFragment(medicalLibraryFragment);
        }else if(!medicalLibraryFragment.isVisible()){
            resetBundleInViewLessFragment();
            loadFragment(medicalLibraryFragment);
        }
    }

    public void setActivityTheme(){
        // The flag lives in the ViewModel, so onCreate reapplies the stored color mode after
        // recreation. The default is white.
        subscriptionViewModel.hasColorMode = true;
        CommonUtils.setUWorldInterfaceColorTheme(this, colorPref.getInt("colorMode", QbankEnums.ColorMode.WHITE.getColorModeId()));
    }

    private void navigateToMessageCenter(Fragment fragment, int container){
        // Unlike loadFragment, this adds the message center to the back stack, so back returns to
        // the screen below it.
        subscriptionActivity.getSupportFragmentManager().beginTransaction().replace(container, fragment, "MessageCenterDashboardFragment")
                .addToBackStack(null).commitAllowingStateLoss();
    }

    public void getWhatsNewUpdates() {
        // Tablets pass 2 and phones pass 1 as the fifth argument. The rest of the request is the
        // same.
        if(isTablet){
            subscriptionViewModel.getWhatsNew(topLevelProduct, qbankApplication.getSubscription(), getResources(),
                    qbankApplication.getSubscription().getqBankId(), 2 , false);
        }else {
            subscriptionViewModel.getWhatsNew(topLevelProduct, qbankApplication.getSubscription(), getResources(),
                    qbankApplication.getSubscription().getqBankId(), 1, false);
        }
    }

    public void setCategoryListScreen(boolean isCategoryListScreen){
        // Lets other classes switch the drawer mode that displayDrawer checks, without going
        // through loadCategoryForSubscription.
        this.isCategoryListScreen = isCategoryListScreen;
    }
}
