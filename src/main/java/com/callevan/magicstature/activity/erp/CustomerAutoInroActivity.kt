/*
 * A static intro screen registered with ARouter under routeActivityCustomerAutoIntro, reached from
 * the des click in CustomerAutoActivity; it only inflates its layout through view binding and asks
 * for a white status bar.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerAutoInroBinding

const val routeActivityCustomerAutoIntro: String = "/activity/customAutoIntro"
@Route(path = routeActivityCustomerAutoIntro)
class CustomerAutoInroActivity: BaseActivity() {
    lateinit var vb: ActivityCustomerAutoInroBinding
    /**
     * Overrides the base hook so that this screen's status bar background is white.
     */
    override fun getStatusBarBgColor(): Int {
        return resources.getColor(android.R.color.white)
    }
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerAutoInroBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }
}
