/*
 * Declares read-only accessors for a recipe: a detail record with display, timing and nutrition
 * values held as strings, an ingredient list, preparation text, tips and tags. Every interface
 * extends Serializable, so a recipe and its nested parts can be serialized together.
 */
package com.pelranex.model.pelranex;

import com.pelranex.model.mealplanner.recipe.IngredientType;

import java.io.Serializable;
import java.util.List;

public interface RecipePelranex extends Serializable {
     Detail detail();

     interface Ingredient extends Serializable {
          String quantity();
          String quantityInMetrics();
          String ingredientDescription();
          IngredientType ingredientType();
          /**
           * A boxed Boolean, so an implementation may return null as well as true or false;
           * callers that unbox it must check for null first.
           */
          Boolean isInFlyer();
     }

     interface Detail extends Serializable {
          String id();
          String displayName();
          String imageUrl();
          String prepTime();
          String cookTime();
          String totalTime();
          String nutritionalServing();
          String portions();
          String calories();
          String fibre();
          String fat();
          String saturatedFat();
          String cholesterol();
          String sodium();
          String carbohydrates();
          String sugar();
          String protein();
          String potassium();
          List<Ingredient> ingredients();
          String preparationSteps();
          List<String> tips();
          List<String> tags();
     }
}
