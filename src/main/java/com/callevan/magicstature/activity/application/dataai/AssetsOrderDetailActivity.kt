/*
 * Shows the detail of one ledger entry passed in as model. incomeType 0 loads a sales order
 * through accountOrderDetail; any other value loads an after-sale record through
 * afterAccountOrderDetail. Both responses fill the same layout, but the after-sale path changes
 * the header and amount captions, relabels the four order rows and hides the income fee block.
 * Three nested adapters render sold goods, gifts and after-sale goods, and the info icons open
 * centred dialogs whose layout depends on incomeType and sysId. model must be filled before
 * initData, since requestData reads its codes and incomeType.
 */
package com.callevan.magicstature.activity.application.dataai

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityAssetsOrderDetailBinding
import com.callevan.magicstature.databinding.AssetsOrderDetailGoodsCellBinding
import com.callevan.magicstature.databinding.OrderGoodsListCellBinding
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.fragment.mainpage.LedgerListModel
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response

const val routeActivityAssetsOrderDetail = "/activity/AssetsOrderDetail"

class AssetsOrderDetailActivity: BaseActivity() {

    lateinit var vb: ActivityAssetsOrderDetailBinding

    // Filled in by AssetsOrderDetailActivity$$ARouter$$Autowired from the "model" extra
    @JvmField
    var model = LedgerListModel()

    /**
     * Hold the last income or after-sale detail received; each response replaces its field as a
     * whole.
     */
    var dataIncome = AssetsIncomeModel()
    var dataSaleAfter = AssetsAfterSaleModel()

    /**
     * Read once, when the activity object is created. Only the values 0 and 1 change the text of
     * the sale split dialog.
     */
    var sysId: Int = SpUtils.getInstance().getInt("sysId")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAssetsOrderDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        Log.e("TAG", "initData: ${model.orderCode}" )

        requestData()

        // For incomeType 1 the sale split info icon is hidden.
        if (model.incomeType == 1){
            vb.iconSaleDivideMoney.visibility = View.GONE
        }

        // 显示销售分账金额的规则弹窗
        vb.iconSaleDivideMoney.setOnClickListener {
            //自定义对话框
            val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_assets_detail_tips1, null)
            val knowView = dialogView.findViewById<TextView>(R.id.know)
            var contentView = dialogView.findViewById<TextView>(R.id.content)
            // For sysId 0 or 1, the text says the sale split amount is the sum of each item's
            // split amount; other values keep the layout's own text.
            if (sysId == 1 || sysId == 0) {
                contentView.text = "销售分账金额=各商品分账金额之和"
            }
            val btnDialog = Dialog(this, R.style.ActionSheetDialogStyle)
            knowView.setOnClickListener({ btnDialog.dismiss() })
            btnDialog.setContentView(dialogView)
            btnDialog.setCancelable(true)
            val dialogWindow = btnDialog.getWindow()
            dialogWindow?.setGravity(Gravity.CENTER)
            dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
            dialogWindow?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            btnDialog.show()

        }

        // 销售/实际分账金额的规则弹窗
        vb.iconActualDivideMoney.setOnClickListener {
            // Sales entries (incomeType 0) get the tips2 explanation; every other incomeType gets
            // tips4.
            if (model.incomeType == 0) {
                //自定义对话框
                val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_assets_detail_tips2, null)
                val knowView = dialogView.findViewById<TextView>(R.id.know)
                val btnDialog = Dialog(this, R.style.ActionSheetDialogStyle)
                knowView.setOnClickListener({ btnDialog.dismiss() })
                btnDialog.setContentView(dialogView)
                btnDialog.setCancelable(true)
                val dialogWindow = btnDialog.getWindow()
                dialogWindow?.setGravity(Gravity.CENTER)
                dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                dialogWindow?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                dialogWindow?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                btnDialog.show()
            }else {
                val dialogView: View =
                    LayoutInflater.from(this).inflate(R.layout.dialog_assets_detail_tips4, null)
                val knowView = dialogView.findViewById<TextView>(R.id.know)
                val btnDialog = Dialog(this, R.style.ActionSheetDialogStyle)
                knowView.setOnClickListener({ btnDialog.dismiss() })
                btnDialog.setContentView(dialogView)
                btnDialog.setCancelable(true)
                val dialogWindow = btnDialog.getWindow()
                dialogWindow?.setGravity(Gravity.CENTER)
                dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                dialogWindow?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                dialogWindow?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                btnDialog.show()
            }
        }
    }

    /*** 获取详情**/
    fun requestData() {
        showLoading()

        // incomeType 0 is a sales order keyed by orderCode; every other value is treated as an
        // after-sale record.
        if (model.incomeType == 0) {
            service.accountOrderDetail(model.orderCode, model.incomeType).enqueue(object : NetworkCallback<MSModel<AssetsIncomeModel>>() {
                override fun onResponse(call: Call<MSModel<AssetsIncomeModel>>, response: Response<MSModel<AssetsIncomeModel>>) {
                    super.onResponse(call, response)

                    response.body()?.data?.let {
                        dataIncome = it

                        vb.saleDivideMoney.text = "销售分账金额:￥${dotNum(it.saleDivideMoney.toDouble())}"
                        // An empty actualDivideMoney is shown as 0.00 instead of being parsed.
                        if (it.actualDivideMoney.isNotEmpty()) {
                            vb.actualDivideMoney.text = "实际分账金额:￥${dotNum(it.actualDivideMoney.toDouble())}"
                        }else {
                            vb.actualDivideMoney.text = "实际分账金额:￥0.00"
                        }
                        // Customer fields are overwritten only when present, so the layout's own
                        // values stay for missing ones.
                        if (it.customerHead.isNotEmpty()){
                            vb.headImage.loadCorner(it.customerHead)
                        }
                        if (it.customerName.isNotEmpty()) {
                            vb.name.text = it.customerName
                        }
                        if (it.customerPhone.isNotEmpty()){
                            vb.phone.text = it.customerPhone
                        }
                        vb.storeName.text = it.storeName

                        vb.productList.adapter = SaleGoodsListAdapter(it.orderDetail)

                        vb.giveList.adapter = GiveGoodsListAdapter(it.giveDetail)
                        // The gift section is hidden when there are no gifts.
                        vb.linGoodsGive.visibility = if (it.giveDetail.size == 0) View.GONE else View.VISIBLE

                        vb.mark.text = it.remark
                        vb.orderCode.text = it.orderCode
                        vb.orderTime.text = it.createTime
                        vb.payWay.text = it.payTypeValue
                        vb.payTime.text = it.payTime

                        vb.goodsTotalPrice.text = dotNum(it.commFee.toDouble())
                        // An empty discountFee is shown as 0.00; the value is written into the
                        // expressPrice view.
                        if (it.discountFee.isEmpty()) {
                            vb.expressPrice.text = "0.00"
                        } else {
                            vb.expressPrice.text = dotNum(it.discountFee.toDouble())
                        }
                        vb.discountPrice.text = dotNum(it.couponFee.toDouble())
                        vb.realylPrice.text = "实付款：¥ " + dotNum(it.actualFee.toDouble())

                        // The service staff block is hidden when neither name is set. Otherwise
                        // the care employee is shown, and the beauty employee only when the care
                        // name is empty.
                        if (it.careEmployeeName.isEmpty() && it.beautyEmployeeName.isEmpty()) {
                            vb.serviceButlerLayout.visibility = View.GONE
                        }else {
                            vb.serviceButlerLayout.visibility = View.VISIBLE
                            if (it.careEmployeeName.isEmpty()) {
                                vb.serviceButlerAvatar.loadCorner(it.beautyEmployeeAvatar)
                                vb.serviceButlerName.text = it.beautyEmployeeName
                                vb.serviceButlerPhone.text = it.beautyEmployeePhone
                            }else {
                                vb.serviceButlerAvatar.loadCorner(it.careEmployeeAvatar)
                                vb.serviceButlerName.text = it.careEmployeeName
                                vb.serviceButlerPhone.text = it.careEmployeePhone
                            }
                        }
                    }
                }
            })
        }else {
            // Falls back to orderCode when the entry has no after-sale code; this writes into
            // model itself.
            if (model.afteOrderCode.isEmpty()) {
                model.afteOrderCode = model.orderCode
            }
            service.afterAccountOrderDetail(model.afteOrderCode, model.incomeType).enqueue(object : NetworkCallback<MSModel<AssetsAfterSaleModel>>() {
                override fun onResponse(call: Call<MSModel<AssetsAfterSaleModel>>, response: Response<MSModel<AssetsAfterSaleModel>>) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        dataSaleAfter = it

                        vb.headTitle.text = "扣款信息"
                        vb.saleDivideMoney.text = "销售退款:￥${dotNum(it.refundAmount.toDouble())}"
                        vb.actualDivideMoney.text = "退款扣减:￥${dotNum(it.actualDivideMoney.toDouble())}"
                        if (it.customerHead.isNotEmpty()){
                            vb.headImage.loadCorner(it.customerHead)
                        }
                        if (it.customerName.isNotEmpty()) {
                            vb.name.text = it.customerName
                        }
                        if (it.customerPhone.isNotEmpty()){
                            vb.phone.text = it.customerPhone
                        }
                        vb.storeName.text = it.storeName

                        // Both after-sale lists use AfterSaleGoodsListAdapter, and the gift
                        // section is hidden when its list is empty.
                        vb.productList.adapter = AfterSaleGoodsListAdapter(it.afterSaleOrderElementList)

                        vb.giveList.adapter = AfterSaleGoodsListAdapter(it.afterGiveOrderElementList)
                        vb.linGoodsGive.visibility = if (it.afterGiveOrderElementList.size == 0) View.GONE else View.VISIBLE

                        vb.mark.text = it.remark

                        // The same four rows now hold after-sale code, after-sale type, refund
                        // method and application time, so their labels are swapped to match.
                        vb.title1.text = "售后单号："
                        vb.title2.text = "售后类型："
                        vb.title3.text = "退款方式："
                        vb.title4.text = "售后申请时间："
                        vb.orderCode.text = it.afterSaleOrderCode
                        vb.orderTime.text = it.afterSaleTypeName
                        vb.payWay.text = it.afterSalePayTypeName
                        vb.payTime.text = it.createTime

                        // The income fee rows do not apply to after-sale records.
                        vb.linIncomeFee.visibility = View.GONE

                        if (it.careEmployeeName.isEmpty() && it.beautyEmployeeName.isEmpty()) {
                            vb.serviceButlerLayout.visibility = View.GONE
                        }else {
                            vb.serviceButlerLayout.visibility = View.VISIBLE
                            if (it.careEmployeeName.isEmpty()) {
                                vb.serviceButlerAvatar.loadCorner(it.beautyEmployeeAvatar)
                                vb.serviceButlerName.text = it.beautyEmployeeName
                                vb.serviceButlerPhone.text = it.beautyEmployeePhone
                            }else {
                                vb.serviceButlerAvatar.loadCorner(it.careEmployeeAvatar)
                                vb.serviceButlerName.text = it.careEmployeeName
                                vb.serviceButlerPhone.text = it.careEmployeePhone
                            }
                        }
                    }
                }
            })
        }
    }

    /*** 商品列表**/
    class SaleGoodsListAdapter(list: MutableList<SaleGoodsModel>):
        BaseQuickAdapter<SaleGoodsModel, ViewBindingCellViewHolder<AssetsOrderDetailGoodsCellBinding>>(
            R.layout.order_goods_list_cell,list) {
        /**
         * Overriding onCreateDefViewHolder makes rows come from the binding inflated here, not
         * from the layout id given to the base class.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<AssetsOrderDetailGoodsCellBinding> {
            val viewBinding = AssetsOrderDetailGoodsCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<AssetsOrderDetailGoodsCellBinding>, item: SaleGoodsModel) {
            // Items without a picture show the default store image.
            if (item.productPic.isNotEmpty()) {
                holder.viewBinding.goodsImage.loadCorner(item.productPic, 8f)
            }else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.productName
            // Going through toString() lets this parse whatever type productPrice holds. For
            // example, "12.5" becomes 12.5.
            holder.viewBinding.goodsPrice.text = "¥" + dotNum(item.productPrice.toString().toDouble())
            holder.viewBinding.goodsNum.text = "×" + item.productNum
            holder.viewBinding.splitRatio.text = "分账比例${item.splitRatio}"
            holder.viewBinding.divideMoney.text = "分账金额${dotNum(item.divideMoney.toDouble())}"
            // 商品行的 tips 弹窗
            holder.viewBinding.iconTips.setOnClickListener {
                // Each tap builds a new dialog from the adapter's context, centred and sized to
                // its content.
                val dialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_assets_detail_tips3, null)
                val knowView = dialogView.findViewById<TextView>(R.id.know)
                val btnDialog = Dialog(context, R.style.ActionSheetDialogStyle)
                knowView.setOnClickListener({ btnDialog.dismiss() })
                btnDialog.setContentView(dialogView)
                btnDialog.setCancelable(true)
                val dialogWindow = btnDialog.getWindow()
                dialogWindow?.setGravity(Gravity.CENTER)
                dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                dialogWindow?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                dialogWindow?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                btnDialog.show()
            }
        }
    }

    /*** 赠送商品列表**/
    class GiveGoodsListAdapter(list: MutableList<GiveGoodsModel>):
        BaseQuickAdapter<GiveGoodsModel, ViewBindingCellViewHolder<OrderGoodsListCellBinding>>(
            R.layout.order_goods_list_cell,list) {
        /**
         * Same view-binding override as SaleGoodsListAdapter, here with the plain goods cell
         * binding.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<OrderGoodsListCellBinding> {
            val viewBinding = OrderGoodsListCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<OrderGoodsListCellBinding>, item: GiveGoodsModel) {
            if (item.givePic.isNotEmpty()) {
                holder.viewBinding.goodsImage.loadCorner(item.givePic, 8f)
            }else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.giveName
            holder.viewBinding.goodsPrice.text = "¥" + dotNum(item.givePrice.toDouble())
            holder.viewBinding.goodsNum.text = "×" + item.giveNum
        }
    }

    /*** 售后商品列表**/
    class AfterSaleGoodsListAdapter(list: MutableList<AfterSaleGoodsModel>):
        BaseQuickAdapter<AfterSaleGoodsModel, ViewBindingCellViewHolder<OrderGoodsListCellBinding>>(
            R.layout.order_goods_list_cell,list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<OrderGoodsListCellBinding> {
            val viewBinding = OrderGoodsListCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<OrderGoodsListCellBinding>, item: AfterSaleGoodsModel) {
            if (item.commodityCoverUrl.isNotEmpty()) {
                holder.viewBinding.goodsImage.loadCorner(item.commodityCoverUrl, 8f)
            }else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.commodityName
            // unitPrice is already a Double, so the toString round trip gives the same number
            // back: 12.5 stays 12.5.
            holder.viewBinding.goodsPrice.text = "¥" + dotNum(item.unitPrice.toString().toDouble())
            holder.viewBinding.goodsNum.text = "×" + item.commodityNum
        }
    }
}
