/*
 * Shows poster image URLs as square thumbnails whose side is the itemWidth passed in by the
 * caller, and loads each one with Glide.
 */
package com.callevan.magicstature.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevan.magicstature.R

class PosterImgList_Adapter(list: MutableList<String>, private val itemWidth: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_poster_img_list, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // The square size goes on the layout params before the load, so every row, recycled or
        // new, gets the same dimensions.
        val imgV = holder.getView<AppCompatImageView>(R.id.item_posterImgList_img).apply {
            layoutParams.width = itemWidth
            layoutParams.height = itemWidth
        }
        Glide.with(imgV.context)
            .load(item)
            .into(imgV)
    }
}
