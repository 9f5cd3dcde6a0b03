/*
 * Runs a camera screen for skin photos. onLoad builds a Preview and initCamera binds it, along
 * with an ImageCapture, to this fragment's lifecycle through ProcessCameraProvider. The shutter
 * grabs the PreviewView's current bitmap, writes it as a JPEG in the cache directory and swaps the
 * live preview for the still. Reshoot and camera toggle each rebind through initCamera. photoPath
 * is shared between capture and confirm: confirm passes it with the host activity's parameters to
 * UpLoadSkinPhotoActivity and finishes the host.
 */
package com.callevan.skinexamine.fragment

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import coil.load
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.google.common.util.concurrent.ListenableFuture
import com.kongzue.baseframework.BaseActivity
import com.kongzue.baseframework.BaseBindingFragment
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.interfaces.DialogXStyle
import com.callevan.skinexamine.activity.UpLoadSkinPhotoActivity
import com.callevan.skinexamine.databinding.FragmentSkinPhotoBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

class SkinPhotoForHarmonyOSFragment<ParentActivity : BaseActivity> : BaseBindingFragment<ParentActivity, FragmentSkinPhotoBinding>() {

    private lateinit var cameraProvider: ProcessCameraProvider
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var imageCapture: ImageCapture
    private lateinit var preview: Preview
    /**
     * initCamera reads this on every bind, so changing it only matters once initCamera runs again.
     */
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Nullable so onDestroy can call shutdown safely even if onLoad never ran.
     */
    private var cameraExecutor: ExecutorService? = null
    /**
     * Stays empty until a capture succeeds; confirm refuses to continue while it is empty.
     */
    private var photoPath = ""

    override fun initDatas() {
        // Top padding equal to the status bar height keeps the title below the status bar.
        binding.titleLayout.setPadding(0,BarUtils.getStatusBarHeight(),0,0)
    }

    override fun onLoad() {
        // The preview must be built and given its surface provider before initCamera, because
        // initCamera binds this same preview instance.
        cameraExecutor = Executors.newSingleThreadExecutor()
        val resolutionSelector =  createResolutionSelector()
        preview = Preview.Builder()
            .setResolutionSelector(resolutionSelector)
            .build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        initCamera()
    }

    override fun setEvents() {
        binding.takePicture.setOnClickListener {
            takePhoto()
        }
        binding.toggleCameraButton.setOnClickListener {
            toggleCamera()
        }
        binding.reshoot.setOnClickListener {
            binding.previewPhotoLayout.visibility = View.GONE
            binding.previewViewLayout.visibility = View.VISIBLE
            binding.previewView.visibility = View.VISIBLE
            initCamera()
        }
        binding.confirm.setOnClickListener {
            if(photoPath.isEmpty()){
                PopTip.show("读取图片异常，请重新拍摄").setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                return@setOnClickListener
            }
            // The host activity's parameters are copied entry by entry into a new JumpParameter,
            // with photoPath added, so the upload screen gets the original extras plus the photo.
            val parameters = me.getParameter().also { parameter -> parameter.set("photoPath", photoPath) }
            val jumpParameter = JumpParameter()
            for (i in parameters.all) {
                jumpParameter.put(i.key, i.value)
            }
            jump(UpLoadSkinPhotoActivity::class.java, jumpParameter)
            // Finishing the host removes the camera screen from the back stack after the jump.
            me.finish()
        }
    }

    /**
     * 初始化相机
     */
    private fun initCamera(){
        // Each call fetches a fresh provider future. The listener runs on the main executor, so
        // binding happens on the main thread, and get() returns at once because the future has
        // already completed.
        cameraProviderFuture = ProcessCameraProvider.getInstance(me)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            try {
                //解绑所有用例
                cameraProvider.unbindAll()

                // 配置ImageCapture用于拍照
                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .build()

                // 绑定预览和拍照用例到生命周期
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
                )

                // 关闭闪光灯
                val camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview)
                // This second bind call repeats the preview with the same selector only to obtain
                // a Camera, whose control switches the torch off.
                camera.cameraControl.enableTorch(false)
            } catch (exc: Exception) {
                // Any binding failure is logged and shown in a dialog, and dismissing the dialog
                // finishes the host activity.
                Log.e("SkinPhotoFragment", "绑定用例失败 -> ${exc.message}")
                TipDialog.show("相机启动失败").onDismiss {
                    me.finish()
                }
            }
        }, ContextCompat.getMainExecutor(me))
    }

    /**
     * 分辨率选择器配置
     */
    private fun createResolutionSelector(): ResolutionSelector {
        // The highest available resolution strategy applies only to the Preview built in onLoad.
        return ResolutionSelector.Builder()
            .setResolutionStrategy(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY)
            .build()
    }

    /**
     * 拍照
     */
    private fun takePhoto() {
        // The shutter stays disabled while a capture is running, so taps cannot overlap, and it is
        // re-enabled whether or not the capture succeeds.
        binding.takePicture.isEnabled = false
        //启动协程执行拍照操作
        lifecycleScope.launch {
            // takePhotoFromPreview is not a suspend function, so it runs to completion on the main
            // thread inside this coroutine.
            val photoPath = takePhotoFromPreview()
            binding.takePicture.isEnabled = true
            if (photoPath == null) {
                PopTip.show("拍照失败")
                return@launch
            }
            // The local photoPath shadows the field, so the field is named through the fragment
            // reference.
            this@SkinPhotoForHarmonyOSFragment.photoPath = photoPath.absolutePath
            binding.previewPhotoLayout.visibility = View.VISIBLE
            binding.previewViewLayout.visibility = View.GONE
            // 将文件路径转换为 Uri
            val fileUri = UriUtils.file2Uri(FileUtils.getFileByPath(this@SkinPhotoForHarmonyOSFragment.photoPath))
            // Coil loads the captured file through a Uri built from its path.
            binding.previewPhotoView.load(fileUri)
        }

    }


    /**
     * 截取预览View的图片
     */
    private fun takePhotoFromPreview(): File? {
        // 获取 PreviewView
        val previewView: PreviewView = binding.previewView

        // 获取 PreviewView 中的位图
        val bitmap = previewView.bitmap ?: return null
        val photoFile: File
        try{
            // Creates a file named photo_<random>.jpg in the app cache directory; failing to
            // create it shows a toast and yields null.
            photoFile = File.createTempFile("photo_", ".jpg", requireContext().cacheDir).apply {
                // 注册清理任务
                deleteOnExit()
            }
        }catch (e:IOException){
            e.printStackTrace()
            Toast.makeText(requireContext(),"创建文件失败",Toast.LENGTH_SHORT).show()
            return null
        }
        val outputStream: FileOutputStream
        try{
            outputStream = FileOutputStream(photoFile)
        }catch (e:IOException){
            Toast.makeText(me,"打开文件失败，请重试",Toast.LENGTH_SHORT).show()
            binding.takePicture.isEnabled = true
            return null
        }
        // The bitmap is written as JPEG at quality 100. On success the stream is flushed and
        // closed and the file is returned. On failure the stream is closed, the partial file is
        // deleted and null is returned, which makes takePhoto show "拍照失败".
        return if(bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)){
            outputStream.flush()
            outputStream.close()
            photoFile
        }else{
            outputStream.close()
            photoFile.delete()
            null
        }
    }


    /**
     * 切换摄像头
     */
    private fun toggleCamera() {
        // Flips between the default back and front cameras; any other selector value switches to
        // back. initCamera then rebinds with the new selector.
        cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
        initCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shuts down the executor created in onLoad once the fragment is destroyed.
        cameraExecutor?.shutdown()
    }
}
