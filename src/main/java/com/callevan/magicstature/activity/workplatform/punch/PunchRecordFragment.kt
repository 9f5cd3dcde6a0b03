/*
 * Shows a month calendar of attendance punches, for the signed-in user or for the employee in
 * employeeId, plus a detail panel for one day. initDatas sets the "yyyy年MM月" header and loads the
 * month's list through getDataWithPrepare. That method caches month lists in loadedDataMap under
 * "yyyy-MM" keys and also fetches the previous month. initDatas then marks days with loadScheme
 * and loads one day's detail with getPunchInfo. Calendar listeners keep the header in step with
 * week and month changes, reload marks when the month changes and fetch detail for a clicked day.
 * The export button reads the year and month back out of the header text, so the header format and
 * its regex must agree.
 */
package com.callevan.magicstature.activity.workplatform.punch

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.kongzue.baseframework.BaseBindingFragment
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.listener.BaseResponseListener
import com.kongzue.baseokhttp.util.JsonList
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.callevan.magicstature.showTips
import com.callevan.magicstature.databinding.FragmentPunchRecordBinding
import java.time.LocalDate
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * defaultDate is split on "-" and setEvents reads three parts from it, so a non-empty value must
 * look like "2024-07-15"; empty means today. An empty employeeId leaves that parameter out of both
 * requests.
 */
class PunchRecordFragment constructor(private val defaultDate: String = "", private val employeeId: String = "") : BaseBindingFragment<WorkPunchActivity, FragmentPunchRecordBinding>() {
    /**
     * Month lists keyed like "2024-07", written from the network callback in getData and never
     * cleared while the fragment lives. An empty list counts as not loaded, so a month with no
     * records is requested again each time.
     */
    private val loadedDataMap = JsonMap()
    override fun initDatas() {
        val currentDate = LocalDate.now()
        binding.calendarTimeTxt.text =
            if (defaultDate.isNotEmpty()) {
                // Uses the first two parts of defaultDate as written, e.g. "2024-07-15" gives
                // "2024年07月".
                defaultDate.split("-")[0] + "年" + defaultDate.split("-")[1] + "月"
            } else {
                // Pads a month below 10 with "0", e.g. July 2024 gives "2024年07月", the same format
                // changeWeek and changeMonth write.
                currentDate.year.toString() + "年" + (if (currentDate.monthValue < 10) { "0" + currentDate.monthValue } else { currentDate.monthValue.toString() }) + "月"
            }
        lifecycleScope.launch {
            // Month key in the same "yyyy-MM" form as the cache keys and getPreviousMonth output,
            // e.g. "2024-07".
            var date = String.format("%d-%02d", currentDate.year, currentDate.monthValue)
            if (defaultDate.isNotEmpty()) {
                date = defaultDate.split("-")[0] + "-" + defaultDate.split("-")[1]
            }
            // Suspends while the lists load on the IO dispatcher; loadScheme then runs back on the
            // main thread of lifecycleScope.
            var data = getDataWithPrepare(date)
            loadScheme(data)
            getPunchInfo(
                    (
                            defaultDate.ifEmpty {
                                // Today as an unpadded string such as "2024-7-5"; getPunchInfo
                                // pads the parts itself.
                                currentDate.year.toString() + "-" + currentDate.monthValue + "-" + currentDate.dayOfMonth
                            }
                    )
            )
        }
    }

    override fun setEvents() {
        if (defaultDate.isNotEmpty()) {
            // toInt throws if any of the three parts of defaultDate is not a number.
            binding.calendarView.scrollToCalendar(
                defaultDate.split("-")[0].toInt(),
                defaultDate.split("-")[1].toInt(),
                defaultDate.split("-")[2].toInt()
            )
        } else {
            binding.calendarView.scrollToCurrent()
        }
        // The header takes the month of the week's first day, so a week from 29 July to 4 August
        // shows "07月". A week change only updates the header and loads no data.
        binding.calendarView.setOnWeekChangeListener {
            if (it != null && it.size > 0) {
                changeWeek(it[0])
            }
        }
        binding.calendarView.setOnMonthChangeListener { year, month ->
            changeMonth(year, month)
        }
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Only selections reported as clicks fetch detail, so a selection with isClick
                // false does not start a request.
                if (isClick) {
                    getPunchInfo("${calendar?.year}-${calendar?.month}-${calendar?.day}")
                }
            }
        })
        binding.exportReport.setOnClickListener {
            // Needs a four-digit year and a two-digit month; the export screen gets the first day
            // of that month, e.g. "2024年07月" gives "2024-07-01".
            val regex = Regex("(\\d{4})年(\\d{2})月")
            val matchResult = regex.find(binding.calendarTimeTxt.text) //"2024年07月"
            if (matchResult != null) {
                val (year, month) = matchResult.destructured
                //  2024-07-01
                val date = "${year}-${month}-01"
                ARouter.getInstance().build("/activity/ExportPunchRecordActivity")
                    .withString("defaultDate", date)
                    .withString("employeeId", employeeId)
                    .navigation()
            } else {
                // Shown when the header text does not match the pattern.
                showTips("解析日期失败")
            }
        }
    }

    /**
     * @param month 目标月份 例如: 2024-07
     */
    private suspend fun getDataWithPrepare(month: String): JsonList =
        withContext(Dispatchers.IO) {
            val dataResultList = JsonList()
            // Fetches the previous month into the cache as well, and ignores the result; e.g. a
            // request for "2024-01" also fetches "2023-12". Only the requested month is returned.
            if (loadedDataMap.getList(getPreviousMonth(month)).isEmpty()) {
                getData(getPreviousMonth(month))
            }
            // A cache hit is copied into a new list. A miss goes to getData, which caches the list
            // only on success.
            if (loadedDataMap.getList(month).isNotEmpty()
            ) {
                dataResultList.addAll(loadedDataMap.getList(month))
            } else {
                //加载并缓存该月数据
                dataResultList.addAll(getData(month))
            }
            dataResultList
        }


    private suspend fun getData(month: String): JsonList =
        withContext(Dispatchers.IO) {
            // Splits "2024-07" into year "2024" and month "07" for the query.
            val dateParts = month.split("-")
            val parameters = Parameter()
            parameters.put("year", dateParts[0])
            parameters.put("month", dateParts[1])
            if (employeeId.isNotEmpty()) {
                parameters.put("employeeId", employeeId)
            }
            // Turns the callback request into a suspending call: a network error or a non-success
            // message is shown and resumes with an empty list, and success resumes with the
            // month's list after caching it under the same "yyyy-MM" key.
            return@withContext suspendCoroutine { continuation ->
                HttpRequest.GET(
                    me,
                    "commuteTime/monthCommute",
                    parameters,
                    object : BaseResponseListener {
                        override fun response(response: Any?, error: Exception?) {
                            if (error == null) {
                                // The response body is cast to String before parsing.
                                val result = JsonMap.parse(response as String)
                                // Success is judged only by msg being exactly "成功".
                                if (result.getString("msg") == "成功") {
                                    val data = result.getList("data")
                                    //缓存该月数据
                                    loadedDataMap.set(month, data)
                                    continuation.resume(data)
                                } else {
                                    showTips(result.getString("msg"))
                                    continuation.resume(JsonList())
                                }
                            } else {
                                showTips("获取打卡记录失败")
                                continuation.resume(JsonList())
                            }
                        }
                    })
            }
        }

    //生成方案
    private fun loadScheme(data: JsonList) {
        // Keyed by Calendar.toString(), so each date is marked once and a later item for the same
        // date replaces the earlier one.
        val map = mutableMapOf<String, Calendar>()
        for (item in data) {
            val value = item as JsonMap
            // isCommute 0 leaves the day unmarked, 2 gives "#CF1919" and any other non-zero value
            // gives "#FF9A00". For example, {"day":"2024-07-03","isCommute":2} marks 3 July with
            // "#CF1919".
            if (value.getInt("isCommute") != 0) {
                val color = Color.parseColor(if (value.getInt("isCommute") == 2) "#CF1919" else "#FF9A00")
                val dateParts = value.getString("day").split("-")
                // Builds two Calendars with the same fields, one for the map key string and one
                // for the value.
                map[getSchemeCalendar(dateParts[0].toInt(),dateParts[1].toInt(),dateParts[2].toInt(),color).toString()] = getSchemeCalendar(dateParts[0].toInt(),dateParts[1].toInt(),dateParts[2].toInt(),color)
            }
        }
        // Replaces all marks with this list, so only the loaded month's days stay marked.
        binding.calendarView.setSchemeDate(map)
    }

    private fun changeWeek(it: Calendar) {
        binding.calendarTimeTxt.text =
            it.year.toString() + "年" + (if (it.month < 10) {
                "0" + it.month
            } else {
                "" + it.month
            }) + "月"
    }

    private fun changeMonth(year: Int, month: Int) {
        // The same "yyyy年MM月" padding as changeWeek, so the export regex keeps matching after
        // paging.
        binding.calendarTimeTxt.text =
            year.toString() + "年" + (if (month < 10) {
                "0" + month
            } else {
                "" + month
            }) + "月"
        lifecycleScope.launch {
            // Builds the month key with padding, e.g. year 2024 and month 3 give "2024-03", which
            // also fetches "2024-02".
            var data = getDataWithPrepare(
                year.toString() + "-" + (if (month < 10) {
                    "0" + month
                } else {
                    "" + month
                })
            )
            loadScheme(data)
        }
    }

    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        // Every marked day gets the same "·" label; only the color differs.
        calendar.scheme = "·" //label一般用于记录打卡情况
        return calendar
    }


    private fun getPreviousMonth(input: String): String {
        // LocalDate.parse needs ISO "yyyy-MM-dd", so input must have a two-digit month, or it
        // throws DateTimeParseException. For example, "2024-01" gives "2023-12".
        val date = LocalDate.parse("$input-01")
        val previousMonth = date.minusMonths(1)
        return String.format("%d-%02d", previousMonth.year, previousMonth.monthValue)
    }

    fun getPunchInfo(date: String) {
        val parameters = Parameter()
        val dateParts = date.split("-")
        // Each part goes through toInt and is re-padded, so "2024-7-5" and "2024-07-05" both
        // become "2024-07-05".
        parameters.put("queryData", "${dateParts[0]}-${if (dateParts[1].toInt() < 10) "0" + dateParts[1].toInt() else dateParts[1]}-${if (dateParts[2].toInt() < 10) "0" + dateParts[2].toInt() else dateParts[2]}")
        if (employeeId.isNotEmpty()) {
            parameters.put("employeeId", employeeId)
        }
        HttpRequest.GET(me, "commuteTime/monthCommuteDetail", parameters, object : BaseResponseListener {
            override fun response(response: Any?, error: Exception?) {
                if (error == null) {
                    val result = JsonMap.parse(response as String)
                    if (result.getString("msg") == "成功") {
                        val data = result.getJsonMap("data")
                        // Hides both detail lines and greys all four texts first, so styling from
                        // the day viewed before does not remain.
                        binding.punchTimeStartWork.visibility = View.GONE
                        binding.punchTimeEndWork.visibility = View.GONE
                        binding.workTimeStart.setTextColor(Color.parseColor("#B9B9B9"))
                        binding.punchTypeStartWork.setTextColor(Color.parseColor("#B9B9B9"))
                        binding.workTimeEnd.setTextColor(Color.parseColor("#B9B9B9"))
                        binding.punchTypeEndWork.setTextColor(Color.parseColor("#B9B9B9"))
                        // Shows "--:--" when the response has no up or down time.
                        binding.workTimeStart.text = data.getString("up", "--:--")
                        binding.workTimeEnd.text = data.getString("down", "--:--")
                        //1: 正常
                        //2: 迟到或者早退
                        when (data.getInt("upStatus")) {
                            0 -> {
                                binding.punchTypeStartWork.text = "上班"
                            }
                            1 -> {
                                binding.punchTimeStartWork.visibility = View.VISIBLE
                                binding.workTimeStart.setTextColor(Color.parseColor("#000000"))
                                binding.punchTypeStartWork.setTextColor(Color.parseColor("#000000"))
                                binding.punchTimeStartWork.setTextColor(Color.parseColor("#000000"))
                                binding.punchTypeStartWork.text = "上班 · ${if (data.getInt("upType") == 0) "自动" else "手动"}"
                                binding.punchTimeStartWork.text = "正常(${data.get("upTime")})"
                            }
                            2 -> {
                                binding.punchTimeStartWork.visibility = View.VISIBLE
                                binding.workTimeStart.setTextColor(Color.parseColor("#000000"))
                                binding.punchTypeStartWork.setTextColor(Color.parseColor("#CF1919"))
                                binding.punchTimeStartWork.setTextColor(Color.parseColor("#CF1919"))
                                binding.punchTypeStartWork.text = "上班 · ${if (data.getInt("upType") == 0) "自动" else "手动"}"
                                binding.punchTimeStartWork.text = "迟到(${data.get("upTime")})"
                            }
                        }
                        // Same handling for the end of work, where status 2 is labelled "早退".
                        when (data.getInt("downStatus")) {
                            0 -> {
                                binding.punchTypeEndWork.text = "下班"
                            }
                            1 -> {
                                binding.punchTimeEndWork.visibility = View.VISIBLE
                                binding.workTimeEnd.setTextColor(Color.parseColor("#000000"))
                                binding.punchTypeEndWork.setTextColor(Color.parseColor("#000000"))
                                binding.punchTimeEndWork.setTextColor(Color.parseColor("#000000"))
                                binding.punchTypeEndWork.text = "下班 · ${if (data.getInt("downType") == 0) "自动" else "手动"}"
                                binding.punchTimeEndWork.text = "正常(${data.get("downTime")})"
                            }
                            2 -> {
                                binding.punchTimeEndWork.visibility = View.VISIBLE
                                binding.workTimeEnd.setTextColor(Color.parseColor("#000000"))
                                binding.punchTypeEndWork.setTextColor(Color.parseColor("#CF1919"))
                                binding.punchTimeEndWork.setTextColor(Color.parseColor("#CF1919"))
                                binding.punchTypeEndWork.text = "下班 · ${if (data.getInt("downType") == 0) "自动" else "手动"}"
                                binding.punchTimeEndWork.text = "早退(${data.get("downTime")})"
                            }

                        }
                    } else {
                        val msg = result.getString("msg")
                        showTips(msg)
                    }
                } else {
                    showTips("获取打卡详情失败")
                }
            }
        })
    }

    override fun onShow(isSwitchFragment: Boolean) {
        super.onShow(isSwitchFragment)
        // initDatas runs again each time the fragment is shown, reloading the default month and
        // day. Months already cached with records are not requested again.
        initDatas()
    }
}
