/*
 * Shows a paged list of MessageItemModel2 rows from service.messageListDoctor, using only
 * refreshLayout2 and listViewService and hiding the other views of the shared message layout.
 * Pull-to-refresh, load-more and every onResume call requestDoctorData, which enqueues a
 * MessageDoctorCallback. That callback fills dataSource2, records the page in pageNum2 and
 * notifies the adapter built on that same list. vb is set in onCreateView, and initData and the
 * callback both read it.
 */
package com.callevan.magicstature.fragment.mainpage

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.message.MessageItemModel
import com.callevan.magicstature.activity.message.MessageItemModel2
import com.callevan.magicstature.databinding.FragmentMessageBinding
import com.callevan.magicstature.databinding.MessageDoctorCellBinding
import com.callevan.magicstature.pastDateString
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toDate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call

class MessageDoctorFragment: TabBarFrament() {
    override var TAG: String = "t-message"
    lateinit var vb: FragmentMessageBinding
    override fun getClipStatusBar(): Boolean = false
    var pageNum: Int = 1
    /**
     * Last page that loaded with data: MessageDoctorCallback writes it only when a response
     * carries data, and a refresh resets it to 1 before sending.
     */
    var pageNum2: Int = 1
    var pageSize: Int = 10
    var tagName: String = ""
    var dataSource: MutableList<MessageItemModel> = mutableListOf<MessageItemModel>()
    /**
     * DoctorTaskAdapter is built on this list object and the callback changes it in place, so
     * assigning a new list here would leave the adapter showing the old one.
     */
    var dataSource2: MutableList<MessageItemModel2> = mutableListOf<MessageItemModel2>()
    var index: Int = 3
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentMessageBinding.inflate(inflater)
        return vb.root
    }
    override fun initData() {
        // Matched by the unregister in onDestroy.
        EventBus.getDefault().register(this)
        vb.apply {
            linMessageType.visibility = View.GONE
            listViewType.visibility = View.GONE
            view.visibility = View.VISIBLE
            refreshLayout2.visibility = View.VISIBLE
            refreshLayout.visibility = View.GONE
            monthReport.visibility = View.GONE
            weekReport.visibility = View.GONE
        }
        var adapter: DoctorTaskAdapter = DoctorTaskAdapter(dataSource2)
        vb.listViewService.adapter = adapter
        // The placeholder appears whenever dataSource2 is empty, including after a refresh that
        // returns no rows.
        adapter.setEmptyView(R.layout.placeholder_view_message)
        // Every row opens the same route with index 0 and queryType 0, and the clicked position is
        // not used.
        adapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance()
                .build("/activity/SchemeList")
                .withInt("index", 0)
                .withInt("queryType", 0)
                .navigation(this.context)
        }
        // Refresh reloads page 1 and replaces the rows, while load-more appends the next page.
        vb.refreshLayout2.setOnRefreshListener{
            requestDoctorData(false)
        }
        vb.refreshLayout2.setOnLoadMoreListener{
            requestDoctorData(true)
        }
    }
    private fun requestDoctorData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading(context as AppCompatActivity)
        }
        // Example: with pageNum2 at 3, load-more asks for page 4, and pageNum2 becomes 4 only if
        // that response has data. If it fails, the next load-more asks for 4 again.
        var page = 1
        if (more) {
            // The page number goes up when the response arrives, not when the request is sent.
            page = pageNum2 + 1
        } else {
            // Clears any no-more-data state left by an earlier last page, so load-more works again
            // after a refresh.
            vb.refreshLayout2.setNoMoreData(false)
            pageNum2 = 1
        }
        val call: Call<MSModel<MSPageModel<MessageItemModel2>>> = service.messageListDoctor(page, pageSize, 13)
        call.enqueue(MessageDoctorCallback(more, this, vb.refreshLayout2, page))

    }
    override fun onShow() {
        Log.e(TAG, "onShow: ")
    }
    override fun onResume() {
        Log.e(TAG, "onResume: ")
        super.onResume()
        // Each resume reloads page 1 with the loading indicator and replaces the rows loaded
        // before.
        requestDoctorData(false, true)
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // EventBus only registers classes that declare a subscriber method; no event is handled here.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
    }

    /**
     * Binds each MessageItemModel2 into a MessageDoctorCellBinding row, and newsType decides which
     * part of the row is shown.
     */
    class DoctorTaskAdapter(list: MutableList<MessageItemModel2>) :
        BaseQuickAdapter<MessageItemModel2, ViewBindingCellViewHolder<MessageDoctorCellBinding>>(
            R.layout.deal_notification_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MessageDoctorCellBinding> {
            val binding = MessageDoctorCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }
        override fun convert(
            holder: ViewBindingCellViewHolder<MessageDoctorCellBinding>,
            item: MessageItemModel2
        ) {
            holder.viewBinding.run {
                titleLabel.text = item.title
                // If toDate returns null, the label gets null text and shows nothing.
                timeLabel.text = item.createTime.toDate()?.pastDateString()
                // Type 29 shows only contentLabel, and type 28 shows the news28 block with the
                // client fields. Any other type sets only the title and the time.
                if (item.newsType == 29) {
                    contentLabel.visibility = View.VISIBLE
                    news28.visibility = View.GONE
                    holder.viewBinding.contentLabel.text = item.content
                } else if (item.newsType == 28) {
                    contentLabel.visibility = View.GONE
                    news28.visibility = View.VISIBLE
                    holder.viewBinding.run {
                        nameLabel.text = item.clientName
                        ageLabel.text = item.age
                        // Gender 1 gets the male icon, and any other value gets the female icon.
                        if (item.gender == 1) {
                            holder.viewBinding.gender.setImageResource(R.drawable.male)
                        } else holder.viewBinding.gender.setImageResource(R.drawable.female)
                        contentLabel2.text = item.content
                    }
                }
            }
        }
    }
}
