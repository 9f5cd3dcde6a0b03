/*
 * Builds a profile tab screen. onCreateView inflates the binding into vb, and initData loads a
 * numeric font, wires click handlers that route through ARouter to the setting, help, scheme and
 * solution lists, and hooks up pull-to-refresh. Three independent requests fill the screen:
 * requestData loads the profile and caches name, phone and store values in SpUtils, requestBeanNum
 * fills three counters, and requestOrderNum fills four order badges capped at 99+. onResume,
 * onShow and a refresh each fire all three requests, and every callback writes into vb, so none
 * may run before onCreateView has returned.
 */
package com.callevan.magicstature.fragment.mainpage

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.R
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.service
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.activity.mine.AccountInfoModel2
import com.callevan.magicstature.databinding.FragmentDoctorMineBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils

import retrofit2.Call
import retrofit2.Response

class DoctorMineFragment : TabBarFrament() {
    override var TAG = "t-mine"
    lateinit var vb: FragmentDoctorMineBinding
    var tagName = ""
    /**
     * Replaced by each successful requestData response. The setting routes read this field at
     * click time, so a tap before the first response passes a default MindeModel.
     */
    var model = MindeModel()
    var modelPermission = MyPermissionModel()
    var queryStoreId = -1
    var accountAssets = AccountMoneyModel()
    var accountInfoModel = AccountInfoModel2()

    lateinit var typeface: Typeface

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentDoctorMineBinding.inflate(inflater)
        return vb.root
    }

    override fun getClipStatusBar(): Boolean = false

    override fun initData() {
        // Must run before setNumberFont below, since reading the lateinit typeface before it is
        // assigned throws.
        typeface = Typeface.createFromAsset(context?.assets, "DIN1451.ttf")
        setWebBinding(vb)

        getPermission()

        setNumberFont()

        vb.userImage.setOnClickListener {
            ARouter.getInstance().build("/activity/setting").withObject("model", model)
                .navigation(context)
        }

        // The four order entries open the same SchemeList route and differ only in the index
        // extra, 1 to 4.
        vb.orderNoPay.setOnClickListener {
            ARouter.getInstance().build("/activity/SchemeList").withInt("index", 1)
                .navigation(context)
        }
        vb.orderNoSend.setOnClickListener {
            ARouter.getInstance().build("/activity/SchemeList").withInt("index", 2).navigation(
                context
            )
        }
        vb.orderFinish.setOnClickListener {
            ARouter.getInstance().build("/activity/SchemeList").withInt("index", 3).navigation(
                context
            )
        }
        vb.orderBack.setOnClickListener {
            ARouter.getInstance().build("/activity/SchemeList").withInt("index", 4).navigation(
                context
            )
        }

        // 联系客服
        vb.linCustomerService.setOnClickListener {
            ARouter.getInstance().build("/activity/help").navigation(context)
        }

        // 设置
        vb.mySetup.setOnClickListener {
            ARouter.getInstance().build("/activity/setting").withObject("model", model)
                .navigation(context)
        }
        // 领取客户
        vb.receiveCustomer.setOnClickListener {
            // This is the only SchemeList route that also sends queryType 1; the order entries
            // above send the index alone.
            ARouter.getInstance().build("/activity/SchemeList").withInt("index", 0)
                .withInt("queryType", 1).navigation(context)
        }
        // 制定方案数
        vb.formulateScheme.setOnClickListener {
            ARouter.getInstance().build("/activity/HealthSolutionList").withInt("index", 0)
                .withInt("queryType", 1).navigation(context)
        }
        // 采纳方案数
        vb.adoptScheme.setOnClickListener {
            // Same route and queryType as formulateScheme, but with index 2 instead of 0.
            ARouter.getInstance().build("/activity/HealthSolutionList").withInt("index", 2)
                .withInt("queryType", 1).navigation(context)
        }

        // 邀约有奖
        vb.inviteReward.setOnClickListener {
            // Sends the same route and index as formulateScheme but omits queryType.
            ARouter.getInstance().build("/activity/HealthSolutionList").withInt("index", 0)
                .navigation(context)
        }

        // 创建直销号
        vb.directSalesEstablish.setOnClickListener {
            com.callevan.magicstature.utils.ToastUtils.show("功能暂未开放")
        }

        // Runs the same three requests as onResume and onShow. Only requestData and requestBeanNum
        // pass refreshLayout to their callbacks; requestOrderNum does not.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
            requestBeanNum()
            requestOrderNum()
        }
    }

    /**
     * Applies the typeface only to the four counter texts; the order badges keep the layout font.
     */
    fun setNumberFont() {
        vb.totalmagicbeanText.typeface = typeface
        vb.receiveCustomerText.typeface = typeface
        vb.formulateSchemeText.typeface = typeface
        vb.adoptText.typeface = typeface
    }

    override fun onResume() {
        super.onResume()
        requestData()
        requestBeanNum()
        requestOrderNum()
    }

    fun requestData() {
        service.mineInfo().enqueue(object : NetworkCallback<MSModel<MindeModel>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MindeModel>>,
                response: Response<MSModel<MindeModel>>
            ) {
                super.onResponse(call, response)
                // The safe-call chain means a missing body or null data leaves both the screen and
                // model unchanged.
                response.body()?.data?.let {
                    model = it
                    // An empty avatar string falls back to the default store image instead of
                    // loading an empty address.
                    if (it.avatar.isNotEmpty()) {
                        vb.userImage.loadCorner(it.avatar)
                    } else {
                        vb.userImage.setImageDrawable(
                            context?.resources?.getDrawable(
                                R.drawable.store_img_default
                            )
                        )
                    }
                    vb.userName.text = it.name
                    vb.jobName.text = it.roleName
                    // The stored storeid, which defaults to -1 when absent, is read only for the
                    // log line below; nothing here changes it.
                    val storeId = SpUtils.getInstance().getInt("storeid", -1)
                    // Caches the login name and phone, plus the store and person names (written
                    // with an extra true argument), so they can be read from SpUtils later without
                    // this request.
                    SpUtils.getInstance().put("loginName", it.name)
                    SpUtils.getInstance().put("loginPhone", it.phone)
                    SpUtils.getInstance().put("storename", it.storeName, true)
                    SpUtils.getInstance().put("personname", it.name, true)
                    Log.e("TAG", "storeId: $storeId")
                }
            }
        })
    }

    fun requestOrderNum() {
        service.getNum(0).enqueue(object : NetworkCallback<MSModel<BeanNumModel>>() {
            override fun onResponse(
                call: Call<MSModel<BeanNumModel>>,
                response: Response<MSModel<BeanNumModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    // Each badge shows the count itself up to 99 and the text 99+ above that: a
                    // count of 99 gives "99", and 100 gives "99+".
                    if (it.dealNum > 99) {
                        vb.order1.text = "99+"
                    } else vb.order1.text = it.dealNum.toString()
                    if (it.auditNum > 99) {
                        vb.order2.text = "99+"
                    } else vb.order2.text = it.auditNum.toString()
                    if (it.consentNum > 99) {
                        vb.order3.text = "99+"
                    } else vb.order3.text = it.consentNum.toString()
                    if (it.rejectNum > 99) {
                        vb.order4.text = "99+"
                    } else vb.order4.text = it.rejectNum.toString()
                }
            }
        })
    }

    fun requestBeanNum(more: Boolean = false, showLoading: Boolean = false) {
        // Calls a different endpoint from requestOrderNum but gets the same BeanNumModel type,
        // reading its receiveNum, formulateNum and adoptNum fields, which are shown without a cap.
        service.getDoctorReceiveNum().enqueue(object : NetworkCallback<MSModel<BeanNumModel>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<BeanNumModel>>,
                response: Response<MSModel<BeanNumModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    vb.receiveCustomerText.text = it.receiveNum.toString()
                    vb.formulateSchemeText.text = it.formulateNum.toString()
                    vb.adoptText.text = it.adoptNum.toString()
                }
            }
        })
    }

    /**
     * Repeats onResume's three requests, so each call re-fetches everything; overlapping calls are
     * not merged.
     */
    override fun onShow() {
        requestData()
        requestBeanNum()
        requestOrderNum()
    }

    // 三个统计项都隐藏时换成无数据背景
    override fun addFragMent(permissionIdsList: List<RolePermissionModel>) {
        // All three entries must be GONE; if even one is visible, the original background stays.
        if (vb.receiveCustomer.visibility == View.GONE && vb.formulateScheme.visibility == View.GONE && vb.adoptScheme.visibility == View.GONE) {
            vb.mineBg.setBackgroundResource(R.drawable.mine_bg_no_data)
        }
    }
}
