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

class WorkPlatformFragment : TabBarFrament() {
    //region 变量区
    lateinit var vb: FragmentWorkPlatformBinding
    var applicationPermissionList: java.util.ArrayList<RolePermissionModel> = ArrayList()
    lateinit var typeface: Typeface
    var posters: ArrayList<PosterModel> = ArrayList()
    var employeeId = 0
    var rankData: ArrayList<RankModel> = ArrayList()
    var typeList: ArrayList<RankTypeModel> = ArrayList()
    /**
     * Read once when the fragment instance is created, so a later change to the stored role is not
     * picked up by this instance.
     */
    var roleId = SpUtils.getInstance().getInt("roleId")
    var roleStatus = 0
    var selectedTypeModel: RankTypeModel = RankTypeModel()
    var rankTopData: RankModelSort = RankModelSort()
    var recommend: ArrayList<CourseModel> = ArrayList()
    /**
     * Week titles start with Sunday, so index 0 is Sunday and index 6 is Saturday.
     */
    var dayTitleList: java.util.ArrayList<String> = arrayListOf("日", "一", "二", "三", "四", "五", "六")
    var dayLabelList: java.util.ArrayList<ToDoModel> = ArrayList()
    var pageNum = 1
    var pageSize = 10
    var currentSelectedDate = ""
    var taskDataSource: java.util.ArrayList<ToDoTaskModel> = ArrayList()
    var url = ""
    var indext = 0
    private var regular_apply: Dialog? = null

    //轮播图网络图片
    var urlMiddle = ""
    var imgListData: ArrayList<ShopAdvertisingModel> = ArrayList()
    //活动弹窗
    private var ragular: Dialog? = null
    var hasActivity = false
    private var month_dialog: Dialog? = null
    //时间选择方式
    var dateType = 0
    private var TimeType_Year_Month_Day = 0

    //美人榜排行榜按照门店排行或管理类别排行
    private val BeautyTalentListRankingListClassfy_Manager = 2000
    private val BeautyTalentListRankingListClassfy_Shop = 2001
    private var BeautyTalentListRankingListClassfy_NowClassfy = BeautyTalentListRankingListClassfy_Manager
    // 美人榜排行榜按销售额排行还是复购人数排行
    private val BeautyTalentListRankingListType_Sales = 10001
    private val BeautyTalentListRankingListType_Sales_Repurchase = 10002
    //美人榜按照销售量排行
    private val BeautyTalentListRankingListType_Sales_Volume = 10003
    //美人榜选中默认显示哪个tab
    private var BeautyTalentListRankingListType_NowSelect = BeautyTalentListRankingListType_Sales_Volume

    private val TimeType_Year_Month = 1
    private val TimeType_Year = 2
    private val TimeType_PeriodOfTime = 3
    private var TimeType_NowType = TimeType_Year_Month
    private val timeDataMap: JsonMap = JsonMap()
    var tagName = ""
    /**
     * Always two decimals and no grouping, so 1234.5 becomes "1234.50" and 0 becomes "0.00".
     */
    var df: DecimalFormat = DecimalFormat("###0.00")

    /**
     * 时间类型
     */
    var dateTypeStr = "本月"

    override var TAG: String = "t-monthsort"

    //endregion

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so nothing is attached here. Any use of vb before this
        // line throws, since it is lateinit.
        vb = FragmentWorkPlatformBinding.inflate(inflater)

        return vb.root
    }

}
