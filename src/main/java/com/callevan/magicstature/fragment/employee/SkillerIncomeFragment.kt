/*
 * Shows an employee's income records in a paged list with pull-to-refresh and load-more. initData
 * binds IncomeAdapter to dataSource, wires both gestures to requestData and starts the first load.
 * requestData sends the filter fields and a page number to service.employeeSalaryDetails. The
 * callback merges the records of the first returned group into dataSource and notifies the
 * adapter, which shares that list. The filters are read at each request, so changes apply on the
 * next refresh.
 */
package com.callevan.magicstature.fragment.employee

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.color
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.toMap
import com.callevan.magicstature.databinding.FragmentIncomeBinding
import com.callevan.magicstature.databinding.IncomeCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import retrofit2.Call
import retrofit2.Response

class SkillerIncomeFragment : BaseFragment() {
    lateinit var vb: FragmentIncomeBinding
    var pageNum = 1
    var pageSize = 10
    var royaltyType = -1    // -1：全部
    var employeeId = -1
    var startDate = ""

    /**
     * The adapter keeps this same list, so requestData changes it in place and notifies the
     * adapter instead of replacing it.
     */
    var dataSource: MutableList<EmployeeIncomeItemModel> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentIncomeBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = IncomeAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)

        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnRefreshListener { requestData() }
        // Refresh restarts at page 1, while load-more passes more = true to fetch the next page
        // and append it.
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }

        requestData(false, true)
    }

    fun requestData(more: Boolean = false,showLoading:Boolean = false) {
        Log.e("TAG", "startDate: $startDate", )
        Log.e("TAG", "employeeId: $employeeId", )
        Log.e("TAG", "royaltyType: $royaltyType", )

        // For example, with pageNum 3 a load-more requests page 4. A refresh requests page 1,
        // resets pageNum and clears the no-more-data state so load-more works again.
        var page = 1
        if (more) {
            page = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val params = mutableMapOf<String, Any>()
        params["pageNum"] = "$page"
        params["pageSize"] = "$pageSize"
        // employeeId is sent even while it is still -1.
        params["employeeId"] = "$employeeId"
        startDate?.run {
            params["startDate"] = this
        }
        // At -1 no royaltyType key is sent at all.
        if (royaltyType > -1) params["royaltyType"] = "$royaltyType"

        service.employeeSalaryDetails(params).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<SkillerIncomeItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<SkillerIncomeItemModel>>>,
                response: Response<MSModel<MSPageModel<SkillerIncomeItemModel>>>
            ) {
                super.onResponse(call, response)
                // A missing body or data ends here without touching pageNum or dataSource, so a
                // later load-more asks for the same page again.
                val pageModel = response.body()?.data ?: return
                // pageNum advances only once data has arrived.
                pageNum = page
                pageModel.run {
                    // On the last page the callback's refresh layout is marked as having no more
                    // data, which the next refresh resets.
                    if (!hasNextPage) refresh?.setNoMoreData(true)
                    // Clearing happens only on a refresh and only after a reply, so the old rows
                    // stay visible while loading.
                    if (!more) dataSource.clear()
                    list?.run {
                        // Only the first group's records are added; an empty group list leaves
                        // dataSource as it is, already cleared on a refresh.
                        val arr = firstOrNull() ?: return@run
                        dataSource.addAll(arr.list)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    class IncomeAdapter(list: MutableList<EmployeeIncomeItemModel>) :
        BaseQuickAdapter<EmployeeIncomeItemModel, ViewBindingCellViewHolder<IncomeCellBinding>>(
            R.layout.income_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<IncomeCellBinding> {
            val binding = IncomeCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<IncomeCellBinding>,
            item: EmployeeIncomeItemModel
        ) {
            // An empty image string shows the default store picture instead of loading one.
            if (item.image.isNotEmpty()) {
                holder.viewBinding.goodsImage.loadCorner(item.image)
            } else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.goodsName.text = item.productOrPackageName
            // Positive amounts get a plus sign and one color, e.g. "12.5" shows "+12.5"; zero or
            // negative amounts keep their own text in the other color.
            if (item.employeeIncome.floatValue() > 0) {
                holder.viewBinding.incomeTotal.setTextColor(color(0x333333))
                holder.viewBinding.incomeTotal.text = "+${item.employeeIncome}"
            } else {
                holder.viewBinding.incomeTotal.setTextColor(color(0xe02020))
                holder.viewBinding.incomeTotal.text = item.employeeIncome.toString()
            }
            // The two labels, sales commission and operation income, are turned into a map by
            // toMap on every bind, and salesOrServer picks the label shown.
            val map = arrayListOf(
                "类型：销售提成",
                "类型：操作收入"
            ).toMap()
            holder.viewBinding.incomeType.text = map[item.salesOrServer]
            holder.viewBinding.userName.text = "客户：${item.customerName}"
            // employeeType 0 gets the 美肤顾问 suffix; every other value gets 健康管家.
            if (item.employeeType == 0) {
                holder.viewBinding.incomeName.text =
                    "员工：${item.storeName} ${item.employeeName}(美肤顾问)"
            } else {
                holder.viewBinding.incomeName.text =
                    "员工：${item.storeName} ${item.employeeName}(健康管家)"
            }
            holder.viewBinding.incomeTime.text = item.createTime
        }

    }
}
