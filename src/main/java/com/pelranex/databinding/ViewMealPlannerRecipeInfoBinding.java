/*
 * Abstract binding for the meal-planner recipe info layout, holding only a
 * RecipeQuickInfoViewModel. It exposes no view fields, so callers reach the layout through the
 * root view. Static inflate and bind overloads select R.layout.view_meal_planner_recipe_info and
 * fill in DataBindingUtil's default component when none is given. setViewModel is supplied by the
 * subclass.
 */
package com.pelranex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelranex.R;
import com.pelranex.viewmodel.recipe.details.components.RecipeQuickInfoViewModel;

public abstract class ViewMealPlannerRecipeInfoBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel.
     */
    @Bindable
    protected RecipeQuickInfoViewModel mViewModel;

    /**
     * Takes no view arguments because the subclass keeps its bound views private; the count sets
     * how many observables the subclass can register.
     */
    protected ViewMealPlannerRecipeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable RecipeQuickInfoViewModel ViewModel);
    @Nullable
    public RecipeQuickInfoViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewMealPlannerRecipeInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMealPlannerRecipeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_meal_planner_recipe_info, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMealPlannerRecipeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }
    @NonNull
    @Deprecated
    public static ViewMealPlannerRecipeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_meal_planner_recipe_info, null, false, component);
    }
    @NonNull
    public static ViewMealPlannerRecipeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMealPlannerRecipeInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMealPlannerRecipeInfoBinding)bind(component, view, R.layout.view_meal_planner_recipe_info);
    }
}
