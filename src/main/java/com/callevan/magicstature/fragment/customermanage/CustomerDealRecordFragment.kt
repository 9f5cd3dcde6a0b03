/*
 * Shows a paged list of one customer's deal records inside CustomerDetailActivity, with
 * pull-to-refresh and load-more, loading each page from service.dealRecord. initData sets up the
 * outer adapter and the refresh layout, then starts the first request. requestData fills the
 * shared dataSource list, which the outer adapter renders directly, and then notifies the list
 * view. Each record row nests a CustomerGoodsAdapter over that order's goods, and tapping either a
 * record or one of its goods opens the deal detail route with the record's orderCode.
 */
package com.callevan.magicstature.fragment.customermanage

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
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.databinding.CustomerDealRecordCellBinding
import com.callevan.magicstature.databinding.FragmentCustomerDealRecordBinding
import com.callevan.magicstature.databinding.GoodsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

class CustomerDealRecordFragment : BaseFragment() {

    /**
     * 页码
     */
    var pageNum: Int = 1

    /**
     * 每页显示条数
     */
    var pageSize: Int = 10

    /**
     * 当前客户信息
     */
    var model: CustomerItemModel = CustomerItemModel()
        get() = (activity as CustomerDetailActivity).model

    /**
     * 数据源
     */
    var dataSource: MutableList<CustomerDealRecordItemModel> = mutableListOf()

    /**
     * Assigned in onCreateView, and initData and requestData read it, so both must run after the
     * view has been created.
     */
    lateinit var vb: FragmentCustomerDealRecordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentCustomerDealRecordBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {

        // The adapter wraps dataSource itself, so requestData's clear and addAll show on screen
        // after notifyDataSetChanged without passing in a new list.
        val adapter = CustomerDealRecordAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // The position indexes dataSource directly, which works because the adapter renders that
        // same list.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/activity/customerDealDetail")
                .withString("orderCode", dataSource[position].orderCode)
                .navigation(this.activity)
        }

        // Pull-to-refresh reloads page 1 and replaces the rows, while load-more appends the next
        // page; neither shows the loading indicator.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }

        // Only this first load shows the activity's loading indicator.
        requestData(showLoading = true)
    }

    /**
     * 请求数据
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        // The indicator appears only when the host is an AppCompatActivity; otherwise the cast
        // yields null and nothing is shown.
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        var page = 1
        if (more) {
            page = pageNum + 1
        } else {
            // On refresh this clears any earlier "no more data" state so load-more works again,
            // and resets pageNum before the response arrives.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // Load-more asks for the next page and advances to it once it arrives; refresh resets to
        // page 1 and re-enables load-more. Both requests use the same page size.
        val call = service.dealRecord(page, pageSize, model.id)
        // The refresh layout is handed to NetworkCallback and read back below as refresh.
        call.enqueue(object :
            NetworkCallback<MSModel<MSPageModel<CustomerDealRecordItemModel>>>(vb.refreshLayout) {

            override fun onResponse(
                call: Call<MSModel<MSPageModel<CustomerDealRecordItemModel>>>,
                response: Response<MSModel<MSPageModel<CustomerDealRecordItemModel>>>
            ) {
                // super.onResponse runs for every response, but the list is only changed when the
                // body carries data.
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    // Example: with pageNum 2, load-more requests page 3, and pageNum becomes 3
                    // only here. A response without a body leaves it at 2, so the next load-more
                    // asks for page 3 again.
                    pageNum = page
                    // A null hasNextPage counts as the last page, which blocks load-more until the
                    // next refresh.
                    if (data.hasNextPage != true) {
                        refresh?.setNoMoreData(true)
                    }
                    // Clearing here, rather than before the request, keeps the old rows visible
                    // while a refresh is in flight.
                    if (more == false) {
                        dataSource.clear()
                    }
                    // A null list adds nothing, so a refresh that returns a null list leaves the
                    // view empty.
                    data.list?.let {
                        dataSource.addAll(it)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    class CustomerDealRecordAdapter(
        data: MutableList<CustomerDealRecordItemModel>
    ) : BaseQuickAdapter<CustomerDealRecordItemModel, ViewBindingCellViewHolder<CustomerDealRecordCellBinding>>(
        R.layout.customer_deal_record_cell,
        data
    ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<CustomerDealRecordCellBinding> {
            // Inflated against the parent without attaching it, so the cell gets the
            // RecyclerView's layout params.
            val cellBinding = CustomerDealRecordCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder(cellBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CustomerDealRecordCellBinding>,
            item: CustomerDealRecordItemModel
        ) {

            holder.viewBinding.userName.text = item.customerName
            holder.viewBinding.timeLabel.text = item.createTime
            holder.viewBinding.totalLabel.text =
                "共${item.payNum}件 实付款：¥${item.actualFee}"

            // Each bind sets a new goods adapter for that record's items.
            val adapter = CustomerGoodsAdapter(item.orderElementVoList)
            holder.viewBinding.listView.adapter = adapter
            // Every goods tap opens the same order detail as tapping the record row, because the
            // position is ignored and item is the outer record.
            adapter.setOnItemClickListener { _, _, _ ->
                ARouter.getInstance().build("/activity/customerDealDetail")
                    .withString("orderCode", item.orderCode)
                    .navigation(context)
            }

        }
    }

    class CustomerGoodsAdapter(
        list: MutableList<OrderElementModel>
    ) : BaseQuickAdapter<OrderElementModel, ViewBindingCellViewHolder<GoodsCellBinding>>(
        R.layout.goods_cell,
        list
    ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<GoodsCellBinding> {
            val cellBinding =
                GoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(cellBinding);
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<GoodsCellBinding>,
            item: OrderElementModel
        ) {
            val image = holder.viewBinding.image
            // Coil loads the cover URL asynchronously into the ImageView.
            Coil.imageLoader(image.context).enqueue(
                ImageRequest.Builder(image.context)
                    .data(item.commodityCoverUrl)
                    .target(image)
                    .build()
            )
            holder.viewBinding.nameLabel.text = item.commodityName

            // 图文列表
            if (data.size > 1) {
                holder.viewBinding.nameLabel.visibility = View.GONE
            } else {
                holder.viewBinding.nameLabel.visibility = View.VISIBLE
            }
        }
    }
}
