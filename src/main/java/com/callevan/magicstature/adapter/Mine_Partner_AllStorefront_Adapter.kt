/*
 * Fills each store row with the store name, the boss name and phone joined by two spaces, and the
 * address. It shows the manager section only when the role id saved in SpUtils matches the shop
 * boss role.
 */
package com.callevan.magicstature.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevan.magicstature.R
import com.callevan.magicstature.api.UserRole
import com.callevan.magicstature.data.Model_Partner_MyStores
import com.callevan.magicstature.utils.SpUtils

class Mine_Partner_AllStorefront_Adapter(list: MutableList<Model_Partner_MyStores>) :
    BaseQuickAdapter<Model_Partner_MyStores, BaseViewHolder>(
        R.layout.item_mine_partner_all_storefront, list
    ) {

    override fun convert(holder: BaseViewHolder, item: Model_Partner_MyStores) {
        holder.setText(R.id.item_minePartner_allStorefront_storeName, item.storeName)
        holder.setText(R.id.item_minePartner_allStorefront_storeBossInfo, item.bossName + "  " + item.phone)
        holder.setText(R.id.item_minePartner_allStorefront_storeAddress, item.address)
        // The role is read from SpUtils on every bind rather than once, so rows bound after the
        // stored role changes follow the new role.
        val roleId = SpUtils.getInstance().getInt("roleId")
        // Only the shop boss role shows the manager layout. The else branch resets recycled rows
        // to GONE.
        if (roleId == UserRole.resourcesShop_Boss) {
            holder.getView<View>(R.id.item_minePartner_allStorefront_managerLayout)
                .visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.item_minePartner_allStorefront_managerLayout).visibility = View.GONE
        }
    }
}
