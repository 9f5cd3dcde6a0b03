/*
 * Shows one stocktaking receipt and offers actions that depend on its status, the stored userType
 * and jobId. requestData fetches the receipt with a profit/loss filter taken from the checkbox
 * ("1" when checked, "0" otherwise). It then refills the header and goods list and decides which
 * action buttons appear. requestGoodsData fetches the same receipt with "0" only to keep
 * pdProductsList, which the navigation actions put into detailModel before sending it onward. The
 * cancel, reject and confirm actions post to the server and close the screen once a body arrives.
 */
package com.callevan.magicstature.activity.mine

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityStockInventoryDetailBinding
import com.callevan.magicstature.databinding.StockInventoryGoodsCellBinding
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

const val routeActivityStockInventoryDetail: String = "/activity/StockInventoryDetail"

@Route(path = "/activity/StockInventoryDetail")
class StockInventoryDetailActivity : BaseActivity() {

    /**
     * Only its receiptCode is read. It keys every request and is handed to both tab fragments.
     */
    @JvmField
    var goodsModel: VerificationListModel = VerificationListModel()   //列表数据

    /**
     * Compared with 25 in requestData to choose the button set for userType "2" and "4". With the
     * default 0, the non-25 branch is taken.
     */
    @JvmField
    var jobId: Int = 0           //岗位id

    lateinit var vb: ActivityStockInventoryDetailBinding

    /**
     * Replaced by each successful requestData reply. The navigation actions send it to the next
     * screen as the "model" object.
     */
    var detailModel = VerificationDetailsModel()         //详情数据


    /**
     * Set by requestGoodsData from the "0" request. The navigation actions therefore carry this
     * list rather than the one shown under the current checkbox filter.
     */
    var pdProductsList = ArrayList<PdProductsListModel>()   //进入新增盘点时传入

    /**
     * Read once from SpUtils when the activity is constructed. GoodsAdapter reads the same key
     * again for every row.
     */
    var userType: String = SpUtils.getInstance().getString("userType")

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStockInventoryDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        requestData("1")
        requestGoodsData()

        // The listener runs on every state change, including the programmatic one in onResume, and
        // reloads the header and list with the matching filter.
        vb.checkbox.setOnCheckedChangeListener { button, isChecked ->
            if(isChecked){
                requestData("1")
            }else{
                requestData("0")
            }
        }


        val titleList = ArrayList<String>()
        titleList.add("盘点商品")
        titleList.add("审核记录")

        val fragmentList = ArrayList<Fragment>()

        // receiptCode is set on both fragments before they are handed to the pager, so each one
        // already has its key when it is created.
        val fragmentOne = StockInventoryGoodsListFragment()
        fragmentOne.receiptCode = goodsModel.receiptCode
        fragmentList.add(fragmentOne)

        val fragmentTwo = StockInventoryRecordFragment()
        fragmentTwo.receiptCode = goodsModel.receiptCode
        fragmentList.add(fragmentTwo)
        // Tab titles and fragments are built in matching order, so "盘点商品" pairs with the goods
        // fragment and "审核记录" with the record fragment.
        vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, fragmentList, titleList)
        vb.tabView.setupWithViewPager(vb.viewPager)

    }


    //取消
    fun cancelButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Cancels the receipt. Any non-null body counts as done: its msg is shown as a toast and
        // the screen closes, and the body's content is not checked further.
        showLoading()
        service.verificationCancel(goodsModel.receiptCode)
            .enqueue(object : NetworkCallback<MSBaseModel>() {
                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                    super.onResponse(call, response)
                    val data = response.body()
                    data?.let {
                        ToastUtils.show(data.msg)
                        finish()
                    }
                }

            })
    }

    //下一步
    fun nextButtonClick(@Suppress("UNUSED_PARAMETER") view: View){
        // Puts the unfiltered list into detailModel and opens StockInventoryNew with detailModel
        // serialized under "model".
        detailModel.pdProductsList = pdProductsList
        ARouter.getInstance().build("/activity/StockInventoryNew").
                withObject("model", detailModel).navigation(this)
    }

    //编辑
    fun editButtonClick(@Suppress("UNUSED_PARAMETER") view: View){
        // Same hand-off as nextButtonClick, plus type "edit" so the next screen can tell editing
        // apart from continuing.
        detailModel.pdProductsList = pdProductsList
        ARouter.getInstance().build("/activity/StockInventoryNew")
            .withObject("model", detailModel)
            .withString("type","edit")
            .navigation(this)
    }

    //修改调整原因
    fun reasonButtonClick(@Suppress("UNUSED_PARAMETER") view: View){
        // Opens the remark editor with the same detailModel, carrying the unfiltered list.
        detailModel.pdProductsList = pdProductsList
        ARouter.getInstance().build("/activity/StockInventoryEditRemark")
            .withObject("model",detailModel)
            .navigation(this)
    }

    //驳回
    fun rejectButtonClick(@Suppress("UNUSED_PARAMETER") view: View){
        // Builds the shared dialog_stock_inventory dialog for a rejection. It is the same as
        // confirmButtonClick except for the title, the hint and the audit flag "0".
        val mContext = this
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_stock_inventory, null)

        val commit = view.findViewById<TextView>(R.id.commit)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        val remark = view.findViewById<EditText>(R.id.remark)

        val tvIcon = view.findViewById<TextView>(R.id.icon)
        tvIcon.text = "驳回单据"
        remark.hint = "请输入驳回原因"

        val dialog = Dialog(mContext, R.style.ActionSheetDialogStyle)
        cancel.setOnClickListener { dialog.dismiss() }
        commit.setOnClickListener {
            val mRemark = remark.text.toString()
            // A remark must be 1 to 50 characters. Empty text and 51 or more characters only show
            // a toast and leave the dialog open.
            if (mRemark.isEmpty()){
                ToastUtils.show("请填写备注")
            }else if(mRemark.length > 50){
                ToastUtils.show("最多输入50个字")
            }else{
                service.verificationAudit(goodsModel.receiptCode,mRemark,"0")
                    .enqueue(object : NetworkCallback<MSBaseModel>(){
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)
                            response.body()?.let {
                                showTips("操作成功")
                                finish()
                            }
                        }

                    })
                // The dialog closes right after the request is queued, before any reply. The
                // activity finishes only if the reply has a body.
                dialog.dismiss()
            }
        }
        dialog.setContentView(view)
        dialog.setCancelable(true)
        // Centers the window, removes the decor padding and sizes it to its content. This is done
        // after setContentView and before show.
        val w: Window? = dialog.window
        w?.setGravity(Gravity.CENTER)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    //确认
    fun confirmButtonClick(@Suppress("UNUSED_PARAMETER") view: View){
        // Confirmation dialog. It applies the same remark rule as rejection but sends audit flag
        // "1".
        val mContext = this
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_stock_inventory, null)

        val commit = view.findViewById<TextView>(R.id.commit)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        val remark = view.findViewById<EditText>(R.id.remark)

        val tvIcon = view.findViewById<TextView>(R.id.icon)
        tvIcon.text = "确认单据"
        remark.hint = "请输入备注信息"

        val dialog = Dialog(mContext, R.style.ActionSheetDialogStyle)
        cancel.setOnClickListener { dialog.dismiss() }
        commit.setOnClickListener {
            val mRemark = remark.text.toString()
            if (mRemark.isEmpty()){
                ToastUtils.show("请填写备注")
            }else if(mRemark.length > 50){
                ToastUtils.show("最多输入50个字")
            }else{
                service.verificationAudit(goodsModel.receiptCode,mRemark,"1")
                    .enqueue(object : NetworkCallback<MSBaseModel>(){
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)
                            response.body()?.let {
                                showTips("操作成功")
                                finish()
                            }
                        }

                    })
                dialog.dismiss()
            }
        }
        dialog.setContentView(view)
        dialog.setCancelable(true)
        val w: Window? = dialog.window
        w?.setGravity(Gravity.CENTER)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
    }


    //盘点单状态页面上的内容信息
    fun requestData(profitLossData: String) {
        // profitLossData comes from the checkbox: "1" when checked, "0" when not. A reply with a
        // null body or null data leaves the screen as it was.
        showLoading()
        service.verificationDetails(goodsModel.receiptCode, profitLossData)
            .enqueue(object : NetworkCallback<MSModel<VerificationDetailsModel>>() {
                override fun onResponse(call: Call<MSModel<VerificationDetailsModel>>, response: Response<MSModel<VerificationDetailsModel>>) {
                    super.onResponse(call, response)
                    val model = response.body()
                    val data = model?.data

                    data?.let {
                        detailModel = data

                        vb.warehouseName.text = data.warehouseName
                        vb.verificationStatus.text = data.verificationStatusStr
                        vb.pdReceiptCode.text = data.pdReceiptCode
                        vb.pdManName.text = data.pdManName
                        vb.createTime.text = data.createTime
                        vb.remark.text = data.remark

                        // Statuses 4, 5 and 6 show the status text in grey; every other status
                        // shows it in red.
                        if(data.verificationStatus == 4 || data.verificationStatus == 5 || data.verificationStatus == 6){
                            vb.verificationStatus.setTextColor(Color.parseColor("#999999"))
                        }else{
                            vb.verificationStatus.setTextColor(Color.parseColor("#E02020"))
                        }

                        // With two products this reads 商品清单(2).
                        vb.goodsNum.text = "商品清单(${data.pdProductsList.size})"

                        // The status goes to the adapter so its rows can decide whether to show
                        // the difference reason.
                        val adapter = GoodsAdapter(data.pdProductsList, data.verificationStatus)
                        vb.listView.adapter = adapter
                        adapter.setEmptyView(R.layout.placeholder_view)

                        // A non-empty audit list switches the screen to tabs with the pager; a
                        // null or empty one shows the plain goods list.
                        if (data.auditList != null && data.auditList.size > 0){   //展示的是 tabview
                            vb.linGoodsTitle.visibility = View.GONE
                            vb.tabView.visibility = View.VISIBLE
                            vb.listView.visibility = View.GONE
                            vb.viewPager.visibility = View.VISIBLE
                        }else{
                            vb.linGoodsTitle.visibility = View.VISIBLE
                            vb.tabView.visibility = View.GONE
                            vb.listView.visibility = View.VISIBLE
                            vb.viewPager.visibility = View.GONE
                        }

                        // In the branches below, individual buttons are only ever switched to
                        // VISIBLE, and linButton is switched on or off. A status not listed in a
                        // branch, or a userType other than "1", "2" and "4", leaves the bar as the
                        // previous state left it.
                        if (userType == "1") {
                            Log.e("TAG", "onResponse: 星辰品牌")
                            // For userType "1", only status 1 shows the bar, with cancel and next.
                            // Every other status hides it.
                            if (data.verificationStatus == 1) {  //进行中
                                vb.linButton.visibility = View.VISIBLE
                                vb.cancelButton.visibility = View.VISIBLE
                                vb.nextButton.visibility = View.VISIBLE

                            }else if (data.verificationStatus == 4) {
                                vb.linButton.visibility = View.GONE

                            } else if (data.verificationStatus == 5) {
                                vb.linButton.visibility = View.GONE

                            } else {
                                vb.linButton.visibility = View.GONE
                            }

                        } else if (userType == "2") {
                            Log.e("TAG", "onResponse: 晨曦品牌")
                            // For jobId 25, status 1 offers cancel and next, status 6 offers edit,
                            // and statuses 2 to 5 hide the bar.
                            if (jobId == 25) {
                                if (data.verificationStatus == 1) {   //进行中
                                    vb.linButton.visibility = View.VISIBLE
                                    vb.cancelButton.visibility = View.VISIBLE
                                    vb.nextButton.visibility = View.VISIBLE

                                } else if (data.verificationStatus == 2) {
                                    vb.linButton.visibility = View.GONE
                                } else if (data.verificationStatus == 3) {
                                    vb.linButton.visibility = View.GONE
                                } else if (data.verificationStatus == 4) {
                                    vb.linButton.visibility = View.GONE
                                } else if (data.verificationStatus == 5) {
                                    vb.linButton.visibility = View.GONE
                                } else if (data.verificationStatus == 6) {
                                    vb.linButton.visibility = View.VISIBLE
                                    vb.editButton.visibility = View.VISIBLE
                                }
                            } else {
                                // For any other jobId, status 2 offers reject and confirm, status
                                // 3 offers the reason edit, and statuses 1, 4, 5 and 6 hide the
                                // bar.
                                if (data.verificationStatus == 1) {  //进行中
                                    vb.linButton.visibility = View.GONE
                                } else if (data.verificationStatus == 2) {
                                    vb.linButton.visibility = View.VISIBLE
                                    vb.rejectButton.visibility = View.VISIBLE
                                    vb.confirmButton.visibility = View.VISIBLE
                                } else if (data.verificationStatus == 3) {
                                    vb.linButton.visibility = View.VISIBLE
                                    vb.reasonButton.visibility = View.VISIBLE
                                } else if (data.verificationStatus == 4) {
                                    vb.linButton.visibility = View.GONE
                                } else if (data.verificationStatus == 5) {
                                    vb.linButton.visibility = View.GONE
                                } else if (data.verificationStatus == 6) {
                                    vb.linButton.visibility = View.GONE
                                }
                            }
                        } else if (userType == "4") {   //省级负责人
                            Log.e("TAG", "onResponse: 省级负责人")
                            // For userType "4", only jobId 25 is handled, with the same set as
                            // userType "2" with jobId 25. Other jobIds leave the bar untouched.
                            if (jobId == 25) {
                                if (data.verificationStatus == 1) {  //进行中
                                    Log.e("TAG", "onResponse: 进行中")
                                    vb.linButton.visibility = View.VISIBLE
                                    vb.cancelButton.visibility = View.VISIBLE
                                    vb.nextButton.visibility = View.VISIBLE

                                } else if (data.verificationStatus == 2) {
                                    vb.linButton.visibility = View.GONE
                                } else if (data.verificationStatus == 3) {
                                    vb.linButton.visibility = View.GONE
                                } else if (data.verificationStatus == 4) {
                                    vb.linButton.visibility = View.GONE
                                } else if (data.verificationStatus == 5) {
                                    vb.linButton.visibility = View.GONE
                                } else if (data.verificationStatus == 6) {
                                    vb.linButton.visibility = View.VISIBLE
                                    vb.editButton.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            })
    }

    fun requestGoodsData(){
        // Always requests with "0" and only stores the product list. No view is updated, so this
        // list can differ from the one on screen while the checkbox is checked.
        showLoading()
        service.verificationDetails(goodsModel.receiptCode, "0")
            .enqueue(object : NetworkCallback<MSModel<VerificationDetailsModel>>() {
                override fun onResponse(call: Call<MSModel<VerificationDetailsModel>>, response: Response<MSModel<VerificationDetailsModel>>) {
                    super.onResponse(call, response)
                    val model = response.body()
                    val data = model?.data

                    data?.let {
                        pdProductsList = data.pdProductsList
                    }
                }
            })
    }

    /**
     * status is the receipt's verificationStatus. Together with the stored userType, it decides
     * whether rows show a difference reason.
     */
    class GoodsAdapter(list: MutableList<PdProductsListModel>, var status : Int) :
        BaseQuickAdapter<PdProductsListModel, ViewBindingCellViewHolder<StockInventoryGoodsCellBinding>>(
            R.layout.stock_inventory_goods_cell, list
        ) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<StockInventoryGoodsCellBinding> {
            val viewBind = StockInventoryGoodsCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ViewBindingCellViewHolder(viewBind)
        }

        override fun convert(holder: ViewBindingCellViewHolder<StockInventoryGoodsCellBinding>, item: PdProductsListModel) {

            if (item.coverUrl.isNotEmpty()){
                holder.viewBinding.goodsCover.loadCorner(item.coverUrl, 7f)
            }else{
                holder.viewBinding.goodsCover.setImageResource(R.drawable.store_default_boder)
            }
            // A surplus or a loss shows its icon and the difference. For example, surplusNum 3
            // with unitStr "box" on a surplus row reads 盘盈：3box. Any other state shows the equal
            // icon and hides the difference.
            if (item.balanceState == "盘盈") {
                holder.viewBinding.imgIcon.setImageResource(R.drawable.stock_inventory_more)
                holder.viewBinding.inventory.visibility = View.VISIBLE
                holder.viewBinding.inventory.text = "盘盈：" + item.surplusNum + item.unitStr

            }else if (item.balanceState == "盘亏"){
                holder.viewBinding.imgIcon.setImageResource(R.drawable.stock_inventory_less)
                holder.viewBinding.inventory.visibility = View.VISIBLE
                holder.viewBinding.inventory.text = "盘亏：" + item.surplusNum + item.unitStr
            }else{
                holder.viewBinding.imgIcon.setImageResource(R.drawable.stock_inventory_equal)
                holder.viewBinding.inventory.visibility = View.GONE
            }
            holder.viewBinding.goodsName.text = item.productName
            holder.viewBinding.skuCode.text = "SKU编码：" + item.skuCode
            // Book and counted stock are both shown, with number and unit joined without a space.
            holder.viewBinding.realInventory.text = "账面库存：" + item.beforeNum + item.unitStr
            holder.viewBinding.actualInventory.text = "实际库存：" + item.afterNum + item.unitStr
            holder.viewBinding.remark.text = "备注：" + item.remark

            // Read from SpUtils each time a row is bound, not passed in from the activity.
            val userType = SpUtils.getInstance().getString("userType")
            // The reason row appears only when userType is "2", the status is 4 and the item is
            // not balanced. An empty reason shows "--" instead of blank text.
            if (userType == "2" && status == 4 && item.balanceState != "盘平") { //状态为4且商品非盘平时显示差异原因
                holder.viewBinding.differencesReasons.visibility = View.VISIBLE
                if (item.differencesReasons.isNotEmpty()){
                    holder.viewBinding.differencesReasons.text = "差异原因：" + item.differencesReasons
                }else{
                    holder.viewBinding.differencesReasons.text = "差异原因：--"
                }
            }else{
                holder.viewBinding.differencesReasons.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        // Runs on first start and on every return from the screens opened above. The header and
        // goods list are fetched again, and the filter is reset to checked. If the checkbox was
        // unchecked, that reset fires the listener, which makes one more requestData("1") call.
        super.onResume()
        requestData("1")
        requestGoodsData()
        vb.checkbox.isChecked = true
    }
}
