/*
 * Groups one course product: course-level values such as name, base path, exam year and revision,
 * a list of assessment features, and one CourseFeature per feature area. The feature objects are
 * created with the product and held in final fields, so their getters always return the same
 * instance. Callers change a feature by calling its setters in place.
 * isAtLeaseOneAssessmentEligibleForReset scans the assessments list for a reset-eligible entry.
 * The product's only setter is for the state-selection popup flag.
 */
package com.garritec.bean;

import java.util.List;

public class ProductNew {

    private int allottedTimeTypeId;
    /**
     * May be null; the reset check below treats null the same as an empty list.
     */
    private List<AssessmentsCourseFeature> assessments;
    private String basePath;
    /**
     * Boxed, so getContentgroupId() can return null, and unboxing it must be guarded.
     */
    private Integer contentgroupId;
    private String courseName;
    /**
     * Starts true, so a new product reports that the state-selection popup should show until
     * setDisplayStateSelectionPopupFirstTime(false) is called.
     */
    private boolean displayStateSelectionPopupFirstTime = true;
    private int examYear;
    /**
     * Nullable three-state flag, returned unchanged by hasEarlyAccess().
     */
    private Boolean hasEarlyAccess;
    private int qbankId;
    private int revisionNumber;
    private String startDate;
    private boolean unlimitedDuration;

    // Each of the following object contains 1 object of CourseFeature.
    private final CourseFeature syllabus = new CourseFeature();
    /**
     * All 24 feature fields are final and never null, so their getters need no null check. A value
     * set on a returned object, such as through setFormId, is kept by this product.
     */
    private final CourseFeature outlines = new CourseFeature();
    private final CourseFeature handout = new CourseFeature();
    private final CourseFeature formulaSheet = new CourseFeature();
    private final CourseFeature officialSample = new CourseFeature();
    private final CourseFeature glossary = new CourseFeature();
    private final CourseFeature messageCenter = new CourseFeature();
    private final CourseFeature practiceSessions = new CourseFeature();
    private final CourseFeature cramCourse = new CourseFeature();
    private final CourseFeature readyDecks = new CourseFeature();
    private final CourseFeature userDecks = new CourseFeature();
    private final CourseFeature notebook = new CourseFeature();
    private final CourseFeature testBank = new CourseFeature();
    private final CourseFeature studyPlan = new CourseFeature();
    private final CourseFeature eTextBook = new CourseFeature();
    private final CourseFeature webinars = new CourseFeature();
    private final CourseFeature articles = new CourseFeature();
    private final CourseFeature MBEPQs = new CourseFeature();
    private final CourseFeature statePQs = new CourseFeature();
    private final CourseFeature essayPQs = new CourseFeature();
    private final CourseFeature gradedEssays = new CourseFeature();
    private final CourseFeature practiceExams = new CourseFeature();
    private final CourseFeature essayExams = new CourseFeature();
    private final CourseFeature workshops = new CourseFeature();

    /**
     * Returns true at the first assessment whose isResetEligible() is true. It returns false when
     * the list is null, empty or has no such entry. For flags false, true, false it stops at the
     * second entry without reading the third.
     */
    public boolean isAtLeaseOneAssessmentEligibleForReset() {
        if (assessments != null) {
            // A null element in the list throws NullPointerException on the call below.
            for (AssessmentsCourseFeature feature : assessments) {
                if (feature.isResetEligible()) {
                    return true;
                }
            }
        }
        return false;
    }

    public int getAllottedTimeTypeId() {
        return allottedTimeTypeId;
    }

    public CourseFeature getArticles() {
        return articles;
    }

    /**
     * Returns the stored list itself, or null when none is set.
     */
    public List<AssessmentsCourseFeature> getAssessments() {
        return assessments;
    }

    public String getBasePath() {
        return basePath;
    }

    public Integer getContentgroupId() {
        return contentgroupId;
    }

    public String getCourseName() {
        return courseName;
    }

    public CourseFeature getCramCourse() {
        return cramCourse;
    }

    public CourseFeature getEssayExams() {
        return essayExams;
    }

    public CourseFeature getEssayPQs() {
        return essayPQs;
    }

    public int getExamYear() {
        return examYear;
    }

    public CourseFeature getFormulaSheet() {
        return formulaSheet;
    }

    public CourseFeature getGlossary() {
        return glossary;
    }

    public CourseFeature getGradedEssays() {
        return gradedEssays;
    }

    public CourseFeature getHandout() {
        return handout;
    }

    public CourseFeature getMBEPQs() {
        return MBEPQs;
    }

    public CourseFeature getMessageCenter() {
        return messageCenter;
    }

    public CourseFeature getNotebook() {
        return notebook;
    }

    public CourseFeature getOfficialSample() {
        return officialSample;
    }

    public CourseFeature getOutlines() {
        return outlines;
    }

    public CourseFeature getPracticeExams() {
        return practiceExams;
    }

    public CourseFeature getPracticeSessions() {
        return practiceSessions;
    }

    public int getQbankId() {
        return qbankId;
    }

    public CourseFeature getReadyDecks() {
        return readyDecks;
    }

    public int getRevisionNumber() {
        return revisionNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public CourseFeature getStatePQs() {
        return statePQs;
    }

    public CourseFeature getStudyPlan() {
        return studyPlan;
    }

    public CourseFeature getSyllabus() {
        return syllabus;
    }

    public CourseFeature getTestBank() {
        return testBank;
    }

    public CourseFeature getUserDecks() {
        return userDecks;
    }

    public CourseFeature getWebinars() {
        return webinars;
    }

    public CourseFeature getWorkshops() {
        return workshops;
    }

    public CourseFeature geteTextBook() {
        return eTextBook;
    }

    public Boolean hasEarlyAccess() {
        return hasEarlyAccess;
    }

    public boolean isDisplayStateSelectionPopupFirstTime() {
        return displayStateSelectionPopupFirstTime;
    }

    public boolean isUnlimitedDuration() {
        return unlimitedDuration;
    }

    /**
     * Only setter on this class; every other scalar field has a getter alone.
     */
    public void setDisplayStateSelectionPopupFirstTime(boolean displayStateSelectionPopupFirstTime) {
        this.displayStateSelectionPopupFirstTime = displayStateSelectionPopupFirstTime;
    }
}
