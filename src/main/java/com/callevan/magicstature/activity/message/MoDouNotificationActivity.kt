/*
 * Shows one informType's notifications as a paged list with pull-to-refresh and load-more.
 * initData settles informType, builds MoDouNotificationAdapter over dataSource and calls
 * requestData. requestData fetches a page with service.messageListNew and writes the result into
 * that same list. The adapter formats each row by newsType and sends taps through ARouter to a
 * detail screen chosen by that type. The activity registers with EventBus in initData and
 * unregisters in onDestroy, and it posts an Event after each page that arrives.
 */
package com.callevan.magicstature.activity.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsItemModel
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityModouNotificationBinding
import com.callevan.magicstature.databinding.TradeNotificationCellBinding
import com.callevan.magicstature.pastDateString
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

/**
 * 魔豆通知消息
 */
const val routeActivityMoDouNotification = "/activity/modouNotification"

/**
 * The flow runs initContentView first, then initData, then requestData on each refresh or
 * load-more; vb must exist before the last two run.
 */
class MoDouNotificationActivity : BaseActivity() {

    @JvmField
    var informType = 0
    /**
     * Assigned in initContentView; initData and every requestData callback read it.
     */
    lateinit var vb: ActivityModouNotificationBinding
    /**
     * The last page that arrived. A refresh resets it to 1 at request time, and load-more raises
     * it only when its page arrives.
     */
    var pageNum: Int = 1
    /**
     * Each request asks for this many rows.
     */
    var pageSize: Int = 10
    /**
     * The adapter is given this same list object, and requestData changes it in place and then
     * calls notifyDataSetChanged. Assigning a new list here would leave the adapter showing the
     * old one.
     */
    var dataSource: MutableList<MessageItemModel> = ArrayList()
    /**
     * The layout id passed to the superclass is not used for rows, because onCreateDefViewHolder
     * builds each holder from TradeNotificationCellBinding.
     */
    class MoDouNotificationAdapter(list: MutableList<MessageItemModel>): BaseQuickAdapter<MessageItemModel, ViewBindingCellViewHolder<TradeNotificationCellBinding>>(R.layout.customer_notification_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<TradeNotificationCellBinding> {
            // attachToParent is false because the RecyclerView adds the row view itself.
            return ViewBindingCellViewHolder(TradeNotificationCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        }

        // Holders are recycled. Only the listed newsType values set the content views, the
        // storeName text and the cornerViewType14 click handler. For any other value these keep
        // whatever the holder last showed. Types 7, 35, 36 and 37 hide the `content` view, and
        // types 26, 27, 4, 25 and 33 show it.
        override fun convert(holder: ViewBindingCellViewHolder<TradeNotificationCellBinding>, item: MessageItemModel) {

            // If createTime does not parse, toDate gives null and the label is set to null, which
            // a TextView shows as empty text.
            holder.viewBinding.timeLabel.text = item.createTime.toDate()?.let { it.pastDateString() }
            holder.viewBinding.nameLabel.text = item.title
            // These two views are reset on every bind, so a recycled holder never keeps them
            // hidden.
            holder.viewBinding.relaBottom.visibility=View.VISIBLE
            holder.viewBinding.viewLine.visibility=View.VISIBLE
            // For type 7, content1 holds the message text and the next two lines show the change
            // reason and the changed balance. The tap opens the MyBean route with no extras.
            if (item.newsType==7){

                holder.viewBinding.content1.visibility=View.VISIBLE
                holder.viewBinding.content2.visibility=View.VISIBLE
                holder.viewBinding.content3.visibility=View.VISIBLE
                holder.viewBinding.content4.visibility=View.GONE
                holder.viewBinding.content5.visibility=View.GONE
                holder.viewBinding.content.visibility=View.GONE
                holder.viewBinding.storeName.text="查看详情"
                holder.viewBinding.content1.text=item.content
                holder.viewBinding.content2.text = "变动原因："+item.changeRecord
                holder.viewBinding.content3.text ="变动余额："+item.changeNumStr
                holder.viewBinding.cornerViewType14.setOnClickListener {
                    ARouter.getInstance().build("/activity/MyBean").navigation(context)
                }
            }else if (item.newsType==26){
                holder.viewBinding.content1.visibility=View.VISIBLE
                holder.viewBinding.content2.visibility=View.VISIBLE
                holder.viewBinding.content3.visibility=View.VISIBLE
                holder.viewBinding.content4.visibility=View.VISIBLE
                holder.viewBinding.content5.visibility=View.VISIBLE
                holder.viewBinding.content1.text = "要货单号:"+item.storeRequireCode
                holder.viewBinding.content2.text = "要货商品:"+item.storeRequireCommodity
                holder.viewBinding.content3.text = "实付金额:"+item.payFee
                holder.viewBinding.content4.text = "物流公司:"+item.logisticsCompany
                holder.viewBinding.content5.text = "物流单号:"+item.logisticsNum
                holder.viewBinding.content.visibility=View.VISIBLE
                holder.viewBinding.content.text = item.content
                holder.viewBinding.storeName.text="查看详情"
                holder.viewBinding.cornerViewType14.setOnClickListener {
                    // Only storeRequireId and storeId are copied, so the detail screen gets a
                    // model whose other fields keep their defaults.
                    val model = ApplyGoodsItemModel()
                    model.storeRequireId = item.storeRequireId
                    model.storeId = item.storeId
                    ARouter.getInstance().build("/activity/applyGoodsDetail")
                        .withObject("model",model)
                        .navigation(context)
                }

            }else if (item.newsType==27){
                holder.viewBinding.content1.visibility=View.VISIBLE
                holder.viewBinding.content2.visibility=View.VISIBLE
                holder.viewBinding.content3.visibility=View.VISIBLE
                holder.viewBinding.content4.visibility=View.VISIBLE
                holder.viewBinding.content5.visibility=View.GONE
                holder.viewBinding.content1.text = "要货单号:"+item.storeRequireCode
                holder.viewBinding.content2.text = "要货商品:"+item.storeRequireCommodity
                holder.viewBinding.content3.text = "应付金额:"+item.payFee
                holder.viewBinding.content4.text = "驳回原因:"+item.rejectedReason
                holder.viewBinding.content.visibility=View.VISIBLE
                holder.viewBinding.content.text = item.content
                holder.viewBinding.storeName.text="查看详情"
                holder.viewBinding.cornerViewType14.setOnClickListener {
                    val model = ApplyGoodsItemModel()
                    model.storeRequireId = item.storeRequireId
                    model.storeId = item.storeId
                    ARouter.getInstance().build("/activity/applyGoodsDetail")
                        .withObject("model", model)
                        .navigation(context)
                }


            }else if (item.newsType==4){

                holder.viewBinding.content1.visibility=View.VISIBLE
                holder.viewBinding.content2.visibility=View.VISIBLE
                holder.viewBinding.content3.visibility=View.VISIBLE
                holder.viewBinding.content4.visibility=View.VISIBLE
                holder.viewBinding.content5.visibility=View.GONE
                holder.viewBinding.content1.text = "要货单号:"+item.storeRequireCode
                holder.viewBinding.content2.text = "要货商品:"+item.storeRequireCommodity
                holder.viewBinding.content3.text = "应付金额:"+item.payFee
                holder.viewBinding.content4.text = "总部意见:"+item.remark
                holder.viewBinding.content.visibility=View.VISIBLE
                holder.viewBinding.content.text = item.content
                holder.viewBinding.storeName.text="查看详情"
                holder.viewBinding.cornerViewType14.setOnClickListener {
                    val model = ApplyGoodsItemModel()
                    model.storeRequireId = item.storeRequireId
                    model.storeId = item.storeId
                    ARouter.getInstance().build("/activity/applyGoodsDetail")
                        .withObject("model", model)
                        .navigation(context)
                }
            }else if (item.newsType==25){

                holder.viewBinding.content1.visibility=View.VISIBLE
                holder.viewBinding.content2.visibility=View.VISIBLE
                holder.viewBinding.content3.visibility=View.VISIBLE
                holder.viewBinding.content4.visibility=View.GONE
                holder.viewBinding.content5.visibility=View.GONE
                holder.viewBinding.content1.text = "要货单号:"+(item.storeRequireCode)
                holder.viewBinding.content2.text = "要货商品:"+item.storeRequireCommodity
                holder.viewBinding.content3.text = "实付金额:"+(item.payFee)
                holder.viewBinding.content.visibility=View.VISIBLE
                holder.viewBinding.content.text = item.content
                holder.viewBinding.storeName.text="查看详情"
                holder.viewBinding.cornerViewType14.setOnClickListener {
                    val model = ApplyGoodsItemModel()
                    model.storeRequireId = item.storeRequireId
                    model.storeId = item.storeId
                    ARouter.getInstance().build("/activity/applyGoodsDetail")
                        .withObject("model",model)
                        .navigation(context)
                }
            }else if (item.newsType==33){

                holder.viewBinding.content1.visibility=View.VISIBLE
                holder.viewBinding.content2.visibility=View.VISIBLE
                holder.viewBinding.content3.visibility=View.VISIBLE
                holder.viewBinding.content4.visibility=View.GONE
                holder.viewBinding.content5.visibility=View.GONE
                holder.viewBinding.content1.text = "要货单号:"+item.storeRequireCode
                holder.viewBinding.content2.text = "要货商品:"+item.storeRequireCommodity
                holder.viewBinding.content3.text = "退货退款原因:"+item.rejectedReason
                holder.viewBinding.content.visibility=View.VISIBLE
                holder.viewBinding.content.text = item.content
                holder.viewBinding.storeName.text="查看详情"
                holder.viewBinding.cornerViewType14.setOnClickListener {
                    val model = ApplyGoodsItemModel()
                    model.storeRequireId = item.storeRequireId
                    model.storeId = item.storeId
                    ARouter.getInstance().build("/activity/applyGoodsDetail")
                        .withObject("model",model)
                        .navigation(context)
                }
            }else if (item.newsType==35){

                holder.viewBinding.content1.visibility=View.VISIBLE
                holder.viewBinding.content2.visibility=View.VISIBLE
                holder.viewBinding.content3.visibility=View.VISIBLE
                holder.viewBinding.content1.text = item.content
                holder.viewBinding.content2.text="兑换商品："+item.productName
                holder.viewBinding.content3.text ="物流公司："+item.logisticsCompany
                holder.viewBinding.content4.visibility=View.VISIBLE
                holder.viewBinding.content5.visibility=View.GONE
                holder.viewBinding.content.visibility=View.GONE
                holder.viewBinding.content4.text ="快递单号："+item.logisticsNum
                holder.viewBinding.storeName.text="查看详情"
                holder.viewBinding.cornerViewType14.setOnClickListener {
                    // Only orderCode is passed; compare type 36, which also sends an orderstatus
                    // of 1 to this route.
                    ARouter.getInstance().build("/activity/employeeOrderDetail")
                        .withString("orderCode",item.orderCode)
                        .navigation(context)
                }
            }else if (item.newsType==36){

                holder.viewBinding.content1.visibility=View.VISIBLE
                holder.viewBinding.content2.visibility=View.VISIBLE
                holder.viewBinding.content3.visibility=View.VISIBLE
                holder.viewBinding.content1.text = item.content
                holder.viewBinding.content.visibility=View.GONE
                holder.viewBinding.content2.text ="兑换人："+item.employeeName
                holder.viewBinding.content3.text ="兑换商品："+item.productName
                holder.viewBinding.content4.visibility=View.VISIBLE
                holder.viewBinding.content5.visibility=View.VISIBLE
                holder.viewBinding.content4.text="物流公司："+item.logisticsCompany
                holder.viewBinding.content5.text ="快递单号："+item.logisticsNum
                holder.viewBinding.relaBottom.visibility=View.VISIBLE
                holder.viewBinding.viewLine.visibility=View.VISIBLE
                holder.viewBinding.cornerViewType14.setOnClickListener {

                    // magicType 0 opens orderDetail with the order code and the express company
                    // and number. Any other value opens employeeOrderDetail with orderstatus fixed
                    // at 1.
                    if (item.magicType==0){
                        ARouter.getInstance().build("/activity/orderDetail")
                            .withString("orderCode",item.orderCode)
                            .withString("expressCompanyName",item.logisticsCompany)
                            .withString("expressNo",item.logisticsNum)
                            .navigation(context)
                    }else{
                        ARouter.getInstance().build("/activity/employeeOrderDetail")
                            .withString("orderCode",item.orderCode)
                            .withInt("orderstatus",1)
                            .navigation(context)
                    }
                }
            }else if (item.newsType==37){

                holder.viewBinding.content1.visibility=View.VISIBLE
                holder.viewBinding.content2.visibility=View.VISIBLE
                holder.viewBinding.content3.visibility=View.VISIBLE
                holder.viewBinding.content1.text = item.content
                holder.viewBinding.content.visibility=View.GONE
                holder.viewBinding.content2.text ="银币订单：共"+item.magicOrderNum+"个订单"
                holder.viewBinding.content3.text ="物流公司："+item.logisticsCompany
                holder.viewBinding.content4.visibility=View.VISIBLE
                holder.viewBinding.content5.visibility=View.GONE
                holder.viewBinding.content4.text ="快递单号："+item.logisticsNum
                holder.viewBinding.storeName.text="查看详情"
                holder.viewBinding.cornerViewType14.setOnClickListener {
                    ARouter.getInstance().build("/activity/modouDeliveryDetail")
                        .withInt("deliveryMergeId",item.deliveryMergeId)
                        .withString("logiccompanyname",item.logisticsCompany)
                        .withString("logiccompanynum",item.logisticsNum)
                        .navigation(context)
                }
            }
        }

    }

    /**
     * Builds the binding and sets it as the content view; vb is first assigned here.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityModouNotificationBinding.inflate(layoutInflater)
        setContentView(vb.root)

    }

    override fun initData(savedInstanceState: Bundle?) {

        // Matched by unregister in onDestroy.
        EventBus.getDefault().register(this)

        // Only an unset value (0) is replaced. A missing extra gives 5, so a launch with no
        // informType loads type 5.
        if (informType==0){
            informType = intent.getIntExtra("informType",5)
        }
        // Only informType 6 gets its own title; every other type keeps the title from the layout.
        if (informType==6){
            vb.navigationBar.vb.tvTitle.text="银币通知"
        }


        // The empty-view layout is shown while dataSource has no rows, for example before the
        // first page arrives.
        val adpater = MoDouNotificationAdapter(dataSource)
        adpater.setEmptyView(R.layout.placeholder_view_message)
        vb.listView.adapter = adpater

        // Pull-to-refresh reloads from page 1.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        // Load-more asks for the page after pageNum.
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }

        // The first load runs through the same path as a refresh and also shows the loading
        // indicator.
        requestData(showLoading = true)
    }


    /**
     * more picks between appending the next page and replacing the list with page 1. showLoading
     * only adds the loading indicator and does not change the request.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            this.showLoading()
        }
        // Worked example: with pageNum 3, load-more requests page 4, and pageNum becomes 4 only in
        // the callback. If that call fails, pageNum stays 3 and the next load-more asks for page 4
        // again.
        var requestPage = 1
        if (more) {
            // The page moves on only once the requested page arrives.
            requestPage = pageNum + 1
        } else {
            // A refresh clears the no-more-data flag so load-more works again. pageNum is reset
            // now, before the response arrives.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }


        // The callback is built with vb.refreshLayout, and refresh below is a member of
        // NetworkCallback rather than of this activity.
        service.messageListNew(requestPage,pageSize,informType).enqueue(object : NetworkCallback<MSModel<MSPageModel<MessageItemModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<MessageItemModel>>>, response: Response<MSModel<MSPageModel<MessageItemModel>>>) {
                super.onResponse(call, response)
                // Nothing below runs if the body or its data is null: pageNum, the list and the
                // no-more flag all stay as they were.
                response.body()?.data?.let {
                    pageNum = requestPage
                    // When hasNextPage is false, further load-more is turned off until the next
                    // refresh clears the flag.
                    if (!it.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }

                    // For a refresh, the old rows are cleared only now, so they stay on screen
                    // until the new page has arrived.
                    if (!more) {
                        dataSource.clear()
                    }

                    // A null list adds nothing, so after a refresh the screen is left empty.
                    it.list?.let {
                            dataSource.addAll(it)
                    }

                    (vb.listView.adapter)?.notifyDataSetChanged()

                    // This is posted after every page that arrives. The activity is registered for
                    // Event as well, so its own onMessageEvent receives it.
                    var event = Event()
                    event.message= 986
                    EventBus.getDefault().post(event)
                }

            }
        })

    }

    /**
     * Unregistering here pairs with the register call in initData, so the bus stops delivering to
     * a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
    }
}
