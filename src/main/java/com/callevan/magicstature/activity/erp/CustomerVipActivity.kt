/*
 * Shows a paged customer list that can be filtered by VIP level, by search text and, optionally,
 * by store. Shortcut taps, search actions, pull-to-refresh and load-more all go through
 * requestData. requestData builds query parameters from shared state (pageNum, vipLevel, the
 * search box and queryStoreId). It then either replaces or appends the returned rows in
 * dataSource, the list the adapter reads. The binding is created in initContentView, so that must
 * run before initData or any request.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerVipBinding
import com.callevan.magicstature.intValue
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerAllAdapter

@Route(path = routeActivityCustomerVip)
class CustomerVipActivity : BaseActivity() {
    /**
     * Assigned in initContentView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityCustomerVipBinding

    // Filled in by the ARouter injector from the intent extra "queryStoreId"
    @JvmField
    var queryStoreId: Int = -1

    /**
     * Holds the last page that actually returned data; only the response handler moves it forward,
     * so a failed load-more asks for the same page again.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The adapter is built on this exact list instance, so it must be changed in place
     * (clear/addAll); reassigning it would leave the adapter showing the old rows.
     */
    var dataSource: MutableList<CustomerItemModel> = mutableListOf()
    /**
     * -1 is sent as "-1" and matches the shortcut tagged -1 that initData preselects; the level
     * parameter is sent on every request.
     */
    var vipLevel: Int = -1

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerVipBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Preselect the first shortcut whose tag is -1 (all levels)
        for (child in vb.shortcutBg.children) {
            // Children that are not TextViews, or have no tag, give null here and are skipped.
            if ((child as? TextView)?.tag?.toString()?.intValue() == -1) {
                child.isSelected = true
                break
            }
        }

        val adapter = CustomerAllAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // The position indexes dataSource directly, which is valid because the adapter shares that
        // list.
        adapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/customerDetail")
                .withObject("model", dataSource[position])
                .navigation(this@CustomerVipActivity)
        }

        // Any editor action, not only a search key, restarts from page 1; returning true consumes
        // the event.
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

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading)
            showLoading()

        // For example, with pageNum 3 a load-more asks for page 4, while a refresh asks for page
        // 1, resets pageNum and re-enables load-more.
        var requestPage = 1
        if (more)
            requestPage = pageNum + 1
        else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val param = mutableMapOf<String, Any>()

        param["pageNum"] = requestPage.toString()
        param["pageSize"] = pageSize.toString()
        param["vipLevel"] = vipLevel.toString()
        // customerInfo is sent only for non-empty text, and queryStoreId only when the injected
        // value is 0 or more (the default -1 omits it).
        if (vb.searchContent.length() > 0)
            param["customerInfo"] = vb.searchContent.text.toString()
        if (queryStoreId > -1)
            param["queryStoreId"] = queryStoreId.toString()

        service.requestCustomers(param).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<CustomerItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<CustomerItemModel>>>,
                response: Response<MSModel<MSPageModel<CustomerItemModel>>>
            ) {
                super.onResponse(call, response)

                // If the body or its data is null, nothing changes: pageNum, the count label and
                // the list stay as they were.
                response.body()?.data?.let {
                    pageNum = requestPage
                    if (!it.hasNextPage)
                        refresh?.setNoMoreData(true)

                    vb.tips.text = "客户数量：${it.total}"

                    // A refresh replaces the rows and a load-more appends them; a null page list
                    // adds nothing but still redraws.
                    if (!more) dataSource.clear()
                    it.list?.let { list -> dataSource.addAll(list) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Clears the selection on every shortcut child, marks the tapped view, reads its tag as the
     * VIP level and reloads from page 1 with the loading indicator.
     */
    fun shortcutFilterClick(view: View) {
        vb.shortcutBg.children.forEach { it.isSelected = false }
        view.isSelected = true

        vipLevel = view.tag.toString().intValue()
        requestData(showLoading = true)
    }
}
