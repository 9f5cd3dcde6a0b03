/*
 * Lets the user create an employee group by choosing a store, optionally a care employee and a
 * beauty employee, and entering a group name, then posting them to the server. The chosen ids live
 * in activity fields. They are filled either by the shop list request at startup, when the server
 * reports exactly one shop, or by replies from two routed picker screens under request codes 1 and
 * 2. The employee picker opens only once a store id is set. commitClick checks the name and store,
 * builds a JSON body and, when the response has a body, returns result 100 and closes.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopModel
import com.callevan.magicstature.databinding.ActivityAddGroupBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.ToastUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

const val routeActivityAddGroup = "/activity/AddGroup"
@Route(path = routeActivityAddGroup)
class AddGroupActivity: BaseActivity() {
    /**
     * A store id of zero means no store is chosen, and both the employee picker and commitClick
     * require a positive value.
     */
    var storeId = 0
    /**
     * Zero means no beauty employee, and only positive ids are added to the request body.
     */
    var beautyEmployeeId = 0
    var careEmployeeId = 0
    lateinit var vb: ActivityAddGroupBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAddGroupBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Opens the shop picker with the current id preselected, and its reply arrives in
        // onActivityResult under request code 1.
        vb.linStore.setOnClickListener {
            ARouter.getInstance().build("/activity/skillerSelectShop")
                .withInt("selectedId",storeId)
                .navigation(this, 1)
        }
        vb.linEmployee.setOnClickListener {
            if (storeId>0){
                // Passes the store and both employee ids so the partner screen can show the
                // existing choice, and its reply arrives under request code 2.
                ARouter.getInstance().build("/activity/partnerSet")
                    .withInt("queryStoreId",storeId)
                    .withInt("careEmployeeId",careEmployeeId)
                    .withInt("beautyEmployeeId",beautyEmployeeId)
                    .navigation(this, 2)
            }else{
                ToastUtils.show("请选择门店")
            }
        }
        // Loads the first page of shops so that an account with a single store gets it filled in
        // without picking.
        requestData(showLoading = true)
    }
    fun commitClick(view: View) {
        // The name is checked before the store, so when both are missing only the name prompt is
        // shown.
        if (vb.groupName.text.toString()?.length==0){
            ToastUtils.show("请输入组名")
            return
        } else if(storeId <= 0) {
            ToastUtils.show("请选择门店")
            return
        }
        val model = mutableMapOf<String, Any>()
        model["storeId"] = this.storeId
        model["groupName"] = vb.groupName.text.toString()
        // Optional members are left out of the body rather than sent as zero.
        if (beautyEmployeeId>0){
            model["beautyEmployeeId"] = beautyEmployeeId
        }
        if (careEmployeeId>0){
            model["careEmployeeId"] = careEmployeeId
        }
        showLoading()
        // With store 5, name "A" and no employees this sends {"storeId":5,"groupName":"A"} as a
        // UTF-8 JSON body.
        val json = Gson().toJson(model).toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.addGroup(json).enqueue(object:NetworkCallback<MSBaseModel?>(){
            override fun onResponse(call: Call<MSBaseModel?>, response: Response<MSBaseModel?>) {
                super.onResponse(call, response)
                // Success is judged only by a non-null body, and result code 100 tells the calling
                // screen that a group was created.
                if (response.body() != null){
                    showTips("创建分组成功")
                    setResult(100)
                    finish()
                }
            }
        })
    }
    fun requestData(more: Boolean = false, showLoading:Boolean = false){
        val map = mutableMapOf<String,Any>()
        map["pageNum"] = 1
        map["pageSize"] = 20
        service.requestShops(map).enqueue(object :NetworkCallback<MSModel<MSPageModel<ShopModel>>>(){
            override fun onResponse(
                call: Call<MSModel<MSPageModel<ShopModel>>>,
                response: Response<MSModel<MSPageModel<ShopModel>>>
            ) {
                super.onResponse(call, response)
                val model = response.body()?.data
                // The store is auto-selected only when the total is exactly one, so with zero or
                // several shops the user must pick.
                if (model?.total == 1){
                    vb.storeName.text = model.list?.get(0)?.storeName ?: ""
                    storeId = model.list?.get(0)?.storeId ?: 0
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches need non-null data, so a picker that returns no intent leaves the current
        // selections unchanged.
        if (requestCode == 1 && data != null) {
            val shopStr = data.getStringExtra("shop")!!
            val gson = Gson()
            // The shop picker returns the shop as a JSON string, which is decoded here into
            // ShopModel.
            val shopModel = gson.fromJson(shopStr, ShopModel::class.java)
            vb.storeName.text = shopModel.storeName
            storeId = shopModel?.storeId ?: 0
        } else if (requestCode == 2 && data != null) {
            // A missing extra becomes 0, which commitClick treats as no employee.
            careEmployeeId = data.getIntExtra("careEmployeeId", 0)
            beautyEmployeeId = data.getIntExtra("beautyEmployeeId", 0)
            val name = data.getStringExtra("name")
            // A null name leaves the label unchanged, while an empty name restores the
            // select-members prompt.
            if (name != null) {
                if (name.isNotEmpty()){
                    vb.nameLabel.text = data.getStringExtra("name")
                } else {
                    vb.nameLabel.text = "请选择组员"
                }
            }
        }
    }
}
