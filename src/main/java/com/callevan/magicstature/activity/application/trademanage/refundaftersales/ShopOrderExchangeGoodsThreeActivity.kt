/*
 * Runs the after-sales outbound exchange screen for one order. It loads the shop's warehouses,
 * then uses the first warehouse to fetch the order's goods, and shows them in a list where each
 * row sets an outbound quantity. requestStoreData must finish before requestData, because the
 * goods query reads storeList[0]. GoodsAdapter writes quantities back into the same model objects
 * held in dataSource, so nextClick can sum and serialize them directly. The user picks a warehouse
 * in a bottom dialog and a date in a picker, which set id and dateLabel. nextClick checks these,
 * posts JSON, and on success closes other activities and routes to a finish page.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsAfterConfirmActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.reservegoods.ReceiveGoodsStoreModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderManagerActivity
import com.callevan.magicstature.databinding.ActivityOrderExchangeGoodsThreeBinding
import com.callevan.magicstature.databinding.ReturnOrderGoodsEnterCellBinding
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.color
import com.callevan.magicstature.format
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading

import io.reactivex.rxjava3.disposables.Disposable
import java.util.Calendar
import java.util.Date

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

class ShopOrderExchangeGoodsThreeActivity : BaseActivity() {

    /**
     * View binding inflated in initContentView; every other method reads views through it, so none
     * of them may run before initContentView.
     */
    lateinit var vb: ActivityOrderExchangeGoodsThreeBinding
    // Intent参数 - 订单编号
    @Autowired(name = "orderCode") @JvmField
    var orderCode = ""
    /**
     * Goods rows for the order, replaced whole by requestData and shared by reference with
     * GoodsAdapter, so edits to outStorageNum made in the list land here.
     */
    var dataSource = arrayListOf<ShopOrderSalesGoodsModel>()
    /**
     * Warehouses from requestStoreData, appended only when the response is non-empty; requestData
     * reads index 0, and the selection dialog toggles isSelected across it.
     */
    var storeList = arrayListOf<ReceiveGoodsStoreModel>()
    /**
     * Selected warehouseId; it stays 0 until a dialog row is tapped, and nextClick treats any
     * value at or below 0 as no warehouse chosen.
     */
    var id = 0
    /**
     * Read in the nextClick success callback: 1 keeps MainActivity and OrderManagerActivity and
     * totals outStorageNum, while any other value keeps OrderSaleAfterManagerActivity and totals
     * inStorageNum.
     */
    @Autowired(name = "flag")  @JvmField
    var flag = 0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderExchangeGoodsThreeBinding.inflate(layoutInflater)
        setContentView(vb.root)

        // Paired with unregister in onDestroy; EventBus requires at least one @Subscribe method on
        // the registered object, which onEvent supplies.
        EventBus.getDefault().register(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        Log.e("TAG", "initData: $orderCode")
        // Starts the load chain: stores first, then goods from inside the store callback.
        requestStoreData()
    }

    // 提交
    fun nextClick(view: View) {
        // Checks run in this order and stop at the first failure. Example: quantities 0 and 0 sum
        // to 0, so this toast shows even when a warehouse and date are already set.
        if (dataSource.sumOf { it.outStorageNum } < 1) {
            ToastUtils.show("出库商品数量不能为0")
            return
        }
        if (id <= 0) {
            ToastUtils.show("出库仓库不能为空")
            return
        }
        // The label keeps this placeholder text until selectDateClick writes a yyyy-MM-dd date
        // into it.
        if (vb.dateLabel.text == "请选择") {
            ToastUtils.show("出库日期不能为空")
            return
        }
        // Gson serializes the model objects in dataSource with their current outStorageNum values,
        // so the body carries whatever the list rows last wrote.
        val params = mapOf(
            "warehouseId" to id,
            "orderCode" to orderCode,
            "enterExitDate" to vb.dateLabel.text.toString(),
            "remark" to vb.remark.text.toString(),
            "afterSaleOutWarehouseList" to dataSource
        )
        showLoading()
        val json = Gson().toJson(params)
        val requestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())

        // The callback acts only when the body is non-null and msg equals one of the two success
        // strings; any other reply gets no further handling here.
        service.afterSaleOut(requestBody).enqueue(object: NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                val data = response.body()
                if (data != null) {
                    if (data.msg == "操作成功" || data.msg == "成功") {
                        ToastUtils.show("操作成功")
                        if (flag == 1) {
                            // Finishes every tracked activity except the two kept types, this one
                            // included, then still uses this activity as the navigation context.
                            BaseApplication.activitys.forEach {
                                if (it !is MainActivity && it !is OrderManagerActivity) {
                                    it.finish()
                                }
                            }
                            // Example: two items with outStorageNum 3 and 2 build a summary of 2
                            // kinds and 5 pieces.
                            val c = dataSource.sumOf { it.outStorageNum }
                            val exchangeNum = "共" + dataSource.size + "种" + c + "件"
                            ARouter.getInstance()
                                .build("/activity/MoHuanExchangeGoodsFinish")
                                .withString("exchangeNum", exchangeNum)
                                .withString("orderCode", orderCode)
                                .navigation(this@ShopOrderExchangeGoodsThreeActivity)
                        } else {
                            BaseApplication.activitys.forEach {
                                if (it !is MainActivity && it !is OrderSaleAfterManagerActivity) {
                                    it.finish()
                                }
                            }
                            // This branch totals inStorageNum rather than the outStorageNum edited
                            // on screen.
                            val c = dataSource.sumOf { it.inStorageNum }
                            val exchangeNum = "共" + dataSource.size + "种" + c + "件"
                            ARouter.getInstance()
                                .build("/activity/MoHuanExchangeGoodsFinish")
                                .withString("exchangeNum", exchangeNum)
                                .withString("orderCode", orderCode)
                                .navigation(this@ShopOrderExchangeGoodsThreeActivity)
                        }
                    }
                }
            }
        })
    }

    // 选择出库仓库
    @SuppressLint("InflateParams")
    fun selectWarehouseClick(view: View) {
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_select_warehouse, null)
        val listView = contentView.findViewById<RecyclerView>(R.id.listView)
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        // Reuses the store adapter from ApplyGoodsAfterConfirmActivity over the same storeList, so
        // isSelected changes made here persist the next time the dialog opens.
        val adapter = ApplyGoodsAfterConfirmActivity.StoreAdapter(storeList)
        adapter.setOnItemClickListener { _, _, position ->
            dialog.dismiss()
            // Clears every flag first so that exactly one store is left selected.
            storeList.forEach { it.isSelected = false }
            storeList[position].isSelected = true
            vb.warehouseLabel.text = storeList[position].warehouseName
            // This id, not storeList[0], is what nextClick sends as warehouseId.
            id = storeList[position].warehouseId
        }
        listView.adapter = adapter
        dialog.setContentView(contentView)
        // These window settings make the dialog a full-width sheet anchored to the bottom; they
        // are applied before show.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
        dialog.window?.decorView?.setPadding(0,0,0,0)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    // 选择出库日期
    fun selectDateClick(view: View) {
        val selectedDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.time = Date()
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so 0 means January; the range ends at the current time,
        // and the initial selection is now.
        startDate.set(2011, 0, 1)
        // Only the year, month and day columns are shown, and the callback writes the chosen day
        // into dateLabel as yyyy-MM-dd.
        TimePickerBuilder(this) { date: Date, v: View ->
            val selectDateString: String = date.format("yyyy-MM-dd")
            vb.dateLabel.text = selectDateString
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelColor(color(0x666666))
            .setCancelText("取消")
            .setSubmitColor(color(0x666666))
            .setSubmitText("确定")
            .setSubCalSize(16)
            .setTitleColor(color(0x333333))
            .setTitleSize(18)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setTitleText("选择日期")
            .build().show()
    }

    // 请求出库商品列表
    fun requestData() {
        // Depends on storeList being non-empty; it is called only from requestStoreData after the
        // list has been filled.
        showLoading()
        service.queryAfterSaleOutInfoList(orderCode, storeList[0].warehouseId).enqueue(object: NetworkCallback<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>, response: Response<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    // Replaces the list reference, so a new adapter is built on each load instead
                    // of updating the old one.
                    dataSource = data
                    dataSource.forEach {
                        // Each outbound quantity defaults to the full commodityNum, so submitting
                        // without edits sends every piece.
                        it.outStorageNum = it.commodityNum
                    }

                    val adapter = GoodsAdapter(dataSource)
                    vb.listView.adapter = adapter
                    if (dataSource.isNotEmpty()) {
                        vb.storeName.text = dataSource[0].storeName
                    }
                }
            }
        })
    }

    /**
     * Binds each goods row and keeps its number field, minus button and plus button in step with
     * the item's outStorageNum, held within 0 to commodityNum.
     */
    class GoodsAdapter(list: MutableList<ShopOrderSalesGoodsModel>): BaseQuickAdapter<ShopOrderSalesGoodsModel, ViewBindingCellViewHolder<ReturnOrderGoodsEnterCellBinding>>(R.layout.address_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ReturnOrderGoodsEnterCellBinding> {
            val binding = ReturnOrderGoodsEnterCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ReturnOrderGoodsEnterCellBinding>, item: ShopOrderSalesGoodsModel) {
            if (item.commodityCoverUrl.isNotEmpty()) {
                holder.viewBinding.img.loadCorner(item.commodityCoverUrl, 7f)
            }
            holder.viewBinding.goodsName.text = item.commodityName
            holder.viewBinding.goodsPrice.text = ("¥" + item.unitPrice.toString())
            holder.viewBinding.productNum.text = ("x" + item.commodityNum.toString())
            holder.viewBinding.tag.text = "出库数量"
            Log.e("TAG", "commodityNum: ${item.commodityNum}")
            Log.e("TAG", "outStorageNum: ${item.outStorageNum}")
            Log.e("TAG", "outStorageNum: ${item.canInStorageNum}")
            holder.viewBinding.maxReturnNum.text = ("（可出库${item.commodityNum}个)")
            (holder.viewBinding.enterNum.tag as? Disposable)?.dispose()
            // Set after disposal and before resubscribing; textChanges emits the current text on
            // subscribe, so the new subscription at once writes this value back to the item.
            holder.viewBinding.enterNum.setText(item.outStorageNum.toString())
            holder.viewBinding.returnNum.text = (item.commodityNum.toString())
            holder.viewBinding.reduce.setOnClickListener {
                holder.viewBinding.enterNum.clearFocus()
                if (holder.viewBinding.enterNum.text.toString().isNotEmpty()) {
                    val num = holder.viewBinding.enterNum.text.toString().toInt()
                    // At 0 the field stays 0 and a toast shows; otherwise it steps down by one and
                    // switches to the light icon on reaching 0. Example: 1 becomes 0 with the
                    // light icon.
                    if (num <= 0) {
                        holder.viewBinding.enterNum.setText("0")
                        ToastUtils.show("数量低于范围~")
                    } else {
                        holder.viewBinding.enterNum.setText((num - 1).toString())
                        if (num - 1 <= 0) {
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                        }
                    }
                    // The setText above has already fired the text subscription, so this
                    // assignment stores the same value again.
                    item.outStorageNum = holder.viewBinding.enterNum.text.toString().toInt()
                }
            }
            holder.viewBinding.add.setOnClickListener {
                holder.viewBinding.enterNum.clearFocus()
                if (holder.viewBinding.enterNum.text.toString().isNotEmpty()) {
                    val max = item.commodityNum
                    val num = holder.viewBinding.enterNum.text.toString().toInt()
                    // Example: with commodityNum 4 and the field at 4, the toast shows and the
                    // value stays 4.
                    if (num >= max) {
                        ToastUtils.show("已达到最大实收数!")
                    } else {
                        holder.viewBinding.enterNum.setText((num + 1).toString())
                        holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                    }
                } else {
                    // An empty field jumps straight to 1 without a bounds check.
                    holder.viewBinding.enterNum.setText("1")
                }
                item.outStorageNum = holder.viewBinding.enterNum.text.toString().toInt()
            }
            // 手动输入时限制在可出库数量以内
            holder.viewBinding.enterNum.tag = holder.viewBinding.enterNum.textChanges().subscribe { text ->
                if (text.toString().isNotEmpty()) {
                    val max = item.commodityNum
                    // Non-numeric or overflowing text maps to Int.MAX_VALUE and is clamped to max.
                    // Example: max 5 and typed 12 store 5 and reset the field, which emits again
                    // and takes the else branch with 5.
                    if ((text.toString().toIntOrNull() ?: Int.MAX_VALUE) > max) {
                        // Writes to the item at the holder's current adapter position rather than
                        // to the item captured at bind time.
                        data[holder.absoluteAdapterPosition].outStorageNum = max
                        holder.viewBinding.enterNum.setText(max.toString())
                    } else {
                        data[holder.absoluteAdapterPosition].outStorageNum = text.toString().toInt()
                    }
                } else {
                    // Clearing the field stores 0 and refills it with "0", which emits again and
                    // stores 0 once more.
                    data[holder.absoluteAdapterPosition].outStorageNum = 0
                    holder.viewBinding.enterNum.setText("0")
                }
            }
        }
    }


    // 请求仓库数据
    fun requestStoreData() {
        service.getShopStore().enqueue(object: NetworkCallback<MSModel<ArrayList<ReceiveGoodsStoreModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<ReceiveGoodsStoreModel>>>, response: Response<MSModel<ArrayList<ReceiveGoodsStoreModel>>>) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (!data.isNullOrEmpty()) {
                    // The goods list is requested only after stores arrive, because requestData
                    // reads the first store. If no store comes back, no goods are loaded.
                    storeList.addAll(data)
                    requestData()
                }
            }
        })
    }

    /**
     * Delivered on the main thread; the handler only logs that an Event arrived.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        Log.e("TAG", "onEvent: 收到消息")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops EventBus from holding a reference to the destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
