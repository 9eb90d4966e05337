/*
 * Enables content transitions before the base activity setup runs, and supplies a
 * MainSectionsActivityDelegate as the activity's multi-screen delegate.
 */
package com.pelranex.main

import android.os.Bundle
import android.view.Window
import com.f2prateek.dart.Dart
import com.mirego.itch.core.ItchInjectable
import com.pelranex.BaseActivity
import com.pelranex.multiscreen.MultiScreenActivityDelegate

@ItchInjectable
class MainSectionsActivity : BaseMainSectionsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this has to precede
        // super.onCreate.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.sharedElementsUseOverlay = false
        super.onCreate(savedInstanceState)
    }

    override fun createDelegate(baseActivity: BaseActivity) : MultiScreenActivityDelegate {
        Dart.inject(this)
        mainSectionsDelegate = MainSectionsActivityDelegate(baseActivity)
        return mainSectionsDelegate
    }
}
