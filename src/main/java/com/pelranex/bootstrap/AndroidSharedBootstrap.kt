package com.pelranex.bootstrap

import com.mirego.scratch.core.event.SCRATCHObservables
import com.pelranex.context.StampsPwaMarketingIdProvider

/**
 * What the shared module gives the Android core at start-up.
 */
class AndroidSharedBootstrap {

    /**
     * No marketing SDK is bundled with this build, so no marketing id is known: it is empty.
     */
    val stampsMarketingIdProvider = StampsPwaMarketingIdProvider { SCRATCHObservables.just("") }
}
