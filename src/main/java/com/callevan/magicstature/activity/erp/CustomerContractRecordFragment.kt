/*
 * Lists the contract records of the customer held by the hosting CustomerDetailActivity, reusing
 * ContractActivity's row adapter. The refresh and load-more gestures call requestData, which keeps
 * the same page bookkeeping as the comments list: page 1 replaces the rows, later pages append,
 * and pageNum moves only on a reply with data. Each such reply also updates the contract count
 * label, and tapping a row opens the contract detail route.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.databinding.FragmentCustomerContractRecordBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractItemModel
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractActivity

class CustomerContractRecordFragment : BaseFragment() {
    /**
     * Last page loaded with data; a load-more requests pageNum + 1.
     */
    var pageNum: Int = 1
    var pageSize: Int = 10

    lateinit var vb: FragmentCustomerContractRecordBinding
    /**
     * The getter ignores the initial value and always reads the hosting activity's model, so it
     * fails if the fragment is hosted by any other activity.
     */
    var model: CustomerItemModel = CustomerItemModel()
        get() = (activity as CustomerDetailActivity).model
    var dataSource = mutableListOf<ContractItemModel>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentCustomerContractRecordBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = ContractActivity.ContractAdapter(dataSource)
        vb.listView.adapter = adapter
        // 设置空状态占位图
        adapter.setEmptyView(R.layout.placeholder_view)
        //下拉刷新
        vb.refreshLayout.setOnRefreshListener { requestData() }
        //加载更多
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }

        // Looks up the tapped row by its position in dataSource and passes that row's contractId
        // to the detail route.
        adapter.setOnItemClickListener { _, _, i ->
            ARouter.getInstance()
                .build("/activity/contractDetail")
                .withString("contractId", dataSource[i].contractId)
                .navigation(context)
        }

        // First load, the only call that shows the loading indicator.
        requestData(showLoading = true)
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }

        var requestPage = 1
        if (more) {
            // For example, after a refresh pageNum is 1, so a load-more asks for page 2.
            requestPage = pageNum + 1
        } else {
            // A refresh re-enables load-more and restarts counting at page 1 before the reply
            // arrives.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        service.customerContractRecord(requestPage, pageSize, model.id).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<ContractItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<ContractItemModel>>>,
                response: Response<MSModel<MSPageModel<ContractItemModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let { pageModel ->
                    pageNum = requestPage
                    Log.e("TAG", "onResponse: ${pageModel.total}")
                    // The label shows the server's total, not the number of rows loaded so far,
                    // and changes only on replies that carry data.
                    vb.tips.text = "合同数量：${pageModel.total}"
                    if (!pageModel.hasNextPage) refresh?.setNoMoreData(true)
                    // Old rows are dropped only once a refresh reply arrives with data.
                    if (!more)//非加载状态
                        dataSource.clear()

                    pageModel.list?.let { dataSource.addAll(it) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }
}
