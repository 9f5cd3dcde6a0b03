/*
 * Builds the screen for composing a post, or editing one when `item` is set, from text with topic
 * mentions, an optional category and a strip of uploaded photos. initData wires three lists: the
 * photo strip backed by dataSource, a wrapped topic list whose taps insert mentions into
 * etContent, and a category list whose tap sets selectclassmodel. Adding photos runs dialog(),
 * then a permission check, then the picker, then addImages, which compresses and uploads the files
 * and appends the returned URLs to dataSource. publish turns text, photo URLs, topic IDs, category
 * and the retain flag into one JSON body. onback can call publish with retain set to 1 to save a
 * draft.
 */
package com.callevan.magicstature.activity.trends

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.draggable.library.extension.ImageViewerHelper
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.mine.UserPhotoModel
import com.callevan.magicstature.activity.mine.WeChatPresenter
import com.callevan.magicstature.cacheImageRootPath
import com.callevan.magicstature.databinding.ItemClassifyCellBinding
import com.callevan.magicstature.databinding.ItemTopicCellBinding
import com.callevan.magicstature.databinding.ItemTrendPhotoBinding
import com.callevan.magicstature.databinding.TrendAddBinding
import com.callevan.magicstature.fragment.TopicScrollModel
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.pickedImagePath
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.view.mention.bean.MentionTopic
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.quality
import java.io.File
import java.util.Collections
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Call
import retrofit2.Response

/**
 * description :发布动态
 */
@Route(path = "/activity/addtrend")
class AddTrendActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Filled from the intent's "item" extra by the autowired injector; when non-null, initData
     * loads that post for editing and publish sends its id.
     */
    @Autowired
    @JvmField
    var item: ColleagueCircleModel? = null

    /**
     * Holds the prompt shown by dialog(); the three permission callbacks dismiss it with !!, so
     * they rely on dialog() having run first.
     */
    var dialog: Dialog? = null

    var classifyAdapter: ClassifyAdapter? = null

    /**
     * The chosen category. ClassifyAdapter highlights the cell whose classifyId matches it, onback
     * counts it as unsaved input, and publish sends its classifyId unless that is empty or "-1".
     */
    var selectclassmodel: MentionTopic? = null


    /**
     * Backs the photo strip; entries with id 0 are drawn as the add tile and entries with id > 0
     * are uploaded photos.
     */
    var dataSource = ArrayList<UserPhotoModel>()
    /**
     * Placeholder entry for the add tile, kept as one instance so initData and the detail load can
     * remove and re-append it.
     */
    var add = UserPhotoModel()
    /**
     * Used only to delay the permission check in dialog() by one second.
     */
    val handler = Handler()
    /**
     * Collects the comma-separated selectedIds for the warningEmployeeIds field in publish.
     */
    var ids = ArrayList<String>()
    /**
     * Server copy of the post being edited; null until getMessageDetail answers, so code reading
     * it before then finds no topics.
     */
    var detailModel: ColleagueCircleModel? = null
    /**
     * Same list instance handed to TopicAdapter, so getTopic refills it in place and only needs a
     * notify.
     */
    var subjectlist: MutableList<MentionTopic>? = mutableListOf()
    /**
     * Same list instance handed to ClassifyAdapter, refilled in place by getClassfy.
     */
    var classifylist: MutableList<MentionTopic>? = mutableListOf()
    /**
     * 0 for a normal publish; the save button in onback sets it to 1, which adds "retain" to the
     * request and switches the success message to the draft one.
     */
    var retain = 0
    lateinit var vb: TrendAddBinding
    var photoAdapter: PhotoAdapter? = null

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = TrendAddBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Starts the strip with only the add tile; publish treats a dataSource size below 2 as having
     * no photos.
     */
    override fun initData(savedInstanceState: Bundle?) {
        dataSource.add(add)
        photoAdapter = PhotoAdapter(dataSource)
        val photoLayoutManager = LinearLayoutManager(this)
        photoLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        vb.photoList.layoutManager = photoLayoutManager
        vb.photoList.adapter = photoAdapter

        //设置内容方向，主轴方向
        val layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW)
        //设置是否换行
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        vb.subjectRecycleview.layoutManager = layoutManager
        // The !! holds because subjectlist starts as an empty mutable list and is never set to
        // null here.
        val subjectAdapter = TopicAdapter(subjectlist!!)

        vb.subjectRecycleview.adapter = subjectAdapter

        //设置内容方向，主轴方向
        val flayout = FlexboxLayoutManager(this, FlexDirection.ROW)
        //设置是否换行
        flayout.setFlexWrap(FlexWrap.WRAP)
        vb.classifyReycleview.layoutManager = flayout
        classifyAdapter = ClassifyAdapter(classifylist!!)
        vb.classifyReycleview.adapter = classifyAdapter

        // Inserts the tapped topic as a mention unless it is already there. In edit mode that also
        // covers topics of the loaded post still present in the text.
        subjectAdapter.setOnItemClickListener(OnItemClickListener { _, _, i1 ->
            item?.let {
                //判断选择的话题在原来就有，过滤移除
                val topic = subjectlist?.get(i1)
                // A name found at index 0 is not counted, but names in the text follow a '#', so
                // "#run" gives index 1 for "run" and passes the > 0 test.
                for (topicModel in detailModel?.topicList.orEmpty()) {
                    val indexOf = vb.etContent.text?.indexOf(topicModel.name)
                    if (indexOf!! > 0) {
                        if (topic?.topicId == topicModel.topicId) {
                            return@OnItemClickListener
                        }
                    }
                }
                // Mentions already inserted through etContent; a tap on a topic with the same id
                // does nothing.
                if (vb.etContent.getFormatResult().topicList != null) {
                    for (it in vb.etContent.getFormatResult().topicList) {
                        if (it.id == topic?.topicId) {
                            return@OnItemClickListener
                        }
                    }
                }
                vb.etContent.insert(MentionTopic(topic?.topicId, topic?.name))
            } ?: kotlin.run {
                val topic = subjectlist?.get(i1)
                if (vb.etContent.getFormatResult().topicList != null) {
                    for (it in vb.etContent.getFormatResult().topicList) {
                        if (it.id == topic?.topicId) {
                            return@OnItemClickListener
                        }
                    }
                }
                vb.etContent.insert(MentionTopic(topic?.topicId, topic?.name))
            }
        })

        // Stores the choice and redraws every cell, so convert recolours the new selection and
        // resets the old one.
        classifyAdapter?.setOnItemClickListener(OnItemClickListener { _, _, i1 ->
            selectclassmodel = classifylist?.get(i1)
            classifyAdapter?.notifyDataSetChanged()
        })

        // Position i counts every dataSource entry. With [p1, p2, add], tapping p2 gives i = 1,
        // and the viewer opens on index 1 of [p1, p2].
        photoAdapter?.setOnItemClickListener(OnItemClickListener { adapter1, view, i ->
            if (dataSource[i].id == 0) {
                dialog()
            } else {
                var dataImages = arrayListOf<String>()
                dataSource.forEach {
                    if (it.id != 0) {
                        dataImages.add(it.photoUrl)
                    }
                }
                ImageViewerHelper.showImages(this, dataImages, i, false)
            }
        })

        vb.ivBack.setOnClickListener {
            onback()
        }
        vb.publish.setOnClickListener {
            publish()
        }

        // Edit mode fetches topics at once but categories only after the detail arrives, so
        // selectclassmodel is already set when the category cells first draw.
        item?.let {
            getTopic(1)
            service.getMessageDetail(item?.id!!).enqueue(object : NetworkCallback<MSModel<ColleagueCircleModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ColleagueCircleModel>>,
                    response: Response<MSModel<ColleagueCircleModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        detailModel = it
                        // A MentionTopic carrying only the saved classifyId is enough for
                        // ClassifyAdapter to highlight the stored category.
                        selectclassmodel = MentionTopic("", "")
                        selectclassmodel?.classifyId = "${it.classifyId}"
                        getClassfy(2)
                        it.mediaUrlList?.let { urlList ->
                            if (urlList.size > 0) {
                                // Index 0 is the add tile placed by initData. The saved URLs then
                                // get ids 1..n and the add tile is re-appended at the end.
                                dataSource.removeAt(0)
                                urlList.forEachIndexed { index, s ->
                                    var model = UserPhotoModel()
                                    model.photoUrl = s
                                    model.id = index + 1
                                    dataSource.add(model)
                                }
                                dataSource.add(add)
                                // With 20 saved photos the trailing add tile is dropped (21
                                // entries become 20), so no more can be picked.
                                if (urlList.size == 20) {
                                    dataSource.removeAt(dataSource.size - 1)
                                }
                                // Drag reordering is attached only once the strip holds photos.
                                mItemTouchHelper.attachToRecyclerView(vb.photoList)
                                vb.photoList.adapter?.notifyDataSetChanged()
                            }
                        }
                        if (it.topicList != null) {
                            if (detailModel?.topicList != null && detailModel?.topicList!!.size > 0) {
                                // Rebuilds the saved text as a spannable so each saved topic
                                // present in it can be coloured.
                                val builder = SpannableStringBuilder(detailModel?.text)
                                detailModel?.topicList?.forEach { topic ->
                                    if (detailModel?.text!!.contains(topic.name)) {
                                        val clickableSpan = object : ClickableSpan() {
                                            override fun onClick(widget: View) {
                                                try {
                                                    val tv = widget as EditText
                                                    val s = tv.text.subSequence(tv.selectionStart + 1, tv.selectionEnd).toString()
                                                    Log.d("tapped on:", s)
                                                    var topicId = detailModel!!.topicList?.filter {
                                                        it.name == s
                                                    }
                                                    if (topicId != null && topicId.size > 0) {
                                                        var model = TopicScrollModel()
                                                        model.topicId = topicId[0].topicId
                                                        model.name = topicId[0].name
                                                        model.readNumTotal = topicId[0].readNumTotal
                                                        ARouter.getInstance()
                                                            .build("/activity/topciddetail")
                                                            .withObject("item", model)
                                                            .navigation(this@AddTrendActivity);
                                                    }

                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }

                                            override fun updateDrawState(ds: TextPaint) {
                                                super.updateDrawState(ds)
                                                ds.isUnderlineText = false//去掉下划线
                                            }
                                        }

                                        // Only the first occurrence of "#name" is coloured: for
                                        // text "hi #run" and topic "run", indexOf is 3 and length
                                        // 4, so the span covers 3..7; a result of -1 skips the
                                        // topic.
                                        val indexOf =
                                            it.text?.let { it1 ->
                                                it1.indexOf("#" + topic.name)
                                            }
                                        val length = ("#" + topic.name).length
                                        if (indexOf!! >= 0) {
                                            builder.setSpan(
                                                ForegroundColorSpan(Color.parseColor("#003875")),
                                                indexOf,
                                                indexOf + length,
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            vb.etContent.movementMethod = LinkMovementMethod.getInstance()
                                            vb.etContent.linksClickable = false
                                        }

                                    }

                                }
                                // Setting the spannable replaces the text, so coloured topics
                                // survive only as long as the user does not retype them.
                                vb.etContent.text = builder
                            } else {
                                vb.etContent.setText(detailModel?.text)
                            }
                        } else {
                            vb.etContent.setText(detailModel?.text)
                        }


                    }

                }

            })
        } ?: kotlin.run {
            // New post: topics and categories load in parallel, since there is no saved category
            // to wait for.
            getTopic(1)
            getClassfy(2)
        }

    }

    override fun onBackPressed() {
        onback()
    }

    //保存   不保存
    fun onback() {
        // Asks before leaving when anything was entered. In edit mode selectclassmodel is set once
        // the detail loads, so the prompt then appears even with no changes.
        if (dataSource.size > 1 || vb.etContent.text!!.isNotEmpty() || selectclassmodel != null) {
            val view: View = LayoutInflater.from(this)
                .inflate(R.layout.dialog_trend_save, null)
            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
            var tvClose = view.findViewById<View>(R.id.cancel) as TextView
            var tvsave = view.findViewById<View>(R.id.ok) as TextView
            // Save marks the request as a draft and publishes; the activity then finishes only
            // when that request gets a response body.
            tvsave.setOnClickListener {
                dialog.dismiss()
                retain = 1
                publish()
            }
            // Discard closes at once without sending anything.
            tvClose.setOnClickListener {
                dialog.dismiss()
                finish()
            }
            dialog.setContentView(view)
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            //获得dialog的window窗口
            val window = dialog.window
            window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.setGravity(Gravity.CENTER)
            //显示dialog
            dialog.show()
        } else {
            finish()
        }

    }


    //获取话题
    fun getTopic(type: Int) {
        // Loads topics for the topic list; a missing or empty data list leaves the current entries
        // in place.
        service.getTopOrClassify(type)
            .enqueue(object : NetworkCallback<MSModel<List<MentionTopic>>>() {
                override fun onResponse(
                    call: Call<MSModel<List<MentionTopic>>>,
                    response: Response<MSModel<List<MentionTopic>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        if (it.size > 0) {
                            subjectlist?.clear()
                            subjectlist?.addAll(it)
                            vb.subjectRecycleview.adapter?.notifyDataSetChanged()
                        }
                    }
                }

            })
    }

    //获取文章分类
    fun getClassfy(type: Int) {
        // Loads categories in place, then drops entries before notifying, so positions in
        // ClassifyAdapter match the filtered list.
        service.getTopOrClassify(type)
            .enqueue(object : NetworkCallback<MSModel<List<MentionTopic>>>() {
                override fun onResponse(
                    call: Call<MSModel<List<MentionTopic>>>,
                    response: Response<MSModel<List<MentionTopic>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        if (it.size > 0) {
                            classifylist?.clear()
                            classifylist?.addAll(it)
                            var iterator = classifylist?.iterator()
                            while (iterator?.hasNext()!!) {
                                val next = iterator.next()
                                // Entries whose classifyId is "0", "1" or "2" are removed and
                                // never offered.
                                if (next.classifyId == "0" || next.classifyId == "1" || next.classifyId == "2") {
                                    iterator.remove()
                                }
                            }

                            classifyAdapter?.notifyDataSetChanged()
                        }
                    }
                }

            })
    }

    /**
     * Shows a top-aligned full-width prompt at once, then checks the storage permission after 1000
     * ms. When granted, it dismisses the prompt and opens the multi-image picker; otherwise it
     * requests the permission and the permission callbacks dismiss the prompt.
     */
    fun dialog() {
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_power, null)
        dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        handler.postDelayed({
            if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //已经打开权限
                Log.e("tag", "onResponse: 已有权限")
                dialog!!.dismiss()
                // The limit is 21 minus the current entries, add tile included: 3 photos plus the
                // add tile give 4, so up to 17 more, or 20 photos in all.
                ImagePicker.withMulti(WeChatPresenter())//指定框架UI实现
                    .setMaxCount(21 - dataSource.size) //设置最大选择图片数目
                    .mimeTypes(MimeType.ofImage()) //设置需要加载的媒体类型
                    .showCamera(false) //显示拍照入口
                    .setPreview(true) //开启预览功能
                    .setOriginal(true) //设置是否可选原图，开启后有原图选择框
                    .setDefaultOriginal(false)//设置是否默认选中原图
                    .setSelectMode(0) //设置选择模式
                    .pick(
                        this
                    ) { items ->
                        GlobalScope.launch {
                            // Runs in a coroutine because addImages, through Compressor.compress,
                            // is a suspend function.
                            var arrayList = arrayListOf<Uri>()
                            items.forEach {
                                arrayList.add(it.getUri())
                            }
                            addImages(arrayList)
                        }
                    }

            } else {
                //请求权限
                Log.e("TAG", "onResponse: 请求权限")
                EasyPermissions.requestPermissions(
                    this,
                    "为了方便您更换头像、使用APP进行图片和视频发帖，我们需要访问您设备的相机、存储权限。",
                    0,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }, 1000)
        dialog!!.setContentView(view)
        dialog!!.setCancelable(true)
        val window = dialog!!.window
        window?.setGravity(Gravity.TOP)
        dialog!!.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        //设置窗口高度为包裹内容
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //显示dialog
        dialog!!.show()
    }

    /*
    发布动态
     */
    fun publish() {
        // Posted so the scroll happens after the current layout pass.
        vb.nestedScrollView.post {
            vb.nestedScrollView.fullScroll(View.FOCUS_DOWN)
        }
        // Rejects a post with empty text and no photos; size < 2 means only the add tile is
        // present.
        if (vb.etContent.text.toString().length == 0 && dataSource.size < 2) {
            ToastUtils.show("发布内容不得为空")
            return
        }
        // Only real photos are sent; the add tile is skipped by its id.
        val urlList = ArrayList<String>()
        dataSource.forEach {
            if (it.id > 0) {
                urlList.add(it.photoUrl)
            }
        }

        showLoading()

        // Gson serialises this map as the JSON body. Optional keys are added only when they have a
        // value, so absent fields are omitted rather than sent empty.
        var map = mutableMapOf<String, Any>()
        map.put("text", vb.etContent.text.toString())
        map.put("messageType", 1)
        if (urlList.size > 0) {
            map.put("contentVos", urlList)
        }
        if (retain > 0) {
            map.put("retain", retain)
        }

        // selectedIds is a comma-separated string, split into individual employee IDs.
        if (selectedIds.length > 0) {
            ids.addAll(selectedIds.split(","))
            map.put("warningEmployeeIds", ids)
        }

        //文章分类

        val classifyId = selectclassmodel?.classifyId
        // Both an empty id and "-1" mean no category and leave the field out.
        if (classifyId != null && classifyId.length > 0 && classifyId != "-1") {
            map.put("classifyId", classifyId)
        }

        // Edit mode: topic IDs are the saved topics whose names still appear in the text plus any
        // newly inserted mentions, and the post id comes from detailModel or, before it loads,
        // from item.
        if (item != null) {
            //编辑动态话题
            val ids = ArrayList<String>()
            detailModel?.topicList?.let {
                if (it.size > 0) {
                    it.forEach { topic ->
                        val indexOf = vb.etContent.text?.indexOf(topic.name)
                        if (indexOf!! > 0) {
                            ids.add(topic.topicId)
                        }
                    }
                }
            }
            if (vb.etContent.getFormatResult().topicList != null) {
                vb.etContent.getFormatResult().topicList.forEach {
                    ids.add(it.id)
                }
            }
            if (ids.size > 0) {
                map.put("topicIds", ids)
            }
            map.put("id", detailModel?.id ?: item?.id!!)
        } else {
            // New post: topicIds is sent whenever the mention list exists, even if it is empty.
            if (vb.etContent.getFormatResult().topicList != null) {
                var ids = ArrayList<String>()
                vb.etContent.getFormatResult().topicList.forEach {
                    ids.add(it.id)
                }
                map.put("topicIds", ids)
            }
        }

        val gson = Gson()
        val json = gson.toJson(map);
        val requestBody = json.toRequestBody("application/json; charset=UTF-8".toMediaType())

        // Any non-null body counts as success, whatever it contains. Success clears the shared
        // selection strings, posts event 1005 for a real publish only, posts event 997 in both
        // cases and finishes.
        service.publish(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                response.body()?.let {
                    selectedIds = ""
                    selectFaces = ""

                    if (retain == 1) {
                        showTips("已保存草稿")
                    } else {
                        val message = Event()
                        message.message = 1005
                        EventBus.getDefault().post(message)
                        showTips("作品发布成功")

                    }
                    finish()
                    val notify = Event()
                    notify.message = 997
                    EventBus.getDefault().post(notify)
                }
            }

        })


    }

    fun selectPersonClick(view: View) {
        ARouter.getInstance().build("/activity/SelectAtPerson").navigation(this);
    }

    private fun getPath(): String {
        val path = cacheImageRootPath()
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }


    /**
     * Compresses each picked image, uploads them all in one multipart call, then appends the
     * returned URLs to the strip.
     */
    suspend fun addImages(images: ArrayList<Uri>) {
        showLoading()
        var mWaitUploadFiles = mutableMapOf<String, RequestBody>()
        val paths = arrayListOf<String>()
        val ids = arrayListOf<String>()
        mWaitUploadFiles["imageType"] = "34".toRequestBody("text/plain".toMediaType())
        images.forEachIndexed { index, uri ->
            // Turns the picked content Uri into a file path through the MediaStore DATA column,
            // or a cache copy where it has none, because Compressor works on a File.
            val photoPath: String = pickedImagePath(uri, index)
            val file = File(photoPath)
            val fileSize = file.length()
            val quality: Int
            // Larger files get lower JPEG quality: under 1 MiB gives 80, under 5 MiB 40, under 10
            // MiB 20, else 10, so a 3 MiB photo is compressed at 40.
            quality = when {
                fileSize < 1048576 -> {
                    80
                }
                fileSize < 1048576 * 5 -> {
                    40
                }
                fileSize < 1048576 * 10 -> {
                    20
                }
                else -> {
                    10
                }
            }
            val compressFile = Compressor.compress(this@AddTrendActivity, file) {
                quality(quality)
            }
            Log.e("file", compressFile.absolutePath)
            val requestFile =
                compressFile.asRequestBody("image/*".toMediaType())
            // The key closes the part name early, so each file goes out as part "files" with
            // filename index.jpg, e.g. 0.jpg, 1.jpg.
            mWaitUploadFiles["files\"; filename=\"" + index + ".jpg"] = requestFile
        }

        service.upload2(mWaitUploadFiles).enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<String>>>, response: Response<MSModel<ArrayList<String>>>) {
                super.onResponse(call, response)
                val body = response.body()
                val data = body?.data
                if (data != null) {
                    // 移除 “添加” 按钮
                    dataSource.removeAll { it.id == 0 }
                    data.forEachIndexed { index, s ->
                        val userPhotoModel = UserPhotoModel()
                        userPhotoModel.photoUrl = s
                        userPhotoModel.id = index + 1
                        dataSource.add(userPhotoModel)
                    }
                    // The add tile comes back only while the strip holds fewer than 20 entries.
                    if (dataSource.size < 20) { // 添加 “添加” 按钮
                        dataSource.add(UserPhotoModel())
                    }
                    mItemTouchHelper.attachToRecyclerView(vb.photoList);
                    vb.photoList.adapter?.notifyDataSetChanged()
                }
            }

        })
    }


    /**
     * Drags move photos sideways in the linear strip, or in any direction if a grid layout were
     * used. Each move is mirrored into dataSource so publish sends the new order.
     */
    private val mItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val dragFlags = when {
                recyclerView.layoutManager is GridLayoutManager -> ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                else -> ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            }
            val swipeFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            return makeMovementFlags(dragFlags, swipeFlags)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition

            // The last position holds the add tile whenever it is present, so nothing may be
            // dragged onto it or from it: with size 4, positions 0–2 move and 3 is fixed.
            if (toPosition >= dataSource.size - 1) {
                return false
            }

            if (fromPosition >= dataSource.size - 1) {
                return false
            }

            // Moves the item by adjacent swaps so the others shift by one: 0→2 swaps (0,1) then
            // (1,2), and 2→0 swaps (2,1) then (1,0).
            if (fromPosition < toPosition) { // 分别把中间所有的item的位置重新交换
                (fromPosition until toPosition).forEach {
                    Collections.swap(dataSource, it, it + 1)
                }
            } else {
                (toPosition + 1..fromPosition).reversed().forEach {
                    Collections.swap(dataSource, it, it - 1)
                }
            }
            photoAdapter?.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
            val fromPosition = viewHolder.adapterPosition
        }
    })


    /**
     * Inner so the delete button can edit the activity's dataSource directly.
     */
    inner class PhotoAdapter(list: MutableList<UserPhotoModel>) :
        BaseQuickAdapter<UserPhotoModel, ViewBindingCellViewHolder<ItemTrendPhotoBinding>>(
            R.layout.item_trend_photo,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemTrendPhotoBinding> {
            val itemBinding = ItemTrendPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(itemBinding)
        }


        // id 0 draws the upload icon with no delete button; any other id shows the photo and its
        // delete button.
        override fun convert(holder: ViewBindingCellViewHolder<ItemTrendPhotoBinding>, item: UserPhotoModel) {
            if (item.id == 0) {
                holder.viewBinding.imagePhoto.visibility = View.GONE
                holder.viewBinding.uploadPhoto.setImageResource(R.drawable.upload_picture)
                holder.viewBinding.deleteButton.visibility = View.GONE
                holder.viewBinding.uploadPhoto.visibility = View.VISIBLE
            } else {
                holder.viewBinding.uploadPhoto.visibility = View.GONE
                holder.viewBinding.deleteButton.visibility = View.VISIBLE
                holder.viewBinding.imagePhoto.visibility = View.VISIBLE
            }
            // Removes by the holder's current adapter position rather than the bound item, so the
            // right entry goes even after drags have moved rows.
            holder.viewBinding.deleteButton.setOnClickListener {
                val position = holder.adapterPosition
                dataSource.removeAt(position)
                this@PhotoAdapter.notifyDataSetChanged()
            }
            Log.e("imageurl", item.photoUrl)
            holder.viewBinding.imagePhoto.loadCorner(item.photoUrl, 8f)
        }

    }

    inner class ClassifyAdapter(list: MutableList<MentionTopic>) :
        BaseQuickAdapter<MentionTopic, ViewBindingCellViewHolder<ItemClassifyCellBinding>>(
            R.layout.item_classify_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemClassifyCellBinding> {
            val itemBinding = ItemClassifyCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(itemBinding)
        }

        /**
         * Highlights the cell whose classifyId equals the selected one; with nothing selected,
         * every cell uses the plain style.
         */
        override fun convert(holder: ViewBindingCellViewHolder<ItemClassifyCellBinding>, item: MentionTopic) {
            if (selectclassmodel != null && item.classifyId == selectclassmodel?.classifyId) {
                holder.viewBinding.layoutClassify.setBackgroundDrawable(resources.getDrawable(R.drawable.trend_select_topic))
                holder.viewBinding.tvClassify.setTextColor(resources.getColor(R.color.colorFF9A00))
            } else {
                holder.viewBinding.layoutClassify.setBackgroundDrawable(resources.getDrawable(R.drawable.trend_topic))
                holder.viewBinding.tvClassify.setTextColor(resources.getColor(R.color.textColor333333))
            }
            holder.viewBinding.tvClassify.text = item.name
        }
    }

    /**
     * Not inner, since it needs no activity state; it only prefixes each topic name with "#".
     */
    class TopicAdapter(list: MutableList<MentionTopic>) :
        BaseQuickAdapter<MentionTopic, ViewBindingCellViewHolder<ItemTopicCellBinding>>(
            R.layout.item_topic_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemTopicCellBinding> {
            val itemBinding = ItemTopicCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(itemBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ItemTopicCellBinding>, item: MentionTopic) {
            holder.viewBinding.tvTopic.text = "#" + item.name
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // Every permission result closes the prompt opened by dialog(); the !! relies on dialog()
        // having shown it.
        dialog!!.dismiss()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        dialog!!.dismiss()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        dialog!!.dismiss()
    }

}

const val routeActivityAddTrend = "/activity/AddTrend"
