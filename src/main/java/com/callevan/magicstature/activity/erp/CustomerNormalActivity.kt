/*
 * Shows customer counts per package category for a chosen period, and opens the customer list
 * behind each count. The period is held in startDate and endDate. Their setters keep the startTime
 * and endTime strings sent to the server in step, and redraw the date label according to type: 1
 * day, 2 month, 3 year, anything else a custom range. initData starts on today, preClick and
 * nextClick shift the period, and dateClick takes a range picked in the calendar fragment. Each of
 * these ends in requestData, which fills the count labels and scales the bar views.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.add
import com.callevan.magicstature.databinding.ActivityCustomerNormalBinding
import com.callevan.magicstature.format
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
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerCountModel

const val routeActivityCustomerNormal = "/activity/customNormal"


class CustomerNormalActivity : BaseActivity() {
    /**
     * Each assignment also refreshes startTime and the date label, and that label depends on type
     * and, for a custom range, on endDate. Callers therefore set type and endDate before
     * startDate.
     */
    var startDate = Date()
        set(it) {
            field = it
            startTime = it.format()
            if (type == 1) {
                // A start date that falls today gets the "today" prefix; other days show the full
                // date, each followed by the short weekday.
                if (startDate.isInToday()) {
                    vb.dateLabel.text = "今日 ${startDate.shortWeekday()}"
                } else {
                    vb.dateLabel.text =
                        "${startDate.format("yyyy年M月d日")} ${startDate.shortWeekday()}"
                }
            } else if (type == 2) {
                // This local startDate shadows the property, which is why the property is read as
                // this.startDate below. It is the first day of the current month, parsed back from
                // its formatted string.
                val startDate = (Date().format("yyyy-MM-01")).toDate("yyyy-MM-dd")!!
                // The end lies one month past that first day: the day count times 86,400,000 ms,
                // so 31 days gives 2,678,400,000 ms. The Int product 31*24*3600 stays small, and
                // only the final multiply by 1000L is done in Long.
                val endDate = startDate.time +
                        Calendar.getInstance().apply {
                            time = startDate
                        }.getActualMaximum(Calendar.DAY_OF_MONTH) * 24 * 3600 * 1000L
                // The "this month" label is used only when the start lies in the half-open span
                // from the first of this month to the first of the next; any other month shows
                // year and month.
                if (startDate.time <= this.startDate.time
                    && this.startDate.time < endDate
                ) {
                    vb.dateLabel.text = "本月 ${this.startDate.format("M月")}"
                } else {
                    vb.dateLabel.text = "${this.startDate.format("yyyy年M月")}"
                }
            } else if (type == 3) {
                // This repeats the month test at year scale: the span runs from January 1 of the
                // current year for 365 or 366 days. 366*86,400 still fits in an Int before the
                // Long multiply.
                val startDate = (Date().format("yyyy-01-01")).toDate("yyyy-MM-dd")!!
                val endDate = startDate.time +
                        Calendar.getInstance().apply {
                            time = startDate
                        }.getActualMaximum(Calendar.DAY_OF_YEAR) * 24 * 3600 * 1000L
                if (startDate.time <= this.startDate.time
                    && this.startDate.time < endDate
                ) {
                    vb.dateLabel.text = "本年 ${this.startDate.format("yyyy年")}"
                } else {
                    vb.dateLabel.text = "${this.startDate.format("yyyy年")}"
                }
            } else {
                // For a custom range both ends are shown, which is why endDate must already hold
                // its new value when startDate is assigned.
                vb.dateLabel.text = "${startDate.format("yyyy年M月d日")} - ${
                    endDate.format("yyyy年M月d日")
                }"
            }
        }
    var endDate = Date()
        set(it) {
            field = it
            endTime = it.format()
        }
    /**
     * Changing type only relabels the step buttons and does not move the dates, so callers assign
     * startDate afterwards to redraw the date label.
     */
    var type = 1
        set(it) {
            field = it
            vb.preButton.visibility = View.VISIBLE
            vb.nextButton.visibility = View.VISIBLE
            if (type == 1) {
                vb.preDateLabel.text = "前一天"
                vb.nextDateLabel.text = "后一天"
            } else if (type == 2) {
                vb.preDateLabel.text = "前一月"
                vb.nextDateLabel.text = "后一月"
            } else if (type == 3) {
                vb.preDateLabel.text = "前一年"
                vb.nextDateLabel.text = "后一年"
            } else {
                // A custom range has no fixed step, so both step buttons are hidden; preClick and
                // nextClick also leave such a range unchanged.
                vb.preButton.visibility = View.GONE
                vb.nextButton.visibility = View.GONE
            }
        }
    var startTime = ""
    var endTime = ""

    /**
     * This is read once when the activity is created; requestData uses it to decide whether the
     * preservation and health rows are shown.
     */
    var userType : String? =  SpUtils.getInstance().getString("userType") //当前角色

    lateinit var vb: ActivityCustomerNormalBinding

    /**
     * initData places this fragment in the calendarView container. dateClick reaches into the
     * fragment's view, so the fragment must be attached before the date label is tapped.
     */
    var calendarViewFragment = CalendarViewFragment()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerNormalBinding.inflate(layoutInflater)
        setContentView(vb.root)

    }

    override fun initData(savedInstanceState: Bundle?) {
        supportFragmentManager.beginTransaction().run {
            replace(R.id.calendarView, calendarViewFragment)
            commit()
        }

        // type is still 1 here, so the day label needs only startDate. endDate is then set
        // 86,400,000 ms later, giving a one-day range that starts today.
        startDate = Date().start()
        endDate = Date(startDate.time + 86400000L)
        requestData()
    }

    fun requestData() {
        // Both query strings come from the date setters, so the request always matches the range
        // shown in the label.
        showLoading()
        service.customerCount(startTime, endTime).enqueue(
            object : NetworkCallback<MSModel<CustomerCountModel>>() {
                override fun onResponse(
                    call: Call<MSModel<CustomerCountModel>>,
                    response: Response<MSModel<CustomerCountModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        vb.totalPeople.text = "${it.vipCount}"
                        vb.jianfeiPeople.text = "${it.loseWeightCount}"
                        vb.jianfeiPeople1.text = "${it.loseWeightCount}"
                        vb.jujianPeople.text = "${it.partialWeightCount}"
                        vb.jujianPeople1.text = "${it.partialWeightCount}"
                        vb.meirongPeople.text = "${it.beautyCount}"
                        vb.meirongPeople1.text = "${it.beautyCount}"

                        // Bars are scaled against the largest of the six counts, so the tallest
                        // reaches 360. Counts 30 and 15 give heights 360 and 180. Integer division
                        // rounds down, so a count of 7 against 30 gives 84.
                        val maxCount = maxOf(it.loseWeightCount, it.beautyCount, it.partialWeightCount,it.preservationCount,it.healthCount,it.healthPartialWeightCount)
                        val maxHeight = 360
                        Log.i("TAG", "maxHeight: $maxHeight")
                        Log.i("TAG", "vb.chartBg.height: ${vb.chartBg.height}")
                        // When all counts are zero, dividing by maxCount would fail, so every bar
                        // is flattened instead.
                        if (maxCount > 0) {
                            vb.jianfeiView.setHeight(it.loseWeightCount * maxHeight / maxCount)
                            vb.jujianView.setHeight(it.partialWeightCount * maxHeight / maxCount)
                            vb.meirongView.setHeight(it.beautyCount * maxHeight / maxCount)
                            vb.preservationView.setHeight(it.preservationCount * maxHeight / maxCount)
                            vb.healthView.setHeight(it.healthCount * maxHeight / maxCount)
                            vb.healthjujianView.setHeight(it.healthPartialWeightCount * maxHeight / maxCount)
                            Log.i("TAG", "onResponse: ${it.healthPartialWeightCount * maxHeight / maxCount}" )
                        } else {
                            vb.jianfeiView.setHeight(0)
                            vb.jujianView.setHeight(0)
                            vb.meirongView.setHeight(0)
                            vb.preservationView.setHeight(0)
                            vb.healthView.setHeight(0)
                            vb.healthjujianView.setHeight(0)
                        }
                        //添加养生卡内容
                        if(userType != null ){
                            // Roles "2", "3" and "4" swap the beauty rows for the preservation and
                            // health rows in both lists and fill their counts. Other roles, or no
                            // stored role, leave the layout untouched.
                            if(userType.equals("2") || userType.equals("3") || userType.equals("4")){
                                vb.linMeirong.visibility =View.GONE
                                vb.linPreservationCount.visibility =View.VISIBLE
                                vb.linHealthCount.visibility =View.VISIBLE
                                vb.preservationCountPeople.text = "${it.preservationCount}"
                                vb.healthCountPeople.text = "${it.healthCount}"

                                vb.linMeirong2.visibility =View.GONE
                                vb.linPreservationCount2.visibility =View.VISIBLE
                                vb.linHealthCount2.visibility =View.VISIBLE
                                vb.preservationCountPeople1.text = "${it.preservationCount}"
                                vb.healthCountPeople1.text = "${it.healthCount}"
                                vb.linHealthPartialWeightCount.visibility = View.VISIBLE
                                vb.linHealthjujianCount2.visibility = View.VISIBLE
                                vb.linHealthjujianCount2.visibility = View.VISIBLE
                                vb.healthjujianCountPeople1.text = "${it.healthPartialWeightCount}"
                                vb.healthPartialWeightCount.text = "${it.healthPartialWeightCount}"
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Steps back one period by turning the old start into the new end, so neighbouring periods
     * share a boundary and never overlap.
     */
    fun preClick(view: View) {
        if (type == 1) {
            endDate = startDate
            startDate = endDate.add(-1)
        } else if (type == 2) {
            endDate = startDate
            // The month step is the length of the month before the current start. endDate.time - 1
            // falls in that month, so a March 1 start passes February's day count, 28 or 29, to
            // add.
            startDate = endDate.add(
                -Calendar.getInstance().apply {
                    time = Date(endDate.time - 1)
                }.getActualMaximum(Calendar.DAY_OF_MONTH)
            )
        } else if (type == 3) {
            endDate = startDate
            // The year step works the same way with DAY_OF_YEAR, so the length of the previous
            // year, 365 or 366, is used.
            startDate = endDate.add(
                -Calendar.getInstance().apply {
                    time = Date(endDate.time - 1)
                }.getActualMaximum(Calendar.DAY_OF_YEAR)
            )
        }
        requestData()
    }

    /**
     * This mirrors preClick: the old end becomes the new start, and the end moves by the length of
     * the period that begins there. A March 1 start, for example, gets 31 days.
     */
    fun nextClick(view: View) {
        if (type == 1) {
            startDate = endDate
            endDate = startDate.add(1)
        } else if (type == 2) {
            startDate = endDate
            endDate = startDate.add(
                Calendar.getInstance().apply {
                    time = startDate
                }.getActualMaximum(Calendar.DAY_OF_MONTH)
            )
        } else if (type == 3) {
            startDate = endDate
            endDate = startDate.add(
                Calendar.getInstance().apply {
                    time = startDate
                }.getActualMaximum(Calendar.DAY_OF_YEAR)
            )
        }
        requestData()
    }

    /**
     * This only opens the picker and re-binds its callbacks; nothing is fetched until the fragment
     * reports a selection.
     */
    fun dateClick(view: View) {
        vb.calendarView.visibility = View.VISIBLE
        calendarViewFragment.vb.navigationBar.findViewById<ImageView>(R.id.ivBack)
            .setOnClickListener {
                vb.calendarView.visibility = View.GONE
            }
        // The order matters: type comes first so the setters pick the right label branch, and
        // endDate comes before startDate so a custom-range label sees the new end. Both strings
        // must parse, or the !! throws.
        calendarViewFragment.didSelected =
            { star: String, end: String, type: Int ->
                this.type = type
                endDate = end.toDate()!!
                startDate = star.toDate()!!
                vb.calendarView.visibility = View.GONE
                requestData()
            }
    }

    /**
     * Each count opens the same customer-list route with the current startTime, endTime and a
     * packageType code. The six click methods here pass 1, 4, 2, 9, 10 and 11.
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
    //养生卡
    fun preservationCountClick(view: View) {
        ARouter.getInstance()
            .build("/activity/customerNormalContent")
            .withString("startTime", startTime)
            .withString("endTime", endTime)
            .withInt("packageType", 9)
            .navigation(this)

    }
    //养生包
    fun healthCountClick(view: View) {
        ARouter.getInstance()
            .build("/activity/customerNormalContent")
            .withString("startTime", startTime)
            .withString("endTime", endTime)
            .withInt("packageType", 10)
            .navigation(this)
    }
    //养生卡养生居间
    fun jianfeijujianClick(view: View) {
        ARouter.getInstance()
            .build("/activity/customerNormalContent")
            .withString("startTime", startTime)
            .withString("endTime", endTime)
            .withInt("packageType", 11)
            .navigation(this)
    }
}
