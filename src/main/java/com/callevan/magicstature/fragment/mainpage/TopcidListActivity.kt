/*
 * Shows topics in a paged list with pull-to-refresh and load-more, and opens a detail route when a
 * row is tapped. initData builds the adapter over topiclist, hooks refresh and load-more to
 * requestData, then makes the first request with a loading indicator. requestData picks a page and
 * calls the service. When the response has data, it replaces or appends the rows in topiclist and
 * then notifies the adapter. vb must be inflated in initContentView before initData touches it.
 */
package com.callevan.magicstature.fragment.mainpage

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityTopcidlistBinding
import com.callevan.magicstature.databinding.ItemHotTopcidBinding
import com.callevan.magicstature.fragment.TopicScrollModel
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

const val routeActivityTopList = "/activity/topcidlist"

@Route(path = routeActivityTopList)
class TopcidListActivity: BaseActivity() {

    override fun getStatusBarBgColor(): Int {
        return color(0xF5F6FA)
    }

    lateinit var vb: ActivityTopcidlistBinding
    /**
     * Holds the last page that loaded; it starts at 1 and is set back to 1 on every refresh.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Holds the rows the adapter shows; the response code clears or extends it and then calls
     * notifyDataSetChanged.
     */
    var topiclist : MutableList<TopicScrollModel>? = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityTopcidlistBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        topiclist!!.let { TopcidListAdapter(it).apply {
            vb.topcidlistRecycleview.adapter = this
            // Passes the tapped row's model under the key "item" to the detail route.
            setOnItemClickListener { _, _, position ->
                val item = topiclist?.get(position)
                ARouter.getInstance().build("/activity/topciddetail").withObject("item",item).navigation(this@TopcidListActivity)
            }
        } }

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        // The first load asks for page 1 and shows the loading indicator.
        requestData(false,true)
    }

    fun requestData(more:Boolean = false,showLoading: Boolean = false){
        if (showLoading){
            showLoading()
        }
        var page = 1
        if (more){
            // Load-more asks for the page after the last one loaded; pageNum moves once it
            // arrives.
            page = pageNum + 1
        }else{
            // A refresh clears any earlier no-more-data state, so load-more works again afterward.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        service.getTopicMore(page,pageSize).enqueue(object : NetworkCallback<MSModel<MSPageModel<TopicScrollModel>>>(vb.refreshLayout){
            override fun onResponse(
                call: Call<MSModel<MSPageModel<TopicScrollModel>>>,
                response: Response<MSModel<MSPageModel<TopicScrollModel>>>
            ) {
                super.onResponse(call, response)
                // A null body or null data leaves the list and pageNum unchanged. For example,
                // with pageNum 2, load-more asks for page 3; on success pageNum becomes 3, and the
                // rows are appended.
                response.body()?.data?.let { pageModel->
                    pageNum = page
                    Log.e(TAG, "onResponse: ${pageModel.hasNextPage}", )
                    // Once the server reports no next page, the refresh layout stops offering
                    // load-more until the next refresh.
                    if (!pageModel.hasNextPage){
                        refresh?.setNoMoreData(true)
                    }
                    // A refresh drops the old rows only after the new page arrives, so a failed
                    // refresh keeps them on screen.
                    if (!more) topiclist?.clear()
                    pageModel.list?.let {
                        topiclist?.addAll(it)
                    }
                    vb.topcidlistRecycleview.adapter?.notifyDataSetChanged()
                }
            }

        })
    }

    /**
     * Binds each topic to an item_hot_topcid row through view binding.
     */
    class TopcidListAdapter(list:MutableList<TopicScrollModel>) : BaseQuickAdapter<TopicScrollModel, ViewBindingCellViewHolder<ItemHotTopcidBinding>>(R.layout.item_hot_topcid,list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ItemHotTopcidBinding>{
            // Inflates the binding here so that convert can reach the row's views through
            // holder.viewBinding.
            val binding = ItemHotTopcidBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: ViewBindingCellViewHolder<ItemHotTopcidBinding>, item: TopicScrollModel) {
            holder.viewBinding.topcidTitle.text = item.name
            holder.viewBinding.topcidPageview.text = "${item.readNumTotal}次浏览"
            holder.viewBinding.topcidContent.text = item.text
            holder.viewBinding.imageTopcid.loadCorner(item.imgUrl, 4f)
            holder.viewBinding.excitedNum.text = "${item.employeeNum}人已发布精彩内容"
        }

    }
}
