/*
 * Implements DepositFeeUseCase by returning one fixed deposit-fee string, whatever fees and
 * quantity are passed, including null.
 */
package com.pelranex.common.preview

import com.pelranex.common.products.model.FeesList
import com.pelranex.common.usecase.DepositFeeUseCase

class DepositFeeUseCasePreview : DepositFeeUseCase {
    override fun translateDepositFeeIndicator(fees: FeesList?, quantity: Int?): String {
        return "+ Deposit fee of $0.10 (1x $0.10)"
    }
}
