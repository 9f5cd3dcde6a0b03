/*
 * Compares the installed app's version with the version reported by the server and, when
 * compareVersionNames returns a negative result, shows an update dialog for ErpFragment. The
 * response data is stored as fragment.versionModel, and the dialog text, the force-update flag and
 * the download URL are all read from it. Pressing the dialog's button does one of two things. If
 * storage write permission is already granted, the fragment creates its progress display and the
 * APK download starts on a new thread. Otherwise the permission is requested through
 * EasyPermissions. After a grant, this class does not start the download itself.
 */
package com.callevan.magicstature.fragment

import android.Manifest
import android.app.Dialog
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.compareVersionNames
import com.callevan.magicstature.activity.mine.VersionModel
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Call
import retrofit2.Response

class VersionCheckCallback(private val fragment: ErpFragment) :
    NetworkCallback<MSModel<VersionModel>>() {

    override fun onResponse(
        call: Call<MSModel<VersionModel>>,
        response: Response<MSModel<VersionModel>>
    ) {
        super.onResponse(call, response)
        val data = response.body()?.data
        if (null != data) {
            fragment.versionModel = data
            val version = fragment.versionModel.versionAndroid
            // A fragment that is no longer attached has no context, so the check stops here.
            val context = fragment.context ?: return
            val localVersion = context.packageManager
                .getPackageInfo(context.packageName, 0).versionName
            // A result of zero or more only logs a message; a negative result builds and shows the
            // dialog.
            if (compareVersionNames(localVersion, version) >= 0) {
                Log.e("TAG", "onResponse: 已是最新版本")
            } else {
                val inflater = LayoutInflater.from(fragment.context)
                val v = inflater.inflate(R.layout.update_dialog_with_content, null)
                val mVersion: TextView = v.findViewById(R.id.version)
                val mContent: TextView = v.findViewById(R.id.content)
                val mBtnSure: ImageView = v.findViewById<View>(R.id.update_sure) as ImageView
                // The dialog is built on the fragment's context, which was checked as non-null
                // just above; ActionSheetDialogStyle supplies its theme.
                val dialog = Dialog(fragment.context!!, R.style.ActionSheetDialogStyle)

                mVersion.text = "${fragment.versionModel.versionAndroid}版本更新"
                mContent.text = fragment.versionModel.content

                dialog.setContentView(v)
                dialog.window?.setGravity(Gravity.CENTER)

                // With forceUpdate set, back presses and outside touches cannot dismiss the
                // dialog, and no code here closes it; otherwise the default cancelable behaviour
                // stays.
                if (fragment.versionModel.forceUpdate) {
                    dialog.setCancelable(false)
                }

                //将属性设置给窗体
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                // Both sizes are set on the window attributes after setContentView, so the dialog
                // wraps its content; the zero decor padding above removes the window's default
                // inset.
                dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.show()
                // The click reads versionModel again, so it uses whatever the most recent response
                // stored there.
                mBtnSure.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (EasyPermissions.hasPermissions(
                                fragment.context!!,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            Log.e("tag", "onResponse: 已有权限")
                            fragment.createProgress(fragment.context)
                            // The download runs on its own thread, which keeps downloadAPK's work
                            // off the main thread that handles the click.
                            val t: Thread =
                                Thread(object : Runnable {
                                    override fun run() {
                                        fragment.downloadAPK(fragment.versionModel.downloadUrl);
                                    }
                                });
                            t.start()
                        } else {
                            Log.e("TAG", "onResponse: 请求权限")
                            // The cast requires the fragment to be hosted in MainActivity, and the
                            // permission result for request code 0 goes to that activity rather
                            // than to this callback.
                            EasyPermissions.requestPermissions(
                                fragment.context as MainActivity,
                                "更新功能需要存储权限",
                                0,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            );
                        }
                    }
                })
            }
        }
    }

}
