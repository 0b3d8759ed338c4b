/*
 * One node of a navigation tree: each node carries its own id, its parent's id, its depth and a
 * list of child nodes of the same type. copy() walks that list recursively to build an independent
 * tree, while the getters and setters read and write single fields. isExpanded and
 * isInitiallyExpanded both read the same flag, so setExpanded changes what both return.
 */
package com.garritec.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NavDrawer implements Parent<NavDrawer>, Serializable {

    private List<NavDrawer> childList;
    private int featureId;
    private boolean hasChildren;
    private int id;
    private Boolean isEligibleForEarlyAccess;
    private boolean isExpanded;
    private String name;
    private int nodeDepth;
    private int parentId;
    private String tagName;
    private int volumeSequenceId;

    /**
     * Builds a deep copy: scalar fields are copied, then each child is copied by calling copy() on
     * it. A node with two children, each holding one grandchild, yields five new objects. Names
     * and tag names are the same String references, which strings' immutability makes harmless.
     * Recursion depth follows tree depth, and a child list that leads back to an ancestor would
     * recurse without end.
     */
    public NavDrawer copy() {
        NavDrawer copy = new NavDrawer();

        copy.setId(getId());
        copy.setName(getName());
        copy.setHasChildren(isHasChildren());
        copy.setParentId(getParentId());
        copy.setNodeDepth(getNodeDepth());
        copy.setExpanded(isExpanded());
        copy.setTagName(getTagName());
        copy.setFeatureId(getFeatureId());
        copy.setVolumeSequenceId(getVolumeSequenceId());

        // Skipping null leaves the copy's field at its default null, so a null flag is copied as
        // null too.
        if (isEligibleForEarlyAccess != null) {
            copy.setEligibleForEarlyAccess(isEligibleForEarlyAccess());
        }

        List<NavDrawer> clones = null;

        // A null child list stays null in the copy rather than becoming empty; an empty list
        // becomes a new empty list.
        if (childList != null) {
            clones = new ArrayList<>();

            for (NavDrawer each: childList) {
                NavDrawer clone = each.copy();
                clones.add(clone);
            }
        }

        copy.setChildList(clones);
        return copy;
    }

    public List<NavDrawer> getChildList() {
        return childList;
    }

    public int getFeatureId() {
        return featureId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNodeDepth() {
        return nodeDepth;
    }

    public int getParentId() {
        return parentId;
    }

    public String getTagName() {
        return tagName;
    }

    public int getVolumeSequenceId() {
        return volumeSequenceId;
    }

    public Boolean isEligibleForEarlyAccess() {
        return isEligibleForEarlyAccess;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public boolean isInitiallyExpanded() {
        return isExpanded;
    }

    public void setChildList(List<NavDrawer> childList) {
        this.childList = childList;
    }

    public void setEligibleForEarlyAccess(Boolean eligibleForEarlyAccess) {
        isEligibleForEarlyAccess = eligibleForEarlyAccess;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNodeDepth(int nodeDepth) {
        this.nodeDepth = nodeDepth;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setVolumeSequenceId(int volumeSequenceId) {
        this.volumeSequenceId = volumeSequenceId;
    }
}
