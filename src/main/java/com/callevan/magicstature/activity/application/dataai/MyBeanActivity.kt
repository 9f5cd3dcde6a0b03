/*
 * Shows one currency's balance and its income and expense history. On startup the screen asks the
 * server for the balance and fills the title and amount labels from sun when the reply arrives. It
 * also builds three record pages from the same sun and shows them in a ViewPager under styled
 * tabs. BeanAdapter turns each record into a row with a signed, coloured amount and an optional
 * order code.
 */
package com.callevan.magicstature.activity.application.dataai

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityBeanDetailBinding
import com.callevan.magicstature.databinding.BeanCellBinding
import com.callevan.magicstature.fragment.mainpage.BeanNumModel
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.UIUtils
import java.util.ArrayList
import java.util.Objects
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityMyBean)
class MyBeanActivity : BaseActivity() {
    lateinit var vb: ActivityBeanDetailBinding
    override fun getClipStatusBar(): Boolean = false
    /**
     * Pages for the pager. authortab clears and refills this list together with tabtextlist, so
     * each page lines up with the title at the same position.
     */
    var list: MutableList<Fragment>? = mutableListOf()
    var tabtextlist: MutableList<String>? = mutableListOf()
    var index = 0

    /**
     * 由 MyBeanActivity$$ARouter$$Autowired 注入
     */
    @JvmField
    var isArea: Boolean = true

    /**
     * 币种名称，用于标题、数量文案和请求参数
     */
    @JvmField
    var sun: String? = null

    /**
     * vb is lateinit, so reading it before this assignment throws
     * UninitializedPropertyAccessException, and every later step in this class uses it.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityBeanDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBar(this, vb.toolbar)
        ImmersionBar.with(this)
            .navigationBarColor(R.color.transparent)
            .keyboardEnable(false)
            .init()

        // The request is asynchronous, so the title and balance labels stay unset until its
        // callback runs.
        requestBeanNum()

        vb.ivBack.setOnClickListener { finish() }

        vb.tips.setOnClickListener {
            ARouter.getInstance().build("/activity/beanTips")
                .withString("sun", sun).navigation(this)
        }

        // This must run before the adapter is built, because the adapter receives these two lists.
        authortab()

        // The casts succeed because mutableListOf returns a java.util.ArrayList on the JVM.
        vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, list as ArrayList<Fragment>, tabtextlist as ArrayList<String>)
        vb.tabView.setupWithViewPager(vb.viewPager)
        vb.tabView.getTabAt(index)?.select()
        // This runs after setupWithViewPager because it wraps the tabs that call creates.
        settab()
    }

    /**
     * Builds three pages: the first leaves ways at its default, the second sets ways to 0 and the
     * third sets ways to 1, matching the income and expense titles. Clearing first keeps repeat
     * calls from doubling the pages.
     */
    fun authortab() {
        list?.clear()
        tabtextlist?.clear()

        list?.add(MyBeanFragment(sun))
        tabtextlist?.add("全部")

        list?.add(MyBeanFragment(sun).apply {
            ways = 0
        })
        tabtextlist?.add("收入")

        list?.add(MyBeanFragment(sun).apply {
            ways = 1
        })
        tabtextlist?.add("支出")
    }

    fun settab() {
        // 选中第一个页签
        vb.tabView.getTabAt(0)?.select()

        // 包装页签项
        for (i in 0..vb.tabView.tabCount - 1) {
            val tab = vb.tabView.getTabAt(i)
            if (tab != null) {
                val inflate = LayoutInflater.from(this).inflate(R.layout.choose_top_item, null, false)
                val tv_top_item = inflate.findViewById<TextView>(com.callevan.magicstature.R.id.tv_top_item)
                tv_top_item.text = tab.text
                // The select call above happens before the listener is registered, so no callback
                // styles the first tab; this branch gives it the selected look by hand.
                if (i == 0) {
                    tv_top_item.setTextColor(Color.parseColor("#333333"))
                    tv_top_item.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                } else {
                    tv_top_item.setTextColor(Color.parseColor("#666666"))
                    tv_top_item.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }
                tab.customView = inflate
            }
        }

        // 页签选择监听、改变设置选中/未选中页签项
        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Keeps the pager on the chosen page, then redraws the tab in the bold, dark
                // selected style.
                vb.viewPager.setCurrentItem(tab!!.position)
                val tabTitle = Objects.requireNonNull(tab.text).toString()

                // Tabs normally already have a view from settab; this inflates one if a tab lacks
                // it.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.choose_top_item)
                }
                val customView: View? = tab.customView
                val tabText = customView!!.findViewById<TextView>(R.id.tv_top_item)
                tabText.text = tabTitle
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                tabText.setTextColor(Color.parseColor("#333333"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTitle = Objects.requireNonNull(tab?.text).toString()
                if (tab!!.customView == null) {
                    tab.setCustomView(R.layout.choose_top_item)
                }
                val tabText = tab.customView!!.findViewById<TextView>(R.id.tv_top_item)
                tabText.text = tabTitle
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                tabText.setTextColor(Color.parseColor("#666666"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * 获取币数量：币种不是“阳光”时传 1，否则传 0
     */
    fun requestBeanNum(more: Boolean = false, showLoading: Boolean = false) {
        // Sends 0 only when sun equals the string compared here. Any other value, null included,
        // sends 1, because the nullable equals returns false for null.
        service.requestBeanNum(if (!sun.equals("阳光")) 1 else 0).enqueue(object : NetworkCallback<MSModel<BeanNumModel>>() {
            override fun onResponse(call: Call<MSModel<BeanNumModel>>, response: Response<MSModel<BeanNumModel>>) {
                super.onResponse(call, response)
                vb.titleName.text = sun + "收支记录"
                vb.myYinbi.text = "我的" + sun
                // A missing body or data leaves the balance labels untouched.
                response.body()?.data?.let {
                    vb.textMymagicnum.text = it.num.toString()
                    // When items are about to expire, the warning text is shown. Otherwise the
                    // list container is moved up and given side margins.
                    if (it.overdue > 0) {
                        vb.textLosemagicnum.text = "本月即将过期" + it.overdue + sun
                    } else {
                        val mParams1 = vb.layoutList.layoutParams
                        val params1 = mParams1 as RelativeLayout.LayoutParams
                        // The 40 is subtracted after the dp conversion, so it is in raw pixels.
                        // The cast requires layoutList to sit inside a RelativeLayout.
                        params1.topMargin = UIUtils.dip2px(234) - 40
                        params1.leftMargin = UIUtils.dip2px(10)
                        params1.rightMargin = UIUtils.dip2px(10)
                        vb.layoutList.layoutParams = params1
                    }
                }
            }
        })
    }

    class BeanAdapter(list: MutableList<MoDouItemModel>) :
        BaseQuickAdapter<MoDouItemModel, ViewBindingCellViewHolder<BeanCellBinding>>(R.layout.bean_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<BeanCellBinding> {
            return ViewBindingCellViewHolder<BeanCellBinding>(BeanCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<BeanCellBinding>, item: MoDouItemModel) {
            holder.viewBinding.title.text = item.changeTypeName
            holder.viewBinding.time.text = item.changeTime
            // A changeWay of 0 is shown as income, and any other value as an expense. For example,
            // changeNum 5 with changeWay 1 reads -5 in red.
            if (item.changeWay == 0) {
                holder.viewBinding.num.text = "+" + item.changeNum
                holder.viewBinding.num.setTextColor(color(0x333333))
            } else {
                holder.viewBinding.num.text = "-" + item.changeNum
                holder.viewBinding.num.setTextColor(color(0xe02020))
            }
            // The hide branch is needed because recycled rows may still show a previous item's
            // order code.
            if (item.orderCode.length > 0) {
                holder.viewBinding.orderCode.text = "(订单:" + item.orderCode + ")"
                holder.viewBinding.orderCode.visibility = View.VISIBLE
            } else {
                holder.viewBinding.orderCode.visibility = View.GONE
            }
        }
    }
}

/**
 * Route path used by the Route annotation on MyBeanActivity.
 */
const val routeActivityMyBean = "/activity/MyBean"
