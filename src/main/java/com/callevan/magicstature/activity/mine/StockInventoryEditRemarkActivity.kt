/*
 * Shows a stock inventory record's warehouse, remark and product rows, lets the user type a remark
 * for each product, and submits them. The generated ARouter injector replaces model from the
 * launching intent. initContentView inflates the view and registers with EventBus, and initData
 * binds model to the header and to GoodsAdapter. Each row's edit box writes its text back onto
 * that row's item. diffRemark then serializes model.pdProductsList with the receipt code, shows
 * the server message, closes the screen and posts an Event.
 */
package com.callevan.magicstature.activity.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityStockInventoryEditReasonBinding
import com.callevan.magicstature.databinding.StockInventoryGoodsCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityStockInventoryEditRemark)
class StockInventoryEditRemarkActivity : BaseActivity() {
    /**
     * Starts as an empty model so it is never null, even when injection does not run; the injector
     * overwrites it with the object parsed from the "model" string extra.
     */
    @JvmField
    @Autowired(name = "model")
    var model: VerificationDetailsModel = VerificationDetailsModel()
    lateinit var vb: ActivityStockInventoryEditReasonBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStockInventoryEditReasonBinding.inflate(layoutInflater)
        setContentView(vb.root)
        EventBus.getDefault().register(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        model?.let {
            vb.warehouseName.text = it!!.warehouseName
            vb.remark.text = it!!.remark
            // Header shows the product count, e.g. three products give "商品清单(3)".
            vb.goodsNum.text = "商品清单(${it.pdProductsList.size})"
            val goodsAdapter = GoodsAdapter(it.pdProductsList)
            vb.listView.adapter = goodsAdapter
            // With an empty product list the placeholder layout is shown instead of rows.
            goodsAdapter.setEmptyView(R.layout.placeholder_view)
        }
    }

    /**
     * Takes a View as click handlers do; the view is ignored and the remarks are submitted.
     */
    fun editRemarkClick(view: View) {
        diffRemark()
    }

    fun diffRemark() {
        // The body is a JSON object with "data" holding the product list and "pdReceiptCode"
        // holding the receipt code; the remarks typed in the list travel inside each product's
        // remark field.
        val body = mutableMapOf<String,Any>()
        body["data"] = model.pdProductsList
        body["pdReceiptCode"] = model.pdReceiptCode
        val requestBody = Gson().toJson(body).toRequestBody("application/json; charset=UTF-8".toMediaType())
        showLoading()
        service.diffRemark(requestBody).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(
                call: Call<MSBaseModel>,
                response: Response<MSBaseModel>
            ) {
                super.onResponse(call, response)
                // Only a non-null body is handled: its msg is toasted, the screen finishes, and an
                // Event with message 3 is posted to other subscribers. A null body leaves the
                // screen open.
                response.body()?.let {
                    ToastUtils.show(it.msg)
                    finish()
                    val event = Event()
                    event.message = 3
                    EventBus.getDefault().post(event)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check means unregister is called only for an object EventBus currently holds.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {}

    /**
     * Rows are inflated from StockInventoryGoodsCellBinding in onCreateDefViewHolder, which
     * replaces the img_cell layout id given to the constructor.
     */
    class GoodsAdapter(list: MutableList<PdProductsListModel>) : BaseQuickAdapter<PdProductsListModel, ViewBindingCellViewHolder<StockInventoryGoodsCellBinding>>(R.layout.img_cell, list){
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<StockInventoryGoodsCellBinding> {
            val vb = StockInventoryGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        @SuppressLint("CheckResult")
        override fun convert(holder: ViewBindingCellViewHolder<StockInventoryGoodsCellBinding>, item: PdProductsListModel) {
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.skuCode.text = "SKU编码：${item.skuCode}"
            // An empty coverUrl falls back to the default drawable; otherwise the image loads
            // through loadCorner with 7f.
            if (item.coverUrl.isNotEmpty()){
                holder.viewBinding.goodsCover.loadCorner(item.coverUrl, 7f)
            }else{
                holder.viewBinding.goodsCover.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.realInventory.text = "账面库存：${item.beforeNum}"
            holder.viewBinding.actualInventory.text = "实际库存：${item.afterNum}"
            holder.viewBinding.inventory.text = "盘盈：${item.surplusNum}"
            // "盘盈" selects the surplus icon and "盘亏" the loss icon; any other value, including an
            // empty string, gets the equal icon.
            if (item.balanceState == "盘盈"){
                holder.viewBinding.imgIcon.setImageResource(R.drawable.stock_inventory_more)
            }else if (item.balanceState =="盘亏"){
                holder.viewBinding.imgIcon.setImageResource(R.drawable.stock_inventory_less)
            }else{
                holder.viewBinding.imgIcon.setImageResource(R.drawable.stock_inventory_equal)
            }
            holder.viewBinding.remark.text = item.remark
            holder.viewBinding.edtextRemark.isVisible = true
            // skipInitialValue drops the emission of the box's current text on subscribe, so only
            // real typing writes a remark. The row's current adapter position picks the item that
            // receives the text.
            holder.viewBinding.edtextRemark.textChanges().skipInitialValue().subscribe {
                data[holder.absoluteAdapterPosition].remark = it.toString()
            }
        }

    }
}
