/*
 * Builds the shopping list grid for the IGA brand: the base provider's sections, plus a trailing
 * meal planner section of period cells for a logged-in user once a timezone id is known. attach
 * caches the first emitted timezone id before the base attaches, and createSections reads that
 * cached value. Each period cell gets a MealWeekAction whose perform calls back into this
 * provider. It sends the user to that period's week, or to onboarding while the stored onboarding
 * flag is not true.
 */
package com.pelranex.viewmodel.shoppinglist.list.provider;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.date.SCRATCHDateProvider;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.storage.SCRATCHKeyValueStorage;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.context.TimezoneProvider;
import com.pelranex.context.iga.ApplicationContext;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.FeatureSetController;
import com.pelranex.controller.ShoppingListController;
import com.pelranex.controller.viewdata.ShoppingListViewData;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.model.AuthenticationState;
import com.pelranex.preferences.AdminControlPanel;
import com.pelranex.routes.AppRouteBuilder;
import com.pelranex.service.AnalyticsService;
import com.pelranex.util.DateUtil;
import com.pelranex.viewmodel.components.ItemActionImpl;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModelBase;
import com.pelranex.viewmodel.shoppinglist.cell.MealPlannerHeaderCellViewModel;
import com.pelranex.viewmodel.shoppinglist.cell.MealPlannerPeriodCellViewModel;
import com.pelranex.viewmodel.shoppinglist.cell.MealPlannerPeriodCellViewModelImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Shopping list content provider for IGA, adding the meal planner section
 */
@FieldsAndParametersAreNonnullByDefault
public class ShoppingListContentProviderIGA extends ShoppingListContentBaseProvider {
    /**
     * Identifier of the meal planner section, which tells it apart from the base sections in the
     * grid.
     */
    private static final String MEAL_PLANNER_LIST_IDENTIFIER = "mealPlanner";

    private final ViewModelComponentFactory viewModelComponentFactory;
    private final AnalyticsService analyticsService;
    private final SCRATCHKeyValueStorage keyValueStorage;
    private final SCRATCHDateProvider dateProvider;
    private final TimezoneProvider timezoneProvider;

    /**
     * Stays null until the timezone provider emits its first value; while it is null,
     * createSections adds no meal planner section and the day-of-week check is never run.
     */
    @Nullable
    private String timezoneId;

    /**
     * Package-private, so it is built by the Itch provider in this package; the factory and
     * analytics service go to the base and are also kept here, because the meal planner cells and
     * navigation use them directly.
     */
    ShoppingListContentProviderIGA(ShoppingListController shoppingListController, AnalyticsController analyticsController, ViewModelComponentFactory viewModelComponentFactory,
                                   LocalizedStringSource localizedStringSource, ApplicationContext applicationContext, FeatureSetController featureSetController, AnalyticsService analyticsService,
                                   SCRATCHKeyValueStorage keyValueStorage, SCRATCHDateProvider dateProvider, TimezoneProvider timezoneProvider, AdminControlPanel adminControlPanel) {
        super(shoppingListController, analyticsController, localizedStringSource, applicationContext, featureSetController, viewModelComponentFactory, analyticsService, adminControlPanel);
        this.viewModelComponentFactory = viewModelComponentFactory;
        this.analyticsService = analyticsService;
        this.keyValueStorage = keyValueStorage;
        this.dateProvider = dateProvider;
        this.timezoneProvider = timezoneProvider;
    }

    @Override
    public void attach(SCRATCHSubscriptionManager manager) {
        // Only the first emitted timezone id is taken, so later timezone changes do not reach this
        // provider. The value is written through the register argument, which is this provider.
        // The subscription is made before the base attaches so the value can be stored as early as
        // possible.
        timezoneProvider.timezoneId().first().subscribe(manager, this, (timezoneId, register) -> register.timezoneId = timezoneId);
        super.attach(manager);
    }

    @Override
    protected List<GridSectionViewModel> createSections(List<ShoppingListViewData> viewDatas, AuthenticationState authenticationState, Boolean reordering, Boolean showPreviousList,
                                                        SCRATCHSubscriptionManager subscriptionManager, boolean resetScrollOffset) {
        List<GridSectionViewModel> sections = super.createSections(viewDatas, authenticationState, reordering, showPreviousList, subscriptionManager, resetScrollOffset);
        // Both conditions must hold: a logged-out user, or any call made before the timezone id
        // arrives, gets only the base sections.
        if (authenticationState == AuthenticationState.logged_in && timezoneId != null) {
            MealPlannerHeaderCellViewModel mealPlannerHeaderCell = viewModelComponentFactory.create(MealPlannerHeaderCellViewModel.class);
            // The current and past cells are built first but added last, so they always end the
            // section after any optional cells.
            MealPlannerPeriodCellViewModel mealPlannerCurrentCell = createPeriodCell(MealPlannerPeriod.CURRENT);
            MealPlannerPeriodCellViewModel mealPlannerPastCell = createPeriodCell(MealPlannerPeriod.PAST);

            // Cells go in a fixed order: header, then preview when the previous list is shown,
            // then next on a Tuesday or Wednesday in the user's timezone, then current and past.
            // For example, a logged-in user on a Wednesday with showPreviousList false gets
            // header, next, current, past, which is four cells; on a Monday the same user gets
            // three.
            List mealPlannerCells = new ArrayList<>();
            mealPlannerCells.add(mealPlannerHeaderCell);
            if (showPreviousList) {
                mealPlannerCells.add(createPeriodCell(MealPlannerPeriod.PREVIEW));
            }
            if (DateUtil.isTuesdayOrWednesday(dateProvider, timezoneId)) {
                mealPlannerCells.add(createPeriodCell(MealPlannerPeriod.NEXT));
            }
            mealPlannerCells.addAll(Arrays.asList(mealPlannerCurrentCell, mealPlannerPastCell));

            GridSectionViewModel mealPlannerSection = GridSectionViewModelBase.builder()
                .identifier(MEAL_PLANNER_LIST_IDENTIFIER)
                .cells(mealPlannerCells)
                .type(GridSectionViewModel.Type.ITEMS)
                .build();

            // The section is appended after every base section, into the list the base call
            // returned, so that list must be modifiable.
            sections.add(mealPlannerSection);
        }

        return sections;
    }

    /**
     * The cast to the implementation is needed to set the tap action, and it throws a
     * ClassCastException if the factory returns another MealPlannerPeriodCellViewModel type. Each
     * cell gets its own action bound to its own period.
     */
    private MealPlannerPeriodCellViewModel createPeriodCell(MealPlannerPeriod period) {
        MealPlannerPeriodCellViewModelImpl periodCellViewModel = (MealPlannerPeriodCellViewModelImpl)viewModelComponentFactory.create(MealPlannerPeriodCellViewModel.class, MealPlannerPeriodCellViewModel.Context.period(period));
        periodCellViewModel.setTapAction(new MealWeekAction(this, keyValueStorage, period));
        return periodCellViewModel;
    }

    /**
     * Tracks the opening for the period before navigating to the recipe list route built for that
     * same period.
     */
    private void navigateToMealPlannerWeek(MealPlannerPeriod period) {
        analyticsService.trackOpenMealPlanner(period);
        navigationDelegateProxy.navigateToMealPlannerWeek(AppRouteBuilder.buildMealPlannerRecipeListRoute(period));
    }

    @FieldsAndParametersAreNonnullByDefault
    private static class MealWeekAction extends ItemActionImpl<MealPlannerPeriodCellViewModelImpl, ShoppingListContentProviderIGA> {
        private final SCRATCHKeyValueStorage keyValueStorage;
        private final MealPlannerPeriod period;

        public MealWeekAction(ShoppingListContentProviderIGA actionContext, SCRATCHKeyValueStorage keyValueStorage, MealPlannerPeriod period) {
            super(actionContext);
            this.keyValueStorage = keyValueStorage;
            this.period = period;
        }

        @Override
        protected void perform(@Nonnull ShoppingListContentProviderIGA register, MealPlannerPeriodCellViewModelImpl itemViewModel) {
            // The flag defaults to false when absent, so a user with no stored flag is sent to
            // onboarding; this code only reads the flag. Only the week path tracks analytics,
            // while the onboarding path gets the same period route without tracking.
            if (keyValueStorage.getBoolean("mealPlannerOnboarding_shown", false)) {
                register.navigateToMealPlannerWeek(period);
            } else {
                register.navigationDelegateProxy.navigateToMealPlannerOnboarding(AppRouteBuilder.buildMealPlannerRecipeListRoute(period));
            }
        }
    }
}
