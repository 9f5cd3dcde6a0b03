/*
 * Shows a paged list of one customer's deal records, each row with the customer name, time, a
 * totals line and a nested list of goods. initData builds the adapter on dataSource, wires item
 * clicks to a detail route, and sets up pull-to-refresh and load-more, then starts the first
 * request with a loading indicator. requestData fetches one page for model.id. When the response
 * has a body, it records the page number, flags the end of the data when hasNextPage is false, and
 * either replaces or appends to dataSource before redrawing the list. vb must be inflated in
 * onCreateView before initData runs.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.CustomerDealRecordCellBinding
import com.callevan.magicstature.databinding.FragmentCustomerDealRecordBinding
import com.callevan.magicstature.databinding.GoodsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.scwang.smart.refresh.layout.api.RefreshLayout
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.fragment.customermanage.CustomerDealRecordItemModel
import com.callevan.magicstature.fragment.customermanage.OrderElementModel

//开单记录
class CustomerDealRecordFragment: BaseFragment() {

    /**
     * Last page actually loaded. It only changes when a response body arrives, so a failed
     * load-more leaves it as is and the next load-more asks for the same page again.
     */
    var pageNum = 1
    var pageSize = 10

    lateinit var vb: FragmentCustomerDealRecordBinding

    class CustomerGoodsAdapter(list: MutableList<OrderElementModel>)
        :BaseQuickAdapter<OrderElementModel,ViewBindingCellViewHolder<GoodsCellBinding>>(R.layout.goods_cell,list){
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<GoodsCellBinding> {
            val binding = GoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }
        /**
         * data here is this order's goods list, so a single item shows image and name, while two
         * or more show images only.
         */
        override fun convert(holder: ViewBindingCellViewHolder<GoodsCellBinding>, item: OrderElementModel) {
            holder.viewBinding.image.let {
                val uri = item.commodityCoverUrl
                Coil.imageLoader(it.context).enqueue(ImageRequest.Builder(it.context).data(uri).target(it).build())
            }
            holder.viewBinding.nameLabel.text = item.commodityName
            if (data.size > 1) {
                holder.viewBinding.nameLabel.visibility = View.GONE
            } else {
                holder.viewBinding.nameLabel.visibility = View.VISIBLE
            }
        }
    }

    class CustomerDealRecordAdapter(list: MutableList<CustomerDealRecordItemModel>)
        :BaseQuickAdapter<CustomerDealRecordItemModel,ViewBindingCellViewHolder<CustomerDealRecordCellBinding>>(R.layout.customer_deal_record_cell,list){
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<CustomerDealRecordCellBinding> {
            val binding = CustomerDealRecordCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<CustomerDealRecordCellBinding>, item: CustomerDealRecordItemModel) {
            holder.viewBinding.userName.text = item.customerName
            holder.viewBinding.timeLabel.text = item.createTime
            // For example, payNum 3 and actualFee 59.9 give "共3件 实付款：¥59.9".
            holder.viewBinding.totalLabel.text = "共${item.payNum}件 实付款：¥${item.actualFee}"
            // Each bind creates a fresh goods adapter from this row's own orderElementVoList.
            holder.viewBinding.listView.adapter = CustomerGoodsAdapter(item.orderElementVoList)
        }
    }


    var model : CustomerItemModel = CustomerItemModel()
        get() = (activity as CustomerDetailActivity).model
    var dataSource : MutableList<CustomerDealRecordItemModel> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentCustomerDealRecordBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        var adapter = CustomerDealRecordAdapter(dataSource)
        vb.listView.setAdapter(adapter)
        adapter.setEmptyView(R.layout.placeholder_view);
        // Position i indexes dataSource, the same list the adapter was built on.
        adapter.setOnItemClickListener { _, _, i ->
            ARouter.getInstance()
                .build("/activity/customerDealDetail")
                .withString("orderCode", dataSource[i].orderCode)
                .navigation(activity);
        }

        vb.refreshLayout.setOnRefreshListener { it: RefreshLayout ->
            requestData()
        };

        vb.refreshLayout.setOnLoadMoreListener { it: RefreshLayout ->
            requestData(true)
        }

        // First load shows the loading overlay and replaces the list rather than appending.
        requestData(false, true);
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        var requestPage = 1
        // Refresh starts over from page 1 and clears the no-more-data flag, so load-more works
        // again after the end was reached earlier.
        if (more) {
            // Load-more asks for the next page, kept once it arrives.
            requestPage = pageNum + 1;
        } else {
            vb.refreshLayout.setNoMoreData(false);
            pageNum = 1;
        }
        service
            .dealRecord(requestPage, pageSize, model.id)
            .enqueue(object:NetworkCallback<MSModel<MSPageModel<CustomerDealRecordItemModel>>>(vb.refreshLayout){
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<CustomerDealRecordItemModel>>>,
                    response: Response<MSModel<MSPageModel<CustomerDealRecordItemModel>>>
                ) {
                    super.onResponse(call, response)
                    var body = response.body()?.data
                    body?.let {
                        // The page number is committed only here. For example, with pageNum 2 a
                        // load-more requests page 3, and pageNum becomes 3 once the body arrives.
                        pageNum = requestPage
                        if (!it.hasNextPage) {
                            // Stops the refresh layout offering further load-more until the next
                            // refresh resets it.
                            refresh?.setNoMoreData(true);
                        }
                        // A refresh replaces the rows, while a load-more keeps them and appends
                        // the new page.
                        if (!more) {
                            dataSource.clear()
                        }
                        it.list?.let { it1 -> dataSource.addAll(it1) }
                        // The adapter holds the list built in initData, so it must be told after
                        // dataSource changes in place.
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }


}
