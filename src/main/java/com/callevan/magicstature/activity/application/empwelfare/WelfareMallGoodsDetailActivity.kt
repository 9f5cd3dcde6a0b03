/*
 * Shows one welfare-mall goods item and lets the user buy it or add it to a cart kept on the
 * device. initData requests the detail for the router-supplied goodsModel. The answer fills the
 * page through refreshUi and, for type 0, triggers the spec-list request. Two bottom-sheet dialogs
 * let the user pick up to three spec values, each pick re-querying the SKU into goodsSkuModel, and
 * choose a quantity bounded by stock. Confirming copies the SKU's product id, cover, title and
 * price into goodsDetailModel, which is then merged into a JSON cart stored under the user's phone
 * or passed to the order-confirm page.
 */
package com.callevan.magicstature.activity.application.empwelfare

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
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
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.labels.LabelsView
import com.draggable.library.extension.ImageViewerHelper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.application.trademanage.ordermanage.SizeListModel
import com.callevan.magicstature.activity.application.trademanage.ordermanage.SizeValueModel
import com.callevan.magicstature.databinding.ActivityWelfareGoodsDetailBinding
import com.callevan.magicstature.databinding.MallShopServiceCellBinding
import com.callevan.magicstature.databinding.WelfareGoodsDetailServiceCellBinding
import com.callevan.magicstature.databinding.WelfareGoodsTagCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.TimeUtil
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.view.LinkMovementMethodOverride
import com.callevan.magicstature.view.URLTagHandler
import com.callevan.magicstature.view.UrlImageGetter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

/**
 * Router path string for this page.
 */
const val routeActivityWelfareMallGoodsDetail="/activity/WelfareMallGoodsDetail"

/**
 * EventBus registration in initData pairs with the unregister in onDestroy, and the countdown
 * handler is also cleared there.
 */
class WelfareMallGoodsDetailActivity : BaseActivity() {

    /**
     * Set in initContentView. Every other method touches vb and so must run after it.
     */
    lateinit var vb: ActivityWelfareGoodsDetailBinding

    /**
     * The service-notes sheet. It is created in initData, filled by refreshUi, and opened by the
     * service row or a buyer-reading tap. The spec dialogs use their own local Dialog, which
     * shadows this name inside them.
     */
    lateinit var dialog: Dialog
    /**
     * Filled by the generated injector from a JSON extra. Its type and productOrPackageId key the
     * detail request, and type 0 decides both the spec request and the copying of SKU fields at
     * checkout.
     */
    @JvmField
    @Autowired
    var goodsModel: MallGoodsModel = MallGoodsModel()

    /**
     * Passed unchanged to the order-confirm page.
     */
    @JvmField
    @Autowired
    var source: String = ""

    var data: List<ServiceItemModel> = ArrayList()

    var dataSource: List<specsItemModel> = ArrayList()

    /**
     * Current pick for each spec row, shared by both spec dialogs and kept between openings. An id
     * of 0 means nothing is picked. Only ids above 0 are sent, and the SKU is queried only once
     * sku1 has such an id.
     */
    var sku1: SizeValueModel = SizeValueModel()
    var sku2: SizeValueModel = SizeValueModel()
    var sku3: SizeValueModel = SizeValueModel()

    /**
     * Detail from the server and also the working copy. refreshSpecsUi writes the chosen spec
     * names and ids into it, and checkout writes SKU fields and buyNum. This same object is
     * appended to the cart or sent to order confirm. The countdown decrements its surplusTime in
     * place.
     */
    var goodsDetailModel: WelfareGoodsDetailModel = WelfareGoodsDetailModel()

    /**
     * Latest SKU answer, a default model until one arrives. Its stock bounds the plus button, and
     * its product id, cover, title and price override the goods' values at checkout.
     */
    var goodsSkuModel: WelfareGoodsDetailModel = WelfareGoodsDetailModel()

    /**
     * Spec rows and their values. It stays at its default until requestGoodsSpecs answers, and an
     * empty sizeListOne makes the goods count as having no specs.
     */
    var specsListModel: SizeListModel = SizeListModel()

    var model: CodeMsgModel = CodeMsgModel()


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityWelfareGoodsDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        // Retrofit on Android delivers the answer on the main thread after initData returns, so
        // the sku resets below happen before refreshUi runs.
        requestGoodsDetail(false, true)
        // Start with no pick in any row. Id 0 is the none marker that every query builder checks.
        sku1 = SizeValueModel().apply {
            id = 0
        }
        sku2 = SizeValueModel().apply {
            id = 0
        }
        sku3 = SizeValueModel().apply {
            id = 0
        }
        // The guard means a second tap while the sheet is open does not call show again. Before
        // refreshUi has run, the sheet has no content.
        vb.service.setOnClickListener {

            if (!dialog.isShowing) {
                dialog.show()
            }

        }
        // The spec row opens the variant with both add-to-cart and buy buttons.
        vb.specs.setOnClickListener {
            showSpecsDialog2()
        }
        // The badge shows the stored cart count at once, before any network answer.
        refreshCar()

    }

    /**
     * Handler() with no looper binds to the current thread's looper, here the main thread.
     * Countdown ticks are posted to it and cleared in onDestroy.
     */
    var handler = Handler()

    /**
     * Renders surplusTime, in seconds, into the day, hour, minute and second labels, then
     * decrements it. It re-posts itself one second later while the value checked at entry is above
     * 0. With surplusTime 1 it posts, shows 1 and drops to 0. The posted call then shows 0, posts
     * nothing and leaves -1, so the chain ends on a 0 display.
     */
    fun setTimeCountDown() {
        if (goodsDetailModel.surplusTime > 0) {
            handler.postDelayed(
                {
                    setTimeCountDown()
                },
                1000
            )
        }
        // Example: 90061 / 3600 / 24 = 1, which gives "1天". Once the time is under a day the label
        // is set GONE, and nothing in this method shows it again.
        if (goodsDetailModel.surplusTime / 3600 / 24 > 0) {
            vb.dayLabel.text = "${goodsDetailModel.surplusTime / 3600 / 24}天"
        } else {
            vb.dayLabel.visibility = View.GONE
        }

        // The hour label gets only the part below one day: 90061 % 86400 = 3661. Minutes and
        // seconds get the full count, and any further reduction is left to TimeUtil.
        vb.hourLabel.text = TimeUtil.timeToHour(goodsDetailModel.surplusTime % (24 * 60 * 60))
        vb.minutesLabel.text = TimeUtil.timeToMinutes(goodsDetailModel.surplusTime)
        vb.secondsLabel.text = TimeUtil.timeToSeconds(goodsDetailModel.surplusTime)
        goodsDetailModel.surplusTime--
    }


    /**
     * Recomputes the cart badge from storage. The cart is a JSON array of WelfareGoodsDetailModel,
     * stored in SpUtils under a key equal to the saved phone string. The badge counts entries, not
     * total quantity, so two lines of 3 each show 2. A null or empty stored value leaves the badge
     * unchanged.
     */
    private fun refreshCar() {
        val gson = Gson()
        val phone = SpUtils.getInstance().getString("phone")
        val goodsStr = SpUtils.getInstance().getString(phone)
        Log.e("TAG", "购物车商品: $goodsStr")
        if (goodsStr != null) {
            if (goodsStr.isNotEmpty() && goodsStr.length > 0) {
                val data = ArrayList<WelfareGoodsDetailModel>()
                val parser: JsonParser = JsonParser()
                // A stored value that is not a JSON array makes getAsJsonArray throw.
                val jsonArray: JsonArray = parser.parse(goodsStr).getAsJsonArray()
                for (bean: JsonElement in jsonArray) {
                    val bean1: WelfareGoodsDetailModel =
                        gson.fromJson(bean, WelfareGoodsDetailModel::class.java)
                    data.add(bean1)
                }
                for (goods in data) {
                    Log.e(
                        "TAG",
                        "initData: 商品名称：${goods.title}" +
                                "    购买数量：${goods.buyNum}" +
                                "    商品id:${goods.productOrPackageId}"
                    )
                }
                vb.badge.text = data.size.toString()
            }
        }

    }

    /**
     * Opens the quantity-and-spec sheet used by buyClick (flag 0) and addCarClick (flag 1). Rows
     * with no spec list are hidden, rows with one preselect the goods' current value, and each tap
     * re-queries the SKU. The single commit button adds to the cart when flag is 1 and otherwise
     * opens order confirm.
     */
    @SuppressLint("MissingInflatedId", "SetTextI18n")
    fun showSpecsDialog(flag: Int) {
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_select_goods_specs2, null)
        // A fresh Dialog is made on each call. It shadows the activity's service sheet for the
        // rest of this method, so every dismiss here closes only this sheet.
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        dialog.setContentView(view)

        val cancelButton: ImageView = view.findViewById(R.id.cancelButton)
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        val name1: TextView = view.findViewById(R.id.name1)
        val label1: LabelsView = view.findViewById(R.id.label1)

        val name2: TextView = view.findViewById(R.id.name2)
        val label2: LabelsView = view.findViewById(R.id.label2)

        val name3: TextView = view.findViewById(R.id.name3)
        val label3: LabelsView = view.findViewById(R.id.label3)

        val img: ImageView = view.findViewById(R.id.img)
        val beanNum: TextView = view.findViewById(R.id.beanNum)
        val code: TextView = view.findViewById(R.id.code)

        val commit: TextView = view.findViewById(R.id.commit)
        val minButton: ImageView = view.findViewById(R.id.minButton)
        val addButton: ImageView = view.findViewById(R.id.addButton)
        val numLabel: TextView = view.findViewById(R.id.numLabel)



        // The row appears only when sizeListOne has an entry. Its first entry gives the row title,
        // and sizeValueOne gives the chips.
        if (specsListModel.sizeListOne.isNotEmpty() && specsListModel.sizeListOne.size > 0) {
            name1.text = specsListModel.sizeListOne[0].sizeName
            val data1 = specsListModel.sizeValueOne
            label1.setLabels(
                data1
            ) { label1, index, data -> data.valueName }
            // Preselects the chip whose id equals goodsDetailModel.sizeValueOneId and makes it
            // sku1. With ids [11, 12, 13] and sizeValueOneId 12, chip 1 is selected. When none
            // matches, sku1 keeps whatever an earlier opening left in it.
            var length1 = 0
            for (data in data1) {
                if (data.id == goodsDetailModel.sizeValueOneId) {
                    label1.setSelects(length1)
                    sku1 = data1[length1]
                }
                length1++
            }
            // A tap stores the value and sends goodsId plus every positive pick id. Nothing is
            // sent until row one has a pick, so picking row two first only stores sku2. The answer
            // updates goodsSkuModel and the sheet's image, price and code, but not the page
            // summary or the quantity.
            label1.setOnLabelClickListener { label, data, position ->
                label1.setSelects(position)
                sku1 = specsListModel.sizeValueOne[position]
                val map = mutableMapOf<String, Any>()
                map["goodsId"] = goodsDetailModel.goodsId
                if (sku1.id > 0) {
                    map["sizeValueOneId"] = sku1.id
                }
                if (sku2.id > 0) {
                    map["sizeValueTwoId"] = sku2.id
                }
                if (sku3.id > 0) {
                    map["sizeValueThreeId"] = sku3.id
                }
                if (sku1.id > 0) {
                    service.defineWelfareGoodsProduct(
                        map
                    )
                        .enqueue(object : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
                            override fun onResponse(
                                call: Call<MSModel<WelfareGoodsDetailModel>>,
                                response: Response<MSModel<WelfareGoodsDetailModel>>
                            ) {
                                super.onResponse(call, response)
                                val model = response.body()
                                val data = model?.data
                                if (data != null) {
                                    goodsSkuModel = data
                                    if (data.coverUrl.isNotEmpty() && data.coverUrl.length > 0) {
                                        img.loadCorner(data.coverUrl, 4F)
                                    }
                                    beanNum.text = data.salePrice.toString()
                                    code.text = "编号:${data.skuCode}"

                                }
                            }
                        })
                }


            }

        } else {
            // Without this spec level, row one is hidden, and sku1 stays at id 0 unless an earlier
            // opening set it.
            Log.e("666", "showSpecsDialog: 规格1为空")
            name1.visibility = View.GONE
            label1.visibility = View.GONE
        }
        // Row two follows the same rules, with chips matched against sizeValueTwoId.
        if (specsListModel.sizeListTwo.isNotEmpty() && specsListModel.sizeListTwo.size > 0) {
            name2.text = specsListModel.sizeListTwo[0].sizeName
            val data2 = specsListModel.sizeValueTwo
            label2.setLabels(
                data2
            ) { label1, index, data -> data.valueName }
            var length2 = 0
            for (data in data2) {
                if (data.id == goodsDetailModel.sizeValueTwoId) {
                    label2.setSelects(length2)
                    sku2 = data2[length2]
                }
                length2++
            }

            // Taps on row two still query only when sku1 holds a pick.
            label2.setOnLabelClickListener { label, data, position ->
                label2.setSelects(position)
                sku2 = specsListModel.sizeValueTwo[position]
                val map = mutableMapOf<String, Any>()
                map["goodsId"] = goodsDetailModel.goodsId
                if (sku1.id > 0) {
                    map["sizeValueOneId"] = sku1.id
                }
                if (sku2.id > 0) {
                    map["sizeValueTwoId"] = sku2.id
                }
                if (sku3.id > 0) {
                    map["sizeValueThreeId"] = sku3.id
                }
                if (sku1.id > 0) {
                    service.defineWelfareGoodsProduct(
                        map
                    )
                        .enqueue(object : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
                            override fun onResponse(
                                call: Call<MSModel<WelfareGoodsDetailModel>>,
                                response: Response<MSModel<WelfareGoodsDetailModel>>
                            ) {
                                super.onResponse(call, response)
                                val model = response.body()
                                val data = model?.data
                                if (data != null) {
                                    goodsSkuModel = data
                                    if (data.coverUrl.isNotEmpty() && data.coverUrl.length > 0) {
                                        img.loadCorner(data.coverUrl, 4F)
                                    }
                                    beanNum.text = data.salePrice.toString()
                                    code.text = "编号:${data.skuCode}"

                                }

                            }
                        })
                }


            }
        } else {
            Log.e("666", "showSpecsDialog: 规格2为空")
            name2.visibility = View.GONE
            label2.visibility = View.GONE
        }
        // Row three preselects by sizeValueThreeId in the same way.
        if (specsListModel.sizeListThree.isNotEmpty() && specsListModel.sizeListThree.size > 0) {
            name3.text = specsListModel.sizeListThree[0].sizeName
            val data3 = specsListModel.sizeValueThree
            label3.setLabels(
                data3
            ) { label1, index, data -> data.valueName }
            var length3 = 0
            for (data in data3) {
                if (data.id == goodsDetailModel.sizeValueThreeId) {
                    label3.setSelects(length3)
                    sku3 = data3[length3]
                }
                length3++
            }

            label3.setOnLabelClickListener { label, data, position ->
                label3.setSelects(position)
                sku3 = specsListModel.sizeValueThree[position]
                val map = mutableMapOf<String, Any>()
                map["goodsId"] = goodsDetailModel.goodsId
                if (sku1.id > 0) {
                    map["sizeValueOneId"] = sku1.id
                }
                if (sku2.id > 0) {
                    map["sizeValueTwoId"] = sku2.id
                }
                if (sku3.id > 0) {
                    map["sizeValueThreeId"] = sku3.id
                }
                if (sku1.id > 0) {
                    service.defineWelfareGoodsProduct(
                        map
                    )
                        .enqueue(object : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
                            override fun onResponse(
                                call: Call<MSModel<WelfareGoodsDetailModel>>,
                                response: Response<MSModel<WelfareGoodsDetailModel>>
                            ) {
                                super.onResponse(call, response)
                                val model = response.body()
                                val data = model?.data
                                if (data != null) {
                                    goodsSkuModel = data
                                    if (data.coverUrl.isNotEmpty() && data.coverUrl.length > 0) {
                                        img.loadCorner(data.coverUrl, 4F)
                                    }
                                    beanNum.text = data.salePrice.toString()
                                    code.text = "编号:${data.skuCode}"

                                }

                            }
                        })
                }

            }
        } else {
            Log.e("666", "showSpecsDialog: 规格3为空")
            name3.visibility = View.GONE
            label3.visibility = View.GONE
        }

        // On opening, the current picks are sent once, here as strings, to show the matching SKU's
        // image, price and code. Without a sku1 pick the goods' own cover, price and code are
        // shown, and goodsSkuModel is left as it was.
        val map = mutableMapOf<String, Any>()
        map["goodsId"] = goodsDetailModel.goodsId.toString()
        if (sku1.id > 0) {
            map["sizeValueOneId"] = sku1.id.toString()
        }
        if (sku2.id > 0) {
            map["sizeValueTwoId"] = sku2.id.toString()
        }
        if (sku3.id > 0) {
            map["sizeValueThreeId"] = sku3.id.toString()
        }
        if (sku1.id > 0) {
            service.defineWelfareGoodsProduct(
                map
            )
                .enqueue(object : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<WelfareGoodsDetailModel>>,
                        response: Response<MSModel<WelfareGoodsDetailModel>>
                    ) {
                        super.onResponse(call, response)
                        val model = response.body()
                        val data = model?.data
                        if (data != null) {
                            goodsSkuModel = data
                            if (data.coverUrl.isNotEmpty() && data.coverUrl.length > 0) {
                                img.loadCorner(data.coverUrl, 4F)
                            }
                            beanNum.text = data.salePrice.toString()
                            code.text = "编号:${data.skuCode}"

                        }
                    }
                })
        } else {
            if (goodsDetailModel.coverUrl.isNotEmpty() && goodsDetailModel.coverUrl.length > 0) {
                img.loadCorner(goodsDetailModel.coverUrl, 4F)
            }
            beanNum.text = goodsDetailModel.salePrice.toString()
            code.text = "编号:${goodsDetailModel.skuCode}"


        }




        // Floor of 1: at 1 or below, the label is reset to 1 and a toast is shown. The count is
        // read back from numLabel on every tap, so its text must stay a plain integer for toInt.
        minButton.setOnClickListener {
            var buyNum = numLabel.text.toString().toInt()
            if (buyNum <= 1) {
                numLabel.text = "1"
                minButton.setImageResource(R.drawable.icon_mall_reduce)
                ToastUtils.show("该宝贝不能减少了呦~")
            } else {
                buyNum -= 1
                numLabel.text = buyNum.toString()
                if (buyNum == 1) {
                    minButton.setImageResource(R.drawable.icon_mall_reduce)
                }

                addButton.setImageResource(R.drawable.icon_mall_add)


            }

        }
        // Raises the count. A positive SKU stock caps the count at that stock. A negative SKU
        // stock adds no cap. A SKU stock of 0 falls back to the goods' stock, compared for
        // equality. Reaching buyNumFix only swaps the plus icon: with stock 5 and buyNumFix 3,
        // going from 2 to 3 turns the icon pale, and the next tap still goes to 4 and restores the
        // normal icon.
        addButton.setOnClickListener {
            var buyNum = numLabel.text.toString().toInt()
            if (goodsSkuModel != null && goodsSkuModel.stock > 0) {
                Log.e("TAG", "showSpecsDialog: 有多个规格")
                // The cap test is at-or-above. With a stock of 3 and the count at 3 or more, the
                // toast shows and the count stays where it is.
                if (buyNum >= goodsSkuModel.stock) {
                    addButton.setImageResource(R.drawable.icon_mall_add_qian)
                    ToastUtils.show("库存不足暂时无法购买")
                } else {
                    addButton.setImageResource(R.drawable.icon_mall_add)
                    minButton.setImageResource(R.drawable.icon_mall_reduce_deep)
                    buyNum += 1
                    numLabel.text = buyNum.toString()
                    if (buyNum == goodsDetailModel.buyNumFix) {
                        addButton.setImageResource(R.drawable.icon_mall_add_qian)
                    }
                }

            } else {
                // Reached only when the SKU stock is not above 0, so this branch covers a negative
                // stock.
                if (goodsSkuModel != null && goodsSkuModel.stock != 0) {
                    addButton.setImageResource(R.drawable.icon_mall_add)
                    minButton.setImageResource(R.drawable.icon_mall_reduce_deep)
                    buyNum += 1
                    numLabel.text = buyNum.toString()
                    if (buyNum == goodsDetailModel.buyNumFix) {
                        addButton.setImageResource(R.drawable.icon_mall_add_qian)
                    }
                } else {
                    // The SKU stock is exactly 0 here, and the goods' own stock is the limit.
                    Log.e("TAG", "showSpecsDialog: 没多个规格")
                    if (buyNum == goodsDetailModel.stock) {
                        addButton.setImageResource(R.drawable.icon_mall_add_qian)
                        ToastUtils.show("库存不足暂时无法购买")
                    } else {
                        addButton.setImageResource(R.drawable.icon_mall_add)
                        minButton.setImageResource(R.drawable.icon_mall_reduce_deep)
                        buyNum += 1
                        numLabel.text = buyNum.toString()
                        if (buyNum == goodsDetailModel.buyNumFix) {
                            addButton.setImageResource(R.drawable.icon_mall_add_qian)
                        }
                    }
                }
            }


            // The minus button is made visible after every tap, since the count never drops below
            // 1.
            if (numLabel.text.toString().toInt() >= 1) {
                minButton.visibility = View.VISIBLE
            }

        }
        // The count is taken from numLabel first, so both the cart path and the order-confirm path
        // carry it.
        commit.setOnClickListener {
            goodsDetailModel.buyNum = numLabel.text.toString().toInt()

            if (flag == 1) {
                val gson = Gson()
                val phone = SpUtils.getInstance().getString("phone")
                val goodsStr = SpUtils.getInstance().getString(phone)
                val cartGoodsList = ArrayList<WelfareGoodsDetailModel>()
                Log.e("TAG", "goodsStr: $goodsStr")
                // An empty stored string starts an empty cart list.
                if (goodsStr!!.isNotEmpty() && goodsStr.length > 0) {
                    val parser: JsonParser = JsonParser()
                    val jsonArray: JsonArray = parser.parse(goodsStr).getAsJsonArray()
                    for (bean: JsonElement in jsonArray) {
                        val bean1: WelfareGoodsDetailModel =
                            gson.fromJson(bean, WelfareGoodsDetailModel::class.java)
                        cartGoodsList.add(bean1)
                    }
                }
                Log.e("TAG", "showSpecsDialog: ${goodsSkuModel.goodsProductId}")
                // For type 0 the chosen SKU's product id and cover replace the goods' own values
                // before the cart key is compared. If the SKU model has no positive
                // goodsProductId, the goods' own id is kept. The title and price are copied too
                // when present.
                if (goodsModel.type == 0) {
                    if (goodsSkuModel.goodsProductId > 0) {
                        goodsDetailModel.productOrPackageId = goodsSkuModel.goodsProductId
                    }
                    if (goodsSkuModel.coverUrl.isNotEmpty() && goodsSkuModel.coverUrl.length > 0) {
                        goodsDetailModel.coverUrl = goodsSkuModel.coverUrl
                    }
                    if (goodsSkuModel.title.isNotEmpty() && goodsSkuModel.title.length > 0) {
                        goodsDetailModel.title = goodsSkuModel.title
                    }
                    if (goodsSkuModel.salePrice.isNotEmpty() && goodsSkuModel.salePrice.length > 0) {
                        goodsDetailModel.salePrice = goodsSkuModel.salePrice
                    }
                }

                // This local flag shadows the method's flag parameter. A cart line matches when
                // both goodsId and productOrPackageId are equal, and every match has the new count
                // added. A line for goods 7, product 12 with buyNum 2 becomes 5 when 3 more are
                // added.
                var flag = false
                for (item in cartGoodsList) {
                    if (item.goodsId == goodsDetailModel.goodsId&&item.productOrPackageId  == goodsDetailModel.productOrPackageId) {
                        item.buyNum = item.buyNum + goodsDetailModel.buyNum
                        flag = true
                    }
                }
                // In both cases the whole list is written back under the phone key, and refreshCar
                // redraws the badge from what was stored. A new line is goodsDetailModel itself,
                // serialized with its current fields.
                if (flag) {
                    SpUtils.getInstance().put(phone, gson.toJson(cartGoodsList))
                    dialog.dismiss()
                    refreshCar()
                    ToastUtils.show("商品加购成功")
                } else {
                    cartGoodsList.add(goodsDetailModel)
                    SpUtils.getInstance().put(phone, gson.toJson(cartGoodsList))
                    dialog.dismiss()
                    refreshCar()
                    ToastUtils.show("商品加购成功")

                }
            } else {
                // Buy-now copies the same SKU fields as the cart path, so order confirm receives
                // the picked product's id, cover, title and price.
                if (goodsModel.type == 0) {

                    if (goodsSkuModel.goodsProductId > 0) {
                        goodsDetailModel.productOrPackageId = goodsSkuModel.goodsProductId
                    }

                    if (goodsSkuModel.coverUrl.isNotEmpty() && goodsSkuModel.coverUrl.length > 0) {
                        goodsDetailModel.coverUrl = goodsSkuModel.coverUrl
                    }

                    if (goodsSkuModel.title.isNotEmpty() && goodsSkuModel.title.length > 0) {
                        goodsDetailModel.title = goodsSkuModel.title
                    }

                    if (goodsSkuModel.salePrice.isNotEmpty() && goodsSkuModel.salePrice.length > 0) {
                        goodsDetailModel.salePrice = goodsSkuModel.salePrice
                    }

                }


                // withObject serializes goodsDetailModel through ARouter's SerializationService,
                // and source goes along unchanged.
                ARouter.getInstance().build("/activity/WelfareOrderConfirm")
                    .withObject("goodsModel", goodsDetailModel)
                    .withString("source", source)
                    .navigation()
                dialog.dismiss()

            }


        }
        // The sheet sits at the bottom and spans the screen width. Padding on the decor view is
        // cleared so the content reaches the edges.
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM) // 此处可以设置dialog显示的位置

            window.decorView?.setPadding(0, 0, 0, 0)
            window.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT // 设置dialog宽度为屏幕的
            window.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT

            window.setWindowAnimations(R.style.dialogWindowAnim) // 添加动画
        }
        dialog.show() // 显示对话框
    }
    /**
     * Same sheet logic as showSpecsDialog, on a layout with separate add-to-cart and buy buttons,
     * opened from the spec row. It shares sku1 to sku3 and goodsSkuModel with the other sheet, so
     * picks left by one sheet are the starting picks of the next when no preselection matches.
     */
    @SuppressLint("MissingInflatedId", "SetTextI18n")
    fun showSpecsDialog2( ) {
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_select_goods_spec3, null)
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        dialog.setContentView(view)

        val cancelButton: ImageView = view.findViewById(R.id.cancelButton)
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        val name1: TextView = view.findViewById(R.id.name1)
        val label1: LabelsView = view.findViewById(R.id.label1)

        val name2: TextView = view.findViewById(R.id.name2)
        val label2: LabelsView = view.findViewById(R.id.label2)

        val name3: TextView = view.findViewById(R.id.name3)
        val label3: LabelsView = view.findViewById(R.id.label3)

        val img: ImageView = view.findViewById(R.id.img)
        val beanNum: TextView = view.findViewById(R.id.beanNum)
        val code: TextView = view.findViewById(R.id.code)

        val commit: ImageView = view.findViewById(R.id.commit)
        val addCar: ImageView = view.findViewById(R.id.addCar)
        val minButton: ImageView = view.findViewById(R.id.minButton)
        val addButton: ImageView = view.findViewById(R.id.addButton)
        val numLabel: TextView = view.findViewById(R.id.numLabel)



        // Rows, preselection and per-tap SKU queries follow the rules of showSpecsDialog. A row
        // shows only with a spec list, and queries start only once sku1 has a positive id.
        if (specsListModel.sizeListOne.isNotEmpty() && specsListModel.sizeListOne.size > 0) {
            name1.text = specsListModel.sizeListOne[0].sizeName
            val data1 = specsListModel.sizeValueOne
            label1.setLabels(
                data1
            ) { label1, index, data -> data.valueName }
            var length1 = 0
            for (data in data1) {
                if (data.id == goodsDetailModel.sizeValueOneId) {
                    label1.setSelects(length1)
                    sku1 = data1[length1]
                }
                length1++
            }
            // Taps update goodsSkuModel and the sheet only. The page's summary row keeps what
            // refreshUi or refreshSpecsUi last set.
            label1.setOnLabelClickListener { label, data, position ->
                label1.setSelects(position)
                sku1 = specsListModel.sizeValueOne[position]
                val map = mutableMapOf<String, Any>()
                map["goodsId"] = goodsDetailModel.goodsId
                if (sku1.id > 0) {
                    map["sizeValueOneId"] = sku1.id
                }
                if (sku2.id > 0) {
                    map["sizeValueTwoId"] = sku2.id
                }
                if (sku3.id > 0) {
                    map["sizeValueThreeId"] = sku3.id
                }
                if (sku1.id > 0) {
                    service.defineWelfareGoodsProduct(
                        map
                    )
                        .enqueue(object : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
                            override fun onResponse(
                                call: Call<MSModel<WelfareGoodsDetailModel>>,
                                response: Response<MSModel<WelfareGoodsDetailModel>>
                            ) {
                                super.onResponse(call, response)
                                val model = response.body()
                                val data = model?.data
                                if (data != null) {
                                    goodsSkuModel = data
                                    if (data.coverUrl.isNotEmpty() && data.coverUrl.length > 0) {
                                        img.loadCorner(data.coverUrl, 4F)
                                    }
                                    beanNum.text = data.salePrice.toString()
                                    code.text = "编号:${data.skuCode}"

                                }
                            }
                        })
                }


            }

        } else {
            Log.e("666", "showSpecsDialog: 规格1为空")
            name1.visibility = View.GONE
            label1.visibility = View.GONE
        }
        if (specsListModel.sizeListTwo.isNotEmpty() && specsListModel.sizeListTwo.size > 0) {
            name2.text = specsListModel.sizeListTwo[0].sizeName
            val data2 = specsListModel.sizeValueTwo
            label2.setLabels(
                data2
            ) { label1, index, data -> data.valueName }
            var length2 = 0
            for (data in data2) {
                if (data.id == goodsDetailModel.sizeValueTwoId) {
                    label2.setSelects(length2)
                    sku2 = data2[length2]
                }
                length2++
            }

            label2.setOnLabelClickListener { label, data, position ->
                label2.setSelects(position)
                sku2 = specsListModel.sizeValueTwo[position]
                val map = mutableMapOf<String, Any>()
                map["goodsId"] = goodsDetailModel.goodsId
                if (sku1.id > 0) {
                    map["sizeValueOneId"] = sku1.id
                }
                if (sku2.id > 0) {
                    map["sizeValueTwoId"] = sku2.id
                }
                if (sku3.id > 0) {
                    map["sizeValueThreeId"] = sku3.id
                }
                if (sku1.id > 0) {
                    service.defineWelfareGoodsProduct(
                        map
                    )
                        .enqueue(object : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
                            override fun onResponse(
                                call: Call<MSModel<WelfareGoodsDetailModel>>,
                                response: Response<MSModel<WelfareGoodsDetailModel>>
                            ) {
                                super.onResponse(call, response)
                                val model = response.body()
                                val data = model?.data
                                if (data != null) {
                                    goodsSkuModel = data
                                    if (data.coverUrl.isNotEmpty() && data.coverUrl.length > 0) {
                                        img.loadCorner(data.coverUrl, 4F)
                                    }
                                    beanNum.text = data.salePrice.toString()
                                    code.text = "编号:${data.skuCode}"

                                }

                            }
                        })
                }


            }
        } else {
            Log.e("666", "showSpecsDialog: 规格2为空")
            name2.visibility = View.GONE
            label2.visibility = View.GONE
        }
        if (specsListModel.sizeListThree.isNotEmpty() && specsListModel.sizeListThree.size > 0) {
            name3.text = specsListModel.sizeListThree[0].sizeName
            val data3 = specsListModel.sizeValueThree
            label3.setLabels(
                data3
            ) { label1, index, data -> data.valueName }
            var length3 = 0
            for (data in data3) {
                if (data.id == goodsDetailModel.sizeValueThreeId) {
                    label3.setSelects(length3)
                    sku3 = data3[length3]
                }
                length3++
            }

            label3.setOnLabelClickListener { label, data, position ->
                label3.setSelects(position)
                sku3 = specsListModel.sizeValueThree[position]
                val map = mutableMapOf<String, Any>()
                map["goodsId"] = goodsDetailModel.goodsId
                if (sku1.id > 0) {
                    map["sizeValueOneId"] = sku1.id
                }
                if (sku2.id > 0) {
                    map["sizeValueTwoId"] = sku2.id
                }
                if (sku3.id > 0) {
                    map["sizeValueThreeId"] = sku3.id
                }
                if (sku1.id > 0) {
                    service.defineWelfareGoodsProduct(
                        map
                    )
                        .enqueue(object : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
                            override fun onResponse(
                                call: Call<MSModel<WelfareGoodsDetailModel>>,
                                response: Response<MSModel<WelfareGoodsDetailModel>>
                            ) {
                                super.onResponse(call, response)
                                val model = response.body()
                                val data = model?.data
                                if (data != null) {
                                    goodsSkuModel = data
                                    if (data.coverUrl.isNotEmpty() && data.coverUrl.length > 0) {
                                        img.loadCorner(data.coverUrl, 4F)
                                    }
                                    beanNum.text = data.salePrice.toString()
                                    code.text = "编号:${data.skuCode}"

                                }

                            }
                        })
                }

            }
        } else {
            Log.e("666", "showSpecsDialog: 规格3为空")
            name3.visibility = View.GONE
            label3.visibility = View.GONE
        }

        // Initial SKU query for the current picks. Without a sku1 pick, the goods' own values fill
        // the sheet.
        val map = mutableMapOf<String, Any>()
        map["goodsId"] = goodsDetailModel.goodsId.toString()
        if (sku1.id > 0) {
            map["sizeValueOneId"] = sku1.id.toString()
        }
        if (sku2.id > 0) {
            map["sizeValueTwoId"] = sku2.id.toString()
        }
        if (sku3.id > 0) {
            map["sizeValueThreeId"] = sku3.id.toString()
        }
        if (sku1.id > 0) {
            service.defineWelfareGoodsProduct(
                map
            )
                .enqueue(object : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<WelfareGoodsDetailModel>>,
                        response: Response<MSModel<WelfareGoodsDetailModel>>
                    ) {
                        super.onResponse(call, response)
                        val model = response.body()
                        val data = model?.data
                        if (data != null) {
                            goodsSkuModel = data
                            if (data.coverUrl.isNotEmpty() && data.coverUrl.length > 0) {
                                img.loadCorner(data.coverUrl, 4F)
                            }
                            beanNum.text = data.salePrice.toString()
                            code.text = "编号:${data.skuCode}"

                        }
                    }
                })
        } else {
            if (goodsDetailModel.coverUrl.isNotEmpty() && goodsDetailModel.coverUrl.length > 0) {
                img.loadCorner(goodsDetailModel.coverUrl, 4F)
            }
            beanNum.text = goodsDetailModel.salePrice.toString()
            code.text = "编号:${goodsDetailModel.skuCode}"


        }




        // Quantity floor of 1, as in showSpecsDialog.
        minButton.setOnClickListener {
            var buyNum = numLabel.text.toString().toInt()
            if (buyNum <= 1) {
                numLabel.text = "1"
                minButton.setImageResource(R.drawable.icon_mall_reduce)
                ToastUtils.show("该宝贝不能减少了呦~")
            } else {
                buyNum -= 1
                numLabel.text = buyNum.toString()
                if (buyNum == 1) {
                    minButton.setImageResource(R.drawable.icon_mall_reduce)
                }

                addButton.setImageResource(R.drawable.icon_mall_add)


            }

        }
        // Same stock rules as in showSpecsDialog. A positive SKU stock caps the count at-or-above,
        // a zero SKU stock falls back to the goods' stock by equality, and buyNumFix only changes
        // the icon.
        addButton.setOnClickListener {
            var buyNum = numLabel.text.toString().toInt()
            if (goodsSkuModel != null && goodsSkuModel.stock > 0) {
                Log.e("TAG", "showSpecsDialog: 有多个规格")
                if (buyNum >= goodsSkuModel.stock) {
                    addButton.setImageResource(R.drawable.icon_mall_add_qian)
                    ToastUtils.show("库存不足暂时无法购买")
                } else {
                    addButton.setImageResource(R.drawable.icon_mall_add)
                    minButton.setImageResource(R.drawable.icon_mall_reduce_deep)
                    buyNum += 1
                    numLabel.text = buyNum.toString()
                    if (buyNum == goodsDetailModel.buyNumFix) {
                        addButton.setImageResource(R.drawable.icon_mall_add_qian)
                    }
                }

            } else {
                if (goodsSkuModel != null && goodsSkuModel.stock != 0) {
                    addButton.setImageResource(R.drawable.icon_mall_add)
                    minButton.setImageResource(R.drawable.icon_mall_reduce_deep)
                    buyNum += 1
                    numLabel.text = buyNum.toString()
                    if (buyNum == goodsDetailModel.buyNumFix) {
                        addButton.setImageResource(R.drawable.icon_mall_add_qian)
                    }
                } else {
                    Log.e("TAG", "showSpecsDialog: 没多个规格")
                    if (buyNum == goodsDetailModel.stock) {
                        addButton.setImageResource(R.drawable.icon_mall_add_qian)
                        ToastUtils.show("库存不足暂时无法购买")
                    } else {
                        addButton.setImageResource(R.drawable.icon_mall_add)
                        minButton.setImageResource(R.drawable.icon_mall_reduce_deep)
                        buyNum += 1
                        numLabel.text = buyNum.toString()
                        if (buyNum == goodsDetailModel.buyNumFix) {
                            addButton.setImageResource(R.drawable.icon_mall_add_qian)
                        }
                    }
                }
            }


            if (numLabel.text.toString().toInt() >= 1) {
                minButton.visibility = View.VISIBLE
            }

        }
            // Add to cart: loads the stored list, applies the SKU overrides for type 0, then
            // merges by goodsId plus productOrPackageId or appends goodsDetailModel.
            addCar.setOnClickListener {
                val gson = Gson()
                val phone = SpUtils.getInstance().getString("phone")
                val goodsStr = SpUtils.getInstance().getString(phone)
                val cartGoodsList = ArrayList<WelfareGoodsDetailModel>()
                Log.e("TAG", "goodsStr: $goodsStr")
                if (goodsStr!!.isNotEmpty() && goodsStr.length > 0) {
                    val parser: JsonParser = JsonParser()
                    val jsonArray: JsonArray = parser.parse(goodsStr).getAsJsonArray()
                    for (bean: JsonElement in jsonArray) {
                        val bean1: WelfareGoodsDetailModel =
                            gson.fromJson(bean, WelfareGoodsDetailModel::class.java)
                        cartGoodsList.add(bean1)
                    }
                }
                Log.e("TAG", "showSpecsDialog: ${goodsSkuModel.goodsProductId}")
                if (goodsModel.type == 0) {
                    if (goodsSkuModel.goodsProductId > 0) {
                        goodsDetailModel.productOrPackageId = goodsSkuModel.goodsProductId
                    }
                    if (goodsSkuModel.coverUrl.isNotEmpty() && goodsSkuModel.coverUrl.length > 0) {
                        goodsDetailModel.coverUrl = goodsSkuModel.coverUrl
                    }
                    if (goodsSkuModel.title.isNotEmpty() && goodsSkuModel.title.length > 0) {
                        goodsDetailModel.title = goodsSkuModel.title
                    }
                    if (goodsSkuModel.salePrice.isNotEmpty() && goodsSkuModel.salePrice.length > 0) {
                        goodsDetailModel.salePrice = goodsSkuModel.salePrice
                    }
                }

                // Here the count is set after the SKU fields are copied. Both are set before the
                // merge, so the stored result matches the other sheet's.
                goodsDetailModel.buyNum = numLabel.text.toString().toInt()
                // A matching line gets this count added. With no match, the detail model itself is
                // appended carrying this count.
                var flag = false
                for (item in cartGoodsList) {
                    if (item.goodsId == goodsDetailModel.goodsId&&item.productOrPackageId  == goodsDetailModel.productOrPackageId) {
                        item.buyNum = item.buyNum + goodsDetailModel.buyNum
                        flag = true
                    }
                }
                if (flag) {
                    SpUtils.getInstance().put(phone, gson.toJson(cartGoodsList))
                    dialog.dismiss()
                    refreshCar()
                    ToastUtils.show("商品加购成功")
                } else {
                    cartGoodsList.add(goodsDetailModel)
                    SpUtils.getInstance().put(phone, gson.toJson(cartGoodsList))
                    dialog.dismiss()
                    refreshCar()
                    ToastUtils.show("商品加购成功")

                }

            }

        // Buy now: applies the SKU overrides for type 0, then the chosen count, then opens order
        // confirm. The sheet is dismissed after navigation has been requested.
        commit.setOnClickListener {
            if (goodsModel.type == 0) {
                if (goodsSkuModel.goodsProductId > 0) {
                    goodsDetailModel.productOrPackageId = goodsSkuModel.goodsProductId
                }

                if (goodsSkuModel.coverUrl.isNotEmpty() && goodsSkuModel.coverUrl.length > 0) {
                    goodsDetailModel.coverUrl = goodsSkuModel.coverUrl
                }

                if (goodsSkuModel.title.isNotEmpty() && goodsSkuModel.title.length > 0) {
                    goodsDetailModel.title = goodsSkuModel.title
                }

                if (goodsSkuModel.salePrice.isNotEmpty() && goodsSkuModel.salePrice.length > 0) {
                    goodsDetailModel.salePrice = goodsSkuModel.salePrice
                }

            }
            goodsDetailModel.buyNum = numLabel.text.toString().toInt()

            ARouter.getInstance().build("/activity/WelfareOrderConfirm")
                .withObject("goodsModel", goodsDetailModel)
                .withString("source", source)
                .navigation()
            dialog.dismiss()

        }
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM) // 此处可以设置dialog显示的位置

            window.decorView?.setPadding(0, 0, 0, 0)
            window.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT // 设置dialog宽度为屏幕的
            window.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT

            window.setWindowAnimations(R.style.dialogWindowAnim) // 添加动画
        }
        dialog.show() // 显示对话框
    }

    /**
     * Fetches the detail keyed by goodsModel's type and productOrPackageId. A non-null answer
     * replaces goodsDetailModel, and refreshUi redraws the page. Type 0 then loads its specs.
     * Other types get the fixed one-piece summary, which overwrites the spec text refreshUi just
     * set. A null body or data leaves the page as it was.
     */
    private fun requestGoodsDetail(more: Boolean = false, showLoading: Boolean = false) {
        service.requestWelfareGoodsDetail(
            goodsModel.type, goodsModel.productOrPackageId
        )
            .enqueue(object : NetworkCallback<MSModel<WelfareGoodsDetailModel>>() {
                override fun onResponse(
                    call: Call<MSModel<WelfareGoodsDetailModel>>,
                    response: Response<MSModel<WelfareGoodsDetailModel>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    if (data != null) {
                        goodsDetailModel = data
                        refreshUi()
                        if (goodsModel.type == 0) {
                            requestGoodsSpecs()

                        } else {
                            vb.goodsSelect.text = "1件"
                        }
                    }

                }
            })
    }

    /**
     * Loads the spec lists for goodsDetailModel.goodsId, so it must run after the detail answer.
     * Until it answers, buyClick sees no first-level spec and goes straight to order confirm. With
     * no first-level spec, the summary becomes one piece.
     */
    fun requestGoodsSpecs(more: Boolean = false, showLoading: Boolean = false) {
        service.requestWelfareGoodsSpecs(
            goodsDetailModel.goodsId
        )
            .enqueue(object : NetworkCallback<MSModel<SizeListModel>>() {
                override fun onResponse(
                    call: Call<MSModel<SizeListModel>>,
                    response: Response<MSModel<SizeListModel>>
                ) {
                    super.onResponse(call, response)
                    val data = response.body()?.data
                    if (data != null) {
                        specsListModel = data
                        if (specsListModel.sizeListOne.size == 0) {

                            vb.goodsSelect.text = "1件"
                        }
                    }

                }
            })
    }

    /**
     * Draws the whole page from goodsDetailModel: the optional countdown price panel, the optional
     * preview panel, the media pager, prices and titles, the spec summary, the HTML details, tags,
     * buyer readings and the service sheet content. It is called once per detail answer, and each
     * call rebuilds the pager adapter and the sheet content.
     */
    fun refreshUi() {

        // The special-price panel exists only when there is a countdownUrl. Its background image
        // arrives later through a Glide target.
        if (goodsDetailModel.countdownUrl.isNotEmpty() && goodsDetailModel.countdownUrl.length > 0) {
            val targets = object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Runs when Glide finishes. The drawable becomes the panel's background rather
                    // than an image view's content.
                    vb.relSpecialPrice.background = resource
                }

            }
            Glide.with(this)
                .load(goodsDetailModel.countdownUrl)
                .into(targets)
            vb.priceSpecial.text = goodsDetailModel.salePrice

            // Colour fields hold hex digits without the leading '#', such as FF3300 or 80FF3300.
            // Color.parseColor throws on anything else.
            vb.priceSpecial.setTextColor(Color.parseColor("#" + goodsDetailModel.priceColour))
            vb.priceUnit.setTextColor(Color.parseColor("#" + goodsDetailModel.priceColour))
            vb.priceDiscount2.setTextColor(Color.parseColor("#" + goodsDetailModel.priceColour))

            // Assigning flags replaces every paint flag with strike-through, which is why
            // anti-aliasing is turned back on next.
            vb.priceDiscount2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

            vb.priceDiscount2.paint.isAntiAlias = true

            // A non-empty favourablePrice must parse as a number. A value of "0" hides the
            // struck-through price.
            if (goodsDetailModel.favourablePrice.isNotEmpty() && goodsDetailModel.favourablePrice.toFloat() > 0f) {
                vb.priceDiscount2.text = "￥${goodsDetailModel.favourablePrice}"
            } else {
                vb.priceDiscount2.visibility = View.GONE
            }
            // Starts the one-second countdown chain on the handler.
            setTimeCountDown()

            if (goodsDetailModel.surplusTime / 3600 / 24 > 0) {
                Log.e("TAG", "refreshUi: ${goodsDetailModel.surplusTime / 3600 / 24}天")
                vb.dayLabel.text = "${goodsDetailModel.surplusTime / 3600 / 24}天"
            } else {
                Log.e("TAG", "refreshUi: ")
                vb.dayLabel.visibility = View.GONE
            }

            // The day label and the colon dividers use dayColour. The hour, minute and second
            // labels share hourColour.
            vb.dayLabel.setTextColor(Color.parseColor("#" + goodsDetailModel.dayColour))

            vb.hourLabel.setTextColor(Color.parseColor("#" + goodsDetailModel.hourColour))
            vb.minutesLabel.setTextColor(Color.parseColor("#" + goodsDetailModel.hourColour))
            vb.secondsLabel.setTextColor(Color.parseColor("#" + goodsDetailModel.hourColour))

            vb.divider1.setTextColor(Color.parseColor("#" + goodsDetailModel.dayColour))
            vb.divider2.setTextColor(Color.parseColor("#" + goodsDetailModel.dayColour))

        } else {
            vb.relSpecialPrice.visibility = View.GONE
        }
        // The preview panel appears only when there is an imgUrl. A missing label, date or price
        // is shown as empty text.
        if (goodsDetailModel.imgUrl.isNotEmpty() && goodsDetailModel.imgUrl.length > 0) {
            vb.imgPreview.visibility = View.VISIBLE
            Glide.with(this)
                .load(goodsDetailModel.imgUrl)
                .into(vb.imgPreview)
            vb.linPreviewInfo.visibility = View.VISIBLE
            if (goodsDetailModel.activityLabel.isNotEmpty() && goodsDetailModel.activityLabel.length > 0) {
                vb.activityLabel.text = goodsDetailModel.activityLabel
            } else {
                vb.activityLabel.text = ""
            }
            if (goodsDetailModel.activityDatetime.isNotEmpty() && goodsDetailModel.activityDatetime.length > 0) {
                vb.activityDate.text = goodsDetailModel.activityDatetime
            } else {
                vb.activityDate.text = ""
            }
            if (goodsDetailModel.activityPrice.isNotEmpty() && goodsDetailModel.activityPrice.length > 0) {
                vb.activityPrice.text = goodsDetailModel.activityPrice
            } else {
                vb.activityPrice.text = ""
            }

        }
        // In the media pager, the video URL, if any, comes first and is counted in size. With a
        // video and 3 images, items is [video, i1, i2, i3], images is 3, and the counter starts at
        // "1/4". The counter is hidden when size is 1 or 0.
        val photoAdapter = vb.photoViewPager
        val adapter = PhotoAdapter()
        var size = goodsDetailModel.images.size
        if (goodsDetailModel.videoUrl.isNotEmpty() && goodsDetailModel.videoUrl.length > 0) {
            size += 1
        }
        // Called each time the pager settles a primary page. It turns the 0-based index into text
        // such as "2/4".
        adapter.didScrollViewToCallBack = {
            vb.shopImagesNum.text = (it + 1).toString() + "/" + size
        }
        adapter.context = this
        val activityUrl = goodsDetailModel.activityUrl
        val list = ArrayList<String>()
        if (goodsDetailModel.videoUrl.isNotEmpty() && goodsDetailModel.videoUrl.length > 0) {

            list.add(goodsDetailModel.videoUrl)
        }
        list.addAll(goodsDetailModel.images)
        adapter.items = list
        adapter.images = goodsDetailModel.images.size
        adapter.activityUrl = activityUrl
        // ViewPager treats limits below 1 as 1, so neighbouring pages are still created.
        photoAdapter.offscreenPageLimit = 0
        photoAdapter.adapter = adapter
        vb.shopImagesNum.visibility = if (size > 1) View.VISIBLE else View.GONE
        vb.shopImagesNum.text = "1/$size"

        vb.price.text = goodsDetailModel.salePrice.toString()
        vb.salesNum.text = "销量${goodsDetailModel.saleNum}"
        vb.priceDiscount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        vb.priceDiscount.paint.isAntiAlias = true
        // A zero or empty favourablePrice hides the struck-through list price.
        if (goodsDetailModel.favourablePrice.isNotEmpty() && goodsDetailModel.favourablePrice.length > 0 && goodsDetailModel.favourablePrice.toFloat() > 0f) {
            vb.priceDiscount.text = "￥${goodsDetailModel.favourablePrice}"
        } else {
            vb.priceDiscount.visibility = View.GONE
        }
        if (goodsDetailModel.title.isNotEmpty() && goodsDetailModel.title.length > 0) {
            vb.goodsTitle.text = goodsDetailModel.title
        } else {
            vb.goodsTitle.visibility = View.GONE
        }
        if (goodsDetailModel.subTitle.isNotEmpty() && goodsDetailModel.subTitle.length > 0) {
            vb.content.text = goodsDetailModel.subTitle
        } else {
            vb.content.visibility = View.GONE
        }
        // Joins the goods' current spec names with commas. Only empty names are skipped, so an
        // empty first name followed by a second name "red" gives ",red".
        var specs = ""
        if (goodsDetailModel.sizeValueOneName.isNotEmpty() && goodsDetailModel.sizeValueOneName.length > 0) {
            specs += goodsDetailModel.sizeValueOneName
        }
        if (goodsDetailModel.sizeValueTwoName.isNotEmpty() && goodsDetailModel.sizeValueTwoName.length > 0) {
            specs += "," + goodsDetailModel.sizeValueTwoName
        }
        if (goodsDetailModel.sizeValueThreeName.isNotEmpty() && goodsDetailModel.sizeValueThreeName.length > 0) {
            specs += "," + goodsDetailModel.sizeValueThreeName
        }
        vb.goodsSelect.text = specs

        // Drops each closing-then-opening paragraph pair together with its newline, so
        // Html.fromHtml does not put a paragraph gap between them.
        goodsDetailModel.detailsUrl = goodsDetailModel.detailsUrl.replace("</p>\n<p>","")

        // LinkMovementMethod makes link spans in the rendered text clickable. The custom touch
        // listener is set after it.
        vb.goodsDealLabel.movementMethod = LinkMovementMethod.getInstance()
        vb.goodsDealLabel.setOnTouchListener(LinkMovementMethodOverride())

        // detailsUrl is rendered as HTML. Images are fetched by UrlImageGetter into
        // goodsDealLabel, and custom tags are handled by URLTagHandler.
        vb.goodsDealLabel.text = Html.fromHtml(
            goodsDetailModel.detailsUrl, UrlImageGetter(
                this,
                vb.goodsDealLabel
            ), URLTagHandler(this, "newSpan")
        )
        // tags is nullable, and the list is hidden when it is null or empty.
        if (goodsDetailModel.tags != null && goodsDetailModel.tags!!.size > 0) {
            vb.tagList.visibility = View.VISIBLE
            val adapter = TagsAdapter(goodsDetailModel.tags!!)
            vb.tagList.adapter = adapter
        } else {
            vb.tagList.visibility = View.GONE
        }
        // Buyer readings feed both the inline list and the service sheet, and tapping any inline
        // row opens the sheet. With none, the service row and its view are hidden, though the
        // sheet is still built below.
        if (goodsDetailModel.buyerReadings.size > 0) {
            val adapter = BuyerAdapter(goodsDetailModel.buyerReadings)
            vb.buyerReadingList.adapter = adapter

            adapter.setOnItemClickListener { adapter, view, position ->

                if (!dialog.isShowing) {
                    dialog.show()

                }

            }

        } else {
            vb.service.visibility = View.GONE
            vb.viewService.visibility = View.GONE
        }

        // The sheet content is rebuilt on each refreshUi call and replaces the previous content of
        // the shared dialog.
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_mall_goods_service, null)

        val cancelButton: ImageView = view.findViewById(R.id.cancelButton)

        val listView: RecyclerView = view.findViewById(R.id.listView)
        listView.adapter = ServiceAdapter(goodsDetailModel.buyerReadings)

        dialog.setContentView(view)


        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM) // 此处可以设置dialog显示的位置

            window.decorView?.setPadding(0, 0, 0, 0)
            window.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT // 设置dialog宽度为屏幕的
            window.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT

            window.setWindowAnimations(R.style.dialogWindowAnim) // 添加动画
        }

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }


    }

    /**
     * Called by the SKU callbacks after they store a new goodsSkuModel. Each non-empty spec name
     * is copied into goodsDetailModel with its id, so the next spec sheet preselects those values,
     * while empty names leave the old ones. The summary shows only the SKU's names, joined by
     * commas.
     */
    fun refreshSpecsUi() {
        var specs = ""
        if (goodsSkuModel.sizeValueOneName.isNotEmpty() && goodsSkuModel.sizeValueOneName.length > 0) {
            specs += goodsSkuModel.sizeValueOneName
            goodsDetailModel.sizeValueOneName = goodsSkuModel.sizeValueOneName
            goodsDetailModel.sizeValueOneId = goodsSkuModel.sizeValueOneId
        }
        if (goodsSkuModel.sizeValueTwoName.isNotEmpty() && goodsSkuModel.sizeValueTwoName.length > 0) {
            specs += "," + goodsSkuModel.sizeValueTwoName
            goodsDetailModel.sizeValueTwoName = goodsSkuModel.sizeValueTwoName
            goodsDetailModel.sizeValueTwoId = goodsSkuModel.sizeValueTwoId

        }
        if (goodsSkuModel.sizeValueThreeName.isNotEmpty() && goodsSkuModel.sizeValueThreeName.length > 0) {
            specs += "," + goodsSkuModel.sizeValueThreeName
            goodsDetailModel.sizeValueThreeName = goodsSkuModel.sizeValueThreeName
            goodsDetailModel.sizeValueThreeId = goodsSkuModel.sizeValueThreeId

        }
        vb.goodsSelect.text = specs
    }


    /**
     * Pager over a list of URLs: the optional video URL first, then the images. Image URLs get an
     * ImageView, anything else a video player.
     */
    class PhotoAdapter : PagerAdapter() {
        /**
         * Set by refreshUi to update the page counter.
         */
        var didScrollViewToCallBack: ((index: Int) -> Unit)? = null
        var context: Context? = null
        /**
         * Number of entries at the end of items that are images, so items.size - images is the
         * index of the first image.
         */
        var images = 0
        var items: ArrayList<String> = ArrayList()
        /**
         * Poster for the video page. When it is empty, the video URL itself is handed to Glide.
         */
        var activityUrl = ""


        /**
         * ViewPager can call this more than once for the same page, so the callback must tolerate
         * repeats.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container, position, obj)
            didScrollViewToCallBack?.invoke(position)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {


            val rlImgLayout = ImageView(context)
            // Tapping an image page opens the full-screen viewer over the images alone. A video URL
            // at the front of items is left out, and the start index shifted past it.
            if (position >= items.size - images) {
                rlImgLayout.setOnClickListener {
                    val list = ArrayList<String>()
                    items.takeLast(images).forEach {
                        list.add(it)
                    }
                    // With [video, a, b, c] and images 3, tapping position 2 opens [a, b, c] at 2
                    // - (4 - 3) = 1, which is b.
                    ImageViewerHelper.showImages(context!!, list, position - (items.size - images), false)

                }
            }
            // Pages are classified by a substring anywhere in the URL, not by its extension.
            // Anything else, such as the video entry, gets its own player, with activityUrl (or
            // else the video itself) as its poster.
            if (items[position].contains("jpg") ||
                items[position].contains("png") || items[position].contains("jpeg")
            ) {
                rlImgLayout.scaleType = ImageView.ScaleType.FIT_XY
                // Coil's load extension fetches the image into the view.
                rlImgLayout.load(items[position])
                container.addView(rlImgLayout)
                return rlImgLayout
            } else {
                // Each non-image page gets its own JzvdStd, set up with the URL and an empty
                // title.
                val videoView = JzvdStd(context)
                videoView.setUp(items[position], "")
                Glide.with(context!!).load(activityUrl.ifEmpty { items[position] }).into(videoView.posterImageView)
                container.addView(videoView)
                return videoView
            }


        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            Log.e("TAG", "destroyItem: $position")
            // A video leaving the pager stops playing.
            if (obj == Jzvd.CURRENT_JZVD) {
                Jzvd.releaseAllVideos()
            }
            if (obj is View) {
                container.removeView(obj)
            }

        }

        override fun getCount(): Int {
            return items.size
        }

        /**
         * instantiateItem returns the page view itself, so an identity comparison is enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }

    /**
     * Binds each tag string into its own cell.
     */
    class TagsAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, ViewBindingCellViewHolder<WelfareGoodsTagCellBinding>>(
            R.layout.welfare_goods_tag_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WelfareGoodsTagCellBinding> {
            return ViewBindingCellViewHolder(
                WelfareGoodsTagCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WelfareGoodsTagCellBinding>,
            item: String
        ) {
            holder.viewBinding.tag.text = item
        }
    }

    /**
     * Inline buyer-reading rows, each showing only the title. The rows come from the binding
     * created in onCreateDefViewHolder, which takes the place of the layout id given to the base
     * class.
     */
    class BuyerAdapter(list: MutableList<ReadModel>) :
        BaseQuickAdapter<ReadModel, ViewBindingCellViewHolder<WelfareGoodsDetailServiceCellBinding>>(
            R.layout.mall_shop_service_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<WelfareGoodsDetailServiceCellBinding> {
            return ViewBindingCellViewHolder(
                WelfareGoodsDetailServiceCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<WelfareGoodsDetailServiceCellBinding>,
            item: ReadModel
        ) {
            holder.viewBinding.title.text = item.title
        }
    }

    /**
     * Rows of the service sheet, showing the title and content of each reading.
     */
    class ServiceAdapter(list: MutableList<ReadModel>) :
        BaseQuickAdapter<ReadModel, ViewBindingCellViewHolder<MallShopServiceCellBinding>>(
            R.layout.mall_shop_service_cell, list
        ) {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewBindingCellViewHolder<MallShopServiceCellBinding> {
            return ViewBindingCellViewHolder(
                MallShopServiceCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun convert(
            holder: ViewBindingCellViewHolder<MallShopServiceCellBinding>,
            item: ReadModel
        ) {
            holder.viewBinding.title.text = item.title
            holder.viewBinding.content.text = item.content

        }


    }

    class specsItemModel {
        var title = ""
        var list: MutableList<specsDetailItemModel> = ArrayList()
    }

    class specsDetailItemModel {
        var selected = false
        var value = ""
        var unit = ""
        var isHave = true//是否有库存

    }

    /**
     * Buy button. With a loaded first-level spec, it opens the single-button sheet in buy mode.
     * Otherwise it skips the sheet and sends goodsDetailModel with buyNum 1 to order confirm,
     * which also happens before the spec answer arrives.
     */
    fun buyClick(view: View) {
        if (specsListModel != null) {
            if (specsListModel.sizeListOne.size > 0) {

                showSpecsDialog(0)
            } else {
                goodsDetailModel.buyNum = 1
                ARouter.getInstance().build("/activity/WelfareOrderConfirm")
                    .withObject("goodsModel", goodsDetailModel)
                    .withString("source", source)
                    .navigation()
            }
        } else {
            goodsDetailModel.buyNum = 1
            ARouter.getInstance().build("/activity/WelfareOrderConfirm")
                .withObject("goodsModel", goodsDetailModel)
                .withString("source", source)
                .navigation()
        }


    }

    //商品加购
    fun addCarClick(view: View) {
        // Opens the single-button sheet in cart mode, even for goods without specs. In that case
        // the rows are hidden and only the quantity is chosen.
        showSpecsDialog(1)


    }

    //进入购物车
    fun goCarClick(view: View) {
        ARouter.getInstance().build("/activity/WelfareCar").navigation()


    }

    /**
     * Closes this page and every WelfareMallActivity still in BaseApplication.activitys, then
     * opens the mall route again with this activity as context.
     */
    fun goBackClick(view: View) {
        finish()
        val activitys = BaseApplication.activitys
        for (activity in activitys) {
            if (activity is WelfareMallActivity) {
                activity.finish()
            }
        }
        ARouter.getInstance().build("/activity/WelfareMall")
            .navigation(this);

    }

    /**
     * Delivered on the main thread, so the viewer can be opened directly. Events arrive only
     * between the register call in initData and the unregister call in onDestroy. Events without
     * a URL list, such as the cart's, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
//        直接操作UI 
        if (event.imageUrls.isEmpty()) return
        Log.e("TAG", "currentPosition: " + event.currentPosition);
        Log.e("TAG", "imageUrl: " + event.imageUrl);
        Log.e("TAG", "message: " + event.message);
        Log.e("TAG", "message: " + event.imageUrls);
        ImageViewerHelper.showImages(this, event.imageUrls, event.currentPosition, false)

    }

    override fun onStart() {
        super.onStart()
        // A video paused by onStop plays on.
        Jzvd.goOnPlayOnResume()
    }

    /**
     * Pauses the current video while the page is hidden, and onStart resumes it.
     */
    override fun onStop() {
        super.onStop()
        Log.e("TAG", "onStop: ");
        Jzvd.goOnPlayOnPause()

    }

    /**
     * Releases any video, stops event delivery, and drops pending countdown ticks so none runs
     * after the page is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
        EventBus.getDefault().unregister(this); // 不要忘了解绑
        handler.removeCallbacksAndMessages(null)
    }

}
