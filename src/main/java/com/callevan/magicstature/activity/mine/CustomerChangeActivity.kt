/*
 * Moves a set of customers from the employee in detailModel to an employee picked on another
 * screen. Two picker screens are opened with request codes 1 and 2. onActivityResult turns their
 * replies into idList, skiller and, when userType is "1", partner. commitClick checks these
 * selections, posts them as JSON through service.transferCustomer and, when the reply message
 * reads as success, opens the result screen with both names and the count. initData labels the
 * outgoing side from detailModel, so detailModel has to be filled before then.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerChangeBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerDetailModel

class CustomerChangeActivity : BaseActivity() {

    /**
     * Set in initContentView; because it is lateinit, reading it before that call throws.
     */
    lateinit var vb: ActivityCustomerChangeBinding

    // Filled in by the ARouter syringe from the "detailModel" extra
    @JvmField
    var detailModel = SkillerDetailModel()

    /**
     * Customer ids returned on request code 1; an empty list blocks commit, and its size is passed
     * to the person picker as customerCount.
     */
    var idList = ArrayList<Int>()

    /**
     * Receiving employee returned on request code 2; commit refuses to run unless its employeeId
     * is positive.
     */
    var skiller = PartnerTransferCustomerModel()
    /**
     * Read only when userType is "1", and sent only when its partnerId is positive.
     */
    var partner = SkillerPartnerModel()
    /**
     * Read once when the activity is constructed; the value "1" turns on partner handling in both
     * onActivityResult and commitClick.
     */
    var userType = SpUtils.getInstance().getString("userType")


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerChangeBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }


    override fun initData(savedInstanceState: Bundle?) {

        // Shown as "storeName-name"; commitClick later reads this text back as outName.
        vb.outName.text = detailModel.storeName + "-" +detailModel.name
    }


    /**
     * Request code 1 sends the reply to the first branch of onActivityResult.
     */
    fun selectCustomerClick(view: View) {
        ARouter.getInstance().build("/activity/CustomerChangeSelectCustomer")
            .withObject("detailModel", detailModel)
            .navigation(this, 1)
    }


    /**
     * Request code 2 sends the reply to the second branch of onActivityResult.
     */
    fun selectPersonClick(view: View) {
        ARouter.getInstance().build("/activity/CustomerChangeSelectPerson")
            .withObject("detailModel", detailModel)
            .withInt("customerCount", idList.size)
            .navigation(this, 2)
    }

    /**
     * Checks the customers first and then the receiving employee, and stops at the first missing
     * selection.
     */
    fun commitClick(view: View) {

        if (idList.size == 0) {
            ToastUtils.show("请选择转出客户")
            return
        }

        if (skiller.employeeId <= 0) {
            ToastUtils.show("请选择转入人")
            return
        }


        // LinkedHashMap keeps insertion order, so the JSON keys come out in the order written
        // here.
        val params = LinkedHashMap<String, Any?>()
        params["affiliationEmployeeId"] = skiller.employeeId
        params["affiliationEmployeeName"] = skiller.name
        params["affiliationEmployeeType"] = skiller.workType
        params["customerIds"] = idList
        params["newStoreId"] = skiller.storeId
        params["oldAffiliationEmployeeId"] = detailModel.employeeId

        // Otherwise the partner keys are left out of the JSON entirely rather than sent as null.
        if (userType == "1" && partner.partnerId > 0) {
            params["partnerId"] = partner.partnerId
            params["partnerName"] = partner.partnerName
        }

        val body = Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType())
        showLoading()
        val callback = object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                // A null body produces nothing here beyond what super.onResponse does.
                response.body()?.let {

                    ToastUtils.show(it.msg)

                    // Success is judged only from the message text: either an exact match with the
                    // first literal, or any message containing the second.
                    if (it.msg == "操作成功" || it.msg?.contains("成功") == true) {
                        ToastUtils.show("客户转移成功")

                        val outName =  vb.outName.text.toString()

                        val inName = skiller.storeName + "-" + skiller.name


                        // For example, 3 ids give the string "3人".
                        val count = idList.size.toString() + "人"
                        ARouter.getInstance().build("/activity/ChangeCustomerResult")
                            .withString("outName", outName)
                            .withString("inName", inName)
                            .withString("count", count)
                            .navigation(this@CustomerChangeActivity)
                    }
                }
            }
        }
        // enqueue returns at once; the callback runs later, after the reply arrives.
        service.transferCustomer(body).enqueue(callback)
    }

    // requestCode 1: customers picked, 2: receiving employee picked
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A null data intent is ignored, and resultCode is not checked.
        if (requestCode == 1 && data != null) {
            val list = data.getStringExtra("customerList")!!
            Log.e("TAG", "onActivityResult: " + list)
            // customerList holds a JSON int array; for example "[4,7]" becomes idList [4, 7].
            idList = Gson().fromJson(list, object : TypeToken<ArrayList<Int>>() {}.type)
            val text = data.getStringExtra("names")
            vb.outCustomer.text = text
        } else if (requestCode == 2 && data != null) {


            // In this branch the reply carries a partner extra; an empty string keeps the previous
            // partner.
            if (userType == "1") {

                val skillerStr = data.getStringExtra("skiller")!!
                skiller = Gson().fromJson(skillerStr, PartnerTransferCustomerModel::class.java)

                val partnerStr = data.getStringExtra("partner")!!
                if (partnerStr.isNotEmpty()) {
                    partner = Gson().fromJson(partnerStr, SkillerPartnerModel::class.java)
                }

                // For example, store "A", name "B" and partner "C" give "A-B-C(搭档)".
                vb.inName.text = skiller.storeName + "-" + skiller.name +"-"+ partner.partnerName + "(搭档)"
            }else{
                val skillerStr = data.getStringExtra("skiller")!!
                skiller = Gson().fromJson(skillerStr, PartnerTransferCustomerModel::class.java)
                vb.inName.text = skiller.storeName + "-" + skiller.name
            }
        }
    }
}
