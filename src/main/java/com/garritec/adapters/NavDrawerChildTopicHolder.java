/*
 * Binds one nested row of the navigation drawer: it indents the row by its depth, sets its label
 * and icon glyph, decides whether the lock icon shows, and marks the row selected when its name
 * matches the current drawer item. bind must run before onClick, because onClick hands the bound
 * entity to the click listener. While binding the selected row, bind stores its adapter position
 * in the adapter's selectedPosition. onClick later uses that position to refresh the old highlight
 * before the new topic opens.
 */
package com.garritec.adapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garritec.R;
import com.garritec.bean.CourseFeature;
import com.garritec.bean.NavDrawer;
import com.garritec.bean.ProductNew;
import com.garritec.customcontrol.customviews.CustomTextView;
import com.garritec.ui.fragment.FragmentDrawer;
import com.garritec.util.CommonUtils;
import com.garritec.util.CourseFeatureUtils;

import java.util.Optional;

public class NavDrawerChildTopicHolder extends ChildViewHolder {
    private TextView mTextView;
    private CustomTextView categoryTv;
    private CustomTextView lockTv;
    private TextView mainTopicArrow;
    private LinearLayout menuLayout;
    /**
     * May be null, in which case every click goes to the base class handler.
     */
    private FragmentDrawer.ClickListener clickListener;
    private Context context;

    public NavDrawerChildTopicHolder(Context context, View itemView,FragmentDrawer.ClickListener clickListener) {
        super(itemView);
        categoryTv = itemView.findViewById(R.id.categoryTv);
        mTextView = itemView.findViewById(R.id.menuTv);
        mainTopicArrow = itemView.findViewById(R.id.mainTopicArrow);
        menuLayout = itemView.findViewById(R.id.menuLayout);
        lockTv = itemView.findViewById(R.id.lockIcon);
        this.context=context;
        this.clickListener=clickListener;
    }

    public void bind(NavDrawer childTopicEntity, String navDrawerItem, boolean isSim, int position) {
        mChild = childTopicEntity;

        boolean isFreeTrialLockVisible = false;
        // The left padding grows by one scaled 25 unit per depth level, so depth 2 gives 2 ×
        // getScaledPixelValue(25); the other three sides keep their current padding.
        menuLayout.setPadding(childTopicEntity.getNodeDepth() * CommonUtils.getScaledPixelValue(25,
                        context), menuLayout.getPaddingTop(), menuLayout.getPaddingRight(),
                menuLayout.getPaddingBottom());
        menuLayout.setBackground(context.getDrawable(R.drawable.main_menu_navigator_selector));
        // Only the label is swapped in sim mode; the icon still comes from the entity name, so
        // "Previous Tests" keeps fa_list_alt.
        if (isSim && childTopicEntity.getName().equalsIgnoreCase("Previous Tests")) {
            mTextView.setText(context.getResources().getString(R.string.nav_item_sim_previous));
        } else {
            mTextView.setText(childTopicEntity.getName());
        }
        itemView.setTag(childTopicEntity.getName());
        // The view id follows the entity id, and the tag holds the name, which eTextbook rows
        // overwrite with their tag name below.
        itemView.setId(childTopicEntity.getId());

       // The tag name is matched case-insensitively as a substring, so a tag of "Core ETEXTBOOK"
       // also counts as an eTextbook row.
       if(!CommonUtils.isNullOrEmpty(childTopicEntity.getTagName()) && childTopicEntity.getTagName().
               toLowerCase().contains("eTextbook".toLowerCase())) {
            categoryTv.setText(R.string.fa_books);
            itemView.setTag(childTopicEntity.getTagName());
            // If no product is found for the subscription, eBookFeature stays null and goes to
            // isFreeTrial as null.
            CourseFeature eBookFeature = Optional.ofNullable(CourseFeatureUtils.getProductNew(CommonUtils.getApplicationContext(context).getSubscription()))
                   .map(ProductNew::geteTextBook)
                   .orElse(null);
            // During a free trial, only the first eTextbook row stays unlocked. For example,
            // position 0 with depth 1 shows no lock, while position 0 with depth 2 and volume
            // sequence 3 does show one.
            isFreeTrialLockVisible = CommonUtils.getApplicationContext(context) != null && CourseFeatureUtils.isFreeTrial(CommonUtils.getApplicationContext(context).getSubscription(), eBookFeature)
                    && (position > 0 || (childTopicEntity.getNodeDepth() > 1 && childTopicEntity.getVolumeSequenceId() > 1));
       }else{
            categoryTv.setText(getResId(childTopicEntity.getName()));
            if(childTopicEntity.getName().equals("Flashcard Quizzes")) {
                categoryTv.setCustomTypeface(context.getString(R.string.fa_regular));
            } else {
                categoryTv.setCustomTypeface(context.getString(R.string.fa_light));
            }
        }
        // A null early-access flag leaves the earlier result as it is. False forces the lock on.
        // True never hides a lock that the free-trial check already set.
        if(childTopicEntity.isEligibleForEarlyAccess()!=null){
            isFreeTrialLockVisible = isFreeTrialLockVisible || (!childTopicEntity.isEligibleForEarlyAccess());
        }
        CommonUtils.showHideGone(lockTv, isFreeTrialLockVisible);
        if (mainTopicArrow != null) {
            // Child rows never show the expand arrow, and onClick depends on that to send the
            // click to the listener.
            mainTopicArrow.setVisibility(View.GONE);
        }
        if (categoryTv != null)
            categoryTv.setVisibility(View.VISIBLE);
        // highlight the row when it is the currently selected drawer item
        if (navDrawerItem.equals(childTopicEntity.getName())) {
            itemView.setSelected(true);
            // The position is recorded so the next click can refresh this row and clear its
            // highlight.
            mExpandableAdapter.selectedPosition = getAdapterPosition();
        } else {
            itemView.setSelected(false);
        }
    }

    /**
     * Names must match exactly and case-sensitively, so "videos" or an unknown name falls to
     * fa_list_number.
     */
    private int getResId(String iconName) {
        switch (iconName) {
            case "Videos":
            case "11th Hour Review":
            case "Full Course":
            case "TBS Videos":
            case "Study Center":
            case "Lectures":
                return R.string.fa_chalkboard_user;
            case "Workshops":
                return R.string.fa_wrench;
            case "State Decks":
            case "Flashcards":
            case "My Decks":
            case "Ready Decks":
                return R.string.fa_flashcard;
            case "Notes":
            case "Lecture Notes":
            case "Syllabus Notes":
                return R.string.fa_file_lines;
            case "Reset":
                return R.string.fa_rotation;
            case "Glossary":
            case "Handouts":
            case "Documents":
                return R.string.fa_pdf_file;
            case "Exams":
                return R.string.fa_tasks;
            case "Overall":
                return R.string.fa_clipboard_check;
            case "Reports":
                return R.string.fa_chart_pie;
            case "Previous Tests":
                return R.string.fa_list_alt;
            case "Flashcard Quizzes":
                return R.string.fa_cards;
            case "Search":
                return R.string.fa_search;
            case "My Notebook":
                return R.string.fa_notebook;
            case "Score Report":
                return R.string.fa_chart_line;
            case "Cram Course":
                return R.string.fa_chalkboard;
            case "SmartPath":
                return R.string.fa_hiking;
            case "Downloads":
                return R.string.fa_download;
            case "Course Materials":
                return R.string.fa_school;
            case "Create Test":
                return R.string.fa_edit;
            case "Help":
                return R.string.fa_help;
            case "Settings":
                return R.string.fa_settings;
            default:
                return R.string.fa_list_number;
        }
    }

    /**
     * Open topic selected by user and notify the adapter to refresh
     * the previously selected row.
     */
    @Override
    public void onClick(View v) {
        // A value of -1 means no selected row has been recorded, so there is nothing to refresh.
        if (mExpandableAdapter.selectedPosition != -1) {
            mExpandableAdapter.notifyItemChanged(mExpandableAdapter.selectedPosition);
        }
        // Because bind always hides the arrow, a child row with a listener is passed to the
        // listener together with its bound entity.
        if (clickListener!=null && mainTopicArrow.getVisibility()==View.GONE)
            clickListener.onClick(v, getAdapterPosition(),mChild);
        else
            super.onClick(v);
    }

}
