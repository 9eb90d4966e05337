/*
 * Builds screen and cell view models from their interface type in the same way as the component
 * factory: newViewModel chooses an implementation by exact Class identity, either through an Itch
 * provider bound to the held scope or through a constructor fed from that scope. Both getViewModel
 * overloads send the new object through setUp, which ViewModelComponentFactoryImpl also calls. In
 * setUp, a ViewModelFactory is replaced by what build(context) returns, and an
 * InitializableViewModel is initialized with the context. The context also reaches newViewModel,
 * for cells whose constructor needs it. The filter and sort view models receive this factory
 * itself as a dependency.
 */
package com.pelranex.factory;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.itch.core.ItchScope;
import com.mirego.itch.core.provider.ItchNewInstanceProvider;
import com.mirego.scratch.viewmodel.factory.InitializableViewModel;
import com.mirego.scratch.viewmodel.factory.ViewModelFactory;
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.viewdata.FlyerViewData;
import com.pelranex.service.catalog.filtering.BrandsCacheService;
import com.pelranex.viewmodel.catalog.root.CatalogRootCategoryViewModel;
import com.pelranex.viewmodel.catalog.root.CatalogRootCategoryViewModelImpl_ItchProvider;
import com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryViewModel;
import com.pelranex.viewmodel.catalog.subcategory.CatalogSubcategoryViewModelImpl_ItchProvider;
import com.pelranex.viewmodel.components.checkbox.RadioButtonGroupViewModel;
import com.pelranex.viewmodel.components.checkbox.RadioButtonGroupViewModelBase;
import com.pelranex.viewmodel.flyer.AllFlyersViewModel;
import com.pelranex.viewmodel.flyer.AllFlyersViewModelImpl_ItchProvider;
import com.pelranex.viewmodel.flyer.PersonalizedFlyerViewModel;
import com.pelranex.viewmodel.flyer.PersonalizedFlyerViewModelImpl_ItchProvider;
import com.pelranex.viewmodel.flyer.cells.EmptyFlyersCellViewModel;
import com.pelranex.viewmodel.flyer.cells.EmptyFlyersCellViewModelImpl;
import com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel;
import com.pelranex.viewmodel.flyer.cells.FlyerCellViewModelImpl;
import com.pelranex.viewmodel.grocery.ProductFilterCheckboxFactory;
import com.pelranex.viewmodel.grocery.filtering.FilterViewModel;
import com.pelranex.viewmodel.grocery.filtering.FilterViewModelImpl;
import com.pelranex.viewmodel.grocery.filtering.ProductSortOptionFactory;
import com.pelranex.viewmodel.grocery.filtering.SortViewModel;
import com.pelranex.viewmodel.grocery.filtering.SortViewModelImpl;
import com.pelranex.viewmodel.home.HomeViewModel;
import com.pelranex.viewmodel.home.HomeViewModelImpl_ItchProvider;
import com.pelranex.viewmodel.product.detail.ProductDetailViewModel;
import com.pelranex.viewmodel.product.detail.ProductDetailViewModelImpl_ItchProvider;
import com.pelranex.viewmodel.product.search.ProductFilterViewModel;
import com.pelranex.viewmodel.product.search.ProductFilterViewModelImpl;
import com.pelranex.viewmodel.product.search.ProductFiltersEmptyCellViewModel;
import com.pelranex.viewmodel.product.search.ProductFiltersEmptyCellViewModelImpl;
import com.pelranex.viewmodel.product.search.ProductFiltersViewModel;
import com.pelranex.viewmodel.product.search.ProductFiltersViewModelImpl;
import com.pelranex.viewmodel.shoppinglist.create.CreateShoppingListViewModel;
import com.pelranex.viewmodel.shoppinglist.create.CreateShoppingListViewModelImpl_ItchProvider;
import com.pelranex.viewmodel.shoppinglist.list.ShoppingListViewModel;
import com.pelranex.viewmodel.shoppinglist.list.ShoppingListViewModelImpl_ItchProvider;
import com.pelranex.viewmodel.textfield.TextInputViewModel;
import com.pelranex.viewmodel.textfield.TextInputViewModelImpl;

import javax.annotation.Nullable;

/**
 * Creates the screen view models by their interface: a new implementation from its provider,
 * then set up with the context (build() for view models that are their own factory, initialize()
 * for initializable ones).
 */
@FieldsAndParametersAreNonnullByDefault
public class ViewModelsFactoryImpl implements ViewModelsFactory {

    /**
     * The scope that providers are bound to and that direct constructor dependencies are read
     * from. It is set once, in the constructor.
     */
    private final ItchScope scope;

    public ViewModelsFactoryImpl(ItchScope scope) {
        this.scope = scope;
    }

    /**
     * T is inferred from the call site and never checked against type, so a mismatched assignment
     * fails with ClassCastException in the caller, not here.
     */
    @Override
    public <T> T getViewModel(Class<?> type, @Nullable Object context) {
        return setUp(newViewModel(type, context), context);
    }

    /**
     * Java evaluates arguments left to right, so newViewModel runs before contextType.cast. A
     * non-null context that is not a C therefore throws ClassCastException after the view model
     * has been created. A null context passes the cast.
     */
    @Override
    public <T, C> T getViewModel(Class<?> type, Class<C> contextType, @Nullable C context) {
        return setUp(newViewModel(type, context), contextType.cast(context));
    }

    /**
     * Cells built from their data (a flyer cell from its flyer) take the context in their
     * constructor.
     */
    private Object newViewModel(Class<?> type, @Nullable Object context) {
        // Exact Class identity, as in the component factory: only the interface itself matches,
        // and each call returns a new object.
        if (type == HomeViewModel.class) {
            return provide(new HomeViewModelImpl_ItchProvider());
        } else if (type == ShoppingListViewModel.class) {
            return provide(new ShoppingListViewModelImpl_ItchProvider());
        } else if (type == CatalogRootCategoryViewModel.class) {
            return provide(new CatalogRootCategoryViewModelImpl_ItchProvider());
        } else if (type == CatalogSubcategoryViewModel.class) {
            return provide(new CatalogSubcategoryViewModelImpl_ItchProvider());
        } else if (type == PersonalizedFlyerViewModel.class) {
            return provide(new PersonalizedFlyerViewModelImpl_ItchProvider());
        } else if (type == AllFlyersViewModel.class) {
            return provide(new AllFlyersViewModelImpl_ItchProvider());
        } else if (type == FlyerCellViewModel.class) {
            // The context is cast to FlyerViewData for the constructor. Any other context type
            // throws ClassCastException, and a null context reaches the constructor as null. setUp
            // then still receives the same context.
            return new FlyerCellViewModelImpl((FlyerViewData) context);
        } else if (type == EmptyFlyersCellViewModel.class) {
            return new EmptyFlyersCellViewModelImpl(scope.get(LocalizedStringSource.class));
        } else if (type == CreateShoppingListViewModel.class) {
            return provide(new CreateShoppingListViewModelImpl_ItchProvider());
        } else if (type == TextInputViewModel.class) {
            return new TextInputViewModelImpl();
        } else if (type == RadioButtonGroupViewModel.class) {
            // No provider and no scope lookups: the base class is instantiated as is.
            return new RadioButtonGroupViewModelBase();
        } else if (type == FilterViewModel.class) {
            // One LocalizedStringSource is fetched and shared by the view model and its
            // ProductFilterCheckboxFactory.
            LocalizedStringSource stringSource = scope.get(LocalizedStringSource.class);
            // Passing this gives the filter view model this same factory, which is bound to the
            // same scope.
            return new FilterViewModelImpl(stringSource, scope.get(AnalyticsController.class), scope.get(BrandsCacheService.class),
                    this, new ProductFilterCheckboxFactory(stringSource));
        } else if (type == SortViewModel.class) {
            LocalizedStringSource stringSource = scope.get(LocalizedStringSource.class);
            // Same pattern as the filter branch: a single string source feeds both the view model
            // and ProductSortOptionFactory, and this factory is passed in.
            return new SortViewModelImpl(stringSource, this, scope.get(AnalyticsController.class), new ProductSortOptionFactory(stringSource));
        } else if (type == ProductFilterViewModel.class) {
            return new ProductFilterViewModelImpl();
        } else if (type == ProductFiltersViewModel.class) {
            return new ProductFiltersViewModelImpl();
        } else if (type == ProductFiltersEmptyCellViewModel.class) {
            return new ProductFiltersEmptyCellViewModelImpl(scope.get(LocalizedStringSource.class));
        } else if (type == ProductDetailViewModel.class) {
            return provide(new ProductDetailViewModelImpl_ItchProvider());
        }
        // Reached only when no branch matched. The message names the requested type in full.
        throw new IllegalArgumentException("No view model for " + type.getName());
    }

    /**
     * Binds the provider to this scope before get() creates the instance. A new provider is made
     * per call.
     */
    private <T> T provide(ItchNewInstanceProvider<T> provider) {
        provider.setScope(scope);
        return provider.get();
    }

    /**
     * Package-private and static so the component factory can share it. The ViewModelFactory test
     * comes first, so such an object is not passed to initialize here, even if it also implements
     * InitializableViewModel. An object that implements neither interface is returned unchanged
     * and the context is ignored.
     */
    @SuppressWarnings("unchecked")
    static <T> T setUp(Object viewModel, @Nullable Object context) {
        if (viewModel instanceof ViewModelFactory) {
            // The caller receives what build returns, not the object created. The cast to an
            // Object context means any context is accepted here, and a wrong type can only fail
            // inside build.
            return ((ViewModelFactory<T, Object>) viewModel).build(context);
        }
        // initialize runs once per creation, with the same context, which may be null.
        if (viewModel instanceof InitializableViewModel) {
            ((InitializableViewModel<Object>) viewModel).initialize(context);
        }
        // Unchecked cast: a mismatch with the caller's expected type surfaces where the caller
        // assigns the result.
        return (T) viewModel;
    }
}
