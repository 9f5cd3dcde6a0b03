/*
 * Builds the welfare mall screen from three data sources: a slideshow request that fills two top
 * banners and two central image lists, a classify request that builds one goods-list tab per
 * category, and a locally stored cart whose entry count is shown on a badge. initData starts all
 * three loads, and the two network results arrive later in whichever order the server answers. The
 * advertisement field keeps the slideshow result, so OnBannerClick and the central list's item
 * listener resolve click positions against it. onResume reloads the cart so the badge follows
 * changes made on other screens.
 */
package com.callevan.magicstature.activity.mine

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityWelfareMallBinding
import com.callevan.magicstature.databinding.SingleImageBannerBinding
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader as BannerImageLoader

import retrofit2.Call
import retrofit2.Response

class WelfareMallActivity : BaseActivity(), OnBannerListener {

    /**
     * Inflated in initContentView; every other method here reaches views through it, so it must be
     * set before initData or any callback runs.
     */
    lateinit var vb: ActivityWelfareMallBinding
    var pageNum = 1
    var pageSize = 10
    /**
     * Filled only by requestClassify; its order fixes both the tab order and the fragment order.
     */
    var classes = ArrayList<MallGoodsClassifyModel>()
    var classifyId = -1
    /**
     * Starts as an empty model and is replaced by the slideshow response, after which banner and
     * central-list click positions are mapped against this instance.
     */
    var advertisement = AdvertisementModel()


    /**
     * Shows central advertising images. onCreateDefViewHolder inflates SingleImageBannerBinding,
     * so the layout id passed to the base class is not what each cell actually inflates.
     */
    class ImageAdapter(list: MutableList<TopAdvert>) :
        BaseQuickAdapter<TopAdvert, ViewBindingCellViewHolder<SingleImageBannerBinding>>(
            R.layout.order_goods_list_cell, list
        ) {

        override fun onCreateDefViewHolder(
            parent: ViewGroup, viewType: Int
        ): ViewBindingCellViewHolder<SingleImageBannerBinding> {
            val viewBinding = SingleImageBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewBindingCellViewHolder(viewBinding)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<SingleImageBannerBinding>, item: TopAdvert
        ) {
            // An entry with an empty synopsisImg enqueues no request and leaves the cell's image
            // view as it is.
            if (item.synopsisImg.isNotEmpty()) {
                holder.viewBinding.image.apply {
                    // Coil loads asynchronously and sets the result on this ImageView as its
                    // target.
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context).data(item.synopsisImg).target(this).build()
                    )
                }
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareMallBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * refreshCar finishes synchronously here, while requestImg and requestClassify only fill their
     * views when their callbacks arrive.
     */
    override fun initData(savedInstanceState: Bundle?) {
        requestImg()
        requestClassify()
        refreshCar()

        // The four back icons sit in different header variants, and each one closes the screen.
        vb.iconBack.setOnClickListener {
            finish()
        }
        vb.iconBack2.setOnClickListener {
            finish()
        }
        vb.iconBack3.setOnClickListener {
            finish()
        }
        vb.iconBack4.setOnClickListener {
            finish()
        }
        // verticalOffset runs from 0 when expanded to -totalScrollRange when fully collapsed, so
        // the sum is 0 only when fully collapsed. With a range of 300, an offset of -300 shows
        // linSecondHead, while -120 gives 180 and hides it.
        vb.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                vb.linSecondHead.visibility =
                    if ((verticalOffset + appBarLayout.totalScrollRange) != 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        })
    }

    fun requestImg() {
        service.mallSlideshow().enqueue(object :
            NetworkCallback<MSModel<AdvertisementModel>>() {
            override fun onResponse(
                call: Call<MSModel<AdvertisementModel>>,
                response: Response<MSModel<AdvertisementModel>>
            ) {
                // Runs NetworkCallback's own response handling before the body is read.
                super.onResponse(call, response)
                val it1 = response.body()
                it1?.data?.let {
                    advertisement = it
                    // Only non-empty synopsisImg values are kept, so banner positions can differ
                    // from topAdvertising indices. For [A(img), B(empty), C(img)] the paths are
                    // [A, C], and position 1 means C.
                    val imagePaths: MutableList<String> = mutableListOf()
                    advertisement.topAdvertising.forEach { bannerBean ->
                        if (bannerBean.synopsisImg.isNotEmpty()) {
                            imagePaths.add(bannerBean.synopsisImg)
                        }
                    }
                    vb.banner.apply {
                        setBannerStyle(1)
                        setIndicatorGravity(6)
                        setImages(imagePaths)
                        // Glide is tied to the activity and FIT_XY stretches each image to fill
                        // the banner page.
                        setImageLoader(object : BannerImageLoader() {
                            override fun displayImage(
                                context: Context?, path: Any?, imageView: ImageView
                            ) {
                                Log.e("TAG", "displayImage: " + path)
                                imageView.scaleType = ImageView.ScaleType.FIT_XY
                                Glide.with(this@WelfareMallActivity).load(path).into(imageView)
                            }
                        })
                        setOnBannerListener(this@WelfareMallActivity)
                        vb.banner.setOnClickListener {
                            //点击事件监听
                        }
                        // With no images the banner is hidden, but start() is still called below.
                        if (imagePaths.size == 0) {
                            vb.banner.visibility = View.GONE
                        }
                        start()
                    }
                    // Mirrors banner with the same paths and the same click listener, so both
                    // banners report positions in the same index space to OnBannerClick.
                    vb.banner2.apply {
                        setBannerStyle(1)
                        setIndicatorGravity(6)
                        setImages(imagePaths)
                        setImageLoader(object : BannerImageLoader() {
                            override fun displayImage(
                                context: Context?, path: Any?, imageView: ImageView
                            ) {
                                Log.e("TAG", "displayImage2: " + path)
                                imageView.scaleType = ImageView.ScaleType.FIT_XY
                                Glide.with(this@WelfareMallActivity).load(path).into(imageView)
                            }
                        })
                        setOnBannerListener(this@WelfareMallActivity)
                        vb.banner2.setOnClickListener {
                            //点击事件监听
                        }
                        if (imagePaths.size == 0) {
                            vb.banner2.visibility = View.GONE
                        }
                        start()
                    }
                    // One adapter instance backs both lists, so they show the same central
                    // entries.
                    if (advertisement.centralAdvertising.size > 0) {
                        val imageAdapter = ImageAdapter(advertisement.centralAdvertising)
                        vb.imageList.adapter = imageAdapter
                        vb.imageList2.adapter = imageAdapter
                        imageAdapter.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(
                                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
                            ) {
                                // Only skipType 2 navigates, and any other value ignores the tap.
                                // The position indexes centralAdvertising directly, because the
                                // adapter holds that unfiltered list.
                                if (advertisement.centralAdvertising[position].skipType == 2) {
                                    // Copies just type, goodsId and productOrPackageId into the
                                    // model that the detail route receives under "goodsModel".
                                    var model = MallGoodsModel().apply {
                                        type = advertisement.centralAdvertising[position].type
                                        goodsId = advertisement.centralAdvertising[position].goodsId
                                        productOrPackageId =
                                            advertisement.centralAdvertising[position].productOrPackageId
                                    }
                                    ARouter.getInstance()
                                        .build("/activity/WelfareMallGoodsDetail")
                                        .withObject("goodsModel", model)
                                        .navigation(this@WelfareMallActivity)
                                }
                            }
                        })
                    } else {
                        vb.imageList.visibility = View.GONE
                        vb.imageList2.visibility = View.GONE
                    }
                } ?: run {
                    Log.e("TAG", "onResponse: 活动为空")
                    vb.banner.visibility = View.GONE
                    vb.banner2.visibility = View.GONE
                    vb.topTitle.visibility = View.GONE
                    vb.linThirdHead.visibility = View.VISIBLE
                }
            }
        })

    }

    /**
     * Both banners report clicks here, and position is an index into the topAdvertising
     * entries that have a non-empty synopsisImg.
     */
    override fun OnBannerClick(position: Int) {
        Log.e(
            "TAG",
            "position: " + position
        )
        // The filter is recomputed at click time with the same non-empty rule that requestImg used
        // to build the paths, so the index lines up with the displayed images as long as
        // advertisement has not changed since.
        val advert = advertisement.topAdvertising.filter { it.synopsisImg.isNotEmpty() }[position]
        Log.e("TAG", "skipType: " + advert.skipType)
        if (advert.skipType == 2) {
            Log.e("TAG", "OnBannerClick: 可点击")
            var model = MallGoodsModel().apply {
                type = advert.type
                goodsId = advert.goodsId
                productOrPackageId = advert.productOrPackageId
            }
            ARouter.getInstance().build("/activity/WelfareMallGoodsDetail")
                .withObject("goodsModel", model)
                .navigation(this)
        } else {
            Log.e("TAG", "OnBannerClick: 不可点击")
        }
    }

    /**
     * Builds one WelfareGoodsListFragment per category, each carrying that category's classifyId.
     */
    private fun requestClassify() {
        service.selectClassify()
            .enqueue(object :
                NetworkCallback<MSModel<ArrayList<MallGoodsClassifyModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<MallGoodsClassifyModel>>>,
                    response: Response<MSModel<ArrayList<MallGoodsClassifyModel>>>
                ) {
                    super.onResponse(call, response)
                    val it1 = response.body()
                    it1?.data?.let {
                        // Appends to classes rather than replacing it.
                        classes.addAll(it)
                        val tabNames = classes.map { mall -> mall.classifyName }
                        // Fragment i and tab name i both come from classes[i], so each tab title
                        // matches the fragment under it.
                        val fragments = Array(classes.size) {
                            WelfareGoodsListFragment().apply {
                                this.classifyId = classes.get(it).classifyId
                            }
                        }.toList()
                        vb.viewPager.adapter = TabFragmentPagerAdapter(
                            supportFragmentManager, fragments, tabNames
                        )
                        // The TabLayout takes its tabs and titles from the pager adapter set just
                        // above.
                        vb.tabView.setupWithViewPager(vb.viewPager)
                        Log.e("TAG", "分类数: " + classes.size)
                        // An empty category list swaps the tabbed area for linN0Class, but a null
                        // data field skips this block and changes no views.
                        if (classes.size == 0) {
                            vb.coordinatorLayout.visibility = View.GONE
                            vb.linN0Class.visibility = View.VISIBLE
                        }
                    }
                }
            })
    }

    /**
     * The cart is stored as a JSON array string under a key equal to the saved phone value. The
     * badge counts array entries, not units bought, so two goods with buyNum 3 and 1 show "2".
     */
    private fun refreshCar() {
        var gson = Gson()
        var phone = SpUtils.getInstance().getString("phone")
        var welfareCar = SpUtils.getInstance().getString(phone)
        Log.e("TAG", "购物车商品: " + welfareCar)
        if (welfareCar != null && welfareCar.isNotEmpty()) {
            var goodsModels = ArrayList<WelfareGoodsDetailModel>()
            // Malformed JSON makes parse throw, and a top-level value that is not an array makes
            // getAsJsonArray throw, with nothing here catching either.
            var jsonArray = JsonParser().parse(welfareCar).getAsJsonArray()
            for (element in jsonArray) {
                var goodsDetailModel = gson.fromJson(element, WelfareGoodsDetailModel::class.java)
                goodsModels.add(goodsDetailModel)
            }
            goodsModels.forEach {
                Log.e(
                    "TAG", "initData: " +
                            "商品名称：" + it.title + "    购买数量：" + it.buyNum + "    商品id:" + it.productOrPackageId
                )
            }
            // When the stored cart is null or empty this line is skipped, so the badge keeps
            // whatever text it had.
            vb.badge.setText(goodsModels.size.toString())
        }
    }

    /**
     * Opens the WelfareCar route; the view argument is not read.
     */
    fun goCarClick(view: View) {
        ARouter.getInstance().build("/activity/WelfareCar").navigation()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored cart so the badge reflects items added or removed on screens opened
        // from here.
        refreshCar()
    }


    override fun getClipStatusBar(): Boolean {
        return false
    }
}
