/*
 * Shows one after-sales request and the actions its type and status allow. initData starts
 * requestData and wires the copy, express-entry and receive-goods buttons; requestData loads the
 * detail for model.requireAfterId, replaces detailModel, presets each product's
 * requireAfterProductId and num, and calls refreshUI, which fills the texts, lists and button
 * visibility from that model. Buttons read detailModel when tapped, so before the response arrives
 * they see its empty defaults. The express dialog posts through commitExpressInfo, and the
 * receive-goods button hands detailModel and requireAfterId to the confirm screen by route path.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.content.ClipboardManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityApplyGoodsAfterDetailBinding
import com.callevan.magicstature.databinding.ActivityApplyGoodsStepCellBinding
import com.callevan.magicstature.databinding.AfterSaleGoodsCellBinding
import com.callevan.magicstature.databinding.ImgCellBinding
import com.callevan.magicstature.databinding.OrderSelectGoodsCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

const val routeActivityApplyGoodsAfterDetail = "/activity/applyGoodsAfterDetail"

class ApplyGoodsAfterDetailActivity : BaseActivity() {

    lateinit var vb: ActivityApplyGoodsAfterDetailBinding

    /**
     * Its requireAfterId keys the detail, send-back, revoke and confirm-screen calls; this screen
     * reads nothing else from it.
     */
    @JvmField
    var model: ApplyGoodsAfterItemModel = ApplyGoodsAfterItemModel()

    /**
     * Starts with empty defaults and is replaced whole when the detail response arrives.
     */
    var detailModel = ApplyGoodsAfterDetailModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplyGoodsAfterDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestData()

        // Copies the outgoing tracking number, the one shown in the express info block.
        vb.copyCode.setOnClickListener {
            val cmb = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cmb.text = detailModel.exitLogisticsNum
            ToastUtils.show("复制成功!")
        }
        vb.receiveButton.setOnClickListener {
            // The dialog is rebuilt on every tap, so nothing typed in an earlier one carries over.
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_write_express, null)
            val commitBtn = view.findViewById<ImageView>(R.id.commitBtn)
            val cancelButton = view.findViewById<ImageView>(R.id.cancelButton)
            val logisticsCompany = view.findViewById<EditText>(R.id.logisticsCompany)
            val logisticsNum = view.findViewById<EditText>(R.id.logisticsNum)

            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)

            cancelButton.setOnClickListener {
               dialog.dismiss()
            }

            commitBtn.setOnClickListener {
                val company = logisticsCompany.text.toString()
                val number = logisticsNum.text.toString()
                // Both fields must be non-empty; once they pass, the dialog closes at once, before
                // the server replies.
                if (company.isNotEmpty() && number.isNotEmpty()) {
                    commitExpressInfo(company, number)
                    dialog.dismiss()
                } else {
                    ToastUtils.show("请填写物流信息")
                }
            }

            dialog.setContentView(view)
            // A back press can dismiss it as well as the cancel button.
            dialog.setCancelable(true)
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            val lp = dialog.window?.attributes
            lp?.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT
            lp?.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT
            dialog.show()
        }

        // Passes the whole detailModel, including the num values preset in requestData, to the
        // confirm screen, which submits those lists.
        vb.receiveGoodsButton.setOnClickListener {
            ARouter.getInstance().build("/activity/applyGoodsAfterConfirm")
                .withObject("detailModel", detailModel)
                .withInt("requireAfterId", model.requireAfterId)
                .navigation(this)
        }
    }

    /**
     * Shows the loading indicator, then fetches the detail. The root view is made visible only
     * once data arrives; a null body or data leaves the screen as the layout set it, and nothing
     * is refreshed.
     */
    fun requestData() {
        showLoading()
        service.applyGoodsAfterDetail(model.requireAfterId).enqueue(object : NetworkCallback<MSModel<ApplyGoodsAfterDetailModel>>() {
            override fun onResponse(
                call: Call<MSModel<ApplyGoodsAfterDetailModel>>,
                response: Response<MSModel<ApplyGoodsAfterDetailModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let { data ->
                    vb.root.visibility = View.VISIBLE
                    detailModel = data
                    // Products start at the applied quantity and exchange products at the outgoing
                    // quantity; the confirm screen edits num from there and caps it at exitNum.
                    // For example, an exchange product with exitNum 4 opens there with 4 already
                    // entered.
                    detailModel.products.forEach { goods ->
                        goods.requireAfterProductId = goods.id
                        goods.num = goods.afterNum
                    }
                    detailModel.exchangeProducts.forEach { goods ->
                        goods.requireAfterProductId = goods.id
                        goods.num = goods.exitNum
                    }
                    refreshUI()
                }
            }
        })
    }

    /**
     * Posts requireAfterId with the typed company and number as JSON; only the exact success
     * message shows a toast and closes the screen.
     */
    fun commitExpressInfo(company: String, number: String) {
        showLoading()
        val request = mutableMapOf<String, Any?>()
        request["requireAfterId"] = model.requireAfterId
        request["logisticsCompany"] = company
        request["logisticsNum"] = number
        // Gson turns the map into the request body, sent as UTF-8 application/json.
        val body = Gson().toJson(request).toRequestBody("application/json; charset=UTF-8".toMediaType())

        service.sendBack(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                response.body()?.let {
                    // Any other message, or a null body, leaves the screen open with its dialog
                    // already gone.
                    if (it.msg == "操作成功") {
                        ToastUtils.show("操作成功")
                        finish()
                    }
                }
            }
        })
    }

    /**
     * Writes every label from detailModel and decides what is visible from requireAfterType and
     * requireAfterStatus; requestData calls it after a successful load.
     */
    fun refreshUI() {
        vb.receiptCode.text = "申请单号：${detailModel.receiptCode}"
        vb.orderStatus.text = detailModel.requireAfterStatusStr
        vb.salesType.text = "售后方式：${detailModel.requireAfterTypeStr}"
        vb.salesMoney.text = "申请金额：${detailModel.totalAmount}"
        vb.salesMoney.visibility = if(detailModel.requireAfterType == 1 || detailModel.requireAfterType == 2) View.VISIBLE else View.GONE
        vb.employeeName.text = "申请人：${detailModel.employeeName}"
        vb.createTime.text = "申请时间：${detailModel.createTime}"

        // Types 1 and 3 get the return-express block. For example, type 3 at status 7 shows the
        // return company and number, hides the express-entry button because that needs status 2,
        // and shows the receive-goods button.
        if (detailModel.requireAfterType == 1 || detailModel.requireAfterType == 3) {
            vb.linExpressBack.visibility = View.VISIBLE
            // At status 1 or below the return rows and the express-entry button are hidden, and
            // receiveGoodsButton is left as it was.
            if (detailModel.requireAfterStatus > 1) {
                vb.linBackExpressCompany.visibility = View.VISIBLE
                vb.linBackExpressNumber.visibility = View.VISIBLE
                // Empty return logistics values show a "- -" placeholder.
                if (detailModel.enterLogisticsCompany.isEmpty()) {
                    vb.backExpressCompany.text = "- -"
                } else {
                    vb.backExpressCompany.text = detailModel.enterLogisticsCompany
                }
                if (detailModel.enterLogisticsNum.isEmpty()) {
                    vb.backExpressNumber.text = "- -"
                } else {
                    vb.backExpressNumber.text = detailModel.enterLogisticsNum
                }
                vb.receiveButton.visibility = if (detailModel.requireAfterStatus == 2) View.VISIBLE else View.GONE
                vb.receiveGoodsButton.visibility = if (detailModel.requireAfterType == 3 && detailModel.requireAfterStatus == 7)
                    View.VISIBLE else View.GONE
            } else {
                vb.linBackExpressCompany.visibility = View.GONE
                vb.linBackExpressNumber.visibility = View.GONE
                vb.receiveButton.visibility = View.GONE
            }
            vb.auditOpinion.text = detailModel.requireAfterAddress
            vb.receivePerson.text = detailModel.requireAfterReceiver

            //撤销申请
            if (detailModel.requireAfterStatus == 3) {
                // Status 3 offers revoke: the tap posts revoke for requireAfterId, shows whatever
                // message comes back and closes the screen on any non-null body.
                vb.cancelButton.visibility = View.VISIBLE
                vb.cancelButton.setOnClickListener {
                    showLoading()
                    service.revoke(model.requireAfterId).enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)
                            response.body()?.let {
                                ToastUtils.show(it.msg)
                                finish()
                            }
                        }
                    })
                }
            } else if (detailModel.requireAfterStatus == 10) { //重新申请
                // Status 10 offers a new application: the select-goods screen opens by route path
                // with this request's store, products and type, with the type passed as a string
                // and isApplyAgain set.
                vb.applyAgain.visibility = View.VISIBLE
                vb.applyAgain.setOnClickListener {
                    ARouter.getInstance().build("/activity/applyAfterSelectGoods")
                        .withInt("currentStoreId", detailModel.applyStoreId)
                        .withString("currentStoreName", detailModel.storeName)
                        .withString("remark", "")
                        .withObject("products", detailModel.products)
                        .withBoolean("isApplyAgain", true)
                        .withInt("storeRequireGoodsId", detailModel.applyStoreId)
                        .withString("requireAfterType", detailModel.requireAfterType.toString())
                        .navigation(this)
                }
            }
        } else {
            // All other types skip the return-express block; type 4 at status 7 is the only case
            // here that shows receive goods.
            vb.linExpressBack.visibility = View.GONE
            vb.receiveButton.visibility = View.GONE
            vb.receiveGoodsButton.visibility = if (detailModel.requireAfterType == 4 && detailModel.requireAfterStatus == 7)
                View.VISIBLE else View.GONE
        }

        vb.requireAfterReasonStr.text = detailModel.requireAfterReasonStr
        vb.remark.text = detailModel.description
        // Certificate images show four per row; a tap opens the viewer over the full URL list at
        // the tapped index.
        vb.imgList.layoutManager = GridLayoutManager(this, 4)
        val imgListAdapter = ImageAdapter(detailModel.certificateUrls)
        vb.imgList.adapter = imgListAdapter
        imgListAdapter.setOnItemClickListener { adapter, view, position ->
            ImageViewerHelper.showImages(this, detailModel.certificateUrls, position, false);
        }

        // listSize must hold the row count before rows bind, because StepAdapter uses it to hide
        // the connector line under the last row; binding waits for the later layout pass, so
        // assigning it right after the adapter is in time.
        val stepAdapter = StepAdapter(detailModel.requireAfterStatuses)
        vb.stepList.adapter = stepAdapter
        vb.stepList.isNestedScrollingEnabled = false
        stepAdapter.listSize = detailModel.requireAfterStatuses.size

        val goodsAdapter = GoodsAdapter(detailModel.products)
        vb.goodsList.adapter = goodsAdapter

        // The exchange section is only made visible when there are exchange products; it is never
        // hidden here.
        if (detailModel.exchangeProducts.size > 0) {
            vb.linExchangeGoodsList.visibility = View.VISIBLE
            val changeGoodsAdapter = ChangeGoodsAdapter(detailModel.exchangeProducts)
            vb.exchangeGoodsList.adapter = changeGoodsAdapter
        }

        // The outgoing express block needs both company and number; if either is empty, the block
        // is hidden.
        if (detailModel.exitLogisticsCompany.isNotEmpty() && detailModel.exitLogisticsNum.isNotEmpty()) {
            vb.linExpressInfo.visibility = View.VISIBLE
            vb.logisticsCompany.text = "物流公司：${detailModel.exitLogisticsCompany}"
            vb.logisticsNum.text = "货运单号：${detailModel.exitLogisticsNum}"
        } else {
            vb.linExpressInfo.visibility = View.GONE
        }

        // Type 2 hides the goods list; other types leave it as the layout set it.
        if (detailModel.requireAfterType == 2) {
            vb.linGoodsList.visibility = View.GONE
        }
    }

    /**
     * Shows each certificate URL with corner radius 8f, or the default image for an empty URL.
     */
    class ImageAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, ViewBindingCellViewHolder<ImgCellBinding>>(R.layout.img_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ImgCellBinding> {
            return ViewBindingCellViewHolder(ImgCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<ImgCellBinding>, item: String) {
            if (item.isNotEmpty()) {
                Log.e("TAG", "convert: $item")
                holder.viewBinding.img.loadCorner(item, 8f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
        }
    }


    /**
     * Draws the status timeline: a status with a non-empty createTime gets the selected icon and a
     * colorE89656 line, others get the normal icon and a colorF0F0F0 line. refreshUI sets
     * listSize.
     */
    class StepAdapter(list: MutableList<RequireAfterStatuses>, var listSize: Int = 0) :
        BaseQuickAdapter<RequireAfterStatuses, ViewBindingCellViewHolder<ActivityApplyGoodsStepCellBinding>>(R.layout.activity_apply_goods_step_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ActivityApplyGoodsStepCellBinding> {
            return ViewBindingCellViewHolder(ActivityApplyGoodsStepCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<ActivityApplyGoodsStepCellBinding>, item: RequireAfterStatuses) {
            if (item.createTime.isNotEmpty()) {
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
            // Only the row at listSize - 1 hides its line; e.g. with 4 statuses, that is position
            // 3.
            if (holder.layoutPosition == listSize - 1) {
                holder.viewBinding.stepLine.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Lists the applied products with image, name, SKU code and the applied quantity from
     * afterNum.
     */
    class GoodsAdapter(list: MutableList<SalesAfterGoods>) :
        BaseQuickAdapter<SalesAfterGoods, ViewBindingCellViewHolder<AfterSaleGoodsCellBinding>>(R.layout.after_sale_goods_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<AfterSaleGoodsCellBinding> {
            return ViewBindingCellViewHolder(AfterSaleGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<AfterSaleGoodsCellBinding>, item: SalesAfterGoods) {
            // Empty cover URLs fall back to the default image.
            if (item.coverUrl.isNotEmpty()) {
                Log.e("TAG", "convert: ${item.coverUrl}")
                holder.viewBinding.goodsImage.loadCorner(item.coverUrl, 8f)
            } else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.nameLbel.text = item.productName
            holder.viewBinding.sku.text = item.skuCode
            holder.viewBinding.numLabel.text = "申请：${item.afterNum}"
        }
    }

    /**
     * Reuses the goods-select cell for exchange products, hiding price, unit and the quantity
     * buttons and showing the outgoing quantity as ×exitNum.
     */
    class ChangeGoodsAdapter(list: MutableList<SalesAfterGoods>) : BaseQuickAdapter<SalesAfterGoods, ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>>(R.layout.order_select_goods_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<OrderSelectGoodsCellBinding> {
            return ViewBindingCellViewHolder(OrderSelectGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>, item: SalesAfterGoods) {
            // Unlike the other adapters, this one has no empty-URL fallback; the URL goes straight
            // to loadCorner with radius 7f.
            holder.viewBinding.goodsImage.loadCorner(item.coverUrl, 7f)
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsPrice.visibility = View.GONE
            holder.viewBinding.goodsUnit.visibility = View.GONE
            // An empty specification makes the stock line INVISIBLE, so it keeps its space.
            if (item.specification.isEmpty()) {
                holder.viewBinding.goodsStock.visibility = View.INVISIBLE
            } else {
                holder.viewBinding.goodsStock.text = "规格：${item.specification}"
            }

            holder.viewBinding.addButton.visibility = View.GONE
            holder.viewBinding.numLabel.visibility = View.GONE
            holder.viewBinding.minButton.visibility = View.GONE
            // Shows exitNum, the same quantity requestData copied into num for these rows.
            holder.viewBinding.goodsNum.text = "×${item.exitNum}"
            holder.viewBinding.goodsNum.visibility = View.VISIBLE
            holder.viewBinding.skuCode.visibility = View.VISIBLE
            holder.viewBinding.skuCode.text = item.skuCode
            holder.viewBinding.view0.visibility = View.GONE
            holder.viewBinding.view1.visibility = View.VISIBLE
        }
    }
}
