/*
 * Describes the three properties of a featured content cell, its title label, image and tap
 * action, by field name, getter and setter names and type. It passes that list with the
 * lazy-evaluation and comparison flags to the base meta constructor.
 */
package com.pelranex.viewmodel.home.cells;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FeaturedContentViewModelMeta extends SCRATCHBaseModelMeta<FeaturedContentViewModelBase> {
    public static final PropertyField<LabelViewModel> title = new PropertyField<>("title", "getTitle", "setTitle", LabelViewModel.class);
    public static final PropertyField<ImageURIViewModel> image = new PropertyField<>("image", "getImage", "setImage", ImageURIViewModel.class);
    /**
     * The tap action is listed here although FeaturedContentViewModelImpl.initialize does not set
     * it; the caller sets it.
     */
    public static final PropertyField<ItemAction> tapAction = new PropertyField<>("tapAction", "getTapAction", "setTapAction", ItemAction.class);

    /**
     * Unmodifiable and shared by all instances.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    title,
                    image,
                    tapAction
            )
    );

    public FeaturedContentViewModelMeta(FeaturedContentViewModelBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
