/*
 * Shows a paged list of reviews, filtered by a star or description tab, store, employee and date
 * range, along with per-category counts on the tab buttons. initData connects the five tab buttons
 * and the refresh and load-more listeners, then starts the first load. Each tab click goes through
 * shortcutFilterClick, which moves the highlight and calls requestData. requestData builds a JSON
 * body from the shared filter fields, and when it is not paging it also calls requestNumber to
 * refresh the counts. Each response either replaces or extends dataSource, the list that
 * SkillerCommentsAdapter renders, and then the adapter is notified.
 */
package com.callevan.magicstature.fragment.employee

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.CommentsTagCellBinding
import com.callevan.magicstature.databinding.FragmentSkillerCommentsBinding
import com.callevan.magicstature.databinding.SkillerCommentsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.fragment.customermanage.MyFlexboxLayoutManager
import com.callevan.magicstature.fragment.shop.CommentsTotalNumberModel
import com.callevan.magicstature.getService
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.loadCorner

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

class SkillerCommentsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, initData and the network callbacks throw
     * if they touch it before that.
     */
    lateinit var vb: FragmentSkillerCommentsBinding
    /**
     * The last page that actually loaded. Load-more asks for pageNum + 1 and only advances this
     * once a response carries data, so a failed load-more retries the same page.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * This list is shared by reference with SkillerCommentsAdapter. It is only cleared or appended
     * in place, never reassigned, so the adapter keeps rendering the same instance.
     */
    var dataSource = mutableListOf<CommentItemModel>()
    /**
     * Sent as the request's "start" field. An empty list together with other = 0 is the All tab.
     */
    var star = arrayListOf<Int>()
    var other = 0 //0查询全部. 1只查询有描述的
    /**
     * An empty string leaves that date bound out of both requests.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Zero means no filter. Non-zero store and employee ids are sent as strings.
     */
    var storeId = 0
    var employeeId = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentSkillerCommentsBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // Button1 starts highlighted because the initial filter (empty star list, other 0) is the
        // one it sets.
        vb.button1.isSelected = true
        vb.button1.setOnClickListener { view: View ->
            star = arrayListOf()
            other = 0
            shortcutFilterClick(view)
        }
        vb.button2.setOnClickListener { view: View ->
            star = arrayListOf(3)
            other = 0
            shortcutFilterClick(view)
        }
        vb.button3.setOnClickListener { view: View ->
            star = arrayListOf(2)
            other = 0
            shortcutFilterClick(view)
        }
        vb.button4.setOnClickListener { view: View ->
            star = arrayListOf(1)
            other = 0
            shortcutFilterClick(view)
        }
        vb.button5.setOnClickListener { view: View ->
            other = 1
            star = arrayListOf()
            shortcutFilterClick(view)
        }
        vb.listView.adapter = SkillerCommentsAdapter(dataSource)

        // 设置下拉刷新的监听
        vb.refreshLayout.setOnRefreshListener {
            // Refresh runs with more = false and no loading dialog. It resets paging, clears the
            // no-more-data state and re-fetches the counts.
            requestData()
        }
        // 上拉加载的监听
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        // The first load shows the activity's loading indicator and also fetches the counts.
        requestData(showLoading = true)
    }

    /**
     * Loads one page of reviews for the current filters. With more = true it requests the page
     * after pageNum and appends the results. With more = false it restarts at page 1, resets
     * no-more-data, refreshes the counts and replaces the list when the response arrives. The
     * indicator is shown only if the host activity is an AppCompatActivity.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        Log.e(TAG, "more: $more")
        if (!more) {
            requestNumber()
        }
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        // 上拉加载
        var page = 1
        // Example: after pages 1 and 2 have loaded, pageNum is 2, so load-more requests page 3.
        // pageNum becomes 3 only inside onResponse.
        if (more) {
            // 页码自增，数据返回后才记入 pageNum
            page = pageNum + 1
        } else { // 下拉刷新
            // 重置没有更多数据状态
            vb.refreshLayout.setNoMoreData(false)
            // 重置页码
            pageNum = 1
        }

        val jsonMap = mutableMapOf<String, Any>()
        jsonMap["pageNum"] = page
        jsonMap["pageSize"] = pageSize
        jsonMap["evType"] = 2
        jsonMap["start"] = star
        // other is sent only when it is positive, so the All tab and the star tabs omit the field.
        if (other > 0) {
            jsonMap["other"] = other
        }
        if (storeId != 0) {
            jsonMap["queryStoreId"] = storeId.toString()
        }
        if (employeeId != 0) {
            jsonMap["queryEmployeeId"] = employeeId.toString()
        }
        if (startDate.isNotEmpty()) {
            jsonMap["startDate"] = startDate
        }
        if (endDate.isNotEmpty()) {
            jsonMap["endDate"] = endDate
        }
        Log.e(TAG, "pageNum: $page")
        // Gson writes star as a JSON array, for example [3], or [] when there is no star filter.
        val requestBody = Gson().toJson(jsonMap)
            .toRequestBody("application/json; charset=UTF-8".toMediaType())
        getService().commentsList(requestBody)
            .enqueue(object :
                NetworkCallback<MSModel<MSPageModel<CommentItemModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<CommentItemModel>>>,
                    response: Response<MSModel<MSPageModel<CommentItemModel>>>
                ) {
                    super.onResponse(call, response)

                    // If the body or its data is null, nothing changes. On a refresh, the old rows
                    // are cleared only here, so they stay visible until new data arrives.
                    response.body()?.data?.let {
                        // page is captured from the enclosing call, so the value stored here is
                        // the page this response belongs to.
                        pageNum = page
                        Log.e(this@SkillerCommentsFragment.TAG, "hasNextPage: " + it.hasNextPage)

                        // 如果没有更多数据了 直接禁止上拉加载
                        if (it.hasNextPage == false) {
                            // Load-more stays blocked until the next non-paging requestData calls
                            // setNoMoreData(false).
                            refresh?.setNoMoreData(true)
                        }
                        // 如果是下拉刷新 清空老数据
                        if (!more) dataSource.clear()
                        // 添加新数据
                        it.list?.let { itt -> dataSource.addAll(itt) }
                        // 刷新列表
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    // 请求评论表数量的数据
    fun requestNumber() {

        // Sends only the store, employee and date filters, never star or other. This keeps the tab
        // counts the same when the user switches tabs.
        val jsonMap = mutableMapOf<String, String>()
        jsonMap["evType"] = "2"
        if (storeId != 0) {
            jsonMap["queryStoreId"] = storeId.toString()
        }
        if (employeeId != 0) {
            jsonMap["queryEmployeeId"] = employeeId.toString()
        }
        if (startDate.isNotEmpty()) {
            jsonMap["startDate"] = startDate
        }
        if (endDate.isNotEmpty()) {
            jsonMap["endDate"] = endDate
        }
        getService().commentsNumber(jsonMap)
            .enqueue(object : NetworkCallback<MSModel<CommentsTotalNumberModel>>() {
                override fun onResponse(
                    call: Call<MSModel<CommentsTotalNumberModel>>,
                    response: Response<MSModel<CommentsTotalNumberModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        // Each count goes through bigFormat, so a total of 12345 shows as 1.2万
                        // inside the label.
                        vb.button1.text = "全部(${it.sum.bigFormat()})"
                        vb.button2.text = "好评(${it.good.bigFormat()})"
                        vb.button3.text = "中评(${it.center.bigFormat()})"
                        vb.button4.text = "差评(${it.bad.bigFormat()})"
                        vb.button5.text = "有内容(${it.content.bigFormat()})"
                    }
                }
            })
    }

    /**
     * Clears the highlight on every child of both shortcut containers, then highlights the clicked
     * view. It reloads from page 1 with the loading indicator, which also refreshes the counts.
     */
    fun shortcutFilterClick(view: View) {
        vb.shortcutBg.children.forEach {
            it.isSelected = false
        }
        vb.shortcutBg1.children.forEach {
            it.isSelected = false
        }
        view.isSelected = true

        requestData(showLoading = true)
    }

    /**
     * Renders the shared dataSource. Rows are recycled, so convert sets every star image, both
     * avatars and the content visibility on each bind instead of relying on what a previous item
     * left there.
     */
    class SkillerCommentsAdapter(list: MutableList<CommentItemModel>) :
        BaseQuickAdapter<CommentItemModel, ViewBindingCellViewHolder<SkillerCommentsCellBinding>>(
            R.layout.skiller_comments_cell, list
        ) {

        /**
         * Inflates with the parent but does not attach, so the cell gets layout params from the
         * RecyclerView.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SkillerCommentsCellBinding> {
            return ViewBindingCellViewHolder(
                SkillerCommentsCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SkillerCommentsCellBinding>,
            item: CommentItemModel
        ) {

            // An empty avatar URL falls back to the default drawable. Setting the image in both
            // branches stops a recycled row from showing the previous avatar.
            if (item.clientImg.isNotEmpty()) {
                holder.viewBinding.customerHead.loadCorner(item.clientImg)
            } else {
                holder.viewBinding.customerHead.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.customerName.text = item.clientNname
            holder.viewBinding.commentTime.text = item.evaluateTime
            //解析对应的 评论 xx 星
            when (item.start) {
                // A start value from 1 to 5 fills that many stars from the left. For example, 3
                // fills shopStar1 to shopStar3 and empties 4 and 5. Any other value, including 0,
                // leaves all five empty.
                1 -> {
                    holder.viewBinding.shopStar1.setImageResource(R.drawable.comment_star_one)
                    holder.viewBinding.shopStar2.setImageResource(R.drawable.comment_star_zero)
                    holder.viewBinding.shopStar3.setImageResource(R.drawable.comment_star_zero)
                    holder.viewBinding.shopStar4.setImageResource(R.drawable.comment_star_zero)
                    holder.viewBinding.shopStar5.setImageResource(R.drawable.comment_star_zero)
                }
                2 -> {
                    holder.viewBinding.shopStar1.setImageResource(R.drawable.comment_star_one)
                    holder.viewBinding.shopStar2.setImageResource(R.drawable.comment_star_one)
                    holder.viewBinding.shopStar3.setImageResource(R.drawable.comment_star_zero)
                    holder.viewBinding.shopStar4.setImageResource(R.drawable.comment_star_zero)
                    holder.viewBinding.shopStar5.setImageResource(R.drawable.comment_star_zero)
                }
                3 -> {
                    holder.viewBinding.shopStar1.setImageResource(R.drawable.comment_star_one)
                    holder.viewBinding.shopStar2.setImageResource(R.drawable.comment_star_one)
                    holder.viewBinding.shopStar3.setImageResource(R.drawable.comment_star_one)
                    holder.viewBinding.shopStar4.setImageResource(R.drawable.comment_star_zero)
                    holder.viewBinding.shopStar5.setImageResource(R.drawable.comment_star_zero)
                }
                4 -> {
                    holder.viewBinding.shopStar1.setImageResource(R.drawable.comment_star_one)
                    holder.viewBinding.shopStar2.setImageResource(R.drawable.comment_star_one)
                    holder.viewBinding.shopStar3.setImageResource(R.drawable.comment_star_one)
                    holder.viewBinding.shopStar4.setImageResource(R.drawable.comment_star_one)
                    holder.viewBinding.shopStar5.setImageResource(R.drawable.comment_star_zero)
                }
                5 -> {
                    holder.viewBinding.shopStar1.setImageResource(R.drawable.comment_star_one)
                    holder.viewBinding.shopStar2.setImageResource(R.drawable.comment_star_one)
                    holder.viewBinding.shopStar3.setImageResource(R.drawable.comment_star_one)
                    holder.viewBinding.shopStar4.setImageResource(R.drawable.comment_star_one)
                    holder.viewBinding.shopStar5.setImageResource(R.drawable.comment_star_one)
                }
                else -> {
                    holder.viewBinding.shopStar1.setImageResource(R.drawable.comment_star_zero)
                    holder.viewBinding.shopStar2.setImageResource(R.drawable.comment_star_zero)
                    holder.viewBinding.shopStar3.setImageResource(R.drawable.comment_star_zero)
                    holder.viewBinding.shopStar4.setImageResource(R.drawable.comment_star_zero)
                    holder.viewBinding.shopStar5.setImageResource(R.drawable.comment_star_zero)
                }
            }
            holder.viewBinding.commentContentText.text = item.evaluate
            // GONE removes the text area entirely for reviews without a description.
            holder.viewBinding.commentContentText.visibility =
                if (item.evaluate.isEmpty()) View.GONE else View.VISIBLE
            if (item.stewardImg.isNotEmpty()) {
                holder.viewBinding.skillerHead.loadCorner(item.stewardImg)
            } else {
                holder.viewBinding.skillerHead.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.skillerName.text = item.stewardName
            holder.viewBinding.jobName.text = "(${item.jobName})"
            holder.viewBinding.serviceName.text = item.setMealName
            // rate is shown as received with a percent sign, so 95 becomes 95%.
            holder.viewBinding.goodRate.text = "${item.rate}%"
            // A new layout manager and tag adapter are created on every bind, so the nested list
            // always shows this item's labels rather than a recycled row's labels.
            holder.viewBinding.listView.layoutManager =
                MyFlexboxLayoutManager(context, 0, 1)
            holder.viewBinding.listView.adapter =
                SkillerCommentsTagAdapter(item.label) // 标签的
        }

        /**
         * Shows each label string of one review as its own tag cell.
         */
        class SkillerCommentsTagAdapter(list: MutableList<String>) :
            BaseQuickAdapter<String, ViewBindingCellViewHolder<CommentsTagCellBinding>>(
                R.layout.comments_tag_cell, list
            ) {
            override fun onCreateDefViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ViewBindingCellViewHolder<CommentsTagCellBinding> {
                return ViewBindingCellViewHolder(
                    CommentsTagCellBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            override fun convert(
                holder: ViewBindingCellViewHolder<CommentsTagCellBinding>,
                item: String
            ) {
                holder.viewBinding.nameLabel.text = item
            }
        }
    }
}
