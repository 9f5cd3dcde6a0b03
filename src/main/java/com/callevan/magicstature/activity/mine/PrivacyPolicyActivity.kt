/*
 * Shows the main privacy-policy screen. It inflates its binding, then wires click handlers. The
 * image opens the second privacy page through ARouter. Four buttons each open an external web page
 * with an ACTION_VIEW intent, and back finishes the activity. No state is kept beyond the binding.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityPrivacyPolicyBinding

const val routeActivityPrivacyPolicy = "/activity/privacyPolicy"

@Route(path = routeActivityPrivacyPolicy)
class PrivacyPolicyActivity : BaseActivity() {
    lateinit var vb: ActivityPrivacyPolicyBinding

    override fun getStatusBarDark(): Boolean {
        return true
    }

    override fun getStatusBarBgColor(): Int {
        return color(0xFFFFFF)
    }


    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.img.setOnClickListener {
            // Uses the route constant from PrivacyPolicy2Activity in this package, so renaming
            // that path keeps both screens in step. Passing this as the context starts the page
            // from this activity.
            ARouter.getInstance().build(routeActivityPrivacyPolicy2).navigation(this)
        }
        //支付宝
        vb.alipay.setOnClickListener {
            val uri: Uri = Uri.parse("https://docs.open.alipay.com/54")
            // This implicit intent lets the system choose an app that can view the web URI. If no
            // installed app can handle it, Android raises ActivityNotFoundException at
            // startActivity. The other three buttons follow the same pattern.
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
        //微信
        vb.wechat.setOnClickListener {
            val uri: Uri = Uri.parse("https://open.weixin.qq.com")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

        //极光推送
        vb.jipush.setOnClickListener {
            val uri: Uri = Uri.parse("https://docs.jiguang.cn//jpush/guideline/intro")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

        //百度定位
        vb.baidu.setOnClickListener {
            val uri: Uri = Uri.parse("https://lbsyun.baidu.com/index.php?title=android-locsdk")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
        vb.back.setOnClickListener { finish() }
    }
}
