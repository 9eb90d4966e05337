/*
 * Holds one catalog category's values, fixed at construction, and hands them back unchanged
 * through the CategoryViewData getters, with the parents' names copied once into a list of its
 * own.
 */
package com.pelranex.controller.viewdata.impl;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.CategoryViewData;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A category of the catalog tree as the server describes it, placed under its parents.
 */
@FieldsAndParametersAreNonnullByDefault
public class CategoryViewDataImpl implements CategoryViewData {
    private final String internalName;
    private final ArrayList<String> parentHierarchicalInternalNames;
    @Nullable
    private final String displayName;
    /**
     * Null is stored as given; this class puts no default icon in its place.
     */
    @Nullable
    private final String iconIdentifier;
    /**
     * Stored even when displayProductCount is false, so the count and whether to show it are set
     * apart; no range is enforced on it.
     */
    private final int productCount;
    private final boolean displayProductCount;

    public CategoryViewDataImpl(final String internalName,
                                final List<String> parentHierarchicalInternalNames,
                                @Nullable final String displayName,
                                @Nullable final String iconIdentifier,
                                final int productCount,
                                final boolean displayProductCount) {
        // Nothing here checks the values; the class-level annotation declares every parameter
        // non-null except the two marked nullable.
        this.internalName = internalName;
        // An ArrayList copy, so the view data stays Serializable.
        this.parentHierarchicalInternalNames = new ArrayList<>(parentHierarchicalInternalNames);
        this.displayName = displayName;
        this.iconIdentifier = iconIdentifier;
        this.productCount = productCount;
        this.displayProductCount = displayProductCount;
    }

    @Override
    public String getInternalName() {
        return internalName;
    }

    @Override
    public List<String> getParentHierarchicalInternalNames() {
        // Gives back the list copied in the constructor, the same object on every call, so later
        // edits to the caller's original list don't show here.
        return parentHierarchicalInternalNames;
    }

    @Override
    public boolean displayProductCount() {
        return displayProductCount;
    }

    @Override
    @Nullable
    public String getIconIdentifier() {
        return iconIdentifier;
    }

    @Override
    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int getProductCount() {
        return productCount;
    }
}
