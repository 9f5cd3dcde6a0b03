/*
 * Lets the user tick which goods of an after-sales order to exchange and set a quantity for each,
 * then opens the exchange commit screen with the whole detailModel. The router injects detailModel
 * before initData runs. initData gives each product a starting num and binds productDetails to
 * GoodsAdapter. The rows write isSelected and num straight back into those product objects.
 * commitClick then reads the isSelected flags. initContentView must run first, because it assigns
 * vb.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.Disposable
import com.callevan.magicstature.R
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityReturnGoodsBinding
import com.callevan.magicstature.databinding.ReturnGoodsCellBinding
import com.callevan.magicstature.utils.ToastUtils

//换货申请
const val routeActivityExchangeGoods = "/activity/exchangeGoods"
@Route(path = routeActivityExchangeGoods)
class ExchangeGoodsActivity: BaseActivity() {
    var id = 0
    /**
     * The injector replaces this with the model parsed from the "detailModel" extra. If no
     * SerializationService is registered, it stays as this empty default and the list shows no
     * rows.
     */
    @JvmField
    @Autowired(name = "detailModel")
    var detailModel = ApplyGoodsDetailModel()
    lateinit var vb:ActivityReturnGoodsBinding
    var typeList = arrayListOf<ReturnGoodsTypeModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityReturnGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
        vb.navigationBar.vb.tvTitle.text = "换货"
    }

    override fun initData(savedInstanceState: Bundle?) {
        //这里隐藏选择类型标签
        vb.linSelectType.visibility = View.GONE
        // The adapter holds the same productDetails list, so row edits (isSelected, num) land in
        // detailModel itself. Each exchange quantity starts at the received quantity.
        detailModel.productDetails.forEach { it.num = it.receivingNum }
        val adapter = GoodsAdapter(detailModel.productDetails)
        vb.listView.adapter = adapter
        vb.tips.text = "选择换货商品"
    }

    /**
     * Collects the ticked products and proceeds only when there is at least one. It forwards the
     * whole detailModel, not that subset, so the next screen filters by isSelected again. Example:
     * three rows with only the second ticked gives count 1 and navigates; with none ticked, a
     * toast is shown instead.
     */
    fun commitClick(view: View){
        val list = arrayListOf<ProductModel>()
        var count = 0
        detailModel.productDetails.forEach { product ->
            if (product.isSelected){
                count+=1
                list.add(product)
            }
        }
        if (count>0){
            //发起申请
            ARouter.getInstance().build(routeActivityExchangeGoodsCommit).withObject("detailModel",detailModel).navigation(this)
        }else{
            ToastUtils.show("请选择换货商品")
        }
    }

    class GoodsAdapter(list:MutableList<ProductModel>): BaseQuickAdapter<ProductModel, ViewBindingCellViewHolder<ReturnGoodsCellBinding>>(R.layout.return_goods_cell,list){

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ReturnGoodsCellBinding> {
            return ViewBindingCellViewHolder(
                ReturnGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Runs on every bind, including rebinding a recycled holder, so every listener and the
         * text subscription is replaced here for the new item.
         */
        override fun convert(holder: ViewBindingCellViewHolder<ReturnGoodsCellBinding>, item: ProductModel) {
            if (item.coverUrl.isNotEmpty()){
                holder.viewBinding.img.loadCorner(item.coverUrl, 8f)
            }else{
                holder.viewBinding.img.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsCode.text = item.skuCode
            holder.viewBinding.receiveNum.text = "实收：" + item.receivingNum.toString()
            // The field shows item.num, which initData starts at the received quantity.
            (holder.viewBinding.returnNum.tag as? Disposable)?.dispose()
            // This value is set before the new subscription below is made. RxBinding's textChanges
            // emits the current text on subscribe, so that subscription starts from this value.
            holder.viewBinding.returnNum.setText(item.num.toString())
            // Decrement. A value of 0 or below is reset to "0" with a toast. Otherwise the value
            // drops by one, and the icon switches once it reaches 0. Example: "1" becomes "0";
            // pressing again shows the toast. The shown value is then written to item.num.
            holder.viewBinding.reduce.setOnClickListener {
                if (holder.viewBinding.returnNum.text.toString().isNotEmpty()){
                    var num = holder.viewBinding.returnNum.text.toString().toInt()
                    if (num<=0){
                        holder.viewBinding.returnNum.setText("0")
                        ToastUtils.show("数量低于范围~")
                    }else{
                        num-=1
                        holder.viewBinding.returnNum.setText(num.toString())
                        if (num<=0){
                            holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce)
                        }
                    }
                    item.num = holder.viewBinding.returnNum.text.toString().toInt()
                }
            }
            // Increment, capped at receivingNum. With receivingNum 3, "2" becomes "3" and the
            // reduce icon turns dark, while "3" only shows the toast. The text subscription turns
            // empty input into "0", so the field normally holds a number.
            holder.viewBinding.add.setOnClickListener {
                if (holder.viewBinding.returnNum.text.toString().isNotEmpty()){
                    val receNum = item.receivingNum
                    var num = holder.viewBinding.returnNum.text.toString().toInt()
                    if (num>=receNum){
                        ToastUtils.show("已达到最大实收数!")
                    }else{
                        num+=1
                        holder.viewBinding.returnNum.setText(num.toString())
                        holder.viewBinding.reduce.setImageResource(R.drawable.icon_mall_reduce_deep)
                    }
                }else{
                    holder.viewBinding.receiveNum.text = "1"
                }
                item.num = holder.viewBinding.returnNum.text.toString().toInt()
            }
            //数量输入
            holder.viewBinding.returnNum.tag = holder.viewBinding.returnNum.textChanges().subscribe {
                if (it.isNotEmpty()){
                    val receNum = item.receivingNum
                    // Text too large for Int does not parse, becomes Int.MAX_VALUE, and is then
                    // clamped to receivingNum.
                    val num = it.toString().toIntOrNull() ?: Int.MAX_VALUE
                    if (num>receNum){
                        data[holder.absoluteAdapterPosition].num = receNum
                        holder.viewBinding.returnNum.setText(receNum.toString())
                    }else{
                        data[holder.absoluteAdapterPosition].num = it.toString().toInt()
                    }
                }else{
                    data[holder.absoluteAdapterPosition].num = 0
                    holder.viewBinding.returnNum.setText("0")
                }
            }
            //选择checkbox
            holder.viewBinding.checkbox.setOnCheckedChangeListener(null)
            holder.viewBinding.checkbox.isChecked = item.isSelected
            holder.viewBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isSelected = isChecked
            }
        }
    }
}
