package com.pelranex.productdetails

import android.os.Bundle
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.route.SCRATCHRoute
import com.pelranex.BaseFragment
import com.pelranex.controller.viewdata.ProductViewData
import com.pelranex.service.analytics.SectionType

/**
 * Product details, opened from a product route (deep link) or from a product shown in a list.
 * Its screen content is written with the product details job.
 */
@ItchInjectable
class ProductDetailsFragment : BaseFragment() {

    companion object {
        private const val ROUTE = "route"
        private const val PRODUCT_VIEW_DATA = "productViewData"
        private const val SECTION_TYPE = "sectionType"

        @JvmStatic
        fun newInstance(route: SCRATCHRoute): ProductDetailsFragment {
            return ProductDetailsFragment().apply {
                arguments = Bundle().apply { putSerializable(ROUTE, route) }
            }
        }

        @JvmStatic
        fun newInstance(productViewData: ProductViewData, sectionType: SectionType): ProductDetailsFragment {
            return ProductDetailsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PRODUCT_VIEW_DATA, productViewData)
                    putSerializable(SECTION_TYPE, sectionType)
                }
            }
        }
    }
}
