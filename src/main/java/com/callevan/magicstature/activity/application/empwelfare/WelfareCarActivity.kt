/*
 * Shows a cart of welfare goods that is kept in SpUtils as a JSON array under a key read from
 * "phone". It lets the user select, count, delete and check out entries. initData parses the
 * stored array into dataSource and binds GoodsAdapter; queryProductUpDown then refreshes price,
 * stock and upDown from the server and moves entries whose upDown is not 0 into downGoodsList,
 * which DownGoodsAdapter shows. Row changes post an Event on EventBus. onEvent, registered in
 * initContentView and unregistered in onDestroy, recomputes the selection, total and checkout
 * label, then saves dataSource followed by downGoodsList.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.app.Dialog
import android.content.Intent
import android.icu.text.DecimalFormat
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.trademanage.ordermanage.WelfareAddress
import com.callevan.magicstature.databinding.ActivityWelfareCarBinding
import com.callevan.magicstature.databinding.WelfareGoodsCarCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils

import io.reactivex.rxjava3.disposables.Disposable

import java.math.BigDecimal

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

class WelfareCarActivity : BaseActivity() {
    lateinit var vb: ActivityWelfareCarBinding
    /**
     * Entries shown in the main list; after queryProductUpDown it holds only entries with upDown
     * 0. It is always changed in place with clear and addAll, never reassigned, so it stays the
     * same list object that was given to GoodsAdapter.
     */
    var dataSource = ArrayList<WelfareGoodsDetailModel>()
    /**
     * Filled with the same objects as dataSource when the cart loads and not changed anywhere else
     * in this class.
     */
    var totalDataSource = ArrayList<WelfareGoodsDetailModel>()
    /**
     * Rebuilt from scratch by onEvent on every Event; the select-all listener compares its size
     * with dataSource.
     */
    var selectedData = ArrayList<WelfareGoodsDetailModel>() // currently selected goods
    /**
     * Delisted entries; they are kept out of the main list but appended when the cart is saved, so
     * they persist until clearGoodsDown drops them.
     */
    var downGoodsList = ArrayList<WelfareGoodsDetailModel>()
    /**
     * Always gives two decimals and at least one integer digit, e.g. 44.8 becomes "44.80" and 0.3
     * becomes "0.30".
     */
    var df = DecimalFormat("###0.00")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareCarBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // Must run before any row posts an Event, otherwise onEvent would not receive the row
        // changes.
        EventBus.getDefault().register(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The address request runs on its own; its result only fills vb.address and does not
        // depend on the cart.
        requestAddressData()
        val gson = Gson()
        // The cart is stored under the phone value itself, so each stored phone number has its own
        // cart string.
        val phone = SpUtils.getInstance().getString("phone")
        val goodsStr = SpUtils.getInstance().getString(phone)
        Log.e("TAG", "goodsStr: $goodsStr")
        // An empty string means an empty cart; delete and onEvent write "" for that case. A null
        // would throw here because of !!.
        if (goodsStr!!.isNotEmpty()) {
            Log.e("TAG", "initData: \u8d2d\u7269\u8f66\u4e0d\u4e3a\u7a7a")
            vb.linCarEmpty.visibility = View.GONE
            vb.linGoods.visibility = View.VISIBLE
            // The stored text must be a JSON array, since asJsonArray throws for any other JSON
            // element.
            val jsonArray = JsonParser().parse(goodsStr).asJsonArray
            for (element in jsonArray) {
                // The same object goes into both lists, so field changes made through dataSource
                // are seen in totalDataSource too.
                val goodsModel = gson.fromJson(element, WelfareGoodsDetailModel::class.java)
                dataSource.add(goodsModel)
                totalDataSource.add(goodsModel)
            }
            val adapter = GoodsAdapter(dataSource)
            vb.listView.adapter = adapter
            // position indexes dataSource, which matches the adapter rows because the adapter
            // renders that same list.
            adapter.setOnItemClickListener { _, _, position ->
                val goodsModel = MallGoodsModel()
                // Only type and productOrPackageId are carried to the detail page, and "car" marks
                // where it was opened from.
                goodsModel.type = dataSource[position].type
                goodsModel.productOrPackageId = dataSource[position].productOrPackageId
                ARouter.getInstance().build("/activity/WelfareMallGoodsDetail")
                    .withObject("goodsModel", goodsModel).withString("source", "car")
                    .navigation(this)
            }
            // Refresh stock and listing status of the cart goods
            queryProductUpDown()
        } else {
            Log.e("TAG", "initData: \u8d2d\u7269\u8f66\u7a7a\u7a7a\u7684")
            vb.linCarEmpty.visibility = View.VISIBLE
            vb.linGoods.visibility = View.GONE
        }

        // Go back to the welfare mall
        vb.goWelfareMall.setOnClickListener {
            // Finishes every activity in BaseApplication.activitys that is not a MainActivity
            // before opening the mall.
            for (activity in BaseApplication.activitys) {
                if (activity !is MainActivity) activity.finish()
            }
            ARouter.getInstance().build("/activity/WelfareMall").navigation(this)
        }
        // Select all
        vb.checkboxAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Marks each entry selected and redraws the list.
                for (goodsModel in dataSource) {
                    goodsModel.isSelected = true
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            } else {
                // onEvent sets this checkbox programmatically, which fires this listener. The rows
                // are cleared only when every entry was selected at the last onEvent. For example,
                // with 3 goods all selected, deselecting one row makes selectedData hold 2 and
                // sets the box false; since 2 != 3, the other two stay selected.
                if (selectedData.size == dataSource.size) {
                    for (goodsModel in dataSource) {
                        goodsModel.isSelected = false
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                    // Posted after clearing so onEvent recomputes the total and the label.
                    val event = Event()
                    event.message = 0
                    EventBus.getDefault().post(event)
                }
            }
        }
        // Go to order confirmation
        vb.btnGoConfirm.setOnClickListener {
            // The check is made on the label that onEvent writes when selectNum is 0, not on the
            // list itself.
            if (vb.btnGoConfirm.text == "\u7ed3\u7b97(0)") {
                ToastUtils.show("\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u5546\u54c1")
            } else {
                // Splits dataSource into selected and unselected entries; both lists are passed on
                // to the confirm page.
                val goodsList = ArrayList<WelfareGoodsDetailModel>()
                val otherGoodsList = ArrayList<WelfareGoodsDetailModel>()
                for (goodsModel in dataSource) {
                    if (goodsModel.isSelected) {
                        goodsList.add(goodsModel)
                    } else {
                        otherGoodsList.add(goodsModel)
                    }
                }
                Log.e("TAG", "goodsList.size: " + goodsList.size)
                // Check the stock of the selected goods
                var isAviable = true
                var shortGoodsName = ""
                // An entry is short when buyNum exceeds stock, e.g. buyNum 3 with stock 2 fails
                // while 2 with 2 passes. Short titles are joined with commas, such as "A,B".
                for (selectModel in goodsList) {
                    if (selectModel.buyNum > selectModel.stock) {
                        isAviable = false
                        shortGoodsName += if (shortGoodsName.isNotEmpty()) {
                            "," + selectModel.title
                        } else {
                            selectModel.title
                        }
                    }
                }
                // The fixed suffix is appended every time, but the text is only shown when some
                // entry is short.
                shortGoodsName += "\u5e93\u5b58\u4e0d\u8db3\u6682\u65f6\u65e0\u6cd5\u8d2d\u4e70"
                if (isAviable) {
                    // Only listed entries are passed on; entries in downGoodsList never reach the
                    // order page.
                    ARouter.getInstance().build("/activity/WelfareOrderConfirm")
                        .withObject("selectedGoods", goodsList).withObject("carAllGoods", dataSource)
                        .withObject("noSelectedGoodsList", otherGoodsList).navigation()
                } else {
                    ToastUtils.show(shortGoodsName)
                }
            }
        }
        // Delete selected goods
        vb.deleteButton.setOnClickListener {
            // The count is taken from isSelected on dataSource, not from selectedData.
            var selectedNum = 0
            for (selectModel in dataSource) {
                if (selectModel.isSelected) selectedNum++
            }
            if (selectedNum > 0) {
                // Inflated without a parent; the dialog becomes its parent through setContentView
                // below.
                val root = LayoutInflater.from(this).inflate(R.layout.dialog_alert_common2, null)
                // Dialog views
                val title = root.findViewById<TextView>(R.id.title)
                val commit = root.findViewById<TextView>(R.id.commit)
                val cancel = root.findViewById<TextView>(R.id.cancel)
                commit.text = "\u5220\u9664"
                title.text = "\u786e\u5b9a\u8981\u5220\u9664\u5546\u54c1\u5417"
                // Confirmation dialog
                val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                // Remove the selected goods and save the cart
                commit.setOnClickListener {
                    dialog.dismiss()
                    // Keeps the unselected entries, then refills dataSource in place so the
                    // adapter's list object stays the same.
                    val modifyGoodsList = ArrayList<WelfareGoodsDetailModel>()
                    for (goodsModel in dataSource) {
                        if (!goodsModel.isSelected) {
                            modifyGoodsList.add(goodsModel)
                        }
                    }
                    dataSource.clear()
                    dataSource.addAll(modifyGoodsList)
                    vb.listView.adapter?.notifyDataSetChanged()
                    // An emptied cart is stored as "" so initData takes the empty branch next
                    // time. Otherwise the listed remainder is saved followed by downGoodsList, so
                    // delisted goods are not lost.
                    if (dataSource.size == 0) {
                        SpUtils.getInstance().put(phone, "")
                        vb.linCarEmpty.visibility = View.VISIBLE
                        vb.linGoods.visibility = View.GONE
                    } else {
                        val saveGoodsList = ArrayList<WelfareGoodsDetailModel>()
                        saveGoodsList.addAll(dataSource)
                        saveGoodsList.addAll(downGoodsList)
                        SpUtils.getInstance().put(phone, gson.toJson(saveGoodsList))
                    }
                }
                cancel.setOnClickListener {
                    dialog.dismiss()
                }
                // The dialog is centred, has no window padding and wraps its content.
                dialog.setContentView(root)
                dialog.setCancelable(true)
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog.show()
            } else {
                ToastUtils.show("\u8bf7\u5148\u9009\u62e9\u8981\u5220\u9664\u7684\u5546\u54c1")
            }
        }
        // Choose the delivery address
        vb.linAddress.setOnClickListener {
            // Request code 1; the chosen address comes back through onActivityResult.
            ARouter.getInstance().build("/activity/WelfareAddressManager").navigation(this, 1)
        }
        // Clear unavailable goods
        vb.clearGoodsDown.setOnClickListener {
            // Hides the delisted section and saves only dataSource, which removes the delisted
            // goods from storage.
            vb.linGoodsNoAviable.visibility = View.GONE
            vb.listView2.visibility = View.GONE
            downGoodsList = ArrayList()
            SpUtils.getInstance().put(phone, gson.toJson(dataSource))
        }
    }

    /**
     * Runs on the main thread for every Event posted while this activity is registered, whatever
     * its message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        selectedData.clear()
        var totalPrice = 0.0
        var selectNum = 0
        var totalPriceStr = ""
        // Each selected entry adds salePrice times buyNum. For example, 19.90 × 2 + 5 × 1 gives
        // 44.8, which is shown as "44.80". totalPriceStr stays empty when nothing is selected.
        for (goodsModel in dataSource) {
            if (goodsModel.isSelected) {
                selectNum++
                selectedData.add(goodsModel)
                totalPrice += goodsModel.salePrice.toDouble() * goodsModel.buyNum
                totalPriceStr = df.format(totalPrice)
            }
        }
        // With an empty dataSource, 0 == 0 makes the box checked.
        vb.checkboxAll.isChecked = selectNum == dataSource.size
        // An empty string means no entry is selected, so the fixed zero total is shown.
        if (totalPriceStr.isEmpty()) {
            vb.totalMoney.text = "\u5408\u8ba1\uff1a\uffe50.00"
        } else {
            vb.totalMoney.text = "\u5408\u8ba1\uff1a\uffe5" + totalPriceStr
        }
        // The count in this label is what the checkout button tests for the value 0.
        vb.btnGoConfirm.text = "\u7ed3\u7b97($selectNum)"
        if (selectNum == 0) {
            vb.btnGoConfirm.setBackgroundResource(R.drawable.car_no_goods)
        } else {
            vb.btnGoConfirm.setBackgroundResource(R.drawable.car_have_goods)
        }
        // Saves the whole cart on every Event, listed entries first and then delisted ones, in the
        // same order the delete handler uses.
        val gson = Gson()
        val phone = SpUtils.getInstance().getString("phone")
        SpUtils.getInstance().put(phone, "")
        val saveGoodsList = ArrayList<WelfareGoodsDetailModel>()
        saveGoodsList.addAll(dataSource)
        saveGoodsList.addAll(downGoodsList)
        SpUtils.getInstance().put(phone, gson.toJson(saveGoodsList))
    }

    // Multiplies two values and truncates the result to decimalPoint places
    fun mul(d1: Double, d2: Double, decimalPoint: Int): Double {
        // new BigDecimal(Double) keeps the exact binary value, and ROUND_DOWN cuts toward zero.
        // For example, mul(1.15, 3.0, 2): 1.15 is stored as 1.14999999999999991…, times 3 gives
        // 3.44999…, which becomes 3.44.
        val b1 = BigDecimal(d1)
        val b2 = BigDecimal(d2)
        return b1.multiply(b2).setScale(decimalPoint, BigDecimal.ROUND_DOWN).toDouble()
    }

    // Adapter for the goods in the cart
    class GoodsAdapter(list: MutableList<WelfareGoodsDetailModel>) :
        BaseQuickAdapter<WelfareGoodsDetailModel, ViewBindingCellViewHolder<WelfareGoodsCarCellBinding>>(
            R.layout.address_cell, list
        ) {
        /**
         * Rows are inflated from WelfareGoodsCarCellBinding here instead of from the layout id
         * given to the constructor.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WelfareGoodsCarCellBinding> {
            return ViewBindingCellViewHolder(
                WelfareGoodsCarCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        /**
         * Runs on every bind, including for recycled holders, so each listener below is replaced
         * for the current item.
         */
        override fun convert(
            holder: ViewBindingCellViewHolder<WelfareGoodsCarCellBinding>,
            item: WelfareGoodsDetailModel
        ) {
            // Set before this binding's checkbox listener is attached below.
            holder.viewBinding.checkbox.isChecked = item.isSelected
            loadCorner(holder.viewBinding.goodsCover, item.coverUrl, 7f)
            holder.viewBinding.goodsName.text = item.title
            var sizes = ""
            // Spec names are joined with commas, e.g. "Red", "XL" and "" give "Red,XL"; with none
            // set, the field is blank.
            if (item.sizeValueOneName.isNotEmpty()) {
                sizes += item.sizeValueOneName
            }
            if (item.sizeValueTwoName.isNotEmpty()) {
                sizes += ",${item.sizeValueTwoName}"
            }
            if (item.sizeValueThreeName.isNotEmpty()) {
                sizes += ",${item.sizeValueThreeName}"
            }
            if (sizes.isNotEmpty()) {
                holder.viewBinding.goodsSpecs.text = sizes
            } else {
                holder.viewBinding.goodsSpecs.text = ""
            }
            holder.viewBinding.goodsPrice.text = "\uffe5" + item.salePrice
            (holder.viewBinding.returnNum.tag as? Disposable)?.dispose()
            // The previous subscription, kept in the tag, is disposed just before this call, so
            // this text is not written into an old item.
            holder.viewBinding.returnNum.setText(item.buyNum.toString())
            // Writes into data at the holder's current position rather than into item, then asks
            // onEvent to recompute.
            holder.viewBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                data[holder.absoluteAdapterPosition].isSelected = isChecked
                val event = Event()
                event.message = 0
                EventBus.getDefault().post(event)
            }
            // Decrease the amount, not below 1
            holder.viewBinding.reduce.setOnClickListener {
                // Focus is cleared before the field is changed by the button.
                holder.viewBinding.returnNum.clearFocus()
                if (holder.viewBinding.returnNum.text.toString().isNotEmpty()) {
                    val num = holder.viewBinding.returnNum.text.toString().toInt()
                    // The count never goes below 1: 1 or less is reset to 1 with a toast, and
                    // otherwise 3 becomes 2.
                    if (num <= 1) {
                        holder.viewBinding.returnNum.setText("1")
                        ToastUtils.show("\u8be5\u5b9d\u8d1d\u4e0d\u80fd\u51cf\u5c11\u4e86\u5466~")
                    } else {
                        val newNum = num - 1
                        holder.viewBinding.returnNum.setText(newNum.toString())
                        if (newNum <= 0) {
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                        }
                    }
                    // Reads the value back from the field, so the stored buyNum is exactly what is
                    // shown.
                    item.buyNum = holder.viewBinding.returnNum.text.toString().toInt()
                    val event = Event()
                    event.message = 0
                    EventBus.getDefault().post(event)
                }
            }
            // Increase the amount
            holder.viewBinding.add.setOnClickListener {
                holder.viewBinding.returnNum.clearFocus()
                // An empty field becomes 1; otherwise the count goes up by one, e.g. 2 becomes 3,
                // and the reduce icon switches to its deep variant.
                if (holder.viewBinding.returnNum.text.toString().isNotEmpty()) {
                    val num = holder.viewBinding.returnNum.text.toString().toInt()
                    holder.viewBinding.returnNum.setText((num + 1).toString())
                    holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                } else {
                    holder.viewBinding.returnNum.setText("1")
                }
                item.buyNum = holder.viewBinding.returnNum.text.toString().toInt()
                val event = Event()
                event.message = 0
                EventBus.getDefault().post(event)
            }
            // Typed amount; an empty field falls back to 1
            holder.viewBinding.returnNum.tag = holder.viewBinding.returnNum.textChanges().subscribe {
                // textChanges emits the current text on subscribe, so each bind also runs this
                // once with the buyNum just set and posts an Event.
                if (it.toString().isNotEmpty()) {
                    // A count too long to read is written back as 999999, which fires this again.
                    val num = it.toString().toIntOrNull()
                    if (num == null) {
                        holder.viewBinding.returnNum.setText("999999")
                        return@subscribe
                    }
                    // No stock check is made here; stock is only compared with buyNum at checkout.
                    data[holder.absoluteAdapterPosition].buyNum = num
                    val event = Event()
                    event.message = 0
                    EventBus.getDefault().post(event)
                } else {
                    // An empty field is stored as 1; the setText below emits "1" again, which then
                    // takes the branch above.
                    data[holder.absoluteAdapterPosition].buyNum = 1
                    holder.viewBinding.returnNum.setText("1")
                    val event = Event()
                    event.message = 0
                    EventBus.getDefault().post(event)
                }
            }
        }
    }

    // Adapter for the goods that are no longer available
    class DownGoodsAdapter(list: MutableList<WelfareGoodsDetailModel>) :
        BaseQuickAdapter<WelfareGoodsDetailModel, ViewBindingCellViewHolder<WelfareGoodsCarCellBinding>>(
            R.layout.address_cell, list
        ) {
        /**
         * Rows are read-only: there are no listeners, and the count controls are removed.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WelfareGoodsCarCellBinding> {
            return ViewBindingCellViewHolder(
                WelfareGoodsCarCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WelfareGoodsCarCellBinding>,
            item: WelfareGoodsDetailModel
        ) {
            // INVISIBLE keeps the checkbox's space, so these rows line up with the main list.
            holder.viewBinding.checkbox.visibility = View.INVISIBLE
            loadCorner(holder.viewBinding.goodsCover, item.coverUrl, 7f)
            holder.viewBinding.goodsName.text = item.title
            var sizes = ""
            if (item.sizeValueOneName.isNotEmpty()) {
                sizes += item.sizeValueOneName
            }
            if (item.sizeValueTwoName.isNotEmpty()) {
                sizes += ",${item.sizeValueTwoName}"
            }
            if (item.sizeValueThreeName.isNotEmpty()) {
                sizes += ",${item.sizeValueThreeName}"
            }
            if (sizes.isNotEmpty()) {
                holder.viewBinding.goodsSpecs.text = sizes
            } else {
                holder.viewBinding.goodsSpecs.text = ""
            }
            holder.viewBinding.goodsPrice.text = "\uffe5" + item.salePrice
            // Hides the count area and shows the overlay that marks the entry as unavailable.
            holder.viewBinding.linNum.visibility = View.GONE
            holder.viewBinding.goodsDownCover.visibility = View.VISIBLE
        }
    }

    private fun requestAddressData() {
        showLoading()
        service.addressList()
            .enqueue(object : NetworkCallback<MSModel<ArrayList<WelfareAddress>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<WelfareAddress>>>,
                    response: Response<MSModel<ArrayList<WelfareAddress>>>
                ) {
                    super.onResponse(call, response)
                    // A null body or null data leaves the address text unchanged. An empty list
                    // shows the fixed no-address text.
                    val sources = response.body()?.data
                    if (sources != null) {
                        if (sources.size > 0) {
                            for (address in sources) {
                                // Each address with isDefault 0 overwrites the text, so the last
                                // one in the list wins; if none match, the text is unchanged. The
                                // parts are joined without separators.
                                if (address.isDefault == 0) vb.address.text =
                                    "${address.provinceName}${address.cityName}${address.areaName}${address.addressDetail}"
                            }
                        } else {
                            vb.address.text = "\u5f53\u524d\u65e0\u914d\u9001\u5730\u5740"
                        }
                    }
                }
            })
    }

    // Query stock, price and listing status of the cart goods
    private fun queryProductUpDown() {
        // The body is a JSON object with one key, e.g. {"productOrPackageId":[12,34]}.
        val productOrPackageIdList = ArrayList<Int>()
        for (goodsModel in dataSource) {
            productOrPackageIdList.add(goodsModel.productOrPackageId)
        }
        showLoading()
        val params = LinkedHashMap<String, ArrayList<Int>>()
        params["productOrPackageId"] = productOrPackageIdList
        val body = Gson().toJson(params).toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.queryProductUpDown(body)
            .enqueue(object : NetworkCallback<MSModel<ArrayList<GoodsUpDownModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<GoodsUpDownModel>>>,
                    response: Response<MSModel<ArrayList<GoodsUpDownModel>>>
                ) {
                    super.onResponse(call, response)
                    val sources = response.body()
                    sources?.let { result ->
                        result.data?.let { data ->
                            for (upDownModel in data) {
                                for (goodsModel in dataSource) {
                                    // Matches on both id and type; every matching entry is
                                    // updated, including duplicates.
                                    if (upDownModel.productOrPackageId == goodsModel.productOrPackageId && upDownModel.type == goodsModel.type) {
                                        goodsModel.upDown = upDownModel.upDown
                                        goodsModel.salePrice = upDownModel.salePrice
                                        goodsModel.stock = upDownModel.stock
                                    }
                                }
                            }
                        }
                    }
                    // Split listed and delisted goods
                    val upData = ArrayList<WelfareGoodsDetailModel>()
                    // The split runs even when the body is null, in which case each entry keeps
                    // the upDown it was loaded with.
                    downGoodsList = ArrayList()
                    for (item in dataSource) {
                        if (item.upDown == 0) {
                            upData.add(item)
                        } else {
                            downGoodsList.add(item)
                        }
                    }
                    // Refilled in place so that GoodsAdapter, bound to this list object, shows
                    // only the listed entries.
                    dataSource.clear()
                    dataSource.addAll(upData)
                    vb.listView.adapter?.notifyDataSetChanged()
                    // Unavailable goods
                    if (upData.size == 0) vb.linEdit.visibility = View.GONE
                    if (downGoodsList.size == 0) {
                        vb.linGoodsNoAviable.visibility = View.GONE
                        vb.listView2.visibility = View.GONE
                    } else {
                        // A new DownGoodsAdapter is created for each response, over the
                        // downGoodsList built just above.
                        vb.goodsDownNum.text = "\u5931\u6548\u5546\u54c1${downGoodsList.size}\u4ef6"
                        val downGoodsAdapter = DownGoodsAdapter(downGoodsList)
                        vb.listView2.adapter = downGoodsAdapter
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-null result intent updates the text, whatever the request or result code; only
        // addressDetail is shown.
        if (data != null) {
            val address = data.getIntExtra("addressId", 0)
            val name = data.getStringExtra("name")
            val phone = data.getStringExtra("phone")
            val addressDetail = data.getStringExtra("addressDetail")
            vb.address.text = addressDetail
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check means unregister is only called when this activity is actually
        // subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
