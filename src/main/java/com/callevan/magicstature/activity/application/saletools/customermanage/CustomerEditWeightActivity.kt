/*
 * Edits a customer's weight profile (gender, birthday, height, initial, latest and target weight,
 * and the two weight dates) and posts it to the server. initData(savedInstanceState) wires ruler
 * dialogs and date pickers that write each picked value into a string field and its text view,
 * then calls initData() to fill those same fields from detailModel. saveClick validates the
 * fields, builds a JSON map from them and sends it with updateCustomerWeight. A response with a
 * body sets result 1 and closes the screen. The picker callbacks, the prefill and the save all
 * read and write this shared field state.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityEditCustomerWeightBinding
import com.callevan.magicstature.color
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.format
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.fragment.RulerFragment
import com.callevan.magicstature.utils.ToastUtils
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

/*
 *  客户体重编辑
 */
class CustomerEditWeightActivity: BaseActivity(){

    /**
     * Replaced by the injector with the model parsed from the "detailModel" extra. It stays an
     * empty CustomerWeightModel when no serialization service exists.
     */
    @Autowired
    @JvmField
    var detailModel = CustomerWeightModel()

    lateinit var vb: ActivityEditCustomerWeightBinding;

    var sexValueList = arrayListOf("男","女");


    /**
     * Gender as a 1-based label index: 1 is the first label in sexValueList and 2 is the second.
     * It defaults to 2.
     */
    var sexValue = 2
    //生日
    var birthdayStr = ""
    //身高
    var bodyHeightStr = ""
    //初始体重
    var initWeightStr = ""
    //初始体重日期
    var initWeightTimeStr = ""
    //最新体重
    var newWeightStr = ""
    //目标体重
    var targetWeightStr = ""
    //目标体重最度日期
    var targetWeightTimeStr = ""

    /**
     * Shows weights with two decimals, while the weight strings themselves keep one decimal, e.g.
     * "65.5" is shown as "65.50kg".
     */
    var df = DecimalFormat("0.00");


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityEditCustomerWeightBinding.inflate(layoutInflater)
        setContentView(vb.root)

    }

    /**
     * Registers every picker and label listener first and fills the form from detailModel last, so
     * that the labels exist before initData() selects one.
     */
    override fun initData(savedInstanceState: Bundle?) {
        vb.initWeight.setOnClickListener {
            val fragment = RulerFragment()
            fragment.title = "请选择初始体重"
            // The ruler starts at the stored initial weight, or at 65 when it is unset or parses
            // to 0, and the label follows every ruler move.
            fragment.didload = {
                val value = if (initWeightStr.floatValue() == 0f) 65f else initWeightStr.floatValue()
                fragment.currentValue = value
                it.vb.valueLable.text = "${value}公斤"
                it.vb.ruler.initViewParam(value,25f,200f,1)
                it.vb.ruler.setValueChangeListener { newValue ->
                    fragment.currentValue = newValue
                    it.vb.valueLable.text = "${newValue}公斤"
                }
            }
            // Stores the confirmed value with one decimal. For example, 72.26 becomes "72.3" and
            // is shown as "72.30kg".
            fragment.doneBlock = { it ->
                initWeightStr = String.format("%.1f", it)
                vb.initWeightText.text = "${df.format(initWeightStr.toFloat())}kg"
                vb.initWeightText.setTextColor(Color.parseColor("#333333"))
            }
            fragment.show(supportFragmentManager, null)
        }

        vb.initWeightTime.setOnClickListener {
            // The type array enables only year, month and day. The picked date is kept as
            // yyyy-MM-dd for the request.
            val pvTime = TimePickerBuilder(
                this
            ) { date, view -> //选中事件回调
                initWeightTimeStr = date.format("yyyy-MM-dd")
                vb.initWeightTimeText.text = date.format("yyy-MM-dd")
                vb.initWeightTimeText.setTextColor(Color.parseColor("#333333"))
            }
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        false,
                        false,
                        false
                    )
                )
                .setCancelColor(color(0x666666))
                .setCancelText("取消")
                .setSubmitColor(color(0x666666))
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(color(0x333333))
                .setTitleSize(18)
                .setTitleText("初始日期")
                .build()
            pvTime.show()
        }

        vb.newWeight.setOnClickListener {
            val fragment = RulerFragment()
            fragment.title = "请选择最新体重"
            // Same ruler setup as the initial weight, seeded from newWeightStr with a fallback of
            // 65.
            fragment.didload = {
                val value = if (newWeightStr.floatValue() == 0f) 65f else newWeightStr.floatValue()
                fragment.currentValue = value
                it.vb.valueLable.text = "${value}公斤"
                it.vb.ruler.initViewParam(value,25f,200f,1)
                it.vb.ruler.setValueChangeListener { newValue ->
                    fragment.currentValue = newValue
                    it.vb.valueLable.text = "${newValue}公斤"
                }
            }
            fragment.doneBlock = { it ->
                newWeightStr = String.format("%.1f", it)
                vb.newWeightText.text = "${df.format(newWeightStr.toFloat())}kg"
                vb.newWeightText.setTextColor(Color.parseColor("#333333"))
            }
            fragment.show(supportFragmentManager, null)
        }

        vb.targetWeight.setOnClickListener {
            val fragment = RulerFragment()
            fragment.title = "请选择目标体重"
            // Same ruler setup, seeded from targetWeightStr with a fallback of 65.
            fragment.didload = {
                val value = if (targetWeightStr.floatValue() == 0f) 65f else targetWeightStr.floatValue()
                fragment.currentValue = value
                it.vb.valueLable.text = "${value}公斤"
                it.vb.ruler.initViewParam(value,25f,200f,1)
                it.vb.ruler.setValueChangeListener { newValue ->
                    fragment.currentValue = newValue
                    it.vb.valueLable.text = "${newValue}公斤"
                }
            }
            fragment.doneBlock = { it ->
                targetWeightStr = String.format("%.1f", it)
                vb.targetWeightText.text = "${df.format(targetWeightStr.toFloat())}kg"
                vb.targetWeightText.setTextColor(Color.parseColor("#333333"))
            }
            fragment.show(supportFragmentManager, null)
        }

        vb.targetWeightTime.setOnClickListener {
            // Picks the date by which the target weight should be reached, stored as yyyy-MM-dd.
            val pvTime = TimePickerBuilder(
                this
            ) { date, view -> //选中事件回调
                targetWeightTimeStr = date.format("yyyy-MM-dd")
                vb.targetWeightTimeText.text = date.format("yyy-MM-dd")
                vb.targetWeightTimeText.setTextColor(Color.parseColor("#333333"))
            }
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        false,
                        false,
                        false
                    )
                )
                .setCancelColor(color(0x666666))
                .setCancelText("取消")
                .setSubmitColor(color(0x666666))
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(color(0x333333))
                .setTitleSize(18)
                .setTitleText("目标达成日期")
                .build()
            pvTime.show()
        }

        vb.sexLabel.setLabels(sexValueList)

        // Maps a clicked label position to the 1-based sexValue, e.g. position 0 gives 1.
        vb.sexLabel.setOnLabelClickListener { v, data, position ->
            vb.sexLabel.setSelects(position)
            sexValue = position+1
        }

        vb.linBirthday.setOnClickListener {
            val pvTime = TimePickerBuilder(
                this
            ) { date, view -> //选中事件回调
                birthdayStr = date.format("yyyy-MM-dd")
                vb.birthday.text = birthdayStr
                vb.birthday.setTextColor(Color.parseColor("#333333"))
            }
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        false,
                        false,
                        false
                    )
                )
                .setCancelColor(color(0x666666))
                .setCancelText("取消")
                .setSubmitColor(color(0x666666))
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(color(0x333333))
                .setTitleSize(18)
                .setDate(Calendar.getInstance().apply { set(1970,5,15) })
                .setRangDate(Calendar.getInstance().apply { set(1900,0,1) },
                    Calendar.getInstance().apply { time = Date() })
                .setTitleText("生日")
                .build()
            pvTime.show()
        }
        vb.linBodyHeight.setOnClickListener {
            val fragment = RulerFragment()
            fragment.title = "请选择身高"
            // The height ruler defaults to 160 and shows whole centimetres through toInt. The
            // confirmed value still keeps one decimal, so 172.5 shows as 172 on the ruler but as
            // "172.5厘米" in the form.
            fragment.didload = {
                val value = if (bodyHeightStr.floatValue() == 0f) 160f else bodyHeightStr.floatValue()
                fragment.currentValue = value
                it.vb.valueLable.text = "${value.toInt()}厘米"
                it.vb.ruler.initViewParam(value,100f,250f,10)
                it.vb.ruler.setValueChangeListener { newValue ->
                    fragment.currentValue = newValue
                    it.vb.valueLable.text = "${newValue.toInt()}厘米"
                }
            }
            fragment.doneBlock = { it ->
                bodyHeightStr = String.format("%.1f", it)
                vb.bodyHeight.text = "${bodyHeightStr}厘米"
                vb.bodyHeight.setTextColor(Color.parseColor("#333333"))
            }
            fragment.show(supportFragmentManager, null)
        }


        // Runs after setLabels, because the prefill selects a gender label.
        initData()

    }

    /**
     * Copies detailModel into the working fields and marks every non-empty value in dark text.
     * Empty fields keep their layout placeholders.
     */
    fun initData(){
        initWeightStr = detailModel.initWeight.toString()
        // A zero weight turns into "0.0" and counts as unset, just as saveClick treats it.
        if(initWeightStr.length > 0 && initWeightStr != "0.0"){
            vb.initWeightText.text = "${df.format(initWeightStr.toFloat())}kg"
            vb.initWeightText.setTextColor(Color.parseColor("#333333"))
        }

        initWeightTimeStr = detailModel.initWeightTime
        if(initWeightTimeStr.length > 0){
            vb.initWeightTimeText.text = initWeightTimeStr
            vb.initWeightTimeText.setTextColor(Color.parseColor("#333333"))
        }

        newWeightStr = detailModel.newWeight.toString()
        if(newWeightStr.length > 0 && newWeightStr != "0.0"){
            vb.newWeightText.text = "${df.format(newWeightStr.toFloat())}kg"
            vb.newWeightText.setTextColor(Color.parseColor("#333333"))
        }

        targetWeightStr = detailModel.targetWeight.toString()
        if(targetWeightStr.length > 0 && targetWeightStr != "0.0"){
            vb.targetWeightText.text = "${df.format(targetWeightStr.toFloat())}kg"
            vb.targetWeightText.setTextColor(Color.parseColor("#333333"))
        }

        targetWeightTimeStr = detailModel.targetWeightTime
        if(targetWeightTimeStr.length > 0){
            vb.targetWeightTimeText.text = targetWeightTimeStr
            vb.targetWeightTimeText.setTextColor(Color.parseColor("#333333"))
        }

        // A gender of 0 means none is stored. It falls back to sexValue 2 and selects the second
        // label.
        if (detailModel.gender != 0){
            sexValue = detailModel.gender
            vb.sexLabel.setSelects(sexValue-1)
        }else{
            sexValue = 2
            vb.sexLabel.setSelects(1)
        }

        birthdayStr = detailModel.birth
        if (birthdayStr.length>0){
            vb.birthday.text = detailModel.birth
            vb.birthday.setTextColor(Color.parseColor("#333333"))
        }

        // Height is stored as a string, so it is shown as it is with the centimetre suffix added.
        bodyHeightStr = detailModel.height
        if (bodyHeightStr.length>0){
            vb.bodyHeight.text = bodyHeightStr+"厘米"
            vb.bodyHeight.setTextColor(Color.parseColor("#333333"))
        }
    }

    /*
     *  保存点击
     */
    fun saveClick(view: View) {

        // The checks run in order, and the first failure shows its toast and stops the save.
        // Birthday and height are not required.
        if (initWeightStr.length == 0 || initWeightStr == "0.0"){
            ToastUtils.show("请选择初始体重")
            return
        }
        if (initWeightTimeStr.length == 0){
            ToastUtils.show("请选择初始日期")
            return
        }
        if (newWeightStr.length == 0 || newWeightStr == "0.0"){
            ToastUtils.show("请选择最新体重")
            return
        }
        if (targetWeightStr.length == 0 || targetWeightStr == "0.0"){
            ToastUtils.show("请选择目标体重")
            return
        }
        if (targetWeightTimeStr.length == 0){
            ToastUtils.show("请选择目标体重日期")
            return
        }
        // The initial weight must be strictly greater than the target. For example, 70.0 against
        // 65.0 passes, but 65.0 against 65.0 is rejected.
        if (initWeightStr.toFloat() <= targetWeightStr.toFloat()){
            ToastUtils.show("初始体重必须大于目标体重")
            return
        }

        // Weights go into the request as the one-decimal strings and gender as the integer. Birth
        // and height are left out when they are empty.
        val paramMap = mutableMapOf<String, Any>()
        paramMap["id"] = detailModel.id
        paramMap["gender"] = sexValue
        if (birthdayStr.length>0){
            paramMap["birth"] = birthdayStr
        }
        if (bodyHeightStr.length>0){
            paramMap["height"] = bodyHeightStr
        }
        paramMap["initWeight"] = initWeightStr
        paramMap["initWeightTime"] = initWeightTimeStr
        paramMap["newWeight"] = newWeightStr
        paramMap["targetWeight"] = targetWeightStr
        paramMap["targetWeightTime"] = targetWeightTimeStr

        showLoading()
        // Gson turns the map into a JSON object body sent with the UTF-8 JSON media type.
        val jsonStr = Gson()
            .toJson(paramMap)
            .toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.updateCustomerWeight(jsonStr)
            .enqueue(object : NetworkCallback<MSBaseModel>(){
                override fun onResponse(
                    call: Call<MSBaseModel>,
                    response: Response<MSBaseModel>
                ) {
                    super.onResponse(call, response)
                    // Only a response with a body counts as saved. It sets result code 1 for the
                    // caller and closes the screen, and otherwise the screen stays open.
                    if (response.body() != null){
                        showTips("保存成功")
                        val intent =  Intent()
                        this@CustomerEditWeightActivity.setResult(1,intent)
                        finish()
                    }
                }

            })
    }

}
