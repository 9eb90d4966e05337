/*
 * Forwards deposit-fee indicator translation to the service locator's use case, converting fees to
 * the common type; null fees pass through as null.
 */
package com.pelranex.bridge

import com.pelranex.bootstrap.ServiceLocatorHolder
import com.pelranex.model.Fee

class AndroidDepositFeeUseCaseBackBridge : DepositFeeUseCaseBackBridge {
    override fun translateDepositFeeIndicator(
        fees: List<Fee>?,
        quantity: Int?,
    ): String? {
        return ServiceLocatorHolder.serviceLocator.depositFeeUseCase()
            .translateDepositFeeIndicator(fees?.toCommonType(), quantity)
    }
}
