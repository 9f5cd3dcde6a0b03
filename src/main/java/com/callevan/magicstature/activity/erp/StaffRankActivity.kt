/*
 * Shows an employee performance ranking fetched from the service. initData calls requestData,
 * which picks the area or non-area operation from isArea, enqueues the request, puts the current
 * employee's own entry at the front of the returned list and hands that list to a new RankAdapter.
 * The adapter draws position 0 as the viewer's own rank line. Every later row shows a store name
 * plus a medal image for ranks 1 to 3, or the plain rank number otherwise. isArea can be
 * overwritten from the launching intent's "isArea" extra by the generated injector.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityStaffRankBinding
import com.callevan.magicstature.databinding.RankCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityStaffRank)
class StaffRankActivity : BaseActivity() {
    /**
     * Set in initContentView; the response callback reads vb.listView, so content must be
     * initialised before a response arrives.
     */
    lateinit var vb: ActivityStaffRankBinding
    class RankAdapter(list: MutableList<RankStaffItemModel>) :
        BaseQuickAdapter<RankStaffItemModel, ViewBindingCellViewHolder<RankCellBinding>>(
            R.layout.change_shop_cell, list) {
        /**
         * Cells are inflated from RankCellBinding here rather than from the layout id passed to
         * the base adapter.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int):
                ViewBindingCellViewHolder<RankCellBinding> {
            val binding = RankCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<RankCellBinding>,
                             item: RankStaffItemModel) {
            // Holders are recycled, so the medal view is hidden first; only non-zero positions
            // make it visible again.
            holder.viewBinding.rank.visibility = View.INVISIBLE
            // Row 0 holds the current employee's own rank
            when(holder.absoluteAdapterPosition) {
                0 -> {
                    // An orderNum of 0 means the current employee has no rank, so a dashed
                    // placeholder is shown instead of a number.
                    if (item.orderNum == 0) {
                        holder.viewBinding.rank2Label.text = "第--名"
                    } else {
                        holder.viewBinding.rank2Label.text = "第" + item.orderNum + "名"
                    }
                }
                else -> {
                    holder.viewBinding.rank.visibility = View.VISIBLE
                    holder.viewBinding.rank2Label.text = item.storeName
                    // Ranks 1 to 3 map to index orderNum - 1, so orderNum 2 selects
                    // R.drawable.second and clears the text. orderNum 7 clears the background and
                    // shows "7".
                    if (item.orderNum <= 3) {
                        holder.viewBinding.rank.setBackgroundResource(
                            arrayListOf(R.drawable.first,
                                R.drawable.second, R.drawable.third)
                                [item.orderNum - 1])
                        holder.viewBinding.rank.text = ""
                    } else {
                        // The background is cleared because a recycled holder may still carry a
                        // medal from an earlier top-three row.
                        holder.viewBinding.rank.background = null
                        holder.viewBinding.rank.text = item.orderNum.toString()
                    }
                }
            }
            // An empty photo URL falls back to the default store image instead of loading.
            if (item.employeePhoto.isNotEmpty()) {
                holder.viewBinding.head.loadCorner(item.employeePhoto)
            } else {
                holder.viewBinding.head.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.name.text = item.employeeName
            holder.viewBinding.money.text = item.employeePerformance
        }
    }
    @JvmField
    @Autowired
    var isArea = true
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStaffRankBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestData()
    }

    fun requestData() {
        showLoading()
        // isArea selects which ranking operation name is sent to staffRank.
        val op = if (isArea)
            "employeeAreaRankList"
        else
            "employeeRankList"
        service.staffRank(op)
            .enqueue(object : NetworkCallback<MSModel<StaffRankModel>>() {
            override fun onResponse(call: Call<MSModel<StaffRankModel>>,
                                    response: Response<MSModel<StaffRankModel>>) {
                super.onResponse(call, response)
                // When the body or its data is null, the list view keeps whatever adapter it
                // already had.
                val data = response.body()?.data
                if (data != null) {
                    val showList = data.employeeRankingVOList
                    // Inserting at index 0 shifts the server's rows down by one, which matches the
                    // adapter treating position 0 as the viewer's own entry.
                    showList.add(0, data.currentEmployee)
                    // Each successful response builds a fresh adapter rather than updating the
                    // existing one.
                    val adapter = RankAdapter(showList)
                    vb.listView.adapter = adapter }
            }
        })
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }
}
