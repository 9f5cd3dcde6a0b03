/*
 * Lets the user pick a province, city and district and type a detail address, then returns them to
 * the caller. initData parses allcity.json from assets into MSCityModel rows and groups them by
 * area_index. It builds nested lists, indexed by province, then city, then district, which feed
 * the three-column picker. The picker's positions map back to models in city1 to city3 and to a
 * joined location string. saveClick sends the models as JSON extras, along with the address and
 * location, under result code 1.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityAddressBinding
import com.callevan.magicstature.showTips
import org.json.JSONArray

@Route(path = routeActivityAddress)
class AddressActivity : BaseActivity() {

    lateinit var vb: ActivityAddressBinding

    @Autowired
    @JvmField
    var city1: MSCityModel = MSCityModel()

    @Autowired
    @JvmField
    var city2: MSCityModel? = null

    @Autowired
    @JvmField
    var city3: MSCityModel? = null

    @Autowired
    @JvmField
    var address = ""

    @Autowired
    @JvmField
    var location = ""

    var allModels: MutableList<MSCityModel> = mutableListOf()

    var allProvinces: MutableList<MSCityModel> = mutableListOf()

    /**
     * allCitys[p] holds the cities of province p, and allDistrict[p][c] holds the districts of
     * city c in that province. The String lists mirror these index for index, so picker positions
     * map straight back to models.
     */
    var allCitys: MutableList<MutableList<MSCityModel>> = mutableListOf()

    var allDistrict: MutableList<MutableList<MutableList<MSCityModel>>> = mutableListOf()

    var allProvincesString: MutableList<String> = mutableListOf()

    var allCitysString: MutableList<MutableList<String>> = mutableListOf()

    var allDistrictString: MutableList<MutableList<MutableList<String>>> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAddressBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.location.text = location
        vb.addressDetail.setText(address)
        // The whole file is read and parsed on every initData call, on the calling thread.
        val assetsFileJSON = "allcity.json".assetsFileContent()
        val jsonArr = JSONArray(assetsFileJSON)
        for (index in 0 until jsonArr.length()) {
            val jsonObj = jsonArr.getJSONObject(index)
            val model = Gson().fromJson(
                jsonObj.toString(), MSCityModel::class.java
            )
            allModels.add(model)
            // Only level-1 rows become provinces; lower levels are reached through the grouping
            // below.
            if (model.level == 1) {
                allProvinces.add(model)
                allProvincesString.add(model.area_name)
            }
        }
        // areas grouped by area_index, looked up by the parent's area_code
        val allModelsDict = allModels.groupBy { it.area_index }
        for (province in allProvinces) {
            // A province with no children gets one placeholder model with area_code -1. This gives
            // the picker column an entry and keeps allCitys the same length as allProvinces.
            val citys = allModelsDict[province.area_code] ?: mutableListOf(MSCityModel().also {
                it.area_code = -1
            })
            allCitys.add(citys.toMutableList())
            allCitysString.add(citys.map {
                it.area_name
            }.toMutableList())

            // An empty slot per province, filled by the next loop, so allDistrict lines up with
            // allCitys at the outer index.
            allDistrict.add(mutableListOf())
            allDistrictString.add(mutableListOf())
        }
        // For example, a province at index 0 with two cities ends up with allDistrict[0] holding
        // two district lists, one per city.
        for ((index, citys) in allCitys.withIndex()) {
            val allDistrics = allDistrict[index]
            val allDistricString = allDistrictString[index]
            for (city in citys) {
                val districs = allModelsDict[city.area_code] ?: mutableListOf(MSCityModel().also {
                    it.area_code = -1
                })
                allDistrics.add(districs.toMutableList())

                allDistricString.add(districs.map {
                    it.area_name
                }.toMutableList())
            }
        }

        vb.areaSelector.setOnClickListener {
            // The picker always opens at the first entries, not at the current selection.
            OptionsPickerBuilder(this) { options1, option2, option3, _ ->
                city1 = allProvinces[options1]
                // When a column index is null, the matching field is left as it was.
                option2?.let {
                    city2 = allCitys[options1][option2]
                    option3?.let {
                        city3 = allDistrict[options1][option2][option3]
                    }
                }
                // Names are joined with no separator, so "A", "B" and "C" give "ABC"; a null city2
                // or city3 adds nothing.
                location = city1.area_name + (city2?.area_name ?: "") + city3?.area_name.orEmpty()
                vb.location.text = location
            }.setSelectOptions(0, 0, 0).setCancelColor(color(0x666666)).setCancelText("取消")
                .setSubmitColor(color(0x666666)).setSubmitText("确定").setSubCalSize(16).setTitleColor(
                    color(0x333333)
                ).setTitleSize(18).setTitleText("选择地区").build<Any>().apply {
                    setPicker(allProvincesString, allCitysString, allDistrictString)
                }.show()
        }

        // Keeps address in step with every edit, including the text set from the extra above, so
        // saveClick can read the field directly.
        vb.addressDetail.textChanges().subscribe {
            address = it.toString()
        }
    }

    fun saveClick(view: View) {
        // location is empty until a pick is made or an extra supplies it. address is not trimmed,
        // so spaces alone pass the check.
        if (location.isEmpty() || address.isEmpty()) {
            showTips("请设置正确的地址")
            return
        }
        // The extra keys match those the injector reads, so this result can be passed back in to
        // reopen the screen with the same values.
        Intent().apply {
            putExtra("city1", Gson().toJson(city1))
            city2?.let {
                putExtra("city2", Gson().toJson(city2))
            }
            city3?.let {
                putExtra("city3", Gson().toJson(city3))
            }
            putExtra("address", address)
            putExtra("location", location)
            // The result code is the literal 1, not Activity.RESULT_OK (-1), so callers must
            // compare against 1.
            setResult(1, this)
        }
        finish()
    }
}
