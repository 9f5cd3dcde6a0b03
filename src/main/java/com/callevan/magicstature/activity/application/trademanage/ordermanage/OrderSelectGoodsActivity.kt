/*
 * Lets a user pick goods and quantities for a customer's order or, when isGift is set, for gifts.
 * Goods pages are fetched by classify, search text and store. Each fetched item is swapped for the
 * instance already held in allGoods with the same commodityId and commodityType, so a chosen num
 * survives reloads and filter changes. allGoods is the one list that cart totals, the cart sheet
 * and checkout read. Add and minus taps add the integer in the tapped button's tag to num, then
 * refreshCart recomputes the totals. Rows that open a detail screen get their count and specs back
 * through onActivityResult, keyed by currentPosition.
 */
package com.callevan.magicstature.activity.application.trademanage.ordermanage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.icu.text.DecimalFormat
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.saletools.customermanage.CustomerItemModel
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityOrderSelectGoodsBinding
import com.callevan.magicstature.databinding.ClassifyCellBinding
import com.callevan.magicstature.databinding.GuigeTagBinding
import com.callevan.magicstature.databinding.OrderSelectGoodsCellTestBinding
import com.callevan.magicstature.databinding.OrderSelectedGoodsCellBinding
import com.callevan.magicstature.dotNum
import com.callevan.magicstature.intValue
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.toPX
import io.reactivex.rxjava3.functions.Consumer
import kotlin.math.min
import retrofit2.Call
import retrofit2.Response

const val routeActivityOrderSelectGoods = "/activity/orderSelectGoods"

/**
 * Process-wide holder that onActivityResult overwrites with the last detail result parsed from
 * JSON; every instance of the screen shares it.
 */
var defineGoodsProductModel = DesignGoodsDetailModel()

class OrderSelectGoodsActivity: BaseActivity() {
    // Filled by ARouter injection, which needs a public field, hence @JvmField. It switches the
    // title and button text, the request type (1 or 0) and which branch payClick takes.
    @JvmField
    @Autowired
    var isGift = false
    // Customer the order is for; its storeId and id go into the goods request and the detail
    // route.
    @JvmField
    @Autowired
    var model = CustomerItemModel()

    // Optional earlier selection. Its list becomes allGoods in initData, so matching items keep
    // their num when pages load.
    @JvmField
    @Autowired
    var allGoodsObject: MSModel<ArrayList<OrderSelectGoodsModel>>? = null

    // Only forwarded to the confirm screen by payClick.
    @JvmField
    @Autowired
    var queryStoreId: Int = 0

    lateinit var vb: ActivityOrderSelectGoodsBinding
    // Backing list of the goods adapter, which holds this same list. requestData therefore refills
    // it in place rather than replacing it.
    var dataSource = ArrayList<OrderSelectGoodsModel>()
    // Every goods instance known to the screen. requestData appends only items whose (commodityId,
    // commodityType) is not already present.
    var allGoods = ArrayList<OrderSelectGoodsModel>()
    var classes = ArrayList<GoodsClassifyModel>()
    // -1 until a class is tapped; the "全部" entry sets 0. requestData sends the value only when it
    // is above 0.
    var classifyId = -1
    // Snapshot of goods with num > 0, rebuilt by cartClick and used as the cart sheet adapter's
    // list.
    var selectedGoods = ArrayList<OrderSelectGoodsModel>()
    var df = DecimalFormat("###0.00")
    // Index into dataSource of the row whose detail screen was opened. onActivityResult reads it
    // back to find the row to update.
    var currentPosition = 0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityOrderSelectGoodsBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Seeding allGoods first lets requestData reuse these instances, so their counts show on
        // the rows.
        this.allGoodsObject?.data?.apply {
            allGoods = this
        }
        if (isGift) {
            vb.navigationBar.vb.tvTitle.text = "选择赠品"
            vb.payButton.text = "确定"
        }
        // The adapter shares the classes list, so later appends from requestClassify only need a
        // notify.
        val classifyAdapter = OrderSelectClassifyAdapter(classes)
        vb.classifyListView.setAdapter(classifyAdapter)
        classifyAdapter.setOnItemClickListener { adapter, view, position ->
            classifyAdapter.selectedIndex = position
            classifyAdapter.notifyDataSetChanged()
            // Picking the "全部" entry yields id 0, so the next request carries no classifyId and
            // loads all classes.
            classifyId = classes[position].id
            vb.classifyName.text = classes[position].classifyName
            requestData()
        }
        // Registering child ids makes the item-child listener fire for taps on add, minus and
        // goPersonal inside a row.
        val dataAdapter = (vb.listView.apply {
            setAdapter(OrderSelectGoodsAdapter(dataSource).apply {
                addChildClickViewIds(R.id.addButton, R.id.minButton,R.id.goPersonal)
            })
        }.adapter) as OrderSelectGoodsAdapter
        dataAdapter.setEmptyView(R.layout.placeholder_view)
        // goPersonal opens the detail screen with request code 1. Add and minus both add the tag
        // value to num, e.g. a tag of -1 turns 3 into 2. The same update runs whatever packageType
        // is.
        dataAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.goPersonal){
                currentPosition = position
                var goods = dataSource[currentPosition]
                ARouter.getInstance().build("/activity/DesignGoodsDetail").withObject("model", goods).withInt("storeId",model.storeId).navigation(this, 1)
            }else{
                if (view.id == R.id.addButton){
                    var goods = dataSource[position]

                    if (goods.packageType==0){
                        goods.num += intValue(view.tag.toString())
                        adapter.notifyDataSetChanged()
                        refreshCart()
                    }else{
                        goods.num += intValue(view.tag.toString())
                        adapter.notifyDataSetChanged()
                        refreshCart()
                    }
                }else{
                    var goods = dataSource[position]
                    goods.num += intValue(view.tag.toString())
                    adapter.notifyDataSetChanged()
                    refreshCart()
                }
            }

        }

        // A tap anywhere on a row also opens the detail screen, remembering the row index for the
        // result.
        dataAdapter.setOnItemClickListener { adapter, view, position ->
            currentPosition = position
            var goods = dataSource[currentPosition]
            ARouter.getInstance().build("/activity/DesignGoodsDetail").withObject("model", goods).withInt("storeId",model.storeId).navigation(this, 1)
        }
        vb.refreshLayout.setOnRefreshListener {
            requestData()
        }
        // The "全部" entry goes in first, so it sits at position 0, which the classify adapter
        // highlights by default.
        var allClass = GoodsClassifyModel().apply {
            classifyName = "全部"
            id = 0
        }
        classes.add(allClass)
        // The three requests run without ordering. Server classes are appended after the "全部"
        // entry whenever they arrive.
        requestClassify()
        requestData()
        requestActivityInfo()

        // Pressing the keyboard action reloads with the current search text; returning true
        // consumes the action.
        vb.searchContent.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            requestData()
            return@OnEditorActionListener true
        })
        // Shows the clear button only while the search box has text.
        vb.searchContent.textChanges().subscribe(object : Consumer<CharSequence> {
            override fun accept(t: CharSequence) {
                vb.clearSearchContent.visibility = if (t.length == 0) View.GONE else View.VISIBLE
            }
        })
        // Clearing the text and reloading drops searchContent from the next request.
        vb.clearSearchContent.setOnClickListener {
            vb.searchContent.setText("")
            requestData()
        }
    }

    // Appends the server's classes to classes and redraws the classify list. The refresh layout is
    // handed to the callback.
    fun requestClassify(){
        service.requestGoodsClassify().enqueue(object : NetworkCallback<MSModel<ArrayList<GoodsClassifyModel>>>(vb.refreshLayout){
            override fun onResponse(
                call: Call<MSModel<ArrayList<GoodsClassifyModel>>>,
                response: Response<MSModel<ArrayList<GoodsClassifyModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.apply {
                    classes.addAll(this)
                    vb.classifyListView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    // Builds the goods query and rebuilds the visible page. For classifyId 5, search "abc" and
    // isGift false, params hold classifyId=5, storeId, searchContent=abc, type=0 and customerId.
    // With classifyId 0 or -1 and an empty box, only storeId, type and customerId are sent.
    fun requestData() {
        showLoading()

        var params = mutableMapOf<String, Any>()
        if (classifyId > 0) {
            params["classifyId"] = classifyId
        }
        params["storeId"] = model.storeId
        if (vb.searchContent.text.toString().length > 0) {
            params["searchContent"] = vb.searchContent.text.toString()
        }
        if (isGift) {
            params["type"] = 1
        } else {
            params["type"] = 0
        }
        params["customerId"] = model.id
        service.requestGoods(params).enqueue(object :
            NetworkCallback<MSModel<ArrayList<OrderSelectGoodsModel>>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<ArrayList<OrderSelectGoodsModel>>>,
                response: Response<MSModel<ArrayList<OrderSelectGoodsModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.apply {
                    var newGoods = ArrayList<OrderSelectGoodsModel>()
                    var pageGoods = ArrayList<OrderSelectGoodsModel>()
                    this.forEach { item ->
                        var goods = item

                        // reuse the already known instance so its selected count is kept
                        var exist = false
                        for (target in allGoods) {
                            if (target.commodityId == goods.commodityId && target.commodityType == goods.commodityType) {
                                exist = true
                                goods = target
                                break
                            }
                        }
                        // New items are collected and appended after the loop, so the matching
                        // above only checks instances known before this response.
                        if (exist == false) {
                            newGoods.add(goods)
                        }

                        pageGoods.add(goods)
                    }
                    // Refilled in place because the adapter holds this list. The page shows known
                    // instances, so their num shows on the rows.
                    dataSource.clear()
                    dataSource.addAll(pageGoods)
                    allGoods.addAll(newGoods)
                    vb.listView.adapter?.notifyDataSetChanged()
                    // allGoods may have grown, and the totals are summed over allGoods.
                    refreshCart()
                }

            }
        })
    }

    // Loads advertising entries into the banner and hides the banner when the list is empty.
    fun requestActivityInfo() {
        service.shopAdvertising().enqueue(object :
            NetworkCallback<MSModel<ArrayList<ShopAdvertisingModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<ShopAdvertisingModel>>>,
                response: Response<MSModel<ArrayList<ShopAdvertisingModel>>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.apply {
                    if (this.isEmpty() == false && this.size > 0) {
                        vb.banner.visibility = View.VISIBLE
                    } else {
                        vb.banner.visibility = View.GONE
                        // apply's block is inline, so this return leaves onResponse and skips the
                        // banner setup below.
                        return
                    }
                    // Entries with an empty synopsisImg are left out of the images, so the banner
                    // may get fewer images than entries.
                    var images = ArrayList<String>()
                    forEach { advertising ->
                        if (advertising.synopsisImg.length > 0) {
                            images.add(advertising.synopsisImg)
                        }
                    }
                    vb.banner.setBannerStyle(1);
                    vb.banner.setIndicatorGravity(6);
                    vb.banner.setImages(images);
                    // Loads each banner path with Glide, stretched to fill; nothing is loaded when
                    // the context is null.
                    vb.banner.setImageLoader(object : com.youth.banner.loader.ImageLoader() {
                        override fun displayImage(context: Context?, path: Any?, imageView: ImageView) {
                            Log.e("TAG", "displayImage: $path", )
                            imageView.scaleType = ImageView.ScaleType.FIT_XY
                            if (context != null) {
                                Glide.with(context).load(path).into(imageView)
                            }
                        }
                    })
                    vb.banner.start()

                }

            }
        })
    }

    // Draws the class list. The row whose adapter position equals selectedIndex gets the darker
    // text, white background and visible indicator. The click handler changes selectedIndex and
    // redraws every row.
    class OrderSelectClassifyAdapter(
        list: MutableList<GoodsClassifyModel>,
        var selectedIndex: Int = 0
    ) :
        BaseQuickAdapter<GoodsClassifyModel, ViewBindingCellViewHolder<ClassifyCellBinding>>(
            R.layout.classify_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<ClassifyCellBinding> {
            return ViewBindingCellViewHolder(
                ClassifyCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<ClassifyCellBinding>,
            item: GoodsClassifyModel
        ) {
            holder.viewBinding.nameLabel.text = item.classifyName
            holder.viewBinding.nameLabel.setTextColor(context.resources.getColor(if (holder.absoluteAdapterPosition == selectedIndex) R.color.textColor333333 else R.color.textColor666666))
            holder.viewBinding.backgroundView.setBackgroundColor(
                if (holder.absoluteAdapterPosition == selectedIndex) 0xFFFFFF.color() else 0xF6F6F6.color()
            )
            if (holder.absoluteAdapterPosition == selectedIndex) {
                holder.viewBinding.nameLabelIndictor.visibility = View.VISIBLE
            } else {
                holder.viewBinding.nameLabelIndictor.visibility = View.GONE
            }
        }
    }

    // Draws one goods row: cover, price, stock, sales, tags, activity price, size tags and the
    // counter or the goPersonal button.
    class OrderSelectGoodsAdapter(list: MutableList<OrderSelectGoodsModel>) :
        BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderSelectGoodsCellTestBinding>>(
            R.layout.order_select_goods_cell_test, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderSelectGoodsCellTestBinding> {
            return ViewBindingCellViewHolder(
                OrderSelectGoodsCellTestBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<OrderSelectGoodsCellTestBinding>,
            item: OrderSelectGoodsModel
        ) {
            // Holders are marked not recyclable, so each row keeps its own views while bound.
            holder.setIsRecyclable(false)
            // Covers load with a Referer header; an empty URL shows the default drawable.
            if (item.commodityCoverUrl.length > 0) {
                val glideUrl = GlideUrl(
                    item.commodityCoverUrl,
                    LazyHeaders.Builder().addHeader("Referer", "https://app.shop.example").build()
                )
                Glide.with(context).load(glideUrl).into(holder.viewBinding.goodsImage)
            } else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.commodityName
            DecimalFormat("#,##0.00").apply {
                holder.viewBinding.goodsPrice.text = "${item.unitPrice.toDouble().dotNum()}"
            }
            // packageType 0 shows the unlimited-stock text; any other value shows the stock
            // number.
            if (item.packageType == 0) {  //无限制
                holder.viewBinding.goodsStock.text = "库存:无限"
            } else {
                holder.viewBinding.goodsStock.text = "库存:${item.stock}"
            }
            // A negative salesNum hides the monthly sales line; 0 still shows it.
            if (item.salesNum >= 0) {
                holder.viewBinding.goodsSaleNumber.visibility = View.VISIBLE
                holder.viewBinding.goodsSaleNumber.text = "月售:${item.salesNum}"
            } else {
                holder.viewBinding.goodsSaleNumber.visibility = View.GONE
            }

            // The tag view appears only when tagName has entries.
            if (item.tagName.size > 0) {
                holder.viewBinding.tagView.visibility = View.VISIBLE
                holder.viewBinding.tagView.setLabels(item.tagName)
            } else {
                holder.viewBinding.tagView.visibility = View.GONE
            }

            // A non-empty activePrice shows the activity price tag with priceTag and the price.
            if (item.activePrice.length > 0) {
                holder.viewBinding.goodsUnit.setTextColor(Color.parseColor("#333333"))
                holder.viewBinding.goodsPrice.setTextColor(Color.parseColor("#333333"))
                holder.viewBinding.activityPriceTag.visibility = View.VISIBLE
                holder.viewBinding.priceTag.text = "  ${item.priceTag}"
                holder.viewBinding.activityPrice.text = "¥${item.activePrice}  "
            } else {
                holder.viewBinding.activityPriceTag.visibility = View.GONE
            }
            // The container is emptied before adding one tag view per commoditySizeList entry, so
            // a rebind does not stack old tags.
            holder.viewBinding.stackView.removeAllViews()
            item.commoditySizeList.forEach {
                var binding = GuigeTagBinding.inflate(LayoutInflater.from(context))
                binding.tagName.text = it.toString()
                holder.viewBinding.stackView.addView(binding.root)
            }
            if (item.commoditySizeList.size == 0) {
                holder.viewBinding.stackView.visibility = View.GONE
            } else {
                holder.viewBinding.stackView.visibility = View.VISIBLE
            }
            // custom 0 shows the add button; any other value shows goPersonal and hides the add,
            // minus and count views.
            if (item.custom == 0) {
                holder.viewBinding.goPersonal.visibility = View.GONE
                holder.viewBinding.addButton.visibility = View.VISIBLE
            } else {
                holder.viewBinding.goPersonal.visibility = View.VISIBLE
                holder.viewBinding.addButton.visibility = View.GONE
                holder.viewBinding.minButton.visibility = View.GONE
                holder.viewBinding.numLabel.visibility = View.GONE
            }
            // For custom 0, the count and minus button appear only once num is above 0.
            if (item.custom == 0){
                holder.viewBinding.numLabel.text = "${item.num}"
                holder.viewBinding.numLabel.visibility = if (item.num > 0) View.VISIBLE else View.GONE
                holder.viewBinding.minButton.visibility = if (item.num > 0) View.VISIBLE else View.GONE
            }else{
                holder.viewBinding.numLabel.text = "${item.num}"
            }
            // The stock line shows only for commodityType 0.
            holder.viewBinding.goodsStock.visibility =  if (item.commodityType == 0) View.VISIBLE else View.GONE
        }


    }

    // Draws a row of the cart sheet from the selectedGoods snapshot, with the same price, tag,
    // size and stock rules as the goods list.
    class SelectGoodsAdapter(list: MutableList<OrderSelectGoodsModel>) :
        BaseQuickAdapter<OrderSelectGoodsModel, ViewBindingCellViewHolder<OrderSelectedGoodsCellBinding>>(
            R.layout.order_selected_goods_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<OrderSelectedGoodsCellBinding> {
            return ViewBindingCellViewHolder(
                OrderSelectedGoodsCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<OrderSelectedGoodsCellBinding>,
            item: OrderSelectGoodsModel
        ) {
            // 如果一个商品是个性化商品,且规格字符串不为空
            if (item.packageList.size > 0 && item.specsStr.length > 0) {
                holder.viewBinding.goodsSpecs.setText(item.specsStr)
                holder.viewBinding.goodsSpecs.visibility = View.VISIBLE
            } else {
                holder.viewBinding.goodsSpecs.visibility = View.GONE
            }

            // Covers load with the same Referer header and fallback drawable as the goods list.
            if (item.commodityCoverUrl.length > 0) {
                val glideUrl = GlideUrl(
                    item.commodityCoverUrl,
                    LazyHeaders.Builder().addHeader("Referer", "https://app.shop.example").build()
                )
                Glide.with(context).load(glideUrl).into(holder.viewBinding.goodsImage)
            } else {
                holder.viewBinding.goodsImage.setImageResource(R.drawable.store_default_boder)
            }
            holder.viewBinding.goodsName.text = item.commodityName
            holder.viewBinding.goodsPrice.text = "${item.unitPrice.toDouble().dotNum()}"
            // The count and minus button show only while num is above 0; the sheet's listener
            // removes a row when num reaches 0.
            holder.viewBinding.numLabel.text = "${item.num}"
            holder.viewBinding.numLabel.visibility = if (item.num > 0) View.VISIBLE else View.GONE
            holder.viewBinding.minButton.visibility = if (item.num > 0) View.VISIBLE else View.GONE

            if (item.tagName.size > 0) {
                holder.viewBinding.tagView.visibility = View.VISIBLE
                holder.viewBinding.tagView.setLabels(item.tagName)
            } else {
                holder.viewBinding.tagView.visibility = View.GONE
            }

            if (item.activePrice.length > 0) {
                holder.viewBinding.activityPriceTag.visibility = View.VISIBLE
                holder.viewBinding.priceTag.text = "  ${item.priceTag}"
                holder.viewBinding.activityPrice.text = "¥${item.activePrice}  "
            } else {
                holder.viewBinding.activityPriceTag.visibility = View.GONE
            }
            // The old size tags are removed on every bind. goodSize shows only when
            // commoditySizeList has entries.
            holder.viewBinding.stackView.removeAllViews()
            if (item.commoditySizeList != null && item.commoditySizeList.size > 0) {
                holder.viewBinding.goodSize.visibility = View.VISIBLE
                item.commoditySizeList.forEach {
                    var binding = GuigeTagBinding.inflate(LayoutInflater.from(context))
                    binding.tagName.text = it.toString()
                    holder.viewBinding.stackView.addView(binding.root)
                }
            } else {
                holder.viewBinding.goodSize.visibility = View.GONE
            }

            if (item.packageType == 0) {  //无限制
                holder.viewBinding.goodsStock.text = "库存:无限"
            } else {
                holder.viewBinding.goodsStock.text = "库存:${item.stock}"
            }
            if (item.salesNum >= 0) {
                holder.viewBinding.goodsSaleNumber.visibility = View.VISIBLE
                holder.viewBinding.goodsSaleNumber.text = "月售:${item.salesNum}"
            } else {
                holder.viewBinding.goodsSaleNumber.visibility = View.GONE
            }

        }
    }

    // Sets num to 0 on the goods in the cart snapshot, redraws both lists and totals, then hides
    // the sheet. Goods not in selectedGoods keep their num.
    fun clearClick(view: View) {
        selectedGoods.forEach { goods ->
            goods.num = 0
        }
        vb.listView.adapter?.notifyDataSetChanged()
        vb.selectedListView.adapter?.notifyDataSetChanged()
        refreshCart()
        vb.mask.visibility = View.GONE
    }

    // Opens the cart sheet. When it is already visible the call returns at once. Otherwise it
    // rebuilds selectedGoods from allGoods (num > 0), so goods picked under any class or search
    // are included. Each opening installs a new adapter and listener.
    fun cartClick(view: View) {
        if (vb.mask.visibility == View.VISIBLE) {
            return
        } else {
            selectedGoods.clear()
            allGoods.forEach { goods ->
                if (goods.num > 0) {
                    selectedGoods.add(goods)
                }
            }
            vb.mask.visibility = View.VISIBLE
        }
        // Tapping the mask only hides the sheet; counts stay as they are.
        vb.mask.setOnClickListener {
            it.visibility = View.GONE
        }
        var adapter = SelectGoodsAdapter(selectedGoods).apply {
            addChildClickViewIds(R.id.addButton, R.id.minButton)
        }
        vb.selectedListView.setAdapter(adapter)
        // Sheet rows share instances with allGoods and dataSource. A change here therefore shows
        // on the goods list once it is notified.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val goods = selectedGoods[position]
            goods.num += intValue(view.tag.toString())
            // A row whose count hits 0 leaves the snapshot, and the sheet height is recomputed for
            // the shorter list.
            if (goods.num == 0) {
                selectedGoods.remove(goods)
                reCalculationHeight()
            }
            // When the last row is removed the sheet closes.
            if (selectedGoods.size == 0) {
                vb.mask.visibility = View.GONE
            }
            adapter.notifyDataSetChanged()
            vb.listView.adapter?.notifyDataSetChanged()
            refreshCart()
        }
        reCalculationHeight()
    }

    // Sizes the cart sheet to its content. Rows with a specsStr count 190, the others 140, capped
    // at 560, each passed through toPX. With 3 goods, 1 having specs, the candidate is 2*140 + 190
    // = 470. With 5 plain goods it is 700, so the cap applies.
    fun reCalculationHeight() {
        val layoutParams = vb.selectedListView.layoutParams
        var specsNumber = 0
        selectedGoods.forEach { goods ->
            if (goods.specsStr.length > 0) {
                specsNumber++
            }
        }
        layoutParams.height = min(
            560.toPX(), ((selectedGoods.size - specsNumber) * 140 + specsNumber * 190).toPX()
        )
        vb.selectedListView.layoutParams = layoutParams
    }

    // Collects every good with num > 0 from allGoods. In gift mode it returns them as JSON under
    // "giftGoods" with result code 1 and closes. Otherwise it opens the confirm screen with the
    // customer, the goods and queryStoreId.
    fun payClick(view: View) {
        if (isGift) {
            val data = GoodsTransModel()
            allGoods.forEach {
                if (it.num > 0) {
                    data.data!!.add(it)
                }
            }
            var intent = Intent()
            intent.putExtra("giftGoods", Gson().toJson(data))
            setResult(1, intent)
            finish()
        } else {
            val data = MSModel<ArrayList<OrderSelectGoodsModel>>().apply {
                this.data = ArrayList()
            }
            allGoods.forEach {
                if (it.num > 0) {
                    data.data!!.add(it)
                }
            }
            ARouter.getInstance().build("/activity/orderConfirm").withObject("model",this.model).withObject("buyGoodsObject", data).withInt("queryStoreId",queryStoreId).navigation(this)
        }
    }

    // Sums num and num × unitPrice over allGoods. For 2 goods at 12.5 and 1 at 3, that is 3 items
    // and 28.0, shown as "¥28.00". A total count of 0 shows the empty text and disables the cart,
    // total and pay controls.
    fun refreshCart() {
        var totalNumber = 0
        var totalPrice = 0.0

        allGoods.forEach {
            totalNumber += it.num
            totalPrice += it.num * it.unitPrice.toDouble()
        }
        vb.numLabel.text = totalNumber.toString()
        vb.numLabel.visibility = if (totalNumber > 0) View.VISIBLE else View.GONE
        vb.cart.setImageResource(if (totalNumber > 0) R.drawable.apply_goods_car_selected else R.drawable.gouwuche_kong)
        vb.totalPriceButton.setTextColor(if (totalNumber > 0) 0xE02020.color() else 0x999999.color())
        vb.totalPriceButton.text = if (totalNumber > 0) "¥${df.format(totalPrice)}" else "未选购产品"
        vb.payButton.setBackgroundColor(if (totalNumber > 0) 0xFF9A00.color() else 0x999999.color())
        vb.cart.isEnabled = totalNumber > 0
        vb.totalPriceButton.isEnabled = totalNumber > 0
        vb.payButton.isEnabled = totalNumber > 0
    }

    // requestCode and resultCode are not checked; any returned intent is read for the
    // "defineGoodsProductModel" JSON.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            var modelString = data!!.getStringExtra("defineGoodsProductModel")
            if (modelString!!.length > 0) {
                val designGoodsDetailModel = Gson().fromJson(
                    modelString, DesignGoodsDetailModel::class.java
                )
                defineGoodsProductModel = designGoodsDetailModel
                // The row is found by the index saved when the detail screen was opened.
                var goods = dataSource[currentPosition]
                // The count from the detail screen replaces the row's count rather than adding to
                // it. The returned package entries replace the existing packageList.
                goods.num = designGoodsDetailModel.saleNum.toInt()
                goods.packageList.clear()
                goods.packageList.addAll(designGoodsDetailModel.packageList)

                // Builds the spec text from the first product of each commodityType 2 entry. Names
                // one "Red" and two "L" with three empty give "Shirt(Red,L)+". Only one "Red"
                // gives "Shirt(Red)+". All three give "Shirt(Red,L,Cotton)+".
                var specs = ""
                designGoodsDetailModel.packageList.forEach {
                    if (it.commodityType == 2) {
                        val oneName =
                            it.productVoList.get(0).sizeValueOneName
                        val twoName =
                            it.productVoList.get(0).sizeValueTwoName
                        val threeName =
                            it.productVoList.get(0).sizeValueThreeName
                        specs += it.commodityName

                        if (oneName.length > 0) {
                            if (twoName.length == 0) {
                                specs += "(${oneName})+"
                            } else {
                                specs += "(${oneName},"
                            }
                        }
                        if (twoName.length > 0) {
                            if (threeName.length == 0) {
                                specs += "${twoName})+"
                            } else {
                                specs += "${twoName},"
                            }
                        }
                        if (threeName.length > 0) {
                            specs += "${threeName})+"
                        }
                    }
                }
                // commodityType 1 entries then append name and count, e.g. "Cap" and 2 add "Cap2"
                // after the bracketed parts.
                designGoodsDetailModel.packageList.forEach {
                    if (it.commodityType == 1) {
                        specs += "${it.commodityName}${it.commodityNum}"
                    }
                }
                Log.e("TAG", "onActivityResult: $specs")
                // A non-empty specsStr makes the row 190 tall in reCalculationHeight. When
                // packageList has entries, it is also shown as specs in the cart sheet.
                goods.specsStr = specs


                // The new num changes the totals, and the row redraws its count.
                refreshCart()
                vb.listView.adapter?.notifyDataSetChanged()
            }
        }
    }
}
