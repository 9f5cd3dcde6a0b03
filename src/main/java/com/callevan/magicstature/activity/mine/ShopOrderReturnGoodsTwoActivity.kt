/*
 * Lets staff put the goods of an after-sale order back into stock. It loads the order's returnable
 * items, lets each quantity be edited, takes a warehouse and a date, and posts the result. The
 * stored user type decides the whole path: "2" uses one step header and one pair of list and
 * submit endpoints, and any other value uses the other pair. Quantities live on the
 * ShopOrderSalesGoodsModel objects held in dataSource. The adapter's buttons and text field change
 * those objects in place, and nextClick later sums and serializes them. The warehouse list is
 * fetched once at start and only read by the picker dialog, which sets the id that the submit
 * checks require.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.Disposable
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.MiddleMainActivity
import com.callevan.magicstature.activity.work.Main2Activity
import com.callevan.magicstature.databinding.ActivityOrderReturnGoodsTwoBinding
import com.callevan.magicstature.databinding.ReturnOrderGoodsEnterCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.format
import com.callevan.magicstature.color

import java.util.Calendar
import java.util.Date

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.activity.application.reservegoods.ReceiveGoodsStoreModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderSalesGoodsModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopYeJiModel
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsAfterConfirmActivity

 /**
   * 售后退货入库页面
   *
  */
class ShopOrderReturnGoodsTwoActivity : BaseActivity()  {
    lateinit var vb: ActivityOrderReturnGoodsTwoBinding
    /**
     * Filled from the "detailModel" intent extra by the ARouter injector, which assigns the plain
     * field directly. It is only passed on to the finish screen after a successful submit outside
     * the "2" flow.
     */
    @kotlin.jvm.JvmField
    var detailModel: ShopOrderDetailModel = ShopOrderDetailModel()

    /**
     * Order this page works on, read from the "orderCode" extra. It keys the goods list, the
     * submit body and the deduction query.
     */
    @kotlin.jvm.JvmField
    var orderCode: String = ""

    /**
     * From the "flag" extra. Only showDialog reads it, to pick which order list screen stays open
     * when the other pages are closed.
     */
    @kotlin.jvm.JvmField
    var flag: Int = 0

    /**
     * Passed unchanged to the finish screen; nothing on this page computes it.
     */
    @kotlin.jvm.JvmField
    var refundAmount: String = ""

    /**
     * Chosen warehouse id. It stays 0 until a row in the warehouse dialog is tapped, and nextClick
     * refuses to submit while it is 0 or below.
     */
    var id: Int = 0
    /**
     * Replaced wholesale when the goods list arrives. Its items are the same objects the adapter
     * edits, so their inStorageNum values are what gets submitted.
     */
    var dataSource = arrayListOf<ShopOrderSalesGoodsModel>()
    var storeList = arrayListOf<ReceiveGoodsStoreModel>()
    /**
     * Deduction figures shown by showDialog. It keeps its default values until requestYIJIData
     * receives data.
     */
    var YEJIModel: ShopYeJiModel = ShopYeJiModel()
    var userType: String?

    init {
        // Read once, when the activity is constructed. "2" selects the first flow everywhere in
        // this class; any other value, null included, selects the second.
        userType = SpUtils.getInstance().getString("userType")
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderReturnGoodsTwoBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // Registered here and unregistered in onDestroy. The adapter posts to the default bus
        // after every quantity change.
        EventBus.getDefault().register(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Shows the step header that matches the flow chosen by userType and hides the other.
        if (userType == "2") {
            vb.linStepYijia.visibility = View.VISIBLE
            vb.linStepMohuan.visibility = View.GONE
        } else {
            vb.linStepYijia.visibility = View.GONE
            vb.linStepMohuan.visibility = View.VISIBLE
        }
        Log.e("TAG", "initData: $orderCode")
        // Both requests run side by side. The warehouse dialog shows whatever stores have arrived
        // by the time it is opened.
        requestData()
        requestStoreData()
    }

    /**
     * Click handler taking the tapped View. It checks quantity, then warehouse, then date, and
     * stops at the first failure with a toast. If all pass, it posts one JSON body to the submit
     * endpoint of the current flow.
     */
    fun nextClick(view: View) {

        // Total pieces across all rows. For example, rows holding 3 and 0 give 3, which passes,
        // while all zeros fail the check below.
        var total: Int = 0
        dataSource.map {
            total += it.inStorageNum
        }

        if (total < 1) {
            ToastUtils.show("入库商品数量不能为0")
            return
        }
        if (id <= 0) {
            ToastUtils.show("入库仓库不能为空")
            return
        }
        // If the label still shows its placeholder text, selectDateClick never wrote a date into
        // it.
        if (vb.dateLabel.text == "请选择") {
            ToastUtils.show("入库日期不能为空")
            return
        }

        // LinkedHashMap keeps the keys in insertion order in the JSON. afterSaleType is always 0
        // here, and the whole goods list is serialized as is, each row's inStorageNum included.
        var map = LinkedHashMap<String, Any>()

        map["warehouseId"] = id
        map["afterSaleType"] = 0
        map["orderCode"] = orderCode
        map["enterExitDate"] = vb.dateLabel.text.toString()
        map["remark"] = vb.remark.text.toString()
        map["afterSaleInWarehouseList"] = dataSource
        showLoading(this@ShopOrderReturnGoodsTwoActivity)
        val formBody = Gson().toJson(map)
            .toRequestBody("application/json; charset=UTF-8".toMediaType())
        if (userType == "2") {
            service.afterSaleInWarehouse(
                formBody
            )
                .enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        val body = response.body()
                        // Success is judged only by the message text: either of the two success
                        // messages moves on. A null body fails both checks, and any failure leaves
                        // the page where it is.
                        if (body != null && body.msg == "操作成功" || body?.msg == "成功") {
                            ARouter.getInstance()
                                .build("/activity/YiJiaOrderChecking2")
                                .navigation(this@ShopOrderReturnGoodsTwoActivity)
                        }
                    }
                })
        } else {
            service.afterSaleAllReturnIn(formBody)
                .enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        val body = response.body()
                        if (body != null && body.msg == "操作成功" || body?.msg == "成功") {
                            // Recounts the pieces for the summary text. For example, two rows with
                            // 3 and 1 pieces give a summary of 2 kinds and 4 pieces.
                            var total: Int = 0
                            dataSource.map {
                                total += it.inStorageNum
                            }
                            val str = "退货入库产品：共" + dataSource.size + "种" + total + "件"

                            // The finish screen receives the summary, the refund amount,
                            // detailModel (passed through ARouter's withObject) and the order
                            // code. That order code is taken from detailModel, not from this
                            // page's orderCode field.
                            ARouter.getInstance()
                                .build("/activity/MoHuanReturnMoneyGoodsFinish")
                                .withString("returnNum", str)
                                .withString("refundAmount", refundAmount)
                                .withObject("detailModel", detailModel)
                                .withString("orderCode", detailModel.orderCode)
                                .navigation(this@ShopOrderReturnGoodsTwoActivity)
                        }
                    }
                })
        }
    }

    /**
     * Binds one row per returnable item. Cells are inflated from ReturnOrderGoodsEnterCellBinding
     * in onCreateDefViewHolder rather than from the layout id given to the base class.
     */
    class GoodsAdapter(list: MutableList<ShopOrderSalesGoodsModel>) :
        BaseQuickAdapter<ShopOrderSalesGoodsModel, ViewBindingCellViewHolder<ReturnOrderGoodsEnterCellBinding>>(
            R.layout.address_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ReturnOrderGoodsEnterCellBinding> {
            return ViewBindingCellViewHolder(
                ReturnOrderGoodsEnterCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * Runs on every bind, recycled holders included. Because of that, the click listeners and
         * the text subscription are replaced each time.
         */
        override fun convert(
            holder: ViewBindingCellViewHolder<ReturnOrderGoodsEnterCellBinding>,
            item: ShopOrderSalesGoodsModel
        ) {
            if (item.commodityCoverUrl.isNotEmpty()) {
                holder.viewBinding.img.loadCorner(item.commodityCoverUrl, 7f)
            }
            holder.viewBinding.goodsName.text = item.commodityName
            holder.viewBinding.goodsPrice.text = "¥" + item.unitPrice
            holder.viewBinding.productNum.text = "x" + item.payNum
            // The read-only count column and the hint below both show canInStorageNum, the ceiling
            // for the editable field.
            holder.viewBinding.returnNum.text = item.canInStorageNum.toString() + ""
            // 可入库数量
            holder.viewBinding.maxReturnNum.text = "（可入库" + item.canInStorageNum + "个)"
            (holder.viewBinding.enterNum.getTag(R.id.enterNum) as? Disposable)?.dispose()
            // The holder's previous subscription was disposed just above. That keeps this setText,
            // and any later edit, from being written into the item the holder showed before.
            holder.viewBinding.enterNum.setText(item.inStorageNum.toString() + "")

            //减
            holder.viewBinding.reduce.setOnClickListener {
                // Clears focus from the field, then steps down by one. Empty text does nothing and
                // 0 stays 0 with a toast. For example, 3 becomes 2, and reaching 0 swaps in the
                // faded minus icon.
                holder.viewBinding.enterNum.clearFocus()
                var enterNumLen = holder.viewBinding.enterNum.text.toString().length
                if (enterNumLen > 0) {
                    var num = holder.viewBinding.enterNum.text.toString().toInt()
                    if (num <= 0) {
                        holder.viewBinding.enterNum.setText(0.toString() + "")
                        ToastUtils.show("数量低于范围~")
                    } else {
                        holder.viewBinding.enterNum.setText((num - 1).toString() + "")
                        if ((num - 1) <= 0)
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                    }
                    // The item is set from the field text after the change, so the row model
                    // matches what is displayed.
                    item.inStorageNum =
                        holder.viewBinding.enterNum.text.toString().toInt()
                    val msg = Event()
                    msg.message = 0
                    EventBus.getDefault().post(msg)
                }
            }
            //加
            holder.viewBinding.add.setOnClickListener {
                // Empty text becomes 1 without a max check. Otherwise the count rises by one up to
                // canInStorageNum. With a max of 2, a count of 2 only shows a toast, while 1
                // becomes 2 and the minus icon switches to its dark form.
                holder.viewBinding.enterNum.clearFocus()
                var enterNumLen = holder.viewBinding.enterNum.text.toString().length
                if (enterNumLen > 0) {
                    val maxNum = item.canInStorageNum
                    var currentNum = holder.viewBinding.enterNum.text.toString().toInt()
                    Log.e("TAG", "最大退货数量: $maxNum")
                    Log.e("TAG", "当前退货数量: $currentNum")

                    if (currentNum >= maxNum!!) {
                        ToastUtils.show("已达到最大实收数!")
                    } else {
                        holder.viewBinding.enterNum.setText((currentNum + 1).toString() + "")
                        holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                    }
                } else {
                    holder.viewBinding.enterNum.setText(1.toString() + "")
                }
                item.inStorageNum =
                    holder.viewBinding.enterNum.text.toString().toInt()

                val msg = Event()
                msg.message = 0
                EventBus.getDefault().post(msg)
            }

            // textChanges emits the current text when subscribed and again on each edit, including
            // the setText calls made here. A value above canInStorageNum is cut back to it: typing
            // 15 with a max of 10 stores 10 and rewrites the field, which emits once more with 10.
            // Empty text stores 0 and writes 0 back. The row is looked up by
            // absoluteAdapterPosition at the moment of emission.
            val textDisposable = holder.viewBinding.enterNum.textChanges().subscribe {
                if (it.toString().isNotEmpty()) {
                    val maxNum = item.canInStorageNum!!
                    if (it.toString().toInt() > maxNum) {
                        data[holder.absoluteAdapterPosition].inStorageNum = maxNum
                        holder.viewBinding.enterNum.setText(maxNum.toString() + "")
                    } else {
                        data[holder.absoluteAdapterPosition].inStorageNum = it.toString().toInt()
                    }

                    EventBus.getDefault().post(0)
                } else {
                    data[holder.absoluteAdapterPosition].inStorageNum = 0
                    holder.viewBinding.enterNum.setText(0.toString() + "")
                    val msg = Event()
                    msg.message = 0
                    EventBus.getDefault().post(msg)
                }

            }
            // Keeps the subscription on the view so the next bind of this holder can dispose it
            // first.
            holder.viewBinding.enterNum.setTag(R.id.enterNum, textDisposable)


        }
    }


    /**
     * Bottom sheet listing storeList through the store adapter of ApplyGoodsAfterConfirmActivity.
     * The list is empty if requestStoreData has not delivered yet.
     */
    fun selectWarehouseClick(view: View) {
        val contentView: View = LayoutInflater.from(this).inflate(R.layout.dialog_select_warehouse, null)
        val listView = contentView.findViewById<View>(R.id.listView) as RecyclerView
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        val adapter = ApplyGoodsAfterConfirmActivity.StoreAdapter(storeList)

        adapter.setOnItemClickListener { adapter, view, position ->
            dialog.dismiss()
            // Clears every selected flag before marking the tapped row, so at most one warehouse
            // is marked. That row's warehouseId becomes the id nextClick checks.
            storeList.map {
                it.isSelected = false
            }
            storeList[position].isSelected = true
            vb.warehouseLabel.text = storeList[position].warehouseName
            id = storeList[position].warehouseId
        }
        listView.adapter = adapter

        dialog.setContentView(contentView)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        // MATCH_PARENT width together with the zero decor padding lets the sheet span the full
        // screen width at the bottom.
        dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    /**
     * Six rows each show one deduction from YEJIModel: three for the care employee and three for
     * the beauty employee. A row is hidden when its amount is 0 or below; for example, a
     * careRoyalty of 0 hides the second row.
     */
    fun showDialog() {
        val contentView: View =
            LayoutInflater.from(this).inflate(R.layout.dialog_yeji_change, null)

        val tips1 = contentView.findViewById<View>(R.id.tips1) as TextView
        val tips2 = contentView.findViewById<View>(R.id.tips2) as TextView
        val tips3 = contentView.findViewById<View>(R.id.tips3) as TextView
        val tips4 = contentView.findViewById<View>(R.id.tips4) as TextView
        val tips5 = contentView.findViewById<View>(R.id.tips5) as TextView
        val tips6 = contentView.findViewById<View>(R.id.tips6) as TextView
        val ok = contentView.findViewById<View>(R.id.ok) as TextView
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)

        if (YEJIModel.carePerformance > 0) {
            tips1.text =
                YEJIModel.careEmployeeName + "业绩扣除：" + YEJIModel.carePerformance + "元"
        } else {
            tips1.visibility = View.GONE
        }

        if (YEJIModel.careRoyalty > 0) {
            tips2.text =
                YEJIModel.careEmployeeName + "提成扣除：" + YEJIModel.careRoyalty + "元"
        } else {
            tips2.visibility = View.GONE
        }

        if (YEJIModel.careMagic > 0) {
            tips3.text =
                YEJIModel.careEmployeeName + "魔豆扣除：" + YEJIModel.careMagic + "个"
        } else {
            tips3.visibility = View.GONE
        }

        //美护业绩扣除
        if (YEJIModel.beautPerformance > 0) {
            tips4.text =
                YEJIModel.beautyEmployeeName + "业绩扣除：" + YEJIModel.beautPerformance + "元"
        } else {
            tips4.visibility = View.GONE
        }

        //美护提成扣除
        if (YEJIModel.beautyRoyalty > 0) {
            tips5.text =
                YEJIModel.beautyEmployeeName + "提成扣除：" + YEJIModel.beautyRoyalty + "元"
        } else {
            tips5.visibility = View.GONE
        }

        //美护魔豆扣除
        if (YEJIModel.beautyMagic > 0) {
            tips6.text =
                YEJIModel.beautyEmployeeName + "魔豆扣除：" + YEJIModel.beautyMagic + "个"
        } else {
            tips6.visibility = View.GONE
        }
        // Closes the dialog and finishes each activity in BaseApplication.activitys except the
        // main screens and one order list. OrderManagerActivity2 is kept when flag is 1, and
        // OrderSaleAfterManagerActivity for any other flag.
        ok.setOnClickListener {
            dialog.dismiss()
            if (flag == 1) {
                for (activity in BaseApplication.activitys) {
                    if (activity !is MainActivity && activity !is OrderManagerActivity2 && activity !is Main2Activity && activity !is MiddleMainActivity) {
                        activity.finish()
                    }
                }
            } else {
                // 关闭其余页面
                for (activity in BaseApplication.activitys) {
                    if (activity !is MainActivity && activity !is OrderSaleAfterManagerActivity && activity !is Main2Activity && activity !is MiddleMainActivity) {
                        activity.finish()
                    }
                }
            }

        }
        dialog.setContentView(contentView)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.width =
            WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height =
            WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    fun selectDateClick(view: View) {

        // Date-only picker (year, month and day, no time fields) that opens on today. The pick is
        // written as yyyy-MM-dd into dateLabel. That text is sent as enterExitDate and also
        // replaces the placeholder nextClick checks for.
        val pvTime: TimePickerView = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) { //选中事件回调
                vb.dateLabel.text = date.format("yyyy-MM-dd")

            }
        })
            .setType(booleanArrayOf(true, true, true, false, false, false)) //分别对应年月日时分秒
            .setCancelColor(color(0x666666))
            .setCancelText("取消")
            .setSubmitColor(color(0x666666))
            .setSubmitText("确定")
            .setSubCalSize(16)
            .setTitleColor(color(0x333333))
            .setTitleSize(18)
            .setDate(Calendar.getInstance())
            .setRangDate(Calendar.getInstance().apply {
                // Calendar months count from 0, so 0 here means January. The upper bound below is
                // the current moment, so future days cannot be picked.
                this.set(2011, 0, 1)
            }, Calendar.getInstance().apply {
                this.time = Date()
            })// 起始终止年月日设定
            .setTitleText("选择日期")
            .build()

        pvTime.show()

    }

    //获取售后商品列表
    fun requestData() {
        // Fetches the returnable goods for orderCode from the current flow's list endpoint. Both
        // branches then handle the answer in the same way.
        showLoading(this@ShopOrderReturnGoodsTwoActivity)
        if (userType == "2") {
            service.queryAfterSaleList(orderCode, 0)
                .enqueue(object : NetworkCallback<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>() {
                    override fun onResponse(
                        call: Call<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>,
                        response: Response<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>
                    ) {


                        super.onResponse(call, response)
                        response.body()?.data?.let {

                            // Each item starts at its full returnable count, so submitting without
                            // edits returns everything. A new adapter is built over this list, so
                            // row edits change these same item objects.
                            dataSource = it
                            dataSource.map {
                                it.inStorageNum = it.canInStorageNum
                            }
                            val adapter = GoodsAdapter(dataSource)
                            vb.listView.adapter = adapter
                            // The store name comes from the first item; an empty list leaves the
                            // label unchanged.
                            if(dataSource.size>0)
                            {
                                vb.storeName.text=dataSource[0].storeName
                            }
                        }
                    }
                })
        } else {
            service.queryAfterSaleInfoList(orderCode, 0)
                .enqueue(object : NetworkCallback<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>() {
                    override fun onResponse(
                        call: Call<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>,
                        response: Response<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>
                    ) {
                        super.onResponse(call, response)
                        response.body()?.data?.let {
                            dataSource = it
                            dataSource.map {
                                it.inStorageNum = it.canInStorageNum
                            }
                            val adapter = GoodsAdapter(dataSource)
                            vb.listView.adapter = adapter
                            if(dataSource.size>0)
                            {
                                vb.storeName.text=dataSource[0].storeName
                            }

                        }
                    }
                })
        }
    }

    //仓库信息
    fun requestStoreData() {
        // Appends the fetched warehouses to storeList rather than replacing it. initData calls
        // this once, before any dialog can read the list.
        service.getShopStore()
            .enqueue(object : NetworkCallback<MSModel<ArrayList<ReceiveGoodsStoreModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ReceiveGoodsStoreModel>>>,
                    response: Response<MSModel<ArrayList<ReceiveGoodsStoreModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        storeList.addAll(it)
                    }
                }
            })
    }

    //业绩变动——售后
    fun requestYIJIData() {
        showLoading(this@ShopOrderReturnGoodsTwoActivity)
        // Loads the deduction figures for orderCode. showDialog runs only when data arrives, so a
        // call with no data shows no dialog.
        service.queryAfterSaleInfo(orderCode, 0)
            .enqueue(object : NetworkCallback<MSModel<ShopYeJiModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ShopYeJiModel>>,
                    response: Response<MSModel<ShopYeJiModel>>
                ) {

                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        YEJIModel = it
                        showDialog()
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
        // Stops the default EventBus from keeping a reference to the destroyed activity.
        EventBus.getDefault().unregister(this)
    }


}
