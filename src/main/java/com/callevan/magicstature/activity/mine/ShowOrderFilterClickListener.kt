/*
 * Opens the order filter sheet on each click. onClick looks up every option view and gives each
 * group's option that matches the activity's current code the selected style, and the rest the
 * plain style. It then shows the dialog. After show() each option gets its own listener, which
 * holds the views of its whole group so a tap can restyle that group. The reset button gets the
 * time views and five of the six source views, while the confirm and close buttons get the dialog.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.callevan.magicstature.R
import java.util.Calendar
import java.util.Date

/**
 * Click handler that builds and shows the bottom-sheet order filter with three groups: time range,
 * order source and ascription. A new dialog and view are inflated on every click. The activity's
 * currentOrderTimeType, currentOrderSourceType and currentAscriptionType fields are the only state
 * carried between openings.
 */
class ShowOrderFilterClickListener(var activity: OrderManagerActivity2) : View.OnClickListener {
    /**
     * 选择渠道的事件处理
     */
    override fun onClick(view: View) {
        // Inflated with a null parent, so the root layout params in the XML are dropped. The
        // dialog window sets the width and height below instead.
        val channelView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_select_order_channel, null)

        // Every lookup below fails at once if its id is missing from dialog_select_order_channel
        // or names a view of another type, because each result is assigned to a non-null typed
        // val.
        val cancelButton: ImageView = channelView.findViewById(R.id.cancelButton)//取消按钮
        // The time views are looked up in code order, from allTime as code 0 to year as code 7.
        // This is also the order in which every time listener later receives them.
        val allTime: TextView = channelView.findViewById(R.id.ll_all_time)
        val today: TextView = channelView.findViewById(R.id.today)
        val yesterday: TextView = channelView.findViewById(R.id.yesterday)
        val thisWeek: TextView = channelView.findViewById(R.id.this_week)
        val lastWeek: TextView = channelView.findViewById(R.id.last_week)
        // lastMonth (code 5) is the previous calendar month and month (code 6) is the current one.
        // The two are easy to swap when editing, and both listeners are later handed the shared
        // calendar.
        val lastMonth: TextView = channelView.findViewById(R.id.last_month)
        val month: TextView = channelView.findViewById(R.id.month)
        // year's listener is the only time listener that later gets the shared Calendar without
        // the Date.
        val year: TextView = channelView.findViewById(R.id.year)
        // Unlike the time group, the source views are not looked up in code order, so check the
        // source-code list further down before pairing a view with a value.
        val sourceAll: TextView = channelView.findViewById(R.id.total_source)
        val sourceYuanGong: TextView = channelView.findViewById(R.id.source_employee)
        val sourceKehu: TextView = channelView.findViewById(R.id.source_customer)
        val sourceXianXiaMenDian: TextView = channelView.findViewById(R.id.source_store)
        val sourceFuLi: TextView = channelView.findViewById(R.id.source_fuli)
        // SourceMiNiClickListener later takes this view before sourceFuLi, the reverse of the
        // other source listeners' argument order, so the two must stay in the order that its
        // constructor expects.
        val sourceC: TextView = channelView.findViewById(R.id.source_mini)
        // The reset listener receives the eight time views and every source view except sourceC.
        // It does not receive the ascription views.
        val reSetButton: TextView = channelView.findViewById(R.id.reset)//重置按钮
        // Only this button and the close button are given selectDialog; the option listeners are
        // given just this object and their views.
        val sureButton: ImageView = channelView.findViewById(R.id.sure_btn)//确定按钮

        // For userType "2" the employee source is hidden and the store option is relabelled. The
        // hidden view is still restyled and still gets a listener below, so its code path runs for
        // every user type.
        if (activity.userType == "2"){
            // GONE rather than INVISIBLE, so the source row closes up around the missing option
            // instead of leaving a gap.
            sourceYuanGong.visibility = View.GONE
            // The only text change in this method; other user types keep the store label from the
            // layout.
            sourceXianXiaMenDian.text = "示例门店商城"
        }

        // Ascription has two options: code 0 selects ascription_total and code 1 selects
        // ascription_mine, per the branches further down.
        val scriptionAll: TextView = channelView.findViewById(R.id.ascription_total)//全部
        val scriptionSelf: TextView = channelView.findViewById(R.id.ascription_mine)//自己




        //初始化显示
        Log.e("666", "时间: " + activity.currentOrderTimeType)
        // Time-type codes: 0 all, 1 today, 2 yesterday, 3 this week, 4 last week, 5 last month, 6
        // this month, 7 this year. Each branch restyles all eight options, so exactly one is
        // highlighted. Any other value leaves the layout's default styling. A new time option must
        // be added to every branch.
        if (activity.currentOrderTimeType == 0) {
            // The selected style is the pair #E07B2C text, which parses to 0xFFE07B2C with full
            // alpha, and the custom_select_button_noarmal background. The plain style is
            // textColor666666 with order_type_button_normal. A style change has to be made in
            // every branch so the groups stay consistent.
            allTime.setTextColor(Color.parseColor("#E07B2C"))
            allTime.setBackgroundResource(R.drawable.custom_select_button_noarmal)

            // The other seven options are set to the plain style even though the views were just
            // inflated, so a valid code does not depend on the layout's own defaults.
            today.setTextColor(activity.resources.getColor(R.color.textColor666666))
            today.setBackgroundResource(R.drawable.order_type_button_normal)
            yesterday.setTextColor(activity.resources.getColor(R.color.textColor666666))
            yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            thisWeek.setTextColor(activity.resources.getColor(R.color.textColor666666))
            thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            lastWeek.setTextColor(activity.resources.getColor(R.color.textColor666666))
            lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            lastMonth.setTextColor(activity.resources.getColor(R.color.textColor666666))
            lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            month.setTextColor(activity.resources.getColor(R.color.textColor666666))
            month.setBackgroundResource(R.drawable.order_type_button_normal)
            year.setTextColor(activity.resources.getColor(R.color.textColor666666))
            year.setBackgroundResource(R.drawable.order_type_button_normal)
        } else if (activity.currentOrderTimeType == 1) {
            // Code 1 mirrors code 0 except that the selected pair moves from allTime to today.
            allTime.setTextColor(activity.resources.getColor(R.color.textColor666666))
            allTime.setBackgroundResource(R.drawable.order_type_button_normal)

            today.setTextColor(Color.parseColor("#E07B2C"))
            today.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            yesterday.setTextColor(activity.resources.getColor(R.color.textColor666666))
            yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            thisWeek.setTextColor(activity.resources.getColor(R.color.textColor666666))
            thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            lastWeek.setTextColor(activity.resources.getColor(R.color.textColor666666))
            lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            lastMonth.setTextColor(activity.resources.getColor(R.color.textColor666666))
            lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            month.setTextColor(activity.resources.getColor(R.color.textColor666666))
            month.setBackgroundResource(R.drawable.order_type_button_normal)
            year.setTextColor(activity.resources.getColor(R.color.textColor666666))
            year.setBackgroundResource(R.drawable.order_type_button_normal)
        } else if (activity.currentOrderTimeType == 2) {
            // Code 2: allTime and today go plain, and yesterday takes the selected pair.
            allTime.setTextColor(activity.resources.getColor(R.color.textColor666666))
            allTime.setBackgroundResource(R.drawable.order_type_button_normal)

            today.setTextColor(activity.resources.getColor(R.color.textColor666666))
            today.setBackgroundResource(R.drawable.order_type_button_normal)
            yesterday.setTextColor(Color.parseColor("#E07B2C"))
            yesterday.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            thisWeek.setTextColor(activity.resources.getColor(R.color.textColor666666))
            thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            lastWeek.setTextColor(activity.resources.getColor(R.color.textColor666666))
            lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            lastMonth.setTextColor(activity.resources.getColor(R.color.textColor666666))
            lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            month.setTextColor(activity.resources.getColor(R.color.textColor666666))
            month.setBackgroundResource(R.drawable.order_type_button_normal)
            year.setTextColor(activity.resources.getColor(R.color.textColor666666))
            year.setBackgroundResource(R.drawable.order_type_button_normal)
        } else if (activity.currentOrderTimeType == 3) {
            // Code 3 selects thisWeek; the other seven options, including lastWeek, get the plain
            // pair.
            allTime.setTextColor(activity.resources.getColor(R.color.textColor666666))
            allTime.setBackgroundResource(R.drawable.order_type_button_normal)

            today.setTextColor(activity.resources.getColor(R.color.textColor666666))
            today.setBackgroundResource(R.drawable.order_type_button_normal)
            yesterday.setTextColor(activity.resources.getColor(R.color.textColor666666))
            yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            thisWeek.setTextColor(Color.parseColor("#E07B2C"))
            thisWeek.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            lastWeek.setTextColor(activity.resources.getColor(R.color.textColor666666))
            lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            lastMonth.setTextColor(activity.resources.getColor(R.color.textColor666666))
            lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            month.setTextColor(activity.resources.getColor(R.color.textColor666666))
            month.setBackgroundResource(R.drawable.order_type_button_normal)
            year.setTextColor(activity.resources.getColor(R.color.textColor666666))
            year.setBackgroundResource(R.drawable.order_type_button_normal)
        } else if (activity.currentOrderTimeType == 4) {
            // Code 4 selects lastWeek. It is the first code whose listener is later handed both
            // the shared Calendar and the Date.
            allTime.setTextColor(activity.resources.getColor(R.color.textColor666666))
            allTime.setBackgroundResource(R.drawable.order_type_button_normal)

            today.setTextColor(activity.resources.getColor(R.color.textColor666666))
            today.setBackgroundResource(R.drawable.order_type_button_normal)
            yesterday.setTextColor(activity.resources.getColor(R.color.textColor666666))
            yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            thisWeek.setTextColor(activity.resources.getColor(R.color.textColor666666))
            thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            lastWeek.setTextColor(Color.parseColor("#E07B2C"))
            lastWeek.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            lastMonth.setTextColor(activity.resources.getColor(R.color.textColor666666))
            lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            month.setTextColor(activity.resources.getColor(R.color.textColor666666))
            month.setBackgroundResource(R.drawable.order_type_button_normal)
            year.setTextColor(activity.resources.getColor(R.color.textColor666666))
            year.setBackgroundResource(R.drawable.order_type_button_normal)
        } else if (activity.currentOrderTimeType == 5) {
            // Code 5 selects lastMonth, the previous calendar month.
            allTime.setTextColor(activity.resources.getColor(R.color.textColor666666))
            allTime.setBackgroundResource(R.drawable.order_type_button_normal)

            today.setTextColor(activity.resources.getColor(R.color.textColor666666))
            today.setBackgroundResource(R.drawable.order_type_button_normal)
            yesterday.setTextColor(activity.resources.getColor(R.color.textColor666666))
            yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            thisWeek.setTextColor(activity.resources.getColor(R.color.textColor666666))
            thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            lastWeek.setTextColor(activity.resources.getColor(R.color.textColor666666))
            lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            lastMonth.setTextColor(Color.parseColor("#E07B2C"))
            lastMonth.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            month.setTextColor(activity.resources.getColor(R.color.textColor666666))
            month.setBackgroundResource(R.drawable.order_type_button_normal)
            year.setTextColor(activity.resources.getColor(R.color.textColor666666))
            year.setBackgroundResource(R.drawable.order_type_button_normal)
        } else if (activity.currentOrderTimeType == 6) {
            // Code 6 selects month, the current month; lastMonth above it goes plain.
            allTime.setTextColor(activity.resources.getColor(R.color.textColor666666))
            allTime.setBackgroundResource(R.drawable.order_type_button_normal)

            today.setTextColor(activity.resources.getColor(R.color.textColor666666))
            today.setBackgroundResource(R.drawable.order_type_button_normal)
            yesterday.setTextColor(activity.resources.getColor(R.color.textColor666666))
            yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            thisWeek.setTextColor(activity.resources.getColor(R.color.textColor666666))
            thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            lastWeek.setTextColor(activity.resources.getColor(R.color.textColor666666))
            lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            lastMonth.setTextColor(activity.resources.getColor(R.color.textColor666666))
            lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            month.setTextColor(Color.parseColor("#E07B2C"))
            month.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            year.setTextColor(activity.resources.getColor(R.color.textColor666666))
            year.setBackgroundResource(R.drawable.order_type_button_normal)
        } else if (activity.currentOrderTimeType == 7) {
            // Code 7 selects year, the last of the eight time options.
            allTime.setTextColor(activity.resources.getColor(R.color.textColor666666))
            allTime.setBackgroundResource(R.drawable.order_type_button_normal)

            today.setTextColor(activity.resources.getColor(R.color.textColor666666))
            today.setBackgroundResource(R.drawable.order_type_button_normal)
            yesterday.setTextColor(activity.resources.getColor(R.color.textColor666666))
            yesterday.setBackgroundResource(R.drawable.order_type_button_normal)
            thisWeek.setTextColor(activity.resources.getColor(R.color.textColor666666))
            thisWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            lastWeek.setTextColor(activity.resources.getColor(R.color.textColor666666))
            lastWeek.setBackgroundResource(R.drawable.order_type_button_normal)
            lastMonth.setTextColor(activity.resources.getColor(R.color.textColor666666))
            lastMonth.setBackgroundResource(R.drawable.order_type_button_normal)
            month.setTextColor(activity.resources.getColor(R.color.textColor666666))
            month.setBackgroundResource(R.drawable.order_type_button_normal)
            year.setTextColor(Color.parseColor("#E07B2C"))
            year.setBackgroundResource(R.drawable.custom_select_button_noarmal)
        }
        //订单来源
        Log.e("666", "订单来源: " + activity.currentOrderSourceType)
        // Source codes are not in button order: 5 all, 4 employee, 3 customer, 0 store, 2 welfare,
        // 1 sourceC. Any other value leaves the layout defaults. As with time, each branch
        // restyles every source option.
        if (activity.currentOrderSourceType == 5) {
            // Each source branch logs its choice under tag "666" at error level. A code without a
            // branch logs only the line before the if chain.
            Log.e("666", "initData: 来源全部")
            sourceAll.setTextColor(Color.parseColor("#E07B2C"))
            sourceAll.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            sourceYuanGong.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceYuanGong.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceKehu.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceKehu.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceXianXiaMenDian.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceXianXiaMenDian.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceFuLi.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceFuLi.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceC.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceC.setBackgroundResource(R.drawable.order_type_button_normal)
        } else if (activity.currentOrderSourceType == 4) {
            // Code 4 selects sourceYuanGong. When userType is "2" that view is GONE, so no visible
            // source option looks selected.
            Log.e("666", "initData: 来源员工摩豆商城")
            sourceAll.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceAll.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceYuanGong.setTextColor(Color.parseColor("#E07B2C"))
            sourceYuanGong.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            sourceKehu.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceKehu.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceXianXiaMenDian.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceXianXiaMenDian.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceFuLi.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceFuLi.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceC.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceC.setBackgroundResource(R.drawable.order_type_button_normal)
        } else if (activity.currentOrderSourceType == 3) {
            // Code 3 selects the customer option, sourceKehu.
            Log.e("666", "initData: 来源客户摩豆商城")
            sourceAll.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceAll.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceYuanGong.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceYuanGong.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceKehu.setTextColor(Color.parseColor("#E07B2C"))
            sourceKehu.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            sourceXianXiaMenDian.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceXianXiaMenDian.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceFuLi.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceFuLi.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceC.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceC.setBackgroundResource(R.drawable.order_type_button_normal)
        } else if (activity.currentOrderSourceType == 0) {
            // Zero selects the store option, not "all", which is code 5. With userType "2" the
            // selected option carries the 示例门店商城 label.
            Log.e("666", "initData: 来源线下门店")
            sourceAll.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceAll.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceYuanGong.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceYuanGong.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceKehu.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceKehu.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceXianXiaMenDian.setTextColor(Color.parseColor("#E07B2C"))
            sourceXianXiaMenDian.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            sourceFuLi.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceFuLi.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceC.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceC.setBackgroundResource(R.drawable.order_type_button_normal)
        } else if (activity.currentOrderSourceType == 2) {
            // Code 2 selects the welfare option, sourceFuLi.
            Log.e("666", "initData: 来源福利商城")
            sourceAll.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceAll.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceYuanGong.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceYuanGong.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceKehu.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceKehu.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceXianXiaMenDian.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceXianXiaMenDian.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceFuLi.setTextColor(Color.parseColor("#E07B2C"))
            sourceFuLi.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            sourceC.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceC.setBackgroundResource(R.drawable.order_type_button_normal)
        } else if (activity.currentOrderSourceType == 1) {
            // Code 1 selects sourceC, looked up from source_mini.
            Log.e("666", "initData: 来源C端线上商城")
            sourceAll.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceAll.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceYuanGong.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceYuanGong.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceKehu.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceKehu.setBackgroundResource(R.drawable.order_type_button_normal)
            sourceXianXiaMenDian.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceXianXiaMenDian.setBackgroundResource(R.drawable.order_type_button_normal)
            // This branch sets sourceC before sourceFuLi. The order has no effect, because each
            // view is written exactly once.
            sourceC.setTextColor(Color.parseColor("#E07B2C"))
            sourceC.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            sourceFuLi.setTextColor(activity.resources.getColor(R.color.textColor666666))
            sourceFuLi.setBackgroundResource(R.drawable.order_type_button_normal)
        }

        //订单归属
        if (activity.currentAscriptionType == 0) {
            // Unlike the time and source groups, ascription logs only inside its branches. An
            // ascription code other than 0 or 1 writes no log line and keeps the layout defaults.
            Log.e("666", "initData: 全部归属")
            scriptionAll.setTextColor(Color.parseColor("#E07B2C"))
            scriptionAll.setBackgroundResource(R.drawable.custom_select_button_noarmal)
            scriptionSelf.setTextColor(activity.resources.getColor(R.color.textColor666666))
            scriptionSelf.setBackgroundResource(R.drawable.order_type_button_normal)
        } else if (activity.currentAscriptionType == 1) {
            // Code 1 selects scriptionSelf and returns scriptionAll to the plain pair.
            Log.e("666", "initData: 我负责的")
            scriptionAll.setTextColor(activity.resources.getColor(R.color.textColor666666))
            scriptionAll.setBackgroundResource(R.drawable.order_type_button_normal)
            scriptionSelf.setTextColor(Color.parseColor("#E07B2C"))
            scriptionSelf.setBackgroundResource(R.drawable.custom_select_button_noarmal)
        }

        // All highlighting is applied to channelView before it is attached here. The dialog
        // therefore opens already showing the activity's current selection.
        val selectDialog = Dialog(activity, R.style.ActionSheetDialogStyle)
        // The listeners attached after show() act on these same views, because channelView is the
        // one content view of this dialog.
        selectDialog.setContentView(channelView)
        // Gravity applies to the whole window and puts the sheet at the bottom edge. Its other
        // styling comes from the ActionSheetDialogStyle given to the Dialog constructor.
        selectDialog.window?.setGravity(Gravity.BOTTOM)
        // Clearing the decor view padding removes the window's default inset, so the sheet reaches
        // both screen edges.
        selectDialog.window?.decorView?.setPadding(0, 0, 0, 0)
        // The window attributes are changed in place before show(), while the window is still to
        // be added with them. This gives full width and a content-sized height at the bottom.
        selectDialog.window?.getAttributes()?.width = WindowManager.LayoutParams.MATCH_PARENT
        // With WRAP_CONTENT the sheet is only as tall as the inflated layout, so adding options to
        // dialog_select_order_channel makes it rise higher from the bottom edge.
        selectDialog.window?.getAttributes()?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Set before show(), so the opening transition already uses the dialogWindowAnim
        // animations.
        selectDialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
        // Showing before the listeners are set is fine. Clicks are handled on the main thread only
        // after this method returns, so every listener is in place before the first tap can reach
        // it.
        selectDialog.show()



        /*
         *
         * 点击事件处理
         *
         */
        //点击取消
        cancelButton.setOnClickListener(CancelClickListener(selectDialog))
        //点击所有时间
        val date = Date()
        // date and calendar are created once per opening and shared by the listeners below. Every
        // range is computed from the moment the dialog opened, not the moment of the tap. The same
        // Calendar instance goes to several listeners, so any change one makes to it is seen by
        // the others.
        val calendar = Calendar.getInstance()
        // Listeners receive this object rather than the activity. The activity stays reachable
        // through the public activity property. Each time listener gets all eight time views so it
        // can restyle the whole group.
        allTime.setOnClickListener(TimeTotalClickListener(this, allTime, today,yesterday,thisWeek,lastWeek,lastMonth,month,year))
        //点击今天
        today.setOnClickListener(TimeTodayClickListener(this, allTime,today,yesterday,thisWeek,lastWeek,lastMonth,month,year,date))
        //点击昨天
        yesterday.setOnClickListener(TimeYesterdayClickListener(this, allTime,today,yesterday,thisWeek,lastWeek,lastMonth,month,year,date))
        //点击本周
        thisWeek.setOnClickListener(WeekClickListener(this, allTime,today,yesterday,thisWeek,lastWeek,lastMonth,month,year,date))
        //点击上周
        lastWeek.setOnClickListener(LastWeekClickListener(this, allTime,today,yesterday,thisWeek,lastWeek,lastMonth,month,year,calendar,date))
        //点击上个月
        lastMonth.setOnClickListener(LastMonthClickListener(this, allTime,today,yesterday,thisWeek,lastWeek,lastMonth,month,year,calendar,date))
        //点击本月
        month.setOnClickListener(MonthClickListener(this, allTime,today,yesterday,thisWeek,lastWeek,lastMonth,month,year,calendar,date))
        //点击今年
        year.setOnClickListener(YearClickListener(this, allTime,today,yesterday,thisWeek,lastWeek,lastMonth,month,year,calendar))
        //点击全部来源
        sourceAll.setOnClickListener(SourceTotalClickListener(this,sourceAll,sourceYuanGong,sourceKehu,sourceXianXiaMenDian,sourceFuLi,sourceC))
        //点击员工摩豆商城
        sourceYuanGong.setOnClickListener(SourceEmployeeClickListener(this,sourceAll,sourceYuanGong,sourceKehu,sourceXianXiaMenDian,sourceFuLi,sourceC))
        //点击客户墨豆商城
        sourceKehu.setOnClickListener(SourceCustomerClickListener(this,sourceAll,sourceYuanGong,sourceKehu,sourceXianXiaMenDian,sourceFuLi,sourceC))
        //点击线下门店
        sourceXianXiaMenDian.setOnClickListener(SourceStoreClickListener(this,sourceAll,sourceYuanGong,sourceKehu,sourceXianXiaMenDian,sourceFuLi,sourceC))
        //点击福利商城
        sourceFuLi.setOnClickListener(SourceFuliClickListener(this,sourceAll,sourceYuanGong,sourceKehu,sourceXianXiaMenDian,sourceFuLi,sourceC))
        //点击C端线上商城
        sourceC.setOnClickListener(SourceMiNiClickListener(this,sourceAll,sourceYuanGong,sourceKehu,sourceXianXiaMenDian,sourceC,sourceFuLi))
        //点击全部的归属
        scriptionAll.setOnClickListener(AscriptionTotalClickListener(this,scriptionAll,scriptionSelf))
        //点击自己的归属
        scriptionSelf.setOnClickListener(AscriptionMineClickListener(this,scriptionAll,scriptionSelf))
        //点击重置
        reSetButton.setOnClickListener(TotalSourceAndTimeClickListener(this,sourceAll,sourceYuanGong,sourceKehu,sourceXianXiaMenDian,sourceFuLi,allTime,today,yesterday,thisWeek, lastWeek, lastMonth,month,year))
        //点击确定
        sureButton.setOnClickListener(PagerResetClickListener(this,selectDialog))
    }
}
