/*
 * Supplies the navigation drawer's rows to the expandable base adapter and inflates the same
 * nav_drawer_row layout for both group and leaf holders. Every bind hands the holder the currently
 * selected drawer entry, read from the application object. Leaf rows also get the simulation flag
 * and their position among their siblings, found by a recursive search from the top-level list.
 * Expansion state is stored on the NavDrawer items themselves, which the base class updates
 * through setItemExpanded.
 */
package com.garritec.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.garritec.R;
import com.garritec.bean.NavDrawer;
import com.garritec.config.QbankApplication;
import com.garritec.ui.activity.SubscriptionActivity;
import com.garritec.ui.fragment.FragmentDrawer;

import java.util.List;

/**
 * Navigation drawer menu of a launched subscription: group rows use NavDrawerParentTopicHolder and
 * leaf rows NavDrawerChildTopicHolder.
 */
public class NavDrawerExpandableRecyclerAdapter extends ExpandableRecyclerAdapter<NavDrawer> {

    private final SubscriptionActivity subscriptionActivity;
    private final QbankApplication qbankApplication;
    private final boolean isSim;
    private final FragmentDrawer.ClickListener clickListener;

    public NavDrawerExpandableRecyclerAdapter(SubscriptionActivity subscriptionActivity, QbankApplication qbankApplication,
                                              List<NavDrawer> navDrawerList, boolean isSim, FragmentDrawer.ClickListener clickListener) {
        super(navDrawerList);
        this.subscriptionActivity = subscriptionActivity;
        this.qbankApplication = qbankApplication;
        this.isSim = isSim;
        this.clickListener = clickListener;
    }

    /**
     * Keeps the expanded flag on the NavDrawer bean rather than on a holder, so it belongs to the
     * item and not to whichever row view shows it.
     */
    @Override
    protected void setItemExpanded(NavDrawer item, boolean expanded) {
        item.setExpanded(expanded);
    }

    @Override
    public ParentViewHolder<NavDrawer, NavDrawer> onCreateParentViewHolder(@NonNull ViewGroup parent) {
        // The news-and-promotion value is read from the application each time a group holder is
        // created, not on each bind.
        return new NavDrawerParentTopicHolder(subscriptionActivity,
                LayoutInflater.from(subscriptionActivity).inflate(R.layout.nav_drawer_row, parent, false),
                clickListener, qbankApplication.getNewsAndPromotion());
    }

    @Override
    public ChildViewHolder<NavDrawer> onCreateChildViewHolder(@NonNull ViewGroup parent) {
        return new NavDrawerChildTopicHolder(subscriptionActivity,
                LayoutInflater.from(subscriptionActivity).inflate(R.layout.nav_drawer_row, parent, false),
                clickListener);
    }

    /**
     * The cast holds because onCreateParentViewHolder only ever creates
     * NavDrawerParentTopicHolder.
     */
    @Override
    public void onBindParentViewHolder(@NonNull ParentViewHolder<NavDrawer, NavDrawer> holder, int position, NavDrawer item) {
        ((NavDrawerParentTopicHolder) holder).bind(item, getSelectedNavDrawerItem());
    }

    /**
     * Casting through the raw ChildViewHolder type is what needs the unchecked suppression. Every
     * child holder comes from onCreateChildViewHolder, so it is always a
     * NavDrawerChildTopicHolder. The sibling index is searched again from the base class's
     * mParentList on every bind.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onBindChildViewHolder(@NonNull ChildViewHolder<NavDrawer> holder, int position, NavDrawer item) {
        ((NavDrawerChildTopicHolder) (ChildViewHolder) holder).bind(item, getSelectedNavDrawerItem(), isSim, getIndexAmongSiblings(mParentList, item));
    }

    /**
     * Never returns null, so bind always receives a string; with nothing selected it gets an empty
     * one.
     */
    private String getSelectedNavDrawerItem() {
        String selected = qbankApplication.getSelectedNavDrawerItem();
        return selected != null ? selected : "";
    }

    /**
     * Index of the item in the child list of its parent, -1 when not found.
     */
    private int getIndexAmongSiblings(List<NavDrawer> items, NavDrawer item) {
        // A null list ends that branch of the search with -1.
        if (items == null) {
            return -1;
        }
        // indexOf matches by NavDrawer's equals, checking this level before going any deeper.
        int index = items.indexOf(item);
        if (index >= 0) {
            return index;
        }
        // Depth-first, in list order. Example: the item is the third child of the second top-level
        // entry. The top-level indexOf gives -1, the first entry's children give -1, and the
        // second entry's children give 2.
        for (NavDrawer navDrawer : items) {
            int childIndex = getIndexAmongSiblings(navDrawer.getChildList(), item);
            if (childIndex >= 0) {
                return childIndex;
            }
        }
        return -1;
    }
}
