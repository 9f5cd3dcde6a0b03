/*
 * Runs the refund-and-return screen for a shop order: the user picks order and gift rows, sets a
 * return quantity per row, enters an amount and chooses a refund method, then submits an
 * after-sale request. initData turns the routed detailModel into the shared orderDetail list,
 * which ReturnGoodsAdapter binds and edits in place, and builds typeList for the method picker in
 * showDialog. nextClick reads those same row objects and the chosen id, then posts JSON to one of
 * two endpoints chosen by sysId. It then either opens the next step screen or, when the server
 * reports an immediate refund, loads performance deductions through requestYIJIData and shows them
 * in showChangeDialog. Row edits post EventBus events, which onEvent receives while the activity
 * is registered between initContentView and onDestroy.
 */
package com.callevan.magicstature.activity.application.trademanage.refundaftersales

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.reservegoods.ReturnGoodsActivity
import com.callevan.magicstature.activity.application.reservegoods.ReturnGoodsTypeModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderManagerActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopOrderDetailModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.giveDetail
import com.callevan.magicstature.activity.application.trademanage.ordermanage.orderDetail
import com.callevan.magicstature.databinding.ActivityOrderReturnGoodsBinding
import com.callevan.magicstature.databinding.ReturnOrderGoodsCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import io.reactivex.rxjava3.functions.Consumer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

/**
 * 订单退款退货
 */
class ShopOrderReturnGoodsActivity : BaseActivity() {

    /**
     * Builds the view binding that every later method reads through vb, so it must run before
     * initData.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderReturnGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // EventBus accepts registration only because onEvent carries @Subscribe; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this)
    }

    /**
     * Set once in initContentView; reading it earlier throws because the property is lateinit.
     */
    lateinit var vb: ActivityOrderReturnGoodsBinding

    @Autowired
    @JvmField
    var detailModel: ShopOrderDetailModel = ShopOrderDetailModel()

    override fun initData(savedInstanceState: Bundle?) {

        Log.e("TAG", "initData: 订单退款退货")
        if (sysId == 1 || sysId == 0) {
            vb.linStepYijia.visibility = View.VISIBLE
            vb.linStepMohuan.visibility = View.GONE
        } else {
            vb.linStepYijia.visibility = View.GONE
            vb.linStepMohuan.visibility = View.VISIBLE
        }

        // The view that stays visible depends only on this block: sysId 1 shows linStepYijia and
        // any other value shows linStepMohuan.
        if (sysId == 1) {
            vb.linStepYijia.visibility = View.VISIBLE
            vb.linStepMohuan.visibility = View.GONE
        } else {
            vb.linStepYijia.visibility = View.GONE
            vb.linStepMohuan.visibility = View.VISIBLE
        }

        vb.storeName.text = detailModel.storeName
        val df = "%.2f"
        // Shows the refundable total with two decimals, e.g. canRefundFee 12.5 is shown as
        // "12.50".
        val str: String = String.format(df, detailModel.canRefundFee)
        vb.maxMoney.text = "(最多可退：￥$str)"
        // With nothing left to refund, the amount field starts at "0" so the empty-amount check in
        // nextClick passes.
        if (detailModel.canRefundFee <= 0) {
            vb.inputMoney.setText("0")
        }
        // Each order row starts with its full refundable quantity, so a row that is ticked and
        // left untouched asks to return everything it can.
        for (i in detailModel.orderDetail.indices) {
            detailModel.orderDetail[i].refundNum = detailModel.orderDetail[i].canRefundNum
        }
        // orderDetail holds the same row objects as detailModel.orderDetail, so edits made in the
        // adapter also change the model that is later routed onward.
        orderDetail.addAll(detailModel.orderDetail)
        // Gift items are converted into orderDetail rows so the same adapter and submit code
        // handle them; they carry no price and no refundable fee.
        for (i in detailModel.giveDetail.indices) {
            val v = detailModel.giveDetail[i]
            val model = com.callevan.magicstature.activity.application.trademanage.ordermanage.orderDetail()
            model.commodityType = v.commodityType
            model.productName = v.giveName
            model.productPic = v.givePic
            model.productNum = v.giveNum
            model.canRefundNum = v.canRefundNum
            model.orderElementId = v.orderElementId
            // A zero fee makes the adapter's per-unit amount 0, e.g. refundNum 2 × (0.0 / 2) gives
            // "0.0" in the row's amount field.
            model.productPrice = "0.00"
            model.canRefundFee = 0.0
            // flag 1 makes the adapter show the goodsType label for these rows.
            model.flag = 1
            orderDetail.add(model)
        }

        // The adapter gets checkboxStatus as its map, so ticking a row adds that position to the
        // list onEvent walks.
        var adapter = ReturnGoodsAdapter(orderDetail, checkboxStatus)
        vb.listView.adapter = adapter

        // typeId is the value sent as afterSalePayType; the index in typeList matches typeId for
        // every entry added here.
        var model = ReturnGoodsTypeModel()
        model.typeName = "原路退款"
        model.isSelected = false
        model.typeId = 0

        var model2 = ReturnGoodsTypeModel()
        model2.typeName = "现金退款"
        model2.isSelected = false
        model2.typeId = 1

        typeList.add(model)
        typeList.add(model2)

        // When sysId is 1 the picker offers only the first two methods.
        if (sysId != 1) {
            var model3 = ReturnGoodsTypeModel()
            model3.typeName = "其他"
            model3.isSelected = false
            model3.typeId = 2
            typeList.add(model3)
        }

        // Both the label and its arrow open the same refund-method picker.
        vb.typeLabel.setOnClickListener { showDialog() }
        vb.arrowImage.setOnClickListener { showDialog() }

    }

    /**
     * Bound from the layout as a click handler. Checks run in order (rows, amount, method) and
     * stop at the first failure with a toast and no request.
     */
    fun nextClick(view: View) {

        // Only rows that are ticked and have a quantity above zero are sent, so a ticked row set
        // to 0 is left out and can trigger the empty-rows toast.
        var nextList = ArrayList<com.callevan.magicstature.activity.application.trademanage.ordermanage.orderDetail>()
        for (i in orderDetail.indices) {
            Log.e("TAG", "nextClick: ${orderDetail[i].commodityType}")

            if (orderDetail[i].isSelected) {
                if (orderDetail[i].refundNum > 0) {
                    nextList.add(orderDetail[i])
                }
            }

        }

        if (nextList.size < 1) {
            ToastUtils.show("售后商品不能为空")
            return
        }

        // Only emptiness is checked; the entered amount is sent as raw text and is not compared
        // with canRefundFee here.
        if (vb.inputMoney.text.toString().length == 0) {
            ToastUtils.show("退款金额不能为空")
            return
        }

        // -1 is the unset value of id; showDialog replaces it with the chosen typeId.
        if (id == -1) {
            ToastUtils.show("退款方式不能为空")
            return
        }

        // LinkedHashMap keeps the keys in insertion order in the JSON that Gson writes.
        var param: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        param["afterSalePayType"] = id
        param["afterSaleType"] = 0
        param["orderCode"] = detailModel.orderCode
        param["refundAmount"] = vb.inputMoney.text.toString()
        param["remark"] = vb.remark.text.toString()
        // Whole row objects are serialized, so every field Gson finds on a row goes into
        // refundOrderElementList.
        param["refundOrderElementList"] = nextList

        showLoading()

        var str: String = Gson().toJson(param)
        var body: RequestBody = str.toRequestBody("application/json; charset=UTF-8".toMediaType())

        // Both branches send the same body and handle the reply the same way; only the endpoint
        // differs with sysId.
        if (sysId == 1) {
            //提交退款
            service.familyApplyBack(body).enqueue(object : NetworkCallback<MSModel<OrderTypeModel>>() {
                override fun onResponse(call: Call<MSModel<OrderTypeModel>>, response: Response<MSModel<OrderTypeModel>>) {
                    super.onResponse(call, response)
                    var model = response.body()
                    if (model != null) {
                        // Success is recognised by comparing msg with two fixed texts; any other
                        // message, a null body or null data leaves the screen as it is.
                        if (model.msg == "操作成功" || model.msg == "成功") {
                            var data = model.data ?: return
                            // isRefund 1 means the refund already went through, so deductions are
                            // shown here and no second step is opened.
                            if (data.isRefund == 1) {
                                requestYIJIData()
                            } else {
                                // Opens the second step, passing the order code, the amount text,
                                // flag 1 and the edited detailModel.
                                ARouter.getInstance().build("/activity/ShopOrderReturnGoodsTwo")
                                    .withString("orderCode", detailModel.orderCode)
                                    .withString("refundAmount", vb.inputMoney.text.toString())
                                    .withInt("flag", 1)
                                    .withObject("detailModel", detailModel)
                                    .navigation(this@ShopOrderReturnGoodsActivity)
                                // Finishing after navigation takes this screen off the back stack,
                                // so Back from the next step does not return here.
                                finish()
                            }
                        }
                    }
                }
            })
        } else {
            //提交退款
            service.applyAllReturn(body).enqueue(object : NetworkCallback<MSModel<OrderTypeModel>>() {
                override fun onResponse(call: Call<MSModel<OrderTypeModel>>, response: Response<MSModel<OrderTypeModel>>) {
                    super.onResponse(call, response)
                    var model = response.body()
                    if (model != null) {
                        if (model.msg == "操作成功" || model.msg == "成功") {
                            var data = model.data ?: return
                            if (data.isRefund == 1) {
                                requestYIJIData()
                            } else {
                                ARouter.getInstance().build("/activity/ShopOrderReturnGoodsTwo")
                                    .withString("orderCode", detailModel.orderCode)
                                    .withString("refundAmount", vb.inputMoney.text.toString())
                                    .withInt("flag", 1)
                                    .withObject("detailModel", detailModel)
                                    .navigation(this@ShopOrderReturnGoodsActivity)
                                finish()
                            }
                        }
                    }
                }
            })
        }

    }

    /**
     * Reads the after-sale performance data for this order with type 0 and opens the deduction
     * dialog only when data is present.
     */
    fun requestYIJIData() {
        showLoading()
        service.queryAfterSaleInfo(detailModel.orderCode, 0).enqueue(object : NetworkCallback<MSModel<ShopYeJiModel>?>() {
            override fun onResponse(call: Call<MSModel<ShopYeJiModel>?>, response: Response<MSModel<ShopYeJiModel>?>) {
                super.onResponse(call, response)
                // A missing body or missing data both give null, and then no dialog is shown.
                var model = response.body()?.data
                if (model != null) {
                    YEJIModel = model!!
                    showChangeDialog()
                }
            }
        })
    }

    /**
     * Holds the last deduction data; requestYIJIData overwrites it before each showChangeDialog
     * call.
     */
    var YEJIModel: ShopYeJiModel = ShopYeJiModel()
    /**
     * Shows up to six deduction lines for two staff roles. Each line is filled only when its
     * amount is above zero and is hidden otherwise, so a zero or negative value never produces a
     * line.
     */
    fun showChangeDialog() {
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_yeji_change, null)

        val tips1 = view.findViewById<TextView>(R.id.tips1)
        val tips2 = view.findViewById<TextView>(R.id.tips2)
        val tips3 = view.findViewById<TextView>(R.id.tips3)
        val tips4 = view.findViewById<TextView>(R.id.tips4)
        val tips5 = view.findViewById<TextView>(R.id.tips5)
        val tips6 = view.findViewById<TextView>(R.id.tips6)
        val ok = view.findViewById<TextView>(R.id.ok)

        val dlg = Dialog(this, R.style.ActionSheetDialogStyle)

        if (YEJIModel.carePerformance > 0) {
            tips1.text = "${YEJIModel.careEmployeeName}业绩扣除：${YEJIModel.carePerformance}元"
        } else {
            tips1.visibility = View.GONE
        }
        if (YEJIModel.careRoyalty > 0) {
            tips2.text = "${YEJIModel.careEmployeeName}提成扣除：${YEJIModel.careRoyalty}元"
        } else {
            tips2.visibility = View.GONE
        }

        if (YEJIModel.careMagic > 0) {
            tips3.text = "${YEJIModel.careEmployeeName}银币扣除：${YEJIModel.careMagic}个"
        } else {
            tips3.visibility = View.GONE
        }
        if (YEJIModel.beautPerformance > 0) {
            tips4.text = "${YEJIModel.beautyEmployeeName}业绩扣除：${YEJIModel.beautPerformance}元"
        } else {
            tips4.visibility = View.GONE
        }
        if (YEJIModel.beautyRoyalty > 0) {
            tips5.text = "${YEJIModel.beautyEmployeeName}提成扣除：${YEJIModel.beautyRoyalty}元"
        } else {
            tips5.visibility = View.GONE
        }
        if (YEJIModel.beautyMagic > 0) {
            tips6.text = "${YEJIModel.beautyEmployeeName}银币扣除：${YEJIModel.beautyMagic}个"
        } else {
            tips6.visibility = View.GONE
        }


        // Confirming closes every tracked activity except MainActivity and OrderManagerActivity,
        // this screen included, so the user ends up back on one of those two.
        ok.setOnClickListener {
            dlg.dismiss()

            for (activity in BaseApplication.activitys) {
                if (activity is MainActivity || activity is OrderManagerActivity) {
                    //不动
                } else {
                    activity.finish()
                }
            }
            ToastUtils.show("操作成功")
        }

        // The content view is set before the window is adjusted, and the size is set through the
        // window attributes before show().
        dlg.setContentView(view)
        val window: Window? = dlg.window
        window?.setGravity(Gravity.CENTER)
        window?.getDecorView()?.setPadding(0, 0, 0, 0)

        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dlg.show()
    }

    /**
     * Refund methods for the picker; initData fills it once and showDialog reuses it, keeping
     * isSelected between openings.
     */
    var typeList = ArrayList<ReturnGoodsTypeModel>()
    /**
     * Opens a bottom sheet listing typeList through ReturnGoodsActivity.typeAdapter; picking an
     * entry updates the label and id used by nextClick.
     */
    fun showDialog() {
        val v = LayoutInflater.from(this).inflate(R.layout.dialog_select_warehouse, null)
        val listView = v.findViewById<RecyclerView>(R.id.listView)
        v.findViewById<TextView>(R.id.title).text = "退款方式"

        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)

        val adapter = ReturnGoodsActivity.typeAdapter(typeList)
        adapter.setOnItemClickListener { adapter, view, position ->
            dialog.dismiss()
            // Only one method can be selected: all flags are cleared before the tapped entry is
            // marked.
            for (i in typeList.indices) {
                typeList[i].isSelected = false
            }
            typeList[position].isSelected = true
            vb.typeLabel.text = typeList[position].typeName
            id = typeList[position].typeId
        }
        listView.adapter = adapter

        dialog.setContentView(v)
        val window: Window? = dialog.window
        // Anchored to the bottom at full width, with 10 px of bottom padding on the decor view.
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogWindowAnim)
        window?.getDecorView()?.setPadding(0, 0, 0, 10)

        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    /**
     * Selected refund method; -1 until the user picks one, and nextClick refuses to submit while
     * it stays -1.
     */
    var id = -1

    /**
     * Shared row list: the adapter edits refundNum, isSelected and checkboxStatus on these
     * objects, and nextClick and onEvent read them.
     */
    var orderDetail = ArrayList<com.callevan.magicstature.activity.application.trademanage.ordermanage.orderDetail>()
    /**
     * Binds one editable row per order or gift item; map receives the positions of ticked rows.
     */
    class ReturnGoodsAdapter(list: MutableList<com.callevan.magicstature.activity.application.trademanage.ordermanage.orderDetail>, var map: ArrayList<Int>) :
        BaseQuickAdapter<com.callevan.magicstature.activity.application.trademanage.ordermanage.orderDetail, ViewBindingCellViewHolder<ReturnOrderGoodsCellBinding>>(
            R.layout.address_cell, list) {
        // Holders are built from ReturnOrderGoodsCellBinding rather than from the layout id passed
        // to the superclass.
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ReturnOrderGoodsCellBinding> {
            return ViewBindingCellViewHolder(ReturnOrderGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        @SuppressLint("CheckResult")
        override fun convert(holder: ViewBindingCellViewHolder<ReturnOrderGoodsCellBinding>, item: com.callevan.magicstature.activity.application.trademanage.ordermanage.orderDetail) {
            // A holder that cannot be recycled stays tied to one row, so the listeners and
            // subscription set below keep acting on the item they were bound with.
            holder.setIsRecyclable(false)
            // The checkbox tag stores the row position at bind time.
            holder.viewBinding.checkbox.tag = holder.absoluteAdapterPosition
            holder.viewBinding.img.loadCorner(item.productPic, 7f)

            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsPrice.text = "¥" + item.productPrice
            holder.viewBinding.productNum.text = "x" + item.productNum

            holder.viewBinding.maxReturnNum.text = "（最多可退" + item.canRefundNum + "个)"
            Log.e("TAG", "退货个数: ${item.refundNum}")
            Log.e("TAG", "单价: ${item.canRefundFee / item.canRefundNum}")
            // Guards the per-unit division; with canRefundNum 0 the amount is forced to "0".
            if (item.canRefundNum == 0) {
                holder.viewBinding.inputMoney.text = "0"
            } else {
                // The amount is split evenly per unit, e.g. canRefundFee 30.0, canRefundNum 3,
                // refundNum 2 gives 2 × 10.0 = "20.0".
                holder.viewBinding.inputMoney.text = (item.refundNum * (item.canRefundFee / item.canRefundNum)).toString()
            }
            // A negative refundable fee is shown as "0" without decimals.
            if (item.canRefundFee >= 0) {
                val df = "%.2f"
                val str: String = String.format(df, item.canRefundFee)
                holder.viewBinding.maxMoney.text = "（最多可退：￥$str）"
            } else {
                holder.viewBinding.maxMoney.text = "（最多可退：￥0）"
            }

            // flag 0 leaves the slot laid out but invisible, so rows keep the same alignment.
            if (item.flag == 0) {
                holder.viewBinding.goodsType.visibility = View.INVISIBLE
            } else {
                holder.viewBinding.goodsType.visibility = View.VISIBLE
            }

            // The check state is restored from the item's position map before the listener below
            // is attached, so this restore goes through neither map nor EventBus.
            holder.viewBinding.checkbox.isChecked = item.checkboxStatus != null && item.checkboxStatus.containsKey(holder.absoluteAdapterPosition)
            // Lowers the quantity by one but never below 0; at 0 it shows a toast and swaps to the
            // light minus icon.
            holder.viewBinding.reduce.setOnClickListener {
                holder.viewBinding.returnNum.clearFocus()
                if (holder.viewBinding.returnNum.text.toString().length > 0) {
                    var num = holder.viewBinding.returnNum.text.toString().toInt()
                    if (num <= 0) {
                        holder.viewBinding.returnNum.setText("0")
                        ToastUtils.show("数量低于范围~")
                    } else {
                        holder.viewBinding.returnNum.setText((--num).toString())
                        if (num <= 0) holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                    }
                    // setText above also goes through the textChanges subscriber, which already
                    // updates refundNum and the amount; this line keeps refundNum equal to the
                    // shown text.
                    item.refundNum = holder.viewBinding.returnNum.text.toString().toInt()
                    var event = Event()
                    event.message = 0
                    EventBus.getDefault().post(event)
                }
            }
            // Raises the quantity by one up to canRefundNum; an empty field becomes 1, and the
            // minus icon switches to the dark one.
            holder.viewBinding.add.setOnClickListener {
                holder.viewBinding.returnNum.clearFocus()
                if (holder.viewBinding.returnNum.text.toString().length > 0) {
                    val maxNum = item.canRefundNum
                    var num = holder.viewBinding.returnNum.text.toString().toInt()
                    Log.e("TAG", "最大退货数量: ${maxNum}")
                    Log.e("TAG", "当前退货数量: ${num}")
                    // At the limit nothing changes apart from the toast, e.g. max 3 with "3" shown
                    // stays at 3.
                    if (num >= maxNum) {
                        ToastUtils.show("已达到最大实收数!")
                    } else {
                        holder.viewBinding.returnNum.setText((++num).toString())
                        holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                    }
                } else {
                    holder.viewBinding.returnNum.setText("1")
                }
                item.refundNum = holder.viewBinding.returnNum.text.toString().toInt()
                var event = Event()
                event.message = 0
                EventBus.getDefault().post(event)
            }
            // textChanges emits the current text as soon as it is subscribed, so this handler runs
            // once on every bind as well as on each edit.
            holder.viewBinding.returnNum.textChanges()
                .subscribe(object : Consumer<CharSequence> {
                    override fun accept(t: CharSequence) {
                        if (t.toString().length > 0) {
                            val maxNum = item.canRefundNum
                            // Text that does not parse counts as Int.MAX_VALUE and is clamped,
                            // e.g. max 3 with "5" typed sets refundNum 3; the setText then fires
                            // again with "3", which takes the other branch.
                            if ((t.toString().toIntOrNull() ?: Int.MAX_VALUE) > maxNum) {
                                data[holder.absoluteAdapterPosition].refundNum = maxNum
                                holder.viewBinding.returnNum.setText(maxNum.toString())
                            } else {
                                data[holder.absoluteAdapterPosition].refundNum = t.toString().toInt()
                            }
                            if (item.canRefundNum == 0) {
                                holder.viewBinding.inputMoney.text = "0"
                            } else {
                                holder.viewBinding.inputMoney.text = (item.refundNum * (item.canRefundFee / item.canRefundNum)).toString()
                            }
                            EventBus.getDefault().post(0)
                        } else {
                            // Clearing the field is treated as 0 and writes "0" back, so the field
                            // is not left empty.
                            data[holder.absoluteAdapterPosition].refundNum = 0
                            holder.viewBinding.returnNum.setText("0")

                            if (item.canRefundNum == 0) {
                                holder.viewBinding.inputMoney.text = "0"
                            } else {
                                holder.viewBinding.inputMoney.text = (item.refundNum * (item.canRefundFee / item.canRefundNum)).toString()
                            }

                            var event = Event()
                            event.message = 0
                            EventBus.getDefault().post(event)
                        }

                        Log.e("TAG", "returnNum: $t")
                    }
                })

            // Ticking adds the position to both the shared map and the item's own map, and
            // unticking removes it from both; isSelected is what nextClick filters on.
            holder.viewBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isSelected = isChecked
                if (isChecked) {
                    map.add(holder.absoluteAdapterPosition)
                    item.checkboxStatus.put(holder.absoluteAdapterPosition, true)
                } else {
                    map.remove(holder.absoluteAdapterPosition)
                    item.checkboxStatus.remove(holder.absoluteAdapterPosition)
                }
                var event = Event()
                event.message = 0
                EventBus.getDefault().post(event)
            }
        }
    }

    /**
     * Positions of ticked rows, shared with the adapter as map and read by onEvent.
     */
    val checkboxStatus = ArrayList<Int>()
    /**
     * Read once when the activity is created; changes saved later are not seen by this screen.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")

    /**
     * Runs on the main thread for each Event posted by the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        // 获取选中的商品
        for (i in checkboxStatus) {
            // Each entry is a position into orderDetail that was recorded when the row was ticked.
            val detail: com.callevan.magicstature.activity.application.trademanage.ordermanage.orderDetail? = orderDetail.get(i)
            if (detail!!.canRefundNum > 0) {
                Log.e("TAG", "选中商品: ${detail.productName}")
            }
        }
    }

    /**
     * Unregisters only when registered, so a second call does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
