/*
 * Shows two bean amounts from an injected ChangeResultModel above a paged, two-column grid of
 * goods fetched through service.SaleConfidtion. The amounts are written only once the model
 * carries a createTime. requestData pages through the list. pageNum, dataSource and
 * vb.refreshlayout are the state it shares with the refresh and load-more listeners and the
 * network callback. SaleGoodsAdapter renders dataSource in place, so appends become visible after
 * notifyDataSetChanged. Clicking a cell opens goods detail for that position, and two view click
 * handlers leave the page, either back to MainActivity or to the order detail.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.labels.LabelsView
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.MSPageModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.databinding.ActivityBeanOrderResultBinding
import com.callevan.magicstature.databinding.ItemSaleGoodsCellBinding
import com.callevan.magicstature.fragment.mainpage.MagicSelectModel
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.view.CenterImageSpan
import com.callevan.magicstature.view.SaleItemDeCoration
import retrofit2.Call
import retrofit2.Response

//员工福利-转换成功页面

const val routeActivityBeanOrderResult = "/activity/beanOrderResult"

@Route(path = routeActivityBeanOrderResult)
class BeanOrderResultActivity : BaseActivity() {

    lateinit var vb:ActivityBeanOrderResultBinding

    /**
     * Replaced with the parsed "model" extra by BeanOrderResultActivity$$ARouter$$Autowired; read
     * by initData and lookOrderClick.
     */
    @JvmField
    var model = ChangeResultModel()
    var saleGoodsAdapter : SaleGoodsAdapter? = null

    /**
     * One-based page index: load-more bumps it before the request and steps it back if that
     * request fails or returns no data.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Sent as "classifyId" whenever non-null; because it starts at 0, every request carries
     * classifyId 0 unless this is changed.
     */
    var orderStatus : Int?= 0
    /**
     * The same list instance is handed to SaleGoodsAdapter and indexed by the click listener, so
     * it must be mutated in place, never reassigned.
     */
    var dataSource = arrayListOf<MagicSelectModel>()
    override fun initContentView(savedInstanceState: Bundle?) {

        vb = ActivityBeanOrderResultBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The default model has an empty createTime, so the amount views keep their layout values
        // unless a populated model was injected.
        if(model.createTime.isNotEmpty()){
            vb.beanNum.text = model.magicBean.toString()
            vb.remagicNum.text = model.reMagicBean.toString()
        }

        //设置商品列表
        val layoutManage = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Stops StaggeredGridLayoutManager from moving items between columns to fill gaps.
        layoutManage.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

        vb.rvSaleGoods.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Paired with GAP_HANDLING_NONE: re-computes column assignments on each scroll
                // state change so cells re-flow after data changes.
                layoutManage.invalidateSpanAssignments()
            }
        })
        vb.rvSaleGoods.layoutManager = layoutManage
        saleGoodsAdapter = SaleGoodsAdapter(dataSource)
        vb.rvSaleGoods.adapter = saleGoodsAdapter
        // Cell spacing of 7dp, converted to pixels for the decoration.
        vb.rvSaleGoods.addItemDecoration(SaleItemDeCoration(UIUtils.dip2px(7)))

        // position is valid for dataSource because the adapter shows that very list.
        saleGoodsAdapter?.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/activity/MoDouGoodsDetail").withInt(
                "magicId",
                dataSource[position].commodityId
            ).withInt(
                "commodityType",dataSource[position].commodityType
            ).navigation(this)
        }

        // Pull-to-refresh restarts at page 1 and replaces the list.
        vb.refreshlayout.setOnRefreshListener {
            requestData()
        }
        // Load-more appends the next page.
        vb.refreshlayout.setOnLoadMoreListener {
            requestData(true)
        }
        requestData()
    }

    /**
     * With more=false it resets to page 1 and clears the no-more flag. With more=true it asks for
     * pageNum+1. Example: pageNum 2 becomes 3, and a failure or null data returns it to 2.
     */
    fun requestData(more:Boolean = false,showLoading:Boolean = false){

        if(showLoading){
            showLoading()
        }
        if(more){
            pageNum++
        }else{
            // Re-enables load-more after an earlier last page set the flag.
            vb.refreshlayout.setNoMoreData(false)
            pageNum = 1
        }

        val map = mutableMapOf<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        orderStatus?.let {
            map["classifyId"] = it
        }
        val call = service.SaleConfidtion(map)
        call.enqueue(object : NetworkCallback<MSModel<MSPageModel<MagicSelectModel>>>(vb.refreshlayout) {

            override fun onResponse(
                call: Call<MSModel<MSPageModel<MagicSelectModel>>>,
                response: Response<MSModel<MSPageModel<MagicSelectModel>>>
            ) {
                super.onResponse(call, response)
                // Undoes the increment so the next load-more retries the same page.
                if (more && response.body()?.data == null) {
                    pageNum--
                }

                response.body()?.data?.let {

                    Log.e(TAG, "onResponse: ${it.hasNextPage}")

                    // The last page disables further load-more on the callback's refresh layout.
                    if (!it.hasNextPage) {
                        refresh?.setNoMoreData(true);
                    }
                    // A refresh replaces the list; a load-more keeps earlier pages and appends.
                    if (!more) {
                        dataSource.clear();
                    }
                    it.list?.let { item ->
                        dataSource.addAll(item)
                    }

                    // Full rebind, since items may have been cleared as well as added.
                    vb.rvSaleGoods.adapter?.notifyDataSetChanged()

                }

            }

            override fun onFailure(
                call: Call<MSModel<MSPageModel<MagicSelectModel>>>,
                t: Throwable
            ) {
                super.onFailure(call, t)
                if (more) {
                    pageNum--
                }
            }
        })
    }

    /**
     * Finishes every tracked activity except MainActivity, including this one.
     */
    fun lookOtherClick(view:View){//关闭除主页外的所有页面
        for(activity in BaseApplication.activitys){
            if(activity !is MainActivity){
                activity.finish()
            }
        }
    }


    fun lookOrderClick(view:View){//订单详情
        // This page closes first, so back from the order detail does not return here; orderCode
        // comes from the injected model.
        finish()
        ARouter.getInstance()
            .build("/activity/employeeOrderDetail")
            .withString("orderCode",model.orderCode)
            .navigation(this)
    }


    //适配器
    inner class SaleGoodsAdapter(val list:MutableList<MagicSelectModel>):BaseQuickAdapter<MagicSelectModel,ViewBindingCellViewHolder<ItemSaleGoodsCellBinding>>(
        R.layout.item_sale_goods_cell,list) {


        /**
         * Inflates the cell through view binding so convert can reach its views as
         * holder.viewBinding.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ItemSaleGoodsCellBinding> {
            val bind =  ItemSaleGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder<ItemSaleGoodsCellBinding>(bind)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ItemSaleGoodsCellBinding>,
            item: MagicSelectModel
        ) {
            //封面
            val img = holder.viewBinding.image
            img.loadCorner(item.commodityCoverUrl, 10f)

            //标题
            holder.viewBinding.textTitle.text = item.commodityName

            // Only active items (isActive == 1) get the icon drawn in front of the title.
            var span : CenterImageSpan? = null
            if (item.isActive == 1) {
                val drawble = ContextCompat.getDrawable(
                    context,
                    R.drawable.ferris_low_salegoods
                )!!
                drawble.setBounds(0, 0, drawble.intrinsicWidth, drawble.intrinsicHeight)
                span = CenterImageSpan(drawble)
            }
            var nameSpan :SpannableString ?= null;
            span?.let {
                // Two spaces are prefixed and the span covers only index 0. For "Tea" the text
                // becomes "  Tea", the icon replaces the first space and the second leaves a gap.
                nameSpan = SpannableString("  " + item.commodityName)
                nameSpan?.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } ?: let {
                nameSpan = SpannableString(item.commodityName)
            }
            holder.viewBinding.textTitle.text = nameSpan
            //设置蓝豆
            if(item.activePriceStr != null && item.activePriceStr.length > 0){
                holder.viewBinding.textMagicNum.text = item.activePriceStr
            }else{
                holder.viewBinding.textMagicNum.text = item.salePriceStr
            }
            //已售
            holder.viewBinding.textMagicSalenum.text = "已售" + item.salesNum
            //设置标签
            val labels = mutableListOf<String>()
            if (item.isNew == 1) {
                labels.add("新品")
            }
            if (item.isHot == 1) {
                labels.add("爆款")
            }
            labels.addAll(item.tagName!!)
            if (labels.size > 0) {
                with(holder.viewBinding) {
                    label1.visibility = View.VISIBLE
                    label1.setLabels(labels, object : LabelsView.LabelTextProvider<String> {
                        override fun getLabelText(label: TextView?, position: Int, data: String?): CharSequence {
                            // Only a leading "新品" gets the white style. With isNew=0 the first
                            // label, even "爆款", gets the orange style.
                            if (item.isNew == 1 && position == 0) {
                                label!!.setTextColor(Color.parseColor("#FFFFFF"))
                                label.setBackgroundResource(R.drawable.ferris_weight_back)
                            } else {
                                label!!.setTextColor(Color.parseColor("#FF9A00"))
                                label.setBackgroundResource(R.drawable.ferris_normalweight_back)
                            }
                            return data!!
                        }
                    })
                }
            } else {
                // Hidden explicitly because recycled cells may still show an earlier item's
                // labels.
                holder.viewBinding.label1.visibility = View.GONE
            }

        }
    }


}
