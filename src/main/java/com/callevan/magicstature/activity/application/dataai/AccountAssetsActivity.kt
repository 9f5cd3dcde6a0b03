/*
 * Shows an asset summary and a day-by-day ledger list for one month or a custom date range,
 * filtered by store and by income type. The filter choices live in activity fields: monthValue,
 * yearValue and finalYear pick a month, startTime and endTime pick a range, and storeIndex,
 * storeId and incomeType narrow the result. Every path that changes a filter ends in requestData.
 * requestData turns those fields into query parameters, calls service.accountAssets, fills the
 * total labels and flattens each day header and its ledger rows into realDataSource for
 * SectionQuickAdapter. Pulling down moves forward one month, up to the current month. Two
 * load-more pulls in a row move back one month, and the time dialog sets either the month fields
 * or the range fields before it requests.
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
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.BottomMenu
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityAccountAssetsBinding
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.format
import com.callevan.magicstature.add
import com.callevan.magicstature.intValue
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.start
import com.callevan.magicstature.service
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.fragment.mainpage.AccountMoneyModel
import com.callevan.magicstature.fragment.mainpage.AssetsDetailedModel
import com.callevan.magicstature.fragment.mainpage.LedgerListModel
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.UIUtils
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Response

//资产详情
class AccountAssetsActivity: BaseActivity() {

    override var TAG = "AccountAssetsActivity"
    /**
     * Assigned in initContentView; initData, the click handlers and the network callbacks all read
     * it, so they must run after initContentView or the lateinit access throws.
     */
    lateinit var  vb:ActivityAccountAssetsBinding
    /**
     * Stays null until initContentView loads the font; it is applied to the amount labels in
     * onResponse and to each row's money label in the adapter.
     */
    var mTypeface:Typeface? = null
    /**
     * Month from 1 to 12; together with yearValue it names the month the list shows, and every
     * place that changes them also rewrites finalYear in the same padded form.
     */
    private var monthValue:Int = 0
    private var yearValue:Int = 0

    //数据渲染
    var dataSource: ArrayList<AssetsDetailedModel> = arrayListOf()
    /**
     * Flattened rows for the adapter: each AssetsDetailedModel header is followed by its
     * ledgerList entries. Two days with 3 and 2 ledgers give 7 rows, with headers at 0 and 4. The
     * adapter holds this same list, so it is changed in place and then notifyDataSetChanged is
     * called.
     */
    var realDataSource:MutableList<SectionEntity> = mutableListOf()
    /**
     * Created in initData and attached to listView.
     */
    var layoutManager: LinearLayoutManager?=null
    //店铺
    var shops: ArrayList<AssetsShopModel> = arrayListOf()
    /**
     * Index into shops; 0 is the "全部门店" placeholder added in initContentView, and requestData
     * sends queryStoreId only when this is above 0.
     */
    var storeIndex:Int = 0 // 门店下标
    /**
     * Counts load-more pulls; the month changes only on every second pull, when this passes 1 and
     * is reset to 0.
     */
    var numDown:Int = 0 //下拉累计
    /**
     * onResponse reads this to decide rollback and scrolling. filterClick and the time dialog do
     * not change it, so it keeps whatever the last refresh, load-more or store pick set.
     */
    var refreshType:Int = 0 // 刷新的类型 0：默认值 1 下拉加载 2 上拉加载 3 点击筛选
    /**
     * Copied from the chosen shop's commonId; ignored by requestData while storeIndex is 0.
     */
    var storeId:Int = -1 // 查询的门店id,
    /**
     * Stays -1 for "all", and -1 keeps incomeType out of the request.
     */
    var incomeType :Int= -1 //指定入账方式,0-收款,1-退款传后
    private val DEFAULT_START_YEAR  = 2010 // 默认开始年份
    private val DEFAULT_END_YEAR  = 2031   // 默认结束年份
    private val DEFAULT_START_MONTH  = 1  // 默认开始月份
    private val DEFAULT_END_MONTH = 12   // 默认结束月份
    private val DEFAULT_START_DAY  = 1  // 默认开始天份
    private val DEFAULT_END_DAY = 31   // 默认结束天份
    /**
     * Lowest year on the year wheel; wheel item i stands for year startYear + i, so every wheel
     * read adds it back.
     */
    private val startYear = 2010
    private val startDay = 1
    private val endDay = 31
    /**
     * Month sent as yearMonth in the form yyyy-MM-01. Choosing custom mode in the dialog empties
     * it so that only the range is sent; it is sent only when non-empty.
     */
    private var finalYear:String = "" // 传后的参数
    /**
     * startTime and endTime hold yyyy-MM-dd strings; requestData sends them only when both are
     * non-empty.
     */
    private var startTime:String = "" // 开始时间
    private var endTime:String = "" // 结束时间
    /**
     * Starts true and becomes false on the first tap of the dialog's confirm button, whatever the
     * mode or outcome; nothing sets it back. While true, a non-empty response puts the header back
     * into single-month display.
     */
    private var canScroll = true //是否可以滑动


    /**
     * Builds the view and seeds the store list, then starts the store request and wires the header
     * clicks. Last, it sets the starting month from today, so the initData request has a yearMonth
     * to send.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAccountAssetsBinding.inflate(layoutInflater)
        setContentView(vb.root)


        // Placeholder at index 0, so picker positions and shops indices line up with the server
        // stores that follow it.
        val shopModel = AssetsShopModel()
        shopModel.name = "全部门店"
        shops.add(shopModel)



        // Font loaded once from the app assets and shared by every amount label.
        mTypeface = Typeface.createFromAsset(assets,"DIN1451.ttf")
        // Asynchronous: shops holds only the placeholder until the response arrives, so opening
        // the store picker earlier lists just "全部门店".
        requestShopData()

        vb.currentTime.setOnClickListener() {
            showDialog()
        }
        vb.linStartEndTime.setOnClickListener() {
            showDialog()
        }
        vb.annualStatistics.setOnClickListener() {
            ARouter.getInstance().build("/activity/AnnualStatistics").navigation(this);
        }

        // Calendar.MONTH is zero-based, hence the +1 below. Month 3 becomes "-03-01" after the
        // year, and month 11 becomes "-11-01".
        val calendar = Calendar.getInstance()
        //当前年份
        var year = calendar.get(Calendar.YEAR)
        this.yearValue = year
        //当前月份
        var month = calendar.get(Calendar.MONTH) + 1

        this.monthValue = month
        //赋值
        finalYear = if (month < 10){
            "${year}-0${month}-01"
        }else{
            "${year}-${month}-01"
        }
        // The label shows the month without zero padding, such as 3, while finalYear carries 03.
        vb.monthLabel.setText((calendar.get(Calendar.MONTH) + 1).toString())


    }

    /**
     * Wires the list, the tip dialog and the refresh gestures, then makes the first request for
     * the month set in initContentView.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // The adapter is given realDataSource itself, so later clear and addAll calls on that list
        // are what it displays.
        var adapter = SectionQuickAdapter(realDataSource)

        layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        //垂直

        vb.listView.layoutManager = layoutManager
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty)

        // position indexes realDataSource directly. Header rows do nothing, and ledger rows open
        // the order detail route with the ledger model attached.
        adapter.setOnItemClickListener { adapter, view, position ->

            var item = realDataSource.get(position)
            // isHeader comes from SectionEntity and decides which cast is valid: headers are
            // AssetsDetailedModel, and the other rows are LedgerListModel.
            if (realDataSource.get(position).isHeader) {
                val ledgerModel = item as AssetsDetailedModel


            } else {
                val ledgerModel = item as LedgerListModel

                ARouter.getInstance().build("/activity/AssetsOrderDetail")
                    .withObject("model",ledgerModel).navigation(this);
            }


        }


        // Shows the explanatory tip dialog in the middle of the screen; its "know" button or the
        // back key closes it.
        vb.cornerView.setOnClickListener() {

            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_assets_tips, null)
            var know = dialogView.findViewById<TextView>(R.id.know)

            val mDialog = Dialog(this, R.style.ActionSheetDialogStyle)
            know.setOnClickListener() {
                mDialog.dismiss()
            }
            mDialog.setContentView(dialogView)
            mDialog.setCancelable(true) //用户可以点击后退键关闭dialog
            val dialogWindow = mDialog.window
            dialogWindow?.setGravity(Gravity.CENTER)
            dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
            // The window attributes are changed before show, so the dialog opens at its content
            // size instead of the style's default.
            dialogWindow?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT


            mDialog.show()




        }

        //下拉刷新切换到下一个月，最多到当前月份
        vb.refreshLayout.setOnRefreshListener() {


            // Today's year and month are read on every pull. The month moves forward only while
            // the shown month differs from today's, so pulling stops at the current month and
            // finishes the indicator without a request.
            val currentYear: String = format(java.util.Date(), "yyyy")
            val currentMonth: String = format(java.util.Date(), "MM")

            if (currentYear.toInt() != this.yearValue || currentMonth.toInt() != this.monthValue) {

                //刷新月份分两种情况   12月份刷新到新的一年  其它月份的情况，正常的往上累加
                if (this.monthValue == 12) {

                    // December wraps to January of the next year; any other month just adds one.
                    this.monthValue = 1
                    this.yearValue+=1
                }else {
                    this.monthValue+=1
                }

                // Months below 10 get a leading zero, so month 4 of year Y gives "Y-04-01".
                if (this.monthValue < 10){
                    this.finalYear = "${this.yearValue}-0${this.monthValue}-01"
                }else{
                    this.finalYear = "${this.yearValue}-${this.monthValue}-01"
                }

                vb.monthLabel.setText(this.monthValue.toString())
                // Marks the request as a pull-down; if the new month is January and comes back
                // empty, onResponse moves back to December of the year before.
                refreshType = 1
                requestData(more = true)
            }else{

                // Already at the current month: the indicator is stopped and no request is made.
                it.finishRefresh()
            }


        }


        vb.refreshLayout.setOnLoadMoreListener() {

            // The first pull only finishes the indicator. The second pull makes numDown 2, which
            // passes the check, resets the counter to 0 and steps back one month.
            this.numDown+=1
            if (this.numDown > 1) {
                this.numDown = 0

                // January wraps to December of the previous year; any other month subtracts one.
                if (this.monthValue == 1) {
                    this.monthValue = 12
                    this.yearValue-=1
                }else {
                    this.monthValue-=1
                }

                if (this.monthValue < 10){
                    this.finalYear = "${this.yearValue}-0${this.monthValue}-01"
                }else{
                    this.finalYear = "${this.yearValue}-${this.monthValue}-01"
                }


                vb.monthLabel.setText(this.monthValue.toString())
                // Marks the request as load-more; onResponse then scrolls the list to the top, and
                // on an empty December result moves forward to January.
                refreshType = 2
                requestData(true)
            }else{
                //需连续上拉两次才切换到上个月

                it.finishLoadMore()
            }


        }



        // First load, using the finalYear set in initContentView and no store or type filter.
        requestData(showLoading = true)
    }
    //选择门店
    fun storeClick(view: View) {
        // Builds the store picker from the names in shops, shows it inside filterContent under a
        // mask and keeps storeIndex as the highlighted entry. Each call creates a new fragment
        // that replaces the old one.
        val centerFragment = CenterFilterFragment()
        //回调事件
        var dataSources:MutableList<String> = mutableListOf()
        for (s in  shops!!) {
            // Names are added in shops order, so a picker position is also a shops index.
            dataSources.add(s.name.toString())
        }

         centerFragment.apply {
             this.dataSource = dataSources

             this.selectedIndex = storeIndex
             // Tapping the mask only hides the picker; the filter and the list stay as they were.
             this@AccountAssetsActivity.vb.maskBg.setOnClickListener() {
                 this@AccountAssetsActivity.vb.maskGroup.visibility = View.INVISIBLE
             }

             // Once the fragment signals didLoad, the emitted object gets the item click handler;
             // choosing an entry before then does nothing.
             this.didLoad.subscribe {


                 it.setOnItemClickListener { adapter, view, position ->

                     storeIndex = position

                     // Position 0 is the placeholder, so storeId takes its commonId, but
                     // requestData still omits queryStoreId because storeIndex is 0.
                     var shop:AssetsShopModel = shops!!.get(position)
                     storeId = shop.commonId

                     this@AccountAssetsActivity.vb.titleLabel.setText(if (position == 0) "全部门店" else dataSources.get(position))
                     // Marks the request as a filter change, with the same month or range as
                     // before.
                     refreshType = 3 //点击筛选
                     requestData()
                     this@AccountAssetsActivity.vb.maskGroup.visibility = View.INVISIBLE
                 }




             }

        }

        this@AccountAssetsActivity.supportFragmentManager.beginTransaction()
            .replace(R.id.filterContent, centerFragment).commit()
        vb.maskGroup.visibility = View.VISIBLE


    }



    //自定义的筛选
    fun filterClick(view: View) {
            //指定入账方式,0-收款,1-退款传后
            // -1(全部) 0(收款)  1（退款）

            val list = listOf("全部","收入","退款")

        // Menu indexes 0, 1 and 2 map to incomeType -1, 0 and 1. The month, range and store
        // filters are kept, and the list reloads right after the choice.
        BottomMenu.show(list, { menu, text, index ->


            when(index) {
                0 -> {
                    incomeType = -1

                    vb.typeLabel.setText("全部")
                }
                1 -> {
                    incomeType = 0

                    vb.typeLabel.setText("收入")
                }
                else -> {
                    incomeType = 1

                    vb.typeLabel.setText("支出")
                }
            }
            requestData()
            false //点击后是否消失
        })
    }





    //选择时间的弹窗：按月选择或自定义起止时间
    fun showDialog() {
        // Bottom sheet for the time filter. Mode 0 picks a month with the year and month wheels.
        // Mode 1 shows the day wheel, shortcut buttons and start/end boxes. Tapping a box rebinds
        // all three wheel listeners to write that box, and confirm copies the choice into the
        // activity fields and reloads.
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_assets_select_time, null)
        var img_close = dialogView.findViewById<ImageView>(R.id.iv_close)
        var btn_sure = dialogView.findViewById<ImageView>(R.id.sure_btn)

        //选择按月、自定义
        val tv_month: TextView = dialogView.findViewById(R.id.select_by_month)
        val tv_self: TextView = dialogView.findViewById(R.id.select_by_self)

        //年   月   日
        val year_wv: WheelView = dialogView.findViewById(R.id.year)
        val month_wv: WheelView = dialogView.findViewById(R.id.month)
        val day_wv: WheelView = dialogView.findViewById(R.id.day)

        val tv_month_self: LinearLayout = dialogView.findViewById(R.id.lin_time_trade)

        var select_linear_time: LinearLayout = dialogView.findViewById(R.id.lin_time_self)//选项


        //  年选项
        var tv_trade_month: TextView = dialogView.findViewById(R.id.last_month)
        var tv_trade_three_month: TextView = dialogView.findViewById(R.id.last_three_month)
        var tv_this_year: TextView = dialogView.findViewById(R.id.this_year)

        var tv_time_start = dialogView.findViewById<TextView>(R.id.start_time)
        var tv_time_end = dialogView.findViewById<TextView>(R.id.end_time)

        // select_mode below is a local captured by the listeners. It starts at 0 each time the
        // dialog opens, while startTime, endTime and finalYear keep their values from earlier
        // uses.
        val mDialog = Dialog(this, R.style.ActionSheetDialogStyle)
        mDialog.setContentView(dialogView)

        val dialogWindow = mDialog.window
        dialogWindow?.setGravity(Gravity.BOTTOM); //出现在底部
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        dialogWindow?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow?.setWindowAnimations(R.style.dialogWindowAnim); //添加动画
        mDialog.show()

        //按月、自定义选择
        var select_mode = 0
        // 获取当前年月日时
        val yearInit = intValue(format(Date(), "yyyy"))
        // The wheels start on today's year, month and day; dayInit - 1 is the day wheel index.
        val monthInit = intValue(format(Date(),"MM"))
        Log.e("TAG", "showDialog: ${monthInit}")
        val dayInit = intValue(format(Date(), "dd"))

        // Months are matched as unpadded strings, so monthInit 3 is found as "3"; February is in
        // neither list and falls to the leap-year branch.
        val select_month_big: List<String> = listOf("1", "3", "5", "7", "8", "10", "12") // 大月月份

        val select_month_small: List<String> = listOf("4", "6", "9", "11") // 小月月份

        // Gregorian rule: a year is leap if divisible by 4 and not by 100, or divisible by 400. A
        // year divisible by 100 but not 400 gets 28 February days.
        val select_year_day =
            if (yearInit % 4 == 0 && yearInit % 100 != 0 || yearInit % 400 == 0) 1 else 0 // 是否是闰年 闰年为1
        //  初始化三个wheelview
        year_wv.setAdapter(NumericWheelAdapter(startYear, yearInit))
        // The year wheel runs from startYear to the current year, so the current year sits at
        // index yearInit - startYear and later years cannot be chosen.
        year_wv.setCurrentItem(yearInit - startYear)
        year_wv.setGravity(Gravity.CENTER)
        year_wv.setCyclic(false) // 是否循环


        month_wv.setAdapter(NumericWheelAdapter(1, 12))
        // Month wheel values run 1 to 12, so the index is month - 1.
        month_wv.setCurrentItem(monthInit-1)
        month_wv.setGravity(Gravity.CENTER)
        month_wv.setCyclic(false) // 是否循环

        //判断大小月及是否闰年,用来确定"日"的数据
        Log.e("TAG", "selectMonth: ${monthInit}")
        // The day wheel gets 31, 30, 29 or 28 entries to match today's month, so the day index set
        // below stays in range.
        if (select_month_big.contains(monthInit.toString())) {
            Log.e("TAG", "showDialog: 大月")
            day_wv.setAdapter(NumericWheelAdapter(startDay, endDay))
        } else if (select_month_small.contains(monthInit.toString())) {
            Log.e("TAG", "showDialog: 小月")
            day_wv.setAdapter(NumericWheelAdapter(startDay, 30))
        } else {
            if (select_year_day === 1) {
                Log.e("TAG", "showDialog: 润年二月")
                day_wv.setAdapter(NumericWheelAdapter(startDay, 29))
            } else {
                Log.e("TAG", "showDialog: 平年二月")
                day_wv.setAdapter(NumericWheelAdapter(startDay, 28))
            }
        }


        day_wv.setCurrentItem(dayInit - 1)
        day_wv.setGravity(Gravity.CENTER)
        day_wv.setCyclic(false)
        // Hidden in month mode; only custom mode shows it.
        day_wv.setVisibility(View.GONE)

        // Switches to month mode and clears startTime and endTime, so a range chosen earlier is
        // not sent with the month.
        tv_month.setOnClickListener() {
            //按选择月模式
            select_mode = 0
            select_linear_time.setVisibility(View.GONE)
            tv_month_self.setVisibility(View.GONE)
            day_wv.setVisibility(View.GONE)
            tv_month.setTextColor(Color.parseColor("#333333"))
            tv_self.setTextColor(Color.parseColor("#999999"))
            startTime = ""
            endTime = ""


        }

        // Switches to custom mode and clears finalYear right away, before confirm, so yearMonth
        // drops out of any later request until a month is set again.
        tv_self.setOnClickListener() {
            //自定义模式
            select_mode = 1
            select_linear_time.setVisibility(View.VISIBLE)
            tv_month_self.setVisibility(View.VISIBLE)
            day_wv.setVisibility(View.VISIBLE)
            tv_month.setTextColor(Color.parseColor("#999999"))
            tv_self.setTextColor(Color.parseColor("#333333"))
            this.finalYear = ""

        }

        //快捷选择时间段


        tv_trade_month.setOnClickListener() {

            // Each shortcut or box marks itself with the orange text and the custom_select
            // background and resets the other four to the normal look; the same block repeats in
            // every handler.
            tv_trade_month.setTextColor(Color.parseColor("#E07B2C"))
            tv_trade_month.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            tv_trade_three_month.setTextColor(Color.parseColor("#666666"))
            tv_trade_three_month.setBackgroundResource(R.drawable.order_type_button_normal)

            tv_this_year.setTextColor(Color.parseColor("#666666"))
            tv_this_year.setBackgroundResource(R.drawable.order_type_button_normal)

            tv_time_start.setTextColor(Color.parseColor("#666666"))
            tv_time_start.setBackgroundResource(R.drawable.order_type_button_normal)

            tv_time_end.setTextColor(Color.parseColor("#666666"))
            tv_time_end.setBackgroundResource(R.drawable.order_type_button_normal)


            //取上个月
            var date = java.util.Date()
            // The date is offset by -(day + 2) with add, and the day-of-month of the result is
            // read. Stepping back by that many days minus one gives that month's first day, and
            // getActualMaximum gives that month's length, which is added to get the end.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(date)
            var day = calendar.get(Calendar.DATE)
            // 获取上个月时间

            var last_month = date.start().add(-day - 2)
            calendar.setTime(last_month)
            var last_month_start_days = calendar.get(Calendar.DATE) //获取上个的天数
            // 获取上个第一天的时间

            var last_month_start_day = last_month.add(-last_month_start_days + 1)
            // 获取上个月天数

            var last_month_days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // The range fields are written directly, so they are set even if the dialog is closed
            // without confirming.
            startTime = format(last_month_start_day, "yyyy-MM-dd")
            endTime = last_month_start_day.add(last_month_days).format("yyyy-MM-dd")

            tv_time_start.setText(format(last_month_start_day, "yyyy-MM-dd"))
            tv_time_end.setText(last_month_start_day.add(last_month_days).format("yyyy-MM-dd"))


        }
        tv_trade_three_month.setOnClickListener() {

            tv_trade_month.setTextColor(Color.parseColor("#666666"))
            tv_trade_month.setBackgroundResource(R.drawable.order_type_button_normal)

            tv_trade_three_month.setTextColor(Color.parseColor("#E07B2C"))
            tv_trade_three_month.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            tv_this_year.setTextColor(Color.parseColor("#666666"))
            tv_this_year.setBackgroundResource(R.drawable.order_type_button_normal)

            tv_time_start.setTextColor(Color.parseColor("#666666"))
            tv_time_start.setBackgroundResource(R.drawable.order_type_button_normal)

            tv_time_end.setTextColor(Color.parseColor("#666666"))
            tv_time_end.setBackgroundResource(R.drawable.order_type_button_normal)

            //取前93天
            var date = java.util.Date()
            // Start is today's start(date) offset by -93 with add; end is the same base offset by
            // 1, both as yyyy-MM-dd.
            date = start(date)
            val last_month = date.add(-93)


            val time_start = format(last_month, "yyyy-MM-dd")

            startTime = time_start
            endTime = date.add(1).format("yyyy-MM-dd")

            tv_time_start.setText(format(last_month, "yyyy-MM-dd"))
            tv_time_end.setText(date.add(1).format("yyyy-MM-dd"))

        }


        tv_this_year.setOnClickListener() {

            tv_trade_month.setTextColor(Color.parseColor("#666666"))
            tv_trade_month.setBackgroundResource(R.drawable.order_type_button_normal)

            tv_trade_three_month.setTextColor(Color.parseColor("#666666"))
            tv_trade_three_month.setBackgroundResource(R.drawable.order_type_button_normal)

            tv_this_year.setTextColor(Color.parseColor("#E07B2C"))
            tv_this_year.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            tv_time_start.setTextColor(Color.parseColor("#666666"))
            tv_time_start.setBackgroundResource(R.drawable.order_type_button_normal)

            tv_time_end.setTextColor(Color.parseColor("#666666"))
            tv_time_end.setBackgroundResource(R.drawable.order_type_button_normal)

            // From the same day one year back to today. The four branches only zero-pad month and
            // day, so month 3 and day 7 give "-03-07" after each year.
            var calendar = Calendar.getInstance()
            var day = calendar.get(Calendar.DATE)
            var month = calendar.get(Calendar.MONTH) + 1
            var year = calendar.get(Calendar.YEAR)
            //  从去年今日到今天
            if (month < 10 && day < 10) {
                endTime = "$year-0$month-0$day"
                startTime = "${year - 1}-0$month-0$day"
            } else if (month >= 10 && day < 10) {
                endTime = "$year-$month-0$day"
                startTime = "${year - 1}-$month-0$day"
            } else if (month < 10 && day >= 10) {
                endTime = "$year-0$month-$day"
                startTime = "${year - 1}-0$month-$day"
            } else {
                endTime = "$year-$month-$day"
                startTime = "${year - 1}-$month-$day"
            }
            tv_time_start.setText(startTime)
            tv_time_end.setText(endTime)
        }


        // Makes the wheels edit the start date: the three listeners set here replace any that the
        // end box installed, and they overwrite startTime on every scroll.
        tv_time_start.setOnClickListener() {
            tv_trade_month.setTextColor(Color.parseColor("#666666"))
            tv_trade_month.setBackgroundResource(R.drawable.order_type_button_normal)

            tv_trade_three_month.setTextColor(Color.parseColor("#666666"))
            tv_trade_three_month.setBackgroundResource(R.drawable.order_type_button_normal)

            tv_this_year.setTextColor(Color.parseColor("#666666"))
            tv_this_year.setBackgroundResource(R.drawable.order_type_button_normal)

            tv_time_start.setTextColor(Color.parseColor("#E07B2C"))
            tv_time_start.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            tv_time_end.setTextColor(Color.parseColor("#666666"))
            tv_time_end.setBackgroundResource(R.drawable.order_type_button_normal)


            // Builds yyyy-MM-dd from all three wheel indices, then resets the day wheel length for
            // the new year, so February follows the leap rule.
            year_wv.setOnItemSelectedListener { index ->
                val setYear = "${ year_wv.currentItem + startYear}"
                val setDateTime = "${setYear}-${
                    if (month_wv.currentItem + 1 < 10) "0${month_wv.currentItem + 1}" else "${month_wv.currentItem + 1}"}-${ if(day_wv.currentItem + 1 < 10) "0${day_wv.currentItem + 1}" else "${day_wv.currentItem + 1}"}"
                //选择后就将year和month变化的值储存起来
                tv_time_start.setText(setDateTime)
                startTime = setDateTime
                val select_year_day =
                    if (setYear.toInt() % 4 == 0 && setYear.toInt() % 100 != 0 || setYear.toInt() % 400 == 0) 1 else 0 // 是否是闰年 闰年为1
                //判断大小月及是否闰年,用来确定"日"的数据
                if (select_month_big.contains((month_wv.currentItem + 1).toString())) {
                    Log.e("TAG", "showDialog: 大月")
                    day_wv.setAdapter(NumericWheelAdapter(startDay, endDay))
                } else if (select_month_small.contains((month_wv.currentItem + 1).toString())) {
                    Log.e("TAG", "showDialog: 小月")
                    day_wv.setAdapter(NumericWheelAdapter(startDay, 30))
                } else {

                    if (select_year_day === 1) {
                        Log.e("TAG", "showDialog: 润年二月")
                        day_wv.setAdapter(NumericWheelAdapter(startDay, 29))

                    } else {
                        Log.e("TAG", "showDialog: 平年二月")
                        day_wv.setAdapter(NumericWheelAdapter(startDay, 28))

                    }
                }

            }
            // The day wheel length is reset for the new month first, then the old day index is
            // clamped to it. Day 31 (index 30) moved to month 4 gets 30 items, so dayIndex is 29
            // and the date ends in -04-30.
            month_wv.setOnItemSelectedListener { index ->
                val setYear = "${ year_wv.currentItem + startYear}"
                val select_year_day =
                    if (setYear.toInt() % 4 == 0 && setYear.toInt() % 100 != 0 || setYear.toInt() % 400 == 0) 1 else 0 // 是否是闰年 闰年为1
                //判断大小月及是否闰年,用来确定"日"的数据
                if (select_month_big.contains((month_wv.currentItem + 1).toString())) {
                    Log.e("TAG", "showDialog: 大月")
                    day_wv.setAdapter(NumericWheelAdapter(startDay, endDay))
                } else if (select_month_small.contains((month_wv.currentItem + 1).toString())) {
                    Log.e("TAG", "showDialog: 小月")
                    day_wv.setAdapter(NumericWheelAdapter(startDay, 30))
                } else {

                    if (select_year_day === 1) {
                        Log.e("TAG", "showDialog: 润年二月")
                        day_wv.setAdapter(NumericWheelAdapter(startDay, 29))

                    } else {
                        Log.e("TAG", "showDialog: 平年二月")

                        day_wv.setAdapter(NumericWheelAdapter(startDay, 28))

                    }
                }
                val dayIndex = minOf(day_wv.currentItem, day_wv.adapter.itemsCount - 1)
                val setDateTime = "${setYear}-${
                    if (month_wv.currentItem + 1 < 10) "0${month_wv.currentItem + 1}" else "${month_wv.currentItem + 1}"}-${ if(dayIndex + 1 < 10) "0${dayIndex + 1}" else "${dayIndex + 1}"}"

                tv_time_start.setText(setDateTime)
                startTime = setDateTime
            }
            // A day change only rebuilds the string; the length of the day wheel does not depend
            // on the day.
            day_wv.setOnItemSelectedListener { index ->
                val setDateTime = "${ year_wv.currentItem + startYear}-${
                    if (month_wv.currentItem + 1 < 10) "0${month_wv.currentItem + 1}" else "${month_wv.currentItem + 1}"}-${ if(day_wv.currentItem + 1 < 10) "0${day_wv.currentItem + 1}" else "${day_wv.currentItem + 1}"}"

                tv_time_start.setText(setDateTime)
                startTime = setDateTime
            }

        }


        // Mirror of the start box: the same three listeners are rebound to write endTime and the
        // end box instead.
        tv_time_end.setOnClickListener() {
            tv_trade_month.setTextColor(Color.parseColor("#666666"))
            tv_trade_month.setBackgroundResource(R.drawable.order_type_button_normal)

            tv_trade_three_month.setTextColor(Color.parseColor("#666666"))
            tv_trade_three_month.setBackgroundResource(R.drawable.order_type_button_normal)

            tv_this_year.setTextColor(Color.parseColor("#666666"))
            tv_this_year.setBackgroundResource(R.drawable.order_type_button_normal)

            tv_time_start.setTextColor(Color.parseColor("#666666"))
            tv_time_start.setBackgroundResource(R.drawable.order_type_button_normal)

            tv_time_end.setTextColor(Color.parseColor("#E07B2C"))
            tv_time_end.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            // Same as the start-box year listener, but it writes the end box and endTime.
            year_wv.setOnItemSelectedListener { index ->
                val setYear = "${ year_wv.currentItem + startYear}"
                val setDateTime = "${setYear}-${
                    if (month_wv.currentItem + 1 < 10) "0${month_wv.currentItem + 1}" else "${month_wv.currentItem + 1}"}-${ if(day_wv.currentItem + 1 < 10) "0${day_wv.currentItem + 1}" else "${day_wv.currentItem + 1}"}"

                tv_time_end.setText(setDateTime)
                endTime = setDateTime
                val select_year_day =
                    if (setYear.toInt() % 4 == 0 && setYear.toInt() % 100 != 0 || setYear.toInt() % 400 == 0) 1 else 0 // 是否是闰年 闰年为1
                //判断大小月及是否闰年,用来确定"日"的数据
                if (select_month_big.contains((month_wv.currentItem + 1).toString())) {
                    Log.e("TAG", "showDialog: 大月")
                    day_wv.setAdapter(NumericWheelAdapter(startDay, endDay))
                } else if (select_month_small.contains((month_wv.currentItem + 1).toString())) {
                    Log.e("TAG", "showDialog: 小月")
                    day_wv.setAdapter(NumericWheelAdapter(startDay, 30))
                } else {

                    if (select_year_day === 1) {
                        Log.e("TAG", "showDialog: 润年二月")
                        day_wv.setAdapter(NumericWheelAdapter(startDay, 29))

                    } else {
                        Log.e("TAG", "showDialog: 平年二月")
                        day_wv.setAdapter(NumericWheelAdapter(startDay, 28))

                    }
                }
            }
            // Same reset and clamp as the start-box month listener, written to endTime.
            month_wv.setOnItemSelectedListener { index ->
                val setYear = "${ year_wv.currentItem + startYear}"
                val select_year_day =
                    if (setYear.toInt() % 4 == 0 && setYear.toInt() % 100 != 0 || setYear.toInt() % 400 == 0) 1 else 0 // 是否是闰年 闰年为1
                //判断大小月及是否闰年,用来确定"日"的数据
                if (select_month_big.contains((month_wv.currentItem + 1).toString())) {
                    Log.e("TAG", "showDialog: 大月")
                    day_wv.setAdapter(NumericWheelAdapter(startDay, endDay))
                } else if (select_month_small.contains((month_wv.currentItem + 1).toString())) {
                    Log.e("TAG", "showDialog: 小月")
                    day_wv.setAdapter(NumericWheelAdapter(startDay, 30))
                } else {

                    if (select_year_day === 1) {
                        Log.e("TAG", "showDialog: 润年二月")
                        day_wv.setAdapter(NumericWheelAdapter(startDay, 29))

                    } else {
                        Log.e("TAG", "showDialog: 平年二月")

                        day_wv.setAdapter(NumericWheelAdapter(startDay, 28))

                    }
                }
                val dayIndex = minOf(day_wv.currentItem, day_wv.adapter.itemsCount - 1)
                val setDateTime = "${setYear}-${
                    if (month_wv.currentItem + 1 < 10) "0${month_wv.currentItem + 1}" else "${month_wv.currentItem + 1}"}-${ if(dayIndex + 1 < 10) "0${dayIndex + 1}" else "${dayIndex + 1}"}"

                tv_time_end.setText(setDateTime)
                endTime = setDateTime
            }
            // Writes the end box and endTime from the current three wheel indices.
            day_wv.setOnItemSelectedListener { index ->
                var setDateTime = "${ year_wv.currentItem + startYear}-${
                    if (month_wv.currentItem + 1 < 10) "0${month_wv.currentItem + 1}" else "${month_wv.currentItem + 1}"}-${ if(day_wv.currentItem + 1< 10) "0${day_wv.currentItem + 1}" else "${day_wv.currentItem + 1}"}"

                tv_time_end.setText(setDateTime)
                endTime = setDateTime
            }

        }

        // Closes without a request; fields already written by shortcuts, wheels or the mode tabs
        // keep their new values.
        img_close.setOnClickListener() {
            mDialog.dismiss()
        }

        // Mode 0 applies the chosen month at once. Mode 1 applies only when both boxes have left
        // their placeholder text, and otherwise shows a toast and keeps the dialog open.
        btn_sure.setOnClickListener() {
            if (select_mode == 0) {
                mDialog.dismiss()

                // The year and month come from the wheel indices; setMonth is zero-padded so
                // finalYear has the form yyyy-MM-01.
                val setYear = "${year_wv.currentItem + startYear}"
                var setMonth = ""
                if (month_wv.currentItem + 1 < 10) {
                    setMonth = "0${month_wv.currentItem + 1}"
                    vb.monthLabel.setText((month_wv.currentItem + 1).toString())
                } else {
                    setMonth = "${month_wv.currentItem + 1}"
                    vb.monthLabel.setText(setMonth)
                }

                //点击了确定   传值
                this.monthValue = setMonth.toInt()
                this.yearValue = setYear.toInt()
                // The range is cleared so that only yearMonth is sent, and the header switches
                // back to single-month display.
                startTime = ""
                endTime = ""
                this.finalYear = "${setYear}-${setMonth}-01"
                vb.linStartEndTime.setVisibility(View.GONE)
                vb.currentTime.setVisibility(View.VISIBLE)

                requestData() //请求数据

            } else {
                //自定义选择开始时间和结束时间
                if (tv_time_start.text.toString() != "开始时间" && tv_time_end.text.toString() != "结束时间"
                ) {

                    // The check reads the box text, but the request sends the startTime and
                    // endTime fields written alongside it. The header then shows start and end
                    // joined by a hyphen.
                    requestData() //点击按自定义选择  再确定返回后重新刷新数据
                    vb.linStartEndTime.setVisibility(View.VISIBLE)
                    vb.currentTime.setVisibility(View.GONE)
                    vb.timeLabel.setText("${tv_time_start.text}-${tv_time_end.text}")


                    mDialog.dismiss()
                } else {

                    ToastUtils.show("请选择开始时间和结束时间")
                }


            }

            // Runs on every confirm tap, even when the toast branch is taken.
            this.canScroll = false
        }
    }


    /**
     * Collects the current filter fields into a parameter map and posts it; the more and
     * showLoading arguments are not read in this body. With storeIndex 2, incomeType -1, finalYear
     * set and no range, only queryStoreId and yearMonth are sent.
     */
    fun requestData(more:Boolean=false,showLoading:Boolean = false) {

        //参数：月份 如2020-05-01   筛选条件：门店id   入账类型 默认-1  全部

        val params:MutableMap<String,Any> = mutableMapOf()
        if (this.storeIndex > 0) {
            params.put("queryStoreId" ,this.storeId)
        }
        if (this.incomeType > -1) {
            params.put("incomeType" ,this.incomeType)
        }

        if (this.finalYear.length > 0) {
            params.put("yearMonth" ,this.finalYear)
        }
        // A custom range is sent only when both ends are chosen.
        if (this.startTime.length > 0 && this.endTime.length > 0) {
            params.put("createStartTime" ,this.startTime)
            params.put("createEndTime" ,this.endTime)
        }

        // The token is read only to log that it exists, masked; it is not put into params here.
        val token = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
        if (token != null) {
            Log.i("请求头数据", "X-Hk-Admin-Token: ***")
        }





        val call = service.accountAssets(params)
        call.enqueue(object:NetworkCallback<MSModel<AccountMoneyModel>>(vb.refreshLayout){

            override fun onResponse(
                call: Call<MSModel<AccountMoneyModel>>,
                response: Response<MSModel<AccountMoneyModel>>
            ) {
                // The base callback runs first, then both refresh indicators are stopped,
                // whichever gesture started the request.
                super.onResponse(call, response)
                var model = response.body()?.data
                vb.refreshLayout.run {
                        finishRefresh()
                        finishLoadMore()
                }
                // A null body or null data skips all of this and only clears the list in the run
                // block at the end.
                model?.let {


                    vb.layoutEmpty.visibility = View.GONE
                    vb.outputValue.setText(it.totalExpenditure.toDouble().dotNum())
                    vb.incomeValue.setText(it.totalIncome.toDouble().dotNum())
                    vb.realIncomeValue.setText(it.totalRealIncome.toDouble().dotNum())
                    vb.totalMoney.typeface = mTypeface
                    vb.incomeValue.typeface = mTypeface
                    vb.outputValue.typeface = mTypeface
                    vb.realIncomeValue.typeface = mTypeface

                    vb.totalMoney.typeface = mTypeface


                    // An empty amount string shows "0.00", because String.toDouble throws
                    // NumberFormatException on "".
                    if (it.totalAssets.length > 0){
                        vb.totalMoney.setText(it.totalAssets.toDouble().dotNum())
                    }else{
                        vb.totalMoney.setText("0.00")
                    }



                    // Empty days: only a year-boundary move is undone. A pull-down that landed on
                    // January goes back to December of the previous year, and a load-more that
                    // landed on December goes forward to January. Other months stay where the
                    // gesture put them.
                    if (it.assetsDetailed.size < 1) {
                          Log.e(TAG, "onResponse: 无数据情况")


                        if (this@AccountAssetsActivity.refreshType == 1) {
                            if (this@AccountAssetsActivity.monthValue == 1) {
                                this@AccountAssetsActivity.monthValue = 12
                                this@AccountAssetsActivity.yearValue-=1
                                this@AccountAssetsActivity.finalYear = "${this@AccountAssetsActivity.yearValue}-12-01"
                                vb.monthLabel.setText("12")
                            }
                        }else if (this@AccountAssetsActivity.refreshType == 2) {
                            if (this@AccountAssetsActivity.monthValue == 12) {
                                this@AccountAssetsActivity.monthValue = 1
                                this@AccountAssetsActivity.yearValue+=1
                                this@AccountAssetsActivity.finalYear = "${this@AccountAssetsActivity.yearValue}-01-01"
                                vb.monthLabel.setText("1")
                            }else{
                                Log.e(TAG, "onResponse: 月份增加")
                            }
                        }


                    }else{
                        // Results came back: while no confirm has been tapped, the header returns
                        // to month display with the current monthValue.
                        if (this@AccountAssetsActivity.canScroll) {
                            vb.linStartEndTime.setVisibility(View.GONE)
                            vb.currentTime.setVisibility(View.VISIBLE)
                            Log.e(TAG, "onResponse: 设置月份")
                            vb.monthLabel.setText(this@AccountAssetsActivity.monthValue.toString())
                        }
                    }

                    it.assetsDetailed?.let {
                        if (it.size > 0) {
                            // The contents are replaced wholesale. Each header goes in first, then
                            // its ledgers. Only the first ledger of a day gets isshowday set to
                            // the day text, and the rest keep the value their model already had,
                            // which the adapter uses for spacing.
                            dataSource.clear()
                            realDataSource.clear()
                            dataSource.addAll(it)

                            it.forEach { detailed ->
                                realDataSource.add(detailed)
                                var index = 0
                                detailed.ledgerList.forEach { ledger ->
                                    if (index == 0) {
                                        ledger.isshowday = detailed.showDay
                                    }
                                    index++
                                }
                                realDataSource.addAll(detailed.ledgerList)

                            }

                            vb.listView.adapter?.notifyDataSetChanged()
                            // After a load-more the list returns to the top, so the new month
                            // starts at its first row.
                            if (this@AccountAssetsActivity.refreshType == 2) {
                                vb.listView.smoothScrollToPosition(0)
                            }
                        }else{
                            // Empty list: the output and income labels become 0.00 and the rows
                            // are cleared, while total assets and real income keep the values set
                            // above.
                            vb.outputValue.setText("0.00")
                            vb.incomeValue.setText("0.00")

                            dataSource.clear()
                            realDataSource.clear()
                            vb.listView.adapter?.notifyDataSetChanged()
                        }

                    }?: run {
                        // Reached when assetsDetailed is null; each branch zeroes output and
                        // income and clears the rows.
                        if (!this@AccountAssetsActivity.canScroll) {
                            vb.outputValue.setText("0.00")
                            vb.incomeValue.setText("0.00")

                            dataSource.clear()
                            realDataSource.clear()
                            vb.listView.adapter?.notifyDataSetChanged()

                        }else{

                            if (this@AccountAssetsActivity.refreshType == 3) {
                                Log.e(TAG, "onResponse: 无数据")
                                vb.outputValue.setText("0.00")
                                vb.incomeValue.setText("0.00")

                                dataSource.clear()
                                realDataSource.clear()
                                vb.listView.adapter?.notifyDataSetChanged()
                            }else {
                                vb.outputValue.setText("0.00")
                                vb.incomeValue.setText("0.00")

                                dataSource.clear()
                                realDataSource.clear()
                                vb.listView.adapter?.notifyDataSetChanged()
                            }
                        }


                    }
                }?: run{
                    // No body or data: the rows are cleared, and the totals keep whatever they
                    // showed before.
                    dataSource.clear()
                    realDataSource.clear()
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }

        })
    }

    /**
     * Fetches the stores and appends them after the placeholder; it is called only from
     * initContentView here, so the list is filled once.
     */
    fun requestShopData() {
        showLoading()
        val call = service.queryFamilyStore()
        call.enqueue(object:NetworkCallback<MSModel<ArrayList<AssetsShopModel>>>(){
            override fun onResponse(
                call: Call<MSModel<ArrayList<AssetsShopModel>>>,
                response: Response<MSModel<ArrayList<AssetsShopModel>>>
            ) {
                super.onResponse(call, response)
                val model = response.body()?.data
                model?.let {
                    shops!!.addAll(it)
                }
            }
        })
    }



    /**
     * Two-layout section adapter: header rows use assets_parent_cell and ledger rows use
     * assets_child_cell. Which callback runs depends on isHeader, and each callback casts to the
     * matching model.
     */
    inner class SectionQuickAdapter(list: MutableList<SectionEntity>)
        : BaseSectionQuickAdapter<SectionEntity, BaseViewHolder>(
        R.layout.assets_parent_cell, R.layout.assets_child_cell, list
    ){
        override fun convertHeader(helper: BaseViewHolder, data: SectionEntity) {

            val ledgerModel = data as AssetsDetailedModel
            // A header shows only its day text.
            helper.setText(R.id.timeLabel,ledgerModel.showDay)
        }
        /**
         * Fills one ledger row with name, type, time, balance and signed amount, and sets the top
         * spacing from isshowday.
         */
        override fun convert(helper: BaseViewHolder, data: SectionEntity) {
            val ledgerModel = data as LedgerListModel

            val cell = helper.itemView

            val nameLabel = cell.findViewById<TextView>(R.id.nameLabel)

            nameLabel.setText(ledgerModel.productName)
            cell.findViewById<TextView>(R.id.typeLabel).setText(ledgerModel.incomeTypeName.toString())

            val layout_moneyLabel = cell.findViewById<LinearLayout>(R.id.layout_moneyLabel)
            val text_moneyLabel = cell.findViewById<TextView>(R.id.text_moneyLabel)



            cell.findViewById<TextView>(R.id.timeLabel).setText(ledgerModel.shoeTime)
            // An empty remainMoney shows "0.00", for the same toDouble reason.
            if (ledgerModel.remainMoney.length > 0) {
                cell.findViewById<TextView>(R.id.accountLabel).setText(ledgerModel.remainMoney.toDouble().dotNum())
            }else{
                cell.findViewById<TextView>(R.id.accountLabel).setText("0.00")
            }

            Log.d("eeeeeeee", helper.layoutPosition.toString())
            // The first ledger of a day, the one with isshowday set, gets a 10dp top margin, and
            // the others get 15dp. Both branches set the margin, so recycled rows never keep a
            // margin from their earlier use.
            if (ledgerModel.isshowday.length > 0) {
                val layoutParam1 : RelativeLayout.LayoutParams = nameLabel.layoutParams as RelativeLayout.LayoutParams;
                layoutParam1.topMargin = UIUtils.dip2px(10)
                nameLabel.layoutParams = layoutParam1;

                val layoutParam2 : RelativeLayout.LayoutParams = layout_moneyLabel.layoutParams as RelativeLayout.LayoutParams;
                layoutParam2.topMargin = UIUtils.dip2px(10)
                layout_moneyLabel.layoutParams = layoutParam2;

            }else {
                val layoutParam1 : RelativeLayout.LayoutParams = nameLabel.layoutParams as RelativeLayout.LayoutParams;
                layoutParam1.topMargin = UIUtils.dip2px(15)
                nameLabel.layoutParams = layoutParam1;

                val layoutParam2 : RelativeLayout.LayoutParams = layout_moneyLabel.layoutParams as RelativeLayout.LayoutParams;
                layoutParam2.topMargin = UIUtils.dip2px(15)
                layout_moneyLabel.layoutParams = layoutParam2;
            }

            val moneyLabel = cell.findViewById<TextView>(R.id.moneyLabel)

            if (ledgerModel.orderAmount.floatValue() > 0.0f) {
                text_moneyLabel.setText("+¥")
                text_moneyLabel.setTextColor(color(0x333333))
                moneyLabel.setTextColor(color(0x333333))
                moneyLabel.setText(ledgerModel.orderAmount.toDouble().dotNum())
                moneyLabel.typeface = mTypeface
            }else if (ledgerModel.orderAmount.floatValue()==0.0f) {
                text_moneyLabel.setText("¥")
                text_moneyLabel.setTextColor(color(0x333333))
                moneyLabel.setTextColor(color(0x333333))
                moneyLabel.setText(ledgerModel.orderAmount.toDouble().dotNum())
                moneyLabel.typeface = mTypeface
            }else{
                text_moneyLabel.setText("-¥")
                text_moneyLabel.setTextColor(color(0xe02020))
                moneyLabel.setTextColor(color(0xe02020))
                moneyLabel.setText(Math.abs(ledgerModel.orderAmount.toDouble()).dotNum())
                moneyLabel.typeface = mTypeface
            }

        }

    }



}

/**
 * Route path string in the same form as the paths passed to ARouter build in this class.
 */
const val routeActivityAccountAssets = "/activity/AccountAssets"
