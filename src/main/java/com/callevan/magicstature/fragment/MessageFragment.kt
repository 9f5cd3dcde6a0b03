/*
 * Shows the message home list and offers app updates. initData binds the adapter to dataSource,
 * sets pull-to-refresh and makes the first requestData and checkVersion calls; onShow and onResume
 * repeat the list request, and onResume also repeats the version check. When the server reports a
 * newer versionAndroid, a dialog offers the update, and tapping it either starts the download at
 * once or asks for storage permission, whose grant callback starts the same download. The download
 * runs off the main thread and reaches the UI only through mUpdateProgressHandler, which moves the
 * progress dialog and finally calls installAPK. versionModel and mSavePath are shared state that
 * the download, install and settings steps all read to rebuild the same file path.
 */
package com.callevan.magicstature.fragment

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.compareVersionNames
import com.callevan.magicstature.fragment.mainpage.MessageHomeModel
import com.callevan.magicstature.intValue
import com.callevan.magicstature.service
import com.callevan.magicstature.activity.mine.VersionModel
import com.callevan.magicstature.databinding.FragmentMessageBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

import org.greenrobot.eventbus.EventBus

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

import retrofit2.Call
import retrofit2.Response

/**
 * Implements the EasyPermissions callbacks so the storage request made from the update dialog
 * comes back to onPermissionsGranted or onPermissionsDenied.
 */
class MessageFragment : TabBarFrament(), EasyPermissions.PermissionCallbacks {


    /**
     * Download percentage, written by the download thread and read by the handler on message 1.
     */
    var mProgress // 当前进度
            = 0

    /**
     * The download loop reads only while this is false, so setting it true stops the transfer
     * before the next chunk.
     */
    var mIsCancel //是否是取消更新
            = false

    /**
     * Set in onCreateView; initData, requestData and their callbacks read it, so they must run
     * after the view exists.
     */
    lateinit var vb: FragmentMessageBinding

    /**
     * Backing list shared with the adapter; requestData replaces its contents in place, so the
     * adapter keeps the same list reference.
     */
    var dataSource:MutableList<MessageHomeModel> = mutableListOf()


    override fun getClipStatusBar(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vb = FragmentMessageBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        val adapter = MessageAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        adapter.setOnItemClickListener(
            OnItemClickListener { adapter, view, position ->
                val type=dataSource[position].informType.intValue()
                if (type==1){
                    ARouter.getInstance().build("/activity/systemNotification").navigation(context)
                }else if (type==2){
                    ARouter.getInstance().build("/activity/customerNotification").navigation(context)
                }else if (type==3){
                    ARouter.getInstance().build("/activity/serviceNotification").navigation(context)
                }else if (type==4){
                    ARouter.getInstance().build("/activity/contractNotification").navigation(context)
                }else if (type==5){
                    ARouter.getInstance().build("/activity/dealNotification").navigation(context)
                }else if (type==6){
                    ARouter.getInstance().build("/activity/modouNotification").navigation(context)
                }
                else if(type==7){
                    ARouter.getInstance().build("/activity/weightNotification").navigation(context)
                }
            })
        vb.refreshLayout.setOnRefreshListener { requestData() }
        requestData()
        checkVersion()
    }

    fun requestData(){
        service.messageHome().enqueue(object:NetworkCallback<MSModel<ArrayList<MessageHomeModel>>>(vb.refreshLayout){
            override fun onResponse(call: Call<MSModel<ArrayList<MessageHomeModel>>>, response: Response<MSModel<ArrayList<MessageHomeModel>>>) {
                super.onResponse(call, response)
                // Only a non-null data list replaces the content, so a missing body or missing
                // data leaves the old items on screen.
                response.body()?.data?.let {
                    dataSource.clear()
                    dataSource.addAll(it)
                    vb.listView.adapter?.notifyDataSetChanged()
                    // Posts the plain string "refresh" to the default EventBus after each
                    // successful reload, for any subscriber of String events.
                    EventBus.getDefault().post("refresh")
                }
            }
        })
    }

    override fun onShow() {
        requestData()
    }

    /**
     * Runs on every resume, so the update dialog can appear again each time while the server still
     * reports a newer version.
     */
    override fun onResume() {
        super.onResume()
        requestData()
        checkVersion()
    }


    /**
     * Last version info from the server; the download URL, the file name and the install path are
     * all built from it.
     */
    var versionModel = VersionModel()

    private fun checkVersion() {
        // Sends "1" and the phone value stored in SpUtils under "phone" as the request arguments.
        service.requestVersion("1",SpUtils.getInstance().getString("phone")).enqueue(object :NetworkCallback<MSModel<VersionModel>>(){
            override fun onResponse(call: Call<MSModel<VersionModel>>, response: Response<MSModel<VersionModel>>) {
                super.onResponse(call, response)
                val model=response.body()?.data
                if (model!=null){
                    versionModel=model
                    val newNetVersion = versionModel.versionAndroid
                    // If the fragment has no context when the reply arrives, nothing is shown.
                    val ctx = this@MessageFragment.context ?: return
                    val packageInfo: PackageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0)
                    val versionName = packageInfo.versionName
                    // A result of zero or more is treated as the installed versionName being up to
                    // date, so no dialog appears.
                    if (compareVersionNames(versionName, newNetVersion) >= 0) {
                        // 当前版本不低于服务器版本
                        Log.e("TAG", "onResponse: 已是最新版本");
                    } else {
                        // 版本不同
                        val inflate: View = LayoutInflater.from(this@MessageFragment.context!!).inflate(R.layout.update_dialog_with_content, null)
                        val version: TextView = inflate.findViewById(R.id.version)
                        val content: TextView = inflate.findViewById(R.id.content)
                        val updateSure: ImageView = inflate.findViewById(R.id.update_sure)
                        val dialog = Dialog(this@MessageFragment.context!!, R.style.ActionSheetDialogStyle)
                        version.text = versionModel.versionAndroid + "版本更新"
                        content.text = versionModel.content
                        dialog.setContentView(inflate)
                        if (dialog.window != null) {
                            dialog.window!!.setGravity(Gravity.CENTER)
                        }
                        // With forceUpdate set, back and outside touches do not close the dialog,
                        // leaving the update button as the way forward.
                        if (versionModel.forceUpdate) {
                            // 强制更新
                            dialog.setCancelable(false)
                        }
//        去掉四边黑边
                        if (dialog.window != null && dialog.window!!.decorView != null) {
                            dialog.window!!.decorView.setPadding(0, 0, 0, 0)
                        }
                        if (dialog.window != null && dialog.window!!.attributes != null) {
                            // Width and height are both set to wrap content, so the dialog takes
                            // the size of the inflated layout.
                            dialog.window!!.attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
                        }
                        if (dialog.window != null && dialog.window!!.attributes != null) {
                            dialog.window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                        }
                        dialog.show()
                        updateSure.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                val EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
                                // With storage permission already held, the download starts at
                                // once; otherwise EasyPermissions asks with request code 0 and the
                                // answer returns through onRequestPermissionsResult.
                                if (EasyPermissions.hasPermissions(this@MessageFragment.context!!, EXTERNAL_STORAGE)) {
                                    // 已经获取到SDCard权限了
                                    Log.e("tag", "onResponse: 已有权限")
                                    createProgress(this@MessageFragment.context)
                                    // The progress dialog is created first on the main thread so
                                    // the handler has a dialog to update; downloadAPK then starts
                                    // its own thread for the transfer.
                                    Thread { downloadAPK(versionModel.downloadUrl) }.start()
                                } else { // 没有获取到 sd卡权限
                                    Log.e("TAG", "onResponse: 请求权限")
                                    EasyPermissions.requestPermissions(
                                        this@MessageFragment,
                                        "更新功能需要存储权限",
                                        0,
                                        EXTERNAL_STORAGE
                                    )
                                }
                            }
                        })
                    }
                }
            }
        })
    }

    var progressDialog: ProgressDialog? = null

    /**
     * 创建进度条
     */
    internal fun createProgress(context: Context?) {
        // Each call creates a new dialog and replaces the field, so the handler updates the latest
        // one; max 100 matches the percentage in mProgress, and the user cannot cancel it.
        progressDialog = ProgressDialog(context)
        progressDialog!!.max = 100
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("正在下载...")
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog!!.show()
    }

    var mSavePath: String = ""
    internal fun downloadAPK(apkFileUrl: String?) {
        Thread(Runnable {
            try {
                // When external storage is not mounted, nothing is written and no message is sent
                // to the handler.
                if(Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    // Stored in the field because installAPK and
                    // startInstallPermissionSettingActivity rebuild the file path from it.
                    mSavePath = Environment.getExternalStorageDirectory().toString() + "/download"
                    val dir = File(mSavePath)
                    if (!dir.exists()) {
                        // mkdir creates only the last folder level under the external storage
                        // root.
                        dir.mkdir()
                    }

                    val url = URL(apkFileUrl)
                    val conn = url.openConnection() as HttpURLConnection
                    conn.connect()
                    val `is` = conn.inputStream
                    // Total size, used as the divisor for the percentage.
                    val length = conn.contentLength // 获取文件大小
                    // The name joins a fixed prefix, versionAndroid and ".apk"; the install steps
                    // rebuild the same name, so versionModel must not change between download and
                    // install.
                    val apkFile = File(mSavePath, "魔幻身姿商家版v" + versionModel.versionAndroid + ".apk")
                    val fos = FileOutputStream(apkFile) // 创建输出流
                    var count = 0 // 已经下载到文件大小
                    val buf = ByteArray(1024)

                    //这是整个下载的核心，循环从输入流中读取字节写入到输出流
                    while (!mIsCancel) {
                        val numRead = `is`.read(buf) // 返回的实际目读取的字节数
                        count += numRead // 已经下载到字节数累加操作
                        // For example, count 3072 of length 10240 gives 30.
                        mProgress = (count.toFloat() / length.toFloat() * 100).toInt() // 下载百分比
                        mUpdateProgressHandler.sendEmptyMessage(
                                1
                        ) // 更新UI界面的进度百分比
                        // read returns -1 at end of stream; message 2 then closes the progress
                        // dialog and installs, and the check follows the progress message, so that
                        // message is sent first.
                        if (numRead < 0) { // 下载完成
                            mUpdateProgressHandler.sendEmptyMessage(2) // 更新UI界面，去安装文件
                            break // 退出循环
                        }
                        fos.write(buf, 0, numRead)
                    }
                    fos.close() // 关闭文件输出流
                    `is`.close() // 关闭输入流
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // On any failure the progress dialog is dismissed on the handler's thread and no
                // install is attempted.
                mUpdateProgressHandler.post { progressDialog?.dismiss() }
            }
        }).start()
    }


    // 1：更新进度，2：下载完成后安装
    private val mUpdateProgressHandler: Handler = object : Handler() {
        // The no-argument Handler is bound to the looper of the thread that creates the fragment;
        // what 1 copies mProgress into the dialog, and what 2 dismisses it and starts the install.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> progressDialog!!.progress = mProgress
                2 -> {
                    progressDialog!!.dismiss()
                    installAPK()
                }
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Log.e("TAG", "onPermissionsDenied: 授权失败"+perms+"请求码"+requestCode)
        ToastUtils.show("授权失败")
        // If the user chose not to be asked again, opens the app settings screen so the permission
        // can be granted there.
        if (EasyPermissions.somePermissionPermanentlyDenied(this@MessageFragment, perms)) {
            AppSettingsDialog.Builder(this@MessageFragment).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.e("TAG", "onPermissionsGranted: ")
        // Same start sequence as the update tap: progress dialog first, then the download.
        createProgress(this@MessageFragment.context)
        Thread { downloadAPK(versionModel.downloadUrl) }.start()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("TAG", "onRequestPermissionsResult: $grantResults")

        // Forwards the raw result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


    private fun installAPK() {
        val apkFile = File(mSavePath, "魔幻身姿商家版v" + versionModel.versionAndroid + ".apk")
        // Returns quietly when the file is absent, for example after a failed download.
        if (!apkFile.exists()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            // From Android 7 a content URI from the FileProvider with this authority replaces the
            // file URI, and the read grant lets the installer open it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val contentUri: Uri = FileProvider.getUriForFile(
                    this@MessageFragment.context!!,
                    "com.callevan.magicstature.fileprovider",
                    apkFile
                )
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
                // From Android 8 the app needs permission to install packages; without it the flow
                // moves to startInstallPermissionSettingActivity and no install starts here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !this@MessageFragment.context!!.packageManager.canRequestPackageInstalls()) { //  8.0以上需要请求安装权限
                    startInstallPermissionSettingActivity()
                    return
                }
            } else {
                intent.setDataAndType(
                    Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive"
                )
                // Below Android 7 a plain file URI is used, started as a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun startInstallPermissionSettingActivity() {
        // Rebuilds the same content URI as installAPK and opens the package viewer for it with
        // request code 10086.
        val apkFile = File(mSavePath, "魔幻身姿商家版v" + versionModel.versionAndroid + ".apk")
        val uri: Uri = FileProvider.getUriForFile(
            this@MessageFragment.context!!,
            "com.callevan.magicstature.fileprovider",
            apkFile
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")

        startActivityForResult(intent, 10086)
    }

}
