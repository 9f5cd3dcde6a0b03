/*
 * Lists the customers of one group (partnerModel.groupId) page by page, with search, lets the user
 * tick them and returns the chosen ids. Each newly loaded row starts selected. A row tap toggles
 * that row, and the "all" checkbox sets every row. Row taps and checkbox changes keep the commit
 * label's count and the checkbox in step. Commit returns result code 1 with the selected
 * customerIds as a JSON array in "customerList" and finishes.
 */
package com.callevan.magicstature.activity.mine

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
import com.callevan.magicstature.activity.work.SkillerItemModel
import com.callevan.magicstature.databinding.ActivityPartnerSelectCustomerBinding
import com.callevan.magicstature.databinding.PartnerSelectCustomerCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.storemanage.employeemanage.routeActivityPartnerSelectCustomer
import com.callevan.magicstature.activity.application.storemanage.employeemanage.TransferCustomerModel

@Route(path = routeActivityPartnerSelectCustomer)
class PartnerSelectCustomerActivity : BaseActivity() {

    @JvmField
    @Autowired
    var queryStoreId: Int = 0

    /**
     * Needed by requestData, which reads groupId through !!, so opening this screen without it
     * throws.
     */
    @JvmField
    @Autowired
    var partnerModel: PartnerItemModel? = null

    @JvmField
    @Autowired
    var clickIndex: Int = 1

    var partnerResult: PartnerSetModel? = null;
    var skiller1: SkillerItemModel? = null
    var skiller2: SkillerItemModel? = null

    lateinit var vb: ActivityPartnerSelectCustomerBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPartnerSelectCustomerBinding.inflate(layoutInflater)
        setContentView(vb.root)

    }

    var pageNum = 1
    var pageSize = 10
    /**
     * Shared with the adapter; each item's isSelected holds the selection, so the selection is
     * lost when a fresh load clears the list.
     */
    var dataSource = mutableListOf<TransferCustomerModel>()

    /**
     * Rows are inflated from PartnerSelectCustomerCellBinding in onCreateDefViewHolder rather than
     * from the layout id given to the base class; the check icon mirrors isSelected.
     */
    class SelectSkillerAdapter(list: MutableList<TransferCustomerModel>) :
        BaseQuickAdapter<TransferCustomerModel, ViewBindingCellViewHolder<PartnerSelectCustomerCellBinding>>(
            R.layout.partner_set_skiller_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<PartnerSelectCustomerCellBinding> {
            val vb = PartnerSelectCustomerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<PartnerSelectCustomerCellBinding>, item: TransferCustomerModel) {
            holder.viewBinding.head.loadCorner(item.customerPhoto)
            holder.viewBinding.name.text = item.customerName
            holder.viewBinding.jobLabel.text = item.customerSourceName.toString()
            holder.viewBinding.phoneLabel.text = "手机号：" + item.customerPhone
            holder.viewBinding.check.setImageResource(if (item.isSelected) R.drawable.check_s else R.drawable.check_n)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = SelectSkillerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // Toggles the tapped row and recounts. For example, with 3 rows all selected, tapping one
        // gives "确定（2)" and unchecks the checkbox.
        adapter.setOnItemClickListener { adapter, view, i ->
            dataSource[i].isSelected = !dataSource[i].isSelected
            vb.listView.adapter?.notifyDataSetChanged()
            var count = 0
            dataSource.forEach { if (it.isSelected) count++ }
            vb.commitBtn.text = "确定（$count)"
            // Setting isChecked fires the checkbox listener; when a row is off, its early return
            // keeps the other rows as they are.
            vb.checkbox.isChecked = count == dataSource.size
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData(more = false)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }
        requestData(showLoading = true)

        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData(more = false)
        }

        vb.searchContent.setOnEditorActionListener { textView, action, keyEvent ->
            requestData()
            return@setOnEditorActionListener true
        }

        vb.checkbox.setOnCheckedChangeListener { _, b ->
            // Unchecked by a row tap (some row is now off): leave the other rows as they are.
            if (!b && dataSource.any { !it.isSelected }) return@setOnCheckedChangeListener
            // Checking selects every row; unchecking while all rows are still selected, which only
            // a direct tap on the box does, clears them all.
            dataSource.forEach { it.isSelected = b }
            vb.listView.adapter?.notifyDataSetChanged()
            var count = 0
            dataSource.forEach { if (it.isSelected) count++ }
            vb.commitBtn.text = "确定（$count)"
        }

        vb.commitBtn.setOnClickListener {
            // Collects the ids of selected rows in list order, for example [12,15], and returns
            // them with result code 1.
            val list = mutableListOf<Int>()
            dataSource.forEach { if (it.isSelected) list.add(it.customerId) }
            val data = Intent()
            data.putExtra("customerList", Gson().toJson(list))
            setResult(1, data)
            finish()
        }
    }

    /**
     * Same paging as the group list: a fresh load resets to page 1 and re-enables load-more,
     * load-more adds 1 and a failure rolls it back. Here page numbers go as Ints and the search
     * text is sent even when empty.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading)
            this.showLoading()
        if (more) {
            pageNum++;
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1;
        }
        val map = mutableMapOf<String, Any>()
        map["groupId"] = partnerModel!!.groupId
        map["customerInfo"] = vb.searchContent.text.toString()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        service.customerMoveList(map)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<TransferCustomerModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<TransferCustomerModel>>>,
                    response: Response<MSModel<MSPageModel<TransferCustomerModel>>>
                ) {
                    super.onResponse(call, response)

                    val model = response.body()

                    // A null body or data leaves the list and the label unchanged.
                    model?.data?.run {
                        if (!more) {
                            dataSource.clear()
                        }
                        list?.run {
                            dataSource.addAll(this)
                        }
                        // A short page ends load-more; for example 7 rows with pageSize 10. A last
                        // page of exactly 10 leaves load-more on until a following request returns
                        // fewer.
                        if ((list?.size ?: 0) < pageSize) {
                            vb.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        // Every response marks its new rows as selected; rows deselected earlier
                        // stay deselected. The label then shows the selected row count.
                        list?.forEach {
                            it.isSelected = true
                        }

                        vb.listView.adapter?.notifyDataSetChanged()
                        vb.commitBtn.text = "确定（${dataSource.count { it.isSelected }})"
                    }
                }

                // Takes back the load-more increment so the same page is requested next time.
                override fun onFailure(call: Call<MSModel<MSPageModel<TransferCustomerModel>>>, t: Throwable) {
                    super.onFailure(call, t)
                    if (more) pageNum--
                }
            })
    }

}
