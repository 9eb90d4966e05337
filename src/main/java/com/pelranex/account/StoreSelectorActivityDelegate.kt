/*
 * Asks the user to choose a store or skip, and reports whether a store was picked. Choosing opens
 * the store locator in selection mode for a result; an OK result from it is passed back as OK and
 * closes this screen. When opened from the cart, the body text changes, and skipping or going back
 * just closes the screen. From any other module, skipping or going back first opens the main
 * activity.
 */
package com.pelranex.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.mirego.circumflex.LocalizedStringSource
import com.mirego.itch.core.ItchInjectable
import com.pelranex.AndroidScope
import com.pelranex.BaseActivity
import com.pelranex.Henson
import com.pelranex.R
import com.pelranex.core.LocalizedString
import com.pelranex.databinding.ActivityStoreSelectorBinding
import com.pelranex.multiscreen.MultiScreenActivityDelegate
import com.pelranex.stores.BaseStoreLocatorActivity

@ItchInjectable
open class StoreSelectorActivityDelegate(baseActivity: BaseActivity, val fromModule: BaseStoreLocatorActivity.Module) :
    MultiScreenActivityDelegate(baseActivity) {

    lateinit var binding: ActivityStoreSelectorBinding

    /**
     * Filled by the AndroidScope injection in onCreate, and must not be read before it.
     */
    lateinit var localizedStringSource: LocalizedStringSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs before the content is set and before changeBodyText, which needs
        // localizedStringSource.
        AndroidScope.get().inject(this)
        binding = DataBindingUtil.setContentView(baseActivity as Activity, R.layout.activity_store_selector)

        binding.storeSelectorChooseStore.setOnClickListener {
            onChooseClicked()
        }
        binding.storeSelectorChooseSkip.setOnClickListener {
            onSkipClicked()
        }
        if (fromCart()) {
            changeBodyText()
        }
    }

    private fun onChooseClicked() {
        // fromModule is passed on to the store locator, and selection mode makes it a picker that
        // returns a result.
        val intent = Henson.with(context).gotoStoreLocatorActivity().fromModule(fromModule).storeSelectionMode(true).build()
        startActivityForResult(intent, CHOOSE_STORE)
    }

    private fun changeBodyText(){
        binding.tvTextBody.text = localizedStringSource.get(LocalizedString.STORE_SELECTOR_FROM_CART_BODY)
    }
    private fun onSkipClicked() {
        dismiss()
    }

    override fun onBackPressed(): Boolean {
        dismiss()
        return true
    }

    /**
     * Leaving without a choice calls no setResult here. Only a non-cart caller is sent to the main
     * activity.
     */
    private fun dismiss(){
        if(!fromCart()) {
            gotoMainActivity()
        }
        finish()
    }

    private fun fromCart() = fromModule == BaseStoreLocatorActivity.Module.CART

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result code leaves this screen open, so a cancelled locator
        // returns the user to this choice.
        if (requestCode == CHOOSE_STORE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches to tell the store locator's result apart.
         */
        const val CHOOSE_STORE = 0
    }
}
