package com.garritec.bean;

import java.util.List;

/** A parent row of an expandable list: its children and whether it starts expanded. */
public interface Parent<T> {
    List<T> getChildList();

    boolean isInitiallyExpanded();
}
