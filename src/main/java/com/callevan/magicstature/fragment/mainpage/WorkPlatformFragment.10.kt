package com.callevan.magicstature.fragment.mainpage

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.kongzue.baseokhttp.util.JsonMap
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.empwelfare.MallGoodsModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopAdvertisingModel
import com.callevan.magicstature.getService
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.view.calendar.DayTimeEntity
import com.youth.banner.loader.ImageLoader
import java.text.SimpleDateFormat
import java.util.Calendar
import retrofit2.Call
import retrofit2.Response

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

    private var hasActivity = false
    private val BeautyTalentListRankingListClassfy_Manager: Int = 0;
    private val BeautyTalentListRankingListClassfy_Shop: Int = 0;
    private var BeautyTalentListRankingListClassfy_NowClassfy: Int = 0;

    private var TimeType_NowType = 0
    private val timeDataMap: JsonMap = JsonMap();

    fun requestMiddleAd() {
        getService().getList(1).enqueue(object:NetworkCallback<MSModel<ArrayList<ShopAdvertisingModel>>>(){
            override fun onResponse(call: Call<MSModel<ArrayList<ShopAdvertisingModel>>>, response: Response<MSModel<ArrayList<ShopAdvertisingModel>>>) {
                super.onResponse(call, response)
                val res = response.body()?.data
                res?.apply {
                    // The list is handed over before the emptiness check, so an empty response
                    // also replaces the stored image data.
                    setImgListData(res)
                    // Inside apply the receiver is already non-null, so the !! cannot throw. An
                    // empty list hides the banner and returns before any banner setup.
                    if (this!!.isNotEmpty()) {
                        if (res.size > 0) {
                            setHasActivity(true)
                            vb.bannerMiddle.visibility = View.VISIBLE
                        }else {
                            vb.bannerMiddle.visibility = View.GONE
                            setHasActivity(false)
                            return
                        }
                    }else {
                        vb.bannerMiddle.visibility = View.GONE
                        setHasActivity(false)
                        return
                    }

                    // Entries with an empty synopsisImg are not shown as images.
                    val url: ArrayList<String> = arrayListOf()
                    for (img in this) {
                        if (img.synopsisImg.isNotEmpty())url.add(img.synopsisImg)
                    }
                    vb.bannerMiddle.setBannerStyle(1)
                    vb.bannerMiddle.setIndicatorGravity(6)
                    vb.bannerMiddle.setImages(url)
                    vb.bannerMiddle.setImageLoader(object : ImageLoader() {
                        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                            Glide.with(context!!).load(path).into(imageView!!)
                        }
                    })
                    // The position indexes the response list. skipType 3 opens a fixed page chosen
                    // by jumpModule 1 to 4. skipType 2 opens content chosen by jumpSkipType. Any
                    // other value does nothing on click.
                    vb.bannerMiddle.setOnBannerListener { position ->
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
                                    // jumpSkipType 0 opens a mall item: jumpProductType and jumpId
                                    // are wrapped into a MallGoodsModel and passed as an object.
                                    0 -> {
                                        //商城商品
                                        val tmp:MallGoodsModel = MallGoodsModel()
                                        tmp.type =this[position].jumpProductType
                                        tmp.productOrPackageId = this[position].jumpId
                                        ARouter.getInstance().build("/activity/WelfareMallGoodsDetail")
                                            .withObject("goodsModel",tmp).navigation(context)
                                    }
                                }
                            }
                        }
                    }
                    // Started only after the images, loader and click listener have all been set.
                    vb.bannerMiddle.start()
                }

            }
        })
    }

    fun showBeautyTalentListTabByRolePermission() {
        // Permission 54 must be '1' for the beauty talent tabs to show. Without it both tabs are
        // hidden and the view falls back to the work platform tab.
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
        // Every section is hidden first, then only the chosen tab's sections are shown again. A
        // TextView that matches none of the branches leaves all sections hidden.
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
            vb.work2.setTextColor(Color.parseColor("#000000"))
            vb.beautyTalentListInDefaultTab.setTextColor(Color.parseColor("#666666"))
            vb.tvTodo2.setTextColor(Color.parseColor("#666666"))
            vb.modeMonthRank.setTextColor(Color.parseColor("#666666"))
            vb.linWorkplatformTopSelect.setBackgroundResource(R.mipmap.bg_work_platform_top)
            //安排数据

            if (hasActivity) {
                requestTopAd()
                requestMiddleAd()
            }

        } else if (tabTxtView == vb.tvTodo2) {
            vb.scrollViewTodoSomething.visibility = View.VISIBLE
            vb.linWorkplatformTopSelect.visibility = View.VISIBLE
            vb.linWorkplatformTopSelect.setBackgroundColor(Color.parseColor("#2B436B"))
            //安排数据
            getWorkbenchStatusNum()
            getTaskTodoHave()

        } else if (tabTxtView == vb.beautyTalentListInDefaultTab) {
            vb.linWorkplatformTopSelect.visibility = View.VISIBLE
            vb.tabBg.visibility = View.VISIBLE
            vb.beautyTalentListLayout.visibility = View.VISIBLE
            vb.linWorkplatformTopSelect.setBackgroundColor(Color.parseColor("#F41E17"))
            //安排数据
            if (RolePermissionUtil.getPermHigh(54) == '1') {
                showBeautyTalentList();
            }
        } else if (tabTxtView == vb.monthlyList) {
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

        // After every tab has been reset to 16sp, regular weight and white, only the chosen tab is
        // raised to 18sp bold. Its color stays white here unless the branch in changeLayout sets
        // it.
        tabTxtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        tabTxtView.paint.setFakeBoldText(true)
    }

    fun showBeautyTalentList() {
        // Setting an empty listener makes the layout clickable, so taps on its blank areas are
        // consumed here instead of reaching views underneath.
        vb.beautyTalentListLayout.setOnClickListener {  }
        this.vb.beautyTalentListClassifyLayout.post {
            val digitalSpace = ScreenUtils.getScreenWidth()
            // Keeps the classify header at a 1500:934 width-to-height ratio of the screen width.
            // For example, a 1080 px wide screen gives 1080 / 1500 * 934 = 672.48, which is
            // truncated to 672 px. It runs from the view's message queue, after this method has
            // returned.
            val top10Height = (digitalSpace.toFloat() / 1500) * 934
            this.vb.beautyTalentListClassifyLayout.layoutParams.height = top10Height.toInt()
        }

        // The default range is filled only on the first show, while the map is still empty. Later
        // calls keep whatever range is stored and do not reload. The click listeners below are
        // re-attached on every call.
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
            timeDataMap.put("startMonth", currentFirstDay);
            // The default range is the whole current month, from day 01 to the last day, for
            // example yyyy-03-01 to yyyy-03-31.
            timeDataMap.put("startTime_for_getData", "${currentLastDay}-${currentFirstDay}-01");
            timeDataMap.put("endTime_for_getData", "${currentLastDay}-${currentFirstDay}-${daysInMonth}");

            vb.beautyTalentListRankingListTimeTxt.text = sdf.format(Calendar.getInstance().time)
            refreshBeautyTalentListData();
        }

        ///点击切换榜单类型
        vb.beautyTalentListRankingListTypeChange.setOnClickListener {
            showChangeBeautyTalentListRankingListTypeDialog();
        }

        //点击弹出时间选择框
        vb.beautyTalentListRankingListTimeLayout.setOnClickListener {
            // The start and end entities are cast as nullable, so keys that are missing from the
            // map pass null. Integer keys that are missing, such as startDay on the first show,
            // pass 0.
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
            // The cast requires the host context to be an AppCompatActivity, otherwise it throws.
            // Request code 0 routes the picker's result back through that activity.
            postCard.navigation(context as AppCompatActivity, 0);
        }

        ///切换
        vb.beautyTalentListClassifyManager.setOnClickListener {
            // Each classify button stores the selected classification and swaps the background
            // before reloading, so the reload reads the new value.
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
}
