package com.callevan.magicstature

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebSettings
import android.widget.PopupWindow
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.UIUtils
import com.callevan.module_base.MyBaseApplication
import com.kongzue.baseokhttp.util.BaseOkHttp
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import okhttp3.Cache

open class BaseApplication : MyBaseApplication() {

    companion object {
        lateinit var gContext: Context

        /**
         * Holds the login token under "X-Hk-Admin-Token".
         */
        lateinit var sharedPreferences: SharedPreferences

        /**
         * Every open screen: BaseActivity adds and removes them, a 401 finishes them all.
         */
        var activitys: MutableList<Activity> = mutableListOf()

        /**
         * The screen in front when a WeChat share starts, to tell whose result comes back.
         */
        var activity: Activity? = null

        lateinit var WXAPI: IWXAPI

        lateinit var imageCache: Cache

        // 日期选择弹窗
        var popupWindow: PopupWindow? = null
        var hashmap: HashMap<String, Any>? = null

        // BI看板的筛选时间
        var biStartTime = ""
        var biEndTime = ""
        var biDateType = 0
    }

    override fun initApp() {
        gContext = this
        UIUtils.init(this)
        sharedPreferences = getSharedPreferences("magicstature", Context.MODE_PRIVATE)
        imageCache = Cache(File(cacheDir, "image"), 50L * 1024 * 1024)
        // the pull-to-refresh lists that name no header or footer of their own get the classic ones
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // ARouter.init finds the route tables (ours, and ARouter's own with its interceptor service)
        // by scanning the APK's dex files, which a JVM has none of: load them here, then let ARouter
        // take its interceptor service as its init would have. (Kotlin can't name a Java class with
        // '$' in its name, hence forName.)
        for (group in listOf("activity", "arouter", "skin_examine", "work_ai", "service")) {
            ARouter.getInstance().addRouteGroup(Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$$group")
                .getDeclaredConstructor().newInstance() as IRouteGroup)
        }
        // providers looked up by their interface (the JSON service behind withObject and @Autowired objects)
        Class.forName("com.alibaba.android.arouter.core.LogisticsCenter").getDeclaredMethod("register", String::class.java)
            .apply { isAccessible = true }.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$app")
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
        // kongzue HttpRequest calls name their paths relative to the environment's base URL
        BaseOkHttp.serviceUrl = if (env == "test") baseUrlTest else baseUrlProd
        WXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        // NetworkInterceptor sends it as the user-agent of every request
        SpUtils.getInstance().put("user_agent", WebSettings.getDefaultUserAgent(this))
    }
}
