/*
 * Tablet form of the store selector, which places the same screen in an animated login-style
 * window. The window is prepared before the parent's onCreate, then views are bound and the
 * content is animated in.
 */
package com.pelranex.account

import android.os.Bundle
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import com.mirego.itch.core.ItchInjectable
import com.pelranex.BaseActivity
import com.pelranex.R
import com.pelranex.stores.BaseStoreLocatorActivity

@ItchInjectable
class StoreSelectorActivityDelegateTablet(baseActivity: BaseActivity, fromModule: BaseStoreLocatorActivity.Module) :
    StoreSelectorActivityDelegate(baseActivity, fromModule) {

    /**
     * Filled by ButterKnife.bind in onCreate, and reading it before then throws because it is
     * lateinit.
     */
    @BindView(R.id.login_container)
    lateinit var container: View

    /**
     * This id comes from net.iga.app.R, not com.pelranex.R like the others.
     */
    @BindView(net.iga.app.R.id.content)
    lateinit var content: View

    override fun onCreate(savedInstanceState: Bundle?) {
        LoginActivityDelegateHelper.prepareWindow(baseActivity)

        super.onCreate(savedInstanceState)
        // Binding must follow super.onCreate, because the parent sets the content view there.
        ButterKnife.bind(this, context)

        // savedInstanceState is passed through so a restored screen is handled apart from a fresh
        // start.
        LoginActivityDelegateHelper.animateIn(container, content, savedInstanceState)
    }
}
