/*
 * Lets the user choose a refund type and, for returns, which received goods to send back and how
 * many, then passes the order on to the commit screen. initData seeds each product's return count,
 * binds GoodsAdapter to the order's own product list and builds the two refund types. Both the
 * type label and its arrow open showDialog, where a tap stores the type in id and shows or hides
 * the goods list. commitClick reads id and the isSelected flags that GoodsAdapter wrote onto the
 * products. It navigates only when a type is chosen and, for type 1, at least one product is
 * checked.
 */
package com.callevan.magicstature.activity.mine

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
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.Disposable
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityReturnGoodsBinding
import com.callevan.magicstature.databinding.ReturnGoodsCellBinding
import com.callevan.magicstature.databinding.SingleTextImgCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.utils.ToastUtils

const val routeActivityReturnGoods = "/activity/returnGoods"

@Route(path = routeActivityReturnGoods)
class ReturnGoodsActivity : BaseActivity() {

    /**
     * Marked for ARouter injection from the extra named detailModel; if nothing is injected the
     * default instance is kept, and its product list is what every row reads and writes.
     */
    @Autowired()
    @JvmField
    var detailModel = ApplyGoodsDetailModel()
    lateinit var vb: ActivityReturnGoodsBinding
    var typeList = ArrayList<ReturnGoodsTypeModel>()
    /**
     * Chosen refund type id: 0 until a type is tapped in showDialog, then 1 or 2 as built in
     * initData. commitClick refuses to continue while it is 0.
     */
    var id = 0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityReturnGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The rows are the ProductModel objects from detailModel.productDetails. Checkbox and
        // count edits are written onto them, and commitClick reads them back.
        // Each return count starts at the received count.
        detailModel.productDetails.forEach { it.num = it.receivingNum }
        val adapter = GoodsAdapter(detailModel.productDetails)
        vb.listView.adapter = adapter

        // Type 1 keeps the goods list visible and requires a checked product; type 2 hides the
        // list in showDialog and skips that check in commitClick.
        val typeModel = ReturnGoodsTypeModel()
        typeModel.typeName = "退货并退款"
        typeModel.isSelected = false
        typeModel.typeId = 1

        val typeModel2 = ReturnGoodsTypeModel()
        typeModel2.typeName = "只退款"
        typeModel2.isSelected = false
        typeModel2.typeId = 2

        typeList.add(typeModel)
        typeList.add(typeModel2)

        vb.typeLabel.setOnClickListener {
            showDialog()
        }

        vb.arrowImage.setOnClickListener {
            showDialog()
        }
    }

    /**
     * count is the number of checked products. Cases: id 0 shows the choose-type toast; id 1 with
     * no checked product shows the choose-goods toast; id 1 with one or more, or id 2 with any,
     * navigates with the whole detailModel plus id, and the commit screen picks the checked
     * products out again itself.
     */
    fun commitClick(view: View) {
        var count = 0
        var list = ArrayList<ProductModel>()
        detailModel.productDetails.forEach {
            if (it.isSelected) {
                count++
                list.add(it)
            }
        }

        if (id > 0) {
            if (id == 1) {
                if (count > 0) {
                    ARouter.getInstance().build(routeActivityReturnGoodsCommit)
                        .withObject("detailModel", detailModel).withInt("id", id).navigation(this)
                } else {
                    ToastUtils.show("请选择退货商品")
                }
            } else {
                ARouter.getInstance().build(routeActivityReturnGoodsCommit)
                    .withObject("detailModel", detailModel).withInt("id", id).navigation(this)
            }
        } else {
            ToastUtils.show("请先选择退款方式")
        }
    }

    /**
     * Builds a new bottom sheet on every call from the shared warehouse picker layout, retitled
     * and filled with typeList, so selection flags left on typeList show up each time it opens.
     */
    fun showDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_select_warehouse, null)
        val listView = view.findViewById<RecyclerView>(R.id.listView)
        view.findViewById<TextView>(R.id.title).text = "退款方式"
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)

        //设置RecyclerView
        val adapter = typeAdapter(typeList)
        // A tap closes the sheet, leaves only the tapped type selected, shows its name and stores
        // its id. INVISIBLE for type 2 hides the goods list and tips but keeps their space; any
        // other type shows both again.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            dialog.dismiss()
            typeList.forEach {
                it.isSelected = false
            }
            typeList[i].isSelected = true
            vb.typeLabel.text = typeList[i].typeName
            id = typeList[i].typeId
            if (id == 2) {
                vb.listView.visibility = View.INVISIBLE
                vb.tips.visibility = View.INVISIBLE
            } else {
                vb.listView.visibility = View.VISIBLE
                vb.tips.visibility = View.VISIBLE
            }
        }
        listView.adapter = adapter
        dialog.setContentView(view)
        //获取窗体
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        //设置显示动画
        window?.setWindowAnimations(R.style.dialogWindowAnim)
        window?.decorView?.setPadding(0, 0, 0, 10)
        //设置窗体大小
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    /**
     * Row adapter for returnable goods: a checkbox, the received count and a minus/plus field for
     * the return count, each change written back onto that row's ProductModel.
     */
    class GoodsAdapter(list: MutableList<ProductModel>) :
        BaseQuickAdapter<ProductModel, ViewBindingCellViewHolder<ReturnGoodsCellBinding>>(
            R.layout.return_goods_cell, list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewBindingCellViewHolder<ReturnGoodsCellBinding> {
            return ViewBindingCellViewHolder(
                ReturnGoodsCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ReturnGoodsCellBinding>, item: ProductModel
        ) {
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.img.loadCorner(item.coverUrl, 8f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsCode.text = item.skuCode
            holder.viewBinding.receiveNum.text = "实收：" + item.receivingNum
            // The field shows num, which starts at the received count, so an edit survives a rebind.
            (holder.viewBinding.returnNum.tag as? Disposable)?.dispose()
            holder.viewBinding.returnNum.setText(item.num.toString())

            //减少操作
            holder.viewBinding.reduce.setOnClickListener {
                // Decrements by one with a floor of 0 and copies the result into item.num.
                // Example: 3 becomes 2; 1 becomes 0 and swaps in the plain reduce icon; 0 stays 0
                // with the out-of-range toast. An empty field does nothing.
                if (holder.viewBinding.returnNum.text.toString().isNotEmpty()) {
                    val num: Int = holder.viewBinding.returnNum.text.toString().toInt()
                    if (num <= 0) {
                        holder.viewBinding.returnNum.setText("0")
                        ToastUtils.show("数量低于范围~")
                    } else {
                        holder.viewBinding.returnNum.setText((num - 1).toString())
                        if (num - 1 <= 0) {
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                        }
                    }
                    item.num = holder.viewBinding.returnNum.text.toString().toInt()
                }
            }

            //增加操作
            holder.viewBinding.add.setOnClickListener {
                // Increments by one up to receivingNum. Example with receivingNum 5: field 4
                // becomes 5 and the reduce icon turns to the deep variant; field 5 stays and shows
                // the maximum toast. The final text is then parsed into item.num.
                if (holder.viewBinding.returnNum.text.toString().isNotEmpty()) {
                    val maxNum: Int = item.receivingNum.toInt()
                    val num: Int = holder.viewBinding.returnNum.text.toString().toInt()
                    if (num >= maxNum) {
                        ToastUtils.show("已达到最大实收数!")
                    } else {
                        holder.viewBinding.returnNum.setText((num + 1).toString())
                        holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                    }
                } else {
                    holder.viewBinding.receiveNum.setText("1")
                }
                item.num = holder.viewBinding.returnNum.text.toString().toInt()
            }

            // textChanges emits the current text on subscribe and again on every edit, including
            // the buttons' setText calls. A value above receivingNum is clamped: typing 9 with
            // receivingNum 5 stores 5 and rewrites the field. An empty field stores 0 and writes
            // 0. The model is found by the holder's current absoluteAdapterPosition.
            holder.viewBinding.returnNum.tag = holder.viewBinding.returnNum.textChanges().subscribe {
                if (it.toString().isNotEmpty()) {
                    if (it.toString().toInt() > item.receivingNum) {
                        data[holder.absoluteAdapterPosition].num = item.receivingNum
                        holder.viewBinding.returnNum.setText(item.receivingNum.toString())
                    } else {
                        data[holder.absoluteAdapterPosition].num = it.toString().toInt()
                    }
                } else {
                    data[holder.absoluteAdapterPosition].num = 0
                    holder.viewBinding.returnNum.setText("0")
                }
            }

            //多选
            holder.viewBinding.checkbox.setOnCheckedChangeListener(null)
            // The listener was cleared just before this, so restoring the checked state on a
            // recycled row cannot fire the old item's listener and change its isSelected.
            holder.viewBinding.checkbox.isChecked = item.isSelected
            holder.viewBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isSelected = isChecked
            }
        }
    }

    /**
     * Lists refund types with a selected or normal icon chosen from isSelected; it only reads the
     * flags, which showDialog's click handler sets.
     */
    class typeAdapter(list: MutableList<ReturnGoodsTypeModel>) :
        BaseQuickAdapter<ReturnGoodsTypeModel, ViewBindingCellViewHolder<SingleTextImgCellBinding>>(
            layoutResId = R.layout.img_cell, list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewBindingCellViewHolder<SingleTextImgCellBinding> {
            return ViewBindingCellViewHolder(
                SingleTextImgCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SingleTextImgCellBinding>,
            item: ReturnGoodsTypeModel
        ) {
            holder.viewBinding.title.text = item.typeName
            if (item.isSelected) {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_selected)
            } else {
                holder.viewBinding.image.setImageResource(R.drawable.icon_apply_goods_normal)
            }
        }
    }
}
