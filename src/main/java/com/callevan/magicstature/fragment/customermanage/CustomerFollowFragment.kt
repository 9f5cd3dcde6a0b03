/*
 * Shows a customer's follow-up records as a paged, pull-to-refresh list where each record can be
 * edited or deleted from a bottom menu. initData wires the adapter and listeners, then loads page
 * one. requestData fetches a page, gives each record a day caption, and groups neighbouring
 * records of the same day by setting isFirst and isLast. It then appends the page to dataSource or
 * replaces it; the adapter shares that list. Deleting a record reloads from page one.
 */
package com.callevan.magicstature.fragment.customermanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.BottomMenu
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.databinding.CustomerFollowRecordCellBinding
import com.callevan.magicstature.databinding.FragmentCustomerFollowBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.format
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.start
import com.callevan.magicstature.toDate
import com.callevan.magicstature.utils.RolePermissionUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import java.util.ArrayList
import java.util.Date

class CustomerFollowFragment: BaseFragment() {
    lateinit var vb: FragmentCustomerFollowBinding
    /**
     * Last page that loaded successfully; load-more asks for pageNum + 1.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The getter ignores the stored value and reads the model from the hosting
     * CustomerDetailActivity on each access, so every request uses the id of the customer that
     * activity currently holds.
     */
    var model: CustomerItemModel = CustomerItemModel()
        get() = ((activity as CustomerDetailActivity)).model
    /**
     * The adapter holds this same list instance, so requestData changes it in place and then
     * notifies the adapter instead of handing it a new list.
     */
    var dataSource: MutableList<CustomerFollowItemModel> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentCustomerFollowBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = CustomerFollowAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // Only the more button in a cell triggers the child-click listener below.
        adapter.addChildClickViewIds(R.id.btn_more)
        adapter.setOnItemChildClickListener { adt, view, position ->
            BottomMenu.show(listOf("编辑", "删除")) { _, _, u ->
                when(u){
                    // Menu index 0 opens the write-follow screen with the tapped record passed as
                    // followModel; any other index deletes that record.
                    0 -> ARouter.getInstance().build("/activity/customerWriteFollow").withObject("followModel", dataSource[position]).navigation(context)
                    else -> {
                        // The delete body is a JSON object holding only followupId, e.g.
                        // {"followupId":42} for a record whose id is 42.
                        val map = mutableMapOf<String, Any>()
                        map["followupId"] = dataSource[position].id
                        val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
                        service.deleteFollowup(body)
                            .enqueue(object : NetworkCallback<MSBaseModel?>() {
                                override fun onResponse(
                                    call: Call<MSBaseModel?>,
                                    response: Response<MSBaseModel?>,
                                ) {
                                    super.onResponse(call, response)
                                    // A non-null body counts as success; the list is then reloaded
                                    // from page one, so the removed record disappears and the day
                                    // groups are rebuilt.
                                    if(response.body() != null){
                                        showTips("操作成功")
                                        requestData()
                                    }
                                }
                            })
                    }
                }
                return@show false
            }
        }
        // Pull-down reloads page one and replaces the list; pull-up appends the next page.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        // Only this first load passes showLoading, so the pull gestures do not show the activity's
        // loading indicator.
        requestData(showLoading = true)
    }

    /**
     * Binds each record into a view-binding cell; onCreateDefViewHolder builds the holder, which
     * lets convert reach the cell's views through viewBinding.
     */
    class CustomerFollowAdapter(list: MutableList<CustomerFollowItemModel>)
        : BaseQuickAdapter<CustomerFollowItemModel,
            ViewBindingCellViewHolder<CustomerFollowRecordCellBinding>>
            (R.layout.customer_follow_record_cell,list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewBindingCellViewHolder<CustomerFollowRecordCellBinding> {
            val binding = CustomerFollowRecordCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CustomerFollowRecordCellBinding>,
            item: CustomerFollowItemModel,
        ) {
            holder.viewBinding.apply {
                // The big time label shows the record's date field, not the computed timeBig
                // caption.
                timeBig.text = item.date
                timeSmall.text = item.time
                nameLabel.text = item.followupWayName
                contentLabel.text = item.followupContent
                // Visibility is set on every bind because a recycled cell keeps whatever state the
                // previous record left.
                lineTop.visibility = View.INVISIBLE
                lineBottom.visibility = View.VISIBLE
                oval.visibility = View.VISIBLE
                timeBig.visibility = View.VISIBLE
                // With a job name the label reads name(job), e.g. employeeName Ann and jobName
                // Sales give Ann(Sales); an empty job name shows the name alone.
                if(item.jobName.isNotEmpty()){
                    peopleLabel.text = "${item.employeeName}(${item.jobName})"
                }else{
                    peopleLabel.text = item.employeeName
                }
                // Only follow-up way 11 shows the second content line, which joins serverTime and
                // followupWayName with no separator.
                if (item.followupWay == 11){
                    contentLabel2.visibility = View.VISIBLE
                    contentLabel2.text = "${item.serverTime}${item.followupWayName}"
                }else{
                    contentLabel2.visibility = View.GONE
                }
                // The more button is hidden when RolePermissionUtil.getPermHigh(16) returns '1'
                // and shown for any other value.
                if (RolePermissionUtil.getPermHigh(16) == '1') {
                    btnMore.visibility = View.GONE
                }else {
                    btnMore.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Fetches one page of records for the current customer and merges it into dataSource; with
     * more it appends the next page, otherwise page one replaces the list.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if(showLoading){
            (activity as? AppCompatActivity)?.showLoading()
        }
        // The page number advances once the requested page arrives. A refresh resets the page and
        // clears the no-more-data state so load-more works again.
        var requestPage = 1
        // E.g. after pages 1 and 2 have loaded, pageNum is 2 and load-more asks for page 3; if
        // that call brings no data, pageNum stays 2, so the next load-more asks for page 3 again.
        if (more) {
            requestPage = pageNum + 1
        }else{
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        service.followRecord(requestPage, pageSize, model.id)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<CustomerFollowItemModel>>?>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<CustomerFollowItemModel>>?>,
                    response: Response<MSModel<MSPageModel<CustomerFollowItemModel>>?>
                ) {
                    super.onResponse(call, response)
                    // A missing body or data leaves pageNum and dataSource untouched.
                    response.body()?.data?.let{page ->
                        pageNum = requestPage
                        if (!page.hasNextPage){
                            refresh?.setNoMoreData(true)
                        }
                        var lastItem: CustomerFollowItemModel? = null
                        var group: MutableList<CustomerFollowItemModel> = ArrayList()
                        val result = ArrayList<CustomerFollowItemModel>()
                        // Day captions compare against today from Date().start(); yesterday lies
                        // 86400000 ms, one day, earlier.
                        val today = Date().start().time
                        val yesterday = today - 86400000
                        page.list?.let { list ->
                            list.map {
                                // A createTime that toDate cannot parse gives 0 for both
                                // timeInterval and startOfDay, so the record gets an empty caption
                                // and groups with other unparsed records.
                                it.timeInterval = it.createTime.toDate()?.time ?: 0
                                it.startOfDay = it.createTime.toDate()?.let {it.start()?.time } ?: 0
                                // Records after today get the first caption and records after
                                // yesterday get the second; anything older shows month/day, e.g.
                                // 03/07.
                                if(it.timeInterval > today){
                                    it.timeBig = "今天"
                                }else if(it.timeInterval > yesterday){
                                    it.timeBig = "昨天"
                                }else{
                                    it.timeBig = it.createTime.toDate()?.format("MM/dd") ?: ""
                                }
                                // map hands back the same instances, so the captions are written
                                // onto the records themselves.
                                return@map it
                            }.apply {
                                // Group records by day and mark the first and last of each day
                                this.forEachIndexed { index, followItemModel ->
                                    if(lastItem == null || followItemModel.startOfDay == lastItem?.startOfDay){
                                        // Only neighbouring records are compared, so a day whose
                                        // records are split apart in the page forms several
                                        // groups.
                                        group.add(followItemModel)
                                    }else{
                                        // Trace for days A, A, B: both A records join one group. B
                                        // closes that group, which flags the first A as isFirst
                                        // and the second A as isLast, and B starts a new group.
                                        if(group.size > 0){
                                            group.first().isFirst = true
                                            group.last().isLast = true
                                            result.addAll(group)
                                        }
                                        group = ArrayList()
                                        group.add(followItemModel)
                                    }
                                    lastItem = followItemModel
                                }
                                // Flushes the last group, which the loop never closes; a
                                // one-record group is both isFirst and isLast.
                                if(group.size > 0){
                                    group.first().isFirst = true
                                    group.last().isLast = true
                                    result.addAll(group)
                                }
                                if (!more) {
                                    // On refresh the old list is cleared only now, after the
                                    // response arrives, so it stays visible while the request is
                                    // pending.
                                    dataSource.clear()
                                }
                                // A day continued from the previous page is not a new group
                                if(result.size > 0 && dataSource.size > 0){
                                    // E.g. if the previous page ended with a 03/07 record and this
                                    // page starts with 03/07, clearing both flags where the pages
                                    // meet lets that day read as one group.
                                    if (result.first().startOfDay == dataSource.last().startOfDay){
                                        dataSource.last().isLast = false
                                        result.first().isFirst = false
                                    }
                                }
                                dataSource.addAll(result)
                                // A full notify is used because a refresh replaces the whole list,
                                // and an append can also change the flag on the record that was
                                // last before it.
                                vb.listView.adapter?.notifyDataSetChanged()
                            }
                        }

                    }
                }
            })
    }

}
