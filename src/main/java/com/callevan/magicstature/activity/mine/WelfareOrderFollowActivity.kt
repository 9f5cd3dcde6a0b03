/*
 * Shows shipment tracking for an order. It requests logistics data for detailModel's order code,
 * then fills in the courier fields, highlights progress steps by logisticsStatus and lists the
 * route entries. The response replaces dataSource, which the copy button also reads, so copying
 * before a response arrives copies the default empty string. The nested adapter renders each route
 * entry and sets the first row apart from the rest.
 */
package com.callevan.magicstature.activity.mine

import android.content.ClipboardManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityWelfareOrderFollowBinding
import com.callevan.magicstature.databinding.OrderFollowCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils

import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.trademanage.ordermanage.Routes
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareOrderFollowModel

@Route(path = routeActivityWelfareOrderFollow)
class WelfareOrderFollowActivity : BaseActivity() {

    /**
     * Filled from the "orderCode" intent extra by the injector, but requestData reads
     * detailModel.orderCode rather than this field.
     */
    @JvmField
    @Autowired
    var orderCode: String? = ""
    /**
     * The injector parses this from the "detailModel" extra only when a serialization service
     * exists; otherwise it keeps this default and the request uses the default's order code.
     */
    @JvmField
    @Autowired
    var detailModel : OrderDetailModel = OrderDetailModel()

    /**
     * Holds an empty model until a response with data arrives; both the view-filling code and the
     * copy listener read it.
     */
    var dataSource = WelfareOrderFollowModel()
    lateinit var vb : ActivityWelfareOrderFollowBinding

    override fun initContentView(savedInstanceState: Bundle?) {

        // vb is lateinit, so any use of it before this assignment throws.
        vb = ActivityWelfareOrderFollowBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        requestData()

        vb.expressCopy.setOnClickListener {

            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Reads dataSource at click time, so it copies the number from the latest response,
            // not the value present when the listener was set.
            cm.text = this.dataSource.expressNo
            ToastUtils.show("复制成功!")
        }
    }

    fun requestData() {

        showLoading()
        Log.e("TAG", "订单号: ${detailModel.orderCode}", )
        service.viewLogistics(detailModel.orderCode)
            .enqueue( object : NetworkCallback<MSModel<WelfareOrderFollowModel>>() {
                override fun onResponse( call: Call<MSModel<WelfareOrderFollowModel>>, response: Response<MSModel<WelfareOrderFollowModel>> ) {
                    super.onResponse(call, response)

                    // If the body or its data is null, the screen does not change and dataSource
                    // keeps its previous value.
                    response.body()?.data?.let { model : WelfareOrderFollowModel ->

                        dataSource = model
                        vb.expressCompany.text = dataSource.expressCompanyName
                        vb.expressNumber.text = dataSource.expressNo
                        vb.createTime.text = dataSource.createTime
                        vb.deliveryTime.text = dataSource.deliveryTime
                        vb.finishTime.text = dataSource.dealTime

                        // Steps build on each other: status 1 highlights step 1, and status 2
                        // highlights steps 1 and 2, plus step 3 only when routes is non-empty.
                        // Status 3 highlights all four. Any other value, such as the default 0,
                        // leaves every step as laid out.
                        if (dataSource.logisticsStatus == 1) {

                            vb.img1.setImageResource(R.drawable.welfare_order_follow1_selected)
                            vb.text1.setTextColor(Color.parseColor("#E07B2C"))
                        } else if (dataSource.logisticsStatus == 2) {

                            vb.img1.setImageResource(R.drawable.welfare_order_follow1_selected)
                            vb.text1.setTextColor(Color.parseColor("#E07B2C"))
                            vb.img2.setImageResource(R.drawable.welfare_order_follow1_selected)
                            vb.text2.setTextColor(Color.parseColor("#E07B2C"))

                            if (dataSource.routes.size > 0) {
                                vb.img3.setImageResource(R.drawable.welfare_order_follow1_selected)
                                vb.text3.setTextColor(Color.parseColor("#E07B2C"))
                            }
                        } else if (dataSource.logisticsStatus == 3) {

                            vb.img1.setImageResource(R.drawable.welfare_order_follow1_selected)
                            vb.text1.setTextColor(Color.parseColor("#E07B2C"))
                            vb.img2.setImageResource(R.drawable.welfare_order_follow1_selected)
                            vb.text2.setTextColor(Color.parseColor("#E07B2C"))
                            vb.img3.setImageResource(R.drawable.welfare_order_follow1_selected)
                            vb.text3.setTextColor(Color.parseColor("#E07B2C"))
                            vb.img4.setImageResource(R.drawable.welfare_order_follow1_selected)
                            vb.text4.setTextColor(Color.parseColor("#E07B2C"))
                        }

                        // Each response builds a new adapter; with an empty routes list the
                        // placeholder layout is shown instead of rows.
                        val adapter = AddressAdapter(dataSource.routes)
                        vb.listView.adapter = adapter
                        adapter.setEmptyView(R.layout.placeholder_view)
                    }
                }
            } )
    }

    /**
     * Binds each Routes entry into a row showing its remark and accept time.
     */
    class AddressAdapter(list: MutableList<Routes>) :
        BaseQuickAdapter<Routes, ViewBindingCellViewHolder<OrderFollowCellBinding>>(R.layout.address_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<OrderFollowCellBinding> {
            val binding = OrderFollowCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert( holder: ViewBindingCellViewHolder<OrderFollowCellBinding>, item: Routes ) {

            holder.viewBinding.remark.text = item.remark

            holder.viewBinding.time.text = item.acceptTime

            // Only the row at position 0 hides its point view, and every later row shows it.
            // Because rows are recycled, both branches must set visibility explicitly.
            if (holder.absoluteAdapterPosition == 0) {

                holder.viewBinding.point.visibility = View.GONE
            } else {

                holder.viewBinding.point.visibility = View.VISIBLE
            }
        }
    }
}
