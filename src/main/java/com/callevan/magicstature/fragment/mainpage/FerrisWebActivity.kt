/*
 * Shows a web page in a WebView and plays a looping audio track behind it. The page URL is built
 * from the stored token and the activity id. initContentView inflates the layout and prepares the
 * player without starting it. The player starts when a page finishes loading and again on resume
 * once that has happened. It is paused in onPause and released in backTo or onDestroy. Back
 * presses walk the WebView history before leaving, and the page calls back through the object
 * registered as "android" to close the screen or share.
 */
package com.callevan.magicstature.fragment.mainpage

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityFerrisWebBinding
import com.callevan.magicstature.ferrisWebMp3
import com.callevan.magicstature.utils.WXUtils
import com.callevan.magicstature.webBaseUrl
import org.json.JSONObject

const val ferrisWebActivity = "/activity/ferriswebactivity"

@Route(path = ferrisWebActivity)
class FerrisWebActivity : BaseActivity() {
    /**
     * Lateinit: initData and the WebView callbacks read it, so they need initContentView to have
     * run first or access throws UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityFerrisWebBinding
    /**
     * Exposed as a plain field so the route injector can assign it; stays empty when no
     * "activityid" extra is passed and is appended to the URL unchanged.
     */
    @JvmField var activityid: String = ""
    /**
     * Stays empty when no token is stored, and that empty string is what gets loaded.
     */
    var url: String = ""
    /**
     * Set by the first onPageFinished, so resuming before the page has loaded stays silent.
     */
    var pagefinished = false
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityFerrisWebBinding.inflate(layoutInflater)
        setContentView(vb.root)
        play()
    }

    var mediaplayer: MediaPlayer? = null

    /**
     * prepare blocks until the source is ready; playback is left to onPageFinished and onResume.
     */
    fun play() {
        mediaplayer = MediaPlayer()
        mediaplayer?.setDataSource(ferrisWebMp3)
        mediaplayer?.prepare()
        mediaplayer?.isLooping = true//设置循环播放
    }

    override fun onPause() {
        super.onPause()
        // Errors are printed and swallowed so onPause always completes.
        try {
            if (mediaplayer != null && mediaplayer!!.isPlaying()) {
                mediaplayer?.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mediaplayer != null && pagefinished) {
            mediaplayer?.start()
        }
    }

    override fun onBackPressed() {
        // Steps back through pages opened inside the WebView before closing the screen.
        if (vb.webView.canGoBack()) {
            vb.webView.goBack()
        } else {
            backTo()
        }
    }

    override fun getStatusBarBgColor(): Int = resources.getColor(R.color.colorFF9A00)

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, vb.toolbar)
        ImmersionBar.with(this)
            .navigationBarColor(R.color.transparent)
            .keyboardEnable(false)
            .init()
        vb.webView.getSettings().setDomStorageEnabled(true)
        vb.webView.getSettings().setJavaScriptEnabled(true)
        vb.webView.setDrawingCacheEnabled(true)
        vb.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        // A null token skips the URL build, leaving url empty.
        var token = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
        if (token != null) {
            // With token "abc" and activityid "7" this gives webBaseUrl +
            // "/health/index.html#/pages/luckwheel/luckwheel?token=abc&activityId=7".
            url = webBaseUrl + "/health/index.html#/pages/luckwheel/luckwheel" + "?token=" + token + "&activityId=" + activityid
        }
        vb.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val target = request?.url
                val base = Uri.parse(webBaseUrl)
                // Only links on the same scheme, host and port as webBaseUrl are loaded, through
                // loadUrl. Returning true means every other link is dropped. Two URLs without an
                // explicit port both give -1 and match.
                if (target != null && target.scheme == base.scheme && target.host == base.host && target.port == base.port) {
                    vb.webView?.loadUrl(target.toString())
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pagefinished = true
                mediaplayer?.start()

                // Posting runs the script after this callback returns; its result is ignored.
                window.decorView.post(Runnable {
                    vb.webView.evaluateJavascript("batteryHeight(87)") { value -> }
                })

            }

        })
        vb.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                Log.e(TAG, "onReceivedTitle: " + title)
            }
        })
        // the token in the query is kept out of the log
        Log.e(TAG, "url: " + url.substringBefore("?token="))
        vb.webView.loadUrl(url)
        //js
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android");
    }

    fun backTo() {
        // The player is stopped and released only while playing. A paused player is left for
        // onDestroy to release. finish runs in every case.
        try {
            if (mediaplayer != null && mediaplayer!!.isPlaying()) {
                mediaplayer?.stop()
                mediaplayer?.release()
                mediaplayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()
    }

    override fun getFullscreen(): Boolean = false

    override fun onDestroy() {
        // Nulling the field after release keeps a later call from touching the released player.
        mediaplayer?.release()
        mediaplayer = null
        super.onDestroy()
    }

    inner class H5CallBckAndroid {
        @JavascriptInterface
        fun jumpBack() {
            backTo()
        }

        @JavascriptInterface
        fun sharePage(jsonstr: String) {
            Log.e("sharetype", jsonstr)
            try {
                // Needs shareType as an int and shareUrl, shareTitle and activeStatus as strings,
                // for example {"shareType":0,"shareUrl":"u","shareTitle":"t","activeStatus":"1"}.
                // A missing key or malformed JSON throws, is caught, and nothing is shared.
                var jobj = JSONObject(jsonstr);
                var sharetype = jobj.getInt("shareType")
//                0: 分享小程序和好友，
//                1：分享小程序到朋友圈
                var shareurl = jobj.getString("shareUrl")
                var sharetitle = jobj.getString("shareTitle")
                var activeStatus = jobj.getString("activeStatus")
                WXUtils.shareferris(this@FerrisWebActivity,sharetype,shareurl,sharetitle,activeStatus)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
