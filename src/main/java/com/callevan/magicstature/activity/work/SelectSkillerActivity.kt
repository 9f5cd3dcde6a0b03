/*
 * Shows a paged, searchable list of employees and hands the tapped one back to the caller as JSON.
 * initData connects the adapter, the search action, pull-to-refresh and load-more to requestData,
 * which builds the query and either replaces or extends dataSource when the response arrives.
 * pageNum holds the last page that actually loaded and moves forward only in the response
 * callback, so a load-more that fails asks for the same page again next time. The adapter sets
 * each item's isReset while binding it, and the click handler reads that flag to refuse employees
 * who are resting right now.
 */
package com.callevan.magicstature.activity.work

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.databinding.ActivitySelectSkillerBinding
import com.callevan.magicstature.databinding.SelectSkillerCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import com.callevan.magicstature.service

import java.util.Date

import retrofit2.Call
import retrofit2.Response

class SelectSkillerActivity: BaseActivity() {
    /**
     * Read from the intent before initData runs; when it is non-null, requestData switches to the
     * customer-specific endpoint and sends it as a parameter.
     */
    @JvmField var customerId: String? = null

    lateinit var vb: ActivitySelectSkillerBinding

    /**
     * Last page that loaded successfully; requestData derives the next page from it, and only the
     * response callback updates it.
     */
    var pageNum = 1
    var pageSize = 10

    /**
     * The adapter receives this same list, so requestData mutates it in place and then calls
     * notifyDataSetChanged rather than building a new adapter.
     */
    var dataSource: MutableList<SkillerItemModel> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySelectSkillerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = SelectSkillerAdapter(dataSource)
        vb.listView.adapter = adapter

        adapter.setEmptyView(R.layout.placeholder_view)
        // The click index points straight into dataSource. isReset is written by convert, so it
        // reflects the rest window as of the row's last bind; a resting employee's tap is ignored,
        // and any other tap returns result code 1 with the model under "skiller".
        adapter.setOnItemClickListener { _, _, i ->
            val model = dataSource[i]
            if (!model.isReset) {
                var data = Intent()
                data.putExtra("skiller", Gson().toJson(model))
                setResult(1, data)
                finish()
            }
        }

        // The search action always reloads from page 1 with the current text, and returning true
        // consumes the event.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()

            requestData()
            true
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }

        requestData(showLoading = true)
    }

    /**
     * A plain request goes back to page 1 and re-enables load-more; more=true asks for the page
     * after pageNum, so page 2 follows page 1.
     */
    fun requestData (more: Boolean = false, showLoading: Boolean = false) {
        // Only the first load shows the loading dialog; refresh and load-more rely on the refresh
        // layout's own indicator.
        if (showLoading) {
            showLoading()
        }

        // Example: with pageNum 3, a load-more asks for page 4, while a plain request asks for
        // page 1 and resets pageNum at once.
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        } else {
            // Clearing the no-more flag lets load-more work again after an earlier response
            // reported the last page.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        var params = mutableMapOf<String, Any>()
        params["pageNum"] = requestPage.toString()
        params["pageSize"] = pageSize.toString()

        var api = "choose"
        var path = "employee"
        // With a customerId the call goes to "query"/"conditon" instead of "choose"/"employee" and
        // also sends the id.
        customerId?.let {
            params["customerId"] = customerId!!
            api = "query"
            path = "conditon"
        }

        // The condition is sent only when the search box holds text, so an empty box lists
        // everyone.
        if (vb.searchContent.length() > 0) {
            params["condition"] = vb.searchContent.text.toString()
        }

        var call: Call<MSModel<MSPageModel<SkillerItemModel>>> = service.requestSkillers(api, path, params)
        call.enqueue(object: NetworkCallback<MSModel<MSPageModel<SkillerItemModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<SkillerItemModel>>>, response: Response<MSModel<MSPageModel<SkillerItemModel>>>) {
                super.onResponse(call, response)
                // Nothing changes when the body or its data is null, so pageNum keeps its old
                // value and the list stays as it was.
                response.body()?.data?.let {
                    pageNum = requestPage
                    // Once the server reports no next page, load-more is disabled until a plain
                    // request clears the flag again.
                    if (!it.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    vb.tvTipsString.text = "员工数量：${it.total}"

                    // A plain request replaces the list; a load-more appends to it, so page 2
                    // follows page 1's rows.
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

    /**
     * Binds one employee row and decides at bind time whether that employee can be chosen.
     */
    class SelectSkillerAdapter(list: MutableList<SkillerItemModel>): BaseQuickAdapter<SkillerItemModel, ViewBindingCellViewHolder<SelectSkillerCellBinding>>(R.layout.select_skiller_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SelectSkillerCellBinding> {
            return ViewBindingCellViewHolder(SelectSkillerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<SelectSkillerCellBinding>, item: SkillerItemModel) {
            holder.viewBinding.head.loadCorner(item.avatar)
            holder.viewBinding.name.text = item.name
            holder.viewBinding.sexImage.setImageResource(if (item.sex == 2) R.drawable.female else R.drawable.male)
            holder.viewBinding.ageLabel.text = "${item.age}岁"
            holder.viewBinding.jobType.text = "业务类型：${item.workTypeName}"
            holder.viewBinding.jobState.text = "工作状态：${item.stateName}"
            holder.viewBinding.joinTime.text = "入职时间：${item.joinTime}"
            holder.viewBinding.shopName.text = "所属门店：${item.storeName}"
            holder.viewBinding.resetTime.visibility = View.GONE
            holder.viewBinding.chooseButton.isEnabled = true
            // The flag is reset on every bind because the same model can be rebound later, after
            // its rest window has ended.
            item.isReset = false

            // Rows with an empty restStartTime keep the time label hidden and the button enabled.
            if (item.restStartTime.isNotEmpty()) {
                holder.viewBinding.resetTime.visibility = View.VISIBLE
                holder.viewBinding.resetTime.text = "休息时间：${item.restStartTime}至${item.restEndTime}"

                val date = Date()
                val time = date.time

                // An employee currently inside the rest period cannot be chosen
                val startTime = item.restStartTime.toDate()?.time ?: 0L
                val endTime = item.restEndTime.toDate()?.time ?: 0L
                // An unparsable time counts as 0. Example: if the start fails to parse but the end
                // parses, the window runs from 0 to the end, so the employee is resting until
                // then; if the end fails to parse, the test never passes.
                if (time >= startTime && time <= endTime) {
                    holder.viewBinding.chooseButton.isEnabled = false
                    item.isReset = true
                }
            }
        }
    }
}
