/*
 * Shows one product's unit price, cover, title and quantity, lets the user change the quantity
 * within model.magicBeanCount, and submits an online order after a confirmation dialog. ARouter
 * injects model and buyNum, then initData fills the views, starts the address request and wires
 * the click handlers. The quantity and unit price live only in the text of numLabel and
 * goodsMagicnum, and every handler re-parses them to recompute the three totals. The insufficient
 * flag links the plus handlers to the imgChangeMagic click, and a successful order posts an Event
 * on EventBus and opens the result route.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityBeanOrderConfirmBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.UIUtils
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

const val routeActivityBeanOrderConfirm = "/activity/beanOrderConfirm"

@Route(path = routeActivityBeanOrderConfirm)
class BeanOrderConfirmActivity : BaseActivity(){

    /**
     * Set in initContentView; initData, the click handlers and the network callbacks all read it,
     * so it must be inflated before any of them run.
     */
    lateinit var vb:ActivityBeanOrderConfirmBinding

    lateinit var typeface: Typeface

    @JvmField @Autowired
    var model = GoodsDetailModel()

    /**
     * Initial quantity as text; it is written into numLabel and parsed with toInt, so it must hold
     * an integer string or initData throws NumberFormatException.
     */
    @JvmField @Autowired
    var buyNum = ""

    /**
     * Either 0 or 1: the plus handlers set 1 when the current cost already exceeds magicBeanCount,
     * and the minus and successful plus paths reset it to 0.
     */
    var insufficient = 0

    /**
     * Replaced only when the address response carries data; otherwise it keeps this empty default.
     */
    var addressModel = AddressBeanModel()

    override fun getStatusBarBgColor() = Color.parseColor("#F5F6FA")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityBeanOrderConfirmBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The request is asynchronous, so its callback writes into vb later; vb is already
        // inflated at this point.
        requestAddress()
        typeface = Typeface.createFromAsset(resources.assets, "DIN1451.ttf")
        vb.run {
            // Only activityRunning == 1 shows activePriceStr; any other value shows salePriceStr,
            // and either string must parse as Int because every total calls toInt on it.
            if (model?.activityRunning == 1){
                goodsMagicnum.setText(model?.activePriceStr)
            }else{
                goodsMagicnum.setText(model?.salePriceStr)
            }

            goodsMagicnum.typeface = typeface
            numLabel.text = buyNum
            // Reading back from the label makes numLabel the single source of the quantity that
            // all handlers parse.
            val num = numLabel.text.toString().toInt()

            // For a price of "30" and buyNum "2", the totals read "60银币", "60" and "60"; only
            // total1magicnum carries the suffix.
            total1magicnum.text =
                (vb.goodsMagicnum.text.toString().toInt() * num).toString() + "银币"
            total2magicnum.text =
                (vb.goodsMagicnum.text.toString().toInt() * num).toString()
            total3magicnum.text =
                (num * vb.goodsMagicnum.text.toString().toInt()).toString()

            total3magicnum.typeface = typeface

            goodsCover.loadCorner(this@BeanOrderConfirmActivity.model.coverUrl, 7f)
            goodsNameLabel.text = this@BeanOrderConfirmActivity.model.title

            // Lowers the quantity by one but never below 1, then recomputes all three totals from
            // the unit price, e.g. price 50 at quantity 3 gives 2 and totals of 100.
            layutMinButton.setOnClickListener {
                val num = numLabel.text.toString().toInt()
                if (num <= 1) {
                    numLabel.text = "1"
                    minButton.setImageResource(R.drawable.change_min_normal)
                } else {
                    numLabel.text = (num - 1).toString()
                    if (num - 1 == 1) minButton.setImageResource(R.drawable.change_min_select)
                    imgChangeMagic.setBackgroundResource(R.drawable.goods_detail_change)
                    addButton.setImageResource(R.drawable.change_add_select)
                    insufficient = 0
                    total1magicnum.text = ((vb.goodsMagicnum.text.toString().toInt()) * (num - 1)).toString() +"银币"
                    total2magicnum.text = ((vb.goodsMagicnum.text.toString().toInt()) * (num - 1)).toString()
                    total3magicnum.text = ((num - 1) *  (vb.goodsMagicnum.text.toString().toInt())).toString()
                }
            }

            // Repeats the layutMinButton logic for the icon itself, so both must be changed
            // together to keep taps on either consistent.
            minButton.setOnClickListener {
                val num = numLabel.text.toString().toInt()
                if (num <= 1) {
                    numLabel.text = "1"
                    minButton.setImageResource(R.drawable.change_min_normal)
                } else {
                    numLabel.text = (num - 1).toString()
                    if (num - 1 == 1) minButton.setImageResource(R.drawable.change_min_select)
                    imgChangeMagic.setBackgroundResource(R.drawable.goods_detail_change)
                    addButton.setImageResource(R.drawable.change_add_select)
                    insufficient = 0
                    total1magicnum.text = ((vb.goodsMagicnum.text.toString().toInt()) * (num - 1)).toString() +"银币"
                    total2magicnum.text = ((vb.goodsMagicnum.text.toString().toInt()) * (num - 1)).toString()
                    total3magicnum.text = ((num - 1) *  (vb.goodsMagicnum.text.toString().toInt())).toString()
                }
            }

            // With price 50 and magicBeanCount 200, quantity 3 (cost 150, next 200) rises to 4
            // with totals 200, while with magicBeanCount 160 it stays at 3 and only the add icon
            // changes.
            layoutAddButton.setOnClickListener {
                val num = numLabel.text.toString().toInt()
                val cost = (vb.goodsMagicnum.text.toString().toInt()) * num
                // This compares the cost at the current quantity, before any increment, with
                // magicBeanCount. If the cost is higher, the quantity stays as it is and
                // insufficient becomes 1. If only the next quantity's cost is higher, the
                // quantity also stays as it is.
                if (cost > this@BeanOrderConfirmActivity.model?.magicBeanCount!!) {
                    vb.addButton.setImageResource(R.drawable.change_add_normal)
                    insufficient = 1
                    imgChangeMagic.setBackgroundResource(R.drawable.confirm_magic_insufficient)
                } else if (cost + vb.goodsMagicnum.text.toString().toInt() > this@BeanOrderConfirmActivity.model?.magicBeanCount!!) {
                    vb.addButton.setImageResource(R.drawable.change_add_normal)
                } else {
                    vb.imgChangeMagic.setBackgroundResource(R.drawable.goods_detail_change)
                    insufficient = 0

                    if (numLabel.text.toString().toInt() >= 1)
                        minButton.visibility = View.VISIBLE
                    numLabel.text = (num + 1).toString()
                    vb.addButton.setImageResource(R.drawable.change_add_select)
                    vb.minButton.setImageResource(R.drawable.change_min_select)
                    vb.total1magicnum.text = ((vb.goodsMagicnum.text.toString().toInt()) * (num + 1)).toString() +"银币"
                    vb.total2magicnum.text = ((vb.goodsMagicnum.text.toString().toInt()) * (num + 1)).toString()
                    vb.total3magicnum.text = ((num + 1) *  (vb.goodsMagicnum.text.toString().toInt())).toString()
                }

            }

            // Repeats the layoutAddButton logic for the icon itself; the two handlers must stay
            // identical.
            vb.addButton.setOnClickListener {
                val num = numLabel.text.toString().toInt()
                val cost = (vb.goodsMagicnum.text.toString().toInt()) * num
                if (cost > this@BeanOrderConfirmActivity.model?.magicBeanCount!!) {
                    vb.addButton.setImageResource(R.drawable.change_add_normal)
                    insufficient = 1
                    imgChangeMagic.setBackgroundResource(R.drawable.confirm_magic_insufficient)
                } else if (cost + vb.goodsMagicnum.text.toString().toInt() > this@BeanOrderConfirmActivity.model?.magicBeanCount!!) {
                    vb.addButton.setImageResource(R.drawable.change_add_normal)
                } else {
                    vb.imgChangeMagic.setBackgroundResource(R.drawable.goods_detail_change)
                    insufficient = 0
                    if (numLabel.text.toString().toInt() >= 1)
                        minButton.visibility = View.VISIBLE
                    numLabel.text = (num + 1).toString()
                    vb.addButton.setImageResource(R.drawable.change_add_select)
                    vb.minButton.setImageResource(R.drawable.change_min_select)
                    vb.total1magicnum.text = ((vb.goodsMagicnum.text.toString().toInt()) * (num + 1)).toString() +"银币"
                    vb.total2magicnum.text = ((vb.goodsMagicnum.text.toString().toInt()) * (num + 1)).toString()
                    vb.total3magicnum.text = ((num + 1) *  (vb.goodsMagicnum.text.toString().toInt())).toString()
                }
            }

            // With insufficient set, the screen finishes with result code 2 instead of ordering;
            // otherwise the confirmation dialog opens.
            vb.imgChangeMagic.setOnClickListener {
                if(insufficient == 1){
                    setResult(2)
                    finish()
                }else{
                    change()
                }

            }
        }
    }


    fun requestAddress() {

        // On a response with non-null data, stores it in addressModel and fills the address, store
        // name and "name phone" labels; a null body or data leaves the views unchanged.
        val call = service.requestAddress()
        call.enqueue(object : NetworkCallback<MSModel<AddressBeanModel>>() {
            override fun onResponse(call: Call<MSModel<AddressBeanModel>>, response: Response<MSModel<AddressBeanModel>>) {
                super.onResponse(call, response)
                val model = response.body()?.data
                if (model != null) {
                    this@BeanOrderConfirmActivity.addressModel = model
                    vb.orderAddress.text=model.realAddress
                    vb.orderShopname.text=model.storeName
                    vb.orderNameinfo.text = (model.name + " " + model.phone)
                }
            }

        })
    }

    /**
     * Builds a new dialog on each call, so the OK button starts enabled again every time the
     * dialog opens.
     */
    fun change(){
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_modou_exchange_order, null, false)
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        val textCancel = view.findViewById<TextView>(R.id.document_cancel)
        val textOk = view.findViewById<TextView>(R.id.document_ok)
        val textContent = view.findViewById<TextView>(R.id.text_content)

        textCancel.setOnClickListener {
            dialog.dismiss()
        }

        // Uses the suffixed total from total1magicnum, so the text shows the same figure as the
        // summary row.
        textContent.text = "该订单您将消耗${vb.total1magicnum.text}"

        textOk.setOnClickListener {
            // Disabled until the request ends so repeated taps cannot send duplicate orders; only
            // onFailure turns it back on.
            textOk.isEnabled = false
            val params = LinkedHashMap<String, Any>()

            // Quantity is sent as the label's text, not the parsed Int.
            params.put("commonId",model.productOrPackageId)
            params.put("num",vb.numLabel.text.toString())
            // The remark key is sent only when the field has text, so an empty remark sends no key
            // at all.
            if (vb.remark.text.isNotEmpty()){
                params.put("remark",vb.remark.text)
            }

            val call = service.createOnlineOrder(params)
            call.enqueue(object :NetworkCallback<MSModel<ChangeResultModel>>(){
                override fun onResponse(call: Call<MSModel<ChangeResultModel>>, response: Response<MSModel<ChangeResultModel>>) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    // The dialog closes on every response, whether or not the order data came
                    // back.
                    dialog.dismiss()
                    // A non-empty createTime is the only success check; without it nothing is
                    // posted and no navigation happens.
                    if (data?.createTime != null && data.createTime!!.isNotEmpty()){
                        val event = Event()
                        event.message = 1012
                        event.messageid = this@BeanOrderConfirmActivity.model.productOrPackageId
                        // Takes the quantity from the label at response time, which is the
                        // quantity that was submitted because the dialog covered the screen
                        // meanwhile.
                        event.num = vb.numLabel.text.toString().toInt()

                        EventBus.getDefault().post(event)

                        ARouter.getInstance()
                            .build("/activity/beanOrderResult")
                            .withObject("model", data)
                            .navigation()
                    }

                }

                override fun onFailure(call: Call<MSModel<ChangeResultModel>>, t: Throwable) {
                    super.onFailure(call, t)
                    // Re-enabling lets the user retry from the same dialog after a network
                    // failure.
                    textOk.isEnabled = true
                }
            })
        }

        // Sets 48dp side padding and full-size layout attributes on the window before the content
        // is attached and shown.
        dialog.window?.decorView?.setPadding(UIUtils.dip2px(48), 0, UIUtils.dip2px(48), 0)

        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT

        // setCancelable(true) lets back or an outside tap dismiss the dialog without sending an
        // order.
        dialog.setContentView(view)
        dialog.setCancelable(true)
        val dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.CENTER)
        dialog.show()

    }
}
