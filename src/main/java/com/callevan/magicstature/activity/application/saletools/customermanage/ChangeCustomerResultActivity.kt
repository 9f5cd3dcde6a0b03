/*
 * Shows three strings that ARouter injects from the route's extras, and offers a back button that
 * closes tracked activities.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerManagerActivity
import com.callevan.magicstature.activity.message.SystemNotificationDealWithActivity
import com.callevan.magicstature.databinding.ActivityChangeCustomerResultBinding

@Route(path = routeActivityChangeCustomerResult)
class ChangeCustomerResultActivity : BaseActivity() {
    lateinit var vb: ActivityChangeCustomerResultBinding

    @JvmField
    var outName: String = ""

    @JvmField
    var inName: String = ""

    @JvmField
    var count: String = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityChangeCustomerResultBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Injection has already run when initData starts, so these fields hold the passed values.
        vb.inName.text = inName
        vb.outName.text = outName
        vb.customerCount.text = count
        vb.btnBack.setOnClickListener {
            // Finishes every tracked activity except MainActivity, SkillerManagerActivity and
            // SystemNotificationDealWithActivity. This screen closes only if it is itself in that
            // list.
            var activitys = BaseApplication.activitys
            for (it in activitys) {
                if (it !is MainActivity && it !is SkillerManagerActivity && it !is SystemNotificationDealWithActivity) {
                    it.finish()
                }
            }
        }
    }
}
