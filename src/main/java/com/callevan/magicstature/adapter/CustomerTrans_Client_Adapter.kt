/*
 * Binds customer records held in a key-value dataMap to rows of a client-transfer list, and shows
 * "--" for any absent key. One adapter-wide flag, set through setSelectType, switches every row
 * between two modes: a selection mode that shows a checked or unchecked icon from the item's
 * isSelected, and a normal mode that shows the change-manager control.
 */
package com.callevan.magicstature.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevan.magicstature.R
import com.callevan.magicstature.data.Model_CustomerTrans_Client

class CustomerTrans_Client_Adapter(list: MutableList<Model_CustomerTrans_Client>) :
    BaseQuickAdapter<Model_CustomerTrans_Client, BaseViewHolder>(
        R.layout.item_customer_trans_client_list, list
    ) {

    /**
     * Shared by all rows and read on each bind, so a change shows only on rows bound after it,
     * such as after the caller notifies the adapter.
     */
    private var isSelectType = false

    override fun convert(holder: BaseViewHolder, item: Model_CustomerTrans_Client) {
        holder.setText(R.id.item_customerTrans_client_name, item.dataMap.getString("name", "--"))
        // Only the string "2" picks the female icon, and any other value, including a missing
        // gender, gets the male icon.
        if (item.dataMap.getString("gender") == "2") {
            holder.setImageResource(R.id.item_customerTrans_client_sex, R.drawable.female)
        } else {
            holder.setImageResource(R.id.item_customerTrans_client_sex, R.drawable.male)
        }
        // The age suffix is added to the fallback too, so a missing age shows as "--岁".
        holder.setText(R.id.item_customerTrans_client_age, item.dataMap.getString("age", "--") + "岁")
        holder.setText(R.id.item_customerTrans_client_phone, item.dataMap.getString("phone", "--"))
        holder.setText(
            R.id.item_customerTrans_client_belongingStore,
            item.dataMap.getString("storeName", "--")
        )
        holder.setText(
            R.id.item_customerTrans_client_manager,
            item.dataMap.getString("affiliationEmployeeName", "--")
        )
        holder.setText(
            R.id.item_customerTrans_client_oldManager,
            item.dataMap.getString("oldAffiliationInfo", "--")
        )

        // Each branch sets both views' visibility, so a recycled row never keeps the other mode's
        // layout.
        if (isSelectType) {
            holder.setVisible(R.id.item_customerTrans_client_selected, true)
            holder.setVisible(R.id.item_customerTrans_client_changeManager, false)
            if (item.isSelected) {
                holder.setImageResource(R.id.item_customerTrans_client_selected, R.drawable.icon_is_select)
            } else {
                holder.setImageResource(R.id.item_customerTrans_client_selected, R.drawable.icon_no_select)
            }
        } else {
            holder.setVisible(R.id.item_customerTrans_client_selected, false)
            holder.setVisible(R.id.item_customerTrans_client_changeManager, true)
        }
    }

    fun setSelectType(isSelectType: Boolean) {
        this.isSelectType = isSelectType
    }
}
