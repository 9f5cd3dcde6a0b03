/*
 * Shows a paged list of one employee's income entries loaded from employeeSalaryDetails, with
 * pull-to-refresh and load-more. initData binds IncomeAdapter to dataSource, wires both gestures
 * to requestData, and then loads the first page. requestData builds the query from the filter
 * fields, then either replaces or extends dataSource and notifies the adapter. vb must be inflated
 * in onCreateView before initData or requestData run, because both read it.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.FragmentIncomeBinding
import com.callevan.magicstature.databinding.IncomeCellBinding
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.toMap

import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.fragment.employee.SkillerIncomeItemModel
import com.callevan.magicstature.fragment.employee.EmployeeIncomeItemModel

class SkillerIncomeFragment : BaseFragment() {
    lateinit var vb: FragmentIncomeBinding
    /**
     * Last page that loaded successfully; only a non-empty response moves it forward, and a
     * refresh resets it to 1.
     */
    var pageNum: Int = 1
    var pageSize: Int = 10
    /**
     * -1 keeps royaltyType out of the query; any value of 0 or more is sent.
     */
    var royaltyType: Int = -1
    /**
     * Unlike royaltyType, this is always sent, even when it is still -1.
     */
    var employeeId: Int = -1
    var startDate = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentIncomeBinding.inflate(inflater)
        return vb.root
    }

    /**
     * The adapter holds this same list and it is changed in place, so a notify is enough to show
     * new rows.
     */
    var dataSource = mutableListOf<EmployeeIncomeItemModel>()
    override fun initData() {
        val adapter = IncomeAdapter(dataSource)
        val lv: RecyclerView = vb.listView
        lv.setAdapter(adapter)
        adapter.setEmptyView(R.layout.placeholder_view)
        vb.refreshLayout.setOnRefreshListener { requestData(false, false) }
        vb.refreshLayout.setOnRefreshListener { requestData(false, false) }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true, false) }
        // Initial load of page 1, which replaces the list.
        requestData(false, true)
    }

    /**
     * more=false reloads page 1 and replaces the list; more=true asks for pageNum+1 and appends.
     * For example, after pages 1 and 2 have loaded, pageNum is 2, so load-more asks for page 3,
     * while a refresh asks for page 1.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        Log.e("TAG", "startDate: $startDate")
        Log.e("TAG", "employeeId: $employeeId")
        Log.e("TAG", "royaltyType: $royaltyType")

        val page = if (more) pageNum + 1 else 1
        // A refresh turns load-more back on, since an earlier last page may have switched it off.
        if (!more) {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        // Values are sent as strings, e.g. pageNum "3" and pageSize "10".
        val map = mutableMapOf<String, Any>("pageNum" to "$page", "pageSize" to "$pageSize")
        map["employeeId"] = "$employeeId"
        startDate?.let { map["startDate"] = it }
        if (royaltyType > -1) {
            map["royaltyType"] = "$royaltyType"
        }
        var call: Call<MSModel<MSPageModel<SkillerIncomeItemModel>>> =
            getService().employeeSalaryDetails(map)
        call.enqueue(object :
            NetworkCallback<MSModel<MSPageModel<SkillerIncomeItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<SkillerIncomeItemModel>>>,
                response: Response<MSModel<MSPageModel<SkillerIncomeItemModel>>>
            ) {
                super.onResponse(call, response)
                // With no body or no data, it returns before pageNum or the list change, so the
                // next load-more asks for the same page again.
                val data = response.body()?.data ?: return
                // pageNum moves only here, after a usable response, so a failed load-more never
                // skips a page.
                pageNum = page
                // On the last page, load-more is switched off through the callback's refresh
                // layout.
                if (!data!!.hasNextPage) {
                    val r = refresh
                    r?.setNoMoreData(true)
                }
                // Only a refresh clears old rows; load-more appends to them.
                if (!more) {
                    dataSource?.clear()
                }
                // only the items of the first month group are listed
                data?.list?.let {
                    it.firstOrNull()?.let { first -> dataSource?.addAll(first.list) }
                }
                // A full notify is used because the list may have been cleared and refilled.
                vb.listView.adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Fills one income_cell row per entry through view binding.
     */
    class IncomeAdapter(list: MutableList<EmployeeIncomeItemModel>) :
        BaseQuickAdapter<EmployeeIncomeItemModel, ViewBindingCellViewHolder<IncomeCellBinding>>(
            R.layout.income_cell,
            list
        ) {
        /**
         * Inflates against the parent so layout params apply, without attaching the view.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<IncomeCellBinding> {
            return ViewBindingCellViewHolder(
                IncomeCellBinding.inflate(
                    LayoutInflater.from(
                        parent!!.getContext()
                    ), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<IncomeCellBinding>,
            item: EmployeeIncomeItemModel
        ) {
            // An empty image string falls back to the default store drawable.
            if (item.image.length > 0) {
                holder.viewBinding.goodsImage.loadCorner(item.image)
            } else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.goodsName.text = item.productOrPackageName
            // A positive amount is shown dark with a "+" prefix, e.g. "12.5" becomes "+12.5". Zero
            // or a negative amount is shown in red as it is, e.g. "0" stays "0".
            if (item.employeeIncome.floatValue() > 0) {
                holder.viewBinding.incomeTotal.setTextColor(color(0x333333))
                holder.viewBinding.incomeTotal.text = "+" + item.employeeIncome
            } else {
                holder.viewBinding.incomeTotal.setTextColor(color(0xe02020))
                holder.viewBinding.incomeTotal.text = item.employeeIncome.toString()
            }
            // Builds a map from the two type labels with toMap and looks up the label by
            // salesOrServer.
            holder.viewBinding.incomeType.text = arrayListOf(
                "类型：销售提成", "类型：操作收入"
            ).toMap().get(item.salesOrServer)
            holder.viewBinding.userName.text = "客户：" + item.customerName
            // employeeType 0 picks one role suffix, and any other value picks the other.
            if (item.employeeType == 0) {
                holder.viewBinding.incomeName.text =
                    "员工：" + item.storeName + " " + item.employeeName + "(美肤顾问)"
            } else {
                holder.viewBinding.incomeName.text =
                    "员工：" + item.storeName + " " + item.employeeName + "(健康管家)"
            }
            holder.viewBinding.incomeTime.text = item.createTime
        }
    }
}
