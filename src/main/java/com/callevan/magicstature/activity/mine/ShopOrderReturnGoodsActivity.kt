/*
 * Lets a shop user choose which order lines, gift lines included, to return, set a quantity for
 * each, pick a refund method and submit an after-sale request. ReturnGoodsAdapter edits each row's
 * refundNum and the shared checkboxStatus list of checked positions, and posts an Event after each
 * change. onEvent then sums the per-unit refund times quantity over the checked rows into
 * inputMoney. nextClick checks the input and posts the request to one of two endpoints chosen by
 * userType. It then either opens the next step through ARouter or fetches deduction details with
 * requestYIJIData and shows them in showChangeDialog.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.MiddleMainActivity
import com.callevan.magicstature.activity.work.Main2Activity
import com.callevan.magicstature.databinding.ActivityOrderReturnGoodsBinding
import com.callevan.magicstature.databinding.ReturnOrderGoodsCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderTypeModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.orderDetail
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopYeJiModel

class ShopOrderReturnGoodsActivity : BaseActivity() {
    /**
     * Assigned in initContentView, and every other method reaches the views through it; reading it
     * before that throws UninitializedPropertyAccessException because it is lateinit.
     */
    lateinit var vb: ActivityOrderReturnGoodsBinding
    @JvmField
    var detailModel: ShopOrderDetailModel = ShopOrderDetailModel()
    /**
     * Filled with three refund methods in initData; showDialog keeps exactly one of them marked
     * selected after a pick.
     */
    var typeList = ArrayList<ReturnGoodsTypeModel>()
    /**
     * -1 means no refund method has been picked yet, and nextClick refuses to submit in that
     * state. After a pick it holds that method's typeId, 0, 1 or 2.
     */
    var id = -1
    /**
     * Replaced by the data of a successful requestYIJIData response and read only by
     * showChangeDialog.
     */
    var YEJIModel = ShopYeJiModel()
    /**
     * Adapter positions of the checked rows. The adapter receives this same list as map and adds
     * or removes positions, and onEvent uses each one as an index into orderDetail.
     */
    val checkboxStatus = ArrayList<Int>()
    /**
     * The rows the adapter shows: the order's own lines first, then one row per gift line, built
     * in initData.
     */
    var orderDetail = ArrayList<orderDetail>()
    /**
     * Read once, when the activity is constructed. "2" selects the linStepYijia header and the
     * familyApplyBack endpoint; any other value selects the other header and applyAllReturn.
     */
    var userType = SpUtils.getInstance().getString("userType")
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderReturnGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // Events posted by the adapter arrive in onEvent only while registered; onDestroy removes
        // the registration.
        EventBus.getDefault().register(this)
    }

    /**
     * Binds one row per orderDetail. The reduce and add buttons, the typed quantity and the
     * checkbox all write back into the item and post an Event, so the activity can recompute the
     * total.
     */
    class ReturnGoodsAdapter(
        list: MutableList<orderDetail>,
        var map: ArrayList<Int>
    ) :
        BaseQuickAdapter<orderDetail, ViewBindingCellViewHolder<ReturnOrderGoodsCellBinding>>(
            R.layout.address_cell,
            list
        ) {
        /**
         * Inflating ReturnOrderGoodsCellBinding here means the rows come from that binding rather
         * than from the layout id passed to the super constructor.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ReturnOrderGoodsCellBinding> {
            val binding: ReturnOrderGoodsCellBinding =
                ReturnOrderGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ReturnOrderGoodsCellBinding>, item: orderDetail) {
            holder.viewBinding.checkbox.tag = holder.absoluteAdapterPosition
            holder.viewBinding.img.loadCorner(item.productPic, 7f)
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsPrice.text = "¥${item.productPrice}"
            holder.viewBinding.productNum.text = "x${item.productNum}"
            holder.viewBinding.maxReturnNum.text = "（最多可退${item.canRefundNum}个)"
            Log.e("TAG", "退货个数: "+item.refundNum )

            // The per-unit refund is canRefundFee divided by canRefundNum. For example, a fee of
            // 90.0 over 3 units gives 30.0 per unit.
            Log.e("TAG", "单价: "+item.canRefundFee/item.canRefundNum )
            // A zero canRefundNum is handled separately so there is no division by zero. Otherwise
            // refundNum 2 with a fee of 90.0 over 3 units shows 60.0.
            if(item.canRefundNum ==0){
                holder.viewBinding.inputMoney.text = "0"
            }else {
                holder.viewBinding.inputMoney.text = (item.refundNum * (item.canRefundFee/item.canRefundNum)).toString()

            }
            // A negative canRefundFee is shown as a 0 maximum.
            if (item.canRefundFee >= 0) {
                holder.viewBinding.maxMoney.text = "（最多可退：￥${item.canRefundFee}）"
            } else {
                holder.viewBinding.maxMoney.text = "（最多可退：￥0）"
            }
            // Gift rows built in initData carry flag 1, so only they show goodsType.
            if (item.flag == 0) {
                holder.viewBinding.goodsType.visibility = View.INVISIBLE
            } else {
                holder.viewBinding.goodsType.visibility = View.VISIBLE
            }
            // The old listener is removed before isChecked is set. Otherwise, on a recycled view,
            // setting the state would fire the previous row's listener and change map and post an
            // Event.
            holder.viewBinding.checkbox.setOnCheckedChangeListener(null)
            // Checked only when the item's checkboxStatus map exists and holds this row's position
            // as a key.
            holder.viewBinding.checkbox.isChecked =
                item.checkboxStatus != null && item.checkboxStatus!!.containsKey(holder.absoluteAdapterPosition) == true

            // Lowers the quantity by one and never goes below 0; the icon changes when the
            // quantity reaches 0. Because setText also triggers the textChanges subscription
            // below, that path updates refundNum and posts an Event as well.
            holder.viewBinding.reduce.setOnClickListener {
                holder.viewBinding.returnNum.clearFocus()
                if (holder.viewBinding.returnNum.text.toString().isNotEmpty()) {
                    val result = holder.viewBinding.returnNum.text.toString().toInt()
                    // A value that is already 0 or less is reset to "0" with a toast instead of
                    // being lowered.
                    if (result <= 0) {
                        holder.viewBinding.returnNum.setText("0")
                        ToastUtils.show("数量低于范围~")
                    } else {
                        holder.viewBinding.returnNum.setText("${result - 1}")
                        if (result - 1 <= 0) {
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                        }
                    }
                    // refundNum is copied back from the text after the change. An empty field
                    // skips this whole block, so nothing changes then.
                    item.refundNum = holder.viewBinding.returnNum.text.toString().toInt()
                    val event = Event()
                    event.message =0
                    EventBus.getDefault().post(event)
                    if(item.canRefundNum ==0){
                        holder.viewBinding.inputMoney.text = "0"
                    }else {
                        holder.viewBinding.inputMoney.text = (item.refundNum * (item.canRefundFee/item.canRefundNum)).toString()
                    }
                }
            }
            // Raises the quantity by one, up to canRefundNum; an empty field becomes "1". The icon
            // change restores the reduce button's icon now that the quantity is above 0.
            holder.viewBinding.add.setOnClickListener {
                holder.viewBinding.returnNum.clearFocus()
                if (holder.viewBinding.returnNum.text.toString().isNotEmpty()) {
                    val maxNum = item.canRefundNum
                    val result = holder.viewBinding.returnNum.text.toString().toInt()
                    Log.e("TAG", "最大退货数量: "+maxNum )
                    Log.e("TAG", "当前退货数量: "+result )
                    // With canRefundNum 3 and "3" showing, only the toast appears and the value
                    // stays 3.
                    if (result >= maxNum) {
                        ToastUtils.show("已达到最大实收数!")
                    } else {
                        holder.viewBinding.returnNum.setText("${result + 1}")
                        holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                    }
                } else {
                    holder.viewBinding.returnNum.setText("1")
                }
                item.refundNum = holder.viewBinding.returnNum.text.toString().toInt()
                if(item.canRefundNum ==0){
                    holder.viewBinding.inputMoney.text = "0"
                }else {
                    holder.viewBinding.inputMoney.text = (item.refundNum * (item.canRefundFee/item.canRefundNum)).toString()
                }
                val event = Event()
                event.message =0
                EventBus.getDefault().post(event)
            }
            (holder.viewBinding.returnNum.tag as? Disposable)?.dispose()
            // The text is set before subscribing, and skipInitialValue drops the current value, so
            // binding a row does not emit an Event by itself.
            holder.viewBinding.returnNum.setText(item.refundNum.toString())
            // Typed quantities above canRefundNum are clamped and written into data at this
            // holder's position, then the row amount is recomputed and an Event is posted. With
            // canRefundNum 3, typing "5" stores 3 and sets "3". That setText emits again with an
            // in-range value. Empty text is stored as 0 and shown as "0".
            holder.viewBinding.returnNum.tag = holder.viewBinding.returnNum.textChanges().skipInitialValue().subscribe(object : Consumer<CharSequence> {
                override fun accept(t: CharSequence) {
                    if (t.toString().isNotEmpty()) {
                        val maxNum = item.canRefundNum
                        if (t.toString().toInt() > maxNum) {
                            data[holder.absoluteAdapterPosition].refundNum = maxNum
                            holder.viewBinding.returnNum.setText(maxNum.toString())

                        } else {
                            data[holder.absoluteAdapterPosition].refundNum = t.toString().toInt()

                        }
                        if(item.canRefundNum ==0){
                            holder.viewBinding.inputMoney.text = "0"
                        }else {
                            holder.viewBinding.inputMoney.text = (item.refundNum * (item.canRefundFee/item.canRefundNum)).toString()
                        }
                       val event = Event()
                       event.message =0
                       EventBus.getDefault().post(event)
                    } else {
                        data[holder.absoluteAdapterPosition].refundNum = 0
                        holder.viewBinding.returnNum.setText("0")
                        if(item.canRefundNum ==0){
                            holder.viewBinding.inputMoney.text = "0"
                        }else {
                            holder.viewBinding.inputMoney.text = (item.refundNum * (item.canRefundFee/item.canRefundNum)).toString()
                        }
                        val event = Event()
                        event.message =0
                        EventBus.getDefault().post(event)
                    }
                }
            })
            // Checking a row marks the item isSelected, records its position both in the shared
            // map and in the item's checkboxStatus, and posts an Event. Unchecking removes the
            // position from both.
            holder.viewBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isSelected = isChecked
                if (isChecked) {
                    map.add(holder.absoluteAdapterPosition)
                    item.checkboxStatus!![holder.absoluteAdapterPosition] = true
                } else {
                    map.remove(holder.absoluteAdapterPosition)
                    item.checkboxStatus!!.remove(holder.absoluteAdapterPosition)
                }
                val event = Event()
                event.message =0
                EventBus.getDefault().post(event)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        Log.e("TAG", "initData: 订单退款退货")
        // "2" shows the linStepYijia steps and hides linStepMohuan; every other userType does the
        // opposite.
        if (userType == "2") {
            vb.linStepYijia.visibility = View.VISIBLE
            vb.linStepMohuan.visibility = View.GONE
        } else {
            vb.linStepYijia.visibility = View.GONE
            vb.linStepMohuan.visibility = View.VISIBLE
        }
        vb.storeName.text = detailModel.storeName
        vb.maxMoney.text = "(最多可退：￥${detailModel.canRefundFee})"
        // With nothing refundable on the order, the amount field starts at "0".
        if(detailModel.canRefundFee <=0){
            vb.inputMoney.setText("0")
        }

        // Every order line starts at its full refundable quantity. No row is checked at first, so
        // onEvent's total counts a row only after the user checks it.
        detailModel.orderDetail.forEach {
            it.refundNum = it.canRefundNum
        }
        orderDetail.addAll(detailModel.orderDetail)

        // Gift lines are turned into orderDetail rows with price "0.00", canRefundFee 0.0 and flag
        // 1. Their amount always works out to 0, for example 0.0 / 2 * 2 = 0.0.
        detailModel.giveDetail.forEach {
            val bean = orderDetail()
            bean.commodityType = it.commodityType
            bean.productName = it.giveName
            bean.productPic = it.givePic
            bean.productNum = it.giveNum
            bean.canRefundNum = it.canRefundNum
            bean.orderElementId = it.orderElementId
            bean.productPrice = "0.00"
            bean.canRefundFee = 0.0
            bean.flag = 1
            orderDetail.add(bean)
        }
        // checkboxStatus is passed as the same list object, so the adapter's add and remove calls
        // are what onEvent reads.
        val adapter: ReturnGoodsAdapter = ReturnGoodsAdapter(orderDetail, checkboxStatus)
        vb.listView.adapter = adapter
        // The three methods are given typeIds 0, 1 and 2 in list order. showDialog reads typeId
        // from the tapped position, so the list order decides what id becomes.
        val model1 = ReturnGoodsTypeModel()
        model1.typeName = "原路退款"
        model1.isSelected = false
        model1.typeId = 0
        val model2 = ReturnGoodsTypeModel()
        model2.typeName = "现金退款"
        model2.isSelected = false
        model2.typeId = 1
        val model3 = ReturnGoodsTypeModel()
        model3.typeName = "其他"
        model3.isSelected = false
        model3.typeId = 2
        typeList.add(model1)
        typeList.add(model2)
        typeList.add(model3)
        // The label and the arrow both open the same picker.
        vb.typeLabel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showDialog()
            }
        })
        vb.arrowImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showDialog()
            }
        })

    }

    /**
     * Sends only the rows that are checked and have a quantity above 0. It checks, in order, that
     * such rows exist, that the amount is not empty and that a method was picked, and it stops
     * with a toast at the first check that fails.
     */
    fun nextClick(view: View) {
        val returnNum = ArrayList<orderDetail>()
        orderDetail.forEach {
            Log.e("TAG", "nextClick: "+it.commodityType )
            if (it.isSelected && it.refundNum > 0) {
                returnNum.add(it)
            }
        }
        if(returnNum.size <1){
            ToastUtils.show("售后商品不能为空")
            return
        }
        if (vb.inputMoney.text.toString().isEmpty()) {
            ToastUtils.show("退款金额不能为空")
            return
        }
        if (id == -1) {
            ToastUtils.show("退款方式不能为空")
            return
        }
        // The request fields: the chosen method id, a fixed afterSaleType of 0, the order code,
        // the amount exactly as the field shows it, the remark and the selected rows. Gson
        // serialises those rows with all of their fields.
        val map = mutableMapOf<String, Any>()
        map["afterSalePayType"] = id
        map["afterSaleType"] = 0
        map["orderCode"] = detailModel.orderCode
        map["refundAmount"] = vb.inputMoney.text.toString()
        map["remark"] = vb.remark.text.toString()
        map["refundOrderElementList"] = returnNum
        showLoading()
        val requestBody = Gson().toJson(map)
            .toRequestBody("application/json; charset=UTF-8".toMediaType())

        // Both branches handle the response the same way and differ only in the endpoint called.
        if (userType == "2") {
            service.familyApplyBack(requestBody)
                .enqueue(object : NetworkCallback<MSModel<OrderTypeModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<OrderTypeModel>>,
                        response: Response<MSModel<OrderTypeModel>>
                    ) {
                        super.onResponse(call, response)
                        val tmp = response.body()
                        // Success is judged only by msg matching one of the two texts. On any
                        // other response nothing more happens here beyond super.onResponse.
                        if (tmp != null && (tmp.msg.equals("操作成功") || tmp.msg.equals("成功"))) {
                            // isRefund 1 leads to the deduction summary. Any other value opens the
                            // next step with the order code, the amount, flag 1 and the whole
                            // detailModel, then closes this screen.
                            if(tmp.data!!.isRefund == 1){
                                requestYIJIData()
                            }else{
                                ARouter.getInstance().build("/activity/ShopOrderReturnGoodsTwo")
                                    .withString("orderCode", detailModel.orderCode)
                                    .withString("refundAmount", vb.inputMoney.text.toString())
                                    .withInt("flag", 1)
                                    .withObject("detailModel", detailModel)
                                    .navigation(this@ShopOrderReturnGoodsActivity)
                                finish()
                            }
                        }
                    }
                })
        } else {
            service.applyAllReturn(requestBody)
                .enqueue(object : NetworkCallback<MSModel<OrderTypeModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<OrderTypeModel>>,
                        response: Response<MSModel<OrderTypeModel>>
                    ) {
                        super.onResponse(call, response)
                        val tmp = response.body()
                        if (tmp != null && (tmp.msg.equals("操作成功") || tmp.msg.equals("成功"))) {
                            if(tmp.data!!.isRefund == 1){
                                requestYIJIData()
                            }else{
                                ARouter.getInstance().build("/activity/ShopOrderReturnGoodsTwo")
                                    .withString("orderCode", detailModel.orderCode)
                                    .withString("refundAmount", vb.inputMoney.text.toString())
                                    .withInt("flag", 1)
                                    .withObject("detailModel", detailModel)
                                    .navigation(this@ShopOrderReturnGoodsActivity)
                                finish()

                            }
                        }
                    }
                })
        }
    }

    /**
     * Loads the deduction details for this order. The dialog appears only when the response body
     * and its data are both non-null.
     */
    fun requestYIJIData() {
        showLoading()
        service.queryAfterSaleInfo(detailModel.orderCode, 0)
            .enqueue(object : NetworkCallback<MSModel<ShopYeJiModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ShopYeJiModel>>,
                    response: Response<MSModel<ShopYeJiModel>>
                ) {
                    super.onResponse(call, response)
                    val tmp = response.body()
                    tmp?.data?.let {
                        YEJIModel = it
                        showChangeDialog()
                    }
                }
            })
    }

    /**
     * Builds a centred dialog with up to six deduction lines, two staff names with three amounts
     * each. A line whose value is 0 or less is hidden; for example, a carePerformance of 0.0 hides
     * tips1.
     */
    fun showChangeDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_yeji_change, null)
        val tips1: TextView = view.findViewById(R.id.tips1)
        val tips2: TextView = view.findViewById(R.id.tips2)
        val tips3: TextView = view.findViewById(R.id.tips3)

        val tips4: TextView = view.findViewById(R.id.tips4)
        val tips5: TextView = view.findViewById(R.id.tips5)
        val tips6: TextView = view.findViewById(R.id.tips6)
        val okBtn: TextView = view.findViewById(R.id.ok)
        val builder = Dialog(this, R.style.ActionSheetDialogStyle)

        if (YEJIModel.carePerformance > 0.0) {
            tips1.text = "${YEJIModel.careEmployeeName}业绩扣除：${YEJIModel.carePerformance}元"
        } else {
            tips1.visibility = View.GONE
        }
        if (YEJIModel.careRoyalty > 0.0) {
            tips2.text = "${YEJIModel.careEmployeeName}提成扣除：${YEJIModel.careRoyalty}元"
        } else {
            tips2.visibility = View.GONE
        }
        if (YEJIModel.careMagic > 0) {
            tips3.text = "${YEJIModel.careEmployeeName}魔豆扣除：${YEJIModel.careMagic}个"
        } else {
            tips3.visibility = View.GONE
        }
        if (YEJIModel.beautPerformance > 0.0) {
            tips4.text = "${YEJIModel.beautyEmployeeName}业绩扣除：${YEJIModel.beautPerformance}元"
        } else {
            tips4.visibility = View.GONE
        }
        if (YEJIModel.beautyRoyalty > 0.0) {
            tips5.text = "${YEJIModel.beautyEmployeeName}提成扣除：${YEJIModel.beautyRoyalty}元"
        } else {
            tips5.visibility = View.GONE
        }
        if (YEJIModel.beautyMagic > 0) {
            tips6.text = "${YEJIModel.beautyEmployeeName}魔豆扣除：${YEJIModel.beautyMagic}个"
        } else {
            tips6.visibility = View.GONE
        }
        // Pressing OK closes the dialog, finishes every activity in BaseApplication.activitys
        // except the four excluded types, this one included if it is listed, and then shows a
        // toast.
        okBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                builder.dismiss()
                for (activity in BaseApplication.activitys) {
                    if (activity !is MainActivity && activity !is OrderManagerActivity2 && activity !is Main2Activity && activity !is MiddleMainActivity) {
                        activity.finish()
                    }
                }
                ToastUtils.show("操作成功")
            }
        })
        builder.setContentView(view)
        builder.window?.setGravity(Gravity.CENTER)
        builder.window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = builder.window?.attributes
        attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        builder.show()

    }


    /**
     * Opens a bottom sheet listing typeList. Tapping an entry closes the sheet, marks only that
     * entry selected, shows its name in typeLabel and stores its typeId in id.
     */
    fun showDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_select_warehouse, null)
        val listView: RecyclerView = view.findViewById(R.id.listView)
        val title: TextView = view.findViewById(R.id.title)
        title.text = "退款方式"
        val builder = Dialog(this, R.style.ActionSheetDialogStyle)
        val adapter = ReturnGoodsActivity.typeAdapter(typeList)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                builder.dismiss()
                // Every entry is cleared first, so only the tapped one is left selected.
                typeList.forEach {
                    it.isSelected = false
                }
                typeList[position].isSelected = true
                vb.typeLabel.text = typeList[position].typeName
                id = typeList[position].typeId
            }
        })
        listView.adapter = adapter
        builder.setContentView(view)
        builder.window?.setGravity(Gravity.BOTTOM)
        builder.window?.setWindowAnimations(R.style.dialogWindowAnim)
        builder.window?.decorView?.setPadding(0, 0, 0, 10)
        val attributes = builder.window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        builder.show()
    }

    /**
     * Runs on the main thread after any row change and recomputes the total from scratch. Rows
     * with canRefundNum 0 are skipped, which also avoids division by zero. Checked rows of 90.0/3
     * units × 2 and 10.0/1 unit × 1 give 60.0 + 10.0, so "70.0" is shown. Any amount typed by hand
     * is overwritten.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: Event) {
        // 更新UI
        var totalRefundAmount=0.0

        checkboxStatus.forEach {
            // The positions stored by the adapter index orderDetail directly, since that same list
            // backs the adapter.
            val bean  = orderDetail[it]
            if(bean.canRefundNum >0){
                Log.e("TAG", "选中商品: "+bean.productName )
                val singleCommodityRefundAmount =  bean.canRefundFee/bean.canRefundNum //单个商品价格

                val totalSingleCommodityRefundAmount = bean.refundNum * singleCommodityRefundAmount //单个商品总金额
                totalRefundAmount += totalSingleCommodityRefundAmount
            }

        }
        vb.inputMoney.setText(totalRefundAmount.toString())
    }
    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check means a screen that never registered does not call unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


}
