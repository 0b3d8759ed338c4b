package com.garritec;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Maps layout names to layout resource IDs for data binding.
// The nested lookup table is filled with those layout keys in a static initializer.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holder class: the JVM runs its static initializer once, on first use of InnerLayoutIdLookup,
   * and finishes it before any other thread can read sKeys. Merely loading DataBinderMapperImpl
   * does not fill the table. Later lookups need no locking as long as nothing writes to sKeys
   * after initialization.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The argument 473 is the initial capacity, not the number of entries the map can hold.
     * HashMap rounds it up to a table of 512 buckets. With the default load factor of 0.75 it
     * resizes once size passes 384 (512 × 0.75). This block inserts 473 distinct keys, so the map
     * doubles to 1024 buckets partway through the initializer. Avoiding that resize would need a
     * capacity of at least 631 (473 / 0.75, rounded up). Keeping 473 changes only the table size
     * and the resize, not the lookup results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(473);

    static {
      // Every key is "<resource directory>/<layout name>_0" and every value is an R.layout
      // constant. Exact string equality decides a match, so a key that differs in case, qualifier
      // order or suffix from what callers pass is never found. HashMap.get returns null for such a
      // key, not an error.
      sKeys.put("layout/aamc_fragment_0", R.layout.aamc_fragment);
      sKeys.put("layout/aamc_scores_item_list_0", R.layout.aamc_scores_item_list);
      // Keys are unique but values are not. A layout with several qualified variants has one key
      // per resource directory. All of those keys map to the same R.layout ID, because Android
      // merges the variants under one resource name. Here "layout-sw600dp/" and "layout/" both map
      // to aamc_section_list.
      sKeys.put("layout-sw600dp/aamc_section_list_0", R.layout.aamc_section_list);
      // Entry order carries no meaning: HashMap does not keep insertion order and the keys never
      // collide. A "layout-sw600dp" entry may come before or after its plain "layout" sibling, as
      // in the entry above.
      sKeys.put("layout/aamc_section_list_0", R.layout.aamc_section_list);
      sKeys.put("layout/activity_calendar_popup_0", R.layout.activity_calendar_popup);
      sKeys.put("layout/activity_create_test_for_performance_0", R.layout.activity_create_test_for_performance);
      sKeys.put("layout/activity_deck_settings_popup_0", R.layout.activity_deck_settings_popup);
      sKeys.put("layout/activity_lecture_slides_window_0", R.layout.activity_lecture_slides_window);
      sKeys.put("layout/activity_llm_survey_form_bottom_sheet_0", R.layout.activity_llm_survey_form_bottom_sheet);
      sKeys.put("layout/activity_study_planner_add_task_bottom_sheet_0", R.layout.activity_study_planner_add_task_bottom_sheet);
      sKeys.put("layout/activity_table_of_contents_0", R.layout.activity_table_of_contents);
      sKeys.put("layout/activity_video_feedback_popup_0", R.layout.activity_video_feedback_popup);
      // put replaces the value when a key already exists. A pasted duplicate key therefore raises
      // no error and is silent, and the last put for that key wins. Each key here appears once, so
      // the size is exactly 473.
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
      // Some layouts have no plain "layout/" key at all; calculator_cpa appears only under
      // "layout-sw600dp/". A lookup with "layout/calculator_cpa_0" returns null even though
      // R.layout.calculator_cpa exists.
      sKeys.put("layout-sw600dp/calculator_cpa_0", R.layout.calculator_cpa);
      sKeys.put("layout-sw600dp/calculator_uworld_0", R.layout.calculator_uworld);
      sKeys.put("layout/calculator_uworld_0", R.layout.calculator_uworld);
      sKeys.put("layout/cfa_info_popup_alert_dialog_0", R.layout.cfa_info_popup_alert_dialog);
      sKeys.put("layout/chance_of_passing_0", R.layout.chance_of_passing);
      sKeys.put("layout/chanceofpassing_info_popup_0", R.layout.chanceofpassing_info_popup);
      sKeys.put("layout/checkbox_list_item_0", R.layout.checkbox_list_item);
      sKeys.put("layout/color_picker_item_0", R.layout.color_picker_item);
      sKeys.put("layout/color_picker_popup_0", R.layout.color_picker_popup);
      // One layout can have three or more directory keys. contactus has entries for the sw600dp,
      // sw720dp and default directories, and all three resolve to R.layout.contactus. When a
      // layout variant is added or removed in a new resource directory, add or remove the matching
      // key here too.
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
      sKeys.put("layout/create_test_0", R.layout.create_test);
      sKeys.put("layout-sw720dp/create_test_0", R.layout.create_test);
      sKeys.put("layout-sw600dp/create_test_0", R.layout.create_test);
      sKeys.put("layout-sw600dp/create_test_generate_test_0", R.layout.create_test_generate_test);
      sKeys.put("layout/create_test_generate_test_0", R.layout.create_test_generate_test);
      sKeys.put("layout/create_test_lectures_popup_0", R.layout.create_test_lectures_popup);
      sKeys.put("layout-sw600dp/create_test_subjects_0", R.layout.create_test_subjects);
      sKeys.put("layout/create_test_subjects_0", R.layout.create_test_subjects);
      sKeys.put("layout-sw600dp/create_test_subjects_for_performance_fragment_0", R.layout.create_test_subjects_for_performance_fragment);
      sKeys.put("layout/create_test_subjects_for_performance_fragment_0", R.layout.create_test_subjects_for_performance_fragment);
      // Qualifiers can be combined, for example "sw600dp-land". The combined directory name is its
      // own key, separate from "layout-sw600dp/" and from any "layout-land/" key. A lookup has to
      // pass the full directory string.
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
      // Orientation-only directories such as "layout-land" follow the same rule: the key uses the
      // directory name exactly as written, with no smallest-width part.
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
      sKeys.put("layout-sw600dp/launch_cpa_0", R.layout.launch_cpa);
      sKeys.put("layout-sw600dp-land/launch_cpa_0", R.layout.launch_cpa);
      sKeys.put("layout/launch_cpa_0", R.layout.launch_cpa);
      sKeys.put("layout-sw720dp/launch_cpa_0", R.layout.launch_cpa);
      // launch_fnp and launch_sat are listed only under sw600dp and sw720dp directories. The
      // default "layout/" key is absent for both, so that lookup returns null.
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
      // login has five directory keys, including "-port" variants of both widths. Removing any one
      // of them leaves the others working, but lookups made with that directory string then return
      // null.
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
      // nbome_review_list is keyed only under "layout-sw600dp/", so no plain "layout/" lookup
      // finds it.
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
      // question_navigator_popup_fnp is keyed only under "layout-sw600dp/", so no plain "layout/"
      // lookup finds it.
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
      // smartpath_popup is keyed only under "layout-sw600dp/", so no plain "layout/" lookup finds
      // it.
      sKeys.put("layout-sw600dp/smartpath_popup_0", R.layout.smartpath_popup);
      sKeys.put("layout/sortby_narrowby_filter_popup_layout_0", R.layout.sortby_narrowby_filter_popup_layout);
      sKeys.put("layout/state_list_popup_0", R.layout.state_list_popup);
      sKeys.put("layout/study_dashboard_0", R.layout.study_dashboard);
      sKeys.put("layout-sw720dp/study_dashboard_0", R.layout.study_dashboard);
      sKeys.put("layout/study_dashboard_sort_0", R.layout.study_dashboard_sort);
      sKeys.put("layout/study_dashboard_stat_0", R.layout.study_dashboard_stat);
      // study_deck_as_popup_for_tablet is keyed only under "layout-sw720dp/". A default or sw600dp
      // lookup for it returns null.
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
      // The last put completes the table at 473 entries. The one resize from the capacity note
      // happens earlier in this initializer, so no resize follows it. Adding entries beyond 768
      // (1024 × 0.75) would trigger a second resize during initialization.
      sKeys.put("layout/whats_new_fragment_0", R.layout.whats_new_fragment);
    }
  }
}
