/*
 * Describes the one property of the personalized flyer split content view model, content of type
 * ViewModel, by its field name and getter and setter names, and passes that list with the
 * lazy-evaluation and comparison flags to the base meta constructor.
 */
package com.pelranex.viewmodel.flyer.cells;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.ViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PersonalizedFlyerSplitContentViewModelMeta extends SCRATCHBaseModelMeta<PersonalizedFlyerSplitContentViewModelBase> {
    public static final PropertyField<ViewModel> content = new PropertyField<>("content", "getContent", "setContent", ViewModel.class);

    /**
     * The list is unmodifiable, so no meta instance can change this shared static list.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    content
            )
    );

    public PersonalizedFlyerSplitContentViewModelMeta(PersonalizedFlyerSplitContentViewModelBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
