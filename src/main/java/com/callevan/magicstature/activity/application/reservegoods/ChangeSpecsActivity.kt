/*
 * Lets the user pick quantities across the specification variants of one product so that they add
 * up to a required count, then hands the picks back to the caller. The injected model supplies the
 * product id, the product type and the target count. requestData loads the variants into
 * dataSource, which the adapter shares, and button taps or typed counts change each row's num.
 * refreshCart recomputes the total label, and commitClick checks the sum before finishing with the
 * list as its result.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.Disposable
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
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityChangeSpecs)
class ChangeSpecsActivity : BaseActivity() {
    lateinit var vb: ActivityChangeGoodsSpecsBinding
    /**
     * Filled from the "model" intent extra by the injector below; it supplies productId,
     * productType and the count that commitClick requires.
     */
    @JvmField
    @Autowired
    var model = OrderSelectGoodsModel()
    /**
     * This is the same list instance the adapter holds, so clearing or filling it here changes
     * what the list shows once the adapter is notified.
     */
    var dataSource = arrayListOf<GoodsSpecsItem>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityChangeGoodsSpecsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val adapter = SelectGoodsAdapter(dataSource, vb.numLabel)
        adapter.addChildClickViewIds(R.id.addButton, R.id.minButton)
        vb.listView.adapter = adapter
        adapter.setEmptyView(R.layout.placeholder_view)
        // Each button adds the integer that its view tag parses to. The add button acts only while
        // the count is below 999999, and every change redraws all rows and the total.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = dataSource[position]
            if (view.id == R.id.minButton) {
                if (item.num <= 999999) {
                    item.num += view.tag.toString().intValue()
                    adapter.notifyDataSetChanged()
                    refreshCart()
                }
            } else if (view.id == R.id.addButton) {
                if (item.num < 999999) {
                    item.num += view.tag.toString().intValue()
                    adapter.notifyDataSetChanged()
                    refreshCart()
                }
            }
        }
        // Pull-to-refresh runs the same fetch again, which replaces every row and its count.
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        requestData()
    }

    /**
     * Sums every row's count and finishes only when the sum equals model.num. For example, with
     * model.num 3, rows of 1 and 2 return result code 1 with the list and the original product id
     * and type, while rows of 1 and 1 only show a tip.
     */
    fun commitClick(view: View) {
        var num = 0
        dataSource.forEach {
            num += it.num
        }
        if (num == model.num) {
            val intent = Intent()
            intent.putExtra("goodsSpecs", dataSource)
            intent.putExtra("beforeProductId", model.productId)
            intent.putExtra("beforeProductType", model.productType)
            setResult(1, intent)
            finish()
        } else {
            showTips("请与换货商品数量保持一致")
        }
    }

    /**
     * Totals all row counts, and the label hides when the total is zero. Typed counts change rows
     * without calling this, so the label only catches up on the next tap or fetch.
     */
    fun refreshCart() {
        var num = 0
        dataSource.forEach {
            num += it.num
        }
        vb.numLabel.text = "共" + num + "件"
        vb.numLabel.visibility = if (num > 0) View.VISIBLE else View.GONE
    }


    /**
     * Fetches the variants for the model's product id and type. A body whose data is null leaves
     * the current rows as they are.
     */
    fun requestData() {
        showLoading()
        service.queryGoodsProduct(model.productId,model.productType).enqueue(object : NetworkCallback<MSModel<ArrayList<GoodsSpecsItem>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<ArrayList<GoodsSpecsItem>>>,
                response: Response<MSModel<ArrayList<GoodsSpecsItem>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    // Rows replace the contents of the shared list, so the adapter shows them after
                    // the notify.
                    dataSource.clear()
                    dataSource.addAll(data)
                    vb.listView.adapter?.notifyDataSetChanged()
                    refreshCart()
                }
            }
        })
    }

    class SelectGoodsAdapter(list: MutableList<GoodsSpecsItem>, var numLable: TextView) :
        BaseQuickAdapter<GoodsSpecsItem, ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>>(
            R.layout.order_select_goods_cell,
            list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderSelectGoodsCellBinding> {
            val binding = OrderSelectGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(binding)
        }

        override fun convert(holder: ViewBindingCellViewHolder<OrderSelectGoodsCellBinding>, item: GoodsSpecsItem) {
            holder.viewBinding.goodsImage.loadCorner(item.coverUrl, 7f)
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.goodsPrice.visibility = View.GONE
            holder.viewBinding.goodsUnit.visibility = View.GONE
            holder.viewBinding.goodsStock.text = "规格：" + item.specification
            (holder.viewBinding.numLabel.tag as? Disposable)?.dispose()
            holder.viewBinding.numLabel.setText(item.num.toString())
            holder.viewBinding.numLabel.visibility = if (item.num > 0) View.VISIBLE else View.GONE
            holder.viewBinding.minButton.visibility = if (item.num > 0) View.VISIBLE else View.GONE
            // textChanges emits the current text as soon as it is subscribed, so setting the text
            // first makes that first emission write back the same count.
            holder.viewBinding.numLabel.tag = holder.viewBinding.numLabel
                .textChanges()
                .subscribe {
                    // Clamps typed text into the row: empty text gives 0, a number below 999999 is
                    // kept, and anything else, such as "abc" or "1000000", becomes 999999.
                    if (it.toString().isNotEmpty()) {
                        val count = it.toString().toIntOrNull()
                        if (count != null && count < 999999) {
                            this.data[holder.absoluteAdapterPosition].num =
                                count
                        } else {
                            this.data[holder.absoluteAdapterPosition].num = 999999

                        }
                    } else {
                        this.data[holder.absoluteAdapterPosition].num = 0
                    }
                }
        }
    }
}
