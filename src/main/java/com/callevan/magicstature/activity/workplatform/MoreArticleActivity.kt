/*
 * Article screen with one tab per article category. requestClassify loads the categories into
 * classes. It then builds one ArticleListFragment per category, each given its category id and the
 * current search text, and ties the pager to the tab bar. A tab-selection listener restyles the
 * tabs' custom views. Submitting or clearing the search calls initPager, which rebuilds every
 * fragment from the same classes with the new text and reselects the previous tab. The activity
 * registers with EventBus in initData and unregisters in onDestroy.
 */
package com.callevan.magicstature.activity.workplatform

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.trademanage.ordermanage.GoodsClassifyModel
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityArticleListBinding
import com.callevan.magicstature.fragment.mainpage.workplatform.ArticleListFragment
import com.callevan.magicstature.service
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response
import java.util.Objects

class MoreArticleActivity : BaseActivity() {
    lateinit var vb: ActivityArticleListBinding

    override fun getStatusBarBgColor(): Int = color(0xFFFFFF)

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityArticleListBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Filled once from the category response. Both pager builders create tabs in the order of this
     * list.
     */
    var classes = arrayListOf<GoodsClassifyModel>()

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        requestClassify()

        // Any editor action hides the keyboard and rebuilds every page with the current search
        // text. Returning true consumes the action.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            hideKeyboard()
            initPager()
            true
        }

        //清空搜索
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        // Emptying the field and rebuilding passes an empty search text to every fragment.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            initPager()
        }
    }

    @SuppressLint("CheckResult")
    fun requestClassify() {
        service.requestArticleClassify().enqueue(object
            : NetworkCallback<MSModel<ArrayList<GoodsClassifyModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<GoodsClassifyModel>>>,
                response: Response<MSModel<ArrayList<GoodsClassifyModel>>>,
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    classes.addAll(it)

                    val tabTitles = arrayListOf<String>()
                    val fragments = arrayListOf<Fragment>()
                    // The search text is read once here and stored in each fragment, so later
                    // edits take effect only through initPager.
                    val searchContent = vb.searchContent.text.toString()
                    for (classify in classes) {
                        tabTitles.add(classify.classifyName)
                        val f = ArticleListFragment()
                        f.classifyId = classify.id
                        f.searchContent = searchContent
                        fragments.add(f)
                    }
                    // The adapter is set before the setupWithViewPager call below, which builds
                    // the tabs from this adapter's titles.
                    vb.viewPager.adapter = TabFragmentPagerAdapter(
                        supportFragmentManager, fragments, tabTitles
                    )

                    // The styling listener is added only when there is at least one category. It
                    // is added once and stays on the tab bar across later rebuilds.
                    if (classes.size > 0) {
                        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            override fun onTabReselected(tab: TabLayout.Tab?) {}
                            // The main_top_item custom view is inflated the first time it is
                            // needed. The tab's own text is copied into it, in normal weight and
                            // grey.
                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                                val text = Objects.requireNonNull(tab?.text).toString()
                                if (tab!!.customView == null) {
                                    tab.setCustomView(R.layout.main_top_item)
                                }
                                val textView = tab.customView!!.findViewById<TextView>(R.id.tv_top_item)
                                textView.text = text
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                                textView.setTextColor(Color.parseColor("#999999"))
                                textView.setTextAppearance(this@MoreArticleActivity, R.style.TabTextAppearance7)
                            }

                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                // Moves the pager to the tapped tab, then shows the label in bold
                                // dark text.
                                vb.viewPager.currentItem = tab!!.position
                                val text = Objects.requireNonNull(tab.text).toString()
                                if (tab.customView == null) {
                                    tab.setCustomView(R.layout.main_top_item)
                                }
                                val textView = tab.customView!!.findViewById<TextView>(R.id.tv_top_item)
                                textView.text = text
                                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                                textView.setTextColor(Color.parseColor("#333333"))
                                textView.setTextAppearance(
                                    this@MoreArticleActivity, R.style.TabTextAppearance2
                                )

                            }
                        })
                    }

                    vb.tabView.setupWithViewPager(vb.viewPager)
                }
            }
        })
    }

    /**
     * Page that was selected before the last rebuild.
     */
    var index = 0
    /**
     * Example: the user is on index 2 and searches again. All pages are replaced with new
     * fragments carrying the new text, and tab 2 is selected again.
     */
    fun initPager() {
        index = vb.viewPager.currentItem
        val tabTitles = arrayListOf<String>()
        val fragments = arrayListOf<Fragment>()
        val searchContent = vb.searchContent.text.toString()
        for (model in classes) {
            tabTitles.add(model.classifyName)
            val f = ArticleListFragment()
            f.classifyId = model.id
            f.searchContent = searchContent
            fragments.add(f)
        }
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager, fragments, tabTitles
        )
        vb.tabView.setupWithViewPager(vb.viewPager)
        // getTabAt returns null when index is out of range, for example when there are no
        // categories, and then nothing is selected.
        vb.tabView.getTabAt(index)?.select()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {

    }
}
