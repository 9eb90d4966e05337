/*
 * Lists the header cell's observable properties: an inner flyer cell, a description label, the
 * more-flyers button, a navigation delegate, a tap action and an identifier. It passes them as one
 * unmodifiable list, with the model and two flags, to the base meta class.
 */
package com.pelranex.viewmodel.flyer.cells;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PersonalizedFlyerHeaderCellMeta extends SCRATCHBaseModelMeta<PersonalizedFlyerHeaderCellBase> {
    /**
     * Typed to the FlyerCellViewModel interface, so the header can hold any flyer cell model; the
     * implementation stores a FlyerCellViewModelImpl here.
     */
    public static final PropertyField<FlyerCellViewModel> flyerContentViewModel = new PropertyField<>("flyerContentViewModel", "getFlyerContentViewModel", "setFlyerContentViewModel", FlyerCellViewModel.class);
    public static final PropertyField<LabelViewModel> descriptionLabel = new PropertyField<>("descriptionLabel", "getDescriptionLabel", "setDescriptionLabel", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> moreFlyersButton = new PropertyField<>("moreFlyersButton", "getMoreFlyersButton", "setMoreFlyersButton", ButtonViewModel.class);
    /**
     * The more-flyers button reads this property when tapped, so changing it changes where that
     * tap leads.
     */
    public static final PropertyField<PersonalizedFlyerHeaderCellNavigationDelegate> navigationDelegate = new PropertyField<>("navigationDelegate", "getNavigationDelegate", "setNavigationDelegate", PersonalizedFlyerHeaderCellNavigationDelegate.class);
    public static final PropertyField<ItemAction> tapAction = new PropertyField<>("tapAction", "getTapAction", "setTapAction", ItemAction.class);
    public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);

    /**
     * Must follow the six fields because static initializers run in text order; an earlier list
     * would contain nulls.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    flyerContentViewModel,
                    descriptionLabel,
                    moreFlyersButton,
                    navigationDelegate,
                    tapAction,
                    identifier
            )
    );

    public PersonalizedFlyerHeaderCellMeta(PersonalizedFlyerHeaderCellBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
