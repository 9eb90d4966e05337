/*
 * Builds the Meal Planner pantry screen from the meals of a chosen period and a user-toggled list
 * of selected UPC strings. setPeriod feeds a period subject, and switchMap turns each period into
 * the use case's meals observable combined with the latest selected UPCs, giving one pair stream
 * shared by both outputs. getSections turns each pair into a header section followed by one
 * section per meal that has common pantry items, while getSelectedIngredients keeps only
 * successful meal results and picks out ingredients whose UPC is selected. Each ingredient cell
 * carries a toggle action that rewrites the UPC list and reports to analytics, so both outputs
 * rebuild.
 */
package com.pelranex.viewmodel.mealplanner.pantry.provider;

import com.annimon.stream.Stream;
import com.mirego.scratch.core.SCRATCHCollectionUtils;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.event.SCRATCHBehaviorSubject;
import com.mirego.scratch.core.event.SCRATCHFunction;
import com.mirego.scratch.core.event.SCRATCHFunctionWithWeakParent;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHObservableCombineLatest;
import com.mirego.scratch.core.event.SCRATCHObservables;
import com.mirego.scratch.core.event.SCRATCHStateData;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.IngredientViewData;
import com.pelranex.controller.viewdata.MealViewData;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.model.mealplanner.recipe.IngredientType;
import com.pelranex.movetoscratch.tuples.SCRATCHPair;
import com.pelranex.service.AnalyticsService;
import com.pelranex.usecase.mealplanner.recipelist.MyMealsForPeriodUseCase;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModelBase;
import com.pelranex.viewmodel.mealplanner.pantry.MealPlannerPantryItemsNavigationDelegate;
import com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsHeaderCellViewModel;
import com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsIngredientCellViewModel;
import com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsRecipeHeaderCellViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class MealPlannerPantryItemsContentProviderImpl implements MealPlannerPantryItemsContentProvider {

    private static final String HEADER_SECTION_IDENTIFIER = "pantry_items_section_header";
    /**
     * Joined with a meal's id to make a unique section identifier, so meal id 42 gives
     * "pantry_items_recipe_section_42".
     */
    private static final String RECIPE_SECTION_IDENTIFIER_PREFIX = "pantry_items_recipe_section_";

    /**
     * Created without an initial value, so the pair stream and both outputs depend on setPeriod
     * being called.
     */
    private final SCRATCHBehaviorSubject<MealPlannerPeriod> periodObservable = SCRATCHObservables.behaviorSubject();
    /**
     * Starts as an empty list and is only ever replaced with a new list by the toggle action,
     * never mutated in place.
     */
    private final SCRATCHBehaviorSubject<List<String>> selectedUpcs = SCRATCHObservables.behaviorSubject(Collections.emptyList());

    private final ViewModelComponentFactory componentFactory;
    private final AnalyticsService analyticsService;

    /**
     * Shared source for getSections and getSelectedIngredients; each getter call derives a new
     * observable from it.
     */
    private final SCRATCHObservable<SCRATCHPair<SCRATCHStateData<List<MealViewData>>, List<String>>> myMealsAndSelectedUpcsObservable;

    MealPlannerPantryItemsContentProviderImpl(MyMealsForPeriodUseCase myMealsForPeriodUseCase,
                                              ViewModelComponentFactory componentFactory,
                                              AnalyticsService analyticsService) {
        this.componentFactory = componentFactory;
        this.analyticsService = analyticsService;

        // switchMap drops the previous period's meals stream when a new period arrives, so results
        // from an old period never mix with the current one.
        myMealsAndSelectedUpcsObservable = periodObservable
                .switchMap(new SwitchMapFromPeriodToMyMealsFunction(selectedUpcs, myMealsForPeriodUseCase));
    }

    @Override
    public SCRATCHObservable<SCRATCHStateData<List<GridSectionViewModel>>> getSections() {
        // When the meal state has null data, such as while loading, the result is still a success
        // holding only the header section.
        return myMealsAndSelectedUpcsObservable
                .map(new MapMyMealsToSectionsFunction(this));
    }

    @Override
    public SCRATCHObservable<List<IngredientViewData>> getSelectedIngredients() {
        // Loading and failed meal states are filtered out, so they do not clear the selected list;
        // subscribers get an empty list first.
        return myMealsAndSelectedUpcsObservable
                .filter(pair -> pair.value0.isSuccess())
                .map(new MapMyMealsAndUpcsToSelectedIngredientsFunction())
                .defaultValueOnSubscription(Collections.emptyList());
    }

    @Override
    public void setPeriod(MealPlannerPeriod mealPlannerPeriod) {
        periodObservable.notifyEvent(mealPlannerPeriod);
    }

    /**
     * The provider keeps no subscriptions of its own; consumers subscribe to the observables it
     * returns.
     */
    @Override
    public void attach(SCRATCHSubscriptionManager subscriptionManager) {
        // Nothing to do
    }

    @Override
    public void setScreenNavigationDelegate(@Nullable MealPlannerPantryItemsNavigationDelegate screenNavigationDelegate) {
        // Nothing to do
    }

    /**
     * Always the first section, holding a single header cell created with no context.
     */
    private GridSectionViewModelBase buildHeaderSection() {
        return GridSectionViewModelBase.builder()
                .identifier(HEADER_SECTION_IDENTIFIER)
                .cells(Collections.singletonList(componentFactory.create(MealPlannerPantryItemsHeaderCellViewModel.class)))
                .build();
    }

    private MealPlannerPantryItemsRecipeHeaderCellViewModel buildRecipeHeader(MealViewData meal) {
        return componentFactory.create(
                MealPlannerPantryItemsRecipeHeaderCellViewModel.class,
                MealPlannerPantryItemsRecipeHeaderCellViewModel.Context.builder()
                        .withRecipeId(meal.getId())
                        .withRecipeName(meal.getTitle())
                        .withRecipeImageURI(meal.getImageUrl())
                        .build());
    }

    /**
     * The checked state is membership of the ingredient's UPC key in selectedUpcs, so ingredients
     * with equal keys share one checked state and toggling one flips them all.
     */
    private MealPlannerPantryItemsIngredientCellViewModel buildIngredientViewModel(String mealTitle, IngredientViewData ingredient, List<String> selectedUpcs) {
        return componentFactory.create(
                MealPlannerPantryItemsIngredientCellViewModel.class,
                MealPlannerPantryItemsIngredientCellViewModel.Context.builder()
                        .withIngredientId(ingredient.getIngredientId())
                        .withIngredientName(ingredient.getDescription())
                        .isChecked(selectedUpcs.contains(SCRATCHStringUtils.defaultString(ingredient.getUpc())))
                        .withAction(new ToggleIngredientCheckboxSelectionAction(mealTitle, ingredient, this))
                        .build());
    }

    /**
     * Gets all the "Pantry Items" from all the meal's ingredient lists.
     */
    private static Stream<IngredientViewData> getAllPantryItems(List<MealViewData> meals) {
        // A null meal list gives an empty stream; each meal's pantry items are flattened in meal
        // order.
        return Stream.ofNullable(meals).flatMap(MealPlannerPantryItemsContentProviderImpl::getAllPantryItems);
    }

    /**
     * Gets all the "Pantry Items" from the ingredient lists of a meal.
     */
    private static Stream<IngredientViewData> getAllPantryItems(MealViewData recipeViewModel) {
        // Null ingredient groups or null ingredient lists give empty streams; only
        // COMMON_PANTRY_ITEM ingredients are kept.
        return Stream.ofNullable(recipeViewModel.getIngredientGroups())
                .flatMap(ingredientGroupViewModel -> Stream.ofNullable(ingredientGroupViewModel.getIngredients()))
                .filter(ingredient -> ingredient.getIngredientType().equals(IngredientType.COMMON_PANTRY_ITEM));
    }

    /**
     * Meals without pantry items get no section. For meals A with 2 pantry items and B with none,
     * one section results, holding a recipe header and 2 ingredient cells. Pantry items are
     * computed once for the count and again for the cells.
     */
    private List<GridSectionViewModelBase> buildAllRecipeSections(SCRATCHStateData<List<MealViewData>> myMeals, List<String> selectedUpcs) {
        return Stream.ofNullable(myMeals.getData())
                .filter(meal -> MealPlannerPantryItemsContentProviderImpl.getAllPantryItems(meal).count() > 0)
                .map(meal -> GridSectionViewModelBase.builder()
                        .identifier(RECIPE_SECTION_IDENTIFIER_PREFIX + meal.getMealId())
                        .type(GridSectionViewModel.Type.ITEMS)
                        .cells(buildRecipeSectionCells(meal, selectedUpcs))
                        .build())
                .toList();
    }

    private List<ComparableViewModel> buildRecipeSectionCells(MealViewData meal, List<String> selectedUpcs) {
        // The recipe header comes first, followed by ingredient cells in ingredient-group order.
        return Stream.<ComparableViewModel>concat(
                Stream.of(buildRecipeHeader(meal)),
                MealPlannerPantryItemsContentProviderImpl.getAllPantryItems(meal)
                        .map(ingredient -> buildIngredientViewModel(meal.getTitle(), ingredient, selectedUpcs))
        ).toList();
    }

    /**
     * Holds the provider through a weak parent reference, so the mapping does not keep the
     * provider alive.
     */
    @FieldsAndParametersAreNonnullByDefault
    private static class MapMyMealsToSectionsFunction extends SCRATCHFunctionWithWeakParent<SCRATCHPair<SCRATCHStateData<List<MealViewData>>, List<String>>, SCRATCHStateData<List<GridSectionViewModel>>, MealPlannerPantryItemsContentProviderImpl> {

        public MapMyMealsToSectionsFunction(MealPlannerPantryItemsContentProviderImpl parent) {
            super(parent);
        }

        @Override
        protected SCRATCHStateData<List<GridSectionViewModel>> apply(SCRATCHPair<SCRATCHStateData<List<MealViewData>>, List<String>> myMealsAndUpcs, MealPlannerPantryItemsContentProviderImpl parent) {
            List<GridSectionViewModel> sections = new ArrayList<>();

            SCRATCHStateData<List<MealViewData>> myMeals = myMealsAndUpcs.value0;
            // Despite its name, this is the selected UPC list from the behavior subject.
            List<String> adHocPantryIngredients = myMealsAndUpcs.value1;

            // The header goes first so it stays at the top whatever meals arrive.
            sections.add(parent.buildHeaderSection());
            sections.addAll(parent.buildAllRecipeSections(myMeals, adHocPantryIngredients));

            return SCRATCHStateData.createSuccess(sections);
        }

        @Override
        protected SCRATCHStateData<List<GridSectionViewModel>> defaultValue() {
            return SCRATCHStateData.createSuccess(Collections.emptyList());
        }
    }

    /**
     * Turns a period into a stream that pairs that period's meals state with the current selected
     * UPCs.
     */
    @FieldsAndParametersAreNonnullByDefault
    private static class SwitchMapFromPeriodToMyMealsFunction implements SCRATCHFunction<MealPlannerPeriod, SCRATCHObservable<SCRATCHPair<SCRATCHStateData<List<MealViewData>>, List<String>>>> {

        private final SCRATCHObservable<List<String>> selectedUpcsObservable;
        private final MyMealsForPeriodUseCase mealsForPeriodUseCase;

        SwitchMapFromPeriodToMyMealsFunction(SCRATCHObservable<List<String>> selectedUpcsObservable, MyMealsForPeriodUseCase mealsForPeriodUseCase) {
            this.selectedUpcsObservable = selectedUpcsObservable;
            this.mealsForPeriodUseCase = mealsForPeriodUseCase;
        }

        @Override
        public SCRATCHObservable<SCRATCHPair<SCRATCHStateData<List<MealViewData>>, List<String>>> apply(MealPlannerPeriod mealPlannerPeriod) {
            // A fresh use-case observable is requested for every new period.
            SCRATCHObservable<SCRATCHStateData<List<MealViewData>>> myMealsObservable = mealsForPeriodUseCase.mealsForPeriod(mealPlannerPeriod);
            // Combine-latest emits again whenever either the meals state or the selected UPC list
            // changes, which is how checkbox toggles rebuild the sections.
            return new SCRATCHObservableCombineLatest.Builder()
                    .append(myMealsObservable)
                    .append(selectedUpcsObservable)
                    .buildEx()
                    .map(x -> SCRATCHPair.with(x.from(myMealsObservable), x.from(selectedUpcsObservable)));
        }
    }

    /**
     * Uses the same UPC key as the checkbox state, so the returned ingredients match the checked
     * cells.
     */
    @FieldsAndParametersAreNonnullByDefault
    private static class MapMyMealsAndUpcsToSelectedIngredientsFunction implements SCRATCHFunction<SCRATCHPair<SCRATCHStateData<List<MealViewData>>, List<String>>, List<IngredientViewData>> {

        @Override
        public List<IngredientViewData> apply(SCRATCHPair<SCRATCHStateData<List<MealViewData>>, List<String>> myMealsAndUpcs) {
            SCRATCHStateData<List<MealViewData>> myMeals = myMealsAndUpcs.value0;
            List<String> selectedUpcs = myMealsAndUpcs.value1;

            // nullSafe guards against a success state that carries null data.
            return MealPlannerPantryItemsContentProviderImpl.getAllPantryItems(SCRATCHCollectionUtils.nullSafe(myMeals.getData()))
                    .filter(ingredient -> selectedUpcs.contains(SCRATCHStringUtils.defaultString(ingredient.getUpc())))
                    .toList();
        }
    }

    /**
     * Bound to one ingredient and the meal title it was shown under; the title is used only for
     * analytics.
     */
    @FieldsAndParametersAreNonnullByDefault
    private static class ToggleIngredientCheckboxSelectionAction extends ActionImpl<MealPlannerPantryItemsContentProviderImpl> {

        private final String mealTitle;
        private final IngredientViewData ingredientViewData;

        public ToggleIngredientCheckboxSelectionAction(String mealTitle, IngredientViewData ingredientViewData, MealPlannerPantryItemsContentProviderImpl parent) {
            super(parent);
            this.ingredientViewData = ingredientViewData;
            this.mealTitle = mealTitle;
        }

        @Override
        protected void perform(MealPlannerPantryItemsContentProviderImpl parent) {
            List<String> selectedUpcs = parent.selectedUpcs.getLastResult();
            // Copied so the list already emitted by the subject is never modified.
            List<String> newUpcs = new ArrayList<>(selectedUpcs);

            // The same null-to-default UPC mapping as in the checkbox state, so a toggle matches
            // the key the cell was checked against.
            String targetUpc = SCRATCHStringUtils.defaultString(ingredientViewData.getUpc());
            String existingUpc = Stream.of(newUpcs)
                    .filter(upc -> upc.equals(targetUpc))
                    .findFirst()
                    .orElse(null);

            // Present means uncheck: remove it and track false. Absent means check: add it and
            // track true. Since a UPC is added only when absent, the list holds no duplicates.
            if (existingUpc != null) {
                newUpcs.remove(existingUpc);
                parent.analyticsService.trackMealPlannerAddRemovePantryItem(mealTitle, ingredientViewData, false);
            } else {
                newUpcs.add(targetUpc);
                parent.analyticsService.trackMealPlannerAddRemovePantryItem(mealTitle, ingredientViewData, true);
            }

            // Emitting the new list re-triggers combine-latest, which rebuilds the sections and
            // the selected ingredients.
            parent.selectedUpcs.notifyEvent(newUpcs);
        }
    }
}
