/*
 * Shows a screen with two tabs, swapping an ExtensionFragment and a MiddleMineFragment inside one
 * container as the tab bar reports clicks. onCreate sets up the map and push SDKs, and initData
 * fills the fragment list, shows tab 0 and fetches the message count. The message badge is then
 * refreshed whenever tab 0 is clicked and whenever any String event arrives on EventBus. Each
 * resume posts the push registration ID again with the stored phone value. Fragments are added to
 * the container once and afterwards only hidden and shown, and fs records which ones are already
 * added.
 */
package com.callevan.magicstature.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.databinding.ActivityMiddleMainBinding
import com.callevan.magicstature.fragment.ExtensionFragment
import com.callevan.magicstature.fragment.mainpage.MessageHomeModel
import com.callevan.magicstature.fragment.MiddleMineFragment
import com.callevan.magicstature.fragment.TabBarFrament
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.view.TabBar
import com.callevan.magicstature.view.TabBarItem
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

const val routeActivityMiddleMain = "/activity/Middlemain"
private const val TAG = "MainActivity"

@Route(path = routeActivityMiddleMain)
class MiddleMainActivity : BaseActivity(), TabBar.TabBarDelegate {
    /**
     * Filled from the launching intent's "name" extra by
     * MiddleMainActivityARouterAutowired.inject.
     */
    @Autowired
    @JvmField
    var name: String? = null

    /**
     * Tab pages in tab-bar order: index 0 is ExtensionFragment and index 1 is MiddleMineFragment,
     * so didClickItem indexes straight into this list.
     */
    var fragments = ArrayList<TabBarFrament>()
    /**
     * Fragments already added to R.id.fragmentContent; show checks this list to choose between
     * adding a fragment and re-showing it.
     */
    var fs = ArrayList<TabBarFrament>()
    /**
     * The visible fragment, or null before the first show; it is hidden on the next switch.
     */
    var currentFragment: TabBarFrament? = null
    lateinit var vb: ActivityMiddleMainBinding

    override fun getClipStatusBar(): Boolean {
        return false
    }
    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityMiddleMainBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // Tab clicks come back through didClickItem.
        vb.tabbar.setDelegate(this)
        Log.e("TAG", "onResponse: 中间商主页")

    }

    /**
     * The EventBus registration at the end is undone in onDestroy, and onMessageEvent is only
     * delivered while it is registered.
     */
    override fun initData(savedInstanceState: Bundle?) {
        fragments.add(ExtensionFragment())
        fragments.add(MiddleMineFragment())
        // Because fs is still empty, this first fragment is added rather than shown, so its onShow
        // is not called.
        show(fragments.get(0))
        requestData()
        EventBus.getDefault().register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化SDK
        SDKInitializer.initialize(BaseApplication.gContext)

        // 设置坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL)

        //极光推送
        JPushInterface.setDebugMode(true);
        // Debug mode is set before init, and both JPush calls, like the map SDK setup, are given
        // the application context instead of this activity.
        JPushInterface.init(BaseApplication.gContext);
    }


    override fun onStart() {
        super.onStart()

        Log.e(TAG, "onStart: ")
    }

    override fun onResume() {
        super.onResume()

        Log.e(TAG, "onResume: ")

        // Runs on every resume, so the registration ID is posted again each time the activity
        // returns to the foreground.
        sendCode()
    }

    /**
     * Any String posted to the default EventBus triggers a refresh, whatever its content; delivery
     * on the main thread lets requestData's callback touch the badge views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        Log.i(TAG, "message is $event")
        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    /**
     * Sends the stored "phone" value as the client ID, together with the JPush registration ID; a
     * non-null response body is only logged.
     */
    fun sendCode(){
        var clientId = SpUtils.getInstance().getString("phone")
        var regid = JPushInterface.getRegistrationID(this)
        service.storageRegistrationId(clientId, regid)
            .enqueue(object : NetworkCallback<MSBaseModel?>() {
                override fun onResponse(call: Call<MSBaseModel?>, response: Response<MSBaseModel?>) {
                    super.onResponse(call, response)
                    var model: MSBaseModel? = response.body()
                    if (model != null) {
                        Log.e(TAG, "onResponse: 极光推送RegistrationID发送成功" )
                    }
                }
            })
    }


    /**
     * Switches the visible page in one transaction: it hides the current fragment, then either
     * shows a previously added fragment or adds a new one to the container. Selecting the current
     * fragment again does nothing.
     */
    fun show(fragment: TabBarFrament){
        if (currentFragment == fragment) {
            return
        }
        var ft = supportFragmentManager.beginTransaction()
        currentFragment?.let {
            ft.hide(it)
        }
        if (fs.contains(fragment)) {
            // 已添加过的Fragment直接显示
            ft.show(fragment)
            // onShow runs only when a fragment is shown again, never on its first add.
            fragment.onShow()
        } else {
            // 首次显示时添加到容器
            fs.add(fragment)
            ft.add(R.id.fragmentContent,fragment)
        }
        currentFragment = fragment
        ft.commit()
    }

    override fun didClickItem(item: TabBarItem, index: Int) {
        show(fragments.get(index))
        // Only the first tab refreshes the message count when clicked.
        if (index == 0) {
            requestData()
        }
    }

    fun showDialog() {
        showLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every fragment the manager holds, hidden ones included, so each
        // fragment has to check requestCode itself.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Adds up num across all returned MessageHomeModel entries and shows the total on tabMsg. For
     * example, entries of 2, 0 and 3 give "5", while a total of 0 or less clears the badge with an
     * empty string. A null body or null data leaves the badge unchanged.
     */
    fun requestData() {
        service.messageHome()
            .enqueue(object : NetworkCallback<MSModel<ArrayList<MessageHomeModel>>?>() {
                override fun onResponse(
                    call: Call<MSModel<ArrayList<MessageHomeModel>>?>,
                    response: Response<MSModel<ArrayList<MessageHomeModel>>?>
                ) {
                    super.onResponse(call, response)
                    var model = response.body()
                    var data = model?.data
                    data?.let {
                        var count = 0
                        for (messageHomeModel in it) {
                            count += messageHomeModel.num
                        }
                        if (count > 0) {
                            vb.tabMsg.setMsgNum(
                                count.toString()
                            )
                        } else {
                            vb.tabMsg.setMsgNum("")
                        }
                        vb.tabMsg.refreshUI()
                    }
                }
            })
    }


    /**
     * Returns the SHA1 digest of the package's signing certificate as uppercase hex pairs, each
     * followed by a colon (so the string ends with a colon), or null if the package name or the
     * algorithm is not found.
     */
    fun getSHA1Signature(context: Context): String? {
        try {
            // 获取包管理器
            val pm: PackageManager = context.getPackageManager()
            // 获取当前要获取 SHA1 值的包名，也可以用其他的包名，但需要注意，
            // 在用其他包名的前提是，此方法传递的参数 Context 应该是对应包的上下文。
            val packageName: String = context.getPackageName()
            // 返回包括在包中的签名信息
            val flags: Int = PackageManager.GET_SIGNATURES
            var packageInfo: PackageInfo? = null
            // 获得包的所有内容信息类
            packageInfo = pm.getPackageInfo(packageName, flags)
            // 签名信息
            val signatures: Array<Signature> = packageInfo.signatures
            // Only the first signature is hashed.
            val cert: ByteArray = signatures[0].toByteArray()
            // SHA1 摘要算法
            var md: MessageDigest = MessageDigest.getInstance("SHA1")
            // 签名的 SHA1 摘要
            val publicKey: ByteArray = md.digest(cert)
            // 字节到十六进制的格式转换
            var hexString: String = ""
            for (b in publicKey) {
                val A = Integer.toHexString(b.toInt() and 0xFF).uppercase(Locale.US)
                // Pads single-digit values so that every byte takes two characters; for example
                // 0x0A becomes "0A:" rather than "A:".
                if (A.length == 1) {
                    hexString = "${hexString}0"
                }
                hexString += A + ":"
            }
            return hexString
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return null
    }
}
