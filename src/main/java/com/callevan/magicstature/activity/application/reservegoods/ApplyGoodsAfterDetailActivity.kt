/*
 * Shows one after-sales request. requestData fetches it by the requireAfterId in the injected list
 * model and prepares its product lists, then refreshUI fills every section. Which sections and
 * buttons appear depends on requireAfterType and requireAfterStatus: types 1 and 3 show return
 * logistics, type 5 shows outbound logistics and swaps the sender and receiver fields, and type 2
 * hides the goods list. receiveButton starts as the logistics dialog that posts through
 * commitExpressInfo, and refreshUI may replace that handler with a revoke request.
 * receiveGoodsButton hands the prepared detailModel to ApplyGoodsAfterConfirmActivity.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityApplyGoodsAfterDetailBinding
import com.callevan.magicstature.databinding.AfterOrderSelectGoods2CellBinding
import com.callevan.magicstature.databinding.AfterSaleGoodsCellBinding
import com.callevan.magicstature.databinding.AterImageCellBinding
import com.callevan.magicstature.databinding.ItemApplyDetailBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toPX
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.UIUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

// 申请售后确详情
const val  routeActivityApplyGoodsAfterDetail= "/activity/applyGoodsAfterDetail"

/**
 * 申请单售后详情页
 */
class ApplyGoodsAfterDetailActivity : BaseActivity() {

    lateinit var vb: ActivityApplyGoodsAfterDetailBinding

    /**
     * Row model passed in as the "model" extra. Only requireAfterId is read from it.
     */
    @JvmField
    var model = ApplyGoodsAfterItemModel()

    /**
     * Replaced by each successful response. The step, goods and image adapters are all built from
     * its lists.
     */
    var detailModel = ApplyGoodsAfterDetailModel()

    var sysId = SpUtils.getInstance().getInt("sysId")

    override fun getStatusBarBgColor(): Int {
        return 0xF5F6FA.color()
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplyGoodsAfterDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestData()

        // The status text opens the audit process screen with the current detailModel, which holds
        // only defaults until the response arrives.
        vb.orderStatus.setOnClickListener {
            ARouter.getInstance().build("/activity/auditProcessActivity")
                .withObject("detailModel", detailModel).navigation(this)
        }

        // Default receiveButton action: a dialog asking for a carrier and a tracking number. Both
        // must be non-empty before commitExpressInfo runs and the dialog closes.
        vb.receiveButton.setOnClickListener {
            //填写物流信息
            val dialogView: View =
                LayoutInflater.from(this)
                    .inflate(R.layout.dialog_write_express, null)

            //初始化控件
            val commitBtn = dialogView.findViewById<ImageView>(R.id.commitBtn)
            val cancelButton =
                dialogView.findViewById<ImageView>(R.id.cancelButton)
            val logisticsCompany =
                dialogView.findViewById<EditText>(R.id.logisticsCompany)
            val logisticsNum = dialogView.findViewById<EditText>(R.id.logisticsNum)
            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)

            cancelButton.setOnClickListener {
                dialog.dismiss()
            }

            commitBtn.setOnClickListener {
                val company = logisticsCompany.text.toString()
                val num = logisticsNum.text.toString()

                if (company.isEmpty() || num.isEmpty()) {
                    ToastUtils.show("请填写物流信息")
                } else {
                    commitExpressInfo(company, num)
                    dialog.dismiss()
                }
            }

            dialog.setContentView(dialogView)
            dialog.setCancelable(true)
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            val dialogParams = dialog.window?.attributes
            dialogParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
            dialogParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.show()
        }

        // Passes the prepared detailModel, whose product nums were set in requestData, together
        // with the id that the confirm screen sends.
        vb.receiveGoodsButton.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/applyGoodsAfterConfirm")
                .withObject("detailModel", detailModel)
                .withInt("requireAfterId", model.requireAfterId)
                .navigation(this)
        }

        // 设置流程进度列表
        vb.processList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
    }

    /**
     * 请求详情
     */
    fun requestData() {
        showLoading()
        service.applyGoodsAfterDetail(model.requireAfterId)
            .enqueue(object : NetworkCallback<MSModel<ApplyGoodsAfterDetailModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ApplyGoodsAfterDetailModel>>,
                    response: Response<MSModel<ApplyGoodsAfterDetailModel>>
                ) {
                    super.onResponse(call, response)
                    // A body without data leaves the screen as it was.
                    response.body()?.data?.also { detail ->
                        vb.root.visibility = View.VISIBLE
                        detailModel = detail
                        // For both lists, copies each product's id into requireAfterProductId and
                        // sets num to exitNum. ApplyGoodsAfterConfirmActivity starts its counts
                        // from these nums and caps them at exitNum.
                        for (i in detailModel.products.indices) {
                            detailModel.products[i].requireAfterProductId =
                                detailModel.products[i].id
                        }
                        for (i in detailModel.products.indices) {
                            detailModel.products[i].num = detailModel.products[i].exitNum
                        }

                        for (i in detailModel.exchangeProducts.indices) {
                            detailModel.exchangeProducts[i].requireAfterProductId =
                                detailModel.exchangeProducts[i].id
                        }
                        for (i in detailModel.exchangeProducts.indices) {
                            detailModel.exchangeProducts[i].num = detailModel.exchangeProducts[i].exitNum
                        }
                        refreshUI()
                    }
                }
            })
    }

    /**
     * Posts the carrier and number as JSON together with requireAfterId, and closes the screen on
     * the success message. Any other reply leaves it open.
     */
    fun commitExpressInfo(company: String, number: String) {
        showLoading()
        val requestParams = mutableMapOf(
            "requireAfterId" to this.model.requireAfterId,
            "logisticsCompany" to company,
            "logisticsNum" to number
        )

        service.sendBack(
            Gson().toJson(requestParams).toRequestBody("application/json; charset=UTF-8".toMediaType())
        ).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                if(response.body()?.msg == "操作成功"){
                    ToastUtils.show("操作成功")
                    finish()
                }
            }
        })
    }

    /**
     * Reads everything from detailModel, so it runs only after requestData has stored a response.
     */
    @SuppressLint("SetTextI18n")
    fun refreshUI() {
        //申请人信息
        vb.warehouseName.text = detailModel.warehouseName
        vb.receiptCode.text = "申请单号：" + detailModel.receiptCode
        vb.receiptCopy.setBackgroundResource(R.drawable.activity_goodsafter_radius)
        vb.receiptCopy.text = "复制"
        vb.receiptCopy.setOnClickListener {
            ClipboardUtils.copyText(detailModel.receiptCode)
            ToastUtils.show("复制成功")
        }
        vb.orderStatus.text = detailModel.requireAfterStatusStr
        vb.salesType.text = "售后类型：" + detailModel.requireAfterTypeStr
        vb.employeeName.text = detailModel.employeeInfo
        vb.detailEmployeeName.text = "申请人：" + detailModel.employeeName
        vb.employeeAddress.text = detailModel.addressInfo
        vb.createTime.text = "申请时间：" + detailModel.createTime
        vb.auditOpinion.text = detailModel.requireAfterAddress
        vb.receivePerson.text = detailModel.requireAfterReceiver
        //拒绝原因
        if (detailModel.rejectReason.isNotEmpty()) {
            // When there is a refusal reason, linAddress is pushed down by a 10 top margin and
            // newlines are removed from the reason.
            vb.linRefuse.visibility = View.VISIBLE
            val linearParams = vb.linAddress.layoutParams as LinearLayout.LayoutParams
            linearParams.topMargin = (10.toPX())
            vb.textRefuse.text = UIUtils.removeNewLines(detailModel.rejectReason)
        } else {
            vb.linRefuse.visibility = View.GONE
        }
        // Types 1 and 3 show the return-logistics section. Above status 1 the carrier and number
        // appear, with "- -" for empty values. receiveButton shows only at status 2, and
        // receiveGoodsButton only for type 3 at status 7.
        if (detailModel.requireAfterType == 1 || detailModel.requireAfterType == 3) {
            //寄回物流
            vb.linExpressBack.visibility = View.VISIBLE
            if (detailModel.requireAfterStatus > 1) {
                vb.linBackExpressCompany.visibility = View.VISIBLE
                if (detailModel.enterLogisticsCompany.isNotEmpty()) {
                    vb.backExpressCompany.text =
                        "物流公司：" + detailModel.enterLogisticsCompany
                } else {
                    vb.backExpressCompany.text = "物流公司：- -"
                }

                if (detailModel.enterLogisticsNum.isNotEmpty()) {
                    vb.backExpressNumber.text =
                        "物流单号：" + detailModel.enterLogisticsNum
                    vb.afterCopy.setBackgroundResource(R.drawable.activity_goodsafter_radius)
                    vb.afterCopy.text = "复制"
                    vb.afterCopy.setOnClickListener {
                        ClipboardUtils.copyText(detailModel.enterLogisticsNum)
                        ToastUtils.show("复制成功")
                    }
                } else {
                    vb.backExpressNumber.text = "物流单号：- -"
                }
                vb.receiveButton.visibility = if (detailModel.requireAfterStatus == 2) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                vb.receiveGoodsButton.visibility =
                    if (detailModel.requireAfterType == 3 && detailModel.requireAfterStatus == 7) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            } else {
                vb.linBackExpressCompany.visibility = View.GONE
                vb.receiveButton.visibility = View.GONE
            }
            //按钮
            if (detailModel.requireAfterStatus == 3) {
                // Status 3 turns receiveButton into a revoke request, replacing the logistics
                // dialog handler set in initData.
                vb.receiveButton.visibility = View.VISIBLE
                vb.receiveButton.text = "撤回申请"
                vb.receiveButton.setOnClickListener {
                    showLoading()
                    service.revoke(model.requireAfterId)
                        .enqueue(object : NetworkCallback<MSBaseModel>() {
                            override fun onResponse(
                                call: Call<MSBaseModel>,
                                response: Response<MSBaseModel>
                            ) {
                                super.onResponse(call, response)
                                if (response.body()?.msg == "操作成功") {
                                    ToastUtils.show("操作成功")
                                    finish()
                                }
                            }
                        })
                }
            } else if (detailModel.requireAfterStatus == 10) {
                vb.receiveButton.visibility = View.GONE
                vb.receiveButton.text = "重新申请"
                vb.receiveButton.setOnClickListener {
                    ARouter.getInstance()
                        .build("/activity/applyAfterSelectGoods2")
                        .withInt("currentStoreId", detailModel.applyStoreId)
                        .withString("currentStoreName", detailModel.warehouseName)
                        .withString("remark", "")
                        .withObject("products", detailModel.products)
                        .withBoolean("isApplyAgain", true)
                        .withInt("storeRequireGoodsId", detailModel.applyStoreId)
                        .withString(
                            "requireAfterType",
                            detailModel.requireAfterType.toString()
                        )
                        .withInt("currentWarehouseId", detailModel.warehouseId)
                        .navigation(this)
                }
            }
        } else {
            //不再寄回物流
            vb.linExpressBack.visibility = View.GONE
            // For other types there is no return section and no receiveButton. receiveGoodsButton
            // shows at status 7 for types 4 and 5.
            vb.receiveButton.visibility = View.GONE
            vb.receiveGoodsButton.visibility =
                if (detailModel.requireAfterType == 4 && detailModel.requireAfterStatus == 7) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            if (detailModel.requireAfterType == 5 && detailModel.requireAfterStatus == 7) {
                vb.receiveGoodsButton.visibility = View.VISIBLE
            }

            // Type 5 reuses the return-logistics rows for the outbound carrier and number and
            // hides the row when either is empty. It also swaps the sender and receiver:
            // warehouseName shows requireAfterReceiver, employeeName the address and receivePerson
            // the warehouse, with fonts and sizes swapped to match.
            if (detailModel.requireAfterType == 5) {
                if (detailModel.exitLogisticsCompany.isNotEmpty()) {
                    vb.backExpressCompany.text = "物流公司：" + detailModel.exitLogisticsCompany
                } else {
                    vb.linBackExpressCompany.visibility = View.GONE
                }
                if (detailModel.exitLogisticsNum.isNotEmpty()) {
                    vb.backExpressNumber.text = "物流单号：" + detailModel.exitLogisticsNum
                    vb.afterCopy.setBackgroundResource(R.drawable.activity_goodsafter_radius)
                    vb.afterCopy.text = "复制"
                    vb.afterCopy.setOnClickListener {
                        ClipboardUtils.copyText(detailModel.exitLogisticsNum)
                        ToastUtils.show("复制成功")
                    }
                } else {
                    vb.linBackExpressCompany.visibility = View.GONE
                }
                vb.linExpressBack.visibility = View.VISIBLE
                vb.relaOldrecepitcode.visibility = View.VISIBLE
                vb.oldReceicode.text = detailModel.requireReceiptCode
                vb.employeeAddress.visibility = View.GONE
                vb.warehouseName.text = detailModel.requireAfterReceiver
                vb.employeeName.text = detailModel.requireAfterAddress
                vb.receivePerson.text = detailModel.warehouseName
                vb.receivePerson.typeface = Typeface.DEFAULT_BOLD
                vb.warehouseName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                vb.warehouseName.textSize = 14f
                vb.receivePerson.textSize = 16f
                vb.auditOpinion.text = detailModel.employeeInfo
                vb.getEmployeeAddress.text = detailModel.addressInfo
                vb.getEmployeeAddress.visibility = View.VISIBLE
                // Builds a minimal ApplyGoodsItemModel carrying the two ids that
                // ApplyGoodsDetailActivity.requestData reads, and passes jobId 0.
                vb.lookReceicode.setOnClickListener {
                    val model  = ApplyGoodsItemModel().also {
                        it.storeRequireId = detailModel.requireId
                        it.storeId = detailModel.applyStoreId
                    }
                    ARouter.getInstance()
                        .build("/activity/applyGoodsDetail")
                        .withObject("model",model)
                        .withInt("jobId",0)
                        .navigation(this)
                }
            }
        }
        vb.requireAfterReasonStr.text = "售后原因：" + detailModel.requireAfterReasonStr
        vb.remark.text = "售后备注：" + detailModel.description
        val certificateUrls = detailModel.certificateUrls
        // With no images, the grid is hidden and the "none" text is shown in its place.
        if (certificateUrls == null || certificateUrls.size <= 0) {
            vb.imgList.visibility = View.GONE
            vb.textImglist.text = "售后凭证：无"
            vb.imgView.visibility = View.VISIBLE
        } else {
            // A four-column grid with a gap of 10 below each image; ImageAdapter sizes the cells.
            vb.imgList.addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        outRect.bottom = 10.toPX()
                    }
                }
            )
            vb.imgList
                .layoutManager = GridLayoutManager(this, 4)
            val adapter = ImageAdapter(detailModel.certificateUrls)
            vb.imgList.adapter = adapter
            // A tap opens the viewer on all certificate URLs, starting at the tapped position.
            adapter.setOnItemClickListener { adapter, view, position ->
                ImageViewerHelper.showImages(
                    this, detailModel.certificateUrls, position, false
                )
            }
        }

        // Two steps get side margins of 30 and three get 24; any other count keeps the layout's
        // margins.
        val layoutParams = vb.processList.layoutParams as LinearLayout.LayoutParams;
        detailModel.requireAfterStatuses?.also {
            if (it.size == 2) {
                layoutParams.leftMargin = 30.toPX()
                layoutParams.rightMargin = 30.toPX()
            } else if (it.size == 3) {
                layoutParams.leftMargin = 24.toPX()
                layoutParams.rightMargin = 24.toPX()
            }
            vb.processList.layoutParams = layoutParams
        }


        //流程
        val stepAdapter = StepAdapter(detailModel.requireAfterStatuses)
        vb.processList.adapter = stepAdapter
        stepAdapter.listSize = detailModel.requireAfterStatuses.size

        //商品列表
        val adapter = GoodsAdapter(detailModel.products)
        vb.goodsList.adapter = adapter

        // The exchange goods section appears only when there are exchange products, and nothing
        // here hides it again.
        if(detailModel.exchangeProducts.size > 0) {
            //换货商品
            vb.linExchangeGoodsList.visibility = View.VISIBLE
            val changeGoodsAdapter = ChangeGoodsAdapter(detailModel.exchangeProducts)
            vb.exchangeGoodsList.adapter = changeGoodsAdapter
        }
        if (detailModel.exitLogisticsCompany.isNotEmpty() && detailModel.exitLogisticsNum.isNotEmpty()) {

        }
        if (detailModel.requireAfterType == 2) {
            vb.linGoodsList.visibility = View.GONE
        }
    }

    /**
     * 流程适配器
     */
    inner class StepAdapter(
        val list: MutableList<RequireAfterStatuses>,
        var listSize: Int = 0
    ) :
        BaseQuickAdapter<RequireAfterStatuses, ViewBindingCellViewHolder<ItemApplyDetailBinding>>(
            R.layout.item_apply_detail, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemApplyDetailBinding> {
            return ViewBindingCellViewHolder(
                ItemApplyDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * A step with a createTime is drawn as done, with a check and a dark line; one without is
         * drawn as pending.
         */
        override fun convert(
            holder: ViewBindingCellViewHolder<ItemApplyDetailBinding>,
            item: RequireAfterStatuses
        ) {
            if (item.createTime.isNotEmpty()) {
                holder.viewBinding.stepImg.setImageResource(R.drawable.after_detail_check)
                holder.viewBinding.stepLine.setBackgroundResource(R.color.textColor333333)
                holder.viewBinding.stepName.text = item.statusName
                holder.viewBinding.stepName.setTextColor(context.getColor(R.color.textColor333333))
            } else {
                holder.viewBinding.stepImg.setImageResource(R.drawable.after_detail_normal)
                holder.viewBinding.stepLine.setBackgroundResource(R.color.colordede)
                holder.viewBinding.stepName.text = item.statusName
                holder.viewBinding.stepName.setTextColor(context.getColor(R.color.after_grey))
            }
            // The connector width splits the screen width left after 45 side padding, 10 on each
            // side of every gap and an 18 icon per step. For example, three steps of a non-type-5
            // request get (W - 90 - 40 - 54) / 2 in toPX units, while type 5 divides by the step
            // count instead. More than four steps use four-step sizing.
            val width: Int
            if (list.size <= 4) {
                width =
                    if (detailModel.requireAfterType == 5) {
                        (ScreenUtils.getScreenWidth() - 45.toPX() * 2 - 10.toPX() * 2 * (list.size - 1) - 18.toPX() * (list.size)) / (list.size)
                    } else {
                        (ScreenUtils.getScreenWidth() - 45.toPX() * 2 - 10.toPX() * 2 * (list.size - 1) - 18.toPX() * (list.size)) / (list.size - 1)
                    }
            } else {
                width =
                    (ScreenUtils.getScreenWidth() - 45.toPX() * 2 - 10.toPX() * 8 - 18.toPX() * 4) / 4
            }
            val layoutParams = holder.viewBinding.stepLine
                .layoutParams as LinearLayout.LayoutParams;
            layoutParams.width = width
            holder.viewBinding.stepLine.layoutParams = layoutParams

            // The last step draws no connector.
            if (holder.layoutPosition == list.size - 1) {
                holder.viewBinding.stepLine.visibility = View.GONE
            }
        }

    }

    /**
     * 商品适配器
     */
    inner class GoodsAdapter(list: MutableList<SalesAfterGoods>) :
        BaseQuickAdapter<SalesAfterGoods, ViewBindingCellViewHolder<AfterSaleGoodsCellBinding>>(
            R.layout.after_sale_goods_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<AfterSaleGoodsCellBinding> {
            return ViewBindingCellViewHolder(
                AfterSaleGoodsCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: ViewBindingCellViewHolder<AfterSaleGoodsCellBinding>,
            item: SalesAfterGoods
        ) {
            if (item.coverUrl.isNotEmpty()) {
                Log.e("TAG", "convert: ${item.coverUrl}")
                holder.viewBinding.goodsImage.loadCorner(item.coverUrl, 8f)
            } else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.nameLbel.text = item.productName
            holder.viewBinding.special.text = item.specification
            // Type 5 at status 8 shows the shipped count (exitNum); every other case shows the
            // requested count.
            if (detailModel.requireAfterType == 5 && detailModel.requireAfterStatus == 8) {
                holder.viewBinding.numLabel.text = "实发：" + item.exitNum
            } else {
                holder.viewBinding.numLabel.text = "申请：" + item.afterNum
            }

        }

    }

    /**
     * 换货商品适配器
     */

    class ChangeGoodsAdapter(val list: MutableList<SalesAfterGoods>) :
        BaseQuickAdapter<SalesAfterGoods, ViewBindingCellViewHolder<AfterOrderSelectGoods2CellBinding>>(
            R.layout.after_order_select_goods2_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<AfterOrderSelectGoods2CellBinding> {
            return ViewBindingCellViewHolder(
                AfterOrderSelectGoods2CellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: ViewBindingCellViewHolder<AfterOrderSelectGoods2CellBinding>,
            item: SalesAfterGoods
        ) {
            holder.viewBinding.goodsImage.loadCorner(item.coverUrl, 7f)
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsPrice.visibility = View.GONE
            holder.viewBinding.goodsUnit.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the row height when there is no specification.
            if (item.specification.isEmpty()) {
                holder.viewBinding.goodsStock.visibility = View.INVISIBLE
            } else {
                holder.viewBinding.goodsStock.text = item.specification
            }
            // The selection controls of the shared cell layout are hidden, so only the image,
            // name, specification and ×afterNum show.
            holder.viewBinding.addButton.visibility = View.GONE
            holder.viewBinding.numLabel.visibility = View.GONE
            holder.viewBinding.minButton.visibility = View.GONE
            holder.viewBinding.goodsNum.text = "×" + item.afterNum
            holder.viewBinding.goodsNum.visibility = View.VISIBLE
            holder.viewBinding.skuCode.visibility = View.GONE
            holder.viewBinding.skuCode.text = item.skuCode
            holder.viewBinding.view0.visibility = View.GONE
            holder.viewBinding.view1.visibility = View.GONE
        }

    }

    /**
     * 图片适配器
     */
    class ImageAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, ViewBindingCellViewHolder<AterImageCellBinding>>(
            R.layout.ater_image_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<AterImageCellBinding> {
            return ViewBindingCellViewHolder(
                AterImageCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<AterImageCellBinding>,
            item: String
        ) {
            if (item.isNotEmpty()) {
                Log.e("TAG", "convert: $item")
                holder.viewBinding.img.loadCorner(item, 8f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }

            // Square cells, each a quarter of the screen after 20 side margins and three gaps of
            // 20. For example, a 1080-wide screen with toPX(20) = 60 gives (1080 - 120 - 180) / 4
            // = 195.
            val layoutParams = holder.viewBinding.img
                .getLayoutParams() as LinearLayout.LayoutParams
            val width = (ScreenUtils.getScreenWidth() - 20.toPX() * 2 - 20.toPX() * 3) / 4
            Log.d("eee", width.toString())
            layoutParams.width = width
            layoutParams.height = width
            holder.viewBinding.img.layoutParams = layoutParams
        }
    }
}
