/*
 * Shows welfare mall goods (MallGoodsModel) in a two-column grid, starting with five default
 * items. initData sets up the grid and adapter, makes the first requestData call, and links
 * pull-to-refresh and load-more to requestData. requestData shows loading if asked, moves or
 * resets pageNum, and builds the query map from classifyId and the paging values. The adapter
 * shares dataSource and fills each cell with the cover image, or a default drawable when there is
 * none.
 */
package com.callevan.magicstature.fragment.employeewelfare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.empwelfare.MallGoodsModel
import com.callevan.magicstature.databinding.FragmentWelfareMallGoodsListBinding
import com.callevan.magicstature.databinding.MallGoodsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.view.RecycleGridDivider

import androidx.appcompat.app.AppCompatActivity

// 员工福利，商城商品
class MoDouMallGoodsFragment : BaseFragment() {

    /**
     * A value of 0 or less leaves classifyId out of the query.
     */
    var classifyId = 0

    lateinit var vb: FragmentWelfareMallGoodsListBinding

    /**
     * Moved by requestData before any reply: load-more increments it, and a refresh resets it to
     * 1.
     */
    var pageNum = 1
    var pageSize = 10


    // 数据源
    var dataSource = mutableListOf<MallGoodsModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentWelfareMallGoodsListBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // todo 测试数据
        dataSource.add(MallGoodsModel())
        // With the add above, the grid starts with five default-constructed items before any
        // request.
        dataSource.add(MallGoodsModel())
        dataSource.add(MallGoodsModel())
        dataSource.add(MallGoodsModel())
        dataSource.add(MallGoodsModel())

        // Two items per row.
        vb.listView.layoutManager = GridLayoutManager(context, 2)
        // Added every time initData runs, so calling it twice would stack dividers.
        vb.listView.addItemDecoration(RecycleGridDivider(20, R.color.white))
        val goodsAdapter = MoDouGoodsAdapter(dataSource)
        vb.listView.adapter = goodsAdapter
        goodsAdapter.setEmptyView(R.layout.placeholder_view)
        goodsAdapter.setOnItemClickListener { adapter, view, i ->

        }
        // The first request is a refresh, so pageNum starts at 1.
        requestData()
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        // Example: pageNum 1 becomes 2 on the first load-more, whatever the outcome.
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
    }

    /**
     * http 请求
     */
    fun requestData(more: Boolean = false, needLoading: Boolean = false) {
        if (needLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        val map = mutableMapOf<String, Any>()
        // classifyId goes in as an Int, while the paging values go in as strings.
        if (classifyId > 0) {
            map["classifyId"] = classifyId
        }
        if (more) {
            pageNum++
        } else {
            // Clears the footer's no-more-data state so load-more works again after a refresh.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
    }


    /**
     * Shares the fragment's dataSource list instead of keeping its own copy.
     */
    class MoDouGoodsAdapter(dataSource: MutableList<MallGoodsModel>) :
        BaseQuickAdapter<MallGoodsModel, ViewBindingCellViewHolder<MallGoodsCellBinding>>(
            R.layout.mall_goods_cell, dataSource
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MallGoodsCellBinding> {
            val viewBind = MallGoodsCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(viewBind)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<MallGoodsCellBinding>,
            item: MallGoodsModel
        ) {
            // An empty coverUrl shows store_default_boder instead of starting a network load.
            if (item.coverUrl.isNotEmpty()) {
                val iv = holder.viewBinding.image
                val value = item.coverUrl
                // Coil loads the image asynchronously and sets it on iv when it is ready.
                Coil.imageLoader(iv.context).enqueue(
                    ImageRequest.Builder(iv.context)
                        .data(value)
                        .target(iv)
                        .build()
                )
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }
        }
    }
}
