/*
 * Shows a server-rendered report page in a WebView and links it to native screens. initData builds
 * the page URL from a stored token, an optional store id and a required date, then loads it with a
 * JavaScript bridge registered as "android". Through that bridge the page can set the title and
 * top colour, close the screen, open a customer detail screen, or open a time chooser with request
 * code 1. The chooser's result returns in onActivityResult, which packs the chosen dates into JSON
 * and passes it to the page's changeTime(). start_timeEntity and end_timeEntity are shared between
 * each chooser launch and the result that follows it.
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
import com.callevan.magicstature.env
import com.callevan.magicstature.view.calendar.DayTimeEntity
import com.callevan.magicstature.webBaseUrl
import com.callevan.magicstature.webBaseUrlProd
import com.callevan.magicstature.webBaseUrlTest

import org.json.JSONObject

class MessageH5ReportActivity : BaseActivity() {

    lateinit var vb: ActivityWebView2Binding

    var date: String = ""
    var storeids: Int = 0
    var url: String = ""

    /**
     * Start day taken from chooser results 0 and 3, and handed back to the chooser as
     * "starttimeEntity" on its next launch; it is null until the first such result.
     */
    private var start_timeEntity: DayTimeEntity? = null

    /**
     * End day, set only by chooser result 3; it is sent as "endtimeEntity" on the next chooser
     * launch.
     */
    private var end_timeEntity: DayTimeEntity? = null

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWebView2Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A store id of 0 means no store filter, so the storeId parameter is left out. With id 12
        // and date D, the query ends "?token=T&storeId=12&date=D".
        storeids = intent.getIntExtra("storeids", 0)
        // The date extra is required: the !! throws NullPointerException if the caller did not put
        // it in the intent.
        date = intent.getStringExtra("date")!!
        vb.navigationBar.vb.tvTitle.text = "订货月报"

        var storeString = ""
        if (storeids != 0) {
            storeString = "&storeId=$storeids"
        }

        var dateString = "&date=$date"

        // webBaseUrl is a top-level var. It is chosen from env only while it is still empty, so
        // later screens reuse the value. Both branches build the same URL afterwards.
        if (webBaseUrl == "") {
            webBaseUrl = if (env == "test") {
                webBaseUrlTest
            } else {
                webBaseUrlProd
            }
            var token =
                BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
            // When no token is stored, url keeps its empty default.
            if (token != null) {
                url = "$webBaseUrl/bappanalyse/orderReport.html?token=$token${storeString}${dateString}"
            }
        } else {
            var token =
                BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
            if (token != null) {
                url = "$webBaseUrl/bappanalyse/orderReport.html?token=$token${storeString}${dateString}"
            }
        }

        vb.webView.settings.domStorageEnabled = true
        vb.webView.settings.javaScriptEnabled = true
        // LOAD_NO_CACHE makes every load of the report fetch fresh data instead of reusing cached
        // responses.
        vb.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        vb.webView.webViewClient = object : WebViewClient() {
            // Every link the page follows is loaded into this same WebView. Returning true tells
            // the WebView the app has handled the navigation itself.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }


        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                //这里我们可以加个进度条
            }

            //这里我们可以动态获取h5页的title
            override fun onReceivedTitle(view: WebView?, title: String?) {
                Log.e(TAG, "onReceivedTitle: " + title);
                // The page's own title replaces the native title. A later setPageTitle call from
                // the page can override it again.
                vb.navigationBar.vb.tvTitle.text = title
            }
        }

        //日志中不输出 token
        Log.e(TAG, "url: " + url.substringBefore("?"))
        vb.webView.loadUrl(url)
        // Page scripts reach the H5CallBckAndroid methods as window.android. Those calls arrive on
        // a WebView background thread, which is why the UI changes below are posted with
        // runOnUiThread.
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")

        vb.back.setOnClickListener {
            // The on-screen back button does not finish the activity. It asks the page to run its
            // back() function, which can call jumpBack to close the screen.
            vb.webView.evaluateJavascript("back()") { value ->
                //此处为 js 返回的结果
            }
        }
    }

    //h5主动调用安卓方法，注册的接口名为 android
    inner class H5CallBckAndroid() {
        @JavascriptInterface
        fun setPageTitle(data: String) {
            // An empty title is ignored here. freshTitle applies the same length check on the UI
            // thread.
            if (data.length > 0) {
                runOnUiThread { freshTitle(data) }
            }
        }

        @JavascriptInterface
        fun jumpBack() {
            backTo()
        }

        @JavascriptInterface
        fun goCustomerDetail(id: Int) {
            // Opens customer details for the given id. The page only supplies the id, and jumpPage
            // wraps it in a model.
            jumpPage(id)
        }

        @JavascriptInterface
        fun chooseTime(jsonstr: String) {
            Log.e("json", jsonstr)
            if (jsonstr.length > 0) {
                // Malformed JSON makes the JSONObject constructor throw JSONException. Missing
                // keys fall back to defaults: "" for the type list, "0" for the type, and 0 for
                // every date part.
                var json = JSONObject(jsonstr)
                val chooseTimeTypeListStr = if (json.has("chooseTimeTypeListStr")) {
                    json.getString("chooseTimeTypeListStr")
                } else {
                    ""
                }

                val chooseTimeTypeStr = if (json.has("chooseTimeTypeStr")) {
                    json.getString("chooseTimeTypeStr")
                } else {
                    "0"
                }
                val startYear = if (json.has("startYear")) {
                    json.getInt("startYear")
                } else {
                    0
                }
                val startMonth = if (json.has("startMonth")) {
                    json.getInt("startMonth")
                } else {
                    0
                }
                val startDay = if (json.has("startDay")) {
                    json.getInt("startDay")
                } else {
                    0
                }
                val endYear = if (json.has("endYear")) {
                    json.getInt("endYear")
                } else {
                    0
                }
                val endMonth = if (json.has("endMonth")) {
                    json.getInt("endMonth")
                } else {
                    0
                }
                val endDay = if (json.has("endDay")) {
                    json.getInt("endDay")
                } else {
                    0
                }
                // The screen is started for a result with request code 1. onActivityResult does
                // not check the request code, only the result code and whether data is present.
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
                    .navigation(this@MessageH5ReportActivity, 1)
            }
        }

        @JavascriptInterface
        fun setTopColor(color: String) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything else. Parsing happens before any UI work is
            // posted.
            val parsed = Color.parseColor(color)
            runOnUiThread {
                vb.topView.setBackgroundColor(parsed)
                vb.navigationBar.vb.backgroundView.setBackgroundColor(parsed)
            }
        }
    }

    fun backTo() {
        finish()
    }

    fun freshTitle(title: String) {
        if (title.length > 0) {
            vb.navigationBar.vb.tvTitle.text = title
        }
    }

    fun jumpPage(customerId: Int) {
        var cimn = CustomerItemModelNew()
        cimn.id = customerId
        // No request code is given here, so this screen gets no result back from the customer
        // details screen.
        ARouter.getInstance().build("/activity/customerDetails")
            .withObject("model", cimn).navigation(this@MessageH5ReportActivity)
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key first walks the page's history, then hands control to the page's back(). In
        // both cases it returns true, so the system never finishes the activity on its own. Other
        // keys go to the default handler.
        return if (vb?.webView != null && keyCode == KeyEvent.KEYCODE_BACK) {
            //按的是返回键
            if (vb.webView.canGoBack()) {
                //能回退
                vb.webView.goBack()
            } else {
                //不能回退，交给 h5 的 back() 处理
                vb.webView.evaluateJavascript("back()") { value ->
                    //此处为 js 返回的结果
                }
            }
            true
        } else super.onKeyDown(keyCode, event)
    }

    //请求结果处理
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data is ignored. The result code is sent to the page as
        // chooseTimeTypeStr, and each handled code fills the six date fields. Codes other than 0
        // to 3 build JSON but send nothing.
        if(data !=null) {
            var json = JSONObject()
            json.put("chooseTimeTypeStr", resultCode.toString())
            when (resultCode) {
                0 -> {
                    // Code 0 carries one day under "timeEntity". The !! throws if the extra is
                    // missing.
                    val timeEntity = data.getParcelableExtra<DayTimeEntity>("timeEntity")!!
                    start_timeEntity = timeEntity
                    val startYear = start_timeEntity?.year
                    // The entity's month is shifted by one before sending, so a stored 4 reaches
                    // the page as 5.
                    val startMonth = start_timeEntity?.month?.plus(1)
                    val startDay = start_timeEntity?.day
                    json.put("startYear", startYear)
                    json.put("startMonth", startMonth)
                    json.put("startDay", startDay)

                    json.put("endYear", 0)
                    json.put("endMonth", 0)
                    json.put("endDay", 0)
                    var jString = json.toString()
                    Log.d("h5", jString)
                    // The JSON text is inlined as a JavaScript object literal, for example
                    // changeTime({"chooseTimeTypeStr":"0","startYear":Y,"startMonth":5,"startDay":9,"endYear":0,"endMonth":0,"endDay":0}).
                    vb.webView.evaluateJavascript("changeTime($jString)") { value ->
                        //此处为 js 返回的结果
                    }
                }
                1 -> {
                    // Code 1 returns year and month as strings, which are sent as given, without
                    // the +1 shift. toInt throws NumberFormatException on non-numeric text. A
                    // missing extra gives null, and put with a null value drops the key rather
                    // than writing 0.
                    val startYear = data.getStringExtra("startyear")
                    val startMonth = data.getStringExtra("startmonth")
                    json.put("startYear", startYear?.toInt())
                    json.put("startMonth", startMonth?.toInt())
                    json.put("startDay", 0)
                    json.put("endYear", 0)
                    json.put("endMonth", 0)
                    json.put("endDay", 0)
                    var jString = json.toString()
                    Log.d("h5", jString)
                    vb.webView.evaluateJavascript("changeTime($jString)") { value ->
                        //此处为 js 返回的结果
                    }
                }
                2 -> {
                    // Code 2 carries only a year, so every other field is sent as 0.
                    val startYear = data.getStringExtra("startyear")
                    json.put("startYear", startYear?.toInt())
                    json.put("startMonth", 0)
                    json.put("startDay", 0)
                    json.put("endYear", 0)
                    json.put("endMonth", 0)
                    json.put("endDay", 0)
                    var jString = json.toString()
                    Log.d("h5", jString)
                    vb.webView.evaluateJavascript("changeTime($jString)") { value ->
                        //此处为 js 返回的结果
                    }
                }
                3 -> {
                    // Code 3 carries a range. Both entities are stored for the next chooser
                    // launch, and both months get the same +1 shift as in code 0.
                    start_timeEntity =
                        data.getParcelableExtra<DayTimeEntity>("starttimeEntity")!!
                    end_timeEntity =
                        data.getParcelableExtra<DayTimeEntity>("endTimeEntity")!!

                    val startYear = start_timeEntity?.year
                    val startMonth = start_timeEntity?.month?.plus(1)
                    val startDay = start_timeEntity?.day
                    val endYear = end_timeEntity?.year
                    val endMonth = end_timeEntity?.month?.plus(1)
                    val endDay = end_timeEntity?.day

                    json.put("startYear", startYear)
                    json.put("startMonth", startMonth)
                    json.put("startDay", startDay)
                    json.put("endYear", endYear)
                    json.put("endMonth", endMonth)
                    json.put("endDay", endDay)

                    var jString = json.toString()
                    Log.d("h5", jString)
                    vb.webView.evaluateJavascript("changeTime($jString)") { value ->
                        //此处为 js 返回的结果
                    }
                }
            }
        }
    }
}
