/*
 * Shows a searchable, refreshable warehouse list and returns the warehouse the user taps. The
 * injected model decides which warehouse starts checked. Each requestData call replaces the list
 * with the server's results for the current search text and re-checks that warehouse. A tap checks
 * only that row, sends it back as JSON in the "model" extra with result code 1, and closes the
 * screen.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityStockInventorySelectWarehouseBinding
import com.callevan.magicstature.databinding.StockInventoryWarehouseCellBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

class StockInventorySelectWarehouseActivity : BaseActivity() {

    /**
     * Set to the tapped warehouse's id just before the result is returned.
     */
    public var currentModelId: Int? = null

    /**
     * Incoming warehouse, filled by the generated injector from the "model" extra; its warehouseId
     * picks the checked row after each load.
     */
    @JvmField
    @Autowired
    var model: WarehouseModel = WarehouseModel()

    /**
     * The adapter shares this list, so it is changed in place and not reassigned.
     */
    var WarehouseData = ArrayList<WarehouseModel>()

    lateinit var vb: ActivityStockInventorySelectWarehouseBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStockInventorySelectWarehouseBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        val adapter = WarehouseAdapter(WarehouseData)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // Clearing every flag before setting the tapped one keeps at most one row checked.
        adapter.setOnItemClickListener { adapter1, view, i ->
            currentModelId = WarehouseData[i].warehouseId
            WarehouseData.forEach {
                it.isSelected = false
            }
            WarehouseData[i].isSelected = true
            adapter.notifyDataSetChanged()

            val data = Intent()
            val json = Gson().toJson(WarehouseData[i])
            data.putExtra("model", json)
            setResult(1, data)
            finish()
        }

        vb.searchContent.setOnEditorActionListener { textView, i, keyEvent ->
            hideKeyboard()
            requestData()
            true
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        // Load more runs the same full reload, since requestData sends no page number.
        vb.refreshLayout.setOnLoadMoreListener {
            requestData()
        }
        requestData()
    }

    fun requestData() {
        showLoading()
        val map = mutableMapOf<String, Any>()
        // The type is always 1, and warehouseName is added only when the search box has text.
        map["type"] = 1
        if (vb.searchContent.text.toString().isNotEmpty()) {
            map["warehouseName"] = vb.searchContent.text.toString()
        }
        val service = getService().warehousesList(map)
        service.enqueue(object : NetworkCallback<MSModel<ArrayList<WarehouseModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<ArrayList<WarehouseModel>>>,
                response: Response<MSModel<ArrayList<WarehouseModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.let {
                    val list = response.body()?.data
                    if (list != null) {
                        // Clearing before adding means refresh, load more and search each replace
                        // the rows rather than append to them.
                        WarehouseData.clear()
                        WarehouseData.addAll(list)
                        WarehouseData.forEach {
                            // Checks come only from the injected model's id, not from earlier
                            // taps.
                            if (it.warehouseId == model.warehouseId) {
                                it.isSelected = true
                            }
                        }
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    /**
     * Renders each warehouse as its name plus a checked or unchecked icon taken from isSelected.
     */
    class WarehouseAdapter(list: MutableList<WarehouseModel>) :
        BaseQuickAdapter<WarehouseModel, ViewBindingCellViewHolder<StockInventoryWarehouseCellBinding>>(
            R.layout.img_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<StockInventoryWarehouseCellBinding> {
            return ViewBindingCellViewHolder(
                StockInventoryWarehouseCellBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<StockInventoryWarehouseCellBinding>,
            item: WarehouseModel
        ) {
            holder.viewBinding.title.text = item.warehouseName
            // Both branches set the icon, so a recycled cell never keeps a stale check.
            if (item.isSelected) {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_selected)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_normal)
            }
        }
    }
}
