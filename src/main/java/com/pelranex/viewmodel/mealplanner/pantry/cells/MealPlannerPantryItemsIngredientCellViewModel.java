/*
 * Declares the ingredient cell contract, a comparable, observable view model exposing one non-null
 * checkbox, plus the Context used to set it up. Context values are gathered with a fluent Builder,
 * and build() copies them into a Context whose fields cannot change afterwards.
 */
package com.pelranex.viewmodel.mealplanner.pantry.cells;

import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;
import com.pelranex.viewmodel.components.checkbox.CheckboxViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class MealPlannerPantryItemsIngredientCellViewModel extends ComparableViewModel implements ObservableViewModel {

    @Nonnull
    public abstract CheckboxViewModel getIngredient();

    /**
     * Carries the ingredient id, an optional display name, an optional action and the checked
     * state into a cell's initialization.
     */
    public static class Context {
        @Nonnull private final String ingredientId;
        @Nullable private final String ingredientName;
        @Nullable private final Action action;
        private final boolean isChecked;

        /**
         * Private, so a Context can only come from Builder.build(); it copies the builder's fields
         * once, so later builder changes don't affect it.
         */
        private Context(Builder builder) {
            this.ingredientId = builder.ingredientId;
            this.ingredientName = builder.ingredientName;
            this.action = builder.action;
            this.isChecked = builder.isChecked;
        }

        public static Builder builder() {
            return new Builder();
        }

        @Nonnull
        public String getIngredientId() {
            return ingredientId;
        }

        @Nullable
        public String getIngredientName() {
            return ingredientName;
        }

        @Nullable
        public Action getAction() {
            return action;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Fields left unset keep Java defaults: null for the id, name and action, and false for
         * isChecked. build() performs no checks and can be called more than once, each call
         * returning a new Context.
         */
        public static final class Builder {
            private String ingredientId;
            private String ingredientName;
            private Action action;
            private boolean isChecked;

            private Builder() {
            }

            public Builder withIngredientId(String ingredientId) {
                this.ingredientId = ingredientId;
                return this;
            }

            public Builder withIngredientName(String ingredientName) {
                this.ingredientName = ingredientName;
                return this;
            }

            public Builder withAction(@Nullable Action action) {
                this.action = action;
                return this;
            }

            public Builder isChecked(boolean isChecked) {
                this.isChecked = isChecked;
                return this;
            }

            public Context build() {
                return new Context(this);
            }
        }
    }

}
