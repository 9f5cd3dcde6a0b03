/*
 * Lets the user choose a date range and an attendance status, then requests an Excel export of
 * punch records for that range from the server. The date state lives in timeDataMap. initDatas
 * seeds it with a whole month, taken from defaultDate or the current month. Tapping the range
 * opens the time picker with the map's current values. onActivityResult sets TimeType_NowType from
 * the result code before getTime rebuilds the map. doExport sends the map's two yyyy-MM-dd strings
 * plus ExportType_Now and reacts to the response message.
 */
package com.callevan.magicstature.activity.workplatform.punch

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import com.kongzue.dialogx.util.TextInfo
import com.callevan.magicstature.R
import com.callevan.magicstature.databinding.ActivityExportPunchRecordBinding
import com.callevan.magicstature.view.calendar.DayTimeEntity
import com.callevan.module_base.BaseBindingAppCompatActivity
import java.text.SimpleDateFormat
import java.time.YearMonth
import java.util.Calendar

const val routeExportPunchRecordActivity = "/activity/ExportPunchRecordActivity"

@Route(path = routeExportPunchRecordActivity)
class ExportPunchRecordActivity : BaseBindingAppCompatActivity<ActivityExportPunchRecordBinding>() {

    /**
     * Filled by ARouter injection. initDatas splits it on "-" and uses the first two parts as year
     * and month, so "2023-04" gives April 2023; a value without "-" makes startTime[1] throw.
     */
    @JvmField
    @Autowired
    var defaultDate: String = ""

    /**
     * Sent as employeeId only when not empty; otherwise the request leaves the parameter out.
     */
    @JvmField
    @Autowired
    var employeeId: String = ""

    /**
     * onActivityResult maps picker result code 1 to this and 3 to TimeType_PeriodOfTime; getTime
     * uses the current value to decide which extras to read.
     */
    private val TimeType_Year_Month = 0//按月
    private val TimeType_PeriodOfTime = 1//按时间段
    private var TimeType_NowType = TimeType_Year_Month//时间类型，默认按月
    /**
     * Shared date state. startTime_for_getData and endTime_for_getData are the values doExport
     * sends. The day, end and entity keys exist only after a period selection.
     */
    private val timeDataMap = JsonMap()

    /**
     * These values go to the server unchanged as status. They also equal the menu indices 0..2 in
     * showChangeTypeDialog, which the highlight interceptor relies on.
     */
    private val ExportType_All = 0//全部
    private val ExportType_Normal = 1//正常
    private val ExportType_Abnormal = 2//异常
    private var ExportType_Now = ExportType_All//当前导出的数据类型，默认全部

    override fun initView() {
        // The Autowired fields keep their empty defaults until this injection runs, so defaultDate
        // and employeeId are only meaningful after it.
        ARouter.getInstance().inject(this)
    }

    override fun initDatas(parameter: JumpParameter?) {
        if (defaultDate.isNotEmpty()) {
            val startTime = defaultDate.split("-")
            binding.timeRange.text = "${startTime[0]}年${startTime[1]}月"
            // Example: "2024-02" gives 29, so the range becomes 2024-02-01 to 2024-02-29.
            val endDayOfMonth = getEndDayOfMonth(startTime[0].toInt(), startTime[1].toInt())
            timeDataMap.put("startYear", startTime[0])
            timeDataMap.put("startMonth", startTime[1])
            timeDataMap.put( "startTime_for_getData", "${startTime[0]}-${startTime[1]}-01")
            timeDataMap.put( "endTime_for_getData", "${startTime[0]}-${startTime[1]}-${endDayOfMonth}")
        } else {
            val format = SimpleDateFormat("yyyy年MM月")
            binding.timeRange.text = format.format(Calendar.getInstance().time)
            //format.format(Calendar.getInstance().time) = 2022年02月
            //split("年") = [2022, 02月]
            //split("月") = [02]
            val startYear = format.format(Calendar.getInstance().time).split("年")[0]
            // The pattern yields a two-digit month, so "02" is kept padded for the date strings
            // while toInt gives 2 for the day count.
            val startMonth = format.format(Calendar.getInstance().time).split("年")[1].split("月")[0]
            val endDayOfMonth = getEndDayOfMonth(startYear.toInt(), startMonth.toInt())
            timeDataMap.put("startYear", startYear)
            timeDataMap.put("startMonth", startMonth)
            timeDataMap.put("startTime_for_getData", "${startYear}-${startMonth}-01")
            timeDataMap.put("endTime_for_getData", "${startYear}-${startMonth}-${endDayOfMonth}")
        }
    }

    override fun setEvents() {
        binding.run {
            timeRangeLayout.setOnClickListener {
                // Opens the picker with modes 1 (year-month) and 3 (period) allowed and the
                // current selection preset. getInt falls back to 0 for keys absent in month mode,
                // such as startDay. Request code 0 brings the result back to onActivityResult.
                ARouter.getInstance().build("/activity/chooseTime").withInt("select_type", 1)
                    .withString(
                        "chooseTimeTypeListStr",
                        "1,3"
                    ) //年月,时间段
                    .withParcelable("starttimeEntity", timeDataMap.get("startTimeEntity") as DayTimeEntity?)
                    .withParcelable("endtimeEntity", timeDataMap.get("endTimeEntity") as DayTimeEntity?)
                    .withString("chooseTimeTypeStr", TimeType_NowType.toString())
                    .withInt("startYear", timeDataMap.getInt("startYear", 0))
                    .withInt("startMonth", timeDataMap.getInt("startMonth", 0))
                    .withInt("startDay", timeDataMap.getInt("startDay", 0))
                    .withInt("endYear", timeDataMap.getInt("endYear", 0))
                    .withInt("endMonth", timeDataMap.getInt("endMonth", 0))
                    .withInt("endDay", timeDataMap.getInt("endDay", 0))
                    .navigation(me, 0)
            }

            punchTypeLayout.setOnClickListener {
                showChangeTypeDialog()
            }

            export.setOnClickListener {
                doExport()
            }
        }
    }

    //获取月份天数
    private fun getEndDayOfMonth(startYear: Int, startMonth: Int): Int {
        // Handles leap years, e.g. (2023, 2) gives 28 and (2024, 2) gives 29. A month outside
        // 1..12 throws DateTimeException.
        return YearMonth.of(startYear, startMonth).lengthOfMonth()
    }

    //获取日期
    private fun getTime(data: Intent): String {
        // Cleared first so period-only keys from an earlier selection do not survive a later month
        // choice and get sent back to the picker.
        timeDataMap.clear()
        var time = ""
        if (TimeType_NowType == TimeType_Year_Month) {
            // Month mode reads string extras; `!!` throws if the picker omitted them. Months are
            // padded, e.g. "3" becomes "03".
            val startYear = data.getStringExtra("startyear")!!
            var startMonth = data.getStringExtra("startmonth")!!
            if (startMonth.toInt() < 10) startMonth = "0${startMonth}"
            val endDayOfMonth = getEndDayOfMonth(startYear.toInt(), startMonth.toInt())
            timeDataMap.put("startYear", startYear)
            timeDataMap.put("startMonth", startMonth)
            timeDataMap.put( "startTime_for_getData", "${startYear}-${startMonth}-01")
            timeDataMap.put( "endTime_for_getData", "${startYear}-${startMonth}-${endDayOfMonth}")
            time = "${startYear}年${startMonth}月"
        } else if (TimeType_NowType == TimeType_PeriodOfTime) {
            val startTimeEntity = data.getParcelableExtra<DayTimeEntity>("starttimeEntity")!!
            val endTimeEntity = data.getParcelableExtra<DayTimeEntity>("endTimeEntity")!!
            val startYear = startTimeEntity.year.toString()
            // DayTimeEntity months are treated as zero-based here. Year 2024, month 0, day 5
            // becomes "2024-01-05" after the +1 and padding.
            var startMonth = (startTimeEntity.month + 1).toString()
            var startDay = startTimeEntity.day.toString()

            val endYear = endTimeEntity.year.toString()
            var endMonth = (endTimeEntity.month + 1).toString()
            var endDay = endTimeEntity.day.toString()

            // Pads to two digits so the strings form yyyy-MM-dd dates, e.g. day "7" becomes "07".
            if (startMonth.toInt() < 10) startMonth = "0${startMonth}"
            if (endMonth.toInt() < 10) endMonth = "0${endMonth}"
            if (startDay.toInt() < 10) startDay = "0${startDay}"
            if (endDay.toInt() < 10) endDay = "0${endDay}"

            timeDataMap.put("startYear", startYear)
            timeDataMap.put("startMonth", startMonth)
            timeDataMap.put("startDay", startDay)
            // The entities are kept so the next picker launch can preset the same range.
            timeDataMap.put("startTimeEntity", startTimeEntity)

            timeDataMap.put("endYear", endYear)
            timeDataMap.put("endMonth", endMonth)
            timeDataMap.put("endDay", endDay)
            timeDataMap.put("endTimeEntity", endTimeEntity)

            timeDataMap.put( "startTime_for_getData", "${startYear}-${startMonth}-${startDay}")
            timeDataMap.put("endTime_for_getData", "${endYear}-${endMonth}-${endDay}")

            // Display text, e.g. "2024年01月05日至2024年02月10日".
            time =
                "${startYear}年${startMonth}月${startDay}日至${endYear}年${endMonth}月${endDay}日"
        }

        // If TimeType_NowType matches neither mode, the result is "" and the map stays empty.
        return time
    }

    //更换考勤类型
    private fun showChangeTypeDialog() {

        // Picks the status to export. Choosing an item updates ExportType_Now and the label shown
        // on screen.
        BottomMenu.show(listOf("全部", "正常", "异常"),
            object : OnMenuItemClickListener<BottomMenu> {
                override fun onClick(
                    baseDialog: BottomMenu?,
                    text: CharSequence?,
                    index: Int
                ): Boolean {
                    // Matching is by item text, not index, so the labels here must stay identical
                    // to the list above.
                    if (text == "全部") {
                        ExportType_Now = ExportType_All
                        binding.punchType.text = "全部"
                    } else if (text == "正常") {
                        ExportType_Now = ExportType_Normal
                        binding.punchType.text = "正常"
                    } else if (text == "异常") {
                        ExportType_Now = ExportType_Abnormal
                        binding.punchType.text = "异常"
                    }
                    return false
                }


            })
            .setMenuItemTextInfoInterceptor(object : MenuItemTextInfoInterceptor<BottomMenu>() {
                override fun menuItemTextInfo(
                    dialog: BottomMenu?,
                    index: Int,
                    menuText: String?
                ): TextInfo {
                    val textInfo = TextInfo()
                    // Highlights the item whose index equals ExportType_Now, which works only
                    // while the list order matches the ExportType constants.
                    if (index == ExportType_Now) {
                        textInfo.setFontColor(this@ExportPunchRecordActivity.resources.getColor(
                            R.color.colorE07B2C, me.theme
                        ))
                    } else {
                        textInfo.setFontColor(this@ExportPunchRecordActivity.resources.getColor(
                            R.color.black_overlay, me.theme
                        ))
                    }
                    return textInfo
                }
            })
    }

    private fun doExport() {

        // Stays visible until the response arrives. The success branch dismisses it explicitly;
        // the failure branches show a TipDialog instead.
        WaitDialog.show("导出中...")

        // GET to the relative path "commuteTime/excel", with the date range and filters as query
        // parameters.
        HttpRequest.GET(
            me,
            "commuteTime/excel",
            Parameter().apply {
                put(
                    "startDate",
                    timeDataMap.getString("startTime_for_getData")
                )
                put(
                    "endDate",
                    timeDataMap.getString("endTime_for_getData")
                )
                // 0 = all, 1 = normal, 2 = abnormal, taken from the menu selection.
                put("status", ExportType_Now)
                if (employeeId.isNotEmpty()) this.put("employeeId", employeeId)
            }
        ) { response, error ->
            when (error) {
                null -> {

                    // Success is decided only by the response's msg text. Any other message, even
                    // with no transport error, leads to the warning tip.
                    if (JsonMap.parse(response as String)
                            .getString("msg").equals("操作成功")
                    ) {
                        WaitDialog.dismiss()

                        CustomDialog.build()
                            .setCustomView(object : OnBindView<CustomDialog?>(R.layout.dialog_in_export) {
                                override fun onBind(dialog: CustomDialog?, v: View?) {
                                    v?.findViewById<AppCompatTextView>(R.id.dialog_exportPunchRecord_ok).let {
                                        it?.setOnClickListener {
                                            if (dialog != null) {
                                                dialog.dismiss()
                                            }
                                        }
                                    }
                                }
                            }).setCancelable(false).setMaskColor(Color.parseColor("#4D000000"))
                            .show()

                    } else {
                        TipDialog.show("导出异常", WaitDialog.TYPE.WARNING)
                    }
                }
                else -> {
                    // A non-null error means the request itself failed, as opposed to the server
                    // declining the export.
                    TipDialog.show("导出失败，请稍后再试", WaitDialog.TYPE.ERROR)
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result, such as returning from the picker without choosing, leaves the current
        // range and map untouched.
        if (data != null) {
            // Any code other than 1 or 3 keeps the previous mode, and getTime then reads the
            // extras for that mode.
            when (resultCode) {
                1 -> {
                    TimeType_NowType = TimeType_Year_Month
                }
                3 -> {
                    TimeType_NowType = TimeType_PeriodOfTime
                }

            }
            binding.timeRange.text = getTime(data)
        }
    }
}
