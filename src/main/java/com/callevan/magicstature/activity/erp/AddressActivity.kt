/*
 * Lets the user pick a province, city and district from the bundled "allcity.json" asset in a
 * three-column options picker, type a street address, and return both to the caller. initData
 * parses the asset into flat models. It takes the level-1 entries as provinces and groups every
 * model by area_index. From these it builds nested model lists and matching name lists indexed
 * [province][city][district]. Picker confirmation writes city1, city2, city3 and location, each
 * text edit writes address, and saveClick checks both strings before sending everything back as
 * extras.
 */
package com.callevan.magicstature.activity.erp

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.color
import com.callevan.magicstature.showTips
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityAddressBinding
import org.json.JSONArray

/// 地址详情
@Route(path = routeActivityAddress)
class AddressActivity : BaseActivity() {
    /**
     * Assigned in initContentView; initData reads it, so the view must be inflated first.
     */
    lateinit var vb: ActivityAddressBinding

    @JvmField
    var city1: MSCityModel = MSCityModel()

    @JvmField
    var city2: MSCityModel? = null

    @JvmField
    var city3: MSCityModel? = null

    @JvmField
    var address: String = ""

    @JvmField
    var location: String = ""

    /**
     * Model lists and their String counterparts share indices, so the picker's positions into the
     * name lists also index the model lists.
     */
    var allModels = mutableListOf<MSCityModel>()
    var allProvinces = mutableListOf<MSCityModel>()
    var allCitys = mutableListOf<MutableList<MSCityModel>>()
    var allDistrict = mutableListOf<MutableList<MutableList<MSCityModel>>>()

    var allProvincesString = mutableListOf<String?>()
    var allCitysString = mutableListOf<MutableList<String?>>()
    var allDistrictString = mutableListOf<MutableList<MutableList<String?>>>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAddressBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Shows whatever location and address were injected, before any picking.
        vb.location.text = location
        vb.addressDetail.setText(address)
        val jsonStr = "allcity.json".assetsFileContent()
        val array = JSONArray(jsonStr)
        for (i in 0 until array.length()) {
            val jsonObj = array.getJSONObject(i)
            val model = Gson().fromJson(jsonObj.toString(), MSCityModel::class.java)
            allModels.add(model)
            // Only level-1 entries become provinces; deeper levels reach the picker only through
            // the grouping below.
            if (model.level == 1) {
                allProvinces.add(model)
                allProvincesString.add(model.area_name)
            }
        }

        // Children are grouped by their parent's area code
        val grouped = allModels.groupBy { it.area_index }
        // Each province gets a city list, or a single placeholder with area_code -1 when no model
        // names it as parent, so every province index has an entry; its district slot is filled in
        // the next loop.
        for (item in allProvinces) {
            val children = grouped[item.area_code] ?: mutableListOf(
                MSCityModel().apply {
                    area_code = -1
                }
            )
            allCitys.add(children.toMutableList())
            allCitysString.add(children.map { it.area_name }.toMutableList())
            allDistrict.add(mutableListOf<MutableList<MSCityModel>>())
            allDistrictString.add(mutableListOf<MutableList<String?>>())
        }
        // Districts are found by each city's area_code, and the placeholder city's -1 code also
        // normally falls back to a placeholder district.
        for (i in 0 until allCitys.size) {
            val cities = allCitys[i]
            val districts = allDistrict[i]
            val districtsString = allDistrictString[i]
            for (cityModel in cities) {
                val gl = grouped[cityModel.area_code] ?: mutableListOf(
                    MSCityModel().apply {
                        area_code = -1
                    }
                )
                districts.add(gl.toMutableList())
                districtsString.add(gl.map { it.area_name }.toMutableList())
            }
        }

        vb.areaSelector.setOnClickListener {
            val pickerView = OptionsPickerBuilder(this@AddressActivity) { options1, options2, options3, v ->
                city1 = allProvinces[options1]
                city2 = allCitys[options1][options2]
                city3 = allDistrict[options1][options2][options3]
                // Names "A", "B" and "C" give location "ABC"; a null name adds nothing.
                location = "${city1.area_name}${city2?.area_name ?: ""}${city3?.area_name ?: ""}"
                vb.location.text = location
            }.setSelectOptions(0, 0, 0)
                .setCancelColor(color(0x666666))
                .setCancelText("取消")
                .setSubmitColor(color(0x666666))
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(color(0x333333))
                .setTitleSize(18)
                .setTitleText("选择地区")
                .build<String?>()
            pickerView.setPicker(allProvincesString, allCitysString, allDistrictString)
            pickerView.show()
        }

        // Every edit replaces address with the full current text.
        vb.addressDetail.textChanges().subscribe {
            address = it.toString()
        }
    }

    fun saveClick(view: View) {
        // location stays empty until the picker is confirmed or a value is injected, so both parts
        // are required.
        if (location.isEmpty() || address.isEmpty()) {
            showTips("请设置正确的地址")
            return
        }
        val intent = Intent()
        // city1 is always sent, even as a freshly constructed model; city2 and city3 only when
        // set.
        intent.putExtra("city1", Gson().toJson(city1))
        if (city2 != null) {
            intent.putExtra("city2", Gson().toJson(city2))
        }
        if (city3 != null) {
            intent.putExtra("city3", Gson().toJson(city3))
        }
        intent.putExtra("address", address)
        intent.putExtra("location", location)
        // Result code 1 is not Activity.RESULT_OK (-1), so the caller has to compare against 1.
        setResult(1, intent)
        finish()
    }
}
