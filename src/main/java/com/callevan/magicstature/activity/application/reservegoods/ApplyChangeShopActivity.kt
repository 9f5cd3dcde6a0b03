/*
 * Lets the user pick a store, and when type is 1 one of its warehouses, then hands that choice to
 * a goods-selection route. initData labels the screen and wires the buttons, then requestData
 * loads the store list, preselects the first entry and installs GoodsListAdapter, whose click
 * handlers write currentStoreId, currentStoreName and currentWarehouseId. Each button reads those
 * fields plus the remark text at tap time, and an empty currentStoreName blocks navigation with a
 * toast. The adapter only draws each StoreItemModel's isSelected and isGoodsWarehouseSelected
 * flags, which the activity's handlers change before calling notifyDataSetChanged.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.graphics.Color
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
import com.callevan.magicstature.databinding.ActivityApplyChangeShopBinding
import com.callevan.magicstature.databinding.ApplyGoodsChangeShopCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityApplyChangeShop)
class ApplyChangeShopActivity : BaseActivity() {
   @JvmField
   @Autowired
   var type = 0
   lateinit var vb: ActivityApplyChangeShopBinding
   /**
    * An id of 0 and an empty name mean no selection yet. An empty currentStoreName is what every
    * button checks, while a currentWarehouseId of 0 is rejected only by the confirm button in type
    * 1.
    */
   var currentStoreId = 0
   var currentStoreName = ""
   var currentWarehouseId = 0
   /**
    * Replaced by the network result, and the adapter is handed this same list object, so flag
    * changes made through storeList affect what the rows draw.
    */
   var storeList = ArrayList<StoreItemModel>()
   /**
    * Read once when the activity is constructed. In type 1, a value of 0 shows the confirm button
    * and any other value shows linLaifu instead.
    */
   var sysId = SpUtils.getInstance().getInt("sysId")
   /**
    * vb must be assigned here, because initData and the network callback dereference it and
    * reading a lateinit before assignment throws.
    */
   override fun initContentView(savedInstanceState: Bundle?) {
      vb = ActivityApplyChangeShopBinding.inflate(layoutInflater)
      setContentView(vb.root)
   }

   override fun initData(savedInstanceState: Bundle?) {
      vb.applyPerson.text = "申请人:" + SpUtils.getInstance().getString("loginName")
      // Only type 1 changes the title, tip and confirm text. Other types keep the layout's own
      // texts and visibility.
      if (type == 1) {
         vb.navigationBar.vb.tvTitle.text = "选择门店"
         vb.topTip.text = "请选择售后门店"
         vb.confirmButton.text = "申请换货"
         if (sysId == 0) {
            vb.confirmButton.visibility = View.VISIBLE
            vb.linLaifu.visibility = View.GONE
         } else {
            vb.confirmButton.visibility = View.GONE
            vb.linLaifu.visibility = View.VISIBLE
         }
      }
      // The remark is read when the button is tapped, so text typed after choosing a store is
      // still sent.
      vb.confirmButton.setOnClickListener {
         if (currentStoreName.isNotEmpty()) {
            if (type == 1) {
               // Type 1 needs a warehouse. A store without warehouses leaves 0, which produces a
               // toast instead of navigation.
               if (currentWarehouseId > 0) {
                  ARouter.getInstance().build("/activity/applyAfterSelectGoods")
                     .withInt("currentStoreId", currentStoreId)
                     .withInt("currentWarehouseId", currentWarehouseId)
                     .withString("currentStoreName", currentStoreName)
                     .withString("remark", vb.remark.text.toString())
                     .withString("requireAfterType", "3")
                     .navigation(this@ApplyChangeShopActivity)
               } else {
                  ToastUtils.show("请选择门店仓库")
               }
            } else {
               // Other types navigate without a warehouse id or requireAfterType.
               ARouter.getInstance().build("/activity/applySelectGoods")
                  .withInt("currentStoreId", currentStoreId)
                  .withString("currentStoreName", currentStoreName)
                  .withString("remark", vb.remark.text.toString())
                  .navigation(this@ApplyChangeShopActivity)
            }
         } else {
            ToastUtils.show("请至少选择一个门店")
         }
      }
      // Unlike the type 1 confirm path, the return and exchange buttons pass currentWarehouseId
      // without checking it. requireAfterType is 1 here and 3 for exchange, the same value the
      // confirm path sends.
      vb.btnReturnGoods.setOnClickListener {
         if (currentStoreName.isNotEmpty()) {
            ARouter.getInstance().build("/activity/applyAfterSelectGoods")
               .withInt("currentStoreId", currentStoreId)
               .withInt("currentWarehouseId", currentWarehouseId)
               .withString("currentStoreName", currentStoreName)
               .withString("remark", vb.remark.text.toString())
               .withString("requireAfterType", "1")
               .navigation(this@ApplyChangeShopActivity)
         } else {
            ToastUtils.show("请至少选择一个门店")
         }
      }
      vb.btnExchangeGoods.setOnClickListener {
         if (currentStoreName.isNotEmpty()) {
            ARouter.getInstance().build("/activity/applyAfterSelectGoods")
               .withInt("currentStoreId", currentStoreId)
               .withInt("currentWarehouseId", currentWarehouseId)
               .withString("currentStoreName", currentStoreName)
               .withString("remark", vb.remark.text.toString())
               .withString("requireAfterType", "3")
               .navigation(this@ApplyChangeShopActivity)
         } else {
            ToastUtils.show("请至少选择一个门店")
         }
      }
      requestData()
   }

   fun requestData() {
      showLoading()
      service.getStoreList().enqueue(object : NetworkCallback<MSModel<ArrayList<StoreItemModel>>>() {
         override fun onResponse(call: Call<MSModel<ArrayList<StoreItemModel>>>, response: Response<MSModel<ArrayList<StoreItemModel>>>) {
            super.onResponse(call, response)
            // A missing body or null data skips everything below, so no adapter is installed and
            // the selection fields keep their defaults.
            response.body()?.data?.apply {
               storeList = this
               // The first store is preselected whenever the list is not empty, including a lone
               // store.
               if (storeList.size > 0) {
                  storeList[0].isSelected = true
                  currentStoreId = storeList[0].id
                  currentStoreName = storeList[0].storeName
                  // A store without warehouses leaves currentWarehouseId at 0. Index 0 is the good
                  // warehouse and index 1 the bad one throughout.
                  currentWarehouseId = storeList[0].warehouseList.firstOrNull()?.warehouseId ?: 0
               }
               // The adapter copies dataSize, currentStoreId and type at creation. Later store
               // taps update the activity's fields but not these copies.
               GoodsListAdapter(this).apply {
                  dataSize = storeList.size
                  currentStoreId = this@ApplyChangeShopActivity.currentStoreId
                  type = this@ApplyChangeShopActivity.type
                  vb.listView.adapter = this
                  // Registering these ids sends taps on both warehouse icons and both warehouse
                  // names to the child-click listener below.
                  addChildClickViewIds(R.id.good_warehouse, R.id.bad_warehouse,R.id.good_warehouse_name, R.id.bad_warehouse_name)
                  // Warehouse taps count only on the selected store row. Example: a selected store
                  // has warehouses [id 7, id 9]. Tapping the bad icon sets currentWarehouseId to 9
                  // and clears isGoodsWarehouseSelected, and tapping the good one sets 7. With a
                  // single warehouse, a tap on the bad icon does nothing.
                  setOnItemChildClickListener { adapter, view, position ->
                     if (storeList[position].isSelected){
                        if (view.id == R.id.good_warehouse||view.id==R.id.good_warehouse_name){
                           currentWarehouseId = storeList[position].warehouseList.firstOrNull()?.warehouseId ?: 0
                           storeList[position].isGoodsWarehouseSelected = true
                           adapter.notifyDataSetChanged()
                        }else if ((view.id == R.id.bad_warehouse||view.id==R.id.bad_warehouse_name) && storeList[position].warehouseList.size > 1){
                           currentWarehouseId = storeList[position].warehouseList[1].warehouseId
                           storeList[position].isGoodsWarehouseSelected = false
                           adapter.notifyDataSetChanged()
                        }
                     }
                  }
                  // Choosing a store resets it to its first warehouse and moves isSelected to the
                  // tapped row alone. notifyDataSetChanged schedules a rebind rather than binding
                  // at once, so the isSelected changes made after it still reach the redraw.
                  setOnItemClickListener { adapter, view, position ->
                     storeList[position].isGoodsWarehouseSelected = true
                     this@ApplyChangeShopActivity.currentStoreId = storeList[position].id
                     currentStoreName = storeList[position].storeName
                     currentWarehouseId = storeList[position].warehouseList.firstOrNull()?.warehouseId ?: 0
                     adapter.notifyDataSetChanged()
                     for (storeItemModel in storeList) {
                        storeItemModel.isSelected = false
                     }
                     storeList[position].isSelected = true
                     if (this@ApplyChangeShopActivity.type == 1) {
                        vb.confirmButton.text = "申请换货"
                     } else {
                        vb.confirmButton.text = "确定"
                     }
                     // The return and exchange buttons switch to their selected images once any
                     // store is chosen, and nothing in this screen switches them back.
                     vb.btnReturnGoods.setImageResource(R.drawable.btn_after_return_goods_selected)
                     vb.btnExchangeGoods.setImageResource(R.drawable.btn_after_exchange_goods_selected)
                  }

                  // With exactly one store, the confirm text and button images are set here
                  // without waiting for a tap. The store id and name repeat the preselection
                  // above.
                  if (size == 1) {
                     if (this@ApplyChangeShopActivity.type == 1) {
                        vb.confirmButton.text = "申请换货"
                     } else {
                        vb.confirmButton.text = "确定"
                     }
                     vb.btnReturnGoods.setImageResource(R.drawable.btn_after_return_goods_selected)
                     vb.btnExchangeGoods.setImageResource(R.drawable.btn_after_exchange_goods_selected)
                     this@ApplyChangeShopActivity.currentStoreId = storeList[0].id
                     currentStoreName = storeList[0].storeName
                  }
               }
            }
         }
      })
   }

   /**
    * Renders each store row from its flags only and never changes selection state itself.
    */
   class GoodsListAdapter
   constructor(list: MutableList<StoreItemModel>, var dataSize: Int=0, var currentStoreId: Int=0, var type: Int=0) : BaseQuickAdapter<StoreItemModel, ViewBindingCellViewHolder<ApplyGoodsChangeShopCellBinding>>(R.layout.apply_goods_change_shop_cell, list) {
      // Inflates the cell binding directly so convert can reach views through holder.viewBinding.
      override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ApplyGoodsChangeShopCellBinding> {
         val viewBinding = ApplyGoodsChangeShopCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
         return ViewBindingCellViewHolder(viewBinding)
      }

      override fun convert(holder: ViewBindingCellViewHolder<ApplyGoodsChangeShopCellBinding>, item: StoreItemModel) {
         if (type == 1) {
            holder.viewBinding.linWarehouse.visibility = View.VISIBLE
            // Index 0 fills the good-warehouse name and index 1 the bad one, each only when the
            // list is long enough.
            if (item.warehouseList != null && item.warehouseList.size > 0) {
               holder.viewBinding.goodWarehouseName.text = item.warehouseList[0].warehouseName
            }
            if (item.warehouseList != null && item.warehouseList.size > 1) {
               holder.viewBinding.badWarehouseName.text = item.warehouseList[1].warehouseName
            }
         } else {
            holder.viewBinding.linWarehouse.visibility = View.GONE
         }

         // Only the selected row highlights a warehouse icon, chosen by isGoodsWarehouseSelected.
         // Every other row shows both icons unhighlighted.
         if (item.isSelected) {
            if (item.isGoodsWarehouseSelected) {
               holder.viewBinding.goodWarehouse.setImageResource(R.drawable.shop_warehouse_s)
               holder.viewBinding.badWarehouse.setImageResource(R.drawable.shop_warehouse_n)
            } else {
               holder.viewBinding.goodWarehouse.setImageResource(R.drawable.shop_warehouse_n)
               holder.viewBinding.badWarehouse.setImageResource(R.drawable.shop_warehouse_s)
            }
         } else {
            holder.viewBinding.goodWarehouse.setImageResource(R.drawable.shop_warehouse_n)
            holder.viewBinding.badWarehouse.setImageResource(R.drawable.shop_warehouse_n)
         }
         // A one-store list always draws the checked style, whatever isSelected says. Otherwise
         // the style follows isSelected.
         if (dataSize == 1) {
            holder.viewBinding.parentLayout.setBackgroundResource(R.drawable.select_shop2_check)
            holder.viewBinding.shopName.text = item.storeName
            holder.viewBinding.shopName.setTextColor(context.resources.getColor(R.color.colorFF9A00))
            holder.viewBinding.iconChecked.visibility = View.VISIBLE
            holder.viewBinding.iconChecked.setBackgroundResource(R.drawable.select_shop_check)
         } else {
            if (item.isSelected) {
               holder.viewBinding.parentLayout.setBackgroundResource(R.drawable.select_shop2_check)
               holder.viewBinding.shopName.text = item.storeName
               holder.viewBinding.shopName.setTextColor(context.resources.getColor(R.color.colorFF9A00))
               holder.viewBinding.iconChecked.visibility = View.VISIBLE
               holder.viewBinding.iconChecked.setBackgroundResource(R.drawable.select_shop_check)
            } else {
               holder.viewBinding.parentLayout.setBackgroundResource(R.drawable.select_shop2_normal)
               holder.viewBinding.shopName.text = item.storeName
               holder.viewBinding.shopName.setTextColor(Color.parseColor("#333333"))
               // The check icon stays visible in both states, and only its drawable changes
               // between checked and unselected.
               holder.viewBinding.iconChecked.visibility = View.VISIBLE
               holder.viewBinding.iconChecked.setBackgroundResource(R.drawable.unselect_shop)
            }
         }
      }
   }
}
