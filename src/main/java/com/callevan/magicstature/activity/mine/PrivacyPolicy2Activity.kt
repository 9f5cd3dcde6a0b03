/*
 * Shows a second privacy-policy screen, reached through the route declared below. It inflates its
 * view binding, requests dark status-bar content over the 0xFFFFFF colour, and its back button
 * just finishes the activity.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityPrivacyPolicy2Binding

const val routeActivityPrivacyPolicy2 = "/activity/privacyPolicy2"

@Route(path = routeActivityPrivacyPolicy2)
class PrivacyPolicy2Activity : BaseActivity() {
    /**
     * Assigned in initContentView. initData reads it, so initContentView must run first or the
     * lateinit access throws.
     */
    lateinit var vb: ActivityPrivacyPolicy2Binding

    override fun getStatusBarDark(): Boolean {
        return true
    }

    override fun getStatusBarBgColor(): Int {
        return color(0xFFFFFF)
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPrivacyPolicy2Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.back.setOnClickListener { finish() }
    }
}
