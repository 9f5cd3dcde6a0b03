/*
 * Shows a paged list of messages fetched from messageListNew and draws each entry with one of two
 * card sections, chosen by its newsType. initData sets up the adapter, the tap routing and the
 * pull-to-refresh and load-more handlers, then starts the first load. requestData and the adapter
 * share pageNum and the same dataSource list: a response either replaces or extends the list and
 * then tells the adapter to redraw. The adapter is an inner class, so while binding it can read
 * the activity's sysId.
 */
package com.callevan.magicstature.activity.message

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityContractNotificationBinding
import com.callevan.magicstature.databinding.BattleNotificationCellBinding
import com.callevan.magicstature.dotNum2
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.pastDateString
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response

/**
 * Path string for reaching this screen through ARouter.
 */
const val routeActivityBattleNotification = "/activity/BattleNotification"

class BattleNotificationActivity: BaseActivity(){

    /**
     * Assigned in initContentView. initData, requestData and the response handler all read it, so
     * it must be set before any of them run.
     */
    lateinit var vb: ActivityContractNotificationBinding

    /**
     * The last page that loaded successfully. Only the response handler moves it forward, so a
     * failed load-more asks for the same page again next time.
     */
    var pageNum = 1
    var pageSize = 10

    /**
     * This same list instance is passed to the adapter, and requestData changes it in place.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    var dataSource = mutableListOf<MessageItemModel>()

    /**
     * Read once, when the activity is constructed. convert uses it to decide whether job names are
     * filled in for newsType 14 cards.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityContractNotificationBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.vb.tvTitle.text = "战报广播"

        // The adapter gets dataSource itself, not a copy, so positions in the click listener match
        // the rows on screen.
        val adapter = ContractNotificationActivity(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view_message)
        // Only items with newsType 20 or 21 open the detail route, passing their contractId. Taps
        // on any other type do nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            when (dataSource[position].newsType) {
                20, 21 -> {
                    ARouter.getInstance().build("/activity/contractDetail")
                        .withString("contractId", dataSource[position].contractId).navigation(this@BattleNotificationActivity)
                }
            }
        }

        // A pull-to-refresh restarts from page 1, with no loading dialog.
        vb.refreshLayout.setOnRefreshListener {
            requestData(false, false)
        }

        // Load-more asks for the page after pageNum, with no loading dialog.
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true, false)
        }

        // The first load is the only call that shows the loading dialog.
        requestData(false, true)
    }

    /*
    * 获取数据
    * more 是否是加载更多
    * showLoading 是否显示正在加载
    * */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            this.showLoading()
        }
        // Load-more requests the next page, kept once it arrives; a refresh restarts at page 1
        // and clears the no-more-data state set by an earlier last page.
        var requestPage = 1
        if (more) {
            requestPage = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        // The refresh layout is passed to the callback, and the refresh property used below comes
        // from it. The page size and the fixed third argument are sent with every request.
        service.messageListNew(requestPage, pageSize, 9).enqueue(object : NetworkCallback<MSModel<MSPageModel<MessageItemModel>>>(vb.refreshLayout){
            override fun onResponse(
                call: Call<MSModel<MSPageModel<MessageItemModel>>>,
                response: Response<MSModel<MSPageModel<MessageItemModel>>>
            ) {
                super.onResponse(call, response)
                // If the body or its data is null, nothing changes: pageNum, the list and the
                // no-more-data flag all stay as they were.
                val model = response.body()?.data

                if (model != null) {
                    // For example, with pageNum 2, a load-more requests page 3, and pageNum
                    // becomes 3 only here, once that page has arrived.
                    pageNum = requestPage
                    // Once this is set, load-more stays off until a refresh calls
                    // setNoMoreData(false).
                    if (!model.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }

                    // The old rows are cleared only after a refresh succeeds, so a failed refresh
                    // leaves the earlier rows on screen.
                    if (!more) {
                        dataSource.clear()
                    }

                    // A null list adds no rows, but the page still counts as loaded.
                    model.list?.let { dataSource.addAll(it) }

                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * A BaseQuickAdapter over the activity's dataSource. It is inner so that convert can reach
     * sysId.
     */
    inner class ContractNotificationActivity(list: MutableList<MessageItemModel>):
        BaseQuickAdapter<MessageItemModel, ViewBindingCellViewHolder<BattleNotificationCellBinding>>(R.layout.contract_notification_cell, list){
        /**
         * Every cell is inflated as BattleNotificationCellBinding and wrapped in
         * ViewBindingCellViewHolder, so convert reaches views through viewBinding.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<BattleNotificationCellBinding> {
            val binding = BattleNotificationCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<BattleNotificationCellBinding>,
            item: MessageItemModel
        ) {
            // Cell holders are reused, so both sections are hidden first. An item whose newsType
            // is neither 14 nor 15 then shows neither section.
            holder.viewBinding.cornerViewType14.visibility = View.GONE
            holder.viewBinding.cornerViewType15.visibility = View.GONE

            if (item.newsType == 14) {
                // Job names are written only when sysId is 0. For any other sysId they are left
                // untouched.
                if (sysId == 0) {
                    holder.viewBinding.careJobName.text = item.careJobName
                    holder.viewBinding.beautyJobName.text = item.beautyJobName
                }
                holder.viewBinding.cornerViewType14.visibility = View.VISIBLE
                holder.viewBinding.nameLabel.text = item.title
                holder.viewBinding.timeLabel.text = item.createTime.toDate()?.let { it.pastDateString() }
                val spannableBuffer = SpannableString(item.content)
                val dotPayableFee = item.payableFee.toFloat().dotNum2()
                // Colors the first place where the fee, formatted by dotNum2, appears in content.
                // For example, if the formatted fee "35.50" starts at index 8, the span covers
                // indices 8 to 13. If it is not found, indexOf returns -1 and the text stays
                // plain.
                val selIndex1 = item.content.indexOf(dotPayableFee)
                if (selIndex1 >= 0) {
                    spannableBuffer.setSpan(ForegroundColorSpan(Color.parseColor("#FF9A00")), selIndex1, selIndex1 + dotPayableFee.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                holder.viewBinding.content.text = spannableBuffer
                // Which employee rows show depends on which names are non-empty: care only shows
                // the care row, beauty only shows the beauty row, both shows both rows with the
                // space between them, and neither hides both rows.
                if (item.careEmployeeName.isNotEmpty() && item.beautyEmployeeName.isEmpty()) {
                    holder.viewBinding.linCare.visibility = View.VISIBLE
                    holder.viewBinding.linBeauty.visibility = View.GONE
                    holder.viewBinding.space.visibility = View.GONE

                    holder.viewBinding.careEmployeeName.text = item.careEmployeeName
                    // An empty avatar URL falls back to the default round head image instead of
                    // being loaded.
                    if (item.careEmployeeAvatar.isNotEmpty()) {
                        holder.viewBinding.careEmployeeHead.loadCorner(item.careEmployeeAvatar)
                    } else {
                        holder.viewBinding.careEmployeeHead.setImageResource(R.drawable.head_default_round)
                    }
                } else if (item.careEmployeeName.isEmpty() && item.beautyEmployeeName.isNotEmpty()) {
                    holder.viewBinding.linCare.visibility = View.GONE
                    holder.viewBinding.linBeauty.visibility = View.VISIBLE
                    holder.viewBinding.space.visibility = View.GONE

                    holder.viewBinding.beautyEmployeeName.text = item.beautyEmployeeName
                    if (item.beautyEmployeeAvatar.isNotEmpty()) {
                        holder.viewBinding.beautyEmployeeHead.loadCorner(item.beautyEmployeeAvatar)
                    } else {
                        holder.viewBinding.beautyEmployeeHead.setImageResource(R.drawable.head_default_round)
                    }
                } else if (item.careEmployeeName.isNotEmpty() && item.beautyEmployeeName.isNotEmpty()) {
                    holder.viewBinding.linCare.visibility = View.VISIBLE
                    holder.viewBinding.linBeauty.visibility = View.VISIBLE
                    holder.viewBinding.space.visibility = View.VISIBLE
                    holder.viewBinding.careEmployeeName.text = item.careEmployeeName
                    if (item.careEmployeeAvatar.isNotEmpty()) {
                        holder.viewBinding.careEmployeeHead.loadCorner(item.careEmployeeAvatar)
                    } else {
                        holder.viewBinding.careEmployeeHead.setImageResource(R.drawable.head_default_round)
                    }
                    holder.viewBinding.beautyEmployeeName.text = item.beautyEmployeeName
                    if (item.beautyEmployeeAvatar.isNotEmpty()) {
                        holder.viewBinding.beautyEmployeeHead.loadCorner(item.beautyEmployeeAvatar)
                    } else {
                        holder.viewBinding.beautyEmployeeHead.setImageResource(R.drawable.head_default_round)
                    }
                } else {
                    holder.viewBinding.linCare.visibility = View.GONE
                    holder.viewBinding.linBeauty.visibility = View.GONE
                }

                // The listener is set again on every bind, so it uses the current item. With an
                // empty avatar the tap does nothing; otherwise the viewer opens with that single
                // image at index 0.
                holder.viewBinding.careEmployeeHead.setOnClickListener {
                    if (item.careEmployeeAvatar.isNotEmpty()) {
                        val imageList = mutableListOf<String>()
                        imageList.add(item.careEmployeeAvatar)
                        ImageViewerHelper.showImages(this@ContractNotificationActivity.context!!, imageList, 0, false)
                    }
                }

                holder.viewBinding.beautyEmployeeHead.setOnClickListener {
                    if (item.beautyEmployeeAvatar.isNotEmpty()) {
                        val imageList = mutableListOf<String>()
                        imageList.add(item.beautyEmployeeAvatar)
                        ImageViewerHelper.showImages(this@ContractNotificationActivity.context!!, imageList, 0, false)
                    }
                }
            } else if (item.newsType == 15) {
                holder.viewBinding.cornerViewType15.visibility = View.VISIBLE
                // storeName is hidden for every type 15 card.
                holder.viewBinding.storeName.visibility = View.GONE
                holder.viewBinding.nameLabel2.text = item.title
                holder.viewBinding.timeLabel2.text = item.createTime.toDate()?.let { it.pastDateString() }
                // productName is used as the image source for employeeHead, and also as the image
                // the tap handler below shows.
                if (item.productName.isNotEmpty()) {
                    holder.viewBinding.employeeHead.loadCorner(item.productName)
                } else {
                    holder.viewBinding.employeeHead.setImageResource(R.drawable.head_default_round)
                }

                holder.viewBinding.employeeName.text = item.clientName
                holder.viewBinding.employeeWorkType.text = item.employeeWorkType

                // The fee is highlighted the same way as for type 14, but in content2.
                val dotPayableFee = item.payableFee.toFloat().dotNum2()

                val spannableBuffer2 = SpannableString(item.content)
                val selIndex = item.content.indexOf(dotPayableFee)
                if (selIndex >= 0) {
                    spannableBuffer2.setSpan(ForegroundColorSpan(Color.parseColor("#FF9A00")), selIndex, selIndex + dotPayableFee.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                holder.viewBinding.content2.text = spannableBuffer2

                // The tap handler opens the viewer only when productName is non-empty, the same
                // rule used for the employee heads above.
                holder.viewBinding.employeeHead.setOnClickListener {
                    if (item.productName.isNotEmpty()) {
                        val imageList = mutableListOf<String>()
                        imageList.add(item.productName)
                        ImageViewerHelper.showImages(this@ContractNotificationActivity.context!!, imageList, 0, false)
                    }
                }
            }
        }
    }
}
