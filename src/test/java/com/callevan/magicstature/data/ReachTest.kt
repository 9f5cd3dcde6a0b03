/*
 * Opens each listed route that no launcher path reaches and gathers every failure instead of
 * stopping at the first. Routes whose screens read a model from the intent get one from the extras
 * map; the rest open with none. The other tests check guards on the month-income screen and the
 * store figures' day stepping against the stubbed server.
 */
package com.callevan.magicstature.data

import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.alibaba.android.arouter.facade.Postcard
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.mine.MonthIncomeModel
import com.callevan.magicstature.fragment.crash.CrashProfitItemModel
import com.callevan.magicstature.fragment.crash.IncomeDetailModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The part's screens that no launcher path reaches still open by their routes and ask for their data. */
@RunWith(RobolectricTestRunner::class)
class ReachTest {

    @Before
    fun setUp() {
        // The same reset and token as the other tests, so no stubs or requests carry over.
        AppRun.server.reset()
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    @Test
    fun eachOpensByItsRoute() {
        // Failures are collected so one run reports every route that threw or closed itself.
        val failed = mutableListOf<String>()
        // the extras their callers hand them
        val extras = mapOf<String, Postcard.() -> Unit>(
            "/activity/incomeShopRank" to { withObject("model", MonthIncomeModel().apply { month = "11" }) },
            "/activity/cashoutDetail" to { withObject("cashModel", CrashProfitItemModel().apply { withdrawalMoney = "100" }) },
            "/activity/profitDetail" to { withObject("model", IncomeDetailModel().apply { incomeManey = "12"; transactionManey = "120" }) })
        for (route in listOf("/activity/incomeShopRank", "/activity/monthIncome", "/activity/dateScreen", "/activity/PersonSalary",
            "/activity/cashoutDetail", "/activity/profit", "/activity/profitCashOut", "/activity/profitDetail", "/activity/shopDeal",
            "/activity/todyDeal", "/activity/yeji")) {
            try {
                // A route missing from the map gets an empty Postcard block.
                val screen = AppRun.route<android.app.Activity>(route, extras[route] ?: {})
                // A screen that finishes itself on launch counts as a failure, just like any
                // throwable.
                if (screen.isFinishing) failed += "$route finished"
            } catch (e: Throwable) {
                failed += "$route: $e"
            }
        }
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }

    @Test
    fun theMonthIncomeQuestionMarkWithoutSalaryEntriesOpensNoTips() {
        // Stores sysId 7 before the screen opens. With no salary answer stubbed, tapping the
        // question mark must not show a dialog holding the know button.
        com.callevan.magicstature.utils.SpUtils.getInstance().put("sysId", 7)
        val income = AppRun.route<com.callevan.magicstature.activity.mine.MonthIncomeActivity>("/activity/monthIncome")
        AppRun.await { AppRun.server.last("/BAPPEmployeeRoyalty/salaryInfo") != null }
        income.vb.question.performClick()
        // A null latest dialog also passes through the safe call.
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.know))
    }

    @Test
    fun theMonthIncomeStoreSwitchBeforeAnyStoresArriveOpensNoPicker() {
        val income = AppRun.route<com.callevan.magicstature.activity.mine.MonthIncomeActivity>("/activity/monthIncome")
        // No answer is stubbed for the stores path, so the store list is still empty when
        // changeShop is tapped, and no screen may start.
        AppRun.await { AppRun.server.last("/BAPPStore/getAllStores") != null }
        income.vb.changeShop.performClick()
        assertNull(AppRun.next())
    }

    @Test
    fun aStoresFiguresStepBackADayAndTheDateOpensTheCalendar() {
        val server = AppRun.server
        val deal = AppRun.route<com.callevan.magicstature.activity.application.dataai.ShopDealActivity>("/activity/shopDeal") {
            withInt("queryStoreId", 12); withString("shopName", "一店") }
        AppRun.await { server.last("/erp/storeData") != null }
        val today = server.last("/erp/storeData")

        deal.vb.preButton.performClick()
        // preButton sends a second storeData request. Its endTime equals the first request's
        // startTime, so the window moves back.
        AppRun.await { server.requests().count { it.path == "/erp/storeData" } == 2 }
        val before = server.last("/erp/storeData")
        assertEquals(today.param("startTime"), before.param("endTime"))
        assertEquals("12", before.param("queryStoreId"))
        deal.vb.dateLabel.performClick()
        // Tapping the date label shows the calendar view.
        assertEquals(android.view.View.VISIBLE, deal.vb.calendarView.visibility)
    }
}
