/*
 * Shows one employee's income and refund records for a month or a custom date range, with totals
 * at the top and a list whose items open a detail route. The route supplies the employee, year and
 * month. initData seeds selectedDate from them, and requestData posts a filter to
 * requestMyProfitDetailsRoyalty: employeeId, an optional incomeType, and either yearMonth or a
 * start/end pair. Pull-down moves one month forward, or repeats the current month when the next
 * one would pass today; pull-up moves one month back. selectedDate itself shifts only when the
 * response arrives. The date picker and the type menu rewrite the shared filter fields and then
 * reload.
 */
package com.callevan.magicstature.activity.application.dataai

import android.annotation.SuppressLint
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
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.style.IOSStyle
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.adapter.MyProfit_Adapter
import com.callevan.magicstature.data.IncomeDetail
import com.callevan.magicstature.data.Model_MyProfit
import com.callevan.magicstature.databinding.ActivityEmployeeProfitBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import retrofit2.Call
import retrofit2.Response

const val routeActivityEmployeeProfit = "/activity/employeeProfit"

class EmployeeProfitActivity : BaseActivity() {
    lateinit var vb: ActivityEmployeeProfitBinding

    override fun getClipStatusBar(): Boolean = false

    /**
     * Sent as employeeId in every request. When it is empty, initData and requestData only show an
     * error tip.
     */
    @JvmField
    @Autowired
    var param_employeeId: String = ""

    @JvmField
    @Autowired
    var param_employeeName: String = ""

    /**
     * param_year and param_month stay -1 when not supplied. param_month is 1-based and is
     * converted to Calendar's 0-based month in initData.
     */
    @JvmField
    @Autowired
    var param_year: Int = -1

    @JvmField
    @Autowired
    var param_month: Int = -1

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityEmployeeProfitBinding.inflate(layoutInflater)
        setContentView(vb.root)

        //标题
        if (param_employeeName.isNotEmpty()) {
            vb.employeeProfitTitle.text = param_employeeName
        }

        // Calendar months are 0-based, so month index 1 here is February and the earliest
        // selectable day is the first of February 2010.
        timePicker_startDate[2010, 1] = 1//最早可选日期

        //列表
        vb.employeeProfitRefreshLayout.setEnableAutoLoadMore(false)
        vb.employeeProfitRefreshLayout.setEnableScrollContentWhenLoaded(false)
        val layoutManager = LinearLayoutManager(this)
        vb.employeeProfitRecyclerView.layoutManager = layoutManager
        // The adapter is built over listData. requestData refills that same list and then calls
        // notifyDataSetChanged on this adapter.
        val adapter = MyProfit_Adapter(listData)
        val footerView: View? = LayoutInflater.from(this).inflate(R.layout.list_footer_txt_line, null, false)
        adapter.addFooterView(footerView!!)
        vb.employeeProfitRecyclerView.adapter = adapter

        //日期
        val currentDate = LocalDate.now()
        vb.employeeProfitMonthTxt.text = currentDate.monthValue.toString()
        vb.employeeProfitMonthTxt.typeface = Typeface.createFromAsset(assets, "DIN1451.ttf")

        //金额
        vb.employeeProfitIncomeValue.typeface = Typeface.createFromAsset(assets, "DIN1451.ttf")
        vb.employeeProfitOutputValue.typeface = Typeface.createFromAsset(assets, "DIN1451.ttf")

        // Must run after the adapter is attached above, because the item click setup in initEvents
        // casts the RecyclerView's adapter.
        initEvents()
    }

    /**
     * Wires every click and refresh listener. All date and filter changes end in requestData,
     * which reads the shared fields declared below.
     */
    private fun initEvents() {
        //返回
        vb.employeeProfitBack.setOnClickListener {
            finish()
        }

        //说明
        vb.employeeProfitTip.setOnClickListener {
            // The dialog shows only the custom tip layout; its image button dismisses it.
            MessageDialog.show("", "")
                .setCustomView(object : OnBindView<MessageDialog>(R.layout.dialog_my_profit_tip) {
                    override fun onBind(dialog: MessageDialog?, v: View?) {
                        val detail_iknow = v?.findViewById<AppCompatImageView>(R.id.dialog_myProfit_IKnow)
                        detail_iknow?.setOnClickListener { dialog?.dismiss() }
                    }
                })
                .setStyle(IOSStyle())
        }

        //时间选择
        vb.employeeProfitMonthLayout.setOnClickListener {
            // false opens the picker in month mode: year and month wheels only, with the start/end
            // header hidden.
            showSelectDateDialog(false)//时间段默认false
        }

        //收入类型
        vb.employeeProfitAssetType.setOnClickListener {
            showSelectAssetTypeDialog()
        }

        (vb.employeeProfitRecyclerView.adapter as MyProfit_Adapter).setOnItemClickListener { _, _, position ->
            val curItem = listData[position]
            ARouter.getInstance().build("/activity/myProfitDetail")
                .withString("employeeId", param_employeeId)
                .withInt("incomeType", curItem.incomeType)
                .withString("orderCode", curItem.orderCode)
                .withInt("royaltyPersonType", curItem.royaltyPersonType)
                .navigation(this)
        }

        //刷新回调
        vb.employeeProfitRefreshLayout.setOnRefreshListener {
            //下拉刷新切换到下一个月，超过本月则重新请求当前数据
            val needCheckLastDate = getPreviousTime(selectedDate, Calendar.MONTH, 1)//下一个月
            // Example: if selectedDate is in month 5 and today is also in month 5 of the same
            // year, the next month (6) is later than today, so the current month is requested
            // again with init. If selectedDate is in month 4, the step to month 5 is allowed.
            val currentDate = Calendar.getInstance()
            if (needCheckLastDate.get(Calendar.YEAR) > currentDate.get(Calendar.YEAR) || (needCheckLastDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)) && (needCheckLastDate.get(Calendar.MONTH) > currentDate.get(Calendar.MONTH))) {
                // init rebuilds yearMonth from selectedDate and leaves selectedDate unchanged.
                requestData(RequestDataType_init)
            } else {
                //取下一个月日期
                val newDate = getPreviousTime(selectedDate, Calendar.MONTH, 1)
                // Only the requested month advances here. selectedDate follows in onResponse for
                // RequestDataType_refresh, so a request that never gets a response leaves the
                // shown month unchanged.
                time_year_month = getTime(newDate.time)
                requestData(RequestDataType_refresh)
            }
        }

        //加载回调
        vb.employeeProfitRefreshLayout.setOnLoadMoreListener {
            //上拉加载切换到上一个月
            val newDate = getPreviousTime(selectedDate, Calendar.MONTH, -1)
            // As with refresh, selectedDate steps back only when the response arrives.
            time_year_month = getTime(newDate.time)
            requestData(RequestDataType_loadMore)
        }
    }

    /**
     * Expects the route arguments to be in place. Example: param_month 3 becomes Calendar index 2
     * on day 1, so selectedDate becomes the first of March of param_year.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (param_employeeId.isNotEmpty()) {
            if (param_year != -1 && param_month != -1) {
                selectedDate[param_year, param_month - 1] = 1
                vb.employeeProfitMonthTxt.text = param_month.toString()//更新当前选择的月份
                time_year_month = getTime(selectedDate.time)
                requestData(RequestDataType_init)
            } else {
                TipDialog.show("时间数据异常,请退出重试")
            }
        } else {
            TipDialog.show("员工数据异常,请退出重试")
        }
    }

    /**
     * Builds the filter from the shared fields. incomeType is sent only when assetType is 0 or 1.
     * The request carries either the custom start/end pair or yearMonth, never both. With init and
     * no range, yearMonth is recomputed from selectedDate; refresh and loadMore use the
     * time_year_month the listener already set. requestDataType is read again in onResponse to
     * decide how selectedDate moves.
     */
    private fun requestData(requestDataType: Int) {
        if (param_employeeId.isNotEmpty()) {
            val parameters: MutableMap<String, Any> = LinkedHashMap()
            parameters["employeeId"] = param_employeeId
            if (assetType != -1) {
                parameters["incomeType"] = assetType
            }

            // The range is used only when both ends are non-empty. While a range is set, a refresh
            // or load-more still resends that range, because time_year_month is ignored in this
            // branch.
            if (time_startTime.isNotEmpty() && time_endTime.isNotEmpty()) {
                parameters["createStartTime"] = time_startTime
                parameters["createEndTime"] = time_endTime
            } else {
                if (requestDataType == RequestDataType_init) time_year_month = getTime(selectedDate.time)
                parameters["yearMonth"] = time_year_month
            }

            //请求头数据打印
            val headerToken = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
            if (headerToken != null) Log.i("请求头数据", "X-Hk-Admin-Token: ***")
            val userAgent = SpUtils.getInstance().getString("user_agent")
            Log.i("请求头数据", "user_agent: $userAgent")

            val call = service.requestMyProfitDetailsRoyalty(parameters)
            // The refresh layout is handed to NetworkCallback, and the override calls super before
            // it does anything else.
            call.enqueue(object : NetworkCallback<MSModel<Model_MyProfit>>(vb.employeeProfitRefreshLayout) {
                override fun onResponse(call: Call<MSModel<Model_MyProfit>>, response: Response<MSModel<Model_MyProfit>>) {
                    super.onResponse(call, response)

                    //更新时间
                    if (requestDataType == RequestDataType_refresh) {
                        // Shifts selectedDate by the same one-month step the listener used to
                        // build time_year_month, keeping the label and the next step in line. init
                        // leaves selectedDate as it is.
                        selectedDate = getPreviousTime(selectedDate, Calendar.MONTH, 1)
                        vb.employeeProfitMonthTxt.text = (selectedDate.get(Calendar.MONTH) + 1).toString()
                    } else if (requestDataType == RequestDataType_loadMore) {
                        selectedDate = getPreviousTime(selectedDate, Calendar.MONTH, -1)
                        vb.employeeProfitMonthTxt.text = (selectedDate.get(Calendar.MONTH) + 1).toString()
                    }

                    //应答数据分拣
                    val result = response.body()
                    val resultData = result?.data
                    if (resultData != null) {
                        // A zero total prints as ¥ 0.00; any other value uses Double's own text,
                        // so 12.5 shows as ¥ 12.5. Expenditure is shown as its absolute value, so
                        // -30.0 shows as ¥ 30.0.
                        vb.employeeProfitIncomeValue.text = if (resultData.totalIncome == 0.0) "¥ 0.00" else "¥ " + resultData.totalIncome
                        vb.employeeProfitOutputValue.text = if (resultData.totalExpenditure == 0.0) "¥ 0.00" else "¥ " + abs(resultData.totalExpenditure)

                        // Every response replaces the whole list, load-more included, since each
                        // request covers a single month or range.
                        listData.clear()
                        listData.addAll(resultData.incomeDetails)
                        vb.employeeProfitRecyclerView.adapter?.notifyDataSetChanged()
                        vb.employeeProfitRecyclerView.scrollToPosition(0)

                        // The holder view switches between its empty and success states by whether
                        // the new list has any items.
                        if (listData.isEmpty()) {
                            vb.employeeProfitHolderView.showEmpty()
                        } else {
                            vb.employeeProfitHolderView.showSuccess()
                        }
                    }
                }
            })
        } else {
            TipDialog.show("员工数据异常,请退出重试")
        }
    }

    /**
     * Both are assigned in showSelectDateDialog. timePicker_rootView is set in the layout
     * callback, and the wheel listener and confirm handler read it from there.
     */
    lateinit var timePicker: TimePickerView
    lateinit var timePicker_rootView: View

    /**
     * Request kinds: -1 (init) resets yearMonth from selectedDate; 0 (refresh) and 1 (loadMore)
     * shift selectedDate by one month forward or back once the response arrives.
     */
    var RequestDataType_refresh = 0
    private val RequestDataType_init = -1
    val RequestDataType_loadMore = 1
    private var assetType = -1                  //收支类型：-1全部，0收入，1退款
    /**
     * Filter state shared by the listeners and requestData. time_year_month holds a yyyy-MM-dd
     * string of the chosen month's day. The start and end strings are set only by a custom range
     * and are cleared by a month choice.
     */
    private var time_year_month = ""
    private var time_startTime = ""
    private var time_endTime = ""
    /**
     * The month shown in the label. initData and the month picker pin its day to 1.
     */
    var selectedDate: Calendar = Calendar.getInstance()
    private var timePicker_startDate: Calendar = Calendar.getInstance()
    /**
     * Captured when the activity is created, so the picker cannot go past that moment.
     */
    private var timePicker_endDate: Calendar = Calendar.getInstance()

    private val listData = mutableListOf<IncomeDetail>()

    /**
     * Builds a new picker on every call, wiring the result callback, the live wheel listener and
     * the custom layout, and then shows it. isBySelf picks the starting mode: true shows the day
     * wheel and the start/end header, false shows year and month only.
     */
    fun showSelectDateDialog(isBySelf: Boolean) {
        // 初始化 TimePickerView
        timePicker = TimePickerBuilder(this) { date, v ->
            val timePicker_layout = timePicker_rootView.findViewById<LinearLayoutCompat>(R.id.assetsTimePicker_topLayout)
            // Runs when the confirm button calls returnData. The header's visibility picks the
            // mode: visible means a range read from the two text views, hidden means the month
            // read from the wheel date.
            val startTime = timePicker_layout.findViewById<AppCompatTextView>(R.id.assetsTimePicker_startTime)
            val endTime = timePicker_layout.findViewById<AppCompatTextView>(R.id.assetsTimePicker_endTime)

            // Range mode clears time_year_month, so requestData sends createStartTime and
            // createEndTime instead.
            if (timePicker_layout.visibility == View.VISIBLE) {
                vb.employeeProfitMonthLayout.visibility = View.GONE
                vb.employeeProfitTimeSpanLayout.visibility = View.VISIBLE
                vb.employeeProfitTimeSpanTxt.text = startTime.text.toString() + " - " + endTime.text.toString()
                time_startTime = startTime.text.toString()
                time_endTime = endTime.text.toString()
                time_year_month = ""
            } else {
                vb.employeeProfitMonthLayout.visibility = View.VISIBLE
                vb.employeeProfitTimeSpanLayout.visibility = View.GONE
                // Month mode pins the wheel date to day 1 and clears the range, so requestData
                // falls back to yearMonth.
                selectedDate.time = date
                selectedDate[Calendar.DAY_OF_MONTH] = 1
                vb.employeeProfitMonthTxt.text = (selectedDate[Calendar.MONTH] + 1).toString()
                time_startTime = ""
                time_endTime = ""
                time_year_month = getTime(selectedDate.time)
            }

            //更新列表数据
            vb.employeeProfitRefreshLayout.autoRefreshAnimationOnly()
            requestData(RequestDataType_init)
        }
            .setTimeSelectChangeListener { date ->
                //自动更新TextView选定状态
                val startTime = timePicker_rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_startTime)
                // Fires on every wheel change and writes the date into whichever field holds the
                // focus tag. The as Boolean casts rely on refreshTimePickerTextViewFocusTag having
                // tagged these views in the layout callback.
                val endTime = timePicker_rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_endTime)

                // When an end is already set, a start on a later day is refused with a toast and
                // the old start is kept. The same day passes, because checkTimeFormat compares
                // with <=.
                if (startTime.getTag(R.id.TextView_isHaveFocus) as Boolean) {
                    //设置在已经设置了结束时间文本时判断一下
                    if (endTime.text.length > 0) {
                        val time = getTime(date)
                        val isLegal = checkTimeFormat(time, endTime.text.toString())
                        if (isLegal) {
                            startTime.setText(getTime(date))
                        } else {
                            Toast.makeText(this, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        startTime.setText(getTime(date))
                    }
                }

                // Mirror check for the end: an end before the current start is refused.
                if (endTime.getTag(R.id.TextView_isHaveFocus) as Boolean) {
                    //设置在已经设置了开始时间后判断一下
                    if (startTime.text.length > 0) {
                        val isLegal = checkTimeFormat(startTime.text.toString(), getTime(date))
                        if (isLegal) {
                            endTime.text = getTime(date)
                        } else {
                            Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        endTime.text = getTime(date)
                    }
                }
            }
            .setDate(selectedDate)
            .setRangDate(timePicker_startDate, timePicker_endDate)//设置有效范围

            .setLayoutRes(R.layout.dialog_assets_select_time_picker_layout) { v -> //自定义布局
                timePicker_rootView = v
                // Every focus tag starts false, so wheel changes write nothing until a preset or a
                // time field is tapped.
                refreshTimePickerTextViewFocusTag(v, null)

                //Layout_All
                val Layout_assetsTimePicker_close = v.findViewById<AppCompatImageView>(R.id.assetsTimePicker_close)          //关闭
                val Layout_assetsTimePicker_by_month = v.findViewById<AppCompatTextView>(R.id.assetsTimePicker_by_month)     //按月
                val Layout_assetsTimePicker_by_self = v.findViewById<AppCompatTextView>(R.id.assetsTimePicker_by_self)       //按自定义
                val Layout_assetsTimePicker_topLayout = v.findViewById<LinearLayoutCompat>(R.id.assetsTimePicker_topLayout)  //时间输入顶部布局

                //Layout_Time_Model
                val Layout_assetsTimePicker_lastMonth = v.findViewById<AppCompatTextView>(R.id.assetsTimePicker_lastMonth)                      //上月(按钮)
                val Layout_assetsTimePicker_lastThreeMonth = v.findViewById<AppCompatTextView>(R.id.assetsTimePicker_lastThreeMonth)            //三个月(按钮)
                val Layout_assetsTimePicker_thisYear = v.findViewById<AppCompatTextView>(R.id.assetsTimePicker_thisYear)                        //今年(按钮)
                val Layout_assetsTimePicker_startTime = v.findViewById<AppCompatTextView>(R.id.assetsTimePicker_startTime)                      //开始时间(输入选择TV)
                val Layout_assetsTimePicker_endTime = v.findViewById<AppCompatTextView>(R.id.assetsTimePicker_endTime)                          //结束时间(输入选择TV)
                val Layout_assetsTimePicker_Sure = v.findViewById<AppCompatImageView>(R.id.assetsTimePicker_sureBtn)                            //确认btn

                // The starting mode sets the tab colours and whether the start/end header shows.
                if (isBySelf) {
                    Layout_assetsTimePicker_by_month.setTextColor(getColor(R.color.textColor999999))
                    Layout_assetsTimePicker_by_self.setTextColor(getColor(R.color.textColor333333))
                    Layout_assetsTimePicker_topLayout.visibility = View.VISIBLE
                } else {
                    Layout_assetsTimePicker_by_month.setTextColor(getColor(R.color.textColor333333))
                    Layout_assetsTimePicker_by_self.setTextColor(getColor(R.color.textColor999999))
                    Layout_assetsTimePicker_topLayout.visibility = View.GONE
                }
                // The custom-mode tab is always hidden, so range mode can only be entered through
                // isBySelf. The by-month tab can still switch to month mode.
                Layout_assetsTimePicker_by_self.visibility = View.GONE

                //关闭
                Layout_assetsTimePicker_close.setOnClickListener {
                    timePicker.dismiss()
                }

                //按月
                Layout_assetsTimePicker_by_month.setOnClickListener {
                    Layout_assetsTimePicker_by_month.setTextColor(getColor(R.color.textColor333333))
                    Layout_assetsTimePicker_by_self.setTextColor(getColor(R.color.textColor999999))

                    // Hiding the day wheel and the header makes the confirm callback take the
                    // month branch.
                    v.findViewById<WheelView>(R.id.day).visibility = View.GONE
                    Layout_assetsTimePicker_topLayout.visibility = View.GONE
                }

                //自定义
                Layout_assetsTimePicker_by_self.setOnClickListener {
                    Layout_assetsTimePicker_by_month.setTextColor(getColor(R.color.textColor999999))
                    Layout_assetsTimePicker_by_self.setTextColor(getColor(R.color.textColor333333))

                    v.findViewById<WheelView>(R.id.day).visibility = View.VISIBLE
                    Layout_assetsTimePicker_topLayout.visibility = View.VISIBLE
                }

                //上月
                Layout_assetsTimePicker_lastMonth.setOnClickListener {
                    // Fills start with today minus one month and end with today. Example: day 15
                    // of month 6 gives day 15 of month 5 to day 15 of month 6; from day 31,
                    // Calendar lands on the last day of the shorter month. The fields take effect
                    // only on confirm with the header visible.
                    refreshTimePickerTextViewFocus(v, Layout_assetsTimePicker_lastMonth)

                    val todayTime = Calendar.getInstance()
                    val previousMonthFirstDayTime = getPreviousTime(todayTime, Calendar.MONTH, -1)
                    val startTime = getTime(previousMonthFirstDayTime.time)
                    val endTime = getTime(todayTime.time)
                    Layout_assetsTimePicker_startTime.setText(startTime)
                    Layout_assetsTimePicker_endTime.setText(endTime)
                }

                //三个月
                Layout_assetsTimePicker_lastThreeMonth.setOnClickListener {
                    refreshTimePickerTextViewFocus(v, Layout_assetsTimePicker_lastThreeMonth)

                    val todayTime = Calendar.getInstance()
                    // Same as above with a three-month step back from today.
                    val previoMonthFirstDayTime = getPreviousTime(todayTime, Calendar.MONTH, -3)
                    val startTime = getTime(previoMonthFirstDayTime.time)
                    val endTime = getTime(todayTime.time)
                    Layout_assetsTimePicker_startTime.setText(startTime)
                    Layout_assetsTimePicker_endTime.setText(endTime)
                }

                //今年
                Layout_assetsTimePicker_thisYear.setOnClickListener {
                    refreshTimePickerTextViewFocus(v, Layout_assetsTimePicker_thisYear)

                    val todayTime = Calendar.getInstance()
                    // Starts one calendar year before today, so the range covers the twelve months
                    // up to today.
                    val previoMonthFirstDayTime = getPreviousTime(todayTime, Calendar.YEAR, -1)
                    val startTime = getTime(previoMonthFirstDayTime.time)
                    val endTime = getTime(todayTime.time)
                    Layout_assetsTimePicker_startTime.setText(startTime)
                    Layout_assetsTimePicker_endTime.setText(endTime)
                }

                //开始、结束按钮点击选定
                Layout_assetsTimePicker_startTime.setOnClickListener {
                    // Moves the focus so later wheel changes go into the start field; the end
                    // field below does the same for the end.
                    refreshTimePickerTextViewFocus(v, Layout_assetsTimePicker_startTime)
                }
                Layout_assetsTimePicker_endTime.setOnClickListener {
                    refreshTimePickerTextViewFocus(v, Layout_assetsTimePicker_endTime)
                }

                //确认
                Layout_assetsTimePicker_Sure.setOnClickListener {
                    // Empty fields are checked only in range mode; month mode confirms straight
                    // away.
                    if (Layout_assetsTimePicker_topLayout.visibility == View.VISIBLE) {
                        if (Layout_assetsTimePicker_startTime.text.toString().isEmpty()) {
                            Toast.makeText(this, "请选择开始时间", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        } else if (Layout_assetsTimePicker_endTime.text.toString().isEmpty()) {
                            Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                    }

                    // returnData runs the result callback above with the wheel date before the
                    // dialog closes.
                    timePicker.returnData()
                    timePicker.dismiss()
                }
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, isBySelf, false, false, false))// 显示年、月，自定义时显示日
            .setLineSpacingMultiplier(2.0f)
            .isCenterLabel(false) //是否只显示中间选中项的label文字
            .build()
        timePicker.show()
    }

    /**
     * Resets the three presets and the two time fields to the normal style, highlights focusView,
     * and then moves the focus tag to it, so at most one view is tagged true.
     */
    private fun refreshTimePickerTextViewFocus(rootView: View, focusView: AppCompatTextView) {
        val Layout_assetsTimePicker_lastMonth = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_lastMonth)
        val Layout_assetsTimePicker_lastThreeMonth = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_lastThreeMonth)
        val Layout_assetsTimePicker_thisYear = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_thisYear)
        val Layout_assetsTimePicker_startTime = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_startTime)
        val Layout_assetsTimePicker_endTime = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_endTime)

        //按钮初始状态
        Layout_assetsTimePicker_lastMonth.setTextColor(Color.parseColor("#666666"))
        Layout_assetsTimePicker_lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
        Layout_assetsTimePicker_lastThreeMonth.setTextColor(Color.parseColor("#666666"))
        Layout_assetsTimePicker_lastThreeMonth.setBackgroundResource(R.drawable.order_type_button_normal)
        Layout_assetsTimePicker_thisYear.setTextColor(Color.parseColor("#666666"))
        Layout_assetsTimePicker_thisYear.setBackgroundResource(R.drawable.order_type_button_normal)
        Layout_assetsTimePicker_startTime.setTextColor(Color.parseColor("#666666"))
        Layout_assetsTimePicker_startTime.setBackgroundResource(R.drawable.order_type_button_normal)
        Layout_assetsTimePicker_endTime.setTextColor(Color.parseColor("#666666"))
        Layout_assetsTimePicker_endTime.setBackgroundResource(R.drawable.order_type_button_normal)

        //设置选中状态
        focusView.setTextColor(Color.parseColor("#E07B2C"))
        focusView.setBackgroundResource(R.drawable.custom_select_button_noarmal)

        refreshTimePickerTextViewFocusTag(rootView, focusView)
    }

    /**
     * Tags all six views false, confirm button included, and then tags focusView true. Passing
     * null, as the layout callback does, leaves them all false.
     */
    private fun refreshTimePickerTextViewFocusTag(rootView: View, focusView: AppCompatTextView?) {
        val Layout_assetsTimePicker_lastMonth = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_lastMonth)                      //上月(按钮)
        val Layout_assetsTimePicker_lastThreeMonth = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_lastThreeMonth)            //三个月(按钮)
        val Layout_assetsTimePicker_thisYear = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_thisYear)                        //今年(按钮)
        val Layout_assetsTimePicker_startTime = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_startTime)                      //开始时间(输入选择TV)
        val Layout_assetsTimePicker_endTime = rootView.findViewById<AppCompatTextView>(R.id.assetsTimePicker_endTime)                          //结束时间(输入选择TV)
        val Layout_assetsTimePicker_Sure = rootView.findViewById<AppCompatImageView>(R.id.assetsTimePicker_sureBtn)                            //确认btn

        Layout_assetsTimePicker_lastMonth.setTag(R.id.TextView_isHaveFocus, false)
        Layout_assetsTimePicker_lastThreeMonth.setTag(R.id.TextView_isHaveFocus, false)
        Layout_assetsTimePicker_thisYear.setTag(R.id.TextView_isHaveFocus, false)
        Layout_assetsTimePicker_startTime.setTag(R.id.TextView_isHaveFocus, false)
        Layout_assetsTimePicker_endTime.setTag(R.id.TextView_isHaveFocus, false)
        Layout_assetsTimePicker_Sure.setTag(R.id.TextView_isHaveFocus, false)

        focusView?.setTag(R.id.TextView_isHaveFocus, true)
    }

    //获取按指定字段偏移后的日期
    fun getPreviousTime(standardCalendar: Calendar, type: Int, target: Int): Calendar {
        // Copies only the instant into a fresh Calendar before calling add, so standardCalendar is
        // not changed. type is a Calendar field such as MONTH, and target is the signed amount.
        val previousCalendar = Calendar.getInstance()
        previousCalendar?.time = standardCalendar.time
        previousCalendar?.add(type, target)
        return previousCalendar
    }

    //将日期格式化为yyyy-MM-dd
    private fun getTime(date: Date): String {
        // Uses the device's default locale: a four-digit year, then a two-digit month and day,
        // joined by hyphens.
        @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    private fun checkTimeFormat(startTime: String, endTime: String): Boolean {
        // Strict parsing rejects impossible dates such as month 13 instead of rolling them over. A
        // parse error returns false, and equal dates count as valid.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        sdf.isLenient = false

        try {
            val startDate = sdf.parse(startTime)
            val endDate = sdf.parse(endTime)
            return startDate != null && startDate <= endDate // 开始时间不晚于结束时间
        } catch (e: ParseException) {
            e.printStackTrace()
            return false
        }
    }

    private fun showSelectAssetTypeDialog() {
        val menuList = listOf("全部", "收入", "退款")
        // Maps the chosen label to assetType -1, 0 or 1, shows the label on the button, and
        // reloads with init so the month or range stays as it was.
        BottomMenu.show("收支类型", menuList) { _, text, _ ->
            vb.employeeProfitAssetType.text = text
            when (text) {
                "全部" -> {
                    assetType = -1
                }
                "收入" -> {
                    assetType = 0
                }
                "退款" -> {
                    assetType = 1
                }
            }

            vb.employeeProfitRefreshLayout.autoRefreshAnimationOnly()
            requestData(RequestDataType_init)
            false
        }.setCancelButton("取消")

    }
}
