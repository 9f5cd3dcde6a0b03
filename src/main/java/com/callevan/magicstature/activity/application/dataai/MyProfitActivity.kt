/*
 * Shows a list of income records for one month or for a custom date range, together with income
 * and expenditure totals, fetched through service.requestMyProfitDetailsRoyalty. selectedDate is
 * the month on display. A pull-down asks for the month after it and a pull-up asks for the month
 * before it. Only the response callback moves selectedDate and the month label, and every response
 * replaces the list instead of appending to it. The time picker dialog picks either a month or,
 * when its top layout is visible, a start and end date; each mode clears the other mode's request
 * fields before it sends a fresh init request. The income-type menu sets assetType and also
 * resends an init request.
 */
package com.callevan.magicstature.activity.application.dataai

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.style.IOSStyle
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.service
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.adapter.MyProfit_Adapter
import com.callevan.magicstature.data.IncomeDetail
import com.callevan.magicstature.data.Model_MyProfit
import com.callevan.magicstature.databinding.ActivityMyProfitBinding
import com.callevan.magicstature.utils.SpUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Response

class MyProfitActivity : BaseActivity() {
    lateinit var vb: ActivityMyProfitBinding

    // 记录数据请求时的操作类型
    private val RequestDataType_init = -1   // 用于初始加载及重新选择条件时的数据获取
    /**
     * On a response, the load-more flag moves selectedDate back one month and refresh moves it
     * forward one month. The init value -1 leaves selectedDate where it is and rebuilds yearMonth
     * from it.
     */
    val RequestDataType_loadMore = 1 // 用于加载更多时的数据获取（上拉数据）
    var RequestDataType_refresh = 0 // 用于刷新页面时的数据获取 (下拉刷新)

    // 收支类型
    private var assetType = -1
    // 时间格式 yyyy-MM-dd
    // 页面刚加载时，取当前年月，添加到参数 yearMonth 中，
    private var  time_year_month = ""
    // 加载更多，月份要减一，向前偏移一个月
    // 进入页面，请求当前年月的数据，
    // 下拉刷新，请求当前月往后偏移一个月的数据

    // 自选时间明细
    // 通过时间选择器，选择的时间范围放到 createStartTime 和 createEndTime 两个字段中
    private var time_startTime = ""
    /**
     * requestData sends createStartTime and createEndTime only when both range fields are
     * non-empty; otherwise it falls back to yearMonth.
     */
    private var time_endTime = ""

    // 用于时间选择器
    var selectedDate = Calendar.getInstance()
    /**
     * A new picker is built on every showSelectDateDialog call, and the close and confirm buttons
     * reach the current instance through this field.
     */
    lateinit var timePicker: TimePickerView
    /**
     * This is the lower bound of the picker range and is adjusted in initContentView; the upper
     * bound below keeps the instant the activity was created.
     */
    private var timePicker_startDate = Calendar.getInstance()
    private var timePicker_endDate = Calendar.getInstance()
    // 这个view是当前dialog的根布局，用来通过关联的ID找到相应的控件
    lateinit var timePicker_rootView: View


    /**
     * The same list object is handed to MyProfit_Adapter and is cleared and refilled in place by
     * requestData; the item click handler indexes it by position.
     */
    val listData = mutableListOf<IncomeDetail>()

    override fun getClipStatusBar(): Boolean {
        return false
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityMyProfitBinding.inflate(layoutInflater)
        setContentView(vb.root)

        // Kotlin index assignment here calls Calendar.set(year, month, date); the month argument
        // is zero-based, so 1 means the second month, on day 1.
        timePicker_startDate[2010, 1] = 1

        // 禁用列表滚动到底部时自动加载更多
        vb.myProfitRefreshLayout.setEnableAutoLoadMore(false)
        // 加载完成时不滚动列表显示新内容
        vb.myProfitRefreshLayout.setEnableScrollContentWhenLoaded(false)

        vb.myProfitRecyclerView.layoutManager = LinearLayoutManager(this)

        val adapter = MyProfit_Adapter(listData)
        val footerView = LayoutInflater.from(this).inflate(R.layout.list_footer_txt_line,null, false)
        adapter.addFooterView(footerView)
        vb.myProfitRecyclerView.adapter = adapter

        // 将当前月份显示出来
        val date = LocalDate.now()
        // LocalDate.monthValue is 1-based, so 1 to 12 is shown directly; the other label updates
        // add 1 to Calendar.MONTH because that field is zero-based.
        vb.myProfitMonthTxt.text = date.monthValue.toString()

        // The same asset font is applied to the month label and to both totals.
        vb.myProfitMonthTxt.typeface = Typeface.createFromAsset(assets,"DIN1451.ttf")
        vb.myProfitIncomeValue.typeface = Typeface.createFromAsset(assets,"DIN1451.ttf")
        vb.myProfitOutputValue.typeface = Typeface.createFromAsset(assets,"DIN1451.ttf")

        // Listeners are attached only after the adapter is set, because initEvents casts the
        // RecyclerView's adapter to MyProfit_Adapter.
        initEvents()
    }

    private fun initEvents() {
        vb.myProfitBack.setOnClickListener {
            finish()
        }

        vb.myProfitTip.setOnClickListener {
            // Title and message are empty; the custom layout supplies the content, and its button
            // dismisses the dialog.
            MessageDialog.show("", "")
                .setCustomView(object : OnBindView<MessageDialog>(R.layout.dialog_my_profit_tip) {
                    override fun onBind(dialog: MessageDialog?, v: View?) {
                        v?.findViewById<AppCompatImageView>(R.id.dialog_myProfit_IKnow)?.setOnClickListener {
                            dialog?.dismiss()
                        }
                    }
                }).setStyle(IOSStyle())
        }

        vb.myProfitMonthLayout.setOnClickListener {
            // false opens the picker in month mode: the top range layout is hidden and the day
            // column is left out.
            showSelectDateDialog(false)
        }

        vb.myProfitAssetType.setOnClickListener {
            showSelectAssetTypeDialog()
        }

        (vb.myProfitRecyclerView.adapter as MyProfit_Adapter).setOnItemClickListener { adapter, view, position ->
            val data = listData[position]
            // Passes the tapped record's incomeType, orderCode and royaltyPersonType to the detail
            // screen.
            ARouter.getInstance().build("/activity/myProfitDetail")
                .withInt("incomeType", data.incomeType)
                .withString("orderCode", data.orderCode)
                .withInt("royaltyPersonType", data.royaltyPersonType)
                .navigation(this@MyProfitActivity)
        }

        vb.myProfitRefreshLayout.setOnRefreshListener {
            // The next month is computed on a copy, so selectedDate itself stays untouched until
            // the response arrives.
            val data_bean = getPreviousTime(selectedDate, Calendar.MONTH, 1)
            val calendar = Calendar.getInstance() // 创建一个 Calendar 对象
            // 请求日期在本月以后时，按初始参数重新请求
            if (data_bean.get(Calendar.YEAR)>calendar.get(Calendar.YEAR)
                || data_bean.get(Calendar.YEAR)==calendar.get(Calendar.YEAR) && data_bean.get(Calendar.MONTH)>calendar.get(Calendar.MONTH)
            ) {
                // If that next month lies after the current month, for example while the label
                // already shows this month, the request stays on selectedDate instead of moving
                // forward.
                requestData(RequestDataType_init)
                return@setOnRefreshListener
            }

            // This is the same next-month value as data_bean, formatted as yyyy-MM-dd; for a
            // selectedDate in month index 11, add rolls over into month index 0 of the following
            // year.
            time_year_month = getTime(getPreviousTime(selectedDate, Calendar.MONTH, 1).time)

            requestData(RequestDataType_refresh)
        }

        vb.myProfitRefreshLayout.setOnLoadMoreListener {
            // 加载更多，就请求上一个月的数据
            time_year_month =
                getTime(getPreviousTime(selectedDate, Calendar.MONTH, -1).time)

            // selectedDate moves back only in the response callback, so repeated pulls made before
            // a response each still ask for the month just before the displayed one.
            requestData(RequestDataType_loadMore)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 页面刚加载时，取当前年月，添加到参数 yearMonth 中，
        val date = LocalDate.now()
        // This is the first of the current month in yyyy-MM-dd. Init requests rebuild the same
        // value from selectedDate, which also holds the current month at startup.
        time_year_month = String.format(Locale.CHINA,"%d-%02d-01", date.year, date.monthValue)
        requestData(RequestDataType_init)
    }

    /**
     * 请求网络数据方法
     */
    private fun requestData(requestDataType: Int) {
        // Parameters are rebuilt from the fields on every call, so the type filter and the time
        // selection carry over into refresh and load-more.
        val map = mutableMapOf<String, Any>()
        if (assetType != -1)
            // The value -1 (全部) leaves incomeType out, so no type filter is sent.
            map["incomeType"] = assetType // （可选）收支类型
        // 时间格式 yyyy-MM-dd
        // 通过时间选择器选择时间的请求，
        if (time_startTime.isNotEmpty() && time_endTime.isNotEmpty()) {
            // A custom range replaces yearMonth entirely; the picker clears time_year_month when a
            // range is chosen.
            map["createStartTime"] = time_startTime
            map["createEndTime"] = time_endTime
        }
        // 通过月份选择界面，输入的时间会作为参数传递
        else {
            // Init requests always derive yearMonth from selectedDate and overwrite any earlier
            // value, while refresh and load-more keep the offset month set by their listeners. For
            // example, Calendar.MONTH index 4 becomes "05", giving the first of that month.
            if (requestDataType == RequestDataType_init) time_year_month = String.format(Locale.CHINA, "%d-%02d-01", selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH] + 1)
            map["yearMonth"] = time_year_month
        }

        // 打印请求头数据
        val token = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token",null)
        // Only the presence of the token is logged, not its value.
        if (token!=null)
            Log.i("请求头数据","X-Hk-Admin-Token: <hidden>")
        Log.i("请求头数据","user_agent: ${SpUtils.getInstance().getString("user_agent")}")

        val call = service.requestMyProfitDetailsRoyalty(map)
        // The refresh layout is passed to NetworkCallback, and super.onResponse runs before any
        // view update here.
        call.enqueue(object : NetworkCallback<MSModel<Model_MyProfit>>(vb.myProfitRefreshLayout) {
            override fun onResponse(call: Call<MSModel<Model_MyProfit>>, response: Response<MSModel<Model_MyProfit>>) {
                super.onResponse(call, response)
                // The month shift runs on any response before the body is checked, so selectedDate
                // and the label move even when data is null.
                if (requestDataType==RequestDataType_refresh) {
                    // 至此，可以确定新的当前日期，这个日期就是页面上显示的月份
                    selectedDate = getPreviousTime(selectedDate, Calendar.MONTH, 1)
                    vb.myProfitMonthTxt.text = (selectedDate[Calendar.MONTH]+1).toString()
                }
                else if (requestDataType==RequestDataType_loadMore) {
                    selectedDate = getPreviousTime(selectedDate, Calendar.MONTH, -1)
                    vb.myProfitMonthTxt.text = (selectedDate[Calendar.MONTH]+1).toString()
                }
                val data = response.body()?.data
                // A null body or null data leaves the totals, the list and the holder view as they
                // were.
                if (data!=null) {
                    // Zero prints a fixed "¥ 0.00"; other values are shown with two decimals, so
                    // 12.5 becomes "¥ 12.50".
                    vb.myProfitIncomeValue.text =
                    if (data.totalIncome==0.0) "¥ 0.00" else "¥ " + String.format("%.2f",data.totalIncome)
                    vb.myProfitOutputValue.text =
                    if (data.totalExpenditure==0.0) "¥ 0.00" else "¥ " + String.format("%.2f",data.totalExpenditure)
                    // Each response replaces the list with the records of one month or one range;
                    // load-more does not append.
                    listData.clear()
                    listData.addAll(data.incomeDetails)
                    vb.myProfitRecyclerView.adapter?.notifyDataSetChanged()
                    // 上拉和下拉时，必须在调用 notifyDataSetChanged() 后回到顶部
                    vb.myProfitRecyclerView.scrollToPosition(0)

                    // The empty state follows the replaced list, so a month with no records shows
                    // the empty view even after earlier pages had rows.
                    if (listData.isEmpty()) {
                        vb.myProfitHolderView.showEmpty()
                    }
                    else {
                        vb.myProfitHolderView.showSuccess()
                    }
                }
            }
        })
    }

    // 选择资产的时间范围
    fun showSelectDateDialog(isBySelf: Boolean) {
        // This selection callback runs when the confirm button calls returnData. It reads the
        // visibility of the picker's top layout to decide between range mode and month mode.
        timePicker = TimePickerBuilder(this) { date, v ->
            // 时间选择后回调
            val topLayout = timePicker_rootView.findViewById<LinearLayoutCompat>(R.id.assetsTimePicker_topLayout)
            val time1 = topLayout.findViewById<AppCompatTextView>(R.id.assetsTimePicker_startTime)
            val time2 = topLayout.findViewById<AppCompatTextView>(R.id.assetsTimePicker_endTime)
            // 选择了按自定义选择留下的时间
            if (topLayout.visibility==View.VISIBLE) {
                // 隐藏传统选时间的方式
                vb.myProfitMonthLayout.visibility = View.GONE
                // 显示选择的明细时间
                vb.myProfitTimeSpanLayout.visibility = View.VISIBLE
                // 显示时间范围在 指定的控件上
                vb.myProfitTimeSpanTxt.text = "${time1.text} - ${time2.text}"

                // 选择自定义时间范围后，清空传统选时间的方式
                time_startTime = time1.text.toString()
                time_endTime = time2.text.toString()
                // Clearing yearMonth while both range strings are non-empty makes requestData send
                // createStartTime and createEndTime.
                time_year_month = ""
            }
            else {  // 选择了按月份选择留下的时间
                // 显示传统选时间的方式
                vb.myProfitMonthLayout.visibility = View.VISIBLE
                // 隐藏选择的明细时间
                vb.myProfitTimeSpanLayout.visibility = View.GONE

                // 选择别的时间范围方式之后，不会再用自定义了，这两项就要置空了
                selectedDate.time = date
                // The day is forced to 1 so that later month offsets start from the first of the
                // month and are never clamped from day 31, and so the formatted value matches the
                // yyyy-MM-01 form used elsewhere.
                selectedDate[Calendar.DAY_OF_MONTH] = 1
                vb.myProfitMonthTxt.text = (selectedDate[Calendar.MONTH]+1).toString()

                // Emptying the range makes requestData fall back to yearMonth.
                time_startTime = ""
                time_endTime = ""
                time_year_month = getTime(selectedDate.time)
            }

            // 用户选择了之后，就要刷新数据了，并且列表回滚到顶部
            vb.myProfitRefreshLayout.autoRefreshAnimationOnly()

            // Init rebuilds yearMonth from the current selectedDate. autoRefreshAnimationOnly
            // above only plays the header animation, so the refresh listener's month shift does
            // not run.
            requestData(RequestDataType_init)
        }
        .setTimeSelectChangeListener{date ->
            val startTime =
                timePicker_rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_startTime)
            val endTime =
                timePicker_rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_endTime)
            // 开始时间已经被选择了，那就要检查结束时间了
            val startTime_isSelected = startTime.getTag(R.id.TextView_isHaveFocus) as Boolean
            // The focus tags are booleans set by refreshTimePickerTextViewFocusTag when the layout
            // is bound, so these casts find a value; only the field holding the true tag receives
            // the wheel's date.
            if (startTime_isSelected) {
                val endTime_isSelected = endTime.text // 如果有值就选择了
                if (endTime_isSelected.isNotEmpty()) {
                    // A new start date is accepted only if it is not after the existing end date,
                    // and equal dates pass. On failure the text keeps its old value and a toast is
                    // shown.
                    if (checkTimeFormat(getTime(date),endTime.text.toString())) {
                        startTime.text = getTime(date)
                    }
                    else Toast.makeText(this, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show()
                }
                else startTime.text = getTime(date)
            }
            // This mirrors the start check: the end date must not be before a non-empty start
            // date. While a shortcut button holds focus, wheel moves change neither field.
            val endTime_isSelected = endTime.getTag(R.id.TextView_isHaveFocus) as Boolean
            if (endTime_isSelected) {
                val startTime_isSelected = startTime.text
                if (startTime_isSelected.isNotEmpty()) {
                    if (checkTimeFormat(startTime.text.toString(),getTime(date))) {
                        endTime.text = getTime(date)
                    }
                    else Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show()
                }
                else endTime.text = getTime(date)
            }
        }
        .setDate(selectedDate)
        .setRangDate(timePicker_startDate,timePicker_endDate)
        .setLayoutRes(R.layout.dialog_assets_select_time_picker_layout) { rootView ->
            timePicker_rootView = rootView
            // 底部选择年月日没有选择过
            refreshTimePickerTextViewFocusTag(rootView,null)

            // 关闭按钮
            val closeBtn = rootView.findViewById<AppCompatImageView>(R.id.assetsTimePicker_close)
            // 按月选择按钮
            val byMonth = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_by_month)
            // 自定义选择按钮
            val bySelf = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_by_self)
            // 存放自定义选择的部分集合
            val topLayout = rootView.findViewById<LinearLayoutCompat>(R.id.assetsTimePicker_topLayout)
            // 上月
            val lastMonth = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_lastMonth)
            // 近三月
            val lastThreeMonth = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_lastThreeMonth)
            // 本年
            val thisYear = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_thisYear)
            // 选择开始时间
            val time1 = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_startTime)
            // 选择结束时间
            val time2 = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_endTime)
            // 确认按钮
            val sureBtn = rootView.findViewById<AppCompatImageView>(R.id.assetsTimePicker_sureBtn)

            // 为 布局 赋值布局启动的方式
            if (isBySelf) {
                // isBySelf picks the initial mode; the darker color marks the active tab, and the
                // top range layout is shown only in custom mode.
                byMonth.setTextColor(getColor(R.color.textColor999999))
                bySelf.setTextColor(getColor(R.color.textColor333333))
                topLayout.visibility = View.VISIBLE
            }
            else {
                byMonth.setTextColor(getColor(R.color.textColor333333))
                bySelf.setTextColor(getColor(R.color.textColor999999))
                topLayout.visibility = View.GONE
            }

            // The custom tab is hidden, so range mode can be reached only when the dialog is
            // opened with isBySelf set to true.
            bySelf.visibility = View.GONE

            closeBtn.setOnClickListener {
                // Closing does not call returnData, so no selection callback runs and no request
                // is sent.
                timePicker.dismiss()
            }

            byMonth.setOnClickListener {
                // Switching tabs only changes visibility; the selection callback later reads
                // topLayout.visibility to pick the mode.
                byMonth.setTextColor(getColor(R.color.textColor333333))
                bySelf.setTextColor(getColor(R.color.textColor999999))
                rootView.findViewById<WheelView>(R.id.day).visibility = View.GONE
                topLayout.visibility = View.GONE
            }

            bySelf.setOnClickListener {
                byMonth.setTextColor(getColor(R.color.textColor999999))
                bySelf.setTextColor(getColor(R.color.textColor333333))
                rootView.findViewById<WheelView>(R.id.day).visibility = View.VISIBLE
                topLayout.visibility = View.VISIBLE
            }

            lastMonth.setOnClickListener {
                // 围绕着 轻按控件 选择状态
                refreshTimePickerTextViewFocus(rootView,lastMonth)
                // This shortcut fills the start with today moved back one month and the end with
                // today, both as yyyy-MM-dd. Focus moves to the shortcut, so later wheel moves
                // leave both fields alone.
                val calendar = Calendar.getInstance() // 创建一个 Calendar 对象
                val startDate = getTime(getPreviousTime(calendar, Calendar.MONTH, -1).time)
                val endDate = getTime(calendar.time)
                // 选择时间
                time1.text = startDate
                time2.text = endDate
            }

            lastThreeMonth.setOnClickListener {
                refreshTimePickerTextViewFocus(rootView,lastThreeMonth)

                val calendar = Calendar.getInstance() // 创建一个 Calendar 对象
                // Same pattern as the last-month shortcut, with a three-month offset.
                val startDate = getTime(getPreviousTime(calendar, Calendar.MONTH, -3).time)
                val endDate = getTime(calendar.time)
                // 选择时间
                time1.text = startDate
                time2.text = endDate
            }

            thisYear.setOnClickListener {
                refreshTimePickerTextViewFocus(rootView,thisYear)
                val calendar = Calendar.getInstance() // 创建一个 Calendar 对象
                val startDate = getTime(getPreviousTime(calendar, Calendar.YEAR, -1).time)
                val endDate = getTime(calendar.time)
                // 选择时间
                time1.text = startDate
                time2.text = endDate
            }

            time1.setOnClickListener {
                // Giving a date field focus makes the following wheel changes write into that
                // field.
                refreshTimePickerTextViewFocus(rootView,time1)
            }

            time2.setOnClickListener {
                refreshTimePickerTextViewFocus(rootView,time2)
            }

            // Confirm checks both dates only in range mode; month mode goes straight to
            // returnData.
            sureBtn.setOnClickListener{

                // 选择了 选择时间 的方式，要选择时间
                if (topLayout.visibility== View.VISIBLE) {
                    // 选择的时间是否为空
                    if (time1.text.toString().isEmpty()) {
                        Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (time2.text.toString().isEmpty()) {
                        Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }

                // returnData hands the wheel date to the TimePickerBuilder callback, which updates
                // the state and sends the request; the dialog closes afterwards.
                timePicker.returnData()
                timePicker.dismiss()
            }


        }
        .setContentTextSize(18)
        // 显示 年、月 两项，日 只在自定义选择时显示，true代表显示
        .setType(booleanArrayOf(true,true,isBySelf,false,false,false))
        .setLineSpacingMultiplier(2f)
        .isCenterLabel(false)
        .build()

        // The picker opens at selectedDate within the bounds set in initContentView. The type
        // array shows year and month, and shows day only in custom mode.
        timePicker.show()
    }

    /**
     * Every option first returns to the normal grey style, then only focusView gets the highlight
     * color and the selected background. The tags are updated last, so the visual focus and the
     * tag-based focus agree.
     */
    private fun refreshTimePickerTextViewFocus(rootView: View,focusView: AppCompatTextView) {
        // 上月 lastMonth
        val lastMonth = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_lastMonth)
        // 近三月 lastThreeMonth
        val lastThreeMonth = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_lastThreeMonth)
        // 本年 thisYear
        val thisYear = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_thisYear)
        // 选择开始时间 time1
        val time1 = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_startTime)
        // 选择结束时间 time2
        val time2 = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_endTime)

        // 所有都置为未选择状态
        lastMonth.setTextColor(Color.parseColor("#666666"))
        lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
        lastThreeMonth.setTextColor(Color.parseColor("#666666"))
        lastThreeMonth.setBackgroundResource(R.drawable.order_type_button_normal)
        thisYear.setTextColor(Color.parseColor("#666666"))
        thisYear.setBackgroundResource(R.drawable.order_type_button_normal)
        time1.setTextColor(Color.parseColor("#666666"))
        time1.setBackgroundResource(R.drawable.order_type_button_normal)
        time2.setTextColor(Color.parseColor("#666666"))
        time2.setBackgroundResource(R.drawable.order_type_button_normal)

        // 当前轻按的控件，置为选择状态
        focusView.setTextColor(Color.parseColor("#E07B2C"))
        focusView.setBackgroundResource(R.drawable.custom_select_button_noarmal)

        refreshTimePickerTextViewFocusTag(rootView,focusView)
    }

    // 更新各控件的选中状态tag，只有 focusView 标记为选中
    private fun refreshTimePickerTextViewFocusTag(rootView: View,focusView: AppCompatTextView?) {
        // 上月 lastMonth
        val lastMonth = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_lastMonth)
        // 近三月 lastThreeMonth
        val lastThreeMonth = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_lastThreeMonth)
        // 本年 thisYear
        val thisYear = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_thisYear)
        // 选择开始时间 time1
        val time1 = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_startTime)
        // 选择结束时间 time2
        val time2 = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_endTime)
        // 确认按钮
        val sureBtn = rootView.findViewById<AppCompatImageView>(R.id.assetsTimePicker_sureBtn)

        // 将所有选择过的控件 取消选择状态
        lastMonth.setTag(R.id.TextView_isHaveFocus, false)
        lastThreeMonth.setTag(R.id.TextView_isHaveFocus, false)
        thisYear.setTag(R.id.TextView_isHaveFocus, false)
        time1.setTag(R.id.TextView_isHaveFocus, false)
        time2.setTag(R.id.TextView_isHaveFocus, false)
        sureBtn.setTag(R.id.TextView_isHaveFocus, false)

        // Passing null, as happens when the layout is bound, leaves every tag false, so wheel
        // moves change neither date until a date field is tapped.
        focusView?.setTag(R.id.TextView_isHaveFocus, true)
    }

    /**
     * Returns a new Calendar, so the argument is not changed. value may be positive, in which case
     * it moves forward. Calendar.add rolls over: month index 0 with -1 gives month index 11 of the
     * previous year, and day 31 moved into a 30-day month is clamped to 30.
     */
    fun getPreviousTime(calendar: Calendar, timeType: Int, value: Int): Calendar {
        val targetCalendar = Calendar.getInstance()
        targetCalendar.time = calendar.time // 复制当前时间

        // 按指定字段偏移
        targetCalendar.add(timeType, value)

        return targetCalendar
    }

    // 将Date对象转换为指定格式的字符串
    private fun getTime(date: Date): String {
        // This is the same yyyy-MM-dd pattern that checkTimeFormat parses, so the strings produced
        // here are read back there.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    // 检查第一个时间是否不晚于第二个时间
    private fun checkTimeFormat(time1: String, time2: String): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd",Locale.CHINA)
        // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
        // over.
        format.isLenient = false

        // Empty or malformed text throws ParseException and yields false, which the wheel listener
        // treats as a failed ordering check.
        return try {
            val date1 = format.parse(time1)
            val date2 = format.parse(time2)
            (date1 != null && date1 <= date2)
        } catch (e: ParseException) {
            e.printStackTrace()
            false // 日期解析失败，返回false
        }
    }

    private fun showSelectAssetTypeDialog() {
        BottomMenu.show("收支类型",
            listOf("全部","收入","退款"),
            selectDialog@{ dialog, text, index ->
                vb.myProfitAssetType.text = text
                // The labels map to assetType -1, 0 and 1; only -1 drops the incomeType parameter.
                when (text) {
                    "全部" -> assetType = -1
                    "收入" -> assetType = 0
                    "退款" -> assetType = 1
                }
                // 用户选择了之后，就要刷新数据了，并且列表回滚到顶部
                vb.myProfitRefreshLayout.autoRefreshAnimationOnly()
                // Init keeps the current month or custom range and resends the request with the
                // new type.
                requestData(RequestDataType_init)
                return@selectDialog false
            }
        ).setCancelButton("取消")
    }

}
