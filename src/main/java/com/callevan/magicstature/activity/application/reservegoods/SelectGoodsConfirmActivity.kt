/*
 * Shows a goods request for confirmation. It lists the applicant from stored login values, the
 * store name and remark passed in, and the chosen products with their totals. One product gets a
 * full row; several get an image strip. Tapping the strip or the count opens the selected-goods
 * list route with the same list. Submitting posts a JSON body, choosing between a new request and
 * a re-submission after rejection by isApplyAgain. On the exact success message, other tracked
 * activities except MainActivity and ApplyGoodsActivity are finished, a refresh flag is stored,
 * and this screen closes.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.icu.text.DecimalFormat
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.databinding.ActivitySelectGoodsConfirmBinding
import com.callevan.magicstature.databinding.ImgCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils

import java.math.BigDecimal

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

const val routeActivitySelectGoodsConfirm = "/activity/selectGoodsConfirm"

@Route(path = routeActivitySelectGoodsConfirm)
class SelectGoodsConfirmActivity: BaseActivity() {
    lateinit var vb: ActivitySelectGoodsConfirmBinding

    /**
     * Filled from a JSON extra. initData reads its data with !!, so the launch must carry a
     * non-null list.
     */
    @JvmField
    @Autowired
    var buyGoodsObject: MSModel<ArrayList<OrderSelectGoodsModel>> = MSModel()

    @JvmField
    @Autowired
    var queryStoreId = 0

    @JvmField
    @Autowired
    var currentStoreName: String = ""

    @JvmField
    @Autowired
    var remarkStr:String = ""

    /**
     * Sent only by applyGoods, as the id of the request being re-submitted.
     */
    @JvmField
    @Autowired
    var storeRequireGoodsId = -1

    @JvmField
    @Autowired
    var isApplyAgain:Boolean = false // 是否为驳回后重新申请

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySelectGoodsConfirmBinding.inflate(layoutInflater)
        setContentView(vb.root)
        Log.e("TAG", "是否为驳回后重新申请: $isApplyAgain")
    }

    /**
     * After initData this is the same list instance as buyGoodsObject.data, and both submit paths
     * send it as products.
     */
    var buyGoods = arrayListOf<OrderSelectGoodsModel>()
    override fun initData(savedInstanceState: Bundle?) {
        val activity = this
        vb.applyPerson.text = SpUtils.getInstance().getString("loginName")+"    "+SpUtils.getInstance().getString("loginPhone")
        vb.remark.setText(remarkStr)
        // Precondition: data must be non-null here, or the !! throws.
        buyGoods = buyGoodsObject.data!!
        Log.e("TAG", "buyGoods: "+ buyGoods.size)

        val customerGoodsAdapter = CustomerGoodsAdapter(buyGoods)
        vb.listView.adapter = customerGoodsAdapter

        // Every item opens the full list with all goods, whichever image was tapped.
        customerGoodsAdapter.setOnItemClickListener { _, _, _ ->
            val args = MSModel<ArrayList<OrderSelectGoodsModel>>()
            args.data = buyGoods
            ARouter
                .getInstance()
                .build("/activity/applySelectedGoodsList")
                .withObject("dataSourceObject", args)
                .navigation(activity)

        }

        var c = 0
        // More than one product shows the image strip. Otherwise the single row reads buyGoods[0],
        // so an empty list would throw IndexOutOfBoundsException there.
        if (buyGoods.size > 1) {
            vb.moreGoods.visibility = View.VISIBLE
            vb.singleGoods.visibility = View.GONE

        } else {
            vb.moreGoods.visibility = View.GONE
            vb.singleGoods.visibility = View.VISIBLE
            // The image is only loaded when a cover URL exists; name and count are always filled.
            if (buyGoods[0].coverUrl.isNotEmpty()) {
                vb.productImg.loadCorner(buyGoods[0].coverUrl, 8f)
            }
            vb.productName.text = buyGoods[0].productName
            vb.productNum.text = "×"+buyGoods[0].num
        }
        // c is the sum of all quantities. For example, products with num 2 and 3 give "共2种5件" on
        // moneyLabel and "共5件" on numLabel.
        for (product in buyGoods) {
            c += product.num
        }
        vb.moneyLabel.text = "共"+buyGoods.size+"种"+c+"件"
        vb.numLabel.text = "共"+c+"件"
        vb.goodsNum.setOnClickListener {
            val args = MSModel<ArrayList<OrderSelectGoodsModel>>()
            args.data = buyGoods
            ARouter
                .getInstance()
                .build("/activity/applySelectedGoodsList")
                .withObject("dataSourceObject", args)
                .navigation(activity)
        }

        vb.storeName.text = currentStoreName
    }
    var df = DecimalFormat("#,##0.00")



    /**
     * Multiplies through BigDecimal built from the exact binary value of each double, then
     * truncates toward zero to decimalPoint places. For example, mul(2.5, 1.5, 1) gives 3.75, cut
     * to 3.7.
     */
    fun mul(d1:Double, d2:Double, decimalPoint:Int):Double {
        val b1 = BigDecimal(d1)
        val b2 = BigDecimal(d2)
        return b1.multiply(b2).setScale(decimalPoint, BigDecimal.ROUND_DOWN).toDouble()
    }

    /**
     * isApplyAgain chooses the endpoint. A rejected request is re-sent through applyGoods with
     * storeRequireGoodsId; a new one goes through commitApply.
     */
    fun commitClick(view: View) {
        if (isApplyAgain) {
            applyGoods()
        } else {
            commitApply()
        }

    }

    fun commitApply() {
        showLoading()
        // LinkedHashMap keeps the keys in insertion order in the JSON, and Gson writes products as
        // full OrderSelectGoodsModel objects.
        val paramsMap: MutableMap<String, Any> = LinkedHashMap()
        paramsMap["remark"] = vb.remark.text.toString()
        paramsMap["applyStoreId"] = queryStoreId
        paramsMap["products"] = buyGoods
        val body = Gson().toJson(paramsMap).toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.commitApplyGoods(body).enqueue(
            object : NetworkCallback<MSBaseModel?>() {
                override fun onResponse(call: Call<MSBaseModel?>, response: Response<MSBaseModel?>) {
                    super.onResponse(call, response)
                    val body1 = response.body()
                    // Success is recognised only by this exact message text. A null body or any
                    // other message leaves the screen open, and this method does nothing further.
                    if (body1 != null && body1.msg == "操作成功") {
                        ToastUtils.show(body1.msg)
                        // Finishes every activity in BaseApplication.activitys that is neither a
                        // MainActivity nor an ApplyGoodsActivity.
                        for (act in BaseApplication.activitys) {
                            if (!(act is MainActivity || act is ApplyGoodsActivity)) {
                                act.finish()
                            }
                        }
                        // Leaves a persisted true under isNeedRefreshApplyGoods for later reads of
                        // that key.
                        SpUtils.getInstance().put("isNeedRefreshApplyGoods", true)
                        finish()
                    }
                }
            }
        )
    }

    /**
     * Sends the same fields as commitApply plus storeRequireGoodsId, but to rejectedToAdd. The
     * success handling matches, except the toast is shown after the other activities are closed.
     */
    fun applyGoods(more:Boolean = false, showLoading:Boolean = false) {
        val paramsMap: MutableMap<String, Any> = LinkedHashMap()
        paramsMap["remark"] = vb.remark.text.toString()
        paramsMap["applyStoreId"] = queryStoreId
        paramsMap["storeRequireGoodsId"] = storeRequireGoodsId
        paramsMap["products"] = buyGoods
        val body = Gson().toJson(paramsMap).toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.rejectedToAdd(body).enqueue(
            object : NetworkCallback<MSModel<MSBaseModel>?>() {
                override fun onResponse(call: Call<MSModel<MSBaseModel>?>, response: Response<MSModel<MSBaseModel>?>) {
                    super.onResponse(call, response)
                    val body1 = response.body()
                    if (body1 != null && body1.msg == "操作成功") {
                        for (act in BaseApplication.activitys) {
                            if (!(act is MainActivity || act is ApplyGoodsActivity)) {
                                act.finish()
                            }
                        }
                        SpUtils.getInstance().put("isNeedRefreshApplyGoods", true)
                        ToastUtils.show(body1.msg)
                        finish()
                    }
                }
            }
        )
    }
    /**
     * Shows one rounded cover image per product. The else branch sets a default drawable so a
     * recycled holder never keeps the previous product's image.
     */
    class CustomerGoodsAdapter(list: MutableList<OrderSelectGoodsModel>) : BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<ImgCellBinding>>(R.layout.img_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ImgCellBinding> {
            val view = ImgCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(view)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ImgCellBinding>, item: OrderSelectGoodsModel) {
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.img.loadCorner(item.coverUrl, 8f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
        }
    }
}
