/*
 * Hosts a single-select calendar view and returns the one date the user confirms to the hosting
 * activity. initData reads select_types, checkStr, current_starttimeEntity and mtag to configure
 * the view. It presets it only when checkStr is 0, then registers a confirm callback and builds
 * the calendar with setCalendar. On confirmation the callback resets shared state on
 * BaseApplication, puts the chosen DayTimeEntity under "timeEntity", sets result code 0 and
 * finishes the activity.
 */
package com.callevan.magicstature.fragment.biboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.databinding.FragmentSinglecalendarBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.view.calendar.ConfirmSelectDateCallback
import com.callevan.magicstature.view.calendar.DayTimeEntity

import java.util.HashMap

class SingleCalendarFragment : BaseFragment() {

    // 选择日期返回的数据.开始日期
    var startYearStr = 0
    var startMonthStr = 0
    var startDayStr = 0

    // 选择日期返回的数据.结束日期
    var endYearStr = 0
    var endMonthStr = 0
    var endDayStr = 0

    /**
     * Only 0 enables presetting in initData; any other value skips both the start preset and the
     * tag.
     */
    var checkStr = 0
    var select_types = 0
    var current_starttimeEntity: DayTimeEntity? = null
    /**
     * Forwarded to the view only when it equals 2 and no start entity is preset.
     */
    var mtag = 0

    lateinit var vb:FragmentSinglecalendarBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        vb = FragmentSinglecalendarBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        vb.calendarSingleselect.setistitleTimeShow(false)
        vb.calendarSingleselect.setSelectType( select_types)
        // E.g. checkStr 0, no start entity and mtag 2 calls setTag(2); with mtag 1 nothing is
        // preset.
        if (checkStr == 0) {
            if (current_starttimeEntity != null) {
                vb.calendarSingleselect.setCurrent_starttime(current_starttimeEntity)
            } else {
                if (mtag == 2) {
                    vb.calendarSingleselect.setTag(mtag)
                }
            }
        }
        vb.calendarSingleselect.setConfirmCallback(object :ConfirmSelectDateCallback{
            override fun selectSingleDate(timeEntity: DayTimeEntity?) {
                // Replaces the shared map with a new empty one, so state other screens stored
                // there is gone after a date is chosen.
                BaseApplication.hashmap = HashMap() /*返回时，清空*/
                BaseApplication.popupWindow = null
                val mIntent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("timeEntity", timeEntity)
                mIntent.putExtras(bundle)
                // The receiver must match result code 0 and key "timeEntity"; activity!! throws if
                // the fragment is detached.
                activity!!.setResult(0, mIntent)
                activity!!.finish()
            }

            // Range confirmations are ignored; only a single date ends this screen.
            override fun selectMultDate(startTimeEntity: DayTimeEntity?, endTimeEntity: DayTimeEntity?) {
            }
        })
        vb.calendarSingleselect.setCalendar()

    }

}
