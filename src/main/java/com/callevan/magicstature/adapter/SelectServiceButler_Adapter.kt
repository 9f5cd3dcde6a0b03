/*
 * Lists service managers to choose from, with each row showing avatar, name, customer count and
 * store from the item's dataMap. A selected or unselected icon follows the item's isSelected flag.
 */
package com.callevan.magicstature.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevan.magicstature.R
import com.callevan.magicstature.data.Model_SelectServiceButler_Manager
import com.callevan.magicstature.loadCorner

class SelectServiceButler_Adapter(list: MutableList<Model_SelectServiceButler_Manager>) :
    BaseQuickAdapter<Model_SelectServiceButler_Manager, BaseViewHolder>(
        R.layout.item_select_service_butler_manager_list, list
    ) {

    override fun convert(holder: BaseViewHolder, item: Model_SelectServiceButler_Manager) {
        val managerAvatar = holder.getView<AppCompatImageView>(R.id.item_selectServiceButler_managerAvatar)
        // An empty careAvatar shows the bundled default image instead of a load, and setting it
        // here also replaces any avatar left by a recycled row.
        if (item.dataMap.getString("careAvatar").isNotEmpty()) {
            managerAvatar.loadCorner(item.dataMap.getString("careAvatar"))
        } else {
            managerAvatar.setImageResource(R.drawable.store_img_default)
        }
        holder.setText(R.id.item_selectServiceButler_managerName, item.dataMap.getString("careEmployeeName", "--"))
        holder.setText(R.id.item_selectServiceButler_manager_clientNum, item.dataMap.getString("customerNum", "--"))
        holder.setText(R.id.item_selectServiceButler_manager_belongingStore, item.dataMap.getString("storeName", "--"))
        // Both icons are set explicitly, so a recycled row never keeps the previous item's
        // selection state.
        if (item.isSelected) {
            holder.setImageResource(R.id.item_selectServiceButler_manager_selected, R.drawable.icon_is_select)
        } else {
            holder.setImageResource(R.id.item_selectServiceButler_manager_selected, R.drawable.icon_no_select)
        }
    }
}
