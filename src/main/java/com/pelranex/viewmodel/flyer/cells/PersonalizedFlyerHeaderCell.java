/*
 * Declares the contract for a header cell that pairs a flyer cell with a description label, a
 * more-flyers button and an optional navigation delegate. It also carries a fluent Context for
 * passing a flyer and a button-visibility flag.
 */
package com.pelranex.viewmodel.flyer.cells;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.controller.viewdata.FlyerViewData;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;
import com.pelranex.viewmodel.TappableViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

public abstract class PersonalizedFlyerHeaderCell extends ComparableViewModel implements ObservableViewModel, TappableViewModel {

    /**
     * The fluent setters return the same Context so calls chain. Until they are set, flyer is null
     * and moreButtonVisible is false, and parameters are non-null by default.
     */
    @ParametersAreNonnullByDefault
    public static class Context {
        FlyerViewData flyer;
        boolean moreButtonVisible;

        public PersonalizedFlyerHeaderCell.Context withFlyer(FlyerViewData flyer) {
            this.flyer = flyer;
            return this;
        }

        public PersonalizedFlyerHeaderCell.Context withMoreButtonVisible(boolean moreButtonVisible) {
            this.moreButtonVisible = moreButtonVisible;
            return this;
        }
    }

    @Nonnull
    public abstract FlyerCellViewModel getFlyerContentViewModel();

    @Nonnull
    public abstract LabelViewModel getDescriptionLabel();

    @Nonnull
    public abstract ButtonViewModel getMoreFlyersButton();

    @Nullable
    public abstract PersonalizedFlyerHeaderCellNavigationDelegate getNavigationDelegate();

}
