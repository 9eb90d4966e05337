/*
 * Drives the shopping-lists screen: build() accepts only the shopping-lists route, sets the
 * localized section title and registers this instance with AttachDetachHelper. When onAttach is
 * called, the base class, the content provider and the grid adapter all receive the same
 * subscription manager. The navigation delegate is kept in both the base class and the content
 * provider, and update() uses it to open the meal-planner week for recipe-list routes.
 */
package com.pelranex.viewmodel.shoppinglist.list;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.viewmodel.factory.ViewModelFactory;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.core.LocalizedString;
import com.pelranex.routes.AppRoute;
import com.pelranex.service.analytics.Screen;
import com.pelranex.viewmodel.UpdatableViewModel;
import com.pelranex.viewmodel.adapter.GridScreenAdapter;
import com.pelranex.viewmodel.adapter.GridScreenAdapterImpl;
import com.pelranex.viewmodel.attach.AttachDetachHelper;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class ShoppingListViewModelImpl extends ShoppingListViewModelBase implements ViewModelFactory<ShoppingListViewModel, SCRATCHRoute>, UpdatableViewModel {
    @Nonnull private final AnalyticsController analyticsController;
    @Nonnull private final LocalizedStringSource stringSource;
    @Nonnull private final ShoppingListContentProvider contentProvider;
    @Nonnull private final GridScreenAdapter gridScreenAdapter;

    public ShoppingListViewModelImpl(
            AnalyticsController analyticsController,
            LocalizedStringSource localizedStringSource,
            ShoppingListContentProvider contentProvider) {
        this.analyticsController = analyticsController;
        this.stringSource = localizedStringSource;
        this.contentProvider = contentProvider;
        // The adapter gets this view model and the content provider, so the grid draws its data
        // from the same provider that is attached in onAttach.
        this.gridScreenAdapter = new GridScreenAdapterImpl<>(this, contentProvider);
        applyDefaults();
    }

    @Override public ShoppingListViewModel build(SCRATCHRoute route) {
        // Fails on any route other than the shopping-lists route, before any state is set.
        Validate.isTrue(AppRoute.SHOPPING_LISTS.matches(route));

        setTitle(stringSource.get(LocalizedString.SECTION_TITLE_LISTS));
        AttachDetachHelper.setup().with(this);

        return this;
    }

    @Override public void update(@Nonnull SCRATCHRoute route) {
        // Routes other than the meal-planner recipe list are ignored.
        if (AppRoute.MEAL_PLANNER_RECIPE_LIST.matches(route)) {
            @Nullable ShoppingListNavigationDelegate navigationDelegate = getNavigationDelegate();
            // With no delegate set, the route is dropped without any navigation.
            if (navigationDelegate != null)
                navigationDelegate.navigateToMealPlannerWeek(route);
        }
    }

    @Override public void onAttach(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        // The provider and the adapter share the base class's subscription manager, so their
        // subscriptions follow this view model's attachment.
        super.onAttach(subscriptionManager);
        this.contentProvider.attach(subscriptionManager);
        this.gridScreenAdapter.attach(subscriptionManager);
    }

    @Override public void setNavigationDelegate(@Nullable ShoppingListNavigationDelegate navigationDelegate) {
        // Keeps the content provider's delegate in step with the base class's delegate, so passing
        // null clears both.
        super.setNavigationDelegate(navigationDelegate);
        this.contentProvider.setScreenNavigationDelegate(navigationDelegate);
    }

    @Override public void trackScreenView() {
        analyticsController.trackScreenView(Screen.ShoppingList);
    }
}
