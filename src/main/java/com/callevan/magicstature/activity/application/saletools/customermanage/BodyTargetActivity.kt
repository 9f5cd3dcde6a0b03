/*
 * Loads a body-target explanation page into a WebView and uses each page's title as the navigation
 * bar title. initContentView inflates the binding that initData then uses. initData enables DOM
 * storage and JavaScript and turns off caching. It then builds the address from webBaseUrl and a
 * token stored in shared preferences, keeps all link navigation inside the same WebView, and loads
 * the address.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.os.Bundle
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityBodyTargetBinding
import com.callevan.magicstature.webBaseUrl

@Route(path = chooseBodyTarget)
class BodyTargetActivity : BaseActivity() {
    /**
     * Assigned in initContentView; initData reads it, so it must be inflated before initData runs.
     */
    lateinit var vb: ActivityBodyTargetBinding

    /**
     * Stays empty unless a token is stored under "X-Hk-Admin-Token".
     */
    var url: String = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityBodyTargetBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Blank until onReceivedTitle supplies the loaded page's title.
        vb.navigationBar.vb.tvTitle.text = ""

        vb.webView.settings.domStorageEnabled = true;
        vb.webView.settings.javaScriptEnabled = true;

        // Every load goes to the network instead of reusing a cached copy of the page.
        vb.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        var headerToken = BaseApplication.sharedPreferences.getString(
            "X-Hk-Admin-Token", null
        )
        if (headerToken != null) {
            // For example, the token abc gives webBaseUrl +
            // "/bappanalyse/bodyTargetExplain.html?token=abc".
            url = "${webBaseUrl}/bappanalyse/bodyTargetExplain.html?token=${headerToken}"
        }

        vb.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        vb.webView.webViewClient = object : WebViewClient() {
            // 拦截url跳转
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true after loading here means the WebView never hands links to another
                // app.
                view?.loadUrl(request?.url.toString())

                return true
            }
        }

        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {

            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                Log.e(TAG, "onReceivedTitle: ${title}")
                // Runs for each page loaded, including pages reached by links, so the bar always
                // shows the current page's title.
                vb.navigationBar.vb.tvTitle.text = title
            }

        }


        // the token is kept out of the log
        Log.e(TAG, "url: ${url.substringBefore("?token=")}")
        vb.webView.loadUrl(url);
    }
}
