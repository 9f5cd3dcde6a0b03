/*
 * Shows one customer's profile. The customer list item injected through ARouter supplies the id
 * for the detail request and the store, group and staff names. Each successful response replaces
 * detailModel and then redraws the summary header and the full field list from it. sysId, read
 * once when the activity is created, picks the store-staff or service-butler wording in both
 * redraws. The remark dialog posts a change and patches detailModel and the header label without
 * refetching. onResume refetches every time the screen returns to the front, so changes made on
 * the edit screen appear on return.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerDetailsInfoBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

//客户信息
@Route(path = routeActivityCustomerDetailsInfo)
class CustomerDetailsInfoActivity : BaseActivity() {
    /**
     * Assigned in initContentView, and every other method reads it, so it must be set before any
     * of them runs.
     */
    lateinit var vb: ActivityCustomerDetailsInfoBinding

    @JvmField
    @Autowired(name = "model")
    var model = CustomerItemModelNew()  //传递过来的客户数据

    /**
     * Replaced whole on each successful fetch. After a remark update only its remark is patched in
     * place.
     */
    var detailModel = CustomerDetailModel() //接口数据
    /**
     * Read once at construction. 0 selects the store-staff layout, and any other value selects the
     * butler layout in both redraw methods.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerDetailsInfoBinding.inflate(this.layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setWebBinding(vb)

        requestData()

        vb.updateRemark.setOnClickListener {  //修改备注
            updateRemark()
        }

        vb.edit.setOnClickListener { //编辑   和新建是同一个界面
            // Passes whatever detailModel holds at tap time, which is the empty default if no
            // fetch has returned yet.
            ARouter.getInstance().build("/activity/EditNewCustomer")
                .withObject("detailModel", detailModel)
                .navigation(this)
        }
    }

    fun requestData() {
        // A null body or null data leaves detailModel and the screen unchanged. Both redraws run
        // only when data arrives.
        service.customerDetail(model.id.toString()).enqueue(
            object : NetworkCallback<MSModel<CustomerDetailModel>>() {
                override fun onResponse(
                    call: Call<MSModel<CustomerDetailModel>>,
                    response: Response<MSModel<CustomerDetailModel>>
                ) {
                    super.onResponse(call, response)
                    val t = response.body()?.data
                    if (t != null) {
                        detailModel = t
                        coverUI()
                        coverDetailUI()
                    }
                }
            }
        )
    }

    //客户信息
    private fun coverUI() {
        vb.customerName.text = detailModel.name
        vb.phoneLabel.text = "联系电话：" + detailModel.phone
        // Only gender 1 gets the male icon, and any other value, including 0, shows the female
        // one. The detail list instead shows "--" for values other than 1 and 2.
        vb.sexImage.setImageResource(if (detailModel.gender == 1) R.drawable.male else R.drawable.female)
        vb.agaLabel.text = detailModel.age.toString() + "岁"

        // An empty remark shows an orange hint. A non-empty remark is shown as text in the same
        // orange.
        if (detailModel.remark.length == 0) {
            vb.remarkLabel.text = ""
            vb.remarkLabel.hint = "我来备注"
            vb.remarkLabel.setHintTextColor(Color.parseColor("#F48B3F"))
        } else {
            vb.remarkLabel.text = detailModel.remark
            vb.remarkLabel.setTextColor(Color.parseColor("#F48B3F"))
        }

        vb.vipTag.visibility = View.VISIBLE    //Vip会员  0不是
        if (detailModel.isVip == 0) {
            vb.vipTag.setImageResource(R.drawable.no_vip)
        } else {
            vb.vipTag.setImageResource(R.drawable.is_vip)
        }

        // The staff suffix appears only when an affiliated employee is named. For example, store
        // "A", group "G", employee "E" and partner "P" give "A  G(E-P)", and no partner gives "A
        // G(E)".
        if (sysId == 0) { //门店
            //门店  小组  二销
            if (model.affiliationEmployeeName.isNotEmpty()) {
                if (model.partnerName.isNotEmpty()) { //有二销
                    vb.storeLabel.text = "${model.storeName}  ${model.groupName}" + "(${model.affiliationEmployeeName}-${model.partnerName})"
                } else {
                    vb.storeLabel.text = "${model.storeName}  ${model.groupName}" + "(${model.affiliationEmployeeName})"
                }
            } else { //未在职销售这里只显示门店和组名
                vb.storeLabel.text = "${model.storeName}  ${model.groupName}"
            }
        } else { //服务管家
            vb.storeLabel.text = "${model.storeName}  ${model.groupName}"
        }

        // Each contract becomes a tag whose text is contractStr. serverState 0 or 3 gives green
        // text on weight_tag, and any other state gives grey text on the other background.
        if (detailModel.contractInfo.size > 0) {
            vb.tagView.visibility = View.VISIBLE
            vb.tagView.setLabels(detailModel.contractInfo) { label, _, item ->
                if (item.serverState == 0 || item.serverState==3) {
                    label.setTextColor(Color.parseColor("#6DD400"))
                    label.setBackgroundResource(R.drawable.weight_tag)
                } else {
                    label.setTextColor(Color.parseColor("#AAAAAA"))
                    label.setBackgroundResource(R.drawable.health_spot_reduction_tag)
                }
                item.contractStr
            }
        } else {
            vb.tagView.visibility = View.GONE
        }
    }

    //客户详细信息
    fun coverDetailUI() {
        // Every text field below falls back to "--" when its value is empty, or when it is 0 for
        // numeric fields.
        vb.name.text = if (detailModel.name.length == 0) "--" else detailModel.name
        vb.phone.text = if (detailModel.phone.length == 0) "--" else detailModel.phone
        vb.sex.text =
            if (detailModel.gender == 2) "  女" else if (detailModel.gender == 1) "  男" else "--"
        vb.age.text = if (detailModel.age == 0) "--" else detailModel.age.toString() + "岁"
        // A non-empty birth must have at least 10 characters. Only the first 10 are kept, so
        // "1990-05-01 00:00:00" shows as "1990-05-01".
        vb.birthday.text = if (detailModel.birth.isNotEmpty()) detailModel.birth.substring(0, 10) else "--"
        // Height and waist must parse as numbers. They are truncated, not rounded, so "165.8"
        // shows as "165".
        vb.height.text = if (detailModel.height.length == 0) "--" else detailModel.height.toFloat().toInt().toString()
        vb.waist.text = if (detailModel.waist.length == 0) "--" else detailModel.waist.toFloat().toInt().toString()
        // Weights are shown exactly as received, with no number conversion.
        vb.initialWeight.text = if (detailModel.initWeight.length == 0) "--" else detailModel.initWeight
        vb.nowWeight.text = if (detailModel.newWeight.length == 0) "--" else detailModel.newWeight
        vb.targetWeight.text = if (detailModel.targetWeight.length == 0) "--" else detailModel.targetWeight

        vb.source.text = if (detailModel.customerSourceType.length == 0) "--" else detailModel.customerSourceType
        vb.introducer.text = if (detailModel.introducerName.length == 0) "--" else detailModel.introducerName
        vb.store.text = if (detailModel.storeName.length == 0) "--" else detailModel.storeName

        // The four parts are joined with no separators, and "--" appears only when all four are
        // empty.
        val address = detailModel.addrProvince + detailModel.addrCity + detailModel.addrArea + detailModel.address
        vb.address.text = if (address.length == 0) "--" else address

        vb.marital.text = if (detailModel.maritalStatusType.length == 0) "--" else detailModel.maritalStatusType
        vb.job.text = if (detailModel.occupationType.length == 0) "--" else detailModel.occupationType
        vb.health.text = if (detailModel.healthConditionType.length == 0) "--" else detailModel.healthConditionType
        vb.hobbies.text = if (detailModel.relaxType.length == 0) "--" else detailModel.relaxType
        vb.culture.text = if (detailModel.educationbackgroundType.length == 0) "--" else detailModel.educationbackgroundType
        vb.income.text = if (detailModel.yearIncome.length == 0) "--" else detailModel.yearIncome
        vb.remark.text = if (detailModel.remark.length == 0) "--" else detailModel.remark

        vb.founder.text = if (detailModel.createEmployeeName.length == 0) "--" else detailModel.createEmployeeName
        vb.createTime.text = if (detailModel.registerTime.length == 0) "--" else detailModel.registerTime
        vb.updatePeople.text = if (detailModel.updateEmployeeName.length == 0) "--" else detailModel.updateEmployeeName
        vb.updateTime.text = if (detailModel.updateTime.length == 0) "--" else detailModel.updateTime

        // Unlike the header, this checks groupName rather than the employee name. With group "G",
        // employee "E" and no partner, it shows "G(E)".
        if (sysId == 0) { //门店
            vb.groupLabel.text = "归属小组"
            if (model.groupName.length > 0) {  //小组
                if (model.partnerName.length > 0) { //有二销
                    vb.group.text = "${model.groupName}(${model.affiliationEmployeeName}-${model.partnerName})"
                } else {
                    vb.group.text = "${model.groupName}(${model.affiliationEmployeeName})"
                }
            } else {
                vb.group.text = "--"
            }
        } else { //服务管家
            // Butler mode reads the affiliated employee from the fetched detail, not from the
            // injected list item.
            vb.groupLabel.text = "服务管家"
            vb.group.text = if (detailModel.affiliationEmployeeName.length == 0) "--" else detailModel.affiliationEmployeeName
        }
    }

    //修改备注
    fun updateRemark() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_update_remark, null)
        val commitBtn = view.findViewById<ImageView>(R.id.commitBtn)
        val cancelBtn = view.findViewById<ImageView>(R.id.cancelButton)
        val remark = view.findViewById<EditText>(R.id.remark)
        val icon = view.findViewById<TextView>(R.id.icon)

        commitBtn.setImageResource(R.drawable.btn_commit1)
        icon.text = "填写备注"
        // Prefills the current remark so the user edits it rather than retyping it.
        if (detailModel.remark.isNotEmpty()) {
            remark.setText(detailModel.remark)
        } else {
            remark.setHintTextColor(Color.parseColor("#efefef"))
            remark.hint = "请输入备注内容"
        }
        remark.requestFocus()

        // A new Dialog and view are inflated on every tap, so no state carries over between
        // openings.
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        //取消按钮
        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        //确定按钮
        val that = this
        commitBtn.setOnClickListener {
            val content = remark.text.toString()
            // Limited to 50 characters, counted as UTF-16 units. On rejection the dialog stays
            // open with its text kept.
            if (content.length > 50) {
                ToastUtils.show("备注最多输入50个字")
                return@setOnClickListener
            }
            // Sent as JSON such as {"customerId":12,"remark":"..."}. Empty content is allowed and
            // clears the remark.
            val map = mutableMapOf<String?, Any?>()
            map["customerId"] = that.model.id
            map["remark"] = content
            val json = Gson().toJson(map)
            val resBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())

            service.updateRemark(resBody).enqueue(
                object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        val t = response.body()
                        if (t != null) {
                            // Success is judged only from the message text, either exactly "操作成功"
                            // or any text containing "成功". Any other reply changes nothing and
                            // shows nothing.
                            if (t.msg == "操作成功" || t.msg?.contains("成功") == true) {
                                // Updating the fetched detail makes the next dialog prefill the new
                                // remark. The label is set directly, with no refetch.
                                that.detailModel.remark = content
                                showTips("修改成功")

                                // An empty new remark brings back the "我来备注" placeholder instead
                                // of blank text.
                                if (content.length > 0) {
                                    that.vb.remarkLabel.text = content
                                } else {
                                    that.vb.remarkLabel.text = ""
                                    that.vb.remarkLabel.hint = "我来备注"
                                }
                            }
                        }
                    }
                }
            )
            // Dismissed right after the request is queued, not after the reply. The outcome is
            // reported only through showTips.
            dialog.dismiss()
        }

        dialog.setContentView(view)
        // Touching outside the dialog or pressing back closes it without sending anything.
        dialog.setCancelable(true) //是否能按返回键取消
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        // Wrap-content size with zero decor padding lets the dialog layout set its own centred
        // size.
        dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onResume: 刷新数据")
        // The refetch also replaces any locally patched remark with the server's value.
        requestData()
    }
}
