/*
 * Lets the user edit a remark and return it to the caller. The injector in
 * RemarkActivityARouterAutowired copies the launching intent's "remark" extra into remark, and
 * initData uses it to fill the text field. Every edit then updates remark and the remaining-count
 * label. saveClick sends the non-empty text back with result code 2.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityRemarkBinding
import com.callevan.magicstature.showTips

const val routeActivityRemark = "/activity/remark"

@Route(path = routeActivityRemark)
class RemarkActivity: BaseActivity() {
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityRemarkBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    lateinit var vb: ActivityRemarkBinding

    @JvmField var remark: String = ""

    override fun initData(savedInstanceState: Bundle?) {
        vb.etContent.setText(remark)
        // textChanges emits the current text as soon as it is subscribed, so the counter is
        // correct from the start; e.g. a 12-character remark shows 288字.
        vb.etContent.textChanges().subscribe {
            vb.num.text = "${300 - it.length}字"
            remark = "$it"
        }
    }

    fun saveClick(view: View){
        if (remark.isEmpty()) {
            showTips("备注不能为空")
            return
        }

        // Reuses the launching intent, so any other extras it carries go back with the result.
        intent.putExtra("remark", remark)
        setResult(2, intent)
        finish()
    }
}
