/*
 * Shows one profit/loss record: on start it calls diffDetails with the receipt code from the
 * injected goodsModel and, when the response carries data, fills the header views, colors the
 * status and picks a step image. It then builds a two-tab pager whose goods-list and record
 * fragments are both keyed by that receipt code. goodsModel must be filled by the ARouter injector
 * before initData runs, or the request uses the default model. GoodsAdapter renders
 * DiffProductsModel rows, showing or hiding remark rows according to the status string it is
 * given.
 */
package com.callevan.magicstature.activity.application.inventory

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityProfitLossDetailBinding
import com.callevan.magicstature.databinding.StockInventoryGoodsCellBinding
import com.callevan.magicstature.fragment.inventory.ProfitLossGoodsListFragment
import com.callevan.magicstature.fragment.inventory.ProfitLossRecordFragment
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import retrofit2.Call
import retrofit2.Response

class ProfitLossDetailActivity : BaseActivity() {

    /**
     * Set in initContentView; the response callback writes to it, so the binding must exist before
     * requestData is called.
     */
    lateinit var vb: ActivityProfitLossDetailBinding

    /**
     * Replaced by the injector with the JSON of the "goodsModel" extra; when no
     * SerializationService exists it keeps this default instance.
     */
    @JvmField
    @Autowired
    var goodsModel: ProfitLossListModel = ProfitLossListModel()

    /**
     * Injected from the "jobId" int extra; when the extra is missing the current value stays.
     */
    @JvmField
    @Autowired
    var jobId: Int = 0

    /**
     * Holds the data of the latest response and is replaced only when the response has non-null
     * data.
     */
    var detailModel: VerificationDetailsModel = VerificationDetailsModel()


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityProfitLossDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Passes the literal "1" as the second diffDetails argument; no other value is passed from
        // this class.
        requestData("1")
    }

    /**
     * Runs asynchronously, so it returns before any view is filled; a null body or null data
     * leaves every view and detailModel unchanged.
     */
    fun requestData(profitLossData: String) {
        showLoading()
        var call = service.diffDetails(goodsModel.receiptCode, profitLossData)
        call.enqueue(object : NetworkCallback<MSModel<VerificationDetailsModel>>() {
            override fun onResponse(call: Call<MSModel<VerificationDetailsModel>>, response: Response<MSModel<VerificationDetailsModel>>) {
                // Runs the base callback first, so its handling happens even when the data check
                // below fails.
                super.onResponse(call, response)
                var model = response.body()?.data
                if (model != null) {
                    // Assigned before the fragments are built, because goodsListFragment.stateStr
                    // is read from detailModel.
                    detailModel = model
                    vb.warehouseName.setText(model.warehouseName)
                    vb.verificationStatus.setText(model.verificationStatusStr)
                    vb.pdReceiptCode.setText(model.pdReceiptCode)
                    vb.receiptCode.setText(model.receiptCode)
                    vb.pdManName.setText(model.pdManName)
                    vb.createTime.setText(model.createTime)
                    vb.remark.setText(model.remark)

                    // Exact string match: any other text, including an empty status, gets the
                    // second color.
                    if (model.verificationStatusStr == "已审核") {
                        vb.verificationStatus.setTextColor(Color.parseColor("#5DAD08"))
                    } else {
                        vb.verificationStatus.setTextColor(Color.parseColor("#E02020"))
                    }

                    // Status 1 or 2 shows the first step image, 3 the second and 4 the third; any
                    // other value leaves whatever image the view already had.
                    if (model.verificationStatus == 1 || model.verificationStatus == 2) {
                        vb.imgStep.setImageResource(R.drawable.stock_inventory_step1)
                    } else if (model.verificationStatus == 3) {
                        vb.imgStep.setImageResource(R.drawable.stock_inventory_step2)
                    } else if (model.verificationStatus == 4) {
                        vb.imgStep.setImageResource(R.drawable.stock_inventory_step3)
                    }
                    // Titles and fragments are added in the same order, one title per fragment.
                    var tabTitles = arrayListOf<String>()
                    tabTitles.add("盘点商品")
                    tabTitles.add("审核记录")

                    var tabs = arrayListOf<Fragment>()
                    // Both fragments take the receipt code from goodsModel, not from the response,
                    // so they query the same record as the header request.
                    var goodsListFragment = ProfitLossGoodsListFragment()
                    goodsListFragment.receiptCode = goodsModel.receiptCode
                    goodsListFragment.stateStr = detailModel.verificationStatusStr
                    tabs.add(goodsListFragment)

                    var recordFragment = ProfitLossRecordFragment()
                    recordFragment.receiptCode = goodsModel.receiptCode

                    tabs.add(recordFragment)

                    // Every successful response builds new fragments and a new adapter, so a
                    // repeated request replaces the pager content.
                    vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, tabs, tabTitles)
                    vb.tabView.setupWithViewPager(vb.viewPager)
                }
            }
        })
    }

    /**
     * A nested, not inner, class, so it holds no reference to the activity; stateStr decides which
     * remark rows are visible.
     */
    class GoodsAdapter(list: MutableList<DiffProductsModel>, var stateStr: String) : BaseQuickAdapter<DiffProductsModel, ViewBindingCellViewHolder<StockInventoryGoodsCellBinding>>(R.layout.stock_inventory_goods_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<StockInventoryGoodsCellBinding> {
            // Inflated with attachToParent false, so the view can be returned as the holder's item
            // view.
            return ViewBindingCellViewHolder(StockInventoryGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * Every branch sets both the image and the visibility it touches, so a recycled row keeps
         * nothing from the item it showed before.
         */
        override fun convert(holder: ViewBindingCellViewHolder<StockInventoryGoodsCellBinding>, item: DiffProductsModel) {
            // A non-empty URL is loaded with a corner radius of 7; an empty one shows the
            // placeholder drawable.
            if (item.coverUrl.length > 0) {
                holder?.viewBinding?.goodsCover?.loadCorner(item.coverUrl, 7F)
            } else {
                holder?.viewBinding?.goodsCover?.setImageResource(R.drawable.store_default_boder)
            }
            // Both matched states print surplusNum; any other state shows the third icon and hides
            // the inventory line.
            if (item.balanceState == "盘盈") {
                holder?.viewBinding?.imgIcon?.setImageResource(R.drawable.stock_inventory_more)
                holder?.viewBinding?.inventory?.setText("盘盈：" + item.surplusNum + item.unitStr)
                holder?.viewBinding?.inventory?.visibility = View.VISIBLE
            } else if (item.balanceState == "盘亏") {
                holder?.viewBinding?.imgIcon?.setImageResource(R.drawable.stock_inventory_less)
                holder?.viewBinding?.inventory?.setText("盘亏：" + item.surplusNum + item.unitStr)
                holder?.viewBinding?.inventory?.visibility = View.VISIBLE
            } else {
                holder?.viewBinding?.imgIcon?.setImageResource(R.drawable.stock_inventory_equal)
                holder?.viewBinding?.inventory?.visibility = View.GONE
            }
            holder?.viewBinding?.goodsName?.setText(item.productName)
            holder?.viewBinding?.skuCode?.setText("SKU编码：" + item.skuCode)
            // Numbers and units are joined with no space: beforeNum 10 and unitStr "kg" give the
            // label followed by "10kg".
            holder?.viewBinding?.realInventory?.setText("账面库存：" + item.beforeNum + item.unitStr)
            holder?.viewBinding?.actualInventory?.setText("实际库存：" + item.afterNum + item.unitStr)
            holder?.viewBinding?.remark?.setText("备注：" + item.remark)
            holder?.viewBinding?.differencesReasons?.visibility = View.VISIBLE
            // The finance-remark state is one of the two warehouse-remark states, so the finance
            // remark never shows without the warehouse remark.
            holder?.viewBinding?.warehouseRemark?.visibility = if (stateStr == "待财务审核" || stateStr == "已审核") View.VISIBLE else View.GONE
            holder?.viewBinding?.financeRemark?.visibility = if (stateStr == "已审核") View.VISIBLE else View.GONE

            // An empty value shows "--" after the label, so the row never ends in a bare label.
            if (item.differencesReasons.length > 0) {
                holder?.viewBinding?.differencesReasons?.setText("差异原因：" + item.differencesReasons)
            } else {
                holder?.viewBinding?.differencesReasons?.setText("差异原因：--")
            }

            if (item.warehouseRemark.length > 0) {
                holder?.viewBinding?.warehouseRemark?.setText("仓库备注：" + item.warehouseRemark)
            } else {
                holder?.viewBinding?.warehouseRemark?.setText("仓库备注：--")
            }

            if (item.financeRemark.length > 0) {
                holder?.viewBinding?.financeRemark?.setText("财务备注：" + item.financeRemark)
            } else {
                holder?.viewBinding?.financeRemark?.setText("财务备注：--")
            }

            // Values 0 and 1 show differently colored labels; any other value hides the view.
            if (item.fianceStatus == 0) {
                holder?.viewBinding?.fianceStatus?.visibility = View.VISIBLE
                holder?.viewBinding?.fianceStatus?.setText("不调库存")
                holder?.viewBinding?.fianceStatus?.setTextColor(Color.parseColor("#5DAD08"))
            } else if (item.fianceStatus == 1) {
                holder?.viewBinding?.fianceStatus?.visibility = View.VISIBLE
                holder?.viewBinding?.fianceStatus?.setText("调整库存")
                holder?.viewBinding?.fianceStatus?.setTextColor(Color.parseColor("#E02020"))
            } else {
                holder?.viewBinding?.fianceStatus?.visibility = View.GONE
            }
        }
    }

    /**
     * Only calls super.
     */
    override fun onResume() {
        super.onResume()
    }
}
