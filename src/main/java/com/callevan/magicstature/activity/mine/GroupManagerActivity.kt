/*
 * Shows a store's groups as a selectable list, lets the user add a group by name, and returns the
 * chosen group to the caller as JSON. The injector fills `storeId` and `groupId` before `initData`
 * runs. `initData` builds the adapter over the shared `dataSource` list, and `requestData` refills
 * that same list after the first load and after each add. A tap on a group that is not full stores
 * it in `selectedGroup` and enables save. `save` then serialises it into the result intent.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.InputInfo
import com.kongzue.dialog.v3.InputDialog
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityGroupManagerBinding
import com.callevan.magicstature.databinding.GroupCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.storemanage.employeemanage.GroupModel

const val routeActivityGroupManager = "/activity/groupManager"

@Route(path = routeActivityGroupManager)
class GroupManagerActivity : BaseActivity() {

    /**
     * Assigned in `initContentView`, so that must run before `initData` touches any view.
     */
    lateinit var vb: ActivityGroupManagerBinding
    /**
     * Stays null until a group is tapped; `save` does nothing while it is null.
     */
    var selectedGroup: GroupModel? = null

    /**
     * Filled from the "storeId" intent extra by the injector; stays 0 if the extra is absent.
     */
    @JvmField
    var storeId = 0

    /**
     * Only used as the adapter's initial checked id, so the current group shows checked without
     * enabling save.
     */
    @JvmField
    var groupId = 0
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    var dataSource = ArrayList<GroupModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityGroupManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.saveButton.isEnabled = false
        val adapter = GroupManagerAdapter(dataSource, groupId)
        vb.listView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val model = dataSource[position]
            // A count of 2 marks a full group; tapping it shows a tip and leaves the previous
            // selection unchanged.
            if (model.lockEmployeeCount == 2) {
                showTips("该小组已满员")
                return@setOnItemClickListener
            }
            selectedGroup = model
            vb.saveButton.isEnabled = true
            adapter.selectGroupId = model.groupId
            // Redraws every row, so the old checked row is cleared along with the new one being
            // drawn checked.
            adapter.notifyDataSetChanged()
        }
        requestData()
    }

    fun requestData() {
        showLoading()
        service.requestGroups(storeId).enqueue(object : NetworkCallback<MSModel<ArrayList<GroupModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<GroupModel>>>, response: Response<MSModel<ArrayList<GroupModel>>>) {
                super.onResponse(call, response)
                // A null body or null data leaves the current list and rows untouched.
                response.body()?.data?.let {
                    dataSource.clear()
                    dataSource.addAll(it)
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    @Suppress("UNUSED_PARAMETER")
    fun addGroup(view: View) {
        InputDialog.show(this, "设置组名", "").setInputInfo(InputInfo().setMAX_LENGTH(10)).setHintText("10字以内").setOkButton(object : OnInputDialogButtonClickListener{
            override fun onClick(dialog: BaseDialog?, v: View?, inputStr: String): Boolean {
                // Trims only spaces and newlines from both ends, e.g. " A\n" becomes "A"; input
                // that trims to empty sends no request.
                val name = inputStr.trim('\n', ' ')
                if (name.isNotEmpty()) {
                    showLoading()
                    service.groupAdd(storeId, name).enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)
                            // Any non-null body triggers a reload; its contents are not checked.
                            response.body()?.let {
                                requestData()
                            }
                        }
                    })
                }
                return false
            }
        })
    }

    @Suppress("UNUSED_PARAMETER")
    fun save(view: View) {
        if (selectedGroup != null) {
            val intent = Intent()
            val gson = Gson()
            intent.putExtra("group", gson.toJson(selectedGroup))
            // Uses result code 1, so callers must test for 1 rather than `RESULT_OK`.
            setResult(1, intent)
            finish()
        }
    }

    class GroupManagerAdapter(list: MutableList<GroupModel>, var selectGroupId: Int? = null) :
        BaseQuickAdapter<GroupModel, ViewBindingCellViewHolder<GroupCellBinding>>(R.layout.group_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<GroupCellBinding> {
            val vb = GroupCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<GroupCellBinding>, item: GroupModel) {
            // Maps the count to a label: 1 gives the one-short label, 2 the full label, and every
            // other value the zero label.
            val count = if (item.lockEmployeeCount == 1) {
                "还缺1人"
            } else if (item.lockEmployeeCount == 2) {
                "2人已满"
            } else {
                "0人"
            }
            holder.viewBinding.nameLabel.text = "${item.groupName}（$count）"
            // With a null `selectGroupId`, no Int `groupId` matches, so every row shows the
            // unchecked icon.
            holder.viewBinding.checkButton.setImageResource(if (item.groupId != selectGroupId) R.drawable.check_n else R.drawable.check_s)
        }

    }

}
