/*
 * Integer section identifiers, also used as fragment tags.
 */
package com.pelranex.sections

object Sections {
    const val HOME = 0
    const val SHOPPING_LISTS = 1
    const val GROCERY = 2
    const val FLYER = 3
    const val CART = 4
    const val MY_OFFERS = -1
}
