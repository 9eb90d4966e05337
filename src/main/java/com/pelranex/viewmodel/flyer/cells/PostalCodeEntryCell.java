/*
 * Declares the abstract contract for a postal-code entry cell view model: a title label, a text
 * field, a locate-me and a done button, and an optional navigation delegate, as a comparable,
 * observable view model.
 */
package com.pelranex.viewmodel.flyer.cells;

import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.control.textfield.TextFieldViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

import javax.annotation.Nullable;

@FieldsAndParametersAreNonnullByDefault
public abstract class PostalCodeEntryCell extends ComparableViewModel implements ObservableViewModel {

    public abstract LabelViewModel getTitle();

    public abstract TextFieldViewModel getTextField();

    public abstract ButtonViewModel getLocateMeButton();

    /**
     * Only this getter may return null.
     */
    @Nullable
    public abstract PostalCodeEntryCellNavigationDelegate getNavigationDelegate();

    public abstract ButtonViewModel getDoneButton();

}
