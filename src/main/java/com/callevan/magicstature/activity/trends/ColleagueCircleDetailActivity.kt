/*
 * Shows one colleague-circle post and lets the user like it, comment on it, reply to comments and
 * replies, and share it to WeChat. The post id arrives in `id` through ARouter's `@Autowired`
 * field. `getData` fetches the post, stores it in `detailModel` and calls `refreshUI`, which
 * rebinds every section from that model. The nested adapters post `Event` objects through
 * EventBus, and `onMessageEvent` turns them into a compose mode held in `type`, `currentCommentId`
 * and `currentReplyId`, which the send paths read. Sharing requests a link, opens a bottom dialog
 * and hands off to `WxShareImageTask` and `shareWxMiniprogram`, while `update` counts a share once
 * WeChat reports back through `WechatObserList`.
 */
package com.callevan.magicstature.activity.trends

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.workplatform.WxShareImgCallback
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityColleagueCircleDetailBinding
import com.callevan.magicstature.databinding.Img30Binding
import com.callevan.magicstature.databinding.TrendCommentDetailCellBinding
import com.callevan.magicstature.databinding.TrendReplyDetailCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.Obsever
import com.callevan.magicstature.utils.SoftKeyboardStateHelper
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.utils.Util
import com.callevan.magicstature.utils.WechatObserList
import com.callevan.magicstature.utils.WxShareImageTask
import com.callevan.magicstature.view.RecycleGridDivider
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.random.Random
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

/**
 * 同事圈详情
 */
class ColleagueCircleDetailActivity : BaseActivity(),   WxShareImgCallback, Obsever {
    /**
     * View binding created in `initContentView`. Every listener and `refreshUI` reads it, so it
     * must be set before any of them runs. Reading this lateinit property earlier throws.
     */
    lateinit var vb: ActivityColleagueCircleDetailBinding
    /**
     * Compose mode used by both send paths. 0 posts a top-level comment on the post. 1 replies to
     * comment `currentCommentId`. 2 replies to reply `currentReplyId` under comment
     * `currentCommentId`. `onMessageEvent` sets it, and a successful reply sets it back to 0.
     */
    var type:Int=0
    /**
     * Post id that `getData` sends to `getMessageDetail`. It stays 0 unless ARouter injection
     * fills it.
     */
    @JvmField
    @Autowired
    var id: Int = 0

    override fun getStatusBarBgColor(): Int = 0xffffff.color()
    /**
     * Starts as an empty model, so a click before the first response reads its default fields.
     * After that, each successful `getData` replaces it with a new instance.
     */
    var detailModel = ColleagueCircleModel()
    /**
     * Comment targeted by reply modes 1 and 2. `onMessageEvent` sets it from events 993 and 992,
     * and nothing clears it after a send.
     */
    var currentCommentId:Int=0
    /**
     * Reply targeted by mode 2, sent as `byReplyId`. It is set only by event 992.
     */
    var currentReplyId:Int=0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityColleagueCircleDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Makes this instance `BaseApplication.activity` and the `WechatObserList` observer on every
     * resume. `update` only counts a share while this instance is still
     * `BaseApplication.activity`.
     */
    override fun onResume() {
        super.onResume()
        BaseApplication.activity = this
        WechatObserList.getInstance().mObsever = this
    }

    /**
     * Registers with EventBus, which `onDestroy` balances. It loads the post without scrolling and
     * wires the like, comment, keyboard and share controls.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Kept as a named value because inside the `apply` blocks below, `this` is the
        // `ShareLinkModel`, not the activity.
        val activity = this
        WechatObserList.getInstance().mObsever = this
        EventBus.getDefault().register(this)
        getData(false)

        //点赞
        vb.linPraiseNum.setOnClickListener {
            val map = mutableMapOf<String, Any>()
            // The like state at click time. The response handler acts only if the current flag
            // still equals it, so a flag that has already changed since the click is not flipped a
            // second time.
            val operateType = detailModel.clickLikeFlag
            map["operateType"] = operateType
            map["messageId"] = detailModel.id
            // `clickType` 0 marks a like on the post itself, and `commentOrReplyId` repeats the
            // post id. Comment likes send 1 and reply likes send 2.
            map["clickType"] = 0
            map["commentOrReplyId"] =detailModel.id
            val json = Gson().toJson(map)
            val body: RequestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
            service.giveALike(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(
                    call: Call<MSBaseModel>,
                    response: Response<MSBaseModel>
                ) {
                    super.onResponse(call, response)
                    if (response.body() != null && detailModel.clickLikeFlag == operateType) {
                        // The icon is chosen from the flag before it flips. For example, flag 0
                        // with count 4 shows `icon_zan_s`, then the count becomes 5 and the flag
                        // becomes 1. `refreshUI` uses the opposite mapping on the already-flipped
                        // flag, so both agree.
                        vb.clickLikeFlag.setImageResource(if (detailModel.clickLikeFlag == 0) R.drawable.icon_zan_s else R.drawable.icon_zan_n)
                        if (detailModel.clickLikeFlag == 0) {
                            detailModel.clickLikeNum += 1
                            detailModel.clickLikeFlag = 1
                        } else {
                            detailModel.clickLikeNum -= 1
                            detailModel.clickLikeFlag = 0
                        }
                        // Refetches the post. `refreshUI` then rebinds count, icon and liker grid
                        // from server values, replacing the local increment.
                        getData(false)
                    }
                }
            })
        }

        //评论
        SoftKeyboardStateHelper(findViewById(R.id.lin_main)).addSoftKeyboardStateListener(object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                Log.e(TAG, "onSoftKeyboardClosed: 打开软键盘")
                vb.linBtn.visibility = View.GONE
                vb.btnSend.visibility = View.VISIBLE
            }

            override fun onSoftKeyboardClosed() {
                Log.e(TAG, "onSoftKeyboardClosed: 关闭软键盘")
                vb.linBtn.visibility = View.VISIBLE
                vb.btnSend.visibility = View.GONE
            }
        })
        vb.btnSend.setOnClickListener {
            // Only an empty string is rejected. Text is not trimmed, so whitespace-only input is
            // sent.
            if (vb.commentContent.text.toString().length==0){
                ToastUtils.show("评论内容不能为空")
                return@setOnClickListener
            }
            // Mode 0 sends `messageId` and `commentContent` to `giveTrendComment`.
            if (type==0){
                hideKeyboard()
                val map = mutableMapOf<String, Any>()
                map["messageId"] =detailModel.id
                map["commentContent"] = vb.commentContent.text.toString()
                val json = Gson().toJson(map)
                val body: RequestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                service.giveTrendComment(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        if (response.body() != null) {
                            ToastUtils.show("评论成功")
                            // `getData(true)` reloads and scrolls toward the comments. The input
                            // is cleared only on a non-null body, so a failed post keeps the typed
                            // text.
                            getData(true)
                            vb.commentContent.text.clear()
                        }
                    }
                })
            }else if (type==1){
                hideKeyboard()
                val map = mutableMapOf<String, Any>()
                map["messageId"] =detailModel.id
                map["commentId"] = currentCommentId
                map["replyType"] = 1
                map["replyContent"] = vb.commentContent.text.toString()
                val json = Gson().toJson(map)
                val body: RequestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                service.giveTrendReply(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        if (response.body() != null) {
                            ToastUtils.show("回复成功")
                            getData(true)
                            vb.commentContent.text.clear()
                            // Returns to top-level commenting after a successful reply. On
                            // failure, `type` stays, so a retry targets the same comment.
                            type=0
                        }
                    }
                })
            }else if (type==2){
                val map = mutableMapOf<String, Any>()
                map["messageId"] = detailModel.id
                map["commentId"] = currentCommentId
                map["replyType"] = 2
                map["byReplyId"] = currentReplyId
                map["replyContent"] = vb.commentContent.text.toString()
                val json = Gson().toJson(map)
                val body: RequestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                service.giveTrendReply(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        if (response.body() != null) {
                            ToastUtils.show("回复成功")
                            getData(true)
                            vb.commentContent.text.clear()
                            type=0
                        }
                    }
                })
            }
        }
        // The IME action repeats the send button's three modes. `actionId` is not checked, so any
        // editor action submits.
        vb.commentContent.setOnEditorActionListener { v, actionId, event ->
            if (vb.commentContent.text.toString().length==0){
                ToastUtils.show("评论内容不能为空")
                // Returning true marks the action as handled, so the empty-text case does not fall
                // through to the IME's default behaviour.
                true
            }else {
                if (type==0){
                    hideKeyboard()
                    val map = mutableMapOf<String, Any>()
                    map["messageId"] =detailModel.id
                    map["commentContent"] = vb.commentContent.text.toString()
                    val json = Gson().toJson(map)
                    val body: RequestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                    service.giveTrendComment(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(
                            call: Call<MSBaseModel>,
                            response: Response<MSBaseModel>
                        ) {
                            super.onResponse(call, response)
                            if (response.body() != null) {
                                ToastUtils.show("评论成功")
                                getData(true)
                                vb.commentContent.text.clear()
                            }
                        }
                    })
                }else if (type==1){
                    hideKeyboard()
                    val map = mutableMapOf<String, Any>()
                    map["messageId"] =detailModel.id
                    map["commentId"] = currentCommentId
                    map["replyType"] = 1
                    map["replyContent"] = vb.commentContent.text.toString()
                    val json = Gson().toJson(map)
                    val body: RequestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                    service.giveTrendReply(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(
                            call: Call<MSBaseModel>,
                            response: Response<MSBaseModel>
                        ) {
                            super.onResponse(call, response)
                            if (response.body() != null) {
                                ToastUtils.show("回复成功")
                                getData(true)
                                vb.commentContent.text.clear()
                                type=0
                            }
                        }
                    })
                }else if (type==2){
                    hideKeyboard()
                    val map = mutableMapOf<String, Any>()
                    map["messageId"] =detailModel.id
                    map["commentId"] = currentCommentId
                    map["replyType"] = 2
                    map["byReplyId"] = currentReplyId
                    map["replyContent"] = vb.commentContent.text.toString()
                    val json = Gson().toJson(map)
                    val body: RequestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                    service.giveTrendReply(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(
                            call: Call<MSBaseModel>,
                            response: Response<MSBaseModel>
                        ) {
                            super.onResponse(call, response)
                            if (response.body() != null) {
                                ToastUtils.show("回复成功")
                                getData(true)
                                vb.commentContent.text.clear()
                                type=0
                            }
                        }
                    })
                }
                // The lambda returns true on every submitting path as well.
                true
            }
        }

        //分享
        vb.iconShare.setOnClickListener {
            val map = mutableMapOf<String, Any>()
            map["messageId"] =detailModel.id
            // Video posts (`mediaType` 2, the branch `refreshUI` renders as a video) request link
            // type 1. All other media types request 0.
            if (detailModel.mediaType == 2) {
                map["type"] =  1
            } else {
                map["type"] = 0
            }
            // The map goes to `getTrendLink` as a plain argument rather than a JSON body. If the
            // response has no data, no dialog opens.
            service.getTrendLink(map).enqueue(object : NetworkCallback<MSModel<ShareLinkModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ShareLinkModel>>,
                    response: Response<MSModel<ShareLinkModel>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    // Inside this block, `this` is the returned `ShareLinkModel`, which is handed
                    // to the share task as the share data.
                    data?.apply {
                        Log.e(TAG, "onResponse: $this")
                        var sharePop = LayoutInflater.from(activity).inflate(
                            R.layout.dialog_share, null
                        )
                        val weixin =
                            sharePop.findViewById<LinearLayout>(R.id.lin_weixin)
                        val weixin_circle =
                            sharePop.findViewById<LinearLayout>(R.id.lin_circle)
                        val lin_poster =
                            sharePop.findViewById<LinearLayout>(R.id.lin_poster)
                        // The poster option in the shared dialog layout is hidden, leaving the
                        // chat, Moments and cancel entries.
                        lin_poster.visibility = View.GONE
                        // 取消按钮
                        var btnCancel = sharePop.findViewById<TextView>(R.id.cancelButton)
                        // 创建自定义样式的Dialog
                        val dialog = Dialog(activity, R.style.ActionSheetDialogStyle)

                        btnCancel.setOnClickListener {
                            dialog.dismiss()
                        }
                        // Checks that WeChat is installed before starting the task. Share type 0
                        // downloads `photoUrl`, and `shareWxMiniprogram` turns type 0 into a
                        // mini-program share to a chat.
                        weixin.setOnClickListener {
                            val api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
                            if (!api.isWXAppInstalled()) {
                                ToastUtils.show("您还没有安装微信")
                            } else {
                                WxShareImageTask(activity, this, dialog, 0).execute(this.photoUrl)
                            }
                        }
                        // Share type 1 reaches the webpage branch of `shareWxMiniprogram` and is
                        // posted to Moments.
                        weixin_circle.setOnClickListener {
                            val api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
                            if (!api.isWXAppInstalled()) {
                                ToastUtils.show("您还没有安装微信")
                            } else {
                                WxShareImageTask(activity, this, dialog, 1).execute(this.photoUrl)
                            }
                        }

                        // Lays the dialog out as a bottom sheet. It is anchored to the bottom with
                        // no decor padding and its window width is set to MATCH_PARENT, so it
                        // spans the screen width. It can be dismissed by back or an outside touch.
                        dialog.setContentView(sharePop)
                        val dialogWindow = dialog.getWindow()
                        dialog.setCancelable(true)
                        dialogWindow?.setGravity(Gravity.BOTTOM)
                        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                        val lp = dialogWindow?.getAttributes()
                        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
                        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                        dialog.show()
                    }
                }
            })
        }
    }

    /**
     * Fetches the post by `id`. A null body or null `data` leaves `detailModel` and the screen
     * unchanged. Otherwise the model is replaced and `refreshUI` receives `isScroll` unchanged.
     */
    private fun getData(isScroll: Boolean) {
        service.getMessageDetail(id).enqueue(object : NetworkCallback<MSModel<ColleagueCircleModel>>() {
            override fun onResponse(
                call: Call<MSModel<ColleagueCircleModel>>,
                response: Response<MSModel<ColleagueCircleModel>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                data?.apply {
                    detailModel = this
                    refreshUI(isScroll)
                }
            }
        })
    }

    /**
     * Rebinds the screen from `detailModel` in this order: text, author, counts, media, linked
     * article, tags, likers, comments. It runs after every successful fetch, so lists and adapters
     * are rebuilt each time.
     */
    fun refreshUI(isScroll: Boolean) {
        //内容
        if (detailModel.recommendStatus==0) {
            vb.imgRecommend.visibility=View.GONE
            vb.contentLabel.setText(detailModel.text.toString())
        }else{
            vb.imgRecommend.visibility=View.VISIBLE
            vb.contentLabel.setText("　　　${detailModel.text}")
        }
        // The text container collapses when the text is null or empty.
        vb.contentLabelFrameLayout.visibility=if (detailModel.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        // An empty avatar URL falls back to the default store image.
        if (detailModel.avatar.length > 0) {
            vb.avatar.loadCorner(detailModel.avatar)
        } else {
            vb.avatar.setImageResource(R.drawable.store_img_default)
        }

        // Each mentioned employee is rendered as an "@name" label. The row is hidden when the list
        // is null or empty.
        if (detailModel.atEmployeeList != null && detailModel.atEmployeeList.size > 0) {
            vb.labelAt.visibility = View.VISIBLE
            vb.labelAt.setLabels(
                detailModel.atEmployeeList
            ) { label, index, data -> "@${data.atEmployeeName}" }
        } else {
            vb.labelAt.visibility = View.GONE
        }
        // `employeeType` 0 shows the store name and hides the flag. Any other value shows the flag
        // and hides the store name.
        if (detailModel.employeeType == 0) {
            vb.nameLabel.setText(detailModel.employeeName)
            vb.flag.visibility = View.GONE
            vb.storeName.visibility = View.VISIBLE
            vb.storeName.setText(detailModel.storeName)
        } else{
            vb.nameLabel.setText(detailModel.employeeName)
            vb.flag.visibility = View.VISIBLE
            vb.storeName.visibility = View.GONE
        }
        vb.flower.visibility =
            if (detailModel.flower == 0) View.GONE else View.VISIBLE
        vb.goldLabel.visibility =
            if (detailModel.goldLabel == 0) View.GONE else View.VISIBLE
        // The badge row is shown when at least one of `flower` or `goldLabel` is nonzero. With
        // both at 0 the whole row collapses.
        vb.linFlag.visibility =
            if (detailModel.flower != 0 || detailModel.goldLabel != 0) View.VISIBLE else View.GONE
        vb.timeLabel.setText(detailModel.timeStr)


        //评论数
        if (detailModel.commentNum > 0) {
            vb.commentNum.setText(detailModel.commentNum.toString())
            vb.commentNum2.setText("评论\u2000" + detailModel.commentNum)
        } else {
            vb.commentNum.setText("评论")
            vb.commentNum2.visibility = View.GONE
        }

        //点赞数
        if (detailModel.clickLikeNum > 0) {
            vb.praiseNum.setText(detailModel.clickLikeNum.toString())
        } else {
            vb.praiseNum.setText("点赞"  )
        }
        // Flag 0 means not liked and shows `icon_zan_n`. Any other value shows `icon_zan_s`.
        vb.clickLikeFlag.setImageResource(if (detailModel.clickLikeFlag == 0) R.drawable.icon_zan_n else R.drawable.icon_zan_s)

//图片视频
        if (detailModel.mediaHave == 1) {
            if (detailModel.mediaType == 1) {
                // More than one URL goes into a three-column grid. Otherwise the first URL goes
                // into the sized single image view.
                if (detailModel.mediaUrlList.size > 1) {
                    vb.videoView.visibility = View.GONE
                    vb.photoList.visibility = View.VISIBLE
                    vb.relSingleImage.visibility = View.GONE

                    vb.photoList.setLayoutManager(GridLayoutManager(this, 3))
                    // The decoration is added only once. Without this check, each refresh would
                    // stack another divider onto the grid.
                    if (vb.photoList.itemDecorationCount == 0) {
                        vb.photoList.addItemDecoration(
                            RecycleGridDivider(
                                5,
                                R.color.white
                            )
                        )
                    }
                    // A new `PhotoAdapter`, shared with `ColleagueCircleFragment`, is built on
                    // each refresh over the current URL list.
                    val adapter =
                        ColleagueCircleFragment.PhotoAdapter(detailModel.mediaUrlList)
                    vb.photoList.adapter = adapter
                    // Opens the image viewer on all the post's URLs, starting at the tapped
                    // position.
                    adapter.setOnItemClickListener { adapter, v, position ->
                        val list = mutableListOf<String>()
                        detailModel.mediaUrlList.forEach {
                            val str = "$it"
                            list.add(str)
                        }
                        ImageViewerHelper.showImages(
                            this,
                            list,
                            position,
                            false
                        )
                    }
                } else {
                    vb.videoView.visibility = View.GONE
                    vb.photoList.visibility = View.GONE
                    vb.relSingleImage.visibility = View.VISIBLE

                    val params: ViewGroup.LayoutParams = vb.singleImage.layoutParams
                    var width = 0;
                    var height = 0;
                    // A missing or non-positive width or height gives a fixed 115dp by 204dp
                    // portrait box.
                    if (detailModel.width <= 0 || detailModel.height <= 0) {
                        height = UIUtils.dip2px(204) //单位：像素
                        width = UIUtils.dip2px(115)
                    } else {
                        // `d` is the aspect ratio, width over height. For example, 1200×600 gives
                        // d = 2.0, which takes the 1.5–2.8 branch. If screen width minus 180dp is
                        // 600 px, the view becomes 600 px wide and 300 px tall.
                        val d = detailModel.width / detailModel.height.toFloat()

                        //根据屏幕宽度来计算图片宽高,两边预留间距
                        if (d > 2.8) {
                            width = UIUtils.getScreenWidth() - UIUtils.dip2px(150)
                            height = (width / d).toInt()
                        } else if (d < 2.8 && d >= 1.5) {
                            width = UIUtils.getScreenWidth() - UIUtils.dip2px(180 )
                            height =
                                ((UIUtils.getScreenWidth() - UIUtils.dip2px(180 )) / d).toInt()
                        } else if (d < 1.5 && d >= 1.0f) {//正常图
                            width = UIUtils.getScreenWidth() - UIUtils.dip2px(200) //单位：像素
                            height =
                                ((UIUtils.getScreenWidth() - UIUtils.dip2px(200)) / d).toInt()
                        } else if (d < 1.0f&&d>=0.2) {//竖图
                            height = UIUtils.dip2px(204) //单位：像素
                            width = (height * d).toInt()
                        } else {   //竖图，太窄
                            height = UIUtils.dip2px(204) //单位：像素
                            width = UIUtils.dip2px(60)
                        }
                    }
                    params.height = height
                    params.width = width
                    // The computed size is applied before Coil loads the first URL, so the load
                    // happens at the final size.
                    vb.singleImage.setLayoutParams(params);
                    vb.singleImage.load(detailModel.mediaUrlList[0])
                    vb.singleImage.setOnClickListener {
                        val list = mutableListOf<String>()
                        detailModel.mediaUrlList.forEach {
                            val str = "$it"
                            list.add(str)
                        }
                        // Tapping the single image opens the viewer on the same list at index 0.
                        ImageViewerHelper.showImages(this, list, 0, false)
                    }
                }
            } else if (detailModel.mediaType == 2) {
                vb.relVideo.visibility = View.VISIBLE
                val url = detailModel.mediaUrlList[0]
                url.replace(".mp4",".jpg")

                // GlideUrl lets the Referer header travel with the cover image request. An empty
                // cover URL loads nothing, because GlideUrl rejects it.
                var glideUrl = if (detailModel.videoCoverUrl.isEmpty()) null else GlideUrl(detailModel.videoCoverUrl, LazyHeaders.Builder()
                    .addHeader("Referer", "https://app.company.example").build())
                // `videoShapeType` 0 uses the landscape view `videoView`. Any other value uses
                // `videoView2`, and the unused view is hidden.
                if (detailModel.videoShapeType==0){//横屏
                    vb.videoView2.visibility=View.GONE
                    vb.videoView.visibility=View.VISIBLE
                    Glide.with(this)
                        .load(glideUrl)
                        .into(vb.videoView)
                }else{
                    vb.videoView2.visibility=View.VISIBLE
                    vb.videoView.visibility=View.GONE
                    Glide.with(this)
                        .load(glideUrl)
                        .into(vb.videoView2)
                }
                // Both views get the same click handler, which opens the VideoPlay route with the
                // first media URL and `videoModel`.
                vb.videoView.setOnClickListener{
                    ARouter.getInstance().build("/activity/VideoPlay").withString("videoUrl", detailModel.mediaUrlList[0])
                        .withInt("videoModel", detailModel.videoModel).navigation(this)
                }
                vb.videoView2.setOnClickListener{
                    ARouter.getInstance().build("/activity/VideoPlay").withString("videoUrl", detailModel.mediaUrlList[0])
                        .withInt("videoModel", detailModel.videoModel).navigation(this)
                }
            }
        } else {
            vb.photoList.visibility = View.GONE
            vb.videoView.visibility = View.GONE
            vb.relSingleImage.visibility = View.GONE
        }

        //文章or主页
        if (detailModel.relationHave == 0) {
            vb.linRelationHave.visibility = View.GONE
        } else{
            vb.linRelationHave.visibility = View.VISIBLE
            vb.articleImg.loadCorner(detailModel.messageRelationVo.articleImg, 5f)
            vb.articleTitle.setText(detailModel.messageRelationVo.articleTitle)
            vb.linRelationHave.setOnClickListener {
                // `relationType` 2 opens the webView route with a fixed URL. Any other type opens
                // ArticleDetail with the linked article id as a string.
                if (detailModel.relationType == 2) {
                    ARouter.getInstance().build("/activity/webView")
                        .withString("url", "https://www.company.example").navigation(this)
                } else {
                    ARouter.getInstance().build("/activity/ArticleDetail")
                        .withString("id", detailModel.messageRelationVo.id.toString()).navigation(this)
                }
            }
        }

        //标签
        if (detailModel.tagNames.size > 0) {
            vb.label.setLabels(detailModel.tagNames)
        } else {
            vb.label.visibility = View.GONE
        }

        //点赞内容
        if (detailModel.clickEmployeeList.size > 0) {
            vb.praisePersonList.visibility = View.VISIBLE
            vb.praisePersonList.setLayoutManager(GridLayoutManager(this, 8))
            if (vb.praisePersonList.itemDecorationCount == 0) {
                vb.praisePersonList.addItemDecoration(
                    RecycleGridDivider(
                        2,
                        R.color.white
                    )
                )
            }
            // More than 15 likers are cut to indexes 0 through 15, then the extra cell is
            // appended. For example, 20 likers produce 16 avatars plus the extra cell, 17 items in
            // total.
            if (detailModel.clickEmployeeList.size > 15) {
                val showList = mutableListOf<ClickLikeEmployeeMode>()
                detailModel.clickEmployeeList.forEachIndexed { index, employeeMode ->
                    if (index < 16) {
                        showList.add(employeeMode)
                    }
                }
                // An empty `ClickLikeEmployeeMode` is appended last. `PraiseAdapter` draws the
                // more button for any item whose `employeeId` is 0.
                var mode = ClickLikeEmployeeMode()
                mode.employeeId
                showList.add(mode)
                val adapter = PraiseAdapter(showList)
                vb.praisePersonList.adapter = adapter
                // Only the last position, which is the appended cell, reacts. It opens
                // ClickLikeList and passes the whole `detailModel` through ARouter's `withObject`.
                adapter.setOnItemClickListener { adapter, view, position ->
                    if (position == showList.size - 1) {
                        ARouter.getInstance().build("/activity/ClickLikeList")
                            .withObject("detailModel", detailModel).navigation(this@ColleagueCircleDetailActivity)
                    }
                }
            } else {
                // With 15 or fewer likers, all of them are shown, followed by the same extra cell.
                val showList = mutableListOf<ClickLikeEmployeeMode>()
                showList.addAll(detailModel.clickEmployeeList)
                var mode = ClickLikeEmployeeMode()
                mode.employeeId
                showList.add(mode)
                val adapter = PraiseAdapter(showList)
                vb.praisePersonList.adapter = adapter
                adapter.setOnItemClickListener { adapter, view, position ->
                    if (position == showList.size - 1) {
                        ARouter.getInstance().build("/activity/ClickLikeList")
                            .withObject("detailModel", detailModel).navigation(this@ColleagueCircleDetailActivity)
                    }
                }
            }
        } else {
            vb.praisePersonList.visibility = View.GONE
        }

        //评论
        val adapter = CommentManagerAdapter(detailModel.commentList)
        vb.listViewComment.adapter = adapter
        // Only the post-comment paths pass true. The scroll target's y value is the current height
        // of `linCommentOther`.
        if (isScroll){
            //滚动到指定高度
            vb.scrollView.smoothScrollTo(0, vb.linCommentOther.height)
        }

    }

    /**
     * Runs on the main thread and handles events posted by the nested adapters. 993 comes from a
     * comment's reply button, 992 from a reply's reply button, and 991 is accepted but ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        Log.e("ColleagueCircleDetailActivity", "onMessageEvent: " + event.message)
        if (event.message==993) {
            // The input is made focusable and given focus before `showSoftInput`, because the
            // input method shows the keyboard only for a view that has focus.
            vb.commentContent.setFocusable(true)
            vb.commentContent.setFocusableInTouchMode(true)
            vb.commentContent.requestFocus()
            // For event 993, `queryEmployeeId` carries the comment id, because
            // `CommentManagerAdapter` fills it with `item.id`.
            currentCommentId = event.queryEmployeeId
            type = 1
            val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(vb.commentContent, 0)
        }else if (event.message==992){
            vb.commentContent.setFocusable(true)
            vb.commentContent.setFocusableInTouchMode(true)
            vb.commentContent.requestFocus()
            // For event 992, `queryEmployeeId` carries the reply id and `queryStoreId` carries
            // that reply's comment id, as `ReplayAdapter` sets them.
            currentReplyId = event.queryEmployeeId
            currentCommentId = event.queryStoreId
            type = 2
            val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(vb.commentContent, 0)
        }else if (event.message==991){

        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Unregisters from EventBus, balancing the `register` call in `initData`.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Renders each comment with its nested replies. `onCreateDefViewHolder` inflates
     * `TrendCommentDetailCellBinding` directly, so the layout id passed to the base constructor is
     * not used for these cells.
     */
    class CommentManagerAdapter(list: MutableList<CommentListModel>) :
        BaseQuickAdapter<CommentListModel, ViewBindingCellViewHolder<TrendCommentDetailCellBinding>>(
            R.layout.shop_order_mananger_cell,
            list
        ) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<TrendCommentDetailCellBinding> {
            val binding = TrendCommentDetailCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<TrendCommentDetailCellBinding>, item: CommentListModel) {
            //头像
            if (item.avatar.length > 0) {
                holder.viewBinding.avatar.loadCorner(item.avatar)
            } else {
                holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default)
            }

            //头衔
            holder.viewBinding.nameLabel.setText(item.commentManName)
            holder.viewBinding.nameLabel.setTextColor(Color.parseColor("#333333"))
            holder.viewBinding.storeName.setText(item.commentManOfStoreName)

            //内容
            holder.viewBinding.content.setText(item.commentContent)

            //时间
            holder.viewBinding.timeLabel.setText(item.timeStr)
            //评论数
            holder.viewBinding.commentNum.setText(item.replyData.size.toString())
            //点赞数
            if (item.praise > 0) {
                holder.viewBinding.clickLikeNum.setText(item.praise.toString())
            } else {
                holder.viewBinding.clickLikeNum.setText("点赞")
            }
            // Uses the same flag convention as the post, but with the `trend_praise` icons. Flag 0
            // is not liked.
            holder.viewBinding.clickLikeFlag.setImageResource(if (item.clickLikeFlag == 0) R.drawable.trend_praise else R.drawable.trend_praise_s)
            //回复列表
            if (item.replyData != null && item.replyData.size > 0) {
                holder.viewBinding.replyList.visibility = View.VISIBLE
                val adapter = ReplayAdapter(item.replyData,item.messageId)
                holder.viewBinding.replyList.adapter = adapter
                adapter.setEmptyView(R.layout.placeholder_view)
            } else {
                holder.viewBinding.replyList.visibility = View.GONE
            }
            // The adapter has no reference to the activity, so the reply request travels as
            // EventBus event 993 carrying this comment's id.
            holder.viewBinding.linComment.setOnClickListener {
                val event = Event()
                event.message = 993
                event.queryEmployeeId = item.id
                EventBus.getDefault().post(event)
            }
            // Likes the comment with `clickType` 1. Unlike the post like, it updates the item and
            // this holder's views in place instead of refetching the post.
            holder.viewBinding.linPraise.setOnClickListener {
                val map = mutableMapOf<String, Any>()
                val operateType = item.clickLikeFlag
                map["operateType"] = operateType
                map["messageId"] = item.messageId
                map["clickType"] = 1
                map["commentOrReplyId"] = item.id
                val json = Gson().toJson(map)
                val body: RequestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                service.giveALike(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        // The stale-response guard matches the post like: the item is flipped only
                        // if its flag still equals the flag at click time.
                        if (response.body() != null && item.clickLikeFlag == operateType) {
                            holder.viewBinding.clickLikeFlag.setImageResource(if (item.clickLikeFlag == 0) R.drawable.trend_praise_s else R.drawable.trend_praise)
                            if (item.clickLikeFlag == 0) {
                                item.praise += 1
                                item.clickLikeFlag = 1
                            } else {
                                item.praise -= 1
                                item.clickLikeFlag = 0
                            }
                            if (item.praise > 0) {
                                holder.viewBinding.clickLikeNum.setText(item.praise.toString())
                            } else {
                                holder.viewBinding.clickLikeNum.setText("点赞")
                            }
                        }
                    }
                })
            }
        }
    }
    /**
     * Renders liker avatars. An item with `employeeId` 0 shows the more button instead of an
     * avatar.
     */
    class PraiseAdapter(list: MutableList<ClickLikeEmployeeMode>) :
        BaseQuickAdapter<ClickLikeEmployeeMode, ViewBindingCellViewHolder<Img30Binding>>(R.layout.img_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<Img30Binding> {
            val binding = Img30Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<Img30Binding>, item: ClickLikeEmployeeMode) {

            if (item.employeeId==0){
                holder.viewBinding.img.setImageResource(R.drawable.trend_praise_more_btn)
            }else {
                if (item.avatar.length > 0) {
                    holder.viewBinding.img.loadCorner(item.avatar)
                } else {
                    holder.viewBinding.img.setImageResource(R.drawable.store_img_default)
                }
            }
        }
    }
    /**
     * Renders the replies under one comment. `messageid` is the parent post's id, needed by the
     * like request.
     */
    class ReplayAdapter(list: MutableList<ReplayDataModel>,var messageid:Int) :
        BaseQuickAdapter<ReplayDataModel, ViewBindingCellViewHolder<TrendReplyDetailCellBinding>>(
            R.layout.img_cell,
            list
        ) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<TrendReplyDetailCellBinding> {
            val binding = TrendReplyDetailCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<TrendReplyDetailCellBinding>, item: ReplayDataModel) {
            //头像
            if (item.avatar.length > 0) {
                holder.viewBinding.avatar.loadCorner(item.avatar)
            } else {
                holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default)
            }

            // A non-empty `byReplayManName` marks a reply to another reply. The reply icon and the
            // target's name are then shown after the author.
            if (item.byReplayManName.length > 0) {
                holder.viewBinding.nameLabel.setText(item.replayManName)
                holder.viewBinding.byReplyName.setText(item.byReplayManName)
                holder.viewBinding.byReplyName.visibility=View.VISIBLE
                holder.viewBinding.iconReply.visibility=View.VISIBLE
            } else {
                holder.viewBinding.nameLabel.setText(item.replayManName)
                holder.viewBinding.byReplyName.visibility=View.GONE
                holder.viewBinding.iconReply.visibility=View.GONE
            }

            //店名
            holder.viewBinding.storeName.setText(item.replaytManOfStoreName)
            //内容
            holder.viewBinding.content.setText(item.replayContent)
            //时间
            holder.viewBinding.timeLabel.setText(item.timeStr)
            if (item.praise > 0) {
                holder.viewBinding.clickLikeNum.setText(item.praise.toString())
            } else {
                holder.viewBinding.clickLikeNum.setText("点赞")
            }
            holder.viewBinding.clickLikeFlag.setImageResource( if (item.clickLikeFlag == 0) R.drawable.trend_praise else R.drawable.trend_praise_s)
            //评论回复
            holder.viewBinding.linComment.setOnClickListener {
                val event = Event()
                event.message = 992
                event.queryEmployeeId = item.id
                event.queryStoreId = item.commentId
                EventBus.getDefault().post(event)
            }
            // Likes the reply with `clickType` 2. It follows the same click-time flag guard and
            // in-place update as comment likes.
            holder.viewBinding.linPraise.setOnClickListener {
                val map = mutableMapOf<String, Any>()
                val operateType = item.clickLikeFlag
                map["operateType"] =  operateType
                map["messageId"] =messageid
                map["clickType"] =  2
                map["commentOrReplyId"] = item.id
                val json = Gson().toJson(map)
                val body: RequestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
                service.giveALike(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        if (response.body() != null && item.clickLikeFlag == operateType) {
                            holder.viewBinding.clickLikeFlag.setImageResource( if (item.clickLikeFlag == 0) R.drawable.trend_praise_s else R.drawable.trend_praise)
                            if (item.clickLikeFlag == 0) {
                                item.praise += 1
                                item.clickLikeFlag = 1
                            } else {
                                item.praise -= 1
                                item.clickLikeFlag = 0
                            }
                            if (item.praise > 0) {
                                holder.viewBinding.clickLikeNum.setText(item.praise.toString())
                            } else {
                                holder.viewBinding.clickLikeNum.setText("点赞")
                            }
                        }
                    }
                })
            }
        }
    }




    /**
     * Sends the share request to WeChat. `shareType` 0 sends a mini-program card to a chat, using
     * `pageIndex` for both the fallback page and the path. Any other value sends `linkUrl` as a
     * webpage to Moments. Both use the post text as the title, an empty description and a bundled
     * drawable as the thumbnail.
     */
    override fun shareWxMiniprogram(data: ShareLinkModel?, dialog: Dialog?, bitmap: Bitmap?, shareType:Int) {
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        var req = SendMessageToWX.Req()
        req.transaction = "webpage" + Random(1000)
        if (shareType ==0 ) {
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.miniprogramType = 0 //正式版:0，测试版:1，体验版:2
            miniProgramObj.webpageUrl = data?.pageIndex
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"
            miniProgramObj.path = data?.pageIndex
            var msg = WXMediaMessage(miniProgramObj)
            msg.title = detailModel.text
            msg.description = ""
            var thumnb = BitmapFactory.decodeResource(
                resources,
                R.drawable.share_wx_icon
            )
            msg.thumbData = Util.bmpToByteArray(thumnb, true)
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {
            var webpage = WXWebpageObject()
            webpage.webpageUrl = data?.linkUrl
            var msg = WXMediaMessage(webpage)
            msg.title = detailModel.text
            msg.description = ""
            var thumnb = BitmapFactory.decodeResource(resources, R.drawable.share_icon)
            msg.thumbData = Util.bmpToByteArray(thumnb, true)
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        // The dialog is dismissed right after `sendReq`, whatever the outcome.
        api.sendReq(req)
        dialog?.dismiss() //分享后隐藏
    }
    /**
     * Called through `WechatObserList`. Only when this instance is the current
     * `BaseApplication.activity` and `message` is 1 does it report one share of the post to
     * `addShareNum`. The response is only logged when its `msg` is "成功", and the screen is not
     * refreshed.
     */
    override fun update(message: Int) {
        if (this==BaseApplication.activity&&message==1){
            val map = mutableMapOf<String, Any>()
            map["messageId"] =detailModel.id
            val json = Gson().toJson(map)
            val body: RequestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
            service.addShareNum(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(
                    call: Call<MSBaseModel>,
                    response: Response<MSBaseModel>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    if (model?.msg=="成功"){
                        Log.e(TAG, "onResponse: 分享动态成功，转发量加一")

                    }
                }
            })
        }
    }

}
