/*
 * Shows the user's welfare-mall shopping cart, which is kept as a JSON array in SpUtils under a
 * key equal to the stored "phone" value. initData loads that array into dataSource, binds
 * GoodsAdapter and asks the server for each item's current up/down state, price and stock. Items
 * with an upDown other than 0 move to downGoodsList and the lower unavailable list. Every checkbox
 * or quantity change in a row posts an Event through EventBus; onEvent then recomputes the count
 * and total and writes dataSource plus downGoodsList back to storage. The activity registers with
 * EventBus in initContentView and unregisters in onDestroy.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.content.Intent
import android.icu.text.DecimalFormat
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jakewharton.rxbinding4.widget.RxTextView
import io.reactivex.rxjava3.disposables.Disposable
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.MiddleMainActivity
import com.callevan.magicstature.activity.work.Main2Activity
import com.callevan.magicstature.databinding.ActivityWelfareCarBinding
import com.callevan.magicstature.databinding.WelfareGoodsCarCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import java.math.BigDecimal
import java.math.RoundingMode
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class WelfareCarActivity : BaseActivity() {
    /**
     * Assigned in initContentView, so it must run before initData or any handler touches the
     * views.
     */
    lateinit var vb: ActivityWelfareCarBinding
    /**
     * GoodsAdapter is built on this same instance, so every later change clears and refills it in
     * place and then calls notifyDataSetChanged.
     */
    var dataSource = ArrayList<WelfareGoodsDetailModel>()
    var totalDataSource = ArrayList<WelfareGoodsDetailModel>()
    /**
     * Rebuilt by onEvent with the currently selected rows; the select-all listener compares its
     * size with dataSource to tell a user uncheck from a partial selection.
     */
    var selectedData = ArrayList<WelfareGoodsDetailModel>()
    /**
     * Holds items whose upDown is not 0 after queryProductUpDown; they leave dataSource but are
     * still appended whenever the cart is persisted.
     */
    var downGoodsList = ArrayList<WelfareGoodsDetailModel>()
    /**
     * Formats the total to exactly two decimals, e.g. 24.8 becomes "24.80".
     */
    var df = DecimalFormat("###0.00")
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareCarBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // Needed so onEvent receives the Events posted by the row listeners in GoodsAdapter.
        EventBus.getDefault().register(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestAddressData()
        val gson = Gson()
        // The cart is stored under the phone value itself, so each phone number has its own cart
        // string.
        val phone = SpUtils.getInstance().getString("phone")
        val goodsStr = SpUtils.getInstance().getString(phone)
        Log.e("TAG", "goodsStr: $goodsStr")
        // An empty stored string is the empty-cart state; delete writes "" when the last item
        // goes.
        if (goodsStr.isNotEmpty()) {
            Log.e("TAG", "initData: 购物车不为空")
            vb.linCarEmpty.visibility = View.GONE
            vb.linGoods.visibility = View.VISIBLE
            // 使用 JsonParser 解析 JSON 字符串
            val parser = JsonParser()
            // Gson throws if the stored text is malformed JSON or not a top-level array.
            val jsonArray = parser.parse(goodsStr).asJsonArray

            // 遍历 JSON 数组并转换为 WelfareGoodsDetailModel
            for (jsonElement in jsonArray) {
                val jsonObject = gson.fromJson(jsonElement, WelfareGoodsDetailModel::class.java)
                dataSource.add(jsonObject)
                totalDataSource.add(jsonObject)
            }
            val mAdapter = GoodsAdapter(dataSource)
            vb.listView.adapter = mAdapter
            // Only the type and id are passed on, packed into a fresh MallGoodsModel, with source
            // "car".
            mAdapter.setOnItemClickListener { _, _, position ->
                val model = MallGoodsModel()
                model.type = dataSource[position].type
                model.productOrPackageId = dataSource[position].productOrPackageId
                ARouter.getInstance().build("/activity/WelfareMallGoodsDetail")
                    .withObject("goodsModel", model).withString("source", "car")
                    .navigation(this@WelfareCarActivity)
            }
            // Runs after the adapter is attached because its callback refilters dataSource in
            // place and notifies the adapter.
            queryProductUpDown()
        } else {
            Log.e("TAG", "initData: 购物车空空的")
            vb.linCarEmpty.visibility = View.VISIBLE
            vb.linGoods.visibility = View.GONE
        }
        vb.goWelfareMall.setOnClickListener {
            // Finishes every tracked activity except the three main screens before opening the
            // mall.
            for (activity in BaseApplication.activitys) {
                if (activity !is MainActivity && activity !is Main2Activity && activity !is MiddleMainActivity) {
                    activity.finish()
                }
            }
            ARouter.getInstance().build("/activity/WelfareMall").navigation(this@WelfareCarActivity)
        }
        // Checking selects every row. Unchecking clears them only when all were selected, because
        // onEvent also sets this box to false. Example: three selected rows, one unchecked,
        // onEvent counts 2 and unchecks the box, the listener sees 2 != 3 and keeps the other two.
        vb.checkboxAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                for (item in dataSource) {
                    item.isSelected = true
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            } else {
                if (selectedData.size == dataSource.size) {
                    for (item in dataSource) {
                        item.isSelected = false
                        vb.listView.adapter?.notifyDataSetChanged()
                    }
                    // Posted so onEvent recomputes totals after the bulk deselect.
                    val event = Event()
                    event.message = 0
                    EventBus.getDefault().post(event)
                }
            }
        }

        vb.btnGoConfirm.setOnClickListener {
            // Relies on onEvent having written the button text; "结算(0)" means nothing is selected.
            if (vb.btnGoConfirm.text == "结算(0)") {
                ToastUtils.show("请至少选择一个商品")
            } else {
                var noSelectedGoodsList = ArrayList<WelfareGoodsDetailModel>()
                var goodsList = ArrayList<WelfareGoodsDetailModel>()
                for (i in dataSource) {
                    if (i.isSelected) {
                        goodsList.add(i)
                    } else {
                        noSelectedGoodsList.add(i)
                    }
                }
                Log.e("TAG", "goodsList.size: " + goodsList.size)
                //判断库存
                var noStockGoodsName = ""
                var success = true
                // Any selected item whose buyNum exceeds its stock blocks checkout, and its title
                // goes into the toast.
                for (i in goodsList) {
                    if (i.buyNum > i.stock) {
                        if (noStockGoodsName.isNotEmpty()) {
                            noStockGoodsName += ("${i.title},")
                        } else {
                            noStockGoodsName += i.title
                        }
                        success = false
                    }
                }
                noStockGoodsName += "库存不足暂时无法购买"

                if (success) {
                    // Passes the selected items, the whole available cart and the unselected items
                    // to the confirm screen.
                    ARouter.getInstance().build("/activity/WelfareOrderConfirm")
                        .withObject("selectedGoods", goodsList)
                        .withObject("carAllGoods", dataSource)
                        .withObject("noSelectedGoodsList", noSelectedGoodsList).navigation()
                } else {
                    ToastUtils.show(noStockGoodsName)
                }
            }
        }

        vb.deleteButton.setOnClickListener {
            var count = 0
            dataSource.forEach {
                if (it.isSelected) {
                    count++
                }
            }
            // The dialog opens only when at least one row is selected.
            if (count > 0) {
                val contentView =
                    LayoutInflater.from(this).inflate(R.layout.dialog_alert_common2, null)
                val title = contentView.findViewById<TextView>(R.id.title)
                val confirm = contentView.findViewById<TextView>(R.id.commit)
                val cancel = contentView.findViewById<TextView>(R.id.cancel)
                confirm.text = "删除"
                title.text = "确定要删除商品吗"
                val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                confirm.setOnClickListener {
                    dialog.dismiss()
                    // Keeps the unselected rows and refills dataSource in place so the adapter
                    // sees the change.
                    var tempData = ArrayList<WelfareGoodsDetailModel>()
                    dataSource.forEach {
                        if (!it.isSelected) {
                            tempData.add(it)
                        }
                    }
                    dataSource.clear()
                    dataSource.addAll(tempData)
                    vb.listView.adapter?.notifyDataSetChanged()
                    // An emptied cart is stored as "", which makes initData show the empty layout
                    // next time.
                    if (dataSource.size == 0) {
                        SpUtils.getInstance().put(phone, "")
                        vb.linCarEmpty.visibility = View.VISIBLE
                        vb.linGoods.visibility = View.GONE
                    } else {
                        // Unavailable items are written back with the remaining ones so they
                        // survive the delete.
                        val tempData = ArrayList<WelfareGoodsDetailModel>()
                        tempData.addAll(dataSource)
                        tempData.addAll(downGoodsList)
                        SpUtils.getInstance().put(phone, gson.toJson(tempData))
                    }
                }
                cancel.setOnClickListener { dialog.dismiss() }
                dialog.setContentView(contentView)
                dialog.setCancelable(true)
                dialog.window?.setGravity(Gravity.CENTER)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.show()
            } else {
                ToastUtils.show("请先选择要删除的商品")
            }
        }
        vb.linAddress.setOnClickListener {
            // Request code 1; the chosen address returns through onActivityResult.
            ARouter.getInstance().build("/activity/WelfareAddressManager")
                .navigation(this@WelfareCarActivity, 1)
        }
        // Hides the unavailable section and stores only dataSource, dropping unavailable items
        // from storage.
        vb.clearGoodsDown.setOnClickListener {
            vb.linGoodsNoAviable.visibility = View.GONE
            vb.listView2.visibility = View.GONE
            //更新本地数据
            SpUtils.getInstance().put(phone, gson.toJson(dataSource))
        }
    }

    /**
     * Runs on the main thread for every Event; the message value is not read, so any post triggers
     * a full recompute.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: Event) {
        selectedData.clear()
        var totalCount = 0
        var totalPrice = 0.0
        var totalPriceStr = ""
        // Example: "9.90" with buyNum 2 plus "5" with buyNum 1 gives 24.8, shown as "合计：￥24.80"
        // with "结算(2)".
        dataSource.forEach {
            if (it.isSelected) {
                totalCount++
                selectedData.add(it)
                totalPrice += it.salePrice.toDouble() * it.buyNum
                totalPriceStr = df.format(totalPrice)
            }
        }
        // An empty dataSource gives 0 == 0, so the box is checked. Setting it fires the select-all
        // listener.
        vb.checkboxAll.isChecked = totalCount == dataSource.size
        // totalPriceStr is only set inside the loop, so no selection shows 0.00.
        if (totalPriceStr.isEmpty()) {
            vb.totalMoney.text = "合计：￥0.00"
        } else {
            vb.totalMoney.text = "合计：￥$totalPriceStr"
        }
        vb.btnGoConfirm.text = "结算($totalCount)"
        if (totalCount == 0) {
            vb.btnGoConfirm.setBackgroundResource(R.drawable.car_no_goods)
        } else {
            vb.btnGoConfirm.setBackgroundResource(R.drawable.car_have_goods)
        }
        //更新本地数据
        val gson = Gson()
        val phone = SpUtils.getInstance().getString("phone")
        // Overwrites the stored cart with available plus unavailable items so quantities and
        // selections persist.
        SpUtils.getInstance().put(phone, "")
        val tempData = ArrayList<WelfareGoodsDetailModel>()
        tempData.addAll(dataSource)
        tempData.addAll(downGoodsList)
        SpUtils.getInstance().put(phone, gson.toJson(tempData))
    }

    /**
     * Multiplies the exact binary values of the doubles and truncates to decimalPoint places.
     * Example: mul(0.1, 3.0, 2) works on 0.30000000000000001665… and returns 0.3.
     */
    fun mul(v1: Double, v2: Double, decimalPoint: Int): Double {
        val b1 = BigDecimal(v1)
        val b2 = BigDecimal(v2)
        return (b1.multiply(b2)).setScale(decimalPoint, RoundingMode.DOWN).toDouble()
    }


    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    //查询我的地址列表
    private fun requestAddressData() {
        showLoading()
        service.addressList().enqueue(object : NetworkCallback<MSModel<ArrayList<WelfareAddress>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<WelfareAddress>>>, response: Response<MSModel<ArrayList<WelfareAddress>>>
            ) {
                super.onResponse(call, response)
                // A null body or null data leaves the address text unchanged.
                response.body()?.data?.apply {
                    if (this.size > 0) {
                        for (addressInfo in this) {
                            // Each address whose isDefault() returns 0 overwrites the text, so the
                            // last such address in the list is shown.
                            if (addressInfo.isDefault() == 0) {
                                vb.address.text = "${addressInfo.provinceName}${addressInfo.cityName}${addressInfo.areaName}${addressInfo.addressDetail}"
                            }
                        }
                    } else {
                        vb.address.text = "当前无配送地址"
                    }
                }
            }
        })
    }

    //查询商品上下架状态
    private fun queryProductUpDown() {
        // Sends every cart id as one JSON body, e.g. ids 12 and 7 become
        // {"productOrPackageId":[12,7]}.
        val ids = ArrayList<Int>()
        dataSource.forEach {
            ids.add(it.productOrPackageId)
        }
        showLoading()
        val hashMap = LinkedHashMap<String, ArrayList<Int>>()
        hashMap["productOrPackageId"] = ids
        val jsonObjectData =
            Gson().toJson(hashMap).toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.queryProductUpDown(
            jsonObjectData
        ).enqueue(object : NetworkCallback<MSModel<ArrayList<GoodsUpDownModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<GoodsUpDownModel>>>,
                response: Response<MSModel<ArrayList<GoodsUpDownModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.apply {
                    for (goodsModel in this) {
                        for (temGoodsModel in dataSource) {
                            // Matches on both id and type; cart items missing from the response
                            // keep their stored upDown, price and stock.
                            if (goodsModel.productOrPackageId == temGoodsModel.productOrPackageId && goodsModel.type == temGoodsModel.type) {
                                temGoodsModel.upDown = goodsModel.upDown
                                temGoodsModel.salePrice = goodsModel.salePrice
                                temGoodsModel.stock = goodsModel.stock
                            }
                        }
                    }
                }
                // The split runs even when the body is null, using the stored upDown values.
                val temGoodsLit = ArrayList<WelfareGoodsDetailModel>()
                // A fresh list each call, so repeated queries do not duplicate unavailable items.
                downGoodsList = ArrayList<WelfareGoodsDetailModel>()
                dataSource.forEach {
                    if (it.upDown == 0) {
                        temGoodsLit.add(it)
                    } else {
                        downGoodsList.add(it)
                    }
                }
                dataSource.clear()
                dataSource.addAll(temGoodsLit)
                vb.listView.adapter?.notifyDataSetChanged()

                // With no available items left, the edit bar is hidden.
                if (temGoodsLit.size == 0) {
                    vb.linEdit.visibility = View.GONE
                }
                if (downGoodsList.size == 0) {
                    vb.linGoodsNoAviable.visibility = View.GONE
                    vb.listView2.visibility = View.GONE
                } else {
                    // Shows the unavailable count and binds those items to the read-only adapter.
                    vb.goodsDownNum.text = "失效商品${downGoodsList.size}件"
                    val mAdapter = DownGoodsAdapter(downGoodsList)
                    vb.listView2.adapter = mAdapter
                }
            }
        })
    }

    /**
     * Binds available cart rows with a selection checkbox and a quantity stepper; every change
     * updates the model's isSelected or buyNum and posts an Event for the activity to recompute.
     */
    class GoodsAdapter(list: MutableList<WelfareGoodsDetailModel>) :
        BaseQuickAdapter<WelfareGoodsDetailModel, ViewBindingCellViewHolder<WelfareGoodsCarCellBinding>>(
            R.layout.address_cell, list
        ) {
        /**
         * One text-change subscription per holder, disposed before a rebind so a recycled row
         * stops writing to its previous item.
         */
        private val textDisposables = HashMap<ViewBindingCellViewHolder<WelfareGoodsCarCellBinding>, Disposable>()
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<WelfareGoodsCarCellBinding> {
            return ViewBindingCellViewHolder(
                WelfareGoodsCarCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun convert(holder: ViewBindingCellViewHolder<WelfareGoodsCarCellBinding>, item: WelfareGoodsDetailModel) {
            // The listener from the previous bind is still attached here, so if this changes the
            // state, that listener fires and posts an Event.
            holder.viewBinding.checkbox.isChecked = item.isSelected
            holder.viewBinding.goodsCover.loadCorner(item.coverUrl, 7f)
            holder.viewBinding.goodsName.text = item.title
            var specs = ""
            // Joins the non-empty spec names with commas, e.g. "Red", "L" and "" give "Red,L".
            if (item.sizeValueOneName.isNotEmpty()) {
                specs += item.sizeValueOneName
            }
            if (item.sizeValueTwoName.isNotEmpty()) {
                specs += ("," + item.sizeValueTwoName)
            }
            if (item.sizeValueThreeName.isNotEmpty()) {
                specs += ("," + item.sizeValueThreeName)
            }
            if (specs.isNotEmpty()) {
                holder.viewBinding.goodsSpecs.text = specs
            } else {
                holder.viewBinding.goodsSpecs.text = ""
            }
            holder.viewBinding.goodsPrice.text = "￥" + item.salePrice
            holder.viewBinding.returnNum.setText(item.buyNum.toString())
            holder.viewBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                data[holder.absoluteAdapterPosition].isSelected = isChecked
                val msg = Event()
                msg.message = 0
                EventBus.getDefault().post(msg)
            }
            // Lowers the count with a floor of 1, e.g. 3 becomes 2, while 1 stays 1 and shows a
            // toast; empty text does nothing.
            holder.viewBinding.reduce.setOnClickListener {
                holder.viewBinding.returnNum.clearFocus()
                if ((holder.viewBinding.returnNum.text.toString()).isNotEmpty()) {
                    val returnNum = holder.viewBinding.returnNum.text.toString().toInt()
                    if (returnNum <= 1) {
                        holder.viewBinding.returnNum.setText("1")
                        ToastUtils.show("该宝贝不能减少了呦~")
                    } else {
                        holder.viewBinding.returnNum.setText((returnNum - 1).toString())
                        if (returnNum - 1 <= 0) {
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                        }
                    }
                    // The count is read back from the field. The setText call above has already
                    // fired the text subscription too.
                    item.buyNum = holder.viewBinding.returnNum.text.toString().toInt()
                    val msg = Event()
                    msg.message = 0
                    EventBus.getDefault().post(msg)
                }
            }

            // An empty field restarts at 1; otherwise the count goes up by one and the darker
            // reduce icon is set.
            holder.viewBinding.add.setOnClickListener {
                holder.viewBinding.returnNum.clearFocus()
                if ((holder.viewBinding.returnNum.text.toString()).isNotEmpty()) {
                    val returnNum = holder.viewBinding.returnNum.text.toString().toInt()
                    holder.viewBinding.returnNum.setText((returnNum + 1).toString())
                    holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                } else {
                    holder.viewBinding.returnNum.setText("1")
                }
                item.buyNum = holder.viewBinding.returnNum.text.toString().toInt()
                val msg = Event()
                msg.message = 0
                EventBus.getDefault().post(msg)
            }
            textDisposables[holder]?.dispose()
            // textChanges emits the current text when subscribed, so every bind writes buyNum from
            // the field and posts an Event. Editing it to empty resets both the item and the field
            // to 1.
            textDisposables[holder] = RxTextView.textChanges(holder.viewBinding.returnNum).subscribe {
                if (it.toString().isNotEmpty()) {
                    data[holder.absoluteAdapterPosition].buyNum = it.toString().toInt()
                    val msg = Event()
                    msg.message = 0
                    EventBus.getDefault().post(msg)
                } else {
                    data[holder.absoluteAdapterPosition].buyNum = 1
                    holder.viewBinding.returnNum.setText("1")
                    val msg = Event()
                    msg.message = 0
                    EventBus.getDefault().post(msg)
                }

            }
        }
    }

    /**
     * Binds unavailable items in the same cell layout, read-only: the checkbox is invisible so it
     * keeps its space, the stepper is gone and the unavailable overlay is shown.
     */
    class DownGoodsAdapter(list: MutableList<WelfareGoodsDetailModel>) :
        BaseQuickAdapter<WelfareGoodsDetailModel, ViewBindingCellViewHolder<WelfareGoodsCarCellBinding>>(
            R.layout.address_cell, list
        ) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<WelfareGoodsCarCellBinding> {
            return ViewBindingCellViewHolder(
                WelfareGoodsCarCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun convert(holder: ViewBindingCellViewHolder<WelfareGoodsCarCellBinding>, item: WelfareGoodsDetailModel) {
            holder.viewBinding.checkbox.visibility = View.INVISIBLE
            holder.viewBinding.goodsCover.loadCorner(item.coverUrl, 7f)
            holder.viewBinding.goodsName.text = item.title
            var specs = ""
            if (item.sizeValueOneName.isNotEmpty()) {
                specs += item.sizeValueOneName
            }
            if (item.sizeValueTwoName.isNotEmpty()) {
                specs += ("," + item.sizeValueTwoName)
            }
            if (item.sizeValueThreeName.isNotEmpty()) {
                specs += ("," + item.sizeValueThreeName)
            }
            if (specs.isNotEmpty()) {
                holder.viewBinding.goodsSpecs.text = specs
            } else {
                holder.viewBinding.goodsSpecs.text = ""
            }
            holder.viewBinding.goodsPrice.text = "￥" + item.salePrice
            holder.viewBinding.linNum.visibility = View.GONE
            holder.viewBinding.goodsDownCover.visibility = View.VISIBLE
        }
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Any returned intent, whatever the request or result code, replaces the address text with its
     * "addressDetail" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.apply {
            //获取新地址信息
            val addressId = this.getIntExtra("addressId", 0)
            val addressName = this.getStringExtra("name")
            val addressPhone = this.getStringExtra("phone")
            val addressDetail = this.getStringExtra("addressDetail")
            vb.address.text = addressDetail
        }
    }
}
