/*
 * Hosts the main tab screen. initData builds one candidate TabBarFrament per tab tag. addFragMent
 * keeps only the tabs the role permission list names and opens a starting tab. show() swaps
 * fragments by hiding the current one and then adding or re-showing the chosen one. Around this,
 * the activity acts on jump fields, fills tab badges from service counts, and reacts to EventBus
 * codes that refresh counts or switch tabs. checkVersion can open an update dialog whose download
 * runs through downloadAPK, a main-thread Handler, installAPK and a signature check, all sharing
 * the file-level progress and save-path variables. workPunch, started from onCreate, checks a
 * staff permission and location access, takes one location fix and calls the punch endpoints in a
 * coroutine.
 */
package com.callevan.magicstature.activity

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.LogUtils
import com.kongzue.baseokhttp.HttpRequest
import com.kongzue.baseokhttp.listener.JsonResponseListener
import com.kongzue.baseokhttp.util.JsonMap
import com.kongzue.baseokhttp.util.Parameter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.service
import com.callevan.magicstature.activity.application.dataai.MessageH5ReportActivity
import com.callevan.magicstature.activity.application.reservegoods.Event
import com.callevan.magicstature.activity.mine.appDownloadUrl
import com.callevan.magicstature.activity.mine.UserInfo
import com.callevan.magicstature.activity.mine.VersionModel
import com.callevan.magicstature.activity.workplatform.punch.WorkPunchUtils
import com.callevan.magicstature.databinding.ActivityMainBinding
import com.callevan.magicstature.fragment.mainpage.BusinessChanceFragment
import com.callevan.magicstature.fragment.mainpage.DoctorFragment
import com.callevan.magicstature.fragment.mainpage.DoctorMineFragment
import com.callevan.magicstature.fragment.mainpage.ExtensionFragment
import com.callevan.magicstature.fragment.mainpage.FerrisWheelFragment
import com.callevan.magicstature.fragment.mainpage.MessageDoctorFragment
import com.callevan.magicstature.fragment.mainpage.MessageFragment2
import com.callevan.magicstature.fragment.mainpage.MessageHome2Model
import com.callevan.magicstature.fragment.mainpage.MindeModel
import com.callevan.magicstature.fragment.mainpage.MineFragment
import com.callevan.magicstature.fragment.mainpage.Mine_Partner_Fragment
import com.callevan.magicstature.fragment.mainpage.TabBarFrament
import com.callevan.magicstature.fragment.mainpage.TrendFragment
import com.callevan.magicstature.fragment.mainpage.WorkPlatformFragment
import com.callevan.magicstature.utils.BDLocationUtils
import com.callevan.magicstature.utils.RolePermissionUtil
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.utils.ToastUtils
import com.callevan.magicstature.utils.UIUtils
import com.callevan.magicstature.view.BadgeTextView
import com.callevan.magicstature.view.TabBar
import com.callevan.magicstature.view.TabBarItem
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

import com.callevan.workai.R as WorkAiR

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

import retrofit2.Call
import retrofit2.Response

/**
 * Acts as its TabBar's delegate, so didClickItem receives tab taps. It is also the EasyPermissions
 * callback target, so onRequestPermissionsResult routes results to onPermissionsGranted or
 * onPermissionsDenied by request code.
 */
class MainActivity : BaseActivity(), TabBar.TabBarDelegate, EasyPermissions.PermissionCallbacks {


    /**
     * Read only by initData's jump branch: 1 opens the ferris web page, 2 first fetches the user's
     * id, and the default 0 opens neither.
     */
    var pageType: Int = 0

    //=========================================================================================================

    override var TAG: String = "MainActivity"


    companion object {
        /**
         * Set by configWeixin; reading it before configWeixin has run throws, because a lateinit
         * has no default. Living in the companion, one instance is shared by every MainActivity
         * and can be reached from other classes.
         */
        lateinit var WXAPI: IWXAPI

    }

    /**
     * workPunch runs straight after the base setup, so every creation of this activity starts the
     * auto punch check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        workPunch()
    }

    override fun getClipStatusBar(): Boolean {
        return false
    }

    var dialog // 弹框
            : Dialog? = null
    var versiondialog // 版本更新弹框
            : Dialog? = null

    /**
     * Jump parameters read by initData; with their defaults (0 and false) none of the jump routes
     * fires.
     */
    var activityId = 0
    var mediatype = 0
    var id = 0
    var isFromWx = false
    lateinit var vb: ActivityMainBinding

    /**
     * When not empty at initData time, MessageH5ReportActivity opens with this value as its date
     * extra.
     */
    var monthReportTime = "" //月报时间
    var storeids = ""

    var name: String? = null
    /**
     * Visible tab fragments, in the same order as the remaining tab bar children; addFragMent
     * fills it and didClickItem indexes it by tab position.
     */
    var fragments = ArrayList<TabBarFrament>()
    /**
     * Every candidate fragment keyed by tab tag; initData fills it and addFragMent looks up each
     * surviving tab's tag here.
     */
    var fragmentAll: Map<String, TabBarFrament> = mutableMapOf()
    /**
     * Fragments already added to the FragmentManager, which lets show() choose between adding and
     * just showing.
     */
    var fs = ArrayList<TabBarFrament>()
    private var api: IWXAPI? = null
    private var select_fragment = 0

    var versionModel = VersionModel()

    /**
     * Kept apart from the map so that event 1011 can show the trends tab directly.
     */
    private var trendFragment: TrendFragment? = null

    /**
     * The delegate is set here, before any tab click can arrive.
     */
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityMainBinding.inflate(layoutInflater)
        setContentView(vb.root)
        vb.tabbar.setDelegate(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        //月报跳转
        if (monthReportTime.isNotEmpty()){
            val intent = Intent(this, MessageH5ReportActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("date",monthReportTime)
            if (storeids.isNotEmpty()){
                // toInt throws NumberFormatException unless storeids holds integer text.
                intent.putExtra("storeids",storeids.toInt())
            }
            startActivity(intent)
        }

        // mediatype is checked first: a mediatype of 2 or 1 routes by id and pageType is then
        // never looked at.
        if (isFromWx) {
            if (mediatype == 2) {
                ARouter.getInstance().build("/activity/VideoPlay2").withInt("id", id).navigation(this)
            } else if (mediatype == 1) {
                ARouter.getInstance().build("/activity/ColleagueCircleDetail2").withInt("id", id).navigation(this)
            } else if (pageType == 2) {
                // The magic treasure page needs the user id, so navigation waits for mineInfo; a
                // response without a data id navigates nowhere.
                service.mineInfo().enqueue(object : NetworkCallback<MSModel<MindeModel>>() {
                    override fun onResponse(
                        call: Call<MSModel<MindeModel>>,
                        response: Response<MSModel<MindeModel>>
                    ) {
                        super.onResponse(call, response)
                        response.body()?.data?.id?.let {
                            ARouter.getInstance().build("/activity/magictreasureactivity").withString("userId", it.toString())
                                .withString("activityid", activityId.toString()).navigation(this@MainActivity)
                        }
                    }
                })
            } else if (pageType == 1) {
                ARouter.getInstance().build("/activity/ferriswebactivity").withString("activityid", activityId.toString()).navigation(this)
            }
        }
        // requestPermission runs before the fragments are built, and while its explanation dialog
        // shows it delays the SDK setup in afterPermission by one second.
        requestPermission()
        // With high permission index 11 equal to '1', the message and mine tabs use the doctor
        // variants; all other keys map to the same fragment types in both branches.
        if (RolePermissionUtil.getPermHigh(11) == ('1')) {
            trendFragment = TrendFragment()
            fragmentAll = mutableMapOf(
                "message" to MessageDoctorFragment().apply { tagName = "t-message" },
                "trends" to trendFragment!!.apply { tagName = "t-trends" },
                "extend" to ExtensionFragment().apply { tagName = "t-extend" },
                "workplatform" to WorkPlatformFragment().apply { tagName = "t-workplatform" },
                "progress" to BusinessChanceFragment().apply { tagName = "t-progress" },
                "diagnose" to DoctorFragment().apply { tagName = "t-diagnose" },
                "magicgame" to FerrisWheelFragment().apply { tagName = "t-magicgame" },
                "mine" to DoctorMineFragment().apply { tagName = "t-mine" },
            )
        } else {
            trendFragment = TrendFragment()
            // For roleId 23, 61 or 78 the mine tab is a Mine_Partner_Fragment, which gets no
            // tagName here; every other role gets a MineFragment.
            val frament: TabBarFrament =
                if (SpUtils.getInstance().getInt("roleId") == 23 || SpUtils.getInstance().getInt("roleId") == 61 || SpUtils.getInstance().getInt("roleId") == 78) {
                    Mine_Partner_Fragment()
                } else {
                    MineFragment().apply {
                        tagName = "t-mine"
                    }
                }
            fragmentAll = mutableMapOf(
                "message" to MessageFragment2().apply { tagName = "t-message" },
                "trends" to trendFragment!!.apply { tagName = "t-trends" },
                "extend" to ExtensionFragment().apply { tagName = "t-extend" },
                "workplatform" to WorkPlatformFragment().apply { tagName = "t-workplatform" },
                "progress" to BusinessChanceFragment().apply { tagName = "t-progress" },
                "diagnose" to DoctorFragment().apply { tagName = "t-diagnose" },
                "magicgame" to FerrisWheelFragment().apply { tagName = "t-magicgame" },
                "mine" to frament
            )
        }
        setWebBinding(vb)
        getPermission()
        // Pairs with the unregister in onDestroy; onMessageEvent receives events only after this
        // line has run.
        EventBus.getDefault().register(this)
    }

    /**
     * Each resume checks the version again, so the update dialog can reappear after the user
     * returns from the download or settings screens.
     */
    override fun onResume() {
        super.onResume()
        checkVersion()
        // A visible WorkPlatformFragment refreshes its data; otherwise any WorkPlatformFragment
        // among the tabs is told to hide its dialog.
        if (currentFragment is WorkPlatformFragment) {
            (currentFragment as WorkPlatformFragment).getworkbeanchups()
        } else {
            for (frament in fragments) {
                if (frament is WorkPlatformFragment) {
                    if (currentFragment !is WorkPlatformFragment) {
                        frament.hidedialog()
                    }
                }
            }
        }

    }

    /**
     * A location denial for auto punch is reported to the server and stops here. Any other denied
     * request, such as the storage request with code 0 from the update dialog, shows a toast, and
     * a permanent denial also opens the app settings dialog.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Log.e("Tag", "onPermissionsDenied: 授权失败" + perms + "请求码" + requestCode)
        // 自动打卡权限请求区域
        if (requestCode == getLocationPermissionCode) {
            WorkPunchUtils().upLoadErrorMsg(this, "用户禁止了定位权限，自动打卡失败")
            return
        }

        ToastUtils.show("授权失败")
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Code getLocationPermissionCode continues the punch; every other grant is treated as the
     * storage grant from the update dialog and starts the APK download.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.e("TAG", "onPermissionsGranted: ")
        // 自动打卡权限请求区域
        if (requestCode == getLocationPermissionCode) {
            doWorkPunch()
            return
        }

        createProgress(this)

        Thread { downloadAPK(versionModel.downloadUrl) }.start()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("TAG", "onRequestPermissionsResult: " + grantResults)
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    var currentFragment: TabBarFrament? = null
    /**
     * Switching hides the old fragment rather than removing it, so each tab keeps its state.
     * Tapping the current tab does nothing. onShow is called only when an already added fragment
     * is shown again, never on its first add.
     */
    fun show(fragment: TabBarFrament) {
        if (currentFragment == fragment) {
            return
        }
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        currentFragment?.let { ft.hide(it) }
        if (fs.contains(fragment)) {
            ft.show(fragment)
            fragment.onShow()
        } else {
            fs.add(fragment)
            ft.add(R.id.fragmentContent, fragment)
        }
        currentFragment = fragment
        ft.commit()
    }

    override fun didClickItem(item: TabBarItem, index: Int) {

        // index is the tab position, which matches fragments because addFragMent builds both in
        // the same order; this guard ignores taps past the end of the list, for example before
        // addFragMent has run.
        if (index > fragments.size - 1) {
            return
        }
        val f: TabBarFrament = fragments[index]
        show(f)
        // Opening trends clears its badge locally, while opening message posts Event 885 to other
        // subscribers.
        if (item.tag == "trends") {
            vb.tabTrend.msgNum = ""
            vb.tabTrend.refreshUI()
        }
        if (item.tag == "message") {
            val event = Event()
            event.message = 885
            EventBus.getDefault().post(event)
        }
        // Every tab click also runs checkVersion again.
        checkVersion()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment in the manager receives each result, whichever one started the request.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
        // Result code 16061 with RESULT_OK starts the same download that a storage grant starts.
        if (requestCode == 16061) {
            when (resultCode) {
                RESULT_OK -> {
                    Log.e("TAG", "onActivityResult: ok")
                    createProgress(this)
                    Thread { downloadAPK(versionModel.downloadUrl) }.start()
                }

                RESULT_CANCELED -> {
                    Log.e("tag", "onActivityResult: 失败")
                    ToastUtils.show("授权失败")
                }
            }
        }

        // Return from startInstallPermissionSettingActivity; once the grant is given, installAPK
        // checks the file and its signature again before installing.
        if (requestCode == 10086 && packageManager.canRequestPackageInstalls()) {
            installAPK()
        }
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the badge and tab code below can
     * touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Event) {
        Log.i(TAG, "message is " + event.message)
        when (event.message) {
            // Codes 983 to 989 refresh only the message badge; code 1011 clicks the second tab bar
            // child and then shows trendFragment.
            989, 988, 987, 986, 985, 984, 983 -> {
                requestMessageNum()
            }

            1011 -> {
                this.vb.tabbar.onClick(this.vb.tabbar.getChildAt(1))
                trendFragment?.let { show(it) }
            }
        }
    }

    /**
     * permissionIdsList decides which tab bar children stay; an empty list finishes this activity
     * and opens the login route. This method relies on fragmentAll having been filled by initData.
     */
    override fun addFragMent(permissionIdsList: List<RolePermissionModel>) {


        if (permissionIdsList.size > 0) {  //有权限的时候

            /**
             * 通过是否有权限决定展示哪些tab项
             */
            val tags = ArrayList<String>()
            permissionIdsList.forEach {
                tags.add(it.androidId)
            }

            // Walks the children from last to first so that removeView does not shift the indexes
            // still to be visited. Each kept fragment is inserted at index 0, so fragments ends up
            // in tab order. Example: tabs message, trends, workplatform and mine with permissions
            // for message and mine leave fragments as [message, mine].
            for (i in vb.tabbar.childCount - 1 downTo 0) {
                if (!tags.contains(vb.tabbar.getChildAt(i).tag)) {
                    vb.tabbar.removeView(vb.tabbar.getChildAt(i))
                } else {
                    val tabBarItem = vb.tabbar.getChildAt(i) as TabBarItem
                    val numberlable = tabBarItem.findViewById<BadgeTextView>(R.id.numLabel)
                    val params = numberlable.layoutParams as ConstraintLayout.LayoutParams
                    // The badge sits 35 dp from the left when magicgame is among the permitted
                    // tags, and 45 dp otherwise.
                    if (tags.contains("magicgame")) {
                        params.leftMargin = UIUtils.dip2px(35)
                    } else {
                        params.leftMargin = UIUtils.dip2px(45)
                    }
                    numberlable.layoutParams = params


                    /**
                     * 根据传来的权限名字更改对应tab项的名字
                     */
                    permissionIdsList.forEach {
                        if (it.androidId == tabBarItem.tag) {
                            tabBarItem.textStr = it.name
                            tabBarItem.refreshTitle()
                            // A permitted diagnose tab is marked as selected.
                            if (it.androidId == "diagnose") {
                                tabBarItem.isSelected = true
                            }
                        }

                    }
                    // fragmentAll must hold the tag of every kept tab, because the !! throws on
                    // any tag that initData did not map.
                    fragments.add(0, fragmentAll[vb.tabbar.getChildAt(i).tag]!!)
                }
            }

            // Each position defaults to 0, so a missing tab falls back to the first fragment.
            var workplatformpostion = 0
            var minepostion = 0
            var diagnosepostion = 0

            for (i in fragments.indices) {
                if (fragments[i] == fragmentAll["workplatform"]) {
                    workplatformpostion = i
                }

                if (fragments[i] == fragmentAll["mine"]) {
                    minepostion = i
                }

                if (fragments[i] == fragmentAll["diagnose"]) {
                    diagnosepostion = i
                }
            }

            //跳转标识skipMine为true时打开我的，否则默认打开工作台或问诊
            if (SpUtils.getInstance().getBoolean("skipMine")) {
                show(fragments[minepostion])
                vb.tabMine.isSelected = true
                vb.tabWork.isSelected = false
            } else {
                // A workplatformpostion of 0 opens the diagnose position, and any other value
                // opens workplatform. Example: fragments [message, workplatform, mine] give
                // workplatformpostion 1, so workplatform opens.
                if (workplatformpostion == 0) {
                    Log.e(TAG, "addFragMent: 默认打开问诊")
                    show(fragments[diagnosepostion])
                } else {
                    Log.e(TAG, "addFragMent: 默认打开工作台")
                    show(fragments[workplatformpostion])
                }
            }


            // skipMine is reset here, so only the first addFragMent after the flag was set opens
            // the mine tab.
            SpUtils.getInstance().put("skipMine", false)

            // Badge counts are requested only after the tabs they belong to have been set up.
            requestData()
        } else {  //没有权限的时候
            finish()
            ARouter.getInstance().build("/activity/login").navigation(this)
        }
    }

    fun configWeixin() {
        val appId = "YOUR_WECHAT_APP_ID"
        WXAPI = WXAPIFactory.createWXAPI(this, appId)
        WXAPI.registerApp(appId)
        // On every refresh broadcast with this action, the app id is registered again with the
        // same WXAPI instance.
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // 微信刷新时重新注册
                WXAPI.registerApp(appId)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /**
     * Built on the thread that constructs the activity, which is the main thread, so
     * requestPermission's delayed task runs there.
     */
    val handler = Handler()

    /**
     * Makes two independent calls: the message badge gets the sum of every item's num, and the
     * trends badge gets colleagueNum. Example: nums 2, 0 and 3 set the message badge to "5", while
     * a total of 0 sets an empty string. A response without data leaves the badge unchanged.
     */
    fun requestData() {
        service.messageHome2().enqueue(object : NetworkCallback<MSModel<ArrayList<MessageHome2Model>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<MessageHome2Model>>>, response: Response<MSModel<ArrayList<MessageHome2Model>>>) {
                super.onResponse(call, response)
                val model = response.body()
                val data = model?.data
                if (data != null) {
                    var num = 0
                    for (bo in data) {
                        num += bo.num
                    }
                    if (num > 0) {
                        vb.tabMsg.msgNum = num.toString()
                    } else {
                        vb.tabMsg.msgNum = ""
                    }
                    vb.tabMsg.refreshUI()
                }
            }
        })

        service.colleagueNum().enqueue(object : NetworkCallback<MSModel<UserInfo>>() {
            override fun onResponse(call: Call<MSModel<UserInfo>>, response: Response<MSModel<UserInfo>>) {
                super.onResponse(call, response)
                val model = response.body()
                val data = model?.data
                if (data != null) {
                    val colleagueNum = data.colleagueNum
                    if (colleagueNum > 0) {
                        vb.tabTrend.msgNum = colleagueNum.toString()
                    } else {
                        vb.tabTrend.msgNum = ""
                    }
                    vb.tabTrend.refreshUI()
                }
            }
        })
    }

    /**
     * Makes the same message badge update as the first call in requestData, without the trends
     * count; the message events use it.
     */
    fun requestMessageNum() {
        service.messageHome2().enqueue(object : NetworkCallback<MSModel<ArrayList<MessageHome2Model>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<MessageHome2Model>>>, response: Response<MSModel<ArrayList<MessageHome2Model>>>) {
                super.onResponse(call, response)
                val model = response.body()
                val data = model?.data
                if (data != null) {
                    var num = 0
                    for (bo in data) {
                        num += bo.num
                    }
                    if (num > 0) {
                        vb.tabMsg.msgNum = num.toString()
                    } else {
                        vb.tabMsg.msgNum = ""
                    }
                    vb.tabMsg.refreshUI()
                }
            }
        })
    }

    fun checkVersion() {
        val version = "6.4.5"
        val phone = SpUtils.getInstance().getString("phone")
        // The server answers for the given version string and phone. Each answer replaces
        // versionModel, which the later download, install and settings steps read for their URL
        // and file name.
        service.requestVersion(version, phone).enqueue(object : NetworkCallback<MSModel<VersionModel>>() {
            override fun onResponse(call: Call<MSModel<VersionModel>>, response: Response<MSModel<VersionModel>>) {
                super.onResponse(call, response)
                val model = response.body()
                val data = model?.data
                if (data != null) {
                    versionModel = data
                    appDownloadUrl = versionModel.downloadUrl
                    val version_android = versionModel.versionAndroid
                    val s = SpUtils.getInstance()
                    val rolePerm = data.rolePerm
                    // A response without rolePerm stores "".
                    s.put("rolePermission", rolePerm ?: "")
                    val currentVersion = packageManager.getPackageInfo(packageName, 0).versionName
                    if (currentVersion != null) {
                        // Numeric comparison part by part: the dialog appears only when the
                        // installed versionName is lower than versionAndroid.
                        if (compareVersionNames(currentVersion, version_android) < 0) {
                            val view = LayoutInflater.from(this@MainActivity).inflate(R.layout.update_dialog_with_content, null)
                            val version: TextView = view.findViewById(R.id.version)
                            val content: TextView = view.findViewById(R.id.content)
                            val sure: ImageView = view.findViewById(R.id.update_sure)

                            // The Dialog is created once and reused, so later checks set new
                            // content on the same window.
                            if (versiondialog == null) versiondialog = Dialog(this@MainActivity, R.style.ActionSheetDialogStyle)

                            version.text = versionModel.versionAndroid + "版本更新"
                            content.text = versionModel.content
                            versiondialog?.setContentView(view)
                            versiondialog?.window?.setGravity(Gravity.CENTER)

                            // A forced update makes the dialog impossible to cancel with back or
                            // an outside tap.
                            if (versionModel.forceUpdate) {
                                versiondialog?.setCancelable(false)
                            }
                            versiondialog?.window?.decorView?.setPadding(0, 0, 0, 0)
                            val attributes = versiondialog?.window?.attributes
                            attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            versiondialog?.show()
                            // Storage permission decides the path: if it is held, the download
                            // starts at once; otherwise EasyPermissions asks with request code 0,
                            // and onPermissionsGranted starts the download after a grant.
                            sure.setOnClickListener { v ->
                                val perms =
                                    arrayOf(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                if (EasyPermissions.hasPermissions(this@MainActivity, *perms)) {
                                    Log.e("tag", "onResponse: 已有权限")
                                    createProgress(this@MainActivity)
                                    Thread { downloadAPK(versionModel.downloadUrl) }.start()
                                } else {
                                    Log.e("TAG", "onResponse: 请求权限")
                                    EasyPermissions.requestPermissions(this@MainActivity, "更新功能需要存储权限", 0, *perms)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    //弹进度条
    private fun createProgress(activity: Context) {
        // Each call creates a new dialog in the file-level progressDialog, which
        // mUpdateProgressHandler later updates and dismisses.
        progressDialog = ProgressDialog(activity)
        progressDialog!!.setMax(100)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("正在下载...")
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog!!.show()
    }

    //下载APK
    private fun downloadAPK(apk_file_url: String) {
        Thread {
            try {
                // Chooses the save folder by API level. From 30 up it goes under the public
                // Documents folder. Below that it uses the external storage root when storage is
                // mounted, or the fixed fallback path otherwise. Both cases end in download, and
                // mkdir creates only that last folder.
                if (Build.VERSION.SDK_INT >= 30) {
                    val downloadPath =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + "/"
                    mSavePath = downloadPath + "download"
                } else {
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED, ignoreCase = true)) {
                        mSavePath = Environment.getExternalStorageDirectory().absolutePath + "/"
                    } else {
                        mSavePath = "mnt/sdcard/"
                    }
                    mSavePath = mSavePath + "download"
                }
                val dir = File(mSavePath)
                if (!dir.exists()) {
                    dir.mkdir()
                }
                val url = URL(apk_file_url)
                val conn = url.openConnection() as HttpURLConnection
                //在建立连接前调用，设置请求头属性
                conn.setRequestProperty("Referer", "https://app.example")
                conn.connect()
                val `is` = conn.inputStream
                val length = conn.contentLength
                // The name includes versionAndroid, so installAPK and
                // startInstallPermissionSettingActivity rebuild the same path from versionModel
                // and mSavePath.
                val apkFile = File(mSavePath, "mohuanshenzishangjiav" + versionModel.versionAndroid + ".apk")
                val fos = FileOutputStream(apkFile)
                var count = 0
                val buf = ByteArray(1024)
                // Reads 1 KB at a time until read returns a negative count or mIsCancel is true.
                // Each pass posts message 1 carrying the new percentage, and the end posts message
                // 2. Example: 512000 bytes read of a 1024000-byte length gives mProgress 50.
                while (!mIsCancel) {
                    val numread = `is`.read(buf)
                    count += numread
                    mProgress = (count.toFloat() / length * 100).toInt()

                    //更新进度
                    mUpdateProgressHandler.sendEmptyMessage(1)
                    if (numread < 0) {
                        //下载完了，
                        mUpdateProgressHandler.sendEmptyMessage(2)
                        break
                    }
                    fos.write(buf, 0, numread)
                }
                fos.close()
                `is`.close()
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread { progressDialog?.dismiss() }
            }
        }.start()
    }

    //更新进度条
    private val mUpdateProgressHandler: Handler = object : Handler() {
        // Handler() binds to the looper of the thread that builds the activity, which is the main
        // thread, so messages from the download thread update the dialog there. Message 1 sets the
        // progress; message 2 dismisses the dialog and calls installAPK.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 ->  //更新进度
                    progressDialog!!.progress = mProgress

                2 -> {
                    //进度条取消
                    progressDialog!!.dismiss()
                    //安装APK文件
                    installAPK()
                }
            }
        }
    }

    //安装APK
    private fun installAPK() {
        // A missing file ends the install here, and a file that fails the signature check is
        // deleted before returning.
        val apkFile = File(mSavePath, "mohuanshenzishangjiav" + versionModel.versionAndroid + ".apk")
        if (!apkFile.exists()) {
            return
        }
        if (!isSignedLikeInstalledApp(apkFile)) {
            apkFile.delete()
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // The content URI from this FileProvider authority, together with the read grant flag,
            // lets the installer read the downloaded file.
            val uri = FileProvider.getUriForFile(this, "com.callevan.magicstature.fileprovider", apkFile)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            // Without the install-unknown-apps grant, the grant settings screen is opened via
            // startActivityForResult, and its result (10086) brings control back to installAPK.
            val install = packageManager.canRequestPackageInstalls()
            if (install) {
                startActivity(intent)
            } else {
                startInstallPermissionSettingActivity()
                return
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    //校验安装包的包名和签名与当前应用一致
    @Suppress("DEPRECATION")
    private fun isSignedLikeInstalledApp(apkFile: File): Boolean {
        // Accepts only an archive whose package name matches this app and whose set of signature
        // strings equals that of the installed package. A null archive, null or empty signatures,
        // or any exception all give false. Because sets are compared, signature order does not
        // matter.
        return try {
            val flags = PackageManager.GET_SIGNATURES
            val archive = packageManager.getPackageArchiveInfo(apkFile.absolutePath, flags) ?: return false
            if (archive.packageName != packageName) {
                return false
            }
            archive.applicationInfo?.let {
                it.sourceDir = apkFile.absolutePath
                it.publicSourceDir = apkFile.absolutePath
            }
            val installed = packageManager.getPackageInfo(packageName, flags)
            val archiveSigs = archive.signatures?.map { it.toCharsString() }?.toSet() ?: return false
            val installedSigs = installed.signatures?.map { it.toCharsString() }?.toSet() ?: return false
            archiveSigs.isNotEmpty() && archiveSigs == installedSigs
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 请求安装未知应用权限
     */
    private fun startInstallPermissionSettingActivity() {
        val apkFile = File(mSavePath, "mohuanshenzishangjiav" + versionModel.versionAndroid + ".apk")
        val uri2 = FileProvider.getUriForFile(this, "com.callevan.magicstature.fileprovider", apkFile)
        // The package: URI opens the unknown-sources setting for this app alone rather than a list
        // of apps.
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName"))
        startActivityForResult(intent, 10086)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }


    private val KEY_INDEX = "key_index"


    fun requestPermission() {
        // The explanation dialog shows only while the stored dialogNum is empty or "0". After 1000
        // ms it stores "1", closes the dialog and continues with afterPermission, so later
        // launches go straight to afterPermission.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_power, null)
        view.findViewById<TextView>(R.id.title).text = "读取已安装应用列表权限使用说明："
        view.findViewById<TextView>(R.id.content).text = "为了方便您对海报进行分享和保存，我们需要使用您手机的【读取已安装应用列表】权限："
        dialog = Dialog(this, R.style.ActionSheetDialogStyle)
        dialog?.setContentView(view)
        dialog?.setCancelable(true)
        dialog?.window?.setGravity(Gravity.TOP)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = dialog?.window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val dialogNum = SpUtils.getInstance().getString("dialogNum")
        if (dialogNum.isEmpty() || dialogNum == "0") {

            dialog?.show()
            handler.postDelayed({
                Log.e("TAG", "onResponse: 请求权限")
                SpUtils.getInstance().put("dialogNum", "1")
                dialog?.dismiss()
                afterPermission()
            }, 1000)

        } else {
            afterPermission()
        }
    }


    /**
     * 权限说明之后初始化微信、极光推送和百度地图
     */
    fun afterPermission() {
        // configWeixin runs on every call. Push init, the installed package query, the
        // registration upload and the map SDK setup run only when the verify call answers with
        // data 1. Unlike the other callbacks here, this one does not call super.onResponse.
        configWeixin()
        service.huaweiVerify()
            .enqueue(object : NetworkCallback<MSModel<Int>>() {
                override fun onResponse(
                    call: Call<MSModel<Int>>,
                    response: Response<MSModel<Int>>,
                ) {
                    val status = response.body()?.data
                    if (status != null
                        && status == 1
                    ) {
                        JPushInterface.init(this@MainActivity)
                        packageManager.getInstalledPackages(0)
                        sendCode()
                        SDKInitializer.initialize(BaseApplication.gContext)
                        SDKInitializer.setCoordType(CoordType.BD09LL)
                    }
                }

            })
    }


    /**
     * 极光推送registration_id，每次都传
     */
    fun sendCode() {
        Log.e("ddddd", JPushInterface.getRegistrationID(this))
        val phone = SpUtils.getInstance().getString("phone")
        // The registration ID is sent with the stored phone on every call, and the empty callback
        // ignores the answer.
        val registrationID = JPushInterface.getRegistrationID(this)
        service.storageRegistrationId(phone, registrationID)
            .enqueue(object : NetworkCallback<MSBaseModel>() {})
    }

    //====================区域====================       签到   ||||||||||||||||||||||||||||||||||||

    val getLocationPermissionCode = 1

    /**
     * 员工有自动打卡权限，自动打卡，无权限提示后台
     */
    private fun workPunch() {
        LogUtils.i(">>>       wifi名称 --- " + BDLocationUtils.getConnectedWifiName(this))
        LogUtils.i(">>>       员工权限 --- " + RolePermissionUtil.getPermHigh(55))
        // Without '1' at high permission index 55, the punch stops and the server is told why.
        // With location already granted it punches at once. Otherwise it asks for fine location
        // and uploads the missing-permission message right away, before the user has answered.
        if (RolePermissionUtil.getPermHigh(55) != '1') {
            WorkPunchUtils().upLoadErrorMsg(this, "自动打卡功能需要员工权限")
            return
        }
        if (checkLocationPermission()) {
            doWorkPunch()
            return
        }
        EasyPermissions.requestPermissions(this, "自动打卡功能需要精准定位权限", getLocationPermissionCode, Manifest.permission.ACCESS_FINE_LOCATION)
        WorkPunchUtils().upLoadErrorMsg(this, "自动打卡检测未授予定位权限")
    }

    /**
     * 发起单次定位，在定位回调中执行打卡
     */
    private fun doWorkPunch() {
        // Each call creates a fresh client with a single-fix option; stopping it in the first
        // callback prevents further reports.
        val mLocationClient = LocationClient(this)
        mLocationClient.setLocOption(BDLocationUtils.getDefaultOnceLocationClientOption())
        mLocationClient.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation) {
                mLocationClient.stop()
                when (location.locType) {
                    // Only GPS, network and offline fixes count as a location; every other type is
                    // reported through upLoadLocationError.
                    BDLocation.TypeGpsLocation, BDLocation.TypeNetWorkLocation, BDLocation.TypeOffLineLocation -> {
                        // lifecycleScope cancels both requests if the activity is destroyed. No
                        // punch happens when the shop lookup fails or returns no storeId, and no
                        // dialog appears when autoPunch fails.
                        lifecycleScope.launch {
                            val shopInfo = getShopInfoWhenPunch(LatLng(location.latitude, location.longitude))
                            val storeId = shopInfo?.getString("storeId")
                            if (!storeId.isNullOrEmpty()) {
                                autoPunch(storeId)?.let { showWorkPunchResultDialog(it) }
                            }
                        }
                    }

                    else -> upLoadLocationError(location.locType)
                }
            }
        })
        mLocationClient.start()
    }

    /**
     * Turns the callback request into a suspending call that returns the response map, or null
     * when the listener reports an error. The isActive check prevents a resume after the coroutine
     * has been cancelled. The request starts from the IO dispatcher; the thread the listener runs
     * on is up to HttpRequest.
     */
    suspend fun getShopInfoWhenPunch(userLocation: LatLng): JsonMap? {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine<JsonMap?> { continuation ->
                val param = Parameter()
                param.put("lat", userLocation.latitude)
                param.put("lng", userLocation.longitude)
                HttpRequest.GET(this@MainActivity, "commuteTime/storeInfo", param, object : JsonResponseListener() {
                    override fun onResponse(main: JsonMap?, error: Exception?) {
                        if (continuation.isActive) {
                            continuation.resume(if (error == null) main else null)
                        }
                    }
                })
            }
        }
    }

    /**
     * Uses the same bridge as getShopInfoWhenPunch to send storeId to the punch endpoint; null
     * means the request failed.
     */
    suspend fun autoPunch(storeId: String): JsonMap? {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine<JsonMap?> { continuation ->
                val param = Parameter()
                param.put("storeId", storeId)
                HttpRequest.GET(this@MainActivity, "commuteTime/autoPunch", param, object : JsonResponseListener() {
                    override fun onResponse(main: JsonMap?, error: Exception?) {
                        if (continuation.isActive) {
                            continuation.resume(if (error == null) main else null)
                        }
                    }
                })
            }
        }
    }

    /**
     * 检测定位权限
     */
    private fun checkLocationPermission(): Boolean {
        val result = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Shows the server's msg text, and a tap anywhere on the dialog's view dismisses it.
     */
    fun showWorkPunchResultDialog(data: JsonMap) {
        CustomDialog.build().setCustomView(
            object : OnBindView<CustomDialog>(R.layout.dialog_work_punch_result) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    v.findViewById<TextView>(R.id.content)?.text = data.getString("msg")
                    v.setOnClickListener { dialog.dismiss() }
                }
            }
        ).setMaskColor(Color.parseColor("#4D000000"))
            .setAnimResId(WorkAiR.anim.anim_dialogx_chat_list_menu_in, WorkAiR.anim.anim_dialogx_chat_list_menu_out)
            .show()
    }

    /**
     * Maps the location type code to one message carrying the code and scene prefix; any code not
     * listed falls to the unknown-error text. The GET is sent with a null listener, so its outcome
     * is not handled.
     */
    fun upLoadLocationError(locationCode: Int) {
        val errorMsg: String = when (locationCode) {
            //==============================================区域====================      定位错误码   ||||||||||||||||||||||||||||||||||||
            62 -> "错误码 -> $locationCode  定位场景 -> 自动打卡" +
                    "  错误信息 -> 无法获取有效定位依据，请检查运营商网络或者WiFi网络是否正常开启，尝试重新请求定位"
            63 -> "错误码 -> $locationCode  定位场景 -> 自动打卡" +
                    "  错误信息 -> 没有成功向服务器发起请求，请确认当前测试手机网络是否通畅，尝试重新请求定位"
            162 -> "错误码 -> $locationCode  定位场景 -> 自动打卡" +
                    "  错误信息 -> 请求串密文解析失败，一般是由于客户端SO文件加载失败造成，请严格参照开发指南或demo开发，放入对应SO文件"
            167 -> "错误码 -> $locationCode  定位场景 -> 自动打卡" +
                    "  错误信息 -> 服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位"
            505 -> "错误码 -> $locationCode  定位场景 -> 自动打卡" +
                    "  错误信息 -> AK不存在或者非法，请按照说明文档重新申请AK"
            506 -> "错误码 -> $locationCode  定位场景 -> 自动打卡" +
                    "  错误信息 -> 请到控制台检查对应的AK是否勾选了定位服务功能"
            69 -> "错误码 -> $locationCode  定位场景 -> 自动打卡" +
                    "  错误信息 -> 定位失败，请检查定位服务开关是否打开"
            70 -> "错误码 -> $locationCode  定位场景 -> 自动打卡" +
                    "  错误信息 -> 定位失败，请检查是否授予定位权限"
            71 -> "错误码 -> $locationCode  定位场景 -> 自动打卡" +
                    "  错误信息 -> 定位失败，定位开关未打开且无定位权限，请检查定位服务开关是否打开，以及是否授予定位权限"
            else -> "错误码 -> $locationCode  定位场景 -> 自动打卡" +
                    "  错误信息 -> 未知错误"
        }
        val param = Parameter()
        param.put("errorMsg", errorMsg)
        HttpRequest.GET(this@MainActivity, "commuteTime/errorMsg", param, null)
    }
}

/**
 * Compares dotted versions part by part as integers and returns a negative, zero or positive
 * result. Only the leading digits of a part count, and a missing or non-numeric part counts as 0.
 * Examples: "6.4.10" against "6.4.9" is positive because 10 > 9, although plain text order would
 * put it first; "6.4" against "6.4.0" is 0; "6.5-beta" reads as 6.5.
 */
fun compareVersionNames(a: String, b: String): Int {
    val pa = a.split(".")
    val pb = b.split(".")
    for (i in 0 until maxOf(pa.size, pb.size)) {
        val x = pa.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
        val y = pb.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
        if (x != y) return x.compareTo(y)
    }
    return 0
}

//进度条
private var progressDialog: ProgressDialog? = null
/**
 * These file-level variables are shared by every MainActivity instance and by the download thread:
 * downloadAPK writes mProgress and the handler reads it.
 */
private var mProgress //当前显示的进度百分比数
        = 0
private var mIsCancel //是否取消下载
        = false

/**
 * Set by downloadAPK and read back by installAPK and startInstallPermissionSettingActivity, so
 * installing needs a download earlier in the same process. While it is null, File(null, name)
 * resolves the file name alone.
 */
private var mSavePath: String? = null
var appDownloadUrl: String = ""
/**
 * A route path string in the same form as the ARouter paths built in this file.
 */
const val routeActivityMain = "/activity/main"
