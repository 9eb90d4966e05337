package com.pelranex.util

import android.widget.ImageView

/**
 * A screen that fades the Made-in-Quebec logo of the tapped product while its details open.
 */
interface MadeInQcAnimation {
    var madeInQcImage: ImageView?
}
