/*
 * Shows a customer's weight records as a list of months, each month row holding a nested list of
 * measurements with time, weight and body fat. initData attaches the month adapter over
 * dataSource, routes pull-to-refresh and load-more to requestData, and calls it once at start with
 * the loading flag set. The customer comes from the hosting CustomerDetailActivity through the
 * model getter. Tapping a measurement opens the health record route with that measurement's id.
 */
package com.callevan.magicstature.fragment.customermanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.databinding.CustomerWeightCellBinding
import com.callevan.magicstature.databinding.FragmentCustomerWeightBinding
import com.callevan.magicstature.databinding.WeightRecordChildCellBinding
import com.callevan.magicstature.fragment.BaseFragment

class CustomerWeightFragment : BaseFragment() {

    var pageNum = 1
    var pageSize = 100
    /**
     * Assigned in onCreateView; initData reads it, so the view must exist before initData runs.
     */
    lateinit var vb: FragmentCustomerWeightBinding

    // The customer shown is always the one held by the hosting detail activity
    var model = CustomerItemModel()
        get() = (activity as CustomerDetailActivity).model
    /**
     * Month groups handed to the month adapter, which renders whatever this list holds.
     */
    var dataSource = mutableListOf<WeightModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentCustomerWeightBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        vb.listView.adapter = CustomerWeightAdapter(dataSource).also {
            it.setEmptyView(R.layout.placeholder_view)
        }
        vb.refreshLayout.setOnRefreshListener { requestData() }
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }
        requestData(showLoading = true)
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
    }

    class CustomerWeightAdapter(list: MutableList<WeightModel>) :
        BaseQuickAdapter<WeightModel, ViewBindingCellViewHolder<CustomerWeightCellBinding>>(
            R.layout.customer_weight_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<CustomerWeightCellBinding> {
            return ViewBindingCellViewHolder(
                CustomerWeightCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<CustomerWeightCellBinding>,
            item: WeightModel
        ) {
            holder.viewBinding.month.text = item.dateByMonth
            // A new child adapter is built on every bind, so a recycled month cell never keeps the
            // previous month's rows or click handler.
            CustomerWeightChildAdapter(item.mpBodyFatCalculatorList).also {
                holder.viewBinding.child.adapter = it
                // The position indexes this month's own mpBodyFatCalculatorList, captured when the
                // cell was bound.
                it.setOnItemClickListener { _, _, position ->
                    ARouter.getInstance()
                        .build("/activity/healthRecord")
                        .withInt("recordId", (item.mpBodyFatCalculatorList[position]).id)
                        .navigation(context)
                }
            }
        }
    }

    /**
     * Lists one month's measurements inside a month cell, with holders built from the child
     * binding.
     */
    class CustomerWeightChildAdapter(list: MutableList<MonthWeightModel>) :
        BaseQuickAdapter<MonthWeightModel, ViewBindingCellViewHolder<WeightRecordChildCellBinding>>(
            R.layout.customer_weight_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WeightRecordChildCellBinding> {
            return ViewBindingCellViewHolder(
                WeightRecordChildCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WeightRecordChildCellBinding>,
            item: MonthWeightModel
        ) {
            // Drops the first five characters of createTime; a shorter value throws, and a value
            // of exactly five characters gives an empty label.
            holder.viewBinding.time.text = item.createTime.substring(5)
            holder.viewBinding.weight.text = item.weight
            holder.viewBinding.bodyFat.text = item.bodyfat
            // Hides the view element only under the last measurement: with three entries, position
            // 2 equals 3 - 1, so it is hidden there.
            holder.viewBinding.view.isGone =
                holder.absoluteAdapterPosition == data.size - 1
        }

    }
}
