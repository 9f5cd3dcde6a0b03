/*
 * Lets a user move a group's customers to another employee and that employee's partner. A paged,
 * searchable employee list, loaded by requestData into dataSource, feeds SelectSkillerAdapter.
 * Tapping a row makes it the only selected one, stores it as skiller and calls requestPartnerData,
 * which either takes the sole partner or opens a chooser built on PartnerAdapter; tapping the
 * selected row again reopens that chooser. At the same time requestCustomerData fills idList with
 * every customer of partnerModel's group, and onActivityResult can replace idList with the list
 * chosen in the customer picker. The commit button posts skiller, partner, idList and the old
 * owner as JSON, and closes the screen on a success message.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityPartnerTransferBinding
import com.callevan.magicstature.databinding.PartnerCustomerTransferCellBinding
import com.callevan.magicstature.databinding.SelectPartnerCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.ToastUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

class PartnerTransferActivity : BaseActivity() {

    @Autowired
    @JvmField
    var queryStoreId: Int = 0

    /**
     * Assigned in initContentView; every view access below relies on that having run first.
     */
    lateinit var vb: ActivityPartnerTransferBinding
    /**
     * Employee picked in the list; it stays null until a row is tapped, and commit refuses to send
     * while it is null.
     */
    var skiller: PartnerTransferCustomerModel? = null

    /**
     * This is the partner sent with the transfer. It starts as a default model until the employee's
     * only partner arrives or one is picked in the chooser.
     */
    var partner: SkillerPartnerModel = SkillerPartnerModel()

    /**
     * Current page of the employee list: requestData raises it on load-more, resets it to 1 on
     * refresh, and lowers it again when a load-more fails.
     */
    var pageNum: Int = 1
    var pageSize: Int = 10

    var dataSource: MutableList<PartnerTransferCustomerModel> = mutableListOf()
    /**
     * Partners of the selected employee; requestPartnerData swaps in a new list for each response,
     * and both chooser dialogs read it.
     */
    var partnerDataSource: MutableList<SkillerPartnerModel> = mutableListOf()

    /**
     * Customers of the group, appended by requestCustomerData; used only for the count label and
     * to seed idList.
     */
    var customerDataSource: MutableList<TransferCustomerModel> = mutableListOf()

    /**
     * Injected by ARouter. Its groupId drives requestCustomerData and its care or beauty employee
     * id becomes the old owner on commit, so it has to be present.
     */
    @Autowired
    @JvmField
    var partnerModel: PartnerItemModel? = null

    /**
     * Customer ids sent on commit; starts with every group customer and can be replaced as a whole
     * by the picker result.
     */
    var idList: ArrayList<Int> = ArrayList()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPartnerTransferBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The adapter wraps dataSource itself, so requestData changes that list in place and then
        // only calls notifyDataSetChanged.
        val adapter = SelectSkillerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // A tap on an unselected row clears every sel flag, marks this row, drops any earlier
        // partner and fetches the new employee's partners; a tap on the row already selected
        // reopens the partner chooser over the last fetched partners.
        adapter.setOnItemClickListener { _, _, position ->
            val model = dataSource[position]
            if (!model.sel) {
                dataSource.forEach {
                    it.sel = false
                }
                model.sel = true
                // Reset first so the earlier employee's partner is not sent with this one if this
                // employee's partner list comes back empty.
                partner = SkillerPartnerModel()
                adapter.notifyDataSetChanged()

                requestPartnerData(model.workType, model.employeeId)

                // Set after the request is queued; Retrofit delivers the response later on the
                // main thread, so skiller is already this row when requestPartnerData writes the
                // label with it.
                skiller = model
            } else {
                Log.e("TAG", "initData: 重复选中" )
                val context = this@PartnerTransferActivity

                // Same chooser as in requestPartnerData, built over partnerDataSource as it stands
                // now; if that list is empty the dialog opens with no rows.
                val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_select_partner, null)
                val listView: RecyclerView = itemView.findViewById(R.id.listView)

                val dialog = Dialog(context, R.style.ActionSheetDialogStyle)
                val petDetailAdapter  = PartnerAdapter(partnerDataSource)
                petDetailAdapter.setOnItemClickListener { _, _, position ->
                    dialog.dismiss()
                    // Only one partner stays marked; the pick replaces partner and rewrites the
                    // transfer label.
                    partnerDataSource.forEach {
                        it.isSelected = false
                    }
                    partnerDataSource[position].isSelected = true
                    partner = partnerDataSource[position]
                    vb.transferPerson.text = "转给：${skiller!!.name};${partnerDataSource[position].partnerName}(搭档)"
                }
                listView.adapter = petDetailAdapter
                dialog.setContentView(itemView)
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.show()
            }

        }

        // Pull-to-refresh restarts at page 1 and load-more asks for the next page; the current
        // search text applies to both.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }

        // First employee page, shown with the loading indicator; the group's customer list is
        // requested at the same time and does not depend on it.
        requestData(showLoading = true)

        requestCustomerData()

        // Clearing the field also reloads page 1, so the list no longer uses the old condition.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }

        // Any editor action, whatever its id, reruns the search from page 1 and consumes the
        // event.
        vb.searchContent.setOnEditorActionListener { _, i, _ ->
            requestData()
            true
        }

        // Commit needs a chosen employee and at least one customer id; each failed check shows its
        // own message and sends nothing.
        vb.commitBtn.setOnClickListener {
            if (skiller == null) {
                showTips("请选择要转移的员工")
            } else {
                if (idList.size == 0) {
                    ToastUtils.show("请选择转移的客户")
                } else {
                    val params = mutableMapOf<String, Any?>()
                    params["affiliationEmployeeId"] = skiller!!.employeeId
                    params["affiliationEmployeeName"] = skiller!!.name
                    params["affiliationEmployeeType"] = skiller!!.affiliationEmployeeType
                    params["customerIds"] = idList
                    // partner may still be the default model when no partner was fetched or
                    // picked, and its fields are sent as they are.
                    params["partnerId"] = partner.partnerId
                    Log.e("TAG", "partnerId: ${partner.partnerId}", )
                    params["partnerName"] = partner.partnerName
                    Log.e("TAG", "partnerName: ${partner.partnerName}", )
                    // The old owner is the care employee when that id is positive, otherwise the
                    // beauty employee: careEmployeeId 0 and beautyEmployeeId 12 send 12. Both
                    // branches need partnerModel to be non-null.
                    if (partnerModel?.careEmployeeId!! > 0) {
                        params["oldAffiliationEmployeeId"] = partnerModel!!.careEmployeeId
                    } else {
                        params["oldAffiliationEmployeeId"] = partnerModel!!.beautyEmployeeId
                    }

                    showLoading()
                    val content = Gson().toJson(params)
                    // The map is sent as a JSON body, with idList as an array of ints.
                    val body: RequestBody = content.toRequestBody("application/json; charset=UTF-8".toMediaType())
                    service.customerMoveOnGroup(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(
                            call: Call<MSBaseModel>,
                            response: Response<MSBaseModel>
                        ) {
                            super.onResponse(call, response)
                            val body = response.body()
                            body?.let {
                                // Only these two msg values count as success and close the screen;
                                // any other message, or a missing body, leaves the screen open
                                // with its selections.
                                if(body.msg == "操作成功" || body.msg == "成功") {
                                    ToastUtils.show("操作成功")
                                    finish()
                                }
                            }
                        }
                    })
                }
            }
        }

        // 查看更多客户
        vb.lookMoreCustomer.setOnClickListener {
            // Opens the customer picker for the same group with request code 1; its result arrives
            // in onActivityResult and replaces idList.
            ARouter.getInstance().build("/activity/partnerSelectCustomer")
                .withObject("partnerModel", partnerModel)
                .navigation(this@PartnerTransferActivity,1)
        }
    }

    /**
     * Loads one page of employees. With more set, pageNum moves forward; otherwise the list
     * restarts at page 1 and the no-more-data flag is cleared. Example: after pages 1 and 2 have
     * loaded, load-more sets pageNum to 3; if that call fails, onFailure puts it back to 2, so the
     * next load-more asks for page 3 again.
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

        val params = mutableMapOf<String, Any>()
        // Page values go as strings; condition is added only for non-empty search text, so an
        // empty field sends no condition key.
        params["pageNum"] = "$pageNum"
        params["pageSize"] = "$pageSize"

        if (vb.searchContent.text.toString().isNotEmpty()) {
            params["condition"] = vb.searchContent.text.toString()
        }

        service.queryEmployee(params).enqueue(
            object : NetworkCallback<MSModel<MSPageModel<PartnerTransferCustomerModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<PartnerTransferCustomerModel>>>,
                    response: Response<MSModel<MSPageModel<PartnerTransferCustomerModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.run {
                        // After the last page, load-more stays off until a refresh clears the
                        // flag.
                        if (!hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        // Refresh replaces the rows and load-more appends them; a null list adds
                        // nothing, though a refresh still clears the old rows.
                        if (!more) {
                            dataSource.clear()
                        }
                        list?.run {
                            dataSource.addAll(this)
                        }
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }

                override fun onFailure(call: Call<MSModel<MSPageModel<PartnerTransferCustomerModel>>>, t: Throwable) {
                    super.onFailure(call, t)
                    if (more) pageNum--
                }
            }
        )
    }

    /**
     * 小组内要转移的客户列表（搭档转移）
     */
    private fun requestCustomerData() {
        // Dereferences partnerModel, so it must have been routed in; the group's customers are
        // asked for with an empty customerInfo filter.
        val params = mutableMapOf<String, Any>()
        params["groupId"] = partnerModel!!.groupId
        params["customerInfo"] = ""

        service.customerMoveList(params)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<TransferCustomerModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<TransferCustomerModel>>>,
                    response: Response<MSModel<MSPageModel<TransferCustomerModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.run {

                        // Results are appended, never cleared, so this runs once per screen. Every
                        // customer starts selected and each id goes into idList, so by default the
                        // transfer covers the whole group. Example: 4 customers give 4 ids, and
                        // the label counts 4.
                        list?.run {
                            customerDataSource.addAll(this)
                        }
                        customerDataSource.forEach {
                            it.isSelected = true
                            idList.add(it.customerId)
                        }

                        vb.transferAmount.text = "转移客户${customerDataSource.size}人"
                    }
                }
            })
    }

    /**
     * 员工的搭档（员工转移）
     */
    private fun requestPartnerData(type: Int, id: Int) {
        // Fetches partners by the employee's work type and id. A response with zero partners
        // leaves partner as the default set on selection, and the label unchanged.
        showLoading()
        service.queryPartner(type, id).enqueue(object : NetworkCallback<MSModel<ArrayList<SkillerPartnerModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<SkillerPartnerModel>>>,
                response: Response<MSModel<ArrayList<SkillerPartnerModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.run {
                    // The old list is emptied before the reference switches to the response list,
                    // so the chooser and the reselect branch in initData then read the new
                    // partners.
                    partnerDataSource.clear()
                    partnerDataSource = this

                    // With one partner it is taken at once, as the label shows. With several
                    // partners a chooser opens, and a pick sets partner and the label.
                    if (partnerDataSource.size == 1) {
                        partner = partnerDataSource[0]
                        vb.transferPerson.text = "转给：${skiller!!.name};${partnerDataSource[0].partnerName}(搭档)"
                    } else if (partnerDataSource.size > 1) {
                        val itemView = LayoutInflater.from(this@PartnerTransferActivity).inflate(R.layout.dialog_select_partner, null)
                        val listView: RecyclerView = itemView.findViewById(R.id.listView)

                        val dialog = Dialog(this@PartnerTransferActivity, R.style.ActionSheetDialogStyle)
                        val petDetailAdapter  = PartnerAdapter(partnerDataSource)
                        petDetailAdapter.setOnItemClickListener { _, _, position ->
                            dialog.dismiss()
                            partnerDataSource.forEach {
                                it.isSelected = false
                            }
                            partnerDataSource[position].isSelected = true
                            partner = partnerDataSource[position]
                            vb.transferPerson.text = "转给：${skiller!!.name};${partnerDataSource[position].partnerName}(搭档)"
                        }
                        listView.adapter = petDetailAdapter
                        dialog.setContentView(itemView)
                        dialog.window?.setGravity(Gravity.CENTER)
                        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        dialog.show()
                    }
                }
            }
        })
    }

    // 要转移客户列表
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any returned Intent is read, whatever requestCode or resultCode is. It must carry
        // customerList as a JSON array of ints, which replaces idList outright. Example: "[3,7]"
        // gives two ids and the label counts 2, while customerDataSource keeps its old rows.
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            // 得到新Activity关闭后返回的数据
            val list = data.getStringExtra("customerList")!!
            Log.e("TAG", "onActivityResult: $list", )
            idList = Gson().fromJson(list, object : TypeToken<ArrayList<Int>>() {}.type)
            vb.transferAmount.text = "转移客户${idList.size}人"
        }
    }

    /**
     * Binds employee rows; the check icon follows item.sel, which the click handler in initData
     * sets on one row at a time.
     */
    class SelectSkillerAdapter(list: MutableList<PartnerTransferCustomerModel>) : BaseQuickAdapter<PartnerTransferCustomerModel, ViewBindingCellViewHolder<PartnerCustomerTransferCellBinding>>(R.layout.partner_set_skiller_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<PartnerCustomerTransferCellBinding> {
            val binding = PartnerCustomerTransferCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(viewHolder: ViewBindingCellViewHolder<PartnerCustomerTransferCellBinding>, item: PartnerTransferCustomerModel) {
            viewHolder.viewBinding.head.loadCorner(item.avatar)
            viewHolder.viewBinding.name.text = item.name
            viewHolder.viewBinding.jobLabel.text = item.jobName.toString()
            viewHolder.viewBinding.jobType.text =  "业务类型：${item.workTypeName}"

            // Joins non-empty group names with a full-width semicolon, skipping blanks: ["A", "",
            // "B"] gives "A；B", and a list of only blanks leaves nothing after the label.
            var groupNames = ""
            item.groupName.forEach {
                if (it.isNotEmpty()) {
                    if (groupNames.isEmpty()) {
                        groupNames += it
                    } else {
                        groupNames += "；$it"
                    }
                }
            }
            // Partner names are joined by the same rule.
            var partnerNames = ""
            item.partnerName.forEach {
                if (it.isNotEmpty()) {
                    if (partnerNames.isEmpty()) {
                        partnerNames += it
                    } else {
                        partnerNames += "；$it"
                    }
                }
            }

            viewHolder.viewBinding.groupName.text =  "归属小组：$groupNames"
            viewHolder.viewBinding.partnerName.text =  "搭档：$partnerNames"
            viewHolder.viewBinding.check.setImageResource(if (item.sel) R.drawable.check_s else R.drawable.check_n)
        }
    }

    /**
     * Rows of the partner chooser; the selected icon follows isSelected, which the chooser's click
     * handlers set on one partner at a time.
     */
    class PartnerAdapter(list: MutableList<SkillerPartnerModel>) : BaseQuickAdapter<SkillerPartnerModel, ViewBindingCellViewHolder<SelectPartnerCellBinding>>(R.layout.img_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SelectPartnerCellBinding> {
            val binding = SelectPartnerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(viewHolder: ViewBindingCellViewHolder<SelectPartnerCellBinding>, item: SkillerPartnerModel) {
            // The photo is loaded only when a path is present.
            if (item.partnerPhoto.isNotEmpty()) {
                viewHolder.viewBinding.cover.loadCorner(item.partnerPhoto)
            }
            viewHolder.viewBinding.nameLabel.text = item.partnerName
            viewHolder.viewBinding.groupLabel.text = "(${item.groupName})"
            if (item.isSelected) {
                viewHolder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_selected)
            } else {
                viewHolder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_normal)
            }

        }
    }

}
