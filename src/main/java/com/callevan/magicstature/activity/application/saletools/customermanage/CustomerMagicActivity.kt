/*
 * Shows one customer's magic balance above a two-tab pager of detail records and exchange records.
 * initContentView inflates the binding. initData then builds the pager with both fragments sharing
 * customerId, links the tab bar to it, starts a loading request for the balance summary and
 * attaches a listener that restyles tabs as the selection changes. requestData fills the three
 * balance labels from the reply's data object and leaves them unchanged when the body or data is
 * null.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCustomerMagicBinding
import com.callevan.magicstature.fragment.customer.CustomerMagicDetailFragment
import com.callevan.magicstature.fragment.customer.CustomerMagicExchangeFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import java.util.Objects
import retrofit2.Call
import retrofit2.Response

const val routeActivityCustomerMagic = "/activity/CustomerMagic"

@Route(path = routeActivityCustomerMagic)
class CustomerMagicActivity : BaseActivity() {
    /**
     * Set in initContentView; initData and the network callback both read it, so it must be
     * assigned before either runs.
     */
    lateinit var vb: ActivityCustomerMagicBinding

    /**
     * Marked for ARouter injection; it stays -1 if nothing is injected, and that -1 is then passed
     * to both fragments and to the balance request.
     */
    @JvmField
    @Autowired
    var customerId: Int = -1
    /**
     * Tab to select at start; nothing shown here changes it from 0.
     */
    var index: Int = 0
    var dataSource: List<MagicModel> = arrayListOf()


    public override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerMagicBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    public override fun initData(savedInstanceState: Bundle?) {

        // Each fragment gets the customer id before it is handed to the adapter, and the two
        // titles pair with the fragments by position.
        vb.viewPager.adapter =
            TabFragmentPagerAdapter(supportFragmentManager,
                arrayListOf<Fragment>(
                    CustomerMagicDetailFragment().also { it.customerIdStr = customerId },
                    CustomerMagicExchangeFragment().also { it.customerIdStr = customerId }
                ),
                arrayListOf<String>(
                    "收支明细",
                    "兑换记录"
                ))

        vb.tabView.setupWithViewPager(vb.viewPager)

        // This runs before the listener below is attached, so the first selection gets none of the
        // custom bold styling.
        vb.tabView.getTabAt(index)?.select()

        requestData(true)

        vb.tabView.run {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Reads the tab's own title before the custom view is swapped in, so the
                    // custom TextView can show the same text.
                    val s: String = Objects.requireNonNull(tab?.text).toString()
                    tab!!.let {
                        // The custom layout is inflated once per tab and reused on later selection
                        // changes.
                        if (it.customView == null) it.setCustomView(R.layout.main_top_item)
                        it.customView!!.findViewById<TextView>(R.id.tv_top_item)
                            .apply {
                                (this as TextView).text = s
                                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                                // Unselected tabs get normal weight and the lighter grey;
                                // onTabSelected applies bold, the darker colour and a different
                                // text appearance.
                                setTextColor(Color.parseColor("#999999"))
                            }.setTextAppearance(this@CustomerMagicActivity, R.style.TabTextAppearance3)
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Keeps the pager in step with taps on the tab bar.
                    vb.viewPager.currentItem = tab!!.position
                    val s: String = Objects.requireNonNull(tab.text).toString()
                    tab.let {
                        if (it.customView == null) it.setCustomView(R.layout.main_top_item)
                        val textView = it.customView!!.findViewById<View>(R.id.tv_top_item)
                        (textView as TextView).text = s
                        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        textView.setTextColor(Color.parseColor("#333333"))
                        textView.setTextAppearance(this@CustomerMagicActivity, R.style.TabTextAppearance2)
                    }
                }
            })
        }
        // Links the same tab bar and pager a second time, after the listener has been registered.
        vb.tabView.setupWithViewPager(vb.viewPager)
    }

    fun requestData(showLoading: Boolean = false) {
        if (showLoading) showLoading()
        // The customer id goes in the query map, and the three balance values are shown as the
        // text they arrive as.
        service.customerMagic(mutableMapOf("customerId" to customerId)).enqueue(object : NetworkCallback<MSModel<MagicModel>>() {
            override fun onResponse(call: Call<MSModel<MagicModel>>, response: Response<MSModel<MagicModel>>) {
                super.onResponse(call, response)
                response.body()?.run {
                    data?.run {
                        vb.availableMagic.text = availableMagic
                        vb.usedMagic.text = usedMagic
                        vb.freezeMagic.text = freezeMagic
                    }
                }
            }
        })

    }
}
