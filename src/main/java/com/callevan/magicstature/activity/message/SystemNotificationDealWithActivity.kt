/*
 * Shows one employee's record from a system notification and lets the user act on it: agree with a
 * date, extend to a new date, or start the leave flow. initData first calls requestData, which
 * loads normalInfoModel asynchronously and fills the views, then wires three buttons. The agree
 * dialog and its nested date-wheel dialog share the field text, which the wheel listeners rebuild
 * and the confirm button sends. Each action posts to service with employeeId and newsOperationId.
 * On a successful body it shows the server message and finishes, and the agree and extend paths
 * set result code 1 first.
 */
package com.callevan.magicstature.activity.message

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.adapter.NumericWheelAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.TimeUtils
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerDetailModel
import com.callevan.magicstature.databinding.ActivityDealWithRegularBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.color
import com.callevan.magicstature.format
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.service
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import java.util.Date

class SystemNotificationDealWithActivity : BaseActivity() {
    /**
     * Route extra bound by ARouter; it keys the normalInfo load, the skillerDetail lookup and the
     * delay and agree posts.
     */
    @Autowired
    @JvmField
    var employeeId: Int = 0

    /**
     * Route extra bound by ARouter, sent alongside employeeId in normalInfo, delayNormal and
     * agreeNormal but not in the leave request.
     */
    @Autowired
    @JvmField
    var newsOperationId: Int = 0


    /**
     * Assigned in initContentView, and being lateinit, any read before that throws.
     */
    lateinit var vb: ActivityDealWithRegularBinding
    /**
     * The yyyy-MM-dd date the agree confirm sends as normalDate. It is reset each time the agree
     * dialog opens and rebuilt by the wheel listeners.
     */
    var text = ""
    /**
     * Read once from SpUtils when the activity is constructed. A value of 1 sends goBtn straight
     * to the leave screen, skipping the customer-data check.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")
    /**
     * Replaced by each skillerDetail response and passed whole to the next route.
     */
    var detailModel = SkillerDetailModel()


    /**
     * Null until requestData's response arrives, so the agree dialog opened earlier has no default
     * date.
     */
    var normalInfoModel: NormalInfoModel? = null

    /**
     * Builds the binding before setContentView so that vb is ready for initData and requestData.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityDealWithRegularBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * The load starts before the listeners are wired, but its response arrives later, so every
     * button handler must cope with normalInfoModel still being null.
     */
    override fun initData(savedInstanceState: Bundle?) {
        requestData()

        vb.goBtn.setOnClickListener {
            // Each tap fetches fresh employee detail rather than reusing an earlier detailModel.
            service.skillerDetail(employeeId)
                .enqueue(object : NetworkCallback<MSModel<SkillerDetailModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<SkillerDetailModel>>, response: Response<MSModel<SkillerDetailModel>>
                    ) {
                        super.onResponse(call, response)
                        // A missing body or null data does nothing, leaving the screen as is.
                        response.body()?.data?.let {
                            detailModel = it

                            // Branch order matters: sysId 1 wins even when the employee still has
                            // customers, and only otherwise does customerData above 0 block the
                            // direct leave request.
                            if (sysId == 1) {
                                // Opens the leave screen with request code 1, handing over the
                                // just-fetched detail.
                                ARouter.getInstance()
                                    .build("/activity/SkillerLeave")
                                    .withObject("detailModel", detailModel)
                                    .navigation(this@SystemNotificationDealWithActivity, 1)

                            } else if (detailModel.customerData > 0) {

                                // Builds a blocking prompt whose text says the employee still
                                // holds customer data that must be transferred before leaving.
                                val inflate = LayoutInflater.from(this@SystemNotificationDealWithActivity)
                                    .inflate(R.layout.dialog_alert_common_title2, null)
                                val commit = inflate.findViewById<TextView>(R.id.commit)
                                val content = inflate.findViewById<TextView>(R.id.content)
                                val title = inflate.findViewById<TextView>(R.id.title)
                                val cancel = inflate.findViewById<TextView>(R.id.cancel)
                                title.text = "温馨提示"
                                content.text = "该员工名下存在客户数据，需要转走后才可办理离职"
                                commit.text = "转客户"
                                cancel.text = "取消"
                                val dialog = Dialog(this@SystemNotificationDealWithActivity, R.style.ActionSheetDialogStyle)
                                // Dismisses before navigating so the prompt is not left over this
                                // screen.
                                commit.setOnClickListener {
                                    dialog.dismiss()
                                    ARouter.getInstance()
                                        .build("/activity/CustomerChangeTo")
                                        .withObject("detailModel", detailModel)
                                        .navigation(this@SystemNotificationDealWithActivity)

                                }
                                cancel.setOnClickListener {
                                    dialog.dismiss()
                                }

                                // The window attributes are set after setContentView and before
                                // show, so the dialog is centred and sized to its content.
                                dialog.setContentView(inflate)
                                dialog.setCancelable(true)
                                dialog.window?.setGravity(Gravity.CENTER)
                                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                                dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                                dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                                dialog.show()
                            } else {
                                //点击去离职
                                val map: MutableMap<String, Any> = mutableMapOf()
                                map["employeeId"] = detailModel.employeeId
                                val json = Gson().toJson(map)
                                val body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                                service.leave(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                                    override fun onResponse(
                                        call: Call<MSBaseModel>, response: Response<MSBaseModel>
                                    ) {
                                        super.onResponse(call, response)
                                        response.body()?.let {
                                            // Finishes without setResult, unlike the agree and
                                            // extend paths. A null body keeps the screen open.
                                            ToastUtils.show(it.msg)
                                            finish()
                                        }
                                    }
                                })

                            }

                        }
                    }
                })
        }

        //延长
        vb.nextButton.setOnClickListener {
            // The picker callback runs only on submit. The chosen date is formatted as yyyy-MM-dd
            // and posted as the extended normalDate together with the current evaluation text.
            TimePickerBuilder(this) { date, v ->
                val timeString = format(date!!, "yyyy-MM-dd")
                val map: MutableMap<String, Any> = mutableMapOf()
                map["employeeId"] = employeeId
                map["newsOperationId"] = newsOperationId
                map["evaluate"] = vb.etContent.text.toString()
                map["normalDate"] = timeString
                service.delayNormal(map).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>, response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        response.body()?.let {
                            ToastUtils.show(it.msg)
                            // Result code 1 tells the caller that the record changed.
                            setResult(1)
                            finish()
                        }
                    }
                })
            }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelColor(0x666666.color())
                .setCancelText("取消").setSubmitColor(0x666666.color()).setSubmitText("确定")
                .setSubCalSize(16).setTitleColor(0x333333.color()).setTitleText("延长至")
                .setOutSideCancelable(false).build().show()
        }

        //同意
        vb.agreeButton.setOnClickListener {
            // Builds a fresh dialog on every tap, so nothing carries over between openings except
            // the field text.
            val inflate = LayoutInflater.from(this@SystemNotificationDealWithActivity)
                .inflate(R.layout.dialog_regular, null)
            val dialog = Dialog(this@SystemNotificationDealWithActivity, R.style.ActionSheetDialogStyle)
            val dialog_regular_cancel = inflate.findViewById<TextView>(R.id.dialog_regular_cancel)
            val dialog_regular_confirm = inflate.findViewById<TextView>(R.id.dialog_regular_confirm)
            val dialog_regular_time = inflate.findViewById<TextView>(R.id.dialog_regular_time)
            val rela_time = inflate.findViewById<RelativeLayout>(R.id.rela_time)
            // This warning stays hidden until tv_save finds the picked date later than normalTime.
            val text_time = inflate.findViewById<TextView>(R.id.text_time)
            // 点击之后验证时间
            text_time.visibility = View.GONE
            // 默认时间是
            dialog_regular_time.text = normalInfoModel?.normalTime
            // If requestData has not set normalInfoModel yet, text starts empty. Seeding text with
            // normalTime makes confirm send that date unless another is picked.
            text = normalInfoModel?.normalTime ?: ""
            dialog_regular_cancel.setOnClickListener { dialog.dismiss() }
            // Each tap creates a new bottom sheet whose wheels start at today, not at the date
            // already shown in dialog_regular_time.
            rela_time.setOnClickListener { _ ->
                val inflate2 = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_leave_time, null)
                val dialog2 = Dialog(this, R.style.ActionSheetDialogStyle)
                dialog2.setContentView(inflate2)
                dialog2.window?.setGravity(Gravity.BOTTOM)
                dialog2.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog2.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                dialog2.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog2.window?.setWindowAnimations(R.style.dialogWindowAnim)
                dialog2.show()
                val tv_save = inflate2.findViewById<TextView>(R.id.btn_save)
                val year = inflate2.findViewById<WheelView>(R.id.year)
                val month = inflate2.findViewById<WheelView>(R.id.month)
                val day = inflate2.findViewById<WheelView>(R.id.day)

                // 设置可以选中的时间范围...
                val constYear: Int = format(Date(), "yyyy").intValue()
                val monthItem: Int = format(Date(), "MM").intValue()
                val dayItem: Int = format(Date(), "dd").intValue()
                // Months with 31 days and months with 30 days; February falls through to the
                // leap-year check.
                val dateArray = arrayOf("1", "3", "5", "7", "8", "10", "12")
                val dateArray2 = arrayOf("4", "6", "9", "11")

                val big = dateArray.toList()
                val small = dateArray2.toList()
                var isLeap = false

                // The Gregorian rule for today's year only; for example, 2024 gives 2024 % 4 == 0
                // and 2024 % 100 == 24, so it is leap.
                if (constYear % 4 == 0 && constYear % 100 != 0 || constYear % 400 == 0) {
                    isLeap = true
                }



                // The range is inclusive, so a current year of 2025 gives 16 entries. Index 15
                // selects it, and no later year can be picked.
                year.setAdapter(NumericWheelAdapter(2010, constYear))
                year.currentItem = constYear - 2010 //初始时间

                year.setGravity(Gravity.CENTER) //分割线间内容居中
                year.setTotalScrollY(0f) // 设置重置刷新
                year.isCyclic = false //是否可循环滑动  false无滚动效果

                month.setAdapter(NumericWheelAdapter(1, 12))
                month.currentItem = monthItem - 1 //初始时间

                month.setGravity(Gravity.CENTER) //分割线间内容居中
                month.isCyclic = false

                // The initial day range follows today's month; for example, February of a non-leap
                // year gets 1 to 28.
                when {
                    big.contains(monthItem.toString()) -> {
                        // 大月
                        Log.e("TAG", "showDialog: 大月")
                        day.setAdapter(NumericWheelAdapter(1, 31))
                    }
                    small.contains(monthItem.toString()) -> {
                        // 小月
                        Log.e("TAG", "showDialog: 小月")
                        day.setAdapter(NumericWheelAdapter(1, 30))
                    }
                    isLeap -> {
                        // 闰年二月
                        Log.e("TAG", "showDialog: 润年二月")
                        day.setAdapter(NumericWheelAdapter(1, 29))
                    }
                    else -> {
                        // 平年二月
                        Log.e("TAG", "showDialog: 平年二月")
                        day.setAdapter(NumericWheelAdapter(1, 28))
                    }
                }

                // The index always fits, because the range was just built from today's month.
                day.currentItem = dayItem - 1 //初始时间

                day.setGravity(Gravity.CENTER) //分割线间内容居中
                day.isCyclic = false


                year.setOnItemSelectedListener {
                    // Rebuilds text as yyyy-MM-dd from the three wheels. The year wheel starts at
                    // 2010, so the year is index + 2010, and month and day add 1 and pad to two
                    // digits. For example, month index 2 and day index 4 give "-03-05".
                    // Gregorian rule, because && binds tighter than ||: divisible by 4 and not by
                    // 100, or divisible by 400.
                    val isLeapYear = ((year.currentItem + 2010).toString().toInt() % 4 == 0) && ((year.currentItem + 2010).toString().toInt() % 100 != 0) || (year.currentItem + 2010).toString().toInt() % 400 == 0
                    when {
                        big.contains((month.currentItem + 1).toString()) -> {
                            Log.e("TAG", "showDialog: 大月")
                            day.setAdapter(NumericWheelAdapter(1, 31))
                        }
                        small.contains((month.currentItem + 1).toString()) -> {
                            Log.e("TAG", "showDialog: 小月")
                            day.setAdapter(NumericWheelAdapter(1, 30))
                        }
                        isLeapYear -> {
                            Log.e("TAG", "showDialog: 润年二月")
                            day.setAdapter(NumericWheelAdapter(1, 29))
                        }
                        else -> {
                            Log.e("TAG", "showDialog: 平年二月")
                            day.setAdapter(NumericWheelAdapter(1, 28))
                        }
                    }
                    // Clamps the day after the range shrinks; for example, index 30 (the 31st)
                    // with April chosen gives itemsCount 30, so the index becomes 29, the 30th.
                    day.currentItem = minOf(day.currentItem, day.adapter.itemsCount - 1)
                    text =
                        (year.currentItem + 2010).toString() + "-" + ((if (month.currentItem + 1 < 10) "0" + (month.currentItem + 1) else (month.currentItem + 1).toString())) + "-" + ((if (day.currentItem + 1 < 10) "0" + (day.currentItem + 1) else (day.currentItem + 1).toString()))
                }
                // This repeats the year listener, because a month change alters the day range in
                // the same way a year change does for February.
                month.setOnItemSelectedListener {
                    val isLeapYear = ((year.currentItem + 2010).toString().toInt() % 4 == 0) && ((year.currentItem + 2010).toString().toInt() % 100 != 0) || (year.currentItem + 2010).toString().toInt() % 400 == 0
                    when {
                        big.contains((month.currentItem + 1).toString()) -> {
                            Log.e("TAG", "showDialog: 大月")
                            day.setAdapter(NumericWheelAdapter(1, 31))
                        }
                        small.contains((month.currentItem + 1).toString()) -> {
                            Log.e("TAG", "showDialog: 小月")
                            day.setAdapter(NumericWheelAdapter(1, 30))
                        }
                        isLeapYear -> {
                            Log.e("TAG", "showDialog: 润年二月")
                            day.setAdapter(NumericWheelAdapter(1, 29))
                        }
                        else -> {
                            Log.e("TAG", "showDialog: 平年二月")
                            day.setAdapter(NumericWheelAdapter(1, 28))

                        }
                    }
                    day.currentItem = minOf(day.currentItem, day.adapter.itemsCount - 1)
                    text = (year.currentItem + 2010).toString() + "-" + ((if (month.currentItem + 1 < 10) "0" + (month.currentItem + 1) else (month.currentItem + 1).toString())) + "-" + ((if (day.currentItem + 1 < 10) "0" + (day.currentItem + 1) else (day.currentItem + 1).toString()))
                }
                // 选择监听
                day.setOnItemSelectedListener {
                    text =
                        (year.currentItem + 2010).toString() + "-" + ((if (month.currentItem + 1 < 10) "0" + (month.currentItem + 1) else (month.currentItem + 1).toString())) + "-" + ((if (day.currentItem + 1 < 10) "0" + (day.currentItem + 1) else (day.currentItem + 1).toString()))
                }
                // Both strings are parsed as yyyy-MM-dd. If text still equals normalTime the two
                // values are equal, so the warning stays hidden. A later date only shows the
                // warning and is still accepted.
                tv_save.setOnClickListener {
                    val cu = TimeUtils.string2Millis(text, "yyyy-MM-dd")
                    val future = TimeUtils.string2Millis(normalInfoModel?.normalTime ?: "", "yyyy-MM-dd")
                    if (cu > future) {// 选择的时间比  转正时间晚
                        text_time.visibility = View.VISIBLE
                    } else {
                        text_time.visibility = View.GONE
                    }
                    dialog_regular_time.text = text
                    dialog2.dismiss()
                }

            }
            dialog_regular_confirm.setOnClickListener {
                val map: MutableMap<String, Any> = mutableMapOf()
                map["employeeId"] = employeeId
                map["newsOperationId"] = newsOperationId
                map["evaluate"] =vb.etContent.text.toString()
                // An empty text, possible when normalInfoModel was null and no wheel moved, leaves
                // normalDate out of the request.
                if (text.length > 0) {
                    map["normalDate"] = text
                }
                service.agreeNormal(map).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>, response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        response.body()?.let {
                            ToastUtils.show(it.msg)
                            setResult(1)
                            finish()
                        }
                    }
                })

            }
            // The content is set after all listeners are attached. Unlike the other dialogs, no
            // width or height is set, so the style decides its size.
            dialog.setContentView(inflate)
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.show()


        }

    }


    /**
     * Fetches the record, stores it in normalInfoModel even when null, and copies its fields into
     * the views. A later agree dialog reads normalTime from that stored model.
     */
    fun requestData() {
        showLoading(this)
        service.normalInfo(
            employeeId, newsOperationId
        ).enqueue(object : NetworkCallback<MSModel<NormalInfoModel>>() {
            override fun onResponse(
                call: Call<MSModel<NormalInfoModel>>, response: Response<MSModel<NormalInfoModel>>
            ) {
                super.onResponse(call, response)
                normalInfoModel = response.body()?.data

                normalInfoModel?.let {
                    // An empty avatar leaves headImage as it is.
                    if (it.avatar.length > 0) {
                        vb.headImage.loadCorner(it.avatar)
                    }
                    vb.nameLabel.text = it.name
                    vb.jobLabel.text = it.jobName
                    vb.storeName.text = it.storeName
                    vb.customerNum.text = it.customerNum.toString()
                    vb.serviceNum.text = it.serviceNum.toString()
                    vb.performanceIncome.text = it.performanceIncome.toString()
                    vb.employeeScore.text = it.employeeScore.toString()
                    // Pre-fills the evaluation, which the delay and agree posts send back as
                    // evaluate.
                    vb.etContent.setText(it.evaluate)
                    vb.regularLasttime.text = it.expectNormalTimeStr
                    // All fields are filled before this check, so etContent holds the evaluation
                    // even when hidden. Any other isOperation value leaves linBtn and etContent as
                    // they are.
                    if (it.isOperation == 1) {
                        vb.linBtn.visibility = View.GONE
                        vb.etContent.visibility = View.GONE
                    }
                }
            }
        })
    }


    /**
     * Response data for normalInfo. Fields the response does not set keep these empty or zero
     * defaults, which requestData displays unchanged.
     */
    class NormalInfoModel {
        var createTime = ""


        var avatar = ""


        var jobId = 0


        var storeId = 0


        var name = ""
        var phone = ""
        var jobName = ""
        var storeName = ""
        var modifiedTime = ""
        /**
         * These are held as strings while customerNum and serviceNum are Int, and requestData
         * shows both kinds through toString.
         */
        var performanceIncome = ""
        var employeeScore = ""
        var evaluate = ""
        /**
         * Shown as is in regularLasttime and never parsed.
         */
        var expectNormalTimeStr = ""
        /**
         * Must be yyyy-MM-dd, because it seeds text as the default normalDate and is parsed with
         * that pattern in tv_save.
         */
        var normalTime = ""

        /**
         * The value 1 hides linBtn and etContent in requestData.
         */
        var isOperation = 0
        var customerNum = 0
        var serviceNum = 0
    }
}
