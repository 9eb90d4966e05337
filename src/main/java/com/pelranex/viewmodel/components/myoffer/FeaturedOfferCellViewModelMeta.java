/*
 * Lists the observable properties of the featured offer cell (its logo, background image,
 * all-offers button, tap action and identifier). It passes them as one unmodifiable list, with the
 * model and two flags, to the base meta class. Unlike the input cell's meta, it has no navigation
 * delegate among them.
 */
package com.pelranex.viewmodel.components.myoffer;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.pelranex.viewmodel.components.ItemAction;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FeaturedOfferCellViewModelMeta extends SCRATCHBaseModelMeta<FeaturedOfferCellViewModelBase> {
    public static final PropertyField<ImageViewModel> myOfferLogo = new PropertyField<>("myOfferLogo", "getMyOfferLogo", "setMyOfferLogo", ImageViewModel.class);
    public static final PropertyField<ImageViewModel> backgroundImage = new PropertyField<>("backgroundImage", "getBackgroundImage", "setBackgroundImage", ImageViewModel.class);
    public static final PropertyField<ButtonViewModel> allOffersButton = new PropertyField<>("allOffersButton", "getAllOffersButton", "setAllOffersButton", ButtonViewModel.class);
    public static final PropertyField<ItemAction> tapAction = new PropertyField<>("tapAction", "getTapAction", "setTapAction", ItemAction.class);
    /**
     * Object.class admits an identifier of any type.
     */
    public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);

    /**
     * Built after the fields because static initializers run in text order; listing a field
     * declared later would add null.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    myOfferLogo,
                    backgroundImage,
                    allOffersButton,
                    tapAction,
                    identifier
            )
    );

    /**
     * Passes both flags through unchanged.
     */
    public FeaturedOfferCellViewModelMeta(FeaturedOfferCellViewModelBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
