package com.pelranex.viewmodel.components.quantityPicker;

import com.mirego.scratch.viewmodel.components.control.ControlViewModel;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

/**
 * The control that changes the quantity of a product in the cart or in a list: the quantity
 * between a decrease and an increase button.
 */
public interface QuantityPickerViewModel extends ControlViewModel {
    LabelViewModel getQuantity();

    ButtonViewModel getDecreaseButton();

    ButtonViewModel getIncreaseButton();
}
