/*
 * Binds body-detection report records, given as JsonMap rows, to item_body_detection_record views
 * with labelled report code and time plus customer name and gender.
 */
package com.callevan.magicstature.activity.bodyFatDetection.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.magicstature.R

class BodyDetectionRecord_Adapter(list:  MutableList<JsonMap>) :BaseQuickAdapter<JsonMap, BaseViewHolder>(R.layout.item_body_detection_record,list){

    override fun convert(holder: BaseViewHolder, item: JsonMap) {

        // A missing code or time shows -- after the label.
        holder.setText(R.id.item_bodyDetection_recordCode,("报告编号：${item.getString("reportCode","--")}"))
        holder.setText(R.id.item_bodyDetection_recordTime,("报告时间：${item.getString("reportTime","--")}"))

        holder.setText(R.id.item_bodyDetection_customerName,item.getString("customerName","--"))
        // A gender of 1, or a missing gender since the default is 1, shows 男; any other value
        // shows 女.
        holder.setText(R.id.item_bodyDetection_customerGender,if (item.getString("gender","1") == "1") "(男)" else "(女)")
    }

}
