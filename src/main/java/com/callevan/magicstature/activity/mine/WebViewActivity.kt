/*
 * Shows a web page inside the app. url comes from the "url" extra through the ARouter injector.
 * initContentView inflates the binding, then initData sets up the WebView, the progress bar and
 * the title, and loads url. Back, from the toolbar or the system, first steps back through the
 * page history and closes the screen only when there is none.
 */
package com.callevan.magicstature.activity.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityWebViewBinding

/**
 * 网页：打开 url（协议、隐私政策、关于我们等），标题跟随网页标题，返回键先在网页里后退。
 */
@Route(path = routeActivityWebView)
class WebViewActivity : BaseActivity() {

    @JvmField
    @Autowired
    var url: String = ""

    /**
     * initData and onBackPressed both read vb, so initContentView must assign it first or
     * accessing it throws UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityWebViewBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData(savedInstanceState: Bundle?) {
        // Scripts and DOM storage are switched on so that pages that depend on them can work.
        vb.webView.settings.javaScriptEnabled = true
        vb.webView.settings.domStorageEnabled = true
        vb.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Links open in this same WebView.
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                vb.progress.progress = newProgress
                // At 100 the bar hides; a lower value, such as 30 when the next page starts
                // loading, shows it again.
                vb.progress.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                vb.tvTitle.text = title
            }
        }
        // The toolbar arrow goes through onBackPressed, so it follows the same history-first rule
        // as the system back key.
        vb.ivBack.setOnClickListener { onBackPressed() }
        vb.webView.loadUrl(url)
    }

    override fun onBackPressed() {
        if (vb.webView.canGoBack()) vb.webView.goBack() else super.onBackPressed()
    }
}
