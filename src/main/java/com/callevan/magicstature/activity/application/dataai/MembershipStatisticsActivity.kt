/*
 * Shows a membership-statistics web page in a WebView and links it to native screens. initData
 * builds the page address from a saved admin token, sets up the WebView and registers
 * H5CallBckAndroid under the name "android". Through it, page script can set the title, close the
 * screen, open a customer detail screen, pick a time range or recolour the top bar. A time pick
 * opens the chooseTime route with request code 1. The result comes back through onActivityResult,
 * which keeps the chosen DayTimeEntity values for the next pick and passes the range to the page's
 * changeTime function as JSON.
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
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import com.callevan.magicstature.databinding.ActivityWebView2Binding
import com.callevan.magicstature.getWebBaseUrl
import com.callevan.magicstature.view.calendar.DayTimeEntity

import org.json.JSONObject

const val routeActivityMembershipStatistics = "/activity/MembershipStatistics"

class MembershipStatisticsActivity : BaseActivity() {

    /**
     * Assigned in initContentView, which has to run before initData because initData reads every
     * view through this binding.
     */
    lateinit var vb: ActivityWebView2Binding
    /**
     * Stays empty when no token is saved, and initData then loads that empty address.
     */
    var url = ""
    /**
     * Holds the last range returned by the chooser. chooseTime sends it back as the starting
     * value, and it is null until the first result arrives.
     */
    private var startTimeEntity: DayTimeEntity? = null
    private var endTimeEntity: DayTimeEntity? = null

    override fun getClipStatusBar() = false

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWebView2Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.titleLabel.text = "入会统计"

        // A missing token leaves url empty, because the let block below is skipped.
        val token = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
        token?.let {
            // For example, a token "abc" gives getWebBaseUrl() +
            // "/bappanalyse/MembershipStatistics2.html?token=abc".
            url = getWebBaseUrl() + "/bappanalyse/MembershipStatistics2.html?token=" + it
        }

        vb.webView.settings.domStorageEnabled = true
        vb.webView.settings.javaScriptEnabled = true
        // Each load fetches the page from the network instead of the cache.
        vb.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        vb.webView.webViewClient = object : WebViewClient() {
            // Loading the request here and returning true keeps every link inside this WebView
            // instead of handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }

        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }

            // The page's own title overwrites the initial native title.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                Log.e(TAG, "onReceivedTitle: $title")
                vb.titleLabel.text = title
            }
        }
        // The token is left out of the log
        Log.e(TAG, "url: ${url.substringBefore("token=")}")
        vb.webView.loadUrl(url)
        // Page script reaches the bridge methods under this name, for example
        // android.chooseTime(...).
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")
        vb.back.setOnClickListener {
            // The title-bar back button leaves the decision to the page's back() function, which
            // can call jumpBack to close the screen.
            vb.webView.evaluateJavascript("back()") { }
        }
    }

    /**
     * Reached from the page through jumpBack.
     */
    fun backTo() {
        finish()
    }

    /**
     * Needs runOnUiThread because JavascriptInterface methods run on a WebView background thread,
     * not the main thread.
     */
    fun freshTitle(title: String) {
        if (title.isNotEmpty()) {
            runOnUiThread { vb.titleLabel.text = title }
        }
    }

    fun jumpPage(customerId: Int) {
        // Only the id is set on the model passed to the customerDetails route.
        val cimn = CustomerItemModelNew()
        cimn.id = customerId
        ARouter.getInstance()
            .build("/activity/customerDetails")
            .withObject("model", cimn)
            .navigation(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 改写物理返回键的逻辑
        if (vb.webView != null && keyCode == KeyEvent.KEYCODE_BACK) {
            if (vb.webView.canGoBack())
                vb.webView.goBack()//返回上一个页面
            else
                vb.webView.evaluateJavascript("back()") { }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no data Intent is ignored, so the page keeps its current range.
        // requestCode is not checked.
        if (data != null) {
            val json = JSONObject()
            // The result code itself is the time type sent to the page, and the branches below
            // handle codes 0 to 3.
            json.put("chooseTimeTypeStr", resultCode.toString())
            when (resultCode) {
                // Type 0 sends one day and zeroes all end fields.
                0 -> {
                    startTimeEntity = data.getParcelableExtra<DayTimeEntity>("timeEntity")!!

                    val startYear = startTimeEntity?.year
                    // The page gets the month one higher than DayTimeEntity holds, so a stored 4
                    // is sent as 5.
                    val startMonth = startTimeEntity?.month!! + 1
                    val startDay = startTimeEntity?.day
                    json.put("startYear", startYear)
                    json.put("startMonth", startMonth)
                    json.put("startDay", startDay)
                    json.put("endYear", 0)
                    json.put("endMonth", 0)
                    json.put("endDay", 0)
                    val jsonstr = json.toString()
                    Log.d("h5", jsonstr)
                    vb.webView.evaluateJavascript("changeTime($jsonstr)") { }
                }

                // Type 1 sends a year and a month read from string extras, with the day and all
                // end fields zero.
                1 -> {
                    val startyear = data.getStringExtra("startyear")
                    val startmonth = data.getStringExtra("startmonth")
                    json.put("startYear", startyear?.toInt())
                    json.put("startMonth", startmonth?.toInt())
                    json.put("startDay", 0)
                    json.put("endYear", 0)
                    json.put("endMonth", 0)
                    json.put("endDay", 0)
                    val jsonstr = json.toString()
                    Log.d("h5", jsonstr)
                    vb.webView.evaluateJavascript("changeTime($jsonstr)") { }
                }

                // Type 2 sends only a year.
                2 -> {
                    val startyear = data.getStringExtra("startyear")
                    json.put("startYear", startyear?.toInt())
                    json.put("startMonth", 0)
                    json.put("startDay", 0)
                    json.put("endYear", 0)
                    json.put("endMonth", 0)
                    json.put("endDay", 0)
                    val jsonstr = json.toString()
                    Log.d("h5", jsonstr)
                    vb.webView.evaluateJavascript("changeTime($jsonstr)") { }
                }

                // Type 3 sends a full start and end date, and both entities are kept for the next
                // chooseTime call.
                3 -> {
                    startTimeEntity = data.getParcelableExtra<DayTimeEntity>("starttimeEntity")!!
                    endTimeEntity = data.getParcelableExtra<DayTimeEntity>("endTimeEntity")!!

                    val startYear = startTimeEntity?.year
                    val startMonth = startTimeEntity?.month!! + 1
                    val startDay = startTimeEntity?.day
                    val endYear = endTimeEntity?.year
                    val endMonth = endTimeEntity?.month!! + 1
                    val endDay = endTimeEntity?.day
                    json.put("startYear", startYear)
                    json.put("startMonth", startMonth)
                    json.put("startDay", startDay)
                    json.put("endYear", endYear)
                    json.put("endMonth", endMonth)
                    json.put("endDay", endDay)
                    val jsonstr = json.toString()
                    Log.d("h5", jsonstr)
                    // The JSON object is pasted as a literal argument, for example
                    // changeTime({"chooseTimeTypeStr":"3","startMonth":5,...}).
                    vb.webView.evaluateJavascript("changeTime($jsonstr)") { }
                }
            }
        }
    }

    /**
     * Declared inner so each method can reach the activity's views and stored entities. Page
     * script calls these methods.
     */
    inner class H5CallBckAndroid {

        @JavascriptInterface
        fun setPageTitle(data: String) {
            if (data.isNotEmpty()) {
                freshTitle(data)
            }
        }

        @JavascriptInterface
        fun jumpBack() {
            backTo()
        }

        @JavascriptInterface
        fun goCustomerDetail(id: Int) {
            jumpPage(id)
        }

        @JavascriptInterface
        fun chooseTime(jsonstr: String) {
            if (jsonstr.isNotEmpty()) {
                val json = JSONObject(jsonstr)
                // Missing keys fall back to defaults: an empty list string, type "0" and 0 for
                // every date number.
                val chooseTimeTypeListStr = if (json.has("chooseTimeTypeListStr")) json.getString("chooseTimeTypeListStr") else ""
                val chooseTimeTypeStr = if (json.has("chooseTimeTypeStr")) json.getString("chooseTimeTypeStr") else "0"
                val startYear = if (json.has("startYear")) json.getInt("startYear") else 0
                val startMonth = if (json.has("startMonth")) json.getInt("startMonth") else 0
                val startDay = if (json.has("startDay")) json.getInt("startDay") else 0
                val endYear = if (json.has("endYear")) json.getInt("endYear") else 0
                val endMonth = if (json.has("endMonth")) json.getInt("endMonth") else 0
                val endDay = if (json.has("endDay")) json.getInt("endDay") else 0

                // Request code 1 makes the chooser's result come back to onActivityResult. The
                // stored entities go along as the starting values and are null before the first
                // pick.
                ARouter.getInstance()
                    .build("/activity/chooseTime")
                    .withString("chooseTimeTypeListStr", chooseTimeTypeListStr)
                    .withParcelable("starttimeEntity", startTimeEntity)
                    .withParcelable("endtimeEntity", endTimeEntity)
                    .withString("chooseTimeTypeStr", chooseTimeTypeStr)
                    .withInt("startYear", startYear)
                    .withInt("startMonth", startMonth)
                    .withInt("startDay", startDay)
                    .withInt("endYear", endYear)
                    .withInt("endMonth", endMonth)
                    .withInt("endDay", endDay)
                    .navigation(this@MembershipStatisticsActivity, 1)
            }
        }

        @JavascriptInterface
        fun setTopColor(color: String) {
            // Color.parseColor accepts strings such as "#FF0000" and throws
            // IllegalArgumentException for unknown ones before any view changes. Only the view
            // updates are posted to the UI thread.
            val parsed = Color.parseColor(color)
            runOnUiThread {
                vb.topView.setBackgroundColor(parsed)
                vb.navigationBar.vb.backgroundView.setBackgroundColor(parsed)
            }
        }
    }
}
