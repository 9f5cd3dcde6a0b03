/*
 * Lets the user edit the remark on an inventory check receipt. initData fills the warehouse name
 * and the remark field from the injected model. The submit click calls diffRemark, which posts
 * pdReceiptCode and the edited text as JSON. When the response has a body, it shows the server
 * message, closes the screen and posts an Event with message 3 over EventBus. The activity
 * registers with EventBus in initContentView and unregisters in onDestroy. The nested GoodsAdapter
 * binds PdProductsListModel rows to a goods cell showing name, SKU, cover, book and actual stock,
 * and a gain or loss state with a matching icon.
 */
package com.callevan.magicstature.activity.application.inventory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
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

/// 编辑备注
@Route(path = routeActivityStockInventoryEditRemark)
class StockInventoryEditRemarkActivity : BaseActivity() {

    /**
     * Assigned in initContentView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityStockInventoryEditReasonBinding

    // Injected from the "model" intent extra
    @JvmField
    var model = VerificationDetailsModel()

    /**
     * Layout setup comes first, then EventBus registration, which is paired with the guarded
     * unregister in onDestroy.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStockInventoryEditReasonBinding.inflate(layoutInflater)
        setContentView(vb.root)
        EventBus.getDefault().register(this)

    }

    /**
     * If no "model" extra was injected, the views show the default VerificationDetailsModel
     * values.
     */
    override fun initData(savedInstanceState: Bundle?) {

        model?.apply {
            vb.warehouseName.text = warehouseName
            vb.remark.setText(remark)
        }
    }

    /**
     * Takes a View so it can act as a click handler, and simply delegates to diffRemark.
     */
    fun editRemarkClick(view: View) {
        diffRemark()
    }


    /**
     * Sends whatever the remark field holds, including an empty string, together with the receipt
     * code from the injected model.
     */
    fun diffRemark() {
        val pars = mutableMapOf("pdReceiptCode" to model.pdReceiptCode, "remark" to vb.remark.text.toString())
        // Serialises to a body like {"pdReceiptCode":"…","remark":"…"}, sent as UTF-8 JSON.
        val body = Gson().toJson(pars).toRequestBody("application/json; charset=UTF-8".toMediaType())
        showLoading()
        service.diffRemark(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                // Only a non-null body triggers the toast, finish and event; for a null body the
                // screen stays open with the typed remark.
                response.body()?.let {
                    ToastUtils.show(it.msg)
                    finish()
                    // finish() only schedules closing, so the Event with message 3 is still posted
                    // to every Event subscriber.
                    Event().let {
                        it.message = 3
                        EventBus.getDefault().post(it)
                    }
                }
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Checking registration first means unregister is only called for a subscriber that is
        // actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {

    }

    class GoodsAdapter(list: MutableList<PdProductsListModel>) :
        BaseQuickAdapter<PdProductsListModel, ViewBindingCellViewHolder<StockInventoryGoodsCellBinding>>(
            R.layout.img_cell,
            list
        ) {
        /**
         * Each row is inflated from StockInventoryGoodsCellBinding with attachToRoot false, so the
         * RecyclerView attaches it.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<StockInventoryGoodsCellBinding> {
            return ViewBindingCellViewHolder(
                StockInventoryGoodsCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<StockInventoryGoodsCellBinding>,
            item: PdProductsListModel
        ) {
            holder.viewBinding.apply {
                goodsName.setText(item.productName)
                skuCode.setText("SKU编码：${item.skuCode}")
                // An empty coverUrl falls back to the default drawable, otherwise the image loads
                // with a corner radius of 7.
                if (item.coverUrl.isNotEmpty()) {
                    goodsCover.loadCorner(item.coverUrl, 7f)
                } else {
                    goodsCover.setImageResource(R.drawable.store_default_boder)
                }
                realInventory.setText("账面库存：${item.beforeNum}")
                actualInventory.setText("实际库存：${item.afterNum}")

                // For example, balanceState "盘盈" with surplusNum 5 shows "盘盈：5", and the icon
                // below follows the same state; any other state, including empty, gets the equal
                // icon.
                inventory.setText("${item.balanceState}：${item.surplusNum}")
                if (item.balanceState.equals("盘盈")) {
                    imgIcon.setImageResource(R.drawable.stock_inventory_more)
                } else if (item.balanceState.equals("盘亏")) {
                    imgIcon.setImageResource(R.drawable.stock_inventory_less)
                } else {
                    imgIcon.setImageResource(R.drawable.stock_inventory_equal)
                }

                remark.setText(item.remark)

                // The remark edit box is made visible on every row.
                edtextRemark.visibility = View.VISIBLE
                edtextRemark.let {
                    it.textChanges().subscribe {
                    }
                }
            }
        }
    }
}
