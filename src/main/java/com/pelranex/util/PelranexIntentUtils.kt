package com.pelranex.util

import android.content.Context
import android.content.Intent
import com.pelranex.service.analytics.ShareContentType

/**
 * Intents that hand content to other apps.
 */
class PelranexIntentUtils {
    companion object {
        /**
         * Offers the content's link to the apps that share text, the title as subject, through the
         * system chooser. The content type names what is shared for the apps that tell kinds apart.
         */
        fun createShareContentIntent(context: Context, title: String?, url: String, contentType: ShareContentType) {
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, url)
                .putExtra(Intent.EXTRA_TITLE, contentType.value)
            context.startActivity(Intent.createChooser(intent, title))
        }
    }
}
