package com.pelranex.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.product.ProductActionButton;
import com.pelranex.viewmodel.components.productAction.ProductActionButtonViewModel;

import javax.annotation.Nullable;

/**
 * Shows a button view model in a view: title, visibility, enabled state, and its primary action
 * on click. A null view model hides the view.
 */
@FieldsAndParametersAreNonnullByDefault
public final class ButtonBindingAdapters {

    private ButtonBindingAdapters() {
    }

    @BindingAdapter("viewModel")
    public static void bindButtonViewModel(final Button view, @Nullable final ButtonViewModel viewModel) {
        bindButton(view, viewModel);
    }

    @BindingAdapter("viewModel")
    public static void bindProductActionButtonViewModel(final ProductActionButton view, @Nullable final ProductActionButtonViewModel viewModel) {
        bindButton(view, viewModel);
    }

    /**
     * The title is the text of a text view, and the content description of any other view.
     */
    static void bindButton(final View view, @Nullable final ButtonViewModel viewModel) {
        String title = viewModel == null ? null : viewModel.getTitle();
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        } else {
            view.setContentDescription(title);
        }

        final Action action = viewModel == null ? null : viewModel.getPrimaryAction();
        view.setOnClickListener(action == null ? null : clicked -> action.perform());
        view.setEnabled(viewModel != null && !Boolean.FALSE.equals(viewModel.isEnabled()));
        boolean hidden = viewModel == null || Boolean.TRUE.equals(viewModel.isHidden());
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
