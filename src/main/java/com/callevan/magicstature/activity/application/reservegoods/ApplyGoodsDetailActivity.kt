/*
 * Shows one outbound goods request. requestData loads it by the injected row model's
 * storeRequireId and storeId and copies each product's storeRequireGoodsProductId into
 * requireProductId, then refreshUI shows or hides sections by receiptStatus. The buttons hand the
 * loaded detailModel to the goods list, receipt confirmation, reapply, reissue, exchange and
 * return screens, so they carry real data only after the response. jobId, together with the
 * status, decides whether receiving and reapplying are offered. A linked parent request opens in a
 * new copy of this screen, which replaces this one.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.content.ClipboardManager
import android.content.Context
import android.icu.text.DecimalFormat
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityApplyGoodsDetailBinding
import com.callevan.magicstature.databinding.ActivityApplyGoodsStepCellBinding
import com.callevan.magicstature.databinding.ImgCellBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

const val  routeActivityApplyGoodsDetail= "/activity/applyGoodsDetail"

@Route(path = "/activity/applyGoodsDetail")
class ApplyGoodsDetailActivity : BaseActivity() {


    lateinit var vb : ActivityApplyGoodsDetailBinding

    @JvmField
    var model = ApplyGoodsItemModel()

    /**
     * Passed on from ApplyGoodsActivity. A value of 14 hides the receive and reapply buttons.
     */
    @JvmField
    var jobId = 0

    /**
     * Forwarded unchanged to the confirm screen.
     */
    @JvmField
    var flag = 0

    var detailModel = ApplyGoodsDetailModel()


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplyGoodsDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * The listeners are installed once, and each reads detailModel when tapped, so they use the
     * loaded detail.
     */
    override fun initData(savedInstanceState: Bundle?) {

        requestData()
        this.let { mContext ->
            vb.goodsInfoLin.setOnClickListener {
                ARouter.getInstance().build("/activity/applyGoodsList")
                        .withObject("detailModel",detailModel)
                        .withObject("model",model)
                        .navigation(mContext)
            }
            vb.receiveButton.setOnClickListener {
                ARouter.getInstance().build("/activity/applyGoodsConfirm")
                        .withObject("detailModel",detailModel)
                        .withInt("flag",flag)
                        .navigation(mContext)
            }
            vb.applyButton.setOnClickListener {
                ARouter.getInstance().build("/activity/applySelectGoods")
                        .withInt("currentStoreId",detailModel.storeId)
                        .withString("currentStoreName",detailModel.storeName)
                        .withString("remark","")
                        .withObject("products",detailModel.productDetails)
                        .withBoolean("isApplyAgain",true)
                        .withInt("storeRequireGoodsId",detailModel.storeRequireId)//申请单id
                        .navigation(mContext)
            }

            vb.copyCode.setOnClickListener {
                val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.text = detailModel.logisticsNum
                ToastUtils.show("复制成功!")
            }

            // Reissue lists only products received short, for example delivered 5 and received 3.
            // When there are none, a toast shows instead of navigating.
            vb.reissue.setOnClickListener {
                val list = mutableListOf<ProductModel>()
                var num = 0
                for (x in detailModel.productDetails) {
                    if (x.receivingNum < x.deliveryNum) {
                        num++
                        list.add(x)
                    }
                }

                if (num > 0) {
                    ARouter.getInstance().build("/activity/reissueGoods")
                            .withObject("detailModel",detailModel)
                            .withObject("goodsModel", list)
                            .navigation(mContext)
                } else {
                    ToastUtils.show("没有可补发的商品")
                }
            }

            vb.exchangeButton.setOnClickListener {
                ARouter.getInstance().build("/activity/exchangeGoods")
                        .withObject("detailModel",detailModel)
                        .navigation(mContext)
            }

            vb.returnButton.setOnClickListener {
                ARouter.getInstance().build("/activity/returnGoods")
                        .withObject("detailModel",detailModel)
                        .navigation(mContext)
            }
        }
    }

    fun requestData() {
        showLoading()
        getService().applyGoodsDetail(model.storeRequireId,model.storeId)
                .enqueue(object : NetworkCallback<MSModel<ApplyGoodsDetailModel>>() {
                    override fun onResponse(call: Call<MSModel<ApplyGoodsDetailModel>>, response: Response<MSModel<ApplyGoodsDetailModel>>) {
                        super.onResponse(call, response)
                        response.body()?.data?.let { bean ->
                            vb.root.visibility = View.VISIBLE
                            detailModel = bean
                            detailModel.productDetails.let {_ ->
                                for (x in detailModel.productDetails) {
                                    // Fills requireProductId from storeRequireGoodsProductId
                                    // before any screen reached from here receives the products.
                                    x.requireProductId = x.storeRequireGoodsProductId
                                }
                            }
                            refreshUI()
                        }
                    }
                })
    }

    /**
     * Sets every section from detailModel. The later delivery-info rule replaces the early
     * status-3 check.
     */
    fun refreshUI() {
        if (detailModel.receiptStatus == 3) {
            vb.linDeliveryInfo.visibility = View.GONE
            vb.linExpressInfo.visibility = View.GONE
        }
        vb.receiptCode.text = "申请单号：${detailModel.receiptCode}"
        vb.orderStatus.text = detailModel.receiptStatusStr
        // The completed and closed status texts are shown in grey.
        if (detailModel.receiptStatusStr == "已完成" || detailModel.receiptStatusStr == "已关闭") {
            vb.orderStatus.setTextColor(resources.getColor(R.color.textColor999999))
        }
        vb.employeeName.text = "申请人：${detailModel.employeeName}"
        vb.createTime.text = "申请时间：${detailModel.createTime}"
        vb.applyStore.text = "申请门店：${detailModel.storeName}"
        vb.remark.text = "申请备注：${detailModel.applicantRemark}"
        // Status 7 puts the rejection reason in the opinion slot, and statuses 1, 6, 8 and 9 hide
        // that section.
        if (detailModel.receiptStatus == 7) {//7审核已拒绝
            vb.auditOpinion.text = detailModel.rejectedReason
        } else {
            vb.auditOpinion.text = detailModel.auditOpinion
        }
        vb.linSuggest.visibility = if(detailModel.receiptStatus == 1 || detailModel.receiptStatus == 6 || detailModel.receiptStatus == 8 || detailModel.receiptStatus == 9) View.GONE else View.VISIBLE
        val adapter = CustomerGoodsAdapter(detailModel.productDetails)
        vb.imgList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        vb.imgList.adapter = adapter
        adapter.setOnItemClickListener { _, _, _ ->
            ARouter.getInstance().build("/activity/applyGoodsList")
                    .withObject("detailModel",detailModel)
                    .withObject("model",model)
                    .navigation(this)
        }
        // A single product also shows its name next to the image strip.
        detailModel.productDetails?.let {
            if (it.size == 1) {
                vb.singleGoodsName.visibility= View.VISIBLE
                vb.singleGoodsName.text= it[0].productName
            }
        }

        val photos = detailModel.certificateUrls
        // Receipt photos show only for the completed status text, and only when there is at least
        // one URL.
        if (detailModel.receiptStatusStr == "已完成" && photos != null && photos.size > 0) {
            val adapter = PhotoAdapter(photos)
            vb.photoList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            vb.photoList.adapter = adapter
        } else {
            vb.goodsPhotoLin.visibility = View.GONE
            vb.line.visibility = View.GONE
            vb.photoList.visibility = View.GONE
        }

        vb.applyGoodsNum.text = "申请:${detailModel.applyTypeNum}种共${detailModel.applyGoodsNum}件"
        // A deliveryTypeNum of 0 hides the shipped line.
        if (detailModel.deliveryTypeNum == 0 || detailModel.deliveryTypeNum == 0) {
            vb.deliveryNum.visibility = View.GONE
        } else {
            vb.deliveryNum.text = "实发:${detailModel.deliveryTypeNum}种共${detailModel.deliveryGoodsNum}件"
        }

        vb.totalAmount.text = "合计:${detailModel.totalAmount}"
        vb.discountFee.text = "优惠:${detailModel.discountFee}"
        vb.payableFee.text = "应付:${detailModel.payableFee}"

        // When payableFee is "--", the paid amount shows "--" too. Otherwise it is totalAmount
        // minus discountFee, with both parsed as doubles; empty or non-numeric text counts as 0.
        var realFee: String
        val format = DecimalFormat("###0.00")
        // For example, totalAmount "100.5" and discountFee "20" give "80.50". A non-numeric total
        // with the same discount gives "-20.00".
        realFee = if (detailModel.payableFee == "--") {
            "--"
        } else {
            format.format((detailModel.totalAmount.toDoubleOrNull() ?: 0.0) - (detailModel.discountFee.toDoubleOrNull() ?: 0.0))
        }
        vb.actualFee.text="实付:$realFee"


        // listSize must be set before the adapter binds, because StepAdapter uses it to hide the
        // last connector.
        val adapter2 = StepAdapter(detailModel.storeRequireStatuses)
        vb.stepList.isNestedScrollingEnabled = false // 关闭嵌套滚动
        adapter2.listSize = detailModel.storeRequireStatuses.size
        vb.stepList.adapter = adapter2

        vb.deliveryWarehouseName.text = "发货仓库：${detailModel.deliveryWarehouseName}"
        vb.exitReceiptCode.text = "出库单号：${detailModel.exitReceiptCode}"
        vb.exitRemark.text = "出库备注：${detailModel.exitRemark}"
        vb.logisticsCompany.text = "物流公司：${detailModel.logisticsCompany}"
        vb.logisticsNum.text = "货运单号：${detailModel.logisticsNum}"

        vb.totalAmount.visibility = View.VISIBLE
        vb.discountFee.visibility = View.VISIBLE
        vb.payableFee.visibility = View.VISIBLE
        vb.actualFee.visibility = View.VISIBLE


            // All four amounts are shown first and then hidden by status: 1 and 4 hide all of
            // them, 2, 6 and 7 hide only the paid amount, and any other status keeps all four.
            when (detailModel.receiptStatus) {
            1 -> {
                vb.totalAmount.visibility = View.GONE
                vb.discountFee.visibility = View.GONE
                vb.payableFee.visibility = View.GONE
                vb.actualFee.visibility = View.GONE
            }

            2 -> vb.actualFee.visibility = View.GONE

            4 -> {
                vb.totalAmount.visibility = View.GONE
                vb.discountFee.visibility = View.GONE
                vb.payableFee.visibility = View.GONE
                vb.actualFee.visibility = View.GONE
            }
            6, 7 -> vb.actualFee.visibility = View.GONE
        }

        // Receiving is offered only at status 4, and only when jobId is not 14.
        if (detailModel.receiptStatus == 4 && jobId != 14) {
            vb.receiveButton.visibility = View.VISIBLE
        } else {
            vb.receiveButton.visibility = View.GONE
        }

        // Delivery and logistics details show only at statuses 4 and 5.
        if (detailModel.receiptStatus == 4 || detailModel.receiptStatus == 5) {
            vb.linDeliveryInfo.visibility = View.VISIBLE
            vb.linExpressInfo.visibility = View.VISIBLE
        } else {
            vb.linDeliveryInfo.visibility = View.GONE
            vb.linExpressInfo.visibility = View.GONE
        }

        vb.applyButton.visibility = if (detailModel.receiptStatus == 7 && jobId != 14) View.VISIBLE else View.GONE

        // giveawayType 1 shows the gift counts when hasGive is non-zero. Any other type is shown
        // as linked to a parent request, with its code and the flag.
        if (detailModel.giveawayType == 1) {
            if (detailModel.hasGive != 0) {//有赠送
                vb.giveNum.visibility = View.VISIBLE
                vb.giveNum.text = "赠送:${detailModel.giveawayTypeNum}种共${detailModel.giveawayGoodsNum}件"
            }

        } else {//关联原申请单
            vb.linFatherReceiptCode.visibility = View.VISIBLE
            vb.fatherReceiptCode.text = detailModel.fatherReceiptCode
            vb.flagGive.visibility = View.VISIBLE

            // Opens the parent request with a row model holding the parent's id and this request's
            // store and counts, then finishes, so Back does not return here.
            vb.linFatherReceiptCode.setOnClickListener {
                val model = ApplyGoodsItemModel()
                model.storeRequireId = detailModel.fatherStoreRequireId
                model.storeId = detailModel.storeId
                model.applyTypeNum = detailModel.applyTypeNum
                model.applyGoodsNum = detailModel.applyGoodsNum
                model.readyTypeNum = detailModel.readyTypeNum
                model.readyGoodsNum = detailModel.readyGoodsNum
                model.deliveryTypeNum = detailModel.deliveryTypeNum
                model.deliveryGoodsNum = detailModel.deliveryGoodsNum
                model.receivingTypeNum = detailModel.receivingTypeNum
                model.receivingGoodsNum = detailModel.receivingGoodsNum
                ARouter.getInstance().build("/activity/applyGoodsDetail")
                        .withObject("model",model)
                        .withInt("jobId",jobId)
                        .navigation(this)
                finish()
            }
        }
    }

    class CustomerGoodsAdapter(list : MutableList<ProductModel>)
        : BaseQuickAdapter<ProductModel, ViewBindingCellViewHolder<ImgCellBinding>>(R.layout.img_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ImgCellBinding> {
            val vb = ImgCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ImgCellBinding>, item: ProductModel) {
            if (item.coverUrl.isNotEmpty()) {
                Log.e("TAG", "convert: ${item.coverUrl}", )
                holder.viewBinding.img.loadCorner(item.coverUrl, 8f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
        }
    }

    class PhotoAdapter(list : MutableList<String>)
        : BaseQuickAdapter<String, ViewBindingCellViewHolder<ImgCellBinding>>(R.layout.img_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ImgCellBinding> {
            val vb = ImgCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ImgCellBinding>, item: String) {
            if (item.isNotEmpty()) {
                Log.e("TAG", "convert: $item", )
                holder.viewBinding.img.loadCorner(item, 8f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
        }
    }

    class StepAdapter(list : MutableList<StatusModel>, var listSize: Int = 0)
        : BaseQuickAdapter<StatusModel, ViewBindingCellViewHolder<ActivityApplyGoodsStepCellBinding>>(R.layout.activity_apply_goods_step_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ActivityApplyGoodsStepCellBinding> {
            val vb = ActivityApplyGoodsStepCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ActivityApplyGoodsStepCellBinding>, item: StatusModel) {
                // state 1 marks a reached step. Both branches set the same texts, and only the
                // image and line color differ.
                if (item.state == 1) {
                    holder.viewBinding.stepImg.setImageResource(R.drawable.icon_apply_goods_selected)
                    holder.viewBinding.stepLine.setBackgroundResource(R.color.colorE89656)
                    holder.viewBinding.stepName.text = item.statusName
                    holder.viewBinding.step1Text.text = "${item.operatorName}  ${item.createTime}"
                } else {
                    holder.viewBinding.stepImg.setImageResource(R.drawable.icon_apply_goods_normal)
                    holder.viewBinding.stepLine.setBackgroundResource(R.color.colorF0F0F0)
                    holder.viewBinding.stepName.text = item.statusName
                    holder.viewBinding.step1Text.text = "${item.operatorName}  ${item.createTime}"
                }

            // Relies on the listSize set in refreshUI. Left at 0 it would never match, and every
            // connector would show.
            if (holder.layoutPosition == this.listSize - 1) {
                holder.viewBinding.stepLine.visibility = View.INVISIBLE
            }
        }
    }
}
