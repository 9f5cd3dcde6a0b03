/*
 * Shows a ranked list of one store's employee income for a month, fetched from `royaltyRanking`.
 * The `@JvmField` fields `queryStoreId`, `time` and `model` are the ones the companion injector
 * class writes from the launching intent. `initData` fills the header from `model` and then calls
 * `requestData`. A successful response replaces `dataSource` and installs a new `RankAdapter`. Row
 * clicks route to the employee detail page, reading the employee id from `dataSource` by the
 * tapped position.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityShopIncomeRankBinding
import com.callevan.magicstature.databinding.ShopRankCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response

class IncomeRankActivity : BaseActivity() {
    @JvmField
    var queryStoreId = 0

    @JvmField
    var time = ""

    @JvmField
    var model = MonthIncomeModel()

    /**
     * Kept so the click listener can look up the tapped row's employee; it is replaced on every
     * response that carries data.
     */
    var dataSource: List<IncomeRankItemModel> = ArrayList()

    lateinit var vb:ActivityShopIncomeRankBinding

    override fun getClipStatusBar(): Boolean {
       return false
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityShopIncomeRankBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Read once when the activity is constructed, so a later change to the stored `sysId` is not
     * seen by this screen.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    override fun initData(savedInstanceState: Bundle?) {
        // The month number is put before the label, so a `model.month` of 5 shows "5月份员工收入".
        vb.monthLabel.text = "${model.month}月份员工收入"
        vb.moneyLabel.text = model.monthRoyalty
        requestData()
    }

    fun requestData() {
        showLoading()
        service.royaltyRanking(queryStoreId, time)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<IncomeRankItemModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<IncomeRankItemModel>>>,
                    response: Response<MSModel<ArrayList<IncomeRankItemModel>>>
                ) {
                    // The base callback runs first, before the list is updated.
                    super.onResponse(call, response)
                    // A null body or null `data` leaves the current list and adapter unchanged.
                    response.body()?.data?.let {
                       dataSource = it
                        // Each response creates a new adapter, and the click listener is attached
                        // to that adapter.
                        val adapter = RankAdapter(it)
                        vb.listView.adapter = adapter
                        adapter.setOnItemClickListener { _, _, position ->
                            // Only system ids 0 and 1 may open the employee detail page
                            if (sysId == 1 || sysId == 0) {
                                // Passes the same `model` on and adds the tapped employee's id,
                                // taken from `dataSource` at the clicked position.
                                ARouter.getInstance()
                                    .build("/activity/SkillerMoneyDetail")
                                    .withObject("model", model)
                                    .withInt("employeeId", dataSource[position].employeeId)
                                    .navigation(this@IncomeRankActivity)
                            }
                        }
                    }
                }
            })
    }

    class RankAdapter(list: MutableList<IncomeRankItemModel>):
        BaseQuickAdapter<IncomeRankItemModel, ViewBindingCellViewHolder<ShopRankCellBinding>>(R.layout.shop_rank_cell,
            list){
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
            ViewBindingCellViewHolder(ShopRankCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun convert(holder: ViewBindingCellViewHolder<ShopRankCellBinding>, item: IncomeRankItemModel) {
            // The first three positions get medal images and blank rank text, so position 0 shows
            // `rank_first`. From position 3 on, the generic icon is used with a 1-based number, so
            // position 3 shows "4".
            if (holder.layoutPosition < 3) {
                holder.viewBinding.rankImg.setImageResource(arrayListOf(R.drawable.rank_first,R.drawable.rank_second,R.drawable.rank_third)[holder.layoutPosition])
                holder.viewBinding.rank.text = ""
            } else {
                holder.viewBinding.rankImg.setImageResource(R.drawable.rank_other)
                holder.viewBinding.rank.text = "${holder.absoluteAdapterPosition + 1}"
                holder.viewBinding.money.setTextColor(context.resources.getColor(R.color.textColor333333))
            }
            // An empty avatar string falls back to the default store image instead of being
            // loaded.
            if(item.avatar.isNotEmpty()){
                holder.viewBinding.head.loadCorner(item.avatar)
            }else{
                holder.viewBinding.head.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.name.text = item.employeeName
            holder.viewBinding.job.text = item.jobName
            holder.viewBinding.money.text = item.employeeRoyalty
        }
    }
}
