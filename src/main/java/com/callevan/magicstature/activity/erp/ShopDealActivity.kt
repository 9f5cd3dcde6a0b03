/*
 * Shows one store's customer and operation figures for a day, month, year or custom range, with
 * previous/next stepping and a calendar picker. The type setter relabels the step buttons and
 * hides them for custom ranges. The startDate and endDate setters keep the startTime and endTime
 * request strings in sync, and the startDate setter also redraws the date label. Each navigation
 * path sets type first, then the dates, then calls requestData, which fills the labels from the
 * shopDeal response.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.add
import com.callevan.magicstature.format
import com.callevan.magicstature.isInToday
import com.callevan.magicstature.service
import com.callevan.magicstature.shortWeekday
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.start
import com.callevan.magicstature.toDate
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityShopDealBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.activity.application.dataai.ShopDealModel
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Response

const val routeActivityShopDeal = "/activity/shopDeal"

class ShopDealActivity: BaseActivity() {

    lateinit var vb: ActivityShopDealBinding

    /**
     * Setting startDate rewrites startTime and the date label for the current type. The label code
     * reads type, and for custom ranges endDate, so both must already hold their new values.
     */
    var startDate = Date(); set(value) {
        field = value
        startTime = field.format()
        when (type) {
            1 -> {
                if (startDate.isInToday()) {
                    vb.dateLabel.text = "今日 ${startDate.shortWeekday()}"
                } else {
                    vb.dateLabel.text = "${startDate.format("yyyy年M月d日")} ${startDate.shortWeekday()}"
                }
            }
            2 -> {
                val currentMonth = Date().format("yyyy-MM-01").toDate("yyyy-MM-dd")!!
                // Month window: the first day of the current month plus that month's day count.
                // For example, in February 2024 the window runs from 1 February up to 1 March (29
                // days).
                val currentMonthEnd = currentMonth.time + Calendar.getInstance().apply { time = currentMonth }.getActualMaximum(Calendar.DATE) * 24 * 3600 * 1000L
                if (startDate.time >= currentMonth.time && startDate.time < currentMonthEnd) {
                    vb.dateLabel.text = "本月 ${startDate.format("M月")}"
                } else {
                    vb.dateLabel.text = startDate.format("yyyy年M月")
                }
            }
            3 -> {
                val thisYear = Date().format("yyyy-01-01").toDate("yyyy-MM-dd")!!
                // Same check for the year: 2024 has 366 days, so the window runs from 1 January
                // 2024 up to 1 January 2025.
                val thisYearEnd = thisYear.time + Calendar.getInstance().apply { time = thisYear }.getActualMaximum(Calendar.DAY_OF_YEAR) * 24 * 3600 * 1000L
                if (startDate.time >= thisYear.time && startDate.time < thisYearEnd) {
                    vb.dateLabel.text = "本年 ${startDate.format("yyyy年")}"
                } else {
                    vb.dateLabel.text = startDate.format("yyyy年")
                }
            }
            else -> {
                // Custom range (any type other than 1 to 3) shows both ends, reading endDate as it
                // stands at this moment.
                vb.dateLabel.text = "${startDate.format("yyyy年M月d日")} - ${endDate.format("yyyy年M月d日")}"
            }
        }
    }
    /**
     * Only keeps endTime in sync; the label is redrawn only when startDate is assigned.
     */
    var endDate = Date(); set(value) {
        field = value
        endTime = field.format()
    }
    /**
     * Changes only the step-button labels and visibility; the date label updates on the next
     * startDate assignment. The initial 1 goes straight to the field, so this setter does not run
     * for it and the layout's own labels show until type is set.
     */
    var type = 1; set(value) {
        field = value
        vb.preButton.visibility = View.VISIBLE
        vb.nextButton.visibility = View.VISIBLE
        when (type) {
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

    /**
     * Built with format()'s default pattern and sent as-is to shopDeal; only the date setters
     * write them.
     */
    var startTime = ""
    var endTime = ""

    var calendarViewFragment = CalendarViewFragment()
    /**
     * Marked for ARouter autowiring; -1 is sent to shopDeal if nothing assigns a store id.
     */
    @JvmField @Autowired var queryStoreId = -1
    @JvmField @Autowired var shopName: String? = ""
    /**
     * Read once when the activity is constructed; "1" keeps the base layout, and any other value
     * switches several rows in requestData.
     */
    var userType = SpUtils.getInstance().getString("userType")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityShopDealBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }
    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "${shopName}-用户数据"
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.calendarView, calendarViewFragment)
            commit()
        }
        // Assigned while type is still 1, so the label shows a single day. endDate then lies one
        // day (86,400,000 ms) later.
        startDate = Date().start()
        endDate = Date(startDate.time + 24 * 3600 * 1000L)
        requestData()
    }

    /**
     * Each call starts a new request for the current startTime, endTime and queryStoreId; a
     * missing body or data leaves every label unchanged.
     */
    fun requestData() {
        showLoading()
        service.shopDeal(startTime, endTime, queryStoreId).enqueue(object: NetworkCallback<MSModel<ShopDealModel>>(){
            override fun onResponse(call: Call<MSModel<ShopDealModel>>, response: Response<MSModel<ShopDealModel>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    vb.userNewLabel.text = it.addCustomerNumberOfPeople.toString()
                    vb.userDealLabel.text = it.transactionCustomerNumberOfPeople.toString()
                    vb.serviceDealLabel.text = it.serviceTransactionCount.toString()
                    vb.goodsDealLabel.text = it.productTransactionCount.toString()
                    vb.vipNewLabel.text = it.isVipCountNumberOfPeople.toString()
                    vb.jianfeiNewLabel.text = it.loseWeightIsVipNumberOfPeople.toString()
                    vb.meirongNewLabel.text = it.beautyIsVipNumberOfPeople.toString()

                    // Pairs are shown as people/count; e.g. 3 people over 5 operations gives
                    // "3/5".
                    vb.serviceNumLabel.text = "${it.serviceOperationNumberOfPeople}/${it.serviceOperationCount}"
                    vb.jianfeiNumLabel.text = "${it.loseWeightOperationNumberOfPeople}/${it.loseWeightOperationCount}"
                    vb.jujianNumLabel.text = "${it.partialWeightOperationNumberOfPeople}/${it.partialWeightOperationCount}"
                    vb.meirongNumLabel.text = "${it.beautyOperationNumberOfPeople}/${it.beautyOperationCount}"
                    vb.dieyiNumLabel.text = "${it.butterflyWingsOperationNumberOfPeople}/${it.butterflyWingsOperationCount}"

                    // For these users two extra rows appear, and four value labels set above are
                    // overwritten with other figures and titles, so this block must stay after the
                    // base assignments.
                    if (userType != "1") {
                        vb.linHealthLostWeightIsVipNumberOfPeople.visibility = View.VISIBLE
                        vb.linPreservationIsVipNumberOfPeople.visibility = View.VISIBLE
                        vb.yangshengNewLabel.text = it.preservationIsVipNumberOfPeople.toString()
                        vb.lostWeightYangShengNewLabel.text = it.healthPartialWeightIsVipNumberOfPeople.toString()
                        vb.meirongTitle.text = "局减入会人数"
                        vb.meirongNewLabel.text = it.partialWeightIsVipNumberOfPeople.toString()
                        vb.meirongTitle2.text = "局减操作人数/次数"
                        vb.meirongNumLabel.text = "${it.partialWeightOperationNumberOfPeople}/${it.partialWeightOperationCount}"

                        vb.operationText.text = "养生操作人数/次数"
                        vb.jujianNumLabel.text = "${it.preservationOperationNumberOfPeople}/${it.preservationOperationCount}"
                        vb.operationText2.text = "减肥局减操作人数/次数"
                        vb.dieyiNumLabel.text = "${it.healthPartialWeightOperationNumberOfPeople}/${it.healthPartialWeightOperationCount}"
                    }
                }
            }
        })
    }

    fun preClick(view: View) {
        // Steps back one period, and the old start becomes the new end, so neighbouring periods
        // share a boundary. For type values above 3 the dates stay as they are, but the data is
        // still fetched again.
        when (type) {
            1 -> {
                // Order matters: endDate takes the old startDate before startDate is overwritten.
                endDate = startDate
                startDate = endDate.add(-1)
            }
            2 -> {
                endDate = startDate
                // Looks 1 ms before the boundary to get the previous month's length. With
                // startDate 1 March 2024 that instant falls on 29 February, so count is 29 and
                // startDate moves back 29 days to 1 February.
                val count = Calendar.getInstance().apply { time = Date(endDate.time - 1) }.getActualMaximum(Calendar.DATE)
                startDate = endDate.add(-count)
            }
            3 -> {
                endDate = startDate
                // Same for years: from 1 January 2025 the prior instant lies in 2024, count is
                // 366, and startDate becomes 1 January 2024.
                val count = Calendar.getInstance().apply { time = Date(endDate.time - 1) }.getActualMaximum(Calendar.DAY_OF_YEAR)
                startDate = endDate.add(-count)
            }
        }
        requestData()
    }

    fun nextClick(view: View) {
        when (type) {
            1 -> {
                // Mirror of preClick: the old end becomes the new start, and the length comes from
                // the new start's own period.
                startDate = endDate
                endDate = startDate.add(1)
            }
            2 -> {
                startDate = endDate
                // E.g. startDate 1 February 2024 gives count 29 and endDate 1 March 2024.
                val count = Calendar.getInstance().apply { time = startDate }.getActualMaximum(Calendar.DATE)
                endDate = startDate.add(count)
            }
            3 -> {
                startDate = endDate
                // E.g. 1 January 2024 gives 366, so the range ends at 1 January 2025.
                val count = Calendar.getInstance().apply { time = startDate }.getActualMaximum(Calendar.DAY_OF_YEAR)
                endDate = startDate.add(count)
            }
        }
        requestData()
    }

    fun dateClick(view: View) {
        // Each click installs new back-button and selection listeners on the embedded calendar
        // fragment, replacing the earlier ones. The fragment's vb is read directly, so its view
        // must already exist.
        vb.calendarView.visibility = View.VISIBLE
        calendarViewFragment.vb.navigationBar.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            vb.calendarView.visibility = View.GONE
        }
        // The selection sets type first, then endDate, then startDate, so the label is drawn with
        // the new type and, for custom ranges, the new end. toDate()!! throws if either string
        // does not parse.
        calendarViewFragment.didSelected = { star, end, d ->
            this.type = d
            this.endDate = end.toDate()!!
            this.startDate = star.toDate()!!
            vb.calendarView.visibility = View.GONE
            requestData()
        }
    }

}
