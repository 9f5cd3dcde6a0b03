/*
 * Shows one claim order, passed in as the OrderWaitModel reduce, fetches its detail with
 * orderWaitDetail(id, status) and lays out the screen by the order's status string. Status "0"
 * offers a quantity stepper between 1 and maxNum and sends orderWait with the chosen count. Status
 * "2" offers a dialog that calls orderCancel, and status "1" only lists the claim and refund
 * records. A successful confirm or cancel posts an Event with message 111, which the list
 * fragments use to reload, and then finishes the screen. Claim records, refunds and the store
 * order open through ARouter with the detail model or the order code.
 */
package com.callevan.magicstature.activity.workplatform

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityReduceDetailBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

/**
 * ReduceClaimedFragment opens this screen with the tapped row under the extra "reduce".
 */
const val routeActivityReduceDetail = "/activity/ReduceDetail"

class ReduceDetailActivity : BaseActivity() {
    lateinit var vb: ActivityReduceDetailBinding

    //订单
    @Autowired
    @JvmField
    var reduce: OrderWaitModel? = null

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityReduceDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)

        // The waitOrder label lets code inside the nested apply on the detail reply reach this
        // order's fields, where this otherwise means the DetailModel. With a null reduce, no
        // request is made.
        reduce?.apply waitOrder@{
            if (status == "2") {
                //待确认领取
                vb.navigationBar.settitle("待确认")
            } else if (status == "1") {
                vb.navigationBar.settitle("已完成")
                // The cast holds only while detailScrollview sits in a RelativeLayout; any other
                // parent type makes it throw ClassCastException.
                val layoutParamse = vb.detailScrollview.layoutParams
                val relativeParams: RelativeLayout.LayoutParams =
                    layoutParamse as RelativeLayout.LayoutParams
                relativeParams.bottomMargin = 0
                vb.detailScrollview.layoutParams = relativeParams
            }
            // The title is set before the reply arrives, so it shows even if the request fails.
            // Status "0" keeps the layout's own title.
            service.orderWaitDetail(id, status).enqueue(object :
                NetworkCallback<MSModel<DetailModel>>() {
                override fun onResponse(
                    call: Call<MSModel<DetailModel>>, response: Response<MSModel<DetailModel>>
                ) {
                    super.onResponse(call, response)
                    // Everything below runs only when the reply carries data, and from here on
                    // this is the DetailModel.
                    response.body()?.data?.apply {
                        vb.customerName.text = this.customerName
                        vb.customerPhone.text = this.customerPhone
                        vb.orderNumber.text = "订单编号：${this.orderCode}"
                        vb.orderTime.text = "下单时间：${this.createTime}"
                        // The refund entry shows only for a non-empty refund list. Null and empty
                        // both hide it, and status "1" hides it again further down.
                        orderWaitRefundList?.apply {
                            if (this.size > 0) {
                                vb.orderdetailHasrefund.visibility = View.VISIBLE
                            } else {
                                vb.orderdetailHasrefund.visibility = View.GONE
                            }
                        } ?: let {
                            vb.orderdetailHasrefund.visibility = View.GONE
                        }
                        vb.orderdetailHasrefund.setOnClickListener {
                            val fragmentBundle = Bundle()
                            // Passes this DetailModel under "detailModel", the same key that
                            // ReduceClaimActivity reads.
                            fragmentBundle.putSerializable("detailModel", this)
                            ARouter.getInstance().build("/activity/reducerefund")
                                .with(fragmentBundle).navigation(this@ReduceDetailActivity)
                        }
                        vb.reduceDetailOrder.setOnClickListener {
                            // Takes the order code and status from reduce, not from the fetched
                            // DetailModel, and sends the status as an int.
                            ARouter.getInstance().build("/activity/StoreOrderDetails")
                                .withString("orderCode", reduce?.orderCode).withInt(
                                    "orderStatus", Integer.parseInt(
                                        reduce?.status
                                    )
                                ).navigation(this@ReduceDetailActivity)
                        }
                        // All four sections start hidden, and each status branch shows its own.
                        vb.orderdetailWaitproduct.visibility = View.GONE
                        vb.orderdetailRefundproduct.visibility = View.GONE
                        vb.orderdetailRefundlist.visibility = View.GONE
                        vb.orderdetailGoodslist.visibility = View.GONE
                        when (this@waitOrder.status) {
                            "0" -> {
                                vb.orderdetailWaitproduct.visibility = View.VISIBLE
                                vb.orderdetailRefundproduct.visibility = View.VISIBLE

                                vb.customReceivenum.text = this.redString
                                vb.reduceImage.loadCorner(coverUrl, 8f)
                                vb.goodsName.text = productName
                                // totalNum is read from the order passed in, not from the detail
                                // reply.
                                vb.singleNumLabel.text = "共${this@waitOrder.totalNum}件"
                                vb.productImage.loadCorner(coverUrl, 8f)
                                vb.productGoodsName.text = productName
                                vb.stockNumber.text = "库存：${this.availableInventory}"
                                vb.waitReduce.text = "剩余待领：${this.maxNum}"
                                vb.orderMaxnum.text = "(最多可领${this.maxNum}件):"
                                vb.customReceiveperson.visibility = View.GONE
                                vb.customReceivetime.visibility = View.GONE
                                orderWaitDetailList?.apply {
                                    if (this.size > 0) {
                                        vb.orderdetailHasalready.visibility = View.VISIBLE
                                    } else {
                                        vb.orderdetailHasalready.visibility = View.GONE
                                    }
                                } ?: let {
                                    vb.orderdetailHasalready.visibility = View.GONE
                                }
                                // Opens ReduceClaimActivity's route with this DetailModel under
                                // "detailModel", the name of its autowired field.
                                vb.orderdetailHasalready.setOnClickListener {
                                    val fragmentBundle = Bundle()
                                    fragmentBundle.putSerializable("detailModel", this)
                                    ARouter.getInstance().build("/activity/reduceclaim")
                                        .with(fragmentBundle).navigation(this@ReduceDetailActivity)
                                }
                                // The count to claim starts at 1. Both buttons re-read the label
                                // before changing it, so the shown number is the one that counts.
                                var num = 1
                                vb.minButton.setOnClickListener {
                                    num = Integer.parseInt(vb.numLabel.text.toString())
                                    // Lower bound is 1: at 1, the minus button does nothing.
                                    if (num > 1) {
                                        num--
                                        vb.numLabel.text = num.toString()
                                    }
                                }
                                vb.addButton.setOnClickListener {
                                    num = Integer.parseInt(vb.numLabel.text.toString())
                                    // The upper bound is the detail's maxNum string parsed as an
                                    // int. With maxNum "3" and the label at 3, the plus button
                                    // does nothing.
                                    if (num < Integer.parseInt(this.maxNum)) {
                                        num++
                                        vb.numLabel.text = num.toString()
                                    }
                                }
                                vb.orderdetailStockproc.text =
                                    "确认领取后需客户在小程序确认，客户确认后${this@waitOrder.productName}出库"
                                // Sends num as it stands after the last button press. Without any
                                // press, the request carries 1.
                                vb.orderdetailConfirm.setOnClickListener {
                                    service.orderWait(
                                            reduce?.id!!,
                                            num
                                        ).enqueue(object : NetworkCallback<MSBaseModel>() {
                                            override fun onResponse(
                                                call: Call<MSBaseModel>,
                                                response: Response<MSBaseModel>
                                            ) {
                                                super.onResponse(call, response)
                                                // Any non-null body counts as success. The event
                                                // makes the list fragments reload, and then this
                                                // screen closes.
                                                response.body()?.apply {
                                                    EventBus.getDefault().post(Event().apply {
                                                        message = 111
                                                    })
                                                    finish()
                                                }
                                            }
                                        })
                                }
                            }
                            "1" -> {
                                //已完成
                                vb.orderdetailConfirm.visibility = View.GONE
                                vb.orderdetailHasrefund.visibility = View.GONE
                                // Only a non-empty waitNum that parses above zero shows the
                                // pending block, which is relabeled and has its drawables cleared.
                                // An empty value or zero hides it.
                                if (waitNum != "") {
                                    if (waitNum!!.toInt() > 0) {
                                        vb.orderdetailWaitproduct.visibility = View.VISIBLE
                                        vb.orderdetailHasalready.setTextColor(resources.getColor(R.color.textColor999999,
                                            null))
                                        vb.orderdetailHasalready.text = "项目合同已过期"
                                        vb.orderdetailHasalready.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                            0,
                                            0,
                                            0,
                                            0
                                        )
                                        vb.reduceImage.loadCorner(coverUrl, 8f)
                                        vb.goodsName.text = productName
                                        vb.singleNumLabel.text = ""
                                        vb.customReceivenum.text = redString
                                        vb.customReceiveperson.visibility = View.GONE
                                        vb.customReceivetime.visibility = View.GONE
                                    } else {
                                        vb.orderdetailWaitproduct.visibility = View.GONE
                                    }
                                } else {
                                    vb.orderdetailWaitproduct.visibility = View.GONE
                                }
                                // Claim records go into layoutProudctlist under
                                // orderdetailRefundlist. The refund records below go into
                                // layoutRefundlist under orderdetailGoodslist.
                                orderWaitDetailList?.apply {
                                    if (this.size > 0) {
                                        vb.layoutProudctlist.removeAllViews()
                                        vb.orderdetailRefundlist.visibility = View.VISIBLE
                                        val lengthRfe = orderWaitDetailList!!.size
                                        var indexRfe = 0
                                        orderWaitDetailList!!.forEach {
                                            val view = LayoutInflater.from(this@ReduceDetailActivity)
                                                .inflate(R.layout.item_receivelist, null, false)
                                            val reduceImage = view.findViewById<ImageView>(R.id.reduceImage)
                                            val goodsName = view.findViewById<TextView>(R.id.goodsName)
                                            val customReduceNum =
                                                view.findViewById<TextView>(R.id.custom_reducenum)
                                            val customReceiveperson =
                                                view.findViewById<TextView>(R.id.custom_receiveperson)
                                            val customReceivetime =
                                                view.findViewById<TextView>(R.id.custom_receivetime)
                                            val customConfirmtime =
                                                view.findViewById<TextView>(R.id.custom_confirmtime)
                                            val viewLine = view.findViewById<View>(R.id.view_bottomline)
                                            reduceImage.loadCorner(it.coverUrl, 8f)
                                            goodsName.text = it.productName
                                            customReduceNum.text = "领取数量：${it.num}盒"
                                            customReceiveperson.text =
                                                "领取操作人：${it.operationName}(${it.jobName})"
                                            customReceivetime.text = "领取操作时间：${it.createTime}"
                                            customConfirmtime.text = "客户确认时间：${it.updateTime}"
                                            // indexRfe counts rows so that the last one drops its
                                            // divider: with two records, the second hides it.
                                            if (indexRfe == lengthRfe - 1) {
                                                viewLine.visibility = View.GONE
                                            }
                                            indexRfe++
                                            vb.layoutProudctlist.addView(view)
                                        }
                                    } else {
                                        vb.orderdetailRefundlist.visibility = View.GONE
                                    }
                                } ?: let {
                                    vb.orderdetailRefundlist.visibility = View.GONE
                                }
                                orderWaitRefundList?.apply {
                                    if (this.size > 0) {
                                        vb.layoutRefundlist.removeAllViews()
                                        vb.orderdetailGoodslist.visibility = View.VISIBLE
                                        val length = orderWaitRefundList!!.size
                                        var index = 0
                                        orderWaitRefundList!!.forEach {
                                            val view = LayoutInflater.from(this@ReduceDetailActivity)
                                                .inflate(R.layout.item_receivelist, null, false)
                                            val reduceImage = view.findViewById<ImageView>(R.id.reduceImage)
                                            val goodsName = view.findViewById<TextView>(R.id.goodsName)
                                            val customReduceNum =
                                                view.findViewById<TextView>(R.id.custom_reducenum)
                                            val customReceiveperson =
                                                view.findViewById<TextView>(R.id.custom_receiveperson)
                                            val customReceivetime =
                                                view.findViewById<TextView>(R.id.custom_receivetime)
                                            val customConfirmtime =
                                                view.findViewById<TextView>(R.id.custom_confirmtime)
                                            val viewLine = view.findViewById<View>(R.id.view_bottomline)
                                            reduceImage.loadCorner(it.coverUrl, 8f)
                                            goodsName.text = it.productName
                                            customReduceNum.text = "退货退款数量：${it.refundNum}盒"
                                            customReceiveperson.text = "退货退款时间：${it.createTime}"
                                            // Refund rows reuse item_receivelist, with the person
                                            // line showing the refund time and both time lines
                                            // hidden.
                                            customReceivetime.visibility = View.GONE
                                            customConfirmtime.visibility = View.GONE
                                            customConfirmtime.text = ""
                                            if (index == length - 1) {
                                                viewLine.visibility = View.GONE
                                            }
                                            index++
                                            vb.layoutRefundlist.addView(view)
                                        }
                                    } else {
                                        vb.orderdetailGoodslist.visibility = View.GONE
                                    }
                                } ?: let {
                                    vb.orderdetailGoodslist.visibility = View.GONE
                                }
                            }
                            "2" -> {
                                // Shows the pending claim from the detail reply and turns the
                                // confirm button into a cancel action.
                                vb.orderdetailWaitproduct.visibility = View.VISIBLE
                                vb.productName.text = "待确认领取记录"
                                vb.orderdetailHasalready.visibility = View.GONE
                                vb.reduceImage.loadCorner(coverUrl, 8f)
                                vb.goodsName.text = productName
                                vb.singleNumLabel.visibility = View.GONE
                                vb.customReceivenum.setTextColor(resources.getColor(R.color.textColor333333,
                                    null))
                                vb.customReceiveperson.setTextColor(resources.getColor(R.color.textColor333333,
                                    null))
                                vb.customReceivetime.setTextColor(resources.getColor(R.color.textColor333333,
                                    null))
                                vb.customReceivenum.text = "领取数量：${receiveNum}盒"
                                vb.customReceiveperson.text = "领取操作人：${operationName}"
                                vb.customReceivetime.text = "领取操作时间：${receiveTime}"
                                vb.orderdetailConfirm.text = "取消领取"
                                vb.orderdetailConfirm.setOnClickListener {
                                    showDialog()
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Builds a centered dialog sized to its content. Confirming dismisses it before orderCancel
     * goes out, and a reply body posts the reload event and closes the screen, just as a confirmed
     * claim does.
     */
    private fun showDialog() {
        val view = LayoutInflater.from(this@ReduceDetailActivity)
            .inflate(R.layout.dialog_wait_receive, null)
        val dialog = Dialog(this@ReduceDetailActivity, R.style.ActionSheetDialogStyle)
        val receiveOk = view.findViewById<TextView>(R.id.wait_receiveok)
        val receiveCancel = view.findViewById<TextView>(R.id.wait_receivecancel)
        receiveOk.setOnClickListener {
            dialog.dismiss()
            service.orderCancel(
                reduce?.id!!
            ).enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(
                    call: Call<MSBaseModel>,
                    response: Response<MSBaseModel>
                ) {
                    super.onResponse(call, response)
                    response.body()?.apply {
                        EventBus.getDefault().post(Event().apply {
                            message = 111
                        })
                        finish()
                    }
                }
            })
        }
        // Only closes the dialog, without any request.
        receiveCancel.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        val dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.CENTER)
        // Padding is removed so the dialog_wait_receive layout fills the window edge to edge.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialog.window?.attributes
        lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT //宽高可设置具体大小
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }
}
