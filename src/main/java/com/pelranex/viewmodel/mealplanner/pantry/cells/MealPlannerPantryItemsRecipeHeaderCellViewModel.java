/*
 * Declares the abstract cell model for a recipe header in the pantry items list. It exposes an
 * image view model and a name label, both marked nonnull, and carries a nested Context holding the
 * raw recipe id, image URI and name used to fill them. A Context can only be made through its
 * Builder, whose setters chain and whose build() copies the current values into a fresh Context.
 */
package com.pelranex.viewmodel.mealplanner.pantry.cells;

import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class MealPlannerPantryItemsRecipeHeaderCellViewModel extends ComparableViewModel
        implements ObservableViewModel {
    @Nonnull
    public abstract ImageURIViewModel getRecipeImage();

    @Nonnull
    public abstract LabelViewModel getRecipeName();

    /**
     * Plain value holder that the implementation's initialize() reads; its fields are final, so a
     * Context does not change after build().
     */
    public static class Context {
        @Nonnull
        private final String recipeId;

        @Nullable
        private final String recipeImageURI;
        @Nullable
        private final String recipeName;


        /**
         * Private so that Builder is the only way to create a Context; it reads the builder's
         * three fields once, so later builder calls do not affect an already built Context.
         */
        private Context(Builder builder) {
            this.recipeId = builder.recipeId;
            this.recipeImageURI = builder.recipeImageURI;
            this.recipeName = builder.recipeName;
        }

        public static Builder builder() {
            return new Builder();
        }

        @Nullable
        public String getRecipeImageURI() {
            return recipeImageURI;
        }

        @Nullable
        public String getRecipeName() {
            return recipeName;
        }

        @Nonnull
        public String getRecipeId() {
            return recipeId;
        }

        public static final class Builder {
            private String recipeId;
            private String recipeImageURI;
            private String recipeName;

            private Builder() {
            }

            /**
             * Each setter returns the same builder for chaining, and calling one twice keeps the
             * later value.
             */
            public Builder withRecipeId(String recipeId) {
                this.recipeId = recipeId;
                return this;
            }

            public Builder withRecipeImageURI(String recipeImageURI) {
                this.recipeImageURI = recipeImageURI;
                return this;
            }

            public Builder withRecipeName(String recipeName) {
                this.recipeName = recipeName;
                return this;
            }

            public Context build() {
                return new Context(this);
            }
        }
    }
}
