/*
 * Shows an account's assets for one store filter and one time window: the pending, in-progress and
 * settled settlement totals, total assets, and a ledger list grouped by day. State lives in
 * activity fields. monthValue, yearValue and finalYear pick a month; startTime and endTime pick a
 * custom range; storeIndex, storeId and incomeType filter; refreshType records which action
 * started the latest request. Each action (pull to refresh, load more, store pick, income filter,
 * time dialog) updates those fields and then calls requestData. Its callback rewrites the totals
 * and flattens the days into realDataSource for SectionQuickAdapter. Tapping a ledger row opens
 * AssetsOrderDetail with that row as its "model".
 */
package com.callevan.magicstature.activity.application.dataai

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.BottomMenu
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.add
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityAccountAssetsMidleBinding
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.format
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.fragment.mainpage.AccountMoneyModel
import com.callevan.magicstature.fragment.mainpage.AssetsDetailedModel
import com.callevan.magicstature.fragment.mainpage.LedgerListModel
import com.callevan.magicstature.intValue
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.start
import com.callevan.magicstature.utils.ToastUtils
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.Call
import retrofit2.Response
import java.util.Calendar
import java.util.Date

const val routeActivityAccountAssetsMidle = "/activity/AccountAssetsMidle"

class AccountAssetsMidleActivity : BaseActivity() {
    /**
     * monthValue (1-12) and yearValue are the month on screen. They start at the device's current
     * month and move one step per refresh or load-more, wrapping across the year end: month 12
     * plus one becomes month 1 of the next year.
     */
    private var monthValue = 0
    private var yearValue = 0
    override var TAG = "AccountAssetsMidleActiv"
    /**
     * Records which action issued the last requestData: 0 for the income filter, a confirmed month
     * or the first load; 1 for pull-to-refresh (next month); 2 for load-more (previous month); 3
     * for a store change. The response reads it to undo a month step that returned nothing, and to
     * decide whether an empty result clears the list.
     */
    var refreshType = 0
    /**
     * Position of the chosen entry in shops. Position 0 is the local "all stores" placeholder, and
     * requestData sends queryStoreId only when this is above 0.
     */
    var storeIndex = 0
    /**
     * dataSource keeps the day models of the last non-empty response. realDataSource is the flat
     * list the adapter holds by reference, with each day model followed by its ledger rows, so it
     * is cleared and refilled in place rather than reassigned.
     */
    var dataSource = arrayListOf<AssetsDetailedModel>()
    var realDataSource: MutableList<SectionEntity> = arrayListOf()
    /**
     * Store options for the filter. Entry 0 is added locally in initContentView, and the server's
     * stores are appended after it.
     */
    var shops = arrayListOf<AssetsShopModel>()
    /**
     * commonId of the chosen store, -1 until a store is picked. Picking entry 0 sets it to the
     * placeholder's commonId, which AssetsShopModel defaults to 0. It is passed to ProfitManager,
     * and it is sent as introducerId to getProfitNum whenever it is above -1.
     */
    var storeId = -1
    /**
     * -1 means all entries, 0 income and 1 expenditure, as set by filterClick. The value -1 is
     * left out of the request.
     */
    var incomeType = -1

    /**
     * First year on the year wheel, which runs from here to the current year. Wheel position p
     * stands for year p + 2010, so position 5 is 2015.
     */
    private val DEFAULT_START_YEAR = 2010
    /**
     * Day wheel bounds. 31 is used for the long months; shorter months replace the end with 30, 29
     * or 28.
     */
    private val DEFAULT_START_DAY = 1
    private val DEFAULT_END_DAY = 31

    private val startYear = DEFAULT_START_YEAR
    private val startDay = DEFAULT_START_DAY
    private val endDay = DEFAULT_END_DAY

    lateinit var vb: ActivityAccountAssetsMidleBinding

    /**
     * "yyyy-MM-01" of the month on screen, or empty while a custom range is active. requestData
     * sends yearMonth only when this is non-empty.
     */
    private var finalYear: String = ""
    /**
     * Custom range bounds as "yyyy-MM-dd". requestData sends them only when both are non-empty.
     */
    private var startTime = ""
    private var endTime = ""

    /**
     * Cleared by the first response that carries at least one day.
     */
    var isFirst = true

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAccountAssetsMidleBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // The placeholder is added before the store request, so server stores land at positions 1
        // onward and storeIndex 0 keeps meaning all stores.
        var shop = AssetsShopModel()
        shop.name = "全部门店"
        shops.add(shop)
        requestShopData()
        vb.currentTime.setOnClickListener {
            showDialog()
        }
        vb.linStartEndTime.setOnClickListener {
            showDialog()
        }
        val instance = Calendar.getInstance()
        yearValue = instance.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so 1 is added to get 1-12.
        monthValue = instance.get(Calendar.MONTH) + 1
        // Pads single-digit months: month 3 gives a string ending "-03-01", month 11 one ending
        // "-11-01".
        finalYear = if (monthValue < 10) "$yearValue-0$monthValue-01" else "$yearValue-$monthValue-01"
        vb.monthLabel.text = (instance.get(Calendar.MONTH) + 1).toString()
        // Opens ProfitManager on index 2 with the current storeId, without asking the server
        // first.
        vb.skipProfit.setOnClickListener {
            ARouter.getInstance().build("/activity/ProfitManager").withInt("index",2).withInt("storeId",storeId).navigation(this)
        }
        // Asks getProfitNum first. It opens ProfitManager on index 0 only when waitProfit is above
        // 0; otherwise it shows a toast saying there are no bills awaiting settlement. A response
        // with no body or no data does nothing.
        vb.skipProfit2.setOnClickListener {
            val param = mutableMapOf<String, Any>()
            // introducerId is sent only once storeId has been set by a store pick, since it starts
            // at -1.
            if (storeId > -1) param["introducerId"] = storeId
            service.getProfitNum(param).enqueue(object : NetworkCallback<MSModel<ProfitNumberModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ProfitNumberModel>>,
                    response: Response<MSModel<ProfitNumberModel>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    model?.data?.let {
                        if (it.waitProfit > 0) {
                            ARouter.getInstance().build("/activity/ProfitManager").withInt("index",0).withInt("storeId",storeId).navigation(this@AccountAssetsMidleActivity)
                        } else {
                            ToastUtils.show("没有待结算的帐单哦")
                        }
                    }
                }
            })
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The adapter keeps realDataSource itself, so requestData's in-place refill followed by
        // notifyDataSetChanged is what updates the list.
        val adapter = SectionQuickAdapter(realDataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { adapter, view, position ->
            val entity = realDataSource[position]
            // Day header rows do nothing on click. Ledger rows open AssetsOrderDetail with the row
            // passed as the "model" object, which that screen reads into its model field.
            if (realDataSource[position].isHeader) {
                val model = entity as AssetsDetailedModel
            } else {
                val model = entity as LedgerListModel
                ARouter.getInstance().build("/activity/AssetsOrderDetail").withObject("model",model).navigation(this)
            }
        }

        // Static explanation dialog, centred and sized to its content; the know button closes it
        // and tapping outside cancels it.
        vb.tips.setOnClickListener {
            val v: View = LayoutInflater.from(this).inflate(R.layout.dialog_assets_tips_midle, null)
            val button = v.findViewById<View>(R.id.know) as TextView
            //定义Dialog布局和参数
            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
            button.setOnClickListener {
                //关闭Dialog
                dialog.dismiss()
            }
            dialog.setContentView(v)
            dialog.setCancelable(true)
            //调整dialog背影大小
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.show()
        }
        // tips1, tips2 and tips3 share one titled alert layout and fill in their own title and
        // text. These are: pending settlement (profit for the previous month can be applied for
        // from headquarters on the 1st of each month); in settlement (amounts awaiting
        // headquarters' review or payment); and settled (amounts headquarters has settled
        // offline).
        vb.tips1.setOnClickListener {
            val v: View = LayoutInflater.from(this).inflate(R.layout.dialog_alert_common_title, null)
            val button = v.findViewById<View>(R.id.know) as TextView
            val content = v.findViewById<TextView>(R.id.content)
            val title = v.findViewById<TextView>(R.id.title)
            title.text = "待结算"
            content.text = "每月初1号可向总部申请结算上月分润"
            button.text = "我知道了"
            //定义Dialog布局和参数
            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
            button.setOnClickListener {
                //关闭Dialog
                dialog.dismiss()
            }
            dialog.setContentView(v)
            dialog.setCancelable(true)
            //调整dialog背影大小
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.show()
        }
        vb.tips2.setOnClickListener {
            val v: View = LayoutInflater.from(this).inflate(R.layout.dialog_alert_common_title, null)
            val button = v.findViewById<View>(R.id.know) as TextView
            val content = v.findViewById<TextView>(R.id.content)
            val title = v.findViewById<TextView>(R.id.title)
            title.text = "结算中"
            content.text = "总部待审核、待付款的分润金额"
            button.text = "我知道了"
            //定义Dialog布局和参数
            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
            button.setOnClickListener {
                //关闭Dialog
                dialog.dismiss()
            }
            dialog.setContentView(v)
            dialog.setCancelable(true)
            //调整dialog背影大小
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.show()
        }
        vb.tips3.setOnClickListener {
            val v: View = LayoutInflater.from(this).inflate(R.layout.dialog_alert_common_title, null)
            val button = v.findViewById<View>(R.id.know) as TextView
            val content = v.findViewById<TextView>(R.id.content)
            val title = v.findViewById<TextView>(R.id.title)
            title.text = "已结算"
            content.text = "总部已线下结算完成金额"
            button.text = "我知道了"
            //定义Dialog布局和参数
            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
            button.setOnClickListener {
                //关闭Dialog
                dialog.dismiss()
            }
            dialog.setContentView(v)
            dialog.setCancelable(true)
            //调整dialog背影大小
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.show()
        }

        // Pull-to-refresh moves one month forward, with month 12 wrapping to month 1 of the next
        // year, and loads that month. When a custom range is active canScroll is false, so the
        // gesture is only ended and no request is made.
        vb.refreshLayout.setOnRefreshListener {
            if (canScroll) {
                if (monthValue == 12) {
                    monthValue = 1
                    yearValue++
                } else {
                    monthValue++
                }
                finalYear = if (monthValue < 10) "$yearValue-0$monthValue-01" else "$yearValue-$monthValue-01"
                refreshType = 1
                requestData(true)
            } else {
                it.finishRefresh()
            }

        }
        // Load-more moves one month back, with month 1 wrapping to month 12 of the previous year.
        // It follows the same canScroll rule as refresh.
        vb.refreshLayout.setOnLoadMoreListener {
            if (canScroll) {
                if (monthValue == 1) {
                    monthValue = 12
                    yearValue--
                } else {
                    monthValue--
                }
                finalYear = if (monthValue < 10) "$yearValue-0$monthValue-01" else "$yearValue-$monthValue-01"
                refreshType = 2
                requestData(true)
            } else {
                it.finishLoadMore()
            }
        }
        // First load for the current month, with refreshType still 0.
        requestData(false, true)
    }

    /**
     * Opens the store filter over a mask. The fragment lists shop names with the current pick
     * marked. Picking a row stores its index and commonId, retitles the screen, reloads with
     * refreshType 3 and hides the mask. Tapping the mask background hides it without any change.
     */
    fun storeClick(view: View) {
        val strings = shops.map { it.name }.toMutableList()
        val fragment = CenterFilterFragment()
        fragment.dataSource = strings
        fragment.selectedIndex = storeIndex
        vb.maskBg.setOnClickListener { vb.maskGroup.visibility = View.INVISIBLE }
        // The item listener can only be attached once the fragment hands over its adapter through
        // didLoad, so the subscription is made before the fragment is committed.
        fragment.didLoad.subscribe(object : Consumer<CenterFilterFragment.CenterFilterAdapter> {
            override fun accept(t: CenterFilterFragment.CenterFilterAdapter) {
                t.setOnItemClickListener { adapter, view, position ->
                    storeIndex = position
                    storeId = shops[position].commonId
                    vb.titleLabel.text = if(position == 0) "全部门店" else strings[position]
                    refreshType = 3
                    requestData(false,false)
                    vb.maskGroup.visibility = View.INVISIBLE
                }
            }
        })
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.filterContent,fragment)
        transaction.commit()
        vb.maskGroup.visibility = View.VISIBLE
    }

    /**
     * Maps the menu index to incomeType: 0 gives -1 (all), 1 gives 0 (income), and any other index
     * gives 1 (expenditure). It then updates the label and reloads with refreshType 0.
     */
    fun filterClick(view: View) {
        BottomMenu.show(listOf("全部","收入","支出")) { menu, sequence, i ->
            when(i) {
                0 -> {
                    incomeType = -1
                    vb.typeLabel.text = "全部"
                }
                1 -> {
                    incomeType = 0
                    vb.typeLabel.text = "收入"
                }
                else -> {
                    incomeType = 1
                    vb.typeLabel.text = "支出"
                }
            }
            refreshType = 0
            requestData(false,false)
            false
        }
    }

    /**
     * Two-level adapter over realDataSource. Header rows are AssetsDetailedModel days showing
     * showDay; other rows are LedgerListModel entries. The casts rely on requestData putting only
     * those two types into the list, with isHeader telling them apart.
     */
    class SectionQuickAdapter(list:MutableList<SectionEntity>) : BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(R.layout.assets_parent_cell,R.layout.assets_child_cell, list) {
        override fun convertHeader(holder: BaseViewHolder, item: SectionEntity) {
            val model = item as AssetsDetailedModel
            holder.setText(R.id.timeLabel,model.showDay)
        }

        override fun convert(helper: BaseViewHolder, item: SectionEntity) {
            val model = item as LedgerListModel
            val view = helper.itemView
            view.findViewById<TextView>(R.id.nameLabel).text = model.productName
            view.findViewById<TextView>(R.id.typeLabel).text = model.incomeTypeName.toString()
            view.findViewById<TextView>(R.id.timeLabel).text = model.shoeTime
            view.findViewById<TextView>(R.id.accountLabel).text = model.remainMoney
            val moneyLabel = view.findViewById<TextView>(R.id.moneyLabel)
            // Amounts above 0 are shown dark with a leading "+"; zero and negative amounts are
            // shown red as received. So "12.50" becomes "+12.50" and "-3.00" stays "-3.00".
            if (model.orderAmount.floatValue() > 0) {
                moneyLabel.setTextColor(0x333333.color())
                moneyLabel.text = "+${model.orderAmount}"
            } else {
                moneyLabel.setTextColor(0xe02020.color())
                moneyLabel.text = model.orderAmount.toString()
            }
        }
    }

    /**
     * Set to false when a range is confirmed in the time dialog, and nothing in this class sets it back to
     * true. It turns off month paging and changes how empty results are shown.
     */
    var canScroll = true//判断是否可以滚动
    /**
     * Builds a bottom sheet for choosing the time window in one of two modes tracked by
     * selectType. Mode 0 picks a month from the year and month wheels; mode 1 picks a range from
     * shortcut buttons, or from the wheels with days added. Shortcuts and wheels write startTime
     * and endTime as they change, but only sure_btn applies the choice and calls requestData. The
     * wheels start on today's year, month and day, and the day wheel's length follows today's
     * month.
     */
    fun showDialog() {
        val v:View = LayoutInflater.from(this).inflate(R.layout.dialog_assets_select_time, null)
        val iv_close = v.findViewById<View>(R.id.iv_close) as ImageView
        val sure_btn = v.findViewById<ImageView>(R.id.sure_btn)
        val select_by_month = v.findViewById<TextView>(R.id.select_by_month)
        val select_by_self = v.findViewById<TextView>(R.id.select_by_self)
        val s_year = v.findViewById<WheelView>(R.id.year) as WheelView
        val s_month = v.findViewById<WheelView>(R.id.month) as WheelView
        val s_day = v.findViewById<WheelView>(R.id.day) as WheelView
        val lin_time_trade = v.findViewById<LinearLayout>(R.id.lin_time_trade)
        val lin_time_self = v.findViewById<LinearLayout>(R.id.lin_time_self)
        val last_month = v.findViewById<TextView>(R.id.last_month)
        val last_three_month = v.findViewById<TextView>(R.id.last_three_month)
        val this_year = v.findViewById<TextView>(R.id.this_year)
        val start_time = v.findViewById<TextView>(R.id.start_time)
        val end_time = v.findViewById<TextView>(R.id.end_time)
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        dialog.setContentView(v)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
        dialog.show()
        var selectType = 0//0月份性，1时间段
        val currentYear = format(Date(), "yyyy").intValue() //获取当前年份
        val currentMonth = format(Date(), "MM").intValue() //获取当前月份
        Log.e("TAG", "showDialog: $currentMonth")
        val currentDay = format(Date(), "dd").intValue() //获取当前日
        // Month numbers are kept as strings and matched against the month's toString(). Only month
        // 2 is in neither list, so it gets 28 or 29 days.
        val big = listOf("1","3","5","7","8","10","12")//大月
        val small = listOf("4","6","9","11")//小月
        // Gregorian leap rule: 2024 and 2000 are leap years, 1900 is not.
        val isLeap = (currentYear % 4 == 0 && currentYear % 100 != 0) || (currentYear % 400 == 0) //判断闰平年
        //年
        s_year.adapter = NumericWheelAdapter(DEFAULT_START_YEAR, currentYear)

        // Wheel positions are zero-based, so the current year sits at currentYear - 2010; for 2024
        // that is position 14.
        s_year.currentItem = currentYear - DEFAULT_START_YEAR //初始化时显示的数据
        s_year.setGravity(Gravity.CENTER)
        s_year.setCyclic(false)
        //月
        s_month.adapter = NumericWheelAdapter(1, 12)
        // Month values 1-12 sit at wheel positions 0-11.
        s_month.currentItem = currentMonth -1
        s_month.setGravity(Gravity.CENTER)
        s_month.setCyclic(false)
        //日
        Log.e("TAG", "selectMonth: $currentMonth" )
        if (big.contains(currentMonth.toString())) {//日期为大月
            Log.e("TAG", "showDialog: 大月")
            s_day.adapter = NumericWheelAdapter(DEFAULT_START_DAY, DEFAULT_END_DAY)
        } else if (small.contains(currentMonth.toString())) {//日期为小月
            Log.e("TAG", "showDialog: 小月")
            s_day.adapter = NumericWheelAdapter(DEFAULT_START_DAY, 30)
        } else {
            if (isLeap) { //闰年
                Log.e("TAG", "showDialog: 润年二月")
                s_day.adapter = NumericWheelAdapter(DEFAULT_START_DAY, 29)
            } else { //非闰年
                Log.e("TAG", "showDialog: 平年二月")
                s_day.adapter = NumericWheelAdapter(DEFAULT_START_DAY, 28)
            }
        }

        s_day.currentItem = currentDay -1
        s_day.setGravity(Gravity.CENTER)
        s_day.setCyclic(false)
        // Days stay hidden in month mode and appear only when range mode is chosen.
        s_day.visibility = View.GONE
        select_by_month.setOnClickListener {
            selectType = 0
            lin_time_trade.visibility = View.GONE
            lin_time_self.visibility = View.GONE
            s_day.visibility = View.GONE
            select_by_month.setTextColor(android.graphics.Color.parseColor("#333333"))
            select_by_self.setTextColor(android.graphics.Color.parseColor("#999999"))
            // Switching back to month mode drops any range already chosen in the dialog.
            startTime = ""
            endTime = ""
        }
        select_by_self.setOnClickListener {
            selectType = 1
            lin_time_trade.visibility = View.VISIBLE
            lin_time_self.visibility = View.VISIBLE
            s_day.visibility = View.VISIBLE
            select_by_month.setTextColor(android.graphics.Color.parseColor("#999999"))
            select_by_self.setTextColor(android.graphics.Color.parseColor("#333333"))
        }
        // Highlights this shortcut and resets the others. Stepping back from the start of today by
        // the day of month plus two always lands inside the previous month; from day 15 that is 17
        // days back. Stepping back again by that day's value minus one reaches the month's first
        // day. The calendar still holds that month, so getActualMaximum gives its length, which is
        // added to the first day to get the end.
        last_month.setOnClickListener {
            last_month.setTextColor(android.graphics.Color.parseColor("#E07B2C"))
            last_month.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            last_three_month.setTextColor(android.graphics.Color.parseColor("#666666"))
            last_three_month.setBackgroundResource(R.drawable.order_type_button_normal)
            this_year.setTextColor(android.graphics.Color.parseColor("#666666"))
            this_year.setBackgroundResource(R.drawable.order_type_button_normal)
            start_time.setTextColor(android.graphics.Color.parseColor("#666666"))
            start_time.setBackgroundResource(R.drawable.order_type_button_normal)
            end_time.setTextColor(android.graphics.Color.parseColor("#666666"))
            end_time.setBackgroundResource(R.drawable.order_type_button_normal)
            var nowDate = Date()
            val calendar:Calendar = Calendar.getInstance()
            calendar.time = nowDate
            val date = calendar.get(Calendar.DAY_OF_MONTH)
            nowDate = nowDate.start().add(-(date + 2))
            calendar.time = nowDate
            val date1 = calendar.get(Calendar.DAY_OF_MONTH)
            nowDate = nowDate.add(-date1 + 1)
            val maximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            startTime = format(nowDate,"yyyy-MM-dd")
            endTime = format(nowDate.add(maximum),"yyyy-MM-dd")
            start_time.text = format(nowDate,"yyyy-MM-dd")
            end_time.text = format(nowDate.add(maximum),"yyyy-MM-dd")
        }
        // Range from 93 days before the start of today to 1 day after it.
        last_three_month.setOnClickListener {
            last_month.setTextColor(android.graphics.Color.parseColor("#666666"))
            last_month.setBackgroundResource(R.drawable.order_type_button_normal)
            last_three_month.setTextColor(android.graphics.Color.parseColor("#E07B2C"))
            last_three_month.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            this_year.setTextColor(android.graphics.Color.parseColor("#666666"))
            this_year.setBackgroundResource(R.drawable.order_type_button_normal)
            start_time.setTextColor(android.graphics.Color.parseColor("#666666"))
            start_time.setBackgroundResource(R.drawable.order_type_button_normal)
            end_time.setTextColor(android.graphics.Color.parseColor("#666666"))
            end_time.setBackgroundResource(R.drawable.order_type_button_normal)
            val nowDate = Date().start()
            startTime = format(nowDate.add(-93),"yyyy-MM-dd")
            endTime = format(nowDate.add(1),"yyyy-MM-dd")
            start_time.text = format(nowDate.add(-93),"yyyy-MM-dd")
            end_time.text = format(nowDate.add(1),"yyyy-MM-dd")
        }
        // Range from the same month and day one year earlier up to today. The four branches differ
        // only in which of month and day get a leading 0: month 3, day 7 gives "-03-07", and month
        // 11, day 12 gives "-11-12".
        this_year.setOnClickListener {
            last_month.setTextColor(android.graphics.Color.parseColor("#666666"))
            last_month.setBackgroundResource(R.drawable.order_type_button_normal)
            last_three_month.setTextColor(android.graphics.Color.parseColor("#666666"))
            last_three_month.setBackgroundResource(R.drawable.order_type_button_normal)
            this_year.setTextColor(android.graphics.Color.parseColor("#E07B2C"))
            this_year.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            start_time.setTextColor(android.graphics.Color.parseColor("#666666"))
            start_time.setBackgroundResource(R.drawable.order_type_button_normal)
            end_time.setTextColor(android.graphics.Color.parseColor("#666666"))
            end_time.setBackgroundResource(R.drawable.order_type_button_normal)
            val calendar = Calendar.getInstance()
            val date = calendar.get(Calendar.DAY_OF_MONTH)
            val month = calendar.get(Calendar.MONTH)+1
            val y = calendar.get(Calendar.YEAR)
            if (month < 10 && date < 10) {
                endTime = "$y-0$month-0$date"
                startTime = "${y-1}-0$month-0$date"
            } else if (month >= 10 && date < 10) {
                endTime = "$y-$month-0$date"
                startTime = "${y-1}-$month-0$date"
            } else if (month < 10 && date >= 10) {
                endTime = "$y-0$month-$date"
                startTime = "${y-1}-0$month-$date"
            } else {
                endTime = "$y-$month-$date"
                startTime = "${y-1}-$month-$date"
            }
            start_time.text = startTime
            end_time.text = endTime
        }
        // Points the wheels at the start bound. Each call sets new item-selected listeners that
        // replace those set by end_time, so whichever bound was tapped last receives the wheel
        // changes.
        start_time.setOnClickListener {
            last_month.setTextColor(android.graphics.Color.parseColor("#666666"))
            last_month.setBackgroundResource(R.drawable.order_type_button_normal)
            last_three_month.setTextColor(android.graphics.Color.parseColor("#666666"))
            last_three_month.setBackgroundResource(R.drawable.order_type_button_normal)
            this_year.setTextColor(android.graphics.Color.parseColor("#666666"))
            this_year.setBackgroundResource(R.drawable.order_type_button_normal)
            start_time.setTextColor(android.graphics.Color.parseColor("#E07B2C"))
            start_time.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            end_time.setTextColor(android.graphics.Color.parseColor("#666666"))
            end_time.setBackgroundResource(R.drawable.order_type_button_normal)
            s_year.setOnItemSelectedListener {
                // Wheel position plus startYear gives the year; position 14 is 2024. Month and day
                // get a leading 0 below 10.
                val year = "${s_year.currentItem + startYear}"
                val month = "${s_month.currentItem + 1}"
                val date = "${s_day.currentItem + 1}"
                val text = "$year-${if (s_month.currentItem + 1 < 10) "0"+month else month}-${if (s_day.currentItem + 1 < 10) "0"+date else date}"
                start_time.text = text
                startTime = text
                // After a year change, the day wheel is rebuilt for the selected month using this
                // year's leap rule, so February gets 29 days in 2024 and 28 in 2023.
                val isLeap: Boolean =
                    (year.toInt() % 4 == 0 && year.toInt() % 100 != 0) || year.toInt() % 400 == 0
                if (big.contains((s_month.currentItem + 1).toString())){//日期为大月
                    Log.e("TAG", "showDialog: 大月" )
                    s_day.adapter = NumericWheelAdapter(
                        DEFAULT_START_DAY,DEFAULT_END_DAY)
                }else if (small.contains((s_month.currentItem + 1).toString())){//日期为小月
                    Log.e("TAG", "showDialog: 小月" )
                    s_day.adapter = NumericWheelAdapter(
                        DEFAULT_START_DAY, 30)
                }else{
                    if (isLeap) { //闰年
                        s_day.adapter = NumericWheelAdapter(
                            DEFAULT_START_DAY, 29)
                        Log.e("TAG", "showDialog: 润年二月" )
                    } else { //非闰年
                        s_day.adapter = NumericWheelAdapter(
                            DEFAULT_START_DAY, 28)
                        Log.e("TAG", "showDialog: 平年二月" )
                    }
                }
            }
            // On a month change the day count is picked first (31, 30, or 28 or 29 for February by
            // the selected year), and then the start text is rebuilt.
            s_month.setOnItemSelectedListener {
                val year = "${s_year.currentItem + startYear}"
                val isLeap: Boolean =
                    (year.toInt() % 4 == 0 && year.toInt() % 100 != 0) || year.toInt() % 400 == 0
                if (big.contains((s_month.currentItem + 1).toString())){//日期为大月
                    Log.e("TAG", "showDialog: 大月" )
                    s_day.adapter = NumericWheelAdapter(
                        DEFAULT_START_DAY,DEFAULT_END_DAY)
                }else if (small.contains((s_month.currentItem + 1).toString())){//日期为小月
                    Log.e("TAG", "showDialog: 小月" )
                    s_day.adapter = NumericWheelAdapter(
                        DEFAULT_START_DAY, 30)
                }else{
                    if (isLeap) { //闰年
                        s_day.adapter = NumericWheelAdapter(
                            DEFAULT_START_DAY, 29)
                        Log.e("TAG", "showDialog: 润年二月" )
                    } else { //非闰年
                        s_day.adapter = NumericWheelAdapter(
                            DEFAULT_START_DAY, 28)
                        Log.e("TAG", "showDialog: 平年二月" )
                    }
                }
                val month = "${s_month.currentItem + 1}"
                val date = "${s_day.currentItem + 1}"
                val text = "$year-${if (s_month.currentItem + 1 < 10) "0"+month else (s_month.currentItem + 1).toString()}-${if (s_day.currentItem + 1 < 10) "0"+date else (s_day.currentItem + 1).toString()}"
                start_time.text = text
                startTime = text
            }
            // Day changes only rewrite the text, because the number of days depends only on year
            // and month.
            s_day.setOnItemSelectedListener {
                val year = s_year.currentItem + startYear
                val month = s_month.currentItem + 1
                val date = s_day.currentItem + 1
                val text = "${year}-${if (s_month.currentItem + 1 < 10) "0"+month else (s_month.currentItem + 1).toString()}-${if (s_day.currentItem + 1 < 10) "0"+date else (s_day.currentItem + 1).toString()}"
                start_time.text = text
                startTime = text

            }
        }
        // Same as start_time but for the end bound: the wheel listeners write end_time and
        // endTime.
        end_time.setOnClickListener {
            last_month.setTextColor(android.graphics.Color.parseColor("#666666"))
            last_month.setBackgroundResource(R.drawable.order_type_button_normal)
            last_three_month.setTextColor(android.graphics.Color.parseColor("#666666"))
            last_three_month.setBackgroundResource(R.drawable.order_type_button_normal)
            this_year.setTextColor(android.graphics.Color.parseColor("#666666"))
            this_year.setBackgroundResource(R.drawable.order_type_button_normal)
            start_time.setTextColor(android.graphics.Color.parseColor("#666666"))
            start_time.setBackgroundResource(R.drawable.order_type_button_normal)
            end_time.setTextColor(android.graphics.Color.parseColor("#E07B2C"))
            end_time.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            s_year.setOnItemSelectedListener {
                val year = "${s_year.currentItem + startYear}"
                val month = "${s_month.currentItem + 1}"
                val date = "${s_day.currentItem + 1}"
                val text = "$year-${if (s_month.currentItem+1 < 10) "0"+month else month}-${if (s_day.currentItem + 1 < 10) "0"+date else date}"
                end_time.text = text
                endTime = text
                val isLeap: Boolean =
                    (year.toInt() % 4 == 0 && year.toInt() % 100 != 0) || year.toInt() % 400 == 0
                if (big.contains((s_month.currentItem + 1).toString())){//日期为大月
                    Log.e("TAG", "showDialog: 大月" )
                    s_day.adapter = NumericWheelAdapter(
                        DEFAULT_START_DAY,DEFAULT_END_DAY)
                }else if (small.contains((s_month.currentItem + 1).toString())){//日期为小月
                    Log.e("TAG", "showDialog: 小月" )
                    s_day.adapter = NumericWheelAdapter(
                        DEFAULT_START_DAY, 30)
                }else{
                    if (isLeap) { //闰年
                        s_day.adapter = NumericWheelAdapter(
                            DEFAULT_START_DAY, 29)
                        Log.e("TAG", "showDialog: 润年二月" )
                    } else { //非闰年
                        s_day.adapter = NumericWheelAdapter(
                            DEFAULT_START_DAY, 28)
                        Log.e("TAG", "showDialog: 平年二月" )
                    }
                }
            }
            s_month.setOnItemSelectedListener {
                val year = "${s_year.currentItem + startYear}"
                val isLeap: Boolean =
                    (year.toInt() % 4 == 0 && year.toInt() % 100 != 0) || year.toInt() % 400 == 0
                if (big.contains((s_month.currentItem + 1).toString())){//日期为大月
                    Log.e("TAG", "showDialog: 大月" )
                    s_day.adapter = NumericWheelAdapter(
                        DEFAULT_START_DAY,DEFAULT_END_DAY)
                }else if (small.contains((s_month.currentItem + 1).toString())){//日期为小月
                    Log.e("TAG", "showDialog: 小月" )
                    s_day.adapter = NumericWheelAdapter(
                        DEFAULT_START_DAY, 30)
                }else{
                    if (isLeap) { //闰年
                        s_day.adapter = NumericWheelAdapter(
                            DEFAULT_START_DAY, 29)
                        Log.e("TAG", "showDialog: 润年二月" )
                    } else { //非闰年
                        s_day.adapter = NumericWheelAdapter(
                            DEFAULT_START_DAY, 28)
                        Log.e("TAG", "showDialog: 平年二月" )
                    }
                }
                val month = "${s_month.currentItem + 1}"
                val date = "${s_day.currentItem + 1}"
                val text = "$year-${if (s_month.currentItem + 1 < 10) "0"+month else (s_month.currentItem + 1).toString()}-${if (s_day.currentItem + 1 < 10) "0"+date else (s_day.currentItem + 1).toString()}"
                end_time.text = text
                endTime = text
            }
            s_day.setOnItemSelectedListener {
                val year = s_year.currentItem + startYear
                val month = s_month.currentItem + 1
                val date = s_day.currentItem + 1
                val text = "${year}-${if (s_month.currentItem + 1 < 10) "0"+month else (s_month.currentItem + 1).toString()}-${if (s_day.currentItem + 1 < 10) "0"+date else (s_day.currentItem + 1).toString()}"
                end_time.text = text
                endTime = text
            }
        }
        iv_close.setOnClickListener {
            //关闭Dialog
            dialog.dismiss()
        }
        // In month mode the wheels decide the month. finalYear, yearValue and monthValue are set
        // from them, the range is cleared, the month header replaces the range header, and data
        // reloads with refreshType 0.
        sure_btn.setOnClickListener {
            if (selectType == 0) {
                dialog.dismiss()
                val year = (s_year.currentItem + startYear).toString()
                val month = if (s_month.currentItem + 1 < 10) "0"+(s_month.currentItem + 1) else (s_month.currentItem + 1).toString()
                finalYear = "$year-$month-01"
                yearValue = year.toInt()
                monthValue = month.toInt()
                startTime = ""
                endTime = ""
                vb.linStartEndTime.visibility = View.GONE
                vb.currentTime.visibility = View.VISIBLE
                // Here monthLabel gets the zero-padded text ("03"), while requestData writes the
                // plain number ("3").
                vb.monthLabel.text = month
                refreshType = 0
                requestData(false,false)
            } else {
                // Range mode needs both bounds chosen, which is checked by comparing each bound's
                // text with its placeholder label.
                if (start_time.text.toString() != "开始时间" && end_time.text.toString() != "结束时间") {
                    // Clearing finalYear makes requestData send only the range. Setting canScroll
                    // false stops month paging and makes an empty result clear the list.
                    finalYear = ""
                    canScroll = false
                    requestData(false, false)
                    vb.linStartEndTime.visibility = View.VISIBLE
                    vb.currentTime.visibility = View.GONE
                    vb.timeLabel.text = "${start_time.text}-${end_time.text}"
                    dialog.dismiss()
                } else {
                    ToastUtils.show("请选择开始时间和结束时间")
                }
            }
        }

    }

    /**
     * Appends the server's stores after the placeholder. A response with no body or no data leaves
     * only the placeholder.
     */
    fun requestShopData() {
        this.showLoading()
        service.queryFamilyStore().enqueue(object :
            NetworkCallback<MSModel<ArrayList<AssetsShopModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<AssetsShopModel>>>,
                response: Response<MSModel<ArrayList<AssetsShopModel>>>
            ) {
                super.onResponse(call, response)
                val model = response.body()
                model?.data?.let {
                    shops.addAll(it)
                }
            }
        })
    }

    /**
     * Builds the query from the shared fields and loads the totals and ledger days. The month or
     * range comes from finalYear, startTime and endTime as set by the callers, and the response
     * handling reads refreshType to tell which action triggered it.
     */
    fun requestData(more: Boolean = false,showLoading: Boolean = false) {
        this.showLoading()
        val param = mutableMapOf<String, Any>()
        // storeIndex 0 is the "all stores" entry, so no store id is sent for it.
        if (storeIndex > 0) param["queryStoreId"] = storeId
        if (incomeType > -1) param["incomeType"] = incomeType
        // finalYear is rebuilt from monthValue and yearValue instead of being sent as stored, so a
        // month step undone by the previous response is what gets requested next. An empty
        // finalYear marks range mode, and then no month is sent.
        if (finalYear.isNotEmpty()) {
            finalYear = if (monthValue < 10) "$yearValue-0$monthValue-01" else "$yearValue-$monthValue-01"
            param["yearMonth"] =  finalYear
        }
        // Both range bounds are sent, or neither.
        if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
            param["createStartTime"] = startTime
            param["createEndTime"] = endTime
        }
        service.accountAssetsIntroducer(param).enqueue(object : NetworkCallback<MSModel<AccountMoneyModel>>(vb.refreshLayout){
            override fun onResponse(
                call: Call<MSModel<AccountMoneyModel>>,
                response: Response<MSModel<AccountMoneyModel>>
            ) {
                super.onResponse(call, response)
                val model = response.body()
                model?.data?.let {
                    // The settlement totals and total assets are written for every response with
                    // data, even one that has no days.
                    vb.waitSettlementIncome.text = it.waitSettlementIncome
                    vb.ongoingSettlementIncome.text = it.ongoingSettlementIncome
                    vb.completeSettlementIncome.text = it.completeSettlementIncome
                    vb.totalMoney.text = "¥ ${it.totalAssets}"
                    // No days returned: refresh (1) steps the month back and load-more (2) steps
                    // it forward, undoing the step taken before the request. The next attempt then
                    // starts from the last month that had data, and load-more also marks the list
                    // as having no more data. Example: on month 5, load-more asks for month 4; if
                    // that is empty, monthValue returns to 5.
                    if (it.assetsDetailed.size < 1) {
                        if (refreshType == 1) {
                            if (monthValue == 1) {
                                monthValue = 12
                                yearValue--
                            } else {
                                monthValue--
                            }
                        } else if (refreshType == 2) {
                            refresh?.setNoMoreData(true)
                            if (monthValue == 12) {
                                monthValue = 1
                                yearValue++
                            } else {
                                monthValue++
                            }
                        }
                    } else {
                        // At least one day returned: load-more is re-enabled and the expense and
                        // income totals are shown. The month label is updated only while canScroll
                        // is true.
                        refresh?.setNoMoreData(false)
                        if (isFirst) isFirst = false
                        vb.outputValue.text = "¥ ${it.totalExpenditure}"
                        vb.incomeValue.text = "¥ ${it.totalIncome}"
                        if (canScroll) {
                            vb.linStartEndTime.visibility = View.GONE
                            vb.currentTime.visibility = View.VISIBLE
                            vb.monthLabel.text = "${monthValue}"
                        }
                    }

                    // The list is rebuilt by placing each day model before its own ledger rows, so
                    // two days with 3 and 2 rows give 7 entries in realDataSource.
                    if (it.assetsDetailed.size > 0) {
                        dataSource.clear()
                        realDataSource.clear()
                        dataSource.addAll(it.assetsDetailed)
                        it.assetsDetailed.forEach {
                            realDataSource.add(it)
                            realDataSource.addAll(it.ledgerList)
                        }
                        vb.listView.adapter?.notifyDataSetChanged()
                    } else {
                        // Empty result: in range mode, or after a store change, the list and both
                        // totals are cleared. In month mode with refreshType 0, 1 or 2, the
                        // previous rows and totals stay on screen.
                        if (! canScroll) {
                            vb.outputValue.text = "¥ 0.00"
                            vb.incomeValue.text = "¥ 0.00"
                            dataSource.clear()
                            realDataSource.clear()
                            vb.listView.adapter?.notifyDataSetChanged()
                        } else {
                            if (refreshType == 3) {
                                Log.e(TAG, "onResponse: 无数据" )
                                vb.outputValue.text = "¥ 0.00"
                                vb.incomeValue.text = "¥ 0.00"
                                dataSource.clear()
                                realDataSource.clear()
                                vb.listView.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        })
    }

}
