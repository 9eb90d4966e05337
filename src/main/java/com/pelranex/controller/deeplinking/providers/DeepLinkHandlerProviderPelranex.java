/*
 * Supplies this provider's deep-link handlers: a generic handler followed by the my-offers
 * handler, built with Stream.of and collected into a List.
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
public class DeepLinkHandlerProviderPelranex extends DeepLinkHandlerProvider {
    @Override
    public @Nonnull List<DeepLinkHandler> buildDeepLinkHandlers() {
        // Each call creates fresh handler instances, and the explicit type witness lets both
        // handler classes be collected as DeepLinkHandler.
        return Stream
            .<DeepLinkHandler>of(
                new GenericDeepLinkHandler(),
                new MyOffersDeepLinkHandler())
            .toList();
    }

}
