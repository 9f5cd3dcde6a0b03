/*
 * Builds a time-picker screen whose pages come from the comma-separated codes in
 * chooseTimeTypeListStr: "0" to "3" each add one calendar, month, year or range fragment,
 * preloaded with the injected start and end values, plus a tab title. The fragments and titles go
 * into a TabFragmentPagerAdapter on the ViewPager. Then either tabView or tabViewIndictor is bound
 * to the pager, depending on select_type, and the tab at position chooseTimeTypeStr is preselected
 * and highlighted. A page listener hides or re-anchors the shared BaseApplication.popupWindow,
 * using a TextView kept in BaseApplication.hashmap, and onBackPressed resets both. initData reads
 * the autowired fields, so they need to be injected before it runs.
 */
package com.callevan.magicstature.activity.application.dataai

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityChoosetimeBinding
import com.callevan.magicstature.fragment.biboard.MonthFragment
import com.callevan.magicstature.fragment.biboard.MutileCalendarFragment
import com.callevan.magicstature.fragment.biboard.SingleCalendarFragment
import com.callevan.magicstature.fragment.biboard.YearFragment
import com.callevan.magicstature.view.calendar.DayTimeEntity

import java.util.Objects

@Route(path = routeActivityChooseTime)
class ChooseTimeActivity : BaseActivity() {
    /**
     * Set in initContentView; initData uses it throughout, so initContentView has to run first.
     */
    lateinit var vb: ActivityChoosetimeBinding

    /**
     * Comma-separated page codes whose order is the page order; an empty string skips all page
     * building.
     */
    @Autowired
    @JvmField
    var chooseTimeTypeListStr = ""

    /**
     * Parsed with toInt() as the position of the tab to preselect, not as a page code, so it must
     * hold an integer whenever the code list is non-empty. With "1,2" and "1", the year page at
     * position 1 is selected.
     */
    @Autowired
    @JvmField
    var chooseTimeTypeStr = ""

    /**
     * These ints stay 0 when the caller passes no such extra.
     */
    @Autowired
    @JvmField
    var startYear:Int = 0

    @Autowired
    @JvmField
    var startMonth = 0

    @Autowired
    @JvmField
    var startDay:Int = 0

    @Autowired
    @JvmField
    var endYear = 0

    @Autowired
    @JvmField
    var endMonth = 0

    @Autowired
    @JvmField
    var endDay:Int = 0

    /**
     * Goes to the single-day and range calendars; endtimeEntity goes only to the range calendar.
     */
    @Autowired
    @JvmField
    var starttimeEntity: DayTimeEntity? = null

    @Autowired
    @JvmField
    var endtimeEntity: DayTimeEntity? = null

    /**
     * Only SingleCalendarFragment receives this, as mtag.
     */
    @Autowired
    @JvmField
    var type:Int = 0

    /**
     * Zero means the pager is bound to tabView with its own highlight listener; any other value
     * hides tabView and uses tabViewIndictor instead.
     */
    @Autowired
    @JvmField
    var select_type:Int = 0

    /**
     * Kept parallel to titlelist: each recognised code adds one fragment here and one title there,
     * so index i of both describes the same page.
     */
    var arrayList: ArrayList<Fragment>? = ArrayList<Fragment>()

    var titlelist: ArrayList<String>? = ArrayList<String>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityChoosetimeBinding.inflate(layoutInflater)
        setContentView(vb.root)

    }

    /**
     * Builds the pages, registers the page listener, sets the adapter, selects and styles the
     * start tab, then adds tab listeners.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (chooseTimeTypeListStr.isNotEmpty()) {//有可选的选择时间类型
            var arr=chooseTimeTypeListStr.split(",")
            // With one code there is nothing to switch between, so the tab strip is hidden.
            if(arr.size==1){
                vb.tabView.visibility=View.GONE
            }
            for (str in arr) {
                // Unrecognised codes fall through and add no page and no title, keeping the two
                // lists aligned.
                when (str) {
                    "0"->{
                        arrayList?.let {
                            val singleCalendar= SingleCalendarFragment()
                            singleCalendar.mtag = type
                            singleCalendar.current_starttimeEntity = starttimeEntity
                            singleCalendar.checkStr = chooseTimeTypeStr.toInt()
                            singleCalendar.startYearStr = startYear
                            singleCalendar.startMonthStr = startMonth
                            singleCalendar.startDayStr = startDay
                            singleCalendar.endYearStr = endYear
                            singleCalendar.endMonthStr = endMonth
                            singleCalendar.endDayStr = endDay
                            singleCalendar.select_types = select_type

                            it.add(singleCalendar)
                        }
                        titlelist?.add("日期")
                    }
                    "1"->{
                        arrayList?.let {
                            val month=MonthFragment()
                            // Month and year pages get the whole code list string, not just their
                            // own code.
                            month.checklist = chooseTimeTypeListStr
                            month.checkStr = chooseTimeTypeStr.toInt()
                            month.startYearStr = startYear
                            month.startMonthStr = startMonth
                            month.endYearStr = endYear
                            month.endMonthStr = endMonth
                            month.select_types = select_type
                            it.add(month)
                        }
                        titlelist?.add("月份")
                    }
                    "2"->{
                        arrayList?.let {
                            val year= YearFragment()
                            year.checklist = chooseTimeTypeListStr
                            year.checkStr = chooseTimeTypeStr.toInt()
                            year.startYearStr = startYear
                            year.endYearStr = endYear
                            year.select_types = select_type
                            it.add(year)
                        }
                        titlelist?.add("年份")
                    }
                    "3"->{
                        // Code "3" builds a range calendar that gets both the start and end
                        // entities.
                        arrayList?.let {
                            val singleCalendar= MutileCalendarFragment()
                            singleCalendar.current_starttimeEntity = starttimeEntity
                            singleCalendar.current_endtimeEntity = endtimeEntity
                            singleCalendar.checkStr = chooseTimeTypeStr.toInt()
                            singleCalendar.startYearStr = startYear
                            singleCalendar.startMonthStr = startMonth
                            singleCalendar.startDayStr = startDay
                            singleCalendar.endYearStr = endYear
                            singleCalendar.endMonthStr = endMonth
                            singleCalendar.endDayStr = endDay
                            singleCalendar.select_types = select_type
                            it.add(singleCalendar)
                        }
                        titlelist?.add("自定义")
                    }
                }
            }
            vb.viewPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Positions 0 to 2 dismiss the shared popup. Position 3 or higher, reached only
                // with four or more pages such as "0,1,2,3", re-shows it.
                override fun onPageSelected(position: Int) {
                    if(position<3){
                        if(BaseApplication.popupWindow!=null){
                            BaseApplication.popupWindow!!.dismiss()
                        }
                    }else{
                        if(BaseApplication.popupWindow!=null){
                            // Walks the whole map and keeps the last key its iterator yields; that
                            // key is used both to find the anchor view and, parsed as an Int, as
                            // the popup offset.
                            if(BaseApplication.hashmap?.size!! >0){
                                val it = BaseApplication.hashmap!!.entries.iterator()
                                var KEY=""
                                while (it.hasNext()) {
                                    val entry = it.next()
                                    KEY = entry.key
                                }
                                if(!KEY.equals("")){
                                    // A key of "40" shows the popup 40 pixels higher than a plain
                                    // drop-down below the stored TextView.
                                    BaseApplication.popupWindow!!.showAsDropDown(BaseApplication.hashmap!![KEY] as TextView, 0, -KEY.toInt(), Gravity.NO_GRAVITY)

                                }
                            }

                        }
                    }

                }

            })
            // Both lists are filled by now, so the adapter sees every page and title.
            vb.viewPager.adapter=TabFragmentPagerAdapter(
                supportFragmentManager,
                arrayList!!,
                titlelist!!
            )
            if(select_type==0){
                vb.tabView.setupWithViewPager(vb.viewPager)
                // getTabAt gives null for an out-of-range position, so nothing is selected then.
                vb.tabView.getTabAt(chooseTimeTypeStr.toInt())?.select()
            }else{
                vb.tabView.visibility=View.GONE
                vb.tabViewIndictor.visibility=View.VISIBLE
                vb.tabViewIndictor.setupWithViewPager(vb.viewPager)
                vb.tabViewIndictor.getTabAt(chooseTimeTypeStr.toInt())?.select()
            }

            // The start tab is styled by hand here because the tabView selection listener is only
            // added further down and so never sees that first selection. Only tabView tabs are
            // styled in this loop.
            var TabMax = vb.tabView.getTabCount() - 1
            if (TabMax >= 0) {
                for (i in 0..TabMax) {
                    vb.tabView.getTabAt(i)?.let { tabs ->
                        if (i == chooseTimeTypeStr.toInt()) {
                            // Inflated without a parent; setCustomView attaches it to the tab.
                            var tabView=LayoutInflater.from(this).inflate(R.layout.choose_top_item,null,false)
                            var tv=tabView.findViewById<TextView>(R.id.tv_top_item)
                            tv.setText(tabs.getText())
                            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                            tv.setTextColor(Color.parseColor("#326CE9"))
                            tabs.setCustomView(tabView)
                        }
                    }
                }
            }
            // Only the tabView path gets highlight listeners; in the other path the indicator tabs
            // keep the look the layout gives them.
            if(select_type==0){
                vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Keeps the pager on the tapped tab.
                        vb.viewPager.currentItem = tab!!.position
                        var text: String = Objects.requireNonNull(tab.text)
                            .toString()
                        // A tab gets the choose_top_item layout the first time it is selected, so
                        // the TextView lookup below finds its view.
                        if (tab.customView == null) {
                            tab.setCustomView(R.layout.choose_top_item)
                        }
                        val customView: View? =
                            tab.customView
                        val tv =
                            customView!!.findViewById<TextView>(R.id.tv_top_item)
                        tv.text = text
                        //选中加粗
                        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        tv.setTextColor(Color.parseColor("#326CE9"))
                    }

                    // Restores the unselected look through TabTextAppearance7, which replaces the
                    // bold face and color set on selection.
                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        var text: String = Objects.requireNonNull(tab?.text)
                            .toString()
                        if (tab!!.customView == null) {
                            tab.setCustomView(R.layout.choose_top_item)
                        }
                        val customView: View? =
                            tab.customView
                        val tv =
                            customView!!.findViewById<TextView>(R.id.tv_top_item)
                        tv.text = text
                        tv.setTextAppearance(
                            this@ChooseTimeActivity,
                            R.style.TabTextAppearance7
                        )
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })
            }
        }else{
            // With no codes no adapter is set, so this listener only acts on tabs the indicator
            // already has.
            vb.tabViewIndictor.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    vb.viewPager.currentItem = tab!!.position
                    var text: String = Objects.requireNonNull(tab.text)
                        .toString()
                    if (tab.customView == null) {
                        tab.setCustomView(R.layout.choose_top_item)
                    }
                    val customView: View? =
                        tab.customView
                    val tv =
                        customView!!.findViewById<TextView>(R.id.tv_top_item)
                    tv.text = text
                    //选中加粗
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    tv.setTextColor(Color.parseColor("#326CE9"))
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    var text: String = Objects.requireNonNull(tab?.text)
                        .toString()
                    if (tab!!.customView == null) {
                        tab.setCustomView(R.layout.choose_top_item)
                    }
                    val customView: View? =
                        tab.customView
                    val tv =
                        customView!!.findViewById<TextView>(R.id.tv_top_item)
                    tv.text = text
                    tv.setTextAppearance(
                        this@ChooseTimeActivity,
                        R.style.TabTextAppearance7
                    )
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    /**
     * Only passes the result on to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Clears the shared popup and its anchor map so a later screen does not re-show this screen's
     * popup, then finishes without calling the superclass.
     */
    override fun onBackPressed() {
        BaseApplication.hashmap= HashMap()
        BaseApplication.popupWindow=null
        finish()
    }
}
