/*
 * Drives a dashboard tab that fills itself from many parallel network calls: totals, today and
 * yesterday deal and customer figures, four top-three rankings and an activity banner. Each button
 * routes to a detail screen and carries the current queryStoreId. The signed-in user's info
 * decides whether a shop list is loaded. A shop picked on the changeShop screen comes back through
 * onActivityResult, which resets queryStoreId, saves it with SpUtils and requests the data again.
 * A second path downloads an update package on a background thread, reports progress to a
 * ProgressDialog through a Handler, and installs the file only when its signers match the running
 * app.
 */
package com.callevan.magicstature.fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.MainActivity
import com.callevan.magicstature.activity.erp.RankShopItemModel
import com.callevan.magicstature.activity.erp.RankShopModel
import com.callevan.magicstature.activity.erp.RankStaffItemModel
import com.callevan.magicstature.activity.erp.RankStaffModel
import com.callevan.magicstature.activity.mine.MallGoodsModel
import com.callevan.magicstature.activity.mine.VersionModel
import com.callevan.magicstature.databinding.FragmentErpBinding
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.service
import com.callevan.magicstature.toMap
import com.callevan.magicstature.loadCorner
import com.youth.banner.listener.OnBannerListener

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.NumberFormat
import java.util.ArrayList

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

import retrofit2.Call
import retrofit2.Response

/**
 * Rank tab clicks change only selection flags and then re-render from the models already held.
 * Network responses replace those models and call the same render methods, so a tab click and a
 * late response both end in the same drawing code.
 */
class ErpFragment : TabBarFrament(), EasyPermissions.PermissionCallbacks, OnBannerListener {
    /**
     * Assigned in onCreateView. Every listener and callback reads views through it, so none of
     * them may run before the view is created.
     */
    lateinit var vb: FragmentErpBinding
    /**
     * Set next to queryStoreId when a shop is chosen: -1 for a type 1 shop, otherwise that shop's
     * commonId.
     */
    var isChange = 0
    var rankStaffModel = RankStaffModel()
    var rankShopModel = RankShopModel()
    /**
     * Replaced by the mineInfo response in requestPermission. Until then isPersonal holds the
     * default of a fresh MindeModel, and the changeShop button tests this flag.
     */
    var mineModel = MindeModel()
    /**
     * Holds the whole response, not only its data. It is handed as is to the changeShop route, and
     * onActivityResult searches its data list for the chosen shop.
     */
    var shops = MSModel<ArrayList<ErpShopModel>>()
    /**
     * Starts at -1 and is sent with every data request and most routes. It becomes a shop's
     * commonId only when a shop of a type other than 1 is chosen; choosing a type 1 shop puts it
     * back to -1.
     */
    var queryStoreId = -1
    var progressDialog: ProgressDialog? = null
    /**
     * Filled only by checkVersion. downloadUrl feeds the download, and versionAndroid names the
     * saved file in downloadAPK, installAPK and startInstallPermissionSettingActivity, so all
     * three build the same file name.
     */
    var versionModel = VersionModel()
    var mProgress = 0 //当前进度
    var mIsCancel = false //是否取消下载
    /**
     * Written by downloadAPK before the file is created. installAPK and
     * startInstallPermissionSettingActivity rebuild the file path from it, so they expect a
     * download to have set it first.
     */
    var mSavePath = "" //文件存储地址
    var currentStoreName = ""
    /**
     * VIP rankings are fetched twice per kind: the responses for flag 0 go into the area fields
     * and those for flag 1 go into the total fields.
     */
    var areaVipEmployeeModel = VipRankModel()
    var totalVipEmployeeModel = VipRankModel()
    var areaVipStoreModel = VipRankModel()
    var totalVipStoreModel = VipRankModel()
    /**
     * Replaced on each activity info response. OnBannerClick indexes it by the clicked position,
     * so it must match the list given to the banner.
     */
    var imgs = ArrayList<WelfareMallImg>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the root view takes no layout params from the container.
        vb = FragmentErpBinding.inflate(inflater)
        return vb.root
    }

    /**
     * Wires every click listener, sets the first VIP tab state, then starts the user info request
     * and the full data load at once. The two requests are not ordered against each other.
     */
    override fun initData() {
        vb.add.setOnClickListener {
            // Detail screens get the shop scope through the queryStoreId extra, and -1 is passed
            // as is.
            ARouter.getInstance().build("/activity/orderSelectCustomer").withInt("queryStoreId", queryStoreId)
                .navigation(context)
        }

        vb.income.setOnClickListener {
            ARouter.getInstance().build("/activity/income").withInt("queryStoreId", queryStoreId).navigation(context)
        }

        vb.yeji.setOnClickListener {
            ARouter.getInstance().build("/activity/yeji").withInt("queryStoreId", queryStoreId).navigation(context)
        }

        vb.contract.setOnClickListener {
            ARouter.getInstance().build("/activity/contract").withInt("queryStoreId", queryStoreId).navigation(context)
        }

        vb.customer.setOnClickListener {
            ARouter.getInstance().build("/activity/customer").withInt("queryStoreId", queryStoreId).navigation(context)
        }

        vb.changeShop.setOnClickListener {
            // A personal account has no shop list (requestShops is skipped for it), so the picker
            // is not opened.
            if (mineModel.isPersonal) {
                return@setOnClickListener
            }
            // Started with request code 1. The picked shop comes back through onActivityResult,
            // where the branch tests resultCode 1 rather than the request code.
            ARouter.getInstance().build("/activity/changeShop")
                .withObject("shops", shops).navigation(activity, 1)
        }

        vb.todayDeal.setOnClickListener {
            // The shop name is read from the title label, so it is whatever requestPermission or
            // the last shop choice last wrote there.
            ARouter.getInstance().build("/activity/todyDeal").withInt("queryStoreId", queryStoreId)
                .withString("shopName", vb.titleLabel.text.toString()).navigation(context)
        }

        vb.shopDeal.setOnClickListener {
            ARouter.getInstance().build("/activity/shopDeal").withInt("queryStoreId", queryStoreId)
                .withString("shopName", vb.titleLabel.text.toString()).navigation(context)
        }

        vb.staffRank.setOnClickListener {
            // isArea is the inverse of the country tab flag: the area tab selected gives true, the
            // country tab gives false.
            ARouter.getInstance().build("/activity/staffRank")
                .withBoolean("isArea", !vb.staffRankCountry.isSelected).navigation(context)
        }

        vb.shopRank.setOnClickListener {
            ARouter.getInstance().build("/activity/shopRank").withBoolean("isArea", !vb.shopRankCountry.isSelected)
                .withInt("queryStoreId", queryStoreId).navigation(context)
        }

        vb.vipEmployeeRank.setOnClickListener {
            ARouter.getInstance().build("/activity/vipEmployeeRank")
                .withBoolean("isArea", !vb.vipEmployeeRankCountry.isSelected).navigation(context)
        }

        vb.vipStoreRank.setOnClickListener {
            ARouter.getInstance().build("/activity/vipStoreRank")
                .withBoolean("isArea", !vb.vipStoreRankCountry.isSelected).navigation(context)
        }
        // The VIP render methods branch on the area flag, while the staff and shop methods branch
        // on the country flag. Presetting area here makes all four rankings start on the area
        // list; the staff and shop country flags start unselected by default.
        vb.vipEmployeeRankArea.isSelected = true
        vb.vipEmployeeRankCountry.isSelected = false
        vb.vipStoreRankArea.isSelected = true
        vb.vipStoreRankCountry.isSelected = false
        // Each tab click only swaps the selected flags and the slider under the tabs, then
        // re-renders from data already loaded. No request is made.
        vb.staffRankArea.setOnClickListener {
            vb.staffRankArea.isSelected = true
            vb.staffRankCountry.isSelected = false
            vb.staffRankAreaSlider.visibility = View.VISIBLE
            vb.staffRankCountrySlider.visibility = View.INVISIBLE
            staffRankChanged()
        }
        vb.staffRankCountry.setOnClickListener {
            vb.staffRankArea.isSelected = false
            vb.staffRankCountry.isSelected = true
            vb.staffRankAreaSlider.visibility = View.INVISIBLE
            vb.staffRankCountrySlider.visibility = View.VISIBLE
            staffRankChanged()
        }
        vb.vipEmployeeRankArea.setOnClickListener {
            vb.vipEmployeeRankArea.isSelected = true
            vb.vipEmployeeRankCountry.isSelected = false
            vb.vipEmployeeRankAreaSlider.visibility = View.VISIBLE
            vb.vipEmployeeRankCountrySlider.visibility = View.INVISIBLE
            vipEmployeeRankChanged()
        }
        vb.vipEmployeeRankCountry.setOnClickListener {
            vb.vipEmployeeRankArea.isSelected = false
            vb.vipEmployeeRankCountry.isSelected = true
            vb.vipEmployeeRankAreaSlider.visibility = View.INVISIBLE
            vb.vipEmployeeRankCountrySlider.visibility = View.VISIBLE
            vipEmployeeRankChanged()
        }
        vb.vipStoreRankArea.setOnClickListener {
            vb.vipStoreRankArea.isSelected = true
            vb.vipStoreRankCountry.isSelected = false
            vb.vipStoreRankAreaSlider.visibility = View.VISIBLE
            vb.vipStoreRankCountrySlider.visibility = View.INVISIBLE
            vipStoreRankChanged()
        }
        vb.vipStoreRankCountry.setOnClickListener {
            vb.vipStoreRankArea.isSelected = false
            vb.vipStoreRankCountry.isSelected = true
            vb.vipStoreRankAreaSlider.visibility = View.INVISIBLE
            vb.vipStoreRankCountrySlider.visibility = View.VISIBLE
            vipStoreRankChanged()
        }

        vb.shopRankArea.setOnClickListener {
            vb.shopRankArea.isSelected = true
            vb.shopRankCountry.isSelected = false
            vb.shopRankAreaSlider.visibility = View.VISIBLE
            vb.shopRankCountrySlider.visibility = View.INVISIBLE
            shopRankChanged()
        }
        vb.shopRankCountry.setOnClickListener {
            vb.shopRankArea.isSelected = false
            vb.shopRankCountry.isSelected = true
            vb.shopRankAreaSlider.visibility = View.INVISIBLE
            vb.shopRankCountrySlider.visibility = View.VISIBLE
            shopRankChanged()
        }

        // Pull-to-refresh repeats the full load with the current queryStoreId. requestPermission
        // is not repeated, so the shop list is not refetched.
        vb.refreshLayout.setOnRefreshListener {
            requestAllData()
        }

        // Both start together, so the first data load always uses the queryStoreId held now. A
        // personal user's extra requestData runs later, once the user info arrives.
        requestPermission()
        requestAllData()
    }

    /**
     * Fires four independent groups of requests. Their responses can arrive in any order, and each
     * one writes only its own views or fields.
     */
    fun requestAllData() {
        requestOther()
        requestActivityInfo()
        requestInfoData()
        requestData()
    }

    override fun OnBannerClick(position: Int) {
        // jumpType is compared as a string. Values "1" to "4" each open a different route, and any
        // other value, null included, only logs.
        Log.e("TAG", "skipType: ${imgs[position].jumpType}")
        if (imgs[position].jumpType == "1"){
            Log.e("TAG", "OnBannerClick: 可点击")
            ARouter.getInstance().build("/activity/WelfareMall").navigation(context)

        }else if (imgs[position].jumpType == "2"){
            ARouter.getInstance().build("/activity/moDouMall").navigation(context)

        }else if (imgs[position].jumpType == "3"){
            // For jumpType "3" a fresh MallGoodsModel is filled with the image's type,
            // productOrPackageId and goodsId, then passed as an object extra. For example, an
            // image with goodsId 12 opens the detail screen for goodsId 12.
            var model = MallGoodsModel()
            model.type = imgs[position].type
            model.productOrPackageId = imgs[position].productOrPackageId
            model.goodsId = imgs[position].goodsId
            ARouter.getInstance().build("/activity/WelfareMallGoodsDetail").withObject("goodsModel",model).navigation(context)
        }else if (imgs[position].jumpType == "4"){
            ARouter.getInstance().build("/activity/MoDouGoodsDetail").withInt("magicId",imgs[position].magicId).navigation(context)

        }else{
            Log.e("TAG", "OnBannerClick: 不可点击")
        }

    }
    /**
     * Three independent branches. 16061 with RESULT_OK starts the download. 10086 retries the
     * install once the grant is given. Any resultCode of 1 with data is treated as a shop chosen
     * on the changeShop screen, whatever the requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The three blocks below are not exclusive. A single result is checked against each of
        // them.
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 16061) {
            if (resultCode == Activity.RESULT_OK) {
                Log.e("TAG", "onActivityResult: ok")
                // The cast means this path only works while the fragment is attached to a
                // MainActivity.
                createProgress(context as MainActivity)
                Thread(Runnable {
                    // A thread is started here, and downloadAPK then starts its own worker thread.
                    downloadAPK(versionModel.downloadUrl)
                }).start()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.e("tag", "onActivityResult: 失败")
                ToastUtils.show("授权失败")
            }
        }

        // The grant is read again from the package manager instead of from resultCode, because the
        // settings screen does not report whether the user turned the grant on.
        if (requestCode == 10086 && context!!.packageManager.canRequestPackageInstalls()) {
            installAPK()
        }
        if (resultCode == 1 && data != null) {
            // A result with code 1 must carry a "shop" JSON extra. A missing extra throws here.
            val shopJson = data.getStringExtra("shop")!!
            val shop = Gson().fromJson(shopJson, ErpShopModel::class.java)
            // Needs shops.data to be loaded by requestShops. If no commonId matches, the title and
            // queryStoreId stay as they were, but the values are still saved and the data is
            // requested again.
            for (item in shops.data!!) {
                if (item.commonId == shop.commonId) {
                    vb.titleLabel.text = item.name
                    currentStoreName = item.name

                    Log.e("TAG", "name: ${item.name}")

                    // Example: picking an item with type 1 sets queryStoreId to -1, while an item
                    // with type 2 and commonId 57 sets it to 57.
                    if (item.type == 1) {
                        queryStoreId = -1
                        isChange = -1
                    } else {
                        queryStoreId = item.commonId
                        isChange = item.commonId
                    }
                    Log.e("TAG", "onActivityResult: $queryStoreId")
                    break
                }
            }

            Log.e("TAG", "currentStoreName: $currentStoreName")
            Log.e("TAG", "选择后的门店id: $queryStoreId")
            // Saves the scope and display name under the keys "storeid" and "personname".
            SpUtils.getInstance().put("storeid", queryStoreId, true)
            SpUtils.getInstance().put("personname", currentStoreName, true)
            // requestAllData calls requestData again, so the three data requests go out twice for
            // the new scope.
            requestData()
            requestAllData()
        }

    }

    /**
     * Staff and shop rankings are fetched without a scope. The four VIP lists pass queryStoreId
     * together with flag 0 or 1. Only the staff, shop and area VIP responses redraw; the total VIP
     * responses only store their model, which shows the next time the country tab's render runs.
     */
    fun requestOther() {
        service.erpRankStaff().enqueue(object : NetworkCallback<MSModel<RankStaffModel>>() {
            override fun onResponse(
                call: Call<MSModel<RankStaffModel>>,
                response: Response<MSModel<RankStaffModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    rankStaffModel = it
                    staffRankChanged()
                }
            }
        })
        service.erpRankShop().enqueue(object : NetworkCallback<MSModel<RankShopModel>>() {
            override fun onResponse(
                call: Call<MSModel<RankShopModel>>,
                response: Response<MSModel<RankShopModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    rankShopModel = it
                    shopRankChanged()
                }
            }
        })
        service.vipEmployeeRankList(queryStoreId, 0)
            .enqueue(object : NetworkCallback<MSModel<VipRankModel>>() {
                override fun onResponse(
                    call: Call<MSModel<VipRankModel>>,
                    response: Response<MSModel<VipRankModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        areaVipEmployeeModel = it
                        vipEmployeeRankChanged()
                    }
                }
            })
        service.vipEmployeeRankList(queryStoreId, 1)
            .enqueue(object : NetworkCallback<MSModel<VipRankModel>>() {
                override fun onResponse(
                    call: Call<MSModel<VipRankModel>>,
                    response: Response<MSModel<VipRankModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        // No redraw here. If the country tab is already selected, the new totals
                        // appear only after the next tab click or area response.
                        totalVipEmployeeModel = it
                    }
                }
            })
        service.vipStoreRankList(queryStoreId, 0)
            .enqueue(object : NetworkCallback<MSModel<VipRankModel>>() {
                override fun onResponse(
                    call: Call<MSModel<VipRankModel>>,
                    response: Response<MSModel<VipRankModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        areaVipStoreModel = it
                        vipStoreRankChanged()
                    }
                }
            })
        service.vipStoreRankList(queryStoreId, 1)
            .enqueue(object : NetworkCallback<MSModel<VipRankModel>>() {
                override fun onResponse(
                    call: Call<MSModel<VipRankModel>>,
                    response: Response<MSModel<VipRankModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        totalVipStoreModel = it
                    }
                }
            })
    }

    /**
     * Loads the user and branches on isPersonal. A personal user gets the name as title, no
     * dropdown arrow and an immediate data load. Any other user gets the shop list for the picker.
     */
    fun requestPermission() {
        service.mineInfo().enqueue(object : NetworkCallback<MSModel<MindeModel>>(vb.refreshLayout) {
            override fun onResponse(
                call: Call<MSModel<MindeModel>>,
                response: Response<MSModel<MindeModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    mineModel = it
                    if (it.isPersonal) {
                        vb.titleLabel.text = it.name
                        vb.arrowTitle.visibility = View.GONE
                        // This is a second requestData on top of the one requestAllData made,
                        // still with the current queryStoreId.
                        requestData()
                    } else {
                        requestShops()
                    }

                }
            }
        })
    }

    fun requestActivityInfo() {
        service.activityInfo()
            .enqueue(object : NetworkCallback<MSModel<ERPActivityInfoModel>>(vb.refreshLayout) {
                override fun onResponse(
                    call: Call<MSModel<ERPActivityInfoModel>>,
                    response: Response<MSModel<ERPActivityInfoModel>>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()?.data
                    model?.let {
                        // The fragment is given as the banner's click listener, and imgs is
                        // replaced right after. Clicks are handled by OnBannerClick, which indexes
                        // the same list.
                        MSBanner(this@ErpFragment).setDatas(model.activityImgList, this@ErpFragment)
                        imgs = model.activityImgList
                    }
                }
            })
    }

    fun requestShops() {
        service.erpShops()
            .enqueue(object : NetworkCallback<MSModel<ArrayList<ErpShopModel>>>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<ErpShopModel>>>,
                    response: Response<MSModel<ArrayList<ErpShopModel>>>
                ) {
                    super.onResponse(call, response)
                    // The whole body is stored, not only data, because changeShop and
                    // onActivityResult work with the wrapper.
                    response.body()?.let {
                        shops = it
                    }
                }
            })
    }

    /**
     * Sends the three summary requests scoped by queryStoreId, where -1 is sent as is. Each
     * response writes only its own labels, so a failed request leaves the previous numbers on
     * screen.
     */
    fun requestData() {
        Log.e("TAG", "queryStoreId: ${queryStoreId}")
        service.erpTotalMoney(queryStoreId)
            .enqueue(object : NetworkCallback<MSModel<String>>() {
                override fun onResponse(
                    call: Call<MSModel<String>>,
                    response: Response<MSModel<String>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        vb.totalMoney.text = it
                    }
                }
            })

        service.erpTodayDeal(queryStoreId)
            .enqueue(object : NetworkCallback<MSModel<ERPDealModel>>() {
                override fun onResponse(
                    call: Call<MSModel<ERPDealModel>>,
                    response: Response<MSModel<ERPDealModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        vb.todaySaleMoney.text = it.today.saleAmount
                        vb.todayRefundMoney.text = it.today.refundAmount
                        vb.todayServiceMoney.text = it.today.serverAmount
                        vb.todayGoodsMoney.text = it.today.productAmount

                        // Yesterday's values get a fixed prefix, and today's values are shown
                        // bare.
                        vb.yestodaySaleMoney.text = "昨日 " + it.yesterday.saleAmount
                        vb.yestodayRefundMoney.text = "昨日 " + it.yesterday.refundAmount
                        vb.yestodayServiceMoney.text = "昨日 " + it.yesterday.serverAmount
                        vb.yestodayGoodsMoney.text = "昨日 " + it.yesterday.productAmount
                    }
                }
            })

        service.erpTodayUser(queryStoreId)
            .enqueue(object : NetworkCallback<MSModel<TodayUserModel>>() {
                override fun onResponse(
                    call: Call<MSModel<TodayUserModel>>,
                    response: Response<MSModel<TodayUserModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        vb.todayAddNum.text = it.todayAddCustomerCount
                        vb.todayDealNum.text = it.todayTransactionCount
                        vb.todayVipNum.text = it.todayIsVipCount
                        vb.todayServiceNum.text = it.todayServiceOperationCount

                        vb.yestodayAddNum.text = "昨日 " + it.yesterdayAddCustomerCount
                        vb.yestodayDealNum.text = "昨日 " + it.yesterdayTransactionCount
                        vb.yestodayVipNum.text = "昨日 " + it.yesterdayIsVipCount
                        vb.yestodayServiceNum.text = "昨日 " + it.yesterdayServiceOperationCount
                    }
                }
            })
    }

    /**
     * Shows the first three entries of the employee list that the country tab selects. A missing
     * entry shows the default image and "--". An empty photo string also falls back to the default
     * image.
     */
    fun staffRankChanged() {
        val models = ArrayList<Any>()

        if (vb.staffRankCountry.isSelected) {
            models.addAll(rankStaffModel.employeeRankingList)
        } else {
            models.addAll(rankStaffModel.employeeAreaRankingList)
        }

        // toMap is indexed at 0, 1 and 2. A null at an index means that slot shows the
        // placeholders, so a list with two entries fills slots 1 and 2 and leaves slot 3 as "--".
        var model1 = toMap(models)[0]
        if (model1 != null) {
            // The entry is cast to RankStaffItemModel, so the staff lists must hold only that
            // type.
            if ((model1 as RankStaffItemModel).employeePhoto.isNotEmpty()) {
                vb.staffRank1Head.loadCorner(model1.employeePhoto)
            } else {
                vb.staffRank1Head.setImageDrawable(resources.getDrawable(R.drawable.store_img_default))
            }
            vb.staffRank1Name.text = model1.employeeName
            vb.staffRank1Money.text = model1.employeePerformance.toString()
        } else {
            vb.staffRank1Head.setImageDrawable(resources.getDrawable(R.drawable.store_img_default))
            vb.staffRank1Name.text = "--"
            vb.staffRank1Money.text = "--"
        }

        var model2 = toMap(models)[1]
        if (model2 != null) {
            if ((model2 as RankStaffItemModel).employeePhoto.isNotEmpty()) {
                vb.staffRank2Head.loadCorner(model2.employeePhoto)
            } else {
                vb.staffRank2Head.setImageDrawable(resources.getDrawable(R.drawable.store_img_default))
            }
            vb.staffRank2Name.text = model2.employeeName
            vb.staffRank2Money.text = model2.employeePerformance.toString()
        } else {
            vb.staffRank2Head.setImageDrawable(resources.getDrawable(R.drawable.store_img_default))
            vb.staffRank2Name.text = "--"
            vb.staffRank2Money.text = "--"
        }

        var model3 = toMap(models)[2]
        if (model3 != null) {
            if ((model3 as RankStaffItemModel).employeePhoto.isNotEmpty()) {
                vb.staffRank3Head.loadCorner(model3.employeePhoto)
            } else {
                vb.staffRank3Head.setImageDrawable(resources.getDrawable(R.drawable.store_img_default))
            }
            vb.staffRank3Name.text = model3.employeeName
            vb.staffRank3Money.text = model3.employeePerformance.toString()
        } else {
            vb.staffRank3Head.setImageDrawable(resources.getDrawable(R.drawable.store_img_default))
            vb.staffRank3Name.text = "--"
            vb.staffRank3Money.text = "--"
        }
    }

    /**
     * Works the same way as staffRankChanged but for stores. It uses storeRankingList or
     * storeAreaRankingList, store cover images drawn with corner radius 4f, and a bordered default
     * drawable.
     */
    fun shopRankChanged() {
        val models = ArrayList<Any>()
        if (vb.shopRankCountry.isSelected) {
            models.addAll(rankShopModel.storeRankingList)
        } else {
            models.addAll(rankShopModel.storeAreaRankingList)
        }

        var x = 0
        var model1 = toMap(models)[x]
        if (model1 != null) {
            if ((model1 as RankShopItemModel).storeCoverUrl.isNotEmpty()) {
                vb.shopRank1Head.loadCorner(model1.storeCoverUrl, 4f)
            } else {
                vb.shopRank1Head.setImageDrawable(resources.getDrawable(R.drawable.store_default_boder))
            }
            vb.shopRank1Name.text = model1.storeName

            val formatter = NumberFormat.getInstance()
            formatter.maximumFractionDigits = 2
            // performanceAmount is shown with its own toString and is not passed through the
            // formatter built just above.
            vb.shopRank1Money.text = model1.performanceAmount.toString()
        } else {
            vb.shopRank1Head.setImageDrawable(resources.getDrawable(R.drawable.store_default_boder))
            vb.shopRank1Name.text = "--"
            vb.shopRank1Money.text = "--"
        }

        var model2 = toMap(models)[1]
        if (model2 != null) {
            if ((model2 as RankShopItemModel).storeCoverUrl.isNotEmpty()) {
                vb.shopRank2Head.loadCorner(model2.storeCoverUrl, 4f)
            } else {
                vb.shopRank2Head.setImageDrawable(resources.getDrawable(R.drawable.store_default_boder))
            }
            vb.shopRank2Name.text = model2.storeName
            vb.shopRank2Money.text = model2.performanceAmount.toString()
        } else {
            vb.shopRank2Head.setImageDrawable(resources.getDrawable(R.drawable.store_default_boder))
            vb.shopRank2Name.text = "--"
            vb.shopRank2Money.text = "--"
        }

        var model3 = toMap(models)[2]
        if (model3 != null) {
            if ((model3 as RankShopItemModel).storeCoverUrl.isNotEmpty()) {
                vb.shopRank3Head.loadCorner(model3.storeCoverUrl, 4f)
            } else {
                vb.shopRank3Head.setImageDrawable(resources.getDrawable(R.drawable.store_default_boder))
            }
            vb.shopRank3Name.text = model3.storeName
            vb.shopRank3Money.text = model3.performanceAmount.toString()
        } else {
            vb.shopRank3Head.setImageDrawable(resources.getDrawable(R.drawable.store_default_boder))
            vb.shopRank3Name.text = "--"
            vb.shopRank3Money.text = "--"
        }

    }

    /**
     * Unlike the staff and shop methods, this one branches on the area tab flag. The area flag
     * chooses areaVipEmployeeModel, otherwise the totals are used, and each shown value is vipSum.
     */
    fun vipEmployeeRankChanged() {
        val models = ArrayList<Any>()

        if (vb.vipEmployeeRankArea.isSelected) {
            models.addAll(areaVipEmployeeModel.vipStatistics)
            Log.e("TAG", "vipEmployeeRankChanged: 本区域员工入会")

        } else {
            models.addAll(totalVipEmployeeModel.vipStatistics)
            Log.e("TAG", "vipEmployeeRankChanged: 全国员工入会")
        }

        var model1 = toMap(models)[0]
        if (model1 != null) {
            // Entries are cast to VipModel. Employee slots show employeeName and the avatar with
            // the default corner radius.
            if ((model1 as VipModel).avatar.isNotEmpty()) {
                vb.vipEmployeeRank1Head.loadCorner(model1.avatar)
            } else {
                vb.vipEmployeeRank1Head.setImageDrawable(resources.getDrawable(R.drawable.store_img_default))
            }
            vb.vipEmployeeRank1Name.text = model1.employeeName
            vb.vipEmployeeRank1Money.text = model1.vipSum.toString()
        } else {
            vb.vipEmployeeRank1Head.setImageDrawable(resources.getDrawable(R.drawable.store_img_default))
            vb.vipEmployeeRank1Name.text = "--"
            vb.vipEmployeeRank1Money.text = "--"
        }

        var model2 = toMap(models)[1]
        if (model2 != null) {
            if ((model2 as VipModel).avatar.isNotEmpty()) {
                vb.vipEmployeeRank2Head.loadCorner(model2.avatar)
            } else {
                vb.vipEmployeeRank2Head.setImageDrawable(resources.getDrawable(R.drawable.store_img_default))
            }
            vb.vipEmployeeRank2Name.text = model2.employeeName
            vb.vipEmployeeRank2Money.text = model2.vipSum.toString()
        } else {
            vb.vipEmployeeRank2Head.setImageDrawable(resources.getDrawable(R.drawable.store_img_default))
            vb.vipEmployeeRank2Name.text = "--"
            vb.vipEmployeeRank2Money.text = "--"
        }

        var model3 = toMap(models)[2]
        if (model3 != null) {
            if ((model3 as VipModel).avatar.isNotEmpty()) {
                vb.vipEmployeeRank3Head.loadCorner(model3.avatar)
            } else {
                vb.vipEmployeeRank3Head.setImageDrawable(resources.getDrawable(R.drawable.store_img_default))
            }
            vb.vipEmployeeRank3Name.text = model3.employeeName
            vb.vipEmployeeRank3Money.text = model3.vipSum.toString()
        } else {
            vb.vipEmployeeRank3Head.setImageDrawable(resources.getDrawable(R.drawable.store_img_default))
            vb.vipEmployeeRank3Name.text = "--"
            vb.vipEmployeeRank3Money.text = "--"
        }

    }

    /**
     * Uses the same VipModel entries as the employee ranking but shows storeName, and draws the
     * avatar with corner radius 4f and the bordered default drawable.
     */
    fun vipStoreRankChanged() {
        val models = ArrayList<Any>()
        if (vb.vipStoreRankArea.isSelected) {
            models.addAll(areaVipStoreModel.vipStatistics)
            Log.e("TAG", "vipStoreRankChanged: 本区域门店入会")
        } else {
            models.addAll(totalVipStoreModel.vipStatistics)
            Log.e("TAG", "vipStoreRankChanged: 全国门店入会")
        }

        var model1 = toMap(models)[0]
        if (model1 != null) {
            if ((model1 as VipModel).avatar.isNotEmpty()) {
                vb.vipStoreRank1Head.loadCorner(model1.avatar, 4f)
            } else {
                vb.vipStoreRank1Head.setImageDrawable(resources.getDrawable(R.drawable.store_default_boder))
            }
            vb.vipStoreRank1Name.text = model1.storeName
            vb.vipStoreRank1Money.text = model1.vipSum.toString()
        } else {
            vb.vipStoreRank1Head.setImageDrawable(resources.getDrawable(R.drawable.store_default_boder))
            vb.vipStoreRank1Name.text = "--"
            vb.vipStoreRank1Money.text = "--"
        }

        var model2 = toMap(models)[1]
        if (model2 != null) {
            if ((model2 as VipModel).avatar.isNotEmpty()) {
                vb.vipStoreRank2Head.loadCorner(model2.avatar, 4f)
            } else {
                vb.vipStoreRank2Head.setImageDrawable(resources.getDrawable(R.drawable.store_default_boder))
            }
            vb.vipStoreRank2Name.text = model2.storeName
            vb.vipStoreRank2Money.text = model2.vipSum.toString()
        } else {
            vb.vipStoreRank2Head.setImageDrawable(resources.getDrawable(R.drawable.store_default_boder))
            vb.vipStoreRank2Name.text = "--"
            vb.vipStoreRank2Money.text = "--"
        }

        var model3 = toMap(models)[2]
        if (model3 != null) {
            if ((model3 as VipModel).avatar.isNotEmpty()) {
                vb.vipStoreRank3Head.loadCorner(model3.avatar, 4f)
            } else {
                vb.vipStoreRank3Head.setImageDrawable(resources.getDrawable(R.drawable.store_default_boder))
            }
            vb.vipStoreRank3Name.text = model3.storeName
            vb.vipStoreRank3Money.text = model3.vipSum.toString()
        } else {
            vb.vipStoreRank3Head.setImageDrawable(resources.getDrawable(R.drawable.store_default_boder))
            vb.vipStoreRank3Name.text = "--"
            vb.vipStoreRank3Money.text = "--"
        }
    }

    /** 检测更新相关 --start*/
    fun checkVersion() {
        // Sends the literal "1" and the phone saved in SpUtils. A successful response replaces
        // versionModel, which the download and install paths read later.
        service.requestVersion("1", SpUtils.getInstance().getString("phone"))
            .enqueue(object : NetworkCallback<MSModel<VersionModel>>() {
                override fun onResponse(
                    call: Call<MSModel<VersionModel>>,
                    response: Response<MSModel<VersionModel>>
                ) {
                    super.onResponse(call, response)
                    response.body()?.data?.let {
                        versionModel = it
                    }
                }
            })
    }
    /** 检测更新相关 --end*/

    fun requestInfoData() {
        // A second mineInfo request used only to hide the add button when jobId is 14 or 23.
        // Nothing in this class shows the button again once it is hidden.
        service.mineInfo().enqueue(object : NetworkCallback<MSModel<MindeModel>>() {
            override fun onResponse(
                call: Call<MSModel<MindeModel>>,
                response: Response<MSModel<MindeModel>>
            ) {
                super.onResponse(call, response)
                response.body()?.data?.let {
                    if (it.jobId == 14 || it.jobId == 23) {
                        vb.add.visibility = View.GONE
                    }
                }
            }
        })
    }

    fun createProgress(context: Context?) {
        progressDialog = ProgressDialog(context)
        // A max of 100 matches mProgress, which downloadAPK keeps as a whole percentage.
        progressDialog?.max = 100
        progressDialog?.setCancelable(false) //不可通过返回键取消
        progressDialog?.setMessage("正在下载...")
        progressDialog?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)

        progressDialog?.show()
    }

    /**
     * Created on the thread that builds the fragment, so handleMessage runs there and can touch
     * the dialog. 0x01 pushes mProgress into the dialog, and 0x02 closes it and starts installAPK.
     * Both need progressDialog to be set by createProgress before the download sends them.
     */
    private val mUpdateProgressHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            //进度更新
            when (msg.what) {
                0x01 -> progressDialog!!.progress = mProgress
                //下载完成
                0x02 -> {
                    progressDialog!!.dismiss()
                    installAPK()
                }
            }
        }
    }

    /**
     * Runs only when external storage is mounted. It writes into a download folder under the
     * storage root, in 1024-byte chunks, until end of stream or until mIsCancel is true. Nothing
     * in this class sets mIsCancel to true.
     */
    fun downloadAPK(apkFileUrl: String) {
        Thread(Runnable {
            try {
                //判断SD卡是否存在，并且是否具有读写权限
                if (Environment.getExternalStorageState() ==
                    Environment.MEDIA_MOUNTED
                ) {
                    val path = Environment.getExternalStorageDirectory().toString() + "/"
                    mSavePath = path + "download"
                    val file = File(mSavePath)
                    // mkdir creates only the last folder, which works here because the storage
                    // root already exists.
                    if (!file.exists()) file.mkdir()
                    var apkFile: File? = null
                    //获取文件大小
                    val url = URL(apkFileUrl)
                    val conn = url.openConnection() as HttpURLConnection
                    conn.connect()
                    val inputStream: InputStream = conn.inputStream
                    // contentLength is the byte total used for the percentage below.
                    val fileSize = conn.contentLength

                    //创建路径
                    apkFile = File(mSavePath, "魔幻身姿商家版v" + versionModel.versionAndroid + ".apk")

                    //通过apkFile写入
                    val fileOutputStream = FileOutputStream(apkFile)
                    var count = 0 //已经下载的大小
                    val buffer = ByteArray(1024)
                    while (!mIsCancel) {
                        val readSize = inputStream.read(buffer)
                        count += readSize
                        //更新进度
                        mProgress = (count / fileSize.toFloat() * 100).toInt()
                        mUpdateProgressHandler.sendEmptyMessage(0x01)
                        //下载完了
                        if (readSize < 0) {
                            mUpdateProgressHandler.sendEmptyMessage(0x02)
                            break
                        }
                        fileOutputStream.write(buffer, 0, readSize)
                    }
                    fileOutputStream.close()
                    inputStream.close()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // On any failure the dialog is closed through the Handler, so the main thread does
                // it. The partly written file is left in place.
                mUpdateProgressHandler.post { progressDialog?.dismiss() }
            }
        }).start()
    }

    /** 权限 --start*/
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Log.e("TAG", "onPermissionsDenied: 授权失败" + perms + "请求码" + requestCode)
        ToastUtils.show("授权失败")
        // When a permission is denied for good, the app settings dialog is shown so the user can
        // grant it there.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.e("TAG", "onPermissionsGranted: ")
        // Starts the download for any granted request, whatever its request code or permissions.
        createProgress(context)
        Thread(Runnable {
            downloadAPK(versionModel.downloadUrl)
        }).start()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("TAG", "onRequestPermissionsResult: $grantResults")
        // Passes the result on so that EasyPermissions calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Rebuilds the path downloadAPK wrote to and returns quietly if the file is missing. A file
     * whose signers differ is deleted. On API 24 and up the file is opened through the
     * FileProvider authority with a read grant, and below that through a plain file URI in a new
     * task. Errors are only printed.
     */
    private fun installAPK() {
        var apkFile: File? = null
        //创建路径
        apkFile = File(mSavePath, "魔幻身姿商家版v" + versionModel.versionAndroid + ".apk")


        if (!apkFile.exists()) return
        // The check runs before any install intent is built, so a mismatched package is deleted
        // and never offered to the installer.
        if (!isSignedLikeInstalledApp(apkFile)) {
            apkFile.delete()
            ToastUtils.show("安装包校验失败")
            return
        }
        val intent2 = Intent(Intent.ACTION_VIEW)
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                intent2.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                var contentUri: Uri? = null
                contentUri = FileProvider.getUriForFile(
                    context!!,
                    "com.callevan.magicstature.fileprovider",
                    apkFile
                )
                intent2.setDataAndType(contentUri, "application/vnd.android.package-archive")
                // On API 26+ the install is withheld until the app may request package installs.
                // The 10086 result calls installAPK again once the grant is given.
                if (Build.VERSION.SDK_INT >= 26) {
                    //注意：请求安装未知应用来源的权限
                    if (!context!!.packageManager.canRequestPackageInstalls()) {  //是否有安装位置来源的权限
                        startInstallPermissionSettingActivity()
                        return
                    }
                }
            } else {
                intent2.setDataAndType(
                    Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive"
                )
                intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent2)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when the archive has the app's own package name and a non-empty set of
     * signatures equal to the installed app's set. Any missing context, missing archive info or
     * exception gives false.
     */
    private fun isSignedLikeInstalledApp(apkFile: File): Boolean {
        val ctx = context ?: return false
        val pm = ctx.packageManager
        return try {
            val archive = pm.getPackageArchiveInfo(apkFile.path, PackageManager.GET_SIGNATURES) ?: return false
            if (archive.packageName != ctx.packageName) return false
            val installed = pm.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)
            val archiveSigs = archive.signatures?.toSet() ?: return false
            // The sets are compared, so the order of signatures does not matter, but the count and
            // content must match exactly.
            archiveSigs.isNotEmpty() && archiveSigs == installed.signatures?.toSet()
        } catch (e: Exception) {
            false
        }
    }

    //安装应用的流程
    private fun startInstallPermissionSettingActivity() {
        // Sends the user to the unknown-sources settings screen for this package with request code
        // 10086. onActivityResult checks the grant again and calls installAPK, which rebuilds the
        // file path itself.
        val apkFile = File(mSavePath, "魔幻身姿商家版v" + versionModel.versionAndroid + ".apk")
        var contentUri: Uri? = null
        contentUri = FileProvider.getUriForFile(
            context!!,
            "com.callevan.magicstature.fileprovider",
            apkFile
        )
        // The settings intent names only this package. The content URI built above is not attached
        // to it.
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context!!.packageName))
        startActivityForResult(intent, 10086)
    }


}
