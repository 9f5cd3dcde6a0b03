/*
 * Shows a paged list of system notifications fetched from the server, one card per message chosen
 * by its numeric newsType. requestData fills the shared dataSource list, which the nested adapter
 * reads directly, so every load ends with notifyDataSetChanged. Pull-to-refresh reloads page 1 and
 * replaces the list, while load-more asks for pageNum + 1 and appends. Taps on three child views
 * route through ARouter to detail, handling or festival target screens, based on fields of the
 * tapped message. The activity registers on EventBus in initData and unregisters in onDestroy.
 */
package com.callevan.magicstature.activity.message

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.empwelfare.MallGoodsModel
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivitySystemNotificationBinding
import com.callevan.magicstature.databinding.SystemNotificationCell2Binding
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

class SystemNotificationActivity : BaseActivity() {

    /**
     * Set in initContentView; initData and requestData both read it, so they rely on that having
     * run first.
     */
    lateinit var vb: ActivitySystemNotificationBinding

    /**
     * Last page that loaded successfully; starts at 1 and only moves forward when a response
     * carries data.
     */
    var pageNum: Int = 1

    var pageSize: Int = 10

    /**
     * The same list instance the adapter displays, so changes here show up after
     * notifyDataSetChanged without handing the adapter a new list.
     */
    var dataSource = mutableListOf<MessageItemModel>()

    class SystemNotificationAdapter(list: MutableList<MessageItemModel>) : BaseQuickAdapter<MessageItemModel, ViewBindingCellViewHolder<SystemNotificationCell2Binding>>(R.layout.system_notification_cell, list) {
        // Inflates the row through view binding so convert can reach each section by field instead
        // of by findViewById.
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SystemNotificationCell2Binding> {
            val vb = SystemNotificationCell2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<SystemNotificationCell2Binding>, item: MessageItemModel) {
            // Rows are recycled, so every section is hidden first; without this a reused row could
            // still show the previous item's card beside the new one.
            holder.viewBinding.linMain.children.forEach {
                it.visibility = View.GONE
            }
            // Exactly one section is made visible per item, picked by newsType; any value not
            // matched below, for example 5, falls through to the customer birthday card.
            if (item.newsType == 13) {//开小灶作品点评审核不通过通知
                holder.viewBinding.checkNoNotification.visibility = View.VISIBLE
                holder.viewBinding.nameLabel.text = item.title
                // When toDate returns null, the safe call makes the text null, which a TextView
                // shows as empty.
                holder.viewBinding.timeLabel.text = item.createTime.toDate()?.pastDateString()
                holder.viewBinding.colleagueContent.text = "作品内容：${item.colleagueContent}"
                holder.viewBinding.publishTime.text = "发布时间：${item.publishTime}"
                holder.viewBinding.colleagueResult.text = "审核结果：${item.colleagueResult}"
                holder.viewBinding.colleagueCause.text = "原因：${item.colleagueCause}"
                holder.viewBinding.colleagueRemark.text = "备注：${item.colleagueRemark}"
            }else if (item.newsType == 12) { //开小灶作品点评审核通过通知
                holder.viewBinding.checkYesNotification.visibility = View.VISIBLE
                holder.viewBinding.nameLabelCheckYes.text = item.title
                holder.viewBinding.timeLabelCheckYes.text = item.createTime.toDate()?.pastDateString()
                holder.viewBinding.colleagueContentYes.text = "作品内容：${item.colleagueContent}"
                holder.viewBinding.publishTimeYes.text = "发布时间：${item.publishTime}"
                holder.viewBinding.contentLabelCheckYes.text = item.content
            } else if (item.newsType == 3) {
                holder.viewBinding.beRegularNotification.visibility = View.VISIBLE
                holder.viewBinding.nameLabelRegular.text = item.title
                holder.viewBinding.contentLabel.text = item.content
                holder.viewBinding.timeLabelRegular.text = item.createTime.toDate()?.pastDateString()
            } else if (item.newsType == 2) {
                // Type 2 adds employee, store and entry date lines, with jobName in parentheses
                // after the employee name.
                holder.viewBinding.beingRegularNotification.visibility = View.VISIBLE
                holder.viewBinding.nameLabelRegularBeing.text = item.title
                holder.viewBinding.contentLabelRegularBeing.text = item.content
                holder.viewBinding.timeLabelRegularBeing.text = item.createTime.toDate()?.pastDateString()
                holder.viewBinding.employeeName.text = "员工姓名：${item.employeeName} (${item.jobName})"
                holder.viewBinding.storeName.text = "所属门店：${item.storeName}"
                holder.viewBinding.entryTime.text = "入职日期：${item.entryTime}"
            } else if (item.newsType == 24) {//节日模块推送
                holder.viewBinding.festivalNotification.visibility = View.VISIBLE
                holder.viewBinding.nameLabelFestival.text = item.title
                holder.viewBinding.timeLabelFestival.text = item.createTime.toDate()?.pastDateString()
                holder.viewBinding.contentLabelFestival.text = item.content
                // productName is used as the image source here; both branches set the visibility
                // so a recycled row never keeps the last item's picture state.
                if (item.productName.isNotEmpty()) {
                    holder.viewBinding.imgFestival.visibility = View.VISIBLE
                    holder.viewBinding.imgFestival.loadCorner(item.productName, 8F)
                } else {
                    holder.viewBinding.imgFestival.visibility = View.GONE
                }
                holder.viewBinding.look.visibility = View.GONE
            } else if (item.newsType == 23) {//意见反馈
                holder.viewBinding.feedBackNotification.visibility = View.VISIBLE
                holder.viewBinding.nameLabelFeedBack.text = item.title
                holder.viewBinding.timeLabelFeedBack.text = item.createTime.toDate()?.pastDateString()
                holder.viewBinding.contentLabelFeedBack.text = item.content
                // The feedback line appears only when the user's feedback text is non-empty.
                if (item.clientFeedback.isNotEmpty()) {
                    holder.viewBinding.feedbackLabel.visibility = View.VISIBLE
                    val spannableString = SpannableString("我的反馈：${item.clientFeedback}")
                    // Greys just the label prefix: the span runs from 0 to the prefix length of 5
                    // characters, so for feedback "ok" only the first 5 of 7 characters turn
                    // #999999 and the feedback itself keeps the default colour.
                    spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, "我的反馈：".length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    holder.viewBinding.feedbackLabel.text = spannableString
                } else {
                    holder.viewBinding.feedbackLabel.visibility = View.GONE
                }
            } else if (item.newsType == 1) { //欢迎 模块
                holder.viewBinding.welcomeNotification.visibility = View.VISIBLE
                holder.viewBinding.nameLabelWelcome.text = item.title
                holder.viewBinding.timeLabelWelcome.text = item.createTime.toDate()?.pastDateString()
                holder.viewBinding.contentWelcome.text = item.content
            } else {
                holder.viewBinding.customerBirthdayNotification.visibility = View.VISIBLE
                holder.viewBinding.CustomerBirthdayTitle.text = item.title
                holder.viewBinding.timeLabelCustomerBirthday.text = item.createTime.toDate()?.pastDateString()
                holder.viewBinding.CustomerBirthdayContent.text = item.content
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySystemNotificationBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // The adapter wraps dataSource itself; the empty view appears whenever that list has no
        // items.
        val adapter = SystemNotificationAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view_message)
        // Only these ids fire the child click listener below; taps on other views in a row are
        // ignored.
        adapter.addChildClickViewIds(R.id.lin_skip, R.id.lin_skip_deal, R.id.festival_notification)
        adapter.setOnItemChildClickListener { adapter1, view, i ->
            val model = dataSource[i]
            if (view.id == R.id.lin_skip) {//其他消息跳转到消息详情
                ARouter.getInstance().build("/activity/systemNotificationDetail").withString("avatar", model.avatar).withString("name", model.name).navigation(this)
            } else if (view.id == R.id.lin_skip_deal) {//员工备案申请审核跳转到审核页面
                ARouter.getInstance().build(routeActivitySystemNotificationDealWith).withInt("employeeId", model.employeeId).withInt("newsOperationId", model.newsOperationId).navigation(this)
            } else if (view.id == R.id.festival_notification) {//节日模块推送跳转到需要跳到的页面
                // skipType 1 picks a fixed screen from the string code in skipLink, while skipType
                // 2 opens content identified by jumpId according to jumpSkipType; other values or
                // unmatched codes do nothing.
                if (model.skipType == 1) {
                    if (model.skipLink == "1") {//1.邀约
                        ARouter.getInstance().build("/activity/orderSelectCustomer").navigation(this)
                    } else if (model.skipLink == "2") {//2.换店
                        ARouter.getInstance().build("/activity/applyChangeShop").navigation(this)
                    } else if (model.skipLink == "3") {//3.福利商城
                        ARouter.getInstance().build("/activity/WelfareMall").navigation(this)
                    } else if (model.skipLink == "4") {
                        ARouter.getInstance().build("/activity/moDouMall").navigation(this)
                    }
                } else if (model.skipType == 2) {
                    if (model.jumpSkipType == 1) { //1.跳转邀约页面
                        ARouter.getInstance().build("/activity/orderSelectCustomer").navigation(this)
                    } else if (model.jumpSkipType == 2) {//2.跳转学习  详情
                        ARouter.getInstance().build("/activity/ArticleDetail").withString("id", model.jumpId.toString()).navigation(this)
                    } else if (model.jumpSkipType == 3) {//3.跳转开小灶   详情
                        ARouter.getInstance().build("/activity/ColleagueCircleDetail2").withInt("id", model.jumpId).navigation(this)

                    } else if (model.jumpSkipType == 4) { //4.跳转微课堂  详情
                        ARouter.getInstance().build("/activity/CourseDetail").withInt("courseId", model.jumpId).navigation(this)
                    } else if (model.jumpSkipType == 0) { //0.跳转商品详情
                        // The goods detail screen takes a MallGoodsModel object, so one is built
                        // from jumpProductType and jumpId.
                        val goodsModel = MallGoodsModel()
                        goodsModel.type = model.jumpProductType
                        goodsModel.productOrPackageId = model.jumpId
                        ARouter.getInstance().build("/activity/WelfareMallGoodsDetail").withObject("goodsModel", goodsModel).navigation(this)
                    }
                }

            }
        }
        // Refresh reloads from page 1 without the loading dialog; load more appends the next page.
        vb.refreshLayout.setOnRefreshListener()
        {
            requestData(false, false)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true, false)
        }

        // Only the first load shows the loading dialog.
        requestData(showLoading = true)

    }

    /**
     * more selects append versus replace; showLoading only controls the dialog.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading)
            showLoading()
        // Example: with pageNum at 2, load-more requests page 3, while refresh requests page 1.
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        } else {
            // Refresh clears the no-more-data flag and resets pageNum before the call, so
            // load-more works again after the list had reached its end.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        service.messageListNew(requestPage, pageSize, 1).enqueue(object : NetworkCallback<MSModel<MSPageModel<MessageItemModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<MessageItemModel>>>, response: Response<MSModel<MSPageModel<MessageItemModel>>>) {
                super.onResponse(call, response)
                // Nothing changes when the body or its data is null, so a failed load leaves the
                // list and pageNum as they were, and load-more retries the same page.
                response.body()?.data?.let {
                    pageNum = requestPage
                    // When the server reports no next page, load-more is switched off until the
                    // next refresh.
                    if (!it.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // Old items are cleared only once the refresh reply arrives, so the previous
                    // list stays visible during the request.
                    if (!more) {
                        dataSource.clear()
                    }
                    it.list?.let { it1 -> dataSource.addAll(it1) }
                    vb.listView.adapter?.notifyDataSetChanged()
                    // Each successful load posts an Event with message 985 on the default bus,
                    // reaching every subscriber registered for Event, this activity among them.
                    val event = Event()
                    event.message = 985
                    EventBus.getDefault().post(event)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register in initData so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {

    }
}
