/*
 * Welcome screen for body-fat detection whose start button opens the customer selection screen;
 * the route constant names its path.
 */
package com.callevan.magicstature.activity.bodyFatDetection.activity

import com.callevan.magicstature.databinding.ActivityWelcomeBodyFatDetectionBinding
import com.callevan.module_base.BaseBindingAppCompatActivity

/**
 * 体脂检测：欢迎页面
 */
const val routeActivityWelcomeBodyFatDetection = "/activity/WelcomeBodyFatDetectionActivity"

class WelcomeBodyFatDetectionActivity:BaseBindingAppCompatActivity<ActivityWelcomeBodyFatDetectionBinding>() {

    override fun initView() {
    }

    override fun setEvents() {
        // No parameters are passed, since customer selection loads its own data.
        binding.startDetection.setOnClickListener {
            jump(BodyFatDetectionSelectCustomerActivity::class.java)
        }

    }

}
