/*
 * Lists schemes in five status tabs, each a SchemeListFragment, narrowed by a search box and by
 * two date ranges (submit time and confirm time) chosen on a separate condition screen.
 * requestOrderNum fetches the per-status counts into dataModel and then calls initViewPager.
 * initViewPager rebuilds the whole pager, giving every fragment the same search text, queryType
 * and four date strings, and puts the counts into the tab titles. The filter button opens the
 * condition screen with request code 0. Result code 1 copies the chosen dates back and rebuilds
 * the pages, and result code 2 fetches the counts again. No pages exist until the first count
 * request returns data.
 */
package com.callevan.magicstature.activity.doctor

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivitySchemeListBinding
import com.callevan.magicstature.fragment.diagnose.SchemeItemModel
import com.callevan.magicstature.fragment.diagnose.SchemeListFragment
import com.callevan.magicstature.fragment.mainpage.BeanNumModel
import com.callevan.magicstature.service

import java.util.Objects

import retrofit2.Call
import retrofit2.Response

const val routeActivitySchemeList = "/activity/SchemeList"

@Route(path = routeActivitySchemeList)
class SchemeListActivity : BaseActivity() {

  /**
   * Inflated in initContentView, which has to run before initData because every listener there is
   * attached through this binding.
   */
  lateinit var vb: ActivitySchemeListBinding

  /**
   * Tab selected when the pager is first built; every later initViewPager call overwrites it with
   * the pager's current page, so a rebuild leaves the user on the tab they were viewing.
   */
  @Autowired(name = "index")
  @JvmField
  var index = 0

  /**
   * Passed unchanged to every fragment as isQueryMonth.
   */
  @Autowired(name = "queryType")
  @JvmField
  var queryType = 0

  /**
   * Counts placed in the tab titles; this stays a default instance until requestOrderNum receives
   * data.
   */
  var dataModel = BeanNumModel()

  var tagName = ""

  /**
   * Start and end of the submit-time range as yyyy-MM-dd text, copied from the condition screen's
   * result and given to every fragment as submitTimeStart and submitTimeEnd.
   */
  var startDateHead = ""

  var startDateTail = ""

  /**
   * Same pair for the confirm-time range, given to the fragments as auditTimeStart and
   * auditTimeEnd.
   */
  var endDateHead = ""

  var endDateTail = ""

  /**
   * Preset positions returned by the condition screen, or -1 for none; this screen only stores
   * them and sends them back when the filter opens again.
   */
  var startTimeIndex = -1

  var endTimeIndex = -1

  var pageNum = 1

  var pageSize = 10

  var dataSource: MutableList<SchemeItemModel> = arrayListOf()

  /**
   * Marks the first initViewPager call, which keeps the routed index instead of reading the
   * pager's current page.
   */
  var isFirst = true

  override fun initContentView(savedInstanceState: Bundle?) {
    vb = ActivitySchemeListBinding.inflate(layoutInflater)
    setContentView(vb.root)
  }

  override fun initData(savedInstanceState: Bundle?) {
    vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        // Moves the pager to match the tab strip; the tab parameter is assumed non-null here.
        vb.viewPager.currentItem = tab!!.position
        val name = Objects.requireNonNull(tab.text).toString()
        // The custom tab view is installed the first time a tab is styled; onTabUnselected does
        // the same, so both callbacks work on a fresh tab.
        if (null == tab.customView) {
          tab.setCustomView(R.layout.main_top_item)
        }
        val view: View = tab.customView!!
        val textView: TextView = view.findViewById(R.id.tv_top_item)
        textView.text = name
        // A selected tab is bold and dark, and onTabUnselected sets it back to normal weight and
        // grey, so only one tab looks highlighted.
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.setTextColor(Color.parseColor("#333333"))
        // This call comes after the explicit typeface and colour, so anything the style defines
        // overrides them.
        textView.setTextAppearance(this@SchemeListActivity, R.style.TabTextAppearance2)
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
        val name = Objects.requireNonNull(tab?.text).toString()
        if (null == tab!!.customView) {
          tab.setCustomView(R.layout.main_top_item)
        }
        val view: View = tab.customView!!
        val textView: TextView = view.findViewById(R.id.tv_top_item)
        textView.text = name
        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        textView.setTextColor(Color.parseColor("#999999"))
        textView.setTextAppearance(this@SchemeListActivity, R.style.TabTextAppearance3)
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {
      }

    })
    // The clear button shows only while the box holds text; rxbinding emits the current text when
    // subscribed, so an empty box starts with the button hidden.
    vb.searchContent.textChanges()
      .subscribe {
        vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
      }
    vb.clearSearchContent.setOnClickListener {
      // Emptying the box also hides the clear button through the subscription above, and the
      // rebuild then gives the fragments an empty search string.
      vb.searchContent.setText("")
      initViewPager()
    }
    vb.filter.setOnClickListener {
      // Sends the current filter to the condition screen; request code 0 is the one
      // onActivityResult checks.
      ARouter.getInstance()
        .build(routeActivitySelectSchemeCondition)
        .withString("startDateHead", startDateHead)
        .withString("startDateTail", startDateTail)
        .withString("endDateHead", endDateHead)
        .withString("endDateTail", endDateTail)
        .withInt("startTimeIndex", startTimeIndex)
        .withInt("endTimeIndex", endTimeIndex)
        .navigation(this@SchemeListActivity, 0)
    }
    // Any editor action hides the keyboard and rebuilds the pages with the typed text; returning
    // true consumes the action.
    vb.searchContent.setOnEditorActionListener { v, actionId, event ->
      hideKeyboard()
      initViewPager()
      true
    }
    // Pages are not built here; the first build waits for the count response.
    requestOrderNum()
  }


  fun requestOrderNum() {
    service.getNum(0).enqueue(object : NetworkCallback<MSModel<BeanNumModel>>() {
      override fun onResponse(
        call: Call<MSModel<BeanNumModel>>,
        response: Response<MSModel<BeanNumModel>>
      ) {
        super.onResponse(call, response)
        // Only a response with both a body and data stores the counts and rebuilds; otherwise the
        // pager stays as it was, or unbuilt on the first call.
        response.body()?.data?.let {
          dataModel = it
          initViewPager()
        }
      }

    })
  }

  fun initViewPager() {
    val searchString = vb.searchContent.text.toString()
    // After the first build, index follows the user's tab, so rebuilding after a search or filter
    // does not jump back to the routed tab.
    if (isFirst)
      isFirst = false
    else
      index = vb.viewPager.currentItem
    // Five fragments with receiptStatus -1, 0, 1, 2 and 3, listed in the same order as the five
    // titles below; each rebuild replaces all of them.
    vb.viewPager.adapter = TabFragmentPagerAdapter(
      supportFragmentManager,
      arrayListOf<Fragment>(
        SchemeListFragment().apply {
          receiptStatus = -1
          this.searchContent = searchString
          this.isQueryMonth = this@SchemeListActivity.queryType
          this.submitTimeStart = startDateHead
          this.submitTimeEnd = startDateTail
          this.auditTimeStart = endDateHead
          this.auditTimeEnd = endDateTail
        },
        SchemeListFragment().apply {
          receiptStatus = 0
          this.searchContent = searchString
          this.isQueryMonth = this@SchemeListActivity.queryType
          this.submitTimeStart = startDateHead
          this.submitTimeEnd = startDateTail
          this.auditTimeStart = endDateHead
          this.auditTimeEnd = endDateTail
        },
        SchemeListFragment().apply {
          receiptStatus = 1
          this.searchContent = searchString
          this.isQueryMonth = this@SchemeListActivity.queryType
          this.submitTimeStart = startDateHead
          this.submitTimeEnd = startDateTail
          this.auditTimeStart = endDateHead
          this.auditTimeEnd = endDateTail
        },
        SchemeListFragment().apply {
          receiptStatus = 2
          this.searchContent = searchString
          this.isQueryMonth = this@SchemeListActivity.queryType
          this.submitTimeStart = startDateHead
          this.submitTimeEnd = startDateTail
          this.auditTimeStart = endDateHead
          this.auditTimeEnd = endDateTail
        },
        SchemeListFragment().apply {
          receiptStatus = 3
          this.searchContent = searchString
          this.isQueryMonth = this@SchemeListActivity.queryType
          this.submitTimeStart = startDateHead
          this.submitTimeEnd = startDateTail
          this.auditTimeStart = endDateHead
          this.auditTimeEnd = endDateTail
        },
      ),
      arrayListOf(
        "全部",
        "方案待制定(${dataModel.dealNum})",
        "待确认(${dataModel.auditNum})",
        "已通过(${dataModel.consentNum})",
        "已驳回(${dataModel.rejectNum})")
    )
    // Rebinds the tab strip to the new adapter. getTabAt returns null for an index outside 0..4,
    // so the safe call then selects nothing.
    vb.tabView.setupWithViewPager(vb.viewPager)
    vb.tabView.getTabAt(index)?.select()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Result code 1 is what the condition screen's confirm button sets; all six values are copied
    // and the pages are rebuilt with them.
    if (requestCode == 0 && resultCode == 1) {
      data?.let {
        startDateHead = it.getStringExtra("startDateHead").toString()
        startDateTail = it.getStringExtra("startDateTail").toString()
        endDateHead = it.getStringExtra("endDateHead").toString()
        endDateTail = it.getStringExtra("endDateTail").toString()
        startTimeIndex = it.getIntExtra("startTimeIndex", -1)
        endTimeIndex = it.getIntExtra("endTimeIndex", -1)
        initViewPager()
      }
    }
    // Result code 2 fetches the counts again, which rebuilds the pager on success; it only runs
    // when a result Intent came back.
    if (requestCode == 0 && resultCode == 2) {
      data?.let {
        requestOrderNum()
      }
    }
  }

}
