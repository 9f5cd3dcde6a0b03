/*
 * Lets the user pick one group of a store from a server-loaded list, or add a new group, and hands
 * the pick back to the caller. initData wires the adapter and its tap handler, then calls
 * requestData, which clears and refills dataSource and notifies the list. Tap positions index
 * dataSource directly, so it must stay in step with the adapter's rows. A tap on a group that is
 * not full sets selectedGroup, moves the check mark and enables Save. save returns the group as
 * JSON. storeId and groupId are read in initData, so they must be set from the intent before it
 * runs.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.util.InputInfo
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityGroupManagerBinding
import com.callevan.magicstature.databinding.GroupCellBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips

import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityGroupManager)
class GroupManagerActivity: BaseActivity() {
    /**
     * Rows shown in the list. It is refilled in place by requestData and read by the tap handler.
     */
    var dataSource = arrayListOf<GroupModel>()
    lateinit var vb: ActivityGroupManagerBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityGroupManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }
    /**
     * Store whose groups are loaded and to which new groups are added. It stays 0 if the extra is
     * missing.
     */
    @JvmField@Autowired(name = "storeId")var storeId = 0
    @JvmField@Autowired(name = "groupId")var groupId = 0

    override fun initData(savedInstanceState: Bundle?) {
        // Save stays off until a group is tapped, because selectedGroup starts null.
        vb.saveButton.isEnabled = false
        // The incoming groupId pre-checks that row. selectedGroup stays null, so Save still needs
        // a tap.
        val adapter = GroupManagerAdapter(dataSource, groupId)
        vb.listView.adapter = adapter
        adapter.setOnItemClickListener (OnItemClickListener {_, _, position ->
            val item = dataSource[position]
            // A count of 2 is treated as full. The tap is refused and the earlier selection is
            // kept. Counts 0 and 1 are selectable.
            if (item.lockEmployeeCount == 2) {
                showTips("该小组已满员")
                return@OnItemClickListener
            }
            selectedGroup = item
            vb.saveButton.isEnabled = true
            adapter.selectGroupId = item.groupId
            // Rebinds every row, so the previously checked row is cleared as well.
            adapter.notifyDataSetChanged()
        })
        requestData()
    }

    fun requestData() {
        showLoading(this)
        getService().requestGroups(storeId).enqueue(object : NetworkCallback<MSModel<ArrayList<GroupModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<GroupModel>>>, response: Response<MSModel<ArrayList<GroupModel>>>) {
                super.onResponse(call, response)
                val model = response.body()?.data
                // If the body or its data is null, the current list is left as it was.
                if (model != null) {
                    dataSource.clear()
                    dataSource.addAll(model)
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    fun addGroup(@Suppress("UNUSED_PARAMETER") v: View) {
        InputDialog.build()
            .setInputInfo(InputInfo().setMAX_LENGTH(10))
            .setTitle("设置组名")
            .setInputHintText("10字以内")
            .setOkButton("确定") { _, _, inputText ->
            val groupName = inputText.trim(' ', '\n')
            // Input trimmed to empty (for example "  \n") sends no request.
            if (groupName.isNotEmpty()) {
                showLoading(this)
                getService().groupAdd(storeId, groupName).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        // With no response body the list is not reloaded. Otherwise the whole list
                        // is fetched again so the new group appears.
                        response.body() ?: return
                        requestData()
                    }
                })
            }
            // Returning false lets the dialog close after the tap, even when the name was empty.
            return@setOkButton false
        }.show()
    }

    var selectedGroup: GroupModel? = null
    fun save(@Suppress("UNUSED_PARAMETER") v: View) {
        // Without a tapped group, Save does nothing and the screen stays open.
        selectedGroup ?: return
        val data = Intent()
        val gson = Gson()
        data.putExtra("group", gson.toJson(selectedGroup))
        // The caller receives result code 1 and the group's JSON under the "group" key.
        setResult(1, data)
        finish()
    }

    /**
     * selectGroupId marks which row shows the checked image. Null means no row is checked.
     */
    class GroupManagerAdapter (
        list: MutableList<GroupModel>,
        var selectGroupId: Int? = null
    ) : BaseQuickAdapter<GroupModel, ViewBindingCellViewHolder<GroupCellBinding>>(R.layout.group_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<GroupCellBinding> {
            val viewBinding = GroupCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(vh: ViewBindingCellViewHolder<GroupCellBinding>, item: GroupModel) {
            // Maps lockEmployeeCount to a label. 1 gives "还缺1人", 2 gives "2人已满", and any other
            // value, such as 0 or 3, gives "0人". Group "A" with count 1 shows "A（还缺1人）".
            val infoStr = when {
                item.lockEmployeeCount == 1 -> "还缺1人"
                item.lockEmployeeCount == 2 -> {
                    "2人已满"
                }
                else -> "0人"
            }
            vh.viewBinding.nameLabel.text = item.groupName + "（" + infoStr + "）"
            vh.viewBinding.checkButton.setImageResource(
                if (selectGroupId != null && item.groupId == selectGroupId) R.drawable.check_s else R.drawable.check_n
            )
        }
    }
}

const val routeActivityGroupManager = "/activity/groupManager"
