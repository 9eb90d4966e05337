package com.pelranex.viewmodel.home.provider;

import com.pelranex.viewmodel.provider.ScreenContentProvider;

/**
 * Common root of the screen content providers; N is the navigation delegate of the screen.
 */
public abstract class BaseContentProvider<N> implements ScreenContentProvider<N> {
}
