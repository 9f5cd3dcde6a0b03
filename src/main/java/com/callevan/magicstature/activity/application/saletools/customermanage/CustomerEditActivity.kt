/*
 * Builds an editable customer form from a bundled JSON layout filled with the fields of
 * detailModel, lets the user change rows through pickers, rulers and routed screens, and posts the
 * edited values back. refreshUI turns detailModel into the flat dataSource list that
 * CustomerAddAdapter shows, and its row click handler opens the matching editor. Each editor
 * writes value (the shown text) and valueForServer (what gets sent) on its FormModel, then
 * refreshes that row. Routed screens get the row position as request code, so onActivityResult can
 * find the row again. saveClick then gathers every row plus addressInfo into one JSON request.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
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
import com.callevan.magicstature.fragment.MSelectorFragment
import com.callevan.magicstature.fragment.RulerFragment
import com.callevan.magicstature.fragment.customermanage.FormModel
import com.callevan.magicstature.fragment.customermanage.formTypeInput
import com.callevan.magicstature.fragment.customermanage.formTypeSelector
import com.callevan.magicstature.fragment.customermanage.formTypeShow
import com.callevan.magicstature.intValue
import com.callevan.magicstature.objectFor
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.toDate
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class CustomerEditActivity : BaseActivity() {

    lateinit var vb: ActivityCustomerEditBinding

    /**
     * Province, city and area for the address row; seeded from detailModel in refreshUI and
     * replaced by what the address screen returns.
     */
    var city1 = MSCityModel()
    var city2 = MSCityModel()
    var city3 = MSCityModel()
    /**
     * address is the detail line and location is the joined province, city and area names; both
     * are handed to the address screen and together make the address row's text.
     */
    var address = ""
    var location = ""

    var dataSource: MutableList<FormModel> = mutableListOf()
    /**
     * Address fields to send on save. It stays empty unless the address screen returned, and it is
     * merged last, so it overrides any row with the same key.
     */
    var addressInfo = mutableMapOf<String, Any?>()
    /**
     * Customer being edited. The ARouter injector replaces it with the parsed detailModel intent
     * extra; otherwise it stays an empty model.
     */
    @JvmField
    var detailModel: CustomerDetailModel = CustomerDetailModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerEditBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }


    override fun initData(savedInstanceState: Bundle?) {
        refreshUI()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun refreshUI() {
        // Cleared first so that calling refreshUI again rebuilds the list instead of appending to
        // it.
        dataSource.clear()

        location = detailModel.addrProvince + detailModel.addrCity + detailModel.addrArea
        address = detailModel.addrDetail

        city1.area_code = detailModel.addrProvinceCode
        city1.area_name = detailModel.addrProvince
        city2.area_code = detailModel.addrCityCode
        city2.area_name = detailModel.addrCity
        city3.area_code = detailModel.addrAreaCode
        city3.area_name = detailModel.addrArea

        // The round trip through Gson gives a JSON object keyed by detailModel's serialized field
        // names, so form keys from the asset can look up values by name.
        val mapData = JSONObject(Gson().toJson(detailModel))

        val fileName = "customerEdit.json"
        val json = fileName.assetsFileContent()
        // The asset is an array of groups, each an array of row objects. Groups are flattened into
        // dataSource in order, and no group may be empty, since last() is called on each one.
        val jarray = JSONArray(json)
        for (i in 0 until jarray.length()) {
            val jmodels = jarray.getJSONArray(i)
            val models = mutableListOf<FormModel>()
            for (j in 0 until jmodels.length()) {
                val jsonObject = jmodels.getJSONObject(j)
                val model = Gson().fromJson(jsonObject.toString(), FormModel::class.java)
                // When a companion "<key>Type" field exists, its text is shown and the plain key's
                // value is kept for the server. For key k with kType "A" and k 2, the row shows A
                // and sends 2. Otherwise the plain value is shown.
                val value = mapData.objectFor(model.key + "Type")
                Log.e("TAG","key: " + model.key + "value:" + value)
                if (value != null) {
                    model.value = value.toString()
                    model.valueForServer = mapData.objectFor(model.key)?.toString() ?: ""
                    Log.e("TAG", "refreshUI: " + mapData.objectFor(model.key)?.toString())
                } else {
                    model.value = mapData.objectFor(model.key)?.toString() ?: ""
                    Log.e("TAG", "refreshUI2: " + mapData.objectFor(model.key)?.toString())
                }

                // Birth is shown as a date only, while the raw stored string stays as the server
                // value; a birth that does not parse shows empty.
                if (model.key == "birth") {
                    val str = detailModel.birth.toDate()?.format("yyyy-MM-dd") ?: ""
                    model.value = str
                    model.valueForServer = detailModel.birth
                }

                models.add(model)
            }
            // Marks the end of the group so that the adapter shows a spacer after it.
            models.last().isLast = true
            dataSource.addAll(models)
        }

        // changeIntroducer tells the adapter whether the introducer row gets an arrow.
        val adapter = CustomerAddAdapter(dataSource, detailModel.changeIntroducer)
        vb.listView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val model = dataSource[position]
            // Selector rows open a picker only when they carry an options list; all other rows are
            // matched by key below.
            if (model.type == formTypeSelector) {
                val list = model.list
                if (list != null) {
                    if (!model.ms) {
                        // A single choice keeps a 1-based index as its server value. A stored "2"
                        // preselects option 1, and picking option 0 stores "1"; with nothing
                        // stored, the picker starts at option 0.
                        val value = model.valueForServer?.toString()?.intValue() ?: 1
                        val pvOptions = OptionsPickerBuilder(this@CustomerEditActivity) { option1, option2, options3, v ->
                            //返回的分别是三个级别的选中位置
                            model.value = list.get(option1)
                            model.valueForServer = "${option1 + 1}"
                            vb.listView.adapter?.notifyItemChanged(position)
                        }.setSelectOptions(value - 1)
                            .setCancelColor(0x666666.color())
                            .setCancelText("取消")
                            .setSubmitColor(0x666666.color())
                            .setSubmitText("确定")
                            .setSubCalSize(16)
                            .setTitleColor(0x333333.color())
                            .setTitleSize(18)
                            .setTitleText(model.name)
                            .build<String>()
                        pvOptions.setPicker(list)
                        pvOptions.show()
                    } else {
                        val dialog = MSelectorFragment()
                        dialog.dataSource = list
                        dialog.title = model.name
                        // A multiple choice stores the picked 1-based indices joined by commas and
                        // shows the picked items joined by spaces; picking options 0 and 2 stores
                        // "1,3".
                        dialog.setDoneBlock { items, indexs ->
                            model.value = items.joinToString(" ")
                            model.valueForServer =
                                "${indexs.map { it.toInt() + 1 }.joinToString(",")}"
                            vb.listView.adapter?.notifyItemChanged(position)
                        }

                        // Converts a stored list back to 0-based indices so the dialog reopens
                        // with them checked, e.g. "1,3" becomes [0, 2].
                        val valuesFs = model.valueForServer
                        if (valuesFs != null && valuesFs.toString().isNotEmpty()) {
                            val ds: MutableList<Int> = valuesFs.toString().split(",")
                                .map { it.intValue() - 1 }
                                .toMutableList()
                            dialog.selecteds = ds
                        }
                        dialog.show(supportFragmentManager, null)
                    }
                }
            } else {
                if (model.key == "birth") {
                    // The picker starts on the stored birth date, or on today when none parses.
                    val date = model.valueForServer?.toString()?.toDate() ?: Date()
                    val builder = TimePickerBuilder(
                        this@CustomerEditActivity
                    ) { date, v ->
                        //选中事件回调
                        model.value = date.format("yyyMMdd")
                        model.valueForServer = date.format("yyyy-MM-dd 00:00:00")
                        vb.listView.adapter?.notifyItemChanged(position)
                    }

                        .setType(booleanArrayOf(true, true, true, false, false, false))
                        .setCancelColor(0x666666.color())
                        .setCancelText("取消")
                        .setSubmitColor(0x666666.color())
                        .setSubmitText("确定")
                        .setSubCalSize(16)
                        .setTitleColor(0x333333.color())
                        .setTitleSize(18)

                    // Only the year, month and day columns are shown. The range runs from 1
                    // January 1900 to the current moment, so a future birth date can't be chosen.
                    val selectedDate = Calendar.getInstance();
                    selectedDate.setTime(date)
                    builder.setDate(selectedDate)
                    val startDate = Calendar.getInstance();
                    startDate.set(1900, 0, 1)
                    val endDate = Calendar.getInstance();
                    endDate.setTime(Date())
                    builder.setRangDate(startDate, endDate)
                        .setTitleText(model.name)
                        .build().show()
                }
                // The three weight rows share one ruler set from 25 to 200 kg, starting at 60 when
                // the row parses as 0. The chosen value is written with one decimal, e.g. 62.3.
                if (listOf("initWeight", "newWeight", "targetWeight").contains(model.key)) {
                    val dialog = RulerFragment()
                    dialog.title = "请选择${model.name}"
                    // didload runs with the dialog's host view; it sets the label and the ruler
                    // and keeps currentValue in step as the ruler moves.
                    dialog.didload = { host ->
                        var currentValue = if (model.value.floatValue() == 0f) 60f else model.value.floatValue()
                        dialog.currentValue = currentValue
                        host.vb.valueLable.text = "${currentValue}公斤"
                        host.vb.ruler.initViewParam(currentValue, 25f, 200f, 1)
                        host.vb.ruler.setValueChangeListener { value ->
                            dialog.currentValue = value.toFloat()
                            host.vb.valueLable.text = "${value}公斤"
                        }
                    }
                    dialog.doneBlock = { item ->
                        val a = item.toFloat()
                        val value = String.format("%.1f", a)
                        model.value = value
                        vb.listView.adapter?.notifyItemChanged(position)
                    }
                    dialog.show(supportFragmentManager, null)
                }
                // Height uses a ruler from 100 to 250 cm, starting at 170 when the row parses as
                // 0.
                if (model.key == "height") {
                    val dialog = RulerFragment()
                    dialog.title = "请选择${model.name}"
                    dialog.didload = { host ->
                        var currentValue = if (model.value.floatValue() == 0f) 170f else model.value.floatValue()
                        dialog.currentValue = currentValue
                        host.vb.valueLable.text = "${currentValue}厘米"
                        host.vb.ruler.initViewParam(currentValue, 100f, 250f, 10)
                        host.vb.ruler.setValueChangeListener { value ->
                            dialog.currentValue = value.toFloat()
                            host.vb.valueLable.text = "${value}厘米"
                        }
                    }
                    dialog.doneBlock = { item ->
                        val a = item.toFloat()
                        val value = String.format("%.1f", a)
                        model.value = value
                        vb.listView.adapter?.notifyItemChanged(position)
                    }
                    dialog.show(supportFragmentManager, null)
                }
                // Routed screens get the row position as request code, and onActivityResult uses
                // it to update that row.
                if (model.key == "address") {
                    ARouter.getInstance().build("/activity/address")
                        .withObject("city1", city1)
                        .withObject("city2", city2)
                        .withObject("city3", city3)
                        .withString("address", address)
                        .withString("location", location)
                        .navigation(this@CustomerEditActivity, position)
                }
                if (model.key == "remark") {
                    ARouter.getInstance().build("/activity/remark")
                        .withString("remark", model.value)
                        .navigation(this@CustomerEditActivity, position)
                }
                // The introducer can be changed only when changeIntroducer is 1. The current
                // introducer id and the customer's own id are passed along.
                if (model.key == "introducerName" && detailModel.changeIntroducer == 1) {
                    ARouter.getInstance().build("/activity/customerIntro")
                        .withString("selectedId", detailModel.introducerId.toString())
                        .withString("selfId", detailModel.id.toString())
                        .withInt("flag", 1)
                        .navigation(this@CustomerEditActivity, position)
                }
            }
        }
    }


    /**
     * Binds each FormModel to a form cell, picks which views show by row type, and keeps the
     * values of input rows in step with their text fields while the rows are attached.
     */
    class CustomerAddAdapter(list: MutableList<FormModel>, var changeIntroducer: Int):
        BaseQuickAdapter<FormModel, ViewBindingCellViewHolder<FormEditCellBinding>>(R.layout.form_edit_cell, list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<FormEditCellBinding> {
            return ViewBindingCellViewHolder(
                FormEditCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<FormEditCellBinding>,
            item: FormModel
        ) {
            // Both the label and the editable field get the value; the visibility settings below
            // decide which one the user sees.
            holder.viewBinding.nameLabel.text = item.name
            holder.viewBinding.valueLable.text = item.value
            holder.viewBinding.contentLabel.setText(item.value)
            // The spacer appears only after the last row of each asset group.
            holder.viewBinding.space.visibility = if (item.isLast) View.VISIBLE else View.GONE
            if (item.type == formTypeInput) {
                holder.viewBinding.valueLable.visibility = View.GONE
                holder.viewBinding.contentLabel.visibility = View.VISIBLE
                holder.viewBinding.arrowImage.visibility = View.GONE
            } else if (item.type == formTypeSelector) {
                holder.viewBinding.valueLable.visibility = View.VISIBLE
                holder.viewBinding.contentLabel.visibility = View.GONE
                holder.viewBinding.arrowImage.visibility = View.VISIBLE
                // The introducer phone row keeps its arrow slot but hides the arrow, so the row
                // lines up with rows that can be opened.
                if (item.name.equals("介绍人电话")) {
                    holder.viewBinding.arrowImage.visibility = View.INVISIBLE
                }
                if (item.name == "介绍人") {
                    if (changeIntroducer == 1) {
                        holder.viewBinding.arrowImage.visibility = View.VISIBLE
                    } else {
                        holder.viewBinding.arrowImage.visibility = View.INVISIBLE
                    }
                }
                // A zero height or weight, serialized as "0.00", shows blank instead of zero.
                if (item.name.equals("身高") && item.value.equals("0.00")) {
                    holder.viewBinding.valueLable.text = ""
                }
                if (item.name.contains("体重") && item.value.equals("0.00")) {
                    holder.viewBinding.valueLable.text = ""
                }
                // Height is shown as its whole part only, e.g. "170.5" shows "170".
                if (item.name.equals("身高") && !item.value.equals("0.00") && item.value.contains(".")) {
                    val list = item.value.split(".")
                    holder.viewBinding.valueLable.text = "${list[0]}"
                }
            } else if (item.type == formTypeShow) {
                holder.viewBinding.valueLable.visibility = View.VISIBLE
                holder.viewBinding.contentLabel.visibility = View.GONE
                holder.viewBinding.arrowImage.visibility = View.GONE
            }
        }

        /**
         * Stops the text subscription when the row leaves the screen, so edits in a recycled cell
         * don't write into this row's model.
         */
        override fun onViewDetachedFromWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
            super.onViewDetachedFromWindow(holder)
            val model = this.data[holder.adapterPosition]
            model.disposable?.let { model.disposable!!.dispose() }
        }

        override fun onViewAttachedToWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
            super.onViewAttachedToWindow(holder)
            // While the row is attached, each edit to an input row's text field is copied into
            // model.value. RxBinding's textChanges also emits the current text right away.
            val model = this.data[holder.absoluteAdapterPosition]
            if (model.type == formTypeInput) {
                model.disposable =
                    holder.viewBinding.contentLabel.textChanges().subscribe { value ->
                        model.value = value.toString()
                    }
            }
        }
    }

    /**
     * resultCode tells which screen returned: 1 is address, 2 is remark and 3 is introducer.
     * requestCode is the row position sent at navigation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1 && data != null) {
            // These extras are required here; a missing one throws.
            val city1String = data.getStringExtra("city1")!!
            city1 = Gson().fromJson(city1String, MSCityModel::class.java)
            val city2String = data.getStringExtra("city2")!!
            val city2 = Gson().fromJson(city2String, MSCityModel::class.java)
            // City and area are always replaced, also by a code of 0 or less (the picked
            // province has no such level), like the province.
            this.city2 = city2
            addressInfo["addrCityCode"] = city2.area_code
            addressInfo["addrCity"] = city2.area_name

            val city3String = data.getStringExtra("city3")!!
            val city3 = Gson().fromJson(city3String, MSCityModel::class.java)
            this.city3 = city3
            addressInfo["addrAreaCode"] = city3.area_code
            addressInfo["addrArea"] = city3.area_name

            address = data.getStringExtra("address")!!
            location = data.getStringExtra("location")!!
            // The row shows the joined names followed by the detail line.
            dataSource[requestCode].value = location + address
            vb.listView.adapter?.notifyItemChanged(requestCode)

            // Province and detail go into addressInfo alongside city and area, so saveClick sends
            // the full address.
            addressInfo["addrProvinceCode"] = city1.area_code
            addressInfo["addrProvince"] = city1.area_name
            addressInfo["addrDetail"] = address
        }
        if (resultCode == 2 && data != null) {
            val remark = data.getStringExtra("remark")!!
            dataSource[requestCode].value = remark
            vb.listView.adapter?.notifyItemChanged(requestCode)
        }

        // 选择介绍人
        if (resultCode == 3 && data != null) {
            val selectedId = data.getStringExtra("selectedId")!! //介绍人id
            val name = data.getStringExtra("name")!! //介绍人姓名
            val phone = data.getStringExtra("phone")!!
            detailModel.introducerName = name
            detailModel.introducerId = selectedId.toInt()
            detailModel.introducerPhone = phone
            // Assumes that the introducer name and phone rows are the last two in dataSource, as
            // the asset layout places them. The name row sends the id.
            dataSource[dataSource.size - 2].value = name
            dataSource[dataSource.size - 2].valueForServer = selectedId
            dataSource[dataSource.size - 1].value = phone
            vb.listView.adapter?.notifyItemChanged(dataSource.size - 2)
            vb.listView.adapter?.notifyItemChanged(dataSource.size - 1)
        }
    }

    /**
     * Collects the id, introducerId only when it is above 0, and each realKey row's server value,
     * falling back to the shown value when the server value is null or empty. addressInfo is added
     * last, so the address keys it holds replace row values.
     */
    fun saveClick(view: View) {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["id"] = detailModel.id

        if (detailModel.introducerId > 0) {
            params["introducerId"] = detailModel.introducerId
        }
        for (model in dataSource) {
            if (model.realKey) {
                val key = model.key
                val value = if (model.valueForServer != null && model.valueForServer.toString().isNotEmpty()) model.valueForServer else model.value
                params[key] = value
            }
        }
        params.putAll(addressInfo)

        this@CustomerEditActivity.showLoading()
        val jsonString: String = Gson().toJson(params)
        val req: RequestBody =
            jsonString.toRequestBody("application/json; charset=UTF-8".toMediaType())

        // super.onResponse runs first. On a response with a body, a tip shows and the screen
        // closes.
        service.editCustomer(req)
            .enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(
                    call: Call<MSBaseModel>,
                    response: Response<MSBaseModel>
                ) {
                    super.onResponse(call, response)
                    if (response.body() != null) {
                        "保存成功".showTips()
                        finish()
                    }
                }
            })
    }
}
