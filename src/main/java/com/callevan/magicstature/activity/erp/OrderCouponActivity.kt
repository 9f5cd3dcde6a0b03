/*
 * Lets the user pick coupons for an order and returns the choice to the caller. initData copies
 * the injected selection and goods list, then requestData1 fetches usable coupons (type 1) and
 * chains into requestData2, which fetches unusable ones (type 0). Because of this chaining, the
 * usable page is appended to dataSource before the unusable page. refreshDara then builds two tabs
 * from those pages. Taps flip each coupon's sel flag, and doneClick sends every flagged coupon
 * from the first page back as JSON.
 */
package com.callevan.magicstature.activity.erp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityOrderCouponBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading

import java.math.BigDecimal

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

/** 优惠券页面 **/
const val routeActivityOrderCoupon = "/activity/orderCoupon"
class OrderCouponActivity : BaseActivity() {
    /**
     * Set in initContentView. Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityOrderCouponBinding
    @Autowired
    @JvmField
    var model: CustomerItemModel = CustomerItemModel()
    @Autowired
    @JvmField
    var selectedCouponObject = CouponTransModel()
    @Autowired
    @JvmField
    var buyGoodsObject: MSModel<ArrayList<OrderSelectGoodsModel>> = MSModel()
    @Autowired
    @JvmField
    var totalPrice: Double = 0.0
    /**
     * Unwrapped in initData from buyGoodsObject and used to build the request bodies for both
     * coupon calls.
     */
    var buyGoods = ArrayList<OrderSelectGoodsModel>()
    /**
     * Coupons chosen earlier. Their ids mark matching usable coupons as selected when the first
     * response arrives.
     */
    var selectedCoupon = ArrayList<CouponModel>()

    /**
     * Normally holds two pages in call order: usable at index 0, unusable at index 1. It has one
     * page when the first response carried no data.
     */
    var dataSource = ArrayList<MSPageModel<CouponModel>>()
    /**
     * Backs the first tab only in refreshDara's one-page case.
     */
    var dataSourceUse = ArrayList<CouponModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderCouponBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        selectedCoupon = selectedCouponObject.data
        // Throws a NullPointerException if the injected goods wrapper has no data.
        buyGoods = buyGoodsObject.data!!
        requestData1()
    }

    fun doneClick(view: View) {
        val selectedModel = CouponTransModel()
        // Only page 0 is read. It is the usable page when both calls returned data.
        if (dataSource.isNotEmpty() && dataSource.size > 0) {
            if (dataSource[0] != null && dataSource[0].list != null && dataSource[0].list!!.size > 0) {
                for (item in dataSource[0].list!!) {
                    if (item.sel) {
                        selectedModel.data.add(item)
                    }
                }
            }
        }
        // Result code 1 with the "coupons" extra. With nothing flagged, this is a model with an
        // empty data list.
        setResult(1, Intent().putExtra("coupons", Gson().toJson(selectedModel)))
        finish()
    }

    fun introClose(view: View) {
       vb.mask.visibility = View.GONE
    }
    fun introClick(view: View) {
       vb.mask.visibility = View.VISIBLE
    }

    fun requestData1() {
        showLoading()
        val productOrPackage = ArrayList<CouponRequestModel>()
        // orderMoney is built from totalPrice's decimal string, so 0.1 is sent as 0.1 rather than
        // its binary expansion.
        Log.e("TAG", "totalPrice: $totalPrice")
        for (goods in buyGoods) {
            val model = CouponRequestModel().apply {
                productOrPackageId = goods.commodityId
                type = goods.commodityType
                // Line total truncated to cents, for example 3.0 × 3.335 = 10.005, which becomes
                // 10.00.
                money = mul(goods.num, goods.unitPrice.toDouble(), 2)
            }
            productOrPackage.add(model)
        }
        val body = Gson().toJson(mapOf(
            "customerId" to model.id,
            "type" to 1, // 0=不可用优惠券，1=可用优惠券
            "orderMoney" to BigDecimal(totalPrice.toString()),
            "pageNum" to 1,
            "pageSize" to 100,
            "productOrPackageList" to productOrPackage
        ))
        service.requestOrderCouponList(body.toRequestBody("application/json; charset=UTF-8".toMediaType()))
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<CouponModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<CouponModel>>>,
                    response: Response<MSModel<MSPageModel<CouponModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.also {
                        // A null list here throws. requestData2 instead guards with a safe call.
                        for (dataItem in it.list!!) {
                            // Matching is by id only. The break stops at the first match.
                            for (selectedItem in selectedCoupon) {
                                if (dataItem.id == selectedItem.id) {
                                    dataItem.sel = true
                                    break
                                }
                            }
                        }
                        // Appended only when the body has data. Otherwise dataSource stays empty
                        // until the second call adds its page.
                        this@OrderCouponActivity.dataSource.add(it)
                    }
                    // Called whether or not data came back, so the second request always follows a
                    // successful first response.
                    requestData2()
                }
            })
    }

    fun requestData2() {
        showLoading()
        val productOrPackage = ArrayList<CouponRequestModel>()
        for (goods in buyGoods) {
            val model = CouponRequestModel().apply {
                productOrPackageId = goods.commodityId
                type = goods.commodityType
                money = mul(goods.num, goods.unitPrice.toDouble(), 2)
            }
            productOrPackage.add(model)
        }
        val body = Gson().toJson(mapOf(
            "customerId" to model.id,
            "type" to 0, // 0=不可用优惠券，1=可用优惠券
            "orderMoney" to BigDecimal(totalPrice.toString()),
            "pageNum" to 1,
            "pageSize" to 100,
            "productOrPackageList" to productOrPackage
        ))
        service.requestOrderCouponList(body.toRequestBody("application/json; charset=UTF-8".toMediaType()))
            .enqueue(object : NetworkCallback<MSModel<MSPageModel<CouponModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<MSPageModel<CouponModel>>>,
                    response: Response<MSModel<MSPageModel<CouponModel>>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.also {
                        it.list?.let { array ->
                            for (item in array) {
                                // Every returned coupon is flagged disabled before its page is
                                // stored.
                                item.disable = true
                            }
                        }
                        this@OrderCouponActivity.dataSource.add(it)
                        // Tabs are built even when the second call returns no data; it then adds
                        // an empty page.
                        this@OrderCouponActivity.refreshDara()
                    } ?: run {
                        // When there is no data, an empty page is added so that refreshDara still
                        // finds a list with a non-null list.
                        this@OrderCouponActivity.dataSource.add(MSPageModel<CouponModel>().apply { list = ArrayList() })
                        this@OrderCouponActivity.refreshDara()
                    }
                }
            })
    }

    /**
     * Multiplies, then truncates to scale places with ROUND_DOWN. For example, mul(3.0, 0.125, 2)
     * gives 0.375, which becomes 0.37. The doubles are converted through their decimal
     * strings, not their exact binary expansions.
     */
    fun mul(v1: Double, v2: Double, scale: Int): Double {
        val b1 = BigDecimal.valueOf(v1)
        val b2 = BigDecimal.valueOf(v2)
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_DOWN).toDouble()
    }

    /**
     * Picks its layout from dataSource.size. One page means only the unusable page exists, so it
     * goes to the second tab. Any other size assumes indexes 0 and 1 both exist. Tab counts come
     * from the server's total field, except that the one-page case counts dataSourceUse.size.
     */
    fun refreshDara() {
        Log.e("TAG", "refreshDara: ")
        val fragment1 = OrderCouponFragment()
        val fragment2 = OrderCouponFragment()
        Log.e("TAG", "refreshDara: ${dataSource.size}")
        if (dataSource.size == 1) {
            Log.e("TAG", "refreshDara: " + "111111111111")
            fragment1.dataSource = dataSourceUse
            // Runs with the fragment's RecyclerView. Each tap toggles sel on the model object in
            // place and redraws that row, which is the state doneClick reads later.
            fragment1.didLoad = { recyclerView ->
                recyclerView.setOnItemClickListener {adapter, view, position ->
                    dataSourceUse[position].sel = !dataSourceUse[position].sel
                    adapter.notifyItemChanged(position)
                }
            }
            fragment2.dataSource = dataSource[0].list!!
            vb.viewPager.adapter = TabFragmentPagerAdapter(
                supportFragmentManager,
                arrayListOf(fragment1, fragment2),
                arrayListOf("可用优惠券(${dataSourceUse.size})", "不可用优惠券(${dataSource[0].total})")
            )
            // Links the tab strip to the new adapter so that the titles above label the two pages.
            vb.tabView.setupWithViewPager(vb.viewPager)
        } else {
            Log.e("TAG", "refreshDara: " + "2222222222")
            fragment1.dataSource = dataSource[0].list!!
            fragment1.didLoad = { recyclerView ->
                recyclerView.setOnItemClickListener {adapter, view, position ->
                    dataSource[0].list!![position].sel = !dataSource[0].list!![position].sel
                    adapter.notifyItemChanged(position)
                }
            }
            fragment2.dataSource = dataSource[1].list!!
            vb.viewPager.adapter = TabFragmentPagerAdapter(
                supportFragmentManager,
                arrayListOf(fragment1, fragment2),
                arrayListOf("可用优惠券(${dataSource[0].total})", "不可用优惠券(${dataSource[1].total})")
            )
            vb.tabView.setupWithViewPager(vb.viewPager)
        }
    }

}
