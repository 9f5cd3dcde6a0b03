/*
 * Shows a live CameraX preview, captures the frame currently on screen as a JPEG in the cache
 * directory, and lets the user review, retake or confirm it. onLoad builds one Preview use case
 * tied to the PreviewView and calls initCamera, which gets the camera provider asynchronously and
 * binds that preview to this fragment's lifecycle. Reshoot and the camera toggle call initCamera
 * again to rebind. A successful capture stores its path in photoPath and swaps the live layout for
 * the photo layout. Confirm sends that path, with the host activity's parameters, to the upload
 * activity.
 */
package com.callevan.skinexamine.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.google.common.util.concurrent.ListenableFuture
import com.kongzue.baseframework.BaseActivity
import com.kongzue.baseframework.BaseBindingFragment
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.DialogXStyle
import com.callevan.skinexamine.activity.UpLoadSkinPhotoActivity
import com.callevan.skinexamine.databinding.FragmentSkinPhotoBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

class SkinPhotoFragment<ParentActivity : BaseActivity> : BaseBindingFragment<ParentActivity, FragmentSkinPhotoBinding>() {
    private var cameraExecutor: ExecutorService? = null

    // 初始化CameraX相关变量
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Created once in onLoad and reused on every rebind, so initCamera must not run before onLoad
     * or this lateinit read throws.
     */
    private lateinit var preview: Preview
    /**
     * Read only when initCamera binds, so a change takes effect on the next bind.
     */
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    /**
     * Stays empty until a capture succeeds; confirm treats an empty value as having no photo yet.
     */
    private var photoPath = ""

    override fun initDatas() {
        //适配沉浸式
        binding.run {
            // Moves the title bar below the status bar so it is not drawn underneath it in the
            // immersive layout.
            titleLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        }
    }

    override fun onLoad() {
        // 初始化相机执行器
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Requests the highest resolution the camera offers for the on-screen preview.
        preview = Preview.Builder()
            .setResolutionSelector(createResolutionSelector())
            .build()
            .also {
                it.setSurfaceProvider(binding.previewView.surfaceProvider)
            }
        initCamera()
    }

    override fun setEvents() {
        binding.apply {
            takePicture.setOnClickListener {
                takePhoto()
            }
            toggleCameraButton.setOnClickListener {
                toggleCamera()
            }
            reshoot.setOnClickListener {
                previewPhotoLayout.visibility = View.GONE
                previewViewLayout.visibility = View.VISIBLE
                // The provider was unbound or rebound elsewhere, so the live view needs binding
                // again before it shows frames.
                initCamera()
            }
            confirm.setOnClickListener {
                if (photoPath.isEmpty()){
                    PopTip.show("读取图片异常，请重新拍摄").setAlign(DialogXStyle.PopTipSettings.ALIGN.CENTER)
                    return@setOnClickListener
                }
                // Writes the path into the host activity's parameters, then copies every entry
                // into a new JumpParameter so the upload activity gets both the path and the
                // original values.
                val parameter = me.parameter
                parameter["photoPath"] = photoPath
                val jumpParameter = JumpParameter()
                parameter.getAll().forEach {(key, value) ->
                    jumpParameter.put(key,value)
                }
                jump(UpLoadSkinPhotoActivity::class.java,jumpParameter)
                // Finishes the host activity after the jump, so going back from the upload screen
                // does not return to this camera screen.
                me.finish()
            }
        }
    }

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private fun initCamera() {
        // 初始化CameraX
        cameraProviderFuture = ProcessCameraProvider.getInstance(me!!)
        // The listener runs on the main executor only after the future completes, so get() returns
        // without blocking.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            try {
                // 解绑所有用例
                cameraProvider?.unbindAll()
                // 绑定预览用例
                val camera = cameraProvider?.bindToLifecycle(
                    this@SkinPhotoFragment,
                    cameraSelector,
                    preview
                )
                // Turns the torch off after each bind.
                camera?.cameraControl?.enableTorch(false)
            } catch (e: Exception) {
                // A bind failure, such as a missing front camera, is only logged, and the preview
                // stays blank.
                log("用例绑定失败 -> ${e.message}")
                e.stackTrace.forEach {
                    log(it.toString())
                }
            }
        }, ContextCompat.getMainExecutor(me!!))
    }

    private fun createResolutionSelector(): ResolutionSelector {
        return ResolutionSelector.Builder()
            .setResolutionStrategy(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY)
            .build()
    }


    private fun takePhoto() {
        // Disabled while a capture runs so taps cannot overlap, and re-enabled whether or not the
        // capture succeeds.
        binding.takePicture.isEnabled = false
        lifecycleScope.launch {
            val photoFile = takePhotoFromPreview()
            binding.takePicture.isEnabled = true
            if (photoFile == null) {
                PopTip.show("拍照失败")
                return@launch
            }
            photoPath = photoFile.absolutePath
            log("拍照成功 -> ${photoFile.absolutePath}")
            binding.previewPhotoLayout.visibility = View.VISIBLE
            binding.previewViewLayout.visibility = View.GONE
            // The file path becomes a Uri, which Coil then loads into the photo view.
            val photoUri: Uri  = UriUtils.file2Uri(FileUtils.getFileByPath(photoPath))
            binding.previewPhotoView.apply {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context).data(photoUri).target(this).build()
                )
            }
        }
    }

    private fun takePhotoFromPreview(): File? {
        val previewView = binding.previewView
        // PreviewView returns null when no frame is displayed yet. The photo is the rendered
        // preview frame, so its size follows the view, not the sensor.
        val bitmap = previewView.bitmap ?: return null
        // 创建文件保存位置
        val photoFile: File
        try {
            // createTempFile puts a random part between the prefix and suffix, so each capture
            // gets a new file in cacheDir.
            photoFile = File.createTempFile(
                "photo_", /* 文件名前缀 */
                ".jpg",   /* 文件名后缀 */
                requireContext().cacheDir /* 文件保存的目录 */
            )
            photoFile.deleteOnExit()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(requireContext(), "创建文件失败", Toast.LENGTH_SHORT).show()
            return null
        }
        // 将 Bitmap 保存到文件
        val outputStream: FileOutputStream = try {
            FileOutputStream(photoFile)
        } catch (e: IOException) {
            Toast.makeText(me, "打开文件失败，请重试", Toast.LENGTH_SHORT).show()
            binding.takePicture.isEnabled = true
            return null
        }
        // 将 Bitmap 压缩为 JPEG 并写入文件
        val isSuccessful = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        if (isSuccessful) {
            outputStream.flush()
            outputStream.close()
            return photoFile
        } else {
            // 如果保存失败，则删除已创建的文件
            outputStream.close()
            // Deletes the partly written file so a failed compress leaves no unusable file behind.
            photoFile.delete()
            return null
        }
    }

    private fun toggleCamera(){
        // Any selector other than the default back camera switches to the back camera.
        cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA){
            CameraSelector.DEFAULT_FRONT_CAMERA
        }else{
            CameraSelector.DEFAULT_BACK_CAMERA
        }
        initCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor?.shutdown()
    }
}
