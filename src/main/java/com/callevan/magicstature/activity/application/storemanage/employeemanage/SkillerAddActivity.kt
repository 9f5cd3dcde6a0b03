/*
 * Builds an employee-add form from a bundled JSON asset, lets the user fill each row through
 * pickers, routed screens or free text, and posts the collected values as one JSON request.
 * refreshUI turns the asset into FormModel rows in dataSource, binds them to CustomerAddAdapter
 * and dispatches row taps by type and key. Each picker writes a display text into value and a code
 * into valueForServer, then refreshes that row. Routed screens report back through
 * onActivityResult, where the request code carries both the screen kind and the row position.
 * storeInfo, set either by the single-shop lookup in initData or by the store screen, gates the
 * work type, group and role choices. saveClick then merges the rows with the address, avatar and
 * certificate data, and the avatar comes from the dialog, image picker and addImages upload chain.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.MSCityModel
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopModel
import com.callevan.magicstature.activity.mine.WeChatPresenter
import com.callevan.magicstature.databinding.ActivitySkillerAddBinding
import com.callevan.magicstature.databinding.FormEditCellBinding
import com.callevan.magicstature.fragment.MSelectorFragment
import com.callevan.magicstature.fragment.customermanage.FormModel
import com.callevan.magicstature.fragment.customermanage.formTypeInput
import com.callevan.magicstature.fragment.customermanage.formTypeSelect
import com.callevan.magicstature.fragment.customermanage.formTypeSelector
import com.callevan.magicstature.fragment.customermanage.formTypeShow
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.color
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.format
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.pickedImagePath
import com.callevan.magicstature.resize
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.toDate
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.json.JSONArray
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Call
import retrofit2.Response

class SkillerAddActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {
    /**
     * View binding for the activity layout. It is set in initContentView, so it must not be read
     * before that call.
     */
    lateinit var vb: ActivitySkillerAddBinding
    /**
     * The province, city and district chosen on the address screen. They are passed back to that
     * screen so it opens on the current choice, and are replaced together when a result arrives.
     */
    var city1: MSCityModel = MSCityModel()
    var city2: MSCityModel? = null
    var city3: MSCityModel? = null
    /**
     * Street text and location text from the address screen. The row shows location followed by
     * address, and only address is sent, under the nowAddress key.
     */
    var address: String = ""
    var location: String = ""
    /**
     * Ordered form rows across all sections. A row's index here equals its adapter position, which
     * is why pickers and onActivityResult write by index and then notify that same position.
     */
    var dataSource: MutableList<FormModel> = mutableListOf()
    /**
     * Province, city, district and street fields. It is filled only when the address screen
     * returns, and it is merged last into the save body, so its keys overwrite any row with the
     * same key.
     */
    var addressInfo: MutableMap<String, Any> = mutableMapOf()
    /**
     * Remote URL of the uploaded head image, which is the first URL returned by upload. It stays
     * null, and is left out of the save body, until an upload succeeds.
     */
    var avatar: String? = null
    /**
     * Certificate photos returned by the certificate screen. They are sent as idPhotos only when
     * not null.
     */
    var cers: ArrayList<CerPhotoModel>? = null
    /**
     * Cached job list. An empty list means it has not been loaded, so requestJobs fetches again
     * whenever it is empty.
     */
    var jobs = ArrayList<JobModel>()
    /**
     * Cached role list for the current store. It is reset to empty when a different store is
     * chosen, which makes requestRules fetch the new store's roles.
     */
    var rules = ArrayList<RuleModel>()
    /**
     * Gets one entry appended on every role confirmation, so picking twice leaves two entries.
     */
    var roleId = ArrayList<Int>()
    var roleIdIndex = 0
    /**
     * The chosen store. It is null until one is picked, and its storeLevel decides whether work
     * type and group can be edited.
     */
    var storeInfo: ShopModel? = null
    /**
     * Read once when the activity is created. Values 0 and 1 select the asset, the work-type
     * options, whether the group row appears and what happens after saving.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    /**
     * Inflates the binding before initData runs, because initData and refreshUI use vb straight
     * away.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySkillerAddBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Builds the form first, then asks for the first page of shops so a user with access to
     * exactly one shop gets it filled in automatically.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // For sysId 0 or 1, the save button gets this label instead of the one from the layout.
        if (sysId == 1 || sysId == 0) {
            vb.save.text = "保存"
        }
        // Must run before the shop request so that dataSource already holds the rows the response
        // writes into.
        refreshUI()
        // Colours only the character at index 2 of the header text red, because the span runs from
        // 2 with an exclusive end of 3.
        var spannable = SpannableStringBuilder(vb.textHead.text)
        spannable.setSpan(
            ForegroundColorSpan(Color.RED), 2, 3,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        vb.textHead.text = spannable
        // Requests page 1 with 10 items. Only the case where exactly one shop comes back has any
        // effect.
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = "1"
        map["pageSize"] = "10"
        service.requestShops(map).enqueue(object : NetworkCallback<MSModel<MSPageModel<ShopModel>>>() {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<ShopModel>>>,
                response: Response<MSModel<MSPageModel<ShopModel>>>
            ) {
                super.onResponse(call, response)
                val shops = response.body()?.data?.list
                // With exactly one shop, it becomes the chosen store. The storeId row is searched
                // by key, and index stays 0 if no row has that key.
                if (shops != null && shops.size == 1){
                   var index = 0
                   for (item in 0..dataSource.size - 1){
                       if (dataSource[item].key == "storeId"){
                           index = item
                           break
                       }
                   }
                dataSource[index].value = shops[0].storeName!!
                dataSource[index].valueForServer = shops[0].storeId.toString()
                storeInfo = shops[0]
                // Applies the same reset as choosing a store in onActivityResult. A shop with
                // storeLevel 0 fixes the work type to code "2", which the picker then refuses to
                // change. Otherwise the work type is cleared so it must be chosen again. The group
                // is always cleared because groups are chosen per store.
                for (index in 0..dataSource.size - 1){
                    if (dataSource[index].key == "workType"){
                        if (storeInfo?.storeLevel == 0){
                            dataSource[index].value = "不做业务"
                            dataSource[index].valueForServer = "2"
                        }else{
                            dataSource[index].value = ""
                            dataSource[index].valueForServer = null
                        }
                        vb.listView.adapter?.notifyItemChanged(index)
                    }
                    if (dataSource[index].key == "groupId"){
                        dataSource[index].value = ""
                        dataSource[index].valueForServer = null
                        vb.listView.adapter?.notifyItemChanged(index)
                    }
                }
                   // This index is the storeId row found above, not the loop variable, so this
                   // refreshes the store row itself.
                   vb.listView.adapter?.notifyItemChanged(index)
                }
            }
        })
    }

    val handler = Handler()
    /**
     * Kept as a field because the permission callbacks dismiss the same dialog. It is replaced on
     * every call to dialog().
     */
    var dialog: Dialog? = null
    /**
     * Shows a permission notice pinned to the top of the screen, then after one second either
     * opens the image picker or asks for permission.
     */
    fun dialog() {
        val view = LayoutInflater.from(this@SkillerAddActivity)
            .inflate(R.layout.dialog_power, null)
        val contentView = view.findViewById<TextView>(R.id.content)
        contentView.text = "为了方便您上传头像、使用APP进行图片和视频发帖，我们需要访问您设备的相机、存储权限。"
        dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        // The one-second delay keeps the notice on screen before the picker or the system
        // permission prompt covers it.
        handler.postDelayed(Runnable {
            // Only write-storage permission is checked here. When it is held, the notice closes
            // and a picker for a single cropped image opens, with no camera entry.
            if (EasyPermissions.hasPermissions(
                    this@SkillerAddActivity,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                Log.e("tag", "onResponse: 已有权限")
                dialog!!.dismiss()
                ImagePicker.withMulti(WeChatPresenter())//指定presenter
                    .setMaxCount(1) //设置最大选择数量
                    .mimeTypes(MimeType.ofImage())
                    .cropSaveInDCIM(false)
                    .showCamera(false)
                    .setPreview(true)
                    .setOriginal(true)
                    .setDefaultOriginal(false)
                    .setSelectMode(0)
                    .crop(this) { items ->
                        var array = arrayListOf<Uri>()
                        // Collects the URIs of the picked items and hands them to addImages for
                        // upload.
                        for (item in items) {
                            array.add((item as ImageItem).uri)
                        }
                        addImages(array)
                    }
            } else {
                Log.e("TAG", "onResponse: 请求权限")
                // Uses request code 0. The callbacks below only dismiss the notice, so after
                // permission is granted the user has to tap the header again to pick an image.
                EasyPermissions.requestPermissions(
                    this,
                    "为了方便您更换头像、使用APP进行图片和视频发帖，我们需要访问您设备的相机、存储权限。",
                    0,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }, 1000)
        // The notice is cancelable and gravity-top, with zero decor padding, and its width and
        // height are set to full width and wrap content on the window attributes.
        dialog!!.setContentView(view)
        dialog!!.setCancelable(true)
        val window = dialog!!.window
            window?.let {
            it.setGravity(Gravity.TOP)
        }
        dialog!!.window?.decorView?.setPadding(0, 0, 0, 0)
        val param = dialog!!.window?.attributes
        //设置窗口的宽度
        param?.width = WindowManager.LayoutParams.MATCH_PARENT
        //设置窗口的高度
        param?.height = WindowManager.LayoutParams.WRAP_CONTENT


        dialog!!.show()
    }

    /**
     * Clears and rebuilds every row from the asset, then installs a new adapter and click handler.
     * Any values already entered are therefore lost.
     */
    fun refreshUI() {
        dataSource.clear()
        // sysId 0 reads a different asset from every other sysId.
        val string = if (sysId == 0){
            assetsFileContent("skiller_Add.json")
        }else{
            assetsFileContent("skillerAdd.json")
        }
        // The asset is an array of sections, and each section is an array of row objects.
        val jsons = JSONArray(string)
        for (index in 0..(jsons.length() - 1)) {
            val json = jsons.getJSONArray(index)
            val model = arrayListOf<FormModel>()
            for (item in 0..(json.length() - 1)) {
                val obj = json.getJSONObject(item)
                val model6 = Gson().fromJson<FormModel>(obj.toString(), FormModel::class.java)
                // Records the section index. The adapter uses it to decide which section title to
                // show after a section's last row.
                model6.position = index
                // The groupId row is kept only for sysId 0 or 1. For other systems it is dropped
                // from the form entirely.
                if (sysId == 0 || sysId == 1) {
                    model.add(model6)
                }else{
                    if (model6.key != "groupId"){
                        model.add(model6)
                    }
                }
                // managerFlag starts as "0", which the two-label toggle in the adapter shows as
                // its second label.
                if (model6.key == "managerFlag") {
                    model6.valueForServer = "0"
                }
            }
            // Marks the last row of each section, so the adapter shows the spacer and the section
            // title on that row.
            model.last().isLast = true
            dataSource.addAll(model)
        }
        // Tapping the head image area starts the permission, pick and upload chain.
        vb.headerBg.setOnClickListener {
            dialog()
        }
        // The adapter holds this same dataSource list, so changing a row and then calling
        // notifyItemChanged is enough to redraw it.
        var adapter = CustomerAddAdapter(dataSource)
        vb.listView.adapter = adapter
        // Selector rows that carry a list open an option picker or a multi-select sheet. All other
        // rows are handled by key: dates, routed screens, or fetched lists.
        adapter.setOnItemClickListener { adapter, view, position ->
            val model1 = dataSource[position]
            if (model1.type == formTypeSelector) {
                var datas = model1.list
                if (model1.list != null) {
                    if (model1.ms == false) {
                        // Work type needs a chosen store whose level is not 0. For sysId 0 or 1
                        // the first two options are offered; otherwise only the second option is
                        // offered, and it then appears at picker index 0.
                        if (model1.key == "workType") {
                            if (this.storeInfo == null) {
                                showTips("请先选择部门")
                                return@setOnItemClickListener
                            }
                            if (this.storeInfo?.storeLevel == 0){
                                showTips("当前部门不能修改业务类型")
                                return@setOnItemClickListener
                            }
                            datas = if (sysId == 0 || sysId == 1) {
                                arrayListOf(datas!![0], datas!![1])
                            } else {
                                arrayListOf(datas!![1])
                            }
                        }
                        // datas is non-null on this path because model1.list was checked above.
                        val data = datas!!
                        // Turns the stored code back into a picker index, using 0 when nothing is
                        // stored.
                        val current = if (model1.valueForServer != null) {
                            model1.valueForServer!!.toString().intValue()
                        } else {
                            0
                        }
                        // Most keys store 1-based codes, so code 3 maps to index 2, and an empty
                        // row maps to -1. state and workType store 0-based codes, health stores 5
                        // to 7 (so 5 maps to 0), and married stores 3 and 4 (mapping to 0 and 1)
                        // plus 8, which maps to index 2.
                        var index = current - 1
                        if (model1.key == "state" || model1.key == "workType") {
                            index = current
                        }
                        if (model1.key == "health") {
                            index = current - 5
                        }
                        if (model1.key == "married") {
                            if (current != 8) {
                                index = current - 3
                            } else {
                                index = 2
                            }
                        }
                        // On confirm, the row shows the chosen text and by default stores option1
                        // + 1, so the first option gives "1".
                        val pickerView = OptionsPickerBuilder(this) { option1, option2, option3, v ->
                            model1.value = data[option1]
                            Log.e("TAG", "refreshUI: " + model1.name + model1.value)
                            model1.valueForServer = (option1 + 1).toString()
                            // workType and state are coded by label rather than by position. Any
                            // state label not listed here stores the 0-based option index.
                            if (model1.key == "state" || model1.key == "workType") {
                                if (model1.key == "workType") {
                                    if (model1.value == "保健业务") {
                                        model1.valueForServer = "1"
                                    } else if (model1.value == "美容业务") {
                                        model1.valueForServer = "0"
                                    }
                                } else {
                                    if (model1.value == "正式") {
                                        model1.valueForServer = "0"
                                    } else if (model1.value == "实习") {
                                        model1.valueForServer = "2"
                                    } else if (model1.value == "学习") {
                                        model1.valueForServer = "7"
                                    } else {
                                        model1.valueForServer = option1.toString()
                                    }
                                }
                            }
                            // The inverse of the health and married index mapping above. For
                            // example, picking the third married option stores "8".
                            if (model1.key == "health") {
                                val values = arrayListOf(5, 6, 7)
                                model1.valueForServer = values[option1].toString()
                            }

                            if (model1.key == "married") {
                                val values = arrayListOf(3, 4, 8)
                                model1.valueForServer = values[option1].toString()
                            }
                            vb.listView.adapter?.notifyItemChanged(position)
                        }
                            .setSelectOptions(index)
                            .setCancelColor(color(0x666666))
                            .setCancelText("取消")
                            .setSubmitColor(color(0x666666))
                            .setSubmitText("确定")
                            .setSubCalSize(14)
                            .setTitleColor(color(0x333333))
                            .setTitleSize(17)
                            .setTitleText(model1.name)
                            .build<String>()
                        pickerView.setPicker(data)
                        pickerView.show()
                    } else {
                        // For multi-select rows, the display text is the chosen labels joined by
                        // spaces. The code is the 1-based indexes joined by commas, so picking the
                        // first and third options stores "1,3".
                        val fragment = MSelectorFragment()
                        fragment.dataSource = datas!!
                        fragment.title = model1.name
                        fragment.setDoneBlock { selectedArray, selectedIndexes ->
                            model1.value = selectedArray.joinToString(" ")
                            model1.valueForServer = selectedIndexes.map { it.toInt() + 1 }.joinToString(",")
                            vb.listView.adapter?.notifyItemChanged(position)
                        }
                        // Restores the earlier choice by reversing the encoding: "1,3" becomes
                        // selections [0, 2].
                        if (model1.valueForServer != null && model1.valueForServer.toString().length > 0){
                          var selects = model1.valueForServer.toString().split(",").map { it.intValue() - 1}
                           fragment.selecteds = selects.toMutableList()
                        }
                        fragment.show(supportFragmentManager, null)
                    }
                } else {
                    // The birthday picker always opens on 1990-06-01, whatever value is already
                    // stored. It allows year, month and day from 1900-01-01 up to today.
                    if (model1.key == "birthday") {
                        var date: Date? = null
                        date = SimpleDateFormat("yyyy-MM-dd").parse("1990-06-01")
                        if (date == null) {
                            date = Date()
                        }
                        val pvTime = TimePickerBuilder(this) { date, view ->
                            model1.value = date.format("yyyy-MM-dd")
                            model1.valueForServer = date.format("yyyy-MM-dd")
                            vb.listView.adapter?.notifyItemChanged(position)
                        }
                            .setType(
                                booleanArrayOf(
                                    true,
                                    true,
                                    true,
                                    false,
                                    false,
                                    false
                                )
                            )
                            .setCancelColor(color(0x666666))
                            .setCancelText("取消")
                            .setSubmitColor(color(0x666666))
                            .setSubmitText("确定")
                            .setSubCalSize(14)
                            .setTitleColor(color(0x333333))
                            .setTitleSize(17)
                            .setDate(Calendar.getInstance().apply { time = date!! })
                            .setRangDate(Calendar.getInstance().apply {
                                set(1900, 0, 1)
                            }, Calendar.getInstance().apply {
                                time = Date()
                            })
                            .setTitleText(model1.name)
                            .build()
                        pvTime.show()// 弹出选择器
                    }
                    // Request code position + 100 makes the result come back as type 1, with the
                    // row index as the remainder.
                    if (model1.key == "nowAddress") {
                        ARouter.getInstance().build("/activity/address")
                            .withObject("city1", city1)
                            .withObject("city2", city2)
                            .withObject("city3", city3)
                            .withString("address", address)
                            .withString("location", location)
                            .navigation(this, position + 100)
                    }
                    // Passes -1 as the selected shop when none is stored. Request code position +
                    // 200 comes back as type 2.
                    if (model1.key == "storeId") {
                        val selected =
                            if (model1.valueForServer != null) model1.valueForServer!!.toString()
                                .intValue() else -1
                        ARouter.getInstance().build("/activity/skillerSelectShop")
                            .withInt("selectedId", selected)
                            .navigation(this, position + 200)
                    }
                    // The job list is fetched once and cached. The picker preselects the job whose
                    // jobId matches the stored code, and indexOfFirst gives -1 when none matches.
                    if (model1.key == "jobId") {
                        requestJobs { models ->
                            val datas = models.map { it.name }
                            var index =
                                models.indexOfFirst { it.jobId.toString() == model1.valueForServer?.toString() }
                            val pickerView =
                                OptionsPickerBuilder(this) { option1, option2, option3, v ->
                                    model1.value = datas[option1]
                                    model1.valueForServer = models[option1].jobId.toString()
                                    vb.listView.adapter?.notifyItemChanged(position)
                                }
                                    .setSelectOptions(index)
                                    .setCancelColor(color(0x666666))
                                    .setCancelText("取消")
                                    .setSubmitColor(color(0x666666))
                                    .setSubmitText("确定")
                                    .setSubCalSize(14)
                                    .setTitleColor(color(0x333333))
                                    .setTitleSize(17)
                                    .setTitleText(model1.name)
                                    .build<String>()
                            pickerView.setPicker(datas)
                            pickerView.show()
                        }
                    }
                    // requestRules shows a tip and never calls back when no store is chosen. The
                    // stored value is the role's roleId, and the preselection reads it as a
                    // 1-based position: a stored 3 highlights the third role, and an empty row
                    // gives -1.
                    if (model1.key == "roleIds") {
                        requestRules { models ->
                            val datas = models.map { it.name }
                            var index =
                                if (model1.valueForServer != null) model1.valueForServer!!.toString()
                                    .intValue() else 0
                            val pickerView =
                                OptionsPickerBuilder(this) { option1, option2, option3, v ->
                                    model1.value = datas[option1]
                                    model1.valueForServer = models[option1].roleId
                                    roleId.add(models[option1].roleId)
                                    vb.listView.adapter?.notifyItemChanged(position)
                                }
                                    .setSelectOptions(index - 1)
                                    .setCancelColor(color(0x666666))
                                    .setCancelText("取消")
                                    .setSubmitColor(color(0x666666))
                                    .setSubmitText("确定")
                                    .setSubCalSize(14)
                                    .setTitleColor(color(0x333333))
                                    .setTitleSize(17)
                                    .setTitleText(model1.name)
                                    .build<String>()
                            pickerView.setPicker(datas)
                            pickerView.show()
                        }
                    }
                    // Opens on the stored entry date, or on today when the row is empty or its
                    // text cannot be parsed. The allowed range runs from 1900-01-01 to now.
                    if (model1.key == "entryTime") {
                        var date =
                            if (model1.valueForServer != null) model1.valueForServer.toString()
                                .toDate("yyyy-MM-dd") else null
                        if (date == null) {
                            date = Date()
                        }
                        val pvTime = TimePickerBuilder(this) { date, view ->
                            model1.value = date.format("yyyy-MM-dd")
                            model1.valueForServer = date.format("yyyy-MM-dd")
                            vb.listView.adapter?.notifyItemChanged(position)
                        }
                            .setType(
                                booleanArrayOf(
                                    true,
                                    true,
                                    true,
                                    false,
                                    false,
                                    false
                                )
                            )
                            .setCancelColor(color(0x666666))
                            .setCancelText("取消")
                            .setSubmitColor(color(0x666666))
                            .setSubmitText("确定")
                            .setSubCalSize(14)
                            .setTitleColor(color(0x333333))
                            .setTitleSize(17)
                            .setDate(Calendar.getInstance().apply { time = date })
                            .setRangDate(Calendar.getInstance().apply {
                                set(1900, 0, 1)
                            }, Calendar.getInstance().apply {
                                time = Date()
                            })
                            .setTitleText(model1.name)
                            .build()
                        pvTime.show()// 弹出选择器
                    }
                    // Month-only picker. The row shows "yyyy-MM" and stores the first day of that
                    // month, so March 2020 shows "2020-03" and sends "2020-03-01". The range runs
                    // from 2011-01-01 to now.
                    if (model1.key == "workStartTime") {
                        var date =
                            if (model1.valueForServer != null) model1.valueForServer.toString()
                                .toDate("yyyy-MM-dd") else null
                        if (date == null) {
                            date = Date()
                        }
                        val pvTime = TimePickerBuilder(this) { date, view ->
                            val valueForServer = date.format("yyyy-MM-01")
                            val value = date.format("yyyy-MM")
                            model1.value = value
                            model1.valueForServer = valueForServer
                            vb.listView.adapter?.notifyItemChanged(position)
                        }
                            .setType(
                                booleanArrayOf(
                                    true,
                                    true,
                                    false,
                                    false,
                                    false,
                                    false
                                )
                            )
                            .setCancelColor(color(0x666666))
                            .setCancelText("取消")
                            .setSubmitColor(color(0x666666))
                            .setSubmitText("确定")
                            .setSubCalSize(14)
                            .setTitleColor(color(0x333333))
                            .setTitleSize(17)
                            .setDate(Calendar.getInstance().apply { time = date })
                            .setRangDate(Calendar.getInstance().apply {
                                set(2011, 0, 1)
                            }, Calendar.getInstance().apply {
                                time = Date()
                            })
                            .setTitleText(date.format("yyyy年MM月"))
                            .build()
                        pvTime.show()// 弹出选择器
                    }
                    // Groups are chosen per store, so a store with a non-zero level must be chosen
                    // first. Request code position + 300 comes back as type 3, and 0 is passed
                    // when no group is stored.
                    if (model1.key == "groupId") {
                        if (storeInfo == null) {
                            showTips("请先选择部门")
                            return@setOnItemClickListener
                        }
                        if (storeInfo?.storeLevel == 0){
                            showTips("当前部门不能选择分组")
                            return@setOnItemClickListener
                        }
                        val selected =
                            if (model1.valueForServer != null) model1.valueForServer!!.toString()
                                .intValue() else 0
                        ARouter.getInstance().build("/activity/groupManager")
                            .withInt("storeId", storeInfo!!.storeId)
                            .withInt("groupId", selected)
                            .navigation(this, position + 300)
                    }
                    // Sends the current certificate list, which may be null, wrapped in
                    // TransCersModel. Request code position + 400 comes back as type 4.
                    if (model1.key == "card") {
                        val cersModel = TransCersModel()
                        cersModel.cers = this.cers
                        ARouter.getInstance().build("/activity/cers")
                            .withObject("cersObjcet", cersModel)
                            .navigation(this, position + 400)
                    }
                }
            }
        }
    }

    /**
     * Roles depend on the chosen store, so a store must be selected first. The list is fetched
     * once per chosen store and then reused from memory. The callback is not invoked when the
     * body or data is null.
     */
    fun requestRules(callback: (ArrayList<RuleModel>) -> Unit) {
        if (storeInfo == null) {
            showTips("请先选择部门")
            return
        }
        if (rules.size == 0) {
            showLoading()
            // The fetched list depends on both the store id and sysId.
            service.requestRules(storeInfo!!.storeId, sysId).enqueue(object : NetworkCallback<MSModel<ArrayList<RuleModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<RuleModel>>>,
                    response: Response<MSModel<ArrayList<RuleModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        rules = it
                        callback(rules)
                    }
                }
            })
        } else {
            callback(rules)
        }
    }

    /**
     * Fetches the job list for sysId once, then serves the cache for the rest of the activity's
     * life. The callback is not invoked when the body or data is null.
     */
    fun requestJobs(callback: (ArrayList<JobModel>) -> Unit) {
        if (jobs.size == 0) {
            showLoading()
            service.requestJobs(sysId).enqueue(object : NetworkCallback<MSModel<ArrayList<JobModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<JobModel>>>,
                    response: Response<MSModel<ArrayList<JobModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        jobs = it
                        callback(jobs)
                    }
                }
            })
        } else {
            callback(jobs)
        }
    }

    /**
     * Binds each FormModel row to one reusable cell. The row's type decides which of the label,
     * the edit text, the arrow and the two-label toggle are visible.
     */
    class CustomerAddAdapter(list: MutableList<FormModel>) :
        BaseQuickAdapter<FormModel, ViewBindingCellViewHolder<FormEditCellBinding>>(R.layout.form_edit_cell, list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<FormEditCellBinding> {
            val viewBinding = FormEditCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<FormEditCellBinding>, item: FormModel) {
            holder.viewBinding.apply {
                nameLabel.text = item.name
                // Everything from the first "*" to the end of the name is coloured red.
                if (item.name.contains("*")) {
                    val index = item.name.indexOf("*")
                    var spannable = SpannableStringBuilder(item.name)
                    spannable.setSpan(
                        ForegroundColorSpan(Color.RED), index, item.name.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    nameLabel.text = spannable
                }
                // Both the read-only label and the edit text receive the value, and the type
                // branch below decides which of the two is shown.
                valueLable.text = item.value
                contentLabel.setText(item.value)
                space.isVisible = item.isLast
                // Only "正式" and "试用" set an explanation text. Any other state value leaves the
                // text as it was.
                if (item.key == "state") {
                    if (item.value == "正式") {
                        stateTitle.text = "正式员工计薪方式：固定底薪+ 销售提成 +操作收入"
                    } else if (item.value == "试用") {
                        stateTitle.text = "试用期员工计薪方式：固定底薪+操作收入"
                    }
                }
                val sysId = SpUtils.getInstance().getInt("sysId")
                // The work-state line appears only on the state row, and only when sysId is
                // neither 0 nor 1.
                linWorkState.isVisible = if (sysId == 0 || sysId == 1) false else item.key == "state"
                // After the last row of section 0 or section 1, a section title is shown. Last
                // rows of later sections get no title.
                if (item.isLast && item.position == 0) {
                    linGroup.isVisible = true
                    groupName.text = "岗位职责"
                } else if (item.isLast && item.position == 1) {
                    linGroup.isVisible = true
                    groupName.text = "其他信息"
                } else {
                    linGroup.isVisible = false
                }
                linLabel.isVisible = false
                when (item.type) {
                    // Input rows show a 14dp "请输入" hint. Phone input is capped at 11 characters
                    // and idCard input at 18.
                    formTypeInput -> {
                        valueLable.isVisible = false
                        contentLabel.isVisible = true
                        var spannable = SpannableString("请输入")
                        val absoluteSizeSpan = AbsoluteSizeSpan(14, true)
                        spannable.setSpan(
                            absoluteSizeSpan,
                            0,
                            spannable.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        contentLabel.hint = SpannableString(spannable)
                        arrowImage.visibility = View.INVISIBLE
                        if (item.key == "phone"){
                            contentLabel.filters = arrayOf(InputFilter.LengthFilter(11))
                        }
                        if (item.key == "idCard"){
                            contentLabel.filters = arrayOf(InputFilter.LengthFilter(18))
                        }
                    }

                    // The "请选择" tip shows only while the bound value is empty.
                    formTypeSelector -> {
                        valueLable.isVisible = true
                        contentLabel.isVisible = false
                        arrowImage.isVisible = true
                        if (valueLable.length() > 0) {
                            tips.isVisible = false
                        } else {
                            tips.isVisible = true
                        }
                        tips.text = "请选择"
                    }
                    formTypeShow -> {
                        valueLable.isVisible = true
                        contentLabel.isVisible = false
                        arrowImage.isVisible = false
                    }
                    // A two-label toggle, where label 0 stores "1" and label 1 stores "0". Any
                    // stored value other than "1", null included, selects label 1.
                    formTypeSelect -> {
                        valueLable.isVisible = false
                        contentLabel.isVisible = false
                        arrowImage.isVisible = false
                        linLabel.isVisible = true
                        label.setLabels(item.list)
                        label.setSelects(if (item.valueForServer?.toString() == "1") 0 else 1)
                        label.setOnLabelClickListener { labelView, data, position ->
                            label.setSelects(position)
                            if (position == 0) {
                                item.valueForServer = "1"
                            } else if (position == 1) {
                                item.valueForServer = "0"
                            }
                        }
                    }
                }
            }
        }

        /**
         * Ends the text subscription when the cell leaves the screen, so that a recycled cell
         * cannot keep writing into the row it showed before.
         */
        override fun onViewDetachedFromWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
            super.onViewDetachedFromWindow(holder)
            val disposable = data[holder.absoluteAdapterPosition].disposable
            disposable?.dispose()
        }

        /**
         * While an input cell is on screen, every text change is written into the row's value.
         * saveClick sends that value for rows whose valueForServer is null.
         */
        override fun onViewAttachedToWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
            super.onViewAttachedToWindow(holder)
            val item = data[holder.absoluteAdapterPosition]
            if (item.type == formTypeInput) {
                item.disposable = holder.viewBinding.contentLabel.textChanges().subscribe {
                    item.value = it.toString()
                }
            }
        }
    }

    /**
     * Splits the request code into the screen kind and the row index. For example, 207 gives type
     * 2 (store) for row 7. This split holds only while row positions stay below 100. The result
     * code is not checked; only a non-null data intent is required.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val item = requestCode % 100
        val type = requestCode / 100
        // The address screen returns province, city and district as JSON, plus street and location
        // texts. The row shows location followed by street.
        if (type == 1 && data !=null) {
            city1 = Gson().fromJson(data.getStringExtra("city1")!!, MSCityModel::class.java)
            val abcthis = Gson().fromJson(data.getStringExtra("city2")!!, MSCityModel::class.java)
            // A returned code of 0 or less (no such level) replaces the previous city or district
            // too.
            city2 = abcthis
            addressInfo["cityCode"] = abcthis.area_code
            addressInfo["cityName"] = abcthis.area_name
            val areacthis = Gson().fromJson(data.getStringExtra("city3")!!, MSCityModel::class.java)
            city3 = areacthis
            addressInfo["districtCode"] = areacthis.area_code
            addressInfo["districtName"] = areacthis.area_name
            address = data.getStringExtra("address")!!
            location = data.getStringExtra("location")!!
            dataSource[item].value = location + address
            vb.listView.adapter?.notifyItemChanged(item)
            addressInfo["provinceCode"] = city1.area_code
            addressInfo["provinceName"] = city1.area_name
            addressInfo["nowAddress"] = address
        }
        // A new store clears the role cache, because roles depend on the store. It then resets
        // work type and group in the same way as the single-shop path in initData.
        if (type == 2 && data != null) {
            val shop = Gson().fromJson(data.getStringExtra("shop")!!, ShopModel::class.java)
            dataSource[item].value = shop.storeName
            dataSource[item].valueForServer = shop.storeId.toString()
            storeInfo = shop
            rules = ArrayList()
            for (index in 0..dataSource.size - 1){
                if (dataSource[index].key == "workType"){
                    if (shop.storeLevel == 0){
                        dataSource[index].value = "不做业务"
                        dataSource[index].valueForServer = "2"
                    }else{
                        dataSource[index].value = ""
                        dataSource[index].valueForServer = null
                    }
                    vb.listView.adapter?.notifyItemChanged(index)
                }
                if (dataSource[index].key == "groupId"){
                    dataSource[index].value = ""
                    dataSource[index].valueForServer = null
                    vb.listView.adapter?.notifyItemChanged(index)
                }
            }
            vb.listView.adapter?.notifyItemChanged(item)
        }
        // The chosen group's name is shown in the row, and its id becomes the code.
        if (type == 3 && data != null) {
            val group = Gson().fromJson(data.getStringExtra("group")!!, GroupModel::class.java)
            dataSource[item].value = group.groupName
            dataSource[item].valueForServer = group.groupId.toString()
            vb.listView.adapter?.notifyItemChanged(item)
        }
        if (type == 4 && data != null) {
            val cersResult = Gson().fromJson(data.getStringExtra("cersObject")!!, TransCersModel::class.java)
            dataSource[item].value = "3"
            // The returned certificate list is stored here and sent as idPhotos when saving.
            cers = cersResult.cers
            vb.listView.adapter?.notifyItemChanged(item)
        }
    }

    /**
     * Builds the request from every realKey row, sending valueForServer where set and value
     * otherwise. Birthday always sends its displayed text. sysId, the address fields, the avatar
     * and idPhotos are added after the rows.
     */
    fun saveClick(view: View) {
        var result = mutableMapOf<String, Any>()
        for (item in dataSource) {
            if (item.realKey) {
                if (item.key != "birthday") {
                    result[item.key] = item.valueForServer ?: item.value
                } else {
                    result[item.key] = item.value
                }
            }
        }
        val sysId = SpUtils.getInstance().getInt("sysId")
        result["sysId"] = sysId
        // Added after the rows, so address keys overwrite any row key with the same name.
        result.putAll(addressInfo)
        if (avatar != null) {
            result["avatar"] = avatar!!
        }
        if (cers != null){
            result["idPhotos"] = cers!!
        }
        val json = Gson().toJson(result)
        val body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        showLoading()
        service.addSkiller(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(
                call: Call<MSBaseModel>,
                response: Response<MSBaseModel>
            ) {
                super.onResponse(call, response)
                // Any response with a parsed body counts as saved: the activity sets result 1 and
                // finishes. For sysId 0 or 1 a toast follows; otherwise the partner manager screen
                // opens with showTips set to 1.
                response.body()?.let {
                    setResult(1)
                    finish()
                    if (sysId == 1 || sysId == 0) {
                        ToastUtils.show("保存成功")
                    } else {
                        ARouter.getInstance().build("/activity/partnerManager")
                            .withInt("showTips", 1)
                            .navigation(this@SkillerAddActivity)
                    }
                }
            }
        })
    }

    /**
     * Uploads the picked images as a multipart form with imageType "2", then uses the first
     * returned URL as the avatar.
     */
    fun addImages(images: ArrayList<Uri>) {
        showLoading()
        var params = mutableMapOf<String, RequestBody>()
        params["imageType"] = "2".toRequestBody("text/plain".toMediaType())
        for (index in 0..(images.size - 1)) {
            val uri = images[index]
            // The file path, or a cache copy where the URI has none, is needed to read and resize
            // the image before upload.
            val picturePath = pickedImagePath(uri, index) // 获取照片路径
            var imagePath = picturePath.resize(400f)
            // The map key embeds a filename after the part name, so the part header carries name
            // fileList with the filename index.jpg, for example 0.jpg for the first image.
            params["fileList\"; filename=\"" + index + ".jpg"] =
                File(imagePath).asRequestBody("image/*".toMediaType())
        }
        service.upload(params).enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<String>>>,
                response: Response<MSModel<ArrayList<String>>>
            ) {
                super.onResponse(call, response)
                // Cached image copies are deleted once any response arrives, whether or not it has
                // a body.
                deleCacheImages()
                // Only the first URL is used, which matches the picker's limit of one image.
                response.body()?.data?.let { data ->
                    avatar = data.first()
                    vb.userImage.loadCorner(data.first())
                    vb.tipsHead.isVisible = false
                }
            }
        })
    }

    /**
     * Every permission outcome only closes the notice. dialog is set by dialog() before any
     * permission request, so it is non-null here.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        dialog!!.dismiss()
    }

    /**
     * Granting permission does not open the picker. The next tap on the header finds the
     * permission held and opens it.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        dialog!!.dismiss()
    }

    /**
     * Denial only closes the notice, so tapping the header again shows it and asks again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        dialog!!.dismiss()
    }
}
