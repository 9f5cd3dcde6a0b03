/*
 * Shows the goods list for one profit/loss receipt. initData fetches diff details for receiptCode
 * with flag "1". After that, toggling the checkbox fetches again with "1" when checked and "0"
 * when unchecked. Each successful response updates the count header and installs a fresh
 * ProfitLossDetailActivity.GoodsAdapter built from diffProducts and stateStr, with a placeholder
 * empty view. receiptCode and stateStr are read at request time, so they must be set before
 * initData runs.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.databinding.FragmentStockInventoryGoodsBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.getService
import retrofit2.Call
import retrofit2.Response

/**
 * 商品清单碎片类
 */
class ProfitLossGoodsListFragment : BaseFragment() {
    lateinit var vb: FragmentStockInventoryGoodsBinding

    var dataSource: List<MallGoodsModel> = arrayListOf()

    /**
     * Sent as the first argument of every diffDetails call this fragment makes.
     */
    var receiptCode = ""

    /**
     * Passed unchanged into each new adapter, so a change only shows after the next request
     * completes.
     */
    var stateStr = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        vb = FragmentStockInventoryGoodsBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // The first load always asks for "1", whatever the checkbox shows, because the listener
        // fires only on later changes.
        requestData("1")
        vb.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requestData("1")
            } else {
                requestData("0")
            }
        }
    }

    fun requestData(profitLossData: String) {
        getService().diffDetails(receiptCode, profitLossData)
            .enqueue(object : NetworkCallback<MSModel<VerificationDetailsModel>>() {
                override fun onResponse(
                    call: Call<MSModel<VerificationDetailsModel>>,
                    response: Response<MSModel<VerificationDetailsModel>>
                ) {
                    super.onResponse(call, response)
                    // A missing body or data leaves the previous list and header on screen.
                    val model = response.body()?.data ?: return
                    // Three diff products, for example, give the header "商品清单(3)".
                    vb.goodsNum.text = "商品清单(${model.diffProducts.size})"
                    val adapter =
                        ProfitLossDetailActivity.GoodsAdapter(model.diffProducts, stateStr)
                    // Each response swaps in a new adapter instead of updating the old one.
                    vb.listView.adapter = adapter
                    adapter.setEmptyView(R.layout.placeholder_view)
                }
            })
    }

}
