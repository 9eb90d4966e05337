package com.pelranex.viewmodel.components.pager;

import com.mirego.scratch.viewmodel.ViewModel;

import java.util.List;

/**
 * The pages of a pager, one view model each, observed through PageContainerViewModelMeta.pages.
 */
public interface PageContainerViewModel extends ViewModel {
    List<ViewModel> getPages();
}
