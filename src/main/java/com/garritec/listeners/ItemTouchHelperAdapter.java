/*
 * Contract between a touch helper and a Java adapter. The helper passes positions for each drag
 * step and swipe, and before acting it asks two yes or no questions about a position, so the
 * adapter can keep some rows fixed.
 */
package com.garritec.listeners;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Implemented by an adapter whose rows can be dragged to another place or swiped away; the touch
 * helper reports each move and swipe to it and asks it which rows may take part.
 */
public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    void onItemMoved(int fromPosition, int toPosition);

    void collapseIfExpanded(int position, RecyclerView.ViewHolder viewHolder);

    boolean onDisableMoveTo(int position);

    boolean onDisableSwipe(int position);
}
