/*
 * Lets the user pick a store from a list fetched from the server and hands the choice back to the
 * caller. initData asks for the list once, and again each time the search box fires an editor
 * action. Each response empties shops, refills it, marks the store whose id equals currentStoreId,
 * and puts a new StoreAdapter on the list. Tapping a row marks that store alone, stores its id in
 * currentStoreId, and finishes with result code 2, carrying the "currentid" and "name" extras. The
 * close button finishes without setting a result.
 */
package com.callevan.magicstature.activity.workplatform

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.databinding.ActivitySelectShopBinding
import com.callevan.magicstature.databinding.SingleTextImgCell2Binding
import com.callevan.magicstature.getService
import com.callevan.magicstature.showLoading

import retrofit2.Call
import retrofit2.Response

class SelectShopActivity : BaseActivity() {
    lateinit var vb: ActivitySelectShopBinding
    /**
     * The list each response clears and refills, and the one the adapter and the click handler
     * both read by position.
     */
    var shops = arrayListOf<ErpShopModel>()

    @JvmField
    @Autowired
    var currentStoreId = -1

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySelectShopBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        requestShops()
        // The listener returns true for every action, so each editor action is consumed and starts
        // a new search.
        vb.searchShopContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            requestShops()
            true
        }
        vb.ivCloseWarehouse.setOnClickListener {
            finish()
        }
    }

    fun requestShops() {
        showLoading()
        val map = mutableMapOf<String, Any>()
        // storeName is added only when the search text is not empty; an empty box sends an empty
        // map.
        if (vb.searchShopContent.text.toString().isNotEmpty()) {
            map["storeName"] = vb.searchShopContent.text.toString()
        }
        getService()
            .getAllStores(
                map)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ErpShopModel>>>,
                    response: Response<MSModel<ArrayList<ErpShopModel>>>,
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    // shops is emptied before the data is checked, so when the body or its data is
                    // null the list stays empty and no new adapter is built.
                    shops.clear()
                    vb.warehouseListView.adapter?.notifyDataSetChanged()
                    if (data != null) {
                        shops.addAll(data)
                        // For example, with currentStoreId 5 and stores of ids 3, 5 and 7, only
                        // the store with id 5 starts selected.
                        shops.forEach { it.isSelected = it.id == currentStoreId }
                        val adapter = StoreAdapter(shops)
                        vb.warehouseListView.adapter = adapter
                        adapter.setOnItemClickListener { _, _, position ->
                            shops.forEach {
                                it.isSelected = false
                            }
                            shops[position].isSelected = true
                            var name = ""
                            // Since only the tapped store is marked now, this scan takes its name
                            // and id, the same as reading shops[position].
                            shops.forEach {
                                if (it.isSelected) {
                                    name = it.name
                                    currentStoreId = it.id
                                }
                            }
                            val intent = Intent()
                            intent.putExtra("currentid", currentStoreId)
                            intent.putExtra("name", name)
                            // The result code is 2, not RESULT_OK, so the caller has to check for
                            // 2 to pick up the extras.
                            setResult(2, intent)
                            finish()
                        }
                    }
                }
            })
    }

    /**
     * Draws each store as a row with its name and a state image, styled by the store's isSelected
     * flag.
     */
    class StoreAdapter(list: MutableList<ErpShopModel>) :
        BaseQuickAdapter<ErpShopModel, ViewBindingCellViewHolder<SingleTextImgCell2Binding>>(R.layout.img_cell,
            list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewBindingCellViewHolder<SingleTextImgCell2Binding> {
            val vb = SingleTextImgCell2Binding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SingleTextImgCell2Binding>,
            item: ErpShopModel,
        ) {
            holder.viewBinding.title.text = item.name
            // The binding's view element is hidden on every row.
            holder.viewBinding.view.visibility = View.GONE
            // Color and image are picked from isSelected on each bind, so the highlight follows
            // the flags set in the click handler whenever a row is rebound.
            if (item.isSelected) {
                holder.viewBinding.title.setTextColor(Color.parseColor("#FF9A00"))
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_selected)
            } else {
                holder.viewBinding.title.setTextColor(Color.parseColor("#333333"))
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_normal)
            }
        }
    }
}
