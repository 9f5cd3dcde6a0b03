/*
 * Checks on load whether the server reports a newer Android version and, if so, shows an update
 * dialog that downloads the APK to external storage and hands it to the system installer. initData
 * starts checkVersion. A tap on the dialog's button either starts the download at once or asks for
 * storage permission, and the grant callback then starts the same download. The transfer runs off
 * the main thread and reports through mUpdateProgressHandler: message 1 copies mProgress into
 * progressDialog, and message 2 dismisses it and calls installAPK. The download, installAPK and
 * startInstallPermissionSettingActivity each rebuild the file path from mSavePath and
 * versionModel.versionAndroid, so those two fields must not change between download and install.
 */
package com.callevan.magicstature.fragment

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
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
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider

import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.compareVersionNames
import com.callevan.magicstature.activity.mine.VersionModel
import com.callevan.magicstature.databinding.FragmentExtensionBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

import retrofit2.Call
import retrofit2.Response

class ExtensionFragment : TabBarFrament(), EasyPermissions.PermissionCallbacks {
    lateinit var vb: FragmentExtensionBinding

    //进度条当前进度
    var mProgress = 0

    //下载进度对话框
    var progressDialog: ProgressDialog? = null
    /**
     * Replaced by the server data in checkVersion; the download, the grant callback and the
     * install steps all read downloadUrl and versionAndroid from this instance.
     */
    var versionModel = VersionModel()
    /**
     * Checked before each read in the download loop; once it is true the copy stops after the
     * current chunk, and no completion message is sent.
     */
    var mIsCancel = false

    //文件保存路径
    var mSavePath = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vb = FragmentExtensionBinding.inflate(inflater)
        return vb.root
    }

    /**
     * Starts the update check as this tab's data load.
     */
    override fun initData() {
        checkVersion()
    }

    /**
     * 检测版本，如果有新版本弹出更新对话框
     */
    fun checkVersion() {
        // Sends the literal "1" and the phone value stored in SpUtils; Retrofit runs enqueue
        // callbacks on the Android main thread, which lets the body build and show a dialog
        // directly.
        service.requestVersion("1", SpUtils.getInstance().getString("phone")).enqueue(object :
            NetworkCallback<MSModel<VersionModel>>() {
            override fun onResponse(call: Call<MSModel<VersionModel>>, response: Response<MSModel<VersionModel>>) {
                // Calls the base callback first so its shared handling runs before this body.
                super.onResponse(call, response)
                // A missing body or null data ends the handler with no dialog and leaves
                // versionModel unchanged.
                val data = response.body()?.data
                if (data != null) {
                    versionModel = data

                    val versionAndroid = versionModel.versionAndroid
                    // The response can arrive after the fragment is detached, and requireContext
                    // would then throw, so this check must come before any use of the context.
                    if (!isAdded) return
                    // Compares the installed versionName with the server's versionAndroid; only a
                    // negative result shows the update dialog, and zero or above just logs.
                    if (compareVersionNames(requireContext().packageManager.getPackageInfo(
                            requireContext().packageName, 0
                        ).versionName, versionAndroid) >= 0
                    ) {
                        //已是最新版本
                        Log.e("TAG", "onResponse: 已是最新版本")
                    } else {
                        //不是最新版本，下载新版本
                        val inflate =
                            LayoutInflater.from(context).inflate(R.layout.update_dialog_with_content, null)
                        // The three ids are looked up in the inflated layout before it becomes the
                        // dialog content; each must exist in update_dialog_with_content, or the
                        // assignments below fail on null.
                        val version = inflate.findViewById<TextView>(R.id.version)
                        val content = inflate.findViewById<TextView>(R.id.content)
                        val updateSure = inflate.findViewById<ImageView>(R.id.update_sure)

                        //创建对话框
                        val dialog = Dialog(requireContext(), R.style.ActionSheetDialogStyle)
                        version.text = versionModel.versionAndroid + "版本更新"
                        content.text = versionModel.content
                        dialog.setContentView(inflate)

                        dialog.window?.setGravity(Gravity.CENTER)
                        // Without forceUpdate the dialog keeps Dialog's default cancelable state,
                        // so back press closes it; with it, the update button is the only action
                        // left.
                        if (versionModel.forceUpdate) {
                            //强制更新，不能取消
                            dialog.setCancelable(false);
                        }

                        //消除上下margin
                        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                        //根据设计修改宽度尺寸
                        dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        dialog.show()

                        // The update dialog stays open on tap; the progress dialog opens above it.
                        updateSure.setOnClickListener {
                            // If storage permission is already held, the download starts at once;
                            // otherwise the request goes through EasyPermissions with request code
                            // 0, and onPermissionsGranted resumes the same path.
                            if (EasyPermissions.hasPermissions(requireContext(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                //有权限
                                Log.e("tag", "onResponse: 已有权限")
                                //显示进度条对话框
                                createProgress(context)

                                //开启子线程下载新版本
                                Thread {
                                    // downloadAPK itself starts another thread for the transfer,
                                    // so this thread only launches it.
                                    downloadAPK(versionModel.downloadUrl)
                                }.start()
                            } else {
                                //请求权限
                                Log.e("TAG", "onResponse: 请求权限")
                                // The qualified this is needed because a plain this inside this
                                // callback refers to the NetworkCallback object, not the fragment.
                                EasyPermissions.requestPermissions(this@ExtensionFragment,
                                    "更新功能需要存储权限",
                                    0,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 创建版本更新下载进度对话框
     * @param context Context
     */
    private fun createProgress(context: Context?) {
        // Replaces any earlier dialog reference; the handler always updates whichever instance is
        // current.
        progressDialog = ProgressDialog(context)
        // A maximum of 100 matches the percentage computed in downloadAPK.
        progressDialog?.max = 100 //进度条最大值
        // Because the user cannot dismiss it, it closes only on message 2 or in the download's
        // catch block.
        progressDialog?.setCancelable(false) //不可取消
        progressDialog?.setMessage("正在下载...") //信息
        progressDialog?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog?.show()
    }

    /**
     * 开启子线程下载新版本apk
     *
     * @param apkFileUrl 下载连接
     */
    private fun downloadAPK(apkFileUrl: String) {
        //创建并启动子线程
        Thread {
            // Any failure, such as no network, a bad URL or a file error, is printed, and the
            // dialog is dismissed on the handler's thread.
            try {
                //判断sdcard是否存在
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    val sdCardDir = (Environment.getExternalStorageDirectory().toString() + "/")
                    // For example, a storage root of /storage/emulated/0 gives the folder
                    // /storage/emulated/0/download.
                    mSavePath = "${sdCardDir}download"
                    val file = File(mSavePath)
                    // mkdir creates only the last path level, which is enough here because the
                    // storage root already exists.
                    if (!file.exists()) {
                        //创建文件
                        file.mkdir()
                    }
                    val url = URL(apkFileUrl)
                    //打开网络链接
                    val conn = url.openConnection() as HttpURLConnection
                    conn.connect()
                    val inputStream = conn.inputStream
                    //获取文件大小
                    val totalSize = conn.contentLength
                    //创建文件
                    val apkFile = File(mSavePath, "魔幻身姿商家版v${versionModel.versionAndroid}.apk")
                    // Opening the stream creates the file or truncates an existing one, so an
                    // earlier download of the same version is overwritten.
                    val fileOutputStream = FileOutputStream(apkFile)
                    //记录当前文件读取进度
                    var count = 0
                    //定义每次读取的缓冲区
                    val buffer = ByteArray(1024)
                    //用户取消时退出循环
                    while (!mIsCancel) {
                        //读入文件
                        val numRead: Int = inputStream.read(buffer)
                        //记录总的读取数据
                        count += numRead
                        //更新进度（这里是更新下载进度，如果需要也可以更新进度条）
                        mProgress = (count.toFloat() / totalSize * 100).toInt()
                        Log.e("下载进度", "downloadAPK: $mProgress")
                        // mProgress is a percentage: 512000 of 1024000 bytes gives 0.5 × 100 = 50.
                        // The handler reads the field itself, so the message only signals a
                        // change.
                        mUpdateProgressHandler.sendEmptyMessage(1)
                        // read returns -1 at end of stream; the check comes before the write, so
                        // no negative length reaches FileOutputStream.write.
                        if (numRead < 0) {
                            //下载完成通知安装
                            mUpdateProgressHandler.sendEmptyMessage(2)
                            break //下载完成退出循环
                        }
                        fileOutputStream.write(buffer, 0, numRead)
                    }
                    //关闭流
                    fileOutputStream.close()
                    inputStream.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // post moves the dismiss onto the handler's thread, because the dialog must not be
                // touched from this worker.
                mUpdateProgressHandler.post { progressDialog?.dismiss() }
            }
        }.start()
    }

    /**
     * 下载进度发生变化使用这个Handler更新进度
     */
    private val mUpdateProgressHandler: Handler = object : Handler() {
        // Handler() binds to the looper of the thread that constructs this fragment, so both
        // branches run on that thread and can touch the dialog.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // The !! relies on createProgress having run before the download started, which
                // both start paths do.
                1 -> {
                    //设置进度条当前进度
                    progressDialog!!.progress = mProgress
                }
                // Closes the dialog, then installs from the path that the download wrote.
                2 -> {
                    //下载完成，取消对话框
                    progressDialog!!.dismiss()
                    //安装
                    installAPK();
                }
            }
        }
    }

    /**
     * 权限回调方法
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Shows a toast for any denial; only a permanent denial also opens the app settings
        // dialog, because a new request would no longer prompt.
        Log.e("TAG", "onPermissionsDenied: 授权失败${perms}请求码$requestCode")
        ToastUtils.show("授权失败")

        //未授权，让用户处理
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //已经永久拒绝，直接跳转设置
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * 权限回调方法
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Repeats the update button's granted branch once the user allows the storage request.
        Log.e("TAG", "onPermissionsGranted: ")
        //显示进度条对话框
        createProgress(context)

        //开启子线程下载新版本
        Thread {
            downloadAPK(versionModel.downloadUrl)
        }.start()
    }

    /**
     * 权限回调方法
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("TAG", "onRequestPermissionsResult: $grantResults")

        //这里必须回调到easyPermission不然onPermissionGranted永远不会回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * 安装新版本
     */
    private fun installAPK() {
        //获取下载的apk文件路径
        val apkFile = File(mSavePath, "魔幻身姿商家版v${versionModel.versionAndroid}.apk")
        //判断文件是否存在
        if (!apkFile.exists()) {
            // A missing file, for example after a failed or stopped download, ends the install
            // here without any message.
            return
        }
        //创建intent用户安装apk文件
        val intent = Intent(Intent.ACTION_VIEW)
        // Any error while building the URI or starting the activity is printed and swallowed.
        try {
            //判断uri权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                //它是一种用来管理和共享app的内部数据的机制,比如说app的a页面文件提供给b页面使用
                val uri = FileProvider.getUriForFile(requireContext(),
                    "com.callevan.magicstature.fileprovider",
                    apkFile)

                //当前是8.0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android 8.0 the app needs the install-unknown-apps permission; without
                    // it, control goes to startInstallPermissionSettingActivity and the installer
                    // intent is never started here.
                    val canInstall = requireContext().packageManager.canRequestPackageInstalls()
                    if (!canInstall) {
                        //跳转至允许安装未知来源设置页面
                        startInstallPermissionSettingActivity()
                        return
                    }
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
            } else {
                // Before 7.0 a plain file URI is accepted, and only this branch sets
                // FLAG_ACTIVITY_NEW_TASK.
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到设置-允许安装未知来源-页面
     */
    private fun startInstallPermissionSettingActivity() {
        // Rebuilds the same path as installAPK, so mSavePath and versionAndroid must be unchanged
        // since the download.
        val apkFile = File(mSavePath, "魔幻身姿商家版v${versionModel.versionAndroid}.apk")
        val uri = FileProvider.getUriForFile(requireContext(),
            "com.callevan.magicstature.fileprovider",
            apkFile)

        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // Starts the intent with the APK's content URI, a read grant and request code 10086.
        startActivityForResult(intent, 10086)
    }
}
