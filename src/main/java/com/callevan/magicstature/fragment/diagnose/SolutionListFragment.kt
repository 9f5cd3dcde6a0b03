/*
 * Shows a paged, searchable list of scheme records from the service, with pull-to-refresh and
 * load-more. initData connects the adapter to the shared dataSource list, registers taps and
 * starts the first request. requestData builds a query from the fragment's filter fields. On a
 * response it either replaces or appends to dataSource, then tells the adapter to redraw.
 * Everything goes through vb, so the view must exist before initData or requestData runs.
 */
package com.callevan.magicstature.fragment.diagnose

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.FragmentIncomeBinding
import com.callevan.magicstature.databinding.SchemeRecordCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

class SolutionListFragment : BaseFragment() {
    /**
     * Set in onCreateView; initData, requestData and the response callback all read it.
     */
    lateinit var vb: FragmentIncomeBinding
    /**
     * searchContent, receiptStatus and isQueryMonth go into every request, so a change to them
     * takes effect on the next requestData call.
     */
    var searchContent = ""
    /**
     * 1-based number of the last page that loaded successfully.
     */
    var pageNum = 1
    var pageSize = 10
    var receiptStatus: Int = 0
    var isQueryMonth = 0
    /**
     * The adapter and the item-click lookup share this exact instance. It is cleared and refilled
     * in place, never reassigned, so the adapter sees each change.
     */
    var dataSource = mutableListOf<SchemeItemModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentIncomeBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = SchemeAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.addChildClickViewIds(
            R.id.callButton,
            R.id.videoButton,
            R.id.createSolution,
            R.id.editSolution
        )
        // Opens the detail route and passes it the tapped record, read from dataSource at that
        // position, as "model".
        adapter.setOnItemClickListener { adapter, view, i ->
            ARouter.getInstance().build("/activity/HealthSolutionDetail").withObject("model", dataSource[i]).navigation(context)
        }

        // A refresh restarts at page 1. A load-more asks for the page after pageNum and appends
        // it.
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }
        // Only this first load shows the blocking loading indicator; swipes rely on the refresh
        // layout's own animation.
        requestData(showLoading = true)
    }

    /**
     * Example: with pageNum = 3, a load-more requests page 4, and pageNum becomes 4 only when that
     * response carries data.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false){
        if (showLoading){
            (activity as? AppCompatActivity)?.let {
                it.showLoading()
            }
        }
        // A load-more asks for the next page, kept in pageNum once it arrives. A refresh goes back
        // to page 1 and re-enables load-more, which an earlier last page may have switched off.
        var page = 1
        if (more){
            page = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val map = mutableMapOf<String, Any>()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        // a negative status means no status filter
        if (receiptStatus > -1) {
            map["receiptStatus"] = receiptStatus
        }
        map["searchContent"] = searchContent
        map["isQueryMonth"] = isQueryMonth
        val call = service.getSchemeRecord(map)
        call.enqueue(object : NetworkCallback<MSModel<MSPageModel<SchemeItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<SchemeItemModel>>>,
                response: Response<MSModel<MSPageModel<SchemeItemModel>>>
            ) {
                super.onResponse(call, response)
                // When the body or its data is null, the list and pageNum stay as they were.
                response.body()?.data?.let {
                    pageNum = page
                    if (!it.hasNextPage){
                        refresh?.setNoMoreData(true)
                    }

                    // A refresh clears the old rows only after the new page arrives, so they stay
                    // on screen while the request runs.
                    if (!more){
                        dataSource.clear()
                    }

                    // A null list adds nothing. After a refresh the list is then empty and the
                    // placeholder view shows.
                    it.list?.let { list -> dataSource.addAll(list) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * The view holders wrap a SchemeRecordCellBinding that onCreateDefViewHolder inflates without
     * attaching it to the parent.
     */
    class SchemeAdapter(data: MutableList<SchemeItemModel>):BaseQuickAdapter<SchemeItemModel, ViewBindingCellViewHolder<SchemeRecordCellBinding>>(R.layout.skiller_comments_cell, data) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SchemeRecordCellBinding> {
            val vb = SchemeRecordCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SchemeRecordCellBinding>,
            item: SchemeItemModel
        ) {
            holder.viewBinding.nameLabel.text = item.customerName
            // A gender of 1 shows the male icon; any other value shows the female one.
            if (item.gender == 1) {
                holder.viewBinding.gender.setImageResource(R.drawable.male)
            } else {
                holder.viewBinding.gender.setImageResource(R.drawable.female)
            }

            // An empty age shows "--" in place of the number.
            if (item.ageNum.isEmpty()) {
                holder.viewBinding.ageLabel.text = "--岁"
            } else {
                holder.viewBinding.ageLabel.text = item.ageNum + "岁"
            }

            holder.viewBinding.planNum.text = "第" + item.planNum + "次"
            holder.viewBinding.serverSituation.text = item.serverSituation
            holder.viewBinding.serverRemark.text = item.serverPlan

            holder.viewBinding.submitTime.text = "服务日期：" + item.serverTime
            // Statuses 1 to 3 each set their own label and indicator colour. Only status 3 shows
            // the reject reason and audit time.
            if (item.receiptStatus == 1) {
                holder.viewBinding.statusLabel.text = "待确认"
                holder.viewBinding.indicator.setBackgroundColor(Color.parseColor("#ff2020"))
                holder.viewBinding.linReason.visibility = View.GONE
                holder.viewBinding.auditTime.visibility = View.GONE
            } else if (item.receiptStatus == 2) {
                holder.viewBinding.statusLabel.text = "已通过"
                holder.viewBinding.indicator.setBackgroundColor(Color.parseColor("#3EC125"))
                holder.viewBinding.linReason.visibility = View.GONE
                holder.viewBinding.auditTime.visibility = View.GONE
            } else if (item.receiptStatus == 3) {
                holder.viewBinding.statusLabel.text = "已驳回"
                holder.viewBinding.indicator.setBackgroundColor(Color.parseColor("#D7D7D7"))
                holder.viewBinding.linReason.visibility = View.VISIBLE
                holder.viewBinding.auditTime.visibility = View.VISIBLE
                holder.viewBinding.auditTime.text = "驳回时间：" + item.auditTime
                holder.viewBinding.rejectReason.text = item.auditRemark.toString()
            }
        }
    }

    /**
     * Any result, whatever its request or result code, reloads from page 1 with the loading
     * indicator.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        requestData(showLoading = true)
    }
}
