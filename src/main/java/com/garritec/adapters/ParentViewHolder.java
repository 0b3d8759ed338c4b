/*
 * Base for drawer group rows, with the row view itself as the click target. Each click flips the
 * holder's expanded flag and reports the new state through onExpansionToggled. It then asks
 * mExpandableAdapter to expand or collapse at the holder's current adapter position.
 * mExpandableAdapter must be assigned before the first click, because onClick calls it without a
 * check.
 */
package com.garritec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garritec.bean.Parent;

/**
 * Row holder of a drawer node that has children. A click on the row expands or collapses the
 * node through the adapter that created the holder.
 */
public abstract class ParentViewHolder<P extends Parent<C>, C> extends RecyclerView.ViewHolder implements View.OnClickListener {

    public P mParent;
    public ExpandableRecyclerAdapter mExpandableAdapter;
    private boolean mExpanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public P getParent() {
        return mParent;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    /**
     * Called after a click changed the expanded state.
     */
    public void onExpansionToggled(boolean expanded) {
    }

    @Override
    public void onClick(View v) {
        // The flag changes before the hook and the adapter run, so onExpansionToggled already sees
        // the new state.
        if (mExpanded) {
            setExpanded(false);
            onExpansionToggled(false);
            mExpandableAdapter.collapseView(getBindingAdapterPosition());
        } else {
            setExpanded(true);
            onExpansionToggled(true);
            mExpandableAdapter.expandView(getBindingAdapterPosition());
        }
    }
}
