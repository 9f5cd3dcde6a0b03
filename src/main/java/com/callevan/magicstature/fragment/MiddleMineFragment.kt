/*
 * Builds a personal "mine" tab: it wires many tap targets to ARouter routes, then loads profile,
 * permissions, shops, order counts, bean figures, assets and linked accounts over the network and
 * writes each result into the view binding and SpUtils. All requests run together on initData and
 * pull-to-refresh, and onResume repeats all but the account-list load. The only required order is
 * inside requestShops, which stores the store id in SpUtils before calling requestOrderNum,
 * because that method reads the id back from there. The fields hold the latest responses, and the
 * click handlers read them, so a tap made before a response arrives uses the default values.
 */
package com.callevan.magicstature.fragment

import android.app.Dialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.mine.AccountInfoModel
import com.callevan.magicstature.databinding.FragmentMineMiddleBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.format
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.service

import java.util.Date

import retrofit2.Call
import retrofit2.Response

/**
 * 我的
 */
class MiddleMineFragment : TabBarFrament() {

    /**
     * Assigned in onCreateView; every listener and callback reads it, so initData and the network
     * callbacks must only run after the view is created, or the lateinit access throws.
     */
    lateinit var vb: FragmentMineMiddleBinding
    /**
     * Default instance until requestData replaces it; supplies jobId, storeId, avatar, name and
     * storeName to navigation extras and to the QR dialog.
     */
    var model = MindeModel()

    /**
     * Replaced by requestPermission; each of its flags is also copied into SpUtils under a key of
     * the same name.
     */
    var modelPermission = MyPermissionModel()

    /**
     * Read once when the fragment is constructed; requestData compares it with "1", "2" and "3" to
     * choose the job label and which menu entries show.
     */
    var userType = SpUtils.getInstance().getString("userType")

    /**
     * Stays -1 until requestShops finds a current shop; it is sent as the store id to the
     * apply-goods routes.
     */
    var queryStoreId = -1

    /**
     * Last asset figures from queryAssets; the eye toggles re-read it, so before the first
     * response they show the model's default values.
     */
    var accountAssets: AccountMoneyModel = AccountMoneyModel()

    /**
     * Filled by requestAccountData; the change-account handler picks its route from the sizes of
     * its two employee lists.
     */
    var accountInfoModel:AccountInfoModel= AccountInfoModel()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in vb before its root is returned, so that initData and later
        // callbacks can reach the views.
        vb = FragmentMineMiddleBinding.inflate(inflater)
        return vb.root
    }




    /**
     * Attaches all click handlers, then starts the first round of requests and registers
     * pull-to-refresh to repeat them.
     */
    override fun initData() {
        vb.userImage.setOnClickListener {
            // Passes the whole profile model as an object extra, so the settings screen gets
            // whatever requestData last stored (or the default model before any response).
            ARouter.getInstance().build("/activity/setting").withObject("model", model).navigation(this.context)
        }

        vb.goSetting.setOnClickListener {
            ARouter.getInstance().build("/activity/setting").withObject("model", model).navigation(this.context)
        }

        vb.showCode.setOnClickListener {
            requestCode()
        }

        vb.bean.setOnClickListener {
            ARouter.getInstance().build("/activity/MyBean").navigation(this.context)
        }

        vb.profit.setOnClickListener {
            ARouter.getInstance().build("/activity/profit").navigation(this.context)
        }

        vb.yeji.setOnClickListener {
            ARouter.getInstance().build("/activity/monthYeJi").navigation(this.context)
        }

        vb.income.setOnClickListener {
            ARouter.getInstance().build("/activity/monthIncome").navigation(this.context)
        }

        vb.linApplyGoodsMall.setOnClickListener {
            // Extras come from two different requests: queryStoreId from requestShops and jobId
            // from requestData; a tap before either answers sends -1 and the default job id.
            ARouter.getInstance().build("/activity/applyGoods")
                .withInt("queryStoreId", queryStoreId)
                .withInt("jobId", model.jobId)
                .navigation(this.context)
        }

        vb.applyGoods.setOnClickListener {
            ARouter.getInstance().build("/activity/applyGoods")
                .withInt("queryStoreId", queryStoreId)
                .withInt("jobId", model.jobId)
                .navigation(this.context)
        }

        vb.orderNoPay.setOnClickListener {
            // The index extra selects the order-list tab: 1 unpaid, 2 not sent, 3 finished and 4
            // cancelled; after-sale orders use a separate route.
            ARouter.getInstance().build("/activity/orderManager2")
                .withInt("index", 1)
                .navigation(this.context)
        }
        vb.orderNoSend.setOnClickListener {
            ARouter.getInstance().build("/activity/orderManager2")
                .withInt("index", 2)
                .navigation(this.context)
        }
        vb.orderFinish.setOnClickListener {
            ARouter.getInstance().build("/activity/orderManager2")
                .withInt("index", 3)
                .navigation(this.context)
        }

        vb.orderBack.setOnClickListener {
            ARouter.getInstance().build("/activity/orderSaleAfterManager")
                .navigation(this.context)
        }
        vb.orderCancel.setOnClickListener {
            ARouter.getInstance().build("/activity/orderManager2")
                .withInt("index", 4)
                .navigation(this.context)
        }

        vb.linWelfareMall.setOnClickListener {
            ARouter.getInstance().build("/activity/WelfareMall")
                .navigation(this.context)
        }

        vb.linBeanMall.setOnClickListener {
            ARouter.getInstance().build("/activity/moDouMall")
                .navigation(this.context)
        }

        vb.linCustomerService.setOnClickListener {
            ARouter.getInstance().build("/activity/help")
                .navigation(this.context)
        }

        vb.linParnterManage.setOnClickListener {
            // Uses the profile's storeId rather than queryStoreId; the add action is offered
            // unless jobId is exactly 14.
            ARouter.getInstance().build("/activity/partnerManager")
                .withInt("queryStoreId", model.storeId)
                .withBoolean("showAdd", model.jobId != 14)
                .navigation(this.context)
        }

        vb.linEmployeeManage.setOnClickListener {
            ARouter.getInstance().build("/activity/skillerManager")
                .navigation(this.context)
        }

        vb.linStoreManage.setOnClickListener {
            ARouter.getInstance().build("/activity/shopManager").navigation(this.context)
        }
        vb.linCommentManage.setOnClickListener {
            ARouter.getInstance().build("/activity/commentsManager").navigation(this.context)
        }

        vb.shop.setOnClickListener {
            ARouter.getInstance().build("/activity/moDouMall").navigation(this.context)
        }

        vb.help.setOnClickListener {
            ARouter.getInstance().build("/activity/help").navigation(this.context)
        }

        vb.partnerManager.setOnClickListener {
            ARouter.getInstance().build("/activity/partnerManager")
                .withInt("queryStoreId", model.storeId)
                .withBoolean("showAdd", model.jobId != 14)
                .navigation(this.context)
        }

        vb.staffManager.setOnClickListener {
            ARouter.getInstance().build("/activity/skillerManager").navigation(this.context)
        }

        vb.shopManager.setOnClickListener {
            ARouter.getInstance().build("/activity/shopManager").navigation(this.context)
        }

        vb.commentManager.setOnClickListener {
            ARouter.getInstance().build("/activity/commentsManager").navigation(this.context)
        }

        vb.linStockQuery.setOnClickListener {
            ARouter.getInstance().build("/activity/queyStock").navigation(this.context)
        }

        vb.linGoodsIn.setOnClickListener {
            // Stock-in and stock-out only show a fixed toast and navigate nowhere.
            ToastUtils.show("功能开发中")
        }

        vb.linGoodsOut.setOnClickListener {
            ToastUtils.show("功能开发中")
        }

        vb.linStockPandian.setOnClickListener {
            // The job id goes under the key "job" here, while the apply-goods routes use "jobId".
            ARouter.getInstance().build("/activity/StockInventoryManage").withInt("job", model.jobId).navigation(this.context)
        }

        vb.linYingkuiManage.setOnClickListener {
            ARouter.getInstance().build("/activity/ProfitLossManage").withInt("job", model.jobId).navigation(this.context)
        }

        vb.linYingkuiManage2.setOnClickListener {
            ARouter.getInstance().build("/activity/ProfitLossManage").withInt("job", model.jobId).navigation(this.context)
        }

        vb.changeAccount.setOnClickListener {

            // Route choice by list sizes: if either list is empty, a non-empty magic list gives
            // accountType 0, else accountType 1 (both empty also gives 1); when both lists hold
            // entries, the type-selection screen opens. Example: family 0, magic 2 → accountType
            // 0.
            if(accountInfoModel.familyEmployeeInfo.isEmpty()||accountInfoModel.magicEmployeeInfo.isEmpty()){
                if(accountInfoModel.magicEmployeeInfo.size>0){
                    ARouter.getInstance().build("/activity/changeAccount")
                        .withInt("accountType",0)
                        .navigation(this.context)
                }else{
                    ARouter.getInstance().build("/activity/changeAccount")
                        .withInt("accountType",1)
                        .navigation(this.context)
                }
            }else{
                if(accountInfoModel.familyEmployeeInfo.size>0&&accountInfoModel.magicEmployeeInfo.size>0){
                    ARouter.getInstance().build("/activity/changeAccountSelectType")
                        .navigation(this.context)
                }else{
                    if (accountInfoModel.magicEmployeeInfo.size>0){
                        ARouter.getInstance().build("/activity/changeAccount")
                            .withInt("accountType",0)
                            .navigation(this.context)
                    }else{
                        ARouter.getInstance().build("/activity/changeAccount")
                            .withInt("accountType",1)
                            .navigation(this.context)
                    }
                }
            }

        }

        // The eye starts selected, which means amounts are shown; unselected means they are masked
        // with asterisks.
        vb.eye.isSelected = true
        vb.eye.setOnClickListener {
            // Flips the selection and redraws both amounts from accountAssets, so revealing them
            // needs no new request.
            it.isSelected = !it.isSelected
            if(!it.isSelected){
                vb.totalMoney.text = "******"
                vb.moneyYesterday.text = "******"
            }else{
                vb.totalMoney.text = "¥ ${accountAssets.totalAssets}"
                vb.moneyYesterday.text = "¥ ${accountAssets.yesterdayIncome}"
            }
        }

        vb.relEye.setOnClickListener {
            // The wider row toggles the same eye view's selection, so both tap targets share one
            // visible/masked state.
            vb.eye.isSelected = !vb.eye.isSelected
            if(!vb.eye.isSelected){
                vb.totalMoney.text = "******"
                vb.moneyYesterday.text = "******"
            }else{
                vb.totalMoney.text = "¥ ${accountAssets.totalAssets}"
                vb.moneyYesterday.text = "¥ ${accountAssets.yesterdayIncome}"
            }
        }

        vb.cornerView1.setOnClickListener {
            ARouter.getInstance().build("/activity/AccountAssets").navigation(this.context)
        }
        // These calls run concurrently and their responses may arrive in any order; only
        // requestOrderNum waits on another call, being started from requestShops' callback.
        requestShops()
        requestData()
        requestPermission()
        requestBeanNum()
        queryAssets()
        requestAccountData()
        // Pull-to-refresh repeats all six requests; among them only requestPermission hands
        // vb.refreshLayout to its NetworkCallback.
        vb.refreshLayout.setOnRefreshListener {
            requestShops()
            requestData()
            requestPermission()
            requestBeanNum()
            queryAssets()
            requestAccountData()
        }
    }

    override fun onResume() {
        // Repeats five of the initial requests but not requestAccountData, so the linked-account
        // list is reloaded only in initData and on pull-to-refresh.
        super.onResume()
        requestShops()
        requestData()
        requestPermission()
        requestBeanNum()
        queryAssets()
    }

    fun requestShops() {
        // Resolves the store id used by the apply-goods routes and the order counters, saves it,
        // then loads the order counts.
        service.erpShops().enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<ErpShopModel>>>,
                response: Response<MSModel<ArrayList<ErpShopModel>>>
            ) {
                super.onResponse(call, response)
                val model = response.body()
                model?.data?.let {
                    // Stops at the first shop whose currentFlag is 1; if none has it, queryStoreId
                    // keeps its previous value.
                    for (it in it) {
                        if (it.currentFlag == 1) {
                            // A stored id other than 0 wins. With stored 0, a current shop of type
                            // 1 yields -1 and any other type yields its commonId. Example: stored
                            // 0, type 2, commonId 37 → 37. Because -1 is non-zero, once it is
                            // stored it is reused on later responses.
                            val storeid = SpUtils.getInstance().getInt("storeid", 0)
                            if (storeid == 0) {
                                queryStoreId = if (it.type == 1) {
                                    -1
                                } else if(storeid!=0){
                                    storeid
                                }else
                                {
                                    it.commonId
                                }
                            } else {
                                queryStoreId = storeid
                            }

                            break
                        }
                    }

                    // Written even when no shop matched, so SpUtils always ends up holding the
                    // current queryStoreId.
                    SpUtils.getInstance().put("storeid", queryStoreId, true)

                    // Must follow the write above, since requestOrderNum reads "storeid" from
                    // SpUtils rather than taking a parameter.
                    requestOrderNum()
                }
            }
        })
    }

    /**
     * 个人信息
     */
    fun requestData() {
        service.mineInfo().enqueue(object : NetworkCallback<MSModel<MindeModel>>() {
            // Loads the profile, applies it to the header and caches fields, then sets menu
            // visibility by userType, jobId and workType.
            override fun onResponse(call: Call<MSModel<MindeModel>>, response: Response<MSModel<MindeModel>>) {
                super.onResponse(call, response)
                val model = response.body()
                model?.data?.let {
                    // Replaces the fragment-level model; later taps and the QR dialog read this
                    // instance.
                    this@MiddleMineFragment.model = it
                    // An empty avatar string falls back to the bundled default store image.
                    if (it.avatar.length > 0) {
                        vb.userImage.loadCorner(it.avatar)
                    } else {
                        vb.userImage.setImageDrawable(context?.resources?.getDrawable(R.drawable.store_img_default))
                    }
                    vb.userName.text = it.name
                    // A jobName equal to the fixed owner string is swapped for one label when
                    // userType is "1" and for another label otherwise; any other jobName is shown
                    // as received.
                    if (userType == "1") {
                        if (it.jobName == "店老板") {
                            vb.jobName.text = "大店长"
                        } else {
                            vb.jobName.text = it.jobName
                        }
                    } else {
                        if (it.jobName == "店老板") {
                            vb.jobName.text = "门店经理"
                        } else {
                            vb.jobName.text = it.jobName
                        }
                    }

                    SpUtils.getInstance().getInt("storeid", -1)
                    // Caches the profile's name, phone and store name in SpUtils under these keys.
                    SpUtils.getInstance().put("loginName", it.name)
                    SpUtils.getInstance().put("loginPhone", it.phone)
                    SpUtils.getInstance().put("storename", it.storeName, true)
                    SpUtils.getInstance().put("personname", it.name, true)

                    // This block is applied on every response whatever the role, so these views
                    // always end up with the fixed visibility set here.
                    vb.commentManager.visibility = View.GONE
                    vb.applyGoods.visibility = View.GONE
                    vb.partnerManager.visibility = View.GONE
                    vb.shop.visibility = View.GONE
                    vb.linData.visibility = View.GONE
                    vb.cornerView1.visibility = View.VISIBLE
                    vb.shopManager.visibility = View.GONE

                    // Only workType 2 hides the QR-code button; every other value shows it.
                    if (it.workType == 2) {
                        vb.showCode.visibility = View.GONE
                    } else {
                        vb.showCode.visibility = View.VISIBLE
                    }

                    // Role branches only set the views they name, so each view keeps whatever
                    // visibility an earlier response or the layout gave it; INVISIBLE keeps the
                    // view's space in the row while GONE removes it.
                    if (userType == "1") {

                        // For userType "1", personal accounts hide apply-goods, the stock section,
                        // partner and comment entries; other accounts show apply-goods, stock and
                        // comments.
                        if (it.isPersonal()) {
                            vb.linApplyGoodsMall.visibility = View.INVISIBLE
                            vb.relGoodsStock.visibility = View.GONE
                            vb.linParnterManage.visibility = View.INVISIBLE
                            vb.linCommentManage.visibility = View.INVISIBLE
                        } else {
                            vb.linApplyGoodsMall.visibility = View.VISIBLE
                            vb.relGoodsStock.visibility = View.VISIBLE
                            vb.linParnterManage.visibility = View.INVISIBLE
                            vb.linCommentManage.visibility = View.VISIBLE
                        }
                    } else if (userType == "2") {

                        // For userType "2", jobs 10, 11 and 23 hide the bean mall and partner
                        // entry and show the placeholder and extra profit-loss entries; job 25
                        // hides stock-in/out and shows a placeholder; other jobs hide apply-goods,
                        // the bean mall, stock, partner and comments.
                        if (it.jobId == 10 || it.jobId == 11 || it.jobId == 23) {
                            vb.linBeanMall.visibility = View.GONE
                            vb.linEmpty2.visibility = View.VISIBLE
                            vb.linYingkuiManage3.visibility = View.VISIBLE
                            vb.linParnterManage.visibility = View.GONE
                            vb.linEmpty3.visibility = View.INVISIBLE
                        } else {
                            if (it.jobId == 25) {
                                vb.linApplyGoodsMall.visibility = View.INVISIBLE
                                vb.linBeanMall.visibility = View.INVISIBLE
                                vb.linGoodsIn.visibility = View.GONE
                                vb.linGoodsOut.visibility = View.GONE
                                vb.linEmpty.visibility = View.VISIBLE
                                vb.linParnterManage.visibility = View.INVISIBLE
                            } else {
                                vb.linApplyGoodsMall.visibility = View.INVISIBLE
                                vb.linBeanMall.visibility = View.INVISIBLE
                                vb.relGoodsStock.visibility = View.GONE
                                vb.linParnterManage.visibility = View.INVISIBLE
                                vb.linCommentManage.visibility = View.INVISIBLE
                            }
                        }
                    }else if (userType == "3") {
                        vb.linApplyGoodsMall.visibility = View.INVISIBLE
                        vb.linBeanMall.visibility = View.INVISIBLE
                        vb.relGoodsStock.visibility = View.GONE
                        vb.linParnterManage.visibility = View.INVISIBLE
                        vb.linCommentManage.visibility = View.INVISIBLE
                    } else {
                        // Any userType other than "1", "2" or "3" gets the same layout as jobs 10,
                        // 11 and 23 of type "2", and job 25 additionally hides apply-goods.
                        vb.linBeanMall.visibility = View.GONE
                        vb.linEmpty2.visibility = View.VISIBLE
                        vb.linYingkuiManage3.visibility = View.VISIBLE
                        vb.linParnterManage.visibility = View.GONE
                        vb.linEmpty3.visibility = View.INVISIBLE
                        if (it.jobId == 25) {
                            vb.linApplyGoodsMall.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        })
    }

    /**
     * 权限信息
     */
    fun requestPermission() {
        // The refresh layout is given to this callback alone among the requests.
        service.requestMyPermission().enqueue(object : NetworkCallback<MSModel<MyPermissionModel>>(vb.refreshLayout) {

            override fun onResponse(
                call: Call<MSModel<MyPermissionModel>>,
                response: Response<MSModel<MyPermissionModel>>
            ) {
                super.onResponse(call, response)
                val model = response.body()

                model?.data?.let {
                    modelPermission = it
                    // Copies each permission flag into SpUtils under a key of the same name, so
                    // that readers of these keys get the values from the latest response.
                    SpUtils.getInstance().put("updateStore", modelPermission.updateStore, true)
                    SpUtils.getInstance().put("addGroup", modelPermission.addGroup, true)
                    SpUtils.getInstance().put("updateGroupMember", modelPermission.updateGroupMember, true)
                    SpUtils.getInstance().put("addEmployee", modelPermission.addEmployee, true)
                    SpUtils.getInstance().put("updateEmployee", modelPermission.updateEmployee, true)
                    SpUtils.getInstance().put("deleteEmployee", modelPermission.deleteEmployee, true)
                    SpUtils.getInstance().put("addCustomer", modelPermission.addCustomer, true)
                    SpUtils.getInstance().put("updateCustomer", modelPermission.updateCustomer, true)
                    SpUtils.getInstance().put("createOrder", modelPermission.createOrder, true)
                    SpUtils.getInstance().put("stopAndRecoverContract", modelPermission.stopAndRecoverContract, true)
                }
            }
        })
    }


    /**
     * 获取二维码
     */
    fun requestCode() {
        (this.activity as? AppCompatActivity)?.showLoading()
        // Shows a loading indicator, then fetches the user's QR code and shows it in a centered
        // dialog with avatar, name and store name.
        service.requestQrcode().enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                // Needs a non-null, non-empty base64Code; only the text after the first comma is
                // Base64-decoded into the bitmap.
                if (response.body()?.base64Code != null && response.body()?.base64Code.toString().isNotEmpty()) {
                    val decode = Base64.decode(
                        response.body()?.base64Code.toString().split(",")[1],
                        Base64.DEFAULT
                    )
                    val decodeArray =
                        BitmapFactory.decodeByteArray(decode, 0, decode.size)

                    // If the fragment has no context by the time the response arrives, no dialog
                    // is built.
                    val ctx = this@MiddleMineFragment.context ?: return
                    val viewDialogs =
                        LayoutInflater.from(ctx).inflate(R.layout.dialog_show_code, null)
                    val headImg = viewDialogs.findViewById<ImageView>(R.id.headImg)
                    val name = viewDialogs.findViewById<TextView>(R.id.name)
                    val role = viewDialogs.findViewById<TextView>(R.id.role)
                    val code = viewDialogs.findViewById<ImageView>(R.id.code)
                    val cancel = viewDialogs.findViewById<ImageView>(R.id.cancel)
                    val dialog = Dialog(ctx, R.style.ActionSheetDialogStyle)

                    // Header data comes from the model stored by requestData, so before that
                    // response the dialog shows the default model's values.
                    if (model.avatar.length > 0) {
                        headImg.loadCorner(model.avatar)
                    } else {
                        headImg.setImageDrawable(context?.resources?.getDrawable(R.drawable.store_img_default))
                    }
                    name.text = model.name
                    // The store name fills the role line.
                    role.text = model.storeName.toString()
                    code.setImageBitmap(decodeArray)

                    cancel.setOnClickListener {
                        dialog.dismiss()
                    }

                    // The window is centered, unpadded and sized to wrap its content, so the
                    // dialog is only as large as the code layout.
                    dialog.setContentView(viewDialogs)
                    dialog.setCancelable(true)
                    dialog.window?.setGravity(Gravity.CENTER)
                    dialog.window?.decorView?.setPadding(0, 0, 0, 0)
                    dialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    dialog.show()
                } else {
                    // A null or empty code shows a tip instead of the dialog.
                    showTips("二维码获取失败")
                }
            }
        })
    }

    fun requestBeanNum(more: Boolean = false, showLoading: Boolean = false) {
        // Fills the bean count and the profit, monthly performance and monthly royalty texts from
        // one response; the bean count is an integer converted to text.
        service.requestBeanNum().enqueue(object : NetworkCallback<MSModel<BeanNumModel>>() {

            override fun onResponse(call: Call<MSModel<BeanNumModel>>, response: Response<MSModel<BeanNumModel>>) {
                super.onResponse(call, response)
                val model = response.body()
                model?.data?.let {
                    vb.totalBeanNum.text = it.magicBeanGetCount.toString()
                    vb.profitText.text = it.profitMoney
                    vb.yejiText.text = it.performanceOfMonth
                    vb.incomeText.text = it.royaltyOfMonth
                }
            }
        })
    }


    fun requestOrderNum() {
        // Reads the store id that requestShops saved, with -1 if none has been saved yet.
        val storeId = SpUtils.getInstance().getInt("storeid", -1)
        service.requestOrderNum(storeId).enqueue(object : NetworkCallback<MSModel<OrderNumModel>>() {

            override fun onResponse(call: Call<MSModel<OrderNumModel>>, response: Response<MSModel<OrderNumModel>>) {
                super.onResponse(call, response)
                val model = response.body()
                model?.data?.let {
                    // Each counter is capped for display: 120 shows "99+", 99 shows "99", 0 shows
                    // "0".
                    if (it.notPaidNum > 99) {
                        vb.order1.text = "99+"
                    } else {
                        vb.order1.text = it.notPaidNum.toString()
                    }

                    if (it.notReceivedNum > 99) {
                        vb.order2.text = "99+"
                    } else {
                        vb.order2.text = it.notReceivedNum.toString()
                    }

                    if (it.completedNum > 99) {
                        vb.order3.text = "99+"
                    } else {
                        vb.order3.text = it.completedNum.toString()
                    }

                    if (it.afterNum > 99) {
                        vb.order4.text = "99+"
                    } else {
                        vb.order4.text = it.afterNum.toString()
                    }

                    if (it.cancelledNum > 99) {
                        vb.order5.text = "99+"
                    } else {
                        vb.order5.text = it.cancelledNum.toString()
                    }
                }
            }
        })
    }

    /**
     * 账户资产信息
     */
    fun queryAssets() {
        // Sent as an empty parameter map.
        val map = mutableMapOf<String, Any>()
       service.accountAssets(map)
            .enqueue(object : NetworkCallback<MSModel<AccountMoneyModel>>() {
                override fun onResponse(
                    call: Call<MSModel<AccountMoneyModel>>,
                    response: Response<MSModel<AccountMoneyModel>>
                ) {
                    super.onResponse(call, response)
                    val recordPage = response.body()?.data
                    if (recordPage != null) {
                        // Stores the figures so the eye toggles can redraw them without a new
                        // request.
                        accountAssets = recordPage as AccountMoneyModel
                        vb.totalMoney.text = "¥ ${recordPage.totalAssets}"

                        val today = Date()
                        // The statistics time is the device's current time when the response
                        // arrives, formatted with the pattern HH:mm, for example 14:05.
                        vb.time.text = "统计时间:今日${today.format("HH:mm")}"

                        // Applies the current eye state, so a refresh keeps amounts masked if the
                        // user had hidden them.
                        if (vb.eye.isSelected) {
                            vb.totalMoney.text = "¥ ${accountAssets.totalAssets}"
                            vb.moneyYesterday.text = "¥ ${accountAssets.yesterdayIncome}"
                        } else {
                            vb.totalMoney.text = "******"
                            vb.moneyYesterday.text = "******"
                        }
                    }
                }
            })
    }


    override fun onShow() {
        // Reloads only the profile when this tab is shown.
        requestData()
    }

    private fun requestAccountData() {
        // Only stores the linked-account lists; nothing on screen changes until the change-account
        // row is tapped.
        service.queryAccountList().enqueue(object : NetworkCallback<MSModel<AccountInfoModel>>() {
            override fun onResponse(call: Call<MSModel<AccountInfoModel>>, response: Response<MSModel<AccountInfoModel>>) {
                super.onResponse(call, response)
                val model = response.body()
                model?.data?.let {
                    accountInfoModel = it
                }
            }
        })
    }

    override fun getClipStatusBar(): Boolean
        = false
}
