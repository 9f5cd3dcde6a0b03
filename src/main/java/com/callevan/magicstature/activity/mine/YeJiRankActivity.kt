package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityShopYejiRankBinding
import com.callevan.magicstature.databinding.ShopRankCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

/**
 * 门店业绩排行: one month's store performance and its employees ranked by performance, opened from
 * a month row of MonthYeJiActivity in store mode.
 */
@Route(path = routeActivityYeJiShopRank)
class YeJiRankActivity : BaseActivity() {
    // Filled from the intent extras by YeJiRankActivity$$ARouter$$Autowired
    @Autowired
    @JvmField
    var queryStoreId = 0

    /** The month as monthOfDate, passed on as the ranking's startTime. */
    @Autowired
    @JvmField
    var time = ""

    @Autowired
    @JvmField
    var model = MonthModel()

    lateinit var vb: ActivityShopYejiRankBinding

    override fun getClipStatusBar(): Boolean {
        return false
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityShopYejiRankBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.title.text = "业绩排行"
        vb.monthLabel.text = "${model.month}月份门店业绩"
        vb.moneyLabel.text = model.monthPerformance
        vb.ivBack.setOnClickListener { finish() }
        requestData()
    }

    fun requestData() {
        showLoading()
        service.employeePerformanceRanking(queryStoreId, time)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<YeItemModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<YeItemModel>>>,
                    response: Response<MSModel<ArrayList<YeItemModel>>>
                ) {
                    super.onResponse(call, response)
                    // A missing body or null data leaves the list as it was.
                    response.body()?.data?.let {
                        val adapter = RankAdapter(it)
                        vb.listView.adapter = adapter
                        adapter.setEmptyView(R.layout.placeholder_view)
                    }
                }
            })
    }

    class RankAdapter(list: MutableList<YeItemModel>) :
        BaseQuickAdapter<YeItemModel, ViewBindingCellViewHolder<ShopRankCellBinding>>(R.layout.shop_rank_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
            ViewBindingCellViewHolder(ShopRankCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun convert(holder: ViewBindingCellViewHolder<ShopRankCellBinding>, item: YeItemModel) {
            // The first three rows get the medal images and blank rank text; later rows show a
            // 1-based number, so position 3 shows "4".
            if (holder.layoutPosition < 3) {
                holder.viewBinding.rankImg.setImageResource(arrayListOf(R.drawable.rank_first, R.drawable.rank_second, R.drawable.rank_third)[holder.layoutPosition])
                holder.viewBinding.rank.text = ""
            } else {
                holder.viewBinding.rankImg.setImageResource(R.drawable.rank_other)
                holder.viewBinding.rank.text = "${holder.absoluteAdapterPosition + 1}"
                holder.viewBinding.money.setTextColor(context.resources.getColor(R.color.textColor333333))
            }
            // An empty avatar falls back to the default image instead of loading.
            if (item.avatar.isNotEmpty()) {
                holder.viewBinding.head.loadCorner(item.avatar)
            } else {
                holder.viewBinding.head.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.name.text = item.employeeName
            holder.viewBinding.job.text = item.jobName
            holder.viewBinding.money.text = item.employeePerformance
        }
    }
}
