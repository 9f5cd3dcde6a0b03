/*
 * Lets the user pick at most two members, with different work types, from a paged, searchable
 * employee list. With partnerModel present, it edits an existing group: choices are written
 * straight into partnerModel's beautyEmployeeId and careEmployeeId, and saving sends
 * changeParnter. Without partnerModel, it picks members for a new group: choices are kept in
 * skiller1 and skiller2, and saving returns the chosen ids and names with result code 1.
 * requestData reloads employees and re-marks their sel flags from whichever state is active, so
 * choices persist across searches and pages.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.databinding.ActivityPartnerSetBinding
import com.callevan.magicstature.databinding.PartnerSetSkillerCell2Binding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import retrofit2.Call
import retrofit2.Response

const val routeActivityPartnerSet = "/activity/partnerSet"

class PartnerSetActivity : BaseActivity() {
    /**
     * Injected under its own field name. When above 0, it limits the employee list to that
     * storeId, and it is passed on to the transfer screen.
     */
    @JvmField
    @Autowired
    var queryStoreId = 0; //查询门店ID

    /**
     * Its presence switches the screen to edit mode. It is changed in place as members are
     * toggled.
     */
    @JvmField
    @Autowired
    var partnerModel: PartnerItemModel? = null

    /**
     * Read only in new-group mode, by requestData, to preselect employees after each load. The
     * same applies to careEmployeeId.
     */
    @JvmField
    var beautyEmployeeId = 0

    @JvmField
    var careEmployeeId = 0
    /**
     * New-group slots. The first pick goes to skiller1 and the second to whichever slot is free,
     * whatever its work type. The save handler sorts them into beauty and care.
     */
    var skiller1: SkillerItemModel? = null
    var skiller2: SkillerItemModel? = null

    /**
     * Holds the server's reply when the change needs confirmation (code 1 or 2).
     */
    var partnerResult: PartnerSetModel? = null
    lateinit var vb: ActivityPartnerSetBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPartnerSetBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    var pageNum = 1
    var pageSize = 10
    /**
     * Shared with the adapter. Each item's sel flag drives its check icon.
     */
    var dataSource: MutableList<SkillerItemModel> = arrayListOf()

    override fun initData(savedInstanceState: Bundle?) {

        if (partnerModel != null) {
            vb.navigationBar.vb.tvTitle.text = "配置组员"
        } else {
            Log.e(TAG, "careEmployeeId: $careEmployeeId")
            Log.e(TAG, "beautyEmployeeId: $beautyEmployeeId")
            vb.navigationBar.vb.tvTitle.text = "选择组员"
        }
        val adapter = SelectSkillerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // In edit mode, workType 0 counts as beauty and any other value as care. Tapping a current
        // member removes it by zeroing its id in partnerModel.
        adapter.setOnItemClickListener { adapter, view, position ->
            val model = dataSource[position]
            if (partnerModel != null) { //已有员工
                Log.e("TAG", "beautyEmployeeId: ${partnerModel!!.beautyEmployeeId}")
                Log.e("TAG", "careEmployeeId: ${partnerModel!!.careEmployeeId}")
                if (model.employeeId == partnerModel!!.beautyEmployeeId || model.employeeId == partnerModel!!.careEmployeeId) {
                    if (model.employeeId == partnerModel!!.beautyEmployeeId) {
                        model.sel = false
                        partnerModel!!.beautyEmployeeId = 0
                        adapter.notifyDataSetChanged()
                    } else if (model.employeeId == partnerModel!!.careEmployeeId) {
                        model.sel = false
                        partnerModel!!.careEmployeeId = 0
                        adapter.notifyDataSetChanged()
                    }
                } else { //未被选择
                    Log.e(TAG, "m.beautyEmployeeId: ${partnerModel!!.beautyEmployeeId}")
                    Log.e(TAG, "m.careEmployeeId: ${partnerModel!!.careEmployeeId}")
                    Log.e(TAG, "workType: ${model.workType}")
                    // Both ids filled: the group is full, so a new member is refused.
                    if (partnerModel!!.beautyEmployeeId > 0 && partnerModel!!.careEmployeeId > 0) {
                        showTips("组内成员不能超过2个")
                    } else if (partnerModel!!.beautyEmployeeId == 0 && partnerModel!!.careEmployeeId != 0) { //补上一个美肤进来
                        if (model.workType == 0) {
                            model.sel = true
                            partnerModel!!.beautyEmployeeId = model.employeeId
                            adapter.notifyDataSetChanged()
                        } else {
                            showTips("组内成员不能负责同一业务类型")
                        }
                    } else if (partnerModel!!.careEmployeeId == 0 && partnerModel!!.beautyEmployeeId != 0) {
                        if (model.workType == 0) {
                            showTips("组内成员不能负责同一业务类型")
                        } else {
                            model.sel = true
                            partnerModel!!.careEmployeeId = model.employeeId
                            adapter.notifyDataSetChanged()
                        }
                    } else if (partnerModel!!.careEmployeeId == 0 && partnerModel!!.beautyEmployeeId == 0) { //沒有组员
                        if (model.workType == 0) {
                            partnerModel!!.beautyEmployeeId = model.employeeId
                        } else {
                            partnerModel!!.careEmployeeId = model.employeeId
                        }
                        model.sel = true
                        adapter.notifyDataSetChanged()
                    }
                }
            } else {
                // In new-group mode, two members only need unequal workType values, so workTypes 1
                // and 2 may be paired here, unlike in edit mode. Tapping a chosen member clears
                // its slot.
                if (skiller1 != null && skiller2 != null) { //两个位置都满了
                    if (skiller1!!.employeeId == model.employeeId || skiller2!!.employeeId == model.employeeId) { //取消
                        if (skiller1!!.employeeId == model.employeeId) { //skiller1
                            skiller1!!.sel = false
                            skiller1 = null
                            adapter.notifyDataSetChanged()
                        } else if (skiller2!!.employeeId == model.employeeId) {  //skiller2
                            skiller2!!.sel = false
                            skiller2 = null
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        showTips("组内成员不能超过2个")
                    }
                } else if (skiller1 != null) { //第一个存在
                    if (skiller1!!.employeeId == model.employeeId) { //取消
                        skiller1!!.sel = false
                        skiller1 = null
                        adapter.notifyDataSetChanged()
                    } else { //不相同才可以添加进来
                        if (skiller1!!.workType == model.workType) {
                            showTips("组内成员不能负责同一业务类型")
                        } else { //不同才能存储进去
                            skiller2 = model
                            model.sel = true
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else if (skiller2 != null) { //第一个不存在 第二个存在
                    if (model.employeeId == skiller2!!.employeeId) { //取消
                        model.sel = false
                        skiller2 = null
                        adapter.notifyDataSetChanged()
                    } else {
                        if (model.workType == skiller2!!.workType) { //相同工作类型
                            showTips("组内成员不能负责同一业务类型")
                        } else {
                            skiller1 = model
                            model.sel = true
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else { //第一个不存在 第二个不存在 新建skiller1保存
                    // Both slots empty: the first pick always takes slot 1.
                    skiller1 = model
                    model.sel = true
                    adapter.notifyDataSetChanged()
                }
            }
        }
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }
        requestData(showLoading = true)

        vb.btnSave.setOnClickListener {
            // New-group save. Beauty gets whichever member has workType 0 and care gets the other.
            // For example, skiller1 (id 5, workType 1) and skiller2 (id 8, workType 0) give beauty
            // 8 and care 5. The name is built in slot order, such as "A,B".
            if (partnerModel == null) {
                Log.e("TAG", "initData: 新建分组选择组员")
                var beautyEmployeeId = 0
                var careEmployeeId = 0
                var nameStr = ""
                if (skiller1 != null && skiller2 != null) { //两个人
                    Log.e(TAG, "initData: 两个人")
                    beautyEmployeeId = if (skiller1!!.workType == 0) skiller1!!.employeeId else skiller2!!.employeeId
                    careEmployeeId = if (skiller1!!.workType == 0) skiller2!!.employeeId else skiller1!!.employeeId
                    val queryStoreId = skiller1!!.storeId
                    nameStr = "${skiller1!!.name},${skiller2!!.name}"
                } else if (skiller1 != null && skiller2 == null) {
                    Log.e(TAG, "initData: skiller1")
                    val queryStoreId = skiller1!!.storeId
                    nameStr = skiller1!!.name
                    if (skiller1!!.workType == 0) {
                        beautyEmployeeId = skiller1!!.employeeId
                    } else {
                        careEmployeeId = skiller1!!.employeeId
                    }
                } else if (skiller1 == null && skiller2 != null) {
                    Log.e(TAG, "initData: skiller2")
                    val queryStoreId = skiller2!!.storeId
                    nameStr = skiller2!!.name
                    if (skiller2!!.workType == 0) {
                        beautyEmployeeId = skiller2!!.employeeId
                    } else {
                        careEmployeeId = skiller2!!.employeeId
                    }
                } else {
                    Log.e(TAG, "initData: 0个人")
                    val queryStoreId = if (dataSource.size > 0) dataSource[0].storeId else 0
                }
                val intent = Intent()
                Log.e(TAG, "beautyEmployeeId: $beautyEmployeeId")
                Log.e(TAG, "careEmployeeId: $careEmployeeId")
                Log.e(TAG, "nameStr: $nameStr")
                intent.putExtra("beautyEmployeeId", beautyEmployeeId)
                intent.putExtra("careEmployeeId", careEmployeeId)
                intent.putExtra("name", nameStr)
                // Result code 1 is returned in every new-group case, including an empty selection.
                setResult(1, intent)
                finish()
            } else {
                Log.e("TAG", "initData: 配置组员")
                // Edit mode refuses to save a group with no members.
                if (partnerModel!!.beautyEmployeeId == 0 && partnerModel!!.careEmployeeId == 0) {
                    showTips("组内成员不能为空")
                    return@setOnClickListener
                }
                // Only ids above 0 are sent, so a cleared slot is omitted rather than sent as 0.
                val params: MutableMap<String, Any> = mutableMapOf(
                        "groupId" to partnerModel!!.groupId
                )
                if (partnerModel!!.careEmployeeId > 0) {
                    params["careEmployeeId"] = partnerModel!!.careEmployeeId
                }
                if (partnerModel!!.beautyEmployeeId > 0) {
                    params["beautyEmployeeId"] = partnerModel!!.beautyEmployeeId
                }
                showLoading()
                // Codes 1 and 2 store the reply and show its message in a dialog that leads to the
                // transfer screen. Code 0 shows a tip and closes the screen. Code 3 shows a tip
                // and stays. Any other code, or null data, does nothing here.
                service.changeParnter(params)
                        .enqueue(object : NetworkCallback<MSModel<PartnerSetModel>>(vb.refreshLayout) {
                            override fun onResponse(call: Call<MSModel<PartnerSetModel>>, response: Response<MSModel<PartnerSetModel>>) {
                                super.onResponse(call, response)
                                response.body()?.let {
                                    if (it.data?.code == 1 ||
                                            it.data?.code == 2) {
                                        partnerResult = it.data
                                        it.data!!.msg?.let { msg -> showDialog(msg) }
                                    } else if (it.data?.code == 0) {
                                        showTips(it.data?.msg.toString())
                                        finish()
                                    } else if (it.data?.code == 3) {
                                        showTips(it.data?.msg.toString())
                                    }
                                }
                            }
                        })

            }
        }
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            requestData()
            true
        }
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.isGone = it.isEmpty()
        }
    }


    /**
     * The dialog's only button dismisses it and opens the partner transfer screen. The screen
     * receives queryStoreId and partnerModel as edited here, even though the change has not been
     * applied yet.
     */
    fun showDialog(msg: String) {
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_change_customer, null)
        val content: TextView = inflate.findViewById(R.id.content)
        val commitBtn: TextView = inflate.findViewById(R.id.commitBtn)
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        commitBtn.setOnClickListener {
            dialog.dismiss()
            ARouter.getInstance().build("/activity/partnerTransfer")
                    .withInt("queryStoreId", queryStoreId)
                    .withObject("partnerModel", partnerModel)
                    .navigation(this)
        }
        content.text = msg
        dialog.setContentView(inflate)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    /**
     * Same paging scheme as the manager list: page 1 resets the no-more-data flag, load-more
     * increments pageNum, and a failed load-more steps it back. storeId is sent only when above 0,
     * and condition only for non-empty search text.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) showLoading()
        if (more) {
            pageNum++
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val params: MutableMap<String, Any> = mutableMapOf(
                "pageNum" to pageNum.toString(),
                "pageSize" to pageSize.toString())
        if (queryStoreId > 0) params["storeId"] = queryStoreId
        if (vb.searchContent.text.toString().isNotEmpty()) {
            params["condition"] = vb.searchContent.text.toString()
        }
        service.requestPartnerSetSkillers(params).enqueue(object : NetworkCallback<MSModel<MSPageModel<SkillerItemModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<SkillerItemModel>>>, response: Response<MSModel<MSPageModel<SkillerItemModel>>>) {
                super.onResponse(call, response)
                response.body()?.data?.let { it ->
                    if (!it.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // Clearing happens in the callback, so the previous rows stay until page 1
                    // arrives.
                    if (!more) {
                        dataSource.clear()
                    }
                    it.list?.let { it -> dataSource.addAll(it) }
                    // In edit mode, every loaded employee whose id matches a current member is
                    // marked. Employees that don't match are left as they came.
                    if (partnerModel != null) { //选择美肤管家
                        dataSource.forEach {
                            if (it.employeeId == partnerModel!!.careEmployeeId || it.employeeId == partnerModel!!.beautyEmployeeId) {
                                it.sel = true
                            }
                        }
                    } else {
                        // In new-group mode, the injected ids are re-applied on each response. Any
                        // matching item becomes the slot's object, replacing the previous
                        // reference. With two ids, care fills skiller1 and beauty fills skiller2.
                        if (careEmployeeId == 0 && beautyEmployeeId == 0) { //没有员工
                            Log.e(TAG, "onResponse: 没有员工")
                        } else if (careEmployeeId == 0 && beautyEmployeeId != 0) { //一个美肤
                            Log.e(TAG, "onResponse: 一个美肤")
                            dataSource.forEach {
                                if (it.employeeId == beautyEmployeeId) {
                                    it.sel = true
                                    skiller1 = it
                                }
                            }
                        } else if (careEmployeeId != 0 && beautyEmployeeId == 0) { //一个管家
                            Log.e(TAG, "onResponse: 一个管家")
                            dataSource.forEach {
                                if (it.employeeId == careEmployeeId) {
                                    it.sel = true
                                    skiller1 = it
                                }
                            }
                        } else if (careEmployeeId != 0 && beautyEmployeeId != 0) { //两个
                            Log.e(TAG, "onResponse: 两个员工")
                            dataSource.forEach {
                                if (it.employeeId == careEmployeeId) {
                                    it.sel = true
                                    skiller1 = it
                                }
                            }
                            dataSource.forEach {
                                if (it.employeeId == beautyEmployeeId) {
                                    it.sel = true
                                    skiller2 = it
                                }
                            }
                        }
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<MSModel<MSPageModel<SkillerItemModel>>>, t: Throwable) {
                super.onFailure(call, t)
                if (more) pageNum--
            }
        })
    }

    /**
     * One employee row. The check icon switches between the selected and normal images according
     * to sel.
     */
    class SelectSkillerAdapter(list: MutableList<SkillerItemModel>) :
            BaseQuickAdapter<SkillerItemModel, ViewBindingCellViewHolder<PartnerSetSkillerCell2Binding>>(R.layout.partner_set_skiller_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<PartnerSetSkillerCell2Binding> {
            return ViewBindingCellViewHolder(PartnerSetSkillerCell2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<PartnerSetSkillerCell2Binding>, item: SkillerItemModel) {
            holder.viewBinding.head.loadCorner(item.avatar)
            holder.viewBinding.name.text = item.name
            holder.viewBinding.jobLabel.text = item.jobName.toString()
            holder.viewBinding.jobType.text = "业务类型：${item.workTypeName}"
            holder.viewBinding.jobState.text = "工作状态：${item.stateName}"
            holder.viewBinding.check.setImageResource(if (item.sel) R.drawable.partner_set_state_selected else R.drawable.partner_set_state_normal)
        }
    }
}
