/*
 * Shows one customer's detail screen, with a header, summary counters and a tabbed pager of nine
 * fragments. The routed customer supplies the id, and requestData fetches the full detail.
 * Assigning detailModel pushes the detail into the basic-info fragment, and then the counters and
 * header are redrawn. The edit button opens its screen with the fetched detail, while the tag and
 * follow buttons send the routed customer. The phone button calls the fetched number. Data is
 * requested in initData and again in every onResume.
 */
package com.callevan.magicstature.activity.erp

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.call
import com.callevan.magicstature.databinding.ActivityCustomerDetailBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.toDate
import java.util.Date
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerDetailModel

/**
 * Route path under which this activity is registered and opened.
 */
const val routeActivityCustomerDetail = "/activity/customerDetail"

@Route(path = routeActivityCustomerDetail)
class CustomerDetailActivity : BaseActivity() {
    lateinit var vb: ActivityCustomerDetailBinding

    /**
     * Filled from the "model" extra by the router's injector. Its id is what requestData sends,
     * and the tag and follow screens receive it as is.
     */
    @JvmField
    @Autowired(name = "model")
    var model: CustomerItemModel = CustomerItemModel()
    /**
     * Every assignment also calls basicInfoFragment.refreshUI, so the basic-info tab updates on
     * each fetch. The initializer does not go through this setter.
     */
    var detailModel: CustomerDetailModel = CustomerDetailModel()
        set(value) {
            field = value
            basicInfoFragment.refreshUI(value)
        }
    /**
     * Kept as a field so the setter above reaches the same instance that the pager shows in the
     * second tab.
     */
    var basicInfoFragment: CustomerBasicInfoFragment = CustomerBasicInfoFragment()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCustomerDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val viewPager = vb.viewPager
        // Fragments and tabTitles are paired by index, so both lists must keep the same order and
        // length (nine each).
        val fragments = arrayListOf<Fragment>(
            CustomerTagsFragment(),
            basicInfoFragment,
            CustomerWeightFragment(),
            CustomerFollowFragment(),
            CustomerDealRecordFragment(),
            CustomerContractRecordFragment(),
            CustomerCommentsFragment(),
            CustomerModouFragment(),
            CustomerTransferFragment()
        )
        val tabTitles = arrayListOf(
            "客户标签",
            "基本信息",
            "健康记录",
            "跟进记录",
            "成交记录",
            "合同记录",
            "服务评价",
            "魔豆记录",
            "转介绍记录"
        )
        val adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments, tabTitles)
        viewPager.adapter = adapter
        // Ties the tab strip to the pager so that selecting a tab and swiping pages stay in step.
        vb.tabView.setupWithViewPager(vb.viewPager)
        vb.edit.setOnClickListener {
            // Edit sends the fetched detailModel, whereas the tag and follow buttons below send
            // the routed model.
            ARouter.getInstance().build("/activity/customerEdit")
                .withObject("detailModel", detailModel).navigation(this)
        }
        vb.tagTags.setOnClickListener {
            ARouter.getInstance().build("/activity/customerTagsEdit")
                .withObject("model", model).navigation(this)
        }
        vb.follow.setOnClickListener {
            ARouter.getInstance().build("/activity/customerWriteFollow")
                .withObject("model", model).navigation(this)
        }
        vb.phone.setOnClickListener {
            this.call(detailModel.phone)
        }
        requestData()
    }

    fun requestData() {
        service.customerDetail(this.model.id).enqueue(object : NetworkCallback<MSModel<CustomerDetailModel>>() {
            override fun onResponse(
                call: Call<MSModel<CustomerDetailModel>>,
                response: Response<MSModel<CustomerDetailModel>>
            ) {
                super.onResponse(call, response)
                // A missing body or missing data ends the callback here, which leaves the previous
                // detail on screen.
                val model = response.body()?.data ?: return
                // Joins province, city, area and street detail with no separator to make the full
                // address.
                model.address = "${model.addrProvince}${model.addrCity}${model.addrArea}${model.addrDetail}"
                // Goes through the setter, so the basic-info fragment refreshes before the two
                // redraws below.
                this@CustomerDetailActivity.detailModel = model
                refrshDetailUI()
                refrshUI()
            }
        })
    }

    fun refrshUI() {
        vb.headImage.loadCorner(detailModel.customerPhoto)
        vb.userName.text = detailModel.name
        // Gender 2 shows the female icon, and any other value shows the male icon.
        vb.sexImage.setImageResource(if (detailModel.gender == 2) R.drawable.female else R.drawable.male)
        vb.agaLabel.text = "${detailModel.age}岁"
        vb.phoneLabel.text = "联系电话：${detailModel.phone}"
        vb.customerFrom.text = "客户来源：${detailModel.customerSourceType}"
        // isVip is used as an index into the three labels, so only 0 to 2 work; any other value
        // throws IndexOutOfBoundsException.
        vb.statusLabel.text = arrayListOf("未入会", "已入会", "已过期").get(detailModel.isVip)
    }

    fun refrshDetailUI() {
        // Both amounts are formatted to two decimals, for example 1234.5 becomes "1234.50元".
        vb.totalMoney.text = String.format("%.2f", detailModel.moneyCount) + "元"// 成交金额
        vb.payMoney.text = String.format("%.2f", detailModel.customerDebt) + "元"// 待收金额
        // The day count is written only when the time is non-empty and parses; otherwise the
        // earlier text stays.
        if (detailModel.lastConsumeTime.isNotEmpty()) {
            // Elapsed milliseconds are divided by 86,400,000 and truncated, so a purchase 36 hours
            // ago shows 1.
            detailModel.lastConsumeTime.toDate()?.let {
                // days since the last consumption
                vb.nearbyNum.text = "${((Date().time - it.time) / (1000 * 3600 * 24)).toInt()}天"
            }
        }
        vb.buyNum.text = "${detailModel.consumeCount}次"// 消费次数
        vb.inShopNum.text = "${detailModel.customerVisitCount}次"// 进店次数
        vb.modouNum.text = "${detailModel.magicBeanCount}个"// 魔豆数量
    }

    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onResume: 刷新数据")
        // Refetches on every resume, so changes made in the screens opened from here show on
        // return.
        requestData()
    }
}
