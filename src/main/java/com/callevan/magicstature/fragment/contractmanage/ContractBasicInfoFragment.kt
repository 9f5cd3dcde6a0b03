/*
 * Shows a contract's basic fields in a view-binding layout and sets up two taps that open order
 * details and customer details through ARouter. onCreateView must inflate the binding before
 * initData or refreshUI touch vb. initData takes the ContractDetailModel from the host activity,
 * which must be a ContractDetailActivity or the cast throws. refreshUI fills the text views, picks
 * the group label from the stored sysId, and sets click listeners that read the same model
 * instance.
 */
package com.callevan.magicstature.fragment.contractmanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractDetailActivity
import com.callevan.magicstature.activity.application.saletools.contractmanage.ContractDetailModel
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModelNew
import com.callevan.magicstature.activity.application.trademanage.ordermanage.OrderItemModel
import com.callevan.magicstature.databinding.FragmentContractBasicInfoBinding
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.fragment.BaseFragment
import com.callevan.magicstature.utils.SpUtils

class ContractBasicInfoFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var vb : FragmentContractBasicInfoBinding

    //用户类型
    var userType: String? = SpUtils.getInstance().getString("userType")
    //用户归属标识
    var sysId: Int = SpUtils.getInstance().getInt("sysId")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        vb = FragmentContractBasicInfoBinding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        refreshUI((activity as ContractDetailActivity).detailModel)
    }

    fun refreshUI(model: ContractDetailModel) {
        vb.contractCode.text = model.contractCode
        vb.orderCode.text = model.orderCode
        vb.orderCode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.add_tage, 0)
        vb.contractGuest.text = model.customerName + " " + model.customerPhone
        vb.contractGuest.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.add_tage, 0)
        // A null or empty price leaves the view's previous text; a non-numeric value makes toDouble
        // throw.
        if (model.price != null && model.price.isNotEmpty())
            vb.price.text = model.price.toDouble().dotNum()
        vb.startTime.text = model.startTime
        vb.expirationDate.text = model.expirationDate
        vb.storeName.text = model.storeName
        vb.belonggroup.text = model.groupInfo
        // Only sysId 1 gets the service-steward label; every other value shows the group label.
        if (sysId == 1) {
            vb.textBelonggroup.text = "服务管家"
        } else {
            vb.textBelonggroup.text = "归属小组"
        }

        vb.orderCode.setOnClickListener {
            val model2 = OrderItemModel()
            // A null or empty order code makes the tap do nothing; the order status is always
            // passed as the fixed value 2.
            if (model.orderCode != null && model.orderCode.isNotEmpty()) {
                model2.orderCode  = model.orderCode
                model2.databaseOrderStatus = 2
                ARouter.getInstance().build("/activity/StoreOrderDetails")
                    .withString("orderCode", model2.orderCode)
                    .withInt("orderStatus", model2.databaseOrderStatus)
                    .navigation(context)
            }
        }

        vb.contractGuest.setOnClickListener {
            val cimn = CustomerItemModelNew()
            cimn.id = model.customerId
            cimn.remark = model.remark
            cimn.phone = model.customerPhone
            cimn.name = model.customerName
            // Any sex value other than 男, including null, maps to gender 2.
            cimn.gender = if (model.customerSex == "男") 1 else 2
            // Age is only set when present; a non-numeric value makes toInt throw.
            if (model.customerAge != null && model.customerAge.isNotEmpty())
                cimn.age = model.customerAge.toInt()
            // Started with request code 1, so the result comes back to the host activity's
            // onActivityResult.
            ARouter.getInstance().build("/activity/customerDetails")
                .withObject("model", cimn)
                .navigation(requireActivity(), 1)
        }
    }
}
