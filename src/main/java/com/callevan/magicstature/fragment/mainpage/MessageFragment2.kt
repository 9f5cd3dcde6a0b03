/*
 * Shows the message home screen: each resume, and each EventBus Event with message 885, calls
 * service.messageHome2 and rebuilds dataSource from the response. Entries of informType 17, 18 and
 * 19 are taken out of the list and shown as header badge counts. The remaining entries are bound
 * through MessageAdapter, whose item clicks open an ARouter path chosen by informType. After each
 * list update an Event with message 989 is posted. initData registers the fragment with EventBus
 * and onDestroy unregisters it.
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
import com.callevan.magicstature.R
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.service
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.FragmentMessage2Binding
import com.callevan.magicstature.databinding.MessageHomeCellBinding
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class MessageFragment2 : TabBarFrament() {

    override var TAG = "t-message"

    lateinit var vb: FragmentMessage2Binding

    var pageNum = 1
    var pageSize = 10
    var tagName = ""
    /**
     * The adapter is built around this same list instance, so requestData must mutate it in place
     * (clear, addAll, remove) rather than reassign it, or the list would stop updating.
     */
    var dataSource: MutableList<MessageHome2Model> = ArrayList<MessageHome2Model>()
    var index = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // vb is lateinit, so initData and requestData must only run after this assignment; reading
        // it earlier throws UninitializedPropertyAccessException.
        vb = FragmentMessage2Binding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // Paired with unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice, so initData must not run again before that unregister.
        EventBus.getDefault().register(this@MessageFragment2)
        vb.layoutReplymine.setOnClickListener {
            ARouter.getInstance().build("/activity/routeActivityReplyMineActivity").navigation(context);
        }
        vb.layoutPraise.setOnClickListener {
            ARouter.getInstance().build("/activity/routeGetPraiseActivity").navigation(context);
        }
        vb.layoutCollect.setOnClickListener {
            ARouter.getInstance().build("/activity/routeMyCollectActivity").navigation(context);
        }
        val adapter = MessageAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // i indexes dataSource directly, which holds only what the adapter shows, because types 17
        // to 19 were removed. An informType with no branch, such as 8 or 12, makes the click do
        // nothing.
        adapter.setOnItemClickListener { adapter, view, i ->
            var mode = dataSource.get(i)

            if (mode.informType == 1) {
                ARouter.getInstance().build("/activity/systemNotification").navigation(context);
            } else if (mode.informType == 2 || mode.informType == 7) {
                // Types 2 and 7 open the same screen and pass informType along. For example,
                // tapping a type 7 entry opens customerNotification with the extra informType=7.
                ARouter.getInstance().build("/activity/customerNotification").withInt("informType", mode.informType).navigation(context);
            } else if (mode.informType == 3 || mode.informType == 4) {
                ARouter.getInstance().build("/activity/dealNotification").withInt("informType", mode.informType).navigation(context);
            } else if (mode.informType == 5 || mode.informType == 6) {
                ARouter.getInstance().build("/activity/modouNotification").withInt("informType", mode.informType).navigation(context);
            } else if (mode.informType == 9) {
                ARouter.getInstance().build("/activity/BattleNotification").navigation(context);
            } else if (mode.informType == 11) {
                ARouter.getInstance().build("/activity/DataReport").navigation(context);
            } else if (mode.informType == 10) {
                ARouter.getInstance().build("/activity/systemNotificationMaterial").navigation(context);
            } else if (mode.informType == 16) {
                // 跳转到月报详情页面
                ARouter.getInstance().build("/activity/routeActivityMonthReportActivity").navigation(context);
            } else if (mode.informType == 20) {
                ARouter.getInstance().build("/activity/BattleReportOfBeautyTalent").navigation(context);
            }else if(mode.informType==21){
                ARouter.getInstance().build("/activity/PunchMessageActivity").navigation(context);
            }
        }

        vb.refreshLayout.setOnRefreshListener {
            requestData(false)
        }
        // Pull-to-refresh and load-more send the same request; more=true only keeps the existing
        // entries instead of clearing them first.
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
    }


    /**
     * If showLoading is true, the host context must be an AppCompatActivity, since it is cast
     * before the call.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (context as AppCompatActivity).showLoading()
        }
        service.messageHome2().enqueue(object : NetworkCallback<MSModel<ArrayList<MessageHome2Model>>>(vb.refreshLayout) {
            override fun onResponse(call: Call<MSModel<ArrayList<MessageHome2Model>>>, response: Response<MSModel<ArrayList<MessageHome2Model>>>) {
                super.onResponse(call, response)

                val model = response.body()

                // A null body or null data skips the whole block, so the list, the badges and the
                // 989 event are left untouched.
                model?.data?.apply {
                    // When refresh is non-null, it is told there is no more data after every
                    // non-null result, whether this was a refresh or a load-more.
                    refresh?.setNoMoreData(true)
                    if (!more) {
                        dataSource.clear()
                    }
                    dataSource.addAll(this)
                    // 点赞评论收藏入口
                    val iterator = this@MessageFragment2.dataSource.iterator();
                    while (iterator.hasNext()) {
                        val model = iterator.next()
                        if (model.informType == 18) {
                            // 评论
                            if (model.num > 0) {
                                vb.commentNumLabel.text = model.num.toString()
                                vb.commentNumLabel.visibility = View.VISIBLE
                            } else {
                                // INVISIBLE rather than GONE keeps the label's space in the header
                                // when the count is zero.
                                vb.commentNumLabel.visibility = View.INVISIBLE
                            }
                            iterator.remove()

                        } else if (model.informType == 17) {
                            // 点赞
                            if (model.num > 0) {
                                vb.praiseNumLabel.text = model.num.toString()
                                vb.praiseNumLabel.visibility = View.VISIBLE
                            } else {
                                vb.praiseNumLabel.visibility = View.INVISIBLE
                            }
                            iterator.remove()

                        } else if (model.informType == 19) {
                            // 收藏
                            if (model.num > 0) {
                                vb.collectNumLabel.text = model.num.toString()
                                vb.collectNumLabel.visibility = View.VISIBLE
                            } else {
                                vb.collectNumLabel.visibility = View.INVISIBLE
                            }
                            iterator.remove()

                        }
                    }

                    for (model in dataSource) {
                        if (model.informType == 18) {
                            // 回复
                        } else if (model.informType == 17) {
                            // 赞

                        } else if (model.informType == 19) {
                            // 收藏
                        }
                    }

                    // The adapter was given the list itself, so it must be told after the in-place
                    // changes.
                    vb.listView.adapter?.notifyDataSetChanged()
                    val event = Event()
                    event.message = 989
                    // This fragment's own subscriber reacts only to 885, so this post does not
                    // trigger another reload here.
                    EventBus.getDefault().post(event)
                }
            }
        })
    }

    override fun onShow() {
        Log.e(TAG, "onShow: ")
    }

    override fun onResume() {
        Log.e(TAG, "onResume: ")
        super.onResume()

        // With the default arguments, each resume replaces the list without showing the loading
        // dialog.
        requestData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // Any other message value, including the 989 this fragment posts, is ignored.
        if (event.message == 885) {
            requestData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@MessageFragment2)
    }

    override fun getClipStatusBar(): Boolean = false

    class MessageAdapter(
        list: MutableList<MessageHome2Model>
    ) : BaseQuickAdapter<MessageHome2Model, ViewBindingCellViewHolder<MessageHomeCellBinding>>(R.layout.message_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<MessageHomeCellBinding> {
            // Inflates against the parent for layout params but with attachToParent false, because
            // RecyclerView attaches the item view itself.
            return ViewBindingCellViewHolder(MessageHomeCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<MessageHomeCellBinding>, item: MessageHome2Model) {
            // informType becomes the image drawable's level, so a type 9 entry sets level 9 and
            // the drawable's appearance for that level is shown.
            holder.viewBinding.image.drawable.level = item.informType
            // Counts of zero or below use GONE, which removes the badge's space in the cell,
            // unlike the INVISIBLE header badges.
            if (item.num > 0) {
                holder.viewBinding.tvNum.visibility = View.VISIBLE
                holder.viewBinding.tvNum.text = item.num.toString()
            } else {
                holder.viewBinding.tvNum.visibility = View.GONE
            }
            holder.viewBinding.titleLabel.text = item.title
            // The cell shows createDate; createTime is not displayed.
            holder.viewBinding.createTime.text = item.createDate
            holder.viewBinding.content.text = item.content
        }
    }

}
