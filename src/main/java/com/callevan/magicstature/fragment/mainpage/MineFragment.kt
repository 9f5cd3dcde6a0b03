/*
 * Builds a profile tab page for the signed-in user. `requestData` fetches user statistics and
 * profile info, which fill the header, the introduction text and a three-page pager of the user's
 * content. `requestShops` picks a store id into `queryStoreId` and then calls `requestOrderNum`,
 * which reads that id and builds a paged grid of shortcut entries with count badges.
 * `getEmployeeIdentity` decides whether the account-switch button is visible. All views go through
 * `vb`, which must be inflated in `onCreateView` before `initData` or any network callback runs.
 * The shortcut grid routes clicks by label text, so the labels built in `requestOrderNum` must
 * match the branches in `FilesAdapter`.
 */
package com.callevan.magicstature.fragment.mainpage

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Process
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.activity.application.reservegoods.ErpShopModel
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.mine.AccountModel2
import com.callevan.magicstature.databinding.FragmentMineBinding
import com.callevan.magicstature.databinding.ItemMineEntranceBinding
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.view.Callback
import com.callevan.magicstature.view.HorizontalPageLayoutManager
import com.callevan.magicstature.view.PagingScrollHelper
import com.callevan.magicstature.env
import com.callevan.magicstature.format
import com.callevan.magicstature.service

import de.hdodenhof.circleimageview.CircleImageView

import java.io.ByteArrayInputStream
import java.util.Date
import java.util.Objects

import kotlin.system.exitProcess

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

class MineFragment : TabBarFrament() {

    /**
     * Set in `onCreateView`; reading it earlier throws `UninitializedPropertyAccessException`, and
     * every callback below depends on it.
     */
    lateinit var vb: FragmentMineBinding

    override var TAG = "t-mine"

    var tagName: String = ""
    var accountInfoModel: List<AccountModel2>? = ArrayList()

    /**
     * Holds a default `MindeModel` until the `mineInfo` response replaces it. The settings route,
     * the invite dialog and the salary entry all read whichever value is current when they run.
     */
    var model = MindeModel()

    override fun getFullscreen(): Boolean = false

    /**
     * Written only by the `requestShops` callback and read by `requestOrderNum`; -1 is the default
     * and is also set for a current shop of type 1 when no store id is stored.
     */
    var queryStoreId = -1

    /**
     * Host activity captured on attach; it is used for Glide loads, for routes opened with request
     * code 1 and for inflating tab views.
     */
    private var activity: Activity? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentMineBinding.inflate(inflater)
        return vb.root
    }

    /**
     * Starts three independent requests each time the tab is shown; their callbacks can finish in
     * any order.
     */
    override fun onShow() {
        requestData()
        requestShops()
        getEmployeeIdentity()
    }

    /**
     * Writes the "environment" preference and restarts the app for the first two choices; the
     * third choice only opens a route and keeps the current process. `context` is the fragment
     * itself, so `context.context` is its host context.
     */
    private fun showEnvironmentMenu(context: MineFragment, message: View): Boolean {
        BottomMenu.show("当前环境 -> " + if (env == "prod") "正式" else "测试", listOf("正式", "测试", "实验室功能")) { menu, sequence, which ->
            when (which) {
                0 -> {
                    SpUtils.getInstance().put("environment", "prod")
                    TipDialog.show("切换成功，即将自动重启").onDismiss {
                        // Builds this package's launch intent with CLEAR_TOP and NEW_TASK, starts
                        // it, then kills the current process; `exitProcess` only matters if the
                        // kill has not already ended execution.
                        val intent = context.context?.packageManager?.getLaunchIntentForPackage(
                            context.context?.packageName!!
                        )
                        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.context?.startActivity(intent)
                        Process.killProcess(Process.myPid())
                        exitProcess(1)
                    }
                }

                1 -> {
                    SpUtils.getInstance().put("environment", "test")
                    TipDialog.show("切换成功，即将自动重启").onDismiss {
                        val intent = context.context?.packageManager?.getLaunchIntentForPackage(
                            context.context?.packageName!!
                        )
                        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.context?.startActivity(intent)
                        Process.killProcess(Process.myPid())
                        exitProcess(1)
                    }
                }

                else -> {
                    ARouter.getInstance().build("/activity/HealthyRecipesMainActivity")
                        .navigation(context.context)
                }
            }
            false
        }
        return true
    }

    /**
     * Sets up the status bar and registers this fragment on EventBus. That registration is paired
     * with the unregister in `onDestroy`, and EventBus throws if the same subscriber registers
     * twice. It also configures the collapsible introduction to three lines with 15 dp side
     * margins, then starts the first data loads.
     */
    override fun initData() {
        ImmersionBar.setTitleBar(this, vb.navigationBar)
        ImmersionBar.with(this)
            .navigationBarColor(R.color.transparent)
            .keyboardEnable(false)
            .init()
        EventBus.getDefault().register(this)

        vb.textIntroduce.maxLineCount = 3
        vb.textIntroduce.setCollapseText("收起")
        vb.textIntroduce.setExpandText("展开")
        vb.textIntroduce.isCollapseEnable = true
        vb.textIntroduce.marginStartPX = UIUtils.dip2px(15)
        vb.textIntroduce.marginEndPX = UIUtils.dip2px(15)
        vb.appbarlayout.setTargetElevation(0f)

        setWebBinding(vb)
        getPermission()
        requestData()

        // Deferred with `post` so the navigation bar has been measured. `offsetEnd` is the bar
        // height minus the status bar height. For example, with a height of 200 and a status bar
        // of 60, `offsetEnd` is 140. An offset of -70 then gives an alpha of 70 / 280 = 0.25, and
        // the status bar text turns dark once the offset reaches 140 in absolute value.
        vb.navigationBar.post {
            val height = vb.navigationBar.getHeight()
            val statusHeight: Int = ImmersionBar.getStatusBarHeight(this)
            val offsetEnd = height - statusHeight
            vb.appbarlayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                ImmersionBar.with(this).statusBarDarkFont(Math.abs(verticalOffset) >= offsetEnd, 0.2f).init()
                val alpha = Math.abs(verticalOffset.toDouble()) / (offsetEnd * 2)
                vb.navigationBar.alpha = alpha.toFloat()
            })
        }

        vb.editMessage.setOnClickListener { v: View? ->
            ARouter.getInstance().build("/activity/setting").withObject("model", model)
                .navigation(context)
        }

        // The click routes only while the button is VISIBLE; `getEmployeeIdentity` switches it
        // between VISIBLE and INVISIBLE.
        vb.changeAccount.setOnClickListener { v ->
            if (vb.changeAccount.visibility == View.VISIBLE) {
                ARouter.getInstance().build("/activity/changeAccounts")
                    .navigation(context)
            }
        }
        requestShops()
        vb.layoutTopic.setOnClickListener {
        }
        getEmployeeIdentity()

    }

    /**
     * Codes 1100, 1103, 990 and 0 always reload the profile data. Code 1101 reloads only when the
     * event carries an activity other than this fragment's host. Every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        if (event.message == 1100 || event.message == 1103 || event.message == 990) {
            requestData()
            return
        }
        if (event.message == 0) {
            requestData()
            return
        }
        if (event.message == 1101) {
            if (event.activity != null && event.activity != activity) {
                requestData()
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * One-shot guard for `settab`, so the tab styling and the selection listener are installed on
     * the first statistics response only.
     */
    var isinit = true;


    /**
     * A single list that is cleared and refilled on each statistics response, then handed to a new
     * pager adapter as the page titles.
     */
    var titles = ArrayList<String>()

    /**
     * Sends the stored "storeid" (0 when none is stored). The callback takes the first shop with
     * `currentFlag` 1 and sets `queryStoreId` from it, then always calls `requestOrderNum`, even
     * when no shop is current; in that case `queryStoreId` keeps its previous value. A null body
     * returns before the order request.
     */
    fun requestShops() {

        val id = SpUtils.getInstance().getInt("storeid", 0)

        service.erpShops(id)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ErpShopModel>>>,
                    response: Response<MSModel<ArrayList<ErpShopModel>>>
                ) {
                    super.onResponse(call, response)
                    val arr = response.body()?.data ?: return
                    // only the shop marked as current decides the query store
                    for (shop in arr) {
                        if (shop.currentFlag == 1) {
                            // Reads the preference again at response time. The rules: a nonzero
                            // stored id wins. With 0 stored, a type 1 shop gives -1 and any other
                            // type gives its `commonId`. For example, stored 0 and a current shop
                            // of type 2 with `commonId` 57 give 57.
                            val shopid = SpUtils.getInstance().getInt("storeid", 0)
                            if (shopid == 0) {
                                if (shop.type == 1) {
                                    queryStoreId = -1
                                } else {
                                    if (shopid != 0) {
                                        queryStoreId = shopid
                                    } else {
                                        queryStoreId = shop.commonId
                                    }
                                }
                            } else {
                                queryStoreId = shopid
                            }
                            break
                        }
                    }
                    requestOrderNum()
                }
            })
    }

    /**
     * Shows the switch-account button only when more than one identity comes back. Null, empty or
     * single-item data set it INVISIBLE, which keeps its layout space.
     */
    private fun getEmployeeIdentity() {
        service.getEmployeeIdentity()
            .enqueue(object : NetworkCallback<MSModel<List<AccountModel2>>>() {
                override fun onResponse(
                    call: Call<MSModel<List<AccountModel2>>>,
                    response: Response<MSModel<List<AccountModel2>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()?.data
                    if (model == null || model.isNullOrEmpty() || model.size <= 1) {
                        vb.changeAccount.visibility = View.INVISIBLE
                    } else {
                        vb.changeAccount.visibility = View.VISIBLE
                    }
                }

            })
    }


    /**
     * Captures `queryStoreId` when called, so it must run after `requestShops` has set it; the
     * shops callback does this. The response builds four to six entries. Salary and assets entries
     * appear only when their permission checks return '1'. Orders, after-sales, invite and
     * settings are always added, in that order.
     */
    fun requestOrderNum() {
        val id = queryStoreId
        service.requestOrderNum(id).enqueue(object : NetworkCallback<MSModel<OrderNumModel>>() {
            override fun onResponse(
                call: Call<MSModel<OrderNumModel>>,
                response: Response<MSModel<OrderNumModel>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data == null) return
                val files2 = ArrayList<FunctionModel2>()
                // `getPermHigh` returns a char, and an entry is added only when the char for that
                // index is '1'.
                if (RolePermissionUtil.getPermHigh(46) == '1') {
                    val files = FunctionModel2()
                    files.pic = R.drawable.curr_month_money
                    files.name = "本月薪资"
                    files2.add(files)
                }

                if (RolePermissionUtil.getPermHigh(47) == '1') {
                    val files3 = FunctionModel2()
                    files3.pic = R.drawable.account_money
                    files3.name = "账户资产"
                    // Only the assets, orders and after-sales entries get a count; the others keep
                    // the default `num`, and the adapter shows a badge only when `num` is above 0.
                    files3.num = data.ledgerNum
                    files2.add(files3)
                }

                val files1 = FunctionModel2()
                files1.pic = R.drawable.order_manager
                files1.name = "订单管理"
                files1.num = data.notPaidNum
                files2.add(files1)

                val file3 = FunctionModel2()
                file3.pic = R.drawable.after_sales
                file3.num = data.afterNum
                file3.name = "退款售后"
                files2.add(file3)

                val file5 = FunctionModel2()
                file5.pic = R.drawable.icon_invite_customers
                file5.name = "邀请客户"
                files2.add(file5)

                val file4 = FunctionModel2()
                file4.pic = R.drawable.image_setting
                file4.name = "设置"
                files2.add(file4)
                // With exactly four entries the page indicator is hidden; five or six entries show
                // it.
                if (files2.size == 4) {
                    vb.layoutIndictor.visibility = View.GONE
                } else {
                    vb.layoutIndictor.visibility = View.VISIBLE
                }

                // A new scroll helper and layout manager are created on each response.
                // `updateLayoutManger` is called after the new layout manager is assigned, and the
                // view is then scrolled back to the first page.
                val mPagingScrollHelper = PagingScrollHelper()
                val layoutmanger = HorizontalPageLayoutManager(1, 4)
                mPagingScrollHelper.setUpRecycleView(vb.pagemenu)
                mPagingScrollHelper.setOnPageChangeListener(object :
                    PagingScrollHelper.onPageChangeListener {

                    // A two-state indicator: page 0 shows the left line, and any later page shows
                    // the right line.
                    override fun onPageChange(index: Int) {
                        if (index == 0) {
                            vb.viewLeftline.visibility = View.VISIBLE
                            vb.viewRightline.visibility = View.GONE
                        } else {
                            vb.viewLeftline.visibility = View.GONE
                            vb.viewRightline.visibility = View.VISIBLE
                        }
                    }
                })
                vb.pagemenu.layoutManager = layoutmanger
                mPagingScrollHelper.updateLayoutManger()
                mPagingScrollHelper.scrollToPosition(0)
                vb.pagemenu.isHorizontalScrollBarEnabled = true
                val adapter = FilesAdapter(files2)
                vb.pagemenu.adapter = adapter
            }
        });
    }

    /**
     * Runs its body once. Only tab 0 gets a bold, dark custom view up front. The other tabs get a
     * custom view the first time the listener selects or unselects them. With no tabs, the range
     * 0..-1 is empty and only the listener is added.
     */
    fun settab() {
        if (isinit) {
            isinit = false
            val lastPosition = vb.tabView.tabCount - 1
            for (i in 0..lastPosition) {

                val tab: TabLayout.Tab? = vb.tabView.getTabAt(i)
                if (tab != null && i == 0) {
                    val view = LayoutInflater.from(activity)
                        .inflate(R.layout.choose_top_item, null, false)
                    val tvTopItem = view.findViewById<TextView>(R.id.tv_top_item)
                    tvTopItem.setText(tab.text)
                    tvTopItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    tvTopItem.setTextColor(
                        Color.parseColor("#333333")
                    )
                    tab.setCustomView(view)
                }
                if (i == lastPosition) {
                    break
                }
            }
            vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {//选中
                    val viewPager: ViewPager = vb.viewPager
                    // Selecting a tab moves the pager to the same index; the non-null assertion
                    // assumes TabLayout always passes a tab.
                    viewPager.setCurrentItem(tab!!.position)
                    val text = Objects.requireNonNull(tab.text).toString()
                    // The layout is inflated on demand for tabs that `settab` did not style up
                    // front, so later tabs still get the shared text view.
                    if (tab.customView == null) {
                        tab.setCustomView(R.layout.choose_top_item)
                    }
                    val customView: View = tab.customView!!
                    val tvText = customView.findViewById<TextView>(R.id.tv_top_item)
                    tvText.text = text
                    tvText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    tvText.setTextColor(Color.parseColor("#333333"))
                    // Applied after the typeface and color, so any attributes the style defines
                    // replace the values set just above; unselected tabs use a different style.
                    tvText.setTextAppearance(activity, R.style.TabTextAppearance2)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {//未选中
                    val text = Objects.requireNonNull(tab?.text).toString()
                    if (tab!!.customView == null) {
                        tab.setCustomView(R.layout.choose_top_item)
                    }
                    val customView: View = tab.customView!!
                    val tvText = customView.findViewById<TextView>(R.id.tv_top_item)
                    tvText.text = text
                    tvText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    tvText.setTextColor(Color.parseColor("#999999"))
                    tvText.setTextAppearance(activity, R.style.TabTextAppearance7)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * Fires two independent requests: user statistics, sent with an empty parameter map, and
     * profile info. Neither waits for the other.
     */
    fun requestData() {
        var maps = HashMap<String, Any>()
        service.getUserStatistics(maps).enqueue(object : NetworkCallback<MSModel<UserStatisticsModel>>() {
            override fun onResponse(
                call: Call<MSModel<UserStatisticsModel>>,
                response: Response<MSModel<UserStatisticsModel>>
            ) {
                super.onResponse(call, response)
                val data = (response.body() ?: return).data
                vb.textPraise.setText(data?.likeNum.toString())
                vb.textComment.setText(data?.commentNum.toString())
                vb.textCollect.setText(data?.collectNum.toString())
                // A null `data` or introduction counts as length 0 and falls through to the
                // placeholder branch.
                if (data?.introduction?.length ?: 0 > 0) {
                    vb.textIntroduces.setVisibility(View.GONE)
                    vb.textIntroduce.setVisibility(View.VISIBLE)
                    vb.imageMore.setVisibility(View.GONE)
                    // A local flag captured by the callback. Each expand or collapse click flips
                    // it and passes the new state to `setChanged`.
                    var expand = false
                    vb.textIntroduce.setText(data?.introduction, expand, object : Callback {
                        override fun onExpand() {}
                        override fun onLoss() {}
                        override fun onCollapse() {}
                        override fun onExpandClick() {
                            expand = !expand
                            vb.textIntroduce.setChanged(expand)
                        }

                        override fun onCollapseClick() {
                            expand = !expand
                            vb.textIntroduce.setChanged(expand)
                        }
                    })
                } else {
                    vb.textIntroduces.setText("点击这里，填写个人介绍…")
                    vb.textIntroduce.setVisibility(View.GONE)
                    vb.imageMore.setVisibility(View.VISIBLE)
                    vb.textIntroduces.setVisibility(View.VISIBLE)
                    // Both the placeholder text and the more icon open the introduction editor
                    // with an empty string.
                    vb.textIntroduces.setOnClickListener { v ->
                        ARouter.getInstance().build("/activity/mineIntroduction")
                            .withString("introduction", "").navigation(activity)
                    }
                    vb.imageMore.setOnClickListener { v ->
                        ARouter.getInstance().build("/activity/mineIntroduction")
                            .withString("introduction", "").navigation(activity)
                    }
                }
                // Each title is a label followed directly by its count, so a `myMessageNum` of 12
                // gives the first label followed by "12".
                titles.clear()
                titles.add("作品${data?.myMessageNum}")
                titles.add("喜欢${data?.myListNum}")
                titles.add("收藏${data?.myCollectNum}")
                // Each response installs a new adapter with three new child fragments;
                // `orderStatus` 0, 1 and 2 follow the order of the three titles.
                vb.viewPager.setAdapter(
                    TabFragmentPagerAdapter(
                        getChildFragmentManager(),
                        arrayListOf<Fragment>(
                            MinePicVideoFragment().also { it.orderStatus = 0 },
                            MinePicVideoFragment().also { it.orderStatus = 1 },
                            MinePicVideoFragment().also { it.orderStatus = 2 }
                        ), titles
                    )
                )
                // `setupWithViewPager` rebuilds the tabs from the adapter titles. Tab 0 is then
                // selected, and `settab` is called last so it styles the tabs created here.
                vb.tabView.setupWithViewPager(vb.viewPager)
                vb.tabView.getTabAt(0)?.select()


                settab()
            }
        })

        service.mineInfo().enqueue(object : NetworkCallback<MSModel<MindeModel>>() {
            override fun onResponse(
                call: Call<MSModel<MindeModel>>,
                response: Response<MSModel<MindeModel>>
            ) {
                super.onResponse(call, response)
                // A null body or null data leaves `model` and the header unchanged.
                val data = response.body()?.data ?: return
                model = data

                // A non-empty avatar is loaded through a `GlideUrl` carrying an extra Referer
                // header. Otherwise the default store drawable is shown.
                if (data.avatar.length > 0) {
                    val url: GlideUrl = GlideUrl(
                        data.avatar, LazyHeaders.Builder()
                            .addHeader("Referer", "https://media.example")
                            .build()
                    )
                    Glide.with(activity!!).load(url).into(vb.headImage)
                } else {
                    vb.headImage.setImageDrawable(
                        context?.resources?.getDrawable(R.drawable.store_img_default)
                    )
                }
                vb.headImage.setOnClickListener { v ->
                    ARouter.getInstance().build("/activity/changeavater").withString("url", data.avatar)
                        .navigation(context)
                }
                vb.toolbarTitle.setText(data.name)
                vb.username.setText(data.name)
                vb.shopName.setText(data.storeName)
                vb.roleName.setText(data.roleName)
                // Exactly one of the two background views is visible. Each has its own click
                // handler, and only the loaded one passes the current URL to the background
                // editor.
                if (data.backGround != null && data.backGround.length > 0) {
                    vb.mIvLoad.setVisibility(View.VISIBLE)
                    vb.mIvNormal.setVisibility(View.GONE)
                    Glide.with(activity!!).load(data.backGround).into(vb.mIvLoad);
                } else {
                    vb.mIvLoad.setVisibility(View.GONE)
                    vb.mIvNormal.setVisibility(View.VISIBLE)
                }
                vb.mIvNormal.setOnClickListener { v ->
                    ARouter.getInstance().build("/activity/changeback").navigation(context)
                }
                vb.mIvLoad.setOnClickListener { v ->
                    ARouter.getInstance().build("/activity/changeback").withString("url", data.backGround)
                        .navigation(context)
                }
                // The stored id is read with a -1 default for logging only. The name, phone, store
                // name and person name from this response are written to preferences for other
                // screens, such as the salary entry that reads "loginName".
                val id = SpUtils.getInstance().getInt("storeid", -1)
                SpUtils.getInstance().put("loginName", data.name)
                SpUtils.getInstance().put("loginPhone", data.phone)
                SpUtils.getInstance()
                    .put("storename", data.storeName, true)
                SpUtils.getInstance()
                    .put("personname", data.name, true)
                Log.e("TAG", "storeId: $id")
            }
        })
    }

    /**
     * Only logs when the permission list holds the matching `androidId`; it adds nothing to the
     * page.
     */
    public override fun addFragMent(
        permissionIdsList: List<RolePermissionModel>
    ) {
        if (permissionIdsList.stream().anyMatch { it.androidId.equals("my-account-assets-introduce") }) {
            Log.e(TAG, "addFragMent: 居间商账户资产可见")
        }
    }

    /**
     * Shows a wait dialog and fetches the QR code with a GET, dismissing the dialog on any reply.
     * The invite dialog opens only when there is no error, `httpCode` is 200 and `base64Code` is
     * non-empty; otherwise nothing else is shown.
     */
    private fun inviteCustomers() {
        WaitDialog.show("加载中...")
        HttpRequest.GET(context, "my/qrCode", null) { o, e ->
            WaitDialog.dismiss()
            if (e != null) return@GET
            val jsonObj: JsonMap = JsonMap.parse(o as String)
            if (jsonObj.getInt("httpCode") == 200) {
                val base64: String = jsonObj.getString("base64Code")
                if (base64.length > 0) {
                    val base64Code: String = jsonObj.getString("base64Code")
                    val imageBitmap = decodeBase64ToBitmap(base64Code)

                    // The bind step fills the avatar, name and store name from the current
                    // `model`, and the QR image from the bitmap decoded above. Each view lookup is
                    // null-checked, and the close icon dismisses the dialog.
                    CustomDialog.build().setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_invite_customers) {
                        override fun onBind(dialog: CustomDialog?, v: View?) {
                            // An empty avatar is not loaded, so the default picture stays.
                            if (model.avatar.length > 0) {
                                val url: GlideUrl = GlideUrl(
                                    model.avatar, LazyHeaders.Builder()
                                        .addHeader("Referer", "https://media.example")
                                        .build()
                                )
                                val avatarImage = v?.findViewById<CircleImageView>(R.id.dialogInviteCustomers_userAvatar)
                                if (v != null && avatarImage != null) {
                                    Glide.with(v).load(url).into(avatarImage);
                                }
                            }

                            v?.findViewById<AppCompatTextView>(R.id.dialogInviteCustomers_userName)?.setText(model.name)
                            v?.findViewById<AppCompatTextView>(R.id.dialogInviteCustomers_shopName)?.setText(model.storeName)

                            val qrCodeImage = v?.findViewById<AppCompatImageView>(R.id.dialogInviteCustomers_qrCode)
                            if (v != null && qrCodeImage != null) {
                                Glide.with(v).load(imageBitmap).into(qrCodeImage)
                            }
                            v?.findViewById<AppCompatImageView>(R.id.dialogInviteCustomers_close)?.setOnClickListener { v ->
                                dialog?.dismiss()
                            }

                        }
                    }).setMaskColor(Color.parseColor("#4D000000")).show()
                }
            }
        }
    }

    /**
     * Returns null when Base64 decoding throws or when `BitmapFactory` cannot decode the bytes. A
     * string with a comma keeps only the piece after its first comma, so "prefix,payload" becomes
     * "payload" and anything after a second comma is dropped.
     */
    private fun decodeBase64ToBitmap(base64String: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {

            val cleanedBase64String =
                if (base64String.contains(",")) base64String.split(",")[1] else base64String

            // 将 cleaned Base64 string 转换为字节数组
            val decodedByteArray = Base64.decode(cleanedBase64String, Base64.DEFAULT)
            // 使用 ByteArrayInputStream 解码为 Bitmap
            val inputStream = ByteArrayInputStream(decodedByteArray)
            bitmap = BitmapFactory.decodeStream(inputStream)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Request code 1 matches the order and asset routes opened in the adapter. A result reloads
     * the shops, which in turn reloads the order counts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            requestShops()
        }
    }

    /**
     * Inner class, so its click handlers can read `model`, `permissionList` and `activity` from
     * the fragment; view holders wrap an inflated `ItemMineEntranceBinding`.
     */
    inner class FilesAdapter(list: MutableList<FunctionModel2>) : BaseQuickAdapter<FunctionModel2, ViewBindingCellViewHolder<ItemMineEntranceBinding>>(R.layout.item_mine_entrance, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ItemMineEntranceBinding> {
            val inflate = ItemMineEntranceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(inflate)
        }

        /**
         * The badge is hidden when `num` is 0 or less. Counts 1 to 9 use a 13x13 dp badge. Counts
         * 10 to 99 use 18x13 dp. Counts above 99 use 18x13 dp and show "99+", so 150 is shown as
         * "99+".
         */
        override fun convert(holder: ViewBindingCellViewHolder<ItemMineEntranceBinding>, data: FunctionModel2) {
            holder.viewBinding.entranceName?.setText(data.name)
            holder.viewBinding.entranceImage.setImageResource(data.pic)
            if (data.num > 0) {
                holder.viewBinding.cornerLayout?.setVisibility(View.VISIBLE)
                var number = data.num.toString()
                if (data.num < 10) {
                    holder.viewBinding.cornerLayout?.layoutParams?.width =
                        UIUtils.dip2px(13)
                    holder.viewBinding.cornerLayout?.layoutParams?.height =
                        UIUtils.dip2px(13)
                } else if (data.num > 99) {
                    holder.viewBinding.cornerLayout?.layoutParams?.width =
                        UIUtils.dip2px(18)
                    holder.viewBinding.cornerLayout?.layoutParams?.height =
                        UIUtils.dip2px(13)
                    number = "99+"
                } else {
                    holder.viewBinding.cornerLayout?.layoutParams?.width =
                        UIUtils.dip2px(18)
                    holder.viewBinding.cornerLayout?.layoutParams?.height =
                        UIUtils.dip2px(13)
                }
                holder.viewBinding.entranceText?.setText(number)
            } else {
                holder.viewBinding.cornerLayout?.setVisibility(View.GONE)
            }
            // Routes by the entry's label, so a label not listed here does nothing when tapped.
            holder.itemView?.setOnClickListener { v ->
                when (data.name) {
                    "本月薪资" -> {
                        val currentUserName =
                            SpUtils.getInstance().getString("loginName")
                        // The literal "-01" in the pattern gives the first day of the current
                        // month as the start date. The full year-month string is sent as the end
                        // time, and the month and year are sent separately.
                        val format = format(Date(), "yyyy-MM")
                        val format2 = format(Date(), "yyyy-MM" + "-01") //开始时间
                        val monthStr = format(Date(), "MM") //月份
                        // Store flag 2 opens a different salary detail route with fewer extras and
                        // returns early; every other flag opens the person salary details.
                        if (model.storeFlag == 2) {
                            ARouter.getInstance().build("/activity/SkillerMoneyDetail")
                                .withObject("timeStr", format2)
                                .withInt(
                                    "employeeId",
                                    model.id
                                ).withString("name", currentUserName).navigation(context)
                            return@setOnClickListener
                        }
                        val yearStr = format(Date(), "yyyy")
                        ARouter.getInstance().build("/activity/PersonSalaryDetails")
                            .withObject("timeStr", format2)
                            .withInt("employeeId", model.id)
                            .withString(
                                "employeeName",
                                currentUserName
                            ).withString("endTime", format).withString("monthStr", monthStr)
                            .withString(
                                "yearStr",
                                yearStr
                            ).withInt("storeFlag", model.storeFlag).navigation(context)
                    }

                    "订单管理" -> {
                        // Opened from the host activity with request code 1, at index 0.
                        ARouter.getInstance().build("/activity/orderManager2")
                            .withInt("index", 0).navigation(activity, 1)
                    }

                    "设置" -> ARouter.getInstance().build("/activity/setting").withObject("model", model).navigation(context)
                    "账户资产" -> {
                        // The full assets permission is checked first and the introduce permission
                        // second; with neither, the tap does nothing.
                        if (permissionList.stream().anyMatch { it.androidId.equals("my-account-assets") }) {
                            ARouter.getInstance().build("/activity/AccountAssets").navigation(activity, 1)
                        } else if (permissionList.stream().anyMatch { it.androidId.equals("my-account-assets-introduce") }) {
                            ARouter.getInstance().build("/activity/AccountAssetsMidle")
                                .navigation(activity, 1)
                        }
                    }

                    "退款售后" -> {
                        ARouter.getInstance().build("/activity/orderSaleAfterManager").navigation(context)
                    }

                    "邀请客户" -> inviteCustomers()
                    else -> {}
                }
            }
        }

    }

}
