/*
 * Shows logistics tracking for a welfare order. initData starts the viewLogistics request with the
 * order code from the injected detailModel and wires the copy button. The callback stores the
 * response in dataSource, fills the courier fields, highlights a progress step and lists route
 * entries through AddressAdapter. dataSource is shared between the callback and the copy button,
 * so the button always works from the latest response.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.content.ClipboardManager
import android.content.Context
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

@Route(path = routeActivityWelfareOrderFollow)
class WelfareOrderFollowActivity : BaseActivity() {

    lateinit var vb: ActivityWelfareOrderFollowBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareOrderFollowBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestData()

        // The listener reads dataSource at click time. Before a response arrives it copies the
        // default empty expressNo; afterwards it copies the latest courier number.
        vb.expressCopy.setOnClickListener {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.text = dataSource.expressNo
            ToastUtils.show("复制成功!")
        }
    }

    @Autowired
    @JvmField
    var orderCode = ""

    /**
     * Filled from the "detailModel" string extra by the route injector. Its orderCode is the only
     * input to the logistics request.
     */
    @Autowired
    @JvmField
    var detailModel = OrderDetailModel()

    /**
     * Starts as an empty model and is replaced only by a non-null response payload. A failed or
     * empty response keeps the previous value.
     */
    var dataSource = WelfareOrderFollowModel()

    fun requestData() {
        showLoading()

        Log.e("TAG", "订单号: " + detailModel.orderCode)
        service.viewLogistics(detailModel.orderCode)
            .enqueue(object : NetworkCallback<MSModel<WelfareOrderFollowModel>>() {
                override fun onResponse(
                    call: Call<MSModel<WelfareOrderFollowModel>>,
                    response: Response<MSModel<WelfareOrderFollowModel>>
                ) {
                    super.onResponse(call, response)
                    val result = response.body()?.data
                    if (result != null) {
                        dataSource = result

                        vb.expressCompany.text = dataSource.expressCompanyName
                        vb.expressNumber.text = dataSource.expressNo

                        vb.createTime.text = dataSource.createTime
                        vb.deliveryTime.text = dataSource.deliveryTime
                        vb.finishTime.text = dataSource.dealTime

                        // Only statuses 1, 2 and 3 change the step views. Status 2 highlights the
                        // third step only when at least one route exists. So status 2 with no
                        // routes, or any other value such as 0, leaves every step in its default
                        // look.
                        if (dataSource.logisticsStatus == 1) {
                            vb.img1.setImageResource(R.drawable.welfare_order_follow1_selected)
                            vb.text1.setTextColor(Color.parseColor("#E07B2C"))
                        } else if (dataSource.logisticsStatus == 2) {
                            if (dataSource.routes.size > 0) {
                                vb.img3.setImageResource(R.drawable.welfare_order_follow1_selected)
                                vb.text3.setTextColor(Color.parseColor("#E07B2C"))
                            }
                        } else if (dataSource.logisticsStatus == 3) {
                            vb.img4.setImageResource(R.drawable.welfare_order_follow1_selected)
                            vb.text4.setTextColor(Color.parseColor("#E07B2C"))
                        }


                        // A new adapter is built over dataSource.routes on each successful
                        // response. Setting the empty view makes an empty route list show the
                        // placeholder layout rather than a blank list.
                        val adapter = AddressAdapter(dataSource.routes)
                        vb.listView.adapter = adapter
                        // 设置空页面
                        adapter.setEmptyView(R.layout.placeholder_view)
                    }
                }
            })
    }

    class AddressAdapter(list: MutableList<Routes>) :
        BaseQuickAdapter<Routes, ViewBindingCellViewHolder<OrderFollowCellBinding>>(
            R.layout.address_cell,
            list
        ) {

        /**
         * Rows are built from an inflated OrderFollowCellBinding wrapped in
         * ViewBindingCellViewHolder. convert then reaches the row's views through viewBinding.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderFollowCellBinding> {
            val inflate = OrderFollowCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(inflate)
        }

        override fun convert(helper: ViewBindingCellViewHolder<OrderFollowCellBinding>, item: Routes) {
            helper.viewBinding.remark.text = item.remark
            helper.viewBinding.time.text = item.acceptTime

            // Both branches set visibility because holders are reused. The row at position 0 hides
            // its point marker, and every later row shows it.
            if (helper.absoluteAdapterPosition == 0) {
                helper.viewBinding.point.visibility = View.GONE
            } else {
                helper.viewBinding.point.visibility = View.VISIBLE
            }
        }
    }
}
