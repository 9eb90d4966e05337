/*
 * Keeps the drawer locked closed, lets Back close an end-side drawer before any other handling,
 * hands scan results to ScanHelper, and shows at most one My Offers tutorial dialog at a time.
 */
package com.pelranex.main

import android.app.Dialog
import android.os.Bundle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.mirego.itch.core.ItchInjectable
import com.pelranex.BaseActivity
import com.pelranex.controller.viewdata.ProductViewData
import com.pelranex.myoffers.MyOffersTutorialView
import com.pelranex.scan.ScanHelper
import com.pelranex.tutorial.TutorialHelper

@ItchInjectable
class MainSectionsActivityDelegate(baseActivity: BaseActivity) : BaseMainSectionsActivityDelegate(baseActivity) {

    private var myOffersTutorialDialog: Dialog? = null

    override fun bindViews(savedInstanceState: Bundle?) {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun onBackPressed() : Boolean {
        // Returning true marks Back as consumed, so the base handling is skipped while the drawer
        // was open.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            return true
        }
        return super.onBackPressed()
    }

    override fun handleScanResult(productViewData: ProductViewData) {
        ScanHelper.handleScanResult(context, productViewData)
    }

    override fun showMyOffersTutorial() {
        // A tutorial already on screen is kept rather than stacking a second dialog; a dismissed
        // or never-shown one is replaced by a new dialog.
        if (myOffersTutorialDialog != null && myOffersTutorialDialog!!.isShowing) {
            return
        }

        myOffersTutorialDialog = TutorialHelper.launchMyOffersTutorialDialog(baseActivity, object: MyOffersTutorialView.MyOffersTutorialViewListener {
            override fun closeDialog(closed: Boolean) {
                myOffersTutorialDialog?.dismiss()
            }
        })
    }
}
