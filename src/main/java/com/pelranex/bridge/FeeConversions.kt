/*
 * Converts fee lists between the core Fee and FeeValue builders and the shared module's FeesList.
 * Each conversion copies every fee's type and its per-province values. A null value list stays
 * null in either direction rather than becoming empty.
 */
package com.pelranex.bridge

import com.pelranex.common.products.model.FeesList
import com.pelranex.model.Fee
import com.pelranex.model.FeeImpl
import com.pelranex.model.FeeValue
import com.pelranex.model.FeeValueImpl
import com.pelranex.common.products.model.Fee as FeeCommon
import com.pelranex.common.products.model.FeeValue as FeeValueCommon

/**
 * Conversions of the fees between the core models (com.pelranex.model) and the shared module's.
 */
fun List<Fee>.toCommonType(): FeesList = FeesList(
    items = map { fee ->
        FeeCommon(
            feeType = fee.feeType(),
            feeValues = fee.feeValues()?.map { FeeValueCommon(province = it.province(), value = it.value()) }
        )
    }
)

/**
 * Builds one core fee per item, in item order, through the FeeImpl and FeeValueImpl builders.
 */
fun FeesList.toCoreType(): List<Fee> = items.map { fee ->
    FeeImpl.builder()
        .feeType(fee.feeType)
        .feeValues(fee.feeValues?.map { FeeValueImpl.builder().province(it.province).value(it.value).build() })
        .build()
}
