/*
 * Hosts a multi-select calendar view and returns the date range the user confirms to the hosting
 * activity. initData configures the view from the public fields: it reads select_types and the two
 * current_* entities. It then registers a confirm callback and builds the calendar last with
 * setCalendar. On a range confirmation the callback puts a start and an end DayTimeEntity into an
 * Intent, sets result code 3 and finishes the activity, so the fragment ends its own screen.
 */
package com.callevan.magicstature.fragment.biboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.databinding.FragmentMutilecalendarBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.view.calendar.ConfirmSelectDateCallback
import com.callevan.magicstature.view.calendar.DayTimeEntity

class MutileCalendarFragment : BaseFragment() {

    // 选择日期返回的数据.开始日期
    var startYearStr = 0
    var startMonthStr = 0
    var startDayStr = 0

    // 选择日期返回的数据.结束日期
    var endYearStr = 0
    var endMonthStr = 0
    var endDayStr = 0

    var checkStr = 0
    var select_types = 0
    /**
     * Preset range shown on the calendar, and also returned unchanged when the confirmed start has
     * day 0.
     */
    var current_starttimeEntity: DayTimeEntity? = null
    var current_endtimeEntity: DayTimeEntity? = null

    /**
     * Assigned in onCreateView; initData dereferences it, so calling initData before onCreateView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var vb:FragmentMutilecalendarBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        vb = FragmentMutilecalendarBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        vb.calendarMutileselect.setistitleTimeShow(false)
        vb.calendarMutileselect.setSelectType( select_types)
        // Any exception from presetting the start or end is caught and ignored, so initData still
        // registers the callback and builds the calendar.
        try {
            vb.calendarMutileselect.setCurrent_starttime(current_starttimeEntity)
            vb.calendarMutileselect.setCurrent_endtime(current_endtimeEntity)
        } catch (e: Exception) {
        }
        vb.calendarMutileselect.setConfirmCallback(object :ConfirmSelectDateCallback{
            // Single-date confirmations are ignored; only a range ends this screen.
            override fun selectSingleDate(timeEntity: DayTimeEntity?) {
            }

            override fun selectMultDate(startTimeEntity: DayTimeEntity?, endTimeEntity: DayTimeEntity?) {

                // Clears the shared popup reference on BaseApplication before returning.
                BaseApplication.popupWindow = null
                val mIntent = Intent()
                val bundle = Bundle()
                // A start entity with day 0 returns the preset range instead, e.g. day 0 sends
                // current_starttimeEntity and current_endtimeEntity, either of which may be null;
                // a null start takes the else branch and is sent as null.
                if (startTimeEntity != null && startTimeEntity.day == 0) {
                    bundle.putParcelable("starttimeEntity", current_starttimeEntity)
                    bundle.putParcelable("endTimeEntity", current_endtimeEntity)
                } else {
                    bundle.putParcelable("starttimeEntity", startTimeEntity)
                    bundle.putParcelable("endTimeEntity", endTimeEntity)
                }
                mIntent.putExtras(bundle)
                // The receiver must match result code 3 and the keys "starttimeEntity" and
                // "endTimeEntity" with their differing case; activity!! throws if the fragment is
                // detached.
                activity!!.setResult(3, mIntent)
                activity!!.finish()
            }
        })
        vb.calendarMutileselect.setCalendar()

    }

}
