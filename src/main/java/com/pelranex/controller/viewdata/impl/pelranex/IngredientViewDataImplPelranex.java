/*
 * Adapts a recipe ingredient to IngredientViewData by building display text from its quantity,
 * metric quantity and description; the UPC, image and id accessors return fixed empty values.
 */
package com.pelranex.controller.viewdata.impl.pelranex;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.pelranex.controller.viewdata.IngredientViewData;
import com.pelranex.model.mealplanner.recipe.IngredientType;
import com.pelranex.model.pelranex.RecipePelranex;
import com.pelranex.util.StringUtils;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class IngredientViewDataImplPelranex implements IngredientViewData {

	private final RecipePelranex.Ingredient ingredient;

	public IngredientViewDataImplPelranex(RecipePelranex.Ingredient ingredient) {
		this.ingredient = ingredient;
	}

	@Override
	public String getKeywords() {
		// Returns the description with HTML tags removed, or null when no ingredient was given.
		return ingredient != null ? StringUtils.stripHtmlTags(ingredient.ingredientDescription()) : null;
	}

	@Override
	public String getDescription() {

		// Quantity comes first, then the metric quantity in parentheses, then the description
		// after a space, and empty parts are skipped. For quantity "1 cup", metric "250 ml" and
		// description "flour" the result is "1 cup (250 ml) flour". With no quantity it is "250 ml
		// flour", and with all three empty it is an empty string.
		if (ingredient != null) {
			StringBuilder builder = new StringBuilder();
			if (!SCRATCHStringUtils.isNullOrEmpty(ingredient.quantity())) {
				builder.append(ingredient.quantity());
				if (!SCRATCHStringUtils.isNullOrEmpty(ingredient.quantityInMetrics())) {
					builder.append(" (");
					builder.append(ingredient.quantityInMetrics());
					builder.append(")");
				}
			} else if (!SCRATCHStringUtils.isNullOrEmpty(ingredient.quantityInMetrics())) {
				builder.append(ingredient.quantityInMetrics());
			}

			if (!SCRATCHStringUtils.isNullOrEmpty(ingredient.ingredientDescription())) {
				// Adds the separator only when a quantity was written, so the text never starts
				// with a space.
				if (builder.length() > 0) {
					builder.append(" ");
				}
				builder.append(ingredient.ingredientDescription());
			}

			return builder.toString();
		}
		return null;
	}

	@Nonnull
	@Override
	public Double getUpcQuantity() {
		// TODO: Currently not supported
		return 0.0;
	}

	@Nullable
	@Override
	public String getImageUrl() {
		// TODO: Currently not supported
		return null;
	}

	@Nullable
	@Override
	public String getIngredientId() {
		// TODO: Currently not supported
		return null;
	}

	@Nullable
	@Override
	public String getUpc() {
		// TODO: Currently not supported
		return null;
	}

	@Override
	public IngredientType getIngredientType() {
		return ingredient.ingredientType();
	}

	@Override
	public Boolean getIsInFlyer() {
		return ingredient.isInFlyer();
	}
}
