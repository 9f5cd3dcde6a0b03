/*
 * Runs the screen that moves one employee, given by the injected detailModel, to a new store, job
 * and role. When sysId is 0 it also handles a work type and hands each of the employee's groups to
 * a replacement employee. initData fills labels from detailModel, wires the pickers and the save
 * button, and loads the groups into groupDataSource, which GroupManagerAdapter renders. Store and
 * replacement picks come back through onActivityResult and update the selection fields. Jobs and
 * rules are fetched once and cached. Save collects these fields into a map, posts it with
 * employeeMove, and on success opens the success route and finishes.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.JobModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerItemModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.RuleModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerDetailModel
import com.callevan.magicstature.activity.application.storemanage.shopmanage.ShopModel
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityCustomerTransferBinding
import com.callevan.magicstature.databinding.SkillerGroupCellBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

class CustomerTransferActivity : BaseActivity() {
    /**
     * Assigned in initContentView; every view access in this class goes through it.
     */
    lateinit var vb: ActivityCustomerTransferBinding

    /**
     * Filled by CustomerTransferActivity$$ARouter$$Autowired from the "detailModel" extra. Keeps this
     * empty default if no SerializationService is registered.
     */
    @Autowired
    @JvmField
    var detailModel = SkillerDetailModel()

    /**
     * Read once when the activity is constructed. A value of 0 selects the branch with work type,
     * group hand-over and confirmation dialogs; any other value selects the simpler branch that
     * sends groupId.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerTransferBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Store the employee will move to. It starts as detailModel.storeId and is replaced by the
     * picker result. When it differs from detailModel.storeId, save requires a replacement for
     * every group.
     */
    var selectShopId = 0

    //新门店信息
    var storeInfo: ShopModel? = null

    /**
     * 0 means no job is chosen, and save refuses to go on while this is 0 or below. It is set from
     * detailModel.jobId only when sysId is not 0; otherwise only the job picker sets it.
     */
    var selectedJobId = 0

    /**
     * Index of the last picked job, passed back to setSelectOptions so the picker reopens on it.
     */
    var selectedJobIndex = 0

    /**
     * Holds at most one role id, because every writer clears it before adding. It is sent as the
     * roleIds list in the save request.
     */
    var selectedRoleId = arrayListOf<Int>()
    var selectedRoleIndex = 0


    /**
     * -1 means no work type is chosen, and save then omits workType. Otherwise it is 1 for the
     * first list entry and 0 for the second, per the work type picker's mapping.
     */
    var workTypeId = -1

    /**
     * Cache for requestJobs; while it is empty, each call fetches from the network.
     */
    var jobs = arrayListOf<JobModel>()

    /**
     * Cache for requestRules, valid for the current store only; onActivityResult clears it when
     * the store changes.
     */
    var rules = arrayListOf<RuleModel>()

    var roleIds = arrayListOf<Int>()

    var valueForServer = ""

    var dataSource = arrayListOf<ShopModel>()


    /**
     * The employee's groups from requestData. The adapter is built on this same list, so it is
     * refilled in place and never reassigned. An item with changeEmployeeId > 0 counts as having a
     * replacement.
     */
    var groupDataSource = arrayListOf<SkillerItemModel>()

    /**
     * Row whose replacement picker was opened last; onActivityResult with request code 3 writes
     * the result into this row.
     */
    var currentGroupPosition = -1

    override fun initData(savedInstanceState: Bundle?) {
        // Entry order matters because the picker index maps to workTypeId: index 0 becomes 1 and
        // index 1 becomes 0.
        workTypeList.add("保健业务")
        if (sysId == 0) {
            workTypeList.add("美容业务")
        } else {

            // A non-zero sysId skips work type and group choice. It prefills role and job from
            // detailModel, so save can pass the job check without the picker.
            vb.linWorkType.visibility = View.GONE
            vb.linNewGroup.visibility = View.GONE

            // Only the first role name and id are taken, which keeps the one-role rule of
            // selectedRoleId.
            if (detailModel.roleNames != null && detailModel.roleNames.isNotEmpty()) {
                vb.newRole.text = detailModel.roleNames[0]
            }
            selectedRoleId.clear()
            if (detailModel.roleIds != null && detailModel.roleIds.isNotEmpty()) {
                selectedRoleId.add(detailModel.roleIds[0])
            }
            vb.newJob.text = detailModel.jobName
            selectedJobId = detailModel.jobId
        }



        // The new store starts equal to the old one. storeInfo gets a ShopModel with only storeId
        // set, so requestRules can query roles before any store is picked.
        selectShopId = detailModel.storeId
        storeInfo = ShopModel().apply {
            storeId = selectShopId
        }
        vb.oldStoreName.text = detailModel.storeName
        vb.oldJob.text = detailModel.jobName

        vb.newStoreName.text = detailModel.storeName
        // Request code 1 brings the chosen shop back through onActivityResult; selectedId lets the
        // picker mark the current choice.
        vb.linNewStore.setOnClickListener {
            ARouter.getInstance().build("/activity/skillerSelectShop")
                .withInt("selectedId", selectShopId)
                .navigation(this, 1)
        }

        vb.linNewJob.setOnClickListener {
            // requestJobs may answer at once from cache or later after a fetch. Either way the
            // picker is built inside the callback, with job names as its only column.
            requestJobs {
                (it.map { it.name }).run {
                    val pvCustomTime = OptionsPickerBuilder(
                        this@CustomerTransferActivity,
                        OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                            vb.newJob.text = get(options1)

                            // it is the job list from requestJobs, so options1 indexes the name
                            // list and the JobModel list in the same order.
                            selectedJobId = it[options1].jobId

                            selectedJobIndex = options1

                        }).setSelectOptions(selectedJobIndex)
                        .setCancelColor(0x666666.color())
                        .setCancelText("取消")
                        .setSubmitColor(0x666666.color())
                        .setSubmitText("确定")
                        .setSubCalSize(14)
                        .setTitleColor(0x333333.color())
                        .setTitleSize(17)
                        .setTitleText("选择岗位").build<String>()
                    pvCustomTime.setPicker(this)
                    pvCustomTime.show()
                }
            }
        }

        vb.linNewRole.setOnClickListener {
            // Same pattern as jobs, but over the rules for the current store; a new pick replaces
            // any earlier role.
            requestRules {
                (it.map { rule -> rule.name }).run {
                    val pvCustomTime = OptionsPickerBuilder(
                        this@CustomerTransferActivity,
                        OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                            vb.newRole.text = get(options1)

                            selectedRoleId.clear()

                            selectedRoleId.add(it[options1].roleId)

                            selectedRoleIndex = options1
                        }).setSelectOptions(selectedRoleIndex)
                        .setCancelColor(0x666666.color())
                        .setCancelText("取消")
                        .setSubmitColor(0x666666.color())
                        .setSubmitText("确定")
                        .setSubCalSize(14)
                        .setTitleColor(0x333333.color())
                        .setTitleSize(17)
                        .setTitleText("选择角色").build<String>()
                    pvCustomTime.setPicker(this)
                    pvCustomTime.show()
                }
            }
        }

        vb.linWorkType.setOnClickListener {
            val pvCustomTime = OptionsPickerBuilder(
                this@CustomerTransferActivity,
                OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                    vb.workTypeLabel.text = workTypeList[options1]
                    // Example: picking the first entry (index 0) gives order 1, and the second
                    // gives 0. Changing the type resets the group label to the placeholder.
                    val order = if (options1 == 0) 1 else 0
                    if (workTypeId != order) {
                        vb.newGroup.text = "请选择"
                    }
                    workTypeId = order
                }).setSelectOptions(workTypeId - 1)
                .setCancelColor(0x666666.color())
                .setCancelText("取消")
                .setSubmitColor(0x666666.color())
                .setSubmitText("确定")
                .setSubCalSize(14)
                .setTitleColor(0x333333.color())
                .setTitleSize(17)
                .setTitleText("选择业务类型").build<String>()
            pvCustomTime.setPicker(workTypeList)
            pvCustomTime.show()
        }

        vb.btnSave.setOnClickListener {
            val queryMap = linkedMapOf<String, Any>()
            // The job is the only field checked up front; store and role may still hold their
            // starting values.
            if (selectedJobId <= 0) {
                ToastUtils.show("请选择新岗位")
                return@setOnClickListener
            }
            // Counts groups that already have a replacement. Example: with 3 groups and 2
            // assigned, this gives 2, and if the store changed, the blocking alert below appears.
            var completedNum = 0
            groupDataSource.forEach {
                if (it.changeEmployeeId > 0) {
                    completedNum += 1
                }
            }
            if (sysId == 0) {
                //调动门店且有小组未选择交接人
                if (selectShopId != detailModel.storeId && completedNum != groupDataSource.size) {
                    // The store changed but some group still lacks a replacement, so an alert with
                    // a single button is shown and nothing is sent.
                    val dialogView =
                        LayoutInflater.from(this).inflate(R.layout.dialog_alert_common_title, null)
                    val know = dialogView.findViewById<TextView>(R.id.know)
                    val content = dialogView.findViewById<TextView>(R.id.content)
                    val title = dialogView.findViewById<TextView>(R.id.title)
                    title.text = "调动确认"
                    content.text = "由于${detailModel.name}无交接人，请选择交接人，再进行调动"
                    know.text = "确定"
                    val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                    know.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.setContentView(dialogView)
                    dialog.setCancelable(true)
                    dialog.window?.setGravity(Gravity.CENTER)

                    dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                    dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog.show()
                    return@setOnClickListener
                }
                // Only groups with a chosen replacement go into groupList, and the key is left out
                // entirely when none have one.
                ArrayList<GroupListModel>().apply {
                    groupDataSource.forEach {
                        if (it.changeEmployeeId > 0) {
                            GroupListModel().apply {
                                id = it.id
                                changeEmployeeId = it.changeEmployeeId
                                changeEmployeeName = it.changeEmployeeName
                                add(this)
                            }
                        }
                    }
                }.let {
                    if (it.size > 0) {
                        queryMap["groupList"] = it
                    }
                }
                if (workTypeId != -1) {
                    queryMap["workType"] = workTypeId
                }
            } else {
                // With a non-zero sysId no per-group hand-over is sent; the employee's existing
                // groupId is sent instead.
                queryMap["groupId"] = detailModel.groupId
            }
            // Fields shared by both branches: storeId is the possibly changed store, and roleIds
            // is the list of zero or one role id.
            queryMap["employeeId"] = detailModel.employeeId
            queryMap["employeeName"] = detailModel.name
            queryMap["storeId"] = selectShopId
            queryMap["jobId"] = selectedJobId
            queryMap["roleIds"] = selectedRoleId


            //小组均交接完成
            if (sysId == 0 && completedNum == groupDataSource.size) {

                // Every group has a replacement, which also holds for an employee with no groups,
                // where 0 equals 0. The confirmation therefore warns that the employee will be
                // left with no group.
                val dialogView =
                    LayoutInflater.from(this).inflate(R.layout.dialog_alert_common_title2, null)
                val commit = dialogView.findViewById<TextView>(R.id.commit)
                val content = dialogView.findViewById<TextView>(R.id.content)
                val title = dialogView.findViewById<TextView>(R.id.title)
                val cancel = dialogView.findViewById<TextView>(R.id.cancel)
                title.text = "调动确认"
                content.text = "调动后该员工将无归属小组，无法进行客户开单！"
                commit.text = "确定"
                cancel.text = "取消"
                val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                commit.setOnClickListener {
                    dialog.dismiss()

                    // The map is turned into a JSON body with Gson only after the user confirms.
                    val body =
                        Gson().toJson(queryMap)
                            .toRequestBody("application/json; charset=UTF-8".toMediaType())
                    showLoading()
                    // The base NetworkCallback.onResponse runs first. Success is judged only by
                    // msg containing 成功; any other response leaves this screen open.
                    getService().employeeMove(body)
                        .enqueue(object : NetworkCallback<MSBaseModel?>() {
                            override fun onResponse(
                                call: Call<MSBaseModel?>,
                                response: Response<MSBaseModel?>
                            ) {
                                super.onResponse(call, response)
                                response.body()?.run {
                                    if (msg?.contains("成功") == true) {
                                        ToastUtils.show("员工调动成功")
                                        // The success screen gets the label texts rather than ids,
                                        // so it shows whatever the views display, placeholder text
                                        // included.
                                        ARouter.getInstance()
                                            .build("/activity/CustomerTransferSucess")
                                            .withString("storeName", vb.newStoreName.text.toString())
                                            .withString("newJob", vb.newJob.text.toString())
                                            .withString("newRole", vb.newRole.text.toString())
                                            .withString("workType", vb.workTypeLabel.text.toString())
                                            .navigation(this@CustomerTransferActivity)
                                        // Closes this screen after launching the success route, so
                                        // going back does not return to the form.
                                        finish()
                                    }
                                }
                            }
                        })

                }
                cancel.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.setContentView(dialogView)
                dialog.setCancelable(true)
                dialog.window?.setGravity(Gravity.CENTER)

                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.show()
            } else if (sysId == 0) {
                // Some groups lack a replacement but the store is unchanged, so a plain
                // confirmation is shown. The request then goes out with groupList holding only the
                // assigned groups.
                val dialogView =
                    LayoutInflater.from(this).inflate(R.layout.dialog_alert_common_title2, null)
                val commit = dialogView.findViewById<TextView>(R.id.commit)
                val content = dialogView.findViewById<TextView>(R.id.content)
                val title = dialogView.findViewById<TextView>(R.id.title)
                val cancel = dialogView.findViewById<TextView>(R.id.cancel)
                title.text = "调动确认"
                content.text = "确定要为该员工办理调动吗？"
                commit.text = "确定"
                cancel.text = "取消"
                val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                commit.setOnClickListener {
                    dialog.dismiss()
                    val body =
                        Gson().toJson(queryMap)
                            .toRequestBody("application/json; charset=UTF-8".toMediaType())
                    showLoading()
                    getService().employeeMove(body)
                        .enqueue(object : NetworkCallback<MSBaseModel?>() {
                            override fun onResponse(
                                call: Call<MSBaseModel?>,
                                response: Response<MSBaseModel?>
                            ) {
                                super.onResponse(call, response)
                                response.body()?.run {
                                    if (msg?.contains("成功") == true) {
                                        ToastUtils.show("员工调动成功")
                                        ARouter.getInstance()
                                            .build("/activity/CustomerTransferSucess")
                                            .withString("storeName", vb.newStoreName.text.toString())
                                            .withString("newJob", vb.newJob.text.toString())
                                            .withString("newRole", vb.newRole.text.toString())
                                            .withString("workType", vb.workTypeLabel.text.toString())
                                            .navigation(this@CustomerTransferActivity)
                                        finish()
                                    }
                                }
                            }
                        })
                }
                cancel.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.setContentView(dialogView)
                dialog.setCancelable(true)
                dialog.window?.setGravity(Gravity.CENTER)

                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.show()
            } else {
                // A non-zero sysId sends at once, with no confirmation dialog.
                val body =
                    Gson().toJson(queryMap)
                        .toRequestBody("application/json; charset=UTF-8".toMediaType())
                showLoading()
                getService().employeeMove(body)
                    .enqueue(object : NetworkCallback<MSBaseModel?>() {
                        override fun onResponse(
                            call: Call<MSBaseModel?>,
                            response: Response<MSBaseModel?>
                        ) {
                            super.onResponse(call, response)
                            response.body()?.run {
                                if (msg?.contains("成功") == true) {
                                    ToastUtils.show("员工调动成功")
                                    ARouter.getInstance()
                                        .build("/activity/CustomerTransferSucess")
                                        .withString("storeName", vb.newStoreName.text.toString())
                                        .withString("newJob", vb.newJob.text.toString())
                                        .withString("newRole", vb.newRole.text.toString())
                                        .withString("workType", vb.workTypeLabel.text.toString())
                                        .navigation(this@CustomerTransferActivity)
                                    finish()
                                }
                            }
                        }
                    })
            }
        }
        // The fetch is enqueued asynchronously. The adapter attached next shares groupDataSource,
        // so the list fills when the response arrives.
        requestData(showLoading = true)

        // detailModel.name lets the adapter tell which of a group's two employee names belongs to
        // the moving employee.
        vb.listView.adapter = GroupManagerAdapter(groupDataSource, detailModel.name)

        (vb.listView.adapter as GroupManagerAdapter).setOnItemClickListener { adapter, view, position ->

        }

    }


    /**
     * Hands the jobs for sysId to callback and fetches only while the cache is empty. When the
     * response carries no data, callback is never invoked.
     */
    fun requestJobs(callback: (jobs: ArrayList<JobModel>) -> Unit) {
        if (jobs.size == 0) {
            showLoading()
            getService().requestJobs(sysId)
                .enqueue(object : NetworkCallback<MSModel<ArrayList<JobModel>>?>() {
                    override fun onResponse(
                        call: Call<MSModel<ArrayList<JobModel>>?>,
                        response: Response<MSModel<ArrayList<JobModel>>?>
                    ) {
                        super.onResponse(call, response)
                        response.body()?.data?.run {
                            jobs = this
                            callback.invoke(this)
                        }
                    }
                })
        } else {
            callback.invoke(jobs)
        }
    }

    /**
     * Hands the roles for the current store to callback, using the cache when it is not empty. A
     * missing store shows a tip and returns without calling back.
     */
    fun requestRules(callback: (rules: ArrayList<RuleModel>) -> Unit) {
        if (storeInfo == null) return showTips("请先选择门店")
        if (rules.size == 0) {
            showLoading()
            // Roles depend on the store, so the query uses storeInfo.storeId; the result stays
            // cached until a store change clears it.
            getService().requestRules(storeInfo!!.storeId, sysId)
                .enqueue(object : NetworkCallback<MSModel<ArrayList<RuleModel>>?>() {
                    override fun onResponse(
                        call: Call<MSModel<ArrayList<RuleModel>>?>,
                        response: Response<MSModel<ArrayList<RuleModel>>?>
                    ) {
                        super.onResponse(call, response)
                        response.body()?.data?.run {
                            rules = this
                            callback.invoke(this)
                        }
                    }
                })
        } else {
            callback.invoke(rules)
        }
    }


    /**
     * Handles results by request code: 1 for the store, 2 for a group, 3 for a group's
     * replacement. A result with no data intent is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                data?.run {
                    // The shop arrives as a JSON string extra and is parsed back into a ShopModel.
                    Gson().fromJson(getStringExtra("shop"), ShopModel::class.java).run {
                        vb.newStoreName.text = storeName
                        // Compared before selectShopId is overwritten below. A different store
                        // invalidates the chosen role, the cached rules and the group label.
                        if (selectShopId != storeId) {
                            //调动的门店变化，角色清空，不选小组
                            vb.newRole.text = "请选择"
                            valueForServer = ""
                            roleIds.clear()
                            selectedRoleId.clear()
                            rules.clear()

                            vb.newGroup.text = "请选择"

                        }
                        // storeInfo becomes the full parsed shop, which requestRules then queries
                        // with.
                        selectShopId = storeId
                        storeInfo = this
                    }
                }
            }
            2 -> {
                data?.run {
                    // Only the label is updated; the group's id is not stored in any field.
                    Gson().fromJson(getStringExtra("group"), PartnerItemModel::class.java).run {
                        vb.newGroup.text = groupName
                    }
                }
            }

            3 -> {
                data?.run {
                    Log.e(TAG, "onActivityResult: 收到回调")
                    val name = getStringExtra("employeeName")
                    // A missing id becomes 0, which the save check counts as no replacement.
                    val id = getIntExtra("employeeId", 0)
                    name?.run {
                        // currentGroupPosition was set by the row click that opened this picker.
                        groupDataSource[currentGroupPosition].changeEmployeeName = name
                    }
                    groupDataSource[currentGroupPosition].changeEmployeeId = id
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    var workTypeList = arrayListOf<String>()

    /**
     * Loads the employee's groups for the original store (detailModel.storeId, not the selected
     * one). The response replaces groupDataSource's contents in place, then the adapter is
     * notified.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) showLoading()
        getService().getEmployeeGroup(LinkedHashMap<String, Any>().apply {
            this["employeeId"] = detailModel.employeeId
            this["storeId"] = detailModel.storeId
        }).enqueue(object : NetworkCallback<MSModel<ArrayList<SkillerItemModel>>?>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<SkillerItemModel>>?>,
                response: Response<MSModel<ArrayList<SkillerItemModel>>?>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.run {
                    groupDataSource.clear()
                    groupDataSource.addAll(this)

                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Renders one row per group with its employees, customer count and chosen replacement; name is
     * the moving employee's name.
     */
    inner class GroupManagerAdapter(list: MutableList<SkillerItemModel>, var name: String) :
        BaseQuickAdapter<SkillerItemModel, ViewBindingCellViewHolder<SkillerGroupCellBinding>>(
            R.layout.skiller_cell, list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SkillerGroupCellBinding> {
            return ViewBindingCellViewHolder(
                SkillerGroupCellBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SkillerGroupCellBinding>,
            item: SkillerItemModel
        ) {
            holder.viewBinding.groupName.text = item.name

            // When sysId is 0 and both names are present, the name equal to the moving employee is
            // shown first and the other second with a leading dash. If neither name equals it, no
            // text is set here.
            if (sysId == 0) {
                if (item.careEmployeeName.isNotEmpty() && item.beautyEmployeeName.isNotEmpty()) {
                    when (name) {
                        item.careEmployeeName -> {
                            holder.viewBinding.skiller1.text = item.careEmployeeName
                            holder.viewBinding.skiller2.text = "-" + item.beautyEmployeeName
                        }
                        item.beautyEmployeeName -> {
                            holder.viewBinding.skiller1.text = item.beautyEmployeeName
                            holder.viewBinding.skiller2.text = "-" + item.careEmployeeName
                        }
                    }
                } else {
                    // With only one name present, that name is shown alone.
                    holder.viewBinding.skiller1.text =
                        if (item.careEmployeeName.isNotEmpty()) item.careEmployeeName else item.beautyEmployeeName
                }
            } else {
                // A non-zero sysId hides the employee name parts altogether.
                holder.viewBinding.skiller1.visibility = View.GONE
                holder.viewBinding.leftPart.visibility = View.GONE
                holder.viewBinding.rightPart.visibility = View.GONE
                holder.viewBinding.skiller2.visibility = View.GONE
            }

            if (sysId == 1) {
                holder.viewBinding.customerNum.text = "有客户${item.customerNum}人"
            } else {
                holder.viewBinding.customerNum.text = "该小组有客户${item.customerNum}人"
            }

            // An empty replacement name shows the placeholder instead.
            if (item.changeEmployeeName.isEmpty()) {
                holder.viewBinding.personName.text = "请选择"
            } else {
                holder.viewBinding.personName.text = item.changeEmployeeName
            }
            holder.viewBinding.linSelectPerson.setOnClickListener {
                // Recorded so that onActivityResult with code 3 writes into this row. selectedId
                // passes the current replacement, and employeeId passes the moving employee's id.
                currentGroupPosition = holder.adapterPosition
                ARouter.getInstance().build("/activity/SelectReplaceSkiller")
                    .withInt("storeId", detailModel.storeId)
                    .withInt("selectedId", groupDataSource[holder.adapterPosition].changeEmployeeId)
                    .withInt("employeeId", detailModel.employeeId)
                    .navigation(this@CustomerTransferActivity, 3)
            }
        }
    }
}
