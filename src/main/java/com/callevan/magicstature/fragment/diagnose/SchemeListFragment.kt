/*
 * Shows a paged, filterable list of schemes and lets staff call a customer or open the add/edit
 * scheme screen from a row. initData wires the adapter, click handlers and pull-to-refresh, then
 * makes the first request. requestData turns the public filter fields and pageNum into a query
 * map, and its callback appends to or replaces dataSource, the same list the adapter was built on.
 * Any result from the scheme screen triggers a full reload from page 1.
 */
package com.callevan.magicstature.fragment.diagnose

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.FragmentIncomeBinding
import com.callevan.magicstature.databinding.SchemeCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils

import retrofit2.Call
import retrofit2.Response

class SchemeListFragment : BaseFragment() {

    /**
     * Sent as the receiptStatus filter only when it is 0 or higher; -1 or lower leaves the key out
     * of the request.
     */
    var receiptStatus: Int = 0

    /**
     * 是否查询当月数据
     */
    var isQueryMonth: Int = 0

    /**
     * Set in onCreateView; initData and requestData read it, so they need the view to exist first.
     */
    lateinit var vb: FragmentIncomeBinding

    var searchContent = ""

    /**
     * 提审时间 搜索开始日期
     */
    var submitTimeStart: String = ""

    /**
     * 提审时间 搜索结束日期
     */
    var submitTimeEnd: String = ""

    /**
     * 审核时间 搜索开始日期
     */
    var auditTimeStart: String = ""

    /**
     * 审核时间 搜索结束日期
     */
    var auditTimeEnd: String = ""

    /**
     * Last page successfully loaded; it only moves forward when a response with data arrives, so a
     * failed load-more leaves it unchanged and the next attempt asks for the same page.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The adapter keeps this list instance, so rows change only by mutating it and then calling
     * notifyDataSetChanged.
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

    /**
     * Builds the adapter over dataSource, registers the four row buttons for child clicks and
     * starts the first load with the loading indicator.
     */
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
        // Tapping a row itself opens the detail screen with that row's id.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/activity/schemeDetail")
                .withInt("id", dataSource.get(position).id)
                .navigation(context)
        }

        // Handles the registered buttons by id; position indexes dataSource, which matches the
        // rows shown because the adapter renders that same list.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.callButton) {
                val dialogView = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_alert_common_title2, null)
                val confirmButton = dialogView.findViewById<TextView>(R.id.commit)
                val contentView = dialogView.findViewById<TextView>(R.id.content)
                val titleView = dialogView.findViewById<TextView>(R.id.title)
                val cancelButton = dialogView.findViewById<TextView>(R.id.cancel)

                titleView.setText("打电话")
                contentView.setText("确认要电话呼叫客户" + dataSource[position].customerName + "吗")
                confirmButton.setText("确定")
                cancelButton.setText("取消")

                // Needs the fragment to be attached, since context!! throws when it is null.
                val dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
                // The dialog closes before the call request is sent, and the server's msg is
                // toasted only when the response has a body.
                confirmButton.setOnClickListener {
                    dialog.dismiss()
                    service.callout(
                        dataSource[position].customerPhone,
                        dataSource[position].id
                    ).enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(
                            call: Call<MSBaseModel>,
                            response: Response<MSBaseModel>
                        ) {
                            super.onResponse(call, response)
                            response.body()?.let {
                                ToastUtils.show(it.msg)
                            }
                        }
                    })
                }
                cancelButton.setOnClickListener { dialog.dismiss() }
                dialog.setContentView(dialogView)
                dialog.setCancelable(true)
                // The dialog is centred, has no decor padding and wraps its content in both
                // dimensions.
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.show()
            } else if (view.id == R.id.videoButton) {

            } else if (view.id == R.id.createSolution) {
                // A new scheme passes only its id, plan number and staff name; the host is
                // SchemeListActivity, so the screen is started from it like the edit below.
                ARouter.getInstance().build("/activity/AddScheme")
                    .withInt("schemeId", dataSource[position].id)
                    .withInt("planNum", dataSource[position].planNum)
                    .withString("staffName", dataSource[position].staffName)
                    .navigation(context as AppCompatActivity, 0)
            } else if (view.id == R.id.editSolution) {
                // Editing sends the same three keys as creating, plus the row's stored service and
                // audit fields; request code 0 makes the result come back to onActivityResult.
                ARouter.getInstance().build("/activity/AddScheme")
                    .withInt("schemeId", dataSource[position].id)
                    .withInt("planNum", dataSource[position].planNum)
                    .withString("staffName", dataSource[position].staffName)
                    .withString("serverTime", dataSource[position].serverTimeStr)
                    .withString("serverPlan", dataSource[position].serverPlan)
                    .withString("serverSituation", dataSource[position].serverSituation)
                    .withString("auditName", dataSource[position].auditName)
                    .withString("auditTime", dataSource[position].auditTime)
                    .withString("auditRemark", dataSource[position].auditRemark)
                    .navigation(context as AppCompatActivity, 0)
            }
        }

        // Pull-to-refresh reloads from page 1 without the loading indicator, and load-more appends
        // the next page.
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener { requestData(more = true) }
        requestData(more = false, showLoading = true)
    }

    /**
     * Builds the query from pageNum and the filter fields, then merges the result into dataSource.
     * With more = false, pageNum is reset to 1 before the call and the list is cleared only once
     * data arrives, so the old rows stay visible until then.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        // Load-more asks for the page after pageNum, which advances once that page arrives, so
        // pages 1, 2, 3 are asked for in turn; a refresh clears the no-more-data flag and starts
        // again at page 1.
        var page = 1
        if (more) page = pageNum + 1 else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1;
        }
        // Each filter string is sent as it stands, empty ones included; only receiptStatus can be
        // left out.
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        if (receiptStatus > -1) {
            map["receiptStatus"] = receiptStatus
        }
        // The four date fields pair up as submit start/end and audit start/end under the server's
        // key names.
        map["searchContent"] = searchContent
        map["submitTime"] = submitTimeStart
        map["submitEndTime"] = submitTimeEnd
        map["auditTime"] = auditTimeStart
        map["auditEndTime"] = auditTimeEnd
        map["isQueryMonth"] = isQueryMonth
        val result = service.getSchemeList(map)
        // The refresh layout goes to the callback, which uses it as refresh below to mark that no
        // more pages remain.
        result.enqueue(object : NetworkCallback<MSModel<MSPageModel<SchemeItemModel>>>(
            vb.refreshLayout,
        ) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<SchemeItemModel>>>,
                response: Response<MSModel<MSPageModel<SchemeItemModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    // Example: with pageNum 2, load-more asks for page 3 and pageNum becomes 3
                    // here; a body with no data leaves pageNum and the list untouched.
                    pageNum = page
                    // When the server reports no next page, load-more is switched off until the
                    // next refresh clears the flag.
                    if (!it.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    if (!more) {
                        dataSource.clear()
                    }
                    // A null list still replaces the old rows on refresh, leaving the empty view
                    // shown.
                    it.list?.let { list ->
                        dataSource.addAll(list)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Reloads page 1 with the loading indicator whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //刷新列表
        requestData(more = false, showLoading = true)
    }

    /**
     * Renders each row by its receiptStatus, choosing which labels, times and action buttons are
     * visible.
     */
    class SchemeAdapter(list: MutableList<SchemeItemModel>) :
        BaseQuickAdapter<SchemeItemModel, ViewBindingCellViewHolder<SchemeCellBinding>>(
            R.layout.skiller_comments_cell, list
        ) {
        /**
         * Cells are inflated through SchemeCellBinding, and the holder keeps that binding for
         * convert to use.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SchemeCellBinding> {
            val binding =
                SchemeCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SchemeCellBinding>,
            item: SchemeItemModel
        ) {
            holder.viewBinding.receiptCode.setText(item.receiptCode)
            holder.viewBinding.nameLabel.setText(item.customerName)
            // Gender 1 shows the male icon; any other value shows the female one.
            if (item.gender == 1) {
                holder.viewBinding.gender.setImageResource(R.drawable.male)
            } else {
                holder.viewBinding.gender.setImageResource(R.drawable.female)
            }
            // An empty age shows a "--" placeholder; otherwise "35" is shown as "35岁".
            if (item.ageNum.isEmpty()) {
                holder.viewBinding.ageLabel.setText("--岁")
            } else {
                holder.viewBinding.ageLabel.setText("" + item.ageNum + "岁")
            }
            // Plan number 2 is shown as "第2次".
            holder.viewBinding.planNum.setText("第" + item.planNum + "次")
            holder.viewBinding.healthName.setText(item.healthName)

            // The nurse row is hidden when the row has no nourish name.
            if (item.nourishName.isEmpty()) {
                holder.viewBinding.linNurse.visibility = View.GONE
            } else {
                holder.viewBinding.linNurse.visibility = View.VISIBLE
                holder.viewBinding.nourishName.setText(item.nourishName)
            }
            // Status 0 (plan to be made) shows only the call and create buttons and hides both
            // times.
            if (item.receiptStatus == 0) {
                holder.viewBinding.statusLabel.setText("方案待制定")
                holder.viewBinding.indicator.setBackgroundColor(Color.parseColor("#ff2020"))
                holder.viewBinding.linReason.visibility = View.GONE
                holder.viewBinding.submitTime.visibility = View.GONE
                holder.viewBinding.auditTime.visibility = View.GONE
                holder.viewBinding.cornerView.visibility = View.GONE
                holder.viewBinding.linButton.visibility = View.VISIBLE
                holder.viewBinding.callButton.visibility = View.VISIBLE
                holder.viewBinding.videoButton.visibility = View.GONE
                holder.viewBinding.createSolution.visibility = View.VISIBLE
                holder.viewBinding.editSolution.visibility = View.GONE
            } else if (item.receiptStatus == 1) {
                holder.viewBinding.statusLabel.setText("待确认")
                holder.viewBinding.indicator.setBackgroundColor(Color.parseColor("#ff2020"))
                holder.viewBinding.linReason.visibility = View.GONE
                holder.viewBinding.submitTime.visibility = View.VISIBLE
                holder.viewBinding.auditTime.visibility = View.GONE
                holder.viewBinding.cornerView.visibility = View.VISIBLE
                holder.viewBinding.linButton.visibility = View.GONE
                holder.viewBinding.submitTime.setText("提审时间：" + item.submitTime)
            } else if (item.receiptStatus == 2) {
                holder.viewBinding.statusLabel.setText("已通过")
                holder.viewBinding.indicator.setBackgroundColor(Color.parseColor("#3EC125"))
                holder.viewBinding.linReason.visibility = View.GONE
                holder.viewBinding.submitTime.visibility = View.VISIBLE
                holder.viewBinding.auditTime.visibility = View.VISIBLE
                holder.viewBinding.cornerView.visibility = View.GONE
                holder.viewBinding.linButton.visibility = View.GONE
                holder.viewBinding.submitTime.setText("提审时间：" + item.submitTime)
                holder.viewBinding.auditTime.setText("审核时间：" + item.auditTime)
            } else if (item.receiptStatus == 3) {
                holder.viewBinding.statusLabel.setText("已驳回")
                holder.viewBinding.indicator.setBackgroundColor(Color.parseColor("#D7D7D7"))
                holder.viewBinding.linReason.visibility = View.VISIBLE
                holder.viewBinding.rejectReason.setText(item.auditRemark)
                holder.viewBinding.submitTime.visibility = View.VISIBLE
                holder.viewBinding.auditTime.visibility = View.VISIBLE
                holder.viewBinding.submitTime.setText("提审时间：" + item.submitTime)
                holder.viewBinding.auditTime.setText("驳回时间：" + item.auditTime)
                holder.viewBinding.cornerView.visibility = View.GONE
                holder.viewBinding.linButton.visibility = View.VISIBLE
                holder.viewBinding.callButton.visibility = View.GONE
                holder.viewBinding.videoButton.visibility = View.GONE
                holder.viewBinding.createSolution.visibility = View.GONE
                holder.viewBinding.editSolution.visibility = View.VISIBLE
            }
        }
    }
}
