/*
 * Works directly on the test objects that QbankApplication holds, changing answers, times,
 * omissions and status in place. It hands them to LaunchTestRepository, whose saves run on an IO
 * thread and report back on the main thread. Every question change, answer and save calls
 * addTimeSpent first, so each stretch of time is charged to the question that was showing. A
 * failed save only shows a toast and keeps the user on the test.
 */
package com.garritec.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garritec.R;
import com.garritec.bean.GenerateExam;
import com.garritec.bean.GeneratedTest;
import com.garritec.bean.MultipleChoiceOption;
import com.garritec.bean.Question;
import com.garritec.bean.Subscription;
import com.garritec.config.QbankApplication;
import com.garritec.repositories.LaunchTestRepository;
import com.garritec.ui.customdialogs.CustomPopupWindowFragment;
import com.garritec.util.CommonUtils;
import com.garritec.util.QbankEnums;
import com.garritec.util.QbankEnumsKotlin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The test screen. It opens on the test that QbankApplication holds (generatedTest, or the first
 * testlet of generateExam that has not ended), shows each question's text and answer choices,
 * saves each answer as it is chosen, and on End or Suspend saves the whole test and returns to
 * SubscriptionActivity with the caller's extras, plus those that open the test's results when it
 * was ended. A CPA test asks first, in CustomPopupWindowFragment's CPA_END or CPA_SUSPEND popup; a
 * mock exam's submitted testlet with more to come offers the optional break (CPA_EXAM_SIM_BREAK),
 * then goes on to the next testlet. A TIMED test shows its clock: a mock exam's time remaining, else
 * the time spent. In review mode (IS_REVIEW_MODE) the test opens at its first question, read-only,
 * with each right answer marked, and offers no End or Suspend.
 */
public class LaunchTestActivity extends AppCompatActivity {

    /** The question colour mode; the NBME tablet question list reads it. */
    public int colorMode;
    /** Cleared by the end/suspend popup when the user returns to the testlet. */
    public boolean isEndAlertOpened;
    /** The optional-break popup points this at its timer text. */
    public TextView breakTimerTv;

    private QbankApplication qbankApplication;
    private GeneratedTest generatedTest;
    private GenerateExam generateExam;
    private boolean isReviewMode;
    private LaunchTestRepository launchTestRepository;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private CountDownTimer breakTimer;
    /**
     * Position of the question on screen in the question list, not the question's own index.
     */
    private int questionPosition;
    /**
     * When the current question started being timed. 0 means nothing is being timed, as at open
     * and after a break.
     */
    private long questionShownAt;

    private TextView questionNumberTv;
    private TextView questionTextTv;
    private RadioGroup answerChoicesGroup;
    private TextView timerTv;
    /**
     * The test's time spent when it was opened: the base from which the exam clock takes this
     * session's time.
     */
    private long testTimeAtOpen;
    /**
     * Main-thread handler that refreshes the clock every second while a TIMED test is open.
     */
    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    private final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            showTime();
            timerHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_test);
        qbankApplication = (QbankApplication) getApplication();
        generateExam = qbankApplication.getGenerateExam();
        generatedTest = qbankApplication.getGeneratedTest();
        // When the application holds no single test, the first testlet of the exam whose status is
        // 0, meaning not ended, is opened.
        if (generatedTest == null && generateExam != null && generateExam.getTests() != null) {
            for (GeneratedTest testlet : generateExam.getTests()) {
                if (testlet.getStatus() == 0) {
                    generatedTest = testlet;
                    break;
                }
            }
        }
        // With nothing to show, the screen closes before any view is wired; onDestroy copes with
        // the fields left unset.
        if (generatedTest == null || CommonUtils.isNullOrEmpty(generatedTest.getQuestionList())) {
            Toast.makeText(this, R.string.launch_test_no_test, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        launchTestRepository = new LaunchTestRepository();
        launchTestRepository.initializeApiService(qbankApplication.getApiService());

        questionNumberTv = findViewById(R.id.launch_test_question_number_tv);
        questionTextTv = findViewById(R.id.launch_test_question_text_tv);
        answerChoicesGroup = findViewById(R.id.launch_test_answer_choices_group);
        findViewById(R.id.launch_test_previous_button).setOnClickListener(v -> showQuestion(questionPosition - 1));
        findViewById(R.id.launch_test_next_button).setOnClickListener(v -> showQuestion(questionPosition + 1));
        findViewById(R.id.launch_test_suspend_button).setOnClickListener(v -> endOrSuspend(false));
        findViewById(R.id.launch_test_end_button).setOnClickListener(v -> endOrSuspend(true));
        timerTv = findViewById(R.id.launch_test_timer_tv);
        isReviewMode = getIntent().getBooleanExtra("IS_REVIEW_MODE", false);
        if (isReviewMode) {
            findViewById(R.id.launch_test_suspend_button).setVisibility(View.GONE);
            findViewById(R.id.launch_test_end_button).setVisibility(View.GONE);
        }
        openTest();
    }

    /** Shows the test from its last question (a review from its first), with its clock when it is TIMED. */
    private void openTest() {
        ((TextView) findViewById(R.id.launch_test_name_tv)).setText(generatedTest.getTestName());
        // If no question matches the saved last question, the test opens at the first; if several
        // match, the later one wins.
        int lastQuestion = 0;
        List<Question> questions = generatedTest.getQuestionList();
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).getQuestionIndex() == generatedTest.getLastQuestion()) {
                lastQuestion = i;
            }
        }
        showQuestion(isReviewMode ? 0 : lastQuestion);
        if (generatedTest.getTestMode() == QbankEnumsKotlin.TestMode.TIMED) {
            testTimeAtOpen = generatedTest.getTimeInMilliSec();
            timerTv.setVisibility(View.VISIBLE);
            // run() shows the time at once and schedules itself every second. afterSaving removes
            // the tick before reopening, so a second call never doubles it.
            timerTick.run();
        }
    }

    /** The clock of a TIMED test: the exam's time remaining less the time spent since it opened, or the test's time spent. */
    private void showTime() {
        // Stored time plus the time not yet added since the current question was shown. Example:
        // 600000 stored and 30000 since shown gives 630000 spent.
        long spent = generatedTest.getTimeInMilliSec() + System.currentTimeMillis() - questionShownAt;
        if (generateExam != null) {
            // Only this session's time counts against the exam. Example: with 3600000 left,
            // testTimeAtOpen 600000 and 630000 spent, 3570000 remains. The value never goes below
            // 0.
            long remaining = Math.max(0, generateExam.getTimeInMilliSeconds() - (spent - testTimeAtOpen));
            // Rounded up to whole seconds, so 1500 ms shows as 2 seconds and 00:00:00 appears only
            // at zero.
            timerTv.setText(getString(R.string.launch_test_time_remaining, clock((remaining + 999) / 1000)));
        } else {
            timerTv.setText(getString(R.string.launch_test_time_spent, clock(spent / 1000)));
        }
    }

    private static String clock(long seconds) {
        // Example: 3725 seconds gives 01:02:05; the hours are not wrapped.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * End or Suspend: a CPA test asks first in the CPA_END or CPA_SUSPEND popup, whose
     * Submit/Suspend Testlet saves the test; other tests are saved at once.
     */
    private void endOrSuspend(boolean isEndingTest) {
        // Only CPA products ask before acting; all others save at once.
        if (getTopLevelProduct() != QbankEnums.TopLevelProduct.CPA) {
            saveTest(isEndingTest);
            return;
        }
        // A second tap while the popup is open does nothing.
        if (isEndAlertOpened) {
            return;
        }
        isEndAlertOpened = true;
        boolean isAllAnswered = true;
        for (Question question : generatedTest.getQuestionList()) {
            // Stays true only if every question was submitted. The list is never empty here,
            // because onCreate closes on an empty one.
            isAllAnswered &= question.getSubmitted() != 0;
        }
        Bundle arguments = new Bundle();
        arguments.putBoolean("isAllAnswered", isAllAnswered);
        arguments.putBoolean("isCPAMockExam", getIntent().getBooleanExtra("IS_CPA_MOCK_EXAMS", false));
        CustomPopupWindowFragment popup = new CustomPopupWindowFragment();
        popup.setArguments(arguments);
        popup.setDialogKey(isEndingTest ? CustomPopupWindowFragment.CPA_END : CustomPopupWindowFragment.CPA_SUSPEND);
        // Any button of the popup closes it and allows another to open; only the end-or-suspend
        // button saves.
        popup.setClickListener(v -> {
            popup.dismiss();
            isEndAlertOpened = false;
            if (v.getId() == R.id.endOrSuspendTestButton) {
                saveTest(isEndingTest);
            }
        });
        popup.show(this, isEndingTest ? CustomPopupWindowFragment.CPA_END : CustomPopupWindowFragment.CPA_SUSPEND);
    }

    private void showQuestion(int position) {
        List<Question> questions = generatedTest.getQuestionList();
        // Previous at the first question and Next at the last do nothing.
        if (position < 0 || position >= questions.size()) {
            return;
        }
        // The outgoing question's time is recorded before the position moves on.
        addTimeSpent();
        questionPosition = position;
        Question question = questions.get(position);
        // The question shown becomes the test's last question, where the test reopens once a
        // suspend has been saved.
        generatedTest.setLastQuestion(question.getQuestionIndex());
        questionNumberTv.setText(getString(R.string.launch_test_question_number, position + 1, questions.size()));
        questionTextTv.setText(question.getQuestionText());
        // The listener is removed first, so clearing the group and checking the saved answer below
        // do not count as a new answer and trigger a save.
        answerChoicesGroup.setOnCheckedChangeListener(null);
        answerChoicesGroup.removeAllViews();
        List<MultipleChoiceOption> choices = question.getAnswerChoices() == null ? new ArrayList<>() : new ArrayList<>(question.getAnswerChoices());
        // Sorted by sequence id on a copy, which leaves the question's own list in its order.
        Collections.sort(choices, (a, b) -> Integer.compare(a.getSequenceId(), b.getSequenceId()));
        for (MultipleChoiceOption choice : choices) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setId(View.generateViewId());
            // The tag holds the option id as text, which is matched against the saved answer and
            // the correct answer.
            radioButton.setTag(String.valueOf(choice.getOptionId()));
            radioButton.setText(choice.getOptionText());
            // Disabled in review, so no answer can change there.
            radioButton.setEnabled(!isReviewMode);
            if (isReviewMode && radioButton.getTag().equals(question.getCorrectAnswer())) {
                radioButton.setText(getString(R.string.launch_test_right_answer, choice.getOptionText()));
                radioButton.setTextColor(getColor(R.color.correct));
            }
            answerChoicesGroup.addView(radioButton);
            // Checked only after being added, because a RadioGroup tracks only the buttons it
            // holds.
            if (radioButton.getTag().equals(question.getUserAnswer())) {
                radioButton.setChecked(true);
            }
        }
        answerChoicesGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton checked = group.findViewById(checkedId);
            if (checked != null) {
                answer(question, (String) checked.getTag());
            }
        });
    }

    /** Records the choice on the question and saves the question. */
    private void answer(Question question, String optionId) {
        // The time up to the answer is charged before the answer is recorded.
        addTimeSpent();
        question.setUserAnswer(optionId);
        question.setSubmitted(1);
        question.setOmitted(0);
        // Marked incorrect unless the option id equals the correct answer.
        question.setIncorrect(optionId.equals(question.getCorrectAnswer()) ? 0 : 1);
        Subscription subscription = qbankApplication.getSubscription();
        // Each answer is saved on its own. The response is ignored, and a failure only shows a
        // toast.
        disposables.add(launchTestRepository.saveQuestion(subscription.getSubscriptionId(), generatedTest.getTestId(),
                        generatedTest.getTestMode() == null ? 0 : generatedTest.getTestMode().getTestModeId(), question, generateExam,
                        generatedTest, getTopLevelProduct(), false, subscription.getqBankId(), false, generateExam != null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> { }, this::showError));
    }

    /** Adds the seconds since the current question was shown to that question and to the test. */
    private void addTimeSpent() {
        long now = System.currentTimeMillis();
        // Skipped at open and after a break, when questionShownAt is 0, so that first call only
        // starts the clock.
        if (questionShownAt > 0) {
            Question question = generatedTest.getQuestionList().get(questionPosition);
            long spent = now - questionShownAt;
            // The question gets whole seconds, cut for each stretch, while the test gets the exact
            // milliseconds. Example: a 2500 ms look adds 2 seconds to the question and 2500 ms to
            // the test.
            question.setTimeSpent(question.getTimeSpent() + (int) (spent / 1000));
            generatedTest.setTimeInMilliSec(generatedTest.getTimeInMilliSec() + spent);
        }
        questionShownAt = now;
    }

    /** Saves the whole test, ending it when isEndingTest, then goes back to SubscriptionActivity. */
    private void saveTest(boolean isEndingTest) {
        addTimeSpent();
        // Any question never submitted is marked omitted before the save.
        for (Question question : generatedTest.getQuestionList()) {
            if (question.getSubmitted() == 0) {
                question.setOmitted(1);
            }
        }
        if (isEndingTest) {
            // Status 1 marks the test as ended; a suspend leaves the status as it was.
            generatedTest.setStatus(1);
        }
        Subscription subscription = qbankApplication.getSubscription();
        // afterSaving runs only when the save succeeds; on failure the user stays on the test with
        // a toast.
        disposables.add(launchTestRepository.saveTest(generatedTest, generateExam, getTopLevelProduct(), subscription.getSubscriptionId(), false,
                        subscription.getqBankId(), false, getIntent().getIntExtra("SUBSCRIPTION_TASK_UNIQUE_ID", 0), isEndingTest, false, false,
                        getIntent().getBooleanExtra("IS_CPA_MOCK_EXAMS", false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> afterSaving(isEndingTest), this::showError));
    }

    /** The next testlet of the mock exam after a submitted one offers the optional break; otherwise back to SubscriptionActivity. */
    private void afterSaving(boolean isTestEnded) {
        GeneratedTest nextTestlet = null;
        int blockId = 0;
        if (isTestEnded && generateExam != null && generateExam.getTests() != null) {
            List<GeneratedTest> testlets = generateExam.getTests();
            // Walks from the end, so that until the current testlet is reached, each not-ended
            // testlet replaces the one kept before. The last one kept is the first not-ended
            // testlet after the current one. Example: A ended, B current, C and D open: D then C
            // are kept, B sets blockId to 2, and A, which comes before B, is ignored. The next
            // testlet is C, with blockId 2.
            for (int i = testlets.size() - 1; i >= 0; i--) {
                if (testlets.get(i).getTestId() == generatedTest.getTestId()) {
                    blockId = i + 1;
                } else if (testlets.get(i).getStatus() == 0 && blockId == 0) {
                    nextTestlet = testlets.get(i);
                }
            }
        }
        // A suspend, a single test or the last testlet goes straight back.
        if (nextTestlet == null) {
            returnToSubscriptionActivity(isTestEnded);
            return;
        }
        // the exam's clock goes on from what this testlet has left
        generateExam.setTimeInMilliSeconds(Math.max(0, generateExam.getTimeInMilliSeconds() - (generatedTest.getTimeInMilliSec() - testTimeAtOpen)));
        // The clock is stopped for the break; openTest starts it again for the next testlet.
        timerHandler.removeCallbacks(timerTick);
        GeneratedTest next = nextTestlet;
        Bundle arguments = new Bundle();
        arguments.putInt("blockId", blockId);
        arguments.putInt("qbankId", qbankApplication.getSubscription().getqBankId());
        CustomPopupWindowFragment popup = new CustomPopupWindowFragment();
        popup.setArguments(arguments);
        popup.setDialogKey(CustomPopupWindowFragment.CPA_EXAM_SIM_BREAK);
        popup.setClickListener(v -> {
            // Other clicks on the break popup are ignored here.
            if (v.getId() == R.id.continueExamButton) {
                popup.dismiss();
                generatedTest = next;
                // Reset so that the break is not charged to the next testlet's first question.
                questionShownAt = 0;
                openTest();
            }
        });
        popup.show(this, CustomPopupWindowFragment.CPA_EXAM_SIM_BREAK);
    }

    private void returnToSubscriptionActivity(boolean isTestEnded) {
        Intent intent = new Intent().setClassName(this, "com.garritec.ui.activity.SubscriptionActivity");
        if (getIntent().getExtras() != null) {
            // The caller's extras are carried over, so SubscriptionActivity still knows where the
            // test came from.
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("isCategoryListScreen", true);
        if (isTestEnded) {
            intent.putExtra("LOAD_REVIEW_TEST_FRAGMENT", true);
            intent.putExtra("TEST_ID", generatedTest.getTestId());
            intent.putExtra("TEST_NAME", generatedTest.getTestName());
        } else if (getIntent().getBooleanExtra("IS_FROM_ASSESSMENT_SCREEN", false)) {
            intent.putExtra("LOAD_ASSESSMENT_FRAGMENT", true);
        } else if (!getIntent().getBooleanExtra("IS_FROM_DASHBOARD", false) && !getIntent().getBooleanExtra("IS_FROM_STUDY_PLANNER", false)
                && !getIntent().hasExtra("SYLLABUS_TYPE_ID") && !getIntent().hasExtra("IS_FROM_THEMIS_DASHBOARD_SCREEN")) {
            // a suspended test whose caller names no screen of its own goes back to Previous Tests
            intent.putExtra("LOAD_PREVIOUS_TEST_FRAGMENT", true);
        }
        // Cleared so that a later launch does not reopen this test or exam.
        qbankApplication.setGeneratedTest(null);
        qbankApplication.setGenerateExam(null);
        // Brings an existing SubscriptionActivity forward and closes the screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /** Runs the timed break of a CPA exam simulation, counting down in breakTimerTv. */
    public void runTimeForCpaExamSimTestlet(long timeInMillis) {
        // Any earlier countdown is cancelled, so only one updates the text.
        if (breakTimer != null) {
            breakTimer.cancel();
        }
        breakTimer = new CountDownTimer(timeInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (breakTimerTv != null) {
                    // Shown as minutes and seconds: 125000 ms left shows as 02:05, and minutes are
                    // not wrapped into hours.
                    long seconds = millisUntilFinished / 1000;
                    breakTimerTv.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
                }
            }

            @Override
            public void onFinish() {
                if (breakTimerTv != null) {
                    breakTimerTv.setText("00:00");
                }
            }
        }.start();
    }

    private QbankEnums.TopLevelProduct getTopLevelProduct() {
        return QbankEnums.TopLevelProduct.getTopLevelProduct(qbankApplication.getSubscription().getTopLevelProductId());
    }

    private void showError(Throwable throwable) {
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // Drops pending saves so their callbacks never reach a destroyed screen; the tick and the
        // break countdown are stopped for the same reason.
        disposables.clear();
        timerHandler.removeCallbacks(timerTick);
        if (breakTimer != null) {
            breakTimer.cancel();
        }
        super.onDestroy();
    }
}
