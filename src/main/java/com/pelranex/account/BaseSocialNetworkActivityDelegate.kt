/*
 * Template for social-network login screens built on data binding. onCreate inflates the subclass
 * layout, takes out its fields, header and footer bindings through the abstract getters, and then
 * styles the header and footer from the LoginProvider's resources. Subclasses supply the layout,
 * pull the sub-bindings out of binding B, and decide how fields of type F are configured and
 * submitted when the footer button is tapped.
 */
package com.pelranex.account

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelranex.BaseActivity
import com.pelranex.R
import com.pelranex.databinding.ActivitySocialNetworkFooterBinding
import com.pelranex.databinding.ActivitySocialNetworkHeaderBinding
import com.pelranex.multiscreen.MultiScreenActivityDelegate

abstract class BaseSocialNetworkActivityDelegate<B : ViewDataBinding, F : ViewDataBinding>(
    baseActivity: BaseActivity, val loginProvider: LoginProvider
) : MultiScreenActivityDelegate(baseActivity) {

    protected lateinit var binding: B
    private lateinit var fields: F

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding has to be set here first, because every later step reads sub-bindings from it.
        binding = DataBindingUtil.setContentView(baseActivity, getLayoutRes())
        // fields is stored before the footer is set up, because the click listener passes it to
        // executeLogin.
        fields = getFieldsBinding(binding)
        configureHeader(getHeader(binding))
        configureFooter(getFooter(binding))
        // Subclass field setup runs last, after the header and footer already carry the provider
        // styling.
        configureFields(fields)
    }

    private fun configureFooter(footer: ActivitySocialNetworkFooterBinding) {
        // The provider's buttonColor is used as a color-state-list resource id, so the button tint
        // follows the button's pressed and disabled states.
        val backgroundColor = ContextCompat.getColorStateList(context, loginProvider.buttonColor)

        footer.loginBtn.backgroundTintList = backgroundColor

        footer.loginBtn.setOnClickListener { executeLogin(fields) }
    }

    private fun configureHeader(header: ActivitySocialNetworkHeaderBinding) {
        // The header background always uses the default login color, whatever the provider; only
        // the icon changes per provider.
        val backgroundColor = ContextCompat.getColor(context, R.color.login_default_bg)

        header.socialHeader.setBackgroundColor(backgroundColor)
        header.socialIcon.setImageDrawable(context.getDrawable(loginProvider.icon))
    }

    protected abstract fun getLayoutRes(): Int

    protected abstract fun getFieldsBinding(binding: B): F

    protected abstract fun getFooter(binding: B): ActivitySocialNetworkFooterBinding

    protected abstract fun getHeader(binding: B): ActivitySocialNetworkHeaderBinding

    protected abstract fun configureFields(fields: F)

    protected abstract fun executeLogin(fields: F)
}
