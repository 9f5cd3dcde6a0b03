/*
 * Loads the deal records for one contract and shows each record as a date above a nested list of
 * royalty entries. initData attaches the outer adapter to the shared dataSource list and starts
 * requestData, which fetches records for contractId asynchronously. When a response carries
 * non-null data, the list is cleared and refilled in place, then the adapter is notified. Each
 * outer row builds its own child adapter from that record's royaltyList, and the child adapter
 * hides connector lines on its first and last rows. contractId must be assigned before initData
 * runs, because the request reads it.
 */
package com.callevan.magicstature.fragment.contractmanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.ContractIncomeCellBinding
import com.callevan.magicstature.databinding.ContractServiceRecordBinding
import com.callevan.magicstature.databinding.FragmentContractIncomeBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

/**
 * 合同管理 -- 业绩收入
 */
class ContractIncomeFragment : BaseFragment() {
    lateinit var vb: FragmentContractIncomeBinding

    /**
     * The adapter receives this same list object in initData, so requestData mutates it rather
     * than reassigning it, keeping the adapter's view of the data current.
     */
    var dataSource: MutableList<ContractIncomeModel> = mutableListOf()

    var contractId: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vb = FragmentContractIncomeBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = ContractServiceRecordAdapter(dataSource)
        vb.listView.adapter = adapter
        // The placeholder layout shows whenever dataSource is empty, including before the first
        // response arrives.
        adapter.setEmptyView(R.layout.placeholder_view)
        requestData(more = false, showLoading = true)
    }

    /**
     * The host activity must be an AppCompatActivity when showLoading is true. A response whose
     * body or data is null leaves the current list unchanged.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (this.activity as AppCompatActivity).showLoading()
        }
        val call: Call<MSModel<List<ContractIncomeModel>>> = service.contractDealRecord(contractId)
        call.enqueue(object: NetworkCallback<MSModel<List<ContractIncomeModel>>?>(){
            override fun onResponse(call: Call<MSModel<List<ContractIncomeModel>>?>, response: Response<MSModel<List<ContractIncomeModel>>?>) {
                super.onResponse(call, response)
                response.body()?.data?.let { data ->
                    dataSource.clear()
                    dataSource.addAll(data)
                    // The whole list was replaced, so every row is refreshed rather than
                    // individual positions.
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    class ContractServiceRecordAdapter(list: MutableList<ContractIncomeModel>) : BaseQuickAdapter<ContractIncomeModel, ViewBindingCellViewHolder<ContractServiceRecordBinding>>(R.layout.contract_service_record, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ContractServiceRecordBinding> {
            return ViewBindingCellViewHolder(ContractServiceRecordBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<ContractServiceRecordBinding>, item: ContractIncomeModel) {
            holder.viewBinding.operationTime.text = item.date
            val royaltyList = item.royaltyList
            // A new child adapter is built on every bind from a copy of royaltyList, so a recycled
            // holder never keeps the previous record's entries.
            val adapter = ContractIncomeChildAdapter(royaltyList!!.toMutableList())
            holder.viewBinding.recordRecycleview.adapter = adapter
        }
    }

    class ContractIncomeChildAdapter(val list: MutableList<RoyaltyList>): BaseQuickAdapter<RoyaltyList,ViewBindingCellViewHolder<ContractIncomeCellBinding>>(R.layout.contract_income_cell,list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ContractIncomeCellBinding> {
            val contractIncomeCellBinding = ContractIncomeCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(contractIncomeCellBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ContractIncomeCellBinding>, item: RoyaltyList) {
            holder. viewBinding.day.text = item.dateStr
            holder.viewBinding.hour.text = item.dateTimeStr
            holder.viewBinding.incomeBody.text = "操作服务："+item.serveName
            holder.viewBinding.incomeMoney.text = item.employeeIncome
            holder.viewBinding.incomeStorename.text = item.storeName+" "+item.employeeName+"("+item.jobName+")"

            // Both branches set visibility explicitly because holders are recycled. With three
            // entries, row 0 hides viewLine2, row 2 hides viewLine, and row 1 shows both; with one
            // entry, both lines are hidden.
            if (holder.adapterPosition == 0){
                holder.viewBinding.viewLine2.visibility = View.INVISIBLE
            }
            else{
                holder.viewBinding.viewLine2.visibility = View.VISIBLE

            }
            // list is the same list handed to the base adapter, so list.size - 1 is the last bound
            // position.
            if (holder.adapterPosition == list.size - 1){
                holder.viewBinding.viewLine.visibility = View.INVISIBLE
            }
            else{
                holder.viewBinding.viewLine.visibility = View.VISIBLE
            }
        }

    }
}
