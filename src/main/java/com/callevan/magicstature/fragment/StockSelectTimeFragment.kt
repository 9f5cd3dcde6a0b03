/*
 * A date-range filter screen that fills advanceInfo with createTimeStart, createTimeEnd and an
 * isRegisterTime flag, taken either from preset chips inside registerTime or from two date
 * pickers. Tapping a chip runs filterClickRegister, which highlights the chip, resets both date
 * labels and the cached strings, and then computes a preset range or clears the keys. Picking a
 * date writes the same keys directly and drops the chip highlight once both ends hold real dates.
 * The save button runs doneClick, which rejects a flagged filter that has no bounds before handing
 * advanceInfo to the doneClick callback. Set str before initData runs, because initData is the
 * only place that reads it.
 */
package com.callevan.magicstature.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.callevan.magicstature.add
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.FragmentStockSelectTimeFilterBinding
import com.callevan.magicstature.debug
import com.callevan.magicstature.format
import com.callevan.magicstature.intValue
import com.callevan.magicstature.showTips
import com.callevan.magicstature.start
import java.util.Calendar
import java.util.Date

class StockSelectTimeFragment : BaseFragment() {

    lateinit var vb: FragmentStockSelectTimeFilterBinding
    /**
     * Receives advanceInfo once saving passes validation; the method doneClick() shares this name
     * and calls it through the property.
     */
    var doneClick  : ((Map<String, Any>) -> Unit)? = null

    /**
     * Persists across interactions: later picks overwrite the keys, and createTimeStart and
     * createTimeEnd are removed only by a chip whose tag is 0 or below.
     */
    var advanceInfo = mutableMapOf<String, Any>()

    /**
     * Holds the last hand-picked start date as yyyy-MM-dd; tapping any chip empties it.
     */
    var registerStartTime = ""

    var registerEndTime = ""

    var str = ""

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        vb = FragmentStockSelectTimeFilterBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {


        // A non-empty str switches the caption to the outbound-time wording.
        if (str.isNotEmpty()) {
            vb.timeLabel.text = "出库时间"
        }

        vb.registerTime.children.forEach {
            it.setOnClickListener { filterClickRegister(it) }
        }

        vb.registerStartTime.setOnClickListener {

            // The setType flags show only the year, month and day columns; the chosen date is
            // stored in the same yyyy-MM-dd form that the presets use.
            TimePickerBuilder(context) { date, _ ->
                vb.startDate.text = date.format("yyyy-MM-dd")
                advanceInfo["createTimeStart"] = date.format("yyyy-MM-dd")
                advanceInfo["isRegisterTime"] = 1
                registerStartTime = date.format("yyyy-MM-dd")
                // Only when the end label holds a real date rather than its placeholder is the
                // range fully manual, so every chip loses its highlight.
                if (vb.endDate.text.isNotEmpty() && vb.endDate.text != "结束时间") {
                    selectedNull(vb.registerTime)
                    Log.e("TAG", "initData: 结束时间不为空")
                } else {
                    advanceInfo.remove("endRegisterTime")
                    Log.e("TAG", "initData: 结束时间为空")
                }
            }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelColor(0x666666.color())
                    .setCancelText("取消")
                    .setSubmitColor(0x666666.color())
                    .setSubmitText("确定")
                    .setSubCalSize(16)
                    .setTitleColor(0x333333.color())
                    .setTitleText("选择开始时间")
                    .setOutSideCancelable(false)
                    .build()
                    .show()
        }

        vb.registerEndTime.setOnClickListener {
            TimePickerBuilder(context) { date, v ->
                vb.endDate.text = date.format("yyyy-MM-dd")
                advanceInfo["createTimeEnd"] = date.format("yyyy-MM-dd")
                advanceInfo["isRegisterTime"] = 1
                registerEndTime = date.format("yyyy-MM-dd")
                // Works like the start picker: the chip highlight is cleared once a real start
                // date exists.
                if (vb.startDate.text.isNotEmpty() && vb.startDate.text != "开始时间") {
                    selectedNull(vb.registerTime)
                } else {
                    advanceInfo.remove("startResisterTime")
                }
            }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelColor(0x666666.color())
                    .setCancelText("取消")
                    .setSubmitColor(0x666666.color())
                    .setSubmitText("确定")
                    .setSubCalSize(16)
                    .setTitleColor(0x333333.color())
                    .setTitleText("选择结束时间")
                    .setOutSideCancelable(false)
                    .build()
                    .show()
        }

        vb.btnSave.setOnClickListener {
            // Calls the validating method, not the callback property directly.
            doneClick()
        }
    }

    fun doneClick() {
        Log.e("TAG", "isRegisterTime: ${advanceInfo["isRegisterTime"]}", )
        Log.e("TAG", "startResisterTime: ${advanceInfo["createTimeStart"]}", )
        Log.e("TAG", "endRegisterTime: ${advanceInfo["createTimeEnd"]}", )
        // Blocks saving when a range is flagged but neither bound is present; a single bound is
        // enough to pass.
        if ( advanceInfo["isRegisterTime"] != null && advanceInfo["createTimeStart"] == null && advanceInfo["createTimeEnd"] == null) {
            "注册时间 不能为空".showTips()
            return
        }
        doneClick?.invoke(advanceInfo)
    }

    fun filterClickRegister(view: View) {
        selected2(view, vb.registerTime)
        // The labels revert to their placeholders first, and a preset overwrites them at the end
        // of the branch.
        vb.startDate.text = "开始时间"
        vb.endDate.text = "结束时间"
        registerEndTime=""
        registerStartTime=""
        // The tag selects the range: 0 or below means no time filter, and 1, 2 and 3 pick today,
        // this week and this month.
        val intValue = view.tag.toString().intValue()
        if (intValue > 0) {
            advanceInfo["isRegisterTime"] = 1
            val nowDate = Date()
            when (intValue) {

                1 -> {
                    // 今天
                    val day = nowDate.start()
                    advanceInfo["createTimeStart"] = day.format("yyyy-MM-dd")
                    advanceInfo["createTimeEnd"] = day.add(1).format("yyyy-MM-dd")
                }

                2 -> {
                    // 本周，从周一开始
                    val calendar = Calendar.getInstance()
                    calendar.time = nowDate
                    var dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
                    // Maps Calendar's Sunday=1..Saturday=7 to Monday=1..Sunday=7; for example,
                    // Wednesday's 4 becomes 3, so the offset passed to add is -3+1 = -2.
                    dayOfWeek = if (dayOfWeek == 1) 7 else dayOfWeek - 1

                    val startDate = nowDate.start().add(-dayOfWeek + 1)
                    advanceInfo["createTimeStart"] = startDate.format("yyyy-MM-dd")
                    advanceInfo["createTimeEnd"] = startDate.add(7).format("yyyy-MM-dd")
                }

                3 -> {
                    // 本月
                    val calendar = Calendar.getInstance()
                    calendar.time = nowDate
                    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                    // The start offset is -dayOfMonth+1, for example -14 on the 15th; the end
                    // offset is the month's actual length, for example 30 for a 30-day month.
                    val startDate = nowDate.start().add(-dayOfMonth + 1)
                    advanceInfo["createTimeStart"] = startDate.format("yyyy-MM-dd")
                    val totalDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    advanceInfo["createTimeEnd"] = startDate.add(totalDay).format("yyyy-MM-dd")
                }
            }
            vb.startDate.text = advanceInfo["createTimeStart"] as CharSequence?
            vb.endDate.text = advanceInfo["createTimeEnd"] as CharSequence?
        } else {
            // Drops every time key, so the callback receives no date filter.
            advanceInfo.remove("isRegisterTime")
            advanceInfo.remove("createTimeStart")
            advanceInfo.remove("createTimeEnd")
        }
        advanceInfo.toString().debug()
    }

    /**
     * 单选
     * */
    fun selected(view: View, parent: ViewGroup, customerView: View) {

        parent.children.forEach {
            it.isSelected = false
        }

        view.isSelected = true

        // Only the last child shows customerView: with 4 children, tag 3 gives 3+1 = 4.
        if (view.tag.toString().intValue() + 1 == parent.childCount) {
            customerView.visibility = View.VISIBLE
        } else {
            customerView.visibility = View.GONE
        }
    }

    /**
     * 单选 不做特殊的处理
     * */
    fun selected2(view: View, parent: ViewGroup) {
        parent.children.forEach {
            it.isSelected = false
        }

        view.isSelected = true

    }

    /**
     * Clears every highlight without selecting a new chip; the pickers call it when both dates are
     * chosen by hand.
     */
    fun selectedNull(parent: ViewGroup){
        parent.children.forEach {
            it.isSelected = false
        }
    }
}
