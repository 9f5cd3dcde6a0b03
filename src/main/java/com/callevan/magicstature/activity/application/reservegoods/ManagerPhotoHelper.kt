/*
 * Opens the image picker with limits taken from a PhotoModelSpec and hands the picked images' Uris
 * to the caller. Crop mode goes through the picker's crop flow, and every other mode goes through
 * its pick flow.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.app.Activity
import android.net.Uri
import com.callevan.magicstature.activity.mine.WeChatPresenter
import com.luck.picture.lib.config.SelectModeConfig
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType

/**
 * 按 PhotoModelSpec 打开相册选图，选完把图片 Uri 列表交给 callback。
 * 单选模式最多 1 张；isCrop 时选一张并裁剪。上传前的压缩由调用方（resize）处理。
 */
class ManagerPhotoHelper(private val activity: Activity) {

    fun go2Photos(spec: PhotoModelSpec, callback: (List<Uri>) -> Unit) {
        // With the defaults (maxSelectNum 9, MULTIPLE) up to 9 images can be picked. SINGLE mode
        // or isCrop true lowers the cap to 1, whatever maxSelectNum says.
        val single = spec.selectionMode == SelectModeConfig.SINGLE || spec.isCrop
        val builder = ImagePicker.withMulti(WeChatPresenter())
            .setMaxCount(if (single) 1 else spec.maxSelectNum)
            .mimeTypes(MimeType.ofImage())
            .showCamera(false)
            .setPreview(true)
            .setOriginal(true)
            .setDefaultOriginal(false)
            .setSelectMode(0)
        // The Uris are passed on in the same order as the items the picker returns.
        val listener = { items: ArrayList<com.ypx.imagepicker.bean.ImageItem> ->
            val uris = ArrayList<Uri>()
            items.forEach { uris.add(it.uri) }
            callback(uris)
        }
        if (spec.isCrop) {
            builder.crop(activity, listener)
        } else {
            builder.pick(activity, listener)
        }
    }
}
