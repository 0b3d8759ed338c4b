package com.garritec;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Chooses the generated binding class for an inflated layout from two inputs: an internal layout
 * id and the tag string on the root view. Each id stands for one layout name, and the tag tells
 * which resource folder variant was inflated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 201 to 250 to their binding, checking the layout tag;
  // returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids in this block map one-to-one to layout names. Renumbering a case without renaming its
    // tags would send views to the wrong binding class.
    switch(internalId) {
      // This id has only sw720dp and sw600dp tags. A root view inflated from a plain
      // "layout/launch_sat" folder would reach the throw below.
      case 201: {
        // Calling equals on the literal keeps a null tag from throwing a NullPointerException. A
        // null tag fails every check and reaches the IllegalArgumentException, whose message then
        // shows "null".
        if ("layout-sw720dp/launch_sat_0".equals(tag)) {
          return new LaunchSatBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/launch_sat_0".equals(tag)) {
          return new LaunchSatBindingSw600dpImpl(component, view);
        }
        // The id is known here but the tag does not match, so this is a hard error rather than a
        // null return. A resource variant added without a matching branch fails at bind time.
        throw new IllegalArgumentException("The tag for launch_sat is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/launch_test_popup_cfa_0".equals(tag)) {
          return new LaunchTestPopupCfaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for launch_test_popup_cfa is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/layout_achievement_item_0".equals(tag)) {
          return new LayoutAchievementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_achievement_item is invalid. Received: " + tag);
      }
      // Where a layout has several folder variants, each qualified tag needs its own branch. The
      // tags are distinct exact strings, so the order of the checks does not change which class is
      // built.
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
      case 214: {
        if ("layout-sw600dp/lecture_detail_item_0".equals(tag)) {
          return new LectureDetailItemBindingSw600dpImpl(component, view);
        }
        if ("layout/lecture_detail_item_0".equals(tag)) {
          return new LectureDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lecture_detail_item is invalid. Received: " + tag);
      }
      // The landscape variant gets its own binding class. The same layout name in "layout-land"
      // and "layout" produces different classes, and the tag alone decides between them.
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
      case 231: {
        if ("layout/list_item_sat_question_number_0".equals(tag)) {
          return new ListItemSatQuestionNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sat_question_number is invalid. Received: " + tag);
      }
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
      // This layout has five variants, one per folder: sw720dp-port, sw600dp, sw600dp-port,
      // sw720dp and the default. Matching is exact, so for example "layout-sw720dp-port/login_0"
      // never matches the "layout-sw720dp/login_0" branch. A further variant such as a landscape
      // folder would need its own branch here or it would throw.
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
      case 241: {
        if ("layout/medical_library_dashboard_0".equals(tag)) {
          return new MedicalLibraryDashboardBindingImpl(component, view);
        }
        if ("layout-sw600dp/medical_library_dashboard_0".equals(tag)) {
          return new MedicalLibraryDashboardBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medical_library_dashboard is invalid. Received: " + tag);
      }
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
      // Only the sw600dp tag is accepted for this id. A tag from the default "layout" folder
      // reaches the throw.
      case 248: {
        // This branch builds NbomeReviewListBindingImpl for the sw600dp tag.
        if ("layout-sw600dp/nbome_review_list_0".equals(tag)) {
          return new NbomeReviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nbome_review_list is invalid. Received: " + tag);
      }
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
    // Any id outside 201 to 250 falls through the switch and yields null rather than an exception.
    // Only a known id with an unmatched tag throws.
    return null;
  }

}
