/*
 * Shows one shop order fetched by orderCode and lets the user pay, cancel, delete, confirm
 * receipt, edit the remark or start an after-sale request. initData wires two RecyclerView
 * adapters to dataSource and dataSourceGive, then calls requestData. requestData loads the order,
 * refills those lists in place and calls refreshUI, which derives the labels and button visibility
 * from detailModel. Cancel, receipt and remark edits each call the server and reload through
 * requestData when a body comes back; delete closes the screen instead. The shared state is
 * detailModel plus the two lists, and only requestData replaces or refills them.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.erp.PayModel
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityShopOrderDetailBinding
import com.callevan.magicstature.databinding.OrderGoodsListCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.orderDetail
import com.callevan.magicstature.activity.application.trademanage.ordermanage.giveDetail

/**
 * Route path string for this screen, used with ARouter navigation.
 */
const val routeActivityShopOrderDetail = "/activity/shopOrderDetail"

class ShopOrderDetailActivity : BaseActivity() {

    /**
     * Assigned in initContentView; every other method reaches views through it, so none of them
     * may run before that.
     */
    lateinit var vb: ActivityShopOrderDetailBinding
    @JvmField
    var orderCode = ""

    /**
     * Replaced as a whole on each successful load. It is the only source that refreshUI, payClick
     * and saleAfterClick read from.
     */
    var detailModel = ShopOrderDetailModel()
    /**
     * These two lists back the adapters created in initData. requestData clears and refills the
     * same instances so the adapters keep seeing them; assigning new lists would leave the
     * adapters holding the old ones.
     */
    var dataSource:MutableList<orderDetail> = mutableListOf()
    var dataSourceGive:MutableList<giveDetail> = mutableListOf()
    /**
     * Read once when the activity is created. In refreshUI, the value "1" selects the two-staff
     * layout and any other value selects the single health-butler layout.
     */
    var userType = SpUtils.getInstance().getString("userType")

    override fun getStatusBarBgColor(): Int = color(0xD89F72)

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityShopOrderDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The page stays hidden until a response carrying data arrives, so the empty layout is not
        // shown. A response without data leaves it hidden.
        vb.root.visibility = View.GONE

        vb.productList.adapter = OrderGoodsListAdapter(dataSource)
        vb.giveList.adapter = GiveGoodsListAdapter(dataSourceGive)
        requestData()
    }

    /**
     * Loads the order for orderCode asynchronously. Only a response whose body and data are both
     * non-null touches the UI; any other response leaves the screen as it was.
     */
    fun requestData(){
        showLoading()
        service.requestShopOrderDetail(orderCode).enqueue(object : NetworkCallback<MSModel<ShopOrderDetailModel>>() {
            override fun onResponse(
                call: Call<MSModel<ShopOrderDetailModel>>,
                response: Response<MSModel<ShopOrderDetailModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    vb.root.visibility = View.VISIBLE

                    detailModel = it
                    // Both lists are cleared before adding, so a reload after cancel, receipt or a
                    // remark edit replaces rows instead of duplicating them.
                    dataSource.clear()
                    dataSourceGive.clear()
                    dataSource.addAll(it.orderDetail)
                    vb.productList.adapter?.notifyDataSetChanged()
                    dataSourceGive.addAll(it.giveDetail)
                    vb.giveList.adapter?.notifyDataSetChanged()

                    // An order with an empty giveDetail list hides the gift section and its
                    // divider view.
                    if(it.giveDetail.size < 1){
                        vb.linGoodsGive.visibility = View.GONE
                        vb.view0.visibility = View.GONE
                    }

                    // Runs only after detailModel is assigned, because refreshUI reads everything
                    // from it.
                    refreshUI()
                }
            }
        })
    }

    /**
     * Handles only request code 1 with a non-null Intent. The "address" extra must be present,
     * since the !! throws otherwise, and must hold JSON for AddressModel. The consignee name and
     * phone are then shown separated by two spaces.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && data != null) {
            val s = data.getStringExtra("address")!!
            val result = Gson().fromJson(s, AddressModel::class.java);
            vb.receiveName.text = "${result.consigneeName}  ${result.consigneePhone}"
        }
    }

    /**
     * Writes detailModel into the views, then chooses which actions to show. It runs after every
     * reload, not just the first one.
     */
    fun refreshUI(){
        vb.storeName.text = detailModel.storeName
        vb.orderType.visibility = View.GONE
        vb.stateLabel.text = detailModel.orderStatusValue
        vb.payLabel.text = "需付款：￥${detailModel.payableFee}"
        vb.headImage.load(detailModel.customerHead)
        vb.name.text = detailModel.customerName
        vb.phone.text = detailModel.customerPhone

        // userType "1" puts the beauty consultant in skiller1 and the health butler in skiller2.
        // Any other value hides the partner row and its line and puts the health butler in
        // skiller1. An empty name becomes "--" before the role suffix, e.g. careEmployeeName ""
        // gives "--(健康管家)".
        if(userType != "1"){
            //健康管家
            vb.linParnter.visibility = View.GONE
            vb.line.visibility = View.GONE
            if(detailModel.careEmployeeName.isNotEmpty()){
                vb.skiller1.text = detailModel.careEmployeeName + "(健康管家)"
            }else{
                vb.skiller1.text = "--(健康管家)"
            }
        }else {
            //美肤顾问
            if(detailModel.beautyEmployeeName.isNotEmpty()){
                vb.skiller1.text = detailModel.beautyEmployeeName + "(美肤顾问)"
            }else{
                vb.skiller1.text = "--(美肤顾问)"
            }

            if(detailModel.careEmployeeName.isNotEmpty()){
                vb.skiller2.text = detailModel.careEmployeeName + "(健康管家)"
            }else{
                vb.skiller2.text = "--(健康管家)"
            }
        }

        vb.shopNameLabel.text = detailModel.storeName
        vb.operatorName.text = detailModel.operatorName
        vb.mark.text = detailModel.remark
        vb.orderCode.text = detailModel.orderCode
        vb.orderTime.text = detailModel.createTime
        vb.payWay.text = detailModel.payTypeValue
        vb.payTime.text = detailModel.payTime
        // Amounts are appended as received after a currency sign, and the two deduction lines get
        // a leading minus, e.g. couponFee 5 shows "-￥5". expressPrice displays discountFee.
        vb.goodsTotalPrice.text = "￥" + detailModel.commFee
        vb.expressPrice.text = "-￥" + detailModel.discountFee
        vb.discountPrice.text = "-￥" + detailModel.couponFee
        vb.totalPrice.text = "应付款：¥ " + detailModel.payableFee
        vb.realylPrice.text = "实付款：¥ " + detailModel.actualFee
        vb.modou.text = "客户兑换魔豆：" + detailModel.magicBeanFee
        // Shows payableFee, the same value as totalPrice, under the store-paid label.
        vb.realPrice.text = "门店实付款：¥ " + detailModel.payableFee

        // Every action button and payLabel is hidden first, so only those chosen below for the
        // current status become visible. Without this, a reload after a status change would leave
        // the earlier buttons on screen.
        vb.payLabel.visibility = View.GONE
        vb.pay1Button.visibility = View.GONE
        vb.cancelButton.visibility = View.GONE
        vb.expressButton.visibility = View.GONE
        vb.receiveButton.visibility = View.GONE
        vb.payButton.visibility = View.GONE

        // Status 0 offers pay and cancel and hides the pay type and pay time rows. Status 1 or 2
        // offers the express button. Status 3 shows the toolbar with after-sale but no remark
        // button. Status 4 hides the toolbar and shows the cancel time row. Any other status
        // leaves all action buttons hidden.
        if (detailModel.orderStatus == 0){
            //待付款
            vb.payButton.visibility = View.VISIBLE
            vb.cancelButton.visibility = View.VISIBLE

            vb.linPayType.visibility = View.GONE
            vb.linPayTime.visibility = View.GONE
        } else if (detailModel.orderStatus == 1 || detailModel.orderStatus == 2) {
            vb.expressButton.visibility = View.VISIBLE
        } else if(detailModel.orderStatus == 3){
            vb.expressButton.visibility = View.GONE
            vb.receiveButton.visibility = View.GONE

            vb.toobar.visibility = View.VISIBLE
            vb.remarkButton.visibility = View.GONE
            vb.salesAfter.visibility = View.VISIBLE
        }else if(detailModel.orderStatus == 4){
            //已取消
            vb.expressButton.visibility = View.GONE

            vb.toobar.visibility = View.GONE
            vb.linPayType.visibility = View.GONE
            vb.linPayTime.visibility = View.GONE
            vb.linCancelTime.visibility = View.VISIBLE
            vb.cancelTime.text = detailModel.cancelTime
        }

        // This check uses the status text, not the code, and runs after the branch above. So the
        // text "已取消" turns the toolbar back on with the delete button even when status 4 has just
        // hidden it.
        if(detailModel.orderStatusValue == "已取消"){
            //删除按钮
            vb.deleteButton.visibility = View.VISIBLE
            vb.toobar.visibility = View.VISIBLE
            vb.remarkButton.visibility = View.GONE
        }
    }

    /**
     * Sends the order code and the payable fee, converted to text, in a PayModel to the order pay
     * route.
     */
    fun payClick(view: View){
        var model = PayModel()
        model.orderCode = detailModel.orderCode
        model.payableFee = detailModel.payableFee.toString()
        ARouter.getInstance().build("/activity/orderPay")
            .withObject("model", model)
            .navigation(this)
    }

    /**
     * Hands the whole detailModel to the after-sale type selection route.
     */
    fun saleAfterClick(view: View){
        ARouter.getInstance().build("/activity/ShopOrderSelectSalesType")
            .withObject("detailModel", detailModel)
            .navigation(this)
    }


    /**
     * Asks for confirmation, then cancels orderCode on the server. A non-null body shows a tip and
     * reloads, so refreshUI picks up the new status.
     */
    fun cancelClick(view: View) {
        MessageDialog.build(this)
            .setTitle("您确定取消订单吗？")
            .setMessage("")
            .setCancelButton("取消")
            .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                override fun onClick(dialog: BaseDialog?, v: View?): Boolean {
                    service.cancelOrder(orderCode)
                        .enqueue(object : NetworkCallback<MSBaseModel>() {
                            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                                super.onResponse(call, response)
                                if (response.body() != null) {
                                    showTips("取消订单成功")
                                    requestData()
                                }
                            }
                        })

                    // In this dialog library, returning false does not intercept the button, so
                    // the dialog closes without waiting for the request.
                    return false
                }
            }).setStyle(DialogSettings.STYLE.STYLE_IOS).show()
    }

    /**
     * Uses the same confirmation flow as cancelClick, but on a non-null body it finishes the
     * activity instead of reloading.
     */
    fun deleteClick(view: View) {
        MessageDialog.build(this)
            .setTitle("您确定删除订单吗？")
            .setMessage("")
            .setCancelButton("取消")
            .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                override fun onClick(dialog: BaseDialog?, v: View?): Boolean {
                    service.deleteOrder(orderCode).enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)
                            if (response.body() != null) {
                                showTips("删除订单成功")
                                finish()
                            }
                        }
                    })

                    return false
                }
            }).setStyle(DialogSettings.STYLE.STYLE_IOS).show()
    }

    /**
     * Opens a centred remark editor filled with the current remark. The inflated layout shadows
     * the view parameter inside this method.
     */
    fun updateRemarkClick(view: View){
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_update_remark, null)
        val commitButton:ImageView = view.findViewById(R.id.commitBtn);
        val cancelButton:ImageView = view.findViewById(R.id.cancelButton);
        val edit: EditText = view.findViewById(R.id.remark);
        if(detailModel.remark.isNotEmpty()){
            edit.setText(detailModel.remark)
        }
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        cancelButton.setOnClickListener { dialog.dismiss() }
        commitButton.setOnClickListener {
            val input = edit.text.toString()
            // Empty input, or input over 50 characters, only shows a toast and keeps the dialog
            // open. Exactly 50 characters is accepted; 51 is rejected.
            if(input.isEmpty()){
                ToastUtils.show("请填写备注")
            }else if(input.length>50){
                ToastUtils.show("最多输入50个字")
            }else{
                service.updateRemark(orderCode, input).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        if (response.body() != null) {
                            showTips("操作成功")
                            requestData()
                        }
                    }
                })
                // The dialog closes as soon as the request is queued, before the server answers. A
                // non-null answer later reloads the order.
                dialog.dismiss()
            }
        }
        dialog.setContentView(view)
        dialog.setCancelable(true)
        // Centres the window, drops its padding and sizes it to its content.
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.show()
    }

    /**
     * Confirms receipt for orderCode and reloads on a non-null body, with the same dialog handling
     * as cancelClick.
     */
    fun receiveClick(view: View){
        MessageDialog.build(this).setTitle("确认收货吗？")
            .setMessage("")
            .setCancelButton("取消")
            .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                override fun onClick(dialog: BaseDialog?, v: View?): Boolean {
                    service.confirmReceive(orderCode).enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)
                            if (response.body() != null) {
                                showTips("确认收货成功")
                                requestData()
                            }
                        }
                    })

                    return false
                }
            }).setStyle(DialogSettings.STYLE.STYLE_IOS).show()
    }

    /**
     * Binds paid order lines into order_goods_list_cell. Each holder is built from
     * OrderGoodsListCellBinding, so convert reaches the views through viewBinding.
     */
    class OrderGoodsListAdapter(
        list: MutableList<orderDetail>,
    ) : BaseQuickAdapter<orderDetail, ViewBindingCellViewHolder<OrderGoodsListCellBinding>>(R.layout.order_goods_list_cell, list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderGoodsListCellBinding> {
            // attachToRoot is false because the RecyclerView adds the item view itself; the parent
            // is still passed so layout params resolve against it.
            val viewBinding = OrderGoodsListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<OrderGoodsListCellBinding>, item: orderDetail) {

            // An empty picture URL falls back to the default drawable; otherwise the image loads
            // with an 8f corner radius.
            if(item.productPic.isNotEmpty()){
                holder.viewBinding.goodsImage.loadCorner(item.productPic, 8f)
            }else{
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }


            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsPrice.text = "¥${item.productPrice}"
            holder.viewBinding.goodsNum.text = "×${item.productNum}"


            // Builds one spec string from the package elements. Each element contributes its name
            // and its non-empty size names in parentheses; an element with no size names is
            // skipped, and every element except the last gets a trailing comma. For example, A
            // with sizes 红, L, "" followed by B with only XL gives "A(红,L,),B(XL)".
            if(item.orderPackageElements.isNotEmpty()){
                var value = ""
                for((index, v) in item.orderPackageElements.withIndex()){
                    if(index == item.orderPackageElements.size-1){
                        var temp = "("
                        if(v.sizeValueOneName.isNotEmpty()){
                            temp += "${v.sizeValueOneName},"
                        }
                        if(v.sizeValueTwoName.isNotEmpty()){
                            temp += "${v.sizeValueTwoName},"
                        }
                        if(v.sizeValueThreeName.isNotEmpty()){
                            temp += v.sizeValueThreeName
                        }
                        if(temp != "("){
                            value += "${v.productServerName}$temp)"
                        }

                    }else{
                        var temp = "("
                        if(v.sizeValueOneName.isNotEmpty()){
                            temp += "${v.sizeValueOneName},"
                        }
                        if(v.sizeValueTwoName.isNotEmpty()){
                            temp += "${v.sizeValueTwoName},"
                        }
                        if(v.sizeValueThreeName.isNotEmpty()){
                            temp += v.sizeValueThreeName
                        }
                        if(temp != "("){
                            value += "${v.productServerName}$temp),"
                        }

                    }
                }
                holder.viewBinding.goodsSpecs.text = value
                // The spec line is hidden when no element produced any text.
                holder.viewBinding.goodsSpecs.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
            }else{
                holder.viewBinding.goodsSpecs.visibility = View.GONE
            }
        }
    }

    /**
     * Shows gift lines with the same cell layout, holder creation and spec formatting as
     * OrderGoodsListAdapter, but reads the give fields instead of the product fields.
     */
    class GiveGoodsListAdapter(
        list: MutableList<giveDetail>,
    ) : BaseQuickAdapter<giveDetail, ViewBindingCellViewHolder<OrderGoodsListCellBinding>>(R.layout.order_goods_list_cell, list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderGoodsListCellBinding> {
            val viewBinding = OrderGoodsListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<OrderGoodsListCellBinding>, item: giveDetail) {

            if(item.givePic.isNotEmpty()){
                holder.viewBinding.goodsImage.loadCorner(item.givePic, 8f)
            }else{
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }


            holder.viewBinding.goodsName.text = item.giveName
            holder.viewBinding.goodsPrice.text = "¥${item.givePrice}"
            holder.viewBinding.goodsNum.text = "×${item.giveNum}"


            // Follows the same spec string rules as OrderGoodsListAdapter.convert.
            if(item.orderPackageElements.isNotEmpty()){
                var value = ""
                for((index, v) in item.orderPackageElements.withIndex()){
                    if(index == item.orderPackageElements.size-1){
                        var temp = "("
                        if(v.sizeValueOneName.isNotEmpty()){
                            temp += "${v.sizeValueOneName},"
                        }
                        if(v.sizeValueTwoName.isNotEmpty()){
                            temp += "${v.sizeValueTwoName},"
                        }
                        if(v.sizeValueThreeName.isNotEmpty()){
                            temp += v.sizeValueThreeName
                        }
                        if(temp != "("){
                            value += "${v.productServerName}$temp)"
                        }

                    }else{
                        var temp = "("
                        if(v.sizeValueOneName.isNotEmpty()){
                            temp += "${v.sizeValueOneName},"
                        }
                        if(v.sizeValueTwoName.isNotEmpty()){
                            temp += "${v.sizeValueTwoName},"
                        }
                        if(v.sizeValueThreeName.isNotEmpty()){
                            temp += v.sizeValueThreeName
                        }
                        if(temp != "("){
                            value += "${v.productServerName}$temp),"
                        }

                    }
                }
                holder.viewBinding.goodsSpecs.text = value
                holder.viewBinding.goodsSpecs.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
            }else{
                holder.viewBinding.goodsSpecs.visibility = View.GONE
            }
        }
    }
}
