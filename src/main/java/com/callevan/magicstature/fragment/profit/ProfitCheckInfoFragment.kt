/*
 * Shows the payment details and payment proof attachments of one profit record. When initData
 * runs, the fragment sends ids and states to queryProfitDetail. A response carrying data reveals
 * the payment and image sections, fills in the amount and time, and binds the certificate list to
 * CustomerGoodsAdapter. Tapping an item with fileType 1 opens the file scan route. Tapping one
 * with fileType 0 opens an image viewer over the whole list.
 */
package com.callevan.magicstature.fragment.profit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.draggable.library.extension.ImageViewerHelper
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.activity.application.dataai.InvoiceCertificate
import com.callevan.magicstature.activity.application.dataai.ProfitDetailModel
import com.callevan.magicstature.databinding.FragmentProfitCheckInfoBinding
import com.callevan.magicstature.databinding.ShopOrderGoodsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import retrofit2.Call
import retrofit2.Response

private const val TAG = "ProfitPingZhengFragment"

/**
 * 收益凭证信息
 */
class ProfitCheckInfoFragment : BaseFragment() {
    lateinit var vb: FragmentProfitCheckInfoBinding
    /**
     * Sent as profitStates. It is read only when requestData builds the request, so it must be set
     * before initData runs.
     */
    var states =1
    /**
     * Sent as profitId, under the same timing rule as states.
     */
    var ids =1


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        vb = FragmentProfitCheckInfoBinding.inflate(inflater)

        return vb.root
    }

    override fun initData() {
        requestData()
    }

    fun requestData(){
        val requestHash = mutableMapOf<String, Any>(
            "profitId" to ids,
            "profitStates" to states
        )
        service.queryProfitDetail(requestHash)
            .enqueue(object : NetworkCallback<MSModel<ProfitDetailModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ProfitDetailModel>>,
                    response: Response<MSModel<ProfitDetailModel>>
                ) {
                    super.onResponse(call, response)
                    // If the body or its data is null, no view is touched and no list is bound.
                    response.body()?.data?.apply {
                        vb.linPayInfo.visibility = View.VISIBLE
                        vb.linImg.visibility = View.VISIBLE
                        vb.payMoney.text = payAmount
                        vb.payTime.text = payTime
                        // A new adapter is built for each successful response, replacing any
                        // earlier one on listView.
                        val adapter = CustomerGoodsAdapter(paymentCertificate)
                        vb.listView.adapter = adapter
                        adapter.setEmptyView(R.layout.placeholder_view)
                        adapter.setOnItemClickListener { _, _, position ->
                            if (paymentCertificate[position].fileType == 1){
                                val url = paymentCertificate[position].url
                                // The certificate url is appended as the query string of a bundled
                                // asset page, which the route is given as its url.
                                ARouter.getInstance().build("/activity/FileScan")
                                    .withString("url", "file:///android_asset/index.html?${url}")
                                    .navigation(this@ProfitCheckInfoFragment.context)
                            }else  if (paymentCertificate[position].fileType == 0){
                                // The list is built in the same order as paymentCertificate, so
                                // the tapped position indexes the same entry in the viewer.
                                // Entries with fileType above 0 contribute their coverUrl, and the
                                // rest contribute their url.
                                val dataList = arrayListOf<String>()
                                paymentCertificate.forEach {
                                    if (it.fileType > 0){
                                        dataList.add(it.coverUrl)
                                    }else{
                                        dataList.add(it.url)
                                    }
                                }
                                this@ProfitCheckInfoFragment.context?.let {
                                    ImageViewerHelper.showImages(it,
                                        dataList,
                                        position,
                                        false)
                                }
                            }
                        }
                    }

                }
            })
    }
    /**
     * Renders InvoiceCertificate rows with the shop order goods cell layout, through view binding
     * instead of findViewById.
     */
    class CustomerGoodsAdapter(list: MutableList<InvoiceCertificate>) :
        BaseQuickAdapter<InvoiceCertificate, ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>>(
            R.layout.shop_order_goods_cell, list) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewBindingCellViewHolder<ShopOrderGoodsCellBinding> {
            val viewBinding =
                ShopOrderGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>,
            item: InvoiceCertificate,
        ) {
            // An empty url shows the placeholder drawable and leaves every visibility as it was.
            if (item.url.isNotEmpty()){
                if(item.fileType == 0){
                    holder.viewBinding.image.visibility = View.VISIBLE
                    holder.viewBinding.nameLabel.visibility = View.GONE
                    holder.viewBinding.fileView.visibility = View.GONE
                    holder.viewBinding.image.loadCorner(item.url, 8F)
                }else if (item.fileType == 1){
                    holder.viewBinding.image.visibility = View.GONE
                    holder.viewBinding.nameLabel.visibility = View.GONE
                    holder.viewBinding.fileView.visibility = View.VISIBLE
                    // Names shorter than 7 characters are shown whole. Longer ones keep the first
                    // 3 and last 5 characters, so "quarterly_report.pdf" becomes "qua...t.pdf".
                    if (item.realName.length<7){
                        holder.viewBinding.fileName.text = item.realName
                    }else{
                        var s1 = item.realName.substring(0, 3)
                        var s2 = item.realName.substring(item.realName.length - 5)
                        holder.viewBinding.fileName.text = "$s1...$s2"
                    }
                }
            }else{
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }

        }

    }


}
