/*
 * Turns a tree of Parent nodes into mFlatItemList, the rows RecyclerView sees. The constructor
 * walks the top-level list depth-first, adding children only under nodes marked initially
 * expanded. expandView and collapseView splice a node's descendants into or out of that flat list,
 * keep selectedPosition on the same row and notify the exact ranges that changed. Subclasses
 * supply the holders, the binding and where expanded state is stored. The nodeDepthPosMap methods
 * let a caller keep one expanded node per depth.
 */
package com.garritec.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritec.bean.Parent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a tree of nodes as a flat list. A node with children (or any top-level node) is bound by a
 * ParentViewHolder, every other node by a ChildViewHolder. The children of an expanded node follow
 * it in the list.
 */
public abstract class ExpandableRecyclerAdapter<P extends Parent<P>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_PARENT = 0;
    protected static final int TYPE_CHILD = 1;

    /**
     * Adapter position of the selected row, -1 when none.
     */
    public int selectedPosition = -1;
    /**
     * The top-level nodes, held by reference; membership in this list makes a row a parent.
     */
    protected final List<P> mParentList;
    /**
     * Visible rows in display order; every adapter position indexes into this list.
     */
    protected final List<P> mFlatItemList = new ArrayList<>();
    /**
     * Maps a tree depth to the adapter position last recorded for it; an entry is removed when it
     * is read.
     */
    private final Map<Integer, Integer> nodeDepthPosMap = new HashMap<>();

    public ExpandableRecyclerAdapter(List<P> parentList) {
        mParentList = parentList;
        for (P parent : parentList) {
            addVisibleItems(parent, mFlatItemList);
        }
    }

    /**
     * Adds the node, then recurses into its children only when isInitiallyExpanded is true, so the
     * order is depth-first pre-order.
     */
    private void addVisibleItems(P item, List<P> out) {
        out.add(item);
        if (item.isInitiallyExpanded() && item.getChildList() != null) {
            for (P child : item.getChildList()) {
                addVisibleItems(child, out);
            }
        }
    }

    protected boolean isParentItem(P item) {
        // contains is a linear search of the top-level list, and it runs on every getItemViewType
        // call.
        return mParentList.contains(item) || (item.getChildList() != null && !item.getChildList().isEmpty());
    }

    protected P getListItem(int position) {
        return mFlatItemList.get(position);
    }

    protected boolean isExpanded(P item) {
        // Defaults to the node's initial flag; subclasses that store expansion elsewhere override
        // this.
        return item.isInitiallyExpanded();
    }

    protected abstract void setItemExpanded(P item, boolean expanded);

    public abstract ParentViewHolder<P, P> onCreateParentViewHolder(@NonNull ViewGroup parent);

    public abstract ChildViewHolder<P> onCreateChildViewHolder(@NonNull ViewGroup parent);

    public abstract void onBindParentViewHolder(@NonNull ParentViewHolder<P, P> holder, int position, P item);

    public abstract void onBindChildViewHolder(@NonNull ChildViewHolder<P> holder, int position, P item);

    @Override
    public int getItemViewType(int position) {
        return isParentItem(mFlatItemList.get(position)) ? TYPE_PARENT : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PARENT) {
            ParentViewHolder<P, P> holder = onCreateParentViewHolder(parent);
            // The holder gets a back-reference so its code can reach this adapter.
            holder.mExpandableAdapter = this;
            return holder;
        }
        ChildViewHolder<P> holder = onCreateChildViewHolder(parent);
        holder.mExpandableAdapter = this;
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        P item = mFlatItemList.get(position);
        if (holder instanceof ParentViewHolder) {
            ParentViewHolder<P, P> parentViewHolder = (ParentViewHolder<P, P>) holder;
            parentViewHolder.mParent = item;
            // Expanded state is pushed into the holder before the subclass binds, so the subclass
            // sees it current.
            parentViewHolder.setExpanded(isExpanded(item));
            onBindParentViewHolder(parentViewHolder, position, item);
        } else {
            ChildViewHolder<P> childViewHolder = (ChildViewHolder<P>) holder;
            childViewHolder.mChild = item;
            onBindChildViewHolder(childViewHolder, position, item);
        }
    }

    @Override
    public int getItemCount() {
        return mFlatItemList.size();
    }

    /**
     * Shows the children of the node at the adapter position.
     */
    public void expandView(int position) {
        // Out-of-range positions, such as -1, are ignored.
        if (position < 0 || position >= mFlatItemList.size()) {
            return;
        }
        P item = mFlatItemList.get(position);
        setItemExpanded(item, true);
        List<P> visibleChildren = new ArrayList<>();
        if (item.getChildList() != null) {
            for (P child : item.getChildList()) {
                // Each child brings along its own descendants if it is marked initially expanded,
                // so a subtree can open several levels at once.
                addVisibleItems(child, visibleChildren);
            }
        }
        mFlatItemList.addAll(position + 1, visibleChildren);
        // Rows after the expanded node shift down by the inserted count. For example, a selection
        // at 5 moves to 8 when row 2 is expanded with 3 visible children.
        if (selectedPosition > position) {
            selectedPosition += visibleChildren.size();
        }
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, visibleChildren.size());
    }

    /**
     * Hides every row below the node at the adapter position.
     */
    public void collapseView(int position) {
        if (position < 0 || position >= mFlatItemList.size()) {
            return;
        }
        P item = mFlatItemList.get(position);
        setItemExpanded(item, false);
        int count = 0;
        // Removes rows while they are descendants of the node, stopping at the first row that is
        // not; each check walks the node's whole subtree.
        while (position + 1 < mFlatItemList.size() && isDescendant(item, mFlatItemList.get(position + 1))) {
            mFlatItemList.remove(position + 1);
            count++;
        }
        if (selectedPosition > position) {
            // A selection inside the removed block is cleared to -1, and one after it shifts up.
            // For example, collapsing row 2 over 3 rows moves 8 to 5 and clears 4.
            selectedPosition = selectedPosition > position + count ? selectedPosition - count : -1;
        }
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
    }

    private boolean isDescendant(P ancestor, P item) {
        if (ancestor.getChildList() == null) {
            return false;
        }
        for (P child : ancestor.getChildList()) {
            // Identity (==), not equals, decides membership, so equal but distinct nodes don't
            // count.
            if (child == item || isDescendant(child, item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expands the top-level node at the given index of the parent list.
     */
    public void expandParent(int parentPosition) {
        if (parentPosition >= 0 && parentPosition < mParentList.size()) {
            expandParent(mParentList.get(parentPosition));
        }
    }

    public void expandParent(P parent) {
        // indexOf uses equals; a node with no visible row, such as one inside a collapsed
        // ancestor, is skipped.
        int position = mFlatItemList.indexOf(parent);
        if (position >= 0) {
            // Collapsing first clears any rows already shown under the node, so expanding again
            // does not insert its children a second time.
            collapseView(position);
            expandView(position);
        }
    }

    public void collapseAllParents() {
        for (P parent : mParentList) {
            int position = mFlatItemList.indexOf(parent);
            // Each parent's position is looked up after the previous collapse has shifted the
            // list.
            if (position >= 0 && isExpanded(parent)) {
                collapseView(position);
            }
        }
    }

    /**
     * Remembers the adapter position of an expanded node at the given depth.
     */
    public void populateNodeDepthPosMap(int nodeDepth, int position) {
        // A later call for the same depth overwrites the earlier position.
        nodeDepthPosMap.put(nodeDepth, position);
    }

    /**
     * Collapses the expanded nodes recorded at the given depth, other than the one holding the
     * selected row.
     */
    public void collapseSiblingsAtSameDepthLevel(int nodeDepth) {
        // The entry is removed whether or not the row is then collapsed, so each recorded position
        // is used at most once.
        Integer position = nodeDepthPosMap.remove(nodeDepth);
        if (position != null && position >= 0 && position < mFlatItemList.size()
                && position != selectedPosition && isExpanded(mFlatItemList.get(position))) {
            collapseView(position);
        }
    }

    public void updateSelectedView(int position) {
        // Both the old and the new rows are rebound so the highlight moves; -1 on either side
        // skips that notify.
        int oldPosition = selectedPosition;
        selectedPosition = position;
        if (oldPosition >= 0) {
            notifyItemChanged(oldPosition);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }
}
