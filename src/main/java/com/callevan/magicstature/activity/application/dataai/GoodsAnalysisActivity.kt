/*
 * Shows a goods statistics web page in a WebView and connects it to native screens. initData
 * builds the page address from the stored admin token, sets up the WebView, loads the page and
 * exposes H5CallBckAndroid to page scripts as android. The page can change the title or top
 * colour, close the screen, or ask for a time picker. The picker is opened with request code 1,
 * and its answer comes back in onActivityResult, which packs the dates into JSON for the page's
 * changeTime function. The entities picked last are kept and sent back to the picker on the next
 * request.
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
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityWebView2Binding
import com.callevan.magicstature.view.calendar.DayTimeEntity
import com.callevan.magicstature.webBaseUrl
import org.json.JSONException
import org.json.JSONObject

@Route(
    path = routeActivityGoodsAnalysis
)
class GoodsAnalysisActivity : BaseActivity(){
    /**
     * Set in initContentView, which must run before initData, since every later view access goes
     * through this binding.
     */
    lateinit var vb : ActivityWebView2Binding
    /**
     * Only assigned in initData when a token is found; otherwise it keeps its initial value.
     */
    var url : String = ""


    override fun getClipStatusBar(): Boolean = false

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWebView2Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.vb.tvTitle.setText("商品统计")
        // Reads the admin token saved under this key; this is null when none is stored, and url is
        // then left unchanged.
        val tokenKey = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token",null)
        if (tokenKey !=null){
            // The token is sent as the token query parameter of the page under webBaseUrl.
            url = webBaseUrl+"/bappanalyse/goodStats2.html?token="+tokenKey
        }
        //这句一定要加 要不然页面无法加载Javascript
        vb.webView.getSettings().setDomStorageEnabled(true)
        vb.webView.getSettings().setJavaScriptEnabled(true)
        // LOAD_NO_CACHE makes the WebView fetch from the network on each load instead of reusing
        // cached responses.
        vb.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        vb.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Loading the requested URL in the same view and returning true keeps every link
                // navigation inside this WebView instead of handing it to another app.
                view?.loadUrl(request?.getUrl().toString())
                return true
            }
        })
        vb.webView.setWebChromeClient(object : WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }

            // Each title the page reports replaces the fixed title set above, so that title only
            // shows until the page supplies one.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                Log.e(TAG, "onReceivedTitle: $title", )
                vb.navigationBar.vb.tvTitle.setText(title)
            }
        })

        // the query string carries the admin token, so it is left out of the log
        Log.e(TAG, "url: ${url.substringBefore("?")}", )
        vb.webView.loadUrl(url)

        // Page scripts see H5CallBckAndroid as the global object android, and can call only its
        // @JavascriptInterface methods.
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")

        vb.back.setOnClickListener {
            // The header back button defers to the page's back function, and the script result is
            // ignored.
            vb.webView.evaluateJavascript("back()"){}
        }

    }


    /**
     * 在这里实现回调
     */
    inner class H5CallBckAndroid { //注意：这个内部类中的方法不是在主线程中执行的，因此不能进行Ui的操作
        @JavascriptInterface
        fun setPageTitle(data: String){
            // Empty titles are dropped here and again in freshTitle.
            if (data.isNotEmpty()){
                runOnUiThread {
                    this@GoodsAnalysisActivity.freshTitle(data)
                }
            }
        }

        @JavascriptInterface
        fun jumpBack() {
            // This is the only bridge method that ends the activity.
            this@GoodsAnalysisActivity.backTo()
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun chooseTime(jsonstr: String) {
            // An empty string does nothing, and malformed JSON makes JSONObject throw the declared
            // JSONException.
            if (jsonstr.isNotEmpty()) {
                val jsonObject = JSONObject(jsonstr)
                // Each missing key gets a default: empty list text, type "0", and 0 for every date
                // part. For example, {"chooseTimeTypeStr":"1"} launches the picker with type "1"
                // and all six date values 0.
                val chooseTimeTypeListStr = if (jsonObject.has("chooseTimeTypeListStr")) jsonObject.getString(
                    "chooseTimeTypeListStr"
                ) else ""
                val chooseTimeTypeStr = if (jsonObject.has("chooseTimeTypeStr")) jsonObject.getString("chooseTimeTypeStr") else "0"
                val  startYear =
                    if (jsonObject.has("startYear")) jsonObject.getInt("startYear") else 0
                val startMonth =
                    if (jsonObject.has("startMonth")) jsonObject.getInt("startMonth") else 0
                val startDay =
                    if (jsonObject.has("startDay")) jsonObject.getInt("startDay") else 0
                val endYear =
                    if (jsonObject.has("endYear")) jsonObject.getInt("endYear") else 0
                val endtMonth = if (jsonObject.has("endMonth")) jsonObject.getInt("endMonth") else 0
                val endtDay = if (jsonObject.has("endDay")) jsonObject.getInt("endDay") else 0
                // Opens the chooser route with request code 1, passing the page's values plus the
                // entities last stored by onActivityResult, which are null until the first pick.
                ARouter.getInstance()
                    .build("/activity/chooseTime")
                    .withString("chooseTimeTypeListStr", chooseTimeTypeListStr)
                    .withParcelable(
                        "starttimeEntity",
                        start_timeEntity
                    )
                    .withParcelable(
                        "endtimeEntity",
                        end_timeEntity
                    )
                    .withString(
                        "chooseTimeTypeStr",
                        chooseTimeTypeStr
                    )
                    .withInt(
                        "startYear",
                        startYear
                    )
                    .withInt(
                        "startMonth",
                        startMonth
                    )
                    .withInt(
                        "startDay",
                        startDay
                    )
                    .withInt(
                        "endYear",
                        endYear
                    )
                    .withInt(
                        "endMonth",
                        endtMonth
                    )
                    .withInt("endDay", endtDay)
                    .navigation(this@GoodsAnalysisActivity, 1)
            }
        }

        @JavascriptInterface
        fun setTopColor(color:String){
            // Parsing runs on the bridge thread before posting, so an unrecognised string such as
            // "red-ish" throws IllegalArgumentException and neither view changes. "#FF0000" tints
            // both the top view and the navigation bar background.
            val parsed = Color.parseColor(color)
            runOnUiThread {
                vb.topView.setBackgroundColor(parsed)
                vb.navigationBar.vb.backgroundView.setBackgroundColor(parsed)
            }
        }
    }


    /**
     * Only called from jumpBack.
     */
    fun backTo(){
        finish()
    }

    fun freshTitle(title:String){
        if (title.isNotEmpty()){
            vb.navigationBar.vb.tvTitle.setText(title)
        }
    }

        /**
         * The back key walks the WebView's history first; once there is none, the page's back
         * function decides what happens. The key is consumed either way, so the activity is never
         * closed here directly.
         */
        override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (vb.webView != null && keyCode == KeyEvent.KEYCODE_BACK) {
            // 这里处理返回键事件
            if (vb.webView.canGoBack()) {
                vb.webView.goBack()
            } else {
                vb.webView.evaluateJavascript("back()"){}
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Written by onActivityResult: the start entity for day and range results, the end entity only
     * for ranges. chooseTime reads both.
     */
    private var start_timeEntity: DayTimeEntity? = null
    private var end_timeEntity: DayTimeEntity? = null
    /**
     * Handles the chooser's answer for any request code and does nothing without result data.
     * resultCode is reused as the time type and sent as chooseTimeTypeStr: 0 is day, 1 month, 2
     * year and 3 range. Any other code sends nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            val jsonObject = JSONObject()
            jsonObject.put(
                "chooseTimeTypeStr",
                resultCode.toString()
            )
            // Fields the chosen type does not set stay 0 in the JSON. For example, a month result
            // sends startDay, endYear, endMonth and endDay as 0.
            var  startYear: Int? = 0
            var startMonth: Int? = 0
            var startDay: Int? = 0
            var endYear: Int? = 0
            var endtMonth = 0
            var endtDay: Int? = 0
            when (resultCode) {
                0 -> {
                    //天
                    start_timeEntity = data.getParcelableExtra<DayTimeEntity>("timeEntity")!!
                    startYear = start_timeEntity?.year
                    // The entity's month is raised by one before sending, so a stored month of 2
                    // is sent as 3. Day results fill only the start fields.
                    startMonth = start_timeEntity?.month!!+1
                    startDay = start_timeEntity?.day
                    jsonObject.put(
                        "startYear",
                        startYear
                    )
                    jsonObject.put(
                        "startMonth",
                        startMonth
                    )
                    jsonObject.put(
                        "startDay",
                        startDay
                    )
                    jsonObject.put(
                        "endYear",
                        endYear
                    )
                    jsonObject.put(
                        "endMonth",
                        endtMonth
                    )
                    jsonObject.put(
                        "endDay",
                        endtDay
                    )
                    val string: String = jsonObject.toString()
                    Log.d("h5", string)
                    // The JSON text is inlined as the argument of the page's changeTime function,
                    // as in changeTime({"chooseTimeTypeStr":"0",...}).
                    vb.webView.evaluateJavascript("changeTime($string)"){}
                }

                1 -> {
                    //月
                    val startyear = data.getStringExtra("startyear")
                    val startmonth = data.getStringExtra("startmonth")
                    // Month results arrive as text extras and are used without the +1 shift. toInt
                    // throws NumberFormatException on non-numeric text. An absent extra gives
                    // null, and JSONObject.put with null removes that key rather than writing 0.
                    startYear = startyear?.toInt()
                    startMonth = startmonth?.toInt()

                    jsonObject.put(
                        "startYear",
                        startYear
                    )
                    jsonObject.put(
                        "startMonth",
                        startMonth
                    )
                    jsonObject.put(
                        "startDay",
                        startDay
                    )
                    jsonObject.put(
                        "endYear",
                        endYear
                    )
                    jsonObject.put(
                        "endMonth",
                        endtMonth
                    )
                    jsonObject.put(
                        "endDay",
                        endtDay
                    )
                    val string: String = jsonObject.toString()
                    Log.d("h5", string)
                    vb.webView.evaluateJavascript("changeTime($string)"){}
                }

                2 -> {
                    //年
                    val startyear = data.getStringExtra("startyear")
                    // Only the year is read; start month and day stay 0.
                    startYear = startyear?.toInt()
                    jsonObject.put(
                        "startYear",
                        startYear
                    )
                    jsonObject.put(
                        "startMonth",
                        startMonth
                    )
                    jsonObject.put(
                        "startDay",
                        startDay
                    )
                    jsonObject.put(
                        "endYear",
                        endYear
                    )
                    jsonObject.put(
                        "endMonth",
                        endtMonth
                    )
                    jsonObject.put(
                        "endDay",
                        endtDay
                    )
                    val string: String = jsonObject.toString()
                    Log.d("h5", string)
                    vb.webView.evaluateJavascript("changeTime($string)"){}
                }

                3 -> {
                    //区间

                    start_timeEntity = data.getParcelableExtra<DayTimeEntity>("starttimeEntity")!!
                    // Both starttimeEntity and endTimeEntity extras must be present, or !! throws.
                    end_timeEntity = data.getParcelableExtra<DayTimeEntity>("endTimeEntity")!!
                    startYear = start_timeEntity?.year
                    startMonth = start_timeEntity?.month!!+1
                    startDay = start_timeEntity?.day
                    endYear = end_timeEntity?.year
                    // Both months get the same +1 shift, so a range picked from month 0 to month
                    // 11 is sent as 1 to 12.
                    endtMonth = end_timeEntity?.month!!+1
                    endtDay = end_timeEntity?.day
                    jsonObject.put(
                        "startYear",
                        startYear
                    )
                    jsonObject.put(
                        "startMonth",
                        startMonth
                    )
                    jsonObject.put(
                        "startDay",
                        startDay
                    )
                    jsonObject.put(
                        "endYear",
                        endYear
                    )
                    jsonObject.put(
                        "endMonth",
                        endtMonth
                    )
                    jsonObject.put(
                        "endDay",
                        endtDay
                    )
                    val string: String = jsonObject.toString()
                    Log.d("h5", string)
                    vb.webView.evaluateJavascript("changeTime($string)"){}
                }
            }
        }
    }
}
