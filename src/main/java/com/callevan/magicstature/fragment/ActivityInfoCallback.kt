/*
 * Handles the activity-info response for ErpFragment. When the server marks an activity as running
 * and sends at least one entry, it stores the entries on the fragment, collects their non-empty
 * image URLs, and configures and starts the fragment's banner with a Glide image loader. When the
 * flag has any other value it hides the banner. The refresh layout is only handed on to the
 * NetworkCallback base.
 */
package com.callevan.magicstature.fragment

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.loader.ImageLoader
import retrofit2.Call
import retrofit2.Response

class ActivityInfoCallback(private val fragment: ErpFragment, layout: SmartRefreshLayout) :
    NetworkCallback<MSModel<ERPActivityInfoModel>>(layout) {

    override fun onResponse(
        call: Call<MSModel<ERPActivityInfoModel>>,
        response: Response<MSModel<ERPActivityInfoModel>>
    ) {
        super.onResponse(call, response)
        val data = response.body()?.data
        // A missing body or missing data leaves the banner exactly as it was.
        if (null != data) {
            if (data.isActivity == "1") {
                // When the flag is "1" but the list is empty, nothing changes, so the banner keeps
                // its previous visibility.
                if (data.activityInfo.size > 0) {
                    fragment.imgs = data.activityInfo
                    fragment.vb.banner.visibility = View.VISIBLE
                    val list: ArrayList<String> = ArrayList()
                    for (img in data.activityInfo) {
                        // Entries with an empty URL stay in fragment.imgs but are not shown, so
                        // the image list can be shorter than the entry list.
                        if (img.activityUrl.isNotEmpty()) {
                            list.add(img.activityUrl)
                        }
                    }
                    fragment.vb.banner.setBannerStyle(1)
                    fragment.vb.banner.setIndicatorGravity(6)
                    fragment.vb.banner.setImages(list)
                    // Glide loads each path into the banner's ImageView, stretched with FIT_XY; a
                    // null context skips the load and leaves that view blank.
                    fragment.vb.banner.setImageLoader(object : ImageLoader() {
                        override fun displayImage(
                            context: Context?,
                            path: Any?,
                            imageView: ImageView
                        ) {
                            Log.e("TAG", "displayImage: ${path}")
                            imageView.scaleType = ImageView.ScaleType.FIT_XY
                            if (context != null) {
                                Glide.with(context).load(path).into(imageView)
                            }
                        }
                    })
                    fragment.vb.banner.setOnBannerListener(fragment)
                    fragment.vb.banner.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {

                        }

                    })
                    // start is called last, after the images, loader and listener have been set.
                    fragment.vb.banner.start()
                }

            } else {
                fragment.vb.banner.visibility = View.GONE
            }
        }
    }

}
