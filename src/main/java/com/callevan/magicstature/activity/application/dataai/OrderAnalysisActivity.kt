/*
 * Shows order statistics from a web page inside a WebView and links that page to native screens.
 * The page URL carries the admin token saved in shared preferences. Page script calls back through
 * the object registered as "android" to set the title and top bar colours, close the screen, open
 * an order's details or open a time picker. The picker is started with request code 1, and its
 * result returns through onActivityResult, which packs the chosen period into JSON and passes it
 * to the page's changeTime function. The on-screen back button and the hardware back key both call
 * the page's back() function instead of finishing the activity.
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
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityWebView2Binding
import com.callevan.magicstature.getWebBaseUrl
import com.callevan.magicstature.view.calendar.DayTimeEntity

import org.json.JSONException
import org.json.JSONObject

class OrderAnalysisActivity : BaseActivity() {
    lateinit var vb: ActivityWebView2Binding
    override fun getClipStatusBar(): Boolean = false
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWebView2Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Stays empty when no token is stored under "X-Hk-Admin-Token", because the assignment below
     * only runs for a non-null value.
     */
    var url = ""
    override fun initData(savedInstanceState: Bundle?) {
        BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)?.let {
            url = "${getWebBaseUrl()}/bappanalyse/orderStats2.html?token=$it"
        }
        vb.webView.settings.domStorageEnabled = true
        vb.webView.settings.javaScriptEnabled = true
        // LOAD_NO_CACHE makes each load fetch the statistics from the network instead of the
        // WebView cache.
        vb.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        vb.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every navigation is reloaded into this same WebView, and returning true keeps it
                // from being handed to another app.
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                Log.e(TAG, "onReceivedTitle: $title")
                // WebChromeClient callbacks run on the UI thread, so the title view can be set
                // directly here, unlike in freshTitle.
                vb.navigationBar.vb.tvTitle.text = title
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {

            }
        }
        // the token is kept out of the log
        Log.e(TAG, "url: ${url.substringBefore("token=")}")
        vb.webView.loadUrl(url)
        // Page script reaches the H5CallBckAndroid methods under the name "android".
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")
        vb.back.setOnClickListener {
            // The page decides what back means and may call jumpBack to close the screen.
            vb.webView.evaluateJavascript("back()") {}
        }
    }

    /**
     * These are kept so that the next chooseTime call hands them back to the picker as its current
     * selection. Result code 0 and result code 3 set the start entity, and only result code 3 sets
     * the end entity.
     */
    private var start_timeEntity: DayTimeEntity? = null
    private var end_timeEntity: DayTimeEntity? = null

    //跳转回之前的页面
    fun backTo() {
        finish()
    }

    //跳转订单详情页面
    fun jumpPage(orderCode: String) {
        ARouter.getInstance().build("/activity/StoreOrderDetails").withString("orderCode", orderCode)
            .navigation(this)
    }

    //刷新标题
    fun freshTitle(title: String) {
        Log.e("title", title)
        // JavaScript interface calls arrive on a WebView background thread, so the view update is
        // posted to the UI thread.
        runOnUiThread {
            vb.navigationBar.vb.tvTitle.text = title
        }
    }

    inner class H5CallBckAndroid {
        @JavascriptInterface
        fun setPageTitle(data: String) {
            // An empty string leaves the current title as it is.
            if (data.isNotEmpty()) freshTitle(data)
        }

        @JavascriptInterface
        fun jumpBack() {
            backTo()
        }

        @JavascriptInterface
        fun jumpOrderDetail(orderCode: String) {
            jumpPage(orderCode)
        }

        /**
         * @param jsonstr
         * {"chooseTimeTypeListStr":"1,2,5","chooseTimeTypeStr":1,"startYear":1561213,"startMonth":15646134,"startDay":1024,"endYear":0,"endMonth":0,"endDay":0}
         * @throws JSONException
         */
        @JavascriptInterface
        @Throws(JSONException::class)
        fun chooseTime(jsonstr: String) {
            if (jsonstr.isNotEmpty()) {
                // Malformed text throws JSONException, which is declared through @Throws.
                val json = JSONObject(jsonstr)

                val chooseTimeTypeListStr =
                    if (json.has("chooseTimeTypeListStr")) json.getString("chooseTimeTypeListStr") else ""
                // getString turns a numeric value such as 1 into "1", as in the sample above. A
                // missing key gives "0".
                val chooseTimeTypeStr =
                    if (json.has("chooseTimeTypeStr")) json.getString("chooseTimeTypeStr") else "0"
                // Every date field that is missing becomes 0.
                val startYear = if (json.has("startYear")) json.getInt("startYear") else 0
                val startMonth = if (json.has("startMonth")) json.getInt("startMonth") else 0
                val startDay = if (json.has("startDay")) json.getInt("startDay") else 0
                val endYear = if (json.has("endYear")) json.getInt("endYear") else 0
                val endMonth = if (json.has("endMonth")) json.getInt("endMonth") else 0
                val endDay = if (json.has("endDay")) json.getInt("endDay") else 0

                // Because navigation is given an activity and request code 1, the picker is
                // started for a result, and that result arrives in onActivityResult.
                ARouter.getInstance().build("/activity/chooseTime")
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
                    .navigation(this@OrderAnalysisActivity, 1)

            }
        }

        @JavascriptInterface
        fun setTopColor(color: String, type: Int) {
            Log.i(TAG, "setTopColor: $color")
            Log.i(TAG, "setTopColortype: $type")
            // An unparseable colour gives null. The backgrounds then stay as they are, but the
            // icon and title colours below still change.
            val parsedColor = try { Color.parseColor(color) } catch (e: IllegalArgumentException) { null }
            runOnUiThread {
                if (parsedColor != null) {
                    vb.topView.setBackgroundColor(parsedColor)
                    vb.navigationBar.vb.backgroundView.setBackgroundColor(parsedColor)
                }
                // Type 0 selects the white back icon and a white title. Any other value selects
                // the dark icon and a #333333 title.
                if (type == 0) {
                    vb.back.setImageResource(R.drawable.navigation_back_white)
                    vb.navigationBar.vb.tvTitle.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    vb.back.setImageResource(R.drawable.navigation_back)
                    vb.navigationBar.vb.tvTitle.setTextColor(Color.parseColor("#333333"))
                }
            }
        }


    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (vb.webView != null && keyCode == KeyEvent.KEYCODE_BACK) {
            // The key is consumed here, so the system default of finishing the activity never runs
            // for back.
            vb.webView.evaluateJavascript("back()") {}
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The request code is not checked, so any returned Intent with data is treated as a picker
     * result. The result code is sent to the page as chooseTimeTypeStr, and it selects which
     * fields are filled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            val json = JSONObject()
            json.put("chooseTimeTypeStr", "$resultCode")

            if (resultCode == 0) {
                // Result code 0 is a single day. The month is stored zero-based, so the +1 below
                // turns month 0 into startMonth 1. The !! throws if the extra is missing.
                val timeEntity = data.getParcelableExtra<DayTimeEntity>("timeEntity")!!
                this.start_timeEntity = timeEntity
                val startYear = timeEntity.year
                val startMonth = timeEntity.month!! + 1
                val startDay = timeEntity.day
                json.put("startYear", startYear)
                json.put("startMonth", startMonth)
                json.put("startDay", startDay)
                json.put("endYear", 0)
                json.put("endMonth", 0)
                json.put("endDay", 0)
                val date = json.toString()
                Log.d("h5", date)
                // The JSON text is inlined as an object literal argument to the page's changeTime
                // function.
                vb.webView.evaluateJavascript("changeTime($date)") {}

            } else if (resultCode == 1) {
                // Result code 1 returns the year and month as strings. They are parsed to Int, and
                // a non-numeric value throws NumberFormatException. The month is sent as received,
                // without the +1 used for DayTimeEntity months. A missing extra puts null, and
                // org.json then drops that key.
                val startYear = data.getStringExtra("startyear")
                val startMonth = data.getStringExtra("startmonth")
                json.put("startYear", startYear?.let { Integer.parseInt(it) })
                json.put("startMonth", startMonth?.let { Integer.parseInt(it) })
                json.put("startDay", 0)
                json.put("endYear", 0)
                json.put("endMonth", 0)
                json.put("endDay", 0)
                val date = json.toString()
                Log.d("h5", date)
                vb.webView.evaluateJavascript("changeTime($date)") {}
            } else if (resultCode == 2) {
                // Result code 2 carries only a year, and the other date fields are zeroed.
                val startYear = data.getStringExtra("startyear")
                json.put("startYear", startYear?.let { Integer.parseInt(it) })
                json.put("startMonth", 0)
                json.put("startDay", 0)
                json.put("endYear", 0)
                json.put("endMonth", 0)
                json.put("endDay", 0)
                val date = json.toString()
                Log.d("h5", date)
                vb.webView.evaluateJavascript("changeTime($date)") {}
            } else if (resultCode == 3) {
                // Result code 3 is a range and needs both entities. Each !! throws if its extra is
                // absent, and both months are shifted from zero-based by +1.
                val startTimeEntity = data.getParcelableExtra<DayTimeEntity>("starttimeEntity")!!
                this.start_timeEntity = startTimeEntity
                val endTimeEntity = data.getParcelableExtra<DayTimeEntity>("endTimeEntity")!!
                this.end_timeEntity = endTimeEntity
                val startYear = start_timeEntity!!.year
                val startMonth = start_timeEntity!!.month!! + 1
                val startDay = start_timeEntity!!.day
                val endYear = end_timeEntity!!.year
                val endMonth = end_timeEntity!!.month!! + 1
                val endDay = end_timeEntity!!.day
                json.put("startYear", startYear)
                json.put("startMonth", startMonth)
                json.put("startDay", startDay)
                json.put("endYear", endYear)
                json.put("endMonth", endMonth)
                json.put("endDay", endDay)
                val date = json.toString()
                Log.d("h5", date)

                vb.webView.evaluateJavascript("changeTime($date)") {}
            }
        }
    }

}
