package com.pelranex.binding;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.mirego.scratch.viewmodel.android.BindingAdapters;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.viewmodel.product.ProductPriceLabelViewModel;

import javax.annotation.Nullable;

/**
 * Shows a product's price label: its text, hidden when the view model says so or is null.
 */
@FieldsAndParametersAreNonnullByDefault
public final class LabelBindingAdapters {

    private LabelBindingAdapters() {
    }

    @BindingAdapter("viewModel")
    public static void bindProductPriceView(final TextView view, @Nullable final ProductPriceLabelViewModel viewModel) {
        BindingAdapters.bindLabelViewModel(view, viewModel);
    }
}
