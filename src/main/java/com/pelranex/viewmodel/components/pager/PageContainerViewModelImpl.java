/*
 * Implements the pager's page container by forwarding every call to one SimpleViewModel. The
 * constructor writes the page list into its pages field and getPages reads it back. The observe
 * and lifecycle calls reach the same delegate, so observers see that list under
 * PageContainerViewModelMeta.pages.
 */
package com.pelranex.viewmodel.components.pager;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.mirego.scratch.viewmodel.FieldInterface;
import com.mirego.scratch.viewmodel.Fields;
import com.mirego.scratch.viewmodel.SimpleViewModel;
import com.mirego.scratch.viewmodel.ViewModel;

import java.util.List;

/**
 * A fixed list of pages.
 */
public class PageContainerViewModelImpl implements PageContainerViewModel {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    public PageContainerViewModelImpl(List<ViewModel> pages) {
        // This class has no setter, so this is the only write to the field.
        simpleViewModelDelegate.updateField(PageContainerViewModelMeta.pages, pages);
    }

    @Override
    public List<ViewModel> getPages() {
        return simpleViewModelDelegate.getField(PageContainerViewModelMeta.pages);
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    @Override
    public void cancel() {
        // cancel, attach and detach go only to the delegate; this class keeps no state of its own.
        simpleViewModelDelegate.cancel();
    }

    @Override
    public void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public void detach() {
        simpleViewModelDelegate.detach();
    }
}
