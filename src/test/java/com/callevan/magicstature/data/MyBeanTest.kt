/*
 * Robolectric test for the bean balance screen. It opens MyBeanActivity with a bean kind and
 * checks the balance, the expiry line, the month's sums and the record cells built from two canned
 * answers. It also checks that switching tabs asks for records filtered by way. setUp resets the
 * server and stores a token before every test.
 */
package com.callevan.magicstature.data

import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.application.dataai.MyBeanActivity
import com.callevan.magicstature.activity.application.dataai.MyBeanFragment
import com.callevan.magicstature.databinding.FragmentMybeanCellBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.callevan.magicstature.row

/** My beans: the balance of one bean kind, this month's sums and its records by way. */
@RunWith(RobolectricTestRunner::class)
class MyBeanTest {

    /**
     * Read from AppRun on every use, so it is never a stale reference.
     */
    private val server get() = AppRun.server

    @Before
    fun setUp() {
        // Clears answers and recorded requests left by the previous test.
        server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun sunshineShowsBalanceMonthSumsAndRecords() {
        // The balance endpoint's answer supplies the balance (320), the amount about to expire
        // (15), and this month's income and spending (40 and 25). The all tab's tip shows the last
        // two.
        server.answer("/login/getEmployeeMagicNum", """{$OK,"data":{"num":320,"overdue":15,"add":40,"decrease":25}}""")
        server.answer("/app/employee/magic/record", """{$OK,"data":{"hasNextPage":false,"list":[
            {"changeTypeName":"完成订单","orderCode":"SO-1","changeNum":"30","changeWay":0,"changeTime":"12-01"},
            {"changeTypeName":"兑换","changeNum":"25","changeWay":1}]}}""")
        // The "sun" extra names the bean kind. The title and the expiry line add that name to
        // their fixed text.
        val bean = AppRun.route<MyBeanActivity>("/activity/MyBean") { withString("sun", "阳光") }
        AppRun.await { bean.vb.textMymagicnum.text.toString() == "320" }

        // Both the balance request and the record request are expected to send type 0 for this
        // kind.
        assertEquals("0", server.last("/login/getEmployeeMagicNum").param("type"))
        assertEquals("阳光收支记录", bean.vb.titleName.text.toString())
        assertEquals("本月即将过期15阳光", bean.vb.textLosemagicnum.text.toString())
        assertEquals(3, bean.vb.tabView.tabCount)
        // The all tab is the MyBeanFragment whose ways is null, and it sends no ways parameter.
        val all = bean.supportFragmentManager.fragments.filterIsInstance<MyBeanFragment>().first { it.ways == null }
        // The tip is filled from the balance answer and the rows from the record answer, so the
        // test waits for both before reading.
        AppRun.await { all.dataSource.size == 2 && all.vb.fragmentTip.text.isNotEmpty() }
        assertEquals("本月收入40阳光  支出25阳光", all.vb.fragmentTip.text.toString())
        val sent = server.last("/app/employee/magic/record")
        assertEquals("0", sent.param("type"))
        assertNull(sent.param("ways"))
        val list = all.vb.listView as RecyclerView
        // The title is changeTypeName followed by the order code in brackets when orderCode is
        // present.
        assertEquals("完成订单 (订单SO-1)", list.row<FragmentMybeanCellBinding>(0).title.text.toString())
        // changeWay 0 gives a + sign and changeWay 1 a - sign on changeNum.
        assertEquals("+30", list.row<FragmentMybeanCellBinding>(0).num.text.toString())
        assertEquals("-25", list.row<FragmentMybeanCellBinding>(1).num.text.toString())

        bean.vb.viewPager.currentItem = 2
        // Tab 2 is expected to ask with ways=1. The check matches on the raw query string.
        AppRun.await { server.requests().any { it.path == "/app/employee/magic/record" && it.query.contains("ways=1") } }
    }
}
