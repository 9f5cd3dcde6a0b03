/*
 * Shows who liked a post. The post arrives as detailModel through ARouter injection, and its
 * clickEmployeeList feeds a list whose rows show avatar, employee name, store name and time.
 */
package com.callevan.magicstature.activity.trends

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityAddressManagerBinding
import com.callevan.magicstature.databinding.ClickListCellBinding
import com.callevan.magicstature.loadCorner

const val routeActivityClickLikeList = "/activity/ClickLikeList"

// 点赞列表
@Route(path = routeActivityClickLikeList)
class ClickLikeListActivity : BaseActivity() {
    lateinit var vb: ActivityAddressManagerBinding

    /**
     * The Autowired injector replaces this from the detailModel extra. The default empty model
     * stays when the extra cannot be parsed or no serialization service exists.
     */
    @Autowired
    @JvmField
    var detailModel: ColleagueCircleModel = ColleagueCircleModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAddressManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.vb.tvTitle.text = "点赞列表"
        Log.e(TAG, "initData: ${detailModel.text}")

        Log.e(TAG, "点赞人数: ${detailModel.clickEmployeeList.size}")
        // The adapter receives the model's own list, so the rows follow the likers in the order
        // the post carries them.
        val adapter = PraiseAdapter(detailModel.clickEmployeeList)
        vb.listView.adapter = adapter
    }

    // 点赞的数据
    class PraiseAdapter(list: MutableList<ClickLikeEmployeeMode>) :
            BaseQuickAdapter<ClickLikeEmployeeMode, ViewBindingCellViewHolder<ClickListCellBinding>>(R.layout.img_cell, list) {
        /**
         * Rows are inflated from ClickListCellBinding, so that binding decides the row layout, not
         * the layout id passed to the constructor.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ClickListCellBinding> {
            val binding = ClickListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ClickListCellBinding>, item: ClickLikeEmployeeMode) {
            // An empty avatar URL falls back to the default image, so a recycled row never keeps
            // the previous person's picture.
            if (item.avatar.isNotEmpty()) {
                holder.viewBinding.avatar.loadCorner(item.avatar)
            } else {
                holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default)
            }

            holder.viewBinding.employeeName.text = item.employeeName
            holder.viewBinding.storeName.text = item.storeName
            holder.viewBinding.timeLabel.text = item.timeStr
        }
    }
}
