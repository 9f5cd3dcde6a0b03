/*
 * Shows a store's partner groups in a paged, searchable list and lets the user switch store,
 * rename or delete a group, set its members or move its customers elsewhere. At start,
 * requestShops loads the store list, picks the first store into queryStoreId and the store label,
 * and only then calls requestData. requestData fetches pages of groups into dataSource, which the
 * adapter displays. The store picker, search box, pull-to-refresh, rename dialog and results from
 * child screens all lead back to requestData, so pageNum, queryStoreId and dataSource are shared
 * state across these paths. Deletion removes the row locally once the server confirms.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractActivity
import com.callevan.magicstature.databinding.ActivityPartnerManagerBinding
import com.callevan.magicstature.databinding.PartnerManagerCell2Binding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

const val routeActivityPartnerManager = "/activity/partnerManager"

class PartnerManagerActivity : BaseActivity() {

    /**
     * Assigned in initContentView. Every other method reaches views through it, so they must run
     * after that; touching it earlier throws because it is lateinit.
     */
    lateinit var vb: ActivityPartnerManagerBinding
    /**
     * 1-based page index sent to the server. requestData resets it to 1 for a fresh load,
     * increments it for load-more, and steps it back when a load-more request fails.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The adapter is built over this same list. Code here therefore mutates the list in place and
     * then calls notifyDataSetChanged, rather than giving the adapter a new list.
     */
    var dataSource: MutableList<PartnerItemModel> = mutableListOf()
    /**
     * Read once in initData. A value of 1 at that moment shows a save-success toast; any other
     * value shows nothing.
     */
    @JvmField
    var showTips: Int = 0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPartnerManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        if (showTips == 1) {
            ToastUtils.show("保存成功")
        }

        // Opens a centred help dialog from R.layout.dialog_partner_tips. Its "know" view is the
        // only explicit way to close it, though setCancelable(true) also lets back or an outside
        // touch dismiss it.
        vb.questionImage.setOnClickListener {
            val dialogView: View =
                LayoutInflater.from(this)
                    .inflate(R.layout.dialog_partner_tips, null)
            val btnClose: ImageView =
                dialogView.findViewById(R.id.know)
            val dialog = Dialog(
                this,
                R.style.ActionSheetDialogStyle
            )
            btnClose.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(dialogView)
            dialog.setCancelable(true)
            val dialogWindow = dialog.window
            dialogWindow?.setGravity(Gravity.CENTER)
            dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
            val lp = dialogWindow?.attributes
            lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.show()
        }

        vb.addGroup.setOnClickListener {
            ARouter.getInstance().build("/activity/AddGroup").navigation(this)
        }

        // Passes the current store filter and the store name shown in the label to the
        // set-main-group screen. These reflect the last confirmed picker choice, or the first
        // store from requestShops.
        vb.commitBtn.setOnClickListener {
            ARouter.getInstance().build("/activity/PartnerSetMainGroup")
                .withInt("queryStoreId", queryStoreId)
                .withString("storeName", vb.storeLabel.text.toString())
                .navigation(this)
        }

        // The four child view ids must be registered here, or the item-child listener below would
        // never fire for those buttons.
        val adapter = PartnerManagerAdapter(dataSource)
        adapter.addChildClickViewIds(
            R.id.deleteButton,
            R.id.editGroupNameButton,
            R.id.transferButton,
            R.id.setMemberButton
        )
        vb.listView.stopScroll()
        vb.listView.adapter = adapter

        adapter.setEmptyView(R.layout.placeholder_view)
        // position is used directly as an index into dataSource. This works because the adapter
        // shares that list and no header is added.
        adapter.setOnItemChildClickListener { ad, view, position ->
            if (view.id == R.id.setMemberButton) {
                val model = dataSource[position]
                // Opened with request code 100. onActivityResult reloads the list when the child
                // finishes with result code 100.
                ARouter.getInstance().build("/activity/partnerSet")
                    .withInt("queryStoreId", model.queryStoreId)
                    .withObject("partnerModel", model)
                    .navigation(this, 100)
            } else if (view.id == R.id.deleteButton) {
                val model = dataSource[position]
                // beautyOnlyGroup and careOnlyGroup default to 2. A group is deleted straight away
                // only when both flags are non-zero. If either is 0, a confirmation dialog first
                // warns that the employee would be left with no group and unable to open orders,
                // and deleteGroup runs only on confirm.
                if (model.beautyOnlyGroup != 0 && model.careOnlyGroup != 0) {
                    deleteGroup(position)
                } else {
                    //用户二次确认
                    val dialogView: View =
                        LayoutInflater.from(this)
                            .inflate(R.layout.dialog_alert_common_title2, null)
                    val btnCommit: TextView =
                        dialogView.findViewById(R.id.commit)
                    val content: TextView =
                        dialogView.findViewById(R.id.content)
                    val title: TextView = dialogView.findViewById(R.id.title)
                    val btnCancel: TextView =
                        dialogView.findViewById(R.id.cancel)
                    title.text = "删除确认"
                    content.text = "删除此组会导致该员工无归属小组，将无法开单，是否确认删除！"
                    btnCommit.text = "确认"
                    btnCancel.text = "取消"
                    val dialog = Dialog(
                        this,
                        R.style.ActionSheetDialogStyle
                    )
                    btnCommit.setOnClickListener {
                        dialog.dismiss()
                        deleteGroup(position)
                    }
                    btnCancel.setOnClickListener { dialog.dismiss() }
                    dialog.setContentView(dialogView)
                    dialog.setCancelable(true)
                    val dialogWindow = dialog.window
                    dialogWindow?.setGravity(Gravity.CENTER)
                    dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                    val lp = dialogWindow?.attributes
                    lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
                    lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog.show()
                }
            } else if (view.id == R.id.editGroupNameButton) {
                // Prefills the rename dialog with the group's current name. The groupId and this
                // row's queryStoreId are sent with the update.
                showDialog(
                    dataSource[position].groupName,
                    dataSource[position].groupId,
                    dataSource[position].queryStoreId
                )
            } else if (view.id == R.id.transferButton) {
                // Opens the customer-transfer screen for this group. The row only shows this
                // button when the group has customers.
                ARouter.getInstance().build("/activity/CustomerTransferChange")
                    .withInt("groupId", dataSource[position].groupId)
                    .withInt("queryStoreId", dataSource[position].queryStoreId)
                    .navigation(this)
            }
        }

        // Pull-to-refresh reloads page 1 and load-more appends the next page. Neither shows the
        // full-screen loading overlay.
        vb.refreshLayout.setOnRefreshListener {
            requestData(false, false)
        }

        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true, false)
        }

        // RxBinding emits the current text as soon as it subscribes, so the clear icon starts
        // hidden for an empty box. It then shows only while the box has text.
        vb.searchContent.textChanges()
            .subscribe{
                vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }

        // Clearing the text before reloading drops the condition parameter, because requestData
        // adds it only for non-empty text.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData(false,false)
        }

        // Any editor action, whatever its actionId, starts a search from page 1.
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            requestData(false, false)
            return@setOnEditorActionListener true
        }

        // The store picker adapter is built over shops, which is still empty here. requestShops
        // fills it later and notifies the adapter.
        var storeAdapter = ContractActivity.StoreAdapter(shops)
        vb.conditionListView.adapter = storeAdapter

        // Store search replaces shops with the matches. requestShops then makes the first match
        // the active store and reloads the groups for it.
        vb.searchContent2.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            requestShops(vb.searchContent2.text.toString())
            return@setOnEditorActionListener true
        }
        // The group list is not requested directly in initData. It is first loaded from
        // requestShops' callback, so when the store response carries no data, no groups are
        // requested by this path.
        requestShops("")

        // Each tap on the store field opens the picker panel and sets its listeners again,
        // replacing the previous ones. Selections made inside the panel only take effect on
        // confirm.
        vb.store.setOnClickListener {
            vb.maskGroup2.visibility = View.VISIBLE
            vb.ivClose.setOnClickListener {
                vb.maskGroup2.visibility = View.GONE
            }
            vb.maskGroup2.setOnClickListener {
                vb.maskGroup2.visibility = View.GONE
            }
            // Single selection: every store is cleared and only the tapped one is marked. Nothing
            // is reloaded until confirm.
            storeAdapter.setOnItemClickListener { adapter, view, position ->
                shops.forEach {
                    it.isSelected = false
                }
                shops[position].isSelected = true
                adapter.notifyDataSetChanged()
            }
            // Clears all marks but keeps the panel open. Confirming with nothing marked then drops
            // the store filter.
            vb.reset.setOnClickListener {
                shops.forEach {
                    it.isSelected = false
                }
                storeAdapter.notifyDataSetChanged()
            }
            // The panel closes and queryStoreId is reset to 0. The marked store, if any, then sets
            // the id and label. For example, with no store marked, the id stays 0 and requestData
            // sends no queryStoreId, while the label keeps its old text.
            vb.confirmButton.setOnClickListener {
                vb.maskGroup2.visibility = View.GONE
                queryStoreId = 0
                shops.forEach {
                    if (it.isSelected) {
                        queryStoreId = it.id
                        vb.storeLabel.text = it.storeName
                    }
                }
                requestData(false,false)
            }
        }

    }

    /**
     * Shows the loading overlay and deletes the group at position. The row is removed and the list
     * redrawn only when the response message exactly matches one of the two success texts
     * (case-sensitive). Any other reply leaves dataSource unchanged.
     */
    fun deleteGroup(position: Int) {
        showLoading()
        service.groupDelete(dataSource[position].groupId)
            .enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    val model = response.body()
                    if (model != null) {
                        if (model.msg.equals("删除成功", false)|| model.msg.equals("成功", false)) {
                            ToastUtils.show("删除成功")
                            dataSource.removeAt(position)
                            vb.listView.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            })
    }

    /**
     * 0 means no store filter; requestData only sends it when it is above 0. requestShops sets it
     * to the first store, the picker's confirm sets it to the chosen store, and it is passed on to
     * child screens.
     */
    var queryStoreId: Int = 0
    /**
     * Shared with the store picker adapter. The isSelected flags mark the pending choice that
     * confirm applies.
     */
    var shops = ArrayList<ErpShopModel>()

    @JvmField
    var showAdd: Boolean = false //是否需要添加按钮

    /**
     * A result code of 1 (with data) or 100 from a child screen reloads page 1 with the loading
     * overlay. Other result codes change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1) {
            if (data != null) {
                val shop: ErpShopModel = Gson().fromJson(
                    data.getStringExtra("shop")!!,
                    ErpShopModel::class.java
                )
                requestData(false, true)
            }
        }
        if (resultCode == 100) {
            requestData(false, true)
        }
    }

    /**
     * more=true appends the next page. more=false clears the no-more-data flag and restarts at
     * page 1. For example, with pages 1 and 2 loaded, pageNum is 2: load-more asks for 3, and if
     * that fails pageNum returns to 2, so the next attempt asks for 3 again.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            this.showLoading()
        }
        if (more) {
            pageNum++
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // Paging values go out as strings. queryStoreId is sent only when above 0, and condition
        // only when the search box is not empty.
        var map = mutableMapOf<String, Any>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        if (queryStoreId > 0) {
            map["queryStoreId"] = queryStoreId
        }
        if (vb.searchContent.text.toString().isNotEmpty()){
            map["condition"] = vb.searchContent.text.toString()
        }
        service.requestPartners(map)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<PartnerItemModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<PartnerItemModel>>>,
                    response: Response<MSModel<MSPageModel<PartnerItemModel>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    // A null body or null data leaves the list as it was.
                    model?.data?.let {
                        // When the server reports no next page, load-more is switched off until
                        // the next fresh (non-append) request turns it back on.
                        if (!it.hasNextPage) refresh?.setNoMoreData(true)
                        // The list is cleared inside the callback, so old rows stay visible until
                        // the new page 1 arrives.
                        if (!more) {
                            dataSource.clear()
                        }
                        it.list?.let { list -> dataSource.addAll(list) }
                        vb.listView.adapter?.notifyDataSetChanged()

                    }
                }

                override fun onFailure(call: Call<MSModel<MSPageModel<PartnerItemModel>>>, t: Throwable) {
                    super.onFailure(call, t)
                    // Undoes the increment made for this failed append.
                    if (more) pageNum--
                }
            })
    }

    /**
     * Sends storeName only for a non-empty search. On success it replaces shops, makes the first
     * store the active, marked filter, and reloads groups. For example, a search returning three
     * stores selects the first of them and lists its groups.
     */
    fun requestShops(searchContent: String) {
        var map = mutableMapOf<String, Any>()
        if (searchContent.isNotEmpty()) {
            map["storeName"] = searchContent
        }
        service.getAllStores(map)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ErpShopModel>>>,
                    response: Response<MSModel<ArrayList<ErpShopModel>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    model?.data?.let { it ->
                        shops.clear()
                        shops.addAll(it)
                        vb.conditionListView.adapter?.notifyDataSetChanged()
                        if (shops.size > 0) {
                            queryStoreId = shops[0].id
                            vb.storeLabel.text = shops[0].storeName
                            shops[0].isSelected = true
                        }
                        // With exactly one store in the full list the picker is disabled and its
                        // arrow is hidden.
                        if (shops.size == 1 && searchContent.isEmpty()) {
                            vb.arrowDown.visibility = View.GONE
                            vb.store.isEnabled = false
                        }
                        // Groups are reloaded after every store response that carries data,
                        // including searches from the picker.
                        requestData(false, false)
                    }
                }
            })
    }

    /**
     * Binds one group row. The first member slot shows the care employee and the second shows the
     * beauty employee, each with avatar, name, work type name, sex icon and a flag.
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
            val binding = PartnerManagerCell2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<PartnerManagerCell2Binding>,
            item: PartnerItemModel
        ) {
            holder.viewBinding.groupName.text = item.groupName
            holder.viewBinding.customerNum.text = "组内客户" + item.customerNum + "人"
            // An empty avatar URL falls back to the default store image instead of loading.
            if (item.careAvatar.isNotEmpty()) {
                holder.viewBinding.skiller1Avatar.loadCorner(item.careAvatar)
            } else {
                holder.viewBinding.skiller1Avatar.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.skiller1Name.text = item.careEmployeeName
            holder.viewBinding.skiller1TypeName.text = item.careEmployeeWorkTypeName
            // Sex value 2 shows the female icon; any other value, including 0, shows the male
            // icon.
            holder.viewBinding.sexImage.setImageResource(if (item.careSex == 2) R.drawable.female else R.drawable.male)
            // The flag is hidden only when careMain is 1. Every other value shows it. The same
            // rule applies to beautyMain below.
            holder.viewBinding.groupFlag.visibility = if (item.careMain == 1) View.GONE else View.VISIBLE

            if (item.beautyAvatar.isNotEmpty()) {
                holder.viewBinding.skiller2Avatar.loadCorner(item.beautyAvatar)
            } else {
                holder.viewBinding.skiller2Avatar.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.skiller2Name.text = item.beautyEmployeeName
            holder.viewBinding.skiller2TypeName.text = item.beautyEmployeeWorkTypeName
            holder.viewBinding.sexImage2.setImageResource(if (item.beautySex == 2) R.drawable.female else R.drawable.male)
            holder.viewBinding.groupFlag2.visibility = if (item.beautyMain == 1) View.GONE else View.VISIBLE

            holder.viewBinding.operatorName.text = "创建人：" + item.operatorName
            holder.viewBinding.createTime.text = "创建时间：" + item.createTime
            holder.viewBinding.updateTime.text = "最后变更时间：" + item.updateTime

            // A missing care member (id 0 or less) collapses its row. A missing beauty member only
            // turns INVISIBLE, so its space is kept.
            holder.viewBinding.linGroupCare.visibility =
                if (item.careEmployeeId > 0) View.VISIBLE else View.GONE
            if (item.beautyEmployeeId > 0) {
                holder.viewBinding.linGroupBeauty.visibility = View.VISIBLE
            } else {
                holder.viewBinding.linGroupBeauty.visibility = View.INVISIBLE
            }
            // The members area disappears only when neither id is above 0.
            holder.viewBinding.linGroupMember.visibility =
                if (item.careEmployeeId > 0 || item.beautyEmployeeId > 0) View.VISIBLE else View.GONE
            // Delete and transfer are mutually exclusive. A group with, for example, 3 customers
            // shows only transfer, and a group with 0 customers shows only delete.
            if (item.customerNum > 0) {
                holder.viewBinding.deleteButton.visibility = View.GONE
                holder.viewBinding.transferButton.visibility = View.VISIBLE
            } else {
                holder.viewBinding.deleteButton.visibility = View.VISIBLE
                holder.viewBinding.transferButton.visibility = View.GONE
            }
        }

    }

    /**
     * Rename dialog. An empty input or one over 50 characters shows a toast and keeps the dialog
     * open. Otherwise the update is sent, and the dialog closes at once without waiting for the
     * reply. A non-null response body shows a success tip and reloads page 1.
     */
    fun showDialog(name: String, groupId: Int, storeId: Int) {
        val dialogView: View =
            LayoutInflater.from(this)
                .inflate(R.layout.dialog_update_group_name, null)
        val btnCommit: TextView =
            dialogView.findViewById(R.id.btn_commit)
        val btnCancel: TextView =
            dialogView.findViewById(R.id.btn_cancel)
        val inputContent: EditText =
            dialogView.findViewById(R.id.input_content)
        if (name.isNotEmpty()) {
            inputContent.setText(name)
        }
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        btnCommit.setOnClickListener {
            val input = inputContent.text.toString()
            if (input.isEmpty()) {
                ToastUtils.show("请填写备注")
                return@setOnClickListener
            } else if (input.length > 50) {
                ToastUtils.show("最多输入50个字")
                return@setOnClickListener
            }
            // storeId here is the row's queryStoreId passed in by the caller.
            service.groupUpdate(groupId, storeId, input)
                .enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        if (response.body() != null) {
                            showTips("修改成功")
                            requestData(false,false)
                        }
                    }
                })

            dialog.dismiss()
        }
        dialog.setContentView(dialogView)
        dialog.setCancelable(true)
        val dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.CENTER)
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialogWindow?.attributes
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.show()
    }

    override fun onResume() {
        super.onResume()

    }

}
