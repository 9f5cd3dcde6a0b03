/*
 * Shows one order's customer, order number and time, and its list of return-and-refund items, all
 * from the detailModel passed in through ARouter. One row from item_receivelist is inflated per
 * entry in orderWaitRefundList and appended to layoutRefundlist. Each row shows the cover image,
 * product name, refund count and refund time, and hides the two time fields this screen does not
 * use. When the list is null or empty, the whole refund record section is hidden. When detailModel
 * itself is null, nothing is filled in and the layout stays as inflated.
 */
package com.callevan.magicstature.activity.workplatform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityRefundRecordBinding
import com.callevan.magicstature.loadCorner

class ReduceRefundActivity : BaseActivity() {
    @JvmField
    @Autowired
    var detailModel: DetailModel? = null

    lateinit var vb: ActivityRefundRecordBinding

    override fun initContentView(savedInstanceState: Bundle?) {

        vb = ActivityRefundRecordBinding.inflate(layoutInflater)
        setContentView(vb.root)

        detailModel?.apply {

            vb.customerName.text = customerName
            vb.customerPhone.text = customerPhone
            vb.orderNumber.text = "订单编号:${orderCode}"
            vb.orderTime.text = "下单时间:${createTime}"
            val orderList = orderWaitRefundList
            if (orderList != null) {
                if (orderList.isNotEmpty()) {
                    // Clears any rows already in the container so that running this again does not
                    // add the list a second time.
                    vb.layoutRefundlist.removeAllViews()
                    var index = 0
                    val size = orderList.size

                    orderList.forEach {itemBean->
                        val view = LayoutInflater.from(this@ReduceRefundActivity).inflate(R.layout.item_receivelist,
                            null,
                            false)
                        // Every lookup below runs on the row just inflated, so the views belong to
                        // that row only.
                        val reduceImage = view.findViewById<ImageView>(R.id.reduceImage)
                        val goodsName = view.findViewById<TextView>(R.id.goodsName)
                        val reduceNum = view.findViewById<TextView>(R.id.custom_reducenum)
                        val receiveperson = view.findViewById<TextView>(R.id.custom_receiveperson)
                        val receiveTime = view.findViewById<TextView>(R.id.custom_receivetime)
                        val confirmTime = view.findViewById<TextView>(R.id.custom_confirmtime)
                        val viewLine = view.findViewById<View>(R.id.view_bottomline)

                        reduceImage.loadCorner(itemBean.coverUrl,8f)
                        goodsName.text = itemBean.productName
                        reduceNum.text = "退货退款数量:${itemBean.refundNum}盒"
                        // The view named receiveperson is reused here to show the item's
                        // createTime, not a person.
                        receiveperson.text = "退货退款时间:${itemBean.createTime}"
                        // The row layout has receive and confirm time fields that this screen does
                        // not fill, so both are hidden.
                        receiveTime.visibility = View.GONE
                        confirmTime.visibility = View.GONE
                        confirmTime.text = ""

                        // no divider under the last item
                        if (index == size - 1) {
                            viewLine.visibility = View.GONE
                        }
                        // The index is raised after the check, so the first row is checked against
                        // 0.
                        index++
                        vb.layoutRefundlist.addView(view)
                    }
                }
                else {
                    // An empty list hides the same section as a null list.
                    vb.refundRecordLayout.visibility = View.GONE
                }
            } else {
                vb.refundRecordLayout.visibility = View.GONE
            }
        }
    }


}
