/*
 * Shows record entries, each as an icon and a name read from a JSON map.
 */
package com.callevan.magicstature.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.magicstature.R

class CustomerDetails_Records_Adapter(list: MutableList<JsonMap>): BaseQuickAdapter<JsonMap, BaseViewHolder>(R.layout.item_customer_details_records, list) {

    override fun convert(holder: BaseViewHolder, item: JsonMap) {
        holder.apply {
            val mIcon = getView<ImageView>(R.id.icon)
            // icon holds an integer, which Coil loads as a drawable resource ID. The request is
            // queued asynchronously and draws into this row's ImageView when it finishes.
            val icon = item.getInt("icon")
            val imageLoader = Coil.imageLoader(mIcon.context)
            imageLoader.enqueue(ImageRequest.Builder(mIcon.context).data(icon).target(mIcon).build())
            setText(R.id.name, item.getString("name"))
        }
    }
}
