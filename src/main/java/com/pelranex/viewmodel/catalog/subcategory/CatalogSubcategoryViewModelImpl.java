/*
 * Drives the sub-category screen. build takes the query for the browsed category and stores the
 * copy returned by the controller. It fills the title, an empty grid, a header naming the category
 * and an empty row list, then hooks into AttachDetachHelper. On attach, onAttach marks the screen
 * as loading and subscribes to the controller's sub-category stream on the dispatch queue;
 * handleSubCategories then replaces the rows or shows an error. build must run before onAttach or
 * trackScreenView, which read the stored query.
 */
package com.pelranex.viewmodel.catalog.subcategory;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.event.SCRATCHObservableNullSafeCallbackWithWeakParent;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.operation.SCRATCHDispatchQueue;
import com.mirego.scratch.viewmodel.components.image.ImageViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.mirego.scratch.viewmodel.factory.ViewModelFactory;
import com.pelranex.controller.CategoryController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.CategoriesViewData;
import com.pelranex.controller.viewdata.CategoryQueryViewData;
import com.pelranex.controller.viewdata.CategoryViewData;
import com.pelranex.core.LocalizedString;
import com.pelranex.service.AnalyticsService;
import com.pelranex.service.analytics.Screen;
import com.pelranex.viewmodel.attach.AttachDetachHelper;
import com.pelranex.viewmodel.catalog.CatalogSubcategoryNavigationDelegate;
import com.pelranex.viewmodel.components.ItemAction;
import com.pelranex.viewmodel.components.grid.GridViewModelBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * The sub-categories of one category: a "select all" row that opens all the category's products,
 * then one row per sub-category. The rows are fetched again on each attach.
 */
@ParametersAreNonnullByDefault
public class CatalogSubcategoryViewModelImpl extends CatalogSubcategoryViewModelBase implements ViewModelFactory<CatalogSubcategoryViewModel, CategoryQueryViewData> {
    /**
     * Identifier of the leading row, used where other rows carry a sub-category internal name.
     */
    private static final String SELECT_ALL_IDENTIFIER = "SelectAll";
    /**
     * The category tree has three levels (the product search knows categoryLevel1 to 3): a
     * sub-category of the last level opens its products instead of another sub-category screen.
     */
    private static final int DEEPEST_CATEGORY_LEVEL = 3;

    @Nonnull
    private final CategoryController categoryController;
    @Nonnull
    private final LocalizedStringSource localizedStringSource;
    @Nonnull
    private final SCRATCHDispatchQueue dispatchQueue;
    @Nonnull
    private final AnalyticsService analyticsService;

    /**
     * Null until build runs. It then holds the controller's copy of the query, which is read by
     * trackScreenView, onAttach, handleSubCategories and the select-all row.
     */
    private CategoryQueryViewData categoryQueryViewData;

    CatalogSubcategoryViewModelImpl(CategoryController categoryController,
                                    LocalizedStringSource localizedStringSource,
                                    SCRATCHDispatchQueue dispatchQueue,
                                    AnalyticsService analyticsService) {
        this.categoryController = categoryController;
        this.localizedStringSource = localizedStringSource;
        this.dispatchQueue = dispatchQueue;
        this.analyticsService = analyticsService;

        // Sets the base defaults so the view model is usable before build fills the real values.
        applyDefaults();
    }

    @Override
    public CatalogSubcategoryViewModel build(CategoryQueryViewData categoryQueryViewData) {
        // Stores the copy made by the controller. The title and header below read the argument
        // itself, which the parameter name shadows here.
        this.categoryQueryViewData = categoryController.createCategoryQueryViewData(categoryQueryViewData);
        CategoryViewData category = categoryQueryViewData.getCategoryViewData();
        // Writes title, grid, header and empty items in one transaction. The header's icon is an
        // empty image view model and its label is the category display name.
        startTransaction()
                .title(category.getDisplayName())
                .grid(GridViewModelBase.builder().build())
                .header(new CatalogSubcategoryIconViewModelImpl(
                        ImageViewModelBase.builder().build(),
                        LabelViewModelBase.builder().text(category.getDisplayName()).build()))
                .items(Collections.<CatalogSubcategoryItemViewModel>emptyList())
                .apply();
        // Runs after the fields are filled, so the first attach already finds the stored query and
        // the initial rows.
        AttachDetachHelper.setup().with(this);

        return this;
    }

    @Override
    public void trackScreenView() {
        // Reports the Grocery screen under the category's display name. It throws a
        // NullPointerException if build has not run.
        analyticsService.trackScreenView(Screen.Grocery, categoryQueryViewData.getCategoryViewData().getDisplayName());
    }

    @Override
    public void onAttach(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onAttach(subscriptionManager);

        // Set before subscribing, so the screen shows loading until handleSubCategories clears the
        // flag.
        setIsLoading(true);
        // Results are observed on dispatchQueue. The callback receives the subscription manager
        // and this view model as its parent, and hands that parent to onNonNullEvent, so the
        // handler calls through the parent rather than capturing this.
        categoryController.getSubCategories(categoryQueryViewData)
                .observeOn(dispatchQueue)
                .subscribe(new SCRATCHObservableNullSafeCallbackWithWeakParent<CallbackResultViewData<CategoriesViewData>, CatalogSubcategoryViewModelImpl>(subscriptionManager, this) {
                    @Override
                    protected void onNonNullEvent(@Nonnull CallbackResultViewData<CategoriesViewData> result, @Nonnull CatalogSubcategoryViewModelImpl parent) {
                        parent.handleSubCategories(result);
                    }
                });
    }

    /**
     * On an error the list keeps its previous rows and the message is shown.
     */
    private void handleSubCategories(CallbackResultViewData<CategoriesViewData> result) {
        // Cleared first so that loading ends on both the error path and the success path.
        setIsLoading(false);
        if (result.hasErrors()) {
            // Returns before setItems, so the previous rows stay in place. On the first attach
            // those rows are the empty list set by build.
            showErrorMessage(result.getError().getLocalizedMessage());
            return;
        }

        // The select-all row is built from the current category itself, so tapping it always opens
        // products, never another sub-category screen.
        final CategoryViewData category = categoryQueryViewData.getCategoryViewData();
        List<CatalogSubcategoryItemViewModel> items = new ArrayList<>();
        items.add(new CatalogSubcategoryItemViewModelImpl(
                SELECT_ALL_IDENTIFIER,
                LabelViewModelBase.builder().text(localizedStringSource.get(LocalizedString.CATEGORY_SELECT_ALL)).build(),
                buildProductCountLabel(category),
                buildProductsTapAction(category)));
        CategoriesViewData subCategories = result.getResult();
        // A null result or a null list leaves only the select-all row.
        if (subCategories != null && subCategories.getCategories() != null) {
            for (CategoryViewData subCategory : subCategories.getCategories()) {
                // A sub-category's level is its parent count plus one. With parents [food, dairy],
                // 2 + 1 = 3 >= 3, so the row opens products. With parents [food], 1 + 1 = 2, so it
                // opens another sub-category screen.
                boolean deepestLevel = subCategory.getParentHierarchicalInternalNames().size() + 1 >= DEEPEST_CATEGORY_LEVEL;
                items.add(new CatalogSubcategoryItemViewModelImpl(
                        subCategory.getInternalName(),
                        LabelViewModelBase.builder().text(subCategory.getDisplayName()).build(),
                        buildProductCountLabel(subCategory),
                        deepestLevel ? buildProductsTapAction(subCategory) : buildSubcategoriesTapAction(subCategory)));
            }
        }
        // Replaces the whole list, so attaching again does not duplicate rows.
        setItems(items);
    }

    private static LabelViewModelBase buildProductCountLabel(CategoryViewData category) {
        // The count is always written as text, and displayProductCount only decides visibility.
        // For example, 12 products with display off gives a hidden label reading 12.
        return LabelViewModelBase.builder()
                .text(String.valueOf(category.getProductCount()))
                .isHidden(!category.displayProductCount())
                .build();
    }

    private ItemAction<Object> buildProductsTapAction(final CategoryViewData category) {
        return new ItemAction<Object>() {
            @Override
            public void perform(@Nullable Object screenViewSource) {
                // The delegate is read at tap time, so one set after the rows were built is still
                // used. With no delegate, the tap does nothing.
                CatalogSubcategoryNavigationDelegate navigationDelegate = getNavigationDelegate();
                if (navigationDelegate != null) {
                    navigationDelegate.navigateToProducts(category, screenViewSource);
                }
            }
        };
    }

    private ItemAction<Object> buildSubcategoriesTapAction(final CategoryViewData category) {
        return new ItemAction<Object>() {
            @Override
            public void perform(@Nullable Object screenViewSource) {
                CatalogSubcategoryNavigationDelegate navigationDelegate = getNavigationDelegate();
                if (navigationDelegate != null) {
                    // Builds a new query for the tapped sub-category through the controller, the
                    // same way build stores its own query.
                    navigationDelegate.navigateToSubcategories(categoryController.createCategoryQueryViewData(category), screenViewSource);
                }
            }
        };
    }
}
