/*
 * Fills BaseRecipeDetailActivity's view fields, and its underlay height, from a source view after
 * the parent binding has run. Unbinding nulls those same view fields, then lets the parent unbind.
 * The one-argument constructor searches the activity's window decor view.
 */
package com.pelranex.recipe;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.cesards.cropimageview.CropImageView;
import com.mirego.coffeeshop.view.ObservableScrollView;
import com.pelranex.BaseActivity_ViewBinding;

import net.iga.app.R;

/**
 * Every view is required, so a missing id throws at bind time. The ids come from both
 * net.iga.app.R and com.pelranex.R.
 */
@SuppressWarnings("ALL")
public class BaseRecipeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private BaseRecipeDetailActivity target;

  public BaseRecipeDetailActivity_ViewBinding(BaseRecipeDetailActivity target) {
    // The decor view is the search root, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BaseRecipeDetailActivity_ViewBinding(BaseRecipeDetailActivity target, View source) {
    // The parent binds first, so its fields are set before these lookups run.
    super(target, source);

    this.target = target;

    target.recipeScrollView = Utils.findRequiredViewAsType(source, R.id.recipe_scroll_view, "field 'recipeScrollView'", ObservableScrollView.class);
    // toolbar's id comes from com.pelranex.R; a subclass binding may assign this field again after
    // this constructor.
    target.toolbar = Utils.findRequiredViewAsType(source, com.pelranex.R.id.recipe_details_toolbar, "field 'toolbar'", Toolbar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.recipe_image, "field 'imageView'", CropImageView.class);
    target.name = Utils.findRequiredViewAsType(source, com.pelranex.R.id.recipe_name, "field 'name'", TextView.class);
    target.cookingTime = Utils.findRequiredViewAsType(source, com.pelranex.R.id.recipe_cooking_time, "field 'cookingTime'", TextView.class);
    target.prepTime = Utils.findRequiredViewAsType(source, com.pelranex.R.id.recipe_prep_time, "field 'prepTime'", TextView.class);
    target.difficultyLevel = Utils.findRequiredViewAsType(source, com.pelranex.R.id.recipe_level, "field 'difficultyLevel'", TextView.class);
    target.recipeServings = Utils.findRequiredViewAsType(source, com.pelranex.R.id.recipe_serves, "field 'recipeServings'", TextView.class);
    target.prepSteps = Utils.findRequiredViewAsType(source, com.pelranex.R.id.recipe_prep_steps, "field 'prepSteps'", WebView.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.recipeContainer = Utils.findRequiredView(source, com.pelranex.R.id.recipe_container, "field 'recipeContainer'");
    target.header = Utils.findRequiredView(source, com.pelranex.R.id.recipes_header, "field 'header'");
    target.topUnderlay = Utils.findRequiredView(source, com.pelranex.R.id.top_underlay, "field 'topUnderlay'");
    target.topUnderlayBlack = Utils.findRequiredView(source, com.pelranex.R.id.top_underlay_black, "field 'topUnderlayBlack'");

    Context context = source.getContext();
    // Reads the dimension rounded to whole pixels; this int field is not reset by unbind.
    target.topUnderlayHeight = context.getResources().getDimensionPixelSize(com.pelranex.R.dimen.recipes_top_underlay_height);
  }

  @Override
  public void unbind() {
    BaseRecipeDetailActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recipeScrollView = null;
    target.toolbar = null;
    target.imageView = null;
    target.name = null;
    target.cookingTime = null;
    target.prepTime = null;
    target.difficultyLevel = null;
    target.recipeServings = null;
    target.prepSteps = null;
    target.root = null;
    target.recipeContainer = null;
    target.header = null;
    target.topUnderlay = null;
    target.topUnderlayBlack = null;

    // The parent unbinds last, after this level's fields are cleared.
    super.unbind();
  }
}
