/*
 * Holds the choices for one test to create in mutable fields with plain getters and setters, and
 * turns two of them into the comma-separated id strings the request carries.
 * parseQuestionSourceIdsForCreateTest and parseQuestionTargetTypeIdsCreateTest read questionSource
 * and questionTargetTypeIds, so those setters must run before either method is called, or the
 * defaults are used. Both methods take the qBank id, which picks the fallback ids when no single
 * source or target type is set. The methods only read fields and change nothing, so they can be
 * called any number of times.
 */
package com.garritec.bean;

import com.garritec.util.CommonUtilsKotlin;
import com.garritec.util.QbankEnums;
import com.garritec.util.QbankEnumsKotlin;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the user chose on a create-test screen (or what a planner task or assessment chose for
 * them); CreateTestRepositoryKotlin.generateNewTest sends it to the server.
 */
public class CreateTestCriteria {

    /**
     * Set by the one-argument constructor or setTestSource. The no-argument constructor leaves it
     * 0, and neither parse method reads it.
     */
    private int testSource;
    private String testName;
    /**
     * The enum fields are null until set. Only questionSource is read by the methods here, and
     * both methods accept a null there.
     */
    private QbankEnumsKotlin.TestMode testMode;
    private QbankEnumsKotlin.Section section;
    private QbankEnumsKotlin.QuestionTypeForCreateTest questionType;
    private QbankEnumsKotlin.QuestionSource questionSource;
    private QbankEnumsKotlin.AbstractPoolTypeIdForCreateTest abstractPoolType;
    private QbankEnumsKotlin.QuestionCategory questionCategory;
    /**
     * The list of modes and questionModeIds are set independently; nothing here converts the list
     * into the id string or back, so a caller must set both.
     */
    private List<QbankEnums.QuestionMode> selectedQuestionModes;
    /**
     * Difficulty levels are kept as a Set of strings, so a level added twice is stored once.
     */
    private Set<String> selectedDifficultyLevel;
    private String questionModeIds;
    /**
     * Neither count setter bounds its value, and nothing here ties noOfQuestions to
     * possibleQuestionCount. isAutoSelectMaxQuestion is a separate flag that is not applied to
     * these fields here.
     */
    private int noOfQuestions;
    private int possibleQuestionCount;
    /**
     * The division, skill, client need and passage type selections are single id strings, passed
     * on as given with whatever separator the caller used.
     */
    private String superDivSelectedIds;
    private String subDivSelectedIds;
    private List<SystemIdsWithTopicIds> systemIdsWithTopicIdsList;
    private String selectedSkillIds;
    private String selectedClientNeedIds;
    private String selectedPassageTypeIds;
    /**
     * Each map is keyed by an Integer id. Its DivisionSelectionCount values carry both the counts
     * and the row's ticked state, so a map records what was listed as well as what was chosen.
     */
    private Map<Integer, DivisionSelectionCount> subjectDivisionSelectionCountMap;
    private Map<Integer, DivisionSelectionCount> systemDivisionSelectionCountMap;
    private Map<Integer, DivisionSelectionCount> skillsSelectionCountMap;
    private Map<Integer, DivisionSelectionCount> passageTypesSelectionCountMap;
    /**
     * Zero means unset: parseQuestionTargetTypeIdsCreateTest returns this value only when it is
     * non-zero, and otherwise derives the ids from questionSource and the qBank.
     */
    private int questionTargetTypeIds;
    private int allottedTimeTypeId;
    /**
     * All four flags default to false. Their setters are named setAdaptive, setQuickTest,
     * setAllSystemSelected and setAutoSelectMaxQuestion, without the is prefix the fields carry.
     */
    private boolean isAdaptive;
    private boolean isQuickTest;
    private boolean isAllSystemSelected;
    private boolean isAutoSelectMaxQuestion;
    /**
     * The three syllabus ids are plain ints that stay 0 until set.
     */
    private int syllabusId;
    private int syllabusTypeId;
    private int syllabusContentTypeId;
    /**
     * Null unless set. It is held by reference, so later changes to the request object show
     * through this criteria.
     */
    private UpdateStudyTaskRequest updateStudyTaskRequest;

    /**
     * Leaves every int 0, every flag false and every reference null. Both parse methods then fall
     * back to the qBank defaults.
     */
    public CreateTestCriteria() {
    }

    public CreateTestCriteria(int testSource) {
        this.testSource = testSource;
    }

    /**
     * The question source ids to send: the chosen source, or for "all" (or none chosen) every
     * source the course has.
     */
    public String parseQuestionSourceIdsForCreateTest(int qBankId) {
        // A null, ALL or NONE source falls through to the qBank checks below. Any other source is
        // sent alone, as one id with no comma.
        if (questionSource != null && questionSource != QbankEnumsKotlin.QuestionSource.ALL
                && questionSource != QbankEnumsKotlin.QuestionSource.NONE) {
            return String.valueOf(questionSource.getQuestionSourceId());
        }
        // The qBank checks run in order and the first match wins, so a qBank passing more than one
        // check gets the first pair. Each pair is two source ids joined by a comma with no spaces;
        // for example, ids a and b give "a,b".
        if (CommonUtilsKotlin.INSTANCE.isNewCPA(qBankId)) {
            return QbankEnumsKotlin.QuestionSource.UWORLD.getQuestionSourceId() + "," + QbankEnumsKotlin.QuestionSource.AICPA.getQuestionSourceId();
        }
        if (CommonUtilsKotlin.isMPRE(qBankId) || CommonUtilsKotlin.INSTANCE.isThemisLLM(qBankId)) {
            return QbankEnumsKotlin.QuestionSource.UWORLD.getQuestionSourceId() + "," + QbankEnumsKotlin.QuestionSource.NCBE.getQuestionSourceId();
        }
        // Every other qBank gets the single default source id, which is also the first id of both
        // pairs above.
        return String.valueOf(QbankEnumsKotlin.QuestionSource.UWORLD.getQuestionSourceId());
    }

    /**
     * The question target type ids to send: the test's own target type when set, otherwise the
     * target type of the chosen source (test bank or lesson assessment), or both for "all".
     */
    public String parseQuestionTargetTypeIdsCreateTest(int qBankId) {
        // An explicit target type wins over everything, including a questionSource of TEST_BANK or
        // LESSON_ASSESSMENT.
        if (questionTargetTypeIds != 0) {
            return String.valueOf(questionTargetTypeIds);
        }
        // These checks compare questionSource with ==, so a null source misses both and reaches
        // the qBank check without any explicit null test.
        if (questionSource == QbankEnumsKotlin.QuestionSource.TEST_BANK) {
            return String.valueOf(QbankEnums.QuestionTargetTypeId.TEST_BANK.getTargetTypeId());
        }
        if (questionSource == QbankEnumsKotlin.QuestionSource.LESSON_ASSESSMENT) {
            return String.valueOf(QbankEnums.QuestionTargetTypeId.LESSON_ASSESSMENT.getTargetTypeId());
        }
        // When this qBank check passes and the source is null, ALL, NONE or any other source, both
        // target types are sent, test bank first, as "a,b" with no spaces.
        if (CommonUtilsKotlin.INSTANCE.isWileyProduct(qBankId)) {
            return QbankEnums.QuestionTargetTypeId.TEST_BANK.getTargetTypeId() + "," + QbankEnums.QuestionTargetTypeId.LESSON_ASSESSMENT.getTargetTypeId();
        }
        // For every other qBank the fallback is the test bank target type alone, so ALL there
        // means test bank only.
        return String.valueOf(QbankEnums.QuestionTargetTypeId.TEST_BANK.getTargetTypeId());
    }

    public int getTestSource() {
        return testSource;
    }

    public void setTestSource(int testSource) {
        this.testSource = testSource;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public QbankEnumsKotlin.TestMode getTestMode() {
        return testMode;
    }

    public void setTestMode(QbankEnumsKotlin.TestMode testMode) {
        this.testMode = testMode;
    }

    public QbankEnumsKotlin.Section getSection() {
        return section;
    }

    public void setSection(QbankEnumsKotlin.Section section) {
        this.section = section;
    }

    public QbankEnumsKotlin.QuestionTypeForCreateTest getQuestionType() {
        return questionType;
    }

    public void setQuestionType(QbankEnumsKotlin.QuestionTypeForCreateTest questionType) {
        this.questionType = questionType;
    }

    public QbankEnumsKotlin.QuestionSource getQuestionSource() {
        return questionSource;
    }

    public void setQuestionSource(QbankEnumsKotlin.QuestionSource questionSource) {
        this.questionSource = questionSource;
    }

    public QbankEnumsKotlin.AbstractPoolTypeIdForCreateTest getAbstractPoolType() {
        return abstractPoolType;
    }

    public void setAbstractPoolType(QbankEnumsKotlin.AbstractPoolTypeIdForCreateTest abstractPoolType) {
        this.abstractPoolType = abstractPoolType;
    }

    public QbankEnumsKotlin.QuestionCategory getQuestionCategory() {
        return questionCategory;
    }

    public void setQuestionCategory(QbankEnumsKotlin.QuestionCategory questionCategory) {
        this.questionCategory = questionCategory;
    }

    /**
     * Collection getters return the stored object itself, not a copy, so a caller that changes the
     * returned list, set or map changes this criteria.
     */
    public List<QbankEnums.QuestionMode> getSelectedQuestionModes() {
        return selectedQuestionModes;
    }

    public void setSelectedQuestionModes(List<QbankEnums.QuestionMode> selectedQuestionModes) {
        this.selectedQuestionModes = selectedQuestionModes;
    }

    public Set<String> getSelectedDifficultyLevel() {
        return selectedDifficultyLevel;
    }

    public void setSelectedDifficultyLevel(Set<String> selectedDifficultyLevel) {
        this.selectedDifficultyLevel = selectedDifficultyLevel;
    }

    public String getQuestionModeIds() {
        return questionModeIds;
    }

    public void setQuestionModeIds(String questionModeIds) {
        this.questionModeIds = questionModeIds;
    }

    public int getNoOfQuestions() {
        return noOfQuestions;
    }

    public void setNoOfQuestions(int noOfQuestions) {
        this.noOfQuestions = noOfQuestions;
    }

    public int getPossibleQuestionCount() {
        return possibleQuestionCount;
    }

    public void setPossibleQuestionCount(int possibleQuestionCount) {
        this.possibleQuestionCount = possibleQuestionCount;
    }

    public String getSuperDivSelectedIds() {
        return superDivSelectedIds;
    }

    public void setSuperDivSelectedIds(String superDivSelectedIds) {
        this.superDivSelectedIds = superDivSelectedIds;
    }

    public String getSubDivSelectedIds() {
        return subDivSelectedIds;
    }

    public void setSubDivSelectedIds(String subDivSelectedIds) {
        this.subDivSelectedIds = subDivSelectedIds;
    }

    public List<SystemIdsWithTopicIds> getSystemIdsWithTopicIdsList() {
        return systemIdsWithTopicIdsList;
    }

    public void setSystemIdsWithTopicIdsList(List<SystemIdsWithTopicIds> systemIdsWithTopicIdsList) {
        this.systemIdsWithTopicIdsList = systemIdsWithTopicIdsList;
    }

    public String getSelectedSkillIds() {
        return selectedSkillIds;
    }

    public void setSelectedSkillIds(String selectedSkillIds) {
        this.selectedSkillIds = selectedSkillIds;
    }

    public String getSelectedClientNeedIds() {
        return selectedClientNeedIds;
    }

    public void setSelectedClientNeedIds(String selectedClientNeedIds) {
        this.selectedClientNeedIds = selectedClientNeedIds;
    }

    public String getSelectedPassageTypeIds() {
        return selectedPassageTypeIds;
    }

    public void setSelectedPassageTypeIds(String selectedPassageTypeIds) {
        this.selectedPassageTypeIds = selectedPassageTypeIds;
    }

    public Map<Integer, DivisionSelectionCount> getSubjectDivisionSelectionCountMap() {
        return subjectDivisionSelectionCountMap;
    }

    public void setSubjectDivisionSelectionCountMap(Map<Integer, DivisionSelectionCount> subjectDivisionSelectionCountMap) {
        this.subjectDivisionSelectionCountMap = subjectDivisionSelectionCountMap;
    }

    public Map<Integer, DivisionSelectionCount> getSystemDivisionSelectionCountMap() {
        return systemDivisionSelectionCountMap;
    }

    public void setSystemDivisionSelectionCountMap(Map<Integer, DivisionSelectionCount> systemDivisionSelectionCountMap) {
        this.systemDivisionSelectionCountMap = systemDivisionSelectionCountMap;
    }

    public Map<Integer, DivisionSelectionCount> getSkillsSelectionCountMap() {
        return skillsSelectionCountMap;
    }

    public void setSkillsSelectionCountMap(Map<Integer, DivisionSelectionCount> skillsSelectionCountMap) {
        this.skillsSelectionCountMap = skillsSelectionCountMap;
    }

    public Map<Integer, DivisionSelectionCount> getPassageTypesSelectionCountMap() {
        return passageTypesSelectionCountMap;
    }

    public void setPassageTypesSelectionCountMap(Map<Integer, DivisionSelectionCount> passageTypesSelectionCountMap) {
        this.passageTypesSelectionCountMap = passageTypesSelectionCountMap;
    }

    public int getQuestionTargetTypeIds() {
        return questionTargetTypeIds;
    }

    public void setQuestionTargetTypeIds(int questionTargetTypeIds) {
        this.questionTargetTypeIds = questionTargetTypeIds;
    }

    public int getAllottedTimeTypeId() {
        return allottedTimeTypeId;
    }

    public void setAllottedTimeTypeId(int allottedTimeTypeId) {
        this.allottedTimeTypeId = allottedTimeTypeId;
    }

    public boolean isAdaptive() {
        return isAdaptive;
    }

    public void setAdaptive(boolean adaptive) {
        isAdaptive = adaptive;
    }

    public boolean isQuickTest() {
        return isQuickTest;
    }

    public void setQuickTest(boolean quickTest) {
        isQuickTest = quickTest;
    }

    public boolean isAllSystemSelected() {
        return isAllSystemSelected;
    }

    public void setAllSystemSelected(boolean allSystemSelected) {
        isAllSystemSelected = allSystemSelected;
    }

    public boolean isAutoSelectMaxQuestion() {
        return isAutoSelectMaxQuestion;
    }

    public void setAutoSelectMaxQuestion(boolean autoSelectMaxQuestion) {
        isAutoSelectMaxQuestion = autoSelectMaxQuestion;
    }

    public int getSyllabusId() {
        return syllabusId;
    }

    public void setSyllabusId(int syllabusId) {
        this.syllabusId = syllabusId;
    }

    public int getSyllabusTypeId() {
        return syllabusTypeId;
    }

    public void setSyllabusTypeId(int syllabusTypeId) {
        this.syllabusTypeId = syllabusTypeId;
    }

    public int getSyllabusContentTypeId() {
        return syllabusContentTypeId;
    }

    public void setSyllabusContentTypeId(int syllabusContentTypeId) {
        this.syllabusContentTypeId = syllabusContentTypeId;
    }

    public UpdateStudyTaskRequest getUpdateStudyTaskRequest() {
        return updateStudyTaskRequest;
    }

    public void setUpdateStudyTaskRequest(UpdateStudyTaskRequest updateStudyTaskRequest) {
        this.updateStudyTaskRequest = updateStudyTaskRequest;
    }
}
