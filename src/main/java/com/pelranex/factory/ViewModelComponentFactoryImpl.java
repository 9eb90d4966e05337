/*
 * Looks up a requested view-model interface in a fixed chain of exact Class comparisons and
 * returns a new implementation for it. Implementations that have an Itch provider are obtained
 * through provide(), which binds that provider to the held scope; the rest are constructed
 * directly, with dependencies such as LocalizedStringSource and ViewModelsFactory read from the
 * same scope. create with a context hands the new object to ViewModelsFactoryImpl.setUp. That
 * method is shared with the screen factory, so building and initialization work the same way in
 * both factories. Types with no branch end in IllegalArgumentException.
 */
package com.pelranex.factory;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.viewmodel.components.grid.ErrorCellViewModel;
import com.pelranex.viewmodel.components.grid.ErrorCellViewModelImpl;
import com.pelranex.viewmodel.home.cells.HomeCmsBannerViewModel;
import com.pelranex.viewmodel.home.cells.HomeCmsBannerViewModelImpl_ItchProvider;
import com.pelranex.viewmodel.home.emailoptin.EmailOptInViewModel;
import com.pelranex.viewmodel.home.emailoptin.EmailOptInViewModelImpl_ItchProvider;
import com.pelranex.viewmodel.product.search.ProductSearchResultViewModel;
import com.pelranex.viewmodel.product.search.ProductSearchResultViewModelImpl_ItchProvider;
import com.pelranex.viewmodel.recipe.cells.GridSectionCellViewModel;
import com.pelranex.viewmodel.recipe.cells.GridSectionCellViewModelImpl;
import com.pelranex.viewmodel.mealplanner.pantry.MealPlannerPantryItemsViewModel;
import com.pelranex.viewmodel.mealplanner.pantry.MealPlannerPantryItemsViewModelImpl_ItchProvider;
import com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsHeaderCellViewModel;
import com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsHeaderCellViewModelImpl_ItchProvider;
import com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsIngredientCellViewModel;
import com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsIngredientCellViewModelImpl_ItchProvider;
import com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsRecipeHeaderCellViewModel;
import com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsRecipeHeaderCellViewModelImpl_ItchProvider;
import com.pelranex.viewmodel.mealplanner.tutorials.MealPlannerRecipeTutorialViewModel;
import com.pelranex.viewmodel.mealplanner.tutorials.MealPlannerRecipeTutorialViewModelImpl;
import com.pelranex.viewmodel.recipe.cells.RecipeOfTheWeekViewModel;
import com.pelranex.viewmodel.recipe.cells.RecipeOfTheWeekViewModelImpl;
import com.pelranex.viewmodel.recipe.cells.RecipeRegularViewModel;
import com.pelranex.viewmodel.recipe.cells.RecipeRegularViewModelImpl;
import com.pelranex.viewmodel.shoppinglist.cell.MealPlannerHeaderCellViewModel;
import com.pelranex.viewmodel.shoppinglist.cell.MealPlannerHeaderCellViewModelImpl_ItchProvider;
import com.pelranex.viewmodel.shoppinglist.cell.MealPlannerPeriodCellViewModel;
import com.pelranex.viewmodel.shoppinglist.cell.MealPlannerPeriodCellViewModelImpl_ItchProvider;
import com.pelranex.viewmodel.shoppinglist.cell.PlaceHolderShoppingListCellViewModel;
import com.pelranex.viewmodel.shoppinglist.cell.ShoppingListCellViewModel;
import com.pelranex.viewmodel.shoppinglist.cell.ShoppingListCellViewModelImpl;
import com.pelranex.viewmodel.shoppinglist.cell.ShoppingListHeaderCellViewModel;
import com.pelranex.viewmodel.shoppinglist.cell.ShoppingListHeaderCellViewModelImpl_ItchProvider;
import com.pelranex.viewmodel.shoppinglist.create.CreateShoppingListCellViewModel;
import com.pelranex.viewmodel.shoppinglist.create.CreateShoppingListCellViewModelImpl;

import javax.annotation.Nullable;

/**
 * Creates the cell and component view models by their interface: a new implementation from its
 * provider (or its constructor with the scope's dependencies), set up with the context when one
 * is given.
 */
@FieldsAndParametersAreNonnullByDefault
public class ViewModelComponentFactoryImpl implements ViewModelComponentFactory {

    /**
     * The one scope that every provider and every direct dependency lookup in this factory
     * resolves against. It is fixed in the constructor.
     */
    private final ItchScope scope;

    public ViewModelComponentFactoryImpl(ItchScope scope) {
        this.scope = scope;
    }

    /**
     * The cast cannot be checked at runtime because of erasure, so it is correct only as long as
     * each branch of newViewModel returns an implementation of the requested interface. This
     * overload skips setUp, so a ViewModelFactory or InitializableViewModel comes back neither
     * built nor initialized.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T create(Class<T> type) {
        return (T) newViewModel(type);
    }

    @Override
    public <T> T create(Class<T> type, @Nullable Object context) {
        // setUp may return a different object from the one created: for a ViewModelFactory, the
        // caller gets what build(context) returns. A null context is passed on to build or
        // initialize as is.
        return ViewModelsFactoryImpl.setUp(newViewModel(type), context);
    }

    /**
     * The == test on Class matches only the exact interface. Asking for an implementation class or
     * a subinterface falls through to the exception. Every call creates a new instance and nothing
     * is cached, so a new component type needs its own branch here.
     */
    private Object newViewModel(Class<?> type) {
        if (type == EmailOptInViewModel.class) {
            return provide(new EmailOptInViewModelImpl_ItchProvider());
        } else if (type == ShoppingListHeaderCellViewModel.class) {
            return provide(new ShoppingListHeaderCellViewModelImpl_ItchProvider());
        } else if (type == MealPlannerHeaderCellViewModel.class) {
            return provide(new MealPlannerHeaderCellViewModelImpl_ItchProvider());
        } else if (type == MealPlannerPeriodCellViewModel.class) {
            return provide(new MealPlannerPeriodCellViewModelImpl_ItchProvider());
        } else if (type == ShoppingListCellViewModel.class) {
            // Built with its constructor rather than a provider, so its only dependency is looked
            // up from the scope right here.
            return new ShoppingListCellViewModelImpl(scope.get(LocalizedStringSource.class));
        } else if (type == PlaceHolderShoppingListCellViewModel.class) {
            return new PlaceHolderShoppingListCellViewModel();
        } else if (type == CreateShoppingListCellViewModel.class) {
            // Gets the scope's ViewModelsFactory as well as the string source, so it depends on
            // the screen factory being bound in the same scope.
            return new CreateShoppingListCellViewModelImpl(scope.get(LocalizedStringSource.class), scope.get(ViewModelsFactory.class));
        } else if (type == HomeCmsBannerViewModel.class) {
            return provide(new HomeCmsBannerViewModelImpl_ItchProvider());
        } else if (type == GridSectionCellViewModel.class) {
            return new GridSectionCellViewModelImpl(scope.get(LocalizedStringSource.class));
        } else if (type == RecipeOfTheWeekViewModel.class) {
            return new RecipeOfTheWeekViewModelImpl();
        } else if (type == RecipeRegularViewModel.class) {
            return new RecipeRegularViewModelImpl();
        } else if (type == ErrorCellViewModel.class) {
            return new ErrorCellViewModelImpl();
        } else if (type == ProductSearchResultViewModel.class) {
            return provide(new ProductSearchResultViewModelImpl_ItchProvider());
        } else if (type == MealPlannerPantryItemsViewModel.class) {
            return provide(new MealPlannerPantryItemsViewModelImpl_ItchProvider());
        } else if (type == MealPlannerPantryItemsHeaderCellViewModel.class) {
            return provide(new MealPlannerPantryItemsHeaderCellViewModelImpl_ItchProvider());
        } else if (type == MealPlannerPantryItemsIngredientCellViewModel.class) {
            return provide(new MealPlannerPantryItemsIngredientCellViewModelImpl_ItchProvider());
        } else if (type == MealPlannerPantryItemsRecipeHeaderCellViewModel.class) {
            return provide(new MealPlannerPantryItemsRecipeHeaderCellViewModelImpl_ItchProvider());
        } else if (type == MealPlannerRecipeTutorialViewModel.class) {
            return new MealPlannerRecipeTutorialViewModelImpl(scope.get(LocalizedStringSource.class));
        }
        // The message carries the fully qualified name of the requested type, which tells which
        // branch is missing.
        throw new IllegalArgumentException("No component view model for " + type.getName());
    }

    /**
     * setScope runs before get() so the instance is created against this factory's scope. A new
     * provider object is made on every call, so no provider state carries from one view model to
     * the next.
     */
    private <T> T provide(ItchNewInstanceProvider<T> provider) {
        provider.setScope(scope);
        return provider.get();
    }
}
