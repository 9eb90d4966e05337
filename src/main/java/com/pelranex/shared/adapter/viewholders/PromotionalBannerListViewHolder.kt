/*
 * Rebuilds a row of promotional banners on each bind by inflating one banner view for each banner
 * view model into the holder's LinearLayout.
 */
package com.pelranex.shared.adapter.viewholders

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelranex.databinding.ItemHomePromotionalBannerBinding
import com.pelranex.viewmodel.home.cells.promotionalBanners.HomePromotionalBannerListViewModel

class PromotionalBannerListViewHolder(
	private val bannerList: LinearLayout
) : ItemViewHolder(bannerList) {

	fun bind(viewModel: HomePromotionalBannerListViewModel) {
		// Clearing first stops a recycled holder from keeping banners from an earlier bind.
		bannerList.removeAllViews()
		viewModel.banners.forEach { promoViewModel ->
			ItemHomePromotionalBannerBinding
				.inflate(LayoutInflater.from(bannerList.context)).also { promotionalBannerBinding ->
					promotionalBannerBinding.promoViewModel = promoViewModel
					// A width of 0 with weight 1 makes the banners share the width equally, so
					// three banners get a third each.
					promotionalBannerBinding.root.layoutParams =
						LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
					bannerList.addView(promotionalBannerBinding.root)
				}
		}
	}
}
