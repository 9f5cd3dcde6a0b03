/*
 * Shows goods from service.selectCondition in a two-column grid, with pull-to-refresh and
 * load-more paging, optionally narrowed by classifyId. initData wires the adapter, the click
 * navigation and the refresh listeners, then runs the first load. requestData builds the query and
 * changes the shared dataSource list when a response carries data. The adapter holds that same
 * list by reference, so it only shows the new rows after notifyDataSetChanged.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import coil.load

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.FragmentWelfareMallGoodsListBinding
import com.callevan.magicstature.databinding.WelfareGoodsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.view.RecycleGridDivider

import retrofit2.Call
import retrofit2.Response

class WelfareGoodsListFragment : BaseFragment() {
    /**
     * Only a value above 0 is sent as a filter. With 0 or a negative value, every class is
     * requested.
     */
    var classifyId = 0
    lateinit var vb: FragmentWelfareMallGoodsListBinding
    var pageNum = 1
    var pageSize = 10
    /**
     * The adapter and the click handler read this list directly, so it must only be changed in
     * place and never replaced.
     */
    var dataSource = mutableListOf<MallGoodsModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentWelfareMallGoodsListBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // The grid has two columns and a 20 px white divider.
        vb.listView.layoutManager = GridLayoutManager(context, 2)
        vb.listView.addItemDecoration(
            RecycleGridDivider(20, R.color.white)
        )

        val adapter = MoDouGoodsAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // The whole model at the tapped position is passed to the detail screen under the key
        // "goodsModel".
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/activity/WelfareMallGoodsDetail")
                .withObject("goodsModel", dataSource[position])
                .navigation(context)
        }

        // The first load works like a refresh: it requests page 1 without a loading dialog.
        requestData()

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }

        val map = mutableMapOf<String, Any>()

        if (classifyId > 0) {
            map["classifyId"] = classifyId
        }

        // Load-more asks for the next page, so after pages 1 and 2 it requests 3, and moves there
        // once it arrives. A refresh clears the no-more-data flag and restarts at page 1.
        val page = if (more) pageNum + 1 else 1
        if (!more) {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // The page values go out as strings, but classifyId is put in as an Int.
        map["pageNum"] = page.toString()
        map["pageSize"] = pageSize.toString()

        val call = service.selectCondition(map)
        call.enqueue(object : NetworkCallback<MSModel<MSPageModel<MallGoodsModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<MallGoodsModel>>>,
                response: Response<MSModel<MSPageModel<MallGoodsModel>>>
            ) {
                super.onResponse(call, response)

                val pageData = response.body()?.data

                // With no data, pageNum and the list stay as they were, so a failed load-more asks
                // for the same next page when it is retried.
                if (pageData != null) {
                    // pageNum only moves forward here, after a successful response, which keeps it
                    // matching what is shown.
                    pageNum = page
                    if (!pageData.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // Only a refresh replaces the rows. When page 2 arrives, its items are added
                    // after those from page 1.
                    if (!more) {
                        dataSource.clear()
                    }
                    pageData.list?.let { dataSource.addAll(it) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Rows are built from the WelfareGoodsCellBinding inflated in onCreateDefViewHolder.
     */
    class MoDouGoodsAdapter(list: MutableList<MallGoodsModel>) :
        BaseQuickAdapter<MallGoodsModel, ViewBindingCellViewHolder<WelfareGoodsCellBinding>>(
            R.layout.mall_goods_cell, list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WelfareGoodsCellBinding> {
            // The view is inflated with the parent for layout params, and attachToRoot is false
            // because the RecyclerView attaches it itself.
            return ViewBindingCellViewHolder(
                WelfareGoodsCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WelfareGoodsCellBinding>,
            item: MallGoodsModel
        ) {

            // The else branch matters because holders are reused. Without it, a row with no cover
            // would keep the image from the item it showed before.
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.image.load(item.coverUrl)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.name.text = item.name
            // The price string is shown as it comes, with a ￥ prefix added.
            holder.viewBinding.priceLabel.text = "￥${item.price}"

        }
    }
}
