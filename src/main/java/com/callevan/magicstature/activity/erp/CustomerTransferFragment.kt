/*
 * Shows a paged list of referral records for the customer open in the hosting
 * CustomerDetailActivity. onCreateView inflates the binding, and initData then wires an adapter to
 * the shared dataSource list, hooks pull-to-refresh and load-more to requestData, and starts the
 * first load. requestData fetches one page through the service and either replaces or extends
 * dataSource before asking the list to redraw. pageNum records the last page that actually
 * arrived, so both paging and the no-more-data flag depend on responses, not on requests.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.service
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.CustomerTransferCellBinding
import com.callevan.magicstature.databinding.FragmentCustomerTransferBinding
import com.callevan.magicstature.fragment.BaseFragment

import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.fragment.customermanage.CustomerTransferItemModel

/**
 * 客户引流
 */
class CustomerTransferFragment: BaseFragment() {

    /**
     * Set in onCreateView; initData and requestData read it, so they need the view to exist first.
     */
    lateinit var vb: FragmentCustomerTransferBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentCustomerTransferBinding.inflate(inflater)
        return vb.root
    }

    /**
     * Last page successfully loaded. It only advances in onResponse, so a failed load-more from
     * page 2 asks for page 3 again next time.
     */
    var pageNum = 1
    /**
     * Sent unchanged with every request; the server's hasNextPage decides when paging stops.
     */
    var pageSize = 10

    // Always read from the hosting CustomerDetailActivity; the stored value is only written.
    var model: CustomerItemModel = CustomerItemModel()
        get() {
            return (activity as CustomerDetailActivity).model
        }
        set(value) {
            field = value
        }

    /**
     * The adapter is built on this exact list instance, so clearing or adding here is what the
     * list shows after a notify; replacing the list object would leave the adapter on the old one.
     */
    var dataSource: MutableList<CustomerTransferItemModel> = mutableListOf()


    override fun initData() {
        val adapter = CustomerTransferAdapter(dataSource)

        vb.listView.adapter = adapter.apply {
            setEmptyView(R.layout.placeholder_view)
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        // Only the first load shows the loading dialog; refresh and load-more rely on the refresh
        // layout's own indicator.
        requestData(showLoading = true)
    }



    /**
     * more = false reloads from page 1 and replaces the list; more = true appends the next page.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }

        var requestPage = 1
        if(more) {
            // The call asks for the following page, kept once it arrives. A refresh resets it
            // to 1.
            requestPage = pageNum + 1
        } else {
            // Clears the flag a previous last page set, so load-more works again after a refresh.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        service.customerTransfer(requestPage, pageSize, model.id).enqueue(object : NetworkCallback<MSModel<MSPageModel<CustomerTransferItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<CustomerTransferItemModel>>>,
                response: Response<MSModel<MSPageModel<CustomerTransferItemModel>>>
            ) {
                super.onResponse(call, response)
                // A missing body or data leaves pageNum and the list as they were.
                response.body()?.data?.let {
                    pageNum = requestPage
                    // Turns off load-more once the server reports the final page.
                    if(!it.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }

                    // With pageSize 10, a refresh leaves 10 rows, while a load-more on top of 20
                    // rows gives 30.
                    if(!more) {
                        dataSource.clear()
                    }

                    it.list?.let {
                        dataSource.addAll(it)
                    }

                    // Rebinds every row, since the list may have been cleared as well as extended.
                    vb.listView.adapter?.notifyDataSetChanged()
                }

            }
        })
    }

    /**
     * Binds each record through a view-binding holder instead of the layout id's default holder.
     */
    class CustomerTransferAdapter(list: MutableList<CustomerTransferItemModel>) : BaseQuickAdapter<CustomerTransferItemModel, ViewBindingCellViewHolder<CustomerTransferCellBinding>>(R.layout.customer_transfer_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<CustomerTransferCellBinding> {
            return ViewBindingCellViewHolder(CustomerTransferCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CustomerTransferCellBinding>,
            item: CustomerTransferItemModel
        ) {
            holder.viewBinding.customerHead.loadCorner(item.introducedCustomerPhoto)
            holder.viewBinding.customerName.text = item.introducedCustomerName
            // Any value other than 2, including the default 0, shows the male icon.
            holder.viewBinding.customerSex.setImageResource(if(item.introducedCustomerGender == 2) R.drawable.female else R.drawable.male)
            holder.viewBinding.customerAge.text = "${item.introducedCustomerAge}岁"
            holder.viewBinding.customerPhone.text = item.introducedCustomerPhone

            holder.viewBinding.buyTime.text = "购买时间 ${item.introducedTime}"
            val goodsImage = holder.viewBinding.goodsImage
            val loader = Coil.imageLoader(goodsImage.context)
            // Starts a new Coil load into the reused image view on every bind.
            loader.enqueue(ImageRequest.Builder(goodsImage.context).data(item.prdocutOrPackageImage).target(goodsImage).build())
            holder.viewBinding.goodsName.text = item.prdocutOrPackageName
            holder.viewBinding.goodsPrice.text = "￥${item.productOrPackagePrice}"

        }
    }
}
