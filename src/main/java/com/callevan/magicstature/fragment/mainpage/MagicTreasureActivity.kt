/*
 * Hosts an activity web page for the routed activityid and userId, looping an audio track while
 * the screen is shown. initContentView inflates the layout and starts the player. initData then
 * configures the WebView, builds the page URL from the stored token and loads it. The page calls
 * back through the H5CallBckAndroid bridge, registered as "android", to close the screen or share.
 * Back presses walk the WebView history first, and backTo stops the audio and finishes; onPause
 * and onResume pause and restart the player.
 */
package com.callevan.magicstature.fragment.mainpage

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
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

/**
 * Navigating to this path opens the activity, and the injector class fills activityid and userId
 * from the intent extras.
 */
@Route(path = routeMagicTreasureActivity)
class MagicTreasureActivity : BaseActivity() {

    lateinit var vb: ActivityFerrisWebBinding

    @Autowired
    @JvmField
    var activityid: String = ""

    @Autowired
    @JvmField
    var userId: String = ""

    /**
     * Assigned in initData only when a token is stored; otherwise it keeps its empty default.
     */
    var url: String = ""

    /**
     * 音频
     */
    var mediaplayer: MediaPlayer? = null


    override fun getFullscreen(): Boolean {
        return false
    }

    override fun getStatusBarBgColor(): Int {
        return resources.getColor(R.color.colorFF9A00)
    }


    /**
     * vb is lateinit, so it must be assigned here before initData touches the WebView or toolbar.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityFerrisWebBinding.inflate(layoutInflater)
        setContentView(vb.root)
        play()
    }

    /**
     * prepare blocks until the source is ready. Each call creates a new player and overwrites the
     * previous reference.
     */
    fun play() {
        mediaplayer = MediaPlayer()
        mediaplayer?.setDataSource(ferrisWebMp3)
        mediaplayer?.isLooping = true
        mediaplayer?.prepare()
        mediaplayer?.start()
    }

    override fun onPause() {
        super.onPause()
        try {
            // The isPlaying check happens inside the try because isPlaying throws
            // IllegalStateException on a released player, and the catch absorbs it.
            if (mediaplayer != null && mediaplayer!!.isPlaying) {
                mediaplayer?.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        mediaplayer?.start()
    }

    override fun onBackPressed() {
        // Pages visited inside the WebView are unwound one by one; the screen closes only when
        // there is no history left.
        if (vb.webView.canGoBack()) {
            vb.webView.goBack()
        } else {
            backTo()
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, vb.toolbar)
        ImmersionBar.with(this)
            .navigationBarColor(R.color.transparent)
            .keyboardEnable(false)
            .init()

        // Page JavaScript sees this object as window.android, and only the methods marked
        // @JavascriptInterface are callable.
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")
        vb.webView.settings.domStorageEnabled = true //开启DOM storage
        vb.webView.settings.javaScriptEnabled = true //开启js执行
        vb.webView.isDrawingCacheEnabled = true
        vb.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        val token = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
        if (token != null) {
            // With token abc, activityid 5 and userId 7, the route after the hash ends in
            // ?token=abc&activityId=5&userId=7&userType=2.
            url =
                "${webBaseUrl}/health/index.html#/pages/magicLottery/index?token=${token}&activityId=${activityid}&userId=${userId}&userType=2"
        }

        vb.webView.webViewClient = object : WebViewClient() {
            @SuppressLint("NewApi")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // Every navigation is loaded into this same WebView, and returning true tells the
                // WebView the request was already handled.
                vb.webView?.loadUrl(request?.url.toString())
                return true
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                // Posting defers the call until after the current callback. The JavaScript result
                // is ignored.
                this@MagicTreasureActivity.window.decorView.post {
                    // 相关运行代码，使用handler或者post等机制。
                    vb.webView.evaluateJavascript("batteryHeight(87)") { }
                }

            }
        }
        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(
                view: WebView?,
                newProgress: Int,
            ) { //======监听网页加载进度
            }

            //======监听网页加载完毕后，获取网页标题
            override fun onReceivedTitle(view: WebView?, title: String?) {
                Log.e(TAG, "onReceivedTitle: $title")
            }

        }
        // the query carries the login token, so only the part before it is logged
        Log.e(TAG, "cc: ${url.substringBefore("?")}")
        // Loading happens last, so the bridge, settings and both clients are already in place for
        // the first page.
        vb.webView.loadUrl(url)
    }


    /**
     * The class is inner so its bridge methods can reach the activity's backTo and the activity
     * instance for sharing. WebView invokes these methods on a background thread, not the main
     * thread.
     */
    inner class H5CallBckAndroid {

        /*****js调用native方法 **********/
        @JavascriptInterface
        fun jumpBack() {
            backTo()
        }

        @JavascriptInterface
        fun sharePage(jsonstr: String) {
            Log.e("sharetype", jsonstr)
            try {

                // getInt and getString throw JSONException when a key is missing or has the wrong
                // type. The catch then logs it, and no share is made.
                val jsonObject = JSONObject(jsonstr)

                val shareType: Int = jsonObject.getInt("shareType")
                val shareUrl = jsonObject.getString("shareUrl")
                val shareTitle = jsonObject.getString("shareTitle")
                val activeStatus = jsonObject.getString("activeStatus")
                WXUtils.shareferris(
                    this@MagicTreasureActivity,
                    shareType,
                    shareUrl,
                    shareTitle,
                    activeStatus
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The player is stopped and released only while it is playing; in every case the activity then
     * finishes.
     */
    fun backTo() {
        if (mediaplayer != null) {
            if (mediaplayer!!.isPlaying) {
                mediaplayer?.stop()
                mediaplayer?.release()
            }
        }
        finish()
    }
}
