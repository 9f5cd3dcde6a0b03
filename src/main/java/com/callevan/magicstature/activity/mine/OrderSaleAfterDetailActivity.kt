/*
 * Shows a single after-sale order. requestData fetches the detail using model.afterSaleOrderCode,
 * stores it in detailModel, and refreshUI fills every section from it. model must carry that code
 * before initData runs. The follow-up buttons route with model.orderCode, while the goods list and
 * the revoke action use detailModel. Which sections and buttons appear depends on afterSaleType,
 * afterSaleStatus, orderSource and userType, and only the first entry of each record list is
 * displayed. StepAdapter draws the progress timeline, and CustomerGoodsAdapter draws a horizontal
 * strip of goods covers.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityApplyGoodsStepCellBinding
import com.callevan.magicstature.databinding.ActivityOrderAfterDetailBinding
import com.callevan.magicstature.databinding.ImgCellBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.AfterSaleOrderProgress
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderSaleAfterModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.SaleAfterGoodsModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderAfterDetailModel

const val routeActivityOrderSaleAfterDetail:String = "/activity/orderSaleAfterDetail"

class OrderSaleAfterDetailActivity : BaseActivity() {
    lateinit var vb: ActivityOrderAfterDetailBinding

    /**
     * A plain field, so it can be assigned directly from outside. It starts as an empty model.
     */
    @JvmField
    var model: OrderSaleAfterModel = OrderSaleAfterModel()
    /**
     * Replaced as a whole by each successful detail response. Until then it holds empty defaults,
     * and the goods-list and revoke actions would use those defaults.
     */
    var detailModel: ShopOrderAfterDetailModel = ShopOrderAfterDetailModel()
    /**
     * Read once, when the activity object is created. refreshUI compares it with "2".
     */
    var userType = SpUtils.getInstance().getString("userType")
    /**
     * Passed to StepAdapter as false. Nothing in this activity changes it.
     */
    var isState = false
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderAfterDetailBinding.inflate(layoutInflater)

        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The request is sent before the listeners are attached, and its result arrives later on
        // the callback.
        requestData()
        // The three follow-up routes all pass the order code from the incoming model, not from
        // detailModel, along with flag 2.
        vb.btnReturnGoodsEnter.setOnClickListener {//退货售后完善
            ARouter.getInstance().build("/activity/ShopOrderReturnGoodsTwo")
                .withString("orderCode", model.orderCode)
                .withInt("flag", 2)
                .navigation(this)
        }
        vb.btnExchangeGoodsEnter.setOnClickListener {//换货售后完善
            ARouter.getInstance().build("/activity/ShopOrderExchangeGoodsTwo")
                .withString("orderCode", model.orderCode)
                .withInt("flag", 2)
                .navigation(this)

        }
        vb.btnExchangeGoodsExit.setOnClickListener {//换货售后退货发回
            ARouter.getInstance().build("/activity/ShopOrderExchangeGoodsThree")
                .withString("orderCode", model.orderCode)
                .withInt("flag", 2)
                .navigation(this)

        }
        vb.goodsInfoLin.setOnClickListener {
            ARouter.getInstance().build("/activity/OrderAfterGoodsList")
                .withObject("detailModel", detailModel)
                .navigation(this)
        }

        vb.btnRevoke.setOnClickListener {
            showLoading()
            // The body is a JSON object with the single key afterSaleOrderCode, serialized by Gson
            // from this map.
            val map = mutableMapOf<String, Any>()
            map.put("afterSaleOrderCode", detailModel.afterSaleOrderCode)
            val json = Gson().toJson(map)//实例化一个gson
            val body = json.toRequestBody(
                "application/json; charset=UTF-8".toMediaType()
            )
            getService().revokeCode(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(
                    call: Call<MSBaseModel>,
                    response: Response<MSBaseModel>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    // Any non-null body, whatever its code, shows its msg and closes the screen.
                    // Inside this block, model means the response, not the activity field.
                    model?.run {
                        ToastUtils.show(model.msg)
                        finish()
                    }
                }
            })

        }

    }

    fun requestData() {
        showLoading()
        getService().shopOrderAfterSaleDetail(model.afterSaleOrderCode)
            .enqueue(object : NetworkCallback<MSModel<ShopOrderAfterDetailModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ShopOrderAfterDetailModel>>,
                    response: Response<MSModel<ShopOrderAfterDetailModel>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    // A missing body or data leaves both detailModel and the screen unchanged.
                    model?.data?.run {
                        detailModel = this
                        refreshUI()

                    }
                }
            })

    }

    fun refreshUI() {
        vb.afterSaleStatusName.text = detailModel.afterSaleStatusName
        // The type-specific layout runs only when the log list is non-empty. Otherwise the toolbar
        // and the record sections keep their layout defaults.
        if (detailModel.afterSaleOrderLogList != null && detailModel.afterSaleOrderLogList.size > 0) {
            // Type 0 shows the return-entry button only for userType "2", and hides the toolbar
            // for other users. Type 1 changes nothing here, and type 2 switches the screen to its
            // exchange wording.
            when (detailModel.afterSaleType) {
                0 -> {
                    if (detailModel.afterSaleStatus == 0) {
                        vb.toobar.visibility = View.VISIBLE
                        if (userType == "2") {
                            vb.btnReturnGoodsEnter.visibility = View.VISIBLE
                        } else {
                            vb.toobar.visibility = View.GONE
                        }
                    } else if (detailModel.afterSaleStatus != 4) {
                        vb.linReturnGoodsEnter.visibility = View.VISIBLE
                        if (detailModel.afterSaleInStorageList.size > 0) {
                            vb.reasonEnter.text = detailModel.afterSaleInStorageList[0].reason
                            vb.warehouseNameEnter.text =
                                detailModel.afterSaleInStorageList[0].warehouseName
                            vb.enterExitDate.text =
                                detailModel.afterSaleInStorageList[0].enterExitDate
                            vb.enterExitRemark.text = detailModel.afterSaleInStorageList[0].remark
                            // The inbound section is hidden again when all four of its fields are
                            // empty strings.
                            if (detailModel.afterSaleInStorageList[0].reason.isEmpty()
                                && detailModel.afterSaleInStorageList[0].warehouseName.isEmpty()
                                && detailModel.afterSaleInStorageList[0].enterExitDate.isEmpty()
                                && detailModel.afterSaleInStorageList[0].remark.isEmpty()
                            ) {
                                vb.linReturnGoodsEnter.visibility = View.GONE
                            }
                        }

                    }
                }
                1 -> {
                }
                2 -> {
                    vb.linReturnType.visibility = View.GONE
                    vb.afterSaleReasonTitle.text = "换货原因"
                    // For type 2, status 0 hides the toolbar and the entry button, while status 1
                    // shows only the inbound record.
                    if (detailModel.afterSaleStatus == 0) {
                        vb.toobar.visibility = View.GONE
                        vb.btnExchangeGoodsEnter.visibility = View.GONE
                    } else if (detailModel.afterSaleStatus == 1) {
                        vb.linReturnGoodsEnter.visibility = View.VISIBLE
                        if (detailModel.afterSaleInStorageList.size > 0) {
                            vb.enterWarehouseTitle.text = "换货入库记录"
                            vb.warehouseNameEnterExitTitle.text = "换货仓库"
                            vb.reasonEnter.text = detailModel.afterSaleInStorageList[0].reason
                            vb.warehouseNameEnter.text =
                                detailModel.afterSaleInStorageList[0].warehouseName
                            vb.enterExitDate.text =
                                detailModel.afterSaleInStorageList[0].enterExitDate
                            vb.enterExitRemark.text = detailModel.afterSaleInStorageList[0].remark
                        }
                        vb.toobar.visibility = View.GONE
                        vb.btnExchangeGoodsExit.visibility = View.GONE
                    } else {
                        vb.linReturnGoodsEnter.visibility = View.GONE
                        vb.linExchangeGoodsRecord.visibility = View.GONE
                        if (detailModel.afterSaleInStorageList.size > 0) {
                            vb.linReturnGoodsEnter.visibility = View.VISIBLE
                            vb.enterWarehouseTitle.text = "换货入库记录"
                            vb.warehouseNameEnterExitTitle.text = "换货仓库"
                            vb.reasonEnter.text = detailModel.afterSaleInStorageList[0].reason
                            vb.warehouseNameEnter.text =
                                detailModel.afterSaleInStorageList[0].warehouseName
                            vb.enterExitDate.text =
                                detailModel.afterSaleInStorageList[0].enterExitDate
                            vb.enterExitRemark.text = detailModel.afterSaleInStorageList[0].remark
                        }

                        if (detailModel.afterSaleOutStorageList.size > 0) {
                            vb.linExchangeGoodsRecord.visibility = View.VISIBLE
                            vb.reasonExchange.text = detailModel.afterSaleOutStorageList[0].reason
                            vb.warehouseNameExchange.text =
                                detailModel.afterSaleOutStorageList[0].warehouseName
                            vb.exchangeDate.text =
                                detailModel.afterSaleOutStorageList[0].enterExitDate
                            vb.exchangeRemark.text =
                                detailModel.afterSaleOutStorageList[0].remark
                        }
                    }
                }
            }
        }

        vb.afterSaleOrderCode.text = detailModel.afterSaleOrderCode
        vb.operatorName.text = detailModel.operatorName
        vb.createTime.text = detailModel.createTime
        vb.operatorStoreName.text = detailModel.operatorStoreName
        vb.afterSaleTypeName.text = detailModel.afterSaleTypeName//退款类型
        vb.afterSaleReturnTypeName.text = detailModel.afterSalePayTypeName//退货方式
        vb.afterSaleReason.text = detailModel.remark
        vb.customerName.text = detailModel.customerName
        vb.customerPhone.text = detailModel.customerPhone
        //商品列表
        val adapter = CustomerGoodsAdapter(detailModel.afterSaleOrderElementList)
        vb.imgList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        vb.imgList.adapter = adapter
        vb.applyReturnGoods.text = "申请退款：" + detailModel.afterNumName
        vb.totalFee.text = "合计：" + detailModel.totalFee
        vb.discountFee.text = "优惠：" + detailModel.discountFee
        vb.actualFee.text = "交易金额：" + detailModel.actualFee
        vb.refundAmount.text = "退款金额：" + detailModel.refundAmount

        // Only the first audit opinion is shown. orderSource 2 selects the headquarters title, and
        // any other value selects the warehouse title.
        if (detailModel.afterSaleAuditOpinions.size > 0) {
            vb.linCheckInfo.visibility = View.VISIBLE
            if (detailModel.orderSource == 2) {
                vb.checkTitle.text = "总部审核信息"
            } else {
                vb.checkTitle.text = "仓库审核信息"
            }
            vb.checkName.text = detailModel.afterSaleAuditOpinions[0].staff
            vb.checkTime.text = detailModel.afterSaleAuditOpinions[0].createTime
            vb.checkResult.text = detailModel.afterSaleAuditOpinions[0].statusStr
            vb.checkRemark.text = detailModel.afterSaleAuditOpinions[0].remark
        }

        // Send-back information never appears for type 1, even when entries exist.
        if (detailModel.afterSendBackInfos.size > 0 && detailModel.afterSaleType != 1) {
            vb.linExpressInfo.visibility = View.VISIBLE
            vb.expressAddress.text = detailModel.afterSendBackInfos[0].senderAddress
            vb.expressPerson.text = detailModel.afterSendBackInfos[0].senderInfo
            vb.expressAddressBack.text = detailModel.afterSendBackInfos[0].receivingAddress
            vb.expressPersonBack.text = detailModel.afterSendBackInfos[0].receivingInfo
            vb.expressCompany.text = detailModel.afterSendBackInfos[0].expressCompanyName
            vb.expressNunber.text = detailModel.afterSendBackInfos[0].expressNo
        }
        // With isState false, the first progress row whose state is 1 is drawn as selected.
        val stepAdapter = StepAdapter(detailModel.afterSaleOrderProgressList,isState)
        vb.stepList.adapter = stepAdapter


    }

    class CustomerGoodsAdapter(list: MutableList<SaleAfterGoodsModel>) :
        BaseQuickAdapter<SaleAfterGoodsModel, ViewBindingCellViewHolder<ImgCellBinding>>(
            R.layout.img_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ImgCellBinding> {
            val vb =
                ImgCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ImgCellBinding>,
            item: SaleAfterGoodsModel
        ) {
            // A non-empty URL is logged and then loaded with an 8-pixel corner radius. An empty
            // URL shows the default drawable.
            if (item.commodityCoverUrl.isNotEmpty()) {
                Log.e("TAG", "convert: " + item.commodityCoverUrl)
                holder.viewBinding.img.loadCorner(
                    item.commodityCoverUrl,
                    8f
                )
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
        }
    }

    /**
     * isState is mutable and changed during binding, so row appearance depends on the order in
     * which rows are bound.
     */
    class StepAdapter(
        list: MutableList<AfterSaleOrderProgress>,
        var isState: Boolean
    ) :
        BaseQuickAdapter<AfterSaleOrderProgress, ViewBindingCellViewHolder<ActivityApplyGoodsStepCellBinding>>(
            R.layout.activity_apply_goods_step_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ActivityApplyGoodsStepCellBinding> {
            val vb =
                ActivityApplyGoodsStepCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ActivityApplyGoodsStepCellBinding>,
            item: AfterSaleOrderProgress
        ) {
            // The first state-1 row bound while isState is false gets the selected icon and the
            // orange line, and isState then becomes true. For example, with states [1, 1, 0], row
            // 0 is selected and rows 1 and 2 are drawn normal.
            if (item.state == 1) {

                if (isState) {
                    holder.viewBinding.stepImg.setImageResource(R.drawable.icon_step_normal)
                    holder.viewBinding.stepLine.setBackgroundResource(R.color.colorF0F0F0)
                } else {
                    holder.viewBinding.stepImg.setImageResource(R.drawable.icon_step_selected)
                    holder.viewBinding.stepLine.setBackgroundResource(R.color.colorE89656)
                }
                isState = true
                holder.viewBinding.stepName.text = item.statusName
                holder.viewBinding.step1Text.text =
                    item.operatorName + "  " + item.createTime
            } else {
                holder.viewBinding.stepImg.setImageResource(R.drawable.icon_step_normal)
                holder.viewBinding.stepLine.setBackgroundResource(R.color.colorF0F0F0)
                holder.viewBinding.stepName.text = item.statusName
                holder.viewBinding.step1Text.text = item.operatorName + "  " + item.createTime
            }
            // The last row hides its connector. INVISIBLE keeps the line's space in the layout, so
            // the row height stays the same.
            if (holder.layoutPosition == data.size - 1) {
                holder.viewBinding.stepLine.visibility = View.INVISIBLE
            }
        }

    }
}
