/*
 * Lets the user attach one video, compress it when large, upload it under a progress dialog, tag
 * it with topics and a classification, and publish it or save it as a draft. A non-null item
 * switches to edit mode, where the post detail is loaded before the classifications. The dialog()
 * picker leads to addImages, sometimes through doVideoCompress. The upload result replaces the add
 * slot in dataSource and sets videoUrl. publish reads videoUrl, selectclassmodel, detailModel and
 * the editor's inserted topics, and onback can call publish with retain set to 1.
 */
package com.callevan.magicstature.activity.trends

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.TipDialog
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.mine.UserPhotoModel
import com.callevan.magicstature.activity.mine.WeChatPresenter
import com.callevan.magicstature.databinding.ItemClassifyCellBinding
import com.callevan.magicstature.databinding.ItemTopicCellBinding
import com.callevan.magicstature.databinding.ItemTrendPhotoBinding
import com.callevan.magicstature.databinding.VideoAddBinding
import com.callevan.magicstature.videocompresshelper.helper.VideoCompress
import com.callevan.magicstature.view.MyCircleProgress
import com.callevan.magicstature.view.ProgressListener
import com.callevan.magicstature.view.ProgressRequestBody
import com.callevan.magicstature.view.mention.bean.MentionTopic
import com.callevan.magicstature.getService
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Call
import retrofit2.Response

const val routeActivityAddVideo = "/activity/AddVideo"

class AddVideoActivity : BaseActivity(), ProgressListener, EasyPermissions.PermissionCallbacks {

    @JvmField
    @Autowired
    var photoUrl = ""
    /**
     * Remote URL of the current video. publish sends it as the single contentVos entry and it is
     * passed to the VideoPlay route. A finished upload or the loaded detail sets it, and a delete
     * resets it to the last remaining row's URL.
     */
    @JvmField
    @Autowired
    var videoUrl = ""
    /**
     * Upload or compression progress dialog built by showTipsDialog. onProgress and the compress
     * listener create it on demand when it is null, and refreshProgress does nothing while it is
     * null.
     */
    private var dialog: Dialog? = null
    /**
     * Permission hint shown by dialog(). It is dismissed once storage access is confirmed or a
     * permission result arrives.
     */
    var dialog1: Dialog? = null
    /**
     * Rows of the video grid. A row whose id is 0 is the add slot that opens the picker, and
     * uploaded or loaded videos get ids starting at 1.
     */
    var dataSource: ArrayList<UserPhotoModel> = arrayListOf()
    /**
     * Path of the file being uploaded. onProgress ignores callbacks while it is empty, and it is
     * cleared at 100 percent, on success or on failure.
     */
    var localUrl = ""  // 正在上传的地址
    /**
     * Add-slot row placed in dataSource at start and put back when an upload leaves the list
     * empty.
     */
    var add = UserPhotoModel()
    var ids: ArrayList<String> = arrayListOf()
    /**
     * Created with the activity on the main thread, so posted work runs there. It serves the
     * delayed permission check and applies upload results.
     */
    val handler = Handler()
    /**
     * Only sent when positive. onback sets it to 1 before calling publish, and publish picks its
     * success tip from it.
     */
    var retain = 0 //1保存草稿
    /**
     * Post to edit. When it is non-null, initData and publish run in edit mode, and its id is used
     * until detailModel has loaded.
     */
    @JvmField
    @Autowired
    var item: ColleagueCircleModel? = null
    lateinit var vb: VideoAddBinding
    /**
     * Topic chips backing TopicAdapter. The adapter holds this same list, so getTopic clears and
     * refills it in place instead of reassigning it.
     */
    var subjectlist: MutableList<MentionTopic>? = mutableListOf()
    /**
     * Classification chips backing ClassifyAdapter, refilled in place by getClassfy after
     * filtering.
     */
    var classifylist: MutableList<MentionTopic>? = mutableListOf()
    /**
     * Full post loaded by getMessageDetail in edit mode. Its topicList decides which saved topics
     * count as already present in the text.
     */
    var detailModel: ColleagueCircleModel? = null
    /**
     * Chosen classification. ClassifyAdapter highlights the chip with the same classifyId, and
     * publish sends that id unless it is empty or "-1". In edit mode it starts as a bare
     * MentionTopic holding only the saved classifyId.
     */
    var selectclassmodel: MentionTopic? = null
    var progressStatus = 0
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = VideoAddBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The add slot is the only row until an upload or the edit detail replaces it.
        dataSource.add(add)
        val adapter = VideoAdapter(dataSource)
        vb.videoList.adapter = adapter
        vb.subjectRecycleview.layoutManager =
            FlexboxLayoutManager(this@AddVideoActivity, FlexDirection.ROW).apply {
                                flexWrap = FlexWrap.WRAP
            }
        val madapter = TopicAdapter(subjectlist!!)
        vb.subjectRecycleview.adapter = madapter
        vb.classifyReycleview.layoutManager =
            FlexboxLayoutManager(this@AddVideoActivity, FlexDirection.ROW).apply {
                flexWrap = FlexWrap.WRAP
            }
        val classifyAdapter = ClassifyAdapter(classifylist!!)
        vb.classifyReycleview.adapter = classifyAdapter
        // Tapping a topic inserts it into the editor unless the same topicId is already there. In
        // edit mode a saved topic counts as present when indexOf finds its name at an index above
        // 0. In both modes, topics inserted earlier are checked through formatResult.
        madapter.setOnItemClickListener { _, _, position ->
            if (item != null) {
                val selectModel = subjectlist?.get(position)
                for (model in detailModel?.topicList.orEmpty()) {
                    val text = vb.etContent.text  // 先判断本来就有的topic
                    val indexOf = text?.indexOf(model.name)
                    if (indexOf!! > 0) {
                        if (selectModel?.topicId == model.topicId)
                            return@setOnItemClickListener
                    }
                }
                val formatTopics = vb.etContent.formatResult.topicList
                if (formatTopics != null) {
                    for (result in formatTopics) {
                        if (result.id == selectModel?.topicId)
                            return@setOnItemClickListener
                    }
                }
                vb.etContent.insert(MentionTopic(selectModel?.topicId, selectModel?.name))
            } else {
                val selectModel = subjectlist?.get(position)
                val formatTopics = vb.etContent.formatResult.topicList
                if (formatTopics != null) {
                    for (result in formatTopics) {
                        if (result.id == selectModel?.topicId)
                            return@setOnItemClickListener
                    }
                }
                vb.etContent.insert(MentionTopic(selectModel?.topicId, selectModel?.name))
            }
        }
        // Store the pick and redraw every chip, so the previous highlight is cleared.
        classifyAdapter.setOnItemClickListener { _, _, position ->
            selectclassmodel = classifylist?.get(position)
            classifyAdapter.notifyDataSetChanged()
        }
        vb.videoList.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        // Registering the delete button routes its taps to the child-click listener instead of the
        // row click.
        adapter.addChildClickViewIds(R.id.deleteButton)
        // The add slot starts the permission check and picker. Any other row plays the
        // activity-level videoUrl, not that row's own URL.
        adapter.setOnItemClickListener { adapter, view, position ->
            val photoModel = dataSource[position]
            if (photoModel.id == 0) {
                dialog()
            } else {
                ARouter.getInstance().build("/activity/VideoPlay").withString("videoUrl", videoUrl).navigation(this)
            }
        }
        // Deleting removes the row, drops every id-0 row, points videoUrl at the last remaining
        // row (or "" when none is left) and appends a fresh UserPhotoModel at the end. Example:
        // [video id 1, slot] with the video deleted becomes [slot], then [], then videoUrl is "",
        // then [new row].
        adapter.setOnItemChildClickListener { adapter, view, position ->
            dataSource.removeAt(position)
            progressStatus = 0
            // Iterates over a copy because removing from dataSource while looping over it directly
            // would throw ConcurrentModificationException.
            for (model in dataSource.toList()) {
                if (model.id == 0) {
                    dataSource.remove(model)
                }
            }
            videoUrl = dataSource.lastOrNull()?.videoUrl ?: ""
            dataSource.add(UserPhotoModel())
            vb.videoList.adapter?.notifyDataSetChanged()
        }

        vb.ivBack.setOnClickListener {
            onback()
        }
        vb.publish.setOnClickListener {
            publish()
        }
        // Edit mode requests the classifications only after the detail arrives, so
        // selectclassmodel is already set when those chips first draw.
        if (item != null) {
            getTopic(1)
            getService().getMessageDetail(item?.id!!).enqueue(object : NetworkCallback<MSModel<ColleagueCircleModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ColleagueCircleModel>>,
                    response: Response<MSModel<ColleagueCircleModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        detailModel = it
                        // Only classifyId is filled in, because it is the one field
                        // ClassifyAdapter compares and publish sends.
                        selectclassmodel = MentionTopic("", "")
                        selectclassmodel?.classifyId = it.classifyId.toString()
                        getClassfy(2)
                        // Drops the initial add slot at index 0 and adds one row per media URL,
                        // all sharing the post's cover image. After the loop, videoUrl and
                        // photoUrl hold the last URL.
                        if (it.mediaUrlList != null && it.mediaUrlList!!.size > 0) {
                            dataSource.removeAt(0)
                            it.mediaUrlList!!.forEachIndexed { index, s ->
                                val photoModel = UserPhotoModel()
                                photoModel.photoUrl = it.videoCoverUrl
                                photoModel.videoUrl = s
                                photoModel.id = index + 1
                                photoUrl = photoModel.photoUrl
                                videoUrl = photoModel.videoUrl
                                dataSource.add(photoModel)
                            }
                            vb.videoList.adapter?.notifyDataSetChanged()
                        }

                        // Colors the first "#name" occurrence of each saved topic. The span covers
                        // the '#' through the end of the name. Example: text "hi #run" with name
                        // "run" gives index 3 and endIndex 3 + 3 + 1 = 7.
                        if (detailModel!!.topicList != null && detailModel?.topicList!!.size > 0) {
                            val ss = SpannableStringBuilder(detailModel?.text)
                            for (model in detailModel?.topicList!!) {
                                if (detailModel?.text != null && detailModel?.text!!.contains(model.name)) {
                                    val topicClickableSpan = object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                        }
                                    }
                                    val index = detailModel?.text!!.indexOf("#" + model.name) // 话题的起始头
                                    val endIndex = index + model.name.length + 1 //结束头
                                    if (index >= 0) {
                                        ss.setSpan(ForegroundColorSpan(Color.parseColor("#003875")), index,endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        vb.etContent.movementMethod = LinkMovementMethod.getInstance()
                                        vb.etContent.setLinksClickable(false)
                                    }
                                }
                            }
                            // The spanned text is set once, after all topics are colored. Without
                            // saved topics the plain text is set instead.
                            vb.etContent.setText(ss)
                        } else {
                            vb.etContent.setText(detailModel?.text)
                        }
                    }
                }
            })

        } else {
            // New posts have no saved classification, so both lists load at once.
            getTopic(1)
            getClassfy(2)  // 获取模块
        }
    }

    /**
     * Loads chips of kind 1 from getTopOrClassify into subjectlist. An empty or missing result
     * keeps the current list.
     */
    fun getTopic(type: Int) {
        getService().getTopOrClassify(type).enqueue(object : NetworkCallback<MSModel<List<MentionTopic>>>() {
            override fun onResponse(call: Call<MSModel<List<MentionTopic>>>, response: Response<MSModel<List<MentionTopic>>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    val topiclist = it
                    if (topiclist != null && topiclist.size > 0) {
                        subjectlist?.clear()
                        subjectlist?.addAll(topiclist)
                        vb.subjectRecycleview.adapter?.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    /**
     * Loads kind 2 from the same endpoint into classifylist, then drops entries whose classifyId
     * is "0", "1" or "2" before redrawing. An empty or missing result keeps the current list.
     */
    fun getClassfy(type: Int) {
        getService().getTopOrClassify(type).enqueue(object : NetworkCallback<MSModel<List<MentionTopic>>>() {
            override fun onResponse(call: Call<MSModel<List<MentionTopic>>>, response: Response<MSModel<List<MentionTopic>>>) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    val topiclist = it
                    if (topiclist != null && topiclist.size > 0) {
                        classifylist?.clear()
                        classifylist?.addAll(topiclist)
                        // The iterator's own remove lets entries be dropped during the walk
                        // without ConcurrentModificationException.
                        val iterator = classifylist?.iterator()
                        while (iterator?.hasNext() == true) {
                            val next = iterator.next()
                            if (next.classifyId == "0" || next.classifyId == "1" || next.classifyId == "2")
                                iterator.remove()
                        }
                        vb.classifyReycleview.adapter?.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    /**
     * System back goes through the same save-or-discard prompt as the back icon.
     */
    override fun onBackPressed() {
        onback()
    }

    fun onback() {
        // Prompts when the first row has a video URL, the text is non-empty or a classification is
        // selected. Kotlin binds && tighter than ||, so the size check guards only the URL test.
        // Confirming saves a draft through publish with retain 1, and cancelling leaves without
        // saving.
        if(dataSource.size>=1 && dataSource[0].videoUrl.length > 0 || vb.etContent.text!!.length>0 || selectclassmodel!=null) {
            val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_trend_save, null)
            val dialog = Dialog(this,R.style.ActionSheetDialogStyle)
            val cancel = rootView.findViewById<TextView>(R.id.cancel)
            val ok = rootView.findViewById<TextView>(R.id.ok)
            ok.setOnClickListener {
                dialog.dismiss()
                retain = 1
                publish()
            }
            cancel.setOnClickListener {
                dialog.dismiss()
                finish()
            }
            dialog.setContentView(rootView)
            val window = dialog.window
            window?.decorView?.setPadding(0, 0, 0, 0)
            val layoutParams = dialog.window?.attributes
            layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.show()
        }else{
            finish()
        }
    }

    /**
     * Uploads the file at filePath under a fresh progress dialog. ProgressRequestBody reports sent
     * bytes to onProgress, which acts only while localUrl is non-empty.
     */
    fun addImages(filePath: String) {
        val requestBodyMap: MutableMap<String, RequestBody> = LinkedHashMap()
        val mediaType = "text/plain".toMediaType()
        requestBodyMap["imageType"] = "34".toRequestBody(mediaType)
        progressStatus = 0 // 清零
        showTipsDialog()
        val file = File(filePath)
        val requestBody = ProgressRequestBody(file, this)
        // The key embeds a quoted filename, so the form-data header built from it names the upload
        // 0.mp4 whatever the local file is called.
        requestBodyMap["file\"; filename=\"0.mp4"] = requestBody
        val call = getService().uploadVedio(requestBodyMap)
        call.enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<String>>>,
                response: Response<MSModel<ArrayList<String>>>
            ) {
                super.onResponse(call, response)
                if (response.body()?.data != null) {
                    val urls = response.body()!!.data
                    // Every add slot is removed, so a successful upload leaves no slot and only
                    // one video can be attached until it is deleted.
                    dataSource.removeAll { it.id == 0 }
                    // The dialog and grid changes are posted through handler, so they run on the
                    // main thread.
                    handler.post {
                        refreshProgress(100)
                        localUrl = ""
                        dialog!!.dismiss()
                        dialog=null
                        val photoModel = UserPhotoModel()
                        // Each returned URL becomes the row's video. Its cover URL swaps ".mp4"
                        // for ".jpg", so ".../a.mp4" becomes ".../a.jpg". The local path is kept
                        // because the adapter draws the thumbnail from it.
                        urls?.forEachIndexed { index, s ->
                            photoModel.photoUrl = s.replace(".mp4", ".jpg")
                            photoModel.videoUrl = s
                            photoModel.id = index+1
                            photoModel.videoLocalUrl = filePath

                            photoUrl = photoModel.photoUrl
                            videoUrl = photoModel.videoUrl
                            dataSource.add(photoModel)
                        }
                        // The add slot comes back only when the response listed no URLs and
                        // nothing else remained.
                        if(dataSource.size==0){
                            dataSource.add(add)
                        }
                        vb.videoList.adapter?.notifyDataSetChanged()
                    }
                } else {
                    // With no data in the body the progress dialog closes and the grid keeps its
                    // add slot.
                    dialog?.run {
                        dismiss()
                    }
                }
            }

            // On failure the grid is untouched, so the add slot stays and the user can pick again.
            override fun onFailure(call: Call<MSModel<ArrayList<String>>>, t: Throwable) {
                super.onFailure(call, t)
                localUrl = ""
                dialog?.dismiss()
                dialog = null
            }
        })
    }

    /**
     * Builds a JSON post from the editor and the activity state and sends it. retain decides
     * whether a draft flag is included and which tip is shown.
     */
    fun publish() {
        // Posted so the scroll to the bottom runs after pending layout.
        vb.nestedScrollView.post(Runnable { vb.nestedScrollView.fullScroll(View.FOCUS_DOWN) })
        showLoading()
        val model = mutableMapOf<String, Any>()
        val text = vb.etContent.text.toString()
        model["text"] = text
        model["messageType"] = 2 //视频
        // Without an uploaded or loaded video, the contentVos key is left out entirely.
        if (videoUrl.length > 0) {
            val contentVos = ArrayList<String>()
            contentVos.add(videoUrl)
            model["contentVos"] = contentVos
        }
        if (retain > 0)
            model["retain"] = retain  // 0正常发布  1保存草稿
        // A classifyId of "" or "-1" is treated as no classification and omitted.
        if (selectclassmodel != null && selectclassmodel?.classifyId != null && selectclassmodel?.classifyId!!.length > 0 && selectclassmodel?.classifyId != "-1")
            model["classifyId"] = selectclassmodel?.classifyId!!
        // When editing, topicIds combines saved topics still found in the text with newly inserted
        // ones, and is omitted if both are empty. The post id comes from the loaded detail, or from
        // the opened post while that is still loading.
        if (item != null) {
            val arrayList = ArrayList<String>()
            if (detailModel != null && detailModel?.topicList != null && detailModel!!.topicList!!.size > 0) {
                for (model1 in detailModel!!.topicList!!) {
                    val text = vb.etContent.text  // 先判断本来就有的topic
                    val indexOf = text?.indexOf(model1.name)
                    if (indexOf!! > 0) {
                        arrayList.add(model1.topicId)
                    }
                }
            }
            // 再判断新输入的topic
            val formatTopics = vb.etContent.formatResult.topicList
            if (formatTopics != null) {
                for (result in formatTopics) {
                    arrayList.add(result.id)
                }
            }
            if (arrayList.size > 0) {
                model["topicIds"] = arrayList
            }
            model["id"] = (detailModel ?: item)?.id!!

        } else {  // 新增的时候
            // For a new post, topicIds is sent whenever the editor returns a topic list, even an
            // empty one.
            val formatTopics = vb.etContent.formatResult.topicList
            if (formatTopics != null) {
                val arrayList = ArrayList<String>()
                for (result in formatTopics) {
                    arrayList.add(result.id)
                }
                model["topicIds"] = arrayList
            }
        }
        val gson = Gson()
        val json = gson.toJson(model)
        val requestBody: RequestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        // Any non-null body counts as success. A draft shows the draft tip; a real publish posts
        // event 1005 and shows the published tip. Both then close the screen and post event 990.
        getService().publish(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                val body = response.body()
                if (body != null) {
                    if (retain == 1) {
                        showTips("已保存草稿")
                    } else {
                        val event = Event()
                        event.message = 1005
                        EventBus.getDefault().post(event)
                        showTips("作品发布成功")
                    }
                    finish()
                    val event = Event()
                    event.message = 990
                    EventBus.getDefault().post(event)
                }
            }
        })
    }

    /**
     * Grid of attached videos. An id-0 row shows only the add icon; any other row shows a rounded
     * thumbnail with delete and play markers.
     */
    class VideoAdapter(list: MutableList<UserPhotoModel>) :
        BaseQuickAdapter<UserPhotoModel, ViewBindingCellViewHolder<ItemTrendPhotoBinding>>(
            R.layout.item_trend_photo,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemTrendPhotoBinding> {
            val itemGoodCellBinding = ItemTrendPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(itemGoodCellBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ItemTrendPhotoBinding>, item: UserPhotoModel) {
            holder.viewBinding.imagePhoto.scaleType = ImageView.ScaleType.FIT_XY
            holder.viewBinding.uploadPhoto.setImageResource(R.drawable.icon_add_video)
            if (item.id == 0) {
                holder.viewBinding.imagePhoto.visibility = View.GONE
                holder.viewBinding.deleteButton.visibility = View.GONE
                holder.viewBinding.flagPlay.visibility = View.GONE
                holder.viewBinding.uploadPhoto.visibility = View.VISIBLE
            } else {
                holder.viewBinding.imagePhoto.visibility = View.VISIBLE
                holder.viewBinding.deleteButton.visibility = View.VISIBLE
                holder.viewBinding.flagPlay.visibility = View.VISIBLE
                holder.viewBinding.uploadPhoto.visibility = View.GONE
                // The thumbnail is loaded from videoLocalUrl, the file picked on this device.
                // RoundedCorners(20) rounds it by 20 pixels.
                Glide.with(context)
                    .load(item.videoLocalUrl)
                    .placeholder(R.drawable.icon_place_position_view)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                    .into(holder.viewBinding.imagePhoto)
            }

        }
    }


    /**
     * Shows each topic as '#' followed by its name.
     */
    class TopicAdapter(list: MutableList<MentionTopic>) :
        BaseQuickAdapter<MentionTopic, ViewBindingCellViewHolder<ItemTopicCellBinding>>(R.layout.item_topic_cell, list) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemTopicCellBinding> {
            val itemGoodCellBinding = ItemTopicCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(itemGoodCellBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ItemTopicCellBinding>, item: MentionTopic) {
            holder.viewBinding.tvTopic.setText("#" + item.name)
        }
    }

    /**
     * Inner so convert can read the activity's selectclassmodel and resources. The chip whose
     * classifyId matches the selection gets the highlighted background and text color, and every
     * other chip gets the plain style.
     */
    inner class ClassifyAdapter(list: MutableList<MentionTopic>) :
        BaseQuickAdapter<MentionTopic, ViewBindingCellViewHolder<ItemClassifyCellBinding>>(
            R.layout.item_classify_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemClassifyCellBinding> {
            val itemGoodCellBinding =
                ItemClassifyCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(itemGoodCellBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ItemClassifyCellBinding>, item: MentionTopic) {
            if (selectclassmodel != null) {
                if (item.classifyId == selectclassmodel?.classifyId) {
                    holder.viewBinding.layoutClassify.setBackgroundDrawable(resources.getDrawable(R.drawable.trend_select_topic))
                    holder.viewBinding.tvClassify.setTextColor(resources.getColor(R.color.colorFF9A00))
                } else {
                    holder.viewBinding.layoutClassify.setBackgroundDrawable(resources.getDrawable(R.drawable.trend_topic))
                    holder.viewBinding.tvClassify.setTextColor(resources.getColor(R.color.textColor333333))
                }
            } else {
                holder.viewBinding.layoutClassify.setBackgroundDrawable(resources.getDrawable(R.drawable.trend_topic))
                holder.viewBinding.tvClassify.setTextColor(resources.getColor(R.color.textColor333333))
            }
            holder.viewBinding.tvClassify.setText(item.name)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Turns upload byte counts into a whole percentage, for example 26,214,400 of 52,428,800 bytes
     * gives 50. A contentLength of 0 makes the float division infinite or NaN, which toInt turns
     * into Int.MAX_VALUE or 0. The work hops to the UI thread. Reaching 100 clears localUrl so
     * later callbacks are ignored; the dialog itself only shows 100 from addImages' success path.
     */
    override fun onProgress(currentBytes: Long, contentLength: Long) {
        if (localUrl.length > 0) {
            var progress = (currentBytes.toFloat() / contentLength * 100).toInt()
            Log.e(TAG, "onProgress: " + progress)
            this@AddVideoActivity.runOnUiThread(object : Runnable {
                override fun run() {
                    if (dialog == null) {
                        showTipsDialog()
                    } else {
                        if (progress < 100)
                            refreshProgress(progress)
                        if (progress == 100) { //上传完毕
                            localUrl = ""
                        }
                    }
                }
            })
        }
    }

    /**
     * Builds a full-screen, non-cancellable dialog on a transparent window and stores it in
     * dialog, replacing any earlier reference. progressType goes to MyCircleProgress: compression
     * passes 0 and uploads use the default 1.
     */
    fun showTipsDialog(progressType: Int = 1) { // 上传中弹窗
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_upload_progress, null)
        dialog = Dialog(this,R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(contentView)
        dialog!!.setCancelable(false)
        dialog!!.window?.setGravity(Gravity.CENTER)
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams = dialog!!.window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        val dialog_progress =
            dialog?.findViewById<MyCircleProgress>(R.id.progress_circular)
        if (dialog_progress != null) {
            dialog_progress?.setProgressType(progressType)
        }
        dialog!!.show()
    }

    /**
     * Sets the circle's value when a progress dialog exists; otherwise does nothing.
     */
    fun refreshProgress(current: Int){
        if(dialog!=null){
            val dialog_progress = dialog?.findViewById<MyCircleProgress>(R.id.progress_circular)
            if (dialog_progress != null) {
                dialog_progress?.SetCurrent(current)
            }
        }
    }

    /**
     * Shows the permission hint at the top at once and checks storage permission one second later.
     * With permission it opens the picker for one video of at most 10 minutes (1000 × 60 × 10 =
     * 600,000 ms). Without it, EasyPermissions asks with request code 0, and the picker is not
     * reopened afterwards, so another tap on the add slot is needed.
     */
    fun dialog() {
        val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_power, null)
        dialog1 = Dialog(this,R.style.ActionSheetDialogStyle)
        val activity = this
        handler.postDelayed({
            if (EasyPermissions.hasPermissions(
                    activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                Log.e("tag", "onResponse: 已有权限")
                dialog1!!.dismiss()
                ImagePicker.withMulti(WeChatPresenter())
                    .setMaxCount(1)
                    .mimeTypes(MimeType.ofVideo())
                    .showCamera(false)
                    .setPreview(false)
                    .setOriginal(true)
                    .setDefaultOriginal(true)
                    .setMaxVideoDuration(1000L * 60 * 10)
                    .setSelectMode(0)
                    .pick(activity) { list: ArrayList<ImageItem> ->
                        val imageItem = list[0]
                        val fileByPath = FileUtils.getFileByPath(imageItem.path)
                        // Files above 50 MB (52,428,800 bytes) are compressed first; smaller ones
                        // upload straight away with localUrl set.
                        if(fileByPath.length()>50*1024*1024){
                            doVideoCompress(imageItem)
                        }else {
                            localUrl = imageItem.path
                            addImages(imageItem.path)
                        }
                    }
            } else {
                Log.e("TAG", "onResponse: 请求权限")
                EasyPermissions.requestPermissions(
                    activity,
                    "为了方便您更换头像、使用APP进行图片和视频发帖，我们需要访问您设备的相机、存储权限。",
                    0,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }, 1000)
        dialog1?.setContentView(rootView)
        dialog1?.setCancelable(true)
        dialog1!!.window?.setGravity(Gravity.TOP)
        dialog1!!.window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams = dialog1!!.window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog1?.show()
    }

    // 压缩视频
    private fun doVideoCompress(videoData: ImageItem) {
        // The output goes to the external cache directory, named by the current time in
        // milliseconds.
        val outputPath = externalCacheDir?.absolutePath + "/" + TimeUtils.getNowMills() + ".mp4"
        VideoCompress.compressVideoLow(videoData.path, outputPath, object : VideoCompress.CompressListener {
            override fun onStart() {
                if (dialog == null)
                    showTipsDialog(0)
            }

            // Compressed output must be at most 300 MB (314,572,800 bytes) to be uploaded; larger
            // output only shows a tip.
            override fun onSuccess() {
                dialog?.run {
                    dialog?.dismiss()
                }
                val videoByPath = FileUtils.getFileByPath(outputPath)
                if(videoByPath.length()>300*1024*1024){
                    TipDialog.show( "视频压缩后大小不能超过300M，换个视频试试？")
                }else{
                    localUrl = outputPath
                    addImages(outputPath)
                }
            }

            // On failure the dialog closes and a tip is shown; nothing is uploaded.
            override fun onFail() {
                dialog?.run {
                    dialog?.dismiss()
                }
                TipDialog.show( "压缩失败，换个视频试试？")
            }

            // Creates the dialog if none exists. Otherwise values under 100 are shown truncated,
            // so 42.7 shows 42.
            override fun onProgress(percent: Float) { //压缩进度
                if (dialog == null) {
                    showTipsDialog()
                } else {
                    if (percent < 100f)
                        refreshProgress(percent.toInt())
                }
            }
        })
    }

    /**
     * Closes the permission hint whenever a permission result returns, whether or not it was
     * granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        dialog1!!.dismiss()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        dialog1!!.dismiss()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        dialog1!!.dismiss()
    }
}
