/*
 * Shows poster categories as tabs over a ViewPager. initContentView inflates the binding, and
 * initData then registers with EventBus and calls requestClassify. When the category list arrives,
 * it builds one HotPosterListFragment per category, sets the pager adapter, adds a listener that
 * restyles tabs on selection, and links the tabs to the pager. The EventBus subscription is
 * dropped in onDestroy.
 */
package com.callevan.magicstature.activity.workplatform

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.trademanage.ordermanage.GoodsClassifyModel
import com.callevan.magicstature.R
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityPosterHotBinding
import com.callevan.magicstature.fragment.mainpage.workplatform.HotPosterListFragment
import com.callevan.magicstature.fragment.mainpage.workplatform.PosterModel
import com.callevan.magicstature.service
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

const val routeActivityHotPoster: String = "/activity/HotPoster"
private const val TAG = "HotPosterActivity"

class HotPosterActivity : BaseActivity() {
    override fun getStatusBarBgColor(): Int = color(0xFFFFFF)

    /**
     * Assigned in initContentView and read again inside the network callback, so it must be set
     * before any response arrives.
     */
    lateinit var vb: ActivityPosterHotBinding

    /**
     * Every successful response appends to this list rather than replacing it, and the tabs are
     * built from its full contents.
     */
    var classes: ArrayList<GoodsClassifyModel> = arrayListOf()
    var posters: ArrayList<PosterModel> = arrayListOf()


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPosterHotBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // EventBus.register throws if the class has no @Subscribe method, which onMessageEvent
        // supplies, and this registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        requestClassify()
    }

    /**
     * Runs on the main thread, but its empty body means events are received and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Asynchronous, so the pager and tabs are only built later, inside onResponse.
     */
    fun requestClassify() {
        val getPosterClassifyVoList = service.getPosterClassifyVoList()
        getPosterClassifyVoList.enqueue(object : NetworkCallback<MSModel<ArrayList<GoodsClassifyModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<GoodsClassifyModel>>>, response: Response<MSModel<ArrayList<GoodsClassifyModel>>>) {
                super.onResponse(call, response)
                val model = response.body()
                val tempList: ArrayList<GoodsClassifyModel>? = model?.data
                // A missing body or null data leaves the screen with no pages and no tabs.
                if (tempList !== null) {
                    classes.addAll(tempList);

                    // titles and fragments are filled in the same loop, so index i in each refers
                    // to classes[i]. For example, three categories give three titles and three
                    // fragments in matching order.
                    var titles = arrayListOf<String>()
                    var fragments = arrayListOf<Fragment>()
                    for (model in classes) {
                        titles.add(model.classifyName)
                        val fragment = HotPosterListFragment()
                        // The category id is the only value that differs between the page
                        // fragments.
                        fragment.classifyId = model.id
                        fragments.add(fragment)
                    }

                    vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments, titles)
                    // The styling listener is attached only when at least one category exists.
                    if(classes.size>0){
                        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                vb.viewPager.setCurrentItem(tab!!.position)
                                var title = tab!!.text!!.toString()
                                // The custom view is inflated the first time a tab is selected or
                                // unselected, then reused on later changes.
                                if (tab.customView == null) {
                                    tab.setCustomView(R.layout.main_top_item);
                                }
                                val customView = tab.customView!!
                                val tv_top_item = customView.findViewById<TextView>(R.id.tv_top_item)
                                tv_top_item.setText(title)
                                tv_top_item.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                                tv_top_item.setTextColor(Color.parseColor("#333333"))
                                tv_top_item.setTextAppearance(this@HotPosterActivity, R.style.TabTextAppearance2)
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                                val title = tab!!.text!!.toString()
                                if (tab.customView == null) {
                                    tab.setCustomView(R.layout.main_top_item);
                                }
                                val customView = tab.customView!!
                                val tv_top_item = customView.findViewById<TextView>(R.id.tv_top_item)
                                tv_top_item.setText(title)
                                // Mirrors onTabSelected, but with normal weight, a lighter color
                                // and a different text appearance.
                                tv_top_item.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                                tv_top_item.setTextColor(Color.parseColor("#999999"))
                                tv_top_item.setTextAppearance(this@HotPosterActivity, R.style.TabTextAppearance7)
                            }

                            override fun onTabReselected(tab: TabLayout.Tab?) {
                            }
                        })
                    }
                    // Creates the tabs from the pager's adapter after the listener above is in
                    // place, so later selection changes restyle them.
                    vb.tabView.setupWithViewPager(vb.viewPager)

                }
            }

        })
    }
}
