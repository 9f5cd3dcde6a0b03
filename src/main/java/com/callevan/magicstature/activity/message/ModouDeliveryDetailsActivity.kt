/*
 * Shows the orders grouped under one merged delivery, with the carrier name and tracking number
 * taken from route extras and the order list fetched by deliveryMergeId. The injector class beside
 * this activity copies those extras into the three annotated fields. initData then fills the
 * header, wires the copy button and starts the request. A non-empty result fills the total label
 * from its first order and hands the list to ModouDeliveryAdapter. Tapping a row opens the
 * customer or employee order detail screen, chosen by magicType.
 */
package com.callevan.magicstature.activity.message

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityDeliverydetailBinding
import com.callevan.magicstature.databinding.ItemDeliverydetailCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityMoDouDeliveryDetail)
class ModouDeliveryDetailsActivity : BaseActivity() {

    /**
     * Stays 0 when the extra is absent, and that 0 is still sent to the order request.
     */
    @JvmField @Autowired(name = "deliveryMergeId")
    var deliveryMergeId = 0
    /**
     * Carrier name for the header; stays empty when the extra is absent.
     */
    @JvmField @Autowired(name = "logiccompanyname")
    var logiccompanyname = ""
    /**
     * Tracking number shown in the header, copied by the copy button and forwarded to the customer
     * order detail screen.
     */
    @JvmField @Autowired(name = "logiccompanynum")
    var logiccompanynum = ""

    /**
     * Set in initContentView; initData and the network callback read it, so initContentView must
     * run before either or the lateinit access throws.
     */
    lateinit var vb: ActivityDeliverydetailBinding

    override fun getStatusBarBgColor(): Int {
        return Color.parseColor("#F5F6FA")
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityDeliverydetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        vb.textLogiccompany.text = logiccompanyname
        vb.textLogicnum.text = logiccompanynum

        vb.deliveryRecycleview.layoutManager = LinearLayoutManager(this).also {
            it.orientation = LinearLayoutManager.VERTICAL
        }

        // Only the tracking number goes to the clipboard as plain text, not the carrier name.
        vb.orderCopy.setOnClickListener {
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.text = logiccompanynum
            ToastUtils.show("复制成功")
        }

        // A null data leaves the screen as it was.
        service.getOrderListByDeliveryMergeId(deliveryMergeId).enqueue(object :
            NetworkCallback<MSModel<List<DeliveryDetailModel>>>() {
            override fun onResponse(call: Call<MSModel<List<DeliveryDetailModel>>>, response: Response<MSModel<List<DeliveryDetailModel>>>) {
                super.onResponse(call, response)
                response.body()?.apply {
                    data?.apply {
                        // An empty list also changes nothing: no adapter is set and the total
                        // label keeps its layout text.
                        if (size > 0) {
                            // The total comes from the first element's orderNum alone; nothing is
                            // summed across the list.
                            vb.textAllnum.text =  this[0].orderNum
                            // The adapter gets this same list, so the click handler's position
                            // indexes the rows the adapter shows.
                            val adapter = ModouDeliveryAdapter(this as MutableList<DeliveryDetailModel>)
                            vb.deliveryRecycleview.adapter = adapter
                            adapter.setOnItemClickListener { adapter, view, position ->
                                val model = this[position]
                                // magicType 0 opens the customer detail with the express name and
                                // number. Every other value, 1 included, opens the employee detail
                                // with orderstatus fixed at 1.
                                when (model.magicType) {
                                    0 -> {
                                        ARouter.getInstance()
                                            .build("/activity/orderDetail")
                                            .withString("orderCode", model.orderCode)
                                            .withString("expressCompanyName",logiccompanyname)
                                            .withString("expressNo",logiccompanynum)
                                            .navigation(this@ModouDeliveryDetailsActivity)
                                    }
                                    else -> {
                                        ARouter.getInstance()
                                            .build("/activity/employeeOrderDetail")
                                            .withString("orderCode", model.orderCode)
                                            .withInt("orderstatus", 1)
                                            .navigation(this@ModouDeliveryDetailsActivity)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Each row shows one DeliveryDetailModel through view binding. onCreateDefViewHolder inflates
     * the cell binding that convert then fills.
     */
    class ModouDeliveryAdapter(list: MutableList<DeliveryDetailModel>) : BaseQuickAdapter<DeliveryDetailModel, ViewBindingCellViewHolder<ItemDeliverydetailCellBinding>>(R.layout.item_deliverydetail_cell, list) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ItemDeliverydetailCellBinding> {
            return ViewBindingCellViewHolder(ItemDeliverydetailCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ItemDeliverydetailCellBinding>,
            item: DeliveryDetailModel
        ) {
            holder.viewBinding.apply {
                // For example, buyNum 3 shows "共3件".
                orderNum.text = "共${item.buyNum}件"
                deliveryName.text = item.employeeName
                deliveryPhone.text = item.phone
                // Cover image with a corner radius of 7f.
                imageHead.loadCorner(item.coverImg ,7f)
                orderTitle.text = item.productName
                textTime.text = "下单时间：${item.createTime}"
                // Only 0 and 1 set the state label. Any other value leaves whatever text and color
                // the recycled row last had.
                when (item.magicType) {
                    0 -> {
                        deliveryState.text = "客户订单"
                        deliveryState.setTextColor(Color.parseColor("#FF9A00"))
                    }
                    1 -> {
                        deliveryState.text = "员工订单"
                        deliveryState.setTextColor(Color.parseColor("#78CF67"))
                    }
                }
            }
        }
    }

}
