/*
 * Displays a single static image about using 魔豆, inflated through view binding; it reads no extras
 * and makes no requests.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityBeanTipsBinding

@Route(path = routeActivityBeanTips)
class BeanTipsActivity : BaseActivity() {

    lateinit var vb: ActivityBeanTipsBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityBeanTipsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.image.setImageResource(R.drawable.modou_use_tips)
    }
}
