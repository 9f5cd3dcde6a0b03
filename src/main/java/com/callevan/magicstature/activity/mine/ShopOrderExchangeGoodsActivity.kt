/*
 * Lets the user pick goods from a shop order for exchange and submit the request. After the layout
 * is set up, initData shows the store name, and requestData loads the exchangeable goods for
 * detailModel.orderCode into a list bound by ExchangeGoodsAdapter. Each row writes its checkbox
 * state and chosen quantity straight into its own ShopOrderSalesChangeGoodsModel. Those same
 * objects sit in dataSource, which nextClick filters and posts as JSON. A matching success message
 * opens the second exchange step with the order code and closes this screen.
 */
package com.callevan.magicstature.activity.mine

import android.annotation.SuppressLint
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
import io.reactivex.rxjava3.disposables.Disposable
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityOrderExchangeGoodsBinding
import com.callevan.magicstature.databinding.ReturnOrderGoodsCellBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.ShopOrderSalesChangeGoodsModel

@Route(path = routeActivityShopOrderExchangeGoods)
class ShopOrderExchangeGoodsActivity: BaseActivity() {

    // injected by ShopOrderExchangeGoodsActivity$$ARouter$$Autowired
    @JvmField
    var detailModel: ShopOrderDetailModel = ShopOrderDetailModel()
    /**
     * Starts empty and is replaced only by a non-null server list. The adapter shows these same
     * item objects, so whatever the rows edit is exactly what nextClick reads.
     */
    var dataSource: ArrayList<ShopOrderSalesChangeGoodsModel> = arrayListOf()
    lateinit var vb: ActivityOrderExchangeGoodsBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderExchangeGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
        EventBus.getDefault().register(this)
    }

    /**
     * Reads detailModel, so it depends on the injected value being set by now; otherwise the
     * default model's storeName and orderCode are used.
     */
    override fun initData(savedInstanceState: Bundle?) {
        Log.e("TAG", "initData: 订单换货")
        vb.storeName.text = detailModel.storeName
        requestData()
    }

    fun requestData() {
        showLoading()
        getService().queryExchangeList(detailModel.orderCode)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<ShopOrderSalesChangeGoodsModel>>>() {

                override fun onResponse(
                    call: Call<MSModel<ArrayList<ShopOrderSalesChangeGoodsModel>>>,
                    response: Response<MSModel<ArrayList<ShopOrderSalesChangeGoodsModel>>>
                ) {
                    super.onResponse(call, response)
                    val dataSource = response.body()?.data
                    // When the body or its data is null, no adapter is installed and dataSource
                    // stays as it was, so nothing is listed.
                    if (dataSource != null) {
                        this@ShopOrderExchangeGoodsActivity.dataSource = dataSource
                        // A new adapter is built on every successful load, and the placeholder
                        // layout is shown when the returned list is empty.
                        val adapter = ExchangeGoodsAdapter(this@ShopOrderExchangeGoodsActivity.dataSource)
                        adapter.setEmptyView(R.layout.placeholder_view)
                        vb.listView.adapter = adapter
                    }
                }
            })
    }

    /**
     * Submits only rows that are both checked and have a positive quantity. For example, a checked
     * row at 0 and an unchecked row at 3 are both skipped. If none are left, it shows a toast and
     * sends nothing, without showing loading.
     */
    fun nextClick(view: View) {

        val changeList = arrayListOf<ShopOrderSalesChangeGoodsModel>()
        dataSource.forEach {
            if (it.isSelected && it.refundNum > 0) {
                changeList.add(it)
            }
        }

        if (changeList.size < 1) {
            ToastUtils.show("售后商品不能为空")
            return
        }

        // The linked map keeps the keys in insertion order in the JSON body. Gson serializes each
        // selected item whole under refundOrderElementList.
        val args: MutableMap<String, Any?> = linkedMapOf()
        args["orderCode"] = detailModel.orderCode
        args["remark"] = vb.remark.text.toString()
        args["refundOrderElementList"] = changeList

        showLoading()
        //Gson 转换
        val requestBody: RequestBody = Gson().toJson(args).toRequestBody("application/json; charset=UTF-8".toMediaType())
        getService().applyExchange(requestBody)
            .enqueue(object : NetworkCallback<MSBaseModel>() {

                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    val model = response.body()

                    // Success is judged only by msg equalling one of two literal strings. Any
                    // other reply, including a null body (null.equals gives false), leaves the
                    // user on this screen.
                    if (model?.msg.equals("操作成功") || model?.msg.equals("成功")) {
                        // Passes the order code and flag 1 to the second step, then finishes this
                        // activity.
                        ARouter.getInstance().build(routeActivityShopOrderExchangeGoodsTwo)
                            .withString("orderCode", detailModel.orderCode)
                            .withInt("flag", 1)
                            .navigation(this@ShopOrderExchangeGoodsActivity)
                        finish()
                    }
                }
            })
    }

    /**
     * Only logs receipt; it changes no state on this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        Log.e("TAG", "onEvent: 收到消息")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Binds each exchangeable item to a ReturnOrderGoodsCellBinding row and mutates the item
     * itself as the user edits quantity or selection.
     */
    class ExchangeGoodsAdapter(list: MutableList<ShopOrderSalesChangeGoodsModel>) : BaseQuickAdapter<ShopOrderSalesChangeGoodsModel, ViewBindingCellViewHolder<ReturnOrderGoodsCellBinding>>(R.layout.address_cell, list) {

        /**
         * Inflates against the parent so layout params apply, without attaching the view; the
         * holder hands the binding to convert.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ReturnOrderGoodsCellBinding> {
            val binding = ReturnOrderGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(viewBinding = binding)
        }

        @SuppressLint("SetTextI18n", "CheckResult")
        override fun convert(holder: ViewBindingCellViewHolder<ReturnOrderGoodsCellBinding>, item: ShopOrderSalesChangeGoodsModel) {
            holder.viewBinding.img.loadCorner(item.commodityCoverUrl, 7.0f)
            holder.viewBinding.goodsName.text = item.commodityName
            holder.viewBinding.goodsPrice.text = "¥" + item.unitPrice
            holder.viewBinding.productNum.text = "x" + item.commodityNum
            holder.viewBinding.maxReturnNum.text = "（最多可换" + item.canExchangeNum + "个)"
            holder.viewBinding.tag.text = "换货数量"
            // Clearing the listener before setting isChecked stops a recycled holder's old
            // listener, which captured the previous item, from writing this row's state into that
            // item.
            holder.viewBinding.checkbox.setOnCheckedChangeListener(null)
            holder.viewBinding.checkbox.isChecked = item.isSelected
            holder.viewBinding.linReturnAmount.visibility = View.GONE

            //按赠品类型显示或隐藏标识
            if (item.giveawayType == 1) {
                // Giveaway type 1 hides the marker, but INVISIBLE keeps its space, so the row
                // layout does not shift.
                holder.viewBinding.goodsType.visibility = View.INVISIBLE
            } else {
                holder.viewBinding.goodsType.visibility = View.VISIBLE
            }

            //减数量
            holder.viewBinding.reduce.setOnClickListener {

                holder.viewBinding.returnNum.clearFocus()

                if (holder.viewBinding.returnNum.text.toString().isNotEmpty()) {

                    // Example: text "1" becomes "0" and the reduce icon switches to its light
                    // form. Text "0" stays "0" and shows a toast.
                    val returnNum = Integer.parseInt(holder.viewBinding.returnNum.text.toString())
                    if (returnNum <= 0) {
                        holder.viewBinding.returnNum.setText("0")
                        ToastUtils.show("数量低于范围~")
                    } else {
                        holder.viewBinding.returnNum.setText((returnNum - 1).toString())
                        //判断最小值
                        if (returnNum - 1 <= 0) {
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                        }
                    }
                    // setText above also fires the textChanges subscription, which writes the same
                    // parsed value into refundNum.
                    item.refundNum = Integer.parseInt(holder.viewBinding.returnNum.text.toString())
                }
            }

            //加数量
            holder.viewBinding.add.setOnClickListener {
                holder.viewBinding.returnNum.clearFocus()
                // Example with canExchangeNum 3: "3" shows a toast and stays 3, "2" becomes "3",
                // and an empty field becomes "1".
                val textNumber = item.canExchangeNum

                if (holder.viewBinding.returnNum.text.toString().isNotEmpty()) {
                    if (Integer.parseInt(holder.viewBinding.returnNum.text.toString()) >= textNumber) {
                        ToastUtils.show("已达到最大实收数!")
                    } else {
                        holder.viewBinding.returnNum.setText((Integer.parseInt(holder.viewBinding.returnNum.text.toString()) + 1).toString())
                        // Any count above zero gets the darker reduce icon.
                        holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                    }
                } else {
                    holder.viewBinding.returnNum.setText("1")
                }

                item.refundNum = Integer.parseInt(holder.viewBinding.returnNum.text.toString())
            }

            //EditText 监听
            (holder.viewBinding.returnNum.tag as? Disposable)?.dispose()
            // The previous subscription, kept in the field's tag, is disposed above before this
            // text is set. That way the old row's watcher cannot push this value into another
            // position, and the new subscription is stored in the tag for the next bind.
            holder.viewBinding.returnNum.setText(item.refundNum.toString())
            // RxBinding's textChanges emits the current text as soon as it is subscribed, so the
            // clamp below also runs for the value just set.
            holder.viewBinding.returnNum.tag = holder.viewBinding.returnNum.textChanges()
                .subscribe { s: CharSequence ->
                    //如果有值改变值
                    if (s.toString().isNotEmpty()) {

                        // Non-numeric or overflowing text maps to Int.MAX_VALUE and is clamped.
                        // Example with canExchangeNum 5: typing "9" sets refundNum to 5 and
                        // rewrites the text to "5", which emits again and then passes the check.
                        val textNumber = item.canExchangeNum

                        //限制值为 最大和0
                        if ((s.toString().toIntOrNull() ?: Int.MAX_VALUE) > textNumber) {

                            data[holder.absoluteAdapterPosition].refundNum = textNumber

                            holder.viewBinding.returnNum.setText(textNumber.toString())
                        } else {
                            data[holder.absoluteAdapterPosition].refundNum = Integer.parseInt(s.toString())
                        }
                    } else {
                        // An empty field counts as 0 and is written back, so the field shows 0
                        // rather than staying blank.
                        data[holder.absoluteAdapterPosition].refundNum = 0
                        holder.viewBinding.returnNum.setText("0")
                    }
                }


            // Attached last, so setting isChecked during the bind does not trigger it; only later
            // changes update item.isSelected.
            holder.viewBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isSelected = isChecked
            }

        }
    }

}
