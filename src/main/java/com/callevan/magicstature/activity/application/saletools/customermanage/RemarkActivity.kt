/*
 * Lets the user edit a remark and hands it back to the caller. ARouter injects the starting
 * remark, and each text change copies the text into the field and updates a remaining-character
 * counter. saveClick then returns the remark as an activity result.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityRemarkBinding
import com.callevan.magicstature.showTips

@Route(path = routeActivityRemark)
class RemarkActivity : BaseActivity() {
    @JvmField
    @Autowired
    var remark: String = ""
    lateinit var vb: ActivityRemarkBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityRemarkBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.etContent.setText(remark)
        vb.etContent.textChanges()
            .subscribe {
                // The counter counts down from 300, so 120 typed characters shows 180.
                vb.num.text = "${300 - it.length}字"
                remark = it.toString()
            }
    }

    /**
     * 點擊保存按鈕
     */
    fun saveClick(view: View) {
        // Only a zero-length remark is rejected, so text made only of spaces is still saved.
        if (remark.isEmpty()) {
            showTips("备注不能为空")
            return
        } else {
            intent.putExtra("remark", remark)
            setResult(2, intent)
            finish()
        }
    }
}
