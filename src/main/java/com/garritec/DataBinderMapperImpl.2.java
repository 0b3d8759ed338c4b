package com.garritec;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps the layout ids 51 to 100 to their generated binding classes; this class handles only this
 * slice of the id range, so ids outside 51 to 100 fall through to a null result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each LAYOUT_ constant is a dense internal id used only as a switch key here, so two constants
   * must never share a value or one case would shadow the other.
   */
  private static final int LAYOUT_CPALECTURESEARCHBARMENUSETTINGS = 51;

  private static final int LAYOUT_CPALECTURETOOLBAR = 52;

  private static final int LAYOUT_CPAMOCKEXAMTESTLETITEM = 53;

  private static final int LAYOUT_CPAMOCKEXAMSACCOMMODATIONTIMELAYOUT = 54;

  private static final int LAYOUT_CPAPLAYERBUTTONSPOPUPWINDOW = 55;

  private static final int LAYOUT_CPAQUESTIONNAVIGATORLISTITEM = 56;

  private static final int LAYOUT_CPATESTLETLISTITEM = 57;

  private static final int LAYOUT_CREATEEDITDECKPOPUPLAYOUT = 58;

  private static final int LAYOUT_CREATETEST = 59;

  private static final int LAYOUT_CREATETESTGENERATETEST = 60;

  private static final int LAYOUT_CREATETESTLECTURESPOPUP = 61;

  private static final int LAYOUT_CREATETESTSUBJECTS = 62;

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

  private static final int LAYOUT_DECKSBYSUBSCRIPTION = 92;

  private static final int LAYOUT_DIAGNOSISCARD = 93;

  private static final int LAYOUT_DIAGNOSISCARDSUBMITTED = 94;

  private static final int LAYOUT_DIAGNOSISFINDINGS = 95;

  private static final int LAYOUT_DIAGNOSISFINDINGSSUBMITTED = 96;

  private static final int LAYOUT_DIAGNOSTICSTUDY = 97;

  private static final int LAYOUT_DIALOGLEVELOFPREPAREDNESS = 98;

  private static final int LAYOUT_DOWNLOADICONSLAYOUT = 99;

  /**
   * Highest id handled in this slice; a layout added after this one in the sequence would take 101
   * and needs its own case in the matching slice.
   */
  private static final int LAYOUT_DOWNLOADLECTUREFRAGMENT = 100;

  /**
   * Builds the binding for a layout whose internal id falls in 51 to 100, choosing the
   * implementation class by the root view's tag. The tag has the form "<resource folder>/<layout
   * name>_0", so it tells which configuration variant of the layout was inflated. A known id with
   * an unknown or null tag throws IllegalArgumentException rather than returning null. A null tag
   * reaches the throw because every check calls equals on the string constant, not on the tag.
   * Returns null only when the id has no case here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // A layout with a single accepted tag has only one variant; any other tag, including a null
      // one, ends in the throw below.
      case  LAYOUT_CPALECTURESEARCHBARMENUSETTINGS: {
        if ("layout/cpa_lecture_searchbar_menu_settings_0".equals(tag)) {
          return new CpaLectureSearchbarMenuSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cpa_lecture_searchbar_menu_settings is invalid. Received: " + tag);
      }
      // Two variants of this layout exist, so the same id maps to two binding classes. The tag
      // picks between the default folder and the sw600dp folder.
      case  LAYOUT_CPALECTURETOOLBAR: {
        if ("layout/cpa_lecture_toolbar_0".equals(tag)) {
          return new CpaLectureToolbarBindingImpl(component, view);
        }
        if ("layout-sw600dp/cpa_lecture_toolbar_0".equals(tag)) {
          return new CpaLectureToolbarBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cpa_lecture_toolbar is invalid. Received: " + tag);
      }
      // Only the default layout folder is accepted for this id.
      case  LAYOUT_CPAMOCKEXAMTESTLETITEM: {
        if ("layout/cpa_mock_exam_testlet_item_0".equals(tag)) {
          return new CpaMockExamTestletItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cpa_mock_exam_testlet_item is invalid. Received: " + tag);
      }
      // Only the sw600dp variant is accepted for this id, even though the binding class has no
      // Sw600dp suffix. A tag from the default folder is rejected, so this layout can only be
      // bound where the sw600dp resource was inflated.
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
      case  LAYOUT_CPATESTLETLISTITEM: {
        if ("layout/cpa_testlet_list_item_0".equals(tag)) {
          return new CpaTestletListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cpa_testlet_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEEDITDECKPOPUPLAYOUT: {
        if ("layout/create_edit_deck_popup_layout_0".equals(tag)) {
          return new CreateEditDeckPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_edit_deck_popup_layout is invalid. Received: " + tag);
      }
      // Three variants share this id: default, sw720dp and sw600dp. Each tag names exactly one
      // folder, so the order of the checks does not change which class is built.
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
      // The sw600dp tag is checked first and the default tag second. The tags differ in their
      // folder prefix, so a tag can match only one branch.
      case  LAYOUT_CREATETESTGENERATETEST: {
        if ("layout-sw600dp/create_test_generate_test_0".equals(tag)) {
          return new CreateTestGenerateTestBindingSw600dpImpl(component, view);
        }
        if ("layout/create_test_generate_test_0".equals(tag)) {
          return new CreateTestGenerateTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_test_generate_test is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATETESTLECTURESPOPUP: {
        if ("layout/create_test_lectures_popup_0".equals(tag)) {
          return new CreateTestLecturesPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_test_lectures_popup is invalid. Received: " + tag);
      }
      // Each of the two folder variants maps to its own binding class. The sw600dp check comes
      // first, but either order gives the same result.
      case  LAYOUT_CREATETESTSUBJECTS: {
        if ("layout-sw600dp/create_test_subjects_0".equals(tag)) {
          return new CreateTestSubjectsBindingSw600dpImpl(component, view);
        }
        if ("layout/create_test_subjects_0".equals(tag)) {
          return new CreateTestSubjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_test_subjects is invalid. Received: " + tag);
      }
      // Three variants share this id. The sw600dp-land tag is a separate string from the sw600dp
      // tag, so the plain sw600dp check cannot capture a landscape tag. Each folder builds its own
      // class.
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
      // Two variants, sw600dp and default, each with its own binding class.
      case  LAYOUT_CREATETESTSYSTEMWITHTOPIC: {
        if ("layout-sw600dp/create_test_system_with_topic_0".equals(tag)) {
          return new CreateTestSystemWithTopicBindingSw600dpImpl(component, view);
        }
        if ("layout/create_test_system_with_topic_0".equals(tag)) {
          return new CreateTestSystemWithTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_test_system_with_topic is invalid. Received: " + tag);
      }
      // Two variants, sw600dp and default, each with its own binding class.
      case  LAYOUT_CREATETESTSYSTEMS: {
        if ("layout-sw600dp/create_test_systems_0".equals(tag)) {
          return new CreateTestSystemsBindingSw600dpImpl(component, view);
        }
        if ("layout/create_test_systems_0".equals(tag)) {
          return new CreateTestSystemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_test_systems is invalid. Received: " + tag);
      }
      // Only the default layout folder is accepted for this id.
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
      // The two early-access warning dialogs have separate ids and separate classes; a tag for one
      // is rejected under the other's id.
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
      case  LAYOUT_CUSTOMDURATIONSELECTIONLAYOUT: {
        if ("layout/custom_duration_selection_layout_0".equals(tag)) {
          return new CustomDurationSelectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_duration_selection_layout is invalid. Received: " + tag);
      }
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
      // Two variants: the sw600dp tag builds the Sw600dp class and the default tag builds the
      // plain class.
      case  LAYOUT_CUSTOMENHANCEDDASHBOARDUBOOKFLASHCARDQUIZITEMLAYOUT: {
        if ("layout-sw600dp/custom_enhanced_dashboard_ubook_flashcard_quiz_item_layout_0".equals(tag)) {
          return new CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBindingSw600dpImpl(component, view);
        }
        if ("layout/custom_enhanced_dashboard_ubook_flashcard_quiz_item_layout_0".equals(tag)) {
          return new CustomEnhancedDashboardUbookFlashcardQuizItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_enhanced_dashboard_ubook_flashcard_quiz_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMGOTOAAMCPOPUPLAYOUT: {
        if ("layout/custom_goto_aamc_pop_up_layout_0".equals(tag)) {
          return new CustomGotoAamcPopUpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_goto_aamc_pop_up_layout is invalid. Received: " + tag);
      }
      // Only the sw600dp tag is accepted for this id, and it builds the class without a Sw600dp
      // suffix. A tag from the default folder throws.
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
      // The child and parent syllabus items have separate ids; a tag from one layout is rejected
      // under the other's id.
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
      // This id and the one for the with_test layout have distinct tags, so neither layout is
      // bound with the other's class.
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
      // Only the default layout folder is accepted for this id.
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
      // The layout name here is decks_by_subscription, spelled differently from the constant's
      // word order, and only the tag built from that layout name matches.
      case  LAYOUT_DECKSBYSUBSCRIPTION: {
        if ("layout/decks_by_subscription_0".equals(tag)) {
          return new DecksBySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decks_by_subscription is invalid. Received: " + tag);
      }
      // The card and its submitted form are separate layouts with separate ids and classes.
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
      // Two variants: the default tag builds the plain class and the sw600dp tag builds the
      // Sw600dp class.
      case  LAYOUT_DIAGNOSISFINDINGS: {
        if ("layout/diagnosis_findings_0".equals(tag)) {
          return new DiagnosisFindingsBindingImpl(component, view);
        }
        if ("layout-sw600dp/diagnosis_findings_0".equals(tag)) {
          return new DiagnosisFindingsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diagnosis_findings is invalid. Received: " + tag);
      }
      // Two variants: the default tag builds the plain class and the sw600dp tag builds the
      // Sw600dp class. This layout is kept apart from the non-submitted findings layout.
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
      // Only the default layout folder is accepted for this id.
      case  LAYOUT_DOWNLOADICONSLAYOUT: {
        if ("layout/download_icons_layout_0".equals(tag)) {
          return new DownloadIconsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_icons_layout is invalid. Received: " + tag);
      }
      // Last case of this slice. The default folder is the only accepted tag.
      case  LAYOUT_DOWNLOADLECTUREFRAGMENT: {
        if ("layout/download_lecture_fragment_0".equals(tag)) {
          return new DownloadLectureFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_lecture_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100 or one without a case. Every matched id either
    // returns a binding or throws, so null here means this slice does not handle the id.
    return null;
  }
}
