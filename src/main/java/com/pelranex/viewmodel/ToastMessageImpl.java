/*
 * Holds a toast's text and type without change. The builder collects both in any order, and build
 * passes them to the private constructor, which is the only way to create one.
 */
package com.pelranex.viewmodel;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public class ToastMessageImpl implements ToastMessage {
    private final String message;
    private final Type type;

    private ToastMessageImpl(String message, Type type) {
        this.message = message;
        this.type = type;
    }

    @Nonnull
    @Override
    public String getMessage() {
        return message;
    }

    @Nonnull
    @Override
    public Type getType() {
        return type;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter returns the builder for chaining. build may be called more than once, and each
     * call gives a new message with the values set so far.
     */
    public static class Builder {
        private String message;
        private Type type;

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder type(Type type) {
            this.type = type;
            return this;
        }

        public ToastMessageImpl build() {
            return new ToastMessageImpl(message, type);
        }
    }
}
