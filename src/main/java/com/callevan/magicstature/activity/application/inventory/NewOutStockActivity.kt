/*
 * Runs a stock-out entry screen: the user picks a warehouse, sets a quantity for each of its
 * products, and submits them with a remark and today's date. On start it fills in the operator
 * name and the date, then loads warehouses of type 1. When exactly one warehouse comes back it is
 * selected and its products fetched; otherwise the user opens the routed selector, whose result
 * returns through onActivityResult under request code 1. The adapter shares the same list, so
 * quantity clicks change the ProductModel objects that submission later filters. Submission needs
 * a nonzero quantity and a warehouse id above zero, then confirms in a dialog before posting JSON.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityNewOutStockBinding
import com.callevan.magicstature.databinding.CreateProductCellBinding
import com.callevan.magicstature.fragment.mainpage.MindeModel
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.R
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service

import java.util.Calendar

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

const val routeActivityStockOut = "/activity/StockOut"

class NewOutStockActivity : BaseActivity() {
    lateinit var vb: ActivityNewOutStockBinding
    /**
     * Starts as a default model until a warehouse is chosen; submission goes ahead only once its
     * warehouseId is above zero.
     */
    var selectedWarehouse = WarehouseModel()
    var adapter: SelectGoodsAdapter? = null
    /**
     * Zero-padded date sent as enterExitDate, unlike the unpadded text shown in textTime.
     */
    var starttime = ""
    /**
     * The adapter is built on this same instance, so clearing and refilling it in getProduct
     * changes the rows shown.
     */
    var list: MutableList<ProductModel>? = mutableListOf()
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityNewOutStockBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        vb.textClassify.setOnClickListener {
            // Request code 1 is the one onActivityResult checks, and the current selection is
            // passed along to the selector.
            ARouter.getInstance().build("/activity/StockInventorySelectWarehouse")
                .withInt("index", 1).withObject("model", selectedWarehouse).navigation(this, 1)
        }
        var instance = Calendar.getInstance()
        var year = instance[Calendar.YEAR]
        // Calendar.MONTH counts from zero, so 1 is added to get the month number.
        var month = instance[Calendar.MONTH] + 1
        var dayOfMonth = instance[Calendar.DAY_OF_MONTH]
        vb.textTime.text = "$year-$month-$dayOfMonth"
        // For month 3 and day 7 this gives "-03-07", while the screen shows "3-7".
        starttime = year.toString() +
                "-" + if (month < 10) {
            "0$month"
        } else {
            month.toString()
        } +
                "-" + if (dayOfMonth < 10) {
            "0$dayOfMonth"
        } else {
            dayOfMonth.toString()
        }
        service.mineInfo().enqueue(object : NetworkCallback<(MSModel<MindeModel>)>() {
            override fun onResponse(
                call: Call<MSModel<MindeModel>>,
                response: Response<MSModel<MindeModel>>
            ) {
                super.onResponse(call, response)
                val body = response.body()
                body?.data?.let {
                    vb.textOperator.text = it.name
                }
            }
        })
        // Registering both buttons is what lets setOnItemChildClickListener below receive their
        // clicks.
        adapter = SelectGoodsAdapter(list!!).apply {
            addChildClickViewIds(R.id.addButton, R.id.minButton)
        }
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        vb.productRecycleview.layoutManager = linearLayoutManager
        vb.productRecycleview.adapter = adapter
        vb.startOutstock.setOnClickListener {
            // find holds the same objects as list, so the request carries the quantities as they
            // are at the moment of the click.
            var find = list!!.filter { return@filter it.num > 0 }
            if (find.size <= 0) {
                ToastUtils.show("请先选择出库数量")
                return@setOnClickListener
            }
            // When no warehouse has been chosen, the click does nothing further and shows no
            // prompt.
            if (selectedWarehouse.warehouseId > 0) {
                val inflate =
                    LayoutInflater.from(this).inflate(R.layout.dialog_out_stock, null)
                val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                val remark_ok: TextView = inflate.findViewById(R.id.remark_ok)
                val remark_cancel: TextView = inflate.findViewById(R.id.remark_cancel)
                remark_ok.setOnClickListener {
                    dialog.dismiss()
                    // The request is built only after the user confirms, so the remark is read at
                    // that moment.
                    var creat = CreateProductModel().apply {
                        remark = vb.editRemark.text.toString()
                        warehouseId = selectedWarehouse.warehouseId
                        products?.addAll(find)
                        enterExitDate = starttime
                    }
                    var json = Gson().toJson(creat)
                    val body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                    service.creatWarhouseExit(body)
                        .enqueue(object : NetworkCallback<(MSModel<Any>)>() {
                            override fun onResponse(
                                call: Call<MSModel<Any>>,
                                response: Response<MSModel<Any>>
                            ) {
                                super.onResponse(call, response)
                                // A refused request has no body: NetworkCallback has shown its
                                // tip and the entry stays here to be sent again.
                                if (response.body() == null) return
                                val body = response.body()
                                body?.data
                                ToastUtils.show(response.body()?.msg)
                                // Result code 2 is reported to the launching activity before the
                                // screen closes.
                                setResult(2)
                                finish()
                            }
                        })
                }
                remark_cancel.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.setContentView(inflate)
                dialog.show()
            }
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            // the button's tag holds the step added to the quantity
            if (view.id == R.id.addButton) {
                val model = list?.get(position)!!
                // A step is added only while num is below realInventory; with realInventory 5, num
                // 4 and a tag of 1, num becomes 5 and the next click is ignored.
                if (model.realInventory!! > model.num) {
                    model.num = model.num + view.tag.toString().intValue()
                    adapter.notifyDataSetChanged()
                }
                getdata()
            } else {
                val model = list?.get(position)!!
                if (model.num > 0) {
                    model.num = model.num + view.tag.toString().intValue()
                    adapter.notifyDataSetChanged()
                }
                // The summary line is refreshed after each click, even when the quantity did not
                // change.
                getdata()
            }
        }
        loadclassData()
    }

    /**
     * 统计已选商品的种类数和总件数并显示
     */
    fun getdata() {
        // With quantities 2, 0 and 3 this shows 2 kinds and 5 units.
        var total = 0
        var num = 0
        for (i in list!!) {
            if (i.num > 0) {
                num += i.num
                total += 1
            }
        }
        vb.textGoodslist.text = "共" + total + "种" + num + "件"
    }

    fun loadclassData() {
        val map = mutableMapOf<String, Any>("type" to 1)
        val call = service.warehousesList(map)
        call.enqueue(object : NetworkCallback<MSModel<ArrayList<WarehouseModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<WarehouseModel>>>,
                response: Response<MSModel<ArrayList<WarehouseModel>>>
            ) {
                super.onResponse(call, response)
                val body = response.body()
                // A warehouse is chosen automatically only when exactly one comes back; with none
                // or several, the user must pick one.
                if (body?.data != null && body?.data?.size == 1) {
                    selectedWarehouse = body?.data!![0]
                    vb.textClassify.text = selectedWarehouse.warehouseName
                    vb.textClassify.setTextColor(Color.parseColor("#333333"))
                    getProduct(selectedWarehouse.warehouseId)
                }
            }
        })
    }

    fun getProduct(warehouseId: Int) {
        val call = service.getProductExit(warehouseId)
        call.enqueue(object : NetworkCallback<MSModel<List<ProductModel>>>() {
            override fun onResponse(
                call: Call<MSModel<List<ProductModel>>>,
                response: Response<MSModel<List<ProductModel>>>
            ) {
                super.onResponse(call, response)
                val body = response.body()
                body?.data?.let {
                    // Replacing the contents drops any quantities already chosen for the previous
                    // warehouse.
                    list?.clear()
                    list?.addAll(it)
                    adapter?.notifyDataSetChanged()
                }

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            data?.let {
                // The selector returns the warehouse as a JSON string under "model"; if that extra
                // is absent, the non-null assertion throws.
                var model = it.getStringExtra("model")!!
                selectedWarehouse = Gson().fromJson(model, WarehouseModel::class.java)
                vb.textClassify.text = selectedWarehouse.warehouseName
                vb.textClassify.setTextColor(Color.parseColor("#333333"))
                getProduct(selectedWarehouse.warehouseId)
            }
        }
    }

    /**
     * Only displays rows. The quantity buttons are handled by the activity's child-click listener,
     * which then calls notifyDataSetChanged to redraw.
     */
    class SelectGoodsAdapter(list: MutableList<ProductModel>) :
        BaseQuickAdapter<ProductModel, ViewBindingCellViewHolder<CreateProductCellBinding>>(
            R.layout.create_product_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewBindingCellViewHolder<CreateProductCellBinding> {
            val inflate = CreateProductCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder<CreateProductCellBinding>(inflate)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CreateProductCellBinding>,
            item: ProductModel
        ) {
            holder.viewBinding.goodsImage.loadCorner(item.coverUrl, 5f)
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsStock.text = item.specification
            // goodsNum shows realInventory, the stock that caps the add button.
            holder.viewBinding.goodsNum.text = item.realInventory.toString()
            // numLabel shows the quantity chosen for this stock-out.
            holder.viewBinding.numLabel.text = item.num.toString()
        }
    }
}
