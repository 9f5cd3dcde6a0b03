/*
 * Binds a punch result onto a DialogX custom dialog layout. commuteStatus chooses the icon and
 * label. commuteTime and storeName fill the time and location text. Both the confirm button and
 * the close button dismiss the dialog.
 */
package com.callevan.magicstature.activity

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.callevan.magicstature.R

class WorkPunchResultBinder(private val punchData: JsonMap, layoutId: Int) :
    OnBindView<CustomDialog>(layoutId) {
    /**
     * If v is null, every lookup below yields null and every ?. call is skipped, so the dialog
     * shows its layout unchanged.
     */
    override fun onBind(dialog: CustomDialog?, v: View?) {
        val closeDialog = v?.findViewById<AppCompatImageView>(R.id.dialogWorkPunchResult_closeDialog)
        val resultTypeImg = v?.findViewById<AppCompatImageView>(R.id.dialogWorkPunchResult_resultTypeImg)
        val resultTypeMsg = v?.findViewById<AppCompatTextView>(R.id.dialogWorkPunchResult_resultTypeMsg)
        val punchTime = v?.findViewById<AppCompatTextView>(R.id.dialogWorkPunchResult_punchTime)
        val punchLocation = v?.findViewById<AppCompatTextView>(R.id.dialogWorkPunchResult_punchLocation)
        val confirm = v?.findViewById<AppCompatTextView>(R.id.dialogWorkPunchResult_confirm)

        // Values 0 and 3 get the success icon, and 1 and 2 get the error icon with red text. Any
        // other value leaves the layout's default image and text.
        when (punchData.getInt("commuteStatus")) {
            0 -> {
                //上班 正常
                resultTypeImg?.setImageResource(R.mipmap.icon_work_punch_success)
                // Statuses 0 and 3 set no text color, so they keep the layout's color.
                resultTypeMsg?.setText("上班 · 正常")
            }

            1 -> {
                //上班 迟到
                resultTypeImg?.setImageResource(R.mipmap.icon_work_punch_error)
                resultTypeMsg?.setText("上班 · 迟到")
                resultTypeMsg?.setTextColor(Color.parseColor("#CF1919"))
            }
            2 -> {
                //下班 早退
                resultTypeImg?.setImageResource(R.mipmap.icon_work_punch_error)
                resultTypeMsg?.setText("下班 · 早退")
                resultTypeMsg?.setTextColor(Color.parseColor("#CF1919"))
            }
            3 -> {
                //下班 正常
                resultTypeImg?.setImageResource(R.mipmap.icon_work_punch_success)
                resultTypeMsg?.setText("下班 · 正常")
            }
        }
        // These fields are set whatever the status, including statuses not matched above.
        punchTime?.setText(punchData.getString("commuteTime"))
        punchLocation?.setText(punchData.getString("storeName"))

        confirm?.setOnClickListener {
            dialog?.dismiss()
        }
        closeDialog?.setOnClickListener {
            dialog?.dismiss()
        }
    }
}
