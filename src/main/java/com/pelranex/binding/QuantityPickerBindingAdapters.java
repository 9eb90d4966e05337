/*
 * Binds a quantity picker by passing its three child views to the shared label and button binders,
 * so each part follows the same rules as a standalone label or button. The visibility of the whole
 * picker is set before anything else.
 */
package com.pelranex.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.mirego.scratch.viewmodel.android.BindingAdapters;
import com.pelranex.R;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.shared.views.QuantityPicker;
import com.pelranex.viewmodel.components.quantityPicker.QuantityPickerViewModel;

import javax.annotation.Nullable;

/**
 * Shows a quantity picker view model: the quantity in the middle, the decrease and increase
 * buttons on each side. A null view model hides the picker.
 */
@FieldsAndParametersAreNonnullByDefault
public final class QuantityPickerBindingAdapters {

    private QuantityPickerBindingAdapters() {
    }

    @BindingAdapter("viewModel")
    public static void bindQuantityPicker(final QuantityPicker view, @Nullable final QuantityPickerViewModel viewModel) {
        // A null isHidden counts as visible; only TRUE hides the picker.
        boolean hidden = viewModel == null || Boolean.TRUE.equals(viewModel.isHidden());
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        // With no view model, only the picker is hidden; its children keep their last bound state.
        if (viewModel == null) {
            return;
        }

        // The picker's layout must hold views with the ids quantity, decrease and increase for
        // these lookups to find them.
        BindingAdapters.bindLabelViewModel(view.<TextView>findViewById(R.id.quantity), viewModel.getQuantity());
        ButtonBindingAdapters.bindButton(view.findViewById(R.id.decrease), viewModel.getDecreaseButton());
        ButtonBindingAdapters.bindButton(view.findViewById(R.id.increase), viewModel.getIncreaseButton());
    }
}
