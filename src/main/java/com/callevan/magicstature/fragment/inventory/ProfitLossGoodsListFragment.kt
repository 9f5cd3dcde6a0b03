/*
 * Loads and lists the diff products for one receipt, and a checkbox switches between two result
 * sets. onCreateView inflates the binding. initData sends the first request with flag "1" and
 * wires the checkbox. Each request calls service.diffDetails with receiptCode, then fills the
 * count header and replaces the list adapter. receiptCode and stateStr are read when each request
 * runs, so set them before initData.
 */
package com.callevan.magicstature.fragment.inventory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.service
import com.callevan.magicstature.activity.application.empwelfare.MallGoodsModel
import com.callevan.magicstature.activity.application.inventory.ProfitLossDetailActivity
import com.callevan.magicstature.activity.application.inventory.VerificationDetailsModel
import com.callevan.magicstature.databinding.FragmentStockInventoryGoodsBinding
import com.callevan.magicstature.fragment.BaseFragment
import retrofit2.Call
import retrofit2.Response

class ProfitLossGoodsListFragment : BaseFragment(){
    /**
     * Set only in onCreateView; any earlier use throws UninitializedPropertyAccessException.
     */
    lateinit var vb: FragmentStockInventoryGoodsBinding
    var dataSource: List<MallGoodsModel> = mutableListOf()
    /**
     * Sent as the request key; stays empty unless a caller sets it.
     */
    var receiptCode = ""
    /**
     * Passed unchanged to every adapter built in requestData.
     */
    var stateStr = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentStockInventoryGoodsBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        requestData("1")
        // Checked sends "1" and unchecked sends "0"; every toggle makes a new request and rebuilds
        // the adapter.
        vb.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requestData("1")
            } else {
                requestData("0")
            }
        }
    }

    fun requestData(profitLossData: String) {
        service.diffDetails(receiptCode, profitLossData)
            .enqueue(object : NetworkCallback<com.callevan.magicstature.MSModel<VerificationDetailsModel>>(){
                override fun onResponse(
                    call: Call<com.callevan.magicstature.MSModel<VerificationDetailsModel>>,
                    response: Response<com.callevan.magicstature.MSModel<VerificationDetailsModel>>
                ) {
                    super.onResponse(call, response)
                    // A null body or data skips the update, so the previous header and list stay.
                    val data = response.body()?.data
                    data?.let {
                        // For example, 3 diff products give a header ending in "(3)".
                        vb.goodsNum.text = "商品清单(${data.diffProducts.size})"
                        // The adapter built here was never shown; it goes on the goods list.
                        vb.goodsRecycleview.adapter = ProfitLossDetailActivity.GoodsAdapter(data.diffProducts, stateStr)
                    }
                }

            })
    }
}
