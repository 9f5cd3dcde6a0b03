/*
 * Shows a contract statistics web page in a WebView and links it with native screens. initData
 * builds the page URL from a stored admin token, sets up the WebView and registers the
 * H5CallBckAndroid object as the "android" JavaScript bridge. Through that bridge the page sets
 * the title and top colour, closes the screen, opens a customer list, or opens a time picker. The
 * picker's result comes back in onActivityResult, which packs the chosen dates into JSON and
 * passes them to the page's changeTime script. Back presses go to WebView history first, then to
 * the page's back() script.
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

class ContractStatisticsActivity : BaseActivity() {
    /**
     * The range last chosen in the picker is kept here and handed back to the picker on the next
     * chooseTime call. These fields stay null until a result of type 0 or 3 arrives.
     */
    private var start_timeEntity: DayTimeEntity? = null
    private var end_timeEntity: DayTimeEntity? = null

    lateinit var vb: ActivityWebView2Binding
    /**
     * Stays empty when no token is stored under X-Hk-Admin-Token.
     */
    var url: String = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWebView2Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.vb.tvTitle.text = "合同统计"

        // The token travels to the page as a query parameter, so the page needs no other login.
        BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
            ?.let {
                url = "$webBaseUrl/bappanalyse/contractStatistics2.html?token=$it"
            }

        vb.webView.settings.domStorageEnabled = true
        vb.webView.settings.javaScriptEnabled = true
        // LOAD_NO_CACHE skips the WebView cache, so figures are loaded fresh on every visit.
        vb.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        vb.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true after loadUrl keeps every navigated link inside this WebView
                // instead of handing it to another app.
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {}
            override fun onReceivedTitle(view: WebView?, title: String?) {
                Log.e(TAG, "onReceivedTitle: $title")
                // The page's document title replaces the native title. setPageTitle can change it
                // again later.
                vb.navigationBar.vb.tvTitle.text = title
            }
        }
        // The token is kept out of the log
        Log.e(TAG, "url: ${url.substringBefore("?token=")}")
        vb.webView.loadUrl(url)
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")

        vb.back.setOnClickListener {
            // The on-screen back button never finishes the activity itself. It leaves the decision
            // to the page's back() script.
            vb.webView.evaluateJavascript("back()") {}
        }
    }

    fun backTo() {
        finish()
    }

    /**
     * JavascriptInterface methods run on a WebView background thread, so the TextView is updated
     * through runOnUiThread. An empty title is ignored.
     */
    fun freshTitle(title: String) {
        if (title.isNotEmpty()) {
            runOnUiThread { vb.navigationBar.vb.tvTitle.text = title }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key event is consumed in both branches. The system therefore never finishes the
        // activity on the back key; only jumpBack does.
        if (vb.webView != null && keyCode == KeyEvent.KEYCODE_BACK) {
            if (vb.webView.canGoBack()) {
                vb.webView.goBack()
            } else {
                vb.webView.evaluateJavascript("back()") {}
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }

    /**
     * 要用注解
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
            // Lets the page close this screen, usually after its own back() handling.
            backTo()
        }

        @JavascriptInterface
        fun jumpToCustomerDetailsList(
            startDate: String,
            endDate: String,
            packageId: Int,
            storeId: Int,
            contractName: String
        ) {
            Log.e(TAG, "packageId: $packageId")
            // The page's filters are forwarded unchanged to the customer list route. JavaScript
            // numbers arrive here already converted to Int.
            ARouter.getInstance()
                .build("/activity/ContractCustomerList")
                .withString("startDate", startDate)
                .withString("endDate", endDate)
                .withString("contractName", contractName)
                .withInt("packageId", packageId)
                .withInt("storeId", storeId)
                .navigation(this@ContractStatisticsActivity)
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun chooseTime(jsonstr: String) {
            // An empty string does nothing, and malformed JSON throws JSONException. A missing key
            // falls back to "" for the type list, "0" for the type and 0 for each date part. For
            // example, {"chooseTimeTypeStr":"2"} sends type "2" with all six ints as 0.
            if (jsonstr.isNotEmpty()) {
                var data: JSONObject = JSONObject(jsonstr)
                var chooseTimeTypeListStr =
                    if (data.has("chooseTimeTypeListStr")) data.getString("chooseTimeTypeListStr") else ""
                var chooseTimeTypeStr =
                    if (data.has("chooseTimeTypeStr")) data.getString("chooseTimeTypeStr") else "0"
                var startYear = if (data.has("startYear")) data.getInt("startYear") else 0
                var startMonth =
                    if (data.has("startMonth")) data.getInt("startMonth") else 0
                var startDay = if (data.has("startDay")) data.getInt("startDay") else 0
                var endYear = if (data.has("endYear")) data.getInt("endYear") else 0
                var endMonth =
                    if (data.has("endMonth")) data.getInt("endMonth") else 0
                var endDay = if (data.has("endDay")) data.getInt("endDay") else 0

                // Request code 1 is passed, but onActivityResult branches on resultCode alone.
                ARouter.getInstance()
                    .build("/activity/chooseTime")
                    .withString("chooseTimeTypeListStr", chooseTimeTypeListStr)
                    .withParcelable("starttimeEntity", start_timeEntity)
                    .withParcelable("endtimeEntity", end_timeEntity)
                    .withString("chooseTimeTypeStr", chooseTimeTypeStr)
                    .withInt("startYear", startYear)
                    .withInt("startMonth", startMonth)
                    .withInt("startDay", startDay)
                    .withInt("endYear", endYear)
                    .withInt("endMonth", endMonth)
                    .withInt("endDay", endDay)
                    .navigation(this@ContractStatisticsActivity, 1)
            }
        }

        @JavascriptInterface
        fun setTopColor(color: String) {
            // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a known colour name. On
            // any other string the error is logged and both colours are left unchanged.
            val parsed = try {
                Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "setTopColor: $color", e)
                return
            }
            // The status-bar area and the navigation bar are recoloured together so they match.
            runOnUiThread {
                vb.topView.setBackgroundColor(parsed)
                vb.navigationBar.vb.backgroundView.setBackgroundColor(parsed)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode 就是 startActivityForResult 的第二个参数
        // resultCode 是 setResult 的第一个参数
        //选择时间返回
        data?.let {
            val obj = JSONObject()
            obj.put("chooseTimeTypeStr", resultCode.toString())
            when (resultCode) {
                0 -> {//自定义
                    start_timeEntity = data.getParcelableExtra<DayTimeEntity>("timeEntity")!!
                    obj.put("startYear", start_timeEntity?.year)
                    // The page receives the entity's month plus one. For example, an entity month
                    // of 4 is sent as 5. A missing extra fails at the !! above.
                    obj.put("startMonth", start_timeEntity?.month!! + 1)
                    obj.put("startDay", start_timeEntity?.day)
                    obj.put("endYear", 0)
                    obj.put("endMonth", 0)
                    obj.put("endDay", 0)

                    val message = obj.toString()
                    Log.d("h5", message)
                    // The JSON text is inlined as an object literal, giving a call such as
                    // changeTime({"chooseTimeTypeStr":"0",...}).
                    vb.webView.evaluateJavascript("changeTime($message)") {}
                }
                1 -> {//月
                    // Month and year come as strings and are parsed with toInt. Non-numeric text
                    // throws NumberFormatException, and a missing extra puts null.
                    obj.put("startYear", data.getStringExtra("startyear")?.toInt())
                    obj.put("startMonth", data.getStringExtra("startmonth")?.toInt())
                    obj.put("startDay", 0)
                    obj.put("endYear", 0)
                    obj.put("endMonth", 0)
                    obj.put("endDay", 0)

                    val message = obj.toString()
                    Log.d("h5", message)
                    vb.webView.evaluateJavascript("changeTime($message)") {}
                }
                2 -> {//年
                    // Year mode sends only startYear; every other field is 0.
                    obj.put("startYear", data.getStringExtra("startyear")?.toInt())
                    obj.put("startMonth", 0)
                    obj.put("startDay", 0)
                    obj.put("endYear", 0)
                    obj.put("endMonth", 0)
                    obj.put("endDay", 0)

                    val message = obj.toString()
                    Log.d("h5", message)
                    vb.webView.evaluateJavascript("changeTime($message)") {}
                }
                3 -> {//获取开始时间与结束时间
                    // Range mode replaces both stored entities, which the next chooseTime call
                    // passes back to the picker. Either extra being absent throws through !!.
                    start_timeEntity =
                        data?.getParcelableExtra<DayTimeEntity>("starttimeEntity")!!
                    end_timeEntity = data?.getParcelableExtra<DayTimeEntity>("endTimeEntity")!!

                    obj.put("startYear", start_timeEntity?.year)
                    obj.put("startMonth", start_timeEntity?.month!! + 1)
                    obj.put("startDay", start_timeEntity?.day)
                    obj.put("endYear", end_timeEntity?.year)
                    // The end month gets the same plus-one shift as the start month.
                    obj.put("endMonth", end_timeEntity?.month!! + 1)
                    obj.put("endDay", end_timeEntity?.day)

                    val message = obj.toString()
                    Log.d("h5", message)
                    vb.webView.evaluateJavascript("changeTime($message)") {}
                }
            }
        }
    }
}
