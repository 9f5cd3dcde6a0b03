/*
 * Shows posters in a three-column grid, filtered by a row of tags and paged through a
 * pull-to-refresh layout. initData requests the tag list and sets up the adapter. When the tags
 * arrive, the first tag is selected and the first page loads, and each tag click reloads from page
 * one. requestData builds its query from classifyId, currentTagId and searchContent, and its
 * callback either replaces or appends to dataSource, which the adapter shares by reference.
 */
package com.callevan.magicstature.fragment.mainpage.workplatform

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.trademanage.ordermanage.GoodsClassifyModel
import com.callevan.magicstature.databinding.FragmentWorkplatformPosterMoreBinding
import com.callevan.magicstature.databinding.PosterHotListCellBinding
import com.callevan.magicstature.fragment.mainpage.TabBarFrament
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.view.RecycleGridDivider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

@SuppressLint("NotifyDataSetChanged")
class HotPosterListFragment : TabBarFrament() {

    lateinit var vb: FragmentWorkplatformPosterMoreBinding

    /**
     * Sent as classifyId with both the tag request and every page request.
     */
    var classifyId: Int = 0

    /**
     * Last page that loaded successfully; it only advances in the page callback, so a failed
     * load-more asks for the same next page again.
     */
    var pageNum: Int = 1
    var pageSize: Int = 10
    var searchContent: String = ""

    /**
     * Zero means no tag filter, because requestData leaves out tagId unless this is positive.
     */
    var currentTagId: Int = 0   //当前选中tagId
    /**
     * Passed to the adapter as its backing list, so requestData changes it in place and then
     * notifies the adapter.
     */
    var dataSource = mutableListOf<PosterListModel>()
    var tags = ArrayList<GoodsClassifyModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentWorkplatformPosterMoreBinding.inflate(inflater)
        return vb.root
    }


    override fun initData() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        // The first page is not requested here but from the tag callback, so currentTagId is
        // already chosen when it loads.
        requestClassify()

        vb.listView.layoutManager = GridLayoutManager(context, 3)
        vb.listView.addItemDecoration(RecycleGridDivider(20, R.color.white))
        val adapter = PosterManagerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)

        // The URL list is rebuilt from dataSource on each click so the viewer index matches the
        // adapter position, e.g. tapping the fifth cell opens at index 4 of all loaded posters.
        adapter.setOnItemClickListener { adapter, view, position ->
            val urls = mutableListOf<String>()
            for (model in dataSource) {
                urls.add(model.posterPhotoUrl)
            }
            context?.let {
                ImageViewerHelper.showImages(it, urls, position, false)
            }
        }

        // Refresh reloads page one, and load-more asks for pageNum + 1.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }

    }

    fun requestClassify() {
        service.getPosterTagVoList(classifyId).enqueue(object :
            NetworkCallback<MSModel<ArrayList<GoodsClassifyModel>>>() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onResponse(
                call: Call<MSModel<ArrayList<GoodsClassifyModel>>>,
                response: Response<MSModel<ArrayList<GoodsClassifyModel>>>
            ) {
                super.onResponse(call, response)
                // A missing body or data leaves the tags empty and loads no page; tags is appended
                // to, not replaced.
                response.body()?.data?.let {
                    tags.addAll(it)

                    // The labels come from this response while clicks index into tags, so the two
                    // line up only while tags held nothing before.
                    vb.label.setLabels(it) { label, position, data -> data.tagName }
                    if (tags.size > 0) {
                        vb.label.setSelects(0)

                        //当前所选标签
                        currentTagId = tags[0].id
                    }
                    vb.label.setOnLabelClickListener { view, data, position ->
                        vb.label.setSelects(position)

                        //当前所选标签
                        currentTagId = tags[position].id

                        // more defaults to false, so a tag change restarts from page one.
                        requestData(showLoading = true)
                    }

                    requestData(showLoading = true)
                }
            }

        })
    }

    /**
     * more chooses between appending the next page and reloading page one; the loading indicator
     * is shown only if the host is an AppCompatActivity.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.run {
                showLoading()
            }
        }

        // With pageNum 3, load-more requests page 4, while a refresh requests page 1 after first
        // resetting pageNum and the no-more-data flag.
        var page = 1
        if (more) {
            page = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val params = mutableMapOf<String, Any>()
        params["pageNum"] = page
        params["pageSize"] = pageSize
        params["classifyId"] = classifyId   //分类Id
        // tagId and searchMsg are sent only when set, and zero or empty means no filter.
        if (currentTagId > 0)
            params["tagId"] = currentTagId  //标签Id
        if (searchContent.isNotEmpty())
            params["searchMsg"] = searchContent

        service.getPosterBestPageList(params).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<PosterListModel>>>(vb.refreshLayout) {
            @SuppressLint("NotifyDataSetChanged")
            override fun onResponse(
                call: Call<MSModel<MSPageModel<PosterListModel>>>,
                response: Response<MSModel<MSPageModel<PosterListModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    // pageNum is committed only when a body arrives, which keeps it in step with
                    // what dataSource holds.
                    pageNum = page
                    // Stops further load-more once the server reports the last page; a refresh
                    // clears this flag again.
                    if (!it.hasNextPage)
                        refresh?.setNoMoreData(true)

                    // A refresh clears the list before adding, so it replaces the items, while
                    // load-more appends; a null list adds nothing but still notifies.
                    if (!more) {
                        dataSource.clear()
                    }
                    it.list?.let {
                        dataSource.addAll(it)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
    }


    class PosterManagerAdapter(list: MutableList<PosterListModel>) :
        BaseQuickAdapter<PosterListModel, ViewBindingCellViewHolder<PosterHotListCellBinding>>(
            R.layout.shop_order_mananger_cell,
            list
        ) {

        /**
         * Cells are inflated from PosterHotListCellBinding here.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<PosterHotListCellBinding> {
            val binding = PosterHotListCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<PosterHotListCellBinding>,
            item: PosterListModel
        ) {
            // An empty URL shows the default store image instead.
            if (item.posterPhotoUrl.isNotEmpty()) {
                holder.viewBinding.img.loadCorner(item.posterPhotoUrl, 8f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_img_default)
            }

            // useNum is a String and is placed between the fixed prefix and suffix as is.
            holder.viewBinding.useNum.text = "已使用" + item.useNum + "次"
        }
    }
}
