/*
 * Runs the second step of an exchange request (after-sale type 2). It loads the order's goods and
 * the shop's warehouses, lets the user set an inbound quantity per item, a warehouse and a date,
 * then posts everything as JSON and opens the next step. Both requests start from initData and
 * fill dataSource and storeList. The picker clicks set id and the date label, and GoodsAdapter
 * writes inStorageNum onto the same model objects that nextClick serializes. The activity
 * registers with EventBus in initContentView and unregisters in onDestroy, and the adapter posts
 * an event on each quantity change.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityOrderExchangeGoodsTwoBinding
import com.callevan.magicstature.databinding.ReturnOrderGoodsEnterCellBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

import java.util.Calendar
import java.util.Date

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.reservegoods.ReceiveGoodsStoreModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderSalesGoodsModel
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsAfterConfirmActivity

/*
* 换货申请2
* */
@Route(path = "/activity/ShopOrderExchangeGoodsTwo")
class ShopOrderExchangeGoodsTwoActivity : BaseActivity() {
    /**
     * Assigned in initContentView; any access before that throws because the property is lateinit.
     */
    lateinit var vb: ActivityOrderExchangeGoodsTwoBinding

    /**
     * Filled from the intent extra "orderCode" by the injector. It is the query key in
     * requestData, goes into the submit body, and is passed on to the next step.
     */
    @JvmField
    @Autowired
    var orderCode: String = ""
    /**
     * Selected warehouse id. It is 0 until a dialog row is clicked, and nextClick rejects any
     * value <= 0.
     */
    var id = 0

    /**
     * Replaced with the server list in requestData. The adapter shares this list, so quantities
     * edited in rows are what nextClick sends.
     */
    var dataSource = arrayListOf<ShopOrderSalesGoodsModel>()
    /**
     * Only ever appended to by requestStoreData. The warehouse dialog's adapter reads it directly,
     * so isSelected flags carry over between openings.
     */
    var storeList = arrayListOf<ReceiveGoodsStoreModel>()

    //订单业绩
    var yEJIModel: ShopYeJiModel = ShopYeJiModel()

    /**
     * Not read here except to forward it to the next step.
     */
    @JvmField
    @Autowired
    var flag: Int = 0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderExchangeGoodsTwoBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // Needed for the onEvent subscriber; it must stay paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        Log.e("TAG", "initData: $orderCode")
        // Both calls are asynchronous, so the warehouse dialog lists nothing if it is opened
        // before requestStoreData's response arrives.
        requestData()
        requestStoreData()
    }

    /**
     * Checks run in order: total quantity, then warehouse, then date. The first failure shows a
     * toast and returns. Example: two items with inStorageNum 0 and 0 give amount 0, so nothing is
     * sent.
     */
    fun nextClick(view: View) {
        var amount = 0
        for (item in dataSource) {
            amount += item.inStorageNum
        }
        if (amount < 1) {
            ToastUtils.show("入库商品数量不能为0")
            return
        }
        if (id <= 0) {
            ToastUtils.show("入库仓库不能为空")
            return
        }
        // The label keeps its placeholder text until selectDateClick writes a yyyy-MM-dd date.
        if (vb.dateLabel.text == "请选择") {
            ToastUtils.show("入库日期不能为空")
            return
        }

        var dict = mutableMapOf<String,Any>()
        dict["warehouseId"] = id
        // Type 2 matches the type passed to queryAfterSaleInfoList in requestData.
        dict["afterSaleType"] = 2
        dict["orderCode"] = orderCode
        dict["enterExitDate"] = vb.dateLabel.text.toString()
        dict["remark"] = vb.remark.text.toString()
        // Gson serializes each model's fields, including the inStorageNum values set by the
        // adapter rows.
        dict["afterSaleInWarehouseList"] = dataSource

        showLoading()
        val json = Gson().toJson(dict)
        val mType = "application/json; charset=UTF-8"
        val mediaType = mType.toMediaType()
        val body = json.toRequestBody(mediaType)
        service.afterSaleIn(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(
                call: Call<MSBaseModel>, response: Response<MSBaseModel>
            ) {
                super.onResponse(call, response)
                val body = response.body()
                if (body != null) {
                    // Moves on only when msg exactly equals one of these two strings. Any other
                    // reply takes no action in this override, and the user stays on this screen.
                    if (body.msg.equals("操作成功") || body.msg.equals("成功")) {
                        // orderCode and flag are forwarded; this activity is not finished here, so
                        // it stays in the back stack.
                        ARouter.getInstance().build("/activity/ShopOrderExchangeGoodsThree")
                            .withString("orderCode", orderCode)
                            .withInt("flag", flag)
                            .navigation(this@ShopOrderExchangeGoodsTwoActivity)
                    }
                }
            }
        })
    }

    /**
     * Builds a new bottom-sheet dialog on every click, backed by the shared storeList.
     */
    fun selectWarehouseClick(view: View) {
        val dialogview = LayoutInflater.from(this).inflate(R.layout.dialog_select_warehouse, null)
        val listview = dialogview.findViewById(R.id.listView) as RecyclerView

        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        val adapter = ApplyGoodsAfterConfirmActivity.StoreAdapter(storeList)
        // Clears every isSelected flag before setting the clicked one, which keeps a single
        // selection. The label and id are updated together from the same row.
        adapter.setOnItemClickListener { adapter, view, position ->
            dialog.dismiss()
            for (model in storeList) {
                model.isSelected = false
            }

            storeList[position].isSelected = true
            vb.warehouseLabel.text = storeList[position].warehouseName
            id = storeList[position].warehouseId
        }

        listview.adapter = adapter

        dialog.setContentView(dialogview)

        // Anchors the dialog to the bottom edge and stretches it to full width with no padding.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    /**
     * The boolean array enables only year, month and day. The default is today, and the range runs
     * from 1 January 2011 to now, so future dates cannot be picked.
     */
    fun selectDateClick(view: View) {
        val  io = TimePickerBuilder(this) { date, v ->
            val dateString =  date.format("yyyy-MM-dd")
            vb.dateLabel.text = dateString
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelColor(color(0x666666))
            .setCancelText("取消")
            .setSubmitColor(color(0x666666))
            .setSubmitText("确定")
            .setSubCalSize(16)
            .setTitleColor(color(0x333333))
            .setTitleSize(18)
            .setDate(Calendar.getInstance())

        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so 0 here is January.
        startDate.set(2011,0,1)
        val endDate = Calendar.getInstance()
        endDate.time= Date()

        io.setRangDate(startDate, endDate)
            .setTitleText("选择日期")
            .build()
            .show()
    }

    /*
    * 获取数据
    * */
    fun requestData() {
        showLoading()
        // 2 is the after-sale type, the same value nextClick sends as afterSaleType.
        service.queryAfterSaleInfoList(orderCode,2)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>,
                    response: Response<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>
                ) {
                    super.onResponse(call, response)
                    val body = response.body()?.data
                    if (body != null) {
                        // Swaps in the server list and builds a new adapter on it, dropping any
                        // earlier list.
                        dataSource = body
                        // Each quantity starts at its maximum. Example: canInStorageNum 3 gives
                        // inStorageNum 3, so an untouched form submits the full amounts.
                        for (model: ShopOrderSalesGoodsModel in dataSource) {
                            model.inStorageNum = model.canInStorageNum
                        }
                        val adapter = GoodsAdapter(dataSource)
                        vb.listView.adapter = adapter

                        if (dataSource.size > 0) {
                            // The store name shown is taken from the first item only.
                            vb.storeName.text = dataSource[0].storeName
                        }
                    }
                }
            })
    }

    /*
    * 获取仓库数据
    * */
    fun requestStoreData() {
        service.getShopStore()
            .enqueue(object : NetworkCallback<MSModel<ArrayList<ReceiveGoodsStoreModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ReceiveGoodsStoreModel>>>,
                    response: Response<MSModel<ArrayList<ReceiveGoodsStoreModel>>>
                ) {
                    super.onResponse(call, response)
                    val body = response.body()?.data
                    if (body != null) {
                        // Appends instead of replacing, adding to whatever the list already holds.
                        storeList.addAll(body)
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        Log.e("TAG", "onEvent: 收到消息")
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    /**
     * Shows one stepper row per goods item. onCreateDefViewHolder builds each holder from
     * ReturnOrderGoodsEnterCellBinding rather than the layout id given to the constructor.
     */
    class GoodsAdapter(list: MutableList<ShopOrderSalesGoodsModel>) :
        BaseQuickAdapter<ShopOrderSalesGoodsModel, ViewBindingCellViewHolder<ReturnOrderGoodsEnterCellBinding>>(
            R.layout.address_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewBindingCellViewHolder<ReturnOrderGoodsEnterCellBinding> {
            return ViewBindingCellViewHolder(
                ReturnOrderGoodsEnterCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ReturnOrderGoodsEnterCellBinding>,
            item: ShopOrderSalesGoodsModel
        ) {
            if (item.commodityCoverUrl.length > 0) {
                holder.viewBinding.img.loadCorner(item.commodityCoverUrl, 7f)
            }
            holder.viewBinding.goodsName.text = item.commodityName
            holder.viewBinding.goodsPrice.text = "¥${item.unitPrice}"
            holder.viewBinding.productNum.text = "x${item.payNum}"
            holder.viewBinding.returnNum.text = "${item.canInStorageNum}"
            holder.viewBinding.maxReturnNum.text = "（可入库${item.canInStorageNum}个)"
            (holder.viewBinding.enterNum.tag as? Disposable)?.dispose()
            // Each bind resets the field to canInStorageNum, not to the item's current
            // inStorageNum.
            holder.viewBinding.enterNum.setText("${item.canInStorageNum}")

            // Decrements by one with a floor of 0. At 0 the icon switches to the light reduce
            // image. Example: "1" becomes "0" and the icon changes. An empty field does nothing.
            holder.viewBinding.reduce.setOnClickListener {
                holder.viewBinding.enterNum.clearFocus()

                if (holder.viewBinding.enterNum.text.toString().length > 0) {
                    var number = holder.viewBinding.enterNum.text.toString().toInt()
                    if (number <= 0) {
                        holder.viewBinding.enterNum.setText("0")
                        ToastUtils.show("数量低于范围~")
                    } else {
                        holder.viewBinding.enterNum.setText("${number - 1}")
                        if (number - 1 <= 0) {
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                        }
                    }

                    item.inStorageNum = holder.viewBinding.enterNum.text.toString().toInt()

                    val event = Event()
                    event.message = 0
                    EventBus.getDefault().post(event)
                }
            }
            // Increments by one up to canInStorageNum, and an empty field becomes "1". Example:
            // with a maximum of 2 and text "2", a toast appears and the text stays "2". The deep
            // reduce icon is shown once a step succeeds.
            holder.viewBinding.add.setOnClickListener {
                holder.viewBinding.enterNum.clearFocus()

                if (holder.viewBinding.enterNum.text.toString().length > 0) {
                    var maxNum = item.canInStorageNum;
                    var number = holder.viewBinding.enterNum.text.toString().toInt()
                    Log.e("TAG", "最大退货数量: $maxNum")
                    Log.e("TAG", "当前退货数量: $number")
                    if (number >= maxNum) {
                        ToastUtils.show("已达到最大实收数!")
                    } else {
                        holder.viewBinding.enterNum.setText("${number + 1}")
                        holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                    }
                } else {
                    holder.viewBinding.enterNum.setText("1")
                }

                item.inStorageNum = holder.viewBinding.enterNum.text.toString().toInt()

                val event = Event()
                event.message = 0
                EventBus.getDefault().post(event)
            }

            // The subscription is kept in the view's tag so the next bind can dispose it. Values
            // above the maximum, and text that does not parse as an Int (treated as
            // Int.MAX_VALUE), are clamped. Example: maximum 5 and typed "12" store 5 and rewrite
            // the field to "5".
            holder.viewBinding.enterNum.tag = holder.viewBinding.enterNum.textChanges().subscribe(object : Consumer<CharSequence> {
                override fun accept(t: CharSequence) {
                    if (t.toString().length > 0) {
                        var maxNum = item.canInStorageNum;
                        if ((t.toString().toIntOrNull() ?: Int.MAX_VALUE) > maxNum) {
                            data[holder.absoluteAdapterPosition].inStorageNum = maxNum
                            holder.viewBinding.enterNum.setText("${maxNum}")
                        } else {
                            data[holder.absoluteAdapterPosition].inStorageNum = t.toString().toInt()
                        }

                        EventBus.getDefault().post(0)
                    } else {
                        // An empty field is stored as 0 and the text reset to "0".
                        data[holder.absoluteAdapterPosition].inStorageNum = 0

                        holder.viewBinding.enterNum.setText("0")

                        val event = Event()
                        event.message = 0
                        EventBus.getDefault().post(event)
                    }
                }
            })
        }
    }
}
