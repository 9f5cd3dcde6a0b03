/*
 * Shows the page at url in a WebView, under a title bar that tracks the page title and beside a
 * back button. The url comes from the Intent extras through the generated ARouter injector.
 * initContentView inflates the binding into vb. initData reads vb, so it must run after
 * initContentView; it configures the WebView, installs its clients and loads url.
 */
package com.callevan.magicstature.activity.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityWebView2Binding

@Route(
    path = routeActivityWebViewTitleBar
)
class WebViewTitleBarActivity : BaseActivity() {
    override fun getClipStatusBar(): Boolean {
        return false
    }

    @JvmField
    @Autowired
    var url: String = ""

    lateinit var vb: ActivityWebView2Binding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWebView2Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData(savedInstanceState: Bundle?) {
        vb.webView?.settings?.domStorageEnabled = true
        vb.webView?.settings?.javaScriptEnabled = true
        // LOAD_NO_CACHE makes each load skip the HTTP cache and fetch from the network.
        vb.webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE;
        vb.webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every navigation, including link taps, loads in this same WebView. Returning
                // true tells WebView the app has handled it.
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        vb.webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Each title the page reports replaces the navigation bar text, so the bar follows
                // navigation.
                vb.navigationBar.vb.tvTitle.text = title
            }
        }

        vb.webView?.loadUrl(url)
        // Closes the activity outright rather than stepping back through the WebView history.
        vb.back.setOnClickListener {
            finish()
        }
    }

}
