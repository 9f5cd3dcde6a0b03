/*
 * Edits one employee's details as a form built from a bundled JSON layout and sends the edited
 * fields back to the server. initData copies avatar, store, roles and certificate photos out of
 * the injected detailModel, then refreshUI turns each layout row into a FormModel whose display
 * value and server value are read from detailModel's JSON. Tapping a row either opens a picker on
 * this screen or starts another screen with a request code that onActivityResult splits into a row
 * position and a kind. saveClick merges the rows, addressInfo, avatar, certificates and roleIds
 * into one JSON body, and addImages uploads a new avatar and keeps the returned URL.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.Manifest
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
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.MSCityModel
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopModel
import com.callevan.magicstature.activity.mine.WeChatPresenter
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivitySkillerEditorBinding
import com.callevan.magicstature.databinding.FormEditCellBinding
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.format
import com.callevan.magicstature.fragment.MSelectorFragment
import com.callevan.magicstature.fragment.customermanage.FormModel
import com.callevan.magicstature.fragment.customermanage.formTypeInput
import com.callevan.magicstature.fragment.customermanage.formTypeSelect
import com.callevan.magicstature.fragment.customermanage.formTypeSelector
import com.callevan.magicstature.fragment.customermanage.formTypeShow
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
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Call
import retrofit2.Response

private const val TAG = "SkillerEditorActivity"

/**
 * Route path for this screen; SkillerManagerActivity's edit button builds the same path as a
 * literal and passes detailModel with it.
 */
const val routeActivitySkillerEditor = "/activity/skillerEditor"

/**
 * EasyPermissions callbacks are implemented only to close the avatar dialog once a storage
 * permission request ends, whatever the outcome.
 */
class SkillerEditorActivity: BaseActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Injected by ARouter from the "detailModel" object extra, which SkillerManagerActivity fills
     * from a skillerDetail response; if nothing is injected, the default empty model yields blank
     * rows.
     */
    @JvmField
    @field:Autowired(name = "detailModel")
    var detailModel = SkillerDetailModel()

    lateinit var vb:ActivitySkillerEditorBinding
    /**
     * city1 to city3, address and location are handed to the address picker as the current
     * selection and replaced by its result in onActivityResult; city1 starts as an empty model
     * while city2 and city3 start null.
     */
    var city1 = MSCityModel()
    var city2:MSCityModel? = null
    var city3:MSCityModel? = null
    var address = ""
    var location = ""
    /**
     * Set by dialog() and dismissed by the permission callbacks, which rely on dialog() having run
     * first.
     */
    var dialog: Dialog? = null
    //基础数据源
    var dataSource:MutableList<FormModel> = mutableListOf<FormModel>()
    //地址信息
    var addressInfo:MutableMap<String,Any?> = mutableMapOf<String,Any?>()
    //岗位列表
    var jobs:ArrayList<JobModel> = arrayListOf<JobModel>()
    //权限列表
    var rules:ArrayList<RuleModel> = arrayListOf<RuleModel>()
    //角色
    var roleIds:ArrayList<Int> = arrayListOf<Int>()
    //部门ID
    var storeId: Int? = null
    //证件
    var cers:ArrayList<CerPhotoModel>? = null
    //头像
    var avatar: String? = null
    //系统id
    var sysId = SpUtils.getInstance().getInt("sysId")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySkillerEditorBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Copies state out of detailModel before refreshUI runs, because refreshUI's certificate row
     * reads cers, and the pickers and saveClick later read storeId, roleIds and avatar.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //头像
        avatar = detailModel.avatar
        vb.userImage.loadCorner(detailModel.avatar)
        //部门ID
        storeId = detailModel.storeId
        //权限信息
        roleIds = detailModel.roleIds
        //证件
        if (detailModel.idPhotoOn?.photoUrl?.isNotBlank() == true
            && detailModel.idPhotoOff?.photoUrl?.isNotBlank() == true
            && detailModel.healthyPhoto?.photoUrl?.isNotBlank() == true ){
            // cers is set only when all three photos have a non-blank URL, in the order idPhotoOn,
            // idPhotoOff, healthyPhoto; otherwise it stays null and saveClick sends no idPhotos.
            cers = arrayListOf(detailModel.idPhotoOn!!,detailModel.idPhotoOff!!,detailModel.healthyPhoto!!)
        }
        // Must follow the copies above: with all three photos present, the certificate row shows
        // 3, and without them it shows 0.
        refreshUI()
        //小标题颜色
        vb.textHead.text = SpannableStringBuilder(vb.textHead.text).apply{
            // Colors only the third character of the heading red (span 2 to 3), so the heading
            // text must be at least three characters long.
            setSpan(ForegroundColorSpan(Color.RED), 2, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * Builds dataSource from the layout JSON, where the outer array holds groups and each inner
     * array holds rows, and registers the row click handler. Rows are appended without clearing
     * dataSource, so a second call would add another full set.
     */
    fun refreshUI(){
        //加载布局文件
        val assetsString = if (sysId == 0) assetsFileContent("skiller_Editor.json") else assetsFileContent("skillerEditor.json")
        // Converting detailModel through Gson gives a JSONObject keyed by the model's field names,
        // so a row key such as sex can be looked up together with its sexName partner.
        val detailObject = JSONObject(Gson().toJson(detailModel))
        val array = JSONArray(assetsString)
        for (i in 0 until array.length()){
            val array1 = array.getJSONArray(i)
            val list = arrayListOf<FormModel>()
            for (i1 in 0 until array1.length()){
                val json = array1.getJSONObject(i1)
                val model = Gson().fromJson(json.toString(),FormModel::class.java)
                // position records the group index; the adapter uses it together with isLast to
                // place group titles.
                model.position = i
                // A groupId row is left out only when sysId is neither 0 nor 1; such a row is
                // still filled below but is never shown or saved.
                if (sysId == 0 || model.key != "groupId" || sysId == 1){
                    list.add(model)
                }
                //如果有名称的需要取名称
                if (objectFor(detailObject, "${model.key}Name") != null){
                    model.value = objectFor(detailObject, "${model.key}Name").toString()
                    model.valueForServer = objectFor(detailObject, "${model.key}")?.toString() ?: ""
                }else{
                    model.value = objectFor(detailObject, "${model.key}")?.toString() ?: ""
                }
                //对列表类型做特殊处理
                if (model.key == "workType"){
                    // storeLevel limits the workType choices: 0 offers only 不做业务, 3 keeps the list
                    // from the layout JSON, and any other level offers 保健业务 alone when sysId is 0,
                    // or 美容业务 and 保健业务 otherwise.
                    when(detailModel.storeLevel){
                        0 -> {
                            model.list = arrayListOf("不做业务")
                        }
                        3 -> {//保持原列表
                        }
                        else -> {
                            if (sysId == 0){//保健
                                model.list = arrayListOf("保健业务")
                            }else{
                                model.list = arrayListOf("美容业务","保健业务")
                            }
                        }
                    }
                }
                // Store, job and group rows take both texts from dedicated fields of detailModel
                // and overwrite whatever the Name lookup above produced.
                if (model.key == "storeId"){//部门
                    model.value = detailModel.storeName
                    model.valueForServer = detailModel.storeId.toString()
                }
                if (model.key == "jobId"){//岗位
                    model.value = detailModel.jobName
                    model.valueForServer = detailModel.jobId.toString()
                }
                // Only the display text is set here; the role ids travel in the roleIds property,
                // which saveClick writes after the rows and so overrides this row's key.
                if (model.key == "roleIds"){//角色
                    model.value = detailModel.roleNames.joinToString("、")
                }
                if (model.key == "groupId"){//分组名称
                    model.value = detailModel.groupName.joinToString("、")
                    model.valueForServer = detailModel.groupId.toString()
                }
                if (model.key == "card"){//证件
                    // Shows how many certificate photos are held: 3 when initData built cers, and
                    // 0 when cers stayed null.
                    model.value = "${cers?.size?:0}"
                }
                // Date rows always keep the raw detailModel field as their server value, even when
                // a Name field supplied the display text.
                if (model.key == "entryTime" || model.key == "workStartTime" || model.key == "birthday") {//日期字段
                    model.valueForServer = objectFor(detailObject, "${model.key}")?.toString() ?: ""
                }
                if (model.key == "workStartTime"){//特殊格式化
                    // Shown as year and month: a server value of 2019-03-01 displays as 2019-03,
                    // and when toDate yields null the row shows empty.
                    model.value = model.valueForServer?.toString()?.toDate("yyyy-MM-dd")?.format("yyyy-MM")?:""
                }
            }
            // Marks the last row of each group for the adapter; an inner array with no rows makes
            // last() throw NoSuchElementException.
            list.last().isLast = true
            dataSource.addAll(list)
        }
        //编辑图片
        vb.headerBg.setOnClickListener { dialog() }
        //列表视图
        val adapter = CustomerAddAdapter(dataSource)
        vb.listView.setAdapter(adapter)
        // Each tap is dispatched on the row's type and key: selector rows that have a list use the
        // option pickers, and selector rows without a list are handled per key below.
        adapter.setOnItemClickListener { adapter, view, position ->
            val model = dataSource[position]
            //下拉选择框
            if (model.type == formTypeSelector){
                // Shadows the activity's dataSource with this row's option labels for the rest of
                // this branch.
                val dataSource = model.list
                if (dataSource != null){
                    // Multi-select rows store 1-based option indexes joined by commas, so picking
                    // the first and third labels stores "1,3" and shows the labels
                    // space-separated; reopening splits the string and subtracts one to restore
                    // the selection.
                    if (model.ms){
                        val fragment = MSelectorFragment()
                        fragment.dataSource = dataSource
                        fragment.title = model.name
                        fragment.setDoneBlock{ items, indexs ->
                            model.value = items.joinToString(" ")
                            model.valueForServer = indexs.map { it+1 }.joinToString(",")
                            vb.listView.adapter?.notifyItemChanged(position)
                        }
                        if (model.valueForServer?.toString()?.isNotEmpty() == true){
                            fragment.selecteds = model.valueForServer?.toString()!!.split(",").map { it.intValue() - 1 }.toMutableList()
                        }
                        fragment.show(supportFragmentManager,null)
                    }else{
                        // Maps the stored server value to a zero-based picker index. Most rows
                        // store index+1, so server 2 opens at 1; state and workType store the
                        // index itself; health stores 5 to 7, so 6 opens at 1; married stores 3, 4
                        // or 8, so 8 opens at 2 and 4 at 1. A null value counts as 0.
                        val serverIndex = model.valueForServer?.toString()?.intValue()?:0
                        var curIndex = serverIndex - 1
                        if (model.key == "state" || model.key == "workType") {
                            curIndex = serverIndex
                        }
                        if (model.key == "health") {
                            curIndex = serverIndex - 5
                        }
                        if (model.key == "married") {
                            curIndex = if (serverIndex == 8) 2 else serverIndex - 3
                        }
                        // The state picker does not open when the state already reads 正式 or when
                        // sysId is 1.
                        if (model.key == "state" && model.value == "正式" || model.key == "state" && sysId == 1){
                            //do nothing
                        }else{
                            val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
                                model.value = dataSource[options1]
                                // Reverse of the mapping above: the default is options1+1; state
                                // stores options1; workType stores "1" for 保健业务, "0" for 美容业务 and
                                // keeps options1+1 for any other label; health stores 5, 6 or 7;
                                // married stores 3, 4 or 8.
                                model.valueForServer = (options1+1).toString()
                                if (model.key == "state" || model.key == "workType") {
                                    if (model.key == "workType") {
                                        model.valueForServer = if(model.value == "保健业务")  "1" else if (model.value == "美容业务") "0" else { model.valueForServer }
                                    } else {
                                        model.valueForServer = options1.toString()
                                    }
                                }
                                if (model.key == "health") {
                                    model.valueForServer = arrayListOf(5, 6, 7)[options1].toString()
                                }
                                if (model.key == "married") {
                                    model.valueForServer = arrayListOf(3,4,8)[options1].toString()
                                }
                                this.vb.listView.adapter?.notifyItemChanged(position)
                            }).setSelectOptions(curIndex).setCancelColor(0x666666.color()).setCancelText("取消").setSubmitColor(0x666666.color()).setSubmitText("确定").setSubCalSize(16).setTitleColor(0x333333.color()).setTitleSize(18).setTitleText(model.name).build<String>()
                            pvOptions.setPicker(dataSource)
                            pvOptions.show()
                        }
                    }
                }else{//无选项列表
                    // birthday always opens at 1990-06-01, whatever the current value, within
                    // 1900-01-01 to today, and stores the picked day as yyyy-MM-dd in both texts.
                    if (model.key == "birthday"){
                        val date = SimpleDateFormat("yyyy-MM-dd").parse("1990-06-01")?: Date()
                        val selectDate = Calendar.getInstance()
                        selectDate.time = date
                        // 总时间跨度
                        val startDate = Calendar.getInstance()
                        startDate.set(1900, 0 , 1)//months-1
                        val endDate = Calendar.getInstance()
                        endDate.time = Date()
                        TimePickerBuilder(this,OnTimeSelectListener { date, v ->
                            model.value = date.format("yyyy-MM-dd")
                            model.valueForServer = date.format("yyyy-MM-dd")
                            this@SkillerEditorActivity.vb.listView.adapter?.notifyItemChanged(position)
                        }).setType(booleanArrayOf(true, true, true, false, false, false)).setCancelColor(0x666666.color()).setCancelText("取消").setSubmitColor(0x666666.color()).setSubmitText("确定").setSubCalSize(16).setTitleColor(0x333333.color()).setTitleSize(18).setDate(selectDate).setRangDate(startDate,endDate).setTitleText(model.name).build().show()
                    }
                    if (model.key == "nowAddress"){
                        // The result comes back with request code position+100, which
                        // onActivityResult splits into kind 1 and the row position; this holds
                        // only while row positions stay below 100.
                        ARouter.getInstance()
                            .build("/activity/address")
                            .withObject("city1",city1)
                            .withObject("city2",city2)
                            .withObject("city3",city3)
                            .withString("address",address)
                            .withString("location",location)
                            .navigation(this,position+100)
                    }
                    if (model.key == "storeId"){//部门
                        // Sends the row's store id, or -1 when valueForServer is null; the chosen
                        // shop returns with request code position+200.
                        ARouter.getInstance()
                            .build("/activity/skillerSelectShop")
                            .withInt("selectedId",model.valueForServer?.toString()?.intValue()?:-1)
                            .navigation(this,position+200)
                    }
                    if (model.key == "jobId"){//岗位
                        // requestJobs answers either from its cache or after a network call. The
                        // picker opens at the job whose jobId matches the row's server value, or
                        // with index -1 when none matches, and a pick stores that jobId.
                        requestJobs {
                            val dataSource = arrayListOf<String>()
                            it.forEach { dataSource.add(it.name) }
                            val curIndex = it.indexOfFirst { job -> job.jobId.toString() == model.valueForServer?.toString() }
                            val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
                                model.value = dataSource[options1]
                                model.valueForServer = it[options1].jobId.toString()
                                this@SkillerEditorActivity.vb.listView.adapter?.notifyItemChanged(position)
                            }).setSelectOptions(curIndex).setCancelColor(0x666666.color()).setCancelText("取消").setSubmitColor(0x666666.color()).setSubmitText("确定").setSubCalSize(16).setTitleColor(0x333333.color()).setTitleSize(18).setTitleText(model.name).build<String>()
                            pvOptions.setPicker(dataSource)
                            pvOptions.show()
                        }
                    }
                    if (model.key == "roleIds"){//角色
                        // The initial position is the row's stored value as an int (0 when null)
                        // minus one; after a pick that stored value is a roleId.
                        requestRules {
                            val dataSource = arrayListOf<String>()
                            it.forEach { dataSource.add(it.name) }
                            val curIndex = model.valueForServer?.toString()?.intValue()?:0
                            val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
                                model.value = dataSource[options1]
                                model.valueForServer = it[options1].roleId.toString()
                                // Each confirmed pick replaces roleIds, and saveClick sends the
                                // whole list.
                                this@SkillerEditorActivity.roleIds = arrayListOf(it[options1].roleId)
                                this@SkillerEditorActivity.vb.listView.adapter?.notifyItemChanged(position)
                            }).setSelectOptions(curIndex-1).setCancelColor(0x666666.color()).setCancelText("取消").setSubmitColor(0x666666.color()).setSubmitText("确定").setSubCalSize(14).setTitleColor(0x333333.color()).setTitleSize(17).setTitleText(model.name).build<String>()
                            pvOptions.setPicker(dataSource)
                            pvOptions.show()
                        }
                    }
                    if (model.key == "entryTime"){//入职时间
                        // Opens at the stored date, or today when there is none, within 1900-01-01
                        // to today.
                        val date = model.valueForServer?.toString()?.toDate("yyyy-MM-dd")?: Date()
                        val selectDate = Calendar.getInstance()
                        selectDate.time = date
                        // 总时间跨度
                        val startDate = Calendar.getInstance()
                        startDate.set(1900, 0 , 1)//months-1
                        val endDate = Calendar.getInstance()
                        endDate.time = Date()
                        TimePickerBuilder(this,OnTimeSelectListener { date, v ->
                            model.value = date.format("yyyy-MM-dd")
                            model.valueForServer = date.format("yyyy-MM-dd")
                            this@SkillerEditorActivity.vb.listView.adapter?.notifyItemChanged(position)
                        }).setType(booleanArrayOf(true, true, true, false, false, false)).setCancelColor(0x666666.color()).setCancelText("取消").setSubmitColor(0x666666.color()).setSubmitText("确定").setSubCalSize(16).setTitleColor(0x333333.color()).setTitleSize(18).setDate(selectDate).setRangDate(startDate,endDate).setTitleText(model.name).build().show()
                    }
                    if (model.key == "workStartTime"){//从业开始时间
                        // Picks year and month only, from 2011-01 up to the current month. The row
                        // shows yyyy-MM while the server value is the first of that month, so
                        // March 2019 gives 2019-03 and 2019-03-01. The title shows the month the
                        // picker opened on.
                        val date = model.valueForServer?.toString()?.toDate("yyyy-MM-dd")?: Date()
                        val selectDate = Calendar.getInstance()
                        selectDate.time = date
                        // 总时间跨度
                        val startDate = Calendar.getInstance()
                        startDate.set(2011, 0 , 1)//months-1
                        val endDate = Calendar.getInstance()
                        endDate.time = Date()
                        TimePickerBuilder(this,OnTimeSelectListener { date, v ->
                            model.value = date.format("yyyy-MM")
                            model.valueForServer = date.format("yyyy-MM-01")
                            this@SkillerEditorActivity.vb.listView.adapter?.notifyItemChanged(position)
                        }).setType(booleanArrayOf(true, true, false, false, false, false)).setCancelColor(0x666666.color()).setCancelText("取消").setSubmitColor(0x666666.color()).setSubmitText("确定").setSubCalSize(16).setTitleColor(0x333333.color()).setTitleSize(18).setDate(selectDate).setRangDate(startDate,endDate).setTitleText(date.format("yyyy年MM月")).build().show()
                    }
                    if (model.key == "groupId"){//分组
                        // Groups belong to a store, so without storeId the tap only shows a tip;
                        // the chosen group returns with request code position+300.
                        if (storeId == null) return@setOnItemClickListener showTips("请先选择部门")
                        ARouter.getInstance()
                            .build("/activity/groupManager")
                            .withInt("storeId",storeId!!)
                            .withInt("groupId",model.valueForServer?.toString()?.intValue()?:0)
                            .navigation(this,position+300)
                    }
                    if (model.key == "card"){
                        // Hands the current certificate list over wrapped in TransCersModel; the
                        // edited list comes back with request code position+400.
                        val model = TransCersModel()
                        model.cers = this.cers
                        ARouter.getInstance()
                            .build("/activity/cers")
                            .withObject("cersObjcet",model)
                            .navigation(this,position+400)
                    }
                }
            }
        }

    }

    //编辑头像
    val handler = Handler()
    /**
     * Shows the dialog_power layout at the top of the screen. One second later it either opens a
     * single-image picker without camera, if write-storage permission is already held, or requests
     * that permission with request code 0. Picked URIs go to addImages.
     */
    fun dialog(){
        var view = LayoutInflater.from(this).inflate(R.layout.dialog_power, null)
        dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        handler.postDelayed({
            if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                Log.e("tag", "onResponse: 已有权限" )
                dialog!!.dismiss()
                ImagePicker.withMulti(WeChatPresenter())
                    .setMaxCount(1)
                    .mimeTypes(MimeType.ofImage())
                    .showCamera(false)
                    .setPreview(true)
                    .setOriginal(true)
                    .setDefaultOriginal(false)
                    .setSelectMode(0)
                    .pick(this) { items ->
                        var photos = arrayListOf<Uri>()
                        for (i in items) {
                            photos.add(i.uri)
                        }
                        this.addImages(photos)
                    }
            }else{
                Log.e("TAG", "onResponse: 请求权限")
                EasyPermissions.requestPermissions(this, "为了方便您更换头像、使用APP进行图片和视频发帖，我们需要访问您设备的相机、存储权限。", 0,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }, 1000)
        dialog!!.setContentView(view)
        dialog!!.setCancelable(true)
        val window = dialog!!.getWindow()
        window?.setGravity(Gravity.TOP)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.show()
    }

    /**
     * Rules need a storeId. After the first successful load they are cached and reused until
     * storeId changes. The callback does not run when the body or data is null.
     */
    fun requestRules(callback:((ArrayList<RuleModel>)->Unit)){
        if (storeId == null) return showTips("请先选择部门")
        if (rules.size == 0){
            showLoading()
            service.requestRules(storeId!!,sysId).enqueue(object : NetworkCallback<MSModel<ArrayList<RuleModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<RuleModel>>>,
                    response: Response<MSModel<ArrayList<RuleModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        rules = it
                        callback(it)
                    }
                }
            })
        }else{
            callback(rules)
        }
    }

    /**
     * Jobs are fetched once and reused from jobs afterwards, with no store needed. When the body
     * or its data is null, nothing is cached and callback does not run, and an empty list leaves
     * size 0, so the next tap fetches again.
     */
    fun requestJobs(callback:((ArrayList<JobModel>)->Unit)){
        if (jobs.size == 0){
            showLoading()
            service.requestJobs(sysId).enqueue(object : NetworkCallback<MSModel<ArrayList<JobModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<JobModel>>>,
                    response: Response<MSModel<ArrayList<JobModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        jobs = it
                        callback(it)
                    }
                }
            })
        }else{
            callback(jobs)
        }
    }

    /**
     * Request codes are the position plus 100 times a kind: 1 address, 2 store, 3 group, 4
     * certificates. For example, 207 gives position 7 and kind 2. Results without data are
     * ignored, and resultCode is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {//activity返回结果
        super.onActivityResult(requestCode, resultCode, data)
        val position = requestCode % 100
        val tag = requestCode / 100
        if (tag == 1 && data != null){
            // All three city extras, address and location must be present, since any missing one
            // makes !! throw.
            city1 = Gson().fromJson(data.getStringExtra("city1")!!, MSCityModel::class.java)
            val c2 = Gson().fromJson(data.getStringExtra("city2")!!, MSCityModel::class.java)
            // An area_code of 0 or less means the picked province has no such level; it replaces
            // the previous city2 or city3 too.
            city2 = c2
            addressInfo["cityCode"] = c2.area_code
            addressInfo["cityName"] = c2.area_name
            val c3 = Gson().fromJson(data.getStringExtra("city3")!!, MSCityModel::class.java)
            city3 = c3
            addressInfo["districtCode"] = c3.area_code
            addressInfo["districtName"] = c3.area_name
            address = data.getStringExtra("address")!!
            location = data.getStringExtra("location")!!
            // The row shows location followed by address, while only address is stored as
            // nowAddress.
            dataSource[position].value = location + address
            vb.listView.adapter?.notifyItemChanged(position)
            // addressInfo is merged into the save body after the rows, so its nowAddress and its
            // province, city and district codes and names override any row with the same key.
            addressInfo["provinceCode"] = city1.area_code
            addressInfo["provinceName"] = city1.area_name
            addressInfo["nowAddress"] = address
        }
        if (tag == 2 && data != null){
            val model = Gson().fromJson(data.getStringExtra("shop")!!, ShopModel::class.java)
            dataSource[position].value = model.storeName
            dataSource[position].valueForServer = model.storeId.toString()
            // The comparison has to run before storeId is reassigned; emptying rules makes the
            // next role tap fetch the new store's rules, while roleIds is kept.
            if (this.storeId != model.storeId) rules = arrayListOf()
            this.storeId = model.storeId
            vb.listView.adapter?.notifyItemChanged(position)
        }
        if (tag == 3 && data != null){
            val model = Gson().fromJson(data.getStringExtra("group")!!, GroupModel::class.java)
            dataSource[position].value = model.groupName
            dataSource[position].valueForServer = model.groupId.toString()
            vb.listView.adapter?.notifyItemChanged(position)
        }
        if (tag == 4 && data != null){
            val model = Gson().fromJson(data.getStringExtra("cersObject")!!, TransCersModel::class.java)
            // The row shows a fixed 3 here, whereas refreshUI shows cers.size; cers itself is
            // replaced by the returned list.
            dataSource[position].value = "3"
            cers = model.cers
            vb.listView.adapter?.notifyItemChanged(position)
        }
    }

    /**
     * dialog is non-null here because dialog() assigns it before it can request the permission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        dialog!!.dismiss()
    }

    /**
     * Either outcome only closes the avatar dialog; the picker does not open from these callbacks.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        dialog!!.dismiss()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        dialog!!.dismiss()
    }

    //保存
    fun saveClick(view:View){
        // Starts from employeeId, then copies each realKey row, preferring valueForServer and
        // falling back to value. Input rows put typed text into value, so their edits are sent
        // only when valueForServer is null.
        val data = mutableMapOf<String,Any?>()
        data["employeeId"] = detailModel.employeeId
        dataSource.forEach {
            if (it.realKey) data[it.key] = it.valueForServer ?: it.value
        }
        // workType takes the stored sysId only when no workType row supplied a value.
        if (!data.containsKey("workType")) data["workType"] = SpUtils.getInstance().getInt("sysId")
        // Later puts win: addressInfo fields, then avatar, idPhotos and roleIds replace any row
        // values with the same key.
        data.putAll(addressInfo)
        if (avatar != null) data["avatar"] = avatar //头像
        if (cers != null) data["idPhotos"] = cers!!//证件
        // roleIds is always sent, either as detailModel's list or as the single role picked last.
        data["roleIds"] = roleIds//角色
        // groupId defaults to 0 when no row supplied it, for example when the group row was left
        // out for a sysId other than 0 or 1.
        if (!data.containsKey("groupId")) data["groupId"] = 0
        val body = Gson().toJson(data).toRequestBody("application/json; charset=UTF-8".toMediaType())
        showLoading()
        service.updateSkiller(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(
                call: Call<MSBaseModel>,
                response: Response<MSBaseModel>
            ) {
                super.onResponse(call, response)
                response.body()?.let {
                    showTips("保存成功")
                    // Result code 1 tells SkillerManagerActivity, which opened this screen with
                    // request code 1, to reload its list; nothing happens when the body is null.
                    setResult(1)
                    finish()
                }
            }
        })
    }

    //上传图片
    fun addImages(images:ArrayList<Uri>){
        // Builds one multipart part per image: each URI is resolved to a file path, compressed,
        // and added under a key that carries fileList and a filename made from its index, for
        // example 0.jpg for the first image.
        showLoading()
        val params = mutableMapOf<String, RequestBody>()
        params["imageType"] = "2".toRequestBody("text/plain".toMediaType())
        for (index in 0 until images.size){
            val uri = images[index]
            // The file path comes from the MediaStore DATA column, or a cache copy where it has
            // none.
            val picturePath = pickedImagePath(uri, index)
            //压缩
            val path = picturePath.resize(400f)
            val requestFile = File(path).asRequestBody("image/*".toMediaType())
            params["fileList\"; filename=\"${index}.jpg"] = requestFile
        }
        service.upload(params).enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<String>>>, response: Response<MSModel<ArrayList<String>>>) {
                super.onResponse(call, response)
                // Cached images are deleted on every response, before the body is checked.
                deleCacheImages()
                response.body()?.data?.let {
                    // Only the first returned URL is kept and shown, and saveClick later sends it
                    // as avatar; an empty list makes first() throw.
                    this@SkillerEditorActivity.avatar = it.first()
                    vb.userImage.loadCorner(it.first())
                }
            }
        })
    }

    /**
     * Binds FormModel rows into one cell layout whose visible parts depend on the row type; input
     * rows write typed text straight back into their FormModel.
     */
    class CustomerAddAdapter(dataSource:MutableList<FormModel>) :
        BaseQuickAdapter<FormModel, ViewBindingCellViewHolder<FormEditCellBinding>>(
            R.layout.form_edit_cell, dataSource
        ) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<FormEditCellBinding>{
            val binding = FormEditCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }
        override fun convert(holder: ViewBindingCellViewHolder<FormEditCellBinding>, item: FormModel) {
            holder.viewBinding.nameLabel.text = item.name
            // Both the read-only label and the edit field get the value, and the type branch below
            // decides which one is visible.
            holder.viewBinding.valueLable.text = item.value
            holder.viewBinding.contentLabel.setText(item.value)
            holder.viewBinding.space.visibility = if (item.isLast) View.VISIBLE else View.GONE
            //特殊字符
            if (item.name.contains("*")){
                // Everything from the first * to the end of the name turns red, so in "姓名*" only
                // the * is red.
                val index = item.name.indexOf("*")
                holder.viewBinding.nameLabel.text = SpannableStringBuilder(item.name).apply {
                    setSpan(ForegroundColorSpan(Color.RED), index, item.name.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            //分组标题
            if (item.isLast && item.position == 0){
                // The last row of group 0 shows the title 岗位职责 and the last row of group 1 shows
                // 其他信息; all other rows hide the title bar.
                holder.viewBinding.linGroup.visibility = View.VISIBLE
                holder.viewBinding.groupName.text = "岗位职责"
            }else if(item.isLast && item.position == 1){
                holder.viewBinding.linGroup.visibility = View.VISIBLE
                holder.viewBinding.groupName.text = "其他信息"
            }else{
                holder.viewBinding.linGroup.visibility = View.GONE
            }
            holder.viewBinding.linLabel.visibility = View.GONE
            if (item.type == formTypeInput){
                holder.viewBinding.valueLable.visibility = View.GONE
                holder.viewBinding.contentLabel.visibility = View.VISIBLE
                holder.viewBinding.arrowImage.visibility = View.INVISIBLE
                //自定义HintView
                val newHint = SpannableString("请输入")
                // The hint is 14 dp, since the second argument marks the size as dip.
                val ab = AbsoluteSizeSpan(14,true)
                newHint.setSpan(ab,0,newHint.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.viewBinding.contentLabel.hint = SpannableString(newHint)
                // phone is capped at 11 characters and idCard at 18; each assignment replaces any
                // earlier filters on the field.
                if (item.key == "phone") holder.viewBinding.contentLabel.filters = arrayOf(InputFilter.LengthFilter(11))
                if (item.key == "idCard") holder.viewBinding.contentLabel.filters = arrayOf(InputFilter.LengthFilter(18))
            }else if(item.type == formTypeSelector){
                holder.viewBinding.valueLable.visibility = View.VISIBLE
                holder.viewBinding.contentLabel.visibility = View.GONE
                holder.viewBinding.arrowImage.visibility = View.VISIBLE
                // The 请选择 tip shows only while the value label, just set from item.value, is
                // empty.
                holder.viewBinding.tips.visibility = if (holder.viewBinding.valueLable.length() > 0) View.GONE else View.VISIBLE
                holder.viewBinding.tips.text = "请选择"
            }else if(item.type == formTypeShow){
                holder.viewBinding.valueLable.visibility = View.VISIBLE
                holder.viewBinding.contentLabel.visibility = View.GONE
                holder.viewBinding.arrowImage.visibility = View.GONE
            }else if(item.type == formTypeSelect){//选择组
                holder.viewBinding.valueLable.visibility = View.GONE
                holder.viewBinding.contentLabel.visibility = View.GONE
                holder.viewBinding.arrowImage.visibility = View.GONE
                holder.viewBinding.linLabel.visibility = View.VISIBLE
                holder.viewBinding.label.setLabels(item.list)
                val selected = (item.valueForServer ?: item.value).toString()
                if (selected.isNotEmpty()){
                    // The tapped value, else the stored one: "0" selects label 1 and any other
                    // number selects label 0; a non-numeric value makes parseInt throw. A tap
                    // stores the reverse, so label 0 gives "1" and label 1 gives "0".
                    if (Integer.parseInt(selected) == 0){
                        holder.viewBinding.label.setSelects(1)
                    }else{
                        holder.viewBinding.label.setSelects(0)
                    }
                }
                holder.viewBinding.label.setOnLabelClickListener { label, data, position ->
                    holder.viewBinding.label.setSelects(position)
                    if (position == 0){
                        item.valueForServer = "1"
                    }else if (position == 1) {
                        item.valueForServer = "0"
                    }
                }
            }
        }
        /**
         * Subscribes to the edit field while the row is on screen. textChanges emits the current
         * text first, so value is set to what the field shows, and later typing keeps it in sync.
         * The subscription is stored on the model so that detach can dispose of it.
         */
        override fun onViewAttachedToWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
            super.onViewAttachedToWindow(holder)
            val model = data[holder.absoluteAdapterPosition]
            if (model.type == formTypeInput){
                model.disposable = holder.viewBinding.contentLabel.textChanges().subscribe {
                    model.value = it.toString()
                }
            }
        }
        override fun onViewDetachedFromWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
            super.onViewDetachedFromWindow(holder)
            // Disposes of the model's subscription when the row leaves the window, so off-screen
            // rows stop writing into their models.
            data[holder.absoluteAdapterPosition].disposable?.dispose()
        }
    }
}
