package com.callevan.magicstature.fragment.mainpage

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.BottomMenu
import com.callevan.magicstature.R
import com.callevan.magicstature.fragment.biboard.RankModel
import com.callevan.magicstature.fragment.biboard.RankModelSort
import com.callevan.magicstature.fragment.mainpage.workplatform.PosterModel
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.activity.common.ModuleMappingIdEnum
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.TimeUtil
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.view.RecycleGridDivider
import com.callevan.magicstature.webBaseUrl

class WorkPlatformFragment : TabBarFrament() {

    private var dateType = 0
    private var employeeId: Int = 0
    private var roleStatus: Int = 0

    private var applicationPermissionList: ArrayList<RolePermissionModel> = arrayListOf()
    private var posters: ArrayList<PosterModel> = arrayListOf()
    private var rankData: ArrayList<RankModel> = arrayListOf()
    private var typeList: ArrayList<RankTypeModel> = arrayListOf()
    private var selectedTypeModel: RankTypeModel = RankTypeModel()
    private var rankTopData = RankModelSort()
    private var taskDataSource: ArrayList<ToDoTaskModel> = arrayListOf()

    private var dateTypeStr: String = "本月"

    override fun initData() {
        // The fragment always opens on the work2 layout.
        changeLayout(vb.work2)
        val mABBook = context?.assets
        val mFBBook: Typeface = Typeface.createFromAsset(mABBook, "DIN1451.ttf")
        setTypeface(mFBBook)

        // When bit 24 is set, the monthly ranking entry is hidden.
        if (RolePermissionUtil.getPermHigh(24) == '1') {
            vb.modeMonthRank.visibility = View.GONE
        }

        // The bits are checked from 20 to 23 and the first '1' wins. With none set, roleStatus
        // keeps its initial 0, the same value bit 20 gives.
        if (RolePermissionUtil.getPermHigh(20) == '1') {
            roleStatus = 0
        } else if (RolePermissionUtil.getPermHigh(21) == '1') {
            roleStatus = 1
        } else if (RolePermissionUtil.getPermHigh(22) == '1') {
            roleStatus = 2
        } else if (RolePermissionUtil.getPermHigh(23) == '1') {
            roleStatus = 3
        }
        initType(roleStatus)
        // The rank adapter also receives typeList, so later changes to the list are visible to it.
        val rankAdapter = RankAdapter(rankData, typeList)
        vb.rankListView.adapter = rankAdapter
        rankAdapter.setEmptyView(R.layout.placeholder_view3)
        vb.listView.adapter = PosterAdapter(posters).apply {
            setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance().build("/activity/MorePoster").navigation(this@WorkPlatformFragment.context)
            }
        }

        vb.listViewFunction.layoutManager = GridLayoutManager(context, 5)
        vb.listViewFunction.addItemDecoration(RecycleGridDivider(1, R.color.white))
        vb.listViewFunction.adapter = PermissionListAdapter(applicationPermissionList).apply {
            setOnItemClickListener { adapter, view, position ->
                val id = applicationPermissionList[position].id
                if (ModuleMappingIdEnum.getModuleById(id) != null) {
                    // These three ids skip the module route. The target depends on a permission
                    // level fetched on each click, so navigation happens asynchronously. Bit 27
                    // wins over bit 26. A null response, or neither bit set, opens nothing.
                    if (id == 290 || id == 348 || id == 528) {
                        service.permissionLeve().enqueue(object : NetCallback<RolePermissionLevel>() {
                            override fun onSuccess(t: RolePermissionLevel?) {
                                if (t != null) {
                                    if (t.getPermHigh(27) == '1') {
                                        ARouter.getInstance().build("/activity/StoreStatistics").navigation(this@WorkPlatformFragment.context)
                                    } else if (t.getPermHigh(26) == '1') {
                                        ARouter.getInstance().build("/activity/CustomerFlow").navigation(this@WorkPlatformFragment.context)
                                    }
                                }
                            }
                        })
                    } else {
                        // This looks the module up again. The non-null check above is what makes
                        // dereferencing module here valid.
                        val module = ModuleMappingIdEnum.getModuleById(id)
                        // When a module defines an argument name, its argVal is passed as an Int
                        // extra under that name.
                        if (module.argName != null) {
                            ARouter.getInstance().build(module.moduleName)
                                .withInt(module.argName, module.argVal)
                                .navigation(this@WorkPlatformFragment.context)
                        } else {
                            ARouter.getInstance().build(module.moduleName)
                                .navigation(this@WorkPlatformFragment.context)
                        }
                    }
                } else {
                    // id 80 has no module mapping but opens a fixed URL in the web view. Any other
                    // unmapped id only shows a toast.
                    if (id == 80) {
                        ARouter.getInstance().build("/activity/webView")
                            .withString("url", "https://www.company.example")
                            .navigation(this@WorkPlatformFragment.context)
                    } else {
                        ToastUtils.show("功能暂未开放")
                    }
                }
            }
        }
        vb.listViewFunction2.layoutManager = GridLayoutManager(context, 5)
        vb.listViewFunction2.addItemDecoration(RecycleGridDivider(1, R.color.white))
        // The second grid shares the same list and routing as the first. The only difference is
        // the fallback for unmapped ids, below.
        vb.listViewFunction2.adapter = PermissionListAdapter(applicationPermissionList).apply {
            setOnItemClickListener { adapter, view, position ->
                val id = applicationPermissionList[position].id
                val androidId = applicationPermissionList[position].androidId
                val description = applicationPermissionList[position].description
                if (ModuleMappingIdEnum.getModuleById(id) != null) {
                    if (id == 290 || id == 348 || id == 528) {
                        service.permissionLeve().enqueue(object : NetCallback<RolePermissionLevel>() {
                            override fun onSuccess(t: RolePermissionLevel?) {
                                if (t != null) {
                                    if (t.getPermHigh(27) == '1') {
                                        ARouter.getInstance().build("/activity/StoreStatistics").navigation(this@WorkPlatformFragment.context)
                                    } else if (t.getPermHigh(26) == '1') {
                                        ARouter.getInstance().build("/activity/CustomerFlow").navigation(this@WorkPlatformFragment.context)
                                    }
                                }
                            }
                        })
                    } else {
                        val module = ModuleMappingIdEnum.getModuleById(id)
                        if (module.argName != null) {
                            ARouter.getInstance().build(module.moduleName)
                                .withInt(module.argName, module.argVal)
                                .navigation(this@WorkPlatformFragment.context)
                        } else {
                            ARouter.getInstance().build(module.moduleName)
                                .navigation(this@WorkPlatformFragment.context)
                        }
                    }
                } else {
                    if (id == 80) {
                        ARouter.getInstance().build("/activity/webView")
                            .withString("url", "https://www.company.example")
                            .navigation(this@WorkPlatformFragment.context)
                    } else {
                        // The suffix match ignores case. The item's description is passed as the
                        // h5 name.
                        if (androidId.endsWith("-h5", true)) {
                            ARouter.getInstance().build("/activity/saledrawlotteryactivity")
                                .withString("h5name", description)
                                .navigation(this@WorkPlatformFragment.context)
                        } else {
                            ToastUtils.show("功能暂未开放")
                        }
                    }
                }
            }
        }
        vb.listViewTask.adapter = TaskAdapter(taskDataSource).apply {
            addChildClickViewIds(R.id.doIt)
            setOnItemClickListener { adapter, view, position ->
                val id = taskDataSource[position].id
                ARouter.getInstance()
                    .build("/activity/TaskDetail")
                    .withInt("id", id)
                    .navigation(this@WorkPlatformFragment.context)
            }
        }
        vb.dataBriefing.setOnClickListener {
            ARouter.getInstance().build(ModuleMappingIdEnum.BIBOARD.moduleName).navigation(context)
        }
        setDataBoard()
        setWorkBench()
        setLKHArticle()
        setPoster()
        getWorkPlatformPermission()
        setNumberFont()
        requestTopAd()
        requestMiddleAd()
        getworkbeanchups()
        showBeautyTalentListTabByRolePermission()
        vb.moreClass.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/LkhClass")
                .navigation(context)
        }
        vb.moreArticle.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/MoreArticle")
                .navigation(context)
        }
        vb.morePoster.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/MorePoster")
                .navigation(context)
        }
        vb.skipTotalTask.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/TaskManager")
                .navigation(context)
        }
        // Without an index extra the task manager opens on its default tab. The next two handlers
        // open tabs 1 and 2.
        vb.linStatusNotStart.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/TaskManager")
                .navigation(context)
        }
        vb.linStatusAlreadyPlan.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/TaskManager")
                .withInt("index", 1)
                .navigation(context)
        }
        vb.linStatusOutDate.setOnClickListener {
            ARouter.getInstance()
                .build("/activity/TaskManager")
                .withInt("index", 2)
                .navigation(context)
        }

        vb.modeMonthRank.setOnClickListener {
            changeLayout(vb.monthlyList)
        }

        vb.monthLabel.setOnClickListener {
            // Menu index 0 means this month and 1 means last month. dateType later goes into the
            // share URL unchanged.
            BottomMenu.show(listOf("本月", "上月")) { dialog, text, index ->
                dateType = index
                vb.monthLabel.setImageResource(if (dateType == 0) R.drawable.btn_this_month else R.drawable.btn_last_month)
                dateTypeStr = if (dateType == 0) "本月" else "上月"
                gteTop10()
                getRankTopData_2()
                false
            }
        }

        vb.modeWorkPlatform.setOnClickListener {
            changeLayout(vb.work2)
        }
        vb.work2.setOnClickListener {
            changeLayout(vb.work2)
        }

        vb.tvTodo.setOnClickListener {
            changeLayout(vb.tvTodo2)
        }
        vb.tvTodo2.setOnClickListener {
            changeLayout(vb.tvTodo2)
        }


        vb.refreshLayout.setOnRefreshListener {
            gteTop10()
            getRankTopData_2()
        }
        vb.refreshLayoutTask.setOnRefreshListener {
            requestData()
        }
        // requestData(true) loads more. A plain refresh calls it without the flag.
        vb.refreshLayoutTask.setOnLoadMoreListener {
            requestData(true)
        }
        vb.btnShare.setOnClickListener {
            // The checks run in order, so a name containing both "员工" and "门店" gives 1. A name
            // with neither gives 3.
            val type: Int = if (selectedTypeModel.showName.contains("员工")) {
                1
            } else if (selectedTypeModel.showName.contains("门店")) {
                2
            } else {
                3
            }
            // First match wins and anything unmatched gives 6. For example, a name containing "员工"
            // and "业绩" produces type=1, dataType=1, and dataNum taken from receiveMoney.
            val dataType = if (selectedTypeModel.showName.contains("业绩")) {
                1
            } else if (selectedTypeModel.showName.contains("新增客户")) {
                2
            } else if (selectedTypeModel.showName.contains("成交客户")) {
                3
            } else if (selectedTypeModel.showName.contains("入会客户")) {
                4
            } else if (selectedTypeModel.showName.contains("服务客户")) {
                5
            } else {
                6
            }
            val avatar = "${rankTopData.photo}"
            // Only "业绩" rankings share an amount; every other type shares a customer count.
            val resultData = if (selectedTypeModel.showName.contains("业绩")) {
                rankTopData.receiveMoney
            } else {
                rankTopData.customerCount
            }
            val name = rankTopData.name
            val isHight = RolePermissionUtil.getPermHigh(25)
            // bit 25 set always yields rank.html. Otherwise honour.html is used when bit 20 is
            // set, or when bit 27 is set and the name contains "区域", or when bit 27 is unset and
            // the name lacks "员工".
            val url = if (isHight != '1' && (
                            RolePermissionUtil.getPermHigh(20) == '1' || (
                                    if (RolePermissionUtil.getPermHigh(27) == '1') {
                                        selectedTypeModel.showName.contains("区域")
                                    } else {
                                        !selectedTypeModel.showName.contains("员工")
                                    }))
            ) {
                "honour.html"
            } else {
                "rank.html"
            }
            // The last selected rank type supplies the query way
            var itemSelected = RankTypeModel()
            // Keeps the last match. The selection dialog clears every flag before setting one, so
            // at most one is selected after a dialog pick. With none selected, a default
            // RankTypeModel supplies queryWay.
            for (m in typeList) {
                if (m.isSelected) {
                    itemSelected = m
                }
            }
            // An empty photo falls back to a default head image.
            val url_head =
                if (avatar.isEmpty()) "https://imagecdn.company.example/staff/default-head.png" else avatar
            val urlData =
                "${webBaseUrl}/bapph5/$url?type=$type&dataType=$dataType&queryWay=${itemSelected.queryWay}&employeeId=$employeeId&avatar=${url_head}&dataNum=$resultData&name=$name&dateType=$dateType"
            // This only takes effect if called before the first WebView in the process is created.
            // It lets a drawing capture the whole page rather than just the visible part.
            WebView.enableSlowWholeDocumentDraw()
            ARouter.getInstance()
                .build("/activity/snapshot")
                .withString("url", urlData)
                .navigation(context)
        }
        vb.relSelectRankType.setOnClickListener {
            val contentView =
                LayoutInflater.from(context).inflate(R.layout.dialog_select_rank_type, null)
            val closeButton: ImageView = contentView.findViewById(R.id.closeButton)
            val mRecyclerView: RecyclerView = contentView.findViewById(R.id.mRecyclerView)
            // The dialog is built and shown before the adapter is attached because the item click
            // handler below needs this reference to dismiss it.
            val dialog = Dialog(requireContext(), R.style.ActionSheetDialogStyle).apply {
                setContentView(contentView)
                setCancelable(true)
                window?.setGravity(Gravity.BOTTOM)
                window?.decorView?.setPadding(0, 0, 0, 0)
                window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                window?.setWindowAnimations(R.style.dialogWindowAnim)
                show()
            }

            mRecyclerView.layoutManager = GridLayoutManager(context, 3)
            mRecyclerView.addItemDecoration(RecycleGridDivider(20, R.color.white))
            mRecyclerView.adapter = RankTypeAdapter(typeList).apply {
                setOnItemClickListener { adapter, view, position ->
                    typeList.forEach {
                        it.isSelected = false
                    }
                    typeList[position].isSelected = true
                    vb.rankTypeLabel.text = typeList[position].showName
                    selectedTypeModel = typeList[position]
                    // A type with a single query way hides the country/district switch. Otherwise
                    // the switch is highlighted to match the type's stored queryWay: 0 is country,
                    // anything else is district.
                    if (typeList[position].queryWayCount == 1) {
                        vb.queryWayOne.visibility = View.VISIBLE
                        vb.queryWayTwo.visibility = View.GONE
                    } else {
                        //判断位置
                        vb.queryWayOne.visibility = View.GONE
                        vb.queryWayTwo.visibility = View.VISIBLE
                        if (typeList[position].queryWay == 0) {
                            vb.country.setBackgroundResource(R.drawable.month_rank_bg2)
                            vb.country.setTextColor(Color.parseColor("#FFF8B9"))
                            vb.district.background = null
                            vb.district.setTextColor(Color.parseColor("#DD812E"))
                        } else {
                            vb.district.setBackgroundResource(R.drawable.month_rank_bg2)
                            vb.district.setTextColor(Color.parseColor("#FFF8B9"))
                            vb.country.background = null
                            vb.country.setTextColor(Color.parseColor("#DD812E"))
                        }
                    }
                    // Every filter change (type, month, query way, pull-to-refresh) reloads both
                    // the top-10 list and the top entry so they stay consistent.
                    gteTop10()
                    getRankTopData_2()
                    dialog.dismiss()
                }
            }
            closeButton.setOnClickListener { dialog.dismiss() }
        }
        vb.country.setOnClickListener {
            vb.country.setBackgroundResource(R.drawable.month_rank_bg2)
            vb.country.setTextColor(Color.parseColor("#FFF8B9"))
            vb.district.background = null
            vb.district.setTextColor(Color.parseColor("#DD812E"))
            // Only the selected type's queryWay changes. The value stays in typeList, so reopening
            // that type restores this choice.
            typeList.forEach { m ->
                if (m.isSelected) {
                    m.queryWay = 0
                }
            }
            gteTop10()
            getRankTopData_2()
        }
        vb.district.setOnClickListener {
            vb.district.setBackgroundResource(R.drawable.month_rank_bg2)
            vb.district.setTextColor(Color.parseColor("#FFF8B9"))
            vb.country.background = null
            vb.country.setTextColor(Color.parseColor("#DD812E"))
            typeList.forEach { m ->
                if (m.isSelected) {
                    m.queryWay = 1
                }
            }
            gteTop10()
            getRankTopData_2()
        }
        vb.currentDate.text = TimeUtil.millis2String(System.currentTimeMillis(), TimeUtil.SHORT_SDF)
        vb.beautyTalentListInDefaultTab.setOnClickListener {
            changeLayout(vb.beautyTalentListInDefaultTab)
        }
        // This button switches to the same default-tab layout as the handler above.
        vb.beautyTalentListInMonthlyList.setOnClickListener {
            changeLayout(vb.beautyTalentListInDefaultTab)
        }
    }

}
