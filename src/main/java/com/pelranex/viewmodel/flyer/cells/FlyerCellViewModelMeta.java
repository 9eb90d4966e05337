/*
 * Lists the observable properties of a flyer cell: the validity period and display name labels,
 * thumbnail and high-resolution images, tap action and identifier. They go as one unmodifiable
 * list, with the model and two flags, to the base meta class. The header cell holds such a cell
 * inside its flyer content property.
 */
package com.pelranex.viewmodel.flyer.cells;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FlyerCellViewModelMeta extends SCRATCHBaseModelMeta<FlyerCellViewModelBase> {
    public static final PropertyField<LabelViewModel> validityPeriod = new PropertyField<>("validityPeriod", "getValidityPeriod", "setValidityPeriod", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> displayName = new PropertyField<>("displayName", "getDisplayName", "setDisplayName", LabelViewModel.class);
    /**
     * Both images are typed as ImageURIViewModel, the address-based image with a placeholder, not
     * the plain image model the other cells use.
     */
    public static final PropertyField<ImageURIViewModel> thumbnailImage = new PropertyField<>("thumbnailImage", "getThumbnailImage", "setThumbnailImage", ImageURIViewModel.class);
    public static final PropertyField<ImageURIViewModel> highResolutionImage = new PropertyField<>("highResolutionImage", "getHighResolutionImage", "setHighResolutionImage", ImageURIViewModel.class);
    /**
     * Set apart from the constructor by whoever shows the cell, as the header cell does with its
     * own tap action.
     */
    public static final PropertyField<ItemAction> tapAction = new PropertyField<>("tapAction", "getTapAction", "setTapAction", ItemAction.class);
    public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    validityPeriod,
                    displayName,
                    thumbnailImage,
                    highResolutionImage,
                    tapAction,
                    identifier
            )
    );

    public FlyerCellViewModelMeta(FlyerCellViewModelBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
