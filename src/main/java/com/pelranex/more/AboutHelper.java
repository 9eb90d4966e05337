package com.pelranex.more;

import android.content.Context;

import com.pelranex.R;

/**
 * The about screen's text: the app's description, with its web site's address at the end.
 */
class AboutHelper {
    static String getAboutText(Context context) {
        return context.getString(R.string.about_text, context.getString(R.string.company_url));
    }
}
