/*
 * Builds a quantity picker once from a quantity, a maximum and a listener: a label showing the
 * number and two buttons whose enabled state and tap are fixed at construction. A tap only reports
 * the neighbouring value to the listener. The picker never changes its own quantity, so showing a
 * new one means building a new picker.
 */
package com.pelranex.viewmodel.components.quantityPicker;

import com.mirego.scratch.viewmodel.components.ComponentViewModelBase;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

import java.util.Objects;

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
        // Enabled only above 1: quantity 1 disables it, and quantity 2 enables it with a tap
        // reporting 1. The lambda captures the constructor's value, so every tap reports the same
        // number.
        this.decreaseButton = ButtonViewModelBase.builder().title("-").isEnabled(quantity > 1)
                .tap(() -> listener.onQuantityChanged(quantity - 1)).build();
        // Quantity 3 with maximum 3 disables it; with maximum 5, a tap reports 4. A quantity above
        // the maximum disables it too.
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

    /**
     * Pickers that show the same quantity with the same buttons enabled are alike, so a view model
     * given the picker of another quantity changes.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QuantityPickerViewModelImpl)) {
            return false;
        }
        final QuantityPickerViewModelImpl picker = (QuantityPickerViewModelImpl) other;
        // Maximum and listener are not compared. Quantity 2 with maximum 5 equals quantity 2 with
        // maximum 9, while quantity 5 with maximum 5 differs from quantity 5 with maximum 9.
        return Objects.equals(quantity.getText(), picker.quantity.getText())
                && Objects.equals(decreaseButton.isEnabled(), picker.decreaseButton.isEnabled())
                && Objects.equals(increaseButton.isEnabled(), picker.increaseButton.isEnabled());
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal pickers hash alike.
        return Objects.hash(quantity.getText(), decreaseButton.isEnabled(), increaseButton.isEnabled());
    }
}
