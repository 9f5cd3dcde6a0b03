/*
 * Shows a web page in a WebView and connects it to the activity. initContentView inflates the
 * binding and reads the h5name extra. initData uses both, so it has to run afterwards: it sets up
 * the status bar, the WebView settings and clients, builds the URL from the saved token, h5name,
 * activityid and userId, and loads it. The page can call jumpBack and setStatusBarStyle on the
 * object registered as "android". File chooser requests share filePathCallback with
 * fileChooserLauncher: the chrome client stores the callback, and the launcher answers it and then
 * clears it.
 */
package com.callevan.magicstature.fragment.mainpage

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.webBaseUrl
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityFerrisWebBinding

@Route(path = routeSaleDrawLotteryActivity)
class SaleDrawLotteryActivity:BaseActivity() {
    var url:String = ""
    lateinit var vb:ActivityFerrisWebBinding

    override fun getStatusBarBgColor(): Int {
        return resources.getColor(R.color.colorFF9A00)
    }

    override fun getFullscreen(): Boolean {
        return false
    }

    //h5页面的名称
    var h5name:String ?= ""
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started. Only data.data is read, so at most one URI comes
     * back; a cancelled pick or a missing URI delivers null, which ends the WebView's request with
     * no file.
     */
    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (filePathCallback == null) {
                return@registerForActivityResult
            }
            
            val data = result.data
            val uris = if (result.resultCode == Activity.RESULT_OK) {
                data?.data?.let { arrayOf(it) }
            } else {
                null
            }
            
            filePathCallback?.onReceiveValue(uris)
            // Clearing the callback stops a later result from answering the same request twice.
            filePathCallback = null
        }

    /** 从外部获取参数 */
    @JvmField
    @Autowired
    var activityid: String = ""

    @JvmField
    @Autowired
    var userId: String = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityFerrisWebBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // If the extra is absent this is null, and the URL template then inserts the text "null"
        // as the page segment.
        h5name = intent.getStringExtra("h5name")
    }

    /**
     * Back first steps through the WebView's history and closes the screen only when no earlier
     * page is left.
     */
    override fun onBackPressed() {
        if (vb.webView.canGoBack()) {
            vb.webView.goBack()
        } else {
           backTo()
        }
    }

    //js调Android的方法
    inner class H5CallBckAndroid {
        @JavascriptInterface
        fun jumpBack() {
            backTo()
        }

        @JavascriptInterface
        fun setStatusBarStyle(jsonstr: String) {
            // 修改状态栏
            Log.e("sharetype",jsonstr)
            // The ImmersionBar change has to happen on the UI thread, so it is posted there from
            // the bridge thread.
            runOnUiThread { setStatusBarTheme(jsonstr) }
        }
    }
    override fun initData(savedInstanceState: Bundle?) {
        //初始化沉浸式
        ImmersionBar.setTitleBar(this, vb.toolbar);
        ImmersionBar.with(this)
            .navigationBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .keyboardEnable(false)
            .init()
        //获取保存的token
        val token =
            BaseApplication.sharedPreferences.getString(
                "X-Hk-Admin-Token",
                null
            )

        //JS调用Android的方法是@JavascriptInterface
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")
        val webset = vb.webView.settings
        webset.domStorageEnabled = true
        webset.javaScriptEnabled = true
        //允许使用File协议
        webset.allowFileAccess = true
        webset.allowContentAccess = true
        vb.webView.isDrawingCacheEnabled = true
        //禁止缓存
        webset.cacheMode = WebSettings.LOAD_NO_CACHE
        try {
            //token不为空的情况
            val tokenStr: String = token!!
            // For example, h5name "draw", activityid "5" and userId "9" give
            // .../health/index.html#/pages/draw/index?token=...&activityId=5&userId=9&userType=2.
            url = "$webBaseUrl/health/index.html#/pages/${h5name}/index?token=${tokenStr}&activityId=${activityid}&userId=${userId}&userType=2"
        } catch (e: Exception) {
            //token为空，url保持为空
        }
        vb.webView.webViewClient = object : WebViewClient() {
            //返回true，由自己加载新的请求地址
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Every navigation stays inside this WebView; returning true tells the WebView the
                // app has handled the request.
                vb.webView?.loadUrl(request?.url.toString())
                return true
            }


            //页面加载完毕
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // After each finished page load the page's batteryHeight function is called with
                // 87, posted so it runs after the current frame; the result is ignored.
                window.decorView.post {
                    vb.webView.evaluateJavascript("batteryHeight(87)") {
                    }


                }
            }
        }
        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                vb.progress?.progress = newProgress
            }

            //接收web页面标题
            override fun onReceivedTitle(view: WebView?, title: String?) {
                Log.e(TAG, "onReceivedTitle: " + title)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                Log.e("SalaDrawLottery", "onShowFileChooser")
                // An earlier request that is still pending is answered with null first, so it does
                // not stay open when the new callback replaces it.
                this@SaleDrawLotteryActivity.filePathCallback?.onReceiveValue(null)
                this@SaleDrawLotteryActivity.filePathCallback = filePathCallback
                
                val intent = fileChooserParams?.createIntent()
                try {
                    if (intent != null) {
                        fileChooserLauncher.launch(intent)
                    }
                } catch (e: Exception) {
                    // If the launch fails, the stored callback is dropped and false is returned,
                    // so the WebView cancels the request itself.
                    this@SaleDrawLotteryActivity.filePathCallback = null
                    return false
                }
                return true
            }
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // 输出console信息到控制台
                consoleMessage?.let {
                    Log.e("abc", it.message())
                }
                return super.onConsoleMessage(consoleMessage)
            }
        }
        // Only the part before "?" is logged, which keeps the token and ids out of the log.
        Log.e(TAG, "cc: " + url.substringBefore("?"))
        vb.webView.loadUrl(url)
    }

    /**
     * 处理返回事件
     */
    fun backTo() {
        finish()
    }

    /**
     * 状态栏颜色改变
     * @param status 1 深色
     */
    fun setStatusBarTheme(status: String) {
        // The font switches to dark only on API 30 and above and only for status "1"; any other
        // value or an older version leaves the status bar unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            when(status) {
                "1" -> {
                    ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init()
                }
            }
        }
    }

}
