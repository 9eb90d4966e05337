/*
 * Builds the pantry items provider from an Itch scope filled with singletons: fake strings and
 * analytics, a real component factory, a meals use case that returns three meals for any period,
 * and a bulk add-to-cart use case that records the products it receives. Each test taps ingredient
 * cells through the provider's sections. It then reads back which cells are checked, the
 * provider's selected ingredients, or the view model's transfer button, cart call and navigation.
 */
package com.pelranex.viewmodel.mealplanner.pantry;

import static org.junit.Assert.assertEquals;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.viewdata.IngredientViewData;
import com.pelranex.controller.viewdata.MealViewData;
import com.pelranex.controller.viewdata.impl.MealViewDataImpl;
import com.pelranex.controller.viewdata.impl.overture.RecipeViewDataImplOverture;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.factory.ViewModelComponentFactoryImpl;
import com.pelranex.model.overture.RecipeOverture;
import com.pelranex.routes.AppRouteBuilder;
import com.pelranex.service.AnalyticsService;
import com.pelranex.usecase.cart.BulkAddToCartUseCase;
import com.pelranex.usecase.mealplanner.recipelist.MyMealsForPeriodUseCase;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsIngredientCellViewModel;
import com.pelranex.viewmodel.mealplanner.pantry.provider.MealPlannerPantryItemsContentProvider;
import com.pelranex.viewmodel.mealplanner.pantry.provider.MealPlannerPantryItemsContentProviderImpl_ItchProvider;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pantry items of a period: a section for each meal that has common pantry items, those items
 * checked by UPC (so one UPC is checked in every meal that uses it), the selection kept when the
 * period changes, and the transfer button counting each checked UPC once while the cart gets every
 * selected item of the period.
 */
public class MealPlannerPantryRulesTest {
    /**
     * One UPC used by two pantry ingredients in different meals, toast-milk and salad-milk.
     */
    private static final String MILK = "00000000000201";

    /**
     * A new scope for each test method, so singletons do not carry over between tests.
     */
    private final ItchScope scope = new ItchScope();
    /**
     * Each product list handed to bulk add.
     */
    private final List<List<IngredientViewData>> transfers = new ArrayList<>();
    /**
     * Reassigned when a test registers different meals and rebuilds the provider.
     */
    private MealPlannerPantryItemsContentProvider provider;
    /**
     * Names of the navigation delegate methods called, in order.
     */
    private final List<String> navigations = new ArrayList<>();
    /** Held here: the view model holds its navigation delegate weakly. */
    private final MealPlannerPantryItemsNavigationDelegate navigationDelegate = navigationTo(navigations);

    @Before
    public void aPantryOverThreeMeals() {
        // Strings come back as the key followed by its arguments, see fake.
        scope.addSingleton(LocalizedStringSource.class, fake(LocalizedStringSource.class));
        scope.addSingleton(AnalyticsService.class, fake(AnalyticsService.class));
        scope.addSingleton(AnalyticsController.class, fake(AnalyticsController.class));
        scope.addSingleton(ViewModelComponentFactory.class, new ViewModelComponentFactoryImpl(scope));
        // Spaghetti has no pantry items; French toast has a recipe ingredient, bread, plus eggs
        // and toast-milk; Cucumber salad has only salad-milk. The meals come in the order r-101,
        // r-103, r-102.
        scope.addSingleton(MyMealsForPeriodUseCase.class, period -> SCRATCHObservables.just(SCRATCHStateData.createSuccess(Arrays.asList(
                meal(period, "r-101", "Spaghetti", ingredient("pasta", "450 g Spaghetti", "00000000000401", false)),
                meal(period, "r-103", "French toast", ingredient("bread", "4 slices of bread", "00000000000301", false),
                        ingredient("eggs", "2 eggs", "00000000000202", true), ingredient("toast-milk", "125 mL milk", MILK, true)),
                meal(period, "r-102", "Cucumber salad", ingredient("salad-milk", "60 mL milk", MILK, true))))));
        // Records the products and resolves at once, so the transfer finishes synchronously.
        scope.addSingleton(BulkAddToCartUseCase.class, (period, products) -> {
            transfers.add(products);
            return SCRATCHPromise.resolved(null);
        });
        // Built through the generated Itch provider so that its dependencies are resolved from
        // this scope.
        provider = provide(new MealPlannerPantryItemsContentProviderImpl_ItchProvider());
        // A period must be set before the sections are read.
        provider.setPeriod(MealPlannerPeriod.CURRENT);
    }

    @Test
    public void onlyMealsWithPantryItemsHaveASectionOfThoseItems() {
        List<GridSectionViewModel> sections = sections();

        // A header section comes first, then one section per meal that has pantry items, in meal
        // order; each meal section's id joins the period name and the recipe id.
        assertEquals(Arrays.asList("pantry_items_section_header", "pantry_items_recipe_section_CURRENT-r-103", "pantry_items_recipe_section_CURRENT-r-102"),
                identifiers(sections));
        // Each meal section starts with the recipe's own cell, then only the pantry items, so
        // bread does not appear.
        assertEquals(Arrays.asList("r-103", "eggs", "toast-milk"), identifiers(sections.get(1).getCells()));
        assertEquals(Arrays.asList("r-102", "salad-milk"), identifiers(sections.get(2).getCells()));
    }

    @Test
    public void anItemIsCheckedByItsUpcInEveryMealUntilItIsUncheckedInAnyOfThem() {
        // Checking toast-milk also checks salad-milk, which shares its UPC.
        tap("toast-milk");
        assertEquals(Arrays.asList("toast-milk", "salad-milk"), checked());
        // Both milk ingredients are selected, in section order.
        assertEquals(Arrays.asList("125 mL milk", "60 mL milk"), selected());

        // Unchecking either milk unchecks both.
        tap("salad-milk");
        assertEquals(Arrays.asList(), checked());
        assertEquals(Arrays.asList(), selected());
    }

    @Test
    public void anItemWithoutUpcIsCheckedLikeTheOthers() {
        // Replaces the meals, then rebuilds the provider so that it reads the new ones.
        scope.addSingleton(MyMealsForPeriodUseCase.class, period -> SCRATCHObservables.just(SCRATCHStateData.createSuccess(Arrays.asList(
                meal(period, "r-104", "Omelette", ingredient("salt", "A pinch of salt", null, true), ingredient("butter", "1 tbsp butter", "00000000000203", true))))));
        provider = provide(new MealPlannerPantryItemsContentProviderImpl_ItchProvider());
        provider.setPeriod(MealPlannerPeriod.CURRENT);

        // salt has a null UPC and is still checked; checking butter afterwards leaves salt
        // checked.
        tap("salt");
        tap("butter");
        assertEquals(Arrays.asList("salt", "butter"), checked());
    }

    @Test
    public void theCheckedItemsAreKeptWhenThePeriodChanges() {
        tap("eggs");
        // The meals are reloaded for NEXT, but the checked items stay.
        provider.setPeriod(MealPlannerPeriod.NEXT);

        // The section id now carries the new period's name.
        assertEquals("pantry_items_recipe_section_NEXT-r-103", sections().get(1).getIdentifier());
        assertEquals(Arrays.asList("eggs"), checked());
    }

    @Test
    public void theButtonCountsEachUpcOnceAndTheCartGetsEverySelectedItem() {
        MealPlannerPantryItemsViewModel viewModel = pantryViewModel();
        // The delegate is kept in a field; see the comment on that field.
        viewModel.setNavigationDelegate(navigationDelegate);
        tap("eggs");
        // Three ingredients are now selected (eggs and both milks), but they share only two UPCs.
        tap("toast-milk");

        // The count 2 appears as the fake string's argument list.
        assertEquals("MEAL_PLANNER_PANTRY_ITEMS_TRANSFER_BUTTON_TITLE [2]", viewModel.getTransferToCartButton().getTitle());
        viewModel.getTransferToCartButton().getPrimaryAction().perform();

        assertEquals(1, transfers.size());
        // The cart receives all three selected ingredients, so the milk UPC is sent twice.
        assertEquals(3, transfers.get(0).size());
        // The transfer navigates to the cart once it resolves, and loading is no longer blocking.
        assertEquals(Arrays.asList("navigateToCart"), navigations);
        assertEquals(Boolean.FALSE, viewModel.isBlockingLoading());
    }

    /**
     * Registers this test's provider in the scope so the view model shares its selection, then
     * builds the view model, initializes it with the CURRENT route and attaches it, in that order.
     */
    private MealPlannerPantryItemsViewModel pantryViewModel() {
        scope.addSingleton(MealPlannerPantryItemsContentProvider.class, provider);
        MealPlannerPantryItemsViewModelImpl viewModel = provide(new MealPlannerPantryItemsViewModelImpl_ItchProvider());
        viewModel.initialize(AppRouteBuilder.buildMealPlannerPantryItemsRoute(MealPlannerPeriod.CURRENT));
        viewModel.attach();
        return viewModel;
    }

    private void tap(String ingredientId) {
        // Performs the ingredient's tap action, which toggles its check.
        ingredientCell(ingredientId).getIngredient().getTap().perform();
    }

    /**
     * Searches the cells of every section by identifier and returns the first match; a missing id
     * fails with an AssertionError.
     */
    private MealPlannerPantryItemsIngredientCellViewModel ingredientCell(String ingredientId) {
        for (ComparableViewModel cell : cells()) {
            if (ingredientId.equals(cell.getIdentifier())) {
                return (MealPlannerPantryItemsIngredientCellViewModel) cell;
            }
        }
        throw new AssertionError("no pantry item " + ingredientId);
    }

    /**
     * Ids of the checked ingredient cells, in section order; other cell types are skipped.
     */
    private List<String> checked() {
        List<String> checked = new ArrayList<>();
        for (ComparableViewModel cell : cells()) {
            if (cell instanceof MealPlannerPantryItemsIngredientCellViewModel && ((MealPlannerPantryItemsIngredientCellViewModel) cell).getIngredient().isChecked()) {
                checked.add((String) cell.getIdentifier());
            }
        }
        return checked;
    }

    /**
     * Descriptions of the provider's current selected ingredients.
     */
    private List<String> selected() {
        List<String> selected = new ArrayList<>();
        for (IngredientViewData ingredient : last(provider.getSelectedIngredients())) {
            selected.add(ingredient.getDescription());
        }
        return selected;
    }

    /**
     * All cells of all sections, flattened in order.
     */
    private List<ComparableViewModel> cells() {
        List<ComparableViewModel> cells = new ArrayList<>();
        for (GridSectionViewModel section : sections()) {
            cells.addAll(section.getCells());
        }
        return cells;
    }

    private List<GridSectionViewModel> sections() {
        return last(provider.getSections()).getData();
    }

    /**
     * Section ids for sections and cell ids for anything else, so one helper serves both kinds of
     * list.
     */
    private static List<Object> identifiers(List<?> viewModels) {
        List<Object> identifiers = new ArrayList<>();
        for (Object viewModel : viewModels) {
            identifiers.add(viewModel instanceof GridSectionViewModel ? ((GridSectionViewModel) viewModel).getIdentifier() : ((ComparableViewModel) viewModel).getIdentifier());
        }
        return identifiers;
    }

    /**
     * Takes whatever is delivered during subscribe, then cancels; it returns null if nothing
     * arrives synchronously.
     */
    @SuppressWarnings("unchecked")
    private static <T> T last(SCRATCHObservable<T> observable) {
        Object[] last = new Object[1];
        observable.subscribe((token, value) -> last[0] = value).cancel();
        return (T) last[0];
    }

    /**
     * The scope must be set before get, so that dependencies resolve from this test's singletons.
     */
    private <T> T provide(ItchNewInstanceProvider<T> itchProvider) {
        itchProvider.setScope(scope);
        return itchProvider.get();
    }

    /**
     * Puts all the ingredients in one group; period.name() becomes the meal's period, which
     * appears in section ids such as "CURRENT-r-103".
     */
    private static MealViewData meal(MealPlannerPeriod period, String id, String title, RecipeOverture.Ingredient... ingredients) {
        RecipeOverture recipe = new RecipeOverture(id, title, null, null, null, null, null, null, null, null,
                Arrays.asList(new RecipeOverture.IngredientGroup(null, Arrays.asList(ingredients))), null, null, null, null);
        return new MealViewDataImpl(period.name(), new RecipeViewDataImplOverture(recipe));
    }

    private static RecipeOverture.Ingredient ingredient(String id, String description, String upc, boolean pantryItem) {
        // Pantry items are marked "COMMON_PANTRY_ITEM" and all other ingredients
        // "RECIPE_INGREDIENT"; the quantity is always 1.
        return new RecipeOverture.Ingredient(id, description, null, upc, 1, null, false, pantryItem ? "COMMON_PANTRY_ITEM" : "RECIPE_INGREDIENT");
    }

    private static MealPlannerPantryItemsNavigationDelegate navigationTo(List<String> navigations) {
        // Records each method name, then returns null whatever add returns.
        return (MealPlannerPantryItemsNavigationDelegate) Proxy.newProxyInstance(MealPlannerPantryItemsNavigationDelegate.class.getClassLoader(),
                new Class<?>[]{MealPlannerPantryItemsNavigationDelegate.class}, (proxy, method, args) -> navigations.add(method.getName()) ? null : null);
    }

    /** Does nothing; a string is its key's name, followed by its arguments. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type) {
        // Methods that return something other than String return null. A string method with more
        // than one argument returns the key, a space and the argument array in Arrays.toString
        // form, for example "KEY [2]"; with one argument it returns that argument as text.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> method.getReturnType() != String.class ? null
                : args.length > 1 ? args[0] + " " + Arrays.toString((Object[]) args[1]) : String.valueOf(args[0]));
    }
}
