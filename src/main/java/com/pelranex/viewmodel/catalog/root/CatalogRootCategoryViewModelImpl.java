/*
 * Builds the grocery tab's grid of category tiles. build checks the route, creates an empty grid
 * and installs the attach helper. Each attach then marks the screen loading and requests the root
 * categories. The result is handled on the dispatch queue and, on success, replaces the grid with
 * an all-products tile followed by one tile per category. Tile taps look up the navigation
 * delegate at tap time and are ignored while there is none. The object is its own factory, and
 * build returns the same instance it was called on.
 */
package com.pelranex.viewmodel.catalog.root;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.event.SCRATCHObservableNullSafeCallbackWithWeakParent;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.viewmodel.components.image.ImageViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.mirego.scratch.viewmodel.factory.ViewModelFactory;
import com.pelranex.controller.CategoryController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.CategoryViewData;
import com.pelranex.core.LocalizedString;
import com.pelranex.routes.AppRoute;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.analytics.Screen;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.attach.AttachDetachHelper;
import com.pelranex.viewmodel.catalog.CatalogRootCategoryNavigationDelegate;
import com.pelranex.viewmodel.components.ItemAction;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModelBase;
import com.pelranex.viewmodel.components.grid.GridViewModelBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * The grocery tab: an "all products" tile followed by one tile per root category of the store.
 * The categories are fetched again on each attach.
 */
@ParametersAreNonnullByDefault
public class CatalogRootCategoryViewModelImpl extends CatalogRootCategoryViewModelBase implements ViewModelFactory<CatalogRootCategoryViewModel, SCRATCHRoute> {
    /**
     * Identifier of the grid's single section; it stays the same, so each result replaces that
     * same section.
     */
    private static final String ROOT_CATEGORIES_SECTION_IDENTIFIER = "RootCategories";
    /**
     * Identifier of the all-products tile; category tiles use their internal name instead.
     */
    private static final String ALL_PRODUCTS_IDENTIFIER = "AllProducts";

    @Nonnull
    private final CategoryController categoryController;
    @Nonnull
    private final LocalizedStringSource localizedStringSource;
    @Nonnull
    private final SCRATCHDispatchQueue dispatchQueue;
    @Nonnull
    private final AnalyticsService analyticsService;

    /**
     * Created in build and null before that, so onAttach and the result handler depend on build
     * having run.
     */
    private GridViewModelBase gridViewModel;

    /**
     * Package-private; build must be called before the screen is attached.
     */
    CatalogRootCategoryViewModelImpl(CategoryController categoryController,
                                     LocalizedStringSource localizedStringSource,
                                     SCRATCHDispatchQueue dispatchQueue,
                                     AnalyticsService analyticsService) {
        this.categoryController = categoryController;
        this.localizedStringSource = localizedStringSource;
        this.dispatchQueue = dispatchQueue;
        this.analyticsService = analyticsService;

        applyDefaults();
    }

    @Override
    public CatalogRootCategoryViewModel build(SCRATCHRoute route) {
        // Fails at once if the route is not the grocery route; nothing else is read from the
        // route.
        Validate.isTrue(AppRoute.GROCERY.matches(route));
        // A new empty grid on each build, kept both in this field and in the grid property, so
        // results can fill it later.
        gridViewModel = GridViewModelBase.builder().build();
        startTransaction()
                .grid(gridViewModel)
                .apply();
        // Wires attach and detach so that each attach calls onAttach with a new subscription
        // manager.
        AttachDetachHelper.setup().with(this);

        return this;
    }

    @Override
    public void trackScreenView() {
        // Reports the grocery screen with no extra data.
        analyticsService.trackScreenView(Screen.Grocery, null);
    }

    @Override
    public void onAttach(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        // Runs the base first: it records this cycle's manager and may call onNavigationReady.
        super.onAttach(subscriptionManager);

        // Set before the request, so loading shows until handleRootCategories clears it.
        setIsLoading(true);
        // observeOn delivers the result on the dispatch queue. The callback is registered with
        // this attach's manager, so a detach cancels it. It hands this view model back as the
        // parent for handleRootCategories.
        categoryController.getRootCategories()
                .observeOn(dispatchQueue)
                .subscribe(new SCRATCHObservableNullSafeCallbackWithWeakParent<CallbackResultViewData<List<CategoryViewData>>, CatalogRootCategoryViewModelImpl>(subscriptionManager, this) {
                    @Override
                    protected void onNonNullEvent(@Nonnull CallbackResultViewData<List<CategoryViewData>> result, @Nonnull CatalogRootCategoryViewModelImpl parent) {
                        parent.handleRootCategories(result);
                    }
                });
    }

    /**
     * On an error the grid keeps its previous tiles and the message is shown.
     */
    private void handleRootCategories(CallbackResultViewData<List<CategoryViewData>> result) {
        // Loading ends on both success and error.
        setIsLoading(false);
        // On error only the message is shown: earlier tiles stay, and the next request comes with
        // the next attach.
        if (result.hasErrors()) {
            showErrorMessage(result.getError().getLocalizedMessage());
            return;
        }

        List<ComparableViewModel> cells = new ArrayList<>();
        // On success the all-products tile always comes first, even when the category list is null
        // or empty.
        cells.add(new CatalogRootCategoryItemViewModelImpl(
                ALL_PRODUCTS_IDENTIFIER,
                ImageViewModelBase.builder().build(),
                LabelViewModelBase.builder().text(localizedStringSource.get(LocalizedString.CATEGORY_SELECT_ALL)).build(),
                buildAllProductsTapAction()));
        // A null list leaves only the all-products tile. Example: 3 categories give 4 cells.
        List<CategoryViewData> categories = result.getResult();
        if (categories != null) {
            for (CategoryViewData category : categories) {
                // Each category tile uses its internal name as identifier and its display name as
                // label, with an empty image as icon.
                cells.add(new CatalogRootCategoryItemViewModelImpl(
                        category.getInternalName(),
                        ImageViewModelBase.builder().build(),
                        LabelViewModelBase.builder().text(category.getDisplayName()).build(),
                        buildCategoryTapAction(category)));
            }
        }

        // Cells and the single section get the same list, cells first, replacing any earlier
        // content.
        gridViewModel.setCells(cells);
        gridViewModel.setSections(Collections.<GridSectionViewModel>singletonList(GridSectionViewModelBase.builder()
                .identifier(ROOT_CATEGORIES_SECTION_IDENTIFIER)
                .type(GridSectionViewModel.Type.ITEMS)
                .cells(cells)
                .build()));
    }

    /**
     * The delegate is looked up when the tile is tapped, not when the action is built.
     */
    private ItemAction<Object> buildAllProductsTapAction() {
        return new ItemAction<Object>() {
            @Override
            public void perform(@Nullable Object item) {
                // With no delegate set, the tap does nothing.
                CatalogRootCategoryNavigationDelegate navigationDelegate = getNavigationDelegate();
                if (navigationDelegate != null) {
                    navigationDelegate.navigateToAllProducts(item);
                }
            }
        };
    }

    /**
     * Captures the category, so its query is built only on tap.
     */
    private ItemAction<Object> buildCategoryTapAction(final CategoryViewData category) {
        return new ItemAction<Object>() {
            @Override
            public void perform(@Nullable Object item) {
                CatalogRootCategoryNavigationDelegate navigationDelegate = getNavigationDelegate();
                if (navigationDelegate != null) {
                    // The tapped item is forwarded unchanged, next to the query built from the
                    // category.
                    navigationDelegate.navigateToSubcategories(categoryController.createCategoryQueryViewData(category), item);
                }
            }
        };
    }
}
