/*
 * Checks the comment popup on a colleague post opened by route with id 5. The test first waits
 * until the post's detail reply has been applied, then opens the popup from the comment field. An
 * empty send is refused with a toast and no request. A written comment is sent as a JSON body
 * holding the post id and the text.
 */
package com.callevan.magicstature.screens

import android.widget.EditText
import android.widget.TextView
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.trends.ColleagueCircleDetail2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A colleague post: the comment popup (xpopup) takes the text and sends the comment. */
@RunWith(RobolectricTestRunner::class)
class CommentPopupTest {

    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun theCommentWrittenInThePopupIsSentForThePost() {
        server.answer("/colleagueMessage2/getMessageDetail", """{"code":200,"msg":"操作成功","data":{"id":5,"content":"今天打卡","commentList":[]}}""")
        val post = AppRun.route<ColleagueCircleDetail2Activity>("/activity/ColleagueCircleDetail2") { withInt("id", 5) }
        // the post's answer handled, not only asked for (its late refresh would redraw the screen under the popup)
        AppRun.await { server.last("/colleagueMessage2/getMessageDetail") != null && post.detailModel != null }

        post.vb.textComment.performClick()
        val popup = post.xPopup!!
        // Sending with empty text shows a toast, and no comment request is recorded.
        popup.findViewById<TextView>(R.id.actionsend).performClick()
        assertEquals("评论内容不能为空", AppRun.toast())
        assertNull(server.last("/colleagueMessage2/comment"))

        popup.findViewById<EditText>(R.id.commentContent).setText("加油")
        popup.findViewById<TextView>(R.id.actionsend).performClick()
        AppRun.await { AppRun.toast() == "评论成功" }
        // The body must match exactly: messageId 5 comes from the route's id and commentContent
        // from the popup's text.
        assertEquals("""{"messageId":5,"commentContent":"加油"}""", server.last("/colleagueMessage2/comment").body)
    }
}
