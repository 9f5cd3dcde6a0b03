/*
 * Drives a shop screen made of two advertisement banners, two image lists, a tab pager and a cart
 * badge. initData starts the slideshow and category requests and reads the cart once. The request
 * callbacks fill the views asynchronously and can hide whole sections when the server returns
 * nothing. Taps on a banner or a central image with skipType 2 copy the ad's ids into a
 * MallGoodsModel and route to the goods detail screen. The cart count is read again from SpUtils
 * in onResume, so the badge follows changes made on other screens.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import android.view.ViewGroup
import android.widget.ImageView

import coil.load

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityWelfareMallBinding
import com.callevan.magicstature.databinding.SingleImageBannerBinding
import com.callevan.magicstature.fragment.employeewelfare.WelfareGoodsListFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

import retrofit2.Call
import retrofit2.Response

/**
 * Registers the activity with ARouter under routeActivityWelfareMall, the constant at the bottom
 * of the file, so other screens can open it by path.
 */
@Route(path = routeActivityWelfareMall)
class WelfareMallActivity : BaseActivity(), OnBannerListener {
    /**
     * Set in initContentView, and read by initData, the network callbacks and refreshCar, so all
     * of them rely on it being inflated first.
     */
    lateinit var vb: ActivityWelfareMallBinding
    var pageNum = 1
    var pageSize = 10
    /**
     * Filled by requestClassify, and its order fixes both the tab titles and the fragment order in
     * the pager.
     */
    var classes: ArrayList<MallGoodsClassifyModel> = arrayListOf()
    var classifyId = -1
    /**
     * Starts as an empty default and is replaced by the slideshow response; OnBannerClick reads
     * topAdvertising from it.
     */
    var advertisement = AdvertisementModel()

    override fun getClipStatusBar(): Boolean {
        return false
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareMallBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Starts both requests without waiting for either, and each callback touches its own set of
     * views. All four back icons close the screen, one for each header variant.
     */
    override fun initData(savedInstanceState: Bundle?) {
        requestImg()
        requestClassify()
        refreshCar()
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

        // The second header is only shown once the app bar is fully collapsed
        vb.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            vb.linSecondHead.visibility = if (i + appBarLayout.totalScrollRange != 0) View.GONE else View.VISIBLE
        })
    }

    fun requestImg() {
        // The callback calls super.onResponse first so NetworkCallback's own handling runs, then
        // acts only on a non-null data payload.
        service.mallSlideshow().enqueue(object : NetworkCallback<MSModel<AdvertisementModel>>() {
            override fun onResponse(
                call: Call<MSModel<AdvertisementModel>>,
                response: Response<MSModel<AdvertisementModel>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    advertisement = data
                    val images = arrayListOf<String>()
                    // Entries with an empty synopsisImg are dropped, so banner positions count
                    // only entries that have an image. OnBannerClick repeats this exact filter to
                    // map a position back. For example, ads [A(img), B(empty), C(img)] give images
                    // [A, C], and position 1 means C.
                    for (item in advertisement.topAdvertising) {
                        if (item.synopsisImg.length > 0)
                            images.add(item.synopsisImg)
                    }
                    vb.banner.setBannerStyle(1)
                    vb.banner.setIndicatorGravity(6)
                    vb.banner.setImages(images)
                    vb.banner.setImageLoader(object : ImageLoader() {
                        override fun displayImage(context: Context?, path: Any?, imageView: ImageView) {
                            Log.e("TAG", "displayImage: " + path)
                            imageView.scaleType = ImageView.ScaleType.FIT_XY
                            Glide.with(this@WelfareMallActivity).load(path).into(imageView)
                        }
                    })
                    vb.banner.setOnBannerListener(this@WelfareMallActivity)
                    vb.banner.setOnClickListener {

                    }
                    // An empty image list only hides the banner; the banner is still configured
                    // and started like a filled one.
                    if (images.size == 0)
                        vb.banner.visibility = View.GONE
                    vb.banner.start()

                    // The second banner mirrors the first with the same images and listener, so a
                    // tap on either one maps through OnBannerClick the same way.
                    vb.banner2.setBannerStyle(1)
                    vb.banner2.setIndicatorGravity(6)
                    vb.banner2.setImages(images)
                    vb.banner2.setImageLoader(object : ImageLoader() {
                        override fun displayImage(context: Context?, path: Any?, imageView: ImageView) {
                            Log.e("TAG", "displayImage2: " + path)
                            imageView.scaleType = ImageView.ScaleType.FIT_XY
                            Glide.with(this@WelfareMallActivity).load(path).into(imageView)
                        }
                    })
                    vb.banner2.setOnBannerListener(this@WelfareMallActivity)
                    vb.banner2.setOnClickListener {

                    }
                    if (images.size == 0)
                        vb.banner2.visibility = View.GONE
                    vb.banner2.start()

                    // One adapter instance backs both image lists, so they show the same items and
                    // share one click listener.
                    if (advertisement.centralAdvertising.size > 0) {
                        val adapter = ImageAdapter(advertisement.centralAdvertising)
                        vb.imageList.adapter = adapter
                        vb.imageList2.adapter = adapter
                        adapter.setOnItemClickListener { adapter, view, position ->
                            if (advertisement.centralAdvertising[position].skipType==2) {
                                var goodsModel = MallGoodsModel()
                                goodsModel.type = advertisement.centralAdvertising[position].type
                                goodsModel.goodsId = advertisement.centralAdvertising[position].goodsId
                                goodsModel.productOrPackageId = advertisement.centralAdvertising[position].productOrPackageId
                                ARouter.getInstance()
                                    .build("/activity/WelfareMallGoodsDetail")
                                    .withObject("goodsModel", goodsModel)
                                    .navigation(this@WelfareMallActivity)
                            }
                        }
                    } else {
                        vb.imageList.visibility = View.GONE
                        vb.imageList2.visibility = View.GONE
                    }
                } else {
                    // Without data, both banners and the top title are hidden and the third header
                    // is shown instead. The image lists keep their current state.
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
     * Rebuilds the filtered topAdvertising list on each tap so the index matches the images handed
     * to the banners in requestImg.
     */
    override fun OnBannerClick(position: Int) {
        Log.e("TAG", "position: " + position)
        val topAdvertising = advertisement.topAdvertising.filter { it.synopsisImg.length > 0 }
        Log.e("TAG", "skipType: " + topAdvertising[position].skipType)
        if (topAdvertising[position].skipType == 2) {
            Log.e("TAG", "OnBannerClick: 可点击")
            var goodsModel = MallGoodsModel()
            goodsModel.type = topAdvertising[position].type
            goodsModel.goodsId = topAdvertising[position].goodsId
            goodsModel.productOrPackageId = topAdvertising[position].productOrPackageId
            ARouter.getInstance()
                .build("/activity/WelfareMallGoodsDetail")
                .withObject("goodsModel", goodsModel)
                .navigation(this@WelfareMallActivity)

        } else
            Log.e("TAG", "OnBannerClick: 不可点击")
    }

    /**
     * Builds one WelfareGoodsListFragment per category and sets its classifyId before adding it.
     * The matching classifyName becomes the tab title at the same index, and then the tab view is
     * linked to the pager.
     */
    private fun requestClassify() {
        service.selectClassify().enqueue(object : NetworkCallback<MSModel<ArrayList<MallGoodsClassifyModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<MallGoodsClassifyModel>>>,
                response: Response<MSModel<ArrayList<MallGoodsClassifyModel>>>
            ) {
                super.onResponse(call, response)
                val data = response.body()?.data
                if (data != null) {
                    classes.addAll(data)
                    val classStrings: ArrayList<String> = arrayListOf()
                    var list: ArrayList<Fragment> = arrayListOf()
                    for (item in classes) {
                        classStrings.add(item.classifyName)
                        val fragment = WelfareGoodsListFragment()
                        fragment.classifyId = item.classifyId
                        list.add(fragment)
                    }
                    vb.viewPager.adapter = TabFragmentPagerAdapter(
                        supportFragmentManager, list, classStrings
                    )
                    vb.tabView.setupWithViewPager(vb.viewPager)
                    Log.e("TAG", "分类数: " + classes.size)
                    // An empty category list hides the whole coordinator layout and shows the
                    // no-category view instead. The pager still gets an empty adapter first.
                    if (classes.size == 0) {
                        vb.coordinatorLayout.visibility = View.GONE
                        vb.linN0Class.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * The stored phone value is itself the key under which the cart is saved as a JSON array
     * string. Each element of that array is parsed with Gson into a WelfareGoodsDetailModel.
     */
    private fun refreshCar() {
        val gson = Gson()
        val phone = SpUtils.getInstance().getString("phone")
        val carString = SpUtils.getInstance().getString(phone)
        Log.e("TAG", "购物车商品: " + carString)
        if (!carString.isNullOrEmpty()) {
            var carList = arrayListOf<WelfareGoodsDetailModel>()
            val parser: JsonParser = JsonParser()
            // asJsonArray throws if the stored string parses to something other than a JSON array.
            var array: JsonArray = parser.parse(carString).asJsonArray
            for (item in array) {
                val json: WelfareGoodsDetailModel = gson.fromJson(item, WelfareGoodsDetailModel::class.java)
                carList.add(json)
            }
            for (item in carList) {
                Log.e("TAG", "initData: 商品名称：" + item.title + "    购买数量：" + item.buyNum + "    商品id:" + item.productOrPackageId)
            }
            // The badge shows the number of cart entries, not the sum of buyNum: two entries with
            // buyNum 3 each show 2. When the stored string is null or empty, the badge is left
            // unchanged.
            vb.badge.text = carList.size.toString()
        }
    }

    /**
     * Opens the cart screen by path alone. The View argument is not used, and no extras are
     * passed.
     */
    fun goCarClick(view: View) {
        ARouter.getInstance()
            .build("/activity/WelfareCar")
            .navigation()
    }

    /**
     * Shows each TopAdvert as a single image. Rows are inflated from SingleImageBannerBinding in
     * onCreateDefViewHolder rather than from the layout id passed to the base class.
     */
    class ImageAdapter(list: MutableList<TopAdvert>) :
        BaseQuickAdapter<TopAdvert, ViewBindingCellViewHolder<SingleImageBannerBinding>>(
            R.layout.order_goods_list_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<SingleImageBannerBinding> {
            return ViewBindingCellViewHolder(
                SingleImageBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun convert(holder: ViewBindingCellViewHolder<SingleImageBannerBinding>, item: TopAdvert) {
            // Items with an empty synopsisImg skip the Coil load and leave the cell's image as it
            // is.
            if (item.synopsisImg.length > 0)
                holder.viewBinding.image.load(item.synopsisImg) // 加载图片
        }
    }

    /**
     * Reads the cart again each time the screen returns to the front, so the badge reflects
     * changes made elsewhere, such as on the cart screen opened by goCarClick.
     */
    override fun onResume() {
        super.onResume()
        refreshCar()
    }

}

const val routeActivityWelfareMall = "/activity/WelfareMall"
