/*
 * Edits the delivery address of an existing order. initData fills the form from the order passed
 * in, sets the three starting regions from it, and builds province, city and district tables from
 * a bundled JSON file for a three-column picker that can replace them. Save posts the form, the
 * three regions and the order code, and the screen closes only when the reply's message equals a
 * fixed success text.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Response

const val routeActivityWelfareOrderAddressEdit = "/activity/WelfareOrderAddressEdit"

class WelfareOrderAddressEditActivity : BaseActivity() {

    lateinit var vb: ActivityWelfareDdressAddBinding


    /**
     * Province, city and district that Save sends, as area_code and area_name. initData replaces
     * them with fresh objects holding the order's values, and a picker choice replaces them again.
     */
    @Autowired
    @JvmField
    var city1: MSCityModel = MSCityModel()

    @Autowired
    @JvmField
    var city2: MSCityModel = MSCityModel()

    @Autowired
    @JvmField
    var city3: MSCityModel = MSCityModel()


    @Autowired
    @JvmField
    var address: String? = ""


    /**
     * Region names of the last picker choice, joined without separators and shown on the location
     * row.
     */
    @Autowired
    @JvmField
    var location: String? = ""

    /**
     * The order being edited: its orderAddress fills the form and its orderCode is sent with Save.
     */
    @Autowired
    @JvmField
    var model: OrderDetailModel = OrderDetailModel()



    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareDdressAddBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }


    override fun initData(savedInstanceState: Bundle?) {
        if (model != null) {
            vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "修改收货地址"
            vb.receivePerson.setText(model.orderAddress?.consigneeName)
            vb.receivePhone.setText(model.orderAddress?.consigneePhone)
            // Names are joined with no separator, and a null name appears as the text null.
            vb.location.text =
                "${model.orderAddress?.consigneeProvinceName}${model.orderAddress?.consigneeCityName}${model.orderAddress?.consigneeAreaName}"
            vb.receiveDetail.setText(model.orderAddress?.consigneeAddress)

            city1 = MSCityModel()
            city2 = MSCityModel()
            city3 = MSCityModel()

            // A missing address or a missing id or name leaves that field at its default; the three
            // regions here are what Save sends unless the picker replaces them.
            model.orderAddress?.consigneeProvinceId?.let { city1.area_code = it }
            model.orderAddress?.consigneeProvinceName?.let { city1.area_name = it }
            model.orderAddress?.consigneeCityId?.let { city2.area_code = it }
            model.orderAddress?.consigneeCityName?.let { city2.area_name = it }

            model.orderAddress?.consigneeAreaId?.let { city3.area_code = it }
            model.orderAddress?.consigneeAreaName?.let { city3.area_name = it }

            // The default-address row is hidden on this screen.
            vb.linSetDefault.visibility = View.GONE
        } else {
            vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "新建收货地址"
        }


        // Every region in the asset file goes into allModels; those with level 1 are the
        // provinces, kept in file order with their names for the first picker column. A province
        // without area_name makes the !! below throw.
        val jsonArray = JSONArray(assetsFileContent("allcity2.json"))
        val length = jsonArray.length()
        for (i in 0 until length) {
            val jsonObject = jsonArray.getJSONObject(i)
            val sectionModel = Gson().fromJson(
                jsonObject.toString(),
                MSCityModel::class.java
            )
            allModels.add(sectionModel)
            if (sectionModel.level == 1) {
                allProvinces.add(sectionModel)
                allProvincesString.add(sectionModel.area_name!!)
            }

        }

        // Group every region by the code of its parent region
        val allCityMap = allModels.groupBy {
            it.area_index
        }

        // The cities of a province are the regions whose area_index equals its area_code. A
        // province with none gets one placeholder with area_code -1, so each column still has an
        // entry to select.
        allProvinces.forEach {
            val citys =
                allCityMap[it.area_code] ?: mutableListOf(MSCityModel().apply { area_code = -1 })
            allCitys.add(citys.toMutableList())
            allCitysString.add(citys.map { it.area_name }.toMutableList())

            // One empty district list per province, filled by the next loop with one list per
            // city, so allDistrict[p][c] always belongs to allCitys[p][c].
            allDistrict.add(mutableListOf())
            allDistrictString.add(mutableListOf())
        }

        allCitys.forEachIndexed { index, it ->
            val districtList = allDistrict[index]
            val districtListString = allDistrictString[index]
            it.forEach {
                // A city without child regions, the -1 placeholder included, gets one placeholder
                // district with area_code -1.
                val districtTemp =
                    allCityMap[it.area_code] ?: mutableListOf(MSCityModel().apply {
                        area_code = -1
                    })
                districtList.add(districtTemp.toMutableList())
                districtListString.add(districtTemp.map { it.area_name }.toMutableList())
            }
        }


        // A new picker is built on every tap and opens at the first entry of each column, not at
        // the current choice.
        vb.linSelectAddress.setOnClickListener {
            val pickerView = OptionsPickerBuilder(
                this@WelfareOrderAddressEditActivity,
                object : OnOptionsSelectListener {
                    // The three indexes address the aligned tables; for example, options 2, 0 and
                    // 3 pick allProvinces[2], allCitys[2][0] and allDistrict[2][0][3]. A
                    // placeholder choice yields area_code -1, and a null city or district name is
                    // left out of location.
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                        city1 = allProvinces[options1]
                        city2 = allCitys[options1][option2]
                        city3 = allDistrict[options1][option2][options3]
                        location =
                            "${city1.area_name}${city2?.area_name ?: ""}${city3?.area_name ?: ""}"
                        vb.location.text = location
                    }
                }
            )
                .setSelectOptions(0, 0, 0)
                .setCancelColor(color(0x666666))
                .setCancelText("取消")
                .setSubmitColor(color(0x666666))
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(color(0x333333))
                .setTitleSize(18)
                .setTitleText("选择地区")
                .build<Any>()
            pickerView.setPicker(allProvincesString, allCitysString, allDistrictString)
            pickerView.show()
        }

        vb.btnSave.setOnClickListener {
            if (model != null) {
                // Body fields: the typed detail, name and phone, the code and name of each region,
                // and the order code, serialised with Gson.
                val jsonObject = mutableMapOf<String, Any?>().apply {
                    put("addDetails", vb.receiveDetail.text.toString())
                    put("name", vb.receivePerson.text.toString())
                    put("phone", vb.receivePhone.text.toString())
                    put("provinceCode", city1.area_code)
                    put("provinceName", city1.area_name)
                    put("cityCode", city2.area_code)
                    put("cityName", city2.area_name)
                    put("areaCode", city3.area_code)
                    put("areaName", city3.area_name)
                    put("orderCode", model.orderCode)
                }
                val value = Gson().toJson(jsonObject)
                val requestBody = value.toRequestBody("application/json; charset=UTF-8".toMediaType())
                service.updateOrderAddress(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        response.body()?.apply {
                            // Only the exact success message closes the screen; any other message
                            // is shown as a toast and the form stays open. A reply without a body
                            // does nothing.
                            if (msg.equals("操作成功")) {
                                finish()
                            } else {
                                ToastUtils.show(this.msg)
                            }
                        }
                    }
                })
            }
        }
    }


    /**
     * Region tables filled once in initData. Each list of models has a parallel list of names in
     * the same shape, which is what the picker shows, so the picker's indexes map back to the
     * models.
     */
    var allModels = mutableListOf<MSCityModel>()
    var allProvinces = mutableListOf<MSCityModel>()
    var allProvincesString = mutableListOf<String>()
    var allCitys = mutableListOf<MutableList<MSCityModel>>()
    var allCitysString = mutableListOf<MutableList<String>>()
    var allDistrict = mutableListOf<MutableList<MutableList<MSCityModel>>>()
    var allDistrictString = mutableListOf<MutableList<MutableList<String>>>()
}
