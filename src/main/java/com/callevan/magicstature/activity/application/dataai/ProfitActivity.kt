/*
 * Shows the user's cash profit and withdrawal totals above a two-tab pager of income and
 * withdrawal-record fragments. initContentView inflates the binding that every other method reads
 * through vb. initData then wires the tips dialog, attaches the pager adapter to the tab layout
 * and makes the first request. requestData posts the page number and size to the royalty endpoint
 * and, when the reply carries data, formats both totals into the header. onResume calls it again,
 * so the totals are reloaded each time the screen comes back.
 */
package com.callevan.magicstature.activity.application.dataai

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityProfitBinding
import com.callevan.magicstature.fragment.crash.CrashIncomeFragment
import com.callevan.magicstature.fragment.crash.CrashOutFragment
import com.callevan.magicstature.fragment.crash.CrashProfitItemModel
import com.callevan.magicstature.service

import java.text.DecimalFormat

import retrofit2.Call
import retrofit2.Response

/*
 *项目中用的到通用路由
 */
const val routeActivityProfit = "/activity/profit"


class ProfitActivity : BaseActivity(){

    lateinit var vb: ActivityProfitBinding

    /**
     * Reset to 1 by a plain request and incremented by requestData(more = true); its current value
     * is sent as pageNum.
     */
    var pageNum = 1
    var pageSize = 10

    var dataSource = mutableListOf<ProfitItemModel>()
    /**
     * Grouped thousands with exactly two decimals: 1234.5 is shown as "1,234.50" and 0 as "0.00".
     */
    var df = DecimalFormat("#,##0.00")


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityProfitBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A new dialog is built on each tap; it closes through the know image or, being
        // cancelable, the back key.
        vb.tips.setOnClickListener {
            val root: View = LayoutInflater.from(this@ProfitActivity).inflate(R.layout.dialog_profit_tips, null)
            val know = root.findViewById<ImageView>(R.id.know)
            val mDialog = Dialog(this@ProfitActivity, R.style.ActionSheetDialogStyle)
            know.setOnClickListener { mDialog.dismiss() }
            mDialog.setContentView(root)
            mDialog.setCancelable(true)
            val window = mDialog.window
            window?.setGravity(Gravity.CENTER)
            window?.decorView?.setPadding(0, 0, 0, 0)
            val lp = window?.attributes
            lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mDialog.show()
        }
        // Titles pair with fragments by index: the first tab is CrashIncomeFragment and the second
        // CrashOutFragment.
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager,
            arrayListOf(
                CrashIncomeFragment(),
                CrashOutFragment()
            ),
            arrayListOf("现金收益", "提现记录")
        )
        vb.tabView.setupWithViewPager(vb.viewPager)
        requestData()
    }

    /**
     * With more = true the next page is requested; the default restarts at page 1. Only the two
     * header totals are read from the reply.
     */
    fun requestData(more: Boolean = false, showLoading: Boolean = false){
        if (more){
            pageNum++
        }else{
            pageNum = 1
        }
        val data = mutableMapOf<String, Any>()
        data["pageNum"] = pageNum
        data["pageSize"] = pageSize
        // The log line is written only when a token is stored under that key.
        BaseApplication.sharedPreferences.getString("X-Hk-Admin-Token", null)?.let {
            // the token value itself is masked
            Log.i("请求头数据", "X-Hk-Admin-Token: ***")
        }
        service.requestMoneyProfitDetailsRoyalty(data).enqueue(object: NetworkCallback<MSModel<CrashProfitItemModel>>(){
            override fun onResponse(
                call: Call<MSModel<CrashProfitItemModel>>,
                response: Response<MSModel<CrashProfitItemModel>>
            ) {
                super.onResponse(call, response)
                val model = response.body()?.data
                model?.run {
                    vb.profitMoney.text = df.format(this.profitMoney.toDouble())
                    vb.withdrawalMoney.text = df.format(this.withdrawalMoney.toDouble())
                }
            }
        })
    }

    /**
     * Restarts at page 1 and reloads the header totals every time the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }

    override fun getClipStatusBar(): Boolean
        = false

}
