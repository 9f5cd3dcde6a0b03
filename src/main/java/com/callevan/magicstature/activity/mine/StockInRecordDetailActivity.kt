/*
 * Shows the detail of one stock-in or stock-out record. The receipt code in model is sent to
 * enterExitDetails, and the reply fills the header fields and a goods list built from
 * warehouseEnterExitDetails. inventoryChangeType sets the wording throughout: 1 means stock-in and
 * any other value means stock-out, both for the screen's own labels and for the quantity label in
 * each GoodsAdapter row. vb must be inflated in initContentView before initData runs, because
 * initData and the network callback both write to it.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityStockInRecordDetailBinding
import com.callevan.magicstature.databinding.StockInventoryGoodsCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading

import retrofit2.Call
import retrofit2.Response

const val routeActivityStockInRecordDetail: String = "/activity/StockInRecordDetail"

@Route(path = routeActivityStockInRecordDetail)
class StockInRecordDetailActivity : BaseActivity() {

    /**
     * Set in initContentView. Every view write in initData and in the response callback goes
     * through it, so it must exist before requestData is called.
     */
    lateinit var vb: ActivityStockInRecordDetailBinding
    /**
     * Filled from the "model" intent extra by the ARouter injector. Only its receiptCode is read
     * here, as the key for the detail request.
     */
    @JvmField
    @Autowired
    var model: EnterExitListModel = EnterExitListModel()
    /**
     * Replaced by the fetched record on each response whose body and data are both non-null.
     */
    var detailModel: EnterExitListModel = EnterExitListModel()
    /**
     * Injected from the "inventoryChangeType" extra and defaults to 0. A value of 1 selects the
     * stock-in labels; every other value selects the stock-out ones.
     */
    @JvmField
    @Autowired
    var inventoryChangeType: Int = 0

    override fun onResume() {
        super.onResume()
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStockInRecordDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * The title is set at once from inventoryChangeType, while the fields wait for the
     * asynchronous reply.
     */
    override fun initData(savedInstanceState: Bundle?) {
        requestData()

        if (inventoryChangeType == 1) {
            vb.title.text = "入库详情"
        } else {
            vb.title.text = "出库详情"
        }
    }

    fun requestData() {
        showLoading()
        service.enterExitDetails(model.receiptCode).enqueue(object: NetworkCallback<MSModel<EnterExitListModel>>() {
            override fun onResponse(call: Call<MSModel<EnterExitListModel>>, response: Response<MSModel<EnterExitListModel>>) {
                super.onResponse(call, response)

                // If the body or its data is null, nothing on screen changes and the fields keep
                // what the layout gave them.
                response.body()?.data?.let { data ->
                    detailModel = data
                    vb.warehouseName.text = data.warehouseName
                    vb.verificationStatus.text = data.enterExitWarehouseTypeStr
                    vb.pdReceiptCode.text = data.receiptCode
                    vb.relevantReceiptCode.text = data.relevantReceiptCode
                    vb.pdManName.text = data.operator
                    vb.createTime.text = data.enterExitDate
                    vb.remark.text = data.remark
                    if (inventoryChangeType == 1) {
                        vb.pdReceiptCodeTitle.text = "入库单号："
                        vb.createTimeTitle.text = "入库时间："
                    } else {
                        vb.pdReceiptCodeTitle.text = "出库单号："
                        vb.createTimeTitle.text = "出库时间："
                    }
                    // With three detail lines this reads 商品清单(3).
                    vb.goodsNum.text = "商品清单(" + data.warehouseEnterExitDetails.size + ")"

                    // A new adapter is built for each reply. It wraps the reply's list directly
                    // and gets the same type, so each row labels its quantity the same way as the
                    // header.
                    val adapter = GoodsAdapter(data.warehouseEnterExitDetails, inventoryChangeType)
                    vb.listView.adapter = adapter
                    // BaseQuickAdapter shows this placeholder whenever the list has no rows.
                    adapter.setEmptyView(R.layout.placeholder_view)
                }
            }

        })

    }

    class GoodsAdapter(list: MutableList<EnterExitGoodsModel>, var type: Int): BaseQuickAdapter<EnterExitGoodsModel, ViewBindingCellViewHolder<StockInventoryGoodsCellBinding>>(R.layout.stock_inventory_goods_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<StockInventoryGoodsCellBinding> {
            val viewBinding = StockInventoryGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<StockInventoryGoodsCellBinding>, item: EnterExitGoodsModel) {
            // An empty coverUrl falls back to the default drawable instead of trying to load an
            // image.
            if (item.coverUrl.length > 0) {
                holder.viewBinding.goodsCover.loadCorner(item.coverUrl, 7f)
            } else {
                holder.viewBinding.goodsCover.setImageResource(R.drawable.store_default_boder)
            }

            // The cell layout is shared with stocktaking rows. The icon, actual-stock and
            // inventory views are hidden because an in/out record carries only one quantity.
            holder.viewBinding.imgIcon.visibility = View.GONE
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.skuCode.text = "SKU编码：" + item.skuCode
            holder.viewBinding.remark.text = "备注：" + item.remark
            if (type == 1) {
                // Number and unit are joined with no space, so num 5 with unitStr "box" shows
                // 入库数量：5box.
                holder.viewBinding.realInventory.text = "入库数量：" + item.num + item.unitStr
            } else {
                holder.viewBinding.realInventory.text = "出库数量：" + item.num + item.unitStr
            }
            holder.viewBinding.actualInventory.visibility = View.GONE
            holder.viewBinding.inventory.visibility = View.GONE
        }

    }

}
