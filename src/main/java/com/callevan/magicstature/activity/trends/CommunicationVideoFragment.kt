/*
 * Shows a paged two-column staggered grid of videos, sorted by whichever of two toggle buttons is
 * selected. initData wires the toggles, the grid, pull-to-refresh and load-more, then fires the
 * first request. Every change to the grid's items happens in requestData's callback. requestData
 * and its callback share pageNum, type and dataSource: a fresh load asks for page 1 and clears the
 * list on success, while load-more asks for pageNum + 1 and appends. The adapter is built on the
 * same dataSource list object, so in-place changes followed by notifyDataSetChanged are what the
 * grid shows. The fragment registers on EventBus in initData and unregisters in onDestroy.
 */
package com.callevan.magicstature.activity.trends

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.CommunicationVideoCellBinding
import com.callevan.magicstature.databinding.FragmentCommunicationVideoBinding
import com.callevan.magicstature.fragment.mainpage.TabBarFrament
import com.callevan.magicstature.fragment.mainpage.setTrendType
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.UIUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class CommunicationVideoFragment: TabBarFrament() {

    lateinit var vb: FragmentCommunicationVideoBinding
    /**
     * Sort mode sent as the "type" parameter: 0 while newest is selected, 1 while hotest is
     * selected. It starts at 0 to match the initial selection.
     */
    var type = 0
    /**
     * Last page that actually loaded. A fresh load sets it back to 1, and it is raised to the
     * requested page only when a response with data arrives, so a failed load-more requests the
     * same page again next time.
     */
    var pageNum = 1
    var pageSize = 5
    /**
     * Shared by reference with VideoListAdapter and only changed in place with clear and addAll,
     * so the adapter keeps seeing the current items.
     */
    var dataSource: ArrayList<CommunicationVideoModel> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentCommunicationVideoBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // Pairs with the unregister in onDestroy. EventBus rejects registering the same subscriber
        // twice, so initData must run at most once per instance.
        EventBus.getDefault().register(this);
        setTrendType(0)

        // Newest is the default selection, matching type = 0.
        vb.newest.setSelected(true)
        vb.newest.setOnClickListener {
            vb.newest.setSelected(true)
            vb.hotest.setSelected(false)
            type = 0
            // Switching sort goes through the fresh-load path, because more defaults to false, so
            // the grid is replaced rather than appended to.
            requestData(showLoading = true)
        }

        vb.hotest.setOnClickListener {
            vb.newest.setSelected(false)
            vb.hotest.setSelected(true)
            type = 1
            requestData(showLoading = true)
        }


        // Two vertical columns. GAP_HANDLING_NONE keeps the manager from rearranging items by
        // itself, so the scroll listener below re-balances the spans instead.
        val mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE)


        vb.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Re-balance the staggered columns when the scroll state changes
                mLayoutManager.invalidateSpanAssignments()
            }
        })

        vb.listView.setLayoutManager(mLayoutManager)


        val adapter = VideoListAdapter(dataSource)
        vb.listView.setAdapter(adapter)
        // Position i indexes dataSource, the same list the adapter displays, so each item's
        // videoUrl and videoModel are passed to the play route.
        adapter.setOnItemClickListener { adapter, view, i ->
            ARouter.getInstance().build("/activity/VideoPlay")
                .withString("videoUrl", dataSource.get(i).videoUrl)
                .withInt("videoModel",dataSource.get(i).videoModel)
                .navigation(getContext());
        }

        vb.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh: a page-1 reload without the loading overlay.
            requestData(false,false)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            // Load-more: requests pageNum + 1 and appends the result on success.
            requestData(true,false)
        }

        requestData(showLoading = true)
    }


    /**
     * Example: after two pages pageNum is 2. A load-more sends pageNum=3 and, on success, sets
     * pageNum to 3 and appends. A refresh instead sends pageNum=1, clears the no-more-data state
     * right away and clears the list once the new data arrives.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }

        val page = if (more) pageNum + 1 else 1
        if (!more)
        {
            // Turn load-more back on, since an earlier last page may have switched it off.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }


        val map = mutableMapOf<String, Any>()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        map["type"] = type
        val call = service.getVideoPage(map)

        call.enqueue(object : NetworkCallback<MSModel<MSPageModel<CommunicationVideoModel>>>(vb.refreshLayout) {

            override fun onResponse(
                call: Call<MSModel<MSPageModel<CommunicationVideoModel>>>,
                response: Response<MSModel<MSPageModel<CommunicationVideoModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data

                // A missing body or data leaves the list and pageNum untouched.
                if (data != null) {

                    Log.e(TAG, "onResponse: ${data.hasNextPage}", )
                    // The page number is committed only after the server returned data.
                    pageNum = page

                    if (!data.hasNextPage)
                    {
                        // Last page reached: load-more stays off until the next fresh load turns
                        // it back on.
                        refresh?.setNoMoreData(true)
                    }

                    if (!more) {
                        // The clear waits until the response arrives, so the old items stay
                        // visible while the request is running.
                        this@CommunicationVideoFragment.dataSource.clear()
                    }

                    data.list?.let { this@CommunicationVideoFragment.dataSource.addAll(it) }
                    this@CommunicationVideoFragment.vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Runs on the main thread. A matching message reloads page 1 with the overlay and scrolls to
     * the top at once, before the new data arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {

        if (event.message == 990) {
            this.requestData(showLoading = true)
            vb.listView.scrollToPosition(0)
        }
    }

    /**
     * Binds each video to a cell. The image height depends on videoShapeType, and the cover falls
     * back to a placeholder drawable.
     */
    class VideoListAdapter(list: MutableList<CommunicationVideoModel>) :
        BaseQuickAdapter<CommunicationVideoModel, ViewBindingCellViewHolder<CommunicationVideoCellBinding>>(R.layout.mall_goods_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<CommunicationVideoCellBinding> {
            // The cell comes from its view binding, inflated against parent for layout params but
            // not attached to it.
            val vb = CommunicationVideoCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<CommunicationVideoCellBinding>, item: CommunicationVideoModel) {
            // Shape 0 gets a fixed 225 dp height. Any other value gets (screen width - 30) / 2:
            // for example, a width of 1080 gives 525.
            if (item.videoShapeType == 0)
            {
                holder.viewBinding.image.getLayoutParams().height = UIUtils.dip2px(225);
            }else{
                holder.viewBinding.image.getLayoutParams().height = (UIUtils.getScreenWidth() - 30) / 2;
            }

            // An empty cover URL shows the placeholder. Any other value is loaded with a 6F corner
            // radius.
            if (item.videoCoverUrl.length > 0)
            {
                holder.viewBinding.image.loadCorner(item.videoCoverUrl,6F)
            }else{
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }



            holder.viewBinding.employeeName.text = item.employeeName

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this);
    }

}
