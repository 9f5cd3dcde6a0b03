/*
 * Builds a new-customer form and sends it to the server. refreshUI turns a JSON asset of row
 * sections into one flat list of FormModel rows, shown by CustomerAddAdapter. The row click
 * handler opens a picker, a ruler dialog or a routed screen, chosen by the row's type and key.
 * Routed screens report back through onActivityResult, which writes into rows found either by the
 * request code (the clicked row's position) or by fixed offsets from the end of the list, so the
 * JSON row order matters. The picked address parts, skiller and partner are kept in fields beside
 * the rows, and saveClick merges rows and fields into one map for addCustomer.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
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
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityCustomerAddBinding
import com.callevan.magicstature.databinding.FormEditCellBinding
import com.callevan.magicstature.databinding.SelectParnterCellBinding
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.format
import com.callevan.magicstature.fragment.MSelectorFragment
import com.callevan.magicstature.fragment.RulerFragment
import com.callevan.magicstature.fragment.customermanage.FormModel
import com.callevan.magicstature.fragment.customermanage.formTypeInput
import com.callevan.magicstature.fragment.customermanage.formTypeSelector
import com.callevan.magicstature.fragment.customermanage.formTypeShow
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.toDate
import com.callevan.magicstature.utils.SpUtils
import java.util.Calendar
import java.util.Date
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Response

class CustomerAddActivity : BaseActivity() {
    lateinit var vb: ActivityCustomerAddBinding
    /**
     * city1 starts as an empty model and city2 and city3 as null until an address is picked. All
     * five address fields are passed back into the address screen so it opens on the previous
     * pick.
     */
    var city1: MSCityModel = MSCityModel()
    var city2: MSCityModel? = null
    var city3: MSCityModel? = null
    var address = ""
    var location = ""
    /**
     * Server keys for the picked address. saveClick copies them into the request after the form
     * rows.
     */
    var addressInfo: MutableMap<String, Any?> = mutableMapOf()
    var skiller: SkillerItemModel? = null
    var partner: PartnerModel? = null
    /**
     * Read once when the activity is created. A non-zero value drops the partner row in refreshUI,
     * so every offset-from-end index used below moves one place toward the end.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerAddBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        refreshUI()
    }

    /**
     * The adapter is built on this same list, so changing a row's value and notifying its position
     * is enough to redraw that row.
     */
    var dataSource = mutableListOf<FormModel>()
    fun refreshUI() {
        // Cleared first, so a second call rebuilds the rows instead of adding a second copy.
        dataSource.clear()
        // The asset is a JSON array of sections, each an array of row objects. Sections are
        // flattened into dataSource in their file order.
        val s = "customerAdd.json".assetsFileContent()
        val array = JSONArray(s)
        for (idx in 0 until array.length()) {
            val obj = array.getJSONArray(idx)
            val eachList = mutableListOf<FormModel>()
            for (i in 0 until obj.length()) {
                val jsonObject = obj.getJSONObject(i)
                // Each row object maps straight onto FormModel fields through Gson.
                val sectionData = Gson().fromJson(jsonObject.toString(), FormModel::class.java)
                //sysId 不为 0 时去除搭档
                if (sysId != 0 && sectionData.name == "搭档") {
                } else {
                    eachList.add(sectionData)
                }
            }
            // Marks the section end so the adapter shows its spacer. A section must keep at least
            // one row after the filter, since last() throws on an empty list.
            eachList.last().isLast = true
            dataSource.addAll(eachList)
        }
        vb.listView.adapter = CustomerAddAdapter(dataSource).apply {
            setOnItemClickListener { _, _, position ->
                val fm = dataSource[position]
                // Only selector rows react here. Input rows are edited in place and show rows open
                // nothing.
                if (fm.type == formTypeSelector) {
                    val list = fm.list
                    if (list != null) {
                        // ms chooses between a single-choice wheel picker and a multi-choice
                        // fragment.
                        if (!fm.ms) {
                            // valueForServer holds the 1-based option number, and null falls back
                            // to index 0. For example "3" preselects index 2, and picking index 1
                            // stores "2".
                            val index = (fm.valueForServer?.toString()?.intValue() ?: 1) - 1
                            val builder = OptionsPickerBuilder(
                                this@CustomerAddActivity
                            ) { opt1, _, _, _ ->
                                fm.value = list[opt1]
                                fm.valueForServer = (opt1 + 1).toString()
                                vb.listView.adapter?.notifyItemChanged(position)
                            }.setSelectOptions(index)
                                .setCancelColor(0x666666.color())
                                .setCancelText("取消")
                                .setSubmitColor(0x666666.color())
                                .setSubmitText("确定")
                                .setSubCalSize(16)
                                .setTitleColor(0x333333.color())
                                .setTitleSize(18)
                                .setTitleText(fm.name)
                            // The option list doubles as the wheel's only column.
                            val pickerView = builder.build<String>()
                            pickerView.setPicker(list)
                            pickerView.show()
                        } else {
                            // Multi-choice: value shows the chosen texts and valueForServer keeps
                            // their numbers.
                            val frag = MSelectorFragment()
                            frag.dataSource = list
                            frag.title = fm.name
                            frag.setDoneBlock { items, indexs ->
                                fm.value = items.joinToString(" ")
                                // Indices are stored 1-based and comma-joined, so picks 0 and 2
                                // give "1,3". The shown value joins the option texts with spaces.
                                fm.valueForServer = indexs.map { it1 -> it1 + 1 }.joinToString(",")
                                vb.listView.adapter?.notifyItemChanged(position)
                            }
                            val valueForServer = fm.valueForServer
                            // Restores earlier picks by reversing that encoding, turning "1,3"
                            // back into [0, 2]. A null or empty value leaves the fragment without
                            // preselection.
                            if (valueForServer != null && valueForServer.toString().isNotEmpty()) {
                                val indexs = valueForServer.toString()
                                    .split(",")
                                    .map { it1 -> it1.intValue() - 1 }
                                    .toMutableList()
                                frag.selecteds = indexs
                            }
                            frag.show(this@CustomerAddActivity.supportFragmentManager, null)
                        }
                    } else {
                        // Rows without an option list are routed by key through separate ifs. A
                        // key matching none of them does nothing.
                        if (fm.key == "birth") {
                            // Starts at the stored date when it parses, otherwise at today.
                            val date = fm.valueForServer?.toString()?.toDate() ?: Date()
                            // Only the year, month and day columns are shown, and the range runs
                            // from 1 January 1900 to the current moment.
                            val builder = TimePickerBuilder(
                                this@CustomerAddActivity
                            ) { dat, _ ->
                                fm.value = dat.format("yyyMMdd")
                                // valueForServer keeps a full timestamp with the time set to
                                // midnight, while value holds the display form.
                                fm.valueForServer = dat.format("yyyy-MM-dd 00:00:00")
                                vb.listView.adapter?.notifyItemChanged(position)
                            }.setType(booleanArrayOf(true, true, true, false, false, false))
                                .setCancelColor(0x666666.color())
                                .setCancelText("取消")
                                .setSubmitColor(0x666666.color())
                                .setSubmitText("确定")
                                .setSubCalSize(16)
                                .setTitleColor(0x333333.color())
                                .setTitleSize(18)
                                .setDate(Calendar.getInstance().apply {
                                    time = date
                                })
                                .setRangDate(Calendar.getInstance().apply {
                                    set(1900, 0, 1)
                                }, Calendar.getInstance().apply {
                                    time = Date()
                                })
                                .setTitleText(fm.name)
                            builder.build().show()
                        }
                        // The three weight rows share one ruler setup. A value that parses to zero
                        // starts at 60, the scale runs 25 to 200 with a last argument of 1, and
                        // the label follows the ruler in kilograms.
                        if (listOf("initWeight", "newWeight", "targetWeight").contains(fm.key)) {
                            val frag = RulerFragment()
                            frag.title = "请选择${fm.name}"
                            // didload receives the fragment and sets up its ruler and label
                            // through vb. currentValue starts at the initial value and then
                            // follows the ruler through the change listener.
                            frag.didload = { rulerFragment ->
                                val value = if (0f == fm.value.floatValue()) 60f else fm.value.floatValue()
                                frag.currentValue = value
                                rulerFragment.vb.valueLable.text = "${value}公斤"
                                rulerFragment.vb.ruler.initViewParam(value, 25f, 200f, 1)
                                rulerFragment.vb.ruler.setValueChangeListener {
                                    frag.currentValue = it
                                    rulerFragment.vb.valueLable.text = "${it}公斤"
                                }
                            }
                            // Only value is set, not valueForServer, so saveClick sends this
                            // formatted text. For example 62.5 becomes "62.5" and 60 becomes
                            // "60.0".
                            frag.doneBlock = {
                                fm.value = "%.1f".format(it)
                                vb.listView.adapter?.notifyItemChanged(position)
                            }
                            frag.show(this@CustomerAddActivity.supportFragmentManager, null)
                        }
                        // Same as weight but starts at 170, runs 100 to 250 with a last argument
                        // of 10, and labels whole centimetres by truncation. For example 172.6
                        // shows as 172, while the stored value is "172.6".
                        if (fm.key == "height") {
                            val frag = RulerFragment()
                            frag.title = "请选择${fm.name}"
                            frag.didload = { rulerFragment ->
                                val value = if (0f == fm.value.floatValue()) 170f else fm.value.floatValue()
                                frag.currentValue = value
                                rulerFragment.vb.valueLable.text = "${value.toInt()}厘米"
                                rulerFragment.vb.ruler.initViewParam(value, 100f, 250f, 10)
                                rulerFragment.vb.ruler.setValueChangeListener {
                                    frag.currentValue = it
                                    rulerFragment.vb.valueLable.text = "${it.toInt()}厘米"
                                }
                            }
                            frag.doneBlock = {
                                fm.value = "%.1f".format(it)
                                vb.listView.adapter?.notifyItemChanged(position)
                            }
                            frag.show(this@CustomerAddActivity.supportFragmentManager, null)
                        }
                        // The request code is the clicked row's position, and onActivityResult
                        // writes the returned address into dataSource at that index.
                        if (fm.key == "address") {
                            ARouter.getInstance().build("/activity/address")
                                .withObject("city1", city1)
                                .withObject("city2", city2)
                                .withObject("city3", city3)
                                .withString("address", address)
                                .withString("location", location)
                                .navigation(this@CustomerAddActivity, position)
                        }
                        // Same position-as-request-code scheme as address. The current remark is
                        // passed in for editing.
                        if (fm.key == "remark") {
                            ARouter.getInstance().build("/activity/remark")
                                .withString("remark", fm.value)
                                .navigation(this@CustomerAddActivity, position)
                        }
                        // This request code is an offset from the end. onActivityResult finds the
                        // introducer rows through resultCode 3 and sysId instead of this code.
                        if (fm.key == "introducerId") {
                            ARouter.getInstance().build("/activity/customerIntro")
                                .withString("selectedId", fm.valueForServer.toString())
                                .withInt("flag", 1)
                                .navigation(this@CustomerAddActivity, dataSource.size - 4)
                        }
                        // size - 2 is the exact request code that onActivityResult matches to
                        // recognise the skiller result.
                        if (fm.key == "skiller") {
                            ARouter.getInstance().build("/activity/selectSkiller").navigation(this@CustomerAddActivity, dataSource.size - 2)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //选择服务管家返回
        if (requestCode == dataSource.size - 2 && data != null) {
            val json = data.getStringExtra("skiller")
            // The skiller arrives as a JSON string, and !! throws if it is missing or parses to
            // null.
            val skillerModel = Gson().fromJson(json, SkillerItemModel::class.java)
            // Partners are fetched for the chosen skiller's work type and employee id. The form
            // rows change only when this response arrives.
            service.requestPartner(skillerModel!!.workType, skillerModel.employeeId).enqueue(object : NetworkCallback<MSModel<ArrayList<PartnerModel>>>() {
                override fun onResponse(call: Call<MSModel<ArrayList<PartnerModel>>>, response: Response<MSModel<ArrayList<PartnerModel>>>) {
                    super.onResponse(call, response)
                    // This data is the partner list and hides the Intent parameter of the same
                    // name. A null body or null data leaves every row untouched.
                    val data = response.body()?.data
                    data?.let {
                        // Branches on how many partners the server returns. Exactly one is taken
                        // as the default; more than one, when sysId is 0 (the form keeps its
                        // partner row), opens the picker overlay. Without the partner row the
                        // steward is the last row.
                        when {
                            //无搭配
                            data.size == 0 -> {
                                if (sysId != 0) {
                                    dataSource[dataSource.size - 1].value = skillerModel!!.name
                                    vb.listView.adapter?.notifyItemChanged(dataSource.size - 1)
                                } else {
                                    dataSource[dataSource.size - 2].value = skillerModel!!.name
                                    vb.listView.adapter?.notifyItemChanged(dataSource.size - 2)
                                    // Clearing the partner row and field drops any partner kept
                                    // from an earlier skiller choice.
                                    dataSource[dataSource.size - 1].value = ""
                                    vb.listView.adapter?.notifyItemChanged(dataSource.size - 1)
                                    partner = null
                                }
                            }
                            //默认搭配
                            data.size == 1 -> {
                                if (sysId != 0) {
                                    dataSource[dataSource.size - 1].value = skillerModel!!.name
                                    vb.listView.adapter?.notifyItemChanged(dataSource.size - 1)
                                } else {
                                    dataSource[dataSource.size - 2].value = skillerModel!!.name
                                    vb.listView.adapter?.notifyItemChanged(dataSource.size - 2)
                                    dataSource[dataSource.size - 1].value = data[0].partnerName
                                    vb.listView.adapter?.notifyItemChanged(dataSource.size - 1)
                                    // The single partner is kept for saveClick as well as being
                                    // shown in the last row.
                                    partner = data[0]
                                }
                            }
                            else -> {
                                //多搭配,选择搭档
                                if (sysId != 0) {
                                    dataSource[dataSource.size - 1].value = skillerModel!!.name
                                    vb.listView.adapter?.notifyItemChanged(dataSource.size - 1)
                                }else {
                                    dataSource[dataSource.size - 2].value = skillerModel!!.name
                                    vb.listView.adapter?.notifyItemChanged(dataSource.size - 2)
                                    dataSource[dataSource.size - 1].value = ""
                                    vb.listView.adapter?.notifyItemChanged(dataSource.size - 1)
                                    partner = null
                                    // The mask overlay holds a second list of the returned
                                    // partners. partner stays null until one is tapped, and
                                    // maskClick can close the overlay without a choice.
                                    vb.mask.visibility = View.VISIBLE
                                    vb.listView2.adapter = SelectdParnterAddAdapter(data).apply {
                                        // position here indexes the partner list, not the form.
                                        setOnItemClickListener { _, _, position ->
                                            dataSource[dataSource.size - 2].value = skillerModel!!.name
                                            vb.listView.adapter?.notifyItemChanged(dataSource.size - 2)
                                            dataSource[dataSource.size - 1].value = data[position].partnerName
                                            vb.listView.adapter?.notifyItemChanged(dataSource.size - 1)
                                            partner = data[position]
                                            vb.mask.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
            // Set as soon as the request is queued, whatever the partner response, so saveClick
            // sends this skiller even if the partner fetch fails.
            this.skiller = skillerModel
        } else if (resultCode == 1 && data != null) {
            // The address screen returns each level as a JSON string. The !! calls throw if city1,
            // city2, city3, address or location is missing.
            val placemarkStr = data.getStringExtra("city1")
            val placemark1 = Gson().fromJson(placemarkStr, MSCityModel::class.java)
            val placemark2 = data.getStringExtra("city2")
            val placemark3 = data.getStringExtra("city3")
            this.city1 = placemark1!!
            val place2 = Gson().fromJson(placemark2, MSCityModel::class.java)
            // An area_code of 0 or less means the picked province has no such level; it replaces
            // the previous city2 or city3 and their addressInfo keys too.
            this.city2 = place2
            // City and area codes and names are copied into addressInfo under the keys the request
            // expects.
            addressInfo["addrCityCode"] = place2!!.area_code
            addressInfo["addrCity"] = place2.area_name
            val place3 = Gson().fromJson(placemark3, MSCityModel::class.java)
            this.city3 = place3
            addressInfo["addrAreaCode"] = place3!!.area_code
            addressInfo["addrArea"] = place3.area_name
            val address = data.getStringExtra("address")
            val location = data.getStringExtra("location")
            this.address = address!!
            this.location = location!!
            // The row shows location followed by address with no separator. The row is the one
            // that was clicked, since its position came back as requestCode.
            this.dataSource[requestCode].value = "${this.location}${this.address}"
            vb.listView.adapter?.notifyItemChanged(requestCode)
            // The province is written every time, like city and area above.
            addressInfo["addrProvinceCode"] = this.city1.area_code
            addressInfo["addrProvince"] = this.city1.area_name
            // Because these keys are merged after the form rows, they replace any row value under
            // the same key.
            addressInfo["addrDetail"] = this.address
        } else if (resultCode == 2 && data != null) {
            val remark = data.getStringExtra("remark")
            // The returned remark replaces the clicked row's value and throws through !! if it is
            // absent.
            this.dataSource[requestCode].value = remark!!
            vb.listView.adapter?.notifyItemChanged(requestCode)
        } else if (resultCode == 3 && data != null) {
            // All three extras are required, and !! throws if any is missing.
            val customerId = data.getStringExtra("selectedId")!!
            val customer = data.getStringExtra("name")!!
            val phone = data.getStringExtra("phone")!!
            // With the partner row present (sysId 0), the introducer and phone rows sit fourth and
            // third from the end. Without it they move one place toward the end.
            if (sysId == 0) {
                dataSource[dataSource.size - 4].value = customer
                // The introducer's id goes to valueForServer so saveClick sends the id, while the
                // name is only shown.
                dataSource[dataSource.size - 4].valueForServer = customerId
                dataSource[dataSource.size - 3].value = phone
                vb.listView.adapter?.notifyItemChanged(dataSource.size - 4)
                vb.listView.adapter?.notifyItemChanged(dataSource.size - 3)
            } else {
                dataSource[dataSource.size - 3].value = customer
                dataSource[dataSource.size - 3].valueForServer = customerId
                dataSource[dataSource.size - 2].value = phone
                Log.e("TAG", "onActivityResult: ${dataSource[dataSource.size - 3].key}:${dataSource[dataSource.size - 3].value}${dataSource[dataSource.size - 3].valueForServer}")
                vb.listView.adapter?.notifyItemChanged(dataSource.size - 3)
                vb.listView.adapter?.notifyItemChanged(dataSource.size - 2)
            }
        }
    }

    //隐藏搭档列表
    fun maskClick(view: View) {
        // Closes the partner overlay. partner keeps whatever was last set, which is null when
        // several partners came back and none was tapped.
        vb.mask.visibility = View.GONE
    }

    fun saveClick(view: View) {
        val map = mutableMapOf<String, Any?>()
        dataSource.forEach {
            // Only rows flagged realKey are sent, and a non-null valueForServer wins over value.
            // So selector, birth and introducer rows send codes, while input and ruler rows send
            // their text.
            if (it.realKey) {
                map.set(it.key, if (it.valueForServer == null) it.value else it.valueForServer)
                Log.e("TAG", "saveClick: ${map[it.key]}${it.valueForServer}")
            }
        }
        // Address keys overwrite same-named row entries.
        addressInfo.forEach { (t, u) -> map[t] = u }
        // Skiller and partner fields are added only when set. Without them the request carries no
        // store or employee keys.
        this.skiller?.let {
            map["storeId"] = it.storeId
            map["affiliationEmployeeId"] = it.employeeId
            map["affiliationEmployeeName"] = it.name
            map["affiliationEmployeeType"] = it.workType
        }
        this.partner?.let {
            map["partnerId"] = it.partnerId
            map["partnerName"] = it.partnerName
        }
        showLoading()
        // Any non-null body counts as saved: the tip is shown and the screen closes. A null body
        // leaves the form open with its data.
        service.addCustomer(map as MutableMap<String, Any>).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                if (response.body() != null) {
                    showTips("保存成功")
                    finish()
                }
            }
        })
    }

    /**
     * Draws every form row from one cell layout, switching between an editable field, a value
     * label with an arrow, and a plain label by row type. Typed text is copied back into the row
     * model while the cell is attached.
     */
    class CustomerAddAdapter(list: MutableList<FormModel>) : BaseQuickAdapter<FormModel, ViewBindingCellViewHolder<FormEditCellBinding>>(R.layout.form_edit_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<FormEditCellBinding>  {
            val view = FormEditCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(view)
        }
        override fun convert(holder: ViewBindingCellViewHolder<FormEditCellBinding>, data: FormModel) {
            holder.viewBinding.nameLabel.text = data.name
            holder.viewBinding.valueLable.text = data.value
            // Both the label and the edit field get the value; the type branch below decides which
            // one is visible.
            holder.viewBinding.contentLabel.setText(data.value)
            holder.viewBinding.space.visibility = if (data.isLast)  View.VISIBLE else View.GONE
            if (data.type == formTypeInput) {
                holder.viewBinding.valueLable.visibility = View.GONE
                holder.viewBinding.contentLabel.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the arrow's space, so input rows line up with
                // selector rows.
                holder.viewBinding.arrowImage.visibility = View.INVISIBLE
                // "Decimal" rows allow digits and a decimal point; all other input rows take plain
                // text.
                holder.viewBinding.contentLabel.inputType = if (data.inputType == "Decimal") { InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL } else { InputType.TYPE_CLASS_TEXT }
                // The hint is sized at 14dp. The two named rows get one hint text and every other
                // input row gets the other.
                val span = AbsoluteSizeSpan(14, true)
                if (data.name == "姓名" || data.name == "手机号") {
                    val sp = SpannableString("必填")
                    sp.setSpan(span, 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.viewBinding.contentLabel.hint = SpannableString(sp)
                }else {
                    val sp = SpannableString("选填")
                    sp.setSpan(span, 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.viewBinding.contentLabel.hint = SpannableString(sp)
                }
            }else if (data.type == formTypeSelector) {
                holder.viewBinding.valueLable.visibility = View.VISIBLE
                holder.viewBinding.contentLabel.visibility = View.GONE
                holder.viewBinding.arrowImage.visibility = View.VISIBLE
                // These two rows open nothing on their own, so their arrow is hidden but still
                // takes space.
                if (data.name == "搭档" || data.name == "介绍人电话") holder.viewBinding.arrowImage.visibility = View.INVISIBLE
                // valueLable was just set from data.value, so its length tells whether the row is
                // empty; the tip shows only then.
                if (holder.viewBinding.valueLable.length() > 0) {
                    holder.viewBinding.tips.visibility = View.GONE
                }else {
                    holder.viewBinding.tips.visibility = View.VISIBLE
                }
                // The tip text is chosen by row name: the two listed names get one text and every
                // other selector row gets the other.
                if (data.name == "性别" || data.name == "服务管家") {
                    holder.viewBinding.tips.text = "必填"
                }else {
                    holder.viewBinding.tips.text = "选填"
                }
            }else if (data.type == formTypeShow) {
                // Show rows display the value with no arrow and cannot be edited.
                holder.viewBinding.valueLable.visibility = View.VISIBLE
                holder.viewBinding.contentLabel.visibility = View.GONE
                holder.viewBinding.arrowImage.visibility = View.INVISIBLE
            }
        }

        /**
         * Disposes the subscription made on attach. It is stored on the row model so this call can
         * reach it.
         */
        override fun onViewDetachedFromWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
            super.onViewDetachedFromWindow(holder)
            data[holder.absoluteAdapterPosition].disposable?.dispose()
        }

        override fun onViewAttachedToWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
            super.onViewAttachedToWindow(holder)
            // RxBinding's textChanges emits the current text on subscribe and then each edit.
            // Copying it into the row model lets saveClick read typed text without a separate save
            // step.
            val model = data[holder.absoluteAdapterPosition]
            if (model.type == formTypeInput) {
                model.disposable = holder.viewBinding.contentLabel.textChanges().subscribe {
                    model.value = it.toString()
                }
            }
        }
    }


    /**
     * Lists the partners returned for a skiller inside the mask overlay. Clicks are wired up by
     * the activity, not here.
     */
    class SelectdParnterAddAdapter(list: MutableList<PartnerModel>) : BaseQuickAdapter<PartnerModel, ViewBindingCellViewHolder<SelectParnterCellBinding>>(R.layout.select_parnter_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SelectParnterCellBinding>  {
            val view = SelectParnterCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(view)
        }

        override fun convert(holder: ViewBindingCellViewHolder<SelectParnterCellBinding>, item: PartnerModel) {
            val imageView = holder.viewBinding.head
            // The partner photo is drawn with rounded corners through loadCorner.
            loadCorner(imageView, item.partnerPhoto)
            // An empty partner name shows a fixed placeholder label instead of a blank.
            if (item.partnerName.isEmpty()) {
                holder.viewBinding.name.text = "无搭档"
            }else {
                holder.viewBinding.name.text = item.partnerName
            }
            // An empty work type shows a dash placeholder. The group name is always appended in
            // full-width brackets.
            if (item.workType.isEmpty()) {
                holder.viewBinding.work.text = "- -（${item.groupName}）"
            }else {
                holder.viewBinding.work.text = "${item.workType}（${item.groupName}）"
            }
        }
    }
}
