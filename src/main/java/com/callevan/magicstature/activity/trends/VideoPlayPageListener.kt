/*
 * Drives VideoPlay2Activity's player from pager events. The first video starts on setup, the
 * player is released with its current page, and a newly selected page starts its video.
 */
package com.callevan.magicstature.activity.trends

import com.callevan.magicstature.utils.OnViewPagerListener

class VideoPlayPageListener internal constructor(private val activity: VideoPlay2Activity) : OnViewPagerListener {
	override fun onInitComplete() {
		//自动播放第一条
		activity.startPlay(0)
	}

	override fun onPageRelease(isNext: Boolean, position: Int) {
		//释放视频
		if (activity.mCurPos == position) {
			activity.mVideoView!!.release()
		}
	}

	override fun onPageSelected(position: Int, isBottom: Boolean) {
		if (activity.mCurPos == position) return
		activity.startPlay(position)
		activity.id = activity.videolist?.get(position)?.id!!
		activity.mCurrentMediaid = activity.videolist?.get(position)?.id.toString()
		activity.hotNum = activity.videolist?.get(position)?.hotNum!!
		// mCurPos is set last, so startPlay runs while it still holds the previous page.
		activity.mCurPos = position
	}
}
