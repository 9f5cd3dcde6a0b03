/*
 * Lets the user pick goods from one order and request an exchange for them. initData shows the
 * store name from the injected detailModel, then requestData loads the exchangeable lines for its
 * order code into dataSource and shows them through ExchangeGoodsAdapter. The checkbox, the +/-
 * buttons and the quantity field in each row write isSelected and refundNum straight into the
 * model objects in that list. nextClick therefore reads the user's choices from dataSource itself.
 * It posts them as JSON with the remark, and on a success message it opens the second exchange
 * step and closes this screen.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.databinding.ActivityOrderExchangeGoodsBinding
import com.callevan.magicstature.databinding.ReturnOrderGoodsCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityShopOrderExchangeGoods)
class ShopOrderExchangeGoodsActivity : BaseActivity() {
    lateinit var vb : ActivityOrderExchangeGoodsBinding
    @JvmField
    var detailModel = ShopOrderDetailModel()
    /**
     * requestData replaces this list wholesale, and the adapter wraps the same instance, so row
     * edits land in these objects.
     */
    var dataSource = ArrayList<ShopOrderSalesChangeGoodsModel>()
    class ExchangeGoodsAdapter(list : MutableList<ShopOrderSalesChangeGoodsModel>) : BaseQuickAdapter<ShopOrderSalesChangeGoodsModel, ViewBindingCellViewHolder<ReturnOrderGoodsCellBinding>>(R.layout.address_cell, list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ReturnOrderGoodsCellBinding> {
            val  vb = ReturnOrderGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }
        override fun convert(holder: ViewBindingCellViewHolder<ReturnOrderGoodsCellBinding>, item: ShopOrderSalesChangeGoodsModel) {
            holder.viewBinding.img.loadCorner(item.commodityCoverUrl, 7f)
            holder.viewBinding.goodsName.text = item.commodityName
            holder.viewBinding.goodsPrice.text = "¥${item.unitPrice}"
            holder.viewBinding.productNum.text = "x${item.commodityNum}"
            holder.viewBinding.maxReturnNum.text = "（最多可换${item.canExchangeNum}个)"
            holder.viewBinding.tag.text = "换货数量"
            // The listener is cleared before the checked state is restored, so a recycled holder
            // does not write this item's state through the previous item's listener.
            holder.viewBinding.checkbox.setOnCheckedChangeListener(null)
            holder.viewBinding.checkbox.isChecked = item.isSelected
            holder.viewBinding.linReturnAmount.visibility = View.GONE
            if (item.giveawayType == 1){
                holder.viewBinding.goodsType.visibility = View.INVISIBLE
            }else{
                holder.viewBinding.goodsType.visibility = View.VISIBLE
            }
            holder.viewBinding.reduce.setOnClickListener {
                holder.viewBinding.returnNum.clearFocus()
                if (holder.viewBinding.returnNum.text.toString().isNotEmpty()){
                    var num = holder.viewBinding.returnNum.text.toString().toInt()
                    // A zero or negative quantity is reset to "0" with a toast; otherwise the
                    // value drops by one, for example 2 becomes 1.
                    if (num <=0){
                        holder.viewBinding.returnNum.setText("0")
                        ToastUtils.show("数量低于范围~")
                    }else{
                        num -= 1
                        holder.viewBinding.returnNum.setText(num.toString())
                        // The lighter reduce icon marks that the quantity reached zero; the add
                        // button switches it back to the deep icon.
                        if (num <= 0){
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                        }
                    }
                    // An empty field leaves refundNum untouched, because this write sits inside
                    // the non-empty branch.
                    item.refundNum = holder.viewBinding.returnNum.text.toString().toInt()
                }
            }
            holder.viewBinding.add.setOnClickListener {
                holder.viewBinding.returnNum.clearFocus()
                if (holder.viewBinding.returnNum.text.toString().isNotEmpty()){
                    val rightNum = item.canExchangeNum
                    var num = holder.viewBinding.returnNum.text.toString().toInt()
                    // With canExchangeNum 3 and the field showing 3, pressing add only shows the
                    // toast; at 2 it becomes 3.
                    if (num >= rightNum){
                        ToastUtils.show("已达到最大实收数!")
                    }else{
                        num += 1
                        holder.viewBinding.returnNum.setText(num.toString())
                        holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                    }
                }else{
                    // An empty field starts at 1; the text watcher below still clamps it if
                    // canExchangeNum is 0.
                    holder.viewBinding.returnNum.setText("1")
                }
                item.refundNum = holder.viewBinding.returnNum.text.toString().toInt()
            }
            // Clamp the typed quantity to the exchangeable maximum and treat empty input as 0
            (holder.viewBinding.returnNum.tag as? Disposable)?.dispose()
            // The text is set only after the old subscription is disposed, so the previous item's
            // watcher never sees this item's value.
            holder.viewBinding.returnNum.setText(item.refundNum.toString())
            // RxBinding's textChanges emits the current text on subscribe, so the bound value is
            // immediately written back. The subscription is kept in the view tag so the next bind
            // can dispose it.
            holder.viewBinding.returnNum.tag = holder.viewBinding.returnNum.textChanges().subscribe {
                if (it.toString().isNotEmpty()){
                    val rightNum = item.canExchangeNum
                    // Text that is not a valid Int, such as an overflowing number, counts as
                    // Int.MAX_VALUE and is clamped. For example, with canExchangeNum 5, typing 12
                    // stores 5 and shows "5".
                    if ((it.toString().toIntOrNull() ?: Int.MAX_VALUE) > rightNum){
                        data[holder.absoluteAdapterPosition].refundNum = rightNum
                        // This setText re-enters the subscriber with "5", which then takes the
                        // else branch.
                        holder.viewBinding.returnNum.setText(rightNum.toString())
                    }else{
                        data[holder.absoluteAdapterPosition].refundNum = it.toString().toInt()
                    }
                }else{
                    // An empty field stores 0 and writes "0" back, which re-emits and is stored
                    // again as 0.
                    data[holder.absoluteAdapterPosition].refundNum = 0
                    holder.viewBinding.returnNum.setText("0")
                }
            }

            // This is attached last, so only user taps after binding update isSelected.
            holder.viewBinding.checkbox.setOnCheckedChangeListener { compoundButton, b ->
                item.isSelected = b
            }
        }
    }
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderExchangeGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // This registration is paired with the unregister call in onDestroy, so the activity stays
        // subscribed for its whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        Log.e("TAG", "initData: 订单换货", )
        vb.storeName.text = detailModel.storeName
        requestData()
    }

    fun requestData(){
        showLoading()
        // The request is keyed by the injected order code, so detailModel must be set before
        // initData runs.
        service.queryExchangeList(detailModel.orderCode).enqueue(object : NetworkCallback<MSModel<ArrayList<ShopOrderSalesChangeGoodsModel>>>(){
            override fun onResponse(
                call: Call<MSModel<ArrayList<ShopOrderSalesChangeGoodsModel>>>,
                response: Response<MSModel<ArrayList<ShopOrderSalesChangeGoodsModel>>>
            ) {
                super.onResponse(call, response)
                // Each successful response builds a fresh adapter over the new list; a null body
                // or data leaves the previous list and adapter in place.
                response.body()?.data?.let {
                    dataSource = it
                    val adapter = ExchangeGoodsAdapter(dataSource)
                    adapter.setEmptyView(R.layout.placeholder_view)
                    vb.listView.adapter = adapter
                }
            }
        })
    }
    fun nextClick(view: View){
        val selected = ArrayList<ShopOrderSalesChangeGoodsModel>()
        for (x in dataSource){
            // A line counts only when it is both checked and has a quantity above zero; a checked
            // line with 0 is dropped.
            if (x.isSelected && x.refundNum>0){
                selected.add(x)
            }
        }

        if (selected.size < 1){
            ToastUtils.show("售后商品不能为空")
            return
        }
        // LinkedHashMap keeps the JSON keys in insertion order; Gson serializes each selected
        // model whole under refundOrderElementList.
        val map = LinkedHashMap<String, Any>()
        map["orderCode"] = detailModel.orderCode
        map["remark"] = vb.remark.text.toString()
        map["refundOrderElementList"] = selected
        showLoading()
        val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.applyExchange(body).enqueue(object : NetworkCallback<MSBaseModel>(){
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                response.body()?.apply {
                    // Success is detected only by these exact message strings; any other message
                    // leaves the user on this screen.
                    if (msg == "操作成功" || msg == "成功"){
                        // The order code and flag 1 are passed to the next step before this
                        // activity finishes.
                        ARouter.getInstance().build("/activity/ShopOrderExchangeGoodsTwo").withString("orderCode", detailModel.orderCode).withInt("flag", 1).navigation(this@ShopOrderExchangeGoodsActivity)
                        finish()
                    }
                }
            }
        })
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        Log.e("TAG", "onEvent: 收到消息", )
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
