/*
 * Lets the user pick which received products to return and how many, choose one of two refund
 * types, and pass the result on to the commit screen. initData sets each product's return count to
 * its received quantity, binds the product list to GoodsAdapter, and builds the two type options
 * in typeList. showDialog lists typeList in a bottom dialog and stores the pick in id, which
 * commitClick checks before routing onward. The list rows, the dialog and commitClick all read and
 * write the same ProductModel and ReturnGoodsTypeModel objects, so no state is copied between
 * them.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityReturnGoodsBinding
import com.callevan.magicstature.databinding.ReturnGoodsCellBinding
import com.callevan.magicstature.databinding.SingleTextImgCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.utils.ToastUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

@Route(path = routeActivityReturnGoods)
class ReturnGoodsActivity : BaseActivity() {

    /**
     * Holds the typeId of the chosen refund type. It stays 0 until a dialog pick, and commitClick
     * treats 0 as no choice made.
     */
    var id: Int = 0

    /**
     * ARouter's Autowired injection writes this field directly, which needs JvmField. If nothing
     * is injected, the empty default model stays in place.
     */
    @JvmField
    @Autowired
    var detailModel: ApplyGoodsDetailModel = ApplyGoodsDetailModel()

    lateinit var vb: ActivityReturnGoodsBinding
    /**
     * Shared with every dialog's adapter, so the isSelected flags persist and a reopened dialog
     * shows the last pick.
     */
    var typeList = arrayListOf<ReturnGoodsTypeModel>()
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityReturnGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The adapter shares the productDetails items, so checkbox and quantity edits land on the
        // same objects commitClick reads and forwards. Each return count starts at the received quantity.
        detailModel.productDetails.forEach { it.num = it.receivingNum }
        val adapter = GoodsAdapter(detailModel.productDetails)

        vb.listView.adapter = adapter

        // Both options start unselected, so no icon is marked and id stays 0 until the user picks
        // one. typeId 1 later requires a selected product and typeId 2 hides the product list.
        val temp1 = ReturnGoodsTypeModel();
        temp1.typeName = "退货并退款"
        temp1.isSelected = false
        temp1.typeId = 1

        val temp2 = ReturnGoodsTypeModel();
        temp2.typeName = "只退款"
        temp2.isSelected = false
        temp2.typeId = 2
        typeList.add(temp1)
        typeList.add(temp2)

        vb.typeLabel.setOnClickListener {
            showDialog()
        }
        vb.arrowImage.setOnClickListener {
            showDialog()
        }
    }

    /**
     * Counts the checked products. With id 1, at least one must be checked. Any other positive id
     * navigates without that check, and id 0 shows a toast. The whole detailModel is sent,
     * unfiltered, so the commit screen gets the isSelected flags and num values set on each
     * product. For example, id 1 with two checked rows navigates, while id 1 with none only shows
     * a toast.
     */
    fun commitClick(view: View) {
        var productModels = arrayListOf<ProductModel>()
        var num: Int = 0
        detailModel.productDetails.map {
            if (it.isSelected) {
                num++
                productModels.add(it)
            }
        }
        if (id > 0) {
            if (id == 1 && num > 0) {
                ARouter.getInstance().build(routeActivityReturnGoodsCommit).withObject("detailModel", detailModel)
                    .withInt("id",id).navigation(this)
            }else if(id == 1 && num <= 0){
                ToastUtils.show("请选择退货商品")
            } else {
                ARouter.getInstance().build(routeActivityReturnGoodsCommit).withObject("detailModel", detailModel)
                    .withInt("id",id).navigation(this)
            }
        }else{
            ToastUtils.show("请先选择退款方式")
        }

    }

    /**
     * Binds one row per ProductModel. Checkbox, buttons and typed input all write back into that
     * same model, not into a copy.
     */
    class GoodsAdapter(
        list: MutableList<ProductModel>,
    ) :
        BaseQuickAdapter<ProductModel, ViewBindingCellViewHolder<ReturnGoodsCellBinding>>(
            R.layout.return_goods_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ) = ViewBindingCellViewHolder(
            ReturnGoodsCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        override fun convert(holder: ViewBindingCellViewHolder<ReturnGoodsCellBinding>, item: ProductModel) {
            // Uses a placeholder drawable when coverUrl is empty, and otherwise loads the cover
            // with an 8f corner radius.
            if (item.coverUrl.isNotEmpty()) holder.viewBinding.img.loadCorner(item.coverUrl, 8f) else holder.viewBinding.img.setImageResource(
                R.drawable.store_default_boder
            )
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsCode.text = item.skuCode
            holder.viewBinding.receiveNum.text = "实收：" + item.receivingNum
            // The field shows num, which initData starts at the full received quantity, so an edit
            // survives a rebind. The textChanges subscription below copies it back into num.
            (holder.viewBinding.returnNum.tag as? Disposable)?.dispose()
            holder.viewBinding.returnNum.setText(item.num.toString())
            // Steps the field down by one and never below 0, then saves the result into num.
            // Examples: "3" becomes 2; "1" becomes 0 and switches to the light reduce icon; "0"
            // stays 0 and shows a toast. An empty field does nothing.
            holder.viewBinding.reduce.setOnClickListener {
                if (holder.viewBinding.returnNum.text.toString().isNotEmpty()) {
                    var num = holder.viewBinding.returnNum.text.toString().toInt()
                    if (num <= 0) {
                        holder.viewBinding.returnNum.setText("0")
                        ToastUtils.show("数量低于范围~")
                    } else {
                        holder.viewBinding.returnNum.setText("${--num}")
                        if (num <= 0) {
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                        }
                    }
                    item.num = holder.viewBinding.returnNum.text.toString().toInt()
                }
            }
            // Steps up by one, capped at receivingNum. With receivingNum 3, "2" becomes 3, while
            // "3" stays and shows a toast. Each increase also restores the darker reduce icon.
            holder.viewBinding.add.setOnClickListener {
                if (holder.viewBinding.returnNum.text.toString().isNotEmpty()) {
                    val max = item.receivingNum
                    val num = holder.viewBinding.returnNum.text.toString().toInt()
                    if (num >= max) {
                        ToastUtils.show("已达到最大实收数!")
                    } else {
                        holder.viewBinding.returnNum.setText("${num + 1}")
                        holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                    }
                } else {
                    holder.viewBinding.receiveNum.text = "1"
                }
                item.num = holder.viewBinding.returnNum.text.toString().toInt()
            }

            // The Disposable is kept in the view's tag so the next bind of this recycled view
            // disposes it first. Otherwise an old subscription would keep writing into another
            // row's item. RxBinding's textChanges also emits the current text right away on
            // subscribe.
            holder.viewBinding.returnNum.tag = holder.viewBinding.returnNum.textChanges()
                .subscribe(object : Consumer<CharSequence> {
                    override fun accept(t: CharSequence) {
                        if (t.toString().isNotEmpty()) {
                            // Looks the item up by the holder's current position, then clamps
                            // typed values to receivingNum. With receivingNum 5, typing "12" sets
                            // num to 5 and rewrites the field to "5". A number too large for Int
                            // parses to null, is treated as Int.MAX_VALUE, and is clamped the same
                            // way.
                            val max = data.get(holder.absoluteAdapterPosition).receivingNum
                            if ((t.toString().toIntOrNull() ?: Int.MAX_VALUE) > max) {
                                data.get(holder.absoluteAdapterPosition).num = max
                                holder.viewBinding.returnNum.setText(max.toString())
                            } else {
                                data.get(holder.absoluteAdapterPosition).num =
                                    t.toString().toInt()
                            }
                        } else {
                            // An emptied field counts as 0, both in the model and in the field.
                            data.get(holder.absoluteAdapterPosition).num = 0
                            holder.viewBinding.returnNum.setText("0")
                        }
                    }
                })

            // The old listener is removed before isChecked is set, so a recycled view's previous
            // listener cannot copy this item's state into the item it was bound to before.
            holder.viewBinding.checkbox.setOnCheckedChangeListener(null)
            holder.viewBinding.checkbox.isChecked = item.isSelected
            holder.viewBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isSelected = isChecked
            }


        }
    }

    /**
     * Builds a new Dialog and adapter on each call, using typeList's current flags. A pick clears
     * every flag, marks the chosen row, shows its name in typeLabel and stores its typeId in id.
     */
    fun showDialog() {
        val guide = LayoutInflater.from(this).inflate(R.layout.dialog_select_warehouse, null)
        val listView = guide.findViewById<RecyclerView>(R.id.listView)
        val titleLabel = guide.findViewById<TextView>(R.id.title)
        titleLabel.text = "退款方式"
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        val adapter = typeAdapter(typeList)
        adapter.setOnItemClickListener { adapter, view, position ->
            dialog.dismiss()
            typeList.map {
                it.isSelected = false
            }
            typeList[position].isSelected = true
            vb.typeLabel.text = typeList[position].typeName
            id = typeList[position].typeId
            // Type 2 hides the product list and tips with INVISIBLE, so they keep their layout
            // space. Any other pick shows them again.
            if (id == 2){
                vb.listView.visibility = View.INVISIBLE
                vb.tips.visibility = View.INVISIBLE
            }else{
                vb.listView.visibility = View.VISIBLE
                vb.tips.visibility = View.VISIBLE
            }
        }
        listView.adapter = adapter
        dialog.setContentView(guide)
        // Shows the dialog as a full-width, content-height sheet at the bottom of the window.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
        dialog.window?.decorView?.setPadding(0, 0, 0, 10)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    /**
     * Shows each refund type with a selected or normal icon, based on the isSelected flags set in
     * showDialog.
     */
    class typeAdapter(
        list: MutableList<ReturnGoodsTypeModel>,
    ) :
        BaseQuickAdapter<ReturnGoodsTypeModel, ViewBindingCellViewHolder<SingleTextImgCellBinding>>(
            R.layout.img_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ) = ViewBindingCellViewHolder(
            SingleTextImgCellBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

        override fun convert(
            holder: ViewBindingCellViewHolder<SingleTextImgCellBinding>,
            item: ReturnGoodsTypeModel,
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
