/*
 * Shows a paged, tag-filtered list of posters and lets the user save or share each one. initData
 * registers the fragment with EventBus and as the WeChat observer, then requestClassify loads the
 * tags, selects the first one and calls requestData, whose results fill dataSource for the inner
 * ArticleManagerAdapter. Multi-image cells save every image through saveMultipleImg, video cells
 * use saveVideo, and single-image cells fetch a share link and open a sheet offering a WeChat
 * chat, Moments or a poster download. Storage permission goes through EasyPermissions, and a
 * completed save or a WeChat share result reports a share to the server and, on success, posts an
 * Event with message 1005.
 */
package com.callevan.magicstature.fragment.mainpage.workplatform

import android.Manifest
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.trademanage.ordermanage.GoodsClassifyModel
import com.callevan.magicstature.activity.trends.ShareLinkModel
import com.callevan.magicstature.activity.workplatform.WxShareImgCallback
import com.callevan.magicstature.adapter.PosterImgList_Adapter
import com.callevan.magicstature.databinding.FragmentWorkplatformPosterMoreBinding
import com.callevan.magicstature.databinding.PosterCellBinding
import com.callevan.magicstature.fragment.mainpage.TabBarFrament
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.DonwloadSaveImg
import com.callevan.magicstature.utils.ImageDownloadUtil
import com.callevan.magicstature.utils.Obsever
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.Util
import com.callevan.magicstature.utils.VideoDownloadProgressCallback
import com.callevan.magicstature.utils.VideoDownloadUtil
import com.callevan.magicstature.utils.WechatObserList
import com.callevan.magicstature.utils.WxShareImageTask
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Call
import retrofit2.Response

class PosterListFragment: TabBarFrament(), EasyPermissions.PermissionCallbacks, WxShareImgCallback, Obsever{

    /**
     * Binding inflated in onCreateView; the request callbacks and the adapter all go through it,
     * and because it is lateinit, any access before onCreateView throws.
     */
    lateinit var vb: FragmentWorkplatformPosterMoreBinding

    //海报分类id
    var classifyId = 0

    //标签的id
    var currentTagId = 0

    //搜索输入的文字
    var searchContent = ""

    //分页参数
    var pageNum = 1
    /**
     * pageNum holds the last page that actually loaded. requestData only advances it inside the
     * response callback, so a failed load-more leaves it as it was and the next attempt asks for
     * the same page again.
     */
    var pageSize = 10

    //列表数据
    var dataSource = mutableListOf<PosterListModel>()

    //标签数据
    var tags = arrayListOf<GoodsClassifyModel>()

    /**
     * Inflates without a parent; the binding is kept in vb for the rest of the fragment's life.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentWorkplatformPosterMoreBinding.inflate(inflater)
        return vb.root
    }

    override fun onResume() {
        super.onResume()
        // Records the hosting activity globally on every resume. update() compares against it, so
        // only a fragment whose activity was resumed most recently reacts to the WeChat callback.
        BaseApplication.activity = requireActivity()
    }

    /**
     * Wires the list and starts loading. Registering with EventBus here pairs with the unregister
     * in onDestroy, and setting mObsever routes WeChat result callbacks to update().
     */
    override fun initData() {
        //注册监听
        EventBus.getDefault().register(this)
        WechatObserList.getInstance().mObsever = this

        // The first page is requested from inside the tag callback, so the list stays empty until
        // tags arrive; if the tag response carries no data, no page is requested at all.
        requestClassify()

        // The adapter is built on the same dataSource list, so requestData and addShareNum change
        // that list in place and then only need notifyDataSetChanged.
        var adapter = ArticleManagerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // Item taps do nothing here; every cell sets its own click listeners in convert.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
        }

        // Pull-to-refresh reloads page 1 and replaces the items, while load-more asks for pageNum
        // + 1 and appends.
        vb.refreshLayout.setOnRefreshListener {
            requestData(more = false, showLoading = false)
        }

        vb.refreshLayout.setOnLoadMoreListener {
            requestData(more = true, showLoading = false)
        }

        getWXAPI()
    }

    lateinit var wxapi: IWXAPI
    @OptIn(DelicateCoroutinesApi::class)
    private fun getWXAPI(): Deferred<Unit> {
        return GlobalScope.async {
            wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        }
    }

    /**
     * Handler bound to the looper of the thread that creates the fragment; dialog() uses it to
     * delay the permission check by one second.
     */
    val handler = Handler()
    //请求标签
    fun requestClassify() {
        // Loads the tags for classifyId. The label view and tags are both filled from the same
        // response list, so a clicked label position is used directly as an index into tags.
        service.getPosterTagVoList(classifyId).enqueue(object :  NetworkCallback<MSModel<ArrayList<GoodsClassifyModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<GoodsClassifyModel>>>,
                response: Response<MSModel<ArrayList<GoodsClassifyModel>>>
            ) {
                super.onResponse(call, response)
                val model = response.body()
                model?.data?.let {
                    tags.addAll(it)
                    vb.label.setLabels(
                        it
                    ) { _, _, model ->
                        model.tagName
                    }
                    // With at least one tag, the first is selected and its id becomes the filter.
                    // With none, the label row is hidden and currentTagId keeps its value (0 at
                    // start), so requestData sends no tagId.
                    if(tags.size > 0) {
                        vb.label.visibility = View.VISIBLE
                        vb.label.setSelects(0)
                        currentTagId = tags[0].id
                    }else vb.label.visibility = View.GONE
                    // Choosing a label restarts from page 1 with the loading overlay shown.
                    vb.label.setOnLabelClickListener { label, data, position ->
                        vb.label.setSelects(position)
                        currentTagId = tags[position].id
                        requestData(more =  false, showLoading = true)
                    }

                    requestData(more =  false, showLoading = true)
                }
            }
        })
    }

    //请求海报数据
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        // Builds the query for one page. A fresh load (more = false) clears the no-more-data flag
        // and resets pageNum to 1 before sending; a load-more asks for pageNum + 1. For example,
        // after pages 1 and 2 have loaded, it sends pageNum 3.
        if(showLoading) (activity as? AppCompatActivity)?.showLoading()
        //页数
        var page = 1
        if(more) page = pageNum + 1
        else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }

        val hashMap = LinkedHashMap<String, Any>()
        hashMap["pageNum"] = page
        hashMap["pageSize"] = pageSize
        hashMap["classifyId"] = classifyId
        // tagId is sent only for a positive id and searchMsg only for non-empty text, so without
        // them the server gets no tag or search filter.
        if(currentTagId > 0) hashMap["tagId"] = currentTagId
        Log.e(TAG, "requestData: $searchContent", )
        if(searchContent.isNotEmpty()) hashMap["searchMsg"] = searchContent

        // The refresh layout is handed to NetworkCallback, and the callback reads it back as
        // refresh to mark the end of the data.
        service.getPosterPageList(hashMap).enqueue(object : NetworkCallback<MSModel<MSPageModel<PosterListModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<PosterListModel>>>,
                response: Response<MSModel<MSPageModel<PosterListModel>>>
            ) {
                super.onResponse(call, response)
                val model = response.body()
                model?.data?.let {
                    // pageNum is committed only once data arrives. On a refresh, dataSource is
                    // also cleared only here, so the old items stay on screen until the new page
                    // replaces them.
                    pageNum = page
                    if (!it.hasNextPage) refresh?.setNoMoreData(true)
                    //判断是否是新数据
                    if(!more) dataSource.clear()
                    //给集合添加数据
                    it.list?.let { it1 -> dataSource.addAll(it1) }
                    //更新布局
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    //弹窗
    var dialog: Dialog? = null
    //等待授权后保存的海报
    var pendingPoster: PosterListModel? = null
    /**
     * Shows a top-anchored explanation of the storage permission, then one second later either
     * posts an Event with message 992, carrying the poster's photo URL and id, or requests the
     * permission with code 0. The 992 event reaches onMessageEvent, which downloads the image and
     * counts it; pendingPoster keeps the item so onPermissionsGranted can download it after a
     * grant.
     */
    fun dialog(item: PosterListModel) {
        pendingPoster = item
        val checkUpdate = LayoutInflater.from(context).inflate(R.layout.dialog_power, null)
        dialog = Dialog(requireContext(), R.style.ActionSheetDialogStyle)
        // By the time this runs, the explanation dialog is already showing. It is dismissed here
        // only when permission is already held; otherwise onRequestPermissionsResult or
        // onPermissionsDenied closes it.
        handler.postDelayed(Runnable {
            //检查是否有存储权限
            if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //有了
                Log.e("tag", "onResponse: 已有权限")
                dialog!!.dismiss()
                var event = Event()
                event.message = 992
                event.imageUrl = item.posterPhotoUrl
                event.queryEmployeeId = item.id
                EventBus.getDefault().post(event)
            } else {
                //请求权限
                Log.e("TAG", "onResponse: 请求权限")
                // Request code 0 routes a grant to the else branch of onPermissionsGranted, which
                // downloads pendingPoster.
                EasyPermissions.requestPermissions(this@PosterListFragment, "为了方便您保存海报图片，我们需要使用您手机的存储权限。。", 0, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }, 1000)

        // 获取文本框并设置内容
        val textView = checkUpdate.findViewById<TextView>(R.id.title)
        textView.text = "存储权限使用说明："

        // 获取文本框并设置内容
        val textView2 = checkUpdate.findViewById<TextView>(R.id.content)
        textView2.text = "为了方便您保存海报图片，我们需要使用您手机的存储权限。"

        dialog!!.setContentView(checkUpdate)
        dialog!!.setCancelable(true)
        val window = dialog!!.window
        // Anchored to the top at full width, with height -2 (WRAP_CONTENT) and no decor padding.
        window?.setGravity(Gravity.TOP)

        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes?.height = -2
        dialog!!.show()
    }

    //显示自定义吐司的方法
    fun showToast(context: Context, message: String) {
        // Builds a short centered toast from the custom_toast layout. The layout is inflated with
        // the fragment's layoutInflater, while the Toast itself is created with the context that
        // is passed in.
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.custom_toast, null, false)

        // 获取文本框并设置内容
        val textView = layout.findViewById<TextView>(R.id.text_message)
        textView.text = message

        val toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()
    }

    /**
     * Receives Events on the main thread from any poster on the default EventBus, dialog() among
     * them. Message 993 copies imageUrl to the clipboard; 992 downloads imageUrl and reports the
     * download with queryEmployeeId as posterId; 994 and any other code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        if (event.message == 994) {
            // 994 在此不做处理
        } else if (event.message == 993) {
            //获取剪贴板管理器：
            val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setText(event.imageUrl)
            ToastUtils.show("复制成功!")
        } else if (event.message == 992) {
            DonwloadSaveImg.donwloadImg(context, event.imageUrl)

            val hashMap = LinkedHashMap<String, Any>()
            hashMap["posterId"] = event.queryEmployeeId
            // The body is a JSON object such as {"posterId":12}; the reply is not checked beyond
            // NetworkCallback's own handling.
            val gson = Gson().toJson(hashMap)
            val body = gson.toRequestBody("application/json; charset=UTF-8".toMediaType())
            service.addDownNum(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initData, so this fragment receives no more events after it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Any denial closes the explanation dialog. If the user blocked further prompts, the app
        // settings dialog is offered instead, because the system prompt will not appear again.
        ToastUtils.show("授权失败")
        dialog?.dismiss()
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Log.e(TAG, "onPermissionsGranted: $requestCode")
        // Code 100 comes from the save buttons in the list cells, and the user is only told to tap
        // again. Any other code, such as 0 from dialog(), dismisses the explanation dialog and
        // downloads the poster URL passed to dialog().
        if (requestCode == 100) {
            showTips("授权成功，请再次保存")
        } else {
            dialog!!.dismiss()
            //销毁弹窗
            val imgUrlStr = pendingPoster?.posterPhotoUrl ?: ""
            if (imgUrlStr.isNotEmpty()
            ) {
                DonwloadSaveImg.donwloadImg(context, imgUrlStr)
            } else {
                //没有图片
                ToastUtils.show("图片地址为空")
            }
        }
    }

    /**
     * WxShareImgCallback entry point. The share buttons start WxShareImageTask with shareType 0
     * for a chat and 1 for Moments, and this method sends the bitmap to WeChat as an image message
     * for that scene, then closes the share sheet.
     */
    override fun shareWxMiniprogram(data: ShareLinkModel?, dialog: Dialog?, bmp: Bitmap?, shareType: Int) {
        val imageObject = WXImageObject(bmp)

        val msg = WXMediaMessage(imageObject)

        // A 40x40 copy becomes the thumbnail. When createScaledBitmap returns a different bitmap,
        // the original is recycled, so bmp must not be drawn or reused after this line.
        val scaledBitmap = Bitmap.createScaledBitmap(bmp!!, 40, 40, true)
        if (scaledBitmap !== bmp) bmp.recycle()
        msg.thumbData = Util.bmpToByteArray(scaledBitmap, true)
        msg.mediaObject = imageObject

        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        if (shareType == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else req.scene = SendMessageToWX.Req.WXSceneTimeline

        wxapi.sendReq(req)

        dialog?.dismiss()
    }

    /**
     * Closes the explanation dialog from dialog() whatever the outcome; the field can still be
     * null if dialog() never ran, hence the safe call.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        dialog?.dismiss()
    }

    //微信后台回调
    override fun update(handlerType: Int) {
        // Acts only when this fragment's activity is the one recorded in onResume and handlerType
        // is 1. It then reports a share for the stored poster id and posts Event 1005 when the
        // server replies with its success message. Unlike addShareNum, it does not change the
        // shareNum shown in the list.
        if (requireActivity() == BaseApplication.activity && handlerType == 1) {
            val hashMap = LinkedHashMap<String, Any>()
            // sharePosterId is written by the friend and Moments buttons just before
            // WxShareImageTask starts, so it names the last poster sent to WeChat.
            hashMap["posterId"] = SpUtils.getInstance().getInt("sharePosterId")
            val gson = Gson().toJson(hashMap)
            val body = gson.toRequestBody("application/json; charset=UTF-8".toMediaType())
            service.addPosterShareNum(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    val model = response.body()
                    if (model?.msg == "操作成功") {
                        val event = Event()
                        event.message = 1005
                        EventBus.getDefault().post(event)
                        Log.e(TAG, "onResponse: 分享成功，转发量加一", )
                    }
                }
            })
        }
    }

    //批量保存多图
    private fun saveMultipleImg(posterId: String, imgList: ArrayList<String>) {
        // Downloads the URLs one after another on Dispatchers.IO and updates the WaitDialog after
        // each one. Progress is (index + 1) / total rounded half-up to two places: with 3 images
        // it goes 0.33, 0.67, 1.0, and the label shows 1/3, 2/3, 3/3.
        WaitDialog.show("保存中...", 0f)
        GlobalScope.launch(Dispatchers.IO) {
            //创建一个Boolean集合，用于记录保存情况
            var failedIndex = ArrayList<Boolean>(imgList.size)
            var index = 0
            for(item in imgList) {
                val isSuccess = ImageDownloadUtil.downloadImageSync(requireContext(), item)
                var progress = (index+1).toFloat() / imgList.size
                val bigDecimal: BigDecimal = BigDecimal(progress.toDouble())
                // 设置保留两位小数
                progress = bigDecimal.setScale(2, RoundingMode.HALF_UP).toFloat()
                LogUtils.i("当前图片下载进度：$progress")

                WaitDialog.show("保存中(${++index}/${imgList.size})...", progress)

                failedIndex.add(isSuccess)
            }

            val successCount = failedIndex.count { it } // 统计true的个数
            val failedCount = failedIndex.size - successCount // 统计false的个数

            // 在主线程更新UI
            withContext(Dispatchers.Main) {
                // Results come back to the main thread for the dialogs. If all are saved, the
                // share is counted and the WeChat dialog opens; if none are, a retry warning
                // appears; a mix such as 3 of 5 reports 3 saved and 2 failed, and no share is
                // counted.
                if(successCount == imgList.size) {
                    WaitDialog.dismiss()
                    addShareNum(posterId)
                    showGoWXDialog("文案已复制，图片已保存至系统相册")
                }else {
                    TipDialog.show(
                        if(failedCount == imgList.size) "保存失败，请重试"
                        else "成功保存${successCount}张图片，${failedCount}张图片保存失败",
                        WaitDialog.TYPE.WARNING
                    )
                }
            }
        }
    }

    //保存视频
    private fun saveVideo(posterId: String, videoUrl: String) {
        // Same pattern as saveMultipleImg for a single video. Callback progress drives the
        // WaitDialog, and only a successful completion counts the share and shows the WeChat
        // dialog; a failure shows an error tip.
        WaitDialog.show("准备下载视频...", 0f)
        VideoDownloadUtil.downloadVideoWithProgress(requireContext(), videoUrl, object : VideoDownloadProgressCallback {
            override fun onProgress(progress: Float) {
                WaitDialog.show("正在下载视频...", progress)
            }

            override fun onComplete(success: Boolean) {
                if(success) {
                    WaitDialog.dismiss()

                    addShareNum(posterId)
                    showGoWXDialog("文案已复制，视频已保存至系统相册")
                }else {
                    TipDialog.show(
                        "视频保存失败，请重试",
                        WaitDialog.TYPE.ERROR
                    )
                }
            }
        })
    }

    //显示动态转发成功的弹出框
    fun showGoWXDialog(msg: String = "") {
        // Bottom sheet that shows the message, plus a button that launches WeChat by package name
        // through the package manager. A null launch intent means the app is not installed, so a
        // warning is shown instead, and the sheet closes in both cases.
        var dialog = CustomDialog.build().setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_go_to_wx) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.findViewById<AppCompatTextView>(R.id.dialog_goToWx_msg)?.apply {
                    text = msg
                }
                v?.findViewById<AppCompatImageView>(R.id.dialog_goToWx_go)?.apply {
                    setOnClickListener {
                        //1、通过包管理器获取指定app的Intent
                        val intent = requireContext().packageManager.getLaunchIntentForPackage("com.tencent.mm")//这是微信的包名
                        //2、判断是否已经安装指定app
                        if (intent != null){
                            startActivity(intent)//打开
                        } else {
                            //没有安装应用，跳转其他页面或者提示安装
                            TipDialog.show("请先安装微信", WaitDialog.TYPE.WARNING)
                        }
                        dialog?.dismiss()
                    }
                }
            }
        }).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setFullScreen(false)
            .setMaskColor(Color.parseColor("#4D000000"))
        dialog.show()
    }

    //添加转发量
    fun addShareNum(posterId: String) {
        // Reports one share of posterId. On the server's success message it posts Event 1005 and
        // adds 1 to shareNum on every item whose id matches, then redraws the list so the cell
        // text updates.
        val hashMap = LinkedHashMap<String, Any>()
        hashMap["posterId"] = posterId
        val gson = Gson().toJson(hashMap)
        val body = gson.toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.addPosterShareNum(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                val model = response.body()
                if (model?.msg == "操作成功") {
                    val event = Event()
                    event.message = 1005
                    EventBus.getDefault().post(event)
                    //更新数据源的转发量
                    for(item in dataSource) {
                        // posterId comes from item.id.toString(), so toInt() gives back the same
                        // id for the comparison.
                        if(item.id == posterId.toInt()) item.shareNum += 1
                    }
                    vb.listView.adapter?.notifyDataSetChanged()
                    Log.e(TAG, "onResponse: 分享成功，转发量加一", )
                }
            }
        })
    }

    // 定义一个适配器
    inner class ArticleManagerAdapter(list: MutableList<PosterListModel>): BaseQuickAdapter<PosterListModel, ViewBindingCellViewHolder<PosterCellBinding>>
        (R.layout.poster_cell, list) {
        /**
         * Cells use view binding, so the holder wraps a PosterCellBinding instead of relying on
         * the layout id passed to the superclass.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<PosterCellBinding> {
            val itemVb = PosterCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(itemVb)
        }

        /**
         * Rebinds a recycled cell from scratch. All three media views are hidden first and then at
         * most one is shown for item.type, and the click listeners are set again so they capture
         * the current item.
         */
        override fun convert(
            holder: ViewBindingCellViewHolder<PosterCellBinding>,
            item: PosterListModel
        ) {
            // An empty defaultImage falls back to the bundled placeholder, so a recycled cell
            // never keeps the previous poster's avatar.
            if(item.defaultImage.isNotEmpty()) {
                holder.viewBinding.avatar.loadCorner(item.defaultImage, 8f)
            }else holder.viewBinding.avatar.setImageResource(R.drawable.store_img_default)
            holder.viewBinding.name.text = item.name
            holder.viewBinding.timeStr.text = "${item.timeStr}"
            holder.viewBinding.shareNum.text = "${item.shareNum}次分享"
            holder.viewBinding.contentLabel.text = item.posterWords

            //是否有标签
            if(item.showTitles.size > 0) {
                holder.viewBinding.label.visibility = View.VISIBLE
                holder.viewBinding.label.setLabels(item.showTitles)
            }else holder.viewBinding.label.visibility = View.GONE

            // Type 0 shows either the grid or the single image and type 1 shows the video; any
            // other type leaves all three media views hidden.
            holder.viewBinding.img.visibility = View.GONE
            holder.viewBinding.imgList.visibility = View.GONE
            holder.viewBinding.videoLayout.visibility = View.GONE
            when(item.type) {
                0 -> {
                    // More than one URL produces a three-column grid whose button saves every
                    // image; a single URL goes to the single-image branch, which shows
                    // posterUrlList[0].
                    if(item.posterUrlList.size > 1) {
                        holder.viewBinding.imgList.visibility = View.VISIBLE
                        holder.viewBinding.imgList.layoutManager = GridLayoutManager(requireContext(), 3)
                        holder.viewBinding.imgList.isNestedScrollingEnabled = false
                        // The grid adapter is built in post so that the RecyclerView has been
                        // measured. Each cell width is (width − 30dp) / 3; for example, a 1080px
                        // grid at 3x density gives (1080 − 90) / 3 = 330px.
                        holder.viewBinding.imgList.post {
                            val itemWidth = (holder.viewBinding.imgList.width - ConvertUtils.dp2px(30f)) / 3
                            val adapter = PosterImgList_Adapter(item.posterUrlList, itemWidth)
                            adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                                //图片点击事件
                                ImageViewerHelper.showImages(requireContext(), item.posterUrlList, position, false);
                            }
                            holder.viewBinding.imgList.adapter = adapter
                        }
                        holder.viewBinding.clickLikeNum.text = "保存图片"
                        holder.viewBinding.linShare.setBackgroundResource(R.drawable.post_cell_shareback_green)
                        // The text is copied first, then all images are saved if storage
                        // permission is held. Without it, the request uses code 100, and after
                        // granting, the user has to tap again.
                        holder.viewBinding.linShare.setOnClickListener {
                            //拷贝文字到剪贴板
                            ClipboardUtils.copyText(item.posterWords)

                            //批量保存图片
                            //1.检查存储权限
                            if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                saveMultipleImg(item.id.toString(), item.posterUrlList)
                            } else {
                                //请求权限
                                EasyPermissions.requestPermissions(this@PosterListFragment, "为了方便您保存图片，我们需要使用您手机的存储权限。", 100, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }
                        }
                    }else {
                        holder.viewBinding.img.visibility = View.VISIBLE
                        // The thumbnail is the first URL, but the viewer opened on tap shows
                        // posterPhotoUrl.
                        holder.viewBinding.img.loadCorner(item.posterUrlList[0], 8f)
                        // 显示图片查看器
                        holder.viewBinding.img.setOnClickListener {
                            var photos = ArrayList<String>()
                            photos.add(item.posterPhotoUrl)
                            ImageViewerHelper.showImages(context, photos, 0, false);
                        }
                        holder.viewBinding.clickLikeNum.text = "分享获客"
                        holder.viewBinding.linShare.setBackgroundResource(R.drawable.post_cell_shareback)

                        // Shows the loading overlay, copies the poster text, then asks the server
                        // for a share link; the share sheet opens only if the link response
                        // carries data.
                        holder.viewBinding.linShare.setOnClickListener {
                            (context as AppCompatActivity).showLoading()
                            //生成分享链接
                            var map = mutableMapOf<String, Any>()
                            map["posterId"] = item.id

                            (context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(item.posterWords)

                            showToast(requireActivity(), "文字复制成功")

                            service.getPosterLink(map).enqueue(object : NetworkCallback<MSModel<ShareLinkModel>>() {
                                override fun onResponse(call: Call<MSModel<ShareLinkModel>>, response: Response<MSModel<ShareLinkModel>>) {
                                    super.onResponse(call, response)
                                    val model = response.body()
                                    model?.data?.let { shareLink ->
                                        val share = LayoutInflater.from(context).inflate(R.layout.dialog_share1, null)

                                        // 微信好友
                                        val wxLin = share.findViewById<LinearLayout>(R.id.lin_weixin)
                                        // 朋友圈
                                        val wxLin1 = share.findViewById<LinearLayout>(R.id.lin_circle)
                                        // 海报
                                        val wxLin2 = share.findViewById<LinearLayout>(R.id.lin_poster)
                                        // 取消
                                        val wxLin3 = share.findViewById<LinearLayout>(R.id.lin_cancel)

                                        // The poster option is made visible for this sheet; it
                                        // downloads the link image through dialog().
                                        wxLin2.visibility = View.VISIBLE

                                        // 返回按钮控件
                                        val cancelButton = share.findViewById<TextView>(R.id.cancelButton)
                                        // 创建一个Dialog对象
                                        var dialog = Dialog(context as AppCompatActivity, R.style.ActionSheetDialogStyle)

                                        cancelButton.setOnClickListener {
                                            dialog!!.dismiss()
                                        }

                                        // The chat and Moments buttons behave the same way except
                                        // for shareType (0 or 1). Each stores the poster id for
                                        // update() and hands the link URL to WxShareImageTask,
                                        // whose result comes back through shareWxMiniprogram.
                                        wxLin.setOnClickListener {
                                            // 检查是否安装了微信客户端
                                            if (WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID").isWXAppInstalled) {
                                                SpUtils.getInstance().put("sharePosterId", item.id)
                                                WxShareImageTask(this@PosterListFragment, shareLink, dialog, 0).execute(shareLink.linkUrl)
                                            }else {
                                                ToastUtils.show("您还没有安装微信")
                                            }
                                        }

                                        wxLin1.setOnClickListener {
                                            // 检查是否安装了微信客户端
                                            if (WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID").isWXAppInstalled) {
                                                SpUtils.getInstance().put("sharePosterId", item.id)
                                                WxShareImageTask(this@PosterListFragment, shareLink, dialog, 1).execute(shareLink.linkUrl)
                                            }else {
                                                ToastUtils.show("您还没有安装微信")
                                            }
                                        }

                                        wxLin3.setOnClickListener {
                                            dialog!!.dismiss()
                                        }

                                        // The poster option reuses dialog() with a minimal
                                        // PosterListModel whose posterPhotoUrl is the share link
                                        // URL, so the image saved and counted is the one at that
                                        // link.
                                        wxLin2.setOnClickListener {
                                            val data = PosterListModel()
                                            data.id = item.id
                                            data.posterPhotoUrl = shareLink.linkUrl
                                            this@PosterListFragment.dialog(data)
                                        }

                                        // Shown at the bottom at full width and wrap height, with
                                        // the decor padding removed.
                                        dialog.setContentView(share)
                                        dialog.setCancelable(true)
                                        val dialogWindow = dialog.window
                                        dialogWindow?.setGravity(Gravity.BOTTOM)
                                        // 消除边距
                                        val decorView = dialogWindow?.decorView
                                        decorView?.setPadding(0, 0, 0, 0)
                                        val lp = dialogWindow?.attributes
                                        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
                                        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                                        dialog.show()
                                    }
                                }
                            })
                        }
                    }
                }
                1 -> { //视频
                    holder.viewBinding.videoLayout.visibility = View.VISIBLE
                    val layoutParams = holder.viewBinding.videoLayout.layoutParams
                    // videoModel 0 gives a 115x204dp portrait frame and 1 gives a 204x115dp
                    // landscape frame. Any other value keeps the size left from the previous
                    // binding or from the layout.
                    when(item.videoModel) {
                        0 -> { //竖版
                            layoutParams.width = ConvertUtils.dp2px(115f)
                            layoutParams.height = ConvertUtils.dp2px(204f)
                        }
                        1 -> { //横版
                            layoutParams.width = ConvertUtils.dp2px(204f)
                            layoutParams.height = ConvertUtils.dp2px(115f)
                        }
                    }
                    holder.viewBinding.videoLayout.layoutParams = layoutParams
                    // 使用Glide加载封面图片
                    Glide.with(holder.viewBinding.videoThumbnail.context)
                        .load(item.posterPhotoUrl)
                        .into(holder.viewBinding.videoThumbnail)

                    // Tapping opens the routed player screen with the first URL, while the cover
                    // image comes from posterPhotoUrl.
                    holder.viewBinding.videoLayout.setOnClickListener {
                        ARouter.getInstance().build("/activity/SimplePlayVideo").withString("videoUrl", item.posterUrlList[0]).navigation() // 播放视频
                    }
                    holder.viewBinding.clickLikeNum.text = "保存视频"
                    holder.viewBinding.linShare.setBackgroundResource(R.drawable.post_cell_shareback_green)
                    // Unlike the image branch, the text is copied only when permission is already
                    // held. Otherwise the request uses code 100, and onPermissionsGranted tells
                    // the user to tap again.
                    holder.viewBinding.linShare.setOnClickListener {
                        //保存视频
                        // 1.检查存储权限
                        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            //拷贝文字到剪贴板
                            ClipboardUtils.copyText(item.posterWords)
                            saveVideo(item.id.toString(), item.posterUrlList[0])
                        } else {
                            //请求权限
                            EasyPermissions.requestPermissions(this@PosterListFragment, "为了方便您保存视频，我们需要使用您手机的存储权限。", 100, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    }
                }
            }
        }
    }
}
