/*
 * Lets the user pick one warehouse from a searchable, refreshable list and hands the choice back
 * to the caller. requestData fills WarehouseData from warehousesList, filtered by the search text
 * and by index, and marks the caller's preselected model. Tapping a row marks it alone as
 * selected, returns it as Gson JSON under "model" with result code 1, and closes the screen. The
 * adapter colours each row by its isSelected flag. The injected model and index must be set before
 * initData first calls requestData.
 */
package com.callevan.magicstature.activity.application.inventory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityStockInventorySelectWarehouseBinding
import com.callevan.magicstature.databinding.StockInventoryWarehouseCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityStockInventorySelectWarehouse)
class StockInventorySelectWarehouseActivity : BaseActivity() {

    /**
     * Set to the tapped row's warehouseId just before the screen returns.
     */
    var currentModelId: Int? = null
    lateinit var vb: ActivityStockInventorySelectWarehouseBinding
    /**
     * Filled by the generated injector, which parses the "model" intent extra from JSON. It keeps
     * this default when no SerializationService is available.
     */
    @Autowired
    @JvmField
    var model = WarehouseModel()
    /**
     * Read from the "index" intent extra and kept at 0 when that extra is absent. Only 1 changes
     * the request.
     */
    @Autowired
    @JvmField
    var index = 0

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * sees the changes after notifyDataSetChanged.
     */
    var WarehouseData = arrayListOf<WarehouseModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStockInventorySelectWarehouseBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        val adapter = WarehouseAdapter(WarehouseData)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // Inside the loop, model is the loop variable and not the injected field. Every isSelected
        // flag is reset so that only the tapped row shows as chosen.
        adapter.setOnItemClickListener { _, _, position ->
            currentModelId = WarehouseData[position].warehouseId
            for (model in WarehouseData) {
                model.isSelected = false
            }
            WarehouseData[position].isSelected = true
            adapter.notifyDataSetChanged()

            val i = Intent().apply {
                putExtra("model", Gson().toJson(WarehouseData[position]))
            }

            // The caller receives result code 1 and the chosen warehouse as JSON under "model",
            // the same format the injector parses.
            setResult(1, i)
            finish()
        }

        // Any editor action, not only the search key, hides the keyboard and re-queries with the
        // current text. Returning true marks the event as handled.
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            requestData()
            return@setOnEditorActionListener true
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        // Load-more sends the same request as refresh, with no page parameter. The response
        // therefore replaces the list rather than extending it.
        vb.refreshLayout.setOnLoadMoreListener {
            requestData()
        }
        requestData()
    }

    /**
     * Builds the query from the screen's current state. For example, with index 1 and search text
     * "A", the map is {type=1, warehouseName="A"}. With index 0 and empty text, the map is empty.
     */
    fun requestData() {
        showLoading()
        val map = mutableMapOf<String, Any>()
        if (index == 1) {
            map["type"] = 1
        }
        if (vb.searchContent.text.toString().isNotEmpty()) {
            map["warehouseName"] = vb.searchContent.text.toString()
        }
        service.warehousesList(map)
                .enqueue(object : NetworkCallback<MSModel<ArrayList<WarehouseModel>>>(vb.refreshLayout) {
                    override fun onResponse(call: Call<MSModel<ArrayList<WarehouseModel>>>, response: Response<MSModel<ArrayList<WarehouseModel>>>) {
                        super.onResponse(call, response)

                        val msModel = response.body()
                        // A missing body or null data leaves the current list unchanged.
                        if (msModel?.data != null) {
                            WarehouseData.clear()
                            WarehouseData.addAll(msModel.data!!)

                            // Mark the warehouse passed in by the caller as selected
                            for (warehouseModel in WarehouseData) {
                                if (warehouseModel.warehouseId == model.warehouseId) {
                                    warehouseModel.isSelected = true
                                }
                            }

                            vb.listView.adapter?.notifyDataSetChanged()
                        }
                    }
                })
    }

    /**
     * The layout id given to the base class is not used for rows, because onCreateDefViewHolder
     * inflates the warehouse cell binding itself.
     */
    class WarehouseAdapter(list: MutableList<WarehouseModel>)
        : BaseQuickAdapter<WarehouseModel, ViewBindingCellViewHolder<StockInventoryWarehouseCellBinding>>(R.layout.img_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<StockInventoryWarehouseCellBinding> {
            val vb = StockInventoryWarehouseCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<StockInventoryWarehouseCellBinding>, item: WarehouseModel) {
            holder.viewBinding.title.text = item.warehouseName

            // Both branches set colour and icon, so recycled rows never keep a previous row's
            // selected look.
            if (item.isSelected) {
                holder.viewBinding.title.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_selected)
            } else {
                holder.viewBinding.title.setTextColor(context.resources.getColor(R.color.textColor333333))
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_normal)
            }
        }
    }

}
