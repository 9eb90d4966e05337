package com.pelranex.viewmodel.components.quantityPicker;

import com.mirego.scratch.viewmodel.components.ComponentViewModelBase;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

/**
 * A quantity from 1 to a maximum: the decrease button stops at 1 and the increase button at the
 * maximum; each step reports the new quantity.
 */
@FieldsAndParametersAreNonnullByDefault
public class QuantityPickerViewModelImpl extends ComponentViewModelBase implements QuantityPickerViewModel {

    public interface Listener {
        void onQuantityChanged(int quantity);
    }

    private final LabelViewModel quantity;
    private final ButtonViewModel decreaseButton;
    private final ButtonViewModel increaseButton;

    public QuantityPickerViewModelImpl(final int quantity, final int maximumQuantity, final Listener listener) {
        this.quantity = LabelViewModelBase.builder().text(String.valueOf(quantity)).build();
        this.decreaseButton = ButtonViewModelBase.builder().title("-").isEnabled(quantity > 1)
                .tap(() -> listener.onQuantityChanged(quantity - 1)).build();
        this.increaseButton = ButtonViewModelBase.builder().title("+").isEnabled(quantity < maximumQuantity)
                .tap(() -> listener.onQuantityChanged(quantity + 1)).build();
    }

    @Override
    public LabelViewModel getQuantity() {
        return quantity;
    }

    @Override
    public ButtonViewModel getDecreaseButton() {
        return decreaseButton;
    }

    @Override
    public ButtonViewModel getIncreaseButton() {
        return increaseButton;
    }

    @Override
    public Boolean isEnabled() {
        return true;
    }
}
