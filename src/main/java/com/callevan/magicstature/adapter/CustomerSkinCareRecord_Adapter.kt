/*
 * Binds one skin-care record per row from a JSON map, showing the care mode name, the duration and
 * the start time string as given.
 */
package com.callevan.magicstature.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.magicstature.R

class CustomerSkinCareRecord_Adapter(list: MutableList<JsonMap>): BaseQuickAdapter<JsonMap, BaseViewHolder>(R.layout.item_customer_skin_care_record_list, list) {

    override fun convert(holder: BaseViewHolder, item: JsonMap) {
        holder.apply {
            // Each field falls back to "--" when its key is missing.
            setText(R.id.item_customerSkinCareRecord_careType, item.getString("modeName", "--"))
            setText(R.id.item_customerSkinCareRecord_careDuration, item.getString("nurseTime", "--"))
            setText(R.id.item_customerSkinCareRecord_careDate, item.getString("startTimeStr", "--"))
        }
    }
}
