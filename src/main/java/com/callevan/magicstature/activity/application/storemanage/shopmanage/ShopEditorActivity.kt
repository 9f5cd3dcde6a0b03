/*
 * Edits one shop and uploads the changes. initData copies the ShopDetailModel into editor state
 * and refreshUI builds a flat form list from the shopEditor.json asset; an MD5 of the getjson
 * payload is then kept as a baseline. Selector rows open pickers in place or route to other
 * screens with request code row position plus 100 times a mode. onActivityResult splits that code
 * back apart to update state and the row. Back presses compare a fresh hash against the baseline
 * and offer to save, while saveClick uploads directly.
 */
package com.callevan.magicstature.activity.application.storemanage.shopmanage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.EncryptUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.MSCityModel
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityShopEditorBinding
import com.callevan.magicstature.databinding.FormEditCellBinding
import com.callevan.magicstature.fragment.customermanage.FormModel
import com.callevan.magicstature.fragment.customermanage.formTypeInput
import com.callevan.magicstature.fragment.customermanage.formTypeSelector
import com.callevan.magicstature.fragment.customermanage.formTypeShow
import com.callevan.magicstature.format
import com.callevan.magicstature.objectFor
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.toDate
import io.reactivex.rxjava3.functions.Consumer
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

const val routeActivityShopEditor = "/activity/shopEditor"

class ShopEditorActivity : BaseActivity(){
    /**
     * vb is assigned only here, and every other member that touches the views reads it.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityShopEditorBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }
    /**
     * super is not called, so the screen closes only through the finish calls in compare_json.
     */
    override fun onBackPressed() {
        compare_json()
    }
    /**
     * An unchanged payload closes at once. Otherwise a dialog offers to upload first or to
     * discard. Because getjson puts keys in a fixed order into a LinkedHashMap, equal state always
     * yields the same JSON and hash.
     */
    fun compare_json() {
        var json = getjson()
        var md5_json = EncryptUtils.encryptMD5ToString(json)
        if (md5_json == origin_md5){
            finish()
        } else {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_store_save, null)
            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
            dialogView.findViewById<TextView>(R.id.ok).setOnClickListener {
                dialog.dismiss()
                // Sends the payload hashed above; the screen finishes only when the response body
                // is non-null, so on a null body it stays open after the dialog is gone.
                val body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                showLoading(this)
                service.updateShop(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        if (response.body() != null) {
                            showTips("保存成功")
                            setResult(1)
                            finish()
                        }
                    }
                })
            }
            // Discards every edit by finishing without uploading.
            dialogView.findViewById<TextView>(R.id.cancel).setOnClickListener {
                dialog.dismiss()
                finish()
            }
            dialog.setContentView(dialogView)
            // Removes the window padding and sizes the dialog to its content, centered on screen.
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.show()
        }
    }
    /**
     * The order of puts matters, because later keys overwrite earlier ones. Form rows go first,
     * then addressInfo, then coordinates, times, tags and photos, so the dedicated state wins over
     * any form row with the same key.
     */
    fun getjson():String {
        var dataMap = mutableMapOf<String, Any?>()
        dataMap.put("storeId", detailModel.storeId)
        dataMap.put("storeName", detailModel.storeName)
        this.dataSource.forEachIndexed { index, formModel ->
            if (formModel.realKey && formModel.type != formTypeShow) {
                // A row's machine-format valueForServer is preferred; the display value is sent
                // only while valueForServer is null.
                dataMap[formModel.key] = formModel.valueForServer ?: formModel.value
            }
        }
        dataMap.putAll(addressInfo)
        this.shopOriPoint?.let {
            // Longitude is sent as xCoordinate and latitude as yCoordinate. While shopOriPoint is
            // null both keys are omitted.
            dataMap.put("xCoordinate", it.longitude)
            dataMap.put("yCoordinate", it.latitude)
        }

        dataMap.put("serviceStartTime", this.serviceStartTime)
        dataMap.put("serviceEndTime", this.serviceEndTime)
        dataMap.put("storeTagNameList", this.storeTagNameList)

        dataMap.put("coverPhoto", this.coverPhoto)
        // The cover goes out only under coverPhoto; for example, photos [a, b, c] with cover b
        // send [a, c] here.
        var photoes = this.otherImageURL.filter { it != this.coverPhoto }
        dataMap.put("otherImageURL", photoes)
        return Gson().toJson(dataMap)
    }
    /**
     * Seeds the editor state from detailModel, builds the rows, and only then records the baseline
     * hash. A back press with no edits therefore finds an equal hash.
     */
    override fun initData(savedInstanceState: Bundle?) {
        this.serviceStartTime = this.detailModel.serviceStartTime
        this.serviceEndTime = this.detailModel.serviceEndTime
        // This assigns the same list object that detailModel holds, not a copy.
        this.storeTagNameList = this.detailModel.storeTagNameList
        // Appends each photo's imageAddr in list order; the cover may be among them, and getjson
        // filters it out.
        detailModel.photoList.forEachIndexed { index, photoInfoModel ->
            otherImageURL.add(photoInfoModel.imageAddr)
        }
        this.coverPhoto = this.detailModel.coverPhoto

        // The province level is always set, even when its code is 0. City and area objects are
        // created only for codes above 0, so they stay null and reach the address screen as null.
        this.city1.area_code = detailModel.belongsProvinceCode
        this.city1.area_name = detailModel.belongsProvince
        if (detailModel.belongsCityCode > 0) {
            this.city2 = MSCityModel()
            this.city2!!.area_code = detailModel.belongsCityCode
            this.city2!!.area_name = detailModel.belongsCity
        }
        if (detailModel.belongsAreaCode > 0) {
            this.city3 = MSCityModel()
            this.city3!!.area_code = detailModel.belongsAreaCode
            this.city3!!.area_name = detailModel.belongsArea
        }
        // Region names are joined with no separator; this text is passed to the address screen.
        this.location = detailModel.belongsProvince + detailModel.belongsCity + detailModel.belongsArea
        this.address = detailModel.detaildAddress
        addressInfo["belongsProvinceCode"] = detailModel.belongsProvinceCode
        addressInfo["belongsProvinceCode"] = detailModel.belongsProvinceCode
        addressInfo["belongsProvince"] = detailModel.belongsProvince
        addressInfo["detaildAddress"] = detailModel.detaildAddress
        addressInfo["belongsCityCode"] = detailModel.belongsCityCode
        addressInfo["belongsCity"] = detailModel.belongsCity
        addressInfo["belongsAreaCode"] = detailModel.belongsAreaCode
        addressInfo["belongsArea"] = detailModel.belongsArea

        if (detailModel.ycoordinate != null && detailModel.xcoordinate != null) {
            this.shopOriPoint = LatLng(
                detailModel.ycoordinate!!.toDouble(),
                detailModel.xcoordinate!!.toDouble()
            )
        }
        // refreshUI must run before the hash because getjson reads every realKey row from
        // dataSource.
        this.refreshUI()
        this.origin_md5 = EncryptUtils.encryptMD5ToString(getjson())
        // The on-screen back arrow goes through the same unsaved-change check as the system back
        // press.
        vb.imageBack.setOnClickListener { compare_json() }
    }
    /**
     * The asset is a JSON array of sections, each an array of FormModel objects. realKey rows take
     * their value from detailModel by field name, and a few keys get composed display text. Each
     * section's last row is flagged so the adapter shows a spacer after it. An empty section makes
     * last() throw.
     */
    fun refreshUI() {
        dataSource.clear()
        var json: String = assetsFileContent("shopEditor.json")
        var detail = JSONObject(Gson().toJson(detailModel))
        var sectionArray = JSONArray(json)
        for (i in 0 until sectionArray.length()) {
            var sectionData = sectionArray.getJSONArray(i)
            var sectionArr = mutableListOf<FormModel>()
            for (j in 0 until sectionData.length()) {
                var rawData = sectionData.getJSONObject(j)
                var obj = Gson().fromJson(rawData.toString(), FormModel::class.java)
                sectionArr.add(obj)
                if (obj.realKey) {
                    var rawValue = detail.objectFor(obj.key)
                    // A null lookup result becomes an empty string.
                    obj.value = rawValue?.toString() ?: ""
                }
                if (obj.key == "manager") {
                    obj.value = detailModel.storeManagerNames.joinToString("、")
                }
                if (obj.key == "address") {
                    // Shown as province, city, area and detailed address joined without
                    // separators.
                    obj.value = detailModel.belongsProvince + detailModel.belongsCity + detailModel.belongsArea + detailModel.detaildAddress
                }
                if (obj.key == "location") {
                    if (detailModel.xcoordinate != null && detailModel.ycoordinate != null) {
                        obj.value = "X：${detailModel.xcoordinate}, Y：${detailModel.ycoordinate}"
                    } else {
                        obj.value = "X：--, Y：--"
                    }
                }
                if (obj.key == "serviceTime") {
                    // Built from detailModel's stored times joined by "-", not from the editable
                    // serviceStartTime and serviceEndTime fields.
                    obj.value = detailModel.serviceStartTime + "-" + detailModel.serviceEndTime
                }
                if (obj.key == "tags") {
                    obj.value = detailModel.storeTagNameList.joinToString("、")
                }
                if (obj.key == "photo") {
                    // The count replaces the row's value only when there are photos; otherwise the
                    // row keeps what the asset or the realKey lookup gave it.
                    if (detailModel.photoList.size > 0) {
                        obj.value = detailModel.photoList.size.toString()
                    }
                }
            }
            // The adapter shows its spacer only on rows with isLast set.
            sectionArr.last().isLast = true
            dataSource.addAll(sectionArr)
        }
        // The adapter wraps the same dataSource list, so positions from clicks index dataSource
        // directly.
        var adapter = CustomerAddAdapter(dataSource).apply {
            setOnItemClickListener { adapter, view, position ->
                var model = this@ShopEditorActivity.dataSource[position]
                // Only selector rows react to taps; input and show rows ignore them.
                if (model.type == formTypeSelector) {
                    if (model.key == "address") {
                        // Request code position + 100 marks an address result; for example, row 4
                        // sends 104, which onActivityResult decodes as mode 1, row 4. Rows must
                        // sit below position 100 for this split to work.
                        ARouter.getInstance().build("/activity/address")
                            .withObject("city1", this@ShopEditorActivity.city1)
                            .withObject("city2", this@ShopEditorActivity.city2)
                            .withObject("city3", this@ShopEditorActivity.city3)
                            .withString("address", this@ShopEditorActivity.address)
                            .withString("location", this@ShopEditorActivity.location)
                            .navigation(this@ShopEditorActivity, position + 100)
                    }
                    if (model.key == "location") {
                        // Passing the current point lets the location screen open there; with no
                        // point it is routed without coordinates.
                        if (shopOriPoint != null) {
                            ARouter.getInstance().build("/activity/selectLocation")
                                .withDouble("lat", this@ShopEditorActivity.shopOriPoint!!.latitude)
                                .withDouble("lon", this@ShopEditorActivity.shopOriPoint!!.longitude)
                                .navigation(this@ShopEditorActivity, position + 200)
                        } else {
                            ARouter.getInstance().build("/activity/selectLocation")
                                .navigation(this@ShopEditorActivity, position + 200)
                        }
                    }
                    if (model.key == "serviceTime") {
                        // Builds 48 half-hour slots from "00:00" to "23:30". Every start slot is
                        // given the same 48-slot end list, so the two columns are independent.
                        var day = mutableListOf<String>()
                        for (i in 0 until 24) {
                            day.add(String.format("%02d:00", i))
                            day.add(String.format("%02d:30", i))
                        }
                        var source = mutableListOf<List<String>>()
                        for (i in 0 until 48) {
                            source.add(day)
                        }
                        val pickerView = OptionsPickerBuilder(this@ShopEditorActivity, OnOptionsSelectListener { options1, options2, _, _ ->
                            //返回的分别是三个级别的选中位置
                            val tx1 = day[options1]
                            val tx3 = day[options2]
                            // ":00" adds seconds. For example, picks 18 and 36 give "09:00" and
                            // "18:00", store "09:00:00" and "18:00:00", and show "09:00-18:00".
                            this@ShopEditorActivity.serviceStartTime = tx1 + ":00"
                            this@ShopEditorActivity.serviceEndTime = tx3 + ":00"
                            model.value = tx1 + "-" + tx3
                            vb.listView.adapter?.notifyItemChanged(position)
                        }).setSelectOptions(0, 0, 0) //设置默认选中项
                            .setCancelColor(color(0x666666))
                            .setCancelText("取消")
                            .setSubmitColor(color(0x666666))
                            .setSubmitText("确定")
                            .setSubCalSize(16)
                            .setTitleColor(color(0x333333))
                            .setTitleSize(18)
                            .setTitleText("选择地区")
                            .build<Any>()
                        // Only two columns are used, so the third option list is null.
                        pickerView.setPicker(day, source, null)
                        pickerView.show()
                    }
                    if (model.key == "startBusinessTime") {
                        // Starts from the stored server value when it parses as a date; a null
                        // value or null parse result falls back to now.
                        var time = model.valueForServer?.toString()?.toDate() ?: Date() //把时间字符串转换为date类型
                        //时间选择器
                        TimePickerBuilder(this@ShopEditorActivity, OnTimeSelectListener() { date, _ ->
                            model.value = date.format("yyyy年M月")
                            model.valueForServer = date.format()
                            vb.listView.adapter?.notifyItemChanged(position)
                        })
                            .setType(booleanArrayOf(true, true, false, false, false, false))
                            .setCancelColor(color(0x666666))
                            .setCancelText("取消")
                            .setSubmitColor(color(0x666666))
                            .setSubmitText("确定")
                            .setSubCalSize(16)
                            .setTitleColor(color(0x333333))
                            .setTitleSize(18)
                            .setDate(Calendar.getInstance().apply {
                                setTime(time)
                            }).setRangDate(Calendar.getInstance().apply {
                                set(1900, 0, 1)
                            },Calendar.getInstance().apply {
                                setTime(Date())
                            }).setTitleText(model.name).build().show()
                    }
                    if (model.key == "photo") {
                        // The photo screen gets the full list with the cover included; mode 3
                        // replaces both the list and the cover on return.
                        ARouter.getInstance().build("/activity/shopPhoto")
                            .withString("coverPhoto", this@ShopEditorActivity.coverPhoto)
                            .withStringArrayList("oriPhotos", this@ShopEditorActivity.otherImageURL)
                            .navigation(this@ShopEditorActivity, position + 300)
                    }
                    if (model.key == "storeIntro") {
                        // The row's current text is passed as "remark", which ShopIntroActivity's
                        // injector copies into its field.
                        ARouter.getInstance().build("/activity/shopIntro")
                            .withString("remark", model.value)
                            .navigation(this@ShopEditorActivity, position + 400)
                    }
                    if (model.key == "tags") {
                        // Mode 5 replaces this list only when the result carries a non-null tags
                        // list.
                        ARouter.getInstance().build("/activity/shopTagsEditor")
                            .withStringArrayList("tags", this@ShopEditorActivity.storeTagNameList)
                            .navigation(this@ShopEditorActivity, position + 500)
                    }
                }
            }
        }
        vb.listView.adapter = adapter
    }
    /**
     * These address fields are merged into every payload after the form rows. initData seeds them
     * and mode 1 results replace them.
     */
    var addressInfo: MutableMap<String, Any?> = mutableMapOf<String, Any?>() //地址详情
    /**
     * City levels are kept from the last pick and passed back to the address screen so it opens on
     * the current choice.
     */
    var city1: MSCityModel = MSCityModel()
    var city2: MSCityModel? = null
    var city3: MSCityModel? = null
    var address: String = ""
    var location: String = ""
    /**
     * Null until coordinates are loaded or picked; getjson omits coordinates while it is null.
     */
    var shopOriPoint: LatLng? = null
    /**
     * The result code is ignored; only the request code and a non-null data intent decide what
     * happens. For example, 305 gives mode 3 and row 5. Each mode's !! reads throw if the expected
     * extra is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var path = requestCode % 100
        var mode = requestCode / 100
        if (mode == 1 && data != null) {
            // Each city level arrives as a JSON string and is parsed with Gson into MSCityModel.
            var str1 = data.getStringExtra("city1")!!
            city1 = Gson().fromJson(str1, MSCityModel::class.java)
            var str2 = data.getStringExtra("city2")!!
            var city2 = Gson().fromJson(str2, MSCityModel::class.java)
            // A result with area code 0 or less (no city level) replaces the previous city too.
            this.city2 = city2
            addressInfo["belongsCityCode"] = city2.area_code
            addressInfo["belongsCity"] = city2.area_name
            var str3 = data.getStringExtra("city3")!!
            var city3 = Gson().fromJson(str3, MSCityModel::class.java)
            this.city3 = city3
            addressInfo["belongsAreaCode"] = city3.area_code
            addressInfo["belongsArea"] = city3.area_name
            this.address = data.getStringExtra("address")!!
            this.location =data.getStringExtra("location")!!
            // Row text becomes region names plus the detailed address, matching the format
            // refreshUI uses.
            dataSource[path].value = this.location + this.address
            vb.listView.adapter?.notifyItemChanged(path)
            // Province, city, area and detail address are always replaced by the picked result.
            addressInfo["belongsProvinceCode"] = city1.area_code
            addressInfo["belongsProvince"] = city1.area_name
            addressInfo["detaildAddress"] = this.address
        }
        if (mode == 2 && data != null) {
            // Missing extras read as 0.0. A point is replaced only when both values are above 0;
            // otherwise the point and the row stay unchanged.
            var lat = data.getDoubleExtra("lat", 0.0)
            var lon = data.getDoubleExtra("lon", 0.0)
            if (lat > 0 && lon > 0) {
                this.shopOriPoint = LatLng(lat, lon)
                var model = dataSource[path]
                // Longitude is shown as X and latitude as Y, matching the keys getjson sends.
                model.value = "X：" + this.shopOriPoint!!.longitude + ", Y：" + this.shopOriPoint!!.latitude
                vb.listView.adapter?.notifyItemChanged(path)
            }
        }
        if (mode == 3 && data != null) {
            // The whole photo list and cover are replaced, and the row shows the new count.
            otherImageURL = data.getStringArrayListExtra("photo")!!
            coverPhoto = data.getStringExtra("cover")!!
            dataSource[path].value = otherImageURL.size.toString()
            vb.listView.adapter?.notifyItemChanged(path)
        }
        if (mode == 4 && data != null) {
            // ShopIntroActivity returns "remark" under result code 2; the new text goes only into
            // the row's display value.
            var remark = data.getStringExtra("remark")!!
            dataSource[path].value = remark
            vb.listView.adapter?.notifyItemChanged(path)
        }
        if (mode == 5 && data != null) {
            // A missing tags list leaves the tags unchanged, though the row is still redrawn.
            var tags = data.getStringArrayListExtra("tags")
            if (tags != null) {
                storeTagNameList = tags
                dataSource[path].value = tags.joinToString("、")
            }
            vb.listView.adapter?.notifyItemChanged(path)
        }
    }
    @Autowired(name = "detailModel")
    @JvmField
    var detailModel: ShopDetailModel = ShopDetailModel()
    /**
     * The editable copies below are what getjson sends, in place of the matching detailModel
     * fields.
     */
    var serviceEndTime: String = ""
    var serviceStartTime: String = ""
    var storeTagNameList = arrayListOf<String>()
    var otherImageURL = arrayListOf<String>()
    var coverPhoto = ""
    lateinit var vb: ActivityShopEditorBinding
    var dataSource: MutableList<FormModel> = mutableListOf<FormModel>()
    /**
     * Baseline hash of the payload taken at the end of initData; compare_json checks against it.
     */
    var origin_md5: String = ""
    /**
     * Renders FormModel rows by type. Input rows show the editable contentLabel, selector rows
     * show valueLable with an arrow, and show rows show valueLable alone. Both labels receive the
     * row value.
     */
    class CustomerAddAdapter(list: MutableList<FormModel>) : BaseQuickAdapter<FormModel, ViewBindingCellViewHolder<FormEditCellBinding>>(R.layout.form_edit_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<FormEditCellBinding> {
            val binding = FormEditCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }
        override fun convert(holder: ViewBindingCellViewHolder<FormEditCellBinding>, item: FormModel) {
            holder.viewBinding.apply {
                nameLabel.setText(item.name)
                valueLable.setText(item.value)
                contentLabel.setText(item.value)
                if (item.isLast) {
                    space.visibility = View.VISIBLE
                } else {
                    space.visibility = View.GONE
                }
                if (item.type == formTypeInput) {
                    valueLable.visibility = View.GONE
                    contentLabel.visibility = View.VISIBLE
                    arrowImage.visibility = View.GONE
                } else if (item.type == formTypeSelector) {
                    valueLable.visibility = View.VISIBLE
                    contentLabel.visibility = View.GONE
                    arrowImage.visibility = View.VISIBLE
                } else if (item.type == formTypeShow) {
                    valueLable.visibility = View.VISIBLE
                    contentLabel.visibility = View.GONE
                    arrowImage.visibility = View.GONE
                }
            }
        }
        /**
         * Disposes the row's text subscription so a detached view stops writing into the model.
         */
        override fun onViewDetachedFromWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
            super.onViewDetachedFromWindow(holder)
            data[holder.absoluteAdapterPosition].disposable?.dispose()
        }
        /**
         * For input rows, typing writes back into model.value. RxBinding's textChanges also emits
         * the current text on subscribe, so the value is rewritten from the label at once. Each
         * attach replaces the row's stored disposable.
         */
        override fun onViewAttachedToWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
            super.onViewAttachedToWindow(holder)
            var model = data[holder.absoluteAdapterPosition]
            if (model.type == formTypeInput) {
                model.disposable = holder.viewBinding.contentLabel.textChanges()
                    .subscribe(object : Consumer<CharSequence> {
                        override fun accept(value: CharSequence) {
                            model.value = value.toString()
                        }
                    })
            }
        }
    }
    /**
     * Builds the same payload as getjson, in the same key order, and uploads it with no hash
     * check. On a non-null body it sets result 1 and closes.
     */
    fun saveClick(view: View) {
        var dataMap = mutableMapOf<String, Any?>()
        dataMap.put("storeId", detailModel.storeId)
        dataMap.put("storeName", detailModel.storeName)
        dataSource.forEachIndexed { index, formModel ->
            if (formModel.realKey && formModel.type != formTypeShow) {
                dataMap[formModel.key] = formModel.valueForServer ?: formModel.value
            }
        }
        dataMap.putAll(addressInfo)
        this.shopOriPoint?.let {
            dataMap.put("xCoordinate", it.longitude)
            dataMap.put("yCoordinate", it.latitude)
        }
        dataMap.put("serviceStartTime", this.serviceStartTime)
        dataMap.put("serviceEndTime", this.serviceEndTime)
        dataMap.put("storeTagNameList", this.storeTagNameList)
        dataMap.put("coverPhoto", this.coverPhoto)
        var photoes = this.otherImageURL.filter { it != this.coverPhoto }
        dataMap.put("otherImageURL", photoes)
        var json = Gson().toJson(dataMap)
        val body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        showLoading(this)
        service.updateShop(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                if (response.body() != null) {
                    showTips("保存成功")
                    setResult(1)
                    finish()
                }
            }
        })
    }

}
