/*
 * Shows the taken skin photo under a masked frame with three GIF animations and looping background
 * music, while a coroutine uploads the photo, creates a face-detection record and polls for its
 * report. initDatas drives the chain: upLoadPhoto yields the remote file address, startDetection
 * sends it with the caller's customer fields and yields a detection id, and getDetectionResult is
 * called until it returns a non-empty JsonMap, which is handed to DetectionResultActivity as a
 * string. Each network step wraps a BaseResponseListener callback in suspendCoroutine; an empty
 * string marks a failed upload or record, and an empty map marks a report still pending. The
 * MediaPlayer field is created in initView and released in onDestroy.
 */
package com.callevan.skinexamine.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.media.MediaPlayer
import androidx.lifecycle.lifecycleScope
import coil.load
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.kongzue.baseframework.util.JumpParameter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.listener.BaseResponseListener
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.callevan.module_base.BaseBindingAppCompatActivity
import com.callevan.skinexamine.R
import com.callevan.skinexamine.databinding.ActivityUpLoadSkinPhotoBinding
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen that runs between taking the photo and showing the detection result; it needs a photoPath
 * entry in its JumpParameter.
 */
class UpLoadSkinPhotoActivity : BaseBindingAppCompatActivity<ActivityUpLoadSkinPhotoBinding>() {

    /**
     * Set by playBackgroundMusicFromUrl and cleared by stopBackgroundMusic; it stays null if
     * creating the player threw.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Sets up the mask, sizes and starts the three GIF views, then starts the music; it needs no
     * data from initDatas.
     */
    override fun initView() {

        // The hole rectangle is in screen pixels: at density 3 on a 1080×2400 screen it spans
        // roughly x 29 to 1050 and y 420 to 1978.
        binding.maskOverlay.setMaskColor(Color.parseColor("#99000000"))
        val left = ConvertUtils.dp2px(9.5f)
        val top = ConvertUtils.dp2px(140f)
        val right = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(10f)  // 右边保留10dp
        val bottom = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(140.5f) // 底部保留140.5dp
        binding.maskOverlay.setHoleRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat()) // 挖空区域
        // 58f is raw pixels, not dp, so the corner looks tighter on denser screens while the hole
        // edges scale with density.
        binding.maskOverlay.setCornerRadius(58f) // 设置圆角半径（单位：像素，显示圆角形状）
        // Posting waits until the view is attached and laid out, so its layoutParams exist. Both
        // branches set the same size: at density 3 on 1080×2400 that is 1080−45 = 1035 wide and
        // 2400−414×2 = 1572 high.
        binding.upLoadingImg.post {
            if (DeviceUtils.isTablet()) {
                // Pad 端适配逻辑
                binding.upLoadingImg.layoutParams.width =   ScreenUtils.getScreenWidth()-ConvertUtils.dp2px(15f)
                binding.upLoadingImg.layoutParams.height =
                        ScreenUtils.getScreenHeight()-ConvertUtils.dp2px(138f)*2
            } else {
                // 手机端适配逻辑
                binding.upLoadingImg.layoutParams.width =   ScreenUtils.getScreenWidth()-ConvertUtils.dp2px(15f)
                binding.upLoadingImg.layoutParams.height =
                        ScreenUtils.getScreenHeight()-ConvertUtils.dp2px(138f)*2
            }
            // Loaded asGif so the listener receives a GifDrawable it can configure before display.
            Glide.with(me) /* 上下文 */
                .asGif().load(R.mipmap.bg_in_skin_detection) /* 加载的资源 */
                .listener(object : RequestListener<GifDrawable?> {
                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Limits this first animation to a single play instead of looping.
                        resource.setLoopCount(1)
                        // Returning false lets Glide go on and put the drawable into the target
                        // itself.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide; the view simply shows
                        // no animation.
                        return false
                    }
                }).into(binding.upLoadingImg) /* 加载GIF动画 */

        }
        // The second GIF gets a slightly smaller box than the first (26dp narrower, 146dp trimmed
        // top and bottom) and keeps Glide's default looping, since it has no listener.
        binding.upLoadingImg2.post {
            binding.upLoadingImg2.layoutParams.width =
                ScreenUtils.getScreenWidth()-ConvertUtils.dp2px(26f)
            binding.upLoadingImg2.layoutParams.height =
                   ScreenUtils.getScreenHeight()-ConvertUtils.dp2px(146f)*2
            Glide.with(me) /* 上下文 */
                .asGif().load(R.mipmap.bg_in_skin_detection_2) /* 加载的资源 */
                .into(binding.upLoadingImg2) /* 加载GIF动画 */

        }
        // The third GIF keeps the size from the layout file.
        binding.upLoadingImg3.post {
            Glide.with(me) /* 上下文 */
                .asGif().load(R.mipmap.bg_in_skin_detection_3) /* 加载的资源 */
                .into(binding.upLoadingImg3) /* 加载GIF动画 */

        }
        // Streams from the network, so playback starts only once preparation finishes.
        playBackgroundMusicFromUrl("https://media.example/music/faceai.mp3")

    }

    /**
     * Shows the local photo, then runs upload, record creation and report polling in order, with a
     * five-second minimum animation time running alongside.
     */
    override fun initDatas(parameter: JumpParameter?) {

        // photoPath must name the local photo; file!! below relies on it being present.
        val file = FileUtils.getFileByPath(parameter?.getString("photoPath"))
        val uri = UriUtils.file2Uri(file)
        binding.skinPhoto.load(uri)
        // lifecycleScope cancels this chain when the activity is destroyed, including a wait that
        // never resumes.
        lifecycleScope.launch {
            // 异步倒计时，保证检测动画至少展示5秒
            val oldIssueDeferred = async(Dispatchers.Main) {
                // 延时5秒执行
                var i = 0
                while (i < 5) {
                    delay(1000) // 延时1秒
                    i++
                }
            }

            // Suspends until the upload callback resumes; it returns an empty string on any
            // failure.
            val networkResult = upLoadPhoto(file!!)

            // An empty address means the upload failed, so the dialog closes the screen and no
            // detection is started.
            if (networkResult.isEmpty()) {
                val dialog = TipDialog.show("图片上传失败", WaitDialog.TYPE.ERROR)
                dialog.onDismiss {
                    finish()
                }
                return@launch
            }
            // Added to the incoming parameter so startDetection can read it as imgUrl; with a null
            // parameter nothing is stored.
            parameter?.put("remoteFileAddress", networkResult)
            val faceDetectionTaskNumber = startDetection(parameter)
            // An empty id means the request errored; the chain stops and the screen closes.
            if (faceDetectionTaskNumber.isEmpty()) {
                val dialog = TipDialog.show("生成检测结果失败", WaitDialog.TYPE.ERROR)
                dialog.onDismiss {
                    finish()
                }
                return@launch
            }
            // The first report request is sent before waiting for the timer, so a fast report is
            // ready when the five seconds end.
            var faceDetectionResult = getDetectionResult(faceDetectionTaskNumber, parameter)
            // 等待异步操作执行完成
            oldIssueDeferred.await()

            // Polls once a second for as long as the result is an empty JsonMap. Empty means the
            // report is still pending (resultState "0").
            while (faceDetectionResult.isEmpty()) {
                delay(1000)
                faceDetectionResult = getDetectionResult(faceDetectionTaskNumber, parameter)
            }
            // The whole report map goes across as one string under dataString for the next screen
            // to parse.
            val parameter1 = JumpParameter()
            parameter1.put("dataString",faceDetectionResult.toString())
            jump(DetectionResultActivity::class.java,parameter1)
            // Finishing keeps the back button from returning to this loading screen.
            finish()
        }
    }

    /**
     * Creates and starts a looping player; failures are only logged or printed, never shown to the
     * user.
     */
    private fun playBackgroundMusicFromUrl(url: String) {
        try {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(url)
                // The prepared listener below starts playback and sets looping only once the
                // stream is ready.
                prepareAsync() // 异步加载（避免阻塞主线程）

                setOnPreparedListener {
                    isLooping = true
                    start()  // 加载完成后自动播放
                }

                // Returning false means the error is not treated as handled, so MediaPlayer also
                // calls its completion listener.
                setOnErrorListener { _, what, _ ->
                    log("播放错误：$what")
                    false
                }
            }
        } catch (e: Exception) {
            // If setDataSource throws, apply never returns, so mediaPlayer keeps its previous
            // value.
            e.printStackTrace()
        }
    }

    /**
     * Sends the photo as a form upload with imageType "50" and resumes with the first entry of the
     * response's data list, or an empty string when the request fails, msg is not the success
     * text, or that entry is empty.
     */
    private suspend fun upLoadPhoto(file: File) = withContext(Dispatchers.IO) {
        // 构造请求体和参数
        val parameter = Parameter()
        parameter.add("imageType", "50")
        val list: MutableList<File?> = ArrayList()
        // 添加文件到 List
        list.add(file)
        parameter.add("fileList", list)

        // 使用 suspendCoroutine 将回调转换为挂起函数
        return@withContext suspendCoroutine<String> { continuation ->

            // 发送 POST 请求
            HttpRequest.POST(me, "upload/files", parameter, object : BaseResponseListener {
                override fun response(response: Any?, error: Exception?) {
                    if (error == null) {
                        // 请求成功，解析 JSON 响应
                        val responseJson = JsonMap.parse(response as String)
                        // Success is recognised only by the exact msg text, not by an HTTP or
                        // numeric code.
                        if (responseJson.getString("msg") == "成功") {
                            val resultString = responseJson.getList("data").getString(0)
                            if (resultString.isNotEmpty()) {
                                continuation.resume(responseJson.getList("data").getString(0))
                                return
                            }
                        }
                        // Reached when msg differs or the first entry is empty, so callers see the
                        // same empty result either way.
                        continuation.resume("")
                    } else {
                        continuation.resume("")
                    }
                }
            })
        }
    }

    /**
     * Builds the detection record body from the incoming customer fields and resumes with the
     * returned detectionId.
     */
    private suspend fun startDetection(parameterSource: JumpParameter?): String {
        return withContext(Dispatchers.IO) {
            // 构造请求体和参数
            val body = JsonMap()

            // id must be numeric text, because toInt throws on anything else; a missing id sends
            // null.
            body.put("customerId", parameterSource?.getString("id")?.toInt())
            body.put("storeId", parameterSource?.getString("storeId"))
            // careState is "0" only when isBeforeNursing is true; a null parameter or false gives
            // "1".
            body.put(
                "careState",
                if (parameterSource != null && parameterSource.getBoolean("isBeforeNursing")) "0" else "1"  // 简洁三元表达式
            )
            body.put("customerName", parameterSource?.getString("name"))
            body.put("gender", parameterSource?.getString("gender"))
            body.put("age", parameterSource?.getString("age"))
            body.put("imgUrl", parameterSource?.getString("remoteFileAddress"))
            // 使用 suspendCoroutine 将回调转换为挂起函数
            return@withContext suspendCoroutine<String> { continuation ->

                // 发送 POST 请求
                HttpRequest.JSONPOST(
                    me,
                    "faceDetection/addRecord",
                    body,
                    object : BaseResponseListener {
                        override fun response(response: Any?, error: Exception?) {
                            if (error == null) {
                                // 请求成功，解析 JSON 响应
                                val responseJson = JsonMap.parse(response as String)
                                // A data.state of "2" is treated as a rejected record even when
                                // msg reports success.
                                if (responseJson.getString("msg") == "成功"
                                    && responseJson.getJsonMap("data").getString("state") != "2") {
                                    continuation.resume(responseJson.getJsonMap("data").getString("detectionId"))
                                } else {
                                    // Shows the server's errMsg and, once the dialog is dismissed,
                                    // sends the user back to take the photo again.
                                    val dialog = TipDialog.show(
                                        responseJson.getJsonMap("data").getString("errMsg"),
                                        WaitDialog.TYPE.ERROR
                                    )
                                    dialog.onDismiss {
                                        // Rebuilds the customer fields from the incoming parameter
                                        // so SkinPhotoActivity reopens for the same customer.
                                        val parameter = JumpParameter()
                                        parameter.put("id", parameterSource?.getString("id"))
                                        parameter.put("storeId", parameterSource?.getString("storeId"))
                                        parameter.put("affiliationEmployeeId", parameterSource?.getString("affiliationEmployeeId"))
                                        parameter.put("name", parameterSource?.getString("name"))
                                        parameter.put("phone", parameterSource?.getString("phone"))
                                        parameter.put("gender", parameterSource?.getString("gender"))
                                        parameter.put("age", parameterSource?.getString("age"))
                                        parameter.put("storeName", parameterSource?.getString("storeName"))
                                        parameter.put("isBeforeNursing", parameterSource?.getBoolean("isBeforeNursing"))
                                        parameter.put("affiliationEmployeeName", parameterSource?.getString("affiliationEmployeeName"))
                                        jump(SkinPhotoActivity::class.java,parameter)
                                        finish()
                                    }
                                }
                            } else {
                                // A transport error resumes with an empty id, which initDatas
                                // treats as failure.
                                continuation.resume("")
                            }
                        }
                    })
            }
        }
    }

    /**
     * Fetches the report once and resumes with an empty map while it is pending, or with the data
     * map when it is ready.
     */
    @SuppressLint("SuspiciousIndentation")
    private suspend fun getDetectionResult(detectionId: String,parameterSource: JumpParameter?) =
        withContext(Dispatchers.IO) {
            // 构造请求体和参数
            val parameter = Parameter()
            parameter.put("detectionId", detectionId)
            // 使用 suspendCoroutine 将回调转换为挂起函数
            return@withContext suspendCoroutine<JsonMap> { continuation ->

                // 发送 GET 请求
                HttpRequest.GET(
                    me,
                    "faceDetection/getFaceReport",
                    parameter,
                    object : BaseResponseListener {
                        override fun response(response: Any?, error: Exception?) {
                            if (error == null) {
                                // 请求成功，解析 JSON 响应
                                val responseJson = JsonMap.parse(response as String)
                                if (responseJson.getString("msg") == "成功") {
                                    // A missing resultState defaults to "0", so an incomplete
                                    // response counts as pending and polling goes on.
                                    when (responseJson.getJsonMap("data").getString("resultState", "0")) {
                                        "0" -> {
                                            // The empty map is the pending signal that keeps the
                                            // polling loop in initDatas running.
                                            continuation.resume(JsonMap())
                                        }

                                        "1" -> {
                                            // State "1" returns the data map itself, which ends
                                            // the polling loop.
                                            continuation.resume(responseJson.getJsonMap("data"))
                                        }

                                        "2" -> {
                                            // State "2" is a detection failure: the server's
                                            // errMsg is shown and dismissing it returns to
                                            // SkinPhotoActivity with the same customer fields.
                                            val dialog =  TipDialog.show(responseJson.getJsonMap("data").getString("errMsg"), WaitDialog.TYPE.ERROR)
                                            dialog.onDismiss {
                                                val parameter = JumpParameter()
                                                parameter.put("id", parameterSource?.getString("id"))
                                                parameter.put("storeId", parameterSource?.getString("storeId"))
                                                parameter.put("affiliationEmployeeId", parameterSource?.getString("affiliationEmployeeId"))
                                                parameter.put("name", parameterSource?.getString("name"))
                                                parameter.put("phone", parameterSource?.getString("phone"))
                                                parameter.put("gender", parameterSource?.getString("gender"))
                                                parameter.put("age", parameterSource?.getString("age"))
                                                parameter.put("storeName", parameterSource?.getString("storeName"))
                                                parameter.put("isBeforeNursing", parameterSource?.getBoolean("isBeforeNursing"))
                                                parameter.put("affiliationEmployeeName", parameterSource?.getString("affiliationEmployeeName"))
                                                jump(SkinPhotoActivity::class.java,parameter)
                                                finish()
                                            }
                                        }
                                    }
                                } else {
                                    // A non-success msg shows a generic failure and closes the
                                    // screen on dismiss.
                                    val dialog = TipDialog.show("生成检测结果失败", WaitDialog.TYPE.ERROR)
                                    dialog.onDismiss {
                                        finish()
                                    }
                                }
                            } else {
                                // A transport error is handled the same way as a non-success msg.
                                val dialog = TipDialog.show("生成检测结果失败", WaitDialog.TYPE.ERROR)
                                dialog.onDismiss {
                                    finish()
                                }
                            }
                        }
                    })
            }
        }

    // 在Activity销毁时释放资源
    override fun onDestroy() {
        // Music stops here so it does not keep playing after the screen is gone.
        super.onDestroy()
        stopBackgroundMusic()
    }

    /**
     * Stops and releases the player, then clears the field so a second call does nothing.
     */
    private fun stopBackgroundMusic() {
        try {
            // stop throws IllegalStateException when the player is not yet prepared, for example
            // while the stream is still loading.
            mediaPlayer?.stop()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        // release runs even when stop threw, so the native player is always freed.
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
