/*
 * Shows an employee salary detail page in a WebView and lets the page open native income screens.
 * initData picks one of two page addresses by the stored sysId, adds the admin token and exposes
 * H5CallBckAndroid to the page's script as "android". The page's calls either close the screen or
 * open the income screen with index 1 or 2. Those calls carry employeeName and endTime, which the
 * ARouter injector fills from the launching intent.
 */
package com.callevan.magicstature.activity.application.dataai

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
import com.callevan.magicstature.databinding.ActivityWebView3Binding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.webBaseUrl

class PersonSalaryActivity : BaseActivity() {

    @JvmField
    var employeeId = 0

    lateinit var vb: ActivityWebView3Binding
    var url = ""

    @JvmField
    var timeStr = ""

    @JvmField
    var endTime = ""

    @JvmField
    var employeeName = ""

 /**
  * Read once, when the activity object is created; 1 selects the ZGD page and 0 the other.
  */
 var sysId  =  SpUtils.getInstance().getInt("sysId")



    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWebView3Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.vb.tvTitle.text = "薪资明细"

        var token = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
        if (token != null)
         // Runs only with a token; without one, or for any sysId other than 0 or 1, url keeps its
         // initial value.
         when(sysId){
             1-> url = webBaseUrl+ "/bappanalyse/personSalaryDetailsZGD.html" + "?token=$token"
             0-> url = webBaseUrl+ "/bappanalyse/personSalaryDetails.html" + "?token=$token"
         }

        vb.webView.settings.run {
            domStorageEnabled = true
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        vb.webView.webViewClient = object : WebViewClient() {
            // Every navigation is loaded in this same WebView, so page history builds up for the
            // back key.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                //更新标题
                Log.e(TAG, "onReceivedTitle: $title")
                vb.navigationBar.vb.tvTitle.text = title
            }
        }
        // 不把token写进日志
        Log.e(TAG, "url: ${url.substringBefore("?")}")
        vb.webView.loadUrl(url)
        // 注册一个JavaScript接口
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")

        vb.back.setOnClickListener { finish() }
    }


    /**
     * Called by page script; jumpSalePage and jumpOperatePage differ only in the index they pass.
     */
    inner class H5CallBckAndroid {

        @JavascriptInterface
        fun jumpBack() {
            backTo()
        }

        @JavascriptInterface
        fun jumpSalePage() {
            jumpPage(1)
        }

        @JavascriptInterface
        fun jumpOperatePage() {
            jumpPage(2)
        }
    }


    fun backTo() {
        finish()
    }

    /**
     * Opens the income screen with the given index plus the injected employeeName and endTime, so
     * injection must have run before the page calls in.
     */
    fun jumpPage(index: Int) {
        ARouter.getInstance()
            .build("/activity/income")
            .withInt("index", index)
            .withString("employeeName", employeeName)
            .withString("endTime", endTime)
            .navigation(this)
    }



    /**
     * Back steps through page history first and closes the screen only when none is left.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (vb.webView != null && keyCode === KeyEvent.KEYCODE_BACK) {
            if (vb.webView.canGoBack()) {
                vb.webView.goBack()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }
}
