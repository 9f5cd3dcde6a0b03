/*
 * Lists the products of one stock inventory receipt, filtered by a flag that the checkbox toggles.
 * receiptCode must be set before initData runs, because every requestData call sends it along with
 * the flag to verificationDetails. Each response that carries data replaces the list adapter with
 * a new StockInventoryDetailActivity.GoodsAdapter and updates the product count header. The view
 * binding is created in onCreateView and used by every response callback.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.databinding.FragmentStockInventoryGoodsBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response

class StockInventoryGoodsListFragment() : BaseFragment() {
    lateinit var vb : FragmentStockInventoryGoodsBinding
    var dataSource : List<MallGoodsModel> = arrayListOf()
    /**
     * Sent as is with every request; it stays an empty string unless the owner assigns it.
     */
    var receiptCode = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        vb = FragmentStockInventoryGoodsBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // Loads with flag "1" before any checkbox change.
        requestData("1")
        vb.checkbox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(
                buttonView: CompoundButton,
                isChecked: Boolean,
            ) {
                // Checked sends "1" and unchecked sends "0", so each toggle triggers a fresh
                // request.
                if (isChecked){
                    requestData("1")
                }else{
                    requestData("0")
                }
            }
        })
    }

    fun requestData(profitLossData: String){
        service.verificationDetails(receiptCode, profitLossData).enqueue(object : NetworkCallback<MSModel<VerificationDetailsModel>>(){
            override fun onResponse(
                call: Call<MSModel<VerificationDetailsModel>>,
                response: Response<MSModel<VerificationDetailsModel>>
            ) {
                super.onResponse(call, response)
                // A null body or null data leaves the current list and count unchanged.
                val model = response.body()?.data
                model?.let {
                    vb.goodsNum.text = "商品清单(${it.pdProductsList.size})"
                    // A new adapter is built for each response rather than refilling the old one.
                    val goodsAdapter = StockInventoryDetailActivity.GoodsAdapter(it.pdProductsList, it.verificationStatus)
                    vb.listView.adapter = goodsAdapter
                    goodsAdapter.setEmptyView(R.layout.placeholder_view)
                }
            }
        })
    }


}
