/*
 * Shows a reward explanation page in a WebView. initView sets the title and configures the
 * WebView, initDatas loads the fixed page, and setEvents makes the back button close the activity.
 * The settings take effect on the loaded page only if initView runs before initDatas.
 */
package com.callevan.magicstature.fragment.mainpage

import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.kongzue.baseframework.util.JumpParameter
import com.callevan.magicstature.databinding.ActivityWebView3Binding
import com.callevan.module_base.BaseBindingAppCompatActivity

class BeautyTalentListExplainActivity: BaseBindingAppCompatActivity<ActivityWebView3Binding>() {

    private val url = "https://image.cdn.example/app/rewardR.html"

    override fun initView() {
        binding.navigationBar.vb.tvTitle.setText("美丽达人奖励说明")

        // A process-wide static switch that lets the whole document be drawn, not just the visible
        // part.
        WebView.enableSlowWholeDocumentDraw()
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        // Skips the cache, so the page is fetched again on each load.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE


        // Keep link navigation inside this WebView
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request is interpolated as the text "null"; returning true tells the
                // WebView this load has already been handled.
                view?.loadUrl("${request?.url}")
                return true
            }
        }
    }

    override fun initDatas(jumpParameter: JumpParameter?) {
        binding.webView.loadUrl(url)

    }

    override fun setEvents() {

        binding.back.setOnClickListener {
            finish()
        }
    }
}
