package com.pelranex.viewmodel.flyer.cells;

import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.FlyerViewData;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModelBase;

import javax.annotation.Nonnull;

/**
 * One flyer of the store, identified by its flyer id. The tap action is given by the screen that
 * shows the cell.
 */
@FieldsAndParametersAreNonnullByDefault
public class FlyerCellViewModelImpl extends FlyerCellViewModelBase {

    private final FlyerViewData flyerViewData;

    public FlyerCellViewModelImpl(FlyerViewData flyerViewData) {
        this.flyerViewData = flyerViewData;
        // The flyer data carries no image address: the pages are shown by the flyer viewer, so the
        // images stay without address and show their placeholder.
        startTransaction()
                .displayName(LabelViewModelBase.builder().text(flyerViewData.getDisplayName()).build())
                .validityPeriod(LabelViewModelBase.builder().text(flyerViewData.getValidityPeriod().name()).isHidden(true).build())
                .thumbnailImage(ImageURIViewModelBase.builder().build())
                .highResolutionImage(ImageURIViewModelBase.builder().build())
                .identifier(flyerViewData.getFlyerId())
                .apply();
    }

    @Override
    public boolean hasEqualContent(@Nonnull Object other) {
        return other instanceof FlyerCellViewModelImpl
                && ((FlyerCellViewModelImpl) other).flyerViewData.equals(flyerViewData);
    }
}
