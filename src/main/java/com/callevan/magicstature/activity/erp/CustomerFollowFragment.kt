/*
 * Shows a paged list of follow-up records for the customer held by the hosting detail activity.
 * initData wires the adapter and the refresh and load-more listeners, all of which go through
 * requestData; a refresh starts again from page 1 and replaces the list, while a load-more asks
 * for the next page and appends. Each response is labelled by day and split into runs of the same
 * day with first and last flags. A run is joined to the previous page's last day if that day
 * continues, then appended to dataSource, which the adapter shares and draws as a timeline.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.CustomerFollowRecordCellBinding
import com.callevan.magicstature.databinding.FragmentCustomerFollowBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.format
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.start
import com.callevan.magicstature.toDate
import java.util.Date
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.fragment.customermanage.CustomerFollowItemModel

class CustomerFollowFragment : BaseFragment() {

    /**
     * Last page that loaded; a load-more only moves it forward once a response carries page data,
     * so a failed load-more retries the same page.
     */
    var pageNum: Int = 1
    var pageSize = 10
    /**
     * Set in onCreateView, so initData and requestData must not run before the view exists.
     */
    lateinit var vb: FragmentCustomerFollowBinding

    // Always read from the hosting detail activity
    var model: CustomerItemModel = CustomerItemModel()
        get() {
            // The cast needs the fragment to be attached to a CustomerDetailActivity whenever the
            // model is read.
            val activity = (activity as CustomerDetailActivity)
            return activity.model
        }

    /**
     * The same list instance the adapter wraps, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    var dataSource = mutableListOf<CustomerFollowItemModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentCustomerFollowBinding.inflate(inflater);
        return vb.root
    }

    override fun initData() {
        val adapter = CustomerFollowAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener { requestData(more = true) }
        // Only this first load passes the loading flag; later refresh and load-more calls pass
        // none.
        requestData(showLoading = true)
    }

    /**
     * With more false it re-requests page 1 and replaces dataSource; with more true it asks for
     * pageNum + 1 and appends.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.let { showLoading(it) }
        }
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        } else {
            // Clears a no-more-data state left by an earlier last page, so load-more works again
            // after a refresh.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        service.followRecord(requestPage, pageSize, model.id)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<CustomerFollowItemModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<CustomerFollowItemModel>>>,
                    response: Response<MSModel<MSPageModel<CustomerFollowItemModel>>>
                ) {
                    super.onResponse(call, response)
                    // A missing body or missing data leaves pageNum and the list untouched.
                    val pageInfo = response.body()?.data
                    if (pageInfo != null) {
                        // Example: with pageNum 2 a load-more requests page 3, and pageNum becomes
                        // 3 only here.
                        pageNum = requestPage
                        if (!pageInfo.hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        val today = Date().start().time
                        // Start of yesterday, 24 × 60 × 60 × 1000 ms before the start of today.
                        val yesterday = today - 86400000
                        val list = pageInfo.list
                        if (list != null) {
                            val handleList = mutableListOf<CustomerFollowItemModel>()
                            var lastItem: CustomerFollowItemModel? = null
                            var collectList = mutableListOf<CustomerFollowItemModel>()
                            list.map {
                                // An unparsable createTime becomes 0, which falls through to the
                                // date branch and, having no date, gets an empty label.
                                it.timeInterval = (it.createTime.toDate()?.time ?: 0L)
                                val dayStartTime: Long = it.createTime.toDate()?.let { date ->
                                    date.start().time
                                } ?: 0L
                                it.startOfDay = dayStartTime
                                // Labels compare against day starts: after today's start gives the
                                // today label, after yesterday's start the yesterday label,
                                // otherwise month/day such as 03/07.
                                if (it.timeInterval > today) {
                                    it.timeBig = "今天"
                                } else if (it.timeInterval > yesterday) {
                                    it.timeBig = "昨天"
                                } else {
                                    val date = it.createTime.toDate()
                                    val intervalStr = if (date != null) {
                                        date.format("MM/dd")
                                    } else ""
                                    it.timeBig = intervalStr
                                }
                                it
                            }.forEach {
                                // Group consecutive items of the same day, marking each group's first and last
                                val startTime = it.startOfDay
                                // Only neighbouring items are compared, so grouping follows the
                                // server's order. Example for days A, A, B: the second A joins the
                                // run; B flushes [A, A] with the first A marked isFirst and the
                                // second isLast, and starts a new run.
                                if (lastItem != null && startTime == lastItem?.startOfDay) {
                                    collectList.add(it)
                                } else {
                                    if (collectList.size > 0) {
                                        collectList.first().isFirst = true
                                        collectList.last().isLast = true
                                        handleList.addAll(collectList)
                                    }
                                    collectList = mutableListOf()
                                    collectList.add(it)
                                }
                                lastItem = it
                            }

                            // Flushes the final run, which the loop never closes; a one-item run
                            // gets both flags.
                            if (collectList.size > 0) {
                                collectList.first().isFirst = true
                                collectList.last().isLast = true
                                handleList.addAll(collectList)
                            }

                            // Cleared only once the response arrives, so the old rows stay visible
                            // while a refresh loads.
                            if (!more) dataSource.clear()

                            // Join a day that continues from the previous page
                            if (handleList.size > 0 && dataSource.size > 0) {
                                // Example: the previous page ended with three records on 03/07 and
                                // this page starts with two more, so clearing the inner flags
                                // makes all five read as one day with one header and an unbroken
                                // line.
                                if (handleList.first().startOfDay == dataSource.last().startOfDay) {
                                    dataSource.last().isLast = false
                                    handleList.first().isFirst = false
                                }
                            }

                            dataSource.addAll(handleList)

                            vb.listView.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            })
    }


    /**
     * Draws each record as a timeline row; the flags set in requestData decide which row shows the
     * day header and where the connecting line stops.
     */
    class CustomerFollowAdapter(list: MutableList<CustomerFollowItemModel>) :
        BaseQuickAdapter<CustomerFollowItemModel, ViewBindingCellViewHolder<CustomerFollowRecordCellBinding>>(
            R.layout.customer_follow_record_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<CustomerFollowRecordCellBinding> {
            return ViewBindingCellViewHolder(
                CustomerFollowRecordCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CustomerFollowRecordCellBinding>,
            item: CustomerFollowItemModel
        ) {
            holder.viewBinding.timeBig.text = item.timeBig

            val date = item.createTime.toDate()
            // Time of day as HH:mm; an unparsable createTime leaves the field empty.
            holder.viewBinding.timeSmall.text = if (date != null) {
                date.format("HH:mm")
            } else null

            holder.viewBinding.nameLabel.text = item.followupWayName
            holder.viewBinding.contentLabel.text = item.followupContent
            holder.viewBinding.peopleLabel.text =
                "操作人：" + item.storeName + " " + item.employeeName

            // The top line is hidden on a day's first row and the bottom line on its last, so each
            // day's line ends at its edge rows.
            holder.viewBinding.lineTop.visibility = if (item.isFirst) View.INVISIBLE else View.VISIBLE
            holder.viewBinding.lineBottom.visibility = if (item.isLast) View.INVISIBLE else View.VISIBLE

            // INVISIBLE rather than GONE keeps the header's space, so rows within one day stay
            // aligned.
            holder.viewBinding.timeBig.visibility = if (item.isFirst) View.VISIBLE else View.INVISIBLE
        }
    }
}
