/*
 * Handles the time dialog's confirm button, branching on a mode flag that it reads when clicked.
 * In mode 0 it turns the wheel positions into a first-of-month string, switches the header to the
 * month view and refetches. In the other mode it requires both range labels to have left their
 * placeholder text, then refetches, shows the range in the header and closes the dialog.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.callevan.magicstature.utils.ToastUtils
import kotlin.jvm.internal.Ref

class ConfirmClickListener(
    private val activity: AccountAssetsActivity,
    private val currentFlag: Ref.IntRef,
    private val dialog: Dialog,
    private val year: WheelView,
    private val month: WheelView,
    private val tvStartTime: Ref.ObjectRef<*>,
    private val tvEndTime: Ref.ObjectRef<*>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (currentFlag.element == 0) {
            dialog.dismiss()

            // With startYear 2010, year index 14 gives "2024", and month index 2 gives "03", so
            // finalYear becomes "2024-03-01".
            val year =
                (this.year.currentItem + activity.startYear).toString()
            val month = if (this.month.currentItem + 1 < 10) {
                "0" + (this.month.currentItem + 1).toString()
            } else {
                (this.month.currentItem + 1).toString()
            }
            activity.finalYear = "$year-$month-01"
            activity.vb.linStartEndTime.visibility = View.GONE
            activity.vb.currentTime.visibility = View.VISIBLE
            activity.vb.monthLabel.setText(month)
            activity.requestData()
        } else {
            // A label keeps its placeholder text until a date is picked, so a match means that end
            // was never chosen and the dialog stays open.
            if ((tvStartTime.element as TextView).text.toString() == "开始时间") {
                ToastUtils.show("请选择开始时间和结束时间")
            } else if ((tvEndTime.element as TextView).text.toString() == "结束时间") {
                ToastUtils.show("请选择开始时间和结束时间")
            } else {
                activity.requestData()
                activity.vb.linStartEndTime.visibility = View.VISIBLE
                activity.vb.currentTime.visibility = View.GONE
                activity.vb.timeLabel.setText(
                    (tvStartTime.element as TextView).text.toString() + "-" + (tvEndTime.element as TextView).text.toString()
                )
                dialog.dismiss()
            }
        }
        activity.canScroll = false
    }
}
