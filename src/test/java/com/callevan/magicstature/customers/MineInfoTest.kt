/*
 * Robolectric test for the profile screen. It answers the employee details call, then reads the
 * list back as a map from row label to row value. It also reads the footer for the count of id
 * photos.
 */
package com.callevan.magicstature.customers

import android.widget.TextView
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.mine.MineInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My profile: the employee's own data, one row a field, as the server gives it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp") // every row on screen
class MineInfoTest {

    @Before
    fun setUp() {
        AppRun.server.reset()
        // The token is stored before the screen is routed to, so its details request can find it.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun showsTheEmployeesData() {
        AppRun.server.answer("/app/employee/details", """{"msg":"操作成功","data":{"name":"张三","phone":"13800000000",
            "storeName":"一店","jobName":"店长","emContact":"李四","emPhone":"13900000000","idPhoto":[{},{}]}}""")
        val mine = AppRun.route<MineInfoActivity>("/activity/mineInfo")
        AppRun.await { mine.vb.listView.adapter != null }
        // Rows bind during layout, so the test waits for one to exist before scanning.
        AppRun.await { mine.vb.listView.findViewHolderForAdapterPosition(4) != null }

        // Positions 1 to 18 are scanned for bound rows, and mapNotNull skips any that are not
        // bound. Each row maps its nameLabel text to its valueLable text.
        val rows = (1..18).mapNotNull { mine.vb.listView.findViewHolderForAdapterPosition(it)?.itemView }
            .associate { it.findViewById<TextView>(R.id.nameLabel).text.toString() to it.findViewById<TextView>(R.id.valueLable).text.toString() }
        assertEquals("张三", rows["姓名"])
        assertEquals("一店", rows["所属门店"])
        assertEquals("13900000000", rows["紧急联系人电话"])
        // A field missing from the response shows as an empty value, not as a missing row.
        assertEquals("", rows["民族"])
        val footer = mine.vb.listView.findViewHolderForAdapterPosition(19)!!.itemView
        // The footer at position 19 shows how many id photos came back. The two empty objects give
        // "2".
        assertEquals("2", footer.findViewById<TextView>(R.id.idPhoto).text.toString())
    }
}
