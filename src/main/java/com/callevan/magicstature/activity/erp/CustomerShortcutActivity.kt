/*
 * Shows a paged list of customers filtered by one of five shortcut types, each with five preset
 * filter options. initData picks the query key, labels, values and tip text from shortcutType,
 * then wires up the list, search, pull-to-refresh and load-more. Every path ends in requestData,
 * which builds the query from queryKey, queryIndex and the search text. shortcutType must already
 * be injected and lie between 1 and 5 before initData runs.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.children

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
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
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerAllAdapter

@Route(path = routeActivityCustomerShortcut)
class CustomerShortcutActivity : BaseActivity() {
    /**
     * Holds a 1-based row index into the five lookup lists in initData and requestData. Any value
     * outside 1..5 throws IndexOutOfBoundsException.
     */
    @Autowired
    @JvmField
    var shortcutType = 1

    /**
     * A value of -1 means no store filter, because only values above -1 are sent.
     */
    @Autowired
    @JvmField
    var queryStoreId = -1

    lateinit var vb: ActivityCustomerShortcutBinding

    /**
     * These defaults match shortcutType 1, and initData replaces all of them.
     */
    var tipsPre = "近30天注册但无交易的客户数："
    var queryKey = "registerDays"
    var queryIndex = 0
    var queryNames = arrayListOf("7天", "14天", "30天", "60天", "90天")
    var queryValues = arrayListOf("7", "14", "30", "60", "90")
    /**
     * Holds the last page that loaded successfully. It changes only when a response carries data.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    var dataSource = mutableListOf<CustomerItemModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerShortcutBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // For example, shortcutType 3 gives "recordExpireDays", with values 30, 15, 7, 3 and 1.
        queryKey = arrayListOf("registerDays", "birthDate", "recordExpireDays", "notVisitDays", "notConsumeDays")[shortcutType - 1]
        queryNames = arrayListOf(
            arrayListOf("7天", "14天", "30天", "60天", "90天"),
            arrayListOf("本月", "下个月", "今天", "明天", "本周"),
            arrayListOf("30天", "15天", "7天", "3天", "1天"),
            arrayListOf("15天", "30天", "60天", "90天", "120天"),
            arrayListOf("180天", "90天", "60天", "30天", "15天")
        )[shortcutType - 1]
        // Values pair with queryNames by position, so the value sent always belongs to the label
        // the user selected.
        queryValues = arrayListOf(
            arrayListOf("7", "14", "30", "60", "90"),
            arrayListOf("3", "4", "0", "1", "2"),
            arrayListOf("30", "15", "7", "3", "1"),
            arrayListOf("15", "30", "60", "90", "120"),
            arrayListOf("180", "90", "60", "30", "15")
        )[shortcutType - 1]
        // Only the first tip uses the selected label. The others stay fixed text until the first
        // response rebuilds the tip.
        tipsPre = arrayListOf(
            "近${queryNames[queryIndex]}注册但无交易的客户数：",
            "本月生日客户数：",
            "近30天合同到期客户：",
            "有服务但15天没有进店客户：",
            "1年有交易但近180天无交易客户："
        )[shortcutType - 1]
        vb.tips.text = "${tipsPre}0"
        vb.shortcutBg.children.forEach {
            if (it is TextView) {
                // Tags are 1-based, so tag 1 maps to index 0. Only that option starts selected,
                // which matches queryIndex 0.
                val tag = it.tag.toString().intValue() - 1
                it.text = queryNames[tag]
                if (tag == 0) it.isSelected = true
            }
        }
        val adapter = CustomerAllAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance()
                .build("/activity/customerDetail")
                .withObject("model", dataSource[position])
                .navigation(this)
        }
        // Any editor action starts a fresh first-page search. Returning true consumes the event.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            requestData()
            true
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        requestData(showLoading = true)
    }

    /**
     * For example, with pageNum 2 and more set, page 3 is requested. pageNum only becomes 3 on
     * success, so a failed load-more asks for page 3 again next time. A non-more call resets to
     * page 1 and turns load-more back on.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) showLoading()
        var requestPage = 1
        if (more) requestPage = pageNum + 1 else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val options = mutableMapOf<String, Any>()
        options["pageNum"] = "${requestPage}"
        options["pageSize"] = "${pageSize}"
        options[queryKey] = queryValues[queryIndex]
        // The search text is sent only when the field is not empty.
        if (vb.searchContent.length() > 0) {
            options["customerInfo"] = vb.searchContent.text.toString()
        }
        if (queryStoreId > -1) options["queryStoreId"] = "$queryStoreId"
        service.requestCustomers(options).enqueue(object : NetworkCallback<MSModel<MSPageModel<CustomerItemModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<CustomerItemModel>>>, response: Response<MSModel<MSPageModel<CustomerItemModel>>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    pageNum = requestPage
                    // Stops further load-more once the server reports no next page.
                    if (!it.hasNextPage) refresh?.setNoMoreData(true)
                    // Rebuilds the tip with the currently selected label. For example, type 4 at
                    // index 2 shows "有服务但60天没有进店客户：" followed by the total.
                    tipsPre = arrayListOf(
                        "近${queryNames[queryIndex]}注册但无交易的客户数：",
                        "${queryNames[queryIndex]}生日客户数：",
                        "近${queryNames[queryIndex]}合同到期客户：",
                        "有服务但${queryNames[queryIndex]}没有进店客户：",
                        "1年有交易但近${queryNames[queryIndex]}无交易客户："
                    )[shortcutType - 1]
                    vb.tips.text = "$tipsPre${it.total}"
                    // A fresh load replaces the list, while load-more appends to it.
                    if (!more) dataSource.clear()
                    it.list?.forEach { item ->
                        item.shortcutType = shortcutType
                        dataSource.add(item)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Clears the selection on all filter children, then marks the tapped one. The view's 1-based
     * tag becomes queryIndex, and the list reloads from page 1.
     */
    fun shortcutFilterClick(view: View) {
        vb.shortcutBg.children.forEach { it.isSelected = false }
        view.isSelected = true
        queryIndex = view.tag.toString().intValue() - 1
        requestData(showLoading = true)
    }

}
