/*
 * Lets the user choose customers of one partner group from a paged, searchable list and returns
 * their ids to the caller. requestData loads customers for partnerModel's groupId and the search
 * text, and every newly loaded customer starts out selected. Row taps toggle single customers, and
 * the select-all checkbox sets every loaded customer. The syncingCheckbox flag keeps these two
 * paths from undoing each other. The commit button shows the selected count and returns a JSON
 * array of the selected customerIds with result code 1.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.databinding.ActivityPartnerSelectCustomerBinding
import com.callevan.magicstature.databinding.PartnerSelectCustomerCellBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

const val routeActivityPartnerSelectCustomer = "/activity/partnerSelectCustomer"

@Route(path = routeActivityPartnerSelectCustomer)
class PartnerSelectCustomerActivity : BaseActivity() {
    @JvmField
    @Autowired(name = "queryStoreId")
    var queryStoreId = 0

    @JvmField
    @Autowired(name = "clickIndex")
    var clickIndex = 1

    var skiller1: SkillerItemModel? = null

    var skiller2: SkillerItemModel? = null

    /**
     * Filled from a JSON intent extra by the ARouter injector. requestData dereferences it with
     * !!, so it must be set before the first load.
     */
    @JvmField
    @Autowired(name = "partnerModel")
    var partnerModel: PartnerItemModel? = null

    var partnerResult: PartnerSetModel? = null

    lateinit var vb: ActivityPartnerSelectCustomerBinding

    // Set while the "select all" checkbox is updated from item clicks, so its listener leaves the items alone
    private var syncingCheckbox = false

    /**
     * One row per customer. The check icon reflects isSelected, so the row follows the flag after
     * each notifyDataSetChanged.
     */
    class SelectSkillerAdapter(list: MutableList<TransferCustomerModel>) :
        BaseQuickAdapter<TransferCustomerModel, ViewBindingCellViewHolder<PartnerSelectCustomerCellBinding>>(
            R.layout.partner_set_skiller_cell, list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewBindingCellViewHolder<PartnerSelectCustomerCellBinding> {
            val cellvb =
                PartnerSelectCustomerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(cellvb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<PartnerSelectCustomerCellBinding>, item: TransferCustomerModel
        ) {
            holder.viewBinding.head.loadCorner(item.customerPhoto)
            holder.viewBinding.name.text = item.customerName
            holder.viewBinding.jobLabel.text = item.customerSourceName.toString()
            holder.viewBinding.phoneLabel.text = "手机号：${item.customerPhone}"
            holder.viewBinding.check.setImageResource(
                if (item.isSelected) R.drawable.check_s else R.drawable.check_n
            )
        }
    }

    /**
     * Shared with SelectSkillerAdapter. Selection state lives on these items, not in the adapter.
     */
    var dataSource: MutableList<TransferCustomerModel> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPartnerSelectCustomerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val mAdapter = SelectSkillerAdapter(dataSource)
        vb.listView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.placeholder_view)
        // Toggles the tapped customer, recounts across all loaded items and updates the button
        // text. The checkbox is then set to "all selected". For example, 9 of 10 selected leaves
        // it unchecked, and 10 of 10 checks it. The flag is raised so the checkbox listener does
        // not overwrite the individual choices.
        mAdapter.setOnItemClickListener { _, _, position ->
            dataSource[position].apply {
                isSelected = !isSelected
            }
            vb.listView.adapter?.notifyDataSetChanged()
            var count = 0
            dataSource.forEach {
                if (it.isSelected) {
                    count++
                }
            }
            vb.commitBtn.text = "确定（${count})"
            syncingCheckbox = true
            vb.checkbox.isChecked = count == dataSource.size
            syncingCheckbox = false
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData(false)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        // The first load shows the loading overlay. Later refreshes and searches do not.
        requestData(false, true)
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
        vb.searchContent.setOnEditorActionListener { _, _, _ ->
            requestData()
            true
        }

        // Returns early when the change comes from a row tap. Otherwise it sets every loaded
        // customer to the checkbox state. Pages loaded later still arrive selected, whatever the
        // checkbox shows.
        vb.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (syncingCheckbox) return@setOnCheckedChangeListener
            dataSource.forEach {
                it.isSelected = isChecked
            }
            vb.listView.adapter?.notifyDataSetChanged()
            var count = 0
            dataSource.forEach {
                if (it.isSelected) {
                    count++
                }
            }
            vb.commitBtn.text = "确定（${count})"
        }
        // Collects selected ids in list order, for example "[3,7]". With nothing selected it
        // returns "[]". The result is always sent with code 1 before finishing.
        vb.commitBtn.setOnClickListener {
            val selectedList = mutableListOf<Int>()
            dataSource.forEach {
                if (it.isSelected) {
                    selectedList.add(it.customerId)
                }
            }
            val intent = Intent()
            intent.putExtra("customerList", Gson().toJson(selectedList))
            setResult(1, intent)
            finish()
        }
    }

    var pageNum = 1
    var pageSize = 10

    /**
     * Same paging scheme as the other list screens, but pageNum and pageSize are sent as numbers.
     * customerInfo is sent even when the search text is empty.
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
        val map = mutableMapOf<String, Any>()
        map["groupId"] = partnerModel!!.groupId
        map["customerInfo"] = vb.searchContent.text.toString()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize

        getService().customerMoveList(map).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<TransferCustomerModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<TransferCustomerModel>>>,
                response: Response<MSModel<MSPageModel<TransferCustomerModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.apply {
                    if (!more) {
                        dataSource.clear()
                    }
                    dataSource.addAll(list ?: mutableListOf())
                    // A page shorter than pageSize ends load-more. For example, 7 items with
                    // pageSize 10 marks the last page. A full last page of 10 leaves load-more on,
                    // and the next request returns fewer items and ends it.
                    if ((list?.size ?: 0) < pageSize) {
                        vb.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // Every response selects its new items; items deselected on earlier pages
                    // stay deselected.
                    list?.forEach {
                        it.isSelected = true
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                    // The count covers all loaded items, so it includes customers kept or
                    // deselected on earlier pages.
                    vb.commitBtn.text = "确定（${dataSource.count { it.isSelected }})"
                }
            }

            override fun onFailure(call: Call<MSModel<MSPageModel<TransferCustomerModel>>>, t: Throwable) {
                super.onFailure(call, t)
                // Undoes the page increment so a retry asks for the same page again.
                if (more) pageNum--
            }
        })
    }
}
