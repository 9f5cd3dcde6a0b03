/*
 * Shows a customer's service history as a paged, two-level list. requestData builds the query from
 * pageNum, pageSize and an optional customerId. On response it writes the page into
 * realDataSource, which the outer ContractServiceRecordAdapter holds by reference, and then
 * notifies the list. Each outer row binds a nested ContractServiceChildRecordAdapter over that
 * visit's appointment records, and that adapter switches its layout by service type. vb is
 * lateinit, so initContentView must set it before initData or any request touches it.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerServiceBinding
import com.callevan.magicstature.databinding.ContractServiceChildRecordBinding
import com.callevan.magicstature.databinding.ItemCustomServiceBinding
import com.callevan.magicstature.fragment.contractmanage.ContractServiceRecordFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

/**
 * 客户服务
 */
@Route(path = routeActivityCustomerService)
class CustomerServiceActivity : BaseActivity() {
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerServiceBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    lateinit var vb: ActivityCustomerServiceBinding

    // Filled from the "customerId" intent extra by CustomerServiceActivity$$ARouter$$Autowired
    @JvmField
    var customerId = -1
    /**
     * Page numbers start at 1. A refresh resets this to 1, and a load-more requests the next page
     * and adds one once that page's data arrives.
     */
    var pageNum = 1
    var pageSize = 10
    var dataSource: MutableList<ServerModel> = arrayListOf()
    /**
     * Backing list given to the outer adapter in initData. The adapter reads this same instance,
     * so it is cleared and appended in place rather than replaced, and each change is followed by
     * notifyDataSetChanged.
     */
    var realDataSource: MutableList<ServerModel> = arrayListOf()

    /**
     * Binds one appointment record of a visit. Holders are recycled, so each branch of the
     * service-type switch sets textEat, localWeightLayout and layoutSlim visibility explicitly
     * instead of relying on what a previous bind left behind.
     */
    class ContractServiceChildRecordAdapter(val list: MutableList<ServerRecordModel>) :
        BaseQuickAdapter<ServerRecordModel, ViewBindingCellViewHolder<ContractServiceChildRecordBinding>>(
            R.layout.contract_service_child_record, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ContractServiceChildRecordBinding> {
            val vb = ContractServiceChildRecordBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ContractServiceChildRecordBinding>,
            item: ServerRecordModel
        ) {
            holder.viewBinding.day.text = item.dayStr
            holder.viewBinding.hour.text = item.timeStr
            holder.viewBinding.serviceState.text = item.serverStateStr
            // Only the first entry of serverList is shown. A null or empty list clears the service
            // text and hides the site line. A null or empty operationSite also hides the site
            // line.
            if (item.serverList != null && item.serverList?.size!! > 0) {
                holder.viewBinding.operationServer.text =
                    "操作服务：" + item.serverList?.get(0)?.serverName
                if (item.serverList?.get(0)!!.operationSite != null && item.serverList?.get(0)?.operationSite!!.length > 0) {
                    holder.viewBinding.operationsite.text =
                        "操作部位：" + item.serverList?.get(0)!!.operationSite
                    holder.viewBinding.operationsite.visibility = View.VISIBLE
                } else {
                    holder.viewBinding.operationsite.visibility = View.GONE
                }
            } else {
                holder.viewBinding.operationServer.text = ""
                holder.viewBinding.operationsite.visibility = View.GONE
            }
            // serverState 1 gets the stock_outtype colour; any other value gets textColor999999.
            if (item.serverState == 1) {
                holder.viewBinding.serviceState.setTextColor(context.resources.getColor(R.color.stock_outtype))
            } else {
                holder.viewBinding.serviceState.setTextColor(context.resources.getColor(R.color.textColor999999))
            }
            // Setting a listener, even an empty one, makes layoutContent clickable, so taps on it
            // are handled here and do nothing.
            holder.viewBinding.layoutContent.setOnClickListener { }
            // imageLater opens imgAfter and imageAfter opens imgBefore. Each opens a one-image
            // viewer at index 0, and a null or empty URL makes the tap do nothing.
            holder.viewBinding.imageLater.setOnClickListener {
                if (item.imgAfter != null && item.imgAfter.isNotEmpty()) {
                    val arrayList: ArrayList<String> = ArrayList()
                    arrayList.add(item.imgAfter)
                    ImageViewerHelper.showImages(
                        context, arrayList, 0, false
                    )
                }
            }
            holder.viewBinding.imageAfter.setOnClickListener {
                if (item.imgBefore != null && item.imgBefore.isNotEmpty()) {
                    val arrayList: ArrayList<String> = ArrayList()
                    arrayList.add(item.imgBefore)
                    ImageViewerHelper.showImages(
                        context, arrayList, 0, false
                    )
                }
            }
            // serviceType 1, 2 and 4 each choose a layout. Any other value falls into else, which
            // hides the diet, slim and local-weight sections.
            when (item.serviceType) {
                1 -> {//减肥
                    holder.viewBinding.textBefore.text = "减肥前"
                    holder.viewBinding.localWeightLayout.visibility = View.GONE
                    holder.viewBinding.layoutSlim.visibility = View.VISIBLE
                    if (item.weight != null && item.weight.isNotEmpty()) {
                        holder.viewBinding.textSlimweight.text = item.weight
                    } else {
                        holder.viewBinding.textSlimweight.text = "--"
                    }
                    if (item.water != null && item.water.isNotEmpty()) {
                        holder.viewBinding.textWater.text = item.water
                    } else {
                        holder.viewBinding.textWater.text = "--"
                    }
                    // Product codes "1" and "2" map to two labels. Any other non-empty code, like
                    // null or empty, shows "--".
                    if (item.product != null && item.product.isNotEmpty()) {
                        var str = "--"
                        if (item.product.equals("1")) {
                            str = "未服用"
                        } else if (item.product.equals("2")) {
                            str = "服用"
                        }
                        holder.viewBinding.textProduct.text = str
                    } else {
                        holder.viewBinding.textProduct.text = "--"
                    }
                    if (item.reactionStr != null && item.reactionStr.isNotEmpty()) {
                        holder.viewBinding.textReaction.text = item.reactionStr
                    } else {
                        holder.viewBinding.textReaction.text = "--"
                    }
                    // Codes "1" to "3" map to labels; any other non-empty code shows "--", the
                    // same as null or empty.
                    if (item.cacation != null && item.cacation.isNotEmpty()) {
                        var str = "--"
                        if (item.cacation.equals("1")) {
                            str = "无"
                        } else if (item.cacation.equals("2")) {
                            str = "成型"
                        } else if (item.cacation.equals("3")) {
                            str = "不成型"
                        }
                        holder.viewBinding.textCacation.text = str
                    } else {
                        holder.viewBinding.textCacation.text = "--"
                    }
                    if (item.diet != null && item.diet.isNotEmpty()) {
                        holder.viewBinding.textEat.text = "饮食情况：" + item.diet
                    } else {
                        holder.viewBinding.textEat.text = "饮食情况：--"
                    }
                    holder.viewBinding.textEat.visibility = View.VISIBLE
                    // The diet text is rebuilt as a span so that only the 5-character prefix 饮食情况：
                    // (indices 0 to 5) takes textColor666666. For example, "饮食情况：清淡" colours its
                    // first five characters and leaves the value in the view's own colour.
                    val style =
                        SpannableStringBuilder(holder.viewBinding.textEat.text.toString() as CharSequence)
                    val eat = "饮食情况："
                    val strLenth = eat.length
                    //设置字体颜色
                    style.setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.textColor666666)),
                        0,
                        strLenth,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    holder.viewBinding.textEat.text = style
                }
                2 -> {//美容
                    holder.viewBinding.textBefore.text = "美容前"
                    holder.viewBinding.textEat.visibility = View.GONE
                    holder.viewBinding.localWeightLayout.visibility = View.GONE
                    holder.viewBinding.layoutSlim.visibility = View.GONE
                }
                4 -> {
                    holder.viewBinding.textBefore.text = "局减前"
                    holder.viewBinding.textEat.visibility = View.GONE
                    holder.viewBinding.localWeightLayout.visibility = View.VISIBLE
                    holder.viewBinding.layoutSlim.visibility = View.GONE
                    // Type 4 needs weightStationInfo to be non-null, since !! throws on null. Each
                    // bind sets a new BodySectionAdapter over a copy of that list.
                    val adapterSection = ContractServiceRecordFragment.BodySectionAdapter(item.weightStationInfo!!.toMutableList())
                    holder.viewBinding.sectionRecyclerView.adapter = adapterSection
                }

                else -> {
                    holder.viewBinding.textEat.visibility = View.GONE
                    holder.viewBinding.localWeightLayout.visibility = View.GONE
                    holder.viewBinding.layoutSlim.visibility = View.GONE
                }
            }
            if (item.suggest != null && item.suggest.isNotEmpty()) {
                holder.viewBinding.textSuggest.text = "管家建议：" + item.suggest
            } else {
                holder.viewBinding.textSuggest.text = "管家建议：--"
            }
            // Same prefix colouring as the diet line. 管家建议： is also 5 characters, so the span
            // again covers 0 to 5.
            val style =
                SpannableStringBuilder(holder.viewBinding.textSuggest.text.toString() as CharSequence)
            val eat = "管家建议："
            val strLenth = eat.length
            //设置字体颜色
            style.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.textColor666666)),
                0,
                strLenth,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            holder.viewBinding.textSuggest.text = style
            // imageAfter is filled from imgBefore and imageLater from imgAfter, matching the click
            // handlers above. Each image hides together with its caption when its URL is null or
            // empty.
            if (item.imgBefore != null && item.imgBefore.isNotEmpty()) {
                holder.viewBinding.imageAfter.visibility = View.VISIBLE
                holder.viewBinding.textBefore.visibility = View.VISIBLE
                holder.viewBinding.imageAfter.loadCorner(item.imgBefore, 8f)
            } else {
                holder.viewBinding.imageAfter.visibility = View.GONE
                holder.viewBinding.textBefore.visibility = View.GONE
            }
            if (item.imgAfter != null && item.imgAfter.isNotEmpty()) {
                holder.viewBinding.imageLater.visibility = View.VISIBLE
                holder.viewBinding.textLater.visibility = View.VISIBLE
                holder.viewBinding.imageLater.loadCorner(item.imgAfter, 8f)
            } else {
                holder.viewBinding.imageLater.visibility = View.GONE
                holder.viewBinding.textLater.visibility = View.GONE
            }
            // The image row hides only when both images are gone. One image alone keeps it
            // visible.
            if (holder.viewBinding.imageLater.visibility == View.GONE && holder.viewBinding.imageAfter.visibility == View.GONE) {
                holder.viewBinding.layoutImage.visibility = View.GONE
            } else {
                holder.viewBinding.layoutImage.visibility = View.VISIBLE
            }
            holder.viewBinding.storename.text= item.operatorInfo
            // The divider is hidden on the last record; for example, with 3 records, position 2
            // hides it. INVISIBLE keeps the line's space, unlike GONE. list is the same list
            // passed to the adapter.
            if (holder.adapterPosition == list.size - 1) {
                holder.viewBinding.viewLine.visibility = View.INVISIBLE
            } else {
                holder.viewBinding.viewLine.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Binds one visit row: its time, its day and operation counts, and a nested list of that
     * visit's records.
     */
    class ContractServiceRecordAdapter(list: MutableList<ServerModel>) :
        BaseQuickAdapter<ServerModel, ViewBindingCellViewHolder<ItemCustomServiceBinding>>(
            R.layout.item_custom_service, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemCustomServiceBinding> {
            val vb = ItemCustomServiceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ItemCustomServiceBinding>,
            item: ServerModel
        ) {
            holder.viewBinding.operationTime.text = item.time
            // For example, inStoreNum 5 and operationNum 3 give "进店5天，操作3次".
            holder.viewBinding.operationShopnum.text =
                "进店" + item.inStoreNum + "天，操作" + item.operationNum + "次"
            // appointmentVOList must be non-null, since !! throws otherwise. Each bind creates a
            // new child adapter that shares that list.
            val adapter = ContractServiceChildRecordAdapter(item.appointmentVOList!!)
            holder.viewBinding.recordRecycleview.adapter = adapter
        }

    }

    /**
     * Wires the outer adapter over realDataSource and shows placeholder_view while it is empty. It
     * then registers pull-to-refresh and load-more, and makes the first request with the loading
     * dialog.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val adapter = ContractServiceRecordAdapter(realDataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        vb.refreshLayout.setOnRefreshListener {
            requestData(more = false, showLoading = false)
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData(more = false, showLoading = false)
        }
        //加载更多监听
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true, showLoading = false)
        }
        requestData(more = false, showLoading = true)

    }


    /**
     *@param more 是否加载下一页
     *@param showLoading 是否展示加载框
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        // Only the first load in initData passes true; the refresh and load-more gestures pass
        // false.
        if (showLoading) {
            showLoading()
        }
        // Example: with pageNum 2 and more=true, page 3 is requested. pageNum becomes 3 only when
        // the response carries data, so a failed load-more leaves it at 2 and the next try asks
        // for 3 again. A refresh requests page 1, resets pageNum and re-enables load-more before
        // the request is sent.
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map: MutableMap<String, String> = mutableMapOf()
        map["pageNum"] = requestPage.toString()
        map["pageSize"] = pageSize.toString()
        // The default -1 leaves customerId out of the query. Any value of 0 or more is sent.
        if (customerId > -1) {
            map["customerId"] = customerId.toString()
        }
        service.customerServerList(map)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<ServerModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<ServerModel>>>,
                    response: Response<MSModel<MSPageModel<ServerModel>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()

                    // A null body or null data skips everything below. Lists, tips and pageNum
                    // then keep their previous values, and a refresh has already reset pageNum to
                    // 1.
                    model?.data?.apply {
                        this@CustomerServiceActivity.pageNum = requestPage
                        if (!hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        // On refresh, the old rows stay visible until this response arrives. Only
                        // then are the lists cleared and the list scrolled to the top, before the
                        // new page is added.
                        if (!more) {
                            dataSource.clear()
                            realDataSource.clear()
                            vb.listView.scrollToPosition(0)
                        }
                        // The totals line takes inStoreNumSum and operationNumSum from the first
                        // item of whichever page arrived last, load-more pages included. An empty
                        // page leaves the previous text.
                        if (list != null && list!!.size > 0) {
                            vb.tips.text =
                                "累计进店" + list?.get(0)?.inStoreNumSum + "天，操作" + list?.get(0)?.operationNumSum + "次"
                        }
                        // New rows are appended. notifyDataSetChanged rebinds every row, which
                        // recreates each nested adapter.
                        list?.let {
                            realDataSource.addAll(it)
                            vb.listView.adapter?.notifyDataSetChanged()
                        }
                    }
                }

            })

    }
}
