/*
 * Lets the user move chosen customers out of group `groupId` into another group, then submits the
 * move to the server. Picking customers opens the selector screen with request code 1, and it
 * returns their ids into `idList`. Picking the target opens a second route with request code 2,
 * which sets `newGroupId` and shows its name. `commitClick` needs both to be set, then posts one
 * JSON body. A reply whose message signals success sets result 1 and finishes the screen.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerChangeBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

const val routeActivityCustomerTransferChange = "/activity/CustomerTransferChange"

@Route(path = routeActivityCustomerTransferChange)
class CustomerTransferActivity : BaseActivity() {
    lateinit var vb: ActivityCustomerChangeBinding

    /**
     * Filled from the "groupId" extra by the injector, staying 0 if absent; sent as `oldGroupId`
     * and passed on to both pickers.
     */
    @Autowired
    @JvmField
    var groupId: Int = 0

    @Autowired
    @JvmField
    var queryStoreId: Int = 0


    /**
     * Replaced wholesale by each selector reply; while empty, `commitClick` refuses to submit.
     */
    var idList = arrayListOf<Int>()
    /**
     * 0 (or any non-positive value) means no target has been chosen yet.
     */
    var newGroupId = 0

    /**
     * Read once when the activity object is created, and only used to choose the title.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerChangeBinding.inflate(layoutInflater)
        setContentView(vb.root)
        vb.commitBtn.setOnClickListener { commitClick() }

    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.linNewStore.visibility = View.GONE
        // A `sysId` of 0 shows the group wording; any other value shows the alternate title.
        if (sysId == 0) {
            vb.title.text = "转入组"

        } else {
            vb.title.text = "转入管家"

        }

    }

    fun selectCustomerClick(view: View) {
        ARouter.getInstance().build(routeActivityCustomerChangeSelectCustomerPage)
            .withInt("groupId", groupId)
            .navigation(this, 1)
    }

    fun selectPersonClick(view: View) {

        ARouter.getInstance().build("/activity/PartnerManageCustomerTransferSelectInGroup")
            .withInt("groupId", groupId)
            .withInt("queryStoreId", queryStoreId)
            .withInt("selectedId", newGroupId)
            .navigation(this, 2)

    }


    fun commitClick() {

        if (idList.size == 0) {
            ToastUtils.show("请选择转出客户")
            return
        }

        if (newGroupId <= 0) {
            ToastUtils.show("请选择转入组")
            return
        }

        val map = mutableMapOf<String, Any>()
        map["oldGroupId"] = groupId
        map["newGroupId"] = newGroupId
        map["customerIds"] = idList

        // For example, old group 3, new group 7 and customers 11 and 12 give
        // {"oldGroupId":3,"newGroupId":7,"customerIds":[11,12]}.
        val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())

        showLoading()
        getService().customerMove(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                // A null body does nothing beyond what the base callback does.
                response.body()?.let {
                    ToastUtils.show(it.msg)
                    // The server message is always shown; it counts as success when it contains
                    // the success word, and the exact match is one such case.
                    if (it.msg == ("操作成功") || it.msg?.contains("成功") == true) {
                        this@CustomerTransferActivity.setResult(1)
                        ToastUtils.show("客户转移成功")
                        this@CustomerTransferActivity.finish()
                    }
                }
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result code is not checked, so any reply that carries data is applied, whatever its
        // code.
        if (requestCode == 1 && data != null) {
            idList = data.getIntegerArrayListExtra("ids")!!
            Log.e(TAG, "onActivityResult: $idList")
            // For example, three returned ids show "3人".
            vb.outCustomer.text = idList.size.toString() + "人"
        } else if (requestCode == 2 && data != null) {

            val groupName = data.getStringExtra("groupName")
            // A reply without "groupId" sets 0, which `commitClick` treats as no target chosen.
            newGroupId = data.getIntExtra("groupId", 0)
            vb.inName.text = groupName
        }
    }

}
