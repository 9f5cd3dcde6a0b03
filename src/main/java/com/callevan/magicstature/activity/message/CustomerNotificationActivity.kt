/*
 * Shows a paged, pull-to-refresh list of customer notifications filtered by informType, and opens
 * a related screen when a row is tapped. initData sets the title, gives the adapter the dataSource
 * list, connects refresh and load-more to requestData, and makes the first request with a loading
 * indicator. On success, requestData either replaces the contents of dataSource (refresh) or
 * appends to it (load more), then updates pageNum and notifies the adapter. For each row, the
 * adapter hides every section and then shows the one that matches the item's newsType.
 */
@file:JvmName("CustomerNotificationActivityKt")

package com.callevan.magicstature.activity.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import com.callevan.magicstature.databinding.ActivityCustomerNotificationBinding
import com.callevan.magicstature.databinding.MessageNotificationCellBinding
import com.callevan.magicstature.pastDateString
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import com.zzhoujay.richtext.RichText
import retrofit2.Call
import retrofit2.Response

/**
 * ARouter maps the path constant declared in CustomerNotificationActivityKt.kt to this activity.
 */
@Route(path = routeActivityCustomerNotification)
class CustomerNotificationActivity : BaseActivity() {

    // injected by CustomerNotificationActivity$$ARouter$$Autowired
    @JvmField
    var informType = 0

    /**
     * Set in initContentView; initData and requestData read it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityCustomerNotificationBinding

    /**
     * Must run before initData, because everything after it reaches views through vb.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerNotificationBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Last page that loaded successfully; a refresh resets it to 1, and load more requests pageNum
     * + 1.
     */
    var pageNum = 1
    var pageSize = 10

    /**
     * The adapter receives this same list object, and requestData clears and appends to it in
     * place.
     */
    var dataSource: MutableList<MessageItemModel> = mutableListOf()

    override fun initData(savedInstanceState: Bundle?) {

        // informType 7 changes the title and sends row taps to the health record screen instead of
        // customer details.
        if (informType == 7) {
            vb.navigationBar.vb.tvTitle.text = "健康检测通知"
        }

        val adapter = CustomerNotificationAdapter(dataSource)
        vb.listView.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->

            if (dataSource[position].newsType == 32) {
                // Rows with newsType 32, which use the coupon layout, ignore taps.
                return@setOnItemClickListener
            }

            if (informType == 7) {
                // The item's bodyFatScaleId is passed as the recordId extra.
                ARouter.getInstance().build("/activity/healthRecord")
                    .withInt("recordId", dataSource[position].bodyFatScaleId)
                    .navigation(
                        this@CustomerNotificationActivity
                    )
            } else {
                // Only the id is set; the other fields of the model passed to customer details
                // keep CustomerItemModelNew's defaults.
                val cimn = CustomerItemModelNew()
                cimn.id = dataSource[position].clientId
                ARouter.getInstance().build("/activity/customerDetails")
                    .withObject("model", cimn)
                    .navigation(
                        this@CustomerNotificationActivity
                    )
            }
        }

        vb.refreshLayout.setOnRefreshListener {
            // A refresh asks for page 1, and the old rows stay until the new data arrives.
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            // Load more asks for the page after pageNum and appends the result.
            requestData(true)
        }
        // Only the first load shows the loading indicator; later loads rely on the refresh
        // layout's own indicator.
        requestData(false,true)
    }

    /**
     * Example: with pageNum 2, load more requests page 3 and sets pageNum to 3 only after a
     * response with data; a refresh requests page 1 and resets pageNum and the no-more-data flag
     * before the call.
     */
    fun requestData(more: Boolean = false,showLoading: Boolean = false) {

        if (showLoading) {
            showLoading()
        }

        // The callback captures requestPage, so pageNum changes only when a response arrives.
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        } else {
            // Turns load more back on in case an earlier last page turned it off.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        // NetworkCallback receives vb.refreshLayout; the refresh used below is its property and
        // may be null.
        service.messageListNew(requestPage, pageSize, informType).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<MessageItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<MessageItemModel>>>,
                response: Response<MSModel<MSPageModel<MessageItemModel>>>
            ) {
                // Runs before the early return below, so the superclass handling happens even when
                // there is no data.
                super.onResponse(call, response)

                // With no body or no data the list and pageNum are left unchanged.
                val data = response.body()?.data ?: return
                // Set only on success, so a failed load more retries the same page next time.
                pageNum = requestPage
                // A page with hasNextPage false turns load more off until the next refresh.
                if (!data.hasNextPage) {
                    refresh?.setNoMoreData(true)
                }

                if (!more) {
                    // Clearing here rather than before the request keeps the old rows visible
                    // while the request is in flight.
                    dataSource.clear()
                }

                // A null list adds nothing, but a refresh has already cleared the rows.
                data.list?.let { dataSource.addAll(it) }
                // The whole list is redrawn, because rows may have been cleared as well as added.
                vb.listView.adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Each row inflates one binding that holds every notification layout, and convert shows one of
     * them.
     */
    class CustomerNotificationAdapter(list: MutableList<MessageItemModel>) :
        BaseQuickAdapter<MessageItemModel, ViewBindingCellViewHolder<MessageNotificationCellBinding>>(
            R.layout.customer_notification_cell, list
        ) {

        /**
         * Builds the holder from MessageNotificationCellBinding so that convert can reach every
         * section through viewBinding.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MessageNotificationCellBinding> {
            val binding = MessageNotificationCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<MessageNotificationCellBinding>,
            item: MessageItemModel
        ) {

            // Rows are recycled, so every section is hidden first; otherwise a section from the
            // row's previous item would stay visible.
            for (i in holder.viewBinding.linMain.children) {
                i.visibility = View.GONE
            }

            //新成交通知
            if (item.newsType == 17) {
                // Type 17 uses the deal layout, which also shows payableFee prefixed with ¥.
                holder.viewBinding.newDealNotification.visibility = View.VISIBLE
                holder.viewBinding.nameLabel.text = item.title
                // If toDate returns null, the time label is set to null and shows nothing.
                holder.viewBinding.timeLabel.text = item.createTime.toDate()?.pastDateString()
                // The separator between name and phone is a full-width space.
                holder.viewBinding.customerNameLabel.text = "${item.clientName}　${item.phone}"
                holder.viewBinding.customerMoneyLabel.text = "¥" + item.payableFee
                holder.viewBinding.customerDealContent.text = item.content
            }
            //新会员通知
            else if (item.newsType == 18) {
                // Type 18 shows the same fields as the deal layout except the amount.
                holder.viewBinding.newVipNotification.visibility = View.VISIBLE
                holder.viewBinding.newVipTitle.text = item.title
                holder.viewBinding.timeLabelVip.text = item.createTime.toDate()?.pastDateString()
                holder.viewBinding.customerNameLabelVip.text = "${item.clientName}　${item.phone}"
                holder.viewBinding.newVipContent.text = item.content
            }
            //客户生日提醒通知
            else if (item.newsType == 22) {
                holder.viewBinding.customerBirthdayNotification.visibility = View.VISIBLE
                holder.viewBinding.CustomerBirthdayTitle.text = item.title
                holder.viewBinding.timeLabelCustomerBirthday.text =
                    item.createTime.toDate()?.pastDateString()
                holder.viewBinding.CustomerBirthdayContent.text = item.content
            }
            //新客户通知
            else if (item.newsType == 8) {
                // Type 8 uses the new-customer layout, with name and phone like types 17 and 18.
                holder.viewBinding.newCustomerNotification.visibility = View.VISIBLE
                holder.viewBinding.newCustomerTitle.text = item.title
                holder.viewBinding.timeLabelNewCustomer.text =
                    item.createTime.toDate()?.pastDateString()
                holder.viewBinding.customerNameLabelNewCustomer.text =
                    "${item.clientName}　${item.phone}"
                holder.viewBinding.NewCustomerContent.text = item.content
            }
            //客户体重提示通知
            else if (item.newsType == 9) {
                holder.viewBinding.customerWeightNotification.visibility = View.VISIBLE
                holder.viewBinding.titleCustomerWeight.text = item.title
                holder.viewBinding.timeLabelCustomerWeight.text =
                    item.createTime.toDate()?.pastDateString()
                holder.viewBinding.customerNameLabelCustomerWeight.text =
                    "${item.clientName}　${item.phone}"
                // For type 9, the content goes into the weight label.
                holder.viewBinding.customerWeightLabel.text = item.content
            } else if (item.newsType == 32) {
                // Type 32 adds the store, the coupon name, the operator and the operation time.
                holder.viewBinding.couponNotification.visibility = View.VISIBLE
                holder.viewBinding.couponNameLabel.text = item.title
                holder.viewBinding.couponTimeLabel.text = item.createTime.toDate()?.pastDateString()
                holder.viewBinding.couponCustomerNameLabel.text =
                    "${item.clientName}　${item.phone}"
                holder.viewBinding.couponStoreName.text = item.storeName
                holder.viewBinding.couponMoneyLabel.text = item.couponName
                // Shows operateInfo followed by jobName in parentheses.
                holder.viewBinding.couponPerson.text = "${item.operateInfo}(${item.jobName})"
                holder.viewBinding.couponOperationTime.text = item.operateTime
            } else if (item.newsType == 38) {

                holder.viewBinding.customerCouponExpireNotification.visibility = View.VISIBLE
                holder.viewBinding.CustomerCouponExpireTitle.text = item.title
                holder.viewBinding.CustomerCouponExpireTime.text =
                    item.createTime.toDate()?.pastDateString()
                // RichText parses the font tags so that the client name and the content appear in
                // red inside the sentence.
                RichText.from(
                    "客户<font color='#FF0000'>${item.clientName}</font>的<font color='#FF0000'>${item.content}</font>即将到期，请尽快联系客户进店使用，为客户省下的每一分钱，都会拉进您跟客户的关系~"
                ).into(holder.viewBinding.CustomerCouponExpireContent)
            } else {//其他类型使用生日提醒样式
                // Any other newsType, including unknown ones, reuses the birthday layout and fills
                // the same fields as type 22.
                holder.viewBinding.customerBirthdayNotification.visibility = View.VISIBLE
                holder.viewBinding.CustomerBirthdayTitle.text = item.title
                holder.viewBinding.timeLabelCustomerBirthday.text =
                    item.createTime.toDate()?.pastDateString()
                holder.viewBinding.CustomerBirthdayContent.text = item.content
            }
        }
    }
}
