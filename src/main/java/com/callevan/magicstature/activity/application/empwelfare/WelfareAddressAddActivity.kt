/*
 * Shows a form for creating or editing a delivery address and sends it to the server. When `model`
 * is non-null, `initData` fills the form and `city1`–`city3` from it; otherwise the screen is
 * titled as a new address. Regions come from an asset JSON file and are split into three
 * index-aligned levels (province, city, district), kept both as models and as name strings for a
 * three-column picker. A picker choice overwrites `city1`–`city3` and `location`. Save checks the
 * inputs, posts JSON to `addressUpdate` or `addressInsert`, and closes the screen only on the
 * expected success message.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.color
import com.callevan.magicstature.service
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.MSCityModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareAddress
import com.callevan.magicstature.databinding.ActivityWelfareDdressAddBinding
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityWelfareAddressAdd)
class WelfareAddressAddActivity : BaseActivity() {

    /**
     * Assigned in `initContentView`; `initData` reads it, so it depends on `initContentView`
     * having run first.
     */
    lateinit var vb: ActivityWelfareDdressAddBinding
    /**
     * Selected province. It can be injected from routing extras, is replaced by the `model`
     * prefill, and is overwritten by a picker choice.
     */
    @JvmField
    @Autowired
    var city1: MSCityModel? = MSCityModel()
    /**
     * Selected city, filled the same way as `city1`.
     */
    @JvmField
    @Autowired
    var city2: MSCityModel? = MSCityModel()
    /**
     * Selected district, filled the same way as `city1`.
     */
    @JvmField
    @Autowired
    var city3: MSCityModel? = MSCityModel()
    @JvmField
    @Autowired
    var address = ""

    /**
     * Concatenated region names written by the picker callback.
     */
    @JvmField
    @Autowired
    var location = ""
    /**
     * A non-null value switches the screen into edit mode: it prefills the form and sends saves to
     * `addressUpdate` with its `addressId`.
     */
    @JvmField
    @Autowired
    var model: WelfareAddress? = WelfareAddress()

    // 基础数据
    var allModels: MutableList<MSCityModel> = ArrayList()

    // 0
    var allProvinces: MutableList<MSCityModel> = ArrayList()

    // 1
    var allCitys: MutableList<MutableList<MSCityModel>> = ArrayList()

    // 2
    var allDistrict: MutableList<MutableList<MutableList<MSCityModel>>> = ArrayList()

    // 0
    var allProvincesString: MutableList<String> = ArrayList()

    // 1
    var allCitysString: MutableList<MutableList<String>> = ArrayList()

    // 2
    var allDistrictString: MutableList<MutableList<MutableList<String>>> = ArrayList()

    // 默认地址
    var isDefault = 1

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareDdressAddBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        model?.let {
            // Edit mode: every field is prefilled from the stored address.
            vb!!.navigationBar.vb.tvTitle.text = "修改收货地址";
            vb!!.receivePerson.setText(it.name)
            vb!!.receivePhone.setText(it.phone)
            vb!!.location.setText(it.provinceName + it.cityName + it.areaName)
            vb!!.receiveDetail.setText(it.addressDetail)
            if (it.isDefault == 0) {
                // `isChecked` is set here before the switch listener is registered, so the
                // listener does not fire, and `isDefault` has to be set by hand to match.
                vb!!.btnSwitch.isChecked = true
                isDefault = 0
            } else {
                vb!!.btnSwitch.isChecked = false
            }
            // 设置数据
            city1 = MSCityModel().apply {
                area_code = it.provinceCode
                area_name = it.provinceName
            }

            city2 = MSCityModel().apply {
                area_code = it.cityCode
                area_name = it.cityName
            }

            city3 = MSCityModel().apply {
                area_code = it.areaCode
                area_name = it.areaName
            }

        } ?: run {
            vb!!.navigationBar.vb.tvTitle.text = "新建收货地址";
        }

        // 读取json文件
        val data = "allcity2.json".assetsFileContent()
        // Each array element is turned back into a string and parsed by Gson into an
        // `MSCityModel`; a file that is not a JSON array makes `JSONArray` throw.
        val array = JSONArray(data)
        val count = array.length()
        for (index in 0 until count) { // 转jsonobject
            val item = array.getJSONObject(index)
            // 转object
            val model = Gson().fromJson(item.toString(), MSCityModel::class.java)
            // 存在数组中
            allModels.add(model)
            // 判断等级
            if (model.level == 1) {
                // Only `level` 1 entries become picker roots; the other levels are reached through
                // the parent-code map built below.
                allProvinces.add(model)
                allProvincesString.add(model.area_name)
            }
        }

        // 按上级编码分组
        val modelMap = allModels.groupBy { it.area_index }
        allProvinces.forEach { item ->
            var cities = modelMap[item.area_code]
            // A region with no children gets one placeholder whose `area_code` is -1, so every
            // province still has one list in each level and the indexes stay aligned.
            if (cities == null) {
                val city = MSCityModel()
                city.area_code = -1
                cities = mutableListOf(city)
            }
            allCitys.add(cities.toMutableList())
            allCitysString.add(cities.map { it.area_name }.toMutableList())
            // An empty district list is reserved per province here; the next loop fills it at the
            // same index.
            allDistrict.add(mutableListOf<MutableList<MSCityModel>>())
            allDistrictString.add(mutableListOf<MutableList<String>>())
        }

        // For every city of province `index`, one district list is appended, so
        // `allDistrict[p][c]` lines up with `allCitys[p][c]`.
        allCitys.forEachIndexed { index, list ->
            val districtList = allDistrict[index]
            val districtListString = allDistrictString[index]
            list.forEach { city ->
                var zones = modelMap[city.area_code]
                if (zones == null) {
                    val zone = MSCityModel()
                    zone.area_code = -1
                    zones = mutableListOf(zone)
                }
                districtList.add(zones.toMutableList())
                districtListString.add(zones.map { it.area_name }.toMutableList())
            }
        }

        // 选择所在地区
        vb.linSelectAddress.setOnClickListener {
            //条件选择器
            val pvOption =
                OptionsPickerBuilder(this@WelfareAddressAddActivity, OnOptionsSelectListener { options1: Int, option2: Int?, options3: Int?, v: View? ->
                    city1 = allProvinces[options1]
                    // If the picker passes no second or third index, `city2` and `city3` keep
                    // their earlier values.
                    option2?.let {
                        city2 = allCitys[options1][it]
                        options3?.let {
                            // Example: the picker returns (2, 1, 0), which gives
                            // `allProvinces[2]`, `allCitys[2][1]` and `allDistrict[2][1][0]`.
                            city3 = allDistrict[options1][option2][options3]
                        }
                    }
                    // A missing city or district name becomes an empty string, so the text is just
                    // the joined names.
                    location = "${city1?.area_name}${city2?.area_name ?: ""}${city3?.area_name ?: ""}"
                    vb.location.text = location
                })
                    .setSelectOptions(0, 0, 0)
                    .setCancelColor(color(0x666666))
                    .setCancelText("取消")
                    .setSubmitColor(color(0x666666))
                    .setSubmitText("确定")
                    .setSubCalSize(16)
                    .setTitleColor(color(0x333333))
                    .setTitleSize(18)
                    .setTitleText("选择地区")
                    .build<String>()
            // The three string lists must have the same nesting as the model lists, because the
            // picker's indexes are used directly on `allProvinces`, `allCitys` and `allDistrict`.
            pvOption.setPicker(allProvincesString, allCitysString, allDistrictString)
            pvOption.show()
        }


        // 地址保存
        vb.btnSave.setOnClickListener {
            // Both branches check inputs in the same order (receiver, phone, region, detail); the
            // first failure shows a toast and nothing is sent.
            model?.let {
                if (vb!!.receivePerson.text.toString().length == 0) {
                    ToastUtils.show("请填写收货人")
                } else if (vb!!.receivePhone.text.toString().length == 0) {
                    ToastUtils.show("请填写收货人手机号")
                } else {
                    // The nested `apply` calls reject only a null city. A default `MSCityModel`
                    // that was never picked passes this check.
                    city1?.apply {
                        city2?.apply {
                            city3?.apply {
                                if (vb!!.receiveDetail.text.toString().length == 0) {
                                    ToastUtils.show("请填写详细地址")
                                } else {
                                    // The keys match the insert branch, plus `addressId`.
                                    val params = mutableMapOf<String, Any?>()
                                    params["addDetails"] =
                                        vb!!.receiveDetail.text.toString()
                                    params["name"] =
                                        vb!!.receivePerson.text.toString()
                                    params["phone"] =
                                        vb!!.receivePhone.text.toString()
                                    params["provinceCode"] = city1?.area_code
                                    params["provinceName"] = city1?.area_name
                                    params["cityCode"] = city2?.area_code
                                    params["cityName"] = city2!!.area_name
                                    params["areaCode"] = city3?.area_code
                                    params["areaName"] = city3!!.area_name
                                    params["isDefault"] = isDefault
                                    // `addressId` comes from the edited `model`, so the update is
                                    // applied to that record.
                                    params["addressId"] = model?.addressId
                                    val gson = Gson()
                                    val string = gson.toJson(params)
                                    // The map is sent as a JSON body with a UTF-8 content type.
                                    val requestBody = string.toRequestBody(
                                        "application/json; charset=UTF-8".toMediaType()
                                    )
                                    service.addressUpdate(requestBody)
                                        .enqueue(object : NetworkCallback<MSBaseModel>() {
                                            override fun onResponse(
                                                call: Call<MSBaseModel>,
                                                response: Response<MSBaseModel>
                                            ) {
                                                super.onResponse(call, response)
                                                val model = response.body()
                                                model?.let {
                                                    // Success is judged by an exact match on the message
                                                    // text. Any other message is shown as a toast, and a
                                                    // null body leaves the screen open without feedback.
                                                    if (it.msg == "操作成功") {
                                                        finish()
                                                    } else {
                                                        ToastUtils.show(it.msg)
                                                    }
                                                }
                                            }
                                        })
                                }
                            } ?: ToastUtils.show("请选择所在地区")
                        } ?: ToastUtils.show("请选择所在地区")
                    } ?: ToastUtils.show("请选择所在地区")
                }
            } ?: run {
                // Create path: the same checks and fields as the update branch, but with no
                // `addressId`, sent to `addressInsert`.
                if (vb!!.receivePerson.text.toString().length == 0) {
                    ToastUtils.show("请填写收货人")
                } else if (vb!!.receivePhone.text.toString().length == 0) {
                    ToastUtils.show("请填写收货人手机号")
                } else {
                    city1?.apply {
                        city2?.apply {
                            city3?.apply {
                                if (vb!!.receiveDetail.text.toString().length == 0) {
                                    ToastUtils.show("请填写详细地址")
                                } else {
                                    val params = mutableMapOf<String, Any?>()
                                    params["addDetails"] =
                                        vb!!.receiveDetail.text.toString()
                                    params["name"] =
                                        vb!!.receivePerson.text.toString()
                                    params["phone"] =
                                        vb!!.receivePhone.text.toString()
                                    params["provinceCode"] = city1?.area_code
                                    params["provinceName"] = city1?.area_name
                                    params["cityCode"] = city2?.area_code
                                    params["cityName"] = city2!!.area_name
                                    params["areaCode"] = city3?.area_code
                                    params["areaName"] = city3!!.area_name
                                    params["isDefault"] = isDefault
                                    val gson = Gson()
                                    val string = gson.toJson(params)
                                    val requestBody = string.toRequestBody(
                                        "application/json; charset=UTF-8".toMediaType()
                                    )
                                    service.addressInsert(requestBody)
                                        .enqueue(object : NetworkCallback<MSBaseModel>() {
                                            override fun onResponse(
                                                call: Call<MSBaseModel>,
                                                response: Response<MSBaseModel>
                                            ) {
                                                super.onResponse(call, response)
                                                val model = response.body()
                                                model?.let {
                                                    if (it.msg == "操作成功") {
                                                        finish()
                                                    } else {
                                                        ToastUtils.show(it.msg)
                                                    }
                                                }
                                            }
                                        })
                                }
                            } ?: ToastUtils.show("请选择所在地区")
                        } ?: ToastUtils.show("请选择所在地区")
                    } ?: ToastUtils.show("请选择所在地区")
                }
            }

        }

        // 选中为默认地址（0）
        vb.btnSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // The switch is inverted compared with a boolean: checked sends 0 (default
                // address) and unchecked sends 1.
                isDefault = 0
            }else{
                isDefault = 1
            }
        }
    }

}
