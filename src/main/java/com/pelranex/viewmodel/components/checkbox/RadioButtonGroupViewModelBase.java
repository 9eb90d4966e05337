/*
 * Keeps a group of radio buttons exclusive. initialize stores the buttons as an unmodifiable list,
 * records the first checked one as the selected index, and subscribes to each button's observeAll
 * stream. Any change on button i calls onButtonChanged(i), which updates the index and unchecks
 * the other buttons. The subscriptions live in the component's field subscription manager and
 * receive the group as a callback argument.
 */
package com.pelranex.viewmodel.components.checkbox;

import com.mirego.scratch.viewmodel.FieldsTransaction;
import com.mirego.scratch.viewmodel.PropertyField;
import com.mirego.scratch.viewmodel.components.ComponentViewModelBase;
import com.mirego.scratch.viewmodel.factory.InitializableViewModel;

import java.util.Collections;
import java.util.List;

/**
 * Keeps its buttons exclusive: when one becomes checked, the others are unchecked. The selected
 * index is the position of the checked button, -1 while none is checked.
 */
public class RadioButtonGroupViewModelBase extends ComponentViewModelBase implements RadioButtonGroupViewModel, InitializableViewModel<RadioButtonGroupViewModel.Context> {
    /**
     * Declared with the raw List type because class literals carry no element type;
     * getRadioButtons casts it back.
     */
    private static final PropertyField<List> RADIO_BUTTONS = new PropertyField<>("radioButtons", "getRadioButtons", "setRadioButtons", List.class);
    private static final PropertyField<Integer> SELECTED_INDEX = new PropertyField<>("selectedIndex", "getSelectedIndex", "setSelectedIndex", Integer.class);

    public RadioButtonGroupViewModelBase() {
        FieldsTransaction defaults = fields.updateFields();
        defaults.put(RADIO_BUTTONS, Collections.emptyList());
        // -1 means no button is checked. It is set here because getSelectedIndex unboxes the value
        // into an int.
        defaults.put(SELECTED_INDEX, -1);
        defaults.apply();
    }

    @Override
    public void initialize(RadioButtonGroupViewModel.Context context) {
        final List<RadioButtonViewModel> radioButtons = Collections.unmodifiableList(context.getRadioButtons());
        FieldsTransaction transaction = fields.updateFields();
        transaction.put(RADIO_BUTTONS, radioButtons);
        // If several buttons start checked, the first one wins and the others stay checked until
        // some change reaches onButtonChanged. For example, [false, true, true] gives index 1.
        transaction.put(SELECTED_INDEX, indexOfFirstChecked(radioButtons));
        transaction.apply();

        for (int i = 0; i < radioButtons.size(); i++) {
            final int index = i;
            // index is a per-iteration final copy, so each callback reports its own button's
            // position.
            radioButtons.get(i).observeAll().subscribe(fields.subscriptionManager(), this,
                    (changedFields, group) -> group.onButtonChanged(index));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<RadioButtonViewModel> getRadioButtons() {
        return (List<RadioButtonViewModel>) fields.getField(RADIO_BUTTONS);
    }

    public int getSelectedIndex() {
        return fields.getField(SELECTED_INDEX);
    }

    private void onButtonChanged(int index) {
        List<RadioButtonViewModel> radioButtons = getRadioButtons();
        // Boolean.TRUE.equals treats a null checked state as unchecked.
        boolean checked = Boolean.TRUE.equals(radioButtons.get(index).isChecked());
        // Example: button 1 is selected and the user checks button 2. The index becomes 2, then
        // buttons 0 and 1 are set false. Their change events find them unchecked with the index
        // not equal to their own, so neither branch runs.
        if (checked && index != getSelectedIndex()) {
            // Recorded before unchecking the others, so their changes find nothing to do.
            fields.updateField(SELECTED_INDEX, index);
            for (int i = 0; i < radioButtons.size(); i++) {
                if (i != index) {
                    radioButtons.get(i).setIsChecked(false);
                }
            }
        } else if (!checked && index == getSelectedIndex()) {
            // Unchecking the selected button clears the selection. Unchecking any other button
            // changes nothing.
            fields.updateField(SELECTED_INDEX, -1);
        }
    }

    /**
     * Returns -1 for an empty list or when no button is checked.
     */
    private static int indexOfFirstChecked(List<RadioButtonViewModel> radioButtons) {
        for (int i = 0; i < radioButtons.size(); i++) {
            if (Boolean.TRUE.equals(radioButtons.get(i).isChecked())) {
                return i;
            }
        }
        return -1;
    }
}
