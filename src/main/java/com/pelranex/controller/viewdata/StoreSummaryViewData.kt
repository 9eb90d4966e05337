package com.pelranex.controller.viewdata

/**
 * A store as a list shows it: its number, name, address and whether it is the user's favourite.
 */
data class StoreSummaryViewData(
    val number: String,
    val name: String,
    val address: String,
    val isFavorite: Boolean
)
