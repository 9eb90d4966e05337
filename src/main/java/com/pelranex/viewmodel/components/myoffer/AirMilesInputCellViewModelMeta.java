/*
 * Lists the observable properties of the input cell: the no-card button, top title, large image,
 * subtitle, text input, navigation delegate, tap action and identifier. They are collected in
 * declaration order into one unmodifiable list. The constructor passes that list, with the model
 * and its two flags, to the base meta class.
 */
package com.pelranex.viewmodel.components.myoffer;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;
import com.pelranex.viewmodel.textfield.AirMilesTextInputViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AirMilesInputCellViewModelMeta extends SCRATCHBaseModelMeta<AirMilesInputCellViewModelBase> {
    public static final PropertyField<ButtonViewModel> noCardText = new PropertyField<>("noCardText", "getNoCardText", "setNoCardText", ButtonViewModel.class);
    public static final PropertyField<LabelViewModel> topTitle = new PropertyField<>("topTitle", "getTopTitle", "setTopTitle", LabelViewModel.class);
    public static final PropertyField<ImageViewModel> largeImage = new PropertyField<>("largeImage", "getLargeImage", "setLargeImage", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> subTitle = new PropertyField<>("subTitle", "getSubTitle", "setSubTitle", LabelViewModel.class);
    public static final PropertyField<AirMilesTextInputViewModel> airMilesTextField = new PropertyField<>("airMilesTextField", "getAirMilesTextField", "setAirMilesTextField", AirMilesTextInputViewModel.class);
    /**
     * The navigation delegate is itself a property, so it is held and observed like the displayed
     * parts rather than kept in a plain field.
     */
    public static final PropertyField<FeaturedOfferCellNavigationDelegate> navigationDelegate = new PropertyField<>("navigationDelegate", "getNavigationDelegate", "setNavigationDelegate", FeaturedOfferCellNavigationDelegate.class);
    public static final PropertyField<ItemAction> tapAction = new PropertyField<>("tapAction", "getTapAction", "setTapAction", ItemAction.class);
    /**
     * Typed Object.class, so the identifier can be of any type, such as a String or a number.
     */
    public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);

    /**
     * Must follow the fields it lists, because static initializers run in text order; declared
     * earlier, it would hold nulls.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    noCardText,
                    topTitle,
                    largeImage,
                    subTitle,
                    airMilesTextField,
                    navigationDelegate,
                    tapAction,
                    identifier
            )
    );

    /**
     * Both flags go to the base class unchanged; this class reads neither.
     */
    public AirMilesInputCellViewModelMeta(AirMilesInputCellViewModelBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
