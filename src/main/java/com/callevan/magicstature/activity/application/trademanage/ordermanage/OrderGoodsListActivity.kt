/*
 * Shows the goods handed to this screen through routing. The autowired dataSourceObject must be
 * filled before initData runs. initData then unwraps the list, sums the item quantities into a
 * total label and gives the list to an adapter. The adapter binds each row's image, name, size
 * list, prices, count, and an optional specs tag and activity price. Because vb is lateinit,
 * initContentView must run before initData touches it.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityOrderGoodsListBinding
import com.callevan.magicstature.databinding.OrderGoodsListCellBinding
import com.callevan.magicstature.loadCorner

class OrderGoodsListActivity : BaseActivity() {

    lateinit var vb: ActivityOrderGoodsListBinding
    @Autowired
    @JvmField
    var dataSourceObject: MSModel<ArrayList<OrderSelectGoodsModel>> = MSModel()
    var dataSource: ArrayList<OrderSelectGoodsModel> = arrayListOf()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderGoodsListBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        //自动注入参数
        dataSource = dataSourceObject.data!!

        // Sums num over every item: quantities 2 and 3 give 5, shown as "共5件"; an empty list shows
        // "共0件".
        var goodsNum = 0
        for (model in dataSource){
            var goodsNumInt = 0
            goodsNumInt += model.num
            goodsNum += goodsNumInt
        }
        vb.goodsNum.text = "共$goodsNum"+"件"

        //设置适配器
        val adapter = OrderGoodsListAdapter(dataSource)
        vb.listView.adapter = adapter
    }


    /**
     * Builds rows from view binding instead of the layout id, and convert fills every view of a
     * row from one OrderSelectGoodsModel.
     */
    class OrderGoodsListAdapter(list:MutableList<OrderSelectGoodsModel>):
        BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderGoodsListCellBinding>>(R.layout.order_goods_list_cell, list){
        //创建视图的viewHolder
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<OrderGoodsListCellBinding> {
            // attachToRoot is false because the list attaches the row itself; attaching it here
            // would add it twice.
            val viewBinding = OrderGoodsListCellBinding.inflate(
                LayoutInflater.from(parent.context),parent, false)
            return  ViewBindingCellViewHolder(viewBinding)
        }

        //绑定数据到ViewHolder

        override fun convert(helper: ViewBindingCellViewHolder<OrderGoodsListCellBinding>, data: OrderSelectGoodsModel) {
            //商品图片
           helper.viewBinding.goodsImage.loadCorner(data.commodityCoverUrl,7f)
            //商品名称
            helper.viewBinding.goodsName.text = data.commodityName
            //商品规格
            helper.viewBinding.goodsGuige.text = data.commoditySizeList.joinToString(",")
            //商品价格
            helper.viewBinding.goodsPrice.text = "¥${data.unitPrice}"
            //商品数量
            helper.viewBinding.goodsNum.text = "×${data.num}"
            //规格
            // 判断是否需要显示规格tag
            if (data.packageList.size>0){
                // Specs are shown only when packageList has entries. Both branches set visibility
                // because rows are recycled, and a reused row would otherwise keep the previous
                // item's tag.
                helper.viewBinding.goodsSpecs.text = data.specsStr
                helper.viewBinding.goodsSpecs.visibility = View.VISIBLE
            }else{
                helper.viewBinding.goodsSpecs.visibility = View.GONE
            }
            //判断是否需要显示活动价格
            if (data.activePrice.isNotEmpty()){
                // An empty activePrice hides the tag. For "9.9" the tag reads "¥9.9" plus two
                // trailing spaces, after the priceTag text.
                helper.viewBinding.activityPriceTag.visibility = View.VISIBLE
                helper.viewBinding.priceTag.text = "  "+ data.priceTag      // 空两格
                helper.viewBinding.activityPrice.text = "¥"+data.activePrice+"  "  // 空两格
            }else{
                helper.viewBinding.activityPriceTag.visibility = View.GONE
            }

        }

    }

}
