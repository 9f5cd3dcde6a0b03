/*
 * Shows a paged, searchable list of customers filtered by a time range and package type that
 * arrive as route extras. initData wires the adapter, the search box, pull-to-refresh and
 * load-more to requestData. requestData builds the query map and enqueues the call, and its
 * callback updates pageNum, the count label and dataSource, then notifies the adapter. vb must be
 * set in initContentView before initData uses it. dataSource is the same list the adapter holds,
 * so it is changed in place and never replaced.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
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

const val routeActivityCustomerNormalContent = "/activity/customerNormalContent"

@Route(path = routeActivityCustomerNormalContent)
class CustomerNormalContentActivity : BaseActivity() {

    /**
     * Sent to the server as-is, and stays empty when the route gives no value; the Autowired
     * injector fills it.
     */
    @Autowired
    @JvmField
    var startTime: String = ""

    @Autowired
    @JvmField
    var endTime: String = ""

    /**
     * Stays 1 when the route carries no packageType extra.
     */
    @Autowired
    @JvmField
    var packageType: Int = 1

    /**
     * The last page that actually returned data; only the response callback advances it.
     */
    var pageNum = 1
    var pageSize = 10
    var dataSource: MutableList<CustomerItemModel> = mutableListOf()
    lateinit var vb: ActivityCustomerNormalContentBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerNormalContentBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = CustomerAllAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // Only the id of the tapped row is copied into the model passed to the detail route.
        adapter.setOnItemClickListener { _, _, position ->
            val cimn = CustomerItemModelNew()
            cimn.id = dataSource[position].id.toInt()
            ARouter.getInstance().build("/activity/customerDetails").withObject("model", cimn).navigation(this)
        }
        // Any editor action, whatever its actionId, starts a fresh page-1 search with the current
        // text.
        vb.searchContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                hideKeyboard()
                requestData()
                return true
            }
        })
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }
        // Only this first load shows the loading indicator; refresh, load-more and search do not.
        requestData(showLoading = true)
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        // Load-more requests the next page, kept once it answers; any other request restarts at
        // page 1 and re-enables load-more.
        var requestPage = 1
        // For example, if pageNum is 2 this requests page 3, and a failed answer leaves pageNum at
        // 2, so the next load-more asks for page 3 again.
        if (more) {
            requestPage = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map = mutableMapOf<String, String>()
        map["pageNum"] = requestPage.toString()
        map["pageSize"] = pageSize.toString()
        map["packageType"] = packageType.toString()
        map["startTime"] = startTime
        map["endTime"] = endTime
        // An empty search box leaves out customerInfo, so the query is not filtered by customer.
        if (vb.searchContent.length() > 0) {
            map["customerInfo"] = vb.searchContent.text.toString()
        }
        val call = service.requestCustomersNormalContent(map)
        call.enqueue(object : NetworkCallback<MSModel<MSPageModel<CustomerItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<CustomerItemModel>>>,
                response: Response<MSModel<MSPageModel<CustomerItemModel>>>
            ) {
                super.onResponse(call, response)
                // A null body or null data leaves the list, the label and pageNum unchanged.
                response.body()?.let { model ->
                    model.data?.let {
                        pageNum = requestPage
                        // Load-more stays off until a non-more request clears it again.
                        if (!it.hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        vb.tips.text = "客户数量：${it.total}"
                        // A refresh or search replaces the rows, and load-more appends to them.
                        if (!more) {
                            dataSource.clear()
                        }
                        // A null list adds no rows, but the total label is still updated.
                        it.list?.let { list -> dataSource.addAll(list) }
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            }
        })
    }
}
