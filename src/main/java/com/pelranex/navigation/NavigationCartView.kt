/*
 * Hosts the cart entry of the navigation bar by inflating view_navigation_cart into itself. Once
 * given a CartStatusViewModel, it binds the model and sets up the count switcher's child factory
 * and in and out animations from CartTextSwitcherAnimationHelper.
 */
package com.pelranex.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.pelranex.R
import com.pelranex.databinding.ViewNavigationCartBinding
import com.pelranex.util.CartTextSwitcherAnimationHelper
import com.pelranex.viewmodel.cart.CartStatusViewModel

class NavigationCartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<ViewNavigationCartBinding>(
        LayoutInflater.from(context), R.layout.view_navigation_cart, this, true)

    fun setViewModel(viewModel: CartStatusViewModel) {
        binding.viewModel = viewModel

        with (binding.ivCartCount) {
            // setFactory adds two freshly made children, and a switcher accepts only two, so
            // clearing first lets setViewModel run again on the same view.
            removeAllViews()
            setFactory(CartTextSwitcherAnimationHelper.getTextSwitcherFactory(context))
            setInAnimation(CartTextSwitcherAnimationHelper.inAnimation(context))
            setOutAnimation(CartTextSwitcherAnimationHelper.outAnimation(context))
        }
    }
}
