/*
 * Lists the referrals credited to the customer open in the hosting detail activity, one page at a
 * time, and binds each one to a cell showing the referred person's photo and details and the
 * product or package bought. initData attaches the adapter over dataSource, routes pull-to-refresh
 * and load-more to requestData, and starts the first load with a loading overlay. requestData
 * fetches a page for model.id. When the response carries data, it either replaces or extends
 * dataSource and redraws the list. pageNum records the last page that arrived, so each load-more
 * asks for the page after it.
 */
package com.callevan.magicstature.fragment.customermanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.databinding.CustomerTransferCellBinding
import com.callevan.magicstature.databinding.FragmentCustomerTransferBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

class CustomerTransferFragment : BaseFragment() {

    /**
     * Last page received; it changes only when a response carries data, or is reset to 1 by a
     * refresh.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Assigned in onCreateView; initData and requestData both use it, so they depend on the view
     * having been created first.
     */
    lateinit var vb: FragmentCustomerTransferBinding

    // The customer shown is always the one held by the hosting detail activity
    var model = CustomerItemModel()
        get() = (activity as CustomerDetailActivity).model
    /**
     * Backing list handed to the adapter in initData; requestData edits it in place instead of
     * replacing it.
     */
    var dataSource = mutableListOf<CustomerTransferItemModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentCustomerTransferBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        vb.listView.adapter = CustomerTransferAdapter(dataSource).also {
            it.setEmptyView(R.layout.placeholder_view)
        }
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }
        requestData(showLoading = true)
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        // Only the first load from initData asks for the overlay; refresh and load-more call with
        // showLoading false.
        if (showLoading && activity is AppCompatActivity) {
            (activity as AppCompatActivity).showLoading()
        }
        // Load-more asks for the next page, kept in pageNum once it arrives. Refresh restarts at
        // page 1 and turns load-more back on, since an earlier last page switched it off.
        var page = 1
        if (more) {
            page = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // Example: with pageNum 2, a load-more requests page 3 with 10 rows for this customer's
        // id.
        val call = service.customerTransfer(page, pageSize, model.id)
        call.enqueue(object :
            NetworkCallback<MSModel<MSPageModel<CustomerTransferItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<CustomerTransferItemModel>>>,
                response: Response<MSModel<MSPageModel<CustomerTransferItemModel>>>
            ) {
                super.onResponse(call, response)
                // A missing body or data leaves pageNum and the list unchanged, so the next
                // load-more asks for the same page again.
                val data = response.body()?.data ?: return
                pageNum = page
                // Once the server reports no next page, load-more is switched off until a refresh
                // turns it back on.
                if (!data.hasNextPage) {
                    refresh?.setNoMoreData(true)
                }
                // A refresh replaces the rows and a load-more appends them; a null list adds
                // nothing, but its page still counts as loaded.
                if (!more) dataSource.clear()
                data.list?.also { dataSource.addAll(it) }
                vb.listView.adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * onCreateDefViewHolder builds each holder from the generated cell binding rather than from
     * the layout id passed to the base class.
     */
    class CustomerTransferAdapter(list: MutableList<CustomerTransferItemModel>) :
        BaseQuickAdapter<CustomerTransferItemModel, ViewBindingCellViewHolder<CustomerTransferCellBinding>>(
            R.layout.customer_transfer_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<CustomerTransferCellBinding> {
            return ViewBindingCellViewHolder(
                CustomerTransferCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CustomerTransferCellBinding>,
            item: CustomerTransferItemModel
        ) {
            holder.viewBinding.customerHead.loadCorner(item.introducedCustomerPhoto)
            holder.viewBinding.customerName.text = item.introducedCustomerName
            // Gender 2 shows the female icon; every other value, including the default 0, shows
            // the male icon.
            holder.viewBinding.customerSex.setImageResource(if (item.introducedCustomerGender == 2) R.drawable.female else R.drawable.male)
            holder.viewBinding.customerAge.text = "${item.introducedCustomerAge}岁"
            holder.viewBinding.customerPhone.text = item.introducedCustomerPhone
            holder.viewBinding.buyTime.text = "购买时间 ${item.introducedTime}"
            holder.viewBinding.goodsImage.load(item.prdocutOrPackageImage)
            holder.viewBinding.goodsName.text = item.prdocutOrPackageName
            // The price is a float printed as Kotlin renders it, so 99.0f appears as ￥99.0.
            holder.viewBinding.goodsPrice.text = "￥${item.productOrPackagePrice}"
        }

    }
}
