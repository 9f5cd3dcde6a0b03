/*
 * Loads yearly income statistics and shows them as an expandable list of years, each with its
 * months as child nodes. initContentView sets up the views, wires the back button and
 * pull-to-refresh, then fires the first request. Each successful response replaces the whole list
 * and switches the holder view between empty and success.
 */
package com.callevan.magicstature.activity

import android.graphics.Typeface
import android.os.Bundle
import com.chad.library.adapter.base.entity.node.BaseNode
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.adapter.AnnualStatistics_Adapter
import com.callevan.magicstature.data.Model_AnnualStatistics
import com.callevan.magicstature.databinding.ActivityAnnualStatisticsBinding
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response

/**
 * Route path under which this screen is registered for navigation.
 */
const val routeActivityAnnualStatistics = "/activity/AnnualStatistics"
class AnnualStatisticsActivity : BaseActivity() {

    /**
     * Cleared and refilled on each successful response, so refreshes never append.
     */
    private val listData: ArrayList<BaseNode> = ArrayList()

    lateinit var vb: ActivityAnnualStatisticsBinding

    /**
     * With false, transparentStatusBar lets the content draw under the status bar instead of
     * padding it down.
     */
    override fun getClipStatusBar(): Boolean
        = false

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAnnualStatisticsBinding.inflate(layoutInflater)
        setContentView(vb.root)
        initView()
        initEvents()
        initData()
    }

    private fun initView() {
        vb.annualStatisticsRecyclerView.adapter = AnnualStatistics_Adapter()
        vb.annualStatisticsTotalIncome.setTypeface(Typeface.createFromAsset(assets,"DIN1451.ttf"));
    }

    private fun initEvents() {
        vb.annualStatisticsBack.setOnClickListener { finish() }
        // A pull-to-refresh simply reruns the same request.
        vb.annualStatisticsSmartRefreshLayout.setOnRefreshListener { initData() }
    }

    private fun initData() {
        // The refresh layout is handed to the shared callback, and super.onResponse runs before
        // the data is used.
        service.getAnnualStatistics().enqueue(object :NetworkCallback<MSModel<Model_AnnualStatistics>>(vb.annualStatisticsSmartRefreshLayout){
            override fun onResponse(
                call: Call<MSModel<Model_AnnualStatistics>>,
                response: Response<MSModel<Model_AnnualStatistics>>
            ) {
                super.onResponse(call, response)
                // If the body or its data is null, nothing below runs and the list and holder keep
                // their previous state.
                response.body()?.data?.apply {
                    vb.annualStatisticsTotalIncome.text = this.total
                    if (this.yearVOList.isNotEmpty()){
                        this.yearVOList.forEach {
                            // Each year starts collapsed after every load; the months are attached
                            // as children so the adapter can expand them.
                            it.isExpanded = false
                            if (it.monthVOList.isNotEmpty()) it.childNode.addAll(it.monthVOList)
                        }
                    }
                    listData.clear()
                    listData.addAll(this.yearVOList)
                    (vb.annualStatisticsRecyclerView.adapter as AnnualStatistics_Adapter).setList(listData)
                    // An empty year list shows the empty state, for example after a response with
                    // no years.
                    if(listData.isEmpty()) vb.annualStatisticsHolderView.showEmpty() else vb.annualStatisticsHolderView.showSuccess()
                }
            }
        })
    }
}
