/*
 * Lets the user pick one store from a list fetched from the server, optionally filtered by the
 * search text, and returns the choice to the caller. requestShops fills shops, preselects the
 * store whose id equals the injected storeId and installs a fresh StoreAdapter. Taps, reset and
 * confirm all act on the same shops items and on the currentStoreId/currentStoreName pair, where
 * -1 means nothing is chosen. Confirm refuses to close without a choice. StoreAdapter renders only
 * the names and highlights the selected one.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.databinding.ChooseStoreBinding
import com.callevan.magicstature.databinding.SingleTextImgCell2Binding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import retrofit2.Call
import retrofit2.Response

@Route(path = chooseStore)
class ChooseStoreActivity : BaseActivity() {
    lateinit var vb: ChooseStoreBinding

    /**
     * Id to preselect when the list arrives; a store is preselected only if one has exactly this
     * id.
     */
    @JvmField
    var storeId: Int = 0

    /**
     * Selection state lives in each item's isSelected flag, which StoreAdapter reads on every
     * bind.
     */
    var shops: ArrayList<ErpShopModel> = ArrayList()

    /**
     * -1 is the "no store chosen" value that confirm checks before returning a result.
     */
    var currentStoreId: Int = -1
    /**
     * Set by an item tap or the preselected store; reset clears it.
     */
    var currentStoreName: String = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ChooseStoreBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The search field is empty at this point, so the first fetch sends no storeName filter.
        requestShops()

        vb.ivClose.setOnClickListener {
            finish()
        }

        // Clears the choice but keeps the fetched list on screen.
        vb.resetWarehouse.setOnClickListener {
            for (shop in shops) {
                shop.isSelected = false
            }
            currentStoreId = -1
            currentStoreName = ""
            vb.warehouseListView.adapter?.notifyDataSetChanged()
        }

        vb.confirmButton.setOnClickListener {
            if (currentStoreId == -1) {
                showTips("请选择门店")
            } else {
                val intent = Intent()
                intent.putExtra("storeId", currentStoreId)
                intent.putExtra("storeName", currentStoreName)
                // Uses result code 1, not Activity.RESULT_OK, so the caller must compare against 1
                // before reading storeId and storeName.
                setResult(1, intent)

                finish()
            }
        }

        // Any editor action, such as the keyboard's search key, refetches with the current text;
        // returning true consumes the action.
        vb.searchShopContent.setOnEditorActionListener { v, keyCode, event ->
            requestShops()
            true
        }
    }

    fun requestShops() {
        showLoading(this)

        var map: MutableMap<String, Any> = LinkedHashMap()

        // Null text counts as length 0, so an empty field sends an empty map and no name filter.
        if (vb.searchShopContent.text?.length ?: 0 > 0) {
            map["storeName"] = vb.searchShopContent.text.toString()
        }

        service.getAllStores(map)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ErpShopModel>>>,
                    response: Response<MSModel<ArrayList<ErpShopModel>>>
                ) {
                    super.onResponse(call, response)

                    var data = response.body()?.data

                    // The list is emptied before the body is checked, so a response without data
                    // leaves the list blank.
                    shops.clear()
                    vb.warehouseListView.adapter?.notifyDataSetChanged()
                    data?.let {
                        // The preselection is recomputed on every response. With storeId 12 and
                        // fetched ids 5 and 12, store 12 is chosen. If no id matches, the result
                        // is -1 and "", which also drops a choice tapped before a new search.
                        val preselected = it.firstOrNull { shop -> shop.id == storeId }
                        currentStoreId = preselected?.id ?: -1
                        currentStoreName = preselected?.name ?: ""
                        shops.addAll(it)
                        for (shop in shops) {
                            // Only the preselected store is flagged, so flags left from an earlier
                            // list never carry over.
                            shop.isSelected = shop.id == currentStoreId
                        }
                        // A new adapter and click listener are installed on each response,
                        // replacing the previous ones.
                        var adapter = StoreAdapter(shops)
                        vb.warehouseListView.adapter = adapter
                        // Keeps exactly one flagged item by clearing all flags before marking the
                        // tapped position.
                        adapter.setOnItemClickListener { adapter, view, position ->
                            for (shop in shops) {
                                shop.isSelected = false
                            }
                            shops[position].isSelected = true
                            currentStoreId = shops[position].id
                            currentStoreName = shops[position].name
                            vb.warehouseListView.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            })
    }

    /**
     * Binds ErpShopModel items to a text-and-image cell, using only the title.
     */
    class StoreAdapter(datas: MutableList<ErpShopModel>) :
        BaseQuickAdapter<ErpShopModel, ViewBindingCellViewHolder<SingleTextImgCell2Binding>>(
            R.layout.img_cell,
            datas
        ) {
        override fun convert(
            holder: ViewBindingCellViewHolder<SingleTextImgCell2Binding>,
            item: ErpShopModel
        ) {
            holder.viewBinding.title.text = item.name
            // The cell's image and extra view are hidden, so each row shows only the store name.
            holder.viewBinding.image.visibility = View.GONE
            holder.viewBinding.view.visibility = View.GONE

            // Both branches set a color because holders are reused; a recycled row would otherwise
            // keep the previous highlight.
            if (item.isSelected) {
                holder.viewBinding.title.setTextColor(Color.parseColor("#326CE9"))
            } else {
                holder.viewBinding.title.setTextColor(Color.parseColor("#333333"))
            }
        }

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SingleTextImgCell2Binding> {
            // The view is not attached to its parent here; RecyclerView attaches it when it places
            // the row.
            val binding: SingleTextImgCell2Binding = SingleTextImgCell2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return ViewBindingCellViewHolder(binding)
        }
    }
}
