/*
 * Concrete filter entry built from one title string. build stores the string, then writes an
 * upper-cased, visible title label and a lazily created delete button in one transaction.
 * setTapAction later wires an action to that button. The raw title serves as both identifier and
 * content key.
 */
package com.pelranex.viewmodel.product.search;

import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.mirego.scratch.viewmodel.components.control.action.ActionImpl;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.mirego.scratch.viewmodel.factory.ViewModelFactory;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ProductFilterViewModelImpl extends ProductFilterViewModelBase implements ViewModelFactory<ProductFilterViewModel, String> {

    private String title;

    @Nullable
    private ButtonViewModelBase closeButton;

    @Override
    public ProductFilterViewModel build(String title) {
        this.title = title;

        applyTransaction(title);
        return this;
    }

    private void applyTransaction(String title) {
        startTransaction()
                .title(LabelViewModelBase.builder()
                        .text(title.toUpperCase())
                        .isHidden(false)
                        .build())
                .deleteButton(buildDeleteButton())
                .apply();
    }

    /**
     * Creates the button on first use and returns that same instance afterwards, so repeated build
     * calls share one button.
     */
    private ButtonViewModel buildDeleteButton() {
        if(closeButton == null) {
            closeButton = ButtonViewModelBase.builder().build();
        }
        return closeButton;
    }

    @Override
    public void setTapAction(Action action) {
        super.setTapAction(action);
        ButtonViewModelBase closeButton = this.closeButton;
        if(closeButton != null) {
            closeButton.setTap(new ActionImpl<ProductFilterViewModelImpl>(this) {
                @Override
                protected void perform(@Nonnull ProductFilterViewModelImpl product) {
                    action.perform();
                }
            });
        }

    }

    @Nonnull
    @Override
    public Object getIdentifier() {
        return title;
    }

    @Override
    public boolean hasEqualContent(@Nonnull Object viewModel) {
        if(viewModel instanceof ProductFilterViewModelImpl) {
            return Objects.equals(this.title, ((ProductFilterViewModelImpl)viewModel).title);
        }
        return false;
    }
}
