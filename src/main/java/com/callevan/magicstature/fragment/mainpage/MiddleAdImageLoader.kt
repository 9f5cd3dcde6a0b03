/*
 * Banner image loader that stretches each image to fill its view. It loads path as text with a
 * corner radius of 10, and skips the load when the banner passes no context.
 */
package com.callevan.magicstature.fragment.mainpage

import android.content.Context
import android.widget.ImageView
import com.callevan.magicstature.loadCorner
import com.youth.banner.loader.ImageLoader

class MiddleAdImageLoader : ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView) {
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        context?.let {
            imageView.loadCorner(path.toString(), 10f)
        }
    }
}
