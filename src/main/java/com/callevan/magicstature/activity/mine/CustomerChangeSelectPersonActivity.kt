/*
 * Lets the user pick one employee as the target of a customer transfer, and when userType is "1"
 * also one of that employee's partners, then hands the choice back to the caller as JSON extras.
 * Employees are loaded page by page from queryEmployee into dataSource, which SelectSkillerAdapter
 * shows. In partner mode, tapping an employee calls queryPartner, whose result replaces
 * partnerDataSource and may open a PartnerAdapter dialog. The fields skiller and partner hold the
 * current choice; the click handlers and network callbacks write them, and the commit button reads
 * them.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerTransferCustomerModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerPartnerModel

class CustomerChangeSelectPersonActivity : BaseActivity() {

    /**
     * Assigned in initContentView; every later method reads it, so that must run before initData.
     */
    lateinit var vb: ActivityCustomerChangeSelectPersonBinding

    /**
     * These three fields are plain JVM fields so the injector can assign them directly from intent
     * extras.
     */
    @JvmField
    var queryStoreId = 0
    @JvmField
    var customerCount = 0

    @JvmField
    var partnerModel: PartnerItemModel? = null

    /**
     * The empty models mean nothing is chosen yet; commit treats an employeeId of 0 or less as no
     * selection.
     */
    var skiller: PartnerTransferCustomerModel = PartnerTransferCustomerModel()
    var partner: SkillerPartnerModel = SkillerPartnerModel()
    var pageNum = 1
    var pageSize = 10
    /**
     * Read once when the activity is built; "1" turns on partner selection in the click and commit
     * handlers.
     */
    var userType: String? = SpUtils.getInstance().getString("userType")
    /**
     * The same list object is handed to SelectSkillerAdapter, so it is changed in place and then
     * the adapter is notified.
     */
    var dataSource: MutableList<PartnerTransferCustomerModel> = ArrayList()
    /**
     * Replaced by each queryPartner response; the reselect dialog reads whatever list is current
     * at tap time.
     */
    var partnerDataSource: MutableList<SkillerPartnerModel> = ArrayList()
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerChangeSelectPersonBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.transferAmount.text = "转移客户${customerCount}人"
        val adapter = SelectSkillerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // Selection is single: every sel flag is cleared before the tapped one is set, and
        // notifyDataSetChanged redraws the check icons.
        adapter.setOnItemClickListener { adapter, view, position ->
            val displayData = dataSource[position]
            if (userType == "1") {
                if (!displayData.sel) {
                    dataSource.forEach {
                        it.sel = false
                    }
                    displayData.sel = true
                    adapter.notifyDataSetChanged()
                    // The request is asynchronous, so skiller is already set on the next line by
                    // the time the callback reads skiller.name.
                    requestPartnerData(displayData.workType, displayData.employeeId)
                    skiller = displayData
                } else {
                    // Tapping the already selected person reopens the partner picker
                    Log.e("TAG", "initData: 重复选中")
                    // Reopens the picker from the last partner list loaded for this employee; if
                    // that list was empty, the dialog shows no rows.
                    val contentView = LayoutInflater.from(this)
                        .inflate(R.layout.dialog_select_partner, null)
                    val listView = contentView.findViewById<RecyclerView>(R.id.listView)
                    val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                    val partnerAdapter = PartnerAdapter(partnerDataSource)
                    // Marks only the tapped partner, stores it, and adds its name to the transfer
                    // label.
                    partnerAdapter.setOnItemClickListener { adapter, view, position ->
                        dialog.dismiss()
                        partnerDataSource.forEach {
                            it.isSelected = false
                        }
                        partnerDataSource[position].isSelected = true
                        partner = partnerDataSource[position]
                        vb.transferPerson.text =
                            "转给：" + skiller.name + ";" + partnerDataSource[position].partnerName + "(搭档)"
                    }
                    listView.adapter = partnerAdapter
                    dialog.setContentView(contentView)
                    dialog.window?.setGravity(Gravity.CENTER)
                    dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                    dialog.window?.attributes?.width =
                        WindowManager.LayoutParams.MATCH_PARENT
                    dialog.window?.attributes?.height =
                        WindowManager.LayoutParams.WRAP_CONTENT
                    dialog.show()
                }
            } else {
                // Outside partner mode, only the employee is chosen and the label shows just that
                // name.
                dataSource.forEach {
                    it.sel = false
                }
                displayData.sel = true
                adapter.notifyDataSetChanged()
                skiller = displayData
                vb.transferPerson.text = "转给：" + skiller.name
            }
        }
        // Pull to refresh reloads page 1; pulling up appends the next page.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        // The first load is the only one that shows the loading indicator.
        requestData(showLoading = true)
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
        // The search action reloads from page 1 with the current text as the condition; returning
        // true consumes the event.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            requestData()
            true
        }
        // Typing only toggles the clear button; the list is not reloaded until search is confirmed
        // or the text is cleared.
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        vb.commitBtn.setOnClickListener {
            // In partner mode only the employee is checked; partner is sent as it stands, which is
            // the empty default if none was picked.
            if (userType == "1") {
                if (skiller.employeeId > 0) {
                    val intent = Intent()
                    intent.putExtra("skiller", Gson().toJson(skiller))
                    intent.putExtra("partner", Gson().toJson(partner))
                    // The caller must check for RESULT_FIRST_USER to read these extras.
                    setResult(RESULT_FIRST_USER, intent)
                    finish()
                } else {
                    ToastUtils.show("请选择转入人和搭档")
                }
            } else {
                if (skiller.employeeId > 0) {
                    val intent = Intent()
                    intent.putExtra("skiller", Gson().toJson(skiller))
                    setResult(RESULT_FIRST_USER, intent)
                    finish()
                } else {
                    ToastUtils.show("请选择转入人")
                }
            }
        }
    }

    /**
     * A load-more call asks for the next page and keeps it once it arrives. Any other call resets
     * to page 1 and re-enables load-more. For example, a refresh followed by two load-mores
     * requests page 3.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            this.showLoading()
        }
        // pageNum is updated only when a response carries data, so a failed load-more leaves it
        // alone and the next attempt asks for the same page.
        val requestPage = if (more) pageNum + 1 else 1
        if (!more) {
            vb.refreshLayout.setNoMoreData(false)
            // A reset call sets pageNum to 1 at once, before the response arrives.
            pageNum = 1
        }
        val params = mutableMapOf<String, Any>()
        params["pageNum"] = requestPage.toString()
        params["pageSize"] = pageSize.toString()
        // An empty search box sends no condition key at all.
        if (vb.searchContent.text.toString().isNotEmpty()) {
            params["condition"] = vb.searchContent.text.toString()
        }
        service.queryEmployee(params)
            .enqueue(object :
                NetworkCallback<MSModel<MSPageModel<PartnerTransferCustomerModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<PartnerTransferCustomerModel>>>,
                    response: Response<MSModel<MSPageModel<PartnerTransferCustomerModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        pageNum = requestPage
                        // Load-more stays off until a later non-more call re-enables it.
                        if (!it.hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        // Page 1 replaces the list and later pages append; with pageSize 10, a
                        // refresh plus one load-more holds up to 20 rows.
                        if (!more) {
                            dataSource.clear()
                        }
                        it.list?.let { list ->
                            dataSource.addAll(list)
                        }
                        // Rows are new objects after a reload, but skiller still holds the earlier
                        // pick, so commit can still send it even though no check mark shows.
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    private fun requestPartnerData(workType: Int, skillerId: Int) {
        showLoading()
        service.queryPartner(
            workType, skillerId
        ).enqueue(object : NetworkCallback<MSModel<ArrayList<SkillerPartnerModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<SkillerPartnerModel>>>,
                response: Response<MSModel<ArrayList<SkillerPartnerModel>>>
            ) {
                super.onResponse(call, response)
                // A missing body or data leaves the partner list, the chosen partner and the label
                // as they were.
                response.body()?.data?.let {
                    // This clears the previous list object before the field is pointed at the
                    // response list.
                    partnerDataSource.clear()
                    partnerDataSource = it
                    // A single partner is chosen without a dialog, and two or more open the
                    // picker. With zero, or until one is picked, no partner is set.
                    partner = SkillerPartnerModel()
                    // Resets the label to the employee alone before deciding whether a partner can
                    // be added.
                    vb.transferPerson.text = "转给：" + skiller.name
                    if (partnerDataSource.size == 1) {
                        partner = partnerDataSource[0]
                        vb.transferPerson.text =
                            "转给：" + skiller.name + ";" + partnerDataSource[0].partnerName + "(搭档)"
                    } else if (partnerDataSource.size > 1) {
                        val contentView = LayoutInflater.from(this@CustomerChangeSelectPersonActivity)
                            .inflate(R.layout.dialog_select_partner, null)
                        val listView = contentView.findViewById<RecyclerView>(R.id.listView)
                        val dialog = Dialog(this@CustomerChangeSelectPersonActivity, R.style.ActionSheetDialogStyle)
                        val partnerAdapter = PartnerAdapter(partnerDataSource)
                        // The same selection handler as the reselect dialog in initData.
                        partnerAdapter.setOnItemClickListener { adapter, view, position ->
                            dialog.dismiss()
                            partnerDataSource.forEach {
                                it.isSelected = false
                            }
                            partnerDataSource[position].isSelected = true
                            partner = partnerDataSource[position]
                            vb.transferPerson.text =
                                "转给：" + skiller.name + ";" + partnerDataSource[position].partnerName + "(搭档)"
                        }
                        listView.adapter = partnerAdapter
                        dialog.setContentView(contentView)
                        dialog.window?.setGravity(Gravity.CENTER)
                        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                        dialog.window?.attributes?.width =
                            WindowManager.LayoutParams.MATCH_PARENT
                        dialog.window?.attributes?.height =
                            WindowManager.LayoutParams.WRAP_CONTENT
                        dialog.show()
                    }
                }
            }
        })
    }

    /**
     * Employee rows with avatar, job, work type, store, and in partner mode also groups and
     * partners.
     */
    class SelectSkillerAdapter(list: MutableList<PartnerTransferCustomerModel>) :
        BaseQuickAdapter<PartnerTransferCustomerModel, ViewBindingCellViewHolder<PartnerCustomerTransferCellBinding>>(
            R.layout.partner_set_skiller_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<PartnerCustomerTransferCellBinding> {
            return ViewBindingCellViewHolder(
                PartnerCustomerTransferCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun convert(
            helper: ViewBindingCellViewHolder<PartnerCustomerTransferCellBinding>,
            item: PartnerTransferCustomerModel
        ) {
            helper.viewBinding.head.loadCorner(item.avatar)
            helper.viewBinding.name.text = item.name
            helper.viewBinding.jobLabel.text = item.jobName.toString()
            helper.viewBinding.jobType.text = "业务类型：" + item.workTypeName

            // Joins the non-empty names with a full-width semicolon: ["A", "", "B"] becomes "A；B",
            // and an empty list gives "".
            val groupNames = item.groupName
            var groupNameStr = ""
            groupNames.forEach {
                if (it.isNotEmpty()) {
                    if (groupNameStr.isNotEmpty()) {
                        groupNameStr += "；$it"
                    } else {
                        groupNameStr += it
                    }
                }
            }
            val partnerNames = item.partnerName
            var partnerNameStr = ""
            partnerNames.forEach {
                if (it.isNotEmpty()) {
                    if (partnerNameStr.isNotEmpty()) {
                        partnerNameStr += "；$it"
                    } else {
                        partnerNameStr += it
                    }
                }
            }
            helper.viewBinding.groupName.text = "归属小组：" + groupNameStr
            helper.viewBinding.storeName.text = "所属门店：" + item.storeName

            helper.viewBinding.partnerName.text = "搭档：" + partnerNameStr
            // This is a nested class rather than an inner one, so it cannot see the activity's
            // userType and reads the stored value again for each row.
            if (SpUtils.getInstance().getString("userType") == "1") {
                helper.viewBinding.groupName.visibility = View.VISIBLE
                helper.viewBinding.partnerName.visibility = View.VISIBLE
            } else {
                helper.viewBinding.groupName.visibility = View.GONE
                helper.viewBinding.partnerName.visibility = View.GONE
            }
            // The icon comes only from sel, which is why the click handler notifies the adapter
            // after changing the flags.
            helper.viewBinding.check.setImageResource(if (item.sel) R.drawable.check_s else R.drawable.check_n)
        }
    }

    /**
     * Partner rows for the picker dialog, showing photo, name, group and a selection mark.
     */
    class PartnerAdapter(list: MutableList<SkillerPartnerModel>) :
        BaseQuickAdapter<SkillerPartnerModel, ViewBindingCellViewHolder<SelectPartnerCellBinding>>(
        R.layout.img_cell,
        list
    ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SelectPartnerCellBinding> {
            return ViewBindingCellViewHolder(
                SelectPartnerCellBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun convert(
            helper: ViewBindingCellViewHolder<SelectPartnerCellBinding>,
            item: SkillerPartnerModel
        ) {
            // An empty photo path skips the image load.
            if (item.partnerPhoto.isNotEmpty()) {
                helper.viewBinding.cover.loadCorner(item.partnerPhoto)
            }
            helper.viewBinding.nameLabel.text = item.partnerName
            helper.viewBinding.groupLabel.text = "(" + item.groupName + ")"
            // isSelected is set by the dialog's click handler, so the mark is visible the next
            // time the picker opens.
            if (item.isSelected) {
                helper.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_selected)
            } else {
                helper.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_normal)
            }
        }
    }
}
