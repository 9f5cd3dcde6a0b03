/*
 * Handles taps on YejiActivity's sectioned list. Tapping a month header opens a year-and-month
 * picker that starts on that month. Confirming a month sets the activity's startTime to the last
 * second of that month and calls requestData. Tapping an order row opens the customer deal detail
 * route, passing the order code and refund flag.
 */
package com.callevan.magicstature.activity.erp

import android.util.Log
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.application.dataai.YejiActivity
import com.callevan.magicstature.activity.application.dataai.YeJiItemModel
import com.callevan.magicstature.activity.application.dataai.YeJiMonthModel
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.callevan.magicstature.color
import com.callevan.magicstature.format
import com.callevan.magicstature.toDate
import java.util.Calendar
import java.util.Date

internal class YejiActivityItemClickListener(private val activity: YejiActivity) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter position is used as a direct index into realDataSource, so that list must
        // line up with the rows the adapter shows.
        val model = activity.realDataSource[position]
        if (model.isHeader) {
            // Header rows are assumed to be YeJiMonthModel; any other header type throws
            // ClassCastException.
            val month = (model as YeJiMonthModel).month
            // first day of the header's month, or now if the month can't be parsed
            val time = month.toDate("yyyy-MM-dd")?.format("yyyy-MM-01")?.toDate("yyyy-MM-dd") ?: Date()

            val builder = TimePickerBuilder(activity, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View?) {
                    // Moves the picked date to midnight on day 1 of its month. The !! depends on
                    // the string just formatted parsing back.
                    val date1 = date.format("yyyy-MM-01").toDate("yyyy-MM-dd")!!
                    val calendar = Calendar.getInstance()
                    calendar.time = date1
                    // Returns 28 to 31, depending on the month and on leap years.
                    val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    // last millisecond of the selected month
                    val time = date1.time + daysInMonth * 24 * 60 * 60 * 1000L - 1
                    // For a 30-day month, this is day 1 plus 30 days minus 1 ms, which formats as
                    // day 30 at 23:59:59. The milliseconds are dropped by the format.
                    activity.startTime = Date(time).format("yyyy-MM-dd HH:mm:ss")
                    activity.requestData()
                }
            }).setType(booleanArrayOf(true, true, false, false, false, false))
                .setCancelColor(color(0x666666))
                .setCancelText("取消")
                .setSubmitColor(color(0x666666))
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(color(0x333333))
                .setTitleSize(18)

            val calendar = Calendar.getInstance()
            calendar.time = time
            // The picker opens on the tapped header's month, or on the current date when the month
            // could not be parsed.
            builder.setDate(calendar)
                .setRangDate(Calendar.getInstance().apply {
                    set(2011, 0, 1)
                }, Calendar.getInstance().apply {
                    // The upper bound is the current moment, so future months cannot be picked.
                    this.time = Date()
                })
                .setTitleText(time.format("yyyy年MM月"))
                .build().show()
        } else {
            // Non-header rows are assumed to be YeJiItemModel.
            model as YeJiItemModel
            Log.e("TAG", "initData: " + model.isRefund)
            // isRefund goes through toInt(), so a non-numeric value throws NumberFormatException
            // and navigation does not happen.
            ARouter.getInstance()
                .build("/activity/customerDealDetail")
                .withString("orderCode", model.orderCode)
                .withInt("isRefund", model.isRefund.toInt())
                .navigation(activity)
        }
    }
}
