/*
 * Shows one article: its HTML body in a WebView, the author card, related articles, comments with
 * nested replies, and controls to like, comment, reply and share to WeChat. getData fetches the
 * detail and rebuilds every view and adapter from it; each successful post calls it again with
 * isScroll true. Comment rows post EventBus message 994, which puts the input into reply mode
 * through type and currentCommentId. Sharing first fetches a link and shows a bottom sheet, then
 * hands the image to WxShareImageTask. shareWxMiniprogram, the WxShareImgCallback method, builds
 * the WeChat request from a bitmap, and share results come back through update.
 */
package com.callevan.magicstature.activity.workplatform

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.trends.CommentListModel
import com.callevan.magicstature.activity.trends.ReplayDataModel
import com.callevan.magicstature.activity.trends.ShareLinkModel
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityArticleDetailBinding
import com.callevan.magicstature.databinding.TrendCommentCellBinding
import com.callevan.magicstature.databinding.WorkplatformArticleDetailCellBinding
import com.callevan.magicstature.fragment.mainpage.workplatform.ArticleListFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.HtmlTagUtil
import com.callevan.magicstature.utils.Obsever
import com.callevan.magicstature.utils.SoftKeyboardStateHelper
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.Util
import com.callevan.magicstature.utils.WechatObserList
import com.callevan.magicstature.utils.WxShareImageTask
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

const val routeActivityArticleDetail = "/activity/ArticleDetail"

@Route(path = "/activity/ArticleDetail") // @point 文章详情页面
class ArticleDetailActivity : BaseActivity(), WxShareImgCallback, Obsever {
    override fun getStatusBarBgColor(): Int = color(0xffffff)

    @JvmField
    var id = ""
    lateinit var vb: ActivityArticleDetailBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityArticleDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Marks this instance as the foreground article screen. The 994 handler and update act only
     * when BaseApplication.activity is this instance. This matters because opening related
     * articles stacks more instances of this screen.
     */
    override fun onResume() {
        super.onResume()
        BaseApplication.activity = this
        // Takes back the single share observer, which a detail screen opened on top may have
        // claimed.
        WechatObserList.getInstance().mObsever = this
    }

    /**
     * Each getData response replaces this whole object. Between reloads, the like handler changes
     * clickLikeFlag and praiseNum on it locally.
     */
    var detailModel = ArticleDetailModel()
    override fun initData(savedInstanceState: Bundle?) {
        // The list holds one observer, so the detail screen initialised or resumed most recently
        // receives share results.
        WechatObserList.getInstance().mObsever = this
        // Registers for the 994 reply event; onDestroy unregisters.
        EventBus.getDefault().register(this)
        // Passes isScroll false, so the first load does not jump down to the comments.
        getData(false)
        vb.webView.settings.domStorageEnabled = true
        vb.webView.settings.javaScriptEnabled = true
        vb.webView.webChromeClient = WebChromeClient()
        // Every link loads inside this WebView instead of leaving the screen. Returning true tells
        // WebView the load was handled here.
        vb.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        })
        // Toggles the article like. clickType 2 marks an article like, and commentOrReplyId
        // repeats the article id. Comment likes in ArticleManagerAdapter use clickType 3 with the
        // comment id instead.
        vb.linPraiseNum.setOnClickListener {
            val map: MutableMap<String, Any> = LinkedHashMap()
            // Keeps the flag as it was before the tap, so the response can check that nothing
            // changed while the request was in flight.
            val operateType = detailModel.clickLikeFlag
            map["operateType"] = operateType
            map["articleId"] = detailModel.id
            map["clickType"] = 2
            map["commentOrReplyId"] = detailModel.id
            val jsonObject = Gson().toJson(map)
            val body: RequestBody = jsonObject.toRequestBody(
                "application/json; charset=UTF-8".toMediaType()
            )
            service.giveArticleALike(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    // The flag check drops the response if clickLikeFlag changed meanwhile, for
                    // example after a getData reload. This stops one reply from flipping the state
                    // a second time.
                    if (response.body() != null && detailModel.clickLikeFlag == operateType) {
                        // The icon is chosen from the old flag, so 0 shows the liked icon, and
                        // then the flag flips. Example: flag 0 with praiseNum 4 becomes flag 1
                        // with praiseNum 5.
                        vb.clickLikeFlag.setImageResource(if (detailModel.clickLikeFlag == 0) R.drawable.icon_zan_s else R.drawable.icon_zan_n)
                        if (detailModel.clickLikeFlag == 0) {
                            detailModel.praiseNum += 1
                            detailModel.clickLikeFlag = 1
                        } else {
                            detailModel.praiseNum -= 1
                            detailModel.clickLikeFlag = 0
                        }
                        // A count of zero shows the 点赞 label instead of 0.
                        if (detailModel.praiseNum == 0) {
                            vb.praiseNum.text = "点赞"
                        } else {
                            vb.praiseNum.text = detailModel.praiseNum.toString() + ""
                        }
                        // Posts message 995, which this class's own subscriber ignores.
                        val event = Event()
                        event.message = 995
                        EventBus.getDefault().post(event)
                    }
                }
            })
        }
        // Handles the keyboard action on the main input. With type 0 it posts a new comment; with
        // type 1 it posts a reply to currentCommentId. The btnSend listener repeats the same
        // logic, so any change must be made in both places.
        vb.commentContent.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (vb.commentContent.text.toString().isEmpty()) {
                ToastUtils.show("评论内容不能为空")
                return@setOnEditorActionListener true
            }
            if (type == 0) {
                hideKeyboard()
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["articleId"] = detailModel.id
                map["commentContent"] = vb.commentContent.text.toString()
                val jsonObject = Gson().toJson(map)
                val body: RequestBody = jsonObject.toRequestBody(
                    "application/json; charset=UTF-8".toMediaType()
                )
                service.giveArticleComment(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                        super.onResponse(call, response)
                        if (response.body() != null) {
                            // Reloads with isScroll true so the new comment scrolls into view. The
                            // input is cleared only on a non-null body, so a failed post keeps the
                            // typed text.
                            getData(true)
                            vb.commentContent.text.clear()
                        }
                    }
                })
            } else {
                hideKeyboard()
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["articleId"] = detailModel.id
                // currentCommentId was set by the 994 event from the tapped comment's id.
                map["commentId"] = currentCommentId
                map["replyType"] = 1
                map["replyContent"] = vb.commentContent.text.toString()
                val jsonObject = Gson().toJson(map)
                val body: RequestBody = jsonObject.toRequestBody(
                    "application/json; charset=UTF-8".toMediaType()
                )
                service.giveArticleCommentReply(body)
                    .enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)
                            if (response.body() != null) {
                                getData(true)
                                vb.commentContent.text.clear()
                                // Returns to comment mode only after a successful reply. If the
                                // reply fails, the next send is still a reply.
                                type = 0
                            }
                        }
                    })
            }
            true
        }
        // The second input always replies to currentCommentId and has no empty-text check. On
        // success it hides itself and shows the main input again.
        vb.commentContent2.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            hideKeyboard()
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["articleId"] = detailModel.id
            map["commentId"] = currentCommentId
            map["replyType"] = 1
            map["replyContent"] = vb.commentContent2.text.toString()
            val jsonObject = Gson().toJson(map)
            val body: RequestBody = jsonObject.toRequestBody(
                "application/json; charset=UTF-8".toMediaType()
            )
            service.giveArticleCommentReply(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    if (response.body() != null) {
                        getData(true)
                        vb.commentContent2.text.clear()
                        vb.commentContent2.visibility = View.GONE
                        vb.commentContent.visibility = View.VISIBLE
                    }
                }
            })
            true
        }
        // Starts sharing: requests a share link for the article, then shows a bottom sheet.
        // iconShare2 below runs the same code.
        vb.iconShare.setOnClickListener {
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["articleId"] = detailModel.id
            service.getArticleLink(map).enqueue(object : NetworkCallback<MSModel<ShareLinkModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ShareLinkModel>>,
                    response: Response<MSModel<ShareLinkModel>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    // No sheet appears when the response has no data.
                    if (data != null) {
                        Log.e(TAG, "onResponse: $data")

                        //初始化view
                        val view = LayoutInflater.from(this@ArticleDetailActivity)
                            .inflate(R.layout.dialog_share, null)

                        //微信
                        val layout_weixin = view.findViewById<View>(R.id.lin_weixin) as LinearLayout
                        //朋友圈
                        val layout_circle = view.findViewById<View>(R.id.lin_circle) as LinearLayout
                        //生成海报
                        val layout_poster = view.findViewById<View>(R.id.lin_poster) as LinearLayout

                        //取消按钮
                        val cancelButton = view.findViewById<View>(R.id.cancelButton) as TextView
                        //创建 Dialog
                        val dialog = Dialog(this@ArticleDetailActivity, R.style.ActionSheetDialogStyle)
                        // The poster option is hidden, so only chat and moments sharing are
                        // offered.
                        layout_poster.visibility = View.GONE
                        cancelButton.setOnClickListener { dialog.dismiss() }
                        // Each tap creates the API object and checks that WeChat is installed,
                        // showing a toast if it is not. WxShareImageTask gets share type 0 here
                        // and 1 for moments, the two cases shareWxMiniprogram branches on.
                        layout_weixin.setOnClickListener {
                            val api = WXAPIFactory.createWXAPI(
                                this@ArticleDetailActivity,
                                "YOUR_WX_APP_ID"
                            )
                            if (!api.isWXAppInstalled) {
                                ToastUtils.show("您还没有安装微信")
                            } else {
                                WxShareImageTask(this@ArticleDetailActivity, data, dialog, 0).execute(data.photoUrl)
                            }
                        }
                        layout_circle.setOnClickListener {
                            val api = WXAPIFactory.createWXAPI(
                                this@ArticleDetailActivity,
                                "YOUR_WX_APP_ID"
                            )
                            if (!api.isWXAppInstalled) {
                                ToastUtils.show("您还没有安装微信")
                            } else {
                                WxShareImageTask(this@ArticleDetailActivity, data, dialog, 1).execute(data.photoUrl)
                            }
                        }
                        // The sheet sits at the bottom, full width, with no padding and height
                        // wrapping its content. setCancelable lets the back key close it.
                        dialog.setContentView(view)
                        dialog.setCancelable(true)
                        val window = dialog.window
                        window?.setGravity(Gravity.BOTTOM)
                        window?.decorView?.setPadding(0, 0, 0, 0)
                        window?.attributes?.width = LayoutParams.MATCH_PARENT
                        window?.attributes?.height = LayoutParams.WRAP_CONTENT
                        dialog.show()
                    }
                }
            })
        }
        // Runs the same share flow as iconShare.
        vb.iconShare2.setOnClickListener {
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["articleId"] = detailModel.id
            service.getArticleLink(map).enqueue(object : NetworkCallback<MSModel<ShareLinkModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ShareLinkModel>>,
                    response: Response<MSModel<ShareLinkModel>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    if (data != null) {
                        Log.e(TAG, "onResponse: $data")

                        //初始化view
                        val view = LayoutInflater.from(this@ArticleDetailActivity)
                            .inflate(R.layout.dialog_share, null)

                        //微信
                        val layout_weixin = view.findViewById<View>(R.id.lin_weixin) as LinearLayout
                        //朋友圈
                        val layout_circle = view.findViewById<View>(R.id.lin_circle) as LinearLayout
                        //生成海报
                        val layout_poster = view.findViewById<View>(R.id.lin_poster) as LinearLayout

                        //取消按钮
                        val cancelButton = view.findViewById<View>(R.id.cancelButton) as TextView
                        //创建 Dialog
                        val dialog = Dialog(this@ArticleDetailActivity, R.style.ActionSheetDialogStyle)
                        layout_poster.visibility = View.GONE
                        cancelButton.setOnClickListener { dialog.dismiss() }
                        layout_weixin.setOnClickListener {
                            val api = WXAPIFactory.createWXAPI(
                                this@ArticleDetailActivity,
                                "YOUR_WX_APP_ID"
                            )
                            if (!api.isWXAppInstalled) {
                                ToastUtils.show("您还没有安装微信")
                            } else {
                                WxShareImageTask(this@ArticleDetailActivity, data, dialog, 0).execute(data.photoUrl)
                            }
                        }
                        layout_circle.setOnClickListener {
                            val api = WXAPIFactory.createWXAPI(
                                this@ArticleDetailActivity,
                                "YOUR_WX_APP_ID"
                            )
                            if (!api.isWXAppInstalled) {
                                ToastUtils.show("您还没有安装微信")
                            } else {
                                WxShareImageTask(this@ArticleDetailActivity, data, dialog, 1).execute(data.photoUrl)
                            }
                        }
                        dialog.setContentView(view)
                        dialog.setCancelable(true)
                        val window = dialog.window
                        window?.setGravity(Gravity.BOTTOM)
                        window?.decorView?.setPadding(0, 0, 0, 0)
                        window?.attributes?.width = LayoutParams.MATCH_PARENT
                        window?.attributes?.height = LayoutParams.WRAP_CONTENT
                        dialog.show()
                    }
                }
            })
        }

        //隐藏发送按钮
        vb.btnSend.visibility = View.GONE

        //监听软键盘弹起隐藏按钮
        val softKeyboardStateHelper = SoftKeyboardStateHelper(findViewById(R.id.lin_main))
        // While the keyboard is open, the bottom buttons give way to the send button; closing the
        // keyboard restores them.
        softKeyboardStateHelper.addSoftKeyboardStateListener(object :
            SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                Log.e(TAG, "onSoftKeyboardClosed: 打开软键盘")
                //打开软键盘，底部按钮隐藏，显示发送按钮
                vb.linBtn.visibility = View.GONE
                vb.btnSend.visibility = View.VISIBLE
            }

            override fun onSoftKeyboardClosed() {
                Log.e(TAG, "onSoftKeyboardClosed: 关闭软键盘")
                //关闭软键盘，底部按钮显示，隐藏发送按钮
                vb.linBtn.visibility = View.VISIBLE
                vb.btnSend.visibility = View.GONE
            }
        })

        //发送评论
        vb.btnSend.setOnClickListener {
            // The send button is visible only while the keyboard is open. It follows the same
            // comment-or-reply logic as the editor action on commentContent.
            if (vb.commentContent.text.toString().isEmpty()) {
                ToastUtils.show("评论内容不能为空")
            } else {
                if (type == 0) {
                    hideKeyboard()
                    val map: MutableMap<String, Any> = LinkedHashMap()
                    map["articleId"] = detailModel.id
                    map["commentContent"] = vb.commentContent.text.toString()
                    val jsonObject = Gson().toJson(map)
                    val body: RequestBody = jsonObject.toRequestBody(
                        "application/json; charset=UTF-8".toMediaType()
                    )
                    service.giveArticleComment(body)
                        .enqueue(object : NetworkCallback<MSBaseModel>() {
                            override fun onResponse(
                                call: Call<MSBaseModel>,
                                response: Response<MSBaseModel>
                            ) {
                                super.onResponse(call, response)
                                if (response.body() != null) {
                                    getData(true)
                                    vb.commentContent.text.clear()
                                }
                            }
                        })
                } else {
                    hideKeyboard()
                    val map: MutableMap<String, Any> = LinkedHashMap()
                    map["articleId"] = detailModel.id
                    map["commentId"] = currentCommentId
                    map["replyType"] = 1
                    map["replyContent"] = vb.commentContent.text.toString()
                    val jsonObject = Gson().toJson(map)
                    val body: RequestBody =
                        jsonObject.toRequestBody("application/json; charset=UTF-8".toMediaType())
                    service.giveArticleCommentReply(body)
                        .enqueue(object : NetworkCallback<MSBaseModel>() {
                            override fun onResponse(
                                call: Call<MSBaseModel>,
                                response: Response<MSBaseModel>
                            ) {
                                super.onResponse(call, response)
                                if (response.body() != null) {
                                    getData(true)
                                    vb.commentContent.text.clear()
                                    type = 0
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Builds and sends the WeChat request. shareType 0 sends a mini-program card to a chat, using
     * pageIndex as both webpageUrl and path. Any other value sends a web page with linkUrl to
     * moments. Title and description both use the article title. bitmap must not be null, because
     * the !! throws, and the dialog is closed after sending.
     */
    override fun shareWxMiniprogram(data: ShareLinkModel?, dialog: Dialog?, bitmap: Bitmap?, shareType: Int) {
        val wxAPI = WXAPIFactory.createWXAPI(this@ArticleDetailActivity, "YOUR_WX_APP_ID")
        val req = SendMessageToWX.Req()
        req.transaction = "webpage" + Random(1000)
        if (shareType == 0) {
            val mWXMiniProgramObject = WXMiniProgramObject()
            mWXMiniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            mWXMiniProgramObject.webpageUrl = data?.pageIndex
            mWXMiniProgramObject.userName = "YOUR_MINIPROGRAM_ID" // 小程序原始Id
            mWXMiniProgramObject.path = data?.pageIndex //小程序页面路径

            val msg = WXMediaMessage(mWXMiniProgramObject)
            msg.title = detailModel.articleTitle // 小程序消息title
            msg.description = detailModel.articleTitle // 小程序消息desc

            // The thumbnail is 200x200 for chat cards and 40x40 for moments. The original is
            // recycled only when createScaledBitmap returned a new object, because for an
            // unchanged size it can return the same bitmap, which is still needed for thumbData.
            val thumbBmp = Bitmap.createScaledBitmap(bitmap!!, 200, 200, true)
            if (thumbBmp !== bitmap) bitmap.recycle()
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true) // 小程序消息封面图片
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {
            val webpage = WXWebpageObject()
            webpage.webpageUrl = data?.linkUrl
            val msg = WXMediaMessage(webpage)
            msg.title = detailModel.articleTitle
            msg.description = detailModel.articleTitle
            val thumbBmp = Bitmap.createScaledBitmap(bitmap!!, 40, 40, true)
            if (thumbBmp !== bitmap) bitmap.recycle()
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true) // 消息封面图片
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        // The dialog closes once the request is handed to WeChat, whatever the outcome.
        wxAPI.sendReq(req)
        dialog?.dismiss()
    }

    /**
     * Loads the article by id and refreshes every view from the response. isScroll true, used
     * after posting a comment or reply, scrolls down to the comment section.
     */
    internal fun getData(isScroll: Boolean) {
        service.getArticleDetail(id).enqueue(object : NetworkCallback<MSModel<ArticleDetailModel>>() {
            override fun onResponse(
                call: Call<MSModel<ArticleDetailModel>>,
                response: Response<MSModel<ArticleDetailModel>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    // Replaces the local model, discarding any like changes made locally since the
                    // last load.
                    detailModel = data
                    vb.transmitNum.text = data.transmit.toString() + ""
                    vb.articleTitle.text = data.articleTitle
                    vb.employeeName.text = data.employeeNameCardVo.employeeName
                    vb.storeName.text = data.employeeNameCardVo.storeName
                    vb.jobName.text = data.employeeNameCardVo.jobName
                    vb.workStartYear.text = data.employeeNameCardVo.workStartYear
                    vb.introduction.text = data.employeeNameCardVo.introduction
                    // Removes each newline-separated boundary between consecutive paragraphs, so
                    // "<p>a</p>\n<p>b</p>" becomes "<p>ab</p>". The result is stored back into the
                    // model before it is rendered.
                    data.content = data.content.replace("</p>\n" + "<p>", "")
                    // Loads the HTML as data with a fixed base URL, so relative references in the
                    // content resolve against it.
                    vb.webView.loadDataWithBaseURL(
                        "https://app.example",
                        HtmlTagUtil.getHTML(data.content),
                        "text/html",
                        "utf-8",
                        "https://app.example/a.html"
                    )
                    // Related articles use ArticleListFragment's adapter, not the nested
                    // ArticleManagerAdapter in this class. Tapping one opens another instance of
                    // this screen for that article's id.
                    val mAdapter = ArticleListFragment.ArticleManagerAdapter(data.relationArticles)
                    vb.listView.setAdapter(mAdapter)
                    mAdapter.setEmptyView(R.layout.placeholder_view)
                    mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                        ARouter.getInstance().build("/activity/ArticleDetail")
                            .withString("id", data.relationArticles[position].id)
                            .navigation(this@ArticleDetailActivity)
                    }
                    // The comment list gets a new adapter on each load. It carries data.id so
                    // comment likes can name the article.
                    val mAdapter2 = ArticleManagerAdapter(data.commentData, data.id)
                    vb.listViewComment.setAdapter(mAdapter2)
                    mAdapter2.setEmptyView(R.layout.placeholder_view_bi)
                    // For comments, likes and shares alike, a zero count shows a text label
                    // instead of a number.
                    if (data.commentNum == 0) {
                        vb.commentNum.text = "评论"
                    } else {
                        vb.commentNum.text = data.commentNum.toString()
                    }
                    if (data.praiseNum == 0) {
                        vb.praiseNum.text = "点赞"
                    } else {
                        vb.praiseNum.text = data.praiseNum.toString()
                    }
                    if (data.transmit == 0) {
                        vb.shareNum2.text = "转发"
                    } else {
                        vb.shareNum2.text = data.transmit.toString()
                    }
                    // Here flag 0 shows the not-liked icon, which matches the icon the like
                    // handler sets after flipping.
                    vb.clickLikeFlag.setImageResource(if (detailModel.clickLikeFlag == 0) R.drawable.icon_zan_n else R.drawable.icon_zan_s)

                    //评论之后，让滚动界面自动滚动到评论处
                    if (isScroll) {
                        val x = 0
                        // The scroll target is the summed heights of the four sections above the
                        // comment list, which is where the comments begin.
                        val y =
                            vb.relTitle.height + vb.relCard.height + vb.linRichText.height + vb.linRelationRecommend.height
                        vb.scrollView.smoothScrollTo(x, y)
                    }
                }
            }
        })
    }

    /**
     * 0 means the next send posts a comment and 1 means it posts a reply. The 994 event sets it to
     * 1, and a successful reply resets it to 0.
     */
    var type = 0
    /**
     * Holds the id of the comment being replied to, taken from the 994 event's queryEmployeeId
     * field.
     */
    var currentCommentId = 0

    //回复评论
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        // 994 comes from a comment row's reply button. Every registered instance receives it, so
        // only the one that is BaseApplication.activity enters reply mode: it focuses the main
        // input and opens the keyboard.
        when (event.message) {
            994 -> if (this === BaseApplication.activity) {
                type = 1
                vb.commentContent.isFocusable = true
                vb.commentContent.isFocusableInTouchMode = true
                vb.commentContent.requestFocus()
                currentCommentId = event.queryEmployeeId
                //开启系统键盘
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(vb.commentContent, 0)
            }
            // 995 is posted by the article like handler and needs nothing here.
            995 -> {}
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this)
    }

    var imageview: ImageView? = null

    //分享返回
    override fun update(message: Int) {
        // Handles the share result. Only the foreground instance reacts, and only message 1 (the
        // share success, going by the log text) reports the share to the server.
        if (this === BaseApplication.activity) {
            if (message == 1) {
                val map: MutableMap<String, Any> = LinkedHashMap()
                map["articleId"] = detailModel.id
                val jsonObject = Gson().toJson(map)
                val body: RequestBody = jsonObject.toRequestBody(
                    "application/json; charset=UTF-8".toMediaType()
                )
                service.addArticleShareNum(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        // Success is recognised by msg equal to 成功, not just by a non-null body.
                        if (response.body()?.msg == "成功") {
                            // Shows transmit + 1 without changing detailModel.transmit. The next
                            // getData shows the server's count.
                            vb.shareNum2.text = (detailModel.transmit + 1).toString() + ""
                            Log.e(TAG, "onResponse: 分享成功，转发量加一")
                        }
                    }
                })
            }
        }
    }

    /**
     * Adapter for the comment list. Each row shows author, store, content, time, reply count and
     * likes, and nests a ReplayAdapter for the replies.
     */
    class ArticleManagerAdapter(mList: MutableList<CommentListModel>, var articleId: Int) :
        BaseQuickAdapter<CommentListModel, ViewBindingCellViewHolder<WorkplatformArticleDetailCellBinding>>(
            R.layout.shop_order_mananger_cell,
            mList
        ) {
        /**
         * Rows are created from the view binding inflated here.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WorkplatformArticleDetailCellBinding> {
            val viewBinding = WorkplatformArticleDetailCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WorkplatformArticleDetailCellBinding>,
            item: CommentListModel
        ) {
            // An empty avatar falls back to the default store image.
            if (item.avatar.isNotEmpty()) {
                holder.viewBinding.avatar.loadCorner(item.avatar)
            } else {
                holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.nameLabel.text = item.commentManName
            holder.viewBinding.storeName.text = item.commentManOfStoreName
            holder.viewBinding.content.text = item.commentContent
            holder.viewBinding.timeLabel.text = item.timeStr
            // The reply count is the size of replyData.
            holder.viewBinding.commentNum.text = item.replyData.size.toString() + "" //回复量
            // A like count of zero or less shows the 点赞 label.
            if (item.praise > 0) {
                holder.viewBinding.clickLikeNum.text = item.praise.toString() + ""
            } else {
                holder.viewBinding.clickLikeNum.text = "点赞"
            }
            holder.viewBinding.clickLikeFlag.setImageResource(if (item.clickLikeFlag == 0) R.drawable.trend_praise else R.drawable.trend_praise_s)

            //回复列表数据
            if (item.replyData != null && item.replyData.size > 0) {
                // The reply block is shown only when the comment has at least one reply.
                holder.viewBinding.cornerView.visibility = View.VISIBLE
                val commentAdapter = ReplayAdapter(item.replyData)
                holder.viewBinding.commentList.setAdapter(commentAdapter)
                commentAdapter.setEmptyView(R.layout.placeholder_view)
            } else {
                holder.viewBinding.cornerView.visibility = View.GONE
            }
            // The reply button posts 994 with the comment id in queryEmployeeId, and the
            // activity's handler turns that into reply mode.
            holder.viewBinding.linComment.setOnClickListener {
                val event = Event()
                event.message = 994
                event.queryEmployeeId = item.id
                EventBus.getDefault().post(event)
            }
            // Toggles a comment like, using clickType 3 with the comment's id. It has the same
            // stale-response check and flip as the article like.
            holder.viewBinding.linPraise.setOnClickListener {
                val map: MutableMap<String, Any> = LinkedHashMap()
                val operateType = item.clickLikeFlag
                map["operateType"] = operateType
                map["articleId"] = articleId
                map["clickType"] = 3
                map["commentOrReplyId"] = item.id
                val jsonObject = Gson().toJson(map)
                val body: RequestBody = jsonObject.toRequestBody(
                    "application/json; charset=UTF-8".toMediaType()
                )
                service.giveArticleALike(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                    override fun onResponse(
                        call: Call<MSBaseModel>,
                        response: Response<MSBaseModel>
                    ) {
                        super.onResponse(call, response)
                        if (response.body() != null && item.clickLikeFlag == operateType) {
                            // The icon is chosen from the old flag, so 0 becomes the selected
                            // icon. praise is changed on the item itself, so rebinding the row
                            // keeps the new count until the next reload.
                            holder.viewBinding.clickLikeFlag.setImageResource(if (item.clickLikeFlag == 0) R.drawable.trend_praise_s else R.drawable.trend_praise)
                            if (item.clickLikeFlag == 0) {
                                item.praise += 1
                                item.clickLikeFlag = 1
                            } else {
                                item.praise -= 1
                                item.clickLikeFlag = 0
                            }
                            if (item.praise > 0) {
                                holder.viewBinding.clickLikeNum.text = item.praise.toString() + ""
                            } else {
                                holder.viewBinding.clickLikeNum.text = "点赞"
                            }
                        }
                    }
                })
            }
        }
    }
    /**
     * Lists the replies under one comment, each shown as the replier's name and a colon followed
     * by the content.
     */
    class ReplayAdapter(mList: MutableList<ReplayDataModel>) :
        BaseQuickAdapter<ReplayDataModel, ViewBindingCellViewHolder<TrendCommentCellBinding>>(
            R.layout.img_cell,
            mList
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<TrendCommentCellBinding> {
            val viewBinding = TrendCommentCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        /**
         * The replier's name and the reply text go into two separate views.
         */
        override fun convert(holder: ViewBindingCellViewHolder<TrendCommentCellBinding>, item: ReplayDataModel) {
            holder.viewBinding.commentName.text = item.replayManName + ":"
            holder.viewBinding.commentContent.text = item.replayContent
        }
    }
}
