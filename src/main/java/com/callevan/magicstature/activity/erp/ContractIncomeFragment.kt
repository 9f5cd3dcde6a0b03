/*
 * Shows a contract's income records as a paged, pull-to-refresh list. initData sets up the adapter
 * and the refresh and load-more listeners, then loads page 1 with a loading indicator. requestData
 * fetches one page for contractId and either replaces or extends dataSource. The adapter shares
 * dataSource by reference, so changes appear after notifyDataSetChanged. pageNum only advances
 * when a response carries data.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.ContractIncomeCellBinding
import com.callevan.magicstature.databinding.FragmentContractIncomeBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading

import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.fragment.contractmanage.ContractIncomeModel

class ContractIncomeFragment: BaseFragment() {
    lateinit var vb: FragmentContractIncomeBinding
    /**
     * Last page that loaded successfully; load-more asks for pageNum + 1.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * The same list instance is handed to the adapter, so it is changed in place rather than
     * reassigned.
     */
    var dataSource = mutableListOf<ContractIncomeModel>()
    /**
     * Sent with every request; it stays empty unless set before initData runs.
     */
    var contractId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentContractIncomeBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = ContractIncomeAdapter(dataSource)
        vb.listView.adapter = adapter
        // This placeholder layout is shown while dataSource is empty.
        adapter.setEmptyView(R.layout.placeholder_view)
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        requestData(showLoading = true)
    }

    /**
     * more=false reloads from page 1. more=true asks for the next page: after pages 1 and 2 have
     * loaded, pageNum is 2, so page 3 is requested.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        // The cast assumes the host is an AppCompatActivity and throws otherwise.
        if (showLoading) {
            (activity as AppCompatActivity).showLoading()
        }
        val page = if (more) pageNum + 1 else 1
        // A fresh reload turns load-more back on, since an earlier last page may have switched it
        // off.
        if (! more) {
            vb.refreshLayout.setNoMoreData(false)
        }
        service.contractDealRecord(page, pageSize, contractId)
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<ContractIncomeModel>>>(vb.refreshLayout) {
                override fun onResponse(call: Call<MSModel<MSPageModel<ContractIncomeModel>>>, response: Response<MSModel<MSPageModel<ContractIncomeModel>>>) {
                    super.onResponse(call, response)
                    // A missing body or data leaves pageNum and the list untouched, so a failed
                    // load-more asks for the same page again.
                    response.body()?.data?.let {
                        pageNum = page
                        // On the last page, load-more stays off until the next full reload.
                        if (! it.hasNextPage) {
                            refresh?.setNoMoreData(true)
                        }
                        // The old rows are cleared only after a successful reload, so they stay
                        // visible if the reload fails.
                        if (! more) {
                            dataSource.clear()
                        }
                        // A null list still counts as a loaded page and advances pageNum.
                        it.list?.let { list ->
                            dataSource.addAll(list)
                        }
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Binds each record to a view-binding cell; the list passed in is the fragment's dataSource.
     */
    class ContractIncomeAdapter(list: MutableList<ContractIncomeModel>): BaseQuickAdapter<ContractIncomeModel, ViewBindingCellViewHolder<ContractIncomeCellBinding>>(R.layout.contract_income_cell, list) {
        /**
         * Overridden so each holder carries the inflated cell binding that convert writes to.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ContractIncomeCellBinding> {
            val view = ContractIncomeCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(view)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ContractIncomeCellBinding>, item: ContractIncomeModel) {
            holder.viewBinding.serverCount.text = item.serverCount
            holder.viewBinding.headImage.loadCorner(item.avatar)
            holder.viewBinding.skllerName.text = item.employeeName
            holder.viewBinding.shopName.text = item.storeName
            // The time is shown after a fixed label.
            holder.viewBinding.timeLabel.text = "操作时间：" + item.createTime
            holder.viewBinding.moneyLabel.text = item.employeeIncome
        }
    }
}
