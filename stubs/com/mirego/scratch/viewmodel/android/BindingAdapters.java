// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.android;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirego.scratch.viewmodel.ImageResource;
import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;

/** Data-binding adapters showing component view models in views; a null view model hides the view. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void bindLabelViewModel(TextView view, LabelViewModel viewModel) {
        view.setText(viewModel == null ? null : viewModel.getText());
        setHidden(view, viewModel == null || Boolean.TRUE.equals(viewModel.isHidden()));
    }

    public static void bindImageViewModel(ImageView view, ImageViewModel viewModel) {
        ImageResource imageResource = viewModel == null ? null : viewModel.getImageResource();
        ImageMapper mapper = ImageMapperPropertyKt.getImageMapper();
        Integer drawable = imageResource == null || mapper == null ? null : mapper.getDrawableResource(view.getContext(), imageResource);
        if (drawable == null) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(drawable);
        }
        setHidden(view, viewModel == null || Boolean.TRUE.equals(viewModel.isHidden()));
    }

    /** Title (for text views), visibility, and the primary action on click. */
    public static void bindButtonViewModel(View view, ButtonViewModel viewModel) {
        if (view instanceof TextView) {
            ((TextView) view).setText(viewModel == null ? null : viewModel.getTitle());
        }
        final Action action = viewModel == null ? null : viewModel.getPrimaryAction();
        view.setOnClickListener(action == null ? null : clicked -> action.perform());
        setHidden(view, viewModel == null || Boolean.TRUE.equals(viewModel.isHidden()));
    }

    private static void setHidden(View view, boolean hidden) {
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
