/*
 * Edits a store introduction passed in as remark and returns it to the caller. initData fills the
 * field and a character counter. saveClick rejects empty text; otherwise it returns the text under
 * "remark" with result code 2.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityShopIntroBinding
import com.callevan.magicstature.showTips

@Route(path = routeActivityShopIntro)
class ShopIntroActivity : BaseActivity() {

    lateinit var vb: ActivityShopIntroBinding

    // Filled from the intent by ShopIntroActivity$$ARouter$$Autowired
    @JvmField
    var remark = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityShopIntroBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.etContent.setText(remark)
        // Each change sets the counter to 300 minus the text length, so 120 characters show 180.
        // It also keeps remark in step with the field.
        vb.etContent.textChanges().subscribe { text ->
            vb.num.text = "${300 - text.length}字"
            remark = text.toString()
        }
    }

    fun saveClick(view: View) {
        if(remark.isEmpty()) {
            showTips("门店简介不能为空")
            return
        }
        intent.putExtra("remark", remark)
        setResult(2, intent)
        finish()
    }

}

const val routeActivityShopIntro = "/activity/shopIntro"
