/*
 * Shows one store's target performance page in a WebView and is opened from the details screen's
 * lookOther button. The injected year, month, type, targetId and storeName feed initData, which
 * titles the header with the store name, builds the page address with the stored login token and
 * loads it. The page can retitle and recolor the header or close the screen through the object
 * registered as "android".
 */
package com.callevan.magicstature.activity.application.dataai

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityWebView2Binding
import com.callevan.magicstature.getWebBaseUrl

@Route(path = routeActivityPlanTargetLookOther)
class PlanTargetLookOtherActivity : BaseActivity() {
    override fun getClipStatusBar(): Boolean
        = false
    var url: String = ""
    @JvmField
    var year: Int = 0
    @JvmField
    var month: Int = 0
    @JvmField
    var type: Int = 0
    @JvmField
    var targetId: Int = 0

    @JvmField
    var storeName: String = ""
    lateinit var vb: ActivityWebView2Binding
    override fun initContentView(bundle: Bundle?) {
        vb = ActivityWebView2Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(bundle: Bundle?) {
        // The store name is a placeholder until the page reports its own title through
        // onReceivedTitle or setPageTitle.
        vb.navigationBar.vb.tvTitle.text = storeName
        val token =
            BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
        // Without a stored token, url stays empty and loadUrl receives an empty address.
        if (token != null) {
            url =
                "${getWebBaseUrl()}/bappanalyse/target/performance.html?" + "token=${token}" + "&year=${year}&month=${month}&type=${type}&targetId=${targetId}"
        }
        vb.webView.settings.domStorageEnabled = true
        vb.webView.settings.javaScriptEnabled = true
        vb.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Returning true after loading the link here keeps every followed link inside this
        // WebView.
        vb.webView.webViewClient = object : WebViewClient() {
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
                vb.navigationBar.vb.tvTitle.text = title
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }
        }
        // The query carries the login token, so only the page address is logged
        Log.e(TAG, "url: ${url.substringBefore("?")}")
        vb.webView.loadUrl(url)
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")
        vb.back.setOnClickListener {
            finish()
        }
    }

    /**
     * Page script calls these methods on a WebView background thread, so any change to a view is
     * posted to the UI thread.
     */
    inner class H5CallBckAndroid {
        @JavascriptInterface
        fun setPageTitle(data: String) {
            if (data.isNotEmpty()) {
                // Here freshTitle posts its own update to the UI thread, so calling it directly
                // from this thread works.
                freshTitle(data)
            }
        }

        @JavascriptInterface
        fun jumpBack() {
            backTo()
        }

        /**
         * 修改顶部颜色相关联的View
         */

        @JavascriptInterface
        fun setTopColor(color: String) {
            // An unrecognized color string makes parseColor throw before anything is posted.
            val parsed = Color.parseColor(color)
            runOnUiThread {
                vb.topView.setBackgroundColor(parsed)
                vb.navigationBar.vb.backgroundView.setBackgroundColor(parsed)
            }
        }
    }

    /**
     * 返回上一页面
     */
    fun backTo() {
        finish()
    }

    /**
     * 刷新标题内容
     */
    fun freshTitle(title: String) {
        // An empty title leaves the current header text unchanged.
        if (title.isNotEmpty()) {
            runOnUiThread { vb.navigationBar.vb.tvTitle.text = title }
        }
    }
}
