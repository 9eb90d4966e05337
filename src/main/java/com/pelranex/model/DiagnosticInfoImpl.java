package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Mutable holder for two text fields, both nullable. Nothing here parses serverDateTime; it stays
 * a raw string. Both fields take part in equals and hashCode.
 */
@SuppressWarnings({"NullableProblems", "WeakerAccess", "unused", "RedundantCast", "SimplifiableIfStatement", "PointlessBooleanExpression", "SizeReplaceableByIsEmpty"})
public class DiagnosticInfoImpl implements DiagnosticInfo, SCRATCHMutableCopyable<DiagnosticInfo> {
    String serverDateTime;
    String compressionHeader;

    /**
     * Constructor for copy of instance.
     *
     * @param from from instance to make a copy.
     */
    public DiagnosticInfoImpl(DiagnosticInfo from) {
        // The empty instance is filled by copyFrom, so a new field must be copied there too. A
        // null source throws NullPointerException.
        this();
        copyFrom(from);
    }

    /**
     * Creates an empty instance.
     */
    public DiagnosticInfoImpl() {
    }

    /**
     * The server date and time.
     */
    @Override
    public String serverDateTime() {
        return this.serverDateTime;
    }

    /**
     * The compression header.
     */
    @Override
    public String compressionHeader() {
        return this.compressionHeader;
    }

    public void setServerDateTime(final String value) {
        this.serverDateTime = value;
    }

    public void setCompressionHeader(final String value) {
        this.compressionHeader = value;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact runtime class must match, so other DiagnosticInfo implementations are never
        // equal. The cast below is guaranteed.
        if (o == null || getClass() != o.getClass()) return false;
        final DiagnosticInfo that = (DiagnosticInfo) o;

        // serverDateTime is compared as text. The same instant in two formats, or with different
        // time zone notation, makes the objects unequal.
        if ((this.serverDateTime() != null) ? !this.serverDateTime().equals(that.serverDateTime()) : (that.serverDateTime() != null))
            return false;
        if ((this.compressionHeader() != null) ? !this.compressionHeader().equals(that.compressionHeader()) : (that.compressionHeader() != null))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order equals checks them, and null adds 0. Both null gives 0.
        // Only compressionHeader set to "a" (hash 97) gives 97. Only serverDateTime set to "a"
        // gives 97 * 31 = 3007.
        int result = 0;
        result = 31 * result + ((this.serverDateTime() != null) ? this.serverDateTime().hashCode() : 0);
        result = 31 * result + ((this.compressionHeader() != null) ? this.compressionHeader().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "DiagnosticInfo{"
                + "serverDateTime=" + this.serverDateTime
                + ", compressionHeader=" + this.compressionHeader
                + "}";
    }

    /**
     * Validates all non-null fields.
     *
     * @return this {@link DiagnosticInfo}
     */
    @Nonnull
    public DiagnosticInfo validateNonnull() {
        final List<String> fields = new ArrayList<>();
        if (!fields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(fields, ", "));
        }

        return this;
    }

    @Override
    @Nonnull
    public DiagnosticInfoImpl newCopy() {
        return new DiagnosticInfoImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull DiagnosticInfo original) {
        this.serverDateTime = original.serverDateTime();
        this.compressionHeader = original.compressionHeader();
    }

    /**
     * Creates a builder to help you set all fields of a {@link DiagnosticInfo} object.
     *
     * @return builder to help create a {@link DiagnosticInfo}.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a builder to help you set all fields of a {@link DiagnosticInfo} object by
     * copying the fields of the {@code original} object.
     *
     * @param original {@link DiagnosticInfo} object to copy.
     * @return builder to help create a {@link DiagnosticInfo}.
     */
    @Nonnull
    public static Builder builder(@Nonnull final DiagnosticInfo original) {
        return new Builder(original);
    }

    /**
     * Builder to help you set all fields of a {@link DiagnosticInfo} object.
     */
    public static class Builder {
        /**
         * The builder owns a single instance that build returns as-is. Changing a field after
         * build affects the object already handed out.
         */
        private final DiagnosticInfoImpl instance;

        /**
         * Creates a builder to help you set all fields of a {@link DiagnosticInfo} object.
         */
        public Builder() {
            this.instance = new DiagnosticInfoImpl();
        }

        /**
         * Creates a builder to help you set all fields of a {@link DiagnosticInfo} object by
         * copying the fields of the {@code original} object.
         *
         * @param original {@link DiagnosticInfo} object to copy.
         */
        public Builder(@Nonnull DiagnosticInfo original) {
            this.instance = new DiagnosticInfoImpl(original);
        }

        /**
         * Sets value of {@link DiagnosticInfo#serverDateTime()}.
         *
         * @param value The new serverDateTime.
         * @return This builder.
         */
        public Builder serverDateTime(String value) {
            instance.setServerDateTime(value);

            return this;
        }

        /**
         * Sets value of {@link DiagnosticInfo#compressionHeader()}.
         *
         * @param value The new compressionHeader.
         * @return This builder.
         */
        public Builder compressionHeader(String value) {
            instance.setCompressionHeader(value);

            return this;
        }

        /**
         * Returns the built instance of {@link DiagnosticInfo}.
         *
         * @return the built instance of {@link DiagnosticInfo}.
         */
        @Nonnull
        public DiagnosticInfoImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * No defaults to apply; returns this instance.
     *
     * @return this instance of {@link DiagnosticInfo}.
     */
    public DiagnosticInfoImpl applyDefaults() {
        return this;
    }
}
