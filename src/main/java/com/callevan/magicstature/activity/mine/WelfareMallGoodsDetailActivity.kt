/*
 * Goods detail screen of the welfare mall. initData requests the goods by the type and id passed
 * in goodsModel; the reply becomes goodsDetailModel, refreshUi draws the page from it, and for
 * type 0 a second request loads the spec lists into specsListModel. Two spec dialogs let the user
 * pick up to three spec values, held in sku1 to sku3; every pick queries the product for that
 * combination into goodsSkuModel, and committing copies the chosen product's fields into
 * goodsDetailModel, which the order confirm screen receives. A handler ticks the sale countdown
 * each second until time runs out or onDestroy clears it.
 */
package com.callevan.magicstature.activity.mine

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import cn.jzvd.JzvdStd
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.labels.LabelsView
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityWelfareGoodsDetailBinding
import com.callevan.magicstature.databinding.MallShopServiceCellBinding
import com.callevan.magicstature.databinding.WelfareGoodsDetailServiceCellBinding
import com.callevan.magicstature.databinding.WelfareGoodsTagCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.TimeUtil
import com.callevan.magicstature.utils.ToastUtils
import com.zzhoujay.richtext.RichText
import java.util.ArrayList
import java.util.LinkedHashMap
import retrofit2.Call
import retrofit2.Response

const val routeActivityWelfareMallGoodsDetail = "/activity/WelfareMallGoodsDetail"

class WelfareMallGoodsDetailActivity: BaseActivity() {
    /**
     * Inflated in initContentView; reading it before then throws
     * UninitializedPropertyAccessException, so every view access here depends on that call having
     * run.
     */
    lateinit var vb: ActivityWelfareGoodsDetailBinding
    /**
     * Bottom sheet that lists the buyer readings as service items. It is created in initData, but
     * its content view is only set in refreshUi, so the service button shows it without that
     * content until the detail reply has been handled.
     */
    lateinit var dialog: Dialog
    /**
     * One player shared by every PhotoAdapter built in refreshUi; the pager adds this same view as
     * its video page, and onStop and destroyItem release players through JzvdStd's static call.
     */
    lateinit var video: JzvdStd
    /**
     * Filled by ARouter from the launch extras. Its type and productOrPackageId select the goods
     * to load; type 0 also triggers the spec request and lets a commit copy the chosen SKU's
     * fields into goodsDetailModel.
     */
    @Autowired
    @JvmField
    var goodsModel = MallGoodsModel()

    /**
     * Passed on unchanged to the order confirm screen by every route that opens it from here.
     */
    @Autowired
    @JvmField
    var source = ""

    /**
     * Rows of the service dialog, each showing a buyer reading's title and content.
     */
    class ServiceAdapter(list: MutableList<ReadModel>)
        : BaseQuickAdapter<ReadModel, ViewBindingCellViewHolder<MallShopServiceCellBinding>>(
        R.layout.mall_shop_service_cell, list
    ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MallShopServiceCellBinding> {
            val vb =
                MallShopServiceCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<MallShopServiceCellBinding>,
            item: ReadModel
        ) {
            val vb = holder.viewBinding
            vb.title.text = item.title
            vb.content.text = item.content

        }

    }

    /**
     * Rows of the buyer-reading list on the page itself, showing only the title; refreshUi makes a
     * tap on any row open the service dialog.
     */
    class BuyerAdapter(list: MutableList<ReadModel>)
        : BaseQuickAdapter<ReadModel, ViewBindingCellViewHolder<WelfareGoodsDetailServiceCellBinding>>(
        R.layout.mall_shop_service_cell, list
    ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WelfareGoodsDetailServiceCellBinding> {
            val vb =
                WelfareGoodsDetailServiceCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WelfareGoodsDetailServiceCellBinding>,
            item: ReadModel
        ) {
            val vb = holder.viewBinding
            vb.title.text = item.title
        }

    }

    /**
     * One tag cell per string in goodsDetailModel.tags.
     */
    class TagsAdapter(list: MutableList<String>)
        : BaseQuickAdapter<String, ViewBindingCellViewHolder<WelfareGoodsTagCellBinding>>(
        R.layout.welfare_goods_tag_cell, list
    ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WelfareGoodsTagCellBinding> {
            val vb =
                WelfareGoodsTagCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WelfareGoodsTagCellBinding>,
            item: String
        ) {
            val vb = holder.viewBinding
            vb.tag.text = item

        }

    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareGoodsDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    class specsDetailItemModel {
        var selected: Boolean = false
        var value: String = ""
        var unit: String = ""
        var isHave: Boolean = true
    }

    class specsItemModel {
        var title: String = ""
        var list: MutableList<specsDetailItemModel> = mutableListOf()
    }

    var data: MutableList<ServiceItemModel> = mutableListOf()
    var dataSource: MutableList<specsItemModel> = mutableListOf()
    /**
     * The chosen value of each of the three spec rows. An id of 0 or less means no value and keeps
     * that row out of every product query; initData resets all three to 0, and each dialog then
     * preselects the values whose ids match goodsDetailModel. They live on the activity, so a
     * choice made in one dialog is still set when the next dialog opens.
     */
    var sku1 = SizeValueModel()
    var sku2 = SizeValueModel()
    var sku3 = SizeValueModel()

    /**
     * goodsDetailModel is the goods as loaded, later updated with the chosen spec names and ids
     * and, for type 0, the SKU's product id, cover, title and price; it is the object handed to
     * order confirm. goodsSkuModel is the last product a spec query returned, left at its default
     * until one answers.
     */
    var goodsDetailModel = WelfareGoodsDetailModel()
    var goodsSkuModel = WelfareGoodsDetailModel()

    /**
     * Spec groups and their values from requestGoodsSpecs. sizeListOne to sizeListThree give each
     * row its name from their first entry, and sizeValueOne to sizeValueThree give the selectable
     * values. Until the reply arrives it holds the SizeListModel defaults, and a dialog hides
     * every row whose group list is empty.
     */
    var specsListModel = SizeListModel()


     /**
      * Pager adapter over items, where a video URL, when present, is the first entry and the last
      * images entries are image URLs. Image pages are new ImageViews; the video page is always the
      * shared videoView, set up again each time the pager instantiates it.
      */
     class PhotoAdapter: PagerAdapter() {
        // Called with the page index whenever the pager sets its primary item, which can happen
        // more than once for the same page; refreshUi uses it to update the page counter.
        var didScrollViewToCallBack:((Int) -> Unit)? = null
        // Number of image URLs at the end of items, so items.size - images is the index of the
        // first image: 1 when a video leads, 0 otherwise.
        var images = 0
        var items = ArrayList<String>()
        var videoView: JzvdStd? = null
        // Poster source for the video page when not empty; when it is empty, the video URL itself
        // is given to Glide as the poster.
        var activityUrl = ""
        var context: Context? = null
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container, position, obj)
            if (didScrollViewToCallBack != null) {
                didScrollViewToCallBack!!(position)
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(context)
            // Tapping an image page opens the full-screen viewer over the images alone. A video URL
            // at the front of items is left out, and the start index shifted past it.
            if (position >= items.size - images) {
                image.setOnClickListener {
                    val kkAllImages: ArrayList<String> = ArrayList()
                    for (info in items.takeLast(images)) {
                        kkAllImages.add(info)
                    }
                    // The viewer index counts only images. With a video and 3 images, items.size
                    // is 4 and images is 3, so tapping page 2 opens the viewer at 2 - (4 - 3) = 1,
                    // the second image.
                    ImageViewerHelper.showImages(context!!, kkAllImages, position - (items.size - images), false)
                }
            }
            // A URL counts as an image when jpg, png or jpeg appears anywhere in it, not only as
            // the extension; every other URL is handled as the video.
            if (items[position].contains("jpg") || items[position].contains("png") || items[position].contains(
                    "jpeg"
                )) {
                image.scaleType = ImageView.ScaleType.FIT_XY
                image.load(items[position])
                container.addView(image)
                return image
            } else {
                // videoView is nullable: when it is unset, setUp and the poster load are skipped
                // and the final !! throws.
                videoView?.setUp(items[position], "")
                if (activityUrl.isNotEmpty()) {
                    videoView?.posterImageView?.let {
                        Glide.with(context!!)
                            .load(activityUrl)
                            .into(it)
                    }
                }else{
                    videoView?.posterImageView?.let {
                        Glide.with(context!!)
                            .load(items[position])
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .into(it)
                    }
                }
                // The same player view is added on every instantiation, so destroyItem must have
                // removed it before; adding a view that still has a parent throws
                // IllegalStateException.
                container.addView(videoView)
                return videoView!!
            }

        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            Log.e("TAG","destroyItem: $position")
            // Leaving page 0 stops every player. Page 0 is the video only when videoUrl was set;
            // without one, this still runs when the first image is destroyed.
            if (position == 0){
                JzvdStd.releaseAllVideos()
            }
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }

    /**
     * Runs once the binding exists. The detail request is asynchronous, so the sku resets and
     * click wiring below finish before its reply is handled.
     */
    override fun initData(savedInstanceState: Bundle?) {
        dialog =  Dialog(this, R.style.ActionSheetDialogStyle)
        video = JzvdStd(this)
        requestGoodsDetail(showLoading = true)

        sku1 = SizeValueModel()
        sku1.id = 0
        sku2 = SizeValueModel()
        sku2.id = 0
        sku3 = SizeValueModel()
        sku3.id = 0
        // Shows the shared service dialog unless it is already showing; the dialog has its list
        // only after refreshUi has run.
        vb.service.setOnClickListener{
            if(!dialog.isShowing){
                dialog.show()
            }
        }
        // The specs row opens the dialog that has separate add-to-cart and buy buttons.
        vb.specs.setOnClickListener{
            showSpecsDialog2()
        }
        // The cart badge is read from local storage, so it shows without waiting for the network.
        refreshCar()
    }

    /**
     * One countdown tick. Each call first reschedules itself on handler when surplusTime is above
     * 0, then redraws days, hours, minutes and seconds, then subtracts one second. For example,
     * with surplusTime 90061, days is 90061/86400 = 1, leftTime 90061 % 86400 = 3661 goes to
     * timeToHour, and timeToMinutes and timeToSeconds receive the whole 90061.
     */
    fun setTimeCountDown() {
        // Starting from 1, this call posts a tick, draws 1 and drops to 0; the next call posts
        // nothing, draws 0 and leaves surplusTime at -1, which ends the chain.
        if(goodsDetailModel.surplusTime>0) {
            handler.postDelayed({ setTimeCountDown() }, 1000)
        }
        // Days come from integer division by 86400; below one full day the label is hidden, and no
        // later tick makes it visible again.
        if (goodsDetailModel.surplusTime/3600/24 > 0){
            vb.dayLabel.text = "${(goodsDetailModel.surplusTime/3600/24)}天"
        }else{
            vb.dayLabel.visibility = View.GONE
        }
        Log.e("TAG", "surplusTime: ${goodsDetailModel.surplusTime}")
        Log.e("TAG", "minutes: ${TimeUtil.timeToMinutes(goodsDetailModel.surplusTime)}")
        Log.e("TAG", "seconds: ${TimeUtil.timeToSeconds(goodsDetailModel.surplusTime)}")
        // Seconds left after whole days, so the hour label counts hours within the current day.
        val leftTime = goodsDetailModel.surplusTime%(24*3600)
        Log.e("TAG", "leftTime: ${leftTime}")
        vb.hourLabel.text = "${TimeUtil.timeToHour(leftTime)}"
        vb.minutesLabel.text = "${TimeUtil.timeToMinutes(goodsDetailModel.surplusTime)}"
        vb.secondsLabel.text = "${TimeUtil.timeToSeconds(goodsDetailModel.surplusTime)}"
        goodsDetailModel.surplusTime -= 1
    }

    /**
     * Counts the goods in the locally stored cart. The cart is a JSON array of goods saved in
     * SpUtils under the stored phone number, and the badge shows how many entries it has. A null
     * or empty string leaves the badge untouched, and text that is not a JSON array makes the
     * parser throw.
     */
    fun refreshCar(){
        //拿到Gson对象
        val gson = Gson()
        //获取当前的手机号
        val phone = SpUtils.getInstance().getString("phone")
        // The phone number itself is the storage key, so each account keeps a separate cart.
        val goodsStr = SpUtils.getInstance().getString(phone)
        Log.e("TAG", "购物车商品: $goodsStr")
        if (goodsStr != null && goodsStr.isNotEmpty()){
            val models = mutableListOf<WelfareGoodsDetailModel>()
            val array: JsonArray = JsonParser().parse(goodsStr).asJsonArray
            for (jsonElement in array) {
                //JsonElement或其子类--->具体(实体类)
                val model: WelfareGoodsDetailModel = gson.fromJson(jsonElement, WelfareGoodsDetailModel::class.java)
                models.add(model)
            }
            models.forEach{
                Log.e("TAG", "initData: 商品名称："+it.title + "    购买数量："+it.buyNum + "    商品id:" + it.productOrPackageId)
            }
            // The badge counts entries, not quantities: two entries with buyNum 3 and 1 show 2.
            vb.badge.text = "${models.size}"
        }
    }

    var model = CodeMsgModel()

    /**
     * Created on the thread that builds the activity, and posts the countdown ticks there;
     * onDestroy removes everything still queued.
     */
    var handler = Handler()


    /**
     * Spec picker with a single commit button; flag 1 (from addCarClick) makes commit only refresh
     * the spec text, and any other flag goes to order confirm. Each call inflates a new
     * bottom-sheet dialog, hides rows whose spec group is empty, preselects values matching
     * goodsDetailModel, and shows the product for the current sku1 to sku3. Any label tap changes
     * the matching sku field and queries the product again, and the stepper limits the quantity by
     * stock.
     */
    fun showSpecsDialog(flag : Int){
        val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_select_goods_specs2, null)
        // A local dialog, separate from the activity's service dialog field of the same name.
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        //将布局设置给Dialog
        dialog.setContentView(rootView)

        val cancelButton = rootView.findViewById<ImageView>(R.id.cancelButton)
        val label1 = rootView.findViewById<LabelsView>(R.id.label1)
        val name1 = rootView.findViewById<TextView>(R.id.name1)
        val label2 = rootView.findViewById<LabelsView>(R.id.label2)
        val name2 = rootView.findViewById<TextView>(R.id.name2)
        val label3 = rootView.findViewById<LabelsView>(R.id.label3)
        val name3 = rootView.findViewById<TextView>(R.id.name3)
        val img = rootView.findViewById<ImageView>(R.id.img)
        val beanNum = rootView.findViewById<TextView>(R.id.beanNum)
        val code = rootView.findViewById<TextView>(R.id.code)
        val commit = rootView.findViewById<TextView>(R.id.commit)
        val min = rootView.findViewById<ImageView>(R.id.minButton)
        val add = rootView.findViewById<ImageView>(R.id.addButton)
        val number = rootView.findViewById<TextView>(R.id.numLabel)

        // A row is shown only when its spec group list has entries; the row title is the first
        // group's sizeName.
        if (specsListModel.sizeListOne.isNotEmpty() && specsListModel.sizeListOne.size > 0){
            name1.text = specsListModel.sizeListOne[0].sizeName
            val list = specsListModel.sizeValueOne

            label1.setLabels(list) { _, _, data -> data.sizeValueName }
            // Selects the value whose id equals goodsDetailModel.sizeValueOneId and makes it sku1.
            // With no match, no label is selected and sku1 keeps the value it had, from initData
            // or an earlier dialog.
            for (index in list.indices){
                if(list[index].id == goodsDetailModel.sizeValueOneId){
                    label1.setSelects(index)
                    sku1 = list[index]
                }
            }
            // 选中规格后按当前组合重新查询对应的商品规格
            label1.setOnLabelClickListener { _, data, _ ->
                sku1 = data as SizeValueModel

                // Query for the current combination: goodsId, then each spec id above 0, all as
                // strings. For example, sku1 12, sku2 0 and sku3 7 send goodsId, sizeValueOneId 12
                // and sizeValueThreeId 7.
                val map = LinkedHashMap<String, Any>()
                map["goodsId"] = "${goodsDetailModel.goodsId}"
                if (sku1.id > 0){
                    map["sizeValueOneId"] = "${sku1.id}"
                }
                if (sku2.id > 0){
                    map["sizeValueTwoId"] = "${sku2.id}"
                }
                if (sku3.id > 0){
                    map["sizeValueThreeId"] = "${sku3.id}"
                }
                // The reply may arrive after the dialog was closed; it still replaces
                // goodsSkuModel and writes to this dialog's views.
                service.defineWelfareGoodsProduct(map).enqueue(object : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<WelfareGoodsDetailModel>>,
                        response: Response<MSModel<WelfareGoodsDetailModel>>
                    ) {
                        super.onResponse(call, response)
                        val model = response.body()
                        val kaModel = model?.data
                        // A reply without data changes nothing. Otherwise goodsSkuModel becomes
                        // the new product and the quantity goes back to 1; an empty coverUrl
                        // leaves the previous image.
                        if (kaModel != null) {
                            goodsSkuModel = kaModel

                            if (kaModel.coverUrl.isNotEmpty()) {
                                img.loadCorner(kaModel.coverUrl, 4f)
                            }
                            beanNum.text = kaModel.salePrice.toString()
                            code.text = "编号:${kaModel.skuCode}"
                            number.text = "1"
                        }
                    }
                })
            }
        }else{
            Log.e("666","showSpecsDialog: 规格1为空")
            name1.visibility = View.GONE
            label1.visibility = View.GONE
        }

        // Row two works like row one, driving sku2 from sizeValueTwo and
        // goodsDetailModel.sizeValueTwoId.
        if (specsListModel.sizeListTwo.isNotEmpty() && specsListModel.sizeListTwo.size > 0){
            name2.text = specsListModel.sizeListTwo[0].sizeName
            val list2 = specsListModel.sizeValueTwo

            label2.setLabels(list2) { _, _, data -> data.sizeValueName }
            for (index in list2.indices){
                if(list2[index].id == goodsDetailModel.sizeValueTwoId){
                    label2.setSelects(index)
                    sku2 = list2[index]
                }
            }
            label2.setOnLabelClickListener { _, data, _ ->
                sku2 = data as SizeValueModel

                val map = LinkedHashMap<String, Any>()
                map["goodsId"] = "${goodsDetailModel.goodsId}"
                if (sku1.id > 0){
                    map["sizeValueOneId"] = "${sku1.id}"
                }
                if (sku2.id > 0){
                    map["sizeValueTwoId"] = "${sku2.id}"
                }
                if (sku3.id > 0){
                    map["sizeValueThreeId"] = "${sku3.id}"
                }
                service.defineWelfareGoodsProduct(map).enqueue(object : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<WelfareGoodsDetailModel>>,
                        response: Response<MSModel<WelfareGoodsDetailModel>>
                    ) {
                        super.onResponse(call, response)
                        val model = response.body()
                        val kaModel = model?.data
                        if (kaModel != null) {
                            goodsSkuModel = kaModel

                            if (kaModel.coverUrl.isNotEmpty()) {
                                img.loadCorner(kaModel.coverUrl, 4f)
                            }
                            beanNum.text = kaModel.salePrice.toString()
                            code.text = "编号:${kaModel.skuCode}"
                            number.text = "1"
                        }
                    }
                })
            }
        }else{
            Log.e("666","showSpecsDialog: 规格2为空")
            name2.visibility = View.GONE
            label2.visibility = View.GONE
        }

        // Row three works like row one, driving sku3 from sizeValueThree and
        // goodsDetailModel.sizeValueThreeId.
        if (specsListModel.sizeListThree.isNotEmpty() && specsListModel.sizeListThree.size > 0){
            name3.text = specsListModel.sizeListThree[0].sizeName
            val list3 = specsListModel.sizeValueThree

            label3.setLabels(list3) { _, _, data -> data.sizeValueName }
            for (index in list3.indices){
                if(list3[index].id == goodsDetailModel.sizeValueThreeId){
                    label3.setSelects(index)
                    sku3 = list3[index]
                }
            }
            label3.setOnLabelClickListener { _, data, _ ->
                sku3 = data as SizeValueModel

                val map = LinkedHashMap<String, Any>()
                map["goodsId"] = "${goodsDetailModel.goodsId}"
                if (sku1.id > 0){
                    map["sizeValueOneId"] = "${sku1.id}"
                }
                if (sku2.id > 0){
                    map["sizeValueTwoId"] = "${sku2.id}"
                }
                if (sku3.id > 0){
                    map["sizeValueThreeId"] = "${sku3.id}"
                }
                service.defineWelfareGoodsProduct(map).enqueue(object : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<WelfareGoodsDetailModel>>,
                        response: Response<MSModel<WelfareGoodsDetailModel>>
                    ) {
                        super.onResponse(call, response)
                        val model = response.body()
                        val kaModel = model?.data
                        if (kaModel != null) {
                            goodsSkuModel = kaModel

                            if (kaModel.coverUrl.isNotEmpty()) {
                                img.loadCorner(kaModel.coverUrl, 4f)
                            }
                            beanNum.text = kaModel.salePrice.toString()
                            code.text = "编号:${kaModel.skuCode}"
                            number.text = "1"
                        }
                    }
                })
            }
        }else{
            Log.e("666","showSpecsDialog: 规格3为空")
            name3.visibility = View.GONE
            label3.visibility = View.GONE
        }

        // Initial product for the preselected values, built the same way as the per-tap queries.
        val map = LinkedHashMap<String, Any>()
        map["goodsId"] = "${goodsDetailModel.goodsId}"
        if (sku1.id > 0){
            map["sizeValueOneId"] = "${sku1.id}"
        }
        if (sku2.id > 0){
            map["sizeValueTwoId"] = "${sku2.id}"
        }
        if (sku3.id > 0){
            map["sizeValueThreeId"] = "${sku3.id}"
        }


        // Queried only when a first-row value is chosen. Without one, or when the reply has no
        // data, the dialog shows goodsDetailModel's own cover, price and code, and goodsSkuModel
        // keeps whatever it held.
        if (sku1.id > 0){
            service.defineWelfareGoodsProduct(map).enqueue(object : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
                override fun onResponse(
                    call: Call<MSModel<WelfareGoodsDetailModel>>,
                    response: Response<MSModel<WelfareGoodsDetailModel>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    val kaModel = model?.data
                    if (kaModel != null) {
                        goodsSkuModel = kaModel
                        if (kaModel.coverUrl.isNotEmpty()) {
                            img.loadCorner(kaModel.coverUrl, 4f)
                        }
                        beanNum.text = kaModel.salePrice.toString()
                        code.text = "编号:${kaModel.skuCode}"
                    }else{
                        if (goodsDetailModel.coverUrl.isNotEmpty()) {
                            img.loadCorner(goodsDetailModel.coverUrl, 4f)
                        }
                        beanNum.text = goodsDetailModel.salePrice.toString()
                        code.text = "编号:${goodsDetailModel.skuCode}"
                    }
                }
            })
        }else{
            if (goodsDetailModel.coverUrl.isNotEmpty()) {
                img.loadCorner(goodsDetailModel.coverUrl, 4f)
            }
            beanNum.text = goodsDetailModel.salePrice.toString()
            code.text = "编号:${goodsDetailModel.skuCode}"
        }

        // 商品数量步进器
        min.setOnClickListener {
            // The label must hold an integer. At 1 the minus button only resets its icon; above 1
            // it subtracts one and sets both icons to their active look, including on the step
            // down to 1.
            val currentNum = number.text.toString().toInt()
            if (currentNum == 1){
                min.setImageResource(R.drawable.icon_mall_reduce)
            }else{
                add.setImageResource(R.drawable.icon_mall_add)
                min.setImageResource(R.drawable.icon_mall_reduce_deep)
                number.text = "${currentNum-1}"
            }
        }
        add.setOnClickListener {
            val currentNum = number.text.toString().toInt()
            // The branch is chosen by goodsSkuModel.stock. Above 0, the count stops at that stock;
            // below 0, it rises with no stock cap; at 0, the cap comes from goodsDetailModel.stock
            // instead.
            if(goodsSkuModel != null && goodsSkuModel.stock > 0) {
                // 多个规格
                Log.e("TAG", "showSpecsDialog: 有多个规格")
                // The cap is an exact match: with stock 5 the count goes from 1 to 5, and a tap at
                // 5 shows a toast and leaves the count at 5.
                if (currentNum == goodsSkuModel.stock){
                    add.setImageResource(R.drawable.icon_mall_add_qian)
                    ToastUtils.show("库存不足暂时无法购买")
                }else{
                    add.setImageResource(R.drawable.icon_mall_add)
                    min.setImageResource(R.drawable.icon_mall_reduce_deep)
                    currentNum.plus(1).let { it1 -> number.text = "$it1" }
                    // Reaching buyNumFix only turns the plus icon pale; the count itself is not
                    // limited by it here.
                    if(currentNum.plus(1) == goodsDetailModel.buyNumFix){
                        add.setImageResource(R.drawable.icon_mall_add_qian)
                    }
                }
            }else if (goodsSkuModel != null && goodsSkuModel.stock != 0) {
                add.setImageResource(R.drawable.icon_mall_add)
                min.setImageResource(R.drawable.icon_mall_reduce_deep)
                currentNum.plus(1).let { it1 -> number.text = "$it1" }
                if(currentNum.plus(1) == goodsDetailModel.buyNumFix){
                    add.setImageResource(R.drawable.icon_mall_add_qian)
                }
            }else{
                Log.e("TAG", "showSpecsDialog: 没多个规格")
                if (currentNum == goodsDetailModel.stock){
                    add.setImageResource(R.drawable.icon_mall_add_qian)
                    ToastUtils.show("库存不足暂时无法购买")
                }else{
                    add.setImageResource(R.drawable.icon_mall_add)
                    min.setImageResource(R.drawable.icon_mall_reduce_deep)
                    currentNum.plus(1).let { it1 -> number.text = "$it1" }
                    if(currentNum.plus(1) == goodsDetailModel.buyNumFix){
                        add.setImageResource(R.drawable.icon_mall_add_qian)
                    }
                }
            }


            // The minus button is made visible whenever the count is 1 or more after the tap.
            if(number.text.toString().toInt() >= 1){
                min.visibility = View.VISIBLE
            }
        }

        // 确认购买或加入购物车
        commit.setOnClickListener {
            // The chosen SKU overrides the goods only when the launch type is 0: a positive
            // product id and each non-empty cover, title and price replace goodsDetailModel's
            // values, and empty ones keep the goods' own.
            if (goodsModel.type == 0){
                if (goodsSkuModel.goodsProductId > 0){
                    goodsDetailModel.productOrPackageId = goodsSkuModel.goodsProductId
                }
                if (goodsSkuModel.coverUrl.isNotEmpty()){
                    goodsDetailModel.coverUrl = goodsSkuModel.coverUrl
                }
                if (goodsSkuModel.title.isNotEmpty()){
                    goodsDetailModel.title = goodsSkuModel.title
                }
                if (goodsSkuModel.salePrice.isNotEmpty()){
                    goodsDetailModel.salePrice = goodsSkuModel.salePrice
                }
            }
            // The quantity comes from the label, which must hold an integer.
            goodsDetailModel.buyNum = number.text.toString().toInt()
            if (flag == 1){
                refreshSpecsUi()
            }else{
                ARouter.getInstance().build("/activity/WelfareOrderConfirm").withObject("goodsModel",goodsDetailModel).withString("source",source).navigation()
            }
            dialog.dismiss()
        }

        // Pinned to the bottom of the screen, full width, with no decor padding, height wrapping
        // the content, and the dialog animation style.
        dialog.window?.setGravity(Gravity.BOTTOM)

        //将属性设置给窗体,就是将Diglog的位置丢进手机屏幕最底部!!!!!!!!!
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.width =  ViewGroup.LayoutParams.MATCH_PARENT  //宽度为屏幕宽度！！！！！！！
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)

        //显示对话框
        dialog.show()
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * Spec picker opened by the specs row, with two buttons instead of a flag: addCar stores the
     * quantity and refreshes the spec text, and commit applies the chosen SKU and opens order
     * confirm. Rows, preselection, product queries and the stepper behave as in showSpecsDialog
     * and share the same sku1 to sku3 and goodsSkuModel.
     */
    fun showSpecsDialog2(){
        val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_select_goods_spec3, null)
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        //将布局设置给Dialog
        dialog.setContentView(rootView)

        val cancelButton = rootView.findViewById<ImageView>(R.id.cancelButton)
        val label1 = rootView.findViewById<LabelsView>(R.id.label1)
        val name1 = rootView.findViewById<TextView>(R.id.name1)
        val label2 = rootView.findViewById<LabelsView>(R.id.label2)
        val name2 = rootView.findViewById<TextView>(R.id.name2)
        val label3 = rootView.findViewById<LabelsView>(R.id.label3)
        val name3 = rootView.findViewById<TextView>(R.id.name3)
        val img = rootView.findViewById<ImageView>(R.id.img)
        val beanNum = rootView.findViewById<TextView>(R.id.beanNum)
        val code = rootView.findViewById<TextView>(R.id.code)
        val commit = rootView.findViewById<ImageView>(R.id.commit)
        val addCar = rootView.findViewById<ImageView>(R.id.addCar)
        val min = rootView.findViewById<ImageView>(R.id.minButton)
        val add = rootView.findViewById<ImageView>(R.id.addButton)
        val number = rootView.findViewById<TextView>(R.id.numLabel)

        // Rows are built as in showSpecsDialog: hidden when the group list is empty, otherwise
        // named, filled and preselected from goodsDetailModel's ids.
        if (specsListModel.sizeListOne.isNotEmpty() && specsListModel.sizeListOne.size > 0){
            name1.text = specsListModel.sizeListOne[0].sizeName
            val list = specsListModel.sizeValueOne

            label1.setLabels(list) { _, _, data -> data.sizeValueName }
            for (index in list.indices){
                if(list[index].id == goodsDetailModel.sizeValueOneId){
                    label1.setSelects(index)
                    sku1 = list[index]
                }
            }
            // 选中规格后按当前组合重新查询对应的商品规格
            label1.setOnLabelClickListener { _, data, _ ->
                sku1 = data as SizeValueModel

                // Same query as in showSpecsDialog: goodsId plus each spec id above 0.
                val map = LinkedHashMap<String, Any>()
                map["goodsId"] = "${goodsDetailModel.goodsId}"
                if (sku1.id > 0){
                    map["sizeValueOneId"] = "${sku1.id}"
                }
                if (sku2.id > 0){
                    map["sizeValueTwoId"] = "${sku2.id}"
                }
                if (sku3.id > 0){
                    map["sizeValueThreeId"] = "${sku3.id}"
                }
                service.defineWelfareGoodsProduct(map).enqueue(object : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<WelfareGoodsDetailModel>>,
                        response: Response<MSModel<WelfareGoodsDetailModel>>
                    ) {
                        super.onResponse(call, response)
                        val model = response.body()
                        val kaModel = model?.data
                        if (kaModel != null) {
                            goodsSkuModel = kaModel

                            if (kaModel.coverUrl.isNotEmpty()) {
                                img.loadCorner(kaModel.coverUrl, 4f)
                            }
                            beanNum.text = kaModel.salePrice.toString()
                            code.text = "编号:${kaModel.skuCode}"
                            number.text = "1"
                        }
                    }
                })
            }
        }else{
            Log.e("666","showSpecsDialog: 规格1为空")
            name1.visibility = View.GONE
            label1.visibility = View.GONE
        }

        if (specsListModel.sizeListTwo.isNotEmpty() && specsListModel.sizeListTwo.size > 0){
            name2.text = specsListModel.sizeListTwo[0].sizeName
            val list2 = specsListModel.sizeValueTwo

            label2.setLabels(list2) { _, _, data -> data.sizeValueName }
            for (index in list2.indices){
                if(list2[index].id == goodsDetailModel.sizeValueTwoId){
                    label2.setSelects(index)
                    sku2 = list2[index]
                }
            }
            label2.setOnLabelClickListener { _, data, _ ->
                sku2 = data as SizeValueModel

                val map = LinkedHashMap<String, Any>()
                map["goodsId"] = "${goodsDetailModel.goodsId}"
                if (sku1.id > 0){
                    map["sizeValueOneId"] = "${sku1.id}"
                }
                if (sku2.id > 0){
                    map["sizeValueTwoId"] = "${sku2.id}"
                }
                if (sku3.id > 0){
                    map["sizeValueThreeId"] = "${sku3.id}"
                }
                service.defineWelfareGoodsProduct(map).enqueue(object : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<WelfareGoodsDetailModel>>,
                        response: Response<MSModel<WelfareGoodsDetailModel>>
                    ) {
                        super.onResponse(call, response)
                        val model = response.body()
                        val kaModel = model?.data
                        if (kaModel != null) {
                            goodsSkuModel = kaModel

                            if (kaModel.coverUrl.isNotEmpty()) {
                                img.loadCorner(kaModel.coverUrl, 4f)
                            }
                            beanNum.text = kaModel.salePrice.toString()
                            code.text = "编号:${kaModel.skuCode}"
                            number.text = "1"
                        }
                    }
                })
            }
        }else{
            Log.e("666","showSpecsDialog: 规格2为空")
            name2.visibility = View.GONE
            label2.visibility = View.GONE
        }

        if (specsListModel.sizeListThree.isNotEmpty() && specsListModel.sizeListThree.size > 0){
            name3.text = specsListModel.sizeListThree[0].sizeName
            val list3 = specsListModel.sizeValueThree

            label3.setLabels(list3) { _, _, data -> data.sizeValueName }
            for (index in list3.indices){
                if(list3[index].id == goodsDetailModel.sizeValueThreeId){
                    label3.setSelects(index)
                    sku3 = list3[index]
                }
            }
            label3.setOnLabelClickListener { _, data, _ ->
                sku3 = data as SizeValueModel

                val map = LinkedHashMap<String, Any>()
                map["goodsId"] = "${goodsDetailModel.goodsId}"
                if (sku1.id > 0){
                    map["sizeValueOneId"] = "${sku1.id}"
                }
                if (sku2.id > 0){
                    map["sizeValueTwoId"] = "${sku2.id}"
                }
                if (sku3.id > 0){
                    map["sizeValueThreeId"] = "${sku3.id}"
                }
                service.defineWelfareGoodsProduct(map).enqueue(object : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<WelfareGoodsDetailModel>>,
                        response: Response<MSModel<WelfareGoodsDetailModel>>
                    ) {
                        super.onResponse(call, response)
                        val model = response.body()
                        val kaModel = model?.data
                        if (kaModel != null) {
                            goodsSkuModel = kaModel

                            if (kaModel.coverUrl.isNotEmpty()) {
                                img.loadCorner(kaModel.coverUrl, 4f)
                            }
                            beanNum.text = kaModel.salePrice.toString()
                            code.text = "编号:${kaModel.skuCode}"
                            number.text = "1"
                        }
                    }
                })
            }
        }else{
            Log.e("666","showSpecsDialog: 规格3为空")
            name3.visibility = View.GONE
            label3.visibility = View.GONE
        }

        // Initial product query, sent only when sku1 is set, with the same fallback to
        // goodsDetailModel.
        val map = LinkedHashMap<String, Any>()
        map["goodsId"] = "${goodsDetailModel.goodsId}"
        if (sku1.id > 0){
            map["sizeValueOneId"] = "${sku1.id}"
        }
        if (sku2.id > 0){
            map["sizeValueTwoId"] = "${sku2.id}"
        }
        if (sku3.id > 0){
            map["sizeValueThreeId"] = "${sku3.id}"
        }


        if (sku1.id > 0){
            service.defineWelfareGoodsProduct(map).enqueue(object : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
                override fun onResponse(
                    call: Call<MSModel<WelfareGoodsDetailModel>>,
                    response: Response<MSModel<WelfareGoodsDetailModel>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    val kaModel = model?.data
                    if (kaModel != null) {
                        goodsSkuModel = kaModel
                        if (kaModel.coverUrl.isNotEmpty()) {
                            img.loadCorner(kaModel.coverUrl, 4f)
                        }
                        beanNum.text = kaModel.salePrice.toString()
                        code.text = "编号:${kaModel.skuCode}"
                    }else{
                        if (goodsDetailModel.coverUrl.isNotEmpty()) {
                            img.loadCorner(goodsDetailModel.coverUrl, 4f)
                        }
                        beanNum.text = goodsDetailModel.salePrice.toString()
                        code.text = "编号:${goodsDetailModel.skuCode}"
                    }
                }
            })
        }else{
            if (goodsDetailModel.coverUrl.isNotEmpty()) {
                img.loadCorner(goodsDetailModel.coverUrl, 4f)
            }
            beanNum.text = goodsDetailModel.salePrice.toString()
            code.text = "编号:${goodsDetailModel.skuCode}"
        }

        // 商品数量步进器
        min.setOnClickListener {
            // Same stepper rules as showSpecsDialog: a floor of 1, a cap from goodsSkuModel.stock
            // when it is positive, otherwise a cap from goodsDetailModel.stock when the SKU stock
            // is 0.
            val currentNum = number.text.toString().toInt()
            if (currentNum == 1){
                min.setImageResource(R.drawable.icon_mall_reduce)
            }else{
                add.setImageResource(R.drawable.icon_mall_add)
                min.setImageResource(R.drawable.icon_mall_reduce_deep)
                number.text = "${currentNum-1}"
            }
        }
        add.setOnClickListener {
            val currentNum = number.text.toString().toInt()


            if(goodsSkuModel != null && goodsSkuModel.stock > 0) {
                // 多个规格
                Log.e("TAG", "showSpecsDialog: 有多个规格")
                if (currentNum == goodsSkuModel.stock){
                    add.setImageResource(R.drawable.icon_mall_add_qian)
                    ToastUtils.show("库存不足暂时无法购买")
                }else{
                    add.setImageResource(R.drawable.icon_mall_add)
                    min.setImageResource(R.drawable.icon_mall_reduce_deep)
                    currentNum.plus(1).let { it1 -> number.text = "$it1" }
                    if(currentNum.plus(1) == goodsDetailModel.buyNumFix){
                        add.setImageResource(R.drawable.icon_mall_add_qian)
                    }
                }
            }else if (goodsSkuModel != null && goodsSkuModel.stock != 0) {
                add.setImageResource(R.drawable.icon_mall_add)
                min.setImageResource(R.drawable.icon_mall_reduce_deep)
                currentNum.plus(1).let { it1 -> number.text = "$it1" }
                if(currentNum.plus(1) == goodsDetailModel.buyNumFix){
                    add.setImageResource(R.drawable.icon_mall_add_qian)
                }
            }else{
                Log.e("TAG", "showSpecsDialog: 没多个规格")
                if (currentNum == goodsDetailModel.stock){
                    add.setImageResource(R.drawable.icon_mall_add_qian)
                    ToastUtils.show("库存不足暂时无法购买")
                }else{
                    add.setImageResource(R.drawable.icon_mall_add)
                    min.setImageResource(R.drawable.icon_mall_reduce_deep)
                    currentNum.plus(1).let { it1 -> number.text = "$it1" }
                    if(currentNum.plus(1) == goodsDetailModel.buyNumFix){
                        add.setImageResource(R.drawable.icon_mall_add_qian)
                    }
                }
            }


            if(number.text.toString().toInt() >= 1){
                min.visibility = View.VISIBLE
            }
        }

        // addCar stores the quantity and copies only spec names and ids through refreshSpecsUi;
        // unlike commit, it does not apply the SKU's product id, cover, title or price.
        addCar.setOnClickListener {
            goodsDetailModel.buyNum = number.text.toString().toInt()
            refreshSpecsUi()
            dialog.dismiss()
        }

        commit.setOnClickListener{
            // Same SKU override as showSpecsDialog's commit, then this always routes to order
            // confirm.
            if (goodsModel.type == 0){
                if (goodsSkuModel.goodsProductId > 0){
                    goodsDetailModel.productOrPackageId = goodsSkuModel.goodsProductId
                }
                if (goodsSkuModel.coverUrl.isNotEmpty()){
                    goodsDetailModel.coverUrl = goodsSkuModel.coverUrl
                }
                if (goodsSkuModel.title.isNotEmpty()){
                    goodsDetailModel.title = goodsSkuModel.title
                }
                if (goodsSkuModel.salePrice.isNotEmpty()){
                    goodsDetailModel.salePrice = goodsSkuModel.salePrice
                }
            }
            goodsDetailModel.buyNum = number.text.toString().toInt()
            ARouter.getInstance().build("/activity/WelfareOrderConfirm").withObject("goodsModel",goodsDetailModel).withString("source",source).navigation()
            dialog.dismiss()
        }

        dialog.window?.setGravity(Gravity.BOTTOM)

        //将属性设置给窗体,就是将Diglog的位置丢进手机屏幕最底部!!!!!!!!!
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.width =  ViewGroup.LayoutParams.MATCH_PARENT  //宽度为屏幕宽度！！！！！！！
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)

        //显示对话框
        dialog.show()
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * Loads the goods for goodsModel's type and id. With data, it replaces goodsDetailModel and
     * redraws the page; type 0 then loads the spec lists, which need the goodsId from this reply,
     * and other types show a fixed single-item text in the spec row. A reply without data leaves
     * the page as it was.
     */
    private fun requestGoodsDetail(more: Boolean = false, showLoading: Boolean = false) {
        service.requestWelfareGoodsDetail(goodsModel.type,goodsModel.productOrPackageId).enqueue(
            object : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {

                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<MSModel<WelfareGoodsDetailModel>>,
                    response: Response<MSModel<WelfareGoodsDetailModel>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    val kaModel = model?.data
                    if (kaModel != null) {
                        goodsDetailModel = kaModel

                        refreshUi()
                        if (goodsModel.type == 0){
                            requestGoodsSpecs()
                        }else{
                            vb.goodsSelect.text = "1件"
                        }
                    }
                }
            })
    }

    /**
     * Loads the spec groups for goodsDetailModel.goodsId, so it must run after the detail reply.
     * The stored lists decide whether buyClick opens the picker; with no first group, the spec row
     * shows the fixed single-item text instead of spec names.
     */
    fun requestGoodsSpecs(more: Boolean = false, showLoading: Boolean = false) {
        service.requestWelfareGoodsSpecs(goodsDetailModel.goodsId).enqueue(
            object : NetworkCallback<MSModel<SizeListModel>>() {

                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<MSModel<SizeListModel>>,
                    response: Response<MSModel<SizeListModel>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()
                    val kaModel = model?.data
                    if (kaModel != null) {
                        specsListModel = kaModel
                        if (specsListModel.sizeListOne.size == 0){
                            vb.goodsSelect.text = "1件"
                        }
                    }
                }
            })
    }


    /**
     * Draws the whole page from goodsDetailModel: countdown banner, media pager, prices, titles,
     * spec row, rich-text description, tags, buyer readings and the service dialog's content. It
     * runs after each detail reply; every call builds a new pager adapter and starts
     * setTimeCountDown when the banner applies.
     */
    @SuppressLint("SetTextI18n")
    fun refreshUi(){
        // A countdown image turns on the special-price banner with its colours and timer; without
        // one, the banner is hidden and no countdown starts.
        if (goodsDetailModel.countdownUrl.isNotEmpty()){
            // Glide target that sets the loaded drawable as the banner's background rather than as
            // an ImageView's content.
            var target1: SimpleTarget<Drawable> = object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    vb.relSpecialPrice.setBackgroundDrawable(resource)
                }
            }
            Glide.with(this)
                .load(goodsDetailModel.countdownUrl)
                .into(target1)
            vb.priceSpecial.text = goodsDetailModel.salePrice
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, an empty one included, so every colour field used here must be valid when the
            // banner shows.
            vb.priceSpecial.setTextColor(Color.parseColor(goodsDetailModel.priceColour))
            vb.priceUnit.setTextColor(Color.parseColor(goodsDetailModel.priceColour))
            vb.priceDiscount2.setTextColor(Color.parseColor(goodsDetailModel.priceColour))
            vb.priceDiscount2.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG) //中划线

            vb.priceDiscount2.paint.setAntiAlias(true)
            // A non-empty favourablePrice must parse as a float, or toFloat throws; a value of 0
            // or below hides the struck-through price.
            if (goodsDetailModel.favourablePrice.isNotEmpty() && goodsDetailModel.favourablePrice.toFloat() > 0){
                vb.priceDiscount2.text = "￥${goodsDetailModel.favourablePrice}"
            }else{
                vb.priceDiscount2.visibility = View.GONE
            }

            // The first tick runs right away and lowers surplusTime by one, so the day check below
            // reads the value one second down.
            setTimeCountDown()
            if (goodsDetailModel.surplusTime/3600/24 > 0){
                Log.e("TAG", "refreshUi: ${(goodsDetailModel.surplusTime/3600/24)}天")
                vb.dayLabel.text = "${(goodsDetailModel.surplusTime/3600/24)}天"
            }else{
                Log.e("TAG", "refreshUi: " )
                vb.dayLabel.visibility = View.GONE
            }
            vb.dayLabel.setTextColor(Color.parseColor(goodsDetailModel.dayColour))
            vb.hourLabel.setTextColor(Color.parseColor(goodsDetailModel.hourColour))
            vb.minutesLabel.setTextColor(Color.parseColor(goodsDetailModel.hourColour))
            vb.secondsLabel.setTextColor(Color.parseColor(goodsDetailModel.hourColour))
            vb.divider1.setTextColor(Color.parseColor(goodsDetailModel.dayColour))
            vb.divider2.setTextColor(Color.parseColor(goodsDetailModel.dayColour))
        }else{
            vb.relSpecialPrice.visibility = View.GONE
        }

        // A preview image turns on the activity info block, and each empty text field in it is
        // blanked. Without an image, the block keeps its layout visibility.
        if (goodsDetailModel.imgUrl.isNotEmpty()){
            vb.imgPreview.visibility = View.VISIBLE
            Glide.with(this)
                .load(goodsDetailModel.imgUrl)
                .into(vb.imgPreview)
            vb.linPreviewInfo.visibility = View.VISIBLE
            if (goodsDetailModel.activityLabel.isNotEmpty()){
                vb.activityLabel.text = goodsDetailModel.activityLabel
            }else{
                vb.activityLabel.text = ""
            }
            if (goodsDetailModel.activityDatetime.isNotEmpty()){
                vb.activityDate.text = goodsDetailModel.activityDatetime
            }else{
                vb.activityDate.text = ""
            }
            if (goodsDetailModel.activityPrice.isNotEmpty()){
                vb.activityPrice.text = goodsDetailModel.activityPrice
            }else{
                vb.activityPrice.text = ""
            }
        }

        // count is the number of pages: one per image plus one for a video. For example, a video
        // and 3 images give 4, so the counter starts at 1/4 and the callback writes page index +
        // 1.
        val mAdapter = PhotoAdapter()
        var count = 0
        count += goodsDetailModel.images.size
        if (goodsDetailModel.videoUrl.isNotEmpty()){
            count += 1
        }
        mAdapter.didScrollViewToCallBack = {
            //滑动的监听器 会监听每个选项卡
            vb.shopImagesNum.text = "${it+1}/$count"
        }
        mAdapter.context = this
        val data = ArrayList<String>()
        // The video is placed first so PhotoAdapter can treat the last images.size entries as the
        // images.
        if (goodsDetailModel.videoUrl.isNotEmpty()){
            data.add(goodsDetailModel.videoUrl)
        }
        data.addAll(goodsDetailModel.images)
        mAdapter.items = data
        mAdapter.videoView = video
        mAdapter.images = goodsDetailModel.images.size
        mAdapter.activityUrl = goodsDetailModel.activityUrl
        // ViewPager raises a limit below 1 to 1, so one page on each side of the current one stays
        // built.
        vb.photoViewPager.offscreenPageLimit =0
        vb.photoViewPager.adapter = mAdapter

        // The counter shows only when there are two or more pages.
        vb.shopImagesNum.visibility = if (count > 1) View.VISIBLE else View.GONE
        vb.shopImagesNum.text = "1/$count"

        vb.price.text = "${goodsDetailModel.salePrice}"
        vb.salesNum.text = "销量${goodsDetailModel.saleNum}"
        vb.priceDiscount.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG) //中划线
        vb.priceDiscount.paint.setAntiAlias(true)
        if (goodsDetailModel.favourablePrice.isNotEmpty() && goodsDetailModel.favourablePrice.toFloat() > 0){
            vb.priceDiscount.text = "￥${goodsDetailModel.favourablePrice}"
        }else{
            vb.priceDiscount.visibility = View.GONE
        }
        if (goodsDetailModel.title.isNotEmpty()){
            vb.goodsTitle.text = goodsDetailModel.title
        }else{
            vb.goodsTitle.visibility = View.GONE
        }
        if (goodsDetailModel.subTitle.isNotEmpty()){
            vb.content.text = goodsDetailModel.subTitle
        }else{
            vb.content.visibility = View.GONE
        }
        // Spec row text is the non-empty spec value names in order, joined with commas; for
        // example, S and Red give S,Red.
        var textStr = ""
        if (goodsDetailModel.sizeValueOneName.isNotEmpty()){
            textStr += goodsDetailModel.sizeValueOneName
        }
        if (goodsDetailModel.sizeValueTwoName.isNotEmpty()){
            textStr += ","+goodsDetailModel.sizeValueTwoName
        }
        if (goodsDetailModel.sizeValueThreeName.isNotEmpty()){
            textStr += ","+goodsDetailModel.sizeValueThreeName
        }
        vb.goodsSelect.text = textStr

        // Removes every closing paragraph tag that is followed by a newline and an opening one,
        // joining those paragraphs before rendering; the change is stored back into the model.
        goodsDetailModel.detailsUrl = goodsDetailModel.detailsUrl.replace("</p>\n"+"<p>","")
        // Lets links in the rendered description respond to taps.
        vb.goodsDealLabel.movementMethod = LinkMovementMethod.getInstance()
        RichText.fromHtml(goodsDetailModel.detailsUrl).into(vb.goodsDealLabel)

        if (goodsDetailModel.tags != null && goodsDetailModel.tags.size > 0){
            vb.tagList.visibility = View.VISIBLE
            val tagsAdapter = TagsAdapter(goodsDetailModel.tags)
            vb.tagList.adapter = tagsAdapter
        }else{
            vb.tagList.visibility = View.GONE
        }

        // With buyer readings, the page lists them and a tap on any row shows the service dialog;
        // with none, the service entry and viewService are hidden.
        if (goodsDetailModel.buyerReadings.size > 0){
            val buyerAdapter = BuyerAdapter(goodsDetailModel.buyerReadings)
            vb.buyerReadingList.adapter = buyerAdapter
            buyerAdapter.setOnItemClickListener { adapter, view, position ->
                if(!dialog.isShowing){
                    dialog.show()
                }
            }
        }else{
            vb.service.visibility = View.GONE
            vb.viewService.visibility = View.GONE
        }


        // The service dialog's content comes from the same buyerReadings list and is set here, so
        // it exists only after the first detail reply; a later call replaces it.
        val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_mall_goods_service, null)
        val cancelButton = rootView.findViewById<ImageView>(R.id.cancelButton)
        val listView = rootView.findViewById<RecyclerView>(R.id.listView)
        val serviceAdapter = ServiceAdapter(goodsDetailModel.buyerReadings)
        listView.adapter = serviceAdapter

        dialog.setContentView(rootView)

        dialog.window?.setGravity(Gravity.BOTTOM)

        //将属性设置给窗体,就是将Diglog的位置丢进手机屏幕最底部!!!!!!!!!
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.width =  ViewGroup.LayoutParams.MATCH_PARENT  //宽度为屏幕宽度！！！！！！！
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.setWindowAnimations(R.style.dialogWindowAnim)

        cancelButton.setOnClickListener{
            dialog.dismiss()
        }

    }

    /**
     * Copies the chosen SKU's spec names and ids into goodsDetailModel and rewrites the spec row
     * from them. Only non-empty names are copied, so a SKU without a value for some row keeps
     * goodsDetailModel's old value for that row, while the text lists only the SKU's own names.
     */
    @SuppressLint("SetTextI18n")
    fun refreshSpecsUi(){


            var textStr = ""
            if (goodsSkuModel.sizeValueOneName.isNotEmpty()){
                textStr += goodsSkuModel.sizeValueOneName
                goodsDetailModel.sizeValueOneName = goodsSkuModel.sizeValueOneName
                goodsDetailModel.sizeValueOneId = goodsSkuModel.sizeValueOneId
            }
            if (goodsSkuModel.sizeValueTwoName.isNotEmpty()){
                textStr += ","+goodsSkuModel.sizeValueTwoName
                goodsDetailModel.sizeValueTwoName = goodsSkuModel.sizeValueTwoName
                goodsDetailModel.sizeValueTwoId = goodsSkuModel.sizeValueTwoId
            }
            if (goodsSkuModel.sizeValueThreeName.isNotEmpty()){
                textStr += ","+goodsSkuModel.sizeValueThreeName
                goodsDetailModel.sizeValueThreeName = goodsSkuModel.sizeValueThreeName
                goodsDetailModel.sizeValueThreeId = goodsSkuModel.sizeValueThreeId
            }
            vb.goodsSelect.text = textStr


    }


    /**
     * With at least one spec group, opens the picker in buy mode (flag 0). Without one, including
     * before the spec reply has arrived, it buys a single item of goodsDetailModel directly.
     */
    fun buyClick(view: View) {
        if (specsListModel != null && specsListModel.sizeListOne.size > 0) {
            showSpecsDialog(0)
        }else{
            goodsDetailModel.buyNum = 1
            ARouter.getInstance().build("/activity/WelfareOrderConfirm").withObject("goodsModel",goodsDetailModel).withString("source",source).navigation()
        }
    }

    /**
     * Always opens the picker with flag 1, whose commit updates goodsDetailModel and the spec row
     * but opens no other screen.
     */
    fun addCarClick(view: View) {
        showSpecsDialog(1)
    }

    fun goCarClick(view: View) {
        ARouter.getInstance().build("/activity/WelfareCar").navigation()
    }

    /**
     * Closes this screen, finishes every WelfareMallActivity kept in BaseApplication.activitys,
     * then opens the mall route afresh. finish only marks the activity as finishing, so the loop
     * and navigation still run.
     */
    fun goBackClick(view: View) {
        this.finish()

        //循环找到旧Activity的实例
        for(activity in BaseApplication.activitys){
            if(activity is WelfareMallActivity){
                activity.finish()
            }
        }

        ARouter.getInstance().build("/activity/WelfareMall").navigation(this)
    }

    /**
     * Releases every JZ video player each time the screen stops.
     */
    override fun onStop() {
        super.onStop()
        Log.e("TAG", "onStop: " )
        JzvdStd.releaseAllVideos()
    }

    /**
     * Clears queued countdown ticks before the activity is destroyed, so no tick touches the views
     * afterwards.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
