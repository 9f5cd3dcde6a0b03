/*
 * Shows a paged, pull-to-refresh list of notification messages of the kind given by informType,
 * and sends taps to contract or approval screens. initData wires the adapter, click handler and
 * refresh callbacks, then requestData fetches a page through service.messageListNew. On success
 * the page replaces or extends dataSource, which the adapter shares by reference, and the list is
 * redrawn. ProjectServiceAdapter draws each item by hiding every card in the cell and revealing
 * the one that matches newsType. The activity registers with EventBus in initData, unregisters in
 * onDestroy, and posts an Event after each loaded page.
 */
package com.callevan.magicstature.activity.message

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityDealNotificationBinding
import com.callevan.magicstature.databinding.ProjectServiceCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.pastDateString
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

private const val TAG = "DealNotificationActivit"
const val routeActivityDealNotification = "/activity/dealNotification"

@Route(path = routeActivityDealNotification)
class DealNotificationActivity : BaseActivity() {

    lateinit var vb: ActivityDealNotificationBinding

    @JvmField
    @Autowired
    var informType: Int = 0 //通知类型，4 合同提醒

    /**
     * Last page loaded successfully; it advances only inside a successful response, so a failed
     * load-more asks for the same next page again.
     */
    var pageNum = 1
    var pageSize = 10

    /**
     * The same list instance is handed to the adapter, so it must be changed in place
     * (clear/addAll) and never reassigned, or the adapter would keep showing the old list.
     */
    var dataSource: MutableList<MessageItemModel> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityDealNotificationBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        if(informType == 4) vb.navigationBar.vb.tvTitle.text = "合同提醒"
        val listAdapter = ProjectServiceAdapter(dataSource)
        vb.listView.adapter = listAdapter
        // The placeholder layout appears whenever dataSource is empty, including before the first
        // response.
        listAdapter.setEmptyView(R.layout.placeholder_view_message)

        // Types 11, 20, 21 and 30 open the contract detail with the item's contractId, 31 opens
        // the approval screen, and any other type ignores the tap. Type 11 has no card of its own
        // and is drawn by the fallback branch.
        listAdapter.setOnItemClickListener { _, _, position ->
            when(dataSource[position].newsType){
                in listOf<Int>(11,20,21,30)->{
                    ARouter.getInstance().build("/activity/contractDetail")
                        .withString("contractId", dataSource[position].contractId)
                        .navigation(this@DealNotificationActivity)
                }
                31->{ARouter.getInstance().build("/activity/ServiceCheck").navigation(this@DealNotificationActivity)}
            }
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }

        // Only the first load shows the loading dialog; pull-to-refresh and load-more rely on the
        // refresh layout's own indicators.
        requestData(showLoading = true)
    }

    /**
     * Fetches one page: more=true asks for pageNum+1 and appends, more=false asks for page 1 and
     * replaces the list. Example: with pageNum 2, load-more requests page 3 and sets pageNum to 3
     * only when data comes back.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {

        if (showLoading) this@DealNotificationActivity.showLoading()
        var requestPage = 1
        if (more){
            requestPage = pageNum + 1
        }
        else{
            // A refresh re-enables load-more, which an earlier last page may have switched off.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        service.messageListNew(pageNum = requestPage, pageSize = pageSize, type = informType)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<MessageItemModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<MessageItemModel>>>,
                    response: Response<MSModel<MSPageModel<MessageItemModel>>>,
                ) {
                    super.onResponse(call, response)
                    // A response without a body or data changes nothing here, so pageNum and the
                    // list stay as they were.
                    response.body()?.data?.let { dataObj ->
                        pageNum = requestPage
                        // Only an explicit false ends paging; a null hasNextPage leaves load-more
                        // enabled.
                        if (dataObj.hasNextPage == false) refresh?.setNoMoreData(true)
                        // Clearing here, after the response arrives, keeps the old items on screen
                        // while a refresh is in flight.
                        if (! more) dataSource.clear()
                        dataObj.list?.let { list -> dataSource.addAll(list) }
                        vb.listView.adapter?.notifyDataSetChanged()
                        // An Event is broadcast after every successful page, whether from refresh
                        // or load-more.
                        var refreshMessage = Event()
                        refreshMessage.message = 987
                        EventBus.getDefault().post(refreshMessage)
                    }
                }
            })
    }

    /**
     * The adapter's list is the activity's dataSource, so item positions in the click handler
     * index the same list.
     */
    class ProjectServiceAdapter(
        list: MutableList<MessageItemModel>
    ) : BaseQuickAdapter<MessageItemModel, ViewBindingCellViewHolder<ProjectServiceCellBinding>>(R.layout.message_cell, list) {

        /**
         * Each cell is inflated from ProjectServiceCellBinding and wrapped so convert can reach
         * its views by name.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ProjectServiceCellBinding>{
            val binding = ProjectServiceCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ProjectServiceCellBinding>, item: MessageItemModel) {
            // Cells are recycled, so every direct child card of linMain is hidden before the one
            // for this item is shown. Views nested inside a card keep their last state, which is
            // why the contract branches set them explicitly.
            holder.viewBinding.linMain.children.forEach{
                it.isGone = true
            }
            when(item.newsType){
                //客户确认通知
                10->{
                    holder.viewBinding.customerConfirmNotification.isVisible = true
                    holder.viewBinding.CustomerConfirmTitle.text = item.title
                    // The header time comes from toDate()?.pastDateString(); if the date does not
                    // parse, the label receives null.
                    holder.viewBinding.CustomerConfirmTime.text = item.createTime.toDate()?.pastDateString()
                    holder.viewBinding.CustomerConfirmNameLabel.text = "${item.clientName}　${item.phone}"
                    holder.viewBinding.CustomerConfirmTimeLabel.text = item.createTime
                    holder.viewBinding.CustomerConfirmProjectName.text = "${item.setMealName}第${item.serviceNum}次服务"
                    // Income is shown only for a positive amount. Otherwise the second line is
                    // blanked so a recycled cell does not keep an earlier amount.
                    if(item.serviceMoney > 0f){
                        holder.viewBinding.CustomerConfirmContent.text = "${item.content},操作收入"
                        holder.viewBinding.CustomerConfirmContent2.text = "+${item.serviceMoney}元"
                    }
                    else{
                        holder.viewBinding.CustomerConfirmContent.text = "${item.content}"
                        holder.viewBinding.CustomerConfirmContent2.text = ""
                    }
                }
                //合同恢复,合同作废
                in listOf<Int>(20,21)->{
                    holder.viewBinding.contractRestartNotification.isVisible = true
                    holder.viewBinding.titleLabel.text = item.title
                    holder.viewBinding.timeLabel.text = item.createTime.toDate()?.pastDateString()
                    // An empty coverUrl falls back to the default drawable, which also replaces
                    // any image left from a recycled cell.
                    if(item.coverUrl.length > 0) holder.viewBinding.cover.loadCorner(item.coverUrl, 8f)
                    else holder.viewBinding.cover.setImageResource(R.drawable.store_default_boder)
                    holder.viewBinding.CustomerInfoLabel.text = "${item.clientName}　${item.phone}"
                    holder.viewBinding.ContractName.text = item.setMealName
                    holder.viewBinding.StartEndDate.text = "${item.startDate}-${item.expireTime}"
                    // Types 20 and 21 share one card and differ only in this caption, the content
                    // prefix and the text color: red for 20, dark grey for 21.
                    if(item.newsType == 20){
                        holder.viewBinding.timeChangeTitle.text = "作废时间："
                        holder.viewBinding.contractContent.text = "作废原因:${item.content}"
                        holder.viewBinding.contractContent.setTextColor(Color.parseColor("#F42020"))
                    }
                    else{
                        holder.viewBinding.timeChangeTitle.text = "恢复时间："
                        holder.viewBinding.contractContent.text = item.content
                        holder.viewBinding.contractContent.setTextColor(Color.parseColor("#333333"))
                    }
                    holder.viewBinding.ContractChangeTime.text = item.createTime
                    // This card is shared with type 30, which shows these two rows and hides the
                    // content. They are reset here so a recycled type-30 cell does not leak into
                    // this one.
                    holder.viewBinding.linDelayDataInfo.isGone = true
                    holder.viewBinding.linOperateInfo.isGone = true
                    holder.viewBinding.contractContent.isVisible = true
                }
                //合同时间调整
                30 -> {
                    holder.viewBinding.contractRestartNotification.isVisible = true
                    holder.viewBinding.titleLabel.text = item.title
                    holder.viewBinding.timeLabel.text = item.createTime.toDate()?.pastDateString()
                    if(item.coverUrl.length > 0) holder.viewBinding.cover.loadCorner(item.coverUrl, 8f)
                    else holder.viewBinding.cover.setImageResource(R.drawable.store_default_boder)
                    holder.viewBinding.CustomerInfoLabel.text = "${item.clientName}　${item.phone}"
                    holder.viewBinding.ContractName.text = item.setMealName
                    holder.viewBinding.timeChangeTitle.text = "操作时间："
                    holder.viewBinding.ContractChangeTime.text = item.createTime
                    holder.viewBinding.linDelayDataInfo.isVisible = true
                    holder.viewBinding.delayDataInfo.text = item.delayDataInfo
                    holder.viewBinding.StartEndDate.text = "${item.startDate}-${item.expireTime}"
                    holder.viewBinding.linOperateInfo.isVisible = true
                    holder.viewBinding.operateInfo.text = item.operateInfo
                    holder.viewBinding.contractContent.isGone = true
                }
                //服务取消通知
                19->{
                    holder.viewBinding.serviceCancelNotification.isVisible = true
                    holder.viewBinding.ServiceCancelTitle.text = item.title
                    holder.viewBinding.timeLabelServiceCancel.text = item.createTime.toDate()?.pastDateString()
                    holder.viewBinding.serviceTimeLabel.text = item.createTime
                    holder.viewBinding.serviceInfoLabel.text = "${item.clientName}　${item.phone}"
                    holder.viewBinding.serviceProject.text = "${item.setMealName}第${item.serviceNum}次服务"
                    holder.viewBinding.contentLabel.text = item.content
                }
                //待审批通知
                31->{
                    holder.viewBinding.serviceCheckNotification.isVisible = true
                    holder.viewBinding.serviceCheckTitle.text = item.title
                    holder.viewBinding.serviceCheckTime.text = item.createTime.toDate()?.pastDateString()
                    holder.viewBinding.serviceCheckNum.text = item.content
                    holder.viewBinding.serviceCheckContent.text = "今日你共有${item.content}条审批，请及时处理"
                }
                //其余类型：生日提醒
                else -> {
                    holder.viewBinding.customerBirthdayNotification.isVisible = true
                    holder.viewBinding.CustomerBirthdayTitle.text = item.title
                    holder.viewBinding.timeLabelCustomerBirthday.text = item.createTime.toDate()?.pastDateString()
                    holder.viewBinding.CustomerBirthdayContent.text = item.content
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering pairs with the register call in initData, so the bus keeps no reference to
        // a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
    }
}
