/*
 * Edits an employee profile as a grouped form. The form layout comes from an asset JSON file, and
 * the values come from detailModel, which the ARouter syringe injects before initData runs. Each
 * row is a FormModel in dataSource: value is the text shown, and valueForServer is the code sent.
 * Tapping a row opens an option picker, a multi-selector, a date picker or another routed screen,
 * and the result is written back into that row before the adapter is notified. Routed screens
 * return through onActivityResult with a request code of type times 100 plus row position.
 * saveClick merges the rows with the shared storeId, roleIds, cers, avatar and addressInfo state
 * into one JSON update request.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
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
import com.callevan.magicstature.activity.erp.FormModel
import com.callevan.magicstature.activity.erp.MSCityModel
import com.callevan.magicstature.activity.erp.MSelectorFragment
import com.callevan.magicstature.activity.erp.formTypeInput
import com.callevan.magicstature.activity.erp.formTypeSelector
import com.callevan.magicstature.activity.erp.formTypeShow
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivitySkillerEditorBinding
import com.callevan.magicstature.databinding.FormEditCellBinding
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.format
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.objectFor
import com.callevan.magicstature.pickedImagePath
import com.callevan.magicstature.resize
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.toDate
import com.callevan.magicstature.utils.SpUtils
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import java.io.File
import java.util.Calendar
import java.util.Date
import com.callevan.magicstature.activity.application.storemanage.employeemanage.JobModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.CerPhotoModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.TransCersModel

class SkillerEditorActivity : BaseActivity() {
    /**
     * Certificate photos. The list is built in initData only when all three detail photos have
     * URLs, and it is replaced by the certificates screen result. It is sent as idPhotos when
     * non-null, and its size feeds the card row.
     */
    var cers: java.util.ArrayList<CerPhotoModel>? = null
    /**
     * Avatar URL to send. It starts from detailModel, and a successful upload in addImages
     * replaces it with the first returned URL.
     */
    var avatar: String? = null

    @JvmField
    var detailModel = SkillerDetailModel()
    lateinit var vb : ActivitySkillerEditorBinding

    /**
     * Region picks passed to the address screen and replaced from its result; city2 and city3 stay
     * null until that screen returns them.
     */
    var city1 = MSCityModel()
    var city2: MSCityModel? = null
    var city3: MSCityModel? = null
    /**
     * Street text and location text from the address screen; the address row shows location
     * followed by address.
     */
    var address = ""
    var location = ""
    /**
     * Gates the roles request and the group screen. A different store from the shop screen also
     * empties the rules cache.
     */
    var storeId: Int? = null
    /**
     * Rows in display order, shared with the adapter, so an index here equals the adapter position
     * encoded into request codes.
     */
    var dataSource = mutableListOf<FormModel>()
    /**
     * Address fields merged into the saved JSON last, so they override any row with the same key.
     */
    var addressInfo = mutableMapOf<String, Any>()
    /**
     * Cache for requestJobs and requestRules; an empty list means not loaded yet.
     */
    var jobs = arrayListOf<JobModel>()
    var rules = arrayListOf<RuleModel>()
    /**
     * Role ids sent on save. They always replace any row value under the roleIds key.
     */
    var roleIds = arrayListOf<Int>()
    /**
     * Read once when the activity is created. "2" hides the groupId row and narrows workType, and
     * "1" selects the 0 argument in the jobs and roles requests.
     */
    var userType: String? = SpUtils.getInstance().getString("userType")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySkillerEditorBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        avatar = detailModel.avatar
        vb.userImage.loadCorner(detailModel.avatar)
        storeId = detailModel.storeId
        // This shares the same list object as detailModel.roleIds, so clearing roleIds in the role
        // selector also empties the detail model's list.
        roleIds = detailModel.roleIds
        // 解析认证信息
        if (detailModel.idPhotoOn?.photoUrl?.isNotBlank() == true && detailModel.idPhotoOff?.photoUrl?.isNotBlank() == true && detailModel.healthyPhoto?.photoUrl?.isNotBlank() == true) {
            cers = arrayListOf(detailModel.idPhotoOn!!, detailModel.idPhotoOff!!, detailModel.healthyPhoto!!)
        }
        refreshUI()
    }

    /**
     * Rebuilds all rows and binds the list, header tap and row taps. The asset JSON is an array of
     * groups, each an array of field objects. detailModel is serialized to a JSONObject so that
     * fields can be looked up by each row's key string.
     */
    fun refreshUI() {
        dataSource.clear()
        val json = assetsFileContent("skillerEditor.json")
        val selectedInfo = JSONObject(Gson().toJson(detailModel))
        val list = JSONArray(json)
        for (i in 0 until list.length()) {
            val items = list.getJSONArray(i)
            val groups = arrayListOf<FormModel>()
            for (ii in 0 until items.length()) {
                val model = Gson().fromJson(items.getJSONObject(ii).toString(), FormModel::class.java)
                // Group index, used by the adapter to pick the section header text.
                model.position = i
                // userType 为 2 时不显示组别
                if (userType != "2" || model.key != "groupId") {
                    groups.add(model)
                }
                // 该字段还有一个名称字段值
                if (selectedInfo.objectFor("${model.key}Name") != null) {
                    model.value = selectedInfo.objectFor("${model.key}Name")?.toString() ?: ""
                    model.valueForServer = selectedInfo.objectFor(model.key)?.toString() ?: ""
                } else {
                    model.value = selectedInfo.objectFor(model.key)?.toString() ?: ""
                }
                // For storeLevel 3 the asset's own option list is kept. The picker stores workType
                // as a 0-based index, so option order decides the code.
                if (model.key == "workType") {
                    if (detailModel.storeLevel == 0) {
                        model.list = arrayListOf("不做业务")
                    } else if (detailModel.storeLevel != 3) {
                        model.list = if (userType == "2") {
                            arrayListOf("保健业务")
                        } else {
                            arrayListOf("美容业务", "保健业务")
                        }
                    }
                }
                if (model.key == "storeId") {
                    model.value = detailModel.storeName
                    model.valueForServer = detailModel.storeId.toString()
                }
                if (model.key == "jobId") {
                    model.value = detailModel.jobName
                    model.valueForServer = detailModel.jobId.toString()
                }
                if (model.key == "roleIds") {
                    model.value = detailModel.roleNames.joinToString("、")
                }
                if (model.key == "groupId") {
                    model.value = detailModel.groupName.joinToString("、")
                    model.valueForServer = detailModel.groupId.toString()
                }
                if (model.key == "card") {
                    model.value = (cers?.size ?: 0).toString()
                }
                // Date rows keep the raw yyyy-MM-dd string for the server and for presetting
                // pickers.
                if (model.key == "entryTime" || model.key == "workStartTime" || model.key == "birthday") {
                    model.valueForServer = selectedInfo.objectFor(model.key)?.toString() ?: ""
                }
                if (model.key == "workStartTime") {
                    // Month-only display, for example "2019-03-01" becomes "2019-03".
                    model.value = model.valueForServer?.toDate("yyyy-MM-dd")?.format("yyyy-MM") ?: ""
                }
            }
            // last() throws on an empty group, so every asset group must keep at least one row
            // after the groupId filter.
            val last = groups.last()
            // Marks the end of a group; the adapter shows a spacer and a header on this row.
            last.isLast = true
            dataSource.addAll(groups)
        }
        vb.headerBg.setOnClickListener {
            // Picks a single image; addImages uploads it and shows the returned avatar.
            ImagePicker.withMulti(WeChatPresenter())
                    .setMaxCount(1)
                    .mimeTypes(MimeType.ofImage())
                    .showCamera(true)
                    .setPreview(true)
                    .setOriginal(true)
                    .setDefaultOriginal(false)
                    .setSelectMode(0)
                    .pick(this, OnImagePickCompleteListener {
                        val images = arrayListOf<Uri>()
                        for (item in it) {
                            images.add(item.uri)
                        }
                        addImages(images)
                    })
        }

        val adapter = CustomerAddAdapter(dataSource)
        vb.listView.adapter = adapter
        // Dispatches by row type and key. Selector rows with a list open pickers in place, and
        // other keys open date pickers or routed screens.
        adapter.setOnItemClickListener { _, _, position ->
            val model = dataSource[position]
            if (model.type == formTypeSelector) {
                if (model.list != null) {
                    // Multi-select rows store 1-based indexes joined by commas. Picking items 0
                    // and 2 stores "1,3", and reopening splits that back into [0, 2] as the
                    // preselection.
                    if (model.ms) {
                        val selector = MSelectorFragment()
                        selector.dataSource = model.list!!
                        selector.title = model.name
                        selector.doneBlock = { values, indexs ->
                            model.value = values.joinToString(" ")
                            model.valueForServer = indexs.map { it + 1 }.joinToString(",")
                            vb.listView.adapter?.notifyItemChanged(position)
                        }
                        if ((model.valueForServer?.length ?: 0) > 0) {
                            selector.selecteds = model.valueForServer!!.split(",").map {
                                it.intValue() - 1
                            }.toMutableList()
                        }
                        selector.show(supportFragmentManager, null)
                    } else {
                        // Converts the stored code to a picker index. Generic codes are 1-based,
                        // and state and workType are 0-based. Health codes 5, 6 and 7 map to 0, 1
                        // and 2. Married codes 3 and 4 map to 0 and 1, and 8 maps to 2. An empty
                        // code reads as 0, so a generic row presets -1.
                        val current = model.valueForServer?.intValue() ?: 0
                        var select = current - 1
                        if (model.key == "state" || model.key == "workType") {
                            select = current
                        }
                        if (model.key == "health") {
                            select = current - 5
                        }
                        if (model.key == "married") {
                            select = if (current == 8) 2 else current - 3
                        }
                        // A state row already showing this value opens no picker.
                        if (model.key == "state" && model.value == "正式") {
                            return@setOnItemClickListener
                        }
                        val pickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
                            model.value = model.list!![options1]
                            // Reverses the mapping above. Generic rows store index + 1, so picking
                            // index 1 stores "2"; a married row picking index 2 stores "8".
                            model.valueForServer = "${options1 + 1}"
                            if (model.key == "state" || model.key == "workType") {
                                model.valueForServer = "${options1}"
                            }
                            if (model.key == "health") {
                                model.valueForServer = "${arrayListOf(5, 6, 7)[options1]}"
                            }
                            if (model.key == "married") {
                                model.valueForServer = "${arrayListOf(3, 4, 8)[options1]}"
                            }
                            vb.listView.adapter?.notifyItemChanged(position)
                        }.setSelectOptions(select)
                                .setCancelColor(0x666666.color())
                                .setCancelText("取消")
                                .setSubmitColor(0x666666.color())
                                .setSubmitText("确定")
                                .setSubCalSize(16)
                                .setTitleColor(0x333333.color())
                                .setTitleSize(18)
                                .setTitleText(model.name)
                                .build<String>()
                        pickerView.setPicker(model.list)
                        pickerView.show()
                    }
                } else {
                    // Birthday is shown as yyyyMMdd and sent as yyyy-MM-dd. The range runs from
                    // 1900-01-01 to now, and the picker starts at today when the row is empty.
                    if (model.key == "birthday") {
                        val date = model.valueForServer?.toDate("yyyy-MM-dd") ?: Date()
                        val pickerView = TimePickerBuilder(this) { select, _ ->
                            model.value = select.format("yyyyMMdd")
                            model.valueForServer = select.format("yyyy-MM-dd")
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
                                .setDate(Calendar.getInstance().apply {
                                    time = date
                                })
                                .setRangDate(Calendar.getInstance().apply {
                                    set(1900, 0, 1)
                                }, Calendar.getInstance())
                                .setTitleText(model.name)
                                .build()
                        pickerView.show()
                    }
                    if (model.key == "nowAddress") {
                        // The request code is position + 100. A row at position 5 sends 105, which
                        // onActivityResult splits into type 1 and index 5.
                        ARouter.getInstance().build("/activity/address")
                                .withObject("city1", city1)
                                .withObject("city2", city2)
                                .withObject("city3", city3)
                                .withString("address", address)
                                .withString("location", location)
                                .navigation(this, position + 100)
                    }
                    // Passes -1 as selectedId when no store is set yet; the result returns with
                    // type 2.
                    if (model.key == "storeId") {
                        ARouter.getInstance().build("/activity/skillerSelectShop")
                                .withInt("selectedId", model.valueForServer?.intValue() ?: -1)
                                .navigation(this, position + 200)
                    }
                    if (model.key == "jobId") {
                        // The list may come from the cache or from a request. The preselection is
                        // -1 when the stored jobId is not in the list.
                        requestJobs { jobs ->
                            val strs = jobs.map { it.name }
                            // Preselects the position of the row's stored jobId.
                            var select = jobs.indexOfFirst { it.jobId.toString() == model.valueForServer }
                            val pickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
                                model.value = strs[options1]
                                model.valueForServer = jobs[options1].jobId.toString()
                                vb.listView.adapter?.notifyItemChanged(position)
                            }.setSelectOptions(select)
                                    .setCancelColor(0x666666.color())
                                    .setCancelText("取消")
                                    .setSubmitColor(0x666666.color())
                                    .setSubmitText("确定")
                                    .setSubCalSize(16)
                                    .setTitleColor(0x333333.color())
                                    .setTitleSize(18)
                                    .setTitleText(model.name)
                                    .build<String>()
                            pickerView.setPicker(strs)
                            pickerView.show()
                        }
                    }
                    if (model.key == "roleIds") {
                        // The row keeps 1-based indexes into the fetched rules list, while roleIds
                        // gets the real roleId of each picked entry, so the mapping depends on the
                        // server's list order.
                        requestRules { rules ->
                            val names = rules.map { it.name }.toMutableList()
                            val selector = MSelectorFragment()
                            selector.dataSource = names
                            selector.title = model.name
                            selector.doneBlock = { values, indexs ->
                                model.value = values.joinToString(" ")
                                model.valueForServer = indexs.map { it + 1 }.joinToString(",")
                                this.roleIds.clear()
                                for (item in indexs) {
                                    this.roleIds.add(rules[item].roleId)
                                }
                                vb.listView.adapter?.notifyItemChanged(position)
                            }
                            if ((model.valueForServer?.length ?: 0) > 0) {
                                selector.selecteds = model.valueForServer!!.split(",").map {
                                    it.intValue() - 1
                                }.toMutableList()
                            }
                            selector.show(supportFragmentManager, null)
                        }
                    }
                    if (model.key == "entryTime") {
                        val date = model.valueForServer?.toDate("yyyy-MM-dd") ?: Date()
                        val pickerView = TimePickerBuilder(this) { select, _ ->
                            model.value = select.format("yyyy-MM-dd")
                            model.valueForServer = select.format("yyyy-MM-dd")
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
                                .setDate(Calendar.getInstance().apply {
                                    time = date
                                })
                                .setRangDate(Calendar.getInstance().apply {
                                    set(1900, 0, 1)
                                }, Calendar.getInstance())
                                .setTitleText(model.name)
                                .build()
                        pickerView.show()
                    }
                    // Month precision only. The month is sent with day 01, the range starts at
                    // 2011-01-01, and the title shows the preset month.
                    if (model.key == "workStartTime") {
                        val date = model.valueForServer?.toDate("yyyy-MM-dd") ?: Date()
                        val pickerView = TimePickerBuilder(this) { select, _ ->
                            model.value = select.format("yyyy-MM")
                            model.valueForServer = select.format("yyyy-MM-01")
                            vb.listView.adapter?.notifyItemChanged(position)
                        }
                                .setType(booleanArrayOf(true, true, false, false, false, false))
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
                                    set(2011, 0, 1)
                                }, Calendar.getInstance())
                                .setTitleText(date.format("yyyy年MM月"))
                                .build()
                        pickerView.show()
                    }
                    if (model.key == "groupId") {
                        // The group screen needs a store; without storeId only a tip is shown. Its
                        // result returns with type 3.
                        if (storeId != null) {
                            ARouter.getInstance().build("/activity/groupManager")
                                    .withInt("storeId", storeId!!)
                                    .withInt("groupId", model.valueForServer?.intValue() ?: 0)
                                    .navigation(this, position + 300)
                        } else {
                            showTips("请先选择部门")
                        }
                    }
                    if (model.key == "card") {
                        // The current certificates are wrapped and sent, possibly null; the result
                        // returns with type 4.
                        val transModel = TransCersModel()
                        transModel.cers = cers
                        ARouter.getInstance().build("/activity/cers")
                                .withObject("cersObjcet", transModel)
                                .navigation(this, position + 400)
                    }
                }
            }
        }
    }

    /**
     * Needs a storeId. After the first response with data, the list is kept in rules, and later
     * calls for the same storeId return it without a request. If data is null, the callback is never invoked.
     */
    fun requestRules(callback: (block: ArrayList<RuleModel>) -> Unit) {
        if (storeId == null) {
            showTips("请先选择部门")
            return
        }
        if (rules.size == 0) {
            showLoading()
            if (userType == "1") {
                service.requestRules(storeId!!, 0).enqueue(object : NetworkCallback<MSModel<ArrayList<RuleModel>>>() {
                    override fun onResponse(call: Call<MSModel<ArrayList<RuleModel>>>, response: Response<MSModel<ArrayList<RuleModel>>>) {
                        super.onResponse(call, response)
                        // A null body or null data skips the callback, and the cache stays empty,
                        // so the next tap requests again.
                        response.body()?.data?.let {
                            this@SkillerEditorActivity.rules = it
                            callback.invoke(it)
                        }
                    }
                })
            } else {
                service.requestRules(storeId!!, 1).enqueue(object : NetworkCallback<MSModel<ArrayList<RuleModel>>>() {
                    override fun onResponse(call: Call<MSModel<ArrayList<RuleModel>>>, response: Response<MSModel<ArrayList<RuleModel>>>) {
                        super.onResponse(call, response)
                        response.body()?.data?.let {
                            this@SkillerEditorActivity.rules = it
                            callback.invoke(it)
                        }
                    }
                })
            }
        } else {
            callback.invoke(this.rules)
        }
    }

    /**
     * Same caching as requestRules but without a storeId check, and nothing empties this cache, so
     * the first loaded job list is reused for the activity's life.
     */
    fun requestJobs(callback: (block: ArrayList<JobModel>) -> Unit) {
        if (jobs.size == 0) {
            showLoading()
            if (userType == "1") {
                service.requestJobs(0).enqueue(object : NetworkCallback<MSModel<ArrayList<JobModel>>>() {
                    override fun onResponse(call: Call<MSModel<ArrayList<JobModel>>>, response: Response<MSModel<ArrayList<JobModel>>>) {
                        super.onResponse(call, response)
                        response.body()?.data?.let {
                            this@SkillerEditorActivity.jobs = it
                            callback.invoke(it)
                        }
                    }
                })
            } else {
                service.requestJobs(1).enqueue(object : NetworkCallback<MSModel<ArrayList<JobModel>>>() {
                    override fun onResponse(call: Call<MSModel<ArrayList<JobModel>>>, response: Response<MSModel<ArrayList<JobModel>>>) {
                        super.onResponse(call, response)
                        response.body()?.data?.let {
                            this@SkillerEditorActivity.jobs = it
                            callback.invoke(it)
                        }
                    }
                })
            }
        } else {
            callback.invoke(this.jobs)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Rows must stay fewer than 100, since position is recovered with % 100. Example: 305
        // gives type 3 and index 5.
        super.onActivityResult(requestCode, resultCode, data)
        // 请求码：百位为类型，余数为列表位置
        val index = requestCode % 100
        val Type = requestCode / 100
        if (Type == 1 && data != null) {
            // Each extra read here uses !!, so a result without it throws.
            city1 = Gson().fromJson(data.getStringExtra("city1")!!, MSCityModel::class.java)
            // An area_code of 0 or less means the picked province has no such level; it replaces
            // the earlier city or district and its addressInfo entries too.
            Gson().fromJson(data.getStringExtra("city2")!!, MSCityModel::class.java)?.let {
                this.city2 = it
                this.addressInfo["cityCode"] = it.area_code
                this.addressInfo["cityName"] = it.area_name
            }
            Gson().fromJson(data.getStringExtra("city3")!!, MSCityModel::class.java)?.let {
                this.city3 = it
                this.addressInfo["districtCode"] = it.area_code
                this.addressInfo["districtName"] = it.area_name
            }
            this.address = data.getStringExtra("address")!!
            this.location = data.getStringExtra("location")!!
            dataSource[index].value = "${location}${address}"
            vb.listView.adapter?.notifyItemChanged(index)
            // Province entries are written on every address result; city and district entries
            // change only when their extras parse to a model.
            this.addressInfo["provinceCode"] = this.city1.area_code
            this.addressInfo["provinceName"] = this.city1.area_name
            this.addressInfo["nowAddress"] = this.address
        }
        if (Type == 2 && data != null) {
            Gson().fromJson(data.getStringExtra("shop")!!, ShopModel::class.java)?.let {
                dataSource[index].value = it.storeName
                dataSource[index].valueForServer = it.storeId.toString()
                // A store change empties the rules cache so that the next role selection loads
                // roles for the new store.
                if (this.storeId != it.storeId) rules = arrayListOf()
                this.storeId = it.storeId
                vb.listView.adapter?.notifyItemChanged(index)
            }
        }
        if (Type == 3 && data != null) {
            Gson().fromJson(data.getStringExtra("group")!!, GroupModel::class.java)?.let {
                dataSource[index].value = it.groupName
                dataSource[index].valueForServer = it.groupId.toString()
                vb.listView.adapter?.notifyItemChanged(index)
            }
        }
        if (Type == 4 && data != null) {
            Gson().fromJson(data.getStringExtra("cersObject")!!, TransCersModel::class.java)?.let {
                // The card row shows 3 after any returned certificate object.
                dataSource[index].value = "3"
                this.cers = it.cers
                vb.listView.adapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * Builds the update body. Each row flagged realKey sends valueForServer, or value when that is
     * null. The fixed fields below are applied afterwards and override rows with the same keys.
     */
    fun saveClick(view: View) {
        val json = mutableMapOf<String, Any?>()
        json["employeeId"] = detailModel.employeeId
        for (item in dataSource) {
            if (item.realKey) {
                json[item.key] = item.valueForServer ?: item.value
            }
        }
        // Read again from storage here, and not the userType field, to decide on the workType
        // override.
        val userType = SpUtils.getInstance().getString("userType")
        if (userType == "2" || userType == "3" || userType == "4") {
            // For these user types workType is always sent as 1, whatever the row holds.
            json["workType"] = 1
        }
        json.putAll(addressInfo)
        avatar?.let { json["avatar"] = avatar!! }
        cers?.let { json["idPhotos"] = cers!! }
        json["roleIds"] = roleIds
        // Defaults groupId to 0 when no row supplied it, such as when the group row is hidden for
        // userType "2".
        if (!json.containsKey("groupId")) {
            json["groupId"] = 0
        }
        val jsonString = Gson().toJson(json)
        val body = jsonString.toRequestBody("application/json; charset=UTF-8".toMediaType())
        showLoading()
        service.updateSkiller(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                // Any non-null body counts as success: the activity returns result code 1 and
                // closes.
                response.body()?.let {
                    showTips("保存成功")
                    setResult(1)
                    this@SkillerEditorActivity.finish()
                }
            }
        })
    }

    /**
     * Uploads the images as one multipart request. imageType "2" goes as a text part, and each
     * file goes under a key that embeds the filename.
     */
    fun addImages(images: java.util.ArrayList<Uri>) {
        showLoading()
        val map = mutableMapOf<String, RequestBody>()
        map["imageType"] = "2".toRequestBody("text/plain".toMediaType())
        for (i in 0 until images.size) {
            // Resolves each content Uri to a file path through the DATA column (or a cache copy
            // where it has none), then resizes it with a 400f limit before upload.
            val path = resize(pickedImagePath(images[i], i), 400f)
            val imageBody = File(path).asRequestBody("image/*".toMediaType())
            // The key closes the quoted part name and appends a filename, so the part header reads
            // name="fileList"; filename="0.jpg" for the first image.
            map["fileList\"; filename=\"${i}.jpg"] = imageBody
        }
        service.upload(map).enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<String>>>, response: Response<MSModel<ArrayList<String>>>) {
                super.onResponse(call, response)
                // Cached image copies are deleted whether or not the upload returned data.
                deleCacheImages()
                response.body()?.data?.let {
                    // Only the first URL is used, matching the single-image pick.
                    avatar = it.first()
                    vb.userImage.loadCorner(it.first())
                }
            }
        })
    }

    /**
     * Binds FormModel rows to form_edit_cell through view binding. For input rows it also keeps a
     * text subscription alive while the row is on screen.
     */
    class CustomerAddAdapter(list: MutableList<FormModel>) : BaseQuickAdapter<FormModel, ViewBindingCellViewHolder<FormEditCellBinding>>(R.layout.form_edit_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<FormEditCellBinding> {
            val view = FormEditCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(view)
        }

        /**
         * Sets both the label and the edit field text, then shows only the one that fits the row
         * type. Group headers appear only on the last rows of groups 0 and 1.
         */
        override fun convert(holder: ViewBindingCellViewHolder<FormEditCellBinding>, item: FormModel) {
            holder.viewBinding.nameLabel.text = item.name
            holder.viewBinding.valueLable.text = item.value
            holder.viewBinding.contentLabel.setText(item.value)
            holder.viewBinding.space.visibility = if (item.isLast) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (item.isLast && item.position == 0) {
                holder.viewBinding.linGroup.visibility = View.VISIBLE
                holder.viewBinding.groupName.text = "岗位职责"
            } else if (item.isLast && item.position == 1) {
                holder.viewBinding.linGroup.visibility = View.VISIBLE
                holder.viewBinding.groupName.text = "其他信息"
            } else {
                holder.viewBinding.linGroup.visibility = View.GONE
            }
            if (item.type == formTypeInput) {
                holder.viewBinding.valueLable.visibility = View.GONE
                holder.viewBinding.contentLabel.visibility = View.VISIBLE
                holder.viewBinding.arrowImage.visibility = View.INVISIBLE

                val placeholder = SpannableString("请输入")
                val sizeSpan = AbsoluteSizeSpan(14, true)
                placeholder.setSpan(sizeSpan, 0, placeholder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.viewBinding.contentLabel.hint = SpannableString(placeholder)
            } else if (item.type == formTypeSelector) {
                holder.viewBinding.valueLable.visibility = View.VISIBLE
                holder.viewBinding.contentLabel.visibility = View.GONE
                holder.viewBinding.arrowImage.visibility = View.VISIBLE
                // The tip is shown only when the value text just set is empty.
                if (holder.viewBinding.valueLable.length() > 0) {
                    holder.viewBinding.tips.visibility = View.GONE
                } else {
                    holder.viewBinding.tips.visibility = View.VISIBLE
                }
                holder.viewBinding.tips.text = "请选择"
            } else if (item.type == formTypeShow) {
                holder.viewBinding.valueLable.visibility = View.VISIBLE
                holder.viewBinding.contentLabel.visibility = View.GONE
                holder.viewBinding.arrowImage.visibility = View.GONE
            }
        }

        /**
         * Disposes the row's text subscription so that a recycled view stops writing into this
         * model.
         */
        override fun onViewDetachedFromWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
            super.onViewDetachedFromWindow(holder)
            val model = data[holder.absoluteAdapterPosition]
            model.disposable?.dispose()
        }

        override fun onViewAttachedToWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
            super.onViewAttachedToWindow(holder)
            val model = data[holder.absoluteAdapterPosition]
            if (model.type == formTypeInput) {
                // textChanges emits the current text as soon as it is subscribed, so each attach
                // sets model.value to the shown text, and every later edit updates it too.
                model.disposable = holder.viewBinding.contentLabel.textChanges().subscribe {
                    model.value = it.toString()
                }
            }
        }
    }
}
