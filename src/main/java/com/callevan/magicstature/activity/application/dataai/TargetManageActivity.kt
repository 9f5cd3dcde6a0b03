/*
 * Shows the target-management web page in a WebView and bridges it to native screens.
 * initContentView inflates the binding and starts the keyboard listener, then initData builds the
 * page URL from the stored admin token, configures the WebView, loads it and exposes
 * H5CallBckAndroid to JavaScript as "android". The page calls back to set the title or bar colour,
 * open the store chooser or close the screen. The chosen store returns through onActivityResult as
 * a changeStore call, and the back button, back key and keyboard changes are forwarded to the
 * page's back() and onKeyboardState functions.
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
import com.blankj.utilcode.util.KeyboardUtils
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityWebView3Binding
import com.callevan.magicstature.getWebBaseUrl

import org.json.JSONObject

/**
 * Registered with ARouter under the path constant, so other screens open it by route rather than
 * by class.
 */
@Route(path = routeActivityTargetManage)
class TargetManageActivity: BaseActivity() {

    lateinit var vb: ActivityWebView3Binding
    override fun getClipStatusBar(): Boolean {
        return false
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWebView3Binding.inflate(layoutInflater)
        setContentView(vb.root)
        // The keyboard listener is registered here, so it already exists before any page content
        // loads.
        softInputProc()
    }

    var url = ""

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.vb.tvTitle.text = "目标管理"
        val token = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
        token?.let{
            // Without a stored token, url keeps its initial value.
            url = getWebBaseUrl() + "/bappanalyse/target/list.html?token=$token"
        }
        val webSettings: WebSettings = vb.webView.settings
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        vb.webView.webViewClient = object : WebViewClient() {
            // Every link is loaded in this same WebView, and returning true marks the navigation
            // as handled so it does not leave the app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                Log.e(TAG, "onReceivedTitle: $title")
                // The page's own title replaces the fixed title set at the start of initData.
                vb.navigationBar.vb.tvTitle.text = title //接收标题
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }
        }
        Log.e(TAG, "url: $url")
        vb.webView.loadUrl(url)
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")


        vb.back.setOnClickListener {
            // The back button only asks the page to go back; the page can then call jumpBack to
            // close the screen.
            vb.webView.evaluateJavascript("back()") {}
        }
    }

    //创建类来使h5通过addJavascript的 android 使用原生的方法
    inner class H5CallBckAndroid {
        @JavascriptInterface
        fun setPageTitle(data: String) {
            if (data.isNotEmpty()){
                // JavaScript interface methods run off the main thread, so the view change is
                // posted to the UI thread.
                runOnUiThread { freshTitle(data) }
            }
        }

        @JavascriptInterface
        fun chooseShop(storeId: Int) {
            // Request code 0 and the chooser's result code 1 are the pair that onActivityResult
            // checks.
            ARouter.getInstance().build("/activity/ChooseStore")
                .withInt("storeId", storeId)
                .withBoolean("hideAll", true)
                .navigation(this@TargetManageActivity, 0)
        }

        @JavascriptInterface
        fun jumpBack() {
            // Called from the page, so it is the page that decides when the activity finishes.
            backTo()
        }

        @JavascriptInterface
        fun setTopColor(color: String) {
            // The color must be a string Color.parseColor accepts, e.g. "#FF6600", or it is
            // ignored.
            val parsed = try {
                Color.parseColor(color)
            } catch (e: Exception) {
                return
            }
            runOnUiThread {
                // The top view and the navigation bar background get the same colour so the header
                // looks like one strip.
                vb.topView.setBackgroundColor(parsed)
                vb.navigationBar.vb.backgroundView.setBackgroundColor(parsed)
            }
        }
    }

    fun backTo(){
        finish()
    }

    fun freshTitle(title: String){
        if (title.isNotEmpty()){
            vb.navigationBar.vb.tvTitle.text = title
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key first steps back through WebView history; on the first page it defers to
        // the page's back(). It always consumes the key.
        if (vb.webView != null && keyCode == KeyEvent.KEYCODE_BACK) {
            if (vb.webView.canGoBack()) {
                vb.webView.goBack() // goBack()表示返回WebView的上一页面
            } else {
                vb.webView.evaluateJavascript("back()") {}
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    var storeId = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For example, a chooser returning storeId 12 produces changeStore({"id":12,...}). A
        // storeId of 0 means nothing was picked and is ignored.
        if (requestCode == 0 && resultCode == 1){
            data?.let {
                val storeId = it.getIntExtra("storeId", 0)
                val storeName = it.getStringExtra("storeName")
                if (storeId != 0){
                    val obj = JSONObject()
                    obj.put("id", storeId)
                    obj.put("name", storeName)
                    val str = obj.toString()
                    vb.webView.evaluateJavascript("changeStore(${str})"){}
                }
            }
        }
    }

    /**
     * The WebView's full height is recorded once on the first keyboard show and reused for every
     * later resize and restore.
     */
    var originalHeight = 0

    private fun softInputProc() {
        //软键盘监听
        KeyboardUtils.registerSoftInputChangedListener(
            this
        ) { height ->
            if (height > 0) {
                // 记录原始高度，仅在第一次调整时记录
                if (originalHeight == 0) {
                    originalHeight = vb.webView.measuredHeight
                }

                // 调整WebView高度
                val layoutParams = vb.webView.layoutParams
                // For example, with an original height of 1600 px and a 700 px keyboard, the
                // WebView shrinks to 900 px so inputs stay visible.
                layoutParams.height = originalHeight - height
                vb.webView.layoutParams = layoutParams
                // The page receives 0 when the keyboard opens and 1 when it closes.
                vb.webView.evaluateJavascript("onKeyboardState(0)") {}
            } else {
                // 恢复WebView高度为原始高度
                if (originalHeight != 0) {
                    val layoutParams = vb.webView.layoutParams
                    layoutParams.height = originalHeight
                    vb.webView.layoutParams = layoutParams
                }
                vb.webView.evaluateJavascript("onKeyboardState(1)") {}
            }
        }
    }
}
