/*
 * Lets staff set how many units of each after-sale item go back into stock for an exchange, choose
 * a warehouse and a date, and then submit. On start it sends two requests that run in parallel:
 * one loads the order's items into dataSource, and the other fills storeList with warehouses.
 * GoodsAdapter rows write inStorageNum directly onto the same model objects that dataSource holds,
 * so nextClick sums and serialises whatever the rows last set. The warehouse picker sets id and
 * the date picker fills dateLabel. On a success message, nextClick opens the third page and passes
 * on orderCode and flag.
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
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsAfterConfirmActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.reservegoods.ReceiveGoodsStoreModel
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityOrderExchangeGoodsTwoBinding
import com.callevan.magicstature.databinding.ReturnOrderGoodsEnterCellBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils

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

/**
 * @PackageName com.callevan.magicstature.activity.application.trademanage.refundaftersales
 * @Description 换货流程入库信息页
 */
@Route(path = routeActivityShopOrderExchangeGoodsTwo)
class ShopOrderExchangeGoodsTwoActivity : BaseActivity() {

    @JvmField
    @Autowired(name = "orderCode")
    var orderCode = ""

    /**
     * Not read here except to pass it on unchanged to page three.
     */
    @JvmField
    @Autowired
    var flag: Int = 0

    /**
     * Assigned in initContentView, which has to run before any click handler or network callback
     * touches a view.
     */
    lateinit var vb: ActivityOrderExchangeGoodsTwoBinding

    /**
     * Empty until requestData succeeds, so an early nextClick sums to 0 and stops at the quantity
     * check.
     */
    var dataSource: ArrayList<ShopOrderSalesGoodsModel> = ArrayList()

    /**
     * Selected warehouse id, where 0 means none has been picked yet; nextClick rejects any value
     * of 0 or less.
     */
    var id: Int = 0
    /**
     * The warehouse picker's adapter shares this list, so the picker is empty if it is opened
     * before requestStoreData returns.
     */
    var storeList = ArrayList<ReceiveGoodsStoreModel>()

    var YEJIModel = ShopYeJiModel()

    /**
     * Binds one editable quantity row per item; every control writes the chosen count into that
     * item's inStorageNum.
     */
    class GoodsAdapter(list: MutableList<ShopOrderSalesGoodsModel>) :
        BaseQuickAdapter<ShopOrderSalesGoodsModel, ViewBindingCellViewHolder<ReturnOrderGoodsEnterCellBinding>>(
            R.layout.address_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ReturnOrderGoodsEnterCellBinding> {
            val viewBinding = ReturnOrderGoodsEnterCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ReturnOrderGoodsEnterCellBinding>,
            item: ShopOrderSalesGoodsModel
        ) {
            if (item.commodityCoverUrl.isNotEmpty()) holder.viewBinding.img.loadCorner(
                item.commodityCoverUrl, 7F
            )
            holder.viewBinding.goodsName.text = item.commodityName
            holder.viewBinding.goodsPrice.text = "¥${item.unitPrice}"
            holder.viewBinding.productNum.text = "x${item.payNum}"
            holder.viewBinding.returnNum.text = item.canInStorageNum.toString() // 可入库数量
            holder.viewBinding.maxReturnNum.text =
                "（可入库${item.canInStorageNum}个)" // 可入库数量
            (holder.viewBinding.enterNum.tag as? Disposable)?.dispose()
            // The field is reset to canInStorageNum on every bind, and the new subscription below
            // writes that value back, so a rebound row returns to its maximum.
            holder.viewBinding.enterNum.setText(item.canInStorageNum.toString()) // 可入库数量
            holder.viewBinding.reduce.setOnClickListener {
                // 失焦
                holder.viewBinding.enterNum.clearFocus()
                if (holder.viewBinding.enterNum.text.toString()
                        .isNotEmpty()
                ) {
                    var count = holder.viewBinding.enterNum.text.toString().toInt()
                    // Floors the count at 0: the text "0" stays "0" and shows a toast, while "3"
                    // becomes "2".
                    if (count <= 0) {
                        holder.viewBinding.enterNum.setText("0")
                        ToastUtils.show("数量低于范围~")
                    } else {
                        count--
                        holder.viewBinding.enterNum.setText(count.toString())
                        // Shows the light minus icon once the count reaches 0; the add button
                        // switches it back to the deep icon.
                        if (count <= 0) {
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                        }
                    }
                    // 更新数据
                    item.inStorageNum =
                        holder.viewBinding.enterNum.text.toString()
                            .toInt()
                    // 通知刷新
                    EventBus.getDefault().post(Event().apply {
                        // The only subscriber in this class just logs this event.
                        this.message = 0
                    })
                }
            }

            holder.viewBinding.add.setOnClickListener {
                // 失焦
                holder.viewBinding.enterNum.clearFocus()
                if (holder.viewBinding.enterNum.text.toString()
                        .isNotEmpty()
                ) { // 加1
                    val maxCount = item.canInStorageNum
                    var count = holder.viewBinding.enterNum.text.toString().toInt()
                    Log.e("TAG", "最大退货数量: ${maxCount}")
                    Log.e("TAG", "当前退货数量: ${count}")
                    // Caps the count at canInStorageNum: with a maximum of 5, "5" stays and shows
                    // a toast, while "4" becomes "5".
                    if (count >= maxCount) {
                        ToastUtils.show("已达到最大实收数!")
                    } else {
                        count++
                        holder.viewBinding.enterNum.setText(count.toString())
                        holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                    }
                } else {
                    // 默认数量为1
                    holder.viewBinding.enterNum.setText("1")
                }
                // 更新数据
                item.inStorageNum =
                    holder.viewBinding.enterNum.text.toString()
                        .toInt()
                // 通知刷新
                EventBus.getDefault().post(Event().apply {
                    this.message = 0
                })
            }
            // RxBinding emits the current text when subscribed and on every later change,
            // including the buttons' setText calls. Each emission writes the clamped value through
            // data[absoluteAdapterPosition] rather than through item.
            holder.viewBinding.enterNum.tag = holder.viewBinding.enterNum.textChanges().subscribe {
                if (it.toString().isNotEmpty()) {
                    val maxCount = item.canInStorageNum
                    // Text that cannot be parsed, such as a number too large for Int, falls back
                    // to Int.MAX_VALUE and is clamped: with a maximum of 3, typing "12" stores 3
                    // and rewrites the text to "3".
                    if ((it.toString().toIntOrNull() ?: Int.MAX_VALUE) > maxCount) {
                        data[holder.absoluteAdapterPosition].inStorageNum = maxCount
                        holder.viewBinding.enterNum.setText(maxCount.toString())
                    } else {
                        data[holder.absoluteAdapterPosition].inStorageNum =
                            it.toString().toInt()
                    }
                    // 通知刷新
                    EventBus.getDefault().post(0)
                } else {
                    // An emptied field stores 0 and writes "0" back, and that emission then takes
                    // the non-empty branch with the value 0.
                    data[holder.absoluteAdapterPosition].inStorageNum = 0
                    holder.viewBinding.enterNum.setText("0")
                    EventBus.getDefault().post(Event().apply {
                        this.message = 0
                    })
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderExchangeGoodsTwoBinding.inflate(layoutInflater)
        setContentView(vb.root)

        // Registration is needed for the @Subscribe method and is undone in onDestroy.
        EventBus.getDefault().register(this)
    }

    /**
     * The two requests are not ordered, and each one fills its own state when it returns.
     */
    override fun initData(savedInstanceState: Bundle?) {
        Log.e("TAG", "initData: $orderCode")
        requestData()
        requestStoreData()
    }

    /**
     * Checks run in a fixed order: total quantity, then warehouse, then date, and the first
     * failure shows a toast and returns. For example, items set to 0 and 2 give a total of 2,
     * which passes.
     */
    fun nextClick(view: View) {
        var productNum = 0
        dataSource.forEach {
            productNum+=it.inStorageNum
        }
        if(productNum < 1){
            ToastUtils.show("入库商品数量不能为0")
            return
        }
        if (id <= 0) {
            ToastUtils.show("入库仓库不能为空")
            return
        }
        // A label still showing "请选择" is taken to mean no date has been picked.
        if (vb.dateLabel.text == "请选择") {
            ToastUtils.show("入库日期不能为空")
            return
        }
        // LinkedHashMap keeps the keys in insertion order in the JSON. afterSaleType 2 matches the
        // query in requestData, and Gson writes out each full item model, including its
        // inStorageNum.
        val map = LinkedHashMap<String, Any>().apply {
            this["warehouseId"] = id
            this["afterSaleType"] = 2
            this["orderCode"] = orderCode
            this["enterExitDate"] = vb.dateLabel.text.toString()
            this["remark"] = vb.remark.text.toString()
            this["afterSaleInWarehouseList"] = dataSource
        }

        showLoading()
        val json = Gson().toJson(map)
        val body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        getService().afterSaleIn(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(
                call: Call<MSBaseModel>, response: Response<MSBaseModel>
            ) {
                super.onResponse(call, response)
                val data = response.body()
                if (data != null) {
                    // Success is judged only by these two msg texts. A null body or any other
                    // message does nothing further here.
                    if (data.msg.equals("操作成功") || data.msg.equals("成功")) {
                        // Opens page three without finishing this activity.
                        ARouter.getInstance().build(routeActivityShopOrderExchangeGoodsThree)
                            .withString("orderCode",this@ShopOrderExchangeGoodsTwoActivity.orderCode)
                            .withInt("flag",this@ShopOrderExchangeGoodsTwoActivity.flag)
                            .navigation(this@ShopOrderExchangeGoodsTwoActivity)
                    }
                }
            }
        })
    }

    /**
     * Builds a new bottom sheet on every tap, reusing StoreAdapter over the shared storeList.
     */
    fun selectWarehouseClick(view: View) {
        val actionSheetView =
            LayoutInflater.from(this).inflate(R.layout.dialog_select_warehouse, null)
        val listView = actionSheetView.findViewById<RecyclerView>(R.id.listView)
        val actionSheetDialog = Dialog(this, R.style.ActionSheetDialogStyle)
        val adapter = ApplyGoodsAfterConfirmActivity.StoreAdapter(storeList)
        // Single-select: every flag is cleared before the tapped store is marked, and its name and
        // warehouseId are then copied into the label and id.
        adapter.setOnItemClickListener { _, _, position ->
            actionSheetDialog.dismiss()
            storeList.forEach {
                it.isSelected = false
            }
            storeList[position].isSelected = true
            vb.warehouseLabel.text = storeList[position].warehouseName
            id = storeList[position].warehouseId
        }
        listView.adapter = adapter
        actionSheetDialog.setContentView(actionSheetView)
        // Anchors the sheet to the bottom at full screen width with no decor padding.
        actionSheetDialog.window?.setGravity(Gravity.BOTTOM)
        actionSheetDialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
        actionSheetDialog.window?.decorView?.setPadding(0, 0, 0, 0)
        actionSheetDialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        actionSheetDialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        actionSheetDialog.show()
    }

    /**
     * Shows only year, month and day, and formats the result as yyyy-MM-dd, which nextClick sends
     * as enterExitDate.
     */
    fun selectDateClick(view: View) {
        val pvTime = TimePickerBuilder(
            this
        ) { date, v ->
            vb.dateLabel.text = date.format("yyyy-MM-dd")
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelColor(color(0x666666)).setCancelText("取消").setSubmitColor(color(0x666666))
            .setSubCalSize(16).setSubmitText("确定").setTitleColor(color(0x333333)).setTitleSize(18)
            .setDate(Calendar.getInstance()).apply {
                val startDate = Calendar.getInstance()
                // Calendar months start at 0, so this is January 1, 2011; the range ends at the
                // current moment.
                startDate.set(2011, 0, 1)
                val endDate = Calendar.getInstance()
                endDate.time = Date()
                setRangDate(startDate, endDate)
                setTitleText("选择日期")
            }.build()
        pvTime.show()
    }

    /**
     * Loads the items for after-sale type 2, replaces dataSource and installs a new GoodsAdapter
     * over it.
     */
    fun requestData() {
        showLoading()
        getService().queryAfterSaleInfoList(orderCode, 2)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>() {
                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>,
                    response: Response<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()?.data
                    if (model != null) {
                        dataSource = model
                        dataSource.forEach {
                            // Presets each item to its maximum, so submitting without any edits
                            // puts every available unit back into stock.
                            it.inStorageNum = it.canInStorageNum
                        }
                        val adapter = GoodsAdapter(dataSource)
                        vb.listView.adapter = adapter
                        // An empty list leaves storeName unchanged.
                        if (dataSource.size > 0) {
                            vb.storeName.text = dataSource[0].storeName
                        }
                    }
                }
            })
    }

    fun requestStoreData() {
        getService().getShopStore()
            .enqueue(object : NetworkCallback<MSModel<ArrayList<ReceiveGoodsStoreModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ReceiveGoodsStoreModel>>>,
                    response: Response<MSModel<ArrayList<ReceiveGoodsStoreModel>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()?.data
                    if (model != null) {
                        // Appends to the list instead of replacing it, so the picker adapter's
                        // shared reference stays valid.
                        storeList.addAll(model)
                    }
                }
            })
    }

    /**
     * Runs on the main thread for each Event the rows post, and only logs it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        Log.e("TAG", "onEvent: 收到消息")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
