/*
 * Shows two names and a count passed in through intent extras. Its back button finishes every
 * tracked activity except the four kept screen types.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.MiddleMainActivity
import com.callevan.magicstature.activity.work.Main2Activity
import com.callevan.magicstature.databinding.ActivityChangeCustomerResultBinding
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerManagerActivity

@Route(path = routeActivityChangeCustomerResult)
class ChangeCustomerResultActivity : BaseActivity() {

    lateinit var vb: ActivityChangeCustomerResultBinding

    /**
     * These three fields come from string extras of the same names. A missing extra makes a field
     * null, which the TextView shows as empty.
     */
    @JvmField
    @Autowired
    var outName: String? = ""

    @JvmField
    @Autowired
    var inName: String? = ""

    @JvmField
    @Autowired
    var count: String? = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityChangeCustomerResultBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.inName.text = inName
        vb.outName.text = outName
        vb.customerCount.text = count
        vb.btnBack.setOnClickListener {
            // Each activity in BaseApplication.activitys that is not one of these four types is
            // finished, including this screen if it is listed.
            BaseApplication.activitys.forEach {
                if (it !is MainActivity && it !is Main2Activity && it !is MiddleMainActivity && it !is SkillerManagerActivity) {
                    it.finish()
                }
            }
        }
    }

}
