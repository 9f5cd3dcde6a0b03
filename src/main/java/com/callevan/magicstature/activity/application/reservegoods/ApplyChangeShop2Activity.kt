/*
 * Lets the user choose a store, and for type 1 a good or bad warehouse, before opening the second
 * goods-selection route for an after-sale request. requestData loads stores, keeps those with at
 * least one warehouse, preselects the first and wires row taps. The choice lives in
 * currentStoreId, currentStoreName, currentWarehouseId and item, plus each StoreItemModel's
 * isSelected and isGoodsWarehouseSelected flags that the adapter draws. The three buttons read
 * those fields and refuse to navigate while no store name is set.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityApplyChangeShop2Binding
import com.callevan.magicstature.databinding.ApplyGoodsChangeShop2CellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils

import retrofit2.Call
import retrofit2.Response

/**
 * Route path string for this screen.
 */
const val routeActivityApplyChangeShop2: String = "/activity/applyChangeShop2"

class ApplyChangeShop2Activity : BaseActivity() {
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplyChangeShop2Binding.inflate(layoutInflater)
        val view = vb.root
        setContentView(view)
    }

    /**
     * Route extra: 1 shows each row's warehouse names, and on a row tap any other value also
     * relabels confirm to 确定.
     */
    @JvmField
    @Autowired(name = "type")
    var type : Int = 0

    override fun initData(savedInstanceState: Bundle?) {
        // The later assignment below replaces this text, so the label shows the notice.
        vb.applyPerson.text = "申请人:" + SpUtils.getInstance().getString("loginName")
        // The remark views are hidden, but all three buttons still forward vb.remark's text.
        vb.textRemark.visibility = GONE
        vb.remark.visibility = GONE

        vb.applyPerson.text = "请线下先与总部沟通确认后再发起售后"

        vb.navigationBar.vb.tvTitle.text = "选择门店"
        vb.topTip.text = "请选择售后门店"
        vb.topTip.visibility = GONE
        vb.applyPerson.setTextColor(resources.getColor(R.color.stock_outtype))


        // sysId 0 labels confirm 申请换货; both branches show confirm and hide linLaifu.
        if (sysId == 0) {
            vb.confirmButton.visibility = VISIBLE
            vb.linLaifu.visibility = GONE
            vb.confirmButton.text = "申请换货"
        } else {
            vb.confirmButton.visibility = VISIBLE
            vb.linLaifu.visibility = GONE
        }


        //确定
        vb.confirmButton.setOnClickListener {
            // Every button treats an empty currentStoreName as no selection and shows a toast
            // instead of navigating.
            if (currentStoreName.isNotEmpty()) {
                // This local string shadows the type field: 3 when sysId is 0 and 1 otherwise.
                // Confirm is the only button that also sends the chosen store as item.
                val type = if (sysId == 0) "3" else "1"
                ARouter.getInstance().build("/activity/applyAfterSelectGoods2")
                    .withInt("currentStoreId", currentStoreId)
                    .withInt("currentWarehouseId", currentWarehouseId)
                    .withString("currentStoreName", currentStoreName)
                    .withString("remark", vb.remark.text.toString())
                    .withString("requireAfterType", type)
                    .withObject("item", item)
                    .navigation(this)
            } else {
                ToastUtils.show("请至少选择一个门店")
            }
        }

        //退货
        vb.btnReturnGoods.setOnClickListener {
            // Return sends requireAfterType 1.
            if (currentStoreName.isNotEmpty()) {
                ARouter.getInstance().build("/activity/applyAfterSelectGoods2")
                    .withInt("currentStoreId", currentStoreId)
                    .withInt("currentWarehouseId", currentWarehouseId)
                    .withString("currentStoreName", currentStoreName)
                    .withString("remark", vb.remark.text.toString())
                    .withString("requireAfterType", "1")
                    .navigation(this)
            } else {
                ToastUtils.show("请至少选择一个门店")
            }
        }
        //换货
        vb.btnExchangeGoods.setOnClickListener {
            // Exchange sends requireAfterType 3.
            if (currentStoreName.isNotEmpty()) {
                ARouter.getInstance().build("/activity/applyAfterSelectGoods2")
                    .withInt("currentStoreId", currentStoreId)
                    .withInt("currentWarehouseId", currentWarehouseId)
                    .withString("currentStoreName", currentStoreName)
                    .withString("remark", vb.remark.text.toString())
                    .withString("requireAfterType", "3")
                    .navigation(this)
            } else {
                ToastUtils.show("请至少选择一个门店")
            }
        }
        // The only call to requestData in this class.
        requestData()
    }

    /**
     * Set by preselection, a row tap or the single-store case; 0 until then.
     */
    var currentStoreId = 0
    /**
     * Empty until a store is chosen.
     */
    var currentStoreName = ""

    //当前选中的 仓库  默认好货仓
    var currentWarehouseId = 0

    /**
     * Stores with at least one warehouse, in response order; requestData appends to it and nothing
     * clears it.
     */
    var storeList = ArrayList<StoreItemModel>()

    /**请求门店数据*/
    fun requestData() {
        showLoading()
        // A null body leaves the list empty, so the buttons keep showing the toast.
        service.getStoreList().enqueue(object : NetworkCallback<MSModel<ArrayList<StoreItemModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<StoreItemModel>>>, response: Response<MSModel<ArrayList<StoreItemModel>>>) {
                super.onResponse(call, response)

                val data = response.body()?.data
                if (data != null) {
                    data.forEach {
                        // Only stores with a warehouse are kept, so warehouseList[0] exists for
                        // every kept row.
                        if (it.warehouseList.size > 0) {
                            storeList.add(it)
                        }
                    }

                    //默认选中第一个
                    if (storeList.size >= 1) {
                        // The first kept store starts selected with its first warehouse; its
                        // isGoodsWarehouseSelected stays as the model has it.
                        storeList[0].isSelected = true
                        currentStoreId = storeList[0].id
                        currentStoreName = storeList[0].storeName
                        currentWarehouseId = storeList[0].warehouseList[0].warehouseId
                        item = storeList[0]
                    }

                    // dataSize turns on the adapter's single-store styling when exactly one store
                    // is kept.
                    val adapter = GoodsListAdapter(storeList)
                    adapter.dataSize = storeList.size
                    adapter.currentStoreId = currentStoreId
                    adapter.type = type

                    vb.listView.adapter = adapter

                    adapter.addChildClickViewIds(R.id.good_warehouse, R.id.bad_warehouse, R.id.good_warehouse_name, R.id.bad_warehouse_name)
                    // Warehouse taps count only on the selected store: good takes
                    // warehouseList[0], and bad takes warehouseList[1] if there are two or more.
                    // item is set to that store either way.
                    adapter.setOnItemChildClickListener { quickAdapter, view, position ->

                        if (storeList[position].isSelected) {
                            if (view.id == R.id.good_warehouse || view.id == R.id.good_warehouse_name) {
                                currentWarehouseId = storeList[position].warehouseList[0].warehouseId
                                storeList[position].isGoodsWarehouseSelected = true
                                quickAdapter.notifyDataSetChanged()
                            } else if ((view.id == R.id.bad_warehouse || view.id == R.id.bad_warehouse_name) && storeList[position].warehouseList.size > 1) {
                                currentWarehouseId = storeList[position].warehouseList[1].warehouseId
                                storeList[position].isGoodsWarehouseSelected = false
                                quickAdapter.notifyDataSetChanged()
                            }

                            //选择门店的时候 带出当前的商品仓/坏货仓
                            item = storeList[position]
                        }
                    }

                    adapter.setOnItemClickListener { quickAdapter, _, position ->
                        storeList[position].isGoodsWarehouseSelected = true
                        // A row tap selects that store with its first warehouse and the
                        // good-warehouse flag. notifyDataSetChanged only schedules the rebind, so
                        // the isSelected changes made after it are drawn.
                        currentStoreId = storeList[position].id
                        currentStoreName = storeList[position].storeName
                        item = storeList[position]
                        currentWarehouseId = storeList[position].warehouseList[0].warehouseId
                        quickAdapter.notifyDataSetChanged()
                        for (itemF in storeList){
                            itemF.isSelected = false
                        }
                        storeList[position].isSelected = true

                        //更新UI
                        if (type == 1) {
                            vb.confirmButton.setBackgroundResource(R.drawable.sure_btn_ff9a00_r20)
                        } else {
                            vb.confirmButton.setBackgroundResource(R.drawable.sure_btn_ff9a00_r20)
                            vb.confirmButton.text = "确定"
                        }
                        // After any row tap the return and exchange buttons take their selected
                        // images.
                        vb.btnReturnGoods.setImageResource(R.drawable.btn_after_return_goods_selected)
                        vb.btnExchangeGoods.setImageResource(R.drawable.btn_after_exchange_goods_selected)

                    }
                    // This checks the unfiltered response size. When it is exactly one and that
                    // store was kept, the buttons get their selected look without a tap.
                    if (data.size == 1 && storeList.isNotEmpty()) {
                        if (type == 1) {
                            vb.confirmButton.setBackgroundResource(R.drawable.sure_btn_ff9a00_r20)
                        } else {
                            vb.confirmButton.setBackgroundResource(R.drawable.sure_btn_ff9a00_r20)
                            vb.confirmButton.text = "确定"
                        }
                        vb.btnReturnGoods.setImageResource(R.drawable.btn_after_return_goods_selected)
                        vb.btnExchangeGoods.setImageResource(R.drawable.btn_after_exchange_goods_selected)

                        // These restate the preselected store's id and name.
                        currentStoreId = storeList[0].id
                        currentStoreName = storeList[0].storeName
                    }
                }
            }

        })
    }

    /**
     * Store last chosen; only the confirm button forwards it.
     */
    var item : StoreItemModel? = null

    lateinit var vb : ActivityApplyChangeShop2Binding

    /**
     * Read from preferences when the activity is built.
     */
    var sysId: Int = SpUtils.getInstance().getInt("sysId")
    /**
     * Store rows showing the name and, for type 1, the two warehouse names; icons, colours and
     * background follow isSelected and isGoodsWarehouseSelected.
     */
    class GoodsListAdapter
    /**
     * 带初始数据的构造函数
     */
    (
        data: MutableList<StoreItemModel>,
        var dataSize : Int = 0,
        var currentStoreId : Int = 0,
        var type : Int = 0
    ) :
        BaseQuickAdapter<StoreItemModel, ViewBindingCellViewHolder<ApplyGoodsChangeShop2CellBinding>>(
            R.layout.apply_goods_change_shop2_cell,
            data
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ApplyGoodsChangeShop2CellBinding> {
            val binding =
                ApplyGoodsChangeShop2CellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ApplyGoodsChangeShop2CellBinding>, item:
            StoreItemModel
        ) {

            // Warehouse names are filled only for the indexes that exist.
            if (type == 1) {
                holder.viewBinding.linWarehouse.visibility = VISIBLE
                if (item.warehouseList != null && item.warehouseList.size > 0) {
                    holder.viewBinding.goodWarehouseName.text = item.warehouseList[0].warehouseName
                }
                if (item.warehouseList != null && item.warehouseList.size > 1) {
                    holder.viewBinding.badWarehouseName.text = item.warehouseList[1].warehouseName
                }
            } else {
                holder.viewBinding.linWarehouse.visibility = GONE
            }
            holder.viewBinding.shopName.text = item.storeName

            //判断是否选中
            if (item.isSelected) {
                // The dataSize checks below set these icons and colours again and decide what the
                // row finally shows.
                if (item.isGoodsWarehouseSelected) {
                    holder.viewBinding.goodWarehouse.setImageResource(R.drawable.select_shop_check)
                    holder.viewBinding.badWarehouse.setImageResource(R.drawable.select_shop_normal)
                    holder.viewBinding.shopName.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                    holder.viewBinding.goodWarehouseName.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                    holder.viewBinding.badWarehouseName.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                } else {
                    holder.viewBinding.goodWarehouse.setImageResource(R.drawable.select_shop_normal)
                    holder.viewBinding.badWarehouse.setImageResource(R.drawable.select_shop_check)
                    holder.viewBinding.shopName.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                    holder.viewBinding.goodWarehouseName.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                    holder.viewBinding.badWarehouseName.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                }
            } else {
                holder.viewBinding.goodWarehouse.setImageResource(R.drawable.unselect_shop)
                holder.viewBinding.badWarehouse.setImageResource(R.drawable.unselect_shop)
                holder.viewBinding.goodWarehouseName.setTextColor(context.resources.getColor(R.color.textColor333333))
                holder.viewBinding.badWarehouseName.setTextColor(context.resources.getColor(R.color.textColor333333))
            }

            /************************ 如果只有一个门店*****************************/
            //默认选中
            if (dataSize == 1){
                // With exactly one store, binding marks it selected and gives it the selected
                // background and name colour whatever was tapped; the checked icon still follows
                // isGoodsWarehouseSelected.
                item.isSelected = true

                holder.viewBinding.parentLayout.setBackgroundResource(R.drawable.select_shop_back)
                holder.viewBinding.shopName.setTextColor(context.resources.getColor(R.color.colorFF9A00))

                if (item.isGoodsWarehouseSelected) {
                    holder.viewBinding.goodWarehouse.setImageResource(R.drawable.select_shop_check)
                    holder.viewBinding.badWarehouse.setImageResource(R.drawable.select_shop_normal)
                    //字体颜色
                    holder.viewBinding.goodWarehouseName.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                    holder.viewBinding.badWarehouseName.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                } else {
                    holder.viewBinding.goodWarehouse.setImageResource(R.drawable.select_shop_normal)
                    holder.viewBinding.badWarehouse.setImageResource(R.drawable.select_shop_check)
                    //字体颜色
                    holder.viewBinding.goodWarehouseName.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                    holder.viewBinding.badWarehouseName.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                }
            }else{
                //判断是否选中
                if (item.isSelected) {
                    // Among several stores, a selected row gets the selected background, with the
                    // checked icon on the good or bad warehouse.
                    holder.viewBinding.parentLayout.setBackgroundResource(R.drawable.select_shop_back)
                    if (item.isGoodsWarehouseSelected) {
                        holder.viewBinding.goodWarehouse.setImageResource(R.drawable.select_shop_check)
                        holder.viewBinding.badWarehouse.setImageResource(R.drawable.select_shop_normal)
                        holder.viewBinding.shopName.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                        holder.viewBinding.goodWarehouseName.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                        holder.viewBinding.badWarehouseName.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                    } else {
                        holder.viewBinding.goodWarehouse.setImageResource(R.drawable.select_shop_normal)
                        holder.viewBinding.badWarehouse.setImageResource(R.drawable.select_shop_check)
                        holder.viewBinding.shopName.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                        holder.viewBinding.goodWarehouseName.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                        holder.viewBinding.badWarehouseName.setTextColor(context.resources.getColor(R.color.colorFF9A00))
                    }
                } else {
                    // Unselected rows get neutral icons, text colours and background.
                    holder.viewBinding.parentLayout.setBackgroundResource(R.drawable.unselect_shop_back)
                    holder.viewBinding.goodWarehouse.setImageResource(R.drawable.unselect_shop)
                    holder.viewBinding.badWarehouse.setImageResource(R.drawable.unselect_shop)
                    holder.viewBinding.shopName.setTextColor(context.resources.getColor(R.color.textColor333333))
                    holder.viewBinding.goodWarehouseName.setTextColor(context.resources.getColor(R.color.textColor333333))
                    holder.viewBinding.badWarehouseName.setTextColor(context.resources.getColor(R.color.textColor333333))
                }
            }
        }
    }


}
