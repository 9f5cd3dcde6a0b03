/*
 * Shows a paged, searchable list of customers with member-type, source, store and advanced
 * filters, and opens a customer's details on tap. initData wires the listeners and starts two
 * loads: requestShops fills the store list and requestData fills the customer list. Each filter
 * handler records its choice in a field (vipTypeIndex, fromTypeIndex, selectedWarehouseIds or
 * advanceInfo) and calls requestData. requestData rebuilds the whole query from those fields and
 * the search box each time. The binding must be inflated in initContentView before initData runs,
 * since every handler reaches views through it.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractActivity
import com.callevan.magicstature.databinding.ActivityCustomerAllBinding
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.fragment.customermanage.CustomerAdvanceFilterFragment
import com.callevan.magicstature.R
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityCustomerAll)
class CustomerAllActivity: BaseActivity() {

    /**
     * Assigned in initContentView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityCustomerAllBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerAllBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    var vipTypeIndex = 0 // 0-2 全部 会员 非会员
    var fromTypeIndex = 0 // 0-5 全部 转介绍 用户分享 员工分享 手动录入 线上注册
    @Autowired(name = "queryStoreId") @JvmField
    var queryStoreId = -1 // 仓库id
    @Autowired(name = "relationMenIds") @JvmField
    var relationMenIds: String? = null
    /**
     * Last page loaded successfully; a fresh query resets it to 1, and only a successful response
     * raises it.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The adapter holds this same list, so it is cleared and filled in place rather than
     * reassigned, and the adapter is then notified.
     */
    var dataSource: MutableList<CustomerItemModel> = mutableListOf()
    val advanceFilter = CustomerAdvanceFilterFragment()
    /**
     * Set by the advanced filter's done callback and merged last into the request, so its keys
     * override any earlier parameter of the same name.
     */
    var advanceInfo: Map<String, Any> = mapOf()
    /**
     * Shared with the store adapter, so requestShops changes it in place; each item's isSelected
     * flag carries the store picker's state.
     */
    var shops: ArrayList<ErpShopModel> = arrayListOf()
    /**
     * Rebuilt on confirm, but requestData sends only the first id.
     */
    var selectedWarehouseIds: ArrayList<Int> = arrayListOf()

    override fun initData(savedInstanceState: Bundle?) {

        // An empty search term adds no storeName, so all stores are requested.
        requestShops("")

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.advanceFilterBg, advanceFilter)
            commit()
        }

        val adapter = CustomerAllAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { adapter, view, i ->
            val cimn = CustomerItemModelNew()
            // Reads the row at the clicked index from the shared list and narrows its id to Int
            // for the details page.
            cimn.id = dataSource[i].id.toInt()

            ARouter.getInstance().build("/activity/customerDetails")
                .withObject("model", cimn).navigation(this)
        }

        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            requestData()
            true
        }
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener {
            Log.e(TAG, "initData: 加载更多")
            requestData(true)
        }

        requestData(showLoading = true)

        val storeAdapter = ContractActivity.StoreAdapter(shops)
        vb.conditionListView.adapter = storeAdapter

        vb.searchContent2.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            requestShops(vb.searchContent2.text.toString())
            true
        }

        // The picker's listeners are set each time the mask opens; each new set replaces the
        // previous one.
        vb.selectCondition.setOnClickListener {
            vb.maskGroup3.visibility = View.VISIBLE

            vb.ivClose.setOnClickListener {
                vb.maskGroup3.visibility = View.GONE
            }
            vb.maskGroup3.setOnClickListener {
                vb.maskGroup3.visibility = View.GONE
            }

            // Single choice: clears every flag before marking the tapped store.
            storeAdapter.setOnItemClickListener { adapter, view, i ->
                shops.forEach { it.isSelected = false }
                shops[i].isSelected = true
                adapter.notifyDataSetChanged()
            }

            vb.reset.setOnClickListener {
                shops.forEach { it.isSelected = false }
                storeAdapter.notifyDataSetChanged()
            }

            // Closes the picker, collects the ids of selected stores and reloads from page 1 with
            // a spinner.
            vb.confirmButton.setOnClickListener {
                vb.maskGroup3.visibility = View.GONE
                selectedWarehouseIds.clear()
                shops.forEach {
                    if (it.isSelected) {
                        selectedWarehouseIds.add(it.id)
                    }
                }
                requestData(showLoading = true)
            }

        }

    }

    fun vipTypeClick(view: View) {
        val data = arrayListOf("全部", "会员", "非会员")
        val fragment = CenterFilterFragment()
        fragment.dataSource = data
        fragment.selectedIndex = vipTypeIndex
        // The click listener can only be set once the fragment has built its adapter and published
        // it through didLoad.
        fragment.didLoad.subscribe{adapter ->
            adapter.setOnItemClickListener { adapter, v, i ->
                vipTypeIndex = i
                // Choosing index 0 ("all") puts the placeholder title back instead of showing the
                // option text.
                vb.vipTypeLabel.text = if (i == 0) "会员类型" else data[i]
                requestData(showLoading = true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }

        // maskBg is shared by all three filter panels, so whichever panel opened last decides what
        // a tap on it hides.
        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
        }

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.filterContent, fragment)
            commit()
        }
        vb.maskGroup.visibility = View.VISIBLE
    }

    fun sourceClick(view: View) {
        val data = arrayListOf("全部", "转介绍", "用户分享", "员工分享", "手动录入","线上注册")
        val fragment = CenterFilterFragment()
        fragment.dataSource = data
        fragment.selectedIndex = fromTypeIndex
        fragment.didLoad.subscribe{adapter ->
            adapter.setOnItemClickListener { adapter, v, i ->
                fromTypeIndex = i
                vb.sourceLabel.text = if (i == 0) "客户来源" else data[i]
                requestData(showLoading = true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }

        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
        }

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.filterContent, fragment)
            commit()
        }
        vb.maskGroup.visibility = View.VISIBLE
    }

    /**
     * Reuses the one advanced-filter fragment attached in initData, so its inputs persist between
     * openings; only the callbacks are set again.
     */
    fun advanceClick(view: View) {
        vb.maskBg.setOnClickListener {
            vb.maskGroup2.visibility = View.INVISIBLE
        }

        // Stores the returned map and reloads from page 1, without the loading spinner.
        advanceFilter.doneClick = {
            advanceInfo = it
            requestData()
            vb.maskGroup2.visibility = View.INVISIBLE
        }
        vb.maskGroup2.visibility = View.VISIBLE
    }

    fun requestShops(searchContent: String) {
        val params: MutableMap<String, Any> = mutableMapOf()
        if (searchContent.isNotEmpty()) {
            params["storeName"] = searchContent
        }
        service.getAllStores(params).enqueue(object :
            NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {

            @SuppressLint("NotifyDataSetChanged")
            override fun onResponse(
                call: Call<MSModel<ArrayList<ErpShopModel>>>,
                response: Response<MSModel<ArrayList<ErpShopModel>>>
            ) {
                super.onResponse(call, response)

                // A missing body or data returns early and leaves the current store list
                // untouched.
                val data = response.body()?.data ?: return
                shops.clear()
                shops.addAll(data)
                vb.conditionListView.adapter?.notifyDataSetChanged()
            }

        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            this.showLoading()
        }
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        } else {
            // A fresh query clears the "no more data" state left by an earlier query that reached
            // its last page.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val params: MutableMap<String, Any> = mutableMapOf()
        params["pageNum"] = requestPage
        params["pageSize"] = pageSize
        if (vb.searchContent.length() > 0) {
            params["customerInfo"] = vb.searchContent.text.toString()
        }
        if (fromTypeIndex > 0) {
            Log.e(TAG, "requestData: $fromTypeIndex")
            // Index 0 means no filter; other indexes pick an entry shifted by one, so index 1
            // sends "4" and index 5 sends "0".
            params["customerSource"] = arrayListOf("4","2","5","3","0")[fromTypeIndex-1]
        }
        if (vipTypeIndex > 0) {
            // Index 1 sends "1" and index 2 sends "0"; index 0 sends nothing.
            params["vipType"] = arrayListOf("1","0")[vipTypeIndex-1]
        }
        if (selectedWarehouseIds.size > 0) {
            params["queryStoreId"] = selectedWarehouseIds[0].toString()
        }
        relationMenIds?.let { relationMenIds ->
            if (relationMenIds.isNotEmpty() && relationMenIds != "null")
                params["relationMenIds"] = relationMenIds
        }
        params.putAll(advanceInfo)

        service.requestCustomers(params).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<CustomerItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<CustomerItemModel>>>,
                response: Response<MSModel<MSPageModel<CustomerItemModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data ?: return
                // Advanced only after a successful response, so a failed load-more asks for the
                // same page again next time.
                pageNum = requestPage
                Log.e(TAG, "onResponse: ${data.hasNextPage}")
                // Turns off further load-more when the server reports no next page.
                if (!data.hasNextPage) refresh?.setNoMoreData(true)

                vb.tips.text = "客户数量：${data.total}"

                // A fresh query replaces the rows; load-more keeps them and appends the new page.
                if (!more) dataSource.clear()
                data.list?.let {
                    dataSource.addAll(it)
                }

                vb.listView.adapter?.notifyDataSetChanged()

            }
        })

    }

}
