/*
 * Shows an editable form for one customer, built from a JSON form description in the app's assets
 * and prefilled from a CustomerDetailModel, then posts the edited fields to the server. refreshUI
 * flattens the form groups into dataSource, the one list that the adapter, the click handler,
 * onActivityResult and saveClick all read and write by position. Pickers and ruler dialogs write
 * straight back into the clicked cell. The address, remark and introducer screens are started with
 * the row position as request code, so onActivityResult can find the row again. saveClick then
 * merges every real cell with addressInfo into one JSON body.
 */
package com.callevan.magicstature.activity.erp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityCustomerEditBinding
import com.callevan.magicstature.databinding.FormEditCellBinding
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.format
import com.callevan.magicstature.intValue
import com.callevan.magicstature.objectFor
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.toDate

import java.util.Calendar
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

const val routeActivityCustomerEdit = "/activity/editCustomer"


@Route(path = "/activity/editCustomer")
class CustomerEditActivity: BaseActivity() {
    lateinit var vb: ActivityCustomerEditBinding
    @JvmField
    @Autowired
    var detailModel = CustomerDetailModel()
    /**
     * Province, city and area for the address cell, in that order; seeded from detailModel in
     * refreshUI and replaced by the address screen's result.
     */
    var city1 = MSCityModel()
    var city2 = MSCityModel()
    var city3 = MSCityModel()
    /**
     * address is the street detail and location is the joined province, city and area names; the
     * address cell shows location followed by address.
     */
    var address = ""
    var location = ""
    /**
     * Flat list of all form cells across every group; its indices are the adapter positions and
     * the request codes used for child screens.
     */
    var dataSource = mutableListOf<FormModel>()
    /**
     * Address fields, set only after the address screen returns; merged last into the save body so
     * they override same-named form keys.
     */
    var addressInfo = mutableMapOf<String, Any>()
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerEditBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        refreshUI()
    }

    /**
     * Rebuilds dataSource from scratch and installs a new adapter, so calling it again discards
     * any unsaved edits held in the cells.
     */
    fun refreshUI() {
        dataSource.clear()
        // For example, a province "A", city "B" and area "C" give the location "ABC".
        location = detailModel.addrProvince + detailModel.addrCity + detailModel.addrArea
        address = detailModel.addrDetail

        city1.area_code = detailModel.addrProvinceCode
        city1.area_name = detailModel.addrProvince
        city2.area_code = detailModel.addrCityCode
        city2.area_name = detailModel.addrCity
        city3.area_code = detailModel.addrAreaCode
        city3.area_name = detailModel.addrArea

        // The asset holds an array of groups, each an array of cell objects that Gson maps onto
        // FormModel.
        val json = "customerEdit.json".assetsFileContent()
        // Turning detailModel into JSON through Gson gives an object keyed by field names, so each
        // cell's key can be looked up as a string.
        val json2 = JSONObject(Gson().toJson(detailModel))
        val jsonArray = JSONArray(json)
        for (i in 0 until jsonArray.length()) {
            val temp = jsonArray.getJSONArray(i)
            val tempList = mutableListOf<FormModel>()
            for (j in 0 until temp.length()) {
                val cell = temp.getJSONObject(j)
                val model = Gson().fromJson(cell.toString(), FormModel::class.java)
                Log.e("TAG", "key: ${model.key}value:${json2.objectFor(model.key + "Type")}")
                // When a companion field key + "Type" exists, it supplies the shown text and the
                // bare key supplies the server value; key "gender", for example, shows genderType
                // and sends gender. Otherwise the bare field is shown and valueForServer keeps
                // whatever the asset gave it.
                if (json2.objectFor(model.key + "Type") != null) {
                    model.value = json2.objectFor(model.key + "Type").toString()
                    model.valueForServer = json2.objectFor(model.key)?.toString() ?: ""
                    Log.e("TAG", "refreshUI: ${json2.objectFor(model.key)?.toString()}")
                } else {
                    model.value = json2.objectFor(model.key)?.toString() ?: ""
                    Log.e("TAG", "refreshUI2: ${json2.objectFor(model.key)?.toString()}")
                }
                // Birth overrides both: the stored string is shown as yyyy-MM-dd, or blank if
                // toDate returns null, and is sent back unchanged unless the date picker changes
                // it.
                if (model.key == "birth") {
                    val date = detailModel.birth.toDate()
                    model.value = date?.format("yyyy-MM-dd") ?: ""
                    model.valueForServer = detailModel.birth
                }
                tempList.add(model)
            }
            // Marks the group's final cell so the adapter shows its bottom spacer; a group with no
            // cells would make last() throw.
            tempList.last().isLast = true
            dataSource.addAll(tempList)
        }
        val adapter = CustomerAddAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val model = dataSource[position]
            // Selector cells with a list open a single or multi choice picker; selector cells
            // without a list are handled by key further down.
            if (model.type == formTypeSelector) {
                val list = model.list
                if (list != null) {
                    if (model.ms == false) {
                        // Choice indices are stored 1-based in valueForServer. With no stored
                        // value the picker starts at the first option, and picking options1 = 2
                        // stores "3".
                        val sel = model.valueForServer?.intValue() ?: 1
                        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this, OnOptionsSelectListener{ options1, options2, options3, v ->
                            model.value = list[options1]
                            model.valueForServer = (options1 + 1).toString()
                            vb.listView.adapter?.notifyItemChanged(position)
                        }).setSelectOptions(sel - 1).setCancelColor(color(0x666666))
                            .setCancelText("取消").setSubmitColor(color(0x666666))
                            .setSubmitText("确定").setSubCalSize(16)
                            .setTitleColor(color(0x333333)).setTitleSize(18)
                            .setTitleText(model.name).build()
                        pvOptions.setPicker(list)
                        pvOptions.show()
                    } else {
                        // Multi-select keeps the chosen texts joined by spaces for display and the
                        // 1-based indices joined by commas for the server; picks at indices 0 and
                        // 2 give "1,3".
                        val alert = MSelectorFragment()
                        alert.dataSource = list
                        alert.title = model.name
                        alert.doneBlock = { items, indexs ->
                            model.value = items.joinToString(" ")
                            model.valueForServer = indexs.map { it + 1 }.joinToString(",")
                            vb.listView.adapter?.notifyItemChanged(position)
                        }
                        // Restores earlier picks by reversing that encoding, so "1,3" preselects
                        // indices 0 and 2.
                        if ((model.valueForServer?.length ?: 0) > 0) {
                            alert.selecteds = model.valueForServer?.split(",")?.map { it.intValue() - 1 }?.toMutableList() ?: mutableListOf()
                        }
                        alert.show(supportFragmentManager, null)
                    }
                } else {
                    // 日期选择
                    if (model.key == "birth") {
                        // The picker opens on the stored date, or on today when none is stored,
                        // shows only year, month and day columns, and limits choices to 1 January
                        // 1900 through now.
                        val date = model.valueForServer?.toDate() ?: Date()
                        val pvTime: TimePickerView = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
                            model.value = date.format("yyyMMdd")
                            // The server value always carries a midnight time after the chosen
                            // day.
                            model.valueForServer = date.format("yyyy-MM-dd 00:00:00")
                            vb.listView.adapter?.notifyItemChanged(position)
                        }).setType(booleanArrayOf(true, true, true, false, false, false))
                            .setCancelColor(color(0x666666))
                            .setCancelText("取消").setSubmitColor(color(0x666666))
                            .setSubmitText("确定").setSubCalSize(16)
                            .setTitleColor(color(0x333333)).setTitleSize(18)
                            .setDate(Calendar.getInstance().apply {
                                time = date
                            })
                            .setRangDate(Calendar.getInstance().apply { set(1900, 0, 1) }, Calendar.getInstance().apply { time = Date() })
                            .setTitleText(model.name).build()
                        pvTime.show()
                    }
                    // 体重、身高选择
                    if (arrayListOf("initWeight", "newWeight", "targetWeight").contains(model.key)) {
                        // Weight cells open a ruler from 25 to 200 kilograms, starting at the
                        // stored value, or at 60 when the stored value is 0.
                        RulerFragment().apply {
                            title = "请选择${model.name}"
                            didload = {
                                currentValue = if (model.value.floatValue() == 0f) 60f else model.value.floatValue()
                                it.vb.valueLable.text = "$currentValue" + "公斤"
                                it.vb.ruler.initViewParam(currentValue, 25f, 200f, 1)
                                it.vb.ruler.setValueChangeListener { value ->
                                    currentValue = value
                                    it.vb.valueLable.text = "$currentValue" + "公斤"
                                }
                            }
                            // Only the shown value is set, to one decimal place; valueForServer is
                            // left alone, so saveClick sends this text only while valueForServer
                            // is empty.
                            doneBlock = {
                                model.value = String.format("%.1f", it)
                                this@CustomerEditActivity.vb.listView.adapter?.notifyItemChanged(position)
                            }
                        }.show(supportFragmentManager, null)
                    }
                    // Height uses the same ruler with a range of 100 to 250 centimetres and a
                    // start of 170 when unset.
                    if (model.key == "height") {
                        RulerFragment().apply {
                            title = "请选择${model.name}"
                            didload = {
                                currentValue = if (model.value.floatValue() == 0f) 170f else model.value.floatValue()
                                it.vb.valueLable.text = "$currentValue" + "厘米"
                                it.vb.ruler.initViewParam(currentValue, 100f, 250f, 10)
                                it.vb.ruler.setValueChangeListener { value ->
                                    currentValue = value
                                    it.vb.valueLable.text = "$currentValue" + "厘米"
                                }
                            }
                            doneBlock = {
                                model.value = String.format("%.1f", it)
                                this@CustomerEditActivity.vb.listView.adapter?.notifyItemChanged(position)
                            }
                        }.show(supportFragmentManager, null)
                    }
                    // The address, remark and introducer screens are started for a result with the
                    // row position as request code; onActivityResult tells them apart by result
                    // codes 1, 2 and 3.
                    if (model.key == "address") {
                        ARouter.getInstance().build("/activity/address")
                            .withObject("city1", city1)
                            .withObject("city2", city2)
                            .withObject("city3", city3)
                            .withString("address", address)
                            .withString("location", location)
                            .navigation(this, position)
                    }
                    if (model.key == "remark") {
                        ARouter.getInstance().build("/activity/remark")
                            .withString("remark", model.value)
                            .navigation(this, position)
                    }
                    // Passes the current introducer id and the customer's own id to the selection
                    // screen.
                    if (model.key == "introducerName") {
                        ARouter.getInstance().build("/activity/customerIntro")
                            .withString("selectedId", detailModel.introducerId.toString())
                            .withString("selfId", detailModel.id.toString())
                            .withInt("flag", 1)
                            .navigation(this, position)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 1 comes from the address screen; every extra is read with !!, so a missing
        // one throws.
        if (resultCode == 1 && data != null) {
            val cs1 = data.getStringExtra("city1")!!
            city1 = Gson().fromJson<MSCityModel>(cs1, MSCityModel::class.java)
            val cs2 = data.getStringExtra("city2")!!
            val c2 = Gson().fromJson<MSCityModel>(cs2, MSCityModel::class.java)
            // A returned code of 0 or less (no such level) replaces the earlier city or area too.
            city2 = c2
            addressInfo["addrCityCode"] = city2.area_code
            addressInfo["addrCity"] = city2.area_name
            val cs3 = data.getStringExtra("city3")!!
            val c3 = Gson().fromJson<MSCityModel>(cs3, MSCityModel::class.java)
            city3 = c3
            addressInfo["addrAreaCode"] = city3.area_code
            addressInfo["addrArea"] = city3.area_name
            address = data.getStringExtra("address")!!
            location = data.getStringExtra("location")!!
            // requestCode is the address cell's position; the cell shows the location followed by
            // the street detail.
            dataSource[requestCode].value = location + address
            vb.listView.adapter?.notifyItemChanged(requestCode)
            // Province is always written, like the city and area.
            addressInfo["addrProvinceCode"] = city1.area_code
            addressInfo["addrProvince"] = city1.area_name
            addressInfo["addrDetail"] = address
        }
        // Result code 2 carries the edited remark back into the clicked row.
        if (resultCode == 2 && data != null) {
            val remark = data.getStringExtra("remark")!!
            dataSource[requestCode].value = remark
            vb.listView.adapter?.notifyItemChanged(requestCode)
        }
        // Result code 3 updates both detailModel and the form; its requestCode is not used.
        if (resultCode == 3 && data != null) {
            val selectedId = data.getStringExtra("selectedId")!!
            val introName = data.getStringExtra("name")!!
            val introPhone = data.getStringExtra("phone")!!
            detailModel.introducerName = introName
            detailModel.introducerId = selectedId.toInt()
            detailModel.introducerPhone = introPhone

            // Takes the introducer name and phone cells to be the last two entries of the form, in
            // that order; the name cell's server value becomes the selected id.
            dataSource[dataSource.size - 2].value = introName
            dataSource[dataSource.size - 2].valueForServer = selectedId
            dataSource[dataSource.size - 1].value = introPhone

            vb.listView.adapter?.notifyItemChanged(dataSource.size - 2)
            vb.listView.adapter?.notifyItemChanged(dataSource.size - 1)
        }
    }

    /**
     * Builds the request body from the id, the introducer, every cell flagged realKey and the
     * address fields, then posts it as JSON.
     */
    fun saveClick(view: View) {
        val body = mutableMapOf<String, Any?>()
        body["id"] = detailModel.id
        // 介绍人
        if (detailModel.introducerId > 0) {
            // Only a positive introducer id is sent, so 0 means none.
            body["introducerId"] = detailModel.introducerId
        }
        dataSource.forEach {
            if (it.realKey) {
                // A non-empty valueForServer wins over the shown text; a cell showing a label
                // while holding "2" sends "2".
                body[it.key] = if ((it.valueForServer?.length ?: 0) > 0) it.valueForServer else it.value
            }
        }
        // Applied after the cells, so the address screen's result overrides any cell with the same
        // key.
        body.putAll(addressInfo)
        showLoading()
        service.editCustomer(Gson().toJson(body).toRequestBody("application/json; charset=UTF-8".toMediaType())).enqueue(object: NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                // Success is judged only by a non-null body; the screen then shows a confirmation
                // and closes.
                if (response.body() != null) {
                    showTips("保存成功")
                    finish()
                }
            }
        })
    }

    /**
     * Binds FormModel cells to form_edit_cell through view binding and copies input cells' typed
     * text back into their models.
     */
    class CustomerAddAdapter(list: MutableList<FormModel>): BaseQuickAdapter<FormModel, ViewBindingCellViewHolder<FormEditCellBinding>>(R.layout.form_edit_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<FormEditCellBinding> {
            return ViewBindingCellViewHolder(FormEditCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<FormEditCellBinding>,
            item: FormModel
        ) {
            holder.viewBinding.nameLabel.text = item.name
            holder.viewBinding.valueLable.text = item.value
            holder.viewBinding.contentLabel.setText(item.value)
            // Spacer below the last cell of each group.
            holder.viewBinding.space.visibility = if (item.isLast) View.VISIBLE else View.GONE
            // Input cells edit in the text field, selector cells show a label with an arrow, and
            // show-only cells show a label without one.
            if (item.type == formTypeInput) {
                holder.viewBinding.valueLable.visibility = View.GONE
                holder.viewBinding.contentLabel.visibility = View.VISIBLE
                holder.viewBinding.arrowImage.visibility = View.GONE
            } else if (item.type == formTypeSelector) {
                holder.viewBinding.valueLable.visibility = View.VISIBLE
                holder.viewBinding.contentLabel.visibility = View.GONE
                holder.viewBinding.arrowImage.visibility = View.VISIBLE
                // The introducer phone cell hides its arrow but keeps its space, since the phone
                // is filled in from the introducer choice.
                if (item.name == "介绍人电话") {
                    holder.viewBinding.arrowImage.visibility = View.INVISIBLE
                }
                Log.e("TAG", "name: ${item.name}", )
                Log.e("TAG", "value: ${item.value}", )
                // A height or weight of "0.00" is shown blank; a height with decimals shows only
                // the whole part, so "170.5" shows "170".
                if (item.name.equals("身高") && item.value.equals("0.00")){
                    Log.e("TAG", "convert: 身高初始数值为0", )
                    holder.viewBinding.valueLable.text = ""
                }
                if (item.name.contains("体重") && item.value.equals("0.00")){
                    Log.e("TAG", "convert: 初始数值为0", )
                    holder.viewBinding.valueLable.text = ""
                }
                if (item.name.equals("身高") && !item.value.equals("0.00") && item.value.contains(".")) {
                    val mList =  item.value.split(".")
                    holder.viewBinding.valueLable.text = "${mList[0]}"
                }
            } else if (item.type == formTypeShow) {
                holder.viewBinding.valueLable.visibility = View.VISIBLE
                holder.viewBinding.contentLabel.visibility = View.GONE
                holder.viewBinding.arrowImage.visibility = View.GONE
            }
        }

        /**
         * Stops the text subscription when the row leaves the window, so a recycled view does not
         * keep writing into this model; getOrNull skips positions that are not in the list, such
         * as NO_POSITION (-1).
         */
        override fun onViewDetachedFromWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
            super.onViewDetachedFromWindow(holder)
            val model = data.getOrNull(holder.adapterPosition) ?: return
            model.disposable?.dispose()
        }

        override fun onViewAttachedToWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
            super.onViewAttachedToWindow(holder)
            val model = data[holder.absoluteAdapterPosition]
            if (model.type == formTypeInput) {
                // Each keystroke copies the field's text into model.value, which saveClick later
                // reads.
                model.disposable = holder.viewBinding.contentLabel.textChanges().subscribe {
                    model.value = it.toString()
                }
            }
        }
    }
}
