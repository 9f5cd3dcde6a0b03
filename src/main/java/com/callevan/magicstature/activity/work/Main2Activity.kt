package com.callevan.magicstature.activity.work

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.callevan.magicstature.BaseApplication
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityMainBinding
import com.callevan.magicstature.fragment.ErpFragment
import com.callevan.magicstature.fragment.MessageFragment
import com.callevan.magicstature.fragment.mainpage.MessageHomeModel
import com.callevan.magicstature.fragment.MineFragment
import com.callevan.magicstature.fragment.TabBarFrament
import com.callevan.magicstature.fragment.WorkFragment
import com.callevan.magicstature.getService
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.view.TabBar
import com.callevan.magicstature.view.TabBarItem
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

private const val TAG = "MainActivity"
const val routeActivityMain2 = "/activity/main2"
/**
 * 首页
 */
class Main2Activity  : BaseActivity(),TabBar.TabBarDelegate {
    @Autowired
       // 自动注入的字段
    @JvmField
    var name:String?=null
    lateinit var  vb:ActivityMainBinding

    // 当前页面
    var currentFragment: TabBarFrament? = null
    var fragments = arrayListOf<TabBarFrament>()
    var fs = arrayListOf<TabBarFrament>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化百度sdk
        SDKInitializer.initialize(BaseApplication.gContext)
        //设置使用的坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL)

        JPushInterface.setDebugMode(true) 	// 设置开启日志,发布时请关闭日志
        JPushInterface.init(BaseApplication.gContext)
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        vb =  ActivityMainBinding.inflate(layoutInflater)
        setContentView(vb.root)
        vb.tabbar.delegate = this

        Log.e("TAG", "onResponse: 星河主页")
    }

    override fun initData(savedInstanceState: Bundle?) {
        fragments.add(MessageFragment())
        fragments.add(WorkFragment())
        fragments.add(ErpFragment())
        fragments.add(MineFragment())
        show(fragments[0])
        requestData()
        EventBus.getDefault().register(this)
    }

    override fun onStart() {
        super.onStart()
        Log.e(TAG, "onStart: ", )
    }
    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: ", )
        sendCode()
    }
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
     * 发送极光推送的code
     */
    fun sendCode(){
        getService().storageRegistrationId(SpUtils.getInstance().getString("phone"), JPushInterface.getRegistrationID(this)).enqueue(object :NetworkCallback<MSBaseModel>(){
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                response.body() ?: return
                Log.e(TAG, "onResponse: 极光推送RegistrationID发送成功")
            }
        })
    }


    fun show(fragment : TabBarFrament){
        //如果显示的是当前页面，则不执行任何操作
        if (currentFragment == fragment) return

        val ft = supportFragmentManager.beginTransaction()

        //如果当前页面不为空，则隐藏
        currentFragment?.let {
            //隐藏这个Fragment
            ft.hide(it)
        }

        //如果这个Fragment存在在队列中，则直接显示，否则加入队列并添加Fragment
        if (fs.contains(fragment)){
            ft.show(fragment)
            fragment.onShow()
        }else{
            fs.add(fragment)
            ft.add(R.id.fragmentContent, fragment)
        }
        currentFragment = fragment//将当前Fragment记录
        ft.commit()
    }

    override fun didClickItem(item: TabBarItem, index: Int) {
        show(fragments[index])
        if (index == 0){
            requestData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (f in supportFragmentManager.fragments) {
            f.onActivityResult(requestCode, resultCode, data)
        }
    }
    fun showDialog(){
        showLoading()
    }

    fun requestData(){
        getService().messageHome().enqueue(object :NetworkCallback<MSModel<ArrayList<MessageHomeModel>>>(){
            override fun onResponse(
                    call: Call<MSModel<ArrayList<MessageHomeModel>>>,
                    response: Response<MSModel<ArrayList<MessageHomeModel>>>
            ) {
                super.onResponse(call, response)
                val ms = response.body()?.data
                ms?.let {
                    var num = 0
                    it.forEach {
                        num=num.plus(it.num)
                    }
                    if (num>0){
                        vb.tabMsg.setMsgNum("$num")
                    }else{
                        vb.tabMsg.setMsgNum("")
                    }
                    vb.tabMsg.refreshUI()
                }
            }
        })
    }

    /**
     * 获取SHA1
     */
    fun getSHA1Signature(context: Context): String? {
        var hexString: String? = null
        try {
            val packageInfo: PackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES) //PackageInfo包含包的信息，也有AndroidMainfest.xml的内容
            val signatures: Array<Signature> = packageInfo.signatures
            val cert: ByteArray = signatures.get(0).toByteArray()
            val md: MessageDigest = MessageDigest.getInstance("SHA1") //SHA1或者MD5，要是SHA1加密后会得到40位的数字字母组合
            val publicKey: ByteArray = md.digest(cert)
            val digestLength: Int = publicKey.size
            val builder: StringBuilder = StringBuilder()
            for (i in 0 until digestLength) {
                val byte: Int = publicKey.get(i).toInt()
                val appendString = Integer.toHexString(byte and 0xFF).uppercase(Locale.US)
                if (appendString.length == 1)
                    builder.append("0")
                builder.append(appendString)
                builder.append(":")
            }
            hexString = builder.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return hexString
    }
    override fun getClipStatusBar() = false

}
