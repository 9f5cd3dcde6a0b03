/*
 * Shows a plan-target web page in a WebView, switching between the own-performance target (tag 0)
 * and the referral target (tag 1). Navigation extras fill year, month, btnNum and tag before
 * initData builds the page address from the stored login token and hands it to refreshData, which
 * configures and loads the WebView. The page calls back through the object registered as "android"
 * to retitle and recolor the header, close the screen, record a target id and store name, or open
 * customer selection with request code 0. A result from that screen reloads the page and passes
 * the chosen year, month and type to the page's initData function.
 */
package com.callevan.magicstature.activity.application.dataai

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityWebView4Binding
import com.callevan.magicstature.getWebBaseUrl

import org.json.JSONObject

@Route(path = routeActivityPlanTargetDetails)
class PlanTargetDetailsActivity : BaseActivity() {
    override fun getClipStatusBar(): Boolean
        = false
    /**
     * Rebuilt only when a token is stored; otherwise refreshData reloads the previous address
     * unchanged.
     */
    var url: String = ""
    @JvmField
    var year: Int = 0
    @JvmField
    var month: Int = 0
    /**
     * Below 2 the header shows one title; 2 or more shows the two tab labels instead.
     */
    @JvmField
    var btnNum: Int = 0
    /**
     * The injector does not read this from the intent, so it stays 0 here; the lookOther button
     * forwards it as is.
     */
    var type: Int = 0
    /**
     * targetId and storeName are set by the page through lookOther and forwarded by the lookOther
     * button; they are 0 and "" if the page never called it.
     */
    var targetId: Int = 0
    /**
     * The tab clicks also update this value, and chooseCustomer sends it as "type".
     */
    @JvmField
    var tag: Int = 0 /*0:本人业绩目标  1:我的转介目标*/
    var storeName: String = ""

    lateinit var vb: ActivityWebView4Binding
    override fun initContentView(bundle: Bundle?) {
        vb = ActivityWebView4Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(bundle: Bundle?) {
        // For example, btnNum 1 with tag 1 sets the single title to the referral heading, while
        // btnNum 2 with tag 1 shows both labels with the second one darker.
        if (btnNum < 2) {
            vb.navigationBar.vb.tvTitle.setTextColor(Color.parseColor("#333333"))
            if (tag == 0) {
                vb.navigationBar.vb.tvTitle.text = "业绩目标"
            } else {
                vb.navigationBar.vb.tvTitle.text = "转介目标"
            }
        } else {
            vb.newTitleLabel.visibility = View.VISIBLE
            if (tag == 0) {
                vb.newTitleLabel1.setTextColor(Color.parseColor("#333333"))
                vb.newTitleLabel2.setTextColor(Color.parseColor("#999999"))
            } else {
                vb.newTitleLabel1.setTextColor(Color.parseColor("#999999"))
                vb.newTitleLabel2.setTextColor(Color.parseColor("#333333"))
            }
        }
        // The URL uses a literal tag of 0, the page is reloaded, and only then is the field
        // updated.
        vb.newTitleLabel1.setOnClickListener {
            vb.newTitleLabel1.setTextColor(Color.parseColor("#333333"))
            vb.newTitleLabel2.setTextColor(Color.parseColor("#999999"))
            val token =
                BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
            if (token != null) {
                url =
                    "${getWebBaseUrl()}/bappanalyse/plan/myPlan.html?" + "token=${token}" + "&tag=${0}&year=${year}&month=${month}"
            }
            refreshData()
            // Setting this after the reload means url already holds the new tag, and the field now
            // keeps the choice for chooseCustomer and for later rebuilds in initData.
            tag = 0
        }

        vb.newTitleLabel2.setOnClickListener {
            vb.newTitleLabel1.setTextColor(Color.parseColor("#999999"))
            vb.newTitleLabel2.setTextColor(Color.parseColor("#333333"))
            val token =
                BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
            if (token != null) {
                url =
                    "${getWebBaseUrl()}/bappanalyse/plan/myPlan.html?" + "token=${token}" + "&tag=${1}&year=${year}&month=${month}"
            }
            refreshData()
            tag = 1
        }
        // The first load uses the injected tag, so the page opens on the tab that the darker label
        // marks.
        val token = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)
        if (token != null) {
            url =
                "${getWebBaseUrl()}/bappanalyse/plan/myPlan.html?" + "token=${token}" + "&tag=${tag}&year=${year}&month=${month}"
        }
        refreshData()
        vb.back.setOnClickListener {
            finish()
        }
        vb.lookOther.setOnClickListener {
            ARouter.getInstance().build(routeActivityPlanTargetLookOther)
                .withInt("year", year)
                .withInt("month", month)
                .withInt("type", type)
                .withInt("targetId", targetId)
                .withString("storeName", storeName)
                .navigation(this);
        }
    }

    /**
     * Each call re-registers the bridge under the same name and replaces both clients before
     * loading url. With LOAD_NO_CACHE, every reload goes to the network.
     */
    fun refreshData() {
        vb.webView.addJavascriptInterface(H5CallBckAndroid(), "android")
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
                // The page's title overwrites the heading set in initData.
                vb.navigationBar.vb.tvTitle.text = title
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }
        }
        // The query carries the login token, so only the page address is logged
        Log.e(TAG, "url: ${url.substringBefore("?")}")
        vb.webView.loadUrl(url)
    }

    /**
     * Page script calls these methods on a WebView background thread, so any change to a view is
     * posted to the UI thread.
     */
    inner class H5CallBckAndroid {
        @JavascriptInterface
        fun setPageTitle(data: String) {
            if (data.isNotEmpty()) {
                // freshTitle touches the view directly, so it has to run inside this posted block.
                runOnUiThread { freshTitle(data) }
            }
        }

        @JavascriptInterface
        fun chooseCustomer() {
            // Request code 0 is what onActivityResult checks for when this screen returns.
            ARouter.getInstance().build(routeActivityPlanTargetCustomerSelectCustomer)
                .withInt("year", year)
                .withInt("month", month)
                .withInt("type", tag)
                .navigation(this@PlanTargetDetailsActivity, 0)
        }

        @JavascriptInterface
        fun lookOther(name: String, year: Int, month: Int, id: Int) {
            // The year and month arguments are not stored; only id and name are kept until the
            // lookOther button reads them.
            this@PlanTargetDetailsActivity.targetId = id
            this@PlanTargetDetailsActivity.storeName = name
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
        // An empty title leaves the header as it is. This method must run on the UI thread.
        if (title.isNotEmpty()) {
            vb.navigationBar.vb.tvTitle.text = title
        }
    }

    //负责传值刷新页面
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result with code 1 from the request-0 customer selection is handled; other
        // results and null data are ignored.
        if (requestCode == 0 && resultCode == 1) {
            data?.let {
                // This rebuilds url from the current tag, year and month fields, reloads the page,
                // and registers the click listeners again.
                initData(null)
                // These locals shadow the fields, so the activity's own year and month keep their
                // old values.
                val year = it.getIntExtra("year", 0)
                val month = it.getIntExtra("month", 0)
                val type = it.getIntExtra("type", 0)
                val jsObj = JSONObject()
                jsObj.put("year", year)
                jsObj.put("month", month)
                jsObj.put("type", type)
                val params = jsObj.toString()
                // For example, month 3 and type 1 produce initData({"year":…,"month":3,"type":1})
                // in the page.
                vb.webView.evaluateJavascript("initData($params)") { }
            }
        }
    }
}
