/*
 * Builds the grocery product filter screen from a ProductQueryViewData token and turns the user's
 * choices back into a search-filter route. build loads brands from BrandsCacheService, makes one
 * radio cell per brand behind a leading "all brands" cell, groups those buttons, asks
 * ProductFilterCheckboxFactory for checkbox cells, and stores three lists: filters only, brands
 * only and both together. The brands, cells and group stay in fields that the button actions read
 * later. Reset unchecks enabled checkboxes and checks the all-brands cell, while see-results
 * builds a route from every checkbox and the selected brand and passes it to the navigation
 * delegate, if one is set.
 */
package com.pelranex.viewmodel.grocery.filtering;

import com.annimon.stream.Stream;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.viewmodel.ViewModel;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.mirego.scratch.viewmodel.factory.ViewModelFactory;
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.viewdata.BrandViewData;
import com.pelranex.controller.viewdata.ProductQueryViewData;
import com.pelranex.core.LocalizedString;
import com.pelranex.routes.AppRoute;
import com.pelranex.service.analytics.Screen;
import com.pelranex.service.catalog.filtering.BrandsCacheService;
import com.pelranex.viewmodel.components.checkbox.RadioButtonGroupViewModel;
import com.pelranex.viewmodel.components.checkbox.RadioButtonGroupViewModelBase;
import com.pelranex.viewmodel.components.checkbox.RadioButtonViewModelBase;
import com.pelranex.viewmodel.grocery.ProductFilterCheckboxFactory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public class FilterViewModelImpl
    extends FilterViewModelBase
    implements ViewModelFactory<FilterViewModel, ProductQueryViewData> {

  /**
   * Position of the all-brands cell in brandItems and in the group's buttons; the brand at
   * position i in brands sits at i + 1.
   */
  private static final int ALL_BRANDS_INDEX = 0;
  /**
   * Stays null when the cache returns no brands, in which case getSelectedBrandName returns the
   * empty string.
   */
  @Nullable private RadioButtonGroupViewModelBase brandsGroup;
  private ProductQueryViewData productQueryViewData;
  private List<FilterCheckboxCellViewModelBase> filterItems = new ArrayList<>();
  private List<BrandViewData> brands = new ArrayList<>();
  private List<FilterRadioButtonCellViewModelBase> brandItems = new ArrayList<>();

  private final LocalizedStringSource localizedStringSource;
  private final AnalyticsController analyticsController;
  private final BrandsCacheService brandsCacheService;
  private final ViewModelsFactory viewModelsFactory;
  private ProductFilterCheckboxFactory productFilterCheckboxFactory;

  public FilterViewModelImpl(
      LocalizedStringSource localizedStringSource,
      AnalyticsController analyticsController,
      BrandsCacheService brandsCacheService,
      ViewModelsFactory viewModelsFactory,
      ProductFilterCheckboxFactory productFilterCheckboxFactory) {
    this.localizedStringSource = localizedStringSource;
    this.analyticsController = analyticsController;
    this.brandsCacheService = brandsCacheService;
    this.viewModelsFactory = viewModelsFactory;
    this.productFilterCheckboxFactory = productFilterCheckboxFactory;
  }

  /**
   * Order matters: productQueryViewData must be set before the brand and filter cells read it, and
   * brands before buildRadioButtonGroup and the section builders test it for emptiness. Calling
   * build again replaces all of these fields.
   */
  @Override
  public FilterViewModel build(ProductQueryViewData token) {
    productQueryViewData = token;
    brands = brandsCacheService.loadBrands();
    brandItems = buildBrandItems(brands);
    brandsGroup = buildRadioButtonGroup(brandItems);
    filterItems = buildFilterItems();
    // buildResetButton runs twice in this chain, once for resetButton and once inside
    // buildFiltersAndBrands for the filter section header, giving two separate buttons with the
    // same reset action.
    startTransaction()
        .title(localizedStringSource.get(LocalizedString.FILTER_TITLE))
        .onlyFiltersViewModel(buildFilters())
        .onlyBrandsViewModel(buildBrands())
        .filtersViewModel(buildFiltersAndBrands())
        .applyButton(buildSeeResultsButton())
        .resetButton(buildResetButton())
        .apply();
    return this;
  }

  @Nullable
  private RadioButtonGroupViewModelBase buildRadioButtonGroup(
      List<FilterRadioButtonCellViewModelBase> items) {
    // Tests brands rather than items, since items always holds at least the all-brands cell.
    if (brands.isEmpty()) return null;
    List<RadioButtonViewModelBase> buttons =
        Stream.of(items)
            .map(item -> (RadioButtonViewModelBase) item.getRadioButtonViewModel())
            .toList();
    RadioButtonGroupViewModel.Context context =
        new RadioButtonGroupViewModel.Context().withRadioButtons(buttons);
    return (RadioButtonGroupViewModelBase)
        viewModelsFactory.getViewModel(RadioButtonGroupViewModel.class, context);
  }

  /**
   * Filter-only list: a section header whose reset button is hidden, followed by the checkbox
   * cells.
   */
  private FiltersViewModel buildFilters() {
    return FiltersViewModelBase.builder()
        .items(
            computeFilterViewModelWithSection(
                filterItems,
                buildSectionCellWithoutResetButton(
                    localizedStringSource.get(LocalizedString.FILTER_BY))))
        .build();
  }

  private FiltersViewModel buildBrands() {
    return FiltersViewModelBase.builder()
        .items(
            computeBrandViewModelWithSection(
                brandItems,
                buildSectionCellWithoutResetButton(
                    localizedStringSource.get(LocalizedString.FILTER_BRANDS))))
        .build();
  }

  /**
   * Combined list: the filter section first, with a visible reset button in its header, then the
   * brand section with a hidden one. With no brands only the filter part is added; for example,
   * two checkboxes and three brands give 1 + 2 + 1 + 4 = 8 items.
   */
  private FiltersViewModel buildFiltersAndBrands() {
    List<ViewModel> viewmodels = new ArrayList<>();
    viewmodels.addAll(
        computeFilterViewModelWithSection(
            filterItems,
            buildSectionCellWithResetButton(
                localizedStringSource.get(LocalizedString.FILTER_BY))));
    viewmodels.addAll(
        computeBrandViewModelWithSection(
            brandItems,
            buildSectionCellWithoutResetButton(
                localizedStringSource.get(LocalizedString.FILTER_BRANDS))));
    return FiltersViewModelBase.builder().items(viewmodels).build();
  }

  private List<ViewModel> computeFilterViewModelWithSection(
      List<? extends ViewModel> viewModels, ViewModel sectionCellViewModel) {
    return computeViewModelWithSection(viewModels, sectionCellViewModel);
  }

  private List<ViewModel> computeBrandViewModelWithSection(
      List<? extends ViewModel> viewModels, ViewModel sectionCellViewModel) {
    // No brands means no brand section at all, not even its header, although brandItems still
    // holds the all-brands cell.
    if (brands.isEmpty()) return new ArrayList<>();
    return computeViewModelWithSection(viewModels, sectionCellViewModel);
  }

  /**
   * Example: a header plus three checkbox cells gives a list of four, header first.
   */
  private List<ViewModel> computeViewModelWithSection(
      List<? extends ViewModel> viewModels, ViewModel sectionCellViewModel) {
    List<ViewModel> items = new ArrayList<>();
    items.add(sectionCellViewModel);
    items.addAll(viewModels);
    return items;
  }

  private List<FilterCheckboxCellViewModelBase> buildFilterItems() {
    return productFilterCheckboxFactory.buildFilterItems(productQueryViewData);
  }

  /**
   * Each label joins name and product count, so a brand with 12 products reads "<name> (12)"; a
   * cell starts checked when its name equals the query's brand name.
   */
  private List<FilterRadioButtonCellViewModelBase> buildBrandItems(@Nonnull List<BrandViewData> brands) {
    List<FilterRadioButtonCellViewModelBase> items =
        Stream.of(brands)
            .map(
                brand ->
                    buildRadioButtonCell(
                        brand.getBrandName() + " (" + brand.getProductCount() + ")",
                        brand.getBrandName().equals(productQueryViewData.getBrandName())))
            .toList();
    // The all-brands cell goes first and starts checked when the query's brand name is null or
    // empty.
    items.add(
        ALL_BRANDS_INDEX,
        buildRadioButtonCell(
            localizedStringSource.get(LocalizedString.BRAND_ALL),
            SCRATCHStringUtils.isNullOrEmpty(productQueryViewData.getBrandName())));

    return items;
  }

  @Override
  public void trackScreenView() {
    analyticsController.trackScreenView(Screen.ProductSearchFilter);
  }

  private FilterSectionCellViewModel buildSectionCellWithResetButton(@Nonnull String title) {
    return FilterSectionCellViewModelBase.builder()
        .sectionName(LabelViewModelBase.builder().text(title).build())
        .resetButton(buildResetButton())
        .build();
  }

  private FilterSectionCellViewModel buildSectionCellWithoutResetButton(@Nonnull String title) {
    return FilterSectionCellViewModelBase.builder()
        .sectionName(LabelViewModelBase.builder().text(title).build())
        .resetButton(ButtonViewModelBase.builder().isHidden(true).build())
        .build();
  }

  private ButtonViewModelBase buildResetButton() {
    return ButtonViewModelBase.builder()
        .title(localizedStringSource.get(LocalizedString.RESET_BUTTON))
        .tap(
            new ActionImpl<FilterViewModelImpl>(this) {
              @Override
              protected void perform(@Nonnull FilterViewModelImpl model) {
                model.resetFilters();
                model.resetBrands();
              }
            })
        .build();
  }

  private ButtonViewModelBase buildSeeResultsButton() {
    return ButtonViewModelBase.builder()
        .title(localizedStringSource.get(LocalizedString.SEE_RESULTS))
        .tap(
            new ActionImpl<FilterViewModelImpl>(this) {
              @Override
              protected void perform(FilterViewModelImpl Impl) {
                // Without a navigation delegate the tap does nothing.
                FilteringNavigationDelegate delegate = Impl.getNavigationDelegate();
                if (delegate != null) {
                  delegate.applyFilters(Impl.buildRoute());
                }
              }
            })
        .build();
  }

  private void resetFilters() {
    Stream.of(filterItems)
        .forEach(
            filterItem -> {
              // Disabled checkboxes keep their current state across a reset.
              if (filterItem.getCheckboxViewModel().isEnabled()) {
                filterItem.getCheckboxViewModel().setIsChecked(false);
              }
            });
  }

  private void resetBrands() {
    // Index 0 always exists, since buildBrandItems inserts the all-brands cell even when there are
    // no brands.
    brandItems.get(ALL_BRANDS_INDEX).getRadioButtonViewModel().setIsChecked(true);
  }

  private SCRATCHRoute buildRoute() {
    // is_from_flyer is the opposite of inFlyerEditable; each checkbox then adds its own parameter
    // set to "true" or "false", and brand carries the selected name, or an empty string when none
    // is selected.
    AppRoute.Builder builder = AppRoute.builder().segment(AppRoute.SEARCH_FILTER);
    builder.param("is_from_flyer", String.valueOf(!productQueryViewData.inFlyerEditable()));
    Stream.of(filterItems)
        .forEach(
            filterItem ->
                builder.param(
                    filterItem.getRouteParamName(),
                    filterItem.getCheckboxViewModel().isChecked().toString()));
    builder.param("brand", getSelectedBrandName());

    return builder.build();
  }

  private FilterRadioButtonCellViewModelBase buildRadioButtonCell(
      @Nonnull String title, boolean checked) {
    return FilterRadioButtonCellViewModelBase.builder()
        .radioButtonViewModel(
            RadioButtonViewModelBase.builder().title(title).isChecked(checked).build())
        .build();
  }

  @Nonnull
  private String getSelectedBrandName() {
    // Returns the empty string when there is no group or index 0 is selected; otherwise selected
    // index 2, for example, maps to brands.get(1).
    if (brandsGroup != null && brandsGroup.getSelectedIndex() != ALL_BRANDS_INDEX) {
      // The "all brands" entry at index 0 shifts brand items by one.
      return brands.get(brandsGroup.getSelectedIndex() - 1).getBrandName();
    }
    return "";
  }
}
