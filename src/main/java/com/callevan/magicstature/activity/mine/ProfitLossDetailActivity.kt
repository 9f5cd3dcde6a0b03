/*
 * Shows one stock-count profit/loss receipt. The router fills goodsModel and jobId, and initData
 * then requests diffDetails keyed by goodsModel.receiptCode. A successful response fills the
 * header views, colours the status text, picks a step image, and builds a two-tab pager whose
 * fragments share that receipt code. GoodsAdapter renders DiffProductsModel rows into
 * stock_inventory_goods_cell, driven by each item's balance state and finance status and by the
 * receipt-wide stateStr. goodsModel must already hold the injected value when initData runs,
 * because the request reads its receiptCode.
 */
package com.callevan.magicstature.activity.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityProfitLossDetailBinding
import com.callevan.magicstature.databinding.StockInventoryGoodsCellBinding
import com.callevan.magicstature.getService
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import retrofit2.Call
import retrofit2.Response

const val routeActivityProfitLossDetail = "/activity/ProfitLossDetail"

@Route(path = routeActivityProfitLossDetail)
class ProfitLossDetailActivity: BaseActivity() {

    /**
     * Read from the "jobId" intent extra by the router injector; if that extra is absent it keeps
     * 0.
     */
    @JvmField  @Autowired()
    var jobId: Int = 0

    /**
     * The injector replaces this by parsing the "goodsModel" string extra; if no
     * SerializationService is found, this default instance stays and its receiptCode is what the
     * request sends.
     */
    @JvmField @Autowired
    var goodsModel = ProfitLossListModel()

    // 数据模型
    var detailModel = VerificationDetailsModel()

    // 用户类型
    var userType: String = SpUtils.getInstance().getString("userType")

    /**
     * Assigned in initContentView; the response callback writes through it, so it must be inflated
     * before any request is started.
     */
    lateinit var vb: ActivityProfitLossDetailBinding


    /**
     * stateStr is a receipt-level status string shared by every row; it decides which remark lines
     * are visible.
     */
    class GoodsAdapter(
        list: List<DiffProductsModel>,
        var stateStr: String
    ): BaseQuickAdapter<DiffProductsModel, ViewBindingCellViewHolder<StockInventoryGoodsCellBinding>>(
        R.layout.stock_inventory_goods_cell,
        list
    ) {

        /**
         * Inflates with attachToRoot false so the list, not the inflater, adds the row to the
         * parent.
         */
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        )
        :ViewBindingCellViewHolder<StockInventoryGoodsCellBinding> {
            val vb = StockInventoryGoodsCellBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingCellViewHolder(vb)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: ViewBindingCellViewHolder<StockInventoryGoodsCellBinding>,
            item: DiffProductsModel
        ) {
            // An empty cover URL falls back to the default drawable; otherwise the image loads
            // with a corner radius of 7.
            if (item.coverUrl.isNotEmpty()) {
                holder.viewBinding.goodsCover.loadCorner(item.coverUrl, 7.0f)
            } else {
                holder.viewBinding.goodsCover.setImageResource(R.drawable.store_default_boder)
            }
            // Three cases: "盘盈" (surplus) and "盘亏" (loss) both show surplusNum with its unit but
            // use different icons; any other value, including empty, shows the equal icon and
            // hides the count. Each branch sets visibility because row views are reused.
            if (item.balanceState == "盘盈") {
                holder.viewBinding.imgIcon.setImageResource(R.drawable.stock_inventory_more)
                holder.viewBinding.inventory.visibility = View.VISIBLE
                holder.viewBinding.inventory.text =
                    "盘盈：${item.surplusNum}${item.unitStr}"
            } else if (item.balanceState == "盘亏") {
                holder.viewBinding.imgIcon.setImageResource(R.drawable.stock_inventory_less)
                holder.viewBinding.inventory.visibility = View.VISIBLE
                holder.viewBinding.inventory.text =
                    "盘亏：${item.surplusNum}${item.unitStr}"
            } else {
                holder.viewBinding.imgIcon.setImageResource(R.drawable.stock_inventory_equal)
                holder.viewBinding.inventory.visibility = View.GONE
            }

            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.skuCode.text = "SKU编码：${item.skuCode}"
            holder.viewBinding.realInventory.text =
                "账面库存：${item.beforeNum}${item.unitStr}"
            holder.viewBinding.actualInventory.text =
                "实际库存：${item.afterNum}${item.unitStr}"

            holder.viewBinding.remark.text = "备注：${item.remark}"
            holder.viewBinding.differencesReasons.visibility = View.VISIBLE
            // For example, stateStr "待财务审核" shows the warehouse remark and hides the finance
            // remark, while "已审核" shows both; any other status hides both.
            holder.viewBinding.warehouseRemark.visibility =
                if (stateStr == "待财务审核" || stateStr == "已审核") View.VISIBLE else View.GONE
            holder.viewBinding.financeRemark.visibility =
                if (stateStr == "已审核") View.VISIBLE else View.GONE

            // Empty reason and remark fields show "--" so a reused row never keeps text from an
            // earlier item.
            if (item.differencesReasons.isNotEmpty()) {
                holder.viewBinding.differencesReasons.text =
                    "差异原因：${item.differencesReasons}"
            } else {
                holder.viewBinding.differencesReasons.text = "差异原因：--"
            }
            if (item.warehouseRemark.isNotEmpty()) {
                holder.viewBinding.warehouseRemark.text =
                    "仓库备注：${item.warehouseRemark}"
            } else {
                holder.viewBinding.warehouseRemark.text = "仓库备注：--"
            }
            if (item.financeRemark.isNotEmpty()) {
                holder.viewBinding.financeRemark.text =
                    "财务备注：${item.financeRemark}"
            } else {
                holder.viewBinding.financeRemark.text = "财务备注：--"
            }
            // fianceStatus 0 shows "不调库存" (no stock adjustment) and 1 shows "调整库存" (adjust stock),
            // each in its own colour; any other value hides the label.
            if (item.fianceStatus == 0) {
                with(holder.viewBinding.fianceStatus) {
                    visibility = View.VISIBLE
                    text = "不调库存"
                    setTextColor(Color.parseColor("#5DAD08"))
                }
            } else if (item.fianceStatus == 1) {
                with(holder.viewBinding.fianceStatus) {
                    visibility = View.VISIBLE
                    text = "调整库存"
                    setTextColor(Color.parseColor("#E02020"))
                }
            } else {
                holder.viewBinding.fianceStatus.visibility = View.GONE
            }
        }
    }


    override fun initContentView(savedInstanceState: Bundle?) {
        // Setting vb here, before initData, is what lets the response callback write to the views.
        vb = ActivityProfitLossDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The detail request is sent once on start, with the argument "1".
        requestData("1")
    }

    @SuppressLint("SetTextI18n")
    fun requestData(profitLossData: String) {
        this.showLoading()
        getService()
            .diffDetails(goodsModel.receiptCode, profitLossData)
            .enqueue(object :
                NetworkCallback<MSModel<VerificationDetailsModel>>() {
                override fun onResponse(
                    call: Call<MSModel<VerificationDetailsModel>>,
                    response: Response<MSModel<VerificationDetailsModel>>
                ) {
                    // The base callback's handling runs first, before this method reads the body.
                    super.onResponse(call, response)
                    val model = response.body()
                    // A null body or null data leaves the header empty and creates no tabs.
                    model?.data?.let { data ->
                        detailModel = data
                        vb.let {
                            it.warehouseName.text = data.warehouseName
                            it.verificationStatus.text = data.verificationStatusStr
                            it.pdReceiptCode.text = data.pdReceiptCode
                            it.receiptCode.text = data.receiptCode
                            it.pdManName.text = data.pdManName
                            it.createTime.text = data.createTime
                            it.remark.text = data.remark
                        }
                        // Only the exact string "已审核" gets the first colour; every other status,
                        // including empty, gets the second.
                        if (data.verificationStatusStr == "已审核") {
                            vb.verificationStatus.setTextColor(Color.parseColor("#5DAD08"))
                        } else {
                            vb.verificationStatus.setTextColor(Color.parseColor("#E02020"))
                        }

                        // Steps 1 to 3 each have an image; any other value leaves imgStep
                        // unchanged.
                        if (data.verificationStatus == 1) {
                            vb.imgStep.setImageResource(R.drawable.stock_inventory_step1)
                        } else if (data.verificationStatus == 2) {
                            vb.imgStep.setImageResource(R.drawable.stock_inventory_step2)
                        } else if (data.verificationStatus == 3) {
                            vb.imgStep.setImageResource(R.drawable.stock_inventory_step3)
                        }

                        // Titles are matched to fragments by position: index 0 is the goods list
                        // and index 1 is the review record.
                        val titles = mutableListOf("盘点商品","审核记录")
                        val fragments = mutableListOf<Fragment>()
                        val goodsFragment = ProfitLossGoodsListFragment()
                        // Both fragments get the receipt code from goodsModel rather than from the
                        // response.
                        goodsFragment.receiptCode = goodsModel.receiptCode
                        goodsFragment.stateStr = detailModel.verificationStatusStr
                        fragments.add(goodsFragment)
                        val recordFragment = ProfitLossRecordFragment()
                        recordFragment.receiptCode = goodsModel.receiptCode
                        fragments.add(recordFragment)

                        // Every successful response builds new fragments and a new adapter, so
                        // calling requestData again replaces the pager contents.
                        vb.viewPager.setAdapter(
                            TabFragmentPagerAdapter(
                                supportFragmentManager,
                                fragments,
                                titles
                            )
                        )
                        // The tab labels come from the adapter's titles, so this call must follow
                        // setAdapter.
                        vb.tabView.setupWithViewPager(vb.viewPager)
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
    }
}
