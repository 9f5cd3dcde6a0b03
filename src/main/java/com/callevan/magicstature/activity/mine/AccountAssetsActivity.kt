/*
 * Shows an account's ledger as a sectioned list of day headers with transaction rows, and lets the
 * user narrow it by store, by income or spending, and by month or a custom date range. Each filter
 * lives in activity fields: storeIndex/storeId, incomeType, finalYear, and the startTime/endTime
 * strings. Every filter change ends in requestData, which turns whichever fields are set into a
 * request map and passes the response to a callback along with the refresh layout. The time
 * dialog's helper listeners hold their widgets in shared references and write back into these
 * fields. initData depends on vb, which initContentView creates.
 */
package com.callevan.magicstature.activity.mine

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.contrarywind.view.WheelView
import com.kongzue.dialog.v3.BottomMenu
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityAccountAssetsBinding
import com.callevan.magicstature.fragment.AssetsDetailedModel
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.fragment.LedgerListModel
import com.callevan.magicstature.color
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.format
import com.callevan.magicstature.intValue
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.service
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * 账户资产
 */
const val routeActivityAccountAssets = "/activity/AccountAssets"

class AccountAssetsActivity: BaseActivity() {
    // 用于列表展示的数据
    var dataSource: ArrayList<AssetsDetailedModel> = ArrayList()
    /**
     * The list given to SectionQuickAdapter in initData. It mixes header entries
     * (AssetsDetailedModel) and row entries (LedgerListModel), and the adapter picks a layout from
     * each entry's header flag, so each entry must be the type its flag implies for the casts
     * below to hold.
     */
    var realDataSource: MutableList<SectionEntity> = ArrayList()

    /**
     * Header entries use assets_parent_cell and show only their day; all other entries use
     * assets_child_cell.
     */
    class SectionQuickAdapter(list: MutableList<SectionEntity>) : BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(R.layout.assets_parent_cell, R.layout.assets_child_cell, list) {
        override fun convertHeader(holder: BaseViewHolder, item: SectionEntity) {
            val model = item as AssetsDetailedModel
            holder.setText(R.id.timeLabel, model.showDay)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: SectionEntity) {
            // Row entries carry product, income type, time, remaining balance and signed amount,
            // and each is copied into its own label.
            val model = item as LedgerListModel
            helper.itemView.run {
                val nameLabel = findViewById<TextView>(R.id.nameLabel)
                nameLabel.text = model.productName
                val typeLabel = findViewById<TextView>(R.id.typeLabel)
                typeLabel.text = model.incomeTypeName + ""
                val timeLabel = findViewById<TextView>(R.id.timeLabel)
                timeLabel.text = model.shoeTime
                val accountLabel = findViewById<TextView>(R.id.accountLabel)
                accountLabel.text = model.remainMoney
                val moneyLabel = findViewById<TextView>(R.id.moneyLabel)
                // Positive amounts show dark with a leading "+", so "12.50" becomes "+12.50"; zero
                // and negative amounts show red and unchanged, such as "-3.00".
                if (floatValue(model.orderAmount) > 0) {
                    moneyLabel.setTextColor(color(0x333333))
                    moneyLabel.text = "+" + model.orderAmount
                } else {
                    moneyLabel.setTextColor(color(0xe02020))
                    moneyLabel.text = model.orderAmount + ""
                }
            }
        }
    }

    // 门店数据
    var shops: ArrayList<AssetsShopModel> = ArrayList()
    /**
     * storeIndex is the row picked in the store picker, where 0 is the all-stores placeholder;
     * storeId is sent only when storeIndex is above 0.
     */
    var storeId = -1
    var storeIndex = 0
    /**
     * -1 means no income filter; filterClick sets 2 for income and 1 for spending.
     */
    var incomeType = -1
    var refreshType = 0

    private val DEFAULT_START_YEAR = 2010
    private val DEFAULT_END_YEAR = 2031
    private val DEFAULT_START_MONTH = 1
    private val DEFAULT_END_MONTH = 12
    private val DEFAULT_START_DAY = 1
    private val DEFAULT_END_DAY = 31

    private var yearValue = 0
    private var monthValue = 0

    /**
     * Wheel positions are offsets from these values: year index i means startYear + i, and day
     * index i means day i + 1. The listener classes read them through the activity.
     */
    private val startYear = DEFAULT_START_YEAR // 2010
    private val startDay = DEFAULT_START_DAY // 1
    private val endDay = DEFAULT_END_DAY // 31

    /**
     * First-of-month string in yyyy-MM-01 form, sent as yearMonth; when it is empty, no month
     * filter is sent.
     */
    private var finalYear = ""
    lateinit var vb: ActivityAccountAssetsBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAccountAssetsBinding.inflate(layoutInflater)
        setContentView(vb.root)

        // Added before the store request so it sits at position 0, which requestData and
        // StoreItemClickListener treat as all stores.
        val defaultMdl = AssetsShopModel()
        defaultMdl.name = "全部门店"
        shops.add(defaultMdl)
        requestShopData()

        vb.currentTime.setOnClickListener(CurrentTimeClick(this))
        vb.linStartEndTime.setOnClickListener(StartEndTimeClick(this))

        /**
         * 初始化月
         */
        val cld = Calendar.getInstance()
        yearValue = cld.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so January reads 0 and needs the +1.
        monthValue = cld.get(Calendar.MONTH) + 1
        // Pads one-digit months so the string keeps its yyyy-MM-dd shape: March 2024 gives
        // "2024-03-01", and November gives "2024-11-01".
        if (monthValue < 10) {
            finalYear = yearValue.toString() + "-0" + monthValue +"-01"
        } else {
            finalYear = yearValue.toString() + "-" + monthValue+"-01"
        }
        vb.monthLabel.text = (cld.get(Calendar.MONTH) + 1).toString()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // When realDataSource is empty, the adapter shows placeholder_view in place of rows.
        val adapter = SectionQuickAdapter(realDataSource)
        vb.listView.setAdapter(adapter) ;
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener(ItemClick(this))

        vb.cornerView.setOnClickListener(CornerClick(this))

        vb.refreshLayout.setOnRefreshListener(RefreshListener(this))
        vb.refreshLayout.setOnLoadMoreListener(LoadMoreListener(this))

        // The first fetch uses the filters left by initContentView: no store, no income type, and
        // the current month.
        requestData(showLoading = true)
    }

    // 选择门店
    fun storeClick(view: View) {
        // 显示门店列表
        val mapper = shops.map { it -> it.name }.toMutableList()
        // Picker names are mapped from shops in the same order, so a picked position indexes
        // straight back into shops.
        val fragment = CenterFilterFragment()
        fragment.dataSource = mapper
        fragment.selectedIndex = storeIndex
        vb.maskBg.setOnClickListener(MaskBgClick(this))
        fragment.didLoad.subscribe(DidLoadConsumer(this, mapper))
        supportFragmentManager.beginTransaction().replace(R.id.filterContent, fragment).commit()
        // The mask stays over the list until it is set INVISIBLE again, as StoreItemClickListener
        // and StoreMaskClickListener do.
        vb.maskGroup.visibility = View.VISIBLE
    }

    // 筛选
    fun filterClick(view: View) {
        // Menu positions map to incomeType as 0 → -1 (all), 1 → 2 (income) and 2 → 1 (spending);
        // each choice refetches with the loader shown.
        BottomMenu.show(this as AppCompatActivity?, listOf("全部", "收入", "支出")) { _, index ->
            when(index) {
                0-> {
                    // 全部
                    incomeType = -1
                    vb.tabOptionLabel.text = "筛选"
                    requestData(showLoading = true)
                }
                1-> {
                    // 收入
                    incomeType = 2
                    vb.tabOptionLabel.text = "收入"
                    requestData(showLoading = true)
                }
                2-> {
                    // 支出
                    incomeType = 1
                    vb.tabOptionLabel.text = "支出"
                    requestData(showLoading = true)
                }
            }
        }
    }

    fun showDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_assets_select_time, null)
        val ivClose = dialogView.findViewById<ImageView>(R.id.iv_close)
        val ivBtn: ImageView = dialogView.findViewById(R.id.sure_btn)
        val selectMonth = dialogView.findViewById<TextView>(R.id.select_by_month)
        val selectBySelf = dialogView.findViewById<TextView>(R.id.select_by_self)
        val year = dialogView.findViewById<WheelView>(R.id.year)
        val month = dialogView.findViewById<WheelView>(R.id.month)
        val day = dialogView.findViewById<WheelView>(R.id.day)
        val linTimeTrade = dialogView.findViewById<LinearLayout>(R.id.lin_time_trade)
        val linTimeSelf = dialogView.findViewById<LinearLayout>(R.id.lin_time_self)
        val lastMonth = dialogView.findViewById<TextView>(R.id.last_month)
        val lastThreeMonth = dialogView.findViewById<TextView>(R.id.last_three_month)
        val thisYear = dialogView.findViewById<TextView>(R.id.this_year)
        val startTime = dialogView.findViewById<TextView>(R.id.start_time)
        val endTime = dialogView.findViewById<TextView>(R.id.end_time)
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        //将布局设置给Dialog
        dialog.setContentView(dialogView)
        //设置Dialog从窗体底部弹出
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        //获得窗体的属性
        val lp = dialog.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        //设置窗口高度为包裹内容
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
        dialog.show()

        //0为选择年月，1为开始和结束时间
        val selectMode = Ref.IntRef()
        // Held in an IntRef so the mode toggles and the confirm handler, which are separate
        // listener objects, read and write one shared value after showDialog returns.
        selectMode.element = 0

        //时间控件赋值
        val year1 = format(Date(), "yyyy")
        val month1 = format(Date(), "MM")
        // The wheels open on today's date, parsed from formatted strings.
        val finalYear = intValue(year1)
        val finalMonth = intValue(month1)

        Log.e("TAG", "showDialog: $finalMonth")

        val day1 = format(Date(), "dd")

        //获取大月份
        val bigMonth = arrayOf("1", "3", "5", "7", "8", "10", "12")

        //获取小月份
        val lit_month = arrayOf("4", "6", "9", "11")

        val bigList = bigMonth.toList()
        val litMonthList = lit_month.toList()

        val finalDay = intValue(day1)

        //判断是否为闰年
        val isLeapYear = (finalYear % 4 == 0 && finalYear % 100 != 0) || finalYear % 400 == 0
        // Years run from startYear up to the current year, so the current year is the last item.
        year.adapter = NumericWheelAdapter(startYear, finalYear)
        // For 2024, 2024 − 2010 gives index 14.
        year.currentItem = finalYear - startYear
        year.isCyclic = false
        year.setGravity(Gravity.CENTER)
        month.adapter = NumericWheelAdapter(
                DEFAULT_START_MONTH,
            DEFAULT_END_MONTH
        )
        // Wheels are zero-based, so month 3 sits at index 2.
        month.currentItem = finalMonth - 1
        month.isCyclic = false
        month.setGravity(Gravity.CENTER)
        Log.e("TAG", "selectMonth: $finalMonth")
        // The day count follows the current month: 31 for months in bigList, 30 for those in
        // litMonthList, and otherwise February with 29 days in a leap year and 28 in other years.
        // February 2023, for example, gives 28 items; MonthItemSelectedListener repeats this when
        // the month changes.
        if (bigList.contains(finalMonth.toString())) {
            Log.e("TAG", "showDialog: 大月")
            day.adapter = NumericWheelAdapter(
                startDay, DEFAULT_END_DAY)
        } else if (litMonthList.contains(finalMonth.toString())) {
            Log.e("TAG", "showDialog: 小月")
            day.adapter = NumericWheelAdapter(
                startDay, 30)
        } else {
            if (isLeapYear) { //判断是否为闰年
                Log.e("TAG", "showDialog: 润年二月")
                day.adapter = NumericWheelAdapter(startDay, 29)
            } else {
                Log.e("TAG", "showDialog: 平年二月")
                day.adapter = NumericWheelAdapter(startDay, 28)
            }
        }
        // Today's day 15 becomes index 14, which always fits because the range above was sized for
        // today's month.
        day.currentItem = finalDay - 1
        day.isCyclic = false
        day.setGravity(Gravity.CENTER)
        // The day wheel starts hidden, which matches the default year-month mode.
        day.visibility = View.GONE

        //选择年月
        selectMonth.setOnClickListener(
            SelectMonthClick(
                this,
                selectMode,
                linTimeTrade,
                linTimeSelf,
                day,
                selectMonth,
                selectBySelf
            )
        )

        //自定义
        selectBySelf.setOnClickListener(
            SelfButtonClick(
                this,
                selectMode,
                linTimeTrade,
                linTimeSelf,
                day,
                selectMonth,
                selectBySelf
            )
        )

        //上个月
        lastMonth.setOnClickListener(
            LastMonthClick(
                this,
                lastMonth,
                lastThreeMonth,
                thisYear,
                startTime,
                endTime
            )
        )

        lastThreeMonth.setOnClickListener(LastThreeMonthClick(this, lastMonth, lastThreeMonth, thisYear, startTime, endTime))

        thisYear.setOnClickListener(ThisYearClick(this, lastMonth, lastThreeMonth, thisYear, startTime, endTime))

        /**
         * 开始结束时间
         */
        startTime.setOnClickListener(StartTimeClick(this, lastMonth, lastThreeMonth, thisYear,
            startTime, endTime, year, month, day, bigList, litMonthList))

        endTime.setOnClickListener(EndTimeClick(this,lastMonth, lastThreeMonth, thisYear,
            startTime, endTime, year, month, day, bigList, litMonthList))


        //取消
        ivClose.setOnClickListener(DismissClick(dialog))
        // The confirm handler gets the mode ref and both range labels, so it can take the month
        // path or the range path when it is clicked.
        ivBtn.setOnClickListener(
            SureClick(
                this,
                selectMode,
                dialog,
                year,
                month,
                startTime,
                endTime
            )
        )
    }

    /**
     * Builds the query from only the filters that are set and enqueues it; AccountCallback handles
     * the response with the refresh layout.
     */
    @SuppressLint("CheckResult")
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        this.showLoading()
        var params= mutableMapOf<String, Any>()
        // 存在门店属性
        if (storeIndex > 0) {
            // Index 0 is the all-stores placeholder, so selecting it sends no store id.
            params["queryStoreId"] = storeId
        }
        if (incomeType > -1) {
            params["incomeType"] = incomeType
        }
        if(finalYear.isNotEmpty()){
            params["yearMonth"] = finalYear
        }
        // Each filter is checked on its own, so if both a month and a range are set, both are
        // sent.
        if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
            params["createStartTime"] = startTime
            params["createEndTime"] = endTime
        }
        // enqueue returns at once, and the result arrives later through AccountCallback.
        val call = service.accountAssets(params)
        call.enqueue(AccountCallback(this, vb.refreshLayout))
    }

    /**
     * Fetches the stores for the store picker; ShopCallback receives the result.
     */
    fun requestShopData() {
        this.showLoading()
        val call = service.queryFamilyStore()
        call.enqueue(ShopCallback(this))
    }

    /**
     * canScroll is set to false by ConfirmClickListener on every confirm tap.
     */
    var canScroll = true
    var isFirst = true
    /**
     * Custom range bounds as date strings. requestData sends them only when both are non-empty,
     * and the end-date wheel listeners write endTime as yyyy-MM-dd.
     */
    private var startTime = ""
    private var endTime = ""
}
