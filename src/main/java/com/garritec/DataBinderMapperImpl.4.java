package com.garritec;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

// Maps layout IDs to generated data binding implementations, checking each
// layout tag and returning the matching binding for the view.
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Resolves a binding for layout IDs 151 through 200 by matching the view's root tag against
     * each resource-qualified variant of that layout. An ID outside that range falls through the
     * switch and gets null, so a caller that splits IDs into ranges across several such methods
     * can try the next range or report a missing mapping. An ID inside the range never gets null:
     * it either returns a binding or throws.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch (internalId) {
            case 151: {
                // The literal is the receiver of equals, so a null tag simply fails every
                // comparison and reaches the throw below instead of causing a
                // NullPointerException. A view inflated without its data binding root tag
                // therefore surfaces as an IllegalArgumentException naming the layout.
                if ("layout/fragment_mynotebook_search_view_list_0".equals(tag)) {
                    return new FragmentMynotebookSearchViewListBindingImpl(component, view);
                }
                // The "_0" suffix is part of the tag string. A tag without it does not match and
                // falls through to the throw.
                if ("layout-sw600dp/fragment_mynotebook_search_view_list_0".equals(tag)) {
                    return new FragmentMynotebookSearchViewListBindingSw600dpImpl(component, view);
                }
                // Reached when the tag matches no known variant for this ID, including a null tag
                // or a tag from a different layout that was handed this ID. The message includes
                // the received value so the mismatch can be traced to its layout file.
                throw new IllegalArgumentException("The tag for fragment_mynotebook_search_view_list is invalid. Received: " + tag);
            }
            case 152: {
                // Single-variant layouts accept exactly one tag. Any qualified copy of
                // fragment_mynotebook_view added later would throw here until it is listed.
                if ("layout/fragment_mynotebook_view_0".equals(tag)) {
                    return new FragmentMynotebookViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mynotebook_view is invalid. Received: " + tag);
            }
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
            case 156: {
                if ("layout/fragment_score_report_0".equals(tag)) {
                    return new FragmentScoreReportBindingImpl(component, view);
                }
                if ("layout-sw600dp/fragment_score_report_0".equals(tag)) {
                    return new FragmentScoreReportBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_score_report is invalid. Received: " + tag);
            }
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
                // Only the default and the sw600dp-land variants are accepted for this layout. An
                // sw600dp tag without "-land" does not match and throws.
                if ("layout-sw600dp-land/fragment_share_my_progress_0".equals(tag)) {
                    return new FragmentShareMyProgressBindingSw600dpLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share_my_progress is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/fragment_study_guide_detail_0".equals(tag)) {
                    return new FragmentStudyGuideDetailBindingImpl(component, view);
                }
                // The landscape variant gets its own binding class, separate from the portrait
                // one, and both are created from the same component and view arguments.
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
            case 167: {
                if ("layout/fragment_tbs_lecture_detail_0".equals(tag)) {
                    return new FragmentTbsLectureDetailBindingImpl(component, view);
                }
                // The tag comparisons are exact, and each case accepts only the listed variants.
                // Adding a new qualifier folder for a layout, such as a landscape file, needs a
                // new branch here with its matching Impl class. Without that branch, inflating
                // that file throws even though the layout exists.
                if ("layout-land/fragment_tbs_lecture_detail_0".equals(tag)) {
                    return new FragmentTbsLectureDetailBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tbs_lecture_detail is invalid. Received: " + tag);
            }
            case 168: {
                // Three variants share this ID: default, sw600dp and sw600dp-land. Each creates a
                // different Impl class, so adding or removing one of these layout folders needs
                // this list updated in step.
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
            case 169: {
                // The landscape check comes before the default one here. Since the strings are
                // compared exactly, swapping the order would give the same result.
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
            case 175: {
                if ("layout/generate_notes_for_lectures_0".equals(tag)) {
                    return new GenerateNotesForLecturesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for generate_notes_for_lectures is invalid. Received: " + tag);
            }
            case 176: {
                // Phone and sw600dp variants are the only accepted tags. Other qualifier folders
                // for grid_resources would throw until they get a branch.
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
                // The sw600dp variant is checked first here, but the exact matching makes the
                // order irrelevant to the outcome.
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
            case 190: {
                if ("layout/item_view_llm_survey_form_0".equals(tag)) {
                    return new ItemViewLlmSurveyFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_view_llm_survey_form is invalid. Received: " + tag);
            }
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
            case 197: {
                // This ID accepts only the sw600dp variant. A "layout/labs_usmle_frame_nbme_0" tag
                // is not listed, so a copy of this layout inflated from the default folder throws
                // rather than binding.
                if ("layout-sw600dp/labs_usmle_frame_nbme_0".equals(tag)) {
                    return new LabsUsmleFrameNbmeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for labs_usmle_frame_nbme is invalid. Received: " + tag);
            }
            case 198: {
                // Mirrors the pair of variants for labs_usmle_frame_uworld. The default and
                // sw600dp tags map to distinct binding classes.
                if ("layout/labs_usmle_frame_uworld_0".equals(tag)) {
                    return new LabsUsmleFrameUworldBindingImpl(component, view);
                }
                if ("layout-sw600dp/labs_usmle_frame_uworld_0".equals(tag)) {
                    return new LabsUsmleFrameUworldBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for labs_usmle_frame_uworld is invalid. Received: " + tag);
            }
            case 199: {
                // The four launch_cpa tags are mutually exclusive exact strings, so the order of
                // these checks does not change which binding is chosen. Each qualifier maps to its
                // own Impl class, and the class must agree with the folder the view was actually
                // inflated from.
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
            case 200: {
                // There is no plain "layout/" branch for launch_fnp. Only the sw600dp and sw720dp
                // tags bind, and any other tag, including the default folder's, throws below.
                if ("layout-sw600dp/launch_fnp_0".equals(tag)) {
                    return new LaunchFnpBindingSw600dpImpl(component, view);
                }
                if ("layout-sw720dp/launch_fnp_0".equals(tag)) {
                    return new LaunchFnpBindingSw720dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for launch_fnp is invalid. Received: " + tag);
            }
        }
        // Only IDs that no case handles reach this line. Every handled ID returns or throws inside
        // its own block, so null here always means "not this method's range", never "bad tag".
        return null;
    }
}
