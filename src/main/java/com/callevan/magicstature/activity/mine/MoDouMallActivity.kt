/*
 * Inflates its view binding, then in initData enqueues an info request and builds a two-tab pager
 * linked to its tab strip. The callback overwrites the shared model and updates the tips view, so
 * vb must be inflated before initData runs.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.View
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityModouShopBinding
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response

class MoDouMallActivity:BaseActivity() {
    lateinit var vb: ActivityModouShopBinding
    var pageNum=1
    var pageSize=10
    /**
     * Replaced by the response data in queryData.
     */
    var model=CodeMsgModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityModouShopBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The request is only enqueued, so the tabs are set up before any response arrives.
        queryData()
        vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, arrayListOf(GoodsTypeFragment(vb.tabView),
            MoDouNumFragment()
        ), arrayListOf("商品类型", "魔豆分值"))
        vb.tabView.setupWithViewPager(vb.viewPager)
    }

    //查询
    private fun queryData(){
        service.getInfo().enqueue(object :NetworkCallback<MSModel<CodeMsgModel>>(){
            override fun onResponse(call: Call<MSModel<CodeMsgModel>>, response: Response<MSModel<CodeMsgModel>>) {
                super.onResponse(call, response)
                // A missing body or null data leaves the model and the tips unchanged.
                response.body()?.data?.run {
                    model=this
                    // Code 1 shows msg as the tips; any other code hides them.
                    if (model.code==1){
                        vb.tips.text=model.msg
                    }else vb.tips.visibility=View.GONE
                }
            }
        })
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }
}
