/*
 * Mutable category identifier that stores a value and a level, with copy support, field-wise
 * equality and a builder. Instances are filled through setters, through the copy constructor or
 * through the nested Builder. The Builder's build returns the same instance it filled, after
 * applyDefaults, which changes nothing. The non-null rule on value is enforced only in
 * validateNonnull; the setters and build do not check it.
 */
package com.pelranex.model.querybuilder;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHBuilderCheck;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class CategoryIdentifierImpl implements CategoryIdentifier, SCRATCHMutableCopyable<CategoryIdentifier> {

    int level;

    @Nonnull
    String value;

    /**
     * Package-private, and value stays null until it is set, so a fresh instance fails
     * validateNonnull.
     */
    CategoryIdentifierImpl() {
    }

    public CategoryIdentifierImpl(CategoryIdentifier categoryIdentifier) {
        this();
        copyFrom(categoryIdentifier);
    }

    @Override
    @Nonnull
    public String value() {
        return value;
    }

    @Override
    public int level() {
        return level;
    }

    public void setValue(@Nonnull String value) {
        this.value = value;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The runtime class must match exactly, so an instance never equals another
        // CategoryIdentifier implementation, even when the fields match.
        if (o == null || getClass() != o.getClass()) return false;

        CategoryIdentifier that = (CategoryIdentifier) o;

        if (value() != null ? !value().equals(that.value()) : that.value() != null) return false;
        return level() == that.level();
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // Example: value "a" gives 31*0 + "a".hashCode() = 97, then 31*97 + level, which is 3009
        // for level 2.
        hashCode = 31 * hashCode + (value() != null ? value().hashCode() : 0);
        hashCode = 31 * hashCode + level();
        return hashCode;
    }

    @Override
    public String toString() {
        return "CategoryIdentifier{" +
                "value=" + value +
                ", level=" + level +
                '}';
    }

    @Nonnull
    public CategoryIdentifier validateNonnull() {
        List<String> nonNullFields = new ArrayList<String>();
        // Collects the name of each null required field and then throws once, listing them all;
        // only value is checked, since level is a primitive int.
        if (value() == null) nonNullFields.add("value");
        if (!nonNullFields.isEmpty()) throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonNullFields, ", "));
        return this;
    }

    @Override
    @Nonnull
    public CategoryIdentifierImpl newCopy() {
        // The copy is a new object holding the same value reference and the same level.
        return new CategoryIdentifierImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull CategoryIdentifier other) {
        value = other.value();
        level = other.level();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull CategoryIdentifier categoryIdentifier) {
        return new Builder(categoryIdentifier);
    }

    public CategoryIdentifierImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck("value")
    public static class Builder {
        @SuppressWarnings("NullableProblems")
        private final CategoryIdentifierImpl instance;

        public Builder() {
            instance = new CategoryIdentifierImpl();
        }

        /**
         * Copies the given identifier, so builder calls never change the source object.
         */
        public Builder(@Nonnull CategoryIdentifier categoryIdentifier) {
            instance = new CategoryIdentifierImpl(categoryIdentifier);
        }

        public Builder value(@Nonnull String value) {
            instance.setValue(value);
            return this;
        }

        public Builder level(int level) {
            instance.setLevel(level);
            return this;
        }

        @Nonnull
        public CategoryIdentifierImpl build() {
            // Returns the builder's own instance, so a second build or a later setter call changes
            // that same object.
            return instance.applyDefaults();
        }
    }
}
