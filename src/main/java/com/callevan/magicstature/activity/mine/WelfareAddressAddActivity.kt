/*
 * Screen for creating a shipping address or editing one passed in through the injected model
 * field. initData fills the form in edit mode and builds a province, city and district tree from a
 * bundled JSON asset. It also wires the region picker, the default switch and the save button.
 * Picker choices and injected values meet in city1, city2 and city3, which the save handler reads
 * with the form text to build a JSON body. Saving posts to the insert endpoint for a new address,
 * or to the update endpoint with the address id, and closes the screen when the server reports
 * success.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.erp.MSCityModel
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityWelfareDdressAddBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.utils.ToastUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Response

class WelfareAddressAddActivity : BaseActivity() {

    /**
     * This is lateinit, so any use before initContentView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityWelfareDdressAddBinding

    @JvmField
    var city1 = MSCityModel()

    @JvmField
    var city2 = MSCityModel()

    @JvmField
    var city3 = MSCityModel()

    @JvmField
    var address = ""

    @JvmField
    var location = ""

    /**
     * Sentinel compared by identity: while model still refers to this exact instance, the screen
     * is in add mode. Any object injected into model switches it to edit mode.
     */
    private val emptyModel = WelfareAddress()

    @JvmField
    var model = emptyModel

    /**
     * The nested lists run in parallel. allCitys[i] holds the cities of allProvinces[i], and
     * allDistrict[i][j] holds the districts of allCitys[i][j]. The String lists mirror them for
     * the picker, whose returned indices are used straight into the model lists, so both shapes
     * must match.
     */
    var allModels: MutableList<MSCityModel> = mutableListOf()
    var allProvinces: MutableList<MSCityModel> = mutableListOf()
    var allCitys: MutableList<MutableList<MSCityModel>> = mutableListOf()
    var allDistrict: MutableList<MutableList<MutableList<MSCityModel>>> = mutableListOf()
    var allProvincesString: MutableList<String> = mutableListOf()
    var allCitysString: MutableList<MutableList<String>> = mutableListOf()
    var allDistrictString: MutableList<MutableList<MutableList<String>>> = mutableListOf()

    //0：默认地址；1：不是默认地址
    var isDefault: Int = 1

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareDdressAddBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The null check covers a null written into model from the Java side during injection.
        if (model != null && model !== emptyModel) {
            vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "修改收货地址"
            vb.receivePerson.setText(model.name)
            vb.receivePhone.setText(model.phone)
            // The three names are joined with no separator, matching how the picker builds
            // location.
            vb.location.text = model.provinceName + model.cityName + model.areaName
            vb.receiveDetail.setText(model.addressDetail)
            // Only the default case writes isDefault; otherwise it keeps its initial 1. The switch
            // listener is registered later, so setting isChecked here does not update isDefault by
            // itself.
            if (model.isDefault == 0) {
                //默认地址
                vb.btnSwitch.isChecked = true
                isDefault = 0
            } else {
                vb.btnSwitch.isChecked = false
            }
            // Fresh objects are seeded from the stored codes and names, so saving without
            // reopening the picker resends the address's existing region.
            city1 = MSCityModel()
            city2 = MSCityModel()
            city3 = MSCityModel()

            city1.area_code = model.provinceCode
            city1.area_name = model.provinceName
            city2.area_code = model.cityCode
            city2.area_name = model.cityName
            city3.area_code = model.areaCode
            city3.area_name = model.areaName
        } else {
            vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "新建收货地址"
        }


        //城市 选择器
        val cityJson = "allcity2.json".assetsFileContent()
        val jsonArray = JSONArray(cityJson)
        val count = jsonArray.length()
        for (i in 0 until count) {
            val obj = jsonArray.getJSONObject(i)
            // Each asset entry is parsed separately with Gson. Level 1 entries become provinces in
            // asset order, with their names appended in the same order.
            val model = Gson().fromJson(obj.toString(), MSCityModel::class.java)
            allModels.add(model)
            if (model.level == 1) {
                allProvinces.add(model)
                allProvincesString.add(model.area_name)
            }
        }
        //省 市 县
        val cityData = allModels.groupBy { it.area_index }

        // cityData groups every entry by area_index, so looking up a parent's area_code yields its
        // children in asset order. For example, a province whose area_code is X gets every entry
        // whose area_index is X as its cities.
        allProvinces.forEach {
            // 省
            var cityList: MutableList<MSCityModel>? = null
            val provinces = cityData[it.area_code]
            //市
            if (provinces == null) {
                val pModel = MSCityModel()
                pModel.area_code = -1
                cityList = mutableListOf(pModel)
            } else {
                cityList = provinces.toMutableList()
            }
            allCitys.add(cityList)
            allCitysString.add(cityList.map { it.area_name }.toMutableList())
            // One empty district list per province is added here; the second pass below fills it,
            // one entry per city.
            allDistrict.add(mutableListOf())
            allDistrictString.add(mutableListOf())
        }

        // A placeholder city looks up key -1, which yields another placeholder district unless
        // some entry has area_index -1.
        for (i in 0 until allCitys.size) {
            val citys = allCitys[i]
            val disticts = allDistrict[i]
            val districtsStr = allDistrictString[i]
            for (j in 0 until citys.size) {
                // 县
                val city = cityData[citys[j].area_code]
                var districtModels: MutableList<MSCityModel>? = null
                if (city == null) {
                    val pModel = MSCityModel()
                    pModel.area_code = -1
                    districtModels = mutableListOf(pModel)
                } else {
                    districtModels = city.toMutableList()
                }
                disticts.add(districtModels)
                districtsStr.add(districtModels.map { it.area_name }.toMutableList())
            }
        }


        vb.linSelectAddress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The callback turns the three selected positions back into models through the
                // parallel lists. If the second or third position is null, the previous city2 or
                // city3 value is kept. Choosing a placeholder stores a model with area_code -1,
                // which save then sends.
                val pvOptions = OptionsPickerBuilder(
                    this@WelfareAddressAddActivity,
                    OnOptionsSelectListener { options1, option2, options3, v ->
                        //返回的分别是三个级别的选中位置
                        city1 = allProvinces[options1]
                        if (option2 != null) {
                            city2 = allCitys[options1][option2]
                            if (options3 != null) {
                                city3 = allDistrict[options1][option2][options3]
                            }
                        }
                        location = city1.area_name + (city2?.area_name ?: "") + (city3?.area_name
                            ?: "")
                        vb.location.text = location
                    })
                    .setSelectOptions(
                        0,
                        0,
                        0
                    ) //设置默认选中项
                    .setCancelColor(color(0x666666))
                    .setCancelText("取消")
                    .setSubmitColor(color(0x666666))
                    .setSubmitText("确定")
                    .setSubCalSize(16)
                .setTitleColor(color(0x333333))
                .setTitleSize(18)
                .setTitleText("选择地区")
                    .build<Any>()

                // The three String lists must have the same nesting as allProvinces, allCitys and
                // allDistrict for the returned indices to be valid.
                pvOptions.setPicker(allProvincesString, allCitysString, allDistrictString)
                pvOptions.show()

            }
        })

        vb.btnSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The same sentinel test as in initData picks between insert and update. In both
                // branches, the first failed check shows a toast and returns without sending
                // anything.
                if (model == null || model === emptyModel) {

                    //添加收货地址
                    if (vb.receivePerson.text.toString().length == 0) {
                        ToastUtils.show("请填写收货人")
                        return
                    }
                    if (vb.receivePhone.text.toString().length == 0) {
                        ToastUtils.show("请填写收货人手机号")
                        return
                    }

                    if (city1 == null || city2 == null || city3 == null) {
                        ToastUtils.show("请选择所在地区")
                        return
                    }

                    if (vb.receiveDetail.text.toString().length == 0) {
                        ToastUtils.show("请填写详细地址")
                        return
                    }
                    //0：默认地址；1：不是默认地址

                    val params = mutableMapOf<String, Any?>()
                    // The map is serialized by Gson into a JSON object whose keys are these names.
                    // The region codes and names come from city1, city2 and city3.
                    params["addDetails"] = vb.receiveDetail.text.toString()
                    params["name"] = vb.receivePerson.text.toString()
                    params["phone"] = vb.receivePhone.text.toString()
                    params["provinceCode"] = city1.area_code
                    params["provinceName"] = city1.area_name

                    params["cityCode"] = city2.area_code
                    params["cityName"] = city2.area_name

                    params["areaCode"] = city3.area_code
                    params["areaName"] = city3.area_name

                    params["isDefault"] = isDefault
                    val json = Gson().toJson(params)
                    val body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                    // The request runs asynchronously through enqueue; the screen stays open until
                    // the callback decides.
                    getService().addressInsert(body)
                        .enqueue(object : NetworkCallback<MSBaseModel>() {
                            override fun onResponse(
                                call: Call<MSBaseModel>,
                                response: Response<MSBaseModel>
                            ) {
                                super.onResponse(call, response)
                                val model = response.body()
                                model?.let {
                                    // Success is recognized only by this exact message text. Any
                                    // other message is shown as a toast, and a null body is
                                    // ignored.
                                    if (it.msg == "操作成功") {
                                        finish()
                                    }else{
                                        ToastUtils.show(it.msg)
                                    }
                                }
                            }

                        })

                } else {
                    //修改收货地址

                    if (vb.receivePerson.text.toString().length == 0) {
                        ToastUtils.show("请填写收货人")
                        return
                    }
                    if (vb.receivePhone.text.toString().length == 0) {
                        ToastUtils.show("请填写收货人手机号")
                        return
                    }

                    if (city1 == null || city2 == null || city3 == null) {
                        ToastUtils.show("请选择所在地区")
                        return
                    }

                    if (vb.receiveDetail.text.toString().length == 0) {
                        ToastUtils.show("请填写详细地址")
                        return
                    }
                    //0：默认地址；1：不是默认地址

                    val params = mutableMapOf<String, Any?>()
                    params["addDetails"] = vb.receiveDetail.text.toString()
                    params["name"] = vb.receivePerson.text.toString()
                    params["phone"] = vb.receivePhone.text.toString()
                    params["provinceCode"] = city1.area_code
                    params["provinceName"] = city1.area_name

                    params["cityCode"] = city2.area_code
                    params["cityName"] = city2.area_name

                    params["areaCode"] = city3.area_code
                    params["areaName"] = city3.area_name

                    params["isDefault"] = isDefault
                    // This is the only field that differs from the insert body; it ties the update
                    // to the existing record.
                    params["addressId"] = model.addressId
                    val json = Gson().toJson(params)
                    val body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                    getService().addressUpdate(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(
                            call: Call<MSBaseModel>,
                            response: Response<MSBaseModel>
                        ) {
                            super.onResponse(call, response)

                            val model = response.body()
                            model?.let {
                                // The same message check as in insert closes the screen; otherwise
                                // the server's message is shown.
                                if (it.msg == "操作成功") {
                                    finish()
                                }
                                else{
                                    ToastUtils.show(it.msg)
                                }
                            }
                        }

                    })


                }
            }
        })

        // This keeps isDefault in step with user toggles, so the value sent on save follows the
        // switch's last state.
        vb.btnSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                //0：默认地址；1：不是默认地址
                isDefault = 0
            }else{
                isDefault = 1
            }
        }
    }
}
