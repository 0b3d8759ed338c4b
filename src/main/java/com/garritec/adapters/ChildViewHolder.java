/*
 * Base holder for leaf rows of ExpandableRecyclerAdapter. The adapter fills mChild and
 * mExpandableAdapter when it creates and binds the holder.
 */
package com.garritec.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a drawer leaf node; subclasses handle the click.
 */
public abstract class ChildViewHolder<C> extends RecyclerView.ViewHolder implements View.OnClickListener {

    public C mChild;
    public ExpandableRecyclerAdapter mExpandableAdapter;

    public ChildViewHolder(View itemView) {
        super(itemView);
        // Registering in the constructor makes every subclass row clickable without setting its
        // own listener.
        itemView.setOnClickListener(this);
    }

    public C getChild() {
        return mChild;
    }

    @Override
    public void onClick(View v) {
    }
}
