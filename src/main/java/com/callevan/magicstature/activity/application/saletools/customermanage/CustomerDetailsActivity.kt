/*
 * Shows one customer's detail screen along with shortcuts to related record screens. The routed
 * model's id feeds requestData, whose response replaces detailModel and is copied back into model.
 * That response then drives the header rendering (coverDetailUI, then coverUI) and three follow-up
 * requests for profile figures, tags and weight. Nearly every click handler reads detailModel.id
 * or name, so before the first response they carry the defaults (id 0, empty name). The tag,
 * remark and treatment actions post small JSON bodies and refresh their part of the screen on
 * success, and onResume refetches the detail and tags each time the screen resumes.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.adapter.CustomerDetails_Records_Adapter
import com.callevan.magicstature.call
import com.callevan.magicstature.databinding.ActivityCustomerDetailsBinding
import com.callevan.magicstature.fragment.customermanage.TagsModel
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import java.text.DecimalFormat
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

const val routeActivityCustomerDetails = "/activity/customerDetails"


@Route(path = "/activity/customerDetails")
class CustomerDetailsActivity : BaseActivity() {

    /**
     * Inflated in initContentView; every other method and every network callback writes through
     * it, so it must exist before initData runs.
     */
    lateinit var vb: ActivityCustomerDetailsBinding
    override var TAG: String = "t-customer-details"
    /**
     * Marked for ARouter injection; with no name given, the extra key is the field name.
     */
    @Autowired()
    @JvmField
    var detailsModel = CustomerItemModel()

    /**
     * Supplies the id for requestData, which then overwrites its fields from the fetched detail,
     * so the screens that receive it as "model" see the latest values.
     */
    @JvmField
    @Autowired
    var model = CustomerItemModelNew()

    var treatmentIndex: Int = -1

    /**
     * Replaced wholesale on every successful requestData; until then it holds defaults, so id is 0
     * and the strings are empty.
     */
    var detailModel = CustomerDetailModel()

    /**
     * Read once when the activity object is constructed; coverUI compares it with 3 to choose the
     * shorter store label.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    override fun initContentView(savedInstanceState: Bundle?) {
        // The root is inflated and set before the grid is built, since initRecordsRec writes into
        // vb.recordsRec.
        vb = ActivityCustomerDetailsBinding.inflate(layoutInflater)
        setContentView(vb.root)
        initRecordsRec()
    }

    //就医模块展示列表逻辑
    private fun initRecordsRec() {
        // Four columns, so the five entries below lay out as a row of four and a second row
        // holding one.
        vb.recordsRec.layoutManager = GridLayoutManager(this, 4)
        // Each entry carries an icon resource id and a display name; the name doubles as the key
        // the click listener matches on.
        val data: MutableList<JsonMap> = ArrayList()
        val bodyFatMap = JsonMap()
        bodyFatMap["icon"] = R.drawable.body_fat_scale
        bodyFatMap["name"] = "体脂秤报告"
        val skinCareRecordMap = JsonMap()
        skinCareRecordMap["icon"] = R.mipmap.icon_skin_care_record
        skinCareRecordMap["name"] = "皮肤护理记录"
        val skinDetectionRecordMap = JsonMap()
        skinDetectionRecordMap["icon"] = R.drawable.icon_skin_detection
        skinDetectionRecordMap["name"] = "肌肤检测记录"
        val bodyReportRecord = JsonMap()
        bodyReportRecord["icon"] = R.drawable.icon_body_detection
        bodyReportRecord["name"] = "健康报告记录"
        val healthyRecipesMap = JsonMap()
        healthyRecipesMap["icon"] = R.drawable.icon_healthy_recipes
        healthyRecipesMap["name"] = "健康食谱"
        data.add(bodyFatMap)
        data.add(skinCareRecordMap)
        data.add(skinDetectionRecordMap)
        data.add(bodyReportRecord)
        data.add(healthyRecipesMap)
        val adapter = CustomerDetails_Records_Adapter(data)
        // Dispatch is on the clicked entry's name rather than its position, so renaming an entry
        // means changing the matching when branch too, or the click does nothing. Only the
        // body-fat branch passes the whole model object; the others pass detailModel.id as a
        // String under "customerId".
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            when (data[i].getString("name")) {
                "体脂秤报告" -> {
                    //【跳转】体脂秤报告
                    ARouter.getInstance().build("/activity/customerWeight")
                        .withObject("model", model).navigation(this)
                }
                "皮肤护理记录" -> {
                    //【跳转】皮肤护理记录
                    ARouter.getInstance().build("/activity/CustomerSkinCareRecord")
                        .withString("customerId", detailModel.id.toString())
                        .navigation(this)
                }
                "肌肤检测记录" -> {
                    //【跳转】肌肤检测记录
                    ARouter.getInstance().build("/skin_examine/SkinDetectionRecordActivity")
                        .withString("customerId", detailModel.id.toString())
                        .navigation(this)
                }
                "健康报告记录" -> {
                    //【跳转】健康报告记录
                    ARouter.getInstance().build("/activity/BodyFatDetectionRecordActivity")
                        .withString("customerId", detailModel.id.toString())
                        .navigation(this)

                }
                "健康食谱" -> {
                    //【跳转】健康食谱
                    ARouter.getInstance().build("/activity/HealthyRecipesResultRecordActivity")
                        .withString("customerId", detailModel.id.toString())
                        .navigation(this)

                }
            }

        }
        vb.recordsRec.adapter = adapter
    }

    @SuppressLint("SetTextI18n", "RestrictedApi")
    override fun initData(savedInstanceState: Bundle?) {
        setWebBinding(vb)
        // Starts the detail load; the click handlers below are attached at once and read
        // detailModel whenever they fire, before or after the response.
        requestData()

        vb.remark.setOnClickListener {
            updateRemark()//修改备注
        }

        vb.layoutContent.setOnClickListener {
            // Copies what the remark label shows into detailModel.remark; when no remark exists,
            // the label holds empty text and only a hint.
            detailModel.remark = vb.remarkLabel.text.toString()
            ARouter.getInstance()
                .build("/activity/customerDetailsInfo")
                .withObject("model", model)
                .navigation(this)
            // navigation returns as soon as the screen is launched, so this reload runs
            // immediately, not after the opened screen closes; onResume reloads again on return.
            requestData()
        }
        vb.addTags.setOnClickListener {
            showDialog()//添加标签
        }

        // The four order views share one target and pass both id and name; the name is empty until
        // the detail has loaded.
        vb.orderRecords.setOnClickListener {
            //订单
            ARouter.getInstance()
                .build("/activity/customerOrderList")
                .withInt("customerId", detailModel.id)
                .withString("customerName", detailModel.name)
                .navigation(this)

        }

        vb.orderRecords1.setOnClickListener {
            //订单
            ARouter.getInstance()
                .build("/activity/customerOrderList")
                .withInt("customerId", detailModel.id)
                .withString("customerName", detailModel.name)
                .navigation(this)

        }
        vb.orderRecords2.setOnClickListener {
            //订单
            ARouter.getInstance()
                .build("/activity/customerOrderList")
                .withInt("customerId", detailModel.id)
                .withString("customerName", detailModel.name)
                .navigation(this)

        }
        vb.orderRecords3.setOnClickListener {
            //订单
            ARouter.getInstance()
                .build("/activity/customerOrderList")
                .withInt("customerId", detailModel.id)
                .withString("customerName", detailModel.name)
                .navigation(this)

        }


        // The contract, introduce, coupon, service and magic shortcuts follow the same pattern
        // with their own routes; they pass only the customer id, except contracts, which also pass
        // the name.
        vb.contractRecords.setOnClickListener {
            //契约
            ARouter.getInstance()
                .build("/activity/customerContractList")
                .withInt("customerId", detailModel.id)
                .withString("customerName", detailModel.name)
                .navigation(this)
        }

        vb.contractRecords1.setOnClickListener {
            //契约
            ARouter.getInstance()
                .build("/activity/customerContractList")
                .withInt("customerId", detailModel.id)
                .withString("customerName", detailModel.name)
                .navigation(this)
        }

        vb.introduceRecords.setOnClickListener {
            //推荐
            ARouter.getInstance()
                .build("/activity/customerIntroduceList")
                .withInt("customerId", detailModel.id)
                .navigation(this)
        }
        vb.introduceRecords1.setOnClickListener {
            //推荐
            ARouter.getInstance()
                .build("/activity/customerIntroduceList")
                .withInt("customerId", detailModel.id)
                .navigation(this)
        }
        vb.couponRecords.setOnClickListener {
            //优惠券
            ARouter.getInstance().build("/activity/CouponStatistics").withInt("customerId", detailModel.id).navigation(
                this
            )
        }
        vb.couponRecords1.setOnClickListener {
            //优惠券
            ARouter.getInstance().build("/activity/CouponStatistics").withInt("customerId", detailModel.id).navigation(
                this
            )
        }
        vb.serviceRecords.setOnClickListener {
            //售后服务
            ARouter.getInstance().build("/activity/CustomerService").withInt("customerId", detailModel.id).navigation(
                this
            )
        }
        vb.serviceRecords1.setOnClickListener {
            //售后服务
            ARouter.getInstance().build("/activity/CustomerService").withInt("customerId", detailModel.id).navigation(
                this
            )
        }
        vb.serviceRecords2.setOnClickListener {
            //售后服务
            ARouter.getInstance().build("/activity/CustomerService").withInt("customerId", detailModel.id).navigation(
                this
            )
        }
        vb.magicRecords.setOnClickListener {
            //神豆
            ARouter.getInstance().build("/activity/CustomerMagic").withInt("customerId", detailModel.id).navigation(
                this
            )
        }
        vb.magicRecords1.setOnClickListener {
            //神豆
            ARouter.getInstance().build("/activity/CustomerMagic").withInt("customerId", detailModel.id).navigation(
                this
            )
        }
        vb.followRecords.setOnClickListener {
            //跟进记录
            ARouter.getInstance()
                .build("/activity/customerFollow")
                .withInt("customerId", detailModel.id)
                .navigation(this)
        }
        // Dials detailModel.phone through the project's call extension; before the first response
        // this is the empty default.
        vb.phone.setOnClickListener {
            //拨打电话
            this.call(detailModel.phone)
        }
        vb.follow.setOnClickListener {
            //去跟进
            ARouter.getInstance().build("/activity/customerWriteFollow")
                .withObject("model", model)
                .navigation(this)
        }
        vb.tagTags.setOnClickListener {
            showDialog()//添加标签
        }

        vb.edit.setOnClickListener {//编辑信息
            // Passes the whole detailModel, including the address string built in requestData.
            ARouter.getInstance().build("/activity/EditNewCustomer")
                .withObject("detailModel", detailModel)
                .navigation(this)
            requestData()
        }
        // Entering treatment posts isTreatment 1 straight away, while leaving goes through the
        // confirmation dialog in updateTreatment with 0.
        vb.treatmentInImage.setOnClickListener {
            postUpdateTreatment(detailModel.id, 1)
        }
        vb.treatmentOutImage.setOnClickListener {
            updateTreatment(detailModel.id, 0)
        }

        vb.tagListView.setOnClickListener {
            //跳转标签类别列表
            ARouter.getInstance().build("/activity/customerTagDetails")
                .withInt("customerId", detailModel.id)
                .navigation(this)
        }
        vb.customerWeightLayout.setOnClickListener {
            //跳转体脂秤报告
            ARouter.getInstance().build("/activity/customerWeight")
                .withObject("model", model)
                .navigation(this)
        }
        // Loaded from assets after requestData is enqueued; getWeight's callback applies it to the
        // number labels, so it must be assigned before any weight response is handled.
        typeface = Typeface.createFromAsset(assets, "DIN1451.ttf")
    }

    lateinit var typeface: Typeface
    /**
     * Two fixed decimals for the comparison figures, so 1.5 becomes "1.50"; callers pass absolute
     * values and show direction by icon and color instead of a sign.
     */
    var df = DecimalFormat("0.00")

    /**
     * Fetches the latest weight comparison and fills the weight card; the card is made visible
     * only when lastWeight is non-empty, and otherwise its views keep whatever state they had.
     */
    @SuppressLint("UseCompatLoadingForColorStateLists", "SetTextI18n")
    fun getWeight() {
        service.getCustomerWeight(detailModel.id).enqueue(object : NetworkCallback<MSModel<CustomerDataWeightModel>?>() {
            override fun onResponse(
                call: Call<MSModel<CustomerDataWeightModel>?>,
                response: Response<MSModel<CustomerDataWeightModel>?>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {

                    if (!data.lastWeight.isNullOrEmpty()) {
                        vb.customerWeightLayout.visibility = View.VISIBLE
                        vb.labelTime.text = data.lastTime
                        vb.labelWeight.text = data.newWeight
                        vb.labelLastWeight.text = "上次" + data.lastWeight
                        // The raw value is placed first and is replaced below by the formatted
                        // absolute figure.
                        vb.labelDownWeight.text = data.weightCompare.toString()
                        vb.labelFatRate.text = data.bodyfat + "%"
                        vb.labelBmi.text = data.bmi
                        vb.textFatRates.text = data.bodyFatValue

                        vb.labelWeight.typeface = typeface
                        vb.labelDownWeight.typeface = typeface
                        vb.labelFatRate.typeface = typeface
                        vb.labelBmi.typeface = typeface

                        // Only a strictly positive value means an increase (up icon, red); zero
                        // and negatives both take the down icon and the other color. Example:
                        // weightCompare -1.234 shows the down icon and the text "1.23".
                        if (data.weightCompare > 0.toBigDecimal()) {
                            vb.imgDownWeight.setBackgroundResource(R.drawable.custom_detail_weight_up)
                            vb.labelDownWeight.setTextColor(resources.getColor(R.color.color_weight_red))
                            vb.labelDownWeightUnit.setTextColor(resources.getColor(R.color.color_weight_red))
                        } else {
                            vb.imgDownWeight.setBackgroundResource(R.drawable.custom_detail_weight_down2)
                            vb.labelDownWeight.setTextColor(resources.getColor(R.color.color_weight_))
                            vb.labelDownWeightUnit.setTextColor(resources.getColor(R.color.color_weight_))
                        }
                        vb.labelDownWeight.text = df.format(Math.abs(data?.weightCompare?.toDouble()!!))


                        if (!data.bodyfatColor.isNullOrEmpty()) {
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot parse, so bodyfatColor must be in a form such as #RRGGBB; a
                            // null or empty value leaves the background unchanged.
                            val colorDrawable = ColorDrawable(Color.parseColor(data.bodyfatColor))
                            vb.relaFatRate.background = colorDrawable
                        }
                        // Same rule as for weight: only a positive bodyFatCompare counts as up,
                        // and zero shows the down icon in blue.
                        if (data.bodyFatCompare > 0.toBigDecimal()) {
                            vb.imageFatRate.setBackgroundResource(R.drawable.custom_detail_up)
                            vb.textFatRate.setTextColor(resources.getColor(R.color.color_weight_red))
                        } else {
                            vb.imageFatRate.setBackgroundResource(R.drawable.custom_detail_down)
                            vb.textFatRate.setTextColor(resources.getColor(R.color.color_weight_blue))
                        }

                        vb.textFatRate.text =
                            df.format(Math.abs(data.bodyFatCompare.toDouble()))

                        // bmiColor follows the same parse rule and empty case as bodyfatColor.
                        if (!data.bmiColor.isNullOrEmpty()) {
                            val colorDrawable = ColorDrawable(Color.parseColor(data.bmiColor))
                            vb.relaBmiRate.background = colorDrawable
                        }
                        if (data.bmiCompare > 0.toBigDecimal()) {
                            vb.imageBmiRate.setBackgroundResource(R.drawable.custom_detail_up)
                            vb.textBmiRates.setTextColor(resources.getColor(R.color.color_weight_red))
                        } else {
                            vb.imageBmiRate.setBackgroundResource(R.drawable.custom_detail_down)
                            vb.textBmiRates.setTextColor(resources.getColor(R.color.color_weight_blue))
                        }

                        // Example: bmiCompare 0.456 shows the up icon in red and the text "0.46".
                        vb.textBmiRates.text =
                            df.format(Math.abs(data.bmiCompare.toDouble()))
                        vb.textBmiRate.text = data.bmiValue
                    }
                }
            }
        })
    }

    @JvmField
    @Autowired()
    var isDoctor = 0

    /**
     * Loads the detail for model.id; on a null body or null data nothing changes, so the screen
     * keeps its previous content.
     */
    fun requestData() {
        val requestData = service.customerDetail(model.id.toString())
        requestData.enqueue(object : NetworkCallback<MSModel<CustomerDetailModel>?>() {
            override fun onResponse(
                call: Call<MSModel<CustomerDetailModel>?>,
                response: Response<MSModel<CustomerDetailModel>?>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                data?.let {
                    // Joins the four address parts with no separator, so "A", "B", "C" and "D"
                    // give "ABCD"; this is the address the edit screen receives.
                    data.address =
                        data.addrProvince + data.addrCity + data.addrArea + data.addrDetail
                    // Replaces the whole object, so a local change such as a remark copied from
                    // the label is superseded by the server's values.
                    detailModel = data
                    // Mirrors the fields that routed screens read into model; the contract lists
                    // are assigned by reference.
                    model.id = detailModel.id
                    model.age = detailModel.age
                    model.gender = detailModel.gender
                    model.storeId = detailModel.storeId
                    model.consumeCount = detailModel.consumeCount
                    model.showButton = detailModel.showButton
                    model.isVip = detailModel.isVip
                    model.name = detailModel.name
                    model.phone = detailModel.phone
                    model.storeName = detailModel.storeName
                    model.affiliationEmployeeName = detailModel.affiliationEmployeeName
                    model.partnerName = detailModel.partnerName
                    model.registerTime = detailModel.registerTime
                    // The Float is turned into text, so 12.5f becomes "12.5".
                    model.moneyCount = detailModel.moneyCount.toString()
                    model.lastEnterTimeStr = detailModel.lastEnterTimeStr
                    model.visitDesc = detailModel.visitDesc
                    model.remark = detailModel.remark
                    model.groupId = detailModel.groupId
                    model.groupName = detailModel.groupName
                    model.contractInfo = detailModel.contractInfo
                    model.contractData = detailModel.contractData
                    model.waist = detailModel.waist
                    // coverDetailUI picks the VIP icon and coverUI then makes it visible; both
                    // write name, phone and remark from the same fields. The three follow-up
                    // requests read detailModel.id, so they must come after the assignment above.
                    coverDetailUI()
                    coverUI()
                    getDataProfile()
                    getTags()
                    getWeight()
                }
            }
        })
    }

    /**
     * Asks for confirmation before changing the treatment state; only the commit button posts and
     * then closes the dialog, while cancel or back just dismisses it.
     */
    private fun updateTreatment(customerId: Int, isTreatment: Int) {
        // 弹出的dialog的View
        val mBottomSheetView =
            LayoutInflater.from(this).inflate(R.layout.dialog_end_treatment, null)
        val cancel: TextView = mBottomSheetView.findViewById(R.id.cancel)
        val commit: TextView = mBottomSheetView.findViewById(R.id.commit)
        val dialog = Dialog(this@CustomerDetailsActivity, R.style.ActionSheetDialogStyle)
        cancel.setOnClickListener { dialog.dismiss() }
        commit.setOnClickListener {
            postUpdateTreatment(customerId, isTreatment)
            dialog.dismiss()
        }
        dialog.setContentView(mBottomSheetView)
        dialog.setCancelable(true) // 是否能取消
        val window = dialog.window
        window?.setGravity(Gravity.CENTER)
        // Zero padding on the decor view together with WRAP_CONTENT sizing lets the inflated
        // layout set the dialog's size, centered on screen.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    /**
     * Builds the JSON body; LinkedHashMap keeps the key order in the output, as in
     * {"customerId":12,"isTreatment":1}.
     */
    private fun postUpdateTreatment(customerId: Int, isTreatment: Int) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["customerId"] = customerId
        map["isTreatment"] = isTreatment
        val mMap = Gson().toJson(map)
        val body: RequestBody = mMap.toRequestBody("application/json; charset=UTF-8".toMediaType())
        showLoading(this)
        service.updateTreatment(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(
                call: Call<MSBaseModel>,
                response: Response<MSBaseModel>
            ) {
                super.onResponse(call, response)
                // This local model shadows the activity's model property inside the callback.
                val model = response.body()
                if (model != null) {
                    // Success is decided from the msg text: the exact string or any msg containing
                    // 成功. Any other msg is shown as a toast, and a null body does nothing.
                    if (model.msg == "操作成功" || model.msg?.contains("成功") == true) {
                        // Swaps which treatment image is visible to match the new state: after 0
                        // the enter image shows, and after 1 the leave image shows.
                        if (isTreatment == 0) {
                            ToastUtils.show("出疗程成功")
                            vb.treatmentInImage.visibility = View.VISIBLE
                            vb.treatmentOutImage.visibility = View.GONE
                        } else if (isTreatment == 1) {
                            ToastUtils.show("进疗程成功")
                            vb.treatmentInImage.visibility = View.GONE
                            vb.treatmentOutImage.visibility = View.VISIBLE
                        }
                        // The reload then runs coverUI, which sets both treatment images to GONE
                        // for showButton null, -1, 0 and 1, so the swap above lasts only until
                        // that response arrives.
                        requestData()
                    } else {
                        ToastUtils.show(model.msg)
                    }
                }
            }
        })
    }

    /**
     * Fills the statistics row with the server's strings exactly as received; null data leaves the
     * old values.
     */
    private fun getDataProfile() {
        service.customerDataProfile(detailModel.id)
            .enqueue(object : NetworkCallback<MSModel<CustomerDataProfileModel>?>() {
                override fun onResponse(
                    call: Call<MSModel<CustomerDataProfileModel>?>,
                    response: Response<MSModel<CustomerDataProfileModel>?>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    if (data != null) {
                        vb.moneyCount.text = data.moneyCount
                        vb.consumeCount.text = data.consumeCount
                        vb.lastConsumeTime.text = data.lastConsumeTime
                        vb.contractCount.text = data.contractCount
                        vb.inStoreDays.text = data.inStoreDays
                        vb.lastVisitTime.text = data.lastVisitTime
                        vb.personIntroduceCount.text = data.personIntroduceCount
                        vb.couponCount.text = data.couponCount
                        vb.magicBeanCount.text = data.magicBeanCount
                    }
                }
            })
    }

    /**
     * Loads the tags for detailModel.id; a null or empty list shows the placeholder text and hides
     * the tag view, and a non-empty list does the opposite.
     */
    fun getTags() {
        val customerTags = service.customerTags(detailModel.id.toString())
        customerTags.enqueue(object : NetworkCallback<MSModel<ArrayList<TagsModel>>?>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<TagsModel>>?>,
                response: Response<MSModel<ArrayList<TagsModel>>?>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null && data.size > 0) {
                    vb.tagsText.visibility = View.GONE
                    vb.customerTagView.visibility = View.VISIBLE
                    // The lambda returns the text each label shows (tagName), and every tag gets
                    // the same colors; its data parameter shadows the list of the same name.
                    vb.customerTagView.setLabels(data) { label, _, data ->
                        label.setTextColor(Color.parseColor("#FF9A00"))
                        label.setBackgroundColor(Color.parseColor("#FFF4E4"))
                        data.tagName
                    }
                } else {
                    vb.tagsText.visibility = View.VISIBLE
                    vb.customerTagView.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Renders the header fields, store label, treatment state and contract labels from
     * detailModel; it is called only after a successful detail load.
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForColorStateLists")
    private fun coverUI() {
        vb.customerName.text = detailModel.name
        // Only gender 1 takes the male icon; 0 or any other value shows the female icon.
        vb.sexImage.setImageResource(if (detailModel.gender == 1) R.drawable.male else R.drawable.female)
        vb.phoneLabel.text = "联系电话：${detailModel.phone}"
        // For example, age 30 shows "30岁".
        vb.agaLabel.text = "${detailModel.age}岁"
        // An empty remark clears the text and shows a hint, which the content click handler then
        // reads back as empty text.
        if (detailModel.remark.isEmpty()) {
            vb.remarkLabel.text = ""
            vb.remarkLabel.hint = "我来备注"
            vb.remarkLabel.setHintTextColor(Color.parseColor("#F48B3F"))
        } else {
            vb.remarkLabel.text = detailModel.remark
            vb.remarkLabel.setTextColor(Color.parseColor("#F48B3F"))
        }
        // Always shown; coverDetailUI has already chosen the VIP or non-VIP image.
        vb.vipTag.isVisible = true

        // With store "S", group "G", affiliation "A" and partner "P": sysId 3 gives "S  G";
        // otherwise the result is "S  G(A-P)", or "S  G(A)" when partner is empty, and the partner
        // is ignored when affiliation is empty.
        if (sysId == 3) {
            vb.storeLabel.text = "${detailModel.storeName}  ${detailModel.groupName}"//门店
        } else {
            if (detailModel.affiliationEmployeeName.isNotEmpty()) {
                if (detailModel.partnerName.isNotEmpty()) {
                    vb.storeLabel.text =
                        "${detailModel.storeName}  ${detailModel.groupName}(${detailModel.affiliationEmployeeName}-${detailModel.partnerName})"//门店
                } else {
                    vb.storeLabel.text =
                        "${detailModel.storeName}  ${detailModel.groupName}(${detailModel.affiliationEmployeeName})"//门店
                }
            } else {
                vb.storeLabel.text = "${detailModel.storeName}  ${detailModel.groupName}"//门店
            }
        }
        // null, -1 and 0 only hide both treatment images; 1 also reveals the period layout with
        // the phase and day strings. Other values leave all these views as they were, and no
        // branch hides the period layout again.
        when (detailModel.showButton) {
            null -> {
                vb.treatmentInImage.visibility = View.GONE
                vb.treatmentOutImage.visibility = View.GONE
            }
            -1 -> {//未进疗程
                vb.treatmentInImage.visibility = View.GONE
                vb.treatmentOutImage.visibility = View.GONE
            }
            0 -> {//出疗程
                vb.treatmentInImage.visibility = View.GONE
                vb.treatmentOutImage.visibility = View.GONE
            }
            1 -> {//进疗程
                vb.treatmentInImage.visibility = View.GONE
                vb.treatmentOutImage.visibility = View.GONE
                vb.periodOfTreatmentLayout.visibility = View.VISIBLE
                vb.periodOfTreatmentPhase.text = detailModel.phaseStr//期数
                vb.periodOfTreatmentDay.text = detailModel.dayStr//天数
            }
        }
        // Contracts with serverState 0 or 3 get the green style and all others the grey one; each
        // label's text is contractStr.
        if (detailModel.contractInfo.size > 0) {
            vb.tagView.visibility = View.VISIBLE//契约
            vb.tagView.setLabels(detailModel.contractInfo) { label, _, data ->
                if (data.serverState == 0 || data.serverState == 3) {
                    label.setTextColor(Color.parseColor("#6DD400"))
                    label.setBackgroundResource(R.drawable.weight_tag)
                } else {
                    label.setTextColor(Color.parseColor("#AAAAAA"))
                    label.setBackgroundResource(R.drawable.health_spot_reduction_tag)
                }
                data.contractStr
            }
        } else {
            vb.tagView.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForColorStateLists")
    fun coverDetailUI() {
        vb.customerName.text = detailModel.name

        vb.phoneLabel.text = "联系电话：${detailModel.phone}"
        if (detailModel.remark.isEmpty()) {
            vb.remarkLabel.text = ""
            vb.remarkLabel.hint = "我来备注"
            vb.remarkLabel.setHintTextColor(Color.parseColor("#F48B3F"))
        } else {
            vb.remarkLabel.text = detailModel.remark
            vb.remarkLabel.setTextColor(Color.parseColor("#F48B3F"))
        }
        if (detailModel.isVip == 0) {
            vb.vipTag.setImageResource(R.drawable.no_vip)
        } else {
            vb.vipTag.setImageResource(R.drawable.is_vip)
        }
    }

    //添加标签
    @SuppressLint("UseCompatLoadingForColorStateLists")
    fun showDialog() {
        // 弹出的dialog的View
        val mBottomSheetView = LayoutInflater.from(this).inflate(R.layout.add_tags_name, null)
        // The input, commit and cancel views come from the inflated dialog layout, not from the
        // activity's binding.
        val commit: TextView = mBottomSheetView.findViewById(R.id.btn_commit)
        val cancel: TextView = mBottomSheetView.findViewById(R.id.btn_cancel)
        val content: EditText = mBottomSheetView.findViewById(R.id.input_content)
        val dialog = Dialog(this@CustomerDetailsActivity, R.style.ActionSheetDialogStyle)
        cancel.setOnClickListener { dialog.dismiss() }
        commit.setOnClickListener {
            val contentStr = content.text.toString()
            // Empty input and input over 10 chars only show a toast and keep the dialog open;
            // length counts UTF-16 units, so 10 Chinese characters pass and 11 do not.
            if (contentStr.isEmpty()) {
                ToastUtils.show("请填写标签")
            } else if (contentStr.length > 10) {
                ToastUtils.show("标签最多输入10个字")
            } else {
                //输入之后直接调用后台服务将内容传递保存到后台
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["customerId"] = detailModel.id
                map["tagName"] = contentStr
                val mMap = Gson().toJson(map)
                val body: RequestBody =
                    mMap.toRequestBody("application/json; charset=UTF-8".toMediaType())
                // Posts customerId and tagName as JSON; any non-null body is treated as success
                // and triggers a tag reload.
                val addTag = service.addTag(body)
                addTag.enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        if (response.body() != null) {
                            showTips("添加成功")
                            getTags()
                        }
                    }
                })
                // Dismissed right after enqueueing, without waiting for the response.
                dialog.dismiss()
            }
        }
        dialog.setContentView(mBottomSheetView)
        dialog.setCancelable(true) // 是否能取消
        val window = dialog.window
        window?.setGravity(Gravity.CENTER)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    /**
     * Opens the remark editor dialog, prefilled with the current remark or showing a hint when
     * there is none.
     */
    fun updateRemark() {
        // 弹出的dialog的View
        val mBottomSheetView = LayoutInflater.from(this).inflate(R.layout.dialog_update_remark, null)
        val commit: ImageView = mBottomSheetView.findViewById(R.id.commitBtn)
        val cancel: ImageView = mBottomSheetView.findViewById(R.id.cancelButton)
        val remark: EditText = mBottomSheetView.findViewById(R.id.remark)
        val icon : TextView = mBottomSheetView.findViewById(R.id.icon)
        commit.setImageResource(R.drawable.btn_commit1)
        icon.text = "填写备注"
        if (detailModel.remark.length > 0) {
            remark.setText(detailModel.remark)
        } else {
            remark.setHintTextColor(Color.parseColor("#efefef"))
            remark.hint = "请输入备注内容"
        }
        remark.requestFocus()
        val dialog = Dialog(this@CustomerDetailsActivity, R.style.ActionSheetDialogStyle)
        cancel.setOnClickListener { dialog.dismiss() }
        commit.setOnClickListener {
            val contentStr = remark.text.toString()
            // Over 50 chars only shows a toast; an empty remark is allowed and clears the stored
            // remark.
            if (contentStr.length > 50) {
                ToastUtils.show("备注最多输入50个字")
            } else {
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["customerId"] = detailModel.id
                map["remark"] = contentStr
                val mMap = Gson().toJson(map)
                val body: RequestBody =
                    mMap.toRequestBody("application/json; charset=UTF-8".toMediaType())
                // On success (a msg containing 成功), this updates detailModel.remark and the label
                // in place without a reload, showing the hint again when the remark is cleared.
                service.updateRemark(body)
                    .enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(
                            call: Call<MSBaseModel>,
                            response: Response<MSBaseModel>
                        ) {
                            super.onResponse(call, response)
                            val model = response.body()
                            if (model != null) {
                                if (model.msg == "操作成功" || model.msg?.contains("成功") == true) {
                                    detailModel.remark = contentStr
                                    showTips("修改成功")
                                    if (contentStr.isNotEmpty()) {
                                        vb.remarkLabel.text = contentStr
                                    } else {
                                        vb.remarkLabel.text = ""
                                        vb.remarkLabel.hint = "我来备注"
                                    }
                                }
                            }
                        }
                    })
                // Closed immediately; a failed or non-success response changes nothing on screen.
                dialog.dismiss()
            }
        }
        dialog.setContentView(mBottomSheetView)
        dialog.setCancelable(true) // 是否能取消
        val window = dialog.window
        window?.setGravity(Gravity.CENTER)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    //刷新数据
    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onResume: 刷新数据")
        // Refetches when returning to the screen, so edits made on the screens opened from here
        // show up.
        requestData()
        // This call uses detailModel.id from the previous load (0 before the first response);
        // requestData's success path calls getTags again with the fresh id.
        getTags()
    }
}
