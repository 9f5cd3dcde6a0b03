/*
 * Lets the user split a fixed quantity of a product across its specifications and hand that split
 * back to the calling screen. Specs are fetched into dataSource using the product id and type from
 * the injected model. The adapter shares dataSource directly, so refilling that list and notifying
 * redraws the rows. Each row's plus and minus buttons and its editable count change an item's num
 * in place, and refreshCart then recomputes the total label. commitClick only finishes when the
 * summed nums equal model.num, returning the list with the original product id and type.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityChangeGoodsSpecsBinding
import com.callevan.magicstature.databinding.OrderSelectGoodsCellBinding
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import retrofit2.Call
import retrofit2.Response

class ChangeSpecsActivity: BaseActivity() {
    /**
     * Filled by the ARouter injector from the "model" string extra; if no SerializationService is
     * registered, this default empty model stays.
     */
    @Autowired(name = "model")
    @JvmField
    var model = OrderSelectGoodsModel()

    /**
     * Rows show image, name, spec and count, with price and unit hidden, and write counts straight
     * into the adapter's data list, which is the activity's dataSource.
     */
    internal class SelectGoodsAdapter(list: MutableList<GoodsSpecsItem>,
                                      var numLable: TextView) :
        BaseQuickAdapter<GoodsSpecsItem, ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>>(R.layout.order_select_goods_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<OrderSelectGoodsCellBinding> {
            return ViewBindingCellViewHolder(OrderSelectGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>, item: GoodsSpecsItem) {
            holder.viewBinding.goodsImage.loadCorner(item.coverUrl, 7f)
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsPrice.visibility = View.GONE
            holder.viewBinding.goodsUnit.visibility = View.GONE
            holder.viewBinding.goodsStock.text = "规格：" + item.specification
            holder.viewBinding.numLabel.text = item.num.toString()
            // The count and the minus button hide at zero, so a row only offers decreasing once it
            // holds something.
            holder.viewBinding.numLabel.visibility = if (item.num > 0) View.VISIBLE else View.GONE
            holder.viewBinding.minButton.visibility = if (item.num > 0) View.VISIBLE else View.GONE
            // Typing into the count writes back into the row's item: empty text stores 0 and
            // values at or above 999999 are capped, so "1500000" stores 999999 while "12" stores
            // 12. The position is read when the text changes, so the holder's current row gets the
            // value.
            holder.viewBinding.numLabel.textChanges().subscribe { s: CharSequence ->
                if (s.toString().isNotEmpty()){
                    if (s.toString().toInt() < 999999 ){
                        data[holder.absoluteAdapterPosition].num = s.toString().toInt()
                    } else {
                        data[holder.absoluteAdapterPosition].num = 999999
                    }
                } else {
                    data[holder.absoluteAdapterPosition].num = 0
                }
            }
        }
    }

    /**
     * Shared by reference with the adapter and read by refreshCart and commitClick; requestData
     * replaces its contents in place rather than swapping the list.
     */
    var dataSource = ArrayList<GoodsSpecsItem>()
    lateinit var vb: ActivityChangeGoodsSpecsBinding

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityChangeGoodsSpecsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Built here rather than in initContentView's caller order because vb must already be
        // inflated to pass its label.
        val adapter = SelectGoodsAdapter(dataSource, vb.numLabel)
        // Only these two child ids are routed to the click listener below.
        adapter.addChildClickViewIds(R.id.addButton, R.id.minButton)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)

        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val dtModel = dataSource[position]
                when (view.id) {
                    R.id.minButton -> {
                        if (dtModel.num > 999999){
                            // 商品库存大于999999时不再增加
                        } else {
                            // The step comes from the button's tag parsed as an int; the whole
                            // list is then redrawn and the total label recomputed.
                            dtModel.num += view.tag.toString().intValue()
                            adapter.notifyDataSetChanged()
                            refreshCart()
                        }
                    }
                    R.id.addButton -> {
                        // Adding stops once the count reaches 999999, the same cap the text
                        // watcher applies.
                        if (dtModel.num >= 999999){
                            // 商品库存大于999999时不再增加
                        } else {
                            dtModel.num += view.tag.toString().intValue()
                            adapter.notifyDataSetChanged()
                            refreshCart()
                        }
                    }
                }
            }
        })
        // Pull to refresh refetches the specs, replacing the current counts with server data.
        vb.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                requestData()
            }
        })

        requestData()
    }

    fun commitClick(view: View) {
        // Sums every row's count. For example, with model.num 3, rows holding 1 and 2 give 3 and
        // the result is returned, while rows holding 1 and 1 show the mismatch tip and the screen
        // stays open.
        var num = 0
        for (item in dataSource) {
            num += item.num
        }
        if ( num == model.num ){
            val intent = Intent()
            intent.putExtra("goodsSpecs", dataSource)
            intent.putExtra("beforeProductId", model.productId)
            intent.putExtra("beforeProductType", model.productType)
            // Result code 1 carries the list under "goodsSpecs" and the original id and type under
            // the "before" keys.
            setResult(1, intent)
            finish()
        } else {
            showTips("请与换货商品数量保持一致")
        }

    }

    fun refreshCart() {
        var num = 0
        for (item in dataSource) {
            num += item.num
        }

        // Shows 共N件 for the summed count and hides the label when the sum is zero.
        vb.numLabel.text = "共$num"+"件"
        vb.numLabel.visibility = if (num > 0) View.VISIBLE else View.GONE
    }

    /**
     * Loads the specs for model's product. The adapter holds dataSource itself, so refilling it
     * and notifying is enough to show the rows.
     */
    fun requestData() {
        showLoading()
        service.queryGoodsProduct(model.productId, model.productType).enqueue(object : NetworkCallback<MSModel<ArrayList<GoodsSpecsItem>>>(){
            override fun onResponse(call: Call<MSModel<ArrayList<GoodsSpecsItem>>>, response: Response<MSModel<ArrayList<GoodsSpecsItem>>>) {
                super.onResponse(call, response)
                val models = response.body()?.data
                // A missing body or data leaves the current rows and counts unchanged.
                if (models != null){
                    dataSource.clear()
                    dataSource.addAll(models)
                    vb.listView.adapter?.notifyDataSetChanged()
                    refreshCart()
                }
            }
        })
    }
}
