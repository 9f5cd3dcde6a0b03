/*
 * Shows a confirmation screen for redeeming a goods item with 魔豆, then submits the order and opens
 * the result screen. ARouter injects the GoodsDetailModel into `model`; initData fills the item
 * views from it and starts an address request, whose callback stores the result in `addressModel`
 * and shows it. When the user confirms in the dialog opened by `change`, the order map is built
 * from `model`, `addressModel` and the remark field and sent through createOnlineOrder. A non-null
 * response payload is then passed on to the result route as "model".
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityBeanOrderConfirmBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityBeanOrderConfirm)
class BeanOrderConfirmActivity : BaseActivity() {

    lateinit var vb: ActivityBeanOrderConfirmBinding

    @JvmField
    @Autowired
    var model = GoodsDetailModel()
    /**
     * Holds the default AddressBeanModel until the address request returns data; the addressId
     * check in change decides whether any address is sent with the order.
     */
    var addressModel = AddressBeanModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityBeanOrderConfirmBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        Log.e("TAG", "initData: "+model.buyNum )
        requestAddress()
        // Guarded so that an empty image list leaves the cover unset instead of indexing past the
        // end.
        if (model.images.size > 0) {
            vb.goodsCover.loadCorner(model.images[0], 4f)
        }
        vb.goodsNameLabel.text = model.title + model.valueOne + model.valueTwo + model.valueThree
        // An exchangeType of 0 labels the item as a product; any other value labels it as a
        // coupon.
        if (model.exchangeType == 0) {
            vb.goodType.text = "兑换类型:产品"
        } else {
            vb.goodType.text = "兑换类型:优惠券"
        }
        vb.goodsPrice.text = model.exchangePrice.toString() + "魔豆"
        vb.goodsNum.text = "x" + model.buyNum + "件"
        // The total is unit price times quantity, so 120 per item with buyNum 3 shows 360; change
        // reads this text back into its dialog title.
        vb.totalPrice.text = (model.exchangePrice * model.buyNum).toString()
        vb.totalPriceButton.text = "实付魔豆" + (model.exchangePrice * model.buyNum).toString()
    }

    /**
     * Replaces addressModel and fills the address, name and phone views only when the body carries
     * non-null data; a null body or null data leaves the previous values in place.
     */
    fun requestAddress(more: Boolean = false, showLoading: Boolean = false) {
        service.requestAddress().enqueue(object : NetworkCallback<MSModel<AddressBeanModel>>() {
            override fun onResponse(
                call: Call<MSModel<AddressBeanModel>>,
                response: Response<MSModel<AddressBeanModel>>
            ) {
                super.onResponse(call, response)
                val beanModel = response.body()
                val data = beanModel?.data
                if (data != null) {
                    addressModel = data
                    vb.address.text =
                        "" + data.provinceName + data.cityName + data.areaName + data.addressDetail
                    vb.name.text = data.name
                    vb.phoneLabel.text = data.phone
                }
            }
        })
    }

    fun change(view: View) {
        // The order request is sent only from the OK button listener, and the title quotes the
        // total that initData wrote into totalPrice.
        MessageDialog.build(this)
            .setTitle("本次兑换将支付" + vb.totalPrice.text + "魔豆")
            .setMessage("")
            .setCancelButton("取消兑换")
            .setOkButton("确认兑换")
            .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                override fun onClick(baseDialog: BaseDialog, v: View): Boolean {

                    val map = mutableMapOf<String, Any>()
                    map["magicId"] = model.exchangeId.toString()
                    map["num"] = model.buyNum.toString()
                    map["commonId"] = model.commonId.toString()
                    // addressId is included only when it is above zero, and the remark only when
                    // the field is not empty.
                    if (addressModel.addressId > 0) {
                        map["addressId"] = addressModel.addressId.toString()
                    }
                    if (vb.remark.text.isNotEmpty()) {
                        map["remark"] = vb.remark.text
                    }
                    showLoading()
                    service.createOnlineOrder(map)
                        .enqueue(object : NetworkCallback<MSModel<ChangeResultModel>>() {
                            override fun onResponse(
                                call: Call<MSModel<ChangeResultModel>>,
                                response: Response<MSModel<ChangeResultModel>>
                            ) {
                                super.onResponse(call, response)
                                val beamModel = response.body()
                                val data = beamModel?.data
                                // Only a non-null payload navigates to the result screen;
                                // otherwise the user stays on this screen.
                                if (data != null) {
                                    ARouter.getInstance().build(routeActivityBeanOrderResult)
                                        .withObject("model", data).navigation()
                                }
                            }
                        })

                    return false
                }

            })
            .setStyle(DialogSettings.STYLE.STYLE_IOS)
            .show()
    }
}
