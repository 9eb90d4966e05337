/*
 * Builds the home carousel's recipe-of-the-week page from one recipe summary. Until initialize
 * runs, the page holds an empty title label, the recipe placeholder image and no impression data.
 * initialize swaps in a title and image made from the summary and records the recipe's id and
 * title for impression tracking. The see-recipe button and getTapAction share one tapAction field,
 * which setTapAction may change at any time because the button reads the field when tapped.
 * Observation and lifecycle calls are forwarded to a private SimpleViewModel.
 */
package com.pelranex.viewmodel.recipe.cells;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.mirego.scratch.viewmodel.factory.InitializableViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.RecipeSummaryViewData;
import com.pelranex.helper.ViewModelHelper;
import com.pelranex.resources.PelranexImageResource;
import com.pelranex.viewmodel.components.ItemAction;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Built by the component factory from one RecipeSummaryViewData; the caller sets the tap action,
 * and the see-recipe button performs that same action.
 */
@FieldsAndParametersAreNonnullByDefault
public class RecipeOfTheWeekViewModelImpl implements RecipeOfTheWeekViewModel, InitializableViewModel<RecipeSummaryViewData> {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * The button gets a method reference rather than the current action, so an action set after
     * construction still runs from the button, and a tap while no action is set does nothing.
     */
    private final ButtonViewModel seeRecipeButton = ViewModelHelper.Button.create(this::performTapAction);
    @Nullable
    private RecipeImpressionData recipeImpressionData;
    @Nullable
    private ItemAction tapAction;
    /**
     * Defaults until initialize: an empty label and an image with no URL that falls back to the
     * recipe placeholder.
     */
    private LabelViewModel title = ViewModelHelper.Label.create(null);
    private ImageURIViewModel image = ViewModelHelper.ImageURI.create(null, PelranexImageResource.PLACEHOLDER_RECIPE);

    @Override
    public void initialize(RecipeSummaryViewData recipe) {
        // initialize builds new view model objects instead of updating these ones, so a reference
        // taken from getTitle or getImage before initialize still points to the placeholder. Read
        // the getters again after initialize.
        title = ViewModelHelper.Label.create(recipe.getTitle());
        image = ViewModelHelper.ImageURI.create(recipe.getImageUrl(), PelranexImageResource.PLACEHOLDER_RECIPE);
        // The recipe name for tracking is the same title text the label shows.
        recipeImpressionData = RecipeImpressionDataImpl.builder()
                .recipeId(recipe.getId())
                .recipeName(recipe.getTitle())
                .build();
    }

    @Override
    public ButtonViewModel getSeeRecipeButton() {
        return seeRecipeButton;
    }

    @Override
    public LabelViewModel getTitle() {
        return title;
    }

    @Override
    public ImageURIViewModel getImage() {
        return image;
    }

    /**
     * Null until initialize has run; the impression tracking drops null entries.
     */
    @Nullable
    @Override
    public RecipeImpressionData getRecipeImpressionData() {
        return recipeImpressionData;
    }

    @Nullable
    @Override
    public ItemAction getTapAction() {
        return tapAction;
    }

    public void setTapAction(@Nullable ItemAction tapAction) {
        this.tapAction = tapAction;
    }

    @SuppressWarnings("unchecked")
    private void performTapAction() {
        // Copying the field into a local lets the null check and the call see the same value even
        // if setTapAction runs in between.
        ItemAction tapAction = this.tapAction;
        if (tapAction != null) {
            // A button tap carries no item, so perform receives null.
            tapAction.perform(null);
        }
    }

    /**
     * This and the five methods below only forward to the delegate; this class keeps no observers
     * or lifecycle state of its own.
     */
    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    @Override
    public void cancel() {
        simpleViewModelDelegate.cancel();
    }

    @Override
    public void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public void detach() {
        simpleViewModelDelegate.detach();
    }
}
