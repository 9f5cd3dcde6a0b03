/*
 * Shows the second order-checking result screen with two actions: one finishes every activity held
 * in BaseApplication.activitys except MainActivity instances, the other passes a fixed service
 * number to call.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.os.Bundle

import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.call
import com.callevan.magicstature.databinding.ActivityReturnGoodsAndMoneyChecking2Binding

class YiJiaOrderChecking2Activity : BaseActivity() {
    lateinit var vb : ActivityReturnGoodsAndMoneyChecking2Binding
    override fun initContentView(savedInstanceState : Bundle?) {
        vb = ActivityReturnGoodsAndMoneyChecking2Binding.inflate(layoutInflater)
        setContentView(vb.getRoot())
    }

    override fun initData(savedInstanceState : Bundle?) {
        // Walks the shared activity list and finishes each entry that is not a MainActivity, so a
        // tracked MainActivity is what the user is left on.
        vb.backPersonCenter.setOnClickListener { view -> //返回个人中心。思路：清掉所有保存在baseApplication中的activities，只保留MainActivity
            for (activity in BaseApplication.activitys) {
                if (activity is MainActivity) {

                } else {
                    activity.finish()
                }
            }
        }
        // Uses the same service number as YiJiaOrderCheckingActivity.
        vb.contractService.setOnClickListener { v -> call("400-000-0000") }
    }
}
