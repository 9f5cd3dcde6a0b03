/*
 * Edits an existing customer record. The screen opens filled from detailModel and lets the user
 * change each field through labels, pickers, ruler dialogs and a multi-select. Picker callbacks
 * write each choice into the activity's own fields, mostly as 1-based codes into the option lists,
 * and write the region into addressInfo; initData copies detailModel into those same fields.
 * saveClick checks the required inputs, builds a map from that state with optional entries only
 * when they are set, sends it through editCustomer, and closes the screen once a body comes back.
 * initDistrict builds the three-level region tables that the region picker reads.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityAddCustomerBinding
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.format
import com.callevan.magicstature.fragment.MSelectorFragment
import com.callevan.magicstature.fragment.RulerFragment
import com.callevan.magicstature.intValue
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.toDate
import com.callevan.magicstature.utils.ToastUtils

import java.util.Calendar
import java.util.Date

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Response

class CustomerEditNewActivity : BaseActivity() {

    @JvmField
    var detailModel = CustomerDetailModel()

    /**
     * Set in initContentView and read by every other method, so initContentView has to run first.
     */
    lateinit var vb: ActivityAddCustomerBinding

    /**
     * Gender codes are the label index plus one, so 1 is the first label and 2 the second.
     */
    var sexValueList = arrayListOf("男", "女")
    /**
     * Starts at code 2, the same fallback initData uses for an unset gender.
     */
    var sexValue = 2
    /**
     * Holds the submitted form "yyyy-MM-dd 00:00:00", while the on-screen text uses a shorter
     * format. saveClick refuses to submit while this is empty.
     */
    var birthdayStr = ""

    // 身高
    var bodyHeightStr = ""

    // 腰围
    var bodyWaistlineStr = ""

    // 初始体重
    var startWeight = ""

    // 目标体重
    var targetWeight = ""

    // 省、市、区
    var city1 = MSCityModel()
    /**
     * city2 and city3 start as empty models so initData can write codes and names into them in
     * place. The region picker replaces them with entries from allCitys and allDistrict.
     */
    var city2 = MSCityModel()
    var city3 = MSCityModel()

    var address = ""
    var location = ""

    /**
     * Every region from the asset file, in file order. Only initDistrict fills this list.
     */
    var allModels = mutableListOf<MSCityModel>()
    var allProvinces = mutableListOf<MSCityModel>()
    /**
     * allCitys[p] lists the children of allProvinces[p], and allDistrict[p][c] lists the children
     * of allCitys[p][c]. The String lists mirror the same shape with names, because the
     * three-level picker takes parallel arrays.
     */
    var allCitys = mutableListOf<MutableList<MSCityModel>>()
    var allDistrict = mutableListOf<MutableList<MutableList<MSCityModel>>>()
    var allProvincesString = mutableListOf<String>()
    var allCitysString = mutableListOf<MutableList<String>>()
    var allDistrictString = mutableListOf<MutableList<MutableList<String>>>()

    /**
     * Address keys that the region picker and the detail field have set. saveClick copies all of
     * them into the request, so keys never set are simply absent.
     */
    var addressInfo = mutableMapOf<String, Any?>()

    /**
     * 0 means no marital status was chosen. A label tap stores the index plus one.
     */
    var marryValue = 0
    var marryValueList = arrayListOf("已婚", "未婚", "离异")
    /**
     * Order matters here: the stored occupation code is the 1-based position in this list, so
     * inserting or reordering entries changes what existing codes mean. The education, health and
     * hobby lists below follow the same rule.
     */
    var occupationList = arrayListOf(
        "政府部门/事业单位高层管理者",
        "政府部门/事业单位中低层管理者",
        "政府部门/事业单位普通职员",
        "企业高层管理者",
        "企业中低层管理者",
        "企业普通职员",
        "医生",
        "律师",
        "工程师",
        "大学教授",
        "中小学教师",
        "技术人员",
        "工人/服务人员（蓝领）",
        "司机",
        "个体户",
        "家庭主妇",
        "学生",
        "无业/待岗/下岗"
    )
    /**
     * The code as a string, for example "7" for the seventh entry. An empty string means nothing
     * was chosen.
     */
    var occupationValue = ""

    var educationList = arrayListOf("文盲", "小学", "初中", "高中", "大专", "本科", "硕士", "博士")
    var educationValue = ""

    var healthConditionList = arrayListOf(
        "亚健康",
        "体重超标",
        "局部肥胖",
        "皮肤问题",
        "心理问题",
        "消化系统问题",
        "泌尿系统问题",
        "内分泌失调",
        "妇科问题",
        "眼科疾病",
        "肩颈疼痛",
        "心脏病",
        "头痛",
        "便秘",
        "三高",
        "失眠"
    )
    /**
     * The 1-based health code as a string. An empty string means nothing was chosen.
     */
    var healthConditionValue = ""

    var relaxList = arrayListOf(
        "阅读",
        "音乐",
        "摄影",
        "电影",
        "钓鱼",
        "泡温泉",
        "自驾游",
        "海岛游",
        "艺术画廊",
        "舞台话剧",
        "棋牌/麻将",
        "酒吧/KTV",
        "网络游戏",
        "书法/绘画",
        "古迹旅游",
        "出境旅游",
        "生态旅游",
        "邮轮旅游"
    )
    /**
     * Space-joined hobby names, used only for display.
     */
    var relaxValue = ""
    /**
     * Comma-joined 1-based hobby codes, for example "1,3". This is the value saveClick sends.
     */
    var relaxValue2 = ""

    /**
     * Inflates the binding before anything else touches vb.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAddCustomerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Wires every input on the screen and then fills it from detailModel. The fill runs last so
     * that the listeners, including the address text subscription, are in place when the views
     * receive their values.
     */
    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.vb.tvTitle.text = "编辑客户"
        // Starts with the extra-info section expanded and its toggle row hidden.
        vb.linInfoMore.visibility = View.VISIBLE
        vb.linShowMore.visibility = View.GONE

        // The region tables must exist before the region picker can open.
        initDistrict()

        // 隐藏掉没有用到的
        vb.linLkhManager.visibility = View.GONE
        vb.linGroup.visibility = View.GONE
        vb.selectIntroduction.visibility = View.GONE

        // label
        vb.sexLabel.setLabels(sexValueList)
        vb.sexLabel.setOnLabelClickListener { label, data, position ->
            vb.sexLabel.setSelects(position)
            // Label 0 maps to gender 1, and label 1 maps to gender 2.
            sexValue = position + 1
        }
        vb.linShowMore.setOnClickListener {
            if (vb.linInfoMore.visibility == View.GONE) {
                vb.linInfoMore.visibility = View.VISIBLE
                vb.tipsContent.text = "收起更多信息"
            } else {
                vb.linInfoMore.visibility = View.GONE
                vb.tipsContent.text = "填写更多信息"
            }
        }
        vb.linBirthday.setOnClickListener {
            // Shows only the year, month and day columns. The chosen date is stored with a zeroed
            // time part for the request.
            val pvTime = TimePickerBuilder(
                this
            ) { date, v ->
                birthdayStr = date.format("yyyy-MM-dd 00:00:00")
                vb.birthday.text = date.format("yyyMMdd")
                vb.birthday.setTextColor(Color.parseColor("#333333"))
            }.setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            ).setCancelColor(color(0x666666)).setCancelText("取消")
                .setSubmitColor(color(0x666666)).setSubmitText("确定").setSubCalSize(16)
                .setTitleColor(color(0x333333)).setTitleSize(18).setDate(Calendar.getInstance().let {
                    // Calendar months are zero-based, so 5 is the sixth month. This sets the
                    // wheel's starting date, and the allowed range runs from the first day of 1900
                    // to now.
                    it.set(1970, 5, 15)
                    it
                }).setRangDate(Calendar.getInstance().let {
                    it.set(1900, 0, 1)
                    it
                }, Calendar.getInstance().let {
                    it.time = Date()
                    it
                }).setTitleText("生日").build()
            pvTime.show()
        }

        // Each ruler dialog follows the same pattern. didload starts the ruler from the current
        // value or a default, the change listener keeps the live value in currentValue, and
        // doneBlock writes the confirmed value back and shows it.
        vb.linBodyHeight.setOnClickListener {
            val rulerFragment = RulerFragment()
            rulerFragment.title = "请选择身高"
            rulerFragment.didload = {
                val value = if (bodyHeightStr.floatValue() == 0f) {
                    160f
                } else {
                    bodyHeightStr.floatValue()
                }
                rulerFragment.currentValue = value
                it.vb.valueLable.text = "${value.toInt()}厘米"
                it.vb.ruler.initViewParam(value, 100f, 250f, 10)
                it.vb.ruler.setValueChangeListener { value ->
                    rulerFragment.currentValue = value
                    it.vb.valueLable.text = "${value.toInt()}厘米"
                }
            }
            // Height is stored as a whole number, so 172.6 becomes "172".
            rulerFragment.doneBlock = {
                bodyHeightStr = "${it.toInt()}"
                vb.bodyHeight.text = bodyHeightStr
                vb.bodyHeight.setTextColor(Color.parseColor("#333333"))
            }
            rulerFragment.show(supportFragmentManager, null)
        }
        vb.linBodyWaistline.setOnClickListener {
            val rulerFragment = RulerFragment()
            rulerFragment.title = "请选择腰围"
            rulerFragment.didload = {
                val value = if (bodyWaistlineStr.floatValue() == 0f) {
                    60f
                } else {
                    bodyWaistlineStr.floatValue()
                }
                rulerFragment.currentValue = value
                it.vb.valueLable.text = "${value.toInt()}厘米"
                it.vb.ruler.initViewParam(value, 20f, 200f, 10)
                it.vb.ruler.setValueChangeListener { value ->
                    rulerFragment.currentValue = value
                    it.vb.valueLable.text = "${value.toInt()}厘米"
                }
            }
            // Waist keeps two decimals, so 72.5 becomes "72.50".
            rulerFragment.doneBlock = {
                bodyWaistlineStr = String.format("%.2f", it)
                vb.bodyWaistline.text = bodyWaistlineStr
                vb.bodyWaistline.setTextColor(Color.parseColor("#333333"))
            }
            rulerFragment.show(supportFragmentManager, null)
        }
        vb.linStartWeight.setOnClickListener {
            val rulerFragment = RulerFragment()
            rulerFragment.title = "请选择初始体重"
            rulerFragment.didload = {
                val value = if (startWeight.floatValue() == 0f) {
                    65f
                } else {
                    startWeight.floatValue()
                }
                rulerFragment.currentValue = value
                it.vb.valueLable.text = "${value}公斤"
                it.vb.ruler.initViewParam(value, 25f, 200f, 1)
                it.vb.ruler.setValueChangeListener { value ->
                    rulerFragment.currentValue = value
                    it.vb.valueLable.text = "${value}公斤"
                }
            }
            // Weights keep one decimal, so 65.37 becomes "65.4". Target weight below uses the same
            // rule.
            rulerFragment.doneBlock = {
                startWeight = String.format("%.1f", it)
                vb.startWeight.text = startWeight
                vb.startWeight.setTextColor(Color.parseColor("#333333"))
            }
            rulerFragment.show(supportFragmentManager, null)
        }
        vb.linTargetWeight.setOnClickListener {
            val rulerFragment = RulerFragment()
            rulerFragment.title = "请选择目标体重"
            rulerFragment.didload = {
                val value = if (targetWeight.floatValue() == 0f) {
                    55f
                } else {
                    targetWeight.floatValue()
                }
                rulerFragment.currentValue = value
                it.vb.valueLable.text = "${value}公斤"
                it.vb.ruler.initViewParam(value, 25f, 200f, 1)
                it.vb.ruler.setValueChangeListener { value ->
                    rulerFragment.currentValue = value
                    it.vb.valueLable.text = "${value}公斤"
                }
            }
            rulerFragment.doneBlock = {
                targetWeight = String.format("%.1f", it)
                vb.targetWeight.text = targetWeight
                vb.targetWeight.setTextColor(Color.parseColor("#333333"))
            }
            rulerFragment.show(supportFragmentManager, null)
        }

        vb.linDistrict.setOnClickListener {
            // Opens on the first province, city and district rather than on the current selection.
            val pvOptions = OptionsPickerBuilder(
                this, OnOptionsSelectListener { options1, options2, options3, v ->
                    city1 = allProvinces[options1]
                    addressInfo["addrProvinceCode"] = city1.area_code
                    addressInfo["addrProvince"] = city1.area_name
                    options2?.let {
                        city2 = allCitys[options1][it]
                        addressInfo["addrCityCode"] = city2.area_code
                        addressInfo["addrCity"] = city2.area_name
                        options3?.let {
                            // A filler entry from initDistrict has area_code -1, and that value
                            // goes into addressInfo when the user picks it.
                            city3 = allDistrict[options1][options2][it]
                            addressInfo["addrAreaCode"] = city3.area_code
                            addressInfo["addrArea"] = city3.area_name
                        }
                    }
                    val city2Str = city2?.area_name ?: ""
                    val city3Str = city3?.area_name ?: ""
                    // The location is the three names joined with no separator.
                    location = city1.area_name + city2Str + city3Str
                    vb.districtName.text = location
                    vb.districtName.setTextColor(Color.parseColor("#333333"))
                }
            ).setSelectOptions(0, 0, 0).setCancelColor(color(0x666666)).setCancelText("取消")
                .setSubmitColor(color(0x666666)).setSubmitText("确定").setSubCalSize(16)
                .setTitleColor(color(0x333333)).setTitleSize(18).setTitleText("选择地区").build()
            pvOptions.setPicker(allProvincesString, allCitysString, allDistrictString)
            pvOptions.show()
        }
        // RxBinding emits the current text on subscribe and on every later change, including the
        // setText in initData, so a prefilled detail address reaches addressInfo. Empty text does
        // not overwrite an earlier entry.
        vb.addressDetail.textChanges().subscribe {
            address = it.toString()
            if (address.isNotEmpty()) {
                addressInfo["addrDetail"] = address
            }
        }
        vb.marryLabel.setLabels(marryValueList)
        vb.marryLabel.setOnLabelClickListener { label, data, position ->
            vb.marryLabel.setSelects(position)
            // Stores the label index plus one, so 0 stays free to mean no choice.
            marryValue = position + 1
        }

        vb.linOccupiedInventory.setOnClickListener {
            // With no choice yet, the wheel opens on code 6 (picker index 5). Otherwise the stored
            // 1-based code is turned back into an index by subtracting one.
            val defaultIndex = if (occupationValue.isNotEmpty()) {
                occupationValue.intValue()
            } else {
                6
            }
            var pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
                vb.occupiedInventory.text = occupationList[options1]
                // Stores the 1-based code, so index 0 becomes "1".
                occupationValue = "${(options1 + 1).toString()}"
                vb.occupiedInventory.setTextColor(Color.parseColor("#333333"))
            }).setSelectOptions(defaultIndex - 1).setCancelColor(color(0x666666)).setCancelText("取消")
                .setSubmitColor(color(0x666666)).setSubmitText("确定").setSubCalSize(16)
                .setTitleColor(color(0x333333)).setTitleSize(18).setTitleText("职业").build()
            pvOptions.setPicker(occupationList)
            pvOptions.show()
        }

        vb.linEducationbackground.setOnClickListener {
            // Defaults to code 5, which is picker index 4, when nothing has been chosen.
            val defaultIndex = if (educationValue.isNotEmpty()) {
                educationValue.intValue()
            } else {
                5
            }
            val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
                vb.educationbackground.text = educationList[options1]
                educationValue = "${options1 + 1}"
                vb.educationbackground.setTextColor(Color.parseColor("#333333"))
            }).setSelectOptions(defaultIndex - 1).setCancelColor(color(0x666666)).setCancelText("取消")
                .setSubmitColor(color(0x666666)).setSubmitText("确定").setSubCalSize(16)
                .setTitleColor(color(0x333333)).setTitleSize(18).setTitleText("文化程度").build()
            pvOptions.setPicker(educationList)
            pvOptions.show()
        }

        vb.linHealth.setOnClickListener {
            // Unlike the two pickers above, this has no fallback code. The wheel position comes
            // straight from the stored code minus one.
            val defaultIndex = healthConditionValue.intValue()
            val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
                vb.health.text = healthConditionList[options1]
                healthConditionValue = "${options1 + 1}"
                vb.health.setTextColor(Color.parseColor("#333333"))
            }).setSelectOptions(defaultIndex - 1).setCancelColor(color(0x666666)).setCancelText("取消")
                .setSubmitColor(color(0x666666)).setSubmitText("确定").setSubCalSize(16)
                .setTitleColor(color(0x333333)).setTitleSize(18).setTitleText("健康情况").build()
            pvOptions.setPicker(healthConditionList)
            pvOptions.show()
        }

        vb.linRelax.setOnClickListener {
            val ms = MSelectorFragment()
            ms.dataSource = relaxList
            ms.title = "爱好"
            // item holds the chosen names and index holds their 0-based positions. For example,
            // indexes [0, 2] become "1,3".
            ms.setDoneBlock { item, index ->
                relaxValue = item.joinToString(" ")
                relaxValue2 = index.map {
                    it + 1
                }.joinToString(",")
                vb.relax.text = relaxValue
                vb.relax.setTextColor(Color.parseColor("#333333"))
            }
            // Reopening the selector preselects the earlier choice by reversing that mapping, so
            // "1,3" becomes [0, 2].
            relaxValue2?.let {
                if (it.isNotEmpty()) {
                    ms.selecteds = it.split(",").map {
                        it.intValue() - 1
                    }.toMutableList()
                }
            }
            ms.show(supportFragmentManager, null)
        }

        initData()
    }

    /**
     * Copies detailModel into the views and into the fields saveClick reads, so an unchanged form
     * resubmits the stored values.
     */
    fun initData() {
        vb.customerName.setText(detailModel.name)
        vb.customerPhone.setText(detailModel.phone)
        // Gender 0 counts as unset and falls back to code 2, the second label.
        if (detailModel.gender != 0) {
            sexValue = detailModel.gender
            vb.sexLabel.setSelects(sexValue - 1)
        } else {
            sexValue = 2
            vb.sexLabel.setSelects(1)
        }
        // birth is kept exactly as stored for the request. Only the display goes through toDate
        // and a shorter format, and it shows an empty string when parsing yields null.
        birthdayStr = detailModel.birth
        vb.birthday.text = detailModel.birth.toDate()?.format("yyyy-MM-dd") ?: ""
        vb.birthday.setTextColor(Color.parseColor("#333333"))

        bodyHeightStr = detailModel.height
        vb.bodyHeight.text = bodyHeightStr
        vb.bodyHeight.setTextColor(Color.parseColor("#333333"))

        bodyWaistlineStr = detailModel.waist
        vb.bodyWaistline.text = bodyWaistlineStr
        vb.bodyWaistline.setTextColor(Color.parseColor("#333333"))

        startWeight = detailModel.initWeight
        // Weights are recoloured only when present, while height and waist above are recoloured
        // unconditionally.
        if (startWeight.isNotEmpty()) {
            vb.startWeight.text = startWeight
            vb.startWeight.setTextColor(Color.parseColor("#333333"))
        }

        targetWeight = detailModel.targetWeight
        if (targetWeight.isNotEmpty()) {
            vb.targetWeight.text = targetWeight
            vb.targetWeight.setTextColor(Color.parseColor("#333333"))
        }

        location = detailModel.addrProvince + detailModel.addrCity + detailModel.addrArea
        address = detailModel.addrDetail
        // Codes and names are written into the existing city models rather than replacing them, so
        // the picker callback and the location text start from the stored region.
        city1.area_code = detailModel.addrProvinceCode
        city1.area_name = detailModel.addrProvince
        city2.area_code = detailModel.addrCityCode
        city2.area_name = detailModel.addrCity
        city3.area_code = detailModel.addrAreaCode
        city3.area_name = detailModel.addrArea
        if (location.isNotEmpty()) {
            vb.districtName.text = location
            vb.districtName.setTextColor(Color.parseColor("#333333"))
        }
        if (address.isNotEmpty()) {
            vb.addressDetail.setText(address)
        }

        if (detailModel.maritalStatus > 0) {
            // Positive codes are 1-based, so code 2 selects label index 1.
            vb.marryLabel.setSelects(detailModel.maritalStatus - 1)
        }
        if (detailModel.occupation > 0) {
            occupationValue = "${detailModel.occupation}"
            // The stored code indexes the list minus one, so code 7 shows occupationList[6].
            vb.occupiedInventory.text = occupationList[detailModel.occupation - 1]
            vb.occupiedInventory.setTextColor(Color.parseColor("#333333"))
        }
        if (detailModel.educationbackground > 0) {
            educationValue = "${detailModel.educationbackground}"
            vb.educationbackground.text = educationList[detailModel.educationbackground - 1]
            vb.educationbackground.setTextColor(Color.parseColor("#333333"))
        }
        vb.income.setText(detailModel.yearIncome)
        if (detailModel.healthCondition > 0) {
            healthConditionValue = "${detailModel.healthCondition}"
            vb.health.text = healthConditionList[detailModel.healthCondition - 1]
            vb.health.setTextColor(Color.parseColor("#333333"))
        }
        // Both the display names and the codes come from the model, so reopening the hobby
        // selector preselects them.
        if (detailModel.relaxType.isNotEmpty()) {
            relaxValue = detailModel.relaxType
            relaxValue2 = detailModel.relax
            vb.relax.text = relaxValue
            vb.relax.setTextColor(Color.parseColor("#333333"))
        }
        vb.remark.setText(detailModel.remark)
    }

    /**
     * Reads allcity.json from assets and turns each entry into an MSCityModel. It then builds the
     * province, city and district tables the region picker uses. Each level is found by looking up
     * a parent's area_code among the children's area_index values.
     */
    fun initDistrict() {
        var jsonString = "allcity.json".assetsFileContent()
        var json = JSONArray(jsonString)
        for (i in 0 until json.length()) {
            val model = json.getJSONObject(i)
            val member = Gson().fromJson<MSCityModel>(model.toString(), MSCityModel::class.java)
            allModels.add(member)
            // Level 1 entries are provinces, kept in file order.
            if (member.level == 1) {
                allProvinces.add(member)
                allProvincesString.add(member.area_name)
            }
        }

        // 按上级区域编号分组
        val modelHash = mutableMapOf<Int?, MutableList<MSCityModel>>()
        // Groups every entry by area_index, its parent code. A province with code X collects all
        // entries whose area_index is X.
        for (member in allModels) {
            var cache = modelHash[member.area_index]
            if (cache == null) {
                cache = mutableListOf()
                modelHash.put(member.area_index, cache)
            }
            cache.add(member)
        }
        for (model in allProvinces) {
            // A province with no children gets a single blank entry with area_code -1. This keeps
            // its picker column non-empty and the indexes aligned.
            var cache = modelHash[model.area_code] ?: let {
                val newMember = MSCityModel()
                newMember.area_code = -1
                mutableListOf(newMember)
            }
            allCitys.add(cache.toMutableList())
            allCitysString.add(cache.map { it.area_name }.toMutableList())
            // District slots are created here, one per province, and filled by the next loop.
            allDistrict.add(mutableListOf())
            allDistrictString.add(mutableListOf())
        }

        for (index in 0..allCitys.size - 1) {
            val citysArray = allCitys[index]
            val districtArray = allDistrict[index]
            val districtStringArray = allDistrictString[index]

            for (idx in 0..citysArray.size - 1) {
                val model = citysArray[idx]
                // A city whose code has no group gets one -1 entry in the same way.
                val cache = modelHash[model.area_code] ?: let {
                    val newMember = MSCityModel()
                    newMember.area_code = -1
                    mutableListOf(newMember)
                }
                districtArray.add(cache.toMutableList())
                districtStringArray.add(cache.map { it.area_name }.toMutableList())
            }
        }
    }

    /**
     * Checks the required inputs in order and stops at the first gap with a toast. The order is
     * name, phone, an 11-character minimum for the phone, birthday, height, then initial weight.
     * It then builds the request map, in which optional fields appear only when set.
     */
    fun saveClick(view: View) {
        // 验证
        if (vb.customerName.text.toString().isEmpty()) {
            ToastUtils.show("请输入姓名")
            return
        }
        if (vb.customerPhone.text.toString().isEmpty()) {
            ToastUtils.show("请输入手机号")
            return
        }
        // Only the length is checked, so any text of 11 or more characters passes.
        if (vb.customerPhone.text.toString().length < 11) {
            ToastUtils.show("请输入正确的手机号")
            return
        }
        if (birthdayStr.isEmpty()) {
            ToastUtils.show("请选择生日")
            return
        }
        if (bodyHeightStr.isEmpty()) {
            ToastUtils.show("请选择身高")
            return
        }
        if (startWeight.isEmpty()) {
            ToastUtils.show("请选择初始体重  ")
            return
        }
        // id ties the request to the customer being edited. Waist is sent even when empty, unlike
        // the optional fields further down.
        var para = mutableMapOf<String, Any?>()
        para["id"] = detailModel.id
        para["name"] = vb.customerName.text.toString()
        para["phone"] = vb.customerPhone.text.toString()
        para["gender"] = sexValue
        para["birth"] = birthdayStr
        para["height"] = bodyHeightStr
        para["waist"] = bodyWaistlineStr
        para["initWeight"] = startWeight
        when {
            targetWeight.isNotEmpty() -> {
                para["targetWeight"] = targetWeight
            }
            else -> {
            }
        }
        // Region and detail-address keys are merged in after the fixed fields.
        para.putAll(addressInfo)
        if (marryValue > 0) {
            para["maritalStatus"] = marryValue
        }
        when {
            occupationValue.isNotEmpty() -> {
                // Code fields go out as strings such as "7", while gender and maritalStatus are
                // sent as ints.
                para["occupation"] = occupationValue
            }
            else -> {
            }
        }
        when {
            educationValue.isNotEmpty() -> {
                para["educationbackground"] = educationValue
            }
            else -> {
            }
        }
        when {
            vb.income.text.toString().isNotEmpty() -> {
                para["yearIncome"] = vb.income.text.toString()
            }
            else -> {
            }
        }
        when {
            healthConditionValue.isNotEmpty() -> {
                para["healthCondition"] = healthConditionValue
            }
            else -> {
            }
        }
        when {
            relaxValue2.isNotEmpty() -> {
                // Only the comma-joined codes are sent; the names in relaxValue are for display
                // only.
                para["relax"] = relaxValue2
            }
            else -> {
            }
        }
        when {
            vb.remark.text.toString().isNotEmpty() -> {
                para["remark"] = vb.remark.text.toString()
            }
            else -> {
            }
        }
        showLoading()
        // Gson serialises the map into a JSON object, sent as a body typed as UTF-8 JSON.
        val requestBody = Gson().toJson(para).toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.editCustomer(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                // A non-null body counts as success, and the screen then shows a tip and closes.
                // Nothing here handles a null body.
                response.body()?.let {
                    showTips("保存成功")
                    finish()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
