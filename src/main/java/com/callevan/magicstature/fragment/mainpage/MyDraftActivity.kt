/*
 * Shows a paged two-column grid of draft posts fetched with service.draftList. It reloads from
 * page 1 on pull-to-refresh or on an EventBus Event with message 997 or 990, and appends the next
 * page on load-more. dataSource is the one list handed to VideoListAdapter, and every response or
 * deletion edits it and then calls notifyDataSetChanged. Tapping a cell opens the route matching
 * its mediaType, and each cell's delete icon opens a confirmation dialog that calls
 * service.deleteMessage. EventBus registration in initData is paired with unregistration in
 * onDestroy.
 */
package com.callevan.magicstature.fragment.mainpage

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.trends.ColleagueCircleModel
import com.callevan.magicstature.databinding.ActivityDraftBinding
import com.callevan.magicstature.databinding.CommunicationVideoCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.view.SaleItemDeCoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class MyDraftActivity : BaseActivity() {

    /**
     * Set in initContentView; every other member reads it, so none of them may run before that
     * call.
     */
    lateinit  var vb:ActivityDraftBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb= ActivityDraftBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }
    var videoAdapter: VideoListAdapter? = null

    /**
     * Both handled codes do the same thing: a full reload with loading shown, then a jump to the
     * top; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        if (event.message == 997) {
            requestData(showLoading = true)
            vb.listView.scrollToPosition(0)
        } else if (event.message == 990) {
            requestData(showLoading = true)
            vb.listView.scrollToPosition(0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the register call in initData so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // 0 is GAP_HANDLING_NONE, so the grid does not rebalance columns on its own; the scroll
        // listener below re-runs span assignment whenever the scroll state changes instead.
        layoutManager.gapStrategy = 0
        vb.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                layoutManager.invalidateSpanAssignments()
            }
        })
        vb.listView.layoutManager = layoutManager
        videoAdapter = VideoListAdapter(dataSource)
        vb.listView.adapter = videoAdapter
        vb.listView.addItemDecoration(SaleItemDeCoration(10))
        // mediaType 2 opens /activity/AddVideo and 1 opens /activity/AddTrend, both passing the
        // tapped model as "item"; any other value does nothing.
        videoAdapter?.setOnItemClickListener { adapter, view, position ->
            val model = dataSource[position]
            if (model.mediaType == 2) {
                ARouter.getInstance().build("/activity/AddVideo").withObject("item", model).navigation(this)
            } else if (model.mediaType == 1) {
                ARouter.getInstance().build("/activity/AddTrend").withObject("item", model).navigation(this)
            }
        };
        vb.refreshLayout.setOnRefreshListener { requestData() }
        // Load-more passes more = true, so the next page is appended rather than replacing the
        // list.
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }
        requestData(showLoading = true)
    }

    /**
     * The last page that loaded successfully; load-more asks for pageNum + 1.
     */
    var pageNum = 1
    var pageSize = 5

    /**
     * more selects append versus reload. Example: with pageNum 3, load-more requests page 4. If no
     * data comes back, pageNum stays 3, so the next load-more asks for 4 again.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        var page = 1
        if (more) {
            page = pageNum + 1
        } else {
            // A reload resets paging at once, before the response arrives, and re-enables
            // load-more in case an earlier last page had disabled it.
            vb.refreshLayout?.setNoMoreData(false)
            pageNum = 1
        }
        val map = linkedMapOf<String, Any>(
                "pageNum" to page,
                "pageSize" to pageSize
        )
        // The refresh layout is handed to NetworkCallback along with the request.
        service.draftList(map).enqueue(object : NetworkCallback<MSModel<MSPageModel<ColleagueCircleModel>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<MSPageModel<ColleagueCircleModel>>>, response: Response<MSModel<MSPageModel<ColleagueCircleModel>>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    // pageNum only advances once a body with data arrives, so failed requests do
                    // not skip pages.
                    pageNum = page
                    Log.e(TAG,"onResponse: ${it.hasNextPage}")
                    // Only an explicit false disables load-more; a null hasNextPage leaves it
                    // enabled.
                    if (it.hasNextPage == false) {
                        refresh?.setNoMoreData(true)
                    }
                    // The list is cleared only after a reload succeeds, so old items stay on
                    // screen if the request fails.
                    if (!more) dataSource.clear()
                    it.list?.let {
                        dataSource.addAll(it)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Shared with the adapter from initData; request callbacks and deletions mutate it directly.
     */
    var dataSource = arrayListOf<ColleagueCircleModel>()

    /**
     * An inner class so each cell's delete click can reach showdraftdialog and the activity's
     * dataSource.
     */
    inner class VideoListAdapter(list: MutableList<ColleagueCircleModel>) : BaseQuickAdapter<ColleagueCircleModel, ViewBindingCellViewHolder<CommunicationVideoCellBinding>>(R.layout.mall_goods_cell, list) {
        // Rows are inflated through CommunicationVideoCellBinding here, and the holder exposes
        // that binding to convert.
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<CommunicationVideoCellBinding> {
            var binding = CommunicationVideoCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<CommunicationVideoCellBinding>, item: ColleagueCircleModel) {
            // Shape 0 gets a fixed 225dp image. Any other shape gets half of the screen width
            // minus 30 px, using integer division; a 1080 px screen gives 525.
            if (item.videoShapeType == 0){
                holder.viewBinding.image.layoutParams.height= UIUtils.dip2px(225)
            }else{
                holder.viewBinding.image.layoutParams.height= (UIUtils.getScreenWidth()-30)/2
            }
            // mediaType 1 shows the first entry of mediaUrlList and hides the play button.
            // mediaType 2 shows videoCoverUrl with the play button visible. Each falls back to a
            // default drawable when its source is empty.
            if (item.mediaType == 1) {
                holder.viewBinding.btnPlay.visibility = View.GONE
                var images = item.mediaUrlList
                if (images != null && images.size > 0) {
                    holder.viewBinding.image.loadCorner(images[0], 6f)
                } else {
                    holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
                }
            } else if (item.mediaType == 2) {
                holder.viewBinding.btnPlay.visibility = View.VISIBLE
                if (item.videoCoverUrl.isNotEmpty()) {
                    holder.viewBinding.image.loadCorner(item.videoCoverUrl, 6f)
                } else {
                    holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
                }
            }
            if (item.avatar.isNotEmpty()) {
                holder.viewBinding.avatar.loadCorner(item.avatar)
            } else {
                holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.title.text = item.text
            holder.viewBinding.employeeName.text = item.employeeName
            // This view is reused as a delete button: it gets the draft_delete icon and opens the
            // delete confirmation for this cell's item.
            holder.viewBinding.praiseText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.draft_delete, 0, 0, 0);
            holder.viewBinding.praiseText.setOnClickListener {
                showdraftdialog(item)

            }
        }

    }

    /**
     * Builds a dialog from dialog_draft_delete. Cancel only dismisses it, while OK dismisses it
     * and sends the delete request for item.id.
     */
    fun showdraftdialog(item: ColleagueCircleModel) {
        val view =
            LayoutInflater.from(this).inflate(R.layout.dialog_draft_delete, null)
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        val cancelTextView =
            view.findViewById<TextView>(R.id.document_cancel)
        val okTextView =
            view.findViewById<TextView>(R.id.document_ok)
        cancelTextView.setOnClickListener {
            dialog.dismiss()
        }
        okTextView.setOnClickListener {
            dialog.dismiss()

            service.deleteMessage(item.id).enqueue(object :
                NetworkCallback<MSBaseModel>(){
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    // Any non-null body counts as success. The item is removed from dataSource by
                    // equality, the grid redraws, and an Event with message 0 is posted for other
                    // subscribers.
                    response.body()?.let {
                        ToastUtils.show("删除成功")
                        dataSource.remove(item)
                        videoAdapter?.notifyDataSetChanged()
                        var event = Event()
                        event.message = 0
                        EventBus.getDefault().post(event)
                    }
                }
            })


        }
        dialog.setContentView(view)
        dialog.show()
    }
}
