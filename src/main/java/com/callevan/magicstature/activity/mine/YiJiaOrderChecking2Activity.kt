/*
 * Shows a static checking-in-progress screen with two buttons. One closes every tracked activity
 * except Main2Activity instances. The other dials a fixed service number through the call helper.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.work.Main2Activity
import com.callevan.magicstature.call
import com.callevan.magicstature.databinding.ActivityReturnGoodsAndMoneyChecking2Binding

/**
 * 退货退款检测中页面
 */
@Route(path = routeActivityYiJiaOrderChecking2)
class YiJiaOrderChecking2Activity : BaseActivity() {
    lateinit var vb: ActivityReturnGoodsAndMoneyChecking2Binding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityReturnGoodsAndMoneyChecking2Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.backPersonCenter.setOnClickListener {
            // This screen is finished too, so the user lands on whatever Main2Activity remains; if
            // none is tracked, every listed activity closes.
            BaseApplication.activitys.forEach {
                if (it !is Main2Activity)
                    it.finish()
            }
        }
        vb.contractService.setOnClickListener {
            // The number is a literal, shared word for word with the other checking screen.
            call(this@YiJiaOrderChecking2Activity, "400-000-0000")
        }
    }
}
