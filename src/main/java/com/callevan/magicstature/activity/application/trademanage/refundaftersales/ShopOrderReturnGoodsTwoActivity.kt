/*
 * Handles stocking returned goods back into a warehouse after a sale for the order in orderCode.
 * initData loads the returnable goods lines and the warehouse list. GoodsAdapter rows write each
 * edited quantity into the shared dataSource models. nextClick checks the total quantity,
 * warehouse and date, then posts dataSource as JSON to one of two endpoints chosen by the stored
 * sysId. On success it either fetches staff deductions and shows a dialog that closes other
 * screens (sysId 1 with payType 1), or navigates to a follow-up route. EventBus registration
 * starts in initContentView and ends in onDestroy.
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
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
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
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.databinding.ActivityOrderReturnGoodsTwoBinding
import com.callevan.magicstature.databinding.ReturnOrderGoodsEnterCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.color
import com.callevan.magicstature.format
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.service
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response
import java.util.Calendar
import java.util.Date

const val routeActivityShopOrderReturnGoodsTwo = "/activity/ShopOrderReturnGoodsTwo"

// 入库
@Route(path = "/activity/ShopOrderReturnGoodsTwoActivity")
class ShopOrderReturnGoodsTwoActivity : BaseActivity() {
    @JvmField
    @Autowired
    var detailModel = ShopOrderDetailModel()

    /**
     * Key for every query and for the submitted body, so it must be injected before initData runs.
     */
    @JvmField
    @Autowired
    var orderCode = ""
    /**
     * Assigned in initContentView; any access before that throws because the property is lateinit.
     */
    lateinit var vb: ActivityOrderReturnGoodsTwoBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderReturnGoodsTwoBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // Registered so onEvent receives the Event objects the adapter rows post; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this)
    }

    /**
     * Replaced wholesale by requestData, and the same list instance is handed to GoodsAdapter, so
     * quantities edited in rows are what nextClick sums and serializes.
     */
    var dataSource = arrayListOf<ShopOrderSalesGoodsModel>()
    /**
     * Empty until requestStoreData answers, so the warehouse dialog lists nothing if it is opened
     * before then.
     */
    var storeList = arrayListOf<ReceiveGoodsStoreModel>()
    /**
     * Selected warehouse id; it stays 0 until a dialog row is tapped, and nextClick rejects any
     * value <= 0.
     */
    var id = 0
    /**
     * Overwritten by requestYIJIData just before showDialog reads it.
     */
    var YEJIModel = ShopYeJiModel()

    /**
     * Chooses which list screen survives the dialog's finish loop: 1 keeps OrderManagerActivity,
     * any other value keeps OrderSaleAfterManagerActivity.
     */
    @Autowired
    @JvmField
    var flag = 0

    /**
     * Not used here except to pass it on to the finish screen.
     */
    @Autowired
    @JvmField
    var refundAmount = ""
    /**
     * Read once when the activity is constructed; it decides the step header shown, the query and
     * submit endpoints, and the success path.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")
    override fun initData(savedInstanceState: Bundle?) {
        // Both 0 and 1 show the linStepYijia header, but requestData and nextClick test only for
        // 1, so sysId 0 shows that header while using the else-branch endpoints.
        if (sysId == 1 || sysId == 0) {
            vb.linStepYijia.visibility = View.VISIBLE
            vb.linStepMohuan.visibility = View.GONE
        } else {
            vb.linStepYijia.visibility = View.GONE
            vb.linStepMohuan.visibility = View.VISIBLE
        }

        Log.e("TAG", "initData: " + orderCode)
        // Both requests are started together with no ordering between them; each one fills its own
        // list.
        requestData()
        requestStoreData()
    }

    fun nextClick(view: View) {
        // Total of the per-line quantities, e.g. lines at 2, 0 and 1 give 3 and pass, while
        // all-zero lines stop with a toast.
        var num = 0
        for (model in dataSource) {
            num += model.inStorageNum
        }
        if (num < 1) {
            ToastUtils.show("入库商品数量不能为0")
            return
        }
        if (id <= 0) {
            ToastUtils.show("入库仓库不能为空")
            return
        }
        // The label keeps its placeholder text until selectDateClick writes a yyyy-MM-dd date, so
        // this detects that no date was chosen.
        if (vb.dateLabel.text == "请选择") {
            ToastUtils.show("入库日期不能为空")
            return
        }
        // afterSaleType is fixed at 0, the same type value that requestData and requestYIJIData
        // pass.
        val paramsMap =
            mutableMapOf<String, Any>()
        paramsMap["warehouseId"] = id //仓库id
        paramsMap["afterSaleType"] = 0 //售后类型
        paramsMap["orderCode"] = orderCode
        paramsMap["enterExitDate"] = vb.dateLabel.text.toString() //入库日期
        paramsMap["remark"] = vb.remark.text.toString()
        // Gson serializes every line, including lines whose inStorageNum is 0.
        paramsMap["afterSaleInWarehouseList"] = dataSource //入库商品列表
        for (model in dataSource) {
            Log.e(TAG, "nextClick: " + model.commodityName + "入库数量：" + model.inStorageNum)
        }
        showLoading()
        val requestBody = Gson().toJson(paramsMap)
            .toRequestBody("application/json; charset=UTF-8".toMediaType())

        // sysId 1 submits to afterSaleInWarehouse; every other value submits to
        // afterSaleAllReturnIn.
        if (sysId == 1) {
            service.afterSaleInWarehouse(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    response.body()?.let {
                        // Success is judged only by the msg text matching one of two strings; any
                        // other msg does nothing here beyond the base callback.
                        if (it.msg.equals("操作成功") || it.msg.equals("成功")) {
                            // Within this branch sysId is already 1, so payType alone decides: 1
                            // fetches deductions for the dialog, any other value opens the
                            // YiJiaOrderChecking2 route.
                            if (sysId == 1 && detailModel.payType == 1) {
                                requestYIJIData()
                            } else {
                                ARouter.getInstance()
                                    .build("/activity/YiJiaOrderChecking2")
                                    .navigation(this@ShopOrderReturnGoodsTwoActivity)
                            }
                        }
                    }
                }
            })
        } else {
            service.afterSaleAllReturnIn(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    response.body()?.let {
                        if (it.msg.equals("操作成功") || it.msg.equals("成功")) {
                            // Recounted when the response arrives, e.g. three lines at 2, 0 and 1
                            // produce "共3种3件", because the kind count is dataSource.size and
                            // includes zero lines.
                            var num = 0
                            for (model in dataSource) {
                                num += model.inStorageNum
                            }
                            var returnNum = "退货入库产品：共" + dataSource.size + "种" + num + "件"
                            ARouter.getInstance()
                                .build("/activity/MoHuanReturnMoneyGoodsFinish")
                                .withString("returnNum", returnNum)
                                .withString("refundAmount", refundAmount)
                                .withObject("detailModel", detailModel)
                                .withString("orderCode", detailModel!!.orderCode)
                                .navigation(this@ShopOrderReturnGoodsTwoActivity)
                        }
                    }
                }
            })
        }
    }

    /**
     * Opens a bottom sheet listing storeList; tapping a row closes the sheet and records that
     * warehouse's name and id.
     */
    fun selectWarehouseClick(view: View) {
        val inflate: View =
            LayoutInflater.from(this).inflate(R.layout.dialog_select_warehouse, null)
        val listView =
            inflate.findViewById<RecyclerView>(R.id.listView)
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)

        val adapter = ApplyGoodsAfterConfirmActivity.StoreAdapter(storeList)
        adapter.setOnItemClickListener { adapter1, view, i ->
            dialog.dismiss()
            // Clears every flag first so only the tapped store stays marked; storeList persists
            // between openings, so the mark shows next time.
            for (model in storeList) {
                model.isSelected = false
            }
            storeList[i].isSelected = true
            vb.warehouseLabel.text = storeList[i].warehouseName
            id = storeList[i].warehouseId
        }
        listView.adapter = adapter

        //将布局设置给Dialog
        dialog.setContentView(inflate)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        //设置Dialog的宽度
        val layoutParams =
            dialog.window?.attributes
        layoutParams?.width = -1
        layoutParams?.height = -2
        //显示Dialog
        dialog.show()
    }


    /**
     * Builds a centered summary of the care and beauty staff deductions from YEJIModel; each of
     * the six lines is hidden unless its amount is positive, e.g. carePerformance 0 hides tips1.
     */
    fun showDialog() {
        val inflate: View =
            LayoutInflater.from(this).inflate(R.layout.dialog_yeji_change, null)

        val tips1 = inflate.findViewById<TextView>(R.id.tips1)
        val tips2 = inflate.findViewById<TextView>(R.id.tips2)
        val tips3 = inflate.findViewById<TextView>(R.id.tips3)
        val tips4 = inflate.findViewById<TextView>(R.id.tips4)
        val tips5 = inflate.findViewById<TextView>(R.id.tips5)
        val tips6 = inflate.findViewById<TextView>(R.id.tips6)
        val ok = inflate.findViewById<TextView>(R.id.ok)

        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        if (YEJIModel.carePerformance > 0) {
            tips1.text = YEJIModel.careEmployeeName + "业绩扣除：" + YEJIModel.carePerformance + "元"
        } else {
            tips1.visibility = View.GONE
        }
        if (YEJIModel.careRoyalty > 0) {
            tips2.text = YEJIModel.careEmployeeName + "提成扣除：" + YEJIModel.careRoyalty + "元"
        } else {
            tips2.visibility = View.GONE
        }
        if (YEJIModel.careMagic > 0) {
            tips3.text = YEJIModel.careEmployeeName + "银币扣除：" + YEJIModel.careMagic + "个"
        } else {
            tips3.visibility = View.GONE
        }
        if (YEJIModel.beautPerformance > 0) {
            tips4.text = YEJIModel.beautyEmployeeName + "业绩扣除：" + YEJIModel.beautPerformance + "元"
        } else {
            tips4.visibility = View.GONE
        }
        if (YEJIModel.beautyRoyalty > 0) {
            tips5.text = YEJIModel.beautyEmployeeName + "提成扣除：" + YEJIModel.beautyRoyalty + "元"
        } else {
            tips5.visibility = View.GONE
        }
        if (YEJIModel.beautyMagic > 0) {
            tips6.text = YEJIModel.beautyEmployeeName + "银币扣除：" + YEJIModel.beautyMagic + "个"
        } else {
            tips6.visibility = View.GONE
        }
        // Confirming finishes every tracked activity except MainActivity and the list screen
        // chosen by flag, which also closes this screen.
        ok.setOnClickListener {
            dialog.dismiss()
            if(flag==1){
                for (aty in BaseApplication.activitys) {
                    if (aty !is MainActivity)
                        if (aty !is OrderManagerActivity) {
                            aty.finish()
                        }
                }
            }else{
                for (aty in BaseApplication.activitys) {
                    if (aty !is MainActivity)
                        if (aty !is OrderSaleAfterManagerActivity) {
                            aty.finish()
                        }
                }
            }

        }
        //将布局设置给Dialog
        dialog.setContentView(inflate)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        //设置Dialog的宽度
        val layoutParams =
            dialog.window?.attributes
        layoutParams?.width = -1
        layoutParams?.height = -2
        //显示Dialog
        dialog.show()
    }

    /**
     * Date-only picker (year, month, day) limited to 1 January 2011 through the current moment;
     * Calendar months are zero-based, so 0 is January.
     */
    fun selectDateClick(view: View) {
        val pvTime: TimePickerView = TimePickerBuilder(
            this
        ) { date, v -> vb.dateLabel.text = date.format("yyyy-MM-dd") }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelColor(color(0x666666))
            .setCancelText("取消")
            .setSubmitColor(color(0x666666))
            .setSubmitText("确定")
            .setSubCalSize(16)
            .setTitleColor(color(0x333333))
            .setTitleSize(18)
            .setDate(Calendar.getInstance())
            .setRangDate(Calendar.getInstance().apply {
                set(2011, 0, 1)
            }, Calendar.getInstance().apply {
                // The upper bound is now, so future dates cannot be picked.
                time = Date()
            })
            .setTitleText("选择日期")
            .build()
        pvTime.show()
    }

    /**
     * Row adapter for the goods list; the layout passed to the constructor is bypassed, because
     * onCreateDefViewHolder inflates ReturnOrderGoodsEnterCellBinding instead.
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

        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: ViewBindingCellViewHolder<ReturnOrderGoodsEnterCellBinding>,
            item: ShopOrderSalesGoodsModel
        ) {
            // Keeps each holder from being recycled, so the click listeners and text subscription
            // bound to one item are never rebound onto another item.
            holder.setIsRecyclable(false)
            if (item!!.commodityCoverUrl.length > 0)
                holder.viewBinding.img.loadCorner(item.commodityCoverUrl, 7F)
            holder.viewBinding.goodsName.text = item.commodityName
            holder.viewBinding.goodsPrice.text = "¥" + item.unitPrice
            holder.viewBinding.productNum.text = "x" + item.payNum
            // Rows start at the maximum, matching requestData setting each inStorageNum to
            // canInStorageNum.
            holder.viewBinding.returnNum.text = item.canInStorageNum.toString()
            holder.viewBinding.maxReturnNum.text = "（可入库" + item.canInStorageNum + "个)"
            holder.viewBinding.enterNum.setText(item.canInStorageNum.toString())

            // Does nothing on an empty field; at 0 it stays 0 and toasts; otherwise it decrements,
            // e.g. 1 becomes 0 and the lighter minus icon is shown.
            holder.viewBinding.reduce.setOnClickListener {
                holder.viewBinding.enterNum.clearFocus()
                if (holder.viewBinding.enterNum.text.toString().length > 0) {
                    var count = holder.viewBinding.enterNum.text.toString().toInt()
                    if (count <= 0) {
                        holder.viewBinding.enterNum.setText("0")
                        ToastUtils.show("数量低于范围~")
                    } else {
                        holder.viewBinding.enterNum.setText("" + (count - 1))
                        if (count - 1 <= 0) {
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                        }
                    }
                    // Writes back into the shared model so nextClick sees the new value.
                    item.inStorageNum = holder.viewBinding.enterNum.text.toString().toInt()

                    val event = Event()
                    event.message = 0
                    EventBus.getDefault().post(
                        event
                    )
                }
            }

            // An empty field becomes 1; at or above canInStorageNum it toasts and keeps the value,
            // e.g. stock 3 with 3 entered stays 3; otherwise it increments and restores the darker
            // minus icon.
            holder.viewBinding.add.setOnClickListener {
                holder.viewBinding.enterNum.clearFocus()
                if (holder.viewBinding.enterNum.text.toString().length > 0) {
                    var stock = item.canInStorageNum
                    var count = holder.viewBinding.enterNum.text.toString().toInt()
                    Log.e("TAG", "最大退货数量: " + stock)
                    Log.e("TAG", "当前退货数量: " + count)
                    if (count >= stock) {
                        ToastUtils.show("已达到最大实收数!")
                    } else {
                        holder.viewBinding.enterNum.setText("" + (count + 1))
                        holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                    }
                } else {
                    holder.viewBinding.enterNum.setText("1")
                }
                item.inStorageNum = holder.viewBinding.enterNum.text.toString().toInt()

                val event = Event()
                event.message = 0
                EventBus.getDefault().post(
                    event
                )
            }

            // RxBinding emits the current text on subscribe and again after each edit, so the
            // clamping below also runs on the initial value and after its own setText calls.
            holder.viewBinding.enterNum.textChanges()
                .subscribe {
                    if (it.toString().length > 0) {
                        var count = item.canInStorageNum
                        // Text that is not a number, or too large for Int, becomes Int.MAX_VALUE
                        // and is clamped, e.g. with 5 allowed, 8 or 99999999999 both become 5.
                        var actuallyCount: Int = it.toString().toIntOrNull() ?: Int.MAX_VALUE

                        if (actuallyCount > count) {
                            // Updates the model through the adapter's data list at this row's
                            // position, which is the same object as item.
                            data[holder.absoluteAdapterPosition].inStorageNum = count
                            holder.viewBinding.enterNum.setText("" + count)
                        } else {
                            // Reached only when the text parsed, so toInt gives the same value
                            // that toIntOrNull did.
                            data[holder.absoluteAdapterPosition].inStorageNum =
                                it.toString().toInt()
                        }
                        EventBus.getDefault().post(
                            0
                        )
                    } else {
                        // Clearing the field stores 0 and writes "0", which emits again and takes
                        // the numeric branch.
                        data[holder.absoluteAdapterPosition].inStorageNum = 0
                        holder.viewBinding.enterNum.setText("0")

                        val event = Event()
                        event.message = 0
                        EventBus.getDefault().post(
                            event
                        )
                    }
                }
        }
    }

    /**
     * Loads the returnable lines from the endpoint chosen by sysId, resets each quantity to its
     * maximum, then binds a new adapter and shows the first line's store name.
     */
    fun requestData() {
        showLoading()

        if (sysId == 1) {
            service.queryAfterSaleList(orderCode, 0).enqueue(object : NetworkCallback<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>() {
                override fun onResponse(call: Call<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>, response: Response<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>) {
                    super.onResponse(call, response)
                    // A response with null data leaves the previous list and adapter in place.
                    response.body()?.data?.let {
                        dataSource = it
                        for (model in dataSource) {
                            model.inStorageNum = model.canInStorageNum
                        }
                        var adapter = GoodsAdapter(dataSource)
                        vb.listView.adapter = adapter


                        // For an empty list the store name label keeps its current text.
                        if (dataSource.size > 0)
                            vb.storeName.text = dataSource[0].storeName
                    }

                }
            })
        } else {
            service.queryAfterSaleInfoList(orderCode, 0).enqueue(object : NetworkCallback<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>() {
                override fun onResponse(call: Call<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>, response: Response<MSModel<ArrayList<ShopOrderSalesGoodsModel>>>) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        dataSource = it
                        for (model in dataSource) {
                            model.inStorageNum = model.canInStorageNum
                        }
                        var adapter = GoodsAdapter(dataSource)
                        vb.listView.adapter = adapter


                        if (dataSource.size > 0)
                            vb.storeName.text = dataSource[0].storeName
                    }

                }
            })
        }

    }

    /**
     * Appends to storeList rather than replacing it; initData calls this once.
     */
    fun requestStoreData() {
        service.getShopStore().enqueue(object : NetworkCallback<MSModel<ArrayList<ReceiveGoodsStoreModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<ReceiveGoodsStoreModel>>>, response: Response<MSModel<ArrayList<ReceiveGoodsStoreModel>>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    storeList.addAll(it)
                }
            }
        })
    }

    /**
     * Called only after a successful submit when payType is 1; it shows the deduction dialog once
     * the data arrives.
     */
    fun requestYIJIData() {
        showLoading()

        service.queryAfterSaleInfo(orderCode, 0).enqueue(object : NetworkCallback<MSModel<ShopYeJiModel>>() {
            override fun onResponse(call: Call<MSModel<ShopYeJiModel>>, response: Response<MSModel<ShopYeJiModel>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    YEJIModel = it
                    showDialog()
                }
            }
        })
    }

    /**
     * Only logs; it runs on the main thread for each Event the rows post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        Log.e("TAG", "onEvent: 收到消息")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initContentView so EventBus no longer holds this destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }
}
