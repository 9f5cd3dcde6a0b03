/*
 * Lets the user pick which kind of account to switch to, then opens the account list for that
 * choice. The stored sysId decides which current-account row is shown. Each of the two options
 * opens routeActivitychangeAccount with accountType 0 or 1, which the injector copies into
 * ChangeAcountActivity.accountType.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityChangeAccountSelectTypeBinding
import com.callevan.magicstature.utils.SpUtils

@Route(path = routeActivityChangeAccountSelectType)
class ChangeAcountSelectTypeActivity : BaseActivity() {

    lateinit var vb: ActivityChangeAccountSelectTypeBinding

    /**
     * Read once when the activity object is constructed, so a sysId saved later only takes effect
     * in a new instance; 0 shows linCurrentAccount and any other value shows
     * linCurrentAccountFamily.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityChangeAccountSelectTypeBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        when (sysId) {

            0 -> {
                vb.linCurrentAccount.visibility = View.VISIBLE
            }
            else -> {
                vb.linCurrentAccountFamily.visibility = View.VISIBLE

            }
        }

        vb.typeMagic.setOnClickListener {
            ARouter.getInstance()
                .build(routeActivitychangeAccount)
                .withInt("accountType", 0)
                .navigation(this)
        }

        vb.typeFamily.setOnClickListener {
            ARouter.getInstance()
                .build(routeActivitychangeAccount)
                .withInt("accountType", 1)
                .navigation(this)
        }
    }
}
