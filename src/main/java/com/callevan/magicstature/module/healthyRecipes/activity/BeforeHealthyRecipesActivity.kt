/*
 * Lets the user choose a treatment or resting stage, one phase of that stage, a day count from 1
 * to 3 and up to three improvement goals for a customer, then requests a generated recipe and
 * opens the result editor. getData loads both stages and the goal list once, storing the stages in
 * inTreatment and outTreatment. changeStage then refills the cycle labels from whichever stage is
 * chosen. The fields lastCycleValue, dayValue and nowStage track the current selections, and
 * generateRecipes sends them. Each request reads the customer id from the customerDataString jump
 * parameter.
 */
package com.callevan.magicstature.module.healthyRecipes.activity

import android.graphics.Color
import android.view.View
import com.donkingliang.labels.LabelsView
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonList
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.magicstature.databinding.ActivityBeforeHealthyRecipesBinding
import com.callevan.magicstature.showTips
import com.callevan.module_base.BaseBindingAppCompatActivity

class BeforeHealthyRecipesActivity : BaseBindingAppCompatActivity<ActivityBeforeHealthyRecipesBinding>() {

    /**
     * Day picker labels; the tapped index plus one is the day count that gets sent.
     */
    private val dayValueList = arrayListOf("1天", "2天", "3天")
    /**
     * Index of the selected phase in cycleLabel, or -1 when none is selected; generateRecipes
     * refuses to run while it is negative.
     */
    private var lastCycleValue = -1
    /**
     * Days to request, from 1 to 3; it starts at 1, which matches the first label.
     */
    private var dayValue = 1

    /**
     * 0 for the treatment stage and 1 for the resting stage; it is sent as type.
     */
    private var nowStage = 0

    // 存储阶段数据
    private lateinit var inTreatment: JsonMap
    /**
     * Both maps stay uninitialized until getData succeeds, and changeStage checks this before
     * reading them.
     */
    private lateinit var outTreatment: JsonMap


    override fun initView() {
        binding.run {
            dayLabel.setLabels(dayValueList)
            // Limits goal selection to three labels.
            goalLabel.setMaxSelect(3)
        }
    }

    override fun initDatas(parameter: JumpParameter?) {
        getData()
    }

    override fun setEvents() {
        binding.run {
            treatmentPeriod.setOnClickListener { changeStage(true) }
            restingPeriod.setOnClickListener { changeStage(false) }
            // data is the JsonMap that initCycleData passed to setLabels, which is why the cast
            // below holds.
            cycleLabel.setOnLabelClickListener {
                    label, data, position ->
                    var jsonMap = data as JsonMap
                    // A phase whose recipe already exists can't be chosen; restore the previous selection
                    if(jsonMap.getString("isChoose") == "0"){
                        showTips("当期食谱已存在")
                        if(lastCycleValue > -1){
                            cycleLabel.setSelects(lastCycleValue)
                        }else{
                            cycleLabel.clearAllSelect()
                        }
                    } else {
                        // The phase is accepted: its index is kept so generation can go ahead and
                        // a later rejected tap can restore it.
                        lastCycleValue = position
                    }
            }
            // Maps positions 0 to 2 onto 1 to 3 days, so tapping the third label sets dayValue to
            // 3.
            dayLabel.setOnLabelClickListener { label, data, position ->
                dayValue = position + 1
            }
            generate.setOnClickListener {
                generateRecipes()
            }
        }
    }

    private fun changeStage(isTreatmentPeriod: Boolean) {
        // Taps that come before getData has stored both stages do nothing.
        if (!::inTreatment.isInitialized || !::outTreatment.isInitialized) return
        binding.run {
            // 重置所有按钮样式
            treatmentPeriod.setBackgroundColor(Color.parseColor("#00000000"))
            treatmentPeriod.setTextColor(Color.parseColor("#FF9A00"))
            restingPeriod.setBackgroundColor(Color.parseColor("#00000000"))
            restingPeriod.setTextColor(Color.parseColor("#FF9A00"))

            // 设置选中按钮样式并更新阶段
            when (isTreatmentPeriod) {
                true -> {
                    treatmentPeriod.setBackgroundColor(Color.parseColor("#FF9A00"))
                    treatmentPeriod.setTextColor(Color.parseColor("#FFFFFF"))
                    // nowStage follows the tapped button, and the phase labels are rebuilt from
                    // that stage, which also resets lastCycleValue.
                    nowStage = 0
                    val phaseList = inTreatment.getList("phaseList")
                    initCycleData(phaseList)
                }
                false -> {
                    restingPeriod.setBackgroundColor(Color.parseColor("#FF9A00"))
                    restingPeriod.setTextColor(Color.parseColor("#FFFFFF"))
                    nowStage = 1
                    val phaseList = outTreatment.getList("phaseList")
                    initCycleData(phaseList)
                }
            }
        }
    }


    private fun getData() {
        WaitDialog.show("加载中...")

        // The customer id comes from the JSON string passed as customerDataString when this
        // activity was opened.
        val customerId = JsonMap.parse(parameter.getString("customerDataString")).getString("id")
        val params = Parameter()
        params.put("customerId", customerId)
        HttpRequest.GET(me, "food/getFoodPhase", params) { response, error ->
                WaitDialog.dismiss()
                if (error == null) {
                    val jsonResult = JsonMap.parse(response as String)
                    // A reply counts as successful only when its msg text equals 成功; any other
                    // reply hides the goal section.
                    if (jsonResult.getString("msg") == "成功") {
                        inTreatment = jsonResult.getJsonMap("data").getJsonMap("inTreatment")
                        outTreatment = jsonResult.getJsonMap("data").getJsonMap("outTreatment")

                        // Starts on the treatment stage when its isDefault is "1", and otherwise
                        // on the resting stage.
                        changeStage(jsonResult.getJsonMap("data").getJsonMap("inTreatment").getString("isDefault") == "1")

                        val targetList = jsonResult.getJsonMap("data").getList("targetList")
                        initGoalData(targetList)
                    } else {
                       // On failure the stage maps stay uninitialized, so the stage buttons stay
                       // inactive.
                       binding.goalLayout.visibility = View.GONE
                    }
                } else {
                    binding.goalLayout.visibility = View.GONE
                }
        }
    }

    private fun initCycleData(dataList: JsonList) {
        // Reset before the scan so that a stage with no default phase leaves nothing selected; if
        // several phases are marked default, the last one wins.
        lastCycleValue = -1
        val labels = arrayListOf<JsonMap>()
        dataList.forEachIndexed { index, item ->
            val jsonMap = item as JsonMap
            labels.add(jsonMap)
            if (jsonMap.getString("isDefault") == "1") {
                lastCycleValue = index
            }
        }
        // Each label shows the phase's name, or a blank when the name is missing.
        binding.cycleLabel.setLabels(labels, LabelsView.LabelTextProvider<JsonMap> { label, position, data ->
            data?.getString("name") ?: ""
        })

        if (lastCycleValue > -1) {
            binding.cycleLabel.setSelects(lastCycleValue)
        }
    }

    private fun initGoalData(dataList: JsonList) {
        val labels = arrayListOf<JsonMap>()
        val selectedIndexes = arrayListOf<Int>()
        dataList.forEachIndexed { index, item ->
            val jsonMap = item as JsonMap
            labels.add(jsonMap)
            if (jsonMap.getString("isDefault") == "1") {
                // Every goal marked default is collected, so more than one can start out selected.
                selectedIndexes.add(index)
            }
        }
        binding.goalLabel.setLabels(labels, LabelsView.LabelTextProvider<JsonMap> { label, position, data ->
            data?.getString("name") ?: ""
        })
        binding.goalLabel.setSelects(selectedIndexes)
    }

    private fun generateRecipes() {
        // A phase must be selected before a request is sent.
        if(lastCycleValue < 0){
            showTips("请选择期数")
            return
        }
        WaitDialog.show("生成中...")
        val customerId = JsonMap.parse(parameter.getString("customerDataString")).getString("id")
        val params = Parameter()
        params.put("type",nowStage)
        params.put("day",dayValue)
        params.put("customerId",customerId)
        // Joins the ids of the selected goals with commas and drops blank ids; for example, goals
        // with ids 4 and 9 give "4,9", and no selection gives an empty string.
        val improveTarget = binding.goalLabel.getSelectLabelDatas<JsonMap>()!!.map {
            it.getString("id")?:""
        }.filter { it.isNotEmpty() }.joinToString(",")
        params.put("improveTarget",improveTarget)
        HttpRequest.GET(me, "food/getFood", params) { response, error ->
            WaitDialog.dismiss()
            if (error == null) {
                val jsonResult = JsonMap.parse(response as String)
                if (jsonResult.getString("msg") == "成功") {
                    val data = jsonResult.getJsonMap("data")
                    // The request inputs are copied into the returned data so that the editor
                    // receives them along with the recipe.
                    data.put("customerId",customerId)
                    data.put("improveTarget",improveTarget)
                    data.put("type",nowStage)
                    data.put("day",dayValue)
                    // phase is the id of the first selected cycle label; the guard at the top of
                    // this method made sure a phase index was set when the request began.
                    data.put("phase",binding.cycleLabel.getSelectLabelDatas<JsonMap>()[0].getString("id"))
                    // When the editor returns, this activity sets an empty response for its own
                    // caller and closes.
                    jump(HealthyRecipesResultEditActivity::class.java, JumpParameter().put("dataString",data.toString())) {
                        setResponse(JumpParameter())
                        finish()
                    }
                } else {
                    // Both kinds of failure show a dialog and close the activity once the dialog
                    // is dismissed.
                    TipDialog.show("生成失败: ${jsonResult.getString("msg")}", WaitDialog.TYPE.WARNING).onDismiss {
                        finish()
                    }
                }
            } else {
                TipDialog.show("生成失败", WaitDialog.TYPE.ERROR).onDismiss {
                    finish()
                }
            }
        }
    }


}
