/*
 * Builds the screen model for creating a shopping list from a route, and turns a tap on the cell's
 * return key into a create request. build() checks the route, stores the creation source taken
 * from the route's second path segment, then sets the title and a grid whose single section holds
 * one name-entry cell. That cell's return action reads and clears the typed name, disables the
 * input while the controller creates the list, and re-enables it once the first result arrives. On
 * an error it shows the message; on success it records analytics and tells the navigation
 * delegate.
 */
package com.pelranex.viewmodel.shoppinglist.create;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.event.SCRATCHObservableCallbackWithWeakParent;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.factory.ViewModelComponentFactory;
import com.mirego.scratch.viewmodel.factory.ViewModelFactory;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.ShoppingListController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.ErrorViewData;
import com.pelranex.controller.viewdata.ShoppingListViewData;
import com.pelranex.core.LocalizedString;
import com.pelranex.routes.AppRoute;
import com.pelranex.service.analytics.Screen;
import com.pelranex.service.analytics.ShoppingListCreationSource;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModelBase;
import com.pelranex.viewmodel.components.grid.GridViewModelBase;
import com.pelranex.viewmodel.textfield.TextInputViewModelImpl;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@SuppressWarnings("WeakerAccess")
@ParametersAreNonnullByDefault
public class CreateShoppingListViewModelImpl extends CreateShoppingListViewModelBase implements ViewModelFactory<CreateShoppingListViewModel, SCRATCHRoute> {

    /**
     * Identifier of the only grid section built here.
     */
    private static final String SHOPPING_LIST_CREATION_IDENTIFIER = "shoppingListCreation";

    /**
     * Set by build() from the route and read when a create succeeds, so build() must run before
     * any tap reaches the cell.
     */
    private ShoppingListCreationSource shoppingListCreationSource;

    @Nonnull
    private final ShoppingListController shoppingListController;
    @Nonnull
    private final AnalyticsController analyticsController;
    @Nonnull
    private final LocalizedStringSource stringSource;
    @Nonnull
    private final ViewModelComponentFactory componentFactory;

    public CreateShoppingListViewModelImpl(ShoppingListController shoppingListController, AnalyticsController analyticsController, LocalizedStringSource stringSource, ViewModelComponentFactory componentFactory) {
        this.shoppingListController = shoppingListController;
        this.analyticsController = analyticsController;
        this.stringSource = stringSource;
        this.componentFactory = componentFactory;

        // Runs the inherited applyDefaults() at construction, before build() writes the title and
        // grid.
        applyDefaults();
    }

    @Override
    public CreateShoppingListViewModel build(SCRATCHRoute route) {
        // Fails through Validate when the route is not the shopping list creation route, so a
        // wrong route never reaches the segment lookup below.
        Validate.isTrue(AppRoute.SHOPPING_LIST_CREATION.matches(route));
        // The path segment at index 1, the second one, is turned into the creation source with
        // valueOf; segment 0 is not read here.
        this.shoppingListCreationSource = ShoppingListCreationSource.valueOf(route.getPathSegments().get(1));

        // The title and grid are set in one chained transaction that ends with apply().
        startTransaction()
                .title(stringSource.get(LocalizedString.SHOPPING_LIST_CREATE_NEW_LIST))
                .grid(buildGrid())
                .apply();

        // The factory hands back this same instance, so each build() rewrites its fields instead
        // of making a new model.
        return this;
    }

    private GridViewModelBase buildGrid() {
        List<ComparableViewModel> cells = buildCells();

        List<GridSectionViewModel> sections = new ArrayList<>();
        sections.add(GridSectionViewModelBase.builder()
                .identifier(SHOPPING_LIST_CREATION_IDENTIFIER)
                .cells(cells)
                .type(GridSectionViewModel.Type.ITEMS)
                .build());

        // The same cells list goes to the section and to the grid itself, so both refer to the one
        // creation cell.
        return GridViewModelBase.builder()
                .sections(sections)
                .cells(cells)
                .build();
    }

    private List<ComparableViewModel> buildCells() {
        List<ComparableViewModel> cells = new ArrayList<>();
        cells.add(buildCreateShoppingListCell());
        return cells;
    }

    private ComparableViewModel buildCreateShoppingListCell() {
        // The cast to the concrete cell type is needed to call setOnTapReturnAction, and it fails
        // if the factory returns another implementation.
        final CreateShoppingListCellViewModelImpl createShoppingListViewModel = (CreateShoppingListCellViewModelImpl) componentFactory.create(CreateShoppingListCellViewModel.class);

        // The action takes this model as its target and passes the tapped cell to
        // handleCreateCellEnterTap.
        createShoppingListViewModel.setOnTapReturnAction(new ActionImpl<CreateShoppingListViewModelImpl>(this) {
            @Override
            protected void perform(@Nonnull CreateShoppingListViewModelImpl actionTarget) {
                actionTarget.handleCreateCellEnterTap(createShoppingListViewModel);
            }
        });

        return createShoppingListViewModel;
    }

    private void handleCreateCellEnterTap(final CreateShoppingListCellViewModelImpl createShoppingListCellViewModel) {
        final String listName = createShoppingListCellViewModel.getName().getText();
        // The field is cleared before the blank check, so blank input such as three spaces is
        // wiped too and nothing else happens.
        createShoppingListCellViewModel.getName().setText("");

        // Disabling the input blocks a second submission while the request is pending.
        if (SCRATCHStringUtils.isNotBlank(listName)) {
            ((TextInputViewModelImpl) createShoppingListCellViewModel.getName()).setIsEnabled(false);

            // first() keeps only the first result, and the weak-parent callback is registered with
            // this model's subscription manager.
            shoppingListController
                    .createShoppingList(listName)
                    .first()
                    .subscribe(new SCRATCHObservableCallbackWithWeakParent<CallbackResultViewData<ShoppingListViewData>, CreateShoppingListViewModelImpl>(subscriptionManager(), this) {
                        @Override
                        protected void onEvent(CallbackResultViewData<ShoppingListViewData> result, @Nonnull CreateShoppingListViewModelImpl actionTarget) {
                            // An error result only shows its localized message, with no analytics
                            // or navigation; in both branches the input is re-enabled afterwards.
                            if (result.hasErrors()) {
                                actionTarget.handleError(result.getError());
                            } else {
                                ShoppingListViewData shoppingListViewData = result.getResult();
                                // Analytics gets the source saved by build() and the name of the
                                // list the controller returned, not the typed text.
                                analyticsController.trackShoppingListCreation(CreateShoppingListViewModelImpl.this.shoppingListCreationSource, shoppingListViewData.getName());

                                CreateShoppingListNavigationDelegate createShoppingListNavigationDelegate = getNavigationDelegate();
                                // Without a navigation delegate the list is still created and
                                // tracked, but no screen change follows.
                                if (createShoppingListNavigationDelegate != null) {
                                    createShoppingListNavigationDelegate.didCreateList(shoppingListViewData);
                                }
                            }
                            ((TextInputViewModelImpl) createShoppingListCellViewModel.getName()).setIsEnabled(true);
                        }
                    });
        }
    }

    /**
     * Shows the error's localized message through the inherited showErrorMessage.
     */
    private void handleError(ErrorViewData errorViewData) {
        showErrorMessage(errorViewData.getLocalizedMessage());
    }

    @Override
    public void trackScreenView() {
        // Reports a view of the shopping list creation screen.
        analyticsController.trackScreenView(Screen.ShoppingListCreation);
    }
}
