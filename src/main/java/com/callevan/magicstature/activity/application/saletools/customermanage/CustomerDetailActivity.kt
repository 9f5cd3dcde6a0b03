/*
 * Shows one customer's detail page: a header with photo, name and contact data, a row of spending
 * statistics, and a tabbed pager of record pages whose set depends on isDoctor. The route supplies
 * model and isDoctor. initData builds the pager, the tab styling and the action buttons. Every
 * onResume calls requestData, which fetches the detail by model.id and stores it in detailModel;
 * the setter forwards it to the basic info page, then refrshDetailUI and refrshUI redraw the
 * statistics and the header. The action buttons open other routes, passing either detailModel or
 * model, and the next resume refetches.
 */
package com.callevan.magicstature.activity.application.saletools.customermanage

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.call
import com.callevan.magicstature.databinding.ActivityCustomerDetailBinding
import com.callevan.magicstature.fragment.customermanage.CustomerBasicInfoFragment
import com.callevan.magicstature.fragment.customermanage.CustomerCommentsFragment
import com.callevan.magicstature.fragment.customermanage.CustomerContractRecordFragment
import com.callevan.magicstature.fragment.customermanage.CustomerDealRecordFragment
import com.callevan.magicstature.fragment.customermanage.CustomerDoctorRecordFragment
import com.callevan.magicstature.fragment.customermanage.CustomerFollowFragment
import com.callevan.magicstature.fragment.customermanage.CustomerHealthFragment
import com.callevan.magicstature.fragment.customermanage.CustomerModouFragment
import com.callevan.magicstature.fragment.customermanage.CustomerTagsFragment
import com.callevan.magicstature.fragment.customermanage.CustomerTransferFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.toDate
import java.util.Date
import retrofit2.Call
import retrofit2.Response

class CustomerDetailActivity : BaseActivity(){
    override var TAG: String = "t-customer-details"
    /**
     * Set in initContentView; every other method here reads it, so none of them may run before
     * that.
     */
    lateinit var vb:ActivityCustomerDetailBinding


    //客户详细信息
    var detailModel:CustomerDetailModel = CustomerDetailModel()
    set(value) {
        // Every assignment also pushes the new model into basicInfoFragment once its view exists.
        // That same instance sits in the pager list, so the basic info page refreshes with it;
        // before then the page reads detailModel itself when it loads (its initData).
        field = value
        if (basicInfoFragment.view != null) basicInfoFragment.refreshUI(value)
    }
    //基本信息Fragment
    var basicInfoFragment = CustomerBasicInfoFragment()

    //客户基本信息
    @JvmField
    @Autowired
    var model = CustomerItemModel()

    /**
     * Route argument read from the intent extra of the same name. 0 shows the full ten-page pager
     * and the action row; any other value shows four pages and hides linExtra.
     */
    @JvmField
    @Autowired
    var isDoctor = 0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb =ActivityCustomerDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setWebBinding(vb)
        getPermission()
        val activity = this@CustomerDetailActivity
        //初始化Fragment
        if(isDoctor == 0){
            // Pages and titles are matched by position, so both lists must keep the same length
            // and order. basicInfoFragment is the shared instance that the detailModel setter
            // refreshes.
            vb.viewPager.adapter = TabFragmentPagerAdapter(
                supportFragmentManager, arrayListOf(
                    CustomerTagsFragment(),
                    basicInfoFragment,
                    CustomerHealthFragment(),
                    CustomerFollowFragment(),
                    CustomerDealRecordFragment(),
                    CustomerContractRecordFragment(),
                    CustomerCommentsFragment(),
                    CustomerModouFragment(),
                    CustomerTransferFragment(),
                    CustomerDoctorRecordFragment()
                ), arrayListOf(
                    "客户标签",
                    "基本信息",
                    "健康检测",
                    "跟进记录",
                    "成交记录",
                    "合同记录",
                    "服务评价",
                    "银币记录",
                    "转介绍记录",
                    "问诊记录")
            )
        }
        else{
            // Reduced set for a non-zero isDoctor; here basicInfoFragment is page 0 instead of
            // page 1.
            vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager,arrayListOf(
                basicInfoFragment,
                CustomerHealthFragment(),
                CustomerFollowFragment(),
                CustomerDoctorRecordFragment()
            ),arrayListOf(
                "基本信息",
                "健康检测",
                "跟进记录",
                "问诊记录"))
            vb.linExtra.visibility = View.GONE

        }
        //添加Tab切换监听器
        vb.tabView.addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //切换Fragment
                vb.viewPager.currentItem = tab!!.position
                //改变Tab选中状态
                val text = tab.text!!.toString()
                // The custom view is inflated once per tab, on its first selection or unselection,
                // and reused afterwards; the tab's own text is copied into it each time.
                if (tab.customView == null) {
                    tab!!.setCustomView(R.layout.main_top_item)
                }
                //修改字体样式
                tab!!.customView!!.findViewById<TextView>(R.id.tv_top_item)
                    .apply {
                        setText(text)
                        // Bold and #333333 mark the selected tab; the text appearance style
                        // applied after them wins for any attribute it also defines.
                        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                        setTextColor(Color.parseColor("#333333"))
                        //设置字体颜色和字体大小
                        setTextAppearance(activity, R.style.TabTextAppearance2)
                    }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //改变Tab未选中状态
                val text = tab?.text!!.toString()
                if (tab!!.customView == null) {
                    tab!!.setCustomView(R.layout.main_top_item)
                }
                //修改字体样式
                tab!!.customView!!.findViewById<TextView>(R.id.tv_top_item)
                    .apply {
                        setText(text)
                        // Same steps as onTabSelected but with normal weight, #999999 and the
                        // other style, so the two handlers must be changed together.
                        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        setTextColor(Color.parseColor("#999999"))
                        //设置字体颜色和字体大小
                        setTextAppearance(activity, R.style.TabTextAppearance3)
                    }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Links the tabs to the pager after the listener is attached and builds the tabs from the
        // adapter's titles, so swipes and tab taps stay in sync.
        vb.tabView.setupWithViewPager(vb.viewPager)

        //编辑信息
        vb.edit.setOnClickListener {
            // Edit receives the full detailModel, while the tags, follow-up and message routes
            // below receive the list-item model; onResume refetches when the user comes back.
            ARouter.getInstance().build("/activity/EditNewCustomer")
                .withObject("detailModel",detailModel)
                .navigation(this)
        }
        //打标签
        vb.tagTags.setOnClickListener {
            ARouter.getInstance().build("/activity/customerTagsEdit")
                .withObject("model",model)
                .navigation(this)
        }
        //写跟进
        vb.follow.setOnClickListener {
            ARouter.getInstance().build("/activity/customerWriteFollow")
                .withObject("model",model)
                .navigation(this)
        }
        //客户电话
        vb.phone.setOnClickListener {
            // Uses the fetched phone; before the first response arrives this is the default
            // CustomerDetailModel's value.
            this.call(detailModel.phone)
        }
        //发客户消息
        vb.message.setOnClickListener {
            ARouter.getInstance().build("/activity/InputProblem")
                .withObject("model",model)
                .navigation(this)
        }


    }
    /**
     * Fetches the detail for model.id; only a response with a non-null body and data changes
     * anything, and any other response leaves the screen as it was.
     */
    fun requestData(){
        service
            .customerDetail(model.id)
            .enqueue(object:NetworkCallback<MSModel<CustomerDetailModel>>(){
                override fun onResponse(
                    call: Call<MSModel<CustomerDetailModel>>,
                    response: Response<MSModel<CustomerDetailModel>>
                ) {
                    super.onResponse(call, response)
                    //刷新详情数据
                    response.body()?.data?.apply {
                        // address is rebuilt from province, city, area and detail before the model
                        // is shared, so the basic info page and the edit route see the joined
                        // value.
                        address = addrProvince + addrCity + addrArea + addrDetail

                        // Assigning through the setter also refreshes the basic info page when its
                        // view exists, before the statistics and the header redraw.
                        detailModel = this
                        refrshDetailUI()

                        //刷新基本信息
                        refrshUI()
                    }

                }
            })
    }
    /**
     * Redraws the header from detailModel. Gender 2 picks the female icon and any other value the
     * male one. isVip indexes the status list directly, so 0, 1 and 2 map to its three labels and
     * any other value throws.
     */
    fun refrshUI(){
        //图片
        vb.headImage.loadCorner(detailModel.customerPhoto)
        //名字
        vb.userName.setText(detailModel.name)
        //性别图标
        vb.sexImage.setImageResource(
            if(detailModel.gender == 2) R.drawable.female
            else R.drawable.male)
        //年龄
        vb.agaLabel.setText("${detailModel.age}岁")
        //电话
        vb.phoneLabel.setText("联系电话：${detailModel.phone}")
        //来源
        vb.customerFrom.setText("客户来源：${detailModel.customerSourceType}")
        //状态
        vb.statusLabel.setText(arrayListOf("未入会", "已入会", "已过期")[detailModel.isVip])
    }
    /**
     * Redraws the statistics row; both amounts are formatted to two decimals, for example 1234.5
     * shows as 1234.50元.
     */
    fun refrshDetailUI(){
        //总消费
        vb.totalMoney.setText("${String.format("%.2f", detailModel.moneyCount)}元")
        //欠款
        vb.payMoney.setText("${String.format("%.2f", detailModel.customerDebt)}元")
        //距上次消费天数
        if(detailModel.lastConsumeTime.isNotEmpty()){
            // An empty time is skipped; a string that toDate cannot turn into a Date gives null
            // and leaves the label unchanged.
            val date = detailModel.lastConsumeTime.toDate()
            date?.apply {
                // Whole days since the last purchase, truncated: 36 hours ago gives 129600000 ms /
                // 86400000 = 1天.
                vb.nearbyNum.setText("${((Date().time - this.time)/(1000*60*60*24)).toInt()}天")
            }
        }
        //购买次数
        vb.buyNum.setText("${detailModel.consumeCount}次")
        //到店次数
        vb.inShopNum.setText("${detailModel.customerVisitCount}次")
        //摩豆个数
        vb.modouNum.setText("${detailModel.magicBeanCount}个")
    }
    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onResume: 刷新数据")
        // Refetching on every resume shows the changes made on the routes opened from this page.
        requestData()
    }
}
