/*
 * Lets a user fill three certificate photo slots, upload a picked image into each slot, and hand
 * the resulting list back to the calling screen. The incoming TransCersModel is injected into
 * cersObjcet before initData copies its cers list and shows the three URLs. A tap on an upload
 * view passes its tag as the slot index to dialog, which shows a permission notice and, one second
 * later, either opens a single-image picker or asks for storage permission. The picked image goes
 * to addImages, and the upload reply fills the slot. saveClick returns the list only once every
 * slot holds a typed photo.
 */
package com.callevan.magicstature.activity.application.storemanage.employeemanage

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import coil.load

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.mine.WeChatPresenter
import com.callevan.magicstature.databinding.ActivityCersBinding
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.intValue
import com.callevan.magicstature.pickedImagePath
import com.callevan.magicstature.resize
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import pub.devrel.easypermissions.EasyPermissions

import retrofit2.Call
import retrofit2.Response

/**
 * Registered under routeActivityCers so ARouter can open it by path and run the generated injector
 * that fills cersObjcet.
 */
@Route(path= routeActivityCers)
class CersActivity: BaseActivity(), EasyPermissions.PermissionCallbacks {
    @JvmField
    var cersObjcet = TransCersModel()

    /**
     * Runs the delayed permission check posted in dialog; the no-argument Handler binds to the
     * creating thread's looper, so the check runs on the UI thread.
     */
    val handler = Handler()

    /**
     * Slot list indexed by the upload tag: slot n holds photoType n + 1 once its upload succeeds.
     * It stays null until a model arrives or the first upload succeeds.
     */
    var cers : ArrayList<CerPhotoModel>? = null

    /**
     * Permission notice created by dialog; the permission callbacks dismiss it with !!, so they
     * expect dialog to have run first.
     */
    var dialog: Dialog? = null

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCersBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }
    lateinit var vb: ActivityCersBinding
    override fun initData(savedInstanceState: Bundle?) {
        // The three loads below read indexes 0 to 2, so a non-null list is expected to hold at
        // least three entries.
        cers = cersObjcet.cers
        if (cers != null){
            vb.image1.load(cers!![0].photoUrl)
            vb.image2.load(cers!![1].photoUrl)
            vb.image3.load(cers!![2].photoUrl)
        }
    }

    /**
     * Finishes only when all three slots have a photoType above zero. For example, two uploaded
     * slots give a count of 2 and the tap does nothing. The list is sent back as JSON under
     * "cersObject" with result code 1.
     */
    fun saveClick(view: View) {
        if (cers != null){
            val ziInfo = cers!!.filter { it.photoType > 0 }
            if (ziInfo.count() == 3){
                val intent = Intent()
                var model = TransCersModel()
                model.cers = cers
                intent.putExtra("cersObject",Gson().toJson(model))
                setResult(1, intent)
                finish()
            }

        }
    }

    /**
     * The clicked view's tag, converted with intValue, is the slot index that later chooses where
     * the uploaded URL goes and sets its photoType.
     */
    fun uploadClick(view: View) {
        dialog(view.tag.toString().intValue())
    }

    /**
     * 弹框提示：意在说明这样做的用途是什么，使用什么功能
     */
    fun dialog(ivalue:Int){
        // The notice is built and shown at the end of this method, while the permission check is
        // posted to run one second later, so the text is visible before the picker or the system
        // prompt appears.
        val inflater = LayoutInflater.from(this).inflate(R.layout.dialog_power, null)
        inflater.findViewById<TextView>(R.id.content).text = "为了方便您上传证件、使用APP进行图片和视频发帖，我们需要访问您设备的相机、存储权限。"
        // 初始化Dialog
        dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        // 延迟执行
        handler.postDelayed({
            //判断 判断权限，有权限则进行选图之类的操作，没有权限则进行权限申请 达到这样的效果
            if (EasyPermissions.hasPermissions(
                    this@CersActivity,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )) {
               //有权限时
                Log.e("tag","onResponse: 已有权限")
                //用户同意了权限要继续操作的处理
                dialog!!.dismiss()

                val presenter =
                    WeChatPresenter() //微信样式
                // Limits the picker to one image with the camera off; the listener still collects
                // every returned item into a Uri list.
                ImagePicker.withMulti(presenter) //指定presenter
                    .setMaxCount(1) //设置选择的最大数
                    .mimeTypes(MimeType.ofImage()) //设置需要加载和显示的资源类型 图片/视频/音频
                    .showCamera(false) //设置拍照不可用
                    .setPreview(true) //开启预览功能
                    .setOriginal(true) //是否原图
                    .setDefaultOriginal(false) //设置默认的原图选择
                    .setSelectMode(0)
                    .pick(this,
                        OnImagePickCompleteListener {
                            val uris = ArrayList<Uri>()
                            for (imageItem in it) {
                                uris.add(imageItem.getUri())
                            }
                            // ivalue is captured from the enclosing call, so the upload result
                            // lands in the slot that was tapped.
                            addImages(uris,ivalue)
                        })
            } else {
                // Request code 0 is passed; the callbacks below only dismiss the notice, so the
                // picker opens only on a later tap once permission is held.
                Log.e("TAG", "onResponse: 请求权限")
                //没有权限 则进行权限申请
                //同意之后的内容可以放在onRequestPermissionsResult()里面
                EasyPermissions.requestPermissions(
                    this,
                    "为了方便您上传证件、使用APP进行图片和视频发帖，我们需要访问您设备的相机、存储权限。",
                    0,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }, 1000) //延迟1秒

        dialog?.setContentView(inflater)
        //可以用“setCancelable(false)”和 "setCanceledOnTouchOutside(false)" 来控制对话框是否可以取消
        dialog?.setCancelable(true)
        val window = dialog?.window
        // 设置弹出的位置
        window?.setGravity(Gravity.TOP)
        // 去掉窗体的内边距
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams? = window?.attributes
        //设置宽度
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        //设置高度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.show()
    }

    /**
     * Uploads the picked images as one multipart request and, when the reply has data, stores the
     * first returned URL in slot tag.
     */
    fun addImages(images: ArrayList<Uri>, tag:Int){
        showLoading()

        // 创建Map
        val map: MutableMap<String, RequestBody> = LinkedHashMap()
        // Text part sent with every upload; its value is fixed here.
        map["imageType"] = "8".toRequestBody("text/plain".toMediaType())
        // 创建RequestBody，封装参数Map和File对象
        for ((index, image) in images.withIndex()){
            // The picker returns content Uris; the MediaStore DATA column, or a cache copy where it
            // has none, gives the file path that resize() and File need.
            val photoPath = pickedImagePath(image, index)
            val paths = photoPath.resize()
            var file = File(paths)
            // The map key carries quotes so that Retrofit's part header becomes name="fileList";
            // filename="0.jpg" for index 0, which gives each file part a file name.
            val requestFile = file.asRequestBody("image/*".toMediaType())
            // 添加RequestBody到Map里面
            map["fileList\"; filename=\"$index.jpg"] = requestFile
        }
        // 上传图片
        service.upload(map).enqueue(object :NetworkCallback<MSModel<ArrayList<String>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<String>>>,
                response: Response<MSModel<ArrayList<String>>>
            ) {
                super.onResponse(call, response)
                // Cached images are cleared on every response, before the body is checked.
                deleCacheImages()
                val datas = response.body()?.data
                if (datas != null){
                    var cerModel = CerPhotoModel()
                    // photoType is the slot index plus one, so slot 0 becomes type 1 and counts as
                    // filled in saveClick.
                    cerModel.photoType = tag + 1
                    cerModel.photoUrl = datas[0]

                    // With no incoming list, three blank placeholders are created so that the
                    // indexed assignment and the three loads have slots 0 to 2.
                    cers ?: kotlin.run {
                        cers = arrayListOf(CerPhotoModel(),CerPhotoModel(),CerPhotoModel())
                    }
                    cers!![tag] = cerModel
                    vb.image1.load(cers!![0].photoUrl)
                    vb.image2.load(cers!![1].photoUrl)
                    vb.image3.load(cers!![2].photoUrl)
                }
            }
        })
    }

    /**
     * 权限申请结果回调
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // All three permission callbacks only close the notice; none of them reopens the picker.
        dialog!!.dismiss()
    }
    /**
     * 同意权限
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        dialog!!.dismiss()
    }
    /**
     * 拒绝权限
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        dialog!!.dismiss()
    }
}

const val routeActivityCers = "/activity/cers"
