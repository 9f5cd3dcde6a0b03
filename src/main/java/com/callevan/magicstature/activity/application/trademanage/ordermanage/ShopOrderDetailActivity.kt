/*
 * Shows one store order. initData hides the root view, attaches two list adapters and calls
 * requestData. The fetch callback copies the server model into detailModel, refills the product
 * and gift lists and calls refreshUI to write every label. detailModel is the state that the pay,
 * after-sales and remark handlers read. Cancel, receive and remark edits each confirm, call the
 * service and then call requestData again, so the screen is rebuilt from a fresh fetch rather than
 * edited locally; delete closes the screen instead.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.style.IOSStyle
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityShopOrderDetailBinding
import com.callevan.magicstature.databinding.OrderGoodsListCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.R
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.color
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showTips
import com.callevan.magicstature.service

import retrofit2.Call
import retrofit2.Response

const val routeActivityShopOrderDetail = "/activity/shopOrderDetail"

/**
 * 门店 订单详情页面
 */
class ShopOrderDetailActivity : BaseActivity() {

    /**
     * Supplies the status bar background to BaseActivity, built by the color helper from the hex
     * RGB value.
     */
    override fun getStatusBarBgColor(): Int {
        return color(0xD89F72)
    }

    /**
     * Created in initContentView; every other method reads it, so none of them may run before
     * initContentView.
     */
    lateinit var vb: ActivityShopOrderDetailBinding

    // 由 ShopOrderDetailActivity$$ARouter$$Autowired 从 intent 中注入
    @JvmField
    var orderCode: String = ""
    /**
     * Latest order detail from the server, replaced whole on each successful fetch. Before the
     * first response, refreshUI and the click handlers see this empty default model.
     */
    var detailModel = ShopOrderDetailModel()
    /**
     * Backing rows for the product adapter; requestData clears it and refills it from
     * detailModel.orderDetail before notifying the adapter.
     */
    var dataSource: MutableList<orderDetail> = mutableListOf()
    /**
     * Backing rows for the gift adapter, refilled from detailModel.giveDetail in the same way as
     * dataSource.
     */
    var dataSourceGive: MutableList<giveDetail> = mutableListOf()
    /**
     * Read once when the activity object is built; refreshUI uses it to choose between one staff
     * line and two.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    /**
     * initData relies on vb, so this inflation and setContentView must have run first.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityShopOrderDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The root stays hidden until requestData gets a non-null model; if the response carries
        // no data, the page stays hidden.
        vb.root.visibility = View.GONE
        // The adapters are attached before the fetch so the callback only has to refill the lists
        // and notify them.
        var adapter = OrderGoodsListAdapter(dataSource)
        vb.productList.adapter = adapter

        var adapter1 = GiveGoodsListAdapter(dataSourceGive)
        vb.giveList.adapter = adapter1

        requestData()
    }

    /**
     * Fetches the order by orderCode and rebuilds the screen. It runs at start and again after
     * cancel, receive and remark edits succeed.
     */
    fun requestData() {
        showLoading()
        service.requestShopOrderDetail(
            orderCode
        ).enqueue(object : NetworkCallback<MSModel<ShopOrderDetailModel>>() {
            override fun onResponse(
                call: Call<MSModel<ShopOrderDetailModel>>,
                response: Response<MSModel<ShopOrderDetailModel>>
            ) {
                super.onResponse(call, response)
                // With Retrofit, body() is null for a non-successful HTTP response, and data
                // itself may be null; in either case nothing below runs and the previous screen
                // stays as it was.
                var model = response.body()?.data
                model?.let {
                    vb.root.visibility = View.VISIBLE
                    detailModel = it
                    // Clearing both lists before adding makes a repeated fetch replace the rows
                    // instead of appending duplicates.
                    dataSource.clear()
                    dataSourceGive.clear()
                    dataSource.addAll(detailModel.orderDetail)
                    vb.productList.adapter?.notifyDataSetChanged()
                    dataSourceGive.addAll(detailModel.giveDetail)
                    vb.giveList.adapter?.notifyDataSetChanged()
                    // An empty gift list hides both the gift section and its divider view0.
                    if (detailModel.giveDetail.size <1){
                        vb.linGoodsGive.visibility = View.GONE
                        vb.view0.visibility = View.GONE
                    }
                    // Runs after detailModel is assigned because refreshUI reads only detailModel,
                    // never the row lists.
                    refreshUI()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Page identifier; refreshUI overwrites it from orderStatus after each fetch.
     */
    override var TAG = "t-store-completed-orders"

    /**
     * Copies detailModel into the views, then sets TAG from the order status and calls the two
     * BaseActivity hooks.
     */
    fun refreshUI() {
        vb.storeName.text = detailModel.storeName
        vb.orderType.visibility = View.GONE
        vb.stateLabel.text = detailModel.orderStatusValue
        // payableFee is a Float, so its default text is used: 99.5f gives "需付款：￥99.5".
        vb.payLabel.text = "需付款：" + "￥" + detailModel.payableFee
        val headImage = vb.headImage
        // Coil loads the customer avatar asynchronously into headImage; this call returns before
        // the image appears.
        Coil.imageLoader(headImage.context).enqueue(
            ImageRequest.Builder(headImage.context)
                .data(detailModel.customerHead)
                .target(headImage)
                .build()
        )
        vb.name.text = detailModel.customerName
        vb.phone.text = detailModel.customerPhone
        // The introducer row is made visible only for a positive introducerId; for 0 or below, the
        // row keeps whatever visibility it already has.
        if (detailModel.introducerId > 0) {
            vb.linProductionPerson.visibility = View.VISIBLE
            vb.personName.text = detailModel.introducerName
            vb.personPhone.text = detailModel.introducerPhone
        }
        // A sysId of 1 or 0 hides the partner row and its divider and fills only skiller1, with
        // the care employee. Any other value fills skiller1 with the beauty employee and skiller2
        // with the care employee. An empty name becomes "--", so "" gives "--(健康管家)".
        when (sysId) {
            1,0 -> {
                vb.linParnter.visibility = View.GONE
                vb.line.visibility = View.GONE
                if (detailModel.careEmployeeName.isNotEmpty()) {
                    vb.skiller1.text = detailModel.careEmployeeName + "(健康管家)"
                } else {
                    vb.skiller1.text = "--" + "(健康管家)"
                }
            }

            else -> {
                if (detailModel.beautyEmployeeName.isNotEmpty()) {
                    vb.skiller1.text = detailModel.beautyEmployeeName + "(美肤顾问)"
                } else {
                    vb.skiller1.text = "--" + "(美肤顾问)"
                }
                if (detailModel.careEmployeeName.isNotEmpty()) {
                    vb.skiller2.text = detailModel.careEmployeeName + "(健康管家)"
                } else {
                    vb.skiller2.text = "--" + "(健康管家)"
                }
            }
        }

        vb.shopNameLabel.text = detailModel.storeName
        vb.operatorName.text = detailModel.operatorName
        vb.mark.text = detailModel.remark
        vb.orderCode.text = detailModel.orderCode
        vb.orderTime.text = detailModel.createTime
        vb.payWay.text = detailModel.payTypeValue
        vb.payTime.text = detailModel.payTime
        // commFee, discountFee and couponFee are Strings and are shown exactly as sent. payableFee
        // and actualFee are Floats, printed by their toString.
        vb.goodsTotalPrice.text = "￥" + detailModel.commFee
        vb.expressPrice.text = "-￥" + detailModel.discountFee
        vb.discountPrice.text = "-￥" + detailModel.couponFee
        vb.totalPrice.text = "应付款：¥ " + detailModel.payableFee
        vb.realylPrice.text = "实付款：¥ " + detailModel.actualFee
        // magicBeanFee is an Int and is appended as a whole number.
        vb.modou.text = "客户兑换银币：" + detailModel.magicBeanFee
        vb.realPrice.text = "门店实付款：¥ " + detailModel.payableFee
        /**
         * 根据订单状态设置页面标识
         */
        when (detailModel.orderStatus) {
            // An orderStatus outside 0 to 4 matches no branch, so TAG keeps the value it already
            // had.
            0 -> {
                TAG = "t-store-order-to-be-paid"
            }
            1, 2 -> {
                TAG = "t-order-to-be-received"
            }
            3 -> {
                TAG = "t-store-completed-orders"
            }
            4 -> {
                TAG = "t-canceled-order-list"
            }

        }
        // Both hooks run after TAG has been updated for this order's status.
        setWebBinding(vb)
        getPermission()
    }

    /**
     * Hands the order code and payable amount to the payment route. The amount travels as Float
     * text, so 120.0f becomes "120.0".
     */
    fun payClick(view: View) {
        val model = PayModel()
        model.orderCode = detailModel.orderCode
        model.payableFee = detailModel.payableFee.toString()
        ARouter.getInstance().build("/activity/orderPay").withObject("model", model).navigation(
            this
        )
    }

    /**
     * Passes the whole detailModel object to the after-sales route. Before the first fetch
     * returns, that object is still the empty default.
     */
    fun saleAfterClick(view: View) {
        ARouter.getInstance().build("/activity/ShopOrderSelectSalesType").withObject(
            "detailModel",
            detailModel
        ).navigation(this)
    }

    /**
     * The cancel request is sent only from the OK button. A non-null response body shows a tip and
     * refetches, so the status and labels update from the server.
     */
    fun cancelClick(view: View) {
        MessageDialog.build()
            .setTitle("您确定取消订单吗？")
            .setMessage("")
            .setCancelButton("取消")
            .setOkButton("确定") { _, _ ->
                service.cancelOrder(orderCode).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        var model = response.body()
                        model?.let {
                            showTips("取消订单成功")
                            requestData()
                        }
                    }
                })
                false
            }
            .setStyle(IOSStyle()).show()
    }

    /**
     * Same confirm flow as cancelClick, but success closes the screen instead of refetching.
     */
    fun deleteClick(view: View) {
        MessageDialog.build()
            .setTitle("您确定删除订单吗？")
            .setMessage("")
            .setCancelButton("取消")
            .setOkButton("确定") { _, _ ->
                service.deleteOrder(orderCode).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        var model = response.body()
                        model?.let {
                            showTips("删除订单成功")
                            finish()
                        }
                    }
                })
                false
            }
            .setStyle(IOSStyle()).show()
    }


    /**
     * Opens a centred remark dialog prefilled with the current remark. Submitting checks that the
     * text is 1 to 50 chars long before it is sent.
     */
    fun updateRemarkClick(view: View) {

        var dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_update_remark, null)
        val commitBtn: ImageView = dialogView.findViewById(R.id.commitBtn)
        val cancelButton: ImageView = dialogView.findViewById(R.id.cancelButton)
        val remark: EditText = dialogView.findViewById(R.id.remark)

        if (detailModel.remark.isNotEmpty()) {
            remark.setText(detailModel.remark)
        }
        val dialog: Dialog = Dialog(this, R.style.ActionSheetDialogStyle);
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        commitBtn.setOnClickListener {
            val msg = remark.text.toString()
            // These checks return without dismissing, so an empty note or one longer than 50
            // UTF-16 chars leaves the dialog open for editing.
            if (msg.isEmpty()) {
                ToastUtils.show("请填写备注")
            } else if (msg.length > 50) {
                ToastUtils.show("最多输入50个字")
            } else {
                // The dialog is dismissed right after enqueue, without waiting for the reply.
                // Success then refetches, so the new remark shows in the mark label.
                service.updateRemark(orderCode, msg)
                    .enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(
                            call: Call<MSBaseModel>,
                            response: Response<MSBaseModel>
                        ) {
                            super.onResponse(call, response)
                            var model = response.body()
                            model?.let {
                                showTips("操作成功")
                                requestData()
                            }

                        }
                    })
                dialog.dismiss()
            }
        }
        // Before show(), the window is centred, its decor padding is zeroed and WRAP_CONTENT width
        // and height are written into its attributes.
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        dialog.window?.setGravity(Gravity.CENTER);
        val localLayoutParams = dialog.window?.attributes;
        dialog.window?.decorView?.setPadding(0, 0, 0, 0);
        localLayoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        localLayoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.show()
    }

    /**
     * After confirmation, calls confirmReceive. A non-null body shows a tip and refetches so the
     * new status is rendered.
     */
    fun receiveClick(view: View) {
        MessageDialog.build()
            .setTitle("确认收货吗？")
            .setMessage("")
            .setCancelButton("取消")
            .setOkButton("确定") { _, _ ->
                service.confirmReceive(orderCode).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        var model = response.body()
                        model?.let {
                            showTips("确认收货成功")
                            requestData()
                        }
                    }
                })
                false
            }
            .setStyle(IOSStyle()).show()
    }

    /**
     * Renders one product row per orderDetail into order_goods_list_cell. requestData refills the
     * list passed in here and then calls notifyDataSetChanged.
     */
    class OrderGoodsListAdapter(list: MutableList<orderDetail>) :
        BaseQuickAdapter<orderDetail, ViewBindingCellViewHolder<OrderGoodsListCellBinding>>(
            R.layout.order_goods_list_cell,
            list
        ) {

        /**
         * Builds the holder from the generated binding, so convert reaches the cell's views
         * through viewBinding.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderGoodsListCellBinding> {
            val idBinding =
                OrderGoodsListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(idBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<OrderGoodsListCellBinding>,
            item: orderDetail
        ) {
            // An empty productPic shows the bundled placeholder image instead of loading one.
            if (item.productPic.isNotEmpty()) {
                holder.viewBinding.goodsImage.loadCorner(item.productPic, 8f)
            } else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.productName
            // Price and count are plain string concatenation: productPrice 88 and productNum 2
            // give "¥88" and "×2".
            holder.viewBinding.goodsPrice.text = "¥" + item.productPrice
            holder.viewBinding.goodsNum.text = "×" + item.productNum
            // Builds a spec summary from the package elements. Non-empty size names are joined
            // inside parentheses: names A, B and C under server name X give "X(A,B,C)," for a
            // non-last element and "X(A,B,C)" for the last. An element whose three names are all
            // empty leaves specs at "(" and is skipped.
            if (item.orderPackageElements.isNotEmpty()) {
                var detail = ""
                item.orderPackageElements.forEachIndexed { index, it ->
                    if (index == item.orderPackageElements.size - 1) {
                        // 最后一个元素
                        var specs: String = if (it.sizeValueOneName.isNotEmpty()) {
                            "(" + it.sizeValueOneName + ","
                        } else {
                            "("
                        }
                        if (it.sizeValueTwoName.isNotEmpty()) {
                            specs += it.sizeValueTwoName + ","
                        }
                        if (it.sizeValueThreeName.isNotEmpty()) {
                            specs += it.sizeValueThreeName
                        }
                        if (specs != "(") {
                            detail += it.productServerName + specs + ")"
                        }

                    } else {
                        var specs: String = if (it.sizeValueOneName.isNotEmpty()) {
                            "(" + it.sizeValueOneName + ","
                        } else {
                            "("
                        }
                        if (it.sizeValueTwoName.isNotEmpty()) {
                            specs += it.sizeValueTwoName + ","
                        }
                        if (it.sizeValueThreeName.isNotEmpty()) {
                            specs += it.sizeValueThreeName
                        }
                        if (specs != "(") {
                            detail += it.productServerName + specs + "),"
                        }
                    }
                }
                // If every element was skipped, the summary is empty and the specs line is hidden.
                holder.viewBinding.goodsSpecs.text = detail
                holder.viewBinding.goodsSpecs.visibility =
                    if (detail.isEmpty()) View.GONE else View.VISIBLE
            } else {
                // Holders are reused across rows, so specs visibility is set on every path,
                // clearing a summary left by an earlier item.
                holder.viewBinding.goodsSpecs.visibility = View.GONE
            }

        }
    }

    /**
     * Same cell layout and spec logic as OrderGoodsListAdapter, reading the give-prefixed fields
     * of each giveDetail.
     */
    class GiveGoodsListAdapter(list: MutableList<giveDetail>) :
        BaseQuickAdapter<giveDetail, ViewBindingCellViewHolder<OrderGoodsListCellBinding>>(
            R.layout.order_goods_list_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderGoodsListCellBinding> {
            val idBinding =
                OrderGoodsListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(idBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<OrderGoodsListCellBinding>,
            item: giveDetail
        ) {
            // An empty givePic falls back to the bundled placeholder image.
            if (item.givePic.isNotEmpty()) {
                holder.viewBinding.goodsImage.loadCorner(item.givePic, 8f)
            } else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.giveName
            holder.viewBinding.goodsPrice.text = "¥" + item.givePrice
            holder.viewBinding.goodsNum.text = "×" + item.giveNum
            if (item.orderPackageElements.isNotEmpty()) {
                var detail = ""
                item.orderPackageElements.forEachIndexed { index, it ->
                    if (index == item.orderPackageElements.size - 1) {
                        // 最后一个元素
                        var specs: String = if (it.sizeValueOneName.isNotEmpty()) {
                            "(" + it.sizeValueOneName + ","
                        } else {
                            "("
                        }
                        if (it.sizeValueTwoName.isNotEmpty()) {
                            specs += it.sizeValueTwoName + ","
                        }
                        if (it.sizeValueThreeName.isNotEmpty()) {
                            specs += it.sizeValueThreeName
                        }
                        if (specs != "(") {
                            detail += it.productServerName + specs + ")"
                        }

                    } else {
                        var specs: String = if (it.sizeValueOneName.isNotEmpty()) {
                            "(" + it.sizeValueOneName + ","
                        } else {
                            "("
                        }
                        if (it.sizeValueTwoName.isNotEmpty()) {
                            specs += it.sizeValueTwoName + ","
                        }
                        if (it.sizeValueThreeName.isNotEmpty()) {
                            specs += it.sizeValueThreeName
                        }
                        if (specs != "(") {
                            detail += it.productServerName + specs + "),"
                        }
                    }
                }
                holder.viewBinding.goodsSpecs.text = detail
                holder.viewBinding.goodsSpecs.visibility =
                    if (detail.isEmpty()) View.GONE else View.VISIBLE
            } else {
                // Set explicitly here too, because a recycled holder may still show the specs of a
                // previous gift.
                holder.viewBinding.goodsSpecs.visibility = View.GONE
            }

        }
    }

}
