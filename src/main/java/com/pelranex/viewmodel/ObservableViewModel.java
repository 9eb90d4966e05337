package com.pelranex.viewmodel;

import androidx.databinding.Observable;

import com.mirego.scratch.viewmodel.ViewModel;

/**
 * A view model that data-binding layouts can observe.
 */
public interface ObservableViewModel extends ViewModel, Observable {
}
