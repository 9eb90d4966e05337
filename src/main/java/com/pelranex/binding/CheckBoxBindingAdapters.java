package com.pelranex.binding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.viewmodel.components.checkbox.CheckboxViewModel;
import com.pelranex.viewmodel.components.checkbox.RadioButtonViewModel;

import javax.annotation.Nullable;

/**
 * Shows check box and radio button view models in a check box: label, checked and enabled state,
 * visibility. The user's changes are written back to the view model. A null view model hides the
 * view.
 */
@FieldsAndParametersAreNonnullByDefault
public final class CheckBoxBindingAdapters {

    private CheckBoxBindingAdapters() {
    }

    /**
     * A toggle by the user updates the view model, then runs its tap action.
     */
    @BindingAdapter("viewModel")
    public static void bindAppCompatButtonViewModel(final CompoundButton view, @Nullable final CheckboxViewModel viewModel) {
        // Cleared first, so that showing the view model's state is not taken for a user toggle.
        view.setOnCheckedChangeListener(null);
        if (viewModel == null) {
            view.setVisibility(View.GONE);
            return;
        }
        bindState(view, viewModel.getTitle(), viewModel.isChecked(), viewModel.isEnabled(), viewModel.isHidden());

        view.setOnCheckedChangeListener((button, isChecked) -> {
            viewModel.setIsChecked(isChecked);
            Action tap = viewModel.getTap();
            if (tap != null) {
                tap.perform();
            }
        });
    }

    /**
     * The user can only check a radio button; it is unchecked by its group when another is checked.
     */
    @BindingAdapter("viewModel")
    public static void bindAppCompatButtonViewModel(final CompoundButton view, @Nullable final RadioButtonViewModel viewModel) {
        view.setOnCheckedChangeListener(null);
        if (viewModel == null) {
            view.setVisibility(View.GONE);
            return;
        }
        bindState(view, viewModel.getTitle(), viewModel.isChecked(), viewModel.isEnabled(), viewModel.isHidden());

        view.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                viewModel.setIsChecked(true);
            } else {
                button.setChecked(true);
            }
        });
    }

    private static void bindState(CompoundButton view, @Nullable String title, @Nullable Boolean isChecked, @Nullable Boolean isEnabled, @Nullable Boolean isHidden) {
        view.setText(title);
        view.setChecked(Boolean.TRUE.equals(isChecked));
        view.setEnabled(!Boolean.FALSE.equals(isEnabled));
        view.setVisibility(Boolean.TRUE.equals(isHidden) ? View.GONE : View.VISIBLE);
    }
}
