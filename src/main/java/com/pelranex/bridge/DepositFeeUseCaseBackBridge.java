package com.pelranex.bridge;

import com.pelranex.model.Fee;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Bridge to calculate deposit fee indicator from fees list
 */
public interface DepositFeeUseCaseBackBridge {
 
    /**
     * Translate fee list to deposit fee display string
     * @param fees list of fees
     * @param quantity quantity (optional)
     * @return formatted deposit fee string, or null
     */
    @Nullable
    String translateDepositFeeIndicator(@Nullable List<Fee> fees, @Nullable Integer quantity);
}
