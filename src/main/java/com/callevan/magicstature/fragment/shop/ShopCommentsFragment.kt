/*
 * Shows a paged list of comments with six shortcut filters whose labels carry counts fetched
 * separately. Button clicks set the star list or the other flag, mark the clicked button as
 * selected and call requestData, which on a reload also calls requestNumber and resets paging.
 * Both requests read the same filter fields (storeId, employeeId, startDate, endDate) and send
 * each one only when it is nonzero or nonempty. List responses replace or extend dataSource, the
 * list handed to ShopCommentsAdapter, which draws each comment with a star row and a nested image
 * list.
 */
package com.callevan.magicstature.fragment.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children

import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.databinding.CommentsImageCellBinding
import com.callevan.magicstature.databinding.FragmentShopCommentsBinding
import com.callevan.magicstature.databinding.ShopCommentsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.fragment.employee.CommentItemModel
import com.callevan.magicstature.fragment.employee.bigFormat
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

class ShopCommentsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is inflated.
     */
    lateinit var vb: FragmentShopCommentsBinding
    /**
     * Last page loaded successfully; requestData resets it to 1 on a reload and sets it to the
     * requested page only after a response carries data.
     */
    var pageNum = 1
    var pageSize = 10

    /**
     * Backing list handed to ShopCommentsAdapter; requestData clears it on a reload and appends
     * each page to it before notifying the adapter.
     */
    var dataSource = mutableListOf<CommentItemModel>()
    /**
     * Zero here, or an empty string for the dates, leaves the matching key out of both request
     * bodies.
     */
    var employeeId = 0
    var storeId = 0
    /**
     * Star values sent under the key start, where an empty list means no star filter. Example: the
     * second button sets [4, 5].
     */
    var star = ArrayList<Int?>()
    /**
     * Sent as other only when above 0. The fifth button sets 1 and the sixth sets 2, and each star
     * button resets it to 0, so the buttons never combine a star filter with other.
     */
    var other = 0
    var startDate = ""
    var endDate = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentShopCommentsBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // Selects the first button to match the initial filter state, which is an empty star list
        // and other 0.
        vb.button1.isSelected = true

        // Each handler assigns a new star list rather than changing the old one and sets other.
        // shortcutFilterClick then reloads page 1 with the loading indicator.
        vb.button1.setOnClickListener { v: View ->
            star = ArrayList()
            other = 0
            shortcutFilterClick(v)
        }
        vb.button2.setOnClickListener { v: View ->
            star = arrayListOf(4, 5)
            other = 0
            shortcutFilterClick(v)
        }
        vb.button3.setOnClickListener { v: View ->
            star = arrayListOf(3)
            other = 0
            shortcutFilterClick(v)
        }
        vb.button4.setOnClickListener { v: View ->
            star = arrayListOf(1, 2)
            other = 0
            shortcutFilterClick(v)
        }
        vb.button5.setOnClickListener { v: View ->
            other = 1
            star = ArrayList()
            shortcutFilterClick(v)
        }
        vb.button6.setOnClickListener { v: View ->
            other = 2
            star = ArrayList()
            shortcutFilterClick(v)
        }

        val adapter = ShopCommentsAdapter(dataSource)
        vb.listView.adapter = adapter
        // The adapter shows this placeholder when dataSource has no rows.
        adapter.setEmptyView(R.layout.placeholder_view)

        // Pull-to-refresh reloads page 1 and the counts, while load-more fetches the next page
        // without a loading dialog.
        vb.refreshLayout.setOnRefreshListener {
            requestData(false)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        // The first load fetches page 1 and the counts and shows the loading indicator.
        requestData(showLoading = true)
    }

    /**
     * more=false reloads page 1 and refreshes the button counts. more=true asks for the next page.
     * pageNum is advanced only once the requested page has arrived.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        // Counts are refreshed only on a reload, because loading another page does not change
        // them.
        if (!more) {
            requestNumber()
        }
        if (showLoading)
            (activity as? AppCompatActivity)?.showLoading()
        // The callback captures page, so pageNum moves only once that page arrives. Example: with
        // pageNum 2, a load-more asks for page 3. If no data comes back, pageNum stays 2 and the
        // next load-more asks for page 3 again.
        var page = 1
        if (more) {
            page = pageNum + 1
        } else {
            // Turns load-more back on in case an earlier last page turned it off.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        // star is always sent as a JSON array under start, even when it is empty. The other
        // filters are added below only when they are set.
        val params = mutableMapOf<String, Any>(
            "pageNum" to page,
            "pageSize" to pageSize,
            "evType" to 3,
            "start" to star
        )
        if (other > 0)
            params["other"] = other
        if (storeId != 0) params["queryStoreId"] = storeId.toString()
        if (employeeId != 0) params["queryEmployeeId"] = employeeId.toString()
        if (startDate.isNotEmpty()) params["startDate"] = startDate
        if (endDate.isNotEmpty()) params["endDate"] = endDate
        // Gson serializes the whole map as the JSON request body.
        val body = Gson().toJson(params)
            .toRequestBody("application/json; charset=UTF-8".toMediaType())
        getService().commentsList(body).enqueue(object :
            NetworkCallback<MSModel<MSPageModel<CommentItemModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<CommentItemModel>>>,
                response: Response<MSModel<MSPageModel<CommentItemModel>>>
            ) {
                super.onResponse(call, response)
                // Nothing changes, pageNum included, when the body or its data is null.
                response.body()?.data?.let {
                    pageNum = page
                    if (!it.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // A reload clears the old rows only after the new page has arrived, so the
                    // previous list stays on screen while the request is pending.
                    if (!more) {
                        dataSource.clear()
                    }
                    it.list?.let { list -> dataSource.addAll(list) }
                    // A full notify covers both cases, since a reload removes rows and then adds
                    // them while a load-more only appends.
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    fun requestNumber() {
        // Unlike the list request, this sends a string map with evType as a string, no paging and
        // no start or other keys. The counts therefore do not depend on which shortcut is
        // selected.
        val params = mutableMapOf("evType" to "3")
        if (storeId != 0) params["queryStoreId"] = storeId.toString()
        if (employeeId != 0) params["queryEmployeeId"] = employeeId.toString()
        if (startDate.isNotEmpty()) params["startDate"] = startDate
        if (endDate.isNotEmpty()) params["endDate"] = endDate
        getService().commentsNumber(params).enqueue(object :
            NetworkCallback<MSModel<CommentsTotalNumberModel>>() {
            override fun onResponse(
                call: Call<MSModel<CommentsTotalNumberModel>>,
                response: Response<MSModel<CommentsTotalNumberModel>>
            ) {
                super.onResponse(call, response)
                // Each count goes into the label of the button that selects that category: sum to
                // button1, good to button2, center to button3, bad to button4, content to button5
                // and img to button6.
                response.body()?.data?.let {
                    vb.button1.text = "全部(" + it.sum.bigFormat() + ")"
                    vb.button2.text = "好评(" + it.good.bigFormat() + ")"
                    vb.button3.text = "中评(" + it.center.bigFormat() + ")"
                    vb.button4.text = "差评(" + it.bad.bigFormat() + ")"
                    vb.button5.text = "有内容(" + it.content.bigFormat() + ")"
                    vb.button6.text = "有图(" + it.img.bigFormat() + ")"
                }
            }
        })
    }

    fun shortcutFilterClick(view: View) {
        // Clears selection in both button containers, so after the next line only the clicked
        // shortcut shows as selected.
        vb.shortcutBg.children.forEach { it.isSelected = false }
        vb.shortcutBg1.children.forEach { it.isSelected = false }
        view.isSelected = true
        // Reloads from page 1 with the counts and the loading indicator.
        requestData(false, true)
    }

    /**
     * Binds CommentItemModel rows through view binding. onCreateDefViewHolder inflates
     * ShopCommentsCellBinding, which convert then fills.
     */
    class ShopCommentsAdapter(list: MutableList<CommentItemModel>) :
        BaseQuickAdapter<CommentItemModel, ViewBindingCellViewHolder<ShopCommentsCellBinding>>(
            R.layout.shop_comments_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ShopCommentsCellBinding> {
            return ViewBindingCellViewHolder(
                ShopCommentsCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        protected override fun convert(
            holder: ViewBindingCellViewHolder<ShopCommentsCellBinding>,
            item: CommentItemModel
        ) {
            // An empty clientImg falls back to the default drawable, so a reused row never keeps
            // the previous row's avatar.
            if (item.clientImg.isNotEmpty()) {
                holder.viewBinding.customerHead.loadCorner(item.clientImg)
            } else {
                holder.viewBinding.customerHead.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.customerName.text = item.clientNname
            holder.viewBinding.commentTime.text = item.evaluateTime
            // Fills the first start stars and empties the rest. Example: start 3 fills stars one
            // to three and leaves four and five empty. Any value outside 1 to 5, including 0,
            // shows five empty stars. Every branch sets all five images, so a reused row is fully
            // reset.
            if (item.start == 1) {
                holder.viewBinding.shopStar1.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar2.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar3.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar4.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar5.setImageResource(R.drawable.comment_star_zero)
            } else if (item.start == 2) {
                holder.viewBinding.shopStar1.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar2.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar3.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar4.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar5.setImageResource(R.drawable.comment_star_zero)
            } else if (item.start == 3) {
                holder.viewBinding.shopStar1.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar2.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar3.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar4.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar5.setImageResource(R.drawable.comment_star_zero)
            } else if (item.start == 4) {
                holder.viewBinding.shopStar1.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar2.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar3.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar4.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar5.setImageResource(R.drawable.comment_star_zero)
            } else if (item.start == 5) {
                holder.viewBinding.shopStar1.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar2.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar3.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar4.setImageResource(R.drawable.comment_star_one)
                holder.viewBinding.shopStar5.setImageResource(R.drawable.comment_star_one)
            } else {
                holder.viewBinding.shopStar1.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar2.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar3.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar4.setImageResource(R.drawable.comment_star_zero)
                holder.viewBinding.shopStar5.setImageResource(R.drawable.comment_star_zero)
            }
            holder.viewBinding.commentContentText.text = item.evaluate
            // The text view is hidden when the text is empty, so no blank gap remains.
            holder.viewBinding.commentContentText.visibility =
                if (item.evaluate.isEmpty()) View.GONE else View.VISIBLE
            holder.viewBinding.listView.visibility =
                if (item.img.count() != 0) View.VISIBLE else View.GONE
            // A new image adapter is built on every bind from this item's img list.
            val imageAdapter = ShopCommentsImageAdapter(item.img)
            holder.viewBinding.listView.adapter = imageAdapter
            // Tapping an image opens the viewer over the whole img list, starting at the tapped
            // position.
            imageAdapter.setOnItemClickListener { adapter, view, position ->
                ImageViewerHelper.showImages(context, item.img, position, false)
            }
            holder.viewBinding.shopName.text = item.shopName
            holder.viewBinding.shopHead.loadCorner(item.shopImg, 6f)
        }

        /**
         * Shows one comment image per cell, passing each string to loadCorner with a 0f radius.
         */
        class ShopCommentsImageAdapter(list: MutableList<String>) :
            BaseQuickAdapter<String, ViewBindingCellViewHolder<CommentsImageCellBinding>>(
                R.layout.shop_comments_cell, list
            ) {
            override fun onCreateDefViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ViewBindingCellViewHolder<CommentsImageCellBinding> {
                return ViewBindingCellViewHolder(
                    CommentsImageCellBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            protected override fun convert(
                holder: ViewBindingCellViewHolder<CommentsImageCellBinding>,
                item: String
            ) {
                holder.viewBinding.commentImage.loadCorner(item, 0f)
            }
        }
    }
}
