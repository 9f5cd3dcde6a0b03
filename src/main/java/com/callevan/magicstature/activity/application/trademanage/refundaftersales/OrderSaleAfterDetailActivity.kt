/*
 * Shows one after-sale order. On start it fetches the order's detail using the code in the
 * injected model, stores the result in detailModel, and refreshUI then fills every view from that
 * one object. Click handlers read detailModel or model.orderCode only when tapped, so they send
 * whatever the latest fetch stored, or the empty defaults if no fetch has returned yet. Which
 * sections show is chosen from afterSaleType, afterSaleStatus, sysId and payType. Two nested
 * adapters draw the progress steps and the goods cover images.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.PosRefundModel
import com.callevan.magicstature.databinding.ActivityApplyGoodsStepCellBinding
import com.callevan.magicstature.databinding.ActivityOrderAfterDetailBinding
import com.callevan.magicstature.databinding.ImgCellBinding
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.qrcode
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * Other screens open this activity through this route path and pass the order as the "model"
 * extra.
 */
@Route(path = "/activity/OrderSaleAfterDetail")
class OrderSaleAfterDetailActivity : BaseActivity() {

    /**
     * Set in initContentView; because it is lateinit, any view access before that assignment
     * throws.
     */
    lateinit var vb: ActivityOrderAfterDetailBinding

    /**
     * When ARouter injection runs, the injector replaces this default with the object parsed from
     * the "model" extra. Otherwise the empty default stays, and requestData sends its
     * afterSaleOrderCode.
     */
    @Autowired
    @JvmField
    var model: OrderSaleAfterModel = OrderSaleAfterModel()

    /**
     * Starts as an empty instance so click handlers and refreshUI always have an object to read.
     * Each successful fetch replaces it whole.
     */
    var detailModel: ShopOrderAfterDetailModel = ShopOrderAfterDetailModel()
    /**
     * Read once, when the activity is constructed. The status branch in refreshUI uses this copy,
     * while the POS check reads the stored value again.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderAfterDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The fetch is asynchronous, so the listeners below are set while it is in flight. A tap
        // before it returns passes the empty detailModel.
        requestData()

        vb.orderStep.setOnClickListener {
            // Passes the whole detailModel object with withObject, which ARouter serialises
            // through its SerializationService.
            ARouter.getInstance().build("/activity/OrderSaleAfterStep")
                .withObject("detailModel", detailModel).navigation(this)
        }

        vb.btnReturnGoodsEnter.setOnClickListener {
            // These three warehouse buttons all pass model.orderCode from the injected model, not
            // from the fetched detail, together with flag 2.
            ARouter.getInstance().build("/activity/ShopOrderReturnGoodsTwo")
                .withString("orderCode", model.orderCode).withInt("flag", 2).navigation(this)
        }

        vb.btnExchangeGoodsEnter.setOnClickListener {
            ARouter.getInstance().build("/activity/ShopOrderExchangeGoodsTwo")
                .withString("orderCode", model.orderCode).withInt("flag", 2).navigation(this)
        }

        vb.btnExchangeGoodsExit.setOnClickListener {
            ARouter.getInstance().build("/activity/ShopOrderExchangeGoodsThree")
                .withString("orderCode", model.orderCode).withInt("flag", 2).navigation(this)
        }

        vb.goodsInfoLin.setOnClickListener {
            ARouter.getInstance().build("/activity/OrderAfterGoodsList")
                .withObject("detailModel", detailModel).navigation(this)
        }

        vb.btnRevoke.setOnClickListener {
            showLoading()

            // The request body is a JSON object with the single key afterSaleOrderCode, taken from
            // the fetched detail.
            var requestContent = LinkedHashMap<String, Any>()
            requestContent["afterSaleOrderCode"] = detailModel.afterSaleOrderCode
            val body = Gson().toJson(requestContent)
                .toRequestBody("application/json; charset=UTF-8".toMediaType())

            service.revokeCode(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(
                    call: Call<MSBaseModel>,
                    response: Response<MSBaseModel>
                ) {
                    super.onResponse(call, response)
                    // The toast and finish happen only when a body is present, so a null body
                    // leaves the screen open.
                    response.body()?.apply {
                        ToastUtils.show(msg)
                        finish()
                    }
                }
            })
        }
    }

    /**
     * Can be called again to reload. Each success replaces detailModel and rebuilds both adapters
     * in refreshUI. A null body or null data leaves the screen unchanged.
     */
    fun requestData() {
        showLoading()
        service.shopOrderAfterSaleDetail(model.afterSaleOrderCode)
            .enqueue(object : NetworkCallback<MSModel<ShopOrderAfterDetailModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ShopOrderAfterDetailModel>>,
                    response: Response<MSModel<ShopOrderAfterDetailModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.apply {
                        detailModel = this
                        refreshUI()
                    }
                }
            })
    }

    /**
     * Passed to each new StepAdapter and never changed here, so the first progress item with state
     * 1 is drawn as selected.
     */
    var isState = false
    /**
     * Only switches views between visible and gone and fills in text. Views it does not touch keep
     * the layout's default state. The type/status block runs only when afterSaleOrderLogList is
     * non-null and non-empty.
     */
    fun refreshUI() {

        vb.afterSaleStatusName.text = detailModel.afterSaleStatusName

        //详情记录
        if (detailModel.afterSaleOrderLogList != null) {
            if (detailModel.afterSaleOrderLogList.size > 0) {

                if (detailModel.afterSaleType == 0) {//退货退款
                    if (detailModel.afterSaleStatus == 0) {//发起退货申请
                        vb.toobar.visibility = View.VISIBLE
                        // Only sysId 1 gets the enter-return and revoke buttons. Any other sysId
                        // hides the whole toobar again.
                        if (sysId == 1) {
                            vb.btnReturnGoodsEnter.visibility = View.VISIBLE //录入退货信息
                            vb.btnRevoke.visibility = View.VISIBLE //撤销申请

                        } else {
                            vb.toobar.visibility = View.GONE
                        }

                    } else if (detailModel.afterSaleStatus == 4) { //驳回的退货退款
                    } else { //审核等步骤
                        //录入退货信息
                        vb.linReturnGoodsEnter.visibility = View.VISIBLE


                        // Only the first in-storage record is shown. An empty list leaves the
                        // section visible with the layout's default text.
                        if (detailModel.afterSaleInStorageList.size > 0) {

                            vb.reasonEnter.text =
                                detailModel.afterSaleInStorageList[0].reason
                            vb.warehouseNameEnter.text =
                                detailModel.afterSaleInStorageList[0].warehouseName
                            vb.enterExitDate.text =
                                detailModel.afterSaleInStorageList[0].enterExitDate
                            vb.enterExitRemark.text =
                                detailModel.afterSaleInStorageList[0].remark


                            // If the first record has all four fields empty, the section shown
                            // above is hidden again, so a record with no content does not show an
                            // empty block.
                            if (detailModel.afterSaleInStorageList[0].reason.isEmpty() &&
                                detailModel.afterSaleInStorageList[0].warehouseName.isEmpty() &&
                                detailModel.afterSaleInStorageList[0].enterExitDate.isEmpty() &&
                                detailModel.afterSaleInStorageList[0].remark.isEmpty()
                            ) {
                                vb.linReturnGoodsEnter.visibility = View.GONE
                            }
                        }
                    }
                } else if (detailModel.afterSaleType == 1) {//仅退款

                } else if (detailModel.afterSaleType == 2) {//换货申请
                    // Exchange orders hide the return-type row and retitle the reason label. Each
                    // status then picks a different set of sections.
                    vb.linReturnType.visibility = View.GONE
                    vb.afterSaleReasonTitle.text = "换货原因"
                    if (detailModel.afterSaleStatus == 0) {//创建换货申请

                        vb.toobar.visibility = View.GONE

                        //录入换货信息
                        vb.btnExchangeGoodsEnter.visibility = View.GONE
                    } else if (detailModel.afterSaleStatus == 1) {//录入换货入库信息
                        // This section is shown even when the in-storage list is empty. Titles are
                        // switched to the exchange wording only when a record exists.
                        vb.linReturnGoodsEnter.visibility = View.VISIBLE
                        if (detailModel.afterSaleInStorageList.size > 0) {
                            vb.enterWarehouseTitle.text = "换货入库记录"
                            vb.warehouseNameEnterExitTitle.text = "换货仓库"
                            vb.reasonEnter.text =
                                detailModel.afterSaleInStorageList[0].reason
                            vb.warehouseNameEnter.text =
                                detailModel.afterSaleInStorageList[0].warehouseName
                            vb.enterExitDate.text =
                                detailModel.afterSaleInStorageList[0].enterExitDate
                            vb.enterExitRemark.text =
                                detailModel.afterSaleInStorageList[0].remark
                        }

                        vb.toobar.visibility = View.GONE

                        //录入换货出库信息
                        vb.btnExchangeGoodsExit.visibility = View.GONE
                    } else {//换货详情
                        // Both record sections are hidden first and shown again only when their
                        // list has an entry. A missing in-record or out-record therefore keeps its
                        // section hidden.
                        vb.linReturnGoodsEnter.visibility = View.GONE
                        vb.linExchangeGoodsRecord.visibility = View.GONE

                        if (detailModel.afterSaleInStorageList.size > 0) {
                            vb.linReturnGoodsEnter.visibility = View.VISIBLE
                            vb.enterWarehouseTitle.text = "换货入库记录"
                            vb.warehouseNameEnterExitTitle.text = "换货仓库"
                            vb.reasonEnter.text =
                                detailModel.afterSaleInStorageList[0].reason
                            vb.warehouseNameEnter.text =
                                detailModel.afterSaleInStorageList[0].warehouseName
                            vb.enterExitDate.text =
                                detailModel.afterSaleInStorageList[0].enterExitDate
                            vb.enterExitRemark.text =
                                detailModel.afterSaleInStorageList[0].remark
                        }

                        if (detailModel.afterSaleOutStorageList.size > 0) {
                            vb.linExchangeGoodsRecord.visibility = View.VISIBLE
                            vb.reasonExchange.text =
                                detailModel.afterSaleOutStorageList[0].reason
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


        // The POS refund QR code appears only for sysId 1 with payType 1. Every other case hides
        // posPaylayout. The stored sysId is read again here rather than taken from the field.
        if (SpUtils.getInstance()
                .getInt("sysId") == 1 && detailModel.payType == 1
        ) {
            val gson = Gson()
            // Inside this block, this local model shadows the activity's injected model field.
            var model = PosRefundModel()
            model.refernumber = detailModel.refernumber
            model.transDate = detailModel.transDate
            // amt is a Double taken from refundAmount, as are the on-screen amounts.
            model.amt = detailModel.refundAmount.toDouble()

            // The QR content is the JSON form of the PosRefundModel, holding refernumber,
            // transDate and amt, which the qrcode extension turns into a bitmap.
            vb.posPayQRImage.setImageBitmap((gson.toJson(model)).qrcode())

        } else {
            vb.posPaylayout.visibility = View.GONE
        }

        vb.afterSaleOrderCode.text = detailModel.afterSaleOrderCode
        vb.operatorName.text = detailModel.operatorName
        vb.createTime.text =
            detailModel.createTime
        vb.operatorStoreName.text = detailModel.operatorStoreName
        vb.afterSaleTypeName.text = detailModel.afterSaleTypeName
        vb.afterSaleReturnTypeName.text = detailModel.afterSalePayTypeName
        vb.afterSaleReason.text = detailModel.remark
        vb.customerName.text = detailModel.customerName
        vb.customerPhone.text = detailModel.customerPhone


        // A new adapter is built on every refresh, backed by the detail's own element list.
        val adapter =
            CustomerGoodsAdapter(detailModel.afterSaleOrderElementList)
        // Cover images scroll horizontally in a single row.
        vb.imgList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        vb.imgList.adapter = adapter


        vb.applyReturnGoods.text = "申请退款：" + detailModel.afterNumName
        vb.totalFee.text = "合计：" + detailModel.totalFee.toDouble().dotNum()//合计
        vb.discountFee.text = "优惠：" + detailModel.discountFee.toDouble().dotNum()//优惠


        vb.actualFee.text = "交易金额：" + detailModel.actualFee.toDouble().dotNum() //交易金额
        vb.refundAmount.text =
            "退款金额：" + detailModel.refundAmount.toDouble().dotNum()//退款金额


        // Only the first audit opinion is shown. An empty list leaves the audit section in its
        // layout default.
        if (detailModel.afterSaleAuditOpinions.size > 0) {
            vb.linCheckInfo.visibility = View.VISIBLE

            // orderSource 2 selects the headquarters audit title. Every other value selects the
            // warehouse title.
            if (detailModel.orderSource == 2) {//2 总部订单
                vb.checkTitle.text = "总部审核信息"
            } else {
                vb.checkTitle.text = "仓库审核信息"
            }

            vb.checkName.text = detailModel.afterSaleAuditOpinions[0].staff
            vb.checkTime.text = detailModel.afterSaleAuditOpinions[0].createTime

            vb.checkResult.text = detailModel.afterSaleAuditOpinions[0].statusStr
            vb.checkRemark.text = detailModel.afterSaleAuditOpinions[0].remark
        }

        // Express details are shown only when at least one send-back entry exists and the type is
        // not 1. Only the first entry is used.
        if (detailModel.afterSendBackInfos.size > 0
            && detailModel.afterSaleType != 1
        ) {

            vb.linExpressInfo.visibility = View.VISIBLE
            vb.expressAddress.text =
                detailModel.afterSendBackInfos[0].senderAddress
            vb.expressPerson.text =
                detailModel.afterSendBackInfos[0].senderInfo
            //退货地址
            vb.expressAddressBack.text =
                detailModel.afterSendBackInfos[0].receivingAddress
            //退货联系人
            vb.expressPersonBack.text =
                detailModel.afterSendBackInfos[0].receivingInfo

            vb.expressCompany.text =
                detailModel.afterSendBackInfos[0].expressCompanyName

            vb.expressNunber.text =
                detailModel.afterSendBackInfos[0].expressNo
        }
        // The step list's layout manager is not set here, unlike imgList above.
        val stepAdapter =
            StepAdapter(detailModel.afterSaleOrderProgressList, isState)
        vb.stepList.adapter = stepAdapter
    }


    /**
     * isState is a var that persists across binds. After the first state-1 item binds, it becomes
     * true, so later state-1 items are drawn as normal. For example, with states [1, 1, 0] bound
     * in order: item 0 is selected and flips isState, item 1 is drawn normal, and item 2 is drawn
     * normal.
     */
    class StepAdapter(list: MutableList<AfterSaleOrderProgress>, var isState: Boolean) :
        BaseQuickAdapter<AfterSaleOrderProgress, ViewBindingCellViewHolder<ActivityApplyGoodsStepCellBinding>>(
            R.layout.activity_apply_goods_step_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ActivityApplyGoodsStepCellBinding> {
            return ViewBindingCellViewHolder(
                ActivityApplyGoodsStepCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ActivityApplyGoodsStepCellBinding>,
            item: AfterSaleOrderProgress
        ) {

            item.apply {
                // A state-1 item is highlighted only while isState is still false. All other items
                // get the normal icon and grey line.
                if (item.state == 1) {
                    if (isState) {
                        holder.viewBinding.stepImg.setImageResource(R.drawable.icon_step_normal)
                        holder.viewBinding.stepLine.setBackgroundResource(R.color.colorF0F0F0)

                    } else {
                        holder.viewBinding.stepImg.setImageResource(R.drawable.icon_step_selected)
                        holder.viewBinding.stepLine.setBackgroundResource(R.color.colorE89656)

                    }
                    // Flipping the flag here means at most one item is highlighted per adapter
                    // instance, for as long as the items are bound in order.
                    isState = true
                    holder.viewBinding.stepName.text = statusName
                    // The subtitle joins operatorName and createTime with two spaces between them.
                    holder.viewBinding.step1Text.text = operatorName + "  " + createTime

                } else {
                    holder.viewBinding.stepImg.setImageResource(R.drawable.icon_step_normal)
                    holder.viewBinding.stepLine.setBackgroundResource(R.color.colorF0F0F0)
                    holder.viewBinding.stepName.text = statusName
                    holder.viewBinding.step1Text.text = operatorName + "  " + createTime

                }
            }


            // The last row hides its connector line. With three steps, that is layoutPosition 2.
            // Other rows keep whatever visibility the line already has.
            if (holder.layoutPosition == (data.size - 1)) {
                holder.viewBinding.stepLine.visibility = View.INVISIBLE
            }


        }

    }


    /**
     * Binds each after-sale goods entry to a single image cell.
     */
    class CustomerGoodsAdapter(list: MutableList<SaleAfterGoodsModel>) :
        BaseQuickAdapter<SaleAfterGoodsModel, ViewBindingCellViewHolder<ImgCellBinding>>(
            R.layout.img_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ImgCellBinding> {
            return ViewBindingCellViewHolder(
                ImgCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ImgCellBinding>,
            item: SaleAfterGoodsModel
        ) {
            // An empty cover URL falls back to the default store drawable. Otherwise the URL is
            // loaded through loadCorner with 8f as its argument.
            if (item.commodityCoverUrl.isNotEmpty()) {
                Log.e("TAG", "convert: " + item.commodityCoverUrl)
                holder.viewBinding.img.loadCorner(item.commodityCoverUrl, 8f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }

        }

    }

}
