/*
 * Contract for asynchronously building stamps URLs, either for a page path or for claiming a gift
 * code.
 */
package com.pelranex.util.stamps;

import com.mirego.scratch.core.event.SCRATCHPromise;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface StampsUrlFactory {
    @Nonnull
    SCRATCHPromise<String> createStampsUrl(String pagePath);

    @Nonnull
    SCRATCHPromise<String> createGiftClaimUrlFromGiftCode(String giftCode);
}
