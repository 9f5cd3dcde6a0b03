/*
 * Moves a set of customers from the employee in detailModel to another employee and, when sysId is
 * 0, to a partner as well. Two picker screens are opened through ARouter for results. Request code
 * 1 returns the customer ids and names, and request code 2 returns the receiving employee and
 * partner; onActivityResult handles both. commitClick checks both selections and posts them as
 * JSON through service.transferCustomer. When the reply message signals success, it opens the
 * result screen with both names and the customer count.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerTransferCustomerModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerDetailModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerPartnerModel
import com.callevan.magicstature.databinding.ActivityCustomerChangeBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

const val routeActivityCustomerChangeTo = "/activity/CustomerChangeTo"

@Route(path = routeActivityCustomerChangeTo)
class CustomerChangeActivity : BaseActivity() {
    lateinit var vb: ActivityCustomerChangeBinding

    @JvmField
    @Autowired
    var detailModel = SkillerDetailModel()

    /**
     * The list is replaced as a whole by each customer pick. Its size is also passed to the person
     * picker as customerCount.
     */
    var idList = arrayListOf<Int>()//选中的客户列表

    /**
     * commitClick treats an employeeId of 0 or below as meaning no receiver has been chosen.
     */
    var skiller = PartnerTransferCustomerModel()//选中的专家
    var partner = SkillerPartnerModel()//选中的搭档
    /**
     * Read once when the activity is created. It decides which extras are read from the person
     * picker and whether partner fields are sent.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")  //sysId为0时可选择搭档

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerChangeBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.outName.text = "${detailModel.storeName}-${detailModel.name}"
    }

    /**
     * Request code 1 ties this picker to the first branch of onActivityResult.
     */
    fun selectCustomerClick(view: View) {
        ARouter.getInstance().build("/activity/CustomerChangeSelectCustomer")
            .withObject("detailModel", detailModel)
            .navigation(this, 1)
    }

    /**
     * Request code 2 ties this picker to the second branch of onActivityResult.
     */
    fun selectPersonClick(view: View) {
        ARouter.getInstance().build("/activity/CustomerChangeSelectPerson")
            .withObject("detailModel", detailModel)
            .withInt("customerCount", idList.size)
            .navigation(this, 2)
    }

    fun commitClick(view: View) {
        if (idList.size == 0) {
            ToastUtils.show("请选择转出客户")
            return
        }
        if (skiller.employeeId <= 0) {
            ToastUtils.show("请选择转入人")
            return
        }

        // The keys are the JSON field names of the transfer request. Gson serializes idList as a
        // JSON array of numbers.
        val map = mutableMapOf<String, Any?>()
        map["affiliationEmployeeId"] = skiller.employeeId
        map["affiliationEmployeeName"] = skiller.name
        map["affiliationEmployeeType"] = skiller.workType
        map["customerIds"] = idList
        map["newStoreId"] = skiller.storeId
        map["oldAffiliationEmployeeId"] = detailModel.employeeId

        // Partner fields are added only in the sysId 0 flow and only when a partner with a
        // positive id was picked. Otherwise the request carries no partner keys at all.
        if (sysId == 0 && partner.partnerId > 0) {
            map["partnerId"] = partner.partnerId
            map["partnerName"] = partner.partnerName
        }
        val body =
            Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())

        showLoading()
        service.transferCustomer(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                response.body()?.let { model ->
                    ToastUtils.show(model.msg)
                    // Success is judged from the server's message text, not from a status code.
                    // Any message containing the success word counts.
                    if (model.msg == "操作成功" || model.msg?.contains("成功") == true) {
                        ToastUtils.show("客户转移成功")

                        // outName is read back from the label set in initData, so it has the same
                        // store-name form as inName.
                        val outName: String = vb.outName.text.toString()
                        val inName = "${skiller.storeName}-${skiller.name}"
                        val count = "${idList.size}人"
                        ARouter.getInstance().build("/activity/ChangeCustomerResult")
                            .withString("outName", outName)
                            .withString("inName", inName)
                            .withString("count", count)
                            .navigation(this@CustomerChangeActivity)
                    }
                }
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A return with data under code 1 replaces the customer selection and its displayed names.
        if (requestCode == 1 && data != null) {
            val model = data.getStringExtra("customerList")!!
            Log.e("TAG", "onActivityResult: $model")

            // The selection is replaced as a whole, not merged with earlier picks. The element type
            // is given so the ids stay Ints (a bare ArrayList class would read them as Doubles).
            idList = Gson().fromJson(model, object : TypeToken<ArrayList<Int>>() {}.type)
            vb.outCustomer.text = data.getStringExtra("names")
        } else if (requestCode == 2 && data != null) {

            // With sysId 0 the picker also returns a partner extra. An empty string leaves the
            // current partner value unchanged, and that value's partnerName still appears in the
            // label.
            if (sysId == 0) {
                var modelString = data.getStringExtra("skiller")!!
                skiller = Gson().fromJson(modelString, PartnerTransferCustomerModel::class.java)

                //搭档
                modelString = data.getStringExtra("partner")!!
                if (modelString.isNotEmpty()) {
                    partner = Gson().fromJson(modelString, SkillerPartnerModel::class.java)
                }
                vb.inName.text = "${skiller.storeName}-${skiller.name}-${partner.partnerName}(搭档)"
            } else {
                // Outside the sysId 0 flow, only the receiving employee is read, and partner is
                // neither changed nor shown.
                val modelString = data.getStringExtra("skiller")!!
                skiller = Gson().fromJson(modelString, PartnerTransferCustomerModel::class.java)

                vb.inName.text = "${skiller.storeName}-${skiller.name}"
            }


        }
    }

}
