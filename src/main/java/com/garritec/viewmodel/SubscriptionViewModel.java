/*
 * Runs the subscription screen's requests through SubscriptionRepository with RxJava. Each call
 * subscribes on the IO scheduler and observes on the main thread, so the SingleLiveEvent setValue
 * calls happen there, and each is added to one CompositeDisposable that is cleared with the view
 * model. Most calls raise showProgressDialogEvent before starting and dismissProgressDialogEvent
 * on success; every error goes through onRequestError, which dismisses the dialog and sends the
 * converted exception. Results are either carried in the event itself or stored in a public field
 * just before a value-less event, so observers read that field when the event arrives.
 */
package com.garritec.viewmodel;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garritec.bean.NewsAndPromotions;
import com.garritec.bean.QbankResourcesKotlin;
import com.garritec.bean.SubjectReviewQuestionsAndExpKotlin;
import com.garritec.bean.Subscription;
import com.garritec.bean.SurveyFormQuestion;
import com.garritec.bean.TopicBeanKotlin;
import com.garritec.bean.UserInfo;
import com.garritec.bean.WhatsNewItem;
import com.garritec.config.QbankApplication;
import com.garritec.customcontrol.exceptions.ExceptionHandler;
import com.garritec.listeners.ResultListener;
import com.garritec.repositories.SubscriptionRepository;
import com.garritec.retrofit.ApiService;
import com.garritec.util.CommonUtils;
import com.garritec.util.CustomException;
import com.garritec.util.QbankEnums;
import com.garritec.util.QbankEnumsKotlin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * View model behind SubscriptionActivity: launches a subscription (activation, the subscription
 * itself, news, What's New, message centre and medical library ids) and fetches the drawer's
 * resources. Results reach the activity through the SingleLiveEvent fields.
 */
public class SubscriptionViewModel extends ViewModel {

    /**
     * Raised by most requests before they start; getNewsAndPromotions, getCenterInfo,
     * getArticlesLibraryInfo and getSurveyQuestions never raise it, and getWhatsNew raises it only
     * when asked to.
     */
    public SingleLiveEvent<Void> showProgressDialogEvent = new SingleLiveEvent<>();
    /**
     * Also raised on every error, even by requests that never showed the dialog, because
     * onRequestError is shared.
     */
    public SingleLiveEvent<Void> dismissProgressDialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Subscription> updateSubscriptionSingleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> getAuthenticateUserSuccessfulEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> newsAndPromotionSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> whatsNewSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Raised by both getCenterInfo and getArticlesLibraryInfo, so the event alone does not tell an
     * observer which of the two finished.
     */
    public SingleLiveEvent<Void> generateIdFromMangoDBEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Subscription> activateSubscriptionSuccessfulEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> getEpirationDateLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> resendEventLiveEvent = new SingleLiveEvent<>();
    /**
     * Holds the value ExceptionHandler builds from the failure; onRequestError sets it on the main
     * thread.
     */
    public SingleLiveEvent<CustomException> exceptionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List> step2CSCasesSuccessfullEvent = new SingleLiveEvent<>();
    /**
     * Carries the caller's isInitializeRecyclerForTopicList flag unchanged; the case itself is in
     * topicBean.
     */
    public SingleLiveEvent<Boolean> step2CSCaseSuccessfullEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List> getSubjectReviewCourseInfoSuccessfullEvent = new SingleLiveEvent<>();
    /**
     * Carries the caller's flag unchanged; the question itself is in subjectReviewQuestionsAndExp.
     */
    public SingleLiveEvent<Boolean> getSubjectReviewQuestionSuccessfullEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<SurveyFormQuestion>> getSurveyQuestionsSuccessfulEvent = new SingleLiveEvent<>();

    public boolean hasColorMode;
    public int syllabusTypeId;
    public int itemSelectedPosition;
    public String title;
    /**
     * Written by getExpirationDateRx in month/day/year form before getEpirationDateLiveEvent
     * fires.
     */
    public String expirationDate;
    public NewsAndPromotions newsAndPromotion;
    public List<WhatsNewItem> whatsNewItemsList;
    public TopicBeanKotlin topicBean;
    public SubjectReviewQuestionsAndExpKotlin subjectReviewQuestionsAndExp;

    private final SubscriptionRepository subscriptionRepository = new SubscriptionRepository();
    /**
     * Every request is added here; clearing it in onCleared disposes the requests still running,
     * so no callback fires on a cleared view model.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void initializeApiService(ApiService apiService) {
        subscriptionRepository.initializeApiService(apiService);
    }

    /**
     * Dismisses the progress dialog and hands the error to the activity.
     */
    private void onRequestError(Throwable throwable) {
        // The dialog is dismissed first, so the screen is no longer blocked when it handles the
        // error.
        dismissProgressDialogEvent.call();
        exceptionEvent.setValue(ExceptionHandler.handleException(throwable));
    }

    /**
     * Fetches the selected subscription. The activity stores it first, then the launch chain
     * continues with the news.
     */
    public void getSubscription(UserInfo userInfo, int subscriptionId) {
        // The dialog is raised before the request is built, so it appears even if the call fails
        // at once.
        showProgressDialogEvent.call();
        compositeDisposable.add(subscriptionRepository.getValidSubscription(userInfo, subscriptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscription -> {
                    dismissProgressDialogEvent.call();
                    // Both events are set on the main thread in this order, so observers of the
                    // subscription run before the authenticate event is set.
                    updateSubscriptionSingleEvent.setValue(subscription);
                    getAuthenticateUserSuccessfulEvent.call();
                }, this::onRequestError));
    }

    public void getNewsAndPromotions(int productId) {
        compositeDisposable.add(subscriptionRepository.getNewsAndPromotion(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newsAndPromotions -> {
                    // The result is stored before the event so that its observer can read
                    // newsAndPromotion; this call neither shows nor dismisses a dialog.
                    newsAndPromotion = newsAndPromotions;
                    newsAndPromotionSingleLiveEvent.call();
                }, this::onRequestError));
    }

    public void getWhatsNew(QbankEnums.TopLevelProduct topLevelProduct, Subscription subscription, Resources resources,
                            int qbankId, int deviceSubTypeId, boolean showProgressDialog) {
        // With showProgressDialog false no dialog is raised, but dismiss is still sent on both
        // success and error.
        if (showProgressDialog) {
            showProgressDialogEvent.call();
        }
        // topLevelProduct must not be null, because its id is read here while the request is
        // built; the last argument is always passed as null.
        compositeDisposable.add(subscriptionRepository.getWhatsNew(topLevelProduct.getTopLevelProductId(), qbankId, deviceSubTypeId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(whatsNewItems -> {
                    dismissProgressDialogEvent.call();
                    whatsNewItemsList = whatsNewItems;
                    whatsNewSingleLiveEvent.call();
                }, this::onRequestError));
    }

    /**
     * Reads the message centre id of the user and stores it with the subscription, then the
     * launch chain continues.
     */
    public void getCenterInfo(int userId, Subscription subscription) {
        // The save starts only after the info arrives, through flatMapCompletable, and a failure
        // in either step reaches onRequestError without raising the event. A missing or null
        // messageCenterId is saved as an empty string instead of failing.
        compositeDisposable.add(subscriptionRepository.getMessageCenterInfo(null, userId, subscription.getqBankId())
                .flatMapCompletable(jsonObject -> subscriptionRepository.saveSubscriptionAdditionalInfo(
                        getString(jsonObject, "messageCenterId"), QbankEnumsKotlin.FeatureIdType.MESSAGE_CENTER.getFeatureId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> generateIdFromMangoDBEvent.call(), this::onRequestError));
    }

    /**
     * Reads the medical library id and stores it with the subscription, then the launch chain
     * continues.
     */
    public void getArticlesLibraryInfo(Subscription subscription) {
        // Uses the same two-step chain as getCenterInfo, storing the articles library id under the
        // medical library feature id; an absent key is saved as an empty string.
        compositeDisposable.add(subscriptionRepository.getArticlesLibraryInfo()
                .flatMapCompletable(jsonObject -> subscriptionRepository.saveSubscriptionAdditionalInfo(
                        getString(jsonObject, "articlesLibraryId"), QbankEnumsKotlin.FeatureIdType.MEDICAL_LIBRARY.getFeatureId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> generateIdFromMangoDBEvent.call(), this::onRequestError));
    }

    /**
     * Returns the value only if the object is non-null, has the key and the value is not JSON
     * null; both {"messageCenterId": null} and a missing key give an empty string.
     */
    private String getString(JsonObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key) && !jsonObject.get(key).isJsonNull() ? jsonObject.get(key).getAsString() : "";
    }

    /**
     * Fetches the date an inactive subscription would expire on if activated now.
     */
    public void getExpirationDateRx(int subscriptionId) {
        showProgressDialogEvent.call();
        compositeDisposable.add(subscriptionRepository.getExpirationDate(subscriptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscription -> {
                    dismissProgressDialogEvent.call();
                    // Reformats the server's month/day/year time, with its 12-hour clock and AM/PM
                    // marker, to the date alone; this runs before the event so that observers can
                    // read expirationDate.
                    expirationDate = CommonUtils.formatDate(subscription.getExpirationDt(), "MM/dd/yyyy hh:mm:ss a", "MM/dd/yyyy");
                    getEpirationDateLiveEvent.call();
                }, this::onRequestError));
    }

    public void activateSubscriptionRx(int subscriptionId) {
        showProgressDialogEvent.call();
        compositeDisposable.add(subscriptionRepository.activateSubscription(subscriptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscription -> {
                    dismissProgressDialogEvent.call();
                    // The activated subscription travels in the event, not in a field.
                    activateSubscriptionSuccessfulEvent.setValue(subscription);
                }, this::onRequestError));
    }

    public void resendEmailVerificationRx() {
        showProgressDialogEvent.call();
        compositeDisposable.add(subscriptionRepository.sendVerificationEmail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    dismissProgressDialogEvent.call();
                    // The verification request completes with no data, so the event carries none.
                    resendEventLiveEvent.call();
                }, this::onRequestError));
    }

    public void getStep2CSCasesRx() {
        showProgressDialogEvent.call();
        compositeDisposable.add(subscriptionRepository.getStep2CSCases()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicBeans -> {
                    dismissProgressDialogEvent.call();
                    // The list is raw-typed, so observers cast its items themselves.
                    step2CSCasesSuccessfullEvent.setValue(topicBeans);
                }, this::onRequestError));
    }

    public void getStep2CSCaseRx(int topicId, boolean isInitializeRecyclerForTopicList) {
        showProgressDialogEvent.call();
        compositeDisposable.add(subscriptionRepository.getStep2CSCase(topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicBeanKotlin -> {
                    dismissProgressDialogEvent.call();
                    // topicBean is set before the event, which carries only the caller's flag.
                    topicBean = topicBeanKotlin;
                    step2CSCaseSuccessfullEvent.setValue(isInitializeRecyclerForTopicList);
                }, this::onRequestError));
    }

    public void getSubjectReviewCourseInfoRx(int qbankId) {
        showProgressDialogEvent.call();
        compositeDisposable.add(subscriptionRepository.getSubjectReviewCourseInfo(qbankId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicBeans -> {
                    dismissProgressDialogEvent.call();
                    getSubjectReviewCourseInfoSuccessfullEvent.setValue(topicBeans);
                }, this::onRequestError));
    }

    public void getSubjectReviewQuestionRx(int questionId, boolean isInitializeRecyclerForTopicList) {
        showProgressDialogEvent.call();
        compositeDisposable.add(subscriptionRepository.getSubjectReviewQuestion(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(questionsAndExp -> {
                    dismissProgressDialogEvent.call();
                    // The question is stored before the event, which carries only the caller's
                    // flag.
                    subjectReviewQuestionsAndExp = questionsAndExp;
                    getSubjectReviewQuestionSuccessfullEvent.setValue(isInitializeRecyclerForTopicList);
                }, this::onRequestError));
    }

    /**
     * Fetches the resource files of the subscription's qbank into the application, then calls
     * the listener.
     */
    public void getQBankResources(QbankApplication qbankApplication, ResultListener resultListener) {
        showProgressDialogEvent.call();
        // The qbank id comes from the application's current subscription, which must already be
        // set when this is called.
        compositeDisposable.add(subscriptionRepository.getQBankResources(qbankApplication.getSubscription().getqBankId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    // The dialog is dismissed before parsing, and the application fields are
                    // filled before the listener runs, so the listener can rely on them.
                    dismissProgressDialogEvent.call();
                    QbankResourcesKotlin qbankResources = new Gson().fromJson(jsonObject, QbankResourcesKotlin.class);
                    qbankApplication.resourceFileBasePath = qbankResources.getBasePath();
                    qbankApplication.resourceFilesList = qbankResources.getResourcesList();
                    resultListener.onSuccess(qbankResources);
                }, this::onRequestError));
    }

    public void getSurveyQuestions(int courseId) {
        // Shows no progress dialog; the questions go straight into the event.
        compositeDisposable.add(subscriptionRepository.getSurveyQuestions(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(surveyFormQuestions -> getSurveyQuestionsSuccessfulEvent.setValue(surveyFormQuestions),
                        this::onRequestError));
    }

    @Override
    protected void onCleared() {
        // clear disposes the requests still running but leaves the container usable, unlike
        // dispose.
        compositeDisposable.clear();
        super.onCleared();
    }
}
