/*
 * Shows a paged list of comments for the customer held by the hosting CustomerDetailActivity.
 * initData sets up the list adapter and hooks the pull-to-refresh and load-more gestures to
 * requestData, then fetches page 1 with a loading indicator. requestData asks the service for one
 * page. When a reply carries data, it either replaces or extends dataSource (the list given to the
 * adapter) and then redraws the list. Each comment row shows an avatar, name, time, stars,
 * optional text and a nested image list.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.CommentsImageCellBinding
import com.callevan.magicstature.databinding.CustomerCommentsCellBinding
import com.callevan.magicstature.databinding.FragmentCustomerCommentsBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.fragment.customermanage.CustomerCommentItemModel

class CustomerCommentsFragment : BaseFragment() {
    /**
     * Last page loaded successfully. It only advances when a reply carries data, so a failed
     * load-more asks for the same page again.
     */
    var pageNum: Int = 1
    var pageSize: Int = 10

    lateinit var vb: FragmentCustomerCommentsBinding
    /**
     * The initial value is never read: the getter always returns the hosting activity's model, so
     * reading it fails unless the fragment is attached to a CustomerDetailActivity.
     */
    var model: CustomerItemModel = CustomerItemModel()
        get() = (activity as CustomerDetailActivity).model
    /**
     * Rows shown by the list. The adapter is built over this same list object, and the response
     * handler changes it in place before notifying.
     */
    var dataSource = mutableListOf<CustomerCommentItemModel>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentCustomerCommentsBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = CustomerCommentsAdapter(dataSource)
        vb.listView.adapter = adapter
        // 设置空状态占位图
        adapter.setEmptyView(R.layout.placeholder_view)
        //下拉刷新
        vb.refreshLayout.setOnRefreshListener { requestData() }
        //加载更多
        vb.refreshLayout.setOnLoadMoreListener { requestData(true) }

        // First fetch of page 1, with the loading indicator that gesture-driven requests leave
        // off.
        requestData(showLoading = true)
    }

    /**
     * With more = false, it reloads from page 1 and replaces the rows; with more = true, it
     * fetches the page after pageNum and appends.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }

        var requestPage = 1
        if (more) {
            // For example, with pageNum 2 a load-more requests page 3, and pageNum becomes 3 only
            // once that reply arrives with data.
            requestPage = pageNum + 1
        } else {
            // A fresh load re-enables load-more, which an earlier last page may have switched off.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        // vb.refreshLayout is handed to NetworkCallback, and requestPage is captured so the
        // handler knows which page this reply belongs to.
        service.customerComments(requestPage, pageSize, model.id).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<CustomerCommentItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<CustomerCommentItemModel>>>,
                response: Response<MSModel<MSPageModel<CustomerCommentItemModel>>>
            ) {
                super.onResponse(call, response)
                // Replies without a body or data change nothing here, leaving the rows and pageNum
                // as they were.
                response.body()?.data?.let { pageModel ->
                    pageNum = requestPage
                    // Stops further load-more once the server reports there is no page after this
                    // one.
                    if (!pageModel.hasNextPage) refresh?.setNoMoreData(true)
                    // Clearing happens only after a reply with data, so a failed refresh keeps the
                    // old rows on screen.
                    if (!more)//非加载状态
                        dataSource.clear()

                    // A null list adds nothing; on a refresh the rows are still cleared, so the
                    // list ends up empty.
                    pageModel.list?.let { dataSource.addAll(it) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Binds comment rows over the given list, building each holder from
     * CustomerCommentsCellBinding itself in onCreateDefViewHolder.
     */
    class CustomerCommentsAdapter(list: MutableList<CustomerCommentItemModel>) :
        BaseQuickAdapter<CustomerCommentItemModel, ViewBindingCellViewHolder<CustomerCommentsCellBinding>>(
            R.layout.customer_comments_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<CustomerCommentsCellBinding> {
            val binding = CustomerCommentsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        /**
         * Fills one row. The name reads shopName-staffName. Each ImageView under starBg gets
         * star_s when its tag, read as a number, is at most item.start, and star_n otherwise; for
         * example, with start 3 a child tagged 3 is lit and one tagged 4 is not. Children that are
         * not ImageViews are skipped.
         */
        override fun convert(holder: ViewBindingCellViewHolder<CustomerCommentsCellBinding>, item: CustomerCommentItemModel) {
            holder.viewBinding.customerHead.loadCorner(item.head)
            holder.viewBinding.customerName.text = "${item.shopName}-${item.staffName}"
            holder.viewBinding.commentTime.text = item.time
            //评分
            holder.viewBinding.starBg.children.forEach {
                (it as? ImageView)?.setImageResource(if (it.tag.toString().intValue() <= item.start) R.drawable.star_s else R.drawable.star_n)
            }
            //评论
            holder.viewBinding.commentContentText.text = item.evalaute
            // An empty evaluation hides the text view rather than leaving a blank gap.
            holder.viewBinding.commentContentText.visibility = if (item.evalaute.isEmpty()) View.GONE else View.VISIBLE
            //图片
            holder.viewBinding.listView.visibility = if (item.img.size == 0) View.GONE else View.VISIBLE
            // A new image adapter is set on every bind, because holders are reused across rows
            // with different image lists.
            holder.viewBinding.listView.adapter = ShopCommentsImageAdapter(item.img)
        }

        /**
         * Shows one comment's image strings, each loaded through loadCorner with a 0f corner
         * argument.
         */
        class ShopCommentsImageAdapter(list: MutableList<String>) :
            BaseQuickAdapter<String, ViewBindingCellViewHolder<CommentsImageCellBinding>>(
                R.layout.shop_comments_cell, list
            ) {
            override fun onCreateDefViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ViewBindingCellViewHolder<CommentsImageCellBinding> {
                val binding = CommentsImageCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewBindingCellViewHolder(binding)
            }

            override fun convert(holder: ViewBindingCellViewHolder<CommentsImageCellBinding>, item: String) {
                holder.viewBinding.commentImage.loadCorner(item, 0f)
            }
        }

    }
}
