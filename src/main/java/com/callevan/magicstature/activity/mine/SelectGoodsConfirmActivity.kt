/*
 * Shows a confirmation screen for the goods picked in an earlier step and submits them as a store
 * goods application. The list, store id, store name, remark and mode arrive as routing extras, and
 * initData reads them, so they must be injected before it runs. The cart is shown either as a
 * strip of cover images (several goods) or as a single row (one item), with totals for kinds and
 * pieces. commitClick chooses between a first submission and a resubmission after rejection. Both
 * post the same JSON shape; on the success message they close other screens, set a refresh flag in
 * preferences and finish.
 */
package com.callevan.magicstature.activity.mine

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
import com.callevan.magicstature.activity.MiddleMainActivity
import com.callevan.magicstature.activity.erp.ApplyGoodsActivity
import com.callevan.magicstature.activity.work.Main2Activity
import com.callevan.magicstature.databinding.ActivitySelectGoodsConfirmBinding
import com.callevan.magicstature.databinding.ImgCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import java.math.BigDecimal
import java.math.RoundingMode
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivitySelectGoodsConfirm)
class SelectGoodsConfirmActivity : BaseActivity() {
    lateinit var vb: ActivitySelectGoodsConfirmBinding

    /**
     * Filled from a JSON string extra through the serialization service; initData expects its data
     * to be non-null.
     */
    @Autowired
    @kotlin.jvm.JvmField
    var buyGoodsObject = MSModel<ArrayList<OrderSelectGoodsModel>>()

    @Autowired
    @kotlin.jvm.JvmField
    var currentStoreName: String? = ""

    @Autowired
    @kotlin.jvm.JvmField
    var queryStoreId = 0

    @Autowired
    @kotlin.jvm.JvmField
    var remarkStr: String? = ""

    @Autowired
    @kotlin.jvm.JvmField
    var isApplyAgain = false

    /**
     * Stays -1 when the extra is absent; it is sent only by applyGoods.
     */
    @Autowired
    @kotlin.jvm.JvmField
    var storeRequireGoodsId = -1

    /**
     * Replaced in initData by the injected list. The adapter, both navigation paths and both
     * request bodies all use this same list.
     */
    var buyGoods = arrayListOf<OrderSelectGoodsModel>()
    /**
     * Groups thousands and keeps two decimals, for example 1234.5 becomes "1,234.50".
     */
    var df = DecimalFormat("#,##0.00")
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivitySelectGoodsConfirmBinding.inflate(layoutInflater)
        setContentView(vb.root)
        Log.e("TAG", "是否为驳回后重新申请: " + isApplyAgain)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.applyPerson.text =
            SpUtils.getInstance().getString("loginName") + "    " + SpUtils.getInstance()
                .getString("loginPhone")
        vb.remark.setText(remarkStr)
        val obj = buyGoodsObject.data!!
        buyGoods = obj
        Log.e("TAG", "buyGoods: " + buyGoods.size)
        val adapter = CustomerGoodsAdapter(buyGoods)
        vb.listView.adapter = adapter
        // Any tapped image opens the full selected-goods list, not the tapped item. The list is
        // wrapped in a new MSModel and passed as dataSourceObject.
        adapter.setOnItemClickListener { adapter1, view, position ->
            val model = MSModel<ArrayList<OrderSelectGoodsModel>>()
            model.data = buyGoods
            ARouter.getInstance().build("/activity/applySelectedGoodsList")
                .withObject("dataSourceObject", model)
                .navigation(this)
        }
        // With more than one item, the image strip is shown and the single-item row is hidden.
        // Otherwise the reverse happens.
        if (buyGoods.size > 1) {
            //大于一种商品
            vb.moreGoods.visibility = View.VISIBLE
            vb.singleGoods.visibility = View.GONE
        } else {
            vb.moreGoods.visibility = View.GONE
            vb.singleGoods.visibility = View.VISIBLE
            // This branch reads buyGoods[0], so the list must hold at least one item. The image
            // is only loaded when a cover URL is present; name and count are always set.
            if (buyGoods[0].coverUrl.isNotEmpty()) {
                vb.productImg.loadCorner(buyGoods[0].coverUrl, 8f)
            }
            vb.productName.text = buyGoods[0].productName
            vb.productNum.text = "×" + buyGoods[0].num.toString()
        }
        // Sums num over all items. For two goods with num 3 and 4, tempNum is 7, the money label
        // reads 共2种7件 and the count label reads 共7件.
        var tempNum = 0
        buyGoods.forEach {
            tempNum += it.num
        }
        vb.moneyLabel.text = "共" + buyGoods.size.toString() + "种" + tempNum.toString() + "件"
        vb.numLabel.text = "共" + tempNum.toString() + "件"
        vb.goodsNum.setOnClickListener {
            val model = MSModel<ArrayList<OrderSelectGoodsModel>>()
            model.data = buyGoods
            ARouter.getInstance().build("/activity/applySelectedGoodsList")
                .withObject("dataSourceObject", model)
                .navigation(this)
        }
        vb.storeName.text = currentStoreName
    }

    /**
     * BigDecimal(Double) keeps the exact binary value, and DOWN truncates toward zero. So
     * mul(2.675, 1.0, 2) gives 2.67, because 2.675 is stored slightly below itself. Likewise
     * -1.239 truncates to -1.23.
     */
    fun mul(num: Double, value: Double, decimalPoint: Int): Double {
        val n1 = BigDecimal(num)
        val n2 = BigDecimal(value)
        val ans = n1.multiply(n2)
        val result = ans.setScale(decimalPoint, RoundingMode.DOWN).toDouble()
        return result
    }

    /**
     * isApplyAgain picks the endpoint. A resubmission also sends storeRequireGoodsId so the server
     * can tie it to the rejected request.
     */
    fun commitClick(view: View) {
        if (isApplyAgain) {
            this.applyGoods()
        } else {
            this.commitApply()
        }
    }

    fun commitApply() {
        showLoading()
        val param: MutableMap<String, Any> = mutableMapOf()
        param["remark"] = vb.remark.text.toString()
        param["applyStoreId"] = queryStoreId
        // Gson serializes the list from the fields of OrderSelectGoodsModel, so the request
        // depends on that class's field names.
        param["products"] = buyGoods
        val body =
            Gson().toJson(param).toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.commitApplyGoods(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(
                call: Call<MSBaseModel>,
                response: Response<MSBaseModel>
            ) {
                super.onResponse(call, response)
                val baseModel = response.body()
                if (baseModel != null) {
                    // Only an exact match with this success text closes the screens. Any other
                    // message, or a null body, leaves this screen open.
                    if (baseModel.msg == "操作成功") {
                        ToastUtils.show(baseModel.msg)
                        // Finishes every tracked activity except the four listed types, returning
                        // the user to whichever of those screens remains.
                        BaseApplication.activitys.forEach {
                            if (it !is MainActivity && it !is ApplyGoodsActivity && it !is Main2Activity && it !is MiddleMainActivity) {
                                it.finish()
                            }
                        }
                        SpUtils.getInstance().put("isNeedRefreshApplyGoods", true)
                        finish()
                    }
                }
            }
        })
    }

    /**
     * Follows the same flow as commitApply, but posts to rejectedToAdd with storeRequireGoodsId,
     * and the response is wrapped in MSModel. Here the toast is shown after the other screens are
     * closed.
     */
    fun applyGoods(more: Boolean = false, showLoading: Boolean = false) {
        val param: MutableMap<String, Any> = mutableMapOf()
        param["remark"] = vb.remark.text.toString()
        param["applyStoreId"] = queryStoreId
        param["storeRequireGoodsId"] = storeRequireGoodsId
        param["products"] = buyGoods
        val body =
            Gson().toJson(param).toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.rejectedToAdd(body).enqueue(object : NetworkCallback<MSModel<MSBaseModel>>() {
            override fun onResponse(
                call: Call<MSModel<MSBaseModel>>,
                response: Response<MSModel<MSBaseModel>>
            ) {
                super.onResponse(call, response)
                val baseModel = response.body()
                if (baseModel != null) {
                    //更新申请列表
                    if (baseModel.msg == "操作成功") {
                        BaseApplication.activitys.forEach {
                            if (it !is MainActivity && it !is ApplyGoodsActivity && it !is Main2Activity && it !is MiddleMainActivity) {
                                it.finish()
                            }
                        }
                        SpUtils.getInstance().put("isNeedRefreshApplyGoods", true)
                        ToastUtils.show(baseModel.msg)
                        finish()
                    }
                }
            }
        })
    }

    /**
     * Renders only each item's cover image. Names and counts are shown elsewhere on the screen.
     */
    class CustomerGoodsAdapter(list: List<OrderSelectGoodsModel>) :
        BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<ImgCellBinding>>(
            R.layout.img_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ImgCellBinding> {
            // Inflates the view binding directly, so the holder can expose typed views instead of
            // looking them up by id.
            val vb = ImgCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ImgCellBinding>,
            item: OrderSelectGoodsModel
        ) {
            // The else branch resets the image, so a recycled cell never keeps a previous item's
            // picture.
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.img.loadCorner(item.coverUrl, 8f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
        }
    }
}
