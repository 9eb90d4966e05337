package com.pelranex.viewmodel;

import com.mirego.scratch.viewmodel.ViewModel;

import javax.annotation.Nonnull;

/**
 * A grid cell: the identifier tells whether two cells stand for the same item, hasEqualContent
 * whether that item looks the same, so a list can update only the rows that changed.
 */
public abstract class ComparableViewModel implements ViewModel {

    @Nonnull
    public abstract Object getIdentifier();

    /**
     * By default, cells whose fields hold equal values show the same content.
     */
    public boolean hasEqualContent(@Nonnull Object other) {
        return equals(other);
    }
}
