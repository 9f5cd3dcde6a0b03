/*
 * Shows a task list split into five status tabs, with counts fetched from the server and a filter
 * state that drives both the count request and every tab's fragment. The filter state lives in
 * this activity's public fields. getNum serializes those fields, posts them to getStatusNum, and
 * on reply rebuilds the ViewPager adapter with fresh TaskManagerFragments and titles that carry
 * the counts. Two paths change the state and then call getNum again: the scope picker in
 * selectTypeClick, and the result of the SelectCondition screen in onActivityResult. A tab
 * listener restyles the custom tab views whenever the selection changes, including after each
 * rebuild.
 */
package com.callevan.magicstature.activity.workplatform

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityTaskListBinding
import com.callevan.magicstature.fragment.CenterFilterFragment
import com.callevan.magicstature.fragment.employee.bigFormat
import com.callevan.magicstature.fragment.mainpage.ToDoModel
import com.callevan.magicstature.fragment.mainpage.workplatform.TaskManagerFragment
import com.callevan.magicstature.service
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

const val routeActivityTaskManager = "/activity/TaskManager"

//任务管理
@Route(path = routeActivityTaskManager)
class TaskManagerActivity : BaseActivity() {

    /**
     * Tab to select after the pager is built, read under the key "index"; 0 is the first tab,
     * status 2. getNum overwrites it on every reply after the first.
     */
    @Autowired(name = "index")
    @JvmField
    var index: Int = 0

    lateinit var vb: ActivityTaskListBinding

    /**
     * Inflates the view binding; vb must be set here before initData or any click handler touches
     * it.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityTaskListBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Starts the count request first, then wires the tab styling and the filter button; the pager
     * stays empty until the getNum reply arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        getNum()
        //给 TabLayout 添加 OnTabSelectedListener，取出Tab中的CustomView，修改TextView的字体颜色大小
        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Keeps the pager in step with the tab and styles its title bold and dark grey. The
            // custom view is created lazily, so the first selection of a rebuilt tab inflates
            // main_top_item. Requires tab.text to be non-null.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                vb.viewPager.currentItem = tab!!.position
                val s = tab.text!!.toString()
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                Log.e(TAG, "onTabSelected: $s");
                val customView = tab.customView
                val tv_top_item = customView!!.findViewById<TextView>(R.id.tv_top_item)
                tv_top_item.text = s
                tv_top_item.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tv_top_item.setTextColor(Color.parseColor("#333333"))
                tv_top_item.setTextAppearance(this@TaskManagerActivity, R.style.TabTextAppearance2)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Mirror of onTabSelected with normal weight and light grey text, so the newly
            // selected tab stands out from the one just left.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val s = tab!!.text!!.toString()
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                val customView = tab.customView
                val tv_top_item = customView!!.findViewById<TextView>(R.id.tv_top_item)
                tv_top_item.text = s
                Log.e(TAG, "onTabUnselected: $s");
                tv_top_item.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_top_item.setTextColor(Color.parseColor("#999999"))
                tv_top_item.setTextAppearance(this@TaskManagerActivity, R.style.TabTextAppearance3)
            }
        })

        // Captured so the click lambda reads the filter fields as they are at click time, not when
        // the listener was set.
        var activity = this@TaskManagerActivity
        // Opens the condition screen seeded with the current filters, including the two time
        // indices that getNum never sends. It uses request code 0, which onActivityResult checks.
        vb.filter.setOnClickListener {
            ARouter.getInstance().build("/activity/SelectCondition")
                .withString("startDateHead", activity.startDateHead)
                .withString("startDateTail", activity.startDateTail)
                .withString("endDateHead", activity.endDateHead)
                .withString("endDateTail", activity.endDateTail)
                .withIntegerArrayList("typeListIndex", activity.indexs)
                .withInt("startTimeIndex", activity.startTimeIndex)
                .withInt("endTimeIndex", activity.endTimeIndex)
                .navigation(activity, 0)
        }

    }

    /**
     * Selected task type values; sent as taskTypeList only when non-empty, and handed to every
     * fragment.
     */
    var indexs = ArrayList<Int>()
    /**
     * Date bounds as strings; an empty string means no bound, and its key is left out of the
     * request.
     */
    var startDateHead = ""
    var startDateTail = ""
    var endDateHead = ""
    var endDateTail = ""
    /**
     * Indices of the chosen time options on the condition screen, -1 for none; they only make a
     * round trip through that screen.
     */
    var startTimeIndex = -1
    var endTimeIndex = -1
    /**
     * Query scope from 1 to 3, matching the three picker rows; tabs are shown only for 1.
     */
    var searchType = 1
    /**
     * Lets the first reply keep the injected index, while later replies keep whichever page is
     * currently shown.
     */
    var isFirstLoad = true
    /**
     * Example: with searchType 2, startDateHead set and no types chosen, the body is
     * {"searchType":2,"startDateHead":...}. LinkedHashMap keeps the keys in insertion order in the
     * JSON.
     */
    fun getNum() {
        var map = LinkedHashMap<String, Any>()
        map["searchType"] = searchType
        if (startDateHead.isNotEmpty()) {
            map["startDateHead"] = startDateHead
        }
        if (startDateTail.isNotEmpty()) {
            map["startDateTail"] = startDateTail
        }
        if (endDateHead.isNotEmpty()) {
            map["endDateHead"] = endDateHead
        }
        if (endDateTail.isNotEmpty()) {
            map["endDateTail"] = endDateTail
        }
        if (indexs.size > 0) {
            map["taskTypeList"] = indexs
        }

        val jsonStr = Gson().toJson(map)
        val requestBody =
            jsonStr.toRequestBody("application/json; charset=UTF-8".toMediaType())
        (service.getStatusNum(requestBody)).enqueue(object :
                NetworkCallback<MSModel<ArrayList<ToDoModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ToDoModel>>>,
                    response: Response<MSModel<ArrayList<ToDoModel>>>
                ) {
                    super.onResponse(call, response)
                    // A missing body or null data skips the rebuild, leaving the current pager and
                    // tabs untouched.
                    var dataList = response.body()?.data
                    dataList?.apply {
                        var toDoInt = 0
                        var doingInt = 0
                        var pastDueInt = 0
                        var doneInt = 0
                        var outInt = 0
                        // Stores each type's num in its counter. A code absent from the reply
                        // leaves its count at 0, and a repeated code keeps its last num.
                        for (i in this) {
                            when (i.type) {
                                1 -> toDoInt = i.num
                                2 -> doingInt = i.num
                                3 -> doneInt = i.num
                                4 -> pastDueInt = i.num
                                5 -> outInt = i.num
                            }
                        }
                        //非首次加载时记住当前选中的页，重建后重新选中
                        if (isFirstLoad) {
                            isFirstLoad = false
                        } else {
                            // Reading currentItem before the adapter is replaced is what keeps the
                            // user on the same tab after a filter change.
                            index = vb.viewPager.currentItem
                        }
                        //1：未开始；2：进行中；3：已完成；4：已过期；5：已结束
                        vb.viewPager.adapter = TabFragmentPagerAdapter(
                            supportFragmentManager,
                            arrayListOf(
                                TaskManagerFragment().apply {
                                    // Fragment order fixes the tab positions: 0 is status 2, 1 is
                                    // status 1, 2 is status 4, 3 is status 3 and 4 is status 5.
                                    // The title list below must follow the same order, or the
                                    // counts will label the wrong pages.
                                    status = 2
                                    searchTypeValue = searchType
                                    startTimeStr = startDateHead
                                    startTimeStr2 = startDateTail
                                    endTimeStr = endDateHead
                                    endTimeStr2 = endDateTail
                                    // Every fragment gets the same list instance that the activity
                                    // holds at this moment.
                                    taskTypeList = indexs
                                },
                                TaskManagerFragment().apply {
                                    status = 1
                                    searchTypeValue = searchType
                                    startTimeStr = startDateHead
                                    startTimeStr2 = startDateTail
                                    endTimeStr = endDateHead
                                    endTimeStr2 = endDateTail
                                    taskTypeList = indexs
                                },
                                TaskManagerFragment().apply {
                                    status = 4
                                    searchTypeValue = searchType
                                    startTimeStr = startDateHead
                                    startTimeStr2 = startDateTail
                                    endTimeStr = endDateHead
                                    endTimeStr2 = endDateTail
                                    taskTypeList = indexs
                                },
                                TaskManagerFragment().apply {
                                    status = 3
                                    searchTypeValue = searchType
                                    startTimeStr = startDateHead
                                    startTimeStr2 = startDateTail
                                    endTimeStr = endDateHead
                                    endTimeStr2 = endDateTail
                                    taskTypeList = indexs
                                },
                                TaskManagerFragment().apply {
                                    status = 5
                                    searchTypeValue = searchType
                                    startTimeStr = startDateHead
                                    startTimeStr2 = startDateTail
                                    endTimeStr = endDateHead
                                    endTimeStr2 = endDateTail
                                    taskTypeList = indexs
                                }
                            ), arrayListOf(
                                "进行中(${doingInt.bigFormat()})",
                                "未开始(${toDoInt.bigFormat()})",
                                "已过期(${pastDueInt.bigFormat()})",
                                "已完成(${doneInt.bigFormat()})",
                                "已结束(${outInt.bigFormat()})"
                            )
                        )
                        // Recreates the tabs from the new adapter's titles, which fires the
                        // selection listener and restyles them.
                        vb.tabView.setupWithViewPager(vb.viewPager)
                        // An index with no tab makes getTabAt return null, so the selection set by
                        // setupWithViewPager stays as it is.
                        vb.tabView.getTabAt(index)?.select()
                    }

                }
            })
    }

    /**
     * Opens the scope picker over a mask. selectedIndex is zero-based, so searchType 3 highlights
     * row 2.
     */
    fun selectTypeClick(view: View) {
        vb.triangle.setImageResource(R.drawable.triangle_up_big)
        var dataSource = arrayListOf("我收到的", "我创建的", "我下属创建的")
        val fragment = CenterFilterFragment().apply {
            this.dataSource = dataSource
            this.selectedIndex = searchType - 1
        }

        // Tapping the mask closes the picker without changing the scope.
        vb.maskBg.setOnClickListener {
            vb.maskGroup.visibility = View.INVISIBLE
            vb.triangle.setImageResource(R.drawable.triangle_down)
        }

        // The row listener is attached only once the fragment reports it has loaded. Choosing row
        // i sets searchType to i + 1 and reloads the counts: row 0 gives 1 and shows the tabs,
        // while row 2 gives 3 and hides them.
        fragment.didLoad.subscribe {
            it.setOnItemClickListener { adapter, view, i ->
                searchType = i + 1
                vb.searchType.text = dataSource[i]
                getNum()
                vb.maskGroup.visibility = View.INVISIBLE
                vb.triangle.setImageResource(R.drawable.triangle_down)
                vb.tabView.visibility = if (searchType == 1) View.VISIBLE else View.GONE
            }
        }
        val transaction = supportFragmentManager.beginTransaction()

        // Using replace rather than add leaves one picker in filterContent even after repeated
        // opens.
        transaction.replace(R.id.filterContent, fragment)
        transaction.commit()
        vb.maskGroup.visibility = View.VISIBLE
    }

    /**
     * Accepts only result code 1 for request 0. It copies every filter field back and calls
     * getNum, which rebuilds all five tab fragments with the new filters.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == 1 && data != null) {
            startDateHead = data.getStringExtra("startDateHead").toString()
            startDateTail = data.getStringExtra("startDateTail").toString()
            endDateHead = data.getStringExtra("endDateHead").toString()
            endDateTail = data.getStringExtra("endDateTail").toString()
            indexs = data.getIntegerArrayListExtra("indexs")!!
            startTimeIndex = data.getIntExtra("startTimeIndex", -1)
            endTimeIndex = data.getIntExtra("endTimeIndex", -1)
            getNum()
        }
    }
}
