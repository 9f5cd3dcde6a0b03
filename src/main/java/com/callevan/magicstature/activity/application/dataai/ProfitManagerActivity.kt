/*
 * Shows profit-settlement records in four tabs: one ProfitNoFinishFragment and three
 * ProfitManageFragment instances with profitStates 1, 2 and 3. initData uses vb, which
 * initContentView sets, so it must run after it. initData fires a getProfitNum request. Only when
 * the response body carries data does the callback build the pager, put the formatted waitProfit
 * and ongoingProfit totals into the first two tab titles, and select the tab at index. storeId
 * becomes introducerId on the request and on every fragment.
 */
package com.callevan.magicstature.activity.application.dataai

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCommentsManagerBinding
import com.callevan.magicstature.fragment.employee.bigFormat
import com.callevan.magicstature.fragment.profit.ProfitManageFragment
import com.callevan.magicstature.fragment.profit.ProfitNoFinishFragment
import com.callevan.magicstature.inventoryQuestionUrl
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response

const val routeActivityProfitManager = "/activity/ProfitManager"
@Route(path = routeActivityProfitManager)
class ProfitManagerActivity : BaseActivity() {

    // Filled from the intent extras by ProfitManagerActivity$$ARouter$$Autowired
    @JvmField
    var index = 0

    /**
     * Stays 0 when the extra is absent, and 0 passes the > -1 check in requestNumber. So
     * introducerId=0 is still sent, and only a negative storeId drops it from the request.
     */
    @JvmField
    var storeId = 0

    lateinit var vb: ActivityCommentsManagerBinding
    /**
     * Holds all-zero totals until a successful response replaces it.
     */
    var model: ProfitNumberModel = ProfitNumberModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCommentsManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.vb.tvTitle.text = "分润结算"
        vb.iconQuestion.visibility = View.VISIBLE
        vb.iconQuestion.setOnClickListener {
            ARouter.getInstance().build("/activity/webView")
                .withString("url", inventoryQuestionUrl)
                .navigation(this)
        }
        requestNumber()
    }

    private fun requestNumber() {
        val param = mutableMapOf<String, Any>()
        if (storeId > -1) param["introducerId"] = storeId
        service.getProfitNum(param).enqueue(object : NetworkCallback<MSModel<ProfitNumberModel>>() {
            override fun onResponse(
                call: Call<MSModel<ProfitNumberModel>>,
                response: Response<MSModel<ProfitNumberModel>>
            ) {
                super.onResponse(call, response)
                // A null body or null data leaves the pager without an adapter, so no tabs are
                // shown.
                response.body()?.data?.let {
                    model = it
                    // Fragments and titles pair by position, so both lists must keep the same
                    // length and order. Each response builds a new adapter with new fragments.
                    vb.viewPager.adapter =
                        TabFragmentPagerAdapter(
                            supportFragmentManager,
                            arrayListOf(
                                ProfitNoFinishFragment().apply { introducerId = storeId },
                                ProfitManageFragment().apply {
                                    introducerId = storeId
                                    profitStates = 1
                                },
                                ProfitManageFragment().apply {
                                    introducerId = storeId
                                    profitStates = 2
                                },
                                ProfitManageFragment().apply {
                                    introducerId = storeId
                                    profitStates = 3
                                }
                            ), arrayListOf(
                                "待结算(${model.waitProfit.bigFormat()})",
                                "结算中(${model.ongoingProfit.bigFormat()})",
                                "已完成",
                                "已驳回"
                            )
                        )
                    // Creates the tabs from the adapter's page titles, so it must follow the
                    // adapter assignment above.
                    vb.tabView.setupWithViewPager(vb.viewPager)
                    // index is a zero-based tab position. An out-of-range value makes getTabAt
                    // return null, and no tab is selected explicitly.
                    vb.tabView.getTabAt(index)?.select()
                }
            }
        })
    }

}
