/*
 * Previews a file by loading url into a WebView. url is filled from the "url" extra by the ARouter
 * injector. initData then sets the title, configures the WebView and loads that url. JavaScript
 * and file access are enabled, while access from file URLs is switched off. Pages use a wide
 * viewport and pinch zoom without on-screen zoom buttons.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.util.Log

import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityWebViewBinding

@Route(path = routeActivityFileScan)
class FileScanActivity : BaseActivity() {

    lateinit var vb: ActivityWebViewBinding;
    // Filled in by FileScanActivity$$ARouter$$Autowired from the "url" extra
    @JvmField
    var url = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.tvTitle.text = "文件预览"

        // builtInZoomControls with setSupportZoom enables pinch zoom, and displayZoomControls
        // false hides the overlay zoom buttons.
        vb.webView.settings.javaScriptEnabled = true
        vb.webView.settings.allowFileAccess = true
        vb.webView.settings.allowFileAccessFromFileURLs = false
        vb.webView.settings.allowUniversalAccessFromFileURLs = false
        vb.webView.settings.useWideViewPort = true
        vb.webView.settings.builtInZoomControls = true
        vb.webView.settings.setSupportZoom(true)
        vb.webView.settings.displayZoomControls = false

        Log.e(TAG, "url: " + url)
        vb.webView.loadUrl(url)
    }
}
