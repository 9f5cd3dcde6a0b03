/*
 * Shows the profile page of one employee, whose id arrives as the empid route extra.
 * initContentView inflates the binding, then initData sets up the title bar and the collapsible
 * introduction and calls requestData. requestData sends two requests that share the same
 * employeeId map. The statistics response fills the counts, the introduction and a one-tab pager
 * of the employee's works, and the info response fills the avatar, background, name, store and
 * role. The two responses write to separate views, so the order they arrive in does not matter. As
 * the app bar collapses, the navigation bar fades in and the status bar switches to dark text.
 */
package com.callevan.magicstature.activity.trends

import android.content.ContentResolver
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.draggable.library.extension.ImageViewerHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.databinding.ActivityCollegecircleBinding
import com.callevan.magicstature.fragment.mainpage.MindeModel
import com.callevan.magicstature.fragment.mainpage.MinePicVideoFragment
import com.callevan.magicstature.fragment.mainpage.UserStatisticsModel
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.view.Callback
import retrofit2.Call
import retrofit2.Response
import java.util.Objects

/**
 * The path constant is declared in CollegeCircleActivityKt and is the key other screens use to
 * navigate here.
 */
@Route(path = routeActivityCollegeCircleActivity)
class CollegeCircleActivity : BaseActivity() {

    override fun getFullscreen(): Boolean = false

    var tagName = ""

    var queryStoreId = -1

    /**
     * Tab titles passed to TabFragmentPagerAdapter; they are cleared before refilling so a
     * repeated statistics response does not add duplicate titles.
     */
    var titles: ArrayList<String> = ArrayList()

    /**
     * Set by the generated injector and stays empty if the extra is absent; it must hold a numeric
     * string, because the works fragment is built with empid.toInt(), which throws
     * NumberFormatException for empty or non-numeric text.
     */
    @JvmField
    @Autowired(name = "empid")
    var empid = ""

    /**
     * Assigned in initContentView; initData and both network callbacks read it, so inflation must
     * happen before them.
     */
    lateinit var vb: ActivityCollegecircleBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        vb = ActivityCollegecircleBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, vb.navigationBar)
        ImmersionBar.with(this)
            .navigationBarColor(R.color.transparent)
            .keyboardEnable(false)
            .init()

        vb.naviBack.setOnClickListener { finish() }
        vb.collegecircleBack.setOnClickListener { finish() }
        vb.textIntroduce.setMaxLineCount(3)
        vb.textIntroduce.setCollapseText("收起")
        vb.textIntroduce.setExpandText("展开")
        vb.textIntroduce.setCollapseEnable(true)
        vb.textIntroduce.setMarginStartPX(UIUtils.dip2px(15))
        vb.textIntroduce.setMarginEndPX(UIUtils.dip2px(15))
        // A zero target elevation keeps the app bar from drawing a shadow when it is lifted.
        vb.appbarlayout.targetElevation = 0F
        requestData()

        // Posted so that navigationBar has been measured; read earlier, its height would be 0 and
        // the fade distance would be wrong.
        vb.navigationBar.post {
            val tabLayoutHeight = vb.navigationBar.height
            val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
            // For example, a 200px bar and a 60px status bar give a maxScrollDistance of 140px.
            val maxScrollDistance = tabLayoutHeight - statusBarHeight

            vb.appbarlayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
                ImmersionBar.with(this).statusBarDarkFont((kotlin.math.abs(i) >= maxScrollDistance.toDouble()), 0.2f).init()
                // Alpha grows linearly with the offset and reaches 1 at twice the distance, so
                // with max 140 an offset of -70 gives 0.25 and -140 gives 0.5.
                vb.navigationBar.alpha = kotlin.math.abs(i) / (maxScrollDistance * 2).toFloat()
            })
        }
        vb.layoutTopic.setOnClickListener {
        }
    }

    fun requestData() {
        // The same map is sent by both requests below.
        val params: MutableMap<String, Any> = mutableMapOf()
        params["employeeId"] = empid
        service.getUserStatistics(params).enqueue(object : NetworkCallback<MSModel<UserStatisticsModel>>() {
            override fun onResponse(
                call: Call<MSModel<UserStatisticsModel>>,
                response: Response<MSModel<UserStatisticsModel>>
            ) {
                super.onResponse(call, response)
                val result: MSModel<UserStatisticsModel>? = response.body()
                result?.let {
                    val data = it.data
                    // If data is null these show the text "null", because toString on a null
                    // receiver returns that string.
                    vb.textPraise.text = data?.likeNum.toString()
                    vb.textComment.text = data?.commentNum.toString()
                    vb.textCollect.text = data?.collectNum.toString()
                    data?.introduction?.let { it1 ->
                        if (it1.length > 0) {
                            vb.textIntroduce.visibility = View.VISIBLE
                            // This local flag is captured by the callback and starts collapsed;
                            // each expand or collapse click flips it and passes the new state to
                            // setChanged.
                            var isExpand = false
                            vb.textIntroduce.setText(it1, isExpand, object : Callback {
                                override fun onExpandClick() {
                                    isExpand = !isExpand
                                    vb.textIntroduce.setChanged(isExpand)
                                }

                                override fun onCollapseClick() {
                                    isExpand = !isExpand
                                    vb.textIntroduce.setChanged(isExpand)
                                }

                                override fun onExpand() {}

                                override fun onCollapse() {}

                                override fun onLoss() {}
                            })
                        } else{
                            vb.textIntroduce.visibility = View.GONE
                        }
                    }?: vb.textIntroduce.run {
                        visibility = View.GONE
                    }
                    titles.clear()
                    // For example, a myMessageNum of 12 gives the title "作品12", and a null value
                    // gives "作品null".
                    titles.add("作品" + data?.myMessageNum.toString())
                    vb.viewPager.adapter = TabFragmentPagerAdapter(
                        supportFragmentManager, arrayListOf<Fragment>(
                            MinePicVideoFragment().apply {
                                this.orderStatus = 0
                                // toInt runs here, so an empty or non-numeric empid fails at this
                                // point.
                                this.employeeId = empid.toInt()
                            },
                        ), titles
                    )
                    vb.tabView.tabMode = TabLayout.MODE_SCROLLABLE
                    // setupWithViewPager builds the tabs from the adapter's page titles, so the
                    // tab list below matches titles.
                    vb.tabView.setupWithViewPager(vb.viewPager)
                    val tab = vb.tabView.getTabAt(0)
                    tab?.select()

                    val currentSelectTabTextColorStr = "#333333"
                    val otherTabTextColorStr = "#999999"
                    // This is the last tab index, so with the single works tab it is 0 and the
                    // loop body runs once.
                    val tabCount = vb.tabView.tabCount - 1

                    for (i in 0..tabCount) {
                        val view = vb.tabView.getTabAt(i)
                        // Only the first tab is given a custom bold dark view up front; the
                        // selection listener styles the others later.
                        if (view != null && i == 0) {
                            val mTabTextView = LayoutInflater.from(this@CollegeCircleActivity)
                                .inflate(R.layout.choose_top_item, null, false)
                            val v = mTabTextView.findViewById<TextView>(R.id.tv_top_item)
                            v.text = view.text
                            v.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            v.setTextColor(Color.parseColor(currentSelectTabTextColorStr))
                            view.setCustomView(mTabTextView)
                        }
                        if (i == tabCount) {
                            break
                        }
                    }

                    // Selection restyles a tab to bold dark text and unselection to normal grey;
                    // both layouts must contain tv_top_item, or the cast after findViewById fails.
                    vb.tabView.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            // The !! throws if the layout passes a null tab.
                            vb.viewPager.currentItem = tab!!.position
                            val tabTextStr = Objects.requireNonNull(tab.text).toString()
                            // A tab that already has a custom view, such as the first tab with
                            // choose_top_item, keeps it and is only restyled.
                            if (tab.customView == null) {
                                tab.setCustomView(R.layout.main_top_item)
                            }

                            val mTabTextView = tab.customView!!
                                .findViewById<View>(R.id.tv_top_item) as TextView
                            mTabTextView.text = tabTextStr
                            mTabTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            mTabTextView.setTextColor(Color.parseColor(currentSelectTabTextColorStr))
                            // The text appearance is applied last, so any attributes the style
                            // defines override the color and typeface set just above.
                            mTabTextView.setTextAppearance(
                                this@CollegeCircleActivity,
                                R.style.TabTextAppearance2
                            )
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            val tabTextStr = Objects.requireNonNull(tab?.text).toString()
                            if (tab!!.customView == null) {
                                tab.setCustomView(R.layout.choose_top_item)
                            }

                            val mTabTextView = tab.customView!!
                                .findViewById<View>(R.id.tv_top_item) as TextView
                            mTabTextView.text = tabTextStr
                            mTabTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            mTabTextView.setTextColor(Color.parseColor(otherTabTextColorStr))
                            mTabTextView.setTextAppearance(
                                this@CollegeCircleActivity,
                                R.style.TabTextAppearance7
                            )
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {

                        }
                    })
                }
            }
        })
        // The profile info request runs in parallel with the statistics request.
        service.collegemineInfo(params).enqueue(object : NetworkCallback<MSModel<MindeModel>>() {
            override fun onResponse(
                call: Call<MSModel<MindeModel>>,
                response: Response<MSModel<MindeModel>>
            ) {
                super.onResponse(call, response)
                val result: MSModel<MindeModel>? = response.body()
                val data: MindeModel? = result?.data

                data?.apply {
                    // Empty avatar text falls back to the bundled default drawable instead of
                    // asking Glide to load it.
                    if (avatar.length > 0) {
                        Glide.with(this@CollegeCircleActivity)
                            .load(avatar)
                            .into(vb.headImage)
                    } else {
                        vb.headImage.setImageDrawable(resources?.getDrawable(R.drawable.store_img_default))
                    }
                    // Opens the viewer on a one-item list at index 0, even when avatar is empty.
                    vb.headImage.setOnClickListener {
                        ArrayList<String>().apply {
                            add(avatar)
                            ImageViewerHelper.showImages(this@CollegeCircleActivity, this, 0, false)
                        }
                    }

                    vb.mIvNormal.setOnClickListener {
                        ArrayList<String>().apply {
                            add(
                                ContentResolver.SCHEME_ANDROID_RESOURCE +
                                        "://" +
                                        packageName +
                                        "/" +
                                        R.drawable.mine_normal_pic
                            )
                            ImageViewerHelper.showImages(this@CollegeCircleActivity, this, 0, false)
                        }
                    }
                    vb.mIvLoad.setOnClickListener {
                        ArrayList<String>().apply {
                            add(backGround)
                            ImageViewerHelper.showImages(this@CollegeCircleActivity, this, 0, false)
                        }
                    }

                    // A non-empty background shows the loaded image and hides the default;
                    // otherwise only the default image is visible, so only one of the two click
                    // listeners can be reached.
                    if (backGround != null && backGround.length > 0) {
                        Log.e("data.backGround", backGround)
                        vb.mIvLoad.visibility = android.view.View.VISIBLE
                        vb.mIvNormal.visibility = android.view.View.GONE
                        Glide.with(this@CollegeCircleActivity).load(backGround)
                            .into(vb.mIvLoad)
                    } else {
                        vb.mIvLoad.visibility = android.view.View.GONE
                        vb.mIvNormal.visibility = android.view.View.VISIBLE
                    }
                    // The name fills both the collapsed toolbar title and the header.
                    vb.toolbarTitle.text = name
                    vb.username.text = name
                    vb.shopName.text = storeName
                    vb.roleName.text = roleName
                }
            }
        })
    }

    /**
     * It only logs when a permission with androidId "my-account-assets-introduce" is present; no
     * fragment is added.
     */
    override fun addFragMent(permissionIdsList: List<RolePermissionModel>) {
        permissionIdsList.run {
            if (any { it.androidId == "my-account-assets-introduce" }) {
                Log.e(TAG, "addFragMent: 居间商账户资产可见")
            }
        }
    }

}
