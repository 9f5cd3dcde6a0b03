/*
 * Lists the comments for the host CustomerDetailActivity's customer, paged from the
 * customerComments service call. initData installs the adapter over dataSource, wires
 * pull-to-refresh and load-more to requestData, then loads the first page with a loading
 * indicator. requestData chooses the page, and its callback replaces or appends rows in dataSource
 * and redraws the list; each comment row nests its own adapter for that comment's images.
 */
package com.callevan.magicstature.fragment.customermanage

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
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.databinding.CommentsImageCellBinding
import com.callevan.magicstature.databinding.CustomerCommentsCellBinding
import com.callevan.magicstature.databinding.FragmentCustomerCommentsBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.getService
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

class CustomerCommentsFragment: BaseFragment() {
    lateinit var vb: FragmentCustomerCommentsBinding

    /**
     * Pages start at 1. A refresh resets to 1, and a load-more advances by one once its page
     * arrives.
     */
    var pageNum = 1
    var pageSize = 10

    // 始终读取所在 CustomerDetailActivity 的 model
    var model: CustomerItemModel = CustomerItemModel()
        get() = (activity as CustomerDetailActivity).model

    /**
     * Shared with the adapter built in initData; it is cleared and refilled in place, never
     * reassigned, so notifyDataSetChanged shows the new rows.
     */
    var dataSource = mutableListOf<CustomerCommentItemModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentCustomerCommentsBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val customerCommentsAdapter = CustomerCommentsAdapter(dataSource)
        vb.listView.adapter = customerCommentsAdapter
        // The placeholder layout shows while dataSource is empty, including before the first page
        // arrives.
        customerCommentsAdapter.setEmptyView(R.layout.placeholder_view)

        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }

        requestData(showLoading = true)
    }

    /**
     * more selects append mode for the next page, otherwise it is a refresh from page 1;
     * showLoading only has an effect when the host is an AppCompatActivity.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }

        // Example: with pages 1 and 2 loaded, pageNum is 2, so load-more asks for page 3; a
        // refresh asks for page 1 and clears any earlier no-more-data state.
        var page = 1
        if (more) {
            page = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val call = getService().customerComments(page, pageSize, model.id)
        call.enqueue(object : NetworkCallback<MSModel<MSPageModel<CustomerCommentItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<CustomerCommentItemModel>>>,
                response: Response<MSModel<MSPageModel<CustomerCommentItemModel>>>
            ) {
                super.onResponse(call, response)
                // With no body or no data the callback stops here, leaving pageNum and the rows
                // unchanged, so the next load-more asks for the same page again.
                val bodyData = response.body()?.data ?: return
                pageNum = page

                // Once the server reports no next page, further load-more is turned off until the
                // next refresh resets it.
                if (!bodyData.hasNextPage) {
                    refresh?.setNoMoreData(true)
                }

                // A refresh clears the old rows only now, so they stay on screen until the new
                // first page has arrived.
                if (!more) {
                    dataSource.clear()
                }
                bodyData.list?.let { dataSource.addAll(it) }

                vb.listView.adapter?.notifyDataSetChanged()
            }
        })
    }

    class CustomerCommentsAdapter(list: MutableList<CustomerCommentItemModel>): BaseQuickAdapter<CustomerCommentItemModel,
            ViewBindingCellViewHolder<CustomerCommentsCellBinding>>(R.layout.customer_comments_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<CustomerCommentsCellBinding> {
            val vb = CustomerCommentsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<CustomerCommentsCellBinding>, item: CustomerCommentItemModel) {
            holder.viewBinding.customerHead.loadCorner(item.head)
            holder.viewBinding.customerName.text = "${item.shopName}-${item.staffName}"
            holder.viewBinding.commentTime.text = item.time

            val starBg = holder.viewBinding.starBg
            // Each child ImageView's tag is read as a number; with start 3, children tagged 1 to 3
            // get the filled star and higher tags the empty one, and children that are not
            // ImageViews are skipped.
            starBg.children.forEach {
                (it as? ImageView)?.setImageResource(if (it.tag.toString().intValue() <= item.start)
                                                        R.drawable.star_s
                                                    else
                                                        R.drawable.star_n)
            }

            holder.viewBinding.commentContentText.text = item.evalaute
            holder.viewBinding.commentContentText.visibility = if (item.evalaute.isEmpty()) View.GONE else View.VISIBLE

            // The image strip is hidden when the comment has no images, and a new image adapter is
            // built on every bind.
            holder.viewBinding.listView.visibility = if (item.img.size == 0) View.GONE else View.VISIBLE
            holder.viewBinding.listView.adapter = ShopCommentsImageAdapter(item.img)
        }

        class ShopCommentsImageAdapter(list: MutableList<String>): BaseQuickAdapter<String,
                ViewBindingCellViewHolder<CommentsImageCellBinding>>(R.layout.shop_comments_cell, list) {
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<CommentsImageCellBinding> {
                val vb = CommentsImageCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewBindingCellViewHolder(vb)
            }

            override fun convert(holder: ViewBindingCellViewHolder<CommentsImageCellBinding>, item: String) {
                holder.viewBinding.commentImage.loadCorner(item, 0f)
            }
        }
    }
}
