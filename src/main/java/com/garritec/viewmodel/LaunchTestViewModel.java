/*
 * Backs a test-taking screen by running repository calls on the io or computation scheduler,
 * observing them on the Android main thread, and reporting each result through one of the
 * SingleLiveEvent fields. Most network calls post progress show and dismiss events around them and
 * send failures to the exception event. setApiService must run before any network call, because it
 * gives the ApiService to the repositories and stores the subscription id. Flashcards that come
 * with a question or a generated test are written to local deck, flashcard and per-question count
 * tables, and are read back later for counts. The class also holds screen state shared between
 * calls, such as set-question partitions, the section-review list, annotation buffers and pending
 * Prometric setting changes, and most subscriptions store their handle in one shared disposable
 * field.
 */
package com.garritec.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garritec.bean.Annotation;
import com.garritec.bean.AnswerStatisticsKotlin;
import com.garritec.bean.DeckDb;
import com.garritec.bean.DivisionNamesList;
import com.garritec.bean.Email;
import com.garritec.bean.FileDetailsToPlay;
import com.garritec.bean.FlashcardDb;
import com.garritec.bean.GenerateExam;
import com.garritec.bean.GeneratedTest;
import com.garritec.bean.GetTestFlashCards;
import com.garritec.bean.Lecture;
import com.garritec.bean.LectureFileDetails;
import com.garritec.bean.MediaKotlin;
import com.garritec.bean.Notebook;
import com.garritec.bean.Question;
import com.garritec.bean.QuestionFlashCardCount;
import com.garritec.bean.Reference;
import com.garritec.bean.TestQuestionsPartition;
import com.garritec.bean.UserInfo;
import com.garritec.customcontrol.exceptions.ExceptionHandler;
import com.garritec.repositories.DecksRepository;
import com.garritec.repositories.FlashCardsRepository;
import com.garritec.repositories.GetTestRepository;
import com.garritec.repositories.LaunchTestRepository;
import com.garritec.repositories.MediaRepository;
import com.garritec.repositories.QuestionFlashCardCountRepository;
import com.garritec.retrofit.ApiService;
import com.garritec.util.CommonUtils;
import com.garritec.util.CustomException;
import com.garritec.util.QbankEnums;
import com.garritec.util.QbankEnumsKotlin;
import com.garritec.util.retrofit.FlashcardUtil;
import com.garritec.util.retrofit.GetTestUtil;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The public fields are read and written directly by the screen, so several methods depend on them
 * being set first, such as searchQuestionIndex, tempTestMode and questionAnnotationList.
 */
public class LaunchTestViewModel extends BaseViewModel {

    /**
     * Receives the CustomException built by ExceptionHandler for network, parsing and local
     * database failures, so one observer can show every error dialog.
     */
    public SingleLiveEvent<CustomException> exception = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> saveBeforeEndingOrSuspendingTestSuccessEvent = new SingleLiveEvent<>();
    /**
     * Carries the question id the statistics were fetched for, and fires only after statsList has
     * been filled by onNext.
     */
    public SingleLiveEvent<Integer> getStatisticsListSuccessEvent = new SingleLiveEvent<>();
    /**
     * Echoes the isDrugAd flag passed to getMediaListRx, so the observer knows how to show the
     * freshly built mediaList.
     */
    public SingleLiveEvent<Boolean> getMediaListSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showProgressDialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismissProgressDialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> getFlashCardsListSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clearFlashcardsTablesEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> getFlashcardCountFromDBEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> questionFlashcardCountUpdateDBEvent = new SingleLiveEvent<>();
    /**
     * Emits the remaining seconds that the server returns after the test mode change in
     * updateTestMode.
     */
    public SingleLiveEvent<Integer> updateTestMode = new SingleLiveEvent<>();
    /**
     * Emits the timeRemaining value in seconds for the edit-test-mode timer.
     */
    public SingleLiveEvent<Integer> getRemainingTimeForEditTestMode = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> savedQuestionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<GeneratedTest> testDetailsFetchCompletedEvent= new SingleLiveEvent<>();
    public SingleLiveEvent<GeneratedTest> onGenerateNewQuestion= new SingleLiveEvent<>();
    public SingleLiveEvent<Lecture> onExplanationVideoLectureFetched = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> onSaveAnnotationEvent = new SingleLiveEvent<>();
    /**
     * Latest per-question flashcard count read from the local count table; it is valid only after
     * getFlashcardCountFromDBEvent fires.
     */
    public int flashcardCount = 0;
    /**
     * Accumulated over every insertDecksInDb call and never reset here, so decks inserted by later
     * calls add to the earlier total.
     */
    public int totalFlashcardCount = 0;
    /**
     * Set to true as soon as the first question flashcard response arrives, before the decks are
     * written to the database.
     */
    public boolean isInitialFlashCardCallDone = false;
    private FlashCardsRepository flashCardsRepository;
    private DecksRepository decksRepository;
    private QuestionFlashCardCountRepository questionFlashCardCountRepository;
    private LaunchTestRepository launchTestRepository;
    private MediaRepository mediaRepository;
    /**
     * Shared by most subscriptions, so it only ever refers to the most recently started one;
     * earlier subscriptions are not reachable through it.
     */
    private Disposable disposable;
    /**
     * Filled both by insertDecksInDb, which appends converted decks, and by getDecksFromDb, which
     * replaces the whole contents.
     */
    public List<Deck> deckList = new ArrayList<>();
    private Context context;
    private final GetTestRepository getTestRepository;
    public List<Annotation> questionAnnotationList;
    /**
     * Must be set before updateTestMode is called, since that method reads its test mode id
     * without a null check.
     */
    public QbankEnumsKotlin.TestMode tempTestMode;
    public int remainingSecondsForUpdateTestMode;
    /**
     * Cache for getQuestionPartitions; while it is non-empty the method returns it unchanged, so
     * it must be cleared to rebuild after the question list changes.
     */
    public List<TestQuestionsPartition> testQuestionsPartitions;
    /**
     * Keyed by parent question id; keeps each set header object, and with it the header's expanded
     * state, across calls to getItemsForSectionReview.
     */
    public HashMap<Integer, TestQuestionsPartition> sectionReviewSetQuestionMap;

    //To hold media list
    public ArrayList<MediaKotlin> mediaList;

    //To hold statistics list
    public ArrayList<AnswerStatisticsKotlin> statsList;

    //To hold search question tag
    public String searchQuestionTag;

    //To hold search question index
    public int searchQuestionIndex;

    // It decides whether launched Test is a adaptive test
    public boolean isCPAMockExams, isAdaptiveTest, isGroupTask, areRemainingAssessmentsAndVideosCompleted;
    public int subscriptionTaskUniqueId;
    /**
     * Set only through setApiService and passed to the save-test and save-question requests.
     */
    private int subscriptionId;

    public HashMap<String, Boolean> prometricSectionReviewFilter = new HashMap<>();
    // To hold whether user updates both prometric settings(options) and navigator
    public HashMap<String, Boolean> prometricDirtySettingsMap = new HashMap<String, Boolean>();
    /**
     * Highlighter color saved before a Prometric settings change; null means there is nothing to
     * restore in clearPrometricSettingsValues.
     */
    public String prometricPrevHighlighterColor = null;
    // Kept apart from the highlighter color to differentiate between prometric color change and dirty font change
    public Integer prometricDirtyFontSize = null;

    public Flashcard savedFlashcard;
    public Notebook savedNotebook;
    public String conflictedHighlights;
    // To hold whether group task icon clicked
    public boolean isQuestionsOverviewModeSAT = false;
    // To hold whether group task drawer is opened
    public boolean isQuestionNavigatorPopupOpenedSAT = false;
    //To hold whether strike through option is toggled
    public boolean isStrikeThroughToggleOnSAT = false;

    public String oldSelectedNotebookId, notebookHtmlToAdd;
    public boolean isFinalBlock, isTestContainMultipleDivisions, isNbomeReviewOpen;
    /**
     * Maps a question index to its 1-based position inside its passage, as built by
     * ngnPassageItem.
     */
    public Map<Integer, Integer> questIndexPassageItemMap;
    /**
     * Null means not yet known; hasSetQuestions computes the value lazily, and
     * getQuestionPartitions overwrites it while building partitions.
     */
    public Boolean hasSetQuestions;
    public boolean isNoteListViewCollapsed;

    public DivisionNamesList flashcardDivisionNames;
    //To hold whether question details (QuestionContainerFragment) are opened from analysis screen or not
    public boolean isNavigatedFromTestAnalysis;
    /**
     * Only checkForAllQuestions starts as true; the other three flags in this declaration start as
     * false.
     */
    public boolean checkForIncompleteQuestion, checkForMarkedQuestion, checkForQuestionNumber, checkForAllQuestions = true;
    /**
     * -1 means no question number has been chosen to jump to.
     */
    public int goToQuestionNumber = -1;
    public int selectedDeckPosition;
    public String selectedExplanationTabId = "";

    public String highlightList;
    public String splitHighlights;
    public int suggestedHighlightsPreference;
    /**
     * -1 means no Prometric question has been selected yet.
     */
    private int previousSelectedPrometricQuestionIndex = -1;
    public Annotation selectedQuestionAnnotation;

    /**
     * The flashcard, deck and count repositories receive the Application, while the test, media
     * and launch repositories are created empty and get their ApiService later in setApiService.
     */
    public LaunchTestViewModel(Application application) {
        super(application);
        context = application.getApplicationContext();
        flashCardsRepository = new FlashCardsRepository(application);
        decksRepository = new DecksRepository(application);
        questionFlashCardCountRepository = new QuestionFlashCardCountRepository(application);
        launchTestRepository = new LaunchTestRepository();
        mediaRepository = new MediaRepository();
        getTestRepository = new GetTestRepository();
    }

    /**
     * Must be called before any network method, since the four network repositories have no
     * ApiService until then; the subscription id is kept for the save requests.
     */
    public void setApiService(ApiService apiService, int subscriptionId) {
        this.subscriptionId = subscriptionId;
        flashCardsRepository.initializeApiService(apiService);
        launchTestRepository.initializeApiService(apiService);
        mediaRepository.initializeApiService(apiService);
        getTestRepository.initializeApiService(apiService);
    }

    /**
     * Sends the email and ignores the result: there is no progress dialog, no success event, and
     * an error is only printed.
     */
    public void sendEmailRx(Email email, UserInfo userInfo) {
        launchTestRepository.sendEmail(email, userInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Saves the whole test either when it is ended or when it is suspended; the isEndingTest flag
     * picks the error title and is passed back through the success event so the screen knows which
     * of the two finished.
     */
    public void saveBeforeEndingOrSuspendingTestRx(final GeneratedTest generatedTest,
                                                   final GenerateExam generateExam,
                                                   QbankEnums.TopLevelProduct topLevelProduct,
                                                   final boolean isEndingTest,
                                                   boolean isNGN, int qbankId) {
        // Posting is wrapped so that a failure to post the progress event cannot stop the save
        // from being sent.
        try {
            showProgressDialogEvent.postValue(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        launchTestRepository.saveTest(generatedTest, generateExam, topLevelProduct, subscriptionId, isNGN, qbankId, isAdaptiveTest, subscriptionTaskUniqueId, isEndingTest, areRemainingAssessmentsAndVideosCompleted, isGroupTask, isCPAMockExams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    // onSubscribe is called when subscribe is invoked, before the io work starts,
                    // so an offline device is reported at once and disposing cancels the request
                    // with no later callback.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        if (!CommonUtils.isNetworkAvailable(context)) {
                            exception.setValue(ExceptionHandler.handleException(new CustomException("Software is unable to establish the connection. Either the connection is lost or is too slow to respond. Please verify you have an internet connection and try again or please try another network.", "Unable to reach webserver")));
                            dismissProgressDialogEvent.postValue(null);
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is dismissed first, so it closes even when validateResponse
                        // handles the error without throwing.
                        dismissProgressDialogEvent.postValue(null);
                        try {
                            // Only an exception thrown by validateResponse reaches the exception
                            // event; if it returns normally, nothing is reported.
                            validateResponse(e);
                        } catch (Exception exception1) {
                            CustomException customException = ExceptionHandler.handleException(exception1);
                            // A suspend failure gets its own title, while a failure on ending the
                            // test keeps the title that ExceptionHandler produced.
                            if (!(isEndingTest))
                                customException.setTitle("Error in suspending test");

                            exception.setValue(customException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialogEvent.postValue(null);
                        saveBeforeEndingOrSuspendingTestSuccessEvent.setValue(isEndingTest);
                    }
                });
    }

    /**
     * Fetches only the questions that still need loading, then merges them into the original list
     * in search-result order and emits the merged test through testDetailsFetchCompletedEvent.
     */
    public void getTestByQuestionIndexes(List<Question> originalQuestions,
                                         HashMap<Integer, Integer> mapSearchResultSequence,
                                         final int qbankId,
                                         QbankEnums.TopLevelProduct topLevelProduct,
                                         boolean isTablet){
        try {
            showProgressDialogEvent.postValue(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the searchQuestionIndex field, so the caller must set it before calling this
        // method.
        final List<Integer>questionsToBeFetched = GetTestUtil.getQuestionsToBeFetched(originalQuestions, searchQuestionIndex);
        getTestRepository.getTestByQuestionIndexes(questionsToBeFetched, qbankId,0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GeneratedTest>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        if (!CommonUtils.isNetworkAvailable(context)) {
                            exception.setValue(ExceptionHandler.handleException(new CustomException("Software is unable to establish the connection. Either the connection is lost or is too slow to respond. Please verify you have an internet connection and try again or please try another network.", "Unable to reach webserver")));
                            dismissProgressDialogEvent.postValue(null);
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onNext(GeneratedTest generatedTest) {
                        try {
                           // Merging can fail on mismatched data; the catch routes such a failure
                           // through this observer's own onError, so it is reported like a network
                           // error.
                           GeneratedTest updatedTest = GetTestUtil.mergeFetchedQuestions(generatedTest,
                                   originalQuestions,mapSearchResultSequence, questionsToBeFetched, qbankId, topLevelProduct,isTablet);
                            testDetailsFetchCompletedEvent.setValue(updatedTest);
                        }catch (Exception e) {
                            onError(e);
                            // Disposing after a failed merge stops any further emissions and the
                            // onComplete, so the screen sees only the error.
                            if (disposable != null) {
                                disposable.dispose();
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialogEvent.postValue(null);
                        try {
                            validateResponse(e);
                        } catch (Exception exe) {
                            CustomException customException = ExceptionHandler.handleException(exe);
                            exception.setValue(customException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialogEvent.postValue(null);
                    }
                });

    }

    /**
     * Loads answer statistics for one question; the list is stored in statsList in onNext and the
     * success event is raised only in onComplete.
     */
    public void getAnswerStatisticsRx(final int questionId) {
        try {
            showProgressDialogEvent.postValue(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        launchTestRepository.getStatistics(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AnswerStatisticsKotlin>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        if (!CommonUtils.isNetworkAvailable(context)) {
                            exception.setValue(ExceptionHandler.handleException(new CustomException("Software is unable to establish the connection. Either the connection is lost or is too slow to respond. Please verify you have an internet connection and try again or please try another network.", "Unable to reach webserver")));
                            dismissProgressDialogEvent.postValue(null);
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onNext(List<AnswerStatisticsKotlin> statsArrayList) {
                        statsList = (ArrayList) statsArrayList;
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialogEvent.postValue(null);
                        try {
                            validateResponse(e);
                        } catch (Exception exception1) {
                            CustomException customException = ExceptionHandler.handleException(exception1);
                            customException.setTitle("Error in getting statistics");
                            exception.setValue(customException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialogEvent.postValue(null);
                        getStatisticsListSuccessEvent.setValue(questionId);
                    }
                });
    }

    /**
     * Fetches the test media exhibits for the given id string and rebuilds mediaList with each
     * item's media type resolved from its type id.
     */
    public void getMediaListRx (final String mediaExhibitIds, final boolean isDrugAd) {
        try {
            showProgressDialogEvent.postValue(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaRepository.getExhibits(mediaExhibitIds, QbankEnums.MediaExhibitsResourceTypeId.TEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MediaKotlin>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        if (!CommonUtils.isNetworkAvailable(context)) {
                            exception.setValue(ExceptionHandler.handleException(new CustomException("Software is unable to establish the connection. Either the connection is lost or is too slow to respond. Please verify you have an internet connection and try again or please try another network.", "Unable to reach webserver")));
                            dismissProgressDialogEvent.postValue(null);
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onNext(List<MediaKotlin> mediaList1) {
                        // A fresh list is made for every response, so a new fetch replaces, rather
                        // than extends, the earlier media.
                        mediaList = new ArrayList<>();
                        for (MediaKotlin media : mediaList1 ) {
                            // The type is looked up from the numeric type id and stored on the
                            // item, so viewers can switch on the MediaType enum.
                            QbankEnums.MediaType mediaType =  QbankEnums.MediaType.getMediaTypeById(media.getTypeId());
                            media.setMediaType(mediaType);
                            mediaList.add(media);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialogEvent.postValue(null);
                        try {
                            validateResponse(e);
                        } catch (Exception exception1) {
                            CustomException customException = ExceptionHandler.handleException(exception1);
                            exception.setValue(customException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialogEvent.postValue(null);
                        getMediaListSuccessEvent.setValue(isDrugAd);
                    }
                });
    }

    /**
     * Saves one answered question; when isGenerateNextQuestion is set, the server response is
     * parsed as the next adaptive question, its flashcards are stored, and the result is emitted
     * through onGenerateNewQuestion.
     */
    public void saveQuestionRx(final int testRecordId,
                               final int testModeId,
                               final Question question,
                               final GenerateExam generateExam,
                               final GeneratedTest generatedTest,
                               final QbankEnums.TopLevelProduct topLevelProduct,
                               boolean isNGN,
                               boolean isFromEditTestMode,
                               int qbankId,
                               boolean isTablet,
                               boolean isGenerateNextQuestion){
        // The progress dialog is shown only while waiting for a new adaptive question; a plain
        // save runs without blocking the screen.
        if (isGenerateNextQuestion) {
            try {
                showProgressDialogEvent.postValue(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        launchTestRepository.saveQuestion(subscriptionId, testRecordId, testModeId, question, generateExam, generatedTest, topLevelProduct, isNGN, qbankId, isGenerateNextQuestion, isCPAMockExams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        // A dismiss event is posted only when isGenerateNextQuestion is set, since
                        // no dialog is shown here otherwise.
                        if (!CommonUtils.isNetworkAvailable(context)) {
                            exception.setValue(ExceptionHandler.handleException(new CustomException("Software is unable to establish the connection. Either the connection is lost or is too slow to respond. Please verify you have an internet connection and try again or please try another network.", "Unable to reach webserver")));
                            if (isGenerateNextQuestion)
                                dismissProgressDialogEvent.postValue(null);
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onNext(String jsonResponse) {
                        try {
                            if (isGenerateNextQuestion) {
                                // The response body is plain JSON here and is turned into a
                                // GeneratedTest before it is checked for the end of the adaptive
                                // test.
                                GeneratedTest generatedAdaptiveTest = new Gson().fromJson(jsonResponse, GeneratedTest.class);
                                // When the server marks the adaptive test as ended there is no new
                                // question to prepare, so the flashcard step is skipped but the
                                // test is still emitted so the screen can finish.
                                if (!generatedAdaptiveTest.isEndCATTest()) {
                                    generatedAdaptiveTest = GetTestUtil.getTest(generatedAdaptiveTest, topLevelProduct, QbankEnums.QBANK_ID.getQbankById(qbankId), isTablet,false, false);
                                    // The response carries flashcards but no decks, so an empty
                                    // deck list is given and a null flashcard list becomes an
                                    // empty one, keeping insertDecksInDb from failing on null
                                    // lists.
                                    GetTestFlashCards genTest = new GetTestFlashCards();
                                    genTest.setDeckList(new ArrayList<>());
                                    genTest.setFlashCardsList(CommonUtils.isNull(generatedAdaptiveTest.getFlashCardList()) ? new ArrayList<>() : generatedAdaptiveTest.getFlashCardList());
                                    // Count rows are written for every question index of the new
                                    // test, so each question gets a row even when it has no
                                    // flashcards.
                                    insertDecks(genTest, getQuestionsIndex(generatedAdaptiveTest));
                                }

                                onGenerateNewQuestion.setValue(generatedAdaptiveTest);
                            }
                        } catch (Exception e) {
                            // A parse or processing failure is reported through onError, which
                            // also dismisses the dialog when one was shown.
                            onError(e);
                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isGenerateNextQuestion)
                            dismissProgressDialogEvent.postValue(null);
                        try {
                            validateResponse(e);
                        } catch (Exception exception1) {
                            CustomException customException = ExceptionHandler.handleException(exception1);
                            exception.setValue(customException);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // savedQuestionEvent fires only for saves made from edit test mode, so
                        // normal answering raises no event on success.
                        if (isFromEditTestMode)
                            savedQuestionEvent.call();
                        if (isGenerateNextQuestion)
                            dismissProgressDialogEvent.postValue(null);
                    }
                });


    }

    /**
     * Records the review date for one question; the call runs in the background and errors are
     * only printed.
     */
    public void saveReviewDateRx(final int questionId) {
        launchTestRepository.saveReviewDate(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the question's review times; the call runs in the background, and failures are only
     * printed.
     */
    public void saveReviewTimeRx(Question question) {
        launchTestRepository.saveReviewTimes(question)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the flashcards and decks linked to one question and writes them to the local tables;
     * the question id is passed as a one-entry index string for the count table.
     */
    public void getTestFlashCards(final String questionId){
        flashCardsRepository.getContentFlashCards(questionId, QbankEnums.CourseContentType.QUESTION.getcourseContentTypeId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetTestFlashCards>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        // Unlike the other network calls, no progress dialog is involved here, so
                        // only the error is posted before the request is cancelled.
                        if (!CommonUtils.isNetworkAvailable(context)) {
                            exception.setValue(ExceptionHandler.handleException(new CustomException("Software is unable to establish the connection. Either the connection is lost or is too slow to respond. Please verify you have an internet connection and try again or please try another network.", "Unable to reach webserver")));
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onNext(GetTestFlashCards genTest) {
                        isInitialFlashCardCallDone = true;
                        insertDecks(genTest, questionId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            validateResponse(e);
                        } catch (Exception exception1) {
                            CustomException customException = ExceptionHandler.handleException(exception1);
                            exception.setValue(customException);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the lectures of a division and subdivision, then picks the one whose lecture id equals
     * referencePrimaryId and emits it; if none matches, or the request fails, nothing is emitted.
     */
    public void fetchExplanationVideoReferenceLecture(int referencePrimaryId, int divisionId, int subDivisionId, int qbankId) {
        mediaRepository.getLectureListBySubDivisionForExplanationVideos(divisionId, subDivisionId, qbankId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Lecture>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        if (!CommonUtils.isNetworkAvailable(context)) {
                            exception.setValue(ExceptionHandler.handleException(new CustomException("Software is unable to establish the connection. Either the connection is lost or is too slow to respond. Please verify you have an internet connection and try again or please try another network.", "Unable to reach webserver")));
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onNext(List<Lecture> lectures) {
                        // findFirst means that if several lectures share the id, only the first
                        // one in the server's order is used.
                        lectures.stream()
                                .filter(l -> l.getLectureId() == referencePrimaryId)
                                .findFirst()
                                .ifPresent(foundLecture -> onExplanationVideoLectureFetched.postValue(foundLecture));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs insertDecksInDb on the io scheduler, because database writes must not run on the main
     * thread; any failure, including a bad index string, shows the generic flashcard error.
     */
    private void insertDecks(final GetTestFlashCards genTest, final String questionsIndex){
        Observable.create(new ObservableOnSubscribe<Void>() {
            @Override
            public void subscribe(ObservableEmitter<Void> e) throws Exception {
                try {
                    insertDecksInDb(genTest,questionsIndex);
                    e.onComplete();
                } catch (Exception exp) {
                    e.onError(exp);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onError(Throwable e) {
                        exception.setValue(ExceptionHandler.handleException(new CustomException("Unable to load Flashcards.", "Flashcards")));
                    }

                    @Override
                    public void onComplete() {
                        // Fires only after the decks, flashcards and count rows have all been
                        // written, so observers can read the tables right away.
                        getFlashCardsListSuccessEvent.call();
                    }

                    @Override
                    public void onNext(Void param) {
                    }
                });
    }

    /**
     * Writes in three passes: decks first, adding their flashcard totals and converted copies to
     * the in-memory state, then each flashcard with its media turned into a string, then one count
     * row per question index.
     */
    private void insertDecksInDb(GetTestFlashCards genTest, String questionsIndex){
        // Empty lists skip their pass, but the count pass still runs, so questions with no
        // flashcards get a row with zero.
        if (genTest.getDeckList().size()>0){
            for (DeckDb deck : genTest.getDeckList()) {
                totalFlashcardCount+=deck.getNoOfFlashCards();
                deckList.add(FlashcardUtil.convertDeckDbToDeckObject(deck));
                decksRepository.insertDeck(deck);
            }
        }

        if (genTest.getFlashCardsList().size()>0){
            for (FlashcardDb flashCard : genTest.getFlashCardsList()) {
                FlashcardUtil.convertFlashcardMediaObjectToString(flashCard);
                flashCardsRepository.insertFlashcards(flashCard);
            }
        }

        // Indexes are matched as strings with no trimming. For example, "12,15" with flashcards
        // for questions 12, 12 and 15 writes counts 2 and 1; an empty string gives one empty
        // entry, so parseInt throws and the error event fires.
        for (String questionId : questionsIndex.split(",")){
            int flashCardCount=0;
            for (FlashcardDb flashCard : genTest.getFlashCardsList()) {
                if (String.valueOf(flashCard.getQuestionIndex()).equals(questionId)){
                    flashCardCount++;
                }
            }
            // The count is given twice, as both initial values, and the remaining counters start
            // at zero and false.
            QuestionFlashCardCount questionFlashCounter = new QuestionFlashCardCount(Integer.parseInt(questionId),flashCardCount,flashCardCount,0,0,0,0,false);
            questionFlashCardCountRepository.insertFlashcardCount(questionFlashCounter);
        }
    }

    /**
     * Reads the stored count for one question on the computation scheduler, keeps it in
     * flashcardCount and then signals the screen; errors are only printed.
     */
    public void getFlashcardCountByQuestionIndex(int questionIndex){
        disposable = questionFlashCardCountRepository.getInAppFlashCardCountByQuestionIndex(questionIndex)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer noOfFlashCards) throws Exception {
                        flashcardCount = noOfFlashCards;
                        getFlashcardCountFromDBEvent.call();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Empties the flashcard, deck and count tables in that order on the io scheduler; a failure
     * part way leaves the later tables as they were and shows the generic flashcard error.
     */
    public void clearFlashCardTables(){
        Observable.create(new ObservableOnSubscribe<Void>() {
            @Override
            public void subscribe(ObservableEmitter<Void> e) {
                try {
                    flashCardsRepository.deleteAllFlashCards();
                    decksRepository.deleteAllDecks();
                    questionFlashCardCountRepository.deleteAllQuestionFlashCardCounts();
                    e.onComplete();
                } catch (Exception exp) {
                    e.onError(exp);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onError(Throwable e) {
                        exception.setValue(ExceptionHandler.handleException(new CustomException("Unable to load Flashcards.", "Flashcards")));
                    }

                    @Override
                    public void onComplete() {
                        clearFlashcardsTablesEvent.call();
                    }

                    @Override
                    public void onNext(Void param) {
                    }
                });
    }

    /**
     * Joins the question indexes with commas and drops the trailing comma; indexes 3 and 7 give
     * "3,7,", which becomes "3,7". An empty question list makes substring(0, -1) throw.
     */
    public String getQuestionsIndex(GeneratedTest generatedTest){
        StringBuilder sbQuestionIndexes = new StringBuilder();
        List<Question> questions = generatedTest.getQuestionList();
        for(int i=0;i<questions.size();i++){
            sbQuestionIndexes.append(questions.get(i).getQuestionIndex()).append(",");
        }
        String questionsIndex = sbQuestionIndexes.toString().substring (0, sbQuestionIndexes.length() - 1);
        return questionsIndex;
    }

    /**
     * Same joining as the single-test overload, but over the questions of every test in the exam
     * in order; an exam with no questions makes the substring call throw.
     */
    public String getQuestionsIndex(GenerateExam generateExam){
        StringBuilder sbQuestionIndexes = new StringBuilder();
        for (GeneratedTest generatedTest : generateExam.getTests()){
            List<Question> questions = generatedTest.getQuestionList();
            for(int i=0;i<questions.size();i++){
                sbQuestionIndexes.append(questions.get(i).getQuestionIndex()).append(",");
            }
        }
        String questionsIndex = sbQuestionIndexes.toString().substring (0, sbQuestionIndexes.length() - 1);
        return questionsIndex;
    }

    /**
     * Counts the stored flashcards whose content id is this question and writes that size into the
     * question's count row.
     */
    public void getFlashCardsFromDbAndUpdateCount(final int questionIndex){
        disposable = flashCardsRepository.getFlashcardsByContentId(questionIndex)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FlashcardDb>>() {
                    @Override
                    public void accept(List<FlashcardDb> flashCards) throws Exception {
                        updateQuestionFlashcardCount(questionIndex, flashCards.size());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Updates the stored count on the io scheduler and fires questionFlashcardCountUpdateDBEvent
     * when it is done; failures are printed but raise no event.
     */
    private void updateQuestionFlashcardCount(final int questionIndex,final int updatedNoOfFlashCards){
        Observable.create(new ObservableOnSubscribe<Void>() {
            @Override
            public void subscribe(ObservableEmitter<Void> e) throws Exception {
                try {
                    questionFlashCardCountRepository.updateQuestionFlashcardCount(questionIndex,updatedNoOfFlashCards);
                    e.onComplete();
                } catch (Exception exp) {
                    e.onError(exp);
                    exp.printStackTrace();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Void param) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        questionFlashcardCountUpdateDBEvent.call();
                    }
                });
    }

    /**
     * Replaces the contents of deckList with the stored decks, keeping the same list object;
     * errors are only printed.
     */
    public void getDecksFromDb(){
        disposable = decksRepository.getDecks()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DeckDb>>() {
                    @Override
                    public void accept(List<DeckDb> deckList1) throws Exception {
                        deckList.clear();
                        deckList.addAll(FlashcardUtil.convertDeckObject(deckList1));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }
    /**
     * Undoes an unsaved highlighter color change unless doDirtyClicked is set, then always drops
     * the pending Prometric changes. For example, with a saved previous color of red and yellow in
     * preferences, red is written back.
     */
    public void clearPrometricSettingsValues(SharedPreferences sharedPreferences, boolean doDirtyClicked) {
        if (!doDirtyClicked && prometricPrevHighlighterColor != null) {
            // A missing preference reads as yellow, so a saved yellow with no stored value needs
            // no write.
            String currentColor = sharedPreferences.getString("defaultHighlightColor", QbankEnums.HighlightColors.YELLOW.getColorModeDesc());
            // restored only if both values differ
            if (!prometricPrevHighlighterColor.equals(currentColor)) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("defaultHighlightColor", prometricPrevHighlighterColor);
                editor.apply();
            }
        }
        // These resets run in both branches, so any later settings session starts with no pending
        // changes.
        prometricDirtySettingsMap.clear();
        prometricPrevHighlighterColor = null;
        prometricDirtyFontSize = null;
    }

    /**
     * Numbers the items within each passage, counting only set questions, and starts again at 1
     * when the parent question id differs from that of the list entry just before it. For example,
     * set questions with parents 5, 5 and 9 get 1, 2 and 1.
     */
    public void ngnPassageItem(List<Question> testQuestionList) {
        int itemIndex = 0;
        // The map is rebuilt on every call, so entries from an earlier question list do not
        // remain.
        questIndexPassageItemMap = new HashMap<>();
        for (int index = 0; index < testQuestionList.size(); index++) {
            if (testQuestionList.get(index).getQuestionSetCount() > 0) {
                // The first question has nothing before it, so the counter simply starts from 0
                // and gives it 1.
                if (index > 0) {
                    if (testQuestionList.get(index).getParentQuestionId() != testQuestionList.get(index - 1).getParentQuestionId()) {
                        itemIndex = 0;
                    }
                }
                questIndexPassageItemMap.put(testQuestionList.get(index).getQuestionIndex(), ++itemIndex);
            }
        }
    }

    /**
     * True only for the grid, document review simulation and research formats, the ones scored by
     * parts here.
     */
    public boolean isPartialScoringQuestion(int questionFormatTypeId) {
        return questionFormatTypeId == QbankEnums.QuestionFormatType.TBS_GRID.getQuestionFormatTypeId() ||
                questionFormatTypeId == QbankEnums.QuestionFormatType.TBS_DOCUMENT_REVIEW_SIMULATION.getQuestionFormatTypeId() ||
                questionFormatTypeId == QbankEnums.QuestionFormatType.TBS_RESEARCH.getQuestionFormatTypeId();
    }

    /**
     * Groups the questions into partitions: each set gets one partition, and each non-set question
     * gets a partition of its own. Each question is given the index of its partition, which
     * getItemsForSectionReview depends on later.
     */
    public List<TestQuestionsPartition> getQuestionPartitions(List<Question> testQuestionList) {

        // A non-empty earlier result is returned as is, without looking at the new list or
        // updating hasSetQuestions.
        if (!(CommonUtils.isNullOrEmpty(testQuestionsPartitions)))
            return testQuestionsPartitions;

        hasSetQuestions = false;
        testQuestionsPartitions = new ArrayList<>();
        TestQuestionsPartition testQuestionsPartition = null;
        // counter is increased for each new partition and starts at -1, so after an add it equals
        // that partition's position in testQuestionsPartitions.
        int counter = -1;
        String setNumber = "-1";

        for (int index = 0; index < testQuestionList.size(); index++) {
            Question question = testQuestionList.get(index);
            if (question.getQuestionSetCount() != 0) {
                hasSetQuestions = true;

                //New Set of Questions
                if (setNumber.equals("-1") || !setNumber.equals(question.getSetNumber())) {
                    testQuestionsPartition = new TestQuestionsPartition();
                    counter++;
                    setNumber = question.getSetNumber();
                    // The set number is parsed as an integer, so a non-numeric set number throws
                    // here.
                    testQuestionsPartition.setSequence(Integer.parseInt(setNumber));
                    testQuestionsPartitions.add(testQuestionsPartition);
                    // Attempted starts true and flagged starts false, so the AND and OR below give
                    // "every question completed" and "any question marked".
                    testQuestionsPartition.setAllQuestionsAttempted(true);
                    testQuestionsPartition.setQuestionsFlagged(false);
                }

                testQuestionsPartition.setSetQuestion(true);

                if (testQuestionsPartition.getQuestionList() == null) {
                    testQuestionsPartition.setQuestionList(new ArrayList<>(Collections.singletonList(question)));
                } else {
                    testQuestionsPartition.getQuestionList().add(question);
                }

                //Check whether questions in set are attempted or not
                testQuestionsPartition.setAllQuestionsAttempted(testQuestionsPartition.isAllQuestionsAttempted() && CommonUtils.isQuestionCompleted(question));

                //Check whether questions in set are marked
                testQuestionsPartition.setQuestionsFlagged(testQuestionsPartition.areQuestionsFlagged() || question.getMark() == 1);

            } else {
                testQuestionsPartition = new TestQuestionsPartition();
                counter++;

                // The custom sequence id may hold a decimal value
                int sequence = !CommonUtils.isNullOrEmpty(question.getCustomSequenceId()) ? (int) Double.parseDouble(question.getCustomSequenceId()) : question.getQuestionSequence();
                testQuestionsPartition.setSequence(sequence);

                testQuestionsPartition.setSetQuestion(false);
                testQuestionsPartition.setQuestionList(new ArrayList<>(Collections.singletonList(question)));
                testQuestionsPartition.setQuestionsFlagged();
                testQuestionsPartition.setAllQuestionsAttempted();

                testQuestionsPartitions.add(testQuestionsPartition);
            }

            // Set partitions go through these two setters once for each of their questions, with
            // the same values.
            testQuestionsPartition.setExpanded(true);
            testQuestionsPartition.setParentQuestionId(question.getParentQuestionId());

            //Set Parent Partition Index for the question
            question.setParentPartitionIndex(counter);
        }

        return testQuestionsPartitions;
    }

    /**
     * Builds the flat section-review list of questions mixed with one header partition per set;
     * the questions of a set appear under their header only while that header is expanded.
     * getQuestionPartitions must have run first, since each header copies its flags from the
     * partition at the question's parent partition index.
     */
    public List<Object> getItemsForSectionReview(List<Question> filteredQuestionList) {
        List<Object> items = new ArrayList<>();
        TestQuestionsPartition testQuestionsPartition = null;
        int parentQuestionId = -1;

        for (Question question : filteredQuestionList) {
            //Non-Set Questions, add in any case, this block just to avoid nesting of the code
            if (question.getQuestionSet() == 0) {
                items.add(question);
                continue;
            }

            // Obj Creation
            if (sectionReviewSetQuestionMap == null)
                sectionReviewSetQuestionMap = new HashMap<>();

            //New Section
            if (parentQuestionId != question.getParentQuestionId()) {
                //Used either to retrieve or save Composite objects
                if (sectionReviewSetQuestionMap.containsKey(question.getParentQuestionId()))
                    testQuestionsPartition = sectionReviewSetQuestionMap.get(question.getParentQuestionId());
                else {
                    // New Section Object
                    testQuestionsPartition = new TestQuestionsPartition();
                    // NGN Section Partition(Composite Description Object)
                    testQuestionsPartition.setExpanded(true);
                    // A header is created only once per parent id; later calls reuse it, so a
                    // collapsed header stays collapsed when the list is rebuilt.
                    testQuestionsPartition.setSequence(Integer.parseInt(question.getSetNumber()));
                    // NGN Section Partition Objects Map
                    sectionReviewSetQuestionMap.put(question.getParentQuestionId(), testQuestionsPartition);
                }

                //To add the new section while iterating through the questions
                parentQuestionId = question.getParentQuestionId();
                // The header's question list is reset each time the header is added, so it holds
                // only the questions of the current filtered list.
                items.add(testQuestionsPartition);
                testQuestionsPartition.setQuestionList(new ArrayList<>());
                testQuestionsPartition.setQuestionsFlagged(testQuestionsPartitions.get(question.getParentPartitionIndex()).areQuestionsFlagged());
                testQuestionsPartition.setAllQuestionsAttempted(testQuestionsPartitions.get(question.getParentPartitionIndex()).isAllQuestionsAttempted());
            }

            // Every set question joins its header's list even when the header is collapsed. For
            // example, with parents 7 and 7 under a collapsed header, the items are just the
            // header, while the header's list still holds both questions.
            testQuestionsPartition.getQuestionList().add(question);

            if (testQuestionsPartition.isExpanded())
                items.add(question);
        }

        return items;
    }

    /**
     * Changes the test mode on the server to tempTestMode and emits the remaining seconds it
     * returns; an offline device gets the connection error without a request.
     */
    public void updateTestMode(GeneratedTest generatedTest) {
        showProgressDialogEvent.postValue(null);
        if (CommonUtils.isNetworkAvailable(context)) {
            getTestRepository.updateTestMode(tempTestMode.getTestModeId(), generatedTest.getTestId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<JsonObject>() {
                        @Override
                        public void onSuccess(JsonObject retrievedJson) {
                            // String.valueOf on the JSON element gives plain digits only for a
                            // JSON number; a quoted or missing value makes Integer.valueOf throw
                            // before the dialog is dismissed.
                            String remainingTimeInSeconds = String.valueOf(retrievedJson.get("timeInSeconds"));
                            updateTestMode.setValue(Integer.valueOf(remainingTimeInSeconds));
                            dismissProgressDialogEvent.postValue(null);
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressDialogEvent.postValue(null);
                            try {
                                validateResponse(e);
                            } catch (Exception exception1) {
                                CustomException customException = ExceptionHandler.handleException(exception1);
                                exception.setValue(customException);
                            }
                        }
                    });
        } else {
            exception.setValue(ExceptionHandler.handleException(new CustomException("Software is unable to establish the connection. Either the connection is lost or is too slow to respond. Please verify you have an internet connection and try again or please try another network.", "Unable to reach webserver")));
            dismissProgressDialogEvent.postValue(null);
        }

    }

    /**
     * Asks the server how much time is left for the test in edit test mode and emits the seconds;
     * it checks the network the same way as updateTestMode.
     */
    public void getRemainingTimeForEditTestMode(GeneratedTest generatedTest) {
        showProgressDialogEvent.postValue(null);
        if (CommonUtils.isNetworkAvailable(context)) {
            getTestRepository.getRemainingTimeForEditTestMode(generatedTest.getTestId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<JsonObject>() {
                        @Override
                        public void onSuccess(JsonObject retrievedJson) {
                            String remainingTimeInSeconds = String.valueOf(retrievedJson.get("timeRemaining"));
                            getRemainingTimeForEditTestMode.setValue(Integer.valueOf(remainingTimeInSeconds));
                            dismissProgressDialogEvent.postValue(null);
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissProgressDialogEvent.postValue(null);
                            try {
                                validateResponse(e);
                            } catch (Exception exception1) {
                                CustomException customException = ExceptionHandler.handleException(exception1);
                                exception.setValue(customException);
                            }
                        }
                    });
        } else {
            exception.setValue(ExceptionHandler.handleException(new CustomException("Software is unable to establish the connection. Either the connection is lost or is too slow to respond. Please verify you have an internet connection and try again or please try another network.", "Unable to reach webserver")));
            dismissProgressDialogEvent.postValue(null);
        }

    }

    /**
     * Returns false at the first question that is not submitted and has no answer, where an empty
     * answer or "0" both count as none; a submitted question passes even without an answer.
     */
    public boolean isAllQuestionSubmitted(GeneratedTest generatedTest) {
        for (Question question : generatedTest.getQuestionList()) {
            if ((question.getSubmitted() == 0) && (CommonUtils.isNullOrEmpty(question.getUserAnswer()) || question.getUserAnswer().equals("0"))) {
                return false;
            }
        }
        return true;
    }


    /**
     * Computes the flag only while the field is null and then keeps it, so a value set earlier by
     * getQuestionPartitions is returned without looking at this list.
     */
    public boolean hasSetQuestions(List<Question> testQuestionsList) {
        if(hasSetQuestions == null)
        {
            for(Question question : testQuestionsList){
                if(question.getQuestionSet() != 0){
                    hasSetQuestions = true;
                    break;
                }
            }
            // Reached as null only when no question is in a set, which also covers an empty list.
            if(hasSetQuestions == null) {
                hasSetQuestions = false;
            }
        }
        return hasSetQuestions;
    }

    /**
     * Returns the first reference of the TBS solution video type, or null when the question has no
     * reference list or no such reference.
     */
    public Reference getExplanationVideoReference(Question question) {
        if(question.getReferencesList() == null)
            return null;

        return question.getReferencesList().stream().filter(reference ->
                        reference.getReferenceTypeId() == QbankEnums.ReferenceType.TBS_SOLUTION_VIDEO.getReferenceTypeId())
                .findFirst()
                .orElse(null);
    }

    /**
     * Picks the web video file and the subtitle file from the lecture's files; if there are
     * several of one type, the last one wins. A null lecture or an empty file list gives a result
     * with both parts null.
     */
    public FileDetailsToPlay getLectureFileDetailsToPlay(Lecture lecture) {
        LectureFileDetails fileDetailsToPlay = null;
        LectureFileDetails subtitleDetails = null;
        if(lecture == null || CommonUtils.isNullOrEmpty(lecture.getLectureFileList())) {
            return new FileDetailsToPlay(fileDetailsToPlay,subtitleDetails);
        }

        for (LectureFileDetails details : lecture.getLectureFileList()) {
            int fileTypeId = details.typeId;
            if (fileTypeId == QbankEnums.LectureFileStorageType.WEB_VIDEO.getFileStorageTypeId()) {
                fileDetailsToPlay = details;
            }else if (fileTypeId == QbankEnums.LectureFileStorageType.SUBTITLE.getFileStorageTypeId())
               subtitleDetails= details;
        }
        return new FileDetailsToPlay(fileDetailsToPlay,subtitleDetails);
    }

    /**
     * Stores the position on the video file of the lecture last emitted by
     * onExplanationVideoLectureFetched, so it is kept only as long as that lecture object is.
     */
    public void saveExplanationVideoCurrentPosition(double currentPosition) {
        LectureFileDetails lectureFileDetails = getLectureFileDetailsToPlay(onExplanationVideoLectureFetched.getValue()).getVideoFile();
        if(lectureFileDetails != null)
            lectureFileDetails.currentPosition = currentPosition;
    }

    /**
     * Returns 0.0 when no lecture has been fetched or it has no web video file, so playback starts
     * from the beginning.
     */
    public double getExplanationVideoCurrentPosition() {
        LectureFileDetails lectureFileDetails = getLectureFileDetailsToPlay(onExplanationVideoLectureFetched.getValue()).getVideoFile();

        double currentPosition = 0.0;
        if(lectureFileDetails != null)
            currentPosition = lectureFileDetails.currentPosition;
        return currentPosition;
    }

    /**
     * Sends questionAnnotationList for the given question and test record, and reports true or
     * false through onSaveAnnotationEvent; an offline device reports false with no request.
     */
    public void saveAnnotations(int abstractId, int questionIndex, int testRecordId) {
        if (CommonUtils.isNetworkAvailable(context)) {
            getTestRepository.saveAnnotation(questionAnnotationList, abstractId, questionIndex, testRecordId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onError(Throwable e) {
                            onSaveAnnotationEvent.postValue(false);
                        }

                        @Override
                        public void onComplete() {
                            onSaveAnnotationEvent.postValue(true);
                        }
                    });
        } else {
            onSaveAnnotationEvent.postValue(false);
        }
    }

    public int getPreviousSelectedPrometricQuestionIndex() {
        return previousSelectedPrometricQuestionIndex;
    }

    /**
     * The annotation list is cleared only when moving to another question, while the highlight
     * strings and the selected annotation are always cleared.
     */
    public void resetQuestionAnnotateProperties(boolean isQuestionSwitch) {
        if (isQuestionSwitch) questionAnnotationList = null;
        highlightList = null;
        splitHighlights = null;
        conflictedHighlights = null;
        selectedQuestionAnnotation = null;
    }

    public void setPreviousSelectedPrometricQuestionIndex(int previousSelectedPrometricQuestionIndex) {
        this.previousSelectedPrometricQuestionIndex = previousSelectedPrometricQuestionIndex;
    }
}
