/*
 * Declares the carousel's four observable properties: pages, page indicator, current position and
 * identifier. For each it gives the getter name, setter name and type that the SCRATCH model base
 * uses, and it hands them to the base meta as one shared, unmodifiable list.
 */
package com.pelranex.viewmodel.components.carousel;

import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.ViewModel;
import com.mirego.scratch.viewmodel.components.ComponentViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CarouselViewModelMeta extends SCRATCHBaseModelMeta<CarouselViewModelBase> {
    /**
     * Uses the raw List class because a class literal cannot express List<ViewModel>.
     */
    public static final PropertyField<List<ViewModel>> pages = new PropertyField<>("pages", "getPages", "setPages", List.class);
    public static final PropertyField<ComponentViewModel> pageIndicator = new PropertyField<>("pageIndicator", "getPageIndicator", "setPageIndicator", ComponentViewModel.class);
    public static final PropertyField<Integer> currentPosition = new PropertyField<>("currentPosition", "getCurrentPosition", "setCurrentPosition", Integer.class);
    public static final PropertyField<Object> identifier = new PropertyField<>("identifier", "getIdentifier", "setIdentifier", Object.class);

    /**
     * Wrapped as unmodifiable so the field set shared by every meta instance cannot change.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    pages,
                    pageIndicator,
                    currentPosition,
                    identifier
            )
    );

    /**
     * Both flags are passed straight through to SCRATCHBaseModelMeta, together with the shared
     * list.
     */
    public CarouselViewModelMeta(CarouselViewModelBase model, boolean lazyEval, boolean compareLazyValues) {
        super(model, lazyEval, compareLazyValues, propertyFields);
    }
}
