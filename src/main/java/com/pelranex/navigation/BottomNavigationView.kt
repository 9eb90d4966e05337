package com.pelranex.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelranex.databinding.ViewBottomNavBinding

/**
 * The main screen's bottom bar: Home, Lists, cart, Grocery and Flyer, driven by a
 * NavigationViewModel.
 */
class BottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBottomNavBinding.inflate(LayoutInflater.from(context), this, true)

    fun setViewModel(viewModel: NavigationViewModel?) {
        binding.viewModel = viewModel
        // Applied now, so the selection and badge are right on the next draw.
        binding.executePendingBindings()
    }
}
