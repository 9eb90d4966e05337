/*
 * Looks up the ingredient container and the add button inside a RecipeIngredientView and assigns
 * them to its fields. Unbinding nulls both fields and throws if called twice. The one-argument
 * constructor uses the view itself as the search root.
 */
package com.pelranex.recipe;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.iga.app.R;

@SuppressWarnings("ALL")
public class RecipeIngredientView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private RecipeIngredientView target;

  public RecipeIngredientView_ViewBinding(RecipeIngredientView target) {
    this(target, target);
  }

  public RecipeIngredientView_ViewBinding(RecipeIngredientView target, View source) {
    this.target = target;

    target.ingredientContainer = Utils.findRequiredViewAsType(source, R.id.recipe_ingredient_container, "field 'ingredientContainer'", LinearLayout.class);
    target.addButton = Utils.findRequiredView(source, com.pelranex.R.id.recipe_detail_add_button, "field 'addButton'");
  }

  @Override
  public void unbind() {
    RecipeIngredientView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ingredientContainer = null;
    target.addButton = null;
  }
}
