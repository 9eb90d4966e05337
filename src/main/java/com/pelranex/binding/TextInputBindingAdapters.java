/*
 * Binds a TextInputViewModel to an EditText in both directions: values from the view model are
 * pushed into the view, and a TextWatcher sends each edit back through setText. Each bind first
 * removes the watcher from the previous bind, so the text set during binding is not reported to
 * any view model. The hint, return key, length limit and start image are read only when the text
 * field is a TextFieldViewModelBase. For any other text field, the view keeps the values it
 * already had.
 */
package com.pelranex.binding;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import com.mirego.scratch.viewmodel.ImageResource;
import com.mirego.scratch.viewmodel.android.ImageMapper;
import com.mirego.scratch.viewmodel.android.ImageMapperPropertyKt;
import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.mirego.scratch.viewmodel.components.control.textfield.ReturnKeyType;
import com.mirego.scratch.viewmodel.components.control.textfield.TextFieldViewModel;
import com.mirego.scratch.viewmodel.components.control.textfield.TextFieldViewModelBase;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.viewmodel.textfield.TextInputViewModel;

import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

/**
 * Shows a text input in an edit text and writes the typed text back to it: its text, enabled
 * state and, from its text field, the placeholder, start image, return key and maximum length.
 */
@FieldsAndParametersAreNonnullByDefault
public final class TextInputBindingAdapters {

    /**
     * The watcher added to each field, so that a rebind replaces it instead of adding another.
     */
    private static final Map<EditText, TextWatcher> TEXT_WATCHERS = new WeakHashMap<>();

    private TextInputBindingAdapters() {
    }

    @BindingAdapter("viewModel")
    public static void bindTextInputViewModel(final EditText view, @Nullable final TextInputViewModel viewModel) {
        // Removed before the text is set below, so that programmatic change is reported to neither
        // the old nor the new view model.
        TextWatcher previousWatcher = TEXT_WATCHERS.remove(view);
        if (previousWatcher != null) {
            view.removeTextChangedListener(previousWatcher);
        }
        // A null view model only detaches the listeners; the text, enabled state and other
        // settings stay as last bound.
        if (viewModel == null) {
            view.setOnEditorActionListener(null);
            return;
        }

        // Setting the same text again would move the cursor while the user types.
        if (!TextUtils.equals(view.getText(), viewModel.getText())) {
            view.setText(viewModel.getText());
            view.setSelection(view.length());
        }
        // A null isEnabled counts as enabled; only FALSE disables the field.
        view.setEnabled(!Boolean.FALSE.equals(viewModel.isEnabled()));
        TextFieldViewModel textField = viewModel.getTextField();

        Action returnKeyTapped = null;
        // A null text field, or one of another type, skips this whole block, so the hint, IME
        // options, filters and start drawable stay as before.
        if (textField instanceof TextFieldViewModelBase) {
            TextFieldViewModelBase base = (TextFieldViewModelBase) textField;
            view.setHint(base.getPlaceholderText());
            returnKeyTapped = base.getReturnKeyTapped();
            // Only DONE changes the IME options; a field rebound from DONE to another type keeps
            // IME_ACTION_DONE.
            if (base.getReturnKeyType() == ReturnKeyType.DONE) {
                view.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
            Integer maximumLength = base.getMaximumLength();
            // setFilters replaces any filters already on the view; a null maximum leaves them as
            // they are.
            if (maximumLength != null) {
                view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maximumLength)});
            }
            ImageResource startImage = base.getStartImage();
            ImageMapper mapper = ImageMapperPropertyKt.getImageMapper();
            // Null when there is no start image, no global image mapper, or no drawable for that
            // image; 0 then clears the start drawable.
            Integer drawable = startImage == null || mapper == null ? null : mapper.getDrawableResource(view.getContext(), startImage);
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable == null ? 0 : drawable, 0, 0, 0);
        }

        final Action returnAction = returnKeyTapped;
        // Every editor action is consumed, whatever its id, and runs the return action.
        view.setOnEditorActionListener(returnAction == null ? null : (textView, actionId, event) -> {
            returnAction.perform();
            return true;
        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the whole text after each change; typing "ab" calls setText("a"), then
                // setText("ab").
                viewModel.setText(s.toString());
            }
        };
        view.addTextChangedListener(watcher);
        // Held in a WeakHashMap keyed by the view, so the entry does not keep a discarded view
        // alive.
        TEXT_WATCHERS.put(view, watcher);
    }
}
