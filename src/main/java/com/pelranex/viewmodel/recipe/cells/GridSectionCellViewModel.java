/*
 * Declares the accessors of a section header cell, plus a nested Context that collects what the
 * header is built from. Context is a mutable builder: each with* method sets one field and returns
 * the same Context, so calls chain. Fields stay null, or false for the separator, until their
 * setter runs.
 */
package com.pelranex.viewmodel.recipe.cells;

import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.viewmodel.ComparableViewModel;

import javax.annotation.Nullable;

/**
 * A section header cell: title, subtitle, an optional "see more" action and an optional separator.
 * It is created through the component factory with a Context.
 */
@FieldsAndParametersAreNonnullByDefault
public abstract class GridSectionCellViewModel extends ComparableViewModel {

    public abstract LabelViewModel getTitle();

    public abstract LabelViewModel getSubtitle();

    /**
     * Hidden when the section has no "see more" action.
     */
    public abstract ButtonViewModel getSeeMoreButton();

    public abstract boolean hasSeparator();

    @FieldsAndParametersAreNonnullByDefault
    public static class Context {
        @Nullable
        private Action seeMore;
        /**
         * False until withSeparator() is called; there is no way to set it back.
         */
        private boolean separator;
        @Nullable
        private String title;
        @Nullable
        private String subtitle;

        /**
         * Calling it again replaces the earlier action; the last call wins.
         */
        public Context withSeeMore(Action seeMore) {
            this.seeMore = seeMore;
            return this;
        }

        public Context withSeparator() {
            this.separator = true;
            return this;
        }

        public Context withTitle(String title) {
            this.title = title;
            return this;
        }

        public Context withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * Null when withSeeMore() was never called, which the implementation takes to mean the
         * button is hidden.
         */
        @Nullable
        public Action getSeeMore() {
            return seeMore;
        }

        public boolean hasSeparator() {
            return separator;
        }

        @Nullable
        public String getTitle() {
            // Null when withTitle() was never called.
            return title;
        }

        @Nullable
        public String getSubtitle() {
            return subtitle;
        }
    }
}
