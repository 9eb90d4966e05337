/*
 * Shows the weekly recipes as one grid section of recipe cells. onCreate sets up the toolbar, then
 * hands the recycler view, the screen width and the shared adapter to configureWithAdapter, with
 * fetchData as its callback. fetchData subscribes to the weekly recipes, and for each result that
 * is not loading it rebuilds the whole grid or shows the error message. recipeController and
 * componentFactory come from RecipeListActivity_ItchInjector and must be set before fetchData
 * runs.
 */
package com.pelranex.recipe;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mirego.coffeeshop.util.screen.DimenUtils;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.pelranex.BaseActivity;
import com.pelranex.Henson;
import com.pelranex.R;
import com.pelranex.controller.RecipeController;
import com.pelranex.controller.viewdata.RecipeSummaryViewData;
import com.pelranex.routes.AppRouteBuilder;
import com.pelranex.service.analytics.RecipeTapSource;
import com.pelranex.shared.adapter.GridViewModelAdapter;
import com.pelranex.shared.adapter.RecyclerViewExtensionsKt;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.components.ItemActionImpl;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModelBase;
import com.pelranex.viewmodel.components.grid.GridViewModelBase;
import com.pelranex.viewmodel.recipe.cells.RecipeRegularViewModel;
import com.pelranex.viewmodel.recipe.cells.RecipeRegularViewModelImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Recipe list screen, opened without extras: the week's recipes, two columns of recipe cells; a
 * cell opens its recipe's details. An error shows the controller's message instead.
 */
public class RecipeListActivity extends BaseActivity {

    RecipeController recipeController;
    /**
     * fetchData casts each view model this factory creates to RecipeRegularViewModelImpl so it can
     * set the tap action, so the factory must return that class.
     */
    ViewModelComponentFactory componentFactory;

    /**
     * Kept for the activity's lifetime; each result swaps in a new grid through setGrid.
     */
    private final GridViewModelAdapter adapter = new GridViewModelAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar must run first, or getSupportActionBar would return null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.recipe_list_title);
        RecyclerView recyclerView = findViewById(R.id.rv_recipe_list);
        // The callback returns null because the Kotlin function type it implements needs a return
        // value.
        RecyclerViewExtensionsKt.configureWithAdapter(recyclerView, this, DimenUtils.getScreenWidth(this), adapter, () -> {
            fetchData();
            return null;
        });
    }

    @Override
    protected void fetchData() {
        // A loading result only schedules the delayed indicator and leaves the current grid as it
        // was.
        subscribe(recipeController.getWeeklyRecipes(), (token, result) -> {
            if (result.isLoading()) {
                showDelayedLoadingIndicator();
                return;
            }
            hideLoadingIndicator();
            TextView message = findViewById(R.id.recipe_list_message);
            // The message is shown only on failure, and a later success hides it again.
            message.setVisibility(result.isSuccess() ? TextView.GONE : TextView.VISIBLE);
            if (!result.isSuccess()) {
                message.setText(result.getError().getLocalizedMessage());
            }
            List<ComparableViewModel> cells = new ArrayList<>();
            // A failure yields no cells, so the grid empties and only the message remains; three
            // recipes give three cells.
            for (RecipeSummaryViewData recipe : result.isSuccess() ? result.getResult() : Collections.<RecipeSummaryViewData>emptyList()) {
                RecipeRegularViewModelImpl cell = (RecipeRegularViewModelImpl) componentFactory.create(RecipeRegularViewModel.class, recipe);
                cell.setTapAction(new OpenRecipeAction(this, recipe));
                cells.add(cell);
            }
            // All cells go into this one section, so the grid never has more than one section.
            List<GridSectionViewModel> sections = Collections.singletonList(GridSectionViewModelBase.builder()
                    .identifier("recipes")
                    .type(GridSectionViewModel.Type.ITEMS)
                    .cells(cells)
                    .build());
            adapter.setGrid(GridViewModelBase.builder().sections(sections).build());
        });
    }

    private static class OpenRecipeAction extends ItemActionImpl<Object, RecipeListActivity> {
        private final RecipeSummaryViewData recipe;

        OpenRecipeAction(RecipeListActivity activity, RecipeSummaryViewData recipe) {
            super(activity);
            this.recipe = recipe;
        }

        @Override
        protected void perform(@Nonnull RecipeListActivity activity, @Nullable Object value) {
            // Without an id no route can be built, so tapping such a recipe does nothing.
            // Otherwise the route's persistable string, tagged with the HomePage tap source,
            // becomes the detail screen's required route extra.
            if (recipe.getId() != null) {
                activity.startActivity(Henson.with(activity).gotoRecipeDetailActivity()
                        .route(AppRouteBuilder.buildRecipeDetailRoute(recipe.getId(), recipe.getRecipeUrl(), RecipeTapSource.HomePage).getPersistableString())
                        .build());
            }
        }
    }
}
