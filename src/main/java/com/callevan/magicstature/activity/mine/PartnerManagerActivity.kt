/*
 * Lists a store's partner groups page by page, with search, and lets the user add a group, rename
 * one, set its members, delete it, or switch to another store. On start requestShops fetches the
 * shop list, takes the id of the shop flagged current into queryStoreId and then loads page 1.
 * onResume also loads page 1, and refresh, load-more, search and clear all go through requestData.
 * requestData shares pageNum and dataSource with the adapter. Row buttons open the member editor,
 * send a delete or open a rename dialog. A result of 1 from the shop picker or 100 from the editor
 * reloads the list.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityPartnerManagerBinding
import com.callevan.magicstature.databinding.PartnerManagerCell2Binding
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerItemModel

/**
 * Route path string for this screen.
 */
const val routeActivityPartnerManager = "/activity/partnerManager"

class PartnerManagerActivity : BaseActivity() {
    /**
     * Injectable, but initData overwrites it from the stored "addGroup" role before it is read, so
     * an injected value has no effect on the add button.
     */
    @JvmField
    @Autowired
    var showAdd = false

    /**
     * Store id sent to erpShops and requestPartners; it is replaced by the shop whose currentFlag
     * is 1 and by the shop chosen in the picker.
     */
    @JvmField
    @Autowired(name = "queryStoreId")
    var queryStoreId: Int = 0
    lateinit var vb: ActivityPartnerManagerBinding

    /**
     * 1-based page index: requestData resets it to 1 for a fresh load, adds 1 for load-more and
     * takes the 1 back if that request fails.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The same list instance is handed to the adapter, so changing it and calling
     * notifyDataSetChanged redraws the rows, and click positions index straight into it.
     */
    var dataSource: MutableList<PartnerItemModel> = mutableListOf()
    /**
     * Last erpShops response, with data narrowed to type-0 shops; it is passed to the shop picker
     * only when it holds at least two.
     */
    var shops = MSModel<ArrayList<ErpShopModel>>()


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPartnerManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.questionImage.setOnClickListener {
            ARouter.getInstance().build("/activity/help").navigation(this)
        }
        // Both roles are read once here and captured by the listeners below; 1 means allowed, and
        // any other value hides the add button or blocks member setup.
        val itemRole = SpUtils.getInstance().getInt("addGroup")
        val updateGroupMemberRole = SpUtils.getInstance().getInt("updateGroupMember")
        showAdd = itemRole == 1
        vb.addGroup.visibility = if (showAdd) View.VISIBLE else View.GONE
        vb.addGroup.setOnClickListener {
            ARouter.getInstance().build("/activity/partnerSet").withInt("queryStoreId", queryStoreId)
                .navigation(this)
        }
        val adapter = PartnerManagerAdapter(dataSource)
        // Child clicks reach the listener below only for view ids registered here.
        adapter.addChildClickViewIds(R.id.deleteButton, R.id.editGroupNameButton, R.id.setMemberButton)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Member setup opens the editor with request code 100 and passes the row's model;
                // onActivityResult reloads when the editor returns result code 100.
                if (view.getId() == R.id.setMemberButton) {
                    if (updateGroupMemberRole == 1) {
                        var itemModel = dataSource[position]
                        ARouter.getInstance().build("/activity/partnerSet").withInt("queryStoreId", queryStoreId)
                            .withObject("partnerModel", itemModel)
                            .navigation(this@PartnerManagerActivity, 100)
                    } else {
                        ToastUtils.show("没有该权限")
                    }
                } else if (view.getId() == R.id.deleteButton) {
                    // The row is removed locally only when msg is exactly "删除成功" or "成功"
                    // (case-sensitive); any other reply, a null body or a failure leaves the list
                    // unchanged. Removal uses the position captured at click time.
                    showLoading()
                    service.groupDelete(dataSource.get(position).groupId).enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)
                            val msModel = response.body()
                            if (msModel != null) {
                                if (msModel.msg.equals("删除成功", ignoreCase = false) || msModel.msg.equals("成功", ignoreCase = false)) {
                                    ToastUtils.show("删除成功")
                                    dataSource.removeAt(position)
                                    vb.listView.adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    })
                } else if (view.getId() == R.id.editGroupNameButton) {
                    // Opens the rename dialog prefilled with the row's current name and bound to
                    // its groupId.
                    showDialog(dataSource.get(position).groupName, dataSource.get(position).groupId)
                }
            }
        })
        // Pull-to-refresh reloads page 1; load-more appends the next page.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        // The picker opens only when at least two type-0 shops were kept; it answers with result
        // code 1 and the chosen shop as JSON in the "shop" extra.
        vb.changeShop.setOnClickListener {
            if (shops.data != null && shops.data!!.size >= 2) {
                ARouter.getInstance().build("/activity/changeShop")
                    .withObject("shops", shops)
                    .navigation(this, 1)
            }
        }
        // requestShops calls requestData itself once the store id is settled, so that load uses
        // the current shop.
        requestShops()
        // textChanges also emits the current text when subscribed, so the clear button starts
        // hidden for an empty field.
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
        // Any editor action, such as the keyboard's search key, reloads page 1 with the current
        // text; returning true consumes the event.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            requestData()
            true
        }
    }

    /**
     * Branches on resultCode only; the request code is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Shop picker result: the "shop" JSON is parsed into ErpShopModel and its commonId becomes
        // the store id; a missing extra throws a NullPointerException at the !!.
        if (resultCode == 1 && data != null) {
            val shopModel = data.getStringExtra("shop")!!
            queryStoreId = Gson().fromJson(shopModel, ErpShopModel::class.java).commonId
            requestData(showLoading = true)
        }
        if (resultCode == 100) {
            requestData(showLoading = true)
        }
    }

    //门店列表
    fun requestShops() {
        // Loads the store's shops, keeps the type-0 ones for the picker, switches to the current
        // shop and then loads the first page of groups.
        showLoading()
        service.erpShops(queryStoreId).enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<ErpShopModel>>>, response: Response<MSModel<ArrayList<ErpShopModel>>>) {
                super.onResponse(call, response)
                // With no body or no data it returns early, so the store id stays as it was and
                // only onResume's load fills the list.
                val list = response.body()?.data ?: return
                shops = response.body()!!
                // This local list shadows the field; for example [A type 0, B type 1, C type 0]
                // keeps [A, C].
                val dataSource = ArrayList<ErpShopModel>()
                list.forEach {
                    if (it.type == 0) {
                        dataSource.add(it)
                    }
                }
                shops.data = dataSource
                // With more than one type-0 shop, arrowTitle is hidden; otherwise its visibility
                // is left as the layout has it.
                if (dataSource.size > 1) {
                    vb.arrowTitle.visibility = View.GONE
                }
                // Scans the unfiltered list, so the current shop is taken even if it is not type
                // 0; the first match wins, and with none the previous id stays.
                for (shop in list) {
                    if (shop.currentFlag == 1) {
                        queryStoreId = shop.commonId
                        break
                    }
                }
                requestData(showLoading = true)
            }
        })
    }

    /**
     * A fresh load (more = false) resets to page 1, turns load-more back on and replaces the rows;
     * more = true requests pageNum + 1 and appends. For example, page 2 then load-more asks for
     * page 3, and if that fails pageNum goes back to 2.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        if (more) {
            pageNum++
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // Page values are sent as strings and queryStoreId as an Int; a LinkedHashMap keeps the
        // insertion order.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        map["queryStoreId"] = queryStoreId
        // condition is sent only for non-empty search text, so an empty field lists every group.
        if (vb.searchContent.text.toString().length > 0) {
            map["condition"] = vb.searchContent.text.toString()
        }
        service.requestPartners(map)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<PartnerItemModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<PartnerItemModel>>>,
                    response: Response<MSModel<MSPageModel<PartnerItemModel>>>
                ) {
                    super.onResponse(call, response)
                    // A null body or data returns without touching the list.
                    val pageModel = response.body()?.data ?: return
                    // When the server reports no next page, further load-more is turned off.
                    if (!pageModel.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    if (!more) {
                        dataSource.clear()
                    }
                    if (pageModel.list != null) {
                        dataSource.addAll(pageModel.list!!)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }

                // Rolls back the load-more increment so the next attempt asks for the same page
                // again.
                override fun onFailure(call: Call<MSModel<MSPageModel<PartnerItemModel>>>, t: Throwable) {
                    super.onFailure(call, t)
                    if (more) pageNum--
                }
            })
    }

    /**
     * Builds a rename dialog: the commit button accepts 1 to 50 characters, sends groupUpdate with
     * the group, store and new name, and closes at once; a non-null reply then shows a tip and
     * reloads page 1.
     */
    fun showDialog(name: String, groupId: Int) {
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.dialog_update_group_name, null)
        val tv_selectPic: TextView = view.findViewById(R.id.btn_commit)
        val btnCancel: TextView = view.findViewById(R.id.btn_cancel)
        val inputContent: EditText = view.findViewById(R.id.input_content)
        // An empty name leaves the input blank rather than setting empty text.
        if (name.length > 0) {
            inputContent.setText(name)
        }
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        //取消按钮
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        //设置按钮监听
        tv_selectPic.setOnClickListener {
            val content: String = inputContent.getText().toString()
            // Length checks keep the dialog open on a toast: empty text is refused and 51
            // characters are refused. The text is not trimmed, so spaces alone pass.
            if (content.length == 0) {
                ToastUtils.show("请填写备注")
                return@setOnClickListener
            }
            if (content.length > 50) {
                ToastUtils.show("最多输入50个字")
                return@setOnClickListener
            }
            service.groupUpdate(groupId, queryStoreId, content)
                .enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        // Any non-null body counts as success here, unlike delete, which checks
                        // msg.
                        if (response.body() != null) {
                            showTips("修改成功")
                            requestData()
                        }
                    }
                })
            // Dismissed right after enqueueing; the reply arrives after the dialog is gone.
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams? = dialog.window?.attributes
        lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }


    /**
     * Reloads page 1 every time the screen comes to the front, including first start; that first
     * load uses queryStoreId before erpShops has answered.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }

    /**
     * Binds one group per row: its two members, operator and times. The action buttons shown
     * depend on whether the group has members.
     */
    class PartnerManagerAdapter(list: MutableList<PartnerItemModel>) :
        BaseQuickAdapter<PartnerItemModel, ViewBindingCellViewHolder<PartnerManagerCell2Binding>>(
            R.layout.partner_manager_cell2,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<PartnerManagerCell2Binding> {
            return ViewBindingCellViewHolder(
                PartnerManagerCell2Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }


        /**
         * A member counts as present when its id is above 0; a missing avatar URL shows the
         * default store image.
         */
        override fun convert(holder: ViewBindingCellViewHolder<PartnerManagerCell2Binding>, item: PartnerItemModel) {
            holder.viewBinding.groupName.text = item.groupName
            if (item.careAvatar.isNotEmpty()) {
                holder.viewBinding.skiller1Avatar.loadCorner(item.careAvatar)
            } else {
                holder.viewBinding.skiller1Avatar.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.skiller1Name.text = item.careEmployeeName
            holder.viewBinding.skiller1TypeName.text = item.careEmployeeWorkTypeName
            if (item.beautyAvatar.isNotEmpty()) {
                holder.viewBinding.skiller2Avatar.loadCorner(item.beautyAvatar)
            } else {
                holder.viewBinding.skiller2Avatar.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.skiller2Name.text = item.beautyEmployeeName
            holder.viewBinding.skiller2TypeName.text = item.beautyEmployeeWorkTypeName
            holder.viewBinding.operatorName.text = "创建人：" + item.operatorName
            holder.viewBinding.createTime.text = "创建时间：" + item.createTime
            holder.viewBinding.updateTime.text = "最后变更时间：" + item.updateTime
            // An absent care member removes its block (GONE), while an absent beauty member only
            // hides its block (INVISIBLE) and keeps its space.
            holder.viewBinding.linGroupCare.visibility = if (item.careEmployeeId > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (item.beautyEmployeeId > 0) {
                holder.viewBinding.linGroupBeauty.visibility = View.VISIBLE
            } else {
                holder.viewBinding.linGroupBeauty.visibility = View.INVISIBLE
            }
            // Delete is offered only for a group with no members. For example, care 5 and beauty 0
            // shows the care block, hides the beauty block and hides delete.
            holder.viewBinding.linGroupMember.visibility =
                if (item.careEmployeeId > 0 || item.beautyEmployeeId > 0) View.VISIBLE else View.GONE
            holder.viewBinding.deleteButton.visibility =
                if (item.careEmployeeId > 0 || item.beautyEmployeeId > 0) View.GONE else View.VISIBLE
        }

    }
}
