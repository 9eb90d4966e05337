/*
 * Drives the screen that asks for an email address when a social login provider did not give one.
 * It hands the base class the layout and the header, fields and footer bindings inside the
 * container. It shows the provider's missing-email description and, on login, returns a valid
 * typed address to the caller as an activity result.
 */
package com.pelranex.account

import android.app.Activity
import android.content.Intent
import com.mirego.itch.core.ItchInjectable
import com.pelranex.BaseActivity
import com.pelranex.R
import com.pelranex.databinding.ActivitySocialNetworkEmailBinding
import com.pelranex.databinding.ActivitySocialNetworkEmailContentBinding
import com.pelranex.databinding.ActivitySocialNetworkFooterBinding
import com.pelranex.databinding.ActivitySocialNetworkHeaderBinding
import com.pelranex.util.StringUtils

@ItchInjectable
open class SocialNetworkEmailActivityDelegate(baseActivity: BaseActivity, loginProvider: LoginProvider) :
        BaseSocialNetworkActivityDelegate<ActivitySocialNetworkEmailBinding, ActivitySocialNetworkEmailContentBinding>(baseActivity, loginProvider) {

    override fun getHeader(binding: ActivitySocialNetworkEmailBinding): ActivitySocialNetworkHeaderBinding {
        return binding.container.header
    }

    override fun getFieldsBinding(binding: ActivitySocialNetworkEmailBinding): ActivitySocialNetworkEmailContentBinding {
        return binding.container.fields
    }

    override fun getFooter(binding: ActivitySocialNetworkEmailBinding): ActivitySocialNetworkFooterBinding {
        return binding.container.footer
    }

    override fun configureFields(fields: ActivitySocialNetworkEmailContentBinding) {
        fields.socialEmailText.setText(loginProvider.missingEmailDescription)
    }

    /**
     * Reads the field separately for validation and for the result.
     */
    override fun executeLogin(fields: ActivitySocialNetworkEmailContentBinding) {
        // On a valid address, the result is set before the back press, so the email under
        // emailExtraKey travels with RESULT_OK.
        if (StringUtils.isEmailValid(fields.email.text.toString())) {
            val intent = Intent()
            intent.putExtra(emailExtraKey, fields.email.text.toString())
            setResult(Activity.RESULT_OK, intent)
            baseActivity.onBackPressed()
        } else {
            // An invalid address shows the error on the input layout and keeps the screen open for
            // another try.
            fields.emailAddressTil.isErrorEnabled = true
            fields.emailAddressTil.error = resources.getString(R.string.create_account_error_email)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_social_network_email
    }

    companion object {
        /**
         * Extra key the caller reads the returned email from.
         */
        const val emailExtraKey = "emailKey"
    }
}
