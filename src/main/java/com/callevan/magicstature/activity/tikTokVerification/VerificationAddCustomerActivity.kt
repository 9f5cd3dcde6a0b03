/*
 * Collects a new customer's details and posts them through verificationAddCustomer, then opens the
 * TikTok scan screen with the created customer and closes itself. Picker callbacks, label taps and
 * results from other screens write into activity fields that saveClick later reads to build the
 * request map. These include sexValue, birthdayStr, addressInfo, newGroupId and skiller.
 * initDistrict must run before the district picker opens, since it builds the parallel province,
 * city and district lists from allcity.json. The stored sysId decides which of the group and
 * service-employee rows is shown and which one saveClick requires.
 */
package com.callevan.magicstature.activity.tikTokVerification

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.activity.application.saletools.customermanage.MSCityModel
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityAddCustomerBinding
import com.callevan.magicstature.fragment.MSelectorFragment
import com.callevan.magicstature.fragment.RulerFragment
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.format
import com.callevan.magicstature.intValue
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import java.util.Calendar
import java.util.Date
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Response

const val routeActivityVerificationAddCustomer = "/activity/verificationAddCustomer"

class VerificationAddCustomerActivity : BaseActivity() {

    lateinit var vb: ActivityAddCustomerBinding
    /**
     * Labels shown by sexLabel; the gender that is sent is the label position plus one.
     */
    var sexValueList = arrayListOf("男", "女")
    /**
     * Starts at 2 to match setSelects(1) in initData, which preselects the second label; tapping
     * the first label sets 1.
     */
    var sexValue = 2

    /**
     * Filled only by a request code 1 result and sent as introducerId only when non-empty.
     */
    var introducerId = ""
    /**
     * Holds the picked date with its time fixed at midnight, e.g. "1985-03-02 00:00:00"; it is
     * sent as birth even while still empty.
     */
    var birthdayStr = ""
    /**
     * Height and weights hold ruler values with one decimal, e.g. 172 becomes "172.0". A value
     * whose floatValue() is 0 makes the ruler open at its default instead.
     */
    var bodyHeightStr = ""
    var startWeight = ""
    var targetWeight = ""

    /**
     * city1 always holds a province model. city2 and city3 stay null until a district pick or a
     * request code 4 result sets them, and later picks only reassign them, never clear them.
     */
    var city1 = MSCityModel()
    var city2: MSCityModel? = null
    var city3: MSCityModel? = null

    /**
     * address mirrors the detail text box; location is the joined province, city and district
     * names shown in the district row.
     */
    var address = ""
    var location = ""

    /**
     * Every region parsed from allcity.json, before grouping into levels.
     */
    var allModels = mutableListOf<MSCityModel>()

    /**
     * Built by initDistrict as parallel structures: allCitys[p] holds the cities of
     * allProvinces[p], and allDistrict[p][c] holds the districts of allCitys[p][c]. Each has a
     * matching name list for the picker. No inner list is empty, because a placeholder with
     * area_code -1 fills any region without children, so picker positions always map back to a
     * model.
     */
    var allProvinces = mutableListOf<MSCityModel>()
    var allCitys = mutableListOf<MutableList<MSCityModel>>()
    var allDistrict = mutableListOf<MutableList<MutableList<MSCityModel>>>()

    var allProvincesString = mutableListOf<String>()
    var allCitysString = mutableListOf<MutableList<String>>()
    var allDistrictString = mutableListOf<MutableList<MutableList<String>>>()

    /**
     * Address keys merged into the save request. City and area keys are removed again when a
     * placeholder is picked, so a previous choice is not sent.
     */
    var addressInfo = mutableMapOf<String, Any>()

    /**
     * 0 means no choice and is not sent; otherwise it is the label position plus one, e.g. the
     * third label gives 3.
     */
    var marryValue = 0
    var marryValueList = arrayListOf("已婚", "未婚", "离异")

    /**
     * Stores the 1-based position in occupationList as a string, e.g. the seventh entry gives "7";
     * education and health values below use the same scheme.
     */
    var occupationValue = ""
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

    var educationValue = ""
    var educationList = arrayListOf("文盲", "小学", "初中", "高中", "大专", "本科", "硕士", "博士")

    var healthConditionValue = ""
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
     * relaxValue holds the picked names joined by spaces for display. relaxValue2 holds their
     * 1-based positions joined by commas and is what saveClick sends, e.g. positions 0 and 3 give
     * "1,4".
     */
    var relaxValue = ""
    var relaxValue2 = ""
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
     * Set from the group picker result under request code 3; 0 means no group was chosen and keeps
     * the key out of the request.
     */
    var newGroupId = 0
    var storeId = 0
    /**
     * Read once when the activity is constructed; 0 and 1 select the group path, and any other
     * value selects the service-employee path.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")
    /**
     * Chosen service employee from the request code 2 result; when set, its storeId overrides
     * storeId in the request.
     */
    var skiller: SkillerItemModel? = null

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAddCustomerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.vb.tvTitle.text = "新增客户"
        vb.selectIntroduction.visibility = View.GONE
        vb.birthdayTag.visibility = View.GONE
        vb.heightTag.visibility = View.GONE
        vb.startWeightTag.visibility = View.GONE

        // Builds the region lists before any click can open the district picker.
        initDistrict()
        // Mirrors the check in saveClick. sysId 0 or 1 needs a group, so the employee row is
        // hidden; otherwise the group row is hidden and an employee is required.
        if (sysId == 0 || sysId == 1) {
            vb.linLkhManager.visibility = View.GONE
        } else {
            vb.linGroup.visibility = View.GONE
        }
        vb.sexLabel.setLabels(sexValueList)
        vb.sexLabel.setSelects(1)
        // Positions are 0-based, so the stored gender is 1 or 2.
        vb.sexLabel.setOnLabelClickListener { _, _, position ->
            vb.sexLabel.setSelects(position)
            sexValue = position + 1
        }

        // Toggles the optional section between shown and hidden and flips its hint text and arrow
        // to match.
        vb.linShowMore.setOnClickListener {
            if (vb.linInfoMore.visibility == View.GONE) {
                vb.linInfoMore.visibility = View.VISIBLE
                vb.tipsContent.text = "收起更多信息"
                vb.arrow.setImageResource(R.drawable.arrow_up_orange)
            } else {
                vb.linInfoMore.visibility = View.GONE
                vb.tipsContent.text = "填写更多信息"
                vb.arrow.setImageResource(R.drawable.arrow_down_orange)
            }
        }

        // Request code 2 pairs with the branch in onActivityResult that reads the "skiller" JSON.
        vb.linLkhManager.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/selectSkiller")
                .navigation(this@VerificationAddCustomerActivity, 2)

        }

        // Passes the current group id so the picker can mark it; the answer returns under request
        // code 3.
        vb.linGroup.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/CustomerNewSelectGroup")
                .withInt("selectedId", newGroupId)
                .navigation(this@VerificationAddCustomerActivity, 3)
        }
        // Only the year, month and day columns are shown. The picker opens at 15 June 1970,
        // because Calendar months are 0-based, and dates run from 1 January 1900 to today.
        vb.linBirthday.setOnClickListener {
            val pickerView = TimePickerBuilder(this) { date, _ ->
                birthdayStr = date.format("yyyy-MM-dd 00:00:00")
                vb.birthday.text = date.format("yyy-MM-dd")
                vb.birthday.setTextColor(Color.parseColor("#333333"))
            }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelColor(0x666666.color())
                .setCancelText("取消")
                .setSubmitColor(0x666666.color())
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(0x333333.color())
                .setTitleSize(18)
                .setDate(Calendar.getInstance().apply { set(1970, 5, 15) })
                .setRangDate(
                    Calendar.getInstance().apply { set(1900, 0, 1) },
                    Calendar.getInstance().apply { time = Date() }
                )
                .setTitleText("生日")
                .build()
            pickerView.show()
        }
        vb.linBodyHeight.setOnClickListener {
            val rulerFragment = RulerFragment()
            rulerFragment.title = "请选择身高"
            // didload runs once the ruler's views exist. It seeds the ruler in the 100 to 250
            // range at the stored height or at 160, and keeps currentValue and the label in step
            // as the ruler moves.
            rulerFragment.didload = {
                val current = if (bodyHeightStr.floatValue() == 0f) 160f else bodyHeightStr.floatValue()
                rulerFragment.currentValue = current
                it.vb.valueLable.text = "${current.toInt()}厘米"
                it.vb.ruler.initViewParam(current, 100F, 250F, 10)
                it.vb.ruler.setValueChangeListener { value ->
                    rulerFragment.currentValue = value
                    it.vb.valueLable.text = "${value.toInt()}厘米"
                }
            }
            // The picked value is rounded to one decimal, e.g. 165.34 becomes "165.3", and the row
            // text turns dark to mark it as filled.
            rulerFragment.doneBlock = {
                bodyHeightStr = String.format("%.1f", it.toFloat())
                vb.bodyHeight.text = bodyHeightStr
                vb.bodyHeight.setTextColor(Color.parseColor("#333333"))
            }
            rulerFragment.show(this.supportFragmentManager, null)
        }
        vb.linStartWeight.setOnClickListener {
            val rulerFragment = RulerFragment()
            rulerFragment.title = "请选择初始体重"
            // Same ruler flow as height, with a 25 to 200 range and 65 as the start when nothing
            // is stored; the label shows the raw float, e.g. "65.0公斤".
            rulerFragment.didload = {
                val current = if (startWeight.floatValue() == 0f) 65f else startWeight.floatValue()
                rulerFragment.currentValue = current
                it.vb.valueLable.text = "${current.toString()}公斤"
                it.vb.ruler.initViewParam(current, 25F, 200F, 1)
                it.vb.ruler.setValueChangeListener { value ->
                    rulerFragment.currentValue = value
                    it.vb.valueLable.text = "${value.toString()}公斤"
                }
            }
            rulerFragment.doneBlock = {
                startWeight = String.format("%.1f", it.toFloat())
                vb.startWeight.text = startWeight
                vb.startWeight.setTextColor(Color.parseColor("#333333"))
            }
            rulerFragment.show(this.supportFragmentManager, null)
        }
        vb.linTargetWeight.setOnClickListener {
            val rulerFragment = RulerFragment()
            rulerFragment.title = "请选择目标体重"
            // Opens at 55 when no target weight is stored.
            rulerFragment.didload = {
                val current = if (targetWeight.floatValue() == 0f) 55f else targetWeight.floatValue()
                rulerFragment.currentValue = current
                it.vb.valueLable.text = "${current.toString()}公斤"
                it.vb.ruler.initViewParam(current, 25F, 200F, 1)
                it.vb.ruler.setValueChangeListener { value ->
                    rulerFragment.currentValue = value
                    it.vb.valueLable.text = "${value.toString()}公斤"
                }
            }
            rulerFragment.doneBlock = {
                targetWeight = String.format("%.1f", it.toFloat())
                vb.targetWeight.text = targetWeight
                vb.targetWeight.setTextColor(Color.parseColor("#333333"))
            }
            rulerFragment.show(this.supportFragmentManager, null)
        }

        // options1 picks the province, while options2 and options3 may be null. A placeholder city
        // or district (area_code -1) removes its keys from addressInfo rather than sending an
        // earlier choice. Example: a province without cities yields the placeholder at
        // allCitys[p][0], so addrCityCode and addrCity are dropped.
        vb.linDistrict.setOnClickListener {
            val pickerView = OptionsPickerBuilder(this) { options1, options2, options3, v ->
                city1 = allProvinces[options1]
                addressInfo["addrProvinceCode"] = city1.area_code
                addressInfo["addrProvince"] = city1.area_name
                options2?.let {
                    city2 = allCitys[options1][options2]
                    if (city2!!.area_code > 0) {
                        addressInfo["addrCityCode"] = city2!!.area_code
                        addressInfo["addrCity"] = city2!!.area_name
                    } else {
                        addressInfo.remove("addrCityCode")
                        addressInfo.remove("addrCity")
                    }
                    options3?.let { keyId ->
                        city3 = allDistrict[options1][options2][keyId]
                        if (city3!!.area_code > 0) {
                            addressInfo["addrAreaCode"] = city3!!.area_code
                            addressInfo["addrArea"] = city3!!.area_name
                        } else {
                            addressInfo.remove("addrAreaCode")
                            addressInfo.remove("addrArea")
                        }
                    }
                }
                // Joins the names with no separator; a null city2 or city3 contributes nothing.
                location = city1.area_name + (city2?.area_name ?: "") + (city3?.area_name ?: "")
                vb.districtName.text = location
                vb.districtName.setTextColor(Color.parseColor("#333333"))
            }
                .setSelectOptions(0, 0, 0)
                .setCancelColor(0x666666.color())
                .setCancelText("取消")
                .setSubmitColor(0x666666.color())
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(0x333333.color())
                .setTitleSize(18)
                .setTitleText("选择地区")
                .build<String>()
            // The three name lists must stay index-aligned with allProvinces, allCitys and
            // allDistrict, since the callback maps picker positions back through the model lists.
            pickerView.setPicker(allProvincesString, allCitysString, allDistrictString)
            pickerView.show()
        }
        // Only non-empty text is written to addrDetail, while address keeps the latest text either
        // way.
        vb.addressDetail.textChanges().subscribe {
            address = it.toString()
            if (address.isNotEmpty()) {
                addressInfo["addrDetail"] = address
            }
        }

        vb.marryLabel.setLabels(marryValueList)
        // marryLabel has no preselection, so marryValue stays 0 until a tap.
        vb.marryLabel.setOnLabelClickListener { _, _, position ->
            vb.marryLabel.setSelects(position)
            marryValue = position + 1
        }
        vb.linOccupiedInventory.setOnClickListener {
            // Highlights the saved entry, or the sixth entry (index 5) when nothing is saved; the
            // picker takes 0-based positions, hence selectId - 1.
            val selectId = if (occupationValue.isNotEmpty()) occupationValue.intValue() else 6
            val pickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
                vb.occupiedInventory.text = occupationList[options1]
                occupationValue = "${options1 + 1}"
                vb.occupiedInventory.setTextColor(Color.parseColor("#333333"))
            }
                .setSelectOptions(selectId - 1)
                .setCancelColor(0x666666.color())
                .setCancelText("取消")
                .setSubmitColor(0x666666.color())
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(0x333333.color())
                .setTitleSize(18)
                .setTitleText("职业")
                .build<String>()
            pickerView.setPicker(occupationList)
            pickerView.show()
        }

        vb.linEducationbackground.setOnClickListener {
            // With nothing saved, the highlight starts at index 4, the fifth entry of
            // educationList.
            val selectId = if (educationValue.isNotEmpty()) educationValue.intValue() else 5
            val pickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
                vb.educationbackground.text = educationList[options1]
                educationValue = "${options1 + 1}"
                vb.educationbackground.setTextColor(Color.parseColor("#333333"))
            }
                .setSelectOptions(selectId - 1)
                .setCancelColor(0x666666.color())
                .setCancelText("取消")
                .setSubmitColor(0x666666.color())
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(0x333333.color())
                .setTitleSize(18)
                .setTitleText("文化程度")
                .build<String>()
            pickerView.setPicker(educationList)
            pickerView.show()
        }

        vb.linHealth.setOnClickListener {
            // Unlike occupation and education, there is no default position when nothing is saved;
            // it comes straight from intValue() of the stored string.
            val selectId = healthConditionValue.intValue()
            val pickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
                vb.health.text = healthConditionList[options1]
                healthConditionValue = "${options1 + 1}"
                vb.health.setTextColor(Color.parseColor("#333333"))
            }
                .setSelectOptions(selectId - 1)
                .setCancelColor(0x666666.color())
                .setCancelText("取消")
                .setSubmitColor(0x666666.color())
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(0x333333.color())
                .setTitleSize(18)
                .setTitleText("健康情况 ")
                .build<String>()
            pickerView.setPicker(healthConditionList)
            pickerView.show()
        }

        vb.linRelax.setOnClickListener {
            val mSelectorFragment = MSelectorFragment()
            mSelectorFragment.dataSource = relaxList
            mSelectorFragment.title = "爱好"
            // value holds the picked labels and position holds their 0-based indices.
            mSelectorFragment.setDoneBlock { value, position ->
                relaxValue = value.joinToString(" ")
                relaxValue2 = position.map { "${it.toInt() + 1}" }.joinToString(",")
                vb.relax.text = relaxValue
                vb.relax.setTextColor(Color.parseColor("#333333"))
            }
            // Restores a previous choice by turning the 1-based string back into 0-based indices,
            // e.g. "1,4" gives [0, 3].
            if (relaxValue2?.isNotEmpty() == true) {
                mSelectorFragment.selecteds = relaxValue2.split(",").mapIndexed { _, s -> s.intValue() - 1 }.toMutableList()
            }
            mSelectorFragment.show(this.supportFragmentManager, null)
        }
    }

    fun initDistrict() {
        /// 省市区
        val districtJsonStr = assetsFileContent("allcity.json")
        // Each array entry becomes an MSCityModel; entries with level 1 are the provinces, and
        // their order here sets the first picker column.
        val jsonArray = JSONArray(districtJsonStr)
        for (arrayIndex in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(arrayIndex)
            val model = Gson().fromJson(jsonObject.toString(), MSCityModel::class.java)
            allModels.add(model)
            if (model.level == 1) {
                allProvinces.add(model)
                this.allProvincesString.add(model.area_name)
            }
        }
        // Keyed by area_index; a region counts as a child of whichever region's area_code equals
        // that key, so a province's code yields its cities and a city's code yields its districts.
        val groupModels = allModels.groupBy { it.area_index }
        // 城市
        for (province in allProvinces) {
            var citys: List<MSCityModel>? = groupModels[province.area_code]
            // A province with no children gets a single placeholder with area_code -1, so every
            // city column has at least one row and the district loop below still gives it a
            // district list.
            if (citys == null) {
                val empty = MSCityModel()
                empty.area_code = -1
                citys = mutableListOf(empty)
            }
            allCitys.add(citys.toMutableList())
            allCitysString.add(citys.map { it.area_name }.toMutableList())
            // Opens an empty district slot per province, filled by the next loop in the same
            // order.
            allDistrict.add(mutableListOf())
            allDistrictString.add(mutableListOf())
        }
        //地区
        for (i in allCitys.indices) {
            val cityArr = allCitys[i]
            val distrctArr = allDistrict[i]
            val districtStr = allDistrictString[i]
            for (c in cityArr.indices) {
                // Districts are looked up by each city's code. Unless some region has area_index
                // -1, the placeholder city also receives a placeholder district.
                var districts = groupModels[cityArr[c].area_code]
                if (districts == null) {
                    val empty = MSCityModel()
                    empty.area_code = -1
                    districts = mutableListOf(empty)
                }
                distrctArr.add(districts.toMutableList())
                districtStr.add(districts.map { it.area_name }.toMutableList())
            }
        }
    }


    /**
     * Validates in order and stops at the first failure with a toast: name, phone present, phone
     * at least 11 characters, then a group (sysId 0 or 1) or a service employee. A 10-digit phone
     * is rejected, while longer input passes this check.
     */
    fun saveClick(view: View) {
        if (vb.customerName.text.toString().isEmpty()) {
            ToastUtils.show("请输入姓名")
            return
        } else if (vb.customerPhone.text.toString().isEmpty()) {
            ToastUtils.show("请输入手机号")
            return
        } else if (vb.customerPhone.text.toString().length < 11) {
            ToastUtils.show("请输入正确的手机号")
            return
        } else if (sysId == 0 || sysId == 1) {
            if (newGroupId <= 0) {
                ToastUtils.show("请选择归属小组")
                return
            }
        } else {
            if (skiller == null) {
                ToastUtils.show("请选择服务管家")
                return
            }
        }

        // Name, phone, gender, birth, height and initWeight are always sent, even as empty
        // strings; the other keys are added only when set.
        val param = mutableMapOf<String, Any>()
        param["name"] = vb.customerName.text.toString()
        param["phone"] = vb.customerPhone.text.toString()

        param["gender"] = sexValue
        if (newGroupId > 0) {
            param["groupId"] = newGroupId
        }
        if (storeId > 0) {
            param["storeId"] = storeId
        }
        // A chosen employee's storeId replaces the one taken from the group picker.
        if (skiller != null) {
            param["storeId"] = skiller!!.storeId
            param["affiliationEmployeeId"] = skiller!!.employeeId
            param["affiliationEmployeeName"] = skiller!!.name
            param["affiliationEmployeeType"] = skiller!!.workType
        }
        param["birth"] = birthdayStr
        param["height"] = bodyHeightStr
        param["initWeight"] = startWeight
        if (introducerId.isNotEmpty()) {
            param["introducerId"] = introducerId
        }
        // Target weight is sent only when picked, unlike the start weight above.
        if (targetWeight.isNotEmpty()) {
            param["targetWeight"] = targetWeight
        }
        // Region codes and names, plus addrDetail when entered, come from addressInfo and are
        // merged after the fixed keys.
        param.putAll(addressInfo)
        if (marryValue > 0) {
            param["maritalStatus"] = marryValue
        }
        if (occupationValue.isNotEmpty()) {
            param["occupation"] = occupationValue
        }
        if (educationValue.isNotEmpty()) {
            param["educationbackground"] = educationValue
        }
        if (vb.income.text.toString().isNotEmpty()) {
            param["yearIncome"] = vb.income.text.toString()
        }
        if (healthConditionValue.isNotEmpty()) {
            param["healthCondition"] = healthConditionValue
        }
        // Hobbies are sent as their comma-joined 1-based positions, not their names.
        if (relaxValue2.isNotEmpty()) {
            param["relax"] = relaxValue2
        }
        if (vb.remark.text.toString().isNotEmpty()) {
            param["remark"] = vb.remark.text.toString()
        }
        this.showLoading()
        service.verificationAddCustomer(param)
            .enqueue(object : NetworkCallback<MSModel<CustomerItemModel>>() {
                override fun onResponse(
                    call: Call<MSModel<CustomerItemModel>>,
                    response: Response<MSModel<CustomerItemModel>>
                ) {
                    super.onResponse(call, response)
                    // With a body, the created customer is passed to the scan screen, where the
                    // ARouter injector parses it back into model, and this screen finishes.
                    // Without a body, the form stays open with its values intact.
                    response.body()?.let {
                        val model = it.data
                        ARouter.getInstance().build("/activity/tikTokVerificationScan")
                            .withObject("model", model)
                            .navigation(this@VerificationAddCustomerActivity)
                        finish()
                    }
                }
            })


    }


    /**
     * Each request code expects its own result code: 1 with 3 for an introducer, and 2, 3 and 4
     * with 1 for an employee, a group and a region. Any other combination is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == 3) {
                data?.let {
                    // Requires the selectedId, name and phone extras; the force-unwraps throw if
                    // any is absent.
                    val selectedId = it.getStringExtra("selectedId")!!
                    val name = it.getStringExtra("name")!!
                    val phone = it.getStringExtra("phone")!!

                    vb.tips.visibility = View.GONE
                    // Moves the tag to a y of 60 pixels once the tips text is hidden.
                    vb.selectIntroductionTag.y = 60f
                    vb.introduction.text = "介绍人： $name $phone"

                    introducerId = selectedId
                }
            }
            return
        }

        if (requestCode == 2) {
            if (resultCode == 1) {
                data?.let {
                    // The employee arrives as JSON and is parsed with Gson; saveClick later reads
                    // its storeId, employeeId, name and workType.
                    val skillerStr = data.getStringExtra("skiller")!!
                    val skiller = Gson().fromJson(skillerStr, SkillerItemModel::class.java)
                    vb.careEmployeeName.text = skiller.name
                    vb.careEmployeeName.setTextColor(Color.parseColor("#333333"))
                    this.skiller = skiller
                }
            }
            return
        }


        if (requestCode == 3) {
            if (resultCode == 1) {
                data?.let {
                    val groupName = it.getStringExtra("groupName")
                    // Missing extras fall back to 0, which saveClick treats as no group and no
                    // store.
                    newGroupId = it.getIntExtra("groupId", 0)
                    storeId = it.getIntExtra("storeId", 0)
                    vb.groupName.text = groupName
                    vb.groupName.setTextColor(Color.parseColor("#333333"))
                }
            }
        }

        if (requestCode == 4) {
            if (resultCode == 1) {
                data?.let {
                    // Province, city and district arrive as JSON models. City and district keys
                    // are written only when their code is positive, so a placeholder leaves
                    // whatever was stored before.
                    val city1Str = data.getStringExtra("city1")!!
                    city1 = Gson().fromJson(city1Str, MSCityModel::class.java)

                    val city2Str = data.getStringExtra("city2")!!
                    val model2 = Gson().fromJson(city2Str, MSCityModel::class.java)
                    if (model2.area_code > 0) {
                        city2 = model2
                        addressInfo["addrCityCode"] = city2!!.area_code
                        addressInfo["addrCity"] = city2!!.area_name
                    }

                    val city3Str = data.getStringExtra("city3")!!
                    val model3 = Gson().fromJson(city3Str, MSCityModel::class.java)
                    if (model3.area_code > 0) {
                        city3 = model3
                        addressInfo["addrAreaCode"] = city3!!.area_code
                        addressInfo["addrArea"] = city3!!.area_name
                    }
                    location = data.getStringExtra("location")!!

                    vb.districtName.text = location
                    vb.districtName.setTextColor(Color.parseColor("#333333"))
                    // Province keys are written last, after the lower levels.
                    addressInfo["addrProvinceCode"] = city1.area_code
                    addressInfo["addrProvince"] = city1.area_name
                }
            }
        }
    }
}
