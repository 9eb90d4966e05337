/*
 * Drives the meal planner pantry items screen. initialize reads the period from the route, fills
 * in the title, grid and transfer button, and hands the period to the content provider. While the
 * screen is attached, the grid adapter and a subscription on the selected ingredients keep the
 * button title showing how many distinct UPCs are selected. Tapping the button reads the current
 * selection once and sends it with the period to BulkAddToCartUseCase, keeping isBlockingLoading
 * true meanwhile. It then either asks the navigation delegate for the cart or shows an error
 * toast.
 */
package com.pelranex.viewmodel.mealplanner.pantry;

import com.annimon.stream.Stream;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.event.SCRATCHConsumer2;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.factory.InitializableViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.viewdata.IngredientViewData;
import com.pelranex.core.LocalizedString;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.helper.ViewModelHelper;
import com.pelranex.routes.AppRoute;
import com.pelranex.service.analytics.Screen;
import com.pelranex.usecase.cart.BulkAddToCartUseCase;
import com.pelranex.viewmodel.ToastMessage;
import com.pelranex.viewmodel.ToastMessageImpl;
import com.pelranex.viewmodel.adapter.GridScreenAdapter;
import com.pelranex.viewmodel.adapter.GridScreenAdapterImpl;
import com.pelranex.viewmodel.attach.AttachDetachHelper;
import com.pelranex.viewmodel.mealplanner.pantry.provider.MealPlannerPantryItemsContentProvider;

import java.util.List;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public class MealPlannerPantryItemsViewModelImpl extends MealPlannerPantryItemsViewModelBase implements InitializableViewModel<SCRATCHRoute> {

    /**
     * Set in initialize from the route and read by transferToCart; it stays null until initialize
     * runs.
     */
    private MealPlannerPeriod period;

    private final MealPlannerPantryItemsContentProvider contentProvider;
    private final AnalyticsController analyticsController;
    private final LocalizedStringSource stringSource;
    private final BulkAddToCartUseCase bulkAddToCartUseCase;
    private final GridScreenAdapter gridScreenAdapter;
    private final SCRATCHObservable<List<IngredientViewData>> selectedIngredients;

    MealPlannerPantryItemsViewModelImpl(MealPlannerPantryItemsContentProvider contentProvider,
                                        LocalizedStringSource stringSource,
                                        AnalyticsController analyticsController,
                                        BulkAddToCartUseCase bulkAddToCartUseCase) {
        this.contentProvider = contentProvider;
        this.analyticsController = analyticsController;
        this.stringSource = stringSource;
        this.bulkAddToCartUseCase = bulkAddToCartUseCase;
        // share() gives one shared stream that both the count subscription in onAttach and the
        // one-time read in transferToCart use.
        this.selectedIngredients = contentProvider.getSelectedIngredients().share();
        gridScreenAdapter = new GridScreenAdapterImpl<>(this, contentProvider);
        // Fills isLoading, isBlockingLoading and grid straight away, so those nonnull properties
        // have values before initialize runs; initialize later replaces the grid.
        applyDefaults();
    }

    @Override
    public void initialize(SCRATCHRoute route) {
        // Checks that the route is the pantry items route and carries a "period" parameter before
        // any property is touched.
        Validate.isTrue(AppRoute.MEAL_PLANNER_PANTRY_ITEMS.matches(route));
        String periodParam = route.getParam("period");
        Validate.notNull(periodParam, "Parameter \"period\" is required");
        period = MealPlannerPeriod.valueOf(periodParam);
        // The title, a new grid and the transfer button are committed together; the button must
        // exist before the count subscription in onAttach retitles it.
        startTransaction()
            .title(stringSource.get(LocalizedString.MEAL_PLANNER_PANTRY_ITEMS_TITLE))
            .grid(ViewModelHelper.Grid.create())
            .transferToCartButton(buildTransferToCartButton())
            .apply();
        contentProvider.setPeriod(period);
        AttachDetachHelper.setup().with(this);
    }

    @Override
    public void onAttach(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        // The grid adapter is attached with the same subscription manager, so its subscriptions
        // and the count subscription below share the attach lifetime.
        gridScreenAdapter.attach(subscriptionManager);
        // Count distinct ingredients by UPC
        selectedIngredients
            .map(ingredients -> Stream.ofNullable(ingredients).distinctBy(IngredientViewData::getUpc).count())
            .distinctUntilChanged()
            .subscribe(subscriptionManager, this, new SelectedIngredientCountConsumer(stringSource));
    }

    @Override
    public void trackScreenView() {
        analyticsController.trackScreenView(Screen.MealPlannerPantryItems);
    }

    private ButtonViewModel buildTransferToCartButton() {
        return ViewModelHelper.Button.create(new TransferToCartTapAction(this));
    }

    private void navigateToCart() {
        // With no navigation delegate set, the request is dropped silently; the error toast below
        // behaves the same way.
        MealPlannerPantryItemsNavigationDelegate delegate = getNavigationDelegate();

        if (delegate != null) {
            delegate.navigateToCart();
        }
    }

    private void showErrorToastMessage() {
        MealPlannerPantryItemsNavigationDelegate delegate = getNavigationDelegate();

        if (delegate != null) {
            delegate.showToastMessage(
                ToastMessageImpl.builder()
                    .message(stringSource.get(LocalizedString.GENERIC_UNKNOWN_ERROR))
                    .type(ToastMessage.Type.ERROR)
                    .build()
            );
        }
    }

    private void transferToCart() {
        // Blocking loading goes on first, and every path turns it off. onSettled does so after the
        // bulk add, whether it succeeded or failed. onError does so when reading the selection
        // itself fails, in which case no toast is shown.
        setIsBlockingLoading(true);
        // first() takes only the current selection, so the bulk add receives the list as it stood
        // at the tap.
        SCRATCHPromise.fromSingle(selectedIngredients.first())
            .onSuccess(products -> bulkAddToCartUseCase.bulkAddToCart(period, products)
                .onSuccess(cart -> navigateToCart())
                .onError(error -> showErrorToastMessage())
                .onSettled(() -> setIsBlockingLoading(false))
            )
            .onError(error -> setIsBlockingLoading(false));
    }

    /**
     * Static nested action that receives its host as a parameter in perform and calls back into
     * transferToCart.
     */
    private static class TransferToCartTapAction extends ActionImpl<MealPlannerPantryItemsViewModelImpl> {
        public TransferToCartTapAction(MealPlannerPantryItemsViewModelImpl host) {
            super(host);
        }

        @Override
        protected void perform(MealPlannerPantryItemsViewModelImpl host) {
            host.transferToCart();
        }
    }

    /**
     * Receives the view model from subscribe as a parameter rather than capturing it, and rewrites
     * only the button title using the localized template filled with the count. For example, three
     * selected items spread over two distinct UPCs give a count of 2.
     */
    @FieldsAndParametersAreNonnullByDefault
    private static class SelectedIngredientCountConsumer implements SCRATCHConsumer2<Long, MealPlannerPantryItemsViewModelImpl> {

        private final LocalizedStringSource stringSource;

        SelectedIngredientCountConsumer(LocalizedStringSource stringSource) {
            this.stringSource = stringSource;
        }

        @Override
        public void accept(Long count, MealPlannerPantryItemsViewModelImpl viewModel) {
            ViewModelHelper.Button.update(viewModel.getTransferToCartButton())
                .title(stringSource.get(LocalizedString.MEAL_PLANNER_PANTRY_ITEMS_TRANSFER_BUTTON_TITLE, count))
                .apply();
        }
    }
}
