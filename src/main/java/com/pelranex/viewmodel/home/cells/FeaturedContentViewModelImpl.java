/*
 * Sets the title and image of a featured content cell in one transaction from the view data passed
 * to initialize.
 */
package com.pelranex.viewmodel.home.cells;

import com.mirego.scratch.viewmodel.factory.InitializableViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.viewdata.FeaturedContentViewData;
import com.pelranex.helper.ViewModelHelper;

import static com.mirego.scratch.core.SCRATCHStringUtils.isBlank;

/**
 * Fills the featured cell from one FeaturedContentViewData; the caller sets the tap action.
 */
@FieldsAndParametersAreNonnullByDefault
public class FeaturedContentViewModelImpl extends FeaturedContentViewModelBase implements InitializableViewModel<FeaturedContentViewData> {

    @Override
    public void initialize(final FeaturedContentViewData data) {
        // Both fields change in one transaction and are applied together; the third image argument
        // is true only when the image URL is blank.
        startTransaction()
                .title(ViewModelHelper.Label.createHiddenIfEmpty(data.getDisplayName()))
                .image(ViewModelHelper.ImageURI.create(data.getImageUrl(), null, isBlank(data.getImageUrl())))
                .apply();
    }
}
