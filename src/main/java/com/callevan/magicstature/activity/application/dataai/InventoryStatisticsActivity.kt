/*
 * Shows a statistics web page in a WebView and lets the page and the native screen drive each
 * other. initData builds the page address from the stored admin token, sets up the WebView and
 * registers H5CallBckAndroid under the name "android", through which the page sets the title and
 * header colour, closes the screen or asks for a time picker. The picker is opened by route with
 * request code 1, and its result comes back through onActivityResult, which turns it into JSON and
 * passes it to the page's changeTime(). start_timeEntity and end_timeEntity carry the last picked
 * dates from one result into the next picker launch.
 */
package com.callevan.magicstature.activity.application.dataai

import android.annotation.SuppressLint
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

@SuppressLint("SetJavaScriptEnabled")
class InventoryStatisticsActivity : BaseActivity() {
    override fun getClipStatusBar(): Boolean {
        return false
    }

    lateinit var vb: ActivityWebView2Binding

    var url: String = ""
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWebView2Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Placeholder title, replaced once the page reports its own title through onReceivedTitle
        // or setPageTitle.
        vb.navigationBar.vb.tvTitle.text = "进店量统计"
        val token =
            BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
        // The address is built only when a token is stored; otherwise url keeps its empty default.
        if (token != null) {
            url =
                webBaseUrl + "/bappanalyse/inventoryStatistics2.html?token=" +
                        token
        }
        vb.webView.apply {
            settings.domStorageEnabled = true
            settings.setJavaScriptEnabled(true)
            // Each load goes to the network, so the statistics are never served from the WebView
            // cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Every link is loaded into this same WebView, and returning true tells the
                    // WebView the navigation has been handled here.
                    view?.loadUrl(request?.url.toString())
                    return true
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    Log.e(TAG, "onReceivedTitle: "+title )
                    // The page's document title overwrites the header each time a page is loaded.
                    vb.navigationBar.vb.tvTitle.text = title
                }
            }

            // The token query parameter is kept out of the log. The page address is the screen's
            // own url: inside apply a bare url is the WebView's, still null before any load.
            Log.e(TAG, "url: "+this@InventoryStatisticsActivity.url.substringBefore("?token=") )
            loadUrl(this@InventoryStatisticsActivity.url)

        }
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")
        vb.back.setOnClickListener {
            // The header back button lets the page handle going back; the script's return value is
            // ignored.
            vb.webView.evaluateJavascript("back()") { s -> }
        }
    }

    /**
     * Kept between picks so chooseTime can send the last chosen start and end back to the picker.
     */
    private var start_timeEntity: DayTimeEntity? = null
    private var end_timeEntity: DayTimeEntity? = null

    fun backTo() {
        finish()
    }

    fun freshTitle(title: String) {
        // An empty title is ignored, so the previous header text stays.
        if (title.isNotEmpty()) vb.navigationBar.vb.tvTitle.text = title
    }

    /**
     * The back key steps through WebView history first and only hands control to the page's back()
     * when there is none; the key is always consumed, so the system back action never runs for it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Check if the key event was the Back button and if there's history
        if (vb.webView != null && keyCode == KeyEvent.KEYCODE_BACK) {
            if (vb.webView.canGoBack()) {
                vb.webView.goBack()
            } else {
                vb.webView.evaluateJavascript("back()") { s ->
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * resultCode carries the picked time mode (0 to 3) rather than a success flag, and requestCode
     * is not checked. Each mode fills all six date keys, with 0 for the parts it does not use, and
     * calls changeTime with the JSON object. A result without data, or with any other code, is
     * dropped.
     */
    @SuppressLint("LongLogTag")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            val json = JSONObject()

            json.put("chooseTimeTypeStr", resultCode.toString());
            when (resultCode) {
                0 -> {
                    start_timeEntity = data.getParcelableExtra<DayTimeEntity>("timeEntity")!!
                    val startYear = start_timeEntity!!.year
                    // The entity's month is shifted by one before it goes to the page, so a stored
                    // 4 is sent as 5.
                    val startMonth = start_timeEntity!!.month + 1
                    val startDay = start_timeEntity!!.day
                    json.put("startYear", startYear)
                    json.put("startMonth", startMonth)
                    json.put("startDay", startDay)
                    json.put("endYear", 0)
                    json.put("endMonth", 0)
                    json.put("endDay", 0)
                    // The JSON text is placed straight into the script as an object literal, e.g.
                    // changeTime({"chooseTimeTypeStr":"0","startYear":…}).
                    val json_data = json.toString()
                    Log.d("h5", json_data)
                    vb.webView.evaluateJavascript("changeTime($json_data)") { s -> }
                }
                1 -> {
                    val startyear = data.getStringExtra("startyear")
                    val startmonth = data.getStringExtra("startmonth")
                    // toInt throws on non-numeric text; a missing extra gives null, which
                    // org.json's put treats as removing the key.
                    json.put("startYear", startyear?.toInt())
                    json.put("startMonth", startmonth?.toInt())
                    json.put("startDay", 0)
                    json.put("endYear", 0)
                    json.put("endMonth", 0)
                    json.put("endDay", 0)
                    val json_data = json.toString()
                    Log.d("h5", json_data)
                    vb.webView.evaluateJavascript("changeTime($json_data)") { s -> }
                }
                2 -> {
                    val startyear = data.getStringExtra("startyear")
                    json.put("startYear", startyear?.toInt())
                    json.put("startMonth", 0)
                    json.put("startDay", 0)
                    json.put("endYear", 0)
                    json.put("endMonth", 0)
                    json.put("endDay", 0)
                    val json_data = json.toString()
                    Log.d("h5", json_data)
                    vb.webView.evaluateJavascript("changeTime($json_data)") { s -> }
                }
                3 -> {
                    // Range mode needs both entities; a missing one makes !! throw.
                    start_timeEntity = data.getParcelableExtra<DayTimeEntity>("starttimeEntity")!!
                    end_timeEntity = data.getParcelableExtra<DayTimeEntity>("endTimeEntity")!!
                    val startYear = start_timeEntity!!.year
                    val startMonth = start_timeEntity!!.month + 1
                    val startDay = start_timeEntity!!.day
                    val endYear = end_timeEntity!!.year
                    val endMonth = end_timeEntity!!.month + 1
                    val endDay = end_timeEntity!!.day
                    json.put("startYear", startYear)
                    json.put("startMonth", startMonth)
                    json.put("startDay", startDay)
                    json.put("endYear", endYear)
                    json.put("endMonth", endMonth)
                    json.put("endDay", endDay)
                    val json_data = json.toString()
                    Log.d("h5", json_data)
                    vb.webView.evaluateJavascript("changeTime($json_data)") { s -> }
                }
            }

        }
    }

    /**
     * Methods here are called by the page on a WebView background thread, so view changes are
     * posted with runOnUiThread.
     */
    inner class H5CallBckAndroid {
        @JavascriptInterface
        fun setPageTitle(data: String) {
            if (data.isNotEmpty()) {
                runOnUiThread { freshTitle(data) }
            }
        }

        /**
         * Reads the page's current picker state, using "", "0" and 0 for any key that is missing,
         * and opens the picker with type 2 and request code 1 so its result comes back to
         * onActivityResult. A present but non-numeric date value makes getInt throw JSONException.
         */
        @JavascriptInterface
        @Throws(JSONException::class)
        fun chooseTime(jsonstr: String) {
            if (jsonstr.isNotEmpty()) {
                val json = JSONObject(jsonstr)
                var chooseTimeTypeListStr = ""
                var chooseTimeTypeStr = "0"
                var startYear = 0
                var startMonth = 0
                var startDay = 0
                var endYear = 0
                var endMonth = 0
                var endDay = 0
                if (json.has("chooseTimeTypeListStr")) chooseTimeTypeListStr =
                    json.getString("chooseTimeTypeListStr")
                if (json.has("chooseTimeTypeStr")) chooseTimeTypeStr =
                    json.getString("chooseTimeTypeStr")
                if (json.has("startYear")) startYear = json.getInt("startYear")
                if (json.has("startMonth")) startMonth = json.getInt("startMonth")
                if (json.has("startDay")) startDay = json.getInt("startDay")
                if (json.has("endYear")) endYear = json.getInt("endYear")
                if (json.has("endMonth")) endMonth = json.getInt("endMonth")
                if (json.has("endDay")) endDay = json.getInt("endDay")

                ARouter.getInstance().build("/activity/chooseTime")
                    .withInt("type", 2)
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
                    .navigation(this@InventoryStatisticsActivity, 1)
            }
        }

        @JavascriptInterface
        fun setTopColor(color: String) {
            // Parsing happens before posting to the UI thread, so a colour string Color.parseColor
            // cannot read throws on the calling thread and no view is touched.
            val parsed = Color.parseColor(color)
            runOnUiThread {
                vb.topView.setBackgroundColor(parsed)
                vb.navigationBar.vb.backgroundView.setBackgroundColor(parsed)
            }
        }

        @JavascriptInterface
        fun jumpBack() {
            // Closes the screen at the page's request.
            backTo()
        }
    }

}
