/*
 * Abstract view model contract: whether the cart status is enabled, and the label showing its item
 * count.
 */
package com.pelranex.viewmodel.cart;

import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

public abstract class CartStatusViewModel implements ObservableViewModel {
    public abstract Boolean isEnabled();

    public abstract LabelViewModel getItemCount();
}
