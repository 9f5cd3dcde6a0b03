/*
 * Shows a paged, filterable customer list and fetches it again whenever a filter, the search box
 * or the refresh control changes. Filter handlers store the chosen indexes or the advanced filter
 * map in fields and then call requestData. requestData builds the query from all of these fields,
 * so every request carries every active filter. Each response either replaces or extends
 * dataSource, the list the adapter shares. Filter popups open and close by toggling mask views,
 * and the simple filters swap a fresh fragment into filterContent.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerAllBinding
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerAllAdapter

private const val TAG = "CustomerAllActivity"

const val routeActivityCustomerAll = "/activity/customAll"

@Route(path = routeActivityCustomerAll)
class CustomerAllActivity : BaseActivity() {

    /**
     * A value of -1 means no store filter; only values above -1 are sent as queryStoreId.
     */
    @Autowired
    @JvmField
    var queryStoreId: Int = -1

    lateinit var vb: ActivityCustomerAllBinding
    var vipTypeIndex: Int = 0 // 会员类型选择下标
    var fromTypeIndex: Int = 0 // 客户来源

    var pageNum = 1
    var pageSize = 10

    /**
     * The adapter holds this same list, so clearing or adding to it and then calling
     * notifyDataSetChanged refreshes the screen; assigning a new list would leave the adapter
     * showing the old one.
     */
    var dataSource = mutableListOf<CustomerItemModel>()

    /**
     * Created once and attached in initData, so its state survives between openings; advanceClick
     * only makes maskGroup2 visible.
     */
    val advanceFilter = CustomerAdvanceFilterFragment() // 高级筛选
    var advanceInfo: Map<String, Any> = mapOf()


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerAllBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // 高级搜索埋上
        supportFragmentManager.beginTransaction().replace(R.id.advanceFilterBg, advanceFilter).commit()

        // 初始化 adapter
        val adapter = CustomerAllAdapter(dataSource)
        vb.listView.adapter = adapter

        // 空数据显示
        adapter.setEmptyView(R.layout.placeholder_view)

        // 点击项目事件
        adapter.setOnItemClickListener { _, _, i ->
            ARouter.getInstance().build("/activity/customerDetail")
                .withObject("model", dataSource[i])
                .navigation(this@CustomerAllActivity)
        }

        // 搜索框回车搜索
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            // A search is not a load-more, so it starts again from page 1 and replaces the list.
            requestData()
            true
        }

        // 刷新控件初始化
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener {
            Log.e(TAG, "initData: 加载更多")
            // Passing more = true asks for the page after pageNum and appends it.
            requestData(true)
        }

        // 请求数据
        requestData(showLoading = true)
    }

    /**
     * 会员类型点击事件
     */
    fun vipTypeClick(view: View) {
        val list = arrayListOf("全部" , "会员", "非会员")
        val fragment = CenterFilterFragment()
        fragment.dataSource = list
        fragment.selectedIndex = vipTypeIndex
        // maskBg's listener is replaced each time a popup opens: here it hides maskGroup, while
        // advanceClick makes it hide maskGroup2.
        vb.maskBg.setOnClickListener { vb.maskGroup.visibility = View.INVISIBLE }
        // The item click listener is attached only after the fragment emits through didLoad.
        fragment.didLoad.subscribe {
            it.setOnItemClickListener { _, _, i ->
                vipTypeIndex = i
                // Index 0 is the all option, so the label goes back to its title instead of
                // showing that option.
                vb.vipTypeLabel.text = if (i == 0) "会员类型" else list[i]
                requestData(showLoading = true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.filterContent, fragment).commit()
        vb.maskGroup.visibility = View.VISIBLE
    }

    /**
     * 客户来源搜索
     */
    fun sourceClick(view: View) {
        val list = arrayListOf("全部" , "转介绍", "用户分享", "员工分享", "手动录入", "线上注册")
        val fragment = CenterFilterFragment()
        fragment.dataSource = list
        fragment.selectedIndex = fromTypeIndex
        vb.maskBg.setOnClickListener { vb.maskGroup.visibility = View.INVISIBLE }
        fragment.didLoad.subscribe {
            it.setOnItemClickListener { _, _, i ->
                fromTypeIndex = i
                vb.sourceLabel.text = if (i == 0) "客户来源" else list[i]
                requestData(showLoading = true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.filterContent, fragment).commit()
        vb.maskGroup.visibility = View.VISIBLE
    }

    /**
     * 高级筛选
     */
    fun advanceClick(view: View) {
        // 遮罩背景点击事件
        vb.maskBg.setOnClickListener { vb.maskGroup2.visibility = View.INVISIBLE }
        // Replaced on each opening; the map it receives overwrites advanceInfo and is merged into
        // every later request.
        advanceFilter.doneClick = {
            advanceInfo = it
            requestData()
            vb.maskGroup2.visibility = View.INVISIBLE
        }
        vb.maskGroup2.visibility = View.VISIBLE
    }

    /**
     * 请求数据
     * @param more:是否追加(上拉加载更多会用到)
     * @param showLoading:是否显示加载提示
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        // Load-more asks for the next page, kept once it arrives. Any other request starts
        // again at page 1 and clears the no-more flag, so load-more works again after a refresh or
        // a filter change.
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val params = mutableMapOf<String, Any>(
            Pair("pageNum", requestPage),
            Pair("pageSize", pageSize)
        )
        // 搜索关键字
        if (vb.searchContent.length() > 0) {
            params["customerInfo"] = vb.searchContent.text.toString()
        }
        // 客户来源
        if (fromTypeIndex > 0) {
            Log.e(TAG, "requestData: $fromTypeIndex")
            // The index is shifted by one because index 0 means all and sends nothing; for example
            // fromTypeIndex 1 sends "4" and fromTypeIndex 5 sends "0".
            val s = arrayListOf("4", "2", "5", "3", "0")[fromTypeIndex - 1]
            params["customerSource"] = s
        }
        // 是否是会员
        if (vipTypeIndex > 0) {
            // vipTypeIndex 1 sends "1" and vipTypeIndex 2 sends "0".
            val s = arrayListOf("1", "0")[vipTypeIndex - 1]
            params["vipType"] = s
        }
        // 判断是否是跳转过来查询 -> 此处跳转查询时的门店ID需要从外界接收
        if (queryStoreId > -1) {
            params["queryStoreId"] = queryStoreId.toString()
        }
        // 高级筛选
        params.putAll(advanceInfo)
        service.requestCustomers(params).enqueue(object : NetworkCallback<MSModel<MSPageModel<CustomerItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<CustomerItemModel>>>,
                response: Response<MSModel<MSPageModel<CustomerItemModel>>>,
            ) {
                // The base callback runs first, before any body data is handled.
                super.onResponse(call, response)
                response.body()?.data?.let {
                    // pageNum moves forward only when a response carries data, so a failed
                    // load-more asks for the same page again next time.
                    pageNum = requestPage
                    Log.e(TAG, "onResponse: ${it.hasNextPage}")
                    if (!it.hasNextPage) {
                        // Stops further load-more until a request with more = false clears the
                        // flag.
                        refresh?.setNoMoreData(true)
                    }
                    // 刷新数据
                    vb.tips.text = "客户数量：${it.total}"
                    // A refresh or filter change replaces the rows; a load-more keeps them and
                    // appends the new page.
                    if (!more) {
                        dataSource.clear()
                    }

                    it.list?.let { list ->
                        dataSource.addAll(list)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }
}
