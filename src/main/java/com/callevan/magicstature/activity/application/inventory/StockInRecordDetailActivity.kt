/*
 * Shows one stock-in or stock-out receipt. The record received as model supplies only the receipt
 * code; requestData fetches the full record into detailModel and fills the header and the product
 * list. inventoryChangeType selects inbound or outbound wording and colours. For certain record
 * types the related receipt code becomes a link, and jumpdetail routes it to the matching screen
 * using jumpPageInfo.
 */
package com.callevan.magicstature.activity.application.inventory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsAfterItemModel
import com.callevan.magicstature.activity.application.reservegoods.ApplyGoodsItemModel
import com.callevan.magicstature.activity.application.trademanage.refundaftersales.OrderSaleAfterModel
import com.callevan.magicstature.databinding.ActivityStockInRecordDetailBinding
import com.callevan.magicstature.databinding.StockInventoryGoodsCellsBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading

import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityStockInRecordDetail)
class StockInRecordDetailActivity : BaseActivity() {
    lateinit var vb: ActivityStockInRecordDetailBinding

    /**
     * Record passed from the list; only its receiptCode is read, as the key for the detail
     * request.
     */
    @JvmField
    @Autowired(name = "model")
    var model = EnterExitListModel()

    @JvmField
    @Autowired(name = "inventoryChangeType")
    var inventoryChangeType = 0

    /**
     * Full record from the server, replaced on each successful response; the link handler reads
     * its type, store id and jumpPageInfo.
     */
    var detailModel = EnterExitListModel()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStockInRecordDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The request is only enqueued here, and the title below is set without waiting for the
        // response.
        requestData()
        if (inventoryChangeType == 1) {
            vb.title.text = "入库详情"
        } else {
            vb.title.text = "出库详情"
        }
        vb.appbarlayout.targetElevation = 0F
    }

    fun requestData() {
        showLoading()
        // Loads the full record by receipt code; on a null body or null data the screen keeps its
        // defaults.
        getService().enterExitDetails(model.receiptCode)
            .enqueue(object : NetworkCallback<MSModel<EnterExitListModel>>() {
                override fun onResponse(
                    call: Call<MSModel<EnterExitListModel>>,
                    response: Response<MSModel<EnterExitListModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        detailModel = it
                        vb.warehouseName.text = it.warehouseName
                        vb.verificationStatus.text = it.enterExitWarehouseTypeStr
                        vb.pdReceiptCode.text = it.receiptCode
                        // An empty related receipt code shows "--".
                        if (it.relevantReceiptCode.isNotEmpty()) {
                            vb.relevantReceiptCode.text = it.relevantReceiptCode
                        }else{
                            vb.relevantReceiptCode.text = "--"
                        }
                        vb.pdManName.text = it.operator
                        vb.createTime.text = it.enterExitDate
                        vb.remark.text =it.remark
                        if (inventoryChangeType == 1) {
                            vb.pdReceiptCodeTitle.text = "入库单号："
                            vb.createTimeTitle.text = "入库时间："
                            vb.verificationStatus.setTextColor(resources.getColor(R.color.stock_intype,null))
                            vb.relevantReceiptCode.setTextColor(resources.getColor(R.color.stock_intype,null))
                            // Inbound records of types 2, 3, 5, 6, 10, 14 and 15 get the link icon
                            // and a tap handler; other types leave the related code without a
                            // link.
                            if (detailModel.enterExitWarehouseType==3||detailModel.enterExitWarehouseType==2||
                                detailModel.enterExitWarehouseType==5||detailModel.enterExitWarehouseType==6||
                                detailModel.enterExitWarehouseType==10||detailModel.enterExitWarehouseType==15||detailModel.enterExitWarehouseType==14
                            ){
                                vb.imageRight.setBackgroundResource(R.drawable.in_stock_image)
                                vb.relevantReceiptCode.setOnClickListener { jumpdetail(detailModel.enterExitWarehouseType,detailModel.storeId,detailModel.jumpPageInfo) }
                            }
                        } else {
                            vb.pdReceiptCodeTitle.text = "出库单号："
                            vb.createTimeTitle.text = "出库时间："
                            vb.verificationStatus.setTextColor(resources.getColor(R.color.stock_outtype,null))
                            vb.relevantReceiptCode.setTextColor(resources.getColor(R.color.stock_outtype,null))
                            // Outbound links cover types 2, 3, 5, 6, 8, 10, 15 and 17, so type 14
                            // links only when inbound, and types 8 and 17 only when outbound.
                            if (detailModel.enterExitWarehouseType==3||detailModel.enterExitWarehouseType==2||
                                detailModel.enterExitWarehouseType==5||detailModel.enterExitWarehouseType==6||
                                detailModel.enterExitWarehouseType==10||detailModel.enterExitWarehouseType==15||
                                detailModel.enterExitWarehouseType==8||detailModel.enterExitWarehouseType==17
                            ){
                                vb.imageRight.setBackgroundResource(R.drawable.out_stock_image)
                                vb.relevantReceiptCode.setOnClickListener { jumpdetail(detailModel.enterExitWarehouseType,detailModel.storeId,detailModel.jumpPageInfo) }
                            }
                        }
                        // The header count is the number of detail lines, not the sum of their
                        // quantities.
                        vb.goodsNum.text = "商品清单(${it.warehouseEnterExitDetails.size})"
                        val adapter = GoodsAdapter(it.warehouseEnterExitDetails,inventoryChangeType)
                        vb.listView.adapter = adapter
                        adapter.setEmptyView(R.layout.placeholder_view)

                    }
                }

            })
    }
    /**
     * Opens the screen behind a related receipt. Nothing happens when jumpPageInfo is empty or the
     * type has no branch. Types 3, 8, 10, 14 and 17 call toInt on jumpPageInfo, so there it must
     * hold digits or the call throws NumberFormatException.
     */
    fun jumpdetail(type: Int,storeid: Int,jumpPageInfo: String) {
        if (jumpPageInfo.isNotEmpty()){
            when (type) {
                // Opens the after-sale request detail keyed by requireAfterId; type 10 below opens
                // the same screen in the same way.
                14,17,8 -> {
                    ARouter.getInstance()
                        .build("/activity/applyGoodsAfterDetail")
                        .withObject("model", ApplyGoodsAfterItemModel().apply { requireAfterId = jumpPageInfo.toInt() })
                        .navigation(this)
                }

                // The goods request screen needs both the request id and the store id from the
                // record.
                3 -> {
                    ARouter.getInstance()
                        .build("/activity/applyGoodsDetail")
                        .withObject("model", ApplyGoodsItemModel().apply { storeRequireId = jumpPageInfo.toInt();this.storeId = storeid })
                        .navigation(this)
                }

                // jumpPageInfo is used as both the after-sale code and the order code.
                5 -> {
                    ARouter.getInstance()
                        .build("/activity/orderSaleAfterDetail")
                        .withObject("model", OrderSaleAfterModel().apply { afterSaleOrderCode = jumpPageInfo;orderCode = jumpPageInfo })
                        .navigation(this)
                }
                6 -> {
                    ARouter.getInstance()
                        .build("/activity/StoreOrderDetails")
                        .withString("orderCode", jumpPageInfo)
                        .navigation(this)
                }
                10 -> {
                    ARouter.getInstance()
                        .build("/activity/applyGoodsAfterDetail")
                        .withObject("model", ApplyGoodsAfterItemModel().apply { requireAfterId = jumpPageInfo.toInt() })
                        .navigation(this)
                }

                // Types 15 and 2 both open the stock-check detail with the receipt code and
                // verificationStatus 4.
                15 -> {
                    ARouter.getInstance()
                        .build("/activity/StockInventoryDetail")
                        .withObject("goodsModel", VerificationListModel().apply { this.receiptCode = jumpPageInfo;verificationStatus = 4 })
                        .navigation(this)
                }
                2 -> {
                    ARouter.getInstance()
                        .build("/activity/StockInventoryDetail")
                        .withObject("goodsModel", VerificationListModel().apply { this.receiptCode = jumpPageInfo;verificationStatus = 4 })
                        .navigation(this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Binds each product line with its cover, name, specification and quantity, labelled and
     * coloured by type. The cell's actualInventory, inventory and onTheWayInventory views are
     * hidden.
     */
    class GoodsAdapter(val list: MutableList<EnterExitGoodsModel>, var type: Int) :
        BaseQuickAdapter<EnterExitGoodsModel, ViewBindingCellViewHolder<StockInventoryGoodsCellsBinding>>(
            R.layout.stock_inventory_goods_cells, list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<StockInventoryGoodsCellsBinding> {
            val viewBinding =
                StockInventoryGoodsCellsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<StockInventoryGoodsCellsBinding>,
            item: EnterExitGoodsModel
        ) {
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.goodsCover.loadCorner(item.coverUrl, 7F)
            } else {
                holder.viewBinding.goodsCover.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.imgIcon.visibility = View.GONE
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.skuCode.text = item.specification
            holder.viewBinding.realInventoryNum.text = item.num.toString()
            if (type==1){
                holder.viewBinding.realInventory.text ="入库数量:"
                holder.viewBinding.remark.text ="入库备注："+item.remark
                holder.viewBinding.realInventoryNum.setTextColor(context.getColor(R.color.stock_intype))
            }else{
                holder.viewBinding.realInventory.text ="出库数量:"
                holder.viewBinding.remark.text ="出库备注："+item.remark
                holder.viewBinding.realInventoryNum.setTextColor(context.getColor(R.color.stock_outtype))
            }
            holder.viewBinding.actualInventory.visibility = View.GONE
            holder.viewBinding.inventory.visibility = View.GONE
            holder.viewBinding.onTheWayInventory.visibility = View.GONE
            // The divider under the last row is hidden; list is the same list the adapter shows.
            if (holder.adapterPosition == list.size - 1) {
                holder.viewBinding.viewLine.visibility = View.GONE
            } else {
                holder.viewBinding.viewLine.visibility = View.VISIBLE
            }

        }

    }

}
