/*
 * Confirms that the goods of an after-sales request were received into a warehouse and posts the
 * counts. detailModel and requireAfterId come as extras from ApplyGoodsAfterDetailActivity, whose
 * requestData has already set each product's num to its exitNum. The list shows exchangeProducts
 * when there are any, otherwise products, and the quantity controls edit num on those same
 * objects, so the submitted list carries the edits. The warehouse id starts from detailModel, is
 * fixed when the server lists exactly one warehouse, and can otherwise be changed in a bottom
 * sheet.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.Disposable
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.color
import com.callevan.magicstature.format
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityApplyGoodsConfirmBinding
import com.callevan.magicstature.databinding.ApplyGoodsConfirm2CellBinding
import com.callevan.magicstature.databinding.SingleTextImgCellBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import java.util.Date

// 申请售后确认
const val  routeActivityApplyGoodsAfterConfirm= "/activity/applyGoodsAfterConfirm"

/**
 * 售后申请 -- 待返货入仓确认~
 */
class ApplyGoodsAfterConfirmActivity : BaseActivity() {
    lateinit var vb: ActivityApplyGoodsConfirmBinding
    @JvmField
    @Autowired
    var detailModel = ApplyGoodsAfterDetailModel()

    @JvmField
    @Autowired
    var requireAfterId = 0 //申请售后ID~
    /**
     * Warehouse to submit. A value of 0 or below blocks submission with a toast.
     */
    var id = 0
    /**
     * Warehouses from getStore, shared by reference with the bottom-sheet StoreAdapter, whose
     * marks are their isSelected flags.
     */
    var storeList: ArrayList<ReceiveGoodsStoreModel> = ArrayList()

    override fun getStatusBarBgColor(): Int {
        return 0xF5F7FA.color()
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplyGoodsConfirmBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * The warehouse request goes out first, but its response arrives later and may overwrite the
     * name and id that are set just below from detailModel.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Hides the receipt-photo section that ApplyGoodsConfirmActivity shows in the same layout.
        vb.linPingzheng.visibility = View.GONE
        vb.viewPingzheng.visibility = View.GONE
        requestStoreData()
        var date = Date()
        // The date label is also the enterExitDate value sent on submit, in yyyy-MM-dd form.
        vb.time.text = date.format("yyyy-MM-dd")
        vb.warehouseName.text = detailModel.warehouseName
        id = detailModel.warehouseId
        if (detailModel.exchangeProducts != null && detailModel.exchangeProducts.size > 0) { //优先显示换货商品~
            var adapter = GoodsListAdapter(detailModel.exchangeProducts)
            vb.listView.adapter = adapter
        } else {
            var adapter = GoodsListAdapter(detailModel.products)
            vb.listView.adapter = adapter
        }
        vb.receiveButton.setOnClickListener {
            // Submission needs a warehouse id above 0; otherwise a toast asks for one and no
            // dialog opens.
            if (id > 0) {
                var view = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_warhouse, null)
                var dialog = Dialog(this, R.style.ActionSheetDialogStyle).apply {
                    var cancel = view.findViewById<TextView>(R.id.document_cancel)
                    var ok = view.findViewById<TextView>(R.id.document_ok)
                    cancel.setOnClickListener {
                        dismiss()
                    }
                    // The dialog closes before the request. The JSON body carries the remark,
                    // requireAfterId, the chosen warehouse, the date label text and the same
                    // product list the screen shows, with its edited nums.
                    ok.setOnClickListener {
                        dismiss()
                        var param = mutableMapOf<String, Any>()
                        param["remark"] = vb.remark.text.toString() //备注
                        param["requireAfterId"] = requireAfterId //申请售后ID~
                        param["warehouseId"] = id
                        param["enterExitDate"] = vb.time.text.toString() //日期~
                        if (detailModel.exchangeProducts != null && detailModel.exchangeProducts.size > 0) { //优先显示换货商品~
                            param["requireAfterEnterProducts"] = detailModel.exchangeProducts
                        } else {
                            param["requireAfterEnterProducts"] = detailModel.products
                        }
                        var body: RequestBody =
                            Gson().toJson(param).toRequestBody("application/json; charset=UTF-8".toMediaType())
                        service.commitAfterGoods(body).enqueue(object : NetworkCallback<MSBaseModel>() {
                            override fun onResponse(
                                call: Call<MSBaseModel>,
                                response: Response<MSBaseModel>
                            ) {
                                super.onResponse(call, response)
                                response.body()?.let {
                                    // Success is recognised only by the exact message text. Any
                                    // other reply leaves the screen open with the entered values.
                                    if (it.msg.equals("操作成功")) {
                                        // Opens the after-sales list, raises the flag that
                                        // ApplyGoodsActivity.onResume checks before reloading,
                                        // shows the message and closes this screen.
                                        ARouter.getInstance().build("/activity/applyGoodsAfter")
                                            .navigation(this@ApplyGoodsAfterConfirmActivity)
                                        SpUtils.getInstance().put("isNeedRefreshApplyGoods", true)
                                        ToastUtils.show(it.msg)
                                        finish()
                                    }
                                }
                            }
                        })
                    }
                    setContentView(view)
                }.show()
            } else {
                ToastUtils.show("仓库不能为空")
            }
        }

    }

    /**
     * Appends warehouses without clearing, so each call adds to storeList. It also installs the
     * picker listener on the warehouse name.
     */
    fun requestStoreData() {
        service.getStore().enqueue(object : NetworkCallback<MSModel<ArrayList<ReceiveGoodsStoreModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<ReceiveGoodsStoreModel>>>,
                response: Response<MSModel<ArrayList<ReceiveGoodsStoreModel>>>
            ) {
                super.onResponse(call, response)
                var data = response.body()?.data
                data?.let {
                    storeList.addAll(it)

                    // With exactly one warehouse, that warehouse becomes the choice and overrides
                    // detailModel's id, and the name stops responding to taps and loses its arrow.
                    if (storeList.size > 0 && storeList.size == 1) {
                        vb.warehouseName.text = storeList[0].warehouseName
                        this@ApplyGoodsAfterConfirmActivity.id = storeList[0].warehouseId //默认取第一个!!
                        vb.warehouseName.isClickable = false
                        vb.warehouseName.isFocusable = false
                        vb.warehouseName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    } else { //匹配签收商品上现有的仓库
                        // With several warehouses, or none, the one matching the current id is
                        // pre-marked so the sheet opens with it checked.
                        for (item in storeList) {
                            if (item.warehouseId == id) {
                                item.isSelected = true
                            }
                        }
                        vb.warehouseName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.arrow_right,
                            0
                        ) //恢复显示 [初值不显示 || 后续判断多仓库后再显示]
                    }
                }
            }
        })

        // Bottom sheet over storeList. A tap clears every mark, marks the tapped row, and sets id
        // and the name label from it.
        vb.warehouseName.setOnClickListener {
            var view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_select_warehouse, null)
            var dialog = Dialog(this, R.style.ActionSheetDialogStyle).apply {
                var listView = view.findViewById<RecyclerView>(R.id.listView)
                listView.adapter = StoreAdapter(storeList).apply {
                    setOnItemClickListener { adapter, _, i ->
                        dismiss()
                        for (item in storeList) {
                            item.isSelected = false
                        }
                        storeList[i].isSelected = true
                        vb.warehouseName.text = storeList[i].warehouseName
                        id = storeList[i].warehouseId
                    }
                }
                setContentView(view)
                window?.setGravity(Gravity.BOTTOM)
                window?.setWindowAnimations(R.style.dialogWindowAnim)
                window?.decorView?.setPadding(0, 0, 0, 0)
                window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            }.show()
        }
    }

    /**
     * Keeps each product's num between 0 and exitNum, whether it is changed with the minus and
     * plus buttons or by typing.
     */
    class GoodsListAdapter(val list: MutableList<SalesAfterGoods>) :
        BaseQuickAdapter<SalesAfterGoods, ViewBindingCellViewHolder<ApplyGoodsConfirm2CellBinding>>(
            R.layout.apply_goods_confirm2_cell,
            list
        ) {
        /**
         * One text subscription per quantity field. Rebinding disposes the old one, so a recycled
         * field stops writing into the product it showed before.
         */
        private val numWatchers = HashMap<View, Disposable>()

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ApplyGoodsConfirm2CellBinding> {
            val inflater = LayoutInflater.from(parent.context)
            return ViewBindingCellViewHolder(
                ApplyGoodsConfirm2CellBinding.inflate(inflater, parent, false)
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ApplyGoodsConfirm2CellBinding>,
            item: SalesAfterGoods
        ) {
            if (item.coverUrl.length > 0) holder.viewBinding.img.loadCorner(item.coverUrl, 8f) else holder.viewBinding.img.setImageResource(
                R.drawable.store_default_boder
            )
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsSpecial.text = item.specification
            holder.viewBinding.goodsType.text = item.skuCode
            holder.viewBinding.deliveryNum.text = item.num.toString()
            // Disposed before setText, so filling the field for the new item does not run the
            // previous item's subscriber.
            numWatchers.remove(holder.viewBinding.receiveNum)?.dispose()
            holder.viewBinding.receiveNum.setText(item.num.toString())

            holder.viewBinding.linGoodsType.visibility = View.GONE
            holder.viewBinding.deliveryNums.visibility = View.VISIBLE
            holder.viewBinding.deliveryNums.text = "平台发货：${item.num}"
            holder.viewBinding.linDelivery.visibility = View.GONE

            // The divider is hidden on the last row only.
            if (holder.adapterPosition == list.size - 1) {
                holder.viewBinding.view0.visibility = View.GONE
            } else {
                holder.viewBinding.view0.visibility = View.VISIBLE
            }

            //msg:减法
            holder.viewBinding.reduce.setOnClickListener {
                // At 0 or below, the field is forced to 0 with a toast. Otherwise it drops by one,
                // and reaching 0 switches the minus icon to icon_mall_reduce.
                if (holder.viewBinding.receiveNum.text.toString().length > 0) {
                    var num = Integer.parseInt(holder.viewBinding.receiveNum.text.toString())
                    if (num <= 0) {
                        holder.viewBinding.receiveNum.setText("0")
                        ToastUtils.show("数量低于范围~")
                    } else {
                        holder.viewBinding.receiveNum.setText((--num).toString())
                        if (num <= 0) holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                    }
                    // num is read back from the field after either path, so it always matches the
                    // displayed value.
                    item.num = Integer.parseInt(holder.viewBinding.receiveNum.text.toString())
                }
            }
            //msg:加法
            holder.viewBinding.linReceive.setVisibility(View.GONE)
            holder.viewBinding.add.setOnClickListener {
                if (holder.viewBinding.receiveNum.text.toString().length > 0) {
                    // exitNum caps the count. With an empty field, a tap writes 1.
                    var max = item.exitNum
                    var min = Integer.parseInt(holder.viewBinding.receiveNum.text.toString())
                    if (min >= max) {
                        ToastUtils.show("已达到最大实收数!")
                    } else {
                        holder.viewBinding.receiveNum.setText((++min).toString())
                        holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                    }
                } else {
                    holder.viewBinding.receiveNum.setText("1")
                }
                item.num = Integer.parseInt(holder.viewBinding.receiveNum.text.toString())
            }

            //msg:设置数量变动监听~
            numWatchers[holder.viewBinding.receiveNum] = holder.viewBinding.receiveNum.textChanges().subscribe {
                // textChanges emits the current text as soon as it is subscribed, then again on
                // every edit. A value above exitNum, or one too long for an Int and read as
                // Int.MAX_VALUE, sets both the field and num to exitNum, and an empty field
                // becomes 0. For example, exitNum 5 and a typed 9 give 5.
                if (it.toString().length > 0) {
                    var max = item.exitNum
                    var min = it.toString().toIntOrNull() ?: Int.MAX_VALUE
                    if (min > max) {
                        // Writes go through data at the holder's absolute position, which is the
                        // same product object as item while the row is bound.
                        data[holder.absoluteAdapterPosition].num = max
                        holder.viewBinding.receiveNum.setText(max.toString())
                    } else {
                        data[holder.absoluteAdapterPosition].num = Integer.parseInt(it.toString())
                    }
                } else {
                    data[holder.absoluteAdapterPosition].num = 0
                    holder.viewBinding.receiveNum.setText("0")
                }
            }
        }
    }

    /**
     * Shows the selected or normal image from isSelected. The sheet's click handler keeps at most
     * one row marked.
     */
    class StoreAdapter(list: MutableList<ReceiveGoodsStoreModel>) :
        BaseQuickAdapter<ReceiveGoodsStoreModel, ViewBindingCellViewHolder<SingleTextImgCellBinding>>(
            R.layout.img_cell,
            list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SingleTextImgCellBinding> {
            val inflater = LayoutInflater.from(parent.context)
            return ViewBindingCellViewHolder(
                SingleTextImgCellBinding.inflate(inflater, parent, false)
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SingleTextImgCellBinding>,
            item: ReceiveGoodsStoreModel
        ) {
            holder.viewBinding.title.text = item.warehouseName
            if (item.isSelected) holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_selected)
            else holder.viewBinding.image.setImageResource(R.drawable.partner_set_state_normal)
        }
    }
}
