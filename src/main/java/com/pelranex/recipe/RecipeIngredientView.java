/*
 * A layout that inflates the ingredients tab into itself, binds its views and receives injected
 * dependencies. It then renders ingredient groups as plain TextView rows: a bold title row for
 * each titled group and a normal row for each ingredient. Every ingredient passed in is also kept
 * in allIngredients, in display order.
 */
package com.pelranex.recipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranex.AndroidScope;
import com.pelranex.R;
import com.pelranex.controller.ShoppingListController;
import com.pelranex.controller.viewdata.IngredientGroupViewData;
import com.pelranex.controller.viewdata.IngredientViewData;

import java.util.ArrayList;
import java.util.List;

public class RecipeIngredientView extends LinearLayout
    {

        /**
         * Filled by the AndroidScope injection in init.
         */
        ShoppingListController shoppingListController;

        @BindView(net.iga.app.R.id.recipe_ingredient_container)
        LinearLayout ingredientContainer;
        @BindView(R.id.recipe_detail_add_button)
        View addButton;

        private List<Integer> selectedIngredients;
        private List<IngredientViewData> allIngredients;

        public RecipeIngredientView(Context context) {
            super(context);
            init(context);
        }

        public RecipeIngredientView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init(context);
        }

        public RecipeIngredientView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            init(context);
        }

        /**
         * Inflates into this view before binding, because binding looks up views inside the
         * inflated layout; injection follows.
         */
        private void init(Context context) {
            LayoutInflater.from(context).inflate(R.layout.recipe_tab_ingredients, this);
            ButterKnife.bind(this);
            AndroidScope.get().inject(this);

            // New lists for each instance; setIngredientGroups clears them before each refill.
            selectedIngredients = new ArrayList<>();
            allIngredients = new ArrayList<>();
        }

        /**
         * Lists the recipe's ingredients, one row each, under the title of their group when it has
         * one. The previous ingredients and their selection are dropped.
         */
        public void setIngredientGroups(List<IngredientGroupViewData> ingredientGroups) {
            ingredientContainer.removeAllViews();
            selectedIngredients.clear();
            allIngredients.clear();
            // The list and each group's ingredient list are iterated directly, so neither may be
            // null.
            for (IngredientGroupViewData group : ingredientGroups) {
                // A null or empty group title adds no title row.
                if (group.getTitle() != null && !group.getTitle().isEmpty()) {
                    addRow(group.getTitle(), true);
                }
                for (IngredientViewData ingredient : group.getIngredients()) {
                    allIngredients.add(ingredient);
                    addRow(ingredient.getDescription(), false);
                }
            }
        }

        private void addRow(String text, boolean isGroupTitle) {
            TextView row = new TextView(getContext());
            row.setText(text);
            // Padding is in raw pixels, not dp: 24 above a title row and 8 above an ingredient
            // row.
            row.setPadding(0, isGroupTitle ? 24 : 8, 0, 0);
            row.setTypeface(null, isGroupTitle ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            ingredientContainer.addView(row);
        }
    }
