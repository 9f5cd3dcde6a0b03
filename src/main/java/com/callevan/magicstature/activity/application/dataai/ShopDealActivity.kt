/*
 * Shows a store's user statistics for a day, month, year or custom range, and lets the user step
 * the range back and forth or pick it from a calendar. The type, startDate and endDate setters
 * keep the period label, the step buttons and the startTime/endTime request strings in step with
 * the chosen range. Every change of range therefore goes through those setters before requestData
 * runs. requestData sends startTime, endTime and queryStoreId to the shopDeal service and fills
 * the counters from the reply, relabelling some rows when sysId is 1.
 */
package com.callevan.magicstature.activity.application.dataai

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.add
import com.callevan.magicstature.databinding.ActivityShopDealBinding
import com.callevan.magicstature.fragment.CalendarViewFragment
import com.callevan.magicstature.format
import com.callevan.magicstature.isInToday
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.service
import com.callevan.magicstature.shortWeekday
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.start
import com.callevan.magicstature.toDate
import com.callevan.magicstature.utils.SpUtils
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Response

/**
 * Description: 用户数据
 *
 * <router>
 *     /activity/shopDeal
 * <router>
 */
@Route(path = routeActivityShopDeal)
class ShopDealActivity: BaseActivity() {

    /**
     * Set in initContentView; the startDate and type setters write to its views, so assigning them
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityShopDealBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityShopDealBinding.inflate(layoutInflater).apply{ setContentView(root) }
    }

    /** 开始日期 */
    var startDate = Date()
        set(value) {
            field = value
            // requestData reads this string rather than the Date, so the request follows every
            // assignment.
            startTime = value.format()
            // Reads type, so a custom range (any value other than 1 to 3) also reads endDate,
            // which must already hold the new end when startDate is set.
            when (type) {
                // 天
                1 -> {
                    val today = startDate.isInToday()
                    vb.dateLabel.text = if (today) "今日 ${startDate.shortWeekday()}"
                        else "${startDate.format("yyyy年M月d日")} ${startDate.shortWeekday()}"
                }
                // 月
                2 -> {
                    // Start of the current month, made by formatting today with the day fixed to
                    // 01 and parsing it back; the !! throws if parsing yields null.
                    val currentMonthStart = "${Date().format("yyyy-MM-01")}".toDate("yyyy-MM-dd")!!
                    val currentMonthStartMS = currentMonthStart.time
                    val calendar = Calendar.getInstance()
                    calendar.time = currentMonthStart
                    val dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    // The leading 1.toLong() makes the product Long; a 31-day month is 31 ×
                    // 86,400,000 = 2,678,400,000 ms, above Int.MAX_VALUE.
                    val currentMonthEndMS = currentMonthStartMS + 1.toLong() * dayOfMonth * 24 * 60 * 60 * 1000
                    // Half-open test: only a start inside the current month gets the 本月 prefix.
                    if ( startDate.time >= currentMonthStartMS && startDate.time < currentMonthEndMS ) {
                        vb.dateLabel.text = "本月 ${startDate.format("M月")}"
                    } else {
                        vb.dateLabel.text = startDate.format("yyyy年M月")
                    }
                }
                // 年
                3 -> {
                    val currentYearStart = "${Date().format("yyyy-01-01")}".toDate("yyyy-MM-dd")!!
                    val calendar = Calendar.getInstance()
                    calendar.time = currentYearStart
                    val dayOfYear = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
                    // For a 365-day year the end lies 365 × 86,400,000 = 31,536,000,000 ms after 1
                    // January.
                    val currentYearEndMS = currentYearStart.time + 1.toLong() * dayOfYear * 24 * 60 * 60 * 1000
                    if ( startDate.time >= currentYearStart.time && startDate.time < currentYearEndMS ) {
                        vb.dateLabel.text = "本年 ${startDate.format("yyyy年")}"
                    } else {
                        vb.dateLabel.text = startDate.format("yyyy年")
                    }
        
                }
                else -> vb.dateLabel.text = "${startDate.format("yyyy年M月d日")} - ${endDate.format("yyyy年M月d日")}"
            }
        }
    /** 结束日期 */
    var endDate = Date()
        set(value) {
            field = value
            endTime = value.format()
        }
    /* 筛选模式 默认选择天 */
    var type: Int = 1
        set(value) {
            field = value
            // Both buttons are shown first and hidden only for a custom range, so switching back
            // to modes 1 to 3 brings them back.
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
                }else -> {
                    vb.preButton.visibility = View.GONE
                    vb.nextButton.visibility = View.GONE
                }
            }
        }
    /** 用于网络请求的开始日期 */
    var startTime = ""
    /** 用于网络请求的结束日期 */
    var endTime = ""
        
    /**
     * Placed into the calendarView container by initData; dateClick attaches its back handler and
     * selection callback.
     */
    var calendarViewFragment = CalendarViewFragment()

    //查询的门店ID
    @JvmField
    @Autowired
    var queryStoreId:Int = -1
    //门店
    @JvmField
    @Autowired
    var shopName:String = ""

    //系统ID
    var sysId = SpUtils.getInstance().getInt("sysId")
    /**
     * Installs the calendar fragment and loads a one-day range. startDate can be set before
     * endDate here because the type-1 label doesn't read endDate.
     */
    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.vb.tvTitle.text = "${shopName}-用户数据"
        val fragmentManager = supportFragmentManager.beginTransaction()
        fragmentManager.replace(R.id.calendarView, calendarViewFragment)
        fragmentManager.commit()
        startDate = Date().start()
        // One day later is 1 × 24 × 60 × 60 × 1000 = 86,400,000 ms.
        endDate = Date(startDate.time + 1.toLong() * 24 * 60 * 60 * 1000)

        requestData()
    }

    /**
     * Sends the current startTime/endTime strings, so callers must update the dates first; a null
     * body or null data leaves every label unchanged.
     */
    fun requestData() {
        showLoading()
        service.shopDeal(startTime, endTime, queryStoreId).enqueue(object : NetworkCallback<MSModel<ShopDealModel>>() {
            override fun onResponse(call: Call<MSModel<ShopDealModel>>, response: Response<MSModel<ShopDealModel>>) {
                super.onResponse(call, response)
                val data = response.body()?.data
                data?.let { 
                    vb.userNewLabel.text = it.addCustomerNumberOfPeople.toString()
                    vb.userDealLabel.text = it.transactionCustomerNumberOfPeople.toString()
                    vb.serviceDealLabel.text = it.serviceTransactionCount.toString()
                    vb.goodsDealLabel.text = it.productTransactionCount.toString()
                    vb.vipNewLabel.text = it.isVipCountNumberOfPeople.toString()
                    vb.jianfeiNewLabel.text = it.loseWeightIsVipNumberOfPeople.toString()
                    vb.meirongNewLabel.text = it.beautyIsVipNumberOfPeople.toString()
                    vb.serviceNumLabel.text = "${it.serviceOperationNumberOfPeople}/${it.serviceOperationCount}"
                    vb.jianfeiNumLabel.text = "${it.loseWeightOperationNumberOfPeople}/${it.loseWeightOperationCount}"
                    vb.jujianNumLabel.text = "${it.partialWeightOperationNumberOfPeople}/${it.partialWeightOperationCount}"
                    vb.meirongNumLabel.text = "${it.beautyOperationNumberOfPeople}/${it.beautyOperationCount}"
                    vb.dieyiNumLabel.text = "${it.butterflyWingsOperationNumberOfPeople}/${it.butterflyWingsOperationCount}"
                    
                    // 健康中心系统
                    if (sysId == 1){
                        // For sysId 1 several rows are retitled and overwritten with other fields,
                        // so this block must stay after the generic assignments above.
                        vb.linHealthLostWeightIsVipNumberOfPeople.visibility = View.VISIBLE //减肥
                        vb.linPreservationIsVipNumberOfPeople.visibility = View.VISIBLE //养生
                        vb.yangshengNewLabel.text = it.preservationIsVipNumberOfPeople.toString() //养生
                        vb.lostWeightYangShengNewLabel.text = it.healthPartialWeightIsVipNumberOfPeople.toString()
                        
                        vb.meirongTitle.text = "局减入会人数"
                        vb.meirongNewLabel.text = it.partialWeightIsVipNumberOfPeople.toString()
                        vb.meirongTitle2.text = "局减操作人数/次数"
                        vb.meirongNumLabel.text = "${it.partialWeightOperationNumberOfPeople}/${it.partialWeightOperationCount}"
    
                        //养生操作人数/次数
                        vb.operationText.text = "养生操作人数/次数"
                        vb.jujianNumLabel.text = "${it.preservationOperationNumberOfPeople}/${it.preservationOperationCount}"
                        
                        vb.operationText2.text = "减肥局减操作人数/次数"
                        vb.dieyiNumLabel.text = "${it.healthPartialWeightOperationNumberOfPeople}/${it.healthPartialWeightOperationCount}"
                    }
                }
            }
        })
    }

    
    /**
     * Steps back: the old start becomes the new end, and the new start is counted back from it. A
     * custom range matches no branch and reloads the same range.
     */
    fun preClick(v: View) {
        when (type) {
            1 -> {
                endDate = startDate
                startDate = startDate.add(-1)
            }
            2 -> {
                endDate = startDate
                val calendar = Calendar.getInstance()
                // One millisecond before the end falls in the previous period, so that period's
                // length is used; from 1 March this gives February's 28 or 29 days.
                calendar.time = Date(endDate.time - 1)
                // 上一月总天数
                val dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                startDate = endDate.add(-1 * dayOfMonth)
            }
            3 -> {
                endDate = startDate
                val calendar = Calendar.getInstance()
                // Likewise the year length comes from the year just before the end, e.g. 366 when
                // that year is a leap year.
                calendar.time = Date(endDate.time - 1)
                val dayOfYear = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
                startDate = endDate.add(-1 * dayOfYear)
            }
        }
        requestData()
    }
    
    /**
     * Steps forward: the old end becomes the new start, and the length used is that of the period
     * containing the new start.
     */
    fun nextClick(v: View) {
        when (type) {
            1 -> {
                startDate = endDate
                endDate = startDate.add(1)
            }
            2 -> {
                startDate = endDate
                val calendar = Calendar.getInstance()
                calendar.time = startDate
                // 本月总天数
                val dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                endDate = startDate.add(dayOfMonth)
            }
            3 -> {
                startDate = endDate
                val calendar = Calendar.getInstance()
                calendar.time = startDate
                val dayOfYear = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
                endDate = startDate.add(dayOfYear)
            }
        }
        requestData()
    }
    
    /** 日期选择 */
    fun dateClick(v: View) {
        // Each call replaces the fragment's back handler and selection callback. The fragment's
        // binding must already exist, which needs the view created by the transaction committed in
        // initData.
        vb.calendarView.visibility = View.VISIBLE
        calendarViewFragment.vb.navigationBar.vb.ivBack.setOnClickListener { vb.calendarView.visibility = View.GONE }
        // Sets type first so the label and buttons follow the new mode, then endDate before
        // startDate so a custom-range label reads the new end; mode.toInt() and the !! throw on
        // unparsable input.
        calendarViewFragment.didSelected = { star, end, mode ->
            type = mode.toInt()
            endDate = end.toDate()!!
            startDate = star.toDate()!!
            vb.calendarView.visibility = View.GONE
            requestData()
        }
    }
    
}
