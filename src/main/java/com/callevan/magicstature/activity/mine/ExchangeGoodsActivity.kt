/*
 * Lets the user choose received products from an order detail and set how many of each to
 * exchange, then forwards the detail model to the exchange-commit route. The route's injector
 * supplies detailModel. initData resets each product's num to its received amount and gives the
 * product list to GoodsAdapter. Each row writes num and isSelected back into its own ProductModel.
 * commitClick reads those flags and sends the whole model on.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.utils.ToastUtils

@Route(path = routeActivityExchangeGoods)
class ExchangeGoodsActivity: BaseActivity() {

    /**
     * Exposed as a plain JVM field; the autowired injector replaces this empty default with the
     * parsed model.
     */
    @JvmField
    var detailModel = ApplyGoodsDetailModel()

    var typeList = ArrayList<ReturnGoodsTypeModel>()
    var id = 0

    /**
     * Assigned in initContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vb: ActivityReturnGoodsBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityReturnGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
        vb.navigationBar.findViewById<TextView>(R.id.tvTitle).text = "换货"

    }

    override fun initData(savedInstanceState: Bundle?) {

        // The layout is shared with returns, and its type selector has no role in an exchange.
        vb.linSelectType.visibility = View.GONE
        // Each exchange quantity starts at the full received amount.
        detailModel.productDetails.forEach { it.num = it.receivingNum }
        // Rows edit the same ProductModel objects that detailModel holds, so quantities and
        // selections reach commitClick without any copying back.
        val adapter = GoodsAdapter(detailModel.productDetails)
        vb.listView.adapter = adapter
        vb.tips.text = "选择换货商品"
    }

    /**
     * Navigates only when at least one product is checked. For example, three products with one
     * checked gives selectCount 1, and the whole detailModel is sent, unselected products
     * included, with their isSelected flags.
     */
    fun commitClick(view: View) {
        var selectedList: ArrayList<ProductModel> = arrayListOf()
        var selectCount = 0
        for (item in detailModel.productDetails) {
            if (item.isSelected) {
                selectCount += 1
                selectedList.add(item)
            }
        }
        if (selectCount > 0) {
            // withObject relies on ARouter's SerializationService to turn the model into the extra
            // that the receiving screen parses back.
            ARouter.getInstance().build(routeActivityExchangeGoodsCommit)
                    .withObject("detailModel", detailModel)
                    .navigation(this)
        } else {
            ToastUtils.show("请选择换货商品")
        }
    }


    /**
     * Binds each ProductModel to a recycled row and keeps the row's quantity field and checkbox in
     * step with that item.
     */
    class GoodsAdapter(list: MutableList<ProductModel>): BaseQuickAdapter<ProductModel, ViewBindingCellViewHolder<ReturnGoodsCellBinding>>(R.layout.return_goods_cell, list) {

        /**
         * Inflates through view binding so convert can reach the row's views through
         * holder.viewBinding; the layout id given to the superclass is bypassed here.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ReturnGoodsCellBinding> {
            var vb = ReturnGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(holder: ViewBindingCellViewHolder<ReturnGoodsCellBinding>, item: ProductModel) {

            // Both branches set the image, so a recycled row never keeps the previous product's
            // cover.
            if (item.coverUrl.length > 0) {
                holder.viewBinding.img.loadCorner(item.coverUrl, 8f)
            } else {
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsCode.text = item.skuCode
            holder.viewBinding.receiveNum.text = "实收：" + item.receivingNum
            // The field shows item.num, so an edited quantity survives a rebind. textChanges emits
            // this initial text on subscribe, which writes it back to item.num. The subscription of
            // this view's previous bind is disposed first, so only this item's one reacts to the field.
            (holder.viewBinding.returnNum.tag as? Disposable)?.dispose()
            holder.viewBinding.returnNum.setText(item.num.toString())

            // Decrements down to zero and ignores empty text. For example, 1 becomes 0 and the
            // reduce icon switches to its light variant, while 0 stays 0 with a warning.
            holder.viewBinding.reduce.setOnClickListener {
                if (holder.viewBinding.returnNum.text.toString().isNotEmpty()) {
                    val num = holder.viewBinding.returnNum.text.toString().toInt()
                    if (num <= 0) {
                        holder.viewBinding.returnNum.setText("0")
                        ToastUtils.show("数量低于范围~")
                    } else {
                        val mNum = num - 1
                        holder.viewBinding.returnNum.setText(mNum.toString())
                        if (mNum <= 0) {
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                        }
                    }
                    item.num = holder.viewBinding.returnNum.text.toString().toInt()
                }
            }

            // Increments up to receivingNum. For example, with receivingNum 3 the field goes from
            // 2 to 3, and a further tap at 3 only shows a toast.
            holder.viewBinding.add.setOnClickListener {
                if (holder.viewBinding.returnNum.text.toString().isNotEmpty()) {

                    val maxCount = item.receivingNum
                    val num = holder.viewBinding.returnNum.text.toString().toInt()
                    if (num >= maxCount) {
                        ToastUtils.show("已达到最大实收数!")
                    } else {
                        val mNum = num + 1
                        holder.viewBinding.returnNum.setText(mNum.toString())
                        // The quantity is now above zero, so the reduce icon switches back to its
                        // deep variant.
                        holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                    }
                } else {
                    holder.viewBinding.receiveNum.text = "1"
                }
                item.num = holder.viewBinding.returnNum.text.toString().toInt()
            }

            //退货数量
            holder.viewBinding.returnNum.tag = holder.viewBinding.returnNum.textChanges()
                    .subscribe {
                        // The subscription is kept in the field's tag so that the next bind of
                        // this view can dispose it. Text above receivingNum, or text that is not
                        // an Int, is clamped to receivingNum, and empty text becomes 0. For
                        // example, with receivingNum 5, typing 12 stores 5 and resets the field,
                        // whose new text comes back here as 5 and is stored unchanged.
                        if (it.toString().isNotEmpty()) {
                            val maxCount = item.receivingNum
                            val num = it.toString().toIntOrNull() ?: Int.MAX_VALUE
                            if (num > maxCount) {
                                // Writes through the holder's current position in data rather than
                                // through the captured item.
                                data[holder.absoluteAdapterPosition].num = maxCount
                                holder.viewBinding.returnNum.setText(maxCount.toString())
                            } else {
                                data[holder.absoluteAdapterPosition].num = it.toString().toInt()
                            }
                        } else {
                            data[holder.absoluteAdapterPosition].num = 0
                            holder.viewBinding.returnNum.setText("0")
                        }
                    }

            //选择
            holder.viewBinding.checkbox.setOnCheckedChangeListener(null)
            // The listener was removed just above, so this assignment cannot fire the previous
            // bind's listener and copy this state into another item.
            holder.viewBinding.checkbox.isChecked = item.isSelected
            // isSelected is what commitClick counts to decide whether to navigate.
            holder.viewBinding.checkbox.setOnCheckedChangeListener { compoundButton, b ->
                item.isSelected = b
            }
        }
    }



}
