/*
 * Shows a ranked list of stores for the store queryStoreId, using area ranking or store ranking as
 * isArea selects. initData calls requestData, which shows loading and enqueues one of two service
 * calls. A response that carries data has its current store put first in the ranking list, and a
 * new RankAdapter is set on the list view. RankAdapter draws the first row as the current store's
 * own rank, and every other row with a medal or a number.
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
import com.callevan.magicstature.databinding.ActivityShopRankBinding
import com.callevan.magicstature.databinding.RankCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading

import retrofit2.Call
import retrofit2.Response

const val routeActivityShopRank = "/activity/shopRank"

@Route(path = com.callevan.magicstature.activity.erp.routeActivityShopRank)
class ShopRankActivity : BaseActivity() {
    @JvmField
    @Autowired(name = "isArea")
    var isArea = true // 是否部门内排序 false 门店排名

    @JvmField
    @Autowired(name = "queryStoreId")
    var queryStoreId = 0

    /**
     * Assigned in initContentView, which the response callbacks depend on when they reach
     * vb.listView.
     */
    lateinit var vb: ActivityShopRankBinding
    var model = StaffRankModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityShopRankBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun getClipStatusBar(): Boolean =
        false

    override fun initData(savedInstanceState: Bundle?) {
        requestData()
    }

    /**
     * Each call replaces the adapter rather than updating it, so a repeat request rebuilds the
     * whole list.
     */
    fun requestData() {
        showLoading()
        if (isArea) {
            service.storeAreaRankList(queryStoreId).enqueue(object : NetworkCallback<MSModel<ShopRankModel>>() {
                override fun onResponse(call: Call<MSModel<ShopRankModel>>, response: Response<MSModel<ShopRankModel>>) {
                    // The base callback's handling runs first. If body() or data is null, the
                    // apply block is skipped, and the list is left as it was.
                    super.onResponse(call, response)
                    response.body()?.data?.apply {
                        val list = this.rankingList
                        // The ranking list is changed in place. The current store goes to index 0,
                        // the row convert formats as the current store.
                        list.add(0 ,this.currentStore)
                        val adapter = RankAdapter(list)
                        vb.listView.adapter = adapter
                    }
                }
            })
        } else {
            // Same handling as the area branch; only the endpoint differs.
            service.shopRank(queryStoreId).enqueue(object : NetworkCallback<MSModel<ShopRankModel>>() {
                override fun onResponse(call: Call<MSModel<ShopRankModel>>, response: Response<MSModel<ShopRankModel>>) {
                    super.onResponse(call, response)
                    response.body()?.data?.apply {
                        val list = this.rankingList
                        list.add(0 ,this.currentStore)
                        val adapter = RankAdapter(list)
                        vb.listView.adapter = adapter
                    }
                }
            })
        }
    }

    /**
     * Binds store rows whose first item is the current store inserted by requestData.
     */
    class RankAdapter(list:MutableList<RankShopItemModel>) : BaseQuickAdapter<RankShopItemModel, ViewBindingCellViewHolder<RankCellBinding>>(R.layout.change_shop_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<RankCellBinding> {
            val vb = RankCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        /**
         * Both rank views are reset on every bind because holders are recycled. Without the reset,
         * a row could keep the other layout's visibility.
         */
        override fun convert(holder: ViewBindingCellViewHolder<RankCellBinding>, item: RankShopItemModel) {
            holder.viewBinding.rank.visibility = View.INVISIBLE
            holder.viewBinding.rank2Label.visibility = View.GONE
            if (holder.absoluteAdapterPosition == 0) {
                holder.viewBinding.rank2Label.visibility = View.VISIBLE
                // An orderNum of 0 shows a placeholder instead of "第0名". For example, 5 shows
                // "第5名".
                if (item.orderNum == 0) {
                    holder.viewBinding.rank2Label.text = "第--名"
                } else {
                    holder.viewBinding.rank2Label.text = "第${item.orderNum}名"
                }
            } else {
                holder.viewBinding.rank.visibility = View.VISIBLE
                // Ranks 1 to 3 map to medal drawables by index orderNum - 1. For example, 2
                // selects R.drawable.second.
                if (item.orderNum in 1..3) {
                    val res = arrayListOf(R.drawable.first, R.drawable.second, R.drawable.third)
                    holder.viewBinding.rank.setBackgroundResource(res[item.orderNum - 1])
                    holder.viewBinding.rank.text = ""
                } else {
                    // The background is cleared so a recycled view does not keep an earlier row's
                    // medal.
                    holder.viewBinding.rank.background = null
                    holder.viewBinding.rank.text = "${item.orderNum}"
                }
            }
            // An empty URL falls back to the default store image instead of loading nothing.
            if (item.storeCoverUrl.isNotEmpty()) {
                holder.viewBinding.head.loadCorner(item.storeCoverUrl, 4f)
            } else {
                holder.viewBinding.head.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.name.text = item.storeName
            holder.viewBinding.money.text = item.performanceAmount
        }

    }
}
