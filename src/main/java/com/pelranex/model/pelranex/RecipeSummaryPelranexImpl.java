/*
 * Holds a recipe summary as eight nullable string fields and lets it be built, copied and compared
 * by value. The Builder wraps a single instance, writes it through the setters, and hands that
 * same object back from build after applyDefaults, which leaves it unchanged. The copy constructor
 * and newCopy both go through copyFrom, which reads the source only through the interface
 * accessors. equals and hashCode cover all eight fields, so two summaries match only when every
 * field matches, with null counting as equal only to null.
 */
package com.pelranex.model.pelranex;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Mutable value type. It implements both the read-only interface and SCRATCHMutableCopyable, so
 * callers can take a detached copy with newCopy and then change that copy.
 */
public class RecipeSummaryPelranexImpl implements RecipeSummaryPelranex, SCRATCHMutableCopyable<RecipeSummaryPelranex> {

    /**
     * The fields are package-private and have no null checks. Setters, the Builder and copyFrom
     * all write them directly, and any of them may be null.
     */
    String imageUrl;
    String displayName;
    String id;
    String prepTime;
    String portions;
    String totalTime;
    String cookTime;
    String recipeUrl;

    /**
     * Copy constructor. The source is read through its accessors, so any RecipeSummaryPelranex
     * implementation can be copied, not only this class.
     */
    public RecipeSummaryPelranexImpl(RecipeSummaryPelranex recipeSummaryPelranex) {
        // The no-arg constructor runs first, leaving every field null. copyFrom then overwrites
        // all eight fields, so none of them keeps a default value.
        this();
        copyFrom(recipeSummaryPelranex);
    }

    public RecipeSummaryPelranexImpl() {}

    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public String displayName() {
        return displayName;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String prepTime() {
        return prepTime;
    }

    @Override
    public String portions() {
        return portions;
    }

    @Override
    public String totalTime() {
        return totalTime;
    }

    @Override
    public String cookTime() {
        return cookTime;
    }

    @Override
    public String recipeUrl() {
        return recipeUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrepTime(String prepTime) {
        this.prepTime = prepTime;
    }

    public void setPortions(String portions) {
        this.portions = portions;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setCookTime(String cookTime) {
        this.cookTime = cookTime;
    }

    public void setRecipeUrl(String recipeUrl) {
        this.recipeUrl = recipeUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass means an object of a different RecipeSummaryPelranex
        // implementation is never equal to this one, even when its accessors return the same
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        RecipeSummaryPelranex that = (RecipeSummaryPelranex) o;

        // Each field is compared in a null-safe way. When both sides are null the check passes;
        // when only one side is null it fails; otherwise String.equals decides.
        if (imageUrl() != null ? !imageUrl().equals(that.imageUrl()) : that.imageUrl() != null) return false;
        if (displayName() != null ? !displayName().equals(that.displayName()) : that.displayName() != null)
            return false;
        if (id() != null ? !id().equals(that.id()) : that.id() != null) return false;
        if (prepTime() != null ? !prepTime().equals(that.prepTime()) : that.prepTime() != null) return false;
        if (portions() != null ? !portions().equals(that.portions()) : that.portions() != null) return false;
        if (totalTime() != null ? !totalTime().equals(that.totalTime()) : that.totalTime() != null) return false;
        if (cookTime() != null ? !cookTime().equals(that.cookTime()) : that.cookTime() != null) return false;
        return recipeUrl() != null ? recipeUrl().equals(that.recipeUrl()) : that.recipeUrl() == null;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same fields, in the same order that equals checks
        // them. A null field adds 0, so a summary with every field null hashes to 0. The int
        // arithmetic may wrap around, which is harmless for a hash.
        int result = imageUrl() != null ? imageUrl().hashCode() : 0;
        result = 31 * result + (displayName() != null ? displayName().hashCode() : 0);
        result = 31 * result + (id() != null ? id().hashCode() : 0);
        result = 31 * result + (prepTime() != null ? prepTime().hashCode() : 0);
        result = 31 * result + (portions() != null ? portions().hashCode() : 0);
        result = 31 * result + (totalTime() != null ? totalTime().hashCode() : 0);
        result = 31 * result + (cookTime() != null ? cookTime().hashCode() : 0);
        result = 31 * result + (recipeUrl() != null ? recipeUrl().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the accessors. A null field prints as the
        // text "null".
        return "RecipeSummaryPelranex"
            + "{imageUrl="
            + imageUrl
            + ", displayName="
            + displayName
            + ", id="
            + id
            + ", prepTime="
            + prepTime
            + ", portions="
            + portions
            + ", totalTime="
            + totalTime
            + ", cookTime="
            + cookTime
            + ", recipeUrl="
            + recipeUrl
            + "}";
    }

    @Nonnull
    public RecipeSummaryPelranex validateNonnull() {
        List<String> nullNonnullFields = new ArrayList<>();

        if (!nullNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }

        return this;
    }

    @Nonnull
    public RecipeSummaryPelranexImpl newCopy() {
        return new RecipeSummaryPelranexImpl(this);
    }

    /**
     * Copies references, which is enough here because String values are immutable. The source must
     * not be null, since its accessors are called without any check.
     */
    public void copyFrom(@Nonnull RecipeSummaryPelranex recipeSummaryPelranex) {
        this.imageUrl = recipeSummaryPelranex.imageUrl();
        this.displayName = recipeSummaryPelranex.displayName();
        this.id = recipeSummaryPelranex.id();
        this.prepTime = recipeSummaryPelranex.prepTime();
        this.portions = recipeSummaryPelranex.portions();
        this.totalTime = recipeSummaryPelranex.totalTime();
        this.cookTime = recipeSummaryPelranex.cookTime();
        this.recipeUrl = recipeSummaryPelranex.recipeUrl();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull RecipeSummaryPelranex recipeSummaryPelranex) {
        return new Builder(recipeSummaryPelranex);
    }

    /**
     * Returns this with no changes. Builder.build relies on it, so build returns the builder's own
     * instance.
     */
    public RecipeSummaryPelranexImpl applyDefaults() {
        return this;
    }

    public static class Builder {

        /**
         * The single object that every setter call on this builder writes into.
         */
        private final RecipeSummaryPelranexImpl instance;

        public Builder() {
            this.instance = new RecipeSummaryPelranexImpl();
        }

        /**
         * Starts from a copy of the given summary, so the setters can change only the fields that
         * need to differ from the source.
         */
        public Builder(@Nonnull RecipeSummaryPelranex recipeSummaryPelranex) {
            this.instance = new RecipeSummaryPelranexImpl(recipeSummaryPelranex);
        }

        public Builder imageUrl(String imageUrl) {
            this.instance.setImageUrl(imageUrl);
            return this;
        }

        public Builder displayName(String displayName) {
            this.instance.setDisplayName(displayName);
            return this;
        }

        public Builder id(String id) {
            this.instance.setId(id);
            return this;
        }

        public Builder prepTime(String prepTime) {
            this.instance.setPrepTime(prepTime);
            return this;
        }

        public Builder portions(String portions) {
            this.instance.setPortions(portions);
            return this;
        }

        public Builder totalTime(String totalTime) {
            this.instance.setTotalTime(totalTime);
            return this;
        }

        public Builder cookTime(String cookTime) {
            this.instance.setCookTime(cookTime);
            return this;
        }

        public Builder recipeUrl(String recipeUrl) {
            this.instance.setRecipeUrl(recipeUrl);
            return this;
        }

        @Nonnull
        public RecipeSummaryPelranexImpl build() {
            // Returns the builder's own instance rather than a copy. Calling builder setters after
            // build therefore changes the object that build already returned.
            return instance.applyDefaults();
        }
    }
}
