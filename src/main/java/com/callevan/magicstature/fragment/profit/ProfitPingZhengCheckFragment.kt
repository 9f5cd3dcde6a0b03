/*
 * Fetches one profit record's detail by id and state, then sets up the audit, send and logistics
 * sections of the screen from the returned state and invoice type. Setup runs in order:
 * onCreateView inflates the binding, initData calls requestData, and the asynchronous response
 * callback writes into that binding. The logistics certificates fill a list through the nested
 * adapter. Tapping an entry opens every certificate URL in an image viewer, starting at the tapped
 * one. ids and states are the request parameters and must be set before initData runs to query
 * anything other than 1 and 1.
 */
package com.callevan.magicstature.fragment.profit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.application.dataai.InvoiceCertificate
import com.callevan.magicstature.activity.application.dataai.ProfitDetailModel
import com.callevan.magicstature.databinding.FragmentProfitPiaoCheckBinding
import com.callevan.magicstature.databinding.ShopOrderGoodsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response

class ProfitPingZhengCheckFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; touching it earlier throws because it is lateinit.
     */
    lateinit var vb: FragmentProfitPiaoCheckBinding

    /**
     * Sent as profitStates in the request; defaults to 1.
     */
    var states = 1

    var ids = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the fragment host attaches the returned root.
        vb = FragmentProfitPiaoCheckBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        requestData()
    }

    fun requestData() {
        service.queryProfitDetail(mutableMapOf<String, Any>().apply {
            put("profitId", ids)
            put("profitStates", states)
        }).enqueue(object : NetworkCallback<MSModel<ProfitDetailModel>>() {
            override fun onResponse(
                call: Call<MSModel<ProfitDetailModel>>,
                response: Response<MSModel<ProfitDetailModel>>
            ) {
                super.onResponse(call, response)
                // A missing body or data skips every view update, leaving the layout's own
                // visibility.
                val data = response.body()?.data
                data?.let { model ->
                    if (model.states == 1 || model.states == 2) {
                        // 显示审核状态和审核人员信息
                        vb.linCheckInfo.visibility = View.VISIBLE
                        vb.personName.text = model.confirmName
                        vb.timeLabel.text = model.confirmTime
                        vb.remarkLabel.text = model.confirmRemark
                    } else {
                        vb.linCheckInfo.visibility = View.GONE
                    }

                    // Non-zero invoice types show the logistics list and hide send info. For
                    // example, invoiceType 1 with states 6 shows logistics but no send section,
                    // while invoiceType 0 with states 6 shows send info and hides logistics.
                    if (model.invoiceType == 0) {
                        vb.listViewLogisticsCertificate.visibility = View.GONE
                        vb.LogisticsCertificateTitle.visibility = View.GONE

                        // 电子发票
                        if (model.states == 1 || model.states == 2 || model.states == 6) {
                            // 显示发送信息
                            vb.linSendInfo.visibility = View.VISIBLE
                            vb.piao.text = model.profitName
                            vb.deliveryTime.text = model.sendTime
                        } else {
                            vb.linSendInfo.visibility = View.GONE
                        }
                    } else {
                        vb.listViewLogisticsCertificate.visibility = View.VISIBLE
                        vb.LogisticsCertificateTitle.visibility = View.VISIBLE
                        vb.linSendInfo.visibility = View.GONE
                    }

                    // A new adapter is built on each response and wraps the model's list as given.
                    val adapter = CustomerGoodsAdapter(model.logisticsCertificate)
                    vb.listViewLogisticsCertificate.adapter = adapter
                    adapter.setEmptyView(R.layout.placeholder_view)
                    // Collects every URL in list order so the tapped position indexes the same
                    // certificate in the viewer; tapping the third row opens the viewer at index
                    // 2.
                    adapter.setOnItemClickListener { _, _, position ->
                        val arrayList = ArrayList<String>()
                        for (certificate in model.logisticsCertificate) {
                            arrayList.add(certificate.url)
                        }
                        // Context is null once the fragment is detached, in which case no viewer
                        // opens.
                        this@ProfitPingZhengCheckFragment.context?.let {
                            ImageViewerHelper.showImages(it, arrayList, position, false)
                        }
                    }
                }
            }
        });
    }

    class CustomerGoodsAdapter(list: MutableList<InvoiceCertificate>) :
        BaseQuickAdapter<InvoiceCertificate, ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>>(
            R.layout.shop_order_goods_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ShopOrderGoodsCellBinding> {
            return ViewBindingCellViewHolder(
                ShopOrderGoodsCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>,
            item: InvoiceCertificate
        ) {

            // Rows are recycled, so the else branch also replaces an image left from an earlier
            // item.
            if (item.url.isNotEmpty()) {
                holder.viewBinding.image.loadCorner(item.url, 8f)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.nameLabel.visibility = View.GONE
        }


    }
}
