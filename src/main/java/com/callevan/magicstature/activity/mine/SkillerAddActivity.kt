/*
 * Builds a form for adding a staff member from a row layout stored in the bundled skillerAdd.json
 * asset, then posts the collected values to the server as one JSON body. refreshUI loads the rows
 * into dataSource and attaches a click handler that fills a row in one of two ways: it opens a
 * picker or selector sheet in place, or it starts another screen whose reply arrives in
 * onActivityResult under requestCode = kind × 100 + row index. Each row keeps display text in
 * value and the server form in valueForServer. Side state (storeInfo, rules, jobs, cers, roleIds,
 * addressInfo, avatar) is filled along these paths and merged by saveClick. A department has to be
 * chosen first, because workType, groupId and roleIds all read storeInfo.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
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
import com.callevan.magicstature.databinding.ActivitySkillerAddBinding
import com.callevan.magicstature.databinding.FormEditCellBinding
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.format
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.pickedImagePath
import com.callevan.magicstature.resize
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.toDate
import com.callevan.magicstature.utils.SpUtils
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.storemanage.employeemanage.JobModel

/**
 * One screen hosts the whole form; the rows live in FormModel objects that the activity and its
 * adapter share, and every picker callback writes its result straight into those objects.
 */
class SkillerAddActivity : BaseActivity() {

    /**
     * Set in initContentView; refreshUI and every callback read vb, so it has to be assigned
     * before any of them runs.
     */
    lateinit var vb: ActivitySkillerAddBinding

    /**
     * The province starts as an empty model, while city and district stay null until the address
     * screen replies; all three are handed back to that screen so it reopens on the previous
     * choice.
     */
    var city1 = MSCityModel()
    var city2: MSCityModel? = null
    var city3: MSCityModel? = null

    /**
     * Both are filled from the address screen's reply; the nowAddress row shows location followed
     * by address, and only address is sent as nowAddress.
     */
    var address = ""
    var location = ""

    /**
     * A flat list of the rows from every group, in order; the adapter holds this same list, so an
     * index here is also the adapter position and the realIndex decoded in onActivityResult.
     */
    var dataSource = mutableListOf<FormModel>()
    /**
     * Province, city and district codes and names plus nowAddress; saveClick merges it after the
     * row values, so its keys replace row entries that have the same name.
     */
    var addressInfo = mutableMapOf<String, Any>()

    /**
     * Caches filled by requestJobs and requestRules; rules is emptied whenever the department
     * changes so that roles reload, but jobs is never reset here.
     */
    var jobs = arrayListOf<JobModel>()
    var rules = arrayListOf<RuleModel>()
    /**
     * The department chosen through the storeId row; while it is null the workType, groupId and
     * roleIds rows refuse to open.
     */
    var storeInfo: ShopModel? = null

    /**
     * Certificate photos handed to the certificate screen and replaced by its reply; saveClick
     * sends them as idPhotos only when they are not null.
     */
    var cers: ArrayList<CerPhotoModel>? = null

    /**
     * Read once when the activity is built; refreshUI, the click handler and the request methods
     * compare it with "1" or "2", while saveClick and the adapter read the stored value again.
     */
    var userType: String? = SpUtils.getInstance().getString("userType")

    /**
     * Set to the first URL returned by the avatar upload; it is sent only when not null.
     */
    var avatar: String? = null

    /**
     * Real role ids from the last roles choice, kept apart from the row's valueForServer, which
     * holds 1-based list indexes; saveClick always sends this list, even when it is empty.
     */
    var roleIds = arrayListOf<Int>();

    /**
     * Inflates the view binding and makes its root the content view, which gives vb its value.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySkillerAddBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * The form has no saved state to restore; it is built fresh from the asset.
     */
    override fun initData(savedInstanceState: Bundle?) {
        refreshUI()
    }

    /**
     * The asset is an array of groups, each one an array of row objects; each row records its
     * group index in position, and the last row kept in each group is flagged isLast, which the
     * adapter uses for the spacer and the section header.
     */
    fun refreshUI() {
        // Clearing first means a second call rebuilds every row from the asset, and all entered
        // values are lost.
        dataSource.clear()
        val json = assetsFileContent("skillerAdd.json")
        val jsonArray = JSONArray(json)
        for (index in 0 until jsonArray.length()) {
            val group = jsonArray.getJSONArray(index)
            val tempArray = mutableListOf<FormModel>()
            for (subIndex in 0 until group.length()) {
                val item = group.getJSONObject(subIndex)
                val itemModel = Gson().fromJson(
                    item.toString(),
                    FormModel::class.java
                )
                itemModel.position = index
                // For userType "2" the groupId row is left out, so the indexes of every later row
                // shift down by one.
                if (userType == "2" && itemModel.key == "groupId") {
                    //userType 为 2 时不显示分组选项
                } else {
                    tempArray.add(itemModel)
                }
            }
            // Every group must keep at least one row: an empty group, or one holding only groupId
            // when userType is "2", makes last() throw.
            tempArray.last().isLast = true
            dataSource.addAll(tempArray)
        }

        // Tapping the header opens a single-image picker with camera and crop; the cropped image
        // goes straight to addImages for upload.
        vb.headerBg.setOnClickListener {
            ImagePicker.withMulti(WeChatPresenter())
                .setMaxCount(1)//设置选择的最大数
                .mimeTypes(
                    MimeType.ofImage()
                ) //设置要加载的文件类型，可指定单一类型
                .cropSaveInDCIM(false)//是否保存在系统的公共DCIM目录
                .showCamera(true)
                .setPreview(true) //是否开启预览功能
                .setOriginal(true) //显示原图选项（原图功能)
                .setDefaultOriginal(false) //默认是否启用原图功能
                .setSelectMode(0)//设置单选，多选模式（选择模式)
                .crop(this, object : OnImagePickCompleteListener {
                    override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                        val uris = arrayListOf<Uri>()
                        for (item in items) {
                            uris.add(item.uri)
                        }
                        addImages(uris)
                    }
                })
        }


        // The adapter receives dataSource itself, so changes that the callbacks make to a
        // FormModel show up after notifyItemChanged without rebuilding the list.
        vb.listView.setAdapter(CustomerAddAdapter(dataSource).apply {
            this.setOnItemClickListener { _, _, position ->
                val model = dataSource!![position]
                // Selector rows that carry an option list open in place, as a single picker when
                // ms is false or a multi-select sheet otherwise; rows without a list are handled
                // by key in the run block further down.
                if (model.type == formTypeSelector) {
                    var launchDataSource = model.list
                    launchDataSource?.let {
                        if (model.ms == false) {
                            // workType needs a department with a non-zero storeLevel; userType "1"
                            // is offered the first two options and every other user type only the
                            // second.
                            if (model.key == "workType") {
                                storeInfo?.let {
                                    if (it.storeLevel == 0) {
                                        showTips("当前部门不能修改业务类型")
                                        return@setOnItemClickListener
                                    } else {
                                        if (userType == "1") {
                                            //只保留前两个选项
                                            launchDataSource = arrayListOf(
                                                launchDataSource!![0],
                                                launchDataSource!![1]
                                            )
                                        } else {
                                            //只保留第二个选项
                                            launchDataSource = arrayListOf(
                                                launchDataSource!![1]
                                            )
                                        }
                                    }
                                } ?: run {
                                    showTips("请先选择部门")
                                    return@setOnItemClickListener
                                }
                            }
                            // Maps the stored server value to a picker index, and a missing value
                            // counts as 0: by default "3" gives index 2; married maps 3→0, 4→1,
                            // 8→2; health maps 5→0, 6→1, 7→2; state and workType use the value as
                            // the index.
                            val selectValue = model.valueForServer?.intValue() ?: 0
                            var selectIndex = selectValue - 1
                            if (model.key == "married") {
                                //婚姻状况的接口跟序号不一样
                                selectIndex = if (selectValue == 8) 2 else selectValue - 3
                            } else if (model.key == "health") {
                                selectIndex = selectValue - 5
                            } else if (model.key == "state"
                                || model.key == "workType"
                            ) {
                                selectIndex = selectValue
                            }
                            val pvOptions = OptionsPickerBuilder(
                                this@SkillerAddActivity,
                                OnOptionsSelectListener { options1: Int, option2: Int, options3: Int, v: View? ->
                                    //返回的分别是三个级别的选中位置
                                    model.value = launchDataSource!![options1]
                                    Log.e("TAG", "refreshUI: " + model.name + model.value)
                                    // The reverse of the mapping above: the default stores
                                    // index+1, state and workType store the index, and health and
                                    // married look the code up in their arrays, so for example
                                    // health index 1 is sent as "6".
                                    model.valueForServer = "${options1 + 1}"
                                    if (model.key == "state" || model.key == "workType") {
                                        model.valueForServer = "${options1}"
                                    }
                                    if (model.key == "health") {
                                        model.valueForServer = "${intArrayOf(5, 6, 7)[options1]}"
                                    }
                                    if (model.key == "married") {
                                        model.valueForServer = "${intArrayOf(3, 4, 8)[options1]}"
                                    }
                                    // Only the touched row is redrawn; the adapter reads value
                                    // again in convert.
                                    vb.listView.getAdapter()?.notifyItemChanged(position)
                                })
                                .setSelectOptions(selectIndex)
                                .setCancelColor(color(0x666666))
                                .setCancelText("取消")
                                .setSubmitColor(color(0x666666))
                                .setSubmitText("确定")
                                .setSubCalSize(14)
                                .setTitleColor(color(0x333333))
                                .setTitleSize(17)
                                .setTitleText(model.name)
                                .build<String>()
                            pvOptions.setPicker(launchDataSource)
                            pvOptions.show()
                        } else {
                            // The multi-select sheet stores 1-based indexes joined by commas, so
                            // choosing indexes 0 and 2 gives "1,3", and reopening turns "1,3" back
                            // into selecteds [0, 2].
                            val mSelectorFragment = MSelectorFragment().apply {
                                this.dataSource = launchDataSource!!
                                this.title = model.name
                                this.doneBlock = { selected, indexs ->
                                    model.value = selected.joinToString(" ")
                                    model.valueForServer = indexs.map {
                                        it + 1
                                    }.joinToString(",")
                                    vb.listView.getAdapter()?.notifyItemChanged(position)
                                }
                                // When valueForServer is null or empty, selecteds is left at the
                                // fragment's own default.
                                model.valueForServer?.let {
                                    if (it.isNotEmpty()) {
                                        this.selecteds = it.split(",")
                                            .map { it.intValue() - 1 }
                                            .toMutableList()
                                    }
                                }
                            }
                            mSelectorFragment.show(
                                supportFragmentManager,
                                null
                            )
                        }

                    } ?: run {
                        // Rows without a list are chosen by key through separate if statements, so
                        // a key that matches none of them does nothing on click.
                        if (model.key == "birthday") {
                            // The date picker starts from the stored date, or from today when none
                            // parses; the row shows yyyyMMdd but sends yyyy-MM-dd, and Calendar
                            // months start at 0, so the lower limit is 1 January 1900 and the
                            // upper limit is now.
                            val time = model.valueForServer?.toDate("yyyy-MM-dd") ?: Date()
                            val pvTime = TimePickerBuilder(
                                this@SkillerAddActivity
                            ) { date: Date, v: View? ->
                                model.value = date.format("yyyyMMdd")
                                model.valueForServer = date.format("yyyy-MM-dd")
                                vb.listView.getAdapter()?.notifyItemChanged(position)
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
                                .setCancelText("取消") //取消按钮文字
                                .setCancelColor(color(0x666666))
                                .setSubmitText("确定") //确认按钮文字
                                .setSubmitColor(color(0x666666))
                                .setSubCalSize(14)
                                .setTitleColor(color(0x333333))
                                .setTitleSize(17) //标题文字大小
                                .setDate(Calendar.getInstance().apply {
                                    this.time = time
                                })
                                .setRangDate(
                                    Calendar.getInstance().apply {
                                        this.set(
                                            1900,
                                            0,
                                            1
                                        )
                                    }, Calendar.getInstance().apply {
                                        this.time = Date()
                                    }
                                )
                                .setTitleText(model.name)
                                .build()
                            pvTime.show()
                        }
                        if (model.key == "nowAddress") {
                            // The request code is 100 + position, so the row at index 5 sends 105,
                            // which onActivityResult splits into kind 1 and row 5; the scheme
                            // holds only while positions stay below 100.
                            ARouter.getInstance().build("/activity/address")
                                .withObject("city1", city1)
                                .withObject("city2", city2)
                                .withObject("city3", city3)
                                .withString("address", address)
                                .withString("location", location)
                                .navigation(this@SkillerAddActivity, 100 + position)
                        }
                        // The shop list opens with the current store id, or -1 when none is set;
                        // its reply arrives under 200 + position.
                        if (model.key == "storeId") {
                            ARouter.getInstance()
                                .build("/activity/skillerSelectShop")
                                .withInt("selectedId", model.valueForServer?.intValue() ?: -1)
                                .navigation(this@SkillerAddActivity, 200 + position)
                        }
                        if (model.key == "jobId") {
                            // The job list is fetched once and cached; the row shows the job name
                            // and sends jobId, and the picker starts at the job whose id matches
                            // the stored value, or at -1 when none matches.
                            requestJobs {
                                val jobNames = it.map { it.name }
                                val pvOptions = OptionsPickerBuilder(
                                    this@SkillerAddActivity,
                                    OnOptionsSelectListener { options1: Int, option2: Int, options3: Int, v: View? ->
                                        //返回的分别是三个级别的选中位置
                                        model.value = jobNames[options1]
                                        model.valueForServer = it[options1].jobId.toString()
                                        vb.listView.getAdapter()?.notifyItemChanged(position)
                                    })
                                    .setSelectOptions(
                                        it.indexOfFirst { job -> job.jobId.toString() == model.valueForServer }
                                    )
                                    .setCancelColor(color(0x666666))
                                    .setCancelText("取消")
                                    .setSubmitColor(color(0x666666))
                                    .setSubmitText("确定")
                                    .setSubCalSize(14)
                                    .setTitleColor(color(0x333333))
                                    .setTitleSize(17)
                                    .setTitleText(model.name)
                                    .build<String>()
                                pvOptions.setPicker(jobNames)
                                pvOptions.show()
                            }
                        }
                        // Roles come from requestRules, which needs a department; the row keeps
                        // 1-based indexes so the sheet can reopen its choice, while the real role
                        // ids go into roleIds for saving.
                        if (model.key == "roleIds") {
                            requestRules {
                                val ruleNames = it.map { it.name }.toMutableList()
                                val mSelectorFragment = MSelectorFragment().apply {
                                    this.dataSource = ruleNames
                                    this.title = model.name
                                    this.doneBlock = { selected, indexs ->
                                        model.value = selected.joinToString(" ")
                                        model.valueForServer = indexs.map {
                                            it + 1
                                        }.joinToString(",")
                                        roleIds.clear()
                                        for (itemIndex in indexs) {
                                            // Here it is the rule list passed to the requestRules
                                            // callback, so choosing indexes [1] puts
                                            // rules[1].roleId into roleIds and stores "2" in the
                                            // row.
                                            roleIds.add(it[itemIndex].roleId)
                                        }
                                        vb.listView.getAdapter()?.notifyItemChanged(position)
                                    }
                                    model.valueForServer?.let {
                                        if (it.isNotEmpty()) {
                                            this.selecteds = it.split(",")
                                                .map { it.intValue() - 1 }
                                                .toMutableList()
                                        }
                                    }
                                }
                                mSelectorFragment.show(
                                    supportFragmentManager,
                                    null
                                )
                            }
                        }
                        // Unlike birthday, this row shows and sends the same yyyy-MM-dd text.
                        if (model.key == "entryTime") {
                            val time = model.valueForServer?.toDate("yyyy-MM-dd") ?: Date()
                            val pvTime = TimePickerBuilder(
                                this@SkillerAddActivity
                            ) { date: Date, v: View? ->
                                model.value = date.format("yyyy-MM-dd")
                                model.valueForServer = date.format("yyyy-MM-dd")
                                vb.listView.getAdapter()?.notifyItemChanged(position)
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
                                .setCancelText("取消") //取消按钮文字
                                .setCancelColor(color(0x666666))
                                .setSubmitText("确定") //确认按钮文字
                                .setSubmitColor(color(0x666666))
                                .setSubCalSize(14)
                                .setTitleColor(color(0x333333))
                                .setTitleSize(17) //标题文字大小
                                .setDate(Calendar.getInstance().apply {
                                    this.time = time
                                })
                                .setRangDate(
                                    Calendar.getInstance().apply {
                                        this.set(
                                            1900,
                                            0,
                                            1
                                        )
                                    }, Calendar.getInstance().apply {
                                        this.time = Date()
                                    }
                                )
                                .setTitleText(model.name)
                                .build()
                            pvTime.show()
                        }
                        // Only year and month can be picked, from January 2011 up to now; March
                        // 2020 shows as "2020-03" and is sent as "2020-03-01".
                        if (model.key == "workStartTime") {
                            val time = model.valueForServer?.toDate("yyyy-MM-dd") ?: Date()
                            val pvTime = TimePickerBuilder(
                                this@SkillerAddActivity
                            ) { date: Date, v: View? ->
                                model.value = date.format("yyyy-MM")
                                val entryTimePickerValue = date.format("yyyy-MM-01")
                                model.valueForServer = entryTimePickerValue
                                vb.listView.getAdapter()?.notifyItemChanged(position)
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
                                .setCancelText("取消") //取消按钮文字
                                .setCancelColor(color(0x666666))
                                .setSubmitText("确定") //确认按钮文字
                                .setSubmitColor(color(0x666666))
                                .setSubCalSize(14)
                                .setTitleColor(color(0x333333))
                                .setTitleSize(17) //标题文字大小
                                .setDate(Calendar.getInstance().apply {
                                    this.time = time
                                })
                                .setRangDate(
                                    Calendar.getInstance().apply {
                                        this.set(
                                            2011,
                                            0,
                                            1
                                        )
                                    }, Calendar.getInstance().apply {
                                        this.time = Date()
                                    }
                                )
                                .setTitleText(time.format("yyyy年MM月"))
                                .build()
                            pvTime.show()
                        }
                        // Groups belong to a department, so the group manager gets storeId and the
                        // current groupId (0 when none); its reply comes back under 300 +
                        // position.
                        if (model.key == "groupId") {
                            storeInfo?.let {
                                if (it.storeLevel == 0) {
                                    showTips("当前部门不能选择分组")
                                } else {
                                    val groupId = model.valueForServer?.intValue() ?: 0
                                    ARouter.getInstance()
                                        .build("/activity/groupManager")
                                        .withInt("storeId", it.storeId)
                                        .withInt("groupId", groupId)
                                        .navigation(this@SkillerAddActivity, 300 + position)
                                }
                            } ?: run {
                                showTips("请先选择部门")
                            }
                        }
                        // The current photos go to the certificate screen wrapped in
                        // TransCersModel under "cersObjcet"; the reply is read back under
                        // "cersObject" with request code 400 + position.
                        if (model.key == "card") {
                            val transCersModel = TransCersModel()
                            transCersModel.cers = cers
                            ARouter.getInstance()
                                .build("/activity/cers")
                                .withObject("cersObjcet", transCersModel)
                                .navigation(this@SkillerAddActivity, 400 + position)
                        }
                    }
                }
            }
        })
    }

    /**
     * Needs storeInfo; without a department it shows a tip and returns without ever calling
     * callback. The role list is requested with flag 0 for userType "1" and flag 1 otherwise.
     */
    fun requestRules(callback: (ArrayList<RuleModel>) -> Unit) {
        storeInfo?.let {
            // Rules are cached after the first non-empty reply and reused for later picks of the
            // same department. An empty list triggers a new request each time.
            if (rules.size == 0) {
                showLoading(this)
                if (userType == "1") {
                    service.requestRules(storeId = it.storeId, 0)
                        .enqueue(object : NetworkCallback<MSModel<ArrayList<RuleModel>>>() {
                            override fun onResponse(call: Call<MSModel<ArrayList<RuleModel>>>, response: Response<MSModel<ArrayList<RuleModel>>>) {
                                super.onResponse(call, response)
                                // callback runs only when both the body and its data are non-null,
                                // so a failed or empty reply leaves the picker closed and the
                                // cache empty.
                                response.body()?.data?.let {
                                    rules = it
                                    callback(it)
                                }
                            }
                        })
                } else {
                    service.requestRules(storeId = it.storeId, 1)
                        .enqueue(object : NetworkCallback<MSModel<ArrayList<RuleModel>>>() {
                            override fun onResponse(call: Call<MSModel<ArrayList<RuleModel>>>, response: Response<MSModel<ArrayList<RuleModel>>>) {
                                super.onResponse(call, response)
                                response.body()?.data?.let {
                                    rules = it
                                    callback(it)
                                }
                            }
                        })
                }
            } else {
                callback(rules)
            }
        } ?: run {
            showTips("请先选择部门")
            return
        }
    }

    /**
     * Works like requestRules but needs no department, and since jobs is never cleared here, the
     * first non-empty list serves for the rest of the screen's life.
     */
    fun requestJobs(callback: (ArrayList<JobModel>) -> Unit) {
        if (jobs.size == 0) {
            showLoading(this)
            if (userType == "1") {
                service.requestJobs(0)
                    .enqueue(object : NetworkCallback<MSModel<ArrayList<JobModel>>>() {
                        override fun onResponse(call: Call<MSModel<ArrayList<JobModel>>>, response: Response<MSModel<ArrayList<JobModel>>>) {
                            super.onResponse(call, response)
                            response.body()?.data?.let {
                                jobs = it
                                callback(it)
                            }
                        }
                    })
            } else {
                service.requestJobs(1)
                    .enqueue(object : NetworkCallback<MSModel<ArrayList<JobModel>>>() {
                        override fun onResponse(call: Call<MSModel<ArrayList<JobModel>>>, response: Response<MSModel<ArrayList<JobModel>>>) {
                            super.onResponse(call, response)
                            response.body()?.data?.let {
                                jobs = it
                                callback(it)
                            }
                        }
                    })
            }
        } else {
            callback(jobs)
        }
    }

    /**
     * Splits the request code built in the click handler, for example 203 → fromType 2, realIndex
     * 3. resultCode is not checked, so any reply with non-null data is applied, and each !! throws
     * if the expected extra is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val realIndex = requestCode % 100;
        val fromType = requestCode / 100;
        when (fromType) {
            // Address reply: the three area levels arrive as JSON text and are parsed into
            // MSCityModel, with their codes and names copied into addressInfo for saving.
            1 -> {
                data?.let {
                    val cityStr1 = data.getStringExtra("city1")!!
                    this.city1 = Gson().fromJson(
                        cityStr1,
                        MSCityModel::class.java
                    )
                    val cityStr2 = data.getStringExtra("city2")!!
                    Gson().fromJson(cityStr2, MSCityModel::class.java).let {
                        // A returned code of 0 or less (no such level) replaces the earlier city
                        // or district too.
                        this.city2 = it
                        addressInfo.put("cityCode", it.area_code)
                        addressInfo.put("cityName", it.area_name)
                    }
                    val cityStr3 = data.getStringExtra("city3")!!
                    Gson().fromJson(cityStr3, MSCityModel::class.java).let {
                        this.city3 = it
                        addressInfo.put("districtCode", it.area_code)
                        addressInfo.put("districtName", it.area_name)
                    }
                    val address = data.getStringExtra("address")!!
                    this.address = address
                    val location = data.getStringExtra("location")!!
                    this.location = location

                    // The row shows location followed by address, while saveClick sends only
                    // address as nowAddress through addressInfo.
                    dataSource[realIndex].value = "${location}${address}"
                    vb.listView.getAdapter()?.notifyItemChanged(realIndex)
                    addressInfo.put("provinceCode", this.city1.area_code)
                    addressInfo.put("provinceName", this.city1.area_name)
                    addressInfo.put("nowAddress", this.address)
                }
            }

            // Department reply: it sets the row and storeInfo, and empties the rules cache so that
            // roles reload for the new department. It also clears workType and groupId, except
            // that a storeLevel 0 department fixes workType to "2" with display text "不做业务".
            2 -> {
                data?.let {
                    val shopStr = data.getStringExtra("shop")!!
                    val shop = Gson().fromJson(shopStr, ShopModel::class.java)
                    dataSource[realIndex].value = shop.storeName
                    dataSource[realIndex].valueForServer = shop.storeId.toString()
                    storeInfo = shop
                    rules = arrayListOf()
                    //切换部门后重置业务类型和分组
                    dataSource.forEachIndexed { itemIndex, item ->
                        if (item.key == "workType") {
                            if (shop.storeLevel == 0) {
                                item.value = "不做业务"
                                item.valueForServer = "2"
                            } else {
                                item.value = ""
                                item.valueForServer = null
                            }
                            vb.listView.getAdapter()?.notifyItemChanged(itemIndex)
                        }
                        if (item.key == "groupId") {
                            item.value = ""
                            item.valueForServer = null
                            vb.listView.getAdapter()?.notifyItemChanged(itemIndex)
                        }
                    }

                    vb.listView.getAdapter()?.notifyItemChanged(realIndex)
                }
            }

            // Group reply: the row shows groupName and sends groupId.
            3 -> {
                data?.let {
                    val groupStr = data.getStringExtra("group")!!
                    val group = Gson().fromJson(groupStr, GroupModel::class.java)
                    dataSource[realIndex].value = group.groupName
                    dataSource[realIndex].valueForServer = group.groupId.toString()
                    vb.listView.getAdapter()?.notifyItemChanged(realIndex)
                }
            }

            // Certificate reply: the row's display text is set to the literal "3" whatever the
            // number of photos, and cers takes the returned list, which may be null.
            4 -> {
                data?.let {
                    val transCersModelStr = data.getStringExtra("cersObject")!!
                    val transCersModel = Gson().fromJson(transCersModelStr, TransCersModel::class.java)
                    dataSource[realIndex].value = "3"
                    cers = transCersModel.cers
                    vb.listView.getAdapter()?.notifyItemChanged(realIndex)
                }
            }
        }
    }

    /**
     * Builds the request from rows whose realKey is true, preferring valueForServer over value, so
     * a health row showing its option text sends "6" and an input row sends the typed text. Later
     * puts overwrite earlier ones: forced workType, then addressInfo, then avatar and idPhotos
     * when present, and roleIds in every case.
     */
    fun saveClick(view: View) {
        val parms = mutableMapOf<String?, Any?>()
        dataSource.forEach { item ->
            if (item.realKey) {
                parms.put(item.key, item.valueForServer ?: item.value)
            }
        }
        //userType 为 2、3、4 时业务类型固定为 1
        var userType = SpUtils.getInstance().getString("userType")
        if (userType == "2" || userType == "3" || userType == "4") {
            parms.put("workType", 1)
        }
        parms.putAll(addressInfo)
        avatar?.let {
            parms.put("avatar", it)
        }
        cers?.let {
            parms.put("idPhotos", it)
        }
        parms.put("roleIds", roleIds)
        // Gson serialises the map, including the nested photo list and the roleIds list, into the
        // JSON body.
        val body: RequestBody = Gson().toJson(parms)
            .toRequestBody("application/json; charset=UTF-8".toMediaType())
        showLoading(this)
        service.addSkiller(body)
            .enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    // Any non-null body counts as success: the screen shows a tip and closes.
                    response.body()?.let {
                        showTips("保存成功")
                        finish()
                    }
                }
            })
    }

    /**
     * Binds each FormModel to a form_edit_cell view through view binding.
     */
    class CustomerAddAdapter(list: MutableList<FormModel>) :
        BaseQuickAdapter<FormModel, ViewBindingCellViewHolder<FormEditCellBinding>>(
            R.layout.form_edit_cell,
            list
        ) {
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

        /**
         * Both labels receive value, and the row type decides which one is visible. The spacer
         * appears below the last row of a group, and the section header appears on the last row of
         * groups 0 and 1 only.
         */
        override fun convert(
            holder: ViewBindingCellViewHolder<FormEditCellBinding>,
            item: FormModel
        ) {
            holder.viewBinding.nameLabel.text = item.name
            holder.viewBinding.valueLable.text = item.value
            holder.viewBinding.contentLabel.setText(item.value)

            holder.viewBinding.space.isVisible = item.isLast
            // The pay-rule note changes only for the two known state texts; any other value keeps
            // whatever text the recycled view held before.
            if (item.key == "state") {
                if (item.value == "正式") {
                    holder.viewBinding.stateTitle.text = "正式员工计薪方式：固定底薪+ 销售提成 +操作收入"
                } else if (item.value == "试用") {
                    holder.viewBinding.stateTitle.text = "试用期员工计薪方式：固定底薪+操作收入"
                }
            }

            // The work-state block stays hidden for userType "1"; for the other types it appears
            // only on the state row.
            if (SpUtils.getInstance()
                    .getString("userType") == "1"
            ) {
                holder.viewBinding.linWorkState.isGone = true
            } else {
                holder.viewBinding.linWorkState.isVisible = item.key == "state"
            }
            if (item.isLast && item.position == 0) {
                holder.viewBinding.linGroup.isVisible = true
                holder.viewBinding.groupName.text = "岗位职责"
            } else if (item.isLast && item.position == 1) {
                holder.viewBinding.linGroup.isVisible = true
                holder.viewBinding.groupName.text = "其他信息"
            } else {
                holder.viewBinding.linGroup.isVisible = false
            }
            // Input rows show the editable field with a 14dp hint, and the arrow is made invisible
            // rather than gone, so the row layout keeps its width.
            if (item.type == formTypeInput) {
                holder.viewBinding.valueLable.isVisible = false
                holder.viewBinding.contentLabel.isVisible = true
                val ass = AbsoluteSizeSpan(14, true)
                val hint = SpannableString("请输入")
                hint.setSpan(ass, 0, hint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.viewBinding.contentLabel.hint = SpannableString(hint)
                holder.viewBinding.arrowImage.isInvisible = true
            } else if (item.type == formTypeSelector) {
                holder.viewBinding.valueLable.isVisible = true
                holder.viewBinding.contentLabel.isVisible = false
                holder.viewBinding.arrowImage.isVisible = true
                // valueLable was just given item.value, so the "请选择" hint shows only while the row
                // has no value.
                if (holder.viewBinding.valueLable.length() > 0) {
                    holder.viewBinding.tips.isVisible = false
                } else {
                    holder.viewBinding.tips.isVisible = true
                }
                holder.viewBinding.tips.text = "请选择"
            } else if (item.type == formTypeShow) {
                holder.viewBinding.valueLable.isVisible = true
                holder.viewBinding.contentLabel.isVisible = false
                holder.viewBinding.arrowImage.isVisible = false
            }
        }

        /**
         * Ends the text subscription set up in onViewAttachedToWindow once the row scrolls off, so
         * a recycled view does not keep writing into the old model.
         */
        override fun onViewDetachedFromWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
            super.onViewDetachedFromWindow(holder)
            val model = data[holder.absoluteAdapterPosition]
            model.disposable?.let {
                it.dispose()
            }
        }

        /**
         * For input rows, typed text is copied into model.value as it changes, which is how
         * saveClick sees it; RxBinding's textChanges also emits the current text at once, so value
         * is refreshed on every attach.
         */
        override fun onViewAttachedToWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
            super.onViewAttachedToWindow(holder)
            val model = data[holder.absoluteAdapterPosition]
            if (model.type == formTypeInput) {
                model.disposable = holder.viewBinding.contentLabel.textChanges()
                    .subscribe(Consumer<CharSequence> {
                        model.value = it.toString()
                    })
            }
        }
    }

    /**
     * Uploads the picked images as a multipart map together with an "imageType" text part, and
     * treats the first returned URL as the avatar.
     */
    fun addImages(images: ArrayList<Uri>) {
        showLoading(this)
        val request = mutableMapOf<String, RequestBody>()
        request.put("imageType", "2".toRequestBody("text/plain".toMediaType()))
        images.forEachIndexed { index, uri ->
            //先压缩然后上传
            // This reads the file path from the MediaStore DATA column, or copies the image to
            // the cache where the row has none.
            val imgPath: String = pickedImagePath(uri, index)
            // Each image is shrunk by resize before upload, and the resized file is what gets
            // sent.
            val newPath = imgPath.resize(400f)
            val requestBody: RequestBody =
                File(newPath).asRequestBody("image/*".toMediaType())
            // Retrofit puts the map key inside name="…", so this key closes that quote and adds a
            // filename, and the header reads name="fileList"; filename="0.jpg".
            request.put("fileList\"; filename=\"" + index + ".jpg", requestBody)
        }
        service.upload(request).enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<String>>>, response: Response<MSModel<ArrayList<String>>>) {
                super.onResponse(call, response)
                // Cached images are deleted as soon as any response arrives, before the data is
                // checked.
                deleCacheImages()
                response.body()?.data?.let {
                    // Expects at least one URL, because first() throws on an empty list; the URL
                    // becomes avatar, is shown with rounded corners, and the upload hint is
                    // hidden.
                    avatar = it.first()
                    vb.userImage.loadCorner(it.first())
                    vb.tipsHead.isGone = true
                }
            }
        })
    }

}
