package com.pelranex.controller.viewdata.impl;

import java.util.List;

/**
 * A category placed in the category tree: its internal name and those of its parents, root first.
 */
public interface HierarchicalCategory {
    String getInternalName();

    List<String> getParentHierarchicalInternalNames();
}
