/*
 * Lists a store's customers page by page with a search box, and tapping one opens goods selection
 * with that customer and the store id. requestData drives every load. A fresh load resets pageNum
 * to 1 and re-enables load-more, while a load-more call advances pageNum. The reply then replaces
 * or extends dataSource and updates the customer count. Pull-to-refresh, the keyboard search
 * action and the first display all take the fresh path.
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
import com.callevan.magicstature.activity.work.SelectCustomerActivity
import com.callevan.magicstature.databinding.ActivityOrderSelectCustomerBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

/**
 * 选择客户
 */
const val routeActivityOrderSelectCustomer = "/activity/orderSelectCustomer"

class OrderSelectCustomerActivity : BaseActivity() {
    var currentModelId: String? = null

    /**
     * Filled from the "queryStoreId" intent extra by the injector. It stays -1 when the extra is
     * absent, and that value is still sent as storeId and passed on to goods selection.
     */
    @Autowired
    @JvmField
    var queryStoreId: Int = -1       //门店id
    lateinit var vb: ActivityOrderSelectCustomerBinding
    var pageNum: Int = 1
    var pageSize: Int = 10
    var dataSource: MutableList<CustomerItemModel> = ArrayList()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderSelectCustomerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        val adapter = SelectCustomerActivity.SelectCustomerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { _, _, position ->
            currentModelId = dataSource[position].id
            adapter.selectedId = dataSource[position].id
            adapter.notifyDataSetChanged()

            ARouter.getInstance()
                .build(routeActivityOrderSelectGoods)
                .withObject("model", dataSource[position])
                .withInt("queryStoreId", queryStoreId)
                .navigation(this)
        }
        // 监听搜索事件
        vb.searchContent.setOnEditorActionListener { view, actionId, event ->
            hideKeyboard()
            // Searching always restarts from page 1 with the current text.
            requestData()
            true
        }
        // Refresh reloads page 1; load-more asks for the next page and appends it.
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }
        requestData(showLoading = true)
    }

    /**
     * 更多：加载更多；没有更多：重新开始
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        // Example: after two load-mores pageNum is 3. A refresh or search sets it back to 1 and
        // clears the no-more flag left by the end of the previous list.
        if (more) {
            // 加载下一页数据
            pageNum++
        } else {
            // 重新加载第一页数据
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val map = mutableMapOf<String, Any>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        map["storeId"] = queryStoreId.toString()
        // Blank search text sends no customerInfo, so the whole store is listed.
        if (vb.searchContent.length() > 0)
            map["customerInfo"] = vb.searchContent.text.toString()

        service.requestOrderSelectCustomers(map).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<CustomerItemModel>>>(vb.refreshLayout) {

            override fun onResponse(
                call: Call<MSModel<MSPageModel<CustomerItemModel>>>,
                response: Response<MSModel<MSPageModel<CustomerItemModel>>>
            ) {
                super.onResponse(call, response)

                val responseData = response.body()?.data
                if (responseData != null) {
                    // When the server reports no next page, load-more stays off until a fresh load
                    // resets the flag.
                    if (!responseData.hasNextPage)
                        refresh?.setNoMoreData(true)
                    vb.tvTipsString.text = "客户数量：${responseData.total}"
                    // Only a fresh load clears the list, and only after a reply with data, so the
                    // old rows stay visible while waiting.
                    if (!more) {
                        dataSource.clear()
                    }
                    responseData.list?.let { dataSource.addAll(it) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

}
