package com.pelranex.controller.viewdata.impl;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.CategoryViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * The category a search is made in, as a search route names it: display name, internal name and
 * its parents' internal names. It has no icon and shows no product count.
 */
@FieldsAndParametersAreNonnullByDefault
public class SearchCategoryViewDataImpl implements CategoryViewData {
    private final String displayName;
    private final String internalName;
    private final ArrayList<String> parentHierarchicalInternalNames;

    public SearchCategoryViewDataImpl(String displayName, String internalName, List<String> parentHierarchicalInternalNames) {
        this.displayName = displayName;
        this.internalName = internalName;
        this.parentHierarchicalInternalNames = new ArrayList<>(parentHierarchicalInternalNames);
    }

    @Override
    public String getInternalName() {
        return internalName;
    }

    @Override
    public List<String> getParentHierarchicalInternalNames() {
        return parentHierarchicalInternalNames;
    }

    @Override
    public boolean displayProductCount() {
        return false;
    }

    @Override
    public String getIconIdentifier() {
        return "";
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int getProductCount() {
        return 0;
    }
}
