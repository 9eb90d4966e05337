/*
 * Describes the observable properties of a More-menu cell: icon, title, tap action and identifier.
 * It passes them to SCRATCHBaseModelMeta together with the model and the constructor's two
 * lazy-evaluation flags.
 */
package com.pelranex.viewmodel.more.cells;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.components.ItemAction;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MoreSectionCellViewModelMeta extends SCRATCHBaseModelMeta<MoreSectionCellViewModelBase> {
    public static final PropertyField<ImageViewModel> icon = new PropertyField<>("icon", "getIcon", "setIcon", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> title = new PropertyField<>("title", "getTitle", "setTitle", LabelViewModel.class);
    public static final PropertyField<ItemAction> tapAction = new PropertyField<>("tapAction", "getTapAction", "setTapAction", ItemAction.class);
    /**
     * Typed Object, so a value of any type may serve as the identifier.
     */
    public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);

    /**
     * Unmodifiable, so no caller can change this list, which every instance shares. The order is
     * icon, title, tapAction, identifier.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    icon,
                    title,
                    tapAction,
                    identifier
            )
    );

    /**
     * lazyEval and compareLazyValues are passed to the base class unchanged, together with the
     * shared property list.
     */
    public MoreSectionCellViewModelMeta(MoreSectionCellViewModelBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
