/*
 * Shows one employee's salary details in a WebView page and lets that page's scripts drive the
 * native screen. initContentView inflates the binding, and initData then builds the page URL from
 * the stored admin token and the @JvmField values, sets up the WebView and loads it. initData also
 * registers H5CallBckAndroid under the name "android", so page scripts can change the title and
 * top colour, show or hide the history button, open other ARouter routes, or close the screen. The
 * on-screen back button and the hardware back key both hand control to the page's back() script,
 * which may call jumpBack to finish.
 */
package com.callevan.magicstature.activity.application.dataai

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityEmployeeSalaryDetailBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.webBaseUrl

@Route(path = routeActivityPersonSalaryDetails)
class PersonSalaryDetailsActivity : BaseActivity() {
    /**
     * Assigned in initContentView; every later method reads it, so initData must not run before
     * initContentView.
     */
    lateinit var vb: ActivityEmployeeSalaryDetailBinding
    /**
     * Sent to the page as the date query value after initData strips its double quotes.
     */
    @JvmField
    var timeStr = ""
    @JvmField
    var employeeId = 0
    @JvmField
    var storeFlag = 0
    var url = ""
    /**
     * endTime, employeeName, monthStr and yearStr never reach the URL; they are only forwarded by
     * jumpPage, and employeeName also by the history button.
     */
    @JvmField
    var endTime =""
    @JvmField
    var employeeName =""
    @JvmField
    var monthStr =""
    @JvmField
    var yearStr =""
    override fun getClipStatusBar(): Boolean {
        return false
    }
    /**
     * Read once when the activity is created: 1 selects the ZGD page and 0 the regular one, and
     * any other value leaves url unchanged.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityEmployeeSalaryDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.vb.tvTitle.text = "薪资明细"

        // Removes every double quote, so a timeStr of "\"abc\"" becomes abc.
        timeStr = timeStr.replace("\"", "")
        val token = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
        token?.let {
            if(sysId==1){
                // With token t, timeStr x, employeeId 7 and storeFlag 1, this gives
                // .../personSalaryDetailsZGD.html?token=t&date=x&id=7&storeFlag=1.
                url = "$webBaseUrl/bappanalyse/personSalaryDetailsZGD.html?token=$it&date=${timeStr}&id=$employeeId&storeFlag=$storeFlag"
            }else if(sysId==0){
                url = "$webBaseUrl/bappanalyse/personSalaryDetails.html?token=$it&date=${timeStr}&id=$employeeId&storeFlag=$storeFlag"
            }
        }
        //设置WebView属性，能够执行Javascript脚本
        // 开启 DOM storage API 功能
        vb.webView.settings.domStorageEnabled = true
        vb.webView.settings.javaScriptEnabled = true
        // LOAD_NO_CACHE makes every load go to the network instead of using cached copies.
        vb.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        //不使用默认浏览器，而是使用WebView，防止重定向
        vb.webView.webViewClient = object : WebViewClient() {
            // Loads each navigation request in this same WebView and returns true to mark it
            // handled. The request-based overload is only called on API 21 and above.
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // 重定向 url
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {

            }

            // The page's own title replaces the fixed title that initData set earlier.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                Log.e(TAG, "onReceivedTitle: $title")
                vb.navigationBar.vb.tvTitle.text = title
            }
        }
        // Logs only the part before "?", which keeps the token and the other query values out of
        // the log.
        Log.e(TAG, "url: ${url.substringBefore("?")}")
        vb.webView.loadUrl(url)
        // Page scripts call the @JavascriptInterface methods below as android.methodName(...).
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")

        vb.back.setOnClickListener {
            vb.webView.evaluateJavascript("back()") { result -> }
        }
        vb.save.setOnClickListener {
            ARouter.getInstance().build("/activity/HistorySalary")
                .withInt("employeeId", employeeId)
                .withString("employeeName", employeeName)
                .withInt("source", 0)
                .navigation(this)
        }
    }

    fun backTo(){
        finish()
    }

    /**
     * Posts to the UI thread because JavascriptInterface methods run on a WebView background
     * thread, not the main thread.
     */
    fun freshTitle(title:String){
        runOnUiThread { vb.navigationBar.vb.tvTitle.text = title }
    }

    /**
     * Called with 1 from jumpSalePage and with 2 from jumpOperatePage.
     */
    fun jumpPage(index:Int){
        ARouter.getInstance().build("/activity/Employeeincome")
            .withInt("index", index)
            .withInt("employeeId", employeeId)
            .withString("employeeName", employeeName)
            .withString("endTime", endTime)
            .withString("monthStr", monthStr)
            .withString("yearStr", yearStr)
            .navigation(this)
    }

    //注册一个对象给 js 代码回调
    inner class H5CallBckAndroid {
        @JavascriptInterface
        fun setPageTitle(data:String){
            Log.e(TAG, "title: $data")
            // Both branches end in freshTitle, so an empty string from the page clears the title.
            if(data.isNotEmpty()){
                freshTitle(data)
            }else{
                freshTitle("")
            }
        }

        @JavascriptInterface
        fun jumpSalePage(){
            jumpPage(1)
        }

        @JavascriptInterface
        fun jumpOperatePage(){
            jumpPage(2)
        }
        @JavascriptInterface
        fun jumpBack(){
            backTo()
        }
        @JavascriptInterface
        fun hiddenHistorySalaryBtn(data:Int){
            // 0 sets the history button to GONE, so it takes no space; any other value shows it.
            runOnUiThread {
                vb.save.clearAnimation()
                vb.save.visibility = if (data==0) View.GONE else View.VISIBLE
            }
        }
        @JavascriptInterface
        fun setTopColor(color:String){
            Log.e(TAG, "setTopColor: $color")
            // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a colour name. On
            // IllegalArgumentException the return leaves setTopColor and both bars keep their
            // current colour.
            val parsed = try {
                Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "setTopColor: invalid color $color")
                return
            }
            runOnUiThread {
                vb.topView.setBackgroundColor(parsed)
                vb.navigationBar.vb.backgroundView.setBackgroundColor(parsed)
            }
        }
        /**
         * employeeId arrives here as a String, unlike the Int field, and is passed on unchanged
         * under the param_ keys.
         */
        @JavascriptInterface
        fun MyIncomeDetail(yearInt:Int,monthInt:Int,employeeId:String,employeeName:String){
            jumpToEmployeeProfit(employeeId, employeeName, yearInt, monthInt)
        }
    }

    private fun jumpToEmployeeProfit(employeeId: String, employeeName: String, yearInt: Int, monthInt: Int) {
        ARouter.getInstance().build("/activity/employeeProfit")
            .withString("param_employeeId", employeeId)
            .withString("param_employeeName", employeeName)
            .withInt("param_year", yearInt)
            .withInt("param_month", monthInt)
            .navigation(this)
    }
    //返回键先在网页内后退，无法后退时交给网页的 back() 处理
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed (true) in both branches, so the screen only closes if the
        // page's back() calls jumpBack. All other keys go to the default handling.
        if (vb.webView != null && keyCode == KeyEvent.KEYCODE_BACK) {
            if (vb.webView.canGoBack()) {
                vb.webView.goBack()
            } else {
                vb.webView.evaluateJavascript("back()") { result -> }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
