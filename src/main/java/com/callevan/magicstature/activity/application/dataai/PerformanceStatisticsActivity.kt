/*
 * Shows an employee performance page in a WebView and links it to native screens. initData builds
 * the page address from the stored admin token, sets up the WebView and exposes H5CallBckAndroid
 * to the page's script as "android". Script calls either open the employee detail screen, open the
 * time picker with request code 1, or recolor the top bar. The picker's reply arrives in
 * onActivityResult, which packs the chosen range into JSON and calls the page's changeTime
 * function. The day entities it keeps are handed back to the picker the next time it opens.
 */
package com.callevan.magicstature.activity.application.dataai

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityWebView2Binding
import com.callevan.magicstature.view.calendar.DayTimeEntity
import com.callevan.magicstature.webBaseUrl

import org.json.JSONException
import org.json.JSONObject

class PerformanceStatisticsActivity : BaseActivity() {

    /**
     * lateinit, so any access before initContentView assigns it throws; every other member reads
     * views through it.
     */
    lateinit var vb: ActivityWebView2Binding
    /**
     * Only assigned when a token is stored, so without one it keeps its initial value.
     */
    var url = ""

    /**
     * Start day of the last day or custom result; null until one arrives, and passed back to the
     * picker as starttimeEntity on the next chooseTime call.
     */
    private var start_timeEntity: DayTimeEntity? = null
    /**
     * End day of the last custom result; only result code 3 sets it, and it is passed back as
     * endtimeEntity.
     */
    private var end_timeEntity: DayTimeEntity? = null

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWebView2Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Placeholder title; onReceivedTitle replaces it with the page's own title once the page
        // reports one.
        vb.navigationBar.vb.tvTitle.text = "员工业绩"

        // The token goes into the page address as a query parameter; without it the address is
        // never built.
        var token = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
        if (token != null)
            url = webBaseUrl + "/bappanalyse/performanceStatistics2.html" + "?token=$token"

        // DOM storage and JavaScript are needed by the page, and the HTTP cache is skipped so each
        // load fetches fresh data.
        vb.webView.settings.run {
            domStorageEnabled = true
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        vb.webView.webViewClient = object : WebViewClient() {
            // Every navigation is loaded in this same WebView and true is returned, so links never
            // leave for another app and page history builds up for the back key.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                //更新标题
                Log.e(TAG, "onReceivedTitle: $title")
                // Runs for each page title, including pages reached through links, so the bar
                // always shows the current page's title.
                vb.navigationBar.vb.tvTitle.text = title
            }
        }
        // 不把token写进日志
        Log.e(TAG, "url: ${url.substringBefore("?")}")

        vb.webView.loadUrl(url)
        // 注册一个JavaScript接口
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")

        vb.back.setOnClickListener { finish() }
    }

    /**
     * Methods here are called by page script on a WebView background thread rather than the main
     * thread, which is why setTopColor posts its view changes.
     */
    inner class H5CallBckAndroid {
        @JavascriptInterface
        fun jumpPerformanceDetails(id: Int, name: String, passYear: Int, passMonth: Int) {
            Log.i(TAG, "jumpPerformanceDetails: employeeId:${id.toString()}name:${name}")
            // Passes the page's employee id, name, year and month to jumpPage unchanged.
            jumpPage(id,name,passYear,passMonth)
        }

        @Throws(JSONException::class)
        @JavascriptInterface
        fun chooseTime(jsonstr: String) {
            Log.d("xxxxx",jsonstr)
            // Empty input does nothing. Otherwise a missing key falls back to "" for the list, "0"
            // for the type and 0 for each date part, while malformed JSON or a non-number date
            // value throws JSONException.
            if (jsonstr.isNotEmpty()) {
                var obj = JSONObject(jsonstr)
                var chooseTimeTypeListStr = if (obj.has("chooseTimeTypeListStr")) obj.getString("chooseTimeTypeListStr") else ""
                var chooseTimeTypeStr = if (obj.has("chooseTimeTypeStr")) obj.getString("chooseTimeTypeStr") else "0"
                var startYear = if (obj.has("startYear")) obj.getInt("startYear") else 0
                var startMonth = if (obj.has("startMonth")) obj.getInt("startMonth") else 0
                var startDay = if (obj.has("startDay")) obj.getInt("startDay") else 0
                var endYear = if (obj.has("endYear")) obj.getInt("endYear") else 0
                var endMonth = if (obj.has("endMonth")) obj.getInt("endMonth") else 0
                var endDay = if (obj.has("endDay")) obj.getInt("endDay") else 0

                // xx,xx
                var   tmp =  if (chooseTimeTypeListStr.contains(",") && chooseTimeTypeListStr.split(",").size==2){
                    // When the list string splits into exactly two comma-separated parts, the type
                    // sent to the picker is one less than the page's, e.g. list "a,b" with type
                    // "2" sends "1". Any other list passes the type unchanged, and a non-numeric
                    // type makes toInt throw.
                    var cha= chooseTimeTypeStr.toInt() -1
                    cha.toString()
                } else{
                    chooseTimeTypeStr
                }
                // Opens the picker with request code 1 and the previous day entities; its reply
                // comes back through onActivityResult.
                ARouter.getInstance()
                    .build("/activity/chooseTime")
                    .withString("chooseTimeTypeListStr", chooseTimeTypeListStr)
                    .withParcelable("starttimeEntity", start_timeEntity)
                    .withParcelable("endtimeEntity", end_timeEntity)
                    .withString("chooseTimeTypeStr", tmp)
                    .withInt("startYear", startYear)
                    .withInt("startMonth", startMonth)
                    .withInt("startDay", startDay)
                    .withInt("endYear", endYear)
                    .withInt("endMonth", endMonth)
                    .withInt("endDay", endDay)
                    .navigation(this@PerformanceStatisticsActivity, 1)
            }
        }

        @JavascriptInterface
        fun setTopColor(color: String) {
            // Parsed before posting, so an unreadable color string throws here and neither view
            // changes.
            val parsed = Color.parseColor(color)
            // Both the top view and the navigation bar background take the same color on the main
            // thread.
            runOnUiThread {
                vb.topView.setBackgroundColor(parsed)
                vb.navigationBar.vb.backgroundView.setBackgroundColor(parsed)
            }

        }
    }

    /**
     * Opens the per-employee detail screen; year and month travel as strings, not ints.
     */
    fun jumpPage(id: Int, name: String, passYear: Int, passMonth: Int) {
            ARouter.getInstance()
                .build("/activity/yejiNew")
                .withInt("employeeId", id)
                .withString("employeeName", name)
                .withString("year", passYear.toString())
                .withString("month", passMonth.toString())
                .navigation(this)

    }

    /**
     * An empty title is ignored and the current one kept.
     */
    fun freshTitle(title: String) {
        if (title.isNotEmpty())
            vb.navigationBar.vb.tvTitle.text = title
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back steps through the WebView's history and closes the screen only when there is
        // nothing left to go back to; other keys get the default handling.
        if (vb.webView != null && keyCode === KeyEvent.KEYCODE_BACK) {
            if (vb.webView.canGoBack()) {
                vb.webView.goBack()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result carrying data is handled whatever its request code. The result code picks the
        // range type and is also sent to the page as chooseTimeTypeStr.
        if (data != null) {
            var obj = JSONObject().apply {
                put("chooseTimeTypeStr", resultCode.toString())
            }

            when (resultCode) {
                0 -> {//天
                    // Day: only the start date is filled, from the returned entity, with its month
                    // raised by one (month 4 becomes 5); all end fields are sent as 0. A missing
                    // timeEntity throws at the !!.
                    start_timeEntity = data.getParcelableExtra<DayTimeEntity>("timeEntity")!!
                    var startYear = start_timeEntity?.year
                    var startMonth = start_timeEntity?.month!! + 1
                    var startDay = start_timeEntity?.day

                    var endYear = 0
                    var endMonth = 0
                    var endDay = 0

                    with(obj) {
                        put("startYear", startYear)
                        put("startMonth", startMonth)
                        put("startDay", startDay)
                        put("endYear", endYear)
                        put("endMonth", endMonth)
                        put("endDay", endDay)
                    }
                    val str = obj.toString()
                    Log.d("h5", str)
                    // Calls the page's changeTime with the JSON object as its literal argument,
                    // e.g. changeTime({"chooseTimeTypeStr":"0","startYear":...}); the result
                    // callback does nothing.
                    vb.webView.evaluateJavascript("changeTime($str)") {}
                }
                1 -> {//月
                    // Month: year and month arrive as string extras and are parsed here; startDay
                    // and all end fields are 0. A missing extra gives null, and JSONObject.put
                    // with null removes that key instead of writing it.
                    var startYear = data.getStringExtra("startyear")?.toInt()
                    var startMonth = data.getStringExtra("startmonth")?.toInt()
                    var endYear = 0
                    var endMonth = 0
                    var endDay = 0

                    with(obj) {
                        put("startYear", startYear)
                        put("startMonth", startMonth)
                        put("startDay", 0)
                        put("endYear", endYear)
                        put("endMonth", endMonth)
                        put("endDay", endDay)
                    }
                    val str = obj.toString()
                    Log.d("h5", str)
                    vb.webView.evaluateJavascript("changeTime($str)") {}
                }
                2 -> {//年
                    // Year: only startYear is set, from a string extra; every other date field is
                    // 0.
                    var startYear = data.getStringExtra("startyear")?.toInt()
                    var endYear = 0
                    var endMonth = 0
                    var endDay = 0

                    with(obj) {
                        put("startYear", startYear)
                        put("startMonth", 0)
                        put("startDay", 0)
                        put("endYear", endYear)
                        put("endMonth", endMonth)
                        put("endDay", endDay)
                    }
                    val str = obj.toString()
                    Log.d("h5", str)
                    vb.webView.evaluateJavascript("changeTime($str)") {}
                }

                3 -> {//自定义
                    // Custom: both ends are read from the starttimeEntity and endTimeEntity
                    // extras, each month is raised by one as in the day case, and both entities
                    // are kept for the next picker call.
                    start_timeEntity = data.getParcelableExtra<DayTimeEntity>("starttimeEntity")!!
                    end_timeEntity = data.getParcelableExtra<DayTimeEntity>("endTimeEntity")!!
                    var startYear = start_timeEntity?.year
                    var startMonth = start_timeEntity?.month!! + 1
                    var startDay = start_timeEntity?.day

                    var endYear = end_timeEntity?.year
                    var endMonth = end_timeEntity?.month!! + 1
                    var endDay = end_timeEntity?.day

                    with(obj) {
                        put("startYear", startYear)
                        put("startMonth", startMonth)
                        put("startDay", startDay)
                        put("endYear", endYear)
                        put("endMonth", endMonth)
                        put("endDay", endDay)
                    }
                    val str = obj.toString()
                    Log.d("h5", str)
                    vb.webView.evaluateJavascript("changeTime($str)") {}
                }

            }

        }
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }
}
