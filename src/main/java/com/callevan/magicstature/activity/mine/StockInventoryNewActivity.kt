/*
 * A screen for creating or continuing a stock-inventory count. The user picks a warehouse and
 * goods in two other screens, fills in counted quantities and remarks on each row, then sends the
 * list as JSON to one of four endpoints. When the intent carries a "model" extra, the screen is
 * filled in from that receipt and the creation controls are hidden, and "type" then swaps in the
 * edit or reason button. goodsList is the shared state: rows write edits onto its item objects,
 * and every submit serializes it. Row checkboxes post an Event over EventBus so onEvent can keep
 * the select-all box in step; the registration in initContentView is matched by the unregistration
 * in onDestroy.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityNewStockInventoryBinding
import com.callevan.magicstature.databinding.StockInventoryGoodsSelectCellBinding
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

class StockInventoryNewActivity : BaseActivity() {

    /**
     * Set to 1 by onEvent whenever some row is unselected, and never set back to 0 in this class.
     */
    var isSelectTotal = 0

    lateinit var vb: ActivityNewStockInventoryBinding

    /**
     * Filled from the "model" string extra by the generated autowired injector; it stays an empty
     * default instance when no such extra is present.
     */
    @JvmField
    var model: VerificationDetailsModel = VerificationDetailsModel()

    /**
     * Read from the "type" extra by the injector, so it is null if the extra is absent; only
     * "edit" and "reason" change the buttons in continue mode.
     */
    @JvmField
    var type: String? = ""

    /**
     * Treated as unset by the submit methods when warehouseId <= 0 or the name is empty.
     */
    var selectedWarehouse = WarehouseModel()

    /**
     * Holds the latest result of the goods picker (request code 2); its goods are copied into
     * goodsList.
     */
    var goodsModel = StockInventoryGoods()
    /**
     * Backs every GoodsAdapter built here and is sent as "products" (or "data" in diffRemark), so
     * row edits reach the payload through these item objects.
     */
    var goodsList: ArrayList<StockInventoryListModel> = arrayListOf()

    override fun initContentView(savedInstanceState: Bundle?) {
        // vb must be assigned here, because initData and all click handlers dereference it.
        vb = ActivityNewStockInventoryBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // Needed for onEvent to receive the row-checkbox events; must be matched by the unregister
        // in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        vb.warehouseName.setOnClickListener {
            // Request code 1 is handled in onActivityResult, which replaces selectedWarehouse with
            // the returned one.
            ARouter.getInstance().build("/activity/StockInventorySelectWarehouse")
                .withObject("model", selectedWarehouse)
                .navigation(this@StockInventoryNewActivity, 1)
        }

        // Continue mode is chosen by the presence of the extra, not by what model contains.
        if (intent.hasExtra("model")) {
            vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "继续盘点"
            vb.warehouseName.text = model.warehouseName
            selectedWarehouse.warehouseId = model.warehouseId
            selectedWarehouse.warehouseName = model.warehouseName
            vb.remark.setText(model.remark)
            vb.goodsNum.text = "商品清单(${model.pdProductsList.size})"
            vb.btnSelectGoods.visibility = View.GONE
            vb.saveButton.visibility = View.GONE
            vb.cancelButton.visibility = View.VISIBLE
            vb.btnEdit.visibility = View.GONE
            vb.warehouseName.isEnabled = false
            vb.arrowImage.visibility = View.INVISIBLE
            if (model.pdProductsList.size > 0) {
                for (goodsItem in model.pdProductsList) {
                    val itemGoods = StockInventoryListModel()
                    itemGoods.coverUrl = goodsItem.coverUrl
                    itemGoods.productName = goodsItem.productName
                    itemGoods.productId = goodsItem.productId
                    itemGoods.productType = goodsItem.productType
                    itemGoods.skuCode = goodsItem.skuCode
                    // The book stock shown on each row ("realInventory") is taken from the
                    // receipt's beforeNum.
                    itemGoods.realInventory = goodsItem.beforeNum
                    itemGoods.remark = goodsItem.remark
                    itemGoods.afterNum = goodsItem.afterNum
                    itemGoods.beforeNum = goodsItem.beforeNum
                    itemGoods.balanceState = goodsItem.balanceState
                    goodsList.add(itemGoods)
                }
            }
            // Both type branches hide the cancel and finish buttons and show a single dedicated
            // submit button instead.
            if (type == "edit") {
                vb.cancelButton.visibility = View.GONE
                vb.finishButton.visibility = View.GONE
                vb.finishEditButton.visibility = View.VISIBLE
            }
            if (type == "reason") {
                vb.cancelButton.visibility = View.GONE
                vb.finishButton.visibility = View.GONE
                vb.finishRemarkButton.visibility = View.VISIBLE
            }
            // The third argument shows the balance-state icon, which is only used for existing
            // receipts.
            val adapter = GoodsAdapter(goodsList, false, true)
            vb.listView.adapter = adapter
            adapter.setEmptyView(R.layout.placeholder_view2)
        } else {
            val adapter = GoodsAdapter(goodsList, false, false)
            vb.listView.adapter = adapter
            adapter.setEmptyView(R.layout.placeholder_view2)
        }
        // Checking selects every row. Unchecking clears rows only when all are selected. Example
        // with 3 rows: the user unticks one row, onEvent counts 2 of 3 and unchecks this box, and
        // here 2 != 3, so the other two stay selected.
        vb.checkboxAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                for (goodsItem in goodsList) {
                    goodsItem.isSelected = true;
                }
            } else {
                var isNotSelected = 0
                for (goodsItem in goodsList) {
                    if (goodsItem.isSelected) {
                        isNotSelected++
                    }
                }
                if (isNotSelected == goodsList.size) {
                    for (goodsItem in goodsList) {
                        goodsItem.isSelected = false;
                    }
                }
            }
            // A new adapter is built so every row rebinds with visible checkboxes that show the
            // updated isSelected flags.
            val adapter = GoodsAdapter(goodsList, true, false)
            vb.listView.adapter = adapter
        }
    }

    /**
     * Enters selection mode: hides the submit buttons and shows delete, finish-editing and
     * select-all.
     */
    fun editClick(view: View) {
        vb.btnEdit.visibility = View.GONE
        vb.btnFinish.visibility = View.VISIBLE
        vb.deleteButton.visibility = View.VISIBLE
        vb.saveButton.visibility = View.GONE
        vb.cancelButton.visibility = View.GONE
        vb.finishButton.visibility = View.GONE
        vb.checkboxAll.visibility = View.VISIBLE
        val adapter = GoodsAdapter(goodsList, true, false)
        vb.listView.adapter = adapter
    }

    /**
     * Leaves selection mode. Continue mode restores cancel and finish, while a new count restores
     * save and finish.
     */
    fun finishEditClick(view: View) {
        if (intent.hasExtra("model")) {
            vb.btnEdit.visibility = View.VISIBLE
            vb.btnFinish.visibility = View.GONE
            vb.deleteButton.visibility = View.GONE
            vb.cancelButton.visibility = View.VISIBLE
            vb.finishButton.visibility = View.VISIBLE
            vb.checkboxAll.visibility = View.GONE
        } else {
            vb.btnEdit.visibility = View.VISIBLE
            vb.btnFinish.visibility = View.GONE
            vb.deleteButton.visibility = View.GONE
            vb.saveButton.visibility = View.VISIBLE
            vb.finishButton.visibility = View.VISIBLE
            vb.checkboxAll.visibility = View.GONE
        }
        val adapter = GoodsAdapter(goodsList, false, false)
        vb.listView.adapter = adapter
    }

    /**
     * This check blocks only when the id and the name are both unset at once.
     */
    fun selectGoodsClick(view: View) {
        if (selectedWarehouse.warehouseId <= 0 && selectedWarehouse.warehouseName.isEmpty()) {
            ToastUtils.show("请先选择仓库")
            return
        }
        val goodsTemp = StockInventoryGoods()
        // The current list is passed so the picker receives the goods already chosen; the result
        // comes back under request code 2.
        goodsTemp.goods = goodsList
        ARouter.getInstance().build("/activity/StockInventoryGoodsList")
            .withInt("warehouseId", selectedWarehouse.warehouseId)
            .withObject("goodsModel", goodsTemp)
            .navigation(this@StockInventoryNewActivity, 2)
    }

    /**
     * A new count is sent with buttonType "1" here and with "2" from finishClick.
     */
    fun saveClick(view: View) {
        commitDta("1")
    }

    /**
     * In continue mode the existing receipt is continued; otherwise a new one is submitted with
     * buttonType "2".
     */
    fun finishClick(view: View) {
        if (intent.hasExtra("model")) {
            verificationContinue()
        } else {
            commitDta("2")
        }
    }

    fun editFinishClick(view: View) {
        verificationUpdate()
    }

    fun editRemarkClick(view: View) {
        diffRemark()
    }

    /**
     * Keeps only the unselected rows; for example, 5 rows with 2 selected leave 3. goodsList is
     * then pointed at this new list, and the count label is refreshed.
     */
    fun deleteClick(view: View) {
        val list = arrayListOf<StockInventoryListModel>()
        for (goodsItem in goodsList) {
            if (!goodsItem.isSelected) {
                Log.e("TAG", "deleteClick: ${goodsItem.productName}")
                list.add(goodsItem)
            }
        }
        goodsList = list
        val adapter = GoodsAdapter(goodsList, false, false)
        vb.listView.adapter = adapter
        vb.goodsNum.text = "商品清单(${goodsList.size})"
    }

    /**
     * Cancels the receipt identified by model.pdReceiptCode, so it only applies in continue mode,
     * where the cancel button is shown.
     */
    fun cancelButtonClick(view: View) {
        showLoading()
        service.verificationCancel(model.pdReceiptCode).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                // The screen closes only when the response has a body; otherwise it stays open.
                response.body()?.let {
                    ToastUtils.show(it.msg)
                    finish()
                }
            }
        })
    }

    /**
     * Checks that a warehouse and at least one product are present, then posts warehouseId,
     * buttonType, remark and products. LinkedHashMap keeps that key order in the JSON.
     */
    fun commitDta(type: String) {
        if (selectedWarehouse.warehouseId <= 0 || selectedWarehouse.warehouseName.isEmpty()) {
            ToastUtils.show("请先选择仓库")
            return
        }
        if (goodsList.size <= 0) {
            ToastUtils.show("请先选择商品")
            return
        }
        val map = LinkedHashMap<String, Any>()
        map["warehouseId"] = selectedWarehouse.warehouseId
        map["buttonType"] = type
        map["remark"] = vb.remark.text.toString()
        map["products"] = goodsList
        val json = Gson().toJson(map)
        // The body is sent as UTF-8 JSON.
        val paramsMap = json.toRequestBody("application/json; charset=UTF-8".toMediaType());

        showLoading()
        service.verificationComplete(paramsMap).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                response.body()?.let {
                    ToastUtils.show(it.msg)
                    finish()
                }
            }
        })
    }

    /**
     * Sends the same payload as commitDta with buttonType "2", plus receiptCode so the existing
     * receipt is continued.
     */
    fun verificationContinue() {
        // The loading indicator is shown after validation passes.
        if (selectedWarehouse.warehouseId <= 0 || selectedWarehouse.warehouseName.isEmpty()) {
            ToastUtils.show("请先选择仓库")
            return
        }
        if (goodsList.size <= 0) {
            ToastUtils.show("请先选择商品")
            return
        }
        val map = LinkedHashMap<String, Any>()
        map["warehouseId"] = selectedWarehouse.warehouseId
        map["buttonType"] = "2"
        map["remark"] = vb.remark.text.toString()
        map["products"] = goodsList
        map["receiptCode"] = model.pdReceiptCode
        val json = Gson().toJson(map)
        val paramsMap = json.toRequestBody("application/json; charset=UTF-8".toMediaType());
        showLoading()
        service.verificationContinue(paramsMap).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                response.body()?.let {
                    ToastUtils.show(it.msg)
                    finish()
                }
            }
        })
    }

    /**
     * Same payload as verificationContinue, posted to the update endpoint; it is reached from the
     * edit-mode finish button.
     */
    fun verificationUpdate() {
        if (selectedWarehouse.warehouseId <= 0 || selectedWarehouse.warehouseName.isEmpty()) {
            ToastUtils.show("请先选择仓库")
            return
        }
        if (goodsList.size <= 0) {
            ToastUtils.show("请先选择商品")
            return
        }
        val map = LinkedHashMap<String, Any>()
        map["warehouseId"] = selectedWarehouse.warehouseId
        map["buttonType"] = "2"
        map["remark"] = vb.remark.text.toString()
        map["products"] = goodsList
        map["receiptCode"] = model.pdReceiptCode
        val json = Gson().toJson(map)
        val paramsMap = json.toRequestBody("application/json; charset=UTF-8".toMediaType());
        showLoading()
        service.verificationUpdate(paramsMap).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                response.body()?.let {
                    ToastUtils.show(it.msg)
                    finish()
                }
            }
        })
    }

    /**
     * Differs from the other submits in its key names: the rows go under "data" and the receipt
     * under "pdReceiptCode".
     */
    fun diffRemark() {
        if (selectedWarehouse.warehouseId <= 0 || selectedWarehouse.warehouseName.isEmpty()) {
            ToastUtils.show("请先选择仓库")
            return
        }
        if (goodsList.size <= 0) {
            ToastUtils.show("请先选择商品")
            return
        }
        val map = LinkedHashMap<String, Any>()
        map["warehouseId"] = selectedWarehouse.warehouseId
        map["buttonType"] = "2"
        map["remark"] = vb.remark.text.toString()
        map["data"] = goodsList
        map["pdReceiptCode"] = model.pdReceiptCode
        val json = Gson().toJson(map)
        val paramsMap = json.toRequestBody("application/json; charset=UTF-8".toMediaType());
        showLoading()
        service.diffRemark(paramsMap).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                response.body()?.let {
                    ToastUtils.show(it.msg)
                    finish()
                }
            }
        })
    }

    /**
     * Both results arrive as JSON strings. The !! makes a result intent that lacks the expected
     * extra throw instead of being ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && data != null) {
            selectedWarehouse = Gson().fromJson<WarehouseModel>(data.getStringExtra("model")!!, WarehouseModel::class.java)
            vb.warehouseName.text = selectedWarehouse.warehouseName
            // Switches the warehouse text to the dark colour once a warehouse is chosen.
            vb.warehouseName.setTextColor(Color.parseColor("#333333"))
        }
        if (requestCode == 2 && data != null) {
            goodsModel = Gson().fromJson<StockInventoryGoods>(data.getStringExtra("goodsModel")!!, StockInventoryGoods::class.java)
            vb.goodsNum.text = "商品清单(${goodsModel.goods.size})"
            // clear + addAll keeps the same goodsList object but replaces all its rows, so earlier
            // edits and selections are dropped.
            goodsList.clear()
            goodsList.addAll(goodsModel.goods)
            val adapter = GoodsAdapter(goodsList, false, false)
            vb.listView.adapter = adapter
        }
    }

    /**
     * Counts the selected rows and ticks select-all only when every row is selected, including an
     * empty list, where 0 == 0. Unticking it triggers the checkboxAll listener, which leaves
     * partial selections as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventAction: Event) {
        var isNotSelected = 0
        for (goodsItem in goodsList) {
            if (goodsItem.isSelected) {
                isNotSelected++
            }
        }
        if (isNotSelected == goodsList.size) {
            vb.checkboxAll.isChecked = true;
        } else {
            isSelectTotal = 1
            vb.checkboxAll.isChecked = false;
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    /**
     * isShowCheckBox turns on the per-row selection checkbox, and isShowImgFlag turns on the
     * balance-state icon.
     */
    class GoodsAdapter(
        list: MutableList<StockInventoryListModel>,
        var isShowCheckBox: Boolean,
        var isShowImgFlag: Boolean
    ) : BaseQuickAdapter<StockInventoryListModel, ViewBindingCellViewHolder<StockInventoryGoodsSelectCellBinding>>(R.layout.img_cell, list) {

        /**
         * Binds one row and wires its inputs so edits are written back onto the item at that row's
         * position.
         */
        override fun convert(holder: ViewBindingCellViewHolder<StockInventoryGoodsSelectCellBinding>, item: StockInventoryListModel) {
            if (isShowCheckBox) {
                holder.viewBinding.checkbox.visibility = View.VISIBLE
                holder.viewBinding.checkbox.isChecked = item.isSelected
                // The listener is set after isChecked, writes the new state to the item at the
                // holder's current position, and posts an Event for onEvent.
                holder.viewBinding.checkbox.setOnCheckedChangeListener { compoundButton, b ->
                    data[holder.absoluteAdapterPosition].isSelected = b;
                    val event = Event()
                    event.message = 0
                    EventBus.getDefault().post(event)
                }
            } else {
                holder.viewBinding.checkbox.visibility = View.GONE
            }
            if (isShowImgFlag) {
                holder.viewBinding.imgIcon.visibility = View.VISIBLE
                // Only these two balanceState values get their own icons; any other value,
                // including empty, gets the equal icon.
                if (item.balanceState == "盘盈") {
                    holder.viewBinding.imgIcon.setImageResource(R.drawable.stock_inventory_more)
                } else if (item.balanceState == "盘亏") {
                    holder.viewBinding.imgIcon.setImageResource(R.drawable.stock_inventory_less)
                } else {
                    holder.viewBinding.imgIcon.setImageResource(R.drawable.stock_inventory_equal)
                }
            } else {
                holder.viewBinding.imgIcon.visibility = View.GONE
            }
            holder.viewBinding.linRealInventory.visibility = View.VISIBLE
            holder.viewBinding.remark.visibility = View.VISIBLE
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.skuCode.text = "SKU编码：${item.skuCode}"
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.goodsCover.loadCorner(item.coverUrl, 7f)
            } else {
                holder.viewBinding.goodsCover.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.realInventory.text = "账面库存：${item.realInventory}"
            // A zero or negative count shows an empty field rather than "0".
            if (item.afterNum > 0) {
                holder.viewBinding.stockNum.setText(item.afterNum.toString())
            } else {
                holder.viewBinding.stockNum.setText("")
            }
            holder.viewBinding.remark.setText(item.remark)
            // Every change to the remark field is copied into that row's item, so submits send the
            // latest remark.
            holder.viewBinding.remark.textChanges().subscribe {
                data[holder.absoluteAdapterPosition].remark = it.toString()
            }
            // An empty field stores 0; any other text is parsed with toLong, so it must be a whole
            // number.
            holder.viewBinding.stockNum.textChanges().subscribe {
                if (it.toString().isNotEmpty()) {
                    data[holder.absoluteAdapterPosition].afterNum = it.toString().toLong()
                } else {
                    data[holder.absoluteAdapterPosition].afterNum = 0
                }
            }
        }

        /**
         * Inflates the row binding that convert fills in.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<StockInventoryGoodsSelectCellBinding> {
            val vb = StockInventoryGoodsSelectCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }
    }
}
