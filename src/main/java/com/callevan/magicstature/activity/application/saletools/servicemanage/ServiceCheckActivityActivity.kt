/*
 * Lets a user pick a store and a pending or processed state, then shows five tabbed lists of
 * service appointments whose titles carry counts from the server. Startup runs requestShops(""),
 * which fills the store list, selects the first store and calls requestData. requestData fetches
 * the counts and rebuilds every fragment, the pager adapter and the tab titles on each call. The
 * state toggles, the store picker's confirm button, both search actions and the EventBus event all
 * end by calling requestData. The shared fields storeId, serviceState, selectedPosition and
 * isFirstLoad carry the choices between those calls.
 */
package com.callevan.magicstature.activity.application.saletools.servicemanage

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityServiceCheckBinding
import com.callevan.magicstature.databinding.SingleTextImgCell2Binding
import com.callevan.magicstature.getService
import com.callevan.magicstature.showLoading
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

const val routeActivityServiceCheck = "/activity/ServiceCheck"

@Route(path = routeActivityServiceCheck)
class ServiceCheckActivityActivity : BaseActivity() {
    /**
     * Set in initContentView. Every later method reads views through it, so it must run before
     * initData.
     */
    lateinit var vb: ActivityServiceCheckBinding

    /**
     * Filled from route arguments by ARouter injection. It is read only on the first successful
     * rebuild, to pick the starting tab.
     */
    @Autowired
    @JvmField
    var current: Int = 0
    /**
     * Sent as dataType in the count request and never changed here, so it stays 0 unless something
     * outside this file sets it.
     */
    var dataType: Int = 0

    //当前页面选中项
    var selectedPosition = 0
    /**
     * Zero means no store is chosen. The confirm button resets it to 0 before it scans for a
     * selected shop.
     */
    var storeId = 0

    //1：待处理，2：已处理
    var serviceState = 1

    /**
     * Overwritten on every successful rebuild, so this starting value is never read.
     */
    var index = 2
    /**
     * Cleared after the first rebuild so that later rebuilds keep the pager's current tab instead
     * of current.
     */
    var isFirstLoad = true
    /**
     * Shared with StoreAdapter, so clearing or refilling it changes what the picker shows once the
     * adapter is notified.
     */
    var shops: ArrayList<ErpShopModel> = ArrayList()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityServiceCheckBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // Registration is needed for onEvent to receive events. onDestroy undoes it.
        EventBus.getDefault().register(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val mShopAdapter = StoreAdapter(shops)
        vb.conditionListView.adapter = mShopAdapter
        // The picker's own search box runs a new store query by name. It does not run requestData
        // directly.
        vb.searchContent2.setOnEditorActionListener { view, i, event ->
            hideKeyboard()
            //搜索
            requestShops(vb.searchContent2.text.toString())
            true
        }
        // Each time the picker opens, these listeners are set again and replace the earlier ones
        // instead of adding to them.
        vb.selectCondition.setOnClickListener {
            vb.maskGroup2.visibility = View.VISIBLE
            vb.ivClose.setOnClickListener {
                vb.maskGroup2.visibility = View.GONE
            }
            vb.maskGroup2.setOnClickListener {
                vb.maskGroup2.visibility = View.GONE
            }
            // Keeps one shop selected at a time by clearing every flag before it marks the tapped
            // row.
            mShopAdapter.setOnItemClickListener { adapter, view, position ->
                shops.forEach { it.isSelected = false }
                shops[position].isSelected = true
                adapter.notifyDataSetChanged()
            }
            vb.reset.setOnClickListener {
                shops.forEach { it.isSelected = false }
                mShopAdapter.notifyDataSetChanged()
            }
            vb.confirmButton.setOnClickListener {
                vb.maskGroup2.visibility = View.GONE
                // If no shop is selected, storeId stays 0 and the store label keeps its old text.
                // If several were flagged, the last one in the list would win.
                storeId = 0
                shops.forEach {
                    if (it.isSelected) {
                        storeId = it.id
                        vb.storeName.text = it.storeName
                    }
                }
                requestData()
            }
        }
        // Loads all stores with no name filter. Its callback also triggers the first requestData.
        requestShops("")
        // The two state buttons swap the highlighted drawable and the text colours, then reload
        // with the new serviceState.
        vb.stateDoing.setOnClickListener {
            serviceState = 1
            vb.stateDoing.setBackgroundResource(R.drawable.shape_ff9a00_14r)
            vb.stateFinish.setBackgroundColor(Color.parseColor("#F3F3F3"))
            vb.stateDoing.setTextColor(Color.parseColor("#FFFFFF"))
            vb.stateFinish.setTextColor(Color.parseColor("#9E9E9E"))
            requestData()
        }
        vb.stateFinish.setOnClickListener {
            serviceState = 2
            vb.stateFinish.setBackgroundResource(R.drawable.shape_ff9a00_14r)
            vb.stateDoing.setBackgroundColor(Color.parseColor("#F3F3F3"))
            vb.stateFinish.setTextColor(Color.parseColor("#FFFFFF"))
            vb.stateDoing.setTextColor(Color.parseColor("#9E9E9E"))
            requestData()
        }
        // Each tab gets the main_top_item custom view when it first needs one. The title text is
        // copied into it, because the custom view replaces the default label.
        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selecting a tab turns the pager to the same position, so the tab and page
                // indexes must stay aligned.
                vb.viewPager.currentItem = tab!!.position
                val textTabItem = tab.text!!.toString()
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                val tabItemView = tab.customView
                val tv_top_item =
                    tabItemView!!.findViewById<TextView>(R.id.tv_top_item)
                tv_top_item.text = textTabItem
                tv_top_item.setTextAppearance(
                    this@ServiceCheckActivityActivity,
                    R.style.TabTextAppearance5
                )
            }

            // Same as the selected case but with TabTextAppearance4, so only the active tab uses
            // the TabTextAppearance5 style.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textTabItem = tab?.text!!.toString()
                if (tab!!.customView == null) {
                    tab.setCustomView(R.layout.main_top_item)
                }
                val tabItemView = tab.customView
                val tv_top_item =
                    tabItemView!!.findViewById<TextView>(R.id.tv_top_item)
                tv_top_item.text = textTabItem
                tv_top_item.setTextAppearance(
                    this@ServiceCheckActivityActivity,
                    R.style.TabTextAppearance4
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * A blank search sends no storeName key, which asks for every store.
     */
    fun requestShops(searchContent: String) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        if (searchContent.isNotEmpty()) {
            params["storeName"] = searchContent
        }
        getService()
            .getAllStores(params)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ErpShopModel>>>,
                    response: Response<MSModel<ArrayList<ErpShopModel>>>
                ) {
                    super.onResponse(call, response)
                    val result = response.body()?.data
                    // A null body or data leaves the current list and storeId untouched and skips
                    // requestData.
                    if (result != null) {
                        shops.clear()
                        shops.addAll(result)
                        // The first store is chosen by default after every search, so searching
                        // also changes the active store.
                        if (result.isNotEmpty()) {
                            storeId = shops[0].id
                            vb.storeName.text = shops[0].storeName
                            shops[0].isSelected = true
                        }
                        // With exactly one store there is nothing else to choose, so the selector
                        // arrow is hidden. It is not shown again here when a later result holds
                        // more.
                        if (result.size == 1) {
                            vb.selectFlag.visibility = View.GONE
                        }
                        // Runs even for an empty result, in which case storeId still holds the
                        // previous store.
                        requestData()
                        vb.conditionListView.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Each call makes new fragments and a new adapter, so all list state is rebuilt from the
     * current fields and the search text.
     */
    fun requestData() {
        showLoading()
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["serviceState"] = serviceState
        params["dataType"] = dataType
        params["storeId"] = storeId
        params["searchContent"] = vb.searchContent.text.toString()

        getService()
            .getAppointmentNum(params)
            .enqueue(object : NetworkCallback<MSModel<AppointmentNumModel>>() {
                override fun onResponse(
                    call: Call<MSModel<AppointmentNumModel>>,
                    response: Response<MSModel<AppointmentNumModel>>
                ) {
                    super.onResponse(call, response)
                    val result = response.body()?.data
                    if (result != null) {
                        // The five fragments differ only in dataType, 0 to 4. All of them share
                        // the current state and store.
                        val checkSuccess = ServiceCheckFragment()
                        checkSuccess.dataType = 0
                        checkSuccess.serviceState = serviceState
                        checkSuccess.storeId = storeId

                        val preCheck = ServiceCheckFragment()
                        preCheck.dataType = 1
                        preCheck.serviceState = serviceState
                        preCheck.storeId = storeId

                        val checkToday = ServiceCheckFragment()
                        checkToday.dataType = 2
                        checkToday.serviceState = serviceState
                        checkToday.storeId = storeId

                        val checkEarly = ServiceCheckFragment()
                        checkEarly.dataType = 3
                        checkEarly.serviceState = serviceState
                        checkEarly.storeId = storeId

                        val checkMissed = ServiceCheckFragment()
                        checkMissed.dataType = 4
                        checkMissed.serviceState = serviceState
                        checkMissed.storeId = storeId

                        // The RxBinding text stream emits the current text when subscribed and
                        // then every edit, so every fragment starts with the search text already
                        // typed. It also shows the clear button only while text is present.
                        vb.searchContent.textChanges()
                            .subscribe {
                                vb.clearSearchContent.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                                checkSuccess.searchContent = it.toString()
                                preCheck.searchContent = it.toString()
                                checkToday.searchContent = it.toString()
                                checkEarly.searchContent = it.toString()
                                checkMissed.searchContent = it.toString()
                            }

                        // index is a pager position, not a dataType. Position 1 holds dataType 3,
                        // 2 holds 4, 3 holds 1 and 4 holds 2, which is why the branches below pick
                        // the fragments in that order.
                        index = if (isFirstLoad) current else vb.viewPager.currentItem
                        if (index == 0) {
                            checkSuccess.currentPosition = selectedPosition
                        } else if (index == 1) {
                            checkEarly.currentPosition = selectedPosition
                        } else if (index == 2) {
                            checkMissed.currentPosition = selectedPosition
                        } else if (index == 3) {
                            preCheck.currentPosition = selectedPosition
                        } else {
                            checkToday.currentPosition = selectedPosition
                        }
                        // Only this title is capped. For example, a beforeNum of 150 shows as
                        // 更早99+ and 42 shows as 更早42.
                        val earlyNum = result.beforeNum
                        val earlyItem = if (earlyNum > 99) {
                            "更早99+"
                        } else {
                            "更早$earlyNum"
                        }
                        val yesterDayItem = "昨日${result.yesterdayNum}"
                        val todayItem = "今日${result.todayNum}"
                        val lastMonthItem = "上月${result.lastMonthNum}"
                        val thisMonthItem = "本月 ${result.monthNum}"

                        val fragmentManager = supportFragmentManager
                        // The order here fixes the pager positions that index and the tab listener
                        // rely on.
                        val fragmentArrayList: ArrayList<Fragment> = arrayListOf(
                            checkSuccess, checkEarly, checkMissed,
                            preCheck, checkToday
                        )
                        // The titles must line up one to one with fragmentArrayList, so the
                        // earlier count labels the dataType 0 fragment and today's count labels
                        // dataType 2.
                        val titleList: ArrayList<String> = arrayListOf(
                            earlyItem, lastMonthItem, thisMonthItem,
                            yesterDayItem, todayItem
                        )
                        val fragmentPagerAdapter =
                            TabFragmentPagerAdapter(fragmentManager, fragmentArrayList, titleList)
                        vb.viewPager.adapter = fragmentPagerAdapter
                        vb.tabView.setupWithViewPager(vb.viewPager)
                        // The routed current value picks the starting tab, and later rebuilds keep
                        // the tab that was showing. An index out of range gives null and selects nothing.
                        vb.tabView.getTabAt(index)?.select()
                        // Set only after a successful response. If the first request fails, the
                        // routed tab is still applied on the next success.
                        isFirstLoad = false

                        // Reloads the counts and rebuilds the tabs, and also calls
                        // requestData(more = false) on the adapter's current primary item, cast to
                        // ServiceCheckFragment.
                        vb.searchContent.setOnEditorActionListener { _, _, _ ->
                            hideKeyboard()
                            requestData()
                            (fragmentPagerAdapter.mCurrentPrimaryItem as ServiceCheckFragment).requestData(more = false)
                            true
                        }

                        // Clearing the text also fires the text stream, which hands an empty
                        // search to the fragments and hides this button before the reload.
                        vb.clearSearchContent.setOnClickListener {
                            vb.searchContent.setText("")
                            requestData()
                            (fragmentPagerAdapter.mCurrentPrimaryItem as ServiceCheckFragment).requestData(more = false)
                        }
                    }
                }
            })
    }

    /**
     * Delivered on the main thread, so it can touch views and start requests directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        // Other event codes are ignored. For the matching code, the event's queryStoreId is stored
        // as the position handed to the fragment on the shown tab.
        if (event.message == 969) {
            selectedPosition = event.queryStoreId
            requestData()
        }
    }

    /**
     * The isRegistered check avoids unregistering an object that is not registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Draws the store picker rows from the shared shops list.
     */
    class StoreAdapter(list: MutableList<ErpShopModel>) :
        BaseQuickAdapter<ErpShopModel, ViewBindingCellViewHolder<SingleTextImgCell2Binding>>(
            R.layout.img_cell,
            list
        ) {
        /**
         * The view holder is inflated from SingleTextImgCell2Binding instead of the layout id
         * given to the base constructor.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SingleTextImgCell2Binding> {
            return ViewBindingCellViewHolder(
                SingleTextImgCell2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * The row icon reflects isSelected, so changing the flags needs notifyDataSetChanged
         * before rows redraw.
         */
        override fun convert(
            holder: ViewBindingCellViewHolder<SingleTextImgCell2Binding>,
            item: ErpShopModel
        ) {
            holder.viewBinding.title.text = item.storeName
            if (item.isSelected) {
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_selected)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_normal)
            }
        }

    }
}
