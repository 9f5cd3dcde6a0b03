/*
 * Shows a paged, searchable list of articles in a refreshable list and opens an article's detail
 * page when a row is tapped. requestData builds the query from pageNum, pageSize, classifyId and
 * searchContent and sends it through service. When the response arrives, the callback either
 * replaces dataSource (refresh) or appends to it (load more), then notifies the adapter. The
 * adapter holds the same dataSource list, so in-place edits are what the list shows. vb is set in
 * onCreateView and must exist before initData or requestData run, because both use it.
 */
package com.callevan.magicstature.fragment.mainpage.workplatform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ArticleCellBinding
import com.callevan.magicstature.databinding.FragmentWorkplatformArticleMoreBinding
import com.callevan.magicstature.fragment.mainpage.TabBarFrament
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class ArticleListFragment: TabBarFrament() {
    lateinit var vb: FragmentWorkplatformArticleMoreBinding
    /**
     * Last page successfully loaded; a load-more asks for pageNum + 1, and a refresh resets it to
     * 1.
     */
    var pageNum = 1
    var pageSize = 10
    var classifyId = 0
    /**
     * Sent as searchMsg only when non-empty, so an empty string requests the unfiltered list.
     */
    var searchContent = ""
    /**
     * Passed to the adapter by reference in initData, so replacing this list object afterwards
     * would leave the adapter showing the old one.
     */
    var dataSource = mutableListOf<LkhArticleModel>()

    /**
     * Binds one article per cell: title, read, praise and transmit counts, and a cover image.
     */
    class ArticleManagerAdapter(list:MutableList<LkhArticleModel>): BaseQuickAdapter<LkhArticleModel, ViewBindingCellViewHolder<ArticleCellBinding>>(
        R.layout.shop_order_mananger_cell,list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ArticleCellBinding> {
            val binding = ArticleCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ArticleCellBinding>,
            item: LkhArticleModel
        ) {
            holder.viewBinding.lkhArticleTitle.text = item.articleTitle
            holder.viewBinding.lkhArticleReadNum.text = item.readNum.toString()
            holder.viewBinding.lkhArticlePraiseNum.text = item.praiseNum.toString()
            holder.viewBinding.lkhArticleTransmitNum.text = item.transmit.toString()

            // An empty image URL falls back to the default drawable, so a recycled cell never
            // keeps the previous article's picture.
            if(item.articleImg.isNotEmpty()) holder.viewBinding.lkhArticleImg.loadCorner(item.articleImg,8f)
            else holder.viewBinding.lkhArticleImg.setImageResource(R.drawable.store_default_boder)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentWorkplatformArticleMoreBinding.inflate(inflater)
        return vb.getRoot()
    }

    override fun initData() {
        // Paired with the unregister in onDestroy; registering the same instance twice would fail,
        // so initData must run once per instance.
        EventBus.getDefault().register(this);

        val adapter = ArticleManagerAdapter(dataSource)
        vb.listView.adapter = adapter
        // The placeholder shows whenever dataSource is empty, including before the first response
        // arrives.
        adapter.setEmptyView(R.layout.placeholder_view)
        // position indexes dataSource directly, which works because it is the adapter's own list.
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            ARouter.getInstance().build("/activity/ArticleDetail")
                .withString("id", dataSource[position].id)
                .navigation(context)
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }

        requestData(false, true)
    }

    override fun onResume() {
        super.onResume()

        // Every resume reloads page 1 with the loading indicator, so a return from the detail page
        // shows fresh counts.
        requestData(false, true)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(event: Event){

    }

    /**
     * more = true fetches the page after pageNum and appends it; false refetches page 1 and
     * replaces the list. Example: with pageNum 2, a load-more requests page 3 and sets pageNum to
     * 3 only on success.
     */
    fun requestData(more: Boolean=false, showLoading: Boolean=false) {
        if(showLoading) (activity as? AppCompatActivity)?.showLoading()
        // The page number advances once the requested page arrives.
        var page = 1
        if(more) page = pageNum + 1
        else {
            // Clears any earlier end-of-list state so load-more works again after a refresh.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map: MutableMap<String, Any> = mutableMapOf()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        map["classifyId"] = classifyId
        if(searchContent.length>0) {
            map["searchMsg"] = searchContent
        }
        service.getLKHArticleByPage(map).enqueue(object : NetworkCallback<MSModel<MSPageModel<LkhArticleModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<LkhArticleModel>>>,
                response: Response<MSModel<MSPageModel<LkhArticleModel>>>
            ) {
                super.onResponse(call, response)
                // A missing body or data leaves dataSource and pageNum unchanged.
                response.body()?.data?.let { data ->
                    pageNum = page
                    // When the server reports no next page, further load-more attempts are
                    // disabled until the next refresh.
                    if(!data.hasNextPage) refresh?.setNoMoreData(true)
                    // The list is cleared only once a refresh succeeds, so a failed refresh keeps
                    // the old items on screen.
                    if(!more) dataSource.clear()
                    data.list?.let { dataSource.addAll(it) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }
}
