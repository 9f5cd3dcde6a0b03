/*
 * Workbench screen with four switchable sections: the workbench home, the to-do day strip with its
 * paged task list, the monthly rank, and the beauty talent list. changeLayout is the single switch
 * point: it restyles the tab labels, hides every section, shows the chosen one and starts that
 * section's requests. Lists such as rankData, taskDataSource, posters and
 * applicationPermissionList are handed to adapters once in initData and later changed in place by
 * network callbacks, which then call notifyDataSetChanged; reassigning one would leave its adapter
 * on the old list. Rank requests read typeList, selectedTypeModel and dateType, so initType has to
 * run before any of them. The beauty talent period lives in timeDataMap, and both the list request
 * and the share link read it.
 */
package com.callevan.magicstature.fragment.mainpage

import android.app.Dialog
import android.graphics.Typeface
import android.icu.text.DecimalFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopAdvertisingModel
import com.callevan.magicstature.databinding.FragmentWorkPlatformBinding
import com.callevan.magicstature.fragment.biboard.RankModel
import com.callevan.magicstature.fragment.biboard.RankModelSort
import com.callevan.magicstature.fragment.mainpage.workplatform.PosterModel
import com.callevan.magicstature.utils.SpUtils
import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.BottomMenu
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.common.ModuleMappingIdEnum
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.TimeUtil
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.view.RecycleGridDivider
import com.callevan.magicstature.webBaseUrl
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.RelativeLayout
import android.widget.TextView
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.application.dataai.MessageH5ReportActivity
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsItemModel
import com.callevan.magicstature.activity.message.MonthReportActivity
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.utils.UIUtils
import retrofit2.Call
import retrofit2.Response
import android.text.method.LinkMovementMethod
import com.callevan.magicstature.fragment.mainpage.workplatform.DataBoardModel
import com.callevan.magicstature.fragment.mainpage.workplatform.LkhArticleModel
import android.util.Log
import com.blankj.utilcode.util.ConvertUtils
import com.callevan.magicstature.fragment.mainpage.workplatform.FunctionModel
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.application.empwelfare.MallGoodsModel
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.view.CornerView
import java.text.SimpleDateFormat
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.util.TypedValue
import com.blankj.utilcode.util.ScreenUtils
import com.callevan.magicstature.getService
import com.callevan.magicstature.view.calendar.DayTimeEntity
import com.youth.banner.loader.ImageLoader
import java.util.Calendar
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.MenuItemTextInfoInterceptor
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.util.TextInfo
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.adapter.BeautyTalentList_Adapter
import com.callevan.magicstature.databinding.WorkplatformImgTextCell3Binding
import java.time.YearMonth
import com.callevan.magicstature.databinding.RankTypeCellBinding
import com.callevan.magicstature.databinding.TaskItemBinding
import com.callevan.magicstature.databinding.WorkMonthRankPageCellBinding
import com.callevan.magicstature.databinding.WorkplatformBrandPosterCellBinding
import kotlin.text.contains

/**
 * Inside WorkPlatformFragment, the TAG property declared further down shadows this file-level
 * constant, so the class's Log calls use that property's value instead.
 */
private const val TAG = "WorkPlatformFragment"

/**
 * 工作台
 */
/**
 * Workbench tab that loads the rank list, the week strip of to-do days, the paged task list for
 * the chosen day, and the top background and activity banner.
 */
// Excerpt of a larger class: this part covers the middle banner advertisement loading,
// the tab switching for the work platform, and the setup of the beauty talent list view.
// Members declared in other parts and used here:
//   fun setHasActivity(hasActivity: Boolean)
//   fun setImgListData(imgListData: ArrayList<ShopAdvertisingModel>)
//   fun getVb(): FragmentWorkPlatformBinding
//   private fun getRankTopData_2()
//   private fun gteTop10()
//   private fun queryEmployeeId()
//   fun getWorkbenchStatusNum()
//   fun getTaskTodoHave()
//   fun requestTopAd()
//   fun showChangeBeautyTalentListRankingListTypeDialog()
//   private fun getEndDayOfMonth(startYear: Int, startMonth: Int): Int
//   private fun refreshBeautyTalentListData()
//   private fun shareBeautyTalentList()
class WorkPlatformFragment : TabBarFrament() {
    //region 变量区
    lateinit var vb: FragmentWorkPlatformBinding
    /**
     * The same list object backs both function grids, listViewFunction and listViewFunction2.
     * getWorkPlatformPermission refills it in place with the often-used modules plus a trailing
     * entry named 更多 with id 10086. The grid click handlers index into it by adapter position.
     */
    var applicationPermissionList: java.util.ArrayList<RolePermissionModel> = ArrayList()
    /**
     * Loaded from the DIN1451.ttf asset in initData. setNumberFont reads it, and because it is
     * lateinit, that call has to come after the assignment.
     */
    lateinit var typeface: Typeface
    /**
     * Adapter data for vb.listView; setPoster clears and refills this same object.
     */
    var posters: ArrayList<PosterModel> = ArrayList()
    /**
     * Stays 0 until queryEmployeeId gets a reply, and queryEmployeeId runs when the month rank
     * section opens. The share button sends whatever value this holds at click time.
     */
    var employeeId = 0
    /**
     * Adapter data for RankAdapter. gteTop10 clears it and adds the new rows, so a reply with an
     * empty list leaves it empty and the placeholder view appears.
     */
    var rankData: ArrayList<RankModel> = ArrayList()
    /**
     * Filled once by initType with fifteen rank types. Exactly one entry has isSelected set,
     * because initType selects the first and the picker dialog clears every flag before selecting
     * one. RankAdapter, gteTop10 and the share button each find the selected entry by scanning
     * this list.
     */
    var typeList: ArrayList<RankTypeModel> = ArrayList()
    /**
     * Read from SpUtils once, when the fragment object is constructed.
     */
    var roleId = SpUtils.getInstance().getInt("roleId")
    /**
     * Set in initData from the first of permission flags 20 to 23 that returns '1', giving 0 to 3;
     * if none does, it stays 0. It decides which typeUrl set initType assigns and which layout
     * branch getRankTopData_2 takes.
     */
    var roleStatus = 0
    /**
     * Last summary row from getRankTopData_2. The share button builds its link from this row's
     * photo, receiveMoney, customerCount and name, so a share before the first reply uses the
     * blank default row.
     */
    var rankTopData: RankModelSort = RankModelSort()
    var recommend: ArrayList<CourseModel> = ArrayList()
    /**
     * Column headers for the day strip. getTaskTodoHave assigns them by position, not by date, so
     * the strip must hold at most seven days for the index to stay inside this list.
     */
    var dayTitleList: java.util.ArrayList<String> = arrayListOf("日", "一", "二", "三", "四", "五", "六")
    /**
     * Replaced as a whole, not refilled, by each getTaskTodoHave reply. Its isSelected flags are
     * set by comparing each day string with today's yyyy-MM-dd text.
     */
    var dayLabelList: java.util.ArrayList<ToDoModel> = ArrayList()
    /**
     * Number of the last task page that loaded. requestData sets it only when a reply carries
     * data, so a failed load-more asks for the same page again next time.
     */
    var pageNum = 1
    /**
     * Rows per task page, sent as pageSize in every requestData body.
     */
    var pageSize = 10
    /**
     * Day whose tasks are listed, as yyyy-MM-dd. getTaskTodoHave resets it to today, and a tap on
     * a day item sets it to that day's string.
     */
    var currentSelectedDate = ""
    var taskDataSource: java.util.ArrayList<ToDoTaskModel> = ArrayList()
    /**
     * Image address of the first top-background ad, stored by requestTopAd.
     */
    var url = ""
    var indext = 0
    @JvmField var regular_apply: Dialog? = null

    //轮播图网络图片
    var urlMiddle = ""
    /**
     * Raw ad list from the latest requestMiddleAd reply, including ads that have no image.
     */
    var imgListData: ArrayList<ShopAdvertisingModel> = ArrayList()
    //活动弹窗
    @JvmField var ragular: Dialog? = null
    /**
     * True when the latest operation-activity reply or middle-banner reply held ads. Both requests
     * write it, so whichever reply arrives last decides. changeLayout reloads both ad sets on
     * return to the workbench only while this is true.
     */
    var hasActivity = false
    /**
     * Shared by the goods reminder popup (code 3) and the monthly report popup (code 2). Creating
     * a new one replaces the reference, and hidedialog dismisses whichever one is held.
     */
    private var month_dialog: Dialog? = null
    /**
     * The value 0 serves both as the day time type and as the result code that onActivityResult
     * maps to it.
     */
    private var TimeType_Year_Month_Day = 0

    //美人榜排行榜按照门店排行或管理类别排行
    private val BeautyTalentListRankingListClassfy_Manager = 2000
    /**
     * Scope codes for the beauty talent list. 2000 and 2001 are only ever compared; the list
     * request and the share link turn them into queryType 0 for the manager scope and 1 for the
     * store scope.
     */
    private val BeautyTalentListRankingListClassfy_Shop = 2001
    /**
     * Current scope. It starts on the manager scope and changes only from the two classify
     * buttons.
     */
    private var BeautyTalentListRankingListClassfy_NowClassfy = BeautyTalentListRankingListClassfy_Manager
    // 美人榜排行榜按销售额排行还是复购人数排行
    private val BeautyTalentListRankingListType_Sales = 10001
    /**
     * Ranking kinds. The list request and the share link send Sales as interfaceType 1,
     * Sales_Repurchase as 2 and Sales_Volume as 0; Sales_Volume is the default, so a first load
     * asks for interfaceType 0.
     */
    private val BeautyTalentListRankingListType_Sales_Repurchase = 10002
    //美人榜按照销售量排行
    private val BeautyTalentListRankingListType_Sales_Volume = 10003
    //美人榜选中默认显示哪个tab
    private var BeautyTalentListRankingListType_NowSelect = BeautyTalentListRankingListType_Sales_Volume

    /**
     * Time types 1 to 3, together with 0 above, are compared with the time chooser's result code.
     * They also choose the branch in getTime and the dateType value in the share link.
     */
    private val TimeType_Year_Month = 1
    private val TimeType_Year = 2
    private val TimeType_PeriodOfTime = 3
    /**
     * Current time type. It starts as year-month because showBeautyTalentList seeds a whole month,
     * and it is passed to the chooser as chooseTimeTypeStr.
     */
    private var TimeType_NowType = TimeType_Year_Month
    /**
     * Holds the beauty talent period. startTime_for_getData and endTime_for_getData are yyyy-MM-dd
     * strings read by the list request and the share link; the year, month and day parts and the
     * DayTimeEntity objects are handed back to the chooser. An empty map means the period is not
     * set yet: showBeautyTalentList seeds it only then, and getTime clears it before writing the
     * chosen period.
     */
    private val timeDataMap: JsonMap = JsonMap()
    var tagName = ""
    var df: DecimalFormat = DecimalFormat("###0.00")

    /**
     * 时间类型
     */
    var dateTypeStr = "本月"

    /**
     * Overrides the base class property; inside the class, member lookup makes this the TAG passed
     * to Log.
     */
    override var TAG: String = "t-monthsort"

    //endregion

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent so the binding's root can be returned as the fragment view. vb
        // is lateinit and every other method reads it, so none of them may run before this line.
        vb = FragmentWorkPlatformBinding.inflate(inflater)

        return vb.root
    }



    /**
     * Wires the adapters and listeners, then starts the first loads. The order matters: roleStatus
     * is set before initType, which fills typeList and selectedTypeModel that every rank request
     * and the share button read. The RankAdapter is built after initType so it holds the filled
     * list, and typeface is set before setNumberFont. The network loads at the end only enqueue
     * requests, so their replies can arrive in any order.
     */
    override fun initData() {
        changeLayout(vb.work2)
        val mABBook = context?.assets
        // Typeface.createFromAsset throws when the asset is missing, so the font file must ship
        // under exactly this name.
        val mFBBook: Typeface = Typeface.createFromAsset(mABBook, "DIN1451.ttf")
        typeface = mFBBook

        if (RolePermissionUtil.getPermHigh(24) == '1') {
            vb.modeMonthRank.visibility = View.GONE
        }

        // The checks run in the order 20, 21, 22, 23 and stop at the first '1', so a user with
        // several flags gets the lowest status. Example: flags 21 and 23 both '1' give roleStatus
        // 1.
        if (RolePermissionUtil.getPermHigh(20) == '1') {
            roleStatus = 0
        } else if (RolePermissionUtil.getPermHigh(21) == '1') {
            roleStatus = 1
        } else if (RolePermissionUtil.getPermHigh(22) == '1') {
            roleStatus = 2
        } else if (RolePermissionUtil.getPermHigh(23) == '1') {
            roleStatus = 3
        }
        // initType appends to typeList without clearing it, so it must run only once per fragment
        // instance.
        initType(roleStatus)
        // The adapter keeps the same typeList object, so it sees selection changes at bind time
        // without being rebuilt.
        val rankAdapter = RankAdapter(rankData, typeList)
        vb.rankListView.adapter = rankAdapter
        // The placeholder shows whenever rankData is empty, including before the first rank reply
        // arrives.
        rankAdapter.setEmptyView(R.layout.placeholder_view3)
        vb.listView.adapter = PosterAdapter(posters).apply {
            // Every poster opens the full poster page; the tapped position is ignored.
            setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance().build("/activity/MorePoster").navigation(this@WorkPlatformFragment.context)
            }
        }

        vb.listViewFunction.layoutManager = GridLayoutManager(context, 5)
        vb.listViewFunction.addItemDecoration(RecycleGridDivider(1, R.color.white))
        vb.listViewFunction.adapter = PermissionListAdapter(applicationPermissionList).apply {
            // The handler reads applicationPermissionList at tap time, so a position maps to the
            // module the grid shows after the latest refill.
            setOnItemClickListener { adapter, view, position ->
                val id = applicationPermissionList[position].id
                // Ids known to ModuleMappingIdEnum open their mapped route, except 290, 348 and
                // 528. For those three a fresh permission level is fetched: the tap opens
                // StoreStatistics when that reply's flag 27 is '1', otherwise CustomerFlow when
                // flag 26 is '1', otherwise nothing. These flags come from the reply, not from
                // RolePermissionUtil.
                if (ModuleMappingIdEnum.getModuleById(id) != null) {
                    if (id == 290 || id == 348 || id == 528) {
                        service.permissionLevel().enqueue(object : NetCallback<RolePermissionLevel>() {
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
                        // When the module defines argName, its argVal is passed as an int extra
                        // under that name; otherwise the route opens with no extras.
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
                    // For ids missing from the table, 80 opens the in-app web page with a fixed
                    // address, and any other id only shows a 功能暂未开放 toast.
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
        // Second grid over the same applicationPermissionList. Its handler matches the first
        // grid's, apart from how it treats unmapped '-h5' modules.
        vb.listViewFunction2.adapter = PermissionListAdapter(applicationPermissionList).apply {
            setOnItemClickListener { adapter, view, position ->
                val id = applicationPermissionList[position].id
                val androidId = applicationPermissionList[position].androidId
                val description = applicationPermissionList[position].description
                if (ModuleMappingIdEnum.getModuleById(id) != null) {
                    if (id == 290 || id == 348 || id == 528) {
                        service.permissionLevel().enqueue(object : NetCallback<RolePermissionLevel>() {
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
                        // Unmapped modules whose androidId ends in '-h5', ignoring case, open the
                        // lottery page with the module description as h5name.
                        // PermissionListAdapter loads the icon for these modules from the network
                        // using that same description.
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
            // A row tap opens TaskDetail with that task's id. The doIt child view is registered
            // for child clicks on the line above.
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
        // First loads for every workbench block. Each call only enqueues a request, so the blocks
        // fill in whatever order the replies come back.
        setDataBoard()
        setWorkBench()
        setLKHArticle()
        setPoster()
        getWorkPlatformPermission()
        setNumberFont()
        requestTopAd()
        requestMiddleAd()
        // May open one popup, depending on the reply's count and code; getworkbeanchups holds the
        // rules.
        getworkbeanchups()
        // When flag 54 is not '1', this hides both beauty talent tabs and calls
        // changeLayout(vb.work2) again.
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
        // The task manager opens on its default tab from the header and not-started links, on
        // index 1 for the planned link and on index 2 for the overdue link.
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
            // The menu index becomes dateType: 0 for 本月 and 1 for 上月. dateTypeStr becomes the
            // matching word, which getRankTopData_2 uses as the prefix of the metric label. Both
            // rank requests then reload with the new value.
            BottomMenu.show(listOf("本月", "上月")) { dialog, text, index ->
                dateType = index
                vb.monthLabel.setImageResource(if (dateType == 0) R.drawable.btn_this_month else R.drawable.btn_last_month)
                dateTypeStr = if (dateType == 0) "本月" else "上月"
                gteTop10()
                getRankTopData_2()
                false
            }
        }

        // Each section has two tab views that behave the same way. modeWorkPlatform and work2 both
        // pass vb.work2, and tvTodo and tvTodo2 both pass vb.tvTodo2, because changeLayout only
        // recognises the second view of each pair.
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


        // Pull to refresh on the rank page reloads both the top-ten list and the summary with the
        // current type and dateType.
        vb.refreshLayout.setOnRefreshListener {
            gteTop10()
            getRankTopData_2()
        }
        // On the task list, a pull-down reloads page 1 for currentSelectedDate and a pull-up asks
        // for page pageNum + 1.
        vb.refreshLayoutTask.setOnRefreshListener {
            requestData()
        }
        vb.refreshLayoutTask.setOnLoadMoreListener {
            requestData(true)
        }
        // Builds the share link from the selected type's showName. type is 1 for 员工, 2 for 门店,
        // otherwise 3. dataType is 1 to 5 for 业绩, 新增客户, 成交客户, 入会客户 and 服务客户, and 6 for anything
        // else. Example: 门店新增客户排行 gives type 2 and dataType 2, while 员工操作次数排行 gives type 1 and
        // dataType 6.
        vb.btnShare.setOnClickListener {
            val type: Int = if (selectedTypeModel.showName.contains("员工")) {
                1
            } else if (selectedTypeModel.showName.contains("门店")) {
                2
            } else {
                3
            }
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
            // Only 业绩 types report a money figure; every other type uses customerCount.
            val resultData = if (selectedTypeModel.showName.contains("业绩")) {
                rankTopData.receiveMoney
            } else {
                rankTopData.customerCount
            }
            val name = rankTopData.name
            val isHight = RolePermissionUtil.getPermHigh(25)
            // honour.html is chosen when flag 25 is not '1' and one of these holds: flag 20 is
            // '1'; flag 27 is '1' and the type contains 区域; or flag 27 is not '1' and the type
            // lacks 员工. Every other case uses rank.html. Example: with flags 25, 20 and 27 all not
            // '1', 门店业绩排行 gives honour.html and 员工业绩排行 gives rank.html.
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
            for (m in typeList) {
                if (m.isSelected) {
                    itemSelected = m
                }
            }
            // An empty avatar is replaced by a fixed default head image address, so the page
            // always receives an image.
            val url_head =
                if (avatar.isEmpty()) "https://imagecdn.company.example/staff/default-head.png" else avatar
            // The query string carries the values exactly as derived above; dateType is 0 for this
            // month and 1 for last month.
            val urlData =
                "${webBaseUrl}/bapph5/$url?type=$type&dataType=$dataType&queryWay=${itemSelected.queryWay}&employeeId=$employeeId&avatar=${url_head}&dataNum=$resultData&name=$name&dateType=$dateType"
            // Makes WebViews render the whole document, not only the visible part, which a
            // full-page snapshot needs. Android honours it only if it is called before the first
            // WebView in the process is created.
            WebView.enableSlowWholeDocumentDraw()
            ARouter.getInstance()
                .build("/activity/snapshot")
                .withString("url", urlData)
                .navigation(context)
        }
        vb.relSelectRankType.setOnClickListener {
            // A new bottom sheet and RecyclerView are built on every tap, so the grid always binds
            // the current typeList state.
            val contentView =
                LayoutInflater.from(context).inflate(R.layout.dialog_select_rank_type, null)
            val closeButton: ImageView = contentView.findViewById(R.id.closeButton)
            val mRecyclerView: RecyclerView = contentView.findViewById(R.id.mRecyclerView)
            // The sheet is pinned to the bottom edge at full width and content height, with the
            // decor padding removed.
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
                // Selecting a type clears every isSelected flag before setting the tapped one,
                // which keeps exactly one entry selected, and selectedTypeModel then points at
                // that same object. A queryWayCount of 1 shows the single query-way view. Any
                // other count shows the country/district switch, highlighted from the type's
                // stored queryWay (0 for country, 1 for district). Both rank requests then reload
                // and the sheet closes.
                setOnItemClickListener { adapter, view, position ->
                    typeList.forEach {
                        it.isSelected = false
                    }
                    typeList[position].isSelected = true
                    vb.rankTypeLabel.text = typeList[position].showName
                    selectedTypeModel = typeList[position]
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
                    gteTop10()
                    getRankTopData_2()
                    dialog.dismiss()
                }
            }
            closeButton.setOnClickListener { dialog.dismiss() }
        }
        // Sets queryWay 0 on the selected entry. selectedTypeModel is that same object, so
        // getRankTopData_2 and gteTop10 both see the new value.
        vb.country.setOnClickListener {
            vb.country.setBackgroundResource(R.drawable.month_rank_bg2)
            vb.country.setTextColor(Color.parseColor("#FFF8B9"))
            vb.district.background = null
            vb.district.setTextColor(Color.parseColor("#DD812E"))
            typeList.forEach { m ->
                if (m.isSelected) {
                    m.queryWay = 0
                }
            }
            gteTop10()
            getRankTopData_2()
        }
        // Same as the country handler, but stores queryWay 1 and highlights the district button.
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
        // Both beauty talent tab views pass beautyTalentListInDefaultTab, the only one of the two
        // that changeLayout checks.
        vb.beautyTalentListInDefaultTab.setOnClickListener {
            changeLayout(vb.beautyTalentListInDefaultTab)
        }
        vb.beautyTalentListInMonthlyList.setOnClickListener {
            changeLayout(vb.beautyTalentListInDefaultTab)
        }
    }



    /**
     * Applies the DIN1451 face to the six data-board figures. typeface must already be set, or
     * reading the lateinit property throws.
     */
    fun setNumberFont(){
        vb.saleMoney.typeface = typeface
        vb.refundMoney.typeface = typeface
        vb.realReceiveMoney.typeface = typeface
        vb.newCustomerCount.typeface = typeface
        vb.payCustomerCount.typeface = typeface
        vb.isVipCustomerCount.typeface = typeface
    }

    /**
     * Appends fifteen rank types to typeList in a fixed order. For each metric (performance, new,
     * paying, member and service customers) there is an employee, a store and a region entry,
     * except that the last slot's showName is 员工操作次数排行. status picks the server paths stored in
     * typeUrl. The first type is selected and becomes selectedTypeModel. Code elsewhere branches
     * on showName, never on typeName, so the last entry behaves as an employee type.
     */
    fun initType(status: Int) {
        //创建类型容器
        //销售额
        val t0 = RankTypeModel().apply {
            setTypeName("员工业绩排行")
            setShowName("员工业绩排行")
            setSelected(true)
        }
        selectedTypeModel = t0
        val t00 = RankTypeModel().apply {
            setTypeName("门店业绩排行")
            setShowName("门店业绩排行")
        }
        val t110 = RankTypeModel().apply {
            setTypeName("区域业绩排行")
            setShowName("区域业绩排行")
        }
        //新增客户
        val t1 = RankTypeModel().apply {
            setTypeName("员工新增客户排行")
            setShowName("员工新增客户排行")
        }
        val t2 = RankTypeModel().apply {
            setTypeName("门店新增客户排行")
            setShowName("门店新增客户排行")
        }
        val t3 = RankTypeModel().apply {
            setTypeName("区域新增客户排行")
            setShowName("区域新增客户排行")
        }
        //成交客户
        val t4 = RankTypeModel().apply {
            setTypeName("员工成交客户排行")
            setShowName("员工成交客户排行")
        }
        val t5 = RankTypeModel().apply {
            setTypeName("门店成交客户排行")
            setShowName("门店成交客户排行")
        }
        val t6 = RankTypeModel().apply {
            setTypeName("区域成交客户排行")
            setShowName("区域成交客户排行")
        }
        //入会客户
        val t7 = RankTypeModel().apply {
            setTypeName("员工入会客户排行")
            setShowName("员工入会客户排行")
        }
        val t8 = RankTypeModel().apply {
            setTypeName("门店入会客户排行")
            setShowName("门店入会客户排行")
        }
        val t9 = RankTypeModel().apply {
            setTypeName("区域入会客户排行")
            setShowName("区域入会客户排行")
        }
        //服务客户排行
        val t10 = RankTypeModel().apply {
            setTypeName("员工服务客户排行")
            setShowName("员工服务客户排行")
        }
        val t11 = RankTypeModel().apply {
            setTypeName("门店服务客户排行")
            setShowName("门店服务客户排行")
        }
        val t12 = RankTypeModel().apply {
            setTypeName("区域服务客户排行")
            setShowName("员工操作次数排行")
        }
        // queryWayCount 1 is set on every region type for all statuses, and on every type for
        // status 2. The other types keep the model's default count, and the selection dialog shows
        // the two-way switch for any count other than 1.
        when (status) {
            0 -> {
                t0.setTypeUrl("performanceRankEmployeeOne")
                t00.setTypeUrl("performanceRankStoreOne")
                t110.setTypeUrl("performanceRankAreaOne")
                t110.setQueryWayCount(1)
                t1.setTypeUrl("newCustomerRankEmployeeOne")
                t2.setTypeUrl("newCustomerRankStoreOne")
                t3.setTypeUrl("newCustomerRankAreaOne")
                t3.setQueryWayCount(1)
                t4.setTypeUrl("payCustomerRankEmployeeOne")
                t5.setTypeUrl("payCustomerRankStoreOne")
                t6.setTypeUrl("payCustomerRankAreaOne")
                t6.setQueryWayCount(1)
                t7.setTypeUrl("vipCustomerRankEmployeeOne")
                t8.setTypeUrl("vipCustomerRankStoreOne")
                t9.setTypeUrl("vipCustomerRankAreaOne")
                t9.setQueryWayCount(1)
                t10.setTypeUrl("serviceCustomerRankEmployeeOne")
                t11.setTypeUrl("serviceCustomerRankStoreOne")
                t12.setTypeUrl("serviceNumRankEmployeeOne")
            }
            1 -> {
                t0.setTypeUrl("performanceRankEmployeeTwo")
                t00.setTypeUrl("performanceRankStoreTwo")
                t110.setTypeUrl("performanceRankAreaOne")
                t110.setQueryWayCount(1)
                t1.setTypeUrl("newCustomerRankEmployeeTwo")
                t2.setTypeUrl("newCustomerRankStoreTwo")
                t3.setTypeUrl("newCustomerRankAreaOne")
                t3.setQueryWayCount(1)
                t4.setTypeUrl("payCustomerRankEmployeeTwo")
                t5.setTypeUrl("payCustomerRankStoreTwo")
                t6.setTypeUrl("payCustomerRankAreaOne")
                t6.setQueryWayCount(1)
                t7.setTypeUrl("vipCustomerRankEmployeeTwo")
                t8.setTypeUrl("vipCustomerRankStoreTwo")
                t9.setTypeUrl("vipCustomerRankAreaOne")
                t9.setQueryWayCount(1)
                t10.setTypeUrl("serviceCustomerRankEmployeeTwo")
                t11.setTypeUrl("serviceCustomerRankStoreTwo")
                t12.setTypeUrl("serviceNumRankEmployeeTwo")
            }
            2 -> {
                t0.setTypeUrl("performanceRankEmployeeThree")
                t0.setQueryWayCount(1)
                t00.setTypeUrl("performanceRankStoreThree")
                t00.setQueryWayCount(1)
                t110.setTypeUrl("performanceRankAreaTwo")
                t110.setQueryWayCount(1)
                t1.setTypeUrl("newCustomerRankEmployeeThree")
                t1.setQueryWayCount(1)
                t2.setTypeUrl("newCustomerRankStoreThree")
                t2.setQueryWayCount(1)
                t3.setTypeUrl("newCustomerRankAreaTwo")
                t3.setQueryWayCount(1)
                t4.setTypeUrl("payCustomerRankEmployeeThree")
                t4.setQueryWayCount(1)
                t5.setTypeUrl("payCustomerRankStoreThree")
                t5.setQueryWayCount(1)
                t6.setTypeUrl("payCustomerRankAreaTwo")
                t6.setQueryWayCount(1)
                t7.setTypeUrl("vipCustomerRankEmployeeThree")
                t7.setQueryWayCount(1)
                t8.setTypeUrl("vipCustomerRankStoreThree")
                t8.setQueryWayCount(1)
                t9.setTypeUrl("vipCustomerRankAreaTwo")
                t9.setQueryWayCount(1)
                t10.setTypeUrl("serviceCustomerRankEmployeeThree")
                t10.setQueryWayCount(1)
                t11.setTypeUrl("serviceCustomerRankStoreThree")
                t11.setQueryWayCount(1)
                t12.setTypeUrl("serviceNumRankEmployeeThree")
                t12.setQueryWayCount(1)
                // Status 2 starts with the single query-way view, since every one of its types has
                // a count of 1.
                vb.queryWayOne.visibility = View.VISIBLE
                vb.queryWayTwo.visibility = View.GONE
            }
            3 -> {
                t0.setTypeUrl("performanceRankEmployeeTwo")
                t00.setTypeUrl("performanceRankStoreOne")
                t110.setTypeUrl("performanceRankAreaOne")
                t110.setQueryWayCount(1)
                t1.setTypeUrl("newCustomerRankEmployeeTwo")
                t2.setTypeUrl("newCustomerRankStoreOne")
                t3.setTypeUrl("newCustomerRankAreaOne")
                t3.setQueryWayCount(1)
                t4.setTypeUrl("payCustomerRankEmployeeTwo")
                t5.setTypeUrl("payCustomerRankStoreOne")
                t6.setTypeUrl("payCustomerRankAreaOne")
                t6.setQueryWayCount(1)
                t7.setTypeUrl("vipCustomerRankEmployeeTwo")
                t8.setTypeUrl("vipCustomerRankStoreOne")
                t9.setTypeUrl("vipCustomerRankAreaOne")
                t9.setQueryWayCount(1)
                t10.setTypeUrl("serviceCustomerRankEmployeeTwo")
                t11.setTypeUrl("serviceCustomerRankStoreOne")
                t12.setTypeUrl("serviceNumRankEmployeeTwo")
            }
        }
        // top10Url depends only on the metric, so the three scopes of one metric share an
        // endpoint, and gteTop10 tells them apart with queryType.
        t0.setTop10Url("performanceRank")
        t00.setTop10Url("performanceRank")
        t110.setTop10Url("performanceRank")
        t1.setTop10Url("newCustomerRank")
        t2.setTop10Url("newCustomerRank")
        t3.setTop10Url("newCustomerRank")
        t4.setTop10Url("payCustomerRank")
        t5.setTop10Url("payCustomerRank")
        t6.setTop10Url("payCustomerRank")
        t7.setTop10Url("vipCustomerRank")
        t8.setTop10Url("vipCustomerRank")
        t9.setTop10Url("vipCustomerRank")
        t10.setTop10Url("serviceCustomerRank")
        t11.setTop10Url("serviceCustomerRank")
        t12.setTop10Url("serviceNumRank")

        // This order is the order of the picker grid, and position 0 is the default selection.
        typeList.add(t0)
        typeList.add(t00)
        typeList.add(t110)
        typeList.add(t1)
        typeList.add(t2)
        typeList.add(t3)
        typeList.add(t4)
        typeList.add(t5)
        typeList.add(t6)
        typeList.add(t7)
        typeList.add(t8)
        typeList.add(t9)
        typeList.add(t10)
        typeList.add(t11)
        typeList.add(t12)
    }

    /**
     * Plain accessors for the three popups; hidedialog reads the dialogs through them.
     */
    fun getRegular_apply(): Dialog? {
        return regular_apply
    }

    fun setRegular_apply(regular_apply: Dialog?) {
        this.regular_apply = regular_apply
    }

    fun getRagular(): Dialog? {
        return ragular
    }

    fun setRagular(ragular: Dialog?) {
        this.ragular = ragular
    }

    fun getMonth_dialog(): Dialog? {
        return month_dialog
    }

    fun setMonth_dialog(month_dialog: Dialog?) {
        this.month_dialog = month_dialog
    }

    /**
     * 隐藏对话框
     */
    fun hidedialog() {
        // Dismisses each of the three popups that exists and skips any null reference.
        if (getRegular_apply() != null) {
            getRegular_apply()?.dismiss()
        }
        if (getRagular() != null) {
            getRagular()?.dismiss()
        }
        if (getMonth_dialog() != null) {
            getMonth_dialog()?.dismiss()
        }
    }



    /**
     * Runs the same loads as initData except the function permissions and the number font, and
     * adds the to-do counts and day strip. The popup check is requested again on every call, so
     * the server's reply decides each time whether a popup opens.
     */
    override fun onShow() {
        super.onShow()
        setDataBoard()
        setLKHArticle()
        setPoster()
        setWorkBench()
        getWorkbenchStatusNum()
        //获取是否有事务待办
        getTaskTodoHave()
        requestTopAd()
        requestMiddleAd()
        getworkbeanchups()
        showBeautyTalentListTabByRolePermission()

    }


    /**
     * 请求首页弹窗
     */
    fun getworkbeanchups() {
        // Fetches the popup check and shows at most one popup. When count is above 0, code 1 shows
        // the pending service order notice, code 4 the beauty talent web dialog, code 0 the
        // probation review card, and code 3 the goods reminder. Code 2 shows the monthly report
        // only when count is 0 or less. Each popup is a new Dialog stored in ragular,
        // regular_apply or month_dialog, and none of them closes on a tap outside.
        service.workbeanchUps().enqueue(object : NetworkCallback<MSModel<WorkBeanchUpsModel>>(){
            override fun onResponse(
                call: Call<MSModel<WorkBeanchUpsModel>>,
                response: Response<MSModel<WorkBeanchUpsModel>>
            ) {
                super.onResponse(call, response)
                val model = response.body()?.data
                if (model != null){
                    // type is a copy of count and is never reassigned.
                    var type = model.count
                    val code = model.code
                    if (type > 0){
                        if (code == 1){
                            // Code 1: a centred notice of unapproved service orders. Both of its
                            // buttons only close it.
                            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_severlist, null) // 自定义布局
                            ragular = Dialog(requireActivity(), R.style.ActionSheetDialogStyle)
                            ragular?.setCanceledOnTouchOutside(false)
                            val text_num = view.findViewById<TextView>(R.id.server_num)
                            val text_confirm = view.findViewById<TextView>(R.id.server_confirm)
                            val text_cancel = view.findViewById<TextView>(R.id.server_cancel)
                            text_cancel.setOnClickListener {
                                ragular?.dismiss()
                            }
                            text_confirm.setOnClickListener {
                                ragular?.dismiss()
                            }
                            // The prefix 上个月你还有 plus its trailing space is 7 characters, so the
                            // count's digits start at index 7, and the spans below make them bold
                            // and red. Each extra digit moves the span end by one. Example: count
                            // 42 takes the second branch, span 7 to 9, which covers "42".
                            var textSpanned : SpannableStringBuilder  =  SpannableStringBuilder("上个月你还有 "+model.count +" 个服务单没有审批本月"+model.day+"号之后若服务单还未审批将不计入上月薪资")
                            var mSpan : StyleSpan =  StyleSpan(Typeface.BOLD);
                            if (model.count < 10){
                                textSpanned.setSpan(mSpan,7,8,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                textSpanned.setSpan(ForegroundColorSpan(Color.RED), 7, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            }else if (model.count >= 10 && model.count < 100){
                                textSpanned.setSpan(mSpan,7,9,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                textSpanned.setSpan(ForegroundColorSpan(Color.RED), 7, 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            }else if (model.count > 100 && model.count < 999){
                                textSpanned.setSpan(mSpan,7,10,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                textSpanned.setSpan(ForegroundColorSpan(Color.RED), 7, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            }else{
                                textSpanned.setSpan(mSpan,7,11,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                textSpanned.setSpan(ForegroundColorSpan(Color.RED), 7, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                            text_num?.setText(textSpanned)
                            // The content view is set first, then the window is centred with 47dp
                            // side padding. With MATCH_PARENT width, that leaves the card inset
                            // 47dp from each screen edge.
                            ragular?.setContentView(view);
                            val dialogWindow = ragular?.getWindow();
                            dialogWindow?.setGravity(Gravity.CENTER);
                            val lp = dialogWindow?.getAttributes();
                            dialogWindow?.getDecorView()?.setPadding(UIUtils.dip2px(47),0,UIUtils.dip2px(47),0);
                            lp?.width = WindowManager.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
                            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            ragular?.show();
                        }else if (code == 4){
                            // Code 4 opens the beauty talent web dialog, which is not kept in a
                            // Dialog field, so hidedialog cannot dismiss it.
                            showBeautyTalentListDialog()
                        }else if (code == 0){
                            // Code 0: a probation review card with the employee's avatar, name,
                            // job, store and end date. Only the close icon or a tap on the content
                            // closes it.
                            val view =
                                    LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_regular_apply, null) // 自定义布局
                            val regular_picture = view.findViewById<ImageView>(R.id.img_photo)
                            val regular_name = view.findViewById<TextView>(R.id.regular_name)
                            val regular_job = view.findViewById<TextView>(R.id.regular_job)
                            val regular_shop = view.findViewById<TextView>(R.id.regular_shop)
                            val regular_time = view.findViewById<TextView>(R.id.regular_time)
                            val regular_close = view.findViewById<ImageView>(R.id.img_close)
                            val rela_content = view.findViewById<RelativeLayout>(R.id.rela_content)
                            regular_apply = Dialog(requireActivity(), R.style.ActionSheetDialogStyle)
                            regular_apply?.setCanceledOnTouchOutside(false)
                            // The !! throws if the layout has no img_photo. The avatar loads with
                            // a corner radius of 0.
                            regular_picture!!.loadCorner(model.avatar, 0f)
                            regular_close.setOnClickListener {
                                regular_apply?.dismiss()
                            }
                            rela_content.setOnClickListener {
                                // type was already checked to be above 0 and is never changed, so
                                // a tap on the content always closes the card.
                                if (type > 0) {
                                    regular_apply?.dismiss()
                                }
                            }

                            regular_name.setText(model.name)
                            regular_job?.setText(model.workTypeName)
                            // Store names longer than six characters are cut: "ABCDEFGH" shows as
                            // "ABCDEF...".
                            if ( model.storeName.length <= 6){
                                regular_shop?.setText(model.storeName)
                            }else{
                                regular_shop?.setText(model.storeName.substring(0,6)+"...")
                            }
                            regular_time?.setText("员工试用期于 "+
                                    model.date+
                                    " 结束，请尽快对员工进行考核评价 ~")
                            regular_apply?.setContentView(view);
                            val dialogWindow = regular_apply?.getWindow();
                            dialogWindow?.getDecorView()?.setPadding(UIUtils.dip2px(36),0,UIUtils.dip2px(36),0);
                            val lp = dialogWindow?.getAttributes();
                            lp?.width = WindowManager.LayoutParams.MATCH_PARENT ///宽高可设置具体大小
                            lp?.height = WindowManager.LayoutParams.MATCH_PARENT
                            regular_apply?.show();
                        }else if (code == 3){
                            // Code 3 shows only when day is non-empty. Its text joins dayBefore,
                            // day, 天 and dayAfter, in that order.
                            if (model.day != null && model.day!!.length > 0 ){
                                val view =
                                        LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_getgoods, null) // 自定义布局
                                month_dialog = Dialog(requireActivity(), R.style.ActionSheetDialogStyle)
                                month_dialog?.setCanceledOnTouchOutside(false)
                                val text_content = view.findViewById<TextView>(R.id.text_content)
                                val img_close = view.findViewById<ImageView>(R.id.img_close)
                                img_close.setOnClickListener {
                                    month_dialog?.dismiss()
                                }
                                val day = model.dayBefore + model.day + "天" + model.dayAfter
                                text_content?.setText(day)
                                month_dialog?.setContentView(view);
                                val dialogWindow = month_dialog?.getWindow();
                                val lp = dialogWindow?.getAttributes();
                                lp?.width = UIUtils.dip2px(301) ///宽高可设置具体大小
                                lp?.height = WindowManager.LayoutParams.MATCH_PARENT
                                // A tap anywhere on the card opens the goods request detail when
                                // storeRequireId is non-empty, otherwise the goods request page,
                                // and then closes the popup. Integer.parseInt throws
                                // NumberFormatException if storeRequireId is not a whole number.
                                view.setOnClickListener {
                                    if (model.storeRequireId != null && model.storeRequireId!!.length > 0 ){
                                        val model1 = ApplyGoodsItemModel()
                                        model1?.storeRequireId = Integer.parseInt(model.storeRequireId)
                                        model1?.storeId = model.storeId

                                         ARouter.getInstance().build("/activity/applyGoodsDetail").withObject("model",model1).navigation(requireActivity())

                                        month_dialog?.dismiss()
                                    }else{
                                        ARouter.getInstance().build("/activity/applyGoods").navigation(requireActivity())

                                        month_dialog?.dismiss()
                                    }
                                }
                                month_dialog?.show();
                            }
                        }

                    }else if (code == 2){

                        // All three fields must be non-empty; the !! on each one throws if the
                        // reply leaves it null.
                        if (model.monthStr!!.length > 0 &&  model.content!!.length > 0 && model.monthReportTime!!.length > 0 ){
                            val view =
                                    LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_month_report, null) // 自定义布局
                            month_dialog = Dialog(requireActivity(), R.style.ActionSheetDialogStyle)
                            month_dialog?.setCanceledOnTouchOutside(false)
                            // The month title goes into R.id.text_time and the content into
                            // R.id.text_content; the local variable names are the other way round.
                            val text_content = view.findViewById<TextView>(R.id.text_time)
                            val text_time = view.findViewById<TextView>(R.id.text_content)
                            val img_close = view.findViewById<ImageView>(R.id.img_close)
                            img_close.setOnClickListener {
                                month_dialog?.dismiss()
                            }
                            // Styling example for monthStr "10": the text 10月份订货月报 has length 8.
                            // The colour span covers 0 to 4, everything but the last four
                            // characters, which is "10月份". The size-24 span runs from 1 to the
                            // end, and the custom typeface covers character 0. Since month always
                            // starts with monthStr, next is 0, so the size-32 span covers 0 to 2,
                            // the digits.
                            val month =  model.monthStr +"月份订货月报"
                            val colorSpan = SpannableStringBuilder(month)    //这里由于使用到这个对象所以写成全局或者局部变量都行
                            val color = context?.getColor(R.color.colorFF9A00)
                            colorSpan!!.setSpan(ForegroundColorSpan(color!!), 0, colorSpan!!.length - 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            colorSpan!!.setSpan(AbsoluteSizeSpan(24, true), 1, colorSpan!!.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            val localAssetManager = requireActivity().assets
                            val typeface = Typeface.createFromAsset(localAssetManager, "OpenSans-Regular.ttf")
                            colorSpan.setSpan(MonthReportActivity.CustomTypefaceSpan("", typeface!!), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            val next = month.indexOf(model.monthStr!!)
                            if (next >= 0)
                                colorSpan!!.setSpan(AbsoluteSizeSpan(32, true), next, model.monthStr!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                            text_content?.setText(colorSpan)
                            text_time?.setText(model.content)
                            month_dialog?.setContentView(view);
                            val dialogWindow = month_dialog?.getWindow();
                            val lp = dialogWindow?.getAttributes();
                            lp?.width = UIUtils.dip2px(320) ///宽高可设置具体大小
                            lp?.height = WindowManager.LayoutParams.MATCH_PARENT
                            view.setOnClickListener {
                                val intent = Intent(requireActivity(),MessageH5ReportActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.putExtra("date",model.monthReportTime)
                                intent.putExtra("storeids",model.storeId)
                                startActivity(intent)
                                month_dialog?.dismiss()
                            }
                            month_dialog?.show();
                        }
                    }
                }

            }

        })
    }



    // 设置商学课程
    fun setWorkBench() {
        // Fills up to three course cards from the reply; an empty list hides the whole section,
        // and items past the third are ignored. With only one or two courses, the remaining cards
        // keep whatever content and listeners they had before.
        service.workbench()
            .enqueue(object : NetworkCallback<MSModel<ArrayList<CourseModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<CourseModel>>>,
                    response: Response<MSModel<ArrayList<CourseModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let { list ->

                        if (list.size == 0) {
                            vb.relWorkBench.visibility = View.GONE
                            // let is inline, so this return leaves onResponse itself and skips the
                            // card loop.
                            return
                        }


                        // Each card's views are fixed in the layout, so the index decides which
                        // set of views to fill.
                        list.forEachIndexed { index, item ->
                            if (index == 0) {
                                if (list[0].photoUrl.isNotEmpty()) {
                                    vb.cover1.loadCorner(list[0].photoUrl, 8f)
                                } else {
                                    vb.cover1.setImageResource(R.drawable.store_default_boder)
                                }
                                vb.name1.text = list[0].name
                                vb.participateNum1.text = "${list[0].participateNum}人加入学习"
                                vb.subTitle1.text = list[0].subTitle
                                vb.courseTypeStr1.text = list[0].courseTypeStr
                                vb.label1.setLabels(list[0].tagList)
                                vb.studyNum1.text = "${list[0].lessonNum}课时"

                                val magicumStr = list[0].magicExplain
                                if (magicumStr != null && magicumStr.isNotEmpty()) {
                                    val magicTxt =
                                        "学习后评价可获${magicumStr}银币"
                                    val sp =
                                        SpannableStringBuilder(magicTxt)
                                    // Example: magicExplain "5" gives 学习后评价可获5银币. The prefix is 7
                                    // characters, so indexOf returns 7 and the orange span covers
                                    // 7 to 8.
                                    val start = magicTxt.indexOf(magicumStr)
                                    sp.setSpan(
                                        ForegroundColorSpan(Color.parseColor("#FF9A00")),
                                        start,
                                        start + magicumStr.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    vb.studyMagicnum.movementMethod =
                                        LinkMovementMethod.getInstance()
                                    vb.studyMagicnum.linksClickable = false
                                    vb.studyMagicnum.text = sp
                                    vb.studyMagicnum.visibility = View.VISIBLE
                                } else {
                                    vb.studyMagicnum.visibility = View.GONE
                                }


                                // The subtitle and the course type label are both shown or hidden
                                // according to whether subTitle is empty; courseTypeStr's own
                                // value is not checked.
                                vb.subTitle1.visibility =
                                    if (list[0].subTitle.isEmpty()) View.GONE else View.VISIBLE
                                vb.courseTypeStr1.visibility =
                                    if (list[0].subTitle.isEmpty()) View.GONE else View.VISIBLE

                                // The listener captures this course's id when the card is filled;
                                // the next reply sets a new listener.
                                vb.course1.setOnClickListener {
                                    ARouter.getInstance()
                                        .build("/activity/CourseDetail")
                                        .withInt("courseId", list[0].id)
                                        .navigation(context)
                                }
                            }
                            if (index == 1) {
                                if (list[1].photoUrl.isNotEmpty()) {
                                    vb.cover2.loadCorner(list[1].photoUrl, 8f)
                                } else {
                                    vb.cover2.setImageResource(R.drawable.store_default_boder)
                                }
                                vb.name2.text = list[1].name
                                vb.participateNum2.text = "${list[1].participateNum}人加入学习"
                                vb.subTitle2.text = list[1].subTitle
                                vb.courseTypeStr2.text = list[1].courseTypeStr
                                vb.label2.setLabels(list[1].tagList)
                                vb.studyNum2.text = "${list[1].lessonNum}课时"
                                val magicumStr = list[1].magicExplain

                                if (magicumStr != null && magicumStr.isNotEmpty()) {
                                    val magicTxt = "学习后评价可获${magicumStr}银币"
                                    val sp1 = SpannableStringBuilder(magicTxt)

                                    val start1 = magicTxt.indexOf(magicumStr)
                                    sp1.setSpan(
                                        ForegroundColorSpan(Color.parseColor("#FF9A00")),
                                        start1,
                                        start1 + magicumStr.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    vb.study2Magicnum.movementMethod =
                                        LinkMovementMethod.getInstance()
                                    vb.study2Magicnum.linksClickable = false
                                    vb.study2Magicnum.text = sp1
                                    vb.study2Magicnum.visibility = View.VISIBLE
                                } else {
                                    vb.study2Magicnum.visibility = View.GONE
                                }


                                vb.subTitle2.visibility =
                                    if (list[1].subTitle.isEmpty()) View.GONE else View.VISIBLE
                                vb.courseTypeStr2.visibility =
                                    if (list[1].subTitle.isEmpty()) View.GONE else View.VISIBLE
                                vb.course2.setOnClickListener {
                                    ARouter.getInstance()
                                        .build("/activity/CourseDetail")
                                        .withInt("courseId", list[1].id)
                                        .navigation(context)
                                }
                            }
                            if (index == 2) {
                                if (list[2].photoUrl.isNotEmpty()) {
                                    vb.cover3.loadCorner(list[2].photoUrl, 8f)
                                } else {
                                    vb.cover3.setImageResource(R.drawable.store_default_boder)
                                }
                                vb.name3.text = list[2].name
                                vb.participateNum3.text = "${list[2].participateNum}人加入学习"
                                vb.subTitle3.text = list[2].subTitle
                                vb.courseTypeStr3.text = list[2].courseTypeStr
                                vb.label3.setLabels(list[2].tagList)
                                vb.studyNum3.text = "${list[2].lessonNum}课时"

                                val magicumStr = list[2].magicExplain

                                if (magicumStr != null && magicumStr.isNotEmpty()) {
                                    val magicTxt =
                                        "学习后评价可获${magicumStr}银币"
                                    val sp1 = SpannableStringBuilder(magicTxt)

                                    val start1 = magicTxt.indexOf(magicumStr)
                                    sp1.setSpan(
                                        ForegroundColorSpan(Color.parseColor("#FF9A00")),
                                        start1,
                                        start1 + magicumStr.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    vb.study3Magicnum.movementMethod =
                                        LinkMovementMethod.getInstance()
                                    vb.study3Magicnum.linksClickable = false
                                    vb.study3Magicnum.text = sp1
                                    vb.study3Magicnum.visibility = View.VISIBLE
                                }else {
                                    vb.study3Magicnum.visibility = View.GONE
                                }

                                vb.subTitle3.visibility =
                                    if (list[2].subTitle.isEmpty()) View.GONE else View.VISIBLE
                                vb.courseTypeStr3.visibility =
                                    if (list[2].subTitle.isEmpty()) View.GONE else View.VISIBLE
                                vb.course3.setOnClickListener {
                                    ARouter.getInstance()
                                        .build("/activity/CourseDetail")
                                        .withInt("courseId", list[2].id)
                                        .navigation(context)
                                }
                            }
                        }

                    }

                }
            })
    }

    // 设置每日文章
    private fun setLKHArticle() {
        // Fills up to three article cards; when fewer articles come back, the remaining cards keep
        // their earlier content. Each card's click captures that article's id and passes it as a
        // string extra.
        service.getLKHArticle()
            .enqueue(object : NetworkCallback<MSModel<ArrayList<LkhArticleModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<LkhArticleModel>>>,
                    response: Response<MSModel<ArrayList<LkhArticleModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let { list ->
                        list.forEachIndexed { index, item ->
                            if (index == 0) {
                                vb.lkhArticleT1.text = item.articleTitle
                                vb.lkhArticleP1.loadCorner(item.articleImg, 8f)
                                vb.lkhArticleReadNum1.text = "${item.readNum}"
                                vb.lkhArticlePraiseNum1.text = "${item.praiseNum}"
                                vb.lkhArticleTransmitNum1.text = "${item.transmit}"

                                val id = item.id
                                vb.article1.setOnClickListener {
                                    ARouter.getInstance()
                                        .build("/activity/ArticleDetail")
                                        .withString("id",id)
                                        .navigation(context)
                                }
                            }
                            if (index == 1) {
                                vb.lkhArticleT2.text = item.articleTitle
                                vb.lkhArticleP2.loadCorner(item.articleImg, 8f)
                                vb.lkhArticleReadNum2.text = "${item.readNum}"
                                vb.lkhArticlePraiseNum2.text = "${item.praiseNum}"
                                vb.lkhArticleTransmitNum2.text = "${item.transmit}"

                                val id = item.id
                                vb.article2.setOnClickListener {
                                    ARouter.getInstance()
                                        .build("/activity/ArticleDetail")
                                        .withString("id",id)
                                        .navigation(context)
                                }
                            }
                            if (index == 2) {
                                vb.lkhArticleT3.text = item.articleTitle
                                vb.lkhArticleP3.loadCorner(item.articleImg, 8f)
                                vb.lkhArticleReadNum3.text = "${item.readNum}"
                                vb.lkhArticlePraiseNum3.text = "${item.praiseNum}"
                                vb.lkhArticleTransmitNum3.text = "${item.transmit}"

                                val id = item.id
                                vb.article3.setOnClickListener {
                                    ARouter.getInstance()
                                        .build("/activity/ArticleDetail")
                                        .withString("id",id)
                                        .navigation(context)
                                }
                            }
                        }
                    }
                }
            })
    }

    // 设置推荐海报
    private fun setPoster() {
        service.getPosterTop()
            .enqueue(object : NetworkCallback<MSModel<ArrayList<PosterModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<PosterModel>>>,
                    response: Response<MSModel<ArrayList<PosterModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        // Posters replace whatever posters already holds. The list is the
                        // adapter's data, so it must change before the notify call.
                        posters.clear()
                        posters.addAll(it)
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    // 设置数据看板
    private fun setDataBoard() {
        // Copies six figures into the data board as text; a null body or null data changes
        // nothing.
        service.getCurrentDayBiLook()
            .enqueue(object : NetworkCallback<MSModel<DataBoardModel>>() {
                override fun onResponse(
                    call: Call<MSModel<DataBoardModel>>,
                    response: Response<MSModel<DataBoardModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        vb.saleMoney.text = it.saleMoney
                        vb.refundMoney.text = it.refundMoney
                        vb.realReceiveMoney.text = it.realReceiveMoney
                        vb.isVipCustomerCount.text = it.isVipCustomerCount
                        vb.newCustomerCount.text = it.newCustomerCount
                        vb.payCustomerCount.text = it.payCustomerCount
                    }
                }
            })
    }



    /**
     * 工作平台-权限查询
     */
    fun getWorkPlatformPermission() {
        // Builds the workbench module row and refills the two function grids. A module with
        // androidId data-briefing reveals the data briefing entry, real-time-overview adds
        // nothing, and any other module becomes a cell in vb.container that opens its mapped route
        // or shows a toast. An empty or missing module list hides the container. The often-used
        // list then replaces applicationPermissionList.
        service.getWorkPlatformPermission()
            .enqueue(object : NetworkCallback<MSModel<FunctionModel>?>() {
                override fun onResponse(
                    call: Call<MSModel<FunctionModel>?>,
                    response: Response<MSModel<FunctionModel>?>
                ) {
                    super.onResponse(call, response)
                    val model: MSModel<FunctionModel>? = response.body()
                    val data = model?.data
                    if (data != null) {
                        if (data.workPlatformModule != null && data.workPlatformModule!!.size > 0) {
                            data.workPlatformModule!!.size
                            val iterator = data.workPlatformModule!!.iterator()
                            while (iterator.hasNext()) {
                                val model1 = iterator.next()
                                if (model1.androidId.equals("data-briefing")) {
                                } else if (model1.androidId.equals("real-time-overview")) {
                                }
                            }
                            val iterator1 = data.workPlatformModule!!.iterator()
                            while (iterator1.hasNext()) {
                                val model1 = iterator1.next()
                                when {
                                    model1.androidId.equals("data-briefing") -> {
                                        // 显示数据简报
                                        vb.dataBriefing.visibility = View.VISIBLE
                                    }
                                    model1.androidId.equals("real-time-overview") -> {
                                    }
                                    else -> {
                                        val cellItem =
                                            LayoutInflater.from(context)
                                                .inflate(R.layout.workplatform_img_text_cell2, vb.container, false)
                                        val layoutParams = cellItem.layoutParams
                                        // Four cells fit across the screen after 30dp of margin.
                                        // On a 1080px screen at density 3 that is (1080 - 90) / 4
                                        // = 247px each.
                                        layoutParams.width = (UIUtils.getScreenWidth() - ConvertUtils.dp2px(30f)) / 4
                                        cellItem.layoutParams = layoutParams
                                        val icon = cellItem.findViewById<ImageView>(R.id.workPlatform_icon)
                                        val moduleId = model1.id
                                        // The module id becomes the icon drawable's level, so a
                                        // level-based drawable in the cell layout picks the icon
                                        // by id.
                                        icon.drawable.level =
                                            model1.id
                                        cellItem.setOnClickListener {
                                            if (ModuleMappingIdEnum.getModuleById(moduleId) != null) {
                                                val modulePath: String = ModuleMappingIdEnum.getModuleById(moduleId).moduleName
                                                ARouter.getInstance().build(modulePath).navigation(this@WorkPlatformFragment.context)
                                            } else {
                                                ToastUtils.show("功能暂未开放")
                                            }
                                        }
                                        vb.container.addView(cellItem)
                                    }
                                }
                            }
                            vb.container.childCount
                            Log.e(TAG, "childCount: " + vb.container.childCount)
                            // When no cell ends up in the container, for example when only
                            // data-briefing and real-time-overview came back, the container is
                            // hidden.
                            if (vb.container.childCount == 0) {
                                vb.container.visibility = View.GONE
                            }
                        } else {
                            vb.container.visibility = View.GONE
                        }
                        // The 更多 entry with id 10086 always goes last, after the often-used
                        // modules. oftenUseModule!! throws if the reply leaves that list null.
                        val getmore =
                            RolePermissionModel()
                        getmore.name = "更多"
                        getmore.id = 10086
                        applicationPermissionList.clear()
                        // clear and addAll keep the same list object that both grid adapters hold,
                        // so notifying them is enough.
                        applicationPermissionList.addAll(data.oftenUseModule!!)
                        applicationPermissionList.add(getmore)
                        val adapter: RecyclerView.Adapter<*>? = vb.listViewFunction.adapter
                        adapter?.notifyDataSetChanged()

                        val adapter2: RecyclerView.Adapter<*>? = vb.listViewFunction2.adapter
                        adapter2?.notifyDataSetChanged()
                    }
                }
            })
    }



    /**
     * 0 for this month and 1 for last month, matching the 本月/上月 menu order; both rank requests
     * send it.
     */
    private var dateType = 0

    /**
     * After initType, this is the same object as the selected typeList entry, so a change to its
     * queryWay is seen both here and by gteTop10's scan.
     */
    var selectedTypeModel : RankTypeModel = RankTypeModel() //选择的类型

    //拉排行榜数据
    private fun getRankTopData_2(){
        // Loads the summary row for the selected type from its role-specific typeUrl, sending
        // queryWay and dateType. It stores the row in rankTopData and lays out the summary block
        // according to roleStatus and the words in showName.
        val params = LinkedHashMap<String, Any>().apply {
            set("queryWay", selectedTypeModel.queryWay)
            set("dateType", dateType)
        }
        service.getRankTopData(selectedTypeModel.typeUrl, params).enqueue(
            object : NetworkCallback<MSModel<RankModelSort>>() {
                override fun onResponse(
                    call: Call<MSModel<RankModelSort>>,
                    response: Response<MSModel<RankModelSort>>
                ) {
                    super.onResponse(call, response)
                    val rs = response.body()
                    rs?.data?.let {
                        rankTopData = it
                        // Status 0: region types show the name, rank and metric without a head
                        // image. Employee and store types show the head image, and employee types
                        // also show the flower and gold flags.
                        if (roleStatus == 0) {
                            Log.e(TAG, "onResponse: status = 0")
                            if (selectedTypeModel.showName.contains("区域")) {
                                vb.linHeadAndName.visibility = View.VISIBLE
                                vb.headImage.visibility = View.GONE
                                vb.otherRoleName.text = it.name
                                vb.linInTopCount.visibility = View.GONE
                                vb.linSort.visibility = View.VISIBLE
                                vb.otherMonthRank.text = it.sort
                                vb.rankTitle.text = "排名"
                                // The metric label is dateTypeStr followed by the metric word
                                // found in showName. 业绩 shows receiveMoney, and every customer or
                                // count metric shows customerCount. Example: 上月 with 门店成交客户排行
                                // gives the label 上月成交客户 and the customerCount value.
                                if (selectedTypeModel.showName.contains("业绩")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}业绩"
                                    vb.otherMonthYeji.text = it.receiveMoney
                                } else if (selectedTypeModel.showName.contains("新增客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}新增客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("成交客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}成交客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("入会客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}入会客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("服务客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}服务客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("操作次数")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}操作次数"
                                    vb.otherMonthYeji.text = it.customerCount
                                }
                            } else {
                                vb.linHeadAndName.visibility = View.VISIBLE
                                vb.headImage.visibility = View.VISIBLE
                                vb.linInTopCount.visibility = View.GONE
                                // Without a photo, the default store image is shown, and the
                                // flower and gold flags keep their previous visibility.
                                if (it.photo.isNotEmpty()) {
                                    //显示小红花和奖牌
                                    if (selectedTypeModel.showName.contains("员工")) {
                                        vb.headImage.visibility = View.VISIBLE
                                        vb.headImage.loadCorner(it.photo)
                                        vb.flower.visibility =
                                            if (it.flower == 0) View.GONE else View.VISIBLE
                                        vb.goldLabel.visibility =
                                            if (it.goldLabel == 0) View.GONE else View.VISIBLE
                                        vb.linFlag.visibility =
                                            if (it.flower == 0 && it.goldLabel == 0) View.GONE else View.VISIBLE
                                    } else if (selectedTypeModel.showName.contains("门店")) {
                                        vb.headImage.visibility = View.VISIBLE
                                        if (it.photo.isNotEmpty()) {
                                            vb.headImage.loadCorner(it.photo, 8f)
                                        } else {
                                            vb.headImage.setImageResource(R.drawable.store_img_default)
                                        }
                                        vb.flower.visibility = View.GONE
                                        vb.goldLabel.visibility = View.GONE
                                        vb.linFlag.visibility = View.GONE
                                    } else {
                                        vb.headImage.visibility = View.GONE
                                        vb.flower.visibility = View.GONE
                                        vb.goldLabel.visibility = View.GONE
                                        vb.linFlag.visibility = View.GONE
                                    }
                                } else {
                                    vb.headImage.setImageResource(R.drawable.store_img_default)
                                }
                                if (selectedTypeModel.showName.contains("业绩")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}业绩"
                                    vb.otherMonthYeji.text = it.receiveMoney
                                } else if (selectedTypeModel.showName.contains("新增客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}新增客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("成交客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}成交客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("入会客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}入会客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("服务客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}服务客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("操作次数")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}操作次数"
                                    vb.otherMonthYeji.text = it.customerCount
                                }

                                vb.otherMonthRank.text = it.sort
                                vb.otherRoleName.text = it.name
                            }
                        } else if (roleStatus == 1) {
                            // Status 1: region types show the name, metric and rank. Other types
                            // hide the head block and show instead how many employees or stores
                            // are under management and how many of them reached the top ten.
                            Log.e(TAG, "onResponse: status = 1")
                            if (selectedTypeModel.showName.contains("区域")) {
                                vb.linHeadAndName.visibility = View.VISIBLE
                                vb.headImage.visibility = View.GONE
                                vb.linInTopCount.visibility = View.GONE
                                vb.otherRoleName.text = it.name
                                if (selectedTypeModel.showName.contains("业绩")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}业绩"
                                    vb.otherMonthYeji.text = it.receiveMoney
                                } else if (selectedTypeModel.showName.contains("新增客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}新增客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("成交客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}成交客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("入会客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}入会客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("服务客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}服务客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("操作次数")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}操作次数"
                                    vb.otherMonthYeji.text = it.customerCount
                                }

                                vb.otherMonthRank.text = it.sort
                                vb.rankTitle.text = "排名"
                            } else {
                                //相应字段
                                if (selectedTypeModel.showName.contains("业绩")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}业绩"
                                    vb.otherMonthYeji.text = it.receiveMoney
                                } else if (selectedTypeModel.showName.contains("新增客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}新增客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("成交客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}成交客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("入会客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}入会客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("服务客户")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}服务客户"
                                    vb.otherMonthYeji.text = it.customerCount
                                } else if (selectedTypeModel.showName.contains("操作次数")) {
                                    vb.yejiAndCustomer.text = "${dateTypeStr}操作次数"
                                    vb.otherMonthYeji.text = it.customerCount
                                }

                                vb.linHeadAndName.visibility = View.GONE
                                // 员工 types show employeeCount and 门店 types show storeCount, each
                                // next to inTopCount, with text naming employees or stores in the
                                // Top10.
                                if (selectedTypeModel.showName.contains("员工")) {
                                    vb.rankTitle.text = "管辖门店员工"
                                    vb.otherMonthRank.text = it.employeeCount
                                    vb.inTopCountText.text = "名员工进入Top10"
                                } else if (selectedTypeModel.showName.contains("门店")) {
                                    vb.rankTitle.text = "管辖门店"
                                    vb.otherMonthRank.text = it.storeCount
                                    vb.inTopCountText.text = "家进入Top10"
                                }
                                vb.linInTopCount.visibility = View.VISIBLE
                                vb.inTopCount.text = it.inTopCount
                            }
                        } else if (roleStatus == 2) {
                            // Status 2 shows only the metric; the head block, the top-ten count
                            // and the rank row are all hidden.
                            Log.e(TAG, "onResponse: status = 2")
                            vb.linHeadAndName.visibility = View.GONE
                            vb.linInTopCount.visibility = View.GONE
                            vb.linSort.visibility = View.GONE
                            if (selectedTypeModel.showName.contains("业绩")) {
                                vb.yejiAndCustomer.text = "${dateTypeStr}业绩"
                                vb.otherMonthYeji.text = it.receiveMoney
                            } else if (selectedTypeModel.showName.contains("新增客户")) {
                                vb.yejiAndCustomer.text = "${dateTypeStr}新增客户"
                                vb.otherMonthYeji.text = it.customerCount
                            } else if (selectedTypeModel.showName.contains("成交客户")) {
                                vb.yejiAndCustomer.text = "${dateTypeStr}成交客户"
                                vb.otherMonthYeji.text = it.customerCount
                            } else if (selectedTypeModel.showName.contains("入会客户")) {
                                vb.yejiAndCustomer.text = "${dateTypeStr}入会客户"
                                vb.otherMonthYeji.text = it.customerCount
                            } else if (selectedTypeModel.showName.contains("服务客户")) {
                                vb.yejiAndCustomer.text = "${dateTypeStr}服务客户"
                                vb.otherMonthYeji.text = it.customerCount
                            } else if (selectedTypeModel.showName.contains("操作次数")) {
                                vb.yejiAndCustomer.text = "${dateTypeStr}操作次数"
                                vb.otherMonthYeji.text = it.customerCount
                            }
                        } else if (roleStatus == 3) {
                            // Status 3: employee types show the managed employee count with the
                            // top-ten count and the money figure. Store and other types show the
                            // head image, name, rank and money. This branch writes receiveMoney
                            // for every metric.
                            Log.e(TAG, "onResponse: status = 3")
                            if (selectedTypeModel.showName.contains("员工")) {
                                vb.linHeadAndName.visibility = View.GONE
                                vb.rankTitle.text = "管辖门店员工"
                                vb.otherMonthRank.text = it.employeeCount

                                vb.linInTopCount.visibility = View.VISIBLE
                                vb.inTopCount.text = it.inTopCount
                                vb.inTopCountText.text = "名员工进入Top10"

                                vb.otherMonthYeji.text = it.receiveMoney
                            } else if (selectedTypeModel.showName.contains("门店")) {
                                vb.linHeadAndName.visibility = View.VISIBLE
                                vb.linInTopCount.visibility = View.GONE
                                if (it.photo.isNotEmpty()) {
                                    if (selectedTypeModel.showName.contains("员工")) {
                                        vb.headImage.visibility = View.VISIBLE
                                        vb.headImage.loadCorner(it.photo)
                                    } else if (selectedTypeModel.showName.contains("门店")) {
                                        vb.headImage.visibility = View.VISIBLE
                                        vb.headImage.loadCorner(it.photo, 8f)
                                    } else {
                                        vb.headImage.visibility = View.GONE
                                    }
                                } else {
                                    vb.headImage.setImageResource(R.drawable.store_img_default)
                                }
                                vb.otherMonthYeji.text = it.receiveMoney
                                vb.rankTitle.text = "排名"
                                vb.otherMonthRank.text = it.sort
                                vb.otherRoleName.text = it.name
                            } else {
                                vb.linHeadAndName.visibility = View.VISIBLE
                                vb.linInTopCount.visibility = View.GONE
                                if (it.photo.isNotEmpty()) {
                                    if (selectedTypeModel.showName.contains("员工")) {
                                        vb.headImage.visibility = View.VISIBLE
                                        vb.headImage.loadCorner(it.photo)
                                    } else if (selectedTypeModel.showName.contains("门店")) {
                                        vb.headImage.visibility = View.VISIBLE
                                        vb.headImage.loadCorner(it.photo, 8f)
                                    } else {
                                        vb.headImage.visibility = View.GONE
                                    }
                                } else {
                                    vb.headImage.setImageResource(R.drawable.store_img_default)
                                }
                                vb.otherMonthYeji.text = it.receiveMoney
                                vb.rankTitle.text = "排名"
                                vb.otherMonthRank.text = it.sort
                                vb.otherRoleName.text = it.name
                            }
                        }
                    }
                }
            }
        )
    }




    /**
     * 加载runk列表
     */
    private fun gteTop10() {
        // Loads the top-ten list. The selected typeList entry supplies top10Url and queryWay, and
        // queryType comes from showName: 0 for 员工, 1 for 门店, 2 for 区域, -1 otherwise. Example:
        // 区域入会客户排行 sends queryType 2 to the vipCustomerRank path. The loading indicator needs the
        // context to be an AppCompatActivity, or the cast throws.
        showLoading(context as AppCompatActivity)

        var map = mutableMapOf<String, Any>()
        var model: RankTypeModel = RankTypeModel()
        typeList.forEach {
            if (it.isSelected) {
                model = it
            }
        }
        val queryType = if (model.showName.contains("员工")) {
            0
        } else if (model.showName.contains("门店")) {
            1
        } else if (model.showName.contains("区域")) {
            2
        } else {
            -1
        }
        map["queryType"] = queryType
        map["queryWay"] = model.queryWay
        map["dateType"] = dateType
        service.monthListRank(model.top10Url, map)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<RankModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<RankModel>>>,
                    response: Response<MSModel<ArrayList<RankModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        // rankData is cleared only when the reply carries data; a reply without
                        // data leaves the old rows in place.
                        rankData.clear()


                        if (it.size > 0) {
                            rankData.addAll(it)
                        }
                        vb.rankListView.adapter?.notifyDataSetChanged()
                    }
                }
            })

    }

    /**
     * Stores the employee id used in the rank share link; it runs when the month rank section
     * opens.
     */
    private fun queryEmployeeId() {
        service.queryEmployeeId()
            .enqueue(object : NetworkCallback<MSModel<SkillerItemModel>>() {
                override fun onResponse(
                    call: Call<MSModel<SkillerItemModel>>,
                    response: Response<MSModel<SkillerItemModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        employeeId = it.employeeId
                    }
                }
            })
    }

    /**
     * Writes the in-progress, not-started and overdue counts into the to-do header.
     */
    fun getWorkbenchStatusNum() {
        service.getWorkbenchStatusNum()
            .enqueue(object : NetworkCallback<MSModel<ToDoModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ToDoModel>>,
                    response: Response<MSModel<ToDoModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        vb.onGoingNum.text = it.onGoingNum.toString()
                        vb.noStartNum.text = it.noStartNum.toString()
                        vb.expireNum.text = it.expireNum.toString()
                    }
                }
            })
    }

    /**
     * Rebuilds the week strip from the reply. It first resets currentSelectedDate to today and
     * reloads page 1 of that day's tasks, so any earlier day choice is lost. Each day item gets an
     * equal share of the screen width minus 20dp. Today's item gets the today marker and the
     * selected style, and days with a non-zero status get a dot.
     */
    fun getTaskTodoHave() {
        service.getTaskTodoHave()
            .enqueue(object : NetworkCallback<MSModel<ArrayList<ToDoModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ToDoModel>>>,
                    response: Response<MSModel<ArrayList<ToDoModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        dayLabelList = it
                        val today = TimeUtil.millis2String(
                            System.currentTimeMillis(),
                            SimpleDateFormat("yyyy-MM-dd")
                        )
                        currentSelectedDate = today
                        requestData()
                        // one item per day of the week, sharing the screen width
                        vb.weekContainer.removeAllViews()
                        // With an empty reply the loop body never runs, so the width division by
                        // dayLabelList.size never sees zero. Example: seven days on a 1080px
                        // screen at density 3 give (1080 - 60) / 7 = 145px each.
                        dayLabelList.forEachIndexed { index, toDoModel ->
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.todo_day_item, vb.weekContainer, false)
                            val layoutParams = view.layoutParams
                            layoutParams.width =
                                (UIUtils.getScreenWidth() - UIUtils.dip2px(20)) / dayLabelList.size
                            view.layoutParams = layoutParams
                            val dayLabel = view.findViewById<TextView>(R.id.dayLabel)
                            val dayTitle = view.findViewById<TextView>(R.id.day_title)
                            val todayFlag = view.findViewById<RelativeLayout>(R.id.today_flag)
                            val pointToday = view.findViewById<CornerView>(R.id.point_today)
                            dayTitle.text = dayTitleList[index]
                            // The label keeps only the last two characters of the day string,
                            // which in yyyy-MM-dd is the day of the month.
                            dayLabel.text = toDoModel.day.substring(toDoModel.day.length - 2)
                            if (today == toDoModel.day) {
                                todayFlag.visibility = View.VISIBLE
                                toDoModel.isSelected = true
                            } else {
                                todayFlag.visibility = View.GONE
                                toDoModel.isSelected = false
                            }
                            if (toDoModel.isSelected) {
                                dayLabel.setTextColor(Color.parseColor("#333333"))
                                dayLabel.setBackgroundResource(R.drawable.calendar_day_bg_s)
                            } else {
                                dayLabel.setTextColor(Color.parseColor("#ffffff"))
                                dayLabel.setBackgroundResource(R.drawable.calendar_day_bg_n)
                            }
                            pointToday.visibility =
                                if (toDoModel.status != 0) View.VISIBLE else View.GONE
                            // A tap clears the model flags, marks the tapped view selected, and
                            // loads page 1 for that day. It then resets every label to the normal
                            // style before styling this one, so only one day looks selected.
                            view.setOnClickListener { clickedView ->
                                for (dayModel in dayLabelList) {
                                    dayModel.isSelected = false
                                }
                                clickedView.isSelected = true
                                currentSelectedDate = toDoModel.day
                                requestData()
                                for (child in vb.weekContainer.children) {
                                    val childLabel = child.findViewById<TextView>(R.id.dayLabel)
                                    childLabel.setTextColor(Color.parseColor("#ffffff"))
                                    childLabel.setBackgroundResource(R.drawable.calendar_day_bg_n)
                                }
                                if (clickedView.isSelected) {
                                    dayLabel.setTextColor(Color.parseColor("#333333"))
                                    dayLabel.setBackgroundResource(R.drawable.calendar_day_bg_s)
                                } else {
                                    dayLabel.setTextColor(Color.parseColor("#ffffff"))
                                    dayLabel.setBackgroundResource(R.drawable.calendar_day_bg_n)
                                }
                            }
                            vb.weekContainer.addView(view)
                        }
                    }
                }
            })
    }

    /**
     * Loads one task page for currentSelectedDate. more = false asks for page 1 and resets
     * pageNum, while more = true asks for pageNum + 1. The body is JSON holding currentDate,
     * pageNum and pageSize. Example: with pages 1 and 2 loaded, pageNum is 2 and a load-more asks
     * for page 3; if that reply has no data, pageNum stays 2.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        val page = if (more) pageNum + 1 else 1
        if (!more) {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map = mutableMapOf<String, Any>()
        map["currentDate"] = currentSelectedDate
        map["pageNum"] = page
        map["pageSize"] = pageSize
        val json = Gson().toJson(map)
        val body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        val taskPage = service.getTaskPage(body)
        val refreshLayoutTask = vb.refreshLayoutTask
        taskPage.enqueue(object :
            NetworkCallback<MSModel<MSPageModel<ToDoTaskModel>>>(refreshLayoutTask) {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<ToDoTaskModel>>>,
                response: Response<MSModel<MSPageModel<ToDoTaskModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    // pageNum advances only here, once the reply has data.
                    pageNum = page
                    // A refresh replaces the day's tasks, a load-more adds its page to them.
                    if (!more) taskDataSource.clear()
                    it.list?.let { list -> taskDataSource.addAll(list) }
                    vb.listViewTask.adapter?.notifyDataSetChanged()
                }
                // The matching finish call runs after every response that reaches this method,
                // with or without data, so the pull indicator stops.
                if (more) {
                    refreshLayoutTask.finishLoadMore()
                } else {
                    refreshLayoutTask.finishRefresh()
                }
            }
        })
    }

    /**
     * Loads two ad slots: slot 0 sets the top background, and slot 15 sets the operation banner
     * and its click route.
     */
    fun requestTopAd() {

        //上部背景
        service.getList(0).enqueue(object :
            NetworkCallback<MSModel<ArrayList<ShopAdvertisingModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<ShopAdvertisingModel>>>,
                response: Response<MSModel<ArrayList<ShopAdvertisingModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    if (it.isNotEmpty() && it.size > 0) {
                        // Only the first ad of slot 0 is used. Its image bypasses Glide's disk
                        // cache, so a changed image appears on the next load.
                        url = it[0].synopsisImg
                        Log.e(TAG, "tab背景url: $url")
                        vb.tabBg.visibility = View.VISIBLE
                        Glide.with(context as MainActivity)
                            .load(it[0].synopsisImg)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(vb.tabBg)
                    } else {
                        // With no top background, the header falls back to a red colour if a
                        // beauty talent tab is active, or to the default image otherwise. Whether
                        // a tab is active is read from the bold flag, which refreshTabStyle sets
                        // only on the active tab.
                        if ((!vb.beautyTalentListInDefaultTab.paint.isFakeBoldText
                                    && !vb.beautyTalentListInMonthlyList.paint.isFakeBoldText)
                        ) {
                            vb.linWorkplatformTopSelect.setBackgroundResource(R.mipmap.bg_work_platform_top)
                        } else {
                            vb.linWorkplatformTopSelect.setBackgroundColor(Color.parseColor("#F41E17"))
                        }
                    }
                }
            }
        })
        //运营活动
        service.getList(15).enqueue(object :
            NetworkCallback<MSModel<ArrayList<ShopAdvertisingModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<ShopAdvertisingModel>>>,
                response: Response<MSModel<ArrayList<ShopAdvertisingModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    // The slot 15 reply also sets hasActivity; only its first ad is shown and
                    // given a click route.
                    if (it.isNotEmpty() && it.size > 0) {
                        vb.workPlatformBackImg.visibility = View.GONE
                        hasActivity = true
                        Log.e(TAG, "上部背景url: ${it[0].synopsisImg}")
                        vb.adBg.visibility = View.VISIBLE
                        Glide.with(context as MainActivity)
                            .load(it[0].synopsisImg)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(vb.adBg)
                        // The click reads the reply list captured here, so it routes to the ad
                        // being shown. skipType 3 opens a fixed page chosen by jumpModule 1 to 4,
                        // while jumpModule 5 posts an Event with message 1011 on the default
                        // EventBus instead of navigating. skipType 2 routes by jumpSkipType, and
                        // any other skipType does nothing.
                        vb.linTopAd.setOnClickListener { _ ->
                            if (it.get(0).skipType == 3) {
                                if (it.get(0).jumpModule == 1) {//1.开单接待
                                    (ARouter.getInstance().build("/activity/orderSelectCustomer")
                                        .navigation(context))
                                } else if (it.get(0).jumpModule == 2) {//2.申请更换门店
                                    (ARouter.getInstance().build("/activity/applyChangeShop")
                                        .navigation(context))
                                } else if (it.get(0).jumpModule == 3) {//3.福利商城
                                    (ARouter.getInstance().build("/activity/WelfareMall")
                                        .navigation(context))
                                } else if (it.get(0).jumpModule == 4) {//4.墨斗商城
                                    (ARouter.getInstance().build("/activity/moDouMall")
                                        .navigation(context))
                                } else if (it.get(0).jumpModule == 5) {
                                    val event = Event()
                                    event.message = 1011
                                    EventBus.getDefault().post(event)
                                }
                            } else if (it.get(0).skipType == 2) {//跳转至( 1开单接待,2 学派榜文章 3同事圈详情页 4课程详情页 ，0当前为跳转商品详情)
                                if (it.get(0).jumpSkipType == 1) {
                                    (ARouter.getInstance().build("/activity/orderSelectCustomer")
                                        .navigation(context))
                                } else if (it.get(0).jumpSkipType == 2) {
                                    (ARouter.getInstance().build("/activity/ArticleDetail")
                                        .withString(
                                            "id",
                                            it.get(0).jumpId.toString()
                                        ).navigation(context))
                                } else if (it.get(0).jumpSkipType == 3) {
                                    (ARouter.getInstance().build("/activity/ColleagueCircleDetail2")
                                        .withInt(
                                            "id",
                                            it.get(0).jumpId
                                        ).navigation(context))
                                } else if (it.get(0).jumpSkipType == 4) {
                                    (ARouter.getInstance().build("/activity/CourseDetail")
                                        .withInt(
                                            "courseId",
                                            it.get(0).jumpId
                                        ).navigation(context))
                                } else if (it.get(0).jumpSkipType == 0) {//当前为跳转商品详情
                                    // A goods ad passes jumpProductType and jumpId inside a
                                    // MallGoodsModel to the goods detail page.
                                    val mallGoodsModel = MallGoodsModel()
                                    mallGoodsModel.type = it.get(0).jumpProductType
                                    mallGoodsModel.productOrPackageId = it.get(0).jumpId
                                    (ARouter.getInstance().build("/activity/WelfareMallGoodsDetail")
                                        .withObject(
                                            "goodsModel",
                                            mallGoodsModel
                                        ).navigation(context))
                                }
                            }
                        }
                    } else {
                        hasActivity = false
                        vb.workPlatformBackImg.visibility = View.VISIBLE
                        vb.workPlatformBackImg.setImageResource(R.mipmap.bg_work_platform_bottom)
                        vb.adBg.visibility = View.GONE
                    }
                } ?: run {
                    // A reply without data only logs, leaving the banner and hasActivity
                    // unchanged.
                    Log.e(TAG, "onResponse: 返回空")
                }
            }
        })
    }



    /**
     * Loads slot 1 into the middle banner. An empty list hides the banner and sets hasActivity
     * false. Otherwise it sets hasActivity true, gives the banner only the non-empty image
     * addresses and wires the click handler.
     */
    fun requestMiddleAd() {
        getService().getList(1).enqueue(object:NetworkCallback<MSModel<ArrayList<ShopAdvertisingModel>>>(){
            override fun onResponse(call: Call<MSModel<ArrayList<ShopAdvertisingModel>>>, response: Response<MSModel<ArrayList<ShopAdvertisingModel>>>) {
                super.onResponse(call, response)
                val res = response.body()?.data
                res?.apply {
                    // Stored before the emptiness check, so an empty reply also empties
                    // imgListData.
                    imgListData = res
                    if (this!!.isNotEmpty()) {
                        if (res.size > 0) {
                            hasActivity = true
                            vb.bannerMiddle.visibility = View.VISIBLE
                        }else {
                            vb.bannerMiddle.visibility = View.GONE
                            hasActivity = false
                            return
                        }
                    }else {
                        vb.bannerMiddle.visibility = View.GONE
                        hasActivity = false
                        // apply is inline, so this return leaves onResponse and skips the banner
                        // setup below.
                        return
                    }

                    // Ads without an image are dropped here, so banner page numbers can differ
                    // from positions in the reply list.
                    val url: ArrayList<String> = arrayListOf()
                    for (img in this) {
                        if (img.synopsisImg.isNotEmpty())url.add(img.synopsisImg)
                    }
                    vb.bannerMiddle.setBannerStyle(1)
                    vb.bannerMiddle.setIndicatorGravity(6)
                    vb.bannerMiddle.setImages(url)
                    vb.bannerMiddle.setImageLoader(object : ImageLoader() {
                        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                            // context!! and imageView!! throw if the banner passes null. The image
                            // loads without a scale type or corner radius.
                            Glide.with(context!!).load(path).into(imageView!!)
                        }
                    })
                    // The banner position counts only the ads with an image, and is turned into the
                    // index in the response list. skipType 3 opens a fixed page chosen by jumpModule
                    // 1 to 4. skipType 2 opens content chosen by jumpSkipType. Any other value does
                    // nothing on click.
                    vb.bannerMiddle.setOnBannerListener { shown ->
                        val position = indexOf(filter { it.synopsisImg.isNotEmpty() }[shown])
                        // Example: ads A (with image), B (none) and C (with image) show as two
                        // pages. A tap on page 1 picks C from the filtered list, indexOf returns
                        // 2, and this[2] supplies the route.
                        when {
                            this[position].skipType == 3-> {
                                if (this[position].jumpModule == 1) {
                                    ARouter.getInstance().build("/activity/orderSelectCustomer").navigation(context)
                                }else if (this[position].jumpModule == 2) {
                                    ARouter.getInstance().build("/activity/applyChangeShop").navigation(context)
                                }else if (this[position].jumpModule == 3) {
                                    ARouter.getInstance().build("/activity/WelfareMall").navigation(context)
                                }else if (this[position].jumpModule == 4) {
                                    ARouter.getInstance().build("/activity/moDouMall").navigation(context)
                                }
                            }

                            this[position].skipType == 2-> {
                                when (this[position].jumpSkipType) {
                                    1 -> {
                                        ARouter.getInstance().build("/activity/orderSelectCustomer").navigation(context)
                                    }
                                    2 -> {
                                        //文章
                                        ARouter.getInstance().build("/activity/ArticleDetail").withString("id" , this[position].jumpId.toString()).navigation(context)
                                    }
                                    3 -> {
                                        //知识文章
                                        ARouter.getInstance().build("/activity/ColleagueCircleDetail2")
                                            .withInt("id",this[position].jumpId)
                                            .navigation(context)
                                    }
                                    4 -> {
                                        ARouter.getInstance().build("/activity/CourseDetail")
                                            .withInt("courseId",this[position].jumpId).navigation(context)
                                    }
                                    0 -> {
                                        //商城商品
                                        val goodsModel:MallGoodsModel = MallGoodsModel()
                                        goodsModel.type =this[position].jumpProductType
                                        goodsModel.productOrPackageId = this[position].jumpId
                                        ARouter.getInstance().build("/activity/WelfareMallGoodsDetail")
                                            .withObject("goodsModel",goodsModel).navigation(context)
                                    }
                                }
                            }
                        }
                    }
                    // Starts the banner only after its images, loader and click listener are all
                    // set.
                    vb.bannerMiddle.start()
                }

            }
        })
    }

    /**
     * Shows both beauty talent tabs when flag 54 is '1'. Otherwise it hides them and returns to
     * the workbench tab, so a hidden tab is never left active.
     */
    fun showBeautyTalentListTabByRolePermission() {
        if (RolePermissionUtil.getPermHigh(54) == '1') {
            vb.beautyTalentListInDefaultTab.visibility = View.VISIBLE
            vb.beautyTalentListInMonthlyList.visibility = View.VISIBLE
        }else {
            vb.beautyTalentListInDefaultTab.visibility = View.GONE
            vb.beautyTalentListInMonthlyList.visibility = View.GONE
            changeLayout(vb.work2)
        }
    }


    ///切换导航激活
    internal fun changeLayout(tabTxtView: TextView) {
        // Switches the visible section. After restyling the tabs, it hides every section, then
        // shows the one for the passed view and starts its loads. Tabs are compared by reference,
        // so only work2, tvTodo2, beautyTalentListInDefaultTab and monthlyList match; any other
        // view leaves every section hidden.
        refreshTabStyle(tabTxtView);
        vb.tabBg.visibility = View.GONE
        vb.linWorkplatformTopSelect.visibility = View.GONE
        vb.linWorkplatform.visibility = View.GONE

        vb.beautyTalentListLayout.visibility = View.GONE
        vb.beautyTalentListLayout.visibility = View.GONE

        vb.scrollViewTodoSomething.visibility = View.GONE
        vb.scrollViewMonthRank.visibility = View.GONE

        if (tabTxtView == vb.work2) {
            vb.linWorkplatformTopSelect.visibility = View.VISIBLE
            vb.tabBg.visibility = View.VISIBLE
            vb.linWorkplatform.visibility = View.VISIBLE
            // These colours override the white that refreshTabStyle just set on these four tab
            // views.
            vb.work2.setTextColor(Color.parseColor("#000000"))
            vb.beautyTalentListInDefaultTab.setTextColor(Color.parseColor("#666666"))
            vb.tvTodo2.setTextColor(Color.parseColor("#666666"))
            vb.modeMonthRank.setTextColor(Color.parseColor("#666666"))
            vb.linWorkplatformTopSelect.setBackgroundResource(R.mipmap.bg_work_platform_top)
            //安排数据

            if (hasActivity) {
                // Ads are reloaded on return to the workbench only when an earlier reply held ads.
                requestTopAd()
                requestMiddleAd()
            }

        } else if (tabTxtView == vb.tvTodo2) {
            vb.scrollViewTodoSomething.visibility = View.VISIBLE
            vb.linWorkplatformTopSelect.visibility = View.VISIBLE
            // The to-do section uses a dark blue header and reloads the counts and the day strip,
            // which also resets the selected day to today.
            vb.linWorkplatformTopSelect.setBackgroundColor(Color.parseColor("#2B436B"))
            //安排数据
            getWorkbenchStatusNum()
            getTaskTodoHave()

        } else if (tabTxtView == vb.beautyTalentListInDefaultTab) {
            vb.linWorkplatformTopSelect.visibility = View.VISIBLE
            vb.tabBg.visibility = View.VISIBLE
            vb.beautyTalentListLayout.visibility = View.VISIBLE
            // Red header for the beauty talent section; the list is built only when flag 54 is
            // '1'.
            vb.linWorkplatformTopSelect.setBackgroundColor(Color.parseColor("#F41E17"))
            //安排数据
            if (RolePermissionUtil.getPermHigh(54) == '1') {
                showBeautyTalentList();
            }
        } else if (tabTxtView == vb.monthlyList) {
            // Opening the month rank fetches the employee id and loads both rank blocks.
            vb.scrollViewMonthRank.visibility = View.VISIBLE
            //安排数据
            queryEmployeeId()
            gteTop10()
            getRankTopData_2()
        }

    }

    /**
     * 修改切换后导航的样式
     */
    private fun refreshTabStyle(tabTxtView: TextView) {
        // All eight tab views go back to 16sp, regular weight and white text, and the passed view
        // then becomes 18sp and bold. The bold flag stays on the active tab, and requestTopAd
        // reads it.
        vb.work2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        vb.work2.paint.setFakeBoldText(false)
        vb.work2.setTextColor(Color.parseColor("#FFFFFF"))

        vb.beautyTalentListInDefaultTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        vb.beautyTalentListInDefaultTab.paint.setFakeBoldText(false)
        vb.beautyTalentListInDefaultTab.setTextColor(Color.parseColor("#FFFFFF"))

        vb.tvTodo2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        vb.tvTodo2.paint.setFakeBoldText(false)
        vb.tvTodo2.setTextColor(Color.parseColor("#FFFFFF"))

        vb.modeMonthRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        vb.modeMonthRank.paint.setFakeBoldText(false)
        vb.modeMonthRank.setTextColor(Color.parseColor("#FFFFFF"))

        vb.modeWorkPlatform.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        vb.modeWorkPlatform.paint.setFakeBoldText(false)
        vb.modeWorkPlatform.setTextColor(Color.parseColor("#FFFFFF"))

        vb.beautyTalentListInMonthlyList.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        vb.beautyTalentListInMonthlyList.paint.setFakeBoldText(false)
        vb.beautyTalentListInMonthlyList.setTextColor(Color.parseColor("#FFFFFF"))

        vb.tvTodo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        vb.tvTodo.paint.setFakeBoldText(false)
        vb.tvTodo.setTextColor(Color.parseColor("#FFFFFF"))

        vb.monthlyList.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        vb.monthlyList.paint.setFakeBoldText(false)
        vb.monthlyList.setTextColor(Color.parseColor("#FFFFFF"))

        tabTxtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        tabTxtView.paint.setFakeBoldText(true)
    }

    fun showBeautyTalentList() {
        // An empty click listener makes the layout clickable, so taps on its blank areas are
        // consumed here instead of reaching the views underneath.
        vb.beautyTalentListLayout.setOnClickListener {  }
        // Posted so it runs after layout. The classify area's height keeps a 934:1500 ratio to the
        // screen width; for example, 1080px wide gives 672px.
        this.vb.beautyTalentListClassifyLayout.post {
            val digitalSpace = ScreenUtils.getScreenWidth()
            val top10Height = (digitalSpace.toFloat() / 1500) * 934
            this.vb.beautyTalentListClassifyLayout.layoutParams.height = top10Height.toInt()
        }

        // Seeded only while timeDataMap is empty, so the first show covers the current month from
        // day 01 to its last day, and later shows keep the period chosen in the time picker.
        // currentLastDay holds the year and currentFirstDay the two-digit month, both split out of
        // the 年/月 formatted text. Example: month 02 of a leap year ends on day 29.
        if (timeDataMap.isEmpty()) {
            //月份的格式，YYYY年MM月
            val sdf = SimpleDateFormat("yyyy年MM月")
            //当前年份
            val currentLastDay = sdf.format(Calendar.getInstance().time).split("年")[0]
            //当前月份
            val currentFirstDay = sdf.format(Calendar.getInstance().time).split("年")[1].split("月")[0]
            //当前月的天数
            val daysInMonth = getEndDayOfMonth(Integer.parseInt(currentLastDay), Integer.parseInt(currentFirstDay))


            //记录时间（开始）
            timeDataMap.put("startYear", currentLastDay);
            // The month is stored as its two-digit text, for example "05", the same form getTime
            // writes.
            timeDataMap.put("startMonth", currentFirstDay);
            timeDataMap.put("startTime_for_getData", "${currentLastDay}-${currentFirstDay}-01");
            timeDataMap.put("endTime_for_getData", "${currentLastDay}-${currentFirstDay}-${daysInMonth}");

            // The label shows the same 年/月 text that the period was derived from.
            vb.beautyTalentListRankingListTimeTxt.text = sdf.format(Calendar.getInstance().time)
            refreshBeautyTalentListData();
        }

        ///点击切换榜单类型
        vb.beautyTalentListRankingListTypeChange.setOnClickListener {
            showChangeBeautyTalentListRankingListTypeDialog();
        }

        //点击弹出时间选择框
        vb.beautyTalentListRankingListTimeLayout.setOnClickListener {
            // Opens the time chooser with the current time type and the stored parts. A missing
            // part is sent as 0 and a missing DayTimeEntity as null, as on the first show. Request
            // code 0 is used, and onActivityResult looks only at the result code.
            var postCard = ARouter.getInstance().build("/activity/chooseTime")
                .withInt("select_type",1)
                .withString("chooseTimeTypeListStr","0,1,2,3")
                .withParcelable("starttimeEntity", timeDataMap["startTimeEntity"] as DayTimeEntity?)
                .withParcelable("endtimeEntity", timeDataMap["endTimeEntity"] as DayTimeEntity?)
                .withString("chooseTimeTypeStr", TimeType_NowType.toString())
                .withInt("startYear", timeDataMap.getInt("startYear", 0))
                .withInt("startMonth", timeDataMap.getInt("startMonth", 0))
                .withInt("startDay", timeDataMap.getInt("startDay", 0))
                .withInt("endYear", timeDataMap.getInt("endYear", 0))
                .withInt("endMonth", timeDataMap.getInt("endMonth", 0))
                .withInt("endDay", timeDataMap.getInt("endDay", 0))
            postCard.navigation(context as AppCompatActivity, 0);
        }

        ///切换
        vb.beautyTalentListClassifyManager.setOnClickListener {
            // Switches the list to the manager scope, swaps the header art and reloads; the
            // outlets button below does the same for the store scope.
            BeautyTalentListRankingListClassfy_NowClassfy = BeautyTalentListRankingListClassfy_Manager;
            vb.beautyTalentListClassifyBG.setImageResource(R.mipmap.bg_beauty_talent_list_manager);
            refreshBeautyTalentListData();
        }

        vb.beautyTalentListClassifyOutlets.setOnClickListener {
            BeautyTalentListRankingListClassfy_NowClassfy = BeautyTalentListRankingListClassfy_Shop;
            vb.beautyTalentListClassifyBG.setImageResource(R.mipmap.bg_beauty_talent_list_outlets);
            refreshBeautyTalentListData();
        }

        vb.beautyTalentListShareList.setOnClickListener {
            shareBeautyTalentList()
        }

        vb.beautyTalentListRewardDescription.setOnClickListener {
            ARouter.getInstance().build("/activity/BeautyTalentListExplain").navigation(context);

        }

    }

    override fun getStatusBarDark(): Boolean { return true }
    override fun getClipStatusBar(): Boolean { return false }


/**
 * 修改美丽达人排行榜接口排行榜类型
 */
    fun showChangeBeautyTalentListRankingListTypeDialog() {
        // Menu index of the current kind: Sales_Volume is 0, Sales 1 and Sales_Repurchase 2. It is
        // fixed when the menu opens, and the interceptor bolds that item.
        val defVal = if (BeautyTalentListRankingListType_NowSelect==BeautyTalentListRankingListType_Sales_Volume) 0
            else  if (BeautyTalentListRankingListType_NowSelect==BeautyTalentListRankingListType_Sales) 1
                else if (BeautyTalentListRankingListType_NowSelect==BeautyTalentListRankingListType_Sales_Repurchase) 2
                    else 0
        // The tapped item's text, not its index, picks the kind; a text that matches none keeps
        // the current kind but still reloads.
        BottomMenu.show(listOf("美丽达人销量排行", "美丽达人销售额排行","美丽达人复购商城销售额排行")) { dialog: BottomMenu, text: CharSequence, index: Int ->
            if (text=="美丽达人销售额排行"){
                BeautyTalentListRankingListType_NowSelect = BeautyTalentListRankingListType_Sales
                vb.beautyTalentListRankingListTypeTxtImg.setImageResource(R.mipmap.beauty_daren_sales)
            }else if(text=="美丽达人销量排行"){
                BeautyTalentListRankingListType_NowSelect = BeautyTalentListRankingListType_Sales_Volume
                vb.beautyTalentListRankingListTypeTxtImg.setImageResource(R.mipmap.beauty_daren_sales_volume)
            }else if(text=="美丽达人复购商城销售额排行"){
                BeautyTalentListRankingListType_NowSelect = BeautyTalentListRankingListType_Sales_Repurchase
                vb.beautyTalentListRankingListTypeTxtImg.setImageResource(R.mipmap.beauty_daren_sales_repurchase)
            }
            refreshBeautyTalentListData()
            false
        }.setMenuItemTextInfoInterceptor(object : MenuItemTextInfoInterceptor<BottomMenu>() {
            // Returning null keeps the default style for every other item.
            override fun menuItemTextInfo(dialog: BottomMenu, index: Int, menuText: String): TextInfo? {
                //突出显示当前选择的排行类型
                return if (index == defVal) TextInfo().setBold(true) else null
            }
        })
    }

    /**
     * 根据选择的时间类型返回对应的时间
     */
    private fun getTime(date: Intent): String {
        // Rewrites timeDataMap for the current time type and returns the label text. The map is
        // cleared first, so keys left from a previous type, such as the end parts, do not remain.
        // A type outside 0 to 3 returns an empty label and leaves the map empty.
        timeDataMap.clear()
        return if(TimeType_NowType==TimeType_Year_Month_Day){
            var time01: DayTimeEntity? = date.getParcelableExtra("timeEntity");
            var year = time01?.year.toString();
            // DayTimeEntity months are one below the calendar month, hence the + 1, and month!!
            // throws when the extra is missing. Example: month 4 and day 7 become "05" and "07",
            // and start and end are both that day.
            var month = (time01?.month!! + 1).toString();
            var day = time01.day.toString();
            if(month.toInt()<10){
                month = "0"+month;
            }
            if(day.toInt()<10){
                day = "0"+day;
            }
            timeDataMap.put("startYear",year);
            timeDataMap.put("startMonth",month);
            timeDataMap.put("startDay",day);
            timeDataMap.put("startTimeEntity",time01)
            timeDataMap.put("startTime_for_getData",year+"-"+month+"-"+day);
            timeDataMap.put("endTime_for_getData",year+"-"+month+"-"+day);
            year+"年"+month+"月"+day+"日";
        }else if(TimeType_NowType==TimeType_Year_Month){
            // Year-month reads the startyear and startmonth string extras, and !! throws if either
            // is missing. Example: startmonth "2" becomes "02", and the range runs from day 01 to
            // the last day returned by getEndDayOfMonth.
            var startTime01 = date?.getStringExtra("startyear")!!;
            var month = date?.getStringExtra("startmonth")!!;
            if(month.toInt()<10){
                month = "0"+month;
            }
            var endDay = getEndDayOfMonth(startTime01.toInt(),month.toInt());
            timeDataMap.put("startYear",startTime01);
            timeDataMap.put("startMonth",month);
            timeDataMap.put("startTime_for_getData",startTime01+"-"+month+"-"+"01");
            timeDataMap.put("endTime_for_getData",startTime01+"-"+month+"-"+endDay);
            startTime01+"年"+month+"月";
        }else if(TimeType_NowType==TimeType_Year){
            var yearStr = date.getStringExtra("startyear");
            timeDataMap.put("startYear",yearStr);
            timeDataMap.put("startTime_for_getData",yearStr+"-"+"01-01");
            timeDataMap.put("endTime_for_getData",yearStr+"-"+"12-31");
            yearStr+"年";
        }else if(TimeType_NowType==TimeType_PeriodOfTime){
            // A period reads both entities and zero-pads each part the same way; the label joins
            // the two dates with 至.
            var startTimeEntity01 = date.getParcelableExtra("starttimeEntity") as DayTimeEntity?;
            var endTimeEntity02 = date.getParcelableExtra("endTimeEntity") as DayTimeEntity?;
            var year_01 = startTimeEntity01!!.year.toString();
            var month_01 = (startTimeEntity01!!.month+1).toString();
            var day_01 = startTimeEntity01!!.day.toString();
            var year_02 = endTimeEntity02!!.year.toString();
            var month_02 = (endTimeEntity02!!.month+1).toString();
            var day_02 = endTimeEntity02!!.day.toString();
            if(month_01.toInt()<10){month_01="0"+month_01;}
            if(month_02.toInt()<10){month_02="0"+month_02;}
            if(day_01.toInt()<10){day_01="0"+day_01;}
            if(day_02.toInt()<10){day_02="0"+day_02;}
            timeDataMap.put("startYear",year_01);
            timeDataMap.put("startMonth",month_01);
            timeDataMap.put("startDay",day_01);
            timeDataMap.put("startTimeEntity",startTimeEntity01)
            timeDataMap.put("endYear",year_02);
            timeDataMap.put("endMonth",month_02);
            timeDataMap.put("endDay",day_02);
            timeDataMap.put("endTimeEntity",endTimeEntity02)
            timeDataMap.put("startTime_for_getData",year_01+"-"+month_01+"-"+day_01);
            timeDataMap.put("endTime_for_getData",year_02+"-"+month_02+"-"+day_02);
            year_01+"年"+month_01+"月"+day_01+"日至"+year_02+"年"+month_02+"月"+day_02+"日";
        }else{
            ""
        }
    }

    /**
     * 获取指定年月月份的最后一天
     * @param year
     * @param month
     */
    private fun  getEndDayOfMonth(year:Int,month:Int):Int{
        // YearMonth accounts for leap years and throws DateTimeException for a month outside 1 to
        // 12. Example: month 2 of a leap year gives 29.
        val yearMonth = YearMonth.of(year, month) //某年的某月
        return yearMonth.lengthOfMonth() //某月的总天数
    }

    /**
     * 获取美丽达人列表
     */
    private fun refreshBeautyTalentListData() {
        // Shows a wait dialog and GETs the ranking for the current kind, scope and timeDataMap
        // period. When msg is 成功, it wraps each data element as a JsonMap and installs a new
        // adapter set up for the scope and for the sales-volume kind. Any other msg is shown as a
        // warning, and a transport error shows a generic failure tip.
        WaitDialog.show("加载中...")
        var parm = Parameter();
        //根据排行榜类型
        if (BeautyTalentListRankingListType_NowSelect == BeautyTalentListRankingListType_Sales) {
            parm.put("interfaceType",1);
        }else if(BeautyTalentListRankingListType_NowSelect == BeautyTalentListRankingListType_Sales_Repurchase) {
            parm.put("interfaceType",2);
        }else  if(BeautyTalentListRankingListType_NowSelect == BeautyTalentListRankingListType_Sales_Volume){
            parm.put("interfaceType",0);
        }
        //店长排行 门店排行
        if(BeautyTalentListRankingListClassfy_NowClassfy == BeautyTalentListRankingListClassfy_Manager){
            parm.put("queryType",0);
        }else if(BeautyTalentListRankingListClassfy_NowClassfy == BeautyTalentListRankingListClassfy_Shop){
            parm.put("queryType",1);
        }
        parm.put("startDate",timeDataMap.getString("startTime_for_getData"))
        parm.put("endDate",timeDataMap.getString("endTime_for_getData"))
        HttpRequest.GET(context,  "meiLiDaRen/recommendPackageRank", parm) { main, error ->
            if (error == null) {
                var jsonMap =JsonMap.parse(main as String)
                var rtnMsg = jsonMap.getString("msg")
                if(rtnMsg == "成功"){
                    WaitDialog.dismiss()
                    //解析
                    var beautyTalentList: MutableList<JsonMap> = ArrayList()

                    (jsonMap.getList("data"))!!.apply {
                        for(item in this){
                            // Each element is cast to JsonMap; an element of any other type throws
                            // ClassCastException.
                            beautyTalentList.add(item as JsonMap)
                        }
                    }
                    // A new adapter replaces the previous one on every reload instead of updating
                    // the old adapter's data.
                    BeautyTalentList_Adapter(beautyTalentList).apply {
                        if(BeautyTalentListRankingListClassfy_NowClassfy == BeautyTalentListRankingListClassfy_Manager){
                            setAdapterType(0);
                        }else if(BeautyTalentListRankingListClassfy_NowClassfy == BeautyTalentListRankingListClassfy_Shop){
                            setAdapterType(1);
                        }
                        if(BeautyTalentListRankingListType_NowSelect==BeautyTalentListRankingListType_Sales_Volume){
                            setSalesVolumeType(true)
                        }else{ setSalesVolumeType(false) }
                        vb.beautyTalentListRec.adapter = this;

                        setEmptyView(R.layout.layout_empty);
                    }
                }else{
                    TipDialog.show(jsonMap.getString("msg"), WaitDialog.TYPE.WARNING);
                }
            } else {
                TipDialog.show("加载失败，请稍后再试！", WaitDialog.TYPE.ERROR);
            }
        }
    }


    /**
     * Builds the beauty talent share link and opens it in the snapshot page. The link carries the
     * stored token, the time type, the start and end parts, and the same interfaceType and
     * queryType codes as the list request.
     */
    private fun shareBeautyTalentList() {
        var webRequestUrl="/bappanalyse/beautifulRank.html";
        var nowToken = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null);//当前用户token
        //设置时间类型参数 如果是年月日则设置为0  年月设置为1 年设置为2  按时间段设置为3
        val dateTypeParm = if (TimeType_NowType==TimeType_Year_Month_Day) "0" else if(TimeType_NowType==TimeType_Year) "2" else if(TimeType_NowType==TimeType_PeriodOfTime) "3" else "1";


        // The parts are split from the yyyy-MM-dd strings, so the map must hold both dates. Month
        // and day go through toInt, which drops the zero padding, while the years stay text.
        // Example: a start string with month 05 and day 01 sends startMonth=5 and startDay=1.
        var startYear = timeDataMap.getString("startTime_for_getData").split("-")[0]
        var startMonth = timeDataMap.getString("startTime_for_getData").split("-")[1].toInt()
        var startDay = timeDataMap.getString("startTime_for_getData").split("-")[2].toInt()
        var endYear = timeDataMap.getString("endTime_for_getData").split("-")[0]
        var endMonth = timeDataMap.getString("endTime_for_getData").split("-")[1].toInt()
        var endDay = timeDataMap.getString("endTime_for_getData").split("-")[2].toInt()
        var interfaceType = "0"
        //1，销售额排行 2，复购商城排行 0,销量排行
        if (BeautyTalentListRankingListType_NowSelect == BeautyTalentListRankingListType_Sales ) {
            interfaceType = "1"
        }else if(BeautyTalentListRankingListType_NowSelect == BeautyTalentListRankingListType_Sales_Repurchase){
            interfaceType = "2"
        }else if(BeautyTalentListRankingListType_NowSelect == BeautyTalentListRankingListType_Sales_Volume){
            interfaceType = "0"
        }
        var queryType  = "0" //0，店长  1，门店
        if(BeautyTalentListRankingListClassfy_NowClassfy == BeautyTalentListRankingListClassfy_Manager){
            queryType  = "0" //0，店长
        }else if(BeautyTalentListRankingListClassfy_NowClassfy == BeautyTalentListRankingListClassfy_Shop){
            queryType  = "1" //1，门店
        }
        val shareUrl = "$webBaseUrl$webRequestUrl?token=$nowToken&dateType=$dateTypeParm&startYear=$startYear&startMonth=$startMonth&startDay=$startDay&endYear=$endYear&endMonth=$endMonth&endDay=$endDay&interfaceType=$interfaceType&queryType=$queryType";

        // The same whole-document drawing switch as in the rank share, called before the snapshot
        // page opens.
        WebView.enableSlowWholeDocumentDraw()
        ARouter.getInstance().build("/activity/snapshot").withString("url", shareUrl).navigation(context)
    }


    /**
     * 显示生成对话框视图
     */
    private fun showBeautyTalentListDialog() {
        // The token read here becomes the page's token parameter, and the same variable is then
        // reused for the full address.
        var url = BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null);//当前用户token
        url = "$webBaseUrl/bappanalyse/beautifulRankDialog.html?token=$url";
        var viewId = R.layout.dialog_beauty_talent_list;//视图ID
        // Binding only loads the page into the layout's webView.
        var DialogLayout: OnBindView<CustomDialog> = object : OnBindView<CustomDialog>(viewId) {
            override fun onBind(dialog: CustomDialog, v: View) {
                //加载排行榜网页
                v.findViewById<WebView>(R.id.webView)?.loadUrl(url.orEmpty())
            }
        };
        CustomDialog.build().setCustomView(DialogLayout).setMaskColor(Color.parseColor("#4D000000")).show();
    }

    /**
     *
     * 时间日历回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a result that carries data is handled. Result codes 0 to 3 set the matching time
        // type, and any other code keeps the current one. The label and the list then reload from
        // the returned extras; requestCode is not checked.
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null){
            if(resultCode==TimeType_Year_Month_Day){
                TimeType_NowType = TimeType_Year_Month_Day
            }else if(resultCode==TimeType_Year_Month){
                TimeType_NowType = TimeType_Year_Month
            }else if(resultCode==TimeType_Year){
                TimeType_NowType = TimeType_Year
            }else if(resultCode==TimeType_PeriodOfTime){
                TimeType_NowType = TimeType_PeriodOfTime
            }
            vb.beautyTalentListRankingListTimeTxt.text = getTime(data);//得到页面需要显示的时间
            refreshBeautyTalentListData(); //刷新列表数据
        }
    }

    fun initPager() {
    }
    // ================================= 权限列表 开始====================================
    class PermissionListAdapter(list: MutableList<RolePermissionModel>) :
        BaseQuickAdapter<RolePermissionModel, ViewBindingCellViewHolder<WorkplatformImgTextCell3Binding>>(R.layout.workplatform_img_text_cell,list) {

        /**
         * The layout id passed to the base class is not used for cells, because this override
         * inflates the view-binding layout instead.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<WorkplatformImgTextCell3Binding> {
            val binding = WorkplatformImgTextCell3Binding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewBindingCellViewHolder(binding)
        }
        /**
         * Sets the title from name. Native modules pick their icon by setting the drawable level
         * to the module id. '-h5' modules load a remote icon named after their description, with
         * empty_list as both placeholder and error image.
         */
        override fun convert(holder: ViewBindingCellViewHolder<WorkplatformImgTextCell3Binding>, item: RolePermissionModel) {
            //显示权限名称
            holder.viewBinding.workPlatformTitle.text = item.name;
            //根据权限androidId，设置对应图片
            if(!item.androidId.endsWith("-h5",true)) {
                holder.viewBinding.workPlatformIcon.drawable.level = item.id;
            } else {
                var iconUrl = "https://image.example/bappicon/${item.description}.png" //获取在线h5图片
                Glide.with(context).load(iconUrl)
                    .apply(RequestOptions()
                        .placeholder(R.drawable.empty_list)
                        .error(R.drawable.empty_list)
                        .centerCrop()
                    )
                    .into(holder.viewBinding.workPlatformIcon);
            }
        }
    }
    // ================================= 权限列表 结束====================================


    class PosterAdapter(list: MutableList<PosterModel>) :
        BaseQuickAdapter<PosterModel, ViewBindingCellViewHolder<WorkplatformBrandPosterCellBinding>>(
            R.layout.shop_order_goods_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WorkplatformBrandPosterCellBinding> {
            return ViewBindingCellViewHolder(
                WorkplatformBrandPosterCellBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WorkplatformBrandPosterCellBinding>,
            item: PosterModel
        ) {
            // An empty poster address shows the default border image. flagNew appears for any
            // titleShowFlag other than 0.
            if (item.posterPhotoUrl.length > 0) {
                holder.viewBinding.poster.loadCorner(item.posterPhotoUrl, 8f)
            } else {
                holder.viewBinding.poster.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.flagNew.visibility =
                if (item.titleShowFlag == 0) View.GONE else View.VISIBLE
        }

    }

    class RankAdapter(list: MutableList<RankModel>, var typeList: List<RankTypeModel>) :
        BaseQuickAdapter<RankModel, ViewBindingCellViewHolder<WorkMonthRankPageCellBinding>>(
            R.layout.img_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WorkMonthRankPageCellBinding> {
            return ViewBindingCellViewHolder(
                WorkMonthRankPageCellBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WorkMonthRankPageCellBinding>,
            item: RankModel
        ) {
            // Rows are marked not recyclable, so each row keeps its own holder, and visibility
            // changes made here cannot show up on another row.
            holder.setIsRecyclable(false)
            // A sort value below 4 shows a medal image whose drawable level is the sort number,
            // with red money text; later places show the number as grey text.
            if (item.sort < 4) {
                holder.viewBinding.rankText.visibility = View.GONE
                holder.viewBinding.rankImg.visibility = View.VISIBLE
                holder.viewBinding.rankImg.drawable.level = item.sort
                holder.viewBinding.moneyLabel.setTextColor(Color.parseColor("#FF0000"))
            } else {
                holder.viewBinding.rankText.visibility = View.VISIBLE
                holder.viewBinding.rankImg.visibility = View.GONE
                holder.viewBinding.rankText.text = item.sort.toString()
                holder.viewBinding.moneyLabel.setTextColor(Color.parseColor("#999999"))
            }
            Log.e("WorkPlatformFragment", "photo: " + item.photo)
            if (item.photo.length > 0) {
                holder.viewBinding.img.loadCorner(item.photo)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_img_default)
            }
            holder.viewBinding.storeName.text = item.name
            holder.viewBinding.flower.visibility = if (item.flower == 0) View.GONE else View.VISIBLE
            holder.viewBinding.goldLabel.visibility =
                if (item.goldLabel == 0) View.GONE else View.VISIBLE
            // The selected typeList entry decides the subtitle and the figure. 员工 shows the row's
            // store name, 门店 its employee count, and 区域 its store count with the default image in
            // place of the photo. 业绩 types show receiveMoney, and all others show customerCount.
            var model: RankTypeModel = RankTypeModel()
            for (rankTypeModel in typeList) {
                if (rankTypeModel.isSelected) {
                    model = rankTypeModel
                }
            }
            if (model.showName.contains("员工")) {
                holder.viewBinding.storeCount.text = item.storeName
            } else if (model.showName.contains("门店")) {
                holder.viewBinding.storeCount.text = """${item.employeeCount}名员工"""
            } else if (model.showName.contains("区域")) {
                holder.viewBinding.storeCount.text = """${item.storeCount}家门店"""
                holder.viewBinding.img.setImageResource(R.drawable.store_img_default)
            }
            if (model.showName.contains("业绩")) {
                holder.viewBinding.moneyLabel.text = item.receiveMoney
            } else {
                holder.viewBinding.moneyLabel.text = item.customerCount
            }

        }

    }

    class RankTypeAdapter(list: MutableList<RankTypeModel>) :
        BaseQuickAdapter<RankTypeModel, ViewBindingCellViewHolder<RankTypeCellBinding>>(
            R.layout.shop_order_goods_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<RankTypeCellBinding> {
            return ViewBindingCellViewHolder(
                RankTypeCellBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        /**
         * The selected type gets the orange selected background; all others get the grey normal
         * style.
         */
        override fun convert(holder: ViewBindingCellViewHolder<RankTypeCellBinding>, item: RankTypeModel) {
            holder.viewBinding.nameLabel.text = item.showName
            if (item.isSelected) {
                holder.viewBinding.nameLabel.setBackgroundResource(R.drawable.rank_type_selected)
                holder.viewBinding.nameLabel.setTextColor(Color.parseColor("#FF9A00"))
            } else {
                holder.viewBinding.nameLabel.setBackgroundResource(R.drawable.rank_type_normal)
                holder.viewBinding.nameLabel.setTextColor(Color.parseColor("#999999"))
            }
        }

    }

    class TaskAdapter(list: MutableList<ToDoTaskModel>) :
        BaseQuickAdapter<ToDoTaskModel, ViewBindingCellViewHolder<TaskItemBinding>>(
            R.layout.classify_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<TaskItemBinding> {
            return ViewBindingCellViewHolder(
                TaskItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        /**
         * taskCatalog 2 uses the task layout, and any other value uses the day-item layout. Status
         * 2 shows green status text on task_status_bg2, and in the day-item layout it also shows
         * the doIt button. Other statuses use grey text on task_status_bg1.
         */
        override fun convert(holder: ViewBindingCellViewHolder<TaskItemBinding>, item: ToDoTaskModel) {
            if (item.taskCatalog == 2) {
                holder.viewBinding.linTask.visibility = View.VISIBLE
                holder.viewBinding.linDayThing.visibility = View.GONE
                holder.viewBinding.title.text = item.name
                holder.viewBinding.taskCatalogStr.text = item.taskCatalogStr
                holder.viewBinding.statusLabel.text = item.statusStr
                holder.viewBinding.statusLabel.visibility =
                    if (item.statusStr.isEmpty()) View.GONE else View.VISIBLE
                holder.viewBinding.statusLabel.setTextColor(if (item.status == 2) context.resources.getColor(
                    R.color.color3EC125
                ) else context.resources.getColor(R.color.textColor666666))
                holder.viewBinding.statusLabel.background =
                    if (item.status == 2) context.resources.getDrawable(R.drawable.task_status_bg2) else context.resources.getDrawable(
                        R.drawable.task_status_bg1
                    )
                holder.viewBinding.timeLabel.text = item.startTimeStr + "-" + item.endTimeStr
                // daysStr is shown in parentheses; otherwise the label is cleared, so a reused row
                // does not keep the previous task's text.
                if (item.daysStr.length > 0) {
                    holder.viewBinding.dayLabel.text = "(" + item.daysStr + ")"
                } else {
                    holder.viewBinding.dayLabel.text = ""
                }
                holder.viewBinding.relationNameStr.text = item.relationNameStr
                holder.viewBinding.contentLabel.text = item.remark
            } else {
                holder.viewBinding.linTask.visibility = View.GONE
                holder.viewBinding.linDayThing.visibility = View.VISIBLE
                holder.viewBinding.title2.text = item.name
                holder.viewBinding.taskCatalogStr2.text = item.taskCatalogStr
                holder.viewBinding.statusLabel2.text = item.statusStr
                holder.viewBinding.statusLabel2.visibility =
                    if (item.statusStr.isEmpty()) View.GONE else View.VISIBLE
                holder.viewBinding.statusLabel2.setTextColor(if (item.status == 2) context.resources.getColor(
                    R.color.color3EC125
                ) else context.resources.getColor(R.color.textColor666666))
                holder.viewBinding.statusLabel2.background =
                    if (item.status == 2) context.resources.getDrawable(R.drawable.task_status_bg2) else context.resources.getDrawable(
                        R.drawable.task_status_bg1
                    )
                // This layout joins the start and end times with a full-width tilde instead of the
                // hyphen used in the task layout.
                holder.viewBinding.timeLabel2.text = item.startTimeStr + "～" + item.endTimeStr
                if (item.daysStr.length > 0) {
                    holder.viewBinding.dayLabel2.text = "(" + item.daysStr + ")"
                } else {
                    holder.viewBinding.dayLabel2.text = ""
                }
                holder.viewBinding.remark.text = item.remark
                holder.viewBinding.doIt.visibility = if (item.status == 2) View.VISIBLE else View.GONE
                // The creator line shows 下发人： followed by the name, and only when createName is
                // non-empty.
                if (item.createName.length > 0) {
                    holder.viewBinding.createName.visibility = View.VISIBLE
                    holder.viewBinding.createName.text =
                        "下发人：" + item.createName
                } else {
                    holder.viewBinding.createName.visibility = View.GONE
                }
                // A non-empty photoUrl shows the linked article block with its image and title;
                // otherwise the block is hidden.
                if (item.photoUrl.length > 0) {
                    holder.viewBinding.linArticle.visibility = View.VISIBLE
                    holder.viewBinding.photoUrl.loadCorner(item.photoUrl, 5f)
                    holder.viewBinding.photoTitle.text = item.title
                } else {
                    holder.viewBinding.linArticle.visibility = View.GONE
                }
            }
        }

    }
}
