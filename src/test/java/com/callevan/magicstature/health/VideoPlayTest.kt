package com.callevan.magicstature.health

import com.callevan.magicstature.AppRun
import com.callevan.magicstature.activity.workplatform.VideoPlayActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.player.VideoView

/** Video play: the video a circle post or a new video names plays; back closes it. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayTest {

    @Before
    fun setUp() {
        AppRun.server.reset()
    }

    @Test
    fun theNamedVideoPlaysAndBackClosesIt() {
        // the player knows only this address: playing means it was handed the named one
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://video.example/circle/5.mp4"), ShadowMediaPlayer.MediaInfo(60000, 0))
        val play = AppRun.route<VideoPlayActivity>("/activity/VideoPlay") { withString("videoUrl", "https://video.example/circle/5.mp4") }
        val player = play.vb.videoFramelayout.getChildAt(0) as VideoView
        AppRun.await { player.currentPlayState == VideoView.STATE_PLAYING }

        play.vb.navaLeftBack.performClick()
        assertTrue(play.isFinishing)
    }
}
