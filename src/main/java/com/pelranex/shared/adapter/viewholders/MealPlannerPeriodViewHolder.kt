/*
 * Binds a meal planner period cell and sets the side accent, tag card and tag title colors
 * directly from the view model.
 */
package com.pelranex.shared.adapter.viewholders

import android.content.res.ColorStateList
import com.pelranex.databinding.ItemMealPlannerPeriodBinding
import com.pelranex.viewmodel.shoppinglist.cell.MealPlannerPeriodCellViewModel

class MealPlannerPeriodViewHolder(private val binding: ItemMealPlannerPeriodBinding) : ItemViewHolder(binding.root) {
    fun bind(viewModel: MealPlannerPeriodCellViewModel) {
        binding.viewModel = viewModel

        binding.sideAccent.setBackgroundColor(viewModel.sideAccentColor.intValue)
        // The tint list wraps a single color, so the tag card shows that color in every state.
        binding.periodTagCard.backgroundTintList = ColorStateList.valueOf(viewModel.periodTag.backgroundColor.intValue)
        binding.periodTagTitle.setTextColor(viewModel.periodTag.tintColor.intValue)
        // Taps pass no shared element.
        binding.root.setOnClickListener { viewModel.tapAction?.perform(null) }
    }
}
