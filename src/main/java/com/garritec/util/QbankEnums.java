/*
 * Each enum pairs a constant with a numeric id or a text. Most offer a static lookup that scans
 * values() in declaration order. Lookups differ on an unknown id: some return null and others fall
 * back to a fixed constant, so a caller must know which kind it calls. DivisionTypeEnums alone
 * reaches outside this file, handing its label to the Kotlin twin by constant name.
 */
package com.garritec.util;

/**
 * Java enum holder. Ids of the types that QbankEnumsKotlin also declares (QBANK_ID, TopLevelProduct,
 * QuestionMode, ColorMode, DivisionTypeEnums, Section, TestSource, HttpStatusCode) are the same as
 * there.
 */
public class QbankEnums {

    /**
     * Ids are sparse: 17 and 19 to 31, among others, have no constant. ordinal() + 1 equals the id
     * only from STEP1 to SAT (ordinal 15, id 16). From ACT (ordinal 16, id 18) on, the two part.
     */
    public enum QBANK_ID {
        STEP1(1), STEP2(2), STEP3(3), SIM(4), STEP3CCS(5), QBANKS(6), BIOSTATISTICS(7), IM(8), FP(9),
        STEP2CS(10), PEDES(11), PA(12), NCLEX_RN(13), NCLEX_PN(14), MCAT(15), SAT(16), ACT(18),
        NCLEX_MED_MATH(32), PSAT(38), CFA_LEVEL_2(46), OPP_OMT1(47), FNP(50), STEP1_COMLEX1(52),
        OPP_OMT2(53), STEP2_COMLEX2(54), US_HISTORY(56), LANG(57), BIOLOGY(58), STATS(59), CAL_AB(60),
        CAL_BC(61), CHEMISTRY(62), PHYSICS_1(63), PSYCHOLOGY(64), LIT(65), WORLD_HISTORY(66),
        HUMAN_GEO(67), ENV_SCIENCE(68), GOV(69), NAPLEX(70), MPRE(71), MPJE(73), CPJE(75), AUD_2024(77),
        BAR_2024(78), FAR_2024(79), ISC_2024(80), REG_2024(81), TCP_2024(82), AP_MACRO(87), UKMLA(92),
        DSAT(99), DSAT_RW(100), DSAT_MATH(101), LSE_L1(102), CMA_PART_1(103), CMA_PART_1_11TH_HR(104),
        CMA_PART_2(105), CMA_PART_2_11TH_HR(106), CMT_LEVEL_1(107), CMT_LEVEL_2(108), CMT_LEVEL_3(109),
        CFA_LEVEL_1_2024(110), NeXT1(112), CFA_LEVEL_1_11TH_HOUR(113), CFA_LEVEL_2_11TH_HOUR(114),
        CFA_LEVEL_3_11TH_HOUR(115), CIA_PART_1(116), CIA_PART_2(117), CIA_PART_3(118), CIMA(119),
        CAIA_LEVEL_1(120), CAIA_LEVEL_2(121), CLINICAL(122), LANG_NEW(163), LIT_NEW(164),
        LSE_L2_L3(165), CFA_LEVEL_3_2025(167), PHYSICS_NEW(174), PSYCHOLOGY_NEW(177), LLM_CA(183),
        LLM_UBE(184), ULAW_CA(185), ULAW_UBE(186);

        private final int qbankId;

        QBANK_ID(int qbankId) {
            this.qbankId = qbankId;
        }

        public int getQbankId() {
            return qbankId;
        }

        /** Null for an unknown id. */
        public static QBANK_ID getQbankById(int qbankId) {
            // A linear scan over every constant. getQbankById(17) returns null because no constant
            // carries 17, so whoever passes the result on must accept null.
            for (QBANK_ID id : values()) {
                if (id.qbankId == qbankId) return id;
            }
            return null;
        }
    }

    /**
     * Ids skip 6 to 9, 11, 14, 16 and 17, so ordinal() does not track the id after COLLEGEPREP.
     */
    public enum TopLevelProduct {
        USMLE(1), BOARDS(2), NCLEX(3), MCAT(4), COLLEGEPREP(5), LEGAL(10), CFA(12), CPA(13),
        PHARMACY(15), UKMLA(18), NEXT(19);

        private final int topLevelProductId;

        TopLevelProduct(int topLevelProductId) {
            this.topLevelProductId = topLevelProductId;
        }

        public int getTopLevelProductId() {
            return topLevelProductId;
        }

        /** An unknown id gives USMLE. */
        public static TopLevelProduct getTopLevelProduct(int topLevelProductId) {
            // Unknown ids, 0 included, fall back to USMLE. A caller never gets null here, but it
            // cannot tell an unknown id from USMLE's 1.
            for (TopLevelProduct product : values()) {
                if (product.topLevelProductId == topLevelProductId) return product;
            }
            return USMLE;
        }
    }

    /**
     * Ids run 0 to 6 in declaration order. The description plays no part in the lookup, which
     * compares ids only.
     */
    public enum QuestionMode {
        ALL(0, "All"), UNUSED(1, "Unused"), INCORRECT(2, "Incorrect"), MARKED(3, "Marked"),
        CUSTOM(4, "Custom"), OMITTED(5, "Omitted"), CORRECT(6, "Correct");

        private final int questionModeId;
        private final String questionModeDesc;

        QuestionMode(int questionModeId, String questionModeDesc) {
            this.questionModeId = questionModeId;
            this.questionModeDesc = questionModeDesc;
        }

        public int getQuestionModeId() {
            return questionModeId;
        }

        public String getQuestionModeDesc() {
            return questionModeDesc;
        }

        /** Null for an unknown id. */
        public static QuestionMode getByQuestionModeId(int questionModeId) {
            for (QuestionMode mode : values()) {
                if (mode.questionModeId == questionModeId) return mode;
            }
            return null;
        }
    }

    /**
     * Ids run 0 to 5 in declaration order. BLACK, WHITE and SEPIA have the same ids as the
     * FlashcardColorMode constants of the same names.
     */
    public enum ColorMode {
        BLACK(0), WHITE(1), SEPIA(2), GRAY(3), PROMETRIC_DEFAULT_COLOR_SCHEME(4), PROMETRIC_BLACK_AND_WHITE(5);

        private final int colorModeId;

        ColorMode(int colorModeId) {
            this.colorModeId = colorModeId;
        }

        public int getColorModeId() {
            return colorModeId;
        }

        /** An unknown id gives WHITE. */
        public static ColorMode getColorModeById(int colorModeId) {
            // The fallback is WHITE (id 1). An out-of-range id therefore does not land on BLACK,
            // even though BLACK holds the lowest id.
            for (ColorMode mode : values()) {
                if (mode.colorModeId == colorModeId) return mode;
            }
            return WHITE;
        }
    }

    public enum DivisionTypeEnums {
        /**
         * Ids run 0 to 5 in declaration order. The label comes from the Kotlin twin rather than
         * from this enum.
         */
        SUBJECTS(0), SYSTEMS(1), TOPICS(2), SKILLS(3), CLIENT_NEEDS(4), PASSAGE_TYPES(5);

        private final int divisionTypeId;

        DivisionTypeEnums(int divisionTypeId) {
            this.divisionTypeId = divisionTypeId;
        }

        public int getDivisionTypeId() {
            return divisionTypeId;
        }

        /** The label of the Kotlin twin, which knows the per-qbank wording. */
        public String getDivisionDescriptionByQbank(int qBankId, android.content.res.Resources resources) {
            // valueOf(name()) maps by constant name, so every constant here needs a namesake in
            // QbankEnumsKotlin.DivisionTypeEnums; without one, valueOf throws
            // IllegalArgumentException. The id plays no part in the mapping.
            return QbankEnumsKotlin.DivisionTypeEnums.valueOf(name()).getDivisionDescriptionByQbank(qBankId, resources);
        }
    }

    public enum Section {
        ALL(0);

        private final int sectionId;

        Section(int sectionId) {
            this.sectionId = sectionId;
        }

        public int getSectionId() {
            return sectionId;
        }
    }

    public enum TestSource {
        /**
         * Ids start at 1 and run in declaration order, so ordinal() is one less than the id. No
         * reverse lookup exists.
         */
        Practice(1), Performance(2), Assessment(3), StudyPlanner(4), Adaptive(5);

        private final int testSourceId;

        TestSource(int testSourceId) {
            this.testSourceId = testSourceId;
        }

        public int getTestSourceId() {
            return testSourceId;
        }
    }

    public enum HttpStatusCode {
        /**
         * 401 is the standard HTTP status. 1000 and 1001 lie outside the three-digit range of HTTP
         * statuses, so they cannot be confused with a status that a response carries.
         */
        UNAUTHORIZED(401), EMAIL_NOT_VERIFIED(413), ROGER_CPA_NOT_VALID_APP(1000), NETWORK_UNAVAILABLE(1001);

        private final int httpStatusCode;

        HttpStatusCode(int httpStatusCode) {
            this.httpStatusCode = httpStatusCode;
        }

        public int getHttpStatusCode() {
            return httpStatusCode;
        }
    }

    public enum DeviceType {
        ANDROID(2);

        private final int deviceTypeId;

        DeviceType(int deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }

        public int getDeviceTypeId() {
            return deviceTypeId;
        }
    }

    public enum QuestionTargetTypeId {
        /**
         * Ids run 1 to 14 in declaration order, each with its own description. The lookup below
         * compares ids only, never descriptions.
         */
        TEST_BANK(1, "Test Bank"), EXAMS(2, "Exams"), UNIT_TEST(3, "Unit Test"), DOMAIN_TEST(4, "Domain Test"),
        SECTION_TEST(5, "Section Test"), MINI_SIM_1(6, "Mini Sim 1"), MINI_SIM_2(7, "Mini Sim 2"),
        FULL_SIMULATION(8, "Full Simulation"), LESSON_ASSESSMENT(9, "Lesson Assessment"),
        SESSION_ASSESSMENT(10, "Session Assessment"), CHECK_FOR_UNDERSTANDING(11, "Check For Understanding"),
        ESSAY_ASSESSMENT(12, "Essay Assessment"), ADAPTIVE_ASSESSMENT(13, "Adaptive Assessment"),
        DIAGNOSTIC_ASSESSMENT(14, "Diagnostic Assessment");

        private final int targetTypeId;
        private final String targetTypeDescription;

        QuestionTargetTypeId(int targetTypeId, String targetTypeDescription) {
            this.targetTypeId = targetTypeId;
            this.targetTypeDescription = targetTypeDescription;
        }

        public int getTargetTypeId() {
            return targetTypeId;
        }

        public String getTargetTypeDescription() {
            return targetTypeDescription;
        }

        /** Null for an unknown id. */
        public static QuestionTargetTypeId questionTargetTypeId(int targetTypeId) {
            for (QuestionTargetTypeId type : values()) {
                if (type.targetTypeId == targetTypeId) return type;
            }
            return null;
        }
    }

    /**
     * SessionStatus and TestInterface carry no id, so only their names and declaration order
     * identify them. Renaming or reordering a constant changes name() or ordinal().
     */
    public enum SessionStatus {
        Upcoming, Live, Unavailable, Recorded
    }

    public enum TestInterface {
        UWORLD, PROMETRIC
    }

    public enum QuestionFormatType {
        /**
         * Ids run 1 to 6 in declaration order, and this enum has no lookup by id.
         */
        MCQ(1), TBS_GRID(2), TBS_RESEARCH(3), TBS_DOCUMENT_REVIEW_SIMULATION(4),
        NEEDS_GRADING_WRITTEN_COMMUNICATION(5), NEEDS_GRADING_MULTI_RESPONSE(6);

        private final int questionFormatTypeId;

        QuestionFormatType(int questionFormatTypeId) {
            this.questionFormatTypeId = questionFormatTypeId;
        }

        public int getQuestionFormatTypeId() {
            return questionFormatTypeId;
        }
    }

    public enum CpaTestType {
        /**
         * Ids run 1 to 3. Unlike TopLevelProduct, the lookup gives null rather than a default for
         * any other id.
         */
        PRACTICE(1), MOCK_EXAM(2), SIMULATION(3);

        private final int testTypeId;

        CpaTestType(int testTypeId) {
            this.testTypeId = testTypeId;
        }

        public int getTestTypeId() {
            return testTypeId;
        }

        /** Null for an unknown id. */
        public static CpaTestType getTestType(int testTypeId) {
            for (CpaTestType type : values()) {
                if (type.testTypeId == testTypeId) return type;
            }
            return null;
        }
    }

    public enum LectureFileStorageType {
        /**
         * Ids run 1 to 6 in declaration order, and no lookup by id exists.
         */
        WEB_VIDEO(1), MOBILE_VIDEO(2), PDF_DOCUMENT(3), HTML_DOCUMENT(4), SUBTITLE(5), FRO(6);

        private final int fileStorageTypeId;

        LectureFileStorageType(int fileStorageTypeId) {
            this.fileStorageTypeId = fileStorageTypeId;
        }

        public int getFileStorageTypeId() {
            return fileStorageTypeId;
        }
    }

    public enum QbankTypeId {
        FREE(1), ESSENTIAL(2);

        private final int qbankTypeId;

        QbankTypeId(int qbankTypeId) {
            this.qbankTypeId = qbankTypeId;
        }

        public int getQbankTypeId() {
            return qbankTypeId;
        }
    }

    /**
     * The only key is a name, so the lookup compares text rather than ids.
     */
    public enum FeaturesMapping {
        CRAM_COURSE("Cram Course");

        private final String featureName;

        FeaturesMapping(String featureName) {
            this.featureName = featureName;
        }

        public String getFeatureName() {
            return featureName;
        }

        /** Null when no feature has that name. */
        public static FeaturesMapping getFeatureByFeatureName(String featureName) {
            for (FeaturesMapping feature : values()) {
                // The comparison ignores case, so "cram course" finds CRAM_COURSE. A null name
                // matches nothing, since equalsIgnoreCase(null) is false, and the method then
                // returns null.
                if (feature.featureName.equalsIgnoreCase(featureName)) return feature;
            }
            return null;
        }
    }

    public enum TestAllotedTimeType {
        /**
         * Ids run 1 to 4 in declaration order, and no lookup by id exists.
         */
        STANDARD(1), EXTENDED(2), DOUBLE(3), EXTRA(4);

        private final int allotedTimeTypeId;

        TestAllotedTimeType(int allotedTimeTypeId) {
            this.allotedTimeTypeId = allotedTimeTypeId;
        }

        public int getAllotedTimeTypeId() {
            return allotedTimeTypeId;
        }
    }

    public enum CourseContentType {
        /**
         * Ids run 1 to 6 in declaration order.
         */
        LECTURE(1), LECTURE_FILE(2), QUESTION(3), ARTICLE(4), VIDEO_ARTICLE(5), CANNED_FLASHCARD(6);

        private final int courseContentTypeId;

        CourseContentType(int courseContentTypeId) {
            this.courseContentTypeId = courseContentTypeId;
        }

        public int getcourseContentTypeId() {
            return courseContentTypeId;
        }
    }

    public enum CPAQbankName {
        /**
         * The first six ids equal those of QBANK_ID's AUD_2024 to TCP_2024 (77 to 82), which is
         * how a qbank id picks its section name. OTHER holds 0, which no QBANK_ID uses.
         */
        AUD(77, "AUD"), BAR(78, "BAR"), FAR(79, "FAR"), ISC(80, "ISC"), REG(81, "REG"), TCP(82, "TCP"), OTHER(0, "QBANK");

        private final int qbankId;
        private final String qbankName;

        CPAQbankName(int qbankId, String qbankName) {
            this.qbankId = qbankId;
            this.qbankName = qbankName;
        }

        public String getQbankName() {
            return qbankName;
        }

        /** OTHER for a qbank that is not a CPA section. */
        public static CPAQbankName getQbankName(int qbankId) {
            // The scan also reaches OTHER, so getQbankName(0) returns OTHER through the loop. An
            // id without a match, such as 1, returns OTHER after the loop, so the result is never
            // null.
            for (CPAQbankName name : values()) {
                if (name.qbankId == qbankId) return name;
            }
            return OTHER;
        }
    }

    public enum DeckTypes {
        Canned_Decks(1), User_Decks(2);

        private final int deckTypeId;

        DeckTypes(int deckTypeId) {
            this.deckTypeId = deckTypeId;
        }

        public int getDeckTypeId() {
            return deckTypeId;
        }
    }

    public enum FlashcardColorMode {
        /**
         * Colours are six-digit hex strings with a leading #. Declaration order is WHITE, BLACK,
         * SEPIA while the ids are 1, 0, 2, so values() order is not id order.
         */
        WHITE(1, "#FFFFFF", "#000000", "#0079D2"),
        BLACK(0, "#1E1E1E", "#FFFFFF", "#3A8DDE"),
        SEPIA(2, "#F4ECD8", "#5B4636", "#8B6B4A");

        private final int colorModeId;
        private final String flashcardBackgroundColor;
        private final String flashcardTextColor;
        private final String buttonBackgroundColor;

        FlashcardColorMode(int colorModeId, String flashcardBackgroundColor, String flashcardTextColor, String buttonBackgroundColor) {
            this.colorModeId = colorModeId;
            this.flashcardBackgroundColor = flashcardBackgroundColor;
            this.flashcardTextColor = flashcardTextColor;
            this.buttonBackgroundColor = buttonBackgroundColor;
        }

        public String getFlashcardBackgroundColor() {
            return flashcardBackgroundColor;
        }

        public String getFlashcardTextColor() {
            return flashcardTextColor;
        }

        public String getButtonBackgroundColor() {
            return buttonBackgroundColor;
        }

        /** An unknown id gives WHITE. */
        public static FlashcardColorMode getFlashcardColorMode(int colorModeId) {
            // For example, getFlashcardColorMode(3) gives WHITE, even though ColorMode has GRAY at
            // 3.
            for (FlashcardColorMode mode : values()) {
                if (mode.colorModeId == colorModeId) return mode;
            }
            return WHITE;
        }
    }

    public enum FlashcardEvent {
        SEE_ALL
    }

    /**
     * The studyStatusId values of a flashcard.
     */
    public static final class FlashcardStudyStatusIdEnums {
        public static final int NEW = 1;
        public static final int LEARNING = 2;
        public static final int REVIEW = 3;
        public static final int RELEARNING = 4;
    }

    public enum HighlightColors {
        YELLOW("yellow");

        private final String colorModeDesc;

        HighlightColors(String colorModeDesc) {
            this.colorModeDesc = colorModeDesc;
        }

        public String getColorModeDesc() {
            return colorModeDesc;
        }
    }

    public enum LectureType {
        /**
         * Ids 1 and 2. This type is separate from FeaturesMapping, even though both have a
         * constant named CRAM_COURSE.
         */
        REGULAR(1), CRAM_COURSE(2);

        private final int lectureTypeId;

        LectureType(int lectureTypeId) {
            this.lectureTypeId = lectureTypeId;
        }

        public int getLectureypeId() {
            return lectureTypeId;
        }
    }

    public enum MediaExhibitsResourceTypeId {
        TEST
    }

    public enum MediaType {
        /**
         * Ids run 1 to 4 in declaration order. The lookup below returns null for any other id.
         */
        IMAGE(1), VIDEO(2), AUDIO(3), TABLE(4);

        private final int mediaTypeId;

        MediaType(int mediaTypeId) {
            this.mediaTypeId = mediaTypeId;
        }

        public int getMediaTypeId() {
            return mediaTypeId;
        }

        /** Null for an unknown id. */
        public static MediaType getMediaTypeById(int mediaTypeId) {
            for (MediaType type : values()) {
                if (type.mediaTypeId == mediaTypeId) return type;
            }
            return null;
        }
    }

    public enum QuestionType {
        REGULAR(1), ABSTRACT(2);

        private final int questionTypeId;

        QuestionType(int questionTypeId) {
            this.questionTypeId = questionTypeId;
        }

        public int getQuestionTypeId() {
            return questionTypeId;
        }
    }

    public enum ReferenceType {
        TBS_SOLUTION_VIDEO(3);

        private final int referenceTypeId;

        ReferenceType(int referenceTypeId) {
            this.referenceTypeId = referenceTypeId;
        }

        public int getReferenceTypeId() {
            return referenceTypeId;
        }
    }
}
