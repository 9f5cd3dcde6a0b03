/*
 * Shows a swipeable pager of poster images and saves them to the device. The data comes either
 * from a JSON string passed in as dataSourceStr (local mode) or from the paged material list
 * request (network mode), and a non-empty dataSourceStr selects local mode. position follows the
 * current page. The arrows, the swipes and reaching the last page all go through the same click
 * handlers and requestData. Saving first shows a storage explanation dialog and checks the
 * permission a second later. Single saves report progress to onProgress, while local multi-image
 * saves download in the background, show a count summary and then call sendCallBack.
 */
package com.callevan.magicstature.activity.workplatform

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.blankj.utilcode.util.LogUtils
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.common.ImageTouch
import com.callevan.magicstature.databinding.ActivityMaterialPosterPreviewBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.DonwloadSaveImg
import com.callevan.magicstature.utils.DownLoadCallBack
import com.callevan.magicstature.utils.ImageDownloadUtil
import com.callevan.magicstature.view.ProgressListener

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pub.devrel.easypermissions.EasyPermissions

import retrofit2.Call
import retrofit2.Response

const val routeActivityMaterialPosterPreview = "/activity/MaterialPosterPreview"

class MaterialPosterPreviewActivity : BaseActivity(), ProgressListener, DownLoadCallBack, ImageTouch,
    EasyPermissions.PermissionCallbacks {
    lateinit var vb: ActivityMaterialPosterPreviewBinding
    /**
     * Runs the delayed permission check in both dialog overloads.
     */
    val handler = Handler()

    /**
     * The page most recently requested. loadNetData raises it before a "more" request and lowers
     * it again if that request fails.
     */
    @JvmField
    @Autowired(name = "pageNum")
    var pageNum = 1

    @JvmField
    @Autowired(name = "pageSize")
    var pageSize = 10

    @JvmField
    @Autowired(name = "classifyId")
    var classifyId = 0

    @JvmField
    @Autowired(name = "searchContent")
    var searchContent: String = ""

    /**
     * The pager adapter wraps this same list. Later addAll calls followed by notifyDataSetChanged
     * add pages without building a new adapter.
     */
    @JvmField
    @Autowired(name = "dataModel")
    var dataModel: MutableList<MaterialModel>? = mutableListOf()

    /**
     * A JSON object read through JsonMap with name, download, id and urlList. Each urlList entry
     * is read for url (when saving) and imgUrlCompress (when displaying).
     */
    @JvmField
    @Autowired(name = "dataSourceStr")
    var dataSourceStr = ""

    /**
     * Index of the page on screen. The arrow handlers move it by one, and onPageSelected
     * overwrites it on every page change.
     */
    @JvmField
    @Autowired(name = "position")
    var position = 0

    /**
     * Stays null until after the first requestData call, so a notify in that call is skipped.
     * Local data added then is still shown, because the adapter wraps the already-filled list.
     */
    var imagePagerAdapter: ImagePagerAdapter? = null

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityMaterialPosterPreviewBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.photoview.setOnClickListener {
            vb.photoview.visibility = View.GONE
        }
        vb.leftLabel.setOnClickListener {
            // At index 0 the left arrow does nothing. Otherwise it decrements position first, then
            // moves the pager to it.
            if (position != 0) {
                vb.viewpager.currentItem = --position
            }
        }
        vb.rightLabel.setOnClickListener {
            // Before the last page the right arrow advances one page. On the last page it asks for
            // more data instead, which hides the arrow in local mode and fetches the next page in
            // network mode.
            if (position < dataModel!!.size - 1) {
                vb.viewpager.currentItem = ++position
            } else {
                requestData(true)
            }
        }
        vb.back.setOnClickListener {
            finish()
        }
        vb.download.setOnClickListener {
            // In local mode every urlList "url" is collected and saved together. In network mode
            // only the current item is saved, with its download text parsed to Int.
            if (dataSourceStr.isNotEmpty()) {
                val parse = JsonMap.parse(dataSourceStr)
                val imgUrl = arrayListOf<String>()
                parse.getList("urlList").forEach { any ->
                    imgUrl.add((any as JsonMap).getString("url"))
                }
                dialog(imgUrl)
            } else {
                // The button is disabled for 1000 ms so that quick repeated taps do not open
                // several dialogs.
                vb.download.isEnabled = false
                val model = dataModel!![position]
                dialog(model.imgUrl, model.id, model.download.toInt(), model.length)
                Handler().postDelayed({
                    vb.download.isEnabled = true
                }, 1000)
            }
        }
        vb.openAlbum.setOnClickListener {
            // If read permission is missing, it is requested with code 11005, and
            // onRequestPermissionsResult opens the gallery once it is granted.
            if (ContextCompat.checkSelfPermission(
                    this@MaterialPosterPreviewActivity, Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this@MaterialPosterPreviewActivity,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 11005
                )
            } else openGallery(this)
        }

        // Runs before the adapter exists. Local mode fills dataModel synchronously here, while a
        // network response arrives after initData returns and finds the adapter set.
        requestData()
        imagePagerAdapter = ImagePagerAdapter(this, dataModel!!)
        vb.viewpager.adapter = imagePagerAdapter
        if (position == 0) {
            val model = dataModel!![position]
            vb.materialName.text = model.name
            vb.downloadNum.text = "${model.download}次下载"
            vb.leftLabel.visibility = if (position != 0) View.VISIBLE else View.GONE
            vb.rightLabel.visibility = View.VISIBLE
            vb.download.visibility = View.VISIBLE
            vb.openAlbum.visibility = View.GONE
        }
        vb.viewpager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Starts at -1 so that the first time any last page is reached, a request is
            // triggered.
            private var requestedCount = -1

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // onPageScrolled fires on every scroll frame, so requestData(true) is called only
                // once for each item count. Each network call advances pageNum.
                val count = vb.viewpager.adapter?.count!!
                // For example, with 10 items, reaching index 9 sets requestedCount to 10 and
                // requests once. After the next page brings the count to 20, index 19 triggers
                // again.
                if (position == count - 1 && count != requestedCount) {
                    // 当停留在最后一页时，可以在这里执行你的逻辑
                    requestedCount = count
                    requestData(true)
                }
            }

            override fun onPageSelected(position: Int) {
                // Keeps the activity's position in step with swipes, so the arrows and download
                // act on the page that is showing.
                this@MaterialPosterPreviewActivity.position = position
                // 翻到下一页时的操作
                val model = dataModel!![position]
                vb.materialName.text = model.name
                vb.downloadNum.text = "${model.download}次下载"
                // The index text is 1-based. Page 2 of 10 items shows "3/10".
                vb.indexTxt.text = "${position + 1}/${vb.viewpager.adapter?.count}"
                vb.leftLabel.visibility =
                    if (this@MaterialPosterPreviewActivity.position != 0) View.VISIBLE else View.GONE
                vb.rightLabel.visibility = View.VISIBLE
                vb.download.visibility = View.VISIBLE
                vb.openAlbum.visibility = View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        vb.viewpager.currentItem = position
    }

    /**
     * Both paths take the same flag. false loads the first data, and true asks for the page after
     * the current one.
     */
    fun requestData(more: Boolean = false) {
        if (dataSourceStr.isNotEmpty()) {
            loadLocalData(more)
        } else {
            loadNetData(more)
        }
    }

    private fun loadLocalData(more: Boolean = false) {
        // Local data has no further pages, so asking for more only hides the right arrow.
        if (more) {
            vb.rightLabel.visibility = View.GONE
        } else {
            val parse = JsonMap.parse(dataSourceStr)
            if (dataModel == null) dataModel = arrayListOf()

            // Builds one item per urlList entry. Every item shares the top-level name and download
            // text and differs only in imgUrlCompress, so the header is the same on every page.
            parse.getList("urlList").forEach { any ->
                val any = any as JsonMap
                dataModel!!.add(MaterialModel().apply {
                    name = parse.getString("name")
                    download = parse.getString("download")
                    imgUrlCompress = any.getString("imgUrlCompress")
                })
            }

            imagePagerAdapter?.notifyDataSetChanged()
            // The index starts at "1/N", where N is the number of urlList entries.
            vb.indexTxt.text = "1/${parse.getList("urlList").size}"
        }
    }

    private fun loadNetData(more: Boolean = false) {
        showLoading()
        // The page is raised before the request. onFailure lowers it again so that a retry asks
        // for the same page.
        if (more) pageNum++
        mutableMapOf<String, Any>().apply {
            put("pageNum", pageNum)
            put("pageSize", pageSize)
            if (classifyId != 0) put("classifyId", classifyId)// 分类
            if (searchContent.isNotEmpty()) put("searchMessage", searchContent)// 搜索内容
            service.getMaterialList(this).enqueue(object : NetworkCallback<MSModel<MSPageModel<MaterialModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<MaterialModel>>>,
                    response: Response<MSModel<MSPageModel<MaterialModel>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    // A non-null list is appended and the pager refreshed. Only a null list hides
                    // the arrow and shows "没有下一页了", so an empty list adds nothing and shows no
                    // tip.
                    model?.data?.let { data ->
                        data.list?.let {
                            dataModel!!.addAll(it)
                            imagePagerAdapter?.notifyDataSetChanged()
                        }
                        if (data.list == null) {
                            vb.rightLabel.visibility = View.GONE
                            showTips("没有下一页了")
                        }
                    }
                }

                override fun onFailure(call: Call<MSModel<MSPageModel<MaterialModel>>>, t: Throwable) {
                    super.onFailure(call, t)
                    if (more) pageNum--
                }
            })
        }
    }

    /**
     * Shows a top-anchored explanation dialog and checks the write permission 1000 ms later. With
     * permission, it swaps the button for the progress bar and starts the single-image download,
     * with this activity as its listener. Without it, it requests permission with code 0, and
     * onPermissionsGranted then clicks download again.
     */
    fun dialog(imageUrl: String, id: Int, download: Int, fileSize: Int) {
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_power, null)
        dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        handler.postDelayed({
            if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.e("tag", "onResponse: 已有权限")
                dialog!!.dismiss()
                vb.download.visibility = View.GONE
                vb.downloadProgressBar.visibility = View.VISIBLE
                DonwloadSaveImg.donwloadMaterialImg(this, imageUrl, this, id, download, fileSize,this)
            } else {
                Log.e("TAG", "onResponse: 请求权限")
                EasyPermissions.requestPermissions(
                    this, "为了方便您保存海报图片，我们需要使用您手机的存储权限",
                    0, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }, 1000)
        val title: TextView = inflate.findViewById(R.id.title)
        title.text = "存储权限使用说明："
        val content: TextView = inflate.findViewById(R.id.content)
        content.text = "为了方便您保存海报图片，我们需要使用您手机的存储权限。"
        dialog!!.setContentView(inflate)
        dialog!!.setCancelable(true)
        val dialogWindow = dialog!!.window
        dialogWindow?.setGravity(Gravity.TOP)
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.show()
    }

    /**
     * Shared by both dialog overloads and the permission callbacks. Each new dialog call replaces
     * it, and the delayed check dismisses whichever dialog is stored when it runs.
     */
    var dialog: Dialog? = null

    /**
     * Follows the same permission flow as the single-image overload, but on permission it saves
     * the whole list through saveMultipleImg and shows no progress bar.
     */
    fun dialog(imgList: ArrayList<String>) {
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_power, null)
        dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        handler.postDelayed({
            if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.e("tag", "onResponse: 已有权限")
                dialog!!.dismiss()
                vb.download.visibility = View.GONE
                saveMultipleImg(imgList)
            } else {
                Log.e("TAG", "onResponse: 请求权限")
                EasyPermissions.requestPermissions(
                    this, "为了方便您保存海报图片，我们需要使用您手机的存储权限",
                    0, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }, 1000)
        val title: TextView = inflate.findViewById(R.id.title)
        title.text = "存储权限使用说明："
        val content: TextView = inflate.findViewById(R.id.content)
        content.text = "为了方便您保存海报图片，我们需要使用您手机的存储权限。"
        dialog!!.setContentView(inflate)
        dialog!!.setCancelable(true)
        val dialogWindow = dialog!!.window
        dialogWindow?.setGravity(Gravity.TOP)
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.show()
    }

    private fun saveMultipleImg(imgList: ArrayList<String>) {
        WaitDialog.show("保存中...", 0f)
        // Images are downloaded one after another on the IO dispatcher. Each result counts as
        // saved when true.
        GlobalScope.launch(Dispatchers.IO) {
            val statusList = imgList.mapIndexed { index, s ->
                val fileSize = ImageDownloadUtil.downloadImageSync(this@MaterialPosterPreviewActivity, s)
                // Progress is the share done, rounded to two places. With 3 images it reads 0.33,
                // then 0.67, then 1.0.
                val progress = (index + 1).toFloat() / imgList.size
                val roundedProgress = BigDecimal(progress.toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat()
                LogUtils.i("当前图片下载进度：$roundedProgress")
                WaitDialog.show("保存中(${index + 1}/${imgList.size})...", roundedProgress)
                fileSize
            }
            val successTrueCount = statusList.count { it }
            val successFalseCount = statusList.size - successTrueCount
            withContext(Dispatchers.Main) {
                TipDialog.show(
                    when {
                        successTrueCount == imgList.size -> "成功保存${successTrueCount}张图片"
                        successFalseCount == imgList.size -> "保存失败，请重试"
                        else -> "成功保存${successTrueCount}张图片，${successFalseCount}张图片保存失败"
                    },
                    WaitDialog.TYPE.SUCCESS
                )
                val parse = JsonMap.parse(dataSourceStr)
                // The id and download values are read from dataSourceStr, so this path only runs
                // in local mode.
                sendCallBack(parse.getInt("id"), parse.getInt("download"))
            }
        }
    }

    override fun onProgress(currentBytes: Long, contentLength: Long) {
        // The integer percent is truncated. For example, 512 of 1024 bytes gives 50.
        val percent =
            ((currentBytes.toFloat() / contentLength.toFloat()) * 100).toInt()

        Log.e(TAG, "onProgress: $percent")
        // Posted to the UI thread because the views must be updated there. At 100 the progress bar
        // gives way to the album button.
        runOnUiThread {
            vb.progressBar.progress = percent
            vb.progressBarText.text = "$percent%"
            if (percent > 85) {
                vb.progressBarText.setTextColor(Color.WHITE)
            }
            if (percent == 100) {
                vb.downloadProgressBar.visibility = View.GONE
                vb.openAlbum.visibility = View.VISIBLE
            }
        }
    }

    // 打开图库
    private fun openGallery(activity: Activity) {
        // Launches the device's gallery app as a new task. No result is expected.
        val galleryLauncher = Intent(Intent.ACTION_MAIN)
        galleryLauncher.addCategory(Intent.CATEGORY_APP_GALLERY)
        galleryLauncher.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(galleryLauncher)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any code other than 11005 is passed to EasyPermissions, which answers through
        // onPermissionsGranted or onPermissionsDenied.
        if (requestCode != 11005) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
            return
        }
        // The album request dismisses the shared dialog and opens the gallery only when the first
        // result is granted.
        dialog!!.dismiss()
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openGallery(this)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        dialog!!.dismiss()
        // Code 0 is the storage request from the dialog overloads. Clicking download again reopens
        // the dialog, and its delayed check now finds the permission.
        if (requestCode == 0) vb.download.callOnClick()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        dialog!!.dismiss()
    }

    /**
     * Reports the download for id. Only a reply whose msg is exactly "操作成功" updates the screen.
     * For example, a download value of 12 then shows "13次下载".
     */
    override fun sendCallBack(id: Int, download: Int) {
        service.updateDownload(id).enqueue(object : NetworkCallback<MSBaseModel?>() {
            override fun onResponse(call: Call<MSBaseModel?>, response: Response<MSBaseModel?>) {
                super.onResponse(call, response)
                val body = response.body()
                if (body != null && body.msg == "操作成功") {
                    vb.downloadNum.text = "${download + 1}次下载"
                    vb.downloadProgressBar.visibility = View.GONE
                    vb.openAlbum.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Both swipes reuse the arrow click handlers, so they keep the same bounds and the same
     * load-more behaviour on the last page.
     */
    override fun onSwipeRight() {
        vb.leftLabel.callOnClick()
    }

    override fun onSwipeLeft() {
        vb.rightLabel.callOnClick()
    }

    /**
     * Inner so that taps can reach vb.photoview. Its count follows the wrapped list, so
     * notifyDataSetChanged picks up any appended items.
     */
    inner class ImagePagerAdapter(
        private val context: Context,
        private val imageUrls: List<MaterialModel>,
    ) : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.poster_image_cell, container, false)
            val imageView: ImageView = view.findViewById(R.id.imageView)

            // An empty address loads only the placeholder, because GlideUrl rejects it.
            val glideUrl = if (imageUrls[position].imgUrlCompress.isEmpty()) null else GlideUrl(
                imageUrls[position].imgUrlCompress, LazyHeaders.Builder()
                    .addHeader("Referer", "https://app.example").build()
            )

            Glide.with(context).load(glideUrl).placeholder(R.drawable.store_default_boder).into(imageView)
            // Tapping an image shows the same image in the full-screen photoview. Tapping the
            // photoview hides it again.
            imageView.setOnClickListener {
                vb.photoview.visibility = View.VISIBLE
                Glide.with(context).load(glideUrl).placeholder(R.drawable.store_default_boder).into(vb.photoview)
            }
            container.addView(view)

            return view
        }

        override fun getCount(): Int {
            return imageUrls.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // instantiateItem returns the page view itself, so that view is what gets removed here
            // and compared by identity below.
            container.removeView(obj as View)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }
}
