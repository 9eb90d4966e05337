package com.pelranex.viewmodel.components.grid;

import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * One section of a grid: its cells and how they are laid out.
 */
public abstract class GridSectionViewModel implements ObservableViewModel {

    public enum Type {
        /**
         * A header spanning the whole grid width, above the other sections.
         */
        HEADER,
        /**
         * A title row spanning the whole grid width.
         */
        SECTION_TITLE,
        /**
         * Ordinary cells.
         */
        ITEMS
    }

    @Nonnull
    public abstract String getIdentifier();

    @Nonnull
    public abstract List<? extends ComparableViewModel> getCells();

    @Nonnull
    public abstract Type getType();
}
