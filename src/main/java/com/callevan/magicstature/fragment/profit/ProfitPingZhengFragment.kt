/*
 * Fetches one profit record's detail by id and state, then fills the invoice certificate list, the
 * invoice kind label and the audit section from it. onCreateView creates the binding, initData
 * starts requestData, and the asynchronous callback writes into that binding. Rows show each
 * certificate's url. The viewer opened by tapping a row uses coverUrl instead for certificates
 * whose fileType is positive. ids and states are sent as profitId and profitStates and default to
 * 1.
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
import com.callevan.magicstature.databinding.FragmentProfitPingzhengBinding
import com.callevan.magicstature.databinding.ShopOrderGoodsCellBinding
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import retrofit2.Call
import retrofit2.Response

class ProfitPingZhengFragment : BaseFragment() {
    /**
     * Created in onCreateView; the response callback depends on it being assigned first.
     */
    lateinit var vb: FragmentProfitPingzhengBinding
    var states = 1
    var ids = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentProfitPingzhengBinding.inflate(inflater)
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
                // With no body or no data, neither the list nor the labels change.
                val data = response.body()?.data
                data?.let { model ->
                    val adapter = CustomerGoodsAdapter(model.invoiceCertificate)
                    vb.listViewInvoiceCertificate.adapter = adapter
                    adapter.setEmptyView(R.layout.placeholder_view)
                    // Builds the viewer list in the same order as the rows, so position points at
                    // the tapped certificate.
                    adapter.setOnItemClickListener { _, _, position ->
                        val arrayList = ArrayList<String>()
                        for (certificate in model.invoiceCertificate) {
                            // A positive fileType shows coverUrl in the viewer, e.g. fileType 1
                            // uses coverUrl while 0 uses url; the row itself loads url.
                            if (certificate.fileType > 0) {
                                arrayList.add(certificate.coverUrl)
                            } else{
                                arrayList.add(certificate.url)
                            }
                        }
                        this@ProfitPingZhengFragment.context?.let {
                            ImageViewerHelper.showImages(it, arrayList, position, false)
                        }
                    }
                  

                    // 0电子发票  1纸质发票
                    if (model.invoiceType == 0) {
                        vb.piao.text = "电子发票"
                    } else {
                        if ( model.invoiceType == 1) {
                            vb.piao.text = "纸质发票"
                        }
                    }

                    // Any non-zero states shows the audit block and reads its four fields from
                    // auditInfo.
                    if (model.states==0) {  //待审核
                        vb.linCheckInfo.visibility = View.GONE
                    } else {
                        vb.linCheckInfo.visibility = View.VISIBLE
                        vb.personName.text = model.auditInfo.staffName
                        vb.timeLabel.text = model.auditInfo.createTime
                        vb.result.text = model.auditInfo.auditResultStr
                        vb.remarkLabel.text = model.auditInfo.remark
                    }
                }
            }
        });
    }

    /**
     * Renders each certificate as a rounded image with its name label hidden.
     */
    class CustomerGoodsAdapter(list: MutableList<InvoiceCertificate>) :
        BaseQuickAdapter<InvoiceCertificate, ViewBindingCellViewHolder<ShopOrderGoodsCellBinding>>(
            R.layout.shop_order_goods_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ShopOrderGoodsCellBinding> {
            // Inflated against parent without attaching, leaving the RecyclerView to add the row.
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

            // An empty url falls back to the default drawable, which also clears an image left on
            // a recycled row.
            if (item.url.isNotEmpty()) {
                holder.viewBinding.image.loadCorner(item.url, 8f)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.nameLabel.visibility = View.GONE
        }


    }

}
