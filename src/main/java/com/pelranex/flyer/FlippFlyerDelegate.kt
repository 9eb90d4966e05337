/*
 * Shows a Flipp flyer and routes taps on its annotated items to the right screen. onCreate
 * inflates the layout, installs the tap listener, points the FlyerView at the flyer, then
 * subscribes to the flyer controller for annotations, which are wrapped as ItemAnnotation and
 * handed to the view. A tapped item opens a custom tab for web link-outs, or a recipe detail for
 * recipes after tracking the click; any other item with a product id opens the product detail. The
 * injected controllers must be set before onCreate, since flyerController is read there.
 */
package com.pelranex.flyer

import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.flipp.flyerkit.FlyerView
import com.google.android.material.snackbar.Snackbar
import com.mirego.coffeeshop.util.view.ViewHelper
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHObservable
import com.pelranex.BaseActivity
import com.pelranex.Henson
import com.pelranex.R
import com.pelranex.controller.AnalyticsController
import com.pelranex.controller.FlyerController
import com.pelranex.controller.ProductController
import com.pelranex.controller.viewdata.CallbackResultViewData
import com.pelranex.controller.viewdata.FlippAnnotationViewData
import com.pelranex.controller.viewdata.FlippProductViewData
import com.pelranex.controller.viewdata.FlyerViewData
import com.pelranex.controller.viewdata.PriceValidityViewData
import com.pelranex.databinding.ActivityFlippFlyerBinding
import com.pelranex.multiscreen.MultiScreenActivityDelegate
import com.pelranex.routes.AppRouteBuilder
import com.pelranex.service.analytics.RecipeTapSource
import com.pelranex.service.analytics.Screen
import com.pelranex.service.analytics.SectionType
import java.util.ArrayList

@ItchInjectable
class FlippFlyerDelegate(baseActivity: BaseActivity, private val flyerViewData: FlyerViewData) :
    MultiScreenActivityDelegate(baseActivity) {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFlippFlyerBinding

    lateinit var productController: ProductController
    lateinit var analyticsController: AnalyticsController
    lateinit var flyerController: FlyerController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(baseActivity, R.layout.activity_flipp_flyer)

        // Only ItemAnnotation taps are handled, so a tap carrying any other TapAnnotation type is
        // ignored.
        binding.flyerView.setFlyerViewListener(FlyerViewListenerAdapter { tapAnnotation ->
            if (tapAnnotation is ItemAnnotation) {
                val productId = tapAnnotation.flippAnnotationViewData.productId

                // Web link-outs and recipes are fully handled here and never open the product detail
                tapAnnotation.flippAnnotationViewData.flippProductViewData.productType?.let {
                    when (it) {
                        FlippProductViewData.FlippProductType.webLinkOut -> {
                            // Opens the item's own webUrl in a Chrome custom tab instead of an
                            // in-app screen.
                            CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(tapAnnotation.flippAnnotationViewData.flippProductViewData.webUrl))
                            return@FlyerViewListenerAdapter
                        }
                        FlippProductViewData.FlippProductType.recipe -> {
                            val origin = RecipeTapSource.Flyer
                            // The click is tracked with the page the annotation sits on, and
                            // before navigation, so it is recorded even if the recipe screen fails
                            // to open.
                            analyticsController.trackRecipeClick(tapAnnotation.flippAnnotationViewData.flippProductViewData.productId, tapAnnotation.flippAnnotationViewData.flippProductViewData.name, origin, tapAnnotation.flippAnnotationViewData.page)
                            // The recipe route is serialized to a persistable string, which is how
                            // the recipe activity receives id, URL and origin.
                            startActivity(Henson.with(context).gotoRecipeDetailActivity().route(AppRouteBuilder.buildRecipeDetailRoute(tapAnnotation.flippAnnotationViewData.flippProductViewData.productId, tapAnnotation.flippAnnotationViewData.flippProductViewData.webUrl, origin).persistableString).build())
                            return@FlyerViewListenerAdapter
                        }
                        else -> { }
                    }
                }

                // Items with no product type, or a type other than the two above, arrive here; a
                // null productId makes the tap do nothing.
                productId?.let {
                    ViewHelper.setVisibilityAnimated(binding.flyerLoading, true)
                    openProductDetail(it, flyerViewData.priceValidityViewData)
                    ViewHelper.setVisibilityAnimated(binding.flyerLoading, false)
                }
            }
        })
        with(binding.flyerView) {
            // The flyer id, access token, root URL and API version all come from the view data
            // given to the constructor.
            setFlyerId(flyerViewData.flyerId, flyerViewData.accessToken, flyerViewData.rootUrl, flyerViewData.apiVersion)
        }

        subscribe(flyerController.getAnnotations(flyerViewData), object: SCRATCHObservable.Callback<CallbackResultViewData<List<FlippAnnotationViewData>>>{
            override fun onEvent(
                subscriptionToken: SCRATCHObservable.Token,
                data: CallbackResultViewData<List<FlippAnnotationViewData>>
            ) {
               // On success each FlippAnnotationViewData becomes one ItemAnnotation, so three
               // results give three tappable regions.
               if (data.isSuccess){
                   val annotations = ArrayList<FlyerView.TapAnnotation>()
                   data.result.forEach {
                       annotations.add(ItemAnnotation(it))
                   }
                   binding.flyerView.setTapAnnotations(annotations)
               } else {
                   // On failure the flyer stays visible without tap regions and the error's
                   // localized message shows briefly.
                   Snackbar.make(binding.flyerView, data.error.localizedMessage, Snackbar.LENGTH_SHORT)
                       .show()
               }
            }
        })

        binding.flyerClose.setOnClickListener { onCloseClicked() }
    }

    override fun doOnResume() {
        super.doOnResume()
        // Tracked on every resume, so returning from a product or recipe screen counts as another
        // view.
        analyticsController.trackScreenView(Screen.FlyerPages)
    }

    /**
     * The price validity passed on is the flyer's, not the product's, and the origin is always
     * FlippFlyer.
     */
    private fun openProductDetail(productId: String, priceValidityViewData: PriceValidityViewData) {
        startActivity(
            Henson.with(context)
                .gotoProductDetailsActivity()
                .analyticsSectionTypeOrigin(SectionType.FlippFlyer)
                .priceValidityViewData(priceValidityViewData)
                .productId(productId)
                .build()
        )
    }

    /**
     * Closing just finishes the host activity.
     */
    fun onCloseClicked() {
        finish()
    }
}
