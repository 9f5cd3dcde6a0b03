/*
 * Full-screen vertical video pager: one shared VideoView is moved into whichever page is selected
 * and played there, while a preload manager works around the current position. onCreate builds the
 * pager and the player, then initData loads the starting item by id and chains loadMoreData, which
 * appends further pages using the last item's id and hotNum as a cursor. Comment actions come from
 * the adapter listener and from EventBus events. They open an input popup or a bottom action
 * sheet, post to the server, and then re-fetch the item's comments through refreshCommentData.
 * mVideoList, mCurPos, mCurrentMediaId and hotNum are shared by these flows, and the lifecycle
 * callbacks pause, resume and release the single player.
 */
package com.callevan.magicstature.activity.trends

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.adapter.TiktokAdapter
import com.callevan.magicstature.api.DY4VVP_Activity_openCommentMenuDialog_commentLevel_1
import com.callevan.magicstature.api.DY4VVP_Activity_openCommentMenuDialog_commentLevel_2
import com.callevan.magicstature.api.DY4VVP_Activity_openSendCommentPop_Answer
import com.callevan.magicstature.api.DY4VVP_Activity_openSendCommentPop_AnswerToAnswer
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.Utils
import com.callevan.magicstature.utils.cache.PreloadManager
import com.callevan.magicstature.view.CornerView
import com.callevan.magicstature.view.dialog.EditCommentPopup
import com.callevan.magicstature.view.widget.render.TikTokRenderViewFactory
import com.callevan.magicstature.view.widget.videoview.VerticalViewPager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.math.BigDecimal
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L

const val routeActivityVideoPlay2: String = "/activity/VideoPlay2"

class DY4VerticalViewPagerActivity : BaseActivity() {
    @JvmField
    @Autowired(name = "id", required = false)
    var id: Int = 0
    @JvmField
    @Autowired(name = "detail", required = false)
    var detail: String = ""
    @JvmField
    @Autowired(name = "details", required = false)
    var details : String=""
    /**
     * -1 means "not set": loadMoreData sends employeeId, classifyId and mySelf only when they are
     * greater than -1.
     */
    @JvmField
    @Autowired(name = "employeeId", required = false)
    var employeeId : Int=-1
    @JvmField
    @Autowired(name = "classifyId", required = false)
    var classifyId : Int=-1
    @JvmField
    @Autowired(name = "mySelf", required = false)
    var mySelf : Int = -1
    var pageNum=1
    /**
     * Page size sent to the list endpoint. loadMoreData treats a page of fewer than 10 items as
     * the last one, a literal that matches this value.
     */
    var pageSize=10

    private lateinit var mViewPager: VerticalViewPager
    private lateinit var mVideoView: VideoView
    private lateinit var mController: StandardVideoController
    private lateinit var mPreloadManager: PreloadManager
    private lateinit var mTiktokAdapter: TiktokAdapter
    /**
     * Adapter position that currently holds the player. startPlay sets it, and onPageSelected
     * compares against it so reselecting the same page does nothing.
     */
    private var mCurPos = 0
    private val mVideoList: MutableList<ColleagueCircleModel> = ArrayList()
    /**
     * Cursor id for the next list request. It is set from the starting item, then from the last
     * loaded item before each further page.
     */
    private var mCurrentMediaId = ""
    /**
     * hotNum of the same item as mCurrentMediaId, sent with it as part of the paging cursor.
     */
    private var hotNum: BigDecimal = BigDecimal(0)
    /**
     * Switched off once a page comes back short, and nothing in this class switches it back on.
     */
    private var canLoadMore = true

    /**
     * Comment modes passed to openSendCommentPop and checked in sendComment. "send" posts a
     * top-level comment, while the other two post a reply with replyType 1 or 2.
     */
    private val CommentType_Send = "send"
    private val CommentType_Answer = "answer"  //回复该评价的回复
    private val CommentType_AnswerToAnswer = "answer2answer" //回复该回复（子回复）

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dy_4_vvp)

        EventBus.getDefault().register(this);

        ImmersionBar.with(this)
            .navigationBarColorInt(Color.BLACK)
            .keyboardEnable(false)
            .init()
        findViewById<AppCompatImageView>(R.id.DY4VerticalViewPagerActivity_back)
            .setOnClickListener {
                finish()
            }
        initViewPager()
        initVideoView()
        mPreloadManager = PreloadManager.getInstance(this)
        initData()
    }

    private fun initViewPager() {
        mViewPager = findViewById(R.id.verticalViewPager)
        mViewPager.setOffscreenPageLimit(4)
        // The adapter gets mVideoList itself, so items appended later appear after
        // notifyDataSetChanged.
        mTiktokAdapter = TiktokAdapter(this, mVideoList)

        mTiktokAdapter.setCommentStateListener(object : TiktokAdapter.CommentStateListener {
            // While the comment panel is open, the pager's scrolling is locked so swipes stay
            // inside the panel. Closing the panel unlocks it.
            override fun onCommentOpen() {
                mViewPager.unableScroll() // 禁止滚屏
            }

            override fun onCommentClose() {
                mViewPager.enableScroll() // 开启滚屏
            }

            override fun sendComment(viewHolder: TiktokAdapter.ViewHolder, itemData: ColleagueCircleModel) {
                openSendCommentPop(viewHolder, itemData, CommentType_Send)
            }
        })
        mViewPager.setAdapter(mTiktokAdapter)
        mViewPager.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER)
        mViewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Direction of the current drag, passed to the preload manager. Example: a drag
            // starting on page 5 sets mCurItem = 5. Then onPageScrolled with position 4 sets this
            // to true, position 6 sets it to false, and position 5 leaves it unchanged.
            private var mIsReverseScroll = false
            private var mCurItem = 0
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (position == mCurItem) {
                    return
                }
                mIsReverseScroll = position < mCurItem
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting the page that is already playing is ignored, so the player is not
                // restarted.
                if (position == mCurPos) {
                    return
                }
                startPlay(position)
                //判断分页触发加载更多 这里仅供参考，pageSize不宜设置过小，如果后期存在下拉刷新操作，需要把mList.size()计算在position中
                if (canLoadMore && position == mVideoList.size - (3)) {
                    id = mVideoList[mVideoList.size - 1].id!!
                    mCurrentMediaId = id.toString()
                    hotNum = mVideoList[mVideoList.size - 1].hotNum!!
                    loadMoreData()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // Records the page the drag started from, for the direction check in
                    // onPageScrolled.
                    mCurItem = mViewPager.getCurrentItem()
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    //闲置状态
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll)
                } else {
                    //滚动或者拖拽
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll)
                }
            }
        })
        //设置ViewPager左滑的监听 跳转生意圈
        mViewPager.setOnLeftDraggedListener {
            // Uses mCurPos, the playing page, not the pager's current item. Only employeeType 0
            // opens the circle page, with employeeId passed as a string.
            val model = mVideoList[mCurPos];

            if (model.employeeType==0){
                ARouter.getInstance()
                    .build("/activity/collegecircle")
                    .withString("empid",model.employeeId.toString())
                    .navigation(this)
            }
        }
    }

    /**
     * One VideoView serves every page. It loops, renders through the TikTok render factory, and
     * startPlay moves it into the selected page.
     */
    private fun initVideoView() {
        mVideoView = VideoView(this)
        mVideoView.setLooping(true)
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create())

        mController = StandardVideoController(this)

        mController.addControlComponent(TitleView(this))
        mController.addControlComponent(VodControlView(this))
        mVideoView.setVideoController(mController)
    }

    //获取网络数据
    private fun initData() {
        // Loads the starting item by the routed id. With data, it replaces the list with that
        // single item, starts play at position 0, and only then requests the following pages so
        // they append after it.
        service.getMessageDetail(id)
            .enqueue(object :
                NetworkCallback<MSModel<ColleagueCircleModel>>() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(
                    call: Call<MSModel<ColleagueCircleModel>>,
                    response: Response<MSModel<ColleagueCircleModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let { bean ->
                        mVideoList.clear()
                        mCurrentMediaId = bean.id.toString()
                        mVideoList.add(bean)
                        mTiktokAdapter.notifyDataSetChanged()
                        hotNum = bean.hotNum!!
                        //保证第一条数据的第一个视频地址被提前加载
                        startPlay(0)

                        //开始加载分页数据
                        loadMoreData()
                    }
                }
            })
    }

    //加载更多数据
    private fun loadMoreData() {
        // Cursor request: pageSize, the last item's id and hotNum, type 1, plus each routed filter
        // that is not -1. Example: opened with classifyId 7 and the other filters at -1, only
        // classifyId is added.
        var map: MutableMap<String, Any> = LinkedHashMap()
        map["pageSize"] = pageSize
        map["id"] = mCurrentMediaId
        map["hotNum"] = hotNum!!
        if(mySelf>-1){
            map["mySelf"] = mySelf
        }
        if(classifyId>-1){
            map["classifyId"] = classifyId
        }
        if(employeeId>-1){
            map["employeeId"] = employeeId
        }
        map["type"]=1
        service.videlist(map)
            .enqueue(object :
                NetworkCallback<MSModel<MSPageModel<ColleagueCircleModel>>>() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<ColleagueCircleModel>>>,
                    response: Response<MSModel<MSPageModel<ColleagueCircleModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let { msPage ->
                        if (msPage.list != null) {
                            // A page shorter than 10 stops further prefetch triggers, but its
                            // items are still appended.
                            if (msPage.list!!.size < 10) {
                                canLoadMore = false
                            }
                            mVideoList.addAll(msPage.list!!)
                            //这里使用mTiktokAdapter.notifyDataSetChanged() 在item没滚动完成时，会闪一下 有瑕疵，
                            // 如果有下拉刷新的话，不影响观感
                            mTiktokAdapter.notifyDataSetChanged()
                        }
                    }
                }
            });
    }

    //播放
    private fun startPlay(position: Int) {
        // Searches the attached pager children for the holder whose mPosition matches, so a page
        // that is not laid out yet plays nothing. The shared player is released and detached from
        // its old page, given the first mediaUrlList entry of the item as passed through the
        // preload manager's getPlayUrl, given the page's control view as a component, and added at
        // index 0 of the page's video layout so it draws beneath that layout's other children.
        var childCount = mViewPager.childCount
        for (i in 0 until childCount) {
            val itemView: View = mViewPager.getChildAt(i);
            // Each pager child carries its adapter ViewHolder as its tag.
            val viewHolder: TiktokAdapter.ViewHolder = itemView.tag as TiktokAdapter.ViewHolder
            if (viewHolder.mPosition == position) {
                mVideoView.release()
                Utils.removeViewFormParent(mVideoView)
                val videoBean: ColleagueCircleModel? = mVideoList[position]
                val videoURL: String = mPreloadManager.getPlayUrl(videoBean?.mediaUrlList!![0])
                L.i("startPlay: " + "position: " + position + "  url: " + videoURL);
                var map: MutableMap<String, String> = LinkedHashMap()

                // Request headers handed to the player together with the URL.
                map["Referer"] = "https://video.example"
                mVideoView.setUrl(videoURL, map) //设置视频地址

                mController.addControlComponent(viewHolder.mTikTokCtrlView as IControlComponent,true)

                viewHolder.layout_videoView.addView(mVideoView,0)

                mVideoView.start()
                // mCurPos changes only when a matching page was found. onPageSelected, the
                // left-drag handler and the comment handlers all read it.
                mCurPos = position
                break
            }
        }
    }

//弹出评论框
    private fun openSendCommentPop(viewHolder: TiktokAdapter.ViewHolder,
        itemData: ColleagueCircleModel, commentType: String, answerName: String = "", currentCommentId: Int = -1, currentReplyId: Int = -1,) {
        // Shows the input popup and passes answerName to its send listener. The typed text is then
        // sent with the mode and ids captured here. Both ids default to -1, and send mode does not
        // use them.
        val popup = EditCommentPopup(this)
        val show = XPopup
            .Builder(this)
            .asCustom(popup)
            .show()

        popup.addSendListener(answerName) { commentTxt ->
            sendComment(viewHolder, itemData, commentTxt, currentCommentId, currentReplyId, commentType, show)
        }
    }

    /**
     * 发送评论
     */
    private fun sendComment(viewHolder: TiktokAdapter.ViewHolder, itemData: ColleagueCircleModel, commentTxt: String,  currentCommentId: Int, currentReplyId: Int, commentType: String, popupView: BasePopupView) {
        // Every request carries the item's messageId. Send mode posts commentContent only. Reply
        // modes post replyContent and commentId, plus replyType 1, or replyType 2 with byReplyId.
        // Example: replying to reply 40 inside comment 12 sends commentId 12, replyType 2 and
        // byReplyId 40. On a non-null body the popup is dismissed and the comments are re-fetched;
        // otherwise the popup stays open.
        hideKeyboard()
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["messageId"] = itemData.id!!
        if (commentType == CommentType_Send) {
            // 评论
            params["commentContent"] = commentTxt
            // The params map is serialized to a JSON body with Gson.
            val body = Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType())
            service.giveTrendComment(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    if (response.body() != null) {
                        ToastUtils.show("评论成功")
                        refreshCommentData(viewHolder,itemData.id)
                        popupView.dismiss()
                    }
                }
            })
        } else {
            // 回复
            params["replyContent"] = commentTxt
            params["commentId"] = currentCommentId
            if (commentType == CommentType_Answer) {
                params["replyType"] = 1
            }
            if (commentType == CommentType_AnswerToAnswer) {
                params["replyType"] = 2
                params["byReplyId"] = currentReplyId
            }

            val body = Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType())
            service.giveTrendReply(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    if (response.body() != null) {
                        ToastUtils.show("回复成功")
                        refreshCommentData(viewHolder,itemData.id)
                        popupView.dismiss()
                    }
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshCommentData(viewHolder: TiktokAdapter.ViewHolder, id: Int) {
        // Re-fetches the item and swaps in its comment list while keeping the reply expansion
        // state. For each new comment whose id matches an old one, the old commentlist and
        // needcoll are copied across. The target is found by id in mVideoList, and nothing changes
        // if it is gone. Both count texts use the size of the fresh list.
        service.getMessageDetail(id)
            .enqueue(object :
                NetworkCallback<MSModel<ColleagueCircleModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ColleagueCircleModel>>,
                    response: Response<MSModel<ColleagueCircleModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let { bean ->
                        //评论刷新后此评论的回复应该保持展开状态
                        // 如果id 一样的情况下赋值前一条记录的comentlist
                        val target = mVideoList.firstOrNull { it.id == id } ?: return@let
                        // A separate copy is patched so the old list can still be read during the
                        // match. The nested loop runs once per new comment for every old comment.
                        var newList = ArrayList<CommentListModel>();
                        newList.addAll(bean.commentList)
                        newList.forEach { newComment ->
                            target.commentList.forEach { oldComment ->
                                if (newComment.id == oldComment.id) {
                                    newComment.commentlist = oldComment.commentlist;
                                    newComment.needcoll = oldComment.needcoll;
                                }
                            }
                        }
                        // The existing list on the model is refilled in place rather than
                        // replaced.
                        target.commentList.clear();
                        target.commentList.addAll(newList);
                        viewHolder.tkCommentLayout_recListView.adapter?.notifyDataSetChanged()
                        viewHolder.tkCommentLayout_title.setText("共" + bean.commentList.size + "条评论")
                        viewHolder.mController_text_comment.setText("" + bean.commentList.size)
                    }
                }
            })
    }

    /**
     * Bottom sheet for a comment (level 1) or a reply (level 2). Reply opens the input popup, copy
     * puts event.content on the clipboard, and delete is shown only when event.isdelete is 1 and
     * asks for confirmation. queryEmployeeId is used as the comment id and queryStoreId as the
     * reply id, for both replying and deleting.
     */
    private fun openCommentMenuDialog(commentLevel: Int, event: Event) {
        // 1: 评论 2 回复
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_trend_detail, null)
        val layout_reply = inflate.findViewById<CornerView>(R.id.layout_reply)
        val layout_delete = inflate.findViewById<CornerView>(R.id.layout_delete)
        val layout_cancel = inflate.findViewById<CornerView>(R.id.layout_cancel)
        val layout_copy = inflate.findViewById<CornerView>(R.id.layout_copy)
        //如果是可删除的
        if (event.isdelete == 1) {
            layout_delete.visibility = View.VISIBLE
        } else {
            layout_delete.visibility = View.GONE
        }
        //回复
        layout_reply.setOnClickListener {
            dialog.dismiss()
            when (commentLevel) {
                // Replies target the playing item, mVideoList[mCurPos], not an item carried by the
                // event.
                1 -> openSendCommentPop(event.tiktokHolder!!,mVideoList[mCurPos],CommentType_Answer,event.name,event.queryEmployeeId)
                2 -> openSendCommentPop(event.tiktokHolder!!,mVideoList[mCurPos],CommentType_AnswerToAnswer,event.name,event.queryEmployeeId,event.queryStoreId)
                else -> {}
            }
        }
        //复制
        layout_copy.setOnClickListener {
            var cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager;
            cmb.text = event.content
            ToastUtils.show("复制成功!")
            dialog.dismiss()
        }
        //删除
        layout_delete.setOnClickListener {
            dialog.dismiss()
            //删除评论/回复
            val layout: Int
            // The confirmation layout differs between comments and replies.
            layout = if (commentLevel == 1) R.layout.dialog_trend_delelte else R.layout.dialog_trend_replydelete
            val inflate2 = LayoutInflater.from(this).inflate(layout, null)
            val dialog1 = Dialog(this, R.style.ActionSheetDialogStyle)
            val delete_ok = inflate2.findViewById<TextView>(R.id.delete_ok)
            val delete_cancel = inflate2.findViewById<TextView>(R.id.delete_cancel)
            delete_cancel.setOnClickListener { dialog1.dismiss() }
            delete_ok.setOnClickListener { //发送删除
                dialog1.dismiss()
                when (commentLevel) {
                    1 -> {
                        service.deleteComment(event.queryEmployeeId).enqueue(object: NetworkCallback<MSModel<Any>>() {
                            override fun onResponse(call: Call<MSModel<Any>>, response: Response<MSModel<Any>>) {
                                super.onResponse(call, response)
                                if (response.body() != null) {
                                    ToastUtils.show("删除成功")
                                    // After a delete, the playing item's comments are re-fetched
                                    // into the event's holder.
                                    refreshCommentData(event.tiktokHolder!!,mVideoList[mCurPos].id)
                                }
                            }
                        })
                    }
                    2 -> {
                        service.deleteReply(event.queryStoreId).enqueue(object: NetworkCallback<MSModel<Any>>() {
                            override fun onResponse(call: Call<MSModel<Any>>, response: Response<MSModel<Any>>) {
                                super.onResponse(call, response)
                                if (response.body() != null) {
                                    ToastUtils.show("删除成功")
                                    refreshCommentData(event.tiktokHolder!!,mVideoList[mCurPos].id)
                                }
                            }
                        })
                    }
                }
            }
            dialog1.setContentView(inflate2)
            dialog1.show()
        }
        //关闭弹窗
        layout_cancel.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(inflate)
        // Zero padding, full width, wrap height and bottom gravity make the dialog sit as a sheet
        // along the bottom edge.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // The shared player follows the activity's visibility: it resumes here and pauses in
        // onPause.
        mVideoView.resume()
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player, drops every preload task and unregisters the bus subscription made
        // in onCreate.
        mVideoView.release()
        mPreloadManager.removeAllPreloadTask()
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        // If the controller reports the back press as handled, the activity stays open.
        if (mController.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {

        // Events from the comment views reach the same entry points as the menu. The two reply
        // messages open the input popup for the playing item, the two menu messages open the sheet
        // at level 1 or 2, and any other message is ignored.
        when (event.message) {
            DY4VVP_Activity_openSendCommentPop_Answer -> openSendCommentPop(event.tiktokHolder!!,mVideoList[mCurPos],CommentType_Answer,event.name,event.queryEmployeeId)
            DY4VVP_Activity_openSendCommentPop_AnswerToAnswer -> openSendCommentPop(event.tiktokHolder!!,mVideoList[mCurPos],CommentType_AnswerToAnswer,event.name,event.queryEmployeeId,event.queryStoreId)
            DY4VVP_Activity_openCommentMenuDialog_commentLevel_1 -> openCommentMenuDialog(1, event)
            DY4VVP_Activity_openCommentMenuDialog_commentLevel_2 -> openCommentMenuDialog(2, event)

        }
    }
}
