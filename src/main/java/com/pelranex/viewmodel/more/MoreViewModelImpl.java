/*
 * Builds and runs the More screen for the MORE route. build creates an empty grid and sets the
 * title and grid in one transaction. Each time the view is attached, the view model subscribes to
 * the section provider and rebuilds the grid cells on every emission. Each cell receives the
 * navigation proxy and this object as its internal delegate. A cell action that needs a login is
 * parked, login is requested, and the action runs when a successful login route comes back through
 * update.
 */
package com.pelranex.viewmodel.more;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.event.SCRATCHConsumer2;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.viewmodel.components.dialog.DialogViewModel;
import com.mirego.scratch.viewmodel.factory.ViewModelFactory;
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.core.LocalizedString;
import com.pelranex.resources.PelranexImageResource;
import com.pelranex.routes.AppRoute;
import com.pelranex.util.RouteUtil;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.attach.AttachDetachHelper;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModelBase;
import com.pelranex.viewmodel.components.grid.GridViewModelBase;
import com.pelranex.viewmodel.more.actions.MoreItemAction;
import com.pelranex.viewmodel.more.cells.MoreSectionCellViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class MoreViewModelImpl extends MoreViewModelBase implements ViewModelFactory<MoreViewModel, SCRATCHRoute>, MoreInternalNavigationDelegate {

    /**
     * Identifier given to the grid's single section.
     */
    private static final String MORE_SECTION_IDENTIFIER = "More";
    /**
     * When true, adds a "Crash test" entry that throws when performed.
     */
    private static final Boolean ADD_CRASH_TEST = false;

    /**
     * Assigned in build and filled by populateGrid, so build has to run before sections are
     * delivered.
     */
    private GridViewModelBase grid;
    private final MoreSectionProvider sectionProvider;
    private final ViewModelsFactory viewModelsFactory;
    private final LocalizedStringSource stringSource;
    /**
     * Given to every cell instead of the real delegate. A later setNavigationDelegate call
     * therefore reaches existing cells without rebuilding them.
     */
    private final MoreNavigationDelegateProxy navigationDelegateProxy = new MoreNavigationDelegateProxy();
    /**
     * Holds at most one pending action. A second navigateToLogin replaces the first before it can
     * run.
     */
    @Nullable
    private MoreItemAction actionWaitingForLogin;
    @Nullable
    private MoreItemAction actionAsyncWaiting;

    MoreViewModelImpl(MoreSectionProvider sectionProvider, LocalizedStringSource stringSource, ViewModelsFactory viewModelsFactory) {
        this.sectionProvider = sectionProvider;
        this.stringSource = stringSource;
        this.viewModelsFactory = viewModelsFactory;
    }

    /**
     * Validate.isTrue rejects any route other than MORE. The factory returns this same instance
     * rather than a new object.
     */
    @Override
    public MoreViewModel build(SCRATCHRoute route) {
        Validate.isTrue(AppRoute.MORE.matches(route));

        grid = GridViewModelBase.builder().build();
        startTransaction()
                .title(stringSource.get(LocalizedString.SECTION_TITLE_MORE))
                .grid(grid)
                .apply();

        AttachDetachHelper.setup().with(this);

        return this;
    }

    /**
     * Keeps the base class and the proxy pointing at the same delegate.
     */
    @Override
    public void setNavigationDelegate(@Nullable MoreNavigationDelegate navigationDelegate) {
        super.setNavigationDelegate(navigationDelegate);
        navigationDelegateProxy.setNavigationDelegate(navigationDelegate);
    }

    @Override
    public void onAttach(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onAttach(subscriptionManager);

        // The view model is passed as a subscribe argument, so the static SectionsConsumer holds
        // no reference of its own to it. The subscription is tied to this attach's subscription
        // manager.
        sectionProvider.getSections().subscribe(
                subscriptionManager,
                this,
                new SectionsConsumer());
    }

    private void populateGrid(List<MoreSection> sections) {
        // Copies the provider's list so the optional test entry can be appended without modifying
        // the original.
        ArrayList<MoreSection> mutableSections = new ArrayList<>(sections);

        if (ADD_CRASH_TEST) {
            mutableSections.add(new MoreSection(PelranexImageResource.MORE_SECTION_SETTINGS, "Crash test", new MoreItemAction() {
                @Override
                public void perform(Object param) {

                    if (internalNavigationDelegate.get() != null) {
                        throw new IllegalStateException("This is a test crash");
                    }
                }
            }));
        }


        // Produces one cell per section, in the same order as the sections.
        List<ComparableViewModel> cells = Stream.of(mutableSections)
                .map(new MapSectionToCellViewModelFunction())
                .toList();

        // The same cell list is set both as the flat cells and as the only ITEMS section.
        grid.setCells(cells);
        GridSectionViewModelBase gridSection = GridSectionViewModelBase
                .builder()
                .identifier(MORE_SECTION_IDENTIFIER)
                .type(GridSectionViewModel.Type.ITEMS)
                .cells(cells)
                .build();
        grid.setSections(Collections.singletonList(gridSection));
    }

    @Override
    public void update(@Nonnull SCRATCHRoute route) {
        // Only routes whose first segment is "login" are handled. The pending action runs only
        // when the "success" parameter is true, and it is cleared in either case. For example, a
        // login route with success=false drops the action, so a later login does not replay it.
        if (route.getFirstSegment().equals("login")) {
            if (actionWaitingForLogin != null) {
                if (RouteUtil.getBooleanParam(route, "success")) {
                    actionWaitingForLogin.perform(null);
                }
                actionWaitingForLogin = null;
            }
        }
    }

    @Override
    public void navigateToLogin(@Nonnull MoreItemAction moreItemAction) {
        // Stored before navigating so the action is in place when the login route returns through
        // update.
        actionWaitingForLogin = moreItemAction;
        navigationDelegateProxy.navigateToLogin();
    }

    @Override
    public void showDialog(DialogViewModel dialogViewModel) {
        navigationDelegateProxy.showDialog(dialogViewModel);
    }

    @Override
    public void clearDialog() {
        setDialog(null);
    }

    /**
     * Maps onto isBlockingLoading, not isLoading.
     */
    @Override
    public void setLoadingVisible(Boolean visible) {
        setIsBlockingLoading(visible);
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void asyncItemActionStarted(MoreItemAction moreItemAction) {
        actionAsyncWaiting = moreItemAction;
    }

    @Override
    public void asyncItemDone() {
        actionAsyncWaiting = null;
    }

    @Override
    public void trackScreenView() {
    }

    /**
     * Obtains each cell from the view-model factory using the section, then wires it to the proxy
     * and to this object.
     */
    private class MapSectionToCellViewModelFunction implements Function<MoreSection, ComparableViewModel> {
        @Override
        public ComparableViewModel apply(MoreSection section) {
            MoreSectionCellViewModel viewModel = viewModelsFactory.getViewModel(
                    MoreSectionCellViewModel.class,
                    MoreSection.class, section
            );
            viewModel.setNavigationDelegate(navigationDelegateProxy);
            viewModel.setInternalNavigationDelegate(MoreViewModelImpl.this);
            return viewModel;
        }
    }

    private static class SectionsConsumer implements SCRATCHConsumer2<List<MoreSection>, MoreViewModelImpl> {
        @Override
        public void accept(List<MoreSection> sections, MoreViewModelImpl moreViewModel) {
            moreViewModel.populateGrid(sections);
        }
    }
}
