/*
 * Fetches the material categories and builds one tab and one MaterialPosterListFragment per
 * category. A locally made "最新" entry is always put first. The response handler fills classes,
 * builds the titles and fragments in that same order, installs the pager adapter, links the
 * TabLayout to the pager, and then gives each tab a custom view. The tab listener is added last.
 * It styles the selected tab bold and dark and hides its marker, and returns unselected tabs to
 * normal grey text. The search box routes to the search screen.
 */
package com.callevan.magicstature.activity.workplatform

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityMaterialPosterBinding
import com.callevan.magicstature.fragment.MaterialPosterListFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.view.CornerView
import retrofit2.Call
import retrofit2.Response
import java.util.Objects

const val routeActivityMaterialPoster = "/activity/MaterialPoster"

/**
 * 素材分类
 */
class MaterialPosterActivity : BaseActivity() {
    lateinit var vb: ActivityMaterialPosterBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityMaterialPosterBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Starts empty and is only filled by requestClassify. Index i here matches tab i and page i.
     */
    var classes: ArrayList<MaterialClassifyModel> = arrayListOf()

    override fun initData(savedInstanceState: Bundle?) {
        requestClassify()

        val activity = this
        vb.searchContent.setOnClickListener {
            ARouter.getInstance().build("/activity/MaterialPosterSearch").navigation(activity)
        }
    }

    fun requestClassify() {
        service.getMaterialClassify()
            .enqueue(object : NetworkCallback<MSModel<ArrayList<MaterialClassifyModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<MaterialClassifyModel>>>,
                    response: Response<MSModel<ArrayList<MaterialClassifyModel>>>,
                ) {
                    super.onResponse(call, response)
                    val list = response.body()?.data
                    // A null body or null data builds no tabs at all. This includes the "最新"
                    // entry.
                    list?.let {
                        // This entry keeps the default classifyId of 0 and is added before the
                        // server categories, so it is always tab 0.
                        val zuixin = MaterialClassifyModel()
                        zuixin.classifyName = "最新"
                        zuixin.hasRed = 0
                        this@MaterialPosterActivity.classes.add(zuixin)
                        this@MaterialPosterActivity.classes.addAll(list)

                        val list1 = arrayListOf<String>()
                        val fragments = arrayListOf<Fragment>()
                        // Titles and fragments are built in the same loop, so each title lines up
                        // with the fragment that gets that category's classifyId and hasRed.
                        for (c in this@MaterialPosterActivity.classes) {
                            list1.add(c.classifyName)

                            val fragment = MaterialPosterListFragment()
                            fragment.classifyId = c.classifyId
                            fragment.hasRed = c.hasRed
                            fragments.add(fragment)
                        }
                        this@MaterialPosterActivity.vb.viewPager.adapter =
                            TabFragmentPagerAdapter(this@MaterialPosterActivity.supportFragmentManager,
                                fragments,
                                list1)
                        // setupWithViewPager creates one tab per adapter page, titled from list1.
                        // That is why getTabAt(i) below is non-null for every i below
                        // classes.size.
                        this@MaterialPosterActivity.vb.tabView.setupWithViewPager(this@MaterialPosterActivity.vb.viewPager)
                        //遍历标签,设置自定义View
                        for (i in 0 until this@MaterialPosterActivity.classes.size) {
                            val tab_item =
                                LayoutInflater.from(this@MaterialPosterActivity).inflate(R.layout.material_tab,
                                    null)
                            val model = this@MaterialPosterActivity.classes[i]
                            val textView = tab_item.findViewById<TextView>(R.id.tabText)
                            textView.text = model.classifyName
                            // The marker is shown only when hasRed is exactly 1. Any other value
                            // leaves it in the layout's default state.
                            if (model.hasRed == 1) {
                                val imageView = tab_item.findViewById<CornerView>(R.id.tabImage)
                                imageView.visibility = View.VISIBLE
                            }
                            // The first tab gets its selected style here because the listener is
                            // only added after select() below. So onTabSelected does not style the
                            // starting tab.
                            if (i == 0) {
                                textView.setTextAppearance(this@MaterialPosterActivity,
                                    R.style.TabTextAppearance2)
                            }
                            //关键一步，设置每一个标签的自定义布局
                            this@MaterialPosterActivity.vb.tabView.getTabAt(i)!!.customView = tab_item
                        }
                        // Makes tab 0, the "最新" entry, the starting tab before the listener is
                        // attached.
                        this@MaterialPosterActivity.vb.tabView.getTabAt(0)?.select()
                        this@MaterialPosterActivity.vb.tabView.addOnTabSelectedListener(object :
                            TabLayout.OnTabSelectedListener {
                            // The title comes from tab.text, which setupWithViewPager filled from
                            // list1. If a tab has no custom view, material_tab is inflated first
                            // so the lookups below find tabText and tabImage.
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                //当前 要viewPage显示该tab 对应的Fragment
                                this@MaterialPosterActivity.vb.viewPager.currentItem = tab!!.position
                                var title = Objects.requireNonNull(tab!!.text).toString()
                                if (tab!!.customView == null) {
                                    tab!!.setCustomView(R.layout.material_tab)
                                }
                                val tab_text =
                                    tab!!.customView!!.findViewById<TextView>(R.id.tabText)
                                tab_text.text = title
                                tab_text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                tab_text.setTextColor(Color.parseColor("#333333"))
                                tab_text.setTextAppearance(this@MaterialPosterActivity,
                                    R.style.TabTextAppearance2)

                                val imageView =
                                    tab!!.customView!!.findViewById<CornerView>(R.id.tabImage)
                                // The marker is hidden when its tab is selected. onTabUnselected
                                // never shows it again, so it stays hidden after the first visit.
                                imageView.visibility = View.GONE
                            }

                            // Restores the unselected look: normal weight, #999999 and
                            // TabTextAppearance7. It uses the same custom-view fallback as
                            // onTabSelected.
                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                                val title = Objects.requireNonNull(tab?.text).toString()
                                if (tab!!.customView == null) {
                                    tab!!.setCustomView(R.layout.material_tab)
                                }
                                val tab_text =
                                    tab!!.customView!!.findViewById<TextView>(R.id.tabText)
                                tab_text.text = title
                                tab_text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                                tab_text.setTextColor(Color.parseColor("#999999"))
                                tab_text.setTextAppearance(this@MaterialPosterActivity,
                                    R.style.TabTextAppearance7)
                            }

                            override fun onTabReselected(tab: TabLayout.Tab?) {
                            }
                        })
                    }
                }
            })
    }
}
