/*
 * Shows a promotion screen made of an optional banner image and a vertical list of goods with a
 * footer. initData sends the banner request and starts the goods request only from inside its
 * onResponse, so the two calls always run in that order. The banner data kept in adlist decides
 * how the list is laid out, and the goods kept in salegoodslist fill the adapter. Tapping a goods
 * row opens its detail screen with request code 1, and a result code of 2 from that screen closes
 * this one as well.
 */
package com.callevan.magicstature.activity.ferris

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.trademanage.ordermanage.ShopAdvertisingModel
import com.callevan.magicstature.databinding.ActivityFerrisSaleGoodsBinding
import com.callevan.magicstature.databinding.ItemFerrisSaleGoodsCellBinding
import com.callevan.magicstature.fragment.mainpage.MagicSeckillModel
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import retrofit2.Call
import retrofit2.Response

class FerrisSaleGoodsActivity : BaseActivity() {
    override fun initContentView(savedInstanceState: Bundle?) {
        // initData and both network callbacks read vb, which is assigned only here.
        vb = ActivityFerrisSaleGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    lateinit var vb:ActivityFerrisSaleGoodsBinding
    /**
     * Filled by the first response; only its first element is ever displayed.
     */
    var adlist:MutableList<ShopAdvertisingModel>? = mutableListOf()
    var salegoodslist:MutableList<MagicSeckillModel>? = mutableListOf()
    /**
     * Read by SaleGoodsAdapter.convert, which can only run after initData has set it because the
     * adapter is created inside initData's callbacks.
     */
    lateinit var typeface:Typeface
    override fun initData(savedInstanceState: Bundle?) {
        typeface = Typeface.createFromAsset(resources.assets,"DIN1451.ttf")
        ImmersionBar.setTitleBar(this,vb.toolbar)
        ImmersionBar.with(this)
            .navigationBarColor(R.color.transparent)
            .keyboardEnable(false)
            .init()
        vb.ivBack.setOnClickListener {
            finish()
        }
        /**
         * 模豆多专区
         */
        getService().getList(17)
            .enqueue(object :
                NetworkCallback<MSModel<ArrayList<ShopAdvertisingModel>>>() {
                // Calls super first, then copies the banners; if the body is null or the list is
                // empty, adlist keeps its previous contents (at first an empty list).
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ShopAdvertisingModel>>>,
                    response: Response<MSModel<ArrayList<ShopAdvertisingModel>>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    val data = model?.data
                    if(data!=null&&data.size>0){
                        adlist?.clear()
                        adlist?.addAll(data)
                    }
                    /**
                     * 魔豆多专区数据
                     */
                    getService().getMagicSeckill()
                        .enqueue(object :
                            NetworkCallback<MSModel<List<MagicSeckillModel>>>() {
                            // Runs only after the banner response has been handled, so adlist is
                            // already up to date when the layout branch below checks it.
                            override fun onResponse(
                                call: Call<MSModel<List<MagicSeckillModel>>>,
                                response: Response<MSModel<List<MagicSeckillModel>>>
                            ) {
                                val model = response.body()
                                val data = model?.data
                                if(adlist!=null&&adlist!!.size>0){
                                    vb.ferrisSaleImage.visibility = View.VISIBLE
                                    val fiv = vb.ferrisSaleImage
                                    val flp = fiv.layoutParams as RelativeLayout.LayoutParams
                                    flp.width = ViewGroup.LayoutParams.MATCH_PARENT
                                    // Keeps the banner at a 355:190 aspect ratio using integer
                                    // math, e.g. a 1080 px wide screen gives 1080*190/355 = 578
                                    // px.
                                    val height = ScreenUtils.getScreenWidth()*190/355
                                    flp.height = height
                                    fiv.layoutParams = flp
                                    val recy = vb.ferrisSaleRecycleview
                                    val rlp = recy.layoutParams as RelativeLayout.LayoutParams
                                    // Pulls the list up by 65dp, converted by dip2px, so it
                                    // overlaps the lower part of the banner.
                                    rlp.topMargin = height - com.callevan.magicstature.utils.UIUtils.dip2px(65)
                                    recy.layoutParams = rlp

                                    // Only the first banner's synopsisImg is loaded, and the !!
                                    // throws if it is null.
                                    vb.ferrisSaleImage.loadCorner(adlist!![0].synopsisImg!!)
                                }else{
                                    // With no banners the image is removed from the layout and the
                                    // list instead starts a fixed 80dp from the top.
                                    val rlp= vb.ferrisSaleRecycleview.layoutParams as RelativeLayout.LayoutParams
                                    rlp.topMargin = com.callevan.magicstature.utils.UIUtils.dip2px(80)
                                    vb.ferrisSaleRecycleview.layoutParams = rlp
                                    vb.ferrisSaleImage.visibility = View.GONE
                                }

                                if(data!=null&&data.size>0){
                                    // The screen background takes the first item's magicColour;
                                    // Color.parseColor throws IllegalArgumentException if the
                                    // string is not a colour it can parse.
                                    vb.ferrisSaleBack.setBackgroundColor(Color.parseColor(data[0].magicColour))
                                    salegoodslist?.clear()
                                    salegoodslist?.addAll(data)
                                    // The adapter wraps salegoodslist itself, and each goods
                                    // response builds a new adapter, footer and layout manager.
                                    val adapter = SaleGoodsAdapter(salegoodslist!!)
                                    val footer = LayoutInflater.from(this@FerrisSaleGoodsActivity).inflate(R.layout.layout_ferris_sale_goods_footer, null, false)
                                    adapter.addFooterView(footer)
                                    val layoutManager = LinearLayoutManager(
                                            this@FerrisSaleGoodsActivity)
                                    layoutManager.orientation = LinearLayoutManager.VERTICAL
                                    vb.ferrisSaleRecycleview.layoutManager= layoutManager
                                    adapter.setOnItemClickListener { _, view, position ->
                                        if(position>salegoodslist!!.size-1){
                                            return@setOnItemClickListener
                                        }
                                        // Starts the detail screen with request code 1 so that
                                        // onActivityResult can react to its result; a null
                                        // commodityId or commodityType throws.
                                        ARouter.getInstance()
                                                .build("/activity/MoDouGoodsDetail")
                                                .withInt("magicId",salegoodslist!![position].commodityId!!)
                                                .withInt("commodityType",salegoodslist!![position].commodityType!!)
                                                .navigation(this@FerrisSaleGoodsActivity,1)

                                    }
                                    vb.ferrisSaleRecycleview.adapter= adapter
                                }
                            }
                        })
                }
            })
    }

    /**
     * Declared inner so that convert can use the activity's typeface.
     */
    inner class SaleGoodsAdapter(val list:MutableList<MagicSeckillModel>): BaseQuickAdapter<MagicSeckillModel, ViewBindingCellViewHolder<ItemFerrisSaleGoodsCellBinding>>(
        R.layout.item_ferris_sale_goods_cell,
        list
    ) {

        override fun convert(
            holder: ViewBindingCellViewHolder<ItemFerrisSaleGoodsCellBinding>,
            item: MagicSeckillModel
        ) {
            holder.viewBinding.saleGoodsImage.loadCorner(item.commodityCoverUrl)
            holder.viewBinding.saleGoodsTitle.text = item.commodityName
            val labels = mutableListOf<String>()
            // Labels are built in a fixed order: the new label, then the hot label, then every
            // tagName entry.
            if (item.isNew ==1){
                labels.add("新品")
            }
            if (item.isHot == 1){
                labels.add("爆款")
            }
            // Throws if tagName is null; an empty list adds nothing.
            labels.addAll(item.tagName!!)
            // Each label gets red text and the tab background, and its text is the label string
            // itself, returned unchanged as data.
            holder.viewBinding.saleGoodsLabel.setLabels(labels) { label, position, data ->
                label.setTextColor(Color.parseColor("#FF1F3D"))
                label.setBackgroundResource(R.drawable.sale_goods_tab)
                data
            }

            // Uses the asset font loaded in initData.
            holder.viewBinding.saleGoodsPrice.setTypeface(typeface)
            holder.viewBinding.saleGoodsPrice.text = item.activePriceStr
        }

        /**
         * Inflates the cell through its view binding, so that convert can reach the views via
         * holder.viewBinding.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<ItemFerrisSaleGoodsCellBinding> {
            val binding = ItemFerrisSaleGoodsCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewBindingCellViewHolder(binding)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the detail screen opened with request code 1 can close this one, and only when it
        // returns result code 2.
        if(requestCode == 1){
            if(resultCode == 2){
                finish()
            }
        }
    }

    override fun getFullscreen(): Boolean {
        return false
    }

}
