/*
 * Shows one inventory-count receipt: it fetches the receipt's details, fills the header, and
 * regroups the products into ClassfyModel categories for StockInventoryGoodsListFragment, plus
 * StockInventoryRecordFragment for sysId 1. initData chooses the tabs, buttons and dialogs from
 * sysId, goodsModel.verificationStatus and RolePermissionUtil.getPermHigh(1). The dialogs call
 * verificationAudit, verificationCancel or verificationFinish and finish the activity on a reply
 * with a body. goodsList is the shared state: requestGoodsData rebuilds it, the fragment and this
 * package's click listeners read it, and event() scans it to enable the variance button.
 * goodsModel must be injected before initData runs.
 */
package com.callevan.magicstature.activity.application.inventory

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.google.android.material.tabs.TabLayout
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.TabFragmentPagerAdapter
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.RolePermissionModel
import com.callevan.magicstature.databinding.ActivityStockInventoryDetailBinding
import com.callevan.magicstature.databinding.LayoutChildGoodsCellBinding
import com.callevan.magicstature.databinding.LayoutGoodsCellBinding
import com.callevan.magicstature.databinding.LayoutTypeCellBinding
import com.callevan.magicstature.fragment.inventory.StockInventoryGoodsListFragment
import com.callevan.magicstature.fragment.inventory.StockInventoryRecordFragment
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import retrofit2.Call
import retrofit2.Response

const val routeActivityStockInventoryDetail = "/activity/StockInventoryDetail"

/**
 * Implements StockInventoryGoodsListFragment.Eventlistener so the goods fragment can call event().
 * The listener is registered in requestGoodsData, so no callback reaches this activity before the
 * first details reply.
 */
class StockInventoryDetailActivity : BaseActivity(), StockInventoryGoodsListFragment.Eventlistener {

    /**
     * Assigned in initContentView; initData, the reply handlers and the adapters all read it, so
     * it must be set before any of them run.
     */
    lateinit var vb: ActivityStockInventoryDetailBinding
    /**
     * Starts with the value requestData assigns for status 1. requestData replaces it for statuses
     * 1 to 6, and any other status keeps the previous value.
     */
    override var TAG: String = "t-In-progress-count-list"
    /**
     * Exposed as a plain field so the ARouter injector can replace this default instance with the
     * one parsed from the intent's "goodsModel" extra.
     */
    @JvmField
    var goodsModel = VerificationListModel()
    /**
     * Holds a default instance until a details reply arrives. The status-2 confirm dialog and
     * ContinueClickListener send its pdReceiptCode, so they depend on that reply having arrived.
     */
    var detailModel = VerificationDetailsModel()
    var pdProductsList = ArrayList<PdProductsListModel>()
    /**
     * Scratch list rebuilt from each details reply; requestGoodsData copies it into goodsList only
     * when one of its status branches matches.
     */
    var classes = ArrayList<ClassfyModel>()
    /**
     * Holds the same ClassfyModel and StockInventoryListModel instances as classes, so a change
     * made through either list shows in both.
     */
    var goodsList = ArrayList<ClassfyModel>()
    /**
     * Adapter position that ClassifyAdapter draws with the white background and the select_product
     * mark; 0 marks the first row.
     */
    var type_current = 0
    /**
     * These three are set by the view.post callbacks in initData after layout, so they read 0
     * until then. gettitleheight and gettabheight return the first two.
     */
    var titleheight = 0
    var tabheight = 0
    var navaheight = 0
    /**
     * Read once when the activity is constructed. initData, requestGoodsData and childGoodsAdapter
     * branch on the values 0 and 1.
     */
    var sysId = SpUtils.getInstance().getInt("sysId")
    var realDataSource: List<SectionEntity> = ArrayList()
    /**
     * Created only in the initData branches that add a tab; otherwise they stay null, and the safe
     * calls in requestGoodsData and in the checkbox listeners do nothing.
     */
    var stockInventoryGoodsListFragment: StockInventoryGoodsListFragment? = null
    var stockInventoryRecordFragment: StockInventoryRecordFragment? = null


    /**
     * Inflates the view binding and makes its root the content view; from here on vb is usable.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityStockInventoryDetailBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }


    /**
     * Enqueues the details request first, then records view heights and builds tabs, fragments and
     * buttons. Retrofit delivers enqueue callbacks on the Android main thread by default, so the
     * reply is handled after this method has finished, and the tab-0 label set in requestGoodsData
     * finds the custom view created here.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Status 3 asks for details with "1" as profitLossData; every other status uses "0".
        if (goodsModel.verificationStatus == 3) {
            requestGoodsData("1")
        } else {
            requestGoodsData("0")
        }
        // The branches below fill these two lists together, one title per fragment in the same
        // order, and both go to the pager adapter at the end.
        val tabStrings = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        vb.linData.post { titleheight = vb.linData.height + vb.linData.top + vb.linData.bottom }//获取到控件的高度
        vb.tabView.post { tabheight = vb.tabView.height + vb.tabView.top + vb.tabView.bottom }//获取到控件的高度
        vb.navigationBar.post { navaheight = vb.navigationBar.height + vb.navigationBar.top + vb.navigationBar.bottom }//获取到控件的高度
        // Only sysId 0 and 1 get any tab; any other value leaves fragments empty, so the pager has
        // no pages. For example, sysId 1 with status 3 fails the first inner test, because 3 is
        // not 1, 5 or 2, and takes the two-tab branch.
        if (sysId == 0 || sysId == 1) {
            // Statuses 1, 5 and 2 get the single goods tab for both sysId values, so the sysId ==
            // 1 branch below only handles the other statuses.
            if (goodsModel.verificationStatus == 1 || goodsModel.verificationStatus == 5 || goodsModel.verificationStatus == 2) {
                tabStrings.add("商品清单")
                vb.line.visibility = View.VISIBLE
                stockInventoryGoodsListFragment = StockInventoryGoodsListFragment()
                // The fragment gets the receipt code and the whole goodsModel before it is added.
                // Its rows arrive later through refreshData in requestGoodsData.
                stockInventoryGoodsListFragment!!.receiptCode = goodsModel.receiptCode
                stockInventoryGoodsListFragment!!.goodsmodel = goodsModel
                fragments.add(stockInventoryGoodsListFragment!!)
                // For status 2, the reject and confirm buttons appear only when getPermHigh(1) is
                // not '1'.
                if (goodsModel.verificationStatus == 2) {
                    if (RolePermissionUtil.getPermHigh(1) != '1') {
                        vb.linButton.visibility = View.VISIBLE
                        vb.saveButton.visibility = View.GONE
                        vb.cancelButton.visibility = View.VISIBLE
                        vb.finishButton.visibility = View.VISIBLE
                        vb.cancelButton.text = "驳回"
                        vb.finishButton.text = "确认盘点单"
                        // A new reject dialog is built on each tap. Its confirm sends
                        // verificationAudit with "0" for goodsModel.receiptCode and closes the
                        // dialog without waiting for the reply; the activity finishes only when
                        // the reply has a body.
                        vb.cancelButton.setOnClickListener {
                            val localInflater = LayoutInflater.from(this)
                            val dialoginflater = localInflater.inflate(R.layout.dialog_documentreject, null)
                            val confirm = dialoginflater.findViewById<TextView>(R.id.reject_ok)
                            val cancel = dialoginflater.findViewById<TextView>(R.id.reject_cancel)
                            val text = dialoginflater.findViewById<EditText>(R.id.remark)
                            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                            cancel.setOnClickListener {
                                dialog.dismiss()
                            }
                            confirm.setOnClickListener {
                                // Only remarks of 1 to 50 characters reach the server. An empty
                                // remark or one of 51 characters shows a toast and leaves the
                                // dialog open.
                                if (text.text.toString().isEmpty()) {
                                    ToastUtils.show("请填写驳回原因")
                                } else if (text.text.toString().length > 50) {
                                    ToastUtils.show("最多输入50个字")
                                } else {
                                    service.verificationAudit(goodsModel.receiptCode, text.text.toString(), "0").enqueue(
                                        object : NetworkCallback<MSBaseModel>() {
                                            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                                                super.onResponse(call, response)
                                                val model = response.body()
                                                if (model != null) {
                                                    ToastUtils.show(model.msg)
                                                    finish()
                                                }
                                            }
                                        }
                                    )
                                    // The dialog closes right after the request is enqueued, so if
                                    // the request fails the user stays on this screen with the
                                    // dialog gone.
                                    dialog.dismiss()
                                }
                            }
                            dialog.setContentView(dialoginflater)
                            dialog.setCancelable(true)
                            val dialogWindow = dialog.window
                            dialogWindow?.setGravity(Gravity.CENTER)
                            dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                            val lp = dialogWindow?.attributes
                            lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
                            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                            dialog.show()
                        }
                        // Same flow as the reject dialog, but it sends "1" and takes the code from
                        // detailModel.pdReceiptCode, so it depends on the details reply having
                        // arrived.
                        vb.finishButton.setOnClickListener {
                            val localInflater = LayoutInflater.from(this)
                            val dialoginflater = localInflater.inflate(R.layout.dialog_documentconfirm, null)
                            val confirm = dialoginflater.findViewById<TextView>(R.id.confirm_ok)
                            val cancel = dialoginflater.findViewById<TextView>(R.id.confirm_cancel)
                            val text = dialoginflater.findViewById<EditText>(R.id.remark)
                            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                            val title = dialoginflater.findViewById<TextView>(R.id.confirm_text)
                            val titleText = title.text.toString()
                            // If the layout's title contains "商品库存解锁，", the last occurrence of
                            // that phrase is recoloured with stock_outtype. The phrase is 7
                            // characters long, so a match at index 10 gives a span from 10 to 17.
                            if (titleText.contains("商品库存解锁，", false)) {
                                val style = SpannableStringBuilder(titleText)
                                style.setSpan(
                                    ForegroundColorSpan(resources.getColor(R.color.stock_outtype)),
                                    titleText.lastIndexOf("商品库存解锁，"),
                                    titleText.lastIndexOf("商品库存解锁，") + "商品库存解锁，".length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                title.text = style
                            }
                            cancel.setOnClickListener {
                                dialog.dismiss()
                            }
                            confirm.setOnClickListener {
                                if (text.text.toString().isEmpty()) {
                                    ToastUtils.show("请填写备注")
                                } else if (text.text.toString().length > 50) {
                                    ToastUtils.show("最多输入50个字")
                                } else {
                                    service.verificationAudit(detailModel.pdReceiptCode, text.text.toString(), "1").enqueue(
                                        object : NetworkCallback<MSBaseModel>() {
                                            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                                                super.onResponse(call, response)
                                                val model = response.body()
                                                if (model != null) {
                                                    ToastUtils.show(model.msg)
                                                    finish()
                                                }
                                            }
                                        }
                                    )
                                    dialog.dismiss()
                                }
                            }
                            dialog.setContentView(dialoginflater)
                            dialog.setCancelable(true)
                            val dialogWindow = dialog.window
                            dialogWindow?.setGravity(Gravity.CENTER)
                            dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
                            val lp = dialogWindow?.attributes
                            lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
                            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
                            dialog.show()
                        }
                        // The select-all checkbox forwards its state to the goods fragment's
                        // check(); for status 2 it appears only together with the buttons.
                        vb.checkbox.visibility = View.VISIBLE
                        vb.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                            stockInventoryGoodsListFragment?.check(isChecked)
                        }
                    }

                } else if (goodsModel.verificationStatus == 5) {
                    // Status 5 only reveals cancelLayout and adds no action button.
                    vb.cancelLayout.visibility = View.VISIBLE
                }
            } else if (sysId == 1) {
                tabStrings.add("盘点商品")
                tabStrings.add("审核记录")
                // The two-tab layout shows tabLine, while the single-tab branches show line.
                vb.tabLine.visibility = View.VISIBLE
                stockInventoryGoodsListFragment = StockInventoryGoodsListFragment()
                stockInventoryGoodsListFragment!!.receiptCode = goodsModel.receiptCode
                stockInventoryGoodsListFragment!!.goodsmodel = goodsModel
                stockInventoryRecordFragment = StockInventoryRecordFragment()
                stockInventoryRecordFragment!!.receiptCode = goodsModel.receiptCode
                fragments.add(stockInventoryGoodsListFragment!!)
                fragments.add(stockInventoryRecordFragment!!)
                // Status 6 shows the cancel and finish buttons only when getPermHigh(1) is '1',
                // the opposite of the status-2 rule.
                if (goodsModel.verificationStatus == 6) {
                    if (RolePermissionUtil.getPermHigh(1) == '1') {
                        vb.linButton.visibility = View.VISIBLE
                        vb.saveButton.visibility = View.GONE
                        vb.cancelButton.visibility = View.VISIBLE
                        vb.finishButton.visibility = View.VISIBLE
                        vb.cancelButton.setOnClickListener {
                            val localInflater = LayoutInflater.from(this)
                            val dialoginflater = localInflater.inflate(R.layout.dialog_documentcancel, null)
                            val confirm = dialoginflater.findViewById<TextView>(R.id.document_cancel)
                            val cancel = dialoginflater.findViewById<TextView>(R.id.document_ok)
                            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                            // Held in confirm but bound to document_cancel, this view only closes
                            // the dialog.
                            confirm.setOnClickListener {
                                dialog.dismiss()
                            }
                            // Bound to document_ok, this view sends verificationCancel for
                            // goodsModel.receiptCode. The dialog closes and the activity finishes
                            // only when the reply has a body, so after a failure the dialog stays
                            // open and can be tapped again.
                            cancel.setOnClickListener {
                                service.verificationCancel(goodsModel.receiptCode).enqueue(object : NetworkCallback<MSBaseModel>() {
                                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                                        super.onResponse(call, response)
                                        val model = response.body()
                                        if (model != null) {
                                            ToastUtils.show(model.msg)
                                            dialog.dismiss()
                                            finish()
                                        }
                                    }
                                })
                            }
                            dialog.setContentView(dialoginflater)
                            dialog.show()
                        }
                        vb.finishButton.setOnClickListener {
                            val localInflater = LayoutInflater.from(this)
                            val dialoginflater = localInflater.inflate(R.layout.dialog_finish_stock, null)
                            val confirm = dialoginflater.findViewById<TextView>(R.id.finish_cancel)
                            val cancel = dialoginflater.findViewById<TextView>(R.id.finish_ok)
                            val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                            // As in the cancel dialog, the names are crossed: finish_cancel only
                            // closes the dialog.
                            confirm.setOnClickListener {
                                dialog.dismiss()
                            }
                            // finish_ok sends verificationFinish for goodsModel.receiptCode; the
                            // dialog closes and the activity finishes only on a reply with a body.
                            cancel.setOnClickListener {
                                service.verificationFinish(goodsModel.receiptCode).enqueue(object : NetworkCallback<MSBaseModel>() {
                                    override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                                        super.onResponse(call, response)
                                        val model = response.body()
                                        if (model != null) {
                                            ToastUtils.show(model.msg)
                                            dialog.dismiss()
                                            finish()
                                        }
                                    }
                                })
                            }
                            dialog.setContentView(dialoginflater)
                            dialog.show()
                        }
                    }

                } else if (goodsModel.verificationStatus == 3) {
                    if (RolePermissionUtil.getPermHigh(1) != '1') {
                        vb.linButton.visibility = View.VISIBLE
                        // With focus and clicks turned off and the grey background set, the button
                        // starts looking unusable; event(true) restores the orange background once
                        // every product has a reason.
                        vb.startStock.visibility = View.VISIBLE
                        vb.startStock.isFocusable = false
                        vb.startStock.isClickable = false
                        vb.startStock.setBackgroundResource(R.drawable.grey_sure_back)
                        vb.startStock.text = "提交差异分析"
                    }

                    vb.startStock.setOnClickListener {
                        val localInflater = LayoutInflater.from(this)
                        val dialoginflater = localInflater.inflate(R.layout.dialog_diffence_anal, null)
                        val confirm = dialoginflater.findViewById<TextView>(R.id.diffence_cancel)
                        val cancel = dialoginflater.findViewById<TextView>(R.id.diffence_ok)
                        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
                        // diffence_cancel is held in confirm and only closes the dialog.
                        confirm.setOnClickListener {
                            dialog.dismiss()
                        }
                        // diffence_ok sends verificationFinish, the same call as the status-6
                        // finish dialog; the dialog closes and the activity finishes only on a
                        // reply with a body.
                        cancel.setOnClickListener {
                            service.verificationFinish(goodsModel.receiptCode).enqueue(object : NetworkCallback<MSBaseModel>() {
                                override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                                    super.onResponse(call, response)
                                    val model = response.body()
                                    if (model != null) {
                                        ToastUtils.show(model.msg)
                                        dialog.dismiss()
                                        finish()
                                    }
                                }
                            })
                        }
                        dialog.setContentView(dialoginflater)
                        dialog.show()
                    }

                }
            } else if (sysId == 0 && goodsModel.verificationStatus == 4) {
                tabStrings.add("商品清单")
                vb.line.visibility = View.VISIBLE
                stockInventoryGoodsListFragment = StockInventoryGoodsListFragment()
                stockInventoryGoodsListFragment!!.receiptCode = goodsModel.receiptCode
                stockInventoryGoodsListFragment!!.goodsmodel = goodsModel
                fragments.add(stockInventoryGoodsListFragment!!)
            }
        }

        // setupWithViewPager then creates one tab for each pager page.
        vb.viewPager.adapter = TabFragmentPagerAdapter(supportFragmentManager, fragments, tabStrings)
        vb.tabView.setupWithViewPager(vb.viewPager)
        // Only tab 0 gets the custom stock_tab_item view here, in bold dark text, and 16sp when it
        // is the only tab. requestGoodsData later finds its tv_top_item through tab.view to append
        // the product count.
        for (i in 0 until vb.tabView.tabCount) {
            val tab = vb.tabView.getTabAt(i)
            tab?.let {
                if (i == 0) {
                    val view = LayoutInflater.from(this).inflate(R.layout.stock_tab_item, null, false)
                    val tvTopItem = view.findViewById<TextView>(R.id.tv_top_item)
                    tvTopItem.text = tab.text
                    if (vb.tabView.tabCount == 1 && tvTopItem != null) {
                        tvTopItem.textSize = 16f
                    }
                    tvTopItem.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tvTopItem.setTextColor(Color.parseColor("#333333"))
                    tab.customView = view
                }
            }
        }

        // Other tabs get their custom view the first time they are selected or unselected.
        // Selecting also moves the pager; unselecting replaces the bold look with
        // TabTextAppearance7.
        vb.tabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                vb.viewPager.currentItem = tab.position
                val text = tab.text!!.toString()
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.stock_tab_item)
                }
                val view = tab.customView!!.findViewById<View>(R.id.tv_top_item)
                val tabText = view as TextView
                tabText.text = text
                tabText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tabText.setTextColor(Color.parseColor("#333333"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val text = tab?.text!!.toString()
                if (tab!!.customView == null) {
                    tab.setCustomView(R.layout.stock_tab_item)
                }
                val view = tab.customView!!.findViewById<View>(R.id.tv_top_item)
                val tabText = view as TextView
                tabText.text = text
                tabText.setTextAppearance(this@StockInventoryDetailActivity, R.style.TabTextAppearance7)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // For sysId 1, the status chooses either a process image or a title text. The permission
        // test for status 1 is the reverse of the one for 2 and 3. For example, status 2 with
        // getPermHigh(1) == '1' shows process_2, and otherwise the title becomes "确认盘点单". Statuses
        // 4, 7 and 8 show an image for everyone; 5 and any unlisted value change nothing here.
        if (sysId == 1) {
            when (goodsModel.verificationStatus) {
                1 -> {
                    if (RolePermissionUtil.getPermHigh(1) != '1') {
                        vb.layoutProcess.visibility = View.VISIBLE
                        vb.imageProcess.setBackgroundResource(R.drawable.process_1)
                    } else {
                        vb.titlbar.text = "库存盘点"
                    }
                }
                2 -> {
                    if (RolePermissionUtil.getPermHigh(1) == '1') {
                        vb.layoutProcess.visibility = View.VISIBLE
                        vb.imageProcess.setBackgroundResource(R.drawable.process_2)
                    } else {
                        vb.titlbar.text = "确认盘点单"
                    }
                }

                3 -> {
                    if (RolePermissionUtil.getPermHigh(1) == '1') {
                        vb.layoutProcess.visibility = View.VISIBLE
                        vb.imageProcess.setBackgroundResource(R.drawable.process_3)
                    } else {
                        vb.titlbar.text = "填写差异原因"
                    }
                }

                4 -> {
                    vb.layoutProcess.visibility = View.VISIBLE
                    vb.imageProcess.setBackgroundResource(R.drawable.process_6)
                }
                6 -> {
                    if (RolePermissionUtil.getPermHigh(1) == '1') {
                        vb.titlbar.text = "修改盘点单"
                    }
                }
                7 -> {
                    vb.layoutProcess.visibility = View.VISIBLE
                    vb.imageProcess.setBackgroundResource(R.drawable.process_4)
                }
                8 -> {
                    vb.layoutProcess.visibility = View.VISIBLE
                    vb.imageProcess.setBackgroundResource(R.drawable.process_5)
                }
            }
        }
        // Setting the app bar's target elevation to 0 removes its raised shadow.
        vb.appbarlayout.setTargetElevation(0f)
    }


    /**
     * Takes a View, matching a click-handler signature. It cancels the receipt through
     * verificationCancel without a confirmation dialog and finishes the activity on a reply with a
     * body.
     */
    fun cancelButtonClick(view: View) {
        showLoading()
        service.verificationCancel(goodsModel.receiptCode).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                val model = response.body()
                model?.let {
                    ToastUtils.show(model.msg)
                    finish()
                }
            }
        })
    }

    fun reasonButtonClick(view: View) {
    }

    fun nextButtonClick(view: View) {
    }

    fun editButtonClick(view: View) {
    }

    /**
     * Returns 0 until the post callback in initData has run after layout.
     */
    fun gettitleheight(): Int {
        return titleheight
    }

    fun gettabheight(): Int {
        return tabheight
    }

    /**
     * Uses the dialog_stock_inventory layout, shared with confirmButtonClick, and sets its label
     * and hint at run time. The commit view requires a reason of 1 to 50 characters and sends
     * verificationAudit with "0" for goodsModel.receiptCode.
     */
    fun rejectButtonClick(view: View) {
        val localInflater = LayoutInflater.from(this)
        val dialoginflater = localInflater.inflate(R.layout.dialog_stock_inventory, null)
        val confirm = dialoginflater.findViewById<TextView>(R.id.commit)
        val cancel = dialoginflater.findViewById<TextView>(R.id.cancel)
        val text = dialoginflater.findViewById<EditText>(R.id.remark)
        val icon = dialoginflater.findViewById<TextView>(R.id.icon)
        icon.text = "驳回单据"
        text.hint = "请输入驳回原因"
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        confirm.setOnClickListener {
            if (text.text.toString().isEmpty()) {
                ToastUtils.show("请填写备注")
            } else if (text.text.toString().length > 50) {
                ToastUtils.show("最多输入50个字")
            } else {
                service.verificationAudit(goodsModel.receiptCode, text.text.toString(), "0").enqueue(
                    object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)
                            val model = response.body()
                            if (model != null) {
                                ToastUtils.show(model.msg)
                                finish()
                            }
                        }
                    }
                )
                // Closed right after the request is enqueued; the activity finishes later only if
                // the reply has a body.
                dialog.dismiss()
            }
        }
        dialog.setContentView(dialoginflater)
        dialog.setCancelable(true)
        val dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.CENTER)
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
    }

    /**
     * Same dialog and checks as rejectButtonClick, but it sends "1". Unlike the status-2 confirm
     * dialog in initData, it uses goodsModel.receiptCode.
     */
    fun confirmButtonClick(view: View) {
        val localInflater = LayoutInflater.from(this)
        val dialoginflater = localInflater.inflate(R.layout.dialog_stock_inventory, null)
        val confirm = dialoginflater.findViewById<TextView>(R.id.commit)
        val cancel = dialoginflater.findViewById<TextView>(R.id.cancel)
        val text = dialoginflater.findViewById<EditText>(R.id.remark)
        val icon = dialoginflater.findViewById<TextView>(R.id.icon)
        icon.text = "确认单据"
        text.hint = "请输入备注信息"
        val dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        confirm.setOnClickListener {
            if (text.text.toString().isEmpty()) {
                ToastUtils.show("请填写备注")
            } else if (text.text.toString().length > 50) {
                ToastUtils.show("最多输入50个字")
            } else {
                service.verificationAudit(goodsModel.receiptCode, text.text.toString(), "1").enqueue(
                    object : NetworkCallback<MSBaseModel>() {
                        override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                            super.onResponse(call, response)
                            val model = response.body()
                            if (model != null) {
                                ToastUtils.show(model.msg)
                                finish()
                            }
                        }
                    }
                )
                dialog.dismiss()
            }
        }
        dialog.setContentView(dialoginflater)
        dialog.setCancelable(true)
        val dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.CENTER)
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
    }


    /**
     * Loads the same details as requestGoodsData but only sets detailModel, fills the header and
     * picks TAG from the status, then calls setWebBinding and getPermission. It leaves the goods
     * lists untouched.
     */
    fun requestData(profitLossData: String) {
        showLoading()
        service.verificationDetails(goodsModel.receiptCode, profitLossData)
            .enqueue(object : NetworkCallback<MSModel<VerificationDetailsModel>>() {
                override fun onResponse(
                    call: Call<MSModel<VerificationDetailsModel>>,
                    response: Response<MSModel<VerificationDetailsModel>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()?.data
                    model?.let {
                        detailModel = it
                        vb.warehouseName.text = model.warehouseName
                        vb.verificationStatus.text = model.verificationStatusStr
                        vb.pdReceiptCode.text = model.pdReceiptCode
                        vb.pdManName.text = model.pdManName
                        vb.createTime.text = model.createTime
                        vb.remark.text = model.remark
                        // Statuses 4, 5 and 6 are shown grey and every other status red;
                        // requestGoodsData also uses green for status 1.
                        if (model.verificationStatus == 4 || model.verificationStatus == 5 || model.verificationStatus == 6) {
                            vb.verificationStatus.setTextColor(Color.parseColor("#999999"))
                        } else {
                            vb.verificationStatus.setTextColor(Color.parseColor("#E02020"))
                        }
                        if (model.verificationStatus == 1) {
                            TAG = "t-In-progress-count-list"
                        } else if (model.verificationStatus == 2) {
                            TAG = "t-status-to-be-confirmed"
                        } else if (model.verificationStatus == 3) {
                            TAG = "t-variance-analysis-status"
                        } else if (model.verificationStatus == 4) {
                            TAG = "t-completed-count-list"
                        } else if (model.verificationStatus == 5) {
                            TAG = "t-voided-count-list"
                        } else if (model.verificationStatus == 6) {
                            TAG = "t-rejected-count-list"
                        }
                        // These two calls run only when the reply carries data, and only after TAG
                        // has been updated for its status.
                        setWebBinding(vb)
                        getPermission()
                    }
                }
            })
    }

    /**
     * Fetches the receipt details, fills the header, then regroups the products into new
     * ClassfyModel objects and passes them to the fragments that initData created. profitLossData
     * goes to verificationDetails unchanged.
     */
    fun requestGoodsData(profitLossData: String) {
        showLoading()
        service.verificationDetails(goodsModel.receiptCode, profitLossData)
            .enqueue(object : NetworkCallback<MSModel<VerificationDetailsModel>>() {
                override fun onResponse(
                    call: Call<MSModel<VerificationDetailsModel>>,
                    response: Response<MSModel<VerificationDetailsModel>>
                ) {
                    super.onResponse(call, response)
                    // A missing body or missing data leaves every view and both lists as they
                    // were.
                    val model = response.body()?.data
                    model?.let {
                        detailModel = it
                        vb.warehouseName.text = model.warehouseName
                        vb.verificationStatus.text = model.verificationStatusStr
                        vb.pdReceiptCode.text = model.pdReceiptCode
                        vb.pdManName.text = model.pdManName
                        vb.createTime.text = model.createTime

                        if (model.remark.isNotEmpty()) {
                            vb.remark.text = model.remark
                        } else {
                            vb.remark.text = "- -"
                        }
                        // Status colour: 4, 5 and 6 are grey, 1 is green, and any other status is
                        // red, so status 3 shows red.
                        if (detailModel.verificationStatus == 4 || detailModel.verificationStatus == 5 || detailModel.verificationStatus == 6) {
                            vb.verificationStatus.setTextColor(Color.parseColor("#999999"))
                        } else {
                            if (detailModel.verificationStatus == 1) {
                                vb.verificationStatus.setTextColor(Color.parseColor("#74C326"))
                            } else {
                                vb.verificationStatus.setTextColor(Color.parseColor("#E02020"))
                            }
                        }

                        // Both lists are emptied first, so a repeated reply replaces the goods
                        // instead of appending a second copy.
                        classes.clear()
                        goodsList.clear()
                        // Only sysId 0 and 1 rebuild the lists; for any other value both lists
                        // stay empty.
                        if (sysId == 0 || sysId == 1) {
                            // sum counts every product across all categories for the tab label.
                            // For example, categories with 3 and 2 products give sum 5 and the
                            // label "商品清单(5)".
                            var sum = 0
                            for (det in model.pdProductsListInfo) {
                                val clazz = ClassfyModel()
                                val classfyModels = ArrayList<StockInventoryListModel>()
                                val childs = det.productList
                                // The category name and count are copied inside the product loop,
                                // so a category with no products still adds a ClassfyModel whose
                                // name and count keep their defaults.
                                for (child in childs) {
                                    sum++
                                    clazz.classifyName = det.classifyName
                                    clazz.productNum = det.productNum
                                    // This local shadows the detailModel field. Each product gets
                                    // its own StockInventoryListModel copy, so later edits leave
                                    // the reply's objects untouched.
                                    val detailModel = StockInventoryListModel()
                                    detailModel.skuCode = child.skuCode
                                    // realInventory and beforeNum both take beforeNum;
                                    // childGoodsAdapter shows realInventory as the book stock.
                                    detailModel.realInventory = child.beforeNum
                                    detailModel.beforeNum = child.beforeNum
                                    detailModel.afterNum = child.afterNum.toLong()
                                    // afterNums starts as the text of afterNum, so 0 becomes "0".
                                    // ContinueClickListener refuses to submit while any product's
                                    // afterNums is empty.
                                    detailModel.afterNums = child.afterNum.toString()
                                    detailModel.remark = child.remark
                                    detailModel.productName = child.productName
                                    detailModel.coverUrl = child.coverUrl
                                    detailModel.specification = child.specification
                                    detailModel.productId = child.productId
                                    detailModel.productType = child.productType
                                    detailModel.differencesReasons = child.differencesReasons
                                    detailModel.warehouseRemark = child.warehouseRemark
                                    detailModel.financeRemark = child.financeRemark
                                    detailModel.balanceState = child.balanceState
                                    detailModel.surplusNum = child.surplusNum
                                    detailModel.fianceStatus = child.fianceStatus
                                    detailModel.financeDeal = child.financeDeal
                                    classfyModels.add(detailModel)
                                }
                                clazz.productList = classfyModels
                                classes.add(clazz)
                            }
                            // This test mirrors initData: statuses 1, 5 and 2 own the single goods
                            // tab for either sysId, then sysId 1 gets the two-tab layout, then
                            // sysId 0 with status 4. In any other case goodsList stays empty.
                            if (goodsModel.verificationStatus == 1 || goodsModel.verificationStatus == 5 || goodsModel.verificationStatus == 2) {
                                goodsList.addAll(classes)
                                vb.cancelTime.text = model.cancelTime
                                // Tab 0's custom view from initData sits inside tab.view, so
                                // tv_top_item is found there; if there is no tab, the safe calls
                                // skip the label.
                                val tab = vb.tabView.getTabAt(0)
                                val view = tab?.view
                                val text = view?.findViewById<TextView>(R.id.tv_top_item)
                                text?.text = "商品清单" + "(${sum})"
                                // The tab layout is reset to WRAP_CONTENT with no left margin.
                                val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                params.leftMargin = 0
                                vb.layoutTab?.layoutParams = params
                                stockInventoryGoodsListFragment?.seteventlistener(this@StockInventoryDetailActivity)
                                stockInventoryGoodsListFragment?.refreshData(goodsList)
                            } else if (sysId == 1) {
                                goodsList.addAll(classes)
                                stockInventoryGoodsListFragment?.seteventlistener(this@StockInventoryDetailActivity)
                                stockInventoryGoodsListFragment?.refreshData(goodsList)
                                // The record fragment receives the whole details model, not the
                                // grouped list.
                                stockInventoryRecordFragment?.refreshData(it)
                            } else if (sysId == 0 && goodsModel.verificationStatus == 4) {
                                val tab = vb.tabView.getTabAt(0)
                                val view = tab?.view
                                val text = view?.findViewById<TextView>(R.id.tv_top_item)
                                text?.text = "商品清单" + "(${sum})"
                                val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                params.leftMargin = 0
                                vb.layoutTab?.layoutParams = params
                                goodsList.addAll(classes)
                                // For sysId 0 with status 4, the select-all checkbox is set up
                                // here rather than in initData.
                                vb.checkbox.visibility = View.VISIBLE
                                vb.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                                    stockInventoryGoodsListFragment?.check(isChecked)
                                }
                                stockInventoryGoodsListFragment?.seteventlistener(this@StockInventoryDetailActivity)
                                stockInventoryGoodsListFragment?.refreshData(goodsList)
                            }
                        }
                    }
                }
            })
    }


    /**
     * Lists category rows and draws the row at type_current as selected. The name carries the
     * product count in parentheses only when it is positive: name A with productNum 3 reads
     * "A(3)", and with 0 just "A".
     */
    inner class ClassifyAdapter(list: MutableList<ClassfyModel>) :
        BaseQuickAdapter<ClassfyModel, ViewBindingCellViewHolder<LayoutTypeCellBinding>>(R.layout.layout_type_cell, list) {


        /**
         * Inflates the cell through view binding so convert reaches its views through
         * holder.viewBinding.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<LayoutTypeCellBinding> {
            val viewBinding = LayoutTypeCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return (ViewBindingCellViewHolder(viewBinding))
        }

        override fun convert(holder: ViewBindingCellViewHolder<LayoutTypeCellBinding>, item: ClassfyModel) {
            if (item.productNum > 0) {
                holder.viewBinding.typeText.setText(item.classifyName + "(" + item.productNum + ")")
            } else {
                holder.viewBinding.typeText.setText(item.classifyName)
            }

            // Every bind sets the mark and the background for both cases, so a recycled row loses
            // a previous selected look.
            if (type_current == holder.adapterPosition) {
                holder.viewBinding.typeImage.visibility = View.VISIBLE
                holder.viewBinding.typeImage.setBackgroundResource(R.drawable.select_product)
                holder.viewBinding.typeLayout.background = context.getDrawable(R.color.white)
            } else {
                holder.viewBinding.typeImage.visibility = View.GONE
                holder.viewBinding.typeLayout.background = context.getDrawable(R.color.contentBackground)
            }
        }

    }

    /**
     * Lists categories, each holding a nested vertical RecyclerView of its products driven by a
     * childGoodsAdapter.
     */
    inner class GoodsAdapter(val list: MutableList<ClassfyModel>) :
        BaseQuickAdapter<ClassfyModel, ViewBindingCellViewHolder<LayoutGoodsCellBinding>>(R.layout.layout_goods_cell, list) {


        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<LayoutGoodsCellBinding> {
            val viewBinding = LayoutGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return (ViewBindingCellViewHolder(viewBinding))
        }

        override fun convert(holder: ViewBindingCellViewHolder<LayoutGoodsCellBinding>, item: ClassfyModel) {
            holder.viewBinding.textClassify.setText(item.classifyName)
            holder.viewBinding.image.visibility = View.GONE
            // A new child adapter and layout manager are created on every bind, and productList!!
            // throws if a category has no list.
            val adapter = childGoodsAdapter(item.productList!!)
            val layoutmanger = LinearLayoutManager(context)
            holder.viewBinding.goodsChildlayout.setHasFixedSize(true)
            layoutmanger.orientation = RecyclerView.VERTICAL
            holder.viewBinding.goodsChildlayout.layoutManager = layoutmanger
            holder.viewBinding.goodsChildlayout.adapter = adapter
        }

    }


    /**
     * Binds one product row, laid out according to sysId, goodsModel.verificationStatus and
     * getPermHigh(1). For sysId 1, only statuses 2 and 5 change the row; every other sysId uses
     * the layout in the else branch.
     */
    inner class childGoodsAdapter(val list: MutableList<StockInventoryListModel>) :
        BaseQuickAdapter<StockInventoryListModel, ViewBindingCellViewHolder<LayoutChildGoodsCellBinding>>(
            R.layout.layout_child_goods_cell,
            list
        ) {


        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<LayoutChildGoodsCellBinding> {
            val viewBinding = LayoutChildGoodsCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return (ViewBindingCellViewHolder(viewBinding))
        }

        override fun convert(holder: ViewBindingCellViewHolder<LayoutChildGoodsCellBinding>, item: StockInventoryListModel) {
            // Glide loads coverUrl into the row image, and skipMemoryCache(false) keeps the memory
            // cache in use.
            Glide.with(context).load(item.coverUrl).skipMemoryCache(false).into(holder.viewBinding.goodsImage)
            holder.viewBinding.image.visibility = View.GONE
            holder.viewBinding.textStockNum.text = "账面库存：" + "${item.realInventory}"
            holder.viewBinding.textStockNum.setOnClickListener {
            }
            if (sysId == 1) {
                // Status 5 hides the description block; status 2 shows it and hides the divider
                // line.
                if (goodsModel.verificationStatus == 2 || goodsModel.verificationStatus == 5) {
                    if (goodsModel.verificationStatus == 5) {
                        holder.viewBinding.layoutDes.visibility = View.GONE

                    } else {
                        holder.viewBinding.viewGoodsLine.visibility = View.GONE
                        holder.viewBinding.layoutDes.visibility = View.VISIBLE
                    }
                    // goodsCellNums shows afterNum even when it is 0, whereas the other branch
                    // leaves the field blank for 0.
                    holder.viewBinding.goodsCellNum.visibility = View.GONE
                    holder.viewBinding.goodsCellNums.setText("${item.afterNum}")
                    holder.viewBinding.goodsCellNums.visibility = View.VISIBLE
                    // Without the '1' permission, the row shows the balance-state label,
                    // surplusNum and the remark, or "- -" when there is none. With the permission,
                    // the row shows the remark with an edit icon, or the "添加备注说明" prompt when the
                    // remark is empty.
                    if (RolePermissionUtil.getPermHigh(1) != '1') {
                        holder.viewBinding.stockLayout.visibility = View.VISIBLE
                        holder.viewBinding.stockNum.text = "${item.balanceState}" + "："
                        // Only "盘盈" (green) and "盘亏" (red) set a colour; any other state keeps the
                        // colour the view already has.
                        when (item.balanceState) {
                            "盘盈" -> {
                                holder.viewBinding.stockText.setTextColor(Color.parseColor("#79C52F"))
                            }
                            "盘亏" -> {
                                holder.viewBinding.stockText.setTextColor(Color.parseColor("#E02020"))
                            }
                        }
                        holder.viewBinding.stockText.text = "${item.surplusNum}"
                        if (item.remark.isNotEmpty()) {
                            holder.viewBinding.goodsCellDes.text = "盘点备注：" + "${item.remark}"
                        } else {
                            holder.viewBinding.goodsCellDes.text = "盘点备注：" + "- -"
                        }

                    } else if (RolePermissionUtil.getPermHigh(1) == '1') {
                        holder.viewBinding.stockLayout.visibility = View.GONE
                        if (item.remark.isNotEmpty()) {
                            holder.viewBinding.goodsCellDes.text = "${item.remark}"
                            holder.viewBinding.goodsCellDes.setTextColor(Color.parseColor("#333333"))
                            holder.viewBinding.goodsCellDes.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.stock_edit,
                                0
                            )
                        } else {
                            holder.viewBinding.goodsCellDes.text = "添加备注说明"
                            holder.viewBinding.goodsCellDes.setTextColor(Color.parseColor("#2B436B"))
                        }
                    }
                }

            } else {
                // Any sysId other than 1. The count field is neither clickable nor focusable here,
                // so it only displays.
                holder.viewBinding.layoutDes.visibility = View.VISIBLE
                holder.viewBinding.goodsCellNum.isClickable = false
                holder.viewBinding.goodsCellNum.isFocusable = false
                // A positive afterNum is shown at 16sp in orange; 0 or less leaves the field blank
                // at 12sp. So afterNum 4 shows "4", and afterNum 0 shows nothing.
                if (item.afterNum > 0) {
                    holder.viewBinding.goodsCellNum.setText("${item.afterNum}")
                    holder.viewBinding.goodsCellNum.textSize = 16f
                    holder.viewBinding.goodsCellNum.setTextColor(Color.parseColor("#FF9A00"))
                } else {
                    holder.viewBinding.goodsCellNum.textSize = 12f
                    holder.viewBinding.goodsCellNum.setText("")
                }
                if (item.remark.isNotEmpty()) {
                    holder.viewBinding.goodsCellDes.text = "${item.remark}"
                    holder.viewBinding.goodsCellDes.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.stock_edit,
                        0
                    )
                }
            }

            holder.viewBinding.textGoodsname.text = item.productName
            holder.viewBinding.textSpecial.text = item.specification
        }


    }

    override fun addFragMent(permissionIdsList: List<RolePermissionModel>) {
    }

    /**
     * Called back by the goods fragment. true enables the submit button only when every product in
     * goodsList has a non-empty differencesReasons; the first empty one returns early and leaves
     * the button as it was. false always disables it and greys it. For example, if one of five
     * products lacks a reason, event(true) changes nothing.
     */
    override fun event(event: Boolean) {
        if (event) {
            for (remark in goodsList) {
                // productList!! throws if a category has no product list.
                for (note in remark.productList!!) {
                    if (note.differencesReasons.isEmpty()) {
                        return
                    }
                }
            }
            vb.startStock.isFocusable = true
            vb.startStock.isClickable = true
            vb.startStock.setBackgroundResource(R.drawable.sure_btn_ff9a00_r20)
        } else {
            vb.startStock.isFocusable = false
            vb.startStock.isClickable = false
            vb.startStock.setBackgroundResource(R.drawable.grey_sure_back)
        }
    }

    override fun onResume() {
        super.onResume()
    }


}
