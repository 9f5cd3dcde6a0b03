/*
 * Lists customers page by page for one package type and time range received through ARouter, with
 * an optional text search. The three @Autowired fields are filled from the route extras by the
 * generated injector. requestData builds the query from them, from the current page and from the
 * search box. Its callback keeps pageNum, the end-of-list flag, the total label and dataSource in
 * step. Tapping a row opens that customer's detail screen.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerNormalContentBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerAllAdapter

const val routeActivityCustomerNormalContent = "/activity/customerNormalContent"

class CustomerNormalContentActivity : BaseActivity() {
    lateinit var vb: ActivityCustomerNormalContentBinding
    @JvmField
    @Autowired
    var startTime = ""

    @JvmField
    @Autowired
    var endTime = ""

    @JvmField
    @Autowired
    var packageType = 1


    var pageNum = 1
    var pageSize = 10
    var dataSource: MutableList<CustomerItemModel> = arrayListOf()


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerNormalContentBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = CustomerAllAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // The tapped row is passed whole as the "model" extra, which ARouter's withObject
        // serializes through its SerializationService.
        adapter.setOnItemClickListener { adapter, view, i ->
            ARouter
                .getInstance()
                .build("/activity/customerDetail")
                .withObject("model", dataSource[i])
                .navigation(this)
        }

        // Submitting a search restarts from page 1, so rows from the previous query are replaced
        // rather than extended; returning true consumes the action.
        vb.searchContent.setOnEditorActionListener { view, i, keyEvent ->
            hideKeyboard()
            requestData(more = false, showLoading = false)
            true
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData(more = false, showLoading = false)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true, showLoading = false)
        }
        requestData(showLoading = true)
    }


    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        var requestPage = 1
        if (more) {
            // Load-more asks for the next page, but pageNum itself advances only in the callback,
            // so a failed request is retried with the same number.
            requestPage = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val parameters = linkedMapOf<String, String>()
        parameters["pageNum"] = "$requestPage"
        parameters["pageSize"] = "$pageSize"
        parameters["packageType"] = "$packageType"
        parameters["startTime"] = startTime
        parameters["endTime"] = endTime

        // An empty box sends no customerInfo key at all, so only a non-empty search narrows the
        // list.
        if (vb.searchContent.length() > 0) {
            parameters["customerInfo"] = vb.searchContent.text.toString()
        }
        service
            .requestCustomersNormalContent(parameters)
            .enqueue(object :
                NetworkCallback<MSModel<MSPageModel<CustomerItemModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<CustomerItemModel>>>,
                    response: Response<MSModel<MSPageModel<CustomerItemModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        pageNum = requestPage
                        if (!it.hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        // The tip shows the server's total for the whole query, not the number of
                        // rows loaded so far.
                        vb.tips.text = "客户数量：${it.total}"
                        // On a refresh, old rows are dropped only once the first page has arrived,
                        // so the list stays visible while the request runs.
                        if (!more) {
                            dataSource.clear()
                        }
                        it.list?.let {
                            dataSource.addAll(it)
                        }
                        vb.listView.adapter?.notifyDataSetChanged()

                    }
                }
            })
    }
}
