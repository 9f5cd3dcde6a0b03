/*
 * Shows a VIP ranking of stores, using the same layout, request flow and adapter structure as the
 * employee ranking but the store header image. requestData calls vipStoreRankList with the saved
 * "storeid" and isArea sent as 0 when true, 1 when false. It puts a summary row carrying the
 * response's own rank, sum, store name and avatar at the front, then binds the list to
 * RankAdapter. In that adapter, row 0 shows only the "第N名" label, and later rows show a medal or a
 * number badge with the store name.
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

@Route(path = routeActivityVipStoreRank)

class VipStoreRankActivity: BaseActivity(){
    /**
     * Set in initContentView before requestData runs from initData. The callback writes
     * vb.listView.
     */
    lateinit var vb: ActivityStaffRankBinding
    /**
     * Filled by the ARouter injector from the "isArea" intent extra. It defaults to true, which
     * sends 0 to the server.
     */
    @JvmField
    var isArea = true
    /**
     * Keeps the latest successful response's data. It is overwritten on every response.
     */
    var VipEmployeeModel: VipRankModel = VipRankModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStaffRankBinding.inflate(layoutInflater)
        setContentView(vb.root)
        vb.headerBg.setImageResource(R.drawable.vip_store_rank_bg)
        Log.e("TAG", "initContentView: $isArea" )
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestData()
    }
    fun requestData() {
        showLoading()
        // The response type matches the employee ranking, so both screens share VipRankModel and
        // VipModel.
        service.vipStoreRankList(SpUtils.getInstance().getInt("storeid"),if (isArea)0 else 1).enqueue(object : NetworkCallback<MSModel<VipRankModel>>(){
            override fun onResponse(
                call: Call<MSModel<VipRankModel>>,
                response: Response<MSModel<VipRankModel>>
            ) {
                super.onResponse(call, response)
                // A null body or null data leaves the screen unchanged, with no adapter bound.
                response.body()?.data?.let {
                    VipEmployeeModel = it
                    val vipStatistics = it.vipStatistics
                    // The current ranking summary is shown as the first row
                    val vipModel = VipModel()
                    vipModel.vipSort = it.vipSort
                    vipModel.vipSum = it.vipSum
                    vipModel.storeName = it.storeName
                    vipModel.avatar = it.avatar
                    // Inserting at index 0 shifts the server's rows down by one, so a ranked store
                    // at index 0 appears at adapter position 1.
                    vipStatistics.add(0,vipModel)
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
     * Inflates RankCellBinding per row. The constructor casts the incoming list to MutableList for
     * the base adapter.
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
            // Both the badge and the label are reset first because holders are recycled. Position
            // 0 then shows only the label, and other positions only the badge.
            holder.viewBinding.rank.visibility = View.INVISIBLE
            holder.viewBinding.rank2Label.visibility = View.GONE
            when(holder.absoluteAdapterPosition){
                0->{
                    // For vipSort 12 the summary reads "第12名".
                    holder.viewBinding.rank2Label.text = "第${item.vipSort}名"
                    holder.viewBinding.rank2Label.visibility = View.VISIBLE
                }
                else->{
                    holder.viewBinding.rank.visibility = View.VISIBLE
                    // vipSort 1–3 select first, second or third via index vipSort − 1. Higher
                    // ranks clear the background and show the number as text.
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
                        holder.viewBinding.rank.background = null
                        holder.viewBinding.rank.text = item.vipSort.toString()
                    }
                }
            }
            // An empty avatar uses the default store image.
            if (item.avatar.isNotEmpty()){
                holder.viewBinding.head.loadCorner(item.avatar)
            }else{
                holder.viewBinding.head.setImageResource(R.drawable.store_img_default)
            }

            // Store name and VIP sum are shown on every row, the summary row included.
            holder.viewBinding.name.text = item.storeName
            holder.viewBinding.money.text = item.vipSum.toString()
        }
    }
}
