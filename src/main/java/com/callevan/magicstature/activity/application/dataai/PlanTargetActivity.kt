/*
 * Shows the plan-target list page in a WebView, built only from the stored admin token. It follows
 * the same order as the salary screen: initContentView inflates the binding, then initData sets up
 * and loads the WebView and exposes H5CallBckAndroid as "android". Page scripts can set the title
 * and top colour, open the plan-target details route with four numbers, or finish the screen. Back
 * presses are handed to the page's back() script.
 */
package com.callevan.magicstature.activity.application.dataai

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
import androidx.annotation.RequiresApi

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityWebView3Binding
import com.callevan.magicstature.webBaseUrl

@Route(path = routeActivityPlanTarget)
class PlanTargetActivity : BaseActivity() {
    /**
     * Assigned in initContentView, and read by initData, the bridge methods and onKeyDown.
     */
    lateinit var vb: ActivityWebView3Binding

    /**
     * Stays empty when no token is stored, because only the token branch assigns it.
     */
    var url = ""

    override fun getClipStatusBar(): Boolean {
        return false
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWebView3Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.vb.tvTitle.text = "计划追标"

        val token = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
        token?.let {
            // With token t this gives .../bappanalyse/plan/list.html?token=t, and no other query
            // values are added.
            url = "$webBaseUrl/bappanalyse/plan/list.html?token=$it"
        }

        //设置WebView属性，能够执行Javascript脚本
        // 开启 DOM storage API 功能
        vb.webView.settings.domStorageEnabled = true
        vb.webView.settings.javaScriptEnabled = true
        vb.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        //不使用默认浏览器，而是使用WebView，防止重定向
        vb.webView.webViewClient = object : WebViewClient() {
            // Keeps every navigation inside this WebView by reloading the requested URL and
            // returning true.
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

            override fun onReceivedTitle(view: WebView?, title: String?) {
                Log.e(TAG, "onReceivedTitle: $title")
                vb.navigationBar.vb.tvTitle.text = title
            }
        }
        // Logs only the part before "?" so the token stays out of the log.
        Log.e(TAG, "url: ${url.substringBefore("?")}")
        vb.webView.loadUrl(url)
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")

        // The back button runs the page's back() script instead of finishing the screen directly,
        // and the script's result is ignored.
        vb.back.setOnClickListener {
            vb.webView.evaluateJavascript("back()") { result -> }
        }
    }

    fun backTo(){
        finish()
    }

    /**
     * Empty titles are ignored, so the last title stays visible. The change is posted to the UI
     * thread because bridge calls arrive on a WebView background thread.
     */
    fun freshTitle(title:String){
        if(title.isNotEmpty()){
            runOnUiThread { vb.navigationBar.vb.tvTitle.text = title }
        }
    }

    //注册一个对象给 js 代码回调
    inner class H5CallBckAndroid {
        @JavascriptInterface
        fun setPageTitle(data:String){
            if(data.isNotEmpty()){
                freshTitle(data)
            }
        }

        @JavascriptInterface
        fun jumpPerformanceCtrl(tag:Int,year:Int,month:Int,btnNum:Int){
            ARouter.getInstance().build("/activity/planTargetDetails")
                .withInt("year", year)
                .withInt("month", month)
                .withInt("btnNum", btnNum)
                .withInt("tag", tag)
                .navigation(this@PlanTargetActivity)
        }

        @JavascriptInterface
        fun jumpBack(){
            backTo()
        }
        @JavascriptInterface
        fun setTopColor(color:String){
            // The colour is parsed on the bridge thread, and only applying it to both bars is
            // posted to the UI thread.
            val parsed = Color.parseColor(color)
            runOnUiThread {
                vb.topView.setBackgroundColor(parsed)
                vb.navigationBar.vb.backgroundView.setBackgroundColor(parsed)
            }
        }
    }

    //返回键先在网页内后退，无法后退时交给网页的 back() 处理
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key goes back in the page history when it can; otherwise the page's back()
        // script is run. The key is consumed in both cases.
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
