/*
 * Translates numeric ids and strings used across the app into typed constants, and back again.
 * Most enums pair an integer id with a description, or with an Android string or drawable resource
 * id. Their companion lookups scan values() or entries in order. Some return a fixed fallback
 * entry when nothing matches and others return null, so callers must know which one they get. Some
 * lookups depend on context: section names are resolved per QbankId, tutorial feature ids and
 * division labels vary by qbank, and study planner task types ask CourseFeatureUtils about the
 * subscription. StudyPlannerTaskType and SyllabusType map to each other by id, and
 * StudyPlannerPaceType holds mutable bounds that are shared process-wide until setDefaultValues
 * restores them.
 */
package com.garritec.util

import android.content.res.Resources
import com.garritec.R
import com.garritec.bean.Subscription
import com.garritec.util.CommonUtils.isCFA1Or2Or3
import com.garritec.util.CommonUtils.isThemisLLM
import com.garritec.util.CourseFeatureUtils.isAtLeastOneAssignmentTypeEnabled
import com.garritec.util.CourseFeatureUtils.isOutlines
import com.garritec.util.CourseFeatureUtils.isShowLectures
import com.garritec.util.CourseFeatureUtils.isShowTestPrep
import com.garritec.util.CourseFeatureUtils.isUserDecksOrReadyDecksEnabled
import com.garritec.util.CourseFeatureUtils.isWorkShopsEnabled
import com.garritec.util.QBankStringResourceProvider.getLecturesTitleResId
import java.util.Locale

object QbankEnumsKotlin {

    /**
     * Pairs a numeric device id with an upper-case label. There is no lookup here, so callers read
     * id or screenType directly, and the PC_MAC label has no underscore.
     */
    enum class DeviceTypeId(val id: Int, val screenType: String) {
        WEB(1, "WEB"),
        PC_MAC(2, "PCMAC"),
        IOS(3, "IOS"),
        ANDROID(4, "ANDROID"),
        BLACKBERRY(5, "BLACKBERRY"),
        WINDOWS(6, "WINDOWS"),
        OTHER(7, "OTHER")
    }

    /**
     * Apart from ALL (0), the section ids run from 1001 with 1011 skipped. The descriptions are
     * not unique: MATH and ACT_MATH both use "MATH", and READING and ACT_READING both use
     * "READING". A description alone cannot pick a section, which is why getSectionByDesc also
     * takes a qbank id.
     */
    enum class Section(val sectionId: Int, val sectionDesc: String) {
        ALL(0, "ALL"),
        MATH(1001, "MATH"),
        READING(1002, "READING"),
        WRITING(1003, "WRITING"),
        ACT_ENGLISH(1004, "ENGLISH"),
        ACT_SCIENCE(1005, "SCIENCE"),
        ACT_MATH(1006, "MATH"),
        ACT_READING(1007, "READING"),
        PART_A(1008, "PART A"),
        PART_B(1009, "PART B"),
        STEP2_REVIEW(1010, "STEP2 REVIEW"),
        SHELF_EXAMINATIONS(1012, "SHELF REVIEW"),
        STEP_3_REVIEW(1013, "STEP 3 REVIEW"),
        STEP_2_SUPPLEMENT(1014, "STEP 2 SUPPLEMENT"),
        ITEM_SET(1015, "Item Set"),
        TOPIC_SUPPLEMENTAL(1016, "Topic Supplemental"),
        DSAT_RW(1017, "Reading and Writing"),
        DSAT_MATH(1018, "Math");

        companion object {
            /**
             * Upper-cases the name, then uses a table specific to the qbank when the id is known.
             * Every qbank branch returns directly, with ALL for names it does not know. The PART A
             * / PART B lookup is therefore reached only for a null id, an unknown id, or a qbank
             * with no table of its own. For example, ("Math", 18) gives ACT_MATH, ("Math", 16)
             * gives MATH, ("Part A", null) gives PART_A and ("Part A", 16) gives ALL.
             */
            fun getSectionByDesc(sectionName: String, qBankId: Int?): Section {
                val sectionDesc = sectionName.uppercase(Locale.getDefault())
                if (qBankId != null) {
                    // getQbankById returns null for ids it does not know. A null subject matches
                    // none of the listed branches and falls to else.
                    val qbankById = QbankId.getQbankById(qBankId)
                    when (qbankById) {
                        QbankId.SAT, QbankId.PSAT -> return when (sectionDesc) {
                            "MATH" -> MATH
                            "READING" -> READING
                            "WRITING" -> WRITING
                            else -> ALL
                        }
                        // Four spellings map to STEP2_REVIEW, including the OMT variants written
                        // with and without a space after STEP.
                        QbankId.STEP2, QbankId.STEP2_COMLEX2 -> return when (sectionDesc) {
                            "STEP2 REVIEW", "STEP2 + OMT", "STEP 2 + OMT", "STEP 2 REVIEW" -> STEP2_REVIEW
                            "SHELF REVIEW" -> SHELF_EXAMINATIONS
                            else -> ALL
                        }
                        QbankId.ACT -> return when (sectionDesc) {
                            "ENGLISH" -> ACT_ENGLISH
                            "SCIENCE" -> ACT_SCIENCE
                            "MATH" -> ACT_MATH
                            "READING" -> ACT_READING
                            else -> ALL
                        }
                        QbankId.STEP3 -> return when (sectionDesc) {
                            "STEP 3 REVIEW" -> STEP_3_REVIEW
                            "STEP 2 SUPPLEMENT" -> STEP_2_SUPPLEMENT
                            else -> return ALL
                        }
                        QbankId.CFA_LEVEL_2 -> return when (sectionDesc) {
                            "ITEM SET" -> ITEM_SET
                            "TOPIC SUPPLEMENTAL" -> TOPIC_SUPPLEMENTAL
                            else -> return ALL
                        }
                        // All three DSAT qbank ids share one table, and "VERBAL" is treated as an
                        // alias of "READING AND WRITING".
                        QbankId.DSAT, QbankId.DSAT_RW, QbankId.DSAT_MATH -> return when (sectionDesc) {
                            "MATH" -> DSAT_MATH
                            "VERBAL", "READING AND WRITING" -> DSAT_RW
                            else -> return ALL
                        }
                        // Other qbanks fall through to the PART A / PART B lookup
                        else -> {}
                    }
                }
                // The shared fallback for every qbank that has no table above. Any other name
                // gives ALL.
                return when (sectionDesc) {
                    "PART A" -> PART_A
                    "PART B" -> PART_B
                    else -> ALL
                }
            }

            @JvmStatic
            fun getSectionById(sectionId: Int): Section {
                // Scans in declaration order and returns ALL for unknown ids. For example, 1011
                // gives ALL because no entry uses it.
                return values().find { it.sectionId == sectionId } ?: ALL
            }
        }
    }

    /**
     * Names the same three screen classes as DeviceScreenType. The conversion goes through
     * DeviceScreenType's screenType strings, not through the entry names.
     */
    enum class DeviceType {
        MOBILE,
        TABLET_7_INCH,
        TABLET_10_INCH;

        companion object {
            /**
             * Matches "phone", "7-inch-tablet" or "10-inch-tablet" exactly and with case. Any
             * other string, including one that differs only in case, gives null, which the caller
             * must handle.
             */
            fun getDeviceTypeByScreenType(screenType: String): DeviceType? {
                return when (screenType) {
                    DeviceScreenType.MOBILE.screenType -> MOBILE
                    DeviceScreenType.TABLET_7_INCH.screenType -> TABLET_7_INCH
                    DeviceScreenType.TABLET_10_INCH.screenType -> TABLET_10_INCH
                    else -> null
                }
            }
        }
    }

    /**
     * Checkbox tri-state with numeric ids 1 to 3. CheckBoxCheckedState below is a parallel set
     * without ids, and this file has no conversion between the two.
     */
    enum class SystemTopicCheckBoxEnums(val checkValueByTypeId: Int, val checkDescription: String) {
        All_Checked(1, "All_Checked"),
        Partially_Checked(2, "Partially_Checked"),
        Unchecked(3, "Unchecked")
    }

    enum class CheckBoxCheckedState {
        CHECKED,
        PARTIALLY_CHECKED,
        UNCHECKED
    }

    /**
     * headerCategoryDesc is a string resource id, not text, so it has to be resolved through
     * Resources before display.
     */
    enum class TestResultHeaderCategory(val headerCategoryId: Int, val headerCategoryDesc: Int) {
        MQ(0, R.string.mq),
        CORRECT(1, R.string.correct_percentage),
        TIME(2, R.string.time),
        SUBJECT(3, R.string.subject),
        SYSTEM(4, R.string.system),
        CATEGORY(5, R.string.category),
        TOPIC(6, R.string.topic),
        SCENARIO_ID(7, R.string.scenario_id),
        SCORED_MAX(8, R.string.scored_max),
        ACTION(9, R.string.action_upper_case),
        OTHERS_TIME(10, R.string.others_time),
        LECTURE(11, R.string.LECTURE),
        CLIENT_NEEDS(12, R.string.client_needs),
        SKILLS(13, R.string.skills),
        PASSAGE_TYPES(14, R.string.passage_types);

        companion object {
            /**
             * Unknown ids fall back to MQ, so 15 gives MQ.
             */
            fun getHeaderCategory(headerCategoryId: Int): TestResultHeaderCategory {
                return TestResultHeaderCategory.values().find { it.headerCategoryId == headerCategoryId } ?: MQ
            }
        }
    }

    /**
     * Difficulty ids 1 to 3, each paired with a string resource id for its label.
     */
    enum class DifficultyMode(val difficultyModeId: Int, val difficultyModeDesc: Int) {
        LOW(1, R.string.difficulty_level_low),
        MEDIUM(2, R.string.difficulty_level_medium),
        HIGH(3, R.string.difficulty_level_high);

        companion object {
            /**
             * Only 1 and 2 give LOW and MEDIUM. Every other id, including 0 and negative values,
             * gives HIGH, so both 3 and 7 give HIGH.
             */
            fun getDifficultyModeById(id: Int): DifficultyMode {
                return when (id) {
                    LOW.difficultyModeId -> LOW
                    MEDIUM.difficultyModeId -> MEDIUM
                    HIGH.difficultyModeId -> HIGH
                    else -> HIGH
                }
            }
        }
    }

    /**
     * The ids are sparse and not in declaration order. MCAT (15) is declared near the end, and
     * LSE_L2_L3 (165) sits between 102 and 103. Look up by qbankId, never by ordinal.
     */
    enum class QbankId(val qbankId: Int) {
        STEP1(1),
        STEP2(2),
        STEP3(3),
        SIM(4),
        STEP3CCS(5),
        QBANKS(6),
        BIOSTATISTICS(7),
        IM(8),
        FP(9),
        STEP2CS(10),
        PEDES(11),
        PA(12),
        NCLEX_RN(13),
        NCLEX_PN(14),
        FNP(50),
        SAT(16),
        ACT(18),
        NCLEX_MED_MATH(32),
        PSAT(38),
        CFA_LEVEL_2(46),
        OPP_OMT1(47),
        STEP1_COMLEX1(52),
        OPP_OMT2(53),
        STEP2_COMLEX2(54),
        US_HISTORY(56),
        LANG(57),
        BIOLOGY(58),
        STATS(59),
        CAL_AB(60),
        CAL_BC(61),
        CHEMISTRY(62),
        PHYSICS_1(63),
        PSYCHOLOGY(64),
        LIT(65),
        WORLD_HISTORY(66),
        HUMAN_GEO(67),
        ENV_SCIENCE(68),
        GOV(69),
        NAPLEX(70),
        MPRE(71),
        MPJE(73),
        CPJE(75),
        AUD_2024(77),
        BAR_2024(78),
        FAR_2024(79),
        ISC_2024(80),
        REG_2024(81),
        TCP_2024(82),
        AP_MACRO(87),
        UKMLA(92),
        DSAT(99),
        DSAT_RW(100),
        DSAT_MATH(101),
        LSE_L1(102),
        LSE_L2_L3(165),
        CMA_PART_1(103),
        CMA_PART_1_11TH_HR(104),
        CMA_PART_2(105),
        CMA_PART_2_11TH_HR(106),
        CMT_LEVEL_1(107),
        CMT_LEVEL_2(108),
        CMT_LEVEL_3(109),
        CFA_LEVEL_1_2024(110),
        NeXT1(112),
        CFA_LEVEL_1_11TH_HOUR(113),
        CFA_LEVEL_2_11TH_HOUR(114),
        CFA_LEVEL_3_11TH_HOUR(115),
        CIA_PART_1(116),
        CIA_PART_2(117),
        CIA_PART_3(118),
        CIMA(119),
        CAIA_LEVEL_1(120),
        CAIA_LEVEL_2(121),
        MCAT(15),
        CLINICAL(122),
        LANG_NEW(163),
        LIT_NEW(164),
        CFA_LEVEL_3_2025(167),
        PHYSICS_NEW(174),
        PSYCHOLOGY_NEW(177),
        LLM_CA(183);

        companion object {
            /**
             * Scans linearly and returns null when no entry matches. For example, 15 gives MCAT
             * and 17 gives null.
             */
            fun getQbankById(qbankId: Int): QbankId? {
                return values().find { it.qbankId == qbankId }
            }
        }
    }

    /**
     * Mode ids 0 to 4. TIMEDTUTOR's description contains a space, which matters for the lookup
     * below.
     */
    enum class TestMode(val testModeId: Int, val testModeDesc: String) {
        TIMED(0, "TIMED"),
        UNTIMED(1, "UNTIMED"),
        TUTOR(2, "TUTOR"),
        REVIEW(3, "REVIEW"),
        TIMEDTUTOR(4, "TIMED TUTOR");

        companion object {
            /**
             * Compares against testModeDesc ignoring case, so "timed tutor" gives TIMEDTUTOR but
             * "TIMEDTUTOR" gives null. Unknown text also gives null.
             */
            fun getTestModeByDesc(testModeDesc: String): TestMode? {
                return values().find { it.testModeDesc.equals(testModeDesc, ignoreCase = true) }
            }
        }
    }

    /**
     * The ids are not contiguous, and NCBE (2) is declared last. NONE (-1) acts as the lookup
     * fallback.
     */
    enum class QuestionSource(val questionSourceId: Int, val questionSourceDesc: String) {
        NONE(-1, "None"),
        ALL(0, "All"),
        UWORLD(1, "UWORLD"),
        AICPA(3, "AICPA"),
        TEST_BANK(101, "Test Bank"),
        LESSON_ASSESSMENT(102, "Lesson Assessment"),
        NCBE(2, "NCBE");
        companion object {
            /**
             * Unknown ids give NONE. For example, 4 gives NONE rather than null.
             */
            fun getQuestionSourceById(questionSourceId: Int) =
                values().find { it.questionSourceId == questionSourceId } ?: NONE
        }
    }

    /**
     * Question filter modes 0 to 6. This file has no lookup for them.
     */
    enum class QuestionMode(val questionModeId: Int, val questionModeDesc: String) {
        ALL(0, "All"),
        UNUSED(1, "Unused"),
        INCORRECT(2, "Incorrect"),
        MARKED(3, "Marked"),
        CUSTOM(4, "Custom"),
        OMITTED(5, "Omitted"),
        CORRECT(6, "Correct")
    }

    /**
     * Test origin ids 1 to 5.
     */
    enum class TestSource(val testSourceId: Int) {
        Practice(1),
        Performance(2),
        Assessment(3),
        StudyPlanner(4),
        Adaptive(5);

        companion object{
            /**
             * Unknown ids fall back to Practice, so 0 gives Practice.
             */
            fun getTestSource(testSourceId: Int): TestSource{
                return values().find { it.testSourceId == testSourceId } ?: Practice
            }
        }
    }

    /**
     * Test type ids 0 to 2, each with the exact text the description lookup compares against.
     */
    enum class CommonTestTypes(val testTypeId: Int, val testTypeDescription: String) {
        Practice(0, "Practice"),
        Exam_Sim(1, "Exam Sim"),
        Adaptive(2, "Adaptive (CAT)");

        companion object {
            fun getTestTypeId(testType: CommonTestTypes): Int = testType.testTypeId
            /**
             * The match is exact and case-sensitive. "Adaptive" without " (CAT)" does not match
             * and gives Practice.
             */
            fun getTestTypeByDescription(testTypeDescription: String) =
                values().find { it.testTypeDescription == testTypeDescription } ?: Practice

            fun getTestType(testTypeId: Int) =
                values().find { it.testTypeId == testTypeId } ?: Practice
        }
    }

    /**
     * index and questionTypeId differ for some entries. TYPE_INDIVIDUAL and TYPE_NCBE reuse
     * questionTypeId 1 with indexes 8 and 9, so only the index tells them apart from TYPE_1.
     */
    enum class QuestionTypeForCreateTest(
        @Suppress("unused") val index: Int, val questionTypeId: Int,
        val mcqOrTbsTypeDesc: String
    ) {
        TYPE_NONE(-1, -1, "NONE"),
        TYPE_0(0, 0, "All"),
        TYPE_1(1, 1, "MCQ"),
        TYPE_1_AICPA(101, 101, "AICPA_MCQ"),
        TYPE_1_LESSON_ASSESSMENT(102, 102, "lesson_Assessment_MCQ"),
        TYPE_2(2, 2, "TBS"),
        TYPE_2_AICPA(201, 201, "AICPA_TBS"),
        TYPE_2_LESSON_ASSESSMENT(201, 202, "lesson_Assessment_TBS"),
        TYPE_3(3, 3, "WC"),
        TYPE_3_LESSON_ASSESSMENT(302, 302, "lesson_Assessment_WC"),
        TYPE_4(4, 4, "TBS Without Research Qs"),
        TYPE_5(5, 5, "Traditional"),
        TYPE_6(6, 6, "Next Gen"),
        TYPE_7(7, 7, "Set-Based"),
        TYPE_INDIVIDUAL(8, 1, "Individual"),
        TYPE_NCBE(9, 1, "NCBE");

        companion object {
            /**
             * Returns the first match in declaration order. Id 1 therefore gives TYPE_1, never
             * TYPE_INDIVIDUAL or TYPE_NCBE. Unknown ids give TYPE_NONE.
             */
            fun getQuestionTypeById(questionTypeId: Int): QuestionTypeForCreateTest =
                values().find { it.questionTypeId == questionTypeId } ?: TYPE_NONE

            /**
             * Looks up by index instead of questionTypeId, so 9 gives TYPE_NCBE. Unknown indexes
             * give TYPE_NONE.
             */
            fun getQuestionTypeByIndex(index: Int): QuestionTypeForCreateTest =
                values().find { it.index == index } ?: TYPE_NONE

            /**
             * The keys are exact and case-sensitive, and several map to the same type: "calc" and
             * "mcq" give TYPE_1, "noCalc" and "tbs" give TYPE_2, "Next Gen" and "ngn" give TYPE_6.
             * Unmatched text, such as lower-case "traditional", gives TYPE_0 ("All"). The id and
             * index lookups give TYPE_NONE instead.
             */
            fun getQuestionTypeByDesc(desc: String): QuestionTypeForCreateTest {
                return when (desc) {
                    "calc" -> TYPE_1
                    "noCalc" -> TYPE_2
                    "wc" -> TYPE_3
                    "tbs_no_research" -> TYPE_4
                    "Traditional" -> TYPE_5
                    "Next Gen" -> TYPE_6
                    "set_based" -> TYPE_7
                    "lesson_Assessment_WC" -> TYPE_3_LESSON_ASSESSMENT
                    "lesson_Assessment_MCQ" -> TYPE_1_LESSON_ASSESSMENT
                    "lesson_Assessment_TBS" -> TYPE_2_LESSON_ASSESSMENT
                    "AICPA_MCQ" -> TYPE_1_AICPA
                    "AICPA_TBS" -> TYPE_2_AICPA
                    "NCBE", "ncbe" -> TYPE_NCBE
                    "mcq" -> TYPE_1
                    "tbs" -> TYPE_2
                    "ngn" -> TYPE_6
                    else -> TYPE_0
                }
            }
        }
    }

    /**
     * Score bar ids 1 to 3 for correct, incorrect and omitted answers.
     */
    enum class ReportsScoreBarDisplaySelectionEnums(
        val scoreBarTypeId: Int, val scoreBarDescription: String
    ) {
        Correct(1, "Correct"),
        Incorrect(2, "Incorrect"),
        Omitted(3, "Omitted")
    }

    /**
     * featureId values are not in declaration order; Dashboard (15) is declared first. No entry
     * uses 0, so a 0 from getFeatureId means no tutorial entry matched.
     */
    enum class Tutorial(val featureId: Int, val textResId: Int) {
        Dashboard(15, R.string.tut_dashboard),
        StudyPlan(1, R.string.tut_study_plan),
        Videos(2, R.string.tut_nclex_videos),
        LectureNotes(3, R.string.tut_lecture_notes),
        ETextBook(16, R.string.tut_cfa_etextbook),
        SimpleSheets(18, R.string.tut_simplesheets),
        CreateTest(4, R.string.tut_nclex_create_test),
        PreviousTest(5, R.string.tut_previous_test),
        OverAllPerformance(6, R.string.tut_over_all_performance),
        Reports(7, R.string.tut_reports),
        Search(8, R.string.tut_search),
        Notes(9, R.string.tut_notes),
        MockExams(19, R.string.tut_cfa_mock_exams),
        Events(17, R.string.tut_cfa_events),
        FlashCards(10, R.string.tut_flashcards),
        MyNoteBook(11, R.string.tut_my_notebook),
        ShareProgress(12, R.string.tut_share_progress),
        Help(13, R.string.tut_help),
        Reset(14, R.string.tut_reset);

        companion object {
            /**
             * Lower-cases with Locale.ROOT, so matching ignores case. Several names flip on
             * isCFA1Or2Or3. For those qbanks, "syllabus" gives Videos (2), while "videos", "full
             * course", "courses", "syllabus notes" and "lecture notes" give 0. For other qbanks it
             * is the reverse. For example, "Syllabus" gives 2 for such a qbank and 0 otherwise.
             */
            fun getFeatureId(name: String, qbankId: Int): Int {
                return when (name.lowercase(Locale.ROOT)) {
                    "studyplan" -> StudyPlan.featureId
                    "full course" -> if (isCFA1Or2Or3(qbankId)) 0 else Videos.featureId
                    "videos" -> if (isCFA1Or2Or3(qbankId)) 0 else Videos.featureId
                    "simplesheets+" -> SimpleSheets.featureId
                    "overall" -> OverAllPerformance.featureId
                    "events" -> Events.featureId
                    "syllabus notes" -> if (isCFA1Or2Or3(qbankId)) 0 else LectureNotes.featureId
                    "mock exam" -> MockExams.featureId
                    "etextbook" -> ETextBook.featureId
                    "syllabus" -> if (isCFA1Or2Or3(qbankId)) Videos.featureId else 0
                    "courses" -> if (isCFA1Or2Or3(qbankId)) 0 else Videos.featureId
                    "lecture notes" -> if (isCFA1Or2Or3(qbankId)) 0 else LectureNotes.featureId
                    "create test" -> CreateTest.featureId
                    "previous tests" -> PreviousTest.featureId
                    "dashboard" -> Dashboard.featureId
                    "reports" -> Reports.featureId
                    "search" -> Search.featureId
                    "notes" -> Notes.featureId
                    "my notebook" -> MyNoteBook.featureId
                    "flashcards" -> FlashCards.featureId
                    "share my progress" -> ShareProgress.featureId
                    "help" -> Help.featureId
                    "reset" -> Reset.featureId
                    else -> 0
                }
            }
        }
    }

    /**
     * Reader colour modes with ids 0 to 5. The trailing comma before the semicolon is allowed by
     * Kotlin.
     */
    enum class ColorMode(val colorModeId: Int, val colorModeDesc: String) {
        BLACK(0, "BLACK"),
        WHITE(1, "WHITE"),
        SEPIA(2, "SEPIA"),
        GRAY(3, "GRAY"),
        PROMETRIC_DEFAULT_COLOR_SCHEME(4, "PROMETRIC_DEFAULT_COLOR_SCHEME"),
        PROMETRIC_BLACK_AND_WHITE(5, "PROMETRIC_BLACK_AND_WHITE"),;

        /**
         * Only BLACK, SEPIA and GRAY get their own CSS class. WHITE and the two remaining modes
         * all give "dayMode".
         */
        fun toCssClassName(): String {
            return when (this) {
                BLACK -> "nightMode"
                SEPIA -> "sepiaMode"
                GRAY -> "grayMode"
                else -> "dayMode"
            }
        }

        companion object {
            /**
             * WHITE has no branch of its own. Id 1 and every unknown id reach else and give WHITE;
             * for example, 9 gives WHITE.
             */
            fun getColorModeById(colorModeId: Int) = when (colorModeId) {
                BLACK.colorModeId -> BLACK
                SEPIA.colorModeId -> SEPIA
                GRAY.colorModeId -> GRAY
                PROMETRIC_DEFAULT_COLOR_SCHEME.colorModeId -> PROMETRIC_DEFAULT_COLOR_SCHEME
                PROMETRIC_BLACK_AND_WHITE.colorModeId -> PROMETRIC_BLACK_AND_WHITE
                else -> WHITE
            }
        }
    }

    /**
     * Flashcard quiz progress ids 0 to 2.
     */
    enum class FlashcardQuizStatus(val flashcardQuizStatusId: Int) {
        Start(0),
        Resume(1),
        Complete(2);
    }

    /**
     * These screenType strings are what DeviceType.getDeviceTypeByScreenType compares against, so
     * changing one changes which DeviceType that string produces.
     */
    enum class DeviceScreenType(@Suppress("unused") val screenType: String) {
        MOBILE("phone"),
        TABLET_7_INCH("7-inch-tablet"),
        TABLET_10_INCH("10-inch-tablet");
    }

    /**
     * The entries are not in numeric order and there is no lookup function, so callers compare
     * httpStatusCode with a response code directly.
     */
    enum class HttpStatusCode(val httpStatusCode: Int, @Suppress("unused") val httpStatusDesc: String) {
        OK(200, "OK"),
        BAD_REQUEST(400, "BAD REQUEST"),
        UNAUTHORIZED(401, "UNAUTHORIZED"),
        PRECONDITION_FAILED(412, "PRECONDITION FAILED"),
        REQUEST_TIMEOUT(408, "REQUEST TIMEOUT"),
        INTERNAL_SERVER_ERROR(500, "INTERNAL SERVER ERROR"),
        CONFLICT(409, "CONFLICT"),
        NOT_ACCEPTABLE(406, "NOT ACCEPTABLE"),
        UPGRADE_REQUIRED(426, "UPGRADE REQUIRED"),
        EMAIL_NOT_VERIFIED(413, "EMAIL_NOT_VERIFIED"),
        ROGER_CPA_NOT_VALID_APP(1000, "Roger CPA Review")
    }

    /**
     * Column ids -1 to 10 for performance report headers.
     */
    enum class PerformanceReportHeaderCategory(
        val headerCategoryId: Int,
        @Suppress("unused") val headerCategoryDesc: String
    ) {
        DEFAULT(-1, "DEFAULT"),
        NAME(0, "NAME"),
        USAGE(1, "USAGE"),
        CORRECT(2, "CORRECT"),
        INCORRECT(3, "INCORRECT"),
        OMITTED(4, "OMITTED"),
        PRANK(5, "P-RANK"),
        ACTION(6, "ACTION"),
        USED_QUESTION(7, "USED Q."),
        TOTAL_QUESTION(8, "TOTAL Q."),
        SCORED_MAX(9, "SCORED/MAX"),
        DIVISION_ID(10, "DIVISION_ID");

        companion object {
            /**
             * Unknown ids give ACTION, not DEFAULT, so DEFAULT is reached only by passing -1. For
             * example, 11 gives ACTION.
             */
            fun getHeaderCategory(headerCategoryId: Int): PerformanceReportHeaderCategory {
                return values().find { it.headerCategoryId == headerCategoryId } ?: ACTION
            }
        }
    }

    /**
     * Division kinds 0 to 5 with fixed English descriptions, which getDivisionDescriptionByQbank
     * can relabel.
     */
    enum class DivisionTypeEnums(
        val divisionTypeId: Int,
        val divisionDescription: String
    ) {
        SUBJECTS(0, "Subjects"),
        SYSTEMS(1, "Systems"),
        TOPICS(2, "Topics"),
        SKILLS(3, "Skills"),
        CLIENT_NEEDS(4, "Client Needs"),
        PASSAGE_TYPES(5, "Passage Types");

        /**
         * With null resources it returns divisionDescription. For LANG_NEW, SKILLS is relabelled
         * from R.string.subjects. For LIT_NEW, SKILLS shows the passage types string and
         * PASSAGE_TYPES shows the eras string. Every other pairing keeps the fixed text, so SKILLS
         * with qbank 58 gives "Skills".
         */
        fun getDivisionDescriptionByQbank(
            qBankId: Int,
            resources: Resources?
        ): String = resources?.let {
            when (qBankId) {
                // The ids are compared against QbankEnums.QBANK_ID, not against QbankId in this
                // file.
                QbankEnums.QBANK_ID.LANG_NEW.qbankId -> {
                    when (this) {
                        SKILLS -> resources.getString(R.string.subjects)
                        else -> divisionDescription
                    }
                }

                QbankEnums.QBANK_ID.LIT_NEW.qbankId -> {
                    when (this) {
                        SKILLS -> resources.getString(R.string.passage_types)
                        PASSAGE_TYPES -> resources.getString(R.string.eras)
                        else -> divisionDescription
                    }
                }
                else -> divisionDescription
            }
        } ?: divisionDescription
    }

    /**
     * Product family ids, which are sparse (1 to 5, 10, 12, 13, 15, 18, 19, 102).
     */
    @Suppress("unused")
    enum class TopLevelProduct(val topLevelProductId: Int, val toLevelProductDesc: String) {
        USMLE(1, "USMLE"),
        BOARDS(2, "BOARDS"),
        NCLEX(3, "NCLEX"),
        MCAT(4, "MCAT"),
        COLLEGEPREP(5, "COLLEGEPREP"),
        CFA(12, "CFA"),
        CPA(13, "CPA"),
        LEGAL(10, "LEGAL"),
        PHARMACY(15, "PHARMACY"),
        UKMLA(18, "UKMLA"),
        NEXT(19, "NEXT"),
        PA(102, "PA PREP");

        companion object {
            /**
             * An explicit table instead of a scan. Unknown ids give null, so 11 gives null.
             */
            fun getTopLevelProduct(topLevelProductId: Int) = when (topLevelProductId) {
                1 -> USMLE
                2 -> BOARDS
                3 -> NCLEX
                4 -> MCAT
                5 -> COLLEGEPREP
                10 -> LEGAL
                15 -> PHARMACY
                102 -> PA
                12 -> CFA
                13 -> CPA
                18 -> UKMLA
                19 -> NEXT
                else -> null
            }
        }
    }

    /**
     * The ids 0 to 6 double as list positions, which is what getResetOption takes.
     */
    enum class ResetOptions(val id: Int, @Suppress("unused") val description: Int) {
        TESTDATA(0, R.string.test_data),
        FLASHCARDS(1, R.string.flashcards),
        NOTEBOOK(2, R.string.my_notebook),
        LECTURES(3, R.string.lectures),
        STUDY_CENTER(4, R.string.study_center),
        COURSE(5, R.string.course),
        STUDY_PLANNER(6, R.string.study_planner);

        /**
         * Only STUDY_PLANNER's label depends on the qbank, through QBankStringResourceProvider.
         * Every other entry returns its fixed description resource.
         */
        fun getDescription(qBankId: Int): Int {
            return if (this == STUDY_PLANNER) {
                QBankStringResourceProvider.getStudyPlannerHeaderTitleResId(qBankId)
            } else
                description
        }

        companion object {
            /**
             * Unknown positions give TESTDATA, so 7 gives TESTDATA.
             */
            fun getResetOption(position: Int): ResetOptions {
                return ResetOptions.values().find { it.id == position } ?: TESTDATA
            }
        }
    }

    /**
     * type repeats across entries (READ, ARCHIVE and MESSAGE_SENT all use 0), so it cannot
     * identify an entry on its own.
     */
    @Suppress("unused")
    enum class MessageOperationType(val type: Int, val label: String) {
        READ(0, "marked as unread"),
        UNREAD(1, "marked as unread"),
        ARCHIVE(0, "archived"),
        UNARCHIVE(1, "unarchived"),
        MESSAGE_SENT(0, "sent");
    }

    /**
     * Message folder ids 0 to 2.
     */
    @Suppress("unused")
    enum class MessageType(val id: Int, @Suppress("unused") val desc: String) {
        RECEIVED(0, "Received"),
        SENT(1, "Sent"),
        ARCHIVED(2, "Archived");

        companion object {
            /**
             * Unknown positions fall back to RECEIVED.
             */
            fun getMessageType(position: Int): MessageType {
                return MessageType.values().find { it.id == position } ?: RECEIVED
            }
        }
    }

    /**
     * Course feature ids 1 to 13.
     */
    @Suppress("unused")
    enum class FeatureId(val featureId: Int) {
        TEST_BANK(1),
        SYLLABUS(2),
        STUDY_PLAN(3),
        ASSESSMENTS(4),
        READY_DECKS(5),
        NOTEBOOK(6),
        USER_DECKS(7),
        E_TEXTBOOK(8),
        FORMULA_SHEET(9),
        OFFICIAL_SAMPLE(10),
        WEBINARS(11),
        HANDOUT(12),
        MEDICAL_LIBRARY(13);
    }

    /**
     * Uses its own numbering: MEDICAL_LIBRARY is 2 here but 13 in FeatureId, so the two enums' ids
     * must not be mixed.
     */
    @Suppress("unused")
    enum class FeatureIdType(val featureId: Int) {
        MESSAGE_CENTER(1),
        MEDICAL_LIBRARY(2);
    }

    /**
     * Each id equals the number in its description (Every Other is 2, Every 3rd is 3). NONE uses
     * -1.
     */
    enum class CatchUpDayFrequency(val id: Int, val description: String) {
        NONE(-1, "None"),
        EVERY(1, "Every"),
        EVERY_OTHER(2, "Every Other"),
        EVERY_THIRD(3, "Every 3rd"),
        EVERY_FOURTH(4, "Every 4th");

        companion object {
            /**
             * Scans entries and returns null on no match, including 0. For example, 3 gives
             * EVERY_THIRD.
             */
            fun getDuration(id: Int) = entries.find { it.id == id }
        }
    }

    /**
     * Several entries share a display name and colour; all "Assignment" entries use #FFA39F.
     * Identity is therefore taskTypeId, whose values skip 12 and 22. taskTypeUnitsString is null
     * for entries that have no unit.
     */
    enum class StudyPlannerTaskType(
        val taskTypeId: Int, val taskTypeName: String,
        private val taskTypeInfoDisplayName: String,
        val taskColor: String,
        val taskTypeUnitsString: String? = null, private val isSubTaskType: Boolean = false
    ) {

        /**
         * The only negative task id. isCourseFeatureEnabled treats it as always available when a
         * subscription is present.
         */
        CUSTOM_TASK(-1, "Custom Task", "Custom", "#69C0FF"),
        LECTURE(1, "Review Lectures", "Lecture", "#D3ADF7"),
        PRACTICE_QUESTION(2, "Practice Questions", "Practice Qs", "#FFADD2", " Qs"),
        FLASHCARD(3, "Review Flashcards", "Flashcards", "#FFD591", " Cards"),
        REVIEW_TEST(4, "Practice Questions", "Practice Qs", "#FFADD2", " Qs", true),
        REVIEW_FLASHCARD(5, "Review Flashcards", "Flashcards", "#FFD591", " Cards", true),
        ASSIGNMENT(6, "Assignment", "Assignment", "#FFA39F", null, true),
        MOCK_EXAM(7, "Assignment", "Assignment", "#FFA39F"),
        ADAPTIVE_TEST(8, "Assignment", "Assignment", "#FFA39F", null, true),
        OUTLINE(9, "Outlines", "Outlines", "#B37FEB", null, true),
        PRACTICE_SESSION(10, "Assignment", "Assignment", "#FFA39F", null, true),
        CRAM_COURSE(11, "Assignment", "Assignment", "#FFA39F", null, true),
        MBE_PQ(13, "Assignment", "Assignment", "#FFA39F"),
        STATE_PQ(14, "Assignment", "Assignment", "#FFA39F"),
        ESSAY_PQ(15, "Assignment", "Assignment", "#FFA39F"),
        GRADED_ESSAY(16, "Assignment", "Assignment", "#FFA39F"),
        OUTLINE_LLM(17, "Outlines", "Outlines", "#B37FEB"),
        ESSAY_EXAMS(18, "Assignment", "Assignment", "#FFA39F"),
        PRACTICE_EXAMS(19, "Assignment", "Assignment", "#FFA39F"),
        FOCUS_TIME(20, "Focus Time", "Focus Time", "#B5F5EC"),
        WATCH_VIDEOS(21, "Watch Videos", "Video", "#B7EB8F"),
        REVIEW_TASK(23, "Review Task", "Review Task", "#87E8DE"),
        WORKSHOP(24, "Workshops", "Workshops", "#FADB14");

        /**
         * For LECTURE, builds "Review " followed by the lectures title resource chosen by the
         * subscription. Every other entry returns its fixed taskTypeName.
         */
        fun getTaskTypeName(resources: Resources, subscription: Subscription?) =
            if (this == LECTURE)
                "Review ${resources.getString(getLecturesTitleResId(subscription))}"
            else taskTypeName

        /**
         * The same subscription-dependent lectures title as getTaskTypeName, without the "Review "
         * prefix. Other entries use the private short display name.
         */
        fun getTaskTypeInfoDisplayName(resources: Resources, subscription: Subscription?) =
            if (this == LECTURE)
                resources.getString(getLecturesTitleResId(subscription))
            else taskTypeInfoDisplayName

        /**
         * Decides whether this task type's feature is on for the subscription. A null subscription
         * skips the run block and gives false.
         */
        fun isCourseFeatureEnabled(subscription: Subscription?): Boolean {
            subscription?.run {
                val qBankId = getqBankId()
                // Exact ids are tested before the group lists. Ids in none of the branches fall to
                // else and give false: MOCK_EXAM (7), ADAPTIVE_TEST (8), PRACTICE_SESSION (10),
                // CRAM_COURSE (11) and WATCH_VIDEOS (21).
                when (taskTypeId) {
                    CUSTOM_TASK.taskTypeId, FOCUS_TIME.taskTypeId -> return true

                    LECTURE.taskTypeId -> return isShowLectures(this)

                    WORKSHOP.taskTypeId -> return isWorkShopsEnabled(this)

                    REVIEW_TASK.taskTypeId -> return isThemisLLM(qBankId)

                    in practiceTestTaskTypeIds -> return isShowTestPrep(this)

                    in flashCardTaskTypeIds -> return isUserDecksOrReadyDecksEnabled(this)

                    in outlineTaskTypeIds -> {
                        // OUTLINE is rejected for qbanks where isThemisLLM is true, before
                        // isOutlines is checked. OUTLINE_LLM always goes on to isOutlines.
                        if (taskTypeId == OUTLINE.taskTypeId && isThemisLLM(qBankId))
                            return false
                        return isOutlines(this)
                    }

                    in assignmentTaskTypeIds -> return isAtLeastOneAssignmentTypeEnabled(this)

                    else -> return false
                }
            }
            // Reached only when subscription is null. With a subscription, every branch of the
            // when returns from inside run.
            return false
        }

        /**
         * The four lists share no id, so at most one branch matches. A type outside all groups
         * gives a list holding only its own id.
         */
        private fun getGroupedIdsList() = when {
            isPracticeTestTaskType(taskTypeId) -> practiceTestTaskTypeIds
            isFlashCardTaskType(taskTypeId) -> flashCardTaskTypeIds
            isOutlineTaskType(taskTypeId) -> outlineTaskTypeIds
            isAssignmentTaskType(taskTypeId) -> assignmentTaskTypeIds
            else -> listOf(taskTypeId)
        }

        companion object {
            /**
             * Returns null for a null or unknown id.
             */
            fun getTaskType(taskTypeId: Int?) =
                values().find { it.taskTypeId == taskTypeId }

            /**
             * Expands a task id to every id in its group. For example, 5 gives [3, 5] and 1 gives
             * [1]. A null or unknown id gives an empty list.
             */
            fun getCategoryTaskTypeIds(taskTypeId: Int?): List<Int> = getTaskType(taskTypeId)
                ?.getGroupedIdsList() ?: emptyList()

            /**
             * A null id is never in these lists, so each is…TaskType check gives false for null.
             */
            @JvmStatic
            fun isPracticeTestTaskType(taskTypeId: Int?): Boolean =
                taskTypeId in practiceTestTaskTypeIds

            fun isFlashCardTaskType(taskTypeId: Int?): Boolean =
                taskTypeId in flashCardTaskTypeIds

            fun isOutlineTaskType(taskTypeId: Int?): Boolean =
                taskTypeId in outlineTaskTypeIds

            fun isAssignmentTaskType(taskTypeId: Int?): Boolean =
                taskTypeId in assignmentTaskTypeIds

            /**
             * These four lists decide grouping in getGroupedIdsList, the is…TaskType checks and
             * isCourseFeatureEnabled. Adding a task type to a group means adding its id here.
             */
            val practiceTestTaskTypeIds =
                listOf(PRACTICE_QUESTION.taskTypeId, REVIEW_TEST.taskTypeId)

            val flashCardTaskTypeIds = listOf(FLASHCARD.taskTypeId, REVIEW_FLASHCARD.taskTypeId)

            val outlineTaskTypeIds = listOf(OUTLINE.taskTypeId, OUTLINE_LLM.taskTypeId)

            /**
             * ASSIGNMENT (6) is included. MOCK_EXAM, ADAPTIVE_TEST, PRACTICE_SESSION and
             * CRAM_COURSE are not, although they share the "Assignment" name.
             */
            val assignmentTaskTypeIds = listOf(
                MBE_PQ.taskTypeId, STATE_PQ.taskTypeId, ESSAY_PQ.taskTypeId,
                GRADED_ESSAY.taskTypeId, ESSAY_EXAMS.taskTypeId, PRACTICE_EXAMS.taskTypeId,
                ASSIGNMENT.taskTypeId
            )

            /**
             * The reverse of SyllabusType.taskTypeId, and the two must agree. For example, 19
             * gives 8 (PRACTICE_EXAM) and 18 gives 9 (ESSAY_EXAM). Unmapped ids give 0, which no
             * SyllabusType uses.
             */
            fun getCorrespondingSyllabusTypeId(taskTypeId: Int): Int {
                return when (taskTypeId) {
                    LECTURE.taskTypeId -> SyllabusType.LECTURE.syllabusTypeId
                    MBE_PQ.taskTypeId -> SyllabusType.MBE_PQ.syllabusTypeId
                    STATE_PQ.taskTypeId -> SyllabusType.STATE_PQ.syllabusTypeId
                    ESSAY_PQ.taskTypeId -> SyllabusType.ESSAY_PQ.syllabusTypeId
                    GRADED_ESSAY.taskTypeId -> SyllabusType.GRADED_ESSAY.syllabusTypeId
                    PRACTICE_EXAMS.taskTypeId -> SyllabusType.PRACTICE_EXAM.syllabusTypeId
                    ESSAY_EXAMS.taskTypeId -> SyllabusType.ESSAY_EXAM.syllabusTypeId
                    else -> 0
                }
            }

            /**
             * Three assignment ids get specific names and the rest use taskTypeName. For example,
             * 16 gives "Graded Essay", 13 gives "Assignment" and an unknown id gives "".
             */
            fun getAssignmentTaskTypeName(taskTypeId: Int) =
                when (taskTypeId) {
                    GRADED_ESSAY.taskTypeId -> "Graded Essay"
                    ESSAY_EXAMS.taskTypeId -> "Essay Exam"
                    PRACTICE_EXAMS.taskTypeId -> "Practice Exam"
                    else -> getTaskType(taskTypeId)?.taskTypeName
                } ?: ""
        }
    }

    /**
     * maxValue and minValue are vars on enum singletons. Any change is seen process-wide by every
     * user of that constant until setDefaultValues restores them. EBOOK has min, max and default
     * all at 2.0 with a 0.0 step, so it cannot be adjusted.
     */
    enum class StudyPlannerPaceType(
        @Suppress("unused") val paceTypeId: Int,
        var maxValue: Double, var minValue: Double,
        val defaultValue: Double,
        val unitIncrementDecrementValue: Double
    ) {
        PRACTICE_QUESTIONS(2, 20.0, 1.0, 5.0, 1.0),
        REVIEW_FLASHCARDS(3, 20.0, 1.0, 1.0, 1.0),
        LECTURES(1, 2.0, .5, 1.0, .25),
        EBOOK(15, 2.0, 2.0, 2.0, 0.0);

        companion object {
            /**
             * Returns null for a null or unknown id. paceTypeId 1 to 3 matches the
             * StudyPlannerTaskType ids for lectures, practice questions and flashcards.
             */
            fun getPaceTypeById(paceTypeId: Int?) =
                values().find { it.paceTypeId == paceTypeId }

            /**
             * Puts the bounds of three entries back to their declared values. EBOOK's bounds are
             * not reset here.
             */
            fun setDefaultValues() {
                LECTURES.maxValue = 2.0
                LECTURES.minValue = .5
                PRACTICE_QUESTIONS.minValue = 1.0
                PRACTICE_QUESTIONS.maxValue = 20.0
                REVIEW_FLASHCARDS.minValue = 1.0
                REVIEW_FLASHCARDS.maxValue = 20.0
            }
        }
    }

    /**
     * Ids run 0 (Sunday) to 6 (Saturday). The short names are one or two letters long, so they are
     * not a fixed width.
     */
    enum class WeekDay(val id: Int, val description: String, @Suppress("unused") val shotCutName: String) {
        SUNDAY(0, "Sunday", "S"),
        MONDAY(1, "Monday", "M"),
        TUESDAY(2, "Tuesday", "T"),
        WEDNESDAY(3, "Wednesday", "W"),
        THURSDAY(4, "Thursday", "Th"),
        FRIDAY(5, "Friday", "F"),
        SATURDAY(6, "Saturday", "Sa");

        companion object {
            /**
             * Returns null for any id outside 0 to 6.
             */
            fun getWeekDay(id: Int) = entries.find { it.id == id }
        }
    }

    /**
     * Notebook screen states with no ids, compared by entry only.
     */
    enum class NotebookScreen {
        DEFAULT,
        NOTE_LIST,
        VIEW_NOTE,
        EDIT_EXISTING_NOTE,
        EDIT_CREATE_NEW_NOTE,
        MOVE_NOTE_LIST_FROM_VIEW,
        SEARCH_LIST_VIEW
    }

    /**
     * Notebook action ids paired with upper-case descriptions that match the entry names.
     */
    enum class NotebookActionType(val actionTypeId: Int, val actionTypeDescription: String) {
        DELETE(0, "DELETE"),
        UNDO_DELETE(1, "UNDO_DELETE"),
        RESTORE_FROM_TOP(2, "RESTORE_FROM_TOP"),
        RESTORE_FROM_BOTTOM(2, "RESTORE_FROM_BOTTOM")
    }

    /**
     * Step 2 CS section names with no ids.
     */
    enum class Step2csSection {
        HISTORY, PHYSICAL_EXAM, DATA_INTERPRETATION
    }

    /**
     * Media type ids are declared in descending order, 4 down to 1.
     */
    enum class Step2CsMediaType(val mediaTypeId: Int, @Suppress("unused") val mediaTypeDesc: String) {
        IMAGE(4, "IMAGE"),
        AUDIO(3, "AUDIO"),
        VIDEO(2, "VIDEO"),
        DOCUMENT(1, "DOC");
    }

    /**
     * Each pool type carries two labels, and callers pick the SAT or the ACT text.
     */
    @Suppress("unused")
    enum class AbstractPoolTypeIdForCreateTest(
        val questionTypeId: Int, val abstractTypeSATDesc: String,
        val abstractTypeACTDesc: String
    ) {
        FULL_LENGTH(1, "Full-Length SAT Passages", "Full-Length ACT Passages"),
        SKILL_BASED(2, "Skill-Based", "Skill-Based");

        companion object {
            /**
             * Unknown ids fall back to SKILL_BASED.
             */
            fun getQuestionType(questionTypeId: Int) =
                values().find { it.questionTypeId == questionTypeId } ?: SKILL_BASED
        }
    }

    @Suppress("unused")
    enum class QuestionCategory(val id: Int, val nameResId: Int) {
        SUBJECT_SYSTEMS(0, R.string.subject_systems),
        CLIENT_NEEDS(1, R.string.client_needs),
        SKILLS(2, R.string.skills);

        companion object {
            /**
             * Returns null for unknown ids.
             */
            fun getQuestionCategory(id: Int) = values().find { it.id == id }
        }
    }

    /**
     * Study plan kinds 1 to 3.
     */
    enum class StudyPlannerPlanTypeOptions(
        @Suppress("unused") val planTypeId: Int,
        @Suppress("unused") val planTypeName: String
    ) {
        CURRICULUM_PLAN(1, "Curriculum Plan"),
        FLEX_PLAN(2, "Flex Plan"),
        CUSTOM_PLAN(3, "Custom Plan")
    }

    /**
     * Task status ids 0 to 3.
     */
    enum class StudyPlannerTaskStatus(
        @Suppress("unused") val taskStatusId: Int,
        @Suppress("unused") val taskStatusDescription: String
    ) {
        NOT_STARTED(0, "Not Started"),
        IN_PROGRESS(1, "In Progress"),
        COMPLETED(2, "Completed"),
        OVERDUE(3, "Overdue")
    }

    /**
     * fileTypeIcon and fileTypeIconColor are resource ids. Both are null for entries without an
     * icon, so callers must check them before use.
     */
    enum class StudyGuideDownloadableFileType(
        val fileTypeId: Int, @Suppress("unused") val fileTypeDescription: String, val fileTypeIcon: Int?,
        val fileTypeIconColor: Int?
    ) {
        PDF(6, "PDF", R.string.fa_pdf_file, R.color.red_f40f02),
        WORK_SHEET(9, "WorkSheet", null, null),
        WORD(10, "Word Doc", R.string.fa_word_file, R.color.blue_2b579a),
        PPT(11, "PPT", R.string.fa_ppt_file, R.color.orange_d24726),

        PRINTABLE_FQ_DOCUMENT(12, "PrintableFQDocument", null, null),
        U_GUIDES(13, "UGuides", null, null),
        AUDIO_TRANSCRIPTS(14, "AudioTranscripts", null, null),
        INSTRUCTOR_NOTES(11, "InstructorNotes", null, null);

        companion object {
            /**
             * Returns the first entry in declaration order whose fileTypeId matches, or null.
             */
            fun getFileType(typeId: Int) = values().find { it.fileTypeId == typeId }
        }
    }

    /**
     * fontStyleResId defaults to the regular style, and only STATE_PQ passes the solid one.
     * taskTypeId 0 marks entries with no study planner task type.
     */
    enum class SyllabusType(
        val syllabusTypeId: Int,
        val titleResId: Int,
        val iconResId: Int,
        val fontStyleResId: Int = R.string.fa_regular,
        val taskTypeId: Int = 0
    ) {
        /**
         * Each non-zero taskTypeId is a StudyPlannerTaskType id and mirrors
         * getCorrespondingSyllabusTypeId: 1 with 1, 4 with 13, 5 with 14, 6 with 15, 7 with 16, 8
         * with 19 and 9 with 18.
         */
        LECTURE(1, R.string.lectures, R.string.fa_keynote, taskTypeId = 1),
        CRAM_COURSE(2, R.string.cram_lectures, R.string.fa_keynote),
        FLASHCARD_QUIZ(3, R.string.flashcard_quiz, R.string.fa_keynote),
        MBE_PQ(4, R.string.mbe_pqs, R.string.fa_list_radio, taskTypeId = 13),
        STATE_PQ(5, R.string.state_pqs, R.string.fa_route_interstate, R.string.fa_solid, 14),
        ESSAY_PQ(6, R.string.essay_pqs, R.string.fa_pen_line, taskTypeId = 15),
        GRADED_ESSAY(7, R.string.graded_essays, R.string.fa_pen_nib, taskTypeId = 16),
        PRACTICE_EXAM(8, R.string.practice_exams, R.string.fa_sticky_note, taskTypeId = 19),
        ESSAY_EXAM(9, R.string.essay_exams, R.string.fa_sticky_note, taskTypeId = 18),
        WORKSHOP(10, R.string.nav_item_workshops, R.string.fa_sticky_note),
        ;

        companion object {
            /**
             * Unknown ids fall back to LECTURE.
             */
            fun getSyllabusType(syllabusTypeId: Int) =
                SyllabusType.values().find { it.syllabusTypeId == syllabusTypeId } ?: LECTURE

            /**
             * The reverse mapping, which gives null when nothing matches. Task id 0 matches the
             * default-0 entries, and the first of them gives CRAM_COURSE's 2.
             */
            fun getSyllabusTypeId(taskTypeId: Int) = SyllabusType.values()
                .find { it.taskTypeId == taskTypeId }?.syllabusTypeId

            /**
             * MBE_PQ takes its title from QBankStringResourceProvider.mBEPQsTitleResId instead of
             * its own titleResId. Unknown ids get the LECTURE title through getSyllabusType's
             * fallback.
             */
            fun getSyllabusTypeTitleResId(syllabusTypeId: Int) =
                if (syllabusTypeId == MBE_PQ.syllabusTypeId) QBankStringResourceProvider.mBEPQsTitleResId else getSyllabusType(
                    syllabusTypeId,
                ).titleResId
        }
    }

    /**
     * The completion thresholds exist only in the description text. The declaration order rises
     * from 20% to 100%, so ordinal order is threshold order.
     */
    enum class LLMDashboardAchievements(
        val title: String,
        val description: String,
        val activeIconResId: Int,
        val inactiveIconResId: Int
    ) {
        FRESH_START("Fresh Start", "20% course completion", R.drawable.achievement_01_active,
            R.drawable.achievement_01_inactive),
        TESTIMONY("Testimony", "40% course completion", R.drawable.achievement_02_active,
            R.drawable.achievement_02_inactive),
        DUE_PROCESS("Due Process", "60% course completion", R.drawable.achievement_03_active,
            R.drawable.achievement_03_inactive),
        THE_VERDICT("The Verdict", "75% course completion", R.drawable.achievement_04_active,
            R.drawable.achievement_04_inactive),
        COURT_APPOINTED("Court Appointed", "85% course completion", R.drawable.achievement_05_active,
            R.drawable.achievement_05_inactive),
        DE_JURE("De Jure", "100% course completion", R.drawable.achievement_06_active,
            R.drawable.achievement_06_inactive)
    }

    /**
     * Product vertical ids 1 to 8.
     */
    enum class VerticalId(val id: Int) {
        MEDICAL(1),
        NURSING(2),
        MCAT(3),
        COLLEGE_PREP(4),
        ACCOUNTING(5),
        LEGAL(6),
        FINANCE(7),
        PHARMACY(8)
    }
}
