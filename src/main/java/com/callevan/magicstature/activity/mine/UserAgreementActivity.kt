/*
 * Shows the agreement screen from a view-binding layout and fills the base activity's status-bar
 * hooks with a fixed flag and a color built from 0xffffff. It then wires two click handlers: one
 * navigates to another route and one closes this screen.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityUserAgreementBinding

class UserAgreementActivity : BaseActivity() {

    lateinit var vb: ActivityUserAgreementBinding

    override fun getStatusBarDark(): Boolean {
        return true
    }

    override fun getStatusBarBgColor(): Int {
        return color(0xffffff)
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        // initData reads vb, so this assignment must happen first, or accessing the lateinit
        // property throws.
        vb = ActivityUserAgreementBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.img.setOnClickListener {
            // Looks up the destination by its path string through ARouter, with this activity as
            // the navigation context.
            ARouter.getInstance().build("/activity/privacyPolicy2").navigation(this)
        }
        vb.back.setOnClickListener {
            // Ends only this activity.
            finish()
        }
    }

}
