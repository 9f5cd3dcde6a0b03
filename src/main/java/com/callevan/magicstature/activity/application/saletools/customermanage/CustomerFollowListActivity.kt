/*
 * Shows one customer's follow-up records as a paged, pull-to-refresh list grouped into runs of the
 * same day, and lets the user add, edit or delete records. initData wires the add button, the
 * per-row menu and the refresh layout, then loads page one through requestData. Each response
 * labels its items by day and sets isFirst/isLast run flags before they go into dataSource, the
 * list given to CustomerFollowAdapter. Add and edit open another route with request code 0, and
 * onActivityResult reloads from page one when that screen returns. Delete posts the record id as
 * JSON and reloads once a body comes back.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.BottomMenu
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.databinding.CustomerContractRecordBinding
import com.callevan.magicstature.databinding.CustomerFollowRecordCellBinding
import com.callevan.magicstature.fragment.customermanage.CustomerFollowItemModel
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.format
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.start
import com.callevan.magicstature.toDate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import java.util.Date

const val routeActivityCustomerFollow = "/activity/customerFollow"

@Route(path = routeActivityCustomerFollow)
class CustomerFollowListActivity : BaseActivity() {

    /**
     * ARouter fills this when injection runs; otherwise it stays 0. It goes out as a string in
     * every list request.
     */
    @Autowired
    @JvmField
    var customerId: Int = 0

    lateinit var vb: CustomerContractRecordBinding

    /**
     * Last page that came back with data; only the response handler advances it, and a refresh
     * sets it back to 1.
     */
    var pageNum = 1

    var pageSize = 10

    /**
     * Handed to the adapter at creation; every change to it below is followed by
     * notifyDataSetChanged.
     */
    var dataSource = mutableListOf<CustomerFollowItemModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = CustomerContractRecordBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.vb.tvTitle.text = "跟进记录"

        vb.tips.visibility = View.GONE
        vb.addFollow.visibility = View.VISIBLE
        // Carries only the customer id. It is built once and reused by every tap on the add
        // button.
        val customerModel = CustomerItemModel()
        customerModel.id = customerId.toString()
        vb.addFollow.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/customerWriteFollow")
                .withObject("model", customerModel)
                .navigation(this@CustomerFollowListActivity, 0)
        }

        val adapter = CustomerFollowAdapter(this.dataSource)
        vb.listView.adapter = adapter

        adapter.setEmptyView(R.layout.placeholder_view)

        adapter.addChildClickViewIds(R.id.btn_more)

        // i is the tapped row position and indexes dataSource directly. The menu's first entry
        // edits that record and any other entry deletes it.
        adapter.setOnItemChildClickListener { adapter, view, i ->

            BottomMenu.show(listOf("编辑","删除"), { bottomDialog, text, index ->

                if (index == 0) {
                    ARouter.getInstance()
                        .build("/activity/customerWriteFollow")
                        .withObject("followModel", this@CustomerFollowListActivity.dataSource[i])
                        .navigation(this@CustomerFollowListActivity, 0)
                } else {
                    // The request body becomes a JSON object with the single key followupId.
                    val map = mutableMapOf<String, Any>()
                    map["followupId"] = this@CustomerFollowListActivity.dataSource[i].id
                    val string = Gson().toJson(map)
                    val requestB = string.toRequestBody("application/json; charset=UTF-8".toMediaType())
                    service
                        .deleteFollowup(requestB)
                        .enqueue(object : NetworkCallback<MSBaseModel>() {

                            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                                super.onResponse(call, response)
                                val body = response.body()
                                if (body != null) {
                                    showTips("操作成功")
                                    // A full reload from page one rebuilds every day run, so the
                                    // flags next to the removed row are recomputed.
                                    requestData(more=false,showLoading=false)
                                }
                            }
                        })
                }

                false
            })

        }

        vb.refreshLayout.setOnRefreshListener {
            requestData(false, false)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true, false)
        }

        requestData(false, true)
    }

    /**
     * more=true asks for the page after pageNum and appends it; more=false starts again from page
     * one and replaces the list once it answers. Both flags default to false.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            this.showLoading()
        }
        // Load-more asks for the next page, kept once it answers. A refresh resets pageNum to 1 and
        // clears the no-more-data state left by an earlier last page.
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        service
            .followRecord(requestPage, pageSize, customerId.toString())
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<CustomerFollowItemModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<CustomerFollowItemModel>>>,
                    response: Response<MSModel<MSPageModel<CustomerFollowItemModel>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    val data = model?.data
                    if (data != null) {
                        // The page is committed only when data arrives. After a failed load-more
                        // pageNum is unchanged, so the next load-more asks for the same page
                        // again.
                        pageNum = requestPage
                        if (!data.hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        val today = Date().start().time
                        // 86400 * 1000 = 86,400,000 ms, one day before the today mark. Items after
                        // today are labelled 今天, items within that day before it 昨天, and older
                        // ones MM/dd.
                        val yesterday = today - 86400 * 1000

                        data.list?.let {
                            //按天分组
                            val sortedData = mutableListOf<CustomerFollowItemModel>()
                            var dataSubArray = mutableListOf<CustomerFollowItemModel>()
                            var preItem: CustomerFollowItemModel? = null
                            val items = it.map {
                                // If createTime does not parse, both values fall back to 0, so
                                // neighbouring unparsable items share startOfDay 0 and fall into
                                // one run.
                                it.timeInterval = it.createTime.toDate()?.time ?: 0
                                it.startOfDay = it.createTime.toDate()?.start()?.time ?: 0
                                if (it.timeInterval > today) {
                                    it.timeBig = "今天"
                                } else if (it.timeInterval > yesterday) {
                                    it.timeBig = "昨天"
                                } else {
                                    it.timeBig = it.createTime.toDate()?.format("MM/dd") ?: ""
                                }
                                it
                            }
                            // Consecutive items with the same startOfDay form a run; a change of
                            // day flushes the run into sortedData. For example, days A, A, B give
                            // runs [A, A] and [B]: the first A is isFirst, the second A is isLast,
                            // and B is both.
                            items.forEach {item ->
                                if (preItem != null && item.startOfDay == preItem!!.startOfDay) {

                                } else {
                                    //重置数据
                                    if (dataSubArray.size > 0) {
                                        dataSubArray.first().isFirst = true
                                        dataSubArray.last().isLast = true
                                        sortedData.addAll(dataSubArray)
                                    }
                                    dataSubArray = mutableListOf()
                                }
                                preItem = item
                                dataSubArray.add(item)

                            }
                            // The loop flushes a run only when the day changes, so the final run
                            // is flushed here.
                            if (dataSubArray.size > 0) {
                                dataSubArray.first().isFirst = true
                                dataSubArray.last().isLast = true
                                sortedData.addAll(dataSubArray)
                            }

                            // The old rows are cleared only after the answer arrives, so they stay
                            // on screen while a refresh is running.
                            if (!more) {
                                this@CustomerFollowListActivity.dataSource.clear()
                            }

                            // A page can start on the same day the previous page ended on. For
                            // example, if the list ends with a day-A row marked isLast and the new
                            // page starts with day-A rows, both boundary flags are cleared so the
                            // day reads as one run across pages.
                            if (sortedData.size > 0 && this@CustomerFollowListActivity.dataSource.size > 0 &&
                                sortedData.first().startOfDay == this@CustomerFollowListActivity.dataSource.last().startOfDay) {
                                this@CustomerFollowListActivity.dataSource.last().isLast = false
                                sortedData.first().isFirst = false
                            }

                            this@CustomerFollowListActivity.dataSource.addAll(sortedData)

                            this@CustomerFollowListActivity.vb.listView.adapter?.notifyDataSetChanged()
                        }

                        // A null list clears all rows, even on a load-more.
                        if (data.list == null) {
                            this@CustomerFollowListActivity.dataSource.clear()
                            this@CustomerFollowListActivity.vb.listView.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            })
    }


    class CustomerFollowAdapter(list: MutableList<CustomerFollowItemModel>) :
        BaseQuickAdapter<CustomerFollowItemModel, ViewBindingCellViewHolder<CustomerFollowRecordCellBinding>>(
            R.layout.customer_follow_record_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<CustomerFollowRecordCellBinding> {
            val cellBinding = CustomerFollowRecordCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder(cellBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CustomerFollowRecordCellBinding>,
            item: CustomerFollowItemModel
        ) {

            holder.viewBinding.timeBig.text = item.date
            holder.viewBinding.timeSmall.text = item.time
            holder.viewBinding.nameLabel.text = item.followupWayName
            holder.viewBinding.contentLabel.text = item.followupContent
            holder.viewBinding.lineTop.visibility =
                if (item.isFirst) View.INVISIBLE else View.INVISIBLE
            holder.viewBinding.lineBottom.visibility = if (item.isLast) View.VISIBLE else View.VISIBLE
            holder.viewBinding.oval.visibility = if (item.isLast) View.VISIBLE else View.VISIBLE
            holder.viewBinding.timeBig.visibility = if (item.isFirst) View.VISIBLE else View.VISIBLE
            // With a job name the label reads name(job); otherwise it shows only the employee
            // name.
            if (item.jobName.count() > 0) {
                holder.viewBinding.peopleLabel.text = item.employeeName + "(" + item.jobName + ")"
            } else {
                holder.viewBinding.peopleLabel.text = item.employeeName
            }
            // The more button is hidden when RolePermissionUtil.getPermHigh(15) returns '1'.
            if (RolePermissionUtil.getPermHigh(15) == '1') {
                holder.viewBinding.btnMore.visibility = View.GONE
            } else {
                holder.viewBinding.btnMore.visibility = View.VISIBLE
            }

            // For any followupWay other than 9, 10, 11 or 12 the button is hidden, whatever the
            // permission check set.
            if (item.followupWay != 10 && item.followupWay != 11 && item.followupWay != 12 && item.followupWay != 9) {
                holder.viewBinding.btnMore.visibility = View.GONE
            }

        }

    }

    /**
     * Both the add and the edit routes start with request code 0, and any result, including a
     * cancel, reloads page one without the loading indicator.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        requestData(false, false)
    }
}
