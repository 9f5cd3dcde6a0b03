/*
 * Shows a vertical, page-by-page feed of videos in which one shared VideoView is moved into
 * whichever page is selected, plus a comment panel that shrinks the video area as it opens.
 * getData loads the opened message by id into videolist, then requestData pages in more entries;
 * the ViewPagerLayoutManager callbacks drive startPlay and release. The comment and reply adapters
 * reach the activity only through EventBus Event messages, which onMessageEvent turns into type,
 * name and target ids that actionsend later reads. After each successful write, refreshcomment
 * reloads the message and rebuilds commentList, keeping each comment's expand state.
 */
package com.callevan.magicstature.activity.trends

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityVideoPlay2Binding
import com.callevan.magicstature.databinding.ItemTrendcommentdetailBinding
import com.callevan.magicstature.databinding.ItemTrendreplaydetailBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.utils.OnViewPagerListener
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.utils.Utils
import com.callevan.magicstature.utils.ViewPagerLayoutManager
import com.callevan.magicstature.utils.cache.PreloadManager
import com.callevan.magicstature.videocontroller.StandardVideoController
import com.callevan.magicstature.videocontroller.component.TitleView
import com.callevan.magicstature.view.CornerView
import com.callevan.magicstature.view.widget.render.TikTokRenderViewFactory
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

import java.math.BigDecimal

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L

/**
 * Keeps all feed, player and comment state as plain mutable fields that network callbacks, touch
 * handlers and the main-thread EventBus handler read and write in turn; nothing is locked.
 */
class VideoPlay2Activity : BaseActivity() {
    /**
     * Assigned in initContentView; every other method reaches views through it, so none of them
     * may run before that.
     */
    lateinit var vb: ActivityVideoPlay2Binding
    /**
     * Created in initData, but its page callbacks are attached only in getData's response, so
     * onInitComplete and onPageSelected cannot fire before the first message has arrived.
     */
    var mViewPagerLayoutManager: ViewPagerLayoutManager? = null
    var mAdapter: TikTokAdapter? = null
    /**
     * The one player for the whole feed: startPlay releases it, detaches it from its old page and
     * inserts it into the selected page's video_framelayout.
     */
    var mVideoView: VideoView? = null
    var mController: StandardVideoController? = null
    /**
     * Index into videolist of the page now playing. It is set at the end of startPlay, and only
     * when that item has a media URL. Sending, refreshcomment, the left fling and the delete
     * handlers all read it.
     */
    var mCurPos = 0
    /**
     * The opened message's id as a string; requestData sends it as "id" with every page request.
     */
    var mCurrentMediaid = ""
    /**
     * Display name of the person being answered; EditCommentPopup puts it in the hint when it is
     * non-empty, and each successful send clears it.
     */
    var name: String = ""
    /**
     * Reply-to-reply target, filled from an Event's queryEmployeeId for message 992 or by the
     * delayed reply action of showtrenddialog; actionsend sends it as byReplyId when type is 2.
     */
    var currentReplyId = 0
    /**
     * Comment being answered, filled from Event fields; actionsend sends it as commentId when type
     * is 1 or 2.
     */
    var currentCommentId = 0

    /**
     * -1 means not set: requestData adds employeeId to the request only when it is above -1.
     */
    @JvmField
    var employeeId = -1
    /**
     * Chooses what actionsend posts: 0 a new comment, 1 a reply to currentCommentId, 2 a reply to
     * currentReplyId under currentCommentId. Successful replies reset it to 0, so the next send is
     * a plain comment unless a new target is picked.
     */
    var type = 0
    /**
     * Raw Y of the last point the comment-list drag applied; it moves forward after each applied
     * resize, so each ACTION_MOVE adds only the change since the previous one.
     */
    var downY = 0f
    /**
     * Current height in px of refreshLayout, the video area. It equals maxHeight while the panel
     * is closed and minHeight when it is fully open; refreshcomment treats any other value as the
     * panel being open.
     */
    var nowHeight = 0
    var xPopup: BasePopupView? = null
    /**
     * The same list object is handed to TikTokAdapter, so edits here show on screen after the
     * notify calls that follow them. It is never set to null here, which the !! reads rely on.
     */
    var videolist: MutableList<ColleagueCircleModel>? = ArrayList()
    /**
     * Backing list of whichever CommentManagerAdapter was built last; it is cleared and refilled
     * rather than replaced.
     */
    var commentList: ArrayList<CommentListModel> = ArrayList()

    /** 最小高度  */
    var minHeight = 0

    /** 最大高度  */
    var maxHeight = 0
    /**
     * Replaced by getCommentDate and showdialog each time they run; refreshcomment notifies
     * whichever instance is current.
     */
    var commentadapter: CommentManagerAdapter? = null

    /**
     * Message id to open. getData loads it, and the delete handlers fall back to it when videolist
     * has no entry at mCurPos.
     */
    @JvmField
    var id: Int = 0
    /**
     * Created by showdialog. While it is showing, Event messages 993 and 992 and the delayed reply
     * action open the input popup at once, and refreshcomment rebuilds commentList.
     */
    var dialog_video: Dialog? = null
    var comment_size: TextView? = null
    /**
     * 0 while the activity is resumed, 1 while it is paused.
     */
    var topid: Int = 0
    /**
     * Inflates the view binding and sets it as the content view; this has to happen before
     * initData, which reads vb throughout.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityVideoPlay2Binding.inflate(layoutInflater)
        setContentView(vb.root)

    }

    /**
     * Registers for EventBus (undone in onDestroy), enqueues the first load, then builds the
     * adapter, pager and player and installs the touch handling. getData is called before mAdapter
     * exists; that works because enqueue delivers its response later through the callback.
     */
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).navigationBarColor(R.color.transparent).keyboardEnable(false)
            .init()
        getData()
        vb.textLeft.setOnClickListener {
            finish()
        }
        // videolist!! holds because the field starts as an empty list and this class never sets it
        // to null.
        mAdapter = TikTokAdapter(this, videolist!!)
        mViewPagerLayoutManager = ViewPagerLayoutManager(this, OrientationHelper.VERTICAL)
        vb.listView.layoutManager = mViewPagerLayoutManager
        // Click type 1 from a page opens the inline comment panel for it. The holder is kept in
        // videoItem so closeComment can show its overlays again, aspectRatio is derived, and the
        // overlays are hidden before the panel animates open.
        mAdapter?.setListener(object : TikTokAdapter.ItemClickListener {
            override fun clickListener(type: Int, position: Int, holder: TikTokAdapter.VideoHolder) {
                if (type == 1) {
                    videoItem = holder
                    val item = videolist?.get(position)
                    // 设置评论相关
                    getCommentDate(item!!)
                    // Only portrait media keeps its shape while the area shrinks. For example,
                    // width 720 and height 1280 give aspectRatio 0.5625, so a 600 px tall area
                    // becomes 337 px wide. Landscape or square media gets -1, which leaves the
                    // width alone. A zero size keeps the previous aspectRatio.
                    if (item.width > 0f && item.height > 0f) {
                        if (item.width < item.height) {
                            aspectRatio = item.width / item.height
                        } else {
                            aspectRatio = -1f
                        }
                    }
                    holder.image_lookfull.visibility = View.GONE
                    holder.video_info_layout.visibility = View.GONE
                    holder.layout_right.visibility = View.GONE
                    openComment()
                }
            }
        })
        vb.listView.adapter = mAdapter
        // Created once and reused for every page; it is not declared in the layout.
        mVideoView = VideoView(this)
        vb.listView.setItemViewCacheSize(3)
        // The render factory and looping setting stay on this one player, so they apply to every
        // page it is moved into.
        mVideoView!!.setRenderViewFactory(TikTokRenderViewFactory.create())
        mVideoView!!.setLooping(true)
        // The controller carries a TitleView here; startPlay adds each page's tiktok_View to it as
        // another component.
        mController = StandardVideoController(this).apply {
            addControlComponent(TitleView(this@VideoPlay2Activity))
        }
        mVideoView!!.setVideoController(mController)
        // Opens the text-input popup with the current type and name.
        vb.btnNormal.setOnClickListener {
            showxpop()
        }
        // Runs on every scroll state change, idle included, and repeats the preload pass each
        // time.
        vb.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val position1 = mViewPagerLayoutManager?.findFirstVisibleItemPosition()
                val position2 = mViewPagerLayoutManager?.findLastVisibleItemPosition()
                // Queues a preload of the first media URL for each item from the first visible
                // position to the end of the list. Items with an empty mediaUrlList are skipped.
                for (i in position1!! until videolist!!.size) {
                    Log.e("position1", i.toString())
                    // Besides a non-empty URL list, the guard needs mCurPos between position1 and
                    // the list end; when mCurPos is outside that range, nothing is preloaded in
                    // that pass.
                    if (mCurPos >= position1 && mCurPos < videolist!!.size && videolist?.get(i)?.mediaUrlList?.isEmpty() != true) {
                        Log.e("position2", i.toString())
                        // Each task is keyed by the item's list position i.
                        PreloadManager.getInstance(this@VideoPlay2Activity).addPreloadTask(
                            videolist?.get(i)?.mediaUrlList?.get(0),
                            i
                        )
                    }
                    if (i == videolist!!.size - 1) {
                        break
                    }
                }
            }
        })
        // Pull-to-refresh restarts at page 1 and replaces the feed; load-more appends to it.
        vb.refreshLayout.setOnRefreshListener {
            requestData(false)
        }
        vb.refreshLayout.setOnLoadMoreListener {
            requestData(true)
        }
        // A leftward swipe over the video opens the current poster's circle page. Horizontal
        // travel must exceed vertical travel and 100 px, and horizontal speed must exceed 100
        // px/s. For example, x going from 500 to 320 while y moves 40 gives xx = -180, which is
        // accepted.
        val gestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float

            ): Boolean {
                // Without the starting event no distance can be measured, so the fling is ignored.
                if (e1 == null) {
                    return false
                }
                val xx = e2.x - e1.x
                val yy = e2.y - e1.y
                Log.e("dddd", "${xx}ddd$yy")
                if (Math.abs(xx) > Math.abs(yy) && Math.abs(xx) > 100 && Math.abs(velocityX) > 100 && xx < 0) {
                    //像左滑动
                    ARouter.getInstance().build("/activity/collegecircle")
                        .withString("empid", videolist?.get(mCurPos)?.employeeId.toString())
                        .navigation(this@VideoPlay2Activity)
                    return true
                }
                return false
            }
        }
        val mGestureDetector = GestureDetector(this, gestureListener)
        // Returning true makes the VideoView consume every touch, and each event goes through the
        // gesture detector first.
        mVideoView?.setOnTouchListener { v: View?, event: MotionEvent ->
            mGestureDetector.onTouchEvent(event)
            true
        }

        // While the comment list sits at its top, dragging it resizes the video area between
        // minHeight and maxHeight; once the list can scroll up, events go to the list itself. On
        // release, a touch shorter than 300 ms closes the panel, and a longer drag snaps it open
        // or closed.
        vb.commentList.setOnTouchListener { v: View?, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event.rawY
                    downTimeMillis = System.currentTimeMillis()
                }

                MotionEvent.ACTION_MOVE -> {
                    // An upward finger move makes dy positive and shrinks the area. For example,
                    // nowHeight 1600, downY 900 and rawY 850 give dy 50 and height 1550.
                    val dy = downY - event.rawY
                    val h = nowHeight - dy
                    val height = h.toInt()
                    // Heights outside the allowed range are not applied; the event is passed to
                    // the list instead.
                    if (height > maxHeight || minHeight > height) {
                        return@setOnTouchListener vb.commentList.onTouchEvent(event)
                    }
                    if (canScrollUp(vb.commentList)) {
                        return@setOnTouchListener vb.commentList.onTouchEvent(event)
                    }
                    val layoutParams = vb.refreshLayout.layoutParams
                    // Steps of 300 px or more against the current layout height are dropped
                    // without updating downY, so the next move is measured from the same starting
                    // point.
                    if (Math.abs(layoutParams.height - height) < 300) {
                        // With a portrait aspectRatio the width follows the new height; otherwise
                        // only the height changes.
                        if (aspectRatio > -1f) {
                            layoutParams.width = (height * aspectRatio).toInt()
                            layoutParams.height = height
                            vb.refreshLayout.setLayoutParams(layoutParams)
                            nowHeight = height
                            downY = event.rawY
                        } else {
                            layoutParams.height = height
                            vb.refreshLayout.setLayoutParams(layoutParams)
                            nowHeight = height
                            downY = event.rawY
                        }
                    }
                }

                MotionEvent.ACTION_UP -> {

                    // A press that lasted under 300 ms counts as a tap and closes the panel
                    // whatever its height.
                    if (System.currentTimeMillis() - downTimeMillis < 300) {
                        closeComment()
                    } else if (!canScrollUp(vb.commentList)) {
                        // 需要吸附效果
                        if (nowHeight > UIUtils.dip2px(350)) {
                            closeComment()
                        } else {
                            openComment()
                        }
                    }
                }
            }
            // The list gets the event only while it can scroll up; otherwise this handler consumes
            // the touch, which keeps the list from scrolling during a resize.
            if (canScrollUp(vb.commentList)) vb.commentList.onTouchEvent(event) else true
        }
    }

    /**
     * Resumes the shared player and sets topid to 0.
     */
    override fun onResume() {
        super.onResume()
        topid = 0
        mVideoView?.resume()
    }

    /**
     * Pauses the shared player while the activity is hidden and sets topid to 1.
     */
    override fun onPause() {
        super.onPause()
        topid = 1
        mVideoView?.pause()
    }

    /**
     * Frees the player and ends the EventBus subscription begun in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()

        EventBus.getDefault().unregister(this)
    }

    /**
     * When detail or details is non-empty, getData turns off refresh and load-more so only the
     * opened message is shown, and startPlay opens its comment panel straight away.
     */
    @JvmField
    var detail: String? = ""

    @JvmField
    var details: String? = ""

    /**
     * Read from the opened message in getData and sent as hotNum with every page request.
     */
    var hotNum: BigDecimal = BigDecimal(0)

    var pageNum = 1
    /**
     * Sent as pageSize in each requestData call.
     */
    var pageSize = 10

    /**
     * -1 means not set: requestData sends classifyId only when it is above -1.
     */
    @JvmField
    var classifyId = -1

    /**
     * -1 means not set: requestData sends mySelf only when it is above -1.
     */
    @JvmField
    var mySelf = -1

    /** 是否第一次打开  */
    var isFirstOpen = true
    /**
     * Builds a new bottom popup on every call and keeps it in xPopup so that a successful send can
     * dismiss it. Dismissing the popup hides the soft keyboard over it.
     */
    fun showxpop() {
        xPopup = XPopup.Builder(this@VideoPlay2Activity)
            .setPopupCallback(object : SimpleCallback() {

                override fun onDismiss(popupView: BasePopupView?) {
                    if (popupView != null) {
                        KeyboardUtils.hideSoftInput(popupView)
                    }
                }
            })
            .asCustom(EditCommentPopup(this@VideoPlay2Activity))
        xPopup?.show()
    }

    /**
     * An inner class, so it reads name, videolist and mCurPos from the activity; the send button
     * posts against the page at mCurPos at the moment of the click.
     */
    inner class EditCommentPopup(context: Context) : BottomPopupView(context) {
        override fun getImplLayoutId(): Int {
            return R.layout.dialog_comment
        }

        override fun onCreate() {
            super.onCreate()
            val edit_content = findViewById<View>(R.id.commentContent) as EditText
            val action_send = findViewById<View>(R.id.actionsend) as TextView
            if (name.isNotEmpty()) {
                edit_content.hint = "回复@$name"
            }
            action_send.setOnClickListener {
                actionsend(edit_content, videolist?.get(mCurPos)!!)
            }
        }
    }

    /**
     * Posts the text as a comment or a reply according to type. Each branch builds a JSON body
     * with Gson. When the response has a body, it reloads item.id's comments, clears the field,
     * dismisses the popup and clears name.
     */
    fun actionsend(editText: EditText, item: ColleagueCircleModel) {
        // Only an empty field is refused; text made of spaces is sent.
        if (editText.text.toString().length == 0) {
            ToastUtils.show("评论内容不能为空")
        } else {
            if (type == 0) {
                hideKeyboard()
                // LinkedHashMap keeps the keys in insertion order in the JSON.
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["messageId"] = item.id
                map["commentContent"] = editText.text.toString()
                val body: RequestBody = Gson().toJson(map)
                    .toRequestBody("application/json; charset=UTF-8".toMediaType())
                val call: Call<MSBaseModel> = getService().giveTrendComment(body)
                call.enqueue(object : NetworkCallback<MSBaseModel?>() {
                    override fun onResponse(
                        call: Call<MSBaseModel?>,
                        response: Response<MSBaseModel?>
                    ) {
                        super.onResponse(call, response)
                        if (null != response.body()) {
                            ToastUtils.show("评论成功")
                            // Reloads the message the comment was sent to, by item.id.
                            refreshcomment(item.id)
                            editText.text.clear()
                            xPopup?.dismiss()
                            name = ""
                        }
                    }
                })
            } else if (type == 1) {
                hideKeyboard()
                val map: MutableMap<String, Any> = LinkedHashMap()
                // Type 1 answers the comment itself: replyType 1 with commentId and no byReplyId.
                map["messageId"] = item.id
                map["commentId"] = currentCommentId
                map["replyType"] = 1
                map["replyContent"] = editText.text.toString()
                val body: RequestBody = Gson().toJson(map)
                    .toRequestBody("application/json; charset=UTF-8".toMediaType())
                val call: Call<MSBaseModel> = getService().giveTrendReply(body)
                call.enqueue(object : NetworkCallback<MSBaseModel?>() {
                    override fun onResponse(
                        call: Call<MSBaseModel?>,
                        response: Response<MSBaseModel?>
                    ) {
                        super.onResponse(call, response)
                        if (null != response.body()) {
                            ToastUtils.show("回复成功")
                            refreshcomment(item.id)
                            editText.text.clear()
                            xPopup?.dismiss()
                            // Resetting type here makes the next send a plain comment unless a new
                            // reply target is chosen.
                            type = 0
                            name = ""
                        }
                    }
                })
            } else if (type == 2) {
                hideKeyboard()
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["messageId"] = item.id
                // Type 2 answers a reply: the same commentId plus byReplyId, with replyType 2.
                map["commentId"] = currentCommentId
                map["replyType"] = 2
                map["byReplyId"] = currentReplyId
                map["replyContent"] = editText.text.toString()
                val body: RequestBody = Gson().toJson(map)
                    .toRequestBody("application/json; charset=UTF-8".toMediaType())
                val call: Call<MSBaseModel> = getService().giveTrendReply(body)
                call.enqueue(object : NetworkCallback<MSBaseModel?>() {
                    override fun onResponse(
                        call: Call<MSBaseModel?>,
                        response: Response<MSBaseModel?>
                    ) {
                        super.onResponse(call, response)
                        if (null != response.body()) {
                            ToastUtils.show("回复成功")
                            refreshcomment(item.id)
                            editText.text.clear()
                            xPopup?.dismiss()
                            type = 0
                            name = ""
                        }
                    }
                })
            }


        }
    }

    /**
     * Reloads the message and replaces the comment list shown in dialog_video. Before that it
     * copies each comment's expand state (commentlist, needcoll) from the old entry with the same
     * id, so expanded replies stay expanded. The comment-count label on the current page is
     * updated in every case. The inline comment panel's list is replaced the same way while it is
     * open.
     */
    fun refreshcomment(id: Int) {
        val call: Call<MSModel<ColleagueCircleModel>> = getService().getMessageDetail(id)
        call.enqueue(object : NetworkCallback<MSModel<ColleagueCircleModel>?>() {
            override fun onResponse(
                call: Call<MSModel<ColleagueCircleModel>?>,
                response: Response<MSModel<ColleagueCircleModel>?>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {

                    // The merge and list refresh happen while dialog_video or the inline panel is
                    // showing.
                    if ((dialog_video != null && dialog_video?.isShowing == true) || nowHeight != maxHeight) {
                        // 此处保存了item
                        val itemlist = ArrayList<CommentListModel>()
                        itemlist.addAll(data.commentList)
                        // For each fresh comment, the old entry with the same id supplies
                        // commentlist and needcoll; a comment that was not there before keeps the
                        // values it arrived with. For example, an old id 7 with needcoll true
                        // makes the fresh id 7 stay expanded.
                        for (i in itemlist) {
                            var item = i
                            for (j in commentList) {
                                if (i.id == j.id) {
                                    item.commentlist = j.commentlist
                                    item.needcoll = j.needcoll
                                }
                            }

                        }

                        commentList.clear()
                        commentList.addAll(itemlist)
                        commentadapter?.notifyDataSetChanged()
                        // Refreshes the inline panel's count label from the merged list.
                        vb.textCommentList.text = "共${commentList.size}条评论"
                    }

                    // Stores the fresh comments on the cached feed item, so reopening the panel
                    // for this page shows them.
                    videolist?.get(mCurPos)?.commentList = data.commentList
                    // Finds the page view at mCurPos to update its comment counter; the result is
                    // null when that page has no laid-out view, and then nothing is changed.
                    val item =
                        mViewPagerLayoutManager?.findViewByPosition(mCurPos)
                            ?.findViewById<TextView>(
                                R.id.text_comment
                            )
                    if (item != null) {
                        item.text = data.commentList?.size.toString()
                    }


                }
            }

        })
    }

    /**
     * Loads the message id and makes it the only feed entry. It then either locks the feed to it
     * (detail or details set) or asks requestData(true) for more entries. The pager listener is
     * attached only here, so nothing plays until this response arrives.
     */
    fun getData() {
        val call: Call<MSModel<ColleagueCircleModel>> = getService().getMessageDetail(id);
        call.enqueue(object : NetworkCallback<MSModel<ColleagueCircleModel>?>() {
            override fun onResponse(
                call: Call<MSModel<ColleagueCircleModel>?>,
                response: Response<MSModel<ColleagueCircleModel>?>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    // Clearing first means the opened message is always at index 0, which
                    // onInitComplete plays.
                    videolist?.clear()

                    detailModel = data
                    // The response must carry id and hotNum; a null in either throws here.
                    mCurrentMediaid = detailModel?.id!!.toString()
                    hotNum = detailModel?.hotNum!!
                    videolist?.add(detailModel!!)
                    vb.listView.adapter?.notifyDataSetChanged()
                    if (!detail.isNullOrEmpty() || !details.isNullOrEmpty()) {
                        vb.refreshLayout.setEnableRefresh(false)
                        vb.refreshLayout.setEnableLoadMore(false)
                    } else {
                        requestData(true)
                    }
                    mViewPagerLayoutManager!!.setOnViewPagerListener(object :

                        OnViewPagerListener {
                        override fun onInitComplete() {
                            startPlay(0)
                        }

                        // Leaving a page stops and frees the shared player and exits full screen
                        // if it was in it.
                        override fun onPageRelease(
                            isNext: Boolean,
                            position: Int
                        ) {
                            mVideoView?.release()
                            if (mVideoView?.isFullScreen == true) {
                                mVideoView?.stopFullScreen()
                            }
                        }

                        override fun onPageSelected(
                            position: Int,
                            isBottom: Boolean
                        ) {
                            // Exceptions from startPlay are printed and swallowed, so one bad page
                            // does not end the activity.
                            try {
                                vb.refreshLayout.setEnableRefresh(true)
                                startPlay(position)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * With more=false it restarts at page 1, clears videolist on success and fills it with the
     * returned list. With more=true it appends. The server is told which through type 0 or 1, and
     * every request carries the opened message's id and hotNum.
     */
    fun requestData(more: Boolean = false) {
        if (!more) {
            vb.refreshLayout.setNoMoreData(false);
            pageNum = 1;
        }
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["pageSize"] = pageSize
        map["id"] = mCurrentMediaid
        map["hotNum"] = hotNum
        if (mySelf > -1) {
            map["mySelf"] = mySelf
        }
        if (classifyId > -1) {
            map["classifyId"] = classifyId
        }
        if (employeeId > -1) {
            map["employeeId"] = employeeId
        }
        if (more) {
            map["type"] = 1
        } else {
            map["type"] = 0
        }
        var call: Call<MSModel<MSPageModel<ColleagueCircleModel>>> = getService().videlist(map)
        call.enqueue(object : NetworkCallback<MSModel<MSPageModel<ColleagueCircleModel>>?>(vb.refreshLayout) {
                override fun onResponse(
                    call:

                    Call<MSModel<MSPageModel<ColleagueCircleModel>>?>,
                    response: Response<MSModel<MSPageModel<ColleagueCircleModel>>?>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    if (data != null) {
                        Log.e(TAG, "onResponse: " + data.hasNextPage)
                        if (!more) {
                            vb.refreshLayout.finishRefresh()
                            videolist?.clear()
                        } else {
                            vb.refreshLayout.finishLoadMore()
                        }
                        if (data.list != null) {
                            if (more) {
                                // Only the new range is announced. For example, 3 existing items
                                // and 10 returned give an insert of positions 3 to 12, so the
                                // pages already bound, including the playing one, are not rebound.
                                val insertStart = videolist?.size ?: 0
                                videolist?.addAll(data.list!!)
                                vb.listView.adapter?.notifyItemRangeInserted(insertStart, data.list!!.size)
                                // Three seconds after an append, the list scrolls back toward
                                // mCurPos.
                                val handler = Handler()
                                handler.postDelayed(object : Runnable {
                                    override fun run() {
                                        vb.listView.smoothScrollToPosition(mCurPos)
                                    }
                                }, 3000)
                            } else {
                                // After the clear above, inserting at 0 fills the list with the
                                // page's entries in order.
                                videolist?.addAll(0, data.list!!)
                                vb.listView.adapter?.notifyDataSetChanged()
                            }

                        } else if (!more && videolist != null && videolist!!.size <= 0) {
                            videolist?.add(detailModel!!)
                            vb.listView.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            })
    }

    /**
     * Moves the single VideoView into the page at position and starts it. The holder comes from
     * the tag of the list's first attached child. mCurPos changes only when the item has a media
     * URL; otherwise the player stays released and detached.
     */
    fun startPlay(position: Int) {
        val ho1 = vb.listView.getChildAt(0)
        val holder = ho1.tag as TikTokAdapter.VideoHolder
        // Releasing and detaching first is needed because a view can have only one parent, and
        // addView throws for a child that already has one.
        mVideoView?.release()
        Utils.removeViewFormParent(mVideoView)
        val mSelectedItem: ColleagueCircleModel? = videolist?.get(position)
        val mediaUrlList = mSelectedItem?.mediaUrlList
        if (mediaUrlList != null && mediaUrlList.size > 0) {
            val videoUrl: String = mediaUrlList[0]
            Log.e("url", videoUrl)
            // In detail mode the opened message's comments are loaded and the panel opens as soon
            // as playback starts.
            if (!detail.isNullOrEmpty() || !details.isNullOrEmpty()) {
                getCommentDate(detailModel!!)
                openComment()
            }
            mController!!.addControlComponent(
                holder.itemView.findViewById<View>(R.id.tiktok_View) as IControlComponent,
                true
            )
            val play_layout =
                holder.itemView.findViewById<View>(R.id.video_framelayout) as FrameLayout
            // Index 0 puts the player beneath the frame's other children, so the page's own views
            // draw on top of the video.
            play_layout.addView(mVideoView, 0)
            mVideoView?.start()
            mCurPos = position
        }
    }





    /**
     * Handles Events posted by the comment and reply rows. 993 and 992 come from taps and set a
     * reply target with type 1 or 2. 994 and 995 come from long presses and open the action sheet
     * for a comment or a reply. 991 is accepted and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        Log.e("ColleagueCircleDetailActivity", "onMessageEvent: " + event.message)
        if (event.message == 993) {
            name = event.name
            // The popup opens by itself only while dialog_video is showing; otherwise the target
            // is only stored for the next showxpop.
            if (dialog_video != null && dialog_video?.isShowing == true) {
                showxpop()
            }
            // For 993, CommentManagerAdapter puts the comment's own id in queryEmployeeId.
            currentCommentId = event.queryEmployeeId
            type = 1
        } else if (event.message == 992) {
            name = event.name
            if (dialog_video != null && dialog_video?.isShowing == true) {
                showxpop()
            }
            // For 992, ReplayAdapter puts the reply id in queryEmployeeId and its commentId in
            // queryStoreId.
            currentReplyId = event.queryEmployeeId
            currentCommentId = event.queryStoreId
            type = 2
        } else if (event.message == 991) {

        } else if (event.message == 994) {
            name = event.name
            showtrenddialog(1, event)
        } else if (event.message == 995) {
            name = event.name
            showtrenddialog(2, event)
        }
    }

    /**
     * Bottom action sheet for a long-pressed comment (types 1) or reply (types 2), with reply,
     * copy, delete and cancel. Delete is shown only when event.isdelete is 1.
     */
    private fun showtrenddialog(types: Int, event: Event) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_trend_detail, null)
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle);
        val layout_reply = view.findViewById<View>(R.id.layout_reply) as CornerView
        val layout_delete = view.findViewById<View>(R.id.layout_delete) as CornerView
        val layout_cancel = view.findViewById<View>(R.id.layout_cancel) as CornerView
        val layout_copy = view.findViewById<View>(R.id.layout_copy) as CornerView
        if (event.isdelete == 1) {
            layout_delete.visibility = View.VISIBLE
        } else {
            layout_delete.visibility = View.GONE
        }
        // Reply sets type at once. After one second it opens the popup if dialog_video is showing
        // and writes the target ids, using the same field mapping as onMessageEvent.
        layout_reply.setOnClickListener {

            type = types
            dialog.dismiss()
            val handler = Handler()
            handler.postDelayed({
                if (dialog_video != null && dialog_video?.isShowing == true) {
                    showxpop()
                }

                if (type == 1) {

                    currentCommentId = event.queryEmployeeId
                } else {

                    currentReplyId = event.queryEmployeeId
                    currentCommentId = event.queryStoreId
                }
            }, 1000)
        }


        layout_copy.setOnClickListener {
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // Puts the pressed comment or reply text on the system clipboard.
            cmb.text = event.content
            ToastUtils.show("复制成功!")
            dialog.dismiss()
        }


        // Delete asks for confirmation in a second dialog, then calls deleteComment or deleteReply
        // with queryEmployeeId. On a response body it reloads the current page's comments, falling
        // back to id when videolist has no entry at mCurPos.
        layout_delete.setOnClickListener {
            dialog.dismiss()
            if (types == 1) {
                val viewdelete =
                    LayoutInflater.from(this).inflate(R.layout.dialog_trend_delelte, null)
                val deletedialog = Dialog(this, R.style.ActionSheetDialogStyle)
                val id_ok = viewdelete.findViewById<View>(R.id.delete_ok) as TextView
                val id_cancel = viewdelete.findViewById<View>(R.id.delete_cancel) as TextView
                id_cancel.setOnClickListener { v: View? -> deletedialog.dismiss() }
                id_ok.setOnClickListener { v: View? ->
                    deletedialog.dismiss()
                    val call = getService().deleteComment(event.queryEmployeeId)
                    call.enqueue(object : NetworkCallback<MSModel<Any>>() {
                        override fun onResponse(
                            call: Call<MSModel<Any>>,
                            response: Response<MSModel<Any>>
                        ) {
                            super.onResponse(call, response)
                            if (null != response.body()) {
                                refreshcomment(videolist?.get(mCurPos)?.id ?: id)
                            }
                        }
                    })
                }
                deletedialog.setContentView(viewdelete)
                deletedialog.show()
            } else {
                val viewdelete =
                    LayoutInflater.from(this).inflate(R.layout.dialog_trend_replydelete, null)
                val deletedialog = Dialog(this, R.style.ActionSheetDialogStyle)
                val id_ok = viewdelete.findViewById<View>(R.id.delete_ok) as TextView
                val id_cancel = viewdelete.findViewById<View>(R.id.delete_cancel) as TextView
                id_cancel.setOnClickListener { v: View? -> deletedialog.dismiss() }
                id_ok.setOnClickListener { v: View? ->
                    deletedialog.dismiss()
                    val call = getService().deleteReply(event.queryEmployeeId)
                    call.enqueue(object : NetworkCallback<MSModel<Any>>() {
                        override fun onResponse(
                            call: Call<MSModel<Any>>,
                            response: Response<MSModel<Any>>
                        ) {
                            super.onResponse(call, response)
                            if (null != response.body()) {
                                refreshcomment(videolist?.get(mCurPos)?.id ?: id)
                            }
                        }
                    })
                }
                deletedialog.setContentView(viewdelete)
                deletedialog.show()
            }
        }
        layout_cancel.setOnClickListener { v: View? -> dialog.dismiss() }
        // 将布局设置给Dialog
        dialog.setContentView(view)


        // Removes the window padding and pins a full-width sheet of content height to the bottom
        // of the screen.
        val dialogWindow = dialog.window
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        dialogWindow?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        // 设置window属性
        dialogWindow?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialog.show()
    }

    var total: Int = 0


    private fun softInputProc() {
        KeyboardUtils.registerSoftInputChangedListener(
            this, object : KeyboardUtils.OnSoftInputChangedListener {
                override fun onSoftInputChanged(height: Int) {
                    // Tips: you can get the visibility of SoftInput when the height is bigger than 0
                    if (height <= 0) {
                        xPopup?.dismiss()
                        type = 0
                    }
                }
            })
    }


    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener =
        object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                if (playState == BaseVideoView.STATE_PLAYING) {
                    val videoSize = mVideoView!!.videoSize
                    val videoWidth = videoSize[0]
                    val videoHeight = videoSize[1]
                    L.d("视频宽：$videoWidth")
                    L.d("视频高：$videoHeight")
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {

            }
        }

    /**
     * Comment list in a separate Dialog. After 500 ms the current page's video frame shrinks:
     * screen width by 250 dp for landscape media, 200 dp by 250 dp otherwise. commentList is
     * filled from item, and the frame returns to MATCH_PARENT when the dialog is dismissed.
     */
    fun showdialog(item: ColleagueCircleModel) {
        val ho1 = vb.listView.getChildAt(0)
        val holder_item = ho1.tag as TikTokAdapter.VideoHolder
        val play_layout =
            holder_item.mTikTokView.findViewById<View>(R.id.video_framelayout) as FrameLayout
        val layoutParams = play_layout.layoutParams as RelativeLayout.LayoutParams
        val handler = Handler()
        handler.postDelayed({
            // Landscape needs both sizes positive and width above height; zero sizes fall into the
            // 200 dp branch.
            if (item.width > item.height && item.width > 0 && item.height > 0) {
                layoutParams.height = UIUtils.dip2px(250)
                layoutParams.width = ScreenUtils.getScreenWidth()
            } else {
                layoutParams.height = UIUtils.dip2px(250)
                layoutParams.width = UIUtils.dip2px(200)
            }
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            play_layout.layoutParams = layoutParams
        }, 500)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_video_commentlist, null)
        dialog_video = Dialog(this, R.style.MyDialogAnimation)
        dialog_video?.getWindow()?.setDimAmount(0.0f)
        // The dismiss listener reuses the same LayoutParams object, so the CENTER_HORIZONTAL rule
        // added above stays on it.
        dialog_video?.setOnDismissListener {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            play_layout.layoutParams = layoutParams
        }
        val layout_close = view.findViewById<View>(R.id.layout_close) as LinearLayout
        comment_size = view.findViewById<View>(R.id.text_comment_list) as TextView?
        val recyclerView = view.findViewById<View>(R.id.comment_list) as RecyclerView
        val vedio_group_layout =
            view.findViewById<View>(R.id.video_layout_) as LinearLayout?
        val dialog_layout_normal =
            view.findViewById<View>(R.id.dialog_layout_normal) as LinearLayout?
        dialog_video?.window?.decorView?.setPadding(0, 0, 0, 0)
        layout_close.setOnClickListener { v: View? ->
            dialog_video?.dismiss()
        }
        commentList.clear()
        if (comment_size != null) {
            comment_size!!.text = "共${item.commentList?.size.toString()}条评论"
        }
        item.commentList?.let { commentList.addAll(it) }
        commentadapter = CommentManagerAdapter(commentList)
        val headerView =
            LayoutInflater.from(this).inflate(R.layout.video_header_dialog, null)
        val header_img_avater = headerView.findViewById<ImageView>(R.id.header_img_avater)
        val header_text_name = headerView.findViewById<TextView>(R.id.header_text_name)
        val header_text_content = headerView.findViewById<TextView>(R.id.header_text_content)
        val header_text_full_content =
            headerView.findViewById<TextView>(R.id.header_text_full_content)
        val header_rela_full = headerView.findViewById<RelativeLayout>(R.id.header_rela_full)
        val header_text_time = headerView.findViewById<TextView>(R.id.header_text_time)
        val header_text_expand = headerView.findViewById<TextView>(R.id.header_text_expand)

        header_img_avater.loadCorner(item.avatar!!)
        header_text_name.text = item.employeeName
        header_text_time.text = item.timeStr
        setsb(item.text!!, header_text_full_content, "#003875", item)
        // The footer is added only when there are comments.
        if (commentList.size > 0) {
            val bottom_layout: View =
                LayoutInflater.from(this).inflate(R.layout.video_bottom_layout, null, false)
            commentadapter?.addFooterView(bottom_layout)
        }
        header_text_content.text = item.text
        // On the first pre-draw the line count is estimated as height / lineHeight. For example,
        // 200 px / 48 px gives 4 lines, which shows the expand label; 3 or fewer hides it. The
        // listener removes itself so it runs once, and returning false skips that one frame so the
        // chosen visibilities are in place when drawing resumes.
        header_text_content.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                header_text_content.viewTreeObserver.removeOnPreDrawListener(this)
                val Height =
                    header_text_content.height
                val fontHeight = header_text_content.lineHeight
                val lineCount = Height / fontHeight
                if (lineCount <= 3) {
                    header_text_expand.visibility = View.GONE
                    header_rela_full.visibility = View.GONE
                    header_text_content.visibility = View.VISIBLE
                } else {
                    header_text_expand.visibility = View.VISIBLE
                    header_rela_full.visibility = View.GONE
                    header_text_content.visibility = View.VISIBLE
                }
                // Expand swaps the short text for the full-text block, and tapping the full text
                // swaps back.
                header_text_expand.setOnClickListener {
                    header_text_expand.visibility = View.GONE
                    header_rela_full.visibility = View.VISIBLE
                    header_text_content.visibility = View.GONE
                }
                header_text_full_content.setOnClickListener {
                    header_text_expand.visibility = View.VISIBLE
                    header_rela_full.visibility = View.GONE
                    header_text_content.visibility = View.VISIBLE
                }
                return false
            }
        })
        // LinkMovementMethod lets the ClickableSpans set by setsb receive taps, while
        // linksClickable false stops automatic link handling.
        header_text_content.movementMethod = LinkMovementMethod.getInstance()

        header_text_content.linksClickable = false
        header_text_content.text = item.text

        commentadapter?.addHeaderView(headerView)

        recyclerView.adapter = commentadapter

        // 打开回复框
        dialog_layout_normal?.setOnClickListener { v: View? -> showxpop() }


        dialog_video?.setContentView(view)
        val dialogWindow = dialog_video?.window
        if (dialogWindow != null) {
            // Full width and screen height minus 250 dp, leaving a 250 dp band above for the
            // shrunken video.
            dialogWindow.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            dialogWindow.attributes.height =
                ScreenUtils.getScreenHeight() - UIUtils.dip2px(250)
            // 设置显示位置
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        }
        dialog_video?.show()
    }

    /**
     * 获取评论详情
     * @param item ColleagueCircleModel
     */
    private fun getCommentDate(item: ColleagueCircleModel) {
        // Builds the inline panel's list for item, with the same header, footer and expand logic
        // as showdialog, but bound to vb.commentList and vb.textCommentList. item.commentList is
        // read without a null check here, so it must be present.
        vb.commentClose.setOnClickListener {
            closeComment()
        }
        vb.textCommentList.text = "共${item.commentList.size}条评论"
        commentList.clear()
        commentList.addAll(item.commentList)
        commentadapter = CommentManagerAdapter(commentList)
        val headerView =
            LayoutInflater.from(this).inflate(R.layout.video_header_dialog, null)
        val header_img_avater = headerView.findViewById<ImageView>(R.id.header_img_avater)
        val header_text_name = headerView.findViewById<TextView>(R.id.header_text_name)
        val header_text_content = headerView.findViewById<TextView>(R.id.header_text_content)
        val header_text_full_content =
            headerView.findViewById<TextView>(R.id.header_text_full_content)
        val header_rela_full = headerView.findViewById<RelativeLayout>(R.id.header_rela_full)
        val header_text_time = headerView.findViewById<TextView>(R.id.header_text_time)
        val header_text_expand = headerView.findViewById<TextView>(R.id.header_text_expand)

        header_img_avater.loadCorner(item.avatar)
        header_text_name.text = item.employeeName
        header_text_time.text = item.timeStr
        setsb(item.text!!, header_text_full_content, "#003875", item)

        if (commentList.size > 0) {
            val bottom_layout: View =
                LayoutInflater.from(this).inflate(R.layout.video_bottom_layout, null, false)
            commentadapter?.addFooterView(bottom_layout)
        }
        header_text_content.text = item.text
        header_text_content.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                header_text_content.viewTreeObserver.removeOnPreDrawListener(this)
                val Height =
                    header_text_content.height
                val fontHeight = header_text_content.lineHeight
                val lineCount = Height / fontHeight
                if (lineCount <= 3) {
                    header_text_expand.visibility = View.GONE
                    header_rela_full.visibility = View.GONE
                    header_text_content.visibility = View.VISIBLE
                } else {
                    header_text_expand.visibility = View.VISIBLE
                    header_rela_full.visibility = View.GONE
                    header_text_content.visibility = View.VISIBLE
                }
                header_text_expand.setOnClickListener {
                    header_text_expand.visibility = View.GONE
                    header_rela_full.visibility = View.VISIBLE
                    header_text_content.visibility = View.GONE
                }
                header_text_full_content.setOnClickListener {
                    header_text_expand.visibility = View.VISIBLE
                    header_rela_full.visibility = View.GONE
                    header_text_content.visibility = View.VISIBLE
                }
                return false
            }
        })
        header_text_content.movementMethod = LinkMovementMethod.getInstance()
        header_text_content.linksClickable = false
        header_text_content.text = item?.text

        // The header goes in after the footer; both are views held by the adapter, kept apart from
        // the comment rows in commentList.
        commentadapter?.addHeaderView(headerView)

        vb.commentList.adapter = commentadapter

        // 打开回复框
        vb.dialogLayoutNormal.setOnClickListener { v: View? -> showxpop() }
    }

    /**
     * Message loaded by getData. The empty-refresh fallback in requestData and the detail-mode
     * path in startPlay read it with !!, so both depend on getData having succeeded.
     */
    var detailModel: ColleagueCircleModel? = null


    private fun canScrollUp(recyclerView: RecyclerView): Boolean {
        // True while the list has content above its visible top, that is, it is not scrolled to
        // the start.
        return recyclerView.canScrollVertically(-1)
    }


    /**
     * Animates refreshLayout from nowHeight down to minHeight in 200 ms. The first call fixes the
     * bounds: minHeight 250 dp, maxHeight the current height of refreshLayout, and the panel's
     * height of screen height minus 250 dp. refreshLayout must already be laid out then, or
     * maxHeight would be 0.
     */
    private fun openComment() {
        if (isFirstOpen) {
            minHeight = UIUtils.dip2px(250)
            maxHeight = vb.refreshLayout.height
            nowHeight = maxHeight
            isFirstOpen = false
            vb.layoutComment.layoutParams.height = ScreenUtils.getScreenHeight() - UIUtils.dip2px(250)
        }
        // Already fully open: no animation, and the bottom bar stays as it is.
        if (nowHeight == minHeight) {
            return
        }
        vb.layoutBottom.visibility = View.GONE
        val animator = ValueAnimator.ofInt(nowHeight, minHeight)
        animator.duration = 200L
        animator.interpolator = AccelerateDecelerateInterpolator()
        // Each frame writes the new height, and for portrait media a matching width. For example,
        // aspectRatio 0.5625 and height 700 give width 393.
        animator.addUpdateListener { animation ->
            val height = animation.animatedValue as Int
            val layoutParams = vb.refreshLayout.layoutParams
            layoutParams.height = height
            if (aspectRatio > -1f) {
                layoutParams.width = (layoutParams.height * aspectRatio).toInt()
            }
            vb.refreshLayout.layoutParams = layoutParams
            nowHeight = height
        }
        animator.start()

    }


    /**
     * Animates back to maxHeight in 200 ms. When it ends, the stored page's info and side overlays
     * and the bottom bar are shown again; the full-screen button returns only for media without a
     * portrait aspectRatio. Already at maxHeight, it returns without touching the overlays.
     */
    private fun closeComment() {

        if (nowHeight == maxHeight) {
            return
        }
        val animator = ValueAnimator.ofInt(nowHeight, maxHeight)
        animator.duration = 200L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val height = animation.animatedValue as Int
            val layoutParams = vb.refreshLayout.layoutParams
            layoutParams.height = height
            if (aspectRatio > -1f) {
                layoutParams.width = (layoutParams.height * aspectRatio).toInt()
            }
            vb.refreshLayout.layoutParams = layoutParams
            nowHeight = height
        }
        animator.start()
        // The end listener is added just after start(); it still fires because the animation ends
        // on a later frame.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (aspectRatio == -1f) {
                    videoItem?.image_lookfull?.visibility = View.VISIBLE
                }
                videoItem?.video_info_layout?.visibility = View.VISIBLE
                videoItem?.layout_right?.visibility = View.VISIBLE
                vb.layoutBottom.visibility = View.VISIBLE
            }
        })
    }

    /**
     * 给文本中的话题加上可点击的颜色，并给末尾的展开文字加上灰色
     */
    fun setsb(
        str: String,
        view: TextView,
        color: String,
        item: ColleagueCircleModel,
        expandstr: String = ""
    ) {
        // Colors the first "#name" of each topic of item found in str with color and a
        // ClickableSpan whose onClick does nothing. When expandstr is given, its last
        // expandstr.length characters are greyed. For example, str "hi #run" with topic "run"
        // gives start 3 and length 4, so the span covers 3 to 7.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.linksClickable = false
        val builder = SpannableStringBuilder(str)
        if (item.topicList != null && item.topicList!!.size > 0) {
            for (model in item.topicList!!) {
                // contains checks the bare name, but the span needs "#" plus the name; when only
                // the bare name occurs, indexOf returns -1 and the topic is skipped.
                if (str.contains(model.name)) {
                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                        }
                    }
                    val start = str.indexOf("#" + model.name)
                    val length = model.name.length + 1
                    if (start >= 0) {
                        val end = length + start
                        builder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.setSpan(
                            ForegroundColorSpan(Color.parseColor(color)),
                            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
        if (expandstr.length > 0) {
            builder.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.d8d8d8)),
                str.length - expandstr.length, str.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        view.text = builder
    }


    /**
     * Time of the last ACTION_DOWN on the comment list; ACTION_UP compares against it to tell a
     * tap from a drag.
     */
    var downTimeMillis: Long = 0
    /**
     * Page holder whose overlays openComment hid; closeComment shows them again.
     */
    var videoItem: TikTokAdapter.VideoHolder? = null
    /**
     * -1 means the width does not follow the height; otherwise width / height of portrait media,
     * set when the panel is opened.
     */
    var aspectRatio = -1f


    // ------------------------------------------------------------
    inner class CommentManagerAdapter(list: MutableList<CommentListModel>) :
        BaseQuickAdapter<CommentListModel, ViewBindingCellViewHolder<ItemTrendcommentdetailBinding>>(R.layout.item_trendcommentdetail, list) {

        /**
         * Each row holds its own ItemTrendcommentdetailBinding, which convert reaches through
         * holder.viewBinding.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemTrendcommentdetailBinding> {
            return ViewBindingCellViewHolder<ItemTrendcommentdetailBinding>(
                ItemTrendcommentdetailBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

        }

        /**
         * Binds one comment and its replies. Taps on the content or the time post Event 993 to
         * reply to this comment, and long presses post 994 to open the action sheet;
         * onMessageEvent does the rest.
         */
        override fun convert(
            holder: ViewBindingCellViewHolder<ItemTrendcommentdetailBinding>,
            item: CommentListModel
        ) {

            // avatar must not be null; an empty string shows the default image.
            if (item.avatar!!.length > 0) {
                holder.viewBinding.avatar.loadCorner(item.avatar!!)
            } else {
                holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.avatar.setOnClickListener {

                // Only userType 2 opens the circle page of the comment's author.
                if (item.userType == 2) {
                    ARouter.getInstance().build("/activity/collegecircle")
                        .withString("empid", item.commentManId.toString())
                        .navigation(context)
                }
            }
            if (item.isMySelf == 1) {
                holder.viewBinding.writerLayout.visibility = View.VISIBLE
            } else {
                holder.viewBinding.writerLayout.visibility = View.GONE
            }
            holder.viewBinding.layoutContent.setOnClickListener {
                val event = Event()
                event.message = 993
                event.name = item.commentManName
                event.queryEmployeeId = item.id!!
                EventBus.getDefault().post(event)
            }
            holder.viewBinding.time.setOnClickListener {
                val event = Event()
                event.message = 993
                event.name = item.commentManName
                event.queryEmployeeId = item.id!!
                EventBus.getDefault().post(event)
            }
            holder.viewBinding.time.setOnLongClickListener {
                val event = Event()
                event.message = 994
                if (item.deleteFlag != null) {
                    event.isdelete = item.deleteFlag!!
                }
                event.queryEmployeeId = item.id!!
                event.name = item.commentManName
                event.content = item.commentContent
                EventBus.getDefault().post(event)
                true
            }
            holder.viewBinding.layoutContent.setOnLongClickListener {
                val event = Event()
                event.message = 994
                if (item.deleteFlag != null) {
                    event.isdelete = item.deleteFlag!!
                }
                event.queryEmployeeId = item.id!!
                event.name = item.commentManName
                event.content = item.commentContent
                EventBus.getDefault().post(event)
                true
            }

            holder.viewBinding.nameLabel.text = item.commentManName
            holder.viewBinding.content.text = item.commentContent
            holder.viewBinding.time.text = item.timeStr + " 回复"
            val sb = SpannableStringBuilder(holder.viewBinding.time.text)
            val timeSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }
            }
            // The time text is timeStr, a space and a two-character suffix. For timeStr "10:20"
            // the text has length 8, so 0 to 6 (time plus space) gets grey 12 dp and 6 to 8 gets
            // the blue clickable style.
            val timeStart = item.timeStr!!.length + 1
            val timeEnd2 = holder.viewBinding.time.text.length
            val timeStart2 = holder.viewBinding.time.text.length - 2
            sb.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")),
                0,
                timeStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.setSpan(
                AbsoluteSizeSpan(UIUtils.dip2px(12)),
                0, timeStart, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )


            sb.setSpan(
                timeSpan,
                timeStart2, timeEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.setSpan(
                ForegroundColorSpan(Color.parseColor("#003875")),
                timeStart2, timeEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.setSpan(
                AbsoluteSizeSpan(UIUtils.dip2px(12)),
                timeStart2, timeEnd2, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )


            holder.viewBinding.time.movementMethod = LinkMovementMethod.getInstance()

            holder.viewBinding.time.linksClickable = false
            holder.viewBinding.time.text = sb
            if (item.praise > 0) {
                holder.viewBinding.clickLikeNum.visibility = View.VISIBLE
                holder.viewBinding.clickLikeNum.text = item.praise.toString()
            } else {
                holder.viewBinding.clickLikeNum.visibility = View.GONE
            }

            holder.viewBinding.clickLikeFlag.setImageResource(if (item.clickLikeFlag == 0) R.drawable.trend_zan else R.drawable.trend_sel_zan)
            // While needcoll is false, the reply count decides: more than one reply collapses to
            // the first reply plus the expand link, and exactly one is shown in full. needcoll
            // true keeps the commentlist choice made by a press across rebinds.
            if (item.replyData != null && item.replyData!!.size > 0
            ) {
                holder.viewBinding.replyList.visibility = View.VISIBLE
                if (!item.needcoll) {
                    if (item.replyData!!.size > 0) {
                        if (item.replyData!!.size > 1) {
                            item.commentlist = false
                        } else {
                            item.commentlist = true
                        }
                    } else {
                        item.commentlist = true
                    }
                }
                if (!item.commentlist) {
                    holder.viewBinding.moreReplay.visibility = View.VISIBLE
                    val replaylist: MutableList<ReplayDataModel> = ArrayList()
                    replaylist.add(item.replyData!![0])
                    val adapter = ReplayAdapter(
                        replaylist, item.messageId
                    )
                    holder.viewBinding.replyList.adapter = adapter
                } else {
                    holder.viewBinding.moreReplay.visibility = View.GONE
                    val replaylist: MutableList<ReplayDataModel> = java.util.ArrayList()
                    replaylist.addAll(item.replyData!!)
                    val adapter = ReplayAdapter(
                        replaylist, item.messageId
                    )
                    holder.viewBinding.replyList.adapter = adapter
                }
                // The expand link shows the total number of replies, not the number hidden.
                holder.viewBinding.moreReplay.text = "展开" + item.replyData!!.size + "条回复"
                // A press toggles both flags and rebinds the whole adapter, so convert rebuilds
                // this row from the new flags. A second press flips needcoll back, the count rule
                // applies again and the replies collapse.
                holder.viewBinding.moreReplay.setOnClickListener {
                    val adapter = ReplayAdapter(
                        item.replyData!!, item.messageId
                    )
                    holder.viewBinding.replyList.adapter = adapter
                    item.commentlist = !item.commentlist // 改变恢复方式
                    item.needcoll = !item.needcoll
                    this@CommentManagerAdapter.notifyDataSetChanged()
                }
            } else {
                holder.viewBinding.replyList.visibility = View.GONE
                holder.viewBinding.moreReplay.visibility = View.GONE
            }
            // Sends the current flag as operateType. On success the flag is flipped locally only
            // if it has not changed in the meantime, so two quick taps answered twice flip it
            // once. For example, flag 0 and praise 4 become flag 1 and praise 5.
            holder.viewBinding.layoutClickLikeFlag.setOnClickListener {
                val map: MutableMap<String, Any> = LinkedHashMap()
                val operateType = item.clickLikeFlag
                map["operateType"] = operateType
                map["messageId"] = item.messageId
                map["clickType"] = 1
                map["commentOrReplyId"] = item.id!!
                val body: RequestBody = Gson().toJson(map)
                    .toRequestBody("application/json; charset=UTF-8".toMediaType())
                val call: Call<MSBaseModel> = getService().giveALike(body)
                call.enqueue(object : NetworkCallback<MSBaseModel?>() {
                    override fun onResponse(
                        call: Call<MSBaseModel?>,
                        response: Response<MSBaseModel?>
                    ) {
                        super.onResponse(call, response)
                        if (null != response.body() && item.clickLikeFlag == operateType) {
                            if (item.clickLikeFlag == 0) {
                                item.clickLikeFlag = 1
                                item.praise = item.praise + 1
                            } else {
                                item.clickLikeFlag = 0
                                item.praise = item.praise - 1
                            }
                            holder.viewBinding.clickLikeFlag.setImageResource(if (item.clickLikeFlag == 0) R.drawable.trend_zan else R.drawable.trend_sel_zan)
                            if (item.praise > 0) {
                                holder.viewBinding.clickLikeNum.visibility = View.VISIBLE
                                holder.viewBinding.clickLikeNum.text = item.praise.toString()
                            } else {
                                holder.viewBinding.clickLikeNum.visibility = View.GONE
                            }
                        }
                    }
                })
            }
        }

        /**
         * Rows for the replies under one comment; messageid is kept so that like requests name the
         * message.
         */
        inner class ReplayAdapter(
            list: MutableList<ReplayDataModel>,
            messageid: Int
        ) :
            BaseQuickAdapter<ReplayDataModel, ViewBindingCellViewHolder<ItemTrendreplaydetailBinding>>(R.layout.img_cell, list) {
            var messageid = 0


            override fun onCreateDefViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ViewBindingCellViewHolder<ItemTrendreplaydetailBinding> {

                return ViewBindingCellViewHolder<ItemTrendreplaydetailBinding>(
                    ItemTrendreplaydetailBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            /**
             * Binds one reply. Taps post Event 992 with the reply id and its commentId, and long
             * presses post 995 with the same ids for the action sheet. deleteFlag and commentId
             * must not be null.
             */
            override fun convert(
                holder: ViewBindingCellViewHolder<ItemTrendreplaydetailBinding>,
                item: ReplayDataModel
            ) {
                if (item.avatar!!.length > 0) {
                    holder.viewBinding.replyAvatar.loadCorner(item.avatar!!)
                } else {
                    holder.viewBinding.replyAvatar.setImageResource(R.drawable.store_img_default)
                }

                // 如果byReplayMan为空，代表回复的就是评论  否则回复的是某一条信息
                val sb = StringBuilder()
                // byReplayManName must not be null; when it is non-empty, the content gets a
                // prefix naming the person answered. The byReplyName view is hidden in both cases.
                if (item.byReplayManName!!.length > 0) {
                    holder.viewBinding.replyNameLabel.text = item.replayManName
                    sb.append("回复 " + item.byReplayManName + "：")
                    holder.viewBinding.byReplyName.visibility = View.GONE
                } else {
                    holder.viewBinding.replyNameLabel.text = item.replayManName
                    holder.viewBinding.byReplyName.visibility = View.GONE
                }
                if (item.isMySelf == 1) {
                    holder.viewBinding.writerLayout.visibility = View.VISIBLE
                } else {
                    holder.viewBinding.writerLayout.visibility = View.GONE
                }
                holder.viewBinding.layoutReply.setOnClickListener {
                    val event = Event()
                    event.message = 992
                    event.name = item.replayManName
                    event.queryEmployeeId = item.id!!
                    event.queryStoreId = item.commentId!!
                    EventBus.getDefault().post(event)
                }
                holder.viewBinding.layoutReply.setOnLongClickListener {
                    val event = Event()
                    event.message = 995
                    event.queryEmployeeId = item.id!!
                    event.isdelete = item.deleteFlag!!
                    event.name = item.replayManName
                    event.content = item.replayContent
                    event.queryStoreId = item.commentId!!
                    EventBus.getDefault().post(event)
                    true
                }
                holder.viewBinding.replyAvatar.setOnClickListener {
                    if (item.userType == 2) {
                        ARouter.getInstance().build("/activity/collegecircle")
                            .withString("empid", item.replayManId.toString())
                            .navigation(context)
                    }
                }
                sb.append(item.replayContent)
                holder.viewBinding.replyTime.setOnClickListener {
                    val event = Event()
                    event.message = 992
                    event.name = item.replayManName
                    event.queryEmployeeId = item.id!!
                    event.queryStoreId = item.commentId!!
                    EventBus.getDefault().post(event)
                }
                holder.viewBinding.replyTime.setOnLongClickListener {
                    val event = Event()
                    event.message = 995
                    event.queryEmployeeId = item.id!!
                    event.isdelete = item.deleteFlag!!
                    event.name = item.replayManName
                    event.content = item.replayContent
                    event.queryStoreId = item.commentId!!
                    EventBus.getDefault().post(event)
                    true
                }
                holder.viewBinding.replyTime.text = item.timeStr + "  回复"
                holder.viewBinding.replyContent.text = sb.toString()
                val sb_span = SpannableStringBuilder(holder.viewBinding.replyTime.text)
                val replyTimeSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }
                }
                // Here the time is followed by two spaces and the suffix, and grey covers only
                // timeStr. For "10:20" the text has length 9: grey 0 to 5, blue 7 to 9.
                val recplyTimeStart = item.timeStr!!.length
                val replyTimeEnd2 = holder.viewBinding.replyTime.text.length
                val replyTimeStart2 = holder.viewBinding.replyTime.text.length - 2
                sb_span.setSpan(
                    ForegroundColorSpan(Color.parseColor("#999999")),
                    0,
                    recplyTimeStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb_span.setSpan(
                    AbsoluteSizeSpan(UIUtils.dip2px(12)),
                    0, recplyTimeStart, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                sb_span.setSpan(
                    replyTimeSpan,
                    replyTimeStart2, replyTimeEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb_span.setSpan(
                    ForegroundColorSpan(Color.parseColor("#003875")),
                    replyTimeStart2, replyTimeEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb_span.setSpan(
                    AbsoluteSizeSpan(UIUtils.dip2px(12)),
                    replyTimeStart2, replyTimeEnd2, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )


                holder.viewBinding.replyTime.movementMethod = LinkMovementMethod.getInstance()

                holder.viewBinding.replyTime.linksClickable = false
                holder.viewBinding.replyTime.text = sb_span
                if (item.praise > 0) {
                    holder.viewBinding.replyClickLikeNum.visibility = View.VISIBLE
                    holder.viewBinding.replyClickLikeNum.text = item.praise.toString()
                } else {
                    holder.viewBinding.replyClickLikeNum.visibility = View.GONE
                }
                val ClickLikeBgId =
                    if (item.clickLikeFlag == 0) R.drawable.trend_zan else R.drawable.trend_sel_zan
                holder.viewBinding.replyClickLikeFlag.setImageResource(ClickLikeBgId)
                // Same like flow as for comments, but with clickType 2 and the reply id.
                holder.viewBinding.layoutClickLikeFlag.setOnClickListener {
                    val map: MutableMap<String, Any> = LinkedHashMap()
                    val operateType = item.clickLikeFlag
                    map["operateType"] = operateType
                    map["messageId"] = messageid
                    map["clickType"] = 2
                    map["commentOrReplyId"] = item.id!!
                    val body: RequestBody = Gson().toJson(map)
                        .toRequestBody("application/json; charset=UTF-8".toMediaType())
                    val call: Call<MSBaseModel> = getService().giveALike(body)
                    call.enqueue(object : NetworkCallback<MSBaseModel?>() {
                        override fun onResponse(
                            call: Call<MSBaseModel?>,
                            response: Response<MSBaseModel?>
                        ) {
                            super.onResponse(call, response)
                            if (null != response.body() && item.clickLikeFlag == operateType) {
                                if (item.clickLikeFlag == 0) {
                                    item.clickLikeFlag = 1
                                    item.praise = item.praise + 1
                                } else {
                                    item.clickLikeFlag = 0
                                    item.praise = item.praise - 1
                                }
                                holder.viewBinding.replyClickLikeFlag.setImageResource(if (item.clickLikeFlag == 0) R.drawable.trend_zan else R.drawable.trend_sel_zan)
                                if (item.praise > 0) {
                                    holder.viewBinding.replyClickLikeNum.visibility = View.VISIBLE
                                    holder.viewBinding.replyClickLikeNum.text = item.praise.toString()
                                } else {
                                    holder.viewBinding.replyClickLikeNum.visibility = View.GONE
                                }
                            }
                        }
                    })
                }
            }

            /**
             * Copies the constructor argument into the field that the like requests read.
             */
            init {
                this.messageid = messageid
            }
        }

    }

}
