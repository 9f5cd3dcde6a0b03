/*
 * Shows one colleague-circle message with its comments, and lets the user comment, reply, like,
 * collect, share and delete. getData loads the message into detailModel. refreshUI fills the top
 * bar, a list header (image pager, text, time) and the bottom counts, then showComments copies the
 * comments into the list that CommentManagerAdapter shows. Comments and replies are written in an
 * XPopup bottom sheet. The reply click handlers and the long-press menu set currentCommentId and
 * currentReplyId, openComment stores type and name, and actionsend reads all four to build the
 * request, so they must be set before the popup opens. After a send, refreshcomment reloads only
 * the comments. Sharing fetches a link first and builds the WeChat request in shareWxMiniprogram;
 * a finished share reaching update raises the share count.
 */
package com.callevan.magicstature.activity.trends

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.workplatform.WxShareImgCallback
import com.callevan.magicstature.databinding.ActivityColleguedetail2Binding
import com.callevan.magicstature.databinding.DialogTrendDetailBinding
import com.callevan.magicstature.databinding.DialogTrendWriterDeleteBinding
import com.callevan.magicstature.databinding.ItemTrendcommentdetailBinding
import com.callevan.magicstature.databinding.ItemTrendreplaydetailBinding
import com.callevan.magicstature.databinding.LayoutTrenddetailHeaderBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.Obsever
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.Util
import com.callevan.magicstature.utils.WechatObserList
import com.callevan.magicstature.utils.WxShareImageTask
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * 图文动态详情：顶部作者，列表头部是图片轮播和正文，下面是评论和回复；底部可以评论、点赞、收藏、转发。
 * id 是动态 id；从消息进来时 detail 为 "detail"，replyid/clickType 指向被回复或被点赞的那条评论。
 */
@Route(path = routeActivityColleagueCircleDetail2)
class ColleagueCircleDetail2Activity : BaseActivity(), WxShareImgCallback, Obsever {

    /**
     * The message id; it loads the detail and goes as messageId in like, comment, reply and
     * share-count bodies.
     */
    @JvmField
    @Autowired
    var id: Int = 0

    /**
     * Only the value "detail" together with a non-empty replyid makes refreshUI scroll to a
     * comment.
     */
    @JvmField
    @Autowired
    var detail: String = ""

    /**
     * Compared as a string with each comment id and each of its reply ids to find the row to
     * scroll to.
     */
    @JvmField
    @Autowired
    var replyid: String = ""

    /**
     * Inside likeBody, the parameter of the same name hides this field.
     */
    @JvmField
    @Autowired
    var clickType: Int = 0

    /**
     * Set in initContentView, so initContentView has to run before initData touches any view.
     */
    lateinit var vb: ActivityColleguedetail2Binding
    /**
     * Added as the adapter's header, so it takes adapter position 0 and comment i sits at position
     * i + 1.
     */
    lateinit var headerVb: LayoutTrenddetailHeaderBinding

    /**
     * Null until the first getData response; the like, collect and share handlers return early
     * while it is null.
     */
    var detailModel: ColleagueCircleModel? = null
    /**
     * This same list object is passed to CommentManagerAdapter, so showComments changes it in
     * place and then notifies the adapter.
     */
    var commentList: MutableList<CommentListModel> = ArrayList()
    var commentAdapter: CommentManagerAdapter? = null

    // 0 评论动态，1 回复评论 currentCommentId，2 回复 currentCommentId 下的回复 currentReplyId
    var type = 0
    /**
     * Set just before openComment by the reply click handlers or the long-press menu; actionsend
     * sends it as commentId for types 1 and 2.
     */
    var currentCommentId = 0
    /**
     * Sent as byReplyId only when type is 2.
     */
    var currentReplyId = 0
    /**
     * When it is not empty, the popup's hint becomes "回复@name"; when it is empty, the layout hint
     * stays.
     */
    var name = ""
    /**
     * Holds only the most recent popup; actionsend dismisses it after a send succeeds.
     */
    var xPopup: BasePopupView? = null

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityColleguedetail2Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 分享结果由 WechatObserList 通知到 update
        WechatObserList.getInstance().mObsever = this

        // The header is inflated before the adapter exists and is attached right after it is
        // created.
        headerVb = LayoutTrenddetailHeaderBinding.inflate(layoutInflater)
        commentAdapter = CommentManagerAdapter(commentList)
        commentAdapter?.addHeaderView(headerVb.root)
        vb.detailRecycleview.layoutManager = LinearLayoutManager(this)
        vb.detailRecycleview.adapter = commentAdapter

        vb.ivBack.setOnClickListener { finish() }
        // 底部输入框和评论按钮都打开评论弹窗
        vb.layoutNormal.setOnClickListener { openComment(0, "") }
        // Each of the three opens a plain comment (type 0, no name).
        vb.btnNormal.setOnClickListener { openComment(0, "") }
        vb.textComment.setOnClickListener { openComment(0, "") }

        //点赞 clickType 0，收藏 clickType 3；operateType 是点击前的状态
        vb.textPraise.setOnClickListener {
            // operateType is the current flag; the response goes to TrendLikeCallback, which is
            // given this activity.
            val model = detailModel ?: return@setOnClickListener
            service.giveALike(likeBody(model.clickLikeFlag, 0, model.id))
                .enqueue(TrendLikeCallback(this))
        }
        // Same as like, but with clickType 3 and the collect flag.
        vb.textCollect.setOnClickListener {
            val model = detailModel ?: return@setOnClickListener
            service.giveALike(likeBody(model.clickCollectFlag, 3, model.id))
                .enqueue(TrendCollectCallback(this))
        }
        vb.textShare.setOnClickListener { share() }
        // 自己的动态可以删除
        vb.textRight.setOnClickListener { showDeleteDialog() }

        // This is the only loading call in initData; any later reload goes through refreshcomment.
        getData()
    }

    /**
     * This re-registers both as the observer and as BaseApplication.activity on every return to
     * the screen. update acts only while this screen is BaseApplication.activity.
     */
    override fun onResume() {
        super.onResume()
        BaseApplication.activity = this
        WechatObserList.getInstance().mObsever = this
    }

    /**
     * Example: liking an unliked message sends operateType 0, messageId id, clickType 0 and
     * commentOrReplyId equal to the message's id. For a comment or reply, commentOrReplyId is that
     * row's id.
     */
    fun likeBody(operateType: Int, clickType: Int, commentOrReplyId: Int) =
        Gson().toJson(mutableMapOf<String, Any>(
            "operateType" to operateType,
            "messageId" to id,
            "clickType" to clickType,
            "commentOrReplyId" to commentOrReplyId
        )).toRequestBody("application/json; charset=UTF-8".toMediaType())

    /**
     * A null body or null data leaves the screen as it was.
     */
    fun getData() {
        showLoading()
        service.getMessageDetail(id).enqueue(object : NetworkCallback<MSModel<ColleagueCircleModel>>() {
            override fun onResponse(call: Call<MSModel<ColleagueCircleModel>>, response: Response<MSModel<ColleagueCircleModel>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    detailModel = it
                    refreshUI()
                }
            }
        })
    }

    /**
     * Fills the top bar, the header (images, text, time) and the bottom counts from detailModel.
     */
    fun refreshUI() {
        val model = detailModel ?: return
        // An empty avatar URL shows the default store image instead.
        if (model.avatar.isNotEmpty()) vb.imgAvater.loadCorner(model.avatar)
        else vb.imgAvater.setImageResource(R.drawable.store_img_default)
        vb.textName.text = model.employeeName
        vb.textRight.text = "删除"
        // The delete action in the top bar appears only when isDelete is 1.
        vb.textRight.visibility = if (model.isDelete == 1) View.VISIBLE else View.GONE

        headerVb.textTitle.text = model.employeeName
        headerVb.textDes.text = model.text
        headerVb.detailHeaderCreate.text = model.timeStr
        headerVb.detailHeaderTitle.text = model.storeName
        val images = model.mediaUrlList
        if (images.isEmpty()) {
            headerVb.layoutBanner.visibility = View.GONE
        } else {
            headerVb.layoutBanner.visibility = View.VISIBLE
            headerVb.detailHeaderViewpager.adapter = ImagePagerAdapter(images)
            // With three images, the counter starts at "1/3" and reads "2/3" once page index 1 is
            // selected.
            headerVb.bannerItemText.text = "1/${images.size}"
            // This listener is added on every refreshUI call.
            headerVb.detailHeaderViewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    headerVb.bannerItemText.text = "${position + 1}/${images.size}"
                }
            })
        }

        // Counts above zero are shown as numbers; zero or less shows the plain label instead.
        vb.textPraise.text = if (model.clickLikeNum > 0) model.clickLikeNum.toString() else "点赞"
        // The icon is drawn above the text; flag 1 picks the selected icon, and any other value
        // picks the normal one.
        vb.textPraise.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
            if (model.clickLikeFlag == 1) R.drawable.bottom_praise_select else R.drawable.bottom_praise_normal, 0, 0)
        vb.textCollect.text = if (model.collectNum > 0) model.collectNum.toString() else "收藏"
        vb.textCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
            if (model.clickCollectFlag == 1) R.drawable.bottom_collect_select else R.drawable.bottom_collect_normal, 0, 0)
        vb.textShare.text = if (model.transferNum > 0) model.transferNum.toString() else "转发"
        showComments(model.commentList)

        // 从消息进来时滚到被回复/点赞的那条评论
        if (detail == "detail" && replyid.isNotEmpty()) {
            // Matches a comment whose own id, or any of whose reply ids, equals replyid. For
            // example, replyid "57" finds the comment that holds reply 57.
            val index = commentList.indexOfFirst { c ->
                c.id.toString() == replyid || c.replyData.any { it.id.toString() == replyid }
            }
            // The + 1 skips the header row; when nothing matches, the list does not scroll.
            if (index >= 0) vb.detailRecycleview.scrollToPosition(index + 1)
        }
    }

    /**
     * The copy runs against the entries still shown, so a comment that is new in this load keeps
     * its default expand state.
     */
    private fun showComments(list: List<CommentListModel>) {
        // Keeps each comment's expand state across reloads.
        for (c in list) {
            commentList.firstOrNull { it.id == c.id }?.let {
                c.commentlist = it.commentlist
                c.needcoll = it.needcoll
            }
        }
        // Clearing has to come after the loop above, because the loop reads the old entries.
        commentList.clear()
        commentList.addAll(list)
        commentAdapter?.notifyDataSetChanged()
        // Counts top-level comments only; replies are not included.
        headerVb.detailHeaderCommentnum.text = "共${commentList.size}条评论"
        vb.textComment.text = if (commentList.size > 0) commentList.size.toString() else "评论"
    }

    /**
     * Reloads the message after a comment or reply was added or deleted.
     */
    fun refreshcomment() {
        // This shows no loading. On detailModel it updates only commentList and commentNum, so
        // like and collect state stay as they were. If detailModel is null, the list still
        // refreshes.
        service.getMessageDetail(id).enqueue(object : NetworkCallback<MSModel<ColleagueCircleModel>>() {
            override fun onResponse(call: Call<MSModel<ColleagueCircleModel>>, response: Response<MSModel<ColleagueCircleModel>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    // These writes keep detailModel in step with the list, so a later refreshUI
                    // shows the same comments.
                    detailModel?.commentList = it.commentList
                    detailModel?.commentNum = it.commentNum
                    showComments(it.commentList)
                }
            }
        })
    }

    /**
     * Type 0 with an empty name is a plain comment; types 1 and 2 expect currentCommentId (and for
     * type 2, currentReplyId) to be set already.
     */
    fun openComment(type: Int, name: String) {
        this.type = type
        this.name = name
        showxpop()
    }

    /**
     * A new popup is built on each call and the previous reference is replaced.
     */
    fun showxpop() {
        xPopup = XPopup.Builder(this)
            .setPopupCallback(CommentPopupCallback())
            .asCustom(EditCommentPopup(this))
        xPopup?.show()
    }

    /**
     * It is an inner class so it can read name and call actionsend on the activity.
     */
    inner class EditCommentPopup(context: Context) : BottomPopupView(context) {
        override fun getImplLayoutId(): Int = R.layout.dialog_comment

        override fun onCreate() {
            super.onCreate()
            val editContent = findViewById<EditText>(R.id.commentContent)
            val actionSend = findViewById<TextView>(R.id.actionsend)
            // name is read when the popup is created, so the hint matches the openComment call
            // that opened it.
            if (name.isNotEmpty()) editContent.hint = "回复@$name"
            actionSend.setOnClickListener { actionsend(editContent) }
        }
    }

    /**
     * Sends a comment on the message (type 0) or a reply (type 1 to a comment, type 2 to a reply).
     */
    fun actionsend(editText: EditText) {
        val content = editText.text.toString()
        // Only an empty string is refused; any other text is sent exactly as typed.
        if (content.isEmpty()) {
            ToastUtils.show("评论内容不能为空")
            return
        }
        // Example: replying to reply 8 under comment 3 sends messageId, commentId 3, replyType 2,
        // byReplyId 8 and replyContent.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["messageId"] = id
        if (type == 0) {
            map["commentContent"] = content
        } else {
            map["commentId"] = currentCommentId
            map["replyType"] = type
            if (type == 2) map["byReplyId"] = currentReplyId
            map["replyContent"] = content
        }
        val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
        // Type 0 goes to the comment endpoint; types 1 and 2 go to the reply endpoint.
        val call = if (type == 0) service.giveTrendComment(body) else service.giveTrendReply(body)
        call.enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                // Any non-null body counts as success here.
                if (response.body() != null) {
                    hideKeyboard()
                    ToastUtils.show(if (type == 0) "评论成功" else "回复成功")
                    editText.text.clear()
                    xPopup?.dismiss()
                    // Resetting makes the next tap on the bottom bar a plain comment;
                    // currentCommentId and currentReplyId keep their old values.
                    type = 0
                    name = ""
                    refreshcomment()
                }
            }
        })
    }

    /**
     * Long-press menu of a comment (isReply false) or a reply: reply, copy, and delete when
     * deleteFlag is 1.
     */
    fun showtrenddialog(isReply: Boolean, itemId: Int, commentId: Int, deleteFlag: Int, itemName: String, content: String) {
        // For a comment, itemId and commentId are both the comment's id; for a reply, itemId is
        // the reply's id and commentId is its parent comment.
        val dialogVb = DialogTrendDetailBinding.inflate(layoutInflater)
        val dialog = bottomDialog(dialogVb.root)
        // Delete is offered only when deleteFlag is 1.
        dialogVb.layoutDelete.visibility = if (deleteFlag == 1) View.VISIBLE else View.GONE
        dialogVb.layoutReply.setOnClickListener {
            dialog.dismiss()
            // A reply to a reply opens type 2; a reply to a comment opens type 1, which never
            // reads currentReplyId.
            currentCommentId = commentId
            currentReplyId = itemId
            openComment(if (isReply) 2 else 1, itemName)
        }
        dialogVb.layoutCopy.setOnClickListener {
            dialog.dismiss()
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text = content
            ToastUtils.show("复制成功")
        }
        dialogVb.layoutDelete.setOnClickListener {
            dialog.dismiss()
            // Deletes by itemId; the callbacks receive this activity.
            if (isReply) service.deleteReply(itemId).enqueue(TrendDeleteReplyCallback(this))
            else service.deleteComment(itemId).enqueue(TrendDeleteCommentCallback(this))
        }
        dialogVb.layoutCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun showDeleteDialog() {
        val dialogVb = DialogTrendWriterDeleteBinding.inflate(layoutInflater)
        val dialog = bottomDialog(dialogVb.root)
        // Confirm and cancel are each given this dialog so they can close it.
        dialogVb.deleteOk.setOnClickListener(DeleteTrendConfirmListener(dialog, this))
        dialogVb.deleteCancel.setOnClickListener(DeleteTrendCancelListener(dialog))
        dialog.show()
    }

    /**
     * Builds a full-width, wrap-height dialog pinned to the bottom with no decor padding; the
     * menus, the delete confirm and the share sheet all use it.
     */
    private fun bottomDialog(view: View): Dialog {
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
        return dialog
    }

    /**
     * Asks the server for the share link, then offers WeChat chat or moments.
     */
    private fun share() {
        val model = detailModel ?: return
        val map = mutableMapOf<String, Any>()
        map["messageId"] = model.id
        // type is 1 when mediaType is 2, otherwise 0.
        map["type"] = if (model.mediaType == 2) 1 else 0
        service.getTrendLink(map).enqueue(object : NetworkCallback<MSModel<ShareLinkModel>>() {
            override fun onResponse(call: Call<MSModel<ShareLinkModel>>, response: Response<MSModel<ShareLinkModel>>) {
                super.onResponse(call, response)
                // Without data, no share sheet is shown.
                val data = response.body()?.data ?: return
                val sharePop = LayoutInflater.from(this@ColleagueCircleDetail2Activity).inflate(R.layout.dialog_share, null)
                // The poster option of the shared layout is hidden on this screen.
                sharePop.findViewById<LinearLayout?>(R.id.lin_poster)?.visibility = View.GONE
                val dialog = bottomDialog(sharePop)
                sharePop.findViewById<TextView?>(R.id.cancelButton)?.setOnClickListener { dialog.dismiss() }
                // shareType 0 goes to a chat and 1 goes to moments; the value is carried through
                // to shareWxMiniprogram.
                sharePop.findViewById<LinearLayout?>(R.id.lin_weixin)?.setOnClickListener { shareTo(data, dialog, 0) }
                sharePop.findViewById<LinearLayout?>(R.id.lin_circle)?.setOnClickListener { shareTo(data, dialog, 1) }
                dialog.show()
            }
        })
    }

    private fun shareTo(data: ShareLinkModel, dialog: Dialog, shareType: Int) {
        val api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
        // Without WeChat installed, a toast is shown and the image task is not started.
        if (!api.isWXAppInstalled) {
            ToastUtils.show("您还没有安装微信")
        } else {
            // Receives this activity as its WxShareImgCallback and is started with the link's
            // photoUrl.
            WxShareImageTask(this, data, dialog, shareType).execute(data.photoUrl)
        }
    }

    /**
     * shareType 0 sends a mini program card to a chat, any other value a web page to moments.
     */
    override fun shareWxMiniprogram(data: ShareLinkModel?, dialog: Dialog?, bitmap: Bitmap?, shareType: Int) {
        val api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER")
        val req = SendMessageToWX.Req()
        // A time-based suffix gives each request its own transaction value.
        req.transaction = "webpage" + System.currentTimeMillis()
        val msg: WXMediaMessage
        if (shareType == 0) {
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            // Both the web page URL and the mini program path come from pageIndex.
            miniProgramObj.webpageUrl = data?.pageIndex
            miniProgramObj.userName = "MINIPROGRAM_ID_PLACEHOLDER"
            miniProgramObj.path = data?.pageIndex
            msg = WXMediaMessage(miniProgramObj)
            // The thumbnail is a bundled drawable turned into bytes by Util.bmpToByteArray.
            msg.thumbData = Util.bmpToByteArray(BitmapFactory.decodeResource(resources, R.drawable.share_wx_icon), true)
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {
            val webpage = WXWebpageObject()
            webpage.webpageUrl = data?.linkUrl
            msg = WXMediaMessage(webpage)
            msg.thumbData = Util.bmpToByteArray(BitmapFactory.decodeResource(resources, R.drawable.share_icon), true)
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        // The title is the message text and stays null if detailModel is null.
        msg.title = detailModel?.text
        msg.description = ""
        req.message = msg
        api.sendReq(req)
        dialog?.dismiss()
    }

    /**
     * A finished share (message 1) of this screen adds one to the message's share count.
     */
    override fun update(message: Int) {
        // The check against BaseApplication.activity means a share result is counted only while
        // this screen is the current one.
        if (this == BaseApplication.activity && message == 1) {
            val body = Gson().toJson(mutableMapOf<String, Any>("messageId" to id))
                .toRequestBody("application/json; charset=UTF-8".toMediaType())
            service.addShareNum(body).enqueue(TrendShareNumCallback(this))
        }
    }

    /**
     * Each page is a new ImageView added to the container and removed again in destroyItem.
     */
    inner class ImagePagerAdapter(private val urls: List<String>) : PagerAdapter() {
        override fun getCount(): Int = urls.size

        /**
         * instantiateItem returns the view itself, so the page object and the view are the same
         * instance.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.loadCorner(urls[position])
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * Top-level comments, each with its replies in a nested ReplayAdapter (collapsed to the first
     * reply until "展开N条回复" is tapped).
     */
    inner class CommentManagerAdapter(list: MutableList<CommentListModel>) :
        BaseQuickAdapter<CommentListModel, ViewBindingCellViewHolder<ItemTrendcommentdetailBinding>>(R.layout.item_trendcommentdetail, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ItemTrendcommentdetailBinding> {
            return ViewBindingCellViewHolder(ItemTrendcommentdetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Binds one top-level comment row: avatar, name, content, time-and-reply label, like state
         * and nested replies.
         */
        override fun convert(holder: ViewBindingCellViewHolder<ItemTrendcommentdetailBinding>, item: CommentListModel) {
            if (item.avatar.isNotEmpty()) holder.viewBinding.avatar.loadCorner(item.avatar)
            else holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default)
            holder.viewBinding.avatar.setOnClickListener {
                // Only authors with userType 2 open the colleague circle page, which gets the id
                // as a string empid.
                if (item.userType == 2) {
                    ARouter.getInstance().build("/activity/collegecircle")
                        .withString("empid", item.commentManId.toString()).navigation(context)
                }
            }
            // The writer badge shows only when isMySelf is 1.
            holder.viewBinding.writerLayout.visibility = if (item.isMySelf == 1) View.VISIBLE else View.GONE
            holder.viewBinding.nameLabel.text = item.commentManName
            holder.viewBinding.content.text = item.commentContent
            holder.viewBinding.time.text = replyLabel(item.timeStr, CommentRowReplySpan())
            // LinkMovementMethod is needed for the click span in the time label to react.
            holder.viewBinding.time.movementMethod = LinkMovementMethod.getInstance()

            // 点击回复这条评论，长按弹出菜单
            val reply = View.OnClickListener {
                // A tap on the content or the time replies to this comment as type 1.
                currentCommentId = item.id
                openComment(1, item.commentManName)
            }
            val menu = View.OnLongClickListener {
                // A comment passes its own id both as the item and as the parent comment.
                showtrenddialog(false, item.id, item.id, item.deleteFlag, item.commentManName, item.commentContent)
                true
            }
            holder.viewBinding.layoutContent.setOnClickListener(reply)
            holder.viewBinding.time.setOnClickListener(reply)
            holder.viewBinding.layoutContent.setOnLongClickListener(menu)
            holder.viewBinding.time.setOnLongClickListener(menu)

            if (item.praise > 0) {
                holder.viewBinding.clickLikeNum.visibility = View.VISIBLE
                holder.viewBinding.clickLikeNum.text = item.praise.toString()
            } else holder.viewBinding.clickLikeNum.visibility = View.GONE
            // Flag 0 shows the plain icon; any other value shows the selected one.
            holder.viewBinding.clickLikeFlag.setImageResource(if (item.clickLikeFlag == 0) R.drawable.trend_zan else R.drawable.trend_sel_zan)
            holder.viewBinding.layoutClickLikeFlag.setOnClickListener {
                // clickType 1 with the comment's id; TrendCommentLikeCallback gets this holder and
                // item to update the row.
                service.giveALike(likeBody(item.clickLikeFlag, 1, item.id))
                    .enqueue(TrendCommentLikeCallback(holder, item))
            }

            if (item.replyData.size > 0) {
                holder.viewBinding.replyList.visibility = View.VISIBLE
                // needcoll false means the row has not been toggled, so the whole list shows only
                // when there is at most one reply. With 3 replies, only the first shows and the
                // button reads "展开3条回复". After a tap, both flags flip, this line is skipped and
                // all three replies show.
                if (!item.needcoll) item.commentlist = item.replyData.size <= 1
                holder.viewBinding.replyList.layoutManager = LinearLayoutManager(context)
                holder.viewBinding.replyList.adapter =
                    ReplayAdapter(if (item.commentlist) item.replyData.toMutableList() else mutableListOf(item.replyData[0]))
                // The button is hidden whenever every reply is already shown.
                holder.viewBinding.moreReplay.visibility = if (item.commentlist) View.GONE else View.VISIBLE
                holder.viewBinding.moreReplay.text = "展开" + item.replyData.size + "条回复"
                holder.viewBinding.moreReplay.setOnClickListener {
                    item.commentlist = !item.commentlist
                    item.needcoll = !item.needcoll
                    notifyDataSetChanged()
                }
            } else {
                holder.viewBinding.replyList.visibility = View.GONE
                holder.viewBinding.moreReplay.visibility = View.GONE
            }
        }
    }

    inner class ReplayAdapter(list: MutableList<ReplayDataModel>) :
        BaseQuickAdapter<ReplayDataModel, ViewBindingCellViewHolder<ItemTrendreplaydetailBinding>>(R.layout.item_trendreplaydetail, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ItemTrendreplaydetailBinding> {
            return ViewBindingCellViewHolder(ItemTrendreplaydetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Binds one reply row; the name of the person replied to goes into the content, not into
         * its own label.
         */
        override fun convert(holder: ViewBindingCellViewHolder<ItemTrendreplaydetailBinding>, item: ReplayDataModel) {
            if (item.avatar.isNotEmpty()) holder.viewBinding.replyAvatar.loadCorner(item.avatar)
            else holder.viewBinding.replyAvatar.setImageResource(R.drawable.store_img_default)
            holder.viewBinding.replyAvatar.setOnClickListener {
                if (item.userType == 2) {
                    ARouter.getInstance().build("/activity/collegecircle")
                        .withString("empid", item.replayManId.toString()).navigation(context)
                }
            }
            holder.viewBinding.replyNameLabel.text = item.replayManName
            // byReplyName stays hidden because that name is shown in the content instead.
            holder.viewBinding.byReplyName.visibility = View.GONE
            holder.viewBinding.writerLayout.visibility = if (item.isMySelf == 1) View.VISIBLE else View.GONE
            // With a byReplayManName of "A", the content reads "回复 A：" followed by the reply text;
            // an empty name adds no prefix.
            holder.viewBinding.replyContent.text =
                (if (item.byReplayManName.isNotEmpty()) "回复 " + item.byReplayManName + "：" else "") + item.replayContent
            holder.viewBinding.replyTime.text = replyLabel(item.timeStr, ReplyRowReplySpan())
            holder.viewBinding.replyTime.movementMethod = LinkMovementMethod.getInstance()

            val reply = View.OnClickListener {
                // A tap replies to this reply as type 2, under its parent comment.
                currentCommentId = item.commentId
                currentReplyId = item.id
                openComment(2, item.replayManName)
            }
            val menu = View.OnLongClickListener {
                showtrenddialog(true, item.id, item.commentId, item.deleteFlag, item.replayManName, item.replayContent)
                true
            }
            holder.viewBinding.layoutReply.setOnClickListener(reply)
            holder.viewBinding.replyTime.setOnClickListener(reply)
            holder.viewBinding.layoutReply.setOnLongClickListener(menu)
            holder.viewBinding.replyTime.setOnLongClickListener(menu)

            if (item.praise > 0) {
                holder.viewBinding.replyClickLikeNum.visibility = View.VISIBLE
                holder.viewBinding.replyClickLikeNum.text = item.praise.toString()
            } else holder.viewBinding.replyClickLikeNum.visibility = View.GONE
            holder.viewBinding.replyClickLikeFlag.setImageResource(if (item.clickLikeFlag == 0) R.drawable.trend_zan else R.drawable.trend_sel_zan)
            holder.viewBinding.layoutClickLikeFlag.setOnClickListener {
                // clickType 2 with the reply's id; TrendReplyLikeCallback gets this holder and
                // item.
                service.giveALike(likeBody(item.clickLikeFlag, 2, item.id))
                    .enqueue(TrendReplyLikeCallback(holder, item))
            }
        }
    }

    /**
     * "时间 回复": the time in grey, the last two characters a blue link.
     */
    private fun replyLabel(timeStr: String, span: android.text.style.ClickableSpan): SpannableStringBuilder {
        val sb = SpannableStringBuilder("$timeStr 回复")
        // The grey span covers the time and the space after it. For "10:05" the text is "10:05 回复"
        // (length 8), grey covers 0 to 6, and the click span and blue cover 6 to 8.
        sb.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, timeStr.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(span, sb.length - 2, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(ForegroundColorSpan(Color.parseColor("#003875")), sb.length - 2, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }
}
