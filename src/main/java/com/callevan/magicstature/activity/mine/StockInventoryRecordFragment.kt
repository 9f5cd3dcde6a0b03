/*
 * Fragment showing the audit record of one inventory document. It inflates its view binding, and
 * initData asks the verification-details service for receiptCode with filter "1". The callback
 * fills staff name, creation time, result and remark from the first audit entry only. When the
 * body, its data or the audit list is missing or empty, the views keep whatever they showed
 * before.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.databinding.FragmentStockInventoryRecordBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response

class StockInventoryRecordFragment : BaseFragment() {

    lateinit var vb: FragmentStockInventoryRecordBinding

    var dataSource: MutableList<MallGoodsModel> = ArrayList()
    var receiptCode: String = ""//单据编号

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        vb = FragmentStockInventoryRecordBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        requestData("1")
    }

    /**
     * receiptCode is read when the request is made, so it must be assigned before initData runs;
     * otherwise the empty default is sent.
     */
    fun requestData(profitLossData: String) {
        service.verificationDetails(receiptCode, profitLossData).enqueue(object : NetworkCallback<MSModel<VerificationDetailsModel>>() {
            override fun onResponse(call: Call<MSModel<VerificationDetailsModel>>, response: Response<MSModel<VerificationDetailsModel>>) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null && data.auditList != null && data.auditList.size > 0) {
                    vb.staffName.text = data.auditList[0].staffName
                    vb.createTime.text = data.auditList[0].createTime
                    // Only the exact string "0" shows as rejected; any other value, null included,
                    // shows as approved.
                    if(data.auditList[0].auditResult == "0"){
                        vb.auditResult.text = "审核拒绝"
                    }else{
                        vb.auditResult.text = "审核通过"
                    }
                    vb.remark.text = data.auditList[0].remark
                }
            }
        })
    }

}
