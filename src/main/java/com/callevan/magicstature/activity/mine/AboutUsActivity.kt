/*
 * Shows the About Us screen and opens three web pages from it. initContentView inflates the
 * binding and sets it as the content view. initData then wires three rows so that each one
 * navigates through ARouter to the "/activity/webView" route. Each row passes its page address as
 * the "url" extra.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.baseUrl
import com.callevan.magicstature.databinding.ActivityAboutUsBinding
import com.callevan.magicstature.privatePolicyUrl
import com.callevan.magicstature.userProtocolsUrl

/**
 * Registers this screen under routeActivityAboutUs, so an ARouter build with that path opens it.
 */
@Route(path = routeActivityAboutUs)
class AboutUsActivity : BaseActivity() {
    /**
     * This is lateinit, so any access before initContentView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityAboutUsBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        this.let {
            // The introduction page address is built by appending "/app/static/about" to baseUrl,
            // while the other two rows use fixed addresses.
            vb.introduction.setOnClickListener {
                ARouter.getInstance()
                    .build("/activity/webView")
                    .withString("url", baseUrl + "/app/static/about")
                    .navigation(this)
            }
            vb.userAgreement.setOnClickListener {
                ARouter.getInstance()
                    .build("/activity/webView")
                    .withString("url", userProtocolsUrl)
                    .navigation(this)
            }
            vb.privacy.setOnClickListener {
                ARouter.getInstance()
                    .build("/activity/webView")
                    .withString("url", privatePolicyUrl)
                    .navigation(this)
            }
        }

    }
}
