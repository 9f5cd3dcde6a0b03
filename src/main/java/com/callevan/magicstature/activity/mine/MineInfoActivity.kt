/*
 * Shows the user's profile as a list and lets the user replace the avatar. requestData fetches the
 * user model, and refreshUI builds rows from the grouped entries in the mineBasic.json asset,
 * filling each value from the model's JSON by key, with a header for the avatar and a footer for
 * the ID photo count. Tapping the header opens a dialog, and after a delay the code either
 * launches a single-image picker or asks for storage permission. A picked image is cropped square
 * by UCrop and returns through onActivityResult. It is then copied to Downloads and uploaded, and
 * the returned URL is saved as the profile photo. The fields dialog and headerimage carry state
 * from the tap to these later callbacks.
 */
package com.callevan.magicstature.activity.mine

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.databinding.ActivityMineInfoBinding
import com.callevan.magicstature.databinding.FormCell2Binding
import com.callevan.magicstature.databinding.MineInfoFooterBinding
import com.callevan.magicstature.databinding.MineInfoHeaderBinding
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.fragment.customermanage.FormModel
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.objectFor
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.yalantis.ucrop.UCrop
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityMineInfo)
class MineInfoActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {


    lateinit var vb: ActivityMineInfoBinding
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityMineInfoBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestData()
    }

    /**
     * Rebuilt from scratch on every refreshUI call, so a second response replaces the rows rather
     * than appending to them.
     */
    var dataSource: MutableList<FormModel> = ArrayList()
    fun requestData() {
        showLoading()
        service.userInfo().enqueue(object : NetworkCallback<MSModel<UserInfo>>(){
            override fun onResponse(call: Call<MSModel<UserInfo>>, response: Response<MSModel<UserInfo>>) {
                super.onResponse(call, response)
                // The UI is only rebuilt when the body and its data are both non-null; otherwise
                // the list keeps whatever it showed before.
                response.body()?.data?.let { refreshUI(it) }
            }
        })

    }

    fun refreshUI(model: UserInfo) {
        dataSource.clear()
        val s: String = "mineBasic.json".assetsFileContent()
        val array = JSONArray(s)
        // The asset is an array of groups, and each group is an array of row objects that are
        // parsed into FormModel through Gson.
        for(i in 0 until array.length()){
            val jarray = array.getJSONArray(i)
            val arr = mutableListOf<FormModel>()
            for(i1 in 0 until jarray.length()){
                val map :JSONObject = jarray.getJSONObject(i1)
                val fm = Gson().fromJson(map.toString(),FormModel::class.java)
                arr.add(fm!!)
            }
            // Marks the last row of each group so the adapter shows a spacer after it; a group
            // with no rows makes last() throw NoSuchElementException.
            arr.last().isLast = true
            dataSource.addAll(arr)
        }
        // Clears the mark on the final row so no spacer trails the list. For example, groups of 3
        // and 2 rows first mark rows 3 and 5, and this step leaves only row 3 with a spacer.
        dataSource.last().isLast = false
        // The model is turned into a JSONObject so rows can look up their value by the string key
        // taken from the asset.
        val json = JSONObject(Gson().toJson(model))
        dataSource.forEach {
            if(it.realKey){
                val value2 = json.objectFor(it.key)
                // Only rows with realKey set take a model value; a missing key becomes an empty
                // string rather than "null".
                it.value = (value2?.toString() ?: "")
            }
        }
        val adapter = MineBasicAdapter(dataSource)

        val headerBinding = MineInfoHeaderBinding.inflate(layoutInflater)
        if(model.avatar.isNotEmpty()){
            headerBinding.userImage.loadCorner(model.avatar)
        }else{
            headerBinding.userImage.setImageDrawable(resources?.getDrawable(R.drawable.store_img_default))
        }
        headerBinding.main.setOnClickListener {
            dialog(headerBinding.userImage)
        }
        adapter.setHeaderView(headerBinding.root)

        val footerBinding = MineInfoFooterBinding.inflate(layoutInflater)
        // The footer shows how many entries idPhoto holds, not the photos themselves.
        footerBinding.idPhoto.text = model.idPhoto.size.toString()
        adapter.setFooterView(footerBinding.root)
        vb.listView.adapter = adapter
    }

    class MineBasicAdapter(list: MutableList<FormModel>) : BaseQuickAdapter<FormModel, ViewBindingCellViewHolder<FormCell2Binding>>(R.layout.form_cell2,list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<FormCell2Binding> {
            val binding = FormCell2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        /**
         * Binds one row, and the spacer below it is visible only for rows marked isLast in
         * refreshUI.
         */
        override fun convert(holder: ViewBindingCellViewHolder<FormCell2Binding>, item: FormModel) {
            holder.viewBinding.nameLabel.text = item.name
            holder.viewBinding.valueLable.text = item.value
            holder.viewBinding.space.visibility = if (item.isLast) View.VISIBLE else View.GONE
        }
    }


    var dialog: Dialog? = null
    /**
     * Created on the thread that builds the activity, so the delayed permission check posts back
     * to that thread.
     */
    var handler: Handler = Handler()

    /**
     * Set when the header is tapped and read after the crop result arrives, so the upload knows
     * which image view to refresh.
     */
    var headerimage: ImageView? = null

    fun dialog(userImage: ImageView) {
        headerimage = userImage
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_power, null)
        dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        // The dialog is shown at once, and this block runs one second later to choose between
        // opening the picker and requesting permission.
        handler.postDelayed({
            if (EasyPermissions.hasPermissions(this,"android.permission.WRITE_EXTERNAL_STORAGE")) {
                Log.e("tag", "onResponse: 已有权限")
                ImagePicker.withMulti(WeChatPresenter())
                        .setMaxCount(1)
                        .mimeTypes(MimeType.ofImage())
                        .showCamera(false)
                        .setPreview(true)
                        .setOriginal(true)
                        .setDefaultOriginal(false)
                        .setSelectMode(0)
                        .pick(
                                this
                        ) { items ->

                            val listuri = ArrayList<Uri>()

                            items.forEach {
                                listuri.add(it.uri)
                            }
                            val destinationUri = Uri.fromFile(File(cacheDir, "cropimage.jpg"))

                            // Only the first picked image is cropped, to a 1:1 ratio, into a fixed
                            // cache file that each new crop overwrites; the result returns to
                            // onActivityResult with UCrop.REQUEST_CROP.
                            UCrop.of(items[0].uri, destinationUri)
                                    .withAspectRatio(1f, 1f)
                                    .start(this@MineInfoActivity)
                        }

                dialog!!.dismiss()
            } else {
                Log.e("TAG", "onResponse: 请求权限")
                // When permission is requested, the dialog stays open until one of the permission
                // callbacks below dismisses it.
                EasyPermissions.requestPermissions(this, "为了方便您更换头像、使用APP进行图片和视频发帖，我们需要访问您设备的相机、存储权限。", 0, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

        }, 1000)
        dialog!!.setContentView(view)
        dialog!!.setCancelable(true)
        dialog!!.window?.setGravity(Gravity.TOP)
        dialog!!.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog!!.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog!!.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.show()

    }

    fun addImages(filepath: String, headImage: ImageView) {
        showLoading()
        val requestBody: MutableMap<String, RequestBody> = LinkedHashMap()
        requestBody["imageType"] = "2".toRequestBody("text/plain".toMediaType())

        // The multipart map is built so that imageType travels as a plain-text part beside the
        // image file.
        val requestFile = File(filepath).asRequestBody("image/*".toMediaType())

        // For a path ending in /cropimage.jpg this yields cropimage.jpg, so the part's file name
        // becomes cropimage.jpg.jpg.
        val substring = filepath.substring(filepath.lastIndexOf("/") + 1)
        // The map key also carries the file name of the multipart part
        requestBody["files\"; filename=\"$substring.jpg"] = requestFile


        service.upload2(requestBody).enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<String>>>, response: Response<MSModel<ArrayList<String>>>) {
                super.onResponse(call, response)
                // Cache images are deleted as soon as any response arrives, before the body is
                // checked.
                deleCacheImages()
                response.body()?.data?.let {
                    // The first returned URL is used both to show the new avatar and as the photo
                    // value; an empty list makes first() throw.
                    val path = it.first()
                    headImage.loadCorner(it.first())
                    val param = LinkedHashMap<String, String>()
                    param["photo"] = path
                    val requestBody = Gson().toJson(param).toRequestBody("application/json; charset=UTF-8".toMediaType())
                    showLoading()
                    // A second request stores the uploaded URL as the user's photo, with its own
                    // loading indicator.
                    service.updatePhoto(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)
                            when {
                                response.body() != null -> {
                                    val event = Event()
                                    event.message = 1100
                                    // The success event with message 1100 is posted only when the
                                    // update response has a body.
                                    EventBus.getDefault().post(event)
                                    showTips("保存成功")
                                }
                            }
                        }
                    })
                }

            }
        })

    }

    /**
     * 权限请求成功
     *
     * @param requestCode 请求码
     * @param perms       请求成功的权限组
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Each permission callback closes the dialog that was opened in dialog().
        dialog!!.dismiss()
    }

    /**
     * 权限请求失败
     *
     * @param requestCode 请求码
     * @param perms       请求失败的权限组
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        dialog!!.dismiss()
    }

    /**
     * 权限请求的结果
     *
     * @param requestCode  请求码
     * @param permissions  请求的权限组
     * @param grantResults 请求的结果
     */

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        dialog!!.dismiss()
    }


    /*
    * 回调处理
    * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes and cancelled crops are ignored here, and a successful crop is
        // expected to carry result data.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {

            handleCropResult(data!!)

        }

    }

    private fun handleCropResult(result: Intent) {
        val resulturi = UCrop.getOutput(result)
        if (resulturi != null) {

            saveCroppedImage(resulturi)
        }
    }

    private fun saveCroppedImage(resulturi: Uri?) {
        // Only file-scheme results are handled, because the copy below reads the URI's path as a
        // local file.
        if (resulturi != null && resulturi.scheme == "file") {
            try {
                // A failed copy is logged, and the upload then still runs from the cache file.
                copyFileToDownloads(resulturi)
            } catch (e: Exception) {
                e.printStackTrace()
                headerimage?.let { addImages(resulturi.path!!, it) }
            }

        }
    }

    @Throws(IOException::class)
    private fun copyFileToDownloads(croppedFileUri: Uri) {
        val downloadsDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
        // The name is the current time in milliseconds, an underscore, then the cropped file's
        // name, so a time of 1234 and cropimage.jpg give 1234_cropimage.jpg.
        val filename = String.format("%d_%s", Calendar.getInstance().timeInMillis, croppedFileUri.lastPathSegment)

        val saveFile = File(downloadsDirectoryPath, filename)

        val inStream = FileInputStream(File(croppedFileUri.path))
        val outStream = FileOutputStream(saveFile)
        val inChannel = inStream.channel
        val outChannel = outStream.channel
        // Copies the whole file in one channel transfer, from position 0 to the input's size.
        inChannel.transferTo(0, inChannel.size(), outChannel)
        inStream.close()
        outStream.close()


        // The upload reads the cache file, not the copy in Downloads, and needs headerimage to
        // have been set by an earlier tap on the header.
        addImages(croppedFileUri.path!!,headerimage!!)


    }

}
