/*
 * Shows welfare-mall goods in a two-column grid, optionally narrowed by classifyId, with
 * pull-to-refresh and load-more paging. initData sets up the grid, the adapter over dataSource and
 * item clicks, then loads page one. Tapping a cell routes to the goods detail page and passes the
 * tapped model as "goodsModel". requestData follows the same page and replace-or-append flow as
 * the MoDou record list. pageNum only advances when a page actually arrives.
 */
package com.callevan.magicstature.fragment.employeewelfare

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
import com.callevan.magicstature.activity.application.empwelfare.MallGoodsModel
import com.callevan.magicstature.databinding.FragmentWelfareMallGoodsListBinding
import com.callevan.magicstature.databinding.WelfareGoodsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.view.RecycleGridDivider

import retrofit2.Call
import retrofit2.Response

private const val TAG = "WelfareGoodsListFragment"

class WelfareGoodsListFragment : BaseFragment() {

    lateinit var vb: FragmentWelfareMallGoodsListBinding
    /**
     * Category filter. Only values above 0 are sent, so 0 or a negative value lists goods from
     * every category.
     */
    var classifyId = 0

    var pageNum = 1
    var pageSize = 10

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
        // Two spans, so items fill left then right on each row.
        vb.listView.layoutManager = GridLayoutManager(context, 2)
        vb.listView.addItemDecoration(RecycleGridDivider(20, R.color.white))
        val adapter = MoDouGoodsAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // Reads dataSource by adapter position, which works because the adapter was built over
        // this same list.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/activity/WelfareMallGoodsDetail").withObject("goodsModel", dataSource[position]).navigation(context)
        }
        // The initial load runs without the loading dialog, since showLoading defaults to false.
        requestData()

        // Refresh restarts at page one and replaces the list. Load-more appends the next page.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true)
        }
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        val params = mutableMapOf<String, Any>()
        if (classifyId > 0) {
            // Sent as a number, unlike the paging values below, which are strings.
            params["classifyId"] = classifyId
        }
        var page = 1
        if (more) {
            // pageNum advances once the page arrives. After the first load, three load-mores send
            // pageNum "2", "3", then "4".
            page = this.pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            this.pageNum = 1
        }

        params["pageNum"] = "$page"
        params["pageSize"] = "${this.pageSize}"
        val call = service.selectCondition(params)
        call.enqueue(object :
            NetworkCallback<MSModel<MSPageModel<MallGoodsModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<MallGoodsModel>>>,
                response: Response<MSModel<MSPageModel<MallGoodsModel>>>
            ) {
                super.onResponse(call, response)
                // Null body or data leaves pageNum, the no-more flag and the list untouched.
                // Otherwise pageNum is committed, hasNextPage false stops further load-more, and a
                // fresh load clears before adding.
                response.body()?.data?.also {
                    pageNum = page
                    if (!it.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    if (!more) {
                        dataSource.clear()
                    }
                    it.list?.also(dataSource::addAll)
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Grid cell adapter that inflates WelfareGoodsCellBinding itself in onCreateDefViewHolder.
     */
    class MoDouGoodsAdapter(list: MutableList<MallGoodsModel>) :
        BaseQuickAdapter<MallGoodsModel, ViewBindingCellViewHolder<WelfareGoodsCellBinding>>(
            R.layout.mall_goods_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewBindingCellViewHolder<WelfareGoodsCellBinding> {
            val binding = WelfareGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WelfareGoodsCellBinding>,
            item: MallGoodsModel
        ) {
            // An empty coverUrl shows the bundled placeholder drawable. Otherwise the image is
            // loaded from the URL.
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.image.load(item.coverUrl)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.name.text = item.name
            // Price is shown with a ￥ prefix in its default string form, so a price of 12 shows as
            // "￥12".
            holder.viewBinding.priceLabel.text = "￥${item.price}"
        }
    }
}
