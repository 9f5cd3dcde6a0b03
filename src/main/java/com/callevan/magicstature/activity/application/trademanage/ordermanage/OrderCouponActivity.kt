/*
 * Lets the user pick coupons for an order and returns the chosen ones to the caller. initData
 * copies the injected previous selection and goods, then starts a chain: requestData1 posts a
 * coupon-list query and its callback calls requestData2, whose callback calls refreshDara. The two
 * queries differ only in the "type" field. The first page gets earlier choices pre-marked, and
 * every coupon on the second page is flagged disabled. Both pages go into the shared dataSource
 * list, which refreshDara turns into two tabs and doneClick scans for selected coupons.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.databinding.ActivityOrderCouponBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import java.math.BigDecimal
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * The path is the constant declared at the end of this file.
 */
@Route(path = routeActivityOrderCoupon)
class OrderCouponActivity : BaseActivity() {

    @JvmField
    @Autowired
    var model: CustomerItemModel = CustomerItemModel()

    @JvmField
    @Autowired
    var selectedCouponObject :CouponTransModel = CouponTransModel()

    /**
     * Only the ids of these coupons are used, to pre-mark matching coupons in requestData1.
     */
    var selectedCoupon = arrayListOf<CouponModel>()

    @JvmField
    @Autowired
    var buyGoodsObject : MSModel<ArrayList<OrderSelectGoodsModel>> = MSModel()

    /**
     * Each goods entry becomes one item of productOrPackageList in both requests.
     */
    var buyGoods = arrayListOf<OrderSelectGoodsModel>()

    @JvmField
    @Autowired
    var totalPrice :Double = 0.0

    /**
     * Pages are stored in arrival order. Index 0 is the first request's page if it returned data,
     * and otherwise the second request's page.
     */
    var dataSource = arrayListOf<MSPageModel<CouponModel>>()

    var dataSourceUse = arrayListOf<CouponModel>()

    lateinit var vb : ActivityOrderCouponBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderCouponBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        selectedCoupon = selectedCouponObject.data
        // Throws if buyGoodsObject carried no data list, so callers must always pass goods.
        buyGoods = buyGoodsObject.data!!

        // requestData2 and refreshDara run only from the network callbacks, never directly from
        // here.
        requestData1()
    }

    fun doneClick(view: View) {
        val trans = CouponTransModel()

        // The nested checks all guard one scan: only coupons on the first page with sel set are
        // added to trans.
        if (!dataSource.isEmpty()) {
            if (dataSource.size > 0) {
                if (dataSource[0] != null) {
                    if (dataSource[0].list != null) {
                        val ds1 = dataSource[0].list!!

                        if (ds1.size > 0) {
                            for (models in dataSource[0].list!!) {
                                if (models.sel) {
                                    trans.data.add(models)
                                }
                            }
                        }
                    }
                }
            }
        }

        val intent = Intent()
        intent.putExtra("coupons",Gson().toJson(trans))
        // The result code is 1, not RESULT_OK (-1), so the caller has to check for 1 before
        // reading "coupons".
        setResult(1, intent)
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

        val products = arrayListOf<CouponRequestModel>()

        Log.e("TAG", "totalPrice: ${totalPrice}")
        for (p in buyGoods) {
            val item = CouponRequestModel()
            item.productOrPackageId = p.commodityId
            item.type = p.commodityType

            // Quantity times unit price, truncated to 2 places. For example, num 3 and unitPrice
            // 19.999 give 59.997, which becomes 59.99.
            item.money = (mul(p.num.toDouble() , p.unitPrice.toDouble(),2))

            products.add(item)
        }

        // Type 1 here versus 0 in requestData2 is the only difference between the two bodies. The
        // string form keeps orderMoney exact, so 0.1 stays 0.1. pageSize 100 fetches at most 100
        // coupons in one page.
        val bodyMap = mapOf(
            Pair("customerId", model.id),
            Pair("type", 1),
            Pair("orderMoney", BigDecimal(totalPrice.toString())),
            Pair("pageNum", 1),
            Pair("pageSize", 100),
            Pair("productOrPackageList", products)
        )

        val body: RequestBody =
            Gson().toJson(bodyMap).toRequestBody(
                "application/json; charset=UTF-8".toMediaType()
            )
        service.requestOrderCouponList(body).enqueue(object : NetworkCallback<MSModel<MSPageModel<CouponModel>>>() {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<CouponModel>>>,
                response: Response<MSModel<MSPageModel<CouponModel>>>
            ) {
                super.onResponse(call, response)

                // This is null when the body or its data is missing. In that case nothing is added
                // and dataSource ends up one page shorter.
                val model = response.body()?.data

                if (model != null) {

                    // Mark the coupons that were already chosen before
                    model.list?.forEach {
                        // The scan stops at the first matching id, so duplicates in selectedCoupon
                        // have no further effect.
                        for (i in selectedCoupon) {
                            if (it.id == i.id) {
                                it.sel = true
                                break
                            }
                        }
                    }

                    dataSource.add(model)
                }

                // Runs whether or not data came back, so the second request always follows the
                // first response.
                requestData2()
            }
        })
    }

    fun requestData2() {
        showLoading()


        val products = arrayListOf<CouponRequestModel>()

        for (p in buyGoods) {
            val item = CouponRequestModel()
            item.productOrPackageId = p.commodityId
            item.type = p.commodityType
            item.money = (mul(p.num.toDouble(), p.unitPrice.toDouble(), 2))

            products.add(item)
        }

        val bodyMap = mapOf(
            Pair("customerId", model.id),
            Pair("type", 0),
            Pair("orderMoney", BigDecimal(totalPrice.toString())),
            Pair("pageNum", 1),
            Pair("pageSize", 100),
            Pair("productOrPackageList", products)
        )

        val body: RequestBody =
            Gson().toJson(bodyMap).toRequestBody(
                "application/json; charset=UTF-8".toMediaType()
            )
        service.requestOrderCouponList(body).enqueue(object : NetworkCallback<MSModel<MSPageModel<CouponModel>>>() {
            override fun onResponse(
                call: Call<MSModel<MSPageModel<CouponModel>>>,
                response: Response<MSModel<MSPageModel<CouponModel>>>
            ) {
                super.onResponse(call, response)

                val model = response.body()?.data

                if (model != null) {

                    model.list?.forEach {
                        // Every coupon from this query is marked disabled before the page is
                        // stored.
                        it.disable = true
                    }
                    dataSource.add(model)
                } else {
                    // This guarantees that dataSource holds one or two pages when refreshDara
                    // reads index 0.
                    dataSource.add(MSPageModel())
                }

                // The tabs are built even when this second response has no data; it then adds an
                // empty page.
                refreshDara()
            }
        })

    }

    /**
     * Both factors are built from their decimal strings, multiplied exactly, then truncated toward
     * zero to decimalPoint places. For example, 0.333 × 3 = 0.999, which becomes 0.99 with 2
     * places.
     */
    fun mul(v1: Double, v2: Double, decimalPoint: Int): Double {
        return BigDecimal(v1.toString()).multiply(BigDecimal(v2.toString()))
            .setScale(decimalPoint, BigDecimal.ROUND_DOWN).toDouble()
    }

    /**
     * A size of 2 means both requests returned data: page 0 goes to the usable tab and page 1 to
     * the unusable tab. A size of 1 means only the second page exists: it goes to the unusable
     * tab, and the usable tab shows dataSourceUse.
     */
    fun refreshDara() {
        Log.e("TAG", "refreshDara: ")
        val usable = OrderCouponFragment()
        val unable = OrderCouponFragment()


        Log.e("TAG", "refreshDara: ${dataSource.size}")

        if (dataSource.size == 1) {
            Log.e("TAG", "refreshDara: 111111111111", )
            usable.dataSource = dataSourceUse
            usable.didLoad = {
                it.setOnItemClickListener { adapter, view, position ->
                    dataSourceUse[position].sel = !dataSourceUse[position].sel
                    adapter.notifyItemChanged(position)
                }
            }

            unable.dataSource = dataSource[0].list ?: arrayListOf()

            // The first tab count is the list size, while the second is the total reported by the
            // server.
            vb.viewPager.adapter =
                TabFragmentPagerAdapter(
                    supportFragmentManager, arrayListOf(usable, unable),
                    arrayListOf("可用优惠券(${dataSourceUse.size})", "不可用优惠券(${dataSource[0].total})")
                )
            vb.tabView.setupWithViewPager(vb.viewPager)
        }
        else {
            Log.e("TAG", "refreshDara: 2222222222", )
            usable.dataSource = dataSource[0].list ?: arrayListOf()
            usable.didLoad = {
                it.setOnItemClickListener { adapter, view, position ->
                    dataSource[0].list!![position].sel = !dataSource[0].list!![position].sel
                    adapter.notifyItemChanged(position)
                }
            }

            unable.dataSource = dataSource[1].list ?: arrayListOf()

            // Both counts are server totals, which can exceed the up to 100 coupons actually
            // listed.
            vb.viewPager.adapter =
                TabFragmentPagerAdapter(
                    supportFragmentManager, arrayListOf(usable, unable),
                    arrayListOf("可用优惠券(${dataSource[0].total})", "不可用优惠券(${dataSource[1].total})")
                )
            vb.tabView.setupWithViewPager(vb.viewPager)
        }
    }
}

const val routeActivityOrderCoupon = "/activity/orderCoupon"
