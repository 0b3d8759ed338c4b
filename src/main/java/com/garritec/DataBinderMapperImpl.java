/*
 * Turns a layout resource id and an inflated root view into the matching data binding object, and
 * answers reverse lookups. getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to
 * a small internal id and reads the view's tag. It passes both to one of eight
 * internalGetViewDataBinding methods, picked by (id - 1) / 50. That method matches the tag against
 * each variant string and either builds that variant's binding or throws. getLayoutId maps a tag
 * back to a resource id through InnerLayoutIdLookup, and convertBrIdToString names a variable id
 * through InnerBrLookup. All three tables are filled once in static initializers and only read
 * afterwards.
 */
package com.garritec;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garritec.databinding.AamcFragmentBindingImpl;
import com.garritec.databinding.AamcScoresItemListBindingImpl;
import com.garritec.databinding.AamcSectionListBindingImpl;
import com.garritec.databinding.AamcSectionListBindingSw600dpImpl;
import com.garritec.databinding.ActivityCalendarPopupBindingImpl;
import com.garritec.databinding.ActivityCreateTestForPerformanceBindingImpl;
import com.garritec.databinding.ActivityDeckSettingsPopupBindingImpl;
import com.garritec.databinding.ActivityLectureSlidesWindowBindingImpl;
import com.garritec.databinding.ActivityLlmSurveyFormBottomSheetBindingImpl;
import com.garritec.databinding.ActivityStudyPlannerAddTaskBottomSheetBindingImpl;
import com.garritec.databinding.ActivityTableOfContentsBindingImpl;
import com.garritec.databinding.ActivityVideoFeedbackPopupBindingImpl;
import com.garritec.databinding.ActivityVideoFeedbackPopupBindingSw600dpImpl;
import com.garritec.databinding.ActivityVideoPopupBindingImpl;
import com.garritec.databinding.AdapterCatComparisonCategoryBindingImpl;
import com.garritec.databinding.AdapterCatComparisonHeaderBindingImpl;
import com.garritec.databinding.AdapterDownloadLectureDetailBindingImpl;
import com.garritec.databinding.AdapterInteractiveUbookLectureListBindingImpl;
import com.garritec.databinding.AdapterLectureDashboardBindingImpl;
import com.garritec.databinding.AdapterLectureDashboardBindingSw600dpImpl;
import com.garritec.databinding.AdapterLseLectureDetailBindingImpl;
import com.garritec.databinding.AdapterModuleProgressBindingImpl;
import com.garritec.databinding.AdapterTbsVideoDetailChildItemBindingImpl;
import com.garritec.databinding.AdapterTbsVideoDetailParentItemBindingImpl;
import com.garritec.databinding.AdapterTopicListBindingImpl;
import com.garritec.databinding.AdapterWeekDayBindingImpl;
import com.garritec.databinding.AdapterWileyLectureDetailBindingImpl;
import com.garritec.databinding.AdapterWileyLessonListBindingImpl;
import com.garritec.databinding.AdapterWileySectionListBindingImpl;
import com.garritec.databinding.AdapterWileyTopicListBindingImpl;
import com.garritec.databinding.AdaptiveTestInfoTooltipBindingImpl;
import com.garritec.databinding.AddEditFlashcardFragmentBindingImpl;
import com.garritec.databinding.AddFlashcardItemBindingImpl;
import com.garritec.databinding.AnnotatePopupActivityBindingImpl;
import com.garritec.databinding.AnnotatePopupActivityBindingSw600dpImpl;
import com.garritec.databinding.AssessmentFragmentBindingImpl;
import com.garritec.databinding.AssessmentPopupActivityBindingImpl;
import com.garritec.databinding.AssessmentPopupActivityBindingSw600dpImpl;
import com.garritec.databinding.BookmarkListLayoutBindingImpl;
import com.garritec.databinding.BuryFlashcardSnackbarBindingImpl;
import com.garritec.databinding.CalculatorCpaBindingImpl;
import com.garritec.databinding.CalculatorUworldBindingImpl;
import com.garritec.databinding.CalculatorUworldBindingSw600dpImpl;
import com.garritec.databinding.CfaInfoPopupAlertDialogBindingImpl;
import com.garritec.databinding.ChanceOfPassingBindingImpl;
import com.garritec.databinding.ChanceofpassingInfoPopupBindingImpl;
import com.garritec.databinding.CheckboxListItemBindingImpl;
import com.garritec.databinding.ColorPickerItemBindingImpl;
import com.garritec.databinding.ColorPickerPopupBindingImpl;
import com.garritec.databinding.ContactusBindingImpl;
import com.garritec.databinding.ContactusBindingSw600dpImpl;
import com.garritec.databinding.ContactusBindingSw720dpImpl;
import com.garritec.databinding.ContentAreaItemListBindingImpl;
import com.garritec.databinding.CpaCreateTestExamBindingImpl;
import com.garritec.databinding.CpaEbookToolbarBindingImpl;
import com.garritec.databinding.CpaEbookToolbarBindingSw600dpImpl;
import com.garritec.databinding.CpaEndSuspendLayoutBindingImpl;
import com.garritec.databinding.CpaExamSimOptionalBreakBindingImpl;
import com.garritec.databinding.CpaExamSimOptionalBreakBindingSw600dpImpl;
import com.garritec.databinding.CpaHelpWindowBindingImpl;
import com.garritec.databinding.CpaHelpWindowBindingSw600dpImpl;
import com.garritec.databinding.CpaLectureSearchbarMenuSettingsBindingImpl;
import com.garritec.databinding.CpaLectureToolbarBindingImpl;
import com.garritec.databinding.CpaLectureToolbarBindingSw600dpImpl;
import com.garritec.databinding.CpaMockExamTestletItemBindingImpl;
import com.garritec.databinding.CpaMockExamsAccommodationTimeLayoutBindingImpl;
import com.garritec.databinding.CpaPlayerButtonsPopupWindowBindingImpl;
import com.garritec.databinding.CpaQuestionNavigatorListItemBindingImpl;
import com.garritec.databinding.CpaTestletListItemBindingImpl;
import com.garritec.databinding.CreateEditDeckPopupLayoutBindingImpl;
import com.garritec.databinding.CreateTestBindingImpl;
import com.garritec.databinding.CreateTestBindingSw600dpImpl;
import com.garritec.databinding.CreateTestBindingSw720dpImpl;
import com.garritec.databinding.CreateTestGenerateTestBindingImpl;
import com.garritec.databinding.CreateTestGenerateTestBindingSw600dpImpl;
import com.garritec.databinding.CreateTestLecturesPopupBindingImpl;
import com.garritec.databinding.CreateTestSubjectsBindingImpl;
import com.garritec.databinding.CreateTestSubjectsBindingSw600dpImpl;
import com.garritec.databinding.CreateTestSubjectsForPerformanceFragmentBindingImpl;
import com.garritec.databinding.CreateTestSubjectsForPerformanceFragmentBindingSw600dpImpl;
import com.garritec.databinding.CreateTestSubjectsForPerformanceFragmentBindingSw600dpLandImpl;
import com.garritec.databinding.CreateTestSystemWithTopicBindingImpl;
import com.garritec.databinding.CreateTestSystemWithTopicBindingSw600dpImpl;
import com.garritec.databinding.CreateTestSystemsBindingImpl;
import com.garritec.databinding.CreateTestSystemsBindingSw600dpImpl;
import com.garritec.databinding.CustomAamcScorePopUpLayoutBindingImpl;
import com.garritec.databinding.CustomAddTaskMultiSelectItemBindingImpl;
import com.garritec.databinding.CustomBookProgressLayoutBindingImpl;
import com.garritec.databinding.CustomCheckListItemBindingImpl;
import com.garritec.databinding.CustomDialogEarlyAccessFeatureWarningBindingImpl;
import com.garritec.databinding.CustomDialogEarlyAccessSubscriptionWarningBindingImpl;
import com.garritec.databinding.CustomDurationSelectionLayoutBindingImpl;
import com.garritec.databinding.CustomEditRecurringTaskPopUpLayoutBindingImpl;
import com.garritec.databinding.CustomEnhancedDashboardLectureProgressItemLayoutBindingImpl;
import com.garritec.databinding.CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBindingImpl;
import com.garritec.databinding.CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBindingSw600dpImpl;
import com.garritec.databinding.CustomGotoAamcPopUpLayoutBindingImpl;
import com.garritec.databinding.CustomRadioButtonWithInputBindingImpl;
import com.garritec.databinding.CustomStudyDaysAheadOfStudyDialogLayoutBindingImpl;
import com.garritec.databinding.CustomStudyGuideDetailChildSyllabusItemBindingImpl;
import com.garritec.databinding.CustomStudyGuideDetailParentSyllabusItemBindingImpl;
import com.garritec.databinding.CustomStudyGuideSyllabusItemBindingImpl;
import com.garritec.databinding.CustomStudyGuideSyllabusItemWithTestBindingImpl;
import com.garritec.databinding.CustomThemisDashboardSyllabusItemBindingImpl;
import com.garritec.databinding.CustomTimeAllocationDetailsLayoutBindingImpl;
import com.garritec.databinding.CustomUbookWithProgressCardviewBindingImpl;
import com.garritec.databinding.DeckFlashcardListItemBindingImpl;
import com.garritec.databinding.DeckMergeMoveInfoBarBindingImpl;
import com.garritec.databinding.DeckOperationsBindingImpl;
import com.garritec.databinding.DeckSettingsEditTextBindingImpl;
import com.garritec.databinding.DeckSettingsSubitemBindingImpl;
import com.garritec.databinding.DeckWithTopFlashcardsFragmentBindingImpl;
import com.garritec.databinding.DecksBySubscriptionBindingImpl;
import com.garritec.databinding.DiagnosisCardBindingImpl;
import com.garritec.databinding.DiagnosisCardSubmittedBindingImpl;
import com.garritec.databinding.DiagnosisFindingsBindingImpl;
import com.garritec.databinding.DiagnosisFindingsBindingSw600dpImpl;
import com.garritec.databinding.DiagnosisFindingsSubmittedBindingImpl;
import com.garritec.databinding.DiagnosisFindingsSubmittedBindingSw600dpImpl;
import com.garritec.databinding.DiagnosticStudyBindingImpl;
import com.garritec.databinding.DialogLevelOfPreparednessBindingImpl;
import com.garritec.databinding.DownloadIconsLayoutBindingImpl;
import com.garritec.databinding.DownloadLectureFragmentBindingImpl;
import com.garritec.databinding.EbookIndexSearchToolbarBindingImpl;
import com.garritec.databinding.EditTestModeDialogBindingImpl;
import com.garritec.databinding.EditTextDataBindingBindingImpl;
import com.garritec.databinding.EquationPopupBindingImpl;
import com.garritec.databinding.ExamSimReviewTestletHeaderBindingImpl;
import com.garritec.databinding.ExtendTestTimePopupBindingImpl;
import com.garritec.databinding.FlashcardBulkBtnsInfoBarBindingImpl;
import com.garritec.databinding.FlashcardBulkMoveDecklistBindingImpl;
import com.garritec.databinding.FlashcardBulkMoveDecksBySubscriptionBindingImpl;
import com.garritec.databinding.FlashcardBulkUndoSnackbarBindingImpl;
import com.garritec.databinding.FlashcardByCategoryListItemBindingImpl;
import com.garritec.databinding.FlashcardFilterPopupTabletLayoutBindingImpl;
import com.garritec.databinding.FlashcardFilterSelectionItemBindingImpl;
import com.garritec.databinding.FlashcardItemBindingImpl;
import com.garritec.databinding.FlashcardPopupActivityBindingImpl;
import com.garritec.databinding.FlashcardQuizPopupLayoutBindingImpl;
import com.garritec.databinding.FlashcardQuizzesStudyDeckCardviewBindingImpl;
import com.garritec.databinding.FlashcardQuizzesUnitListBindingImpl;
import com.garritec.databinding.FlashcardQuizzesUnitListBindingSw720dpImpl;
import com.garritec.databinding.FlashcardRescheduleDialogBindingImpl;
import com.garritec.databinding.FlashcardSearchKeywordBindingImpl;
import com.garritec.databinding.FlashcardStudyStatsBindingImpl;
import com.garritec.databinding.FlashcardUnitListBindingImpl;
import com.garritec.databinding.FlashcardViewFragmentBindingImpl;
import com.garritec.databinding.FlashcardViewPagerRecyclerBindingImpl;
import com.garritec.databinding.FlashcardsQuizzesChapterFragmentBindingImpl;
import com.garritec.databinding.FlashcardsQuizzesChaptersListItemBindingImpl;
import com.garritec.databinding.FragmentArticleDetailsBindingImpl;
import com.garritec.databinding.FragmentArticleDetailsBindingSw600dpImpl;
import com.garritec.databinding.FragmentBrowseStudyFlashcardBindingImpl;
import com.garritec.databinding.FragmentChapterListBindingImpl;
import com.garritec.databinding.FragmentComposeMessageBindingImpl;
import com.garritec.databinding.FragmentComposeMessageBindingSw600dpImpl;
import com.garritec.databinding.FragmentCreateTestForPerformanceBindingImpl;
import com.garritec.databinding.FragmentCreateTestForPerformanceBindingSw600dpImpl;
import com.garritec.databinding.FragmentCreateTestForPerformanceBindingSw600dpLandImpl;
import com.garritec.databinding.FragmentCreateTestMaxQuestionCountBindingImpl;
import com.garritec.databinding.FragmentCreateTestMaxQuestionCountBindingSw600dpImpl;
import com.garritec.databinding.FragmentCreateTestMaxQuestionCountBindingSw600dpLandImpl;
import com.garritec.databinding.FragmentDeckSettingsBindingImpl;
import com.garritec.databinding.FragmentDeckSettingsBindingSw600dpImpl;
import com.garritec.databinding.FragmentDownloadLectureDetailBindingImpl;
import com.garritec.databinding.FragmentDownloadLectureDetailBindingLandImpl;
import com.garritec.databinding.FragmentEbookBindingImpl;
import com.garritec.databinding.FragmentEbookBindingLandImpl;
import com.garritec.databinding.FragmentEnhancedDashboardBindingImpl;
import com.garritec.databinding.FragmentInteractiveUbookSyllabusDetailBindingImpl;
import com.garritec.databinding.FragmentInteractiveUbookSyllabusDetailBindingLandImpl;
import com.garritec.databinding.FragmentLectureEbookBindingImpl;
import com.garritec.databinding.FragmentLlmCourseMaterialTestsBindingImpl;
import com.garritec.databinding.FragmentLlmCourseMaterialsDashboardBindingImpl;
import com.garritec.databinding.FragmentLlmDocumentsListBindingImpl;
import com.garritec.databinding.FragmentLlmEnhancedDashboardBindingImpl;
import com.garritec.databinding.FragmentLlmEnhancedDashboardBindingSw600dpImpl;
import com.garritec.databinding.FragmentLlmOutlinesBindingImpl;
import com.garritec.databinding.FragmentLseLectureDashboardBindingImpl;
import com.garritec.databinding.FragmentLseLectureDetailBindingImpl;
import com.garritec.databinding.FragmentLseLectureDetailBindingLandImpl;
import com.garritec.databinding.FragmentMarkDaysNotAvailableBindingImpl;
import com.garritec.databinding.FragmentMessageCenterDashboardBindingImpl;
import com.garritec.databinding.FragmentMessageDetailsBindingImpl;
import com.garritec.databinding.FragmentMockExamTestletsBindingImpl;
import com.garritec.databinding.FragmentMockExamTestletsBindingSw600dpImpl;
import com.garritec.databinding.FragmentMynotebookEditBindingImpl;
import com.garritec.databinding.FragmentMynotebookSearchViewListBindingImpl;
import com.garritec.databinding.FragmentMynotebookSearchViewListBindingSw600dpImpl;
import com.garritec.databinding.FragmentMynotebookViewBindingImpl;
import com.garritec.databinding.FragmentNotebookListBindingImpl;
import com.garritec.databinding.FragmentNotebookListBindingSw600dpImpl;
import com.garritec.databinding.FragmentOutlinesDashboardBindingImpl;
import com.garritec.databinding.FragmentReviewQuestionsBindingImpl;
import com.garritec.databinding.FragmentScoreReportBindingImpl;
import com.garritec.databinding.FragmentScoreReportBindingSw600dpImpl;
import com.garritec.databinding.FragmentSectionListBindingImpl;
import com.garritec.databinding.FragmentShareMyProgressBindingImpl;
import com.garritec.databinding.FragmentShareMyProgressBindingSw600dpLandImpl;
import com.garritec.databinding.FragmentStudyGuideDetailBindingImpl;
import com.garritec.databinding.FragmentStudyGuideDetailBindingLandImpl;
import com.garritec.databinding.FragmentStudyGuideUnitsBindingImpl;
import com.garritec.databinding.FragmentStudyGuidesListWithProgressBindingImpl;
import com.garritec.databinding.FragmentStudyGuidesTopicsListBindingImpl;
import com.garritec.databinding.FragmentStudyPlannerCalendarTasksListBindingImpl;
import com.garritec.databinding.FragmentStudyPlannerChooseYourPlanTypeBindingImpl;
import com.garritec.databinding.FragmentStudyPlannerGettingStartedBindingImpl;
import com.garritec.databinding.FragmentStudyPlannerTaskTypeSettingsBindingImpl;
import com.garritec.databinding.FragmentTbsLectureDetailBindingImpl;
import com.garritec.databinding.FragmentTbsLectureDetailBindingLandImpl;
import com.garritec.databinding.FragmentTestAnalysisBindingImpl;
import com.garritec.databinding.FragmentTestAnalysisBindingSw600dpImpl;
import com.garritec.databinding.FragmentTestAnalysisBindingSw600dpLandImpl;
import com.garritec.databinding.FragmentThemisLectureDetailBindingImpl;
import com.garritec.databinding.FragmentThemisLectureDetailBindingLandImpl;
import com.garritec.databinding.FragmentTopicListBindingImpl;
import com.garritec.databinding.FragmentTwoLevelLectureListBindingImpl;
import com.garritec.databinding.FragmentUnitListBindingImpl;
import com.garritec.databinding.FragmentViewpagerTabsBindingImpl;
import com.garritec.databinding.FragmentWileyLectureDetailBindingImpl;
import com.garritec.databinding.FragmentWileyLectureDetailBindingLandImpl;
import com.garritec.databinding.GenerateNotesForLecturesBindingImpl;
import com.garritec.databinding.GridResourcesBindingImpl;
import com.garritec.databinding.GridResourcesBindingSw600dpImpl;
import com.garritec.databinding.HandoutsFragmentBindingImpl;
import com.garritec.databinding.InteractiveNotesFragmentBindingImpl;
import com.garritec.databinding.InteractiveNotesFragmentBindingSw600dpImpl;
import com.garritec.databinding.InteractiveNotesSubmittedViewBindingImpl;
import com.garritec.databinding.ItemArticleContentHeaderBindingImpl;
import com.garritec.databinding.ItemArticleHeaderBindingImpl;
import com.garritec.databinding.ItemDropdownTextFieldBindingImpl;
import com.garritec.databinding.ItemOutlineFileBindingImpl;
import com.garritec.databinding.ItemOutlinesCardBindingImpl;
import com.garritec.databinding.ItemPharmacyLectureSystemBindingImpl;
import com.garritec.databinding.ItemPharmacyLectureVideoBindingImpl;
import com.garritec.databinding.ItemPharmacySubjectListBindingImpl;
import com.garritec.databinding.ItemSelectedOffDayBindingImpl;
import com.garritec.databinding.ItemSortByOptionBindingImpl;
import com.garritec.databinding.ItemViewLlmSurveyFormBindingImpl;
import com.garritec.databinding.ItemWhatsNewHeaderBindingImpl;
import com.garritec.databinding.ItemWhatsNewMobileBindingImpl;
import com.garritec.databinding.ItemWhatsNewTabletLeftBindingImpl;
import com.garritec.databinding.ItemWhatsNewTabletRightBindingImpl;
import com.garritec.databinding.ItemsMessageReferenceTagsBindingImpl;
import com.garritec.databinding.LabsPopupUsmleContentBindingImpl;
import com.garritec.databinding.LabsUsmleFrameNbmeBindingImpl;
import com.garritec.databinding.LabsUsmleFrameUworldBindingImpl;
import com.garritec.databinding.LabsUsmleFrameUworldBindingSw600dpImpl;
import com.garritec.databinding.LaunchCpaBindingImpl;
import com.garritec.databinding.LaunchCpaBindingSw600dpImpl;
import com.garritec.databinding.LaunchCpaBindingSw600dpLandImpl;
import com.garritec.databinding.LaunchCpaBindingSw720dpImpl;
import com.garritec.databinding.LaunchFnpBindingSw600dpImpl;
import com.garritec.databinding.LaunchFnpBindingSw720dpImpl;
import com.garritec.databinding.LaunchSatBindingSw600dpImpl;
import com.garritec.databinding.LaunchSatBindingSw720dpImpl;
import com.garritec.databinding.LaunchTestPopupCfaBindingImpl;
import com.garritec.databinding.LayoutAchievementItemBindingImpl;
import com.garritec.databinding.LayoutAdaptiveTestBindingImpl;
import com.garritec.databinding.LayoutAdaptiveTestBindingSw600dpImpl;
import com.garritec.databinding.LayoutArticleDetailsSettingsBindingImpl;
import com.garritec.databinding.LayoutArticleTableOfContentsBindingImpl;
import com.garritec.databinding.LayoutGettingStartedTaskTypeOptionsBindingImpl;
import com.garritec.databinding.LayoutLectureProgressBindingImpl;
import com.garritec.databinding.LayoutPharmacyLectureFiltersBindingImpl;
import com.garritec.databinding.LayoutSearchInArticleBarBindingImpl;
import com.garritec.databinding.LayoutSearchInArticleBarBindingSw600dpImpl;
import com.garritec.databinding.LayoutSearchMedicalLibraryChooseScopeBindingImpl;
import com.garritec.databinding.LayoutSetUpStudyPlanBindingImpl;
import com.garritec.databinding.LectureCourseProgressLayoutBindingImpl;
import com.garritec.databinding.LectureDetailItemBindingImpl;
import com.garritec.databinding.LectureDetailItemBindingSw600dpImpl;
import com.garritec.databinding.LectureFragmentBindingImpl;
import com.garritec.databinding.LectureFragmentBindingLandImpl;
import com.garritec.databinding.LectureItemViewBindingImpl;
import com.garritec.databinding.LectureListItemBindingImpl;
import com.garritec.databinding.LectureListItemBindingSw600dpImpl;
import com.garritec.databinding.LectureNotesHeadingListItemBindingImpl;
import com.garritec.databinding.LectureNotesListItemBindingImpl;
import com.garritec.databinding.LectureSlideImageItemBindingImpl;
import com.garritec.databinding.LectureSuperDivisionItemViewBindingImpl;
import com.garritec.databinding.LectureTopicListAdapterBindingImpl;
import com.garritec.databinding.LecturesFiltersLayoutBindingImpl;
import com.garritec.databinding.LecturesListFragmentBindingImpl;
import com.garritec.databinding.LecturesListFragmentBindingSw600dpImpl;
import com.garritec.databinding.LessonListItemBindingImpl;
import com.garritec.databinding.LevelOfPreparednessBindingImpl;
import com.garritec.databinding.LinkSubscriptionsItemBindingImpl;
import com.garritec.databinding.LinkSubscriptionsPopupBindingImpl;
import com.garritec.databinding.LinkedQbankItemBindingImpl;
import com.garritec.databinding.ListFlashCardByCategoryFragmentBindingImpl;
import com.garritec.databinding.ListItemSatQuestionNumberBindingImpl;
import com.garritec.databinding.LlmCourseMaterialTestsChildListItemBindingImpl;
import com.garritec.databinding.LlmCourseMaterialTestsParentListItemBindingImpl;
import com.garritec.databinding.LlmDocumentsChildItemBindingImpl;
import com.garritec.databinding.LlmDocumentsParentItemBindingImpl;
import com.garritec.databinding.LlmOutlineItemBindingImpl;
import com.garritec.databinding.LoginBindingImpl;
import com.garritec.databinding.LoginBindingSw600dpImpl;
import com.garritec.databinding.LoginBindingSw600dpPortImpl;
import com.garritec.databinding.LoginBindingSw720dpImpl;
import com.garritec.databinding.LoginBindingSw720dpPortImpl;
import com.garritec.databinding.MarkFlashcardLayoutBindingImpl;
import com.garritec.databinding.MedicalLibraryBaseFragmentBindingImpl;
import com.garritec.databinding.MedicalLibraryBookmarksFragmentBindingImpl;
import com.garritec.databinding.MedicalLibraryBookmarksFragmentBindingSw600dpImpl;
import com.garritec.databinding.MedicalLibraryDashboardAdapterItemBindingImpl;
import com.garritec.databinding.MedicalLibraryDashboardBindingImpl;
import com.garritec.databinding.MedicalLibraryDashboardBindingSw600dpImpl;
import com.garritec.databinding.MedicalLibraryPopupActivityBindingImpl;
import com.garritec.databinding.MedicalLibraryPopupActivityBindingSw600dpImpl;
import com.garritec.databinding.MessageCenterBulkOperationBarBindingImpl;
import com.garritec.databinding.MessageCenterItemBindingImpl;
import com.garritec.databinding.MynotebookPopupActivityBindingImpl;
import com.garritec.databinding.MynotebookPopupActivityBindingSw600dpImpl;
import com.garritec.databinding.NavDrawerItemNewBindingImpl;
import com.garritec.databinding.NbomeReviewListBindingImpl;
import com.garritec.databinding.NewsUpdatesBindingImpl;
import com.garritec.databinding.NgnSimOverallPerformanceStandardDataBlockBindingImpl;
import com.garritec.databinding.NonEditTextDataBindingBindingImpl;
import com.garritec.databinding.NotebookBreadcrumbsItemBindingImpl;
import com.garritec.databinding.NotebookBySubscriptionBindingImpl;
import com.garritec.databinding.NotebookMoreOptionsBindingImpl;
import com.garritec.databinding.NotebookParentItemBindingImpl;
import com.garritec.databinding.NotebookSearchListItemBindingImpl;
import com.garritec.databinding.NotebookUndoSnackbarBindingImpl;
import com.garritec.databinding.NotebookViewItemBindingImpl;
import com.garritec.databinding.NotesCardItemBindingImpl;
import com.garritec.databinding.NotesEditDeleteDialogBindingImpl;
import com.garritec.databinding.NotesFragmentBindingImpl;
import com.garritec.databinding.NotesInWebviewPopupBindingImpl;
import com.garritec.databinding.NotesInWebviewPopupBindingSw600dpImpl;
import com.garritec.databinding.NotesSortbyBindingImpl;
import com.garritec.databinding.NotesViewDetailsBindingImpl;
import com.garritec.databinding.NotesViewFragmentBindingImpl;
import com.garritec.databinding.NursingLectureFragmentBindingImpl;
import com.garritec.databinding.NursingLectureFragmentBindingLandImpl;
import com.garritec.databinding.OrderSublistItemBindingImpl;
import com.garritec.databinding.OverallPerformanceBindingImpl;
import com.garritec.databinding.OverallPerformanceBindingSw600dpImpl;
import com.garritec.databinding.OverallPerformanceBindingSw600dpLandImpl;
import com.garritec.databinding.OverallPerformanceDataBlockColBindingImpl;
import com.garritec.databinding.OverallPerformanceDataBlockHeaderBindingImpl;
import com.garritec.databinding.OverallPerformanceDataBlockRowBindingImpl;
import com.garritec.databinding.OverallPerformanceDataBlockRowBindingSw600dpImpl;
import com.garritec.databinding.OverallPerformanceFiltersViewBindingImpl;
import com.garritec.databinding.OverallPerformanceStandardDataBlockBindingImpl;
import com.garritec.databinding.PassagePreviewPopupActivityBindingImpl;
import com.garritec.databinding.PerformanceHorizontalScrollviewBindingImpl;
import com.garritec.databinding.PerformanceReportsScrollviewSublistItemBindingImpl;
import com.garritec.databinding.PeriodicTableBindingImpl;
import com.garritec.databinding.PeriodicTableBindingSw600dpImpl;
import com.garritec.databinding.PharmacyLectureFragmentBindingImpl;
import com.garritec.databinding.PharmacyLectureFragmentBindingLandImpl;
import com.garritec.databinding.PharmacyLectureListParentItemBindingImpl;
import com.garritec.databinding.PharmacyLectureNavigationListItemBindingImpl;
import com.garritec.databinding.PharmacyLecturesListFragmentBindingImpl;
import com.garritec.databinding.PopupDirectionsSatBindingImpl;
import com.garritec.databinding.PopupHelpSatBindingImpl;
import com.garritec.databinding.PopupQuestionsNavigatorSatBindingImpl;
import com.garritec.databinding.PopupStudyPlannerTaskDateViewOptionsBindingImpl;
import com.garritec.databinding.PopupStudyPlannerTaskOptionsBindingImpl;
import com.garritec.databinding.PopupTestMoreMenuSatBindingSw600dpImpl;
import com.garritec.databinding.PopupTestMoreMenuSatBindingSw720dpImpl;
import com.garritec.databinding.PopupTextviewBindingImpl;
import com.garritec.databinding.PopupTimerWarningSatBindingImpl;
import com.garritec.databinding.PresetListItemBindingImpl;
import com.garritec.databinding.PrevTestDialogBindingImpl;
import com.garritec.databinding.PreviousTestBindingImpl;
import com.garritec.databinding.PreviousTestBindingSw600dpImpl;
import com.garritec.databinding.PreviousTestBindingSw720dpImpl;
import com.garritec.databinding.PreviousTestFilterBindingImpl;
import com.garritec.databinding.PreviousTestGridBindingImpl;
import com.garritec.databinding.PreviousTestGridBindingSw600dpImpl;
import com.garritec.databinding.PreviousTestGridBindingSw720dpImpl;
import com.garritec.databinding.PreviousTestGridTestTypeBindingImpl;
import com.garritec.databinding.PreviousTestGridTestTypeBindingSw600dpImpl;
import com.garritec.databinding.PreviousTestHeaderSectionTypeBindingImpl;
import com.garritec.databinding.PreviousTestHeaderTestTypeBindingImpl;
import com.garritec.databinding.PreviousTestToolbarBindingImpl;
import com.garritec.databinding.PrometricMenuSettingsBindingImpl;
import com.garritec.databinding.PrometricMenuSettingsFeatureInfoBindingImpl;
import com.garritec.databinding.PrometricQuestionListNavigationItemLayoutBindingImpl;
import com.garritec.databinding.PrometricSectionReviewBindingImpl;
import com.garritec.databinding.PrometricSectionReviewNavigationItemLayoutBindingImpl;
import com.garritec.databinding.PrometricSingleQuestionListNavigationItemLayoutBindingImpl;
import com.garritec.databinding.PrometricSuspendOrEndTestDialogBindingImpl;
import com.garritec.databinding.QuestionNavigatorPopupFnpBindingImpl;
import com.garritec.databinding.RadioListItemBindingImpl;
import com.garritec.databinding.ReportsFilterPopupLayoutTabletBindingImpl;
import com.garritec.databinding.ReportsFragmentBindingImpl;
import com.garritec.databinding.ResetBindingImpl;
import com.garritec.databinding.ResetUndoSnackbarBindingImpl;
import com.garritec.databinding.RestartOrSwitchPlanPopupBindingImpl;
import com.garritec.databinding.ReviewTestListItemBindingImpl;
import com.garritec.databinding.ReviewTestListItemBindingSw600dpImpl;
import com.garritec.databinding.SearchBindingImpl;
import com.garritec.databinding.SearchBindingSw600dpImpl;
import com.garritec.databinding.SearchMedicalLibraryFragmentBindingImpl;
import com.garritec.databinding.SearchMedicalLibraryRecentItemBindingImpl;
import com.garritec.databinding.SearchMedicalLibraryResultsItemBindingImpl;
import com.garritec.databinding.SearchRecentLayoutBindingImpl;
import com.garritec.databinding.SearchResultsLayoutBindingImpl;
import com.garritec.databinding.SeeAllFlashcardsByCategoryFragmentBindingImpl;
import com.garritec.databinding.SelectChapterItemBindingImpl;
import com.garritec.databinding.SelectChapterItemDetailedBindingImpl;
import com.garritec.databinding.SelectStatesCustomPopupBindingImpl;
import com.garritec.databinding.SelectTestDateCustomPopupBindingImpl;
import com.garritec.databinding.SessionRecodingOptionListBindingImpl;
import com.garritec.databinding.SessionStatusListBindingImpl;
import com.garritec.databinding.SetQuestionChildLayoutBindingImpl;
import com.garritec.databinding.SetQuestionParentLayoutBindingImpl;
import com.garritec.databinding.ShowDeletedNotesSettingsBindingImpl;
import com.garritec.databinding.ShowDeletedNotesSettingsBindingSw600dpImpl;
import com.garritec.databinding.SimPerformanceBindingImpl;
import com.garritec.databinding.SimPerformanceBindingSw600dpImpl;
import com.garritec.databinding.SimPerformanceSectionRangeTagsBindingImpl;
import com.garritec.databinding.SimTestExtendedTimeDialogLayoutBindingImpl;
import com.garritec.databinding.SingleLineListItemBindingImpl;
import com.garritec.databinding.SmartPathFragmentBindingImpl;
import com.garritec.databinding.SmartPathFragmentBindingSw720dpImpl;
import com.garritec.databinding.SmartPathListItemBindingImpl;
import com.garritec.databinding.SmartPathListItemBindingSw720dpImpl;
import com.garritec.databinding.SmartpathPopupBindingImpl;
import com.garritec.databinding.SortbyNarrowbyFilterPopupLayoutBindingImpl;
import com.garritec.databinding.StateListPopupBindingImpl;
import com.garritec.databinding.StudyDashboardBindingImpl;
import com.garritec.databinding.StudyDashboardBindingSw720dpImpl;
import com.garritec.databinding.StudyDashboardSortBindingImpl;
import com.garritec.databinding.StudyDashboardStatBindingImpl;
import com.garritec.databinding.StudyDeckAsPopupForTabletBindingImpl;
import com.garritec.databinding.StudyDeckCardviewBindingImpl;
import com.garritec.databinding.StudyDeckCardviewBindingSw720dpImpl;
import com.garritec.databinding.StudyGuideDownloadDocFileCheckboxItemBindingImpl;
import com.garritec.databinding.StudyGuideFileDownloadOptionsBindingImpl;
import com.garritec.databinding.StudyPlannerDaysAvailableItemViewBindingImpl;
import com.garritec.databinding.StudyPlannerFilterItemBindingImpl;
import com.garritec.databinding.StudyPlannerFilterTasksDialogBindingImpl;
import com.garritec.databinding.StudyPlannerFrequencyWeekdaySelectionItemViewBindingImpl;
import com.garritec.databinding.StudyPlannerOverdueTasksDialogBindingImpl;
import android.util.SparseIntArray;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

/**
 * Each public method overrides DataBinderMapper; the rest is private dispatch code and static
 * tables. The switch labels use internal ids from 1 to 376, grouped in blocks of 50, and an id's
 * block decides which helper holds its case. For example, id 58 lives in
 * internalGetViewDataBinding1 because (58 - 1) / 50 = 1. A new layout needs three things kept in
 * step by hand: a case in the right block, an entry in INTERNAL_LAYOUT_ID_LOOKUP and its tag
 * strings in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps layout ids 1..50 and their tag to the matching generated binding, throwing
   * when the tag does not match and returning null for ids outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The id arrives already translated by getDataBinder, which sends only ids 1 to 50 here. Every
    // case ends in either a return or a throw, so the null after the switch is reached only for an
    // id with no case. The tag is compared with String.equals on the literal, so a tag that is not
    // a String, or a String with another qualifier or case, never matches and falls through to
    // that case's throw.
    switch(internalId) {
      // Case 1 accepts one tag only, the one for the plain layout directory. The binding is
      // constructed only after that string matches, so a view carrying a tag from any other layout
      // is rejected by the throw below, and the message shows the tag it actually had.
      case 1:
        if ("layout/aamc_fragment_0".equals(tag)) {
          return new AamcFragmentBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag verbatim, so a tag
        // from a different layout or a different qualifier directory is easy to spot in a crash
        // report. A null tag cannot reach this point from getDataBinder, which throws its own
        // RuntimeException before dispatching.
        throw new IllegalArgumentException("The tag for aamc_fragment is invalid. Received: " + tag);
      case 2:
        if ("layout/aamc_scores_item_list_0".equals(tag)) {
          return new AamcScoresItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aamc_scores_item_list is invalid. Received: " + tag);
      // Two variants share id 3: the sw600dp directory and the plain directory.
      // INTERNAL_LAYOUT_ID_LOOKUP stores 3 for this layout, and (3 - 1) / 50 = 0 routes it here.
      // The two tag strings differ, so the order of the ifs never changes which binding is built;
      // it only decides how many comparisons each tag costs.
      case 3:
        if ("layout-sw600dp/aamc_section_list_0".equals(tag)) {
          return new AamcSectionListBindingSw600dpImpl(component, view);
        }
        if ("layout/aamc_section_list_0".equals(tag)) {
          return new AamcSectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aamc_section_list is invalid. Received: " + tag);
      // activity_calendar_popup is registered with internal id 4 in the static block.
      // getDataBinder computes (4 - 1) / 50 = 0 and calls this method, which then requires the
      // exact plain-directory tag; there is no fallback variant for this layout.
      case 4:
        if ("layout/activity_calendar_popup_0".equals(tag)) {
          return new ActivityCalendarPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_popup is invalid. Received: " + tag);
      // activity_create_test_for_performance is stored at 5 in the static block, so (5 - 1) / 50 =
      // 0 selects this method. The layout has a single variant, so a tag naming any qualified
      // directory for it would throw.
      case 5:
        if ("layout/activity_create_test_for_performance_0".equals(tag)) {
          return new ActivityCreateTestForPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_test_for_performance is invalid. Received: " + tag);
      case 6:
        if ("layout/activity_deck_settings_popup_0".equals(tag)) {
          return new ActivityDeckSettingsPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deck_settings_popup is invalid. Received: " + tag);
      case 7:
        if ("layout/activity_lecture_slides_window_0".equals(tag)) {
          return new ActivityLectureSlidesWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lecture_slides_window is invalid. Received: " + tag);
      // The static block registers this bottom-sheet layout at 8, giving (8 - 1) / 50 = 0. The
      // match is exact, so a tag with a different trailing digit or extra characters throws rather
      // than falling back to a near match.
      case 8:
        if ("layout/activity_llm_survey_form_bottom_sheet_0".equals(tag)) {
          return new ActivityLlmSurveyFormBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_llm_survey_form_bottom_sheet is invalid. Received: " + tag);
      // Registered at 9. Each call with a matching tag constructs a new binding object; nothing in
      // this class caches it, so two calls for the same view return two distinct bindings.
      case 9:
        if ("layout/activity_study_planner_add_task_bottom_sheet_0".equals(tag)) {
          return new ActivityStudyPlannerAddTaskBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_planner_add_task_bottom_sheet is invalid. Received: " + tag);
      case 10:
        if ("layout/activity_table_of_contents_0".equals(tag)) {
          return new ActivityTableOfContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_table_of_contents is invalid. Received: " + tag);
      // Case 11 has a plain and an sw600dp variant, each with its own class. Both tags also map to
      // the same resource id in InnerLayoutIdLookup, so getLayoutId cannot tell the variants
      // apart; only the tag string seen here does.
      case 11:
        if ("layout/activity_video_feedback_popup_0".equals(tag)) {
          return new ActivityVideoFeedbackPopupBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_video_feedback_popup_0".equals(tag)) {
          return new ActivityVideoFeedbackPopupBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_feedback_popup is invalid. Received: " + tag);
      case 12:
        if ("layout/activity_video_popup_0".equals(tag)) {
          return new ActivityVideoPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_popup is invalid. Received: " + tag);
      case 13:
        if ("layout/adapter_cat_comparison_category_0".equals(tag)) {
          return new AdapterCatComparisonCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cat_comparison_category is invalid. Received: " + tag);
      case 14:
        if ("layout/adapter_cat_comparison_header_0".equals(tag)) {
          return new AdapterCatComparisonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cat_comparison_header is invalid. Received: " + tag);
      // adapter_download_lecture_detail is registered at 15, and (15 - 1) / 50 = 0. The component
      // argument is handed to the binding constructor unchanged; this method neither reads nor
      // checks it.
      case 15:
        if ("layout/adapter_download_lecture_detail_0".equals(tag)) {
          return new AdapterDownloadLectureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_download_lecture_detail is invalid. Received: " + tag);
      // Registered at 16. The view passed in is the same root whose tag getDataBinder read, and it
      // goes to the constructor as is, so the tag and the view always describe the same inflated
      // hierarchy.
      case 16:
        if ("layout/adapter_interactive_ubook_lecture_list_0".equals(tag)) {
          return new AdapterInteractiveUbookLectureListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_interactive_ubook_lecture_list is invalid. Received: " + tag);
      // Registered at 17 with two variants. The plain tag builds
      // AdapterLectureDashboardBindingImpl and the sw600dp tag builds the Sw600dp class.
      // getLayoutId maps both tags to one resource id, so the resource id alone cannot tell the
      // variants apart.
      case 17:
        if ("layout/adapter_lecture_dashboard_0".equals(tag)) {
          return new AdapterLectureDashboardBindingImpl(component, view);
        }
        if ("layout-sw600dp/adapter_lecture_dashboard_0".equals(tag)) {
          return new AdapterLectureDashboardBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_lecture_dashboard is invalid. Received: " + tag);
      case 18:
        if ("layout/adapter_lse_lecture_detail_0".equals(tag)) {
          return new AdapterLseLectureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_lse_lecture_detail is invalid. Received: " + tag);
      // adapter_module_progress is registered at 19 and has one variant. With (19 - 1) / 50 = 0 it
      // is dispatched here, like every id from 1 to 50.
      case 19:
        if ("layout/adapter_module_progress_0".equals(tag)) {
          return new AdapterModuleProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_module_progress is invalid. Received: " + tag);
      case 20:
        if ("layout/adapter_tbs_video_detail_child_item_0".equals(tag)) {
          return new AdapterTbsVideoDetailChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_tbs_video_detail_child_item is invalid. Received: " + tag);
      case 21:
        if ("layout/adapter_tbs_video_detail_parent_item_0".equals(tag)) {
          return new AdapterTbsVideoDetailParentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_tbs_video_detail_parent_item is invalid. Received: " + tag);
      case 22:
        if ("layout/adapter_topic_list_0".equals(tag)) {
          return new AdapterTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_topic_list is invalid. Received: " + tag);
      case 23:
        if ("layout/adapter_week_day_0".equals(tag)) {
          return new AdapterWeekDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_week_day is invalid. Received: " + tag);
      case 24:
        if ("layout/adapter_wiley_lecture_detail_0".equals(tag)) {
          return new AdapterWileyLectureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_wiley_lecture_detail is invalid. Received: " + tag);
      // Registered at 25, in the middle of block 0: (25 - 1) / 50 = 0. Changing this case number
      // would need the same change to the literal 25 in the static block, since nothing but
      // matching numbers ties the two together.
      case 25:
        if ("layout/adapter_wiley_lesson_list_0".equals(tag)) {
          return new AdapterWileyLessonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_wiley_lesson_list is invalid. Received: " + tag);
      case 26:
        if ("layout/adapter_wiley_section_list_0".equals(tag)) {
          return new AdapterWileySectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_wiley_section_list is invalid. Received: " + tag);
      case 27:
        if ("layout/adapter_wiley_topic_list_0".equals(tag)) {
          return new AdapterWileyTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_wiley_topic_list is invalid. Received: " + tag);
      case 28:
        if ("layout/adaptive_test_info_tooltip_0".equals(tag)) {
          return new AdaptiveTestInfoTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adaptive_test_info_tooltip is invalid. Received: " + tag);
      case 29:
        if ("layout/add_edit_flashcard_fragment_0".equals(tag)) {
          return new AddEditFlashcardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_edit_flashcard_fragment is invalid. Received: " + tag);
      case 30:
        if ("layout/add_flashcard_item_0".equals(tag)) {
          return new AddFlashcardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_flashcard_item is invalid. Received: " + tag);
      case 31:
        if ("layout/annotate_popup_activity_0".equals(tag)) {
          return new AnnotatePopupActivityBindingImpl(component, view);
        }
        if ("layout-sw600dp/annotate_popup_activity_0".equals(tag)) {
          return new AnnotatePopupActivityBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for annotate_popup_activity is invalid. Received: " + tag);
      case 32:
        if ("layout/assessment_fragment_0".equals(tag)) {
          return new AssessmentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_fragment is invalid. Received: " + tag);
      // Registered at 33 with two variants. The tag, read once in getDataBinder, is compared up to
      // two times here before the throw, so a mismatched tag costs two string comparisons and then
      // an exception.
      case 33:
        if ("layout/assessment_popup_activity_0".equals(tag)) {
          return new AssessmentPopupActivityBindingImpl(component, view);
        }
        if ("layout-sw600dp/assessment_popup_activity_0".equals(tag)) {
          return new AssessmentPopupActivityBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assessment_popup_activity is invalid. Received: " + tag);
      case 34:
        if ("layout/bookmark_list_layout_0".equals(tag)) {
          return new BookmarkListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookmark_list_layout is invalid. Received: " + tag);
      // bury_flashcard_snackbar is registered at 35. The tag "layout/bury_flashcard_snackbar_0"
      // builds the binding; any other value, including the same name under a qualified directory
      // prefix, throws.
      case 35:
        if ("layout/bury_flashcard_snackbar_0".equals(tag)) {
          return new BuryFlashcardSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bury_flashcard_snackbar is invalid. Received: " + tag);
      // Only the sw600dp tag is accepted for id 36, and it builds the class without a qualifier
      // suffix. A view carrying the plain-directory tag for this layout would throw, because no
      // plain variant is listed in this case.
      case 36:
        if ("layout-sw600dp/calculator_cpa_0".equals(tag)) {
          return new CalculatorCpaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calculator_cpa is invalid. Received: " + tag);
      // Case 37 tests the sw600dp tag before the plain tag, the reverse of case 33. Because the
      // strings are distinct, the order decides nothing except how many comparisons a plain tag
      // costs.
      case 37:
        if ("layout-sw600dp/calculator_uworld_0".equals(tag)) {
          return new CalculatorUworldBindingSw600dpImpl(component, view);
        }
        if ("layout/calculator_uworld_0".equals(tag)) {
          return new CalculatorUworldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calculator_uworld is invalid. Received: " + tag);
      case 38:
        if ("layout/cfa_info_popup_alert_dialog_0".equals(tag)) {
          return new CfaInfoPopupAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cfa_info_popup_alert_dialog is invalid. Received: " + tag);
      // chance_of_passing (39) and the next case, chanceofpassing_info_popup (40), are both
      // registered in the static block. The id from the lookup picks the case, and the tag must
      // then equal that case's string exactly, so the two similar names never get each other's
      // binding.
      case 39:
        if ("layout/chance_of_passing_0".equals(tag)) {
          return new ChanceOfPassingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chance_of_passing is invalid. Received: " + tag);
      case 40:
        if ("layout/chanceofpassing_info_popup_0".equals(tag)) {
          return new ChanceofpassingInfoPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chanceofpassing_info_popup is invalid. Received: " + tag);
      case 41:
        if ("layout/checkbox_list_item_0".equals(tag)) {
          return new CheckboxListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkbox_list_item is invalid. Received: " + tag);
      // color_picker_item is registered at 42 and color_picker_popup at 43. Both are plain-only,
      // so (42 - 1) / 50 and (43 - 1) / 50 both give 0 and each needs its single plain tag.
      case 42:
        if ("layout/color_picker_item_0".equals(tag)) {
          return new ColorPickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_picker_item is invalid. Received: " + tag);
      case 43:
        if ("layout/color_picker_popup_0".equals(tag)) {
          return new ColorPickerPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_picker_popup is invalid. Received: " + tag);
      // Three variants share id 44: sw600dp, sw720dp and plain. A root inflated from the sw720dp
      // file carries a tag starting with layout-sw720dp/, which fails the first test and matches
      // the second, so it gets ContactusBindingSw720dpImpl rather than the sw600dp class.
      case 44:
        if ("layout-sw600dp/contactus_0".equals(tag)) {
          return new ContactusBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/contactus_0".equals(tag)) {
          return new ContactusBindingSw720dpImpl(component, view);
        }
        if ("layout/contactus_0".equals(tag)) {
          return new ContactusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contactus is invalid. Received: " + tag);
      // content_area_item_list is registered at 45, near the end of the static block and out of
      // alphabetical order. SparseIntArray keeps its keys sorted internally, so the position of a
      // put does not matter.
      case 45:
        if ("layout/content_area_item_list_0".equals(tag)) {
          return new ContentAreaItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_area_item_list is invalid. Received: " + tag);
      case 46:
        if ("layout/cpa_create_test_exam_0".equals(tag)) {
          return new CpaCreateTestExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cpa_create_test_exam is invalid. Received: " + tag);
      // Registered at 47 with plain and sw600dp variants. Unlike cases 36 and 37, the plain tag
      // comes first here, which only affects comparison count, not the result.
      case 47:
        if ("layout/cpa_ebook_toolbar_0".equals(tag)) {
          return new CpaEbookToolbarBindingImpl(component, view);
        }
        if ("layout-sw600dp/cpa_ebook_toolbar_0".equals(tag)) {
          return new CpaEbookToolbarBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cpa_ebook_toolbar is invalid. Received: " + tag);
      // cpa_end_suspend_layout is registered at 48 and accepts just the plain tag; (48 - 1) / 50 =
      // 0.
      case 48:
        if ("layout/cpa_end_suspend_layout_0".equals(tag)) {
          return new CpaEndSuspendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cpa_end_suspend_layout is invalid. Received: " + tag);
      // Registered at 49 with two variants, sw600dp first. Both tags map to the same resource id
      // in InnerLayoutIdLookup, so getLayoutId on either one yields the id that leads back to this
      // case.
      case 49:
        if ("layout-sw600dp/cpa_exam_sim_optional_break_0".equals(tag)) {
          return new CpaExamSimOptionalBreakBindingSw600dpImpl(component, view);
        }
        if ("layout/cpa_exam_sim_optional_break_0".equals(tag)) {
          return new CpaExamSimOptionalBreakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cpa_exam_sim_optional_break is invalid. Received: " + tag);
      // Id 50 is the last id of block 0. getDataBinder computes (50 - 1) / 50 = 0 and lands here;
      // without the minus one, 50 / 50 = 1 would send it to internalGetViewDataBinding1, which has
      // no case 50 and would return null.
      case 50:
        if ("layout-sw600dp/cpa_help_window_0".equals(tag)) {
          return new CpaHelpWindowBindingSw600dpImpl(component, view);
        }
        if ("layout/cpa_help_window_0".equals(tag)) {
          return new CpaHelpWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cpa_help_window is invalid. Received: " + tag);
    }
    // Reached only by an id with no case above. getDataBinder passes this null straight back to
    // its caller.
    return null;
  }



  /**
   * Named internal ids for block 1. Each value must stay within 51 to 100, because getDataBinder
   * picks internalGetViewDataBinding1 only when (id - 1) / 50 = 1; for this first one, (51 - 1) /
   * 50 = 1. The static block stores this same constant, so the stored id and the case label cannot
   * drift apart.
   */
  private static final int LAYOUT_CPALECTURESEARCHBARMENUSETTINGS = 51;

  /**
   * Values must be distinct within a block: two constants with the same value used as case labels
   * in internalGetViewDataBinding1 would make it fail to compile with a duplicate case label.
   */
  private static final int LAYOUT_CPALECTURETOOLBAR = 52;

  private static final int LAYOUT_CPAMOCKEXAMTESTLETITEM = 53;

  /**
   * Id 54 is registered in the static block through this constant. Its case accepts only the
   * sw600dp tag, so the value itself decides the method ((54 - 1) / 50 = 1) while the tag decides
   * whether a binding is built at all.
   */
  private static final int LAYOUT_CPAMOCKEXAMSACCOMMODATIONTIMELAYOUT = 54;

  private static final int LAYOUT_CPAPLAYERBUTTONSPOPUPWINDOW = 55;

  private static final int LAYOUT_CPAQUESTIONNAVIGATORLISTITEM = 56;

  private static final int LAYOUT_CPATESTLETLISTITEM = 57;

  /**
   * Id 58 is stored in INTERNAL_LAYOUT_ID_LOOKUP by name rather than by literal, so renumbering it
   * here updates both the lookup and the case label at once.
   */
  private static final int LAYOUT_CREATEEDITDECKPOPUPLAYOUT = 58;

  /**
   * Id 59 backs a case with three variants (plain, sw720dp, sw600dp), each mapped to its own
   * binding class.
   */
  private static final int LAYOUT_CREATETEST = 59;

  private static final int LAYOUT_CREATETESTGENERATETEST = 60;

  private static final int LAYOUT_CREATETESTLECTURESPOPUP = 61;

  private static final int LAYOUT_CREATETESTSUBJECTS = 62;

  /**
   * Id 63 is registered for a layout with plain, sw600dp and sw600dp-land variants; (63 - 1) / 50
   * = 1.
   */
  private static final int LAYOUT_CREATETESTSUBJECTSFORPERFORMANCEFRAGMENT = 63;

  private static final int LAYOUT_CREATETESTSYSTEMWITHTOPIC = 64;

  private static final int LAYOUT_CREATETESTSYSTEMS = 65;

  private static final int LAYOUT_CUSTOMAAMCSCOREPOPUPLAYOUT = 66;

  private static final int LAYOUT_CUSTOMADDTASKMULTISELECTITEM = 67;

  private static final int LAYOUT_CUSTOMBOOKPROGRESSLAYOUT = 68;

  private static final int LAYOUT_CUSTOMCHECKLISTITEM = 69;

  private static final int LAYOUT_CUSTOMDIALOGEARLYACCESSFEATUREWARNING = 70;

  private static final int LAYOUT_CUSTOMDIALOGEARLYACCESSSUBSCRIPTIONWARNING = 71;

  private static final int LAYOUT_CUSTOMDURATIONSELECTIONLAYOUT = 72;

  private static final int LAYOUT_CUSTOMEDITRECURRINGTASKPOPUPLAYOUT = 73;

  private static final int LAYOUT_CUSTOMENHANCEDDASHBOARDLECTUREPROGRESSITEMLAYOUT = 74;

  /**
   * Id 75 is registered and its case distinguishes an sw600dp tag from a plain one, with two
   * different binding classes.
   */
  private static final int LAYOUT_CUSTOMENHANCEDDASHBOARDUBOOKFLASHCARDQUIZITEMLAYOUT = 75;

  private static final int LAYOUT_CUSTOMGOTOAAMCPOPUPLAYOUT = 76;

  private static final int LAYOUT_CUSTOMRADIOBUTTONWITHINPUT = 77;

  private static final int LAYOUT_CUSTOMSTUDYDAYSAHEADOFSTUDYDIALOGLAYOUT = 78;

  private static final int LAYOUT_CUSTOMSTUDYGUIDEDETAILCHILDSYLLABUSITEM = 79;

  private static final int LAYOUT_CUSTOMSTUDYGUIDEDETAILPARENTSYLLABUSITEM = 80;

  private static final int LAYOUT_CUSTOMSTUDYGUIDESYLLABUSITEM = 81;

  private static final int LAYOUT_CUSTOMSTUDYGUIDESYLLABUSITEMWITHTEST = 82;

  private static final int LAYOUT_CUSTOMTHEMISDASHBOARDSYLLABUSITEM = 83;

  private static final int LAYOUT_CUSTOMTIMEALLOCATIONDETAILSLAYOUT = 84;

  private static final int LAYOUT_CUSTOMUBOOKWITHPROGRESSCARDVIEW = 85;

  private static final int LAYOUT_DECKFLASHCARDLISTITEM = 86;

  private static final int LAYOUT_DECKMERGEMOVEINFOBAR = 87;

  private static final int LAYOUT_DECKOPERATIONS = 88;

  private static final int LAYOUT_DECKSETTINGSEDITTEXT = 89;

  private static final int LAYOUT_DECKSETTINGSSUBITEM = 90;

  private static final int LAYOUT_DECKWITHTOPFLASHCARDSFRAGMENT = 91;

  /**
   * Id 92 is registered through this constant for decks_by_subscription; (92 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DECKSBYSUBSCRIPTION = 92;

  private static final int LAYOUT_DIAGNOSISCARD = 93;

  private static final int LAYOUT_DIAGNOSISCARDSUBMITTED = 94;

  private static final int LAYOUT_DIAGNOSISFINDINGS = 95;

  private static final int LAYOUT_DIAGNOSISFINDINGSSUBMITTED = 96;

  private static final int LAYOUT_DIAGNOSTICSTUDY = 97;

  private static final int LAYOUT_DIALOGLEVELOFPREPAREDNESS = 98;

  /**
   * Id 99 is registered for download_icons_layout, one of the last ids of block 1.
   */
  private static final int LAYOUT_DOWNLOADICONSLAYOUT = 99;

  /**
   * Id 100 is the highest id block 1 can hold: (100 - 1) / 50 = 1, whereas 101 would give 2 and
   * belong to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DOWNLOADLECTUREFRAGMENT = 100;

  /**
   * Same contract as block 0, for internal ids 51 to 100, but written with the named constants
   * above as case labels; the braces around each case only scope its body. It returns a new
   * binding for a matching tag, throws IllegalArgumentException naming the layout on a mismatch,
   * and returns null for an id without a case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Registered in the static block through this same constant. getDataBinder computes (51 - 1)
      // / 50 = 1 and arrives here, where only the plain tag is accepted.
      case  LAYOUT_CPALECTURESEARCHBARMENUSETTINGS: {
        if ("layout/cpa_lecture_searchbar_menu_settings_0".equals(tag)) {
          return new CpaLectureSearchbarMenuSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cpa_lecture_searchbar_menu_settings is invalid. Received: " + tag);
      }
      // Id 52 has a plain and an sw600dp variant. Either tag yields a binding, but each yields a
      // different class, so code that casts the result must accept both.
      case  LAYOUT_CPALECTURETOOLBAR: {
        if ("layout/cpa_lecture_toolbar_0".equals(tag)) {
          return new CpaLectureToolbarBindingImpl(component, view);
        }
        if ("layout-sw600dp/cpa_lecture_toolbar_0".equals(tag)) {
          return new CpaLectureToolbarBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cpa_lecture_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CPAMOCKEXAMTESTLETITEM: {
        if ("layout/cpa_mock_exam_testlet_item_0".equals(tag)) {
          return new CpaMockExamTestletItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cpa_mock_exam_testlet_item is invalid. Received: " + tag);
      }
      // The lookup maps this layout to 54, so (54 - 1) / 50 = 1. Only the sw600dp tag is accepted,
      // and it builds the class without a qualifier suffix, so the same layout inflated from the
      // plain directory would throw here.
      case  LAYOUT_CPAMOCKEXAMSACCOMMODATIONTIMELAYOUT: {
        if ("layout-sw600dp/cpa_mock_exams_accommodation_time_layout_0".equals(tag)) {
          return new CpaMockExamsAccommodationTimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cpa_mock_exams_accommodation_time_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CPAPLAYERBUTTONSPOPUPWINDOW: {
        if ("layout/cpa_player_buttons_popup_window_0".equals(tag)) {
          return new CpaPlayerButtonsPopupWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cpa_player_buttons_popup_window is invalid. Received: " + tag);
      }
      case  LAYOUT_CPAQUESTIONNAVIGATORLISTITEM: {
        if ("layout/cpa_question_navigator_list_item_0".equals(tag)) {
          return new CpaQuestionNavigatorListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cpa_question_navigator_list_item is invalid. Received: " + tag);
      }
      // cpa_testlet_list_item is registered at 57, and its single plain tag is required.
      case  LAYOUT_CPATESTLETLISTITEM: {
        if ("layout/cpa_testlet_list_item_0".equals(tag)) {
          return new CpaTestletListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cpa_testlet_list_item is invalid. Received: " + tag);
      }
      // create_edit_deck_popup_layout is registered at 58 by constant. A matching tag creates the
      // binding; a tag belonging to any other layout throws with that tag in the message.
      case  LAYOUT_CREATEEDITDECKPOPUPLAYOUT: {
        if ("layout/create_edit_deck_popup_layout_0".equals(tag)) {
          return new CreateEditDeckPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_edit_deck_popup_layout is invalid. Received: " + tag);
      }
      // Three variants: plain, sw720dp, sw600dp. Matching is by whole-string equality, so an
      // sw720dp tag never satisfies the sw600dp test below it; each tag reaches exactly its own
      // class.
      case  LAYOUT_CREATETEST: {
        if ("layout/create_test_0".equals(tag)) {
          return new CreateTestBindingImpl(component, view);
        }
        if ("layout-sw720dp/create_test_0".equals(tag)) {
          return new CreateTestBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/create_test_0".equals(tag)) {
          return new CreateTestBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_test is invalid. Received: " + tag);
      }
      // Id 60 lists sw600dp before plain. As in every case here, the list of accepted tags must
      // match the entries InnerLayoutIdLookup holds for the same layout, or getLayoutId and this
      // method would disagree about which tags exist.
      case  LAYOUT_CREATETESTGENERATETEST: {
        if ("layout-sw600dp/create_test_generate_test_0".equals(tag)) {
          return new CreateTestGenerateTestBindingSw600dpImpl(component, view);
        }
        if ("layout/create_test_generate_test_0".equals(tag)) {
          return new CreateTestGenerateTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_test_generate_test is invalid. Received: " + tag);
      }
      // create_test_lectures_popup is registered at 61, and only its plain tag is accepted.
      case  LAYOUT_CREATETESTLECTURESPOPUP: {
        if ("layout/create_test_lectures_popup_0".equals(tag)) {
          return new CreateTestLecturesPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_test_lectures_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATETESTSUBJECTS: {
        if ("layout-sw600dp/create_test_subjects_0".equals(tag)) {
          return new CreateTestSubjectsBindingSw600dpImpl(component, view);
        }
        if ("layout/create_test_subjects_0".equals(tag)) {
          return new CreateTestSubjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_test_subjects is invalid. Received: " + tag);
      }
      // Registered at 63. The sw600dp-land tag is a different string from the plain sw600dp one,
      // so it is not caught by the first test; it falls to the third and gets the SwLand class.
      case  LAYOUT_CREATETESTSUBJECTSFORPERFORMANCEFRAGMENT: {
        if ("layout-sw600dp/create_test_subjects_for_performance_fragment_0".equals(tag)) {
          return new CreateTestSubjectsForPerformanceFragmentBindingSw600dpImpl(component, view);
        }
        if ("layout/create_test_subjects_for_performance_fragment_0".equals(tag)) {
          return new CreateTestSubjectsForPerformanceFragmentBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/create_test_subjects_for_performance_fragment_0".equals(tag)) {
          return new CreateTestSubjectsForPerformanceFragmentBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_test_subjects_for_performance_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATETESTSYSTEMWITHTOPIC: {
        if ("layout-sw600dp/create_test_system_with_topic_0".equals(tag)) {
          return new CreateTestSystemWithTopicBindingSw600dpImpl(component, view);
        }
        if ("layout/create_test_system_with_topic_0".equals(tag)) {
          return new CreateTestSystemWithTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_test_system_with_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATETESTSYSTEMS: {
        if ("layout-sw600dp/create_test_systems_0".equals(tag)) {
          return new CreateTestSystemsBindingSw600dpImpl(component, view);
        }
        if ("layout/create_test_systems_0".equals(tag)) {
          return new CreateTestSystemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_test_systems is invalid. Received: " + tag);
      }
      // Registered at 66; (66 - 1) / 50 = 1, and its case accepts only the plain tag.
      case  LAYOUT_CUSTOMAAMCSCOREPOPUPLAYOUT: {
        if ("layout/custom_aamc_score_pop_up_layout_0".equals(tag)) {
          return new CustomAamcScorePopUpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_aamc_score_pop_up_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMADDTASKMULTISELECTITEM: {
        if ("layout/custom_add_task_multi_select_item_0".equals(tag)) {
          return new CustomAddTaskMultiSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_add_task_multi_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMBOOKPROGRESSLAYOUT: {
        if ("layout/custom_book_progress_layout_0".equals(tag)) {
          return new CustomBookProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_book_progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHECKLISTITEM: {
        if ("layout/custom_check_list_item_0".equals(tag)) {
          return new CustomCheckListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_check_list_item is invalid. Received: " + tag);
      }
      // Ids 70 and 71, on this and the next case, are both registered and hold two separate dialog
      // layouts whose names differ only in the middle word. Each needs its own exact tag.
      case  LAYOUT_CUSTOMDIALOGEARLYACCESSFEATUREWARNING: {
        if ("layout/custom_dialog_early_access_feature_warning_0".equals(tag)) {
          return new CustomDialogEarlyAccessFeatureWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog_early_access_feature_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDIALOGEARLYACCESSSUBSCRIPTIONWARNING: {
        if ("layout/custom_dialog_early_access_subscription_warning_0".equals(tag)) {
          return new CustomDialogEarlyAccessSubscriptionWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog_early_access_subscription_warning is invalid. Received: " + tag);
      }
      // custom_duration_selection_layout is registered at 72 with one plain variant.
      case  LAYOUT_CUSTOMDURATIONSELECTIONLAYOUT: {
        if ("layout/custom_duration_selection_layout_0".equals(tag)) {
          return new CustomDurationSelectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_duration_selection_layout is invalid. Received: " + tag);
      }
      // Registered at 73; a single plain tag is accepted.
      case  LAYOUT_CUSTOMEDITRECURRINGTASKPOPUPLAYOUT: {
        if ("layout/custom_edit_recurring_task_pop_up_layout_0".equals(tag)) {
          return new CustomEditRecurringTaskPopUpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_edit_recurring_task_pop_up_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMENHANCEDDASHBOARDLECTUREPROGRESSITEMLAYOUT: {
        if ("layout/custom_enhanced_dashboard_lecture_progress_item_layout_0".equals(tag)) {
          return new CustomEnhancedDashboardLectureProgressItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_enhanced_dashboard_lecture_progress_item_layout is invalid. Received: " + tag);
      }
      // Registered at 75. The sw600dp tag is tested first and builds the Sw600dp class; the plain
      // tag builds the unsuffixed class.
      case  LAYOUT_CUSTOMENHANCEDDASHBOARDUBOOKFLASHCARDQUIZITEMLAYOUT: {
        if ("layout-sw600dp/custom_enhanced_dashboard_ubook_flashcard_quiz_item_layout_0".equals(tag)) {
          return new CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBindingSw600dpImpl(component, view);
        }
        if ("layout/custom_enhanced_dashboard_ubook_flashcard_quiz_item_layout_0".equals(tag)) {
          return new CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_enhanced_dashboard_ubook_flashcard_quiz_item_layout is invalid. Received: " + tag);
      }
      // Registered at 76; (76 - 1) / 50 = 1.
      case  LAYOUT_CUSTOMGOTOAAMCPOPUPLAYOUT: {
        if ("layout/custom_goto_aamc_pop_up_layout_0".equals(tag)) {
          return new CustomGotoAamcPopUpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_goto_aamc_pop_up_layout is invalid. Received: " + tag);
      }
      // Id 77 accepts only the sw600dp tag and builds the class without a suffix, so a
      // plain-directory tag for this layout throws.
      case  LAYOUT_CUSTOMRADIOBUTTONWITHINPUT: {
        if ("layout-sw600dp/custom_radio_button_with_input_0".equals(tag)) {
          return new CustomRadioButtonWithInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_radio_button_with_input is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSTUDYDAYSAHEADOFSTUDYDIALOGLAYOUT: {
        if ("layout/custom_study_days_ahead_of_study_dialog_layout_0".equals(tag)) {
          return new CustomStudyDaysAheadOfStudyDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_study_days_ahead_of_study_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSTUDYGUIDEDETAILCHILDSYLLABUSITEM: {
        if ("layout/custom_study_guide_detail_child_syllabus_item_0".equals(tag)) {
          return new CustomStudyGuideDetailChildSyllabusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_study_guide_detail_child_syllabus_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSTUDYGUIDEDETAILPARENTSYLLABUSITEM: {
        if ("layout/custom_study_guide_detail_parent_syllabus_item_0".equals(tag)) {
          return new CustomStudyGuideDetailParentSyllabusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_study_guide_detail_parent_syllabus_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSTUDYGUIDESYLLABUSITEM: {
        if ("layout/custom_study_guide_syllabus_item_0".equals(tag)) {
          return new CustomStudyGuideSyllabusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_study_guide_syllabus_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSTUDYGUIDESYLLABUSITEMWITHTEST: {
        if ("layout/custom_study_guide_syllabus_item_with_test_0".equals(tag)) {
          return new CustomStudyGuideSyllabusItemWithTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_study_guide_syllabus_item_with_test is invalid. Received: " + tag);
      }
      // Ids 83 and 84, on this and the case after the next, are both registered, and both take the
      // plain tag only.
      case  LAYOUT_CUSTOMTHEMISDASHBOARDSYLLABUSITEM: {
        if ("layout/custom_themis_dashboard_syllabus_item_0".equals(tag)) {
          return new CustomThemisDashboardSyllabusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_themis_dashboard_syllabus_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTIMEALLOCATIONDETAILSLAYOUT: {
        if ("layout/custom_time_allocation_details_layout_0".equals(tag)) {
          return new CustomTimeAllocationDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_time_allocation_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMUBOOKWITHPROGRESSCARDVIEW: {
        if ("layout/custom_ubook_with_progress_cardview_0".equals(tag)) {
          return new CustomUbookWithProgressCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_ubook_with_progress_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_DECKFLASHCARDLISTITEM: {
        if ("layout/deck_flashcard_list_item_0".equals(tag)) {
          return new DeckFlashcardListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deck_flashcard_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DECKMERGEMOVEINFOBAR: {
        if ("layout/deck_merge_move_info_bar_0".equals(tag)) {
          return new DeckMergeMoveInfoBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deck_merge_move_info_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_DECKOPERATIONS: {
        if ("layout/deck_operations_0".equals(tag)) {
          return new DeckOperationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deck_operations is invalid. Received: " + tag);
      }
      case  LAYOUT_DECKSETTINGSEDITTEXT: {
        if ("layout/deck_settings_edit_text_0".equals(tag)) {
          return new DeckSettingsEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deck_settings_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DECKSETTINGSSUBITEM: {
        if ("layout/deck_settings_subitem_0".equals(tag)) {
          return new DeckSettingsSubitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deck_settings_subitem is invalid. Received: " + tag);
      }
      case  LAYOUT_DECKWITHTOPFLASHCARDSFRAGMENT: {
        if ("layout/deck_with_top_flashcards_fragment_0".equals(tag)) {
          return new DeckWithTopFlashcardsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deck_with_top_flashcards_fragment is invalid. Received: " + tag);
      }
      // decks_by_subscription is registered at 92. Its constant name puts the S before BY, unlike
      // the layout name, but only the numeric value matters for dispatch.
      case  LAYOUT_DECKSBYSUBSCRIPTION: {
        if ("layout/decks_by_subscription_0".equals(tag)) {
          return new DecksBySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decks_by_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_DIAGNOSISCARD: {
        if ("layout/diagnosis_card_0".equals(tag)) {
          return new DiagnosisCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diagnosis_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIAGNOSISCARDSUBMITTED: {
        if ("layout/diagnosis_card_submitted_0".equals(tag)) {
          return new DiagnosisCardSubmittedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diagnosis_card_submitted is invalid. Received: " + tag);
      }
      // Id 95 has plain and sw600dp variants with separate classes, as does the next-but-one case,
      // 96.
      case  LAYOUT_DIAGNOSISFINDINGS: {
        if ("layout/diagnosis_findings_0".equals(tag)) {
          return new DiagnosisFindingsBindingImpl(component, view);
        }
        if ("layout-sw600dp/diagnosis_findings_0".equals(tag)) {
          return new DiagnosisFindingsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diagnosis_findings is invalid. Received: " + tag);
      }
      case  LAYOUT_DIAGNOSISFINDINGSSUBMITTED: {
        if ("layout/diagnosis_findings_submitted_0".equals(tag)) {
          return new DiagnosisFindingsSubmittedBindingImpl(component, view);
        }
        if ("layout-sw600dp/diagnosis_findings_submitted_0".equals(tag)) {
          return new DiagnosisFindingsSubmittedBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diagnosis_findings_submitted is invalid. Received: " + tag);
      }
      case  LAYOUT_DIAGNOSTICSTUDY: {
        if ("layout/diagnostic_study_0".equals(tag)) {
          return new DiagnosticStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diagnostic_study is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLEVELOFPREPAREDNESS: {
        if ("layout/dialog_level_of_preparedness_0".equals(tag)) {
          return new DialogLevelOfPreparednessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_level_of_preparedness is invalid. Received: " + tag);
      }
      // download_icons_layout is registered at 99, and only its plain tag is accepted.
      case  LAYOUT_DOWNLOADICONSLAYOUT: {
        if ("layout/download_icons_layout_0".equals(tag)) {
          return new DownloadIconsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_icons_layout is invalid. Received: " + tag);
      }
      // Id 100 is registered via LAYOUT_DOWNLOADLECTUREFRAGMENT and is the last case of this
      // block, matching the (100 - 1) / 50 = 1 boundary.
      case  LAYOUT_DOWNLOADLECTUREFRAGMENT: {
        if ("layout/download_lecture_fragment_0".equals(tag)) {
          return new DownloadLectureFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_lecture_fragment is invalid. Received: " + tag);
      }
    }
    // Only an id without a case in 51 to 100 gets here; the value goes back unchanged through
    // getDataBinder.
    return null;
  }

  
  /**
   * Block 2 covers ids 101 to 150 and uses literal case labels instead of named constants. The
   * numbers here must equal the literals the static block stores; for example, 101 is stored for
   * ebook_index_search_toolbar and (101 - 1) / 50 = 2 leads here. Otherwise the contract matches
   * the other blocks: return, throw, or null for an unknown id.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
        View view, int internalId, Object tag) {
    switch(internalId) {
          // Registered at 101, the first id of block 2. Only the plain tag is accepted.
          case  101: {
              if ("layout/ebook_index_search_toolbar_0".equals(tag)) {
                return new EbookIndexSearchToolbarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for ebook_index_search_toolbar is invalid. Received: " + tag);
          }
          // edit_test_mode_dialog is registered at 102, and a plain tag is required.
          case  102: {
              if ("layout/edit_test_mode_dialog_0".equals(tag)) {
                return new EditTestModeDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for edit_test_mode_dialog is invalid. Received: " + tag);
          }
          case  103: {
              if ("layout/edit_text_data_binding_0".equals(tag)) {
                return new EditTextDataBindingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for edit_text_data_binding is invalid. Received: " + tag);
          }
          case  104: {
              if ("layout/equation_popup_0".equals(tag)) {
                return new EquationPopupBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for equation_popup is invalid. Received: " + tag);
          }
          case  105: {
              if ("layout/exam_sim_review_testlet_header_0".equals(tag)) {
                return new ExamSimReviewTestletHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for exam_sim_review_testlet_header is invalid. Received: " + tag);
          }
          // Registered at 106; (106 - 1) / 50 = 2.
          case  106: {
              if ("layout/extend_test_time_popup_0".equals(tag)) {
                return new ExtendTestTimePopupBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for extend_test_time_popup is invalid. Received: " + tag);
          }
          case  107: {
              if ("layout/flashcard_bulk_btns_info_bar_0".equals(tag)) {
                return new FlashcardBulkBtnsInfoBarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_bulk_btns_info_bar is invalid. Received: " + tag);
          }
          case  108: {
              if ("layout/flashcard_bulk_move_decklist_0".equals(tag)) {
                return new FlashcardBulkMoveDecklistBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_bulk_move_decklist is invalid. Received: " + tag);
          }
          case  109: {
              if ("layout/flashcard_bulk_move_decks_by_subscription_0".equals(tag)) {
                return new FlashcardBulkMoveDecksBySubscriptionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_bulk_move_decks_by_subscription is invalid. Received: " + tag);
          }
          case  110: {
              if ("layout/flashcard_bulk_undo_snackbar_0".equals(tag)) {
                return new FlashcardBulkUndoSnackbarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_bulk_undo_snackbar is invalid. Received: " + tag);
          }
          case  111: {
              if ("layout/flashcard_by_category_list_item_0".equals(tag)) {
                return new FlashcardByCategoryListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_by_category_list_item is invalid. Received: " + tag);
          }
          case  112: {
              if ("layout/flashcard_filter_popup_tablet_layout_0".equals(tag)) {
                return new FlashcardFilterPopupTabletLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_filter_popup_tablet_layout is invalid. Received: " + tag);
          }
          case  113: {
              if ("layout/flashcard_filter_selection_item_0".equals(tag)) {
                return new FlashcardFilterSelectionItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_filter_selection_item is invalid. Received: " + tag);
          }
          case  114: {
              if ("layout/flashcard_item_0".equals(tag)) {
                return new FlashcardItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_item is invalid. Received: " + tag);
          }
          case  115: {
              if ("layout/flashcard_popup_activity_0".equals(tag)) {
                return new FlashcardPopupActivityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_popup_activity is invalid. Received: " + tag);
          }
          // flashcard_quiz_popup_layout is registered at 116 with a single plain variant.
          case  116: {
              if ("layout/flashcard_quiz_popup_layout_0".equals(tag)) {
                return new FlashcardQuizPopupLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_quiz_popup_layout is invalid. Received: " + tag);
          }
          // Id 117 accepts only the sw720dp tag and builds the class without a qualifier suffix; a
          // plain or sw600dp tag for this layout throws.
          case  117: {
              if ("layout-sw720dp/flashcard_quizzes_study_deck_cardview_0".equals(tag)) {
                return new FlashcardQuizzesStudyDeckCardviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_quizzes_study_deck_cardview is invalid. Received: " + tag);
          }
          // Registered at 118 with a plain and an sw720dp variant. An sw600dp tag is not listed,
          // so a root inflated from such a directory would throw here.
          case  118: {
              if ("layout/flashcard_quizzes_unit_list_0".equals(tag)) {
                return new FlashcardQuizzesUnitListBindingImpl(component, view);
              }
              if ("layout-sw720dp/flashcard_quizzes_unit_list_0".equals(tag)) {
                return new FlashcardQuizzesUnitListBindingSw720dpImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_quizzes_unit_list is invalid. Received: " + tag);
          }
          case  119: {
              if ("layout/flashcard_reschedule_dialog_0".equals(tag)) {
                return new FlashcardRescheduleDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_reschedule_dialog is invalid. Received: " + tag);
          }
          case  120: {
              if ("layout/flashcard_search_keyword_0".equals(tag)) {
                return new FlashcardSearchKeywordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_search_keyword is invalid. Received: " + tag);
          }
          // flashcard_study_stats is registered at 121.
          case  121: {
              if ("layout/flashcard_study_stats_0".equals(tag)) {
                return new FlashcardStudyStatsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_study_stats is invalid. Received: " + tag);
          }
          // Id 122 is sw720dp-only, and that tag builds the unsuffixed class, the same shape as
          // case 117.
          case  122: {
              if ("layout-sw720dp/flashcard_unit_list_0".equals(tag)) {
                return new FlashcardUnitListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_unit_list is invalid. Received: " + tag);
          }
          case  123: {
              if ("layout/flashcard_view_fragment_0".equals(tag)) {
                return new FlashcardViewFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_view_fragment is invalid. Received: " + tag);
          }
          case  124: {
              if ("layout/flashcard_view_pager_recycler_0".equals(tag)) {
                return new FlashcardViewPagerRecyclerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcard_view_pager_recycler is invalid. Received: " + tag);
          }
          case  125: {
              if ("layout/flashcards_quizzes_chapter_fragment_0".equals(tag)) {
                return new FlashcardsQuizzesChapterFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcards_quizzes_chapter_fragment is invalid. Received: " + tag);
          }
          // Registered at 126, one plain variant.
          case  126: {
              if ("layout/flashcards_quizzes_chapters_list_item_0".equals(tag)) {
                return new FlashcardsQuizzesChaptersListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for flashcards_quizzes_chapters_list_item is invalid. Received: " + tag);
          }
          // Registered at 127 with sw600dp tested before plain; each builds its own class.
          case  127: {
              if ("layout-sw600dp/fragment_article_details_0".equals(tag)) {
                return new FragmentArticleDetailsBindingSw600dpImpl(component, view);
              }
              if ("layout/fragment_article_details_0".equals(tag)) {
                return new FragmentArticleDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_article_details is invalid. Received: " + tag);
          }
          // fragment_browse_study_flashcard is registered at 128.
          case  128: {
              if ("layout/fragment_browse_study_flashcard_0".equals(tag)) {
                return new FragmentBrowseStudyFlashcardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_browse_study_flashcard is invalid. Received: " + tag);
          }
          case  129: {
              if ("layout/fragment_chapter_list_0".equals(tag)) {
                return new FragmentChapterListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_chapter_list is invalid. Received: " + tag);
          }
          // Registered at 130 with plain and sw600dp variants; (130 - 1) / 50 = 2.
          case  130: {
              if ("layout/fragment_compose_message_0".equals(tag)) {
                return new FragmentComposeMessageBindingImpl(component, view);
              }
              if ("layout-sw600dp/fragment_compose_message_0".equals(tag)) {
                return new FragmentComposeMessageBindingSw600dpImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_compose_message is invalid. Received: " + tag);
          }
          // Registered at 131 with three variants: sw600dp, sw600dp-land and plain. Each qualified
          // string is distinct, so an sw600dp-land tag skips the first test and matches the
          // second.
          case  131: {
              if ("layout-sw600dp/fragment_create_test_for_performance_0".equals(tag)) {
                return new FragmentCreateTestForPerformanceBindingSw600dpImpl(component, view);
              }
              if ("layout-sw600dp-land/fragment_create_test_for_performance_0".equals(tag)) {
                return new FragmentCreateTestForPerformanceBindingSw600dpLandImpl(component, view);
              }
              if ("layout/fragment_create_test_for_performance_0".equals(tag)) {
                return new FragmentCreateTestForPerformanceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_create_test_for_performance is invalid. Received: " + tag);
          }
          // Registered at 132 with the same three variants as case 131, listed plain first. The
          // result for a given tag is identical whatever the order.
          case  132: {
              if ("layout/fragment_create_test_max_question_count_0".equals(tag)) {
                return new FragmentCreateTestMaxQuestionCountBindingImpl(component, view);
              }
              if ("layout-sw600dp/fragment_create_test_max_question_count_0".equals(tag)) {
                return new FragmentCreateTestMaxQuestionCountBindingSw600dpImpl(component, view);
              }
              if ("layout-sw600dp-land/fragment_create_test_max_question_count_0".equals(tag)) {
                return new FragmentCreateTestMaxQuestionCountBindingSw600dpLandImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_create_test_max_question_count is invalid. Received: " + tag);
          }
          case  133: {
              if ("layout-sw600dp/fragment_deck_settings_0".equals(tag)) {
                return new FragmentDeckSettingsBindingSw600dpImpl(component, view);
              }
              if ("layout/fragment_deck_settings_0".equals(tag)) {
                return new FragmentDeckSettingsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_deck_settings is invalid. Received: " + tag);
          }
          // Registered at 134 with a plain and a land variant. The land variant is tagged with
          // layout-land/ and gets the Land class.
          case  134: {
              if ("layout/fragment_download_lecture_detail_0".equals(tag)) {
                return new FragmentDownloadLectureDetailBindingImpl(component, view);
              }
              if ("layout-land/fragment_download_lecture_detail_0".equals(tag)) {
                return new FragmentDownloadLectureDetailBindingLandImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_download_lecture_detail is invalid. Received: " + tag);
          }
          // Registered at 135 with plain and land variants, the same shape as case 134.
          case  135: {
              if ("layout/fragment_ebook_0".equals(tag)) {
                return new FragmentEbookBindingImpl(component, view);
              }
              if ("layout-land/fragment_ebook_0".equals(tag)) {
                return new FragmentEbookBindingLandImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_ebook is invalid. Received: " + tag);
          }
          // fragment_enhanced_dashboard is registered at 136 with one variant.
          case  136: {
              if ("layout/fragment_enhanced_dashboard_0".equals(tag)) {
                return new FragmentEnhancedDashboardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_enhanced_dashboard is invalid. Received: " + tag);
          }
          case  137: {
              if ("layout-land/fragment_interactive_ubook_syllabus_detail_0".equals(tag)) {
                return new FragmentInteractiveUbookSyllabusDetailBindingLandImpl(component, view);
              }
              if ("layout/fragment_interactive_ubook_syllabus_detail_0".equals(tag)) {
                return new FragmentInteractiveUbookSyllabusDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_interactive_ubook_syllabus_detail is invalid. Received: " + tag);
          }
          case  138: {
              if ("layout/fragment_lecture_ebook_0".equals(tag)) {
                return new FragmentLectureEbookBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_lecture_ebook is invalid. Received: " + tag);
          }
          // Ids 139 to 143 on this and the next four cases are all registered in the static block
          // next to each other. Every one except 142 has a single plain variant.
          case  139: {
              if ("layout/fragment_llm_course_material_tests_0".equals(tag)) {
                return new FragmentLlmCourseMaterialTestsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_llm_course_material_tests is invalid. Received: " + tag);
          }
          case  140: {
              if ("layout/fragment_llm_course_materials_dashboard_0".equals(tag)) {
                return new FragmentLlmCourseMaterialsDashboardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_llm_course_materials_dashboard is invalid. Received: " + tag);
          }
          case  141: {
              if ("layout/fragment_llm_documents_list_0".equals(tag)) {
                return new FragmentLlmDocumentsListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_llm_documents_list is invalid. Received: " + tag);
          }
          // Registered at 142 with sw600dp and plain variants, the only one of ids 139 to 143 with
          // two.
          case  142: {
              if ("layout-sw600dp/fragment_llm_enhanced_dashboard_0".equals(tag)) {
                return new FragmentLlmEnhancedDashboardBindingSw600dpImpl(component, view);
              }
              if ("layout/fragment_llm_enhanced_dashboard_0".equals(tag)) {
                return new FragmentLlmEnhancedDashboardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_llm_enhanced_dashboard is invalid. Received: " + tag);
          }
          case  143: {
              if ("layout/fragment_llm_outlines_0".equals(tag)) {
                return new FragmentLlmOutlinesBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_llm_outlines is invalid. Received: " + tag);
          }
          case  144: {
              if ("layout/fragment_lse_lecture_dashboard_0".equals(tag)) {
                return new FragmentLseLectureDashboardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_lse_lecture_dashboard is invalid. Received: " + tag);
          }
          case  145: {
              if ("layout/fragment_lse_lecture_detail_0".equals(tag)) {
                return new FragmentLseLectureDetailBindingImpl(component, view);
              }
              if ("layout-land/fragment_lse_lecture_detail_0".equals(tag)) {
                return new FragmentLseLectureDetailBindingLandImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_lse_lecture_detail is invalid. Received: " + tag);
          }
          case  146: {
              if ("layout/fragment_mark_days_not_available_0".equals(tag)) {
                return new FragmentMarkDaysNotAvailableBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_mark_days_not_available is invalid. Received: " + tag);
          }
          case  147: {
              if ("layout/fragment_message_center_dashboard_0".equals(tag)) {
                return new FragmentMessageCenterDashboardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_message_center_dashboard is invalid. Received: " + tag);
          }
          // fragment_message_details is registered at 148.
          case  148: {
              if ("layout/fragment_message_details_0".equals(tag)) {
                return new FragmentMessageDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_message_details is invalid. Received: " + tag);
          }
          // Registered at 149 with sw600dp and plain variants; (149 - 1) / 50 = 2.
          case  149: {
              if ("layout-sw600dp/fragment_mock_exam_testlets_0".equals(tag)) {
                return new FragmentMockExamTestletsBindingSw600dpImpl(component, view);
              }
              if ("layout/fragment_mock_exam_testlets_0".equals(tag)) {
                return new FragmentMockExamTestletsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_mock_exam_testlets is invalid. Received: " + tag);
          }
          // Id 150 is the last id block 2 can hold: (150 - 1) / 50 = 2, while 151 would give 3.
          case  150: {
              if ("layout/fragment_mynotebook_edit_0".equals(tag)) {
                return new FragmentMynotebookEditBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_mynotebook_edit is invalid. Received: " + tag);
          }
      }
    // Reached only for an id in 101 to 150 without a case.
    return null;
  }


  // Maps layout IDs to generated data binding implementations, checking each
  // layout tag and returning the matching binding for the view.
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Block 3, for ids 151 to 200, picked by (id - 1) / 50 = 3. Its labels are literals, so
        // they must agree with the numbers the static block stores, such as 153 for
        // fragment_notebook_list.
        switch (internalId) {
            // Id 151 is the first id of block 3: (151 - 1) / 50 = 3. It has plain and sw600dp
            // variants.
            case 151: {
                if ("layout/fragment_mynotebook_search_view_list_0".equals(tag)) {
                    return new FragmentMynotebookSearchViewListBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_mynotebook_search_view_list_0".equals(tag)) {
                    return new FragmentMynotebookSearchViewListBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mynotebook_search_view_list is invalid. Received: " + tag);
            }
            case 152: {
                if ("layout/fragment_mynotebook_view_0".equals(tag)) {
                    return new FragmentMynotebookViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mynotebook_view is invalid. Received: " + tag);
            }
            // fragment_notebook_list is registered at 153 with plain and sw600dp variants.
            case 153: {
                if ("layout/fragment_notebook_list_0".equals(tag)) {
                    return new FragmentNotebookListBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_notebook_list_0".equals(tag)) {
                    return new FragmentNotebookListBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notebook_list is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/fragment_outlines_dashboard_0".equals(tag)) {
                    return new FragmentOutlinesDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_outlines_dashboard is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/fragment_review_questions_0".equals(tag)) {
                    return new FragmentReviewQuestionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_review_questions is invalid. Received: " + tag);
            }
            // Registered at 156 with plain and sw600dp variants.
            case 156: {
                if ("layout/fragment_score_report_0".equals(tag)) {
                    return new FragmentScoreReportBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_score_report_0".equals(tag)) {
                    return new FragmentScoreReportBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_score_report is invalid. Received: " + tag);
            }
            // fragment_section_list is registered at 157 with a single plain variant.
            case 157: {
                if ("layout/fragment_section_list_0".equals(tag)) {
                    return new FragmentSectionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_section_list is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/fragment_share_my_progress_0".equals(tag)) {
                    return new FragmentShareMyProgressBindingImpl(component, view);
                }
                if ("layout-sw600dp-land/fragment_share_my_progress_0".equals(tag)) {
                    return new FragmentShareMyProgressBindingSw600dpLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share_my_progress is invalid. Received: " + tag);
            }
            // Id 159 has a plain and a land variant; the land tag builds the Land class.
            case 159: {
                if ("layout/fragment_study_guide_detail_0".equals(tag)) {
                    return new FragmentStudyGuideDetailBindingImpl(component, view);
                }
                if ("layout-land/fragment_study_guide_detail_0".equals(tag)) {
                    return new FragmentStudyGuideDetailBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_study_guide_detail is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/fragment_study_guide_units_0".equals(tag)) {
                    return new FragmentStudyGuideUnitsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_study_guide_units is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/fragment_study_guides_list_with_progress_0".equals(tag)) {
                    return new FragmentStudyGuidesListWithProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_study_guides_list_with_progress is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/fragment_study_guides_topics_list_0".equals(tag)) {
                    return new FragmentStudyGuidesTopicsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_study_guides_topics_list is invalid. Received: " + tag);
            }
            // Ids 163 to 166, on this and the next three cases, are registered study-planner
            // fragments, each with a single plain variant.
            case 163: {
                if ("layout/fragment_study_planner_calendar_tasks_list_0".equals(tag)) {
                    return new FragmentStudyPlannerCalendarTasksListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_study_planner_calendar_tasks_list is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/fragment_study_planner_choose_your_plan_type_0".equals(tag)) {
                    return new FragmentStudyPlannerChooseYourPlanTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_study_planner_choose_your_plan_type is invalid. Received: " + tag);
            }
            case 165: {
                if ("layout/fragment_study_planner_getting_started_0".equals(tag)) {
                    return new FragmentStudyPlannerGettingStartedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_study_planner_getting_started is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/fragment_study_planner_task_type_settings_0".equals(tag)) {
                    return new FragmentStudyPlannerTaskTypeSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_study_planner_task_type_settings is invalid. Received: " + tag);
            }
            // Id 167 has a plain and a land variant.
            case 167: {
                if ("layout/fragment_tbs_lecture_detail_0".equals(tag)) {
                    return new FragmentTbsLectureDetailBindingImpl(component, view);
                }
                if ("layout-land/fragment_tbs_lecture_detail_0".equals(tag)) {
                    return new FragmentTbsLectureDetailBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tbs_lecture_detail is invalid. Received: " + tag);
            }
            // Registered at 168 with plain, sw600dp and sw600dp-land variants. Each is matched by
            // its full string, so the three tags cannot shadow each other.
            case 168: {
                if ("layout/fragment_test_analysis_0".equals(tag)) {
                    return new FragmentTestAnalysisBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_test_analysis_0".equals(tag)) {
                    return new FragmentTestAnalysisBindingSw600dpImpl(component, view);
                }
                if ("layout-sw600dp-land/fragment_test_analysis_0".equals(tag)) {
                    return new FragmentTestAnalysisBindingSw600dpLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_test_analysis is invalid. Received: " + tag);
            }
            // Registered at 169 with land tested before plain; (169 - 1) / 50 = 3.
            case 169: {
                if ("layout-land/fragment_themis_lecture_detail_0".equals(tag)) {
                    return new FragmentThemisLectureDetailBindingLandImpl(component, view);
                }
                if ("layout/fragment_themis_lecture_detail_0".equals(tag)) {
                    return new FragmentThemisLectureDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_themis_lecture_detail is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/fragment_topic_list_0".equals(tag)) {
                    return new FragmentTopicListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/fragment_two_level_lecture_list_0".equals(tag)) {
                    return new FragmentTwoLevelLectureListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_two_level_lecture_list is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/fragment_unit_list_0".equals(tag)) {
                    return new FragmentUnitListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_unit_list is invalid. Received: " + tag);
            }
            // fragment_viewpager_tabs is registered at 173.
            case 173: {
                if ("layout/fragment_viewpager_tabs_0".equals(tag)) {
                    return new FragmentViewpagerTabsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_viewpager_tabs is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout-land/fragment_wiley_lecture_detail_0".equals(tag)) {
                    return new FragmentWileyLectureDetailBindingLandImpl(component, view);
                }
                if ("layout/fragment_wiley_lecture_detail_0".equals(tag)) {
                    return new FragmentWileyLectureDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wiley_lecture_detail is invalid. Received: " + tag);
            }
            // generate_notes_for_lectures is registered at 175.
            case 175: {
                if ("layout/generate_notes_for_lectures_0".equals(tag)) {
                    return new GenerateNotesForLecturesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for generate_notes_for_lectures is invalid. Received: " + tag);
            }
            // Id 176 has plain and sw600dp variants.
            case 176: {
                if ("layout/grid_resources_0".equals(tag)) {
                    return new GridResourcesBindingImpl(component, view);
                }
                if ("layout-sw600dp/grid_resources_0".equals(tag)) {
                    return new GridResourcesBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for grid_resources is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/handouts_fragment_0".equals(tag)) {
                    return new HandoutsFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for handouts_fragment is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout-sw600dp/interactive_notes_fragment_0".equals(tag)) {
                    return new InteractiveNotesFragmentBindingSw600dpImpl(component, view);
                }
                if ("layout/interactive_notes_fragment_0".equals(tag)) {
                    return new InteractiveNotesFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for interactive_notes_fragment is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/interactive_notes_submitted_view_0".equals(tag)) {
                    return new InteractiveNotesSubmittedViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for interactive_notes_submitted_view is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/item_article_content_header_0".equals(tag)) {
                    return new ItemArticleContentHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_article_content_header is invalid. Received: " + tag);
            }
            case 181: {
                if ("layout/item_article_header_0".equals(tag)) {
                    return new ItemArticleHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_article_header is invalid. Received: " + tag);
            }
            // item_dropdown_text_field is registered at 182.
            case 182: {
                if ("layout/item_dropdown_text_field_0".equals(tag)) {
                    return new ItemDropdownTextFieldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dropdown_text_field is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/item_outline_file_0".equals(tag)) {
                    return new ItemOutlineFileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_outline_file is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/item_outlines_card_0".equals(tag)) {
                    return new ItemOutlinesCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_outlines_card is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/item_pharmacy_lecture_system_0".equals(tag)) {
                    return new ItemPharmacyLectureSystemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pharmacy_lecture_system is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/item_pharmacy_lecture_video_0".equals(tag)) {
                    return new ItemPharmacyLectureVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pharmacy_lecture_video is invalid. Received: " + tag);
            }
            // item_pharmacy_subject_list is registered at 187.
            case 187: {
                if ("layout/item_pharmacy_subject_list_0".equals(tag)) {
                    return new ItemPharmacySubjectListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pharmacy_subject_list is invalid. Received: " + tag);
            }
            case 188: {
                if ("layout/item_selected_off_day_0".equals(tag)) {
                    return new ItemSelectedOffDayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_selected_off_day is invalid. Received: " + tag);
            }
            case 189: {
                if ("layout/item_sort_by_option_0".equals(tag)) {
                    return new ItemSortByOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sort_by_option is invalid. Received: " + tag);
            }
            // item_view_llm_survey_form is registered at 190.
            case 190: {
                if ("layout/item_view_llm_survey_form_0".equals(tag)) {
                    return new ItemViewLlmSurveyFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_view_llm_survey_form is invalid. Received: " + tag);
            }
            // Ids 191 to 195 on this and the next four cases are all registered and all
            // plain-only, so each needs exactly its own plain tag.
            case 191: {
                if ("layout/item_whats_new_header_0".equals(tag)) {
                    return new ItemWhatsNewHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_whats_new_header is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/item_whats_new_mobile_0".equals(tag)) {
                    return new ItemWhatsNewMobileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_whats_new_mobile is invalid. Received: " + tag);
            }
            case 193: {
                if ("layout/item_whats_new_tablet_left_0".equals(tag)) {
                    return new ItemWhatsNewTabletLeftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_whats_new_tablet_left is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/item_whats_new_tablet_right_0".equals(tag)) {
                    return new ItemWhatsNewTabletRightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_whats_new_tablet_right is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/items_message_reference_tags_0".equals(tag)) {
                    return new ItemsMessageReferenceTagsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for items_message_reference_tags is invalid. Received: " + tag);
            }
            case 196: {
                if ("layout/labs_popup_usmle_content_0".equals(tag)) {
                    return new LabsPopupUsmleContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for labs_popup_usmle_content is invalid. Received: " + tag);
            }
            // Id 197 accepts only the sw600dp tag and builds the unsuffixed class; a plain tag for
            // this layout throws.
            case 197: {
                if ("layout-sw600dp/labs_usmle_frame_nbme_0".equals(tag)) {
                    return new LabsUsmleFrameNbmeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for labs_usmle_frame_nbme is invalid. Received: " + tag);
            }
            // Id 198 has plain and sw600dp variants with distinct classes.
            case 198: {
                if ("layout/labs_usmle_frame_uworld_0".equals(tag)) {
                    return new LabsUsmleFrameUworldBindingImpl(component, view);
                }
                if ("layout-sw600dp/labs_usmle_frame_uworld_0".equals(tag)) {
                    return new LabsUsmleFrameUworldBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for labs_usmle_frame_uworld is invalid. Received: " + tag);
            }
            // Id 199 has four variants: sw600dp, sw600dp-land, plain and sw720dp. A tag takes up
            // to four comparisons before a match or the throw.
            case 199: {
                if ("layout-sw600dp/launch_cpa_0".equals(tag)) {
                    return new LaunchCpaBindingSw600dpImpl(component, view);
                }
                if ("layout-sw600dp-land/launch_cpa_0".equals(tag)) {
                    return new LaunchCpaBindingSw600dpLandImpl(component, view);
                }
                if ("layout/launch_cpa_0".equals(tag)) {
                    return new LaunchCpaBindingImpl(component, view);
                }
                if ("layout-sw720dp/launch_cpa_0".equals(tag)) {
                    return new LaunchCpaBindingSw720dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for launch_cpa is invalid. Received: " + tag);
            }
            // Id 200 lists only sw600dp and sw720dp variants with no plain one, so a
            // plain-directory tag throws. It is the last id of block 3: (200 - 1) / 50 = 3.
            case 200: {
                if ("layout-sw600dp/launch_fnp_0".equals(tag)) {
                    return new LaunchFnpBindingSw600dpImpl(component, view);
                }
                if ("layout-sw720dp/launch_fnp_0".equals(tag)) {
                    return new LaunchFnpBindingSw720dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for launch_fnp is invalid. Received: " + tag);
            }
        }
        // Only an id in 151 to 200 without a case reaches this null.
        return null;
    }


  // Maps internal layout ids 201 to 250 to their binding, checking the layout tag;
  // returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Dispatch for ids 201 to 250, selected by (id - 1) / 50 = 4.
    switch(internalId) {
      // Id 201 has sw720dp and sw600dp variants only; a plain tag is not listed and throws.
      case 201: {
        if ("layout-sw720dp/launch_sat_0".equals(tag)) {
          return new LaunchSatBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/launch_sat_0".equals(tag)) {
          return new LaunchSatBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for launch_sat is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/launch_test_popup_cfa_0".equals(tag)) {
          return new LaunchTestPopupCfaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for launch_test_popup_cfa is invalid. Received: " + tag);
      }
      // layout_achievement_item is registered at 203.
      case 203: {
        if ("layout/layout_achievement_item_0".equals(tag)) {
          return new LayoutAchievementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_achievement_item is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/layout_adaptive_test_0".equals(tag)) {
          return new LayoutAdaptiveTestBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_adaptive_test_0".equals(tag)) {
          return new LayoutAdaptiveTestBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adaptive_test is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/layout_article_details_settings_0".equals(tag)) {
          return new LayoutArticleDetailsSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_article_details_settings is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/layout_article_table_of_contents_0".equals(tag)) {
          return new LayoutArticleTableOfContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_article_table_of_contents is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/layout_getting_started_task_type_options_0".equals(tag)) {
          return new LayoutGettingStartedTaskTypeOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_getting_started_task_type_options is invalid. Received: " + tag);
      }
      // Ids 208 and 209, on this and the next case, are registered and plain-only.
      case 208: {
        if ("layout/layout_lecture_progress_0".equals(tag)) {
          return new LayoutLectureProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lecture_progress is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/layout_pharmacy_lecture_filters_0".equals(tag)) {
          return new LayoutPharmacyLectureFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pharmacy_lecture_filters is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/layout_search_in_article_bar_0".equals(tag)) {
          return new LayoutSearchInArticleBarBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_search_in_article_bar_0".equals(tag)) {
          return new LayoutSearchInArticleBarBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_in_article_bar is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/layout_search_medical_library_choose_scope_0".equals(tag)) {
          return new LayoutSearchMedicalLibraryChooseScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_medical_library_choose_scope is invalid. Received: " + tag);
      }
      // layout_set_up_study_plan is registered at 212, and lecture_course_progress_layout at 213
      // on the next case.
      case 212: {
        if ("layout/layout_set_up_study_plan_0".equals(tag)) {
          return new LayoutSetUpStudyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_up_study_plan is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/lecture_course_progress_layout_0".equals(tag)) {
          return new LectureCourseProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecture_course_progress_layout is invalid. Received: " + tag);
      }
      // Registered at 214 with sw600dp tested before plain; both resolve to the same resource id
      // in InnerLayoutIdLookup.
      case 214: {
        if ("layout-sw600dp/lecture_detail_item_0".equals(tag)) {
          return new LectureDetailItemBindingSw600dpImpl(component, view);
        }
        if ("layout/lecture_detail_item_0".equals(tag)) {
          return new LectureDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecture_detail_item is invalid. Received: " + tag);
      }
      // Id 215 has land and plain variants, land first.
      case 215: {
        if ("layout-land/lecture_fragment_0".equals(tag)) {
          return new LectureFragmentBindingLandImpl(component, view);
        }
        if ("layout/lecture_fragment_0".equals(tag)) {
          return new LectureFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecture_fragment is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/lecture_item_view_0".equals(tag)) {
          return new LectureItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecture_item_view is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout-sw600dp/lecture_list_item_0".equals(tag)) {
          return new LectureListItemBindingSw600dpImpl(component, view);
        }
        if ("layout/lecture_list_item_0".equals(tag)) {
          return new LectureListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecture_list_item is invalid. Received: " + tag);
      }
      // Ids 218 and 219 on this and the next case are registered, each with one plain variant.
      case 218: {
        if ("layout/lecture_notes_heading_list_item_0".equals(tag)) {
          return new LectureNotesHeadingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecture_notes_heading_list_item is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/lecture_notes_list_item_0".equals(tag)) {
          return new LectureNotesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecture_notes_list_item is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/lecture_slide_image_item_0".equals(tag)) {
          return new LectureSlideImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecture_slide_image_item is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/lecture_super_division_item_view_0".equals(tag)) {
          return new LectureSuperDivisionItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecture_super_division_item_view is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/lecture_topic_list_adapter_0".equals(tag)) {
          return new LectureTopicListAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecture_topic_list_adapter is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/lectures_filters_layout_0".equals(tag)) {
          return new LecturesFiltersLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lectures_filters_layout is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout-sw600dp/lectures_list_fragment_0".equals(tag)) {
          return new LecturesListFragmentBindingSw600dpImpl(component, view);
        }
        if ("layout/lectures_list_fragment_0".equals(tag)) {
          return new LecturesListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lectures_list_fragment is invalid. Received: " + tag);
      }
      // lesson_list_item is registered at 225, in the later group of the static block.
      case 225: {
        if ("layout/lesson_list_item_0".equals(tag)) {
          return new LessonListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_list_item is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/level_of_preparedness_0".equals(tag)) {
          return new LevelOfPreparednessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for level_of_preparedness is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/link_subscriptions_item_0".equals(tag)) {
          return new LinkSubscriptionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_subscriptions_item is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/link_subscriptions_popup_0".equals(tag)) {
          return new LinkSubscriptionsPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_subscriptions_popup is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/linked_qbank_item_0".equals(tag)) {
          return new LinkedQbankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for linked_qbank_item is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/list_flash_card_by_category_fragment_0".equals(tag)) {
          return new ListFlashCardByCategoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_flash_card_by_category_fragment is invalid. Received: " + tag);
      }
      // list_item_sat_question_number is registered at 231.
      case 231: {
        if ("layout/list_item_sat_question_number_0".equals(tag)) {
          return new ListItemSatQuestionNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sat_question_number is invalid. Received: " + tag);
      }
      // Ids 232 to 236 on this and the next four cases are all registered and plain-only.
      case 232: {
        if ("layout/llm_course_material_tests_child_list_item_0".equals(tag)) {
          return new LlmCourseMaterialTestsChildListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llm_course_material_tests_child_list_item is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/llm_course_material_tests_parent_list_item_0".equals(tag)) {
          return new LlmCourseMaterialTestsParentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llm_course_material_tests_parent_list_item is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/llm_documents_child_item_0".equals(tag)) {
          return new LlmDocumentsChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llm_documents_child_item is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/llm_documents_parent_item_0".equals(tag)) {
          return new LlmDocumentsParentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llm_documents_parent_item is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/llm_outline_item_0".equals(tag)) {
          return new LlmOutlineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for llm_outline_item is invalid. Received: " + tag);
      }
      // Registered at 237 with five variants: sw720dp-port, sw600dp, sw600dp-port, sw720dp and
      // plain. The port and non-port tags are distinct strings, so an sw600dp-port root gets the
      // Sw600dpPort class, not the Sw600dp one. Every variant maps to the same resource id in
      // InnerLayoutIdLookup.
      case 237: {
        if ("layout-sw720dp-port/login_0".equals(tag)) {
          return new LoginBindingSw720dpPortImpl(component, view);
        }
        if ("layout-sw600dp/login_0".equals(tag)) {
          return new LoginBindingSw600dpImpl(component, view);
        }
        if ("layout-sw600dp-port/login_0".equals(tag)) {
          return new LoginBindingSw600dpPortImpl(component, view);
        }
        if ("layout-sw720dp/login_0".equals(tag)) {
          return new LoginBindingSw720dpImpl(component, view);
        }
        if ("layout/login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/mark_flashcard_layout_0".equals(tag)) {
          return new MarkFlashcardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mark_flashcard_layout is invalid. Received: " + tag);
      }
      // medical_library_base_fragment is registered at 239.
      case 239: {
        if ("layout/medical_library_base_fragment_0".equals(tag)) {
          return new MedicalLibraryBaseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medical_library_base_fragment is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout-sw600dp/medical_library_bookmarks_fragment_0".equals(tag)) {
          return new MedicalLibraryBookmarksFragmentBindingSw600dpImpl(component, view);
        }
        if ("layout/medical_library_bookmarks_fragment_0".equals(tag)) {
          return new MedicalLibraryBookmarksFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medical_library_bookmarks_fragment is invalid. Received: " + tag);
      }
      // Registered at 241 with plain and sw600dp variants.
      case 241: {
        if ("layout/medical_library_dashboard_0".equals(tag)) {
          return new MedicalLibraryDashboardBindingImpl(component, view);
        }
        if ("layout-sw600dp/medical_library_dashboard_0".equals(tag)) {
          return new MedicalLibraryDashboardBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medical_library_dashboard is invalid. Received: " + tag);
      }
      // medical_library_dashboard_adapter_item is registered at 242.
      case 242: {
        if ("layout/medical_library_dashboard_adapter_item_0".equals(tag)) {
          return new MedicalLibraryDashboardAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medical_library_dashboard_adapter_item is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/medical_library_popup_activity_0".equals(tag)) {
          return new MedicalLibraryPopupActivityBindingImpl(component, view);
        }
        if ("layout-sw600dp/medical_library_popup_activity_0".equals(tag)) {
          return new MedicalLibraryPopupActivityBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medical_library_popup_activity is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/message_center_bulk_operation_bar_0".equals(tag)) {
          return new MessageCenterBulkOperationBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_center_bulk_operation_bar is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/message_center_item_0".equals(tag)) {
          return new MessageCenterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_center_item is invalid. Received: " + tag);
      }
      // Registered at 246 with sw600dp tested first.
      case 246: {
        if ("layout-sw600dp/mynotebook_popup_activity_0".equals(tag)) {
          return new MynotebookPopupActivityBindingSw600dpImpl(component, view);
        }
        if ("layout/mynotebook_popup_activity_0".equals(tag)) {
          return new MynotebookPopupActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mynotebook_popup_activity is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/nav_drawer_item_new_0".equals(tag)) {
          return new NavDrawerItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_item_new is invalid. Received: " + tag);
      }
      // Registered at 248, but only the sw600dp tag is accepted, and it builds the unsuffixed
      // class. The same layout reached with a plain-directory tag throws here.
      case 248: {
        if ("layout-sw600dp/nbome_review_list_0".equals(tag)) {
          return new NbomeReviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nbome_review_list is invalid. Received: " + tag);
      }
      // news_updates is registered at 249.
      case 249: {
        if ("layout/news_updates_0".equals(tag)) {
          return new NewsUpdatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_updates is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/ngn_sim_overall_performance_standard_data_block_0".equals(tag)) {
          return new NgnSimOverallPerformanceStandardDataBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ngn_sim_overall_performance_standard_data_block is invalid. Received: " + tag);
      }
    }
    // Only an id in 201 to 250 without a case reaches this null.
    return null;
  }



  // Maps layout tags for layout IDs 251 to 300 to their matching binding implementations.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dispatch for ids 251 to 300, selected by (id - 1) / 50 = 5; for example, 251 gives 250 / 50
    // = 5 and 300 gives 299 / 50 = 5.
    switch(internalId) {
      case 251: {
        if ("layout/non_edit_text_data_binding_0".equals(tag)) {
          return new NonEditTextDataBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for non_edit_text_data_binding is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/notebook_breadcrumbs_item_0".equals(tag)) {
          return new NotebookBreadcrumbsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notebook_breadcrumbs_item is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/notebook_by_subscription_0".equals(tag)) {
          return new NotebookBySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notebook_by_subscription is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/notebook_more_options_0".equals(tag)) {
          return new NotebookMoreOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notebook_more_options is invalid. Received: " + tag);
      }
      // notebook_parent_item is registered at 255.
      case 255: {
        if ("layout/notebook_parent_item_0".equals(tag)) {
          return new NotebookParentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notebook_parent_item is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/notebook_search_list_item_0".equals(tag)) {
          return new NotebookSearchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notebook_search_list_item is invalid. Received: " + tag);
      }
      // notebook_undo_snackbar is registered at 257.
      case 257: {
        if ("layout/notebook_undo_snackbar_0".equals(tag)) {
          return new NotebookUndoSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notebook_undo_snackbar is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/notebook_view_item_0".equals(tag)) {
          return new NotebookViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notebook_view_item is invalid. Received: " + tag);
      }
      // notes_card_item is registered at 259, and notes_fragment at 261 two cases below.
      case 259: {
        if ("layout/notes_card_item_0".equals(tag)) {
          return new NotesCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notes_card_item is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/notes_edit_delete_dialog_0".equals(tag)) {
          return new NotesEditDeleteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notes_edit_delete_dialog is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/notes_fragment_0".equals(tag)) {
          return new NotesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notes_fragment is invalid. Received: " + tag);
      }
      // Id 262 has sw600dp and plain variants.
      case 262: {
        if ("layout-sw600dp/notes_in_webview_popup_0".equals(tag)) {
          return new NotesInWebviewPopupBindingSw600dpImpl(component, view);
        }
        if ("layout/notes_in_webview_popup_0".equals(tag)) {
          return new NotesInWebviewPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notes_in_webview_popup is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/notes_sortby_0".equals(tag)) {
          return new NotesSortbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notes_sortby is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/notes_view_details_0".equals(tag)) {
          return new NotesViewDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notes_view_details is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/notes_view_fragment_0".equals(tag)) {
          return new NotesViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notes_view_fragment is invalid. Received: " + tag);
      }
      // Id 266 has land and plain variants.
      case 266: {
        if ("layout-land/nursing_lecture_fragment_0".equals(tag)) {
          return new NursingLectureFragmentBindingLandImpl(component, view);
        }
        if ("layout/nursing_lecture_fragment_0".equals(tag)) {
          return new NursingLectureFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nursing_lecture_fragment is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/order_sublist_item_0".equals(tag)) {
          return new OrderSublistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_sublist_item is invalid. Received: " + tag);
      }
      // Registered at 268 with sw600dp-land, sw600dp and plain variants. The land test comes
      // first, but since matching is by exact string, the order is not what separates them.
      case 268: {
        if ("layout-sw600dp-land/overall_performance_0".equals(tag)) {
          return new OverallPerformanceBindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw600dp/overall_performance_0".equals(tag)) {
          return new OverallPerformanceBindingSw600dpImpl(component, view);
        }
        if ("layout/overall_performance_0".equals(tag)) {
          return new OverallPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overall_performance is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/overall_performance_data_block_col_0".equals(tag)) {
          return new OverallPerformanceDataBlockColBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overall_performance_data_block_col is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/overall_performance_data_block_header_0".equals(tag)) {
          return new OverallPerformanceDataBlockHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overall_performance_data_block_header is invalid. Received: " + tag);
      }
      // Registered at 271 with plain and sw600dp variants.
      case 271: {
        if ("layout/overall_performance_data_block_row_0".equals(tag)) {
          return new OverallPerformanceDataBlockRowBindingImpl(component, view);
        }
        if ("layout-sw600dp/overall_performance_data_block_row_0".equals(tag)) {
          return new OverallPerformanceDataBlockRowBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overall_performance_data_block_row is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/overall_performance_filters_view_0".equals(tag)) {
          return new OverallPerformanceFiltersViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overall_performance_filters_view is invalid. Received: " + tag);
      }
      // overall_performance_standard_data_block is registered at 273.
      case 273: {
        if ("layout/overall_performance_standard_data_block_0".equals(tag)) {
          return new OverallPerformanceStandardDataBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overall_performance_standard_data_block is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/passage_preview_popup_activity_0".equals(tag)) {
          return new PassagePreviewPopupActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for passage_preview_popup_activity is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/performance_horizontal_scrollview_0".equals(tag)) {
          return new PerformanceHorizontalScrollviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for performance_horizontal_scrollview is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/performance_reports_scrollview_sublist_item_0".equals(tag)) {
          return new PerformanceReportsScrollviewSublistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for performance_reports_scrollview_sublist_item is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout-sw600dp/periodic_table_0".equals(tag)) {
          return new PeriodicTableBindingSw600dpImpl(component, view);
        }
        if ("layout/periodic_table_0".equals(tag)) {
          return new PeriodicTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for periodic_table is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/pharmacy_lecture_fragment_0".equals(tag)) {
          return new PharmacyLectureFragmentBindingImpl(component, view);
        }
        if ("layout-land/pharmacy_lecture_fragment_0".equals(tag)) {
          return new PharmacyLectureFragmentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pharmacy_lecture_fragment is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/pharmacy_lecture_list_parent_item_0".equals(tag)) {
          return new PharmacyLectureListParentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pharmacy_lecture_list_parent_item is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/pharmacy_lecture_navigation_list_item_0".equals(tag)) {
          return new PharmacyLectureNavigationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pharmacy_lecture_navigation_list_item is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/pharmacy_lectures_list_fragment_0".equals(tag)) {
          return new PharmacyLecturesListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pharmacy_lectures_list_fragment is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/popup_directions_sat_0".equals(tag)) {
          return new PopupDirectionsSatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_directions_sat is invalid. Received: " + tag);
      }
      // popup_help_sat is registered at 283.
      case 283: {
        if ("layout/popup_help_sat_0".equals(tag)) {
          return new PopupHelpSatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_help_sat is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/popup_questions_navigator_sat_0".equals(tag)) {
          return new PopupQuestionsNavigatorSatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_questions_navigator_sat is invalid. Received: " + tag);
      }
      // Ids 285 and 286 on this and the next case are registered, each plain-only.
      case 285: {
        if ("layout/popup_study_planner_task_date_view_options_0".equals(tag)) {
          return new PopupStudyPlannerTaskDateViewOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_study_planner_task_date_view_options is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/popup_study_planner_task_options_0".equals(tag)) {
          return new PopupStudyPlannerTaskOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_study_planner_task_options is invalid. Received: " + tag);
      }
      // Id 287 accepts sw720dp and sw600dp tags only; a plain tag throws.
      case 287: {
        if ("layout-sw720dp/popup_test_more_menu_sat_0".equals(tag)) {
          return new PopupTestMoreMenuSatBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/popup_test_more_menu_sat_0".equals(tag)) {
          return new PopupTestMoreMenuSatBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_test_more_menu_sat is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/popup_textview_0".equals(tag)) {
          return new PopupTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_textview is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/popup_timer_warning_sat_0".equals(tag)) {
          return new PopupTimerWarningSatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_timer_warning_sat is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/preset_list_item_0".equals(tag)) {
          return new PresetListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preset_list_item is invalid. Received: " + tag);
      }
      // prev_test_dialog is registered at 291.
      case 291: {
        if ("layout/prev_test_dialog_0".equals(tag)) {
          return new PrevTestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prev_test_dialog is invalid. Received: " + tag);
      }
      // Id 292 has three variants: sw600dp, plain and sw720dp.
      case 292: {
        if ("layout-sw600dp/previous_test_0".equals(tag)) {
          return new PreviousTestBindingSw600dpImpl(component, view);
        }
        if ("layout/previous_test_0".equals(tag)) {
          return new PreviousTestBindingImpl(component, view);
        }
        if ("layout-sw720dp/previous_test_0".equals(tag)) {
          return new PreviousTestBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for previous_test is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/previous_test_filter_0".equals(tag)) {
          return new PreviousTestFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for previous_test_filter is invalid. Received: " + tag);
      }
      // Id 294 has plain, sw720dp and sw600dp variants.
      case 294: {
        if ("layout/previous_test_grid_0".equals(tag)) {
          return new PreviousTestGridBindingImpl(component, view);
        }
        if ("layout-sw720dp/previous_test_grid_0".equals(tag)) {
          return new PreviousTestGridBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/previous_test_grid_0".equals(tag)) {
          return new PreviousTestGridBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for previous_test_grid is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout-sw600dp/previous_test_grid_test_type_0".equals(tag)) {
          return new PreviousTestGridTestTypeBindingSw600dpImpl(component, view);
        }
        if ("layout/previous_test_grid_test_type_0".equals(tag)) {
          return new PreviousTestGridTestTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for previous_test_grid_test_type is invalid. Received: " + tag);
      }
      // Ids 296 and 297, on this and the next case, each accept only the sw600dp tag and build the
      // class without a qualifier suffix.
      case 296: {
        if ("layout-sw600dp/previous_test_header_section_type_0".equals(tag)) {
          return new PreviousTestHeaderSectionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for previous_test_header_section_type is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout-sw600dp/previous_test_header_test_type_0".equals(tag)) {
          return new PreviousTestHeaderTestTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for previous_test_header_test_type is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/previous_test_toolbar_0".equals(tag)) {
          return new PreviousTestToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for previous_test_toolbar is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/prometric_menu_settings_0".equals(tag)) {
          return new PrometricMenuSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prometric_menu_settings is invalid. Received: " + tag);
      }
      // Id 300 is the last id of block 5: (300 - 1) / 50 = 5.
      case 300: {
        if ("layout/prometric_menu_settings_feature_info_0".equals(tag)) {
          return new PrometricMenuSettingsFeatureInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prometric_menu_settings_feature_info is invalid. Received: " + tag);
      }
    }
    // Only an id in 251 to 300 without a case reaches this null.
    return null;
  }


  // Maps layout ids 301-350 to their bindings after checking the view's tag; unknown ids give null.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dispatch for ids 301 to 350, selected by (id - 1) / 50 = 6.
    switch(internalId) {
      // Id 301 is the first id of block 6: (301 - 1) / 50 = 6.
      case  301: {
        if ("layout/prometric_question_list_navigation_item_layout_0".equals(tag)) {
          return new PrometricQuestionListNavigationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prometric_question_list_navigation_item_layout is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/prometric_section_review_0".equals(tag)) {
          return new PrometricSectionReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prometric_section_review is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/prometric_section_review_navigation_item_layout_0".equals(tag)) {
          return new PrometricSectionReviewNavigationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prometric_section_review_navigation_item_layout is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/prometric_single_question_list_navigation_item_layout_0".equals(tag)) {
          return new PrometricSingleQuestionListNavigationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prometric_single_question_list_navigation_item_layout is invalid. Received: " + tag);
      }
      // prometric_suspend_or_end_test_dialog is registered at 305.
      case  305: {
        if ("layout/prometric_suspend_or_end_test_dialog_0".equals(tag)) {
          return new PrometricSuspendOrEndTestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prometric_suspend_or_end_test_dialog is invalid. Received: " + tag);
      }
      // Id 306 accepts only the sw600dp tag and builds the unsuffixed class.
      case  306: {
        if ("layout-sw600dp/question_navigator_popup_fnp_0".equals(tag)) {
          return new QuestionNavigatorPopupFnpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_navigator_popup_fnp is invalid. Received: " + tag);
      }
      // radio_list_item is registered at 307.
      case  307: {
        if ("layout/radio_list_item_0".equals(tag)) {
          return new RadioListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_list_item is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/reports_filter_popup_layout_tablet_0".equals(tag)) {
          return new ReportsFilterPopupLayoutTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reports_filter_popup_layout_tablet is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/reports_fragment_0".equals(tag)) {
          return new ReportsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reports_fragment is invalid. Received: " + tag);
      }
      // reset is registered at 310, and restart_or_switch_plan_popup at 312 two cases below.
      case  310: {
        if ("layout/reset_0".equals(tag)) {
          return new ResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reset is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/reset_undo_snackbar_0".equals(tag)) {
          return new ResetUndoSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reset_undo_snackbar is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/restart_or_switch_plan_popup_0".equals(tag)) {
          return new RestartOrSwitchPlanPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restart_or_switch_plan_popup is invalid. Received: " + tag);
      }
      // Id 313 has plain and sw600dp variants.
      case  313: {
        if ("layout/review_test_list_item_0".equals(tag)) {
          return new ReviewTestListItemBindingImpl(component, view);
        }
        if ("layout-sw600dp/review_test_list_item_0".equals(tag)) {
          return new ReviewTestListItemBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_test_list_item is invalid. Received: " + tag);
      }
      // Registered at 314 with sw600dp tested before plain.
      case  314: {
        if ("layout-sw600dp/search_0".equals(tag)) {
          return new SearchBindingSw600dpImpl(component, view);
        }
        if ("layout/search_0".equals(tag)) {
          return new SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/search_medical_library_fragment_0".equals(tag)) {
          return new SearchMedicalLibraryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_medical_library_fragment is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/search_medical_library_recent_item_0".equals(tag)) {
          return new SearchMedicalLibraryRecentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_medical_library_recent_item is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/search_medical_library_results_item_0".equals(tag)) {
          return new SearchMedicalLibraryResultsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_medical_library_results_item is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/search_recent_layout_0".equals(tag)) {
          return new SearchRecentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_recent_layout is invalid. Received: " + tag);
      }
      // search_results_layout is registered at 319.
      case  319: {
        if ("layout/search_results_layout_0".equals(tag)) {
          return new SearchResultsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_results_layout is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/see_all_flashcards_by_category_fragment_0".equals(tag)) {
          return new SeeAllFlashcardsByCategoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for see_all_flashcards_by_category_fragment is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/select_chapter_item_0".equals(tag)) {
          return new SelectChapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_chapter_item is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/select_chapter_item_detailed_0".equals(tag)) {
          return new SelectChapterItemDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_chapter_item_detailed is invalid. Received: " + tag);
      }
      // Ids 323 and 324 on this and the next case are registered, both plain-only.
      case  323: {
        if ("layout/select_states_custom_popup_0".equals(tag)) {
          return new SelectStatesCustomPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_states_custom_popup is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/select_test_date_custom_popup_0".equals(tag)) {
          return new SelectTestDateCustomPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_test_date_custom_popup is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/session_recoding_option_list_0".equals(tag)) {
          return new SessionRecodingOptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_recoding_option_list is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/session_status_list_0".equals(tag)) {
          return new SessionStatusListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_status_list is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/set_question_child_layout_0".equals(tag)) {
          return new SetQuestionChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_question_child_layout is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/set_question_parent_layout_0".equals(tag)) {
          return new SetQuestionParentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_question_parent_layout is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout-sw600dp/show_deleted_notes_settings_0".equals(tag)) {
          return new ShowDeletedNotesSettingsBindingSw600dpImpl(component, view);
        }
        if ("layout/show_deleted_notes_settings_0".equals(tag)) {
          return new ShowDeletedNotesSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_deleted_notes_settings is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout-sw600dp/sim_performance_0".equals(tag)) {
          return new SimPerformanceBindingSw600dpImpl(component, view);
        }
        if ("layout/sim_performance_0".equals(tag)) {
          return new SimPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_performance is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/sim_performance_section_range_tags_0".equals(tag)) {
          return new SimPerformanceSectionRangeTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_performance_section_range_tags is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/sim_test_extended_time_dialog_layout_0".equals(tag)) {
          return new SimTestExtendedTimeDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sim_test_extended_time_dialog_layout is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/single_line_list_item_0".equals(tag)) {
          return new SingleLineListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_line_list_item is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout-sw720dp/smart_path_fragment_0".equals(tag)) {
          return new SmartPathFragmentBindingSw720dpImpl(component, view);
        }
        if ("layout/smart_path_fragment_0".equals(tag)) {
          return new SmartPathFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_path_fragment is invalid. Received: " + tag);
      }
      // Registered at 335 with plain and sw720dp variants; an sw600dp tag is not listed and would
      // throw.
      case  335: {
        if ("layout/smart_path_list_item_0".equals(tag)) {
          return new SmartPathListItemBindingImpl(component, view);
        }
        if ("layout-sw720dp/smart_path_list_item_0".equals(tag)) {
          return new SmartPathListItemBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_path_list_item is invalid. Received: " + tag);
      }
      // Registered at 336, but only the sw600dp tag is accepted, and it builds the unsuffixed
      // class.
      case  336: {
        if ("layout-sw600dp/smartpath_popup_0".equals(tag)) {
          return new SmartpathPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smartpath_popup is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/sortby_narrowby_filter_popup_layout_0".equals(tag)) {
          return new SortbyNarrowbyFilterPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sortby_narrowby_filter_popup_layout is invalid. Received: " + tag);
      }
      // state_list_popup is registered at 338.
      case  338: {
        if ("layout/state_list_popup_0".equals(tag)) {
          return new StateListPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for state_list_popup is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/study_dashboard_0".equals(tag)) {
          return new StudyDashboardBindingImpl(component, view);
        }
        if ("layout-sw720dp/study_dashboard_0".equals(tag)) {
          return new StudyDashboardBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_dashboard is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/study_dashboard_sort_0".equals(tag)) {
          return new StudyDashboardSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_dashboard_sort is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/study_dashboard_stat_0".equals(tag)) {
          return new StudyDashboardStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_dashboard_stat is invalid. Received: " + tag);
      }
      // Registered at 342 with only an sw720dp tag, which builds the unsuffixed class; any other
      // tag throws.
      case  342: {
        if ("layout-sw720dp/study_deck_as_popup_for_tablet_0".equals(tag)) {
          return new StudyDeckAsPopupForTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_deck_as_popup_for_tablet is invalid. Received: " + tag);
      }
      // Registered at 343 with sw720dp and plain variants.
      case  343: {
        if ("layout-sw720dp/study_deck_cardview_0".equals(tag)) {
          return new StudyDeckCardviewBindingSw720dpImpl(component, view);
        }
        if ("layout/study_deck_cardview_0".equals(tag)) {
          return new StudyDeckCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_deck_cardview is invalid. Received: " + tag);
      }
      // Ids 344 and 345 on this and the next case are registered, each plain-only.
      case  344: {
        if ("layout/study_guide_download_doc_file_checkbox_item_0".equals(tag)) {
          return new StudyGuideDownloadDocFileCheckboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_guide_download_doc_file_checkbox_item is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/study_guide_file_download_options_0".equals(tag)) {
          return new StudyGuideFileDownloadOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_guide_file_download_options is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/study_planner_days_available_item_view_0".equals(tag)) {
          return new StudyPlannerDaysAvailableItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_planner_days_available_item_view is invalid. Received: " + tag);
      }
      // Ids 347 and 348 on this and the next case are registered.
      case  347: {
        if ("layout/study_planner_filter_item_0".equals(tag)) {
          return new StudyPlannerFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_planner_filter_item is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/study_planner_filter_tasks_dialog_0".equals(tag)) {
          return new StudyPlannerFilterTasksDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_planner_filter_tasks_dialog is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/study_planner_frequency_weekday_selection_item_view_0".equals(tag)) {
          return new StudyPlannerFrequencyWeekdaySelectionItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_planner_frequency_weekday_selection_item_view is invalid. Received: " + tag);
      }
      // Id 350 is registered and is the last id block 6 can hold: (350 - 1) / 50 = 6.
      case  350: {
        if ("layout/study_planner_overdue_tasks_dialog_0".equals(tag)) {
          return new StudyPlannerOverdueTasksDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_planner_overdue_tasks_dialog is invalid. Received: " + tag);
      }
    }
    // Only an id in 301 to 350 without a case reaches this null.
    return null;
  }


  /**
   * Named ids for block 7, starting at 351: (351 - 1) / 50 = 7. Values must stay within 351 to
   * 400, and must be distinct, since internalGetViewDataBinding7 uses them as case labels.
   */
  private static final int LAYOUT_STUDYPLANNERSUBJECTITEMVIEW = 351;

  private static final int LAYOUT_STUDYPLANNERTASKLISTHEADERITEM = 352;

  private static final int LAYOUT_STUDYPLANNERTASKLISTTASKITEM = 353;

  private static final int LAYOUT_STUDYPLANNERTASKTYPECOLORSETTINGSITEM = 354;

  private static final int LAYOUT_STUDYPLANNERTASKTYPEORDERSETTINGSITEM = 355;

  private static final int LAYOUT_STUDYPLANNERTASKTYPEVIEWITEMLAYOUT = 356;

  private static final int LAYOUT_SUBJECTSYSTEMPERFORMANCELISTVIEW = 357;

  private static final int LAYOUT_SUMMATIVEASSESSMENTINFOTOOLTIP = 358;

  private static final int LAYOUT_SYLLABUSPROGRESSLAYOUT = 359;

  private static final int LAYOUT_SYSTEMWITHTOPICCHILDROW = 360;

  private static final int LAYOUT_SYSTEMWITHTOPICPARENTROW = 361;

  /**
   * Id 362 is registered through this constant for tab_layout; (362 - 1) / 50 = 7.
   */
  private static final int LAYOUT_TABLAYOUT = 362;

  private static final int LAYOUT_TESTDATEPOPUPACTIVITY = 363;

  /**
   * Ids 364 and 365 are both registered through their constants, and each case accepts one plain
   * tag.
   */
  private static final int LAYOUT_TESTRESULTANDANALYSISFRAGMENT = 364;

  private static final int LAYOUT_TESTRESULTFRAGMENT = 365;

  private static final int LAYOUT_TESTLETCARDVIEW = 366;

  /**
   * Id 367 is registered and its case has sw600dp and plain variants.
   */
  private static final int LAYOUT_TESTLETMOCKEXAMDESCRIPTIONITEMLAYOUT = 367;

  private static final int LAYOUT_THEMISASSESSMENTPOPUPACTIVITY = 368;

  private static final int LAYOUT_THEMISLECTUREDETAILITEMVIEW = 369;

  private static final int LAYOUT_VIDEOPLAYERVIEW = 370;

  private static final int LAYOUT_VIEWFLASHCARDDETAILS = 371;

  private static final int LAYOUT_VIEWFLASHCARDMENU = 372;

  private static final int LAYOUT_VIEWMESSAGESNACKBAR = 373;

  private static final int LAYOUT_WEBINARLISTFRAGMENT = 374;

  private static final int LAYOUT_WEBINARLISTITEM = 375;

  /**
   * Id 376 is the highest internal id in the class; (376 - 1) / 50 = 7, so it still falls in block
   * 7.
   */
  private static final int LAYOUT_WHATSNEWFRAGMENT = 376;

  /**
   * Maps resource ids from R.layout to internal ids. The argument is only an initial capacity;
   * SparseIntArray grows if more entries are added. get returns 0 for a missing key, which is why
   * internal ids start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(376);

  static {
    // The layouts the project has; a layout that is not here gets no binding from this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.activity_calendar_popup, 4);
    // Each put is keyed by the resource id, so a second put for the same layout would overwrite
    // the first. Keys need not be added in order, because SparseIntArray keeps them sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.activity_llm_survey_form_bottom_sheet, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.activity_study_planner_add_task_bottom_sheet, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.adapter_download_lecture_detail, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.adapter_interactive_ubook_lecture_list, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.adapter_lecture_dashboard, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.adapter_module_progress, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.adapter_wiley_lesson_list, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.assessment_popup_activity, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.bury_flashcard_snackbar, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.chance_of_passing, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.chanceofpassing_info_popup, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.color_picker_item, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.color_picker_popup, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.cpa_ebook_toolbar, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.cpa_end_suspend_layout, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.cpa_exam_sim_optional_break, 49);
    // From here the block 1 and block 7 entries use the named constants, so these lines change
    // automatically when a constant is renumbered; literal entries do not.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.create_edit_deck_popup_layout, LAYOUT_CREATEEDITDECKPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.create_test_lectures_popup, LAYOUT_CREATETESTLECTURESPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.custom_aamc_score_pop_up_layout, LAYOUT_CUSTOMAAMCSCOREPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.custom_dialog_early_access_feature_warning, LAYOUT_CUSTOMDIALOGEARLYACCESSFEATUREWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.custom_dialog_early_access_subscription_warning, LAYOUT_CUSTOMDIALOGEARLYACCESSSUBSCRIPTIONWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.custom_duration_selection_layout, LAYOUT_CUSTOMDURATIONSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.custom_edit_recurring_task_pop_up_layout, LAYOUT_CUSTOMEDITRECURRINGTASKPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.custom_enhanced_dashboard_ubook_flashcard_quiz_item_layout, LAYOUT_CUSTOMENHANCEDDASHBOARDUBOOKFLASHCARDQUIZITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.custom_goto_aamc_pop_up_layout, LAYOUT_CUSTOMGOTOAAMCPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.custom_themis_dashboard_syllabus_item, LAYOUT_CUSTOMTHEMISDASHBOARDSYLLABUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.custom_time_allocation_details_layout, LAYOUT_CUSTOMTIMEALLOCATIONDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.decks_by_subscription, LAYOUT_DECKSBYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.download_icons_layout, LAYOUT_DOWNLOADICONSLAYOUT);
    // Literal 101 sends ebook_index_search_toolbar to block 2 via (101 - 1) / 50 = 2. It must
    // match case 101 there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.ebook_index_search_toolbar, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.edit_test_mode_dialog, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.extend_test_time_popup, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.flashcard_quiz_popup_layout, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.flashcard_quizzes_unit_list, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.flashcard_study_stats, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.flashcards_quizzes_chapters_list_item, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_browse_study_flashcard, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_compose_message, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_enhanced_dashboard, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_message_details, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_score_report, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_section_list, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_study_planner_calendar_tasks_list, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_study_planner_choose_your_plan_type, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_study_planner_getting_started, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_study_planner_task_type_settings, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_themis_lecture_detail, 169);
    // This entry and the next few sit out of numeric order (134, 100, 362, 135, 51); since
    // SparseIntArray sorts keys internally, lookups behave the same.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_download_lecture_detail, 134);
    // The constant for id 100 puts download_lecture_fragment on the upper edge of block 1: (100 -
    // 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.download_lecture_fragment, LAYOUT_DOWNLOADLECTUREFRAGMENT);
    // tab_layout maps to 362, so getDataBinder reaches internalGetViewDataBinding7 through (362 -
    // 1) / 50 = 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.tab_layout, LAYOUT_TABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_ebook, 135);
    // Id 51 is registered through its constant, giving (51 - 1) / 50 = 1, the first id of block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.cpa_lecture_searchbar_menu_settings, LAYOUT_CPALECTURESEARCHBARMENUSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_viewpager_tabs, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.item_dropdown_text_field, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.item_pharmacy_subject_list, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.item_view_llm_survey_form, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.item_whats_new_header, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.item_whats_new_mobile, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.item_whats_new_tablet_left, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.item_whats_new_tablet_right, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.items_message_reference_tags, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.layout_achievement_item, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.layout_lecture_progress, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.layout_pharmacy_lecture_filters, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.layout_set_up_study_plan, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.lecture_course_progress_layout, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.lecture_detail_item, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.llm_course_material_tests_parent_list_item, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.llm_documents_child_item, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.llm_documents_parent_item, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.llm_outline_item, 236);
    // login maps to 237, giving (237 - 1) / 50 = 4. The root view's tag then picks among five
    // variants in that case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.login, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.notebook_undo_snackbar, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.overall_performance, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.overall_performance_data_block_row, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.overall_performance_standard_data_block, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.popup_help_sat, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.popup_study_planner_task_date_view_options, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.popup_study_planner_task_options, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.prev_test_dialog, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.prometric_suspend_or_end_test_dialog, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.restart_or_switch_plan_popup, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.select_states_custom_popup, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.select_test_date_custom_popup, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.smartpath_popup, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.state_list_popup, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.study_deck_as_popup_for_tablet, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.study_deck_cardview, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.study_guide_download_doc_file_checkbox_item, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.study_guide_file_download_options, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.study_planner_filter_item, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.study_planner_filter_tasks_dialog, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.study_planner_overdue_tasks_dialog, 350);
    // The six study-planner entries from here use block 7 constants 351 to 356, each resolving to
    // internalGetViewDataBinding7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.study_planner_subject_item_view, LAYOUT_STUDYPLANNERSUBJECTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.study_planner_task_list_header_item, LAYOUT_STUDYPLANNERTASKLISTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.study_planner_task_list_task_item, LAYOUT_STUDYPLANNERTASKLISTTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.study_planner_task_type_color_settings_item, LAYOUT_STUDYPLANNERTASKTYPECOLORSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.study_planner_task_type_order_settings_item, LAYOUT_STUDYPLANNERTASKTYPEORDERSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.study_planner_task_type_view_item_layout, LAYOUT_STUDYPLANNERTASKTYPEVIEWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.syllabus_progress_layout, LAYOUT_SYLLABUSPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.themis_assessment_popup_activity, LAYOUT_THEMISASSESSMENTPOPUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.themis_lecture_detail_item_view, LAYOUT_THEMISLECTUREDETAILITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.video_player_view, LAYOUT_VIDEOPLAYERVIEW);
    // A later group of entries starts here. Mixed block numbers (45, 225, 3, 32) are fine because
    // each value is dispatched independently by (id - 1) / 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.content_area_item_list, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.lesson_list_item, 225);
    // Id 3 is the lowest internal id stored here; (3 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.aamc_section_list, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.assessment_fragment, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.cpa_mock_exams_accommodation_time_layout, LAYOUT_CPAMOCKEXAMSACCOMMODATIONTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.cpa_testlet_list_item, LAYOUT_CPATESTLETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_mock_exam_testlets, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.list_item_sat_question_number, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.nbome_review_list, 248);
    // Registered through LAYOUT_TESTLETMOCKEXAMDESCRIPTIONITEMLAYOUT, 367, whose case accepts
    // sw600dp and plain tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.testlet_mock_exam_description_item_layout, LAYOUT_TESTLETMOCKEXAMDESCRIPTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_llm_course_material_tests, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_llm_course_materials_dashboard, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_llm_documents_list, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_llm_enhanced_dashboard, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_llm_outlines, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.llm_course_material_tests_child_list_item, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.reset, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.activity_create_test_for_performance, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.checkbox_list_item, 41);
    // Registered through the constant for 63, whose case accepts plain, sw600dp and sw600dp-land
    // tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.create_test_subjects_for_performance_fragment, LAYOUT_CREATETESTSUBJECTSFORPERFORMANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_create_test_for_performance, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_create_test_max_question_count, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_test_analysis, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.radio_list_item, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.smart_path_list_item, 335);
    // Ids 364 and 365 are stored by constant on this and the next line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.test_result_and_analysis_fragment, LAYOUT_TESTRESULTANDANALYSISFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.test_result_fragment, LAYOUT_TESTRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_article_details, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.fragment_notebook_list, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.mynotebook_popup_activity, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.generate_notes_for_lectures, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.lecture_notes_heading_list_item, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.lecture_notes_list_item, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.medical_library_base_fragment, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.medical_library_dashboard, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.medical_library_dashboard_adapter_item, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.news_updates, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.notebook_parent_item, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.notes_card_item, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.notes_fragment, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.search, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.search_results_layout, 319);
    // Ids 374 and 375 are stored on this and the next line; (374 - 1) / 50 = 7 and (375 - 1) / 50
    // = 7. Among the values stored in this block, 375 is the largest, so no stored id leaves the 0
    // to 7 range of getDataBinder's switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.webinar_list_fragment, LAYOUT_WEBINARLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garritec.R.layout.webinar_list_item, LAYOUT_WEBINARLISTITEM);
  }

  /**
   * Handles ids 351 to 376, using fully qualified class names because these binding classes are
   * not among the imports. Contract as in the other blocks: new binding on a matching tag,
   * IllegalArgumentException on a mismatch, null for an id without a case.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Registered at 351, the first id of this block; only the plain tag is accepted.
      case  LAYOUT_STUDYPLANNERSUBJECTITEMVIEW: {
        if ("layout/study_planner_subject_item_view_0".equals(tag)) {
          return new com.garritec.databinding.StudyPlannerSubjectItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_planner_subject_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYPLANNERTASKLISTHEADERITEM: {
        if ("layout/study_planner_task_list_header_item_0".equals(tag)) {
          return new com.garritec.databinding.StudyPlannerTaskListHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_planner_task_list_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYPLANNERTASKLISTTASKITEM: {
        if ("layout/study_planner_task_list_task_item_0".equals(tag)) {
          return new com.garritec.databinding.StudyPlannerTaskListTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_planner_task_list_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYPLANNERTASKTYPECOLORSETTINGSITEM: {
        if ("layout/study_planner_task_type_color_settings_item_0".equals(tag)) {
          return new com.garritec.databinding.StudyPlannerTaskTypeColorSettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_planner_task_type_color_settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYPLANNERTASKTYPEORDERSETTINGSITEM: {
        if ("layout/study_planner_task_type_order_settings_item_0".equals(tag)) {
          return new com.garritec.databinding.StudyPlannerTaskTypeOrderSettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_planner_task_type_order_settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYPLANNERTASKTYPEVIEWITEMLAYOUT: {
        if ("layout/study_planner_task_type_view_item_layout_0".equals(tag)) {
          return new com.garritec.databinding.StudyPlannerTaskTypeViewItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_planner_task_type_view_item_layout is invalid. Received: " + tag);
      }
      // Id 357 has plain and sw600dp variants with separate classes.
      case  LAYOUT_SUBJECTSYSTEMPERFORMANCELISTVIEW: {
        if ("layout/subject_system_performance_list_view_0".equals(tag)) {
          return new com.garritec.databinding.SubjectSystemPerformanceListViewBindingImpl(component, view);
        }
        if ("layout-sw600dp/subject_system_performance_list_view_0".equals(tag)) {
          return new com.garritec.databinding.SubjectSystemPerformanceListViewBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subject_system_performance_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SUMMATIVEASSESSMENTINFOTOOLTIP: {
        if ("layout/summative_assessment_info_tooltip_0".equals(tag)) {
          return new com.garritec.databinding.SummativeAssessmentInfoTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summative_assessment_info_tooltip is invalid. Received: " + tag);
      }
      // Id 359 is registered and takes only the plain tag.
      case  LAYOUT_SYLLABUSPROGRESSLAYOUT: {
        if ("layout/syllabus_progress_layout_0".equals(tag)) {
          return new com.garritec.databinding.SyllabusProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syllabus_progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SYSTEMWITHTOPICCHILDROW: {
        if ("layout/system_with_topic_child_row_0".equals(tag)) {
          return new com.garritec.databinding.SystemWithTopicChildRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for system_with_topic_child_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SYSTEMWITHTOPICPARENTROW: {
        if ("layout/system_with_topic_parent_row_0".equals(tag)) {
          return new com.garritec.databinding.SystemWithTopicParentRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for system_with_topic_parent_row is invalid. Received: " + tag);
      }
      // tab_layout reaches here as 362 from the static block and needs the plain tag.
      case  LAYOUT_TABLAYOUT: {
        if ("layout/tab_layout_0".equals(tag)) {
          return new com.garritec.databinding.TabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
      }
      // Id 363 has plain and sw600dp variants.
      case  LAYOUT_TESTDATEPOPUPACTIVITY: {
        if ("layout/test_date_popup_activity_0".equals(tag)) {
          return new com.garritec.databinding.TestDatePopupActivityBindingImpl(component, view);
        }
        if ("layout-sw600dp/test_date_popup_activity_0".equals(tag)) {
          return new com.garritec.databinding.TestDatePopupActivityBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_date_popup_activity is invalid. Received: " + tag);
      }
      // Registered at 364, with one plain variant.
      case  LAYOUT_TESTRESULTANDANALYSISFRAGMENT: {
        if ("layout/test_result_and_analysis_fragment_0".equals(tag)) {
          return new com.garritec.databinding.TestResultAndAnalysisFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_result_and_analysis_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTRESULTFRAGMENT: {
        if ("layout/test_result_fragment_0".equals(tag)) {
          return new com.garritec.databinding.TestResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTLETCARDVIEW: {
        if ("layout/testlet_card_view_0".equals(tag)) {
          return new com.garritec.databinding.TestletCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for testlet_card_view is invalid. Received: " + tag);
      }
      // Registered at 367, sw600dp tested first.
      case  LAYOUT_TESTLETMOCKEXAMDESCRIPTIONITEMLAYOUT: {
        if ("layout-sw600dp/testlet_mock_exam_description_item_layout_0".equals(tag)) {
          return new com.garritec.databinding.TestletMockExamDescriptionItemLayoutBindingSw600dpImpl(component, view);
        }
        if ("layout/testlet_mock_exam_description_item_layout_0".equals(tag)) {
          return new com.garritec.databinding.TestletMockExamDescriptionItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for testlet_mock_exam_description_item_layout is invalid. Received: " + tag);
      }
      // Ids 368 and 369 on this and the next case are registered, each plain-only.
      case  LAYOUT_THEMISASSESSMENTPOPUPACTIVITY: {
        if ("layout/themis_assessment_popup_activity_0".equals(tag)) {
          return new com.garritec.databinding.ThemisAssessmentPopupActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for themis_assessment_popup_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_THEMISLECTUREDETAILITEMVIEW: {
        if ("layout/themis_lecture_detail_item_view_0".equals(tag)) {
          return new com.garritec.databinding.ThemisLectureDetailItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for themis_lecture_detail_item_view is invalid. Received: " + tag);
      }
      // Registered at 370 with plain and land variants; the land tag builds
      // VideoPlayerViewBindingLandImpl.
      case  LAYOUT_VIDEOPLAYERVIEW: {
        if ("layout/video_player_view_0".equals(tag)) {
          return new com.garritec.databinding.VideoPlayerViewBindingImpl(component, view);
        }
        if ("layout-land/video_player_view_0".equals(tag)) {
          return new com.garritec.databinding.VideoPlayerViewBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_player_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLASHCARDDETAILS: {
        if ("layout/view_flash_card_details_0".equals(tag)) {
          return new com.garritec.databinding.ViewFlashCardDetailsBindingImpl(component, view);
        }
        if ("layout-sw600dp/view_flash_card_details_0".equals(tag)) {
          return new com.garritec.databinding.ViewFlashCardDetailsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_flash_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLASHCARDMENU: {
        if ("layout/view_flashcard_menu_0".equals(tag)) {
          return new com.garritec.databinding.ViewFlashcardMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_flashcard_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMESSAGESNACKBAR: {
        if ("layout/view_message_snackbar_0".equals(tag)) {
          return new com.garritec.databinding.ViewMessageSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_message_snackbar is invalid. Received: " + tag);
      }
      // Registered at 374 with sw600dp and plain variants.
      case  LAYOUT_WEBINARLISTFRAGMENT: {
        if ("layout-sw600dp/webinar_list_fragment_0".equals(tag)) {
          return new com.garritec.databinding.WebinarListFragmentBindingSw600dpImpl(component, view);
        }
        if ("layout/webinar_list_fragment_0".equals(tag)) {
          return new com.garritec.databinding.WebinarListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webinar_list_fragment is invalid. Received: " + tag);
      }
      // Registered at 375, again sw600dp before plain.
      case  LAYOUT_WEBINARLISTITEM: {
        if ("layout-sw600dp/webinar_list_item_0".equals(tag)) {
          return new com.garritec.databinding.WebinarListItemBindingSw600dpImpl(component, view);
        }
        if ("layout/webinar_list_item_0".equals(tag)) {
          return new com.garritec.databinding.WebinarListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webinar_list_item is invalid. Received: " + tag);
      }
      // Id 376 is the last case: (376 - 1) / 50 = 7. Ids 377 to 400 would also be routed to this
      // method, but they have no case and would get null.
      case  LAYOUT_WHATSNEWFRAGMENT: {
        if ("layout/whats_new_fragment_0".equals(tag)) {
          return new com.garritec.databinding.WhatsNewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for whats_new_fragment is invalid. Received: " + tag);
      }
    }
    // Only an id in 351 to 400 without a case reaches this null.
    return null;
  }

  /**
   * Single-root entry point. It translates the resource id, rejects a tagless view, and forwards
   * to the block helper for the id. Three outcomes are possible: a new binding, an exception from
   * the tag checks, or null when the layout is not registered in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and no internal id is 0, so 0 means
    // this layout has no binding here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unregistered layout skips all tag handling and goes straight to the null at the end, so
    // its view's tag is never read.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, which is expected to be the layout's root; the
      // helpers compare it to strings, so only a String tag can ever match.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException before any helper runs; a wrong but
      // non-null tag instead fails inside a helper with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 layout ids
      switch((localizedLayoutId - 1) / 50) {
        // The minus one keeps each block aligned on 1 to 50, 51 to 100 and so on. For example, id
        // 50 gives 49 / 50 = 0 and stays here, while 51 gives 50 / 50 = 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100; for example, registered id 58 gives (58 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150; for example, 127 gives 126 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200; for example, 173 gives 172 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 250; for example, login at 237 gives 236 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Ids 251 to 300; for example, 268 gives 267 / 50 = 5.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Ids 301 to 350; for example, 350 gives 349 / 50 = 6.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // Ids 351 to 400; for example, 362 gives 361 / 50 = 7.
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the layout is not registered, and also when a helper returns null for an id
    // without a case. A stored id of 401 or more would give a quotient of 8 or more, match no case
    // and end here too; with the values stored now, the quotient stays within 0 to 7.
    return null;
  }

  /**
   * Multi-root form. It returns null for a null or empty array. For a registered layout it
   * requires a tag on the first view and throws RuntimeException when that tag is null. On every
   * path that does not throw, it returns null; no helper is called.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking length before indexing keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: 0 means the layout is unregistered, and the tag check
    // is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unregistered layout and for a registered one whose first view has a non-null
    // tag.
    return null;
  }

  /**
   * Translates a root-view tag string back into a resource id, returning 0 for a null or unknown
   * tag. Variant tags of one layout all give that layout's resource id; for example, both the
   * plain and sw600dp tags for lecture_detail_item give R.layout.lecture_detail_item.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once instead of being used as a map key.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag; the null check on the next line keeps the
    // unboxing of Integer to int from throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for an id, using InnerBrLookup. For example, 349 gives
   * "viewModel". An id outside 0 to 352 gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call holding one further mapper from the androidx baseAdapters
   * package, so the caller can consult it alongside this one. The list is sized for exactly that
   * one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on each call; nothing here keeps or shares it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Maps layout names to layout resource IDs for data binding.
  // The nested lookup table is filled with those layout keys in a static initializer.
  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag string to its layout resource id for getLayoutId. The number is an initial
     * capacity; HashMap resizes if more keys are added. Different tags may share a value, but each
     * tag appears as a key once, since a repeated put would replace the earlier value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(473);

    static {
      // Keys have the form directory/name_0, the same strings the internalGetViewDataBinding cases
      // compare. A tag added to a case but not here would still bind, yet getLayoutId would return
      // 0 for it.
      sKeys.put("layout/aamc_fragment_0", R.layout.aamc_fragment);
      sKeys.put("layout/aamc_scores_item_list_0", R.layout.aamc_scores_item_list);
      // This line and the next map the sw600dp and plain tags to one resource id, so getLayoutId
      // returns the same value for both.
      sKeys.put("layout-sw600dp/aamc_section_list_0", R.layout.aamc_section_list);
      sKeys.put("layout/aamc_section_list_0", R.layout.aamc_section_list);
      sKeys.put("layout/activity_calendar_popup_0", R.layout.activity_calendar_popup);
      sKeys.put("layout/activity_create_test_for_performance_0", R.layout.activity_create_test_for_performance);
      sKeys.put("layout/activity_deck_settings_popup_0", R.layout.activity_deck_settings_popup);
      sKeys.put("layout/activity_lecture_slides_window_0", R.layout.activity_lecture_slides_window);
      sKeys.put("layout/activity_llm_survey_form_bottom_sheet_0", R.layout.activity_llm_survey_form_bottom_sheet);
      sKeys.put("layout/activity_study_planner_add_task_bottom_sheet_0", R.layout.activity_study_planner_add_task_bottom_sheet);
      sKeys.put("layout/activity_table_of_contents_0", R.layout.activity_table_of_contents);
      sKeys.put("layout/activity_video_feedback_popup_0", R.layout.activity_video_feedback_popup);
      sKeys.put("layout-sw600dp/activity_video_feedback_popup_0", R.layout.activity_video_feedback_popup);
      sKeys.put("layout/activity_video_popup_0", R.layout.activity_video_popup);
      sKeys.put("layout/adapter_cat_comparison_category_0", R.layout.adapter_cat_comparison_category);
      sKeys.put("layout/adapter_cat_comparison_header_0", R.layout.adapter_cat_comparison_header);
      sKeys.put("layout/adapter_download_lecture_detail_0", R.layout.adapter_download_lecture_detail);
      sKeys.put("layout/adapter_interactive_ubook_lecture_list_0", R.layout.adapter_interactive_ubook_lecture_list);
      sKeys.put("layout/adapter_lecture_dashboard_0", R.layout.adapter_lecture_dashboard);
      sKeys.put("layout-sw600dp/adapter_lecture_dashboard_0", R.layout.adapter_lecture_dashboard);
      sKeys.put("layout/adapter_lse_lecture_detail_0", R.layout.adapter_lse_lecture_detail);
      sKeys.put("layout/adapter_module_progress_0", R.layout.adapter_module_progress);
      sKeys.put("layout/adapter_tbs_video_detail_child_item_0", R.layout.adapter_tbs_video_detail_child_item);
      sKeys.put("layout/adapter_tbs_video_detail_parent_item_0", R.layout.adapter_tbs_video_detail_parent_item);
      sKeys.put("layout/adapter_topic_list_0", R.layout.adapter_topic_list);
      sKeys.put("layout/adapter_week_day_0", R.layout.adapter_week_day);
      sKeys.put("layout/adapter_wiley_lecture_detail_0", R.layout.adapter_wiley_lecture_detail);
      sKeys.put("layout/adapter_wiley_lesson_list_0", R.layout.adapter_wiley_lesson_list);
      sKeys.put("layout/adapter_wiley_section_list_0", R.layout.adapter_wiley_section_list);
      sKeys.put("layout/adapter_wiley_topic_list_0", R.layout.adapter_wiley_topic_list);
      sKeys.put("layout/adaptive_test_info_tooltip_0", R.layout.adaptive_test_info_tooltip);
      sKeys.put("layout/add_edit_flashcard_fragment_0", R.layout.add_edit_flashcard_fragment);
      sKeys.put("layout/add_flashcard_item_0", R.layout.add_flashcard_item);
      sKeys.put("layout/annotate_popup_activity_0", R.layout.annotate_popup_activity);
      sKeys.put("layout-sw600dp/annotate_popup_activity_0", R.layout.annotate_popup_activity);
      sKeys.put("layout/assessment_fragment_0", R.layout.assessment_fragment);
      sKeys.put("layout/assessment_popup_activity_0", R.layout.assessment_popup_activity);
      sKeys.put("layout-sw600dp/assessment_popup_activity_0", R.layout.assessment_popup_activity);
      sKeys.put("layout/bookmark_list_layout_0", R.layout.bookmark_list_layout);
      sKeys.put("layout/bury_flashcard_snackbar_0", R.layout.bury_flashcard_snackbar);
      sKeys.put("layout-sw600dp/calculator_cpa_0", R.layout.calculator_cpa);
      sKeys.put("layout-sw600dp/calculator_uworld_0", R.layout.calculator_uworld);
      sKeys.put("layout/calculator_uworld_0", R.layout.calculator_uworld);
      sKeys.put("layout/cfa_info_popup_alert_dialog_0", R.layout.cfa_info_popup_alert_dialog);
      sKeys.put("layout/chance_of_passing_0", R.layout.chance_of_passing);
      sKeys.put("layout/chanceofpassing_info_popup_0", R.layout.chanceofpassing_info_popup);
      sKeys.put("layout/checkbox_list_item_0", R.layout.checkbox_list_item);
      sKeys.put("layout/color_picker_item_0", R.layout.color_picker_item);
      sKeys.put("layout/color_picker_popup_0", R.layout.color_picker_popup);
      // Three tags, for sw600dp, sw720dp and plain, all resolve to R.layout.contactus on these
      // lines, mirroring the three variants of case 44.
      sKeys.put("layout-sw600dp/contactus_0", R.layout.contactus);
      sKeys.put("layout-sw720dp/contactus_0", R.layout.contactus);
      sKeys.put("layout/contactus_0", R.layout.contactus);
      sKeys.put("layout/content_area_item_list_0", R.layout.content_area_item_list);
      sKeys.put("layout/cpa_create_test_exam_0", R.layout.cpa_create_test_exam);
      sKeys.put("layout/cpa_ebook_toolbar_0", R.layout.cpa_ebook_toolbar);
      sKeys.put("layout-sw600dp/cpa_ebook_toolbar_0", R.layout.cpa_ebook_toolbar);
      sKeys.put("layout/cpa_end_suspend_layout_0", R.layout.cpa_end_suspend_layout);
      sKeys.put("layout-sw600dp/cpa_exam_sim_optional_break_0", R.layout.cpa_exam_sim_optional_break);
      sKeys.put("layout/cpa_exam_sim_optional_break_0", R.layout.cpa_exam_sim_optional_break);
      sKeys.put("layout-sw600dp/cpa_help_window_0", R.layout.cpa_help_window);
      sKeys.put("layout/cpa_help_window_0", R.layout.cpa_help_window);
      sKeys.put("layout/cpa_lecture_searchbar_menu_settings_0", R.layout.cpa_lecture_searchbar_menu_settings);
      sKeys.put("layout/cpa_lecture_toolbar_0", R.layout.cpa_lecture_toolbar);
      sKeys.put("layout-sw600dp/cpa_lecture_toolbar_0", R.layout.cpa_lecture_toolbar);
      sKeys.put("layout/cpa_mock_exam_testlet_item_0", R.layout.cpa_mock_exam_testlet_item);
      sKeys.put("layout-sw600dp/cpa_mock_exams_accommodation_time_layout_0", R.layout.cpa_mock_exams_accommodation_time_layout);
      sKeys.put("layout/cpa_player_buttons_popup_window_0", R.layout.cpa_player_buttons_popup_window);
      sKeys.put("layout/cpa_question_navigator_list_item_0", R.layout.cpa_question_navigator_list_item);
      sKeys.put("layout/cpa_testlet_list_item_0", R.layout.cpa_testlet_list_item);
      sKeys.put("layout/create_edit_deck_popup_layout_0", R.layout.create_edit_deck_popup_layout);
      // The three create_test tags (plain, sw720dp, sw600dp) share one resource id, matching the
      // three-way case for id 59.
      sKeys.put("layout/create_test_0", R.layout.create_test);
      sKeys.put("layout-sw720dp/create_test_0", R.layout.create_test);
      sKeys.put("layout-sw600dp/create_test_0", R.layout.create_test);
      sKeys.put("layout-sw600dp/create_test_generate_test_0", R.layout.create_test_generate_test);
      sKeys.put("layout/create_test_generate_test_0", R.layout.create_test_generate_test);
      sKeys.put("layout/create_test_lectures_popup_0", R.layout.create_test_lectures_popup);
      sKeys.put("layout-sw600dp/create_test_subjects_0", R.layout.create_test_subjects);
      sKeys.put("layout/create_test_subjects_0", R.layout.create_test_subjects);
      // The sw600dp, plain and sw600dp-land tags on this and the next two lines give one resource
      // id.
      sKeys.put("layout-sw600dp/create_test_subjects_for_performance_fragment_0", R.layout.create_test_subjects_for_performance_fragment);
      sKeys.put("layout/create_test_subjects_for_performance_fragment_0", R.layout.create_test_subjects_for_performance_fragment);
      sKeys.put("layout-sw600dp-land/create_test_subjects_for_performance_fragment_0", R.layout.create_test_subjects_for_performance_fragment);
      sKeys.put("layout-sw600dp/create_test_system_with_topic_0", R.layout.create_test_system_with_topic);
      sKeys.put("layout/create_test_system_with_topic_0", R.layout.create_test_system_with_topic);
      sKeys.put("layout-sw600dp/create_test_systems_0", R.layout.create_test_systems);
      sKeys.put("layout/create_test_systems_0", R.layout.create_test_systems);
      sKeys.put("layout/custom_aamc_score_pop_up_layout_0", R.layout.custom_aamc_score_pop_up_layout);
      sKeys.put("layout/custom_add_task_multi_select_item_0", R.layout.custom_add_task_multi_select_item);
      sKeys.put("layout/custom_book_progress_layout_0", R.layout.custom_book_progress_layout);
      sKeys.put("layout/custom_check_list_item_0", R.layout.custom_check_list_item);
      sKeys.put("layout/custom_dialog_early_access_feature_warning_0", R.layout.custom_dialog_early_access_feature_warning);
      sKeys.put("layout/custom_dialog_early_access_subscription_warning_0", R.layout.custom_dialog_early_access_subscription_warning);
      sKeys.put("layout/custom_duration_selection_layout_0", R.layout.custom_duration_selection_layout);
      sKeys.put("layout/custom_edit_recurring_task_pop_up_layout_0", R.layout.custom_edit_recurring_task_pop_up_layout);
      sKeys.put("layout/custom_enhanced_dashboard_lecture_progress_item_layout_0", R.layout.custom_enhanced_dashboard_lecture_progress_item_layout);
      sKeys.put("layout-sw600dp/custom_enhanced_dashboard_ubook_flashcard_quiz_item_layout_0", R.layout.custom_enhanced_dashboard_ubook_flashcard_quiz_item_layout);
      sKeys.put("layout/custom_enhanced_dashboard_ubook_flashcard_quiz_item_layout_0", R.layout.custom_enhanced_dashboard_ubook_flashcard_quiz_item_layout);
      sKeys.put("layout/custom_goto_aamc_pop_up_layout_0", R.layout.custom_goto_aamc_pop_up_layout);
      sKeys.put("layout-sw600dp/custom_radio_button_with_input_0", R.layout.custom_radio_button_with_input);
      sKeys.put("layout/custom_study_days_ahead_of_study_dialog_layout_0", R.layout.custom_study_days_ahead_of_study_dialog_layout);
      sKeys.put("layout/custom_study_guide_detail_child_syllabus_item_0", R.layout.custom_study_guide_detail_child_syllabus_item);
      sKeys.put("layout/custom_study_guide_detail_parent_syllabus_item_0", R.layout.custom_study_guide_detail_parent_syllabus_item);
      sKeys.put("layout/custom_study_guide_syllabus_item_0", R.layout.custom_study_guide_syllabus_item);
      sKeys.put("layout/custom_study_guide_syllabus_item_with_test_0", R.layout.custom_study_guide_syllabus_item_with_test);
      sKeys.put("layout/custom_themis_dashboard_syllabus_item_0", R.layout.custom_themis_dashboard_syllabus_item);
      sKeys.put("layout/custom_time_allocation_details_layout_0", R.layout.custom_time_allocation_details_layout);
      sKeys.put("layout/custom_ubook_with_progress_cardview_0", R.layout.custom_ubook_with_progress_cardview);
      sKeys.put("layout/deck_flashcard_list_item_0", R.layout.deck_flashcard_list_item);
      sKeys.put("layout/deck_merge_move_info_bar_0", R.layout.deck_merge_move_info_bar);
      sKeys.put("layout/deck_operations_0", R.layout.deck_operations);
      sKeys.put("layout/deck_settings_edit_text_0", R.layout.deck_settings_edit_text);
      sKeys.put("layout/deck_settings_subitem_0", R.layout.deck_settings_subitem);
      sKeys.put("layout/deck_with_top_flashcards_fragment_0", R.layout.deck_with_top_flashcards_fragment);
      sKeys.put("layout/decks_by_subscription_0", R.layout.decks_by_subscription);
      sKeys.put("layout/diagnosis_card_0", R.layout.diagnosis_card);
      sKeys.put("layout/diagnosis_card_submitted_0", R.layout.diagnosis_card_submitted);
      sKeys.put("layout/diagnosis_findings_0", R.layout.diagnosis_findings);
      sKeys.put("layout-sw600dp/diagnosis_findings_0", R.layout.diagnosis_findings);
      sKeys.put("layout/diagnosis_findings_submitted_0", R.layout.diagnosis_findings_submitted);
      sKeys.put("layout-sw600dp/diagnosis_findings_submitted_0", R.layout.diagnosis_findings_submitted);
      sKeys.put("layout/diagnostic_study_0", R.layout.diagnostic_study);
      sKeys.put("layout/dialog_level_of_preparedness_0", R.layout.dialog_level_of_preparedness);
      sKeys.put("layout/download_icons_layout_0", R.layout.download_icons_layout);
      sKeys.put("layout/download_lecture_fragment_0", R.layout.download_lecture_fragment);
      sKeys.put("layout/ebook_index_search_toolbar_0", R.layout.ebook_index_search_toolbar);
      sKeys.put("layout/edit_test_mode_dialog_0", R.layout.edit_test_mode_dialog);
      sKeys.put("layout/edit_text_data_binding_0", R.layout.edit_text_data_binding);
      sKeys.put("layout/equation_popup_0", R.layout.equation_popup);
      sKeys.put("layout/exam_sim_review_testlet_header_0", R.layout.exam_sim_review_testlet_header);
      sKeys.put("layout/extend_test_time_popup_0", R.layout.extend_test_time_popup);
      sKeys.put("layout/flashcard_bulk_btns_info_bar_0", R.layout.flashcard_bulk_btns_info_bar);
      sKeys.put("layout/flashcard_bulk_move_decklist_0", R.layout.flashcard_bulk_move_decklist);
      sKeys.put("layout/flashcard_bulk_move_decks_by_subscription_0", R.layout.flashcard_bulk_move_decks_by_subscription);
      sKeys.put("layout/flashcard_bulk_undo_snackbar_0", R.layout.flashcard_bulk_undo_snackbar);
      sKeys.put("layout/flashcard_by_category_list_item_0", R.layout.flashcard_by_category_list_item);
      sKeys.put("layout/flashcard_filter_popup_tablet_layout_0", R.layout.flashcard_filter_popup_tablet_layout);
      sKeys.put("layout/flashcard_filter_selection_item_0", R.layout.flashcard_filter_selection_item);
      sKeys.put("layout/flashcard_item_0", R.layout.flashcard_item);
      sKeys.put("layout/flashcard_popup_activity_0", R.layout.flashcard_popup_activity);
      sKeys.put("layout/flashcard_quiz_popup_layout_0", R.layout.flashcard_quiz_popup_layout);
      sKeys.put("layout-sw720dp/flashcard_quizzes_study_deck_cardview_0", R.layout.flashcard_quizzes_study_deck_cardview);
      sKeys.put("layout/flashcard_quizzes_unit_list_0", R.layout.flashcard_quizzes_unit_list);
      sKeys.put("layout-sw720dp/flashcard_quizzes_unit_list_0", R.layout.flashcard_quizzes_unit_list);
      sKeys.put("layout/flashcard_reschedule_dialog_0", R.layout.flashcard_reschedule_dialog);
      sKeys.put("layout/flashcard_search_keyword_0", R.layout.flashcard_search_keyword);
      sKeys.put("layout/flashcard_study_stats_0", R.layout.flashcard_study_stats);
      sKeys.put("layout-sw720dp/flashcard_unit_list_0", R.layout.flashcard_unit_list);
      sKeys.put("layout/flashcard_view_fragment_0", R.layout.flashcard_view_fragment);
      sKeys.put("layout/flashcard_view_pager_recycler_0", R.layout.flashcard_view_pager_recycler);
      sKeys.put("layout/flashcards_quizzes_chapter_fragment_0", R.layout.flashcards_quizzes_chapter_fragment);
      sKeys.put("layout/flashcards_quizzes_chapters_list_item_0", R.layout.flashcards_quizzes_chapters_list_item);
      sKeys.put("layout-sw600dp/fragment_article_details_0", R.layout.fragment_article_details);
      sKeys.put("layout/fragment_article_details_0", R.layout.fragment_article_details);
      sKeys.put("layout/fragment_browse_study_flashcard_0", R.layout.fragment_browse_study_flashcard);
      sKeys.put("layout/fragment_chapter_list_0", R.layout.fragment_chapter_list);
      sKeys.put("layout/fragment_compose_message_0", R.layout.fragment_compose_message);
      sKeys.put("layout-sw600dp/fragment_compose_message_0", R.layout.fragment_compose_message);
      sKeys.put("layout-sw600dp/fragment_create_test_for_performance_0", R.layout.fragment_create_test_for_performance);
      sKeys.put("layout-sw600dp-land/fragment_create_test_for_performance_0", R.layout.fragment_create_test_for_performance);
      sKeys.put("layout/fragment_create_test_for_performance_0", R.layout.fragment_create_test_for_performance);
      sKeys.put("layout/fragment_create_test_max_question_count_0", R.layout.fragment_create_test_max_question_count);
      sKeys.put("layout-sw600dp/fragment_create_test_max_question_count_0", R.layout.fragment_create_test_max_question_count);
      sKeys.put("layout-sw600dp-land/fragment_create_test_max_question_count_0", R.layout.fragment_create_test_max_question_count);
      sKeys.put("layout-sw600dp/fragment_deck_settings_0", R.layout.fragment_deck_settings);
      sKeys.put("layout/fragment_deck_settings_0", R.layout.fragment_deck_settings);
      sKeys.put("layout/fragment_download_lecture_detail_0", R.layout.fragment_download_lecture_detail);
      sKeys.put("layout-land/fragment_download_lecture_detail_0", R.layout.fragment_download_lecture_detail);
      sKeys.put("layout/fragment_ebook_0", R.layout.fragment_ebook);
      sKeys.put("layout-land/fragment_ebook_0", R.layout.fragment_ebook);
      sKeys.put("layout/fragment_enhanced_dashboard_0", R.layout.fragment_enhanced_dashboard);
      sKeys.put("layout-land/fragment_interactive_ubook_syllabus_detail_0", R.layout.fragment_interactive_ubook_syllabus_detail);
      sKeys.put("layout/fragment_interactive_ubook_syllabus_detail_0", R.layout.fragment_interactive_ubook_syllabus_detail);
      sKeys.put("layout/fragment_lecture_ebook_0", R.layout.fragment_lecture_ebook);
      sKeys.put("layout/fragment_llm_course_material_tests_0", R.layout.fragment_llm_course_material_tests);
      sKeys.put("layout/fragment_llm_course_materials_dashboard_0", R.layout.fragment_llm_course_materials_dashboard);
      sKeys.put("layout/fragment_llm_documents_list_0", R.layout.fragment_llm_documents_list);
      sKeys.put("layout-sw600dp/fragment_llm_enhanced_dashboard_0", R.layout.fragment_llm_enhanced_dashboard);
      sKeys.put("layout/fragment_llm_enhanced_dashboard_0", R.layout.fragment_llm_enhanced_dashboard);
      sKeys.put("layout/fragment_llm_outlines_0", R.layout.fragment_llm_outlines);
      sKeys.put("layout/fragment_lse_lecture_dashboard_0", R.layout.fragment_lse_lecture_dashboard);
      sKeys.put("layout/fragment_lse_lecture_detail_0", R.layout.fragment_lse_lecture_detail);
      sKeys.put("layout-land/fragment_lse_lecture_detail_0", R.layout.fragment_lse_lecture_detail);
      sKeys.put("layout/fragment_mark_days_not_available_0", R.layout.fragment_mark_days_not_available);
      sKeys.put("layout/fragment_message_center_dashboard_0", R.layout.fragment_message_center_dashboard);
      sKeys.put("layout/fragment_message_details_0", R.layout.fragment_message_details);
      sKeys.put("layout-sw600dp/fragment_mock_exam_testlets_0", R.layout.fragment_mock_exam_testlets);
      sKeys.put("layout/fragment_mock_exam_testlets_0", R.layout.fragment_mock_exam_testlets);
      sKeys.put("layout/fragment_mynotebook_edit_0", R.layout.fragment_mynotebook_edit);
      sKeys.put("layout/fragment_mynotebook_search_view_list_0", R.layout.fragment_mynotebook_search_view_list);
      sKeys.put("layout-sw600dp/fragment_mynotebook_search_view_list_0", R.layout.fragment_mynotebook_search_view_list);
      sKeys.put("layout/fragment_mynotebook_view_0", R.layout.fragment_mynotebook_view);
      sKeys.put("layout/fragment_notebook_list_0", R.layout.fragment_notebook_list);
      sKeys.put("layout-sw600dp/fragment_notebook_list_0", R.layout.fragment_notebook_list);
      sKeys.put("layout/fragment_outlines_dashboard_0", R.layout.fragment_outlines_dashboard);
      sKeys.put("layout/fragment_review_questions_0", R.layout.fragment_review_questions);
      sKeys.put("layout/fragment_score_report_0", R.layout.fragment_score_report);
      sKeys.put("layout-sw600dp/fragment_score_report_0", R.layout.fragment_score_report);
      sKeys.put("layout/fragment_section_list_0", R.layout.fragment_section_list);
      sKeys.put("layout/fragment_share_my_progress_0", R.layout.fragment_share_my_progress);
      sKeys.put("layout-sw600dp-land/fragment_share_my_progress_0", R.layout.fragment_share_my_progress);
      sKeys.put("layout/fragment_study_guide_detail_0", R.layout.fragment_study_guide_detail);
      sKeys.put("layout-land/fragment_study_guide_detail_0", R.layout.fragment_study_guide_detail);
      sKeys.put("layout/fragment_study_guide_units_0", R.layout.fragment_study_guide_units);
      sKeys.put("layout/fragment_study_guides_list_with_progress_0", R.layout.fragment_study_guides_list_with_progress);
      sKeys.put("layout/fragment_study_guides_topics_list_0", R.layout.fragment_study_guides_topics_list);
      sKeys.put("layout/fragment_study_planner_calendar_tasks_list_0", R.layout.fragment_study_planner_calendar_tasks_list);
      sKeys.put("layout/fragment_study_planner_choose_your_plan_type_0", R.layout.fragment_study_planner_choose_your_plan_type);
      sKeys.put("layout/fragment_study_planner_getting_started_0", R.layout.fragment_study_planner_getting_started);
      sKeys.put("layout/fragment_study_planner_task_type_settings_0", R.layout.fragment_study_planner_task_type_settings);
      sKeys.put("layout/fragment_tbs_lecture_detail_0", R.layout.fragment_tbs_lecture_detail);
      sKeys.put("layout-land/fragment_tbs_lecture_detail_0", R.layout.fragment_tbs_lecture_detail);
      sKeys.put("layout/fragment_test_analysis_0", R.layout.fragment_test_analysis);
      sKeys.put("layout-sw600dp/fragment_test_analysis_0", R.layout.fragment_test_analysis);
      sKeys.put("layout-sw600dp-land/fragment_test_analysis_0", R.layout.fragment_test_analysis);
      sKeys.put("layout-land/fragment_themis_lecture_detail_0", R.layout.fragment_themis_lecture_detail);
      sKeys.put("layout/fragment_themis_lecture_detail_0", R.layout.fragment_themis_lecture_detail);
      sKeys.put("layout/fragment_topic_list_0", R.layout.fragment_topic_list);
      sKeys.put("layout/fragment_two_level_lecture_list_0", R.layout.fragment_two_level_lecture_list);
      sKeys.put("layout/fragment_unit_list_0", R.layout.fragment_unit_list);
      sKeys.put("layout/fragment_viewpager_tabs_0", R.layout.fragment_viewpager_tabs);
      sKeys.put("layout-land/fragment_wiley_lecture_detail_0", R.layout.fragment_wiley_lecture_detail);
      sKeys.put("layout/fragment_wiley_lecture_detail_0", R.layout.fragment_wiley_lecture_detail);
      sKeys.put("layout/generate_notes_for_lectures_0", R.layout.generate_notes_for_lectures);
      sKeys.put("layout/grid_resources_0", R.layout.grid_resources);
      sKeys.put("layout-sw600dp/grid_resources_0", R.layout.grid_resources);
      sKeys.put("layout/handouts_fragment_0", R.layout.handouts_fragment);
      sKeys.put("layout-sw600dp/interactive_notes_fragment_0", R.layout.interactive_notes_fragment);
      sKeys.put("layout/interactive_notes_fragment_0", R.layout.interactive_notes_fragment);
      sKeys.put("layout/interactive_notes_submitted_view_0", R.layout.interactive_notes_submitted_view);
      sKeys.put("layout/item_article_content_header_0", R.layout.item_article_content_header);
      sKeys.put("layout/item_article_header_0", R.layout.item_article_header);
      sKeys.put("layout/item_dropdown_text_field_0", R.layout.item_dropdown_text_field);
      sKeys.put("layout/item_outline_file_0", R.layout.item_outline_file);
      sKeys.put("layout/item_outlines_card_0", R.layout.item_outlines_card);
      sKeys.put("layout/item_pharmacy_lecture_system_0", R.layout.item_pharmacy_lecture_system);
      sKeys.put("layout/item_pharmacy_lecture_video_0", R.layout.item_pharmacy_lecture_video);
      sKeys.put("layout/item_pharmacy_subject_list_0", R.layout.item_pharmacy_subject_list);
      sKeys.put("layout/item_selected_off_day_0", R.layout.item_selected_off_day);
      sKeys.put("layout/item_sort_by_option_0", R.layout.item_sort_by_option);
      sKeys.put("layout/item_view_llm_survey_form_0", R.layout.item_view_llm_survey_form);
      sKeys.put("layout/item_whats_new_header_0", R.layout.item_whats_new_header);
      sKeys.put("layout/item_whats_new_mobile_0", R.layout.item_whats_new_mobile);
      sKeys.put("layout/item_whats_new_tablet_left_0", R.layout.item_whats_new_tablet_left);
      sKeys.put("layout/item_whats_new_tablet_right_0", R.layout.item_whats_new_tablet_right);
      sKeys.put("layout/items_message_reference_tags_0", R.layout.items_message_reference_tags);
      sKeys.put("layout/labs_popup_usmle_content_0", R.layout.labs_popup_usmle_content);
      sKeys.put("layout-sw600dp/labs_usmle_frame_nbme_0", R.layout.labs_usmle_frame_nbme);
      sKeys.put("layout/labs_usmle_frame_uworld_0", R.layout.labs_usmle_frame_uworld);
      sKeys.put("layout-sw600dp/labs_usmle_frame_uworld_0", R.layout.labs_usmle_frame_uworld);
      // Four launch_cpa tags on this and the next three lines share R.layout.launch_cpa, matching
      // the four variants of case 199.
      sKeys.put("layout-sw600dp/launch_cpa_0", R.layout.launch_cpa);
      sKeys.put("layout-sw600dp-land/launch_cpa_0", R.layout.launch_cpa);
      sKeys.put("layout/launch_cpa_0", R.layout.launch_cpa);
      sKeys.put("layout-sw720dp/launch_cpa_0", R.layout.launch_cpa);
      sKeys.put("layout-sw600dp/launch_fnp_0", R.layout.launch_fnp);
      sKeys.put("layout-sw720dp/launch_fnp_0", R.layout.launch_fnp);
      sKeys.put("layout-sw720dp/launch_sat_0", R.layout.launch_sat);
      sKeys.put("layout-sw600dp/launch_sat_0", R.layout.launch_sat);
      sKeys.put("layout/launch_test_popup_cfa_0", R.layout.launch_test_popup_cfa);
      sKeys.put("layout/layout_achievement_item_0", R.layout.layout_achievement_item);
      sKeys.put("layout/layout_adaptive_test_0", R.layout.layout_adaptive_test);
      sKeys.put("layout-sw600dp/layout_adaptive_test_0", R.layout.layout_adaptive_test);
      sKeys.put("layout/layout_article_details_settings_0", R.layout.layout_article_details_settings);
      sKeys.put("layout/layout_article_table_of_contents_0", R.layout.layout_article_table_of_contents);
      sKeys.put("layout/layout_getting_started_task_type_options_0", R.layout.layout_getting_started_task_type_options);
      sKeys.put("layout/layout_lecture_progress_0", R.layout.layout_lecture_progress);
      sKeys.put("layout/layout_pharmacy_lecture_filters_0", R.layout.layout_pharmacy_lecture_filters);
      sKeys.put("layout/layout_search_in_article_bar_0", R.layout.layout_search_in_article_bar);
      sKeys.put("layout-sw600dp/layout_search_in_article_bar_0", R.layout.layout_search_in_article_bar);
      sKeys.put("layout/layout_search_medical_library_choose_scope_0", R.layout.layout_search_medical_library_choose_scope);
      sKeys.put("layout/layout_set_up_study_plan_0", R.layout.layout_set_up_study_plan);
      sKeys.put("layout/lecture_course_progress_layout_0", R.layout.lecture_course_progress_layout);
      sKeys.put("layout-sw600dp/lecture_detail_item_0", R.layout.lecture_detail_item);
      sKeys.put("layout/lecture_detail_item_0", R.layout.lecture_detail_item);
      sKeys.put("layout-land/lecture_fragment_0", R.layout.lecture_fragment);
      sKeys.put("layout/lecture_fragment_0", R.layout.lecture_fragment);
      sKeys.put("layout/lecture_item_view_0", R.layout.lecture_item_view);
      sKeys.put("layout-sw600dp/lecture_list_item_0", R.layout.lecture_list_item);
      sKeys.put("layout/lecture_list_item_0", R.layout.lecture_list_item);
      sKeys.put("layout/lecture_notes_heading_list_item_0", R.layout.lecture_notes_heading_list_item);
      sKeys.put("layout/lecture_notes_list_item_0", R.layout.lecture_notes_list_item);
      sKeys.put("layout/lecture_slide_image_item_0", R.layout.lecture_slide_image_item);
      sKeys.put("layout/lecture_super_division_item_view_0", R.layout.lecture_super_division_item_view);
      sKeys.put("layout/lecture_topic_list_adapter_0", R.layout.lecture_topic_list_adapter);
      sKeys.put("layout/lectures_filters_layout_0", R.layout.lectures_filters_layout);
      sKeys.put("layout-sw600dp/lectures_list_fragment_0", R.layout.lectures_list_fragment);
      sKeys.put("layout/lectures_list_fragment_0", R.layout.lectures_list_fragment);
      sKeys.put("layout/lesson_list_item_0", R.layout.lesson_list_item);
      sKeys.put("layout/level_of_preparedness_0", R.layout.level_of_preparedness);
      sKeys.put("layout/link_subscriptions_item_0", R.layout.link_subscriptions_item);
      sKeys.put("layout/link_subscriptions_popup_0", R.layout.link_subscriptions_popup);
      sKeys.put("layout/linked_qbank_item_0", R.layout.linked_qbank_item);
      sKeys.put("layout/list_flash_card_by_category_fragment_0", R.layout.list_flash_card_by_category_fragment);
      sKeys.put("layout/list_item_sat_question_number_0", R.layout.list_item_sat_question_number);
      sKeys.put("layout/llm_course_material_tests_child_list_item_0", R.layout.llm_course_material_tests_child_list_item);
      sKeys.put("layout/llm_course_material_tests_parent_list_item_0", R.layout.llm_course_material_tests_parent_list_item);
      sKeys.put("layout/llm_documents_child_item_0", R.layout.llm_documents_child_item);
      sKeys.put("layout/llm_documents_parent_item_0", R.layout.llm_documents_parent_item);
      sKeys.put("layout/llm_outline_item_0", R.layout.llm_outline_item);
      // Five login tags, including the two -port forms, on this and the next four lines all map to
      // R.layout.login, matching case 237.
      sKeys.put("layout-sw720dp-port/login_0", R.layout.login);
      sKeys.put("layout-sw600dp/login_0", R.layout.login);
      sKeys.put("layout-sw600dp-port/login_0", R.layout.login);
      sKeys.put("layout-sw720dp/login_0", R.layout.login);
      sKeys.put("layout/login_0", R.layout.login);
      sKeys.put("layout/mark_flashcard_layout_0", R.layout.mark_flashcard_layout);
      sKeys.put("layout/medical_library_base_fragment_0", R.layout.medical_library_base_fragment);
      sKeys.put("layout-sw600dp/medical_library_bookmarks_fragment_0", R.layout.medical_library_bookmarks_fragment);
      sKeys.put("layout/medical_library_bookmarks_fragment_0", R.layout.medical_library_bookmarks_fragment);
      sKeys.put("layout/medical_library_dashboard_0", R.layout.medical_library_dashboard);
      sKeys.put("layout-sw600dp/medical_library_dashboard_0", R.layout.medical_library_dashboard);
      sKeys.put("layout/medical_library_dashboard_adapter_item_0", R.layout.medical_library_dashboard_adapter_item);
      sKeys.put("layout/medical_library_popup_activity_0", R.layout.medical_library_popup_activity);
      sKeys.put("layout-sw600dp/medical_library_popup_activity_0", R.layout.medical_library_popup_activity);
      sKeys.put("layout/message_center_bulk_operation_bar_0", R.layout.message_center_bulk_operation_bar);
      sKeys.put("layout/message_center_item_0", R.layout.message_center_item);
      sKeys.put("layout-sw600dp/mynotebook_popup_activity_0", R.layout.mynotebook_popup_activity);
      sKeys.put("layout/mynotebook_popup_activity_0", R.layout.mynotebook_popup_activity);
      sKeys.put("layout/nav_drawer_item_new_0", R.layout.nav_drawer_item_new);
      sKeys.put("layout-sw600dp/nbome_review_list_0", R.layout.nbome_review_list);
      sKeys.put("layout/news_updates_0", R.layout.news_updates);
      sKeys.put("layout/ngn_sim_overall_performance_standard_data_block_0", R.layout.ngn_sim_overall_performance_standard_data_block);
      sKeys.put("layout/non_edit_text_data_binding_0", R.layout.non_edit_text_data_binding);
      sKeys.put("layout/notebook_breadcrumbs_item_0", R.layout.notebook_breadcrumbs_item);
      sKeys.put("layout/notebook_by_subscription_0", R.layout.notebook_by_subscription);
      sKeys.put("layout/notebook_more_options_0", R.layout.notebook_more_options);
      sKeys.put("layout/notebook_parent_item_0", R.layout.notebook_parent_item);
      sKeys.put("layout/notebook_search_list_item_0", R.layout.notebook_search_list_item);
      sKeys.put("layout/notebook_undo_snackbar_0", R.layout.notebook_undo_snackbar);
      sKeys.put("layout/notebook_view_item_0", R.layout.notebook_view_item);
      sKeys.put("layout/notes_card_item_0", R.layout.notes_card_item);
      sKeys.put("layout/notes_edit_delete_dialog_0", R.layout.notes_edit_delete_dialog);
      sKeys.put("layout/notes_fragment_0", R.layout.notes_fragment);
      sKeys.put("layout-sw600dp/notes_in_webview_popup_0", R.layout.notes_in_webview_popup);
      sKeys.put("layout/notes_in_webview_popup_0", R.layout.notes_in_webview_popup);
      sKeys.put("layout/notes_sortby_0", R.layout.notes_sortby);
      sKeys.put("layout/notes_view_details_0", R.layout.notes_view_details);
      sKeys.put("layout/notes_view_fragment_0", R.layout.notes_view_fragment);
      sKeys.put("layout-land/nursing_lecture_fragment_0", R.layout.nursing_lecture_fragment);
      sKeys.put("layout/nursing_lecture_fragment_0", R.layout.nursing_lecture_fragment);
      sKeys.put("layout/order_sublist_item_0", R.layout.order_sublist_item);
      sKeys.put("layout-sw600dp-land/overall_performance_0", R.layout.overall_performance);
      sKeys.put("layout-sw600dp/overall_performance_0", R.layout.overall_performance);
      sKeys.put("layout/overall_performance_0", R.layout.overall_performance);
      sKeys.put("layout/overall_performance_data_block_col_0", R.layout.overall_performance_data_block_col);
      sKeys.put("layout/overall_performance_data_block_header_0", R.layout.overall_performance_data_block_header);
      sKeys.put("layout/overall_performance_data_block_row_0", R.layout.overall_performance_data_block_row);
      sKeys.put("layout-sw600dp/overall_performance_data_block_row_0", R.layout.overall_performance_data_block_row);
      sKeys.put("layout/overall_performance_filters_view_0", R.layout.overall_performance_filters_view);
      sKeys.put("layout/overall_performance_standard_data_block_0", R.layout.overall_performance_standard_data_block);
      sKeys.put("layout/passage_preview_popup_activity_0", R.layout.passage_preview_popup_activity);
      sKeys.put("layout/performance_horizontal_scrollview_0", R.layout.performance_horizontal_scrollview);
      sKeys.put("layout/performance_reports_scrollview_sublist_item_0", R.layout.performance_reports_scrollview_sublist_item);
      sKeys.put("layout-sw600dp/periodic_table_0", R.layout.periodic_table);
      sKeys.put("layout/periodic_table_0", R.layout.periodic_table);
      sKeys.put("layout/pharmacy_lecture_fragment_0", R.layout.pharmacy_lecture_fragment);
      sKeys.put("layout-land/pharmacy_lecture_fragment_0", R.layout.pharmacy_lecture_fragment);
      sKeys.put("layout/pharmacy_lecture_list_parent_item_0", R.layout.pharmacy_lecture_list_parent_item);
      sKeys.put("layout/pharmacy_lecture_navigation_list_item_0", R.layout.pharmacy_lecture_navigation_list_item);
      sKeys.put("layout/pharmacy_lectures_list_fragment_0", R.layout.pharmacy_lectures_list_fragment);
      sKeys.put("layout/popup_directions_sat_0", R.layout.popup_directions_sat);
      sKeys.put("layout/popup_help_sat_0", R.layout.popup_help_sat);
      sKeys.put("layout/popup_questions_navigator_sat_0", R.layout.popup_questions_navigator_sat);
      sKeys.put("layout/popup_study_planner_task_date_view_options_0", R.layout.popup_study_planner_task_date_view_options);
      sKeys.put("layout/popup_study_planner_task_options_0", R.layout.popup_study_planner_task_options);
      sKeys.put("layout-sw720dp/popup_test_more_menu_sat_0", R.layout.popup_test_more_menu_sat);
      sKeys.put("layout-sw600dp/popup_test_more_menu_sat_0", R.layout.popup_test_more_menu_sat);
      sKeys.put("layout/popup_textview_0", R.layout.popup_textview);
      sKeys.put("layout/popup_timer_warning_sat_0", R.layout.popup_timer_warning_sat);
      sKeys.put("layout/preset_list_item_0", R.layout.preset_list_item);
      sKeys.put("layout/prev_test_dialog_0", R.layout.prev_test_dialog);
      sKeys.put("layout-sw600dp/previous_test_0", R.layout.previous_test);
      sKeys.put("layout/previous_test_0", R.layout.previous_test);
      sKeys.put("layout-sw720dp/previous_test_0", R.layout.previous_test);
      sKeys.put("layout/previous_test_filter_0", R.layout.previous_test_filter);
      sKeys.put("layout/previous_test_grid_0", R.layout.previous_test_grid);
      sKeys.put("layout-sw720dp/previous_test_grid_0", R.layout.previous_test_grid);
      sKeys.put("layout-sw600dp/previous_test_grid_0", R.layout.previous_test_grid);
      sKeys.put("layout-sw600dp/previous_test_grid_test_type_0", R.layout.previous_test_grid_test_type);
      sKeys.put("layout/previous_test_grid_test_type_0", R.layout.previous_test_grid_test_type);
      sKeys.put("layout-sw600dp/previous_test_header_section_type_0", R.layout.previous_test_header_section_type);
      sKeys.put("layout-sw600dp/previous_test_header_test_type_0", R.layout.previous_test_header_test_type);
      sKeys.put("layout/previous_test_toolbar_0", R.layout.previous_test_toolbar);
      sKeys.put("layout/prometric_menu_settings_0", R.layout.prometric_menu_settings);
      sKeys.put("layout/prometric_menu_settings_feature_info_0", R.layout.prometric_menu_settings_feature_info);
      sKeys.put("layout/prometric_question_list_navigation_item_layout_0", R.layout.prometric_question_list_navigation_item_layout);
      sKeys.put("layout/prometric_section_review_0", R.layout.prometric_section_review);
      sKeys.put("layout/prometric_section_review_navigation_item_layout_0", R.layout.prometric_section_review_navigation_item_layout);
      sKeys.put("layout/prometric_single_question_list_navigation_item_layout_0", R.layout.prometric_single_question_list_navigation_item_layout);
      sKeys.put("layout/prometric_suspend_or_end_test_dialog_0", R.layout.prometric_suspend_or_end_test_dialog);
      sKeys.put("layout-sw600dp/question_navigator_popup_fnp_0", R.layout.question_navigator_popup_fnp);
      sKeys.put("layout/radio_list_item_0", R.layout.radio_list_item);
      sKeys.put("layout/reports_filter_popup_layout_tablet_0", R.layout.reports_filter_popup_layout_tablet);
      sKeys.put("layout/reports_fragment_0", R.layout.reports_fragment);
      sKeys.put("layout/reset_0", R.layout.reset);
      sKeys.put("layout/reset_undo_snackbar_0", R.layout.reset_undo_snackbar);
      sKeys.put("layout/restart_or_switch_plan_popup_0", R.layout.restart_or_switch_plan_popup);
      sKeys.put("layout/review_test_list_item_0", R.layout.review_test_list_item);
      sKeys.put("layout-sw600dp/review_test_list_item_0", R.layout.review_test_list_item);
      sKeys.put("layout-sw600dp/search_0", R.layout.search);
      sKeys.put("layout/search_0", R.layout.search);
      sKeys.put("layout/search_medical_library_fragment_0", R.layout.search_medical_library_fragment);
      sKeys.put("layout/search_medical_library_recent_item_0", R.layout.search_medical_library_recent_item);
      sKeys.put("layout/search_medical_library_results_item_0", R.layout.search_medical_library_results_item);
      sKeys.put("layout/search_recent_layout_0", R.layout.search_recent_layout);
      sKeys.put("layout/search_results_layout_0", R.layout.search_results_layout);
      sKeys.put("layout/see_all_flashcards_by_category_fragment_0", R.layout.see_all_flashcards_by_category_fragment);
      sKeys.put("layout/select_chapter_item_0", R.layout.select_chapter_item);
      sKeys.put("layout/select_chapter_item_detailed_0", R.layout.select_chapter_item_detailed);
      sKeys.put("layout/select_states_custom_popup_0", R.layout.select_states_custom_popup);
      sKeys.put("layout/select_test_date_custom_popup_0", R.layout.select_test_date_custom_popup);
      sKeys.put("layout/session_recoding_option_list_0", R.layout.session_recoding_option_list);
      sKeys.put("layout/session_status_list_0", R.layout.session_status_list);
      sKeys.put("layout/set_question_child_layout_0", R.layout.set_question_child_layout);
      sKeys.put("layout/set_question_parent_layout_0", R.layout.set_question_parent_layout);
      sKeys.put("layout-sw600dp/show_deleted_notes_settings_0", R.layout.show_deleted_notes_settings);
      sKeys.put("layout/show_deleted_notes_settings_0", R.layout.show_deleted_notes_settings);
      sKeys.put("layout-sw600dp/sim_performance_0", R.layout.sim_performance);
      sKeys.put("layout/sim_performance_0", R.layout.sim_performance);
      sKeys.put("layout/sim_performance_section_range_tags_0", R.layout.sim_performance_section_range_tags);
      sKeys.put("layout/sim_test_extended_time_dialog_layout_0", R.layout.sim_test_extended_time_dialog_layout);
      sKeys.put("layout/single_line_list_item_0", R.layout.single_line_list_item);
      sKeys.put("layout-sw720dp/smart_path_fragment_0", R.layout.smart_path_fragment);
      sKeys.put("layout/smart_path_fragment_0", R.layout.smart_path_fragment);
      sKeys.put("layout/smart_path_list_item_0", R.layout.smart_path_list_item);
      sKeys.put("layout-sw720dp/smart_path_list_item_0", R.layout.smart_path_list_item);
      sKeys.put("layout-sw600dp/smartpath_popup_0", R.layout.smartpath_popup);
      sKeys.put("layout/sortby_narrowby_filter_popup_layout_0", R.layout.sortby_narrowby_filter_popup_layout);
      sKeys.put("layout/state_list_popup_0", R.layout.state_list_popup);
      sKeys.put("layout/study_dashboard_0", R.layout.study_dashboard);
      sKeys.put("layout-sw720dp/study_dashboard_0", R.layout.study_dashboard);
      sKeys.put("layout/study_dashboard_sort_0", R.layout.study_dashboard_sort);
      sKeys.put("layout/study_dashboard_stat_0", R.layout.study_dashboard_stat);
      sKeys.put("layout-sw720dp/study_deck_as_popup_for_tablet_0", R.layout.study_deck_as_popup_for_tablet);
      sKeys.put("layout-sw720dp/study_deck_cardview_0", R.layout.study_deck_cardview);
      sKeys.put("layout/study_deck_cardview_0", R.layout.study_deck_cardview);
      sKeys.put("layout/study_guide_download_doc_file_checkbox_item_0", R.layout.study_guide_download_doc_file_checkbox_item);
      sKeys.put("layout/study_guide_file_download_options_0", R.layout.study_guide_file_download_options);
      sKeys.put("layout/study_planner_days_available_item_view_0", R.layout.study_planner_days_available_item_view);
      sKeys.put("layout/study_planner_filter_item_0", R.layout.study_planner_filter_item);
      sKeys.put("layout/study_planner_filter_tasks_dialog_0", R.layout.study_planner_filter_tasks_dialog);
      sKeys.put("layout/study_planner_frequency_weekday_selection_item_view_0", R.layout.study_planner_frequency_weekday_selection_item_view);
      sKeys.put("layout/study_planner_overdue_tasks_dialog_0", R.layout.study_planner_overdue_tasks_dialog);
      sKeys.put("layout/study_planner_subject_item_view_0", R.layout.study_planner_subject_item_view);
      sKeys.put("layout/study_planner_task_list_header_item_0", R.layout.study_planner_task_list_header_item);
      sKeys.put("layout/study_planner_task_list_task_item_0", R.layout.study_planner_task_list_task_item);
      sKeys.put("layout/study_planner_task_type_color_settings_item_0", R.layout.study_planner_task_type_color_settings_item);
      sKeys.put("layout/study_planner_task_type_order_settings_item_0", R.layout.study_planner_task_type_order_settings_item);
      sKeys.put("layout/study_planner_task_type_view_item_layout_0", R.layout.study_planner_task_type_view_item_layout);
      sKeys.put("layout/subject_system_performance_list_view_0", R.layout.subject_system_performance_list_view);
      sKeys.put("layout-sw600dp/subject_system_performance_list_view_0", R.layout.subject_system_performance_list_view);
      sKeys.put("layout/summative_assessment_info_tooltip_0", R.layout.summative_assessment_info_tooltip);
      sKeys.put("layout/syllabus_progress_layout_0", R.layout.syllabus_progress_layout);
      sKeys.put("layout/system_with_topic_child_row_0", R.layout.system_with_topic_child_row);
      sKeys.put("layout/system_with_topic_parent_row_0", R.layout.system_with_topic_parent_row);
      sKeys.put("layout/tab_layout_0", R.layout.tab_layout);
      sKeys.put("layout/test_date_popup_activity_0", R.layout.test_date_popup_activity);
      sKeys.put("layout-sw600dp/test_date_popup_activity_0", R.layout.test_date_popup_activity);
      sKeys.put("layout/test_result_and_analysis_fragment_0", R.layout.test_result_and_analysis_fragment);
      sKeys.put("layout/test_result_fragment_0", R.layout.test_result_fragment);
      sKeys.put("layout/testlet_card_view_0", R.layout.testlet_card_view);
      sKeys.put("layout-sw600dp/testlet_mock_exam_description_item_layout_0", R.layout.testlet_mock_exam_description_item_layout);
      sKeys.put("layout/testlet_mock_exam_description_item_layout_0", R.layout.testlet_mock_exam_description_item_layout);
      sKeys.put("layout/themis_assessment_popup_activity_0", R.layout.themis_assessment_popup_activity);
      sKeys.put("layout/themis_lecture_detail_item_view_0", R.layout.themis_lecture_detail_item_view);
      sKeys.put("layout/video_player_view_0", R.layout.video_player_view);
      sKeys.put("layout-land/video_player_view_0", R.layout.video_player_view);
      sKeys.put("layout/view_flash_card_details_0", R.layout.view_flash_card_details);
      sKeys.put("layout-sw600dp/view_flash_card_details_0", R.layout.view_flash_card_details);
      sKeys.put("layout/view_flashcard_menu_0", R.layout.view_flashcard_menu);
      sKeys.put("layout/view_message_snackbar_0", R.layout.view_message_snackbar);
      sKeys.put("layout-sw600dp/webinar_list_fragment_0", R.layout.webinar_list_fragment);
      sKeys.put("layout/webinar_list_fragment_0", R.layout.webinar_list_fragment);
      sKeys.put("layout-sw600dp/webinar_list_item_0", R.layout.webinar_list_item);
      sKeys.put("layout/webinar_list_item_0", R.layout.webinar_list_item);
      // The last key; whats_new_fragment has only its plain tag here, matching the single variant
      // of case 376.
      sKeys.put("layout/whats_new_fragment_0", R.layout.whats_new_fragment);
    }
  }

  /**
   * Maps binding variable ids to their variable names.
   */
  private static class InnerBrLookup {
    /**
     * Maps binding variable ids to names for convertBrIdToString. Ids run from 0 to 352, and the
     * constructor argument is only the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(353);

    static {
      // Ids 1 and 2 are put before 0; SparseArray sorts its keys itself, so the order of these
      // puts has no effect on lookups.
      sKeys.put(1, "CAT_VALUE");
      sKeys.put(2, "SELF_ASSESSMENT_VALUE");
      // Id 0 is "_all", the name the data binding library uses for a change that covers every
      // property; convertBrIdToString(0) returns it.
      sKeys.put(0, "_all");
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
      // Names are matched case-sensitively by the binding library, so each spelling gets its own
      // id; for example, "clickListener" is 17 and appears nowhere else.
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
      sKeys.put(38, "deckFc");
      // "deckFc" is 38 and "deckfc" is 41. They differ only in letter case, yet they are separate
      // variable names with separate ids.
      sKeys.put(39, "deckSettingsViewModel");
      sKeys.put(40, "deckWithFlashcardViewModel");
      sKeys.put(41, "deckfc");
      // "decksBySubscriptionsList" is 42, while "deckBySubscriptionList" above is 36;
      // convertBrIdToString returns each exact spelling for its own id.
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
      // "item" is 216. A binding that declares a variable named item reports it under this id.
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
      // "smartPathStats" is 311 and "smartpathstats" is 313; as with 38 and 41, letter case alone
      // separates the two names.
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
      // "viewModel" is 349, and "viewmodel" two lines below is 351; convertBrIdToString(349) and
      // convertBrIdToString(351) give the two different spellings.
      sKeys.put(349, "viewModel");
      sKeys.put(350, "viewedLectures");
      sKeys.put(351, "viewmodel");
      // 352 is the highest id; convertBrIdToString(353) finds no key and returns null.
      sKeys.put(352, "webinarDateInfo");
    }
  }
}
