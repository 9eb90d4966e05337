/*
 * Extends the base recipe-detail binding. The base lookups run first, then toolbar is reassigned
 * from a different id, replacing the base's value. Unbind clears toolbar and then defers to the
 * base, which clears it again along with the other views.
 */
package com.pelranex.recipe;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import net.iga.app.R;

/**
 * Binds only toolbar, from net.iga.app.R.id.toolbar, on top of the base recipe detail bindings.
 */
public final class RecipeDetailActivity_ViewBinding extends BaseRecipeDetailActivity_ViewBinding {
    /**
     * Kept apart from the base's own target, so each level detects a repeated unbind by itself.
     */
    private RecipeDetailActivity target;

    @UiThread
    public RecipeDetailActivity_ViewBinding(RecipeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecipeDetailActivity_ViewBinding(RecipeDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        RecipeDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        super.unbind();
    }
}
