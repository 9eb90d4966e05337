/*
 * Builds the search sort screen from a route whose second path segment names the current sort
 * field, then turns the user's radio choice back into a route. build checks the route, creates the
 * radio group with the matching option checked, and fills the title, options and apply button in
 * one transaction. When the apply button is tapped, the checked button's position is mapped to a
 * SortField and a new sort route is handed to the navigation delegate. The radio group field is
 * set in build and read by the apply action, so build must run first.
 */
package com.pelranex.viewmodel.grocery.filtering;

import com.annimon.stream.IntPair;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.IndexedPredicate;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.Validate;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.mirego.scratch.viewmodel.factory.ViewModelFactory;
import com.mirego.scratch.viewmodel.factory.ViewModelsFactory;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.core.LocalizedString;
import com.pelranex.model.SortField;
import com.pelranex.routes.AppRoute;
import com.pelranex.service.analytics.Screen;
import com.pelranex.viewmodel.components.checkbox.RadioButtonGroupViewModel;
import com.pelranex.viewmodel.components.checkbox.RadioButtonViewModel;
import com.pelranex.viewmodel.components.checkbox.RadioButtonViewModelBase;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SortViewModelImpl extends SortViewModelBase implements ViewModelFactory<SortViewModel, SCRATCHRoute> {

    /**
     * Positional lookup table for getSelectedSortField: index 0 is Relevance, 1 BestValue, 2 AtoZ
     * and 3 ZtoA, so a checked button at index 2 yields AtoZ.
     */
    private static final List<SortField> SORT_FIELDS = Stream.of(SortField.Relevance, SortField.BestValue, SortField.AtoZ, SortField.ZtoA).toList();
    /**
     * Set by build and read by getSelectedSortField; it stays null until build runs.
     */
    private RadioButtonGroupViewModel radioButtonGroup;

    @Nonnull
    private final LocalizedStringSource localizedStringSource;
    @Nonnull
    private final ViewModelsFactory viewModelsFactory;
    @Nonnull
    private final AnalyticsController analyticsController;
    @Nonnull
    private final ProductSortOptionFactory productSortOptionFactory;

    public SortViewModelImpl(@Nonnull LocalizedStringSource localizedStringSource,
                             @Nonnull ViewModelsFactory viewModelsFactory,
                             @Nonnull AnalyticsController analyticsController,
                             @Nonnull ProductSortOptionFactory productSortOptionFactory) {
        this.localizedStringSource = localizedStringSource;
        this.viewModelsFactory = viewModelsFactory;
        this.analyticsController = analyticsController;
        this.productSortOptionFactory = productSortOptionFactory;
    }

    @Override
    public SortViewModel build(SCRATCHRoute context) {
        // Rejects any route that is not the search sort route before buildRadioButtonGroup reads
        // segment 1 from it.
        Validate.isTrue(AppRoute.SEARCH_SORT.matches(context));

        // Assigned before the transaction so the apply action, which reads this field, sees the
        // same group that is published as sortOptions.
        radioButtonGroup = buildRadioButtonGroup(context);
        startTransaction()
                .title(localizedStringSource.get(LocalizedString.FILTER_SORT_BY))
                .sortOptions(radioButtonGroup)
                .applyButton(buildApplyButton())
                .apply();

        // The factory returns this instance itself rather than a new one.
        return this;
    }

    @Override
    public void trackScreenView() {
        analyticsController.trackScreenView(Screen.ProductSearchSort);
    }

    private ButtonViewModelBase buildApplyButton() {
        String title = localizedStringSource.get(LocalizedString.SEE_RESULTS);
        return ButtonViewModelBase.builder()
                .title(title)
                .tap(buildSeeResultsAction())
                .build();
    }

    private ActionImpl<SortViewModelImpl> buildSeeResultsAction() {
        return new ActionImpl<SortViewModelImpl>(this) {

            @Override
            protected void perform(@Nonnull SortViewModelImpl impl) {
                SortingNavigationDelegate navigationDelegate = impl.getNavigationDelegate();
                // With no delegate attached, a tap does nothing.
                if (navigationDelegate != null) {
                    SortField sortField = impl.getSelectedSortField();

                    AppRoute.Builder appRouteBuilder = AppRoute.builder()
                            .segment(AppRoute.SEARCH_SORT);

                    // If no button is checked, the route holds only the sort segment; otherwise
                    // the field's toString becomes the second segment, the same position
                    // buildRadioButtonGroup reads back with valueOf.
                    if (sortField != null) {
                        appRouteBuilder.segment(sortField.toString());
                    }

                    navigationDelegate.applySorting(appRouteBuilder.build());
                }
            }
        };
    }

    private RadioButtonGroupViewModel buildRadioButtonGroup(@Nonnull SCRATCHRoute context) {

        // Segment 0 is the sort route itself and segment 1 is parsed as the current field; a route
        // ending in BestValue checks the option whose field is BestValue.
        final SortField currentSortField = SortField.valueOf(context.getPathSegments().get(1));

        List<RadioButtonViewModelBase> radioButtons = Stream.of(productSortOptionFactory.getSortOptions())
                .map(new Function<ProductSortOption, RadioButtonViewModelBase>() {
                    @Override
                    public RadioButtonViewModelBase apply(ProductSortOption productSortOption) {
                        // Every option is enabled, and only options whose field equals the current
                        // one start checked.
                        return buildRadioButton(productSortOption.getTitle(), currentSortField == productSortOption.getSortField());
                    }
                }).toList();

        RadioButtonGroupViewModel.Context viewModelContext = new RadioButtonGroupViewModel.Context()
                .withRadioButtons(radioButtons);

        return viewModelsFactory.getViewModel(RadioButtonGroupViewModel.class, viewModelContext);
    }

    private RadioButtonViewModelBase buildRadioButton(@Nonnull String title, boolean isChecked) {
        return RadioButtonViewModelBase.builder()
                .title(title)
                .isChecked(isChecked)
                .isEnabled(true)
                .build();
    }

    @Nullable
    private SortField getSelectedSortField() {
        Optional<IntPair<RadioButtonViewModel>> selectedRadioButton = Stream.of(radioButtonGroup.getRadioButtons())
                .findIndexed(new IndexedPredicate<RadioButtonViewModel>() {
                    @Override
                    public boolean test(int i, RadioButtonViewModel radioButtonViewModel) {
                        return radioButtonViewModel.isChecked();
                    }
                });

        // The first checked button wins, and its index, not its option, selects the field from
        // SORT_FIELDS.
        return selectedRadioButton.isPresent() ? SORT_FIELDS.get(selectedRadioButton.get().getFirst()) : null;
    }
}
