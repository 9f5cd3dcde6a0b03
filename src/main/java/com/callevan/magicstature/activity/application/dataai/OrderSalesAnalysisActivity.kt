/*
 * Shows an HTML order and sales statistics page in a WebView, passing the stored admin token as a
 * query parameter, and bridges that page to native code. The page calls the inner bridge object,
 * registered under the name "android", to set the title and colors, close the screen, or open a
 * native time picker. The picker's answer returns through onActivityResult, which builds a JSON
 * date object and hands it to the page's changeTime function.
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
import com.callevan.magicstature.getWebBaseUrl
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityWebView2Binding
import com.callevan.magicstature.view.calendar.DayTimeEntity

import org.json.JSONObject

class OrderSalesAnalysisActivity : BaseActivity() {
    lateinit var vb: ActivityWebView2Binding
    /**
     * Stays empty when no token is stored, and that empty string is then what loadUrl receives.
     */
    var url = ""
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWebView2Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        vb.navigationBar.vb.tvTitle.text = "订销统计"
        BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)?.let {

            url = "${getWebBaseUrl()}/bappanalyse/orderSalesAnalysis2.html?token=${it}"

        }
        vb.webView.getSettings().setDomStorageEnabled(true);// 必须设置存储功能
        vb.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        //使页面支持javascript ,增加js事件
        vb.webView.settings.javaScriptEnabled = true
        //设置WebViewClient以使WebView在应用程序云查看网页
        vb.webView.webViewClient = object : WebViewClient() {
            // Loading each requested URL in this same view and returning true keeps all link
            // navigation inside this WebView.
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

            }

            // Once the page reports its own title, that title replaces the fixed one set above.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                Log.e(TAG, "onReceivedTitle: $title")
                vb.navigationBar.vb.tvTitle.text = title
            }

        }
        // 不在日志中输出 token
        Log.e(TAG, "url: ${url.substringBefore("?")}")

        vb.webView.loadUrl(url)
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")
        // This on-screen button always defers to the page's back() script, whereas the hardware
        // back key first tries WebView history.
        vb.back.setOnClickListener {
            vb.webView.evaluateJavascript("back()") {
            }
        }
    }


    fun backTo() {
        finish()
    }

    /**
     * An empty title is ignored so the current one stays; the bridge posts calls to this method
     * onto the UI thread.
     */
    fun freshTitle(title: String) {
        if (title.isNotEmpty()) {
            vb.navigationBar.vb.tvTitle.text = title
        }
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }

    /**
     * Returning true consumes the back key, so the key itself never closes the screen; closing
     * happens when the page calls jumpBack. Other keys go to the base class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //返回监听

        if (vb.webView != null && keyCode == KeyEvent.KEYCODE_BACK) {
            if (vb.webView.canGoBack()) {
                vb.webView.goBack()
            } else {
                vb.webView.evaluateJavascript("back()") {
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    inner class H5CallBckAndroid {
        @JavascriptInterface
        fun setPageTitle(data: String) {
            if (data.isNotEmpty()) {
                runOnUiThread { freshTitle(data) }
            }
        }

        @JavascriptInterface
        fun jumpBack() {
            backTo()
        }

        /**
         * Missing keys fall back to an empty type list, type "0" and zero dates, and an empty
         * string does nothing. Malformed JSON or a non-numeric type throws on the bridge thread.
         * The picker opens with request code 1 and also gets the remembered start and end
         * entities, which are null before any pick.
         */
        @JavascriptInterface
        fun chooseTime(jsonstr: String) {
            Log.d("ddddd", jsonstr)
            if (jsonstr.isNotEmpty()) {
                val obj = JSONObject(jsonstr)
                val chooseTimeTypeListStr =
                    if (obj.has("chooseTimeTypeListStr")) obj.getString("chooseTimeTypeListStr") else ""
                val chooseTimeTypeStr: String =
                    if (obj.has("chooseTimeTypeStr")) obj.getString("chooseTimeTypeStr") else "0"
                val startYear = if (obj.has("startYear")) obj.getInt("startYear") else 0
                val startMonth = if (obj.has("startMonth")) obj.getInt("startMonth") else 0
                val startDay = if (obj.has("startDay")) obj.getInt("startDay") else 0
                val endYear = if (obj.has("endYear")) obj.getInt("endYear") else 0
                val endMonth = if (obj.has("endMonth")) obj.getInt("endMonth") else 0
                val endDay = if (obj.has("endDay")) obj.getInt("endDay") else 0
                // With exactly two comma-separated list entries the type is shifted down by one,
                // so list "1,2" with type "2" sends "1"; a single entry, or three such as "0,1,2",
                // leaves the type unchanged.
                var typeStr: String = if (chooseTimeTypeListStr.contains(",")) {
                    val listTime = chooseTimeTypeListStr.split(",").toMutableList()
                    if (listTime.size == 2) {

                        (chooseTimeTypeStr.toInt() - 1).toString()

                    } else {
                        chooseTimeTypeStr
                    }
                } else {
                    chooseTimeTypeStr
                }
                ARouter.getInstance().build("/activity/chooseTime")
                    .withString("chooseTimeTypeListStr", chooseTimeTypeListStr)
                    .withParcelable("starttimeEntity", start_timeEntity)
                    .withParcelable("endtimeEntity", end_timeEntity)
                    .withString("chooseTimeTypeStr", typeStr)
                    .withInt("startYear", startYear)
                    .withInt("startMonth", startMonth)
                    .withInt("startDay", startDay)
                    .withInt("endYear", endYear)
                    .withInt("endMonth", endMonth)
                    .withInt("endDay", endDay)
                    .navigation(this@OrderSalesAnalysisActivity, 1)
            }

        }

        @JavascriptInterface
        fun setTopColor(color: String) {
            // An unparsable color string makes the call return without changing any view; only a
            // successfully parsed color is applied on the UI thread.
            val parsed = try { Color.parseColor(color) } catch (e: IllegalArgumentException) { return }
            runOnUiThread {
                vb.topView.setBackgroundColor(parsed)  //设置顶部状态栏颜色
                vb.navigationBar.vb.backgroundView.setBackgroundColor(parsed)  //设置顶部导航栏颜色
            }
        }

    }


    /**
     * The request code is not checked. The result code picks the date mode and is sent as
     * chooseTimeTypeStr. A null intent, or any code other than 0 to 3, sends nothing to the page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let { intent ->
            val obj = JSONObject()
            obj.put("chooseTimeTypeStr", resultCode.toString())
            when (resultCode) {
                0 -> {
                    // Single day: the entity becomes the new start and its month is sent plus one,
                    // so a stored month of 0 reaches the page as 1; the end fields are zeroed and
                    // end_timeEntity is left as it was.
                    val time = data.getParcelableExtra<DayTimeEntity>("timeEntity")!!
                    start_timeEntity = time

                    obj.put("startYear", time.year)
                    obj.put("startMonth", time.month!! + 1)
                    obj.put("startDay", time.day)
                    obj.put("endYear", 0)
                    obj.put("endMonth", 0)
                    obj.put("endDay", 0)
                    val jsonStr = obj.toString()
                    Log.d("h5", jsonStr)
                    vb.webView.evaluateJavascript("changeTime($jsonStr)") {
                    }
                }
                // Month mode: the year and month arrive as strings and are converted with toInt,
                // so a non-numeric extra throws; the day and end fields are zero.
                1 -> {
                    val startyear = data.getStringExtra("startyear")
                    val startmonth = data.getStringExtra("startmonth")
                    obj.put("startYear", startyear?.toInt())
                    obj.put("startMonth", startmonth?.toInt())
                    obj.put("startDay", 0)
                    obj.put("endYear", 0)
                    obj.put("endMonth", 0)
                    obj.put("endDay", 0)
                    val jsonStr = obj.toString()
                    Log.d("h5", jsonStr)
                    vb.webView.evaluateJavascript("changeTime($jsonStr)") {
                    }
                }
                // Year mode: only startYear is set, and every other date field is zero.
                2 -> {
                    val startYear = data.getStringExtra("startyear")
                    obj.put("startYear", startYear?.toInt())
                    obj.put("startMonth", 0)
                    obj.put("startDay", 0)
                    obj.put("endYear", 0)
                    obj.put("endMonth", 0)
                    obj.put("endDay", 0)
                    val jsonStr = obj.toString()
                    Log.d("h5", jsonStr)
                    vb.webView.evaluateJavascript("changeTime($jsonStr)") {
                    }
                }
                // Range mode: both entities are replaced and kept for the next picker launch, and
                // both months are sent plus one.
                3 -> {
                    start_timeEntity = data.getParcelableExtra<DayTimeEntity>("starttimeEntity")!!
                    end_timeEntity = data.getParcelableExtra<DayTimeEntity>("endTimeEntity")!!
                    obj.put("startYear", start_timeEntity?.year)
                    obj.put("startMonth", start_timeEntity?.month!! + 1)
                    obj.put("startDay", start_timeEntity?.day)
                    obj.put("endYear", end_timeEntity?.year)
                    obj.put("endMonth", end_timeEntity?.month!! + 1)
                    obj.put("endDay", end_timeEntity?.day)

                    val jsonStr = obj.toString()
                    Log.d("h5", jsonStr)
                    vb.webView.evaluateJavascript("changeTime($jsonStr)") {
                    }
                }
            }
        }
    }

    // 记录上一次 年-月-日
    private var start_timeEntity: DayTimeEntity? = null
    /**
     * Only result codes 0 and 3 update these fields; every later picker launch receives their
     * current values.
     */
    private var end_timeEntity: DayTimeEntity? = null
}
