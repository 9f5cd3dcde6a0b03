/*
 * Drives the help screens under Robolectric against a fake server. Each test registers canned JSON
 * answers, opens a screen by its route and waits with AppRun.await until the asynchronous load has
 * filled it. It then checks the rendered rows and the parameters of the requests the screen sent.
 * A tap does not open the next screen by itself: the test takes the intent that the previous
 * activity started and opens it, so each hop is checked. setUp runs before every test, resetting
 * the server and answering the two lists that the help home screen loads.
 */
package com.callevan.magicstature.me

import android.view.inputmethod.EditorInfo
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.mine.FeedbackActivity
import com.callevan.magicstature.activity.mine.HelpActivity
import com.callevan.magicstature.activity.mine.QuestionClassActivity
import com.callevan.magicstature.activity.mine.QuestionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.callevan.magicstature.text

/** Help: hot questions and classes, search by key, read an answer and rate it once. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {

    /**
     * A getter, so each use reads AppRun.server at that moment rather than a value captured when
     * the test instance was built.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
        // Top questions come back as a bare array, while the class list below is wrapped in
        // data.list; question 11 is the one the first test opens.
        server.answer("/help/topQuestions", """{"code":200,"data":[{"id":11,"title":"怎么换店"},{"id":12,"title":"忘记密码"}]}""")
        server.answer("/help/questionClassifyList", """{"code":200,"data":{"list":[{"id":1,"name":"账号"}]}}""")
    }

    @Test
    fun readAHotQuestionAndRateItGood() {
        server.answer("/help/questionDetail", """{"code":200,"data":{"content":"<p>在设置里换店</p>"}}""")
        val help = AppRun.route<HelpActivity>("/activity/help")
        // setUp answers two hot questions, so the list is complete when it holds two, and row 1 is
        // the second title.
        AppRun.await { help.dataSource.size == 2 }
        assertEquals("忘记密码", row(help.vb.listView, 1).text(R.id.name))
        AppRun.await { (help.vb.classifyList.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.size == 1 }
        assertEquals("账号", row(help.vb.classifyList, 0).text(R.id.name))

        row(help.vb.listView, 0).performClick()
        val detail = AppRun.open<QuestionDetailActivity>(AppRun.started(help)!!)
        assertEquals("怎么换店", detail.vb.title.text.toString())
        // Opening the detail sends three requests by itself, so the test waits for all three
        // before reading any of them.
        AppRun.await { server.last("/help/questionDetail") != null && server.last("/help/addNum") != null && server.last("/help/getStatus") != null }
        // Type 0 is the view count sent at open, and questionAnswerId carries the id 11 that the
        // tapped row handed over.
        assertEquals("0", server.last("/help/addNum").param("type"))
        assertEquals("11", server.last("/help/questionDetail").param("questionAnswerId"))

        detail.vb.good.performClick()
        // The good click sends a second addNum with type 2, so waiting on the type separates it
        // from the open-time request.
        AppRun.await { server.last("/help/addNum").param("type") == "2" }
        assertEquals("11", server.last("/help/addNum").param("questionAnswerId"))
    }

    @Test
    fun aRatedAnswerCannotBeRatedAgain() {
        // A status of 2 is what the detail screen treats as an answer already rated.
        server.answer("/help/getStatus", """{"code":200,"data":{"questionAnswerCustomerType":2}}""")
        val detail = AppRun.route<QuestionDetailActivity>("/activity/questionDetail") { withInt("id", 11) }
        // the page's own view count (addNum type 0) is sent at open too: it must be recorded before the clear
        AppRun.await { detail.questionStatusModel.questionAnswerCustomerType == 2 && server.last("/help/addNum") != null }
        // Only requests sent after this point stay recorded, so the null below shows that the bad
        // click sent no addNum at all.
        server.clearRequests()

        detail.vb.bad.performClick()
        assertEquals("您已点评过", AppRun.toast())
        assertNull(server.last("/help/addNum"))
    }

    @Test
    fun searchSendsTheKeyAndListsTheAnswers() {
        server.answer("/help/selectQuestion", """{"code":200,"data":{"list":[{"id":13,"title":"怎么改密码"}]}}""")
        val help = AppRun.route<HelpActivity>("/activity/help")
        help.vb.searchContent.setText("密码")
        help.vb.searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.await { help.result.size == 1 }

        assertEquals("密码", server.last("/help/selectQuestion").param("title"))
        assertEquals("怎么改密码", row(help.vb.searchListView, 0).text(R.id.name))
    }

    @Test
    fun feedbackFromHelpSendsTheTrimmedText() {
        val help = AppRun.route<HelpActivity>("/activity/help")
        help.vb.linCustomerBack.performClick()
        val feedback = AppRun.open<FeedbackActivity>(AppRun.started(help)!!)
        // Text made only of spaces and a newline counts as empty, so the commit button stays
        // disabled.
        feedback.vb.etContent.setText(" \n ")
        assertFalse(feedback.vb.commit.isEnabled)

        // The leading newline and trailing space are stripped before sending, as the
        // contentFeedback check below shows.
        feedback.vb.etContent.setText("\n太慢了 ")
        feedback.vb.commit.performClick()
        AppRun.await { feedback.isFinishing }

        val sent = server.last("/bappFeedBack/add")
        assertEquals("太慢了", sent.param("contentFeedback"))
        assertEquals("2", sent.param("feedbackChannels"))
        assertEquals("反馈成功", AppRun.toast())
    }

    @Test
    fun aQuestionClassListsItsQuestionsAndOpensOne() {
        server.answer("/help/questionByClassify", """{"code":200,"data":{"hasNextPage":false,"list":[{"id":21,"title":"怎么绑定手机"}]}}""")
        val help = AppRun.route<HelpActivity>("/activity/help")
        AppRun.await { (help.vb.classifyList.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.size == 1 }
        row(help.vb.classifyList, 0).performClick()
        val questions = AppRun.open<QuestionClassActivity>(AppRun.started(help)!!)
        // The tapped class's name becomes the next screen's title, and its id 1 goes out as
        // classifyId.
        assertEquals("账号", questions.vb.navigationBar.vb.tvTitle.text.toString())
        AppRun.await { questions.dataSource.size == 1 }
        assertEquals("1", server.last("/help/questionByClassify").param("classifyId"))
        assertEquals("怎么绑定手机", row(questions.vb.listView, 0).text(R.id.name))

        row(questions.vb.listView, 0).performClick()
        val detail = AppRun.started(questions)!!
        // The question row hands both its id and its title to the detail screen through intent
        // extras.
        assertEquals(21, detail.getIntExtra("id", 0))
        assertEquals("怎么绑定手机", detail.getStringExtra("title"))
    }
}
