/*
 * Binds message summary items to rows of the message_cell layout. Each row shows an icon and a
 * label chosen by the item's inform type, the unread count, a relative time and a content line.
 */
package com.callevan.magicstature.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.fragment.mainpage.MessageHomeModel
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.MessageCellBinding
import com.callevan.magicstature.intValue
import com.callevan.magicstature.pastDateString
import com.callevan.magicstature.toDate
import com.callevan.magicstature.toMap

class MessageAdapter(list: MutableList<MessageHomeModel>) :
    BaseQuickAdapter<MessageHomeModel, ViewBindingCellViewHolder<MessageCellBinding>>(R.layout.message_cell, list) {

    /**
     * Inflates the row through view binding without attaching it to the parent, because the
     * RecyclerView attaches it itself; the holder keeps the binding for convert.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<MessageCellBinding> =
        MessageCellBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            ViewBindingCellViewHolder(it)
        }

    /**
     * Both the icon table and the name table are indexed by informType minus one, so type 3 picks
     * message3 and the service-notice label; the two lists must stay in the same order.
     */
    override fun convert(holder: ViewBindingCellViewHolder<MessageCellBinding>, item: MessageHomeModel) {
        //APP消息类型 1=系统通知；2=客户通知；3=服务通知；4=合同提醒；5=交易物流；6=魔豆提醒；7=体重测量
        val drawable = arrayListOf(
            R.drawable.message1,
            R.drawable.message2,
            R.drawable.message3,
            R.drawable.message4,
            R.drawable.message5,
            R.drawable.message6,
            R.drawable.message7
        ).toMap()[item.informType.intValue() - 1]
        holder.viewBinding.headerImage.setImageResource(drawable!!)
        holder.viewBinding.tvName.text = arrayListOf(
            "系统通知",
            "客户通知",
            "服务通知",
            "合同提醒",
            "交易物流",
            "魔豆提醒",
            "体重测量"
        ).toMap()[item.informType.intValue() - 1]
        holder.viewBinding.tvNum.text = item.num.toString()
        // If toDate yields null, the safe call sets the time text to null.
        holder.viewBinding.tvTime.text = item.createTime.toDate()?.pastDateString()
        // Type 7 (weight measurement) rows show the customer's name and phone before the content
        // instead of the title.
        if (item.informType.intValue() == 7) {
            holder.viewBinding.tvContent.text = "客户:${item.name},${item.phone}${item.content}"
        } else {
            holder.viewBinding.tvContent.text = "${item.title} ${item.content}"
        }
    }
}
