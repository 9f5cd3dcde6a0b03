/*
 * Shows attendance messages of three kinds in one list, each a JsonMap whose newsType picks the
 * row layout: punch events, export notices with a share button, and attendance summaries. The
 * delegate set up in init maps newsType 40, 41 and 42 to their layouts. convert then switches on
 * the view holder's type and fills the fields of that layout.
 */
package com.callevan.magicstature.adapter

import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.magicstature.R
import com.callevan.magicstature.utils.WXShareUtils
import com.callevan.magicstature.view.CornerView

class PunchMessageAdapter(list: MutableList<JsonMap>) :
    BaseDelegateMultiAdapter<JsonMap, BaseViewHolder>(list) {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<JsonMap>(){
            // The type comes straight from each item's newsType, and only 40, 41 and 42 are
            // registered below with a layout.
            override fun getItemType(data: List<JsonMap>, position: Int): Int {
                return data[position].getInt("newsType")
            }
        })
        getMultiTypeDelegate()?.addItemType(40, R.layout.item_punch_message_punch_info)
        getMultiTypeDelegate()?.addItemType(41, R.layout.item_punch_message_export)
        getMultiTypeDelegate()?.addItemType(42, R.layout.item_punch_message_record)
    }

    override fun convert(holder: BaseViewHolder, item: JsonMap) {
        when (holder.itemViewType) {
            40 -> {
                holder.setText(R.id.item_punchMessage_punchInfo_time, item.getString("createTime","--"))
                // An employeeWorkType of 0 reads as automatic and any other value as manual, and
                // that word goes into every punch text below.
                val isAuto = if (item.getInt("employeeWorkType") == 0) "自动" else "手动"
                // orderStatus picks the icon and wording. Statuses 0 and 3 are normal clock-in and
                // clock-out with the success icon, 1 is a late clock-in and 2 an early clock-out,
                // both with the error icon.
                when (item.getInt("orderStatus")) {
                    0 -> {
                        holder.setImageResource(R.id.item_punchMessage_punchInfo_typeImg, R.mipmap.icon_work_punch_success)
                        holder.setText(R.id.item_punchMessage_punchInfo_content, item.getString("content") + "上班" + isAuto + "打卡 · 正常")
                    }
                    1 -> {
                        holder.setImageResource(R.id.item_punchMessage_punchInfo_typeImg, R.mipmap.icon_work_punch_error)
                        holder.setText(R.id.item_punchMessage_punchInfo_content, item.getString("content") + "上班" + isAuto + "打卡 · 迟到")
                    }
                    2 -> {
                        holder.setImageResource(R.id.item_punchMessage_punchInfo_typeImg, R.mipmap.icon_work_punch_error)
                        holder.setText(R.id.item_punchMessage_punchInfo_content, item.getString("content") + "下班" + isAuto + "打卡 · 早退")
                    }
                    3 -> {
                        holder.setImageResource(R.id.item_punchMessage_punchInfo_typeImg, R.mipmap.icon_work_punch_success)
                        holder.setText(R.id.item_punchMessage_punchInfo_content, item.getString("content") + "下班" + isAuto + "打卡 · 正常")
                    }
                }
            }
            41 -> {
                holder.setText(R.id.item_punchMessage_export_time, item.getString("createTime","--"))
                holder.setText(R.id.item_punchMessage_export_content, item.getString("content","--"))
                // A new listener is set on each bind and replaces the one from the row's previous
                // item, so the share always uses this item's content and skipLink.
                holder.getView<CornerView>(R.id.item_punchMessage_export_shareToWChat)
                    .setOnClickListener {
                        WXShareUtils.shareFileUrl(context,0,item.getString("content"),item.getString("skipLink"))
                    }
            }
            42 -> {
                holder.getView<AppCompatTextView>(R.id.item_punchMessage_record_normalNum).typeface = Typeface.createFromAsset(context.assets, "DIN1451.ttf")
                holder.getView<AppCompatTextView>(R.id.item_punchMessage_record_abnormalNum).typeface = Typeface.createFromAsset(context.assets, "DIN1451.ttf")
                // Every summary field falls back to "--" when its key is absent, including the two
                // counts drawn in the asset font.
                holder.setText(R.id.item_punchMessage_record_title,item.getString("title","--"))
                holder.setText(R.id.item_punchMessage_record_time,item.getString("createTime","--"))
                holder.setText(R.id.item_punchMessage_record_normalNum,item.getString("normalDay","--"))
                holder.setText(R.id.item_punchMessage_record_abnormalNum,item.getString("abnormalDay","--"))
            }
        }
    }
}
