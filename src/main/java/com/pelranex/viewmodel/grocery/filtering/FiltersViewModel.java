/*
 * Abstract observable view model exposing the ordered list of cells that make up one filter list.
 */
package com.pelranex.viewmodel.grocery.filtering;

import com.mirego.scratch.viewmodel.ViewModel;
import com.pelranex.viewmodel.ObservableViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public abstract class FiltersViewModel implements ObservableViewModel {

  @Nonnull
  public abstract List<ViewModel> getItems();
}
