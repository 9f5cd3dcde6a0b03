/*
 * Turns taps on tag-coded choice rows, two date pickers and several number fields into key/value
 * pairs in the shared advanceInfo map, which the done button checks before handing it to the
 * doneClick callback. Each choice view's tag is read as an integer: 0 is the default option that
 * initData preselects and reset reselects, and a positive tag picks a preset range or a custom
 * entry. Tapping a preset empties the paired text fields, and typing into a field deselects the
 * presets, so both inputs of a section overwrite the same min/max or start/end keys. The selected,
 * selected2, selected3 and selectedNull helpers only change isSelected flags; all map bookkeeping
 * lives in the click handlers and text subscribers. initData must run after onCreateView has
 * assigned vb.
 */
package com.callevan.magicstature.fragment.customermanage

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.add
import com.callevan.magicstature.color
import com.callevan.magicstature.debug
import com.callevan.magicstature.format
import com.callevan.magicstature.intValue
import com.callevan.magicstature.showTips
import com.callevan.magicstature.start
import com.callevan.magicstature.databinding.FragmentCustomerAdvanceFilterBinding
import com.callevan.magicstature.fragment.BaseFragment
import java.util.Calendar
import java.util.Date

class CustomerAdvanceFilterFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before that call throws.
     */
    lateinit var vb: FragmentCustomerAdvanceFilterBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentCustomerAdvanceFilterBinding.inflate(inflater)
        return vb.root
    }

    //注册清空时间数据
    var registerStartTime: String = ""
    /**
     * Together with registerStartTime, holds the yyyy-MM-dd date picked in each picker; the
     * register tag row and the last-month button reset both to empty.
     */
    var registerEndTime: String = ""

    //记录总筛选数据
    var advanceInfo: MutableMap<String, Any> = mutableMapOf()

    /**
     * Hides the four custom-range panels, preselects the tag-0 child of every row and wires every
     * handler. With RxBinding's textChanges, each subscriber also runs once at subscribe time with
     * the field's current text.
     */
    override fun initData() {
        vb.customerView1.visibility = View.GONE
        vb.customerView2.visibility = View.GONE
        vb.customerView3.visibility = View.GONE
        vb.customerView4.visibility = View.GONE
        //是否至尊vip
        vb.isSupreme.children.forEach {
            // Tag 0 marks the default option of a row, so it starts selected; each row below
            // repeats this step.
            if (it.tag.toString().intValue() == 0) it.isSelected = true
            it.setOnClickListener { filterClickSupreme(it) }
        }
        //体重以及颜值筛选  体重以及颜值标签筛选
        vb.filterBg0.children.forEach {
            if (it.tag.toString().intValue() == 0) it.isSelected = true
            it.setOnClickListener {
                filterClick0(it)
            }
        }
        //注册时间筛选
        vb.filterBg1.children.forEach {
            if (it.tag.toString().intValue() == 0) it.isSelected = true
            it.setOnClickListener {
                filterClick1(it)
            }
        }
        vb.registerTime.children.forEach {
            if (it.tag.toString().intValue() == 0) it.isSelected = true
            it.setOnClickListener {
                filterClickRegister(it)
            }
        }
        //上个月注册
        vb.registerLastMonth.setOnClickListener {
            // Last-month button: it deselects the register tag row and resets the picker fields
            // and stored dates, so its computed range replaces any custom one.
            selectedNull(vb.registerTime)
            it.isSelected = true
            advanceInfo["isRegisterTime"] = 1
            vb.startDate.setText("开始时间")
            vb.endDate.setText("结束时间")
            registerEndTime = ""
            registerStartTime = ""
            val now = Date()
            val c = Calendar.getInstance()
            c.time = now
            // Today's day of month, e.g. 15, sets the first offset: today's start is shifted by
            // add(-15 - 2) = add(-17).
            val dateNum = c.get(Calendar.DAY_OF_MONTH)
            val thisMonthStartTime = now.start().add(-dateNum - 2)
            // Pointing the calendar at the shifted date makes the next DAY_OF_MONTH and
            // getActualMaximum reads describe that date's month, not today's.
            c.time = thisMonthStartTime
            // If the shifted date reads day 28, this applies add(-28 + 1) = add(-27) to it.
            val lastMonthStartTime = thisMonthStartTime.add(-c.get(Calendar.DAY_OF_MONTH) + 1)
            advanceInfo["startResisterTime"] = lastMonthStartTime.format("yyyy-MM-dd")
            // Length of the shifted date's month, e.g. 30; the end key is then the start with
            // add(30).
            val lastMonthEndTime = c.getActualMaximum(Calendar.DAY_OF_MONTH)
            advanceInfo["endRegisterTime"] = lastMonthStartTime.add(lastMonthEndTime).format("yyyy-MM-dd")
        }
        //离店时间
        vb.filterBg2.children.forEach {
            if (it.tag.toString().intValue() == 0) it.isSelected = true
            it.setOnClickListener { filterClick2(it) }
        }
        vb.recentFeeLayout.children.forEach {
            if (it.tag.toString().intValue() == 0) it.isSelected = true
            it.setOnClickListener { filterClickRecentFee(it) }
        }
        // Preset button in the recent-consumption row. It reads its own tag as a month count and
        // treats each month as 31 in the offset, so tag 3 writes start add(-93) from today's start
        // and end add(1). Tag 4 clears the range and monthForBuy instead. A tag of 0 or less
        // removes all three consumption keys.
        vb.recentFeeThreeMonth.setOnClickListener {
            selectedNull(vb.recentFeeLayout)
            it.isSelected = true
            advanceInfo["isLastConsumeTime"] = 1
            // Clearing the text fires the recentFeeEdtext subscriber. Its else branch removes
            // isLastConsumeTime and the range keys when the emptied text reads as 0 or less, which
            // is why the month > 0 branch writes the flag again.
            vb.recentFeeEdtext.text.clear()
            vb.recentFeeEdtext.clearFocus()
            val month = it.tag.toString().intValue()
            if (month > 0) {
                advanceInfo["isLastConsumeTime"] = 1
                val startTime = Date().start()
                if (month != 4) {
                    advanceInfo["startLastConsumeTime"] = startTime.add(month * -31).format("yyyy-MM-dd")
                    advanceInfo["endLastConsumeTime"] = startTime.add(1).format("yyyy-MM-dd")
                } else {
                    vb.monthForBuy.setText("")
                    advanceInfo.remove("startLastConsumeTime")
                    advanceInfo.remove("endLastConsumeTime")
                }

            } else {
                advanceInfo.remove("isLastConsumeTime")
                advanceInfo.remove("startLastConsumeTime")
                advanceInfo.remove("endLastConsumeTime")
            }
            debug(advanceInfo.toString())
        }
        //消费次数
        vb.filterBg3.children.forEach {
            if (it.tag.toString().intValue() == 0) it.isSelected = true
            it.setOnClickListener { filterClick3(it) }
        }
        vb.feeNumLayout.children.forEach {
            if (it.tag.toString().intValue() == 0) it.isSelected = true
            it.setOnClickListener { filterClickFeeNum(it) }
        }
        // Fixed 5–10 preset beside the count tags. The typed min/max fields are emptied first so
        // their subscribers run before the fixed bounds 5 and 10 are written last and stay in the
        // map.
        vb.feeFiveToTen.setOnClickListener {
            selectedNull(vb.feeNumLayout)
            it.isSelected = true
            advanceInfo["isConsumeCount"] = 1
            vb.buyCountMin.text.clear()
            vb.buyCountMin.clearFocus()
            vb.buyCountMax.text.clear()
            vb.buyCountMax.clearFocus()
            advanceInfo["minConsumeCount"] = 5
            advanceInfo["maxConsumeCount"] = 10
            debug(advanceInfo.toString())
        }
        //消费金额
        vb.filterBg4.children.forEach {
            if (it.tag.toString().intValue() == 0) it.isSelected = true
            it.setOnClickListener { filterClick4(it) }
        }
        vb.feeTotalLayout.children.forEach {
            if (it.tag.toString().intValue() == 0) it.isSelected = true
            it.setOnClickListener { filterClickFeeTotal(it) }
        }
        // 10000–50000 money preset. Unlike feeFiveToTen, it leaves feeCountMin and feeCountMax
        // untouched, so text already typed there stays on screen while the map holds 10000 and
        // 50000.
        vb.feeTotalTag3.setOnClickListener {
            selectedNull(vb.feeTotalLayout)
            vb.feeTotalTag4.isSelected = false
            it.isSelected = true
            advanceInfo["isMoneyCount"] = 1
            advanceInfo["minMoneyCount"] = 10000
            advanceInfo["maxMoneyCount"] = 50000
            debug(advanceInfo.toString())
        }
        // Same as feeTotalTag3 but with 50000 and 99999999, the pair filterClick4 also uses for
        // its >50000 range.
        vb.feeTotalTag4.setOnClickListener {
            selectedNull(vb.feeTotalLayout)
            vb.feeTotalTag3.isSelected = false
            it.isSelected = true
            advanceInfo["isMoneyCount"] = 1
            advanceInfo["minMoneyCount"] = 50000
            advanceInfo["maxMoneyCount"] = 99999999
            debug(advanceInfo.toString())
        }
        //魔豆
        vb.magicBean.isSelected = true  //魔豆默认选中
        // Tapping magicBean chooses no magic limit: it removes only isMagicCount, so doneClick
        // skips the magic check, and empties both magic fields.
        vb.magicBean.setOnClickListener {
            vb.magicBean.isSelected = true
            advanceInfo.remove("isMagicCount")
            vb.magicNumMin.text.clear()
            vb.magicNumMin.clearFocus()
            vb.magicNumMax.text.clear()
            vb.magicNumMax.clearFocus()
        }

        //注册时间
        vb.registerStartTime.setOnClickListener {
            // Date-only picker: setType turns year, month and day on and hour, minute and second
            // off. On confirm the date fills startDate, startResisterTime and registerStartTime.
            // If the end field is blank or still shows its placeholder, the row falls back to
            // registerTotal and endRegisterTime is dropped, so doneClick accepts the start alone.
            // Otherwise every tag is cleared to mark a custom range.
            TimePickerBuilder(context, { date, v -> //选中事件回调
                vb.startDate.setText(date.format("yyyy-MM-dd"))
                advanceInfo["startResisterTime"] = date.format("yyyy-MM-dd")
                advanceInfo["isRegisterTime"] = 1
                registerStartTime = date.format("yyyy-MM-dd")
                if (vb.endDate.text.length == 0 || vb.endDate.text.equals("结束时间")) {
                    selected2(vb.registerTotal, vb.registerTime)
                    vb.registerLastMonth.isSelected = false
                    advanceInfo.remove("endRegisterTime")
                    Log.e("TAG", "initData: 结束时间为空")
                } else {
                    selectedNull(vb.registerTime)
                    vb.registerLastMonth.isSelected = false
                    Log.e("TAG", "initData: 结束时间不为空")
                }
            }).setType(booleanArrayOf(true, true, true, false, false, false))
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
            // Mirror of the start picker: it writes endRegisterTime and drops startResisterTime
            // while the start field is blank or shows its placeholder.
            TimePickerBuilder(context, { date, v -> //选中事件回调
                vb.endDate.setText(date.format("yyyy-MM-dd"))
                advanceInfo["endRegisterTime"] = date.format("yyyy-MM-dd")
                advanceInfo["isRegisterTime"] = 1
                registerEndTime = date.format("yyyy-MM-dd")
                if (vb.startDate.text.length == 0 || vb.startDate.text.equals("开始时间")) {
                    selected2(vb.registerTotal, vb.registerTime)
                    vb.registerLastMonth.isSelected = false
                    advanceInfo.remove("startResisterTime")
                } else {
                    selectedNull(vb.registerTime)
                    vb.registerLastMonth.isSelected = false
                }
            }).setType(booleanArrayOf(true, true, true, false, false, false))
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

        //消费数据变化
        vb.monthForBuy.textChanges().subscribe {
            // Month count typed in filterBg2's custom panel. A positive value writes bounds built
            // from Date() with offset month * -31, e.g. 2 gives add(-62) and add(1). Zero or less
            // removes both bounds but keeps isLastConsumeTime, so doneClick rejects the submit
            // until a count is entered.
            val month = it.toString().intValue()
            if (month > 0) {
                Date().start()
                advanceInfo["startLastConsumeTime"] = Date().add(month * -31).format("yyyy-MM-dd")
                advanceInfo["endLastConsumeTime"] = Date().add(1).format("yyyy-MM-dd")
            } else {
                advanceInfo.remove("startLastConsumeTime")
                advanceInfo.remove("endLastConsumeTime")
            }
        }
        vb.recentFeeEdtext.textChanges().subscribe {
            // A positive month count also sets isLastConsumeTime, here as the string "1", and
            // deselects the whole row, including recentFeeThreeMonth. Zero or less removes the
            // flag too, so doneClick then skips the recent-consumption check.
            val month = it.toString().intValue()
            if (month > 0) {
                Date().start()
                advanceInfo["startLastConsumeTime"] = Date().add(month * -31).format("yyyy-MM-dd")
                advanceInfo["endLastConsumeTime"] = Date().add(1).format("yyyy-MM-dd")
                //设置为1
                advanceInfo["isLastConsumeTime"] = "1"
                selectedNull(vb.recentFeeLayout)
                vb.recentFeeThreeMonth.isSelected = false
            } else {
                advanceInfo.remove("startLastConsumeTime")
                advanceInfo.remove("endLastConsumeTime")
                advanceInfo.remove("isLastConsumeTime")
            }
        }
        // Custom count fields of filterBg3's panel write the bound directly. A value of 0 or less
        // removes only its key and leaves isConsumeCount, so doneClick then demands at least one
        // bound.
        vb.numForBuyMin.textChanges().subscribe {
            val num = it.toString().intValue()
            if (num > 0) {
                advanceInfo["minConsumeCount"] = num
            } else {
                advanceInfo.remove("minConsumeCount")
            }
        }
        vb.numForBuyMax.textChanges().subscribe {
            val num = it.toString().intValue()
            if (num > 0) {
                advanceInfo["maxConsumeCount"] = num
            } else {
                advanceInfo.remove("maxConsumeCount")
            }

        }
        //新增最少次数
        vb.buyCountMin.textChanges().subscribe {
            // A positive minimum sets the flag and is remembered in minFee. If a positive maximum
            // is also typed, no preset stays selected. Without one, the row falls back to
            // feeNumTotal and maxConsumeCount is dropped: min 3 with an empty max leaves only
            // minConsumeCount = 3. Emptying the field removes only minConsumeCount.
            val num = it.toString().intValue()
            if (num > 0) {
                advanceInfo["minConsumeCount"] = num
                advanceInfo["isConsumeCount"] = "1"
                minFee = num
                if (vb.buyCountMax.text.toString().intValue() > 0) {
                    selectedNull(vb.feeNumLayout)
                    vb.feeFiveToTen.isSelected = false
                } else {
                    selected2(vb.feeNumTotal, vb.feeNumLayout)
                    vb.feeFiveToTen.isSelected = false
                    advanceInfo.remove("maxConsumeCount")
                }
            } else advanceInfo.remove("minConsumeCount")
        }
        //新增最多次数
        vb.buyCountMax.textChanges().subscribe {
            // Mirror of buyCountMin for the maximum: it records maxFee and drops minConsumeCount
            // when the minimum field holds no positive value.
            val num = it.toString().intValue()
            if (num > 0) {
                advanceInfo["maxConsumeCount"] = num
                advanceInfo["isConsumeCount"] = "1"
                maxFee = num
                if (vb.buyCountMin.text.toString().intValue() > 0) {
                    selectedNull(vb.feeNumLayout)
                    vb.feeFiveToTen.isSelected = false
                } else {
                    selected2(vb.feeNumTotal, vb.feeNumLayout)
                    vb.feeFiveToTen.isSelected = false
                    advanceInfo.remove("minConsumeCount")
                }
            } else advanceInfo.remove("maxConsumeCount")
        }
        // Same pattern as numForBuyMin, for money in filterBg4's custom panel; isMoneyCount is
        // left as it is.
        vb.totalForBuyMin.textChanges().subscribe {
            val money = it.toString().intValue()
            if (money > 0) {
                advanceInfo["minMoneyCount"] = money
            } else {
                advanceInfo.remove("minMoneyCount")
            }
        }
        vb.totalForBuyMax.textChanges().subscribe {
            val money = it.toString().intValue()
            if (money > 0) {
                advanceInfo["maxMoneyCount"] = money
            } else {
                advanceInfo.remove("maxMoneyCount")
            }
        }
        //新增最少金额
        vb.feeCountMin.textChanges().subscribe {
            // Works like buyCountMin for money. It sets isMoneyCount to "1", records minFeeTotal
            // and deselects both fixed money buttons as well as the tag row. With no positive
            // maximum, the row returns to feeTotal and maxMoneyCount is removed.
            val num = it.toString().intValue()
            if (num > 0) {
                advanceInfo["minMoneyCount"] = num
                advanceInfo["isMoneyCount"] = "1"
                minFeeTotal = num
                if (vb.feeCountMax.text.toString().intValue() > 0) {
                    selectedNull(vb.feeTotalLayout)
                    vb.feeTotalTag4.isSelected = false
                    vb.feeTotalTag3.isSelected = false
                } else {
                    selected2(vb.feeTotal, vb.feeTotalLayout)
                    vb.feeTotalTag4.isSelected = false
                    vb.feeTotalTag3.isSelected = false
                    advanceInfo.remove("maxMoneyCount")
                }

            } else advanceInfo.remove("minMoneyCount")
        }
        //新增最多金额
        vb.feeCountMax.textChanges().subscribe {
            // Mirror for the maximum: it records maxFeeTotal and drops minMoneyCount when the
            // minimum field holds no positive value.
            val num = it.toString().intValue()
            if (num > 0) {
                advanceInfo["maxMoneyCount"] = num
                advanceInfo["isMoneyCount"] = "1"
                maxFeeTotal = num
                if (vb.feeCountMin.text.toString().intValue() > 0) {
                    selectedNull(vb.feeTotalLayout)
                    vb.feeTotalTag4.isSelected = false
                    vb.feeTotalTag3.isSelected = false
                } else {
                    selected2(vb.feeTotal, vb.feeTotalLayout)
                    vb.feeTotalTag4.isSelected = false
                    vb.feeTotalTag3.isSelected = false
                    advanceInfo.remove("minMoneyCount")
                }
            } else advanceInfo.remove("maxMoneyCount")
        }
        //最少魔豆
        vb.magicNumMin.textChanges().subscribe {
            // isMagicCount ends up in the map only when both fields hold positive values, because
            // it is first written as "1" and then either replaced by 1 or removed. Min 10 with an
            // empty max keeps magicBean selected, stores minMagicCount = 10 and leaves no flag, so
            // doneClick does not check the magic bounds.
            val num = it.toString().intValue()
            if (num > 0) {
                advanceInfo["minMagicCount"] = num
                advanceInfo["isMagicCount"] = "1"
                val max = vb.magicNumMax.text.toString().intValue()
                vb.magicBean.isSelected = max <= 0
                if (max > 0) {
                    advanceInfo["isMagicCount"] = 1
                } else {
                    advanceInfo.remove("isMagicCount")
                }
            } else {
                advanceInfo.remove("minMagicCount")
            }
        }
        //最多魔豆
        vb.magicNumMax.textChanges().subscribe {
            // Mirror for the maximum; magicBean stays selected until both bounds are positive.
            val num = it.toString().intValue()
            if (num > 0) {
                advanceInfo["maxMagicCount"] = num
                advanceInfo["isMagicCount"] = "1"
                val min = vb.magicNumMin.text.toString().intValue()
                vb.magicBean.isSelected = min <= 0
                if (min > 0) {
                    advanceInfo["isMagicCount"] = 1
                } else {
                    advanceInfo.remove("isMagicCount")
                }
            } else {
                advanceInfo.remove("maxMagicCount")
            }
        }
        // Clears the whole map first, then restores each row's default selection and empties the
        // text fields. Emptying a field fires its subscriber, which therefore runs against the
        // already-cleared map.
        vb.reset.setOnClickListener {
            advanceInfo.clear()
            //初始化数据
            (vb.filterBg0.children + vb.isSupreme.children).forEach {
                it.isSelected = it.tag.toString().intValue() == 0
            }
            reset(vb.filterBg1, vb.customerView1)
            reset(vb.filterBg2, vb.customerView2)
            reset(vb.filterBg3, vb.customerView3)
            reset(vb.filterBg4, vb.customerView4)

            //注册时间
            selected2(vb.registerTotal, vb.registerTime)//全部
            vb.registerLastMonth.isSelected = false//上个月注册
            //最近消费
            selected2(vb.recentFeeTotal, vb.recentFeeLayout)
            vb.recentFeeThreeMonth.isSelected = false
            //消费次数
            selected2(vb.feeNumTotal, vb.feeNumLayout)
            vb.feeFiveToTen.isSelected = false
            //累计消费
            selected2(vb.feeTotal, vb.feeTotalLayout)
            vb.feeTotalTag3.isSelected = false
            vb.feeTotalTag4.isSelected = false
            //魔豆数量
            vb.magicBean.isSelected = true
            //开始时间
            vb.startDate.setText("开始时间")
            //结束时间
            vb.endDate.setText("结束时间")
            //近N月消费
            vb.recentFeeEdtext.text.clear()
            //筛选数据
            vb.buyCountMin.text.clear()
            vb.buyCountMax.text.clear()
            vb.feeCountMin.text.clear()
            vb.feeCountMax.text.clear()
            vb.magicNumMin.text.clear()
            vb.magicNumMax.text.clear()
        }
        //确定
        vb.done.setOnClickListener {
            doneClick()
        }

    }

    //点击完成 检查数据完整性
    fun doneClick() {
        // Checks the map one section at a time and stops at the first failure with a tip. For
        // registration, count, money and magic, a present flag needs at least one of its two
        // bounds; recent consumption needs both start and end.
        Log.e("TAG", "isRegisterTime: "
                + advanceInfo["isRegisterTime"])
        Log.e("TAG", "startResisterTime: "
                + advanceInfo["startResisterTime"])
        Log.e("TAG", "endRegisterTime: "
                + advanceInfo["endRegisterTime"])
        // Flags are tested by presence only, so a stored 1 and a stored "1" both count as set.
        if (advanceInfo["isRegisterTime"] != null) {
            if (advanceInfo["startResisterTime"] == null
                && advanceInfo["endRegisterTime"] == null
            ) {
                showTips("注册时间 不能为空")
                return
            }
        }

        // Here || makes a one-sided range fail, unlike the && checks in the other sections.
        if (advanceInfo["isLastConsumeTime"] != null) {
            if (advanceInfo["startLastConsumeTime"] == null
                || advanceInfo["endLastConsumeTime"] == null
            ) {
                showTips("最近消费 不能为空")
                return
            }
        }
        if (advanceInfo["isConsumeCount"] != null) {
            if (advanceInfo["minConsumeCount"] == null
                && advanceInfo["maxConsumeCount"] == null
            ) {
                showTips("消费次数 不能为空")
                return
            }
        }
        if (advanceInfo["isMoneyCount"] != null) {
            if (advanceInfo["minMoneyCount"] == null
                && advanceInfo["maxMoneyCount"] == null
            ) {
                showTips("累计消费 不能为空")
                return
            }
        }
        if (advanceInfo["isMagicCount"] != null) {
            if (advanceInfo["minMagicCount"] == null
                && advanceInfo["maxMagicCount"] == null
            ) {
                showTips("银币数量 不能为空")
                return
            }
        }
        // Refers to the nullable doneClick property, not this function, so nothing is delivered
        // when no listener is assigned. The same advanceInfo instance is passed, not a copy.
        doneClick?.invoke(advanceInfo)
    }

    /**
     * Reselects the tag-0 child of the row and hides its custom panel, undoing what selected does
     * for the custom tag.
     */
    fun reset(
        parent: ViewGroup,
        customView: View,
    ) {
        parent.children.forEach {
            it.isSelected = it.tag.toString().intValue() == 0
        }
        customView.visibility = View.GONE
    }

    //记录上次最少次数，最多次数
    var minFee = 0
    /**
     * minFee and maxFee hold the last positive values typed into buyCountMin and buyCountMax; no
     * code here sets them back to 0.
     */
    var maxFee = 0

    //记录上次最少金额、最多金额
    var minFeeTotal = 0
    /**
     * Last positive values typed into feeCountMin and feeCountMax; likewise never reset to 0.
     */
    var maxFeeTotal = 0

    //体重以及颜值筛选
    fun filterClick0(view: View) {
        // Single-choice row: tag 0 removes weightOrBeauty, and a positive tag is stored as its
        // value, e.g. tag 2 writes weightOrBeauty = 2.
        selected3(view, vb.filterBg0)
        val info0Index = view.tag.toString().intValue()
        //体重以及颜值
        if (info0Index > 0) {
            advanceInfo["weightOrBeauty"] = info0Index
        } else {
            advanceInfo.remove("weightOrBeauty")
        }
        debug(advanceInfo.toString())
    }

    //至尊vip
    fun filterClickSupreme(view: View) {
        // Writes the same weightOrBeauty key as filterClick0, so a tap here overwrites or removes
        // the value set from filterBg0.
        selected3(view, vb.isSupreme)

        val info0Index = view.tag.toString().intValue()
        //体重以及颜值
        if (info0Index > 0) {
            advanceInfo["weightOrBeauty"] = info0Index
        } else {
            advanceInfo.remove("weightOrBeauty")
        }
        debug(advanceInfo.toString())
    }

    //注册时间
    fun filterClick1(view: View) {
        // The tag picks a registration range, and selected opens the custom panel only for the tag
        // matching the row's last index. Unlike filterClickRegister, these bounds use format()
        // with no pattern argument.
        selected(view, vb.filterBg1, vb.customerView1)
        val info1Index = view.tag.toString().intValue()

        if (info1Index > 0) {
            advanceInfo["isRegisterTime"] = 1
            val now = Date()
            when (info1Index) {

                1 -> {
                    val todayStart = now.start()
                    advanceInfo["startResisterTime"] = todayStart.format()
                    advanceInfo["endRegisterTime"] = todayStart.add(1).format()
                }
                2 -> {
                    val c = Calendar.getInstance()
                    c.time = now
                    var weigth = c.get(Calendar.DAY_OF_WEEK) // 设置1 为星期天，到2为星期一

                    // Calendar numbers Sunday 1 through Saturday 7. This remap makes Monday 1 and
                    // Sunday 7, so the offset -weigth + 1 is 0 on Monday and -6 on Sunday. The
                    // start is this week's Monday, and the end is add(7) from it.
                    if (weigth == 1){
                        weigth = 7
                    }else{
                        weigth -= 1
                    }

                    val thisWeekMonday = now.start().add(-weigth + 1)
                    advanceInfo["startResisterTime"] = thisWeekMonday.format()
                    advanceInfo["endRegisterTime"] = thisWeekMonday.add(7).format()
                }
                3 -> {
                    val c = Calendar.getInstance()
                    c.time = now
                    // On the 15th, the first day is today's start with add(-14). The end adds
                    // getActualMaximum for the current month, e.g. add(31) in a 31-day month.
                    val day = c.get(Calendar.DAY_OF_MONTH)
                    val thisMonthStartTime = now.start()
                    val firstDay = thisMonthStartTime.add(-day + 1)
                    advanceInfo["startResisterTime"] = firstDay.format()
                    val lastDay = c.getActualMaximum(Calendar.DAY_OF_MONTH)
                    advanceInfo["endRegisterTime"] = firstDay.add(lastDay).format()
                }

                4 -> {
                    val c = Calendar.getInstance()
                    c.time = now
                    val dateNum = c.get(Calendar.DAY_OF_MONTH)
                    // Same last-month computation as the registerLastMonth button, formatted with
                    // format().
                    val thisMonthStartTime = now.start().add(-dateNum - 2)
                    c.time = thisMonthStartTime
                    val lastMonthStartTime = thisMonthStartTime.add(-c.get(Calendar.DAY_OF_MONTH) + 1)
                    advanceInfo["startResisterTime"] = lastMonthStartTime.format()
                    val lastMonthEndTime = c.getActualMaximum(Calendar.DAY_OF_MONTH)
                    advanceInfo["endRegisterTime"] = lastMonthStartTime.add(lastMonthEndTime).format()
                }
                5 -> {
                    // Tag 5 keeps isRegisterTime but drops both dates, so doneClick refuses to
                    // submit until a picker date is chosen.
                    advanceInfo.remove("startResisterTime")
                    advanceInfo.remove("endRegisterTime")
                }
            }
        } else {
            advanceInfo.remove("isRegisterTime")
            advanceInfo.remove("startResisterTime")
            advanceInfo.remove("endRegisterTime")
        }
        debug(advanceInfo.toString())
    }

    fun filterClickRegister(view: View) {

        // Any tap here discards the picked dates and the last-month selection before writing a
        // preset. Only tags 1 to 3 have presets, so a higher tag sets isRegisterTime and leaves
        // whatever date keys the map already holds.
        selected2(view, vb.registerTime)
        vb.registerLastMonth.isSelected = false
        vb.startDate.setText("开始时间")
        vb.endDate.setText("结束时间")
        registerEndTime = ""
        registerStartTime = ""
        val info1Index = view.tag.toString().intValue()

        if (info1Index > 0) {
            advanceInfo["isRegisterTime"] = 1
            val now = Date()
            when (info1Index) {

                1 -> {
                    val todayStart = now.start()
                    advanceInfo["startResisterTime"] = todayStart.format("yyyy-MM-dd")
                    advanceInfo["endRegisterTime"] = todayStart.add(1).format("yyyy-MM-dd")
                }
                2 -> {
                    val c = Calendar.getInstance()
                    c.time = now
                    var weigth = c.get(Calendar.DAY_OF_WEEK) // 设置1 为星期天，到2为星期一


                    // Same Monday computation as in filterClick1: Sunday maps to 7, and every
                    // other day to DAY_OF_WEEK - 1.
                    if (weigth == 1){
                        weigth = 7
                    }else{
                        weigth -= 1
                    }

                    val thisWeekMonday = now.start().add(-weigth + 1)
                    advanceInfo["startResisterTime"] = thisWeekMonday.format("yyyy-MM-dd")
                    advanceInfo["endRegisterTime"] = thisWeekMonday.add(7).format("yyyy-MM-dd")
                }
                3 -> {
                    val c = Calendar.getInstance()
                    c.time = now
                    val day = c.get(Calendar.DAY_OF_MONTH)
                    val thisMonthStartTime = now.start()
                    val firstDay = thisMonthStartTime.add(-day + 1)
                    advanceInfo["startResisterTime"] = firstDay.format("yyyy-MM-dd")
                    val lastDay = c.getActualMaximum(Calendar.DAY_OF_MONTH)
                    advanceInfo["endRegisterTime"] = firstDay.add(lastDay).format("yyyy-MM-dd")
                }
            }
        } else {
            advanceInfo.remove("isRegisterTime")
            advanceInfo.remove("startResisterTime")
            advanceInfo.remove("endRegisterTime")
        }
        debug(advanceInfo.toString())
    }

    //离店时间
    fun filterClick2(view: View) {
        // Tag n maps to offset n * -31 from today's start, e.g. tag 2 gives add(-62), with end
        // add(1). Tag 4 is the custom entry: it empties monthForBuy, so the bounds come from the
        // number typed there next.
        selected(view, vb.filterBg2, vb.customerView2)
        val info2Index = view.tag.toString().intValue()

        if (info2Index > 0) {
            advanceInfo["isLastConsumeTime"] = 1
            val startTime = Date().start()
            if (info2Index != 4) {
                advanceInfo["startLastConsumeTime"] = startTime.add(info2Index * -31).format()
                advanceInfo["endLastConsumeTime"] = startTime.add(1).format()
            } else {
                vb.monthForBuy.setText("")
                advanceInfo.remove("startLastConsumeTime")
                advanceInfo.remove("endLastConsumeTime")
            }

        } else {
            advanceInfo.remove("isLastConsumeTime")
            advanceInfo.remove("startLastConsumeTime")
            advanceInfo.remove("endLastConsumeTime")
        }
        debug(advanceInfo.toString())
    }

    fun filterClickRecentFee(view: View) {
        // Same month mapping as filterClick2, for the row paired with recentFeeEdtext. That field
        // is emptied and unfocused first, so the preset's values are written after its subscriber
        // has run.
        selected2(view, vb.recentFeeLayout)
        vb.recentFeeThreeMonth.isSelected = false
        vb.recentFeeEdtext.text.clear()
        vb.recentFeeEdtext.clearFocus()
        val info2Index = view.tag.toString().intValue()

        if (info2Index > 0) {
            advanceInfo["isLastConsumeTime"] = 1
            val startTime = Date().start()
            if (info2Index != 4) {
                advanceInfo["startLastConsumeTime"] = startTime.add(info2Index * -31).format("yyyy-MM-dd")
                advanceInfo["endLastConsumeTime"] = startTime.add(1).format("yyyy-MM-dd")
            } else {
                vb.monthForBuy.setText("")
                advanceInfo.remove("startLastConsumeTime")
                advanceInfo.remove("endLastConsumeTime")
            }

        } else {
            advanceInfo.remove("isLastConsumeTime")
            advanceInfo.remove("startLastConsumeTime")
            advanceInfo.remove("endLastConsumeTime")
        }
        debug(advanceInfo.toString())
    }

    //消费次数
    fun filterClick3(view: View) {
        // Tags 1–4 write fixed count ranges. Tag 1 writes 0 and 0, so both bounds are present and
        // doneClick accepts it. Any other positive tag is the custom entry: it empties
        // numForBuyMin/Max so that their subscribers supply the bounds.
        selected(view, vb.filterBg3, vb.customerView3)
        val info3Index = view.tag.toString().intValue()

        if (info3Index > 0) {
            advanceInfo["isConsumeCount"] = 1
            when (info3Index) {
                1 -> {
                    //0次
                    advanceInfo["minConsumeCount"] = 0
                    advanceInfo["maxConsumeCount"] = 0
                }
                2 -> {
                    //1-3次
                    advanceInfo["minConsumeCount"] = 1
                    advanceInfo["maxConsumeCount"] = 3
                }
                3 -> {
                    //3-5次
                    advanceInfo["minConsumeCount"] = 3
                    advanceInfo["maxConsumeCount"] = 5
                }
                4 -> {
                    //>5-10次
                    advanceInfo["minConsumeCount"] = 5
                    advanceInfo["maxConsumeCount"] = 10
                }
                else -> {
                    //自定义
                    vb.numForBuyMin.setText("")
                    vb.numForBuyMax.setText("")
                    advanceInfo.remove("minConsumeCount")
                    advanceInfo.remove("maxConsumeCount")
                }
            }
        } else {
            advanceInfo.remove("isConsumeCount")
            advanceInfo.remove("minConsumeCount")
            advanceInfo.remove("maxConsumeCount")
        }
        debug(advanceInfo.toString())
    }

    //消费次数标签
    fun filterClickFeeNum(view: View) {
        // Same presets as filterClick3, for the row paired with buyCountMin/Max. Those fields are
        // emptied first, so the preset's bounds are the ones left in the map.
        selected2(view, vb.feeNumLayout)
        vb.feeFiveToTen.isSelected = false
        vb.buyCountMin.text.clear()
        vb.buyCountMin.clearFocus()
        vb.buyCountMax.text.clear()
        vb.buyCountMax.clearFocus()
        val info3Index = view.tag.toString().intValue()

        if (info3Index > 0) {
            advanceInfo["isConsumeCount"] = 1
            when (info3Index) {
                1 -> {
                    //0次
                    advanceInfo["minConsumeCount"] = 0
                    advanceInfo["maxConsumeCount"] = 0
                }
                2 -> {
                    //1-3次
                    advanceInfo["minConsumeCount"] = 1
                    advanceInfo["maxConsumeCount"] = 3
                }
                3 -> {
                    //3-5次
                    advanceInfo["minConsumeCount"] = 3
                    advanceInfo["maxConsumeCount"] = 5
                }
                4 -> {
                    //>5-10次
                    advanceInfo["minConsumeCount"] = 5
                    advanceInfo["maxConsumeCount"] = 10
                }
                else -> {
                    //自定义
                    vb.numForBuyMin.setText("")
                    vb.numForBuyMax.setText("")
                    advanceInfo.remove("minConsumeCount")
                    advanceInfo.remove("maxConsumeCount")
                }
            }
        } else {
            advanceInfo.remove("isConsumeCount")
            advanceInfo.remove("minConsumeCount")
            advanceInfo.remove("maxConsumeCount")
        }
        debug(advanceInfo.toString())
    }

    //累计消费
    fun filterClick4(view: View) {
        // Money presets with the same layout: 0–5000, 5000–10000, 10000–50000 and 50000–99999999,
        // where 99999999 stands for the open top of >50000. Other positive tags open the custom
        // entry and empty totalForBuyMin/Max.
        selected(view, vb.filterBg4, vb.customerView4)
        val info4Index = view.tag.toString().intValue()

        if (info4Index > 0) {
            advanceInfo["isMoneyCount"] = 1
            when (info4Index) {
                1 -> {
                    //0-5000
                    advanceInfo["minMoneyCount"] = 0
                    advanceInfo["maxMoneyCount"] = 5000
                }
                2 -> {
                    //5000-10000
                    advanceInfo["minMoneyCount"] = 5000
                    advanceInfo["maxMoneyCount"] = 10000
                }
                3 -> {
                    //10000-50000
                    advanceInfo["minMoneyCount"] = 10000
                    advanceInfo["maxMoneyCount"] = 50000
                }
                4 -> {
                    //>50000
                    advanceInfo["minMoneyCount"] = 50000
                    advanceInfo["maxMoneyCount"] = 99999999
                }
                else -> {
                    //自定义
                    vb.totalForBuyMax.setText("")
                    vb.totalForBuyMin.setText("")
                    advanceInfo.remove("minMoneyCount")
                    advanceInfo.remove("maxMoneyCount")
                }
            }
        } else {
            advanceInfo.remove("isMoneyCount")
            advanceInfo.remove("minMoneyCount")
            advanceInfo.remove("maxMoneyCount")
        }

        debug(advanceInfo.toString())
    }

    //金额标签
    fun filterClickFeeTotal(view: View) {
        // Like filterClick4, for the row paired with feeCountMin/Max. It also deselects both fixed
        // money buttons and empties the paired fields before the preset bounds are written.
        selected2(view, vb.feeTotalLayout)
        vb.feeTotalTag3.isSelected = false
        vb.feeTotalTag4.isSelected = false
        vb.feeCountMin.text.clear()
        vb.feeCountMin.clearFocus()
        vb.feeCountMax.text.clear()
        vb.feeCountMax.clearFocus()
        val info4Index = view.tag.toString().intValue()

        if (info4Index > 0) {
            advanceInfo["isMoneyCount"] = 1
            when (info4Index) {
                1 -> {
                    //0-5000
                    advanceInfo["minMoneyCount"] = 0
                    advanceInfo["maxMoneyCount"] = 5000
                }
                2 -> {
                    //5000-10000
                    advanceInfo["minMoneyCount"] = 5000
                    advanceInfo["maxMoneyCount"] = 10000
                }
                3 -> {
                    //10000-50000
                    advanceInfo["minMoneyCount"] = 10000
                    advanceInfo["maxMoneyCount"] = 50000
                }
                4 -> {
                    //>50000
                    advanceInfo["minMoneyCount"] = 50000
                    advanceInfo["maxMoneyCount"] = 99999999
                }
                else -> {
                    //自定义
                    vb.totalForBuyMax.setText("")
                    vb.totalForBuyMin.setText("")
                    advanceInfo.remove("minMoneyCount")
                    advanceInfo.remove("maxMoneyCount")
                }
            }
        } else {
            advanceInfo.remove("isMoneyCount")
            advanceInfo.remove("minMoneyCount")
            advanceInfo.remove("maxMoneyCount")
        }

        debug(advanceInfo.toString())
    }

    /**
     * Receives the checked map from doneClick(). The host must assign it before the done button is
     * pressed, or submitting has no effect.
     */
    var doneClick: ((advanceInfo: Map<String, Any>) -> Unit)? = null

    // Selects the view; the custom input area shows only when the last child is picked
    fun selected(view: View, parent: ViewGroup, customerView: View) {
        parent.children.forEach {
            it.isSelected = false
        }
        view.isSelected = true
        // Compares tag + 1 with childCount, so the panel follows the tag value, not the child's
        // position: with 5 children, only the view tagged 4 shows it.
        if (view.tag.toString().intValue() + 1 == parent.childCount) {
            customerView.visibility = View.VISIBLE
        } else
            customerView.visibility = View.GONE
    }

    /**
     * Single-choice helper with no panel to toggle; selected3 below does the same work.
     */
    fun selected2(view: View, parent: ViewGroup) {
        parent.children.forEach {
            it.isSelected = false
        }
        view.isSelected = true
    }

    fun selected3(view: View, parent: ViewGroup) {
        parent.children.forEach {
            it.isSelected = false
        }
        view.isSelected = true
    }

    /**
     * Leaves every child unselected; callers use it when the value comes from a button or field
     * outside the row.
     */
    fun selectedNull(parent: ViewGroup) {
        parent.children.forEach {
            it.isSelected = false
        }
    }
}
