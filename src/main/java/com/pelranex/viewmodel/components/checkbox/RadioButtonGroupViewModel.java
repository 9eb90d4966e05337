package com.pelranex.viewmodel.components.checkbox;

import com.mirego.scratch.viewmodel.components.ComponentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Radio buttons of which at most one is checked.
 */
public interface RadioButtonGroupViewModel extends ComponentViewModel {

    List<RadioButtonViewModel> getRadioButtons();

    /**
     * Input of the group: its buttons, in display order.
     */
    class Context {
        private List<RadioButtonViewModel> radioButtons = new ArrayList<>();

        public Context withRadioButtons(List<? extends RadioButtonViewModel> radioButtons) {
            this.radioButtons = new ArrayList<>(radioButtons);
            return this;
        }

        public List<RadioButtonViewModel> getRadioButtons() {
            return radioButtons;
        }
    }
}
