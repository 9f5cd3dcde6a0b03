/*
 * Shows the order statistics web page inside a WebView and connects it to native screens in both
 * directions. initData builds the page URL from the stored admin token, sets up the WebView, and
 * registers H5CallBckAndroid as the JavaScript object "android". The page calls that object to
 * change the title and colours, to leave the screen, or to open the time chooser; chooseTime
 * starts the chooser and onActivityResult sends the picked range back through changeTime(...). The
 * two DayTimeEntity fields carry the last picked dates into the next chooseTime call, and urls
 * holds a store id that arrives asynchronously and is later read by the navigation bar click.
 */
package com.callevan.magicstature.activity.application.dataai

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.service
import com.callevan.magicstature.webBaseUrl
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.workplatform.StoreOrHomeStoreOrEmployeeModel
import com.callevan.magicstature.databinding.ActivityWebView2Binding
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.view.NavigationBar
import com.callevan.magicstature.view.calendar.DayTimeEntity

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

const val routeActivityOrderStatistics = "/activity/OrderStatistics"

@Route(path = routeActivityOrderStatistics)
class OrderStatisticsActivity : BaseActivity() {

    /**
     * Assigned in initContentView; initData, the key handler and every bridge method read it, so
     * it must be set before any of them runs.
     */
    lateinit var vb: ActivityWebView2Binding
    /**
     * Stays empty when no admin token is stored, because it is only assigned inside the token
     * check.
     */
    var url: String = ""
    /**
     * Store id sent to the page's jumpPage; 0 means no id, either because the permission check
     * skipped the request or because the response has not arrived yet.
     */
    var urls: Int = 0
    /**
     * Last dates returned by the chooser; chooseTime passes both back so the chooser can open on
     * the previous selection, and both are null before the first pick.
     */
    private var start_timeEntity: DayTimeEntity? = null
    private var end_timeEntity: DayTimeEntity? = null

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWebView2Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }


    override fun getClipStatusBar(): Boolean {
        return false
    }

    /**
     * Bridge methods run off the UI thread, so the title is changed through runOnUiThread.
     */
    fun freshTitle(title: String) {
        runOnUiThread { vb.navigationBar.vb.tvTitle.text = title }
    }

    override fun initData(savedInstanceState: Bundle?) {

        //判断是否有总订货分析权限
        val totalHigh = RolePermissionUtil.getPermHigh(22)
        //没有该权限时，取第一个门店的id
        if (totalHigh != '1'){
            // Asks for the store list with type 0; only the first entry's id is kept.
            val storeSearch: MutableMap<String, Any> = mutableMapOf()
            storeSearch["type"] = 0
            service.getStoreOrHomeStoreOrEmployee(storeSearch)
                .enqueue(object :
                    NetworkCallback<MSModel<ArrayList<StoreOrHomeStoreOrEmployeeModel>>>() {
                    override fun onResponse(
                        call: Call<MSModel<ArrayList<StoreOrHomeStoreOrEmployeeModel>>>,
                        response: Response<MSModel<ArrayList<StoreOrHomeStoreOrEmployeeModel>>>
                    ) {
                        super.onResponse(call, response)
                        response.body()?.data?.let {
                            // An empty list leaves urls at 0, so jumpPage is later called with no
                            // argument.
                            if (it.size > 0) {
                                urls = it[0].id
                            }
                        }
                    }

                })
        }

        // Placeholder title until the page reports its own through onReceivedTitle or
        // setPageTitle.
        vb.navigationBar.vb.tvTitle.text = "订货统计"

        val token = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
        if (token != null) {
            // The token is appended to the query string exactly as stored, with no encoding.
            url = webBaseUrl + "/bappanalyse/OrderStatisticsNew2.html?token=${token}"
        }

        if (RolePermissionUtil.getPermHigh(5) == '1') {//判断有没有总订货权限
            vb.navigationBar.setRightText("订货分析")
            //文字颜色变白
            vb.navigationBar.setRightTextcolor(resources.getColor(R.color.white))
            vb.navigationBar.setImageClick(object : NavigationBar.ImageClick{
                override fun imageclick() {
                    // With id 12 Gson yields {"id":12}, so the page receives jumpPage({"id":12})
                    // as an object literal; without an id it receives jumpPage().
                    if (urls != 0){
                        val map = HashMap<String,Any>()
                        map["id"] = urls
                        val str = Gson().toJson(map)
                        Log.d("eeee",str)
                        vb.webView.evaluateJavascript("jumpPage($str)", ValueCallback {
                        })
                    }else{
                        vb.webView.evaluateJavascript("jumpPage()", ValueCallback {
                        })

                    }
                }
            })
        }

        vb.webView.settings.let {
            //是否支持 Js，内部实现 H5 和 App 的交互功能，如果不需要 Js 的话也可以考虑禁用它。
            it.javaScriptEnabled = true
            //设置是否启用 dom 缓存存储 API。默认为 false。
            it.domStorageEnabled = true
            //LOAD_NO_CACHE——禁用缓存机制，始终从网络加载数据。
            it.cacheMode = WebSettings.LOAD_NO_CACHE
        }

        vb.webView.webViewClient = object : WebViewClient() {
            // Loading the URL here and returning true keeps every link inside this WebView instead
            // of handing it to another app.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                Log.e(TAG, "onReceivedTitle: $title")
                // Each page title the WebView reports replaces the navigation bar text, as
                // setPageTitle also does.
                vb.navigationBar.vb.tvTitle.text = title //webview title显示到toolbar title上面
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }
        }
        Log.e(TAG, "url: $url")
        vb.webView.loadUrl(url)
        //统一给H5调用的方法
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")

        // The on-screen back button does not close the activity; it asks the page to run back(),
        // and the page can then call jumpBack to finish.
        vb.back.setOnClickListener {
            //返回上一级
            vb.webView.evaluateJavascript("back()", ValueCallback {

            })
        }
    }

    fun backTo() {
        finish()
    }

    /**
     * The hardware back key first walks the WebView history; once there is none it defers to the
     * page's back() like the on-screen button, and it returns true in both cases so the activity
     * never handles the key itself.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (vb.webView != null && keyCode == KeyEvent.KEYCODE_BACK) {
            if (vb.webView!!.canGoBack())
                vb.webView!!.goBack()
            else {
                vb.webView.evaluateJavascript("back()", ValueCallback {

                })
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Inner class so that its methods can reach vb, the time entities and finish on the enclosing
     * activity.
     */
    inner class H5CallBckAndroid {
        @JavascriptInterface
        fun setPageTitle(data: String) {
            Log.d("ddddd",data)
            // An empty title from the page falls back to the default screen title.
            if (data.isNotEmpty()){
                Log.d("ddddd",data)
                freshTitle(data)
            }else{
                freshTitle("订货统计")
            }
        }


        /**
         * 返回H5调用的方法
         */
        @JavascriptInterface
        fun jumpBack() {
            backTo()
        }

        /**
         * H5调用选择时间界面
         */
        @JavascriptInterface
        @Throws(JSONException::class)
        fun chooseTime(jsonstr: String) {
            // An empty string opens nothing; text that is not valid JSON makes JSONObject throw
            // JSONException.
            if (jsonstr.isNotEmpty()) {
                val js = JSONObject(jsonstr)
                var chooseTimeTypeListStr = ""
                if (js.has("chooseTimeTypeListStr")) {
                    chooseTimeTypeListStr = js.getString("chooseTimeTypeListStr")
                }
                // Each key is optional: a missing date part is sent as 0 and a missing type as
                // "0".
                var chooseTimeTypeStr = "0"
                if (js.has("chooseTimeTypeStr")) {
                    chooseTimeTypeStr = js.getString("chooseTimeTypeStr")
                }
                var startYear = 0
                if (js.has("startYear")) {
                    startYear = js.getInt("startYear")
                }
                var startMonth = 0
                if (js.has("startMonth")) {
                    startMonth = js.getInt("startMonth")
                }
                var startDay = 0
                if (js.has("startDay")) {
                    startDay = js.getInt("startDay")
                }
                var endYear = 0
                if (js.has("endYear")) {
                    endYear = js.getInt("endYear")
                }
                var endMonth = 0
                if (js.has("endMonth")) {
                    endMonth = js.getInt("endMonth")
                }
                var endDay = 0
                if (js.has("endDay")) {
                    endDay = js.getInt("endDay")
                }
                var chooseTimeTypeStr2 = ""
                // A list with exactly two comma-separated entries shifts the type down by one, so
                // list "1,2" with type "2" sends "1"; a single entry or three entries pass the
                // type unchanged, and a non-numeric type makes toInt throw here.
                if (chooseTimeTypeListStr.contains(",") && chooseTimeTypeListStr.split(",").size == 2) {
                    chooseTimeTypeStr2 = (chooseTimeTypeStr.toInt() - 1).toString()
                }else{
                    chooseTimeTypeStr2 = chooseTimeTypeStr
                }
                // Request code 0x0001 brings the chooser's result back to onActivityResult, which
                // reads only resultCode and the returned extras.
                ARouter.getInstance()
                    .build("/activity/chooseTime")
                    .withString("chooseTimeTypeListStr", chooseTimeTypeListStr)
                    .withParcelable("starttimeEntity", start_timeEntity)
                    .withParcelable("endtimeEntity", end_timeEntity)
                    .withString("chooseTimeTypeStr", chooseTimeTypeStr2)
                    .withInt("startYear", startYear)
                    .withInt("startMonth", startMonth)
                    .withInt("startDay", startDay)
                    .withInt("endYear", endYear)
                    .withInt("endMonth", endMonth)
                    .withInt("endDay", endDay)
                    .navigation(this@OrderStatisticsActivity, 0x0001)
            }
        }


        @JavascriptInterface
        fun setTopColor(color: String) {
            // Parsed on the bridge thread before posting; a string Color.parseColor does not
            // accept throws IllegalArgumentException and nothing is painted.
            val parsedColor = Color.parseColor(color)
            runOnUiThread {
                vb.topView.setBackgroundColor(parsedColor) //设置状态栏颜色
                vb.navigationBar.vb.backgroundView.setBackgroundColor(parsedColor)
            }

        }

        @JavascriptInterface
        fun OrderAnalysisBtnHidden(btnHidden: String) {
            Log.d("ddd",btnHidden)
            // The page's string is passed to the navigation bar exactly as received.
            runOnUiThread { vb.navigationBar.setRightVisible(btnHidden) }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is the chosen time type, and each branch sends changeTime(...) a JSON object
        // with the type and six date fields, using 0 for every field that type does not use.
        if (data != null) {
            //0 当日  1 当月 2 当年 3 自定义
            val js = JSONObject()
            js.put("chooseTimeTypeStr", resultCode.toString())
            when (resultCode) {
                0 -> {
                    // The chooser must return this extra, because the !! throws if it is missing.
                    start_timeEntity = data.getParcelableExtra<DayTimeEntity>("timeEntity")!!
                    val year = start_timeEntity!!.year
                    // The entity's month is sent plus one, so a stored 4 reaches the page as 5;
                    // the day and year are sent unchanged.
                    val month = start_timeEntity!!.month!! + 1
                    val day = start_timeEntity!!.day

                    js.put("startYear", year)
                    js.put("startMonth", month)
                    js.put("startDay", day)
                    js.put("endYear", 0)
                    js.put("endMonth", 0)
                    js.put("endDay", 0)
                    // This local data is the JSON text and shadows the Intent parameter for the
                    // rest of the branch.
                    val data = js.toString()
                    Log.d("h5", data)
                    //调js变更时间
                    vb.webView.evaluateJavascript("changeTime($data)", ValueCallback {
                    })
                }
                1 -> {
                    val startyear = data.getStringExtra("startyear")
                    val startmonth = data.getStringExtra("startmonth")
                    // The month and year come back as strings and are converted here, so a
                    // non-numeric value throws NumberFormatException.
                    js.put("startYear", startyear?.toInt())
                    js.put("startMonth", startmonth?.toInt())
                    js.put("startDay", 0)
                    js.put("endYear", 0)
                    js.put("endMonth", 0)
                    js.put("endDay", 0)
                    val data = js.toString()
                    Log.d("h5", data)
                    //调js变更时间
                    vb.webView.evaluateJavascript("changeTime($data)", ValueCallback {
                    })
                }
                2 -> {
                    val startyear = data.getStringExtra("startyear")
                    js.put("startYear", startyear?.toInt())
                    js.put("startMonth", 0)
                    js.put("startDay", 0)
                    js.put("endYear", 0)
                    js.put("endMonth", 0)
                    js.put("endDay", 0)
                    val data = js.toString()
                    Log.d("h5", data)
                    //调js变更时间
                    vb.webView.evaluateJavascript("changeTime($data)", ValueCallback {

                    })
                }
                3 -> {
                    // Both entities are saved so that the next chooseTime call reopens the chooser
                    // on this custom range.
                    start_timeEntity = data.getParcelableExtra<DayTimeEntity>("starttimeEntity")!!
                    end_timeEntity = data.getParcelableExtra<DayTimeEntity>("endTimeEntity")!!
                    val startyear = start_timeEntity!!.year
                    val startmonth = start_timeEntity!!.month!! + 1
                    val startday = start_timeEntity!!.day

                    val endyear = end_timeEntity!!.year
                    // Same plus-one month shift as the single-day branch, applied to both ends of
                    // the range.
                    val endmonth = end_timeEntity!!.month!! + 1
                    val endday = end_timeEntity!!.day

                    js.put("startYear", startyear)
                    js.put("startMonth", startmonth)
                    js.put("startDay", startday)
                    js.put("endYear", endyear)
                    js.put("endMonth", endmonth)
                    js.put("endDay", endday)
                    val data = js.toString()
                    Log.d("h5", data)
                    //调js变更时间
                    vb.webView.evaluateJavascript("changeTime($data)", ValueCallback {
                    })
                }
            }
        }
    }

}
