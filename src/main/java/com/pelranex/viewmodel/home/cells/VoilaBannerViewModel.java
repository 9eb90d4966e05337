package com.pelranex.viewmodel.home.cells;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;
import com.pelranex.viewmodel.TappableViewModel;

import javax.annotation.Nonnull;

/**
 * The online-shopping banner cell: the partner's logo and picture, two headers and the button
 * that hands the user on to the partner.
 */
public abstract class VoilaBannerViewModel extends ComparableViewModel implements ObservableViewModel, TappableViewModel {
    @Nonnull public abstract ImageViewModel getVoilaLogo();

    @Nonnull public abstract ImageViewModel getFrontImage();

    @Nonnull public abstract LabelViewModel getFirstHeader();

    @Nonnull public abstract LabelViewModel getSecondHeader();

    @Nonnull public abstract ButtonViewModel getGoToVoilaButton();

    @Nonnull public abstract Boolean isHidden();
}
