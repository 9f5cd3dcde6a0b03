/*
 * Builds, prefills and submits a service record form for one appointment. refreshUI picks one
 * section of the bundled doneService.json according to model.serviceType, keeps the rows whose
 * index list matches model.weightStation, and shows them through ServiceRecordAdapter. Each
 * onResume then runs queryServiceDetail, which writes a stored record's values into those same
 * FormModel rows, keeps the record in weightRecord and installs a new adapter. saveClick sends
 * every realKey row either as an update (when weightRecord.hasRecord) or as a new record. Selector
 * rows change through an option picker, and input rows write typed text back into their model
 * through subscriptions made on attach and removed on detach.
 */
package com.callevan.magicstature.activity.work

import android.os.Bundle
import android.text.InputType.TYPE_CLASS_NUMBER
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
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
import com.callevan.magicstature.activity.erp.formTypeInput
import com.callevan.magicstature.activity.erp.formTypeSelector
import com.callevan.magicstature.activity.erp.formTypeShow
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.color
import com.callevan.magicstature.intValue
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.databinding.ActivityServiceRecordBinding
import com.callevan.magicstature.databinding.FormServiceRecordBinding
import com.callevan.magicstature.fragment.WorkItemModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Response

private const val TAG = "ServiceRecordActivity"

/**
 * Route path string under which this screen is registered.
 */
const val routeActivityServiceRecord = "/activity/serviceRecord"

// 添加项目记录
class ServiceRecordActivity : BaseActivity() {
    lateinit var vb: ActivityServiceRecordBinding

    /**
     * Injected from the route's arguments; its id selects the record to load, and its serviceType
     * and weightStation decide which form rows appear.
     */
    @JvmField
    @Autowired
    var model: WorkItemModel = WorkItemModel()

    /**
     * Shared by reference with every adapter built here, so refreshUI, queryServiceDetail, the
     * pickers and the text subscriptions all edit the same row objects.
     */
    var dataSource: MutableList<FormModel> = arrayListOf()
    /**
     * Starts as an empty record and is replaced by the server's record when one arrives; its
     * hasRecord decides between update and add in saveClick.
     */
    var weightRecord: ServiceRecordModel = ServiceRecordModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityServiceRecordBinding.inflate(layoutInflater)
        setContentView(vb.root)

    }

    /**
     * Only the row layout is built here; server values arrive afterwards, because onResume runs
     * after this and queries the detail.
     */
    override fun initData(savedInstanceState: Bundle?) {
        refreshUI()
    }


    /**
     * Rebuilds dataSource from the asset file and installs a fresh adapter with a picker-based
     * click handler for selector rows.
     */
    fun refreshUI() {
        // Cleared first so that repeated calls do not stack duplicate rows.
        dataSource.clear()
        val jsonString = assetsFileContent("doneService.json")
        val jsonArray = JSONArray(jsonString)
        Log.e("ServiceRecordActivity", "serviceType: ${model.serviceType}")
        // serviceType 1 uses the asset's first array unfiltered; 4, 2 and 8 use arrays 1, 2 and 3,
        // and any other value leaves the form empty.
        if (model.serviceType == 1) {
            Log.e("ServiceRecordActivity", "refreshUI: 刷新减肥")
            val weightsJsonArray = jsonArray.getJSONArray(0)
            val weightArrayList = arrayListOf<FormModel>()
            for (i in 0 until weightsJsonArray.length()) {
                val jsonObject = weightsJsonArray.getJSONObject(i)
                val formModel =
                    Gson().fromJson(jsonObject.toString(), FormModel::class.java)
                weightArrayList.add(formModel)
            }
            dataSource.addAll(weightArrayList)
            Log.e("ServiceRecordActivity", "减肥项目: ${dataSource.size}")
        } else if (model.serviceType == 4) {
            // serviceType 4 reads the second array and drops rows whose index list shares no code
            // with weightStation.
            val weightStationsJsonArray = jsonArray.getJSONArray(1)
            var weightsJsonArray = arrayListOf<FormModel>()
            for (i in 0 until weightStationsJsonArray.length()) {
                val jsonObject = weightStationsJsonArray.getJSONObject(i)
                val formModel =
                    Gson().fromJson(jsonObject.toString(), FormModel::class.java)
                weightsJsonArray.add(formModel)
            }
            // index的值处于用户模型的weightStation中才添加到dataSource
            val filteredWeightsJsonArray = weightsJsonArray.filter { model ->
                var check = true
                // Rows with an empty index are always kept; otherwise the comma-separated codes
                // are parsed with intValue. Example: index "1,3" is kept when weightStation
                // contains 3 and dropped when it holds only 2.
                if (model.index.isNotEmpty()) {
                    val indexArr = model.index.split(",")
                    // 是否包含在weightStation中
                    check = indexArr.any { index ->
                        this.model.weightStation.contains(intValue(index))
                    }
                }
                check
            }

            // 在dataSource添加之前，选中部位
            val item = filteredWeightsJsonArray[0]
            // weightStation codes are 1-based positions in this list, so each must lie in 1..6.
            // Example: [1, 4] gives "肚子、上臂", which is written into the first kept row, so at least
            // one row must survive the filter.
            val names = arrayListOf("肚子", "大腿前", "大腿后", "上臂", "小腿", "背部")
            val valueArr = this.model.weightStation.map { i ->
                names[i - 1]
            }.toTypedArray()
            item.value = valueArr.joinToString("、")

            dataSource.addAll(filteredWeightsJsonArray)
        } else if (model.serviceType == 2) {
            // serviceType 2 reads the third array without filtering and labels the first row from
            // a seven-entry list, so its codes must lie in 1..7.
            val beautyJsonArray = jsonArray.getJSONArray(2)
            val weightArrayList = arrayListOf<FormModel>()
            for (i in 0 until beautyJsonArray.length()) {
                val jsonObject = beautyJsonArray.getJSONObject(i)
                val formModel =
                    Gson().fromJson(jsonObject.toString(), FormModel::class.java)
                weightArrayList.add(formModel)
            }
            // 在dataSource添加之前，选中部位
            val item = weightArrayList[0]
            val names = arrayListOf("SPA", "注氧", "美肌", "VG", "眼部", "颈部", "手护")
            val valueArr = this.model.weightStation.map { i ->
                names[i - 1]
            }.toTypedArray()
            item.value = valueArr.joinToString("、")

            dataSource.addAll(weightArrayList)
        } else if (model.serviceType == 8) {
            // serviceType 8 reads the fourth array and applies the same index filter as type 4,
            // but no row receives the joined labels.
            val beautyJsonArray = jsonArray.getJSONArray(3)
            val weightArrayList = arrayListOf<FormModel>()
            Log.e("ServiceRecordActivity", "weightStation: ${model.weightStation}")
            for (i in 0 until beautyJsonArray.length()) {
                val jsonObject = beautyJsonArray.getJSONObject(i)
                val formModel =
                    Gson().fromJson(jsonObject.toString(), FormModel::class.java)
                Log.e("ServiceRecordActivity", "name: ${formModel.name}")
                weightArrayList.add(formModel)
            }
            val filteredWeightsJsonArray = weightArrayList.filter { model ->
                var check = true
                if (model.index.isNotEmpty()) {
                    val indexArr = model.index.split(",")
                    // 是否包含在weightStation中
                    check = indexArr.any { index ->
                        this.model.weightStation.contains(intValue(index))
                    }
                }
                check
            }
            dataSource.addAll(filteredWeightsJsonArray)
        }
        Log.e("ServiceRecordActivity", "refreshUI: ${dataSource.size}")

        // A new adapter is installed on each rebuild; only selector rows with a non-null option
        // list react to clicks.
        val adapter = ServiceRecordAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position: Int ->
            val model = dataSource[position]
            if (model.type == formTypeSelector) {
                model.list?.let { list ->
                    var selectdIndex = model.valueForServer?.let { intValue(it) } ?: 1
                    Log.e("ServiceRecordActivity", "model.valueForServer: ${model.valueForServer?.let { intValue(it) }}")
                    Log.e("ServiceRecordActivity", "selectdIndex: $selectdIndex")
                    // The picker preselects the stored 1-based code minus one, defaulting to the
                    // first option. Example: valueForServer "3" opens at option 2, and confirming
                    // option 0 stores the label in value and "1" in valueForServer.
                    val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
                        model.value = list[options1]
                        model.valueForServer = "${options1 + 1}"
                        Log.e("ServiceRecordActivity", "refreshUI list: ${list[options1]}")
                        Log.e("ServiceRecordActivity", "refreshUI:iiiiiiii ${options1 + 1}")
                        // Only the touched row rebinds, which also updates its required/optional
                        // tip.
                        vb.listView.adapter?.notifyItemChanged(position)
                    }.setSelectOptions(selectdIndex - 1).setCancelColor(color(0x666666))
                        .setCancelText("取消").setSubmitColor(color(0x666666)).setSubmitText("确定")
                        .setSubCalSize(16).setTitleColor(color(0x333333)).setTitleSize(18)
                        .setTitleText(model.name).build<Any>()
                    val pv = pvOptions
                    pv.setPicker(list)
                    pv.show()
                }
            }
        }
    }

    /**
     * Runs on every resume, so returning to this screen re-applies the server record onto the rows
     * and replaces the adapter.
     */
    override fun onResume() {
        super.onResume()
        queryServiceDetail()
    }

    /**
     * Both branches build the same payload and differ only in sending id versus appointmentId and
     * in the endpoint they call.
     */
    fun saveClick(view: View) {
        // hasRecord comes from the record fetched in queryServiceDetail; before that fetch
        // returns, the default record is used.
        if (weightRecord.hasRecord) {
            // 有记录-编辑
            val paramsMap = mutableMapOf<String, Any>()

            paramsMap["serviceType"] = model.serviceType
            paramsMap["id"] = weightRecord.id
            for (formModel in dataSource) {
                if (formModel.realKey) {
                    Log.e("ServiceRecordActivity", "saveClick: ${formModel.key}:${formModel.valueForServer}${formModel.value}")
                    // A selector row sends its 1-based code, and an input row, which has no code,
                    // falls back to its visible text.
                    paramsMap[formModel.key] = formModel.valueForServer ?: formModel.value
                }
            }
            // suggest and weightStation are written after the rows, so they replace any row that
            // uses the same key.
            paramsMap["suggest"] = vb.suggest.text.toString()
            paramsMap["weightStation"] = model.weightStation
            showLoading()
            // The map is sent as a JSON body, so numbers, strings and the weightStation list keep
            // their JSON types.
            val jsonString = Gson().toJson(paramsMap)
            val requestBody =
                jsonString.toRequestBody("application/json; charset=UTF-8".toMediaType())
            service.updateAppointmentService(requestBody)
                .enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        // The screen closes only when a body comes back; otherwise it stays open
                        // with the entered values intact.
                        response.body()?.let {
                            showTips("保存成功")
                            finish()
                        }
                    }
                })
        } else {
            // 没有记录-添加
            val paramsMap = mutableMapOf<String, Any>()
            paramsMap["serviceType"] = model.serviceType
            // A new record is tied to the appointment through model.id, the same id that
            // queryServiceDetail fetches by.
            paramsMap["appointmentId"] = model.id
            for (formModel in dataSource) {
                if (formModel.realKey) {
                    Log.e("ServiceRecordActivity", "saveClick: ${formModel.key}:${formModel.valueForServer}${formModel.value}")
                    paramsMap[formModel.key] = formModel.valueForServer ?: formModel.value
                }
            }
            // 将paramsMap的值传递给接口
            paramsMap["suggest"] = vb.suggest.text.toString()
            paramsMap["weightStation"] = model.weightStation
            showLoading()
            val jsonString = Gson().toJson(paramsMap)
            val requestBody =
                jsonString.toRequestBody("application/json; charset=UTF-8".toMediaType())
            // Same payload as the update branch, posted to the add endpoint instead.
            service.addServiceRecord(requestBody)
                .enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        response.body()?.let {
                            showTips("保存成功")
                            finish()
                        }
                    }
                })
        }
    }

    //   appointmentId: 预约id
    //   id：添加过记录后，修改记录时需要传
    fun queryServiceDetail() {
        // Looks the record up by the appointment id; when data is null, weightRecord and the rows
        // stay as they were.
        service.queryServiceDetail(model.id)
            .enqueue(object : NetworkCallback<MSModel<ServiceRecordModel?>>() {
                override fun onResponse(call: Call<MSModel<ServiceRecordModel?>>, response: Response<MSModel<ServiceRecordModel?>>) {
                    super.onResponse(call, response)
                    response.body()?.data?.let { it ->
                        weightRecord = it
                        // index follows the row position so each row can be refreshed one by one
                        // as its value is filled in.
                        var index = 0
                        for (formModel in dataSource) {
                            if (formModel.key == "weight") {
                                Log.e("ServiceRecordActivity", "体重: ${it.weight}")
                                formModel.value = it.weight
                            } else if (formModel.key == "water") {
                                Log.e("ServiceRecordActivity", "喝水量: ${it.water}")
                                formModel.value = it.water
                            } else if (formModel.key == "product") {
                                // Coded answers map to labels (product 2 gives "足量"), and the raw
                                // code is kept in valueForServer so that saving sends it back and
                                // the picker opens on that option; an unknown code shows an empty
                                // label.
                                formModel.value =
                                    if (it.product == 1) "无" else if (it.product == 2) "足量" else if (it.product == 3) "少量" else ""
                                formModel.valueForServer = "${it.product}"
                            } else if (formModel.key == "cacation") {
                                formModel.value =
                                    if (it.cacation == 1) "无" else if (it.cacation == 2) "一次" else if (it.cacation == 3) "两次以上" else if (it.cacation == 4) "便秘" else ""
                                formModel.valueForServer = "${it.cacation}"
                            } else if (formModel.key == "reaction") {
                                formModel.value =
                                    if (it.reaction == 1) "无" else if (it.reaction == 2) "饿" else if (it.reaction == 3) "撑" else if (it.reaction == 4) "乏力" else if (it.reaction == 5) "晕" else ""
                                formModel.valueForServer = "${it.reaction}"
                            } else if (formModel.key == "diet") {
                                // Free-text and measurement keys are copied as they are, with no
                                // valueForServer, so saving sends the text.
                                formModel.value = it.diet
                            } else if (formModel.key == "belly") {
                                formModel.value = it.belly
                            } else if (formModel.key == "waist") {
                                formModel.value = it.waist
                            } else if (formModel.key == "thigh") {
                                formModel.value = it.thigh
                            } else if (formModel.key == "shank") {
                                formModel.value = it.shank
                            } else if (formModel.key == "arm") {
                                formModel.value = it.arm
                            } else if (formModel.key == "stomach") {
                                formModel.value = it.stomach
                            } else if (formModel.key == "back") {
                                formModel.value = it.back
                            } else if (formModel.key == "lymph") {
                                formModel.value = it.lymph
                            } else if (formModel.key == "improve") {
                                formModel.value = it.improve
                            } else if (formModel.key == "haunch") {
                                formModel.value = it.haunch
                            }
                            Log.e("ServiceRecordActivity", "onResponse: $index")
                            // Every row is notified, including rows whose key matched no branch.
                            vb.listView.adapter?.notifyItemChanged(index)
                            index++
                        }

                        for (item in dataSource) {
                            Log.e("ServiceRecordActivity", "onResponse: ${item.key}:${item.name}${item.value}${item.valueForServer}")
                        }
                        // 刷新UI
                        vb.suggest.setText(it.suggest)
                        // A new adapter over the same dataSource replaces the one from refreshUI,
                        // and the click handling is repeated so that selector rows keep opening
                        // the picker.
                        val adapter = ServiceRecordAdapter(dataSource)
                        vb.listView.adapter = adapter
                        adapter.setOnItemClickListener { _, _, position: Int ->
                            val model = dataSource[position]
                            if (model.type == formTypeSelector) {
                                model.list?.let { list ->
                                    var selectdIndex = model.valueForServer?.let { intValue(it) } ?: 1
                                    Log.e("ServiceRecordActivity", "model.valueForServer: ${model.valueForServer?.let { intValue(it) }}")
                                    Log.e("ServiceRecordActivity", "selectdIndex: $selectdIndex")
                                    // An explicit activity reference is needed here because plain
                                    // this would mean the enclosing callback object.
                                    val pvOptions = OptionsPickerBuilder(this@ServiceRecordActivity) { options1, _, _, _ ->
                                        model.value = list[options1]
                                        model.valueForServer = "${options1 + 1}"
                                        Log.e("ServiceRecordActivity", "refreshUI list: ${list[options1]}")
                                        Log.e("ServiceRecordActivity", "refreshUI:iiiiiiii ${options1 + 1}")
                                        vb.listView.adapter?.notifyItemChanged(position)
                                    }.setSelectOptions(selectdIndex - 1).setCancelColor(color(0x666666))
                                        .setCancelText("取消").setSubmitColor(color(0x666666)).setSubmitText("确定")
                                        .setSubCalSize(16).setTitleColor(color(0x333333)).setTitleSize(18)
                                        .setTitleText(model.name).build<Any>()
                                    val pv = pvOptions
                                    pv.setPicker(list)
                                    pv.show()
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Renders three row kinds from the same layout: free input, picker-backed selector and
     * read-only display.
     */
    class ServiceRecordAdapter(list: MutableList<FormModel>) :
        BaseQuickAdapter<FormModel, ViewBindingCellViewHolder<FormServiceRecordBinding>>(R.layout.form_service_record, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<FormServiceRecordBinding> {
            return ViewBindingCellViewHolder(FormServiceRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<FormServiceRecordBinding>, item: FormModel) {
            Log.e("ServiceRecordActivity", "convert: ${item.name}${item.value}")
            holder.viewBinding.nameLabel.text = item.name
            // The value goes into both the read-only label and the edit box, and the row type then
            // decides which of the two is visible.
            holder.viewBinding.valueLable.text = item.value
            holder.viewBinding.contentLabel.setText(item.value)
            // The extra spacer is shown only under a row flagged as the last.
            holder.viewBinding.space.visibility = if (item.isLast) View.VISIBLE else View.GONE

            if (item.type == formTypeInput) {
                holder.viewBinding.valueLable.visibility = View.GONE
                holder.viewBinding.contentLabel.visibility = View.VISIBLE
                holder.viewBinding.arrowImage.visibility = View.GONE
                // "Decimal" rows take numbers with a decimal point; every other input row takes
                // plain text.
                if (item.inputType == "Decimal") {
                    holder.viewBinding.contentLabel.inputType = TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL
                } else {
                    holder.viewBinding.contentLabel.inputType = TYPE_CLASS_TEXT
                }
                val absoluteSizeSpan = AbsoluteSizeSpan(14, true)
                // Input rows named 姓名 or 手机号 get a 必填 hint and all others get 选填, sized at 14 with
                // the dip flag set.
                if (item.name == "姓名" || item.name == "手机号") {
                    val spannableString = SpannableString("必填")
                    spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.viewBinding.contentLabel.hint = SpannableString(spannableString)

                } else {
                    val spannableString = SpannableString("选填")
                    spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.viewBinding.contentLabel.hint = SpannableString(spannableString)
                }

            } else if (item.type == formTypeSelector) {
                holder.viewBinding.valueLable.visibility = View.VISIBLE
                holder.viewBinding.contentLabel.visibility = View.GONE
                holder.viewBinding.arrowImage.visibility = View.VISIBLE
                // INVISIBLE hides the arrow for 搭档 but keeps its space, so that row stays aligned
                // with the others.
                if (item.name == "搭档") {
                    holder.viewBinding.arrowImage.visibility = View.INVISIBLE
                }

                // The tip is shown only while the label set above is empty, so a row with a chosen
                // value hides it.
                if (holder.viewBinding.valueLable.length() > 0) {
                    holder.viewBinding.tips.visibility = View.GONE
                } else {
                    holder.viewBinding.tips.visibility = View.VISIBLE
                }

                // name为性别或服务管家时必填
                if (item.name == "性别" || item.name == "服务管家") {
                    holder.viewBinding.tips.text = "必填"
                } else {
                    holder.viewBinding.tips.text = "选填"
                }
            } else if (item.type == formTypeShow) {
                // Display rows show the value with no arrow and no editing.
                holder.viewBinding.valueLable.visibility = View.VISIBLE
                holder.viewBinding.contentLabel.visibility = View.GONE
                holder.viewBinding.arrowImage.visibility = View.GONE
            }
        }

        /**
         * Ending the row's subscription when its view leaves the window stops a recycled edit box
         * from writing into the row it showed before.
         */
        override fun onViewDetachedFromWindow(holder: ViewBindingCellViewHolder<FormServiceRecordBinding>) {
            super.onViewDetachedFromWindow(holder)
            data[holder.absoluteAdapterPosition].disposable?.dispose()
        }

        override fun onViewAttachedToWindow(holder: ViewBindingCellViewHolder<FormServiceRecordBinding>) {
            super.onViewAttachedToWindow(holder)
            // Input rows get a fresh subscription each time their view is attached, and it writes
            // every text change into the model's value, which saveClick later reads.
            val formModel = data[holder.absoluteAdapterPosition]
            if (formModel.type == formTypeInput) {
                formModel.disposable =
                    holder.viewBinding.contentLabel.textChanges().subscribe { text ->
                        formModel.value = text.toString()
                    }
            }
        }
    }

    /**
     * Renders the same rows as ServiceRecordAdapter, but links typed text to the item inside
     * convert, on every bind, rather than in attach and detach hooks.
     */
    class WeightServiceRecordAdapter(list: MutableList<FormModel>) :
        BaseQuickAdapter<FormModel, ViewBindingCellViewHolder<FormServiceRecordBinding>>(R.layout.form_service_record, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<FormServiceRecordBinding> {
            return ViewBindingCellViewHolder(FormServiceRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<FormServiceRecordBinding>, item: FormModel) {
            Log.e("ServiceRecordActivity", "convert: ${item.name}${item.value}")
            holder.viewBinding.nameLabel.text = item.name
            holder.viewBinding.valueLable.text = item.value
            holder.viewBinding.contentLabel.setText(item.value)
            holder.viewBinding.space.visibility = if (item.isLast) View.VISIBLE else View.GONE

            if (item.type == formTypeInput) {
                holder.viewBinding.valueLable.visibility = View.GONE
                holder.viewBinding.contentLabel.visibility = View.VISIBLE
                holder.viewBinding.arrowImage.visibility = View.GONE
                // Same input-type rule as ServiceRecordAdapter: "Decimal" means numbers with a
                // decimal point, anything else plain text.
                if (item.inputType == "Decimal") {
                    holder.viewBinding.contentLabel.inputType = TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL
                } else {
                    holder.viewBinding.contentLabel.inputType = TYPE_CLASS_TEXT
                }
                val absoluteSizeSpan = AbsoluteSizeSpan(14, true)
                if (item.name == "姓名" || item.name == "手机号") {
                    val spannableString = SpannableString("必填")
                    spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.viewBinding.contentLabel.hint = SpannableString(spannableString)

                } else {
                    val spannableString = SpannableString("选填")
                    spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.viewBinding.contentLabel.hint = SpannableString(spannableString)
                }
                // 输入内容同步到item
                holder.viewBinding.contentLabel.textChanges().subscribe { text ->
                    item.value = text.toString()
                }

            } else if (item.type == formTypeSelector) {
                holder.viewBinding.valueLable.visibility = View.VISIBLE
                holder.viewBinding.contentLabel.visibility = View.GONE
                holder.viewBinding.arrowImage.visibility = View.VISIBLE
                if (item.name == "搭档") {
                    holder.viewBinding.arrowImage.visibility = View.INVISIBLE
                }

                // As in ServiceRecordAdapter, the tip shows only while the value label is empty.
                if (holder.viewBinding.valueLable.length() > 0) {
                    holder.viewBinding.tips.visibility = View.GONE
                } else {
                    holder.viewBinding.tips.visibility = View.VISIBLE
                }

                // name为性别或服务管家时必填
                if (item.name == "性别" || item.name == "服务管家") {
                    holder.viewBinding.tips.text = "必填"
                } else {
                    holder.viewBinding.tips.text = "选填"
                }
            } else if (item.type == formTypeShow) {
                holder.viewBinding.valueLable.visibility = View.VISIBLE
                holder.viewBinding.contentLabel.visibility = View.GONE
                holder.viewBinding.arrowImage.visibility = View.GONE
            }
        }
    }
}
