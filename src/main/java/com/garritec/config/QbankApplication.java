/*
 * Holds process-wide app state for the signed-in session in memory on the single Application
 * instance: user, current subscription, test and exam criteria, division and topic lists, resource
 * lists and lazily built API clients. onCreate publishes that instance through a static field,
 * sets up the log-event handler, starts lecture downloads when the resource flag allows them, and
 * installs a global RxJava error handler. Screens read and write the state through getters,
 * setters and several public fields. resetQbankApplication clears session state and the stored
 * access token at sign-out, while resetWhenBackToSubscriptionList clears only state tied to one
 * subscription.
 */
package com.garritec.config;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.recaptcha.RecaptchaTasksClient;
import com.garritec.analytics.AnalyticsComponent;
import com.garritec.R;
import com.garritec.bean.CreateTestCriteria;
import com.garritec.bean.DivisionNamesList;
import com.garritec.bean.DivisionsList;
import com.garritec.bean.GenerateExam;
import com.garritec.bean.GeneratedTest;
import com.garritec.bean.NewsAndPromotions;
import com.garritec.bean.ResourceFileKotlin;
import com.garritec.bean.ReviewTestCriteriaKotlin;
import com.garritec.bean.SearchCriteria;
import com.garritec.bean.StudyResourceFile;
import com.garritec.bean.Subscription;
import com.garritec.bean.SurveyFormQuestion;
import com.garritec.bean.TopicBeanKotlin;
import com.garritec.bean.UserInfo;
import com.garritec.bean.UserTask;
import com.garritec.bean.WhatsNewItem;
import com.garritec.retrofit.APIClient;
import com.garritec.retrofit.ApiService;
import com.garritec.retrofit.RetrofitClient;
import com.garritec.retrofit.RetrofitService;
import com.garritec.service.download.DownloadObserverManager;
import com.garritec.service.download.LectureDownloadManager;
import com.garritec.util.CommonLogEventsHandler;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.net.SocketException;
import java.util.List;

public class QbankApplication extends Application {

   private UserInfo userInfo;

    private Subscription subscription;
    private GeneratedTest generatedTest;
    private GenerateExam generateExam;
   private CreateTestCriteria createTestCriteria;
   private DivisionsList divisionsList;
   private NewsAndPromotions newsAndPromotion;
   private List<Subscription> subscriptionList;
   /**
    * Public fields like this one are changed directly by callers, so the reset methods must null
    * them explicitly.
    */
   public UserTask lastViewedStudyTaskInfo = null;
   private boolean isNclexSimTestEnded;

   private SearchCriteria searchCriteria;
   private List<TopicBeanKotlin> topicBeanList;
   private DivisionNamesList divisionNamesList;
   private ReviewTestCriteriaKotlin reviewTestCriteria;

    public String frontText;
    public String backText;
    public String titleTag;

   private boolean isAppRatingFlagEnabled;
    private ApiService apiService;
   private int selectedSubtopicId;
   private String selectedNavDrawerItem;

    private DivisionsList freeTrialDivisionsList;

    public List<ResourceFileKotlin> resourceFilesList;
    public String resourceFileBasePath;
    public String studyResourceFileBasePath;
    public List<StudyResourceFile> studyResourceFilesList;
    private RetrofitService retrofitService;
   public List<WhatsNewItem> whatsNewItemList;
    private RecaptchaTasksClient recaptchaTasksClient;
    /**
     * This is reloaded from the integer resource in onCreate and in both reset methods, so each
     * session starts from the configured count.
     */
    public int videoFeedbackPopUpCount;

    public List<SurveyFormQuestion> surveyFormQuestions;

public void setWhatsNewItemList(List<WhatsNewItem> whatsNewItemList) {
      this.whatsNewItemList = whatsNewItemList;
   }

   /**
    * Set only in onCreate, so getInstance returns null if it is called before the Application has
    * been created.
    */
   private static QbankApplication instance;
   private final AnalyticsComponent analyticsComponent = new AnalyticsComponent();

   public static QbankApplication getInstance() {
      return instance;
   }

   public AnalyticsComponent getAnalyticsComponent() {
      return analyticsComponent;
   }

   @Override
   public void onCreate() {
      super.onCreate();
      instance = this;
       // Runs before the RxJava handler is installed. Any Rx errors raised during this setup use
       // RxJava's default handling.
       CommonLogEventsHandler.Companion.getInstance(this); // initializing the data static value
        // Download support turns on only when the boolean resource is true. resetQbankApplication
        // checks the same flag before it cancels downloads.
        if (getResources().getBoolean(R.bool.is_lecture_downloads_allowed)) {
            LectureDownloadManager.INSTANCE.initialize(this);
            DownloadObserverManager.isLectureDownloadsAllowed = true;
        }
       // RxJava sends errors here when it cannot deliver them to a subscriber, for example after
       // disposal. Without a handler, such errors would crash the process.
       RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
           @Override
           public void accept(Throwable e) throws Exception {
               // Unwraps one level to reach the real cause. If the cause is null, none of the
               // checks below match, and the handler ends at the warning log with a null
               // throwable.
               if( e instanceof UndeliverableException){
                   e = e.getCause();
               }
               // Network and I/O failures after disposal are dropped silently. SocketException is
               // already a subclass of IOException, so the first check alone catches it.
               if( e instanceof IOException || e instanceof SocketException ){
                   // ignore this
                   return;
               }
               if( e instanceof InterruptedException){
                   return;
               }
               // These exceptions are handed to the thread's uncaught-exception handler so they
               // still crash the app and are not hidden.
               if((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)){
                   Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                   return;
               }
               if(e instanceof IllegalStateException){
                   Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                   return;
               }
               // Any other type, for example a RuntimeException that is not one of the above, is
               // logged as a warning and swallowed.
               Log.w("Undeliverable exception", "Undeliverable exception received, not sure what to do", e );
           }
       });
       videoFeedbackPopUpCount = getApplicationContext().getResources().getInteger(R.integer.in_app_video_feedback_pop_up_count);
   }

   public boolean isNclexSimTestEnded() {
      return isNclexSimTestEnded;
   }

   public void setNclexSimTestEnded(boolean nclexSimTestEnded) {
      isNclexSimTestEnded = nclexSimTestEnded;
   }

   /**
    * Sign-out reset. Downloads are cancelled first because the subscription id is needed, and the
    * subscription field is nulled just below. The cached ApiService is dropped and rebuilt on next
    * use. retrofitService, the resource lists and whatsNewItemList are not cleared here.
    */
   public void resetQbankApplication() {
      if (subscription != null && getResources().getBoolean(R.bool.is_lecture_downloads_allowed)) {
         LectureDownloadManager.INSTANCE.cancelAllDownloads(subscription.getSubscriptionId());
      }

      this.userInfo = null;
      this.subscription = null;
      this.generatedTest = null;
      this.generateExam = null;
      this.createTestCriteria = null;
      this.divisionsList = null;
      this.newsAndPromotion = null;
      this.subscriptionList = null;
      this.isNclexSimTestEnded = false;
      this.frontText = null;
      this.backText = null;
      this.titleTag = null;
      this.searchCriteria = null;
      this.topicBeanList = null;
      this.selectedSubtopicId = 0;
      this.divisionNamesList = null;
      this.reviewTestCriteria = null;
      this.isAppRatingFlagEnabled = false;
      this.selectedNavDrawerItem = null;
      this.apiService = null;
      this.freeTrialDivisionsList = null;
      this.recaptchaTasksClient = null;
      this.surveyFormQuestions = null;
      this.lastViewedStudyTaskInfo = null;
      // Removes the persisted access token so a later launch does not reuse the signed-out
      // session's token.
      clearAuthToken();
       videoFeedbackPopUpCount = getApplicationContext().getResources().getInteger(
               R.integer.in_app_video_feedback_pop_up_count);
   }

   /**
    * Clears state tied to one subscription but keeps userInfo, subscriptionList, the API clients
    * and recaptchaTasksClient, so the user stays signed in. Unlike resetQbankApplication, it does
    * not cancel lecture downloads, and it does clear resourceFilesList, resourceFileBasePath and
    * whatsNewItemList.
    */
   public void resetWhenBackToSubscriptionList() {
      this.subscription = null;
      this.generatedTest = null;
      this.generateExam = null;
      this.createTestCriteria = null;
      this.divisionsList = null;
      this.newsAndPromotion = null;
      this.isNclexSimTestEnded = false;
      this.frontText = null;
      this.backText = null;
      this.titleTag = null;
      this.searchCriteria = null;
      this.divisionNamesList = null;
      this.reviewTestCriteria = null;
      this.topicBeanList = null;
      this.selectedSubtopicId = 0;
      this.isAppRatingFlagEnabled = false;
      this.selectedNavDrawerItem = null;
      this.freeTrialDivisionsList = null;
      this.resourceFilesList = null;
      this.resourceFileBasePath = null;
      this.whatsNewItemList = null;
       videoFeedbackPopUpCount = getApplicationContext().getResources().getInteger(
               R.integer.in_app_video_feedback_pop_up_count);
      this.surveyFormQuestions = null;
      this.lastViewedStudyTaskInfo = null;
   }

   public String getSelectedNavDrawerItem() {
      return selectedNavDrawerItem;
   }

   public void setSelectedNavDrawerItem(String selectedNavDrawerItem) {
      this.selectedNavDrawerItem = selectedNavDrawerItem;
   }

   public int getSelectedSubtopicId() {
      return selectedSubtopicId;
   }

   public void setSelectedSubtopicId(int selectedSubtopicId) {
      this.selectedSubtopicId = selectedSubtopicId;
   }

   public List<TopicBeanKotlin> getTopicBeanList() {
      return topicBeanList;
   }

   public void setTopicBeanList(List<TopicBeanKotlin> topicBeanList) {
      this.topicBeanList = topicBeanList;
   }

    public List<Subscription> getSubscriptionList() {
      return subscriptionList;
   }

   public void setSubscriptionList(List<Subscription> subscriptionList) {
      this.subscriptionList = subscriptionList;
   }

   public void setAuthToken(String accessToken) {
   // apply() writes to disk asynchronously. A read straight afterwards from the same
   // SharedPreferences instance already sees the new value.
   PreferenceManager.getDefaultSharedPreferences(this).edit().putString("AccessToken", accessToken).apply();
   }

   private void clearAuthToken() {
      final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
      // The contains check means an edit is committed only when a token is actually stored.
      if (sharedPreferences.contains("AccessToken")) {
         sharedPreferences.edit().remove("AccessToken").apply();
      }
   }

   public ApiService getApiService() {

       // Built on the first call after start-up or after resetQbankApplication, which nulls the
       // field, then reused.
       if (apiService == null) {
           apiService = APIClient.getInstance(this).getApiService();
       }
       return apiService;
   }

    public RetrofitService getRetrofitApiService() {

        // Cached for the whole process lifetime, because neither reset method clears this field.
        if (retrofitService == null) {
            retrofitService = RetrofitClient.INSTANCE.getInstance(this);
        }
        return retrofitService;
    }

   /**
    * Requires userInfo to be set already; if it is null, this throws a NullPointerException. It
    * copies the new tokens into the existing object instead of replacing it, so other fields stay
    * as they are, then saves the access token to preferences.
    */
   public void setUserInfoProperties(UserInfo userinfo) {
      this.userInfo.setAccessToken(userinfo.getAccessToken());
      this.userInfo.setRefreshToken(userinfo.getRefreshToken());
      this.userInfo.setTokenType(userinfo.getTokenType());
      setAuthToken(userinfo.getAccessToken());
   }

   /**
    * Getters & Setters
    */
public CreateTestCriteria getCreateTestCriteria() {
      return createTestCriteria;
   }

public DivisionNamesList getDivisionNamesList() {
      return divisionNamesList;
   }

public DivisionsList getDivisionsList() {
      return divisionsList;
   }

   public DivisionsList getFreeTrialDivisionsList() {
      return freeTrialDivisionsList;
   }

public GenerateExam getGenerateExam() {
      return generateExam;
   }

public GeneratedTest getGeneratedTest() {
      return generatedTest;
   }

public NewsAndPromotions getNewsAndPromotion() {
      return newsAndPromotion;
   }

    public RecaptchaTasksClient getRecaptchaTasksClient() {
        return recaptchaTasksClient;
    }

public ReviewTestCriteriaKotlin getReviewTestCriteria() {
      return reviewTestCriteria;
   }

public SearchCriteria getSearchCriteria() {
      return searchCriteria;
   }

public Subscription getSubscription() {
      return subscription;
   }

public List<SurveyFormQuestion> getSurveyFormQuestions() {
      return surveyFormQuestions;
   }

public UserInfo getUserInfo() {
      return userInfo;
   }

public boolean isAppRatingFlagEnabled() {
      return isAppRatingFlagEnabled;
   }

public void setAppRatingFlagEnabled(boolean isAppRatingFlagEnabled) {
      this.isAppRatingFlagEnabled = isAppRatingFlagEnabled;
   }

public void setCreateTestCriteria(CreateTestCriteria createTestCriteria) {
      this.createTestCriteria = createTestCriteria;
   }

public void setDivisionNamesList(DivisionNamesList divisionNamesList) {
      this.divisionNamesList = divisionNamesList;
   }

public void setDivisionsList(DivisionsList divisionsList) {
      this.divisionsList = divisionsList;
   }

   public void setFreeTrialDivisionsList(DivisionsList freeTrialDivisionsList) {
      this.freeTrialDivisionsList = freeTrialDivisionsList;
   }

public void setGenerateExam(GenerateExam generateExam) {
      this.generateExam = generateExam;
   }

public void setGeneratedTest(GeneratedTest generatedTest) {
      this.generatedTest = generatedTest;
   }

    public void setNewsAndPromotion(NewsAndPromotions newsAndPromotion) {
      this.newsAndPromotion = newsAndPromotion;
   }

    public void setRecaptchaTasksClient(RecaptchaTasksClient recaptchaTasksClient) {
        this.recaptchaTasksClient = recaptchaTasksClient;
    }

public void setReviewTestCriteria(ReviewTestCriteriaKotlin reviewTestCriteria) {
      this.reviewTestCriteria = reviewTestCriteria;
   }

public void setSearchCriteria(SearchCriteria searchCriteria) {
      this.searchCriteria = searchCriteria;
   }

public void setSubscription(Subscription subscription) {
      this.subscription = subscription;
   }

public void setSurveyFormQuestions(List<SurveyFormQuestion> surveyFormQuestions) {
      this.surveyFormQuestions = surveyFormQuestions;
   }

public void setUserInfo(UserInfo userInfo) {
      this.userInfo = userInfo;
   }
}
