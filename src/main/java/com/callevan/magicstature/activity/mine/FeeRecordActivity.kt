/*
 * Shows the store's payment records. initData sets the title and calls requestData, which shows a
 * loading indicator and asks the service for the records of the store id saved in SpUtils. When
 * the response body carries a list, a FeeRecordAdapter is built on it and attached to the list
 * view. A missing body or missing data leaves the list without any adapter. The nested adapter
 * turns each record into one cell showing its stage, validity range, purchase time, fee and
 * status.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityAddressManagerBinding
import com.callevan.magicstature.databinding.FeeRecordCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.getService
import com.callevan.magicstature.showLoading

import retrofit2.Call
import retrofit2.Response

class FeeRecordActivity : BaseActivity() {

    lateinit var vb: ActivityAddressManagerBinding;
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityAddressManagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.vb.tvTitle.text = "缴费记录"

        requestData()
    }

    private fun requestData() {
        showLoading()

        // The request is keyed by the int stored under "storeid" in SpUtils.
        val storeId = SpUtils.getInstance().getInt("storeid")
        getService().paymentRecords(storeId).enqueue(object : NetworkCallback<MSModel<ArrayList<PaymentRecordsModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<PaymentRecordsModel>>>,
                                    response: Response<MSModel<ArrayList<PaymentRecordsModel>>>) {
                // NetworkCallback's own response handling runs first, before the list is filled.
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    val adapter = FeeRecordAdapter(data)
                    vb.listView.adapter = adapter
                    // The empty view is set on the adapter that now backs the list, so an empty
                    // record list shows placeholder_view instead of a blank list.
                    adapter.setEmptyView(R.layout.placeholder_view)
                }
            }
        })
    }

    /**
     * Binds PaymentRecordsModel items to cells whose holder wraps a FeeRecordCellBinding; the list
     * passed in becomes the adapter's data.
     */
    class FeeRecordAdapter(list: MutableList<PaymentRecordsModel>) : BaseQuickAdapter<PaymentRecordsModel,
            ViewBindingCellViewHolder<FeeRecordCellBinding>>(R.layout.address_cell, list) {

        /**
         * Each holder is built from a FeeRecordCellBinding inflated against the parent without
         * attaching it, so convert can reach the cell's views by name.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<FeeRecordCellBinding> {
            return ViewBindingCellViewHolder(FeeRecordCellBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<FeeRecordCellBinding>, item: PaymentRecordsModel) {
            holder.viewBinding.title.text = "设备服务费 · 第${item.serverStage}期"
            holder.viewBinding.timeLabel.text = "有效期：${item.startDate}-${item.endDate}"
            holder.viewBinding.buyTime.text = "购买时间：${item.payTime}"
            holder.viewBinding.moneyLabel.text = "¥ ${item.actualFee}"
            // Only the exact string "0" counts as active and is shown in red; any other value,
            // including an empty one, is shown as expired in grey.
            if (item.serviceStatus == "0") {
                holder.viewBinding.statusLabel.text = "生效中"
                holder.viewBinding.statusLabel.setTextColor(Color.parseColor("#E02020"))
            } else {
                holder.viewBinding.statusLabel.text = "已到期"
                holder.viewBinding.statusLabel.setTextColor(Color.parseColor("#999999"))
            }
        }
    }
}
