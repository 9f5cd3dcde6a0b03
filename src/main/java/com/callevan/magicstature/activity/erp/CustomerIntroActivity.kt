/*
 * Shows the customers returned by requestIntroCustomers in a list that supports search,
 * pull-to-refresh and paging, and either returns a tapped customer to the caller or opens that
 * customer's detail page. flag, selectedId and selfId are read from the launching intent's extras.
 * initContentView must run first, because every later step uses vb. initData builds the adapter
 * over dataSource and starts the first load. Every search, refresh and load-more goes through
 * requestData, whose callback updates pageNum and changes dataSource in place before redrawing.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerIntroBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerAllAdapter

const val routeActivityCustomerIntro = "/activity/customerIntro"

@Route(path = routeActivityCustomerIntro)
class CustomerIntroActivity : BaseActivity() {

    @Autowired
    @JvmField
    var flag = 0

    @Autowired
    @JvmField
    var selectedId: String? = null

    @Autowired
    @JvmField
    var selfId: String? = null

    lateinit var vb: ActivityCustomerIntroBinding
    /**
     * This is the last page actually received. Only the response callback moves it forward, so a
     * failed load-more asks for the same page again.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The adapter holds this same list instance, so it must be changed in place and never
     * reassigned, or the adapter stops seeing updates.
     */
    var dataSource: MutableList<CustomerItemModel> = arrayListOf()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerIntroBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = CustomerAllAdapter(dataSource, flag == 1, selectedId ?: "")
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { _, _, i ->
            // flag == 1: picking an introducer and returning it to the caller
            if (flag == 1) {
                if (dataSource[i].id == selfId) {
                    showTips("介绍人不能是自己")
                } else {
                    selectedId = dataSource[i].id
                    intent.putExtra("selectedId", selectedId)
                    intent.putExtra("phone", dataSource[i].phone)
                    intent.putExtra("name", dataSource[i].name)
                    // The result uses code 3 and the screen's own intent, carrying selectedId,
                    // phone and name, so the caller must check for 3.
                    setResult(3, intent)
                    finish()
                }
            } else {
                ARouter.getInstance().build("/activity/customerDetail")
                    .withObject("model", dataSource[i])
                    .navigation(this)
            }
        }
        // Any editor action on the search box restarts from page 1 with the current text.
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            requestData()
            return@setOnEditorActionListener true
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        // Only this first load shows the loading dialog; refresh, search and load-more do not pass
        // showLoading.
        requestData(showLoading = true)
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) showLoading(this)
        // Load-more asks for the next page, kept once it arrives. Any other request goes back to
        // page 1 and turns load-more on again.
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map: MutableMap<String, Any> = mutableMapOf()
        map["pageNum"] = requestPage
        map["pageSize"] = pageSize
        // An empty search box sends no customerInfo, so the request is unfiltered.
        if (vb.searchContent.length() > 0) {
            map["customerInfo"] = vb.searchContent.text.toString()
        }
        service.requestIntroCustomers(map).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<CustomerItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<CustomerItemModel>>>,
                response: Response<MSModel<MSPageModel<CustomerItemModel>>>
            ) {
                super.onResponse(call, response)
                // If the body or its data is null, the list and pageNum stay unchanged.
                response.body()?.data?.run {
                    pageNum = requestPage
                    // For example, with pageSize 10 and a total of 23, page 3 brings 3 rows and
                    // hasNextPage is false, so load-more stays off until a request that is not
                    // load-more resets it.
                    if (!hasNextPage) refresh?.setNoMoreData(true)
                    vb.tips.text = "客户数量：$total"
                    // The list is cleared only after new data arrives, so the old rows stay
                    // visible while a refresh or search is pending.
                    if (!more) dataSource.clear()
                    list?.let { dataSource.addAll(it) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }
}
