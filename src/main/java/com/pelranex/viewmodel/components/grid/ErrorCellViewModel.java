package com.pelranex.viewmodel.components.grid;

import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.viewmodel.ComparableViewModel;

import javax.annotation.Nullable;

/**
 * A grid cell that shows an error title and message in place of content that could not load. It
 * is created through the component factory with a Context.
 */
@FieldsAndParametersAreNonnullByDefault
public abstract class ErrorCellViewModel extends ComparableViewModel {

    public abstract LabelViewModel getTitle();

    public abstract LabelViewModel getMessage();

    @FieldsAndParametersAreNonnullByDefault
    public static class Context {
        @Nullable
        private String title;
        @Nullable
        private String message;

        public Context withTitleAndMessage(String title, String message) {
            this.title = title;
            this.message = message;
            return this;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getMessage() {
            return message;
        }
    }
}
