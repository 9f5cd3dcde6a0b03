/*
 * Screen for editing an order's shipping address. Injection fills city1..city3, address, location
 * and model before initData reads them. initData prefills the form from the order and parses a
 * bundled region file into parallel province, city and district lists for a three-column picker.
 * It also wires the picker and save buttons. Picking a region replaces city1..city3, and saving
 * posts the form, those three regions and the order code as JSON to updateOrderAddress. The screen
 * closes only when the reply's msg matches one success text; any other msg is shown as a toast.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.MSCityModel
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityWelfareDdressAddBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Response

class WelfareOrderAddressEditActivity : BaseActivity() {

    /**
     * Assigned in initContentView, so that must run before initData or any click handler, since
     * reading vb earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityWelfareDdressAddBinding

    @JvmField
    var city1: MSCityModel = MSCityModel()
    @JvmField
    var city2: MSCityModel = MSCityModel()
    @JvmField
    var city3: MSCityModel = MSCityModel()

    @JvmField
    var address = ""
    @JvmField
    var location = ""

    /**
     * Its orderAddress prefills the form, and its orderCode identifies the order on save.
     */
    @JvmField
    var model: OrderDetailModel = OrderDetailModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareDdressAddBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // the injected model may be null when no order is passed in
        model?.let {
            vb.navigationBar.vb.tvTitle.text = "修改收货地址"
            val orderAddress = it.orderAddress
            vb.receivePerson.setText(orderAddress?.consigneeName)
            vb.receivePhone.setText(orderAddress?.consigneePhone)

            val province = orderAddress?.consigneeProvinceName
            val city = orderAddress?.consigneeCityName
            val area = orderAddress?.consigneeAreaName
            vb.location.setText("$province$city$area")
            vb.receiveDetail.setText(orderAddress?.consigneeAddress)

            // Fresh instances, so injected city values are discarded and only the order's own ids
            // and names remain.
            city1 = MSCityModel()
            city2 = MSCityModel()
            city3 = MSCityModel()

            // A missing address or a missing province, city or area id or name leaves that field at
            // its default. Filling city1..city3 here means saving without opening the picker resends the
            // stored region.
            orderAddress?.consigneeProvinceId?.let { v -> city1.area_code = v }
            orderAddress?.consigneeProvinceName?.let { v -> city1.area_name = v }

            orderAddress?.consigneeCityId?.let { v -> city2.area_code = v }
            orderAddress?.consigneeCityName?.let { v -> city2.area_name = v }

            orderAddress?.consigneeAreaId?.let { v -> city3.area_code = v }
            orderAddress?.consigneeAreaName?.let { v -> city3.area_name = v }

            // The default-address switch is hidden when editing an existing order.
            vb.linSetDefault.visibility = View.GONE
        } ?: run {
            vb.navigationBar.vb.tvTitle.text = "新建收货地址"
        }

        // 地址解析
        val allCityJsonStr = assetsFileContent("allcity2.json")
        // Each element is one region record. Level 1 marks a province, and a record's area_index
        // holds its parent's area_code.
        val array = JSONArray(allCityJsonStr)
        val length = array.length()
        for (i in 0 until length) {
            val dict = array.getJSONObject(i)
            val model = Gson().fromJson(dict.toString(), MSCityModel::class.java)
            allModels.add(model!!)

            when (model.level) {
                1 -> {
                    allProvinces.add(model)
                    allProvincesString.add(model.area_name)
                }
            }
        }
        // Groups every record, whatever its level, by parent code, so one map serves both the
        // province-to-city and the city-to-district lookups.
        val groups = allModels.groupBy { it.area_index }
        for (pro in allProvinces) {
            // Example: a province with code 11 gets the records whose area_index is 11. If there
            // are none, it gets one placeholder with area_code -1, so each picker column has an
            // entry at every index.
            var cityModels = groups[pro.area_code]
            cityModels = if (cityModels == null) {
                val clsModel = MSCityModel().apply { area_code = -1 }
                mutableListOf(clsModel)
            } else {
                cityModels.toMutableList()
            }
            // Position i in allCitys, allCitysString, allDistrict and allDistrictString always
            // matches position i in allProvinces; the picker's option indexes depend on that
            // alignment.
            allCitys.add(cityModels)
            allCitysString.add(cityModels.map { it.area_name }.toMutableList())
            allDistrict.add(mutableListOf())
            allDistrictString.add(mutableListOf())
        }
        for (index in allCitys.indices) {
            val citys = allCitys[index]
            val areas = allDistrict[index]
            val areasString = allDistrictString[index]

            for (i in citys.indices) {
                val cityModel = citys[i]
                // Placeholder cities with code -1 go through this lookup too, so each one gets a
                // placeholder district unless some record has area_index -1.
                var areaModels = groups[cityModel.area_code]
                areaModels = if (areaModels == null) {
                    val clsModel = MSCityModel().apply { area_code = -1 }
                    mutableListOf(clsModel)
                } else {
                    areaModels.toMutableList()
                }
                areas.add(areaModels)
                areasString.add(areaModels.map { it.area_name }.toMutableList())
            }
        }

        vb.linSelectAddress.setOnClickListener {
            val pvOptions =
                OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
                    city1 = allProvinces[options1]
                    city2 = allCitys[options1][options2]
                    city3 = allDistrict[options1][options2][options3]
                    location = city1.area_name + (city2?.area_name ?: "") + (city3?.area_name ?: "")
                    vb.location.setText(location)
                })
                    .setSelectOptions(0, 0, 0) //设置选择哪个
                    .setCancelColor(0x666666.color())
                    .setCancelText("取消")
                    .setSubmitColor(0x666666.color())
                    .setSubmitText("确定")
                    .setSubCalSize(16)
                    .setTitleColor(0x333333.color())
                    .setTitleSize(18)
                    .setTitleText("选择地区")
                    .build<String>()
            pvOptions.setPicker(allProvincesString, allCitysString, allDistrictString)
            pvOptions.show()
        }
        vb.btnSave.setOnClickListener {
            // Values are read at click time, so a region picked after prefill replaces the order's
            // stored one.
            model?.let {
                val map = mutableMapOf<String, Any?>()
                map["addDetails"] = vb.receiveDetail.text.toString()
                map["name"] = vb.receivePerson.text.toString()
                map["phone"] = vb.receivePhone.text.toString()
                // If the picker was never opened, these are the prefilled order values, or
                // MSCityModel defaults for any id or name the order lacked.
                map["provinceCode"] = city1.area_code
                map["provinceName"] = city1.area_name
                map["cityCode"] = city2.area_code
                map["cityName"] = city2.area_name
                map["areaCode"] = city3.area_code
                map["areaName"] = city3.area_name
                // This is the activity's model field; inside the callback below, the name model
                // refers to the response body instead.
                map["orderCode"] = model.orderCode

                // Gson turns the map into a flat JSON object whose keys are the map keys, sent as
                // the request body.
                val jsonStr = Gson().toJson(map)
                val mediaType = "application/json; charset=UTF-8".toMediaType()
                val body = jsonStr.toRequestBody(mediaType)
                service.updateOrderAddress(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        // The base callback runs first; a null body then leads to no action here.
                        super.onResponse(call, response)
                        val model = response.body()
                        if (model != null) {
                            // Success is judged only by an exact match on the message text; any
                            // other message leaves the screen open.
                            if (model.msg == "操作成功") {
                                finish()
                            } else {
                                ToastUtils.show(model.msg)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Every parsed record, filled once in initData and used only to build the grouping map.
     */
    var allModels: MutableList<MSCityModel> = mutableListOf()

    var allProvinces: MutableList<MSCityModel> = mutableListOf()
    var allCitys: MutableList<MutableList<MSCityModel>> = mutableListOf()
    var allDistrict: MutableList<MutableList<MutableList<MSCityModel>>> = mutableListOf()

    /**
     * Label lists mirror the model lists: each entry is the area_name of the model at the same
     * position, and these are what the picker displays.
     */
    var allProvincesString: MutableList<String> = mutableListOf()
    var allCitysString: MutableList<MutableList<String>> = mutableListOf()
    var allDistrictString: MutableList<MutableList<MutableList<String>>> = mutableListOf()

}
