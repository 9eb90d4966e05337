package com.pelranex.viewmodel.recipe.cells;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHBuilderCheck;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Recipe impression data.
 */
public class RecipeImpressionDataImpl implements RecipeImpressionData, SCRATCHMutableCopyable<RecipeImpressionData> {
    @Nonnull
    String recipeName;
    @Nonnull
    String recipeId;

    /**
     * Package-private, so outside code creates instances through builder() or the copy
     * constructor.
     */
    RecipeImpressionDataImpl() {
        super();
    }

    /**
     * Produces a mutable model copied from given model
     *
     * @param from the model to copy values from
     */
    public RecipeImpressionDataImpl(final RecipeImpressionData from) {
        this();
        copyFrom(from);
    }

    /**
     * @return {@link RecipeImpressionData#recipeName()}
     */
    @Override
    @Nonnull
    public String recipeName() {
        return recipeName;
    }

    /**
     * @return {@link RecipeImpressionData#recipeId()}
     */
    @Override
    @Nonnull
    public String recipeId() {
        return recipeId;
    }

    /**
     * Sets {@code value} on {@link RecipeImpressionData#recipeName()}
     *
     * @see #recipeName()
     */
    public void setRecipeName(@Nonnull final String value) {
        this.recipeName = value;
    }

    /**
     * Sets {@code value} on {@link RecipeImpressionData#recipeId()}
     *
     * @see #recipeId()
     */
    public void setRecipeId(@Nonnull final String value) {
        this.recipeId = value;
    }

    /**
     * Compares this model with given one and return {@code true} when all fields have the same
     * values, {@code false} otherwise.
     */
    @Override
    public boolean equals(final Object o) {
        // getClass() is compared rather than instanceof, so a subclass or another
        // RecipeImpressionData implementation is never equal, even with the same values.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final RecipeImpressionData other = (RecipeImpressionData) o;
        //noinspection ConstantConditions
        if ((this.recipeName() != null) ? !this.recipeName().equals(other.recipeName()) : other.recipeName() != null) {
            return false;
        }
        //noinspection ConstantConditions
        if ((this.recipeId() != null) ? !this.recipeId().equals(other.recipeId()) : other.recipeId() != null) {
            return false;
        }
        return true;
    }

    /**
     * Returns a hash code value for this model, combining the hash codes of all fields.
     */
    @Override
    public int hashCode() {
        // A null field contributes 0. With name hash a and id hash b the result is 31 * a + b, and
        // int overflow wraps silently.
        int result = 0;
        result = 31 * result + ((this.recipeName() != null) ? this.recipeName().hashCode() : 0);
        result = 31 * result + ((this.recipeId() != null) ? this.recipeId().hashCode() : 0);

        return result;
    }

    /**
     * Returns a string representation of this model with all fields followed together between curly
     * brackets, each field name and value being separated by {@code '='} and each field being
     * separated from the following one with {@code ", "}.
     */
    @Override
    public String toString() {
        // Fields are read directly, so an unset field prints as "null".
        return "RecipeImpressionData{"
               + "recipeName"
               + "=" + this.recipeName
               + ", "
               + "recipeId"
               + "=" + this.recipeId
               + "}";
    }

    /**
     * Validate {@code @Nonnull} fields, and throw a {@link SCRATCHModelNullFieldException} when
     * encountered {@code null} value
     *
     * @throws SCRATCHModelNullFieldException if a field with of {@code @Nonnull} annotation has
     *                                        {@code null} value
     */
    @Nonnull
    public RecipeImpressionData validateNonnull() {
        // All null fields are collected before throwing, so one exception names both, for example
        // "Null nonnull fields: recipeName, recipeId". On success this is returned for chaining.
        final List<String> nullFields = new ArrayList<>();

        if (recipeName() == null) {
            nullFields.add("recipeName");
        }
        if (recipeId() == null) {
            nullFields.add("recipeId");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    /**
     * Produces a mutable copy of this model.
     */
    @Override
    @Nonnull
    public RecipeImpressionDataImpl newCopy() {
        return new RecipeImpressionDataImpl(this);
    }

    /**
     * Copies fields from given data
     *
     * @param from The model to copy data from
     */
    @Override
    public void copyFrom(@Nonnull final RecipeImpressionData from) {

        // Both fields are overwritten. A null from throws NullPointerException before either field
        // changes.
        this.recipeName = from.recipeName();
        this.recipeId = from.recipeId();
    }

    /**
     * Creates an empty builder.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a builder instance with given initial values
     *
     * @param from Object to copy values from
     */
    @Nonnull
    public static Builder builder(@Nonnull RecipeImpressionData from) {
        return new Builder(from);
    }

    /**
     * Builds {@code Builder} instances
     */
    @SCRATCHBuilderCheck({"recipeName",
        "recipeId",
    })
    public static
    class Builder {
        // build() hands out this same instance, so setters called on the builder after build()
        // also change the object already returned.
        private final RecipeImpressionDataImpl instance;

        /**
         * An empty constructor initializing internal {@link RecipeImpressionDataImpl}
         * instance
         */
        public Builder() {
            this.instance = new RecipeImpressionDataImpl();
        }

        /**
         * Creates a builder instance with given initial values
         *
         * @param from Object to copy values from
         */
        public Builder(@Nonnull final RecipeImpressionData from) {
            this.instance = new RecipeImpressionDataImpl(from);
        }

        /**
         * Sets {@code recipeName} for field {@link RecipeImpressionData#recipeName()}
         *
         * @see #recipeName()
         */
        public Builder recipeName(@Nonnull final String value) {
            this.instance.setRecipeName(value);
            return this;
        }

        /**
         * Sets {@code recipeId} for field {@link RecipeImpressionData#recipeId()}
         *
         * @see #recipeId()
         */
        public Builder recipeId(@Nonnull final String value) {
            this.instance.setRecipeId(value);
            return this;
        }

        /**
         * Applies default values for model fields, then returns the internal {@link
         * RecipeImpressionDataImpl} instance
         */
        @Nonnull
        public RecipeImpressionDataImpl build() {
            // build() does not call validateNonnull(), so a field that was never set stays null.
            return this.instance.applyDefaults();
        }
    }

    /**
     * Applies fields default values. This model has none.
     */
    public RecipeImpressionDataImpl applyDefaults() {

        // No defaults exist yet; new defaults would go here so that build() applies them.
        return this;
    }
}
