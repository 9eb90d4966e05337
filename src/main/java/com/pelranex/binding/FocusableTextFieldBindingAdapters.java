package com.pelranex.binding;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.mirego.scratch.viewmodel.components.control.textfield.ReturnKeyType;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.viewmodel.textfield.FocusableTextFieldViewModel;
import com.pelranex.viewmodel.textfield.FocusableTextFieldViewModelBase;

import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

/**
 * Shows a focusable text field view model in an edit text and writes the typed text back to it.
 * When the view model asks for the focus, the field takes it and opens the keyboard. The return
 * key, focus loss, return key type and maximum length come from the view model when it carries
 * them.
 */
@FieldsAndParametersAreNonnullByDefault
public final class FocusableTextFieldBindingAdapters {

    /**
     * The watcher added to each field, so that a rebind replaces it instead of adding another.
     */
    private static final Map<EditText, TextWatcher> TEXT_WATCHERS = new WeakHashMap<>();

    private FocusableTextFieldBindingAdapters() {
    }

    @BindingAdapter("viewModel")
    public static void bindTextFieldViewModel(final EditText view, @Nullable final FocusableTextFieldViewModel viewModel) {
        TextWatcher previousWatcher = TEXT_WATCHERS.remove(view);
        if (previousWatcher != null) {
            view.removeTextChangedListener(previousWatcher);
        }
        if (viewModel == null) {
            view.setOnEditorActionListener(null);
            view.setOnFocusChangeListener(null);
            return;
        }

        // Setting the same text again would move the cursor while the user types.
        if (!TextUtils.equals(view.getText(), viewModel.getText())) {
            view.setText(viewModel.getText());
            view.setSelection(view.length());
        }
        view.setEnabled(!Boolean.FALSE.equals(viewModel.isEnabled()));

        Action returnKeyTapped = null;
        Action focusLost = null;
        if (viewModel instanceof FocusableTextFieldViewModelBase) {
            FocusableTextFieldViewModelBase base = (FocusableTextFieldViewModelBase) viewModel;
            returnKeyTapped = base.getReturnKeyTapped();
            focusLost = base.getFocusLost();
            if (base.getReturnKeyType() == ReturnKeyType.DONE) {
                view.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
            Integer maximumLength = base.getMaximumLength();
            if (maximumLength != null) {
                view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maximumLength)});
            }
        }

        final Action returnAction = returnKeyTapped;
        view.setOnEditorActionListener(returnAction == null ? null : (textView, actionId, event) -> {
            returnAction.perform();
            return true;
        });
        final Action focusLostAction = focusLost;
        view.setOnFocusChangeListener(focusLostAction == null ? null : (focusedView, hasFocus) -> {
            if (!hasFocus) {
                focusLostAction.perform();
            }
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
                viewModel.setText(s.toString());
            }
        };
        view.addTextChangedListener(watcher);
        TEXT_WATCHERS.put(view, watcher);

        if (Boolean.TRUE.equals(viewModel.isFocusRequested()) && view.isEnabled() && view.requestFocus()) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
