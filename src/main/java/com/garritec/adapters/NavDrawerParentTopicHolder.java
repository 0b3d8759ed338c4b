/*
 * Binds parent rows of the navigation drawer. Indentation, background and category icon depend on
 * the row's depth and on whether it has a child list. A lock icon shows for three named course
 * features during a free trial, or when early access is denied. An expand arrow shows when the row
 * has children. "News & Updates" gets a bell, and two named items get a feature glyph. setExpanded
 * keeps the entity's expanded flag and the arrow glyph in step with the base class state. onClick
 * uses the arrow visibility set in bind to decide whether the listener or the base class handles
 * the tap.
 */
package com.garritec.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garritec.R;
import com.garritec.bean.CourseFeature;
import com.garritec.bean.NavDrawer;
import com.garritec.bean.NewsAndPromotions;
import com.garritec.bean.ProductNew;
import com.garritec.customcontrol.customviews.CustomTextView;
import com.garritec.ui.fragment.FragmentDrawer;
import com.garritec.util.CommonUtils;
import com.garritec.util.CourseFeatureUtils;

public class NavDrawerParentTopicHolder extends ParentViewHolder<NavDrawer, NavDrawer> {
    private TextView mTextView;
    private TextView categoryTv;
    private CustomTextView parentFeatureIcon;
    private TextView mainTopicArrow;
    private LinearLayout menuLayout;
    private ImageView newsAlertIv;
    private FragmentDrawer.ClickListener clickListener;
    private Context context;
    /**
     * Given once at construction and read only when binding the "News & Updates" row; when it is
     * null, that row gets the plain bell.
     */
    private NewsAndPromotions newsAndPromotion;
    private CustomTextView lockTv;
    public NavDrawerParentTopicHolder(Context context, View itemView, FragmentDrawer.ClickListener clickListener,
                                      NewsAndPromotions newsAndPromotions) {
        super(itemView);
        categoryTv = itemView.findViewById(R.id.categoryTv);
        mTextView = itemView.findViewById(R.id.menuTv);
        mainTopicArrow = itemView.findViewById(R.id.mainTopicArrow);
        this.clickListener=clickListener;
        menuLayout = itemView.findViewById(R.id.menuLayout);
        newsAlertIv = itemView.findViewById(R.id.newsAlert);
        parentFeatureIcon = itemView.findViewById(R.id.parent_feature_image);
        this.context = context;
        newsAndPromotion = newsAndPromotions;
        lockTv = itemView.findViewById(R.id.lockIcon);
    }

    public void bind(NavDrawer parentTopicEntity, String navDrawerItem) {
        mParent = parentTopicEntity;

        // Depth 0 gets a fixed scaled 15 indent. Deeper rows get depth × scaled 25, so depth 1
        // gives 25 and depth 2 gives 50 scaled units.
        menuLayout.setPadding(parentTopicEntity.getNodeDepth()<1?CommonUtils.getScaledPixelValue(15
                , context):parentTopicEntity.getNodeDepth() * CommonUtils.getScaledPixelValue(25,
                        context), menuLayout.getPaddingTop(), menuLayout.getPaddingRight(),
                menuLayout.getPaddingBottom());
        // A category icon and the navigator selector are used only for nested parents that have a
        // child list. Top-level rows, or rows with a null child list, get the left-border
        // background and no icon.
        if (mParent.getNodeDepth() > 0 && mParent.getChildList() != null) {
            if (categoryTv != null) {
                categoryTv.setText(getResId(parentTopicEntity.getName()));
                categoryTv.setVisibility(View.VISIBLE);
            }
            if (menuLayout != null)
                menuLayout.setBackground(context.getDrawable(R.drawable.main_menu_navigator_selector));
        } else {
            if (menuLayout != null)
                menuLayout.setBackground(context.getDrawable(R.drawable.view_selector_with_left_border));
            if (categoryTv != null)
                categoryTv.setVisibility(View.GONE);
        }
        // Both optional icons are hidden first so values from an earlier bind don't carry over.
        // The branches at the end turn back on only the one that applies.
        if (newsAlertIv != null)
            newsAlertIv.setVisibility(View.GONE);
        if (parentFeatureIcon != null) {
            parentFeatureIcon.setVisibility(View.GONE);
        }
        ProductNew productNew = CourseFeatureUtils.getProductNew(CommonUtils.
                getApplicationContext(context).getSubscription());
        CourseFeature courseFeature = null;
        // With no product for the subscription, courseFeature stays null. It also stays null for
        // any name other than the three feature names, which are compared case-insensitively
        // against string resources.
        if(productNew!=null){
            if (parentTopicEntity.getName().equalsIgnoreCase(context.getResources().getString(R.string.simple_sheets))) {
                courseFeature = productNew.getFormulaSheet();
            } else if (parentTopicEntity.getName().equalsIgnoreCase(context.getResources().getString(R.string.official_sample))) {
                courseFeature = productNew.getOfficialSample();
            } else if (parentTopicEntity.getName().equalsIgnoreCase(context.getResources().getString(R.string.glossary))) {
                courseFeature = productNew.getGlossary();
            }
        }
        // The name test is repeated so that only the simple sheets, official sample and glossary
        // rows can get the free-trial lock, whatever isFreeTrial returns for a null feature.
        boolean isFreeTrialVisible = CourseFeatureUtils.
                isFreeTrial(CommonUtils.getApplicationContext(context).getSubscription(),  courseFeature)
                && (parentTopicEntity.getName().equalsIgnoreCase(context.getResources().
                getString(R.string.simple_sheets)) || parentTopicEntity.getName().equalsIgnoreCase(context.getResources().
                getString(R.string.official_sample))
                || parentTopicEntity.getName().equalsIgnoreCase(context.getResources().
                getString(R.string.glossary)));
        // A null flag leaves the result unchanged, and false forces the lock on, just as for child
        // rows.
        if(parentTopicEntity.isEligibleForEarlyAccess()!=null){
            isFreeTrialVisible = isFreeTrialVisible || (!parentTopicEntity.isEligibleForEarlyAccess());
        }
        CommonUtils.showHideGone(lockTv, isFreeTrialVisible);
        mTextView.setText(parentTopicEntity.getName());
        itemView.setId(parentTopicEntity.getId());
        itemView.setTag(parentTopicEntity.getName());
    // if parent has children show expand arrow else hide.
        if (mainTopicArrow != null) {
            // This visibility is the signal onClick reads, so a row with children routes taps to
            // the base class rather than the listener.
            mainTopicArrow.setVisibility(parentTopicEntity.isHasChildren() ? View.VISIBLE : View.GONE);
        }
        // only a parent without children is highlighted as the selected item
        if (navDrawerItem.equals(parentTopicEntity.getName()) && !parentTopicEntity.isHasChildren()) {
            itemView.setSelected(true);
            mExpandableAdapter.selectedPosition = getAdapterPosition();
        } else {
            itemView.setSelected(false);
        }
        if (parentTopicEntity.getName().equalsIgnoreCase("News & Updates") && newsAlertIv != null) {
            // The bell shows the notice image when any of the four news or promotion lists is
            // non-empty.
            if (newsAndPromotion != null &&
                    (!CommonUtils.isNullOrEmpty(newsAndPromotion.getNews().getDeviceSpecific()) ||
                            !CommonUtils.isNullOrEmpty(newsAndPromotion.getNews().getWeb()) ||
                            !CommonUtils.isNullOrEmpty(newsAndPromotion.getPromotions().getDeviceSpecific()) ||
                            !CommonUtils.isNullOrEmpty(newsAndPromotion.getPromotions().getWeb()))) {
                newsAlertIv.setImageDrawable(context.getDrawable(R.drawable.bell_notice));
            } else {
                newsAlertIv.setImageDrawable(context.getDrawable(R.drawable.bell));
            }
            newsAlertIv.setVisibility(View.VISIBLE);
        } else if (parentTopicEntity.getName().equalsIgnoreCase(context.getString(R.string.launch_tutorial))) {
            parentFeatureIcon.setText(context.getText(R.string.fa_rocket_launch));
            parentFeatureIcon.setVisibility(View.VISIBLE);
        } else if (parentTopicEntity.getName().equalsIgnoreCase(context.getString(R.string.whats_new))) {
            parentFeatureIcon.setText(context.getText(R.string.fa_sparkles));
            parentFeatureIcon.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Names must match exactly; every other name, including an unlisted nested parent, gets
     * fa_books.
     */
    private int getResId(String iconName) {
        switch (iconName) {
            case "Flashcards":
                return R.string.fa_flashcard;
            case "Performance":
                return R.string.fa_chart_column;
            case "QBank":
                return R.string.fa_university;
            default:
                return R.string.fa_books;
        }
    }
    /**
     * Open topic selected by user and notify the adapter to refresh
     * the previously selected row. Parents with children expand or collapse instead.
     */
    @Override
    public void onClick(View v) {
        // A value of -1 means no selected row has been recorded. Otherwise the old row is re-bound
        // so its highlight can clear.
        if (mExpandableAdapter.selectedPosition != -1) {
            mExpandableAdapter.notifyItemChanged(mExpandableAdapter.selectedPosition);
        }
        if (clickListener!=null && mainTopicArrow.getVisibility()==View.GONE)
          clickListener.onClick(v,getAdapterPosition(), mParent);
        else
            super.onClick(v);
    }
    /**
     * Method handles ui based on Expand/Collapse state of the parent
     */
    @Override
    public void setExpanded(boolean expanded) {
        // The base class state is updated first, then the entity, so a later bind sees the same
        // expanded flag. mParent is null only before the first bind.
        super.setExpanded(expanded);
        if (mParent != null) {
            mParent.setExpanded(expanded);
        }
        setArrowText(expanded);
    }
    /**
     * An expanded row shows the up arrow and a collapsed row shows the down arrow.
     */
    private void setArrowText(boolean expanded) {
        if (expanded) {
            mainTopicArrow.setText(R.string.fa_up_arrow);
        } else {
            mainTopicArrow.setText(R.string.fa_down_arrow);

        }
    }
}
