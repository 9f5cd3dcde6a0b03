/*
 * Lists after-sales requests page by page. Type and state are chosen in an overlay fragment, a
 * date range comes back from the time chooser screen, and a search box adds free text. The filter
 * handlers write serverTypeIndex, serverStateIndex, startTime, endTime and searchInfo, then call
 * requestData, which maps the indexes to server codes and rebuilds or extends dataSource. The
 * first load comes from onResume, which reloads page 1 every time the screen returns. Rows open
 * the detail screen with their model, and rows with several products embed a thumbnail strip.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityApplyGoodsAfterBinding
import com.callevan.magicstature.databinding.ActivityApplyGoodsAfterCellBinding
import com.callevan.magicstature.databinding.AfterGoodsCellBinding
import com.callevan.magicstature.databinding.ShopOrderGoodsCellBinding
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.view.calendar.DayTimeEntity
import androidx.core.content.ContextCompat
import retrofit2.Call
import retrofit2.Response

// 售后
const val routeActivityApplyGoodsAfter = "/activity/applyGoodsAfter"

class ApplyGoodsAfterActivity : BaseActivity() {

    lateinit var vb: ActivityApplyGoodsAfterBinding

    @JvmField
    var queryStoreId = -1

    var pageNum = 1
    var pageSize = 10
    var dataSource = arrayListOf<ApplyGoodsAfterItemModel>()

    /**
     * Read once, when the activity is built. 0 selects one set of type labels and type codes, and
     * any other value selects the other set.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    /**
     * Follows the search box on every keystroke, but it only reaches the server when a request
     * runs.
     */
    var searchInfo = ""
    var chooseTimeTypeStr = "0"//0-默认日期选择器；1-月选择器；2-年选择器；3-选择范围
    /**
     * The last chosen start and end, handed back to the chooser so it can reopen on them.
     */
    private var start_timeEntity: DayTimeEntity? = null
    private var end_timeEntity: DayTimeEntity? = null

    /**
     * These bounds are plain yyyy-MM-dd strings here, sent as timeStart and timeEnd, and an empty
     * one is left out.
     */
    var startTime = ""
    var endTime = ""
    //售后类型
    var serverTypeIndex = 0
    //售后状态
    var serverStateIndex = 0
    /**
     * These date parts only feed the chooser's extras in timeClick. For single days and ranges
     * they keep the month as the entity gives it, while the labels and the queries add 1.
     */
    var startYear = 0
    var startMonth = 0
    var startDay = 0

    var endYear = 0
    var endMonth = 0
    var endDay = 0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplyGoodsAfterBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * No request is sent here; loading is left to onResume.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val adapter = ApplyGoodsAfterAdapter(dataSource)
        vb.listView.adapter = adapter
        // A tap passes the row model itself to the detail screen, which reads requireAfterId from
        // it.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/activity/applyGoodsAfterDetail")
                .withObject("model", dataSource[position])
                .navigation(this)
        }
        adapter.setEmptyView(R.layout.placeholder_view)
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }

        // Updates searchInfo and the clear button on each change, without sending a request.
        vb.searchContent.textChanges()
            .subscribe {
                if (it.isNotEmpty()) {
                    vb.clearSearchContent.visibility = View.VISIBLE
                } else {
                    vb.clearSearchContent.visibility = View.GONE
                }
                searchInfo = it.toString()
            }


        // The keyboard action reloads page 1 without the loading dialog.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            requestData()
            true
        }
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            searchInfo = ""
            requestData()
        }
    }

    /**
     * Starts a new request on the second store-change screen with type 1. The view argument is not
     * read.
     */
    fun addApply(view: View) {
        ARouter.getInstance().build("/activity/applyChangeShop2")
            .withInt("type",1)
            .navigation(this)
    }

    /**
     * Puts a fresh CenterFilterFragment into filterContent each time and shows the mask. The
     * chosen row index becomes serverTypeIndex, which requestData maps to a type code.
     */
    fun typeClick(view: View) {
        // This local list shadows the dataSource field and only holds the labels.
        var dataSource = arrayListOf<String>()
        if (sysId == 0) {
            dataSource = arrayListOf<String>("全部类型 ", "换货", "补发")
        } else {
            dataSource = arrayListOf<String>("全部类型 ", "仅退货", "补发")
        }
        val fragment = CenterFilterFragment()
        fragment.dataSource = dataSource
        fragment.selectedIndex = serverTypeIndex
        // Tapping the mask background closes it without changing the filter.
        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
        }
        // Row 0 restores the default label, and requestData then sends no type. Any other row
        // shows its own text. Both reload page 1 with the loading dialog and close the mask.
        fragment.didLoad.subscribe {
            it.setOnItemClickListener { _, _, position ->
                serverTypeIndex = position
                vb.serverTypeLabel.setTextColor(ContextCompat.getColor(this, R.color.colorFF9A00))
                vb.serverTypeLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.trip_arrow_down,
                    0
                )
                vb.serverTypeLabel.text = if (position == 0) "售后类型" else dataSource[position]
                requestData(showLoading = true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.filterContent, fragment)
        transaction.commit()
        vb.maskGroup.visibility = View.VISIBLE
    }

    /**
     * Both sysId branches build the same eight labels. The picked index becomes serverStateIndex,
     * which requestData maps through its status table.
     */
    fun stateClick(view: View) {
        var dataSource = arrayListOf<String>()
        if (sysId == 0) {
            dataSource = arrayListOf<String>(
                "全部状态",
                "待仓库审核",
                "待仓库入库",
                "待换货出库",
                "待门店收货",
                "已完成",
                "已拒绝",
                "已撤回"
            )
        } else {
            dataSource = arrayListOf<String>(
                "全部状态",
                "待仓库审核",
                "待仓库入库",
                "待换货出库",
                "待门店收货",
                "已完成",
                "已拒绝",
                "已撤回"
            )
        }
        val fragment = CenterFilterFragment()
        fragment.dataSource = dataSource
        fragment.selectedIndex = serverStateIndex
        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
        }
        fragment.didLoad.subscribe {
            it.setOnItemClickListener { _, _, position ->
                serverStateIndex = position
                vb.serverStateLabel.setTextColor(ContextCompat.getColor(this, R.color.colorFF9A00))
                vb.serverStateLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.trip_arrow_down,
                    0
                )
                vb.serverStateLabel.text = if (position == 0) "售后状态" else dataSource[position]
                requestData(showLoading = true)
                vb.maskGroup.visibility = View.INVISIBLE
            }
        }
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.filterContent, fragment)
        transaction.commit()
        vb.maskGroup.visibility = View.VISIBLE
    }

    /**
     * Sends the current mode and date parts so the chooser reopens where the user left it. Request
     * code 1 is passed, but onActivityResult branches on the result code instead.
     */
    fun timeClick(view: View) {
        ARouter.getInstance().build("/activity/chooseTime")
            .withInt("select_type", 1)
            .withString("chooseTimeTypeListStr", "0,1,2,3")
            .withParcelable("starttimeEntity", start_timeEntity)
            .withParcelable("endtimeEntity", end_timeEntity)
            .withString("chooseTimeTypeStr", chooseTimeTypeStr)
            .withInt("startYear", startYear)
            .withInt("startMonth", startMonth)
            .withInt("startDay", startDay)
            .withInt("endYear", endYear)
            .withInt("endMonth", endMonth)
            .withInt("endDay", endDay)
            .navigation(this, 1)
    }

    /**
     * Cell for one after-sales product: its cover or the default image, its name and the requested
     * quantity.
     */
    class GoodsAdapter(list: MutableList<AfterGoodsItem>) :
        BaseQuickAdapter<AfterGoodsItem, ViewBindingCellViewHolder<AfterGoodsCellBinding>>(
            R.layout.after_goods_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<AfterGoodsCellBinding> {
            val vb = AfterGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<AfterGoodsCellBinding>,
            item: AfterGoodsItem
        ) {
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.goodsCover.loadCorner(item.coverUrl, 8f)
            } else {
                holder.viewBinding.goodsCover.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.productName.text = item.productName
            holder.viewBinding.applyNum.text = "申请数量：${item.afterNum}"
        }
    }

    /**
     * Thumbnail strip for rows with several products. data here is this adapter's own list.
     */
    inner class CustomerGoodsAdapter(list: MutableList<AfterGoodsItem>, item: ApplyGoodsAfterItemModel) :
        BaseQuickAdapter<AfterGoodsItem, ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>>(
            R.layout.shop_order_goods_cell,
            list
        ) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ShopOrderGoodsCellBinding> {
            val vb = ShopOrderGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>, item: AfterGoodsItem) {
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.image.loadCorner(item.coverUrl, 8f)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }
            // With more than one product, the name is hidden and only images show.
            if (data.size > 1) {
                holder.viewBinding.nameLabel.visibility = View.GONE
            } else {
                holder.viewBinding.nameLabel.text = item.productName
                holder.viewBinding.nameLabel.visibility = View.VISIBLE
            }
            // From four products on, the last thumbnail also shows layoutMore. For example, five
            // products put it on position 4.
            if (data.size >= 4 && holder.adapterPosition == data.size - 1) {
                holder.viewBinding.layoutMore.visibility = View.VISIBLE
            } else {
                holder.viewBinding.layoutMore.visibility = View.GONE
            }
        }
    }

    /**
     * An inner class, so its click handlers can navigate from this activity.
     */
    inner class ApplyGoodsAfterAdapter(list: MutableList<ApplyGoodsAfterItemModel>) :
        BaseQuickAdapter<ApplyGoodsAfterItemModel, ViewBindingCellViewHolder<ActivityApplyGoodsAfterCellBinding>>(
            R.layout.activity_apply_goods_after_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ActivityApplyGoodsAfterCellBinding> {
            val vb = ActivityApplyGoodsAfterCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ActivityApplyGoodsAfterCellBinding>,
            item: ApplyGoodsAfterItemModel
        ) {
            holder.viewBinding.applyCode.text = item.receiptCode
            holder.viewBinding.typeLabel.text = item.requireAfterTypeStr
            holder.viewBinding.stateLabel.text = item.requireAfterStatusStr
            // Statuses 8, 9 and 10, the last three codes in requestData's status table, show grey
            // text; all others show red.
            when (item.requireAfterStatus) {
                8, 9, 10 -> {
                    holder.viewBinding.stateLabel.setTextColor(Color.parseColor("#999999"))
                }
                else -> {
                    holder.viewBinding.stateLabel.setTextColor(Color.parseColor("#FF0000"))
                }
            }
            // More than one product shows the thumbnail strip, exactly one shows the
            // single-product block, and none hides both.
            if (item.products.size > 1) {
                holder.viewBinding.singleGoods.visibility = View.GONE
                holder.viewBinding.moreGoods.visibility = View.VISIBLE
                // A new nested adapter is built on every bind, and its item, relaRight and
                // moreGoods taps all open this row's detail.
                val goodsAdapter = CustomerGoodsAdapter(item.products,item)
                holder.viewBinding.relaRight.setOnClickListener {
                    ARouter.getInstance().build("/activity/applyGoodsAfterDetail").withObject("model", item)
                        .navigation(this@ApplyGoodsAfterActivity)
                }
                holder.viewBinding.NumLabel.text = "共${item.products.size}件"
                holder.viewBinding.goodsList.adapter = goodsAdapter
                goodsAdapter.setOnItemClickListener { adapter, view, position ->
                    ARouter.getInstance().build("/activity/applyGoodsAfterDetail")
                        .withObject("model", item)
                        .navigation(context)
                }
                holder.viewBinding.moreGoods.setOnClickListener {
                    ARouter.getInstance().build("/activity/applyGoodsAfterDetail")
                        .withObject("model", item)
                        .navigation(context)
                }
            } else if (item.products.size > 0) {
                holder.viewBinding.moreGoods.visibility = View.GONE
                holder.viewBinding.singleGoods.visibility = View.VISIBLE
                holder.viewBinding.goodsImage.loadCorner(item.products[0].coverUrl, 8f)
                holder.viewBinding.goodsName.text = item.products[0].productName
                holder.viewBinding.goodsSpecial.text = item.products[0].specification
                holder.viewBinding.goodsType.text = "申请数量：${item.products[0].afterNum}"
            } else {
                holder.viewBinding.moreGoods.visibility = View.GONE
                holder.viewBinding.singleGoods.visibility = View.GONE
            }

            holder.viewBinding.applyTime.text = item.createTime
            if (item.afterWarehouse.isNotEmpty()) {
                holder.viewBinding.stockName.text = item.afterWarehouse
            } else {
                holder.viewBinding.stockName.text = ""
            }
            if (item.applyEmployee.isNotEmpty()) {
                holder.viewBinding.applyName.text = item.applyEmployee
            } else {
                holder.viewBinding.applyName.text = ""
            }
            //是否是补发
            if (item.requireAfterType == 5) {
                holder.viewBinding.typeLabel.setBackgroundResource(R.drawable.apply_goods_after_reissue)
            } else {
                holder.viewBinding.typeLabel.setBackgroundResource(R.drawable.apply_goods_after_ff9a)
            }
        }
    }

    /**
     * A load-more request asks for the next page and moves to it once data arrives. Any other call restarts at
     * page 1 and re-enables load-more.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) showLoading()
        val requestPage = if (more) pageNum + 1 else 1
        if (!more) {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // Only non-default filters are added. The state and type indexes are 1-based positions in
        // the tables below, and 0 means all.
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = requestPage.toString()
        map["pageSize"] = pageSize.toString()
        if (searchInfo.isNotEmpty()) {
            map["searchMsg"] = searchInfo
        }
        if (serverStateIndex > 0) {
            // Worked example: state index 5 reads position 4 of [3, 4, 6, 7, 8, 9, 10] and sends
            // 8. Both sysId branches use the same table.
            if (sysId == 0) {
                map["requireAfterStatus"] =
                    arrayListOf(3, 4, 6, 7, 8, 9, 10)[serverStateIndex - 1].toString()
            } else {
                map["requireAfterStatus"] =
                    arrayListOf(3, 4, 6, 7, 8, 9, 10)[serverStateIndex - 1].toString()
            }
        }
        if (serverTypeIndex > 0) {
            // Type index 2 sends 5 under either sysId. Index 1 sends 3 when sysId is 0 and 1
            // otherwise.
            if (sysId == 0) {
                map["requireAfterType"] = arrayListOf(3, 5)[serverTypeIndex - 1].toString()
            } else {
                map["requireAfterType"] = arrayListOf(1, 5)[serverTypeIndex - 1].toString()
            }
        }
        if (startTime.isNotEmpty()) {
            map["timeStart"] = startTime
        }
        if (endTime.isNotEmpty()) {
            map["timeEnd"] = endTime
        }
        val call = getService().afterServiceList(map)

        call.enqueue(
            object :
                NetworkCallback<MSModel<MSPageModel<ApplyGoodsAfterItemModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<ApplyGoodsAfterItemModel>>>,
                    response: Response<MSModel<MSPageModel<ApplyGoodsAfterItemModel>>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    // A body without data leaves both the list and pageNum as they were.
                    data?.let {
                        pageNum = requestPage
                        // Load-more is switched off here by hasNextPage, not by comparing totals
                        // as ApplyGoodsActivity does.
                        if (!it.hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        // The clear waits for the response, so the old rows stay visible while a
                        // refresh is in flight.
                        if (!more) {
                            dataSource.clear()
                        }
                        it.list?.let { list ->
                            dataSource.addAll(list)
                        }
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            }
        )
    }

    /**
     * A null intent changes nothing. Otherwise each branch stores the chosen mode, rewrites
     * dayLabel and the yyyy-MM-dd bounds, and reloads page 1. requestCode is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //0-选择时间；1-切换月度；2-切换年度；3-选择范围；
        if (null != data) {
            when (resultCode) {
                0 -> {
                    chooseTimeTypeStr = "0"
                    // The extra is required: the !! throws if the chooser returns result 0 without
                    // a timeEntity.
                    start_timeEntity = data.getParcelableExtra("timeEntity")!!
                    val startYear = start_timeEntity?.year
                    // The entity month gets 1 added for the label and the query, so month 0 shows
                    // as 1 and is sent as "01".
                    val startMonth = start_timeEntity?.month?.plus(1)
                    val startDay = start_timeEntity?.day
                    vb.dayLabel.text =
                        "${startYear}年${startMonth}月${startDay}日-${startYear}年${startMonth}月${startDay}日"
                    // The fields keep the entity's month without the +1, and timeClick hands them
                    // back to the chooser in that form.
                    this.startYear = start_timeEntity?.year!!
                    this.startMonth = start_timeEntity?.month!!
                    this.startDay = start_timeEntity?.day!!
                    val showMonth = if (startMonth!! < 10) "0$startMonth" else startMonth.toString()
                    val showDay = if (startDay!! < 10) "0$startDay" else startDay.toString()
                    // A single day is sent as both start and end, for example "Y-03-07" for both.
                    startTime = "$startYear-$showMonth-$showDay"
                    endTime = "$startYear-$showMonth-$showDay"
                    vb.dayLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
                    vb.dayLabel.maxEms = 5
                    vb.dayLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.trip_arrow_down,
                        0
                    )
                    requestData()
                }
                //切换月度
                1 -> {
                    chooseTimeTypeStr = "1"
                    val showStartYear = data.getStringExtra("startyear")
                    val showStartMonth = data.getStringExtra("startmonth")
                    vb.dayLabel.text = "${showStartYear}年${showStartMonth}月"
                    // Month and year arrive as strings, and toInt throws on non-numeric text.
                    startYear = showStartYear?.toInt()!!
                    startMonth = showStartMonth?.toInt()!!
                    // Months below 10 get a leading zero, so "3" becomes "03".
                    val showStartMonthDay = if (showStartMonth!!.toInt() < 10) "0$showStartMonth" else showStartMonth
                    startTime = "$showStartYear-$showStartMonthDay-01"

                    val endDay: Int
                    // The month's last day comes from a fixed table. February gets 29 when the
                    // year is divisible by 4, so month "2" of such a year ends on day 29.
                    endDay = when (showStartMonth.toInt()) {
                        1, 3, 5, 7, 8, 10, 12 -> {
                            31
                        }
                        4, 6, 9, 11 -> {
                            30
                        }
                        2 -> {
                            if ((showStartYear.toInt() % 4 == 0) || (showStartYear.toInt() % 400 == 0)) {
                                29
                            } else {
                                28
                            }
                        }
                        else -> {
                            30
                        }
                    }
                    // For example, month "4" gives "Y-04-01" to "Y-04-30", sent without times.
                    endTime = "$showStartYear-$showStartMonthDay-$endDay"
                    vb.dayLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
                    vb.dayLabel.maxEms = 5
                    vb.dayLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.trip_arrow_down,
                        0
                    )
                    requestData()
                }
                //切换年度
                2 -> {
                    chooseTimeTypeStr = "2"
                    val showYear = data.getStringExtra("startyear")
                    vb.dayLabel.text = "${showYear}年"
                    startYear = showYear?.toInt()!!
                    startTime = "$showYear-01-01"
                    endTime = "$showYear-12-31"
                    vb.dayLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
                    vb.dayLabel.maxEms = 5
                    vb.dayLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.trip_arrow_down,
                        0
                    )
                    requestData()
                }
                3 -> {
                    chooseTimeTypeStr = "3"
                    // Both entity extras are required, and the !! throws if either is absent.
                    start_timeEntity = data.getParcelableExtra("starttimeEntity")!!
                    end_timeEntity = data.getParcelableExtra("endTimeEntity")!!
                    val startYear = start_timeEntity?.year
                    val startMonth = start_timeEntity?.month?.plus(1)
                    val startDay = start_timeEntity?.day
                    val endYear = end_timeEntity?.year
                    val endMonth = end_timeEntity?.month?.plus(1)
                    val endDay = end_timeEntity?.day
                    this.startYear = start_timeEntity?.year!!
                    this.startMonth = start_timeEntity?.month!!
                    this.startDay = start_timeEntity?.day!!

                    this.endYear = end_timeEntity?.year!!
                    this.endMonth = end_timeEntity?.month!!
                    this.endDay = end_timeEntity?.day!!

                    vb.dayLabel.text = "${startYear}年${startMonth}月${startDay}日至${endYear}年${endMonth}月${endDay}日"
                    val showStartMonth = if (startMonth!! < 10) "0$startMonth" else startMonth.toString()
                    val showEndMonth = if (endMonth!! < 10) "0$endMonth" else endMonth.toString()
                    val showStartMonthDay = if (startDay!! < 10) "0$startDay" else startDay.toString()
                    val showEndMonthDay = if (endDay!! < 10) "0$endDay" else endDay.toString()
                    // Each part is zero-padded, so start 2/5 and end 11/20 become "Y-02-05" and
                    // "Y-11-20".
                    startTime = "$startYear-$showStartMonth-$showStartMonthDay"
                    endTime = "$endYear-$showEndMonth-$showEndMonthDay"
                    vb.dayLabel.setTextColor(resources.getColor(R.color.colorFF9A00))
                    vb.dayLabel.maxEms = 5
                    vb.dayLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.trip_arrow_down,
                        0
                    )
                    requestData()
                }
            }
        }
    }

    /**
     * Reloads page 1 on every resume. This provides the first load and also picks up changes made
     * on the detail or confirm screens.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }

}
