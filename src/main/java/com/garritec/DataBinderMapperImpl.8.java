package com.garritec;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids must stay contiguous from 351 to 376. The block dispatch in getDataBinder sends all
   * of them to internalGetViewDataBinding7, so a gap or a duplicate would reach the wrong case or
   * return null.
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

  private static final int LAYOUT_TABLAYOUT = 362;

  private static final int LAYOUT_TESTDATEPOPUPACTIVITY = 363;

  private static final int LAYOUT_TESTRESULTANDANALYSISFRAGMENT = 364;

  private static final int LAYOUT_TESTRESULTFRAGMENT = 365;

  private static final int LAYOUT_TESTLETCARDVIEW = 366;

  private static final int LAYOUT_TESTLETMOCKEXAMDESCRIPTIONITEMLAYOUT = 367;

  private static final int LAYOUT_THEMISASSESSMENTPOPUPACTIVITY = 368;

  private static final int LAYOUT_THEMISLECTUREDETAILITEMVIEW = 369;

  private static final int LAYOUT_VIDEOPLAYERVIEW = 370;

  private static final int LAYOUT_VIEWFLASHCARDDETAILS = 371;

  private static final int LAYOUT_VIEWFLASHCARDMENU = 372;

  private static final int LAYOUT_VIEWMESSAGESNACKBAR = 373;

  private static final int LAYOUT_WEBINARLISTFRAGMENT = 374;

  private static final int LAYOUT_WEBINARLISTITEM = 375;

  private static final int LAYOUT_WHATSNEWFRAGMENT = 376;

  /**
   * The capacity matches the highest internal id, 376.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(376);

  /**
   * Builds the binding for ids 351 to 376, the eighth run of 50. The tag picks the implementation
   * class: the plain "layout/" path gives the default binding, and a qualified path such as
   * "layout-sw600dp/" or "layout-land/" gives its own class. A known id with any other tag throws.
   * An id outside this run falls through the switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_STUDYPLANNERSUBJECTITEMVIEW: {
        if ("layout/study_planner_subject_item_view_0".equals(tag)) {
          return new com.garritec.databinding.StudyPlannerSubjectItemViewBindingImpl(component, view);
        }
        // The message gives the layout name and the tag that arrived, so a layout edited without
        // regenerating its binding class shows up here.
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
      case  LAYOUT_SUBJECTSYSTEMPERFORMANCELISTVIEW: {
        if ("layout/subject_system_performance_list_view_0".equals(tag)) {
          return new com.garritec.databinding.SubjectSystemPerformanceListViewBindingImpl(component, view);
        }
        // This check uses exact string equality, so the order of the variant checks does not
        // change the result. The same holds for the other cases with more than one variant.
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
      case  LAYOUT_TABLAYOUT: {
        if ("layout/tab_layout_0".equals(tag)) {
          return new com.garritec.databinding.TabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTDATEPOPUPACTIVITY: {
        if ("layout/test_date_popup_activity_0".equals(tag)) {
          return new com.garritec.databinding.TestDatePopupActivityBindingImpl(component, view);
        }
        if ("layout-sw600dp/test_date_popup_activity_0".equals(tag)) {
          return new com.garritec.databinding.TestDatePopupActivityBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_date_popup_activity is invalid. Received: " + tag);
      }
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
      case  LAYOUT_TESTLETMOCKEXAMDESCRIPTIONITEMLAYOUT: {
        if ("layout-sw600dp/testlet_mock_exam_description_item_layout_0".equals(tag)) {
          return new com.garritec.databinding.TestletMockExamDescriptionItemLayoutBindingSw600dpImpl(component, view);
        }
        if ("layout/testlet_mock_exam_description_item_layout_0".equals(tag)) {
          return new com.garritec.databinding.TestletMockExamDescriptionItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for testlet_mock_exam_description_item_layout is invalid. Received: " + tag);
      }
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
      case  LAYOUT_VIDEOPLAYERVIEW: {
        if ("layout/video_player_view_0".equals(tag)) {
          return new com.garritec.databinding.VideoPlayerViewBindingImpl(component, view);
        }
        // The landscape variant has its own generated class. It is only chosen when the inflated
        // file sets this exact qualified tag.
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
      case  LAYOUT_WEBINARLISTFRAGMENT: {
        if ("layout-sw600dp/webinar_list_fragment_0".equals(tag)) {
          return new com.garritec.databinding.WebinarListFragmentBindingSw600dpImpl(component, view);
        }
        if ("layout/webinar_list_fragment_0".equals(tag)) {
          return new com.garritec.databinding.WebinarListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webinar_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBINARLISTITEM: {
        if ("layout-sw600dp/webinar_list_item_0".equals(tag)) {
          return new com.garritec.databinding.WebinarListItemBindingSw600dpImpl(component, view);
        }
        if ("layout/webinar_list_item_0".equals(tag)) {
          return new com.garritec.databinding.WebinarListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webinar_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WHATSNEWFRAGMENT: {
        if ("layout/whats_new_fragment_0".equals(tag)) {
          return new com.garritec.databinding.WhatsNewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for whats_new_fragment is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup maps a framework layout resource id to this class's own ids 1 to 376. A layout it
    // does not hold yields 0, which fails the check below, so a foreign layout gets null rather
    // than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag holds the qualified layout path and selects between variants of one layout, so the
      // view must come from an inflation that set it. A missing tag is a hard error rather than a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 layout ids
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The 473 is only the initial capacity of the map. It does not limit how many tags the map can
     * hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(473);
  }
}
