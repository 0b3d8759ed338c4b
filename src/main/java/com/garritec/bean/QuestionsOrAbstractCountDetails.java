/*
 * Holds question counts parsed by Gson from JSON, where each key maps to a field through its
 * @SerializedName value. Most fields have this same class as their type, so a nested JSON object
 * becomes a tree. For example, the "mcq" object can itself contain "easy", "medium" or "high"
 * objects, and those are read into the three QuestionModeCounts fields of the child node. Keys
 * missing from the JSON leave their fields null, so callers must null-check each level they walk.
 * The class is Serializable, so Java serialization succeeds only if every non-null nested value
 * can also be serialized.
 */
package com.garritec.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A single node can serve as the root container or as a count for one mode, depending on which
 * keys the JSON at that level holds.
 */
public class QuestionsOrAbstractCountDetails implements Serializable {

	@SerializedName("set_based")
    private QuestionsOrAbstractCountDetails setBasedCount;

    @SerializedName("calc")
    private QuestionsOrAbstractCountDetails calcCount;
    
    @SerializedName("mcq")
    private QuestionsOrAbstractCountDetails mcqCount;

	/**
	 * Gson matches keys case-sensitively, so the mixed-case spellings "aicpA_MCQ" and "aicpA_TBS"
	 * must match the payload exactly, or these fields stay null.
	 */
	@SerializedName("aicpA_MCQ")
	private QuestionsOrAbstractCountDetails aicpaMcqCount;

	@SerializedName("aicpA_TBS")
	private QuestionsOrAbstractCountDetails aicpaTbsCount;

    @SerializedName("tbs")
    private QuestionsOrAbstractCountDetails tbsCount;
    
    @SerializedName("tbs_no_research")
    private QuestionsOrAbstractCountDetails tbsNoresearchCount;

	@SerializedName("wc")
	private QuestionsOrAbstractCountDetails wcCount;
    
    @SerializedName("noCalc")
    private QuestionsOrAbstractCountDetails noCalcCount;

    @SerializedName("ncbe")
    private QuestionsOrAbstractCountDetails ncbeCount;

    @SerializedName("lesson_Assessment_MCQ")
    private QuestionsOrAbstractCountDetails lessonAssessmentMCQ;

    @SerializedName("lesson_Assessment_WC")
    private QuestionsOrAbstractCountDetails lessonAssessmentWC;

    @SerializedName("lesson_Assessment_TBS")
    private QuestionsOrAbstractCountDetails lessonAssessmentTBS;

    @SerializedName("ngn")
    private QuestionsOrAbstractCountDetails ngn;

    /**
     * The three difficulty keys use a different type from the mode keys. They usually appear
     * inside a mode node rather than at the root.
     */
    @SerializedName("high")
    private QuestionModeCounts highDifficultyQuestionModeCounts;

    @SerializedName("medium")
    private QuestionModeCounts mediumDifficultyQuestionModeCounts;

    @SerializedName("easy")
    private QuestionModeCounts easyDifficultyQuestionModeCounts;

    /* GETTER METHODS */
	public QuestionsOrAbstractCountDetails getAicpaMcqCount() {
		return aicpaMcqCount;
	}

	public QuestionsOrAbstractCountDetails getAicpaTbsCount() {
		return aicpaTbsCount;
	}

	public QuestionsOrAbstractCountDetails getCalcCount() {
		return calcCount;
	}

	public QuestionModeCounts getEasyDifficultyQuestionModeCounts() {
		return easyDifficultyQuestionModeCounts;
	}

    public QuestionModeCounts getHighDifficultyQuestionModeCounts() {
		return highDifficultyQuestionModeCounts;
	}

    public QuestionsOrAbstractCountDetails getLessonAssessmentMCQ() {
        return lessonAssessmentMCQ;
    }

    public QuestionsOrAbstractCountDetails getLessonAssessmentTBS() {
        return lessonAssessmentTBS;
    }

    public QuestionsOrAbstractCountDetails getLessonAssessmentWC() {
        return lessonAssessmentWC;
    }

    public QuestionsOrAbstractCountDetails getMcqCount() {
		return mcqCount;
	}

	public QuestionModeCounts getMediumDifficultyQuestionModeCounts() {
		return mediumDifficultyQuestionModeCounts;
	}

    public QuestionsOrAbstractCountDetails getNcbeCount() {
        return ncbeCount;
    }

    public QuestionsOrAbstractCountDetails getNgn() {
        return ngn;
    }

    public QuestionsOrAbstractCountDetails getNoCalcCount() {
		return noCalcCount;
	}

	/**
	 * The set-based, AICPA, NCBE, lesson-assessment and ngn nodes have getters but no setters, so
	 * only deserialization fills them.
	 */
	public QuestionsOrAbstractCountDetails getSetBasedCount() {
		return setBasedCount;
	}

	public QuestionsOrAbstractCountDetails getTbsCount() {
		return tbsCount;
	}

	public QuestionsOrAbstractCountDetails getTbsNoresearchCount() {
		return tbsNoresearchCount;
	}

    public QuestionsOrAbstractCountDetails getWcCount() {
        return wcCount;
    }

    /* SETTER METHODS */
	public void setCalcCount(QuestionsOrAbstractCountDetails calcCount) {
		// Setters cover 9 of the 17 fields, which lets code build or adjust a tree by hand. The
		// other 8 fields can be filled only from JSON.
		this.calcCount = calcCount;
	}

	public void setEasyDifficultyQuestionModeCounts(QuestionModeCounts easyDifficultyQuestionModeCounts) {
		this.easyDifficultyQuestionModeCounts = easyDifficultyQuestionModeCounts;
	}

	public void setHighDifficultyQuestionModeCounts(QuestionModeCounts highDifficultyQuestionModeCounts) {
		this.highDifficultyQuestionModeCounts = highDifficultyQuestionModeCounts;
	}

	public void setMcqCount(QuestionsOrAbstractCountDetails mcqCount) {
		this.mcqCount = mcqCount;
	}

	public void setMediumDifficultyQuestionModeCounts(QuestionModeCounts mediumDifficultyQuestionModeCounts) {
		this.mediumDifficultyQuestionModeCounts = mediumDifficultyQuestionModeCounts;
	}

	public void setNoCalcCount(QuestionsOrAbstractCountDetails noCalcCount) {
		this.noCalcCount = noCalcCount;
	}

	public void setTbsCount(QuestionsOrAbstractCountDetails tbsCount) {
		this.tbsCount = tbsCount;
	}

	public void setTbsNoresearchCount(QuestionsOrAbstractCountDetails tbsNoresearchCount) {
		this.tbsNoresearchCount = tbsNoresearchCount;
	}

    public void setWcCount(QuestionsOrAbstractCountDetails wcCount) {
        this.wcCount = wcCount;
    }
}
