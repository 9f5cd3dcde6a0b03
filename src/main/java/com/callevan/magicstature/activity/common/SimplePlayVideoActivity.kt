/*
 * Plays a single video URL in a looping player that is built in code, given a control bar with the
 * fullscreen button hidden, and added to the layout. initView injects the route fields first so
 * that videoUrl is set before setUrl is called. The lifecycle callbacks then resume and pause the
 * player, and onDestroy releases it.
 */
package com.callevan.magicstature.activity.common

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.databinding.ActivitySimplePlayVideoBinding
import com.callevan.magicstature.videocontroller.StandardVideoController
import com.callevan.magicstature.videocontroller.component.VodControlView
import com.callevan.module_base.BaseBindingAppCompatActivity
import xyz.doikki.videoplayer.player.VideoView

const val routeActivitySimplePlayVideo = "/activity/SimplePlayVideo"
@Route(path = routeActivitySimplePlayVideo)
class SimplePlayVideoActivity : BaseBindingAppCompatActivity<ActivitySimplePlayVideoBinding>() {

    /**
     * Nullable because it is created in initView rather than at construction; every use goes
     * through safe calls.
     */
    private var mVideoView: VideoView? = null

    @JvmField
    @Autowired
    var videoUrl = ""

    @JvmField
    @Autowired
    var isShowControl = true

    override fun initView() {
        // Injection must come before videoUrl is read; without it the field keeps its empty
        // default.
        ARouter.getInstance().inject(this)
        log("videoUrl:$videoUrl")
        mVideoView = VideoView(this@SimplePlayVideoActivity)
        val controller = StandardVideoController(this@SimplePlayVideoActivity)
        val vodControlView = VodControlView(this@SimplePlayVideoActivity)
        vodControlView.hideFullscreen(true)
        controller.addControlComponent(vodControlView)
        mVideoView?.setVideoController(controller) //设置控制器，如需定制可继承BaseVideoController
        mVideoView?.release()
        mVideoView?.setLooping(true)
        mVideoView?.setUrl(videoUrl) //设置视频地址
        mVideoView?.start()
        // Index 0 makes the player the first child, so it is drawn beneath views already declared
        // in the layout.
        binding.videoViewLayout.addView(mVideoView,0)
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
        // The player is only paused in onStop, so it is released here.
        mVideoView?.release()
    }
}
