/*
 * Shows one product's stock in one warehouse and its list of stock-in/out records, filtered by
 * record type and date range. The injected model fills the header through refreshUI, and
 * getWarehouseEnterExitList sends warehouse, product, type and optional date filters, then
 * replaces dataSource with the reply. Filters live in shared fields: the type dialog sets
 * incomeType, and startTime/endTime come from the shortcut buttons and pickers in the mask panel
 * or from the chooseTime screen's result in onActivityResult. Shortcut buttons and pickers only
 * change these fields; the list reloads on confirm, a type choice, a chooser result,
 * pull-to-refresh or load more.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.add
import com.callevan.magicstature.color
import com.callevan.magicstature.format
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.start
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityStockDetail2Binding
import com.callevan.magicstature.databinding.GoodsStockDetailCellBinding
import com.callevan.magicstature.databinding.LayoutStocktypeCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.TimeUtil
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.view.NavigationBar
import com.callevan.magicstature.view.calendar.DayTimeEntity

import java.util.Calendar
import java.util.Date

import retrofit2.Call
import retrofit2.Response

const val routeActivityGoodsStockDetail = "/activity/GoodsStockDetail"

/**
 *
 * @Description:     库存详情
 */
class GoodsStockDetailActivity : BaseActivity() {

    /**
     * View binding created in initContentView; every other method reads views through it, so none
     * of them may run before initContentView.
     */
    lateinit var vb: ActivityStockDetail2Binding

    /**
     * Stock row this screen describes, marked for ARouter field injection. It is non-null with a
     * blank default, so refreshUI and every request always have a value to read, and its
     * warehouseId, productId and type key each request.
     */
    @JvmField
    @Autowired
    var model: InventoryListModel = InventoryListModel()

    /**
     * Records backing StockAdapter. Each successful response clears and refills this list, and the
     * row click indexes it by adapter position, so the rows and this list must stay in the same
     * order.
     */
    var dataSource = mutableListOf<GoodsStockEnterExitModel>()
    /**
     * Start of the date filter, sent only when endTime is also non-empty. initData sets it to a
     * yyyy-MM label value while endTime stays empty, so no date filter applies until a range sets
     * both.
     */
    var startTime = ""
    var endTime = ""
    /**
     * Only value 9 lets the startTime2/endTime2 pickers open. The reset button leaves this value
     * unchanged.
     */
    var currentOrderTimeType = 0 //0:全部 1:昨天 2:今天 3:上周 4:本周 5:上月 6:本月 7:本季度 8:今年 9:自定义

    /**
     * Year, month and day pieces of the last chosen range, which selectTime passes back to the
     * chooseTime screen. Months come from Calendar.MONTH + 1 at start, from the parsed month
     * string for result 1, and from the DayTimeEntity month as stored for results 0 and 3.
     */
    var startYear = 0 //选择的开始年份
    var startMonth = 0 //选择的开始月份
    var startDay = 0 //选择的开始天份

    var endYear = 0 //选择的结束年份
    var endMonth = 0 //选择的结束月份
    var endDay = 0 //选择的结束天


    /**
     * Start day of the chooser's last daily or range result. onActivityResult sets it in cases 0
     * and 3, and selectTime hands it back as starttimeEntity; it is null until then.
     */
    private var start_timeEntity: DayTimeEntity? = null

    //选择的结束时间
    private var end_timeEntity: DayTimeEntity? = null
    /**
     * Record type code sent as enterExitWarehouseType. 0 means no type filter; the type dialog
     * sets it from its position-to-code table.
     */
    var incomeType = 0

    //0 全部  1要货入库 2退货入库 3换货入库 4盘盈入库 5其他入库
    var current_type = -1

    /**
     * Marked for injection like model. When it equals 1 the bottom divider is hidden; otherwise it
     * is shown.
     */
    @JvmField
    @Autowired
    var index = -1

    /**
     * Read once when the activity object is built. refreshUI uses it to pick the limit-row
     * visibility for warehouse type 1.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    /**
     * Inflates and installs the binding. This must run before initData, which reads vb throughout.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStockDetail2Binding.inflate(layoutInflater);
        setContentView(vb.root);
    }

    /**
     * Wires the screen in this order: header, list adapter and row click, refresh callbacks, type
     * dialog, first request, default labels, shortcut buttons, pickers, confirm/reset and the info
     * icon. Handlers only change fields; the list always reloads through
     * getWarehouseEnterExitList.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // model is declared non-null, so this block always runs and fills the header before the
        // list is set up.
        model?.let {
            refreshUI()
        }
        //设置列表数据
        val adapter = StockAdapter(dataSource)
        vb.listView.adapter = adapter
        // The placeholder shows whenever dataSource is empty after a reload.
        adapter.setEmptyView(R.layout.placeholder_view)
        // Opens the record detail screen with the tapped record and its inventoryChangeType, both
        // read from dataSource at the tapped position.
        adapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/StockInRecordDetail")
                    .withObject("model",dataSource[position])
                    .withInt("inventoryChangeType",
            dataSource[position].inventoryChangeType).navigation(this)
        }

        vb.refreshLayout.setOnRefreshListener {
            // isload records refresh (1) or load more (2), but getWarehouseEnterExitList does not
            // read it, so both gestures refetch and replace the whole list.
            isload = 1
            getWarehouseEnterExitList()
        }

        // Load more runs the same full request. The response handler then always calls
        // finishLoadMoreWithNoMoreData, since the request carries no page parameter.
        vb.refreshLayout.setOnLoadMoreListener {
            isload = 2
            getWarehouseEnterExitList()
        }

        //底部的分割线
        if (index ==1) {
            vb.viewBottomline.visibility = View.GONE
        } else {
            vb.viewBottomline.visibility = View.VISIBLE
        }

        // Opens the chooseTime screen. Its reply comes back through onActivityResult, which sets
        // the range and reloads.
        vb.startTime.setOnClickListener {
            selectTime()

        }

        // A new bottom-sheet dialog and TypeAdapter are built on every tap, so the highlighted row
        // matches current_type at the moment the dialog opens.
        vb.layoutSelecttype.setOnClickListener {
            // Labels indexed by dialog position. The code table in the click handler maps each
            // position to the value sent to the server, so both lists must keep the same order and
            // length.
            val typelist = arrayListOf("全部","要货入库","退货入库","换货入库","盘盈入库","其他入库","销售出库",
            "换货出库","盘亏出库","其他出库")
            val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_type, null)
            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)

            val rv = view.findViewById(R.id.type_recycle) as RecyclerView
            val layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL, false
            )
            rv!!.layoutManager = layoutManager
            val adapter = TypeAdapter(typelist)
            rv.adapter = adapter

            // Choosing a row resizes the selector, closes the dialog, stores the choice and
            // reloads at once, without waiting for the confirm button.
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                    // Position 0 gets a 65dp-wide selector; every other position gets 100dp.
                    if(position == 0) {
                        val params = vb.layoutSelecttype.layoutParams as LinearLayout.LayoutParams
                        params.width = UIUtils.dip2px( 65)
                        vb.layoutSelecttype.layoutParams = params
                    } else {
                        val params = vb.layoutSelecttype.layoutParams as LinearLayout.LayoutParams
                        params.width = UIUtils.dip2px( 100)
                        vb.layoutSelecttype.layoutParams = params
                    }
                    dialog.dismiss()

                    // Stored so the next dialog's TypeAdapter highlights this row.
                    current_type = position
                    vb.selectType.text = typelist[position]

                    // Position-to-code table: position 1 sends 3, position 6 sends 6, and position
                    // 0 gives 0, which getWarehouseEnterExitList leaves out of the request.
                    val list = arrayListOf(0,3,5,13,2,4,6,10,15,12)
                    incomeType = list[position]
                    isload = 1
                    getWarehouseEnterExitList()


                }
            })

            // Window settings follow setContentView. Zero decor padding with a MATCH_PARENT width
            // lets the sheet span the window, and Gravity.BOTTOM pins it to the bottom edge.
            dialog.setContentView(view)

            val dialogWindow = dialog.window
            dialogWindow?.decorView?.setPadding(0, 0, 0, 0)

            val attributes = dialog.window?.attributes
            attributes?.width = LinearLayout.LayoutParams.MATCH_PARENT
            attributes?.height = LinearLayout.LayoutParams.WRAP_CONTENT

            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.show()

        }

        //初始请求数据
        getWarehouseEnterExitList()
        // Captured once. Every shortcut range below is computed from this moment, so ranges stay
        // tied to when the screen opened, even if it stays open past midnight.
        val currentDate = Date()
        // Month text for the header label only. endTime is still empty here, so the first request,
        // issued just above, and any later ones send no dates until a range sets endTime.
        startTime= format(currentDate.start(), "yyyy-MM")
        vb.startTime.text = startTime

        // Shared by the lastWeek, lastMonth, month and year handlers. Each sets calendar.time
        // before reading it, which matters because lastMonth leaves it pointing into the previous
        // month.
        val calendar = Calendar.getInstance()
        // Defaults handed to the chooser before any choice is made. The month here is 1-based.
        startYear = calendar.get(Calendar.YEAR)
        startMonth = calendar.get(Calendar.MONTH) + 1

        // Each shortcut button highlights itself, resets the other eight to the normal style,
        // records its currentOrderTimeType, and writes the range into startTime/endTime and the
        // panel labels. Nothing is requested until the confirm button.
        vb.yesterday.setOnClickListener {
            vb.thisSeason.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.yesterday.setTextColor(Color.parseColor("#E07B2C"))
            vb.yesterday.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(resources.getColor(R.color.textColor666666))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(resources.getColor(R.color.textColor666666))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderTimeType = 1
            // Start and end are the same day, the day before today. The arithmetic in these
            // handlers treats add's argument as a day offset.
            startTime = format(currentDate.start().add(-1), "yyyy-MM-dd")
            endTime = format(currentDate.start().add(-1), "yyyy-MM-dd")
            vb.startTime2.text  = startTime
            vb.endTime2.text = endTime

        }

        vb.today.setOnClickListener {
            vb.thisSeason.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(Color.parseColor("#E07B2C"))
            vb.today.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.yesterday.setTextColor(resources.getColor(R.color.textColor666666))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(resources.getColor(R.color.textColor666666))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(resources.getColor(R.color.textColor666666))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderTimeType = 2
            // Start and end are both today, formatted yyyy-MM-dd.
            startTime = format(currentDate.start(), "yyyy-MM-dd")
            endTime = format(currentDate.start(), "yyyy-MM-dd")
            vb.startTime2.text  = startTime
            vb.endTime2.text = endTime

        }

        vb.lastWeek.setOnClickListener {
            vb.thisSeason.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(Color.parseColor("#E07B2C"))
            vb.lastWeek.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.yesterday.setTextColor(resources.getColor(R.color.textColor666666))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(resources.getColor(R.color.textColor666666))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(resources.getColor(R.color.textColor666666))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderTimeType = 3
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. The next line renumbers it to Monday=1
            // through Sunday=7, so going back dayWeek-1 days lands on this week's Monday.
            calendar.time = currentDate
            var dayWeek = calendar[Calendar.DAY_OF_WEEK]
            dayWeek = if(dayWeek == 1) { 7}else{ dayWeek - 1}
            // Example: on a Wednesday dayWeek is 3, so date is two days back, on Monday, and last
            // week runs from date-7 (the previous Monday) to date-1 (Sunday). On a Sunday dayWeek
            // is 7, so date is six days back.
            val date = currentDate.start().add(-dayWeek+1)
            startTime = format(date.add(-7), "yyyy-MM-dd")
            endTime = format(date.add(-1), "yyyy-MM-dd")
            vb.startTime2.text  = startTime
            vb.endTime2.text = endTime

        }

        vb.thisWeek.setOnClickListener {
            vb.thisSeason.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(Color.parseColor("#E07B2C"))
            vb.thisWeek.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.yesterday.setTextColor(resources.getColor(R.color.textColor666666))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(resources.getColor(R.color.textColor666666))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(resources.getColor(R.color.textColor666666))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderTimeType = 4
            // A fresh Calendar shadows the shared one here. The Monday arithmetic matches
            // lastWeek, and the range runs from Monday to Monday+6, a Sunday.
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            var dayWeek = calendar[Calendar.DAY_OF_WEEK]
            dayWeek = if(dayWeek == 1) { 7}else{ dayWeek - 1}
            val date = currentDate.start().add(-dayWeek+1)
            startTime = format(date, "yyyy-MM-dd")
            endTime = format(date.add(6), "yyyy-MM-dd")
            vb.startTime2.text  = startTime
            vb.endTime2.text = endTime
        }

        vb.lastMonth.setOnClickListener {
            vb.thisSeason.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(Color.parseColor("#E07B2C"))
            vb.lastMonth.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.yesterday.setTextColor(resources.getColor(R.color.textColor666666))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(resources.getColor(R.color.textColor666666))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(resources.getColor(R.color.textColor666666))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderTimeType = 5
            calendar.time = currentDate
            // Going back by day alone reaches the last day of the previous month. Two more days
            // still stay inside that month, since every month has at least 28 days. Example: on
            // the 15th of a month that follows a 28-day month, -17 lands on that month's 26th.
            val day = calendar[Calendar.DAY_OF_MONTH]
            var date = currentDate.start().add(-day-2)
            // Pointing calendar at that day makes DAY_OF_MONTH and getActualMaximum describe the
            // previous month. In the example, 26 - 26 + 1 shifts back to its 1st, and the end is
            // the 1st plus 28 - 1 days, its 28th.
            calendar.time = date
            date = date.add(-calendar[Calendar.DAY_OF_MONTH]+1)
            startTime = format(date, "yyyy-MM-dd")
            endTime = format(date.add(calendar.getActualMaximum(Calendar.DAY_OF_MONTH)-1), "yyyy-MM-dd")
            vb.startTime2.text  = startTime
            vb.endTime2.text = endTime
        }

        vb.month.setOnClickListener {
            vb.thisSeason.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.month.setTextColor(Color.parseColor("#E07B2C"))
            vb.month.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.yesterday.setTextColor(resources.getColor(R.color.textColor666666))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(resources.getColor(R.color.textColor666666))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(resources.getColor(R.color.textColor666666))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderTimeType = 6
            calendar.time = currentDate
            // The current month runs from day 1 (today minus day-1 days) to day 1 plus the month's
            // length minus one. On the 15th of a 31-day month that gives the 1st to the 31st;
            // calendar still holds today, so getActualMaximum reads this month.
            val day = calendar[Calendar.DAY_OF_MONTH]
            val date = currentDate.start().add(-day+1)
            startTime = format(date, "yyyy-MM-dd")
            endTime = format(date.add(calendar.getActualMaximum(Calendar.DAY_OF_MONTH)-1), "yyyy-MM-dd")
            vb.startTime2.text  = startTime
            vb.endTime2.text = endTime
        }

        vb.thisSeason.setOnClickListener {
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisSeason.setTextColor(Color.parseColor("#E07B2C"))
            vb.thisSeason.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.yesterday.setTextColor(resources.getColor(R.color.textColor666666))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(resources.getColor(R.color.textColor666666))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(resources.getColor(R.color.textColor666666))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderTimeType = 7
            // Quarter bounds come from TimeUtil; this code only formats them as yyyy-MM-dd.
            val startCal = TimeUtil.getCurrentQuarterStartTime()
            startTime  = format(startCal, "yyyy-MM-dd")
            val endCal = TimeUtil.getCurrentQuarterEndTime()
            endTime = format(endCal, "yyyy-MM-dd")
            vb.startTime2.text  = startTime
            vb.endTime2.text = endTime
        }

        vb.year.setOnClickListener {
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(Color.parseColor("#E07B2C"))
            vb.year.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.yesterday.setTextColor(resources.getColor(R.color.textColor666666))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisSeason.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(resources.getColor(R.color.textColor666666))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal)
            currentOrderTimeType = 8
            // The whole current year, written as literal first and last days.
            calendar.time = currentDate
            val year = calendar[Calendar.YEAR]
            startTime = "$year-01-01"
            endTime = "$year-12-31"
            vb.startTime2.text  = startTime
            vb.endTime2.text = endTime
        }

        vb.bySelf.setOnClickListener {
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(Color.parseColor("#E07B2C"))
            vb.bySelf.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            vb.yesterday.setTextColor(resources.getColor(R.color.textColor666666))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisSeason.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(resources.getColor(R.color.textColor666666))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal)
            // Self-chosen range. It only switches the mode to 9, which unlocks the two pickers
            // below, and keeps any startTime/endTime already set.
            currentOrderTimeType = 9
        }

        vb.startTime2.setOnClickListener {
            // Ignored unless the self-chosen mode is active. The picked day becomes both the label
            // text and startTime.
            if (currentOrderTimeType == 9) {
                // setType enables only the year, month and day columns, with no hour, minute or
                // second.
                TimePickerBuilder(
                    this
                ) { date, v ->
                    vb.startTime2.text = format(date, "yyyy-MM-dd")
                    startTime = format(date, "yyyy-MM-dd")

                }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelColor(0x666666.color())
                    .setCancelText("取消")
                    .setSubmitColor(0x666666.color())
                    .setSubmitText("确定")
                    .setSubCalSize(16)
                    .setTitleColor(0x333333.color())
                    .setTitleText("选择开始时间")
                    .setOutSideCancelable(false)
                    .build().show()
            }
        }

        vb.endTime2.setOnClickListener {
            // Works like the start picker but writes endTime. Nothing here keeps the end after the
            // start.
            if (currentOrderTimeType == 9) {
                TimePickerBuilder(
                    this
                ) { date, view ->
                    vb.endTime2.text = format(date, "yyyy-MM-dd")
                    endTime = format(date, "yyyy-MM-dd")

                }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelColor(0x666666.color())
                    .setCancelText("取消")
                    .setSubmitColor(0x666666.color())
                    .setSubmitText("确定")
                    .setSubCalSize(16)
                    .setTitleColor(0x333333.color())
                    .setTitleText("选择结束时间")
                    .setOutSideCancelable(false)
                    .build().show()
            }
        }

        // Applies the panel: it hides the panel, reloads with the current fields, then copies
        // startTime into the header label, or shows the placeholder text when startTime is empty.
        vb.confirmButton.setOnClickListener {
            vb.maskGroup.visibility = View.GONE
            isload =1
            getWarehouseEnterExitList()
            if (startTime.isNotEmpty()) {
                vb.startTime.setText(startTime)
            } else {
                vb.startTime.setText("开始时间")
            }
            if (endTime.isNotEmpty()) {

            }
        }

        // Clears every shortcut highlight and both dates, so the next request sends no date
        // filter. It neither reloads nor resets currentOrderTimeType, so the mode-9 pickers can
        // still open.
        vb.reset.setOnClickListener {
            vb.month.setTextColor(resources.getColor(R.color.textColor666666))
            vb.month.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.year.setTextColor(resources.getColor(R.color.textColor666666))
            vb.year.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.yesterday.setTextColor(resources.getColor(R.color.textColor666666))
            vb.yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.today.setTextColor(resources.getColor(R.color.textColor666666))
            vb.today.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
            vb.lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.thisSeason.setTextColor(resources.getColor(R.color.textColor666666))
            vb.thisSeason.setBackgroundResource(R.drawable.order_type_button_normal)
            vb.bySelf.setTextColor(resources.getColor(R.color.textColor666666))
            vb.bySelf.setBackgroundResource(R.drawable.order_type_button_normal)
            startTime = ""
            endTime = ""

            vb.startTime2.text = "开始时间"
            vb.endTime2.text = "开始时间"

        }

        // The right-hand bar icon opens an info dialog built from dialog_stock_illustra; its
        // stock_ok button closes the dialog.
        vb.navigationBar.setRightback(R.drawable.consu_detail)
        vb.navigationBar.setImageClick(object : NavigationBar.ImageClick {
            override fun imageclick() {
                val view: View = LayoutInflater.from(this@GoodsStockDetailActivity).inflate(R.layout.dialog_stock_illustra, null)
                val dialog = Dialog(this@GoodsStockDetailActivity, R.style.ActionSheetDialogStyle)

                val liststock_dialog_ok: TextView = view.findViewById(R.id.stock_ok)
                liststock_dialog_ok.setOnClickListener { dialog.dismiss() }

                dialog.setContentView(view)
                dialog.show()
            }
        })
    }


    /**
     * 时间选择页跳转
     */
    fun selectTime() {
        // Opens the chooseTime screen for a result with request code 1. It passes
        // chooseTimeTypeStr and the stored range pieces, so the chooser receives the previous
        // choice. The reply's result code 0–3 selects the branch in onActivityResult, which does
        // not check the request code.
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

    //0代表日 1代表月度 2代表年度 3代表时间段
    var chooseTimeTypeStr = "1"

    //1刷新 2加载更多
    var isload = 1

    /**
     * 获取库存变更记录
     */
    fun getWarehouseEnterExitList() {
        // Every request carries warehouseId, productId and productType from model. The type and
        // date filters are added only when they are set.
        val map = mutableMapOf<String, Any>()
        map["warehouseId"] = model.warehouseId
        map["productId"] = model.productId
        map["productType"] = model.type
        // Example: incomeType 6 adds enterExitWarehouseType=6, while incomeType 0 adds nothing.
        if (incomeType > 0) {
            map["enterExitWarehouseType"] = incomeType
        }
        // Dates are sent only as a pair. With startTime set but endTime empty, as right after
        // start-up, neither is sent.
        if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
            map["startDate"] = startTime
            map["endDate"] = endTime
        }
        // refreshLayout is passed to NetworkCallback, and super.onResponse runs before the list
        // update.
        getService().getWarehouseEnterExitList(map)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<GoodsStockEnterExitModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<GoodsStockEnterExitModel>>>,
                    response: Response<MSModel<ArrayList<GoodsStockEnterExitModel>>>
                ) {
                    super.onResponse(call, response)
                    // A null body or null data leaves the previous rows and totals untouched. Any
                    // non-null list, even an empty one, replaces them.
                    response.body()?.data?.let {
                        dataSource.clear()
                        if (it.size > 0) {
                            dataSource.addAll(it)
                            // Totals are read from the first record only. An empty reply shows 0
                            // and 0.
                            vb.enterNum.text = dataSource[0].enterNum.toString()
                            vb.exitNum.text = dataSource[0].exitNum.toString()
                            vb.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            vb.enterNum.text = "0"
                            vb.exitNum.text = "0"
                            vb.refreshLayout?.finishLoadMoreWithNoMoreData()
                        }

                        // The adapter is notified after dataSource is refilled, so the rows and
                        // the empty placeholder reflect the new list.
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * 更新顶部状态
     */
    fun refreshUI() {
        // Fills the header from model: the title is warehouseName, and the cover loads with a 7F
        // corner radius or falls back to a default image when coverUrl is empty.
        vb.navigationBar.vb.tvTitle.text = model.warehouseName
        if (model.coverUrl.isNotEmpty()) {
            loadCorner(vb.head, model.coverUrl, 7F)
        } else {
            vb.head.setImageResource(R.drawable.store_default_boder)
        }

        vb.name.text = model.productName
        // An empty specification is set INVISIBLE rather than GONE, so it keeps its space.
        if (model.specification.isEmpty()) {
            vb.specification.visibility = View.INVISIBLE
        } else {
            vb.specification.visibility = View.VISIBLE
            vb.specification.text = model.specification
        }
        // warehouseType 1 shows the status badge, stock breakdown and limits. Any other type hides
        // them and shows unavailableInventory as the main figure.
        if (model.warehouseType == 1) {

            vb.type.visibility = View.VISIBLE
            vb.linStock.visibility = View.VISIBLE
            if (sysId == 1) {
                vb.viewStockLimit.visibility = View.VISIBLE
            } else {
                vb.viewStockLimit.visibility = View.GONE
            }
            vb.unavailableInventory.visibility = View.GONE
            if (model.warehouseState == 0) {
                vb.type.text = "正常"
            } else if (model.warehouseState == 1) {
                vb.type.text = "低库存"
            }


            // Status badge: states 0 and 1 set the text, badge colour and realInventory colour;
            // any other state hides the badge.
            if (model.warehouseState == 0) {
                vb.type.text = "正常"
                vb.layoutType.setBackgroundResource(R.color.stock_intype)
                vb.realInventory.setTextColor(resources.getColor(R.color.stock_intype))
            } else if (model.warehouseState == 1) {
                vb.type.text = "低库存"
                vb.layoutType.setBackgroundResource(R.color.colorFF9A00)
                vb.realInventory.setTextColor(resources.getColor(R.color.colorFF9A00))
            } else {
                vb.layoutType.visibility = View.GONE
            }

            // Real and available counts are converted with toString, while the occupied, less and
            // on-the-way values are assigned directly as text.
            vb.realInventory.text = model.realInventory.toString()
            vb.availableInventory.text = model.availableInventory.toString()
            vb.occupiedInventory.text = model.occupiedInventory
            vb.lessInventory.text = model.lessInventory
            vb.onTheWayInventory.text = model.onTheWayInventory

            // 上下限
            if (model.upperLimit.isEmpty() && model.lowerLimit.isEmpty()) {
                // This check runs after the sysId one, so its choice is the visibility that stays.
                // With both limits empty the row hides; otherwise min shows lowerLimit and max
                // shows upperLimit.
                vb.viewStockLimit.visibility = View.GONE

            } else {
                vb.viewStockLimit.visibility = View.VISIBLE
                vb.min.text = model.lowerLimit.toString()
                vb.max.text = model.upperLimit.toString()
            }
        } else {
            vb.layoutType.visibility = View.GONE
            vb.type.visibility = View.GONE
            vb.linStock.visibility = View.GONE
            vb.specification.visibility = View.VISIBLE
            vb.specification.text = model.specification.toString()
            vb.viewStockLimit.visibility = View.GONE
            // For other warehouse types the main figure shows unavailableInventory, while the
            // unavailableInventory view itself stays hidden.
            vb.realInventory.text = model.unavailableInventory.toString()
            vb.unavailableInventory.visibility = View.GONE
            vb.unavailableInventory.text = model.specification.toString()
        }
    }

    /**
     * Handles the chooseTime reply. With non-null data, resultCode selects day (0), month (1),
     * year (2) or range (3). Each branch records the mode in chooseTimeTypeStr, fills
     * startTime/endTime as yyyy-MM-dd, updates the header label and reloads. A null intent changes
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (resultCode) {
                0 -> {
                    chooseTimeTypeStr = "0"
                    // The cast throws if the timeEntity extra is missing. The entity month is
                    // treated as 0-based: stored month 2 with day 5 shows as 3月5日 and becomes the
                    // one-day range year-03-05 for both start and end.
                    start_timeEntity = data.getParcelableExtra<Parcelable>("timeEntity") as DayTimeEntity
                    val year = start_timeEntity?.year
                    val monthORI = start_timeEntity?.month
                    val month = monthORI!! + 1
                    val day = start_timeEntity?.day
                    vb.startTime.text = "$year" + "年" + "$month" + "月" + "$day" + "日"
                    // startMonth keeps the entity's raw month, not the +1 display value.
                    startYear = start_timeEntity?.year!!
                    startMonth = start_timeEntity?.month!!
                    startDay = start_timeEntity?.day!!
                    val monthStr =  if (month < 10) "0$month" else "$month"
                    val dayStr =  if (day!! < 10) "0$day" else "$day"
                    startTime = "$year-$monthStr-$dayStr"
                    endTime = "$year-$monthStr-$dayStr"
                    isload = 1
                    getWarehouseEnterExitList()
                }

                1 -> {
                    chooseTimeTypeStr = "1"
                    // Year and month arrive as strings here, and the month is 1-based. A missing
                    // extra reaches null!! and throws NullPointerException; a non-numeric one
                    // makes parseInt throw.
                    val year = data.getStringExtra("startyear")
                    val month = data.getStringExtra("startmonth")
                    vb.startTime.text = "$year" + "年" + "$month" + "月"
                    startYear = if (year != null) Integer.parseInt(year) else null!!
                    startMonth = if (month != null) Integer.parseInt(month) else null!!
                    // Pads single-digit months: "3" becomes "03", so startTime is year-03-01.
                    val monthStr = if (month != null && Integer.parseInt(month) < 10) "0$month" else month
                    var dayTempStr = "01"
                    startTime = "$year-$monthStr-$dayTempStr"
                    // Month length is 31 for months 1, 3, 5, 7, 8, 10 and 12, and 30 for 4, 6, 9
                    // and 11. Anything else, including month 2, falls to the February branch.
                    dayTempStr = if (month != null && Integer.parseInt(month) == 1 || month != null && Integer.parseInt(month) == 3 ||
                        month != null && Integer.parseInt(month) == 5 || month != null && Integer.parseInt(month) == 7 ||
                        month != null && Integer.parseInt(month) == 8 || month != null && Integer.parseInt(month) == 10 ||
                        month != null && Integer.parseInt(month) == 12
                    ) {
                        "31"

                    } else if (month != null && Integer.parseInt(month) == 4 || month != null && Integer.parseInt(
                            month
                        ) == 6 ||
                        month != null && Integer.parseInt(month) == 9 || month != null && Integer.parseInt(month) == 11
                    ) {
                        "30"
                    } else {
                        // 二月按闰年取 29 或 28 天
                        val yearNum = if (year != null) Integer.parseInt(year) else 0
                        // Example: a year divisible by 100 but not by 400 gets 28, and one
                        // divisible by 400 gets 29.
                        if (yearNum % 4 == 0 && yearNum % 100 != 0 || yearNum % 400 == 0) "29" else "28"
                    }

                    endTime = "$year-$monthStr-$dayTempStr"
                    isload = 1
                    getWarehouseEnterExitList()

                }

                2 -> {
                    chooseTimeTypeStr = "2"
                    val year = data.getStringExtra("startyear")
                    // Whole year: first and last days are written as literals, so no month
                    // arithmetic is needed. A missing year extra throws at null!!.
                    startYear = if (year != null) Integer.parseInt(year) else null!!
                    vb.startTime.text = "$year" + "年"
                    startTime = "$year-01-01"
                    endTime = "$year-12-31"
                    isload = 1
                    getWarehouseEnterExitList()
                }

                3 -> {
                    chooseTimeTypeStr = "3"
                    // Range: both start and end entities are read, and each cast throws if its
                    // extra is missing. Months are shifted +1 for display and padding, as in case
                    // 0.
                    start_timeEntity = data.getParcelableExtra<Parcelable>("starttimeEntity") as DayTimeEntity
                    val startyear = start_timeEntity?.year
                    val startmonthORI = start_timeEntity?.month
                    val startmonth = startmonthORI!! + 1
                    val startday = start_timeEntity?.day
                    end_timeEntity = data.getParcelableExtra<Parcelable>("endTimeEntity") as DayTimeEntity
                    val endyear = end_timeEntity?.year
                    val endmonthORI = end_timeEntity?.month
                    val endmonth = endmonthORI!! + 1
                    val endday = end_timeEntity?.day
                    // The raw entity fields, including the unshifted months, are stored for the
                    // next selectTime call.
                    startYear = start_timeEntity?.year!!
                    startMonth = start_timeEntity?.month!!
                    startDay = start_timeEntity?.day!!
                    endYear = end_timeEntity?.year!!
                    endMonth = end_timeEntity?.month!!
                    endDay = end_timeEntity?.day!!
                    // The header shows both ends joined by 至.
                    vb.startTime.text = "$startyear" + "年" + "$startmonth" + "月" + "$startday" + "日" + "至" +
                            "$endyear" + "年" + "$endmonth" + "月" + "$endday" + "日"
                    // Example: start month 0 and day 7 become 01 and 07; end month 11 and day 31
                    // become 12 and 31.
                    val startMonthStr =  if (startmonth < 10) "0$startmonth" else "$startmonth"
                    val startDayStr = if (startday!! < 10) "0$startday" else "$startday"
                    startTime = "$startyear-$startMonthStr-$startDayStr"
                    val endMonthStr =  if (endmonth < 10) "0$endmonth" else "$endmonth"
                    val endDayStr =  if (endday!! < 10) "0$endday" else "$endday"
                    endTime = "$endyear-$endMonthStr-$endDayStr"
                    isload = 1
                    getWarehouseEnterExitList()
                }
            }
        }
    }

    /**
     * Binds each record's type label, creation time and numStr into a GoodsStockDetailCellBinding
     * row. It is a nested, not inner, class, so it reads no activity state.
     */
    class StockAdapter(list: MutableList<GoodsStockEnterExitModel>) :
        BaseQuickAdapter<GoodsStockEnterExitModel, ViewBindingCellViewHolder<GoodsStockDetailCellBinding>>(R.layout.shop_cell,
            list){

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewBindingCellViewHolder<GoodsStockDetailCellBinding> {
            return ViewBindingCellViewHolder(
                GoodsStockDetailCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<GoodsStockDetailCellBinding>,
            model: GoodsStockEnterExitModel,
        ) {
            holder.viewBinding.typeLabel.text = model.enterExitWarehouseTypeStr
            holder.viewBinding.timeLabel.text = model.createTime
            holder.viewBinding.moneyLabel.text = model.numStr
        }
    }

    /**
     * Inner, so convert can read current_type and the activity's resources. The row matching
     * current_type uses colorFF9A00 and the others textColor333333, and the last row hides its
     * divider.
     */
    inner class TypeAdapter(val list:MutableList<String>) :
        BaseQuickAdapter<String, ViewBindingCellViewHolder<LayoutStocktypeCellBinding>>(R.layout.layout_stocktype_cell,
            list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<LayoutStocktypeCellBinding> {
            return ViewBindingCellViewHolder(LayoutStocktypeCellBinding.inflate(LayoutInflater.from(parent.context), parent,false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<LayoutStocktypeCellBinding>, item: String) {
            holder.viewBinding.typeTitle.text = item

            if(holder.adapterPosition == current_type) {
                holder.viewBinding.typeTitle.setTextColor(resources.getColor(R.color.colorFF9A00))
            }else {
                holder.viewBinding.typeTitle.setTextColor(resources.getColor(R.color.textColor333333))
            }
            if(holder.adapterPosition == list.size -1) {
                holder.viewBinding.viewLine.visibility = View.GONE
            } else {
                holder.viewBinding.viewLine.visibility = View.VISIBLE
            }
        }

    }
}
