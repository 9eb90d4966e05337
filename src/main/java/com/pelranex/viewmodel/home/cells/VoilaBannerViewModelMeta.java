/*
 * Describes the eight properties of the online-shopping banner cell: its logo and front image, two
 * header labels, the button that leads on, the hidden flag, the tap action and the identifier.
 * Each entry gives the field name, the getter and setter names and the type. The fixed list goes
 * with the lazy-evaluation and comparison flags to the base meta constructor.
 */
package com.pelranex.viewmodel.home.cells;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VoilaBannerViewModelMeta extends SCRATCHBaseModelMeta<VoilaBannerViewModelBase> {
    public static final PropertyField<ImageViewModel> voilaLogo = new PropertyField<>("voilaLogo", "getVoilaLogo", "setVoilaLogo", ImageViewModel.class);
    public static final PropertyField<ImageViewModel> frontImage = new PropertyField<>("frontImage", "getFrontImage", "setFrontImage", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> firstHeader = new PropertyField<>("firstHeader", "getFirstHeader", "setFirstHeader", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> secondHeader = new PropertyField<>("secondHeader", "getSecondHeader", "setSecondHeader", LabelViewModel.class);
    public static final PropertyField<ButtonViewModel> goToVoilaButton = new PropertyField<>("goToVoilaButton", "getGoToVoilaButton", "setGoToVoilaButton", ButtonViewModel.class);
    /**
     * The getter is named isHidden, not getIsHidden, matching the abstract isHidden() of
     * VoilaBannerViewModel, while the setter keeps the set prefix.
     */
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);
    /**
     * tapAction and identifier are not among the getters that VoilaBannerViewModel declares
     * itself.
     */
    public static final PropertyField<ItemAction> tapAction = new PropertyField<>("tapAction", "getTapAction", "setTapAction", ItemAction.class);
    /**
     * Typed as Object, so any value serves as the identifier.
     */
    public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);

    /**
     * The list follows the order of the declarations; it is unmodifiable and shared by all
     * instances.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    voilaLogo,
                    frontImage,
                    firstHeader,
                    secondHeader,
                    goToVoilaButton,
                    isHidden,
                    tapAction,
                    identifier
            )
    );

    public VoilaBannerViewModelMeta(VoilaBannerViewModelBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
