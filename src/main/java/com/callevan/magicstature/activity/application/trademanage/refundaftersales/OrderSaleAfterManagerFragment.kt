/*
 * Shows a paged, filterable list of after-sales orders and routes taps to detail and processing
 * pages. initData wires the list adapter, click routing and the refresh and load-more gestures,
 * then makes the first request with a loading indicator. requestData turns the filter fields and
 * the page state into a request map, and its callback either replaces or extends dataSource before
 * notifying the adapter. dataSource is handed to OrderManagerAdapter and then changed in place, so
 * the list and the adapter have to stay in step. Each row shows a single-goods layout, or a nested
 * CustomerGoodsAdapter strip when the order has several goods, plus action buttons chosen by
 * after-sales type, status and a stored sysId.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.AfterGoodsCellBinding
import com.callevan.magicstature.databinding.FragmentOrderManagerBinding
import com.callevan.magicstature.databinding.ShopOrderAfterManangerCell2Binding
import com.callevan.magicstature.databinding.ShopOrderGoodsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading

import retrofit2.Call
import retrofit2.Response

class OrderSaleAfterManagerFragment : BaseFragment() {
    /**
     * Null leaves afterSaleStatus out of the request entirely, rather than sending a value.
     */
    var orderStatus: Int? = null

    /**
     * Assigned in onCreateView; initData and requestData read it, so they depend on the view
     * having been created first.
     */
    lateinit var vb: FragmentOrderManagerBinding

    /**
     * Each of these filter strings is sent only when it is non-empty, so "" means no filter.
     */
    var startTimeStr: String = ""
    var endTimeStr: String = ""
    var searchInfoStr: String = ""
    var orderCodeStr: String = ""

    /**
     * Only the first id is sent, as storeId; any further ids are ignored by requestData.
     */
    var shopsIds:ArrayList<Int> = ArrayList()
    /**
     * channel is sent only when below 5, so 5 or more means no channel filter. afterType is sent
     * when above -1, so the default 0 is sent as a real filter value. ascription is always sent.
     */
    var channel:Int = 0
    var afterType:Int = 0
    var ascription:Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentOrderManagerBinding.inflate(inflater)
        return vb.root
    }

    /**
     * Last page that has arrived successfully; requestData advances it only inside the response
     * callback.
     */
    var pageNum: Int = 1
    var pageSize: Int = 10
    var dataSource: MutableList<OrderSaleAfterModel> = ArrayList()

    override fun initData() {
        Log.e("TAG", "orderStatus: "+orderStatus )
        var adapter = OrderManagerAdapter(dataSource)
        // Registering these ids lets the child-click listener below receive taps on the three row
        // buttons, separately from taps on the whole row.
        adapter.addChildClickViewIds(R.id.returnEnterButton,R.id.exchangeEnterButton,R.id.exchangeExitButton)
        vb.listView.adapter = adapter
        //展示空布局
        adapter.setEmptyView(R.layout.placeholder_view)

        // A tap on the whole row passes the full model object to the detail page, not just its
        // code.
        adapter.setOnItemClickListener { adapter, view, position ->
            var model = dataSource[position]

            ARouter.getInstance()
                .build("/activity/orderSaleAfterDetail")
                .withObject("model",model)
                .navigation(context)
        }

        // Each button opens a different processing page, but all of them get the same orderCode
        // and flag 2.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            var model = dataSource[position]

            if (view.id== R.id.returnEnterButton){
                ARouter.getInstance()
                    .build("/activity/ShopOrderReturnGoodsTwo")
                    .withString("orderCode",model.orderCode)
                    .withInt("flag", 2)
                    .navigation(context)
            }else if (view.id== R.id.exchangeEnterButton){
                ARouter.getInstance()
                    .build("/activity/ShopOrderExchangeGoodsTwo")
                    .withString("orderCode",model.orderCode)
                    .withInt("flag", 2)
                    .navigation(context)
            }else if (view.id== R.id.exchangeExitButton){
                ARouter.getInstance()
                    .build("/activity/ShopOrderExchangeGoodsThree")
                    .withString("orderCode",model.orderCode)
                    .withInt("flag", 2)
                    .navigation(context)
            }
        }

        // Pull-to-refresh reloads from page 1; load-more asks for the page after pageNum.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }

        // Only the first load shows the loading indicator; later refreshes rely on the refresh
        // layout's own animation.
        requestData(false, true)
    }

    fun requestData(moreData: Boolean = false, showHud: Boolean = false) {
        if (showHud) {
            (activity as? AppCompatActivity)?.showLoading()
        }

        // Load-more asks for the next page, and the counter moves only once that page arrives. Any
        // other call restarts at page 1 and re-enables load-more, which a previous last page may
        // have switched off.
        val requestPage = if (moreData) pageNum + 1 else 1
        if (!moreData) {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // LinkedHashMap keeps the keys in insertion order for the request.
        var parameter = LinkedHashMap<String, Any>()
        parameter["pageNum"] = requestPage
        parameter["pageSize"] = pageSize
        orderStatus?.let { parameter["afterSaleStatus"] = it }

        // Example: channel 3 adds "channel" = 3, while channel 5 adds nothing.
        if (channel < 5) parameter["channel"] = channel
        if (afterType > -1) parameter["afterSaleType"] = afterType
        if (shopsIds.size > 0) parameter["storeId"] = shopsIds[0]

        if (startTimeStr.length > 0) {
            Log.e("TAG", "开始时间: "+startTimeStr)
            parameter["startTime"] = startTimeStr
        }
        if (endTimeStr.length > 0) {
            Log.e("TAG", "结束时间: "+endTimeStr)
            parameter["endTime"] = endTimeStr
        }

        if (searchInfoStr.length > 0) {
            parameter["searchContent"] = searchInfoStr
        }

        // orderCodeStr is declared non-null, so the let block always runs and only the length
        // check decides whether orderCode is sent.
        orderCodeStr?.let {
            if (it.length > 0) {
                parameter["orderCode"] = orderCodeStr
            }
        }

        parameter["ascription"] = ascription

        var call = service.afterSaleOrderList(parameter)
        // The refresh layout is passed to the callback, and super.onResponse runs before the page
        // is applied.
        call.enqueue(object : NetworkCallback<MSModel<MSPageModel<OrderSaleAfterModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<OrderSaleAfterModel>>>,
                response: Response<MSModel<MSPageModel<OrderSaleAfterModel>>>
            ) {
                super.onResponse(call, response)
                // A missing body or data returns early, leaving pageNum and the list unchanged, so
                // a failed load-more asks for the same page again next time.
                val pageModel = response.body()?.data ?: return
                // Example: with pageNum 2, load-more requests page 3 and sets pageNum to 3 only
                // here; a refresh requests 1 and sets 1.
                pageNum = requestPage
                // Turning off load-more at the last page is undone by the next non-load-more
                // request.
                if (!pageModel.hasNextPage) refresh?.setNoMoreData(true)
                // Only fresh loads clear the list; load-more appends after the rows already shown.
                if (!moreData) dataSource.clear()
                pageModel.list?.let { dataSource.addAll(it) }
                vb.listView.adapter?.notifyDataSetChanged()

                vb.dataNum.visibility = View.VISIBLE
                // Shows the server's total count, not the number of rows loaded so far.
                vb.dataNum.text = "共" + pageModel.total + "条数据"
            }
        })
    }

    /**
     * The layout id is passed to the base class, but the view holder is built from the view
     * binding in onCreateDefViewHolder.
     */
    class OrderManagerAdapter(data: MutableList<OrderSaleAfterModel>) :
        BaseQuickAdapter<OrderSaleAfterModel, ViewBindingCellViewHolder<ShopOrderAfterManangerCell2Binding>>(
            R.layout.shop_order_after_mananger_cell,
            data
        ) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ShopOrderAfterManangerCell2Binding> {
            val viewBinding = ShopOrderAfterManangerCell2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ShopOrderAfterManangerCell2Binding>, item: OrderSaleAfterModel) {
            holder.viewBinding.orderCode.text = "售后单号：" + item.afterSaleOrderCode
            holder.viewBinding.statusLabel.text = item.afterSaleStatusName

            // Status 2 or 3 gets grey text, and every other status gets red.
            if (item.afterSaleStatus ==2||item.afterSaleStatus ==3){
                holder.viewBinding.statusLabel.setTextColor(Color.parseColor("#999999"))
            }else{
                holder.viewBinding.statusLabel.setTextColor(Color.parseColor("#E02020"))
            }
            // Three layouts: exactly one element uses the single-goods row, two or more use the
            // nested image strip, and a null or empty list hides both.
            if (item.afterSaleOrderElementList != null && item.afterSaleOrderElementList.size > 0) {
                if (item.afterSaleOrderElementList.size == 1) {
                    holder.viewBinding.moreGoods.visibility = View.GONE
                    holder.viewBinding.singleGoods.visibility = View.VISIBLE
                    holder.viewBinding.goodsName.text =
                        item.afterSaleOrderElementList[0].commodityName

                    if (item.afterSaleOrderElementList[0].commodityCoverUrl.length > 0) {
                        holder.viewBinding.goodsImage.loadCorner(
                            item.afterSaleOrderElementList[0].commodityCoverUrl,
                            7f
                        )
                    } else {
                        holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
                    }

                    // The amount is the order's whole refundAmount, and the count is the list
                    // size, which is always 1 in this branch.
                    holder.viewBinding.singleMoneyLabel.text = "￥" + item.refundAmount.toDouble().dotNum()
                    holder.viewBinding.singleNumLabel.text =
                        "共" + item.afterSaleOrderElementList.size + "件"

                } else {
                    holder.viewBinding.moreGoods.visibility = View.VISIBLE
                    holder.viewBinding.singleGoods.visibility = View.GONE

                    var imgs = ArrayList<String>()
                    var names = ArrayList<String>()

                    if (item.afterSaleOrderElementList.isEmpty()) {
                        imgs.add("");
                        names.add("");
                    } else item.afterSaleOrderElementList.forEach {
                        imgs.add(it.commodityCoverUrl)
                        names.add(it.commodityName)
                    }

                    // A new nested adapter is built on every bind, with images as its data, names
                    // as a parallel list, and the order model for tap navigation.
                    var adapter = CustomerGoodsAdapter(imgs, names, item)
                    holder.viewBinding.listView.adapter = adapter

                    holder.viewBinding.moneyLabel.text = "￥" + item.refundAmount.toDouble().dotNum()
                    holder.viewBinding.numLabel.text =
                        "共" + item.afterSaleOrderElementList.size + "件"
                }
            } else {
                holder.viewBinding.moreGoods.visibility = View.GONE
                holder.viewBinding.singleGoods.visibility = View.GONE
            }

            holder.viewBinding.orderType.text = item.afterSaleTypeName
            holder.viewBinding.orderTime.text = item.createTime
            // Exchange orders (type 2) hide the refund-method and refund-amount rows and retitle
            // the reason. Other types show the pay type and the refund amount.
            if (item.afterSaleType == 2) {
                holder.viewBinding.linReturnWay.visibility = View.GONE
                holder.viewBinding.linReturnMoney.visibility = View.GONE
                holder.viewBinding.orderReason.text = item.remark
                holder.viewBinding.orderReasonTitle.text = "换货原因："
            } else {
                holder.viewBinding.linReturnWay.visibility = View.VISIBLE
                holder.viewBinding.linReturnMoney.visibility = View.VISIBLE
                holder.viewBinding.orderWay.text = item.afterSalePayTypeName
                holder.viewBinding.orderReason.text = item.remark
                holder.viewBinding.orderMoney.text = "￥" + item.refundAmount.toDouble().dotNum()
            }

            // Status 2 hides the whole button bar. Otherwise the bar is first shown with the
            // return button hidden, then the rules below decide.
            if (item.afterSaleStatus == 2) holder.viewBinding.linBtn.visibility = View.GONE
            else {
                holder.viewBinding.linBtn.visibility = View.VISIBLE
                holder.viewBinding.returnEnterButton.visibility= View.GONE

                // Read from shared preferences on every bind, so a change applies to rows bound
                // after it.
                var sysId = SpUtils.getInstance().getInt("sysId")

                // The bar stays visible, with the return button shown, only for type 0, status 0
                // when sysId is 1; every other branch hides the bar.
                if (item.afterSaleType == 0 && item.afterSaleStatus == 0)
                {
                    if(sysId==1){
                        holder.viewBinding.returnEnterButton.visibility = View.VISIBLE
                    }else{
                        holder.viewBinding.linBtn.visibility = View.GONE
                    }
                }
                else if (item.afterSaleType == 2 && item.afterSaleStatus == 0)
                    holder.viewBinding.linBtn.visibility = View.GONE
                else if (item.afterSaleType == 2 && item.afterSaleStatus == 1)
                    holder.viewBinding.linBtn.visibility = View.GONE
                else
                    holder.viewBinding.linBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Binds one goods element: its cover image, or a default drawable when the URL is empty, plus
     * its name and requested quantity.
     */
    class GoodsAdapter(data: MutableList<OrderSaleAfterGoodsModel>) :
        BaseQuickAdapter<OrderSaleAfterGoodsModel, ViewBindingCellViewHolder<AfterGoodsCellBinding>>(
            R.layout.after_goods_cell,
            data
        ) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<AfterGoodsCellBinding> {
            val viewBinding = AfterGoodsCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<AfterGoodsCellBinding>, item: OrderSaleAfterGoodsModel) {
            if (item.commodityCoverUrl.length > 0) holder.viewBinding.goodsCover.loadCorner(
                item.commodityCoverUrl,
                8f
            )
            else holder.viewBinding.goodsCover.setImageResource(R.drawable.store_default_boder)
            holder.viewBinding.productName.text = item.commodityName
            holder.viewBinding.applyNum.text = "申请数量：" + item.commodityNum
        }
    }

    /**
     * Shows cover images as its data; names is a parallel list read by the same position, and
     * model is the order opened on tap.
     */
    class CustomerGoodsAdapter : BaseQuickAdapter<String, ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>> {
        var names: List<String>
        var model: OrderSaleAfterModel

        constructor(data: MutableList<String>, names: List<String>, model: OrderSaleAfterModel) : super(
            R.layout.shop_order_goods_cell,
            data
        ) {
            this.names = names
            this.model = model
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ShopOrderGoodsCellBinding> {
            val viewBinding = ShopOrderGoodsCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>, item: String) {
            if (item.length > 0) holder.viewBinding.image.loadCorner(item, 8f)
            else holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)

            // Tapping an image or a name opens the same detail page as tapping the whole row, with
            // the parent order's model.
            holder.viewBinding.image.setOnClickListener {
                ARouter.getInstance()
                    .build("/activity/orderSaleAfterDetail")
                    .withObject("model",model)
                    .navigation(context)
            }
            holder.viewBinding.nameLabel.setOnClickListener {
                ARouter.getInstance()
                    .build("/activity/orderSaleAfterDetail")
                    .withObject("model",model)
                    .navigation(context)
            }

            // With more than one image the names are hidden. OrderManagerAdapter builds this
            // adapter only for two or more elements, so names never show there. With a single
            // image, the name at the same position is shown.
            if (data.size > 1) {
                holder.viewBinding.nameLabel.visibility = View.GONE
            } else {
                holder.viewBinding.nameLabel.text = names[holder.absoluteAdapterPosition]
                holder.viewBinding.nameLabel.visibility = View.VISIBLE
            }
        }
    }
}
