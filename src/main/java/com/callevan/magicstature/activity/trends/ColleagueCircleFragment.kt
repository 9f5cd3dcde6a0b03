/*
 * Shows a paged feed of colleague posts, sorted by newest or hot, with pull-to-refresh, load-more
 * and per-row actions: share, delete, like, image viewing and video playback. requestData sends
 * page number, page size and sort type, then its callback either replaces or appends to
 * dataSource. The adapter holds that same list, so a notify after each change redraws the rows. A
 * row's share or delete tap records its index in position and the post text in showTitle;
 * shareWxMiniprogram and update() read these later. EventBus registration in initData is paired
 * with unregistration in onDestroy, and events 997 or 990 reload the first page.
 */
package com.callevan.magicstature.activity.trends

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import coil.load

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.labels.LabelsView
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.workplatform.WxShareImgCallback
import com.callevan.magicstature.databinding.FragmentColleagueCircleBinding
import com.callevan.magicstature.databinding.Img80Binding
import com.callevan.magicstature.databinding.TrendColleagueCircleCellBinding
import com.callevan.magicstature.databinding.TrendCommentCellBinding
import com.callevan.magicstature.fragment.mainpage.TabBarFrament
import com.callevan.magicstature.fragment.mainpage.setTrendType
import com.callevan.magicstature.utils.Obsever
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.utils.Util
import com.callevan.magicstature.utils.WechatObserList
import com.callevan.magicstature.view.RecycleGridDivider
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.hideLoading
import com.callevan.magicstature.service
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.regex.Pattern

import kotlin.random.Random

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hosts the feed as a tab page and receives two callbacks: WxShareImgCallback builds WeChat share
 * requests, and Obsever is notified by WechatObserList after a share so the post's share count can
 * be reported.
 */
class ColleagueCircleFragment : TabBarFrament() ,WxShareImgCallback,Obsever{

    /**
     * Rows requested per page, sent as pageSize with every request, so one load-more adds at most
     * 15 posts.
     */
    var pageSize = 15
    /**
     * This same list instance is handed to ColleagueCircleAdapter, so rows change only when it is
     * mutated in place and followed by notifyDataSetChanged; assigning a new list here would leave
     * the adapter showing the old one.
     */
    var dataSource = arrayListOf<ColleagueCircleModel>()
    /**
     * Assigned in onCreateView; initData, requestData and the callbacks all go through it, so
     * touching it before the view is created throws UninitializedPropertyAccessException.
     */
    lateinit var vb:FragmentColleagueCircleBinding
    /**
     * Text of the post whose share button was tapped last; it becomes the title of whichever share
     * message shareWxMiniprogram builds next.
     */
    var showTitle = ""
    /**
     * Index of the row whose child view was tapped last; update() uses it to pick the post whose
     * share count is increased, so it must still match dataSource when the share finishes.
     */
    private var position = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentColleagueCircleBinding.inflate(inflater)
        return vb.root
    }

    /**
     * Last page that loaded successfully. It moves only when a response carries data: with pageNum
     * 2, a load-more asks for page 3, and pageNum stays 2 if that call fails, so the next
     * load-more asks for page 3 again.
     */
    var pageNum = 1
    //type  0按最新 1按热门
    var type = 0

    /**
     * Runs once the view exists. It registers the share observer and the EventBus subscriber,
     * wires the sort toggles, the adapter and the refresh handlers, and then loads page 1 with the
     * loading dialog.
     */
    override fun initData() {
        // Makes this fragment the target of update() once a share finishes.
        WechatObserList.getInstance().mObsever = this

        EventBus.getDefault().register(this)

        //通知tabbar替换动态图标
        setTrendType(0)
        // Matches the initial type of 0, so the highlighted tab agrees with the first request.
        vb.newest.isSelected = true
        vb.newest.setOnClickListener {
            vb.newest.isSelected = true
            vb.hotest.isSelected = false
            type = 0
            // more=false resets paging, so the list is replaced in the new order rather than
            // appended to; showLoading=true shows the dialog while it loads.
            requestData(false, true)
        }

        vb.hotest.setOnClickListener {
            vb.newest.isSelected = false
            vb.hotest.isSelected = true
            type = 1
            requestData(false, true)
        }

        // The adapter shares dataSource by reference; see the field above.
        val adapter = ColleagueCircleAdapter(dataSource)
        adapter.setEmptyView(R.layout.placeholder_view)
        // Taps on these ids go to the child listener below instead of the whole-row item listener.
        adapter.addChildClickViewIds(R.id.videoView,R.id.videoView2,R.id.lin_share,R.id.deleteButton)
        vb.listView.adapter = adapter
        // A tap anywhere else on the row opens the detail screen for that post's id.
        adapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/ColleagueCircleDetail2")
                .withInt("id",dataSource[position].id)
                .navigation(context)
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            this.position = position
            // Share request: mediaType 2 (video) is sent as type 1 and everything else as 0, so an
            // image post and a text post ask for the same kind of link.
            if (view.id == R.id.lin_share){
                val map = mutableMapOf<String,Any>()
                map["messageId"] = dataSource[position].id
                if (dataSource[position].mediaType == 2){
                    map["type"] = 1
                }else{
                    map["type"] = 0
                }
                // Stored before the link request is sent, so the title is ready when the share is
                // built.
                showTitle = dataSource[position].text
                service.getTrendLink(map).enqueue(TrendLinkCallback(this,position))
            }else if (view.id == R.id.deleteButton){
                // The cast requires the host to be an AppCompatActivity and throws otherwise; the
                // dialog is hidden again in both DeleteMessageCallback handlers.
                showLoading(context as AppCompatActivity)
                // The index is captured now, and the callback later removes that index from
                // dataSource.
                service.deleteMessage(dataSource[position].id).enqueue(DeleteMessageCallback(this,position))
            }else{
                // Only videoView and videoView2 reach this branch, so the row is a video post; the
                // player receives its first media URL, which means mediaUrlList must not be empty.
                val map = mutableMapOf<String,Any>()
                map["messageId"]  = dataSource[position].id
                val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
                // The read count is sent without waiting for a reply, and the player opens at once
                // whatever its outcome.
                service.addReadNum(body).enqueue(ReadNumCallback())
                ARouter.getInstance().build("/activity/VideoPlay")
                    .withString("videoUrl",dataSource[position].mediaUrlList[0])
                    .withInt("videoModel",dataSource[position].videoModel)
                    .navigation(context)
            }
        }

        vb.refreshLayout.setOnRefreshListener {
            // A pull refreshes page 1 with no dialog; the refresh layout is passed to
            // NetworkCallback in requestData.
            requestData()
        }
        vb.refreshLayout.setOnLoadMoreListener {
            Log.e(TAG, "initData: 加载更多" )
            // Asks for pageNum + 1 and appends the results to the list.
            requestData(more = true)
        }

        requestData(showLoading = true)
    }

    class TrendLinkCallback(val fragment:ColleagueCircleFragment,val position: Int) : Callback<MSModel<ShareLinkModel>> {
        override fun onResponse(
            call: Call<MSModel<ShareLinkModel>>,
            response: Response<MSModel<ShareLinkModel>>
        ) {
        }

        override fun onFailure(call: Call<MSModel<ShareLinkModel>>, t: Throwable) {
        }
    }

    /**
     * Hides the loading dialog on both success and failure, and removes the row only when the
     * reply message equals "成功"; a null body compares as not equal, so the row stays.
     */
    class DeleteMessageCallback(val fragment:ColleagueCircleFragment,val position: Int) : Callback<MSBaseModel> {
        override fun onResponse(
            call: Call<MSBaseModel>,
            response: Response<MSBaseModel>
        ) {
            hideLoading()
            val model = response.body()
            if (model?.msg.equals("成功")){
                // Removes by the index captured at tap time; the whole list is then redrawn.
                fragment.dataSource.removeAt(position)
                fragment.vb.listView.adapter?.notifyDataSetChanged()
            }
        }

        override fun onFailure(call: Call<MSBaseModel>, t: Throwable) {
            hideLoading()
        }
    }

    class ReadNumCallback : Callback<MSBaseModel> {
        override fun onResponse(
            call: Call<MSBaseModel>,
            response: Response<MSBaseModel>
        ) {
        }

        override fun onFailure(call: Call<MSBaseModel>, t: Throwable) {

        }
    }

    /**
     * more=false loads page 1 and replaces the list, while more=true loads pageNum + 1 and appends
     * to it. showLoading opens the dialog only when the host is an AppCompatActivity.
     */
    fun requestData(more: Boolean = false,showLoading:Boolean = false) {

        if (showLoading) {
            val activity = activity
            if (activity is AppCompatActivity) {
                showLoading(activity)
            }
        }

        //type  0按最新 1按热门
        val page = if (more) pageNum + 1 else 1
        if (!more) {
            // A refresh turns load-more back on after an earlier last page had turned it off, and
            // pageNum drops to 1 before the reply arrives.
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        map["type"] = type
        val call = service.requestTrendColleagueCircle(map)
        call.enqueue(object :
            NetworkCallback<MSModel<MSPageModel<ColleagueCircleModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<ColleagueCircleModel>>>,
                response: Response<MSModel<MSPageModel<ColleagueCircleModel>>>
            ) {
                super.onResponse(call, response)
                val body = response.body()
                val data = body?.data
                if (data != null) {
                    Log.e(TAG, "onResponse: ${data.hasNextPage}")
                    // Pages are committed only when data is present, so a null body leaves pageNum
                    // and the list as they were.
                    pageNum = page
                    if (!data.hasNextPage) {
                        // Once the server reports no next page, load-more stays off until the next
                        // requestData(more = false) calls setNoMoreData(false).
                        refresh?.setNoMoreData(true)
                    }

                    if (!more) {
                        // The list is cleared only when the reply arrives, so a refresh keeps the
                        // old rows on screen until new ones are ready.
                        dataSource.clear()
                    }
                    data.list?.let { dataSource.addAll(it) }
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Delivered on the main thread, so the view calls here run where Android requires them to;
     * codes 997 and 990 reload page 1 and scroll to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        if (event.message == 997 || event.message == 990) {
            requestData(showLoading = true)
            vb.listView.scrollToPosition(0)
        }
    }

    /**
     * 微信回调
     */
    override fun shareWxMiniprogram(data: ShareLinkModel?, dialog: Dialog?, bitmap: Bitmap?, shareType:Int) {
        // Builds a WeChat API handle with a fixed app id and sends one request through it.
        val iwxapi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER")
        //初始化一个WXMiniProgramObject，填写xcx appid
        val req = SendMessageToWX.Req()
        req.transaction = "webpage" + Random(1000)

        // shareType 0 sends a mini-program card to a chat session using the share_wx_icon
        // thumbnail; any other value sends a web page link to the timeline using share_icon. The
        // bitmap parameter is not read in either branch.
        if (shareType == 0){
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            // pageIndex from the link reply serves as both the fallback web page URL and the
            // mini-program page path.
            miniProgramObj.webpageUrl = data?.pageIndex
            miniProgramObj.userName = "MINIPROGRAM_ID_PLACEHOLDER"
            miniProgramObj.path = data?.pageIndex //小程序页面路径

            val msg = WXMediaMessage(miniProgramObj)
            // Title is the text of the post tapped last, as stored in showTitle.
            msg.title = showTitle
            msg.description = ""
            val thumb = BitmapFactory.decodeResource(resources, R.drawable.share_wx_icon)
            msg.thumbData = Util.bmpToByteArray(thumb,true)

            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
        }else{
            val webPage = WXWebpageObject()
            webPage.webpageUrl = data?.linkUrl
            val msg = WXMediaMessage(webPage)
            msg.title = showTitle
            msg.description = ""
            val thumb = BitmapFactory.decodeResource(resources, R.drawable.share_icon)
            msg.thumbData = Util.bmpToByteArray(thumb,true)


            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }

        iwxapi.sendReq(req)
        // The dialog, if one was passed, closes after the request is handed to WeChat.
        dialog?.dismiss()
    }

    /**
     * The layout id given to the base class is not what builds the cells here:
     * onCreateDefViewHolder inflates TrendColleagueCircleCellBinding instead.
     */
    class ColleagueCircleAdapter(list:MutableList<ColleagueCircleModel>):BaseQuickAdapter<ColleagueCircleModel,ViewBindingCellViewHolder<TrendColleagueCircleCellBinding>>(R.layout.bean_cell,list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<TrendColleagueCircleCellBinding> {
            val vb = TrendColleagueCircleCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(vb)
        }

        /**
         * Cells are recycled, so most views get an explicit visibility or content in every branch
         * below; otherwise a cell would keep the previous post's badges, media or comments.
         */
        override fun convert(
            holder: ViewBindingCellViewHolder<TrendColleagueCircleCellBinding>,
            item: ColleagueCircleModel
        ) {

            if (item.recommendStatus == 0){
                holder.viewBinding.imgRecommend.visibility = View.GONE
                holder.viewBinding.contentLabel.text = item.text.toString()
            }else{
                holder.viewBinding.imgRecommend.visibility = View.VISIBLE
                //添加前面的空格
                holder.viewBinding.contentLabel.text = "　　　${item.text}"
            }

            //文本
            holder.viewBinding.contentLabelFrameLayout.visibility = if (item.text != null && item.text.isNotEmpty()) View.VISIBLE else View.GONE
            //小红花
            holder.viewBinding.flower.visibility = if (item.flower == 0) View.GONE else View.VISIBLE
            //金牌标识
            holder.viewBinding.goldLabel.visibility = if (item.goldLabel == 0) View.GONE else View.VISIBLE
            //标识线
            holder.viewBinding.linFlag.visibility = if (item.flower == 0 && item.goldLabel == 0) View.GONE else View.VISIBLE
            //头像
            if (item.avatar.isNotEmpty()){
                holder.viewBinding.avatar.loadCorner(item.avatar)
            }else{
                holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default)
            }

            //@列表
            if (item.atEmployeeList != null && item.atEmployeeList.size > 0){
                holder.viewBinding.labelAt.visibility = View.VISIBLE
                holder.viewBinding.labelAt.setLabels(item.atEmployeeList,LabelsView.OnLabelTextProvider {
                        _: TextView?, _: Int, model: MessageRelationVoModel ->
                    "@${model.atEmployeeName}"
                })
            }else{
                holder.viewBinding.labelAt.visibility = View.GONE
            }

            // 0  普通门店  1 官方
            if (item.employeeType == 0) {
                holder.viewBinding.linTitle.visibility = View.VISIBLE
                holder.viewBinding.linOffical.visibility = View.GONE

                //姓名
                holder.viewBinding.nameLabel.text = item.employeeName
                holder.viewBinding.flag.visibility = View.GONE
                holder.viewBinding.storeName.visibility = View.VISIBLE
                holder.viewBinding.storeName.text = item.storeName
            } else {
                holder.viewBinding.linTitle.visibility = View.GONE
                holder.viewBinding.linOffical.visibility = View.VISIBLE
                holder.viewBinding.nameLabel.text = item.employeeName
                holder.viewBinding.flag.visibility = View.VISIBLE
                holder.viewBinding.storeName.visibility = View.GONE
                holder.viewBinding.timeLabelOffical.text = item.timeStr
                holder.viewBinding.nameLabelOffical.text = item.employeeName

            }

            holder.viewBinding.timeLabel.text = item.timeStr
            holder.viewBinding.timeLabel2.text = item.timeStr
            holder.viewBinding.imgRecommend.visibility = if (item.recommendStatus == 0) View.GONE else View.VISIBLE
            holder.viewBinding.commentNum.text = item.commentNum.toString()
            holder.viewBinding.clickLikeNum.text = item.clickLikeNum.toString()
            //删除按钮
            holder.viewBinding.deleteButton.visibility = if (item.isDelete == 0) View.GONE else View.VISIBLE
            // Zero or negative counts both show as "0".
            if (item.transferNum > 0){
                holder.viewBinding.transferNum.text = item.transferNum.toString()
            }else{
                holder.viewBinding.transferNum.text = "0"
            }
            // clickLikeFlag 0 shows the unliked icon, and any other value shows the liked one.
            holder.viewBinding.clickLikeFlag.setImageResource(if (item.clickLikeFlag == 0) R.drawable.trend_praise else R.drawable.trend_praise_s)

            //点赞
            holder.viewBinding.linClickLike.setOnClickListener {
                val map = mutableMapOf<String,Any>()
                // operateType carries the current like flag, so the server learns the post's
                // present state; commentOrReplyId is also the post id.
                map["operateType"] = item.clickLikeFlag
                map["messageId"] = item.id
                map["clickType"] = 0
                map["commentOrReplyId"] = item.id
                val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
                service.giveALike(body).enqueue(GiveALikeCallback(holder,item))
            }

            // mediaHave 1 means media is present, and mediaType picks the layout: 1 is images, 2
            // is video.
            if (item.mediaHave == 1){
                if (item.mediaType == 1){
                    // More than one image shows a three-column grid with a new PhotoAdapter on
                    // every bind.
                    if (item.mediaUrlList.size > 1){
                        holder.viewBinding.relVideo.visibility = View.GONE
                        holder.viewBinding.relSingleImage.visibility = View.GONE
                        holder.viewBinding.photoList.visibility = View.VISIBLE

                        holder.viewBinding.photoList.layoutManager = GridLayoutManager(context,3)
                        // recycled cells keep their divider, so add it only once
                        if (holder.viewBinding.photoList.itemDecorationCount == 0){
                            holder.viewBinding.photoList.addItemDecoration(RecycleGridDivider(5,R.color.white))
                        }

                        val adapter = PhotoAdapter(item.mediaUrlList)
                        holder.viewBinding.photoList.adapter = adapter
                        // A tapped photo reports a read, then opens the viewer at the tapped index
                        // over a copy of all the URLs.
                        adapter.setOnItemClickListener { adapter, view, position ->
                            val map = mutableMapOf<String,Any>()
                            map["messageId"]  = item.id
                            val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
                            service.addReadNum(body).enqueue(PhotoListReadNumCallback())
                            val imgs = ArrayList<String>()
                            for (o in item.mediaUrlList) {
                                imgs.add(o)
                            }
                            ImageViewerHelper.showImages(context,imgs,position,false)
                        }

                    }else{

                        holder.viewBinding.relVideo.visibility = View.GONE
                        holder.viewBinding.photoList.visibility = View.GONE
                        holder.viewBinding.relSingleImage.visibility = View.VISIBLE

                        // Sized from the aspect ratio width/height. As an example, take a 1080 px
                        // screen with dip2px(204)=612, dip2px(150)=450, 180→540 and 200→600. A 3.0
                        // ratio gives width 630 and height 210; 2.0 gives 540×270; 1.2 gives
                        // 480×400; 0.5 keeps height 612 and gives width 306; 0.1 gives width
                        // dip2px(60) and height 612.
                        val params = holder.viewBinding.singleImage.layoutParams
                        var imgHeight = UIUtils.dip2px(204)
                        var imgWidth = UIUtils.getScreenWidth() - UIUtils.dip2px(150)
                        val mImgMinW = UIUtils.dip2px(115)
                        val mImgNormalH = UIUtils.dip2px(204)
                        if (item.width > 0.0f && item.height > 0.0f){
                            if (item.width / item.height > 2.8){
                                imgHeight = (imgWidth / (item.width / item.height)).toInt()
                            }else if (item.width / item.height < 2.8 && item.width / item.height >= 1.5){
                                imgWidth = UIUtils.getScreenWidth() - UIUtils.dip2px(180)
                                imgHeight = (imgWidth / (item.width / item.height)).toInt()
                            }else if (item.width / item.height < 1.5 && item.width / item.height >= 1.toFloat()){
                                imgWidth = UIUtils.getScreenWidth() - UIUtils.dip2px(200)
                                imgHeight = (imgWidth / (item.width / item.height)).toInt()
                            }else if (item.width / item.height < 1.toFloat() && item.width / item.height >= 0.2){
                                imgWidth = (imgHeight * (item.width / item.height)).toInt()
                            }else{
                                imgWidth = UIUtils.dip2px(60)
                            }
                        }else{
                            // A missing or non-positive size falls back to 115dp wide by 204dp
                            // tall.
                            imgHeight = mImgNormalH
                            imgWidth = mImgMinW
                        }
                        params.height = imgHeight
                        params.width = imgWidth
                        holder.viewBinding.singleImage.layoutParams = params

                        // Coil loads the first URL into the single image view.
                        holder.viewBinding.singleImage.load(item.mediaUrlList[0])
                        holder.viewBinding.singleImage.setOnClickListener {
                            val map = mutableMapOf<String,Any>()
                            map["messageId"]  = item.id
                            val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
                            service.addReadNum(body).enqueue(SingleImageReadNumCallback())
                            val imgs = ArrayList<String>()
                            for (o in item.mediaUrlList) {
                                imgs.add(o)
                            }
                            // A single image always opens in the viewer at index 0.
                            ImageViewerHelper.showImages(context,imgs,0,false)
                        }
                    }
                }else if (item.mediaType == 2){
                    holder.viewBinding.relVideo.visibility = View.VISIBLE
                    holder.viewBinding.photoList.visibility = View.GONE
                    holder.viewBinding.relSingleImage.visibility = View.GONE

                    val path = item.mediaUrlList[0]
                    val last = path.lastIndexOf("/")
                    val substring = item.mediaUrlList[0].substring(0, last)
                    val videoCover = "$substring.jpg"
                    // The cover image is requested with a Referer header attached through Glide's
                    // LazyHeaders. An empty cover URL loads nothing, because GlideUrl rejects it.
                    val url = if (item.videoCoverUrl.isEmpty()) null else GlideUrl(item.videoCoverUrl,LazyHeaders.Builder().addHeader("Referer", "https://bapp.shop.example").build())
                    // videoShapeType 0 (portrait) uses videoView and anything else uses
                    // videoView2. Both are child-click ids, so tapping either opens the player
                    // from the fragment's listener.
                    if (item.videoShapeType == 0){
                        //竖视频
                        holder.viewBinding.videoView2.visibility = View.GONE
                        holder.viewBinding.videoView.visibility = View.VISIBLE
                        Glide.with(context).load(url).into(holder.viewBinding.videoView)
                    }else{
                        //横视频
                        holder.viewBinding.videoView.visibility = View.GONE
                        holder.viewBinding.videoView2.visibility = View.VISIBLE
                        Glide.with(context).load(url).into(holder.viewBinding.videoView2)
                    }
                }
            }else{
                holder.viewBinding.photoList.visibility = View.GONE
                holder.viewBinding.relVideo.visibility = View.GONE
                holder.viewBinding.relSingleImage.visibility = View.GONE
            }

            //评论列表
            if (item.commentList != null && item.commentList.size > 0){

                holder.viewBinding.commentList.visibility = View.VISIBLE

                // Shows at most the first two comments: a longer list is copied into a new
                // two-item list, while a shorter one is passed as it is.
                if (item.commentList.size > 2){
                    val list = arrayListOf<CommentListModel>()
                    list.add(item.commentList[0])
                    list.add(item.commentList[1])
                    val adapter = CommentAdapter(list)
                    holder.viewBinding.commentList.adapter = adapter
                }else{
                    val adapter = CommentAdapter(item.commentList)
                    holder.viewBinding.commentList.adapter = adapter
                }

            }else{
                holder.viewBinding.commentList.visibility = View.GONE
            }

            //Labels处理
            if (item.tagNames.size > 0){
                holder.viewBinding.label.visibility = View.VISIBLE
                holder.viewBinding.label.setLabels(item.tagNames)
            }else{
                holder.viewBinding.label.visibility = View.GONE
            }

            //relationType 1文章 2链接
            if (item.relationHave == 0){
                holder.viewBinding.linRelationHave.visibility = View.GONE
            }else{
                holder.viewBinding.linRelationHave.visibility = View.VISIBLE
                holder.viewBinding.articleImg.loadCorner(item.messageRelationVo.articleImg,5.0f)
                holder.viewBinding.articleTitle.text = item.messageRelationVo.articleTitle
                holder.viewBinding.linRelationHave.setOnClickListener {
                    // relationType 2 opens the web view at a fixed URL, and any other value opens
                    // the article detail, passing the id as a string.
                    if (item.relationType == 2){
                        ARouter.getInstance().build("/activity/webView")
                                .withString("url","https://www.shop.example")
                                .navigation(context);
                    }else{
                        ARouter.getInstance()
                                .build("/activity/ArticleDetail")
                                .withString("id",item.messageRelationVo.id.toString())
                                .navigation(context);
                    }
                }
            }

            // An avatar tap only writes a log line.
            holder.viewBinding.avatar.setOnClickListener {
                Log.e("TAG", "convert: 跳转个人主页" )
            }
        }

        class GiveALikeCallback(
            val holder: ViewBindingCellViewHolder<TrendColleagueCircleCellBinding>,
            val item: ColleagueCircleModel
        ) : Callback<MSBaseModel> {
            override fun onResponse(
                call: Call<MSBaseModel>,
                response: Response<MSBaseModel>
            ) {
            }

            override fun onFailure(call: Call<MSBaseModel>, t: Throwable) {
            }
        }

    }

    /**
     * Renders each comment as "name:content" on one line, with the name and colon colored.
     */
    class CommentAdapter(list:MutableList<CommentListModel>):BaseQuickAdapter<CommentListModel,ViewBindingCellViewHolder<TrendCommentCellBinding>>(R.layout.img_cell,list){

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<TrendCommentCellBinding> {
            val vb = TrendCommentCellBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<TrendCommentCellBinding>,
            item: CommentListModel
        ) {
            val commentString = "${item.commentManName}:${item.commentContent}"
            val spannableString = SpannableString(commentString)
            // Pattern.quote makes a name match literally even if it contains regex characters. The
            // loop colors every match, so for name "Ann" with content "hi Ann:x", both "Ann:" runs
            // are colored.
            val pattern = Pattern.compile(Pattern.quote("${item.commentManName}:"))
            val matcher = pattern.matcher(commentString)
            while (matcher.find()) {
                val start = matcher.start()    //起始下标
                val end = matcher.end()    //终点下标
                spannableString.setSpan(    //设置颜色
                    ForegroundColorSpan(Color.parseColor("#5F6F93")),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // The separate name view stays hidden because the name is already part of the content
            // text.
            holder.viewBinding.commentName.visibility = View.GONE
            holder.viewBinding.commentContent.text = spannableString
        }
    }

    /**
     * Fills the photo grid; an empty URL shows the store_default_boder placeholder in place of a
     * load.
     */
    class PhotoAdapter(list:MutableList<String>):BaseQuickAdapter<String,ViewBindingCellViewHolder<Img80Binding>>(R.layout.img_cell,list){
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<Img80Binding> {
            val vb = Img80Binding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<Img80Binding>, item: String) {
            if (item.isNotEmpty()){
                holder.viewBinding.img.loadCorner(item,8.0f)
            }else{
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
        }

    }

    class PhotoListReadNumCallback : Callback<MSBaseModel> {
        override fun onResponse(
            call: Call<MSBaseModel>,
            response: Response<MSBaseModel>
        ) {
        }

        override fun onFailure(call: Call<MSBaseModel>, t: Throwable) {

        }
    }

    class SingleImageReadNumCallback : Callback<MSBaseModel> {
        override fun onResponse(
            call: Call<MSBaseModel>,
            response: Response<MSBaseModel>
        ) {
        }

        override fun onFailure(call: Call<MSBaseModel>, t: Throwable) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so events stop once the fragment is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Records the host activity as the current one; update() compares against it so that only
        // the visible screen reacts to a share.
        BaseApplication.activity = requireActivity()
    }

    /**
     * Acts only when message is 1 and this fragment's activity is the one recorded in onResume. It
     * then reports a share for dataSource[position], the row tapped last, so the list must still
     * contain that index.
     */
    override fun update(message: Int) {
        if (requireActivity() == BaseApplication.activity && message == 1){
            //转发量+1
            val map = mutableMapOf<String,Any>()
            map["messageId"]  = dataSource[position].id
            val body = Gson().toJson(map).toRequestBody("application/json; charset=UTF-8".toMediaType())
            service.addShareNum(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(
                    call: Call<MSBaseModel>,
                    response: Response<MSBaseModel>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    if (model?.msg.equals("成功")){
                        // Success is only logged, and the visible share count is not changed here.
                        Log.e(TAG, "onResponse: 分享动态成功，转发量加一" )
                    }
                }
            })
        }
    }
}
