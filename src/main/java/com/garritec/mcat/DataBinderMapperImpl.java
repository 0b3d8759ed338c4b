/*
 * Answers the data binding runtime's lookups for this package: a layout id to a binding object, a
 * layout tag string to a layout id, and a numeric binding-variable id to its name. The layout
 * lookup table and the tag map hold no entries, so every layout-based query ends in null or 0.
 * Only convertBrIdToString returns real values, read from a 353-entry table of names. Both tables
 * live in private nested holder classes whose static fields the JVM initializes on first access,
 * so the name table is built the first time convertBrIdToString runs. collectDependencies builds
 * new instances of two other mappers on every call.
 */
package com.garritec.mcat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance gives the same answers from the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never written anywhere in this class, so get(layoutId) returns the
   * SparseIntArray default of 0 for any key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Single-root-view variant: with the empty lookup table it returns null before the view is
   * touched, so even a null view is not dereferenced here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields the default 0, which counts as "not a layout of this module"; for
    // example any layoutId, say 42, gives 0 and the method returns null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Reached only if the lookup held a positive value for layoutId, and at that point the root
    // view must carry a tag.
    Object tag = view.getTag();
    if (tag == null) {
      // A null tag is reported as an unchecked exception rather than a null return, so callers can
      // tell an untagged view apart from an unknown layout.
      throw new RuntimeException("view must have a tag");
    }
    // A tagged view also gets null, since no tag value is matched against any binding class here.
    return null;
  }

  /**
   * Variant for layouts with several top-level views: it applies the same checks as the
   * single-view method but reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below, so a null or zero-length array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; with the empty table this returns null for every
    // layoutId once the array check passes.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first element's tag is inspected and the other roots are not checked; a null
    // views[0] would throw a NullPointerException here.
    Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Returns null for a tagged first view as well.
    return null;
  }

  /**
   * Converts a layout tag string to its numeric layout id, with 0 meaning "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so tmpVal is null for every tag; for example "layout/main_0" gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when the value is non-null, so an absent tag becomes 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id, such as "_all" for 0 or "title" for
   * 336.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys outside 0..352, for example -1 or 353, and that null
    // is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Order matters: the base adapters mapper is listed first, then the com.garritec mapper. The data
   * binding runtime consults these for layouts this mapper does not know, which here means all of
   * them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, so the list never grows; each call allocates
    // a new list and new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes from the androidx data binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The fully qualified name is required because this mapper shares the simple name
    // DataBinderMapperImpl with the enclosing class.
    result.add(new com.garritec.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table; keeping it in a nested class defers filling the table until
   * sKeys is first read.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 353 equals the number of entries put below: ids 0 through 352 with no gaps, so the
     * array never has to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(353);

    static {
      // Keys are put in ascending order, so each put lands after every existing key in
      // SparseArray's sorted key array and no existing entries need to move.
      sKeys.put(0, "_all");
      // Ids 1 and 2 are the only names written in upper case; lookups here are by number, so the
      // name's case plays no part in finding it.
      sKeys.put(1, "CAT_VALUE");
      sKeys.put(2, "SELF_ASSESSMENT_VALUE");
      sKeys.put(3, "achievement");
      sKeys.put(4, "addTopPaddingToChildList");
      sKeys.put(5, "article");
      sKeys.put(6, "assessmentSyllabus");
      sKeys.put(7, "avatarColor");
      sKeys.put(8, "avatarInitial");
      sKeys.put(9, "avatarLetter");
      sKeys.put(10, "bookmarkSelectionCount");
      sKeys.put(11, "cardCountOfCurrentDeck");
      sKeys.put(12, "chapterTitle");
      sKeys.put(13, "chapterTitleString");
      sKeys.put(14, "checkForAllQuestions");
      sKeys.put(15, "checkForMarkedQuestion");
      sKeys.put(16, "checkForQuestionNumber");
      sKeys.put(17, "clickListener");
      sKeys.put(18, "colorMode");
      sKeys.put(19, "completedLessons");
      sKeys.put(20, "contactUsViewModel");
      sKeys.put(21, "containsVideos");
      sKeys.put(22, "contentType");
      sKeys.put(23, "count");
      sKeys.put(24, "countdownTimer");
      sKeys.put(25, "cpaPopupTitle");
      sKeys.put(26, "createTestSubjectsForPerformanceViewModel");
      sKeys.put(27, "createTestViewModel");
      sKeys.put(28, "currentPageNumber");
      sKeys.put(29, "currentSeekPosition");
      sKeys.put(30, "currentStudyDeck");
      sKeys.put(31, "customLecture");
      sKeys.put(32, "customTaskColor");
      sKeys.put(33, "data1");
      sKeys.put(34, "date");
      sKeys.put(35, "deck");
      sKeys.put(36, "deckBySubscriptionList");
      sKeys.put(37, "deckCountOfCurrentSubscription");
      // "deckFc" here and "deckfc" at id 41 differ only in case and are separate entries with
      // separate ids.
      sKeys.put(38, "deckFc");
      sKeys.put(39, "deckSettingsViewModel");
      sKeys.put(40, "deckWithFlashcardViewModel");
      sKeys.put(41, "deckfc");
      sKeys.put(42, "decksBySubscriptionsList");
      sKeys.put(43, "deckwithflashcard");
      sKeys.put(44, "detailsText");
      sKeys.put(45, "diagnosisList");
      sKeys.put(46, "diagnosisTitle");
      sKeys.put(47, "diagnosticStudy");
      sKeys.put(48, "diagnosticStudyList");
      sKeys.put(49, "disableMarkAsFinished");
      sKeys.put(50, "disableMoreOption");
      sKeys.put(51, "divisionSelectionCount");
      sKeys.put(52, "downloadableLectureObj");
      sKeys.put(53, "downloading");
      sKeys.put(54, "endDate");
      sKeys.put(55, "endOrSuspendButtonText");
      sKeys.put(56, "enteredQuestionNumber");
      sKeys.put(57, "errMessageVisibility");
      sKeys.put(58, "event");
      sKeys.put(59, "file");
      sKeys.put(60, "flashCard");
      sKeys.put(61, "flashCardsLisViewmodel");
      sKeys.put(62, "flashcard");
      sKeys.put(63, "flashcardSeeAllListener");
      sKeys.put(64, "flashcardStats");
      sKeys.put(65, "fragment");
      sKeys.put(66, "generateNotesForLecturesViewModel");
      sKeys.put(67, "handler");
      sKeys.put(68, "hasDefinitions");
      sKeys.put(69, "hasMarkedQuestions");
      sKeys.put(70, "hasNoSearchResult");
      sKeys.put(71, "hasNotReviewed");
      sKeys.put(72, "hasSearchResult");
      sKeys.put(73, "hasThirdDivision");
      sKeys.put(74, "hasUserInput");
      sKeys.put(75, "hasUserNotes");
      sKeys.put(76, "header");
      sKeys.put(77, "headerOnClickListener");
      sKeys.put(78, "headerText");
      sKeys.put(79, "heading");
      sKeys.put(80, "hideLessonDetails");
      sKeys.put(81, "highlightedDivisionName");
      sKeys.put(82, "highlightedSystem");
      sKeys.put(83, "highlightedTitle");
      sKeys.put(84, "historyFindingsList");
      sKeys.put(85, "historyNotes");
      sKeys.put(86, "id");
      sKeys.put(87, "index");
      sKeys.put(88, "inputLabel");
      sKeys.put(89, "inputValue");
      sKeys.put(90, "interactiveNotes");
      sKeys.put(91, "isActive");
      sKeys.put(92, "isActiveChapter");
      sKeys.put(93, "isActiveLesson");
      sKeys.put(94, "isActiveSection");
      sKeys.put(95, "isActiveTopic");
      sKeys.put(96, "isAllAnswered");
      sKeys.put(97, "isAnnouncement");
      sKeys.put(98, "isAssignment");
      sKeys.put(99, "isBookmarked");
      sKeys.put(100, "isBooleanValue");
      sKeys.put(101, "isCMAProduct");
      sKeys.put(102, "isCPAMockExam");
      sKeys.put(103, "isCPATheme");
      sKeys.put(104, "isChapterExpanded");
      sKeys.put(105, "isChecked");
      sKeys.put(106, "isClientNeedsAllowed");
      sKeys.put(107, "isConfirmBtnEnabled");
      sKeys.put(108, "isContentExpanded");
      sKeys.put(109, "isCorrAvgAllowed");
      sKeys.put(110, "isCourseProgressComplete");
      sKeys.put(111, "isCpaExamSim");
      sKeys.put(112, "isCpaMockExam");
      sKeys.put(113, "isCurrentPlayingVideo");
      sKeys.put(114, "isCurrentlyViewing");
      sKeys.put(115, "isCustomDeck");
      sKeys.put(116, "isCustomPlan");
      sKeys.put(117, "isCustomStudyDeck");
      sKeys.put(118, "isCustomStudyFromQuizzes");
      sKeys.put(119, "isDarkMode");
      sKeys.put(120, "isDateError");
      sKeys.put(121, "isDateSet");
      sKeys.put(122, "isDeckChecked");
      sKeys.put(123, "isDeckLocked");
      sKeys.put(124, "isDefault");
      sKeys.put(125, "isDeleted");
      sKeys.put(126, "isDisabled");
      sKeys.put(127, "isDisplayCPAMockExamUI");
      sKeys.put(128, "isDisplaySearchIcon");
      sKeys.put(129, "isDisplayTestletList");
      sKeys.put(130, "isDownloadEnabled");
      sKeys.put(131, "isDownloadable");
      sKeys.put(132, "isEPCReportView");
      sKeys.put(133, "isEditMode");
      sKeys.put(134, "isExamSim");
      sKeys.put(135, "isExpanded");
      sKeys.put(136, "isExplanationVisible");
      sKeys.put(137, "isFinished");
      sKeys.put(138, "isFirstChapter");
      sKeys.put(139, "isFirstIndex");
      sKeys.put(140, "isFirstItem");
      sKeys.put(141, "isFlashcardEnabled");
      sKeys.put(142, "isForCAT");
      sKeys.put(143, "isForCPA");
      sKeys.put(144, "isForCPAMockExam");
      sKeys.put(145, "isForMPRE");
      sKeys.put(146, "isFromFlashcardQuizzes");
      sKeys.put(147, "isFromLecture");
      sKeys.put(148, "isFromTestInterface");
      sKeys.put(149, "isFromTestScreen");
      sKeys.put(150, "isFromTestWindow");
      sKeys.put(151, "isHavingCustomTasks");
      sKeys.put(152, "isHtmlAvailable");
      sKeys.put(153, "isInArticleDetailsScreen");
      sKeys.put(154, "isInLectureDetailsScreen");
      sKeys.put(155, "isInProgress");
      sKeys.put(156, "isLSE");
      sKeys.put(157, "isLast");
      sKeys.put(158, "isLastIndex");
      sKeys.put(159, "isLastItem");
      sKeys.put(160, "isLeafNotebook");
      sKeys.put(161, "isLectureLocked");
      sKeys.put(162, "isLectureOnlySubscription");
      sKeys.put(163, "isLectureViewed");
      sKeys.put(164, "isLinkedSubscription");
      sKeys.put(165, "isLoading");
      sKeys.put(166, "isLocked");
      sKeys.put(167, "isManageScreen");
      sKeys.put(168, "isMediaType");
      sKeys.put(169, "isMinimalConfiguration");
      sKeys.put(170, "isMonthView");
      sKeys.put(171, "isMoveFromViewNotebook");
      sKeys.put(172, "isMoveView");
      sKeys.put(173, "isNewChapter");
      sKeys.put(174, "isNoteMatched");
      sKeys.put(175, "isNotebookEnabled");
      sKeys.put(176, "isOnTimedBreak");
      sKeys.put(177, "isOnUnTimedBreak");
      sKeys.put(178, "isOrientationSkills");
      sKeys.put(179, "isPlaying");
      sKeys.put(180, "isPresetSelected");
      sKeys.put(181, "isPrometricInterface");
      sKeys.put(182, "isReply");
      sKeys.put(183, "isReview");
      sKeys.put(184, "isReviewForExamSim");
      sKeys.put(185, "isReviewMode");
      sKeys.put(186, "isRootVisible");
      sKeys.put(187, "isSearch");
      sKeys.put(188, "isSearchBarOpened");
      sKeys.put(189, "isSearchMode");
      sKeys.put(190, "isSelected");
      sKeys.put(191, "isSentByCurrentUser");
      sKeys.put(192, "isSentTabSelected");
      sKeys.put(193, "isShowPreviewTag");
      sKeys.put(194, "isShowStudyFcAnswer");
      sKeys.put(195, "isSkillsPassageTypesAllowed");
      sKeys.put(196, "isSmallTextSizeAndSpacing");
      sKeys.put(197, "isStateBasedFlashcards");
      sKeys.put(198, "isStudyFlashcard");
      sKeys.put(199, "isStudyMode");
      sKeys.put(200, "isSubjectSortFilter");
      sKeys.put(201, "isSubscriptionVisible");
      sKeys.put(202, "isSuspend");
      sKeys.put(203, "isSuspendTest");
      sKeys.put(204, "isSuspended");
      sKeys.put(205, "isSystemAllowed");
      sKeys.put(206, "isTablet");
      sKeys.put(207, "isTestMode");
      sKeys.put(208, "isTimerStopped");
      sKeys.put(209, "isTopicAllowed");
      sKeys.put(210, "isUndoAction");
      sKeys.put(211, "isUntimed");
      sKeys.put(212, "isUserDeck");
      sKeys.put(213, "isUserDeckSelected");
      sKeys.put(214, "isValidForm");
      sKeys.put(215, "isVideoInFullScreen");
      sKeys.put(216, "item");
      sKeys.put(217, "itemFilters");
      sKeys.put(218, "lastViewedLectureId");
      sKeys.put(219, "lecture");
      sKeys.put(220, "lectureDetailsAsParent");
      sKeys.put(221, "lectureDivisionName");
      sKeys.put(222, "lectureItem");
      sKeys.put(223, "lectureLevel3Division");
      sKeys.put(224, "lectureListViewModel");
      sKeys.put(225, "lectureName");
      sKeys.put(226, "lectureNotes");
      sKeys.put(227, "lectureSuperDivision");
      sKeys.put(228, "lectureSystem");
      sKeys.put(229, "lectureVideo");
      sKeys.put(230, "lecturesDesc");
      sKeys.put(231, "lecturesListViewModel");
      sKeys.put(232, "lesson");
      sKeys.put(233, "level");
      sKeys.put(234, "linkFlashcardsViewModel");
      sKeys.put(235, "list");
      sKeys.put(236, "loadLocal");
      sKeys.put(237, "loading");
      sKeys.put(238, "loginViewModel");
      sKeys.put(239, "mainText");
      sKeys.put(240, "matchedColor");
      sKeys.put(241, "maxLevel");
      sKeys.put(242, "mcqCorrectText");
      sKeys.put(243, "mcqs");
      sKeys.put(244, "message");
      sKeys.put(245, "messageCenterDashboardViewModel");
      sKeys.put(246, "messageText");
      sKeys.put(247, "name");
      sKeys.put(248, "note");
      sKeys.put(249, "notebook");
      sKeys.put(250, "notesViewModel");
      sKeys.put(251, "numOfSelectedDecks");
      sKeys.put(252, "numOfTest");
      sKeys.put(253, "number");
      sKeys.put(254, "overdueTasksCount");
      sKeys.put(255, "paceMap");
      sKeys.put(256, "paceType");
      sKeys.put(257, "pageTag");
      sKeys.put(258, "pair");
      sKeys.put(259, "partition");
      sKeys.put(260, "performanceDiv");
      sKeys.put(261, "physicalExamFindingsList");
      sKeys.put(262, "physicalExaminationNotes");
      sKeys.put(263, "planEndDate");
      sKeys.put(264, "planStartDate");
      sKeys.put(265, "planTypeId");
      sKeys.put(266, "position");
      sKeys.put(267, "previousTestViewModel");
      sKeys.put(268, "qId");
      sKeys.put(269, "question");
      sKeys.put(270, "questionId");
      sKeys.put(271, "questionIndex");
      sKeys.put(272, "questionsCount");
      sKeys.put(273, "radioButtonText");
      sKeys.put(274, "rank");
      sKeys.put(275, "receiverAndDateTime");
      sKeys.put(276, "referenceLectureName");
      sKeys.put(277, "referenceQuestionId");
      sKeys.put(278, "referenceSubjectName");
      sKeys.put(279, "resId");
      sKeys.put(280, "resetButtonEnabling");
      sKeys.put(281, "resetButtonText");
      sKeys.put(282, "resetButtonVisibility");
      sKeys.put(283, "resetErrorMessage");
      sKeys.put(284, "resetFragment");
      sKeys.put(285, "resetViewModel");
      sKeys.put(286, "resourceFile");
      sKeys.put(287, "reviewTestViewmodel");
      sKeys.put(288, "searchKeyword");
      sKeys.put(289, "searchViewmodel");
      sKeys.put(290, "section");
      sKeys.put(291, "sectionName");
      sKeys.put(292, "selectedColor");
      sKeys.put(293, "selectedNotebookId");
      sKeys.put(294, "selectedPlanTypeId");
      sKeys.put(295, "selectedPosition");
      sKeys.put(296, "senderNameOrDepartment");
      sKeys.put(297, "settingRowTitle");
      sKeys.put(298, "settingRowValue");
      sKeys.put(299, "showActionButton");
      sKeys.put(300, "showCheckbox");
      sKeys.put(301, "showContentTypeField");
      sKeys.put(302, "showDropdownMenu");
      sKeys.put(303, "showErrorMessage");
      sKeys.put(304, "showHandOutLayout");
      sKeys.put(305, "showLectureProgressLayout");
      sKeys.put(306, "showLockedLayout");
      sKeys.put(307, "showMoveMergeUI");
      sKeys.put(308, "showOnTimedBreakInfo");
      sKeys.put(309, "showPreviewTag");
      sKeys.put(310, "showSubjectFields");
      sKeys.put(311, "smartPathStats");
      // "smartPathStats" at 311 and "smartpathstats" at 313 are likewise distinct entries that
      // differ only in case.
      sKeys.put(312, "smartpathViewModel");
      sKeys.put(313, "smartpathstats");
      sKeys.put(314, "snackBarLabel");
      sKeys.put(315, "speaker");
      sKeys.put(316, "studyDeckList");
      sKeys.put(317, "studyPace");
      sKeys.put(318, "studyStats");
      sKeys.put(319, "studyViewModel");
      sKeys.put(320, "subject");
      sKeys.put(321, "subjectName");
      sKeys.put(322, "submitted");
      sKeys.put(323, "switchChecked");
      sKeys.put(324, "syllabus");
      sKeys.put(325, "syllabusLevel");
      sKeys.put(326, "syllabusLevelTerminology");
      sKeys.put(327, "system");
      sKeys.put(328, "systemWithTopics");
      sKeys.put(329, "tbsCorrectText");
      sKeys.put(330, "testRecord");
      sKeys.put(331, "text");
      sKeys.put(332, "textHint");
      sKeys.put(333, "timeSpent");
      sKeys.put(334, "timeText");
      sKeys.put(335, "timer");
      sKeys.put(336, "title");
      sKeys.put(337, "titleText");
      sKeys.put(338, "topFlashcardsCount");
      sKeys.put(339, "topLevelProduct");
      sKeys.put(340, "topic");
      sKeys.put(341, "topicName");
      sKeys.put(342, "totalLectures");
      sKeys.put(343, "totalLessons");
      sKeys.put(344, "totalPageNumber");
      sKeys.put(345, "type");
      sKeys.put(346, "unselectedColor");
      sKeys.put(347, "usedQuestionCount");
      sKeys.put(348, "videosCount");
      // "viewModel" here and "viewmodel" at 351 are two separate ids, so a caller must use the
      // exact spelling.
      sKeys.put(349, "viewModel");
      sKeys.put(350, "viewedLectures");
      sKeys.put(351, "viewmodel");
      // Last entry, id 352; any larger id returns null from convertBrIdToString.
      sKeys.put(352, "webinarDateInfo");
    }
  }

  /**
   * Holder for the tag-to-layout-id map that getLayoutId reads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * No entries are ever put, so every getLayoutId lookup misses; the capacity of 0 matches this.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
