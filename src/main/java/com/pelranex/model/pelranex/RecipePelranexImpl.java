/*
 * Mutable recipe value objects: an outer recipe holds one detail record, and the detail holds
 * nineteen text fields, two string lists and a list of ingredients. Each class has a copy
 * constructor built on copyFrom, a newCopy that uses that constructor, field-by-field equals and
 * hashCode, and a nested Builder that fills one instance through its setters. Copying flows
 * downward: the recipe copies its detail into a new DetailImpl, which copies its lists into new
 * ArrayLists and each ingredient into a new IngredientImpl. Each Builder returns its own instance
 * from build, so calls made after build still change that object.
 */
package com.pelranex.model.pelranex;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;
import com.pelranex.model.mealplanner.recipe.IngredientType;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The outer recipe's only state is the detail reference, so its equality, hashing and copying all
 * come down to those of the detail.
 */
public class RecipePelranexImpl implements RecipePelranex, SCRATCHMutableCopyable<RecipePelranex> {

    /**
     * Package-private and may be null. Every method in this class treats two null details as equal
     * and hashes a null detail as 0.
     */
    RecipePelranex.Detail detail;

    /**
     * Copies rather than shares: copyFrom builds a new DetailImpl from the source's detail, so
     * later changes to the source's detail do not reach this object. A null argument throws
     * NullPointerException when copyFrom calls detail() on it.
     */
    public RecipePelranexImpl(RecipePelranex recipe) {
        this();

        copyFrom(recipe);
    }

    /**
     * Leaves detail null, which is the starting state for the no-argument Builder.
     */
    public RecipePelranexImpl() {
    }

    public RecipePelranex.Detail detail() {
        return detail;
    }

    /**
     * Stores the given reference as is, unlike the copy constructor, so the caller and this object
     * share that Detail afterwards.
     */
    public void setDetail(RecipePelranex.Detail detail) {
        this.detail = detail;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so this never equals another RecipePelranex
        // implementation even when the detail matches. The cast below relies on this check.
        if (o == null || getClass() != o.getClass()) return false;

        final RecipePelranex that = (RecipePelranex) o;

        // Delegates to the detail's own equals, so with a DetailImpl every field, list and
        // ingredient must match. When this side's detail is null, the other side's detail must
        // also be null.
        if (this.detail() != null ? !this.detail().equals(that.detail()) : that.detail() != null) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int hash = 0;
        // Since hash starts at 0, 31 * 0 + h is just h, so the recipe's hash is its detail's hash,
        // or 0 for a null detail. This matches equals, which also looks only at detail.
        hash = 31 * hash + (this.detail() != null ? this.detail().hashCode() : 0);
        return hash;
    }

    /**
     * String concatenation prints a null detail as the text null; otherwise it embeds the detail's
     * own toString.
     */
    public String toString() {
        return "RecipePelranex{" +
                "detail=" + detail +
                '}';
    }

    @Nonnull
    public RecipePelranex validateNonnull() {
        // No field is added to this list, so it stays empty, the throw never runs and the method
        // returns this unchanged.
        final List<String> nullFields = new ArrayList<String>();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Nonnull
    public RecipePelranexImpl newCopy() {
        // Goes through the copy constructor, so the result owns a fresh DetailImpl rather than
        // sharing this object's detail.
        return new RecipePelranexImpl(this);
    }

    public void copyFrom(@Nonnull RecipePelranex source) {
        // Any Detail implementation becomes a DetailImpl here, so a copy's detail is always a
        // DetailImpl or null. When the source's detail is some other Detail class,
        // copy.equals(source) is false, because DetailImpl.equals rejects objects of other
        // classes.
        this.detail = source.detail() != null ? new DetailImpl(source.detail()) : null;
    }

    @Nonnull
    public static RecipePelranexImpl.Builder builder() {
        return new RecipePelranexImpl.Builder();
    }

    @Nonnull
    public static RecipePelranexImpl.Builder builder(@Nonnull RecipePelranex source) {
        return new RecipePelranexImpl.Builder(source);
    }

    /**
     * No field has a default, so this returns this. Each build method relies on getting back the
     * same instance.
     */
    public RecipePelranexImpl applyDefaults() {
        return this;
    }

    /**
     * Ingredient record with five nullable fields. All five take part in equals, hashCode,
     * toString and copyFrom, so a new field has to be added to each of them.
     */
    public static class IngredientImpl implements RecipePelranex.Ingredient, SCRATCHMutableCopyable<RecipePelranex.Ingredient> {

        String ingredientDescription;

        com.pelranex.model.mealplanner.recipe.IngredientType ingredientType;

        /**
         * A boxed Boolean has three states (true, false and null), and equals keeps null apart
         * from false.
         */
        Boolean isInFlyer;

        String quantity;

        String quantityInMetrics;

        /**
         * Follows the outer class's copying path: this() first, then copyFrom copies the five
         * references from the argument.
         */
        public IngredientImpl(RecipePelranex.Ingredient ingredient) {
            this();

            copyFrom(ingredient);
        }

        public IngredientImpl() {
        }


        @Override
        public String ingredientDescription() {
            return ingredientDescription;
        }

        @Override
        public IngredientType ingredientType() {
            return ingredientType;
        }

        @Override
        public Boolean isInFlyer() {
            return isInFlyer;
        }

        @Override
        public String quantity() {
            return quantity;
        }

        @Override
        public String quantityInMetrics() {
            return quantityInMetrics;
        }

        public void setIngredientDescription(String ingredientDescription) {
            this.ingredientDescription = ingredientDescription;
        }

        public void setIngredientType(IngredientType ingredientType) {
            this.ingredientType = ingredientType;
        }

        public void setIsInFlyer(Boolean isInFlyer) {
            this.isInFlyer = isInFlyer;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setQuantityInMetrics(String quantityInMetrics) {
            this.quantityInMetrics = quantityInMetrics;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final RecipePelranex.Ingredient that = (RecipePelranex.Ingredient) o;

            // Every field uses the same null-safe pattern: two nulls match, one null against a
            // value is a mismatch, and otherwise the value's equals decides. The first mismatch
            // returns false, so the field order only affects how early that happens.
            if (this.ingredientDescription() != null ? !this.ingredientDescription().equals(that.ingredientDescription()) : that.ingredientDescription() != null) {
                return false;
            }
            if (this.ingredientType() != null ? !this.ingredientType().equals(that.ingredientType()) : that.ingredientType() != null) {
                return false;
            }
            if (this.isInFlyer() != null ? !this.isInFlyer().equals(that.isInFlyer()) : that.isInFlyer() != null) {
                return false;
            }
            if (this.quantity() != null ? !this.quantity().equals(that.quantity()) : that.quantity() != null) {
                return false;
            }
            if (this.quantityInMetrics() != null ? !this.quantityInMetrics().equals(that.quantityInMetrics()) : that.quantityInMetrics() != null) {
                return false;
            }

            return true;
        }

        public int hashCode() {
            // Order matters because each step multiplies the running total by 31. Example: with
            // only quantity set to "2" (hash 50) and every other field null, the steps give 0, 0,
            // 0, 50, then 31 * 50 + 0 = 1550. Int overflow wraps silently, which only changes the
            // hash value.
            int hash = 0;
            hash = 31 * hash + (this.ingredientDescription() != null ? this.ingredientDescription().hashCode() : 0);
            hash = 31 * hash + (this.ingredientType() != null ? this.ingredientType().hashCode() : 0);
            hash = 31 * hash + (this.isInFlyer() != null ? this.isInFlyer().hashCode() : 0);
            hash = 31 * hash + (this.quantity() != null ? this.quantity().hashCode() : 0);
            hash = 31 * hash + (this.quantityInMetrics() != null ? this.quantityInMetrics().hashCode() : 0);
            return hash;
        }

        /**
         * Reads the fields directly rather than through the accessors; null values print as null.
         */
        public String toString() {
            return "Ingredient{" +
                    "ingredientDescription=" + ingredientDescription +
                    ", ingredientType=" + ingredientType +
                    ", isInFlyer=" + isInFlyer +
                    ", quantity=" + quantity +
                    ", quantityInMetrics=" + quantityInMetrics +
                    '}';
        }

        @Nonnull
        public RecipePelranex.Ingredient validateNonnull() {
            // As in the outer class, no field is listed, so this always returns this.
            final List<String> nullFields = new ArrayList<String>();
            if (!nullFields.isEmpty()) {
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
            }
            return this;
        }

        @Nonnull
        public IngredientImpl newCopy() {
            return new IngredientImpl(this);
        }

        /**
         * Copies the five references one by one without cloning. String and Boolean values are
         * immutable, so sharing them still keeps this copy unaffected by later setter calls on
         * source.
         */
        public void copyFrom(@Nonnull RecipePelranex.Ingredient source) {
            this.ingredientDescription = source.ingredientDescription();
            this.ingredientType = source.ingredientType();
            this.isInFlyer = source.isInFlyer();
            this.quantity = source.quantity();
            this.quantityInMetrics = source.quantityInMetrics();
        }

        @Nonnull
        public static IngredientImpl.Builder builder() {
            return new IngredientImpl.Builder();
        }

        @Nonnull
        public static IngredientImpl.Builder builder(@Nonnull RecipePelranex.Ingredient source) {
            return new IngredientImpl.Builder(source);
        }

        public IngredientImpl applyDefaults() {
            return this;
        }

        /**
         * Wraps one IngredientImpl created when the builder is constructed. Each chained method
         * writes straight into it through a setter and returns the builder.
         */
        public static class Builder {

            private final IngredientImpl instance;

            public Builder() {
                instance = new IngredientImpl();
            }

            /**
             * Starts from a copy of source, so the built ingredient is a separate object from
             * source.
             */
            public Builder(@Nonnull RecipePelranex.Ingredient source) {
                instance = new IngredientImpl(source);
            }

            public IngredientImpl.Builder ingredientDescription(String ingredientDescription) {
                instance.setIngredientDescription(ingredientDescription);
                return this;
            }

            public IngredientImpl.Builder ingredientType(IngredientType ingredientType) {
                instance.setIngredientType(ingredientType);
                return this;
            }

            public IngredientImpl.Builder isInFlyer(Boolean isInFlyer) {
                instance.setIsInFlyer(isInFlyer);
                return this;
            }

            public IngredientImpl.Builder quantity(String quantity) {
                instance.setQuantity(quantity);
                return this;
            }

            public IngredientImpl.Builder quantityInMetrics(String quantityInMetrics) {
                instance.setQuantityInMetrics(quantityInMetrics);
                return this;
            }


            @Nonnull
            public IngredientImpl build() {
                // Returns the builder's own instance rather than a copy. Setter calls on this
                // builder after build change the ingredient already handed out, and calling build
                // twice returns the same object.
                return instance.applyDefaults();
            }
        }

    }

    /**
     * Recipe detail made of nineteen nullable text fields plus the tips, ingredients and tags
     * lists. equals, hashCode, toString and copyFrom each go through every field in the same
     * order, so a new field has to be added to all four.
     */
    public static class DetailImpl implements RecipePelranex.Detail, SCRATCHMutableCopyable<RecipePelranex.Detail> {

        String id;

        String imageUrl;

        String displayName;

        String prepTime;

        String cookTime;

        String totalTime;

        String portions;

        String preparationSteps;

        String nutritionalServing;

        String calories;

        String fat;

        String saturatedFat;

        String carbohydrates;

        String sugar;

        String protein;

        String cholesterol;

        String fibre;

        String sodium;

        String potassium;

        /**
         * Holds whatever list reference was set. setTips and the Builder's tips method store the
         * caller's list itself, while copyFrom and addTipsElement install new ArrayLists.
         */
        List<String> tips;

        /**
         * Elements may be any Ingredient implementation or null. copyFrom turns each non-null
         * element into an IngredientImpl, but setIngredients and the Builder keep elements as
         * given.
         */
        List<RecipePelranex.Ingredient> ingredients;

        List<String> tags;

        public DetailImpl(RecipePelranex.Detail recipe) {
            this();

            copyFrom(recipe);
        }

        public DetailImpl() {
        }

        public String id() {
            return id;
        }

        public String imageUrl() {
            return imageUrl;
        }


        public String displayName() {
            return displayName;
        }

        @Override
        public String prepTime() {
            return prepTime;
        }

        @Override
        public String cookTime() {
            return cookTime;
        }

        @Override
        public String totalTime() {
            return totalTime;
        }

        @Override
        public String portions() {
            return portions;
        }

        @Override
        public String preparationSteps() {
            return preparationSteps;
        }

        @Override
        public String nutritionalServing() {
            return nutritionalServing;
        }

        @Override
        public String calories() {
            return calories;
        }

        @Override
        public String fat() {
            return fat;
        }

        @Override
        public String saturatedFat() {
            return saturatedFat;
        }

        @Override
        public String carbohydrates() {
            return carbohydrates;
        }

        @Override
        public String sugar() {
            return sugar;
        }

        @Override
        public String protein() {
            return protein;
        }

        @Override
        public String cholesterol() {
            return cholesterol;
        }

        @Override
        public String fibre() {
            return fibre;
        }

        @Override
        public String sodium() {
            return sodium;
        }

        @Override
        public String potassium() {
            return potassium;
        }

        @Override
        public List<String> tips() {
            return tips;
        }

        /**
         * Returns the live list, not a copy, so changes made through it alter this detail and what
         * its equals and hashCode return.
         */
        @Override
        public List<RecipePelranex.Ingredient> ingredients() {
            return ingredients;

        }

        @Override
        public List<String> tags() {
            return tags;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setPrepTime(String prepTime) {
            this.prepTime = prepTime;
        }

        public void setCookTime(String cookTime) {
            this.cookTime = cookTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        public void setPortions(String portions) {
            this.portions = portions;
        }

        public void setPreparationSteps(String preparationSteps) {
            this.preparationSteps = preparationSteps;
        }

        public void setNutritionalServing(String nutritionalServing) {
            this.nutritionalServing = nutritionalServing;
        }

        public void setCalories(String calories) {
            this.calories = calories;
        }

        public void setFat(String fat) {
            this.fat = fat;
        }

        public void setSaturatedFat(String saturatedFat) {
            this.saturatedFat = saturatedFat;
        }

        public void setCarbohydrates(String carbohydrates) {
            this.carbohydrates = carbohydrates;
        }

        public void setSugar(String sugar) {
            this.sugar = sugar;
        }

        public void setProtein(String protein) {
            this.protein = protein;
        }

        public void setCholesterol(String cholesterol) {
            this.cholesterol = cholesterol;
        }

        public void setFibre(String fibre) {
            this.fibre = fibre;
        }

        public void setSodium(String sodium) {
            this.sodium = sodium;
        }

        public void setPotassium(String potassium) {
            this.potassium = potassium;
        }

        public void setTips(List<String> tips) {
            this.tips = tips;
        }

        /**
         * Stores the reference without copying, so a later change to the caller's list shows up in
         * this detail.
         */
        public void setIngredients(List<RecipePelranex.Ingredient> ingredients) {
            this.ingredients = ingredients;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            // Requires the exact same class, so a DetailImpl never equals a different Detail
            // implementation even when every accessor returns the same values.
            if (o == null || getClass() != o.getClass()) return false;

            final RecipePelranex.Detail that = (RecipePelranex.Detail) o;

            if (this.id() != null ? !this.id().equals(that.id()) : that.id() != null) {
                return false;
            }
            if (this.imageUrl() != null ? !this.imageUrl().equals(that.imageUrl()) : that.imageUrl() != null) {
                return false;
            }
            if (this.displayName() != null ? !this.displayName().equals(that.displayName()) : that.displayName() != null) {
                return false;
            }
            if (this.prepTime() != null ? !this.prepTime().equals(that.prepTime()) : that.prepTime() != null) {
                return false;
            }
            if (this.cookTime() != null ? !this.cookTime().equals(that.cookTime()) : that.cookTime() != null) {
                return false;
            }
            if (this.totalTime() != null ? !this.totalTime().equals(that.totalTime()) : that.totalTime() != null) {
                return false;
            }
            if (this.portions() != null ? !this.portions().equals(that.portions()) : that.portions() != null) {
                return false;
            }
            if (this.preparationSteps() != null ? !this.preparationSteps().equals(that.preparationSteps()) : that.preparationSteps() != null) {
                return false;
            }
            if (this.nutritionalServing() != null ? !this.nutritionalServing().equals(that.nutritionalServing()) : that.nutritionalServing() != null) {
                return false;
            }
            if (this.calories() != null ? !this.calories().equals(that.calories()) : that.calories() != null) {
                return false;
            }
            if (this.fat() != null ? !this.fat().equals(that.fat()) : that.fat() != null) {
                return false;
            }
            if (this.saturatedFat() != null ? !this.saturatedFat().equals(that.saturatedFat()) : that.saturatedFat() != null) {
                return false;
            }
            if (this.carbohydrates() != null ? !this.carbohydrates().equals(that.carbohydrates()) : that.carbohydrates() != null) {
                return false;
            }
            if (this.sugar() != null ? !this.sugar().equals(that.sugar()) : that.sugar() != null) {
                return false;
            }
            if (this.protein() != null ? !this.protein().equals(that.protein()) : that.protein() != null) {
                return false;
            }
            if (this.cholesterol() != null ? !this.cholesterol().equals(that.cholesterol()) : that.cholesterol() != null) {
                return false;
            }
            if (this.fibre() != null ? !this.fibre().equals(that.fibre()) : that.fibre() != null) {
                return false;
            }
            if (this.sodium() != null ? !this.sodium().equals(that.sodium()) : that.sodium() != null) {
                return false;
            }
            if (this.potassium() != null ? !this.potassium().equals(that.potassium()) : that.potassium() != null) {
                return false;
            }
            // List equality goes by position and element, so the same tips in a different order
            // make two details unequal.
            if (this.tips() != null ? !this.tips().equals(that.tips()) : that.tips() != null) {
                return false;
            }
            // Each ingredient element is compared with its own equals. IngredientImpl elements
            // therefore match only IngredientImpl elements with equal fields, which is what
            // copyFrom produces on both sides of a copy.
            if (this.ingredients() != null ? !this.ingredients().equals(that.ingredients()) : that.ingredients() != null) {
                return false;
            }
            if (this.tags() != null ? !this.tags().equals(that.tags()) : that.tags() != null) {
                return false;
            }

            return true;
        }

        public int hashCode() {
            // Built the same way as the ingredient hash, over the same fields in equals order.
            // List hashes come from List.hashCode, which depends on element order and on each
            // element's hashCode, with 0 for a null element.
            int hash = 0;
            hash = 31 * hash + (this.id() != null ? this.id().hashCode() : 0);
            hash = 31 * hash + (this.imageUrl() != null ? this.imageUrl().hashCode() : 0);
            hash = 31 * hash + (this.displayName() != null ? this.displayName().hashCode() : 0);
            hash = 31 * hash + (this.prepTime() != null ? this.prepTime().hashCode() : 0);
            hash = 31 * hash + (this.cookTime() != null ? this.cookTime().hashCode() : 0);
            hash = 31 * hash + (this.totalTime() != null ? this.totalTime().hashCode() : 0);
            hash = 31 * hash + (this.portions() != null ? this.portions().hashCode() : 0);
            hash = 31 * hash + (this.preparationSteps() != null ? this.preparationSteps().hashCode() : 0);
            hash = 31 * hash + (this.nutritionalServing() != null ? this.nutritionalServing().hashCode() : 0);
            hash = 31 * hash + (this.calories() != null ? this.calories().hashCode() : 0);
            hash = 31 * hash + (this.fat() != null ? this.fat().hashCode() : 0);
            hash = 31 * hash + (this.saturatedFat() != null ? this.saturatedFat().hashCode() : 0);
            hash = 31 * hash + (this.carbohydrates() != null ? this.carbohydrates().hashCode() : 0);
            hash = 31 * hash + (this.sugar() != null ? this.sugar().hashCode() : 0);
            hash = 31 * hash + (this.protein() != null ? this.protein().hashCode() : 0);
            hash = 31 * hash + (this.cholesterol() != null ? this.cholesterol().hashCode() : 0);
            hash = 31 * hash + (this.fibre() != null ? this.fibre().hashCode() : 0);
            hash = 31 * hash + (this.sodium() != null ? this.sodium().hashCode() : 0);
            hash = 31 * hash + (this.potassium() != null ? this.potassium().hashCode() : 0);
            hash = 31 * hash + (this.tips() != null ? this.tips().hashCode() : 0);
            hash = 31 * hash + (this.ingredients() != null ? this.ingredients().hashCode() : 0);
            hash = 31 * hash + (this.tags() != null ? this.tags().hashCode() : 0);
            return hash;
        }

        /**
         * Lists print through their own toString, so IngredientImpl elements appear as nested
         * Ingredient{...} text.
         */
        public String toString() {
            return "Detail{" +
                    "id=" + id +
                    ", imageUrl=" + imageUrl +
                    ", displayName=" + displayName +
                    ", prepTime=" + prepTime +
                    ", cookTime=" + cookTime +
                    ", totalTime=" + totalTime +
                    ", portions=" + portions +
                    ", preparationSteps=" + preparationSteps +
                    ", nutritionalServing=" + nutritionalServing +
                    ", calories=" + calories +
                    ", fat=" + fat +
                    ", saturatedFat=" + saturatedFat +
                    ", carbohydrates=" + carbohydrates +
                    ", sugar=" + sugar +
                    ", protein=" + protein +
                    ", cholesterol=" + cholesterol +
                    ", fibre=" + fibre +
                    ", sodium=" + sodium +
                    ", potassium=" + potassium +
                    ", tips=" + tips +
                    ", ingredients=" + ingredients +
                    ", tags=" + tags +
                    '}';
        }

        @Nonnull
        public RecipePelranex.Detail validateNonnull() {
            // No field is checked here either, so the method returns this without throwing.
            final List<String> nullFields = new ArrayList<String>();
            if (!nullFields.isEmpty()) {
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
            }
            return this;
        }

        @Nonnull
        public DetailImpl newCopy() {
            // As deep as copyFrom: the lists and ingredients are new objects, while the strings
            // are shared.
            return new DetailImpl(this);
        }

        /**
         * A null source stays null rather than becoming an empty list, so the copy keeps the
         * difference between having no list and having an empty one. Only the list is new and the
         * strings are shared; for example, a source ["a", null] gives a new ArrayList ["a", null].
         */
        private List<String> deepCopyjava_util_List_java_lang_String_(List<String> source) {
            if (source == null) {
                return null;
            }
            final List<String> copy = new ArrayList<String>();
            for (String item : source) {
                copy.add(item);
            }
            return copy;
        }


        private List<RecipePelranex.Ingredient> deepCopyjava_util_List_com_pelranex_model_pelranex_RecipePelranex_Ingredient_(List<RecipePelranex.Ingredient> source) {
            if (source == null) {
                return null;
            }
            final List<RecipePelranex.Ingredient> copy = new ArrayList<RecipePelranex.Ingredient>();
            for (RecipePelranex.Ingredient item : source) {
                // A null element stays null at the same position, so size and order match the
                // source. Every other element becomes a new IngredientImpl, whatever its original
                // class was.
                copy.add(item != null ? new IngredientImpl(item) : null);
            }
            return copy;
        }



        /**
         * Overwrites every field and sets a list to null when the source has none, so calling this
         * on a filled object leaves none of its old state. A null source throws
         * NullPointerException at the first accessor call.
         */
        public void copyFrom(@Nonnull RecipePelranex.Detail source) {
            this.id = source.id();
            this.imageUrl = source.imageUrl();
            this.displayName = source.displayName();
            this.prepTime = source.prepTime();
            this.cookTime = source.cookTime();
            this.totalTime = source.totalTime();
            this.portions = source.portions();
            this.preparationSteps = source.preparationSteps();
            this.nutritionalServing = source.nutritionalServing();
            this.calories = source.calories();
            this.fat = source.fat();
            this.saturatedFat = source.saturatedFat();
            this.carbohydrates = source.carbohydrates();
            this.sugar = source.sugar();
            this.protein = source.protein();
            this.cholesterol = source.cholesterol();
            this.fibre = source.fibre();
            this.sodium = source.sodium();
            this.potassium = source.potassium();
            // tips and tags share one helper, which gives each list its own new ArrayList, so the
            // two lists never alias each other or the source's lists.
            this.tips = deepCopyjava_util_List_java_lang_String_(source.tips());
            this.ingredients = deepCopyjava_util_List_com_pelranex_model_pelranex_RecipePelranex_Ingredient_(source.ingredients());
            this.tags = deepCopyjava_util_List_java_lang_String_(source.tags());
        }


        @Nonnull
        public static DetailImpl.Builder builder() {
            return new DetailImpl.Builder();
        }

        @Nonnull
        public static DetailImpl.Builder builder(@Nonnull RecipePelranex.Detail source) {
            return new DetailImpl.Builder(source);
        }

        public DetailImpl applyDefaults() {
            return this;
        }


        /**
         * Same pattern as the ingredient builder: it fills one DetailImpl created at construction,
         * either empty or copied from a source.
         */
        public static class Builder {

            private final DetailImpl instance;

            public Builder() {
                instance = new DetailImpl();
            }

            public Builder(@Nonnull RecipePelranex.Detail source) {
                instance = new DetailImpl(source);
            }

            public DetailImpl.Builder id(String id) {
                instance.setId(id);
                return this;
            }

            public DetailImpl.Builder imageUrl(String imageUrl) {
                instance.setImageUrl(imageUrl);
                return this;
            }

            public DetailImpl.Builder displayName(String displayName) {
                instance.setDisplayName(displayName);
                return this;
            }

            public DetailImpl.Builder prepTime(String prepTime) {
                instance.setPrepTime(prepTime);
                return this;
            }

            public DetailImpl.Builder cookTime(String cookTime) {
                instance.setCookTime(cookTime);
                return this;
            }

            public DetailImpl.Builder totalTime(String totalTime) {
                instance.setTotalTime(totalTime);
                return this;
            }

            public DetailImpl.Builder portions(String portions) {
                instance.setPortions(portions);
                return this;
            }

            public DetailImpl.Builder preparationSteps(String preparationSteps) {
                instance.setPreparationSteps(preparationSteps);
                return this;
            }

            public DetailImpl.Builder nutritionalServing(String nutritionalServing) {
                instance.setNutritionalServing(nutritionalServing);
                return this;
            }

            public DetailImpl.Builder calories(String calories) {
                instance.setCalories(calories);
                return this;
            }

            public DetailImpl.Builder fat(String fat) {
                instance.setFat(fat);
                return this;
            }

            public DetailImpl.Builder saturatedFat(String saturatedFat) {
                instance.setSaturatedFat(saturatedFat);
                return this;
            }

            public DetailImpl.Builder carbohydrates(String carbohydrates) {
                instance.setCarbohydrates(carbohydrates);
                return this;
            }

            public DetailImpl.Builder sugar(String sugar) {
                instance.setSugar(sugar);
                return this;
            }

            public DetailImpl.Builder protein(String protein) {
                instance.setProtein(protein);
                return this;
            }

            public DetailImpl.Builder cholesterol(String cholesterol) {
                instance.setCholesterol(cholesterol);
                return this;
            }

            public DetailImpl.Builder fibre(String fibre) {
                instance.setFibre(fibre);
                return this;
            }

            public DetailImpl.Builder sodium(String sodium) {
                instance.setSodium(sodium);
                return this;
            }

            public DetailImpl.Builder potassium(String potassium) {
                instance.setPotassium(potassium);
                return this;
            }

            public DetailImpl.Builder tips(List<String> tips) {
                // Stores the caller's list itself. A later addTipsElement replaces it with a new
                // list and leaves the caller's list as it was.
                instance.setTips(tips);
                return this;
            }

            public DetailImpl.Builder addTipsElement(@Nonnull String tipsElement) {
                // Builds a new ArrayList on every call and copies the current tips into it first,
                // so a list passed earlier through tips is never modified, even if it is
                // unmodifiable. Example: tips(["a"]) then addTipsElement("b") leaves the caller's
                // list as ["a"] and sets ["a", "b"]. Each call copies the whole list, so n calls
                // copy about n*n/2 elements.
                final List<String> newInstance = new ArrayList<String>();
                if (!(instance.tips() == null)) {
                    newInstance.addAll(instance.tips());
                }
                newInstance.add(tipsElement);
                instance.setTips(newInstance);
                return this;
            }

            public DetailImpl.Builder ingredients(List<RecipePelranex.Ingredient> ingredients) {
                instance.setIngredients(ingredients);
                return this;
            }

            public DetailImpl.Builder addIngredientsElement(@Nonnull RecipePelranex.Ingredient ingredientsElement) {
                // Same copy-then-append pattern as addTipsElement. The element is appended as
                // given and, unlike in copyFrom, is not converted to an IngredientImpl.
                final List<RecipePelranex.Ingredient> newInstance = new ArrayList<RecipePelranex.Ingredient>();
                if (!(instance.ingredients() == null)) {
                    newInstance.addAll(instance.ingredients());
                }
                newInstance.add(ingredientsElement);
                instance.setIngredients(newInstance);
                return this;
            }

            public DetailImpl.Builder tags(List<String> tags) {
                instance.setTags(tags);
                return this;
            }

            public DetailImpl.Builder addTagsElement(@Nonnull String tagsElement) {
                // Same copy-then-append pattern as addTipsElement, applied to the tags list.
                final List<String> newInstance = new ArrayList<String>();
                if (!(instance.tags() == null)) {
                    newInstance.addAll(instance.tags());
                }
                newInstance.add(tagsElement);
                instance.setTags(newInstance);
                return this;
            }


            @Nonnull
            public DetailImpl build() {
                // Returns the builder's shared instance, so changes made through this builder
                // after build also change the returned detail.
                return instance.applyDefaults();
            }
        }
    }

    /**
     * Fills one RecipePelranexImpl. The detail method stores the given Detail reference without
     * copying, whereas the source constructor copies the source's detail.
     */
    public static class Builder {

        private final RecipePelranexImpl instance;

        public Builder() {
            instance = new RecipePelranexImpl();
        }

        public Builder(@Nonnull RecipePelranex source) {
            instance = new RecipePelranexImpl(source);
        }

        public RecipePelranexImpl.Builder detail(RecipePelranex.Detail detail) {
            instance.setDetail(detail);
            return this;
        }

        @Nonnull
        public RecipePelranexImpl build() {
            // Returns the same instance on every call, so two builds from one builder give one
            // shared object.
            return instance.applyDefaults();
        }
    }
}
