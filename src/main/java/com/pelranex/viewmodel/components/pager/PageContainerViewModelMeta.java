/*
 * Holds the single pages property key, shared by the page container's interface and its
 * implementation.
 */
package com.pelranex.viewmodel.components.pager;

import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.ViewModel;

import java.util.List;

/**
 * The observable properties of a {@link PageContainerViewModel}.
 */
public class PageContainerViewModelMeta {
    public static final PropertyField<List<ViewModel>> pages = new PropertyField<>("pages", "getPages", "setPages", List.class);

    /**
     * Private, so the holder is never instantiated.
     */
    private PageContainerViewModelMeta() {
    }
}
