/*
 * Shows a VIP ranking of employees for the store whose id is saved under "storeid" in SpUtils.
 * initContentView inflates the shared staff-rank layout with the employee header image, and
 * initData calls requestData. requestData sends isArea to the server as 0 when true and 1 when
 * false. A successful response puts a summary row built from the response's own rank fields at the
 * front of its list and binds that list to RankAdapter. The adapter treats position 0 as that
 * summary and every later position as a ranked entry.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityStaffRankBinding
import com.callevan.magicstature.databinding.RankCellBinding
import com.callevan.magicstature.fragment.VipModel
import com.callevan.magicstature.fragment.VipRankModel
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityVipEmployeeRank)
class VipEmployeeRankActivity: BaseActivity(){
    /**
     * Assigned in initContentView. The response callback reads vb.listView, so it must be set
     * before any response arrives.
     */
    lateinit var vb: ActivityStaffRankBinding
    /**
     * Plain JVM field written by the ARouter injector from the "isArea" intent extra. It keeps
     * true when the extra is absent.
     */
    @JvmField
    var isArea = true
    /**
     * Replaced by the data of each successful response. Until then it holds an empty VipRankModel.
     */
    var VipEmployeeModel: VipRankModel = VipRankModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStaffRankBinding.inflate(layoutInflater)
        setContentView(vb.root)
        vb.headerBg.setImageResource(R.drawable.vip_employee_rank_bg)
        Log.e("TAG", "initContentView: $isArea" )
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestData()
    }

    fun requestData() {
        showLoading()
        // The store id and the 0/1 flag are the only request inputs. The same call runs again each
        // time requestData is invoked.
        service.vipEmployeeRankList(SpUtils.getInstance().getInt("storeid"),if (isArea)0 else 1).enqueue(object : NetworkCallback<MSModel<VipRankModel>>(){
            override fun onResponse(
                call: Call<MSModel<VipRankModel>>,
                response: Response<MSModel<VipRankModel>>
            ) {
                super.onResponse(call, response)
                // If the body or its data is null, nothing is assigned, so the list keeps whatever
                // adapter it had before.
                response.body()?.data?.let {
                    VipEmployeeModel = it
                    val vipStatistics = it.vipStatistics
                    // The current ranking summary is shown as the first row
                    val vipModel = VipModel()
                    vipModel.vipSort = it.vipSort
                    vipModel.vipSum = it.vipSum
                    vipModel.employeeName = it.employeeName
                    vipModel.avatar = it.avatar
                    // This changes the response's own list: a server list of ranks 1–5 becomes six
                    // rows, and the summary row takes position 0, which convert depends on.
                    vipStatistics.add(0,vipModel)
                    for (i in vipStatistics){
                        Log.e("TAG", "onResponse: ${i.employeeName}${i.vipSort}" )
                    }
                    // A new adapter is built for every response rather than updating the old one.
                    val rankAdapter = RankAdapter(vipStatistics)
                    vb.listView.adapter = rankAdapter
                }
            }
        })
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }
    /**
     * The list is cast to MutableList for the base adapter. Rows are inflated from RankCellBinding
     * in onCreateDefViewHolder, not from the layout id passed here.
     */
    class RankAdapter(list: List<VipModel>) : BaseQuickAdapter<VipModel, ViewBindingCellViewHolder<RankCellBinding>>(
        R.layout.change_shop_cell, list as MutableList<VipModel>?){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<RankCellBinding> {
            return ViewBindingCellViewHolder(
                RankCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        }

        override fun convert(
            holder: ViewBindingCellViewHolder<RankCellBinding>,
            item: VipModel
        ) {
            // Holders are recycled, so the badge is hidden first. Only non-summary rows make it
            // visible again.
            holder.viewBinding.rank.visibility = View.INVISIBLE
            when(holder.absoluteAdapterPosition){
                0->{
                    // The summary row shows its rank as "第N名" text instead of a badge, for example
                    // "第4名" for vipSort 4.
                    holder.viewBinding.rank2Label.text = "第${item.vipSort}名"
                }
                else->{
                    holder.viewBinding.rank.visibility = View.VISIBLE
                    holder.viewBinding.rank2Label.text = item.storeName
                    // Ranks 1–3 index the medal list at vipSort − 1, so vipSort 2 picks
                    // R.drawable.second. A rank of 7 clears the background and shows the text "7".
                    if (item.vipSort.toInt() <= 3){
                        holder.viewBinding.rank.setBackgroundResource(
                            listOf(
                                R.drawable.first,
                                R.drawable.second,
                                R.drawable.third
                            )[item.vipSort.toInt()-1]
                        )
                        holder.viewBinding.rank.text = ""
                    }else{
                        // The background is cleared because a recycled holder may still carry a
                        // medal from an earlier top-three row.
                        holder.viewBinding.rank.background = null
                        holder.viewBinding.rank.text = item.vipSort.toString()
                    }
                }
            }
            // An empty avatar string falls back to the default store image, not a remote load.
            if (item.avatar.isNotEmpty()){
                holder.viewBinding.head.loadCorner(item.avatar)
            }else{
                holder.viewBinding.head.setImageResource(R.drawable.store_img_default)
            }

            // Name and VIP sum are set on every row, the summary included.
            holder.viewBinding.name.text = item.employeeName
            holder.viewBinding.money.text = item.vipSum.toString()
        }
    }
}
