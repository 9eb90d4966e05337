package com.pelranex.viewmodel.components.gridError;

/**
 * The error view shown in place of a grid.
 */
public interface GridErrorViewModel {
}
