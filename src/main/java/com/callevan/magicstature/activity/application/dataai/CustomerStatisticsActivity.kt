/*
 * Shows a customer statistics web page in a WebView and links the page to native screens. The URL
 * carries the stored admin token as a query parameter. The page calls the object exposed as
 * "android" to change the title or top colour, close the screen, open customer or order details,
 * or open the time picker. The picker's result comes back through onActivityResult, which builds a
 * JSON of start and end dates and passes it to the page's changeTime function. The last picked
 * start and end entities are kept and sent back to the picker when it is opened again.
 */
package com.callevan.magicstature.activity.application.dataai

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Color
import android.os.Build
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
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import com.callevan.magicstature.databinding.ActivityWebView2Binding
import com.callevan.magicstature.view.calendar.DayTimeEntity

import org.json.JSONObject

/**
 * 客户统计
 */
class CustomerStatisticsActivity : BaseActivity()
{
    lateinit var vb: ActivityWebView2Binding
    /**
     * Start of the last picked range. It stays null until a day or custom pick returns, and
     * chooseTime passes it back into the picker.
     */
    private var start_timeEntity: DayTimeEntity? = null
    /**
     * End of the last picked range. Only a custom pick sets it.
     */
    private var end_timeEntity: DayTimeEntity? = null
    var url: String = ""

    override fun initContentView(savedInstanceState: Bundle?)
    {
        vb = ActivityWebView2Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData(savedInstanceState: Bundle?)
    {
        vb.navigationBar.vb.tvTitle.text = "客户统计"
        // If no token is stored, the let block is skipped and url keeps its initial value, which
        // is then loaded as is.
        BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
            ?.let { url = getWebBaseUrl() + "/bappanalyse/customerStat2.html?token=$it" }
        //启用javaScript脚本
        vb.webView.settings.domStorageEnabled = true
        vb.webView.settings.javaScriptEnabled = true
        vb.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Every link the page follows is loaded in this same WebView, and returning true stops the
        // system from handling it elsewhere.
        vb.webView.webViewClient = object : WebViewClient()
        {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override
            fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean
            {
                request?.url.toString().let { view?.loadUrl(it) }
                return true
            }
        }
        vb.webView.webChromeClient = object : WebChromeClient()
        {
            override fun onProgressChanged(view: WebView?, newProgress: Int)
            {
            }

            // The page's own document title replaces the fixed title set above as soon as the page
            // reports one.
            override fun onReceivedTitle(view: WebView?, title: String?)
            {
                vb.navigationBar.vb.tvTitle.text = title
            }
        }
        Log.e(TAG, "url: $url")
        vb.webView.loadUrl(url)
        // The page reaches the bridge methods below under the name "android".
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")
        // The on-screen back button does not finish the activity. It asks the page's back() script
        // to decide, and the page can call jumpBack to close.
        vb.back.setOnClickListener {
            vb.webView.evaluateJavascript("back()") {

            }
        }
    }

    /**
     * WebView calls these JavascriptInterface methods off the main thread, so methods that touch
     * views post their work with runOnUiThread.
     */
    inner class H5CallBckAndroid
    {
        // 页面标题更换
        @JavascriptInterface
        fun setPageTitle(data: String)
        {
            // An empty title from the page is ignored, so the current title stays.
            if (data.isNotEmpty())
            {
                this@CustomerStatisticsActivity.runOnUiThread { this@CustomerStatisticsActivity.freshTitle(data) }
            }
        }

        // 返回原生
        @JavascriptInterface
        fun jumpBack()
        {
            backTo()
        }

        // 去客户详情-id
        @JavascriptInterface
        fun goCustomerDetail(id: Int)
        {
            // The Int argument picks the customer overload of jumpPage, and the String argument in
            // jumpOrderDetail picks the order overload.
            jumpPage(id)
        }

        // 去订单详情-orderCode
        @JavascriptInterface
        fun jumpOrderDetail(orderCode: String)
        {
            Log.e(TAG, "orderCode: $orderCode")
            jumpPage(orderCode)
        }

        // 跳转选择时间页
        @JavascriptInterface
        fun chooseTime(jsonstr: String)
        {
            // Missing keys fall back to defaults: "" for the type list, "0" for the type, and 0
            // for each date part. For example, {"chooseTimeTypeStr":"1"} sends 0 for all six ints.
            // A string that is not JSON makes the JSONObject constructor throw.
            if (jsonstr.isNotEmpty())
            {
                val json = JSONObject(jsonstr)
                val chooseTimeTypeListStr = if (json.has("chooseTimeTypeListStr")) json.getString("chooseTimeTypeListStr") else ""
                val chooseTimeTypeStr = if (json.has("chooseTimeTypeStr")) json.getString("chooseTimeTypeStr") else "0"
                val startYear = if (json.has("startYear")) json.getInt("startYear") else 0
                val startMonth = if (json.has("startMonth")) json.getInt("startMonth") else 0
                val startDay = if (json.has("startDay")) json.getInt("startDay") else 0
                val endYear = if (json.has("endYear")) json.getInt("endYear") else 0
                val endMonth = if (json.has("endMonth")) json.getInt("endMonth") else 0
                val endDay = if (json.has("endDay")) json.getInt("endDay") else 0

                // Navigation uses request code 1, so the picker's reply arrives in
                // onActivityResult. That method switches only on resultCode and does not check the
                // request code.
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
                    .navigation(this@CustomerStatisticsActivity, 1)
            }
        }

        @JavascriptInterface
        fun setTopColor(color: String)
        {
            // A colour string that parseColor rejects makes the method return without changing
            // anything. A string such as "#FF9A00" parses and is applied to both the top view and
            // the navigation bar.
            val c = try { Color.parseColor(color) } catch (e: Exception) { return }
            this@CustomerStatisticsActivity.runOnUiThread {
                this@CustomerStatisticsActivity.vb.topView.setBackgroundColor(c)
                this@CustomerStatisticsActivity.vb.navigationBar.vb.backgroundView.setBackgroundColor(c)
            }
        }

    }

    // 刷新标题
    fun freshTitle(title: String)
    {
        vb.navigationBar.vb.tvTitle.text = title
    }

    // 去客户详情
    fun jumpPage(customerId: Int)
    {
        // The model handed to the details screen has only its id set.
        val cimn = CustomerItemModelNew()
        cimn.id = customerId
        ARouter.getInstance().build("/activity/customerDetails")
            .withObject("model", cimn)
            .navigation(this)
    }

    // 去订单详情
    fun jumpPage(orderCode: String)
    {
        ARouter.getInstance().build("/activity/StoreOrderDetails")
            .withString("orderCode", orderCode)
            .navigation(this);
    }

    // 关闭当前页面
    fun backTo()
    {
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean
    {
        // The back key is always consumed here. The WebView steps back through its history if it
        // can, and otherwise the page's back() script runs. All other keys go to the default
        // handling.
        if (vb.webView != null && keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (vb.webView.canGoBack())
            {
                vb.webView.goBack()
            }
            else
            {
                vb.webView.evaluateJavascript("back()") {

                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result Intent is ignored, so the page gets no changeTime call. resultCode selects
        // the mode (0 day, 1 month, 2 year, 3 custom) and is also sent as the string
        // chooseTimeTypeStr.
        if (data != null)
        {
            val json = JSONObject()
            json.put("chooseTimeTypeStr", resultCode.toString())
            when (resultCode)
            {
                0 ->
                {
                    // 选择日期
                    start_timeEntity = data.getParcelableExtra("timeEntity")!!
                    val startYear = start_timeEntity?.year
                    // The entity's month is sent plus one, so a stored month of 4 reaches the page
                    // as 5. The !! throws if the entity is null.
                    val startMonth = start_timeEntity?.month!! + 1
                    val startDay = start_timeEntity?.day
                    json.put("startYear", startYear)
                    json.put("startMonth", startMonth)
                    json.put("startDay", startDay)
                    // In a single-day pick the end fields are zero.
                    json.put("endYear", 0)
                    json.put("endMonth", 0)
                    json.put("endDay", 0)
                    val jsonStr = json.toString()
                    Log.d("h5", jsonStr)
                    // The JSON text is placed directly into the script as an object literal
                    // argument to changeTime. The script's return value is ignored.
                    vb.webView.evaluateJavascript("changeTime(${jsonStr})") {

                    }
                }
                1 ->
                {
                    // 选择月份
                    val startyear = data.getStringExtra("startyear")
                    val startmonth = data.getStringExtra("startmonth")
                    // Year and month arrive as string extras and are parsed with toInt. A
                    // non-numeric string throws. A missing extra gives null, and org.json's put
                    // with null leaves that key out.
                    json.put("startYear", startyear?.toInt())
                    json.put("startMonth", startmonth?.toInt())
                    json.put("startDay", 0)
                    json.put("endYear", 0)
                    json.put("endMonth", 0)
                    json.put("endDay", 0)
                    val jsonStr = json.toString()
                    Log.d("h5", jsonStr)
                    vb.webView.evaluateJavascript("changeTime(${jsonStr})") {

                    }
                }
                2 ->
                {
                    // 选择年份
                    val startyear = data.getStringExtra("startyear")
                    // A year pick sends only the year. Month, day and all end fields are 0.
                    json.put("startYear", startyear?.toInt())
                    json.put("startMonth", 0)
                    json.put("startDay", 0)
                    json.put("endYear", 0)
                    json.put("endMonth", 0)
                    json.put("endDay", 0)
                    val jsonStr = json.toString()
                    Log.d("h5", jsonStr)
                    vb.webView.evaluateJavascript("changeTime(${jsonStr})") {

                    }
                }
                3 ->
                {
                    // 选择自定义时间段
                    start_timeEntity = data.getParcelableExtra("starttimeEntity")!!
                    end_timeEntity = data.getParcelableExtra("endTimeEntity")!!
                    val startYear = start_timeEntity?.year
                    // Both ends get the same plus-one month conversion, and both entities are
                    // stored for the next picker launch.
                    val startMonth = start_timeEntity?.month!! + 1
                    val startDay = start_timeEntity?.day
                    val endYear = end_timeEntity?.year
                    val endMonth = end_timeEntity?.month!! + 1
                    val endDay = end_timeEntity?.day
                    json.put("startYear", startYear)
                    json.put("startMonth", startMonth)
                    json.put("startDay", startDay)
                    json.put("endYear", endYear)
                    json.put("endMonth", endMonth)
                    json.put("endDay", endDay)
                    val jsonStr = json.toString()
                    Log.d("h5", jsonStr)
                    vb.webView.evaluateJavascript("changeTime(${jsonStr})") {

                    }
                }
            }
        }
    }

    override fun getClipStatusBar() = false
}
