/*
 * Drives the AI chat screen under Robolectric against the server object held by AppRun. Each test
 * routes to the screen, types into its input, clicks send, then polls with AppRun.await until the
 * last content row, an answer model, reaches a load state. The server is reset and an admin token
 * is stored before every test. Touch tests build gestures with swipe, which turns dp offsets from
 * a view's window position into pixels and feeds them through the activity, so the root drawer
 * sees them before the target view.
 */
package com.callevan.magicstature.health

import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.workai.R
import com.callevan.workai.activity.AIChatActivity
import com.callevan.workai.model.Model_AIChatContentAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AI chat: ask a question, the answer is typed in; one question at a time; a new chat clears it. */
@RunWith(RobolectricTestRunner::class)
class AIChatTest {

    /**
     * Read through AppRun on each access rather than captured once, so every test uses whatever
     * server AppRun holds at that moment.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        // Runs before every test, so each screen is opened with a value already present under this
        // key in shared preferences.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    /**
     * Casts the newest row of contentData to the answer model. It throws NoSuchElementException on
     * an empty list and ClassCastException if the last row is not an answer.
     */
    private fun answer(chat: AIChatActivity) = chat.contentData.last() as Model_AIChatContentAnswer

    @Test
    fun askAQuestionAndTheAnswerIsTypedIn() {
        // The answer field of this reply is the text later expected in the shown answer row.
        server.answer("/ai/sendQuestion", """{"code":200,"msg":"成功","data":{"id":"q1","orderId":"o1","answer":"多运动少吃糖"}}""")
        val chat = AppRun.route<AIChatActivity>("/work_ai/AIChatActivity")
        // Checked right after routing and before any send, so it reflects only what the screen
        // shows on opening.
        assertEquals(21, chat.historicalAccountRec.adapter!!.itemCount)
        // The surrounding spaces let the title and request checks below show that the question is
        // trimmed before use.
        chat.inputEditText.setText("  如何减脂 ")
        chat.send.performClick()
        // a second question waits for the first answer
        chat.inputEditText.setText("再问一个")
        chat.send.performClick()

        AppRun.await { answer(chat).itemLoadType == Model_AIChatContentAnswer.TYPE_SUCCESS }
        assertEquals("如何减脂", chat.title.text.toString())
        assertEquals("如何减脂", server.last("/ai/sendQuestion").param("question"))
        // Exactly one request means the second click, made while the first answer was pending,
        // sent nothing.
        assertEquals(1, server.requests().count { it.path == "/ai/sendQuestion" })
        // Two rows are the first question and its answer; the second question added no row.
        assertEquals(2, chat.contentData.size)
        // Row 0 is the question and row 1 the answer, so the bound answer text is read from row
        // 1's view holder.
        val shown = chat.contentRec.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.item_chatContent_answer_txt)
        assertEquals("多运动少吃糖", shown.text.toString())

        // A new chat resets the title and empties contentData.
        chat.createNewChat.performClick()
        assertEquals("新对话", chat.title.text.toString())
        assertEquals(0, chat.contentData.size)
    }

    @Test
    fun aFailedAnswerSaysSoAndLetsTheUserAskAgain() {
        // A 500 status with an empty body drives the answer row to TYPE_ERROR.
        server.answer("/ai/sendQuestion", 500, "")
        val chat = AppRun.route<AIChatActivity>("/work_ai/AIChatActivity")
        chat.inputEditText.setText("如何减脂")
        chat.send.performClick()
        AppRun.await { answer(chat).itemLoadType == Model_AIChatContentAnswer.TYPE_ERROR }
        // the row already shown (still loading) is bound again on the next layout pass: wait for that
        fun shown() = chat.contentRec.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.item_chatContent_answer_txt)
        // The safe calls let the poll keep running while row 1 has no view holder yet.
        AppRun.await { shown()?.text?.toString() == "网络错误，请稍后再试" }
        assertEquals("网络错误，请稍后再试", shown()!!.text.toString())

        // This retry reply carries an empty data object; the test only counts requests and rows,
        // not the text.
        server.answer("/ai/sendQuestion", """{"code":200,"msg":"好的","data":{}}""")
        chat.inputEditText.setText("再问一次")
        chat.send.performClick()
        AppRun.await { server.requests().count { it.path == "/ai/sendQuestion" } == 2 }
        // Four rows: the first question and its failed answer stay, and the second question and
        // its answer are appended, so an error does not block a new send.
        assertEquals(4, chat.contentData.size)
    }

    @Test
    fun aReplyToTheChatLeftForANewOneIsNotWrittenIntoTheNewAnswer() {
        server.answer("/ai/sendQuestion", """{"code":200,"msg":"成功","data":{"id":"q1","orderId":"o1","answer":"多运动少吃糖"}}""")
        val chat = AppRun.route<AIChatActivity>("/work_ai/AIChatActivity")
        chat.inputEditText.setText("如何减脂")
        chat.send.performClick()
        // the reply is on its way back (the screen has not had it yet) while a new chat is started and another question asked
        repeat(500) { if (server.last("/ai/sendQuestion") == null) Thread.sleep(20) }
        Thread.sleep(200)
        // Swapped only after the first request is logged, so the second question is the one meant
        // to get this answer.
        server.answer("/ai/sendQuestion", """{"code":200,"msg":"成功","data":{"id":"q2","orderId":"o2","answer":"多练深蹲"}}""")
        chat.createNewChat.performClick()
        chat.inputEditText.setText("如何增肌")
        chat.send.performClick()
        // every answer the list is told to show anew
        val written = mutableListOf<String>()
        // Registered after the second send, so it hears only later change notices; each notice
        // records the answer text of whatever row is last at that moment.
        chat.contentRec.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                written += answer(chat).data.getJsonMap("data").getString("answer")
            }
        })

        AppRun.await { server.requests().count { it.path == "/ai/sendQuestion" } == 2 && answer(chat).itemLoadType == Model_AIChatContentAnswer.TYPE_SUCCESS }
        // Only the second answer may appear, because a notice carrying the first answer would mean
        // the old reply was written into the new chat's row.
        assertEquals(listOf("多练深蹲"), written)
        // Only the new chat's question and answer remain.
        assertEquals(2, chat.contentData.size)
    }

    @Test
    fun anAnswerWithALessThanSignIsShownWhole() {
        // The answer contains a '<'; the assertion below expects the shown text to equal the reply
        // verbatim.
        server.answer("/ai/sendQuestion", """{"code":200,"msg":"成功","data":{"id":"q1","orderId":"o1","answer":"空腹血糖 < 6.1 为正常"}}""")
        val chat = AppRun.route<AIChatActivity>("/work_ai/AIChatActivity")
        chat.inputEditText.setText("血糖多少正常")
        chat.send.performClick()

        AppRun.await { answer(chat).itemLoadType == Model_AIChatContentAnswer.TYPE_SUCCESS }
        val shown = chat.contentRec.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.item_chatContent_answer_txt)
        assertEquals("空腹血糖 < 6.1 为正常", shown.text.toString())
    }

    @Test
    fun aDrawerAsWideAsTheScreenIsMeasuredToTheScreen() {
        val chat = AppRun.route<AIChatActivity>("/work_ai/AIChatActivity")
        val drawer = chat.findViewById<View>(R.id.aiChat_drawerContentLayout)
        // Widened to MATCH_PARENT before measuring; the root is then measured at an exact 720 by
        // 1280 px, so the drawer must take all 720.
        drawer.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        chat.rootView.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1280, MeasureSpec.EXACTLY))
        assertEquals(720, drawer.measuredWidth)
    }

    @Test
    fun theDrawerOpensBySwipingRightOnTheTitleBar() {
        val chat = AppRun.route<AIChatActivity>("/work_ai/AIChatActivity")
        // beside the title bar's buttons, where nothing takes a tap
        swipe(chat, chat.rootView, 24f, 60f, 80f, 240f)
        assertTrue(chat.rootView.isDrawerOpen)
    }

    /** Down at the first x (dp from [on]'s left, [y] dp down), a move to each next x, up at the last. */
    private fun swipe(chat: AIChatActivity, on: View, y: Float, vararg xs: Float) {
        // The view's position in the window anchors the offsets, so xs and y are measured from the
        // view's top-left corner.
        val at = IntArray(2).also { on.getLocationInWindow(it) }
        // Converts dp to pixels: with a density of 2, x = 60 lands 120 px right of the view's left
        // edge.
        val dp = chat.resources.displayMetrics.density
        fun touch(action: Int, x: Float, time: Long) =
            chat.dispatchTouchEvent(MotionEvent.obtain(0, time, action, at[0] + x * dp, at[1] + y * dp, 0))
        // At least one x is needed, because xs[0] throws on an empty array.
        touch(MotionEvent.ACTION_DOWN, xs[0], 0)
        // Move i gets the time 20·(i+1) ms; for three xs the moves fall at 20 and 40 ms and the up
        // at 60 ms, so event times strictly increase.
        xs.drop(1).forEachIndexed { i, x -> touch(MotionEvent.ACTION_MOVE, x, 20L * (i + 1)) }
        touch(MotionEvent.ACTION_UP, xs.last(), 20L * xs.size)
    }

    @Test
    fun aLeftSwipeOnTheInputWhileTheDrawerIsClosedStaysWithTheInput() {
        val chat = AppRun.route<AIChatActivity>("/work_ai/AIChatActivity")
        val got = mutableListOf<Int>()
        // Returns false so the input's own handling still runs; the listener only records each
        // action.
        chat.inputEditText.setOnTouchListener { _, e -> got += e.actionMasked; false }
        // Starts at 200 dp, moves to 170 and then 60 dp, 20 dp down inside the input: a 140 dp
        // drag to the left.
        swipe(chat, chat.inputEditText, 20f, 200f, 170f, 60f)
        // All four events must reach the input, which shows that the closed drawer did not take
        // over the leftward drag.
        assertEquals(listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP), got)
        assertFalse(chat.rootView.isDrawerOpen)
    }
}
