package com.pelranex.viewmodel.components.productAction;

import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelBase;

/**
 * A product cell's action button: its title and what a tap does.
 */
public class ProductActionButtonViewModelImpl extends ButtonViewModelBase implements ProductActionButtonViewModel {

    public ProductActionButtonViewModelImpl(String title, Action tap) {
        setTitle(title);
        setTap(tap);
    }
}
