/*
 * Sets up a paged carousel, its adapter and a dot indicator once for each holder. On bind, it
 * swaps in the view model's pages, sizes the indicator to match, hooks up the page listener and
 * restores the saved page. Nothing happens when the pages equal the current list.
 */
package com.pelranex.shared.adapter.viewholders

import com.pelranex.databinding.ItemHomeCarouselBinding
import com.pelranex.home.CarouselAdapter
import com.pelranex.shared.listener.UniqueIndicatorPagerChangeListener
import com.pelranex.viewmodel.components.carousel.CarouselViewModel

class CarouselViewHolder(private val binding: ItemHomeCarouselBinding) :
	ItemViewHolder(binding.root) {
	private val adapter: CarouselAdapter

	init {
		adapter = CarouselAdapter(binding.root.context, binding.recipeCarousel)
		binding.recipeCarousel.adapter = adapter
		binding.homeCarouselIndicator.setViewPager(binding.recipeCarousel)
	}

	fun bind(viewModel: CarouselViewModel) {
		// The lists are compared with equals, so rebinding the same pages leaves the current page
		// and the listeners as they are.
		if (adapter.itemList != viewModel.pages) {
			adapter.itemList = viewModel.pages
			val onPageChangeListener = UniqueIndicatorPagerChangeListener(viewModel)
			binding.homeCarouselIndicator.setUpViewPageIndicator(viewModel.pages.size)
			binding.homeCarouselIndicator.setDotPosition(viewModel.currentPosition)
			binding.recipeCarousel.removeIndicatorPageChangeListener(onPageChangeListener)
			binding.recipeCarousel.addIndicatorPageChangeListener(onPageChangeListener)
			binding.recipeCarousel.setCurrentPage(viewModel.currentPosition)
		}
	}
}
