/*
 * Displays the first order-checking result screen; its back button finishes every activity in
 * BaseApplication.activitys other than MainActivity instances, and its service button hands a
 * fixed number to call.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.os.Bundle

import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.call
import com.callevan.magicstature.databinding.ActivityReturnGoodsAndMoneyCheckingBinding

class YiJiaOrderCheckingActivity : BaseActivity() {

    lateinit var vb : ActivityReturnGoodsAndMoneyCheckingBinding
    override fun initContentView(savedInstanceState : Bundle?) {
        vb = ActivityReturnGoodsAndMoneyCheckingBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState : Bundle?) {
        vb.backPersonCenter.setOnClickListener { view -> //返回个人中心。思路：清掉所有保存在baseApplication中的activities，只保留MainActivity
            for (c in BaseApplication.activitys) {
                // The empty branch is the keep case: MainActivity instances are skipped, while
                // each other tracked activity is finished.
                if (c is MainActivity) {

                } else {
                    c.finish()
                }
            }
        }
        vb.contractService.setOnClickListener { v -> call("400-000-0000") }
    }

}
