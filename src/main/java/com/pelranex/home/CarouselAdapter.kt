/*
 * Builds the pages of a looping view pager from a list of view models. instantiateItem maps the
 * pager position to a list index, picks a layout by the view model's type, inflates it into the
 * container and wires click listeners. Every listener pauses the pager's auto-scroll before
 * performing the view model's tapAction. An empty list, or a view model of any other type,
 * produces a blank page.
 */
package com.pelranex.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Pair
import androidx.databinding.ViewDataBinding

import com.mirego.scratch.viewmodel.ViewModel
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelBase
import com.pelranex.databinding.ItemBlankBinding
import com.pelranex.databinding.ItemFeaturedContentBinding
import com.pelranex.databinding.ItemHomeCmsBannerBinding
import com.pelranex.databinding.ItemRecipeCarouselBinding
import com.pelranex.recipe.QuickInfoTheme
import com.pelranex.recipe.QuickInfoThemeEnum
import com.pelranex.shared.SharedElement
import com.pelranex.shared.views.loopingviewpager.LoopingPagerAdapter
import com.pelranex.shared.views.loopingviewpager.LoopingViewPager
import com.pelranex.viewmodel.TappableViewModel
import com.pelranex.viewmodel.home.cells.FeaturedContentViewModel
import com.pelranex.viewmodel.home.cells.HomeCmsBannerViewModel
import com.pelranex.viewmodel.recipe.cells.RecipeOfTheWeekViewModel

class CarouselAdapter(context: Context, private val viewPager: LoopingViewPager) : LoopingPagerAdapter<ViewModel>(context, emptyList(), true) {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val listPosition = getListPosition(position)
        if (itemList.isNotEmpty()) {
            when (val viewModel = itemList[listPosition]) {
                is RecipeOfTheWeekViewModel -> {
                    (viewModel.seeRecipeButton as? ButtonViewModelBase)?.tap = null
                    // Inflating with attachToParent true adds the page to the container here, so
                    // the returned root is already attached.
                    val binding = ItemRecipeCarouselBinding.inflate(LayoutInflater.from(container.context), container, true)
                    binding.viewModel = viewModel
                    binding.quickInfoTheme = QuickInfoTheme(
                            context = container.context,
                            quickInfoThemeEnum = QuickInfoThemeEnum.HOME_PAGE
                    )
                    // Runs the bindings now so the page's views are filled before it is shown.
                    binding.executePendingBindings()
                    // Binding fields for views missing from the inflated layout variant are null,
                    // so the shared element comes from whichever image exists. When it is the
                    // second image, the overlay view is paired with the name "overlay". If neither
                    // image exists, no shared element is passed.
                    val recipeClick = {
                        viewPager.pauseAutoScroll()
                        val ivRecipeItemImage = binding.ivRecipeItemImage
                        val recipeOfTheWeekContentTablet = binding.recipeOfTheWeekContentTablet
                        val recipeOfTheWeekImage = recipeOfTheWeekContentTablet?.ivRecipeOfTheWeekImage
                        val sharedElement = if (ivRecipeItemImage != null) {
                            SharedElement(ivRecipeItemImage)
                        } else if (recipeOfTheWeekImage != null) {
                            SharedElement(recipeOfTheWeekImage,
                                    listOf(
                                            Pair(recipeOfTheWeekContentTablet.recipeOfTheWeekOverlay, "overlay")
                                    )
                            )
                        } else {
                            null
                        }
                        viewModel.tapAction?.perform(sharedElement)
                    }
                    // The page root and the see-recipe button both run the same recipeClick, so a
                    // tap on either has the same result.
                    binding.root.setOnClickListener { recipeClick.invoke() }
                    binding.recipeOfTheWeekContentTablet?.btnRecipeOfTheWeekSeeRecipe?.setOnClickListener { recipeClick.invoke() }
                    return binding.root
                }
                is FeaturedContentViewModel -> {
                    val binding = ItemFeaturedContentBinding.inflate(LayoutInflater.from(container.context), container, true)
                    binding.viewModel = viewModel
                    bindTappableViewModel(binding, viewModel)
                    return binding.root
                }
                is HomeCmsBannerViewModel -> {
                    val binding = ItemHomeCmsBannerBinding.inflate(LayoutInflater.from(container.context), container, true)
                    binding.viewModel = viewModel
                    bindTappableViewModel(binding, viewModel)
                    return binding.root
                }
            }
        }
        // Reached when the list is empty or the item matches none of the three types above.
        return generateEmptyBinding(container)
    }

    private fun generateEmptyBinding(container: ViewGroup): View {
        val binding = ItemBlankBinding.inflate(LayoutInflater.from(container.context), container, true)
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Unlike the recipe page, these pages pass a null shared element to tapAction.
     */
    private fun bindTappableViewModel(binding: ViewDataBinding, viewModel: TappableViewModel) {
        binding.root.setOnClickListener {
            viewPager.pauseAutoScroll()
            viewModel.tapAction?.perform(null)
        }
        // Runs after the caller has set viewModel, so the views show its data right away.
        binding.executePendingBindings()
    }
}
