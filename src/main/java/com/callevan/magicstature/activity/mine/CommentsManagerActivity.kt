/*
 * Loads comment counts for evType "2" and then "3" one after the other, storing them in
 * skillerComment and shopComment. Only when the second call returns data does it install a
 * two-page pager whose tab titles show each sum, and bind the tab bar to it. If either response
 * has no body or data, the chain stops and no pages appear.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCommentsManagerBinding
import com.callevan.magicstature.getService
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.fragment.shop.CommentsTotalNumberModel
import com.callevan.magicstature.fragment.shop.ShopCommentsFragment

/**
 * 评价管理页面
 */
class CommentsManagerActivity : BaseActivity() {

    /**
     * Inflated in initContentView; the second callback reads it, so it must be set before that
     * response arrives.
     */
    lateinit var vb: ActivityCommentsManagerBinding

    /**
     * Start as empty counts and are replaced by response data, so the titles never read an unset
     * model.
     */
    var skillerComment = CommentsTotalNumberModel()
    var shopComment = CommentsTotalNumberModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb= ActivityCommentsManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestNumber()
    }

    fun requestNumber() {
        getService().commentsNumber(mutableMapOf("evType" to "2")).enqueue(object :
            NetworkCallback<MSModel<CommentsTotalNumberModel>>() {
            override fun onResponse(
                call: Call<MSModel<CommentsTotalNumberModel>>,
                response: Response<MSModel<CommentsTotalNumberModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    skillerComment = it
                    // Started only after the first count is stored, so both sums are known when
                    // the tab titles are built.
                    requestNumber2()
                }
            }
        })
    }

    fun requestNumber2() {
        getService().commentsNumber(mutableMapOf("evType" to "3")).enqueue(object :
            NetworkCallback<MSModel<CommentsTotalNumberModel>>() {
            override fun onResponse(
                call: Call<MSModel<CommentsTotalNumberModel>>,
                response: Response<MSModel<CommentsTotalNumberModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    shopComment = it
                    // Page order and title order match: the first title uses skillerComment.sum,
                    // the second shopComment.sum.
                    vb.viewPager.adapter = TabFragmentPagerAdapter(
                        supportFragmentManager, arrayListOf(
                            SkillerCommentsFragment(),
                            ShopCommentsFragment()
                        ),
                        arrayListOf(
                            "管家评价(${skillerComment.sum.bigFormat()})",
                            "门店评价(${shopComment.sum.bigFormat()})"
                        )
                    )
                    // Runs after the adapter is set so the tabs take their titles from it.
                    vb.tabView.setupWithViewPager(vb.viewPager)
                }
            }
        })
    }
}
