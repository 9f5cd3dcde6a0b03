/*
 * Shows one redeemable goods item priced in a coin balance, lets the user choose up to three spec
 * values and a quantity, and then opens order confirmation. initData sends the goods detail
 * request and the status request without waiting for either. When the detail reply arrives,
 * requestGoodsSpecs loads the spec lists into specsListModel and refreshUi fills the page. The
 * purchase button, gotoconfirm and showSpecsDialog all branch on insufficient, a flag also written
 * by MoDouSpecsRefreshCallback and MoDouSpecsSelectCallback, and each spec choice posts defineSize
 * and replaces specsListModel with the reply. Leaving with result 2 also posts an Event whose
 * message is 1009.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Layout
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.donkingliang.labels.LabelsView
import com.draggable.library.extension.ImageViewerHelper
import com.gyf.immersionbar.ImmersionBar
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.databinding.ActivityModouGoodsDetailBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.view.LinkMovementMethodOverride
import com.callevan.magicstature.view.URLTagHandler
import com.callevan.magicstature.view.UrlImageGetter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

/**
 * Route path string for the goods detail screen, kept as a top-level constant.
 */
const val routeActivityMoDouGoodsDetail = "/activity/MoDouGoodsDetail"

/**
 * initData reads vb, so it can only run after initContentView has inflated and assigned the
 * binding.
 */
class MoDouGoodsDetailActivity : BaseActivity() {
    lateinit var vb: ActivityModouGoodsDetailBinding
    /**
     * Assigned in initData from the DIN1451.ttf asset. showSpecsDialog and refreshUi both read it,
     * so neither may run before initData.
     */
    lateinit var typeface: Typeface
    /**
     * Spec lists and values for the current goods. It starts as a fresh DefineModel, and each
     * successful defineSize reply replaces it whole. The purchase button applies !! to
     * isNotEmpty() on sizeListOne and sizeListTwo and to isEmpty() on sizeListThree, so every list
     * it reaches must be non-null in the model held at that moment.
     */
    var specsListModel = DefineModel()
    /**
     * Goods id sent with commodityType to getModouDetail. It stays 0 unless it is set from outside
     * before initData runs.
     */
    @JvmField
    var magicId = 0
    /**
     * Toolbar height minus status bar height, set once the posted measurement runs. Until then it
     * is 0, and the scroll listener's division by offHeight * 10 gives Infinity, or NaN at scrollY
     * 0.
     */
    var offHeight = 0
    /**
     * Null until the getModouDetail reply arrives; the spec callbacks later replace it with their
     * onlineCAppDetailVo. Most readers use !!, so they must run after it is set.
     */
    var goodsDetailModel: GoodsDetailModel? = null
    /**
     * Status from getbaInfoIn. While it is null, gotoconfirm and the dialog's confirm button stop
     * without navigating. Code 1 shows its msg through showTipsDialog instead of opening order
     * confirmation.
     */
    var querydata: CodeMsgModel? = null
    /**
     * Second argument to getModouDetail; it stays 0 unless set from outside before initData.
     */
    @JvmField
    var commodityType = 0

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityModouGoodsDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Sets up the bars, registers with EventBus, starts both requests and then wires the
     * listeners. The listeners are attached before any reply arrives, so a tap can come before
     * goodsDetailModel or specsListModel is filled.
     */
    override fun initData(savedInstanceState: Bundle?) {
        typeface = Typeface.createFromAsset(resources.assets, "DIN1451.ttf")
        ImmersionBar.setTitleBar(this, vb.toolbar)
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).keyboardEnable(false).init()
        // Paired with the unregister in onDestroy; onEvent receives nothing without this
        // registration.
        EventBus.getDefault().register(this)
        // The two requests are enqueued back to back and their replies can arrive in either order,
        // so querydata may still be null when the detail is shown.
        requestGoodsDetail(true)
        queryData()

        // Picks an action by spec level. If level one has entries, or else level two, an
        // insufficient balance closes the screen through changeferrischild and any other balance
        // opens the spec dialog. If both are empty, an empty level three goes straight to
        // gotoconfirm with quantity 1, and a non-empty one makes the same insufficient-or-dialog
        // choice. For example, lists [], [red], [] with insufficient 0 open the dialog.
        vb.imgChangeMagic.setOnClickListener {
            if (specsListModel.sizeListOne?.isNotEmpty()!! && specsListModel.sizeListOne!!.size > 0){
                if (insufficient == 1)
                    changeferrischild()
                else
                    showSpecsDialog()
            } else if (specsListModel.sizeListTwo?.isNotEmpty()!! && specsListModel.sizeListTwo!!.size > 0){
                if (insufficient == 1)
                    changeferrischild()
                else
                    showSpecsDialog()
            } else if (specsListModel.sizeListThree?.isEmpty()!! || specsListModel.sizeListThree!!.size <= 0){
                gotoconfirm()
            }else {
                if (insufficient == 1)
                    changeferrischild()
                else
                    showSpecsDialog()
            }
        }

        vb.modouDetailBack.setOnClickListener {
            finish()
        }

        // Opens the spec dialog directly, without the insufficient check that the purchase button
        // makes.
        vb.relchangeMagic.setOnClickListener {
            showSpecsDialog()
        }

        // The floating back button and the toolbar back button both close the screen.
        vb.ivBack.setOnClickListener { finish() }

        // Jumps to the top without animation. The scroll listener then hides this button, because
        // the view can no longer scroll up.
        vb.saleGoodsTop.setOnClickListener {
            vb.nestedScrollView.scrollTo(0, 0)
        }
        // The posted block runs after the toolbar has been laid out, so its measured height is
        // available.
        vb.toolbar.post {
            offHeight = vb.toolbar.height - ImmersionBar.getStatusBarHeight(this)
        }
        // Fades the toolbar in as the page scrolls, with alpha set to scrollY / (offHeight * 10).
        // With offHeight 100, scrollY 500 gives 0.5 and scrollY 1000 gives 1. The floating back
        // button shows only while that ratio is 0, which is at scrollY 0. The back-to-top button
        // appears once the previous position passes 20 px and is hidden whenever the view cannot
        // scroll further up. The hiding check runs second, so it wins at the top.
        vb.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            val abs = Math.abs(scrollY.toDouble())
            val offset = abs / (offHeight * 10)
            vb.toolbar.alpha = offset.toFloat()
            if (offset.toFloat() > 0) {
                vb.modouDetailBack.visibility = View.GONE
            }else{
                vb.modouDetailBack.visibility = View.VISIBLE
            }
            if (oldScrollY > 20)
                vb.saleGoodsTop.visibility = View.VISIBLE
            if (!v.canScrollVertically(-1))
                vb.saleGoodsTop.visibility = View.GONE
        }
    }

    override fun getFullscreen(): Boolean {
        return false
    }

    /**
     * Unregisters before super.onDestroy so that EventBus keeps no reference to the finished
     * activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread. It opens the image viewer at the event's position within its
     * URL list. Events without a URL list, such as 1009 and 1012, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        if (event.imageUrls.isEmpty()) return
        Log.e("TAG", "currentPosition: " + event.currentPosition)
        Log.e("TAG", "imageUrl: " + event.imageUrl)
        Log.e("TAG", "message: " + event.message)
        Log.e("TAG", "message: " + event.imageUrls)
        ImageViewerHelper.showImages(this, event.imageUrls, event.currentPosition, false)
    }

    /**
     * Stores getbaInfoIn's data in querydata. A null body leaves the earlier value, and a body
     * whose data is null sets querydata to null.
     */
    fun queryData() {
        getService().getbaInfoIn().enqueue(object : NetworkCallback<MSModel<CodeMsgModel>>() {
            override fun onResponse(call: Call<MSModel<CodeMsgModel>>, response: Response<MSModel<CodeMsgModel>>) {
                super.onResponse(call, response)
                if (response.body() != null) {
                    val model: MSModel<CodeMsgModel> = response.body()!!
                    val data: CodeMsgModel? = model.data
                    querydata = data
                }
            }
        })
    }

    /**
     * Shows the tips dialog only when querydata has arrived and its code is 1; any other state
     * does nothing.
     */
    fun commitClick() {
        if (querydata == null)
            return
        if (querydata!!.code == 1) {
            showTipsDialog()
        }
    }

    /**
     * Builds a bottom sheet for choosing spec values and a quantity. Each level is shown only if
     * its sizeList has entries. Its values are listed, the one whose id matches goodsDetailModel's
     * stored id is preselected into sku1, sku2 or sku3, and a tap stores the new value and posts
     * defineSize with goodsId plus the ids chosen so far. goodsDetailModel must be set, because
     * goodsId, coverUrl, the prices and magicBeanCount are read with !!.
     */
    private fun showSpecsDialog() {
        val inflate: View = LayoutInflater.from(this).inflate(R.layout.modou_dialog_goods_change, null)
        val laycancel: RelativeLayout = inflate.findViewById(R.id.layout_cancel)
        val imgcancel: ImageView = inflate.findViewById(R.id.image_cancel)
        val changeimg: ImageView = inflate.findViewById(R.id.image_cover)
        val goodsmagicnum: TextView = inflate.findViewById(R.id.goods_magicnum)
        val goodsallmagicnum: TextView = inflate.findViewById(R.id.goods_allmagicnum)
        goodsallmagicnum.typeface = typeface
        val mymagicnum: TextView = inflate.findViewById(R.id.mymagicnum)
        val imgchangemagic: ImageView = inflate.findViewById(R.id.img_change_magic)
        val name1: TextView = inflate.findViewById(R.id.name1)
        val labels1: LabelsView = inflate.findViewById(R.id.label1)
        val name2: TextView = inflate.findViewById(R.id.name2)
        val labels2: LabelsView = inflate.findViewById(R.id.label2)
        val name3: TextView = inflate.findViewById(R.id.name3)
        val labels3: LabelsView = inflate.findViewById(R.id.label3)
        val minbutton: ImageView = inflate.findViewById(R.id.minButton)
        val addbutton: ImageView = inflate.findViewById(R.id.addButton)
        val minlayout: LinearLayout = inflate.findViewById(R.id.layut_minButton)
        val addlayout: LinearLayout = inflate.findViewById(R.id.layout_addButton)
        val numlabel: TextView = inflate.findViewById(R.id.numLabel)
        // Created before the listeners below so that they can dismiss it; it is shown only at the
        // end of this method.
        val modouchangedialog = Dialog(this, R.style.ActionSheetDialogStyle)

        val params: MutableMap<String, Any?> = HashMap()
        params["goodsId"] = goodsDetailModel!!.goodsId

        // sizeListOne must be non-null here too, since !! is applied to isNotEmpty(). An empty
        // list hides the level-one name and labels.
        if (specsListModel.sizeListOne?.isNotEmpty()!! && specsListModel.sizeListOne!!.size > 0) {
            name1.text = specsListModel.sizeListOne!![0].sizeName
            val sizevalueone = specsListModel.sizeValueOne!!
            // Trimming before padding keeps the padding at three spaces on each side however often
            // the dialog opens: "   M   " trims to "M" and is padded back to "   M   ". The names
            // are changed in place on the objects inside specsListModel.
            for (value: SizeValue in sizevalueone) {
                value.valueName = value.valueName.trim()
            }
            for (value: SizeValue in sizevalueone) {
                value.valueName = "   " + value.valueName + "   "
            }
            // Runs once per label. Values with ash 1 are disabled, get the outline background on
            // their child view and get strike-through text. The padded name is returned as the
            // label text in both cases.
            labels1.setLabels(sizevalueone) { label, position, data ->
                // ash == 1 marks a value that can't be chosen
                if (data.ash == 1) {
                    label.isClickable = false
                    label.isEnabled = false
                    label.isFocusable = false
                    labels1.getChildAt(position).setBackgroundResource(R.drawable.stroke_line)
                    label.setTextColor(resources.getColor(R.color.colorDBDBDB))
                    label.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    label.isClickable = true
                    label.isEnabled = true
                    label.isFocusable = true
                }
                data.valueName
            }

            // Preselects the value whose id equals the goods' stored sizeValueOneId. With no
            // match, sku1 keeps what it held before, which is a fresh SizeValue on the first open.
            for ((i, sizeValue) in sizevalueone.withIndex()) {
                if (goodsDetailModel != null && sizeValue.id == goodsDetailModel!!.sizeValueOneId) {
                    labels1.setSelects(i)
                    sku1 = sizevalueone[i]
                }
            }
            // The tapped index is looked up in specsListModel at tap time. Once a defineSize reply
            // has replaced the model, the index therefore refers to the new model's list, not the
            // one shown.
            labels1.setOnLabelClickListener { label, _, datas ->
                labels1.setSelects(datas)
                sku1 = specsListModel.sizeValueOne!![datas]
                val params: MutableMap<String, Any> = LinkedHashMap()
                //必提交的skuId
                params["goodsId"] = goodsDetailModel!!.goodsId
                // Ids of 0 or less are left out of the request.
                if (sku1.id > 0)
                    params["sizeValueOneId"] = sku1.id
                // The reply only replaces specsListModel; the labels already shown in the open
                // dialog are not rebuilt from it.
                getService().defineSize(params).enqueue(object : NetworkCallback<MSModel<DefineModel>>() {
                    override fun onResponse(call: Call<MSModel<DefineModel>>, response: Response<MSModel<DefineModel>>) {
                        super.onResponse(call, response)
                        val defineModel: DefineModel? = response.body()?.data
                        if (defineModel != null)
                            specsListModel = defineModel
                    }
                })
            }
        }else {
            name1.visibility = View.GONE
            labels1.visibility = View.GONE
        }

        // Same steps as level one, except that these labels get no ash styling and a tap sends
        // both sku1 and sku2.
        if (specsListModel.sizeListTwo?.isNotEmpty()!! && specsListModel.sizeListTwo!!.size > 0) {
            name2.text = specsListModel.sizeListTwo!![0].sizeName
            val sizevaluetwo = specsListModel.sizeValueTwo!!
            for (value: SizeValue in sizevaluetwo) {
                value.valueName = value.valueName.trim()
            }
            for (value: SizeValue in sizevaluetwo) {
                value.valueName = "   " + value.valueName + "   "
            }
            labels2.setLabels(sizevaluetwo) { _, _, label -> label.valueName }

            for ((i, sizeValue) in sizevaluetwo.withIndex()) {
                if (goodsDetailModel != null && sizeValue.id == goodsDetailModel!!.sizeValueTwoId) {
                    labels2.setSelects(i)
                    sku2 = sizevaluetwo[i]
                }
            }
            labels2.setOnLabelClickListener { label, _, datas ->
                labels2.setSelects(datas)
                sku2 = specsListModel.sizeValueTwo!![datas]
                val params: MutableMap<String, Any> = LinkedHashMap()
                //必提交的skuId
                params["goodsId"] = goodsDetailModel!!.goodsId
                // sku1 is the last level-one value chosen or preselected, which may come from an
                // earlier opening of the dialog.
                if (sku1.id > 0)
                    params["sizeValueOneId"] = sku1.id
                if (sku2.id > 0)
                    params["sizeValueTwoId"] = sku2.id
                getService().defineSize(params).enqueue(object : NetworkCallback<MSModel<DefineModel>>() {
                    override fun onResponse(call: Call<MSModel<DefineModel>>, response: Response<MSModel<DefineModel>>) {
                        super.onResponse(call, response)
                        val defineModel: DefineModel? = response.body()?.data
                        if (defineModel != null)
                            specsListModel = defineModel
                    }
                })
            }
        }else {
            Log.e("666", "showSpecsDialog: 规格2为空")
            name2.visibility = View.GONE
            labels2.visibility = View.GONE
        }

        // Same steps again for level three; a tap sends each of the three ids that is above 0.
        if (specsListModel.sizeListThree?.isNotEmpty()!! && specsListModel.sizeListThree!!.size > 0) {
            name3.text = specsListModel.sizeListThree!![0].sizeName
            val sizevaluethree = specsListModel.sizeValueThree!!
            for (value: SizeValue in sizevaluethree) {
                value.valueName = value.valueName.trim()
            }
            for (value: SizeValue in sizevaluethree) {
                value.valueName = "   " + value.valueName + "   "
            }
            labels3.setLabels(sizevaluethree) { _, _, label -> label.valueName }

            for ((i, sizeValue) in sizevaluethree.withIndex()) {
                if (goodsDetailModel != null && sizeValue.id == goodsDetailModel!!.sizeValueThreeId) {
                    labels3.setSelects(i)
                    sku3 = sizevaluethree[i]
                }
            }
            labels3.setOnLabelClickListener { label, _, datas ->
                labels3.setSelects(datas)
                sku3 = specsListModel.sizeValueThree!![datas]
                val params: MutableMap<String, Any> = LinkedHashMap()
                //必提交的skuId
                params["goodsId"] = goodsDetailModel!!.goodsId
                if (sku1.id > 0)
                    params["sizeValueOneId"] = sku1.id
                if (sku2.id > 0)
                    params["sizeValueTwoId"] = sku2.id
                if (sku3.id > 0)
                    params["sizeValueThreeId"] = sku3.id
                getService().defineSize(params).enqueue(object : NetworkCallback<MSModel<DefineModel>>() {
                    override fun onResponse(call: Call<MSModel<DefineModel>>, response: Response<MSModel<DefineModel>>) {
                        super.onResponse(call, response)
                        val defineModel: DefineModel? = response.body()?.data
                        if (defineModel != null)
                            specsListModel = defineModel
                    }
                })
            }
        }else {
            Log.e("666", "showSpecsDialog: 规格3为空")
            name3.visibility = View.GONE
            labels3.visibility = View.GONE
        }

        //初始化SKU
        val defaultParams: MutableMap<String, Any> = LinkedHashMap()
        defaultParams["goodsId"] = goodsDetailModel?.goodsId.toString()
        if (sku1.id > 0)
            defaultParams["sizeValueOneId"] = sku1.id.toString()
        if (sku2.id > 0)
            defaultParams["sizeValueTwoId"] = sku2.id.toString()
        if (sku3.id > 0)
            defaultParams["sizeValueThreeId"] = sku3.id.toString()
        if (defaultParams.size > 1)
            getService().defineSize(defaultParams).enqueue(object : NetworkCallback<MSModel<DefineModel>>() {
                override fun onResponse(call: Call<MSModel<DefineModel>>, response: Response<MSModel<DefineModel>>) {
                    super.onResponse(call, response)
                    val defineModel: DefineModel? = response.body()?.data
                    if (defineModel != null)
                        specsListModel = defineModel
                }
            })

        // Dismisses the sheet, then follows the same order as gotoconfirm. Insufficient 1 closes
        // the screen, a missing querydata stops, and code 1 shows the tip. Anything else opens
        // order confirmation with request code 1 and buyNum set to the count shown in numlabel.
        imgchangemagic.setOnClickListener {
            modouchangedialog.dismiss()
            if (insufficient == 1){
                changeferrischild()
            }else if (querydata == null) {
                return@setOnClickListener
            }else if (querydata!!.code == 1) {
                showTipsDialog()
            }else {
                ARouter.getInstance().build("/activity/beanOrderConfirm")
                    .withObject("model", goodsDetailModel)
                    .withString("buyNum", numlabel.text.toString())
                    .navigation(this@MoDouGoodsDetailActivity, 1 )
            }

        }

        // Starts from the normal button image; the price check below may replace it.
        imgchangemagic.setBackgroundResource(R.drawable.goods_detail_change)
        changeimg.loadCorner(goodsDetailModel?.coverUrl!!, 7f)

        // The unit price is activePriceStr while activityRunning is 1 and salePriceStr otherwise,
        // and it must parse as Int. If one unit costs more than magicBeanCount, insufficient is
        // set to 1. This check only raises the flag, so a 1 left from earlier stays until a
        // quantity tap clears it. For example, price "300" with balance 250 sets insufficient to
        // 1.
        if (goodsDetailModel != null && goodsDetailModel!!.activityRunning == 1) {
            goodsmagicnum.text = goodsDetailModel!!.activePriceStr
            goodsallmagicnum.text = goodsDetailModel?.activePriceStr
            if (goodsDetailModel!!.activePriceStr!!.toInt() > goodsDetailModel!!.magicBeanCount!!) {
                insufficient = 1
                imgchangemagic.setBackgroundResource(R.drawable.confirm_magic_insufficient)
            }
        }else {
            goodsmagicnum.text = goodsDetailModel?.salePriceStr
            goodsallmagicnum.text = goodsDetailModel?.salePriceStr
            if (goodsDetailModel!!.salePriceStr!!.toInt() > goodsDetailModel!!.magicBeanCount!!) {
                insufficient = 1
                imgchangemagic.setBackgroundResource(R.drawable.confirm_magic_insufficient)
            }
        }

        // Lowers the count by one, never below 1, and recomputes the total as count times the unit
        // price read back from goodsmagicnum: count 3 at 100 becomes 2 with total 200. A tap at 1
        // or below only pins the label to "1". Any decrease sets insufficient to 0 and restores
        // the normal button image without comparing the new total to the balance.
        minlayout.setOnClickListener {
            var numtest = numlabel.text.toString().toInt()
            if (numtest <= 1 ) {
                numtest = 1
                numlabel.text = numtest.toString()
                minbutton.setImageResource(R.drawable.change_min_normal)
                return@setOnClickListener
            }else{
                numtest -= 1
                insufficient = 0
                numlabel.text = numtest.toString()
                if (numtest == 1) {
                    minbutton.setImageResource(R.drawable.change_min_select)
                }
                imgchangemagic.setBackgroundResource(R.drawable.goods_detail_change)
                addbutton.setImageResource(R.drawable.change_add_select)
                var salemagicnum = numtest * goodsmagicnum.text.toString().toInt()
                goodsallmagicnum.text = salemagicnum.toString()
            }

        }
        // Same handler as the one on minlayout, so the icon and its surrounding layout act alike.
        minbutton.setOnClickListener {
            var numtest = numlabel.text.toString().toInt()
            if (numtest <= 1 ) {
                numtest = 1
                numlabel.text = numtest.toString()
                minbutton.setImageResource(R.drawable.change_min_normal)
                return@setOnClickListener
            }else{
                numtest -= 1
                insufficient = 0
                numlabel.text = numtest.toString()
                if (numtest == 1) {
                    minbutton.setImageResource(R.drawable.change_min_select)
                }
                imgchangemagic.setBackgroundResource(R.drawable.goods_detail_change)
                addbutton.setImageResource(R.drawable.change_add_select)
                var salemagicnum = numtest * goodsmagicnum.text.toString().toInt()
                goodsallmagicnum.text = salemagicnum.toString()
            }

        }
        addlayout.setOnClickListener {
            var numtest = numlabel.text.toString().toInt()
            // Compares the total for the count shown before this tap with the balance. If that
            // total exceeds the balance, the count stays as it is and insufficient is set to 1.
            // If only the next count's total exceeds it, the count also stays as it is.
            // For example, unit 100, balance 250 and count 2 gives 300 next, so the count stays 2.
            var num = goodsmagicnum.text.toString().toInt() * numtest
            if (num > goodsDetailModel!!.magicBeanCount!!) {
                insufficient = 1
                addbutton.setImageResource(R.drawable.change_add_normal)
                imgchangemagic.setBackgroundResource(R.drawable.confirm_magic_insufficient)
                return@setOnClickListener
            }
            if (num + goodsmagicnum.text.toString().toInt() > goodsDetailModel!!.magicBeanCount!!) {
                addbutton.setImageResource(R.drawable.change_add_normal)
                return@setOnClickListener
            }
            insufficient = 0
            imgchangemagic.setBackgroundResource(R.drawable.goods_detail_change)
            if (numlabel.text.toString().toInt() >= 1)
                minbutton.visibility = View.VISIBLE
            numtest += 1
            numlabel.text = numtest.toString()
            addbutton.setImageResource(R.drawable.change_add_select)
            minbutton.setImageResource(R.drawable.change_min_select)
            // The total shown is the new count times the unit price, so going from count 2 to 3 at
            // 100 shows 300.
            var salemagicnum = numtest * goodsmagicnum.text.toString().toInt()
            goodsallmagicnum.text = salemagicnum.toString()
        }
        // Same checks and updates as the addlayout handler above.
        addbutton.setOnClickListener {
            var numtest = numlabel.text.toString().toInt()
            var num = goodsmagicnum.text.toString().toInt() * numtest
            if (num > goodsDetailModel!!.magicBeanCount!!) {
                insufficient = 1
                addbutton.setImageResource(R.drawable.change_add_normal)
                imgchangemagic.setBackgroundResource(R.drawable.confirm_magic_insufficient)
                return@setOnClickListener
            }
            if (num + goodsmagicnum.text.toString().toInt() > goodsDetailModel!!.magicBeanCount!!) {
                addbutton.setImageResource(R.drawable.change_add_normal)
                return@setOnClickListener
            }
            insufficient = 0
            imgchangemagic.setBackgroundResource(R.drawable.goods_detail_change)
            if (numlabel.text.toString().toInt() >= 1)
                minbutton.visibility = View.VISIBLE
            numtest += 1
            numlabel.text = numtest.toString()
            addbutton.setImageResource(R.drawable.change_add_select)
            minbutton.setImageResource(R.drawable.change_min_select)
            var salemagicnum = numtest * goodsmagicnum.text.toString().toInt()
            goodsallmagicnum.text = salemagicnum.toString()
        }

        // Shows the balance; a null magicBeanCount appears as the text "null".
        mymagicnum.text = "可用银币 ${goodsDetailModel?.magicBeanCount.toString()}"
        modouchangedialog.setContentView(inflate)
        // Places the sheet at the bottom, removes the decor padding, and sets width to match
        // parent and height to wrap content before showing it.
        modouchangedialog.window?.setGravity(Gravity.BOTTOM)
        modouchangedialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams? = modouchangedialog.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        modouchangedialog.window?.setWindowAnimations(R.style.dialogWindowAnim)
        modouchangedialog.show()

        imgcancel.setOnClickListener {
            modouchangedialog.dismiss()
        }
        laycancel.setOnClickListener {
            modouchangedialog.dismiss()
        }
    }

    /**
     * Sets result 2, finishes and posts an Event with message 1009. finish() only schedules the
     * close, so the post after it still runs.
     */
    fun changeferrischild() {
        setResult(2)
        finish()
        val event = Event()
        event.message = 1009
        EventBus.getDefault().post(event)
    }

    /**
     * Request code 1 is the order confirmation screen started from gotoconfirm or from the dialog.
     * When it returns result 2, this screen passes result 2 on, posts the same 1009 event as
     * changeferrischild and closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 2) {
            setResult(2)
            val event = Event()
            event.message = 1009
            EventBus.getDefault().post(event)
            finish()
        }
    }

    /**
     * Posts defineSize with the goods' stored ids to fill specsListModel. goodsId and all three
     * ids are read with !!, so each must be non-null. When no id is above 0, for example 0, 0, 0,
     * the map holds only goodsId, no request is sent, and specsListModel keeps whatever it held.
     */
    fun requestGoodsSpecs() {
        val params: MutableMap<String, Any> = HashMap()
        params["goodsId"] = goodsDetailModel?.goodsId!!
        if (goodsDetailModel?.sizeValueOneId!! > 0)
            params["sizeValueOneId"] = goodsDetailModel!!.sizeValueOneId
        if (goodsDetailModel?.sizeValueTwoId!! > 0)
            params["sizeValueTwoId"] = goodsDetailModel!!.sizeValueTwoId
        if (goodsDetailModel?.sizeValueThreeId!! > 0)
            params["sizeValueThreeId"] = goodsDetailModel!!.sizeValueThreeId
        if (params.size > 1)
            getService().defineSize(params).enqueue(object : NetworkCallback<MSModel<DefineModel>>() {
                override fun onResponse(call: Call<MSModel<DefineModel>>, response: Response<MSModel<DefineModel>>) {
                    super.onResponse(call, response)
                    val defineModel: DefineModel? = response.body()?.data
                    if (defineModel != null)
                        specsListModel = defineModel
                }
            })
    }

    /**
     * Checks in this order: insufficient 1 closes the screen, a missing querydata returns
     * silently, and code 1 shows the tip. Otherwise order confirmation opens with buyNum "1" and
     * request code 1, and onActivityResult handles its result.
     */
    fun gotoconfirm() {
        if (insufficient == 1){
            changeferrischild()
        }else if (querydata == null) {
            return
        }else if (querydata!!.code == 1) {
            showTipsDialog()
        }else {
            ARouter.getInstance().build("/activity/beanOrderConfirm")
                .withObject("model", goodsDetailModel)
                .withString("buyNum", "1")
                .navigation(this@MoDouGoodsDetailActivity, 1 )
        }
    }

    /**
     * Shows querydata's msg in a centered dialog whose single button dismisses it. A null
     * querydata leaves the title empty, and the dialog can also be cancelled with back.
     */
    fun showTipsDialog() {
        val convertView = LayoutInflater.from(this).inflate(R.layout.dialog_alert_common, null)
        val title = convertView.findViewById<TextView>(R.id.title)
        val commit = convertView.findViewById<TextView>(R.id.commit)
        title.text = querydata?.msg
        val mUserDialog = Dialog(this, R.style.ActionSheetDialogStyle)
        commit.setOnClickListener {
            mUserDialog.dismiss()
        }
        mUserDialog.setContentView(convertView)
        mUserDialog.setCancelable(true)
        val dialogWindow: Window? = mUserDialog.window
        dialogWindow?.let {
            it.setGravity(Gravity.CENTER)
            it.decorView.setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams = it.attributes
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        mUserDialog.show()
    }

    /**
     * Any non-null body makes the purchase button clickable, enabled and focusable. A non-empty
     * skuCode then starts requestGoodsSpecs and calls refreshUi at once, so the page is filled
     * from the detail before the spec reply arrives. A null or empty skuCode disables the button
     * again and shows a toast.
     */
    private fun requestGoodsDetail(show: Boolean) {
        getService().getModouDetail(magicId, commodityType)
            .enqueue(object : NetworkCallback<MSModel<GoodsDetailModel>>() {
                override fun onResponse(call: Call<MSModel<GoodsDetailModel>>,
                                        response: Response<MSModel<GoodsDetailModel>>) {
                    super.onResponse(call, response)
                    if (response.body() != null) {
                        vb.imgChangeMagic.isClickable = true
                        vb.imgChangeMagic.isEnabled = true
                        vb.imgChangeMagic.isFocusable = true

                        // A body with null data leaves goodsDetailModel null, so skuCode is null
                        // and the branch that disables the button is taken.
                        goodsDetailModel = response.body()!!.data

                        val skuCode = goodsDetailModel?.skuCode
                        if (skuCode?.isNotEmpty() == true) {
                            requestGoodsSpecs()
                            refreshUi()
                        }else if (skuCode.isNullOrEmpty()){
                            vb.imgChangeMagic.isClickable = false
                            vb.imgChangeMagic.isEnabled = false
                            vb.imgChangeMagic.isFocusable = false
                            ToastUtils.show("没有此规格商品")
                        }


                    }
                }
            })
    }

    /**
     * Current choice per spec level. Each is a fresh SizeValue until the dialog or
     * MoDouSpecsSelectCallback sets it, and only ids above 0 are sent to defineSize.
     */
    var sku1 = SizeValue()
    var sku2 = SizeValue()
    var sku3 = SizeValue()
    /**
     * 1 when the price for the current count exceeds the balance, 0 otherwise. The purchase
     * button, gotoconfirm and the dialog's confirm button read it, and a 1 there closes the screen
     * through changeferrischild.
     */
    var insufficient = 0
    /**
     * Creates one center-cropped ImageView per URL in items and loads each with Coil. Tapping any
     * page opens the full-screen viewer at that page over a copy of items. context must be set
     * before the pager creates pages, because both the ImageView and the tap handler use it.
     */
    class PhotoAdapter : PagerAdapter() {
        var context: Context? = null
        /**
         * Receives the position from each setPrimaryItem call; when it is null, nothing is called.
         */
        var didScrollViewToCallBack: ((Int) -> Unit)? = null
        var items = arrayListOf<String>()

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            didScrollViewToCallBack?.invoke(position)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imgView = ImageView(context)
            imgView.setOnClickListener {
                val images = arrayListOf<String>()
                for (item in items) {
                    images.add(item)
                }
                ImageViewerHelper.showImages(context!!, images, position, false) }
            imgView.scaleType = ImageView.ScaleType.CENTER_CROP
            val item = items[position]

            val imageLoader: ImageLoader = Coil.imageLoader(imgView.context)
            val request = ImageRequest.Builder(imgView.context).data(item).target(imgView).build()
            imageLoader.enqueue(request)
            // The ImageView is both the page and its key object: isViewFromObject compares the two
            // by equality, and destroyItem removes the view from the container.
            container.addView(imgView)
            return imgView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }



        override fun getCount(): Int {
            return items.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }


    }

    /**
     * Fills the page from goodsDetailModel. It runs after the detail reply and again for every
     * spec reply handled by the two callbacks, each time creating a new pager adapter and a new
     * title measurement listener. goodsDetailModel must be non-null, and so must saleNum, tags,
     * title, the size value names it checks and the current price, since these are read with !!.
     */
    fun refreshUi() {
        // The pager box is as wide as the screen, with a 396:375 height ratio in integer math: a
        // 1080 px wide screen gives 1080 * 396 / 375 = 1140.
        val vpLayoutParams = vb.relaViewpager.layoutParams as RelativeLayout.LayoutParams
        vpLayoutParams.width = ScreenUtils.getScreenWidth()
        vpLayoutParams.height = ScreenUtils.getScreenWidth()*396/375
        vb.relaViewpager.layoutParams = vpLayoutParams

        val adapter = PhotoAdapter()
        vb.photoViewPager.adapter = adapter
        adapter.context = this
        // The cast requires images to be an ArrayList instance. A null list leaves the pager empty.
        adapter.items = (goodsDetailModel?.images ?: arrayListOf<String>()) as ArrayList<String>
        vb.photoViewPager.adapter = adapter

        vb.modouDetailMagicnum.typeface = typeface
        vb.modouDetailMagicnum.text = goodsDetailModel?.salePriceStr
        vb.modouDetailMagicnums.text = goodsDetailModel?.salePriceStr
        vb.modouDetailMagicnums.typeface = typeface
        vb.textMagicnum.text = "银币"
        // With images null, the page count reads "null".
        vb.pageNum.text = goodsDetailModel?.images?.size.toString()
        vb.pageCurrentPosition.text = "1"

        // Shows the current page counted from 1, starting from the "1" set above.
        vb.photoViewPager.setOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                vb.pageCurrentPosition.text = (position +1).toString()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Widths are in pixels and depend on the active price's length: up to 5 characters gives
        // 380, 6 gives 400 and 7 gives 430. Eight or more keeps the width already in the layout
        // params. activePriceStr must be non-null here.
        if (goodsDetailModel != null && goodsDetailModel?.activityRunning == 1) {
            vb.relaActiveprice.visibility = View.VISIBLE
            val layoutParams = vb.relaActiveprice.layoutParams as RelativeLayout.LayoutParams
            if (goodsDetailModel?.activePriceStr?.length!! <= 5) {
                layoutParams.width = 380
            } else if (goodsDetailModel?.activePriceStr?.length!! <= 6) {
                layoutParams.width = 400
            } else if (goodsDetailModel?.activePriceStr?.length!! <= 7) {
                layoutParams.width = 430
            }
            vb.relaActiveprice.layoutParams = layoutParams
            vb.magicNum.text = goodsDetailModel?.activePriceStr
            vb.magicNum.typeface = typeface
        }else {
            vb.relaActiveprice.visibility = View.GONE
        }

        // With saleNum 0 or less, the sold-count text is not touched, so a value from an earlier
        // call stays.
        if (goodsDetailModel?.saleNum!! > 0)
            vb.detailSaleGoodsnum.text = "已售" + goodsDetailModel?.saleNum.toString()

        // The badges are the new badge first when isNew is 1, then the hot badge when isHot is 1,
        // then the server tags. Only position 0 with isNew 1 gets the white highlighted style, so
        // with isNew 0 and isHot 1 the hot badge at position 0 gets the normal orange style. With
        // no badges, the title block uses the background without tags.
        val names: java.util.ArrayList<String> = java.util.ArrayList()
        if (goodsDetailModel?.isNew == 1)
            names.add("新品")
        if (goodsDetailModel?.isHot == 1)
            names.add("爆款")
        names.addAll(goodsDetailModel?.tags!!)
        if (names.size > 0) {
            vb.label1.visibility = View.VISIBLE
            vb.layoutTitle.setBackgroundResource(R.drawable.modou_goodsdetail_back)
            vb.label1.setLabels(names) { label: TextView, position: Int, data: String?  ->
                if (goodsDetailModel != null && goodsDetailModel!!.isNew == 1 &&
                    position == 0) {
                    label.setTextColor(Color.parseColor("#FFFFFF"))
                    label.setBackgroundResource(R.drawable.ferris_weight_back)
                }else {
                    label.setTextColor(Color.parseColor("#FF9A00"))
                    label.setBackgroundResource(R.drawable.ferris_normalweight_back)
                }
                data
            }
        }else {
            vb.layoutTitle.setBackgroundResource(R.drawable.modou_goodsdetail_notag_back)
            vb.label1.visibility = View.GONE
        }

        vb.goodsTitle.text = goodsDetailModel?.title
        // Measures the title's line count at screen width minus 40 dp, using the title's paint,
        // then sizes the title block. One line gives 138 - 15 = 123 dp with badges or 108 - 10 =
        // 98 dp without. Two or more lines give 108 + 5 = 113 dp without badges and keep the
        // height as it is with badges. The listener removes itself so it runs only once, and
        // returning false cancels this frame's draw.
        vb.goodsTitle.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                vb.goodsTitle.viewTreeObserver.removeOnPreDrawListener(this)
                val width: Int = resources.displayMetrics.widthPixels- UIUtils.dip2px(40)
                val staticLayout = StaticLayout.Builder
                    .obtain(goodsDetailModel?.title!!, 0, goodsDetailModel?.title?.length!!, vb.goodsTitle.paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                val lineCount = staticLayout.build().lineCount
                val layoutParams = vb.layoutTitle.layoutParams as RelativeLayout.LayoutParams
                if (lineCount < 2) {
                    if (names.size > 0) {
                        layoutParams.height = UIUtils.dip2px(138) - UIUtils.dip2px(15)
                    }else{
                        layoutParams.height = UIUtils.dip2px(108) - UIUtils.dip2px(10)
                    }
                    vb.layoutTitle.layoutParams = layoutParams
                } else {
                    if (names.size <= 0) {
                        layoutParams.height = UIUtils.dip2px(108) + UIUtils.dip2px(5)

                    }
                    vb.layoutTitle.layoutParams = layoutParams
                }
                return false
            }
        })

        // Builds "1件 " followed by up to three value names and stops at the first empty one, so
        // names S, red and "" give "1件 S,red". Each name that gets checked must be non-null.
        if (goodsDetailModel?.sizeValueOneName?.isEmpty()!!)
            vb.goodsDetailType.text = "1件 "
        else if (goodsDetailModel?.sizeValueTwoName?.isEmpty()!!)
            vb.goodsDetailType.text = "1件 " + goodsDetailModel?.sizeValueOneName
        else if (goodsDetailModel?.sizeValueThreeName?.isEmpty()!!)
            vb.goodsDetailType.text =
                "1件 " + goodsDetailModel?.sizeValueOneName + "," +
                    goodsDetailModel?.sizeValueTwoName
        else
            vb.goodsDetailType.text =
                "1件 " + goodsDetailModel?.sizeValueOneName + "," +
                    goodsDetailModel?.sizeValueTwoName + "," + goodsDetailModel?.sizeValueThreeName
        // Same price check as in the dialog, here for the page's button: insufficient is only
        // raised to 1, never cleared.
        vb.goodsMagicnum.typeface = typeface
        if (goodsDetailModel != null && goodsDetailModel?.activityRunning == 1) {
            vb.goodsMagicnum.text = goodsDetailModel?.activePriceStr
            if (goodsDetailModel!!.activePriceStr!!.toInt() > goodsDetailModel!!.magicBeanCount!!) {
                insufficient = 1
                vb.imgChangeMagic.setBackgroundResource(R.drawable.confirm_magic_insufficient)
            }
        }else {
            vb.goodsMagicnum.text = goodsDetailModel?.salePriceStr
            if (goodsDetailModel!!.salePriceStr!!.toInt() > goodsDetailModel!!.magicBeanCount!!) {
                insufficient = 1
                vb.imgChangeMagic.setBackgroundResource(R.drawable.confirm_magic_insufficient)
            }
        }
        vb.mymagicnum.text = "可用银币 ${goodsDetailModel?.magicBeanCount.toString()}"

        // Removes each exact "</p>\n<p>" so consecutive paragraphs are joined into one, which
        // fromHtml would otherwise separate. A null detailUrl becomes the string "null" through
        // toString().
        if (goodsDetailModel != null) {
            val replace = goodsDetailModel?.detailUrl?.replace("</p>\n<p>", "")
            goodsDetailModel?.detailUrl = replace.toString()
        }

        // LinkMovementMethod makes links in the HTML respond to taps. fromHtml loads images
        // through UrlImageGetter and passes unknown tags to URLTagHandler.
        vb.goodsDealLabel.movementMethod = LinkMovementMethod.getInstance()
        vb.goodsDealLabel.setOnTouchListener(LinkMovementMethodOverride())
        vb.goodsDealLabel.text = Html.fromHtml(goodsDetailModel?.detailUrl,
            UrlImageGetter(this, vb.goodsDealLabel), URLTagHandler(this, "newSpan"))
    }
}
