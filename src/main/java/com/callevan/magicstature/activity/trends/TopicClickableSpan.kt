/*
 * Makes a topic name in a post clickable. The tapped text is matched against the post's topic
 * list, and the first match opens the topic detail route through ARouter.
 */
package com.callevan.magicstature.activity.trends

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.fragment.TopicScrollModel

class TopicClickableSpan(
	private val item: ColleagueCircleModel?,
	private val activity: VideoPlay2Activity
) : ClickableSpan() {
	override fun onClick(widget: View) {
		try {
			val tv = widget as TextView
			val s = (tv.text.subSequence(
				tv.getSelectionStart() + 1,
				tv.getSelectionEnd()
			)).toString()
			Log.d("tapped on:", s)
			// Matching is exact on name. No match does nothing, and any exception during lookup or
			// navigation is printed and the tap ignored.
			item!!.topicList?.filter { it.name == s }?.let {
				if(it.isNotEmpty()) {
					with(TopicScrollModel()) {
						topicId = it[0].topicId
						name = it[0].name
						readNumTotal = it[0].readNumTotal

						ARouter.getInstance().build("/activity/topciddetail")
							.withObject("item", this)
							.navigation(activity)
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	override fun updateDrawState(ds: TextPaint) {
		super.updateDrawState(ds)
		ds.isUnderlineText = false
	}
}
