/*
 * Binds each chat list entry's title into its row and marks the selected entry with a highlight
 * colour and background.
 */
package com.callevan.workai.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevan.workai.R
import com.callevan.workai.model.Model_AIChatList

class AIChat_List_Adapter(list: MutableList<Model_AIChatList>) :
    BaseQuickAdapter<Model_AIChatList, BaseViewHolder>(R.layout.item_ai_chat_list, list) {

    /**
     * Both branches set the colour and the background, so a recycled row that was selected before
     * loses its highlight when it is rebound to an unselected entry.
     */
    override fun convert(holder: BaseViewHolder, item: Model_AIChatList) {
        holder.setText(R.id.itemChatList_chatTitle, item.title)
        val itemChatTitle = holder.getView<AppCompatTextView>(R.id.itemChatList_chatTitle)
        if (item.isSelected)  {
            itemChatTitle.setTextColor(holder.itemView.context.resources.getColor(com.callevan.workai.R.color.ChatListTitle_Selected, null))
            itemChatTitle.background = ContextCompat.getDrawable(holder.itemView.context, com.callevan.workai.R.drawable.chat_list_selected_background)
        } else {
            itemChatTitle.setTextColor(holder.itemView.context.resources.getColor(com.callevan.workai.R.color.black, null))
            itemChatTitle.background = null
        }
    }
}
