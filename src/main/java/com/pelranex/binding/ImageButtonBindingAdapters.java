package com.pelranex.binding;

import android.widget.ImageButton;

import androidx.databinding.BindingAdapter;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;

import javax.annotation.Nullable;

/**
 * Shows a button view model in an image button; its title becomes the content description.
 */
@FieldsAndParametersAreNonnullByDefault
public final class ImageButtonBindingAdapters {

    private ImageButtonBindingAdapters() {
    }

    @BindingAdapter("viewModel")
    public static void bindButtonViewModel(final ImageButton view, @Nullable final ButtonViewModel viewModel) {
        ButtonBindingAdapters.bindButton(view, viewModel);
    }
}
