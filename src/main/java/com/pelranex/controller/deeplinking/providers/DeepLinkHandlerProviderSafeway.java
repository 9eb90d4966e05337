/*
 * Builds the deep-link handler list for this provider variant: the generic handler first, then the
 * my-offers handler, collected through Stream.of into a List.
 */
package com.pelranex.controller.deeplinking.providers;

import com.annimon.stream.Stream;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.controller.deeplinking.handlers.DeepLinkHandler;
import com.pelranex.controller.deeplinking.handlers.GenericDeepLinkHandler;
import com.pelranex.controller.deeplinking.handlers.MyOffersDeepLinkHandler;

import java.util.List;

import javax.annotation.Nonnull;

@FieldsAndParametersAreNonnullByDefault
public class DeepLinkHandlerProviderSafeway extends DeepLinkHandlerProvider {
    @Override
    @Nonnull
    public List<DeepLinkHandler> buildDeepLinkHandlers() {
        // Handlers are newly created on every call rather than cached, and the order puts the
        // generic handler first.
        return Stream
            .<DeepLinkHandler>of(
                new GenericDeepLinkHandler(),
                new MyOffersDeepLinkHandler())
            .toList();
    }

}
