/*
 * Lets the user choose the employee who will receive transferred customers and, when the stored
 * sysId is 0 or 1, one of that employee's partners, then returns both to the caller. requestData
 * pages employees from queryEmployee into dataSource, which SelectSkillerAdapter draws. Under
 * sysId 0 or 1, a first tap on a row selects it and calls requestPartnerData. That call picks the
 * only partner, opens a picker dialog for several, or clears the partner when there are none;
 * tapping the already selected row reopens the picker. Other sysId values only select a row.
 * Submitting returns result code 1 with the choices as JSON.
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
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerItemModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerTransferCustomerModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerPartnerModel
import com.callevan.magicstature.databinding.ActivityCustomerChangeSelectPersonBinding
import com.callevan.magicstature.databinding.PartnerCustomerTransferCellBinding
import com.callevan.magicstature.databinding.SelectPartnerCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

const val routeActivityCustomerChangeSelectPerson = "/activity/CustomerChangeSelectPerson"


class CustomerChangeSelectPersonActivity: BaseActivity() {

    @JvmField
    var queryStoreId = 0
    /**
     * Only read once, for the transfer amount text at the start of initData.
     */
    @JvmField
    var customerCount = 0
    @JvmField
    var partnerModel : PartnerItemModel? = null

    lateinit var vb : ActivityCustomerChangeSelectPersonBinding

    /**
     * The row last selected in the list. Submit treats it as picked only when its employeeId is
     * above 0, and its name leads the transferPerson text.
     */
    var skiller = PartnerTransferCustomerModel()
    /**
     * Holds the last partner picked in the dialog or set by a single-partner response (an empty
     * response clears it). It is sent with the skiller whenever sysId is 0 or 1.
     */
    var partner = SkillerPartnerModel()
    /**
     * Starts at 1. A refresh resets it to 1 and a load-more raises it once the next page arrives.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Shared with SelectSkillerAdapter; rows change here and redraw on notifyDataSetChanged.
     */
    var dataSource : MutableList<PartnerTransferCustomerModel> = mutableListOf()
    /**
     * Partner list from the last requestPartnerData answer. The dialog opened by a repeat tap
     * shows this list, so it belongs to the employee whose lookup answered last.
     */
    var partnerDataSource : MutableList<SkillerPartnerModel> = mutableListOf()

    /**
     * Read once when the activity is created, so a later change to the stored value is not seen
     * here. SelectSkillerAdapter, by contrast, reads it again on every bind.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerChangeSelectPersonBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Set once, before any load.
        vb.transferAmount.text = "转移客户${customerCount}人"

        val adapter = SelectSkillerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val item = dataSource[position]

            // Partner handling applies only when sysId is 0 or 1.
            if (sysId == 0 || sysId == 1) {
                // 判断当前选中的是否已经被选中
                if (item.sel) {
                    // 已经被选中，弹窗选择搭档
                    Log.e("TAG", "initData: 重复选中")
                    // A new dialog is built on each repeat tap over the current partnerDataSource;
                    // if no partners are loaded, its list is empty.
                    val view = LayoutInflater.from(this).inflate(R.layout.dialog_select_partner, null)
                    val listView = view.findViewById<RecyclerView>(R.id.listView)
                    val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                    val partnerAdapter = PartnerAdapter(partnerDataSource)
                    partnerAdapter.setOnItemClickListener { _, _, position ->
                        dialog.dismiss()
                        // Every partner is unmarked before the tapped one is marked, so at most
                        // one carries isSelected.
                        for (model in partnerDataSource) {
                            model.isSelected = false
                        }
                        partnerDataSource[position].isSelected = true

                        partner = partnerDataSource[position]
                        // For example, employee A and partner B give 转给：A;B(搭档).
                        vb.transferPerson.text = "转给：${skiller.name};${partnerDataSource[position].partnerName}(搭档)"
                    }
                    listView.adapter = partnerAdapter

                    dialog.setContentView(view)
                    dialog.window?.setGravity(Gravity.CENTER)
                    dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                    dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialog.show()
                }
                else {
                    // 尚未被选中
                    for (model in dataSource) {
                        // Single selection: every row is cleared before the tapped one is marked.
                        model.sel = false
                    }
                    item.sel = true
                    quickAdapter.notifyDataSetChanged()

                    // 获取搭档信息
                    requestPartnerData(item.workType, item.employeeId)

                    // skiller is set after the lookup is enqueued but before its answer is
                    // handled, because the response arrives in a later main-thread callback. The
                    // partner text therefore uses this row's name.
                    skiller = item
                }
            }
            else {
                // Without partner handling, selecting a row sets the transfer text straight away.
                for (model in dataSource) {
                    model.sel = false
                }
                item.sel = true
                quickAdapter.notifyDataSetChanged()
                skiller = item
                vb.transferPerson.text = "转给：${skiller.name}"
            }

        }

        // Refresh reloads page 1 and load-more asks for the next page; the first load shows the
        // loading indicator.
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }
        requestData(showLoading = true)

        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
        // Both the keyboard action and the clear button reload from page 1 with the current text;
        // returning true consumes the action.
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            requestData()
            true
        }
        // textChanges emits the current text on subscribe, so the clear button starts hidden for
        // an empty field.
        vb.searchContent.textChanges().subscribe { text ->
            if (text.isEmpty()) {
                vb.clearSearchContent.visibility = View.GONE
            }
            else {
                vb.clearSearchContent.visibility = View.VISIBLE
            }
        }

        // 提交按钮
        vb.commitBtn.setOnClickListener {
            // Only skiller.employeeId is checked. partner is sent as it stands, which is the blank
            // model when nothing was picked since the last lookup.
            if (sysId == 0 || sysId == 1) {
                // sysId 为 0 或 1 时同时返回搭档
                if (skiller.employeeId > 0) {
                    val intent : Intent = Intent()
                    // 将选择技师信息返回
                    intent.putExtra("skiller", Gson().toJson(skiller))
                    intent.putExtra("partner", Gson().toJson(partner))
                    // The caller receives code 1, with skiller and, under sysId 0 or 1, partner,
                    // each as JSON.
                    setResult(1, intent)
                    finish()
                }
                else {
                    ToastUtils.show("请选择转入人和搭档")
                }
            }
            else {
                if (skiller.employeeId > 0) {
                    val intent : Intent = Intent()
                    // 将选择技师信息返回
                    intent.putExtra("skiller", Gson().toJson(skiller))
                    setResult(1, intent)
                    finish()
                }
                else {
                    ToastUtils.show("请选择转入人")
                }
            }
        }
    }

    /**
     * 请求客户转移列表数据
     */
    fun requestData(more : Boolean = false, showLoading : Boolean = false) {
        // Loads one page of employees from queryEmployee. Once the answer arrives, load-more
        // appends to dataSource and any other call replaces it.
        if (showLoading) {
            this.showLoading()
        }

        // Load-more asks for the next page and keeps it once it answers. For example, after page 1
        // has loaded, load-more asks for page 2.
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        }
        else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        // Page values are sent as strings, and the search text goes under condition only when it
        // is non-empty.
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = "$requestPage"
        map["pageSize"] = "$pageSize"

        if (vb.searchContent.text.toString().isNotEmpty()) {
            map["condition"] = vb.searchContent.text.toString()
        }

        service.queryEmployee(map).enqueue(object : NetworkCallback<MSModel<MSPageModel<PartnerTransferCustomerModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<PartnerTransferCustomerModel>>>,
                response: Response<MSModel<MSPageModel<PartnerTransferCustomerModel>>>
            ) {
                super.onResponse(call, response)

                response.body()?.data?.let { data->
                    pageNum = requestPage
                    // When there is no next page, load-more is switched off; a later non-more call
                    // turns it back on.
                    if (!data.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }

                    // Old rows stay until a response with data arrives. New rows are added as
                    // returned, without touching sel, and skiller keeps the last picked row even
                    // if it is no longer listed.
                    if (!more) {
                        dataSource.clear()
                    }
                    data.list?.let {
                        dataSource.addAll(it)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * 获取客户搭档信息
     */
    private fun requestPartnerData(type : Int, id : Int) {
        // Looks up the partners of one employee by work type and id, then sets partner and the
        // transfer text according to how many come back.
        this.showLoading()

        service.queryPartner(type, id).enqueue(object : NetworkCallback<MSModel<ArrayList<SkillerPartnerModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<SkillerPartnerModel>>>,
                response: Response<MSModel<ArrayList<SkillerPartnerModel>>>
            ) {
                super.onResponse(call, response)

                // With a null body or null data nothing changes: the partner list, partner and the
                // text keep their values.
                response.body()?.data?.let { data ->
                    partnerDataSource.clear()
                    partnerDataSource = data

                    // 如果当前列表只有1个搭档，直接展示到UI
                    if (partnerDataSource.size == 1) {
                        // 同步数据到搭档对象
                        partner = partnerDataSource[0]
                        vb.transferPerson.text = "转给：${skiller.name};${partnerDataSource[0].partnerName}(搭档)"
                    }
                    // 有多人搭档，弹窗选择
                    else if (partnerDataSource.size > 1) {
                        // partner is reset before the dialog opens, so closing the dialog without
                        // a pick leaves the blank model for submit.
                        partner = SkillerPartnerModel()
                        vb.transferPerson.text = "转给：${skiller.name}"
                        val view = LayoutInflater.from(this@CustomerChangeSelectPersonActivity).inflate(R.layout.dialog_select_partner, null)
                        val listView = view.findViewById<RecyclerView>(R.id.listView)
                        val dialog = Dialog(this@CustomerChangeSelectPersonActivity, R.style.ActionSheetDialogStyle)
                        val partnerAdapter = PartnerAdapter(partnerDataSource)
                        partnerAdapter.setOnItemClickListener { _, _, position ->
                            dialog.dismiss()
                            for (model in partnerDataSource) {
                                model.isSelected = false
                            }
                            partnerDataSource[position].isSelected = true

                            partner = partnerDataSource[position]
                            vb.transferPerson.text = "转给：${skiller.name};${partnerDataSource[position].partnerName}(搭档)"
                        }
                        listView.adapter = partnerAdapter

                        dialog.setContentView(view)
                        dialog.window?.setGravity(Gravity.CENTER)
                        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        dialog.show()
                    } else {
                        partner = SkillerPartnerModel()
                        vb.transferPerson.text = "转给：${skiller.name}"
                    }
                }
            }
        })
    }

    /**
     * Draws employee rows; selection is held in each row's sel and set by the activity.
     */
    class SelectSkillerAdapter(list: MutableList<PartnerTransferCustomerModel>) :
        BaseQuickAdapter<PartnerTransferCustomerModel, ViewBindingCellViewHolder<PartnerCustomerTransferCellBinding>>(
            R.layout.partner_set_skiller_cell, list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<PartnerCustomerTransferCellBinding> {
            val vb = PartnerCustomerTransferCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<PartnerCustomerTransferCellBinding>,
            item: PartnerTransferCustomerModel
        ) {
            holder.viewBinding.head.loadCorner(item.avatar)

            holder.viewBinding.name.text = item.name
            holder.viewBinding.jobLabel.text = item.jobName.toString()
            holder.viewBinding.jobType.text = "业务类型：${item.workTypeName}"

            // 所属小组展示
            var groupNames = ""
            // Joins non-empty group names with a full-width semicolon: [A, "", B] gives A；B, and a
            // list of only empty names gives an empty string.
            for (groupName in item.groupName) {
                if (groupName.isNotEmpty()) {
                    groupNames = if (groupNames.isEmpty()) {
                        "$groupNames${groupName}"
                    } else {
                        "${groupNames}；${groupName}"
                    }
                }
            }

            // 合作搭档展示
            var partnerNames = ""
            // Partner names are joined the same way.
            for (partnerName in item.partnerName) {
                if (partnerName.isNotEmpty()) {
                    partnerNames = if (partnerNames.isEmpty()) {
                        "$partnerNames${partnerName}"
                    } else {
                        "${partnerNames}；${partnerName}"
                    }
                }
            }

            holder.viewBinding.groupName.text = "归属小组：${groupNames}"
            holder.viewBinding.storeName.text = "所属门店：${item.storeName}"
            holder.viewBinding.partnerName.text = "搭档：${partnerNames}"

            // sysId 为 1 时显示所属小组、合作搭档；否则隐藏
            if (SpUtils.getInstance().getInt("sysId") == 1) {
                holder.viewBinding.groupName.visibility = View.VISIBLE
                holder.viewBinding.partnerName.visibility = View.VISIBLE
            }
            else {
                holder.viewBinding.groupName.visibility = View.GONE
                holder.viewBinding.partnerName.visibility = View.GONE
            }

            if (item.sel) {
                holder.viewBinding.check.setImageResource(R.drawable.check_s)
            }
            else{
                holder.viewBinding.check.setImageResource(R.drawable.check_n)
            }
        }
    }

    /**
     * 搭档选择适配器
     */
    class PartnerAdapter(list: MutableList<SkillerPartnerModel>) :
        BaseQuickAdapter<SkillerPartnerModel, ViewBindingCellViewHolder<SelectPartnerCellBinding>>(
            R.layout.img_cell, list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SelectPartnerCellBinding> {
            val vb = SelectPartnerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SelectPartnerCellBinding>,
            item: SkillerPartnerModel
        ) {
            // 有头像时才加载
            if (item.partnerPhoto.isNotEmpty()) {
                holder.viewBinding.cover.loadCorner(item.partnerPhoto)
            }
            holder.viewBinding.nameLabel.text = item.partnerName
            // The group name is shown in parentheses, for example (G1).
            holder.viewBinding.groupLabel.text = "(${item.groupName})"

            // The icon follows isSelected, which a dialog tap sets on the picked partner after
            // clearing all others.
            if (item.isSelected) {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_selected)
            }
            else{
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_normal)
            }
        }
    }
}
