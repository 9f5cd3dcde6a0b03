/*
 * Plays one video URL in a full-screen activity that the router opens by the path declared here.
 * The generated injector copies the URL and mode from the launching intent into the @JvmField
 * properties. initData builds the VideoView, attaches a controller, starts looping playback and
 * puts the player beneath the layout's other views. The lifecycle callbacks then pause, resume and
 * finally release that same player.
 */
package com.callevan.magicstature.activity.workplatform

import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityVideoPlayBinding
import com.callevan.magicstature.videocontroller.StandardVideoController
import com.callevan.magicstature.videocontroller.component.CompleteView
import com.callevan.magicstature.view.widget.render.TikTokRenderViewFactory
import xyz.doikki.videoplayer.player.VideoView

const val routeActivityVideoPlay = "/activity/VideoPlay"

@Route(path = routeActivityVideoPlay)
class VideoPlayActivity:BaseActivity() {
    @JvmField
    var videoUrl : String = ""

    /**
     * Filled from the "videoModel" int extra; here it is only logged and does not change playback.
     */
    @JvmField
    var videoModel : Int = 0

    lateinit var vb : ActivityVideoPlayBinding
    /**
     * Created in initData; the lifecycle callbacks use ?. so they do nothing while it is still
     * null.
     */
    var mVideoView: VideoView? = null

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityVideoPlayBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, vb.toolbar)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)//   注释：状态栏字体是否设置为深色
            .navigationBarDarkIcon(true)//   注释：导航栏图标是否设置为深色
            .keyboardEnable(false)//    注释：是否可以修改软键盘模式，解决和adjustResize布局冲突
            .init()

        Log.e(TAG, "videoUrl: $videoUrl")
        Log.e(TAG, "videoModel: $videoModel")
        mVideoView = VideoView(this)

        // The render factory is set before the URL and start, so playback draws through it from
        // the first frame.
        mVideoView!!.setRenderViewFactory(TikTokRenderViewFactory.create())

        //注释：设置自定义视频控制器
        val controller = StandardVideoController(this)
        controller.addControlComponent(CompleteView(this))
        mVideoView?.setVideoController(controller)
        mVideoView?.release()

        // With looping on, the completed video restarts instead of stopping.
        mVideoView?.setLooping(true)
        mVideoView?.setUrl(videoUrl)
        mVideoView?.start()

        vb.navaLeftBack.setOnClickListener{
            finish()
        }

        // Index 0 puts the player first in the frame, so it is drawn under the toolbar and back
        // button.
        vb.videoFramelayout.addView(mVideoView, 0)

    }

    override fun onResume() {
        super.onResume()
        mVideoView?.resume()
    }

    override fun onPause() {
        super.onPause()
        mVideoView?.pause()
    }

    override fun onStop() {
        super.onStop()
        mVideoView?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player; it is not reused after this.
        mVideoView?.release()
    }

}
