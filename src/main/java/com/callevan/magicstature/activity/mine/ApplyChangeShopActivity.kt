/*
 * Lets the user pick one store from a server-fetched list, then forwards the store's id, name and
 * remark text to a goods-selection route. initData fills the labels. When type is 1 it switches to
 * the after-sales layout, and the stored userType decides between a single confirm button and the
 * linLaifu view. requestData shows a loading indicator and enqueues getStoreList with
 * StoreListCallback. That callback fills storeList, attaches GoodsListAdapter and writes
 * currentStoreId and currentStoreName. Every button proceeds only when currentStoreName is
 * non-empty, so nothing navigates until the callback or a row tap has chosen a store.
 */
package com.callevan.magicstature.activity.mine

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityApplyChangeShopBinding
import com.callevan.magicstature.databinding.ApplyGoodsChangeShopCellBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils

@Route(path = routeActivityApplyChangeShop)
class ApplyChangeShopActivity : BaseActivity() {

    /**
     * Read by initData and by StoreListCallback, so it must be inflated before either of them
     * touches it.
     */
    lateinit var vb: ActivityApplyChangeShopBinding
    /**
     * The chosen store. Zero together with an empty name means none is chosen yet.
     * StoreListCallback sets it on a row tap, or at once when the server returns exactly one
     * store.
     */
    var currentStoreId: Int = 0
    /**
     * Every button tests this name for emptiness to decide whether a store has been chosen.
     */
    var currentStoreName: String = ""
    /**
     * StoreListCallback replaces this with the server list. The adapter holds the same list
     * object, so isSelected flags written here show up in the rows.
     */
    var storeList: ArrayList<StoreItemModel> = ArrayList()
    /**
     * Read once when the activity is constructed. In after-sales mode only the value "1" gives the
     * single confirm button; anything else, null included, shows linLaifu instead.
     */
    var userType: String? = SpUtils.getInstance().getString("userType")

    /**
     * Filled from the "type" intent extra by ApplyChangeShopActivityARouterAutowired. A value of 1
     * selects after-sales mode; any other value keeps the default layout and the applySelectGoods
     * route.
     */
    @Autowired
    @JvmField
    var type = 0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplyChangeShopBinding.inflate(
            layoutInflater
        )
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.applyPerson.text = "申请人:" + SpUtils.getInstance().getString("loginName")
        // Only type 1 changes the title, tip and button image. Other types keep whatever the
        // layout defines.
        if (type == 1) {
            vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "选择门店"
            vb.topTip.text = "请选择售后门店"
            vb.confirmButton.setImageResource(R.drawable.btn_after_apply_change_normal)
            if (userType == "1") {
                vb.confirmButton.visibility = View.VISIBLE
                vb.linLaifu.visibility = View.GONE
            } else {
                vb.confirmButton.visibility = View.GONE
                vb.linLaifu.visibility = View.VISIBLE
            }
        }
        // In after-sales mode the confirm button goes to applyAfterSelectGoods with
        // requireAfterType "3", the same value the exchange button sends. Otherwise it goes to
        // applySelectGoods with no requireAfterType. The remark is read when the button is tapped,
        // not when the screen is set up.
        vb.confirmButton.setOnClickListener {
            if (currentStoreName.isNotEmpty()) {
                if (type == 1) {
                    ARouter.getInstance().build("/activity/applyAfterSelectGoods")
                        .withInt("currentStoreId", currentStoreId)
                        .withString("currentStoreName", currentStoreName)
                        .withString("remark", vb.remark.text.toString())
                        .withString("requireAfterType", "3")
                        .navigation(this)
                } else {
                    ARouter.getInstance().build("/activity/applySelectGoods")
                        .withInt("currentStoreId", currentStoreId)
                        .withString("currentStoreName", currentStoreName)
                        .withString("remark", vb.remark.text.toString())
                        .navigation(this)
                }
            } else {
                ToastUtils.show("请至少选择一个门店")
            }
        }
        // The return and exchange buttons differ only in requireAfterType: "1" here, "3" for
        // exchange.
        vb.btnReturnGoods.setOnClickListener {
            if (currentStoreName.isNotEmpty()) {
                ARouter.getInstance().build("/activity/applyAfterSelectGoods")
                    .withInt("currentStoreId", currentStoreId)
                    .withString("currentStoreName", currentStoreName)
                    .withString("remark", vb.remark.text.toString())
                    .withString("requireAfterType", "1")
                    .navigation(this)
            } else {
                ToastUtils.show("请至少选择一个门店")
            }
        }
        vb.btnExchangeGoods.setOnClickListener {
            if (currentStoreName.isNotEmpty()) {
                ARouter.getInstance().build("/activity/applyAfterSelectGoods")
                    .withInt("currentStoreId", currentStoreId)
                    .withString("currentStoreName", currentStoreName)
                    .withString("remark", vb.remark.text.toString())
                    .withString("requireAfterType", "3")
                    .navigation(this)
            } else {
                ToastUtils.show("请至少选择一个门店")
            }
        }

        // Runs after the listeners are attached. Until the response arrives, currentStoreName is
        // empty, so every button only shows the toast.
        requestData()
    }

    /**
     * Draws one row per store. The callback sets dataSize to the list size after construction.
     */
    class GoodsListAdapter(
        list: MutableList<StoreItemModel>,
        var dataSize: Int = 0,
        var currentStoreId: Int = 0
    ) :
        BaseQuickAdapter<StoreItemModel, ViewBindingCellViewHolder<ApplyGoodsChangeShopCellBinding>>(
            R.layout.apply_goods_change_shop_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ApplyGoodsChangeShopCellBinding> {
            return ViewBindingCellViewHolder(
                ApplyGoodsChangeShopCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ApplyGoodsChangeShopCellBinding>,
            item: StoreItemModel
        ) {
            // With exactly one store, the row is drawn selected whatever its isSelected flag says.
            // This matches the callback, which picks that store without a tap.
            if (dataSize == 1) {
                holder.viewBinding.parentLayout
                    .setBackgroundResource(R.drawable.icon_shop_selected)
                holder.viewBinding.shopName.text = item.storeName
                holder.viewBinding.shopName
                    .setTextColor(Color.parseColor("#ffffff"))
                holder.viewBinding.iconChecked.visibility = View.VISIBLE
            } else {
                // With several stores, isSelected chooses between the selected style (white text,
                // check icon) and the normal style (#333333 text, no icon). Both branches set the
                // background, text color and icon visibility, so a reused holder never keeps the
                // previous row's look.
                if (item.isSelected) {
                    holder.viewBinding.parentLayout
                        .setBackgroundResource(R.drawable.icon_shop_selected)
                    holder.viewBinding.shopName.text = item.storeName
                    holder.viewBinding.shopName
                        .setTextColor(Color.parseColor("#ffffff"))
                    holder.viewBinding.iconChecked.visibility = View.VISIBLE
                } else {
                    holder.viewBinding.parentLayout
                        .setBackgroundResource(R.drawable.icon_shop_normal)
                    holder.viewBinding.shopName.text = item.storeName
                    holder.viewBinding.shopName
                        .setTextColor(Color.parseColor("#333333"))
                    holder.viewBinding.iconChecked.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The loading indicator is shown before the request is enqueued. StoreListCallback handles the
     * response.
     */
    fun requestData() {
        showLoading()
        service.getStoreList().enqueue(
            StoreListCallback(
                this
            )
        )
    }

}
