/*
 * Abstract contract for a filter section header cell, exposing the section's name label and its
 * reset button view model.
 */
package com.pelranex.viewmodel.grocery.filtering;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

import javax.annotation.Nonnull;

public abstract class FilterSectionCellViewModel implements ObservableViewModel {

    @Nonnull
    public abstract LabelViewModel getSectionName();

    @Nonnull
    public abstract ButtonViewModel getResetButton();
}
