/*
 * Shows a statistics web page in a WebView and passes data both ways between the page and native
 * code. On setup, the WebView is configured, the page is loaded with the saved admin token in its
 * URL, and a JavaScript bridge named "android" is registered. The title bar switches the page's
 * table through handleTableChange, but only after the page has finished loading. The page calls
 * chooseTime on the bridge to open a native time picker, seeded with the last choice stored in
 * timeDataMap. When the picker returns, onActivityResult uses the result code as the time type.
 * getTime then rebuilds timeDataMap, and the chosen range is sent back to the page through
 * changeTime.
 */
package com.callevan.magicstature.activity.application.saletools

import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.webBaseUrl
import com.callevan.magicstature.databinding.ActivityBeautyTalentStatisticsBinding
import com.callevan.magicstature.view.calendar.DayTimeEntity
import com.callevan.module_base.BaseBindingAppCompatActivity

import java.time.YearMonth

/**
 * Route path registered for ARouter navigation to this screen.
 */
const val routeBeautyTalentStatisticsActivity = "/activity/BeautyTalentStatisticsActivity"

class BeautyTalentStatisticsActivity: BaseBindingAppCompatActivity<ActivityBeautyTalentStatisticsBinding>() {
    /**
     * Set only when onPageFinished fires, and never reset. It guards the title-bar menu so
     * handleTableChange is not run before the page defines it.
     */
    private var isPageLoaded = false
    override fun initView() {
        // The page needs JavaScript and DOM storage. LOAD_NO_CACHE makes every load fetch fresh
        // statistics.
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                isPageLoaded = true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // Every link is loaded in this same WebView. Returning true stops the default
                // handling.
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
    }

    override fun initDatas(parameter: JumpParameter?) {
        // Reads the token saved under "X-Hk-Admin-Token". If none is saved, the value is null and
        // the URL carries the text "null".
        val token=BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token",null)
        val url = "$webBaseUrl/bappanalyse/beautifulRankStatistics.html?token=$token"
        binding.webView.loadUrl(url)
    }

    override fun setEvents() {
        // The page reaches WebViewCallBckAndroid through the JavaScript name "android".
        binding.webView.addJavascriptInterface(WebViewCallBckAndroid(), "android")
        binding.title.setOnClickListener {
            if (isPageLoaded) {
                showBottomMenu()

            } else {
                // Tapping before the page loads only shows a progress tip and does not open the
                // menu.
                TipDialog.show("页面加载中,请稍后...", WaitDialog.TYPE.PROGRESSING)
            }
        }
    }


    /**
     * Holds the table type passed to handleTableChange: 0 for the first menu entry and 1 for any
     * other.
     */
    private var BeautyTalentStatisticsType=0
    private fun showBottomMenu() {
        BottomMenu.show(listOf("美丽达人销售统计","推荐官带客统计")) { menu: BottomMenu?, text: CharSequence, index: Int ->
            if (index==0){
                BeautyTalentStatisticsType=0
            }else{
                BeautyTalentStatisticsType=1
            }
            // The tapped entry's text becomes the title, and the page switches to that table.
            binding.title.setText(text)
            binding.webView.evaluateJavascript("handleTableChange($BeautyTalentStatisticsType)",null)
            false
        }
    }


    /**
     * The page calls chooseTime to open the picker with request code 0. It passes the current type
     * and the last start and end values. Any key that getTime did not set reads back as 0 or null.
     * For example, the end fields are filled only after a period-of-time choice.
     */
    inner class WebViewCallBckAndroid {
        @JavascriptInterface
        fun chooseTime(jsonstr: String) {
            ARouter.getInstance().build("/activity/chooseTime")
                .withInt("select_type",1)
                .withString("chooseTimeTypeListStr","0,1,2,3")
                .withParcelable("starttimeEntity",timeDataMap.get("startTimeEntity") as DayTimeEntity?)
                .withParcelable("endtimeEntity",timeDataMap.get("endTimeEntity") as DayTimeEntity?)
                .withString("chooseTimeTypeStr",TimeType_NowType.toString())
                .withInt("startYear",timeDataMap.getInt("startYear",0))
                .withInt("startMonth",timeDataMap.getInt("startMonth",0))
                .withInt("startDay",timeDataMap.getInt("startDay",0))
                .withInt("endYear",timeDataMap.getInt("endYear",0))
                .withInt("endMonth",timeDataMap.getInt("endMonth",0))
                .withInt("endDay",timeDataMap.getInt("endDay",0))
                .navigation(this@BeautyTalentStatisticsActivity, 0)

        }
    }
    /**
     * Current time type, starting at 1 (year and month). The four type values 0 to 3 match the
     * "0,1,2,3" list given to the picker and the result codes checked in onActivityResult.
     */
    private var TimeType_NowType=1
    private  var TimeType_Year_Month_Day=0
    private   val TimeType_Year_Month=1
    private   val TimeType_Year =2
    private   val TimeType_PeriodOfTime =3
    /**
     * Shared state: getTime writes it, chooseTime reads it to seed the picker, and
     * onActivityResult reads its two "_for_getData" strings.
     */
    private val timeDataMap=JsonMap()
    private   fun getTime(date: Intent): String{
        var endTimeText=""
        // Clearing first means keys from an earlier type do not linger. For example, after a
        // year-only choice there are no month or day entries.
        timeDataMap.clear()
        when(TimeType_NowType){
            TimeType_Year_Month_Day->{
                // Requires the "timeEntity" extra to be present.
                val dayentity= date.getParcelableExtra("timeEntity") as DayTimeEntity?
                val startyear=dayentity?.year.toString()
                // The entity's month is zero-based, hence +1. For example, month 2 with day 5
                // becomes "03" and "05".
                val startmonth=dayentity?.month!!+1
                val startday=dayentity.day.toString()
                var startmonthstr=startmonth.toString()
                var startdaystr=startday
                if(startmonthstr.toInt()<10){
                    startmonthstr="0${startmonth}"
                }

                if(startdaystr.toInt()<10){
                    startdaystr="0${startdaystr}"
                }


                timeDataMap.put("startYear",startyear)
                timeDataMap.put("startMonth",startmonthstr)
                timeDataMap.put("startDay",startdaystr)
                timeDataMap.put("startTimeEntity",dayentity)

                timeDataMap.put("startTime_for_getData","${startyear}-${startmonthstr}-${startdaystr}")
                // A single-day choice uses the same date for both start and end.
                timeDataMap.put("endTime_for_getData","${startyear}-${startmonthstr}-${startdaystr}")

                endTimeText= "${startyear}年${startmonthstr}月${startdaystr}日"
            }
            TimeType_Year_Month->{
                // The month arrives as a one-based string, so it is padded without adding 1.
                val startyear=date.getStringExtra("startyear")!!
                val startmonth=date.getStringExtra("startmonth")!!
                var startmonthstr=startmonth
                if(startmonthstr.toInt()<10){
                     startmonthstr="0${startmonth}"
                }
                // lengthOfMonth accounts for leap years: 2024 and "02" give 29, so the range ends
                // on "2024-02-29".
                val endDayOfMonth= getEndDayOfMonth(startyear.toInt(),startmonthstr.toInt())

                timeDataMap.put("startYear",startyear)
                timeDataMap.put("startMonth",startmonthstr)

                timeDataMap.put("startTime_for_getData","${startyear}-${startmonthstr}-01")
                timeDataMap.put("endTime_for_getData","${startyear}-${startmonthstr}-${endDayOfMonth}")
                endTimeText="${startyear}年${startmonthstr}月"
            }
            TimeType_Year->{
                val startyear=date.getStringExtra("startyear")

                timeDataMap.put("startYear",startyear)

                // A whole year runs from January 1 to December 31.
                timeDataMap.put("startTime_for_getData","${startyear}-01-01")
                timeDataMap.put("endTime_for_getData","${startyear}-12-31")
                endTimeText="${startyear}年"
            }
            TimeType_PeriodOfTime->{
                // Both dates must be present. Each month is zero-based and gets +1, then months
                // and days are padded as in the single-day case.
                val startdatentity=date.getParcelableExtra<DayTimeEntity>("starttimeEntity")!!
                val enddatentity=date.getParcelableExtra<DayTimeEntity>("endTimeEntity")!!

                val startyear=startdatentity.year.toString()
                val startmonth=startdatentity.month+1
                val startday=startdatentity.day.toString()
                val endyear=enddatentity.year.toString()
                val endmonth=enddatentity.month+1
                val endday=enddatentity.day.toString()
                var startmonthstr=startmonth.toString()
                var startdaystr=startday
                var endmonthstr=endmonth.toString()
                var enddaystr=endday
                if(startmonthstr.toInt()<10){
                    startmonthstr="0${startmonth}"
                }

                if(startdaystr.toInt()<10){
                    startdaystr="0${startdaystr}"
                }
                if(endmonthstr.toInt()<10){
                    endmonthstr="0${endmonth}"
                }

                if(enddaystr.toInt()<10){
                    enddaystr="0${enddaystr}"
                }


                timeDataMap.put("startYear",startyear)
                timeDataMap.put("startMonth",startmonthstr)
                timeDataMap.put("startDay",startdaystr)
                timeDataMap.put("startTimeEntity",startdatentity)

                timeDataMap.put("endYear",endyear)
                timeDataMap.put("endMonth",endmonthstr)
                timeDataMap.put("endDay",enddaystr)
                timeDataMap.put("endTimeEntity",enddatentity)

                timeDataMap.put("startTime_for_getData","${startyear}-${startmonthstr}-${startdaystr}")
                timeDataMap.put("endTime_for_getData","${endyear}-${endmonthstr}-${enddaystr}")
                // Builds display text such as "2024年03月05日至2024年04月10日".
                endTimeText= "${startyear}年${startmonthstr}月${startdaystr}日至${endyear}年${endmonthstr}月${enddaystr}日"
            }
        }
        // Returns the display text built for the chosen type.
        return endTimeText
    }
    /**
     * YearMonth.of throws if the month is outside 1 to 12.
     */
    private  fun getEndDayOfMonth(year: Int, month: Int): Int {
        val yearMonth = YearMonth.of(year, month)
        return yearMonth.lengthOfMonth()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data leaves both the type and timeDataMap unchanged.
        if (data!=null) {
            // The picker reports its chosen type as the result code. Any code other than 0 to 3
            // keeps the previous type.
            if(resultCode==TimeType_Year_Month_Day){
                TimeType_NowType=TimeType_Year_Month_Day
            }else if(resultCode==TimeType_Year_Month){
                TimeType_NowType=TimeType_Year_Month
            }else if(resultCode==TimeType_Year){
                TimeType_NowType=TimeType_Year
            }else if(resultCode==TimeType_PeriodOfTime){
                TimeType_NowType=TimeType_PeriodOfTime
            }
            getTime(data)
            // Splits the padded "yyyy-MM-dd" strings back apart. The year stays a string, while
            // month and day become ints, so "2024-03-05" gives "2024", 3 and 5.
            val startyear = timeDataMap.getString("startTime_for_getData").split("-")[0]
            val startmonth =
                timeDataMap.getString("startTime_for_getData").split("-")[1].toInt()
            val startday =
                timeDataMap.getString("startTime_for_getData").split("-")[2].toInt()
            val endyear = timeDataMap.getString("endTime_for_getData").split("-")[0]
            val endmonth =
                timeDataMap.getString("endTime_for_getData").split("-")[1].toInt()
            val endday = timeDataMap.getString("endTime_for_getData").split("-")[2].toInt()

            val map = JsonMap()
            map.put("chooseTimeTypeStr", TimeType_NowType.toString())
            map.put("startYear", startyear)
            map.put("startMonth", startmonth)
            map.put("startDay", startday)
            map.put("endYear", endyear)
            map.put("endMonth", endmonth)
            map.put("endDay", endday)
            // The map goes into the script through its string form, so the page receives the type
            // and the start and end parts as one argument.
            binding.webView.evaluateJavascript("changeTime(${map})", null)
        }
    }

}
