package com.pelranex.viewmodel.components;

import javax.annotation.Nullable;

/**
 * What happens when an item is tapped; the value is whatever the view passes along (a shared
 * element, a text, or null).
 */
public interface ItemAction<T> {

    void perform(@Nullable T value);
}
