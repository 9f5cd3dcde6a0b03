/*
 * A link movement method that sends every touch event to one SpanClickHelper shared by all
 * instances, so any pressed-span state lives in that one helper.
 */
package com.test.magictextview.link.helper

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class MyLinkMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        return sHelper.onTouchEvent(widget, buffer, event)
    }

    companion object {
        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        fun getInstance(): MyLinkMovementMethod {
            if (sInstance == null) {
                sInstance = MyLinkMovementMethod()
            }
            return sInstance!!
        }

        private var sInstance: MyLinkMovementMethod? = null
        private val sHelper: SpanClickHelper = SpanClickHelper()
    }
}
