/*
 * Shows a notification detail screen, reached through its ARouter path, that fills an avatar image
 * and a name label from two routed string fields once the view binding is inflated.
 */
package com.callevan.magicstature.activity.message

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityBecomeRegularDetailBinding
import com.callevan.magicstature.loadCorner

private const val TAG = "SystemNotificationActivity"

const val routeActivitySystemNotificationDetail = "/activity/systemNotificationDetail"

@Route(path = routeActivitySystemNotificationDetail)
class SystemNotificationDetailActivity : BaseActivity() {
    @JvmField
    @Autowired
    var avatar = ""
    @JvmField
    @Autowired
    var name = ""

    lateinit var vb : ActivityBecomeRegularDetailBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityBecomeRegularDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Reads vb, so initContentView must have run first.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (avatar.isNotEmpty()) {
            vb.avator.loadCorner(avatar)
        }
        vb.nameLabel.text = name
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }
}
