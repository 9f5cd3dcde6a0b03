/*
 * Screen for recording the outbound half of an after-sale exchange for one order. initData fetches
 * the shop's warehouses, and once any exist, requestData loads the order's goods for the first
 * warehouse. Each row starts at its full quantity and edits the shared models in dataSource.
 * nextClick checks the total quantity, the chosen warehouse and the date, then posts everything as
 * JSON. On success it closes other activities according to flag and opens the finish page;
 * EventBus is registered when the view is created and unregistered in onDestroy.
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
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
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
import com.callevan.magicstature.activity.work.Main2Activity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityOrderExchangeGoodsThreeBinding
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

class ShopOrderExchangeGoodsThreeActivity : BaseActivity() {

    lateinit var vb: ActivityOrderExchangeGoodsThreeBinding

    /**
     * Filled from the "flag" launch extra; 1 selects the order-management branch after a
     * successful submit, and any other value selects the after-sale branch.
     */
    @JvmField
    public var flag = 0

    @JvmField
    public var orderCode = ""

    /**
     * Stays 0 until a row is picked in the warehouse dialog, even though goods are loaded for
     * storeList[0], so nextClick refuses to submit until the user chooses one.
     */
    var id = 0 //仓库id

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderExchangeGoodsThreeBinding.inflate(layoutInflater)
        setContentView(vb.root)
        EventBus.getDefault().register(this)
    }

    /**
     * Shared between the adapter, which writes outStorageNum, and nextClick, which serializes
     * these same objects into the request.
     */
    var dataSource: ArrayList<ShopOrderSalesGoodsModel> = ArrayList()
    var storeList = ArrayList<ReceiveGoodsStoreModel>()
    override fun initData(savedInstanceState: Bundle?) {
        Log.e("TAG", "initData: ${orderCode}")
        requestStoreData()
    }


    /**
     * Only called from requestStoreData after storeList has at least one entry, which keeps
     * storeList[0] in range.
     */
    fun requestData() {
        showLoading()
        service.queryAfterSaleOutInfoList(orderCode, storeList[0].warehouseId)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>,
                    response: Response<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>
                ) {
                    super.onResponse(call, response)
                    val result = response.body()?.data
                    result?.let {
                        // Each response replaces the list and builds a new adapter, so row edits
                        // always land in the models nextClick later sends.
                        dataSource = it
                        for (model in dataSource) {
                            // Every row defaults to its full commodityNum; for example, a line of
                            // 3 items starts with 3 to ship.
                            model.outStorageNum = model.commodityNum
                        }
                        val adapter = GoodsAdapter(dataSource)
                        vb.listView.adapter = adapter
                        if (dataSource.size > 0) {
                            vb.storeName.text = dataSource[0].storeName
                        }
                    }
                }
            })
    }

    /**
     * The picker shows year, month and day only, starts on today, and allows dates from 1 January
     * 2011 (Calendar month 0) up to now. The chosen date is written as yyyy-MM-dd, which replaces
     * the placeholder text that nextClick checks for.
     */
    fun selectDateClick(view: View) {
        TimePickerBuilder(
            this
        ) { date, v ->
            vb.dateLabel.text = date.format("yyyy-MM-dd")
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelColor(0x666666.color())
            .setCancelText("取消")
            .setSubmitColor(0x666666.color())
            .setSubmitText("确定")
            .setSubCalSize(16)
            .setTitleColor(0x333333.color())
            .setTitleSize(18)
            .setDate(
                Calendar.getInstance()
            )
            .setRangDate(
                Calendar.getInstance().apply {
                    set(2011, 0, 1)
                },
                Calendar.getInstance().apply {
                    time = Date()
                })
            .setTitleText("选择日期").build()
            .show()
    }


    /**
     * Bottom sheet listing storeList. A tap marks one warehouse selected, shows its name and
     * stores its id for submission.
     */
    fun selectWarehouseClick(view: View) {
        //仓库
        val dialogView = layoutInflater.inflate(R.layout.dialog_select_warehouse, null)
        val listView = dialogView.findViewById<RecyclerView>(R.id.listView)
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        val adapter =
            ApplyGoodsAfterConfirmActivity.StoreAdapter(storeList)
        adapter.setOnItemClickListener { adapter, view, position ->
            dialog.dismiss()
            // Clearing every flag first keeps exactly one warehouse marked after each tap.
            for (model in storeList) {
                model.isSelected = false
            }
            storeList.get(position).isSelected = true
            vb.warehouseLabel.text = storeList.get(position).warehouseName
            id = storeList.get(position).warehouseId
        }

        listView.adapter = adapter
        dialog.setContentView(dialogView)
        val window = dialog.window
        // The window is anchored to the bottom with no padding and full width, so the list fills
        // the screen edge to edge.
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogWindowAnim)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }


    /**
     * Binds each goods line with a stepper and a text field that together keep outStorageNum
     * between 0 and commodityNum.
     */
    class GoodsAdapter(list: MutableList<ShopOrderSalesGoodsModel>) :
        com.chad.library.adapter.base.BaseQuickAdapter<ShopOrderSalesGoodsModel, ViewBindingCellViewHolder<ReturnOrderGoodsEnterCellBinding>>(
            R.layout.address_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ReturnOrderGoodsEnterCellBinding> {
            // Rows come from this binding, so the layout id given to the base constructor is not
            // the one displayed.
            val vb = ReturnOrderGoodsEnterCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ReturnOrderGoodsEnterCellBinding>,
            item: ShopOrderSalesGoodsModel
        ) {
            if (item.commodityCoverUrl.isNotEmpty()) {
                holder.viewBinding.img.loadCorner(item.commodityCoverUrl, 7f)
            }
            holder.viewBinding.goodsName.text = item.commodityName

            holder.viewBinding.goodsPrice.text = "¥${item.unitPrice}"
            holder.viewBinding.productNum.text = "x${item.commodityNum}"

            holder.viewBinding.tag.text = "出库数量"
            Log.e("TAG", "commodityNum: ${item.commodityNum}")
            Log.e("TAG", "outStorageNum: ${item.outStorageNum}")
            Log.e("TAG", "outStorageNum: ${item.canInStorageNum}")
            // The stated maximum is commodityNum, the same cap the add button and the text watcher
            // enforce.
            holder.viewBinding.maxReturnNum.text = "（可出库${item.commodityNum}个)"
            (holder.viewBinding.enterNum.tag as? Disposable)?.dispose()
            holder.viewBinding.enterNum.setText(item.outStorageNum.toString())
            holder.viewBinding.returnNum.text = item.commodityNum.toString()

            // Decrements by one, never below 0. With 1 shown, the text becomes 0 and the icon
            // switches to the light reduce image. With 0 shown, it stays 0 and a toast warns.
            holder.viewBinding.reduce.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    holder.viewBinding.enterNum.clearFocus()
                    if (holder.viewBinding.enterNum.text.toString().isNotEmpty()) {
                        val num = holder.viewBinding.enterNum.text.toString().toInt()
                        if (num <= 0) {
                            holder.viewBinding.enterNum.setText("0")
                            ToastUtils.show("数量低于范围~")
                        } else {
                            holder.viewBinding.enterNum.setText((num - 1).toString())
                            if ((num - 1) <= 0) {
                                holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                            }
                        }
                        // Runs only when the field was non-empty, so an empty field leaves the
                        // model unchanged here; the text watcher then also records the new value.
                        item.outStorageNum = holder.viewBinding.enterNum.text.toString().toInt()
                    }
                }
            })

            // Increments up to commodityNum. With a cap of 3, a 2 becomes 3 and a 3 triggers the
            // toast. An empty field becomes 1, and the reduce icon turns dark once the count can
            // be lowered again.
            holder.viewBinding.add.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    holder.viewBinding.enterNum.clearFocus()
                    if (holder.viewBinding.enterNum.text.toString().isNotEmpty()) {
                        val maxNum = item.commodityNum
                        val num = holder.viewBinding.enterNum.text.toString().toInt()
                        if (num >= maxNum) {
                            ToastUtils.show("已达到最大实收数!")
                        } else {
                            holder.viewBinding.enterNum.setText((num + 1).toString())
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                        }
                    } else {
                        holder.viewBinding.enterNum.setText("1")
                    }
                    item.outStorageNum = holder.viewBinding.enterNum.text.toString().toInt()
                }
            })

            // RxBinding emits the current text as soon as this subscribes, then on every change.
            // The Disposable is kept in the tag so the next bind can cancel it.
            holder.viewBinding.enterNum.tag = holder.viewBinding.enterNum.textChanges().subscribe(object :
                Consumer<CharSequence> {
                override fun accept(t: CharSequence) {
                    if (t.toString().isNotEmpty()) {
                        val maxNum = item.commodityNum
                        // Typed values above the cap are clamped. Typing 5 with commodityNum 3
                        // stores 3 and rewrites the text to "3", which fires this callback again
                        // with an in-range value.
                        if (t.toString().toInt() > maxNum) {
                            //比最大值还大时,重新设置
                            data[holder.absoluteAdapterPosition].outStorageNum = maxNum
                            holder.viewBinding.enterNum.setText(maxNum.toString())
                        } else {
                            data[holder.absoluteAdapterPosition].outStorageNum = t.toString().toInt()
                        }
                    } else {
                        // An emptied field counts as 0, and "0" is written back so the text always
                        // shows a number.
                        data[holder.absoluteAdapterPosition].outStorageNum = 0
                        holder.viewBinding.enterNum.setText("0")
                    }
                }
            })
        }
    }


    /**
     * First request of the screen. The goods query waits for it because it needs a warehouse id
     * from storeList.
     */
    fun requestStoreData() {
        service.getShopStore().enqueue(object :
            NetworkCallback<MSModel<ArrayList<ReceiveGoodsStoreModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<ReceiveGoodsStoreModel>>>,
                response: Response<MSModel<ArrayList<ReceiveGoodsStoreModel>>>
            ) {
                super.onResponse(call, response)
                val result = response.body()?.data
                result?.let {
                    // Appends instead of replacing; the list starts empty and initData is the only
                    // caller shown.
                    storeList.addAll(it)
                    if (storeList.isNotEmpty()) {
                        requestData()
                    }
                }
            }
        })
    }

    /**
     * Validates in order: total quantity, warehouse, date. The first failure shows a toast and
     * stops without a request.
     */
    fun nextClick(view: View) {
        var total = 0
        for (model in dataSource) {
            total += model.outStorageNum
        }
        // For example, every row set to 0 gives total 0 and blocks submission.
        if (total < 1) {
            ToastUtils.show("出库商品数量不能为0")
            return
        }
        if (id <= 0) {
            ToastUtils.show("出库仓库不能为空")
            return
        }
        // Relies on the label still showing its placeholder text when no date has been picked.
        if (vb.dateLabel.text == "请选择") {
            ToastUtils.show("出库日期不能为空")
            return
        }
        // Gson serializes the whole models in afterSaleOutWarehouseList, including the
        // outStorageNum values edited in the list.
        val params = mutableMapOf<String, Any>()
        params["warehouseId"] = id
        params["orderCode"] = orderCode
        params["enterExitDate"] = vb.dateLabel.text.toString()
        params["remark"] = vb.remark.text.toString()
        params["afterSaleOutWarehouseList"] = dataSource
        val requestBody =
            Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType())

        showLoading()
        service.afterSaleOut(requestBody)
            .enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(
                    call: Call<MSBaseModel>,
                    response: Response<MSBaseModel>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    model?.let {
                        // Success is detected by the server's message text matching either string,
                        // not by a status code. Other messages get no feedback here.
                        if (model.msg.equals("操作成功") || model.msg.equals("成功")) {
                            ToastUtils.show("操作成功")
                            // Each branch finishes every activity in BaseApplication.activitys
                            // except MainActivity, Main2Activity and one management screen. It
                            // then opens the finish page with a summary of the goods.
                            if (flag == 1) {
                                //关闭除首页和订单管理页以外的所有Activity
                                for (activity in BaseApplication.activitys) {
                                    if (activity !is MainActivity) {
                                        if (activity !is OrderManagerActivity2) {
                                            if (activity !is Main2Activity) {
                                                activity.finish()
                                            }
                                        }
                                    }
                                }
                                var exchangeNum = 0
                                for (model in dataSource) {
                                    exchangeNum = exchangeNum.plus(model.outStorageNum)
                                }
                                // Summary text counts lines and units; for example, two lines
                                // shipping 3 and 1 give "共2种4件".
                                ARouter.getInstance().build("/activity/MoHuanExchangeGoodsFinish")
                                    .withString("exchangeNum", "共${dataSource.size}种${exchangeNum}件")
                                    .withString("orderCode", orderCode)
                                    .navigation(this@ShopOrderExchangeGoodsThreeActivity)
                            } else {
                                //关闭除首页和售后管理页以外的所有Activity
                                for (activity in BaseApplication.activitys) {
                                    if (activity !is MainActivity) {
                                        if (activity !is OrderSaleAfterManagerActivity) {
                                            if (activity !is Main2Activity) {
                                                activity.finish()
                                            }
                                        }
                                    }
                                }
                                var exchangeNum = 0
                                for (model in dataSource) {
                                    // This branch totals each model's inStorageNum for the
                                    // summary, not the outStorageNum values edited on this screen.
                                    exchangeNum = exchangeNum.plus(model.inStorageNum)
                                }
                                ARouter.getInstance().build("/activity/MoHuanExchangeGoodsFinish")
                                    .withString("exchangeNum", "共${dataSource.size}种${exchangeNum}件")
                                    .withString("orderCode", orderCode)
                                    .navigation(this@ShopOrderExchangeGoodsThreeActivity)
                            }

                        }
                    }
                }
            })
    }


    /**
     * Delivered on the main thread while registered; it only logs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        Log.e("TAG", "onEvent: 收到消息")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same instance registered in initContentView, so the bus keeps no
        // reference after destruction.
        EventBus.getDefault().unregister(this)
    }
}
