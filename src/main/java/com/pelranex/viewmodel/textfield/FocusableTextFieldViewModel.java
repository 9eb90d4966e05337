package com.pelranex.viewmodel.textfield;

import com.mirego.scratch.viewmodel.components.control.textfield.TextFieldViewModel;

import javax.annotation.Nullable;

/**
 * A text field the view model can put the keyboard focus on (for example to rename a list in
 * place).
 */
public interface FocusableTextFieldViewModel extends TextFieldViewModel {
    @Nullable
    String getText();

    void setText(@Nullable String text);

    Boolean isEnabled();

    /**
     * A change to true asks the view to take the focus.
     */
    Boolean isFocusRequested();
}
