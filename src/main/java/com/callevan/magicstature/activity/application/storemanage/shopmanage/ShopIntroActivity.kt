/*
 * Edits a shop introduction. The remark arrives through ARouter injection and is shown in the text
 * field. Each text change updates a remaining-character label and the remark field. Saving rejects
 * empty text and returns the remark with result code 2, which ShopEditorActivity handles as mode
 * 4.
 */
package com.callevan.magicstature.activity.application.storemanage.shopmanage

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityShopIntroBinding
import com.callevan.magicstature.showTips

const val routeActivityShopIntro = "/activity/shopIntro"

@Route(path = routeActivityShopIntro)
class ShopIntroActivity : BaseActivity() {

    lateinit var vb: ActivityShopIntroBinding
    // Filled from the intent extras by ShopIntroActivity$$ARouter$$Autowired
    @JvmField
    var remark = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityShopIntroBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.etContent.setText(remark)

        vb.etContent.textChanges().subscribe {
            // Shows 300 minus the current length; for example, 120 characters show "180字", and
            // text over 300 gives a negative count.
            vb.num.text = (300 - it.length).toString() + "字"
            remark = it.toString()
        }
    }

    /**
     * Only an empty remark is refused, so whitespace-only text passes.
     */
    fun saveClick(view: View) {
        if (remark.isEmpty()) {
            showTips("门店简介不能为空")
            return
        }
        // The launching intent is reused as result data, carrying "remark" back to the caller.
        intent.putExtra("remark", remark)
        setResult(2, intent)
        finish()
    }
}
