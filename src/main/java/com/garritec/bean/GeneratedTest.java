/*
 * Describes one generated test as a plain serializable holder: its identity and name, its mode,
 * type and question mode from QbankEnumsKotlin, its progress (started flag, last question, percent
 * and time), the questions or flashcards it contains, and counts of answers that changed. errCode
 * and errText sit beside the data, so one object can carry either a test or an error. Java
 * serialization writes the enum fields by name and writes both lists in full, so their elements
 * must be serializable too.
 */
package com.garritec.bean;

import com.garritec.util.QbankEnumsKotlin;

import java.io.Serializable;
import java.util.List;

public class GeneratedTest implements Serializable {

    /**
     * Every int field, this one included, reads 0 until set, so a test built without setters looks
     * like test 0.
     */
    private int testId;
    private String testName;
    private int status;
    private boolean isStarted;
    private int bLockId;
    private QbankEnumsKotlin.TestMode testMode;
    private QbankEnumsKotlin.CommonTestTypes testType;
    private QbankEnumsKotlin.QuestionMode questionMode;
    /**
     * A double whose range the setter never checks, so any value, including negatives or values
     * over 100, is stored as given.
     */
    private double testPercent;
    /**
     * A long holds durations past Integer.MAX_VALUE milliseconds (about 24.8 days), which an int
     * would overflow.
     */
    private long timeInMilliSec;
    private int userId;
    /**
     * Boxed so it can be null, which an int could not express; code that unboxes it must check for
     * null first.
     */
    private Integer parentTestId;
    private int lastQuestion;
    /**
     * Both lists are kept by reference and may be null, so changes made later to a list passed to
     * a setter show through this object.
     */
    private List<Question> questionList;
    private List<FlashcardDb> flashCardList;
    /**
     * These three tallies are separate ints with no derived total; for example, a test with 2
     * correct-to-incorrect and 3 incorrect-to-correct changes holds 2 and 3 here, and nothing sums
     * them.
     */
    private int correctToIncorrect;
    private int incorrectToCorrect;
    private int incorrectToIncorrect;
    private boolean isEndCATTest;
    /**
     * Reads 0 when never set, the same as any int field, and errText stays null in that case.
     */
    private int errCode;
    private String errText;

    public int getTestId() {
        return testId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The isStarted and setStarted pair follows the JavaBean boolean pattern, so bean-style tools
     * see a property named started.
     */
    public boolean isStarted() {
        return isStarted;
    }

    public void setStarted(boolean isStarted) {
        this.isStarted = isStarted;
    }

    public int getbLockId() {
        return bLockId;
    }

    public void setBLockId(int bLockId) {
        this.bLockId = bLockId;
    }

    public QbankEnumsKotlin.TestMode getTestMode() {
        return testMode;
    }

    public void setTestMode(QbankEnumsKotlin.TestMode testMode) {
        this.testMode = testMode;
    }

    public QbankEnumsKotlin.CommonTestTypes getTestType() {
        return testType;
    }

    public void setTestType(QbankEnumsKotlin.CommonTestTypes testType) {
        this.testType = testType;
    }

    public QbankEnumsKotlin.QuestionMode getQuestionMode() {
        return questionMode;
    }

    public void setQuestionMode(QbankEnumsKotlin.QuestionMode questionMode) {
        this.questionMode = questionMode;
    }

    public double getTestPercent() {
        return testPercent;
    }

    public void setTestPercent(double testPercent) {
        this.testPercent = testPercent;
    }

    public long getTimeInMilliSec() {
        return timeInMilliSec;
    }

    public void setTimeInMilliSec(long timeInMilliSec) {
        this.timeInMilliSec = timeInMilliSec;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Integer getParentTestId() {
        return parentTestId;
    }

    public void setParentTestId(Integer parentTestId) {
        this.parentTestId = parentTestId;
    }

    public int getLastQuestion() {
        return lastQuestion;
    }

    public void setLastQuestion(int lastQuestion) {
        this.lastQuestion = lastQuestion;
    }

    public List<Question> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<Question> questionList) {
        this.questionList = questionList;
    }

    public List<FlashcardDb> getFlashCardList() {
        return flashCardList;
    }

    public void setFlashCardList(List<FlashcardDb> flashCardList) {
        this.flashCardList = flashCardList;
    }

    public int getCorrectToIncorrect() {
        return correctToIncorrect;
    }

    public void setCorrectToIncorrect(int correctToIncorrect) {
        this.correctToIncorrect = correctToIncorrect;
    }

    public int getIncorrectToCorrect() {
        return incorrectToCorrect;
    }

    public void setIncorrectToCorrect(int incorrectToCorrect) {
        this.incorrectToCorrect = incorrectToCorrect;
    }

    public int getIncorrectToIncorrect() {
        return incorrectToIncorrect;
    }

    public void setIncorrectToIncorrect(int incorrectToIncorrect) {
        this.incorrectToIncorrect = incorrectToIncorrect;
    }

    /**
     * Bean-style tools see this pair as a property named endCATTest.
     */
    public boolean isEndCATTest() {
        return isEndCATTest;
    }

    public void setEndCATTest(boolean isEndCATTest) {
        this.isEndCATTest = isEndCATTest;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrText() {
        return errText;
    }

    public void setErrText(String errText) {
        this.errText = errText;
    }
}
