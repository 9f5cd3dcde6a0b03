/*
 * Shows a paged, star-filtered list of comments, with four filter buttons whose labels carry
 * comment counts. initData wires the buttons, the adapter and the refresh layout, then starts the
 * first load. requestData builds a JSON body from pageNum, pageSize and the current star filter.
 * On success it replaces or extends dataSource, the list the adapter was built with, and tells the
 * adapter to redraw. A refresh (not a load-more) also calls requestNumber to update the button
 * counts. SkillerCommentsAdapter fills each row, and its nested tag adapter lays out that
 * comment's labels in a wrapping flexbox.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.erp.MyFlexboxLayoutManager
import com.callevan.magicstature.databinding.CommentsTagCellBinding
import com.callevan.magicstature.databinding.FragmentSkillerCommentsBinding
import com.callevan.magicstature.databinding.SkillerCommentsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.fragment.employee.CommentItemModel
import com.callevan.magicstature.fragment.shop.CommentsTotalNumberModel

private const val TAG = "SkillerCommentsFragment"

/**
 * 大数字的格式化
 */
fun Int.bigFormat(): String {
    // Values under 10000, negatives included, are returned as plain digits; larger ones are
    // divided by 10000 and shown with one decimal and the 万 suffix. For example, 9999 gives "9999"
    // and 12345 gives 1.2345, printed as "1.2万".
    return if (this < (1 * 10000)) {
        toString()
    } else {
        String.format("%.1f万", this / 10000.0)
    }
}

class SkillerCommentsFragment : BaseFragment() {

    /**
     * Page index of the last page loaded. It is reset to 1 on refresh and advanced when a
     * load-more response arrives.
     */
    var pageNum = 1

    /**
     * Sent as pageSize in every list request, for refreshes and load-mores alike.
     */
    var pageSize = 10

    /**
     * requestData clears and appends to this same list, then notifies the adapter, so the list is
     * changed in place rather than replaced.
     */
    var dataSource = mutableListOf<CommentItemModel>()

    /**
     * Sent as the "start" filter. An empty list asks for all comments; the filter buttons set it
     * to a single value before reloading.
     */
    var star = arrayListOf<Int>()

    /**
     * Assigned in onCreateView. Any read before that throws, because it is lateinit.
     */
    lateinit var vb: FragmentSkillerCommentsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentSkillerCommentsBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // The first button starts selected, matching the initial empty star filter, which asks for
        // all comments.
        vb.button1.isSelected = true

        //快捷筛选
        vb.button1.setOnClickListener {
            // The filter is replaced before shortcutFilterClick reloads, so the new request starts
            // at page 1 with this value.
            star = arrayListOf()
            shortcutFilterClick(it)
        }
        vb.button2.setOnClickListener {
            // Button2, whose label shows the good count, sends 3. Button3 (center count) sends 2
            // and button4 (bad count) sends 1.
            star = arrayListOf(3)
            shortcutFilterClick(it)
        }
        vb.button3.setOnClickListener {
            star = arrayListOf(2)
            shortcutFilterClick(it)
        }
        vb.button4.setOnClickListener {
            star = arrayListOf(1)
            shortcutFilterClick(it)
        }

        val adapter = SkillerCommentsAdapter(dataSource)
        vb.listView.adapter = adapter

        // A pull-to-refresh reloads from page 1 and also refreshes the counts.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }

        vb.refreshLayout.setOnLoadMoreListener {
            Log.e(TAG, "initData: ppppppppppp")
            requestData(true)
        }

        // The first load shows the loading indicator; later refreshes and load-mores do not.
        requestData(showLoading = true)
    }

    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        Log.e(TAG, "more: $more")
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        // The page number is only computed here. pageNum itself advances only when a response with
        // data arrives, so a failed load-more retries the same page. For example, with pageNum 2,
        // a load-more asks for page 3 and a refresh asks for page 1.
        val page = if (more) pageNum + 1 else 1
        if (!more) {
            // On refresh, paging is reset and the no-more-data flag is cleared before the request,
            // so load-more works again after an earlier last page.
            pageNum = 1
            vb.refreshLayout.setNoMoreData(false)
        }
        val params = mutableMapOf<String, Any>()
        params["pageNum"] = page
        params["pageSize"] = pageSize
        params["evType"] = 2
        params["start"] = star

        Log.e(TAG, "pageNum: $page")
        // The map is serialized to JSON as the request body. evType is always 2, the same value
        // requestNumber sends as a string.
        val body = Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.commentsList(body).enqueue(object : NetworkCallback<MSModel<MSPageModel<CommentItemModel>>>(vb.refreshLayout){
            override fun onResponse(
                call: Call<MSModel<MSPageModel<CommentItemModel>>>,
                response: Response<MSModel<MSPageModel<CommentItemModel>>>
            ) {
                super.onResponse(call, response)
                // If there is no body or no data, nothing changes: pageNum, the list and the
                // no-more-data flag stay as they were.
                val d = response.body()?.data
                if (d != null) {
                    pageNum = page
                    Log.e(TAG, "hasNextPage: ${d.hasNextPage}")
                    // When the server reports no next page, load-more is disabled until the next
                    // refresh clears the flag.
                    if (d.hasNextPage.not()) {
                        refresh?.setNoMoreData(true)
                    }
                    if (more.not()) {
                        // The old rows are cleared only when the refresh response arrives, so they
                        // stay visible while the request is in flight.
                        dataSource.clear()
                    }
                    // A null list adds nothing, but on refresh the rows were already cleared,
                    // which leaves the list empty.
                    d.list?.apply {
                        dataSource.addAll(this)
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })

        // Counts are fetched only on refresh or filter change. This runs right after the list
        // request is enqueued, so the two requests run side by side.
        if (more.not()) {
            requestNumber()
        }
    }

    /**
     * 请求评论数量
     */
    fun requestNumber() {
        service.commentsNumber(mutableMapOf("evType" to "2")).enqueue(object : NetworkCallback<MSModel<CommentsTotalNumberModel>>(){
            override fun onResponse(
                call: Call<MSModel<CommentsTotalNumberModel>>,
                response: Response<MSModel<CommentsTotalNumberModel>>
            ) {
                super.onResponse(call, response)
                val d = response.body()?.data
                if (d != null) {
                    // Each label is set only when data is present. Otherwise the buttons keep
                    // their previous text.
                    vb.button1.text = "全部(${d.sum.bigFormat()})"
                    vb.button2.text = "好评(${d.good.bigFormat()})"
                    vb.button3.text = "中评(${d.center.bigFormat()})"
                    vb.button4.text = "差评(${d.bad.bigFormat()})"
                }
            }
        })
    }

    /**
     * 点击快捷筛选
     */
    fun shortcutFilterClick(view: View) {
        // Every child of shortcutBg is deselected first, so only the clicked view ends up
        // selected.
        for (v in vb.shortcutBg.children) {
            v.isSelected = false
        }
        view.isSelected = true

        requestData(showLoading = true)
    }

    class SkillerCommentsAdapter(data: MutableList<CommentItemModel>) : BaseQuickAdapter<CommentItemModel, ViewBindingCellViewHolder<SkillerCommentsCellBinding>>(R.layout.skiller_comments_cell, data) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SkillerCommentsCellBinding> {
            return ViewBindingCellViewHolder(SkillerCommentsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<SkillerCommentsCellBinding>, item: CommentItemModel) {
            // Both branches set the image, so a recycled row never keeps the previous comment's
            // avatar. An empty URL shows the default drawable.
            if (item.clientImg.isNotEmpty()) {
                holder.viewBinding.customerHead.loadCorner(item.clientImg)
            } else {
                holder.viewBinding.customerHead.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.customerName.text = item.clientNname
            holder.viewBinding.commentTime.text = item.evaluateTime

            // Every branch sets all five stars because rows are recycled. A rating n from 1 to 5
            // fills the first n stars with their own images and blanks the rest. For example,
            // start 3 fills stars 1 to 3 and blanks 4 and 5. Any other value blanks all five.
            if (item.start == 1) {
                holder.viewBinding.shopStar1.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar2.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar3.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar4.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar5.setImageResource(R.drawable.comment_star_zero)
            } else if (item.start == 2) {
                holder.viewBinding.shopStar1.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar2.setImageResource(R.drawable.comment_star_two)
                holder.viewBinding.shopStar3.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar4.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar5.setImageResource(R.drawable.comment_star_zero)
            } else if (item.start == 3) {
                holder.viewBinding.shopStar1.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar2.setImageResource(R.drawable.comment_star_two)
                holder.viewBinding.shopStar3.setImageResource(R.drawable.comment_star_three)
                holder.viewBinding.shopStar4.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar5.setImageResource(R.drawable.comment_star_zero)
            } else if (item.start == 4) {
                holder.viewBinding.shopStar1.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar2.setImageResource(R.drawable.comment_star_two)
                holder.viewBinding.shopStar3.setImageResource(R.drawable.comment_star_three)
                holder.viewBinding.shopStar4.setImageResource(R.drawable.comment_star_four)
                holder.viewBinding.shopStar5.setImageResource(R.drawable.comment_star_zero)
            } else if (item.start == 5) {
                holder.viewBinding.shopStar1.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar2.setImageResource(R.drawable.comment_star_two)
                holder.viewBinding.shopStar3.setImageResource(R.drawable.comment_star_three)
                holder.viewBinding.shopStar4.setImageResource(R.drawable.comment_star_four)
                holder.viewBinding.shopStar5.setImageResource(R.drawable.comment_star_five)
            } else {
                holder.viewBinding.shopStar1.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar2.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar3.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar4.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar5.setImageResource(R.drawable.comment_star_zero)
            }

            if (item.stewardImg.isNotEmpty()) {
                holder.viewBinding.skillerHead.loadCorner(item.stewardImg)
            } else {
                holder.viewBinding.skillerHead.setImageResource(R.drawable.store_img_default)
            }
            // Prefixes the steward's name and job title, joined by a dash.
            holder.viewBinding.skillerName.text = "服务管家：${item.stewardName}-${item.jobName}"
            // Combines the set-meal name with the service count, e.g. name, then 第, the number,
            // and 次服务.
            holder.viewBinding.serviceName.text = "${item.setMealName}第${item.setMealNum}次服务"
            holder.viewBinding.goodRate.text = "${item.rate}%"

            // Each bind creates a new wrapping row flexbox manager and a new tag adapter over this
            // comment's label list, so a recycled row shows only the current comment's tags.
            holder.viewBinding.listView.layoutManager = MyFlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            holder.viewBinding.listView.adapter = SkillerCommentsTagAdapter(item.label)
        }

        /**
         * Binds one label string per cell.
         */
        class SkillerCommentsTagAdapter(data: MutableList<String>) : BaseQuickAdapter<String, ViewBindingCellViewHolder<CommentsTagCellBinding>>(R.layout.comments_tag_cell, data) {

            override fun onCreateDefViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ViewBindingCellViewHolder<CommentsTagCellBinding> {
                return ViewBindingCellViewHolder(CommentsTagCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            override fun convert(holder: ViewBindingCellViewHolder<CommentsTagCellBinding>, item: String) {
                holder.viewBinding.nameLabel.text = item
            }
        }
    }

}
