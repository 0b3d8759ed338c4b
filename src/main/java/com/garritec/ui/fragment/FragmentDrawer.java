/*
 * Builds and runs the side navigation drawer in two modes: a flat list of the user's
 * subscriptions, and, once a subscription is chosen, a multi-level menu of that course's features.
 * A fragment-scoped view model sends the course list, news, progress and error events to observers
 * here, and the host SubscriptionActivity does the actual navigation through
 * FragmentDrawerListener callbacks. buildNavDrawerList assembles the menu from string-array
 * resources and course-feature checks, getDrawerItems prunes it, and the result is cached in
 * navDrawerItemList, which is saved and restored across recreation. For early-access subscriptions
 * every item is flagged eligible or locked, and a switch can show a filtered copy of the menu
 * instead. onCreateView must run before the public setUp methods, because they use the views and
 * fields it assigns.
 */
package com.garritec.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garritec.R;
import com.garritec.adapters.MyExpandableRecyclerAdapterKotlin;
import com.garritec.adapters.NavDrawerExpandableRecyclerAdapter;
import com.garritec.bean.AssessmentsCourseFeature;
import com.garritec.bean.NavDrawer;
import com.garritec.bean.Product;
import com.garritec.bean.ProductNew;
import com.garritec.bean.ResourceFileKotlin;
import com.garritec.bean.Subscription;
import com.garritec.bean.TopicBeanKotlin;
import com.garritec.config.QbankApplication;
import com.garritec.extensions.ContextExtensionsKt;
import com.garritec.service.download.DownloadObserverManager;
import com.garritec.service.download.LectureDownloadManager;
import com.garritec.ui.activity.SubscriptionActivity;
import com.garritec.ui.customdialogs.CustomDialogFragment;
import com.garritec.ui.customdialogs.CustomPopupWindowFragment;
import com.garritec.util.CommonUtils;
import com.garritec.util.CommonUtilsKotlin;
import com.garritec.util.CourseFeatureUtils;
import com.garritec.util.CustomException;
import com.garritec.util.DateTimeUtils;
import com.garritec.util.QbankEnums;
import com.garritec.util.QbankEnums.QBANK_ID;
import com.garritec.util.QbankEnums.TopLevelProduct;
import com.garritec.util.QbankEnumsKotlin;
import com.garritec.viewmodel.FragmentDrawerViewmodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.garritec.util.CommonUtils.isCFA11ThHourProduct;
import static com.garritec.util.CommonUtils.isCFA1Or2Or3;
import static com.garritec.util.CommonUtils.isCMA11ThHourProduct;
import static com.garritec.util.CommonUtils.isLSE;
import static com.garritec.util.CommonUtils.isNewCPA;
import static com.garritec.util.CommonUtils.isNullOrEmpty;
import static com.garritec.util.CommonUtils.isThemisLLM;
import static com.garritec.util.CommonUtils.isWileyProduct;
import static com.garritec.util.CourseFeatureUtils.hasUnlimitedDuration;
import static com.garritec.util.CourseFeatureUtils.isCourseMaterialsEnabled;
import static com.garritec.util.CourseFeatureUtils.isExamsEnabled;
import static com.garritec.util.CourseFeatureUtils.isFormulaSheets;
import static com.garritec.util.CourseFeatureUtils.isHandOut;
import static com.garritec.util.CourseFeatureUtils.isMedicalLibrary;
import static com.garritec.util.CourseFeatureUtils.isOfficialSample;
import static com.garritec.util.CourseFeatureUtils.isOutlines;
import static com.garritec.util.CourseFeatureUtils.isPracticeSessions;
import static com.garritec.util.CourseFeatureUtils.isProductEligibleForETextBook;
import static com.garritec.util.CourseFeatureUtils.isProductEligibleForLectures;
import static com.garritec.util.CourseFeatureUtils.isUserDecksOrReadyDecksEnabled;
import static com.garritec.util.CourseFeatureUtils.isWebinars;
import static com.garritec.util.CourseFeatureUtils.isWorkShopsEnabled;
import static com.garritec.util.QBankStringResourceProvider.getLecturesTitleResIdForNavDrawer;
import static com.garritec.util.QBankStringResourceProvider.getStudyPlannerHeaderTitleResId;

/**
 * This class is responsible for the Navigation Drawer
 */

public class FragmentDrawer extends Fragment {

    /**
     * Assessment type ID whose tests are merged into one superscript-titled child under the
     * assessments heading, instead of getting one child per test.
     */
    private static final int AAMC_ASSESSMENT_TYPE_ID = 2;
    /**
     * Cached top-level menu. setUpCategoryListView rebuilds it only when it is null or empty. The
     * course-list observer clears it when the user returns to the subscription list, and
     * onSaveInstanceState stores it so a recreated fragment can reuse it.
     */
    private List<NavDrawer> navDrawerItemList;
    /**
     * Filtered copy of navDrawerItemList that the optimize switch shows. It is built lazily the
     * first time the switch is on and set back to null by resetOptimizeMenuState.
     */
    private List<NavDrawer> optimizedNavDrawerItemList;
    /**
     * Set once eTextbook volumes have been attached under the eTextbook item, so
     * setUpCategoryListView does not attach them again. Saved and restored with the instance
     * state.
     */
    public boolean isETextBookMenuPopulated;
    /**
     * Shared counter for child item IDs. It starts at 100, above the top-level IDs, which are
     * numbered 1, 2, 3 and so on. Every child, nested child, assessment entry and eTextbook volume
     * or chapter advances it. This class increments it but never resets it, so IDs keep rising
     * across rebuilds.
     */
    private int childId = 100;
    /**
     * The drawer's own view inside the activity, looked up by fragment ID in
     * setupDrawerToggleAndLayout. It is the target of every openDrawer and closeDrawer call here.
     */
    private View containerView;
    public DrawerLayout mDrawerLayout;
    /**
     * Replaced each time setupDrawerToggleAndLayout runs. The previous toggle is detached from the
     * layout first, so only one toggle listens to drawer events.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    private View helpView;
    private FragmentDrawerListener drawerListener;
    public RecyclerView subscriptionRecyclerView;
    private RecyclerView.Adapter<?> adapter;
    /**
     * Chooses the simulation variants of the label and submenu arrays, and drops some items such
     * as notebook and share-my-progress. It is set by both setUp methods and survives recreation
     * through the saved bundle.
     */
    private boolean isSim;
    private SubscriptionActivity subscriptionActivity;
    private ProgressDialog progressDialog;
    private LinearLayout subscriptionHeadingLayout;
    private LinearLayout qbankHeadingLayout;
    /**
     * Product taken from the first entry of a legacy subscription's qbank map.
     * isAssessmentsSelected uses it to match the selected item against assessment course names.
     */
    private Product oldProduct;
    private QbankApplication qbankApplication;
    private TopLevelProduct topLevelProduct;
    private View rootLayout;
    private View backtoSubscriptionList;
    private SwitchCompat optimizeMenuSwitch;
    /**
     * Read from the application's current subscription in setUpCategoryListView. It turns on
     * eligibility flagging, the locked-item warning dialog and the optimize switch, and
     * resetOptimizeMenuState clears it.
     */
    private boolean isEarlyAccessSubscription;
    /**
     * Becomes true as soon as addEarlyAccessFlagToNavDrawerItem marks any item ineligible.
     * Together with isEarlyAccessSubscription it decides whether the optimize-menu layout is
     * visible.
     */
    public boolean hasEarlyAccessLockedItems;
    private FragmentDrawerViewmodel fragmentDrawerViewmodel;

    /**
     * Adds a callback that carries the adapter position and the clicked row's data. Every
     * implementation in this class leaves the plain single-argument onClick empty.
     */
    public interface ClickListener extends View.OnClickListener {
        void onClick(View view, int position, Object data);
    }

    /**
     * Implemented by the host screen and registered through setDrawerListener. Each call site
     * checks for null, so with no listener set a click only closes the drawer.
     */
    public interface FragmentDrawerListener {
        void onDrawerItemSelected(View view, int position);

        void onLaunchTutorial();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        qbankApplication = CommonUtils.getApplicationContext(requireContext());
        // Without the application object nothing here can work, so the user is sent back to login
        // and no view is returned. Observers and click listeners are then never set up.
        if(qbankApplication == null){
            CommonUtils.returnToLoginActivity(getActivity());
            return null;
        }
        // The cast means this fragment can only be hosted by SubscriptionActivity; any other host
        // fails here with a ClassCastException.
        subscriptionActivity = (SubscriptionActivity) getActivity();
        rootLayout = layoutInflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        // A clickable root consumes touches on empty parts of the drawer, so they do not reach the
        // content behind it.
        rootLayout.setClickable(true);
        // The view model is keyed by its canonical class name and scoped to this fragment, so it
        // outlives configuration changes. The API service must be injected before any request
        // below is made.
        fragmentDrawerViewmodel = ViewModelProviders.of(FragmentDrawer.this).get(FragmentDrawerViewmodel.class.getCanonicalName(), FragmentDrawerViewmodel.class);
        fragmentDrawerViewmodel.initializeApiService(qbankApplication.getApiService());
        backtoSubscriptionList = rootLayout.findViewById(R.id.backtoSubscriptionList);
        helpView = rootLayout.findViewById(R.id.help);
        subscriptionRecyclerView = rootLayout.findViewById(R.id.subscriptionList);
        subscriptionHeadingLayout = (LinearLayout) rootLayout.findViewById(R.id.subscriptionHeadingLayout);
        qbankHeadingLayout = (LinearLayout) rootLayout.findViewById(R.id.qbankHeadingLayout);
        optimizeMenuSwitch = rootLayout.findViewById(R.id.optimizeMenuSwitch);
        // Restores what onSaveInstanceState stored. A restored non-empty navDrawerItemList lets
        // setUpCategoryListView skip buildNavDrawerList and keep the previous expansion state.
        if (savedInstanceState != null) {
            isSim = savedInstanceState.getBoolean("IS_SIM");
            isETextBookMenuPopulated = savedInstanceState.getBoolean("isETextBookMenuPopulated");
            navDrawerItemList = (List<NavDrawer>) savedInstanceState.getSerializable("navDrawerItemList");
            hasEarlyAccessLockedItems = savedInstanceState.getBoolean("hasEarlyAccessLockedItems");
        }
        // Observers are bound to the view lifecycle owner, so their callbacks stop once this view
        // is destroyed.
        initializeObservers();
        initializeClickListeners();
        if (qbankApplication != null) {
            topLevelProduct = CommonUtils.getTopLevelProduct(subscriptionActivity);
            // News is fetched only while the application has none cached. The newsAndPromotion
            // observer stores the result, so later fragment instances skip the request.
            if (topLevelProduct != null && qbankApplication.getNewsAndPromotion() == null) {
                fragmentDrawerViewmodel.getNewsAndPromotions(topLevelProduct.getTopLevelProductId());
            }
        }

        return rootLayout;
    }

    private void initializeClickListeners() {
        // Help closes the drawer, if it is open, before handing the click to the activity. This
        // relies on mDrawerLayout having been set by one of the setUp methods.
        if (helpView != null) {
            helpView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                        mDrawerLayout.closeDrawer(GravityCompat.START);
                    }
                    subscriptionActivity.clickOnHelp(v);
                }
            });
        }
        // Returning to the subscription list is split into two steps. Here the activity is flagged
        // for relaunch, the date heading is hidden and the course list is requested; the
        // getCoursesSuccessfulEvent observer switches the drawer once the list arrives.
        backtoSubscriptionList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subscriptionActivity.reLaunchActivity = true;
                rootLayout.findViewById(R.id.dateHeading).setVisibility(View.GONE);
                fragmentDrawerViewmodel.getCoursesListRx(topLevelProduct.getTopLevelProductId());
            }
        });
        // Logout is handed straight to the activity.
        rootLayout.findViewById(R.id.logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subscriptionActivity.doLogout(v);
            }
        });
    }

    private void initializeObservers() {
        // Switches the drawer back to subscription-list mode. It restores the default logo and
        // headings, hides back and help, and clears the cached menu and eTextbook flag so the next
        // chosen subscription gets a fresh menu. Lecture downloads are cancelled using the
        // outgoing subscription's ID, read before resetWhenBackToSubscriptionList runs. The new
        // list is then stored in the application and shown.
        fragmentDrawerViewmodel.getCoursesSuccessfulEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                ((ImageView) rootLayout.findViewById(R.id.uworld_logo)).setImageDrawable(getResources().getDrawable(R.drawable.logo, null));
                qbankHeadingLayout.setVisibility(View.GONE);
                subscriptionHeadingLayout.setVisibility(View.VISIBLE);
                ((TextView) subscriptionHeadingLayout.findViewById(R.id.uworldHeading)).setText(R.string.uworld);
                CommonUtils.showHideGone(backtoSubscriptionList, false);
                CommonUtils.showHideGone(helpView, false);
                navDrawerItemList = null;
                isETextBookMenuPopulated = false;
                if (DownloadObserverManager.isLectureDownloadsAllowed && qbankApplication.getSubscription() != null) {
                    LectureDownloadManager.INSTANCE.cancelAllDownloads(qbankApplication.getSubscription().getSubscriptionId());
                }
                qbankApplication.resetWhenBackToSubscriptionList();
                qbankApplication.setSubscriptionList(fragmentDrawerViewmodel.subscriptionsList);
                subscriptionActivity.setCategoryListScreen(false);
                subscriptionActivity.loadNewsAndsPromotions();
                setupSubscriptionList(fragmentDrawerViewmodel.subscriptionsList);
                if (mDrawerLayout != null) {
                    mDrawerLayout.invalidate();
                }
            }
        });
        // Any dialog already showing is dismissed first, so repeated show events leave one
        // progress dialog on screen, not a stack of them.
        fragmentDrawerViewmodel.showProgressDialogEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                progressDialog = CommonUtils.showProgressDialog(subscriptionActivity, "Please wait");
            }
        });
        fragmentDrawerViewmodel.dismissProgressDialogEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        });
        // Caches the fetched news in the application; onCreateView checks that cache before
        // requesting it again.
        fragmentDrawerViewmodel.newsAndPromotionSingleLiveEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                qbankApplication.setNewsAndPromotion(fragmentDrawerViewmodel.newsAndPromotion);
            }
        });
        // No dialog is shown for a null exception or while another custom dialog is visible. A
        // non-technical error gets its own title and message, each only when non-empty, with just
        // an OK button. A technical error uses the generic technical-error dialog.
        fragmentDrawerViewmodel.exceptionEvent.observe(getViewLifecycleOwner(), new Observer<CustomException>() {
            @Override
            public void onChanged(CustomException exception) {
                if (!CommonUtils.isCustomDialogAlreadyShowing(getFragmentManager())
                        && exception != null) {
                    final CustomDialogFragment commonDialog = new CustomDialogFragment();
                    if (!exception.isTechnicalError()) {
                        commonDialog.setPositiveButtonText(CustomDialogFragment.OK);
                        if (!CommonUtils.isNullOrEmpty(exception.getTitle())) {
                            commonDialog.setTitle(exception.getTitle());
                        }
                        if (!CommonUtils.isNullOrEmpty(exception.getMessage())) {
                            commonDialog.setMessage(exception.getMessage());
                        }
                        commonDialog.setDisplayNegativeButton(false);
                    } else {
                        commonDialog.setShowTechnicalErrorDialog(true);
                    }
                    commonDialog.show(getActivity());
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Method to return Navigation Drawer items for Subscription Page
     *
     * @return
     */
    private List<NavDrawerItem> getSubscriptionData(List<Subscription> subscriptionList) {
        // Makes one row per subscription, in the list's order, so row positions line up with
        // subscription indexes. A null list gives an empty list. Elite subscriptions and those
        // with unlimited-duration features are both flagged as unlimited.
        List<NavDrawerItem> data = new ArrayList<>();
        if (subscriptionList == null) {
            return data;
        }
        for (int i = 0; i < subscriptionList.size(); i++) {
            NavDrawerItem current = new NavDrawerItem();
            Subscription subscription = subscriptionList.get(i);
            current.setTitle(subscription.getName());
            current.setSubscriptionExpiryDate(subscription.getExpirationDt());
            current.setSim(subscription.isSim());
            current.setActive(subscription.isActive());
            if (subscription.isElite() || hasUnlimitedDuration(subscription.getCourseFeatures())) {
                current.setUnlimitedDuration(true);
            }
            data.add(current);
        }
        return data;
    }

    /**
     * Method to setup Navigation Drawer Layout
     *
     * @param fragmentId
     * @param drawerLayout
     * @param toolbar
     */

    public void setUpSubscriptionListView(int fragmentId, DrawerLayout drawerLayout,
                                          final Toolbar toolbar, final List<Subscription> subscriptionList, final boolean isSim) {
        // isSim is stored before the toggle and list are set up, so later menu building for this
        // screen uses the new value.
        this.isSim = isSim;
        qbankHeadingLayout.setVisibility(View.GONE);
        setupDrawerToggleAndLayout(fragmentId, drawerLayout, toolbar);
        setupSubscriptionList(subscriptionList);
    }

    /**
     * Only hides the toolbar drawer indicator. The DrawerLayout lock mode is not changed, so a
     * swipe can still open the drawer. Does nothing before a toggle exists.
     */
    public void setDrawerLocked() {
        if (mDrawerToggle != null) {
            mDrawerToggle.setDrawerIndicatorEnabled(false);
        }
    }

    /**
     * Shows the toolbar drawer indicator again. Does nothing before a toggle exists.
     */
    public void setDrawerUnLocked() {
        if (mDrawerToggle != null) {
            mDrawerToggle.setDrawerIndicatorEnabled(true);
        }
    }

    /**
     * Subscription-list mode has no early-access menu, so resetOptimizeMenuState clears the
     * optimized copy and early-access flags and hides the switch after the list adapter is
     * installed.
     */
    private void setupSubscriptionList(List<Subscription> subscriptionList) {
        subscriptionHeadingLayout.setVisibility(View.VISIBLE);
        TextView subscriptionHeading = (TextView) subscriptionHeadingLayout.findViewById(R.id.subscriptionHeading);
        CommonUtilsKotlin.setSubscriptionHeading(subscriptionActivity, subscriptionHeading);
        setupAdapterAndRecyler(getSubscriptionData(subscriptionList));
        resetOptimizeMenuState();
    }

    /**
     * Method to setup Product Name in drawer panel
     *
     * @param subscription
     */
    public void setUpCategoryListView(final Subscription subscription, int fragmentId,
                                      DrawerLayout drawerLayout, final Toolbar toolbar,
                                      final boolean isSubjectReview) {
        // Early-access state is read from the application's current subscription, not from the
        // parameter. The application must already hold the chosen subscription when this is
        // called.
        isSim = subscription.isSim();
        isEarlyAccessSubscription = CourseFeatureUtils.isEarlyAccessSubscription(qbankApplication.getSubscription());
        setupDrawerToggleAndLayout(fragmentId, drawerLayout, toolbar);
        // Set up category list view when view is created
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                // The runnable executes after the current message-queue work, so the activity may
                // be finishing by then; in that case nothing is touched.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                subscriptionHeadingLayout.setVisibility(View.GONE);

                // Change UWorld Logo to THEMIS logo
                if (CommonUtils.isLSE(subscription.getqBankId()) || subscription.getqBankId() == QBANK_ID.MPRE.getQbankId()) {
                    ((ImageView) rootLayout.findViewById(R.id.uworld_logo)).setImageDrawable(getResources().getDrawable(R.drawable.themis_logo, null));
                }
                qbankHeadingLayout.setVisibility(View.VISIBLE);
                TextView dateHeading = (TextView) rootLayout.findViewById(R.id.dateHeading);
                dateHeading.setVisibility(View.VISIBLE);
                TextView qbankHeading = (TextView) qbankHeadingLayout.findViewById(R.id.qbankHeading);
                // The new-style product's course name is preferred. The short course name is used
                // when there is no product or its name is empty.
                if (subscription.getProductNew() != null && !CommonUtils.isNullOrEmpty(subscription.getProductNew().getCourseName())) {
                    qbankHeading.setText(subscription.getProductNew().getCourseName());
                } else {
                    qbankHeading.setText(subscription.getCourseShortName());
                }
                // For non-elite subscriptions the expiry date string is parsed with the first
                // pattern and shown with the second inside an HTML-formatted resource string.
                // Elite subscriptions show a fixed expiry text instead.
                if (!subscription.isElite()) {
                    dateHeading.setText(Html.fromHtml(subscriptionActivity
                            .getString(R.string.qbank_heading_expires, CommonUtils.formatDate(subscription.getExpirationDt(), "MM/dd/yyyy hh:mm:ss a",
                                    "MMM dd, yyyy hh:mm a"))));
                } else {
                    dateHeading.setText(Html.fromHtml(subscriptionActivity.getString(R.string.elite_qbank_heading_expires)));
                }

                CommonUtils.showHideGone(backtoSubscriptionList, true);
                // Subject-review mode shows the topic tree with help visible, instead of the
                // feature menu.
                if (!isSubjectReview) {
                    // The menu is rebuilt only when no cached or restored copy exists, so an
                    // existing list keeps its items and expansion flags.
                    if (CommonUtils.isNullOrEmpty(navDrawerItemList)) {
                        navDrawerItemList = new ArrayList<>();
                        navDrawerItemList = buildNavDrawerList(subscription);
                    }
                    CommonUtils.showHideGone(helpView, false);
                    // With nothing selected yet, the first reachable leaf becomes the selection
                    // and its screen is loaded; getFirstNonExpandableItem also expands that leaf's
                    // ancestors. For early-access subscriptions the welcome popup is scheduled
                    // only while the stored flag is false; this class reads that flag but does not
                    // write it.
                    if (CommonUtils.isNullOrEmpty(qbankApplication.getSelectedNavDrawerItem())) {
                        NavDrawer firstNavDrawerItem = getFirstNonExpandableItem(navDrawerItemList);
                        if (firstNavDrawerItem != null) {
                            qbankApplication.setSelectedNavDrawerItem(firstNavDrawerItem.getName());
                            subscriptionActivity.loadLaunchScreen(firstNavDrawerItem);
                            if (isEarlyAccessSubscription && getActivity() != null) {
                                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("WHATS_NEWS_PREF", Context.MODE_PRIVATE);
                                boolean isEarlyAccessSubscriptionPopupShown = sharedPreferences.getBoolean("IS_EARLY_ACCESS_SUBSCRIPTION_POPUP_SHOWN", false);
                                if (!isEarlyAccessSubscriptionPopupShown) {
                                    // The popup waits 1500 ms. The activity's state is checked
                                    // again after the delay because it may have finished or been
                                    // destroyed in the meantime.
                                    new Handler().postDelayed(() -> {
                                        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                                            mDrawerLayout.openDrawer(containerView);
                                            showEarlyAccessSubscriptionDialog();
                                        }
                                    }, 1500);
                                }
                            }
                        }
                    }
                    // The saved switch state counts only for early-access subscriptions; otherwise
                    // the full menu is shown. The init flag skips notifyDataSetChanged because a
                    // new adapter has just been installed.
                    boolean isOptimizeMenuOn = isEarlyAccessSubscription && ContextExtensionsKt.getDefaultPreference(subscriptionActivity).getBoolean("optimized_menu_state", false);
                    updateNavDrawerItems(isOptimizeMenuOn, true);
                    // This must follow menu building, because hasEarlyAccessLockedItems, which
                    // decides whether the switch is visible, is set while the items are flagged.
                    checkAndSetupEarlyAccessMenu();
                    // Volumes are nested under eTextbook only when there are at least two
                    // resources of type 1; with one volume or none the item stays as it is. Init
                    // mode changes the list without replacing the adapter.
                    if (!isETextBookMenuPopulated && !CommonUtils.isNullOrEmpty(qbankApplication.resourceFilesList)) {
                        long volumesCount = qbankApplication.resourceFilesList.stream().filter(resourceFileKotlin -> resourceFileKotlin.getResourceTypeId() == 1).count();
                        if (volumesCount > 1) {
                            populateETextBookVolumes(qbankApplication.resourceFilesList, false, true);
                        }
                    }
                } else {
                    CommonUtils.showHideGone(helpView, true);
                    setupAdapterAndExpandableRecyler(qbankApplication.getTopicBeanList());
                }
            }
        });

    }

    /**
     * Method to save instance state
     *
     * @param outState
     */

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The list menu built here is an ArrayList, which is Serializable. A list set through
        // setNavDrawerItemList must be Serializable too or the cast fails. A null list is stored
        // as null.
        super.onSaveInstanceState(outState);
        outState.putBoolean("IS_SIM", isSim);
        outState.putSerializable("navDrawerItemList", (Serializable) navDrawerItemList);
        outState.putBoolean("isETextBookMenuPopulated", isETextBookMenuPopulated);
        outState.putBoolean("hasEarlyAccessLockedItems", hasEarlyAccessLockedItems);
    }

    /**
     * Method to add special NavDrawerItems of the product.
     *
     * @param headingList
     * @param productId
     */
    private void addNavDrawerItems(List<String> headingList, int productId, Subscription currentSubscription) {
        // Add eTextBook in Navigation Menu
        if (isProductEligibleForETextBook(topLevelProduct, productId, currentSubscription)) {
            // These headings are appended in a fixed order: eTextbook, simple sheets, outlines,
            // practice sessions, official sample, handout. That order becomes their menu position
            // and their top-level IDs.
            headingList.add(subscriptionActivity.getResources().getString(R.string.header_item_etextbook));
        }
        // Add SimpleSheets
        if (isFormulaSheets(currentSubscription)) {
            headingList.add(subscriptionActivity.getResources().getString(R.string.simple_sheets));
        }
        //Add Outlines
        if (isOutlines(currentSubscription) && !isLSE(productId)) {
            headingList.add(subscriptionActivity.getResources().getString(R.string.outlines));
        }
        // Add Practice Sessions
        if (isPracticeSessions(currentSubscription)) {
            headingList.add(subscriptionActivity.getResources().getString(R.string.practice_sessions));
        }
        // Add Official Sample
        if (isOfficialSample(currentSubscription)) {
            headingList.add(subscriptionActivity.getResources().getString(R.string.official_sample));
        }

        // Add HandOut
        if (isHandOut(currentSubscription) && !isLSE(productId) && productId != QBANK_ID.MPRE.getQbankId()) {
            headingList.add(subscriptionActivity.getResources().getString(R.string.handout));
        }
    }

    /**
     * Builds the course menu in four passes. It collects heading labels from resources and feature
     * checks, removes labels that don't apply, turns each label into a top-level NavDrawer with a
     * submenu, then prunes children in getDrawerItems. Callers cache the result in
     * navDrawerItemList.
     */
    private List<NavDrawer> buildNavDrawerList(Subscription selectedSubscription) {
        List<String> stringList;
        // Stays -1 on the fixed-array path. It is still passed to getFeatureId and to the
        // product-specific checks below.
        int productId = -1;
        // Legacy subscriptions with no qbank map use the fixed label arrays; everything else gets
        // a menu assembled from course features.
        if (isNullOrEmpty(selectedSubscription.getQbankMap()) && !qbankApplication.getSubscription().isNewCourseFeature()) {
            if (!isSim)
                stringList = new ArrayList<>(Arrays.asList(subscriptionActivity.getResources().getStringArray(R.array.nav_drawer_header_labels)));
            else
                stringList = new ArrayList<>(Arrays.asList(subscriptionActivity.getResources().getStringArray(R.array.sim_nav_drawer_labels)));
            // Add What's New if available
            if (CommonUtilsKotlin.hasWhatsNewUpdates(qbankApplication.whatsNewItemList, getContext())) {
                stringList.add(subscriptionActivity.getString(R.string.whats_new));
            }
        } else {
            // Add FirstProduct from QbankId Map as default Product
            stringList = new ArrayList<>();
            // New-style subscriptions take the product ID from productNew. Legacy ones take
            // whichever entry the qbank map's iterator yields first, and remember that entry's
            // product in oldProduct.
            if (qbankApplication.getSubscription().isNewCourseFeature()) {
                productId = qbankApplication.getSubscription().getProductNew().getQbankId();
            } else {
                productId = selectedSubscription.getQbankMap().entrySet().iterator().next().getKey();
                oldProduct = selectedSubscription.getQbankMap().entrySet().iterator().next().getValue();
            }
            // The chosen ID is written back into the application's subscription. Later checks that
            // read getSubscription().getqBankId(), such as currentQbankId, the isLSE tests and
            // getNavDrawer, depend on this.
            qbankApplication.getSubscription().setqBankId(productId);
            if (CourseFeatureUtils.isDashboardEnabled(getContext(), selectedSubscription)) {
                stringList.add(subscriptionActivity.getResources().getString(R.string.header_item_dashboard));
            }
            // Study planner needs three things: the resource flag on, the product not on the
            // legacy planner, and the feature enabled for the subscription.
            if (qbankApplication.getResources().getBoolean(R.bool.enable_study_planner)
                    && !CourseFeatureUtils.isLegacyStudyPlannerEnabled(productId)
                    && CourseFeatureUtils.isStudyPlannerEnabled(selectedSubscription)) {
                stringList.add(subscriptionActivity.getResources().getString(getStudyPlannerHeaderTitleResId(productId)));
            }
            // Add Medical Library item
            if (isMedicalLibrary(qbankApplication.getSubscription()) && !isNullOrEmpty(selectedSubscription.getArticlesLibraryId())) {
                stringList.add(subscriptionActivity.getResources().getString(R.string.medical_library));
            }

            // Computed once and reused both for placing the lectures item and for choosing the
            // QBank submenu.
            boolean hasLecturePlayback = isProductEligibleForLectures(topLevelProduct, productId, selectedSubscription);
            // isThemisLLM products get a single flex-study heading, and only when showFlexStudy
            // finds at least one of its features enabled. They skip all test-prep and lecture
            // headings.
            if (isThemisLLM(productId)) {
                if (showFlexStudy()) {
                    stringList.add(subscriptionActivity.getResources().getString(R.string.header_item_flex_study));
                }
            } else {
                // With test prep, non-sim subscriptions get, in order, lectures first when that
                // resource flag is set, the special items, then the QBank heading. Sim
                // subscriptions skip these and may only get the assessments heading.
                if (CourseFeatureUtils.isShowTestPrep(selectedSubscription)) {
                    if (!isSim) {
                        // For Products with both lectures and QBank
                        if (hasLecturePlayback) {
                            // Add Lecture Nav Item
                            if (subscriptionActivity.getResources().getBoolean(R.bool.hasLecturesAsLaunchScreen)) {
                                stringList.add(getResources().getString(getLecturesTitleResIdForNavDrawer(selectedSubscription)));
                            }
                        }
                        // Add Special Nav Items for the Product
                        addNavDrawerItems(stringList, productId, selectedSubscription);
                        stringList.add(subscriptionActivity.getResources().getString(R.string.header_item_qbank));
                    }

                    // Add Assessment Nav Item
                    if (CourseFeatureUtils.isAssessmentListNotEmpty(selectedSubscription)) {
                        if (isWileyProduct(productId)) {
                            stringList.add(subscriptionActivity.getResources().getString(R.string.practice_exams));
                        } else {
                            stringList.add(subscriptionActivity.getResources().getString(R.string.header_item_sim_qbank));
                        }
                    }
                }

                // Add Lecture Nav Item
                if (hasLecturePlayback && (!subscriptionActivity.getResources().getBoolean(R.bool.hasLecturesAsLaunchScreen) ||
                        !CourseFeatureUtils.isShowTestPrep(selectedSubscription))) {
                    stringList.add(getResources().getString(getLecturesTitleResIdForNavDrawer(selectedSubscription)));
                }

                // For Products with only lectures and assessment
                if (!CourseFeatureUtils.isShowTestPrep(selectedSubscription)) {
                    // Add Special Nav Items for the Product
                    addNavDrawerItems(stringList, productId, selectedSubscription);
                    // Add QBank Heading only when Lectures is there in Lectures only Assessment Product
                    if (hasLecturePlayback && CourseFeatureUtils.hasSyllabusAssessments(selectedSubscription)
                            && productId != QBANK_ID.MPRE.getQbankId()
                            && !CommonUtils.isLSE(qbankApplication.getSubscription().getqBankId()))
                        stringList.add(subscriptionActivity.getResources().getString(R.string.header_item_qbank));
                    // Add Assessment Nav Item
                    if (CourseFeatureUtils.isAssessmentListNotEmpty(selectedSubscription)) {
                        if (isWileyProduct(productId)) {
                            stringList.add(subscriptionActivity.getResources().getString(R.string.practice_exams));
                        } else if (productId == QBANK_ID.MPRE.getQbankId()) {
                            stringList.add(subscriptionActivity.getResources().getString(R.string.simulation_exams));
                        } else {
                            stringList.add(subscriptionActivity.getResources().getString(R.string.header_item_sim_qbank));
                        }
                        // Add Search and Notes when there is no QBank heading
                        if (!stringList.contains(subscriptionActivity.getResources().getString(R.string.header_item_qbank)) && productId != QBANK_ID.MPRE.getQbankId() && !isThemisLLM(productId)) {
                            stringList.add(subscriptionActivity.getResources().getString(R.string.search));
                            // Not needed for College Prep
                            if (topLevelProduct != TopLevelProduct.COLLEGEPREP) {
                                stringList.add(subscriptionActivity.getResources().getString(R.string.notes));
                            }
                        }
                    }
                    // Add Performance feature for LSE subscription
                    if (isLSE(qbankApplication.getSubscription().getqBankId())) {
                        stringList.add(subscriptionActivity.getResources().getString(R.string.performance));
                    }

                }
            }

            // Add Events for Webinar items only if for the features returned contain Webinar
            if (isWebinars(selectedSubscription)) {
                stringList.add(subscriptionActivity.getResources().getString(R.string.events));
            }

            // Populate the rest of navigation menu
            stringList.addAll(Arrays.asList(
                    productId != QBANK_ID.MPRE.getQbankId() && !isThemisLLM(productId) ?
                            subscriptionActivity.getResources().getStringArray(R.array.nav_drawer_header_labels_dynamic_approach)
                            : subscriptionActivity.getResources().getStringArray(R.array.nav_drawer_header_labels_dynamic_approach_themis)));

            // Add What's New if available
            if (CommonUtilsKotlin.hasWhatsNewUpdates(qbankApplication.whatsNewItemList, getContext())) {
                stringList.add(subscriptionActivity.getString(R.string.whats_new));
            }
        }

        // Remove performance for MPRE subscription
        if (productId == QBANK_ID.MPRE.getQbankId() && CourseFeatureUtils.isShowTestPrep(selectedSubscription)) {
            stringList.remove(subscriptionActivity.getString(R.string.performance));
        }


        // Remove Resources for MPRE if UserDecks, Notebook and Glossary are not present
        if (productId == QBANK_ID.MPRE.getQbankId() && qbankApplication.getSubscription().isNewCourseFeature()
                && !(CourseFeatureUtils.isUserDecksOrReadyDecksEnabled(selectedSubscription) || CourseFeatureUtils.isProductEligibleForNotebook(selectedSubscription))
                && !CourseFeatureUtils.isGlossary(selectedSubscription)) {
            stringList.remove(subscriptionActivity.getString(R.string.resources));
        }

        // Study resources stays only for products that isNewCPA accepts.
        if(stringList.contains(subscriptionActivity.getString(R.string.header_item_study_resources)) && !(CommonUtils.isNewCPA(productId))) {
            stringList.remove(subscriptionActivity.getString(R.string.header_item_study_resources));
        }

        // Remove share my progress nav item for sim subscriptions or if it's not needed for that product
        if (stringList.contains(subscriptionActivity.getString(R.string.nav_item_share_my_progress))
                && (isSim || !subscriptionActivity.getResources().getBoolean(R.bool.hasShareMyProgressNavItem))) {
            stringList.remove(subscriptionActivity.getString(R.string.nav_item_share_my_progress));
        }

        // Either flashcards or notebooks exist
        if (qbankApplication.getSubscription().isNewCourseFeature()) {
            if (!CourseFeatureUtils.isUserDecksOrReadyDecksEnabled(selectedSubscription)) {
                stringList.remove(subscriptionActivity.getString(R.string.header_item_flashcards));
            }
            if (!CourseFeatureUtils.isProductEligibleForNotebook(selectedSubscription)) {
                stringList.remove(subscriptionActivity.getString(R.string.header_item_notebook));
            }
        } else if (isSim) {
            stringList.remove(subscriptionActivity.getString(R.string.header_item_notebook));
        }

        // remove practice exams for CMT Level 3
        if (productId == QBANK_ID.CMT_LEVEL_3.getQbankId()) {
            stringList.remove(subscriptionActivity.getString(R.string.practice_exams));
        }

        // Add Launch Tutorial for NCLEX RN, NCLEX PN and CFA
        if (!isSim && (productId == QBANK_ID.NCLEX_RN.getQbankId() || productId == QBANK_ID.NCLEX_PN.getQbankId() || isCFA1Or2Or3(productId))) {
            stringList.add(subscriptionActivity.getString(R.string.launch_tutorial));
        }

        // Performance in Themis LLM has to shown only when one or more subscription features are enabled
        if (isThemisLLM(productId)) {
            // Performance is removed unless lectures with syllabus assessments, test prep or
            // practice exams are enabled.
            if ((!CourseFeatureUtils.isShowLectures(selectedSubscription) || !CourseFeatureUtils.hasSyllabusAssessments(selectedSubscription))
                    && !CourseFeatureUtils.isShowTestPrep(selectedSubscription) && !CourseFeatureUtils.isPracticeExamsEnabled(selectedSubscription)) {
                stringList.remove(subscriptionActivity.getString(R.string.performance));
            }

            // Resources visible only if one or more features are enabled
            if (!(CourseFeatureUtils.isProductEligibleForNotebook(selectedSubscription)
                    || CourseFeatureUtils.isLLMDocumentsEnabled(selectedSubscription))) {
                stringList.remove(subscriptionActivity.getString(R.string.resources));
            }
        }

        // Top-level IDs are list positions plus one, for example Dashboard 1 and QBank 2. The tag
        // is the upper-cased name that the submenu switch below matches on. The first item starts
        // expanded. A later item holding the current selection takes over the expansion instead:
        // QBank while a QBank or performance screen is selected, an assessments heading whose test
        // is selected, or LSE performance with previous test or reports selected.
        List<NavDrawer> navDrawers = new ArrayList<>();
        // Create Instance from the List Data
        if (!CommonUtils.isNullOrEmpty(stringList)) {
            for (int i = 0; i < (stringList.size()); i++) {
                NavDrawer navDrawer = new NavDrawer();
                navDrawer.setId(i + 1);
                navDrawer.setName(stringList.get(i));
                if (navDrawer.getName() != null) {
                    navDrawer.setTagName(navDrawer.getName().toUpperCase());
                }
                navDrawer.setNodeDepth(0);
                navDrawer.setParentId(0);
                navDrawer.setFeatureId(QbankEnumsKotlin.Tutorial.Companion.getFeatureId(navDrawer.getName(), productId));
                // Every heading starts out marked as having children; this is cleared further down
                // when no submenu array applies to it.
                navDrawer.setHasChildren(true);
                if (i == 0) {
                    navDrawer.setExpanded(true);
                }
                if (!navDrawer.isExpanded() && (navDrawer.getName().equals(subscriptionActivity.getResources().getString(R.string.header_item_qbank)) && isQBankFragment()
                        || isAssessmentsSelected(navDrawer.getTagName(), selectedSubscription) || isPreviousTestOrReportsSelected(navDrawer.getName()))) {
                    // Only the first item can be expanded by default, so collapsing it leaves
                    // exactly one expanded heading before the later match is expanded.
                    if (!navDrawers.isEmpty() && navDrawers.get(0).isExpanded()) {
                        navDrawers.get(0).setExpanded(false);
                    }
                    navDrawer.setExpanded(true);
                }
                navDrawers.add(navDrawer);
            }
        }

        // Determine the Submenus for the Main Menu
        if (!CommonUtils.isNullOrEmpty(navDrawers)) {
            // currentQbankId is the ID written back at the start of the dynamic path, or the
            // stored one on the fixed path.
            for (int i = 0; i < navDrawers.size(); i++) {
                List<NavDrawer> submenuList = null;
                int currentQbankId = qbankApplication.getSubscription().getqBankId();
                int submenuArrayId = 0;
                // The cases are English literals, so a heading gets a submenu only when its
                // resource label upper-cases to one of them. Unmatched headings keep
                // submenuArrayId 0.
                switch (navDrawers.get(i).getTagName()) {
                    case "FLASHCARDS":
                        if (qbankApplication.getSubscription().isNewCourseFeature()
                                && !CourseFeatureUtils.isUserDecksEnabled(selectedSubscription)) {
                            // getIdentifier returns 0 when no array with that name exists, which
                            // sends the heading to the no-children branch.
                            submenuArrayId = subscriptionActivity.getResources().getIdentifier("nav_canned_flashcards", "array", subscriptionActivity.getPackageName());
                        } else if (CourseFeatureUtils.isCannedFlashcardsAllowed(qbankApplication.getSubscription())) {
                            submenuArrayId = subscriptionActivity.getResources().getIdentifier("nav_flashcard", "array", subscriptionActivity.getPackageName());
                        }
                        break;
                    case "QBANK":
                        // QBank starts with the default submenu. FNP, lecture-only products with
                        // syllabus assessments, and new CPA products under the CPA top-level
                        // product each replace it, checked in that order.
                        submenuArrayId = subscriptionActivity.getResources().getIdentifier("nav_qbank", "array", subscriptionActivity.getPackageName());
                        if (currentQbankId == QBANK_ID.FNP.getQbankId()) {
                            // Scenario for FNP Subscription
                            submenuArrayId = subscriptionActivity.getResources().getIdentifier("nav_qbank_fnp", "array", subscriptionActivity.getPackageName());
                        } else if (isProductEligibleForLectures(topLevelProduct, productId, selectedSubscription) && !CourseFeatureUtils.isShowTestPrep(selectedSubscription)
                                && CourseFeatureUtils.hasSyllabusAssessments(selectedSubscription)) {
                            // Lecture Only Products with Assessment
                            submenuArrayId = subscriptionActivity.getResources().getIdentifier("nav_qbank_lecture_only_assessment_subscription", "array", subscriptionActivity.getPackageName());
                        } else if (topLevelProduct == TopLevelProduct.CPA && isNewCPA(currentQbankId)) {
                            submenuArrayId = subscriptionActivity.getResources().getIdentifier("nav_qbank_cpa", "array", subscriptionActivity.getPackageName());
                        }
                        break;
                    case "SYLLABUS":
                        submenuArrayId = subscriptionActivity.getResources().getIdentifier("nav_syllabus", "array", subscriptionActivity.getPackageName());
                        break;
                    case "LECTURES":
                        submenuArrayId = subscriptionActivity.getResources().getIdentifier("nav_lectures", "array", subscriptionActivity.getPackageName());
                        break;
                    case "STUDY RESOURCES":
                        submenuArrayId = subscriptionActivity.getResources().getIdentifier("nav_study_resources", "array", subscriptionActivity.getPackageName());
                        break;
                    case "MOCK EXAM":
                    case "PRACTICE EXAMS":
                    case "SIMULATION EXAMS":
                    case "ASSESSMENTS":
                        // Sim subscriptions get a fixed assessment submenu. Others get the dynamic
                        // marker array, which is expanded below into one child per test, but only
                        // when assessments exist.
                        if (isSim)
                            submenuArrayId = subscriptionActivity.getResources().getIdentifier("nav_sim_assessment", "array", subscriptionActivity.getPackageName());
                        else {
                            if (CourseFeatureUtils.isAssessmentListNotEmpty(selectedSubscription)) {
                                submenuArrayId = subscriptionActivity.getResources().getIdentifier("nav_sim_assessment_dynamic", "array", subscriptionActivity.getPackageName());
                            }
                        }
                        break;
                    case "HELP & SUPPORT":
                        // Sim subscriptions, and subscriptions not eligible for reset, get the
                        // shorter help submenu.
                        if (isSim || !CourseFeatureUtils.isEligibleToReset(selectedSubscription, getResources()))
                            submenuArrayId = subscriptionActivity.getResources().getIdentifier("nav_sim_help", "array", subscriptionActivity.getPackageName());
                        else {
                            submenuArrayId = subscriptionActivity.getResources().getIdentifier("nav_help", "array", subscriptionActivity.getPackageName());
                        }
                        break;
                    case "PERFORMANCE":
                        submenuArrayId = isLSE(qbankApplication.getSubscription().getqBankId()) ? subscriptionActivity.getResources().getIdentifier("nav_performance_lse", "array", subscriptionActivity.getPackageName()) : subscriptionActivity.getResources().getIdentifier("nav_performance", "array", subscriptionActivity.getPackageName());
                        break;
                    case "RESOURCES":
                        submenuArrayId = subscriptionActivity.getResources().getIdentifier(isThemisLLM(selectedSubscription.getqBankId()) ? "nav_resources_themis_llm" : "nav_resources",
                                "array", subscriptionActivity.getPackageName());
                        break;
                    case "FLEX STUDY":
                        submenuArrayId = subscriptionActivity.getResources().getIdentifier("nav_flex_study", "array", subscriptionActivity.getPackageName());
                        break;
                    case "STUDY CENTER":
                        submenuArrayId = subscriptionActivity.getResources().getIdentifier("nav_study_center", "array", subscriptionActivity.getPackageName());
                        break;
                    default:
                        break;
                }

                if (submenuArrayId != 0) {
                    // The dynamic assessments submenu is recognised by comparing resource IDs, and
                    // is built from the subscription's assessments instead of from the array's
                    // strings.
                    if (submenuArrayId == subscriptionActivity.getResources().getIdentifier("nav_sim_assessment_dynamic", "array", subscriptionActivity.getPackageName())) {
                        submenuList = new ArrayList<>();
                        if (qbankApplication.getSubscription().isNewCourseFeature()) {
                            ProductNew selectedProduct = selectedSubscription.getProductNew();
                            if (selectedProduct != null && selectedProduct.getAssessments() != null) {
                                // Dynamically add Submenus to each of the test's in the assessments
                                List<AssessmentsCourseFeature> assessmentsCourseFeatures = selectedProduct.getAssessments();
                                // The first feature with the merged type adds a single child with
                                // ID 0; later ones of that type are skipped. Other tests use their
                                // form ID as the item ID. The counter still advances once per
                                // added child. For features of types 2, 2, 1, two children are
                                // made and childId grows by 2.
                                boolean isAAMCProduct = false;
                                for (int j = 0; j < assessmentsCourseFeatures.size(); j++) {
                                    AssessmentsCourseFeature feature = assessmentsCourseFeatures.get(j);
                                    if (feature.getAssessmentTypeId() == AAMC_ASSESSMENT_TYPE_ID) {
                                        if (!isAAMCProduct) {
                                            isAAMCProduct = true;
                                            NavDrawer navDrawer = getNavDrawer(getResources().getString(R.string.aamc_exam_with_superscript), 0, navDrawers.get(i).getId(), 1);
                                            submenuList.add(navDrawer);
                                            childId++;
                                        }
                                    } else {
                                        submenuList.add(getNavDrawer(feature.getTestName(), feature.getFormId(), navDrawers.get(i).getId(), 1));
                                        childId++;
                                    }
                                }
                            }
                        } else {
                            // Legacy products look up the map entry for productId, and each
                            // assessment child takes its form ID as its ID.
                            Product product = selectedSubscription.getQbankMap().get(productId);
                            if (product != null && product.getAssessments() != null) {
                                // Dynamically add Submenus to each of the test's in the assessments
                                List<Product> assessmentsCourseFeatures = product.getAssessments();
                                for (Product assessment : assessmentsCourseFeatures) {
                                    submenuList.add(getNavDrawer(assessment.getCourseName(), assessment.getFormId(), navDrawers.get(i).getId(), 1));
                                    childId++;
                                }
                            }
                        }
                    } else {
                        // Static submenus come from the string array, and each kept name takes the
                        // next counter value. Skipped names don't use up an ID.
                        List<String> submenuNames = new ArrayList<>(Arrays.asList(subscriptionActivity.getResources().getStringArray(submenuArrayId)));
                        if (!CommonUtils.isNullOrEmpty(submenuNames)) {
                            submenuList = new ArrayList<>();
                            for (int j = 0; j < submenuNames.size(); j++) {
                                // For the two 11th-hour products the full-course entry is renamed
                                // in place before the skip checks run.
                                if (isCMA11ThHourProduct(qbankApplication.getSubscription().getqBankId()) || isCFA11ThHourProduct(qbankApplication.getSubscription().getqBankId())) {
                                    if (submenuNames.get(j).equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.full_course))) {
                                        submenuNames.set(j, "11th Hour Review");
                                    }
                                }
                                // Remove Glossary from Study resources submenu if not enabled
                                if ((submenuNames.get(j).equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.glossary)) && !CourseFeatureUtils.isGlossary(selectedSubscription))
                                        || submenuNames.get(j).equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.downloads)) && currentQbankId == QBANK_ID.MPRE.getQbankId()
                                        // Remove Flashcards from submenu if enabledCF not contains UserDecks/UserReadyDecks
                                        || (qbankApplication.getSubscription().isNewCourseFeature() && submenuNames.get(j).equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.header_item_flashcards)) && !CourseFeatureUtils.isUserDecksOrReadyDecksEnabled(selectedSubscription))
                                        // Remove Notebook from submenu if the product is not eligible for Notebook
                                        || (qbankApplication.getSubscription().isNewCourseFeature() && submenuNames.get(j).equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.header_item_notebook)) && !CourseFeatureUtils.isProductEligibleForNotebook(selectedSubscription))
                                        // In ThemisLLM, Course Materials, QBank, Workshops, Exams, Flashcards and Documents visibility based on respective course features
                                        || (isThemisLLM(currentQbankId) && (
                                        (submenuNames.get(j).equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.nav_item_course_materials)) && !isCourseMaterialsEnabled(selectedSubscription))
                                                || (submenuNames.get(j).equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.header_item_qbank)) && !CourseFeatureUtils.isShowTestPrep(selectedSubscription))
                                                || (submenuNames.get(j).equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.nav_item_workshops)) && !isWorkShopsEnabled(selectedSubscription))
                                                || (submenuNames.get(j).equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.nav_item_exams)) && !isExamsEnabled(selectedSubscription))
                                                || (submenuNames.get(j).equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.nav_item_flash_cards)) && !CourseFeatureUtils.isUserDecksOrReadyDecksEnabled(selectedSubscription))
                                                || (submenuNames.get(j).equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.nav_item_documents)) && !CourseFeatureUtils.isLLMDocumentsEnabled(selectedSubscription))
                                        ))
                                ) {

                                    continue;
                                }
                                submenuList.add(getNavDrawer(submenuNames.get(j), childId, navDrawers.get(i).getId(), 1));
                                childId++;
                            }
                        }
                    }

                    // An empty or null submenu is not attached, so the heading stays marked as
                    // having children with no child list. The optimized menu later removes such
                    // headings.
                    if (!CommonUtils.isNullOrEmpty(submenuList)) {
                        navDrawers.get(i).setChildList(submenuList);
                    }

                } else {
                    navDrawers.get(i).setHasChildren(false);
                }
                // Top-level headings are flagged here; children were already flagged inside
                // getNavDrawer.
                if (isEarlyAccessSubscription) {
                    addEarlyAccessFlagToNavDrawerItem(navDrawers.get(i));
                }
            }
        }

        // The final pass drops feature-gated children that the subscription lacks.
        return getDrawerItems(navDrawers, selectedSubscription);
    }

    // Show Flex Study if any of the below features are true
    private boolean showFlexStudy() {
        // Flex study is shown when any of course materials, workshops, exams, test prep or
        // flashcard decks is enabled for the application's current subscription.
        return CourseFeatureUtils.isCourseMaterialsEnabled(qbankApplication.getSubscription()) || CourseFeatureUtils.isWorkShopsEnabled(qbankApplication.getSubscription())
                || CourseFeatureUtils.isExamsEnabled(qbankApplication.getSubscription()) || CourseFeatureUtils.isShowTestPrep(qbankApplication.getSubscription())
                || isUserDecksOrReadyDecksEnabled(qbankApplication.getSubscription());
    }

    // Check If Assessments are Selected
    private boolean isAssessmentsSelected(String tagName, Subscription selectedSubscription) {

        // Only assessment-type headings can match. The current selection is compared with test
        // names for new-style subscriptions, or with the legacy product's assessment course names.
        // Without an oldProduct or assessments the result is false.
        if (Arrays.asList("MOCK EXAM", "ASSESSMENTS", "PRACTICE EXAMS", "SIMULATION EXAMS").contains(tagName)) {
            if (selectedSubscription != null && selectedSubscription.isNewCourseFeature() && selectedSubscription.getProductNew().getAssessments() != null) {
                return selectedSubscription.getProductNew().getAssessments().stream().anyMatch(featureAssessment -> featureAssessment.getTestName().equals(qbankApplication.getSelectedNavDrawerItem()));
            } else {
                if (oldProduct != null && !isNullOrEmpty(oldProduct.getAssessments())) {
                    return oldProduct.getAssessments().stream().anyMatch(product -> product.getCourseName().equals(qbankApplication.getSelectedNavDrawerItem()));
                }
            }
        }
        return false;
    }

    //Check if QBankFragment selected
    private boolean isQBankFragment() {
        // A QBank screen counts as selected when the current selection matches a name in the QBank
        // submenu array or in the performance array (the sim variant when isSim).
        List<String> qBankFragmentList = new ArrayList<>(Arrays.asList(subscriptionActivity.getResources().getStringArray(R.array.nav_qbank)));
        qBankFragmentList.addAll(Arrays.asList(subscriptionActivity.getResources().getStringArray(
                !isSim ? R.array.nav_performance : R.array.nav_performance_sim)));
        for (String name : qBankFragmentList) {
            if (name.equals(qbankApplication.getSelectedNavDrawerItem())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Method to return NavDrawerItem with Childlist
     *
     * @param arrayResource
     * @param parentId
     * @return
     */
    private List<NavDrawer> getNestedChildList(int arrayResource, int parentId, int nodeDepth) {
        // Each nested child takes the shared counter value as its ID and then advances it. The
        // parentId argument links the children back to the item being built.
        List<String> submenuList = new ArrayList<>(Arrays.asList(subscriptionActivity.getResources().getStringArray(arrayResource)));
        List<NavDrawer> nestedItems = new ArrayList<>();
        if (!CommonUtils.isNullOrEmpty(submenuList)) {
            for (int j = 0; j < submenuList.size(); j++) {
                NavDrawer navDrawer = getNavDrawer(submenuList.get(j), childId, parentId, nodeDepth);
                nestedItems.add(navDrawer);
                childId++;
            }
        }
        return nestedItems;
    }

    /**
     * The ID is passed in by the caller; the feature ID is looked up from the name and the
     * application's current qBank ID. Three names get nested children at the next depth:
     * performance (sim or normal array), flash cards when canned flashcards are allowed, and
     * QBank. Every other name becomes a leaf.
     */
    private NavDrawer getNavDrawer(String item, int childId, int parentId, int nodeLevel) {
        Subscription selectedSubscription = qbankApplication.getSubscription();
        NavDrawer navDrawer = new NavDrawer();
        navDrawer.setId(childId);
        navDrawer.setName(item);
        navDrawer.setNodeDepth(nodeLevel);
        navDrawer.setParentId(parentId);
        navDrawer.setFeatureId(QbankEnumsKotlin.Tutorial.Companion.getFeatureId(item, selectedSubscription.getqBankId()));
        int submenuId = 0;
        // Special cases with nested child menus
        if (item.equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.performance))) {
            submenuId = isSim ?
                    subscriptionActivity.getResources().getIdentifier("nav_performance_sim", "array",
                            subscriptionActivity.getPackageName()) :
                    subscriptionActivity.getResources().getIdentifier("nav_performance", "array", subscriptionActivity.getPackageName());
            navDrawer.setChildList(getNestedChildList(submenuId, childId, nodeLevel + 1));
            navDrawer.setHasChildren(true);
        } else if (item.equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.nav_item_flash_cards))
                && CourseFeatureUtils.isCannedFlashcardsAllowed(selectedSubscription)) {
            // New-style subscriptions without user decks get the canned-only flashcard array.
            if (selectedSubscription.isNewCourseFeature() && !CourseFeatureUtils.isUserDecksEnabled(selectedSubscription)) {
                submenuId = subscriptionActivity.getResources().getIdentifier("nav_canned_flashcards", "array", subscriptionActivity.getPackageName());
            } else {
                submenuId = subscriptionActivity.getResources().getIdentifier("nav_flashcard", "array", subscriptionActivity.getPackageName());
            }
            navDrawer.setChildList(getNestedChildList(submenuId, childId, nodeLevel + 1));
            navDrawer.setHasChildren(true);
        } else if (item.equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.header_item_qbank))) {
            // Themis LLM QBank submenu has a different set of items
            submenuId = subscriptionActivity.getResources().getIdentifier(isThemisLLM(selectedSubscription.getqBankId()) ? "nav_qbank_themis_llm" : "nav_qbank",
                    "array", subscriptionActivity.getPackageName());
            navDrawer.setChildList(getNestedChildList(submenuId, childId, nodeLevel + 1));
            // Remove notes item for early access subscription
            if (isEarlyAccessSubscription && navDrawer.getChildList() != null) {
                navDrawer.getChildList().removeIf(item1 -> item1.getName().equalsIgnoreCase(getString(R.string.notes)));
            }
            navDrawer.setHasChildren(true);
        }else{
            navDrawer.setHasChildren(false);
        }

        // Early access eligibility check
        if (isEarlyAccessSubscription) {
            // Nested children were already flagged by their own getNavDrawer calls, so here only
            // this item is flagged.
            addEarlyAccessFlagToNavDrawerItem(navDrawer);
        }
        return navDrawer;
    }

    /**
     * Method for Adapter and Recycler Views for Expandable
     *
     * @param data
     */

    private void setupNavDrawerAdapterAndExpandableRecyler(final List<NavDrawer> data) {
        // Null or empty data leaves the current adapter in place.
        if (!isNullOrEmpty(data)) {
            adapter = new NavDrawerExpandableRecyclerAdapter(subscriptionActivity, qbankApplication, data, isSim, new ClickListener() {
                @Override
                public void onClick(View view, int position, Object data) {
                    // Launch tutorial is recognised by a view tag equal to its label. It goes to
                    // onLaunchTutorial and the drawer stays open.
                    boolean launchTutorial = view.getTag() != null && view.getTag().equals(getString(R.string.launch_tutorial));
                    if (launchTutorial) {
                        if (drawerListener != null) {
                            drawerListener.onLaunchTutorial();
                        }
                    } else {
                        Subscription subscription = qbankApplication.getSubscription();
                        // Early Access handling
                        if (isEarlyAccessSubscription && data instanceof NavDrawer &&
                                ((NavDrawer) data).isEligibleForEarlyAccess() != null && !((NavDrawer) data).isEligibleForEarlyAccess()
                                && subscription.getProductNew() != null) {
                            showEarlyAccessFeatureWarningDialog((NavDrawer) data, subscription);
                            return;
                        }
                        if (drawerListener != null) {
                            drawerListener.onDrawerItemSelected(view, position);
                        }
                    }
                    if (!launchTutorial) {
                        mDrawerLayout.closeDrawer(containerView);
                    }
                }

                @Override
                public void onClick(View view) {

                }
            });

            subscriptionRecyclerView.setAdapter(adapter);
            subscriptionRecyclerView.setLayoutManager(new LinearLayoutManager(subscriptionActivity));
        }
    }

    /**
     * @param data
     */
    private void setupAdapterAndRecyler(List<NavDrawerItem> data) {

        // Subscription-list mode forwards every row click with its position and then closes the
        // drawer. Unlike the expandable menu there is no tutorial or early-access handling.
        adapter = new NavigationDrawerAdapter(subscriptionActivity, data, new ClickListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                if (drawerListener != null) {
                    drawerListener.onDrawerItemSelected(view,
                            position);
                }
                mDrawerLayout.closeDrawer(containerView);
            }

            @Override
            public void onClick(View view) {

            }
        });

        subscriptionRecyclerView.setAdapter(adapter);
        subscriptionRecyclerView.setLayoutManager(new LinearLayoutManager(subscriptionActivity));
    }

    /**
     * Method to initialize/reinitialize the Navigation drawerlayout when
     * new Subscription gets selected
     *
     * @param drawerLayout
     * @param toolbar
     */

    private void setupDrawerToggleAndLayout(int fragmentId, final DrawerLayout drawerLayout, final Toolbar toolbar) {
        // containerView is found in the activity by the fragment's ID and used as the drawer
        // target for open and close calls.
        containerView = subscriptionActivity.findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        // Detach the previous toggle before creating a new one
        if (mDrawerLayout != null && mDrawerToggle != null) {
            mDrawerToggle.setDrawerIndicatorEnabled(false);
            mDrawerLayout.removeDrawerListener(mDrawerToggle);
        }
        mDrawerToggle = new ActionBarDrawerToggle(subscriptionActivity,
                drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                // The keyboard is closed before the base handling runs, and the options menu is
                // rebuilt so the activity can reflect the open state.
                CommonUtils.closeKeyBoard(subscriptionActivity);
                super.onDrawerOpened(drawerView);
                subscriptionActivity.invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                subscriptionActivity.invalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // The toolbar fades to half opacity as the drawer opens. For example, slideOffset
                // 0 gives alpha 1.0, 0.5 gives 0.75, and 1 gives 0.5.
                toolbar.setAlpha(1 - slideOffset / 2);
            }
        };

        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // Brings the hamburger icon into line with the drawer's current open or closed state.
        mDrawerToggle.syncState();
    }

    /**
     * @param data
     */
    private void setupAdapterAndExpandableRecyler(List<TopicBeanKotlin> data) {
        // The topic-tree click is routed to the activity only for two specific qBank IDs; for any
        // other ID it does nothing. The second route calls toString on the view tag, so those
        // views need a tag.
        adapter = new MyExpandableRecyclerAdapterKotlin(qbankApplication, data, new ClickListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                if (subscriptionActivity.getSubscription().getqBankId() == 10) {
                    subscriptionActivity.loadStep2CsWithData(view.getId(), (view.getTag() != null && "interactive patient note".equalsIgnoreCase(view.getTag().toString())), position);
                } else if (subscriptionActivity.getSubscription().getqBankId() == 7) {
                    subscriptionActivity.loadSubjectReviewWithQuestion(view.getId(), view.getTag().toString(), position);
                }
            }

            @Override
            public void onClick(View view) {

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(subscriptionActivity);
        subscriptionRecyclerView.setAdapter(adapter);
        subscriptionRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Method is responsible for updating the selected view
     *
     * @param position
     */
    public void updateAdapterView(int position) {
        try {
            // Only the two expandable adapters support selection. With the subscription-list
            // adapter the call does nothing, and any exception from the update is ignored.
            if (adapter instanceof MyExpandableRecyclerAdapterKotlin)
                ((MyExpandableRecyclerAdapterKotlin) adapter).updateSelectedView(position);
            else if (adapter instanceof NavDrawerExpandableRecyclerAdapter)
                ((NavDrawerExpandableRecyclerAdapter) adapter).updateSelectedView(position);

        } catch (Exception e) {
            //handle exception
        }

    }

    /**
     * Update Nav Drawer item based on navigator hierarchy
     *
     * @param navigationTitles
     */
    public void updateNavigator(List<String> navigationTitles) {
        // The last title in the path becomes the selection, and each title along the path is
        // expanded from the top down. For example, a path of QBank then Create Test selects Create
        // Test and expands QBank. Nothing happens unless the expandable menu adapter is installed.
        if (adapter instanceof NavDrawerExpandableRecyclerAdapter) {
            if (!isNullOrEmpty(navigationTitles)) {
                qbankApplication.setSelectedNavDrawerItem(navigationTitles.get(navigationTitles.size() - 1));
                expandNavDrawerItems(navDrawerItemList, navigationTitles);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void expandNavDrawerItems(List<NavDrawer> navItems, List<String> navigationTitles) {
        if (isNullOrEmpty(navItems)) {
            return;
        }

        // Matching is by name, ignoring case, at the current level. Recursion continues only into
        // a match that has children, using the path without its first title.
        NavDrawer navDrawer = navItems.stream().filter(item -> item.getName().equalsIgnoreCase(navigationTitles.get(0))).findFirst().orElse(null);
        if (navDrawer != null && !isNullOrEmpty(navDrawer.getChildList())) {
            navDrawer.setExpanded(true);
            ((NavDrawerExpandableRecyclerAdapter) adapter).expandParent(navDrawer);
            expandNavDrawerItems(navDrawer.getChildList(),
                    navigationTitles.stream().skip(1).collect(Collectors.toList()));
        }
    }

    public void updateNavigator(String selectedTabName) {
        if (adapter instanceof NavDrawerExpandableRecyclerAdapter) {
            qbankApplication.setSelectedNavDrawerItem(selectedTabName);
            List<NavDrawer> navDrawerItems = navDrawerItemList;
            // While the optimized menu is showing, the search runs over the filtered copy, so
            // positions match what the adapter displays.
            if (isEarlyAccessSubscription && optimizeMenuSwitch.isChecked()) {
                navDrawerItems = optimizedNavDrawerItemList;
            }
            // Only these top-level tab names are expanded, and only the first item with a matching
            // name. Other names just update the selection and refresh the list.
            if ((selectedTabName.equalsIgnoreCase("Lectures") || selectedTabName.equalsIgnoreCase("QBANK") || selectedTabName.equalsIgnoreCase("Flashcards")
                    || selectedTabName.equalsIgnoreCase("Dashboard") || selectedTabName.equalsIgnoreCase("Study Planner")
                    || selectedTabName.equalsIgnoreCase(subscriptionActivity.getResources().getString(R.string.header_item_flex_study))) && !isNullOrEmpty(navDrawerItems)) {
                //Set the matching menu item expanded
                for (int i = 0; i < navDrawerItems.size(); i++) {
                    NavDrawer navDrawer = navDrawerItems.get(i);
                    if (navDrawer.getName().equalsIgnoreCase(selectedTabName)) {
                        navDrawerItems.get(i).setExpanded(true);
                        ((NavDrawerExpandableRecyclerAdapter) adapter).expandParent(i);
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void expandDrawerItem(NavDrawer navDrawer) {
        // The item is searched on three levels: the top-level item itself by identity, its direct
        // children by contains, and its grandchildren. Every parent on the way is expanded, and
        // the labelled break leaves both loops once a grandchild matches. The adapter must be the
        // expandable menu adapter, because of the casts.
        outer:
        for (int i = 0; i < navDrawerItemList.size(); i++) {
            if (navDrawerItemList.get(i) == navDrawer) {
                navDrawerItemList.get(i).setExpanded(true);
                ((NavDrawerExpandableRecyclerAdapter) adapter).expandParent(i);
                break;
            } else if (navDrawerItemList.get(i).getChildList() != null && navDrawerItemList.get(i).getChildList().contains(navDrawer)) {
                navDrawerItemList.get(i).setExpanded(true);
                ((NavDrawerExpandableRecyclerAdapter) adapter).expandParent(i);
                break;
            } else if (navDrawerItemList.get(i).getChildList() != null) {
                // Look for the item among the nested child lists
                for (NavDrawer navDrawerItem : navDrawerItemList.get(i).getChildList()) {
                    if (navDrawerItem.getChildList() != null && navDrawerItem.getChildList().contains(navDrawer)) {
                        navDrawerItemList.get(i).setExpanded(true);
                        ((NavDrawerExpandableRecyclerAdapter) adapter).expandParent(i);
                        navDrawerItem.setExpanded(true);
                        ((NavDrawerExpandableRecyclerAdapter) adapter).expandParent(navDrawerItem);
                        break outer;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private List<NavDrawer> getDrawerItems(List<NavDrawer> navDrawers, Subscription selectedSubscription) {
        if (!CommonUtils.isNullOrEmpty(navDrawers)) {
            // Children whose names appear in the feature array are kept only when hasCramCourse
            // confirms the matching feature. Other children and all top-level items are kept. An
            // empty feature array prunes nothing.
            List<String> featureArrayList = new ArrayList<>(Arrays.asList(subscriptionActivity.getResources().getStringArray(R.array.nav_drawer_features)));
            for (int i = 0; i < (navDrawers.size()); i++) {
                if (!featureArrayList.isEmpty()) {
                    List<NavDrawer> submenuList = new ArrayList<>();
                    if (!CommonUtils.isNullOrEmpty(navDrawers.get(i).getChildList())) {
                        for (NavDrawer nestedItem : navDrawers.get(i).getChildList()) {
                            if (featureArrayList.contains(nestedItem.getName())) {
                                if (CourseFeatureUtils.hasCramCourse(selectedSubscription,
                                        QbankEnums.FeaturesMapping.getFeatureByFeatureName(nestedItem.getName()))) {
                                    submenuList.add(nestedItem);
                                }
                            } else {
                                submenuList.add(nestedItem);
                            }
                        }
                        navDrawers.get(i).setChildList(submenuList);
                    }
                }
            }
        }
        return navDrawers;
    }

    //Method to populate Volume List under eTextbook with resource files
    public void populateETextBookVolumes(List<ResourceFileKotlin> resourceFilesList, boolean isETextBook, boolean isInitMode) {
        // The eTextbook heading is found by name, ignoring case. Each resource of type 1 becomes a
        // volume at depth 1, and its chapters become depth-2 items tagged with the volume's
        // sequence ID. For example, with counter c, a volume with three chapters takes c and c+1
        // to c+3, and the next volume takes c+4.
        if (resourceFilesList == null || navDrawerItemList == null) {
            return;
        }
        // Find the ETextBook menu item
        NavDrawer eTextBookNavDrawer = navDrawerItemList.stream().filter(item -> item.getName().equalsIgnoreCase("eTextbook")).findFirst().orElse(null);
        if (eTextBookNavDrawer != null) {
            List<NavDrawer> volumeNavList = new ArrayList<>();
            for (ResourceFileKotlin resourceFile : resourceFilesList) {
                // Check if the resource is a textbook (resourceTypeId == 1)
                if (resourceFile.getResourceTypeId() == 1) {
                    // Create the volume nav item
                    NavDrawer volumeItem = getNavDrawer(resourceFile.getFileTitle(), childId, eTextBookNavDrawer.getId(), 1);
                    volumeItem.setTagName("eTextbook");
                    childId++;

                    // Check if the volume has chapters
                    if (!CommonUtils.isNullOrEmpty(resourceFile.getResourcesList())) {
                        List<NavDrawer> chapterNavList = new ArrayList<>();
                        // Iterate through chapters and create nav items
                        for (ResourceFileKotlin chapter : resourceFile.getResourcesList()) {
                            NavDrawer chapterItem = getNavDrawer(chapter.getFileTitle(), childId, volumeItem.getId(), 2);
                            // Store volume sequence ID in the nav drawer item to retrieve the chapters of corresponding volume
                            chapterItem.setTagName("eTextbook-" + resourceFile.getSequenceId());
                            chapterItem.setVolumeSequenceId(resourceFile.getSequenceId());
                            chapterNavList.add(chapterItem);
                            childId++;
                        }
                        volumeItem.setChildList(chapterNavList);
                        volumeItem.setHasChildren(true);
                    }
                    volumeNavList.add(volumeItem);
                }
            }
            // When no resource of type 1 exists, the heading and the flag stay unchanged. Outside
            // init mode every parent is collapsed and the eTextbook heading is expanded only when
            // isETextBook is true. A new adapter is then installed over the updated list.
            if (!volumeNavList.isEmpty()) {
                eTextBookNavDrawer.setChildList(volumeNavList);
                eTextBookNavDrawer.setHasChildren(true);
                if (!isInitMode) {
                    if (adapter != null) {
                        ((NavDrawerExpandableRecyclerAdapter) adapter).collapseAllParents();
                    }
                    eTextBookNavDrawer.setExpanded(isETextBook);
                    setupNavDrawerAdapterAndExpandableRecyler(navDrawerItemList);
                }
                isETextBookMenuPopulated = true;
            }
        }
    }

    private boolean isPreviousTestOrReportsSelected(String drawerName) {
        // Only for LSE subscriptions: performance counts as selected while the previous-test or
        // reports screen is chosen.
        if (isLSE(qbankApplication.getSubscription().getqBankId()) && drawerName.equals(subscriptionActivity.getResources().getString(R.string.performance))) {
            if (subscriptionActivity.getResources().getString(R.string.previous_test).equalsIgnoreCase(qbankApplication.getSelectedNavDrawerItem())
                    || subscriptionActivity.getResources().getString(R.string.reports).equalsIgnoreCase(qbankApplication.getSelectedNavDrawerItem())) {
                return true;
            }
        }
        return false;
    }

    private void updateNavDrawerItems(boolean isOptimizeMenuOn, boolean isInitCall) {
        // The optimized list is built once: copies of the items are filtered by eligibility, then
        // top-level headings left without any children are removed. For example, QBank with
        // eligible Create Test and locked Study Planner keeps only Create Test, and a heading
        // whose children are all locked disappears.
        if (isOptimizeMenuOn) {
            if (optimizedNavDrawerItemList == null) {
                optimizedNavDrawerItemList = removeEarlyAccessInEligibleItems(copyItems(navDrawerItemList));
                // if any parent items early access ineligible then remove its child then remove empty parent menu
                optimizedNavDrawerItemList.removeIf(item -> item.isHasChildren() && CommonUtils.isNullOrEmpty(item.getChildList()));
            }
            setupNavDrawerAdapterAndExpandableRecyler(optimizedNavDrawerItemList);
        } else {
            setupNavDrawerAdapterAndExpandableRecyler(navDrawerItemList);
        }
        // Switch toggles refresh the list. The init call skips this because a new adapter was just
        // installed.
        if (!isInitCall) {
            adapter.notifyDataSetChanged();
        }
    }

    public List<NavDrawer> copyItems(List<NavDrawer> list) {
        // Each item is copied through NavDrawer.copy, so filtering works on copies rather than on
        // the cached list's elements.
        return list.stream()
                .map(NavDrawer::copy)
                .collect(Collectors.toList());
    }

    public List<NavDrawer> removeEarlyAccessInEligibleItems(List<NavDrawer> list) {
        // Items whose flag is null are dropped along with those flagged false. peek replaces each
        // remaining item's child list with its filtered version, recursively.
        return list.stream()
                .filter(item -> item.isEligibleForEarlyAccess() != null && item.isEligibleForEarlyAccess())
                .peek(item -> {
                    if (item.getChildList() != null) {
                        item.setChildList(removeEarlyAccessInEligibleItems(item.getChildList()));
                    }
                })
                .collect(Collectors.toList());
    }

    private void addEarlyAccessFlagToNavDrawerItem(NavDrawer navDrawer) {
        // Parents are always eligible, so they remain as containers and their children decide what
        // is shown.
        if (navDrawer.isHasChildren()) {
            navDrawer.setEligibleForEarlyAccess(true);
            return;
        }

        Subscription subscription = qbankApplication.getSubscription();
        boolean isEligibleForEarlyAccess = true;
        // Study planner, and dashboard for isThemisLLM products, are always locked. When other
        // features are early-access only, just the listed QBank, performance, notebook, flashcard,
        // help and settings entries stay eligible. Otherwise the leaf is eligible.
        boolean isItemNotEligibleExcludingLockIcon = navDrawer.getName().equalsIgnoreCase(getResources().getString(getStudyPlannerHeaderTitleResId(subscription.getqBankId())))
                || (isThemisLLM(subscription.getqBankId()) && navDrawer.getName().equalsIgnoreCase(getResources().getString(R.string.header_item_dashboard)));
        // Item to be excluded without lock icon in Early Access Subscription
        if (isItemNotEligibleExcludingLockIcon) {
            isEligibleForEarlyAccess = false;
        } else if (CourseFeatureUtils.hasEarlyAccessForOtherFeatures(subscription)) {
            // Exclude items in Early Access Subscription from added to optimized menu
            isEligibleForEarlyAccess = navDrawer.getName().equalsIgnoreCase(getResources().getString(R.string.header_item_qbank))
                    || navDrawer.getName().equalsIgnoreCase(getResources().getString(R.string.create_test))
                    || navDrawer.getName().equalsIgnoreCase(getResources().getString(R.string.previous_tests))
                    || navDrawer.getName().equalsIgnoreCase(getResources().getString(R.string.search))
                    || navDrawer.getName().equalsIgnoreCase(getResources().getString(R.string.notes))
                    || navDrawer.getName().equalsIgnoreCase(getResources().getString(R.string.performance))
                    || navDrawer.getName().equalsIgnoreCase(getResources().getString(R.string.overall))
                    || navDrawer.getName().equalsIgnoreCase(getResources().getString(R.string.reports))

                    || navDrawer.getName().equalsIgnoreCase(getResources().getString(R.string.my_notebook))
                    || navDrawer.getName().equalsIgnoreCase(getResources().getString(R.string.header_item_flashcards))
                    || navDrawer.getName().equalsIgnoreCase(getResources().getString(R.string.my_decks))

                    || navDrawer.getName().equalsIgnoreCase("HELP & SUPPORT")
                    || navDrawer.getName().equalsIgnoreCase(getResources().getString(R.string.settings))
                    || navDrawer.getName().equalsIgnoreCase(getResources().getString(R.string.nav_item_help));
        }

        // One locked item is enough to make the optimize switch visible.
        if (!hasEarlyAccessLockedItems && !isEligibleForEarlyAccess) {
            hasEarlyAccessLockedItems = true;
        }

        navDrawer.setEligibleForEarlyAccess(isEligibleForEarlyAccess);
    }

    private void checkAndSetupEarlyAccessMenu() {
        if (isEarlyAccessSubscription) {
            SharedPreferences sharedPref = ContextExtensionsKt.getDefaultPreference(subscriptionActivity);
            // The saved state is applied before this call's listener is attached, so restoring it
            // doesn't trigger a rebuild through that listener. Later toggles save the state and
            // switch lists.
            optimizeMenuSwitch.setChecked(sharedPref.getBoolean("optimized_menu_state", false));
            optimizeMenuSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                sharedPref.edit().putBoolean("optimized_menu_state", isChecked).apply();
                updateNavDrawerItems(isChecked, false);
            });
        }
        updateOptimizeMenuVisibility();
    }

    public void updateOptimizeMenuVisibility() {
        // The switch row shows only while a subscription is loaded, it is early-access, and at
        // least one item is locked.
        CommonUtils.showHideGone(rootLayout.findViewById(R.id.optimizeMenuLayout),
                qbankApplication.getSubscription() != null && isEarlyAccessSubscription && hasEarlyAccessLockedItems);
    }

    private void resetOptimizeMenuState() {
        // Clears everything tied to one subscription's early-access menu and then hides the switch
        // row.
        optimizedNavDrawerItemList = null;
        isEarlyAccessSubscription = false;
        hasEarlyAccessLockedItems = false;
        updateOptimizeMenuVisibility();
    }

    private NavDrawer getFirstNonExpandableItem(List<NavDrawer> items) {

        // Searches depth first for the first selectable leaf and expands every parent on the path
        // to it. For example, a first heading QBank with children Create Test and Previous Tests
        // returns Create Test and expands QBank. Returns null when no leaf qualifies.
        List<NavDrawer> allParents = new ArrayList<>();
        NavDrawer firstDrillItem = getFirstNonExpandableItemWithParents(items, allParents);
        if (firstDrillItem != null) {
            for (NavDrawer item : allParents) {
                item.setExpanded(true);
            }
            return firstDrillItem;
        }
        return null;
    }

    private NavDrawer getFirstNonExpandableItemWithParents(List<NavDrawer> items, List<NavDrawer> parents) {
        if (isNullOrEmpty(items)) {
            return null;
        }
        for (NavDrawer item : items) {
            // For early-access subscriptions locked items are skipped; a null flag counts as
            // allowed here. A parent is removed from the path again when none of its children
            // qualify, so only ancestors of the returned leaf stay in the list.
            if (!isEarlyAccessSubscription || (item.isEligibleForEarlyAccess() == null || item.isEligibleForEarlyAccess())) {
                if (item.isHasChildren() || !CommonUtils.isNullOrEmpty(item.getChildList())) {
                    parents.add(item);
                    NavDrawer drillItem= getFirstNonExpandableItemWithParents(item.getChildList(), parents);
                    if (drillItem != null) {
                        return drillItem;
                    }
                    parents.remove(item);
                } else {
                    return item;
                }
            }
        }
        return null;
    }

    private void showEarlyAccessSubscriptionDialog() {
        // Shows the non-cancelable early-access popup selected by its dialog key.
        CustomPopupWindowFragment earlyAccessDialog = new CustomPopupWindowFragment();
        earlyAccessDialog.setCancelable(false);
        earlyAccessDialog.setDialogKey(35);
        earlyAccessDialog.show(getActivity(), 35);
    }

    private void showEarlyAccessFeatureWarningDialog(NavDrawer drawerItem, Subscription subscription) {
        // The study planner item, or the isThemisLLM dashboard, reports the study plan's start
        // date; every other locked item reports the product's start date. Both dates are
        // reformatted into the title and message. The drawer is closed afterwards, since the click
        // handler returns without closing it.
        boolean isStudyPlannerTile = drawerItem.getName().equalsIgnoreCase(getResources().getString(getStudyPlannerHeaderTitleResId(subscription.getqBankId())))
                || (isThemisLLM(subscription.getqBankId()) && drawerItem.getName().equalsIgnoreCase(getResources().getString(R.string.header_item_dashboard)));
        int title = isStudyPlannerTile ? R.string.early_access_study_planner_feature_warning_title : R.string.early_access_feature_warning_title;
        int message = isStudyPlannerTile ? R.string.early_access_study_planner_feature_warning_message : R.string.early_access_feature_warning_message;
        String startDate = isStudyPlannerTile ?
                subscription.getProductNew().getStudyPlan().getStartDate() : subscription.getProductNew().getStartDate();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(title, DateTimeUtils.convertDateFormat(startDate, "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd, yyyy")));
        bundle.putString("message", getString(message, DateTimeUtils.convertDateFormat(startDate, "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd, yyyy")));
        CustomPopupWindowFragment earlyAccessDialog = new CustomPopupWindowFragment();
        earlyAccessDialog.setArguments(bundle);
        earlyAccessDialog.setCancelable(false);
        earlyAccessDialog.setDialogKey(31);
        earlyAccessDialog.show(getActivity());
        mDrawerLayout.closeDrawer(containerView);
    }

    /**
     * Returns the cached full menu, not the optimized copy.
     */
    public List<NavDrawer> getNavDrawerItemList() {
        return navDrawerItemList;
    }

    /**
     * The listener receives item selections and tutorial launches from the expandable menu, and
     * row selections from the subscription list.
     */
    public void setDrawerListener(FragmentDrawerListener listener) {
        drawerListener = listener;
    }

    /**
     * Replaces the cached menu without rebuilding the adapter. setUpCategoryListView reuses it
     * whenever it is non-empty.
     */
    public void setNavDrawerItemList(List<NavDrawer> navDrawerItems) {
        navDrawerItemList = navDrawerItems;
    }
}
