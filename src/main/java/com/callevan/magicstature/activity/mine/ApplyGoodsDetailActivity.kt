/*
 * Loads one store goods requisition by its id and store, then shows its status, applicant,
 * products, amounts, status timeline, proof photos and delivery data. requestData fetches the
 * detail, replaces detailModel and calls refreshUI. refreshUI decides what is visible mainly from
 * receiptStatus and jobId. Each button handler reads detailModel at click time, so it passes the
 * loaded detail to the target route, or the empty default if clicked before the response arrives.
 * The nested adapters bind product covers, timeline steps and photo URLs.
 */
package com.callevan.magicstature.activity.mine

import android.content.ClipboardManager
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
import com.callevan.magicstature.getService
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.erp.ApplyGoodsItemModel
import com.callevan.magicstature.databinding.ActivityApplyGoodsDetailBinding
import com.callevan.magicstature.databinding.ActivityApplyGoodsStepCellBinding
import com.callevan.magicstature.databinding.ImgCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils

import retrofit2.Call
import retrofit2.Response

// 申请商品详情
const val routeActivityApplyGoodsDetail = "/activity/applyGoodsDetail"

@Route(path = "/activity/ApplyGoodsDetail")
class ApplyGoodsDetailActivity : BaseActivity() {


    lateinit var vb: ActivityApplyGoodsDetailBinding

    /**
     * Supplies storeRequireId and storeId for the detail request, and is passed on to the
     * goods-list screen.
     */
    @JvmField
    var model: ApplyGoodsItemModel = ApplyGoodsItemModel()

    /**
     * A value of 14 hides both the receive and the reapply buttons in refreshUI.
     */
    @JvmField
    var jobId: Int = 0

    /**
     * Passed unchanged to the confirmation screen under the key flag.
     */
    @JvmField
    var flag: Int = 0

    /**
     * Empty until the response arrives, then replaced as a whole by the loaded detail.
     */
    var detailModel = ApplyGoodsDetailModel()

    var userType = SpUtils.getInstance().getString("userType")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplyGoodsDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestData()
        vb.goodsInfoLin.setOnClickListener {
            ARouter.getInstance().build("/activity/applyGoodsList").withObject("detailModel", detailModel).withObject("model", model)
                .navigation(this)
        }

        // Opens the confirmation screen, whose injected keys detailModel and flag match the ones
        // set here.
        vb.receiveButton.setOnClickListener {
            ARouter.getInstance().build("/activity/applyGoodsConfirm").withObject("detailModel", detailModel).withInt("flag", flag)
                .navigation(this)
        }

        // Applies again with the same store and products, an empty remark and isApplyAgain set.
        // The old request id is carried as storeRequireGoodsId.
        vb.applyButton.setOnClickListener {
            ARouter.getInstance().build("/activity/applySelectGoods")
                .withInt("currentStoreId", detailModel.storeId)
                .withString("currentStoreName", detailModel.storeName)
                .withString("remark", "")
                .withObject("products", detailModel.productDetails)
                .withBoolean("isApplyAgain", true)
                .withInt("storeRequireGoodsId", detailModel.storeRequireId)
                .navigation(this)
        }


        vb.copyCode.setOnClickListener {
            //设置内容到粘贴板
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the freight number that the screen shows as logisticsNum.
            cm.text = detailModel.logisticsNum

            ToastUtils.show("复制成功!")
        }
        // Collects products received short of what was delivered, such as 3 received out of 5. num
        // always equals goodsModel.size. When no product qualifies, a toast is shown instead of
        // opening the reissue screen.
        vb.reissue.setOnClickListener {
            var num = 0
            val goodsModel = arrayListOf<ProductModel>()
            detailModel.productDetails.forEach {
                if (it.receivingNum < it.deliveryNum) {
                    num++
                    goodsModel.add(it)
                }
            }
            if (num > 0) {
                ARouter.getInstance().build("/activity/reissueGoods").withObject("detailModel", detailModel).withObject("goodsModel", goodsModel)
                    .navigation(this)
            } else {
                ToastUtils.show("没有可补发的商品")
            }
        }

        vb.exchangeButton.setOnClickListener {
            ARouter.getInstance().build("/activity/exchangeGoods").withObject("detailModel", detailModel).navigation(this)
        }

        vb.returnButton.setOnClickListener {
            ARouter.getInstance().build("/activity/returnGoods").withObject("detailModel", detailModel).navigation(this)
        }
    }

    fun requestData() {
        showLoading()
        // Requests the detail by the list item's storeRequireId and storeId. A null body or null
        // data leaves the screen unchanged.
        getService().applyGoodsDetail(model.storeRequireId, model.storeId).enqueue(object : NetworkCallback<MSModel<ApplyGoodsDetailModel>>() {
            override fun onResponse(call: Call<MSModel<ApplyGoodsDetailModel>>, response: Response<MSModel<ApplyGoodsDetailModel>>) {
                super.onResponse(call, response)
                val data = response.body()?.data
                data?.let {
                    // The root is made visible only after data arrives.
                    vb.root.visibility = View.VISIBLE
                    detailModel = it
                    // Each product's storeRequireGoodsProductId is copied into requireProductId
                    // before any screen receives the products.
                    detailModel.productDetails.forEach { productModel ->
                        productModel.requireProductId = productModel.storeRequireGoodsProductId
                    }
                    refreshUI()
                }
            }
        })
    }

    fun refreshUI() {

        // The logistics block near the end sets these two visibilities again for every status, and
        // that later setting is the one that remains.
        if (detailModel.receiptStatus == 3) {
            vb.linDeliveryInfo.visibility = View.GONE
            vb.linExpressInfo.visibility = View.GONE
        }

        vb.receiptCode.text = "申请单号：${detailModel.receiptCode}"
        vb.orderStatus.text = detailModel.receiptStatusStr
        // The status turns grey for the completed or closed text. This compares display strings,
        // not receiptStatus.
        if (detailModel.receiptStatusStr == "已完成" || detailModel.receiptStatusStr == "已关闭") {
            vb.orderStatus.setTextColor(resources.getColor(R.color.textColor999999))
        }
        vb.employeeName.text = "申请人：${detailModel.employeeName}"
        vb.createTime.text = "申请时间：${detailModel.createTime}"
        vb.applyStore.text = "申请门店：${detailModel.storeName}"
        vb.remark.text = "申请备注：${detailModel.applicantRemark}"
        // Status 7 shows rejectedReason in the opinion field, and every other status shows
        // auditOpinion.
        if (detailModel.receiptStatus == 7) {
            vb.auditOpinion.text = detailModel.rejectedReason
        } else {
            vb.auditOpinion.text = detailModel.auditOpinion
        }
        // The opinion row is hidden for statuses 1, 6 and 8.
        vb.linSuggest.visibility = if (detailModel.receiptStatus == 1 ||
            detailModel.receiptStatus == 6 ||
            detailModel.receiptStatus == 8
        ) View.GONE else View.VISIBLE

        // A horizontal strip of product covers. Tapping any cover opens the same goods list as
        // goodsInfoLin.
        val customerGoodsAdapter = CustomerGoodsAdapter(detailModel.productDetails)
        vb.imgList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        vb.imgList.adapter = customerGoodsAdapter
        customerGoodsAdapter.setOnItemClickListener { _, _, _ ->
            ARouter.getInstance().build("/activity/applyGoodsList").withObject("detailModel", detailModel).withObject("model", model)
                .navigation(this)
        }

        // The product name is shown only when exactly one product exists.
        if (detailModel.productDetails != null && detailModel.productDetails.size == 1) {
            vb.singleGoodsName.visibility = View.VISIBLE
            vb.singleGoodsName.text = detailModel.productDetails[0].productName
        }

        // Proof photos show only when the status text is completed and at least one URL exists.
        // Otherwise the header, divider and list are hidden.
        if (detailModel.receiptStatusStr == "已完成") {
            if (detailModel.certificateUrls != null && detailModel.certificateUrls.size > 0) {
                val photoAdapter = PhotoAdapter(detailModel.certificateUrls)
                vb.photoList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                vb.photoList.adapter = photoAdapter
            } else {
                vb.goodsPhotoLin.visibility = View.GONE
                vb.line.visibility = View.GONE
                vb.photoList.visibility = View.GONE
            }
        } else {
            vb.goodsPhotoLin.visibility = View.GONE
            vb.line.visibility = View.GONE
            vb.photoList.visibility = View.GONE
        }

        vb.applyGoodsNum.text = "申请:${detailModel.applyTypeNum}种共${detailModel.applyGoodsNum}件"
        // The shipped line is hidden when deliveryTypeNum is 0. Otherwise it shows the kinds and
        // pieces shipped.
        if (detailModel.deliveryTypeNum == 0 || detailModel.deliveryTypeNum == 0) {
            vb.deliveryNum.visibility = View.GONE
        } else {
            vb.deliveryNum.text = "实发:${detailModel.deliveryTypeNum}种共${detailModel.deliveryGoodsNum}件"
        }
        vb.totalAmount.text = "合计:${detailModel.totalAmount}"
        vb.discountFee.text = "优惠:${detailModel.discountFee}"
        vb.payableFee.text = "应付:${detailModel.payableFee}"

        // The pattern ###0.00 keeps at least one integer digit and exactly two decimals.
        val decimalFormat = DecimalFormat("###0.00")
        // The check looks at payableFee, but the shown value is totalAmount minus discountFee. For
        // example, 120.5 and 20 give 100.50.
        if (detailModel.payableFee == "--") {
            vb.actualFee.text = "实付:--"
        } else {
            val actualFee = decimalFormat.format(detailModel.totalAmount.toDouble() - detailModel.discountFee.toDouble())
            vb.actualFee.text = "实付:${actualFee}"
        }


        // listSize is set before the adapter is attached, so the last step can hide its connecting
        // line.
        val stepAdapter = StepAdapter(detailModel.storeRequireStatuses)
        vb.stepList.isNestedScrollingEnabled = false
        stepAdapter.listSize = detailModel.storeRequireStatuses.size
        vb.stepList.adapter = stepAdapter



        vb.deliveryWarehouseName.text = "发货仓库：${detailModel.deliveryWarehouseName}"
        vb.exitReceiptCode.text = "出库单号：${detailModel.exitReceiptCode}"
        vb.exitRemark.text = "出库备注：${detailModel.exitRemark}"
        vb.logisticsCompany.text = "物流公司：${detailModel.logisticsCompany}"
        vb.logisticsNum.text = "货运单号：${detailModel.logisticsNum}"

        // The paid amount is hidden for statuses 1 and 2.
        if (detailModel.receiptStatus == 1 || detailModel.receiptStatus == 2) {
            vb.actualFee.visibility = View.GONE
        } else {
            vb.actualFee.visibility = View.VISIBLE
        }

        // Receiving is offered only at status 4, and only when jobId is not 14.
        if (detailModel.receiptStatus == 4 && jobId != 14) {
            vb.receiveButton.visibility = View.VISIBLE
        } else {
            vb.receiveButton.visibility = View.GONE
        }

        //物流信息
        if (detailModel.receiptStatus == 4 || detailModel.receiptStatus == 5) {
            // Reached for status 4 or 5. Every other status hides both sections.
            vb.linDeliveryInfo.visibility = View.VISIBLE
            vb.linExpressInfo.visibility = View.VISIBLE
        } else {
            vb.linDeliveryInfo.visibility = View.GONE
            vb.linExpressInfo.visibility = View.GONE
        }

        // Reapply is shown only when the status is 7 and jobId is not 14. Any other combination
        // hides it.
        vb.applyButton.visibility = if (detailModel.receiptStatus != 7 || jobId == 14) View.GONE else View.VISIBLE
    }

    /**
     * Shows each product's cover with rounded corners, or a default image when coverUrl is empty.
     */
    class CustomerGoodsAdapter(data: MutableList<ProductModel>) :
        BaseQuickAdapter<ProductModel, ViewBindingCellViewHolder<ImgCellBinding>>(R.layout.img_cell, data) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
            ViewBindingCellViewHolder(ImgCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun convert(holder: ViewBindingCellViewHolder<ImgCellBinding>, item: ProductModel) {
            if (item.coverUrl.isNotEmpty()) {
                Log.e("TAG", "convert: ${item.coverUrl}")
                holder.viewBinding.img.loadCorner(item.coverUrl, 8f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
        }
    }

    /**
     * Draws the request timeline. listSize must equal the list length so the last row can be
     * recognised.
     */
    class StepAdapter(data: MutableList<StatusModel>, var listSize: Int = 0) :
        BaseQuickAdapter<StatusModel, ViewBindingCellViewHolder<ActivityApplyGoodsStepCellBinding>>(R.layout.activity_apply_goods_step_cell, data) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
            ViewBindingCellViewHolder(ActivityApplyGoodsStepCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun convert(holder: ViewBindingCellViewHolder<ActivityApplyGoodsStepCellBinding>, item: StatusModel) {
            // State 1 marks a reached step with the selected icon and the E89656 line color, and
            // any other state uses the normal icon and the F0F0F0 line color. Both branches set
            // the name and "operator, two spaces, time" the same way.
            if (item.state == 1) {
                holder.viewBinding.stepImg.setImageResource(R.drawable.icon_apply_goods_selected)
                holder.viewBinding.stepLine.setBackgroundResource(R.color.colorE89656)
                holder.viewBinding.stepName.text = item.statusName
                holder.viewBinding.step1Text.text = item.operatorName + "  " + item.createTime
            } else {
                holder.viewBinding.stepImg.setImageResource(R.drawable.icon_apply_goods_normal)
                holder.viewBinding.stepLine.setBackgroundResource(R.color.colorF0F0F0)
                holder.viewBinding.stepName.text = item.statusName
                holder.viewBinding.step1Text.text = item.operatorName + "  " + item.createTime
            }

            // The last row hides its connecting line. Other rows do not set the line's visibility
            // here.
            if (holder.layoutPosition == listSize - 1) {
                holder.viewBinding.stepLine.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Shows each proof URL with rounded corners, or the default image for an empty string.
     */
    class PhotoAdapter(data: MutableList<String>) : BaseQuickAdapter<String, ViewBindingCellViewHolder<ImgCellBinding>>(R.layout.img_cell, data) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
            ViewBindingCellViewHolder(ImgCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun convert(holder: ViewBindingCellViewHolder<ImgCellBinding>, item: String) {
            if (item.isNotEmpty()) {
                Log.e("TAG", "convert: $item")
                holder.viewBinding.img.loadCorner(item, 8f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
        }
    }
}
