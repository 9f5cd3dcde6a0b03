package com.callevan.magicstature.fragment.mainpage

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.application.empwelfare.MallGoodsModel
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.saletools.servicemanage.SkillerItemModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopAdvertisingModel
import com.callevan.magicstature.fragment.biboard.RankModel
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.TimeUtil
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.view.CornerView

import java.text.SimpleDateFormat
import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Response

/**
 * Workbench tab that loads the rank list, the week strip of to-do days, the paged task list for
 * the chosen day, and the top background and activity banner.
 */
class WorkPlatformFragment : TabBarFrament() {

    private var dateType = 0
    private var typeList = ArrayList<RankTypeModel>()
    private var pageNum = 1
    private var pageSize = 10
    var currentSelectedDate = ""

    /**
     * 加载runk列表
     */
    private fun gteTop10() {
        // Assumes the fragment is attached to an AppCompatActivity; a null or other context throws
        // here.
        showLoading(context as AppCompatActivity)

        var map = mutableMapOf<String, Any>()
        // Starts from a fresh model so the query still builds when nothing is selected; if several
        // entries are selected, the last one in the list wins.
        var model: RankTypeModel = RankTypeModel()
        typeList.forEach {
            if (it.isSelected) {
                model = it
            }
        }
        // Checks run in this order, so a name containing more than one keyword maps to the first
        // match; a name with none sends -1.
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
        val replace = model.top10Url.replace("%2F", "/")
        service.monthListRank(model.top10Url, map)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<RankModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<RankModel>>>,
                    response: Response<MSModel<ArrayList<RankModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        // Clears before adding so a refresh replaces the list instead of
                        // appending, and an empty result leaves the list empty. A null body or
                        // data skips this block and keeps the old rows.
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
     * A null body or data leaves employeeId unchanged.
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
                        dayLabelList.forEachIndexed { index, toDoModel ->
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.todo_day_item, vb.weekContainer, false)
                            val layoutParams = view.layoutParams
                            // Items share the screen width minus 20dp. For example, a 1080px
                            // screen with 20dp = 60px and 7 days gives 1020 / 7 = 145px each,
                            // after integer division. With an empty list the loop never runs, so
                            // there is no division by zero.
                            layoutParams.width =
                                (UIUtils.getScreenWidth() - UIUtils.dip2px(20)) / dayLabelList.size
                            view.layoutParams = layoutParams
                            val dayLabel = view.findViewById<TextView>(R.id.dayLabel)
                            val dayTitle = view.findViewById<TextView>(R.id.day_title)
                            val todayFlag = view.findViewById<RelativeLayout>(R.id.today_flag)
                            val pointToday = view.findViewById<CornerView>(R.id.point_today)
                            // dayTitleList is indexed in step with dayLabelList, so it needs at
                            // least as many entries.
                            dayTitle.text = dayTitleList[index]
                            // Keeps the last two characters; for a yyyy-MM-dd string that is the
                            // day of month. A day string shorter than 2 characters would throw.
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
                            // The dot marks any day whose status is non-zero.
                            pointToday.visibility =
                                if (toDoModel.status != 0) View.VISIBLE else View.GONE
                            view.setOnClickListener { clickedView ->
                                for (dayModel in dayLabelList) {
                                    dayModel.isSelected = false
                                }
                                clickedView.isSelected = true
                                currentSelectedDate = toDoModel.day
                                // Called without more, so paging restarts at page 1 for the newly
                                // chosen day.
                                requestData()
                                // Every label is reset first and the clicked one is highlighted
                                // afterwards, so exactly one day shows as selected.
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
     * more=true fetches the next page; otherwise paging resets to 1 and load-more is re-enabled.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (more) {
            pageNum++
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        val map = mutableMapOf<String, Any>()
        map["currentDate"] = currentSelectedDate
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        // Sent as a JSON body with currentDate, pageNum and pageSize, not as query parameters.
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
                // Finishes only the indicator that matches this request's kind, refresh or
                // load-more.
                if (more) {
                    refreshLayoutTask.finishLoadMore()
                } else {
                    refreshLayoutTask.finishRefresh()
                }
            }
        })
    }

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
                        url = it[0].synopsisImg
                        Log.e(TAG, "tab背景url: $url")
                        vb.tabBg.visibility = View.VISIBLE
                        // Assumes the host is MainActivity; any other host throws a
                        // ClassCastException.
                        Glide.with(context as MainActivity)
                            .load(it[0].synopsisImg)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(vb.tabBg)
                    } else {
                        // With no background ad, the top area shows the image only when neither
                        // rank label is fake-bold; otherwise it uses a solid colour.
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
                    if (it.isNotEmpty() && it.size > 0) {
                        vb.workPlatformBackImg.visibility = View.GONE
                        // Records that an activity banner is present and hides the default back
                        // image in its place.
                        hasActivity = true
                        Log.e(TAG, "上部背景url: ${it[0].synopsisImg}")
                        vb.adBg.visibility = View.VISIBLE
                        Glide.with(context as MainActivity)
                            .load(it[0].synopsisImg)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(vb.adBg)
                        // The listener captures this response's list, so a click uses the first
                        // item as it was at load time. skipType values other than 3 and 2 do
                        // nothing.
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
                                    // Module 5 does not open a page; it posts an Event with
                                    // message 1011 for EventBus subscribers to handle.
                                    event.message = 1011
                                    EventBus.getDefault().post(event)
                                }
                            } else if (it.get(0).skipType == 2) {//跳转至( 1开单接待,2 学派榜文章 3同事圈详情页 4课程详情页 ，0当前为跳转商品详情)
                                // jumpId goes out as a String for articles but as an Int for
                                // circle and course details; the receiving pages read those types.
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
                                    // The goods detail page gets a model holding only the product
                                    // type and id.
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
                        // An empty list clears the banner flag, restores the default bottom image
                        // and hides the ad view.
                        hasActivity = false
                        vb.workPlatformBackImg.visibility = View.VISIBLE
                        vb.workPlatformBackImg.setImageResource(R.mipmap.bg_work_platform_bottom)
                        vb.adBg.visibility = View.GONE
                    }
                } ?: run {
                    // A null body or data only logs; the banner views keep their current state.
                    Log.e(TAG, "onResponse: 返回空")
                }
            }
        })
    }

}
