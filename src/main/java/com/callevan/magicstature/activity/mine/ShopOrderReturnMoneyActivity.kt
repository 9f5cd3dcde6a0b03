/*
 * Screen for asking a refund on a shop order. initData reads the routed detailModel to show the
 * store name, the refundable ceiling and a goods list that joins order lines with gift lines, and
 * builds three refund methods. showDialog lets the user pick one and stores its typeId in id.
 * commitClick checks the amount and id, posts a JSON body to one of two services chosen by
 * userType, and routes onward when the reply carries a success message. requestYIJIData fetches
 * deduction figures into YEJIModel and then opens showChangeDialog, which lists them.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.MiddleMainActivity
import com.callevan.magicstature.activity.work.Main2Activity
import com.callevan.magicstature.databinding.ActivityOrderReturnMoneyBinding
import com.callevan.magicstature.databinding.SalesAfterGoodsListCellBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderTypeModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.orderDetail
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopYeJiModel

class ShopOrderReturnMoneyActivity : BaseActivity() {
    /**
     * Bound in initContentView; every other method reaches its views through it, so reading it
     * before that call throws.
     */
    lateinit var vb: ActivityOrderReturnMoneyBinding
    /**
     * Filled from the launching intent's detailModel extra by the autowire injector; the empty
     * default model remains if no serialization service exists.
     */
    @JvmField
    @Autowired(name = "detailModel")
    var detailModel = ShopOrderDetailModel()
    /**
     * Refund methods built in initData and shared with the picker dialog; the selection flags live
     * on these items.
     */
    var typeList = ArrayList<ReturnGoodsTypeModel>()
    /**
     * typeId of the chosen refund method; -1 means none has been picked, and commitClick refuses
     * to submit while it is below zero.
     */
    var id = -1
    /**
     * Replaced by requestYIJIData with the server's deduction figures before showChangeDialog
     * renders them.
     */
    var YEJIModel: ShopYeJiModel = ShopYeJiModel()
    /**
     * Rows for the goods list: the order lines first, then one row per gift with flag 1.
     */
    var orderDetail = ArrayList<orderDetail>()
    /**
     * Read once when the activity object is created, so later changes in SpUtils are not seen
     * here. "2" shows the Laifu step row, "1" selects applyBack, and any other value takes the
     * else paths (Mohuan row, familyApplyBack).
     */
    var userType = SpUtils.getInstance().getString("userType")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderReturnMoneyBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (userType == "2") {
            vb.stepLinLaifu.visibility = View.VISIBLE
            vb.stepLinMohuan.visibility = View.GONE
        } else {
            vb.stepLinLaifu.visibility = View.GONE
            vb.stepLinMohuan.visibility = View.VISIBLE
        }

        vb.storeName.text = detailModel.storeName

        // Order lines are copied into this separate list so gift rows can be appended without
        // growing detailModel.orderDetail.
        orderDetail.addAll(detailModel.orderDetail)
        for (give in detailModel.giveDetail) {
            // Each gift becomes an orderDetail with name, picture and count, and flag 1 makes the
            // adapter show the goodsType marker; for example, 2 order lines and 1 gift give 3
            // rows.
            val od = orderDetail()
            od.productName = give.giveName
            od.productPic = give.givePic
            od.productNum = give.giveNum
            od.flag = 1
            orderDetail.add(od)
        }

        val goodsListAdapter = OrderGoodsListAdapter(orderDetail)
        vb.listView.adapter = goodsListAdapter
        // canRefundFee is concatenated into the label exactly as the model holds it.
        vb.maxMoney.text = "（最多可退：￥" + detailModel.canRefundFee + "）"

        // typeId is the value later sent as afterSalePayType; all three start unselected, so id
        // stays -1 until the user picks one.
        val mStatus0 = ReturnGoodsTypeModel()
        mStatus0.typeName = "原路退款"
        mStatus0.isSelected = false
        mStatus0.typeId = 0
        val mStatus1 = ReturnGoodsTypeModel()
        mStatus1.typeName = "现金退款"
        mStatus1.isSelected = false
        mStatus1.typeId = 1
        val mStatus2 = ReturnGoodsTypeModel()
        mStatus2.typeName = "其他"
        mStatus2.isSelected = false
        mStatus2.typeId = 2
        typeList.add(mStatus0)
        typeList.add(mStatus1)
        typeList.add(mStatus2)
        // The label and its arrow open the same picker.
        vb.typeLabel.setOnClickListener { showDialog() }
        vb.arrowImage.setOnClickListener { showDialog() }
    }

    fun showDialog() {
        // A new view and Dialog are built on every call; only the flags in typeList and the value
        // of id carry over between openings.
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_select_warehouse, null)
        val listView = view.findViewById<RecyclerView>(R.id.listView)
        view.findViewById<TextView>(R.id.title).text = "退款方式"
        val dialog = Dialog(
            this,
            R.style.ActionSheetDialogStyle
        )
        val quickAdapter = ReturnGoodsActivity.typeAdapter(typeList)
        // The adapter is built from typeList, so position indexes it directly. Clearing every flag
        // before setting one keeps at most one method selected, and the label and id follow the
        // tapped item.
        quickAdapter.setOnItemClickListener { adapter, view, position ->
            dialog.dismiss()
            for (model in typeList) {
                model.isSelected = false
            }
            typeList[position].isSelected = true
            vb.typeLabel.text = typeList[position].typeName
            id = typeList[position].typeId
        }
        listView.adapter = quickAdapter
        //将布局设置给Dialog
        dialog.setContentView(view)
        // Bottom gravity with full width and wrap height makes a sheet along the screen's bottom
        // edge; the decor view's 10 px bottom padding lifts it slightly.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
        dialog.window?.decorView?.setPadding(0, 0, 0, 10)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    fun commitClick(view: View) {
        // Only emptiness is checked here; the text is sent unparsed as refundAmount.
        if (vb.inputMoney.text.toString().isEmpty()) {
            ToastUtils.show("请输入退款金额")
            return
        }
        if (id < 0) {
            ToastUtils.show("请选择退款方式")
            return
        }
        // LinkedHashMap keeps insertion order, so Gson writes the keys in this order;
        // afterSaleType is always 1.
        val maps: MutableMap<String, Any> =
            LinkedHashMap()
        maps["afterSalePayType"] = id
        maps["afterSaleType"] = 1
        maps["orderCode"] = detailModel.orderCode
        maps["refundAmount"] = vb.inputMoney.text.toString()
        maps["remark"] = vb.remark.text.toString()
        showLoading()
        val json = Gson().toJson(maps)
        val body: RequestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        // Only userType "1" calls applyBack and routes to the finish page with the order and the
        // amount; every other value calls familyApplyBack and routes to the checking page.
        if (userType == "1") {
            getService().applyBack(body)
                .enqueue(object : NetworkCallback<MSModel<OrderTypeModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<OrderTypeModel>>,
                        response: Response<MSModel<OrderTypeModel>>
                    ) {
                        // The base callback runs first. Navigation follows only when a body exists
                        // and its msg equals one of the two success texts, so a null body or any
                        // other msg leaves the user on this screen with no further action here.
                        super.onResponse(call, response)
                        val body: MSModel<OrderTypeModel>? = response.body()
                        if (body != null && (body.msg.equals("操作成功") || body.msg.equals("成功"))) {
                            // The amount is read from the input again at reply time, so an edit
                            // made while the call is in flight changes the value that is passed
                            // on.
                            ARouter.getInstance()
                                .build("/activity/MoHuanReturnMoneyFinish")
                                .withObject("detailModel", detailModel)
                                .withString("refundAmount", vb.inputMoney.text.toString())
                                .navigation(this@ShopOrderReturnMoneyActivity)
                        }
                    }
                })
        } else {
            getService().familyApplyBack(body)
                .enqueue(object : NetworkCallback<MSModel<OrderTypeModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<OrderTypeModel>>,
                        response: Response<MSModel<OrderTypeModel>>
                    ) {
                        super.onResponse(call, response)
                        val body: MSModel<OrderTypeModel>? = response.body()
                        if (body != null && (body.msg.equals("操作成功") || body.msg.equals("成功"))) {
                            ARouter.getInstance()
                                .build("/activity/YiJiaOrderChecking")
                                .navigation(this@ShopOrderReturnMoneyActivity)
                        }
                    }
                })
        }
    }

    /**
     * Loads after-sale deduction data for this order, with the second argument fixed at 1, and
     * opens showChangeDialog only when data is non-null.
     */
    fun requestYIJIData() {
        showLoading()
        getService()
            .queryAfterSaleInfo(detailModel.orderCode, 1)
            .enqueue(object : NetworkCallback<MSModel<ShopYeJiModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ShopYeJiModel>>,
                    response: Response<MSModel<ShopYeJiModel>>
                ) {
                    super.onResponse(call, response)
                    val baseBean: MSModel<ShopYeJiModel>? = response.body()
                    val data: ShopYeJiModel? = baseBean?.data
                    if (data != null) {
                        YEJIModel = data
                        showChangeDialog()
                    }
                }
            })
    }

    /**
     * Each of the six tips shows only when its amount is above zero; tips1 to tips3 use the care
     * employee's name, tips4 to tips6 the beauty employee's. For example, careRoyalty 0 hides
     * tips2 while the other tips are unaffected.
     */
    fun showChangeDialog() {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_yeji_change, null)
        val tips1 = view.findViewById<TextView>(R.id.tips1)
        val tips2 = view.findViewById<TextView>(R.id.tips2)
        val tips3 = view.findViewById<TextView>(R.id.tips3)
        val tips4 = view.findViewById<TextView>(R.id.tips4)
        val tips5 = view.findViewById<TextView>(R.id.tips5)
        val tips6 = view.findViewById<TextView>(R.id.tips6)
        val ok = view.findViewById<TextView>(R.id.ok)
        val dialog = Dialog(
            this,
            R.style.ActionSheetDialogStyle
        )

        //护理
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
            tips3.text = YEJIModel.careEmployeeName + "魔豆扣除：" + YEJIModel.careMagic + "个"
        } else {
            tips3.visibility = View.GONE
        }
        //美容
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
            tips6.text = YEJIModel.beautyEmployeeName + "魔豆扣除：" + YEJIModel.beautyMagic + "个"
        } else {
            tips6.visibility = View.GONE
        }
        // Confirming closes every activity tracked in BaseApplication.activitys except the four
        // listed types, this screen included.
        ok.setOnClickListener {
            dialog.dismiss()
            for (ac in BaseApplication.activitys) {
                if (ac !is MainActivity &&
                    ac !is OrderManagerActivity2 &&
                    ac !is Main2Activity &&
                    ac !is MiddleMainActivity) {
                    ac.finish()
                }
            }
        }
        //将布局设置给Dialog
        dialog.setContentView(view)
        // Centered and sized to its content, unlike the bottom sheet in showDialog.
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    /**
     * Binds orderDetail rows into SalesAfterGoodsListCellBinding cells. onCreateDefViewHolder
     * inflates the binding and wraps it, so convert reaches the views through viewBinding without
     * lookups.
     */
    class OrderGoodsListAdapter(list: MutableList<orderDetail>) :
        BaseQuickAdapter<orderDetail, ViewBindingCellViewHolder<SalesAfterGoodsListCellBinding>>(
            R.layout.order_goods_list_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SalesAfterGoodsListCellBinding> {
            val vb = SalesAfterGoodsListCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SalesAfterGoodsListCellBinding>,
            item: orderDetail
        ) {
            // The price is always hidden; the count shows as ×N, so productNum 3 gives ×3.
            holder.viewBinding.goodsImage.loadCorner(item.productPic, 7f)
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsPrice.visibility = View.GONE
            holder.viewBinding.goodsNum.text = "×" + item.productNum
            // INVISIBLE, not GONE, keeps the marker's space reserved on order rows, while gift
            // rows (flag 1) show it.
            if (item.flag == 0) {
                holder.viewBinding.goodsType.visibility = View.INVISIBLE
            } else {
                holder.viewBinding.goodsType.visibility = View.VISIBLE
            }
        }
    }
}
