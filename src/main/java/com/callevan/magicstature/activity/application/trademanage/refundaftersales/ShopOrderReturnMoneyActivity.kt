/*
 * Lets a shop user ask for a money-only refund on an order that arrives through routing. initData
 * lists the ordered items and the gifts together, shows the refund cap and builds the
 * refund-method choices. showDialog stores the chosen method in id. commitClick checks the amount
 * and the method, posts a JSON body to one of two endpoints chosen by sysId, and moves to another
 * screen when the reply message means success. requestYIJIData fetches deduction figures into
 * YEJIModel and then calls showChangeDialog, which lists the non-zero figures and, on confirm,
 * finishes every tracked activity except the main and order-manager screens.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.application.reservegoods.ReturnGoodsActivity
import com.callevan.magicstature.activity.application.reservegoods.ReturnGoodsTypeModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderManagerActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.orderDetail
import com.callevan.magicstature.databinding.SalesAfterGoodsListCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

const val routeActivityShopOrderReturnMoney = "/activity/ShopOrderReturnMoney"

@SuppressLint("SetTextI18n")
@Route(path = routeActivityShopOrderReturnMoney)
class ShopOrderReturnMoneyActivity : BaseActivity() {
    /**
     * Set in initContentView. initData and the click handlers read views through it, so they must
     * run only after that call.
     */
    lateinit var vb: com.callevan.magicstature.databinding.ActivityOrderReturnMoneyBinding

    /**
     * Filled by the routing injector from the detailModel extra. The default empty model stays if
     * no serialization service is found.
     */
    @JvmField
    @Autowired()
    var detailModel: ShopOrderDetailModel = ShopOrderDetailModel()

    /**
     * Refund-method options built in initData. The chooser dialog indexes this list by adapter
     * position, so its order must match the adapter.
     */
    var typeList = ArrayList<ReturnGoodsTypeModel>()
    /**
     * typeId of the chosen refund method, sent as afterSalePayType. A value of -1 means nothing is
     * chosen yet, and commitClick stops on it.
     */
    var id = -1

    /**
     * Replaced by the requestYIJIData response before showChangeDialog reads it.
     */
    var YEJIModel = ShopYeJiModel()

    /**
     * Rows for the goods list: the order's own items first, then one row for each gift.
     */
    var orderDetail = ArrayList<orderDetail>()

    /**
     * Read once when the activity is built. It decides which step row is shown, how many refund
     * options there are and which endpoint commitClick uses.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = com.callevan.magicstature.databinding.ActivityOrderReturnMoneyBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (sysId == 0 || sysId == 1) {
            vb.stepLinLaifu.visibility = View.VISIBLE
            vb.stepLinMohuan.visibility = View.GONE
        } else {
            vb.stepLinLaifu.visibility = View.GONE
            vb.stepLinMohuan.visibility = View.VISIBLE
        }

        // This block runs after the one above, so it sets the final visibility: the first step row
        // for sysId 1 only, and the second for every other value, including 0.
        if (sysId == 1) {
            vb.stepLinLaifu.visibility = View.VISIBLE
            vb.stepLinMohuan.visibility = View.GONE
        } else {
            vb.stepLinLaifu.visibility = View.GONE
            vb.stepLinMohuan.visibility = View.VISIBLE
        }

        vb.storeName.text = detailModel.storeName

        // Gifts are copied into orderDetail rows with flag 1 so the adapter shows their tag. For
        // example, two items and one gift give three rows, and only the last is tagged.
        orderDetail.addAll(detailModel.orderDetail)
        detailModel.giveDetail.forEach {
            val giveOrderDetail = orderDetail().also { order ->
                order.productName = it.giveName
                order.productPic = it.givePic
                order.productNum = it.giveNum
                order.flag = 1
            }
            orderDetail.add(giveOrderDetail)
        }

        vb.listView.adapter = OrderGoodsListAdapter(orderDetail)
        // Shown as text only. commitClick sends the raw input text as the amount.
        vb.maxMoney.text = "（最多可退：￥${detailModel.canRefundFee}）"

        //退款方式选择
        typeList.add(ReturnGoodsTypeModel().also {
            it.typeName = "原路退款"
            it.isSelected = false
            it.typeId = 0
        })
        typeList.add(ReturnGoodsTypeModel().also {
            it.typeName = "现金退款"
            it.isSelected = false
            it.typeId = 1
        })
        // The third option is added for every sysId except 1, so sysId 1 gets two choices and
        // other values get three. typeId values 0 to 2 are sent as afterSalePayType.
        if (sysId != 1) {
            typeList.add(ReturnGoodsTypeModel().also {
                it.typeName = "其他"
                it.isSelected = false
                it.typeId = 2
            })
        }
        // The label and the arrow open the same chooser.
        vb.typeLabel.setOnClickListener {
            showDialog()
        }

        vb.arrowImage.setOnClickListener {
            showDialog()
        }
    }

    /**
     * 选择退款方式
     */
    fun showDialog() {
        // Reuses the warehouse selection layout and only replaces its title.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_select_warehouse, null)
        val listView = view.findViewById<RecyclerView>(R.id.listView)
        view.findViewById<TextView>(R.id.title).text = "退款方式"

        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        listView.adapter =
            ReturnGoodsActivity.typeAdapter(typeList).also {
                // Every selection flag is cleared before the tapped one is marked, so at most one
                // option is selected. position indexes typeList directly because the adapter was
                // built from that list.
                it.setOnItemClickListener { _, _, position ->
                    dialog.dismiss()
                    for (model in typeList) {
                        model.isSelected = false
                    }
                    typeList[position].isSelected = true
                    vb.typeLabel.text = typeList[position].typeName
                    id = typeList[position].typeId
                }
            }
        dialog.setContentView(view)
        val dialogWindow = dialog.window
        // Shown as a bottom sheet: full width, height fitted to its content.
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialogWindow?.setWindowAnimations(R.style.dialogWindowAnim)
        dialogWindow?.decorView?.setPadding(0, 0, 0, 10)
        val lp = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    //申请退款
    fun commitClick(view: View) {
        // Only emptiness is checked here. The text goes to the server unparsed as refundAmount.
        if (vb.inputMoney.text.toString().isEmpty()) {
            ToastUtils.show("请输入退款金额")
            return
        }
        // The method is checked after the amount, so an empty amount is reported first.
        if (id < 0) {
            ToastUtils.show("请选择退款方式")
            return
        }

        val map = mutableMapOf<String, Any?>().apply {
            put("afterSalePayType", id)
            // afterSaleType is fixed at 1. requestYIJIData queries with the same value.
            put("afterSaleType", 1)
            put("orderCode", detailModel.orderCode)
            put("refundAmount", vb.inputMoney.text.toString())
            put("remark", vb.remark.text.toString())
        }

        showLoading()
        // The map is sent as JSON. remark may be an empty string.
        val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
        // sysId 0 uses applyBack. Every other value, including 1, uses familyApplyBack, and the
        // two go to different screens on success.
        if (sysId == 0) {
            service.applyBack(body)
                .enqueue(object : NetworkCallback<MSModel<OrderTypeModel>>() {
                    @SuppressLint("SetTextI18n")
                    override fun onResponse(
                        call: Call<MSModel<OrderTypeModel>>,
                        response: Response<MSModel<OrderTypeModel>>
                    ) {
                        super.onResponse(call, response)
                        response.body()?.let {
                            // Success is judged by the reply message matching one of two strings.
                            // Any other message, or a null body, leads to no navigation here.
                            if (it.msg == "操作成功" || it.msg == "成功") {
                                // Passes detailModel along with the amount text, which is read
                                // again when the response arrives.
                                ARouter.getInstance().build("/activity/MoHuanReturnMoneyFinish")
                                    .withObject("detailModel", detailModel)
                                    .withString("refundAmount",vb.inputMoney.text.toString())
                                    .navigation(this@ShopOrderReturnMoneyActivity)
                            }
                        }
                    }
                })
        } else {
            service.familyApplyBack(body)
                .enqueue(object : NetworkCallback<MSModel<OrderTypeModel>>() {
                    @SuppressLint("SetTextI18n")
                    override fun onResponse(
                        call: Call<MSModel<OrderTypeModel>>,
                        response: Response<MSModel<OrderTypeModel>>
                    ) {
                        super.onResponse(call, response)
                        response.body()?.let {
                            if (it.msg == "操作成功" || it.msg == "成功") {
                                ARouter.getInstance().build("/activity/YiJiaOrderChecking")
                                    .navigation(this@ShopOrderReturnMoneyActivity)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Renders both item rows and gift rows from the same orderDetail list.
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
            val binding = SalesAfterGoodsListCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SalesAfterGoodsListCellBinding>,
            item: orderDetail
        ) {
            holder.viewBinding.goodsImage.loadCorner(item.productPic, 7f)
            holder.viewBinding.goodsName.text = item.productName
            // The price is hidden on every row.
            holder.viewBinding.goodsPrice.visibility = View.GONE
            holder.viewBinding.goodsNum.text = "×${item.productNum}"

            // flag 0 uses INVISIBLE rather than GONE, so the row layout keeps its space. Gift rows
            // carry flag 1 and show the tag.
            holder.viewBinding.goodsType.visibility =
                if (item.flag == 0) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Fetches the deduction figures for this order with type 1. The dialog opens only when the
     * response has non-null data.
     */
    fun requestYIJIData() {
        showLoading()
        service.queryAfterSaleInfo(detailModel.orderCode, 1)
            .enqueue(object : NetworkCallback<MSModel<ShopYeJiModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ShopYeJiModel>>,
                    response: Response<MSModel<ShopYeJiModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        YEJIModel = it
                        showChangeDialog()
                    }
                }
            })
    }

    fun showChangeDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_yeji_change, null)
        val tips1 = view.findViewById<TextView>(R.id.tips1)
        val tips2 = view.findViewById<TextView>(R.id.tips2)
        val tips3 = view.findViewById<TextView>(R.id.tips3)
        val tips4 = view.findViewById<TextView>(R.id.tips4)
        val tips5 = view.findViewById<TextView>(R.id.tips5)
        val tips6 = view.findViewById<TextView>(R.id.tips6)
        val ok = view.findViewById<TextView>(R.id.ok)

        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)

        // Each of the six lines is shown only when its amount is above zero. For example,
        // carePerformance 0 and careRoyalty 12 show tips2 alone. The first three use
        // careEmployeeName and the last three use beautyEmployeeName.
        if (YEJIModel.carePerformance > 0)
            tips1.text = "${YEJIModel.careEmployeeName}" + "业绩扣除：${YEJIModel.carePerformance}元"
        else
            tips1.visibility = View.GONE

        if (YEJIModel.careRoyalty > 0)
            tips2.text = "${YEJIModel.careEmployeeName}" + "提成扣除：${YEJIModel.careRoyalty}元"
        else
            tips2.visibility = View.GONE

        if (YEJIModel.careMagic > 0)
            tips3.text = "${YEJIModel.careEmployeeName}" + "银币扣除：${YEJIModel.careMagic}个"
        else
            tips3.visibility = View.GONE

        if (YEJIModel.beautPerformance > 0)
            tips4.text = "${YEJIModel.beautyEmployeeName}" + "业绩扣除：${YEJIModel.beautPerformance}元"
        else
            tips4.visibility = View.GONE

        if (YEJIModel.beautyRoyalty > 0)
            tips5.text = "${YEJIModel.beautyEmployeeName}" + "提成扣除：${YEJIModel.beautyRoyalty}元"
        else
            tips5.visibility = View.GONE

        if (YEJIModel.beautyMagic > 0)
            tips6.text = "${YEJIModel.beautyEmployeeName}" + "银币扣除：${YEJIModel.beautyMagic}个"
        else
            tips6.visibility = View.GONE

        ok.setOnClickListener {
            dialog.dismiss()

            // Finishes every activity in BaseApplication.activitys other than MainActivity and
            // OrderManagerActivity, including this one.
            for (activity in BaseApplication.activitys) {
                if (activity !is MainActivity && activity !is OrderManagerActivity)
                    activity.finish()
            }
        }

        dialog.setContentView(view)
        val dialogWindow = dialog.window
        // Centered, with width and height fitted to the content.
        dialogWindow?.setGravity(Gravity.CENTER)
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }
}
