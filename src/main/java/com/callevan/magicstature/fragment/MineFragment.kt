/*
 * Builds the personal-centre tab. It inflates a view binding, links each entry row to an ARouter
 * route, and fills the screen from several independent Retrofit calls whose callbacks write into
 * vb and into shared fields. model, accountAssets and accountInfoModel are replaced whole when
 * their responses arrive, and the click handlers read them at click time, so a tap before a
 * response sees the default instances. The saved storeid value in SpUtils links requestShops to
 * requestOrderNum, which is why order counts are only fetched from inside the shop callback.
 * onResume and pull-to-refresh repeat most of the same calls, so the page reloads whenever it
 * comes back into view.
 */
package com.callevan.magicstature.fragment

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log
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
import com.callevan.magicstature.service
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.mine.AccountInfoModel
import com.callevan.magicstature.databinding.FragmentMine2Binding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.format
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips

import java.util.ArrayList
import java.util.Date

import retrofit2.Call
import retrofit2.Response

/**
 * 个人中心
 */
class MineFragment : TabBarFrament() {
    /**
     * Returns false to the TabBarFrament base for its status-bar clip option, so this page opts
     * out of it.
     */
    override fun getClipStatusBar(): Boolean {
        return false
    }

    /**
     * Set in onCreateView and read by every click handler and response callback, so those may only
     * run once the view has been created.
     */
    lateinit var vb: FragmentMine2Binding
    /**
     * Replaced by the requestData response. The settings, goods-apply, partner, stock-count and QR
     * dialog paths read jobId, storeId, avatar or name from it.
     */
    var model = MindeModel()
    /**
     * Holds the last permission response. requestPermission also copies each of its flags into
     * SpUtils.
     */
    var modelPermission = MyPermissionModel()
    /**
     * Read once when the fragment is constructed, so a later change to the stored value is not
     * seen by this instance. It is compared below against "0", "1", "2" and "3".
     */
    var userType: String? = SpUtils.getInstance().getString("userType")

    /**
     * -1 stands for the whole group. requestShops overwrites it, and the goods-apply route passes
     * it on.
     */
    var queryStoreId = -1 //默认显示当前门店的数据
    /**
     * Last assets response. Both eye toggles and queryAssets either format it or mask it.
     */
    var accountAssets = AccountMoneyModel()
    /**
     * Last account list response. The changeAccount handler branches on its two employee lists,
     * and the field stays at its default until requestAccountData returns.
     */
    var accountInfoModel = AccountInfoModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in vb before the root is returned, so initData and the callbacks can
        // reach the views.
        vb = FragmentMine2Binding.inflate(inflater)
        return vb.root
    }

    override fun initData() {
        // The avatar and the settings button open the same route. model is read when the click
        // happens, so the latest requestData result is what gets passed.
        vb.userImage.setOnClickListener {
            ARouter.getInstance().build("/activity/setting").withObject("model", model)
                .navigation(context)
        }
        vb.goSetting.setOnClickListener {
            ARouter.getInstance().build("/activity/setting").withObject("model", model)
                .navigation(context)
        }
        vb.showCodeBtn.setOnClickListener {
            requestCode()
        }

        vb.bean.setOnClickListener {
            ARouter.getInstance().build("/activity/MyBean").navigation(context)
        }
        vb.profit.setOnClickListener {
            ARouter.getInstance().build("/activity/profit").navigation(context)
        }
        vb.yeji.setOnClickListener {
            ARouter.getInstance().build("/activity/monthYeJi").navigation(context)
        }
        vb.income.setOnClickListener {
            ARouter.getInstance().build("/activity/monthIncome").navigation(context)
        }
        //商品申领
        vb.linApplyGoodsMall.setOnClickListener {
            // Passes the store resolved by requestShops (-1 for the whole group) and the job id
            // from the last profile.
            ARouter.getInstance().build("/activity/applyGoods")
                .withInt("queryStoreId",queryStoreId)
                .withInt("jobId", model.jobId).navigation(context)
        }
        //待付款
        vb.orderNoPay.setOnClickListener {
            // The index extra picks the order-manager tab: 1 unpaid, 2 to ship, 3 received or
            // finished, 4 cancelled. After-sales uses a separate route.
            ARouter.getInstance().build("/activity/orderManager2").withInt("index", 1)
                .navigation(context)
        }
        //待发货
        vb.orderNoSend.setOnClickListener {
            ARouter.getInstance().build("/activity/orderManager2").withInt("index", 2)
                .navigation(context)
        }
        //待收货、已完成
        vb.orderFinish.setOnClickListener {
            ARouter.getInstance().build("/activity/orderManager2").withInt("index", 3)
                .navigation(context)
        }
        //售后
        vb.orderBack.setOnClickListener {
            ARouter.getInstance().build("/activity/orderSaleAfterManager")
                .navigation(context)
        }
        //已取消
        vb.orderCancel.setOnClickListener {
            ARouter.getInstance().build("/activity/orderManager2").withInt("index", 4)
                .navigation(context)
        }

        //商品福利商城
        vb.linWelfareMall.setOnClickListener {
            ARouter.getInstance().build("/activity/WelfareMall").navigation(context)
        }
        //商品魔豆商城
        vb.linBeanMall.setOnClickListener {
            ARouter.getInstance().build("/activity/moDouMall").navigation(context)
        }
        //客服
        vb.linCustomerService.setOnClickListener {
            ARouter.getInstance().build("/activity/help").navigation(context)
        }
        //合伙人管理
        vb.linParnterManage.setOnClickListener {
            // Unlike goods-apply, this sends model.storeId rather than queryStoreId. The add
            // action is hidden only for job 14.
            ARouter.getInstance().build("/activity/partnerManager")
                .withInt("queryStoreId",model.storeId)
                .withBoolean("showAdd", model.jobId != 14)
                .navigation(context)
        }
        //员工管理
        vb.linEmployeeManage.setOnClickListener {
            ARouter.getInstance().build("/activity/skillerManager").navigation(context)
        }
        //门店管理
        vb.linStoreManage.setOnClickListener {
            ARouter.getInstance().build("/activity/shopManager").navigation(context)
        }
        //评论管理
        vb.linCommentManage.setOnClickListener {
            ARouter.getInstance().build("/activity/commentsManager").navigation(context)
        }
        //切换福利账号
        vb.changeAccount.setOnClickListener {
            // If either list is empty, the user goes straight to changeAccount. accountType is 0
            // when magician entries exist and 1 otherwise. For example, 2 magician entries and 0
            // family entries give 0, and both lists empty gives 1. Only when both lists have
            // entries does the type-selection page open.
            if(accountInfoModel.familyEmployeeInfo.isEmpty() || accountInfoModel.magicEmployeeInfo.isEmpty()){
                //选择一个账号进入魔术师|福利账号页面
                if(accountInfoModel.magicEmployeeInfo.size > 0){//有魔术师信息
                    ARouter.getInstance().build("/activity/changeAccount")
                        .withInt("accountType", 0)
                        .navigation(context)
                }else{
                    ARouter.getInstance().build("/activity/changeAccount")
                        .withInt("accountType", 1)
                        .navigation(context)
                }
            }else{//两个账号都有
                //选择账号类型页面
                ARouter.getInstance().build("/activity/changeAccountSelectType").navigation(context)
            }
        }
        //库存查询
        vb.linStockQuery.setOnClickListener {
            ARouter.getInstance().build("/activity/queyStock").navigation(context)
        }
        //商品入库
        vb.linGoodsIn.setOnClickListener {
            // The same record screen handles both directions: inventoryChangeType 1 means stock in
            // and 2 means stock out.
            ARouter.getInstance().build("/activity/StockInRecord")
                .withInt("inventoryChangeType",1)//商品入库
                .navigation(context)
        }
        //商品出库
        vb.linGoodsOut.setOnClickListener {
            ARouter.getInstance().build("/activity/StockInRecord")
                .withInt("inventoryChangeType",2)//商品出库
                .navigation(context)
        }
        //盘点管理
        vb.linStockPandian.setOnClickListener {
            // The stock-count and gain/loss screens get the job id under the key job. Both
            // gain/loss rows open the identical route.
            ARouter.getInstance().build("/activity/StockInventoryManage")
                .withInt("job",model.jobId)
                .navigation(context)
        }
        //盘盈盘亏
        vb.linYingkuiManage.setOnClickListener {
            ARouter.getInstance().build("/activity/ProfitLossManage")
                .withInt("job",model.jobId)
                .navigation(context)
        }
        //盘盈盘亏
        vb.linYingkuiManage2.setOnClickListener {
            ARouter.getInstance().build("/activity/ProfitLossManage")
                .withInt("job",model.jobId)
                .navigation(context)
        }
        //查看余额
        vb.eye.apply {
            // Starts selected, which means amounts are shown. queryAssets checks this flag to
            // decide whether to mask.
            isSelected = true
        }.setOnClickListener {
            // Flips the selection, then renders: six asterisks when off, otherwise the cached
            // accountAssets values with a yuan sign.
            var open = !it.isSelected
            it.isSelected = open
            if(!open){
                vb.totalMoney.text = "******"
                vb.moneyYesterday.text = "******"
            }else{
                vb.totalMoney.text = "¥ ${accountAssets.totalAssets}"
                vb.moneyYesterday.text = "¥ ${accountAssets.yesterdayIncome}"
            }
        }
        // The surrounding row repeats the same toggle on vb.eye, so a tap anywhere on it acts like
        // a tap on the icon.
        vb.relEye.setOnClickListener {
            vb.eye.isSelected = !vb.eye.isSelected
            if(!vb.eye.isSelected){
                vb.totalMoney.text = "******"
                vb.moneyYesterday.text = "******"
            }else{
                vb.totalMoney.text = "¥ ${accountAssets.totalAssets}"
                vb.moneyYesterday.text = "¥ ${accountAssets.yesterdayIncome}"
            }
        }
        //账户资产
        vb.cornerView1.setOnClickListener {
            ARouter.getInstance().build("/activity/AccountAssets").navigation(context)
        }

        // The first load fires all six requests without waiting on one another. requestOrderNum is
        // left out because requestShops starts it once storeid is saved.
        requestShops()
        requestData()
        requestPermission()
        requestBeanNum()
        queryAssets()
        requestAccountData()

        // Pull-to-refresh repeats the same six calls. requestPermission is the only callback here
        // built with refreshLayout.
        vb.refreshLayout.apply {
            setOnRefreshListener {
                requestShops()
                requestData()
                requestPermission()
                requestBeanNum()
                queryAssets()
                requestAccountData()
            }
        }
    }

    /**
     * Reloads on every resume but leaves out requestAccountData, so accountInfoModel is refreshed
     * only by the first load and by pull-to-refresh.
     */
    override fun onResume() {
        super.onResume()
        requestShops()
        requestData()
        requestPermission()
        requestBeanNum()
        queryAssets()
    }

    /**
     * Works out which store to show, saves it as storeid, and only then asks for order counts.
     */
    fun requestShops() {
        service.erpShops().enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
            override fun onResponse(
                call: Call<MSModel<ArrayList<ErpShopModel>>>,
                response: Response<MSModel<ArrayList<ErpShopModel>>>
            ) {
                super.onResponse(call, response)

                val data = response.body()?.data
                if (data != null) {
                    //只取第一个当前门店
                    for (shop in data) {
                        // Only the first shop flagged current is used. A saved storeid of 0 counts
                        // as unset: a group-type shop (type 1) gives -1, and any other shop gives
                        // its commonId, so commonId 57 yields 57. Any nonzero saved value,
                        // including a saved -1, is reused as is.
                        if(shop.currentFlag == 1){
                            val storeId = SpUtils.getInstance().getInt("storeid",0)
                            if(storeId == 0){
                                if(shop.type == 1){
                                    //如果是集团账号第一次登陆默认显示集团所有的数据
                                    queryStoreId = -1
                                }else{
                                    //默认显示当前所选门店的数据
                                    queryStoreId = if(storeId != 0) storeId.toInt() else shop.commonId
                                }
                            }else{
                                queryStoreId = storeId.toInt()
                            }
                            break
                        }
                    }

                    // Saved even when no shop is flagged current; queryStoreId then keeps its
                    // earlier value. requestOrderNum reads this key, so the put must come before
                    // the call.
                    SpUtils.getInstance().put("storeid", queryStoreId, true)
                    requestOrderNum()
                }
            }
        })
    }

    /**
     * Fetches the profile, stores it in model, and from it sets the avatar, the job label, the
     * SpUtils profile keys and which entries are shown.
     */
    fun requestData() {
        service.mineInfo().enqueue(object : NetworkCallback<MSModel<MindeModel>>() {
            override fun onResponse(
                call: Call<MSModel<MindeModel>>,
                response: Response<MSModel<MindeModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    model = it
                    // An empty avatar falls back to the default store image.
                    if(it.avatar.isNotEmpty()){
                        loadCorner(vb.userImage, it.avatar)
                    }else{
                        vb.userImage.setImageDrawable(context?.resources?.getDrawable(R.drawable.store_img_default))
                    }

                    vb.userName.text = it.name

                    // The owner job name is relabelled by account kind: group accounts get the
                    // big-store-manager title and every other account the store-manager title.
                    // Other job names are shown as they arrive.
                    if (userType == "1") { //集团
                        if (it.jobName == "店老板") {
                            vb.jobName.text = "大店长"
                        } else {
                            vb.jobName.text = it.jobName
                        }
                    } else { //门店
                        if (it.jobName == "店老板") {
                            vb.jobName.text = "门店经理"
                        } else {
                            vb.jobName.text = it.jobName
                        }
                    }
                    var storeId = SpUtils.getInstance().getInt("storeid", -1)
                    // Profile fields are cached in SpUtils. The store and person names are written
                    // with the extra true flag, like the permission keys.
                    SpUtils.getInstance().put("loginName", it.name)
                    SpUtils.getInstance().put("loginPhone", it.phone)
                    SpUtils.getInstance().put("storename", it.storeName, true)
                    SpUtils.getInstance().put("personname", it.name, true)

                    Log.e("TAG", "storeId: $storeId")
                    if (it.isPersonal()) {//个人账号
                        vb.commentManager.visibility = View.GONE
                        vb.applyGoods.visibility = View.GONE
                    } else {
                        vb.commentManager.visibility = View.VISIBLE
                        vb.applyGoods.visibility = View.VISIBLE
                    }
                    // The assets card is hidden for group accounts. Otherwise it shows only for
                    // jobs 24 and 10.
                    if (userType == "1") {
                        vb.cornerView1.visibility = View.GONE
                    } else {
                        vb.cornerView1.visibility =
                            if (it.jobId == 24 || it.jobId == 10) View.VISIBLE else View.GONE
                    }

                    //非集团账号底部没有店铺管理
                    if (userType != "1") {
                        vb.shop.visibility = View.GONE
                    }
                    //合伙人管理
                    if (it.isPartner()) {
                        vb.partnerManager.visibility = View.GONE
                    } else {
                        vb.partnerManager.visibility = View.VISIBLE
                        vb.partnerManager.visibility = View.GONE //屏蔽合伙人管理
                    }
                    // workType 2 hides the show-code entry, whose button calls requestCode.
                    if (it.workType == 2) {
                        vb.showCode.visibility = View.GONE
                    } else {
                        vb.showCode.visibility = View.VISIBLE
                    }
                    // Layout by account type. INVISIBLE keeps an entry's slot in the row, while
                    // GONE removes it. Nothing here resets a view, so a state set by an earlier
                    // response stays unless a branch sets that view again.
                    if (userType == "1") {//集团
                        if (it.isPersonal()) {
                            vb.linApplyGoodsMall.visibility =
                                View.INVISIBLE
                            vb.relGoodsStock.visibility = View.GONE
                            vb.linParnterManage.visibility = View.INVISIBLE
                            vb.linCommentManage.visibility = View.INVISIBLE
                        } else {
                            vb.linApplyGoodsMall.visibility = View.VISIBLE
                            vb.relGoodsStock.visibility = View.VISIBLE
                            vb.linParnterManage.visibility = View.INVISIBLE
                            vb.linCommentManage.visibility = View.VISIBLE
                        }
                    } else if (userType == "2") {//门店
                        // For store accounts, jobs 10, 11 and 23 drop the bean mall and show
                        // linEmpty2 and linYingkuiManage3. Job 25 hides goods in and goods out.
                        // Any other job hides the goods-stock block.
                        if (it.jobId == 10 || it.jobId == 11 || it.jobId == 23) {
                            vb.linBeanMall.visibility = View.GONE
                            vb.linEmpty2.visibility = View.VISIBLE
                            vb.linYingkuiManage3.visibility = View.VISIBLE
                            vb.linParnterManage.visibility = View.GONE
                            vb.linEmpty3.visibility = View.INVISIBLE
                        } else if (it.jobId == 25) {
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
                    } else if (userType == "3") {//合伙人
                        vb.linApplyGoodsMall.visibility = View.INVISIBLE
                        vb.linBeanMall.visibility = View.INVISIBLE
                        vb.relGoodsStock.visibility = View.GONE
                        vb.linParnterManage.visibility = View.INVISIBLE
                        vb.linCommentManage.visibility = View.INVISIBLE
                    } else {//其他
                        vb.linBeanMall.visibility = View.GONE
                        vb.linEmpty2.visibility = View.VISIBLE
                        vb.linYingkuiManage3.visibility = View.VISIBLE
                        vb.linParnterManage.visibility = View.GONE
                        vb.linEmpty3.visibility = View.INVISIBLE
                        if(it.jobId == 25){
                            vb.linApplyGoodsMall.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        })
    }

    fun requestPermission() {
        // Same read-and-store pattern as the others, except that this callback is given
        // refreshLayout.
        service.requestMyPermission().enqueue(object : NetworkCallback<MSModel<MyPermissionModel>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MyPermissionModel>>,
                response: Response<MSModel<MyPermissionModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    modelPermission = it
                    // Each permission flag is stored under a key that matches its field name.
                    SpUtils.getInstance().put("updateStore", modelPermission.updateStore, true)
                    SpUtils.getInstance().put("addGroup", modelPermission.addGroup, true)
                    SpUtils.getInstance()
                        .put("updateGroupMember", modelPermission.updateGroupMember, true)
                    SpUtils.getInstance().put("addEmployee", modelPermission.addEmployee, true)
                    SpUtils.getInstance()
                        .put("updateEmployee", modelPermission.updateEmployee, true)
                    SpUtils.getInstance()
                        .put("deleteEmployee", modelPermission.deleteEmployee, true)
                    SpUtils.getInstance().put("addCustomer", modelPermission.addCustomer, true)
                    SpUtils.getInstance()
                        .put("updateCustomer", modelPermission.updateCustomer, true)
                    SpUtils.getInstance().put("createOrder", modelPermission.createOrder, true)
                    SpUtils.getInstance().put("stopAndRecoverContract", modelPermission.stopAndRecoverContract, true)
                }
            }
        })
    }

    fun requestCode() {
        (activity as? AppCompatActivity)?.showLoading()
        // Shows a loading indicator when the host is an AppCompatActivity, then asks for the QR
        // code as a base64 string.
        service.requestQrcode().enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(
                call: Call<MSBaseModel>,
                response: Response<MSBaseModel>
            ) {
                super.onResponse(call, response)
                if (!response.body()?.base64Code.isNullOrEmpty()) {
                    // Splits on commas and decodes the second segment as base64, so the string is
                    // expected to carry a header before its first comma.
                    val imgData = response.body()?.base64Code.toString().split(",")
                    var byteArray: ByteArray = Base64.decode(imgData[1], Base64.DEFAULT)
                    var img: Bitmap =
                        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    //显示二维码
                    val ctx = context ?: return
                    val bindView = LayoutInflater.from(ctx).inflate(R.layout.dialog_show_code, null)
                    val headImg: ImageView = bindView.findViewById(R.id.headImg)
                    val name: TextView = bindView.findViewById(R.id.name)
                    val role: TextView = bindView.findViewById(R.id.role)
                    val code: ImageView = bindView.findViewById(R.id.code)
                    val cancel: ImageView = bindView.findViewById(R.id.cancel)
                    // The dialog uses the action-sheet style, sits centred with zero decor padding
                    // and wrap-content size, and can be cancelled by back, outside taps or the
                    // cancel icon.
                    val boxDialog = Dialog(ctx, R.style.ActionSheetDialogStyle)
                    // The header avatar and name come from model, so they reflect the last
                    // requestData result.
                    if(model.avatar.isNotEmpty()){
                        loadCorner(headImg, model.avatar)
                    }else{
                        headImg.setImageDrawable(context?.resources?.getDrawable(R.drawable.store_img_default))
                    }
                    name.text = model.name
                    role.text = model.storeName.toString()
                    code.setImageBitmap(img)
                    cancel.setOnClickListener { boxDialog.dismiss() }
                    boxDialog.setContentView(bindView)
                    boxDialog.setCancelable(true)
                    boxDialog.window?.setGravity(Gravity.CENTER)
                    boxDialog.window?.decorView
                        ?.setPadding(0, 0, 0, 0)
                    boxDialog.window?.attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    boxDialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    boxDialog.show()
                }else{
                    // Any null or empty base64Code shows a failure tip instead of the dialog.
                    showTips("二维码获取失败")
                }
            }
        })
    }

    fun requestBeanNum(more: Boolean = false, showLoading: Boolean = false) {
        // Writes the bean total, profit, monthly performance and monthly royalty straight into
        // their text views from each response.
        service.requestBeanNum().enqueue(object : NetworkCallback<MSModel<BeanNumModel>>() {
            override fun onResponse(
                call: Call<MSModel<BeanNumModel>>,
                response: Response<MSModel<BeanNumModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    vb.totalBeanNum.text = it.magicBeanGetCount.toString()   //获得的魔豆
                    vb.profitText.text = it.profitMoney//盈利额
                    vb.yejiText.text = it.performanceOfMonth//业绩
                    vb.incomeText.text = it.royaltyOfMonth
                }
            }
        })
    }


    //查询各类型订单数量
    fun requestOrderNum() {
        // Reads the store id that requestShops has just saved; -1 if nothing was ever saved.
        val storeId = SpUtils.getInstance().getInt("storeid", -1)
        service.requestOrderNum(storeId)
            .enqueue(object : NetworkCallback<MSModel<OrderNumModel>>() {
                override fun onResponse(
                    call: Call<MSModel<OrderNumModel>>,
                    response: Response<MSModel<OrderNumModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        // Each count is capped for display: 150 shows as "99+", while 99 shows as
                        // "99".
                        if (it.notPaidNum > 99) {//待付款
                            vb.order1.text = "99+"
                        } else {
                            vb.order1.text = it.notPaidNum.toString()
                        }
                        if (it.notReceivedNum > 99) {//待收货（已发货）
                            vb.order2.text = "99+"
                        } else {
                            vb.order2.text = it.notReceivedNum.toString()
                        }
                        if (it.completedNum > 99) {//已完成
                            vb.order3.text = "99+"
                        } else {
                            vb.order3.text = it.completedNum.toString()
                        }
                        if (it.afterNum > 99) {//售后
                            vb.order4.text = "99+"
                        } else {
                            vb.order4.text = it.afterNum.toString()
                        }
                        if (it.cancelledNum > 99) {//已取消
                            vb.order5.text = "99+"
                        } else {
                            vb.order5.text = it.cancelledNum.toString()
                        }
                    }
                }
            })
    }

    /**
     * 查询福利账号资产
     */
    private fun queryAssets(){
        // Runs only when userType is neither "1" nor "0" (null included), and sends an empty
        // parameter map.
        if(userType != "1" && userType != "0"){
            var params = mutableMapOf<String,Any>()
            service.accountAssets(params).enqueue(object : NetworkCallback<MSModel<AccountMoneyModel>>(){
                override fun onResponse(
                    call: Call<MSModel<AccountMoneyModel>>,
                    response: Response<MSModel<AccountMoneyModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        accountAssets = it
                        val date = Date()
                        // Stamps the current time in HH:mm using the format extension on Date.
                        vb.time.text = "统计时间:今日" + date.format("HH:mm")
                        // Follows the eye state, so a refresh does not reveal amounts the user has
                        // hidden.
                        if(vb.eye.isSelected){
                            vb.totalMoney.text = "¥ ${accountAssets.totalAssets}"
                            vb.moneyYesterday.text = "¥ ${accountAssets.yesterdayIncome}"
                        }else{
                            vb.totalMoney.text = "******"
                            vb.moneyYesterday.text = "******"
                        }
                    }
                }
            })
        }
    }

    override fun onShow() {
        // Showing the tab again reloads only the profile, not the other counts.
        requestData()
    }

    /**
     * 获取魔术师信息及福利账号信息
     */
    private fun requestAccountData() {
        // The result decides the changeAccount branch. A response without data leaves the earlier
        // accountInfoModel in place.
        service.queryAccountList().enqueue(object : NetworkCallback<MSModel<AccountInfoModel>>() {
            override fun onResponse(
                call: Call<MSModel<AccountInfoModel>>,
                response: Response<MSModel<AccountInfoModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    accountInfoModel = it
                }
            }
        })

    }
}
