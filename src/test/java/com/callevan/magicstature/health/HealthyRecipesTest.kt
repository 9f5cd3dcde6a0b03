/*
 * Robolectric tests that drive the healthy-recipe screens against AppRun's fake server. Each test
 * registers canned JSON answers by path, opens or routes to an activity, and taps its views. It
 * then waits with AppRun.await for the asynchronous result and checks both the screen and what the
 * app sent, either the query parameters or the JSON body read back through server.last(path). The
 * main flow runs from customer picker to phase and goal choice, then the generated edit screen,
 * saving, and the result screen; the other tests cover a missing phase, a failed phase answer,
 * multi-day saves and the record list.
 */
package com.callevan.magicstature.health

import android.content.Intent
import androidx.core.content.edit
import com.callevan.magicstature.AppRun
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.activity.common.SelectCustomerActivity
import com.callevan.magicstature.module.healthyRecipes.activity.BeforeHealthyRecipesActivity
import com.callevan.magicstature.module.healthyRecipes.activity.HealthyRecipesMainActivity
import com.callevan.magicstature.module.healthyRecipes.activity.HealthyRecipesResultActivity
import com.callevan.magicstature.module.healthyRecipes.activity.HealthyRecipesResultEditActivity
import com.callevan.magicstature.module.healthyRecipes.activity.HealthyRecipesResultRecordActivity
import com.kongzue.baseokhttp.util.JsonMap
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Healthy recipes: pick a customer, choose stage/phase/days/goals, generate, edit and save, show the result; the record list. */
@RunWith(RobolectricTestRunner::class)
class HealthyRecipesTest {

    /**
     * A getter rather than a stored value, so every use reads AppRun.server at that moment instead
     * of a reference captured when the test instance was built.
     */
    private val server get() = AppRun.server

    /**
     * Shared phase answer. The in-treatment stage is the default, and its p2 is the default phase.
     * Tapping p1 (isChoose "0") is expected to be refused. Goals 3 and 7 carry isDefault "1" and
     * so start selected, while 5 does not. The resting stage's only phase, p9, has no isDefault,
     * so switching to it leaves no phase chosen.
     */
    private val phases = """{"code":200,"msg":"成功","data":{
        "inTreatment":{"isDefault":"1","phaseList":[{"id":"p1","name":"第一期","isChoose":"0"},{"id":"p2","name":"第二期","isChoose":"1","isDefault":"1"}]},
        "outTreatment":{"isDefault":"0","phaseList":[{"id":"p9","name":"休养期"}]},
        "targetList":[{"id":"3","name":"减脂","isDefault":"1"},{"id":"5","name":"控糖"},{"id":"7","name":"睡眠","isDefault":"1"}]}}"""

    @Before
    fun setUp() {
        // Clears the canned answers and recorded requests from earlier tests; the assertNull
        // checks on server.last depend on nothing being left over.
        server.reset()
        // Puts a non-empty value under X-Hk-Admin-Token in the app's shared preferences before any
        // screen is opened.
        BaseApplication.sharedPreferences.edit { putString("X-Hk-Admin-Token", "t") }
    }

    /**
     * Waits until the given activity has started another one and returns that Intent. It is used
     * where the launch only happens after a server answer arrives, so a direct
     * AppRun.started(from)!! could still find nothing.
     */
    private fun waitStarted(from: android.app.Activity): Intent {
        var next: Intent? = null
        // await takes a boolean condition, so the Intent found is kept through also and read back
        // after the wait.
        AppRun.await { AppRun.started(from)?.also { next = it } != null }
        return next!!
    }

    /** Whether [v] or a view inside it shows [text] (DialogX puts its dialogs in the screen's own window). */
    private fun shows(v: android.view.View, text: String): Boolean = (v is android.widget.TextView && v.text.toString() == text) ||
        (v is android.view.ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })

    /** The app's toasts reuse one Toast and show each message in a view of their own. */

    @Test
    fun generateEditSaveAndShowARecipeForTheChosenCustomer() {
        // One customer with id 31; that id must come back as customerId in the phase request and
        // in the saved recipe.
        server.answer("/faceDetection/getCustomerListForFace", """{"code":200,"msg":"成功","data":{"total":1,"list":[{"id":"31","name":"王芳","age":"34"}]}}""")
        server.answer("/food/getFoodPhase", phases)
        val main = AppRun.route<HealthyRecipesMainActivity>("/activity/HealthyRecipesMainActivity")
        main.binding.start.performClick()
        // The picker starts straight from the click with no server round trip, so AppRun.started
        // can be read at once.
        val select = AppRun.open<SelectCustomerActivity>(AppRun.started(main)!!)
        AppRun.await { (select.binding.rec.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        AppRun.await { select.binding.rec.findViewHolderForAdapterPosition(0) != null }  // the row laid out for the data (none until then)
        // Picking the customer row is what opens the phase-choice screen with that customer.
        select.binding.rec.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val before = AppRun.open<BeforeHealthyRecipesActivity>(AppRun.started(select)!!)
        // Two phase labels (p1 and p2) mean the phase answer has been handled and drawn.
        AppRun.await { before.binding.cycleLabel.childCount == 2 }
        assertEquals("31", server.last("/food/getFoodPhase").param("customerId"))
        // Only the goals marked isDefault "1" start selected: 3 and 7, not 5.
        assertEquals(listOf("3", "7"), before.binding.goalLabel.getSelectLabelDatas<JsonMap>().map { it.getString("id") })
        // a phase whose recipe exists can't be chosen: the default stays
        before.binding.cycleLabel.getChildAt(0).performClick()
        // The refusal shows up as a toast.
        assertEquals("当期食谱已存在", AppRun.toast())
        assertEquals("p2", before.binding.cycleLabel.getSelectLabelDatas<JsonMap>()[0].getString("id"))
        // The second day label is chosen; the request below carries day "2".
        before.binding.dayLabel.getChildAt(1).performClick()

        // One day whose morning lists two foods, 鸡蛋 (70) before 燕麦 (180).
        server.answer("/food/getFood", """{"code":200,"msg":"成功","data":{"treatList":[{"morning":{"product":"蛋白粉","foodOneList":[{"id":"11","name":"鸡蛋","num":"1","unit":"个","totalEnergy":70},{"id":"12","name":"燕麦","num":"50","unit":"g","totalEnergy":180}]}}]}}""")
        before.binding.generate.performClick()
        // Generate waits for /food/getFood before opening the edit screen, hence waitStarted
        // rather than an immediate read.
        val edit = AppRun.open<HealthyRecipesResultEditActivity>(waitStarted(before))
        val asked = server.last("/food/getFood")
        // With the in-treatment stage left as chosen, type is sent as "0".
        assertEquals("0", asked.param("type"))
        assertEquals("2", asked.param("day"))
        // The selected goal ids are joined with commas in label order: 3 and 7 give "3,7".
        assertEquals("3,7", asked.param("improveTarget"))
        // One entry in treatList gives one day row.
        assertEquals(1, edit.binding.rec.adapter!!.itemCount)
        // the block shows the list's first food and counts its energy
        val day = edit.binding.rec.findViewHolderForAdapterPosition(0)!!.itemView
        // 70 is 鸡蛋's energy alone; 燕麦's 180 is not added in.
        assertEquals("70", day.findViewById<android.widget.TextView>(com.callevan.magicstature.R.id.item_dailyCookbook_breakfast_menu_calorie).text.toString())

        // The id returned by the save is what the result screen later asks details for.
        server.answer("/food/insertCustomerFood", """{"code":200,"msg":"成功","data":{"id":"555"}}""")
        server.answer("/food/customerFoodDetail", """{"code":200,"msg":"成功","data":{"type":"0","waterIntake":"2000ml","foodList":[],
            "productList":[{"product":"蛋白粉","remark":"早餐后"}],"redStr":"忌辛辣"}}""")
        // The share button saves the edited recipe and then opens the result screen.
        edit.binding.share.performClick()
        val result = AppRun.open<HealthyRecipesResultActivity>(waitStarted(edit))
        val saved = JSONObject(server.last("/food/insertCustomerFood").body)
        assertEquals("31", saved.getString("customerId"))
        assertEquals("p2", saved.getString("phase"))
        assertEquals("蛋白粉", saved.getJSONArray("treatList").getJSONObject(0).getJSONObject("morning").getString("product"))
        // foodName carries the first food's id "11", not its name 鸡蛋.
        assertEquals("11", saved.getJSONArray("treatList").getJSONObject(0).getJSONObject("morning").getString("foodName"))

        // ask shows the detail's waterIntake, so its text changing marks the detail answer as
        // handled.
        AppRun.await { result.binding.ask.text.toString() == "2000ml" }
        // The saved id 555 is passed on as customerFoodId.
        assertEquals("555", server.last("/food/customerFoodDetail").param("customerFoodId"))
        assertEquals(2, result.binding.supplementLayout.childCount)
    }

    @Test
    fun generatingWithoutAPhaseAsksForOne() {
        // The only phase has isChoose "1" but no isDefault, so no phase starts selected.
        server.answer("/food/getFoodPhase", """{"code":200,"msg":"成功","data":{"inTreatment":{"isDefault":"1","phaseList":[{"id":"p1","name":"第一期","isChoose":"1"}]},"outTreatment":{},"targetList":[]}}""")
        // Opens the phase screen directly, with the customer given as a JSON string extra instead
        // of coming from the picker.
        val before = AppRun.open<BeforeHealthyRecipesActivity>(Intent(org.robolectric.RuntimeEnvironment.getApplication(), BeforeHealthyRecipesActivity::class.java)
            .putExtra("customerDataString", """{"id":"31"}"""))
        AppRun.await { before.binding.cycleLabel.childCount == 1 }
        before.binding.generate.performClick()
        assertEquals("请选择期数", AppRun.toast())
        // No recipe request was sent at all.
        assertNull(server.last("/food/getFood"))
    }

    @Test
    fun aStageWhosePhaseIsNotTheDefaultAsksForOne() {
        server.answer("/food/getFoodPhase", phases)
        val before = AppRun.open<BeforeHealthyRecipesActivity>(Intent(org.robolectric.RuntimeEnvironment.getApplication(), BeforeHealthyRecipesActivity::class.java)
            .putExtra("customerDataString", """{"id":"31"}"""))
        AppRun.await { before.binding.cycleLabel.childCount == 2 }
        // Switches to the resting stage; only its one phase, p9, is listed, and none is selected.
        before.binding.restingPeriod.performClick()
        assertEquals(1, before.binding.cycleLabel.childCount)
        before.binding.generate.performClick()
        assertEquals("请选择期数", AppRun.toast())
        assertNull(server.last("/food/getFood"))
    }

    @Test
    fun aFailedPhaseAnswerClosesTheWaitAndLeavesTheStagesTappable() {
        // A code 500 answer instead of phase data.
        server.answer("/food/getFoodPhase", """{"code":500,"msg":"系统繁忙"}""")
        val before = AppRun.open<BeforeHealthyRecipesActivity>(Intent(org.robolectric.RuntimeEnvironment.getApplication(), BeforeHealthyRecipesActivity::class.java)
            .putExtra("customerDataString", """{"id":"31"}"""))
        // The goal section is hidden once the failed answer has been handled.
        AppRun.await { before.binding.goalLayout.visibility == android.view.View.GONE }
        before.binding.restingPeriod.performClick()
        // With no phase data, tapping the resting stage lists nothing and the test goes on.
        assertEquals(0, before.binding.cycleLabel.childCount)
        // The loading dialog's text must no longer be found anywhere in the window.
        AppRun.await { !shows(before.window.decorView, "加载中...") }
    }

    /** The edit screen of a generated three-day recipe whose every meal holds 蛋白粉 and 鸡蛋 (id 11) or 燕麦. */
    private fun threeDayEdit(): HealthyRecipesResultEditActivity {
        // Same set-up as the main flow, but with the third day label chosen, so day is sent as
        // "3".
        server.answer("/food/getFoodPhase", phases)
        val before = AppRun.open<BeforeHealthyRecipesActivity>(Intent(org.robolectric.RuntimeEnvironment.getApplication(), BeforeHealthyRecipesActivity::class.java)
            .putExtra("customerDataString", """{"id":"31"}"""))
        AppRun.await { before.binding.cycleLabel.childCount == 2 }
        before.binding.dayLabel.getChildAt(2).performClick()
        val meal = """{"product":"蛋白粉","foodOneList":[{"id":"11","name":"鸡蛋","num":"1","unit":"个","totalEnergy":70},{"id":"12","name":"燕麦","num":"50","unit":"g","totalEnergy":180}]}"""
        // Every day holds the same four meals, so any day and meal can be checked against 蛋白粉 and
        // id 11.
        val day = """{"morning":$meal,"noon":$meal,"afternoon":$meal,"evening":$meal}"""
        server.answer("/food/getFood", """{"code":200,"msg":"成功","data":{"treatList":[$day,$day,$day]}}""")
        before.binding.generate.performClick()
        val edit = AppRun.open<HealthyRecipesResultEditActivity>(waitStarted(before))
        assertEquals("3", server.last("/food/getFood").param("day"))
        return edit
    }

    @Test
    fun aThreeDayRecipeIsSavedWithItsThreeDays() {
        val edit = threeDayEdit()
        // the adapter reads every day's fields and menus from its rows, so all three must be laid out
        server.answer("/food/insertCustomerFood", """{"code":200,"msg":"成功","data":{"id":"556"}}""")
        // Saving launches the result screen, so waitStarted also waits for the save to finish.
        edit.binding.share.performClick()
        waitStarted(edit)
        val days = JSONObject(server.last("/food/insertCustomerFood").body).getJSONArray("treatList")
        assertEquals(3, days.length())
        // The last day's evening meal is saved with its first food id.
        assertEquals("11", days.getJSONObject(2).getJSONObject("evening").getString("foodName"))
    }

    @Test
    fun daysScrolledOutOfAPhoneHighListAreSavedAsTheyHold() {
        val edit = threeDayEdit()
        val rec = edit.binding.rec
        // All three day rows are laid out before the list is shrunk.
        AppRun.await { rec.childCount == 3 }
        rec.layoutParams.height = rec.getChildAt(0).height  // one day high, as a phone shows the list
        // Scrolls to the last day; the wait below ensures the first row is no longer laid out and
        // the third is.
        rec.scrollToPosition(2)
        AppRun.await { rec.findViewHolderForAdapterPosition(0) == null && rec.findViewHolderForAdapterPosition(2) != null }

        server.answer("/food/insertCustomerFood", """{"code":200,"msg":"成功","data":{"id":"557"}}""")
        edit.binding.share.performClick()
        waitStarted(edit)
        val days = JSONObject(server.last("/food/insertCustomerFood").body).getJSONArray("treatList")
        assertEquals(3, days.length())
        // The first day, no longer on screen, still saves its noon product, and the last day saves
        // its food id.
        assertEquals("蛋白粉", days.getJSONObject(0).getJSONObject("noon").getString("product"))
        assertEquals("11", days.getJSONObject(2).getJSONObject("noon").getString("foodName"))
    }

    @Test
    fun recordListOpensTheChosenRecipe() {
        // Two records; the second (id 72) is the one opened.
        server.answer("/food/customerFoodPageList", """{"code":200,"msg":"成功","data":{"total":2,"list":[{"id":"71","name":"第一期"},{"id":"72","name":"第二期"}]}}""")
        // The record list is routed with customerId 31 as a string extra, and its page request
        // sends it back.
        val records = AppRun.route<HealthyRecipesResultRecordActivity>("/activity/HealthyRecipesResultRecordActivity") { withString("customerId", "31") }
        AppRun.await { records.binding.rec.adapter!!.itemCount == 2 }
        assertEquals("31", server.last("/food/customerFoodPageList").param("customerId"))
        server.answer("/food/customerFoodDetail", """{"code":200,"msg":"成功","data":{"type":"1","waterIntake":"1500ml","foodList":[],"productList":[],"redStr":""}}""")
        AppRun.await { records.binding.rec.findViewHolderForAdapterPosition(1) != null }  // the row laid out for the data (none until then)
        // Tapping the second row asks for that record's detail.
        records.binding.rec.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val result = AppRun.open<HealthyRecipesResultActivity>(waitStarted(records))
        AppRun.await { result.binding.ask.text.toString() == "1500ml" }
        // The tapped row's id 72 is passed as customerFoodId.
        assertEquals("72", server.last("/food/customerFoodDetail").param("customerFoodId"))
        // The result screen opened from the record list shows its back button.
        assertEquals(android.view.View.VISIBLE, result.binding.back.visibility)
    }
}
