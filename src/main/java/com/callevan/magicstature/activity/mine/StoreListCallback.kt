/*
 * Handles the store-list response for ApplyChangeShopActivity. It writes the list into the
 * activity, attaches a GoodsListAdapter and wires row taps. A tap records the tapped store's id
 * and name, marks only that item selected, and swaps the confirm, return and exchange images to
 * their selected forms. A one-store response gets the same image swap and id/name recording
 * immediately. A null body or null data leaves the screen unchanged.
 */
package com.callevan.magicstature.activity.mine

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import retrofit2.Call
import retrofit2.Response

class StoreListCallback(private val activity: ApplyChangeShopActivity) :
    NetworkCallback<MSModel<ArrayList<StoreItemModel>>>() {
    override fun onResponse(
        call: Call<MSModel<ArrayList<StoreItemModel>>>,
        response: Response<MSModel<ArrayList<StoreItemModel>>>
    ) {
        super.onResponse(call, response)
        response.body()?.data?.let {
            activity.storeList = it
            val adapter =
                ApplyChangeShopActivity.GoodsListAdapter(
                    it
                )
            // dataSize lets convert draw every row selected when there is one store. For example,
            // a list of one gives dataSize 1, so its row shows the selected style with no tap.
            adapter.dataSize = it.size
            adapter.currentStoreId = activity.currentStoreId
            activity.vb.listView.adapter = adapter
            // The handler indexes activity.storeList. That is the same list object the adapter was
            // built from, so the position matches the tapped row.
            adapter.setOnItemClickListener { adapter1, view, position ->
                activity.currentStoreId = activity.storeList[position].id
                activity.currentStoreName = activity.storeList[position].storeName
                adapter1.notifyDataSetChanged()
                // Clears every flag before setting one, so only one store stays selected. For
                // example, tapping position 2 after position 0 leaves only index 2 true.
                for (item in activity.storeList) {
                    item.isSelected = false
                }
                activity.storeList[position].isSelected = true
                // The confirm image follows the mode: the after-sales image for type 1, the plain
                // confirm image otherwise.
                if (activity.type == 1) {
                    activity.vb.confirmButton
                        .setImageResource(R.drawable.btn_after_apply_change_selected)
                } else {
                    activity.vb.confirmButton
                        .setImageResource(R.drawable.icon_confirm_selected)
                }
                activity.vb.btnReturnGoods
                    .setImageResource(R.drawable.btn_after_return_goods_selected)
                activity.vb.btnExchangeGoods
                    .setImageResource(R.drawable.btn_after_exchange_goods_selected)
            }
            // A single store is selected right away
            if (it.size == 1) {
                if (activity.type == 1) {
                    activity.vb.confirmButton
                        .setImageResource(R.drawable.btn_after_apply_change_selected)
                } else {
                    activity.vb.confirmButton
                        .setImageResource(R.drawable.icon_confirm_selected)
                }
                activity.vb.btnReturnGoods
                    .setImageResource(R.drawable.btn_after_return_goods_selected)
                activity.vb.btnExchangeGoods
                    .setImageResource(R.drawable.btn_after_exchange_goods_selected)
                // The item's isSelected flag is left untouched here. The row looks selected only
                // because dataSize is 1, and recording the id and name is what unlocks the
                // buttons.
                activity.currentStoreId = activity.storeList[0].id
                activity.currentStoreName = activity.storeList[0].storeName
            }
        }
    }

}
