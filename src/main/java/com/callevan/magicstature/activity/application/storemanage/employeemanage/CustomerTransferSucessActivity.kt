/*
 * Shows the result of a transfer, using the store name, new job, new role and work type passed in
 * as extras. sysId from shared preferences decides whether the button that opens partner
 * management and the work-type section are visible. Back simply closes the screen.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.os.Bundle
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityEmployeeTransferSucessBinding
import com.callevan.magicstature.utils.SpUtils

class CustomerTransferSucessActivity : BaseActivity() {
    @JvmField
    @Autowired
    var storeName = ""

    @JvmField
    @Autowired
    var newJob = ""

    @JvmField
    @Autowired
    var newRole = ""

    @JvmField
    @Autowired
    var workType = ""

    lateinit var vb: ActivityEmployeeTransferSucessBinding
    var sysId = SpUtils.getInstance().getInt("sysId")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityEmployeeTransferSucessBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // When sysId is 0 or 1, the partner-management button is hidden, and sysId 1 also hides
        // the work-type section; any other value shows both.
        if (sysId == 1 || sysId == 0)
            vb.btnGoPartner.isVisible = false
        vb.storeName.text = storeName
        vb.jobName.text = newJob
        vb.roleLabel.text = newRole
        vb.workTypeLabel.text = workType
        if(sysId==1){
            vb.workLayout.isVisible = false
        }
        vb.btnBack.setOnClickListener {
            finish()
        }
        // Opens the partner manager route on top of this screen without finishing it.
        vb.btnGoPartner.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/partnerManager")
                .navigation(this)
        }
    }
}
