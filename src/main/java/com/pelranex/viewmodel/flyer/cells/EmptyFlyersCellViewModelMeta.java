/*
 * Lists the empty flyers cell's observable properties (its title, subtitle, image and identifier).
 * It hands them as one unmodifiable list, with the model and two flags, to the base meta class.
 */
package com.pelranex.viewmodel.flyer.cells;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EmptyFlyersCellViewModelMeta extends SCRATCHBaseModelMeta<EmptyFlyersCellViewModelBase> {
    public static final PropertyField<LabelViewModel> title = new PropertyField<>("title", "getTitle", "setTitle", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> subtitle = new PropertyField<>("subtitle", "getSubtitle", "setSubtitle", LabelViewModel.class);
    public static final PropertyField<ImageViewModel> image = new PropertyField<>("image", "getImage", "setImage", ImageViewModel.class);
    /**
     * Object.class lets the identifier be any type; the cell sets a fixed string.
     */
    public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);

    /**
     * Declared after the four fields because static initializers run in text order.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    title,
                    subtitle,
                    image,
                    identifier
            )
    );

    /**
     * The flags pass through unchanged.
     */
    public EmptyFlyersCellViewModelMeta(EmptyFlyersCellViewModelBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
