/*
 * Collects a first and last name that a social login provider did not supply, and returns them to
 * the calling screen. The fields start with the given names and are checked again on every
 * keystroke by one shared validate routine, which switches each field between an error look and a
 * valid look. Submitting runs the same checks, and only when both fields are non-empty does it put
 * the names into a result Intent and close the screen. The base delegate supplies the layout
 * hooks, the login provider, setResult and getString.
 */
package com.pelranex.account

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout
import com.mirego.coffeeshop.util.StringUtil
import com.mirego.coffeeshop.util.textwatcher.TextWatcherAdapter
import com.mirego.itch.core.ItchInjectable
import com.pelranex.BaseActivity
import com.pelranex.R
import com.pelranex.databinding.ActivitySocialNetworkFooterBinding
import com.pelranex.databinding.ActivitySocialNetworkHeaderBinding
import com.pelranex.databinding.ActivitySocialNetworkNamesBinding
import com.pelranex.databinding.ActivitySocialNetworkNamesContentBinding

@ItchInjectable
open class SocialNetworkNamesActivityDelegate(
    baseActivity: BaseActivity,
    loginProvider: LoginProvider,
    protected val firstName: String?,
    protected val lastName: String?
) : BaseSocialNetworkActivityDelegate<ActivitySocialNetworkNamesBinding, ActivitySocialNetworkNamesContentBinding>(baseActivity, loginProvider) {

    /**
     * Both colours are resolved once, when the delegate is built, and are reused to tint the text,
     * the hint and the background of whichever field is being validated.
     */
    private val errorColor = ContextCompat.getColor(context, R.color.colorAccent)
    private val validColor = ContextCompat.getColor(context, R.color.colorDone)

    override fun getLayoutRes() = R.layout.activity_social_network_names

    override fun getHeader(binding: ActivitySocialNetworkNamesBinding): ActivitySocialNetworkHeaderBinding = binding.container.header

    override fun getFieldsBinding(binding: ActivitySocialNetworkNamesBinding): ActivitySocialNetworkNamesContentBinding = binding.container.fields

    override fun getFooter(binding: ActivitySocialNetworkNamesBinding): ActivitySocialNetworkFooterBinding = binding.container.footer

    /**
     * The fields are prefilled before the text watchers are attached, so an empty prefilled name
     * shows no error until the user edits that field.
     */
    override fun configureFields(fields: ActivitySocialNetworkNamesContentBinding) {
        fields.socialNamesText.setText(loginProvider.getMissingNamesDescription())
        fields.firstName.setText(firstName)
        fields.lastName.setText(lastName)

        // Each keystroke re-runs validate on that field alone, so its error appears as soon as it
        // becomes empty and clears on the first character typed.
        fields.firstName.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validate(fields.firstName, fields.firstNameTil, R.string.create_account_error_first_name)
            }
        })
        fields.lastName.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validate(fields.lastName, fields.lastNameTil, R.string.create_account_error_last_name)
            }
        })

    }

    override fun executeLogin(fields: ActivitySocialNetworkNamesContentBinding) {
        // The && short-circuits, so when the first name is empty the last name is not checked and
        // its error state is left as it was.
        if (validate(fields.firstName, fields.firstNameTil, R.string.create_account_error_first_name) &&
            validate(fields.lastName, fields.lastNameTil, R.string.create_account_error_last_name)
        ) {
            // The caller must read the names back under the extra keys "firstNameKey" and
            // "lastNameKey".
            val result = Intent()
            result.putExtra("firstNameKey", fields.firstName.text.toString())
            result.putExtra("lastNameKey", fields.lastName.text.toString())
            setResult(Activity.RESULT_OK, result)

            // setResult runs before the screen is closed so that the result goes back with it.
            baseActivity.onBackPressed()
        }
    }

    /**
     * Returns true when the field is non-empty. Only state changes restyle the field. For example,
     * erasing "Ann" turns the field to the error colour and shows the message, and typing "A" then
     * turns it to the valid colour and hides the message. A field that never showed an error keeps
     * its default colours.
     */
    private fun validate(editText: EditText, textInputLayout: TextInputLayout, errorMessage: Int): Boolean {
        if (StringUtil.isNullOrEmpty(editText.text.toString())) {
            // This guard stops repeated empty checks from re-tinting the field and setting the
            // same message again.
            if (!textInputLayout.isErrorEnabled) {
                editText.setTextColor(errorColor)
                editText.background.setColorFilter(errorColor, PorterDuff.Mode.SRC_ATOP)
                editText.setHintTextColor(errorColor)
                textInputLayout.isErrorEnabled = true
                textInputLayout.error = getString(errorMessage)
            }
            return false
        }
        if (textInputLayout.isErrorEnabled) {
            editText.setTextColor(validColor)
            editText.background.setColorFilter(validColor, PorterDuff.Mode.SRC_ATOP)
            editText.setHintTextColor(validColor)
            // The error text is cleared before the error slot is disabled, so no stale message
            // shows if the slot is enabled again.
            textInputLayout.error = ""
            textInputLayout.isErrorEnabled = false
        }
        return true
    }
}
