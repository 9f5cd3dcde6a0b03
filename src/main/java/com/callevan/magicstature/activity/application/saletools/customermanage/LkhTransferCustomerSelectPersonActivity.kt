/*
 * Lets the user pick one employee to receive transferred customers, plus one of that employee's
 * partners, and returns both as JSON to the caller. requestData pages employees into dataSource,
 * which SelectSkillerAdapter shares. Tapping an unselected employee makes it the only selected
 * row, stores it in skiller and calls requestPartnerData. That response takes a lone partner at
 * once, opens a picker for several, or clears partner when there are none. Tapping the selected
 * employee again reopens the picker over partnerDataSource. Commit requires skiller.employeeId > 0
 * and returns skiller and partner under result code 2.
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
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.PartnerItemModel
import com.callevan.magicstature.activity.application.storemanage.employeemanage.SkillerPartnerModel
import com.callevan.magicstature.databinding.ActivityCustomerChangeSelectPersonBinding
import com.callevan.magicstature.databinding.PartnerCustomerTransferCellBinding
import com.callevan.magicstature.databinding.SelectPartnerCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

/**
 * Route path string for this screen.
 */
const val routeActivityLkhTransferCustomerSelectPerson = "/activity/LkhTransferCustomerSelectPerson"


class LkhTransferCustomerSelectPersonActivity : BaseActivity() {

    @Autowired
    @JvmField
    var queryStoreId = 0           //门店 id

    /**
     * Only shown in the transferAmount label; this class sends it nowhere.
     */
    @Autowired
    @JvmField
    var customerCount = 0          //批量转移客户数量

    @Autowired
    @JvmField
    var partnerModel: PartnerItemModel? = null

    lateinit var vb: ActivityCustomerChangeSelectPersonBinding

    /**
     * Receiver chosen by a row tap; commit treats employeeId > 0 as a made choice.
     */
    var skiller: SkillerItemModel = SkillerItemModel()         //转入人数据
    /**
     * Chosen partner; it is reset to a new SkillerPartnerModel when the receiver has none or
     * several, and is serialized as it stands on commit.
     */
    var partner: SkillerPartnerModel = SkillerPartnerModel()           //转入人搭档状态

    /**
     * Last page that answered with data; load-more asks for pageNum + 1.
     */
    var pageNum = 1
    var pageSize = 10

    override fun initContentView(savedInstanceState: Bundle?) {
        setContentView(ActivityCustomerChangeSelectPersonBinding.inflate(layoutInflater).also {
            vb = it
        }.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.transferAmount.text = "转移客户${customerCount}人"

        // The adapter holds dataSource itself, so filling the list and calling
        // notifyDataSetChanged is enough to redraw.
        val adapter = SelectSkillerAdapter(dataSource).also {
            vb.listView.adapter = it
        }.apply {
            setEmptyView(R.layout.placeholder_view)
        }
        // On a first tap every other sel flag is cleared so exactly one row is selected. skiller
        // is set right after the partner request is enqueued; Retrofit calls back only after this
        // handler returns, so the response's label reads the new employee's name.
        adapter.setOnItemClickListener { a, v, p ->
            val model = dataSource[p]
            if (!model.sel) {
                for (m: SkillerItemModel in dataSource) {
                    m.sel = false
                }
                model.sel = true
                a.notifyDataSetChanged()

                requestPartnerData(model.workType, model.employeeId)
                skiller = model
            } else {
                // A second tap on the selected row reopens the partner picker over the list
                // already loaded for that employee.
                Log.e("TAG", "initData: 重复选中")

                val contentView = LayoutInflater.from(this@LkhTransferCustomerSelectPersonActivity).inflate(R.layout.dialog_select_partner, null)
                val listView: RecyclerView = contentView.findViewById(R.id.listView)

                val dialog = Dialog(this@LkhTransferCustomerSelectPersonActivity, R.style.ActionSheetDialogStyle)
                val adapter = PartnerAdapter(partnerDataSource)
                // Choosing a partner clears every other isSelected flag, stores the choice in
                // partner and shows both names, e.g. "转给：A;B(搭档)".
                adapter.setOnItemClickListener { a, v, p ->
                    dialog.dismiss()
                    for (m: SkillerPartnerModel in partnerDataSource) {
                        m.isSelected = false
                    }
                    partnerDataSource[p].isSelected = true
                    partner = partnerDataSource[p]

                    vb.transferPerson.text = "转给：" + "${skiller.name}" + ";" + "${partnerDataSource[p].partnerName}" + "(搭档)"
                }
                listView.adapter = adapter
                dialog.setContentView(contentView)
                // Centered at full width with no window padding, sized to its content.
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.show()
            }

        }


        // Pull-to-refresh reloads page 1; load-more appends the next page.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }


        requestData(showLoading = true)

        // Clearing the text and reloading drops the condition key, so the full list returns.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            requestData()
            true
        }


        // 搜索内容为空时隐藏清除按钮
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }

        // Without a chosen receiver a toast asks for one and the screen stays open.
        vb.commitBtn.setOnClickListener {

            if (skiller.employeeId > 0) {
                val intent = Intent()
                // Both objects go back as Gson JSON strings under skiller and partner; the caller
                // has to parse them.
                val postDataStr = Gson().toJson(skiller)
                val partnerStr = Gson().toJson(partner)
                intent.putExtra("skiller", postDataStr)
                intent.putExtra("partner", partnerStr)
                setResult(2, intent)
                finish()
            } else {
                ToastUtils.show("请选择转入人")
            }
        }

    }


    /**
     * Employees loaded so far; the sel flag on each marks the single chosen row.
     */
    var dataSource: MutableList<SkillerItemModel> = mutableListOf()
    /**
     * Partners of the last tapped employee; each partner response replaces this reference, and a
     * picker binds to the list current when it opens.
     */
    var partnerDataSource: MutableList<SkillerPartnerModel> = mutableListOf()

    /**
     * Draws each employee row with its check icon taken from sel.
     */
    class SelectSkillerAdapter(list: MutableList<SkillerItemModel>) : BaseQuickAdapter<SkillerItemModel, ViewBindingCellViewHolder<PartnerCustomerTransferCellBinding>>(R.layout.partner_set_skiller_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<PartnerCustomerTransferCellBinding> {
            return ViewBindingCellViewHolder(PartnerCustomerTransferCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<PartnerCustomerTransferCellBinding>, item: SkillerItemModel) {
            // An empty avatar falls back to the default store image.
            if (item.avatar.isNotEmpty()) {
                holder.viewBinding.head.loadCorner(item.avatar)
            } else {
                holder.viewBinding.head.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.name.text = item.name
            holder.viewBinding.jobLabel.text = "${item.jobName}"
            holder.viewBinding.jobType.text = "业务类型：" + item.workTypeName
            holder.viewBinding.storeName.text = "所属门店：" + item.storeName
            // Group names are joined with spaces, e.g. [A, B] shows "A B".
            holder.viewBinding.groupName.text = "归属小组：${item.groupNameList.joinToString(" ")}"

            holder.viewBinding.partnerName.visibility = View.GONE

            holder.viewBinding.check.setImageResource(if (item.sel) R.drawable.check_s else R.drawable.check_n)
        }
    }

    /**
     * Draws one row per partner in the picker dialog, with a selection icon from isSelected.
     */
    class PartnerAdapter(list: MutableList<SkillerPartnerModel>) : BaseQuickAdapter<SkillerPartnerModel, ViewBindingCellViewHolder<SelectPartnerCellBinding>>(R.layout.img_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SelectPartnerCellBinding> {
            return ViewBindingCellViewHolder(SelectPartnerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<SelectPartnerCellBinding>, item: SkillerPartnerModel) {

            if (item.partnerPhoto.isNotEmpty()) {
                holder.viewBinding.cover.loadCorner(item.partnerPhoto)
            }

            // An empty partner name shows 无搭档 in its place.
            if (item.partnerName.isNotEmpty()) {
                holder.viewBinding.nameLabel.text = item.partnerName
            } else {
                holder.viewBinding.nameLabel.text = "无搭档"
            }
            // workType "0" gets the first job title; any other value gets the second. The group
            // name follows in parentheses.
            if (item.workType == "0") {
                holder.viewBinding.workTypeLabel.text = "美肤顾问" + "     (" + item.groupName + ")"
            } else {
                holder.viewBinding.workTypeLabel.text = "健康管家" + "     (" + item.groupName + ")"
            }

            if (item.isSelected) {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_selected)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_normal)
            }
            holder.viewBinding.groupLabel.visibility = View.GONE


        }


    }

    /**
     * pageNum and pageSize are sent as strings and state as the number 3; condition is sent only
     * for non-empty search text.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            this.showLoading()
        }
        var requestPage = 1
        if (more) {
            requestPage = this.pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            this.pageNum = 1
        }

        val para = mutableMapOf<String, Any>()

        para["pageNum"] = requestPage.toString()
        para["pageSize"] = pageSize.toString()
        para["state"] = 3

        if (vb.searchContent.text.toString().isNotEmpty()) {
            para["condition"] = vb.searchContent.text.toString()
        }

        service.requestSkillers(para).enqueue(object : NetworkCallback<MSModel<MSPageModel<SkillerItemModel>>>(vb.refreshLayout) {

            override fun onResponse(call: Call<MSModel<MSPageModel<SkillerItemModel>>>, response: Response<MSModel<MSPageModel<SkillerItemModel>>>) {
                super.onResponse(call, response)
                // Null data leaves the list and pageNum as they were; pageNum advances only here,
                // so a failed load-more retries the same page.
                response.body()?.data?.also {
                    pageNum = requestPage
                    // Without a next page, load-more is turned off until the next refresh turns it
                    // back on.
                    if (it.hasNextPage) {
                    } else {
                        refresh?.setNoMoreData(true)
                    }

                    // A refresh clears the old rows so the new page replaces them.
                    if (!more) {
                        dataSource.clear()
                    }
                    it.list?.also { it1 ->
                        dataSource.addAll(it1)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }


    /**
     * Fetches the partners for the given work type and employee id, then sets partner and the
     * transferPerson label from how many come back.
     */
    private fun requestPartnerData(type: Int, id: Int) {
        showLoading()
        service.queryPartner(type, id).enqueue(object : NetworkCallback<MSModel<ArrayList<SkillerPartnerModel>>>() {

            override fun onResponse(call: Call<MSModel<ArrayList<SkillerPartnerModel>>>, response: Response<MSModel<ArrayList<SkillerPartnerModel>>>) {
                super.onResponse(call, response)
                response.body()?.data?.also {
                    // The previous list is emptied, then partnerDataSource points at the list from
                    // the response.
                    partnerDataSource.clear()
                    partnerDataSource = it

                    // Exactly one partner is taken without asking, and more than one opens the
                    // picker. An empty list clears partner and shows only the person.
                    if (partnerDataSource.size == 1) {
                        partner = partnerDataSource[0]
                        vb.transferPerson.text = "转给：" + "${skiller.name}" + ";" + "${partnerDataSource[0].partnerName}" + "(搭档)"
                    } else if (partnerDataSource.size > 1) {
                        // With several partners, partner is reset until the user picks one in the
                        // dialog; meanwhile the label shows only the employee.
                        partner = SkillerPartnerModel()
                        vb.transferPerson.text = "转给：" + "${skiller.name}"

                        val contentView = LayoutInflater.from(this@LkhTransferCustomerSelectPersonActivity).inflate(R.layout.dialog_select_partner, null)
                        val listView: RecyclerView = contentView.findViewById(R.id.listView)

                        val dialog = Dialog(this@LkhTransferCustomerSelectPersonActivity, R.style.ActionSheetDialogStyle)
                        val adapter = PartnerAdapter(partnerDataSource)
                        // Same selection steps as the picker opened by a second tap:
                        // single-select, store in partner, update the label.
                        adapter.setOnItemClickListener { a, v, p ->
                            dialog.dismiss()
                            for (m: SkillerPartnerModel in partnerDataSource) {
                                m.isSelected = false
                            }
                            partnerDataSource[p].isSelected = true
                            partner = partnerDataSource[p]

                            vb.transferPerson.text = "转给：" + "${skiller.name}" + ";" + "${partnerDataSource[p].partnerName}" + "(搭档)"

                        }
                        listView.adapter = adapter
                        dialog.setContentView(contentView)
                        dialog.window?.setGravity(Gravity.CENTER)
                        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        dialog.show()
                    } else {
                        partner = SkillerPartnerModel()
                        vb.transferPerson.text = "转给：" + "${skiller.name}"
                    }
                }
            }
        })
    }

}
