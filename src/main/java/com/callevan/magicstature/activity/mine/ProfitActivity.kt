/*
 * Shows the user's profit screen: two money totals at the top, a tips dialog, and a two-tab pager
 * holding CrashIncomeFragment and CrashOutFragment. initContentView inflates the view binding into
 * vb, which initData and the network callback later read, so it must run first. initData wires the
 * tips button and the pager, then calls requestData. requestData builds a paging request and, when
 * a response carries non-null data, writes profitMoney and withdrawalMoney through df. onResume
 * calls requestData again, so the totals are fetched anew each time the screen returns to the
 * front.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.fragment.crash.CrashProfitItemModel
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityProfitBinding
import com.callevan.magicstature.service
import java.text.DecimalFormat
import retrofit2.Call
import retrofit2.Response

class ProfitActivity:BaseActivity() {
    override fun getClipStatusBar(): Boolean {
        return false
    }
    lateinit var vb:ActivityProfitBinding
    /**
     * Page counter sent with each request; requestData resets it to 1 unless asked for the next
     * page.
     */
    var pageNum = 1
    var pageSize = 10
    var dataSource:MutableList<ProfitItemModel> = ArrayList()
    /**
     * Grouping with two fixed decimals, so 1234.5 shows as "1,234.50" and 0 as "0.00".
     */
    var df = DecimalFormat("#,##0.00")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityProfitBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.tips.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Builds a new dialog on every tap; the know image dismisses it, and since it is
                // cancelable the back key closes it too.
                val localView = LayoutInflater.from(this@ProfitActivity).inflate(R.layout.dialog_profit_tips, null)
                val exitTextView = localView.findViewById<View>(R.id.know) as ImageView
                val mMainRoateDialog = Dialog(this@ProfitActivity, R.style.ActionSheetDialogStyle)
                exitTextView.setOnClickListener(View.OnClickListener {
                    mMainRoateDialog.dismiss()
                })
                mMainRoateDialog.setContentView(localView)
                mMainRoateDialog.setCancelable(true)
                val dialogWindow = mMainRoateDialog.window
                dialogWindow?.setGravity(Gravity.CENTER)
                mMainRoateDialog.window?.decorView?.setPadding(0,0,0,0)
                // Wrap sizes let the dialog keep its layout's own size, centered with no padding
                // around it.
                mMainRoateDialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                mMainRoateDialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mMainRoateDialog.show()
            }
        })

        // The two titles pair by position with the two fragments, first tab first.
        vb!!.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, arrayListOf<Fragment>(
                CrashIncomeFragment(),
                CrashOutFragment()
        ), arrayListOf("现金收益","提现记录"))
        // Linking the tab bar after the adapter is set lets it take its tabs and titles from that
        // adapter.
        vb!!.tabView.setupWithViewPager(vb!!.viewPager)
        requestData()
    }

    /**
     * With more=true the page moves on, so page 1 becomes 2; any other call starts again at page
     * 1.
     */
    fun requestData(more:Boolean=false,showLoading:Boolean = false){
        if (more){
            pageNum++
        }else{
            pageNum = 1
        }
        val params = mutableMapOf<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        service.requestMoneyProfitDetailsRoyalty(params)
                .enqueue(object : NetworkCallback<MSModel<CrashProfitItemModel>>() {
                    override fun onResponse(call: Call<MSModel<CrashProfitItemModel>>,
                                            response: Response<MSModel<CrashProfitItemModel>>) {
                        // Lets the base callback handle the reply before the body is read.
                        super.onResponse(call, response)
                        // Only the two totals are used; a null body or null data leaves the old
                        // text on screen.
                        val body = response.body()?.data
                        if (body != null) {
                            vb.profitMoney.text = df.format(body.profitMoney.toDouble())
                            vb.withdrawalMoney.text = df.format(body.withdrawalMoney.toDouble())
                        }
                    }
                })
    }

    /**
     * Refreshes the totals whenever the screen is shown again.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }
}
