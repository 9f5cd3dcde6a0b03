/*
 * Moves an employee to another store, job, role set and, when userType is "1", group. detailModel
 * supplies the current values, which are shown read-only, and the picks are stored in
 * selectShopId, selectedJobId, roleIds and selectedGroupId. Store and group picks come back
 * through onActivityResult as JSON extras under request codes 1 and 2. Jobs and roles are fetched
 * once and kept in jobs and rules, and rules is emptied whenever a different store is picked. Save
 * checks the picks, then posts them as JSON to employeeMove and closes the screen only on a
 * success message.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.erp.MSelectorFragment
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityCustomerTransferBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.intValue
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.storemanage.employeemanage.JobModel

class CustomerTransferActivity : BaseActivity() {
    // Filled from the "detailModel" extra by the ARouter syringe
    @JvmField
    var detailModel = SkillerDetailModel()

    /**
     * Assigned in initContentView, so it must run before initData or any other code that reads a
     * view.
     */
    lateinit var vb: ActivityCustomerTransferBinding

    /**
     * Starts as the employee's current store; initData and the group click compare it with
     * detailModel.storeId to tell whether a new store was picked.
     */
    var selectShopId = 0
    /**
     * 0 means no job picked yet, and save rejects any value of 0 or below.
     */
    var selectedJobId = 0
    /**
     * 0 means no group picked; it is reset to 0 whenever a different store is chosen.
     */
    var selectedGroupId = 0
    /**
     * Store whose roles requestRules loads. initData sets it to the current store, so roles can be
     * listed before any store is picked.
     */
    var storeInfo: ShopModel? = null
    /**
     * Read once when the activity is created. "1" shows the group picker and sends 0 to the job
     * and role requests; any other value hides the group row and sends 1.
     */
    var userType: String? = SpUtils.getInstance().getString("userType")
    var jobs: ArrayList<JobModel> = arrayListOf()
    var rules: ArrayList<RuleModel> = arrayListOf()
    var roleIds: ArrayList<Int> = arrayListOf()
    /**
     * Comma list of 1-based positions of the chosen roles, e.g. picks at index 0 and 2 give "1,3".
     * It is only used to preselect those roles when the selector reopens.
     */
    var valueForServer = ""

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerTransferBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The target store defaults to the employee's current store until another one is picked.
        selectShopId = detailModel.storeId
        storeInfo = ShopModel().apply { storeId = selectShopId }

        // 老店铺信息
        vb.oldStoreName.text = detailModel.storeName
        vb.oldJob.text = detailModel.jobName
        // Joins names with commas and no trailing comma, e.g. ["A", "B"] becomes "A,B"; an empty
        // list leaves "".
        var roleNames = ""
        for (i in detailModel.roleNames.indices) {
            if (i == detailModel.roleNames.size - 1) {
                roleNames += detailModel.roleNames[i]
            } else {
                roleNames += detailModel.roleNames[i]+ ","
            }
        }
        vb.oldRole.text = roleNames

        // 新门店信息
        vb.newStoreName.text = detailModel.storeName
        vb.linNewStore.setOnClickListener {
            // The picked store returns as request code 1 and is handled in onActivityResult.
            ARouter.getInstance()
                .build("/activity/skillerSelectShop")
                .withInt("selectedId", selectShopId)
                .navigation(this, 1)
        }

        // 转入 岗位信息
        vb.linNewJob.setOnClickListener {
            // The callback runs at once when jobs is already cached, otherwise after the request
            // returns.
            requestJobs {
                val jobNames = it.map { job -> job.name }.toList()
                val pickerView = OptionsPickerBuilder(
                    this,
                    OnOptionsSelectListener { options1, _, _, _ ->
                        vb.newJob.text = jobNames[options1]
                        // jobNames was mapped from it in the same order, so options1 indexes both
                        // lists alike.
                        selectedJobId = it[options1].jobId
                    }).setSelectOptions(selectedJobId - 1).setCancelColor(color(0x666666))
                    .setCancelText("取消").setSubmitColor(color(0x666666)).setSubmitText("确定")
                    .setSubCalSize(14).setTitleColor(color(0x333333)).setTitleSize(17)
                    .setTitleText("选择岗位").build()
                pickerView.setPicker(jobNames)
                pickerView.show()
            }
        }

        // 转入 角色信息
        vb.linNewRole.setOnClickListener {
            requestRules {
                val ruleNames = it.map { item -> item.name }.toMutableList()
                val selector = MSelectorFragment()
                selector.dataSource = ruleNames
                selector.title = "选择角色"
                // items are the chosen names and index their positions in ruleNames, which follows
                // the order of it, so it[value] is the matching role.
                selector.doneBlock = { items, index ->
                    vb.newRole.text = items.joinToString(",")
                    valueForServer = index.map { value -> value + 1 }.joinToString(",")
                    roleIds.clear()
                    for (value in index) {
                        roleIds.add(it[value].roleId)
                    }
                }
                if (valueForServer.isNotEmpty()) {
                    // Turns the stored 1-based list back into 0-based positions, e.g. "1,3"
                    // becomes [0, 2].
                    val selectedIndex = valueForServer.split(",").map { opt -> opt.intValue() - 1 }
                    selector.selecteds = selectedIndex.toMutableList()
                }
                selector.show(supportFragmentManager, null)
            }
        }

        // 转入 小组
        if (userType == "1") {

            vb.linNewGroup.setOnClickListener {
                // A group can only be picked after moving to a different store, because the group
                // list is queried by selectShopId.
                if (selectShopId == detailModel.storeId) {
                    ToastUtils.show("同一门店不支持更改小组")
                } else {
                    // The picked group returns as request code 2.
                    ARouter.getInstance()
                        .build("/activity/CustomerTransferSelectGroup")
                        .withInt("queryStoreId",selectShopId)
                        .withInt("selectedGroupId",selectedGroupId)
                        .navigation(this, 2)
                }
            }
        } else {
            // With the row hidden, save sends the employee's existing detailModel.groupId instead.
            vb.linNewGroup.visibility = View.GONE
        }


        vb.btnSave.setOnClickListener {
            Log.e("TAG", "selectShopId: $selectShopId")
            Log.e("TAG", "selectedJobId: $selectedJobId")
            Log.e("TAG", "jobs: ${roleIds.toString()}")
            // Checks run in the order job, roles, group, and only the first failure is shown.
            if (selectedJobId <= 0) {
                ToastUtils.show("请选择新岗位")
                return@setOnClickListener
            }
            if (roleIds.size <= 0) {
                ToastUtils.show("请选择角色")
                return@setOnClickListener
            }
            if (userType == "1" && selectedGroupId <= 0) {
                ToastUtils.show("请选择小组")
                return@setOnClickListener
            }

            val body = LinkedHashMap<String, Any?>()
            body["employeeId"] = detailModel.employeeId
            body["employeeName"] = detailModel.name
            body["storeId"] = selectShopId
            body["jobId"] = selectedJobId
            body["roleIds"] = roleIds
            if (userType == "1") {
                // The check above already requires selectedGroupId > 0 when userType is "1", so
                // groupId is always sent in that case.
                if (selectedGroupId > 0) {
                    body["groupId"] = selectedGroupId
                }
            } else {
                body["groupId"] = detailModel.groupId
            }

            // LinkedHashMap keeps the keys in insertion order in the JSON body.
            val params = Gson().toJson(body).toRequestBody("application/json; charset=UTF-8".toMediaType())
            showLoading()
            getService().employeeMove(params).enqueue(object :
                NetworkCallback<MSBaseModel>() {
                override fun onResponse(
                    call: Call<MSBaseModel>,
                    response: Response<MSBaseModel>
                ) {
                    super.onResponse(call, response)
                    val item = response.body()
                    // Only a message containing "成功" counts as success and closes the screen. Any
                    // other reply, including one without msg, leaves the form open.
                    if (item != null && item.msg?.contains("成功") == true) {
                        ToastUtils.show("员工调动成功")
                        finish()
                    }
                }
            })
        }

    }

    /**
     * Returns the cached list when it is non-empty; otherwise it shows loading and fetches. If the
     * reply has no data, the callback never runs. An empty list is stored, but it fails the size
     * check, so the next call fetches again.
     */
    fun requestJobs(callback: (ArrayList<JobModel>) -> Unit) {

        if (jobs.size != 0) {
            callback(jobs)
            return
        }
        showLoading()
        // The two branches differ only in the 0 or 1 argument, which is chosen by userType.
        if (userType == "1") {
            getService().requestJobs(0).enqueue(object : NetworkCallback<MSModel<ArrayList<JobModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<JobModel>>>,
                    response: Response<MSModel<ArrayList<JobModel>>>
                ) {
                    super.onResponse(call, response)
                    val item = response.body()?.data
                    item?.let {
                        jobs = it
                        callback(item)
                    }
                }
            })
        } else {
            getService().requestJobs(1).enqueue(object : NetworkCallback<MSModel<ArrayList<JobModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<JobModel>>>,
                    response: Response<MSModel<ArrayList<JobModel>>>
                ) {
                    super.onResponse(call, response)
                    val item = response.body()?.data
                    item?.let {
                        jobs = it
                        callback(item)
                    }
                }
            })
        }

    }

    /**
     * 获取该门店下的角色列表
     */
    fun requestRules(callback: (ArrayList<RuleModel>) -> Unit) {
        // initData sets storeInfo, so along the flow in this class this branch is not reached.
        if (storeInfo == null) {
            showTips("请先选择门店")
            return
        }

        // onActivityResult empties rules when the store changes, so roles for the new store are
        // fetched here.
        if (rules.size != 0) {
            callback(rules)
            return
        }
        showLoading()
        if (userType == "1") {
            getService().requestRules(storeInfo!!.storeId, 0).enqueue(object : NetworkCallback<MSModel<ArrayList<RuleModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<RuleModel>>>,
                    response: Response<MSModel<ArrayList<RuleModel>>>
                ) {
                    super.onResponse(call, response)
                    val item = response.body()?.data
                    item?.let {
                        rules = it
                        callback(item)
                    }
                }
            })
        } else {
            getService().requestRules(storeInfo!!.storeId, 1).enqueue(object : NetworkCallback<MSModel<ArrayList<RuleModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<RuleModel>>>,
                    response: Response<MSModel<ArrayList<RuleModel>>>
                ) {
                    super.onResponse(call, response)
                    val item = response.body()?.data
                    item?.let {
                        rules = it
                        callback(item)
                    }
                }
            })
        }

    }
    var dataSource = arrayListOf<ShopModel>()


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 门店
        if (requestCode == 1 && data != null) {
            // The store picker returns the shop as a JSON string under "shop".
            val shopStr = data.getStringExtra("shop")!!
            val shop = Gson().fromJson(shopStr, ShopModel::class.java)
            vb.newStoreName.text = shop.storeName
            // Roles and group belong to a store, so both are reset only when the store actually
            // changes; picking the same store keeps them.
            if (selectShopId != shop.storeId) {
                vb.newRole.text = "请选择"
                valueForServer = ""
                roleIds.clear()
                // roles are loaded per store, so drop the cached list
                rules = arrayListOf()
                vb.newGroup.text = "请选择"
                selectedGroupId = 0
            }
            // Updated after the comparison above, which needs the previous value.
            selectShopId = shop.storeId
            storeInfo = shop
        }
        else if (requestCode == 2 && data != null) {
            // The group picker returns the group as a JSON string under "group".
            val groupStr = data.getStringExtra("group")!!
            val group = Gson().fromJson(groupStr, PartnerItemModel::class.java)
            vb.newGroup.text = group.groupName
            selectedGroupId = group.groupId
        }
    }


}
