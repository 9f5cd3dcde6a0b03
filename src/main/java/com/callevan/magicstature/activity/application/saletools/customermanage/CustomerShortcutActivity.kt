/*
 * Shows a paged customer list for one of five reminder shortcuts, selected by shortcutType (1–5),
 * with five filter buttons per shortcut. initData uses shortcutType-1 to pick the query key,
 * button labels, values and tip prefix from parallel tables. It then wires the adapter and the
 * search and refresh callbacks, and loads the first page. requestData sends queryKey with
 * queryValues[queryIndex], plus optional search text and store. On success it replaces or extends
 * dataSource and shows the total. shortcutFilterClick changes queryIndex and reloads, so
 * queryIndex must stay within 0..4 for every table.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerShortcutBinding
import com.callevan.magicstature.intValue
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

class CustomerShortcutActivity : BaseActivity() {

    lateinit var vb: ActivityCustomerShortcutBinding

    /** 跳转的来源:1-注册7天; 2生日客户；3,到期提醒; 4, 到店提醒; 5, 消耗提醒*/
    @JvmField
    @Autowired
    var shortcutType = 1

    /** 查询门店,大于-1时作为筛选条件*/
    @JvmField
    @Autowired
    var queryStoreId = -1

    /**
     * Index of the selected filter button, 0–4, into queryNames and queryValues.
     */
    var queryIndex = 0

    /**
     * These four defaults match shortcutType 1, and initData replaces them before any request is
     * sent.
     */
    var tipsPre = "近30天注册但无交易的客户数："
    var queryKey = "registerDays"
    var queryNames = arrayListOf("7天", "14天","30天","60天","90天")
    var queryValues = arrayListOf("7", "14","30","60","90")

    /**
     * Last page loaded successfully; requestData advances it only after data arrives.
     */
    var pageNum = 1
    var pageSize = 10

    /**
     * Backing list shared with the adapter, changed in place so notifyDataSetChanged shows the new
     * rows.
     */
    var dataSource = mutableListOf<CustomerItemModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerShortcutBinding.inflate(this.layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A shortcutType outside 1..5 makes these indexed lookups throw IndexOutOfBoundsException;
        // for example, shortcutType 3 selects recordExpireDays.
        queryKey = arrayListOf("registerDays", "birthDate", "recordExpireDays", "notVisitDays", "notConsumeDays")[shortcutType-1]
        queryNames = arrayListOf(arrayListOf("7天", "14天","30天","60天","90天"),
            arrayListOf("本月", "下个月", "今天", "明天", "本周"),
            arrayListOf("30天", "15天","7天","3天","1天"),
            arrayListOf("15天", "30天","60天", "90天", "120天"),
            arrayListOf("180天", "90天","60天", "30天", "15天"))[shortcutType-1]
        // Sent values line up with queryNames by position; for shortcutType 2, the label 今天 sends
        // "0".
        queryValues = arrayListOf(arrayListOf("7", "14","30","60","90"),
            arrayListOf("3", "4","0","1","2"),
            arrayListOf("30", "15", "7", "3", "1"),
            arrayListOf("15", "30", "60", "90", "120"),
            arrayListOf("180", "90", "60", "30", "15"))[shortcutType-1]
        // queryIndex is still 0 here, so shortcutType 1 shows 近7天…; requestData rebuilds the
        // prefix from the selected label on each response.
        tipsPre = arrayListOf("近${queryNames[queryIndex]}注册但无交易的客户数：",
            "本月生日客户数：",
            "近30天合同到期客户：",
            "有服务但15天没有进店客户：",
            "1年有交易但近180天无交易客户：")[shortcutType-1]
        vb.tips.text = tipsPre + "0"
        vb.shortcutBg.children.forEach {
            if (it is TextView) {
                // Each TextView tag holds its 1-based button position, so tag "3" becomes index 2.
                val index = it.tag.toString().intValue()-1
                it.text = queryNames[index]
                // Only the first button starts selected, matching the initial queryIndex 0.
                if (index==0) {
                    it.isSelected = true
                }
            }
        }

        var adapter = CustomerAllAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { _, _, position ->
            val cimn = CustomerItemModelNew()
            // Only the id is carried over to the detail route.
            cimn.id = dataSource[position].id.toInt()
            ARouter.getInstance()
                .build("/activity/customerDetails")
                .withObject("model", cimn)
                .navigation(this)
        }

        // Any editor action starts a fresh search from page 1 with the current filter.
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            requestData()
            return@setOnEditorActionListener true
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }

        requestData(showLoading = true)
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {

        if (showLoading) {
            this.showLoading()
        }

        // A fresh load asks for page 1, and load-more asks for the page after the last one loaded.
        var requestPage = 1
        if (more) {
            // The request asks for the next page; pageNum is raised once that page arrives.
            requestPage = pageNum + 1
        } else {
            // Clearing the no-more-data flag lets load-more work again after a new query.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        var params = mutableMapOf<String, Any>()
        params["pageNum"] = requestPage.toString()
        params["pageSize"] = pageSize.toString()
        // 关键参数
        params[queryKey] = queryValues[queryIndex]
        // Search text is sent only when the field is not empty.
        if (vb.searchContent.length() > 0){
            params["customerInfo"] = vb.searchContent.text.toString()
        }
        // The store filter is added only for ids of 0 or more; the default -1 leaves it out.
        if (queryStoreId > -1) {
            params["queryStoreId"] = queryStoreId.toString()
        }

        service.requestCustomers(params).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<CustomerItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<CustomerItemModel>>>,
                response: Response<MSModel<MSPageModel<CustomerItemModel>>>
            ) {
                super.onResponse(call, response)
                // A null body or data leaves pageNum, the tips and the list unchanged.
                response.body()?.data?.let {
                    pageNum = requestPage
                    if (!it.hasNextPage) refresh?.setNoMoreData(true)
                    // The prefix uses the selected label; for example, shortcutType 4 with
                    // queryIndex 2 gives 有服务但60天没有进店客户：.
                    tipsPre = arrayListOf("近${queryNames[queryIndex]}注册但无交易的客户数：",
                        "${queryNames[queryIndex]}生日客户数：",
                        "近${queryNames[queryIndex]}合同到期客户：",
                        "有服务但${queryNames[queryIndex]}没有进店客户：",
                        "1年有交易但近${queryNames[queryIndex]}无交易客户：")[shortcutType-1]
                    vb.tips.text = "$tipsPre${it.total}"
                    // A fresh load replaces the rows, while load-more appends to them.
                    if (!more) {
                        dataSource.clear()
                    }
                    // Each returned item is tagged with the current shortcutType before it is
                    // added.
                    it.list?.let { list ->
                        dataSource.addAll(list.map { customer ->
                            customer.shortcutType = shortcutType
                            customer
                        })
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    fun shortcutFilterClick(view: View) {
        // All children are deselected first, so only the clicked button stays selected.
        vb.shortcutBg.children.forEach { it.isSelected = false }
        view.isSelected = true
        // The tag is mapped to a 0-based index the same way as in initData.
        queryIndex = view.tag.toString().intValue()-1
        requestData(showLoading = true)
    }
}
