/*
 * Shows performance records for one month or one year, with an income total and a list whose rows
 * open a detail screen when tapped. initData turns the incoming year and month into the shared
 * fields yearStr/monthStr and yearValue/monthValue. It then wires pull-down to step one month
 * forward, every second pull-up to step one month back, the search box, the filter icon and the
 * month label, and makes the first request. requestData builds its query from those shared fields
 * plus isRefund, searchInfo and the ids, then refills dataSource in place for IncomeAdapter2.
 * showDialog and filterClick change the same fields first and then call requestData again.
 */
package com.callevan.magicstature.activity.application.dataai

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.contrarywind.view.WheelView
import com.jakewharton.rxbinding4.widget.textChanges
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityYejinewBinding
import com.callevan.magicstature.databinding.GoodsCellBinding
import com.callevan.magicstature.databinding.IncomeDetailListCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.format
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import com.callevan.magicstature.color
import com.callevan.magicstature.service
import java.util.Date
import retrofit2.Call
import retrofit2.Response

const val routeActivityYejiNew = "/activity/yejiNew"

@Route(path = routeActivityYejiNew)
class YejiNewActivity : BaseActivity() {

    lateinit var vb: ActivityYejinewBinding

    /**
     * Sent as queryStoreId only when it is 0 or more; the default -1 leaves it out of the query.
     */
    @JvmField
    var queryStoreId = -1

    /**
     * Sent as employeeId only when it is 0 or more; the default -1 leaves it out of the query.
     */
    @JvmField
    var employeeId = -1

    /**
     * initData puts this into the search box, and the textChanges subscription then copies it into
     * searchInfo, so the first request is already filtered by it.
     */
    var employeeName = ""

    /**
     * Month as handed to the screen, read only by initData; empty means the current month, and a
     * value below 10 such as "3" is padded to "03".
     */
    @JvmField
    var month = ""

    /**
     * Year as handed to the screen, read only by initData; empty means the current year.
     */
    @JvmField
    var year = ""

    /**
     * Page index sent to the server; any request made with more = false resets it to 1.
     */
    var pageNum = 1
    var pageSize = 10
    var searchInfo = ""
    var numUp = 0
    /**
     * Counts pull-up gestures: the first only ends the load-more animation, the second resets it
     * to 0 and moves one month back.
     */
    var numDown = 0
    /**
     * yearStr and monthStr are the text forms used in the query and the label; initData, the
     * refresh handlers and the dialog pad the month below 10 to two digits, as in "03".
     */
    var yearStr = ""
    var monthStr = ""
    /**
     * Integer forms of yearStr and monthStr, used for month arithmetic; every handler that changes
     * one form also updates the other.
     */
    var yearValue = 0
    var monthValue = 0

    /**
     * Filter chosen in filterClick: null for all, 0 for income, 1 for deductions; it is added to
     * the query only when not null.
     */
    var isRefund: Int? = null


    /**
     * Lowest year on the picker wheel; wheel index 0 stands for this year, so index = year - 2010.
     */
    private val DEFAULT_START_YEAR = 2010
    private val DEFAULT_START_MONTH = 1
    private val DEFAULT_END_MONTH = 12


    /**
     * 1 queries a single month through yearMonth, 0 a whole year through year; the refresh and
     * load-more handlers always set it back to 1.
     */
    var dateType = 1

    /**
     * Shared with IncomeAdapter2, which holds this same list; requestData clears and refills it in
     * place, so the adapter shows new data after notifyDataSetChanged.
     */
    var dataSource: MutableList<YeJiItemModelNew> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityYejinewBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    lateinit var typeface: Typeface

    override fun initData(savedInstanceState: Bundle?) {
        vb.searchContent.setText(employeeName)
        // Pads a single-digit month, e.g. "3" becomes "03", while "11" stays as it is.
        if (month.isNotEmpty()) {
            if (month.toInt() < 10) monthStr = "0" + month else monthStr = month
        } else {
            monthStr = Date().format("MM")
        }
        if (year.isNotEmpty()) {
            yearValue = year.toInt()
            yearStr = year
        } else {
            yearStr = Date().format("yyyy")
            yearValue = yearStr.toInt()
        }
        // monthStr has been set by both branches above, so this branch always runs and fills
        // monthValue.
        if (monthStr.isNotEmpty()) {
            monthValue = monthStr.toInt()
        }
        vb.monthLabel.text = yearStr + "年" + monthStr + "月"

        val adapter = IncomeAdapter2(dataSource)
        vb.listView.adapter = adapter
        // The row's model from dataSource is passed as an object to the detail screen.
        adapter.setOnItemClickListener { adapter2, view, i ->
            val yjm = dataSource[i]
            ARouter.getInstance().build("/activity/YeJieDetail").withObject("model", yjm).navigation(this)
        }
        adapter.setEmptyView(R.layout.placeholder_view)
        vb.filter.setBackgroundResource(R.drawable.img_unchoose)

        // Pull-down moves one month forward, but does nothing beyond ending the refresh when the
        // shown month is already the current one; e.g. December 2023 becomes January 2024.
        vb.refreshLayout.setOnRefreshListener {
            if (Date().format("yyyy").toInt() == yearValue &&
                Date().format("MM").toInt() == monthValue
            ) {
                it.finishRefresh()
            } else {
                if (monthValue == 12) {
                    monthValue = 1
                    yearValue += 1
                } else {
                    monthValue += 1
                }
                // Keeps the month two digits in both monthStr and the label, e.g. 3 becomes "03"
                // and "2024年03月".
                if (monthValue < 10) {
                    monthStr = "0$monthValue"
                    startTime = "${yearValue}年0${monthValue}月"
                } else {
                    monthStr = "$monthValue"
                    startTime = "${yearValue}年${monthValue}月"
                }
                yearStr = "$yearValue"
                vb.monthLabel.text = startTime
                dateType = 1
                requestData(more = false)
            }
        }
        // Pull-up moves one month back, but only on the second gesture, because numDown must
        // exceed 1 first; e.g. January 2024 becomes December 2023.
        vb.refreshLayout.setOnLoadMoreListener {
            numDown++
            if (numDown > 1) {
                numDown = 0
                if (monthValue == 1) {
                    monthValue = 12
                    yearValue -= 1
                } else {
                    monthValue -= 1
                }
                if (monthValue < 10) {
                    monthStr = "0$monthValue"
                    startTime = "${yearValue}年0${monthValue}月"
                } else {
                    monthStr = "$monthValue"
                    startTime = "${yearValue}年${monthValue}月"
                }
                yearStr = "$yearValue"
                vb.monthLabel.text = startTime
                dateType = 1
                requestData(more = false)
            } else {
                it.finishLoadMore()
            }
        }
        // Only stores the text and toggles the clear button; no request is sent until the keyboard
        // action or the clear button.
        vb.searchContent.textChanges().subscribe {
            searchInfo = it.toString()

            vb.clearSearchContent.isVisible = it.isNotEmpty()
        }

        // setText("") goes through the textChanges subscription first, so searchInfo is already
        // empty when requestData builds the query.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData(more = false)
        }
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            requestData(more = false)
            true
        }

        // First load for the initial month; it is the only call here that shows the loading
        // indicator.
        requestData(more = false, showLoading = true)

        vb.monthLabel.setOnClickListener {
            showDialog()
        }
        Log.e(TAG, "employeeName: " + employeeName)
    }

    var select_choose = false
    /**
     * Shows a three-item bottom menu: index 0 clears isRefund, 1 sets it to 0, any other sets it
     * to 1, and each choice reloads page 1; the filter icon shows as chosen only for a non-zero
     * index.
     */
    fun filterClick(view: View) {
        // Stays -1 when the menu is closed without a choice, which onDismiss uses to clear
        // select_choose.
        var refer = -1
        BottomMenu
            .show(listOf("全部", "业绩收入", "业绩扣除"), OnMenuItemClickListener<BottomMenu> { dialog, text, which ->
                refer = which
                when (which) {
                    0 -> {
                        isRefund = null
                        select_choose = false
                    }
                    1 -> {
                        isRefund = 0
                        select_choose = true
                    }
                    else -> {
                        isRefund = 1
                        select_choose = true
                    }
                }
                requestData(more = false)
                false
            }).setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() { override fun onDismiss(dialog: BottomDialog) {
                if (refer == -1) select_choose = false
                if (select_choose) {
                    vb.filter.setBackgroundResource(R.drawable.img_choose)
                } else {
                    vb.filter.setBackgroundResource(R.drawable.img_unchoose)
                }

            } })
    }

    /**
     * Read once when the activity object is created; in IncomeAdapter2, 0 shows the group label
     * with the "小组" prefix, any other value hides it.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    /**
     * Inner so that convert can read the activity's sysId.
     */
    inner class IncomeAdapter2(list: MutableList<YeJiItemModelNew>) :
        BaseQuickAdapter<YeJiItemModelNew, ViewBindingCellViewHolder<IncomeDetailListCellBinding>>(
            R.layout.shop_order_goods_cell, list
        ) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<IncomeDetailListCellBinding> {
            return ViewBindingCellViewHolder(
                IncomeDetailListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ).apply {
                // The DIN1451.ttf font is loaded from assets again for each new view holder.
                viewBinding.moneyLabel.typeface =
                    Typeface.createFromAsset(context?.assets, "DIN1451.ttf")
            }
        }

        override fun convert(holder: ViewBindingCellViewHolder<IncomeDetailListCellBinding>, item: YeJiItemModelNew) {
            if (item.productOrPackageImageUrl.isNotEmpty()) {
                holder.viewBinding.headImage.loadCorner(item.productOrPackageImageUrl, 8f)
            } else {
                holder.viewBinding.headImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.nameLabel.text = item.productOrPackageName
            // Positive amounts get a "+" prefix; zero and negative amounts are shown exactly as
            // dotNum formats them.
            if (item.totalPrice.toFloat() > 0) {
                holder.viewBinding.moneyLabel.text = "+" + (item.totalPrice.toDouble()).dotNum()
            } else {
                holder.viewBinding.moneyLabel.text = (item.totalPrice.toDouble()).dotNum()
            }
            // The refund marker is hidden for income entries (isRefund 0) and shown for any other
            // value.
            holder.viewBinding.returnMoneyFlag.isGone = item.isRefund == 0
            holder.viewBinding.typeLabel.isGone = true
            holder.viewBinding.customerInfo.text =
                "客户：" + item.customerName + "(实付" + item.orderMoney.toDouble().dotNum() + "元)"
            holder.viewBinding.timeLabel.text = item.dateTime

            holder.viewBinding.groupLabel.isGone = false

            if (sysId == 0) {
                holder.viewBinding.groupLabel.text = "小组：" + item.groupInfo

            } else {
                holder.viewBinding.groupLabel.text = "管家：" + item.groupInfo
                holder.viewBinding.groupLabel.isGone = true
            }

        }
    }

    /**
     * Opens a bottom sheet with year and month wheels; the choice takes effect only when the
     * confirm button is pressed, and the close button drops it.
     */
    fun showDialog() {
        val view =
            LayoutInflater.from(this@YejiNewActivity).inflate(R.layout.dialog_select_year_month, null)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val sureBtn = view.findViewById<ImageView>(R.id.sure_btn)
        val selectByMonth = view.findViewById<TextView>(R.id.select_by_month)
        val selectByYear = view.findViewById<TextView>(R.id.select_by_year)
        val year = view.findViewById<WheelView>(R.id.year)
        val month = view.findViewById<WheelView>(R.id.month)

        val dialog = Dialog(this@YejiNewActivity, R.style.ActionSheetDialogStyle)
        dialog.setContentView(view)
        /* 获取窗口对象及参数对象 */dialog.window?.setGravity(Gravity.BOTTOM)
        // With the padding removed and the width set to MATCH_PARENT, the sheet sits at the
        // bottom, spans the full screen width and takes its content's height.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val dialogWindow = dialog.window
        val lp = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        (lp)?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow?.setWindowAnimations(R.style.dialogWindowAnim)

        dialog.show()
        // The year and month shown when the dialog opens; they are used when the wheels are never
        // scrolled.
        var selectYear = yearStr.intValue()
        var selectMonth = monthStr.intValue()
        var tempYear = ""
        var tempMonth = ""


        // Year wheel runs from 2010 up to the shown year, so no later year can be picked; for 2024
        // it has 15 items and currentItem 14.
        year.adapter = NumericWheelAdapter(
            DEFAULT_START_YEAR,
            selectYear
        )
        year.currentItem = selectYear - DEFAULT_START_YEAR
        year.setGravity(Gravity.CENTER)
        year.setCyclic(false)

        month.adapter = NumericWheelAdapter(DEFAULT_START_MONTH, DEFAULT_END_MONTH)
        // Month index is month - 1, e.g. March is index 2.
        month.currentItem = selectMonth - 1
        month.setGravity(Gravity.CENTER)
        month.setCyclic(false)


        // Year mode (dateType 0) hides the month wheel and darkens the "by year" tab; month mode
        // does the reverse.
        if (dateType == 0) {
            month.isGone = true
            selectByMonth.setTextColor(Color.parseColor("#999999"))
            selectByYear.setTextColor(Color.parseColor("#333333"))
        } else {
            month.isGone = false
            selectByMonth.setTextColor(Color.parseColor("#333333"))
            selectByYear.setTextColor(Color.parseColor("#999999"))
        }

        selectByMonth.setOnClickListener {
            dateType = 1
            month.isGone = false
            selectByMonth.setTextColor(Color.parseColor("#333333"))
            selectByYear.setTextColor(Color.parseColor("#999999"))
        }
        selectByYear.setOnClickListener {
            dateType = 0
            selectByMonth.setTextColor(Color.parseColor("#999999"))
            selectByYear.setTextColor(Color.parseColor("#333333"))
            month.isGone = true
        }

        // tempYear and tempMonth are filled only after a wheel is scrolled; while they are empty,
        // the confirm button falls back to selectYear and selectMonth.
        year.setOnItemSelectedListener {
            tempYear = (year.currentItem + DEFAULT_START_YEAR).toString()
        }
        month.setOnItemSelectedListener {
            // Pads to two digits, e.g. index 2 gives "03" and index 10 gives "11".
            tempMonth = if (month.currentItem + 1 < 10) "0" + (month.currentItem + 1) else ((month.currentItem + 1).toString())
        }
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // Applies the picked or fallback year and month to both the string and integer fields,
        // reloads page 1, then sets the label to "2024年" in year mode or "2024年03月" in month mode.
        sureBtn.setOnClickListener {
            dialog.dismiss()
            if (tempYear.isNotEmpty()) {
                yearStr = tempYear
                yearValue = yearStr.toInt()
            } else {
                yearStr = selectYear.toString()
                yearValue = selectYear
            }
            Log.e(TAG, "sureButton: " + tempMonth)
            if (tempMonth.isNotEmpty()) {
                monthStr = tempMonth
                monthValue = monthStr.toInt()
            } else {
                if (selectMonth < 10) {
                    monthStr = "0$selectMonth"
                } else {
                    monthStr = "$selectMonth"
                }
                monthValue = selectMonth
            }

            requestData(more = false)
            if (dateType == 0) {
                vb.monthLabel.text = "$yearStr" + "年"
            } else {
                vb.monthLabel.text = "$yearStr" + "年" + monthStr + "月"
            }
        }
    }

    /**
     * With more = true it asks for the next page; otherwise it resets paging and clears the
     * no-more-data state. Either way the result replaces dataSource rather than being appended.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) this.showLoading()
        if (more) {
            pageNum++
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map = mutableMapOf<String, String>()
        map["pageNum"] = "$pageNum"
        map["pageSize"] = "$pageSize"
        // Year mode sends only the year; month mode sends e.g. "2024-03".
        if (dateType == 0) {
            map["year"] = yearStr
        } else {
            map["yearMonth"] = "$yearStr-$monthStr"
        }
        if (isRefund != null) map["isRefund"] = "$isRefund"
        if (searchInfo.isNotEmpty()) map["searchContent"] = searchInfo
        if (employeeId > -1) map["employeeId"] = "$employeeId"
        if (queryStoreId > -1) map["queryStoreId"] = "$queryStoreId"

        val call = service.performanceList(map)
        call.enqueue(object : NetworkCallback<MSModel<MSPageModel<YeJiMonthModelNew>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<YeJiMonthModelNew>>>,
                response: Response<MSModel<MSPageModel<YeJiMonthModelNew>>>
            ) {
                super.onResponse(call, response)
                // data is null when the body is missing or carries no data; the else branch then
                // shows "0.00" and empties the list.
                val pageList = response.body()?.data
                if (pageList != null) {
                    // Only the first month group of the page is used, both for the total and the
                    // rows; an empty group list sets the total text to null, which shows as blank.
                    dataSource.clear()
                    vb.incomeCount.text =
                        pageList.list?.firstOrNull()?.incomeCount?.toDouble()?.dotNum()
                    dataSource.addAll(
                        pageList.list?.firstOrNull()?.list ?: kotlin.collections.mutableListOf()
                    )
                    vb.listView.adapter?.notifyDataSetChanged()
                } else {
                    vb.incomeCount.text = "0.00"
                    dataSource.clear()
                    vb.listView.adapter?.notifyDataSetChanged()
                }

            }
        })
    }

    /**
     * Image cells for one order, where list holds the image URLs and names holds the matching
     * product names; tapping an image or a name opens the order detail for orderid.
     */
    class CustomerGoodsAdapter(
        var list: MutableList<String>,
        var names: List<String>,
        var orderid: String,
    ) :
        BaseQuickAdapter<String, ViewBindingCellViewHolder<GoodsCellBinding>>(R.layout.goods_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<GoodsCellBinding> {
            return ViewBindingCellViewHolder(
                GoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun convert(holder: ViewBindingCellViewHolder<GoodsCellBinding>, item: String) {
            if (item.isNotEmpty()) {
                holder.viewBinding.image.loadCorner(item, 8f)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.image.setOnClickListener {
                ARouter.getInstance().build("/activity/customerDealDetail")
                    .withString("orderCode", orderid).navigation(context)
            }
            holder.viewBinding.nameLabel.setOnClickListener {
                ARouter.getInstance().build("/activity/customerDealDetail")
                    .withString("orderCode", orderid).navigation(context)
            }
            // The name is shown only when there is a single item, and it is read by position, so
            // names must have at least as many entries as list.
            if (data.size > 1) {
                holder.viewBinding.nameLabel.isGone = true
            } else {
                holder.viewBinding.nameLabel.isGone = false
                holder.viewBinding.nameLabel.text = names[holder.absoluteAdapterPosition]
            }
        }
    }

    /**
     * Header items must be YeJiMonthModel and all other items YeJiItemModel, since both convert
     * methods cast to these types and throw ClassCastException for anything else.
     */
    class SectionQuickAdapter(
        list: MutableList<SectionEntity>
    ) :
        BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(
            R.layout.income_section,
            R.layout.yeji_cell, list
        ) {

        override fun convertHeader(holder: BaseViewHolder, item: SectionEntity) {
            val moneyInfo = item as YeJiMonthModel
            holder.setText(
                R.id.timeLabel,
                moneyInfo.month?.toDate("yyyy-MM-dd")?.format("yyyy年M月")
            )
            holder.setText(R.id.incomeLabel, "实际收入¥" + moneyInfo.incomeCount)
        }

        override fun convert(helper: BaseViewHolder, item: SectionEntity) {
            val model = item as YeJiItemModel
            helper.itemView.findViewById<TextView>(R.id.skillerName).text =
                model.storeName + " " + model.employeeName
            helper.itemView.findViewById<TextView>(R.id.userName).text =
                "客户：" + model.customerName + " 共买" + model.totalNumber + "件" + " 实付款：¥" + model.orderMoney
            // A negative amount is shown as "-" followed by its size, e.g. -50 becomes "-50", and
            // both labels turn 0xE02020; other amounts get "+" and 0x333333 on incomeName only.
            if (model.totalPrice < 0) {
                helper.itemView.findViewById<TextView>(R.id.incomeName).text =
                    "-" + (0 - model.totalPrice)
                helper.itemView.findViewById<TextView>(R.id.incomeName).setTextColor(color(0xE02020))
                helper.itemView.findViewById<TextView>(R.id.yeji).setTextColor(color(0xE02020))
            } else {
                helper.itemView.findViewById<TextView>(R.id.incomeName).text =
                    "+" + model.totalPrice
                helper.itemView.findViewById<TextView>(R.id.incomeName).setTextColor(color(0x333333))
            }
            helper.itemView.findViewById<TextView>(R.id.timeLabel).text = model.createTime

            val images = arrayListOf<String>()
            // With no images, one empty string is added per product name so each product still
            // gets a default-image cell; the list is written back into model.images.
            if (model.images.isEmpty()) {
                for (name in model.productNames) {
                    images.add("")
                }
                model.images = images
            }

            val goodsAdapter = CustomerGoodsAdapter(model.images, model.productNames, model.orderCode)
            helper.itemView.findViewById<RecyclerView>(R.id.listView).adapter = goodsAdapter
            goodsAdapter.setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance().build("/activity/customerDealDetail")
                    .withString("orderCode", model.orderCode).navigation(context)
            }
            // Tapping the row opens the order detail and passes isRefund as an Int along with
            // orderCode.
            helper.itemView.findViewById<LinearLayout>(R.id.lin_list).setOnClickListener {
                ARouter.getInstance().build("/activity/customerDealDetail")
                    .withString("orderCode", model.orderCode)
                    .withInt("isRefund", model.isRefund.toInt())
                    .navigation(context)
            }
        }
    }

    /**
     * Label text built by the refresh and load-more handlers, e.g. "2024年03月".
     */
    var startTime: String? = null
}
