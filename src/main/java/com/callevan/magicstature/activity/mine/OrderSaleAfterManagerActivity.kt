/*
 * Shows after-sales orders in three tabs of a view pager, each tab an
 * OrderSaleAfterManagerFragment, and filters them by source channel, time range, ownership and a
 * search text. The filter state lives in this activity's fields. The search box writes searchInfo
 * on every text change, and a bottom-sheet dialog opened from selectCondition writes the channel,
 * time type, ascription and start/end time strings as the user taps options. The list is not
 * rebuilt until a pager rebuild copies those fields into new fragments. An editor action in the
 * search box triggers initPager, and the dialog's confirm button triggers initPager2. index, taken
 * from the launching intent, picks the tab that initPager selects.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.add
import com.callevan.magicstature.databinding.ActivityOrderSaleAfterManagerBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.start
import com.callevan.magicstature.utils.SpUtils
import java.util.Calendar
import java.util.Date
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderSaleAfterManagerFragment

/**
 * vb is assigned only in initContentView, while initData, the dialog code and both pager builders
 * dereference it. They therefore depend on initContentView having run before any of them.
 */
class OrderSaleAfterManagerActivity : BaseActivity() {

    @JvmField
    var index = 0

    /**
     * lateinit binding: it is set at the start of initContentView, and reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityOrderSaleAfterManagerBinding

    /**
     * Channel value copied into every fragment as channel. The dialog handlers assign 5 from
     * sourceTotal, 0 from sourceStore, 2 from sourceFuli and 1 from sourceMini. The dialog's
     * initial highlight also recognises 3 and 4, but no handler here assigns either of them.
     */
    var currentOrderSourceType = 5

    /**
     * Selects which time button the dialog highlights: 0 timeToTal, 1 today, 2 yesterday, 3
     * thisWeek, 4 lastWeek, 5 lastMonth, 6 month, 7 year. It is never passed to the fragments;
     * they receive the derived startTime and endTime strings instead.
     */
    var currentOrderTimeType = 0

    /**
     * Latest text of the search box, kept current by the textChanges subscription. It reaches the
     * fragments only at the next pager rebuild, not as the user types.
     */
    var searchInfo: String = ""

    /**
     * Range bounds in "yyyy-MM-dd HH:mm:ss" form, both empty while no time range applies: at
     * start, after timeToTal and after reset. Every range button except year sets endTime to the
     * midnight that follows the range, e.g. today yields today 00:00:00 to tomorrow 00:00:00. year
     * instead ends on the year's last second.
     */
    var startTime: String = ""
    var endTime: String = ""

    /**
     * Ownership value copied into the fragments as ascription: 0 from ascriptionTotal, 1 from
     * ascriptionMine.
     */
    var currentAscriptionType = 0

    /**
     * Read once, when the activity object is constructed, so a later change in SpUtils is not seen
     * here. Only the exact string "2" relabels the store source button. Any other value, null
     * included, fails the equality check and keeps the layout's label.
     */
    var userType: String? = SpUtils.getInstance().getString("userType")


    /**
     * Inflates the binding, installs its root as the content view and wires the search box. Typing
     * only updates searchInfo; the list changes only when the editor action handler rebuilds the
     * pager.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderSaleAfterManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // textChanges emits the current text when subscribed and again on each edit. The field
        // therefore always mirrors the box, including an empty string after it is cleared.
        vb.searchContent.textChanges().subscribe {
            searchInfo = it.toString()
        }
        // Reacts to any editor action, because the lambda ignores actionId and event. It hides the
        // keyboard, then rebuilds all three tabs from the current fields. Returning true marks the
        // action as handled.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            // This rebuild also picks up any dialog choices not yet confirmed, because the dialog
            // writes the fields as soon as an option is tapped.
            initPager()
            true
        }
    }

    /**
     * Builds the first pager from the field defaults (channel 5, time 0, empty range and search,
     * ascription 0), then installs the filter button. Each tap on selectCondition inflates a new
     * dialog view, paints it from the current fields and attaches handlers that write straight
     * back into those fields.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initPager()
        vb.selectCondition.setOnClickListener(View.OnClickListener {
            // The view is inflated without a parent because the Dialog becomes its container
            // through setContentView below. A new view and a new set of listeners are made on
            // every opening, so the dialog itself holds nothing between openings.
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_sales_after_order_channel, null)
            val cancelButton = dialogView.findViewById<ImageView>(R.id.cancelButton)
            val timeToTal = dialogView.findViewById<TextView>(R.id.time_total)
            val today = dialogView.findViewById<TextView>(R.id.today)
            val yesterday = dialogView.findViewById<TextView>(R.id.yesterday)
            val thisWeek = dialogView.findViewById<TextView>(R.id.this_week)
            val lastWeek = dialogView.findViewById<TextView>(R.id.last_week)
            val lastMonth = dialogView.findViewById<TextView>(R.id.last_month)
            val month = dialogView.findViewById<TextView>(R.id.month)
            val year = dialogView.findViewById<TextView>(R.id.year)

            val sourceTotal = dialogView.findViewById<TextView>(R.id.total_source)
            val sourceStore = dialogView.findViewById<TextView>(R.id.source_store)
            val sourceFuli = dialogView.findViewById<TextView>(R.id.source_fuli)
            val sourceMini = dialogView.findViewById<TextView>(R.id.source_mini)

            val reset = dialogView.findViewById<TextView>(R.id.reset)
            val sureBtn = dialogView.findViewById<ImageView>(R.id.sure_btn)

            val ascriptionTotal = dialogView.findViewById<TextView>(R.id.ascription_total)
            val ascriptionMine = dialogView.findViewById<TextView>(R.id.ascription_mine)

            // Only the button text changes here; a tap on it still stores source 0.
            if (userType == "2") {
                sourceStore.text = "示例门店商城"
            }
            Log.e("666", "时间: $currentOrderTimeType")
            // Initial highlight of the time row. The button matching currentOrderTimeType gets the
            // "#E07B2C" text colour and the custom_select_button_noarmal background. The seven
            // others get textColor666666 and order_type_button_normal. A value outside 0..7
            // matches no branch, so every button keeps its layout styling.
            if (currentOrderTimeType == 0) {
                timeToTal.setTextColor(Color.parseColor("#E07B2C"))
                timeToTal.setBackgroundResource(R.drawable.custom_select_button_noarmal)
                today.setTextColor(resources.getColor(R.color.textColor666666))
                today.setBackgroundResource(R.drawable.order_type_button_normal)
                yesterday.setTextColor(resources.getColor(R.color.textColor666666))
                yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
                thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
                thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
                lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
                lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
                month.setTextColor(resources.getColor(R.color.textColor666666))
                month.setBackgroundResource(R.drawable.order_type_button_normal)
                year.setTextColor(resources.getColor(R.color.textColor666666))
                year.setBackgroundResource(R.drawable.order_type_button_normal)
            } else if (currentOrderTimeType == 1) {
                timeToTal.setTextColor(resources.getColor(R.color.textColor666666))
                timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)
                today.setTextColor(Color.parseColor("#E07B2C"))
                today.setBackgroundResource(R.drawable.custom_select_button_noarmal)
                yesterday.setTextColor(resources.getColor(R.color.textColor666666))
                yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
                thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
                thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
                lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
                lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
                month.setTextColor(resources.getColor(R.color.textColor666666))
                month.setBackgroundResource(R.drawable.order_type_button_normal)
                year.setTextColor(resources.getColor(R.color.textColor666666))
                year.setBackgroundResource(R.drawable.order_type_button_normal)
            } else if (currentOrderTimeType == 2) {
                timeToTal.setTextColor(resources.getColor(R.color.textColor666666))
                timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)
                today.setTextColor(resources.getColor(R.color.textColor666666))
                today.setBackgroundResource(R.drawable.order_type_button_normal)
                yesterday.setTextColor(Color.parseColor("#E07B2C"))
                yesterday.setBackgroundResource(R.drawable.custom_select_button_noarmal)
                thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
                thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
                lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
                lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
                month.setTextColor(resources.getColor(R.color.textColor666666))
                month.setBackgroundResource(R.drawable.order_type_button_normal)
                year.setTextColor(resources.getColor(R.color.textColor666666))
                year.setBackgroundResource(R.drawable.order_type_button_normal)
            } else if (currentOrderTimeType == 3) {
                timeToTal.setTextColor(resources.getColor(R.color.textColor666666))
                timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)

                today.setTextColor(resources.getColor(R.color.textColor666666))
                today.setBackgroundResource(R.drawable.order_type_button_normal)

                yesterday.setTextColor(resources.getColor(R.color.textColor666666))
                yesterday.setBackgroundResource(R.drawable.order_type_button_normal)

                thisWeek.setTextColor(Color.parseColor("#E07B2C"))
                thisWeek.setBackgroundResource(R.drawable.custom_select_button_noarmal)

                lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
                lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)

                lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
                lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)

                month.setTextColor(resources.getColor(R.color.textColor666666))
                month.setBackgroundResource(R.drawable.order_type_button_normal)

                year.setTextColor(resources.getColor(R.color.textColor666666))
                year.setBackgroundResource(R.drawable.order_type_button_normal)
            } else if (currentOrderTimeType == 4) {
                timeToTal.setTextColor(resources.getColor(R.color.textColor666666))
                timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)

                today.setTextColor(resources.getColor(R.color.textColor666666))
                today.setBackgroundResource(R.drawable.order_type_button_normal)

                yesterday.setTextColor(resources.getColor(R.color.textColor666666))
                yesterday.setBackgroundResource(R.drawable.order_type_button_normal)

                thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
                thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)

                lastWeek.setTextColor(Color.parseColor("#E07B2C"))
                lastWeek.setBackgroundResource(R.drawable.custom_select_button_noarmal)

                lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
                lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)

                month.setTextColor(resources.getColor(R.color.textColor666666))
                month.setBackgroundResource(R.drawable.order_type_button_normal)

                year.setTextColor(resources.getColor(R.color.textColor666666))
                year.setBackgroundResource(R.drawable.order_type_button_normal)
            } else if (currentOrderTimeType == 5) {
                timeToTal.setTextColor(resources.getColor(R.color.textColor666666))
                timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)

                today.setTextColor(resources.getColor(R.color.textColor666666))
                today.setBackgroundResource(R.drawable.order_type_button_normal)

                yesterday.setTextColor(resources.getColor(R.color.textColor666666))
                yesterday.setBackgroundResource(R.drawable.order_type_button_normal)

                thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
                thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)

                lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
                lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)

                lastMonth.setTextColor(Color.parseColor("#E07B2C"))
                lastMonth.setBackgroundResource(R.drawable.custom_select_button_noarmal)

                month.setTextColor(resources.getColor(R.color.textColor666666))
                month.setBackgroundResource(R.drawable.order_type_button_normal)

                year.setTextColor(resources.getColor(R.color.textColor666666))
                year.setBackgroundResource(R.drawable.order_type_button_normal)
            } else if (currentOrderTimeType == 6) {
                timeToTal.setTextColor(resources.getColor(R.color.textColor666666))
                timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)

                today.setTextColor(resources.getColor(R.color.textColor666666))
                today.setBackgroundResource(R.drawable.order_type_button_normal)

                yesterday.setTextColor(resources.getColor(R.color.textColor666666))
                yesterday.setBackgroundResource(R.drawable.order_type_button_normal)

                thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
                thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)

                lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
                lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)

                lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
                lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)

                month.setTextColor(Color.parseColor("#E07B2C"))
                month.setBackgroundResource(R.drawable.custom_select_button_noarmal)

                year.setTextColor(resources.getColor(R.color.textColor666666))
                year.setBackgroundResource(R.drawable.order_type_button_normal)
            } else if (currentOrderTimeType == 7) {
                timeToTal.setTextColor(resources.getColor(R.color.textColor666666))
                timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)

                today.setTextColor(resources.getColor(R.color.textColor666666))
                today.setBackgroundResource(R.drawable.order_type_button_normal)

                yesterday.setTextColor(resources.getColor(R.color.textColor666666))
                yesterday.setBackgroundResource(R.drawable.order_type_button_normal)

                thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
                thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)

                lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
                lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)

                lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
                lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)

                month.setTextColor(resources.getColor(R.color.textColor666666))
                month.setBackgroundResource(R.drawable.order_type_button_normal)

                year.setTextColor(Color.parseColor("#E07B2C"))
                year.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            }

            // Initial highlight of the source row, using the same colour and background pair as
            // the time row.
            Log.e("666", "订单来源: $currentOrderSourceType")
            if (currentOrderSourceType == 5) {
                Log.e("666", "initData: 来源全部")
                sourceTotal.setTextColor(Color.parseColor("#E07B2C"))
                sourceTotal.setBackgroundResource(R.drawable.custom_select_button_noarmal)

                sourceStore.setTextColor(resources.getColor(R.color.textColor666666))
                sourceStore.setBackgroundResource(R.drawable.order_type_button_normal)

                sourceFuli.setTextColor(resources.getColor(R.color.textColor666666))
                sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal)

                sourceMini.setTextColor(resources.getColor(R.color.textColor666666))
                sourceMini.setBackgroundResource(R.drawable.order_type_button_normal)
            } else if (currentOrderSourceType == 4) {
                Log.e("666", "initData: 来源员工摩豆商城")
                sourceTotal.setTextColor(resources.getColor(R.color.textColor666666))
                sourceTotal.setBackgroundResource(R.drawable.order_type_button_normal)

                sourceStore.setTextColor(resources.getColor(R.color.textColor666666))
                sourceStore.setBackgroundResource(R.drawable.order_type_button_normal)

                sourceFuli.setTextColor(resources.getColor(R.color.textColor666666))
                sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal)

            } else if (currentOrderSourceType == 3) {
                Log.e("666", "initData: 来源客户摩豆商城")
                sourceTotal.setTextColor(resources.getColor(R.color.textColor666666))
                sourceTotal.setBackgroundResource(R.drawable.order_type_button_normal)

                sourceStore.setTextColor(resources.getColor(R.color.textColor666666))
                sourceStore.setBackgroundResource(R.drawable.order_type_button_normal)

                sourceFuli.setTextColor(resources.getColor(R.color.textColor666666))
                sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal)

            } else if (currentOrderSourceType == 0) {
                Log.e("666", "initData: 来源线下门店")
                sourceTotal.setTextColor(resources.getColor(R.color.textColor666666))
                sourceTotal.setBackgroundResource(R.drawable.order_type_button_normal)

                sourceStore.setTextColor(Color.parseColor("#E07B2C"))
                sourceStore.setBackgroundResource(R.drawable.custom_select_button_noarmal)

                sourceFuli.setTextColor(resources.getColor(R.color.textColor666666))
                sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal)

                sourceMini.setTextColor(resources.getColor(R.color.textColor666666))
                sourceMini.setBackgroundResource(R.drawable.order_type_button_normal)
            } else if (currentOrderSourceType == 2) {
                Log.e("666", "initData: 来源福利商城")
                sourceTotal.setTextColor(resources.getColor(R.color.textColor666666))
                sourceTotal.setBackgroundResource(R.drawable.order_type_button_normal)

                sourceStore.setTextColor(resources.getColor(R.color.textColor666666))
                sourceStore.setBackgroundResource(R.drawable.order_type_button_normal)

                sourceFuli.setTextColor(Color.parseColor("#E07B2C"))
                sourceFuli.setBackgroundResource(R.drawable.custom_select_button_noarmal)

                sourceMini.setTextColor(resources.getColor(R.color.textColor666666))
                sourceMini.setBackgroundResource(R.drawable.order_type_button_normal)
            } else if (currentOrderSourceType == 1) {
                Log.e("666", "initData: c端线上商城")
                sourceMini.setTextColor(Color.parseColor("#E07B2C"))
                sourceMini.setBackgroundResource(R.drawable.custom_select_button_noarmal)

                sourceTotal.setTextColor(resources.getColor(R.color.textColor666666))
                sourceTotal.setBackgroundResource(R.drawable.order_type_button_normal)

                sourceStore.setTextColor(resources.getColor(R.color.textColor666666))
                sourceStore.setBackgroundResource(R.drawable.order_type_button_normal)

                sourceFuli.setTextColor(resources.getColor(R.color.textColor666666))
                sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal)
            }

            // Initial highlight of the ownership row. A value other than 0 or 1 leaves both
            // buttons as laid out.
            if (currentAscriptionType == 0) {
                Log.e("666", "initData: 全部归属")
                ascriptionTotal.setTextColor(Color.parseColor("#E07B2C"))
                ascriptionTotal.setBackgroundResource(R.drawable.custom_select_button_noarmal)

                ascriptionMine.setTextColor(resources.getColor(R.color.textColor666666))
                ascriptionMine.setBackgroundResource(R.drawable.order_type_button_normal)
            } else if (currentAscriptionType == 1) {
                Log.e("666", "initData: 我负责的")
                ascriptionTotal.setTextColor(resources.getColor(R.color.textColor666666))
                ascriptionTotal.setBackgroundResource(R.drawable.order_type_button_normal)

                ascriptionMine.setTextColor(Color.parseColor("#E07B2C"))
                ascriptionMine.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            }

            // Bottom sheet styling: BOTTOM gravity, zero decor padding and a MATCH_PARENT width
            // make the panel run edge to edge along the bottom. The window attributes are changed
            // before show(), so the first layout already uses them.
            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
            dialog.setContentView(dialogView)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            dialog.window?.attributes?.width = LinearLayout.LayoutParams.MATCH_PARENT
            dialog.window?.attributes?.height = LinearLayout.LayoutParams.WRAP_CONTENT
            dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
            // The listeners below are attached after show(). This code runs on the main thread
            // inside the click handler, so the dialog cannot deliver a tap before they are in
            // place.
            dialog.show()
            // Closing rolls nothing back. Option taps have already written the activity fields, so
            // the next search rebuild, and the next opening of the dialog, use those choices.
            cancelButton.setOnClickListener {
                dialog.dismiss()
            }

            // 获取当前时间
            val now = Date()
            // now is fixed when the dialog opens, so every range below is measured from that
            // moment rather than from the tap. A dialog left open past midnight still produces the
            // earlier day's ranges. lastWeek, lastMonth, month and year share this calendar, and
            // each calls setTime(now) before reading it. thisWeek declares its own calendar
            // instead.
            val calendar = Calendar.getInstance()
            // Clears the time filter. The empty start and end strings match the fields' initial
            // values, which is the no-range state the pager passes to the fragments.
            timeToTal.setOnClickListener {
                timeToTal.setTextColor(Color.parseColor("#E07B2C"))
                timeToTal.setBackgroundResource(R.drawable.custom_select_button_noarmal)
                today.setTextColor(resources.getColor(R.color.textColor666666))
                today.setBackgroundResource(R.drawable.order_type_button_normal)
                yesterday.setTextColor(resources.getColor(R.color.textColor666666))
                yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
                thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
                thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
                lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
                lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
                month.setTextColor(resources.getColor(R.color.textColor666666))
                month.setBackgroundResource(R.drawable.order_type_button_normal)
                year.setTextColor(resources.getColor(R.color.textColor666666))
                year.setBackgroundResource(R.drawable.order_type_button_normal)
                currentOrderTimeType = 0
                startTime = ""
                endTime = ""
            }
            // 点击“今天”
            today.setOnClickListener {
                timeToTal.setTextColor(resources.getColor(R.color.textColor666666))
                timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)
                today.setTextColor(Color.parseColor("#E07B2C"))
                today.setBackgroundResource(R.drawable.custom_select_button_noarmal)
                yesterday.setTextColor(resources.getColor(R.color.textColor666666))
                yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
                thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
                thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
                lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
                lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
                month.setTextColor(resources.getColor(R.color.textColor666666))
                month.setBackgroundResource(R.drawable.order_type_button_normal)
                year.setTextColor(resources.getColor(R.color.textColor666666))
                year.setBackgroundResource(R.drawable.order_type_button_normal)
                // Code 1. start() and add(n) are this project's Date extensions; per the comments
                // here, start() gives the day's 00:00:00 and add(n) moves by n days. The range is
                // therefore today's midnight to tomorrow's midnight.
                currentOrderTimeType = 1
                // 当天的开始时间（即当天的00:00:00）
                val startOfToday: Date = now.start()
                // 将开始时间格式化为字符串
                val startOfTodayStr: String = startOfToday.format("yyyy-MM-dd HH:mm:ss")

                // 当天的结束时间（即下一天的00:00:00）
                val endOfToday: Date = startOfToday.add(1) // 增加一天
                // 将结束时间格式化为字符串
                val endOfTodayStr: String = endOfToday.format("yyyy-MM-dd HH:mm:ss")
                // Only these two strings, plus the code above, leave this handler; the fragments
                // see them at the next rebuild.
                startTime = startOfTodayStr
                endTime = endOfTodayStr
                Log.e("TAG", "startTime: $startTime")
                Log.e("TAG", "endTime: $endTime")
            }
            // 点击“昨天”
            yesterday.setOnClickListener {
                timeToTal.setTextColor(resources.getColor(R.color.textColor666666))
                timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)
                today.setTextColor(resources.getColor(R.color.textColor666666))
                today.setBackgroundResource(R.drawable.order_type_button_normal)
                yesterday.setTextColor(Color.parseColor("#E07B2C"))
                yesterday.setBackgroundResource(R.drawable.custom_select_button_noarmal)
                thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
                thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
                lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
                lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
                month.setTextColor(resources.getColor(R.color.textColor666666))
                month.setBackgroundResource(R.drawable.order_type_button_normal)
                year.setTextColor(resources.getColor(R.color.textColor666666))
                year.setBackgroundResource(R.drawable.order_type_button_normal)
                // Code 2. startOfToday serves both as yesterday's end and as today's start, so
                // yesterday and today share exactly one boundary instant.
                currentOrderTimeType = 2
                // 当天的开始时间（即当天的00:00:00）
                val startOfToday: Date = now.start()
                // 昨天的开始时间
                val startOfYesterday = startOfToday.add(-1)
                // 将开始时间格式化为字符串
                val startOfYesterdayStr: String = startOfYesterday.format("yyyy-MM-dd HH:mm:ss")
                // 昨天的结束时间即今天的开始时间
                val endOfYesterdayStr: String = startOfToday.format("yyyy-MM-dd HH:mm:ss")
                // Worked example: opening the dialog at 15:00 gives yesterday 00:00:00 to today
                // 00:00:00, whatever the time of day.
                startTime = startOfYesterdayStr
                endTime = endOfYesterdayStr
            }
            // 点击“本周”
            thisWeek.setOnClickListener {
                timeToTal.setTextColor(resources.getColor(R.color.textColor666666))
                timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)
                today.setTextColor(resources.getColor(R.color.textColor666666))
                today.setBackgroundResource(R.drawable.order_type_button_normal)
                yesterday.setTextColor(resources.getColor(R.color.textColor666666))
                yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
                thisWeek.setTextColor(Color.parseColor("#E07B2C"))
                thisWeek.setBackgroundResource(R.drawable.custom_select_button_noarmal)
                lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
                lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
                lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
                month.setTextColor(resources.getColor(R.color.textColor666666))
                month.setBackgroundResource(R.drawable.order_type_button_normal)
                year.setTextColor(resources.getColor(R.color.textColor666666))
                year.setBackgroundResource(R.drawable.order_type_button_normal)
                // Code 3. The local calendar shadows the shared one, so this handler leaves the
                // shared calendar untouched.
                currentOrderTimeType = 3
                // 获取当前日期是星期几
                val calendar = Calendar.getInstance()
                calendar.setTime(now)
                // DAY_OF_WEEK counts from Sunday as 1 to Saturday as 7. The remapping below turns
                // this into Monday as 1 through Sunday as 7, so weeks start on Monday.
                val currentWeekday = calendar.get(Calendar.DAY_OF_WEEK)

                // 以星期一为第1天计算今天是本周第几天
                val daysToMonday: Int = if (currentWeekday == Calendar.SUNDAY) {
                    // 星期日为本周第7天
                    7
                } else {
                    // 其余为当前星期几减1
                    currentWeekday - 1
                }

                // 本周一的开始时间（即当天的00:00:00）
                val startOfThisWeek: Date = now.start().add(-daysToMonday + 1)
                // 本周一的开始时间字符串
                val startOfThisWeekStr: String = startOfThisWeek.format("yyyy-MM-dd HH:mm:ss")

                // 本周的结束时间（即下周一的00:00:00）
                val endOfThisWeek: Date = startOfThisWeek.add(7) // 下周一是7天后
                // 本周的结束时间字符串
                val endOfThisWeekStr: String = endOfThisWeek.format("yyyy-MM-dd HH:mm:ss")
                // Worked example: on a Wednesday DAY_OF_WEEK is 4 and daysToMonday is 3, so
                // add(-2) reaches Monday and adding 7 gives next Monday. On a Sunday daysToMonday
                // is 7, and add(-6) reaches the Monday six days earlier, not the following one.
                startTime = startOfThisWeekStr
                endTime = endOfThisWeekStr
            }
            // 点击“上周”
            lastWeek.setOnClickListener {
                timeToTal.setTextColor(resources.getColor(R.color.textColor666666))
                timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)
                today.setTextColor(resources.getColor(R.color.textColor666666))
                today.setBackgroundResource(R.drawable.order_type_button_normal)
                yesterday.setTextColor(resources.getColor(R.color.textColor666666))
                yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
                thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
                thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastWeek.setTextColor(Color.parseColor("#E07B2C"))
                lastWeek.setBackgroundResource(R.drawable.custom_select_button_noarmal)
                lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
                lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
                month.setTextColor(resources.getColor(R.color.textColor666666))
                month.setBackgroundResource(R.drawable.order_type_button_normal)
                year.setTextColor(resources.getColor(R.color.textColor666666))
                year.setBackgroundResource(R.drawable.order_type_button_normal)
                // Code 4. This uses the same Monday arithmetic as thisWeek, but on the shared
                // calendar.
                currentOrderTimeType = 4

                // 获取当前日期是星期几
                calendar.setTime(now)
                val currentWeekday = calendar.get(Calendar.DAY_OF_WEEK)

                // 以星期一为第1天计算今天是本周第几天
                val daysToMonday: Int
                // Same remapping as in thisWeek: Sunday becomes 7, and any other day becomes
                // DAY_OF_WEEK − 1.
                if (currentWeekday == Calendar.SUNDAY) {
                    // 星期日为本周第7天
                    daysToMonday = 7
                } else {
                    // 其余为当前星期几减1
                    daysToMonday = currentWeekday - 1
                }
                // 本周的开始时间
                val startOfTWeek = now.start().add(-daysToMonday + 1)
                // On a Wednesday, startOfTWeek is this Monday and add(-7) is the previous Monday.
                // The range is therefore previous Monday 00:00:00 to this Monday 00:00:00.
                val startOfLastWeek: Date = startOfTWeek.add(-7) // 上周的开始时间是本周的开始时间减去7天
                // 上周的开始时间字符串
                val startOfLastWeekStr: String = startOfLastWeek.format("yyyy-MM-dd HH:mm:ss")
                // 上周的结束时间字符串
                val endOfLastWeekStr: String = startOfTWeek.format("yyyy-MM-dd HH:mm:ss")
                // The end is the unshifted startOfTWeek, so last week and this week meet at this
                // Monday's midnight.
                startTime = startOfLastWeekStr
                endTime = endOfLastWeekStr
            }
            // 点击“上月”
            lastMonth.setOnClickListener {
                timeToTal.setTextColor(resources.getColor(R.color.textColor666666))
                timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)
                today.setTextColor(resources.getColor(R.color.textColor666666))
                today.setBackgroundResource(R.drawable.order_type_button_normal)
                yesterday.setTextColor(resources.getColor(R.color.textColor666666))
                yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
                thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
                thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
                lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastMonth.setTextColor(Color.parseColor("#E07B2C"))
                lastMonth.setBackgroundResource(R.drawable.custom_select_button_noarmal)
                month.setTextColor(resources.getColor(R.color.textColor666666))
                month.setBackgroundResource(R.drawable.order_type_button_normal)
                year.setTextColor(resources.getColor(R.color.textColor666666))
                year.setBackgroundResource(R.drawable.order_type_button_normal)
                // Code 5. The handler finds a day that is surely inside last month, steps back to
                // that month's 1st, then adds that month's length.
                currentOrderTimeType = 5


                // 获取当前时间
                calendar.setTime(now)
                // 今天是本月第几天
                val currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                // 上个月中的某一天
                val lastMonthDate = now.start().add(-currentDayOfMonth - 2)
                // Going back d days from day d gives last month's final day, and the extra 2 days
                // give its third-to-last day. A month has at least 28 days, so that day is always
                // still inside last month. The shared calendar is then pointed at that day.
                calendar.setTime(lastMonthDate)
                // Worked example: on the 10th, add(-12) lands on the 28th of a 30-day previous
                // month. DAY_OF_MONTH reads 28, and add(-27) gives that month's 1st at 00:00:00.
                val lastMonthDay1 = lastMonthDate.add(-calendar.get(Calendar.DAY_OF_MONTH) + 1)
                // 上个月的开始时间字符串
                val startOfLastMonthStr: String = lastMonthDay1.format("yyyy-MM-dd HH:mm:ss")
                startTime = startOfLastMonthStr

                // 上个月的总天数
                val actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                // getActualMaximum reads the calendar that is still set to lastMonthDate, so it
                // returns last month's length. In the example, the 1st plus 30 days is this
                // month's 1st at 00:00:00.
                val lastMonthDay31 = lastMonthDay1.add(actualMaximum)
                // 上个月的结束时间字符串
                val endOfLastMonthStr: String = lastMonthDay31.format("yyyy-MM-dd HH:mm:ss")
                // Like the week ranges, the end is the first instant of the following period.
                endTime = endOfLastMonthStr
            }
            // 点击“本月”
            month.setOnClickListener {
                timeToTal.setTextColor(resources.getColor(R.color.textColor666666))
                timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)
                today.setTextColor(resources.getColor(R.color.textColor666666))
                today.setBackgroundResource(R.drawable.order_type_button_normal)
                yesterday.setTextColor(resources.getColor(R.color.textColor666666))
                yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
                thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
                thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
                lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
                lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
                month.setTextColor(Color.parseColor("#E07B2C"))
                month.setBackgroundResource(R.drawable.custom_select_button_noarmal)
                year.setTextColor(resources.getColor(R.color.textColor666666))
                year.setBackgroundResource(R.drawable.order_type_button_normal)
                // Code 6. The calendar is reset to now, so DAY_OF_MONTH and getActualMaximum both
                // describe the current month.
                currentOrderTimeType = 6

                // 获取当前时间
                calendar.setTime(now)
                // 今天是本月第几天
                val currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                // Day d moved back d − 1 days is the 1st at midnight; for example, the 15th moved
                // by add(-14) is the 1st.
                val currentMonthDate = now.start().add(-currentDayOfMonth + 1)
                // 本月的开始时间字符串
                val startOfThisMonthStr: String = currentMonthDate.format("yyyy-MM-dd HH:mm:ss")

                // Worked example: in a 31-day month, the 1st plus 31 days is the 1st of the next
                // month at 00:00:00, which becomes the end.
                val actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                val currentMonthDate31 = currentMonthDate.add(actualMaximum)
                // 本月的结束时间字符串
                val endOfThisMonthStr: String = currentMonthDate31.format("yyyy-MM-dd HH:mm:ss")
                // Both values are taken from the dialog-open moment in now, as in the other
                // handlers.
                startTime = startOfThisMonthStr
                endTime = endOfThisMonthStr
            }
            // 点击“年”
            year.setOnClickListener {
                timeToTal.setTextColor(resources.getColor(R.color.textColor666666))
                timeToTal.setBackgroundResource(R.drawable.order_type_button_normal)
                today.setTextColor(resources.getColor(R.color.textColor666666))
                today.setBackgroundResource(R.drawable.order_type_button_normal)
                yesterday.setTextColor(resources.getColor(R.color.textColor666666))
                yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
                thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
                thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
                lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
                lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
                month.setTextColor(resources.getColor(R.color.textColor666666))
                month.setBackgroundResource(R.drawable.order_type_button_normal)
                year.setTextColor(Color.parseColor("#E07B2C"))
                year.setBackgroundResource(R.drawable.custom_select_button_noarmal)
                // Code 7. The bounds are built as string literals from the year number, without
                // the date extensions used by the other handlers.
                currentOrderTimeType = 7
                // 当前年份
                calendar.setTime(now)
                // YEAR comes from the shared calendar after setTime(now), so it is the year in
                // which the dialog was opened.
                val currentYear: Int = calendar.get(Calendar.YEAR)
                // 本年的开始时间字符串
                val startOfThisYearStr = "$currentYear-01-01 00:00:00"
                startTime = startOfThisYearStr
                // 本年的结束时间字符串
                val endOfThisYearStr = "$currentYear-12-31 23:59:59"
                // Unlike the other ranges, this end is the year's last second, not the first
                // instant of the next year.
                endTime = endOfThisYearStr
            }

            // 总来源
            sourceTotal.setOnClickListener {
                // Each source handler highlights its own button, clears the other three and stores
                // its code. The stored code reaches the fragments only through confirm or a search
                // rebuild.
                sourceTotal.setTextColor(Color.parseColor("#E07B2C"))
                sourceTotal.setBackgroundResource(R.drawable.custom_select_button_noarmal)
                sourceStore.setTextColor(resources.getColor(R.color.textColor666666))
                sourceStore.setBackgroundResource(R.drawable.order_type_button_normal)
                sourceFuli.setTextColor(resources.getColor(R.color.textColor666666))
                sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal)
                sourceMini.setTextColor(resources.getColor(R.color.textColor666666))
                sourceMini.setBackgroundResource(R.drawable.order_type_button_normal)

                // 5 here matches the initial highlight branch and the reset value.
                currentOrderSourceType = 5
            }
            // 门店来源
            sourceStore.setOnClickListener {
                sourceTotal.setTextColor(resources.getColor(R.color.textColor666666))
                sourceTotal.setBackgroundResource(R.drawable.order_type_button_normal)
                sourceStore.setTextColor(Color.parseColor("#E07B2C"))
                sourceStore.setBackgroundResource(R.drawable.custom_select_button_noarmal)
                sourceFuli.setTextColor(resources.getColor(R.color.textColor666666))
                sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal)
                sourceMini.setTextColor(resources.getColor(R.color.textColor666666))
                sourceMini.setBackgroundResource(R.drawable.order_type_button_normal)

                // 0 stays the same even when userType has relabelled this button.
                currentOrderSourceType = 0
            }
            // 福利来源
            sourceFuli.setOnClickListener {
                sourceTotal.setTextColor(resources.getColor(R.color.textColor666666))
                sourceTotal.setBackgroundResource(R.drawable.order_type_button_normal)
                sourceStore.setTextColor(resources.getColor(R.color.textColor666666))
                sourceStore.setBackgroundResource(R.drawable.order_type_button_normal)
                sourceFuli.setTextColor(Color.parseColor("#E07B2C"))
                sourceFuli.setBackgroundResource(R.drawable.custom_select_button_noarmal)
                sourceMini.setTextColor(resources.getColor(R.color.textColor666666))
                sourceMini.setBackgroundResource(R.drawable.order_type_button_normal)

                // Source code 2, read as channel by every tab.
                currentOrderSourceType = 2
            }
            // 小程序来源
            sourceMini.setOnClickListener {
                sourceTotal.setTextColor(resources.getColor(R.color.textColor666666))
                sourceTotal.setBackgroundResource(R.drawable.order_type_button_normal)
                sourceStore.setTextColor(resources.getColor(R.color.textColor666666))
                sourceStore.setBackgroundResource(R.drawable.order_type_button_normal)
                sourceMini.setTextColor(Color.parseColor("#E07B2C"))
                sourceMini.setBackgroundResource(R.drawable.custom_select_button_noarmal)
                sourceFuli.setTextColor(resources.getColor(R.color.textColor666666))
                sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal)

                // Source code 1, the last of the four codes a tap can store.
                currentOrderSourceType = 1
            }

            // 全部归属
            ascriptionTotal.setOnClickListener {
                // The two ownership buttons toggle between each other; ascriptionTotal stores 0.
                ascriptionTotal.setTextColor(Color.parseColor("#E07B2C"))
                ascriptionTotal.setBackgroundResource(R.drawable.custom_select_button_noarmal)
                ascriptionMine.setTextColor(resources.getColor(R.color.textColor666666))
                ascriptionMine.setBackgroundResource(R.drawable.order_type_button_normal)

                currentAscriptionType = 0
            }
            //我负责的
            ascriptionMine.setOnClickListener {
                ascriptionTotal.setTextColor(resources.getColor(R.color.textColor666666))
                ascriptionTotal.setBackgroundResource(R.drawable.order_type_button_normal)
                ascriptionMine.setTextColor(Color.parseColor("#E07B2C"))
                ascriptionMine.setBackgroundResource(R.drawable.custom_select_button_noarmal)

                // 1 selects the ascriptionMine option, passed to the fragments as ascription.
                currentAscriptionType = 1
            }

            // 重置按钮
            reset.setOnClickListener {
                // Reset repaints the source and time rows and restores the initial source, time
                // and empty range values. It does not rebuild the pager, so nothing is applied
                // until confirm. currentAscriptionType and the ascription row stay as they are.
                sourceTotal.setTextColor(Color.parseColor("#E07B2C"))
                sourceTotal.setBackgroundResource(R.drawable.custom_select_button_noarmal)
                sourceStore.setTextColor(resources.getColor(R.color.textColor666666))
                sourceStore.setBackgroundResource(R.drawable.order_type_button_normal)
                sourceFuli.setTextColor(resources.getColor(R.color.textColor666666))
                sourceFuli.setBackgroundResource(R.drawable.order_type_button_normal)
                // 5 and the 0 below are the same starting values the fields are declared with.
                currentOrderSourceType = 5
                timeToTal.setTextColor(Color.parseColor("#E07B2C"))
                timeToTal.setBackgroundResource(R.drawable.custom_select_button_noarmal)
                today.setTextColor(resources.getColor(R.color.textColor666666))
                today.setBackgroundResource(R.drawable.order_type_button_normal)
                yesterday.setTextColor(resources.getColor(R.color.textColor666666))
                yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
                thisWeek.setTextColor(resources.getColor(R.color.textColor666666))
                thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastWeek.setTextColor(resources.getColor(R.color.textColor666666))
                lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
                lastMonth.setTextColor(resources.getColor(R.color.textColor666666))
                lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
                month.setTextColor(resources.getColor(R.color.textColor666666))
                month.setBackgroundResource(R.drawable.order_type_button_normal)
                year.setTextColor(resources.getColor(R.color.textColor666666))
                year.setBackgroundResource(R.drawable.order_type_button_normal)
                // Clearing both strings again returns the time filter to the no-range state.
                currentOrderTimeType = 0
                startTime = ""
                endTime = ""
            }

            // 确定按钮
            sureBtn.setOnClickListener {
                // Commits the filters: initPager2 rebuilds all three tabs from the fields, and
                // then the dialog closes.
                initPager2()
                // Dismissal comes after the rebuild, so the dialog is still on screen while the
                // new adapter is installed.
                dialog.dismiss()
            }
        })
    }


    /**
     * Replaces the pager's adapter with three new fragments, each given a snapshot of the filter
     * fields at call time. Later changes to the fields do not reach these fragments until the next
     * rebuild. The tabs differ only in orderStatus: the first keeps the fragment's own default,
     * the second sets 0, the third sets 1, titled in the order of the list below.
     */
    fun initPager() {
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager,
            arrayListOf<Fragment>(
                OrderSaleAfterManagerFragment().apply {
                    // apply runs right after each constructor, so every property is set before the
                    // fragment is handed to the adapter.
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    ascription = currentAscriptionType
                }, OrderSaleAfterManagerFragment().apply {
                    // orderStatus 0 pairs with the second title in the list.
                    orderStatus = 0
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    ascription = currentAscriptionType
                }, OrderSaleAfterManagerFragment().apply {
                    // orderStatus 1 pairs with the third title in the list.
                    orderStatus = 1
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    ascription = currentAscriptionType
                }
            ),
            arrayListOf("全部", "待处理", "已完成")
        )
        // setupWithViewPager rebuilds the tabs from the new adapter and links tab taps to page
        // changes in both directions. It must follow the adapter assignment, or the tabs would
        // describe the old pages.
        vb.tabView.setupWithViewPager(vb.viewPager)
        // getTabAt returns null for an index outside 0..2, and the safe call then skips the
        // selection.
        vb.tabView.getTabAt(index)?.select()
    }


    /**
     * Performs the same three-tab rebuild as initPager and is called only by the dialog's confirm
     * button. It leaves out the getTabAt(index) selection, so the selected tab is whatever
     * setupWithViewPager leaves.
     */
    fun initPager2() {
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager,
            arrayListOf<Fragment>(
                OrderSaleAfterManagerFragment().apply {
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    ascription = currentAscriptionType
                }, OrderSaleAfterManagerFragment().apply {
                    orderStatus = 0
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    ascription = currentAscriptionType
                }, OrderSaleAfterManagerFragment().apply {
                    orderStatus = 1
                    channel = currentOrderSourceType
                    startTimeStr = startTime
                    endTimeStr = endTime
                    searchInfoStr = searchInfo
                    ascription = currentAscriptionType
                }
            ),
            arrayListOf("全部", "待处理", "已完成")
        )
        // Nothing after this moves the selection.
        vb.tabView.setupWithViewPager(vb.viewPager)
    }

    /**
     * Does nothing beyond the superclass on resume; this activity starts no rebuild of its own
     * when the screen returns.
     */
    override fun onResume() {
        super.onResume()

    }
}
