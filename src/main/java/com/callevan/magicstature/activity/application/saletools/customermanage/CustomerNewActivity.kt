/*
 * Collects a new customer's details and posts them to create the customer. initData loads the
 * region hierarchy from assets, adapts the form to sysId, and wires each field to a picker, a
 * ruler dialog or another screen. Every choice is kept in a field of this activity, and results
 * from other screens come back through onActivityResult by request code. saveClick checks the
 * required fields, builds one parameter map from those fields plus addressInfo, and on success
 * posts an EventBus event, sets result 200 and finishes.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityAddCustomerBinding
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.format
import com.callevan.magicstature.fragment.MSelectorFragment
import com.callevan.magicstature.fragment.RulerFragment
import com.callevan.magicstature.getService
import com.callevan.magicstature.intValue
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Response
import java.util.Calendar
import java.util.Date

const val routeActivityNewCustomer = "/activity/NewCustomer"


class CustomerNewActivity : BaseActivity() {
    /**
     * Set in initContentView; every handler reaches the views through it.
     */
    lateinit var vb: ActivityAddCustomerBinding
    //参与分组id
    var newGroupId = 0
    /**
     * 0 means no store. saveClick sends it only when it is positive, and a chosen manager's store
     * overrides it.
     */
    var storeId = 0
    //性别数据源
    var sexValueList = arrayListOf("男", "女")
    /**
     * Sent as gender. It is the label position plus one, so the default of 2 matches the second
     * label that initData selects.
     */
    var sexValue = 2 //默认为女

    //介绍人Id
    var introducerId = ""
    //生日
    var birthdayStr = ""
    //身高
    var bodyHeightStr = ""
    //腰围
    var bodyWaistlineStr = ""
    //初始体重
    var startWeight = ""
    //目标体重
    var targetWeight = ""

    //婚姻
    var marryValue = 0

    //地区
    var city1 = MSCityModel()
    /**
     * Both stay null until the region picker or a region result supplies a city and a district.
     */
    var city2: MSCityModel? = null
    var city3: MSCityModel? = null
    /**
     * Latest text of the detail-address field.
     */
    var address = ""
    /**
     * Region names joined for display, with no separators.
     */
    var location = ""
    /**
     * Every region from the asset file; initDistrict builds the lists below from it.
     */
    var allModels: MutableList<MSCityModel> = mutableListOf()
    /**
     * Provinces in file order. allCitys[i] holds the cities of allProvinces[i], and
     * allDistrict[i][j] holds the districts of allCitys[i][j]; the region picker depends on these
     * indexes lining up.
     */
    var allProvinces: MutableList<MSCityModel> = mutableListOf()
    var allCitys: MutableList<MutableList<MSCityModel>> = mutableListOf()
    var allDistrict: MutableList<MutableList<MutableList<MSCityModel>>> = mutableListOf()
    /**
     * Name-only copies of the three levels, in the same shape, fed to the picker.
     */
    var allProvincesString: MutableList<String> = mutableListOf()
    var allCitysString: MutableList<MutableList<String>> = mutableListOf()
    var allDistrictString: MutableList<MutableList<MutableList<String>>> =
        mutableListOf()
    /**
     * Address fields merged into the save request; keys are only ever added or overwritten, never
     * removed.
     */
    var addressInfo: MutableMap<String, Any> = mutableMapOf()

    //婚姻状态
    var marryValueList = arrayListOf("已婚", "未婚", "离异")
    //职业状态
    var occupationList = arrayListOf(
        "政府部门/事业单位高层管理者", "政府部门/事业单位中低层管理者",
        "政府部门/事业单位普通职员", "企业高层管理者", "企业中低层管理者", "企业普通职员",
        "医生", "律师", "工程师", "大学教授", "中小学教师", "技术人员", "工人/服务人员（蓝领）",
        "司机", "个体户", "家庭主妇", "学生", "无业/待岗/下岗"
    )
    /**
     * Chosen occupation as a 1-based index string, empty until something is picked.
     */
    var occupationValue = ""

    //文化程度
    var educationList = arrayListOf("文盲", "小学", "初中", "高中", "大专", "本科", "硕士", "博士")
    /**
     * Chosen education as a 1-based index string, like occupationValue.
     */
    var educationValue = ""

    //当前健康状况
    var healthConditionList = arrayListOf(
        "亚健康", "体重超标", "局部肥胖", "皮肤问题", "心理问题", "消化系统问题", "泌尿系统问题",
        "内分泌失调", "妇科问题", "眼科疾病", "肩颈疼痛", "心脏病", "头痛", "便秘", "三高", "失眠",
    )
    /**
     * Chosen health condition as a 1-based index string, empty until something is picked.
     */
    var healthConditionValue = ""

    //爱好
    var relaxList = arrayListOf(
        "阅读", "音乐", "摄影", "电影", "钓鱼", "泡温泉", "自驾游", "海岛游", "艺术画廊",
        "舞台话剧", "棋牌/麻将", "酒吧/KTV", "网络游戏", "书法/绘画", "古迹旅游",
        "出境旅游", "生态旅游", "邮轮旅游"
    )
    /**
     * Chosen hobbies joined by spaces, used for display only.
     */
    var relaxValue = ""
    /**
     * Chosen hobbies as 1-based indexes joined by commas, such as "1,3"; this is the value that is
     * sent and the one used to restore the selection.
     */
    var relaxValue2 = ""

    //所属管家
    var skiller: SkillerItemModel? = null
    /**
     * Read once. It decides whether the form asks for a group (values 0 and 1) or a service
     * manager (all other values), both here and in saveClick.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAddCustomerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The region lists must be built before the region picker can open.
        initDistrict()
        // sysId 0 and 1 choose a group and all other values pick a manager, so only one of the two
        // rows is shown.
        if (sysId == 0 || sysId == 1) {
            vb.linLkhManager.visibility = View.GONE
        }else{
            vb.linGroup.visibility = View.GONE
        }
        if (sysId == 1){
            vb.textBelonggroup.text = "归属管家"
        }else{
            vb.textBelonggroup.text = "归属小组"
        }
        with(vb) {
            sexLabel.setLabels(sexValueList)
            // Selects the second label to match sexValue's default.
            sexLabel.setSelects(1)
            sexLabel.setOnLabelClickListener { label, data, position ->
                sexLabel.setSelects(position)
                // Position 0 gives 1 and position 1 gives 2.
                sexValue = position + 1
            }

            linShowMore.setOnClickListener {
                if (linInfoMore.visibility == View.GONE) {
                    linInfoMore.visibility = View.VISIBLE
                    tipsContent.text = "收起更多信息"
                    arrow.setImageResource(R.drawable.arrow_up_orange)
                } else {
                    linInfoMore.visibility = View.GONE
                    tipsContent.text = "填写更多信息"
                    arrow.setImageResource(R.drawable.arrow_down_orange)
                }
            }

            //选择介绍人
            selectIntroduction.setOnClickListener {
                // Passes the current id as selectedId along with flag 1; the introducer comes back
                // in onActivityResult under request code 1 and result code 3.
                ARouter.getInstance().build("/activity/customerIntro")
                    .withString("selectedId", introducerId).withInt("flag", 1).navigation(this@CustomerNewActivity, 1)
            }

            //选择产品管家
            linLkhManager.setOnClickListener { ARouter.getInstance().build("/activity/selectSkiller").navigation(this@CustomerNewActivity, 2) }

            //员工可选分组
            linGroup.setOnClickListener {
                // The chosen group comes back under request code 3 with result code 1.
                ARouter.getInstance().build("/activity/CustomerNewSelectGroup")
                    .withInt("selectedId", newGroupId).navigation(this@CustomerNewActivity, 3)
            }

            //选择生日
            linBirthday.setOnClickListener {
                // Stores the date with a zero time for the request and displays it without the
                // time. The picker starts at 15 June 1970, because Calendar months count from 0,
                // and allows dates from 1 January 1900 to today.
                val selectTimeWindow = TimePickerBuilder(this@CustomerNewActivity) { date, v ->
                    birthdayStr = date.format("yyyy-MM-dd 00:00:00")
                    birthday.text = date.format("yyy-MM-dd")
                    birthday.setTextColor(Color.parseColor("#333333"))
                }.setType(booleanArrayOf(true, true, true, false, false, false)) // 只显示年月日
                    .setCancelColor(color(0x666666)).setCancelText("取消")
                    .setSubmitColor(color(0x666666)).setSubmitText("确定")
                    .setSubCalSize(16).setTitleColor(color(0x333333)).setTitleSize(18)
                    .setDate(Calendar.getInstance().apply { set(1970, 5, 15) })
                    .setRangDate(
                        Calendar.getInstance().apply { set(1900, 0, 1) },
                        Calendar.getInstance().apply { setTime(Date()) })
                    .setTitleText("生日").build()
                selectTimeWindow.show()
            }

            //身高
            linBodyHeight.setOnClickListener {
                // Height ruler from 100 to 250, starting at 160 when the stored value reads as 0.
                // The label shows whole centimetres, while the stored value keeps one decimal,
                // such as 172.0.
                val rulerFragment = RulerFragment();
                rulerFragment.title = "请选择身高"
                rulerFragment.didload = {
                    val currentV =
                        if (bodyHeightStr.floatValue() == 0.0f) 160.0f else bodyHeightStr.floatValue()
                    rulerFragment.currentValue = currentV
                    it.vb.valueLable.text = "${currentV.toInt()}厘米"
                    it.vb.ruler.initViewParam(currentV, 100.0f, 250.0f, 10)
                    it.vb.ruler.setValueChangeListener { fv ->
                        rulerFragment.currentValue = fv
                        it.vb.valueLable.text = "${fv.toInt()}厘米"
                    }
                }
                rulerFragment.doneBlock = { v ->
                    bodyHeightStr = String.format("%.1f", v)
                    bodyHeight.text = bodyHeightStr;
                    bodyHeight.setTextColor(Color.parseColor("#333333"))
                }
                rulerFragment.show(supportFragmentManager, null)
            }

            //腰围
            linBodyWaistline.setOnClickListener {
                // Waist ruler from 20 to 200, starting at 60; the value is kept with two decimals,
                // such as 75.00.
                val rulerFragment = RulerFragment();
                rulerFragment.title = "请选择腰围"
                rulerFragment.didload = {
                    val currentV =
                        if (bodyWaistlineStr.floatValue() == 0.0f) 60.0f else (
                            bodyWaistlineStr
                        ).floatValue()
                    rulerFragment.currentValue = currentV
                    it.vb.valueLable.text = "${currentV.toInt()}厘米"
                    it.vb.ruler.initViewParam(currentV, 20f, 200f, 10)
                    it.vb.ruler.setValueChangeListener { fv ->
                        rulerFragment.currentValue = fv
                        it.vb.valueLable.text = "${fv.toInt()}厘米"
                    }
                }
                rulerFragment.doneBlock = { v ->
                    bodyWaistlineStr = String.format("%.2f", v)
                    bodyWaistline.text = bodyWaistlineStr;
                    bodyWaistline.setTextColor(Color.parseColor("#333333"))
                }
                rulerFragment.show(supportFragmentManager, null)
            }

            //初始体重
            linStartWeight.setOnClickListener {
                // Weight ruler from 25 to 200, starting at 65. Inside with(vb) the plain name
                // startWeight refers to the view, so the stored string is reached through
                // this@CustomerNewActivity.
                val rulerFragment = RulerFragment();
                rulerFragment.title = "请选择初始体重"
                rulerFragment.didload = {
                    val currentV = if ((this@CustomerNewActivity.startWeight).floatValue() == 0.0f) 65.0f else
                        (this@CustomerNewActivity.startWeight).floatValue()
                    rulerFragment.currentValue = currentV
                    it.vb.valueLable.text = "${currentV}公斤"
                    it.vb.ruler.initViewParam(currentV, 25f, 200f, 1)
                    it.vb.ruler.setValueChangeListener { fv ->
                        rulerFragment.currentValue = fv
                        it.vb.valueLable.text = "${fv}公斤"
                    }
                }
                rulerFragment.doneBlock = { v ->
                    this@CustomerNewActivity.startWeight = String.format("%.1f", v)
                    startWeight.text = this@CustomerNewActivity.startWeight;
                    startWeight.setTextColor(Color.parseColor("#333333"))
                }
                rulerFragment.show(supportFragmentManager, null)
            }

            //目标体重
            linTargetWeight.setOnClickListener {
                // Works like the start-weight ruler, but starts at 55 and writes targetWeight.
                val rulerFragment = RulerFragment();
                rulerFragment.title = "请选择目标体重"
                rulerFragment.didload = {
                    val currentV =
                        if ((this@CustomerNewActivity.targetWeight).floatValue() == 0.0f) 55.0f else (this@CustomerNewActivity.targetWeight).floatValue()
                    rulerFragment.currentValue = currentV
                    it.vb.valueLable.text = "${currentV}公斤"
                    it.vb.ruler.initViewParam(currentV, 25f, 200f, 1)
                    it.vb.ruler.setValueChangeListener { fv ->
                        rulerFragment.currentValue = fv
                        it.vb.valueLable.text = "${fv}公斤"
                    }
                }
                rulerFragment.doneBlock = { v ->
                    this@CustomerNewActivity.targetWeight = String.format("%.1f", v)
                    targetWeight.text = this@CustomerNewActivity.targetWeight;
                    targetWeight.setTextColor(Color.parseColor("#333333"))
                }
                rulerFragment.show(supportFragmentManager, null)
            }


            //选择地区
            linDistrict.setOnClickListener {
                // 条件选择器
                val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(
                    this@CustomerNewActivity,
                    fun(
                        options1: Int,
                        options2: Int?,
                        options3: Int?,
                        t: View?
                    ) {
                        // 返回的分别是三个级别的选中位置
                        city1 = this@CustomerNewActivity.allProvinces[options1]
                        // The province is always set; the picker's indexes point into
                        // allProvinces, allCitys[options1] and allDistrict[options1][options2],
                        // which initDistrict keeps aligned.
                        addressInfo["addrProvinceCode"] = city1.area_code
                        addressInfo["addrProvince"] = city1.area_name

                        // City and district are replaced only when the picker returns their index;
                        // otherwise the earlier city2 and city3 remain.
                        options2?.let {
                            city2 = this@CustomerNewActivity.allCitys[options1][options2]
                            addressInfo["addrCityCode"] = city2!!.area_code
                            addressInfo["addrCity"] = city2!!.area_name
                            options3?.let {
                                city3 = this@CustomerNewActivity.allDistrict[options1][options2][options3]
                                addressInfo["addrAreaCode"] = city3!!.area_code
                                addressInfo["addrArea"] = city3!!.area_name
                            }
                        }

                        // Joins the names with no separator.
                        this@CustomerNewActivity.location =
                            city1.area_name + (city2?.area_name
                                ?: "") + (city3?.area_name ?: "")
                        this@CustomerNewActivity.vb.districtName.text =
                            this@CustomerNewActivity.location
                        this@CustomerNewActivity.vb.districtName.setTextColor(Color.parseColor("#333333"))
                    }).setSelectOptions(0, 0, 0)
                    .setCancelColor(color(0x666666)).setCancelText("取消")
                    .setSubmitColor(color(0x666666)).setSubmitText("确定")
                    .setSubCalSize(16).setTitleColor(color(0x333333)).setTitleSize(18)
                    .setTitleText("选择地区")
                    .build<String>()

                // Builds three linked columns from the name lists prepared in initDistrict.
                pvOptions.setPicker(allProvincesString, allCitysString, allDistrictString)
                pvOptions.show()
            }

            //详细地址
            addressDetail.textChanges()
                .subscribe(Consumer<CharSequence> {
                    // addrDetail is written only when the text is non-empty.
                    address = it.toString()
                    if (address.isNotEmpty()) {
                        addressInfo["addrDetail"] = address
                    }
                })

            //婚姻状况
            marryLabel.setLabels(marryValueList)
            marryLabel.setOnLabelClickListener { label, data, position ->
                marryLabel.setSelects(position)
                // Stored 1-based; 0 means nothing was chosen, and that value is not sent.
                marryValue = position + 1
            }

            //现职（负责人等级）
            linOccupiedInventory.setOnClickListener {
                // Opens on the stored choice, or on the sixth entry by default. options1 is stored
                // 1-based, so picking the third entry stores "3".
                var selectValue =
                    if (occupationValue.isNotEmpty()) occupationValue.intValue() else 6
                val pvOptions =
                    OptionsPickerBuilder(
                        this@CustomerNewActivity,
                        fun(
                            options1: Int,
                            options2: Int?,
                            options3: Int?,
                            t: View?
                        ) {
                            occupiedInventory.text = occupationList[options1]
                            occupationValue = "${options1 + 1}"
                            occupiedInventory.setTextColor(Color.parseColor("#333333"))
                        }
                    ).setSelectOptions(selectValue - 1)
                        .setCancelColor(color(0x666666)).setCancelText("取消")
                        .setSubmitColor(color(0x666666)).setSubmitText("确定")
                        .setSubCalSize(16).setTitleColor(color(0x333333))
                        .setTitleSize(18).setTitleText("职业")
                        .build<String>()
                pvOptions.setPicker(occupationList)
                pvOptions.show()
            }

            //文化程度
            linEducationbackground.setOnClickListener {
                // Uses the same scheme as occupation, but defaults to the fifth entry.
                var selectValue =
                    if (educationValue.isNotEmpty()) educationValue.intValue() else 5
                val pvOptions =
                    OptionsPickerBuilder(
                        this@CustomerNewActivity,
                        fun(
                            options1: Int,
                            options2: Int?,
                            options3: Int?,
                            t: View?
                        ) {
                            educationbackground.text = educationList[options1]
                            educationValue = "${options1 + 1}"
                            educationbackground.setTextColor(Color.parseColor("#333333"))
                        }
                    ).setSelectOptions(selectValue - 1)
                        .setCancelColor(color(0x666666)).setCancelText("取消")
                        .setSubmitColor(color(0x666666)).setSubmitText("确定")
                        .setSubCalSize(16).setTitleColor(color(0x333333))
                        .setTitleSize(18).setTitleText("文化程度")
                        .build<String>()
                pvOptions.setPicker(educationList)
                pvOptions.show()
            }

            //当前健康状况
            linHealth.setOnClickListener {
                // Uses the same 1-based scheme, with no fallback index when nothing has been
                // chosen.
                val selectValue = healthConditionValue.intValue()
                val pvOptions =
                    OptionsPickerBuilder(
                        this@CustomerNewActivity,
                        fun(
                            options1: Int,
                            options2: Int?,
                            options3: Int?,
                            t: View?
                        ) {
                            health.text = healthConditionList[options1]
                            healthConditionValue = "${options1 + 1}"
                            health.setTextColor(Color.parseColor("#333333"))
                        }
                    ).setSelectOptions(selectValue - 1)
                        .setCancelColor(color(0x666666)).setCancelText("取消")
                        .setSubmitColor(color(0x666666)).setSubmitText("确定")
                        .setSubCalSize(16).setTitleColor(color(0x333333))
                        .setTitleSize(18).setTitleText("健康情况 ")
                        .build<String>()
                pvOptions.setPicker(healthConditionList)
                pvOptions.show()
            }

            //爱好
            linRelax.setOnClickListener {
                // Multi-select picker. The done block stores both the names and the 1-based
                // indexes, so picking the first and third hobbies gives "1,3".
                val fragment = MSelectorFragment()
                fragment.dataSource = relaxList
                fragment.title = "爱好"
                fragment.setDoneBlock { items, indexs ->
                    relaxValue = items.joinToString(" ")
                    relaxValue2 = indexs.map { it + 1 }.joinToString(",")
                    relax.text = relaxValue
                    relax.setTextColor(Color.parseColor("#333333"))
                }
                // Converts the stored 1-based indexes back to 0-based ones so the selector reopens
                // with them ticked.
                if (relaxValue2.isNotEmpty()) {
                    fragment.selecteds = relaxValue2.split(",").map { it.intValue() - 1 }.toMutableList()
                }
                fragment.show(supportFragmentManager, null)
            }
        }

    }

    /**
     * Parses the bundled region file into MSCityModel objects and builds province, city and
     * district lists of matching shape for the picker; entries at level 1 are the provinces.
     */
    fun initDistrict() {
        val jsonStr = "allcity.json".assetsFileContent();
        var jsonArray = JSONArray(jsonStr)
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val model = Gson().fromJson(jsonObject.toString(), MSCityModel::class.java)
            allModels.add(model)
            if (model.level == 1) {
                allProvinces.add(model)
                allProvincesString.add(model.area_name)
            }
        }
        // 按上级区域编号分组
        var map = allModels.groupBy { it.area_index }

        // A province's cities are the entries whose area_index equals its area_code.
        for (item in allProvinces) {
            var citys = map[item.area_code]
            // A province with no cities gets one placeholder with area_code -1, so every column
            // always has an entry and the index paths stay valid.
            if (citys == null) {
                citys = mutableListOf(MSCityModel().apply { area_code = -1 })
            }
            allCitys.add(citys.toMutableList())
            allCitysString.add(citys.map { it.area_name }.toMutableList())
            // One empty district slot is added per province here and filled in below.
            allDistrict.add(mutableListOf())
            allDistrictString.add(mutableListOf())
        }
        allCitys.forEachIndexed { index1, list ->
            val district = allDistrict[index1]
            val districtString = allDistrictString[index1]
            list.forEachIndexed { index2, item ->
                var areas = map[item.area_code]
                // A city with no districts gets the same kind of placeholder.
                if (areas == null) {
                    areas = mutableListOf(MSCityModel().apply { area_code = -1 })
                }
                district.add(areas.toMutableList())
                districtString.add(areas.map { it.area_name }.toMutableList())
            }
        }
    }

    /**
     * Fetches a group id, store id and name through the baseokhttp HttpRequest client while a wait
     * dialog shows. The values are taken only when httpCode is 200 and msg equals the success
     * text, and they fill the group row.
     */
    private fun initCareEmployee() {
        WaitDialog.show("加载中...")
        HttpRequest.GET(this, "app/employee/permission", null) { response, e ->
            WaitDialog.dismiss()
            if (e == null) {
                val jm = JsonMap.parse(response as String)
                val data = jm.getJsonMap("data")
                if (jm.getInt("httpCode") == 200 && jm.getString("msg") == "成功") {
                    this.newGroupId = data.getInt("groupId")
                    this.storeId = data.getInt("storeId")
                    vb.groupName.text = data.getString("name")
                    vb.groupName.setTextColor(Color.parseColor("#333333"))
                }
            }
        }
    }

    /**
     * Runs the checks in order and stops at the first failure with a message: name, phone, phone
     * length, group or manager depending on sysId, birthday, height, then start weight.
     */
    fun saveClick(view: View) {
        if (vb.customerName.text.toString().isEmpty()) {
            ToastUtils.show("请输入姓名")
            return
        }

        if (vb.customerPhone.text.toString().isEmpty()) {
            ToastUtils.show("请输入手机号")
            return
        }

        // The phone must have at least 11 characters; longer input and non-digit characters are
        // not rejected here.
        if (vb.customerPhone.text.toString().isEmpty() || vb.customerPhone.text.toString().length < 11) {
            ToastUtils.show("请输入正确的手机号")
            return
        }
        // sysId 0 and 1 need a positive group id, and all other values need a chosen manager.
        if (sysId == 0 || sysId == 1) {
            if (this.newGroupId <= 0){
                ToastUtils.show("请选择归属小组")
                return
            }
        }else{
            if (skiller == null) {
                ToastUtils.show("请选择服务管家")
                return
            }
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


        val params = mutableMapOf<String, Any>()
        params["name"] = vb.customerName.text.toString()
        params["phone"] = vb.customerPhone.text.toString()
        params["gender"] = sexValue

        if (newGroupId > 0) {
            params["groupId"] = newGroupId
        }
        if (storeId > 0) {
            params["storeId"] = storeId
        }
        // This runs after the group's store is set, so a chosen manager's store takes precedence.
        skiller?.let {
            params["storeId"] = it.storeId
            params["affiliationEmployeeId"] = it.employeeId
            params["affiliationEmployeeName"] = it.name
            params["affiliationEmployeeType"] = it.workType
        }

        params["birth"] = birthdayStr
        params["height"] = bodyHeightStr
        // Waist is sent even when it is empty, unlike the optional fields below.
        params["waist"] = bodyWaistlineStr
        params["initWeight"] = startWeight
        if (introducerId.isNotEmpty()) {
            params["introducerId"] = introducerId
        }
        if (targetWeight.isNotEmpty()) {
            params["targetWeight"] = targetWeight
        }
        // Adds whatever region and address keys have been collected so far.
        params.putAll(addressInfo)
        if (marryValue > 0) {
            params["maritalStatus"] = marryValue
        }
        if (occupationValue.isNotEmpty()) {
            params["occupation"] = occupationValue
        }
        if (educationValue.isNotEmpty()) {
            params["educationbackground"] = educationValue
        }
        if (vb.income.text.toString().isNotEmpty()) {
            params["yearIncome"] = vb.income.text.toString()
        }
        if (healthConditionValue.isNotEmpty()) {
            params["healthCondition"] = healthConditionValue
        }
        if (relaxValue2.isNotEmpty()) {
            params["relax"] = relaxValue2
        }
        if (vb.remark.text.toString().isNotEmpty()) {
            params["remark"] = vb.remark.text.toString()
        }

        showLoading()

        getService().addCustomer(params)
            .enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(
                    call: Call<MSBaseModel>,
                    response: Response<MSBaseModel>
                ) {
                    super.onResponse(call, response)
                    // Any parsed body counts as success, with no check of msg; the handler then
                    // posts an Event with message 1005 on the default EventBus and returns result
                    // code 200 to the caller.
                    response.body()?.let {
                        showTips("保存成功")
                        val event = Event()
                        event.message = 1005
                        EventBus.getDefault().post(event)
                        setResult(200, Intent())
                        finish()
                    }
                }
            })
    }

    /**
     * Dispatches on the request code, each paired with an expected result code; every other
     * combination is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 介绍人
        if (requestCode == 1 && resultCode == 3 && data != null) {
            // The introducer screen must return all three extras; the id is kept as text and later
            // sent as introducerId.
            val selectedId = data.getStringExtra("selectedId")!!
            val name = data.getStringExtra("name")!!
            val phone = data.getStringExtra("phone")!!
            vb.tips.visibility = View.GONE
            vb.introduction.text = "介绍人： ${name} ${phone}"
            introducerId = selectedId
        }
        //选择的产品管家
        else if (requestCode == 2 && resultCode == 1 && data != null) {
            // The manager arrives as JSON and is parsed into a SkillerItemModel.
            val selectedSkiller = data.getStringExtra("skiller")!!
            val skillerModel = Gson().fromJson(selectedSkiller, SkillerItemModel::class.java)
            vb.careEmployeeName.text = skillerModel.name
            vb.careEmployeeName.setTextColor(Color.parseColor("#333333"))
            skiller = skillerModel
        }
        // 可选分组
        else if (requestCode == 3 && resultCode == 1 && data != null) {
            val groupName = data.getStringExtra("groupName")
            // Missing ints fall back to 0, which saveClick treats as no group and no store.
            newGroupId = data.getIntExtra("groupId", 0)
            storeId = data.getIntExtra("storeId", 0)
            vb.groupName.text = groupName
            vb.groupName.setTextColor(Color.parseColor("#333333"))
        }
        // 地区
        else if (requestCode == 4 && resultCode == 1 && data != null) {
            val city1Result = data.getStringExtra("city1")!!
            city1 = Gson().fromJson(city1Result, MSCityModel::class.java)

            val city2Result = data.getStringExtra("city2")!!
            val city2Model = Gson().fromJson(city2Result, MSCityModel::class.java)
            // Only positive codes are kept, so a placeholder with area_code -1 never reaches
            // addressInfo.
            if (city2Model.area_code > 0) {
                city2 = city2Model
                addressInfo["addrCityCode"] = city2Model.area_code
                addressInfo["addrCity"] = city2Model.area_name
            }
            val city3Result = data.getStringExtra("city3")!!
            val city3Model = Gson().fromJson(city3Result, MSCityModel::class.java)
            if (city3Model.area_code > 0) {
                city3 = city3Model
                addressInfo["addrAreaCode"] = city3Model.area_code
                addressInfo["addrArea"] = city3Model.area_name
            }
            location = data.getStringExtra("location")!!
            vb.districtName.text = location
            vb.districtName.setTextColor(Color.parseColor("#333333"))
            // The province keys are written last, after both optional levels.
            addressInfo["addrProvinceCode"] = city1.area_code
            addressInfo["addrProvince"] = city1.area_name
        }
    }
}
