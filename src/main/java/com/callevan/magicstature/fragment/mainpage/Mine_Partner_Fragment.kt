/*
 * Builds the partner's own page: a collapsing header with avatar, name, role and background image,
 * and a tab pager holding the assets and all-stores fragments. onCreateView wires the views and
 * click routes through initView. initData, an override of the base class, fetches the profile and
 * the account list. The profile response fills the four string fields, which the avatar,
 * background and settings clicks later pass on. Scrolling the app bar fades the toolbar in,
 * switches the status-bar font and changes the tab strip's background.
 */
package com.callevan.magicstature.fragment.mainpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.activity.mine.AccountModel2
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.getService
import com.callevan.magicstature.databinding.FragmentMinePartnerBinding
import retrofit2.Call
import retrofit2.Response

/**
 * 合伙人账户
 */
class Mine_Partner_Fragment : TabBarFrament() {

    lateinit var vb: FragmentMinePartnerBinding

    /**
     * These start empty and change only when the profile has a value; avatar and background change
     * only when that value is non-empty, so a tap before the profile loads passes "".
     */
    var userAvatarUrl: String = ""
    var userName: String = ""
    var userPhone: String = ""
    var userBackgroundImgUrl: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        vb = FragmentMinePartnerBinding.inflate(inflater)

        initView()

        return vb.root
    }

    private fun initView() {

        //设置状态栏文字颜色以及高度
        ImmersionBar.setTitleBar(this, vb.minePartnerFragmentToolbar)
        ImmersionBar
            .with(this)
            .navigationBarColor(R.color.transparent)
            .keyboardEnable(false)
            .init()


        //获取到ToolBar的高度
        vb.minePartnerFragmentToolbar.post {
            // Run inside post so the toolbar has been laid out and has a real height; the
            // status-bar height is taken off. For example, a 200 px toolbar and an 80 px status
            // bar give 120.
            val toolBarHeight =
                vb.minePartnerFragmentToolbar.height - ImmersionBar.getStatusBarHeight(this@Mine_Partner_Fragment)

            //AppBar的滑动监听，来修改顶部透明条的样式
            vb.minePartnerFragmentAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                ImmersionBar.with(this@Mine_Partner_Fragment)
                    .statusBarDarkFont(Math.abs(verticalOffset) >= toolBarHeight, 0.2f)
                    .init()
                // An Int divided by a Float gives a fractional result. With toolBarHeight 120, an
                // offset of -60 gives 60/240 = 0.25 and -240 gives 1. The font turns dark from 120
                // of scroll, when the toolbar is half visible.
                vb.minePartnerFragmentToolbar.alpha = (Math.abs(verticalOffset) / ((toolBarHeight * 2)).toFloat())
                // At offset 0 the alpha is exactly 0, so the toolbar leaves the layout while the
                // header is fully expanded.
                if (vb.minePartnerFragmentToolbar.alpha == 0f) {
                    vb.minePartnerFragmentToolbar.visibility = View.GONE
                } else {
                    vb.minePartnerFragmentToolbar.visibility = View.VISIBLE
                }
                // Until the toolbar is fully opaque, the tab strip keeps the drawable background;
                // from alpha 1 it sits under a solid toolbar and gets plain white.
                if (vb.minePartnerFragmentToolbar.alpha < 1f) {
                    vb.minePartnerFragmentTabLayout.setBackgroundResource(R.drawable.mine_white_top_back)
                } else {
                    vb.minePartnerFragmentTabLayout.setBackgroundResource(R.color.white)
                }
            })

        }

        //初始化TabLayout和ViewPage
        val tabTitles: ArrayList<String> = ArrayList()
        // Titles pair with the fragments by index, so both lists must keep the same order.
        tabTitles.add("账户资产")
        tabTitles.add("我的门店")

        vb.minePartnerFragmentViewPager.adapter = TabFragmentPagerAdapter(
            childFragmentManager,
            arrayListOf<Fragment>(
                Mine_Partner_UserAssets_Fragment(),
                Mine_Partner_AllStorefront_Fragment()
            ),
            tabTitles
        )
        vb.minePartnerFragmentTabLayout.setupWithViewPager(vb.minePartnerFragmentViewPager)
        vb.minePartnerFragmentTabLayout.getTabAt(0)?.select()

        vb.minePartnerFragmentUserAvatar.setOnClickListener {
            ARouter.getInstance().build("/activity/changeavater")
                .withString("url", userAvatarUrl)
                .navigation(context)
        }

        vb.minePartnerFragmentUserBackgroundImg.setOnClickListener {
            ARouter.getInstance().build("/activity/changeback")
                .withString("url", userBackgroundImgUrl)
                .navigation(context)
        }

        vb.minePartnerFragmentChangeIdentity.setOnClickListener {
            // The button is made VISIBLE only when getEmployeeIdentity finds more than one
            // account.
            if (vb.minePartnerFragmentChangeIdentity.visibility == View.VISIBLE) {
                ARouter.getInstance().build("/activity/changeAccounts")
                    .navigation(context);
            }
        }

        vb.minePartnerFragmentSetting.setOnClickListener {
            // Passes the settings screen the profile values cached from the last response, not
            // newly fetched ones.
            val minde = MindeModel()
            minde.avatar = userAvatarUrl
            minde.name = userName
            minde.phone = userPhone
            ARouter.getInstance().build("/activity/setting")
                .withObject("model", minde)
                .navigation(context)
        }

    }

    override fun initData() {
        initUserData()

        //判断是否为员工 -- 切换身份
        getEmployeeIdentity()
    }

    private fun initUserData() {
        val mineInfoCall = getService().mineInfo()
        mineInfoCall.enqueue(object : NetworkCallback<MSModel<MindeModel>>() {
            override fun onResponse(
                call: Call<MSModel<MindeModel>>,
                response: Response<MSModel<MindeModel>>
            ) {
                // The response can arrive after the fragment has been detached; returning here
                // keeps activity!! and context!! below from being null.
                if (!isAdded) return
                val data = response.body()?.data
                data?.let {
                    // Name and phone are stored on every load; the avatar is stored only in this
                    // branch, and with an empty avatar the default image is shown instead.
                    userName = it.name
                    userPhone = it.phone
                    if (it.avatar.isNotEmpty()) {
                        userAvatarUrl = it.avatar
                        Glide.with(activity!!).load(it.avatar)
                            .into(vb.minePartnerFragmentUserAvatar)
                    } else {
                        vb.minePartnerFragmentUserAvatar.setImageDrawable(
                            ContextCompat.getDrawable(
                                context!!,
                                R.drawable.store_img_default
                            )
                        )
                    }

                    // The same name fills both the toolbar title, seen once the header collapses,
                    // and the header itself.
                    vb.minePartnerFragmentToolbarTitle.setText(it.name)
                    vb.minePartnerFragmentUserName.setText(it.name)
                    vb.minePartnerFragmentUserRoleName.text = it.roleName

                    if (it.backGround.isNotEmpty()) {
                        userBackgroundImgUrl = it.backGround
                        Glide.with(activity!!).load(it.backGround)
                            .into(vb.minePartnerFragmentUserBackgroundImg)
                    } else {
                        vb.minePartnerFragmentUserBackgroundImg
                            .setImageResource(R.drawable.mine_normal_pic)
                    }

                }
            }
        })


    }

    private fun getEmployeeIdentity() {
        getService().getEmployeeIdentity().enqueue(object : NetworkCallback<MSModel<List<AccountModel2>>>() {
            override fun onResponse(call: Call<MSModel<List<AccountModel2>>>, response: Response<MSModel<List<AccountModel2>>>) {
                super.onResponse(call, response)

                val data = response.body()?.data

                // isNullOrEmpty also smart-casts data to non-null for the size check. One account,
                // or none, leaves the button INVISIBLE, which keeps its space in the layout.
                if (!data.isNullOrEmpty() && data.size > 1) {
                    vb.minePartnerFragmentChangeIdentity.visibility = View.VISIBLE
                } else {
                    vb.minePartnerFragmentChangeIdentity.visibility = View.INVISIBLE
                }

            }

        })
    }


}
