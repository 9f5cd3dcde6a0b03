/*
 * Collects a customer advanced-filter form into one mutable string-keyed map and hands that map to
 * a callback when the done button is pressed. The form has five groups: registration time, last
 * consumption time, consumption count, accumulated consumption amount and magic bean count. Each
 * group stores an "is…" flag key plus a start/end or min/max pair. Tagged option views write
 * preset values through click handlers, text fields write custom values through RxBinding
 * subscriptions, and the selected/selected2/selectedNull helpers keep the highlighted option in
 * step. The layout is bound in onCreateView, and initData (which uses vb) must run after it.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.add
import com.callevan.magicstature.debug
import com.callevan.magicstature.format
import com.callevan.magicstature.handleDateTime
import com.callevan.magicstature.intValue
import com.callevan.magicstature.isNotNullOrBlank
import com.callevan.magicstature.showTips
import com.callevan.magicstature.start
import com.callevan.magicstature.databinding.FragmentCustomerAdvanceFilterBinding
import com.callevan.magicstature.fragment.BaseFragment
import java.util.Calendar
import java.util.Date

/**
 * Fragment whose state lives in advanceInfo and the two registration-date strings, and whose only
 * outgoing result is the map passed to doneClick.
 */
class CustomerAdvanceFilterFragment : BaseFragment() {
    var minFee = 0 //消费次数最小值
    var maxFee = 0 //消费次数最大值
    var minFeeTotal = 0 //消费金额最小值
    var maxFeeTotal = 0 //消费金额最大值
    /**
     * Bound in onCreateView; every handler below reads views through it, so touching it before
     * inflation throws UninitializedPropertyAccessException.
     */
    lateinit var vb: FragmentCustomerAdvanceFilterBinding

    /**
     * Receives advanceInfo itself, not a copy, only after the done-button checks in doneClick()
     * pass.
     */
    var doneClick: ((Map<String, Any>) -> Unit)? = null //确定按钮点击

    //高级筛选参数
    var advanceInfo: MutableMap<String, Any> = mutableMapOf()
    /**
     * Raw picker text for the custom registration range, passed back into TimePickDialog so the
     * dialog reopens with the last choice; an empty string means no choice, and both are reset
     * together whenever a preset is picked.
     */
    var registerStartTime = ""
    var registerEndTime = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the layout's root layout params are not applied against
        // the container.
        vb = FragmentCustomerAdvanceFilterBinding.inflate(inflater)
        return vb.root
    }

    /**
     * Wires every listener once; each option group's children are matched by their integer tag,
     * where tag 0 is the "no filter" option that starts selected.
     */
    override fun initData() {
        // The four custom-input panels start hidden; selected() shows one only when the last
        // option of its row is tapped.
        vb.customerView1.visibility = View.GONE
        vb.customerView2.visibility = View.GONE
        vb.customerView3.visibility = View.GONE
        vb.customerView4.visibility = View.GONE
        //注册时间
        vb.filterBg1.children.forEach {
            // View.tag is Any?, so a missing tag becomes the string "null" before intValue() sees
            // it.
            if (it.tag.toString().intValue() == 0) it.isSelected = true
            it.setOnClickListener { view ->
                filterClick1(view)
            }
        }
        vb.registerTime.children.forEach {
            if (it.tag.toString().intValue() == 0) {
                it.isSelected = true
            }
            it.setOnClickListener { view ->
                filterClickRegister(view)
            }
        }
        // Preset for last month's registrations; it clears the custom date pickers so the two ways
        // of choosing a range never both look active.
        vb.registerLastMonth.setOnClickListener {
            selectedNull(vb.registerTime)
            it.isSelected = true
            advanceInfo["isRegisterTime"] = 1
            vb.startDate.text = "开始时间"
            vb.endDate.text = "结束时间"
            registerEndTime = ""
            registerStartTime = ""
            val date = Date()
            val instance = Calendar.getInstance()
            instance.time = date
            val dayOfMonth = instance.get(Calendar.DAY_OF_MONTH)
            // The offset passed to add is -(dayOfMonth + 2); on the 15th that is add(-17), meant
            // to land inside the previous month.
            val lastMonth = date.start().add(-dayOfMonth - 2)
            instance.time = lastMonth
            // The Calendar now holds lastMonth, so DAY_OF_MONTH here is that date's day; e.g.
            // lastMonth on the 28th gives add(-27) to reach its first day.
            val lastMonthFirstDay = lastMonth.add(-instance.get(Calendar.DAY_OF_MONTH) + 1)
            advanceInfo["startResisterTime"] =
                lastMonthFirstDay.format("yyyy-MM-dd")
            // Read after instance.time was moved to lastMonth, so this is the length of the
            // previous month (e.g. 30), not the current one.
            val lastMonthMaxDay = instance.getActualMaximum(Calendar.DAY_OF_MONTH)
            // End key is the first day plus the month length, so the range is read as half-open
            // with the end excluded.
            advanceInfo["endRegisterTime"] =
                lastMonthFirstDay.add(lastMonthMaxDay).format("yyyy-MM-dd")
        }
        //最近一次消费
        vb.filterBg2.children.forEach {
            if (it.tag.toString().intValue() == 0) {
                it.isSelected = true
            }
            it.setOnClickListener { view ->
                filterClick2(view)
            }
        }
        vb.recentFeeLayout.children.forEach {
            if (it.tag.toString().intValue() == 0) it.isSelected = true
            it.setOnClickListener { view ->
                filterClickRecentFee(view)
            }
        }
        // Shortcut button outside recentFeeLayout; it mirrors filterClickRecentFee for its own
        // tag, clearing the custom month text first.
        vb.recentFeeThreeMonth.setOnClickListener {
            selectedNull(vb.recentFeeLayout)
            it.isSelected = true
            advanceInfo["isLastConsumeTime"] = 1
            vb.recentFeeEdtext.text.clear()
            vb.recentFeeEdtext.clearFocus()
            // The button's tag picks the span; a tag of N gives start = today.add(-31 * N), e.g.
            // tag 3 gives add(-93).
            val type = it.tag.toString().intValue()
            if (type > 0) {
                advanceInfo["isLastConsumeTime"] = 1
                val today = Date().start()
                // Tag 4 is the custom-month case: the stored range is dropped and the monthForBuy
                // subscription refills it as the user types.
                if (type == 4) {
                    vb.monthForBuy.setText("")
                    advanceInfo.remove("startLastConsumeTime")
                    advanceInfo.remove("endLastConsumeTime")
                } else {
                    // Months are counted as 31 each, so tag 2 gives add(-62) rather than a
                    // calendar-month step back.
                    advanceInfo["startLastConsumeTime"] =
                        today.add(31 * type * -1).format("yyyy-MM-dd")
                    // End is today.add(1) so records from the current day still fall inside the
                    // range.
                    advanceInfo["endLastConsumeTime"] = today.add(1).format("yyyy-MM-dd")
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
            it.setOnClickListener { view ->
                filterClick3(view)
            }
        }
        vb.feeNumLayout.children.forEach {
            if (it.tag.toString().intValue() == 0) it.isSelected = true
            it.setOnClickListener { view ->
                filterClickFeeNum(view)
            }
        }
        // Preset 5–10 consumption count; both custom count fields are emptied so their
        // subscriptions, which fire on text change, remove nothing that this sets afterwards.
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
        //累计消费
        vb.filterBg4.children.forEach {
            if (it.tag.toString().intValue() == 0) it.isSelected = true
            it.setOnClickListener { view ->
                filterClick4(view)
            }
        }
        vb.feeTotalLayout.children.forEach {
            if (it.tag.toString().intValue() == 0) it.isSelected = true
            it.setOnClickListener { view ->
                filterClickFeeTotal(view)
            }
        }
        // Preset 10000–50000; feeTotalTag3 and feeTotalTag4 live outside feeTotalLayout, so each
        // one deselects the other by hand.
        vb.feeTotalTag3.setOnClickListener {
            selectedNull(vb.feeTotalLayout)
            vb.feeTotalTag4.isSelected = false
            it.isSelected = true
            advanceInfo["isMoneyCount"] = 1
            advanceInfo["minMoneyCount"] = 10000
            advanceInfo["maxMoneyCount"] = 50000
            debug(advanceInfo.toString())
        }
        vb.feeTotalTag4.setOnClickListener {
            selectedNull(vb.feeTotalLayout)
            vb.feeTotalTag3.isSelected = false
            it.isSelected = true
            advanceInfo["isMoneyCount"] = 1
            advanceInfo["minMoneyCount"] = 50000
            // 99999999 is the open upper bound used for the top money bracket.
            advanceInfo["maxMoneyCount"] = 99999999
            debug(advanceInfo.toString())
        }
        //魔豆
        vb.magicBean.isSelected = true
        // Tapping the magic bean option returns to no bean filter by dropping the flag and
        // emptying both bounds; the emptied fields then make their subscriptions remove
        // minMagicCount and maxMagicCount.
        vb.magicBean.setOnClickListener {
            vb.magicBean.isSelected = true
            advanceInfo.remove("isMagicCount")
            vb.magicNumMin.text.clear()
            vb.magicNumMin.clearFocus()
            vb.magicNumMax.text.clear()
            vb.magicNumMax.clearFocus()
        }

        //注册时间
        vb.registerStartTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The boolean is the only argument that differs from the end-date handler (true
                // here, false there); the callback always returns both dates.
                TimePickDialog(
                    requireContext(),
                    registerStartTime,
                    registerEndTime,
                    true
                ) { startTime, endTime ->
                    registerStartTime = startTime
                    registerEndTime = endTime
                    vb.startDate.text = startTime
                    // The map is written only once both ends are chosen, so picking just one date
                    // leaves any earlier preset in place while the label still updates.
                    if (startTime.isNotNullOrBlank() && endTime.isNotNullOrBlank()) {
                        selectedNull(vb.registerTime)
                        advanceInfo["isRegisterTime"] = 1
                        vb.registerLastMonth.isSelected = false
                        advanceInfo["startResisterTime"] =
                            startTime.handleDateTime().format("yyyy-MM-dd")
                        advanceInfo["endRegisterTime"] =
                            endTime.handleDateTime().add(1).format("yyyy-MM-dd")
                        debug(advanceInfo.toString())
                    }
                }.show()
            }
        })
        vb.registerEndTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                TimePickDialog(
                    requireContext(),
                    registerStartTime,
                    registerEndTime,
                    false
                ) { startTime, endTime ->
                    registerStartTime = startTime
                    registerEndTime = endTime
                    vb.endDate.text = endTime
                    if (startTime.isNotNullOrBlank() && endTime.isNotNullOrBlank()) {
                        selectedNull(vb.registerTime)
                        advanceInfo["isRegisterTime"] = 1
                        vb.registerLastMonth.isSelected = false
                        advanceInfo["startResisterTime"] =
                            startTime.handleDateTime().format("yyyy-MM-dd")
                        advanceInfo["endRegisterTime"] =
                            endTime.handleDateTime().add(1).format("yyyy-MM-dd")
                        debug(advanceInfo.toString())
                    }
                }.show()
            }
        })
        //最近一次消费，自定义
        vb.monthForBuy.textChanges().subscribe {
            // RxBinding's textChanges emits the current text on subscribe, so each of these runs
            // once during initData as well as on every edit.
            val type = it.toString().intValue()
            if (type > 0) {
                // Unlike the click presets, this starts from Date() rather than Date().start(); 2
                // months typed gives Date().add(-62).
                advanceInfo["startLastConsumeTime"] =
                    Date().add(31 * type * -1).format("yyyy-MM-dd")
                advanceInfo["endLastConsumeTime"] = Date().add(1).format("yyyy-MM-dd")
            } else {
                advanceInfo.remove("startLastConsumeTime")
                advanceInfo.remove("endLastConsumeTime")
            }
        }
        // Typing a month count deselects the preset row and the three-month button, so the custom
        // value wins; the flag is stored as the string "1", which doneClick accepts because it
        // only checks for null.
        vb.recentFeeEdtext.textChanges().subscribe {
            val type = it.toString().intValue()
            if (type > 0) {
                advanceInfo["startLastConsumeTime"] =
                    Date().add(31 * type * -1).format("yyyy-MM-dd")
                advanceInfo["endLastConsumeTime"] = Date().add(1).format("yyyy-MM-dd")
                // Set only here among the three-key writes of this branch, so clearing the field
                // removes the flag as well as the range.
                advanceInfo["isLastConsumeTime"] = "1"
                selectedNull(vb.recentFeeLayout)
                vb.recentFeeThreeMonth.isSelected = false
            } else {
                advanceInfo.remove("startLastConsumeTime")
                advanceInfo.remove("endLastConsumeTime")
                advanceInfo.remove("isLastConsumeTime")
            }
        }
        // These two fields feed the same keys as buyCountMin/Max without touching isConsumeCount,
        // so they rely on the filterClick3 custom option having set the flag.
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
        // Typing a minimum count: if a maximum is also present the row is fully custom and nothing
        // is highlighted; otherwise the "all" option is highlighted and any old maximum key is
        // dropped.
        vb.buyCountMin.textChanges().subscribe {
            val num = it.toString().intValue()
            if (num > 0) {
                advanceInfo["minConsumeCount"] = num
                advanceInfo["isConsumeCount"] = "1"
                minFee = num
                // The other field is re-read from the view, not from maxFee, so a value already
                // cleared there counts as absent.
                if (vb.buyCountMax.text.toString().intValue() > 0) {
                    //选择了自定义
                    selectedNull(vb.feeNumLayout)
                    vb.feeFiveToTen.isSelected = false
                } else {
                    selected2(
                        vb.feeNumTotal,
                        vb.feeNumLayout
                    )
                    vb.feeFiveToTen.isSelected = false
                    // With only a minimum typed, a maximum left by an earlier preset would combine
                    // into a wrong range, so it is removed.
                    advanceInfo.remove("maxConsumeCount")
                }
            } else {
                advanceInfo.remove("minConsumeCount")
            }
        }
        // Mirror of buyCountMin with min and max swapped; the two handlers together make one bound
        // alone mean "at least" or "at most".
        vb.buyCountMax.textChanges().subscribe {
            val num = it.toString().intValue()
            if (num > 0) {
                advanceInfo["maxConsumeCount"] = num
                advanceInfo["isConsumeCount"] = "1"
                maxFee = num
                if (vb.buyCountMin.text.toString().intValue() > 0) {
                    //选择了自定义
                    selectedNull(vb.feeNumLayout)
                    vb.feeFiveToTen.isSelected = false
                } else {
                    selected2(
                        vb.feeNumTotal,
                        vb.feeNumLayout
                    )
                    vb.feeFiveToTen.isSelected = false
                    advanceInfo.remove("minConsumeCount")
                }
            } else {
                advanceInfo.remove("maxConsumeCount")
            }
        }
        vb.totalForBuyMin.textChanges().subscribe {
            val num = it.toString().intValue()
            if (num > 0) {
                advanceInfo["minMoneyCount"] = num
            } else {
                advanceInfo.remove("minMoneyCount")
            }
        }
        vb.totalForBuyMax.textChanges().subscribe {
            val num = it.toString().intValue()
            if (num > 0) {
                advanceInfo["maxMoneyCount"] = num
            } else {
                advanceInfo.remove("maxMoneyCount")
            }
        }
        // Money version of the count fields, with the two extra shortcut tags deselected by hand
        // because they sit outside feeTotalLayout.
        vb.feeCountMin.textChanges().subscribe {
            val num = it.toString().intValue()
            if (num > 0) {
                advanceInfo["minMoneyCount"] = num
                advanceInfo["isMoneyCount"] = "1"
                minFeeTotal = num
                if (vb.feeCountMax.text.toString().intValue() > 0) {
                    //选择了自定义
                    selectedNull(vb.feeTotalLayout)
                    vb.feeTotalTag4.isSelected = false
                    vb.feeTotalTag3.isSelected = false
                } else {
                    selected2(
                        vb.feeTotal,
                        vb.feeTotalLayout
                    )
                    vb.feeTotalTag4.isSelected = false
                    vb.feeTotalTag3.isSelected = false
                    // E.g. after the 10000–50000 shortcut, typing 2000 here leaves min 2000 and no
                    // max instead of 2000–50000.
                    advanceInfo.remove("maxMoneyCount")
                }
            } else {
                advanceInfo.remove("minMoneyCount")
            }
        }
        vb.feeCountMax.textChanges().subscribe {
            val num = it.toString().intValue()
            if (num > 0) {
                advanceInfo["maxMoneyCount"] = num
                advanceInfo["isMoneyCount"] = "1"
                maxFeeTotal = num
                if (vb.feeCountMin.text.toString().intValue() > 0) {
                    //选择了自定义
                    selectedNull(vb.feeTotalLayout)
                    vb.feeTotalTag4.isSelected = false
                    vb.feeTotalTag3.isSelected = false
                } else {
                    selected2(
                        vb.feeTotal,
                        vb.feeTotalLayout
                    )
                    vb.feeTotalTag4.isSelected = false
                    vb.feeTotalTag3.isSelected = false
                    advanceInfo.remove("minMoneyCount")
                }
            } else {
                advanceInfo.remove("maxMoneyCount")
            }
        }
        vb.magicNumMin.textChanges().subscribe {
            // Zero or a value intValue() does not read as positive removes only this bound; the
            // flag is left as the other field set it.
            val num = it.toString().intValue()
            if (num > 0) {
                advanceInfo["minMagicCount"] = num
                advanceInfo["isMagicCount"] = "1"
                // The "no bean filter" option stays highlighted while the maximum is empty, so a
                // single bound does not look like a custom range.
                vb.magicBean.isSelected = vb.magicNumMax.text.toString().intValue() <= 0
                // The flag ends as 1 only when both bounds are positive; with one bound it is
                // removed again, so doneClick skips its empty check for that group.
                if (vb.magicNumMax.text.toString().intValue() > 0) {
                    //选择了自定义
                    advanceInfo["isMagicCount"] = 1
                } else {
                    advanceInfo.remove("isMagicCount")
                }
            } else {
                advanceInfo.remove("minMagicCount")
            }
        }
        vb.magicNumMax.textChanges().subscribe {
            val num = it.toString().intValue()
            if (num > 0) {
                advanceInfo["maxMagicCount"] = num
                advanceInfo["isMagicCount"] = "1"
                vb.magicBean.isSelected = vb.magicNumMin.text.toString().intValue() <= 0
                if (vb.magicNumMin.text.toString().intValue() > 0) {
                    //选择了自定义
                    advanceInfo["isMagicCount"] = 1
                } else {
                    advanceInfo.remove("isMagicCount")
                }
            } else {
                advanceInfo.remove("maxMagicCount")
            }
        }

        //重置
        vb.reset.setOnClickListener {
            // Clearing the map first means text fields emptied below find their keys already gone.
            advanceInfo.clear()

            // Each main row goes back to its tag-0 option with its custom panel hidden.
            reset(vb.filterBg1, vb.customerView1)
            reset(vb.filterBg2, vb.customerView2)
            reset(vb.filterBg3, vb.customerView3)
            reset(vb.filterBg4, vb.customerView4)

            // The secondary rows and the extra shortcut buttons are reset separately because they
            // are not inside filterBg1–4.
            selected2(
                vb.registerTotal,
                vb.registerTime
            )
            vb.registerLastMonth.isSelected = false
            selected2(
                vb.recentFeeTotal,
                vb.recentFeeLayout
            )
            vb.recentFeeThreeMonth.isSelected = false
            selected2(
                vb.feeNumTotal,
                vb.feeNumLayout
            )
            vb.feeFiveToTen.isSelected = false
            selected2(
                vb.feeTotal,
                vb.feeTotalLayout
            )
            vb.feeTotalTag3.isSelected = false
            vb.feeTotalTag4.isSelected = false
            vb.magicBean.isSelected = true
            vb.startDate.text = "开始时间"
            vb.endDate.text = "结束时间"
            registerEndTime = ""
            registerStartTime = ""
            // Clearing these fields fires their subscriptions, which only remove keys and so leave
            // the cleared map empty.
            vb.recentFeeEdtext.text.clear()
            vb.buyCountMin.text.clear()
            vb.buyCountMax.text.clear()
            vb.feeCountMin.text.clear()
            vb.feeCountMax.text.clear()
            vb.magicNumMin.text.clear()
            vb.magicNumMax.text.clear()
        }
        //确定
        vb.done.setOnClickListener {
            // Calls the member function, which validates before invoking the doneClick property.
            doneClick()
        }
    }

    /**
     * 选中 tag 为 0 的子项，并隐藏自定义输入区域
     */
    fun reset(parent: ViewGroup, customView: View) {
        // Equality sets every child explicitly, selecting tag 0 and deselecting the rest in one
        // pass.
        parent.children.forEach { view ->
            view.isSelected = view.tag.toString().intValue() == 0
        }
        customView.visibility = View.GONE
    }

    /**
     * Checks each group's flag against its value keys in a fixed order and stops at the first
     * failure with a tip; the map goes to the callback only if all five checks pass.
     */
    fun doneClick() {
        // Logs the registration keys at error level on every press.
        Log.e("TAG", "isRegisterTime: ${advanceInfo["isRegisterTime"]}")
        Log.e("TAG", "startResisterTime: ${advanceInfo["startResisterTime"]}")
        Log.e("TAG", "endRegisterTime: ${advanceInfo["endRegisterTime"]}")
        //判断是否填写
        if (advanceInfo["isRegisterTime"] != null &&
            advanceInfo["startResisterTime"] == null &&
            advanceInfo["endRegisterTime"] == null
        ) {
            // Fails only when the flag is set and both ends are missing; e.g. "其他" in filterClick1
            // sets the flag and removes both, so pressing done without picking dates stops here.
            showTips("注册时间 不能为空")
            return
        }
        // This group uses OR, so a single missing end already fails; the custom-month option with
        // an empty month field is one way to reach it.
        if (advanceInfo["isLastConsumeTime"] != null &&
            (advanceInfo["startLastConsumeTime"] == null ||
                    advanceInfo["endLastConsumeTime"] == null)
        ) {
            showTips("最近消费 不能为空")
            return
        }
        // Count and money groups pass with just one bound present, matching the one-sided ranges
        // the text handlers allow.
        if (advanceInfo["isConsumeCount"] != null &&
            advanceInfo["minConsumeCount"] == null &&
            advanceInfo["maxConsumeCount"] == null
        ) {
            showTips("消费次数 不能为空")
            return
        }
        if (advanceInfo["isMoneyCount"] != null &&
            advanceInfo["minMoneyCount"] == null &&
            advanceInfo["maxMoneyCount"] == null
        ) {
            showTips("累计消费 不能为空")
            return
        }
        if (advanceInfo["isMagicCount"] != null &&
            advanceInfo["minMagicCount"] == null &&
            advanceInfo["maxMagicCount"] == null
        ) {
            showTips("魔豆数量 不能为空")
            return
        }
        // Only reached when no tip was shown.
        doneClick?.invoke(advanceInfo)
    }

    /**
     * 注册时间
     */
    fun filterClick1(view: View) {
        selected(
            view,
            vb.filterBg1,
            vb.customerView1
        )
        // Tag values map to 1 today, 2 this week, 3 this month, 4 last month, 5 other; 0 or less
        // clears the group.
        val type = view.tag.toString().intValue()
        if (type > 0) {
            advanceInfo["isRegisterTime"] = 1
            val now = Date()
            if (type == 1) {
                //今天
                val today = now.start()
                // format() is called with no pattern here, while filterClickRegister passes
                // "yyyy-MM-dd".
                advanceInfo["startResisterTime"] = today.format()
                advanceInfo["endRegisterTime"] = today.add(1).format()
            } else if (type == 2) {
                //本周
                val instance = Calendar.getInstance()
                instance.time = now
                var lastWeek = instance
                    .get(Calendar.DAY_OF_WEEK)
                // Calendar.DAY_OF_WEEK counts Sunday as 1 and Saturday as 7; this remaps to Monday
                // 1 … Sunday 7.
                if (lastWeek == 1)
                    lastWeek = 7
                else lastWeek -= 1
                // On a Wednesday DAY_OF_WEEK is 4, lastWeek becomes 3 and the offset is add(-2),
                // reaching the week's Monday; the end is that start plus 7.
                val startDay = now.start().add(-lastWeek + 1)
                advanceInfo["startResisterTime"] = startDay.format()
                advanceInfo["endRegisterTime"] = startDay.add(7).format()
            } else if (type == 3) {
                //本月
                val instance = Calendar.getInstance()
                instance.time = now
                val thisMonthFirstDay = now.start().add(-instance.get(Calendar.DAY_OF_MONTH) + 1)

                advanceInfo["startResisterTime"] = thisMonthFirstDay.format()
                val lastDay = instance.getActualMaximum(Calendar.DAY_OF_MONTH)
                advanceInfo["endRegisterTime"] = thisMonthFirstDay.add(lastDay).format()
            } else if (type == 4) {
                //上月
                val instance = Calendar.getInstance()
                instance.time = now
                val dayOfMonth = instance.get(Calendar.DAY_OF_MONTH)
                // Same previous-month arithmetic as the registerLastMonth button; e.g. on the 3rd,
                // add(-5) reaches a date in the prior month.
                val lastMonth = now.start().add(-dayOfMonth - 2)
                instance.time = lastMonth
                val lastMonthFirstDay = lastMonth.add(-instance.get(Calendar.DAY_OF_MONTH) + 1)
                advanceInfo["startResisterTime"] = lastMonthFirstDay.format()
                val lastMonthMaxDay = instance.getActualMaximum(Calendar.DAY_OF_MONTH)
                advanceInfo["endRegisterTime"] = lastMonthFirstDay.add(lastMonthMaxDay).format()
            } else if (type == 5) {
                //其他 不做处理
                advanceInfo.remove("startResisterTime")
                // Tag 5 keeps the flag but no dates, so doneClick blocks until a range is supplied
                // some other way.
                advanceInfo.remove("endRegisterTime")
            }
        } else {
            advanceInfo.remove("isRegisterTime")
            advanceInfo.remove("startResisterTime")
            advanceInfo.remove("endRegisterTime")
        }
        debug(advanceInfo.toString())
    }

    /**
     * 注册时间
     */
    fun filterClickRegister(view: View) {
        // Secondary registration row: same presets as filterClick1 for tags 1–3 only; other
        // positive tags set the flag without dates.
        selected2(
            view,
            vb.registerTime
        )
        // Picking a preset deselects the last-month button and wipes the custom picker state so
        // only one source sets the range.
        vb.registerLastMonth.isSelected = false
        vb.startDate.text = "开始时间"
        vb.endDate.text = "结束时间"
        registerEndTime = ""
        registerStartTime = ""

        // For this row the picker strings are emptied before the type check, so even tag 0 clears
        // them.
        val type = view.tag.toString().intValue()
        if (type > 0) {
            advanceInfo["isRegisterTime"] = 1
            val now = Date()
            if (type == 1) {
                //今天
                val today = now.start()
                advanceInfo["startResisterTime"] = today.format("yyyy-MM-dd")
                advanceInfo["endRegisterTime"] = today.add(1).format("yyyy-MM-dd")
            } else if (type == 2) {
                //本周
                val instance = Calendar.getInstance()
                instance.time = now
                var lastWeek = instance
                    .get(Calendar.DAY_OF_WEEK)
                if (lastWeek == 1)
                    lastWeek = 7
                else lastWeek -= 1
                val startDay = now.start().add(-lastWeek + 1)
                advanceInfo["startResisterTime"] = startDay.format("yyyy-MM-dd")
                advanceInfo["endRegisterTime"] = startDay.add(7).format("yyyy-MM-dd")
            } else if (type == 3) {
                //本月
                val instance = Calendar.getInstance()
                instance.time = now
                val thisMonthFirstDay = now.start().add(-instance.get(Calendar.DAY_OF_MONTH) + 1)

                advanceInfo["startResisterTime"] = thisMonthFirstDay.format("yyyy-MM-dd")
                val lastDay = instance.getActualMaximum(Calendar.DAY_OF_MONTH)
                advanceInfo["endRegisterTime"] = thisMonthFirstDay.add(lastDay).format("yyyy-MM-dd")
            }
        } else {
            advanceInfo.remove("isRegisterTime")
            advanceInfo.remove("startResisterTime")
            advanceInfo.remove("endRegisterTime")
        }
        debug(advanceInfo.toString())
    }

    /**
     * 最近一次消费
     */
    fun filterClick2(view: View) {
        // Main last-consumption row; the custom panel appears only for the row's last tag, via
        // selected().
        selected(
            view,
            vb.filterBg2,
            vb.customerView2
        )
        val type = view.tag.toString().intValue()
        if (type > 0) {
            advanceInfo["isLastConsumeTime"] = 1
            val today = Date().start()
            // Tag 4 is the custom month count, filled later by the monthForBuy subscription.
            if (type == 4) {
                vb.monthForBuy.setText("")
                advanceInfo.remove("startLastConsumeTime")
                advanceInfo.remove("endLastConsumeTime")
            } else {
                // Tag 1 gives add(-31), tag 2 add(-62), tag 3 add(-93); both ends use format()
                // with no pattern.
                advanceInfo["startLastConsumeTime"] = today.add(31 * type * -1).format()
                advanceInfo["endLastConsumeTime"] = today.add(1).format()
            }
        } else {
            advanceInfo.remove("isLastConsumeTime")
            advanceInfo.remove("startLastConsumeTime")
            advanceInfo.remove("endLastConsumeTime")
        }
        debug(advanceInfo.toString())
    }

    /**
     * 最近一次消费
     */
    fun filterClickRecentFee(view: View) {
        selected2(
            view,
            vb.recentFeeLayout
        )
        vb.recentFeeThreeMonth.isSelected = false
        vb.recentFeeEdtext.text.clear()
        vb.recentFeeEdtext.clearFocus()
        // Same as filterClick2 but for the secondary row, which first clears the typed month count
        // and the three-month shortcut.
        val type = view.tag.toString().intValue()
        if (type > 0) {
            advanceInfo["isLastConsumeTime"] = 1
            val today = Date().start()
            if (type == 4) {
                vb.monthForBuy.setText("")
                advanceInfo.remove("startLastConsumeTime")
                advanceInfo.remove("endLastConsumeTime")
            } else {
                advanceInfo["startLastConsumeTime"] = today.add(31 * type * -1).format("yyyy-MM-dd")
                advanceInfo["endLastConsumeTime"] = today.add(1).format("yyyy-MM-dd")
            }
        } else {
            advanceInfo.remove("isLastConsumeTime")
            advanceInfo.remove("startLastConsumeTime")
            advanceInfo.remove("endLastConsumeTime")
        }
        debug(advanceInfo.toString())
    }

    /**
     * 消费次数
     */
    fun filterClick3(view: View) {
        selected(
            view,
            vb.filterBg3,
            vb.customerView3
        )
        val type = view.tag.toString().intValue()
        // Fixed brackets: tag 1 is exactly 0, 2 is 1–3, 3 is 3–5, 4 is 5–10; any higher tag is the
        // custom option.
        if (type > 0) {
            advanceInfo["isConsumeCount"] = 1
            if (type == 1) {
                // Zero is stored as a real bound here, while the text handlers treat a typed 0 as
                // absent.
                advanceInfo["minConsumeCount"] = 0
                advanceInfo["maxConsumeCount"] = 0
            } else if (type == 2) {
                advanceInfo["minConsumeCount"] = 1
                advanceInfo["maxConsumeCount"] = 3
            } else if (type == 3) {
                advanceInfo["minConsumeCount"] = 3
                advanceInfo["maxConsumeCount"] = 5
            } else if (type == 4) {
                advanceInfo["minConsumeCount"] = 5
                advanceInfo["maxConsumeCount"] = 10
            } else {
                // Emptying the custom fields fires their subscriptions, which remove the bounds
                // again after this branch.
                vb.numForBuyMin.setText("")
                vb.numForBuyMax.setText("")
                advanceInfo.remove("minConsumeCount")
                advanceInfo.remove("maxConsumeCount")
            }
        } else {
            advanceInfo.remove("isConsumeCount")
            advanceInfo.remove("minConsumeCount")
            advanceInfo.remove("maxConsumeCount")
        }
        debug(advanceInfo.toString())
    }

    /**
     * 消费次数
     */
    fun filterClickFeeNum(view: View) {
        selected2(
            view,
            vb.feeNumLayout
        )
        // Secondary count row: clears the 5–10 shortcut and the typed bounds first, so a preset
        // never mixes with leftover custom text.
        vb.feeFiveToTen.isSelected = false
        vb.buyCountMin.text.clear()
        vb.buyCountMin.clearFocus()
        vb.buyCountMax.text.clear()
        vb.buyCountMax.clearFocus()
        val type = view.tag.toString().intValue()
        if (type > 0) {
            advanceInfo["isConsumeCount"] = 1
            if (type == 1) {
                advanceInfo["minConsumeCount"] = 0
                advanceInfo["maxConsumeCount"] = 0
            } else if (type == 2) {
                advanceInfo["minConsumeCount"] = 1
                advanceInfo["maxConsumeCount"] = 3
            } else if (type == 3) {
                advanceInfo["minConsumeCount"] = 3
                advanceInfo["maxConsumeCount"] = 5
            } else if (type == 4) {
                advanceInfo["minConsumeCount"] = 5
                advanceInfo["maxConsumeCount"] = 10
            } else {
                vb.numForBuyMin.setText("")
                vb.numForBuyMax.setText("")
                advanceInfo.remove("minConsumeCount")
                advanceInfo.remove("maxConsumeCount")
            }
        } else {
            advanceInfo.remove("isConsumeCount")
            advanceInfo.remove("minConsumeCount")
            advanceInfo.remove("maxConsumeCount")
        }
        debug(advanceInfo.toString())
    }

    /**
     * 累计消费金额
     */
    fun filterClick4(view: View) {
        selected(
            view,
            vb.filterBg4,
            vb.customerView4
        )
        val type = view.tag.toString().intValue()
        if (type > 0) {
            // Money brackets: 0–5000, 5000–10000, 10000–50000 and 50000–99999999 for tags 1–4;
            // adjacent brackets share their edge value.
            advanceInfo["isMoneyCount"] = 1
            if (type == 1) {
                advanceInfo["minMoneyCount"] = 0
                advanceInfo["maxMoneyCount"] = 5000
            } else if (type == 2) {
                advanceInfo["minMoneyCount"] = 5000
                advanceInfo["maxMoneyCount"] = 10000
            } else if (type == 3) {
                advanceInfo["minMoneyCount"] = 10000
                advanceInfo["maxMoneyCount"] = 50000
            } else if (type == 4) {
                advanceInfo["minMoneyCount"] = 50000
                advanceInfo["maxMoneyCount"] = 99999999
            } else {
                // Custom money option: the typed-range fields are emptied and the keys dropped
                // until the user types bounds.
                vb.totalForBuyMax.setText("")
                vb.totalForBuyMin.setText("")
                advanceInfo.remove("minMoneyCount")
                advanceInfo.remove("maxMoneyCount")
            }
        } else {
            advanceInfo.remove("isMoneyCount")
            advanceInfo.remove("minMoneyCount")
            advanceInfo.remove("maxMoneyCount")
        }
        debug(advanceInfo.toString())
    }

    /**
     * 累计消费金额
     */
    fun filterClickFeeTotal(view: View) {
        // Secondary money row, also clearing both shortcut tags and the typed bounds before
        // applying the same brackets as filterClick4.
        selected2(
            view,
            vb.feeTotalLayout
        )
        vb.feeTotalTag3.isSelected = false
        vb.feeTotalTag4.isSelected = false
        vb.feeCountMin.text.clear()
        vb.feeCountMin.clearFocus()
        vb.feeCountMax.text.clear()
        vb.feeCountMax.clearFocus()
        val type = view.tag.toString().intValue()
        if (type > 0) {
            advanceInfo["isMoneyCount"] = 1
            if (type == 1) {
                advanceInfo["minMoneyCount"] = 0
                advanceInfo["maxMoneyCount"] = 5000
            } else if (type == 2) {
                advanceInfo["minMoneyCount"] = 5000
                advanceInfo["maxMoneyCount"] = 10000
            } else if (type == 3) {
                advanceInfo["minMoneyCount"] = 10000
                advanceInfo["maxMoneyCount"] = 50000
            } else if (type == 4) {
                advanceInfo["minMoneyCount"] = 50000
                advanceInfo["maxMoneyCount"] = 99999999
            } else {
                vb.totalForBuyMax.setText("")
                vb.totalForBuyMin.setText("")
                advanceInfo.remove("minMoneyCount")
                advanceInfo.remove("maxMoneyCount")
            }
        } else {
            advanceInfo.remove("isMoneyCount")
            advanceInfo.remove("minMoneyCount")
            advanceInfo.remove("maxMoneyCount")
        }
        debug(advanceInfo.toString())
    }

    /**
     * Single-choice highlight for a main row plus its custom panel.
     */
    fun selected(view: View, parent: ViewGroup, customerView: View) {
        parent.children.forEach {
            it.isSelected = false
        }
        view.isSelected = true
        // The panel shows only when the tapped tag equals childCount - 1; with 6 children, tag 5
        // shows it and tag 4 hides it.
        if (view.tag.toString().intValue() + 1 == parent.childCount) customerView.visibility =
            View.VISIBLE
        else customerView.visibility = View.GONE
    }

    /**
     * Single-choice highlight with no panel, used for the secondary rows.
     */
    fun selected2(view: View, parent: ViewGroup) {
        parent.children.forEach {
            it.isSelected = false
        }
        view.isSelected = true
    }

    /**
     * Deselects a whole row when a value from outside it (shortcut button, date picker or typed
     * text) takes over.
     */
    fun selectedNull(parent: ViewGroup) {
        parent.children.forEach {
            it.isSelected = false
        }
    }
}
