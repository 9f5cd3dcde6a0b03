/*
 * Shows customer counts for a chosen day, month, year or custom date range, lets the user step
 * between periods, and opens a detail list per category. The half-open range lives in startDate
 * and endDate. Their setters keep the strings startTime and endTime in step, and the startDate
 * setter also redraws the date label; the type setter switches the step buttons. initData sets a
 * one-day range and calls requestData, which sends startTime and endTime to customerCount, then
 * fills the counts and scales the bar views. preClick, nextClick and the calendar callback move
 * the range and request again, and the category handlers pass the current range on to the detail
 * screen.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.add
import com.callevan.magicstature.databinding.ActivityCustomerNormalBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.fragment.CalendarViewFragment
import com.callevan.magicstature.isInToday
import com.callevan.magicstature.service
import com.callevan.magicstature.setHeight
import com.callevan.magicstature.shortWeekday
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.start
import com.callevan.magicstature.toDate
import com.callevan.magicstature.utils.SpUtils
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Response

const val routeActivityCustomerNormal = "/activity/customNormal"

class CustomerNormalActivity: BaseActivity() {
    /**
     * Bound in initContentView. The setters below write through it, but the property initializers
     * bypass those setters, so nothing touches vb before it is bound.
     */
    lateinit var vb: ActivityCustomerNormalBinding
    /**
     *startDate 起始日期
     *endDate 结束日期
     *  [startDate, endDate)
     */
    var startDate = Date()
        set(value) {
            field = value
            // Keeps the request string in step. Because the initializer skips this setter,
            // startTime stays empty until initData assigns startDate.
            startTime = value.format()
            // The branch is chosen by type, so type must already hold the new mode when startDate
            // is assigned.
            when(type) {
                1 -> {
                    if(startDate.isInToday()) {
                        vb.dateLabel.text = "今日 ${startDate.shortWeekday()}"
                    }
                    else {
                        vb.dateLabel.text = "${startDate.format("yyyy年M月d日")} ${startDate.shortWeekday()}"
                    }
                }
                2 -> {
                    // This local shadows the property, hence this.startDate below. It is the first
                    // of the current month, parsed back from a formatted string.
                    val startDate = Date().format("yyyy-MM-01").toDate("yyyy-MM-dd")!!
                    val start = startDate.time
                    val calendar = Calendar.getInstance()
                    calendar.time = startDate
                    // For a 30-day month, end = start + 30 × 86,400,000 = 2,592,000,000 ms. The
                    // 1000L turns the product into a Long, which is needed because 31 days gives
                    // 2,678,400,000, above Int's 2,147,483,647.
                    val end = start + (calendar.getActualMaximum(Calendar.DAY_OF_MONTH) * 60 * 60 * 24 * 1000L)

                    // This is a half-open test, matching the [startDate, endDate) convention.
                    if(this.startDate.time in (start until end)) {
                        vb.dateLabel.text = "本月 ${this.startDate.format("M月")}"
                    }
                    else {
                        vb.dateLabel.text = this.startDate.format("yyyy年M月").toString()
                    }
                }
                3 -> {
                    val startDate = Date().format("yyyy-01-01").toDate("yyyy-MM-dd")!!
                    val calendar = Calendar.getInstance()
                    calendar.time = startDate
                    val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
                    // A 366-day year adds 31,622,400,000 ms, which again only fits because of the
                    // Long.
                    val end = startDate.time + (maxDay * 60 * 60 * 24 * 1000L)

                    if(this.startDate.time in (startDate.time until end)) {
                        vb.dateLabel.text = "本年 ${this.startDate.format("yyyy年")}"
                    }
                    else {
                        vb.dateLabel.text = this.startDate.format("yyyy年").toString()
                    }
                }
                else -> {
                    // The custom label reads endDate, so endDate has to be assigned before
                    // startDate, as the calendar callback does.
                    vb.dateLabel.text = "${this.startDate.format("yyyy年M月d日")} - ${endDate.format("yyyy年M月d日")}"
                }
            }
        }
    var endDate = Date()
        set(value) {
            field = value
            // Only endTime is refreshed here and the label is not redrawn, so callers set endDate
            // first and let the startDate setter redraw.
            endTime = value.format()
        }
    /**
     *type 类型：1日、2月、3年、其他为自定义
     */
    var type = 1
        set(value) {
            field = value
            // Both buttons are shown first, so leaving a custom range for modes 1 to 3 brings them
            // back. The date label is not touched here; it changes on the next startDate
            // assignment.
            vb.preButton.visibility = View.VISIBLE
            vb.nextButton.visibility = View.VISIBLE
            when(type) {
                1 -> {
                    vb.preDateLabel.text = "前一天"
                    vb.nextDateLabel.text = "后一天"
                }
                2 -> {
                    vb.preDateLabel.text = "前一月"
                    vb.nextDateLabel.text = "后一月"
                }
                3 -> {
                    vb.preDateLabel.text = "前一年"
                    vb.nextDateLabel.text = "后一年"
                }
                else -> {
                    vb.preButton.visibility = View.GONE
                    vb.nextButton.visibility = View.GONE
                }
            }
        }
    //时间起
    var startTime = ""
    //时间末
    var endTime = ""
    //日期筛选弹窗
    var calendarViewFragment = CalendarViewFragment()
    //系统类型
    var sysId: Int = SpUtils.getInstance().getInt("sysId")
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerNormalBinding.inflate(this.getLayoutInflater())
        setContentView(vb.root)
    }
    override fun initData(savedInstanceState: Bundle?) {
        supportFragmentManager.beginTransaction().apply {
            // The picker fragment is placed in its container once; dateClick only toggles the
            // container's visibility.
            replace(R.id.calendarView, calendarViewFragment)
            commit()
        }
        // startDate is set before endDate here, which is harmless because the day label never
        // reads endDate.
        startDate = Date().start()!!
        // 1000 × 60 × 60 × 24 = 86,400,000 still fits in an Int, so this gives a one-day range.
        endDate = Date(startDate.time + 1000 * 60 * 60 * 24)
        
        requestData()
    }
    //data request
    fun requestData() {
        showLoading()
        service
            .customerCount(startTime, endTime)
            .enqueue(object : NetworkCallback<MSModel<CustomerCountModel>>() {
                override fun onResponse(
                    call: Call<MSModel<CustomerCountModel>>,
                    response: Response<MSModel<CustomerCountModel>>
                ) {
                    super.onResponse(call, response)
                    // A missing body or data returns early, leaving the previous numbers and bar
                    // heights on screen.
                    val data = response.body()?.data
                    if(data == null) { return }
                    vb.totalPeople.text = data.vipCount.toString()
                    vb.jianfeiPeople.text = data.loseWeightCount.toString()
                    vb.jianfeiPeople1.text = data.loseWeightCount.toString()
                    vb.jujianPeople.text = data.partialWeightCount.toString()
                    vb.jujianPeople1.text = data.partialWeightCount.toString()
                    vb.meirongPeople.text = data.beautyCount.toString()
                    vb.meirongPeople1.text = data.beautyCount.toString()
                    // maxPeople is the largest of the six category counts; vipCount is shown but
                    // does not take part in the scaling.
                    val maxPeople = with(data) { loseWeightCount.coerceAtLeast(beautyCount).coerceAtLeast(partialWeightCount).coerceAtLeast(preservationCount).coerceAtLeast(healthCount).coerceAtLeast(healthPartialWeightCount) }
                    val maxHeight = 360
                    Log.i("TAG", "maxHeight: $maxHeight")
                    Log.i("TAG", "vb.chartBg.height: ${vb.chartBg.height}")
                    // The guard avoids dividing by zero when every category is empty.
                    if(maxPeople > 0) {
                        // Each bar is scaled so the largest reaches 360, and integer division
                        // rounds down. For example, 30 × 360 / 120 = 90.
                        vb.jianfeiView.setHeight(data.loseWeightCount * maxHeight / maxPeople)
                        vb.jujianView.setHeight(data.partialWeightCount * maxHeight / maxPeople)
                        vb.meirongView.setHeight(data.beautyCount * maxHeight / maxPeople)
                        vb.preservationView.setHeight(data.preservationCount * maxHeight / maxPeople)
                        vb.healthView.setHeight(data.healthCount * maxHeight / maxPeople)
                        vb.healthjujianView.setHeight(data.healthPartialWeightCount * maxHeight / maxPeople)
                        Log.i("TAG", "onResponse: ${data.healthPartialWeightCount * maxHeight / maxPeople}")
                    }
                    else {
                        vb.jianfeiView.setHeight(0)
                        vb.jujianView.setHeight(0)
                        vb.meirongView.setHeight(0)
                        vb.preservationView.setHeight(0)
                        vb.healthView.setHeight(0)
                        vb.healthjujianView.setHeight(0)
                    }
                    // This runs only for sysId 0 or 1. Any other value leaves these rows at their
                    // layout visibility and their texts unset.
                    if(sysId == 1 || sysId == 0){
                            vb.linMeirong.visibility = View.GONE
                        // 定义体   版本
                            vb.linPreservationCount.visibility = View.VISIBLE
                            vb.linHealthCount.visibility = View.VISIBLE
                        //定义体   版本文字
                            vb.preservationCountPeople.text = data.preservationCount.toString()
                            vb.healthCountPeople.text = data.healthCount.toString()
                        // 定义体    手机版本
                            vb.linMeirong2.visibility = View.GONE
                        // 定义体   版本
                            vb.linPreservationCount2.visibility = View.VISIBLE
                            vb.linHealthCount2.visibility = View.VISIBLE
                        //定义体   版本文字
                            vb.preservationCountPeople1.text = data.preservationCount.toString()
                            vb.healthCountPeople1.text = data.healthCount.toString()
                            vb.linHealthPartialWeightCount.visibility = View.VISIBLE
                            vb.linHealthjujianCount2.visibility = View.VISIBLE//手机版本健康模式的对象显示处理（减脂+聚焦减脂）
                            vb.linHealthjujianCount2.visibility = View.VISIBLE
                            vb.healthjujianCountPeople1.text = data.healthPartialWeightCount.toString()
                            vb.healthPartialWeightCount.text = data.healthPartialWeightCount.toString()
                    }
                }
            })
    }
    /**
     * Every branch assigns endDate before startDate, so the label is redrawn with both ends known.
     * A custom type moves nothing but still requests data.
     */
    fun preClick(view: View) {
        when(type) {
            1 -> {
                endDate = startDate
                startDate = startDate.add(-1)!!
            }
            2 -> {
                endDate = startDate
                val calendar: Calendar = Calendar.getInstance().apply {
                    // One millisecond before the old start falls in the previous month, so
                    // getActualMaximum returns that month's length. For example, an old start of 1
                    // March gives 28 or 29, and startDate moves back that many days.
                    time = Date(endDate.time - 1)
                }
                val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                startDate = endDate.add(-maxDay)!!
            }
            3 -> {
                endDate = startDate
                val calendar: Calendar = Calendar.getInstance().apply {
                    time = Date(endDate.time - 1)
                }
                // The same approach works for years: the previous year's length, 365 or 366, is
                // the step back.
                val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
                startDate = endDate.add(-maxDay)!!
            }
        }
        requestData()
    }
    fun nextClick(view: View) {
        when(type) {
            1 -> {
                // The new start is the old end, and the step is the length of the period that
                // begins there. For example, 1 January gives 31, so endDate becomes 1 February.
                startDate = endDate
                endDate = startDate.add(1)!!
            }
            2 -> {
                startDate = endDate
                val calendar: Calendar = Calendar.getInstance().apply {
                    time = startDate
                }
                val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                endDate = startDate.add(maxDay)!!
            }
            3 -> {
                startDate = endDate
                val calendar: Calendar = Calendar.getInstance().apply {
                    time = startDate
                }
                val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
                endDate = startDate.add(maxDay)!!
            }
        }
        requestData()
    }
    fun dateClick(view: View) {
        // The back listener and the selection callback are re-registered on each click, replacing
        // the earlier ones.
        vb.calendarView.visibility = View.VISIBLE
        // This reaches into the fragment's own binding, so it needs the fragment committed in
        // initData to have built its view.
        calendarViewFragment.vb.navigationBar.vb.ivBack.setOnClickListener {
            vb.calendarView.visibility = View.GONE
        }
        // The order matters: type first, so the startDate setter picks the right label branch,
        // then endDate, so a custom label reads the new end.
        calendarViewFragment.didSelected = {
                star, end, type ->
            this.type = type.toInt()
            endDate = end.toDate()!!
            startDate = star.toDate()!!
            vb.calendarView.visibility = View.GONE
            requestData()
        }
    }
    /**
     * The category handlers differ only in the packageType they pass (1, 4, 2, 9, 10 or 11). Each
     * sends the current startTime and endTime to the same route.
     */
    fun jianfeiClick(view: View) {
        ARouter.getInstance()
            .build("/activity/customerNormalContent")
            .withString("startTime", startTime)
            .withString("endTime", endTime)
            .withInt("packageType", 1)
            .navigation(this)
    }
    fun jujianClick(view: View) {
        ARouter.getInstance()
            .build("/activity/customerNormalContent")
            .withString("startTime", startTime)
            .withString("endTime", endTime)
            .withInt("packageType", 4)
            .navigation(this)
    }
    fun meirongClick(view: View) {
        ARouter.getInstance()
            .build("/activity/customerNormalContent")
            .withString("startTime", startTime)
            .withString("endTime", endTime)
            .withInt("packageType", 2)
            .navigation(this)
    }

    fun preservationCountClick(view:View){
        ARouter.getInstance()
            .build("/activity/customerNormalContent")
            .withString("startTime", startTime)
            .withString("endTime", endTime)
            .withInt("packageType", 9)
            .navigation(this)
    }

    fun healthCountClick(view:View){
        ARouter.getInstance()
            .build("/activity/customerNormalContent")
            .withString("startTime", startTime)
            .withString("endTime", endTime)
            .withInt("packageType", 10)
            .navigation(this)
    }
    fun jianfeijujianClick(view:View){
        ARouter.getInstance()
            .build("/activity/customerNormalContent")
            .withString("startTime", startTime)
            .withString("endTime", endTime)
            .withInt("packageType", 11)
            .navigation(this)
    }
}
