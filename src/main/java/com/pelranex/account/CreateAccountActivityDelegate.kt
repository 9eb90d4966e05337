/*
 * Runs the account-creation screen: it inflates the data-bound layout, keeps one
 * CreateAccountViewData that each text field writes its trimmed value into on every change, and
 * enables the create button only while that data is valid and the terms box is checked. Each
 * field's watcher recolours the field and shows an error only when its validity flips. Submitting
 * passes the view data to accountController.createAccount. On success the screen moves to the
 * AirMiles screen after a delay; on failure the button shows the error and then resets. onCreate
 * must run first, because binding and the view data are set there.
 */
package com.pelranex.account

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputLayout
import com.mirego.coffeeshop.util.concurrent.ThreadUtil
import com.mirego.coffeeshop.util.textwatcher.PostalCodeTextWatcher
import com.mirego.coffeeshop.util.textwatcher.TextWatcherAdapter
import com.mirego.coffeeshop.util.view.ViewHelper
import com.mirego.itch.core.ItchInjectable
import com.mirego.scratch.core.event.SCRATCHObservable
import com.pelranex.BaseActivity
import com.pelranex.Henson
import com.pelranex.R
import com.pelranex.controller.AccountController
import com.pelranex.controller.AnalyticsController
import com.pelranex.controller.viewdata.CallbackResultViewData
import com.pelranex.controller.viewdata.CreateAccountViewData
import com.pelranex.controller.viewdata.LoginViewData
import com.pelranex.databinding.ActivityCreateAccountBinding
import com.pelranex.multiscreen.MultiScreenActivityDelegate
import com.pelranex.service.analytics.AuthenticationType
import com.pelranex.service.analytics.Screen
import com.pelranex.util.check

@ItchInjectable
open class CreateAccountActivityDelegate(
    baseActivity: BaseActivity
) : MultiScreenActivityDelegate(baseActivity) {

    lateinit var accountController: AccountController
    lateinit var analyticsController: AnalyticsController
    /**
     * Set in onCreate, so reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCreateAccountBinding

    /**
     * Null until onCreate. An instance assigned before onCreate is kept rather than replaced.
     */
    var createAccountViewData: CreateAccountViewData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(baseActivity, R.layout.activity_create_account)

        if (createAccountViewData == null) {
            createAccountViewData = accountController.createCreateAccountViewData()
        }

        // Resets the password field to the default typeface so it does not keep a different font
        // from its input type.
        binding.etPassword.typeface = Typeface.DEFAULT

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.create_account_create_account)

        // Must follow the view data creation above, since the field watchers capture that
        // instance.
        bindFieldsVerifiers()

        // The bitwise or adds underlining while keeping the paint flags already set.
        binding.tvReadTerms.paintFlags = binding.tvReadTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.etPostalCode.addTextChangedListener(PostalCodeTextWatcher(true))

        binding.tvReadTerms.setOnClickListener { onReadTermsClicked() }
        binding.btnCreateAccount.setOnClickListener { onCreateAccount() }

        // Sets the button's initial state, because no text change has fired yet to call this.
        adjustCreateAccountButton()
    }

    override fun doOnResume() {
        super.doOnResume()

        analyticsController.trackScreenView(Screen.CreateAccount)
    }

    private fun onReadTermsClicked() {
        val intent = Henson.with(context).gotoWebBrowserActivity()
            .checkoutUrl(getString(R.string.create_account_read_terms_and_conditions_url))
            .title(R.string.app_name)
            .build()

        startActivityWithSceneTransition(intent)
    }

    private fun bindFieldsVerifiers() {
        // When the view data is null, no field watchers or opt-in listener are attached, but the
        // password editor action and terms checkbox below are still wired.
        createAccountViewData?.let {
            verifyField(binding.tiFirstName, R.string.create_account_error_first_name) { fieldValue ->
                it.firstName = fieldValue.trim()
                it.isFirstNameValid()
            }

            verifyField(binding.tiLastName, R.string.create_account_error_last_name) { fieldValue ->
                it.lastName = fieldValue.trim()
                it.isLastNameValid()
            }

            verifyField(binding.tiPostalCode, R.string.create_account_error_postal_code) { fieldValue ->
                it.postalCode = fieldValue.trim()
                it.isPostalCodeValid()
            }

            verifyField(binding.tiEmailAddress, R.string.create_account_error_email) { fieldValue ->
                it.email = fieldValue.trim()
                it.isEmailValid()
            }

            verifyField(binding.tiPassword, R.string.create_account_error_password) { fieldValue ->
                it.password = fieldValue.trim()
                it.isPasswordValid()
            }

            // The checkbox is set from the data before its listener is attached, so this
            // assignment does not write back into the data.
            binding.cbEmailOptin.isChecked = it.emailOptIn
            binding.cbEmailOptin.setOnCheckedChangeListener { _, isChecked ->
                it.emailOptIn = isChecked
            }
        }

        binding.etPassword ?: return
        binding.etPassword.setOnEditorActionListener { _, actionId, _ ->
            setEditorActionListener(actionId)
        }

        binding.cbConfirmConditions.setOnCheckedChangeListener { _, _ ->
            adjustCreateAccountButton()
        }
    }

    internal fun adjustCreateAccountButton() {
        // Both conditions are required: for example, all fields valid but the terms box unchecked
        // leaves the button disabled.
        binding.btnCreateAccount.isEnabled = createAccountViewData?.isValid().check() && binding.cbConfirmConditions.isChecked
    }

    private fun setEditorActionListener(actionId: Int): Boolean {
        // NEXT and DONE hide the keyboard, drop focus and return true to consume the action; any
        // other action returns false so the default handling runs.
        return if (actionId in listOf(EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE)) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etPassword.windowToken, 0)
            binding.etPassword.clearFocus()

            true
        } else {
            false
        }
    }

    /**
     * Attaches a watcher that, on every edit, passes the trimmed text to fieldVerifier, which both
     * stores the value in the view data and returns its validity.
     */
    private fun verifyField(textInputField: TextInputLayout, @StringRes errorMessage: Int, fieldVerifier: (String) -> Boolean) {
        textInputField.editText?.let { editText ->
            editText.addTextChangedListener(object: TextWatcherAdapter() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val isFielValid = fieldVerifier(editText.text.toString().trim())
                    val isErrorEnabled = !isFielValid

                    // Styling changes only when validity flips. Repeated keystrokes in the same
                    // state skip the colour lookups, and the error text is set only when the error
                    // turns on.
                    if (textInputField.isErrorEnabled != isErrorEnabled) {
                        val fieldColor = ContextCompat.getColor(editText.context, if (isErrorEnabled) R.color.colorAccent else R.color.colorDone)

                        editText.setTextColor(fieldColor)
                        editText.background.setColorFilter(fieldColor, PorterDuff.Mode.SRC_ATOP)
                        editText.setHintTextColor(fieldColor)

                        // Turning the error off also removes its displayed text, so nothing needs
                        // to be cleared in the valid branch.
                        textInputField.isErrorEnabled = isErrorEnabled

                        if (isErrorEnabled) {
                            textInputField.error = getString(errorMessage)
                        }
                    }

                    // Runs on every change, not just on flips, so the button tracks the whole
                    // form.
                    adjustCreateAccountButton()
                }
            })
        }
    }

    private fun onCreateAccount() {
        ViewHelper.closeSoftInput(context)

        // Shows an in-progress state at 50 while the request runs.
        binding.btnCreateAccount.setIndeterminateProgressMode(true)
        binding.btnCreateAccount.setProgress(50)

        // Passes whatever the fields have written so far; the view data may still be null here.
        val observable = accountController.createAccount(createAccountViewData)

        subscribe(observable, object: SCRATCHObservable.Callback<CallbackResultViewData<LoginViewData>> {
            override fun onEvent(token: SCRATCHObservable.Token, data: CallbackResultViewData<LoginViewData>) {
                // Analytics Tracking
                analyticsController.trackTrySignUp(data.isSuccess, AuthenticationType.email)
                // Analytics are recorded above for both outcomes before the branch.
                if (data.isSuccess) {
                    binding.btnCreateAccount.setProgress(100)

                    // The 900 ms delay lets the button show its completed state (100) before
                    // leaving the screen.
                    ThreadUtil.runOnUiThread({
                        val intent = Henson.with(context).gotoAirMilesActivity()
                            .shouldAskForStore(true)
                            .build()

                        startActivityWithSceneTransition(intent)
                    }, 900)
                } else {
                    binding.btnCreateAccount.setErrorText(data.error.localizedMessage)
                    // Marks the failure with -1 and the error message, then returns the button to
                    // 0 after 4000 ms so the user can retry.
                    binding.btnCreateAccount.setProgress(-1)
                    ThreadUtil.runOnUiThread({
                        binding.btnCreateAccount.setProgress(0)
                    }, 4000)
                }
            }
        })
    }
}
