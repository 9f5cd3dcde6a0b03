/*
 * Hosts the coin mall screen: a two-tab pager holding GoodsTypeFragment and MoDouNumFragment under
 * a tab strip, plus a tips line filled from a getInfo request. initData starts the request before
 * building the pager, so the reply can arrive at any time after that, and it is kept in model.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.service
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityModouShopBinding

import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityMoDouMall)
class MoDouMallActivity : BaseActivity() {

    lateinit var vb: ActivityModouShopBinding
    var pageNum = 1
    var pageSize = 10



    var model = CodeMsgModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityModouShopBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * GoodsTypeFragment receives the tab view itself. Fragments and titles are passed as two lists
     * in matching order: goods type first, coin value second.
     */
    override fun initData(savedInstanceState: Bundle?) {
        queryData()
        vb.viewPager.adapter = TabFragmentPagerAdapter(
            supportFragmentManager,
            arrayListOf<Fragment>(GoodsTypeFragment(vb.tabView), MoDouNumFragment()),
            arrayListOf<String>("商品类型", "银币分值")
        )

        vb.tabView.setupWithViewPager(vb.viewPager)

    }

    /**
     * A null body or null data leaves both the tips line and model unchanged.
     */
    private fun queryData() {
        service.getInfo().enqueue(object : NetworkCallback<MSModel<CodeMsgModel>>() {
            override fun onResponse(
                call: Call<MSModel<CodeMsgModel>>,
                response: Response<MSModel<CodeMsgModel>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    model = data
                    //code为1时显示提示文字，否则隐藏
                    if (model.code == 1) {
                        vb.tips.text = model.msg
                    } else {
                        vb.tips.visibility = View.GONE
                    }
                }
            }
        })
    }

    //不调整布局
    override fun getClipStatusBar(): Boolean {
        return false
    }
}
