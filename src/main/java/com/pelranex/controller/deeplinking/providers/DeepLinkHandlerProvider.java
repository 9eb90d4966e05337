package com.pelranex.controller.deeplinking.providers;

import com.pelranex.controller.deeplinking.handlers.DeepLinkHandler;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * The banner's deep link handlers, in the order they are asked.
 */
public abstract class DeepLinkHandlerProvider {

    @Nonnull
    public abstract List<DeepLinkHandler> buildDeepLinkHandlers();
}
