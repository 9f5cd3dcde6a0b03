/*
 * Shows the customer-auto layout and sends its two clickable views to other screens through
 * ARouter: auto1 opens the detail route and des opens the intro route. Because vb is lateinit,
 * initData relies on initContentView having assigned it first; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerAutoBinding

const val routeActivityCustomerAuto: String = "/activity/customAuto"
class CustomerAutoActivity: BaseActivity() {
    lateinit var vb: ActivityCustomerAutoBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerAutoBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.auto1.setOnClickListener {
            ARouter.getInstance().build(routeActivityCustomerAutoDetail).navigation(this)
        }

        vb.des.setOnClickListener {
            ARouter.getInstance().build(routeActivityCustomerAutoIntro).navigation(this)
        }
    }
}
