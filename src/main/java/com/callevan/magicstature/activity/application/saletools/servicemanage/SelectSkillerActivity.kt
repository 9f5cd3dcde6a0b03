/*
 * Lists employees page by page, with search, pull-to-refresh and load-more, and returns the tapped
 * employee to the caller as JSON. initData attaches an adapter over the shared dataSource list and
 * routes every list event to requestData. requestData picks the endpoint and page, then rewrites
 * dataSource when the response arrives. While binding a row, the adapter marks an employee as
 * resting if the current time falls inside their rest window, and the item click handler refuses
 * resting employees.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivitySelectSkillerBinding
import com.callevan.magicstature.databinding.SelectSkillerCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import retrofit2.Call
import retrofit2.Response
import java.util.Date

const val routeActivitySelectSkiller = "/activity/selectSkiller"

class SelectSkillerActivity : BaseActivity() {

    /**
     * When set, requestData sends it as customerId and switches both request path segments. When
     * null, the default path pair is used.
     */
    @JvmField
    @Autowired
    var customerId: String? = null

    lateinit var vb: ActivitySelectSkillerBinding

    /**
     * Holds the last page that loaded. It is reset to 1 when a refresh starts and is otherwise
     * advanced only after a page arrives.
     */
    var pageNum = 1
    var pageSize = 10

    /**
     * Backing list shared with the adapter. requestData changes it in place and notifies the
     * adapter instead of replacing it.
     */
    var dataSource = mutableListOf<SkillerItemModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySelectSkillerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = SelectSkillerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)

        // isReset is computed during binding, so a resting employee whose row has been drawn
        // cannot be returned. The chosen employee is serialized with Gson under the key skiller
        // and returned with result code 1.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = dataSource[position]
            if (item.isReset) {
                return@setOnItemClickListener
            }

            val intent = Intent()
            intent.putExtra("skiller", Gson().toJson(item))
            this.setResult(1, intent)
            this.finish()
        }

        // Any editor action hides the keyboard and reloads from page 1 with the current search
        // text. Returning true consumes the event.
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
     * Example: with pageNum 2, a load-more requests page 3, and pageNum becomes 3 only once data
     * arrives, so a failed load-more asks for page 3 again next time. A refresh requests page 1,
     * resets pageNum and allows loading more again.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            this.showLoading()
        }
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = requestPage.toString()
        map["pageSize"] = pageSize.toString()
        // Path segments for requestSkillers. They are replaced as a pair when customerId is
        // present.
        var urlA = "choose"
        var urlB = "employee"
        customerId?.let {
            map["customerId"] = it
            urlA = "query"
            urlB = "conditon"
        }
        // Empty search text adds no condition key to the request.
        if (vb.searchContent.text.isNotEmpty()) {
            map["condition"] = vb.searchContent.text.toString()
        }
        service.requestSkillers(urlA, urlB, map).enqueue(object: NetworkCallback<MSModel<MSPageModel<SkillerItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<SkillerItemModel>>>,
                response: Response<MSModel<MSPageModel<SkillerItemModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    pageNum = requestPage
                    // Once the response reports no next page, load-more is turned off until a
                    // refresh clears the flag.
                    if (!it.hasNextPage) {
                        this@SelectSkillerActivity.vb.refreshLayout.setNoMoreData(true)
                    }
                    this@SelectSkillerActivity.vb.tvTipsString.text = "员工数量：${it.total}"

                    // A refresh replaces the list and a load-more appends to it. Clearing waits
                    // for a successful response, so a failed refresh keeps the old rows.
                    if (!more) {
                        dataSource.clear()
                    }
                    it.list?.let {
                        dataSource.addAll(it)
                    }
                    this@SelectSkillerActivity.vb.listView.adapter?.notifyDataSetChanged()
                }
            }

        })
    }

    class SelectSkillerAdapter(list: MutableList<SkillerItemModel>): BaseQuickAdapter<SkillerItemModel, ViewBindingCellViewHolder<SelectSkillerCellBinding>>(
        R.layout.select_skiller_cell, list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SelectSkillerCellBinding> {
            return ViewBindingCellViewHolder(
                SelectSkillerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SelectSkillerCellBinding>,
            item: SkillerItemModel
        ) {
            holder.viewBinding.head.loadCorner(item.avatar)
            holder.viewBinding.name.text = item.name
            holder.viewBinding.sexImage.setImageResource(if(item.sex == 2) R.drawable.female else R.drawable.male)
            holder.viewBinding.ageLabel.text = "${item.age}岁"
            holder.viewBinding.jobType.text = "业务类型：${item.workTypeName}"
            holder.viewBinding.jobState.text = "工作状态：${item.stateName}"
            holder.viewBinding.joinTime.text = "入职时间：${item.joinTime}"
            holder.viewBinding.shopName.text = "所属门店：${item.storeName}"

            // Resets the rest state on every bind before recomputing it, because rows are rebound
            // and an earlier resting result must not carry over.
            holder.viewBinding.resetTime.visibility = View.GONE
            holder.viewBinding.chooseButton.isEnabled = true
            item.isReset = false
            if (item.restStartTime.isNotEmpty()) {
                holder.viewBinding.resetTime.visibility = View.VISIBLE
                holder.viewBinding.resetTime.text = "休息时间：${item.restStartTime}至${item.restEndTime}"

                // Disable choosing while the current time lies within the rest period
                val currentTime = Date().time
                // A rest time that fails to parse counts as 0. An unparseable end puts the window
                // in the past, so the employee is never resting. An unparseable start alone makes
                // the window run from the epoch to the end time. Both bounds are inclusive.
                val restStartTime = item.restStartTime.toDate()?.time ?: 0
                val restEndTime = item.restEndTime.toDate()?.time ?: 0
                if (currentTime >= restStartTime && currentTime <= restEndTime) {
                    holder.viewBinding.chooseButton.isEnabled = false
                    item.isReset = true
                }
            }
        }
    }
}
