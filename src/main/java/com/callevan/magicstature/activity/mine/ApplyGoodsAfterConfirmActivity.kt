/*
 * Lets the user confirm receipt of after-sales goods into a chosen warehouse. initData shows the
 * product list from the detailModel passed in the route, starts loading warehouses, and wires two
 * controls: the warehouse name opens a bottom-sheet picker that sets id, and the receive button,
 * once id is set, posts a JSON body built from the form and the product list. GoodsListAdapter
 * writes each row's receive quantity back into that same list's num fields, so the quantities the
 * user types are the ones sent. On the success message the screen closes every page except the
 * main and apply-goods screens.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.MiddleMainActivity
import com.callevan.magicstature.activity.erp.ApplyGoodsActivity
import com.callevan.magicstature.activity.work.Main2Activity
import com.callevan.magicstature.databinding.ActivityApplyGoodsConfirmBinding
import com.callevan.magicstature.databinding.ApplyGoodsConfirmCellBinding
import com.callevan.magicstature.databinding.SingleTextImgCellBinding
import com.callevan.magicstature.format
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

const val routeActivityApplyGoodsAfterConfirm = "/activity/applyGoodsAfterConfirm"

class ApplyGoodsAfterConfirmActivity : BaseActivity() {

    /**
     * Warehouse id chosen in the picker; 0 means none has been chosen yet, and the receive button
     * refuses to submit until it is above 0.
     */
    var id: Int = 0

    /**
     * Injected from the route extra of the same name and sent back as requireAfterId.
     */
    @Autowired
    @JvmField
    var requireAfterId: Int = 0

    lateinit var vb: ActivityApplyGoodsConfirmBinding

    /**
     * Injected as an object from the route; its product lists feed both the adapter and the
     * submitted body.
     */
    @Autowired
    @JvmField
    var detailModel = ApplyGoodsAfterDetailModel()

    /**
     * Warehouses loaded by requestStoreData; the picker adapter wraps this list, and its
     * isSelected flags persist between openings of the picker.
     */
    var storeList: ArrayList<ReceiveGoodsStoreModel> = arrayListOf()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityApplyGoodsConfirmBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both Pingzheng views are hidden on this screen; nothing here fills them.
        vb.linPingzheng.visibility = View.GONE
        vb.viewPingzheng.visibility = View.GONE
        requestStoreData()
        // Defaults the entry date to today as yyyy-MM-dd; this text is sent unchanged as
        // enterExitDate.
        val date = Date()
        vb.time.text = date.format("yyyy-MM-dd")
        // Exchange products win when present; otherwise the applied products are shown. The same
        // test is repeated when submitting, so the list sent is the one the user edited.
        if (detailModel.exchangeProducts != null && detailModel.exchangeProducts!!.size > 0) {
            val adapter = GoodsListAdapter(detailModel.exchangeProducts!!)
            vb.listView.adapter = adapter
        } else {
            val adapter = GoodsListAdapter(detailModel.products!!)
            vb.listView.adapter = adapter
        }
        vb.receiveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // With no warehouse chosen, a toast is shown and no dialog opens.
                if (id > 0) {
                    MessageDialog.build(this@ApplyGoodsAfterConfirmActivity)
                        .setTitle("确认将收到的商品入库到仓库 ？")
                        .setMessage("")
                        .setCancelButton("取消")
                        .setOnOkButtonClickListener(object : OnDialogButtonClickListener {
                            override fun onClick(baseDialog: BaseDialog?, v: View?): Boolean {
                                // A linked map keeps the keys in insertion order in the serialized
                                // JSON.
                                val map: MutableMap<String, Any> = linkedMapOf()
                                map["remark"] = vb.remark.text.toString()
                                map["requireAfterId"] = requireAfterId
                                map["warehouseId"] = id
                                map["enterExitDate"] = vb.time.text.toString()
                                // Sends the displayed list itself, so each product carries the num
                                // value last written by GoodsListAdapter.
                                if (detailModel.exchangeProducts != null && detailModel.exchangeProducts!!.size > 0) {
                                    map["requireAfterEnterProducts"] = detailModel.exchangeProducts!!
                                } else {
                                    map["requireAfterEnterProducts"] = detailModel.products!!
                                }
                                val dataJson = Gson().toJson(map)
                                val body = dataJson.toRequestBody("application/json; charset=UTF-8".toMediaType())
                                // The call is asynchronous; the dialog listener returns before any
                                // response arrives.
                                getService().commitAfterGoods(body).enqueue(object : NetworkCallback<MSBaseModel>(){
                                    override fun onResponse(
                                        call: Call<MSBaseModel>,
                                        response: Response<MSBaseModel>
                                    ) {
                                        super.onResponse(call, response)
                                        val model = response.body()
                                        if (model != null) {
                                            // Only the exact success message triggers cleanup; any
                                            // other reply, or a null body, leaves this screen
                                            // open.
                                            if (model.msg.equals("操作成功")) {
                                                // Close every page opened on top of the main and apply-goods screens
                                                for (activity in BaseApplication.activitys) {
                                                    // Instances of these four types fall into the empty
                                                    // branch and stay open; every other tracked
                                                    // activity, including this one, is finished.
                                                    if (activity is MainActivity || activity is ApplyGoodsActivity ||
                                                        activity is Main2Activity || activity is MiddleMainActivity){

                                                    }else{
                                                        // The safe call skips null entries in the tracked
                                                        // list.
                                                        activity?.finish()
                                                    }
                                                }
                                                SpUtils.getInstance().put("isNeedRefreshApplyGoods", true)
                                                ToastUtils.show(model.msg)
                                                finish()
                                            }
                                        }
                                    }
                                })
                                return false
                            }
                        }).setStyle(DialogSettings.STYLE.STYLE_IOS)
                        .show()
                }else{
                    ToastUtils.show("仓库不能为空")
                }
            }

        })
        vb.warehouseName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The picker is rebuilt from dialog_select_warehouse on each tap, so only the
                // storeList objects carry over from a previous opening.
                val view = LayoutInflater.from(this@ApplyGoodsAfterConfirmActivity)
                    .inflate(R.layout.dialog_select_warehouse, null)
                val listView = view.findViewById<RecyclerView>(R.id.listView)
                val dialog = Dialog(
                    this@ApplyGoodsAfterConfirmActivity,
                    R.style.ActionSheetDialogStyle
                )
                // The adapter wraps storeList itself; if the warehouse request has not returned
                // yet, the sheet opens empty.
                val adapter = StoreAdapter(storeList)
                adapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
                        dialog.dismiss()
                        // Clears every flag before setting the tapped one, so at most one
                        // warehouse shows as selected; e.g. picking row 2 after row 0 leaves only
                        // row 2 marked the next time the sheet opens.
                        for (model in storeList) {
                            model.isSelected = false
                        }
                        storeList[position].isSelected = true
                        vb.warehouseName.text = storeList[position].warehouseName
                        id = storeList[position].warehouseId
                    }
                })
                listView.adapter = adapter
                dialog.setContentView(view)
                // Places the sheet at the bottom with no decor padding, at full width and content
                // height.
                dialog.window?.setGravity(Gravity.BOTTOM)
                dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
                dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                val params = dialog.window?.attributes
                params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog.show()
            }
        })
    }

    /**
     * Fetches the warehouse list and appends it to storeList; a null body or data leaves the list
     * unchanged. initData calls it once, so the list is filled a single time per screen.
     */
    fun requestStoreData() {
        getService().store.enqueue(object : NetworkCallback<MSModel<ArrayList<ReceiveGoodsStoreModel>>>(){
            override fun onResponse(
                call: Call<MSModel<ArrayList<ReceiveGoodsStoreModel>>>,
                response: Response<MSModel<ArrayList<ReceiveGoodsStoreModel>>>
            ) {
                super.onResponse(call, response)
                val model = response.body()
                val data = model?.data
                if (data != null) {
                    storeList.addAll(data)
                }
            }
        })
    }

    /**
     * Renders each warehouse as its name with a selected or normal icon, based on isSelected.
     */
    class StoreAdapter : BaseQuickAdapter<ReceiveGoodsStoreModel, ViewBindingCellViewHolder<SingleTextImgCellBinding>> {

        /**
         * The layout id given to the base class is not what gets inflated; onCreateDefViewHolder
         * builds each row from SingleTextImgCellBinding.
         */
        constructor(list: List<ReceiveGoodsStoreModel>) : super(R.layout.img_cell, list)

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SingleTextImgCellBinding> {
            val dataBinding =
                SingleTextImgCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(dataBinding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<SingleTextImgCellBinding>, item: ReceiveGoodsStoreModel) {
            holder.viewBinding.title.text = item.warehouseName
            if (item.isSelected) {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_selected)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_normal)
            }
        }

    }

    /**
     * Binds each product row to an editable receive quantity kept between 0 and the product's
     * exitNum, writing the value back into the product's num.
     */
    class GoodsListAdapter :
        BaseQuickAdapter<SalesAfterGoods, ViewBindingCellViewHolder<ApplyGoodsConfirmCellBinding>> {

        constructor(list: List<SalesAfterGoods>) : super(R.layout.apply_goods_confirm_cell, list)

        /**
         * Tracks the text subscription bound to each holder, so rebinding a recycled holder can
         * dispose the old one first.
         */
        private val disposables = HashMap<ViewBindingCellViewHolder<ApplyGoodsConfirmCellBinding>, Disposable>()

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ApplyGoodsConfirmCellBinding> {
            val dataBinding =
                ApplyGoodsConfirmCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(dataBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ApplyGoodsConfirmCellBinding>,
            item: SalesAfterGoods
        ) {
            if (item.coverUrl.length > 0) {
                holder.viewBinding.img.loadCorner(item.coverUrl, 8f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsType.text = item.skuCode
            // Disposing before any text is set stops the previous item's watcher from reacting to
            // the setText calls below and writing into the wrong product.
            disposables.remove(holder)?.dispose()
            // deliveryNum keeps the value num had at bind time, while receiveNum is the editable
            // copy.
            holder.viewBinding.deliveryNum.text = item.num.toString()
            holder.viewBinding.receiveNum.setText(item.num.toString())

            holder.viewBinding.reduce.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Empty text is ignored. Otherwise, e.g. "1" becomes "0" and the reduce icon
                    // switches to its light form, while "0" stays "0" with an out-of-range toast.
                    if (holder.viewBinding.receiveNum.text.toString().length > 0) {
                        val num: Int = holder.viewBinding.receiveNum.text.toString().toInt()
                        if (num <= 0) {
                            holder.viewBinding.receiveNum.setText("0")
                            ToastUtils.show("数量低于范围~")
                        } else {
                            holder.viewBinding.receiveNum.setText((num - 1).toString())
                            if (num - 1 <= 0) {
                                holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                            }
                        }
                        // The setText above already fires the text watcher, which writes num too;
                        // this line stores the same parsed value.
                        item.num = holder.viewBinding.receiveNum.text.toString().toInt()
                    }
                }
            })

            holder.viewBinding.add.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (holder.viewBinding.receiveNum.text.toString().length > 0) {
                        // exitNum is the upper bound: with exitNum 3, "2" becomes "3", and a
                        // further tap on "3" only shows the maximum toast. Empty text becomes "1".
                        val max = item.exitNum
                        val num: Int = holder.viewBinding.receiveNum.text.toString().toInt()
                        if (num >= max) {
                            ToastUtils.show("已达到最大实收数!")
                        } else {
                            holder.viewBinding.receiveNum.setText((num + 1).toString())
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                        }
                    } else {
                        holder.viewBinding.receiveNum.setText("1")
                    }
                    item.num = holder.viewBinding.receiveNum.text.toString().toInt()
                }
            })

            // Keep the typed amount between 0 and the item's exit quantity
            disposables[holder] = holder.viewBinding.receiveNum.textChanges().subscribe(object :
                Consumer<CharSequence> {
                // RxBinding's textChanges emits the current text on subscribe, so the bound value
                // is checked at once: with num 5 and exitNum 3 the field is reset to "3" and num
                // becomes 3.
                override fun accept(t: CharSequence) {
                    if (t.toString().length > 0) {
                        val max = item.exitNum
                        if (t.toString().toInt() > max) {
                            // Writes through data at the holder's current adapter position rather
                            // than through the captured item.
                            data[holder.absoluteAdapterPosition].num = max
                            // This setText fires accept again with the clamped text, which then
                            // takes the else branch and stores the same value.
                            holder.viewBinding.receiveNum.setText(max.toString())
                        } else {
                            data[holder.absoluteAdapterPosition].num = t.toString().toInt()
                        }
                    } else {
                        // Clearing the field stores 0 and writes "0" back, so the field is never
                        // left empty.
                        data[holder.absoluteAdapterPosition].num = 0
                        holder.viewBinding.receiveNum.setText("0")
                    }
                }
            })
        }

    }

}
