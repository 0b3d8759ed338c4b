/*
 * Holds a flat table of named int ids, numbered 0 through 352 with no gaps or repeats, so each
 * name maps to exactly one small integer. The class has no methods and no state beyond these
 * constants, and other code refers to them by name. _all takes 0, and every other name follows in
 * case-sensitive character order. That is why the two upper-case names come first at 1 and 2, and
 * why names that differ only in case sit apart. Each field is a static final int set from a
 * literal, so Java treats it as a compile-time constant and copies its value into any class that
 * reads it.
 */
package com.garritec.mcat;

/**
 * Only static members are declared, so the ids are read straight from the class and no instance is
 * ever needed.
 */
public class BR {
  /**
   * Zero goes to _all, placed ahead of the sorted names rather than in its character-order slot.
   * An underscore would sort after every upper-case letter and before every lower-case one, which
   * would put it between SELF_ASSESSMENT_VALUE and achievement. No other name may reuse 0.
   */
  public static final int _all = 0;

  /**
   * Upper-case letters sort before all lower-case ones in this ordering. So CAT_VALUE and
   * SELF_ASSESSMENT_VALUE take 1 and 2 even though their first letters come after 'a' in the
   * alphabet.
   */
  public static final int CAT_VALUE = 1;

  public static final int SELF_ASSESSMENT_VALUE = 2;

  /**
   * From here the names run in sorted order from 3 upward. Inserting a name at its sorted position
   * shifts every later value up by one. Callers hold inlined copies of these numbers, so each of
   * them must be recompiled before it sees the shift.
   */
  public static final int achievement = 3;

  public static final int addTopPaddingToChildList = 4;

  public static final int article = 5;

  public static final int assessmentSyllabus = 6;

  public static final int avatarColor = 7;

  public static final int avatarInitial = 8;

  public static final int avatarLetter = 9;

  public static final int bookmarkSelectionCount = 10;

  public static final int cardCountOfCurrentDeck = 11;

  public static final int chapterTitle = 12;

  public static final int chapterTitleString = 13;

  public static final int checkForAllQuestions = 14;

  public static final int checkForMarkedQuestion = 15;

  public static final int checkForQuestionNumber = 16;

  public static final int clickListener = 17;

  public static final int colorMode = 18;

  public static final int completedLessons = 19;

  public static final int contactUsViewModel = 20;

  public static final int containsVideos = 21;

  public static final int contentType = 22;

  public static final int count = 23;

  public static final int countdownTimer = 24;

  public static final int cpaPopupTitle = 25;

  public static final int createTestSubjectsForPerformanceViewModel = 26;

  public static final int createTestViewModel = 27;

  public static final int currentPageNumber = 28;

  public static final int currentSeekPosition = 29;

  public static final int currentStudyDeck = 30;

  public static final int customLecture = 31;

  public static final int customTaskColor = 32;

  /**
   * data1 comes before date because, after the shared "dat", 'a' sorts before 'e'; the trailing
   * digit never takes part in the comparison.
   */
  public static final int data1 = 33;

  public static final int date = 34;

  public static final int deck = 35;

  public static final int deckBySubscriptionList = 36;

  public static final int deckCountOfCurrentSubscription = 37;

  /**
   * deckFc here and deckfc at 41 are separate ids because Java names are case-sensitive.
   * Upper-case 'F' sorts before 'S' and 'W', so deckFc precedes deckSettingsViewModel and
   * deckWithFlashcardViewModel. Lower-case 'f' sorts after them, which places deckfc at 41.
   */
  public static final int deckFc = 38;

  public static final int deckSettingsViewModel = 39;

  public static final int deckWithFlashcardViewModel = 40;

  public static final int deckfc = 41;

  public static final int decksBySubscriptionsList = 42;

  public static final int deckwithflashcard = 43;

  public static final int detailsText = 44;

  public static final int diagnosisList = 45;

  public static final int diagnosisTitle = 46;

  public static final int diagnosticStudy = 47;

  public static final int diagnosticStudyList = 48;

  public static final int disableMarkAsFinished = 49;

  public static final int disableMoreOption = 50;

  public static final int divisionSelectionCount = 51;

  public static final int downloadableLectureObj = 52;

  public static final int downloading = 53;

  public static final int endDate = 54;

  public static final int endOrSuspendButtonText = 55;

  public static final int enteredQuestionNumber = 56;

  public static final int errMessageVisibility = 57;

  public static final int event = 58;

  public static final int file = 59;

  public static final int flashCard = 60;

  public static final int flashCardsLisViewmodel = 61;

  public static final int flashcard = 62;

  public static final int flashcardSeeAllListener = 63;

  public static final int flashcardStats = 64;

  public static final int fragment = 65;

  public static final int generateNotesForLecturesViewModel = 66;

  public static final int handler = 67;

  public static final int hasDefinitions = 68;

  public static final int hasMarkedQuestions = 69;

  public static final int hasNoSearchResult = 70;

  public static final int hasNotReviewed = 71;

  public static final int hasSearchResult = 72;

  public static final int hasThirdDivision = 73;

  public static final int hasUserInput = 74;

  public static final int hasUserNotes = 75;

  public static final int header = 76;

  public static final int headerOnClickListener = 77;

  public static final int headerText = 78;

  public static final int heading = 79;

  public static final int hideLessonDetails = 80;

  public static final int highlightedDivisionName = 81;

  public static final int highlightedSystem = 82;

  public static final int highlightedTitle = 83;

  public static final int historyFindingsList = 84;

  public static final int historyNotes = 85;

  /**
   * The field named id is just another entry, with value 86; it is not a base, offset or count for
   * the rest of the table.
   */
  public static final int id = 86;

  public static final int index = 87;

  public static final int inputLabel = 88;

  public static final int inputValue = 89;

  public static final int interactiveNotes = 90;

  public static final int isActive = 91;

  public static final int isActiveChapter = 92;

  public static final int isActiveLesson = 93;

  public static final int isActiveSection = 94;

  public static final int isActiveTopic = 95;

  public static final int isAllAnswered = 96;

  public static final int isAnnouncement = 97;

  public static final int isAssignment = 98;

  public static final int isBookmarked = 99;

  public static final int isBooleanValue = 100;

  /**
   * Within the is-prefixed run the same rule puts isCMAProduct, isCPAMockExam and isCPATheme (101
   * to 103) before isChapterExpanded at 104, because 'M' and 'P' have lower code points than 'h'.
   */
  public static final int isCMAProduct = 101;

  public static final int isCPAMockExam = 102;

  public static final int isCPATheme = 103;

  public static final int isChapterExpanded = 104;

  public static final int isChecked = 105;

  public static final int isClientNeedsAllowed = 106;

  public static final int isConfirmBtnEnabled = 107;

  public static final int isContentExpanded = 108;

  public static final int isCorrAvgAllowed = 109;

  public static final int isCourseProgressComplete = 110;

  public static final int isCpaExamSim = 111;

  /**
   * isCpaMockExam (112) and isCPAMockExam (102) differ only in case and hold different ids. Code
   * must use the exact spelling that matches the value it means, since either one compiles.
   */
  public static final int isCpaMockExam = 112;

  public static final int isCurrentPlayingVideo = 113;

  public static final int isCurrentlyViewing = 114;

  public static final int isCustomDeck = 115;

  public static final int isCustomPlan = 116;

  public static final int isCustomStudyDeck = 117;

  public static final int isCustomStudyFromQuizzes = 118;

  public static final int isDarkMode = 119;

  public static final int isDateError = 120;

  public static final int isDateSet = 121;

  public static final int isDeckChecked = 122;

  public static final int isDeckLocked = 123;

  public static final int isDefault = 124;

  public static final int isDeleted = 125;

  public static final int isDisabled = 126;

  public static final int isDisplayCPAMockExamUI = 127;

  public static final int isDisplaySearchIcon = 128;

  public static final int isDisplayTestletList = 129;

  public static final int isDownloadEnabled = 130;

  public static final int isDownloadable = 131;

  public static final int isEPCReportView = 132;

  public static final int isEditMode = 133;

  public static final int isExamSim = 134;

  public static final int isExpanded = 135;

  public static final int isExplanationVisible = 136;

  public static final int isFinished = 137;

  public static final int isFirstChapter = 138;

  public static final int isFirstIndex = 139;

  public static final int isFirstItem = 140;

  public static final int isFlashcardEnabled = 141;

  public static final int isForCAT = 142;

  public static final int isForCPA = 143;

  public static final int isForCPAMockExam = 144;

  public static final int isForMPRE = 145;

  public static final int isFromFlashcardQuizzes = 146;

  public static final int isFromLecture = 147;

  public static final int isFromTestInterface = 148;

  public static final int isFromTestScreen = 149;

  public static final int isFromTestWindow = 150;

  public static final int isHavingCustomTasks = 151;

  public static final int isHtmlAvailable = 152;

  public static final int isInArticleDetailsScreen = 153;

  public static final int isInLectureDetailsScreen = 154;

  public static final int isInProgress = 155;

  public static final int isLSE = 156;

  public static final int isLast = 157;

  public static final int isLastIndex = 158;

  public static final int isLastItem = 159;

  public static final int isLeafNotebook = 160;

  public static final int isLectureLocked = 161;

  public static final int isLectureOnlySubscription = 162;

  public static final int isLectureViewed = 163;

  public static final int isLinkedSubscription = 164;

  public static final int isLoading = 165;

  public static final int isLocked = 166;

  public static final int isManageScreen = 167;

  public static final int isMediaType = 168;

  public static final int isMinimalConfiguration = 169;

  public static final int isMonthView = 170;

  public static final int isMoveFromViewNotebook = 171;

  public static final int isMoveView = 172;

  public static final int isNewChapter = 173;

  public static final int isNoteMatched = 174;

  public static final int isNotebookEnabled = 175;

  public static final int isOnTimedBreak = 176;

  public static final int isOnUnTimedBreak = 177;

  public static final int isOrientationSkills = 178;

  public static final int isPlaying = 179;

  public static final int isPresetSelected = 180;

  public static final int isPrometricInterface = 181;

  public static final int isReply = 182;

  public static final int isReview = 183;

  public static final int isReviewForExamSim = 184;

  public static final int isReviewMode = 185;

  public static final int isRootVisible = 186;

  public static final int isSearch = 187;

  public static final int isSearchBarOpened = 188;

  public static final int isSearchMode = 189;

  public static final int isSelected = 190;

  public static final int isSentByCurrentUser = 191;

  public static final int isSentTabSelected = 192;

  public static final int isShowPreviewTag = 193;

  public static final int isShowStudyFcAnswer = 194;

  public static final int isSkillsPassageTypesAllowed = 195;

  public static final int isSmallTextSizeAndSpacing = 196;

  public static final int isStateBasedFlashcards = 197;

  public static final int isStudyFlashcard = 198;

  public static final int isStudyMode = 199;

  public static final int isSubjectSortFilter = 200;

  public static final int isSubscriptionVisible = 201;

  public static final int isSuspend = 202;

  public static final int isSuspendTest = 203;

  public static final int isSuspended = 204;

  public static final int isSystemAllowed = 205;

  public static final int isTablet = 206;

  public static final int isTestMode = 207;

  public static final int isTimerStopped = 208;

  public static final int isTopicAllowed = 209;

  public static final int isUndoAction = 210;

  public static final int isUntimed = 211;

  public static final int isUserDeck = 212;

  public static final int isUserDeckSelected = 213;

  public static final int isValidForm = 214;

  public static final int isVideoInFullScreen = 215;

  public static final int item = 216;

  public static final int itemFilters = 217;

  public static final int lastViewedLectureId = 218;

  public static final int lecture = 219;

  public static final int lectureDetailsAsParent = 220;

  public static final int lectureDivisionName = 221;

  public static final int lectureItem = 222;

  public static final int lectureLevel3Division = 223;

  /**
   * lectureListViewModel (224) and lecturesListViewModel (231) are distinct names with distinct
   * ids. lectureName, lectureNotes, lectureSuperDivision, lectureSystem and lectureVideo fall
   * between them, because after "lecture" every upper-case letter sorts before lower-case 's'.
   */
  public static final int lectureListViewModel = 224;

  public static final int lectureName = 225;

  public static final int lectureNotes = 226;

  public static final int lectureSuperDivision = 227;

  public static final int lectureSystem = 228;

  public static final int lectureVideo = 229;

  /**
   * lecturesDesc and lecturesListViewModel come right after lectureVideo and before lesson. 's'
   * sorts after every upper-case letter, and "lect" sorts before "less" because 'c' precedes 's'.
   */
  public static final int lecturesDesc = 230;

  public static final int lecturesListViewModel = 231;

  public static final int lesson = 232;

  public static final int level = 233;

  public static final int linkFlashcardsViewModel = 234;

  public static final int list = 235;

  public static final int loadLocal = 236;

  public static final int loading = 237;

  public static final int loginViewModel = 238;

  public static final int mainText = 239;

  public static final int matchedColor = 240;

  public static final int maxLevel = 241;

  public static final int mcqCorrectText = 242;

  public static final int mcqs = 243;

  public static final int message = 244;

  public static final int messageCenterDashboardViewModel = 245;

  public static final int messageText = 246;

  public static final int name = 247;

  public static final int note = 248;

  public static final int notebook = 249;

  public static final int notesViewModel = 250;

  public static final int numOfSelectedDecks = 251;

  public static final int numOfTest = 252;

  public static final int number = 253;

  public static final int overdueTasksCount = 254;

  public static final int paceMap = 255;

  public static final int paceType = 256;

  public static final int pageTag = 257;

  public static final int pair = 258;

  public static final int partition = 259;

  public static final int performanceDiv = 260;

  public static final int physicalExamFindingsList = 261;

  public static final int physicalExaminationNotes = 262;

  public static final int planEndDate = 263;

  public static final int planStartDate = 264;

  public static final int planTypeId = 265;

  public static final int position = 266;

  public static final int previousTestViewModel = 267;

  /**
   * qId precedes question because, after the shared 'q', upper-case 'I' sorts before lower-case
   * 'u'.
   */
  public static final int qId = 268;

  public static final int question = 269;

  public static final int questionId = 270;

  public static final int questionIndex = 271;

  public static final int questionsCount = 272;

  public static final int radioButtonText = 273;

  public static final int rank = 274;

  public static final int receiverAndDateTime = 275;

  public static final int referenceLectureName = 276;

  public static final int referenceQuestionId = 277;

  public static final int referenceSubjectName = 278;

  public static final int resId = 279;

  public static final int resetButtonEnabling = 280;

  public static final int resetButtonText = 281;

  public static final int resetButtonVisibility = 282;

  public static final int resetErrorMessage = 283;

  public static final int resetFragment = 284;

  public static final int resetViewModel = 285;

  public static final int resourceFile = 286;

  public static final int reviewTestViewmodel = 287;

  public static final int searchKeyword = 288;

  public static final int searchViewmodel = 289;

  public static final int section = 290;

  public static final int sectionName = 291;

  public static final int selectedColor = 292;

  public static final int selectedNotebookId = 293;

  public static final int selectedPlanTypeId = 294;

  public static final int selectedPosition = 295;

  public static final int senderNameOrDepartment = 296;

  public static final int settingRowTitle = 297;

  public static final int settingRowValue = 298;

  public static final int showActionButton = 299;

  public static final int showCheckbox = 300;

  public static final int showContentTypeField = 301;

  public static final int showDropdownMenu = 302;

  public static final int showErrorMessage = 303;

  public static final int showHandOutLayout = 304;

  public static final int showLectureProgressLayout = 305;

  public static final int showLockedLayout = 306;

  public static final int showMoveMergeUI = 307;

  public static final int showOnTimedBreakInfo = 308;

  public static final int showPreviewTag = 309;

  public static final int showSubjectFields = 310;

  /**
   * smartPathStats, smartpathViewModel and smartpathstats take 311, 312 and 313. Upper-case 'P'
   * sorts before 'p'. After "smartpath", upper-case 'V' sorts before 's', so the three names,
   * though close in spelling, keep separate consecutive ids.
   */
  public static final int smartPathStats = 311;

  public static final int smartpathViewModel = 312;

  public static final int smartpathstats = 313;

  public static final int snackBarLabel = 314;

  public static final int speaker = 315;

  public static final int studyDeckList = 316;

  public static final int studyPace = 317;

  public static final int studyStats = 318;

  public static final int studyViewModel = 319;

  public static final int subject = 320;

  public static final int subjectName = 321;

  public static final int submitted = 322;

  public static final int switchChecked = 323;

  public static final int syllabus = 324;

  public static final int syllabusLevel = 325;

  public static final int syllabusLevelTerminology = 326;

  public static final int system = 327;

  public static final int systemWithTopics = 328;

  public static final int tbsCorrectText = 329;

  public static final int testRecord = 330;

  public static final int text = 331;

  public static final int textHint = 332;

  public static final int timeSpent = 333;

  public static final int timeText = 334;

  public static final int timer = 335;

  public static final int title = 336;

  public static final int titleText = 337;

  public static final int topFlashcardsCount = 338;

  public static final int topLevelProduct = 339;

  public static final int topic = 340;

  public static final int topicName = 341;

  public static final int totalLectures = 342;

  public static final int totalLessons = 343;

  public static final int totalPageNumber = 344;

  public static final int type = 345;

  public static final int unselectedColor = 346;

  public static final int usedQuestionCount = 347;

  public static final int videosCount = 348;

  /**
   * viewModel is 349, viewedLectures 350 and viewmodel 351, because after "view" the letter 'M'
   * precedes 'e', which precedes 'm'. Code that picks the wrong one of the two similar names gets
   * a different id without any compile error.
   */
  public static final int viewModel = 349;

  public static final int viewedLectures = 350;

  public static final int viewmodel = 351;

  /**
   * webinarDateInfo closes the table at 352, the largest id, so the table holds 353 ids in all. A
   * name that sorts after it would take 353 without moving any other value, while any name sorting
   * earlier shifts those after it.
   */
  public static final int webinarDateInfo = 352;
}
