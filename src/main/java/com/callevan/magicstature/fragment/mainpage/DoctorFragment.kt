/*
 * Shows two switchable panels: schemes split across four receipt-status tabs, and a searchable
 * customer list that loads one page at a time. Scheme counts from getNum fill the tab labels. The
 * scheme pager is rebuilt by initViewPager whenever the counts, the scheme search text or the date
 * filters change. The date filters round-trip through the condition screen: the filter button
 * sends them, and onActivityResult stores the returned values. Customer pages come from
 * requestData into dataSource, which CustomerAdapter shares and shows.
 */
package com.callevan.magicstature.fragment.mainpage

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import com.callevan.magicstature.databinding.DoctorCustomerCellBinding
import com.callevan.magicstature.databinding.FragmentDoctorBinding
import com.callevan.magicstature.fragment.diagnose.SchemeItemModel
import com.callevan.magicstature.fragment.diagnose.SchemeListFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import java.util.Objects
import retrofit2.Call
import retrofit2.Response

class DoctorFragment: TabBarFrament() {
    override var TAG = "t-diagnose"

    /**
     * Set in onCreateView; as lateinit, any access before that throws.
     */
    lateinit var vb: FragmentDoctorBinding
    /**
     * Filled by ARouter injection, then overwritten in initViewPager with the pager's current
     * position so the same tab is selected again after a rebuild.
     */
    @JvmField
    @Autowired
    var index = 0
    /**
     * Holds the four tab counts; it keeps its defaults until requestOrderNum succeeds, and
     * initViewPager reads it for the labels.
     */
    var dataModel = BeanNumModel()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentDoctorBinding.inflate(inflater)
        return vb.root
    }

    var tagName = ""
    var submitTimeStr = ""
    var auditTimeStr = ""
    /**
     * These four strings and the two indexes below are sent to the condition screen by the filter
     * button and replaced in onActivityResult. The strings become the submit and audit ranges of
     * every SchemeListFragment.
     */
    var startDateHead = ""
    var startDateTail = ""
    var endDateHead = ""
    var endDateTail = ""
    /**
     * -1 is both the starting value and the fallback when a result lacks the extra.
     */
    var startTimeIndex = -1
    var endTimeIndex = -1
    /**
     * Wires every listener, then asks for the counts and the first customer page.
     */
    override fun initData() {

        // Each tab gets a custom view on first use, and it is reused after that. A selected tab is
        // bold with its own color and style; an unselected tab goes back to normal weight.
        vb.tabView.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabStr =
                    Objects.requireNonNull(tab?.text).toString()
                if (tab!!.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                val customView = tab.customView
                val tabTv: TextView = customView!!.findViewById(R.id.tv_top_item)
                tabTv.text = tabStr
                tabTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                tabTv.setTextColor(Color.parseColor("#999999"))
                tabTv.setTextAppearance(context, R.style.TabTextAppearance3)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                vb.viewPager.currentItem = tab!!.position
                val tabStr =
                    Objects.requireNonNull(tab.text).toString()
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                val customView = tab.customView
                val tabTv: TextView = customView!!.findViewById(R.id.tv_top_item)
                tabTv.text = tabStr
                tabTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                tabTv.setTextColor(Color.parseColor("#333333"))
                tabTv.setTextAppearance(context, R.style.TabTextAppearance2)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // The clear buttons stay hidden while their field is empty; textChanges also emits the
        // current text on subscribe, so visibility starts correct.
        vb.searchContent.textChanges().subscribe {
            vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        vb.searchCustomerContent.textChanges().subscribe {
            vb.clearSearchCustomerContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        // Rebuilding the pager recreates the four list pages, so they reload with the now-empty
        // search text.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            initViewPager()
        }
        vb.clearSearchCustomerContent.setOnClickListener {
            vb.searchCustomerContent.setText("")
            requestData()
        }
        // The condition screen is opened with request code 0, which onActivityResult checks; the
        // cast throws if the host is not an AppCompatActivity.
        vb.filter.setOnClickListener {
            ARouter.getInstance().build("/activity/SelectSchemeCondition")
                .withString("startDateHead", startDateHead)
                .withString("startDateTail", startDateTail)
                .withString("endDateHead", endDateHead)
                .withString("endDateTail", endDateTail)
                .withInt("startTimeIndex", startTimeIndex)
                .withInt("endTimeIndex", endTimeIndex)
                .navigation(context as AppCompatActivity, 0)
        }
        // The two labels act as a toggle: the chosen one shows its panel and becomes bold, orange
        // and 18sp, while the other is hidden and reset to 16sp.
        vb.doctor.setOnClickListener {
            vb.linCustomer.visibility = View.GONE
            vb.linDoctor.visibility = View.VISIBLE
            vb.doctor.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            vb.doctor.setTextColor(Color.parseColor("#FF9A00"))
            vb.doctor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

            vb.customer.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            vb.customer.setTextColor(Color.parseColor("#666666"))
            vb.customer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        vb.customer.setOnClickListener {
            vb.linCustomer.visibility = View.VISIBLE
            vb.linDoctor.visibility = View.GONE
            vb.customer.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            vb.customer.setTextColor(Color.parseColor("#FF9A00"))
            vb.customer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

            vb.doctor.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            vb.doctor.setTextColor(Color.parseColor("#666666"))
            vb.doctor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }

        // Any editor action is consumed (returns true); the context must be MainActivity or the
        // cast throws.
        vb.searchContent.setOnEditorActionListener { v, actionId, event ->
            (context as MainActivity).hideKeyboard()
            initViewPager()
            true
        }
        vb.searchCustomerContent.setOnEditorActionListener { v, actionId, event ->
            (context as MainActivity).hideKeyboard()
            // A new customer search starts again from page 1 and shows the loading indicator.
            requestData(false, true)
            true
        }
        // The adapter holds the same dataSource list, so requestData only changes that list and
        // notifies the adapter.
        var adapter = CustomerAdapter(dataSource)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // The detail screen gets a model with only its id set, taken from the clicked row's
        // customerId.
        adapter.setOnItemClickListener { adapter, view, position ->
            val cimn = CustomerItemModelNew()
            cimn.id = dataSource[position].customerId
            ARouter.getInstance().build("/activity/customerDetails")
                .withObject("model", cimn)
                .navigation(context)
        }
        // The pager is not built here; it appears only once the counts arrive in requestOrderNum's
        // callback.
        requestOrderNum()
        requestData()
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * pageNum is the last page that loaded successfully; pageSize is sent with every customer
     * request.
     */
    var pageNum = 1
    var pageSize = 10
    var dataSource = mutableListOf<SchemeItemModel>()
    /**
     * On a reply with data, the counts are stored and the pager is rebuilt so the labels show
     * them. On a failed or empty reply the pager is left as it was; on first load this means it is
     * never built.
     */
    fun requestOrderNum() {
        service.getNum(0).enqueue(object: NetworkCallback<MSModel<BeanNumModel>>() {
            override fun onResponse(
                call: Call<MSModel<BeanNumModel>>,
                response: Response<MSModel<BeanNumModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    dataModel = it
                    initViewPager()
                }
            }
        })
    }
    /**
     * For more=true the page is pageNum + 1: with pageNum 2 it asks for page 3 and sets pageNum to
     * 3 only on success. Otherwise pageNum is reset to 1 and the no-more-data flag is cleared
     * before the request.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false) {
        if (showLoading) {
            (activity as? AppCompatActivity)?.showLoading()
        }
        var page = 1
        if (more) {
            page = pageNum + 1
        } else {
            vb.refreshLayout.setNoMoreData(false)
            pageNum = 1
        }
        var map = mutableMapOf<String, Any>()
        map["pageNum"] = page
        map["pageSize"] = pageSize
        // The search text is sent as typed, even when it is empty.
        map["searchContent"] = vb.searchCustomerContent.text.toString()
        service.getCustomerList(map)
            .enqueue(object: NetworkCallback<MSModel<MSPageModel<SchemeItemModel>>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<SchemeItemModel>>>,
                    response: Response<MSModel<MSPageModel<SchemeItemModel>>>
                ) {
                    super.onResponse(call, response)
                    // With no data the list is left as it was, and pageNum stays where it was.
                    val model = response.body()?.data ?: return
                    pageNum = page
                    // Once the server reports no next page, further load-more is blocked until a
                    // fresh load clears the flag.
                    if (!model.hasNextPage) {
                        refresh?.setNoMoreData(true)
                    }
                    // A fresh load replaces the list, while load-more appends to it.
                    if (!more) {
                        dataSource.clear()
                    }
                    model.list?.let { dataSource.addAll(it) }
                    // If the adapter is not set yet, the list is still updated and only the notify
                    // is skipped.
                    var adapter = vb.listView.adapter ?: return
                    adapter.notifyDataSetChanged()
                }
            })
    }
    /**
     * Builds four new SchemeListFragments with receiptStatus 0 to 3. All share the current search
     * text and date ranges, with isQueryMonth 0. The pager adapter is replaced every time.
     */
    fun initViewPager() {
        val searchContent = vb.searchContent.text.toString()
        // Read before the adapter is replaced, since the new adapter resets the pager position.
        index = vb.viewPager.currentItem
        val f1 = SchemeListFragment().apply {
            receiptStatus = 0
            this.searchContent = searchContent
            isQueryMonth = 0
            submitTimeStart = this@DoctorFragment.startDateHead
            submitTimeEnd = this@DoctorFragment.startDateTail
            auditTimeStart = this@DoctorFragment.endDateHead
            auditTimeEnd = this@DoctorFragment.endDateTail
        }
        val f2 = SchemeListFragment().apply {
            receiptStatus = 1
            this.searchContent = searchContent
            isQueryMonth = 0
            submitTimeStart = this@DoctorFragment.startDateHead
            submitTimeEnd = this@DoctorFragment.startDateTail
            auditTimeStart = this@DoctorFragment.endDateHead
            auditTimeEnd = this@DoctorFragment.endDateTail
        }
        val f3 = SchemeListFragment().apply {
            receiptStatus = 2
            this.searchContent = searchContent
            isQueryMonth = 0
            submitTimeStart = this@DoctorFragment.startDateHead
            submitTimeEnd = this@DoctorFragment.startDateTail
            auditTimeStart = this@DoctorFragment.endDateHead
            auditTimeEnd = this@DoctorFragment.endDateTail
        }
        val f4 = SchemeListFragment().apply {
            receiptStatus = 3
            this.searchContent = searchContent
            isQueryMonth = 0
            submitTimeStart = this@DoctorFragment.startDateHead
            submitTimeEnd = this@DoctorFragment.startDateTail
            auditTimeStart = this@DoctorFragment.endDateHead
            auditTimeEnd = this@DoctorFragment.endDateTail
        }
        val fragments = arrayListOf<Fragment>(
            f1,
            f2,
            f3,
            f4
        )
        // Label order matches f1..f4, so each count sits on the tab for its receiptStatus.
        val tabStr = arrayListOf(
            "方案待制定(${dataModel.dealNum})",
            "待确认(${dataModel.auditNum})",
            "已通过(${dataModel.consentNum})",
            "已驳回(${dataModel.rejectNum})"
        )
        vb.viewPager.adapter = TabFragmentPagerAdapter(childFragmentManager, fragments, tabStr)
        vb.tabView.setupWithViewPager(vb.viewPager)
        // getTabAt returns null for an index out of range, and then no tab is reselected.
        vb.tabView.getTabAt(index)?.select()
    }

    /**
     * Only request code 0 is handled. Result 1 carries new filter values and rebuilds the pager;
     * result 2 only refreshes the counts. In both cases a null intent stops processing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == 1) {
            if (data == null) {
                return
            }
            startDateHead = data.getStringExtra("startDateHead").toString()
            startDateTail = data.getStringExtra("startDateTail").toString()
            endDateHead = data.getStringExtra("endDateHead").toString()
            endDateTail = data.getStringExtra("endDateTail").toString()
            startTimeIndex = data.getIntExtra("startTimeIndex", -1)
            endTimeIndex = data.getIntExtra("endTimeIndex", -1)
            initViewPager()
        }
        if (requestCode == 0 && resultCode == 2) {
            if (data == null) {
                return
            }
            // The counts are reloaded, and requestOrderNum rebuilds the pager when they arrive.
            requestOrderNum()
        }
    }
    /**
     * Rows are not built from the layout id passed here; the override below creates holders from
     * DoctorCustomerCellBinding.
     */
    class CustomerAdapter(list: MutableList<SchemeItemModel>)
        : BaseQuickAdapter<SchemeItemModel, ViewBindingCellViewHolder<DoctorCustomerCellBinding>>(R.layout.skiller_comments_cell, list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<DoctorCustomerCellBinding> {
            val vb = DoctorCustomerCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }
        override fun convert(
            holder: ViewBindingCellViewHolder<DoctorCustomerCellBinding>,
            item: SchemeItemModel
        ) {
            // An empty photo string shows the bundled default avatar instead of loading an image.
            if (item.customerPhoto.count() > 0) {
                holder.viewBinding.avatar.loadCorner(item.customerPhoto)
            } else {
                holder.viewBinding.avatar.setImageResource(R.drawable.head_default_round)
            }
            holder.viewBinding.nameLabel.text = item.customerName
            // Only gender 1 gets the male icon; any other value shows the female icon.
            if (item.gender == 1) {
                holder.viewBinding.gender.setImageResource(R.drawable.male)
            } else {
                holder.viewBinding.gender.setImageResource(R.drawable.female)
            }
            // An empty age shows "--" before the unit suffix; otherwise the age text is joined to
            // that suffix.
            if (item.age.isEmpty()) {
                holder.viewBinding.ageLabel.text = "--岁"
            } else {
                holder.viewBinding.ageLabel.text = item.age + "岁"
            }
            holder.viewBinding.healthName.text = item.onlineHealthyName
            // Both branches set visibility because holders are recycled: a row without a nutrition
            // name must hide a row shown for an earlier item.
            if (item.onlineNutritionName.isEmpty()) {
                holder.viewBinding.linNurse.visibility = View.GONE
            } else {
                holder.viewBinding.linNurse.visibility = View.VISIBLE
                holder.viewBinding.nourishName.text = item.onlineNutritionName
            }
        }
    }
}
