/*
 * Screen for creating or editing a health scheme. It shows the plan number and staff name passed
 * through ARouter, lets the user pick a service date, and posts the date, service situation and
 * plan as JSON. The autowired fields must be filled before initData runs, because initData reads
 * serverSituation to choose between create and edit mode. In edit mode the inputs are prefilled
 * and the audit rejection details are shown. A successful post sets result code 2 and closes the
 * screen.
 */
package com.callevan.magicstature.activity.doctor

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivitySchemeAddBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

//新建、编辑方案
@Route(path = routeActivityAddScheme)
class AddSchemeActivity : BaseActivity() {

    /**
     * Set in initContentView, and initData relies on it, so initContentView must run first.
     */
    lateinit var vb: ActivitySchemeAddBinding
    /**
     * Sent unchanged as schemeId in the request, and 0 when the extra is absent.
     */
    @Autowired
    @JvmField
    var schemeId = 0
    @Autowired
    @JvmField
    var planNum = 0
    @Autowired
    @JvmField
    var staffName = ""
    /**
     * Null selects create mode: the create title here and subType 0 on submit. Any non-null value,
     * empty included, selects edit mode. It starts null, so a new scheme (opened without this
     * extra) is a create.
     */
    @Autowired
    @JvmField
    var serverSituation: String? = null
    @Autowired
    @JvmField
    var serverPlan = ""
    @Autowired
    @JvmField
    var auditName = ""
    @Autowired
    @JvmField
    var auditTime = ""
    @Autowired
    @JvmField
    var auditRemark = ""
    @Autowired
    @JvmField
    var serverTime = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySchemeAddBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // For planNum 3 this shows 第3次.
        vb.planNum.text = "第${planNum}次"
        vb.staffName.text = staffName
        if (serverSituation == null) {
            vb.navigationBar.vb.tvTitle.text = "制定方案"
        } else {
            //编辑方案
            vb.navigationBar.vb.tvTitle.text = "修改方案"
            vb.timeLabel.text = serverTime
            vb.edText.setText(serverSituation)
            vb.edtextRemark.setText(serverPlan)
            vb.linRejectInfo.visibility = View.VISIBLE
            vb.auditName.text = "审核人：$auditName"
            vb.auditTime.text = "审核时间：$auditTime"
            vb.auditRemark.text = "驳回原因：$auditRemark"
        }
        val that = this
        // The setType flags enable only year, month and day, so the label receives a yyyy-MM-dd
        // string. Its text color is then changed to mark that a date has been chosen.
        vb.selectTime.setOnClickListener {
            val pvTime = TimePickerBuilder(that, { date, _ ->
                vb.timeLabel.text = date.format("yyyy-MM-dd")
                vb.timeLabel.setTextColor(Color.parseColor("#333333"))
            }).setType(booleanArrayOf(
                true,
                true,
                true,
                false,
                false,
                false
            ))
                .setCancelColor(0x666666.color())
                .setCancelText("取消")
                .setSubmitColor(0x666666.color())
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setTitleColor(0x333333.color())
                .setTitleText("选择服务时间")
                .setOutSideCancelable(false)
                .build()
            pvTime.show()
        }
        vb.btnCommit.setOnClickListener {
            // The label counts as unset when it is empty or still shows the 请选择 placeholder. In
            // edit mode it starts with serverTime, so an existing date passes this check.
            if (vb.timeLabel.text.isEmpty() || vb.timeLabel.text == "请选择") {
                ToastUtils.show("请选择服务时间")
                return@setOnClickListener
            }
            if (vb.edText.text.toString().isEmpty()) {
                ToastUtils.show("请填写服务情况")
                return@setOnClickListener
            }
            if (vb.edtextRemark.text.toString().isEmpty()) {
                ToastUtils.show("请填写医嘱")
                return@setOnClickListener
            }
            val map = mutableMapOf<String, Any>()
            map["schemeId"] = schemeId
            map["serverTime"] = vb.timeLabel.text
            map["serverSituation"] = vb.edText.text.toString()
            map["serverPlan"] = vb.edtextRemark.text.toString()
            // subType 0 marks a new scheme and 1 an edit, decided by the same null test that
            // picked the title.
            if (serverSituation == null) {
                map["subType"] = 0
            } else {
                map["subType"] = 1
            }
            // This blocks repeat submits while the request runs. The button becomes clickable
            // again whenever the request does not succeed.
            vb.btnCommit.isClickable = false
            showLoading()
            // The map becomes a JSON object body with keys in insertion order. For example,
            // schemeId 5 in create mode ends with "subType":0.
            val body = Gson().toJson(map)
                .toRequestBody("application/json; charset=UTF-8".toMediaType())
            service.addHealthScheme(body)
                .enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        // Success needs both a parsed body and HTTP 200. A null body or any other
                        // code re-enables the button without closing the screen.
                        response.body()?.let {
                            if (response.code() == 200) {
                                showTips("操作成功")
                                val intent = Intent()
                                // Result code 2 is returned with an empty intent just before the
                                // screen finishes.
                                setResult(2, intent)
                                finish()
                            } else {
                                vb.btnCommit.isClickable = true
                            }
                        } ?: run {
                            vb.btnCommit.isClickable = true
                        }
                    }

                    // A network or conversion failure also re-enables the button so the user can
                    // submit again.
                    override fun onFailure(call: Call<MSBaseModel>, t: Throwable) {
                        super.onFailure(call, t)
                        vb.btnCommit.isClickable = true
                    }
                })
        }
    }
}
