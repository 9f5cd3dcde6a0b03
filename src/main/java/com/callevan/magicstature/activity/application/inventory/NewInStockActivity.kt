/*
 * Builds a stock-in entry in which the user picks a warehouse, a date and goods with quantities,
 * then posts it as JSON to createWarehouseEnter. The warehouse comes either from loadclassData,
 * when the server returns exactly one, or from the selector opened with request code 1. Goods come
 * back from the goods selector under request code 2 and land in two collections. selectGoods keeps
 * the selector's own models so they can be sent back on the next visit, and list holds the
 * ProductModel rows that the adapter draws and that confirm sends. The add and minus buttons edit
 * list and copy each count into selectGoods by productId. Confirm runs its checks in order and
 * asks in a dialog before the request is sent.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.OrderSelectGoodsModel
import com.callevan.magicstature.databinding.ActivityNewInStockBinding
import com.callevan.magicstature.databinding.CreateProductCellBinding
import com.callevan.magicstature.fragment.mainpage.MindeModel
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.ToastUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

class NewInStockActivity : BaseActivity() {
    lateinit var vb: ActivityNewInStockBinding

    lateinit var timePicker: TimePickerView
    /**
     * Holds the date last picked in the picker, so reopening the picker starts from it.
     */
    private val selectedDate = Calendar.getInstance()
    lateinit var timePicker_rootView: View
    /**
     * Only the year is changed, so the lower bound keeps today's month and day in the year 2000.
     */
    private val timePicker_startDate = Calendar.getInstance()
        .apply { set(Calendar.YEAR, 2000) }
    private val timePicker_endDate = Calendar.getInstance()

    var selectedWarehouse = WarehouseModel()
    var starttime = ""
    /**
     * The adapter is built on this same list object, so every change must be made in place (clear,
     * add, removeAll) for the RecyclerView to see it.
     */
    var list: MutableList<ProductModel>? = mutableListOf()
    var adapter : SelectGoodsAdapter?=null
    /**
     * Mirrors list in the selector's model type; it is sent to the goods selector and replaced
     * wholesale when that screen returns.
     */
    private var selectGoods =  ArrayList<OrderSelectGoodsModel>()
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityNewInStockBinding.inflate(layoutInflater)
        setContentView(vb.root)

        vb.navigationBar.vb.tvTitle.text = "新建入库"
        vb.selectInStorkGoods.visibility = View.VISIBLE
        vb.textTime.setOnClickListener {
            showSelectDateDialog()
        }

        vb.selectInStorkGoods.setOnClickListener {
            val goodsObject = MSModel<ArrayList<OrderSelectGoodsModel>>()

            // Entries counted down to zero are dropped first, so the selector receives only goods
            // that still have a quantity.
            selectGoods.removeAll{
                it.num <=0
            }
            goodsObject.data = selectGoods

            ARouter.getInstance().build("/activity/SelectInStorkGoodsActivity")
                .withInt("currentStoreId", selectedWarehouse.storeId)
                .withString("currentStoreName" , selectedWarehouse.warehouseName)
                .withObject("allGoodsObject" , goodsObject)
                .navigation(this, 2)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        vb.textClassify.setOnClickListener {
            ARouter.getInstance().build("/activity/StockInventorySelectWarehouse")
                .withObject("model", selectedWarehouse)
                .navigation(this, 1)
        }

        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        // The screen shows the month and day unpadded, while starttime pads them to two digits:
        // month 3 and day 5 appear as "3" and "5" on screen but "03" and "05" in starttime,
        // matching the yyyy-MM-dd form that getTime produces after a pick.
        vb.textTime.text = "$year-$month-$day"
        starttime = "$year-${if (month < 10) "0$month" else month}-${if (day < 10) "0$day" else day}"


        // Fills the operator field with the current user's name; if the body or data is null, the
        // field is left unchanged.
        service.mineInfo().enqueue(object : NetworkCallback<MSModel<MindeModel>>() {
            override fun onResponse(call: Call<MSModel<MindeModel>>, response: Response<MSModel<MindeModel>>) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    vb.textOperator.text = data.name
                }
            }
        })

        adapter = SelectGoodsAdapter(list!!)
        adapter?.addChildClickViewIds(R.id.addButton, R.id.minButton)
        vb.goodsRec.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        vb.goodsRec.adapter = adapter

        // The checks run in this order: a warehouse label is shown, at least one row exists, at
        // least one row has a positive count, and no sent row has productType 0. Only then does
        // the confirmation dialog open.
        vb.confirmInStork.setOnClickListener {
            if (vb.textClassify.text.isNullOrEmpty()) {
                showTips("请选择入库仓库")
                return@setOnClickListener
            }
            if (list?.isEmpty() == true) {
                showTips("请选择入库商品")
                return@setOnClickListener
            }

            val products = ArrayList<ProductModel>()
            // Rows with num of zero or less are left out of the request, not rejected.
            list!!.forEach {
                if (it.num <= 0) {
                    // 隐藏,入库数量未设置的
                } else {
                    products.add(it)
                }
            }
            if (products.size <= 0) {
                ToastUtils.show("请先选择入库数量")
                return@setOnClickListener
            }

            var invalidGoodsName = ""
            // Names of every productType 0 item are joined with "、", so invalid items A and B give
            // "A、B" in a single tip.
            products.forEach {
                if (it.productType == 0) {
                    if (invalidGoodsName.isEmpty()) {
                        invalidGoodsName = it.productName
                    } else {
                        invalidGoodsName += "、${it.productName}"
                    }
                }
            }
            if (invalidGoodsName.isNotEmpty()) {
                showTips("商品 $invalidGoodsName 无效")
                return@setOnClickListener
            }

            // When warehouseId is not positive, the click does nothing more and no dialog appears.
            if (selectedWarehouse.warehouseId > 0) {
                val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_out_stock, null)
                val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                val okButton = dialogView.findViewById<TextView>(R.id.remark_ok)
                val cancelButton = dialogView.findViewById<TextView>(R.id.remark_cancel)
                dialogView.findViewById<TextView>(R.id.title_text).text = "确认入库"
                dialogView.findViewById<TextView>(R.id.msg_text).text = "确认要入库吗?"
                okButton.setOnClickListener {
                    dialog.dismiss()

                    val requestModel = CreateProductModel()
                    requestModel.remark = vb.editRemark.text.toString()
                    requestModel.warehouseId = selectedWarehouse.warehouseId
                    requestModel.storeId = selectedWarehouse.storeId
                    // products is nullable on the model; if it is null, the safe call skips addAll
                    // and no goods are attached.
                    requestModel.products?.addAll(products)
                    requestModel.enterExitDate = starttime

                    val body = Gson().toJson(requestModel).toRequestBody("application/json; charset=UTF-8".toMediaType())
                    service.createWarehouseEnter(body).enqueue(object : NetworkCallback<MSModel<Any>>() {
                        override fun onResponse(call: Call<MSModel<Any>>, response: Response<MSModel<Any>>) {
                            super.onResponse(call, response)
                            // A refused request has no body: NetworkCallback has shown its tip and
                            // the entry stays here to be sent again.
                            if (response.body() == null) return
                            val data = response.body()?.data
                            ToastUtils.show(response.body()?.msg)
                            // Result code 2 lets the opening screen know that an entry was
                            // created.
                            setResult(2)
                            finish()
                        }
                    })
                }
                cancelButton.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.setContentView(dialogView)
                dialog.show()
            }
        }

        // The step added to num is read from the tapped view's tag, so the layout decides each
        // button's increment. The minus branch applies its step only while num is above zero. For
        // example, num 1 with a tag of -1 gives 0; that row is then removed from both list and
        // selectGoods, and the total is recounted.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val goodsModel = list?.get(position) ?: return@setOnItemChildClickListener
            if(view.id == R.id.addButton){
                goodsModel.num += view.tag.toString().intValue()
                adapter.notifyDataSetChanged()
            }else{
                if(goodsModel.num > 0){
                    goodsModel.num += view.tag.toString().intValue()
                    adapter.notifyDataSetChanged()
                }
            }

            //更改保存数据
            val first = selectGoods.firstOrNull { it.productId == goodsModel.productId  }
            if (first != null) {
                first.num = goodsModel.num
            }
            list?.removeAll { it.num <= 0 }

            selectGoods.removeAll { it.num <= 0 }

            adapter.notifyDataSetChanged()
            refreshAmountText()
        }
        //加载数据
        loadclassData()
    }
    /**
     * Counts kinds as the size of list and pieces as the sum of positive nums: rows with 3 and 2
     * give 2 kinds and 5 pieces.
     */
    private fun refreshAmountText(){
        var statisticsNum = 0
        list!!.forEach {
            if (it.num > 0){
                statisticsNum += it.num
            }
        }
        vb.textGoodsList.text = "共${list?.size}种${statisticsNum}件"
    }
    /**
     * Asks for warehouses with type 1 and selects one by itself only when exactly one comes back;
     * with none or several, the user must pick through textClassify.
     */
    fun loadclassData(){
        val map = mutableMapOf<String , Any>()
        map["type"] = 1
        service.warehousesList(map).enqueue(object : NetworkCallback<MSModel<ArrayList<WarehouseModel>>>(){
            override fun onResponse(
                call: Call<MSModel<ArrayList<WarehouseModel>>>,
                response: Response<MSModel<ArrayList<WarehouseModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if(data?.size==1){
                    selectedWarehouse = data[0];
                    vb.textClassify.text = selectedWarehouse.warehouseName
                    vb.textClassify.setTextColor(Color.parseColor("#333333"))
                }
            }
        })
    }
    /**
     * Request code 1 needs non-null data and a "model" extra. Request code 2 also needs resultCode
     * 1. In both, the !! on getStringExtra throws if the extra is absent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && data != null) {
            val json = data.getStringExtra("model")!!
            selectedWarehouse = Gson().fromJson(json, WarehouseModel::class.java)
            vb.textClassify.text = selectedWarehouse.warehouseName
            vb.textClassify.setTextColor(Color.parseColor("#333333"))
        }
        if (requestCode == 2){
            if (resultCode == 1){
                data?.let{
                    val goods = it.getStringExtra("selectGoods")!!
                    val listType = object : TypeToken<ArrayList<OrderSelectGoodsModel>>() {}.type
                    selectGoods = Gson().fromJson(goods, listType)
                    // list is cleared and refilled rather than reassigned, so the adapter keeps
                    // pointing at it. Each selected good's availableInventory becomes the row's
                    // realInventory.
                    list?.clear()
                    selectGoods.forEach {
                        val product = ProductModel()
                        product.apply {
                            productId = it.productId;
                            productType = it.productType;
                            coverUrl = it.coverUrl;
                            productName = it.productName;
                            specification = it.specification;
                            realInventory = it.availableInventory;
                            num = it.num
                        }
                        list?.add(product)
                    }

                    adapter?.notifyDataSetChanged()
                    refreshAmountText()
                }
            }
        }
    }

    /**
     * A new picker is built on every call, limited to dates from the year 2000 up to the moment
     * the activity was created, and showing only year, month and day. In the custom layout, the
     * close icon only dismisses the picker. The sure icon calls returnData, which fires the
     * selection callback above, and then dismisses.
     */
    fun showSelectDateDialog(){
        timePicker = TimePickerBuilder(this) { date, v ->
            /*选中事件回调*/
            selectedDate.time = date
            vb.textTime.text = getTime(date!!)
            starttime = getTime(date)
        }
            .setDate(selectedDate)
            .setRangDate(timePicker_startDate, timePicker_endDate)
            .setLayoutRes(R.layout.dialog_assets_select_time_picker_layout_by_day) { v ->
                timePicker_rootView = v
                val cancelBtn = v.findViewById<AppCompatImageView>(R.id.assetsTimePicker_close)
                val sureBtn = v.findViewById<AppCompatImageView>(R.id.assetsTimePicker_sureBtn)
                cancelBtn.setOnClickListener { timePicker.dismiss() }
                sureBtn.setOnClickListener {
                    timePicker.returnData()
                    timePicker.dismiss()
                }
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "", "", "") //设置空字符串以隐藏单位提示   hide label
            .setLineSpacingMultiplier(2f)
            .isCenterLabel(/*isCenterLabel = */false) //设置为false, Label按各自偏移显示, 而不是全部强制与最后个item对齐

            .build()
        timePicker.show()
    }
    /**
     * Formats as zero-padded yyyy-MM-dd, the form sent as enterExitDate.
     */
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Draws each ProductModel as a cell: goodsNum shows realInventory in a fixed orange, and
     * numLabel shows the chosen count that the add and minus buttons change.
     */
    class SelectGoodsAdapter(list: MutableList<ProductModel>): BaseQuickAdapter<ProductModel, ViewBindingCellViewHolder<CreateProductCellBinding>>(R.layout.create_product_cell,list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<CreateProductCellBinding> {
            return ViewBindingCellViewHolder(CreateProductCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<CreateProductCellBinding>, item: ProductModel) {
            holder.viewBinding.goodsImage.loadCorner(item.coverUrl,5f)
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsStock.text = item.specification
            holder.viewBinding.goodsNum.text = item.realInventory.toString()
            holder.viewBinding.numLabel.text = item.num.toString()
            holder.viewBinding.goodsNum.setTextColor(Color.parseColor("#FF9A00"))
        }
    }
}
