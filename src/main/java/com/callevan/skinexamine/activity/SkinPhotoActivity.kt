/*
 * Hosts the camera screen used to take skin photos, once camera permission is in place. initView
 * picks one of two photo fragments by device ROM and registers it with FragmentChangeUtil. If
 * permission is already granted the fragment is shown at once. Otherwise the permission is
 * requested while an explanation notification stays on screen. doCamera is the only place the
 * fragment is made visible, so nothing is shown without permission. A refusal ends in a dialog
 * that offers the app settings page or closes the screen.
 */
package com.callevan.skinexamine.activity

import android.Manifest
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RomUtils
import com.kongzue.baseframework.util.FragmentChangeUtil
import com.kongzue.baseframework.util.OnActivityPermissionCallBack
import com.kongzue.baseframework.util.Permission
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopNotification
import com.kongzue.dialogx.style.IOSStyle
import com.callevan.module_base.BaseBindingAppCompatActivity
import com.callevan.skinexamine.R
import com.callevan.skinexamine.databinding.ActivitySkinPhotoBinding
import com.callevan.skinexamine.fragment.SkinPhotoForHarmonyOSFragment
import com.callevan.skinexamine.fragment.SkinPhotoFragment

class SkinPhotoActivity : BaseBindingAppCompatActivity<ActivitySkinPhotoBinding>() {
    private lateinit var fragmentUtil: FragmentChangeUtil

    override fun initView() {
        // Fragments are placed in the photoFragment container; only one is added below, so index 0
        // in doCamera always refers to the fragment chosen here.
        fragmentUtil = FragmentChangeUtil(me, R.id.photoFragment)
        val huawei = RomUtils.isHuawei()//华为设备使用鸿蒙专用的拍照页面
        if (huawei) {
            fragmentUtil.addFragment(SkinPhotoForHarmonyOSFragment<SkinPhotoActivity>())
        } else {
            fragmentUtil.addFragment(SkinPhotoFragment<SkinPhotoActivity>())
        }

        if (checkCameraPermission()) {
            doCamera()
        } else {
            // Both permission callbacks dismiss this notification explicitly.
            val ios = PopNotification.show(
                "相机、存储权限使用说明：",
                "为了准确检测您的皮肤状况，我们需要访问您设备的相机、存储权限"
            ).autoDismiss(-1)
            // A grant hides the explanation and shows the camera fragment through doCamera.
            Permission.build().CAMERA().get(object : OnActivityPermissionCallBack<SkinPhotoActivity>() {
                    override fun onSuccess(
                        activity: SkinPhotoActivity?,
                        permissions: Array<out String>
                    ) {
                        ios.dismiss()
                        doCamera()
                    }

                    override fun onFail(activity: SkinPhotoActivity?) {
                        ios.dismiss()
                        // The settings button opens this app's system details page so the user can
                        // grant the permission by hand; the cancel button closes the activity.
                        MessageDialog.build()
                            .setTitle("相机权限设置")
                            .setMessage("肌肤检测需要相机权限为您提供服务，请在设置中开启")
                            .setOkButton("手动设置") { dialog, v ->
                                PermissionUtils.launchAppDetailsSettings()
                                false
                            }
                            .setCancelButton("取消") { dialog, v ->
                                finish()
                                false
                            }.setStyle(IOSStyle())
                            .show()
                    }
                })
        }
    }

    /**
     * Checked once in initView to decide whether to show the camera right away or request the
     * permission first.
     */
    private fun checkCameraPermission(): Boolean {
        return PermissionUtils.isGranted(Manifest.permission.CAMERA)
    }

    fun doCamera() {
        fragmentUtil.show(0)
    }
    /**
     * Left empty, so this activity adds nothing when the base reports failed permissions; a camera
     * refusal is handled by the onFail dialog in initView.
     */
    override fun showPermissionFailedTipsDialog(permissions: Array<String>) {

    }

}
