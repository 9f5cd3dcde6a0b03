/*
 * Declares one callback receiving nullable share data, dialog and bitmap plus an int share type.
 */
package com.callevan.magicstature.activity.workplatform

import android.app.Dialog
import android.graphics.Bitmap
import com.callevan.magicstature.activity.trends.ShareLinkModel

interface WxShareImgCallback {
    fun shareWxMiniprogram(data: ShareLinkModel?, dialog: Dialog?, bitmap: Bitmap?, shareType: Int)
}
